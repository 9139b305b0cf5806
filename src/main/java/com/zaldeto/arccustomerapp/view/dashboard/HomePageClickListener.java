/*
 * One click listener class for several controls of AppHomePageActitvity, with the integer kind
 * choosing the action. Kinds 0 and 3, and any unknown kind, reload features. Kinds 1 and 2 restart
 * the home page with a different serviceId extra, and kind 4 opens the app's store listing.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

public final class HomePageClickListener implements View.OnClickListener {
    public final int kind;
    public final AppHomePageActitvity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AppHomePageActitvity appHomePageActitvity = this.activity;
        switch (kind) {
            case 0:
                List list = AppHomePageActitvity.vegDays;
                appHomePageActitvity.loadFeatures();
                return;
            case 1:
                // finish() only schedules this instance to close, so the startActivity below still
                // runs and a fresh instance opens with serviceId "10".
                appHomePageActitvity.finish();
                Intent intent = new Intent(appHomePageActitvity.getApplicationContext(), AppHomePageActitvity.class);
                intent.putExtra("serviceId", "10");
                appHomePageActitvity.startActivity(intent);
                return;
            case 2:
                // Same restart as kind 1, but with serviceId "45".
                appHomePageActitvity.finish();
                Intent intent2 = new Intent(appHomePageActitvity.getApplicationContext(), AppHomePageActitvity.class);
                intent2.putExtra("serviceId", "45");
                appHomePageActitvity.startActivity(intent2);
                return;
            case 3:
                List list2 = AppHomePageActitvity.vegDays;
                appHomePageActitvity.loadFeatures();
                return;
            case 4:
                String packageName = appHomePageActitvity.getPackageName();
                try {
                    appHomePageActitvity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    return;
                } catch (ActivityNotFoundException e) {
                    appHomePageActitvity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    return;
                }
            default:
                List list3 = AppHomePageActitvity.vegDays;
                appHomePageActitvity.loadFeatures();
                return;
        }
    }

    /**
     * Activity comes first and kind second.
     */
    public HomePageClickListener(AppHomePageActitvity appHomePageActitvity, int kind) {
        this.kind = kind;
        this.activity = appHomePageActitvity;
    }
}
