/*
 * Shows the logged-in customer's profile and lets them change the profile picture. onCreate binds
 * the views, gives each tappable view a UserProfileClickListener with its own index, asks
 * ProfileRepository for the profile and shows a wait dialog. Results come back through EventBus
 * while the activity is registered, between onStart and onStop. A CustomerProfileDO fills the
 * views, writes the name and picture URL to AppPreferences and sets the completion meter. An
 * ErrorResponse shows a snackbar, and a BaseResponseDO fetches the profile again. onActivityResult
 * either reloads after an edit or hands a picked image to ImageLoadListener, while
 * isFileSizeAllowed checks image bytes against a 5 MB limit.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.CustomerProfileDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.ImageLoadListener;
import com.zaldeto.arccustomerapp.view.dashboard.PermissionListener;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.bumptech.glide.RequestBuilder;
import com.ydl.world88.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <h3>UserProfileActivity</h3>
 * A class for rendering the basic details (name, image, description)
 * of the current logged-in customer
 */
public class UserProfileActivity extends AppCompatActivity {

	public ImageView userImageView;
	public TextView userNameText, ageGenderText, motivationText, checkInsText,locationText,phoneText,emailText,dobText,levelText,goalText;
	public TextView heightValueText, weightValueText;
	public TextView heightLabelText,weightLabelText, checkInsLabelText,aboutPhoneText,aboutPhoneLabelText,emailLabelText,aboutEmailText,memberIdNoLText, aboutLabelText;
	public TextView memberIdText;
	public TextView goalLabelText;
	public TextView levelLabelText;
	public TextView weightFieldText,heightFieldText, bodyStatsHeaderText;
	public TextView editDpText;
	public View divider2, divider1;
	public RelativeLayout mainContainer;
	public TextView occupationText, additionalDetailsText, emergencyRelationText, emergencyEmailText,
			emergencyMobileText, emergencyNameText, emergencyDetailsText;
	public ImageView navEditButton;
	public LinearLayout goalLayout, weightLayout, levelLayout, heightLayout, checkInsLayout;
	public ImageButton backButton;
	public String profilePicUrl;
	public LinearLayout meterLayout;
	public ProgressBar profileMeterBar;
	public TextView profileMeterTitleText, profileMeterDescText;

	/**
	 * Unit of the last size checked by isFileSizeAllowed: "kb", "mb" or "gb".
	 */
	public String fileSizeUnit;

	/**
	 * Size in fileSizeUnit, rounded to two decimals.
	 */
	public float fileSizeValue;

	/**
	 * The last profile received in onSuccessEvent; it stays null until the first one arrives.
	 */
	public CustomerProfileDO profileData;
	/**
	 * onActivityResult compares this with the result code, not the request code.
	 */
	public final int editRequestCode = 124;

	/**
	 * Asks for the gallery and camera permissions needed to change the profile picture
	 */
	public static void requestMediaPermissions(UserProfileActivity activity) {
		PermissionListener listener = new PermissionListener(activity, 10);
		// From Android 13 (TIRAMISU) on, images are read with READ_MEDIA_IMAGES; older versions
		// need READ_EXTERNAL_STORAGE. Both versions also ask for CAMERA.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			com.gun0912.tedpermission.b builder = com.gun0912.tedpermission.c.h1(activity);
			builder.a = listener;
			builder.c = "Permission denied";
			builder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
			builder.e = "Go To Settings";
			builder.b = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"};
			builder.check();
		} else {
			com.gun0912.tedpermission.b builder = com.gun0912.tedpermission.c.h1(activity);
			builder.a = listener;
			builder.c = "Permission denied";
			builder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
			builder.e = "Go To Settings";
			builder.b = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
			builder.check();
		}
	}

	/**
	 * Returns whether the image bytes are small enough, and stores the size and unit on the
	 * activity as a side effect. Up to 5 MB is allowed, and the limit is checked after rounding to
	 * two decimals.
	 */
	public static boolean isFileSizeAllowed(UserProfileActivity activity,byte[] byte_image) {
		boolean isAllowed = false;
		long file_size = byte_image.length;
		// Locale.US keeps the decimal separator a dot, so Float.parseFloat can read back the
		// formatted string on any device locale.
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

		// Binary units: 1 KB is 1024 bytes and 1 MB is 1,048,576 bytes.
		float sizeInKb = 1024f;
		float sizeInMb = sizeInKb * sizeInKb;
		float sizeInGb = sizeInMb * sizeInKb;
		float sizeInTb = sizeInGb * sizeInKb;

		// Example: 512,000 bytes is under 1 MB, so the result is 500.00 "kb" and it is allowed.
		if (file_size < sizeInMb)
		{
			activity.fileSizeValue = Float.parseFloat(df.format(file_size / sizeInKb));
			activity.fileSizeUnit = "kb";
		}
		else if (file_size < sizeInGb)
		{
			// Example: 5,247,000 bytes divided by 1,048,576 gives 5.0039, which rounds to "5.00"
			// and passes the 5.0 check; 6,291,456 bytes gives 6.00 and fails.
			activity.fileSizeValue = Float.parseFloat(df.format(file_size / sizeInMb));
			activity.fileSizeUnit = "mb";
		}
		else if (file_size < sizeInTb)
		{
			activity.fileSizeValue = Float.parseFloat(df.format(file_size / sizeInGb));
			activity.fileSizeUnit = "gb";
		}

		// Any size in gigabytes is rejected, and any size in kilobytes is accepted.
		if (activity.fileSizeUnit.equalsIgnoreCase("gb"))
		{
			isAllowed = false;

		}
		else if (activity.fileSizeUnit.equalsIgnoreCase("kb"))
		{
			isAllowed = true;
		}
		else if (activity.fileSizeUnit.contains("mb"))
		{
			isAllowed = activity.fileSizeValue <= 5.0;
		}

		return isAllowed;
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int,
	 * android.content.Intent)
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from the edit screen with status 1 refetches the profile and shows the wait
		// dialog. The new data then arrives through onSuccessEvent.
		if (resultCode == editRequestCode) {
			int status = data.getIntExtra("status", 0);
			if (status == 1) {
				new ProfileRepository((Context) this).fetchProfile();
				AppUiUtils.showPleaseWait(this);
			}
		}
		// Request code 2 with RESULT_OK treats the returned URI as a picked image.
		if (requestCode == 2 && resultCode == RESULT_OK) {
			Uri selectedImageUri = data.getData();
			// The file path is read from the MediaStore DATA column, or is the uri's own path when
			// that is missing. It is passed together with the URI to ImageLoadListener.
			String[] projection = {MediaStore.Images.Media.DATA};
			Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
			// The cursor may be null, empty or lack the column.
			String picturePath = null;
			if (cursor != null && cursor.moveToFirst()) {
				int column_index = cursor.getColumnIndex(projection[0]);
				if (column_index >= 0) picturePath = cursor.getString(column_index);
			}
			if (cursor != null) cursor.close();
			// Content URIs without a DATA column end up with the URI's own path here.
			if (picturePath == null) picturePath = selectedImageUri.getPath();
			// Glide loads the bitmap asynchronously, and ImageLoadListener receives it along with
			// the path and URI.
			RequestBuilder req1 = com.bumptech.glide.Glide.with(this).asBitmap().load(data.getData());
			req1.into(new ImageLoadListener(this, userImageView,picturePath,selectedImageUri));
		}

	}

	/** The file path of a picked image: its MediaStore DATA column, or the uri's own path when it has none. */
	public final String getPath(Uri uri) {
		String[] projection = {MediaStore.Images.Media.DATA};
		// try-with-resources closes the cursor even on the early return. Column 0 is DATA, because
		// the projection has only that column.
		try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
			if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
				return cursor.getString(0);
			}
		}
		return uri.getPath();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// FLAG_SECURE blocks screenshots and screen recording of this window when the app-wide
		// restriction is on.
		if (AppApplication.restrictScreenshot) {
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
					WindowManager.LayoutParams.FLAG_SECURE);
		}

		// If any lookup or setup below throws, the rest is skipped and the error is only logged.
		try {
			setContentView(R.layout.activity_user_profile);
			meterLayout = findViewById(R.id.meterLayout);
			profileMeterDescText = findViewById(R.id.profileMeterDescription);
			profileMeterTitleText = findViewById(R.id.profileMeterTitle);
			memberIdText = findViewById(R.id.memberId);
			memberIdNoLText = findViewById(R.id.memberIdNoL);
			LinearLayout aboutLayout = findViewById(R.id.aboutLayout);
			aboutPhoneText = findViewById(R.id.phone);
			aboutPhoneLabelText = findViewById(R.id.phoneLabel);
			aboutEmailText = findViewById(R.id.email);
			emailLabelText = findViewById(R.id.emailLabel);
			aboutLabelText = findViewById(R.id.aboutLabel);
			divider2 = findViewById(R.id.div2);
			LinearLayout levelGoalLayout = findViewById(R.id.levelGoalLayout);
			goalText = findViewById(R.id.goal);
			goalLabelText = findViewById(R.id.goalLabel);
			levelText = findViewById(R.id.level);
			levelLabelText = findViewById(R.id.levelLabel);
			divider1 = findViewById(R.id.div1);
			LinearLayout bodyStatsLayout = findViewById(R.id.bodyStatsView);
			heightLabelText = findViewById(R.id.heightLabel);
			heightValueText = findViewById(R.id.height);
			weightLabelText = findViewById(R.id.weightLabel);
			weightValueText = findViewById(R.id.weight);
			checkInsLabelText = findViewById(R.id.checkInsLabel);
			checkInsText = findViewById(R.id.checkIns);
			ageGenderText = findViewById(R.id.txtAgeGender);
			navEditButton = findViewById(R.id.navEditBtn);
			mainContainer = findViewById(R.id.mainContainer);
			occupationText = findViewById(R.id.txtOccupation);
			additionalDetailsText = findViewById(R.id.additionalDetails);
			emergencyRelationText = findViewById(R.id.txtERelation);
			emergencyEmailText = findViewById(R.id.txtEEmail);
			emergencyMobileText = findViewById(R.id.txtEMobile);
			emergencyNameText = findViewById(R.id.txtEName);
			emergencyDetailsText = findViewById(R.id.emergencyContactDetails);
			weightFieldText = findViewById(R.id.txtWeight);
			heightFieldText = findViewById(R.id.txtHeight);
			bodyStatsHeaderText = findViewById(R.id.bodyStatsHeader);
			LinearLayout dobLayout = findViewById(R.id.dobLay);
			dobText = findViewById(R.id.txtDOB);
			LinearLayout emailLayout = findViewById(R.id.emailLay);
			emailText = findViewById(R.id.txtEmail);
			LinearLayout phoneLayout = findViewById(R.id.phoneLay);
			phoneText = findViewById(R.id.txtPhone);
			LinearLayout locationLayout = findViewById(R.id.locationLay);
			locationText = findViewById(R.id.txtLocation);
			LinearLayout nameImageCard = findViewById(R.id.nameImgCard);
			motivationText = findViewById(R.id.txtGoal);
			userNameText = findViewById(R.id.txtUserName);
			userImageView = findViewById(R.id.userImage);
			LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
			backButton = findViewById(R.id.backBtn);
			editDpText = findViewById(R.id.editDP);
			goalLayout = findViewById(R.id.goalLayout);
			levelLayout = findViewById(R.id.levelLayout);
			heightLayout = findViewById(R.id.heightLayout);
			weightLayout = findViewById(R.id.weightLayout);
			checkInsLayout = findViewById(R.id.checkInsLayout);
			profileMeterBar = findViewById(R.id.profileMeter);

			// Each tappable view gets this activity and its own index from 0 to 8.
			goalLayout.setOnClickListener(new UserProfileClickListener(this,0));
			weightLayout.setOnClickListener(new UserProfileClickListener(this,1));
			levelLayout.setOnClickListener(new UserProfileClickListener(this,2));
			heightLayout.setOnClickListener(new UserProfileClickListener(this,3));
			checkInsLayout.setOnClickListener(new UserProfileClickListener(this,4));
			backButton.setOnClickListener(new UserProfileClickListener(this,5));
			navEditButton.setOnClickListener(new UserProfileClickListener(this,6));
			userImageView.setOnClickListener(new UserProfileClickListener(this,7));
			// The completion meter stays hidden until a profile says there is a percentage to
			// show.
			AppUiUtils.hideViews(meterLayout);
			editDpText.setOnClickListener(new UserProfileClickListener(this,8));

			// Get the user profile details
			new ProfileRepository((Context) this).fetchProfile();
			// The wait dialog is dismissed by whichever event handler runs next, or by onDestroy.
			AppUiUtils.showPleaseWait(this);

			// Set the fonts for all required views
			applyFonts();
		}
		catch (Exception e) {
			AppLogger.debug(e.getLocalizedMessage());
		}

	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Dismisses any wait dialog still showing, so it does not outlive the activity.
		AppUiUtils.dismissProgressDialog(this);
	}


	/**
	 * This event is called on profile update failure
	 *
	 * @param errorMsg
	 *            - errorMsg
	 */
	@Subscribe
	@SuppressWarnings({
			"unused", "UnusedParameters"
	})
	public void onErrorEvent(final ErrorResponse errorMsg) {
		AppUiUtils.dismissProgressDialog(this);
		// The error's class name picks the message: this activity's class name means the profile
		// load failed, and "UPLOAD_PIC" means the picture upload failed. Any other name is only
		// logged.
		if (errorMsg.getClassName().equals(this.getClass().getName())) AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to load data", 0);
		else if (errorMsg.getClassName().equals("UPLOAD_PIC")) AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to update Profile Picture", 0);

		AppLogger.info(errorMsg.getStatus_code());
	}

	/**
	 * Register the Event Bus
	 */
	@Override
	public final void onStart() {
		super.onStart();
		// Events posted while the activity is stopped are not delivered to it. A response that
		// arrives in that gap leaves the dialog up until onDestroy.
		EventBus.getDefault().register(this);
	}

	/**
	 * Unregister the Event Bus
	 */
	@Override
	public final void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * This event is called on profile update success
	 *
	 * @param profileDO
	 *            - profileDO customer's profile details
	 */
	@Subscribe
	public void onSuccessEvent(final CustomerProfileDO profileDO) {
		AppUiUtils.dismissProgressDialog(this);
		profileData = profileDO;

		try {
			profilePicUrl = profileData.getCustomerProfilePic().trim();
			// A blank URL, or the bare static folder URL, shows the bundled default image instead
			// of loading from the network.
			if(profilePicUrl.equals("") || profilePicUrl.equals("https://www.gymportal.example/static/")) AppUiUtils.loadResourceImage(this, userImageView, 2131231551);
			else AppUiUtils.loadCrossFadeImage(this, userImageView, profilePicUrl);
			// Set the user image and name
			userNameText.setText(this.profileData.getCustomerFirstName().toUpperCase().trim() + " "
					+  this.profileData.getCustomerLastName().toUpperCase().trim());
			motivationText.setText(this.profileData.getMotivationStatus().trim());

			if(!profileData.getCustomerGoal().trim().equalsIgnoreCase(""))goalText.setText(this.profileData.getCustomerGoal().trim());
			else goalText.setText("--");

			if(!profileData.getCustomerLevel().trim().equalsIgnoreCase(""))levelText.setText(this.profileData.getCustomerLevel().trim());
			else levelText.setText("--");

			// The comparison ignores case, and any value other than "MALE" is shown as "Female".
			String gender = profileData.getCustomerGender().toUpperCase().equals("MALE") ? "Male" : "Female";
			ageGenderText.setText(profileData.getCustomerAge().trim() + " " + gender);

			// Each blank field is shown as "--" instead of empty text.
			if(!profileData.getTotalCheckins().trim().equalsIgnoreCase("")) checkInsText.setText(this.profileData.getTotalCheckins().trim());
			else checkInsText.setText("--");

			if(!profileData.getCustomerCity().trim().equalsIgnoreCase("")) locationText.setText(this.profileData.getCustomerCity().trim());
			else locationText.setText("--");

			if(!profileData.getCustomerMobile().trim().equalsIgnoreCase("")) aboutPhoneText.setText(this.profileData.getCustomerMobile().trim());
			else aboutPhoneText.setText("--");

			if(!profileData.getCustomerEmail().trim().equalsIgnoreCase("")) aboutEmailText.setText(this.profileData.getCustomerEmail().trim());
			else aboutEmailText.setText("--");

			if(!profileData.getCustomerHeight().trim().equalsIgnoreCase("")) heightValueText.setText(this.profileData.getCustomerHeight().trim());
			else heightValueText.setText("--");

			if(!profileData.getCustomerWeightKg().trim().equalsIgnoreCase("")) weightValueText.setText(this.profileData.getCustomerWeightKg().trim());
			else weightValueText.setText("--");

			// The first name, full name and picture URL are stored under these keys each time a
			// profile arrives.
			AppPreferences.getInstance().putString("USER_F_NAME",profileData.getCustomerFirstName().trim());
			AppPreferences.getInstance().putString("USER_NAME", profileData.getCustomerFirstName().trim()+" "+profileData.getCustomerLastName().trim());
			AppPreferences.getInstance().putString("USER_DP_URL", profileData.getCustomerProfilePic().trim());

			if(!profileData.getMemberId().trim().equalsIgnoreCase("")) memberIdText.setText(this.profileData.getMemberId());
			else memberIdText.setText("--");

			// A null, empty or "101" percentage hides the meter. Example: "80" shows "Your Profile
			// is 80% complete" and sets the bar to 80.
			if(profileData.getProfileMeterPercent() != null &&
					!profileData.getProfileMeterPercent().equals("") &&
					!profileData.getProfileMeterPercent().equals("101")){
				AppUiUtils.setViewsVisible(meterLayout);
				profileMeterTitleText.setText("Your Profile is "+profileData.getProfileMeterPercent() + "% complete");
				profileMeterDescText.setText(profileData.getProfileMeterMsg());
				profileMeterBar.setProgress(Integer.parseInt(profileData.getProfileMeterPercent()));
			} else {
				AppUiUtils.hideViews(meterLayout);
			}
		}
		catch (Exception e) {
			// A null field or a non-numeric percentage stops filling the views at that point; the
			// views already set keep their new values.
			AppLogger.info(e.getLocalizedMessage());
		}
	}

	/**
	 * Set the specified fonts to various views on the activity
	 */
	public final void applyFonts() {
		// Runs once after the views are bound in onCreate, and needs every view to be non-null.
		AppUiUtils.applyBoldTypeface(
				this,
				userNameText,
				checkInsText, weightValueText, heightValueText, levelLabelText,goalLabelText,aboutLabelText,editDpText, profileMeterTitleText);
		AppUiUtils.applyRegularTypeface(
				this,
				ageGenderText, motivationText, checkInsLabelText,
				weightLabelText, heightLabelText,levelText,goalText,emailLabelText,aboutEmailText,aboutPhoneLabelText,aboutPhoneText,memberIdNoLText,memberIdText, profileMeterDescText);

	}

	/**
	 * Event Handler: This event is called on profile pic update success
	 *
	 * @param baseResponseDO
	 *            - baseResponseDO
	 */
	@Subscribe
	@SuppressWarnings({
			"unused", "UnusedParameters"
	})
	public void onSuccessEvent(final BaseResponseDO baseResponseDO) {
		// A successful picture upload fetches the profile again, so the new picture URL is shown
		// and stored.
		AppUiUtils.dismissProgressDialog(this);
		new ProfileRepository((Context) this).fetchProfile();
		AppUiUtils.showPleaseWait(this);
		String packageName = AppApplication.packageName;
	}
}
