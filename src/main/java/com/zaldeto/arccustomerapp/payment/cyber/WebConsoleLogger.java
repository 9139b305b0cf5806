/*
 * Receives web console output, one method per console level; each method gets the line number, the
 * message text and the source ID.
 */
package com.zaldeto.arccustomerapp.payment.cyber;

/** The web console logger the payment web view hands console lines to, one method per console level. */
public interface WebConsoleLogger {
    void log(int lineNumber, String message, String sourceId);

    void error(int lineNumber, String message, String sourceId);

    void debug(int lineNumber, String message, String sourceId);

    void warning(int lineNumber, String message, String sourceId);

    void tip(int lineNumber, String message, String sourceId);
}
