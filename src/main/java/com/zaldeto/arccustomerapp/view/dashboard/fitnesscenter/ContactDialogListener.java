/*
 * Acts on a tap in an Android dialog, with the work chosen by the action code fixed at
 * construction. Actions 0 and 1 treat data as an array of contact strings and the tapped item
 * index as a position in it. They open the dialer with a tel: URI, or an email chooser with a
 * mailto: URI, depending on the view id stored in index. Every other action treats data as a set
 * log. If it has a record id, that id goes to a delete callback reached through the listener's
 * adapter, or for unlisted codes to a meal-item callback. The listener field also serves as the
 * host activity for contact actions, so the constructor used must match the action code or a cast
 * fails.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.SetDeleteClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.SetDeleteListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutSetAdapter;
import com.ydl.world88.R;

public final class ContactDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: codes 0 and 1 are contact actions, 2 through 20 are set
     * deletions, and any other value goes to the meal-item callback.
     */
    public final int action;
    /**
     * For contact actions, the id of the view that opened the dialog (call versus mail). For set
     * actions, a position that only the default branch passes on.
     */
    public final int index;
    /**
     * Either a String[] of contact values or a SetLogDO; onClick casts it according to action, so
     * a mismatched pair throws ClassCastException.
     */
    public final Object data;
    /**
     * Cast in onClick to FCInfoActivity, ContactActivity, SetDeleteListener,
     * SetDeleteClickListener or WaterIntakeClickListener, depending on action.
     */
    public final View.OnClickListener listener;

    /**
     * Contact-dialog form: the activity passed in must also implement View.OnClickListener, or the
     * cast in the body throws ClassCastException at construction.
     */
    public ContactDialogListener(AppCompatActivity contactActivity, int viewId, String[] contacts, int action) {
        this.action = action;
        this.listener = (View.OnClickListener) contactActivity;
        this.index = viewId;
        this.data = contacts;
    }

    /**
     * Set-log form, meant for action codes other than 0 and 1.
     */
    public ContactDialogListener(View.OnClickListener onClickListener, SetLogDO setLogDO, int position, int action) {
        this.action = action;
        this.listener = onClickListener;
        this.data = setLogDO;
        this.index = position;
    }


    /**
     * Copies the fields to locals, then switches on action; which is the index of the tapped
     * dialog item and is used only as a position into the contact array.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        Object data = this.data;
        View.OnClickListener onClickListener = this.listener;
        int index = this.index;
        switch (action) {
            case 0: {
                // Any view id other than callBtn is treated as a mail request, so a new button id
                // would send email unless it is checked here.
                if (index != R.id.callBtn) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with a bare mailto: URI asks for email apps only; the address
                    // itself travels in EXTRA_EMAIL as a one-element array.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{((String[]) data)[which]});
                    ((FCInfoActivity) onClickListener).startActivity(Intent.createChooser(intent, "Send mail"));
                    return;
                }
                // ACTION_DIAL only fills in the dialer and places no call; with data {"a","b"} and
                // which 1 the URI is tel:b.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((String[]) data)[which]));
                ((FCInfoActivity) onClickListener).startActivity(dialIntent);
                return;
            }
            case 1: {
                // Two view ids, callImg and callLayout, both mean dial here; every other id means
                // mail.
                switch (index) {
                    case R.id.callImg:
                    case R.id.callLayout:
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((String[]) data)[which]));
                        ((ContactActivity) onClickListener).startActivity(dialIntent);
                        return;
                    default:
                        Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                        mailIntent.setData(Uri.parse("mailto:"));
                        mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{((String[]) data)[which]});

                        ContactActivity contactActivity = (ContactActivity) onClickListener;
                        // The subject is "From: " followed by the app_name string resource, read
                        // through the activity's resources.
                        mailIntent.putExtra(Intent.EXTRA_SUBJECT, "From: " + contactActivity.getResources().getString(com.razorpay.R.string.app_name));
                        contactActivity.startActivity(Intent.createChooser(mailIntent, "Send mail"));
                        return;
                }
            }
            // Cases 2 through 20 share this body and differ only in which listener type the
            // listener is cast to.
            case 2: {
                SetLogDO setLogDO = (SetLogDO) data;
                // A set log without a record id has nothing to delete by id, so the tap is
                // ignored.
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 3: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 4: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 5: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 6: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 7: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            // Codes 8 to 11 and 13 cast to SetDeleteClickListener rather than SetDeleteListener;
            // in both, the record id goes to deleteRecord on the adapter's clickListener.
            case 8: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteClickListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 9: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteClickListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 10: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteClickListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 11: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteClickListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 12: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 13: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteClickListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 14: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 15: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 16: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 17: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 18: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 19: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            case 20: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    ((SetDeleteListener) onClickListener).adapter.clickListener.deleteRecord(setLogDO.getRecordId());
                    return;
                }
                return;
            }
            // Any action code above 20 or below 0 lands here and calls onMealItemSelected with the
            // WorkoutSetAdapter's position field, the stored index and the record id.
            default: {
                SetLogDO setLogDO = (SetLogDO) data;
                if (setLogDO.getRecordId() != null) {
                    WaterIntakeClickListener waterListener = (WaterIntakeClickListener) onClickListener;
                    // The listener's target must be a WorkoutSetAdapter, whose formatter receives
                    // the callback.
                    WorkoutSetAdapter setAdapter = (WorkoutSetAdapter) waterListener.target;
                    DietItemActionListener formatter = setAdapter.formatter;
                    Context context = setAdapter.context;
                    String recordId = setLogDO.getRecordId();
                    formatter.onMealItemSelected(((WorkoutSetAdapter) waterListener.target).position, index, recordId);
                }
                return;
            }
        }
    }
}
