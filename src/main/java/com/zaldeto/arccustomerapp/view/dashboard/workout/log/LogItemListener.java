package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import com.zaldeto.arccustomerapp.utils.KeyValueSink;

/**
 * The sponsored-feed link host of the log screens (LogWOActivity, ExerciseLogActivity):
 * HomeAdapter hands it the links tapped there.
 */
final public class LogItemListener implements KeyValueSink {

    // The screen that built this instance.
    public Object delegate;

    @Override
    public final void writeEntry(String s, String s2) {
    }

    /**
     * kind is never read; only the delegate is kept.
     */
    public LogItemListener ( final Object delegate, final int kind){
        this.delegate = delegate;
    }
}
