/*
 * Single TedPermission callback shared by several screens: kind picks the screen and target is
 * that screen's instance. On a grant, each kind runs its screen's follow-up step, such as setting
 * a flag, opening the camera or gallery, or showing a recipe sheet. On a denial, it shows a
 * snackbar or a toast. Both methods switch on the same kinds, so a new screen needs a case in both
 * with the same target type.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;


import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.AddCommunityPostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.ViewExamResultsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.FoodItemListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.AddEditFoodSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.UserProfileActivity;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.google.firestore.v1.u;
import com.ydl.world88.R;
import androidx.fragment.app.DialogFragment;

/**
 * Permission callback; onPermissionGranted runs when permission is granted and
 * onPermissionDenied when it is denied, with kind deciding which screen reacts.
 */
public final class PermissionListener implements com.gun0912.tedpermission.PermissionListener {
    /**
     * Values 0 to 11 have their own cases; any other value is treated as a
     * CompleteProfileActivity.
     */
    public final int kind;
    /**
     * Cast inside each case, so a target of the wrong type fails with ClassCastException only when
     * a callback fires, not at construction.
     */
    public final Object target;

    @Override // com.gun0912.tedpermission.PermissionListener
    public final void onPermissionGranted() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 does nothing on a grant.
                break;
            case 1:
                CustomerInformationFormActivity customerInformationFormActivity = (CustomerInformationFormActivity) target;
                customerInformationFormActivity.getClass();
                // Kinds 1, 5 and 9 and the default case all pass their activity to u.l0 once
                // permission is granted.
                u.l0(customerInformationFormActivity);
                break;
            // Kind 2 only records the grant in hasMedia; nothing is opened here.
            case 2:
                ((AddCommunityPostActivity) target).hasMedia = true;
                return;
            case 3:
                ViewExamResultsActivity viewExamResultsActivity = (ViewExamResultsActivity) target;
                // isLoading is raised before loadImage runs with the activity's current
                // filterStatus.
                viewExamResultsActivity.isLoading = true;
                viewExamResultsActivity.loadImage(viewExamResultsActivity.filterStatus);
                return;
            case 4:
                AddDiaryActivity addDiaryActivity = (AddDiaryActivity) target;
                addDiaryActivity.showOptions = true;
                // The comparison ignores case, so any casing of this action goes straight to the
                // camera; every other linkAction shows the selection dialog.
                if (addDiaryActivity.linkAction.equalsIgnoreCase("ADD_CHALLENGE_POST_VIA_CAMERA")) {
                    addDiaryActivity.openCamera();
                    return;
                }
                try {
                    addDiaryActivity.showSelectionDialog(addDiaryActivity);
                    return;
                } catch (Exception e) {
                    // If showing the dialog fails, the error is logged at debug level and nothing
                    // else happens.
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 5:
                DietPlanActivity dietPlanActivity = (DietPlanActivity) target;
                dietPlanActivity.getClass();
                u.l0(dietPlanActivity);
                return;
            case 6:
                FoodItemListActivity foodItemListActivity = (FoodItemListActivity) target;
                // Flags a pending change, then opens the sheet in "edit" mode for the activity's
                // current dietList with its meal units and primary source.
                foodItemListActivity.hasPendingChange = true;
                DialogFragment newRecipeInstance = AddEditFoodSheet.newRecipeInstance(foodItemListActivity.mealItemUnits.getMealUnits(), foodItemListActivity.mealItemUnits.getPrimarySource(), "edit", foodItemListActivity.dietCategory, foodItemListActivity.dietList);
                // Not cancelable, so back presses and outside touches do not dismiss the sheet.
                newRecipeInstance.setCancelable(false);
                newRecipeInstance.show(foodItemListActivity.getSupportFragmentManager(), "FILTER_SHEET");
                return;
            case 7:
                MyRecipesActivity myRecipesActivity = (MyRecipesActivity) target;
                myRecipesActivity.filterEnabled = true;
                // An actionType of "add", in any casing, gets a fresh empty DietList; every other
                // actionType passes null as the list.
                if (myRecipesActivity.actionType.equalsIgnoreCase("add")) {
                    myRecipesActivity.filterSheet = AddEditFoodSheet.newRecipeInstance(myRecipesActivity.mealItemUnits.getMealUnits(), myRecipesActivity.mealItemUnits.getPrimarySource(), myRecipesActivity.actionType, myRecipesActivity.dietCategory, new DietList());
                } else {
                    myRecipesActivity.filterSheet = AddEditFoodSheet.newRecipeInstance(myRecipesActivity.mealItemUnits.getMealUnits(), myRecipesActivity.mealItemUnits.getPrimarySource(), myRecipesActivity.actionType, myRecipesActivity.dietCategory, null);
                }
                // The sheet is kept in the activity's filterSheet field and shown under the same
                // "FILTER_SHEET" tag as kind 6.
                myRecipesActivity.filterSheet.setCancelable(false);
                myRecipesActivity.filterSheet.show(myRecipesActivity.getSupportFragmentManager(), "FILTER_SHEET");
                return;
            // Kinds 8 and 11 both expect a QRScanner and call f() on its codeScanner.
            case 8:
                ((QRScanner) target).codeScanner.f();
                return;
            case 9:
                PhysiotherapyAssessmentActivity physiotherapyAssessmentActivity = (PhysiotherapyAssessmentActivity) target;
                physiotherapyAssessmentActivity.permissionsGranted = true;
                u.l0(physiotherapyAssessmentActivity);
                return;
            case 10:
                // Opens a picker over external image media; the chosen image comes back to
                // UserProfileActivity's onActivityResult with request code 2.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                ((UserProfileActivity) target).startActivityForResult(intent, 2);
                return;
            case 11:
                ((QRScanner) target).codeScanner.f();
                return;
            default:
                // Any kind not listed above lands here.
                CompleteProfileActivity completeProfileActivity = (CompleteProfileActivity) target;
                completeProfileActivity.getClass();
                u.l0(completeProfileActivity);
                return;
        }
    }

    @Override // com.gun0912.tedpermission.PermissionListener
    public final void onPermissionDenied() {
        int kind = this.kind;
        Object target = this.target;
        // Each kind here must pair with the same target type as in onPermissionGranted.
        switch (kind) {
            // Kind 0 shows nothing on a denial either.
            case 0:
                break;
            case 1:
                // A snackbar on the screen's mainContainer; kinds 5 and 10 and the default case do
                // the same, while kinds 8 and 11 use topLayout with the camera rationale string.
                AppUiUtils.showSnackbarWithColor(((CustomerInformationFormActivity) target).mainContainer, "Permission denied!", 0);
                break;
            case 2:
                Toast.makeText((AddCommunityPostActivity) target, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                // Only kind 3 builds its toast from the application context; the other toasts use
                // the activity itself.
                Toast.makeText(((ViewExamResultsActivity) target).getApplicationContext(), "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                Toast.makeText((AddDiaryActivity) target, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                AppUiUtils.showSnackbarWithColor(((DietPlanActivity) target).mainContainer, "Permission denied!", 0);
                return;
            case 6:
                Toast.makeText((FoodItemListActivity) target, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                Toast.makeText((MyRecipesActivity) target, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 8:
                QRScanner scanner = (QRScanner) target;
                AppUiUtils.showSnackbarWithColor(scanner.topLayout, scanner.getString(R.string.permission_camera_rationale), 0);
                return;
            case 9:
                Toast.makeText((PhysiotherapyAssessmentActivity) target, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 10:
                AppUiUtils.showSnackbarWithColor(((UserProfileActivity) target).mainContainer, "Permission denied!", 0);
                return;
            case 11:
                QRScanner scannerFragment = (QRScanner) target;
                AppUiUtils.showSnackbarWithColor(scannerFragment.topLayout, scannerFragment.getString(R.string.permission_camera_rationale), 0);
                return;
            default:
                AppUiUtils.showSnackbarWithColor(((CompleteProfileActivity) target).mainContainer, "Permission denied!", 0);
                return;
        }
    }

    /**
     * Target comes first and kind second; the pair has to match one of the cases above.
     */
    public PermissionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
