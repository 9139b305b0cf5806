/*
 * The home activity and MonthScrollListener implement it and branch on link.
 */
package com.zaldeto.arccustomerapp.utils;

/** Opens what a tapped link names: the link tag and its id. */
public interface KeyValueSink {
    void writeEntry(String link, String linkId);
}
