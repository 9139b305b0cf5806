/*
 * Lets a caller receive a computed step total as a string.
 */
package com.zaldeto.arccustomerapp.libraries;

public interface StepsTotalCallback {
    void onStepsTotal(String total);
}
