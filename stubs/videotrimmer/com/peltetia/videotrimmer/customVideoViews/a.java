package com.peltetia.videotrimmer.customVideoViews;

/** Stand-in for the video trimmer's background task: a() is the work, run on its own thread by run(). */
public abstract class a implements Runnable {
    public abstract void a();

    @Override
    public void run() {
        a();
    }
}
