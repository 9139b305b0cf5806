/*
 * Shows one community member's profile: a header with cover and profile pictures and follow state,
 * counts and personal details, campaign points, a paged list of the member's posts, and a bottom
 * sheet listing followers, following, likers or referrals. onCreate binds the views, hides the
 * optional sections and sends a profile request and a first posts request. showProfileDetails then
 * chooses the visible sections from three things: whether the profile is the signed-in user's, the
 * profile type, and app-wide flags. Most network actions go through dispatchRequest, keyed by an
 * action string kept in currentAction. Replies return through the CommunityView callbacks or
 * EventBus subscribers registered between onStart and onStop, and they update the shared postList
 * and clientList. Post changes made on other screens arrive through static AppApplication fields
 * read in onResume, and the delete and report handlers write those fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.community.FriendRequestDO;
import com.zaldeto.arccustomerapp.model.community.PostLikeDO;
import com.zaldeto.arccustomerapp.model.community.PostReportDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerProfileDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.PermissionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.CoinBalanceActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.LeaderboardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityClientAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityPostAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileEditActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityView;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ydl.world88.R;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Every bound view reports taps to the single onClick switch keyed by view id. The CommunityView
 * callbacks showProfile, showClients and showPosts receive replies from a CommunityService whose
 * communityListener is set to this activity.
 */
public class CommunityProfileActivity extends AppCompatActivity implements View.OnClickListener, CommunityView {

    public CoordinatorLayout mainContainer;
    public NestedScrollView scrollView;
    public RelativeLayout profilePicLayout, navBarLayout;
    public ImageView coverImage, editCoverButton, userImage, profileEditButton, followIcon;
    public TextView userNameText, memberCodeText, contactText, followText, cancelText;
    public LinearLayout followButtonLayout, requestLayout;
    public View firstDivider;
    public LinearLayout meterLayout;
    public TextView meterTitle, meterDescription;
    public ProgressBar meterProgress;
    public LinearLayout communityLayout;
    public TextView postsLabel, noPostText;
    public LinearLayout followersLayout;
    public TextView followersText, followersLabel;
    public LinearLayout followingLayout;
    public TextView followingText, followingLabel;
    public LinearLayout checkInsLayout;
    public TextView checkInsText, checkInsLabel;
    public View secondDivider;
    public LinearLayout genderDobLevelLayout;
    public TextView genderText, genderLabel;
    public TextView dobText, dobLabel;
    public LinearLayout goalLayout;
    public TextView goalText, goalLabel;
    public View thirdDivider;
    public LinearLayout basicLayout;
    public TextView weightText, weightLabel;
    public TextView heightText, heightLabel;
    public LinearLayout levelLayout;
    public TextView levelText, levelLabel;
    public View fourthDivider;
    public LinearLayout analysisLayout, workoutAnalysisLayout;
    public TextView workoutLabel;
    public LinearLayout cardioAnalysisLayout;
    public TextView cardioLabel;
    public View analysisView;
    public LinearLayout aboutLayout;
    public TextView aboutLabel, emailLabel, emailText, phoneLabel, phoneText, memberIdLabel, memberIdText;
    public RecyclerView postRecycler;
    public TextView noPostsLabel2;
    public ImageButton backButton;
    public ImageView profileEditIcon;
    /**
     * currentAction names the last request dispatched. The client-list handler reads it to title
     * the bottom sheet, the sheet's scroll listener reuses it to fetch the next page, and the
     * RETRY snackbar replays it. activeStatus is empty for one's own posts and "active" for other
     * members, as set in onCreate.
     */
    public String currentAction = "", activeStatus = "", postId = "", dateFilter = "", typeFilter = "";
    /**
     * pageIndex counts pages of posts and clientPage counts pages of the bottom-sheet list, both
     * starting at 1. The scroll listeners raise them, and the follower and following taps reset
     * clientPage to 1 before a fresh list.
     */
    public int pageIndex = 1, clientPage = 1;
    /**
     * profileUserId and profileUserType come from the launching intent. Comparing profileUserId
     * with the stored USER_ID decides whether the screen shows the signed-in user's own profile,
     * and profileUserType picks the layout for other profiles.
     */
    public String searchQuery = "", profileUserId = "", profileUserType;
    public String pendingValue;
    public SpinKitView postLoader;
    public NestedScrollView bottomScrollView;
    public LinearLayout bottomSheetContainer;
    public TextView bottomSheetTitle;
    public TextInputLayout searchInputLayout;
    public EditText searchEditText;
    public RecyclerView clientListRecycler;
    public TextView noClientLabel;
    public SpinKitView clientLoader;
    public ImageView bottomSheetCancelImage;
    /**
     * Wraps bottomSheetContainer. The client-list handlers expand it, and the cancel icon and the
     * back key collapse it.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * totalClients holds the server's total for the list in the sheet and stops the sheet's paging
     * once clientList reaches it. selectedPosition is the index of the post or sheet row an action
     * applies to; the like, delete, report and friend-request handlers read it.
     */
    public int totalClients, selectedPosition;
    public LinearLayoutManager postLayoutManager, clientLayoutManager;
    /**
     * Holds CommunityPostListDO.AllPost items in display order and is shared with postAdapter, so
     * each change to it is followed by notifyDataSetChanged to keep the recycler in step.
     */
    public ArrayList postList;
    public CommunityClientAdapter clientAdapter;
    /**
     * Backs clientAdapter for whichever list the bottom sheet shows. Each new list clears it
     * before its first page is requested, and later pages are appended.
     */
    public ArrayList clientList;
    /**
     * Keeps the last posts reply. When a post is removed, its total count is decremented and
     * written back, so later removals count down from the new value.
     */
    public CommunityPostListDO postListData;
    public CommunityPostAdapter postAdapter;
    /**
     * awaitingFriendResponse is set by the follow and cancel taps, so the next friend-request
     * reply updates the header button instead of a row in the sheet. retryPending makes the next
     * BaseResponseDO reply reload the profile instead of removing a post.
     */
    public boolean awaitingFriendResponse = false, retryPending = false;
    /**
     * Filled from the profile reply and read by the picture taps; an empty value makes those taps
     * do nothing.
     */
    public String coverPicUrl = "", profilePicUrl = "";
    /**
     * Keeps a picked image while a storage permission is asked, so onRequestPermissionsResult can
     * start the crop with it.
     */
    public Uri pendingUri;
    public CustomerProfileDO customerProfile;
    /**
     * fileSize and fileSizeUnit are written by isFileSizeAllowed as a size rounded to two places
     * and its unit in lower case.
     */
    public float fileSize;
    public String fileSizeUnit;
    /**
     * The server's total number of posts for this profile. The posts scroll listener asks for more
     * pages only while postList holds fewer items than this.
     */
    public int totalPostCount;
    /**
     * Passed as the request code when opening the edit and information-form screens, and compared
     * with the result code in onActivityResult.
     */
    public final int editRequestCode = 124;
    /**
     * Holds "profilePic" or "coverPic", set by the tapped edit button. The crop and upload steps
     * read it to choose the crop settings, the scaled size and the target image view.
     */
    public String uploadType = "";

    public LinearLayout campaignLayout, campaignPointLayout, rankLayout;
    public TextView pointText, pointLabel, rankText, rankLabel;
    public View rankDivider;
    /**
     * Filled from the profile reply, with null turned into an empty string, and passed to the coin
     * balance and leaderboard screens.
     */
    public String campaignId = "", campaignName = "";
    public Intent launchIntent;
    /**
     * Only one watcher is kept on searchEditText. Each list reply removes the old one before
     * adding a new one, so a keystroke never reaches two watchers.
     */
    private ProfileSearchWatcher clientSearchWatcher;

    /**
     * Day names from the profile reply, split on commas. The day picker uses them to pre-check its
     * boxes.
     */
    public List vegDays;
    public LinearLayout fitnessFormLayout, physioFormLayout, myReferralLayout, customFormLayout, vegDaysLayout;
    public TextView otherGymFormLabel, physioFormLabel, myReferralLabel, customFormLabel, vegDaysLabel;
    public View otherGymFormDivider, physioFormDivider, customFormDivider, vegDaysDivider;
    /**
     * Passed to loadReceivedRequests. The Following and Accept taps set it to 1, nothing in this
     * class sets it back, and every later dispatch carries the current value.
     */
    public int referralFlag = 0;
    /**
     * The picked day names. Every dispatchRequest and loadClientProfile call receives them joined
     * with commas, such as "MONDAY,FRIDAY", or an empty string when none are picked.
     */
    public final ArrayList selectedDays = new ArrayList<>();

    /**
     * Sizes below 1 MB count in kilobytes and always pass. Sizes from 1 MB up to 1 GB pass only up
     * to 5.00 MB after rounding, and sizes in gigabytes fail. The rounded size and unit are also
     * stored on the activity. For example, 500,000 bytes becomes 488.28 kb and passes, and
     * 6,291,456 bytes becomes 6.00 mb and fails.
     */
    public static boolean isFileSizeAllowed(CommunityProfileActivity activity, byte[] buffer) {
        long bufferLength = buffer.length;
        // US symbols keep the decimal separator a dot, so Float.parseFloat can read the formatted
        // text back on devices whose locale writes decimals with a comma.
        NumberFormat formatter = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        float length = bufferLength;

        // Thresholds in bytes: 1 MB, 1 GB and 1 TB
        if (length < 1.048576E06F) {
            // Formatting to two places and parsing back rounds the stored value; for example,
            // 1,000 bytes divides to 0.9765625 and is stored as 0.98.
            activity.fileSize = Float.parseFloat(formatter.format(length / 1024.0F));
            activity.fileSizeUnit = "kb";
        } else if (length < 1.0737418E09F) {
            // Rounding happens before the 5.0 comparison. For example, 5,248,000 bytes is about
            // 5.0049 MB and is stored as 5.00, which passes. 5,250,000 bytes is about 5.0068 MB
            // and rounds to 5.01, which fails.
            activity.fileSize = Float.parseFloat(formatter.format(length / 1.048576E06F));
            activity.fileSizeUnit = "mb";
        } else if (length < 1.0995116E12F) {
            activity.fileSize = Float.parseFloat(formatter.format(length / 1.0737418E09F));
            activity.fileSizeUnit = "gb";
        }

        // The unit is tested first. kb always passes, mb passes only while the rounded size is at
        // most 5.0, and gb fails whatever the number. The mb test uses contains rather than
        // equals.
        return !activity.fileSizeUnit.equalsIgnoreCase("gb")
                && (activity.fileSizeUnit.equalsIgnoreCase("kb") || activity.fileSizeUnit.contains("mb") && activity.fileSize <= 5.0);
    }

    /**
     * Each case is keyed by view id. The follow, cancel and list cases send their request through
     * dispatchRequest with the current field values, so the same argument list serves every action
     * and only currentAction changes the request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.editCoverImg:
                // uploadType is set before the permission request, because the crop and scaling
                // steps that follow read it to pick the shape and target view of the picture.
                uploadType = "coverPic";
                requestMediaPermission(v);
                break;
            case R.id.userImg:
                // An empty picture URL means no picture was loaded, and the tap is ignored. The
                // default avatars, recognised by file names ending in male.jpg, female.jpg or
                // other.jpg, are swapped for larger PNG versions before zooming. Any URL containing
                // "female.jpg" also contains "male.jpg", so the first check excludes it.
                if (!profilePicUrl.equalsIgnoreCase("")) {

                    launchIntent = new Intent(CommunityProfileActivity.this, ZoomImageActivity.class);
                    if (profilePicUrl.toLowerCase().contains("male.jpg") && !profilePicUrl.toLowerCase().contains("female.jpg")) {
                        launchIntent.putExtra("url", "https://www.fitapp.example/static/customer/profile_pic/main/fitapp_male.png");
                    } else if (profilePicUrl.toLowerCase().contains("female.jpg")) {
                        launchIntent.putExtra("url", "https://www.fitapp.example/static/customer/profile_pic/main/fitapp_female.png");
                    } else if (profilePicUrl.toLowerCase().contains("other.jpg")) {
                        launchIntent.putExtra("url", "https://www.fitapp.example/static/customer/profile_pic/main/fitapp_other.png");
                    } else {
                        launchIntent.putExtra("url", profilePicUrl);
                    }
                    startActivity(launchIntent);
                }
                break;
            case R.id.profileEditImg:
                uploadType = "profilePic";
                requestMediaPermission(v);

                break;
            case R.id.linearRequest:
                // The label on followText decides the action sent. showProfileDetails or the
                // friend-request handler sets that label, so these text checks must match those
                // labels word for word. awaitingFriendResponse is set so the reply updates this
                // header button.
                if (ViewInflater.hasText(followText, "Follow")) {
                    currentAction = "Follow";
                    awaitingFriendResponse = true;
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                } else if (ViewInflater.hasText(followText, "Follow Back")) {
                    currentAction = "Follow Back";
                    awaitingFriendResponse = true;
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                } else if (ViewInflater.hasText(followText, "Following")) {
                    currentAction = "Following";
                    // referralFlag is set to 1 before the call. In dispatchRequest the Following
                    // action sends removeFriend for this profile id.
                    referralFlag = 1;
                    awaitingFriendResponse = true;
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                } else if (ViewInflater.hasText(followText, "Accept")) {
                    // The Accept action sends loadReceivedRequests with referralFlag 1 and the
                    // profile id.
                    referralFlag = 1;
                    currentAction = "Accept";
                    awaitingFriendResponse = true;
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                }
                break;
            case R.id.txtCancel:
                // The cancel text is shown only beside the "Requested" and "Accept" labels. The
                // label decides which request is dropped: requestCancel is sent through
                // sendRequest, and receivedCancel through loadReceivedRequests with the current
                // referralFlag.
                if (ViewInflater.hasText(followText, "Requested")) {
                    currentAction = "requestCancel";
                    awaitingFriendResponse = true;
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                } else if (ViewInflater.hasText(followText, "Accept")) {
                    currentAction = "receivedCancel";
                    awaitingFriendResponse = true;
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                }
                break;
            case R.id.meterLayout:
                // The completeness meter row is visible only on one's own profile while the meter
                // is below 100 percent, and tapping it opens the complete-profile screen.
                launchIntent = new Intent(CommunityProfileActivity.this, CompleteProfileActivity.class);
                startActivity(launchIntent);
                break;
            case R.id.linearFollowers:
                // A count shown as "0" skips the request and only shows a snackbar. Otherwise the
                // list is cleared and clientPage reset to 1, so the new list is not appended to
                // the one the sheet showed before.
                if (!ViewInflater.hasText(followersText, "0")) {
                    clientList.clear();
                    clientAdapter.notifyDataSetChanged();

                    clientPage = 1;
                    searchEditText.setText("");
                    currentAction = "followersList";
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                } else {
                    AppUiUtils.showSnackbarWithColor(mainContainer, "OOPS! " + userNameText.getText().toString().trim() + " has no followers yet", 0);
                }
                break;
            case R.id.linearFollowing:
                // Same steps as the followers case, sending followingList; the reply handler
                // titles the sheet Following from currentAction.
                if (!ViewInflater.hasText(followingText, "0")) {
                    clientList.clear();
                    clientAdapter.notifyDataSetChanged();

                    clientPage = 1;
                    searchEditText.setText("");
                    currentAction = "followingList";
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                } else {
                    AppUiUtils.showSnackbarWithColor(mainContainer, "OOPS! " + userNameText.getText().toString().trim() + " is yet to follow a member", 0);
                }
                break;
            case R.id.bottomSheetCancelImg:
                // Collapsing the sheet keeps its rows; the next list tap clears them.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;

            case R.id.coverPic:
                // A URL containing the default cover path means the member has no cover of their
                // own, so a toast is shown instead of the zoom screen.
                if (coverPicUrl.contains("cover_pic/main/cover_pic.jpg")) {
                    AppUiUtils.showErrorToast(CommunityProfileActivity.this, "COVER PIC IS EMPTY");
                } else {
                    // An empty URL, before the profile reply or when the reply had no cover, makes
                    // the tap do nothing.
                    if (!coverPicUrl.equalsIgnoreCase("")) {
                        launchIntent = new Intent(CommunityProfileActivity.this, ZoomImageActivity.class);
                        launchIntent.putExtra("url", coverPicUrl);
                        startActivity(launchIntent);
                    }
                }
                break;
            case R.id.profileEdit:
                launchIntent = new Intent(CommunityProfileActivity.this, ProfileEditActivity.class);
                // customerProfile is set by the CustomerProfileDO handler. Until it arrives, the
                // edit screen opens without the data extra.
                if (customerProfile != null) {
                    Gson gson = new Gson();
                    String profileJson = gson.toJson(customerProfile);
                    launchIntent.putExtra("data", profileJson);
                }
                // onActivityResult reloads the profile when the returned code equals
                // editRequestCode and the status extra is 1.
                startActivityForResult(launchIntent, editRequestCode);

                break;

            case R.id.customFormLayout:
                // The row is made visible only when this flag is set, and the tap checks the flag
                // again before opening the form.
                if (AppApplication.showCustomClientForm) {
                    launchIntent = new Intent(CommunityProfileActivity.this, YDLFormActivity.class);
                    launchIntent.putExtra("formType", "CUSTOM_CLIENT_FORM");
                    // The record date is today's date in yyyy-MM-dd form, taken when the row is
                    // tapped.
                    launchIntent.putExtra("recordDate", AppUiUtils.formatDate("yyyy-MM-dd", new Date()));
                    startActivity(launchIntent);

                }
                break;
            case R.id.lblphysioForm:
            case R.id.physioFormLayout:
                // The row and its label share this case, so a tap on either opens the assessment.
                startActivity(new Intent(CommunityProfileActivity.this, PhysiotherapyAssessmentActivity.class));
                break;
            case R.id.fitnessFormLayout:
            case R.id.lblOtherGymForm:
                // One package name opens the child form in edit mode. Other packages open the
                // custom form when one is available, or else the customer information form for a
                // result, whose returned code can trigger a profile reload.
                if (getPackageName().equalsIgnoreCase("com.ydl.childyogis")) {
                    launchIntent = new Intent(CommunityProfileActivity.this, AddChildFormActivity.class);
                    launchIntent.putExtra("editForm", true);
                    startActivity(launchIntent);
                } else {
                    System.out.println("HAS CUSTOM FORM : " + AppApplication.isCustomFormAvailable);
                    if (AppApplication.isCustomFormAvailable) {
                        System.out.println("INSIDE 1");
                        startActivity(new Intent(CommunityProfileActivity.this, YDLFormActivity.class));
                    } else {
                        System.out.println("INSIDE 2");
                        launchIntent = new Intent(CommunityProfileActivity.this, CustomerInformationFormActivity.class);
                        startActivityForResult(launchIntent, editRequestCode);
                    }
                }
                break;
            case R.id.lblMyReferral:
            case R.id.myReferralLayout:
                // Unlike the follower lists, this case clears searchQuery and does not reset
                // clientPage. dispatchRequest builds the referral call itself and shows a
                // please-wait dialog.
                clientList.clear();
                clientAdapter.notifyDataSetChanged();
                currentAction = "myReferralList";
                searchEditText.setText("");
                searchQuery = "";
                // An empty string is passed as the search argument instead of the field, so the
                // referral list always starts unfiltered.
                dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, "", clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                break;
            case R.id.vegDaysLayout:
                try {
                    // selectedDays is rebuilt each time the dialog opens, starting from vegDays as
                    // set by the last profile reply.
                    selectedDays.clear();
                    AlertDialog.Builder alertDialogBuilder;
                    AlertDialog alertDialog;
                    alertDialogBuilder = new AlertDialog.Builder(CommunityProfileActivity.this);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.custom_select_workout_days, null);
                    alertDialogBuilder.setView(layout);
                    // The dialog can't be dismissed by tapping outside or by back. Only the done
                    // and cancel texts get listeners, and cancel is hidden below.
                    alertDialogBuilder.setCancelable(false);
                    alertDialog = alertDialogBuilder.create();

                    RelativeLayout mainView = (RelativeLayout) layout.findViewById(R.id.mainView);
                    TextView mondayTitle = (TextView) layout.findViewById(R.id.txtMonday);
                    final CheckBox monday = (CheckBox) layout.findViewById(R.id.chkMonday);
                    TextView tuesdayTitle = (TextView) layout.findViewById(R.id.txtTuesday);
                    final CheckBox tuesday = (CheckBox) layout.findViewById(R.id.chkTuesday);
                    TextView wednesdayTitle = (TextView) layout.findViewById(R.id.txtWednesday);
                    final CheckBox wednesday = (CheckBox) layout.findViewById(R.id.chkWednesdsday);
                    TextView thursdayTitle = (TextView) layout.findViewById(R.id.txtThursday);
                    final CheckBox thursday = (CheckBox) layout.findViewById(R.id.chkThursday);
                    TextView fridayTitle = (TextView) layout.findViewById(R.id.txtFriday);
                    final CheckBox friday = (CheckBox) layout.findViewById(R.id.chkFriday);
                    TextView saturdayTitle = (TextView) layout.findViewById(R.id.txtSatudrday);
                    final CheckBox saturday = (CheckBox) layout.findViewById(R.id.chkSaturday);
                    TextView sundayTitle = (TextView) layout.findViewById(R.id.txtSunday);
                    final CheckBox sunday = (CheckBox) layout.findViewById(R.id.chkSunday);

                    TextView done = (TextView) layout.findViewById(R.id.txtDone);
                    TextView cancel = (TextView) layout.findViewById(R.id.txtCancel);
                    // Hiding cancel leaves done as the only visible action in the dialog.
                    AppUiUtils.hideViews(cancel);

                    // Day names must match exactly, in upper case. A value split from "MONDAY,
                    // FRIDAY" holds " FRIDAY" with a leading space, so Friday stays unchecked.
                    // selectedDays always gets its days in Monday-to-Sunday order, whatever order
                    // vegDays has.
                    if (vegDays != null && vegDays.size() > 0) {
                        if (vegDays.contains("MONDAY")) {
                            selectedDays.add("MONDAY");
                            monday.setChecked(true);
                        }
                        if (vegDays.contains("TUESDAY")) {
                            selectedDays.add("TUESDAY");
                            tuesday.setChecked(true);
                        }
                        if (vegDays.contains("WEDNESDAY")) {
                            selectedDays.add("WEDNESDAY");
                            wednesday.setChecked(true);
                        }
                        if (vegDays.contains("THURSDAY")) {
                            selectedDays.add("THURSDAY");
                            thursday.setChecked(true);
                        }
                        if (vegDays.contains("FRIDAY")) {
                            selectedDays.add("FRIDAY");
                            friday.setChecked(true);
                        }
                        if (vegDays.contains("SATURDAY")) {
                            selectedDays.add("SATURDAY");
                            saturday.setChecked(true);
                        }
                        if (vegDays.contains("SUNDAY")) {
                            selectedDays.add("SUNDAY");
                            sunday.setChecked(true);
                        }
                    }

                    // Listeners are attached only after the initial setChecked calls, so
                    // pre-checking a box does not fire them. The index passed runs from 0 for
                    // Monday to 6 for Sunday.
                    monday.setOnCheckedChangeListener(new DayCheckedListener(this, monday, 0));
                    tuesday.setOnCheckedChangeListener(new DayCheckedListener(this, tuesday, 1));
                    wednesday.setOnCheckedChangeListener(new DayCheckedListener(this, wednesday, 2));
                    thursday.setOnCheckedChangeListener(new DayCheckedListener(this, thursday, 3));
                    friday.setOnCheckedChangeListener(new DayCheckedListener(this, friday, 4));
                    saturday.setOnCheckedChangeListener(new DayCheckedListener(this, saturday, 5));
                    sunday.setOnCheckedChangeListener(new DayCheckedListener(this, sunday, 6));

                    // Done gets index 0 and cancel gets index 1; both receive the dialog so the
                    // listener can act on it.
                    done.setOnClickListener(new DialogClickListener(this, alertDialog, 0));
                    cancel.setOnClickListener(new DialogClickListener(this, alertDialog, 1));

                    alertDialog.show();

                } catch (Exception e) {
                    // Any failure while building the dialog is logged, and no dialog appears.
                    AppLogger.debug(e.getLocalizedMessage());
                }

                break;
            case R.id.campaignPointLayout:
                // Only the signed-in user's own profile opens the coin balance, so taps on another
                // member's points do nothing.
                if (profileUserId.equalsIgnoreCase(AppPreferences.getInstance().getString("USER_ID", ""))) {
                    launchIntent = new Intent(CommunityProfileActivity.this, CoinBalanceActivity.class);
                    launchIntent.putExtra("campaignId", campaignId != null ? campaignId : "");
                    launchIntent.putExtra("campaignName", campaignName != null ? campaignName : "");
                    startActivity(launchIntent);
                }
                break;
            case R.id.rankLayout:
                // As with points, the leaderboard opens only from one's own profile, with
                // screenType leaderboard added.
                if (profileUserId.equalsIgnoreCase(AppPreferences.getInstance().getString("USER_ID", ""))) {
                    launchIntent = new Intent(CommunityProfileActivity.this, LeaderboardActivity.class);
                    launchIntent.putExtra("campaignId", campaignId != null ? campaignId : "");
                    launchIntent.putExtra("campaignName", campaignName != null ? campaignName : "");
                    launchIntent.putExtra("screenType", "leaderboard");
                    startActivity(launchIntent);
                }
                break;
            case R.id.cardioAnlysisLayout:
                // The viewed member's id is passed in customerUserId, and BodyPartsOnly is set for
                // both analysis rows.
                launchIntent = new Intent(CommunityProfileActivity.this, BodyPartAnalysisActivity.class);
                launchIntent.putExtra("customerUserId", profileUserId);
                launchIntent.putExtra("BodyPartsOnly", true);
                launchIntent.putExtra("screen", "cardioAnalysis");
                startActivity(launchIntent);
                break;
            case R.id.workoutAnlysisLayout:
                launchIntent = new Intent(CommunityProfileActivity.this, BodyPartAnalysisActivity.class);
                launchIntent.putExtra("customerUserId", profileUserId);
                launchIntent.putExtra("BodyPartsOnly", true);
                // The IS_RUNNING string resource set to "1" sends runningAnalysis as the screen
                // extra; any other value sends wtAnalysis.
                if (getResources().getString(R.string.IS_RUNNING).equalsIgnoreCase("1")) {
                    launchIntent.putExtra("screen", "runningAnalysis");
                } else {
                    launchIntent.putExtra("screen", "wtAnalysis");
                }
                startActivity(launchIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the views, hides every optional section until the profile reply decides what to show,
     * and sends the first profile and posts requests. The adapters and scroll listeners are set up
     * after those requests are sent. Everything runs inside one try block, so a failure at any
     * step skips the steps after it and is only logged.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot) {
            // FLAG_SECURE keeps this window out of screenshots and screen recordings while
            // restrictScreenshot is set.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_client_profile);
        try {
            mainContainer = (CoordinatorLayout) findViewById(R.id.mainContainer);
            scrollView = (NestedScrollView) findViewById(R.id.scrolling);
            LinearLayout profileLayout = (LinearLayout) findViewById(R.id.linearMain);
            profilePicLayout = (RelativeLayout) findViewById(R.id.clientPicRL);
            coverImage = (ImageView) findViewById(R.id.coverPic);
            editCoverButton = (ImageView) findViewById(R.id.editCoverImg);
            userImage = (ImageView) findViewById(R.id.userImg);
            profileEditButton = (ImageView) findViewById(R.id.profileEditImg);
            userNameText = (TextView) findViewById(R.id.txtUserName);
            memberCodeText = (TextView) findViewById(R.id.txtMemberId);
            contactText = (TextView) findViewById(R.id.txtEmailPhone);
            followButtonLayout = (LinearLayout) findViewById(R.id.linearFollow);
            requestLayout = (LinearLayout) findViewById(R.id.linearRequest);
            followIcon = (ImageView) findViewById(R.id.userFollow);
            followText = (TextView) findViewById(R.id.txtFollow);
            cancelText = (TextView) findViewById(R.id.txtCancel);
            firstDivider = (View) findViewById(R.id.div1);
            meterLayout = (LinearLayout) findViewById(R.id.meterLayout);
            meterTitle = (TextView) findViewById(R.id.profileMeterTitle);
            meterDescription = (TextView) findViewById(R.id.profileMeterDescription);
            meterProgress = (ProgressBar) findViewById(R.id.profileMeter);
            communityLayout = (LinearLayout) findViewById(R.id.linearCommunity);
            LinearLayout noPostLayout = (LinearLayout) findViewById(R.id.linearNoPost);
            noPostText = (TextView) findViewById(R.id.noPostTxt);
            postsLabel = (TextView) findViewById(R.id.postsLbl);
            followersLayout = (LinearLayout) findViewById(R.id.linearFollowers);
            followersText = (TextView) findViewById(R.id.followersTxt);
            followersLabel = (TextView) findViewById(R.id.followersLbl);
            followingLayout = (LinearLayout) findViewById(R.id.linearFollowing);
            followingText = (TextView) findViewById(R.id.followingTxt);
            followingLabel = (TextView) findViewById(R.id.followingLbl);
            checkInsLayout = (LinearLayout) findViewById(R.id.linearCheckIns);
            checkInsText = (TextView) findViewById(R.id.checkInsTxt);
            checkInsLabel = (TextView) findViewById(R.id.checkInsLbl);
            secondDivider = (View) findViewById(R.id.div2);
            genderDobLevelLayout = (LinearLayout) findViewById(R.id.linearGenderDobLevel);
            LinearLayout genderLayout = (LinearLayout) findViewById(R.id.linearGender);
            genderText = (TextView) findViewById(R.id.genderTxt);
            genderLabel = (TextView) findViewById(R.id.genderLbl);
            LinearLayout dobLayout = (LinearLayout) findViewById(R.id.linearDob);
            dobText = (TextView) findViewById(R.id.dobTxt);
            dobLabel = (TextView) findViewById(R.id.dobLbl);
            goalLayout = (LinearLayout) findViewById(R.id.linearGoal);
            goalText = (TextView) findViewById(R.id.goalTxt);
            goalLabel = (TextView) findViewById(R.id.goalLbl);
            thirdDivider = (View) findViewById(R.id.div3);
            basicLayout = (LinearLayout) findViewById(R.id.linearBasic);
            LinearLayout weightLayout = (LinearLayout) findViewById(R.id.linearWeight);
            weightText = (TextView) findViewById(R.id.weightTxt);
            weightLabel = (TextView) findViewById(R.id.weightLbl);
            LinearLayout heightLayout = (LinearLayout) findViewById(R.id.linearHeight);
            heightText = (TextView) findViewById(R.id.heightTxt);
            heightLabel = (TextView) findViewById(R.id.heightLbl);
            levelLayout = (LinearLayout) findViewById(R.id.linearLevel);
            levelText = (TextView) findViewById(R.id.levelTxt);
            levelLabel = (TextView) findViewById(R.id.levelLbl);
            levelLayout = (LinearLayout) findViewById(R.id.linearLevel);
            dobText = (TextView) findViewById(R.id.dobTxt);
            dobLabel = (TextView) findViewById(R.id.dobLbl);
            fourthDivider = (View) findViewById(R.id.div4);
            analysisLayout = (LinearLayout) findViewById(R.id.anlysisLayout);
            workoutAnalysisLayout = (LinearLayout) findViewById(R.id.workoutAnlysisLayout);
            workoutLabel = (TextView) findViewById(R.id.workoutLbl);
            cardioAnalysisLayout = (LinearLayout) findViewById(R.id.cardioAnlysisLayout);
            cardioLabel = (TextView) findViewById(R.id.cardioLbl);
            analysisView = (View) findViewById(R.id.analysisView);
            aboutLayout = (LinearLayout) findViewById(R.id.aboutLayout);
            aboutLabel = (TextView) findViewById(R.id.aboutLabel);
            emailLabel = (TextView) findViewById(R.id.emailLabel);
            emailText = (TextView) findViewById(R.id.email);
            phoneLabel = (TextView) findViewById(R.id.phoneLabel);
            phoneText = (TextView) findViewById(R.id.phone);
            memberIdLabel = (TextView) findViewById(R.id.memberIdNoL);
            memberIdText = (TextView) findViewById(R.id.memberId);
            postRecycler = (RecyclerView) findViewById(R.id.clientPostRV);
            noPostsLabel2 = (TextView) findViewById(R.id.noFoundLbl);
            navBarLayout = (RelativeLayout) findViewById(R.id.navBarLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            profileEditIcon = (ImageView) findViewById(R.id.profileEdit);
            postLoader = (SpinKitView) findViewById(R.id.loadMorePost);

            campaignLayout = (LinearLayout) findViewById(R.id.campaignLayout);
            campaignPointLayout = (LinearLayout) findViewById(R.id.campaignPointLayout);
            pointText = (TextView) findViewById(R.id.pointTxt);
            pointLabel = (TextView) findViewById(R.id.pointLbl);
            rankLayout = (LinearLayout) findViewById(R.id.rankLayout);
            rankText = (TextView) findViewById(R.id.rankTxt);
            rankLabel = (TextView) findViewById(R.id.rankLbl);
            rankDivider = findViewById(R.id.rankView);

            // Campaign rows get listeners here, while the profile reply decides whether they are
            // visible.
            campaignPointLayout.setOnClickListener(this);
            rankLayout.setOnClickListener(this);

            fitnessFormLayout = (LinearLayout) findViewById(R.id.fitnessFormLayout);
            otherGymFormLabel = (TextView) findViewById(R.id.lblOtherGymForm);
            otherGymFormDivider = (View) findViewById(R.id.otherGymFormView);
            customFormLayout = (LinearLayout) findViewById(R.id.customFormLayout);
            customFormLabel = (TextView) findViewById(R.id.lblCustomForm);
            customFormDivider = (View) findViewById(R.id.customFormView);
            physioFormLayout = (LinearLayout) findViewById(R.id.physioFormLayout);
            physioFormLabel = (TextView) findViewById(R.id.lblphysioForm);
            physioFormDivider = (View) findViewById(R.id.physioFormView);
            vegDaysLayout = (LinearLayout) findViewById(R.id.vegDaysLayout);
            vegDaysLabel = (TextView) findViewById(R.id.lblVegDays);
            vegDaysDivider = findViewById(R.id.divVegDays);
            myReferralLayout = (LinearLayout) findViewById(R.id.myReferralLayout);
            myReferralLabel = (TextView) findViewById(R.id.lblMyReferral);

            // Rows and their labels both get this listener, which is why several onClick cases
            // list a layout id and a label id together.
            myReferralLayout.setOnClickListener(this);
            myReferralLabel.setOnClickListener(this);
            fitnessFormLayout.setOnClickListener(this);
            otherGymFormLabel.setOnClickListener(this);
            customFormLayout.setOnClickListener(this);
            physioFormLayout.setOnClickListener(this);
            physioFormLabel.setOnClickListener(this);
            vegDaysLayout.setOnClickListener(this);

            coverImage.setOnClickListener(this);
            editCoverButton.setOnClickListener(this);
            userImage.setOnClickListener(this);
            profileEditButton.setOnClickListener(this);
            requestLayout.setOnClickListener(this);
            cancelText.setOnClickListener(this);
            meterLayout.setOnClickListener(this);
            followersLayout.setOnClickListener(this);
            followingLayout.setOnClickListener(this);
            backButton.setOnClickListener(this);
            profileEditIcon.setOnClickListener(this);
            workoutAnalysisLayout.setOnClickListener(this);
            cardioAnalysisLayout.setOnClickListener(this);
            // styleViews runs after all the views it styles are bound, since an unbound view would
            // still be null.
            styleViews();
            // These stay hidden until showProfileDetails turns on the ones that fit the viewer,
            // the profile type and the app flags.
            AppUiUtils.hideViews(profilePicLayout, editCoverButton, profileEditButton, followButtonLayout, cancelText, meterLayout, communityLayout, secondDivider,
                    genderDobLevelLayout, thirdDivider, basicLayout, fourthDivider, postRecycler, noPostsLabel2, navBarLayout, aboutLayout, fitnessFormLayout, physioFormLayout,
                    myReferralLayout, customFormLayout);
            AppUiUtils.hideViews(analysisLayout, analysisView, campaignLayout, rankDivider, vegDaysLayout);
            // Starts the fetch of the signed-in customer's profile; customerProfile is set when a
            // CustomerProfileDO event arrives.
            loadProfileData();
            profileUserId = getIntent().getStringExtra("profileUserId");
            profileUserType = getIntent().getStringExtra("profileUserType");
            AppLogger.debug("Data " + profileUserId);
            currentAction = "profile";
            // The profile request goes first, with paging and filter fields at their starting
            // values. Its reply drives showProfileDetails.
            dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
            // Gives postListData a non-null value before any posts reply replaces it.
            postListData = new CommunityPostListDO();
            // Posts are requested only when community is allowed. The own profile sends an empty
            // activeStatus and other members send "active". pageIndex is reset to 1 so the first
            // page uses the wait dialog.
            if (AppApplication.isCommunityAllowed) {
                if (profileUserId.equalsIgnoreCase(AppPreferences.getInstance().getString("USER_ID", "0"))) {
                    currentAction = "showPost";
                    activeStatus = "";
                    pageIndex = 1;
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                } else {
                    currentAction = "showPost";
                    activeStatus = "active";
                    pageIndex = 1;
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                }
            }

            // postList is created after the posts request is sent. showPosts appends to it, so it
            // has to exist before that reply is handled.
            postList = new ArrayList<>();

            // The adapter shares postList, reports taps through PostSelectListener, and is given
            // "clientProfile" as its mode string.
            postAdapter = new CommunityPostAdapter(CommunityProfileActivity.this, new PostSelectListener(this), "clientProfile", postList);
            postLayoutManager = new LinearLayoutManager(this);
            postRecycler.setAdapter(postAdapter);
            postRecycler.setLayoutManager(postLayoutManager);
            // Nested scrolling is off, so the recycler scrolls inside the outer NestedScrollView.
            // That is why paging listens to scrollView rather than to the recycler.
            postRecycler.setHasFixedSize(true);
            postRecycler.setNestedScrollingEnabled(false);
            // Each time PageEndScrollListener runs this callback, another page is asked for only
            // while fewer posts are loaded than the server total. For example, with 10 of 25
            // loaded, pageIndex goes from 1 to 2; at 25 of 25 nothing is sent.
            scrollView.setOnScrollChangeListener(new PageEndScrollListener(() -> {
                if (postList.size() < totalPostCount) {
                    pageIndex++;
                    currentAction = "showPost";
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                }
            }));

            bottomSheetContainer = (LinearLayout) findViewById(R.id.bottomSheetContainer);
            bottomScrollView = (NestedScrollView) findViewById(R.id.bottomScrolling);
            bottomSheetTitle = (TextView) findViewById(R.id.bottomSheetTitleTxt);
            bottomSheetCancelImage = (ImageView) findViewById(R.id.bottomSheetCancelImg);
            searchInputLayout = (TextInputLayout) findViewById(R.id.inputSearchClientTil);
            searchEditText = (EditText) findViewById(R.id.searchClientEt);
            clientListRecycler = (RecyclerView) findViewById(R.id.clientListsRV);
            noClientLabel = (TextView) findViewById(R.id.noClientLbl);
            clientLoader = (SpinKitView) findViewById(R.id.loadMoreLoader);

            // BottomSheetBehavior.from throws unless bottomSheetContainer sits in a
            // CoordinatorLayout with a bottom sheet behavior attached in the layout.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
            bottomSheetCancelImage.setOnClickListener(this);

            clientList = new ArrayList<>();
            // The client adapter shares clientList and reports row taps through
            // ProfileClientSelectListener.
            clientAdapter = new CommunityClientAdapter(CommunityProfileActivity.this, clientList, new ProfileClientSelectListener(this));
            clientListRecycler.setAdapter(clientAdapter);
            clientLayoutManager = new LinearLayoutManager(this);
            clientListRecycler.setLayoutManager(clientLayoutManager);
            clientListRecycler.setNestedScrollingEnabled(false);
            clientListRecycler.setHasFixedSize(true);
            // The sheet pages with currentAction, so paging continues whichever list was opened
            // last. clientPage rises only while clientList is shorter than totalClients.
            bottomScrollView.setOnScrollChangeListener(new PageEndScrollListener(() -> {
                if (clientList.size() < totalClients) {
                    clientPage++;
                    dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays));
                }
            }));
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * An expanded sheet is collapsed first, so back leaves the screen only when the sheet is not
     * expanded.
     */
    @Override
    public final void onBackPressed() {
        try {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                // The keyboard may be open from the sheet's search box, so it is hidden before the
                // sheet collapses.
                AppUiUtils.hideKeyboard(this, bottomSheetContainer);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * A wait dialog still open when the screen is destroyed is dismissed, so it does not outlive
     * its activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * Screens opened from a post report their changes through shared AppApplication fields.
     * updatedPostPosition holds the post's index in postList as a decimal string. updatedPostId
     * holds the post id, and postAction holds the kind of change. The change is applied
     * only when the post at that index still has that id. The fields are cleared afterwards so the
     * same change is not applied twice.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            // The change is applied once this screen holds a post at that place; cleared fields
            // and a list not yet loaded are left untouched.
            if (AppApplication.updatedPostPosition != null && AppApplication.updatedPostPosition.matches("\\d+")
                    && Integer.parseInt(AppApplication.updatedPostPosition) < postList.size()) {
                // When the post at the index has a different id, the fields stay set, and a later
                // resume on this or another screen can still apply them.
                if (AppApplication.postAction.equalsIgnoreCase("likePost")) {
                    if (((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition))).getPostId().trim()
                            .equalsIgnoreCase(AppApplication.updatedPostId)) {
                        ((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                                .setLikesCount(AppApplication.updatedLikesCount);
                        ((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                                .setLikedPost(AppApplication.updatedLikeStatus);
                        postAdapter.notifyDataSetChanged();
                        AppApplication.postAction = "";
                        AppApplication.updatedPostId = "";
                        AppApplication.updatedLikeStatus = "";
                        AppApplication.updatedLikesCount = "";
                        AppApplication.updatedPostPosition = "";
                    }
                } else if (AppApplication.postAction.equalsIgnoreCase("removePost")) {
                    if (((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition))).getPostId().trim()
                            .equalsIgnoreCase(AppApplication.updatedPostId)) {
                        // The new total comes from postListData rather than postList, so posts not
                        // yet paged in still count. For example, a total of 25 with 10 loaded
                        // becomes 24, and the posts label shows 24.
                        postList.remove(Integer.parseInt(AppApplication.updatedPostPosition));
                        totalPostCount = Integer.parseInt(postListData.getTotalCount()) - 1;
                        postListData.setTotalCount(String.valueOf(totalPostCount));
                        noPostText.setText(String.valueOf(totalPostCount));
                        postAdapter.notifyDataSetChanged();
                        AppApplication.updatedPostPosition = "";
                        AppApplication.updatedPostId = "";
                        AppApplication.postAction = "";
                        // An emptied list swaps the recycler for the no-posts label; otherwise the
                        // recycler is kept visible.
                        if (postList.size() == 0) {
                            AppUiUtils.hideViews(postRecycler);
                            AppUiUtils.setViewsVisible(noPostsLabel2);
                        } else {
                            AppUiUtils.setViewsVisible(postRecycler);
                            AppUiUtils.hideViews(noPostsLabel2);
                        }
                    }
                } else if (AppApplication.postAction.equalsIgnoreCase("addMainComment")) {
                    // Only the comment count is replaced; the card's shown comments are left as
                    // they are.
                    if (((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition))).getPostId().trim()
                            .equalsIgnoreCase(AppApplication.updatedPostId)) {
                        ((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                                .setCommentsCount(AppApplication.updatedCommentsCount);
                        postAdapter.notifyDataSetChanged();
                        AppApplication.postAction = "";
                        AppApplication.updatedPostId = "";
                        AppApplication.updatedPostPosition = "";
                        AppApplication.updatedCommentsCount = "";
                    }
                } else if (!AppApplication.postAction.equalsIgnoreCase("deleteMainComment")
                        && !AppApplication.postAction.equalsIgnoreCase("reportMainComment")) {
                    if (AppApplication.postAction.equalsIgnoreCase("deleteSubComment")
                            || AppApplication.postAction.equalsIgnoreCase("reportSubComment")) {
                        if (((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                                .getRecentComment().get(0)).getSubComments() != null
                                && ((CommunityPostListDO.AllPost.RecentComment.SubComment) ((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                                .getRecentComment().get(0)).getSubComments().get(0)).getSubCommentId()
                                .equalsIgnoreCase(AppApplication.updatedCommentId)) {
                            ((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                                    .getRecentComment().get(0)).getSubComments().clear();
                        }
                        ((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                                .setCommentsCount(String.valueOf(AppApplication.updatedCommentsCount));
                        postAdapter.notifyDataSetChanged();
                        AppApplication.postAction = "";
                        AppApplication.updatedPostId = "";
                        AppApplication.updatedCommentId = "";
                        AppApplication.updatedPostPosition = "";
                        AppApplication.updatedCommentsCount = "";
                    }
                } else {
                    // For a deleteMainComment or reportMainComment, the recent comment shown on
                    // the card is dropped when its first entry has updatedCommentId. The count is
                    // replaced in both cases.
                    if (((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition))).getRecentComment()
                            != null && ((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                            .getRecentComment().size() > 0
                            && ((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                            .getRecentComment().get(0)).getCommentId().equalsIgnoreCase(AppApplication.updatedCommentId)) {
                        ((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                                .setRecentComment(null);
                    }
                    ((CommunityPostListDO.AllPost) postList.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                            .setCommentsCount(String.valueOf(AppApplication.updatedCommentsCount));
                    postAdapter.notifyDataSetChanged();
                    AppApplication.postAction = "";
                    AppApplication.updatedPostId = "";
                    AppApplication.updatedCommentId = "";
                    AppApplication.updatedPostPosition = "";
                    AppApplication.updatedCommentsCount = "";
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Routes one action string to its CommunityService call. The parameters mirror the activity
     * fields at each call site: userId and userIdl both receive profileUserId, and post_id,
     * select_like and language_type are read only by the post actions. goPageIndex and
     * goClientPage choose between the first-page wait and the footer loaders. An action matching
     * no branch sends nothing beyond the cancellation step.
     */
    public final void dispatchRequest(String action, String userId, String active, int goPageIndex, String adapterStatus, String post_id, String language_type, String select_like, String searchQuery, int goClientPage, int referralFlag, String userIdl, String selectedDays) {
        CommunityService communityService = new CommunityService(CommunityProfileActivity.this);
        // At most one earlier call is cancelled per dispatch: the first of the four shared calls,
        // in this order, that is not null, which is then set to null.
        if (CommunityService.postLikeCall != null) {
            CommunityService.postLikeCall.cancel();
            CommunityService.postLikeCall = null;
        } else if (CommunityService.followersCall != null) {
            CommunityService.followersCall.cancel();
            CommunityService.followersCall = null;
        } else if (CommunityService.followingCall != null) {
            CommunityService.followingCall.cancel();
            CommunityService.followingCall = null;
        } else if (CommunityService.pendingCall != null) {
            CommunityService.pendingCall.cancel();
            CommunityService.pendingCall = null;
        }
        if (action.equalsIgnoreCase("profile")) {
            AppUiUtils.showWaitDialog(CommunityProfileActivity.this, Boolean.TRUE);
            communityService.communityListener = this;
            communityService.loadClientProfile(userId, adapterStatus, selectedDays);
        } else if (action.equalsIgnoreCase("showPost")) {
            // The first page shows the blocking wait dialog. Later pages show only the postLoader
            // footer, which the reply handlers hide.
            if (goPageIndex == 1) {
                AppUiUtils.showWaitDialog(CommunityProfileActivity.this, Boolean.TRUE);
                communityService.communityListener = this;
                communityService.loadPosts(goPageIndex, active, userId, adapterStatus);
            } else {
                AppUiUtils.setViewsVisible(postLoader);
                communityService.communityListener = this;
                communityService.loadPosts(goPageIndex, active, userId, adapterStatus);
            }
        }
        // This chain is separate from the one above. The follow actions differ only in the call
        // made: Follow, Follow Back and requestCancel use sendRequest, Accept and receivedCancel
        // use loadReceivedRequests with referralFlag, and Following uses removeFriend.
        if (action.equalsIgnoreCase("likePost")) {
            // Arguments go in the order post_id, select_like, language_type, which at the call
            // sites hold postId, typeFilter and dateFilter.
            communityService.likePost(post_id, select_like, language_type);
        } else if (action.equalsIgnoreCase("deletePost")) {
            communityService.deletePost(post_id);
        } else if (action.equalsIgnoreCase("reportPost")) {
            communityService.reportPost(post_id);
        } else if (action.equalsIgnoreCase("postLikeList")) {
            // The first page clears the sheet list so earlier rows are not mixed in; later pages
            // show clientLoader instead.
            if (clientPage == 1) {
                clientList.clear();
                clientAdapter.notifyDataSetChanged();
                communityService.loadPostLikes(goClientPage, post_id, searchQuery);
            } else {
                AppUiUtils.setViewsVisible(clientLoader);
                communityService.loadPostLikes(goClientPage, post_id, searchQuery);
            }
        } else if (action.equalsIgnoreCase("Follow")) {
            communityService.sendRequest(userId);
        } else if (action.equalsIgnoreCase("requestCancel")) {
            communityService.sendRequest(userId);
        } else if (action.equalsIgnoreCase("Follow Back")) {
            communityService.sendRequest(userId);
        } else if (action.equalsIgnoreCase("Accept")) {
            communityService.loadReceivedRequests(referralFlag, userIdl);
        } else if (action.equalsIgnoreCase("receivedCancel")) {
            communityService.loadReceivedRequests(referralFlag, userIdl);
        } else if (action.equalsIgnoreCase("Following")) {
            communityService.removeFriend(userIdl);
        }
        // Page 1 of either list clears clientList here too, so a first page always starts from an
        // empty list whatever the caller did.
        if (action.equalsIgnoreCase("followingList")) {
            if (goClientPage == 1) {
                clientList.clear();
                clientAdapter.notifyDataSetChanged();
                communityService.loadFollowing(goClientPage, userId, searchQuery);
            } else {
                AppUiUtils.setViewsVisible(clientLoader);
                communityService.loadFollowing(goClientPage, userId, searchQuery);
            }
        } else if (action.equalsIgnoreCase("followersList")) {
            if (goClientPage == 1) {
                clientList.clear();
                clientAdapter.notifyDataSetChanged();
                communityService.loadFollowers(goClientPage, userId, searchQuery);
            } else {
                AppUiUtils.setViewsVisible(clientLoader);
                communityService.loadFollowers(goClientPage, userId, searchQuery);
            }
        } else if (action.equalsIgnoreCase("myReferralList")) {
            // The referral call is built here and stored in the shared pendingCall, so the next
            // dispatch can cancel it while it runs. The stored USER_ID, or "0" when absent, is
            // sent instead of profileUserId.
            AppUiUtils.showPleaseWait(CommunityProfileActivity.this);
            communityService.communityListener = this;
            String apiVersion = AppConstants.selectedValue;
            String userIdFinal = AppPreferences.getString("USER_ID", "0");
            String acceptLangFinal = "application/x-www-form-urlencoded";

            CommunityService.pendingCall = CommunityService.api.myReferralList(apiVersion, acceptLangFinal, userIdFinal, searchQuery);
            ViewInflater.enqueue(communityService, 16, CommunityService.pendingCall);
        }
    }

    /**
     * Fills the header, detail and campaign views from one profile reply, then sets which sections
     * appear by viewer and profile type. Everything runs inside one try block, so an exception at
     * any step skips every step after it and leaves those views as they were.
     */
    public final void showProfileDetails(ClientProfileDO response) {
        AppUiUtils.dismissProgressDialog(CommunityProfileActivity.this);
        AppUiUtils.hideViews(postLoader);
        try {
            // The bare static base URL counts as no picture, so only a full picture path is loaded
            // and remembered. The URL is saved to preferences only when the reply is for the
            // signed-in user.
            if (!response.getUserCoverPic().equalsIgnoreCase("") && !response.getUserCoverPic().equalsIgnoreCase("https://www.fitapp.example/static/")) {
                AppUiUtils.loadImageWithSpinner(this, coverImage, response.getUserCoverPic());
                coverPicUrl = response.getUserCoverPic().trim();
                if (response.getUserId().trim().equalsIgnoreCase(AppPreferences.getInstance().getString("USER_ID", ""))) {
                    AppPreferences.getInstance().putString("USER_COVER_URL", response.getUserCoverPic().trim());
                }
            }
            if (!response.getUserProfilePic().equalsIgnoreCase("") && !response.getUserProfilePic().equalsIgnoreCase("https://www.fitapp.example/static/")) {
                AppUiUtils.loadCrossFadeImage(this, userImage, response.getUserProfilePic());
                profilePicUrl = response.getUserProfilePic();
                if (response.getUserId().trim().equalsIgnoreCase(AppPreferences.getInstance().getString("USER_ID", ""))) {
                    AppPreferences.getInstance().putString("USER_DP_URL", response.getUserProfilePic().trim());
                }
            } else {
                // Without a picture, the view gets a fixed drawable by resource id and
                // profilePicUrl stays empty, so taps on it do nothing.
                userImage.setImageResource(2131231551);
            }

            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.paushtikkswitch")) {
                AppUiUtils.setViewsVisible(vegDaysLayout);
                // The days are split on commas into a fixed-size list. A null or empty value
                // leaves vegDays as it was, and a split failure is only logged.
                if (response.getVegDays() != null && !response.getVegDays().equalsIgnoreCase("")) {
                    try {
                        vegDays = Arrays.asList(response.getVegDays().split("\\,"));
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }
            } else {
                AppUiUtils.hideViews(vegDaysLayout);
            }

            userNameText.setText(response.getUserName());
            followersText.setText(response.getUserFollowersCount());
            followingText.setText(response.getUserFollowingCount());
            checkInsText.setText(response.getUserCheckins());
            // totalPostCount may still be 0 here when the profile reply arrives before the posts
            // reply; showPosts writes the real total later.
            noPostText.setText(String.valueOf(totalPostCount));
            // A last check-in date replaces both the check-in count and its label.
            if (response.getLastCheckInDate() != null) {
                checkInsLabel.setText("Last Check-In");
                checkInsText.setText(response.getLastCheckInDate());
            }
            // The signed-in user's own reply hides the follow button. Otherwise the mutual status
            // sets the label, colour and icon that onClick later reads. Requested and Received
            // show the cancel text. FollowBack and Following use the accent colour, and Following
            // switches to the following icon. SelfProfile hides the button, and any other value,
            // Follow included, shows Follow.
            if (response.getUserId().equalsIgnoreCase(AppPreferences.getInstance().getString("USER_ID", "0"))) {
                AppUiUtils.hideViews(followButtonLayout);
            } else if (response.getMutualStatus().equalsIgnoreCase("Requested")) {
                followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                followIcon.setImageResource(R.drawable.follow);
                followText.setText("Requested");
                AppUiUtils.setViewsVisible(followButtonLayout);
                AppUiUtils.setViewsVisible(cancelText);
            } else if (response.getMutualStatus().equalsIgnoreCase("Received")) {
                followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                followIcon.setImageResource(R.drawable.follow);
                followText.setText("Accept");
                AppUiUtils.setViewsVisible(followButtonLayout);
                AppUiUtils.setViewsVisible(cancelText);
            } else if (response.getMutualStatus().equalsIgnoreCase("FollowBack")) {
                followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorAccent));
                followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorAccent));
                followIcon.setImageResource(R.drawable.follow);
                followText.setText("Follow Back");
                AppUiUtils.setViewsVisible(followButtonLayout);
                AppUiUtils.hideViews(cancelText);
            } else if (response.getMutualStatus().equalsIgnoreCase("Following")) {
                followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorAccent));
                followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorAccent));
                followIcon.setImageResource(R.drawable.following);
                followText.setText("Following");
                AppUiUtils.setViewsVisible(followButtonLayout);
                AppUiUtils.hideViews(cancelText);
            } else if (response.getMutualStatus().equalsIgnoreCase("SelfProfile")) {
                followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                followIcon.setImageResource(R.drawable.follow);
                followText.setText("Accept");
                AppUiUtils.hideViews(followButtonLayout, cancelText);
            } else if (response.getMutualStatus().equalsIgnoreCase("Follow")) {
                followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                followIcon.setImageResource(R.drawable.follow);
                followText.setText("Follow");
                AppUiUtils.setViewsVisible(followButtonLayout);
                AppUiUtils.hideViews(cancelText);
            } else {
                followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                followIcon.setImageResource(R.drawable.follow);
                followText.setText("Follow");
                AppUiUtils.setViewsVisible(followButtonLayout);
                AppUiUtils.hideViews(cancelText);
            }

            // Each optional field shows "--" when the value is blank. Weight and height also treat
            // "0" as blank. A null field is treated as blank too.
            if (response.getCustomerGoal() != null && !response.getCustomerGoal().trim().equalsIgnoreCase("")) {
                goalText.setText(response.getCustomerGoal().trim());
            } else {
                goalText.setText("--");
            }
            if (response.getCustomerWeight() != null && !response.getCustomerWeight().trim().equalsIgnoreCase("") && !response.getCustomerWeight().trim().equalsIgnoreCase("0")) {
                weightText.setText(response.getCustomerWeight().trim() + " kg");
            } else {
                weightText.setText("--");
            }
            // Feet and inches are joined with a dot, and two package names use cm instead of ft.
            // For example, feet "5" and inches "7" give 5.7 ft, feet "5" with blank inches give
            // 5.0 ft, and feet "0" with inches "7" give 0.7 ft. The first branch accepts inches
            // "0", so feet "5" with inches "0" also gives 5.0 ft.
            if (response.getCustomerHeightFeet() != null && !response.getCustomerHeightFeet().trim().equalsIgnoreCase("") && !response.getCustomerHeightFeet().trim().equalsIgnoreCase("0") && response.getCustomerHeightInch() != null && !response.getCustomerHeightInch().trim().equalsIgnoreCase("")) {
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms") || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                    heightText.setText(response.getCustomerHeightFeet().trim() + "." + response.getCustomerHeightInch().trim() + " cm");
                } else {
                    heightText.setText(response.getCustomerHeightFeet().trim() + "." + response.getCustomerHeightInch().trim() + " ft");
                }
            } else if (response.getCustomerHeightFeet() != null && !response.getCustomerHeightFeet().trim().equalsIgnoreCase("") && !response.getCustomerHeightFeet().trim().equalsIgnoreCase("0")) {
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms") || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                    heightText.setText(response.getCustomerHeightFeet().trim() + " cm");
                } else {
                    heightText.setText(response.getCustomerHeightFeet().trim() + ".0 ft");
                }
            } else if (response.getCustomerHeightInch() != null && !response.getCustomerHeightInch().trim().equalsIgnoreCase("") && !response.getCustomerHeightInch().trim().equalsIgnoreCase("0")) {
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms") || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                    heightText.setText(response.getCustomerHeightFeet().trim() + " cm");
                } else {
                    heightText.setText("0." + response.getCustomerHeightInch().trim() + " ft");
                }
            } else {
                heightText.setText("--");
            }
            // A blank member id shows "--" in the about section and hides the header member code
            // line.
            if (response.getCustomerMemberId() != null && !response.getCustomerMemberId().trim().equalsIgnoreCase("")) {
                memberCodeText.setText("Member Code: " + response.getCustomerMemberId().trim());
                memberIdText.setText(response.getCustomerMemberId().trim());
            } else {
                memberIdText.setText("--");
                AppUiUtils.hideViews(memberCodeText);
            }
            if (response.getCustomerEmailId() != null && !response.getCustomerEmailId().trim().equalsIgnoreCase("")) {
                emailText.setText(response.getCustomerEmailId().trim());
            } else {
                emailText.setText("--");
            }
            if (response.getCustomerPhoneNo() != null && !response.getCustomerPhoneNo().trim().equalsIgnoreCase("")) {
                phoneText.setText(response.getCustomerPhoneNo().trim());
            } else {
                phoneText.setText("--");
            }

            // The header contact line joins phone and email as phone - email when both are
            // present, falls back to whichever exists, and hides when neither is present.
            if (response.getCustomerPhoneNo() != null && !response.getCustomerPhoneNo().trim().equalsIgnoreCase("") && response.getCustomerEmailId() != null && !response.getCustomerEmailId().trim().equalsIgnoreCase("")) {
                contactText.setText(response.getCustomerPhoneNo().trim() + " - " + response.getCustomerEmailId());
            } else if (response.getCustomerPhoneNo() != null && !response.getCustomerPhoneNo().trim().equalsIgnoreCase("")) {
                contactText.setText(response.getCustomerPhoneNo().trim());
            } else if (response.getCustomerEmailId() != null && !response.getCustomerEmailId().trim().equalsIgnoreCase("")) {
                contactText.setText(response.getCustomerEmailId().trim());
            } else {
                AppUiUtils.hideViews(contactText);
            }
            if (!response.getUserGender().equalsIgnoreCase("")) {
                genderText.setText(response.getUserGender());
            } else {
                genderText.setText("--");
            }
            // A timestamp is shown as a short month name and two-digit day. Without one, the date
            // of birth text is shown as received, and blank shows "--".
            if (response.getTimeStamp() != null && !response.getTimeStamp().equalsIgnoreCase("")) {
                dobText.setText(AppUiUtils.formatMillisToDate(response.getTimeStamp(), "MMM dd"));
            } else if (!response.getUserDOB().equalsIgnoreCase("")) {
                dobText.setText(response.getUserDOB());
            } else {
                dobText.setText("--");
            }
            if (!response.getUserLevel().equalsIgnoreCase("") && !response.getUserLevel().equalsIgnoreCase("--")) {
                levelText.setText(response.getUserLevel());
            } else {
                levelText.setText("--");
            }
            // One package hides the level row whatever the value.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.aasp")) {
                AppUiUtils.hideViews(levelLayout);
            }

            campaignId = response.getCampaignId() == null ? "" : response.getCampaignId();
            campaignName = response.getCampaignName() == null ? "" : response.getCampaignName();

            // The campaign row appears when either points or rank is present; missing points show
            // 0 and a missing rank shows "--". For example, points "120" with a null rank show 120
            // and --.
            if (response.getCampaignPoints() != null && !response.getCampaignPoints().equalsIgnoreCase("") || response.getCampaignRanks() != null && !response.getCampaignRanks().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(campaignLayout, rankDivider);
                pointText.setText(response.getCampaignPoints() != null && !response.getCampaignPoints().equalsIgnoreCase("") ? response.getCampaignPoints() : "0");
                rankText.setText(response.getCampaignRanks() != null && !response.getCampaignRanks().equalsIgnoreCase("") ? response.getCampaignRanks() : "--");
            } else {
                AppUiUtils.hideViews(campaignLayout, rankDivider);
            }

            if (AppApplication.isCommunityAllowed) { //SHOW COMUNITY AND NO ABOUT SECTION
                AppUiUtils.hideViews(aboutLayout);
                AppUiUtils.setViewsVisible(memberCodeText, contactText, communityLayout, secondDivider, followButtonLayout);
            } else { //HIDE COMUNITY AND SHOW ABOUT SECTION
                AppUiUtils.setViewsVisible(aboutLayout);
                AppUiUtils.hideViews(memberCodeText, contactText, communityLayout, secondDivider, followButtonLayout, cancelText);
            }

            // On one's own profile the edit controls and personal details appear and the follow
            // controls hide. The blocks below then apply the app flags and string resources.
            if (profileUserId.equalsIgnoreCase(AppPreferences.getInstance().getString("USER_ID", "0"))) {
                AppUiUtils.setViewsVisible(navBarLayout, profilePicLayout, editCoverButton, profileEditButton, firstDivider, genderDobLevelLayout, thirdDivider, basicLayout, fourthDivider);
                AppUiUtils.hideViews(followButtonLayout, cancelText);
                // Partner-gym builds hide the meter and the edit icon.
                if (AppApplication.isPartnerGymApp) {
                    AppUiUtils.hideViews(meterLayout, profileEditIcon);
                } else {
                    // E-commerce, academy or one package hide the meter and personal rows and set
                    // the community row's weight sum to 0.75.
                    if (getResources().getString(R.string.SHOW_ECOMMERCE_HOME_PAGE).equalsIgnoreCase("1") ||
                            getResources().getString(R.string.IS_ACADEMY).equalsIgnoreCase("1") ||
                            AppApplication.packageName.equalsIgnoreCase("com.ydl.aasp")) {
                        AppUiUtils.hideViews(meterLayout, genderDobLevelLayout, thirdDivider, basicLayout, fourthDivider, analysisLayout, analysisView, checkInsLayout);
                        communityLayout.setWeightSum(0.75f);
                    } else {
                        AppUiUtils.setViewsVisible(profileEditIcon);
                        // The meter appears only below 100 percent. For example, "80" shows "Your
                        // Profile is 80% complete" with the bar at 80, while "100" hides it. The
                        // value goes through parseInt, so it must be a whole number.
                        if (response.getProfileMeterPercent() != null && !response.getProfileMeterPercent().equals("") && Integer.parseInt(response.getProfileMeterPercent()) < 100) {
                            AppUiUtils.setViewsVisible(meterLayout);
                            meterTitle.setText("Your Profile is " + response.getProfileMeterPercent() + "% complete");
                            meterDescription.setText(response.getProfileMeterMsg());
                            meterProgress.setProgress(Integer.parseInt(response.getProfileMeterPercent()));
                        } else {
                            AppUiUtils.hideViews(meterLayout);
                        }
                    }
                }

                // The referrals row shows only when the VIEW_MY_REFERRALS_PROFILE resource is "1".
                if (getResources().getString(R.string.VIEW_MY_REFERRALS_PROFILE).equalsIgnoreCase("1")) {
                    AppUiUtils.setViewsVisible(myReferralLayout);
                } else {
                    AppUiUtils.hideViews(myReferralLayout);
                }

                // The physio, custom and fitness form rows each follow their own flag, and showing
                // the fitness form row hides the edit icon.
                if (AppApplication.viewParqForm) {
                    AppUiUtils.setViewsVisible(physioFormLayout);
                } else {
                    AppUiUtils.hideViews(physioFormLayout);
                }

                if (AppApplication.showCustomClientForm) {
                    AppUiUtils.setViewsVisible(customFormLayout);
                } else {
                    AppUiUtils.hideViews(customFormLayout);
                }
                if (AppApplication.showFitnessForm) {
                    AppUiUtils.setViewsVisible(fitnessFormLayout);
                    AppUiUtils.hideViews(profileEditIcon);
                } else {
                    AppUiUtils.setViewsVisible(profileEditIcon);
                    AppUiUtils.hideViews(fitnessFormLayout);
                }

                // One package always shows the form row, relabelled for the child form that
                // onClick opens for that package.
                if (getPackageName().equalsIgnoreCase("com.ydl.childyogis")) {
                    AppUiUtils.setViewsVisible(fitnessFormLayout);
                    otherGymFormLabel.setText("View Child Form");
                }

                // The analysis rows are hidden on one's own profile; they appear only for other
                // customers.
                AppUiUtils.hideViews(analysisLayout, analysisView);
                AppUiUtils.setViewsVisible(profileEditIcon);

                // One package hides more rows and sets the weight sums of the community and gender
                // rows to 0.75 and 0.6.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.nikishagloballearningschool")) {
                    AppUiUtils.hideViews(checkInsLayout, goalLayout, basicLayout, fourthDivider, meterLayout);
                    communityLayout.setWeightSum(0.75f);
                    genderDobLevelLayout.setWeightSum(0.6f);
                }

            } else if (profileUserType.equalsIgnoreCase("customer")) {
                AppUiUtils.setViewsVisible(navBarLayout, profilePicLayout, followButtonLayout, firstDivider, communityLayout, secondDivider, genderDobLevelLayout, thirdDivider);
                AppUiUtils.hideViews(memberCodeText, contactText, basicLayout, fourthDivider, editCoverButton, profileEditButton, profileEditIcon, memberCodeText, contactText, meterLayout);
                AppUiUtils.hideViews(fitnessFormLayout, physioFormLayout, myReferralLayout);

                // The analysis row appears when either flag is set, and each half follows its own
                // flag.
                if (AppApplication.isWeightTrainingAllowed ||
                        AppApplication.isCardioAllowed) {
                    AppUiUtils.setViewsVisible(analysisLayout, analysisView);
                    if (AppApplication.isWeightTrainingAllowed) {
                        workoutLabel.setText(getResources().getString(R.string.lbl_weight_analysis));
                        AppUiUtils.setViewsVisible(workoutAnalysisLayout);
                    } else {
                        AppUiUtils.hideViews(workoutAnalysisLayout);
                    }
                    if (AppApplication.isCardioAllowed) {
                        AppUiUtils.setViewsVisible(cardioAnalysisLayout);
                    } else {
                        AppUiUtils.hideViews(cardioAnalysisLayout);
                    }
                } else {
                    AppUiUtils.hideViews(analysisLayout, analysisView);
                }

                // The same e-commerce, academy and package checks as on one's own profile trim the
                // personal rows here too.
                if (getResources().getString(R.string.SHOW_ECOMMERCE_HOME_PAGE).equalsIgnoreCase("1")
                        || getResources().getString(R.string.IS_ACADEMY).equalsIgnoreCase("1")
                        || AppApplication.packageName.equalsIgnoreCase("com.ydl.aasp")) {
                    AppUiUtils.hideViews(meterLayout, genderDobLevelLayout, thirdDivider, basicLayout, fourthDivider, analysisLayout, analysisView, checkInsLayout);
                    communityLayout.setWeightSum(0.75f);
                }
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.nikishagloballearningschool")) {
                    AppUiUtils.hideViews(checkInsLayout, goalLayout, basicLayout, fourthDivider);
                    communityLayout.setWeightSum(0.75f);
                    genderDobLevelLayout.setWeightSum(0.6f);
                }
            } else if (profileUserType.equalsIgnoreCase("trainer")) {
                AppUiUtils.setViewsVisible(navBarLayout, profilePicLayout, followButtonLayout, firstDivider, communityLayout, secondDivider);
                AppUiUtils.hideViews(memberCodeText, contactText, genderDobLevelLayout, thirdDivider, basicLayout, fourthDivider, editCoverButton, profileEditButton, profileEditIcon, memberCodeText, contactText, meterLayout);
                AppUiUtils.hideViews(fitnessFormLayout, physioFormLayout, myReferralLayout);
                AppUiUtils.hideViews(analysisLayout, analysisView);
            } else if (profileUserType.equalsIgnoreCase("gym")) {
                AppUiUtils.setViewsVisible(navBarLayout, profilePicLayout, fourthDivider);
                AppUiUtils.hideViews(memberCodeText, contactText, followButtonLayout, firstDivider, communityLayout, secondDivider, genderDobLevelLayout, thirdDivider, basicLayout, editCoverButton, profileEditButton, profileEditIcon, memberCodeText, contactText, followButtonLayout, cancelText, meterLayout);
                AppUiUtils.hideViews(fitnessFormLayout, physioFormLayout, myReferralLayout);
                AppUiUtils.hideViews(analysisLayout, analysisView);
            }
        } catch (Exception e) {
            try {
                AppLogger.debug(e.getLocalizedMessage());
            } catch (Exception ex) {
                AppLogger.debug(ex.getLocalizedMessage());
            }
        }
    }

    /**
     * Handles a page of followers, following or likers; currentAction supplies the sheet title.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(CommunityClientListDO response) {
        // Both the wait dialog and the footer loader are cleared first, so neither stays up when
        // the page turns out empty.
        AppUiUtils.dismissProgressDialog(CommunityProfileActivity.this);
        AppUiUtils.hideViews(clientLoader);
        try {
            if (currentAction.equalsIgnoreCase("postLikeList")) {
                bottomSheetTitle.setText("Liked by");
            } else if (currentAction.equalsIgnoreCase("followersList")) {
                bottomSheetTitle.setText("Followers");
            } else if (currentAction.equalsIgnoreCase("followingList")) {
                bottomSheetTitle.setText("Following");
            }
            // The old watcher is removed before the new one is added, and mode 0 is passed here
            // while showClients passes 1.
            searchEditText.removeTextChangedListener(clientSearchWatcher);
            clientSearchWatcher = new ProfileSearchWatcher(CommunityProfileActivity.this, 0);
            searchEditText.addTextChangedListener(clientSearchWatcher);
            // An empty page matters only on page 1, which shows "No result found." without
            // expanding the sheet. An empty later page leaves the loaded rows in place.
            if (response.getAllClients().size() == 0) {
                if (clientPage == 1) {
                    AppUiUtils.setViewsVisible(noClientLabel);
                    noClientLabel.setText("No result found.");
                    AppUiUtils.hideViews(clientListRecycler);
                }
            } else {
                AppUiUtils.hideViews(noClientLabel);
                AppUiUtils.setViewsVisible(clientListRecycler, searchInputLayout, searchEditText);
                // The total is re-read from each page, and rows are appended, so the pages add up
                // in clientList and the paging test compares against the newest total.
                totalClients = Integer.parseInt(response.getTotalClients());
                for (int i = 0; i < response.getAllClients().size(); i++) {
                    clientList.add(response.getAllClients().get(i));
                }
                clientAdapter.notifyDataSetChanged();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                // SheetStateCallback receives mode 0 here and mode 1 from showClients.
                bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback(0));
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Keeps the reply so the profile edit tap can pass it to the edit screen as JSON.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(CustomerProfileDO response) {
        AppUiUtils.dismissProgressDialog(CommunityProfileActivity.this);
        customerProfile = response;
    }

    /**
     * A reply after a header tap updates that button by the same label rules as showProfileDetails
     * and clears awaitingFriendResponse. Otherwise the new mutual status goes to the sheet row at
     * selectedPosition. The bounds check skips it when that index is past the end of clientList.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(FriendRequestDO response) {
        try {
            if (awaitingFriendResponse) {
                if (response.getMutualStatus().equalsIgnoreCase("Requested")) {
                    followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                    followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                    followIcon.setImageResource(R.drawable.follow);
                    followText.setText("Requested");
                    AppUiUtils.setViewsVisible(followButtonLayout);
                    AppUiUtils.setViewsVisible(cancelText);
                    awaitingFriendResponse = false;
                } else if (response.getMutualStatus().equalsIgnoreCase("Received")) {
                    followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                    followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                    followIcon.setImageResource(R.drawable.follow);
                    followText.setText("Accept");
                    AppUiUtils.setViewsVisible(followButtonLayout);
                    AppUiUtils.setViewsVisible(cancelText);
                    awaitingFriendResponse = false;
                } else if (response.getMutualStatus().equalsIgnoreCase("FollowBack")) {
                    followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorAccent));
                    followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorAccent));
                    followIcon.setImageResource(R.drawable.follow);
                    followText.setText("Follow Back");
                    AppUiUtils.setViewsVisible(followButtonLayout);
                    AppUiUtils.hideViews(cancelText);
                    awaitingFriendResponse = false;
                } else if (response.getMutualStatus().equalsIgnoreCase("Following")) {
                    followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorAccent));
                    followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorAccent));
                    followIcon.setImageResource(R.drawable.following);
                    followText.setText("Following");
                    AppUiUtils.setViewsVisible(followButtonLayout);
                    AppUiUtils.hideViews(cancelText);
                    awaitingFriendResponse = false;
                } else if (response.getMutualStatus().equalsIgnoreCase("SelfProfile")) {
                    followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                    followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                    followIcon.setImageResource(R.drawable.follow);
                    followText.setText("Accept");
                    AppUiUtils.hideViews(followButtonLayout, cancelText);
                    awaitingFriendResponse = false;
                } else if (response.getMutualStatus().equalsIgnoreCase("Follow")) {
                    followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                    followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                    followIcon.setImageResource(R.drawable.follow);
                    followText.setText("Follow");
                    AppUiUtils.setViewsVisible(followButtonLayout);
                    AppUiUtils.hideViews(cancelText);
                    awaitingFriendResponse = false;
                } else {
                    followIcon.setColorFilter(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                    followText.setTextColor(ContextCompat.getColor(CommunityProfileActivity.this, R.color.colorPrimary));
                    followIcon.setImageResource(R.drawable.follow);
                    followText.setText("Follow");
                    AppUiUtils.setViewsVisible(followButtonLayout);
                    AppUiUtils.hideViews(cancelText);
                    awaitingFriendResponse = false;
                }
            } else if (selectedPosition < clientList.size()) {
                ((CommunityClientListDO.AllClient) clientList.get(selectedPosition)).setMutualStatus(response.getMutualStatus());
                clientAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Removes the reported post and publishes its index, its id and removePost through the
     * AppApplication fields. On this screen's next resume the index points at the post that moved
     * up, whose id differs, so the removal is not applied twice; if the last post was removed, the
     * index is past the end and is skipped.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(PostReportDO response) {
        AppUiUtils.dismissProgressDialog(CommunityProfileActivity.this);
        try {
            // postId must hold the acted-on post's id before the reply arrives, since it is
            // published as updatedPostId.
            AppApplication.updatedPostId = postId;
            postList.remove(selectedPosition);
            postAdapter.notifyDataSetChanged();
            // The new total is taken from postListData, not from postList, so posts not yet paged
            // in still count.
            totalPostCount = Integer.parseInt(postListData.getTotalCount()) - 1;
            postListData.setTotalCount(String.valueOf(totalPostCount));
            // Only an emptied list swaps the recycler for the no-feeds label; otherwise the
            // visibility is left as it was.
            if (postList.size() == 0) {
                AppUiUtils.hideViews(postRecycler);
                AppUiUtils.setViewsVisible(noPostsLabel2);
                noPostsLabel2.setText("No feeds available.");
            }
            AppApplication.updatedPostPosition = String.valueOf(selectedPosition);
            AppApplication.postAction = "removePost";
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * One reply type serves two cases. With retryPending set, it clears the flag and reloads the
     * profile. Otherwise the reply is treated as a post deletion at selectedPosition and handled
     * like a report, including the published removePost fields.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(BaseResponseDO response) {
        AppUiUtils.dismissProgressDialog(CommunityProfileActivity.this);
        try {
            if (retryPending) {
                retryPending = false;
                CommunityService communityService = new CommunityService(CommunityProfileActivity.this);
                communityService.communityListener = this;
                communityService.loadClientProfile(profileUserId, profileUserType, TextUtils.join(",", selectedDays));
            } else {
                AppApplication.updatedPostId = postId;
                postList.remove(selectedPosition);
                postAdapter.notifyDataSetChanged();
                totalPostCount = Integer.parseInt(postListData.getTotalCount()) - 1;
                postListData.setTotalCount(String.valueOf(totalPostCount));
                AppApplication.updatedPostPosition = String.valueOf(selectedPosition);
                AppApplication.postAction = "removePost";
                if (postList.size() == 0) {
                    AppUiUtils.hideViews(postRecycler);
                    AppUiUtils.setViewsVisible(noPostsLabel2);
                    noPostsLabel2.setText("No feeds available.");
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Applies the liked flag, as text, and the like count from the reply to the post at
     * selectedPosition. An index past the end of the list throws, and the exception is only
     * logged.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(PostLikeDO response) {
        AppUiUtils.dismissProgressDialog(CommunityProfileActivity.this);
        try {
            ((CommunityPostListDO.AllPost) postList.get(selectedPosition)).setLikedPost(String.valueOf(response.getIsLiked()));
            ((CommunityPostListDO.AllPost) postList.get(selectedPosition)).setLikesCount(response.getLikesCount());
            postAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Errors are routed by class name. An error tagged with this activity's full class name offers
     * RETRY, which replays dispatchRequest with the field values at the time of the tap. Because
     * the scroll listener raises pageIndex before sending, a failed page 3 of posts asks for page
     * 3 again. UPLOAD_PIC errors clear retryPending, so the next BaseResponseDO is read as a
     * deletion again.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onErrorEvent(ErrorResponse response) {
        if (response.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(CommunityProfileActivity.this);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> dispatchRequest(currentAction, profileUserId, activeStatus, pageIndex, profileUserType, postId, dateFilter, typeFilter, searchQuery, clientPage, referralFlag, profileUserId, TextUtils.join(",", selectedDays)));
        } else if (response.getClassName().equals("UPLOAD_PIC")) {
            retryPending = false;
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to update Profile Picture", 0);
        }
    }

    /**
     * Starts the fetch of the signed-in customer's profile; customerProfile is set when a
     * CustomerProfileDO event arrives.
     */
    public final void loadProfileData() {
        new ProfileRepository((Context) this).fetchProfile();
    }

    /**
     * The CommunityView profile callback hands the reply to showProfileDetails, which holds all
     * the layout rules.
     */
    @Override
    public final void showProfile(ClientProfileDO response) {
        showProfileDetails(response);
    }

    /**
     * Handles the referral list. Unlike the follower lists, it titles the sheet My Referrals, uses
     * watcher mode 1, treats a null list as empty, and expands the sheet even when there is
     * nothing to show.
     */
    @Override
    public final void showClients(CommunityClientListDO response) {
        AppUiUtils.dismissProgressDialog(CommunityProfileActivity.this);
        try {
            bottomSheetTitle.setText("My Referrals");
            searchEditText.removeTextChangedListener(clientSearchWatcher);
            clientSearchWatcher = new ProfileSearchWatcher(CommunityProfileActivity.this, 1);
            searchEditText.addTextChangedListener(clientSearchWatcher);

            if (response.getAllClients() != null && response.getAllClients().size() > 0) {
                AppUiUtils.setViewsVisible(clientListRecycler);
                AppUiUtils.hideViews(noClientLabel);
                for (int i = 0; i < response.getAllClients().size(); i++) {
                    clientList.add(response.getAllClients().get(i));
                }
            } else {
                AppUiUtils.setViewsVisible(noClientLabel);
                noClientLabel.setText("No result found.");
                AppUiUtils.hideViews(clientListRecycler);
            }
            clientAdapter.notifyDataSetChanged();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback(1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Category lists are not used on this screen, so the callback is empty.
     */
    @Override
    public final void showCategories(CommunityCategoryListDO response) {

    }

    /**
     * Stores the reply for later removals and appends its posts. Each non-empty page updates
     * totalPostCount and the posts label, and the scroll listener compares that total with
     * postList. An empty first page shows "No feeds available."; an empty later page changes
     * nothing.
     */
    @Override
    public final void showPosts(CommunityPostListDO response) {
        AppUiUtils.dismissProgressDialog(CommunityProfileActivity.this);
        AppUiUtils.hideViews(postLoader);
        try {
            postListData = response;
            if (response.getAllPost().size() == 0) {
                if (pageIndex == 1) {
                    AppUiUtils.setViewsVisible(noPostsLabel2);
                    noPostsLabel2.setText("No feeds available.");
                    AppUiUtils.hideViews(postRecycler);
                }
            } else {
                AppUiUtils.hideViews(noPostsLabel2);
                AppUiUtils.setViewsVisible(postRecycler);

                // The total is re-read from every non-empty page, so a count that changed on the
                // server since page 1 moves the paging limit.
                totalPostCount = Integer.parseInt(response.getTotalCount());
                noPostText.setText(String.valueOf(totalPostCount));

                for (int i = 0; i < response.getAllPost().size(); i++) {
                    postList.add((CommunityPostListDO.AllPost) response.getAllPost().get(i));
                }
                postAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * No step is taken here; the posts and list handlers show their own empty labels.
     */
    @Override
    public final void onEmpty() {

    }

    /**
     * Applies four typeface weights: bold for values, light for labels, regular for contact rows
     * and semi-bold for the form row labels.
     */
    public final void styleViews() {
        AppUiUtils.applyBoldTypeface(this, userNameText, followText, cancelText, noPostText, followersText, followingText, checkInsText, genderText, dobText, weightText, heightText, levelText, goalText, pointText, rankText);
        AppUiUtils.applyLightTypeface(this, postsLabel, followersLabel, followingLabel, checkInsLabel, genderLabel, dobLabel, weightLabel, heightLabel, levelLabel, goalLabel, pointLabel, rankLabel);
        AppUiUtils.applyRegularTypeface(this, emailLabel, emailText, phoneLabel, phoneText, memberIdLabel, memberIdText, memberCodeText, contactText);
        AppUiUtils.applySemiBoldTypeface(this, workoutLabel, cardioLabel, otherGymFormLabel, customFormLabel, physioFormLabel, myReferralLabel, vegDaysLabel);
    }


    public void onSelectImageClick(View view) {
        com.google.firestore.v1.u.l0(this);
    }

    /**
     * Handles three returns. A screen ending with result code 124 and status 1 reloads the
     * profile. Request 200 with RESULT_OK carries a picked image, and request 203 carries the crop
     * result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == editRequestCode) {
                // Status 1 triggers a fresh loadClientProfile, and the wait dialog stays up until
                // the profile reply dismisses it.
                if (data.getIntExtra("status", 0) == 1) {
                    AppUiUtils.showWaitDialog(CommunityProfileActivity.this, Boolean.TRUE);
                    CommunityService communityService = new CommunityService(CommunityProfileActivity.this);
                    communityService.communityListener = this;
                    communityService.loadClientProfile(profileUserId, profileUserType, TextUtils.join(",", selectedDays));
                }
            }

            // When the check on the picked URI returns true, the URI waits in pendingUri while
            // READ_EXTERNAL_STORAGE is asked with request code 0. Otherwise the crop starts at
            // once.
            if (requestCode == 200 && resultCode == RESULT_OK) {
                Uri resultUri = com.google.firestore.v1.u.I(this, data);
                if (com.google.firestore.v1.u.S(this, resultUri)) {
                    pendingUri = resultUri;
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else {
                    startImageCrop(resultUri);
                }
            }
            if (requestCode == 203) {
                com.canhub.cropper.CropImage.ActivityResult result = com.google.firestore.v1.u.y(data);

                if (resultCode == RESULT_OK) {
                    // A profile picture is scaled to 500 by 500 pixels and a cover to 700 by 350,
                    // a 2:1 shape, whatever size the crop produced. Glide then loads the cropped
                    // URI into BitmapUploadTarget along with the scaled bitmap and the target
                    // view, passing index 0 for profile and 1 for cover.
                    if (uploadType.equalsIgnoreCase("profilePic")) {
                        Uri resultUri = result.getUriContent();
                        try {
                            // getBitmap decodes the whole cropped image before scaling. A read
                            // failure is printed and skips this upload.
                            Bitmap resized = Bitmap.createScaledBitmap(
                                    MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri),
                                    500,
                                    500,
                                    true);
                            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this)
                                    .asBitmap()
                                    .load(resultUri);
                            requestBuilder.into(new BitmapUploadTarget(this, userImage, resized, 0));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else if (uploadType.equalsIgnoreCase("coverPic")) {
                        Uri resultUri = result.getUriContent();
                        try {
                            Bitmap resized = Bitmap.createScaledBitmap(
                                    MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri),
                                    700,
                                    350,
                                    true);
                            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this)
                                    .asBitmap()
                                    .load(resultUri);

                            requestBuilder.into(new BitmapUploadTarget(this, coverImage, resized, 1));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (resultCode == 204) {
                    Toast.makeText(this, "Somethiing went wrong...", Toast.LENGTH_LONG).show();

                }
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * The request code is not checked. Any result with a held pendingUri and a first grant starts
     * the crop, and every other outcome shows the cancelling toast.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pendingUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startImageCrop(pendingUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * uploadType picks the branch. Both branches run the same builder calls, the cover branch adds
     * B(16, 9) before the final H call with this activity, and any other uploadType does nothing.
     */
    public final void startImageCrop(Uri resultUri) {
        if (uploadType.equalsIgnoreCase("profilePic")) {
            org.greenrobot.eventbus.i cropImage = com.google.firestore.v1.u.a(resultUri);
            cropImage.D();
            cropImage.A();
            cropImage.F();
            cropImage.G();
            cropImage.E(true);
            cropImage.C(false);
            cropImage.H(CommunityProfileActivity.this);
        } else if (uploadType.equalsIgnoreCase("coverPic")) {
            org.greenrobot.eventbus.i cropImage = com.google.firestore.v1.u.a(resultUri);
            cropImage.D();
            cropImage.A();
            cropImage.F();
            cropImage.G();
            cropImage.E(true);
            cropImage.C(false);

            cropImage.B(16, 9);
            cropImage.H(CommunityProfileActivity.this);

        }
    }

    /**
     * Builds a permission request for image access and the camera. The PermissionCallback built
     * with this view and 1 is handed to the builder, and the builder also gets the denial title,
     * message and settings button text before check runs.
     */
    public final void requestMediaPermission(View view) {
        PermissionCallback perm = new PermissionCallback(this, view, 1);

        // From API level 33 (TIRAMISU), image access is asked as READ_MEDIA_IMAGES, and below it
        // as READ_EXTERNAL_STORAGE. The two branches differ only in that permission name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.gun0912.tedpermission.b permBuilder = com.gun0912.tedpermission.c.h1(this);

            permBuilder.a = perm;
            permBuilder.c = "Permission denied";
            permBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
            permBuilder.e = "Go To Settings";
            permBuilder.b = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
            permBuilder.check();
        } else {
            com.gun0912.tedpermission.b permBuilder = com.gun0912.tedpermission.c.h1(this);
            permBuilder.a = perm;
            permBuilder.c = "Permission denied";
            permBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
            permBuilder.e = "Go To Settings";

            permBuilder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            permBuilder.check();
        }

    }
}
