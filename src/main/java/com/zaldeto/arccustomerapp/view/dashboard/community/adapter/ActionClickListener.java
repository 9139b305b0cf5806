/*
 * Routes a click from several different list adapters to the matching screen action, chosen by an
 * integer code fixed at construction. Each code expects one specific adapter type in source and
 * casts to it, so a listener built with a mismatched adapter and code throws ClassCastException on
 * click. The bound index picks the row from the adapter's own list, and some codes also read an
 * Integer tag from the clicked view. Codes 0 to 4 open a post's image details, apply a diet type,
 * pick a workout plan, confirm cancelling a session request, or start trainer feedback; any other
 * code does nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesstools.DietTypeDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostImageDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.DietTypeSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.DietTypeListSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.DaysBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.RejectRequestListener;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.RequestLogAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.CheckoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.SessionFeedbackCustomFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSheetFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSheetListener;
import com.hbb20.CountryCodePicker;
import com.razorpay.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects which of the five switch cases onClick runs; each case states the adapter type it
     * needs.
     */
    public final int actionType;
    public final RecyclerView.Adapter source;
    /**
     * Row position captured when the listener was bound; used to read the adapter's list and not
     * refreshed if rows later move.
     */
    public final int index;
    public ActionClickListener(RecyclerView.Adapter source, int index, int what) {
        this.actionType = what;
        this.source = source;
        this.index = index;
    }
    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        int index = this.index;
        RecyclerView.Adapter eventSource = this.source;
        switch (actionType) {
            // The view tag stored under the R.string.app_name key gives the image position, sent
            // as a string extra, while index selects the post, passed as a Serializable extra. The
            // intent is kept on the adapter before the activity starts.
            case 0: {
                int postIndex = (Integer) view.getTag(R.string.app_name);
                CommunityPostAdapter adapter = (CommunityPostAdapter) eventSource;
                adapter.intent = new Intent(adapter.context, PostImageDetailsActivity.class);
                adapter.intent.putExtra("postData", (Serializable) adapter.posts.get(index));
                adapter.intent.putExtra("postPosition", String.valueOf(postIndex));
                Context context = adapter.context;
                context.startActivity(adapter.intent);
                return;
            }
            case 1: {
                int itemPosition = (Integer) view.getTag();
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) eventSource;
                // A "Custom" diet type, compared ignoring case, opens a sheet for entering values
                // instead of applying preset percentages.
                if (((DietTypeDO) ((ArrayList) multiViewAdapter.items).get(index)).getDietType().equalsIgnoreCase("Custom")) {
                    MacrosCalculatorActivity activity = (MacrosCalculatorActivity) ((DietTypeListSheet) multiViewAdapter.extra).listener;
                    // Throws NullPointerException here if the sheet's listener is null, before any
                    // sheet is shown.
                    activity.getClass();
                    try {
                        new DietTypeSheet().show(activity.getSupportFragmentManager(), "");
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } else {
                    MacrosCalculatorActivity activity = (MacrosCalculatorActivity) ((DietTypeListSheet) multiViewAdapter.extra).listener;
                    // This branch reads the activity's own dietTypes list at the tag position, not
                    // the adapter's items at index, so both lists must share the same order.
                    ArrayList list = activity.dietTypes;
                    try {
                        // A non-empty type copies its carbs, fat and protein percentages into the
                        // activity and recomputes grams; a null or empty type shows "Select" and
                        // clears the macros. Any exception, such as a tag past the end of the
                        // list, is only logged.
                        if (((DietTypeDO) list.get(itemPosition)).getDietType() != null && !((DietTypeDO) list.get(itemPosition)).getDietType().equalsIgnoreCase("")) {
                            activity.dietTypeText.setText(((DietTypeDO) list.get(itemPosition)).getDietType());
                            activity.carbsPercent = ((DietTypeDO) list.get(itemPosition)).getCarbs();
                            activity.fatsPercent = ((DietTypeDO) list.get(itemPosition)).getFat();
                            activity.proteinPercent = ((DietTypeDO) list.get(itemPosition)).getProtein();
                            activity.updateMacroGrams();
                        } else {
                            activity.dietTypeText.setText("Select");
                            activity.resetMacros();
                        }
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }
                ((DietTypeListSheet) multiViewAdapter.extra).dismiss();
                return;
            }
            case 2: {
                ((Integer) view.getTag()).intValue();
                // The tag value read above is discarded, though a missing or non-Integer tag still
                // throws there; the plan itself comes from index.
                PlansAdapter planAdapter = (PlansAdapter) eventSource;
                PlansActivity plansActivity = planAdapter.activity;
                List list = planAdapter.plans;
                // planId is set on the activity before the sheet is shown. The days-per-week
                // string becomes the sheet's count, so "3" gives 3, and a non-numeric value throws
                // NumberFormatException.
                plansActivity.planId = ((WOPlansDO) list.get(index)).getWorkoutPlanId();
                DaysBottomSheet.newInstance(Integer.parseInt(((WOPlansDO) list.get(index)).getWorkoutPlanDaysInAWeek())).show(planAdapter.activity.getSupportFragmentManager(), "DAYS_SHEET");
                return;
            }
            case 3: {
                // Only asks for confirmation; RejectRequestListener is given this listener and the
                // clicked view to act on the dialog's answer.
                AppUiUtils.showConfirmDialogCancelable(((RequestLogAdapter) eventSource).context, "Are you sure want to cancel the session Request?", "Cancel", "Yes", "No", new RejectRequestListener(this, view), true, false);
                return;
            }
            case 4: {
                ((Integer) view.getTag()).intValue();
                ListAdapter listAdapter = (ListAdapter) eventSource;
                // The sheet's listener must be the checkout activity; its check-in id and the
                // row's trainer user id become extras for the feedback form, and the sheet is
                // dismissed after the form starts.
                TrainerSheetFragment trainerSheetFragment = (TrainerSheetFragment) listAdapter.host;
                TrainerSheetListener trainerSheetListener = trainerSheetFragment.listener;
                String trainerUserId = ((LiveTrainerDO) listAdapter.items.get(index)).getTrainerUserId();
                CheckoutActivity checkoutActivity = (CheckoutActivity) trainerSheetListener;
                checkoutActivity.getClass();
                Intent intent = new Intent(checkoutActivity, SessionFeedbackCustomFormActivity.class);
                intent.putExtra("checkInId", checkoutActivity.checkInID);
                intent.putExtra("trainerUserId", trainerUserId);
                checkoutActivity.startActivity(intent);
                trainerSheetFragment.dismiss();
                return;
            }
        }
    }
}
