/*
 * Shows one diary entry fetched by id and lets the user open its media, add a note or open an
 * options menu. onCreate binds the views, reads the "diaryId" extra and calls loadDiary. loadDiary
 * shows a blocking spinner and enqueues the details request with a DiaryApiCallback tied to a
 * fresh DiaryPresenter whose view is this activity, so results come back through the DiaryView
 * methods implemented here. showDiary stores the entry and sets the visibility of the media,
 * title, date and notes. Each result callback dismisses the spinner before touching the views.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.DiaryListDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryCallback;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiCallback;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryPresenter;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryView;
import com.ydl.world88.R;

/**
 * Activity that shows the details of a particular diary entry.
 */
public class DiaryDetailsActivity extends AppCompatActivity implements View.OnClickListener, DiaryCallback, DiaryView {

    /**
     * Passed to DiaryMenuItemListener each time the options popup is built in onClick.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * Root layout, used as the anchor for the retry snackbar in onRequestFailed.
     */
    public LinearLayout mainContainer;
    public ImageButton backButton;
    public TextView diaryNameView, uploadedView, noteButton;
    public RelativeLayout diaryImageLayout;
    public RecyclerView notesList;
    /**
     * moreButton is both a click target and the anchor view for the options popup.
     */
    public ImageView diaryImage, playIcon, moreButton;

    /**
     * Replaced on each tap of the image area, so it holds only the most recently launched intent.
     */
    public Intent launchIntent;
    /**
     * Stays null until showDiary runs, so taps on the image area before the details arrive would
     * dereference null.
     */
    public Diary diary;

    // the diary id passed in with the launch intent
    public String diaryId = "";

    /**
     * Every view lookup runs inside the try, so a failed lookup or cast is only logged and
     * loadDiary is never reached, leaving the screen unpopulated.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_diary_details);

        try {
            mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            diaryImageLayout = (RelativeLayout) findViewById(R.id.layoutDiaryImg);
            diaryImage = (ImageView) findViewById(R.id.imgDiary);
            playIcon = (ImageView) findViewById(R.id.imgPlay);
            LinearLayout diaryLayout = (LinearLayout) findViewById(R.id.lytDiary);
            diaryNameView = (TextView) findViewById(R.id.lblDiaryName);

            uploadedView = (TextView) findViewById(R.id.lblUploaded);
            moreButton = (ImageView) findViewById(R.id.imgMore);
            notesList = (RecyclerView) findViewById(R.id.rvNotes);
            noteButton = (TextView) findViewById(R.id.lblNote);

            // onClick switches on the ids of these four views, so a newly wired view also needs a
            // case there.
            backButton.setOnClickListener(this);
            diaryImageLayout.setOnClickListener(this);
            moreButton.setOnClickListener(this);
            noteButton.setOnClickListener(this);

            // A missing or empty extra leaves diaryId at "", and loadDiary still sends that empty
            // id to the API.
            if (getIntent().getStringExtra("diaryId") != null && !getIntent().getStringExtra("diaryId").equalsIgnoreCase("")) {
                diaryId = getIntent().getStringExtra("diaryId");
            }

            // load details using diary id
            loadDiary();
        } catch (Exception e) {
            // Failures are logged only, with no message to the user.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Requests the details of the diary with diaryId from the diary API.
     */
    public final void loadDiary() {

        // show loading spinner in the center of screen, cover screen from being touched
        AppUiUtils.showPleaseWait(this);

        // create new instance of the presenter class
        DiaryPresenter diaryPresenter = new DiaryPresenter();

        // captures the current instance of the view to be interacted with the Presenter
        diaryPresenter.view = this;

        // perform the network call, the presenter handles the response
        DiaryPresenter.diaryApi.diaryDetails(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getString("USER_ID", "0"), diaryId).enqueue(new DiaryApiCallback(diaryPresenter, 3));
    }

    /**
     * The spinner is dismissed before the try, so it goes away even if populating the views
     * throws.
     */
    @Override
    public final void showDiary(Diary diary) {

        // dismiss loading spinner
        AppUiUtils.dismissProgressDialog(DiaryDetailsActivity.this);

        try {

            // populate diary object
            this.diary = diary;

            // controlling visibility of video layout
            if (diary.getVideoLink() != null && !diary.getVideoLink().equalsIgnoreCase("")) {
                // A non-empty video link takes priority over the image link, and the play icon
                // marks the media as video.
                AppUiUtils.setViewsVisible(diaryImageLayout, playIcon, diaryImage);

                // youtube links show the video thumbnail
                if (diary.getVideoLink().equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                    String url = AppUiUtils.getYoutubeThumbnailUrl(diary.getVideoLink());
                    AppUiUtils.loadImageWithSpinner(DiaryDetailsActivity.this, diaryImage, url);
                } else if (diary.getVideoLink().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                    String url = AppUiUtils.getYoutubeThumbnailUrl(diary.getVideoLink());
                    AppUiUtils.loadImageWithSpinner(DiaryDetailsActivity.this, diaryImage, url);
                } else {
                    // Any other video link is handed straight to the image loader.
                    AppUiUtils.loadImageWithSpinner(DiaryDetailsActivity.this, diaryImage, diary.getVideoLink());
                }
            } else {
                // Reached only when there is no video link, so the play icon is hidden and the
                // plain image is shown.
                if (diary.getImageLink() != null && !diary.getImageLink().equalsIgnoreCase("")) {
                    AppUiUtils.hideViews(playIcon);
                    AppUiUtils.setViewsVisible(diaryImageLayout, diaryImage);
                    AppUiUtils.loadImageWithSpinner(DiaryDetailsActivity.this, diaryImage, diary.getImageLink());

                } else {
                    // With neither link, the whole media block is hidden, and the image-area click
                    // listener can no longer be reached.
                    AppUiUtils.hideViews(diaryImageLayout);
                }
            }

            // controlling visibility of diary title view
            if (diary.getName() != null && !diary.getName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(diaryNameView);
                diaryNameView.setText(diary.getName());
            } else {
                AppUiUtils.hideViews(diaryNameView);
            }

            // controlling visibility of date view and formatting it
            String uploadedDate = "";
            // The timestamp is formatted with the pattern "dd MMM yyyy"; if it is missing, or
            // formatting gives null or empty, the raw getDate string is shown instead.
            if (diary.getTimeStamp() != null && !diary.getTimeStamp().equalsIgnoreCase("")) {
                uploadedDate = AppUiUtils.formatMillisToDate(diary.getTimeStamp(), "dd MMM yyyy");
            }

            if (uploadedDate != null && !uploadedDate.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(uploadedView);
                uploadedView.setText("Uploaded on " + uploadedDate);
            } else if (diary.getDate() != null && !diary.getDate().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(uploadedView);
                uploadedView.setText("Uploaded on " + diary.getDate());
            } else {
                // The date row is hidden only when both the formatted timestamp and the raw date
                // are empty.
                AppUiUtils.hideViews(uploadedView);
            }

            // populating the diary notes adapter
            if (diary.getNotes() != null && diary.getNotes().size() > 0) {
                // The layout manager and adapter are replaced on every showDiary call, so the
                // reload after a note is added rebuilds the list from the new entry.
                AppUiUtils.setViewsVisible(notesList);
                notesList.setLayoutManager(new LinearLayoutManager(DiaryDetailsActivity.this));
                notesList.setNestedScrollingEnabled(false);
                // Declares that the list's size does not change when the adapter's contents
                // change.
                notesList.setHasFixedSize(true);
                // The adapter receives the whole Diary, not just its notes, and this activity
                // twice, as context and as callback.
                notesList.setAdapter(new MultiTypeRecyclerAdapter(DiaryDetailsActivity.this, DiaryDetailsActivity.this, diary));
            } else {
                AppUiUtils.hideViews(notesList);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Required by DiaryView; a list result delivered here is ignored.
     */
    @Override
    public final void showDiaryList(DiaryListDO diaryList) {

    }

    /**
     * After a note is added, the entry is fetched again through loadDiary, which reshows the
     * spinner and leads to showDiary refreshing every view.
     */
    @Override
    public final void onDiaryAdded() {

        // dismiss loading spinner
        AppUiUtils.dismissProgressDialog(DiaryDetailsActivity.this);

        try {

            // show toast message
            AppUiUtils.showShortInfoToast(DiaryDetailsActivity.this, getResources().getString(R.string.lbl_successfully_note));

            // reload the diary
            loadDiary();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The arguments are reordered for addNote: checkInId moves after notesFeedType, and the
     * current time in millis and "1" are inserted before imageType, so the order must match
     * addNote's parameters.
     */
    @Override
    public final void submitDiary(String userId, String checkInId, String optionName, String optionValue, String note, String notesFeedType, String priority, String imageType, String imageUrl, String exercise, String sets, String rep, String duration, String logDate) {

        // show dialog
        AppUiUtils.showPleaseWait(DiaryDetailsActivity.this);

        // create instance of the presenter
        DiaryPresenter diaryPresenter = new DiaryPresenter();

        // capture current instance of the view using diary call back
        diaryPresenter.view = this;

        // call the method to perform network operation
        diaryPresenter.addNote(userId, optionName, optionValue, note, notesFeedType, checkInId, priority,
                AppUiUtils.getCurrentTimeMillisString(), "1", imageType, imageUrl, exercise, sets, rep, duration, logDate);
    }

    /**
     * Unlike onDiaryAdded, this closes the screen after the toast instead of reloading.
     */
    @Override
    public final void onNoteDeleted() {

        // dismiss loading spinner
        AppUiUtils.dismissProgressDialog(DiaryDetailsActivity.this);

        try {

            // show the toast message
            AppUiUtils.showShortInfoToast(DiaryDetailsActivity.this, getResources().getString(R.string.lbl_delete_diary));
            finish();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from ids without a case fall through and are ignored.
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.imgMore:
                // The menu opens only once showDiary has stored an entry with a non-empty id, so
                // taps before the details arrive do nothing.
                if (diary != null && diary.getDiaryId() != null && !diary.getDiaryId().equalsIgnoreCase("")) {

                    PopupMenu popup = new PopupMenu(DiaryDetailsActivity.this, moreButton);
                    popup.inflate(R.menu.custom_option_menu);
                    // The listener is given this activity alongside DEFAULT_STATE.
                    popup.setOnMenuItemClickListener(new DiaryMenuItemListener(DEFAULT_STATE, DiaryDetailsActivity.this));
                    popup.show();
                }
                break;
            case R.id.layoutDiaryImg:
                // Uses the same priority as showDiary: a video link opens in ArcWebViewActivity,
                // otherwise an image link opens in ZoomImageActivity, each passed under the "url"
                // extra.
                if (diary.getVideoLink() != null && !diary.getVideoLink().equalsIgnoreCase("")) {
                    launchIntent = new Intent(DiaryDetailsActivity.this, ArcWebViewActivity.class);
                    launchIntent.putExtra("url", diary.getVideoLink());
                    startActivity(launchIntent);
                } else if (diary.getImageLink() != null && !diary.getImageLink().equalsIgnoreCase("")) {
                    launchIntent = new Intent(DiaryDetailsActivity.this, ZoomImageActivity.class);
                    launchIntent.putExtra("url", diary.getImageLink());
                    startActivity(launchIntent);
                }
                break;
            case R.id.lblNote:
                // The entry reaches the sheet through a static field set before the sheet is
                // created; before showDiary runs, this passes null.
                AddNoteSheet.diary = diary;
                AddNoteSheet addNoteSheet = new AddNoteSheet();
                // The sheet is shown with an empty tag.
                addNoteSheet.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * The spinner is dismissed first; the RETRY action goes to a HomeFeatureClickListener built
     * with this activity and the failure message.
     */
    @Override
    public final void onRequestFailed(String message) {

        // dismiss loading spinner on network failure
        AppUiUtils.dismissProgressDialog(DiaryDetailsActivity.this);

        try {

            // showing snackbar with retry option
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY",
                    new HomeFeatureClickListener(7, this, message));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
