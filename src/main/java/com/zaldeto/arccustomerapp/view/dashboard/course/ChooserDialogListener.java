/*
 * Handles the confirm button of a join-session dialog. It stores the session details on the course
 * fragment, then reports the join to the repository. After that it either opens the session link
 * in an app the user picks or, when there is no link, shows the quality bottom sheet inside the
 * fragment. The fragment is reached through holder.host, which must be a DanceHomeFragment. All
 * fields are set once in the constructor and only read afterwards.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.QualityBottomSheet;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;

/**
 * Confirm handler for joining a live session; every string is copied into the fragment held by
 * holder.host.
 */
public final class ChooserDialogListener implements DialogInterface.OnClickListener {

    public final String code;
    public final String extra;
    public final String label;
    public final DateScrollListener holder;
    public final String imageUrl;
    public final String link;
    public final String subtitle;
    public final String title;
    public final String type;

    public ChooserDialogListener(DateScrollListener holder, String title, String subtitle, String imageUrl, String type, String code, String extra, String label, String link) {
        this.holder = holder;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.type = type;
        this.code = code;
        this.extra = extra;
        this.label = label;
        this.link = link;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Only the positive button acts; any other button leaves the fragment untouched.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            DanceHomeFragment danceHomeFragment = (DanceHomeFragment)this.holder.host;

            // Constructor arguments map to fragment fields by position, e.g. title becomes
            // meetingId and type becomes jwtToken, so the argument order at call sites must match
            // this mapping.
            danceHomeFragment.meetingId = this.title;
            danceHomeFragment.roomName = this.subtitle;
            danceHomeFragment.subject = this.imageUrl;
            danceHomeFragment.jwtToken = this.type;
            danceHomeFragment.apiKey = this.code;
            danceHomeFragment.isPaidJitsi = this.extra;
            danceHomeFragment.jitsiDomain = this.label;

            String currentTimeMillisString = AppUiUtils.getCurrentTimeMillisString();
            ((DanceHomeFragment)this.holder.host).getActivity();
            // The join is reported with the meeting id just stored and the current time as a
            // string, before either of the paths below runs.
            new HomeRepository(ChooserDialogListener.class.getName()).joinLiveSession(danceHomeFragment.meetingId, currentTimeMillisString);

            String link = this.link;
            // A null or empty link falls back to the in-app bottom sheet and returns, so no
            // chooser is shown.
            if (link == null || link.equalsIgnoreCase("")) {
                DanceHomeFragment danceHomeFragment5 = (DanceHomeFragment)this.holder.host;
                QualityBottomSheet newInstance = QualityBottomSheet.newInstance();
                newInstance.show(danceHomeFragment5.getChildFragmentManager(), "");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // createChooser makes the system ask which app should open the link.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(link));
            ((DanceHomeFragment)this.holder.host).startActivity(Intent.createChooser(intent, "Select App"));
        }
    }
}
