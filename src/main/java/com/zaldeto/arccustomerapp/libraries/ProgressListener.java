/*
 * Receives upload progress as a whole percent, called on the main thread.
 */
package com.zaldeto.arccustomerapp.libraries;

public interface ProgressListener {
    void onProgress(int progress);
}
