/*
 * Runnable that delivers one progress update to a ProgressRequestBody's listener; every kind value
 * runs the same branch.
 */
package com.zaldeto.arccustomerapp.libraries;

public final class ProgressTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long current;
    public final long total;

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
            default:
                // report upload progress in percent
                ((ProgressRequestBody) target).listener.onProgress((int) (current * 100L / total));
                return;
        }
    }

    public ProgressTask(Object target, long current, long total, int kind) {
        this.kind = kind;
        this.target = target;
        this.current = current;
        this.total = total;
    }
}
