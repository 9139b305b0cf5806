/*
 * Handles taps on contact and close controls, choosing the action by the type passed to the
 * constructor. Every type other than 1 contacts the fitness center by mail when AppApplication
 * marks this as a fitness center app, and otherwise opens ContactActivity. With more than one
 * address, a list dialog is shown and ChoiceCallback mails the tapped address. With exactly one
 * address, the mail chooser opens directly. Type 1 closes the current screen.
 */
package com.zaldeto.arccustomerapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;

import java.util.ArrayList;
import java.util.List;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * 0 and every value other than 1 run the same contact flow; they differ only in the
     * ChoiceCallback type they pass on.
     */
    public final int type;
    /**
     * Used to build dialogs and start activities; type 1 also expects it to be an Activity.
     */
    public final Context context;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                if (AppApplication.isFitnessCenterApp) {
                    List<String> emails = new ArrayList<>();
                    emails.add(AppApplication.fitnessCenterInfo.getFitnessCenterEmail());
                    if (emails.size() > 1) {
                        androidx.appcompat.app.AlertDialog.Builder build = new androidx.appcompat.app.AlertDialog.Builder(this.context);
                        build.setTitle("Email");
                        // The same array is given to ChoiceCallback as its data, so the tapped row
                        // index maps directly to an address.
                        final String[] array = (String[]) emails.toArray(new String[emails.size()]);
                        build.setItems(array, new ChoiceCallback(0, this, array));
                        build.show();
                    } else {
                        // With a single address, the first entry is mailed without asking the user
                        // to choose.
                        final String[] array = (String[]) emails.toArray(new String[emails.size()]);
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {array[0]});
                        context.startActivity(Intent.createChooser(intent, "Send mail"));
                    }
                } else {
                    context.startActivity(new Intent(this.context, ContactActivity.class));
                }
                break;
            }
            case 1: {
                try {
                    // If the context is not an Activity, the cast throws, and the shared
                    // AppUiUtils dialog is dismissed instead.
                    final Activity activity = (Activity) this.context;
                    activity.finish();
                } catch (Exception e) {
                    AppUiUtils.dialog.dismiss();
                }
                break;
            }
            default: {
                // Same flow as type 0, but the address picker uses ChoiceCallback type 1.
                if (AppApplication.isFitnessCenterApp) {
                    List<String> emails = new ArrayList<>();
                    emails.add(AppApplication.fitnessCenterInfo.getFitnessCenterEmail());
                    if (emails.size() > 1) {
                        androidx.appcompat.app.AlertDialog.Builder build = new androidx.appcompat.app.AlertDialog.Builder(this.context);
                        build.setTitle("Email");
                        final String[] array = (String[]) emails.toArray(new String[emails.size()]);
                        build.setItems(array, new ChoiceCallback(1, this, array));
                        build.show();
                    } else {
                        final String[] array = (String[]) emails.toArray(new String[emails.size()]);
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {array[0]});
                        context.startActivity(Intent.createChooser(intent, "Send mail"));
                    }
                } else {
                    context.startActivity(new Intent(this.context, ContactActivity.class));
                }
                break;
            }
        }
    }

    public ClickActionListener(Context context1, int type) {
        this.type = type;
        this.context = context1;
    }

}
