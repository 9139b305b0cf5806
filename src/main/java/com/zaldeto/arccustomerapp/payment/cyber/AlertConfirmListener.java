/*
 * Routes button clicks from alert dialogs raised on payment, diet, diary, community, course and
 * subscription screens through one listener type. A screen builds the listener with its own object
 * and an integer action id. onClick switches on that id, casts the stored object to the type that
 * case expects, and then closes a screen, launches another activity, returns a result to the
 * caller, or starts a network request. Some cases act only on the positive button and dismiss or
 * ignore the others, while some act on any button. Every id without a case of its own falls
 * through to a diet-item handler after the switch.
 */
package com.zaldeto.arccustomerapp.payment.cyber;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.payment.paytm.PaytmPaymentActivity;
import com.zaldeto.arccustomerapp.payment.phonepe.PhonePePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeCourseActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeEcommerceActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeEcommerceSubscribeActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMakeAppointmentSlotPaidActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMembershipPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.DemoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.ImageLoadTarget;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.ProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassBookClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.BitmapUploadTarget;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityFragment;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostImageDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.PostMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.DanceHomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.course.GiveExamActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.ProgramAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryCallback;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietDaysClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiCallback;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryPresenter;
import com.ydl.world88.R;

import retrofit2.Call;

/**
 * Dialog button listener shared by many screens; {@link #actionId} selects which dialog is handled
 * and {@link #target} is the object that dialog belongs to.
 */
public final class AlertConfirmListener implements DialogInterface.OnClickListener
{
    /**
     * Picks the branch in onClick. Values 0 to 28 each have a case that returns, so only values
     * outside that range reach the diet-item code after the switch.
     */
    public final int actionId;
    /**
     * Each case casts this to a different type, and some cases then cast nested fields such as
     * listener or holder. A target that does not match its actionId fails with ClassCastException
     * only when the button is clicked.
     */
    public final Object target;

    /**
     * The argument which is the DialogInterface button pressed. Branches that ignore it act on
     * whatever button is pressed.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int n = actionId;
        Object object = this.target;
        switch (n) {
            // A break here skips the numbered cases and runs the code after the switch. No
            // numbered case gets there, because each one returns.
            default: {
                break;
            }
            case 28: {
                // Any button reloads the default plan through a static method on DietPlanActivity,
                // using the activity held by the click listener.
                DietPlanActivity.loadDefaultPlan(((DietPlanClickListener)object).activity);
                return;
            }
            case 27: {
                // The dialog is dismissed first. The activity then starts a fresh copy of itself
                // and finishes the current one.
                dialogInterface.dismiss();
                DietDaysActivity dietDaysActivity = (DietDaysActivity)object;
                Intent intent = new Intent((Context)dietDaysActivity, DietDaysActivity.class);
                // Together with finish(), CLEAR_TOP and CLEAR_TASK relaunch the screen in
                // calorie-goal mode rather than stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The "screen" extra is the only data passed to the restarted DietDaysActivity.
                intent.putExtra("screen", "calorieGoal");
                dietDaysActivity.startActivity(intent);
                dietDaysActivity.finish();
                return;
            }
            case 26: {
                DietDaysActivity.loadDietPlan(((DietDaysClickListener)object).activity);
                return;
            }
            case 25: {
                // On the positive button the diet screen switches to its empty state. The target
                // is a DiaryMenuItemListener whose listener is a DietDaysClickListener that holds
                // the activity.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    DiaryMenuItemListener menuItemListener = (DiaryMenuItemListener)object;
                    DietDaysActivity activity = ((DietDaysClickListener)menuItemListener.listener).activity;
                    // Hides every view that shows plan content, so no earlier plan data stays on
                    // screen.
                    AppUiUtils.hideViews(new View[]{activity.headerDivider, activity.dietHeaderLayout, activity.dietRecyclerView, activity.earnedLayout, activity.otherImage, activity.noteText, activity.planPdfLabel});
                    View.OnClickListener listener = menuItemListener.listener;
                    // Shows the empty layout. The button check below depends on
                    // updateButtonVisibility having just recomputed the three plan buttons, so
                    // these two steps must stay in this order.
                    AppUiUtils.setViewsVisible(new View[]{((DietDaysClickListener)listener).activity.emptyLayout});
                    ((DietDaysClickListener)listener).activity.updateButtonVisibility();
                    // When all three plan buttons are gone, there is
                    // nothing the user can act on, so a plain message replaces the calculate-goal
                    // prompt.
                    if (((DietDaysClickListener)listener).activity.getPlanButton.getVisibility() == View.GONE && ((DietDaysClickListener)listener).activity.changePlanButton.getVisibility() == View.GONE && ((DietDaysClickListener)listener).activity.startTrackingButton.getVisibility() == View.GONE) {
                        AppUiUtils.hideViews(((DietDaysClickListener)listener).activity.emptyLabel);
                        ((DietDaysClickListener)listener).activity.calculateGoalLabel.setText("No diet plan assigned yet");
                    } else {
                        AppUiUtils.setViewsVisible(((DietDaysClickListener)listener).activity.emptyLabel);
                        DietDaysActivity dietDaysActivity = ((DietDaysClickListener)listener).activity;
                        dietDaysActivity.calculateGoalLabel.setText(dietDaysActivity.getResources().getString(R.string.lblCalculateGoal));
                    }
                    dialogInterface.dismiss();
                    return;
                }
                // Any other button only closes the dialog.
                dialogInterface.dismiss();
                return;
            }
            case 24: {
                // Anything other than the positive button closes the dialog and does nothing else.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    dialogInterface.dismiss();
                    return;
                }
                PostMenuItemListener postMenuItemListener = (PostMenuItemListener)object;
                // Walks from the post menu listener through its click listener's holder to the
                // adapter's listener, which is the DiaryListActivity that will receive the delete
                // result.
                DiaryCallback diaryCallback = (DiaryCallback) ((DashboardRecyclerAdapter)((HomeFeatureClickListener)postMenuItemListener.clickListener).holder).listener;
                String diaryId = ((Diary)postMenuItemListener.data).getDiaryId();
                DiaryListActivity diaryListActivity = (DiaryListActivity)diaryCallback;
                // The id is stored on the activity first, and the request below reads it back from
                // that field. The activity therefore holds the id of the diary being deleted while
                // the call runs.
                diaryListActivity.pendingDiaryId = diaryId;
                AppUiUtils.showPleaseWait(diaryListActivity);
                // A new presenter gets the activity as its view before the request, so
                // DiaryApiCallback can report back to that screen.
                DiaryPresenter presenter = new DiaryPresenter();
                presenter.view = diaryListActivity;
                String pendingDiaryId = diaryListActivity.pendingDiaryId;
                String authToken = AppConstants.selectedValue;
                // The delete runs asynchronously. onClick returns at once with the wait indicator
                // still showing, and the outcome arrives later through DiaryApiCallback.
                DiaryPresenter.diaryApi.deleteDairy(authToken, "application/x-www-form-urlencoded", pendingDiaryId)
                        .enqueue(new DiaryApiCallback(presenter, 2));
                return;
            }
            case 23: {
                // Same delete flow as the diary list case, but the id comes from the open
                // DiaryDetailsActivity itself rather than from a list item.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    DiaryDetailsActivity diaryDetailsActivity = (DiaryDetailsActivity)((DiaryMenuItemListener)object).listener;
                    diaryDetailsActivity.getClass();
                    AppUiUtils.showPleaseWait(diaryDetailsActivity);
                    DiaryPresenter presenter = new DiaryPresenter();
                    presenter.view = diaryDetailsActivity;
                    String diaryId = diaryDetailsActivity.diaryId;
                    String authToken = AppConstants.selectedValue;
                    DiaryPresenter.diaryApi.deleteDairy(authToken, "application/x-www-form-urlencoded", diaryId)
                            .enqueue(new DiaryApiCallback(presenter, 2));
                    return;
                }
                dialogInterface.dismiss();
                return;
            }
            case 22: {
                // Any button opens the memberships screen, using the context of the ProgramAdapter
                // that the dispatcher targets.
                ClickActionDispatcher dispatcher = (ClickActionDispatcher)object;
                Context context = ((ProgramAdapter)dispatcher.target).context;
                context.startActivity(new Intent(((ProgramAdapter)dispatcher.target).context, FCMembershipsActivity.class));
                return;
            }
            case 21: {
                // Only the positive button finishes the exam screen. Other buttons return without
                // calling dismiss here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((GiveExamActivity)object).finish();
                }
                return;
            }
            case 20: {
                DanceHomeFragment fragment = (DanceHomeFragment)object;
                FragmentActivity activity = fragment.getActivity();
                // The intent is kept in the fragment's launchIntent field, so it can be started
                // after the optional extra is added.
                fragment.launchIntent = new Intent(activity, NotificationsActivity.class);
                try {
                    // A count is passed only while the badge is shown.
                    if (fragment.notificationCountText.getVisibility() == View.VISIBLE) {
                        // Badge text " 5 " trims to "5" and is sent as newCount 5. Text that does
                        // not parse throws, the message is logged, and the notifications screen
                        // still opens without the extra.
                        fragment.launchIntent.putExtra("newCount", Integer.parseInt(fragment.notificationCountText.getText().toString().trim()));
                    }
                }
                catch (Exception exception) {
                    AppLogger.debug(exception.getLocalizedMessage());
                }
                fragment.startActivity(fragment.launchIntent);
                return;
            }
            case 19: {
                ((PostImageDetailsActivity)object).finish();
                return;
            }
            case 18: {
                ((BitmapUploadTarget)object).activity.finish();
                return;
            }
            case 17: {
                ((BitmapUploadTarget)object).activity.finish();
                return;
            }
            case 16: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    new CommunityService(((CommunityFragment)object).getActivity());
                    // uploadCall is a static field on CommunityService. A pending upload is
                    // cancelled and the field set to null, so a second confirmation finds nothing
                    // to cancel.
                    Call uploadCall = CommunityService.uploadCall;
                    if (uploadCall != null) {
                        uploadCall.cancel();
                        CommunityService.uploadCall = null;
                    }
                } else {
                    // Buttons other than positive only close the dialog and leave any upload
                    // running.
                    dialogInterface.dismiss();
                }
                return;
            }
            case 15: {
                // Any button opens the memberships screen from the context of the booking
                // listener's adapter.
                ClassBookClickListener classBookClickListener = (ClassBookClickListener)object;
                Context context = classBookClickListener.adapter.context;
                context.startActivity(new Intent(classBookClickListener.adapter.context, FCMembershipsActivity.class));
                return;
            }
            case 14: {
                // Only the positive button acts. The static subscriptionScreenOpened flag decides
                // whether the subscriptions screen is launched again.
                if (which != DialogInterface.BUTTON_POSITIVE) return;
                // Once the flag is true, later confirmations only close the child form and do not
                // open another subscriptions screen.
                if (AppApplication.subscriptionScreenOpened) {
                    AppApplication.subscriptionScreenOpened = true;
                    ((AddChildFormActivity)object).finish();
                    return;
                }
                AddChildFormActivity addChildFormActivity = (AddChildFormActivity)object;
                // The subscriptions screen opens first, then the flag is set and the form
                // finishes, so later confirmations take the branch above.
                addChildFormActivity.startActivity(new Intent(addChildFormActivity, UserSubscriptionsActivity.class));
                AppApplication.subscriptionScreenOpened = true;
                addChildFormActivity.finish();
                return;
            }
            case 13: {
                // The dialog is closed before the product details are reloaded, on any button.
                dialogInterface.dismiss();
                ((ProductDetailsActivity)object).loadProductDetails();
                return;
            }
            case 12: {
                CustomerInformationFormActivity formActivity = (CustomerInformationFormActivity)object;
                // pendingCount is set to 1 and then copied into the "status" extra, so the caller
                // receives result code 124 with status 1.
                formActivity.pendingCount = 1;
                Intent intent = new Intent();
                intent.putExtra("status", formActivity.pendingCount);
                formActivity.setResult(124, intent);
                formActivity.finish();
                return;
            }
            case 11: {
                ((CustomerInformationFormActivity)((ImageLoadTarget)object).target).finish();
                return;
            }
            case 10: {
                // Only the positive button opens the memberships screen from the home page.
                if (which != DialogInterface.BUTTON_POSITIVE) return;
                Context context = (AppHomePageActitvity)object;
                context.startActivity(new Intent(context, FCMembershipsActivity.class));
                return;
            }
            case 9: {
                // Logs the raw button value, for example -1 for positive and -2 for negative.
                AppLogger.info("int value is" + which);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    DemoActivity demoActivity = (DemoActivity)object;
                    demoActivity.getClass();
                }
                // Only the negative button gets past this line and shows the wait indicator on
                // DemoActivity.
                if (which != DialogInterface.BUTTON_NEGATIVE) return;
                DemoActivity demoActivity = (DemoActivity)object;
                demoActivity.getClass();
                AppUiUtils.showPleaseWait(demoActivity);
                return;
            }
            case 8: {
                // Cases 4 to 8 share one pattern: only the positive button calls onDialogConfirmed
                // on the matching Stripe payment activity, and other buttons return without
                // dismissing.
                if (which != DialogInterface.BUTTON_POSITIVE) return;
                ((YdlStripeMembershipPaymentActivity)object).onDialogConfirmed();
                return;
            }
            case 7: {
                if (which != DialogInterface.BUTTON_POSITIVE) return;
                ((YdlStripeMakeAppointmentSlotPaidActivity)object).onDialogConfirmed();
                return;
            }
            case 6: {
                if (which != DialogInterface.BUTTON_POSITIVE) return;
                ((YdlStripeEcommerceSubscribeActivity)object).onDialogConfirmed();
                return;
            }
            case 5: {
                if (which != DialogInterface.BUTTON_POSITIVE) return;
                ((YdlStripeEcommerceActivity)object).onDialogConfirmed();
                return;
            }
            case 4: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((YdlStripeCourseActivity)object).onDialogConfirmed();
                }
                return;
            }
            case 3: {
                // Cases 0 to 3 share one pattern for four payment activities. On any button, the
                // activity returns an intent with its transactionId and status 0 under result code
                // 7777, then finishes.
                Intent intent = new Intent();
                PhonePePaymentActivity activity = (PhonePePaymentActivity)object;
                intent.putExtra("transactionID", activity.transactionId);
                intent.putExtra("status", 0);
                activity.setResult(7777, intent);
                activity.finish();
                return;
            }
            case 2: {
                Intent intent = new Intent();
                PaytmPaymentActivity activity = (PaytmPaymentActivity)object;
                intent.putExtra("transactionID", activity.transactionId);
                intent.putExtra("status", 0);
                activity.setResult(7777, intent);
                activity.finish();
                return;
            }
            // Same result intent as the PhonePe and Paytm cases, built from the Forte activity's
            // transactionId.
            case 1: {
                Intent intent = new Intent();
                FortePaymentActivity activity = (FortePaymentActivity)object;
                intent.putExtra("transactionID", activity.transactionId);
                intent.putExtra("status", 0);
                activity.setResult(7777, intent);
                activity.finish();
                return;
            }
            case 0: {
                Intent intent = new Intent();
                // Same result intent, built from the CyberPaymentActivity's transactionId.
                CyberPaymentActivity activity = (CyberPaymentActivity)object;
                intent.putExtra("transactionID", activity.transactionId);
                intent.putExtra("status", 0);
                activity.setResult(7777, intent);
                activity.finish();
                return;
            }
        }
        // Reached only for ids outside 0 to 28. The positive button reports a selected diet item,
        // and any other button closes the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            CommentMenuItemListener commentMenuItemListener = (CommentMenuItemListener)object;
            // The menu listener's listener is a HomeFeatureClickListener whose holder is the
            // MultiTypeRecyclerAdapter, and that adapter's extra field holds the
            // DietItemActionListener.
            MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter)((HomeFeatureClickListener)commentMenuItemListener.listener).holder;
            DietItemActionListener actionListener = (DietItemActionListener)adapter.extra;
            String itemId = ((DietList)commentMenuItemListener.payload).getItemId();
            // Passes the menu's list position, a fixed 0 as the second argument, and the item id
            // read from the DietList payload.
            actionListener.onMealItemSelected(commentMenuItemListener.position, 0, itemId);
        } else {
            dialogInterface.dismiss();
        }
    }

    /**
     * Stores the target and id as given. Nothing is checked here, so a wrong pairing shows up only
     * as a cast failure when the dialog is clicked.
     */
    public AlertConfirmListener(Object object, int n) {
        this.actionId = n;
        this.target = object;
    }
}
