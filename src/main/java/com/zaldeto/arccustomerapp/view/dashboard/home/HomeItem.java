/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

public interface HomeItem {
}
