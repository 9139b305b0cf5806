/*
 * Empty marker type that the peer-points sheet's host must implement.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.bottomSheet;

public interface PeerPointsCallback {
}
