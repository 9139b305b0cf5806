/*
 * Callback through which the host receives the chosen video quality id.
 */
package com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet;

public interface QualitySelectionListener {
    void onQualitySelected(String qualityId);
}
