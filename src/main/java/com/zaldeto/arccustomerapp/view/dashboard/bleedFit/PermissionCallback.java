/*
 * Reacts to a runtime permission result for one of four measurement or profile screens. On denial
 * it tells the user, and on grant it carries on with the image pick the screen started, passing
 * along the view that triggered it. activity and view are fixed when the callback is built and
 * mode picks the cast, so a mode that does not match the activity's real type throws
 * ClassCastException.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity;

/**
 * TedPermission callback: onPermissionDenied() runs on denial and onPermissionGranted() on grant. mode fixes the activity type: 0
 * OTMeasurementActivity, 1 CommunityProfileActivity, 2 AddMeasurementActivity, any other value
 * NewMeasurementMainActivity.
 */
public final class PermissionCallback implements com.gun0912.tedpermission.PermissionListener {
    public final int mode;
    public final AppCompatActivity activity;
    /**
     * The view that is handed back, unchanged, to onSelectImageClick when permission is granted.
     */
    public final View view;

    // Permission denied
    @Override
    public final void onPermissionDenied() {
        switch (mode) {
            case 0:
                Toast.makeText((OTMeasurementActivity) activity, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Only CommunityProfileActivity reports a denial as a snackbar on its
                // mainContainer; the other screens use a short toast.
                AppUiUtils.showSnackbarWithColor(((CommunityProfileActivity) activity).mainContainer, "Permission denied!", 0);
                return;
            case 2:
                Toast.makeText((AddMeasurementActivity) activity, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText((NewMeasurementMainActivity) activity, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
        }
    }

    // Permission granted
    @Override
    public final void onPermissionGranted() {
        switch (mode) {
            case 0: {
                OTMeasurementActivity OTMeasurementActivity = (OTMeasurementActivity) activity;
                // Modes 0 and 2 and the default set a flag on the screen before calling
                // onSelectImageClick, so that call already sees it. CommunityProfileActivity sets
                // no flag and goes straight to the selection.
                OTMeasurementActivity.hasPhoto = true;
                OTMeasurementActivity.onSelectImageClick(view);
                return;
            }
            case 1:
                ((CommunityProfileActivity) activity).onSelectImageClick(view);
                return;
            case 2: {
                AddMeasurementActivity AddMeasurementActivity = (AddMeasurementActivity) activity;
                AddMeasurementActivity.fl = true;
                AddMeasurementActivity.onSelectImageClick(view);
                return;
            }
            default: {
                NewMeasurementMainActivity newMeasurementMainActivity = (NewMeasurementMainActivity) activity;
                newMeasurementMainActivity.isGalleryMode = true;
                newMeasurementMainActivity.onSelectImageClick(view);
            }
        }
    }

    public PermissionCallback(AppCompatActivity activity, View view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
    }
}
