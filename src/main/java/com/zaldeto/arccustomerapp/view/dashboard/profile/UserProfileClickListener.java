/*
 * Routes taps on the user profile screen to other screens, using the action id fixed at
 * construction. Ids 2, 3 and 6 all open ProfileEditActivity for a result, passing the current
 * profile as Gson JSON when one is loaded. Id 0 opens goals, 1 the weight list, 4 statistics, 5
 * closes the screen, and 7 asks whether to view or edit the picture; any other id requests media
 * permissions.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.google.gson.Gson;

public final class UserProfileClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;
    public final int actionId;

    public UserProfileClickListener(UserProfileActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, (Class<?>) GoalListsActivity.class));
                break;
            case 1: {
                Intent intent = new Intent(this.activity, (Class<?>) WeightListsActivity.class);
                // The weight list screen receives "weight" under the "screenType" extra.
                intent.putExtra("screenType", "weight");
                this.activity.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(this.activity, (Class<?>) ProfileEditActivity.class);
                // Without loaded profile data the editor opens with no "data" extra.
                // editRequestCode lets the activity match the result, which the editor's action 1
                // returns with result code 124 and a "status" extra.
                if (this.activity.profileData != null) {
                    intent.putExtra("data", new Gson().toJson(this.activity.profileData));
                }
                this.activity.startActivityForResult(intent, this.activity.editRequestCode);
                break;
            }
            case 3: {
                Intent intent = new Intent(this.activity, (Class<?>) ProfileEditActivity.class);
                if (this.activity.profileData != null) {
                    intent.putExtra("data", new Gson().toJson(this.activity.profileData));
                }
                this.activity.startActivityForResult(intent, this.activity.editRequestCode);
                break;
            }
            case 4:
                this.activity.startActivity(new Intent(this.activity, (Class<?>) ProfileStatisticsActivity.class));
                break;
            case 5:
                this.activity.finish();
                break;
            case 6: {
                Intent intent = new Intent(this.activity, (Class<?>) ProfileEditActivity.class);
                if (this.activity.profileData != null) {
                    intent.putExtra("data", new Gson().toJson(this.activity.profileData));
                }
                this.activity.startActivityForResult(intent, this.activity.editRequestCode);
                break;
            }
            case 7: {
                // The dialog's button taps are handed to a DialogActionListener built from this
                // listener.
                DialogActionListener dialogActionListener = new DialogActionListener(this, 18);
                AppUiUtils.showConfirmDialogWithCancel(this.activity, "View or Edit Profile Picture", "Profile Picture", "View Picture", "Edit Picture", dialogActionListener, true);
                break;
            }
            // Any id outside 0 to 7, negative ones included, ends here and triggers the media
            // permission request.
            default:
                UserProfileActivity.requestMediaPermissions(this.activity);
                break;
        }
    }
}
