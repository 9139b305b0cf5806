/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the integer type
 * picks a branch of onClick, and target is cast to the object that branch expects, so a type
 * paired with the wrong target fails with a ClassCastException only when the view is tapped. List
 * branches read the tapped row index from the view's tag as an Integer and look the item up in the
 * target adapter's list, then either start an activity with extras or hand the item to a listener.
 * Other branches change the target directly: they toggle fullscreen video, validate an exercise
 * form, update a referral need selection, or save the chosen fitness center's keys before
 * restarting the task. Each branch returns on its own, and a type with no matching case does
 * nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.newMember.ActionsDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutExerciseDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ClientCustomFormHistory;
import com.zaldeto.arccustomerapp.model.ydlforms.GiveReferralNeedList;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.utils.FitnessCenterConfig;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.community.TimelinePostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.FitnessToolsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ContactDialogListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.PersonalRecordsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionCategoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.InstallmentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.OtherFitnessDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.CheckoutActionsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutSetAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.create.AddExerciseSheet;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.ViewClientCustomFormHistory;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralSheetFragment;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.zaldeto.arccustomerapp.view.newMember.WorkoutChoiceSheet;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.view.signin.SlidersSignInActivity;
import com.zaldeto.arccustomerapp.view.signin.SignUpActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

/** Shared click listener; {@code type} selects how {@code target} is handled. */
public final class WaterIntakeClickListener implements View.OnClickListener {
    /**
     * Read on every click rather than fixed at construction, so assigning a new value later
     * changes which branch later taps take.
     */
    public int type;
    /**
     * Each branch casts this object to its own class, for example AutoPlayExerciseScreenActivity
     * for type 1 or CheckoutActionsAdapter for types 2 and 10, so it must agree with type.
     */
    public final Object target;

    /**
     * Stores both values without checking them; a mismatch shows up only at click time.
     */
    public WaterIntakeClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // There is no default branch, so a type with no case returns without doing anything.
        switch (this.type) {
            case 0:
                // The tapped row's period icon is shown directly, so the tapped row itself needs
                // no notifyItemChanged call.
                AppUiUtils.setViewsVisible(((DurationViewHolder) this.target).periodIcon);
                // Only a change of selection does anything more. For example, with
                // selectedPosition 2 and row 5 tapped, row 2 is redrawn and then selectedPosition
                // becomes 5. Tapping the row that is already selected only shows its icon.
                if (((DurationViewHolder) this.target).adapter.selectedPosition != ((DurationViewHolder) this.target).getAdapterPosition()) {
                    ((DurationViewHolder) this.target).adapter.notifyItemChanged(((DurationViewHolder) this.target).adapter.selectedPosition);
                    ((DurationViewHolder) this.target).adapter.selectedPosition = ((DurationViewHolder) this.target).getAdapterPosition();
                    // The old row is notified before selectedPosition is overwritten; doing it in
                    // the other order would redraw the new row and leave the old one still drawn
                    // as selected.
                    return;
                }
                return;
            case 1:
                // Toggles fullscreen. When the activity is already fullscreen, leaving that mode
                // is delegated to exitFullscreen; otherwise the steps below enter it.
                AutoPlayExerciseScreenActivity autoPlayExerciseScreenActivity = (AutoPlayExerciseScreenActivity) this.target;
                if (autoPlayExerciseScreenActivity.isFullscreen) {
                    autoPlayExerciseScreenActivity.exitFullscreen();
                    return;
                }
                // The icon is null-checked because the layout may not contain it; the remaining
                // steps still run without it.
                ImageView imageView = autoPlayExerciseScreenActivity.fullscreenIcon;
                if (imageView != null) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(autoPlayExerciseScreenActivity, R.drawable.ic_fullscreen_close));
                }
                // Sticky immersive mode hides both the status bar and the navigation bar, and lets
                // a swipe bring them back only for a moment.
                autoPlayExerciseScreenActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                if (autoPlayExerciseScreenActivity.getSupportActionBar() != null) {
                    autoPlayExerciseScreenActivity.getSupportActionBar().hide();
                }
                // Forces landscape while fullscreen; exitFullscreen is responsible for whatever
                // orientation comes afterwards.
                autoPlayExerciseScreenActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // The cast requires the video view's parent to be a RelativeLayout; any other
                // parent type throws here.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) autoPlayExerciseScreenActivity.videoView.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                autoPlayExerciseScreenActivity.videoView.setLayoutParams(layoutParams);
                // The flag is set last, so the next tap on the same control takes the exit path.
                autoPlayExerciseScreenActivity.isFullscreen = true;
                return;
            case 2:
                // Rows store their adapter position as an Integer tag. A view without a tag fails
                // here with a NullPointerException.
                int intValue = ((Integer) view.getTag()).intValue();
                // Opens ExercisesActivity in performance flow for the tapped checkout exercise,
                // passing its check-in id, category type and body part ids. The intent is kept in
                // the adapter's shared intent field, which every click overwrites.
                CheckoutExerciseDO checkoutExerciseDO = (CheckoutExerciseDO) ((CheckoutActionsAdapter) this.target).items.get(intValue);
                ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, ExercisesActivity.class);
                ((CheckoutActionsAdapter) this.target).intent.putExtra("checkInID", checkoutExerciseDO.getCheckInId());
                ((CheckoutActionsAdapter) this.target).intent.putExtra("categoryType", checkoutExerciseDO.getCategoryType());
                ((CheckoutActionsAdapter) this.target).intent.putExtra("ids", checkoutExerciseDO.getBodyPartId());
                ((CheckoutActionsAdapter) this.target).intent.putExtra("performanceFlow", true);
                ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                return;
            case 3:
                int intValue2 = ((Integer) view.getTag()).intValue();
                // A null host means the adapter lists categories for navigation; a non-null host
                // means it sits inside the workout tracking screen and loads details in place
                // instead of starting a new screen.
                if (((BatchAdapter) this.target).host == null) {
                    // Any isWorkout value other than "0" opens the full workout screen for the
                    // category id. A null isWorkout throws here.
                    if (!((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getIsWorkout().equals("0")) {
                        Intent intent = new Intent(((BatchAdapter) this.target).context, WorkoutActivity.class);
                        intent.putExtra("categoryId", ((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getId());
                        ((BatchAdapter) this.target).context.startActivity(intent);
                        return;
                    } else if (((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getBodyPartId() == null || ((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getBodyPartId().equals("")) {
                        Intent intent2 = new Intent(((BatchAdapter) this.target).context, OtherFitnessDetailsActivity.class);
                        intent2.putExtra("categoryId", ((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getId());
                        intent2.putExtra("name", ((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getTitle());
                        intent2.putExtra("image", ((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getImage());
                        intent2.putExtra("checkInID", ((BatchAdapter) this.target).action);
                        ((BatchAdapter) this.target).context.startActivity(intent2);
                        return;
                    } else {
                        // A non-workout category that has body part ids opens the exercise list
                        // filtered by those ids, again passing the adapter's action as the
                        // check-in id.
                        Intent intent3 = new Intent(((BatchAdapter) this.target).context, ExercisesActivity.class);
                        intent3.putExtra("categoryId", ((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getId());
                        intent3.putExtra("title", ((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getTitle());
                        intent3.putExtra("checkInID", ((BatchAdapter) this.target).action);
                        intent3.putExtra("ids", ((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getBodyPartId());
                        ((BatchAdapter) this.target).context.startActivity(intent3);
                        return;
                    }
                } else {
                    ((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getTitle();
                    // The host is cast to ExoPlayerBuilder and its activity to TrackWOActivity, so
                    // this path only works when the adapter was created from that screen.
                    String id = ((SubscriptionCategoryDO) ((BatchAdapter) this.target).items.get(intValue2)).getId();
                    // The please-wait indicator is shown before the request starts;
                    // loadOFDetails's response handling is left to close it.
                    AppUiUtils.showPleaseWait((TrackWOActivity) ((ExoPlayerBuilder) ((BatchAdapter) this.target).host).activity);
                    // The check-in id is taken from the intent that launched the tracking
                    // activity, not from the adapter, and the presenter is tagged with
                    // ExoPlayerBuilder's class name.
                    new WorkoutPresenter((TrackWOActivity) ((ExoPlayerBuilder) ((BatchAdapter) this.target).host).activity, ExoPlayerBuilder.class.getName()).loadOFDetails(id, ((TrackWOActivity) ((ExoPlayerBuilder) ((BatchAdapter) this.target).host).activity).getIntent().getStringExtra("checkInID"));
                    return;
                }
            case 4:
                int intValue3 = ((Integer) view.getTag()).intValue();
                // The tag indexes the workout's current record logs, so it must match the set list
                // that the adapter shows.
                SetLogDO setLogDO = (SetLogDO) ((WorkoutSetAdapter) this.target).workout.getCurrentRecordLogs().get(intValue3);
                // Nothing is deleted here. The set, its index, this listener and mode 21 are
                // packed into a ContactDialogListener that is handed to the Yes/No dialog.
                AppUiUtils.showConfirmDialog(((WorkoutSetAdapter) this.target).context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLogDO, intValue3, 21));
                return;
            case 5:
                // Validates the add-exercise sheet, writing each accepted value into the sheet's
                // exercise and flagging each rejected field with an error message.
                AddExerciseSheet addExerciseSheet = (AddExerciseSheet) this.target;
                // Sets is the only required field, so its result starts isValid; the optional
                // fields below can only lower it.
                boolean isValid;
                // Input is trimmed before the digit check, so " 12 " is accepted as "12", while
                // "1.5" and "-3" are rejected because of the dot and the minus sign.
                if (ViewInflater.getTextLength(addExerciseSheet.setsInput) > 0 && TextUtils.isDigitsOnly(addExerciseSheet.setsInput.getText().toString().trim())) {
                    addExerciseSheet.exercise.setSets(addExerciseSheet.setsInput.getText().toString().trim());
                    addExerciseSheet.setsInput.setError(null);
                    isValid = true;
                } else {
                    addExerciseSheet.setsInput.setError("Invalid value");
                    isValid = false;
                }
                // Min reps is optional. When empty, it leaves the exercise value as it was and
                // clears no earlier error.
                if (ViewInflater.getTextLength(addExerciseSheet.minRepsInput) > 0) {
                    if (TextUtils.isDigitsOnly(addExerciseSheet.minRepsInput.getText().toString().trim())) {
                        addExerciseSheet.exercise.setMinReps(addExerciseSheet.minRepsInput.getText().toString().trim());
                        addExerciseSheet.minRepsInput.setError(null);
                    } else {
                        addExerciseSheet.minRepsInput.setError("Invalid value");
                        isValid = false;
                    }
                }
                // Max reps follows the same optional, digits-only rule as min reps.
                if (ViewInflater.getTextLength(addExerciseSheet.maxRepsInput) > 0) {
                    if (TextUtils.isDigitsOnly(addExerciseSheet.maxRepsInput.getText().toString().trim())) {
                        addExerciseSheet.exercise.setMaxReps(addExerciseSheet.maxRepsInput.getText().toString().trim());
                        addExerciseSheet.maxRepsInput.setError(null);
                    } else {
                        addExerciseSheet.maxRepsInput.setError("Invalid value");
                        isValid = false;
                    }
                }
                // Max weight and the weight unit are only looked at when min weight is filled and
                // numeric. A max weight entered on its own is ignored and raises no error.
                if (ViewInflater.getTextLength(addExerciseSheet.minWeightInput) > 0) {
                    if (TextUtils.isDigitsOnly(addExerciseSheet.minWeightInput.getText().toString().trim())) {
                        addExerciseSheet.exercise.setMinWeight(addExerciseSheet.minWeightInput.getText().toString().trim());
                        addExerciseSheet.minWeightInput.setError(null);
                        if (ViewInflater.getTextLength(addExerciseSheet.maxWeightInput) > 0) {
                            if (TextUtils.isDigitsOnly(addExerciseSheet.maxWeightInput.getText().toString().trim())) {
                                addExerciseSheet.exercise.setMaxWeight(addExerciseSheet.maxWeightInput.getText().toString().trim());
                                addExerciseSheet.maxWeightInput.setError(null);
                            } else {
                                addExerciseSheet.maxWeightInput.setError("Invalid value");
                                isValid = false;
                            }
                        }
                        // unitNames and unitValues are parallel lists. The spinner's label is
                        // matched case-insensitively to find the stored value, so a selected "KG"
                        // matching unitNames[1] "kg" stores unitValues[1]. With no match the unit
                        // is left as it was, and with duplicate names the last match wins.
                        for (int i = 0; i < addExerciseSheet.unitNames.size(); i++) {
                            if (addExerciseSheet.weightUnitSpinner.getSelectedItem().toString().equalsIgnoreCase((String) addExerciseSheet.unitNames.get(i))) {
                                addExerciseSheet.exercise.setWeightUnit((String) addExerciseSheet.unitValues.get(i));
                            }
                        }
                    } else {
                        addExerciseSheet.minWeightInput.setError("Invalid value");
                        isValid = false;
                    }
                }
                // Fields that passed were already written into exercise even when another field
                // failed, so after a rejected attempt the object can hold a mix of new and old
                // values. The sheet stays open so the user can correct the flagged fields.
                if (isValid) {
                    // The listener receives the exercise before the sheet is dismissed, together
                    // with the position the sheet was opened for.
                    addExerciseSheet.listener.addExercise(addExerciseSheet.exercise, addExerciseSheet.position);
                    addExerciseSheet.dismiss();
                    return;
                }
                return;
            case 6:
                ViewClientCustomFormHistory viewClientCustomFormHistory = (ViewClientCustomFormHistory) this.target;
                // Reloads the form history screen in place; no row data is involved.
                viewClientCustomFormHistory.loadFormHistory();
                return;
            case 7:
                int intValue4 = ((Integer) view.getTag()).intValue();
                // The adapter's items are treated as a list of ClientCustomFormHistory. The tapped
                // entry's form id, record date and timestamp go to the adapter's source, cast to
                // DietItemActionListener, with action "showForm" and empty strings and zeros for
                // the remaining arguments.
                ClientCustomFormHistory clientCustomFormHistory = (ClientCustomFormHistory) ((List) ((MultiTypeRecyclerAdapter) this.target).items).get(intValue4);
                ((DietItemActionListener) ((MultiTypeRecyclerAdapter) this.target).source).onNoteOrImageAction(clientCustomFormHistory.getFormId(), clientCustomFormHistory.getRecordDate(), clientCustomFormHistory.getTimeStamp(), "showForm", "", "", 0, 0);
                return;
            case 8: {
                // Applies the sheet's current need to the referral screen. The id and title come
                // from static fields on ReferralSheetFragment, which all instances share, rather
                // than from this sheet instance.
                ReferralSheetFragment referralSheet = (ReferralSheetFragment) this.target;
                ReferralSheetListener needListener = referralSheet.listener;
                String needId = ReferralSheetFragment.headingText;
                String needTitle = ReferralSheetFragment.subHeadingText;
                // The sheet's listener must be a GiveReferralActivity; any other implementation
                // throws a ClassCastException before the try block starts.
                GiveReferralActivity referralActivity = (GiveReferralActivity) needListener;
                // Any exception while updating the activity is logged at debug level and
                // swallowed, so the sheet is still dismissed below.
                try {
                    referralActivity.selectedNeedId = needId;
                    referralActivity.selectedNeedTitle = needTitle;
                    // The id is stored even when the title is blank. In that case the label falls
                    // back to the "select needs" string resource instead of showing an empty
                    // title.
                    if (needTitle != null && !needTitle.equalsIgnoreCase("")) {
                        referralActivity.needsText.setText(referralActivity.selectedNeedTitle);
                    } else {
                        referralActivity.needsText.setText(referralActivity.getResources().getString(R.string.lbl_referral_select_needs));
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                // Dismissal sits outside the try block, so it runs whether or not the update
                // succeeded.
                referralSheet.dismiss();
                return;
            }
            case 9: {
                int intValue5 = ((Integer) view.getTag()).intValue();
                // The adapter's items are a ReferralNeedsDO, and the tag indexes its need list.
                GiveReferralNeedList giveReferralNeedList = (GiveReferralNeedList) ((ReferralNeedsDO) ((MultiViewAdapter) this.target).items).getGiveReferralNeedList().get(intValue5);
                // A need with a null or empty id or title is ignored, and the sheet stays open, so
                // only fully described needs can be picked.
                if (giveReferralNeedList.getReferralNeedId() != null && !giveReferralNeedList.getReferralNeedId().equalsIgnoreCase("") && giveReferralNeedList.getReferralNeedTitle() != null && !giveReferralNeedList.getReferralNeedTitle().equalsIgnoreCase("")) {
                    // The sheet that opened this adapter is kept in its extra field. Its listener
                    // must be the GiveReferralActivity that receives the selection.
                    ReferralSheetListener needListener = ((ReferralSheetFragment) ((MultiViewAdapter) this.target).extra).listener;
                    String referralNeedId = giveReferralNeedList.getReferralNeedId();
                    String referralNeedTitle = giveReferralNeedList.getReferralNeedTitle();
                    GiveReferralActivity referralActivity = (GiveReferralActivity) needListener;
                    // Same update as the sheet-level selection: id and title are stored, the label
                    // is refreshed, and failures are logged without stopping the dismissal.
                    try {
                        referralActivity.selectedNeedId = referralNeedId;
                        referralActivity.selectedNeedTitle = referralNeedTitle;
                        if (referralNeedTitle != null && !referralNeedTitle.equalsIgnoreCase("")) {
                            referralActivity.needsText.setText(referralActivity.selectedNeedTitle);
                        } else {
                            referralActivity.needsText.setText(referralActivity.getResources().getString(R.string.lbl_referral_select_needs));
                        }
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    ((ReferralSheetFragment) ((MultiViewAdapter) this.target).extra).dismiss();
                }
                return;
            }
            case 10:
                int intValue6 = ((Integer) view.getTag()).intValue();
                // Each home action carries a link keyword that selects the destination screen.
                ActionsDO actionsDO = (ActionsDO) ((CheckoutActionsAdapter) this.target).items.get(intValue6);
                // The keyword is upper-cased first, so "contact" and "Contact" both match
                // "CONTACT". A null link throws here, and an unknown keyword reaches the default
                // branch and does nothing.
                switch (actionsDO.getLink().toUpperCase()) {
                    case "CONTACT":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, ContactActivity.class);
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    case "OFFERS":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, OffersActivity.class);
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    case "DIET PLAN":
                        // A static application flag chooses the PDF screen or the structured plan
                        // screen. Both are launched with screen "home".
                        if (AppApplication.showDietPlanPdfScreen) {
                            ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, DietPdfActivity.class);
                        } else {
                            ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, DietPlanActivity.class);
                        }
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("screen", "home");
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    // Singular and plural spellings open the same subscriptions list.
                    case "SUBSCRIPTIONS":
                    case "SUBSCRIPTION":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, UserSubscriptionsActivity.class);
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    case "LOG WEIGHT":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, WeightListsActivity.class);
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("screenType", "weight");
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    // Both keywords open the measurements list, tagged with the home feature
                    // adapter as the caller.
                    case "MEASUREMENTS":
                    case "BODY MEASUREMENT":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, MeasurementsListActivity.class);
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("screen", "homeFeatureAdapter");
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    case "MY TIMELINE":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, TimelinePostActivity.class);
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    // Passes the stored USER_ID preference, or "" when none is saved, and
                    // restricts the analysis to body parts with the cardio screen mode.
                    case "CARDIO ANALYSIS":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, BodyPartAnalysisActivity.class);
                        AppPreferences.getInstance();
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("customerUserId", AppPreferences.getString("USER_ID", ""));
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("BodyPartsOnly", true);
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("screen", "cardioAnalysis");
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    case "WORKOUT ANALYSIS":
                    case "WEIGHT TRAINING ANALYSIS":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, BodyPartAnalysisActivity.class);
                        AppPreferences.getInstance();
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("customerUserId", AppPreferences.getString("USER_ID", ""));
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("BodyPartsOnly", true);
                        // An IS_RUNNING string resource equal to "1", compared case-insensitively,
                        // switches the analysis to running mode; any other value gives
                        // weight-training mode.
                        if (((CheckoutActionsAdapter) this.target).context.getResources().getString(R.string.IS_RUNNING).equalsIgnoreCase("1")) {
                            ((CheckoutActionsAdapter) this.target).intent.putExtra("screen", "runningAnalysis");
                        } else {
                            ((CheckoutActionsAdapter) this.target).intent.putExtra("screen", "wtAnalysis");
                        }
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    // The check-in id comes from the static AppApplication.pendingText, and
                    // makeSilentCall is set to true for the days screen.
                    case "WORKOUT PLAN":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, WorkoutDaysActivity.class);
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("checkInID", AppApplication.pendingText);
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("makeSilentCall", true);
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("screenType", "homeFeatureAdapter");
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    // Opens the membership categories as if the user came from sign-up, setting
                    // both the "from" extra and the isFromSignUp flag.
                    case "MEMBERSHIP":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, SubscriptionCategoryActivity.class);
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("from", "signup");
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("isFromSignUp", true);
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    case "FITNESS TOOLS":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, FitnessToolsListActivity.class);
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    case "FITNESS GOALS":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, GoalListsActivity.class);
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    // The action's linkId is parsed as a URI and opened with ACTION_VIEW. If no
                    // installed app can handle it, startActivity throws ActivityNotFoundException.
                    case "OTHER_APPS":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionsDO.getLinkId()));
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    // Check-in reports open the statistics screen with BodyPartsOnly false, unlike
                    // the analysis actions above.
                    case "CHECK-IN REPORTS":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, ProfileStatisticsActivity.class);
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("BodyPartsOnly", false);
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    case "PERSONAL REPORT":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, PersonalRecordsActivity.class);
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    // The fitness center info screen is asked to show its membership button.
                    case "FITNESS_CENTER":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, FCInfoActivity.class);
                        ((CheckoutActionsAdapter) this.target).intent.putExtra("showMembershipBtn", true);
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    case "COMPLETE_PROFILE":
                        ((CheckoutActionsAdapter) this.target).intent = new Intent(((CheckoutActionsAdapter) this.target).context, CompleteProfileActivity.class);
                        ((CheckoutActionsAdapter) this.target).context.startActivity(((CheckoutActionsAdapter) this.target).intent);
                        return;
                    default:
                        return;
                }
            case 11:
                // The adapter's items and extra are parallel ArrayLists of strings indexed by the
                // tag, and source is passed as a third string. The owning WorkoutChoiceSheet's
                // listener is told about the choice before the sheet is dismissed.
                int intValue7 = ((Integer) view.getTag()).intValue();
                ((WorkoutChoiceSheet) ((MultiTypeRecyclerAdapter) this.target).owner).listener.onOptionSelected((String) ((ArrayList) ((MultiTypeRecyclerAdapter) this.target).items).get(intValue7), (String) ((ArrayList) ((MultiTypeRecyclerAdapter) this.target).extra).get(intValue7), (String) ((MultiTypeRecyclerAdapter) this.target).source);
                ((WorkoutChoiceSheet) ((MultiTypeRecyclerAdapter) this.target).owner).dismiss();
                return;
            case 12:
                // Starts the intent that launched this sign-in screen again, keeping its existing
                // extras but switching to offer mode: isSignIn false, makeOfferCall false,
                // applyOffer true.
                Intent intent4 = ((ArcSignIn) this.target).getIntent();
                intent4.putExtra("isSignIn", false);
                intent4.putExtra("makeOfferCall", false);
                intent4.putExtra("applyOffer", true);
                ((ArcSignIn) this.target).startActivity(intent4);
                return;
            case 13:
                // Sends the slider sign-in screen to sign-up with the same three offer-mode
                // extras.
                Intent intent5 = new Intent((SlidersSignInActivity) this.target, SignUpActivity.class);
                intent5.putExtra("isSignIn", false);
                intent5.putExtra("makeOfferCall", false);
                intent5.putExtra("applyOffer", true);
                ((SlidersSignInActivity) this.target).startActivity(intent5);
                return;
            case 14:
                ((FCListingActivity) this.target).finish();
                return;
            case 15:
                // Cached center info and the stored email are cleared before a new branch is
                // saved, so nothing from the previous center carries over.
                AppApplication.fitnessCenterInfo = null;
                AppConstants.email = "";
                int intValue8 = ((Integer) view.getTag()).intValue();
                // When the adapter's source list has entries, the tag picks both the API key from
                // source and the branch name from items, which are parallel lists. When source is
                // empty, both values fall back to string resources.
                if (!((List) ((InstallmentAdapter) this.target).source).isEmpty()) {
                    synchronized (FitnessCenterConfig.class) {
                    }
                    String apiKey = (String) ((List) ((InstallmentAdapter) this.target).source).get(intValue8);
                    // Each value is both persisted with saveValue and copied into a static
                    // AppConstants field, so code running after this click reads the new choice
                    // either way.
                    ViewInflater.saveValue("APP_API_KEY", apiKey);
                    AppConstants.selectedValue = apiKey;
                    synchronized (FitnessCenterConfig.class) {
                    }
                    String branchName = (String) ((InstallmentAdapter) this.target).items.get(intValue8);
                    ViewInflater.saveValue("FC_BRANCH", branchName);
                    AppConstants.address = branchName;
                } else {
                    synchronized (FitnessCenterConfig.class) {
                    }
                    String authKey = ((Context) ((InstallmentAdapter) this.target).contextOrChecked).getString(R.string.constant_branch_auth_key);
                    ViewInflater.saveValue("APP_API_KEY", authKey);
                    AppConstants.selectedValue = authKey;
                    synchronized (FitnessCenterConfig.class) {
                    }
                    String defaultBranchName = ((Context) ((InstallmentAdapter) this.target).contextOrChecked).getString(R.string.constant_branch_name);
                    ViewInflater.saveValue("FC_BRANCH", defaultBranchName);
                    AppConstants.address = defaultBranchName;
                }
                synchronized (FitnessCenterConfig.class) {
                }
                // The center name and logo link always come from string resources, whichever
                // branch was chosen.
                String fcName = ((Context) ((InstallmentAdapter) this.target).contextOrChecked).getString(R.string.constant_fc_name);
                ViewInflater.saveValue("FC_NAME", fcName);
                AppConstants.firstName = fcName;
                synchronized (FitnessCenterConfig.class) {
                }
                String fcLogoLink = ((Context) ((InstallmentAdapter) this.target).contextOrChecked).getString(R.string.constant_fc_logo_link);
                ViewInflater.saveValue("FC_IMAGE", fcLogoLink);
                AppConstants.lastName = fcLogoLink;
                // The adapter's contextOrChecked must be an Activity. isUpdating sends the user to
                // the home page; otherwise the splash screen runs in sign-in mode.
                if (((InstallmentAdapter) this.target).isUpdating) {
                    Intent intent6 = new Intent((Context) ((InstallmentAdapter) this.target).contextOrChecked, AppHomePageActitvity.class);
                    // NEW_TASK combined with CLEAR_TASK empties the back stack, so no screen still
                    // holding the old center's data stays reachable.
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ((Context) ((InstallmentAdapter) this.target).contextOrChecked).startActivity(intent6);
                    ((Activity) ((InstallmentAdapter) this.target).contextOrChecked).finish();
                    return;
                }
                // The splash screen is started with isSignIn true so startup continues with the
                // newly saved center.
                Intent intent7 = new Intent((Context) ((InstallmentAdapter) this.target).contextOrChecked, SplashScreen.class);
                intent7.putExtra("isSignIn", true);
                intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((Context) ((InstallmentAdapter) this.target).contextOrChecked).startActivity(intent7);
                ((Activity) ((InstallmentAdapter) this.target).contextOrChecked).finish();
                return;
            case 16:
                // Same selection flow as the branch list above, but every value comes from the
                // tapped FCListDO. The logo preference is not written here.
                AppApplication.fitnessCenterInfo = null;
                AppConstants.email = "";
                int intValue9 = ((Integer) view.getTag()).intValue();
                synchronized (FitnessCenterConfig.class) {
                }
                // The center's payload is saved as APP_API_KEY, its locality as FC_BRANCH and its
                // title as FC_NAME, each mirrored into AppConstants.
                String payload = ((FCListDO) ((FitnessCenterAdapter) this.target).items.get(intValue9)).getPayload();
                ViewInflater.saveValue("APP_API_KEY", payload);
                AppConstants.selectedValue = payload;
                synchronized (FitnessCenterConfig.class) {
                }
                String fitnessLocality = ((FCListDO) ((FitnessCenterAdapter) this.target).items.get(intValue9)).getFitnessLocality();
                ViewInflater.saveValue("FC_BRANCH", fitnessLocality);
                AppConstants.address = fitnessLocality;
                synchronized (FitnessCenterConfig.class) {
                }
                String centerTitle = ((FCListDO) ((FitnessCenterAdapter) this.target).items.get(intValue9)).getTitle();
                ViewInflater.saveValue("FC_NAME", centerTitle);
                AppConstants.firstName = centerTitle;
                // showName chooses between going straight to the home page and restarting through
                // the splash screen. Either way the task is cleared and the adapter's context,
                // which must be an Activity, is finished.
                if (((FitnessCenterAdapter) this.target).showName) {
                    Intent intent8 = new Intent(((FitnessCenterAdapter) this.target).context, AppHomePageActitvity.class);
                    intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ((FitnessCenterAdapter) this.target).context.startActivity(intent8);
                    ((Activity) ((FitnessCenterAdapter) this.target).context).finish();
                    return;
                }
                Intent intent9 = new Intent(((FitnessCenterAdapter) this.target).context, SplashScreen.class);
                intent9.putExtra("isSignIn", true);
                intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((FitnessCenterAdapter) this.target).context.startActivity(intent9);
                ((Activity) ((FitnessCenterAdapter) this.target).context).finish();
                return;
        }
    }
}
