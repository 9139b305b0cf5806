/*
 * Immutable holder for one duration kept as a string.
 */
package com.zaldeto.arccustomerapp.model.postureReminder;

public class PostureReminderDO {

    private final String duration;

    public PostureReminderDO(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }
}
