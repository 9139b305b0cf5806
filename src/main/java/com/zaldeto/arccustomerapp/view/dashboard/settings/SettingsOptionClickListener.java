/*
 * Handles taps on the settings screen's options, with the action code fixed per instance. Action 0
 * opens the user's own community profile and 1 opens the app's store listing. Action 2 shows the
 * terms and privacy page in the in-app web view, and any other code shows the return and refund
 * policy. Every path starts an activity or a dialog through the fragment it was built with.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;

public final class SettingsOptionClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int action;

    public SettingsOptionClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intent intent = new Intent(fragment.getContext(), CommunityProfileActivity.class);
                // The instance is fetched and its result discarded; the id itself is read through
                // the static getString, with "" when no id is stored.
                AppPreferences.getInstance().getClass();
                intent.putExtra("profileUserId", AppPreferences.getString("USER_ID", ""));
                // The profile screen gets the current user's id and the fixed type "Customer".
                intent.putExtra("profileUserType", "Customer");
                fragment.startActivity(intent);
                return;
            case 1:
                String packageName = fragment.getActivity().getPackageName();
                // The market URI opens the store app. If no activity handles it, the
                // ActivityNotFoundException falls back to the same listing on the web.
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            case 2:
                System.out.println("INSIDE TERMS AND CONDITIONS");
                intent = new Intent(fragment.getActivity(), ArcWebViewActivity.class);
                // The URL comes from the app-wide constant, and the title is passed under the
                // "title" key.
                intent.putExtra("url", AppConstants.privacyPolicyUrl);
                intent.putExtra("title", "Terms and Privacy Policy");
                fragment.startActivity(intent);
                return;
            default:
                // Only this package opens a web page, and its title goes under "screenTitle", not
                // "title" as in case 2.
                if (AppApplication.packageName.equalsIgnoreCase("com.example.trainertwo")) {
                    intent = new Intent(fragment.getActivity(), ArcWebViewActivity.class);
                    intent.putExtra("url", "https://trainertwo.example/refund_returns/");
                    intent.putExtra("screenTitle", "Return & Refunds Policy");
                    fragment.startActivity(intent);
                    return;
                }
                // Every other package gets a fixed two-line policy text in a dialog;
                // requireActivity throws if the fragment is no longer attached.
                AppUiUtils.showAlertDialog(fragment.requireActivity(),
                        "1. Memberships are non-transferable.\n" +
                                "2. No refunds are provided for the purchased memberships.",
                        "Return & Refund Policy");
                return;
        }
    }
}
