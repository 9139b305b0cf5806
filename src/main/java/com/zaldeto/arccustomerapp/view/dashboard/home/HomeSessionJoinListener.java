/*
 * Handles a request to join a live session from the home screen. It copies the session's room,
 * subject, token and domain details onto HomeFragment, then shows either a join confirmation or a
 * subscription prompt. The confirmation's listener receives the fragment plus sessionRef and
 * sessionDetail, which are not stored on the fragment. The EventSink methods are empty, so events
 * sent here are dropped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.ConfirmActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ItemActionListener;

public final class HomeSessionJoinListener
implements EventSink,
ItemActionListener {
    public final HomeFragment fragment;

    @Override
    public final void onItemSelected(String roomName, String subject, String sessionId, String sessionDetail, String jwtToken, String jitsiApiKey, String isPaidJitsi, String jitsiDomain, String sessionRef) {
        HomeFragment homeFragment = this.fragment;
        // These fields are set before any dialog appears, so whatever runs after confirmation
        // reads them from the fragment.
        homeFragment.sessionId = sessionId;
        homeFragment.roomName = roomName;
        homeFragment.subject = subject;
        homeFragment.jwtToken = jwtToken;
        homeFragment.jitsiApiKey = jitsiApiKey;
        homeFragment.isPaidJitsi = isPaidJitsi;
        homeFragment.jitsiDomain = jitsiDomain;
        // Three outcomes. A false flag asks for confirmation. A true flag with isNotExpired also
        // asks for confirmation. A true flag without it shows the subscription prompt instead.
        if (AppApplication.paidClientCanJoinLiveSession) {
            if (AppApplication.isNotExpired) {
                AppUiUtils.showConfirmDialog(homeFragment.getActivity(), "Are you sure about joining this live session?",
                        "Alert", "Yes", "No", new ConfirmActionListener(1, homeFragment, sessionRef, sessionDetail));
            } else {
                // An empty sessionRef makes the message end in "program."; any other value makes
                // it end in "session.". sessionRef must be non-null here, or equalsIgnoreCase
                // throws.
                String target = sessionRef.equalsIgnoreCase("") ? "program." : "session.";
                AppUiUtils.showConfirmDialog(homeFragment.getActivity(),
                        "Browse and buy a new subscription to join our ".concat(target), "Alert", "Ok", "Cancel",
                        new DialogActionListener(this, 10));
            }
        } else {
            AppUiUtils.showConfirmDialog(homeFragment.getActivity(), "Are you sure about joining this live session?",
                    "Alert", "Yes", "No", new ConfirmActionListener(1, homeFragment, sessionRef, sessionDetail));
        }
    }

    public HomeSessionJoinListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void logEvent(String string2, String string3) {
    }

    @Override
    public final void logLeveledEvent(int n, String string2, int n2) {
    }
}
