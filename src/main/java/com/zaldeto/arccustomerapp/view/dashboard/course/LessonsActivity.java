/*
 * Shows a course's lessons and plays them one at a time, either in an embedded YouTube player or
 * in an ExoPlayer view. onCreate binds the views, hides all content and reads the course id and
 * workshop flag from the intent. Each onResume requests the lessons through CoursePresenter, and
 * showLessons fills in the header, the exam buttons and the section list, then starts playback.
 * playCurrentLesson walks sectionIndex and lessionIndex forward until it finds a playable link or
 * a lesson with a PDF, and passes the link to playYouTubeVideo or playDirectVideo. The click
 * handlers and playCurrentLesson read courseLessons, which showLessons sets, and the lifecycle and
 * back methods pause or release the ExoPlayer.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.MonthScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.BufferingVisibilityListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.YouTubePlayerCallback;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.YouTubePlayerStateListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CoursePresenter;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseView;
import com.zaldeto.arccustomerapp.viewModel.course.interfaces.CourseInterface;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.zaldeto.arccustomerapp.view.dashboard.workout.FullscreenHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ydl.world88.R;

public class LessonsActivity extends AppCompatActivity implements View.OnClickListener,CourseView {
public RelativeLayout backBtnLayout,videoLayout;
public ImageButton backBtn;
public ImageView courseImgView,courseInfo;
public CourseLessionsDO courseLessons;
public LinearLayout courseExamView;
public TextView txtCourseName,durationView,txtViewResults,txtGiveExam;
public PlayerView exoPlayerView;
public YouTubePlayerView youtubePlayerView;
public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;
/** While the YouTube player is full screen: the player's own way out of it. */
public kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen;
public ProgressBar bufferView;
public RecyclerView lessionRV;
public TextView txtNoData;
public MultiViewAdapter lessionAdapter;
public ImageView fullscreenIcon;
public static final int ZERO_VALUE = 0;
/**
 * Both stay empty strings when the intent has no value or an empty one, so later equalsIgnoreCase
 * calls on them never see null.
 */
public String courseId = "",isWorkshop = "";
public boolean initialized = false;
/**
 * Position of the lesson to play: an index into the section list and then into that section's
 * lessons. Both start at zero, so playback begins with the first lesson of the first section.
 */
public int sectionIndex = ZERO_VALUE, lessionIndex = ZERO_VALUE;
public View divider;
public boolean isActive = false;
public final FullscreenHelper mOnScroll = new FullscreenHelper(this, new View[0]);
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops the window from appearing in screenshots and screen recordings.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_lessons);
        try {
            LinearLayout mainContainer = findViewById(R.id.mainContainer);
            backBtnLayout = findViewById(R.id.backBtnLayout);
            backBtn = findViewById(R.id.backBtn);
            NestedScrollView scrollView = findViewById(com.razorpay.R.id.scrollView);
            courseImgView = findViewById(R.id.courseImg);
            videoLayout = findViewById(R.id.videoLayout);
            exoPlayerView = findViewById(R.id.videoView);
            bufferView = findViewById(R.id.bufferView);
            youtubePlayerView = findViewById(R.id.youtube_player_view);
            // Requests the YouTube player once its view is ready, passing callback code 2.
            youtubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback(this,2));
            // The YouTube view is a lifecycle observer, so it follows this activity's lifecycle,
            // including being released when the activity is destroyed.
            getLifecycle().addObserver(youtubePlayerView);
            txtCourseName = findViewById(R.id.txtCourseName);
            courseInfo = findViewById(R.id.courseInfoImg);
            durationView = findViewById(R.id.txtDuration);
            courseExamView = findViewById(R.id.linearCourseExamView);
            txtGiveExam = findViewById(R.id.txtGiveExam);
            txtViewResults = findViewById(R.id.txtViewResults);
            divider = findViewById(R.id.div);
            lessionRV = findViewById(R.id.lessionRV);
            txtNoData = findViewById(R.id.txtNoData);
            backBtn.setOnClickListener(this);
            courseInfo.setOnClickListener(this);
            txtGiveExam.setOnClickListener(this);
            txtViewResults.setOnClickListener(this);
            AppUiUtils.applyBoldTypeface(this,txtCourseName);
            AppUiUtils.applyRegularTypeface(this,durationView,txtNoData);
            // All course content starts hidden. showLessons shows parts of it once a lessons
            // response arrives, so nothing from an earlier state is visible before then.
            AppUiUtils.hideViews(courseInfo, courseImgView, videoLayout, txtNoData, youtubePlayerView, txtCourseName,
                    durationView, divider, lessionRV, courseExamView);
            // The extra is read again for each check. It replaces the "" default only when it is
            // present and non-empty.
            if (getIntent().getStringExtra("courseId") != null && !getIntent().getStringExtra("courseId").equalsIgnoreCase("")) {
                courseId = getIntent().getStringExtra("courseId");
            }
            if (getIntent().getStringExtra("isWorkshop") != null && !getIntent().getStringExtra("isWorkshop").equalsIgnoreCase("")) {
                isWorkshop = getIntent().getStringExtra("isWorkshop");
            }
            // The fullscreen icon is looked up inside the ExoPlayer view's own controller layout,
            // not in the activity layout.
            fullscreenIcon = exoPlayerView.findViewById(R.id.exo_fullscreen_icon);
            fullscreenIcon.setOnClickListener(new ClickActionDispatcher(this, 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
    /**
     * Opens the please-wait dialog that showLessons dismisses, then sends the lessons request
     * asynchronously with callback code 3 and the presenter's view set to this activity. It is
     * called from each onResume, so the data is fetched again every time the screen returns to the
     * foreground.
     */
    public final void loadLessons() {
        AppUiUtils.showPleaseWait(LessonsActivity.this);
        CoursePresenter presenter = new CoursePresenter();
        presenter.view = LessonsActivity.this;
        CourseInterface courseInterface = CoursePresenter.courseApi;
        String authToken = AppConstants.selectedValue;
        // makes sure the preferences store is initialised before reading from it
        AppPreferences.getInstance();
        // The user id falls back to "0" when none is stored. The request sends the course id from
        // the intent, or "" if none was given.
        courseInterface.courseLessions(authToken, "application/x-www-form-urlencoded",
                AppPreferences.getString("USER_ID", "0"), courseId, "")
                .enqueue(new CourseResponseCallback(presenter, 3));
    }
    @Override
    public void onClick(View v) {
        Intent i;
        // All three non-back cases open another screen. The course info and exam cases read
        // courseLessons, which showLessons assigns before it makes those views visible.
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.courseInfoImg:
                //call course details
                i = new Intent(LessonsActivity.this, CourseDetailsActivity.class);
                // Prefers the course id from the lessons response and falls back to the one
                // received in the intent.
                i.putExtra("courseId", courseLessons.getCourseId() != null ? courseLessons.getCourseId() : courseId);
                i.putExtra("isWorkshop", isWorkshop);
                startActivity(i);
                break;
            case R.id.txtGiveExam:
                // A non-empty exam alert message from the server blocks the exam: the message is
                // shown in a dialog and GiveExamActivity is not opened.
                if (courseLessons.getExamAlertMsg() != null && !courseLessons.getExamAlertMsg().equalsIgnoreCase("")) {
                    AppUiUtils.showAlertDialog(this, courseLessons.getExamAlertMsg(), "Alert");
                } else {
                    //give exam
                    i = new Intent(LessonsActivity.this, GiveExamActivity.class);
                    i.putExtra("courseId", courseId);
                    startActivity(i);
                }
                break;
            case R.id.txtViewResults:
                //view exam results
                i = new Intent(LessonsActivity.this, ViewExamResultsActivity.class);
                i.putExtra("courseId", courseId);
                startActivity(i);
                break;
        }
    }
    @Override
    public final void showCourseDetails(CourseDetailsDO courseDetails) {

    }

    @Override
    public final void showLessons(CourseLessionsDO lessions) {
        AppUiUtils.dismissProgressDialog(LessonsActivity.this);
        try {
            courseLessons = lessions;
            AppUiUtils.setViewsVisible(divider, courseInfo);
            if (courseLessons.getCourseName() != null && !courseLessons.getCourseName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(txtCourseName);
                txtCourseName.setText(courseLessons.getCourseName());
            } else {
                AppUiUtils.hideViews(txtCourseName);
            }
            // The duration shows only when the string resource is "0" and both duration and unit
            // are non-empty. For example, "6" and "Weeks" produce "Duration : 6 Weeks".
            if (getResources().getString(R.string.HIDE_COURSE_WORKSHOP_TIME).equalsIgnoreCase("0")) {
                if (courseLessons.getDuration() != null && !courseLessons.getDuration().equalsIgnoreCase("")
                        && courseLessons.getDurationUnit() != null && !courseLessons.getDurationUnit().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(durationView);
                    durationView.setText("Duration : " + courseLessons.getDuration() + " " + courseLessons.getDurationUnit());
                } else {
                    AppUiUtils.hideViews(durationView);
                }
            } else {
                AppUiUtils.hideViews(durationView);
            }

            if (isWorkshop.equalsIgnoreCase("0")) {
                AppUiUtils.setViewsVisible(courseExamView);
            } else {
                AppUiUtils.hideViews(courseExamView);
            }

            // Each exam button shows only when its flag is exactly "1", ignoring case. Null or any
            // other value hides it.
            if (courseLessons.getShowViewExamBtn() != null && courseLessons.getShowViewExamBtn().equalsIgnoreCase("1")) {
                AppUiUtils.setViewsVisible(txtGiveExam);
            } else {
                AppUiUtils.hideViews(txtGiveExam);
            }
            if (courseLessons.getShowResultBtn() != null && courseLessons.getShowResultBtn().equalsIgnoreCase("1")) {
                AppUiUtils.setViewsVisible(txtViewResults);
            } else {
                AppUiUtils.hideViews(txtViewResults);
            }
            // The exam container's final visibility is set here from its two buttons, whatever the
            // workshop check above chose: it is visible when at least one button is.
            if (txtGiveExam.getVisibility() == View.VISIBLE || txtViewResults.getVisibility() == View.VISIBLE) {
                AppUiUtils.setViewsVisible(courseExamView);
            } else {
                AppUiUtils.hideViews(courseExamView);
            }
            if (courseLessons.getSectionList() != null && courseLessons.getSectionList().size() > 0) {
                AppUiUtils.setViewsVisible(lessionRV);
                // The adapter receives the response's section list, a MonthScrollListener created
                // with code 18, and ZERO_VALUE.
                lessionAdapter = new MultiViewAdapter(LessonsActivity.this, courseLessons.getSectionList(),
                        new MonthScrollListener(LessonsActivity.this,18),ZERO_VALUE);
                lessionRV.setLayoutManager(new LinearLayoutManager(LessonsActivity.this));
                // Turning off the list's own nested scrolling makes it scroll together with the
                // surrounding NestedScrollView content.
                lessionRV.setNestedScrollingEnabled(false);
                lessionRV.setHasFixedSize(true);
                lessionRV.setAdapter(lessionAdapter);
            } else {
                AppUiUtils.setViewsVisible(lessionRV);
            }
            // onResume reloads the lessons every time, so this check runs on each response. While
            // the flag stays false, each response stops the current video and starts playback
            // again from sectionIndex and lessionIndex.
            if (!initialized) {
                playCurrentLesson();
            }
        } catch (Exception ee) {
            AppLogger.debug(ee.getLocalizedMessage());
        }
    }

    @Override
    public final void showCourseList(CourseListDO courseList) {

    }

    @Override
    public final void showAttendanceMarked() {

    }

    @Override
    public final void showError(String errorMessage) {

    }

    @Override
    public final void showProgramList(ProgramListDO programList) {

    }
    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Any exception from starting the request is caught here, so a failed request does not
            // stop the activity from resuming.
            loadLessons();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public final void onBackPressed() {
        // The ExoPlayer is paused first, even when the back press only leaves fullscreen.
        if (exoPlayerView.getPlayer() != null) {
            ((SimpleExoPlayer) exoPlayerView.getPlayer()).setPlayWhenReady(false);
        }
        // While the YouTube player is full screen, back only leaves fullscreen and the activity
        // stays open.
        if (exitFullscreen != null) {
            exitFullscreen.invoke();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void showResultList(CourseResultsListDO resultList) {

    }

    @Override
    public final void showBuyCourse(BuyCourseDO buyCourse) {

    }

    @Override
    public final void showPaymentStatus(PaymentStatusDO employeeList) {

    }

    @Override
    public final void showExamQuestions(CourseExamQuestionsListDO examQuiestions) {

    }

    @Override
    public final void showCustomerExamResult(CustomerExamResultDO examResultList) {

    }

    /**
     * Hides the cover image and the ExoPlayer container, then cues the video by the id extracted
     * from the trimmed URL. The id is given both to the ready-player callback and to a state
     * listener added to the view, each with code 1.
     */
    public final void playYouTubeVideo(String videoUrl) {
        try {
            AppUiUtils.hideViews(courseImgView, videoLayout);
            String extractedYouTubeVideoId = AppUiUtils.extractYoutubeVideoId(videoUrl.trim());
            youtubePlayerView.getYouTubePlayerWhenReady(new VideoCuedListener(this,extractedYouTubeVideoId,1));
            youtubePlayerView.addYouTubePlayerListener(new YouTubePlayerStateListener(this,extractedYouTubeVideoId,1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Builds a new ExoPlayer for a direct video link and attaches it to the player view. It does
     * not release any earlier player; playCurrentLesson does that before choosing this method. Any
     * failure is logged and leaves the player without a media source.
     */
    public final void playDirectVideo(String videoUrl) {
        try {
            AppUiUtils.hideViews(courseImgView, videoLayout, youtubePlayerView);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder(this);
            playerBuilder.setTrackSelector(trackSelector);
            playerBuilder.setLoadControl(loadControl);
            SimpleExoPlayer exoPlayer = playerBuilder.build();
            exoPlayerView.setPlayer(exoPlayer);
            // Playback starts as soon as the player is ready, without a play tap.
            exoPlayer.setPlayWhenReady(true);
            String userAgent = Util.getUserAgent(this, "VideoPlayer");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
            DefaultDrmSessionManagerProvider drmProvider =  new DefaultDrmSessionManagerProvider();
            // The 3 is the policy's minimum retry count for a failed load.
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new  DefaultLoadErrorHandlingPolicy(3);
            DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
            BundledExtractorsAdapter mediaSourceFactory = new BundledExtractorsAdapter(defaultExtractorsFactory);
            Uri uri = Uri.parse(videoUrl);
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(uri);
            MediaItem mediaItem = mediaItemBuilder.build();

            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;

            // getClass() acts as a null check. A media item without a local configuration throws
            // here, and the catch below stops the method before a source is set.
            localConfiguration.getClass();
            DrmSessionManager drmSession = drmProvider.get(mediaItem);
            // The last argument, 1048576, is 1024 × 1024 bytes: how much the source loads between
            // checks of whether to keep loading.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, mediaSourceFactory, drmSession, loadErrorHandlingPolicy, 1048576);
            exoPlayer.setMediaSource(mediaSource);
            // The listener is added after the media source has been set on the player, and is
            // created with code 2.
            BufferingVisibilityListener listener = new BufferingVisibilityListener(this,2);
            exoPlayer.addListener(listener);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    // play current lession
    public final void playCurrentLesson() {
        // Advances through lessons by recursion until a lesson starts playing, a lesson with a PDF
        // is reached, or sectionIndex passes the last section. For example, with sections of 2 and
        // 1 lessons and indices (0,2), it moves to (1,0). If that lesson has no video or PDF, it
        // moves to (1,1), then (2,0), and stops there because 2 is not less than 2.
        try {
            // Releases the previous ExoPlayer before a new one can be built. The view keeps this
            // released player until playDirectVideo sets a new one.
            if (exoPlayerView.getPlayer() != null) {
                ((SimpleExoPlayer) exoPlayerView.getPlayer()).release();
            }
            // The YouTube pause has its own try, so a failure there is logged and the lesson still
            // gets chosen.
            try {
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer currentYouTubePlayer = youTubePlayer;
                if (currentYouTubePlayer != null) {
                    currentYouTubePlayer.pause();
                }
            } catch (Exception e1) {
                AppLogger.debug(e1.getLocalizedMessage());
            }
            AppUiUtils.hideViews(courseImgView, videoLayout, youtubePlayerView);
            // A null section list or lesson list throws here and is caught and logged by the outer
            // catch, so nothing plays.
            if (sectionIndex < courseLessons.getSectionList().size()) {
                if (lessionIndex < courseLessons.getSectionList().get(sectionIndex).getLessons().size()) {
                    if (courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsVideoLink().trim()
                            .equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                        playYouTubeVideo(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsVideoLink());
                    } else if (courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsVideoLink().trim()
                            .matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                        playYouTubeVideo(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsVideoLink());
                    } else if (Patterns.WEB_URL.matcher(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsVideoLink().trim()).matches()) {
                        if (courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsVideoLink().
                                substring(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsVideoLink().lastIndexOf(".")).equalsIgnoreCase(".mp4")
                                || courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsVideoLink().
                                substring(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsVideoLink().lastIndexOf(".")).equalsIgnoreCase(".mov")) {
                            playDirectVideo(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsVideoLink());
                        } else {
                            playDirectVideo(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsVideoLink());
                        }
                    } else {
                        // A lesson with a non-empty PDF stops the walk here. Nothing plays and the
                        // indices stay on this lesson.
                        if (courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsPdf() != null &&
                                !courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessionIndex).getLessonsPdf().equalsIgnoreCase("")) {
                        } else {
                            // no playable video and no pdf: move on to the next lesson
                            lessionIndex++;
                            playCurrentLesson();
                        }
                    }
                } else {
                    // end of this section: continue with the first lesson of the next one
                    sectionIndex++;
                    lessionIndex = ZERO_VALUE;
                    playCurrentLesson();
                }
            }
        } catch (Exception ee) {
            AppLogger.debug(ee.getLocalizedMessage());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing, not releasing, keeps the same player and its position available when the
        // activity comes back.
        if (exoPlayerView.getPlayer() != null) {
            ((SimpleExoPlayer) exoPlayerView.getPlayer()).setPlayWhenReady(false);
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the ExoPlayer's resources when the activity ends. The YouTube view is handled
        // through its lifecycle observer registration.
        if (exoPlayerView.getPlayer() != null) {
            ((SimpleExoPlayer) exoPlayerView.getPlayer()).release();
        }
    }
}
