/*
 * Declares no methods; the adapter only receives and stores an instance.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

public interface ChallengeTaskListener {
}
