/*
 * Handles both buttons of PeerPointsBottomSheet, with kind 0 for submit and any other kind for
 * cancel. Submit checks the typed number against the sheet's bounds and, once it passes, hands it
 * to the host activity and closes the sheet. Every failed check returns early and leaves the sheet
 * open.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.bottomSheet;

import android.view.View;
import android.widget.EditText;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeGivePeerPointsActivity;

public final class PeerPointsButtonListener implements View.OnClickListener {
    public final int kind;
    public final PeerPointsBottomSheet sheet;

    public PeerPointsButtonListener(PeerPointsBottomSheet peerPointsBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = peerPointsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        PeerPointsBottomSheet peerPointsBottomSheet = this.sheet;
        switch (kind) {
            case 0:
                if (ViewInflater.isEmpty(peerPointsBottomSheet.pointsInput)) {
                    peerPointsBottomSheet.pointsInput.setError("Enter a valid points");
                    return;
                } else if (PeerPointsBottomSheet.minPoints.equalsIgnoreCase("") || PeerPointsBottomSheet.maxPoints.equalsIgnoreCase("")) {
                    return;
                } else {
                    int parseInt = Integer.parseInt(peerPointsBottomSheet.pointsInput.getText().toString());
                    int parseInt2 = Integer.parseInt(PeerPointsBottomSheet.minPoints);
                    int parseInt3 = Integer.parseInt(PeerPointsBottomSheet.maxPoints);
                    // The bounds are inclusive: with minPoints 10 and maxPoints 100, an entry of 5
                    // or 101 shows the error, while 10 and 100 are accepted.
                    if (parseInt < parseInt2 || parseInt > parseInt3) {
                        EditText editText = peerPointsBottomSheet.pointsInput;
                        editText.setError("Points must be between " + PeerPointsBottomSheet.minPoints + " to " + PeerPointsBottomSheet.maxPoints);
                        return;
                    }
                    peerPointsBottomSheet.pointsInput.setError(null);
                    PeerPointsCallback callback = peerPointsBottomSheet.callback;
                    String points = peerPointsBottomSheet.pointsInput.getText().toString().trim();
                    // the host activity receives the typed points and submits them
                    ChallengeGivePeerPointsActivity activity = (ChallengeGivePeerPointsActivity) callback;
                    // The points field is set before submitPeerPoints is called, so it already
                    // holds the trimmed entry when that method runs; the cast above needs the
                    // callback to be a ChallengeGivePeerPointsActivity.
                    activity.points = points;
                    activity.submitPeerPoints();
                    peerPointsBottomSheet.dismiss();
                    return;
                }
            default:
                peerPointsBottomSheet.dismiss();
                return;
        }
    }
}
