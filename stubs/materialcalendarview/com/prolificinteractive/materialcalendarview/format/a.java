package com.prolificinteractive.materialcalendarview.format;

/** Stand-in for the web console logger the payment web view hands console lines to (log, error, warning, tip, debug). */
public interface a {
    void k(int lineNumber, String message, String sourceId);

    void l(int lineNumber, String message, String sourceId);

    void o(int lineNumber, String message, String sourceId);

    void t(int lineNumber, String message, String sourceId);

    void q(int lineNumber, String message, String sourceId);
}
