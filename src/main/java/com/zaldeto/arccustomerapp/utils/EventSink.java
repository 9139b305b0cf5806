/*
 * The multi-purpose listeners implement this, act on logEvent for some kinds and ignore
 * logLeveledEvent.
 */
package com.zaldeto.arccustomerapp.utils;

/** Row actions reported to the screen: an action on an item id, or an action at a position. */
public interface EventSink {
    void logEvent(String id, String action);

    void logLeveledEvent(int position, String action, int subPosition);
}
