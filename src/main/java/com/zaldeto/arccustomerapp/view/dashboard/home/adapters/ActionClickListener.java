/*
 * Routes clicks from many screens and adapters through one View.OnClickListener: the constructor
 * fixes a target object and an integer action type, and onClick switches on that type, casts
 * target to the one host class that branch expects and reads that host's fields. Most list
 * branches read the clicked view's tag as an Integer row index into the host's items, then start
 * an Activity with extras, call back into the host, or show a dialog. Link rows share one pattern:
 * known tab tokens go to the host's listener through writeEntry, and other links become an Intent
 * from AppUiUtils.getIntentForScreen, started only when non-null. Action type 25 hands off to
 * handleSettingsItemClick, which maps the clicked settings label to a destination screen. Dialogs
 * built here get this instance back through ChoiceCallback, DialogActionListener or
 * DialogChoiceListener, together with a numeric code.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionInstallmentDO;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.zaldeto.arccustomerapp.model.home.LiveSessionDO;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.zaldeto.arccustomerapp.model.home.OfferProductList;
import com.zaldeto.arccustomerapp.model.home.VideoQualityDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.model.profile.MeasurementImageDO;
import com.zaldeto.arccustomerapp.model.profile.NotificationsDO;
import com.zaldeto.arccustomerapp.model.profile.SessionStatsDO;
import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;
import com.zaldeto.arccustomerapp.payment.YDLPaymentActivity;
import com.zaldeto.arccustomerapp.payment.cyber.CyberPaymentActivity;
import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMembershipPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.ChoiceCallback;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.TimelinePostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.VfnProgramActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseContentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryCalenderActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCRulesNoticesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainersListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderTimeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet.BodyTemperatureSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.DaysSelectionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.ReminderDaysSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.BodyPartFilterDialog;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PTSubscriptionDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PtSubscriptionSessionListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.DurationViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.ItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.settings.AboutUsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ChangePasswordActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.DialogChoiceListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.InstallmentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionCategoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.QualityBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shared click listener; the action type selects which screen's click is handled on the target object.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch. Each value expects target to be one specific class, so a value
     * paired with the wrong target fails with a ClassCastException on the first cast. Any value
     * outside 0 to 28 falls to the default branch, which handles a video-quality pick.
     */
    public final int actionType;
    /**
     * The host whose fields each branch reads: an adapter, a view holder, a bottom sheet or an
     * Activity, depending on actionType. It is held for the life of this listener, and every
     * branch casts it before use.
     */
    public final Object target;

    /**
     * Both values are final, so one instance always handles the same action for the same host.
     * Row-specific data comes from the clicked view's tag, not from this object, which lets one
     * listener be shared by every row of a list.
     */
    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    /**
     * Handles action type 25. The settings list's row label, not a fixed id, decides the
     * destination, so renaming a label in the adapter's data changes which case runs.
     */
    private void handleSettingsItemClick(View view) {
        // The row position must be stored as an Integer tag on the clicked view. A missing tag
        // fails on unboxing with a NullPointerException, and an index past the list end throws
        // from get.
        int intValue = (Integer) view.getTag();
        // In this branch the adapter's items must be a List of String labels and its extra must be
        // a Context used to start every screen.
        MultiTypeRecyclerAdapter host = (MultiTypeRecyclerAdapter) target;
        String selectedItemText = ((List<String>) host.items).get(intValue);
        // Every case starts its Activity from this Context, so a non-Activity context is
        // acceptable except for "Refresh App", which casts it to Activity.
        Context context = (Context) host.extra;
        // A String switch matches with equals, so it is case-sensitive and exact. Any label not
        // listed, including a spelling variant, falls to the default logout confirmation.
        switch (selectedItemText) {
            case "Fitness Center Info":
                Intent indent = new Intent(context, FCInfoActivity.class);
                context.startActivity(indent);
                break;
            // "About Us" opens the same fitness-center info screen as "Fitness Center Info";
            // AboutUsActivity is not started from this list.
            case "About Us":
                Intent fcIntent = new Intent(context, FCInfoActivity.class);
                context.startActivity(fcIntent);
                break;
            // Four labels share one destination. The "from" extra set to "Settings" tells the
            // subscriptions screen which entry point opened it.
            case "Subscriptions":
            case "My Subscriptions":
            case "My Champion Subscriptions":
            case "My Services":
                Intent subscriptionIntent = new Intent(context, UserSubscriptionsActivity.class);
                subscriptionIntent.putExtra("from", "Settings");
                context.startActivity(subscriptionIntent);
                break;
            case "Meals Order History":
            case "Order History":
                context.startActivity(new Intent(context, OrderHistoryCalenderActivity.class));
                break;
            // Three labels open the medical history screen with an empty "Type" extra.
            case "Medical History":
            case "Wellness Profile":
            case "Acting Details":
                Intent medicalHistoryIntent = new Intent(context, MedicalHistoryActivity.class);
                medicalHistoryIntent.putExtra("Type", "");
                context.startActivity(medicalHistoryIntent);
                break;
            // The "screen" extra value "settingAdapter" is the same marker passed to the diet and
            // workout screens below.
            case "Body Measurements":
                Intent measureIntent = new Intent(context, MeasurementsListActivity.class);
                measureIntent.putExtra("screen", "settingAdapter");
                context.startActivity(measureIntent);
                break;
            case "My Diet Plan":
                Intent dietIntent;
                // The showDietPlanPdfScreen flag picks the PDF diet screen over the structured diet plan; both
                // receive the same "screen" extra.
                if (AppApplication.showDietPlanPdfScreen) {
                    dietIntent = new Intent(context, DietPdfActivity.class);
                } else {
                    dietIntent = new Intent(context, DietPlanActivity.class);
                }
                dietIntent.putExtra("screen", "settingAdapter");
                context.startActivity(dietIntent);
                break;
            case "My Workout Plan":
                Intent workoutIntent = new Intent(context, WorkoutDaysActivity.class);
                // The workout screen is keyed by the check-in id held in AppApplication.pendingText.
                workoutIntent.putExtra("checkInID", AppApplication.pendingText);
                workoutIntent.putExtra("makeSilentCall", true);
                workoutIntent.putExtra("screenType", "settingAdapter");
                context.startActivity(workoutIntent);
                break;
            // Three labels open the rules screen with type "RULES"; "Notices" uses the same
            // Activity with type "NOTICES".
            case "Studio Etiquttes":
            case "FAQs":
            case "Rules":
                Intent rulesNoticesIntent = new Intent(context, FCRulesNoticesActivity.class);
                rulesNoticesIntent.putExtra("type", "RULES");
                context.startActivity(rulesNoticesIntent);
                break;
            case "Notices":
                Intent notifyIntent = new Intent(context, FCRulesNoticesActivity.class);
                notifyIntent.putExtra("type", "NOTICES");
                context.startActivity(notifyIntent);
                break;
            case "My Courses":
                Intent myCoursesIntent;
                // A SHOW_OWN_PROGRAM resource equal to "0", in any letter case, picks the course
                // list; any other value, such as "1", picks the program screen.
                if(context.getResources().getString(R.string.SHOW_OWN_PROGRAM).equalsIgnoreCase("0")) {
                    myCoursesIntent = new Intent(context, CourseListActivity.class);
                } else {
                    myCoursesIntent = new Intent(context, VfnProgramActivity.class);
                }
                context.startActivity(myCoursesIntent);
                break;
            case "View My Profile":
                Intent profileIntent = new Intent(context, CommunityProfileActivity.class);
                // The profile shown is the signed-in user's, read from preferences under USER_ID,
                // with an empty string when the key is absent.
                profileIntent.putExtra("profileUserId", AppPreferences.getInstance().getString("USER_ID", ""));
                profileIntent.putExtra("profileUserType", "Customer");
                context.startActivity(profileIntent);
                break;
            case "Change Password":
                Intent ChangePasswordIntent = new Intent(context, ChangePasswordActivity.class);
                context.startActivity(ChangePasswordIntent);
                break;
            case "My Timeline":
                Intent timelineIntent = new Intent(context, TimelinePostActivity.class);
                context.startActivity(timelineIntent);
                break;
            case "Notifications":
                Intent notificationsIntent = new Intent(context, NotificationsActivity.class);
                context.startActivity(notificationsIntent);
                break;
            case "Change Trainer":
                Intent trainerIntent = new Intent(context, FCListingActivity.class);
                // The listing screen gets goToHome set to true, so it can tell that it was opened
                // to change the trainer rather than during first setup.
                trainerIntent.putExtra("goToHome", true);
                context.startActivity(trainerIntent);
                break;
            case "Terms & Conditions":
                System.out.println("INSIDE TERMS AND CONDITIONS");
                Intent webIntent = new Intent(context, ArcWebViewActivity.class);
                // The default link comes from resources. The package checks below replace the
                // "url" extra for specific builds, and the last putExtra wins. AppApplication.packageName
                // must be non-null here.
                webIntent.putExtra("url", context.getResources().getString(R.string.TERMS_AND_CONDITIONS_LINK));
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ourfit")) {
                    webIntent.putExtra("url", "https://app-vendor.example/partner_privacy_policy.php");
                }

                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dietclinic")) {

                    webIntent.putExtra("url", "https://www.wellness-partner.example/terms-and-conditions/");
                }
                webIntent.putExtra("screenTitle", "Terms and Privacy Policy");
                context.startActivity(webIntent);
                break;
            // The privacy link starts from the resource value, and a single package name replaces
            // it; every other build keeps the resource link. The package check, like the one for
            // terms, needs AppApplication.packageName to be non-null.
            case "Privacy Policy":
                Intent webIntent2 = new Intent(context, ArcWebViewActivity.class);
                webIntent2.putExtra("url", context.getResources().getString(R.string.PRIVACY_POLICY_LINK));
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dietclinic")) {

                    webIntent2.putExtra("url", "https://www.wellness-partner.example/privacy-policy/");
                }
                webIntent2.putExtra("screenTitle", "Privacy Policy");
                context.startActivity(webIntent2);
                break;
            case "Feedback or Complaints":
            case "Write Us":
                Intent feedbackIntent = new Intent(context, FeedbackActivity.class);
                context.startActivity(feedbackIntent);
                break;

            case "Contact":
            case "Contact Us":
                // When isFitnessCenterApp is set, host.owner must be a List of email addresses. More than one
                // address shows a picker; exactly one composes mail directly. An empty list does
                // nothing.
                if (AppApplication.isFitnessCenterApp) {
                    if (((List<String>) host.owner).size() > 1) {

                        // The picker builder is created with the settings context and shown with
                        // show(). The choice goes through ChoiceCallback code 11, which receives the
                        // same types array that is displayed.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Email");
                        String[] types = ((List<String>) host.owner).toArray(new String[((List<String>) host.owner).size()]);

                        builder.setItems(types,
                                new ChoiceCallback(11, this, types));
                        builder.show();
                    } else if (!((List<String>) host.owner).isEmpty()) {
                        // The list has exactly one address on this path, so index 0 is that
                        // address.
                        String[] emailAddress = ((List<String>) host.owner).toArray(new String[((List<String>) host.owner).size()]);
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        // A bare mailto: URI with ACTION_SENDTO offers only apps that handle mail;
                        // the recipient goes in EXTRA_EMAIL rather than in the URI.
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress[0]});
                        context.startActivity(Intent.createChooser(intent, "Send mail"));
                    }
                } else {
                    Intent contactIntent = new Intent(context, ContactActivity.class);
                    context.startActivity(contactIntent);
                }
                break;
            // The share text is the formatted lbl_share_app_msg string followed by a space and a
            // link.
            case "Share this App":
                String shareAppLink = context.getResources().getString(R.string.lbl_share_app_link);
                // An empty lbl_share_app_link resource falls back to a store details address built
                // from the running package name. For package a.b the link ends in id=a.b.
                if (shareAppLink.equals("")) {
                    shareAppLink = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                }
                // The message format gets the app_name string, resolved through the payment
                // library's R class, as its single argument.
                String shareText = context.getString(R.string.lbl_share_app_msg,
                        context.getResources().getString(com.razorpay.R.string.app_name)) + " " + shareAppLink;
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                context.startActivity(Intent.createChooser(sendIntent, "Share App"));
                break;
            case "Review this App":
                final String appPackageName = context.getPackageName(); // package name of the app
                // The market: scheme is tried first. If no installed app handles it, startActivity
                // throws ActivityNotFoundException and the catch opens the same details page over
                // https in a browser.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            // Five wording variants of the coach label all open one trainer profile screen.
            case "View My Coach":
            case "View My Trainer":
            case "View My Instructor":
            case "View My Professional":
            case "View My Wellness Coach":
                Intent trainerInfoIntent = new Intent(context, TrainerProfileActivity.class);
                // The trainer id comes from the global AppApplication.otTrainerId, not from the list row.
                trainerInfoIntent.putExtra("TrainerId", AppApplication.otTrainerId);
                context.startActivity(trainerInfoIntent);
                break;
            case "Return & Refunds":
                Intent returnIntent = new Intent(context, ArcWebViewActivity.class);
                returnIntent.putExtra("url", context.getResources().getString(R.string.RETURN_AND_REFUNDS_LINK));
                returnIntent.putExtra("screenTitle", "Return & Refunds");
                context.startActivity(returnIntent);
                break;
            case "Refresh App":
                Intent splashScreenIntent = new Intent(context, SplashScreen.class);
                splashScreenIntent.putExtra("isSignIn", true);
                // NEW_TASK together with CLEAR_TASK removes every existing Activity in the task
                // before the splash screen starts, and isSignIn set to true is passed along to it.
                splashScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(splashScreenIntent);
                ((Activity) context).finish();
                // The finish call just above casts the settings context to Activity, so this case
                // needs an Activity context; another Context type throws ClassCastException after
                // the splash screen has already been started.
                break;
            // The disclaimer address is fixed in code and is not read from resources, unlike the
            // terms, privacy and refunds links.
            case "Disclaimer":
                Intent disclaimerIntent = new Intent(context, ArcWebViewActivity.class);
                disclaimerIntent.putExtra("url", "https://www.wellness-partner.example/disclaimer/");
                disclaimerIntent.putExtra("screenTitle", "Disclaimer");
                context.startActivity(disclaimerIntent);
                break;
            default:
                // Any unmatched label ends here, so the logout entry needs no case of its own. The
                // confirm dialog hands this listener to DialogActionListener with code 22.
                AppUiUtils.showConfirmDialog(context, "Are you sure?", "Logout", "YES", "NO", new DialogActionListener(this, 22));
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        // Most branches read view.getTag() as the Integer row position. Action types 6, 7, 9, 11,
        // 12, 13, 15, 16, 17, 18, 23, 24 and 26 use the host's own fields instead of a tag.
        switch (actionType) {
            case 0: {
                // Home feed notification row: the host's items entry at the tagged position must
                // be a Notifications object.
                int position = (Integer) view.getTag();
                HomeFeedAdapter host = (HomeFeedAdapter) target;
                Notifications data = (Notifications) host.items.get(position);
                String urlToOpen = data.getLink();
                // A null or empty link makes the click do nothing.
                if (urlToOpen != null && !urlToOpen.equalsIgnoreCase("")) {
                    // These ten tokens select in-app tabs rather than screens. They go to the
                    // adapter's listener through writeEntry with the link id and never reach
                    // getIntentForScreen.
                    if (urlToOpen.equalsIgnoreCase("COMMUNITY_TAB") || urlToOpen.equalsIgnoreCase("PT_TAB")
                            || urlToOpen.equalsIgnoreCase("SERVICE_TAB") || urlToOpen.equalsIgnoreCase("COACH_TAB")
                            || urlToOpen.equalsIgnoreCase("SHOP_TAB") || urlToOpen.equalsIgnoreCase("PLANS_TAB")
                            || urlToOpen.equalsIgnoreCase("TESTIMONIALS_TAB") || urlToOpen.equalsIgnoreCase("HOW_IT_STARTS_TAB")
                            || urlToOpen.equalsIgnoreCase("FREE_TRIAL") || urlToOpen.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                        ((HomeFeedAdapter) target).listener.writeEntry(urlToOpen, data.getLinkId());
                    } else {
                        // Other links are resolved by AppUiUtils.getIntentForScreen from the link,
                        // link id, sub id and user type, with an empty WebLinkDO. A null result
                        // means no matching screen, and the click is dropped.
                        Intent intentToOpen = AppUiUtils.getIntentForScreen(host.context, urlToOpen,
                                data.getLinkId(), data.getLinkSubId(), data.getCustomerUserType(), new WebLinkDO(), "");
                        if (intentToOpen != null) {
                            host.context.startActivity(intentToOpen);
                        }
                    }
                }
                return;
            }
            // Blog card in the home feed. Here the link token is the blog's type, and the blog id
            // and category are passed as the id and sub id.
            case 1: {
                int feedPosition = (Integer) view.getTag();
                HomeFeedAdapter host1 = (HomeFeedAdapter) target;
                BlogsDO blogData = (BlogsDO) host1.items.get(feedPosition);
                String linkToOpen = blogData.getType();
                // Unlike action types 0 and 2, only six tab tokens are recognised here. A blog
                // typed PLANS_TAB or FREE_TRIAL goes straight to getIntentForScreen.
                if(linkToOpen != null && !linkToOpen.equalsIgnoreCase("")) {
                    WebLinkDO webLinkDO = new WebLinkDO();
                    // For these tokens writeEntry gets an empty id. Because the intent lookup
                    // below sits outside this if/else, the same token is then also passed to
                    // getIntentForScreen and started if it resolves.
                    if(linkToOpen.equalsIgnoreCase("COMMUNITY_TAB") || linkToOpen.equalsIgnoreCase("PT_TAB")
                            || linkToOpen.equalsIgnoreCase("SERVICE_TAB") || linkToOpen.equalsIgnoreCase("COACH_TAB")
                            || linkToOpen.equalsIgnoreCase("SHOP_TAB") || linkToOpen.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                        ((HomeFeedAdapter) target).listener.writeEntry(linkToOpen, "");
                    } else if(linkToOpen.equalsIgnoreCase("WEB")) {
                        // Only the WEB type fills the WebLinkDO with the blog's URL, body, titles,
                        // append data and external flag; every other type passes an empty one.
                        webLinkDO.setBlogId(blogData.getBlogId());
                        webLinkDO.setWebURL(blogData.getWebURL());
                        webLinkDO.setBlogBody(blogData.getBlogBody());
                        webLinkDO.setBlogTitle(blogData.getBlogTitle());
                        webLinkDO.setBlogSubTitle(blogData.getBlogSubTitle());
                        webLinkDO.setAppendData(blogData.getAppendData());
                        webLinkDO.setIsExternalLink(blogData.getIsExternalLink());
                    }
                    Intent intentToOpen = AppUiUtils.getIntentForScreen(host1.context, linkToOpen,
                            blogData.getBlogId(), blogData.getCategory(), blogData.getCustomerUserType(), webLinkDO, "");
                    if (intentToOpen != null) {
                        host1.context.startActivity(intentToOpen);
                    }
                }
                return;
            }
            // Same routing as action type 0, but for NotificationAdapter, whose callback field is
            // actionHandler rather than listener.
            case 2: {
                int notificationPosition = (Integer) view.getTag();
                NotificationAdapter host2 = (NotificationAdapter) target;
                Notifications data1 = (Notifications) host2.items.get(notificationPosition);
                String linkToOpen1 = data1.getLink();
                if(linkToOpen1 != null && !linkToOpen1.equalsIgnoreCase("")) {
                    if(linkToOpen1.equalsIgnoreCase("COMMUNITY_TAB") || linkToOpen1.equalsIgnoreCase("PT_TAB")
                            || linkToOpen1.equalsIgnoreCase("SERVICE_TAB") || linkToOpen1.equalsIgnoreCase("COACH_TAB")
                            || linkToOpen1.equalsIgnoreCase("SHOP_TAB") || linkToOpen1.equalsIgnoreCase("PLANS_TAB")
                            || linkToOpen1.equalsIgnoreCase("TESTIMONIALS_TAB") || linkToOpen1.equalsIgnoreCase("HOW_IT_STARTS_TAB")
                            || linkToOpen1.equalsIgnoreCase("FREE_TRIAL") || linkToOpen1.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                        ((NotificationAdapter) target).actionHandler.writeEntry(linkToOpen1, data1.getLinkId());
                    } else {
                        Intent intentToOpen = AppUiUtils.getIntentForScreen(host2.context, linkToOpen1,
                                data1.getLinkId(), data1.getLinkSubId(), data1.getCustomerUserType(), new WebLinkDO(), "");
                        if (intentToOpen != null) {
                            host2.context.startActivity(intentToOpen);
                        }
                    }
                }
                return;
            }
            // Live session row: opens the trainer profile for the session's trainer id, so the
            // items entry at the tag position must be a LiveSessionDO.
            case 3: {
                int position2 = (Integer) view.getTag();
                HomeAdapter host3 = (HomeAdapter) target;
                Intent trainerIntent = new Intent(host3.context, TrainerProfileActivity.class);
                trainerIntent.putExtra("TrainerId", ((LiveSessionDO) host3.items.get(position2)).getTrainerId());
                host3.context.startActivity(trainerIntent);
                return;
            }
            // Offer or product list row. A WEB link copies the item's id, URL, body, titles and
            // flags into the WebLinkDO before the lookup.
            case 4: {
                int position3 = (Integer) view.getTag();
                HomeListAdapter host4 = (HomeListAdapter) target;
                OfferProductList listData = (OfferProductList) host4.items.get(position3);
                String linkToOpen2 = listData.getLink();
                if(linkToOpen2 != null && !linkToOpen2.equalsIgnoreCase("")) {
                    WebLinkDO webLinkDO = new WebLinkDO();
                    // COMMUNITY_TAB gets no special handling here: the WebLinkDO stays empty and
                    // the token still goes to getIntentForScreen like any other link.
                    if(linkToOpen2.equalsIgnoreCase("COMMUNITY_TAB")) {
                    } else if(linkToOpen2.equalsIgnoreCase("WEB")) {
                        webLinkDO.setBlogId(listData.getId());
                        webLinkDO.setWebURL(listData.getWebUrl());
                        webLinkDO.setBlogBody(listData.getBody());
                        webLinkDO.setBlogTitle(listData.getTitle());
                        webLinkDO.setBlogSubTitle(listData.getSubTitle());
                        webLinkDO.setAppendData(listData.getAppendData());
                        webLinkDO.setIsExternalLink(listData.getIsExternalLink());
                    }
                    // The item's own id is passed as the link id, next to its link sub id and user
                    // type.
                    Intent intentToOpen = AppUiUtils.getIntentForScreen(host4.context, linkToOpen2, listData.getId(), listData.getLinkSubId(),
                            listData.getCustomerUserType(), webLinkDO, "");
                    if (intentToOpen != null) {
                        host4.context.startActivity(intentToOpen);
                    }
                }
                return;
            }
            // Subscription category row: opens the memberships screen for the tapped category,
            // with isFromSignUp always false on this path.
            case 5: {
                int position4 = (Integer) view.getTag();
                MultiTypeRecyclerAdapter host5 = (MultiTypeRecyclerAdapter) target;
                // The adapter's extra must be the Context, and owner must be the trainer id
                // String; a non-String owner throws ClassCastException.
                Intent membershipIntent = new Intent((Context) host5.extra, FCMembershipsActivity.class);
                membershipIntent.putExtra("categoryId", ((List<SubscriptionCategoryDO>) host5.items).get(position4).getId()); //Category Id
                membershipIntent.putExtra("trainerId", (String) host5.owner); //trainer ID
                membershipIntent.putExtra("isFromSignUp", false);
                ((Context) host5.extra).startActivity(membershipIntent);
                return;
            }
            // Weight entry row: asks for a cancellable delete confirmation.
            // WeightDeleteClickListener receives this listener and the clicked view, so deletion
            // happens only after the user confirms.
            case 6:
                AppUiUtils.showConfirmDialogCancelable(((WeightListAdapter) target).context, "Are you sure?", "Delete",
                        "Yes", "No", new WeightDeleteClickListener(this, view), true, false);
                return;
            // Body temperature sheet confirm button: the input must report a length of at least 2.
            // For example "98" is accepted and "9" shows the inline error.
            case 7: {
                BodyTemperatureSheet host7 = (BodyTemperatureSheet) target;
                if (ViewInflater.getTextLength(host7.temperatureInput) >= 2) {
                    AppUiUtils.hideKeyboard(host7.getContext(), host7.mainContainer);
                    // The trimmed text is passed to the sheet's listener only after the keyboard
                    // is hidden, and the sheet is dismissed last so its views are still in place
                    // while they are used.
                    host7.listener.onTemperatureEntered(host7.temperatureInput.getText().toString().trim());
                    host7.dismiss();
                } else {
                    host7.temperatureInput.setError("Enter valid body temperature!");
                }
                return;
            }
            // Reminder day picker row: the tag indexes the ListAdapter's items, and each item must
            // be an AppFilterDO whose title is the day label.
            case 8: {
                int day = (Integer) view.getTag();
                ListAdapter host8 = (ListAdapter) target;
                // The ListAdapter's host must be the ReminderDaysSheet, and that sheet's listener
                // must be the WeightListsActivity, because its fragment manager is used to show
                // the time picker.
                DaysSelectionCallback listener = ((ReminderDaysSheet) host8.host).listener;
                String day1 = ((AppFilterDO) host8.items.get(day)).getTitle();
                WeightListsActivity host9 = (WeightListsActivity) listener;
                // The chosen day is stored under LOG_WEIGHT_REMINDER_DAY before the time picker
                // opens, so the picker can pair it with the time.
                AppPreferences.getInstance().putString("LOG_WEIGHT_REMINDER_DAY", day1);
                DialogFragment timePicker = new ReminderTimeBottomSheet();
                // reminderType is a static field on ReminderTimeBottomSheet and is shared by every
                // instance, so it is set here before show is called.
                ReminderTimeBottomSheet.reminderType = "logWeightReminder";
                // The picker is made non-cancellable and shown before the day sheet is dismissed.
                timePicker.setCancelable(false);
                timePicker.show(host9.getSupportFragmentManager(), "");
                ((ReminderDaysSheet) host8.host).dismiss();
                return;
            }
            // Re-sends the weight request from the activity's stored request type, page number,
            // inputs and measurement id; nothing is read from the clicked view.
            case 9: {
                WeightListsActivity host8 = (WeightListsActivity) target;
                host8.handleWeightRequest(host8.requestType, host8.pageNumber, host8.weightInput, host8.notesInput, host8.measurementId);
                return;
            }
            // Body part filter row: flips the tapped BodyPartDO's selected flag.
            case 10: {
                int position5 = (Integer) view.getTag();
                ListAdapter host10 = (ListAdapter) target;
                ((BodyPartDO) host10.items.get(position5)).setBodyPartSelected(!((BodyPartDO) host10.items.get(position5)).isBodyPartSelected());
                ((BodyPartFilterDialog) (host10.host)).bodyPartList.getAdapter().notifyDataSetChanged();
                // The whole list is refreshed through the dialog's bodyPartList adapter, not only
                // the tapped row, so the change is redrawn.
                return;
            }
            // Reloads the subscription details for the id the activity already holds.
            case 11: {
                PTSubscriptionDetailsActivity host11 = (PTSubscriptionDetailsActivity) target;
                host11.loadSubscriptionDetails(host11.subscriptionId);
                return;
            }
            // Closes the personal training screen.
            case 12:
                ((PersonalTrainingActivity) target).finish();
                return;
            // Reloads the session list using the activity's current session type and subscription
            // id.
            case 13: {
                PtSubscriptionSessionListActivity host13 = (PtSubscriptionSessionListActivity) target;
                host13.loadSessionList(host13.sessionType, host13.subscriptionId);
                return;
            }
            // Opens subscription details with the tapped row's object passed whole as the
            // subscriptionData extra. The item must implement Serializable, or the cast throws
            // ClassCastException.
            case 14: {
                int position6 = (Integer) view.getTag();
                CampaignAdapter host14 = (CampaignAdapter) target;
                Intent sessionIntent = new Intent(host14.context, PTSubscriptionDetailsActivity.class);
                sessionIntent.putExtra("subscriptionData", (Serializable) host14.items.get(position6));
                host14.context.startActivity(sessionIntent);
                return;
            }
            // Duration option in a course list: shows this holder's period icon right away, then
            // moves the adapter's single selection.
            case 15: {
                View[] views = new View[]{((DurationViewHolder) target).periodIcon};
                AppUiUtils.setViewsVisible(views);
                CourseContentAdapter host15 = ((DurationViewHolder) target).adapter;
                // Only the previously selected row is refreshed, so it can redraw without its
                // marker. With selection at 2 and a tap on row 5, row 2 is notified and
                // selectedPosition becomes 5; tapping row 5 again changes nothing.
                if (host15.selectedPosition != ((DurationViewHolder) target).getAdapterPosition()) {
                    host15.notifyItemChanged(host15.selectedPosition);
                    host15.selectedPosition = ((DurationViewHolder) target).getAdapterPosition();
                }
                return;
            }
            // Save measurements again (the retry of a failed save), with the same arguments, in the
            // same order, as the screen's own submitMeasurement call.
            case 16: {
                AddMeasurementActivity host16 = (AddMeasurementActivity) target;

                host16.submitMeasurement(AppPreferences.getInstance().getString("USER_ID", ""), host16.txtMeasurementId.getText().toString().trim(),
                        host16.etHeightFeet.getText().toString().trim(), host16.etHeightInches.getText().toString().trim(),
                        host16.etWeight.getText().toString().trim(), host16.etHeartRate.getText().toString().trim(),
                        host16.etBodyFact.getText().toString().trim(), host16.etBloodPressure.getText().toString().trim(),
                        host16.bustValue, host16.chestValue, host16.waistValue, host16.hipsValue, host16.midwayValue, host16.thighValue,
                        host16.kneeValue, host16.calveValue, host16.upperArmValue, host16.foreArmValue,
                        host16.txtMeasureDate.getText().toString().trim(), host16.neckValue, host16.shoulderValue, host16.wristValue,
                        host16.upperAbdomenValue, host16.lowerAbdomenValue, host16.etBma.getText().toString().trim(),
                        host16.etBmr.getText().toString().trim(), host16.etVisceral.getText().toString().trim(),
                        host16.etSubCutaneous.getText().toString().trim(), host16.etBodyMetabolicAge.getText().toString().trim(),
                        host16.etMuscleMass.getText().toString().trim(), host16.measureUnit,
                        host16.image1Base64, host16.image1Extension, host16.etAddNote.getText().toString().trim(),
                        host16.image2Base64, host16.image2Extension, host16.image3Base64, host16.image3Extension);
                return;
            }
            // Fetches measurements again with the activity's stored page number, request type and
            // pending id.
            case 17: {
                MeasurementsListActivity host17 = (MeasurementsListActivity) target;
                host17.fetchMeasurements(host17.pageNumber, host17.requestType, host17.pendingId);
                return;
            }
            // Opens the activity's context menu anchored to its sort button.
            case 18: {
                ProfileStatisticsActivity host18 = (ProfileStatisticsActivity) target;
                host18.openContextMenu(host18.sortButton);
                return;
            }
            // Session statistics row. The category id must be non-null, since equals is called on
            // it.
            case 19: {
                int position8 = (Integer) view.getTag();
                MultiViewAdapter host19 = (MultiViewAdapter) target;
                SessionStatsDO data2 = ((List<SessionStatsDO>) host19.items).get(position8);
                Intent sessionListIntent = new Intent(host19.context, TotalCheckInsActivity.class);
                sessionListIntent.putExtra("title", data2.getTitle());
                sessionListIntent.putExtra("catId", data2.getCategoryId());
                // An empty category id opens nothing, even though title and catId extras were
                // already set. Otherwise the screen starts from the ProfileStatisticsActivity held
                // in the adapter's extra, which must be of that type.
                if (!data2.getCategoryId().equals("")) {
                    sessionListIntent.putExtra("displayName", data2.getTitle());
                    ((ProfileStatisticsActivity) ((MultiViewAdapter) target).extra).startActivity(sessionListIntent);
                }
                return;
            }
            // Measurement image row: the adapter's extra must be an ItemClickListener, and it is
            // told the tapped position.
            case 20: {
                int position9 = (Integer) view.getTag();
                CourseContentAdapter host20 = (CourseContentAdapter) target;
                MeasurementImageDO imageData = ((ArrayList<MeasurementImageDO>) host20.items).get(position9);
                ItemClickListener itemClickListener = (ItemClickListener) host20.extra;
                imageData.getImageUrl();
                itemClickListener.onItemClick(position9);
                return;
            }
            // Profile notification row. The adapter's context field is cast to Context both for
            // the intent lookup and for starting the screen.
            case 21: {
                int position10 = (Integer) view.getTag();
                CourseContentAdapter host21 = (CourseContentAdapter) target;
                NotificationsDO data3 = ((List<NotificationsDO>) host21.items).get(position10);
                String linkToOpen3 = data3.getLink();
                if(linkToOpen3 != null && !linkToOpen3.equalsIgnoreCase("")) {
                    // COMMUNITY_TAB is ignored on this list. Any other non-empty link goes through
                    // getIntentForScreen, and a null result opens nothing.
                    if(linkToOpen3.equalsIgnoreCase("COMMUNITY_TAB")) {
                    } else {
                        Intent intentToOpen = AppUiUtils.getIntentForScreen((Context) host21.context, linkToOpen3, data3.getLinkId(), data3.getLinkSubId(),
                                data3.getCustomerUserType(), new WebLinkDO(), "");
                        if (intentToOpen != null) {
                            ((Context) ((CourseContentAdapter) target).context).startActivity(intentToOpen);
                        }
                    }
                }
                return;
            }
            case 22:
                // Nothing to do for this action type.
                return;
            // QR scanner screen: calls only the scanner's codeScanner; no tag is read.
            case 23: {
                QRScanner host23 = (QRScanner) target;
                host23.codeScanner.f();
                return;
            }
            // Shows the please-wait indicator first, then asks a new FitnessCenterRepository,
            // built on this activity, to fetch the fitness center info.
            case 24: {
                AboutUsActivity host24 = (AboutUsActivity) target;
                AppUiUtils.showPleaseWait(host24);
                FitnessCenterRepository repositories = new FitnessCenterRepository(host24);
                repositories.fetchFitnessCenterInfo();
                return;
            }
            // Settings list rows go to the label-driven handler above.
            case 25:
                handleSettingsItemClick(view);
                return;
            // Opens the rules screen with type "RULES" from the memberships screen.
            case 26: {
                FCMembershipsActivity host26 = (FCMembershipsActivity) target;
                Intent rulesIntent = new Intent(host26, FCRulesNoticesActivity.class);
                rulesIntent.putExtra("type", "RULES");
                host26.startActivity(rulesIntent);
                return;
            }
            case 27:
                // The IS_USER_LOGGED_IN flag, false by default, splits signed-in users who can
                // browse categories from guests who get a prompt instead.
                if(ViewInflater.getBoolean("IS_USER_LOGGED_IN", false)) {
                    int tagId = (Integer) view.getTag();
                    MultiTypeRecyclerAdapter host27 = (MultiTypeRecyclerAdapter) target;
                    // A non-empty source string means the list holds workout categories. The
                    // tapped category id becomes the trainers list's filterValue, and source
                    // itself becomes the type.
                    String sourceValue = (String) host27.source;
                    Context hostContext = (Context) host27.extra;
                    if(sourceValue != null && !sourceValue.equalsIgnoreCase("")) {
                        Intent trainersIntent = new Intent(hostContext, TrainersListActivity.class);
                        trainersIntent.putExtra("filterId", "");
                        trainersIntent.putExtra("filterValue", ((List<SubscriptionCategoryDO>) host27.items).get(tagId).getId());
                        trainersIntent.putExtra("type", (String)host27.source); //Workout Category
                        hostContext.startActivity(trainersIntent);
                    } else {
                        // Categories whose subCatAvailable is "1" open another category level
                        // titled with the category name; any other value goes straight to
                        // memberships. Either way the trainer id and sign-up flag come from the
                        // owning SubscriptionCategoryActivity.
                        if(((List<SubscriptionCategoryDO>) host27.items).get(tagId).getSubCatAvailable().equals("1")) {
                            Intent membershipIntent = new Intent(hostContext, SubscriptionCategoryActivity.class);
                            membershipIntent.putExtra("categoryId", ((List<SubscriptionCategoryDO>) host27.items).get(tagId).getId()); //Category Id
                            membershipIntent.putExtra("title", ((List<SubscriptionCategoryDO>) host27.items).get(tagId).getTitle());
                            membershipIntent.putExtra("trainerId", ((SubscriptionCategoryActivity)(host27.owner)).trainerId); //trainer ID
                            membershipIntent.putExtra("isFromSignUp", ((SubscriptionCategoryActivity)(host27.owner)).isFromSignUp);
                            hostContext.startActivity(membershipIntent);
                        } else {
                            Intent membershipIntent = new Intent(hostContext, FCMembershipsActivity.class);
                            membershipIntent.putExtra("categoryId", ((List<SubscriptionCategoryDO>) host27.items).get(tagId).getId()); //Category Id
                            membershipIntent.putExtra("trainerId", ((SubscriptionCategoryActivity)(host27.owner)).trainerId); //trainer ID
                            membershipIntent.putExtra("isFromSignUp", ((SubscriptionCategoryActivity)(host27.owner)).isFromSignUp);
                            hostContext.startActivity(membershipIntent);
                        }
                    }
                } else {
                    // Guests get a sign-up prompt, handled by DialogChoiceListener with code 0, or
                    // otherwise a contact prompt with code 1 and an empty negative label. The
                    // contact prompt needs the adapter's owner to be a
                    // SubscriptionCategoryActivity.
                    if(AppUiUtils.isNotMemberIdLogin()) {
                        AppUiUtils.showConfirmDialog((Context) ((MultiTypeRecyclerAdapter) target).extra, "Sign Up to know more about our services", "Sign Up", "YES", "NO", new DialogChoiceListener(this, 0));
                    } else {
                        AppUiUtils.showConfirmDialog(((SubscriptionCategoryActivity)(((MultiTypeRecyclerAdapter) target).owner)), "Contact your fitness center for more information",
                                "Alert", "Contact Now", "", new DialogChoiceListener(this, 1));
                    }
                }
                return;
            // Installment row on the subscription summary. isUpdating set to false means payment
            // is turned off, and only an alert is shown, using contextOrChecked as the Context.
            case 28: {
                InstallmentAdapter host28 = (InstallmentAdapter) target;
                if(!host28.isUpdating) {
                    AppUiUtils.showAlertDialog((Context) host28.contextOrChecked, "Payment has been disabled from the app. Contact your fitness center for more information", "Alert");
                } else {
                    int index = (Integer) view.getTag();
                    SubscriptionInstallmentDO listData = (SubscriptionInstallmentDO) host28.items.get(index);
                    Intent intentToOpen;
                    // An installment with an empty subscription id has no subscription yet, so the
                    // summary activity submits the order instead of opening a payment screen.
                    if(listData.getSubscriptionId().equals("")) {
                        ((SubscriptionSummaryActivity)host28.source).submitSubscriptionOrder();
                    } else  {
                        // The && pairs bind before the ||, so the two listed package names always
                        // open the Forte screen whatever the gateway name. For other builds,
                        // pgName FORTE, CYBER or STRIPE picks that screen, and any other value,
                        // including null or empty, falls to the default payment screen.
                        if(listData.getPgName() != null &&!listData.getPgName().equalsIgnoreCase("") && listData.getPgName().equalsIgnoreCase("FORTE")
                                || (AppApplication.packageName.equalsIgnoreCase("com.ydl.deltabjj") ||
                                AppApplication.packageName.equalsIgnoreCase("com.ydl.uprisemma"))) {
                            intentToOpen = new Intent(((SubscriptionSummaryActivity) (host28.source)), FortePaymentActivity.class);
                        } else if(listData.getPgName() != null &&!listData.getPgName().equalsIgnoreCase("") && listData.getPgName().equalsIgnoreCase("CYBER")) {
                            intentToOpen = new Intent(((SubscriptionSummaryActivity) (host28.source)), CyberPaymentActivity.class);
                        } else if(listData.getPgName() != null &&!listData.getPgName().equalsIgnoreCase("") && listData.getPgName().equalsIgnoreCase("STRIPE")) {
                            intentToOpen = new Intent(((SubscriptionSummaryActivity) (host28.source)), YdlStripeMembershipPaymentActivity.class);
                        } else {
                            // Every gateway screen receives the same extras: the gateway key, plan
                            // name and currency from the summary, and price and transaction data
                            // from the installment.
                            intentToOpen = new Intent(((SubscriptionSummaryActivity) (host28.source)), YDLPaymentActivity.class);
                        }
                        // The summary's subscriptionSummary must already be loaded, or these
                        // getter calls on it fail.
                        intentToOpen.putExtra("gatewayKey", ((SubscriptionSummaryActivity)host28.source).subscriptionSummary.getGatewayKey());
                        intentToOpen.putExtra("price", listData.getInstallmentPrice());
                        intentToOpen.putExtra("transactionId", listData.getTransactionId());
                        intentToOpen.putExtra("transactionNo", listData.getTransactionNo());
                        intentToOpen.putExtra("subscriptionId", listData.getSubscriptionId());
                        intentToOpen.putExtra("description", ((SubscriptionSummaryActivity)host28.source).subscriptionSummary.getPlanName());
                        intentToOpen.putExtra("currencyName", ((SubscriptionSummaryActivity)host28.source).subscriptionSummary.getCurrencyStd());
                        intentToOpen.putExtra("currencyUnicode", ((SubscriptionSummaryActivity)host28.source).subscriptionSummary.getCurrencyUnicode());
                        ((SubscriptionSummaryActivity) (host28.source)).startActivityForResult(intentToOpen, 7777);
                    }
                }
                // The payment screen is started for a result with request code 7777, so the
                // summary activity receives the outcome when it closes.
                return;
            }
            // Every unlisted action type lands here and is treated as a video quality pick: items
            // must be VideoQualityDO objects and extra must be the QualityBottomSheet.
            default: {
                int position11 = (Integer) view.getTag();
                MultiViewAdapter host29 = (MultiViewAdapter) target;
                // The chosen quality value goes to the sheet's listener before the sheet is
                // dismissed, so the listener sees the pick while the sheet still exists.
                VideoQualityDO data4 = ((List<VideoQualityDO>) host29.items).get(position11);
                (((QualityBottomSheet) host29.extra)).listener.onQualitySelected(data4.getQualityValue());
                ((QualityBottomSheet) host29.extra).dismiss();
                return;
            }
        }
    }
}
