/*
 * Lets the peer-points list hand a points assignment, with a tag string, to whoever implements it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import com.zaldeto.arccustomerapp.model.challenges.AssignPointsDO;

/**
 * Points given to one participant of the peer-points list.
 */
public interface PeerPointsListener {
    void onPointsAssigned(AssignPointsDO assignPointsDO, String tag);
}
