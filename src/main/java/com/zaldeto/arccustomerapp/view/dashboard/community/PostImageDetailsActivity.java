/*
 * Shows one community post on its own screen as a video, an image or HTML text, with its author,
 * date, caption, like and comment counts, and a bottom sheet listing the users who liked it. The
 * post comes either as a serialized intent extra or from a post-details request whose reply
 * arrives over EventBus at onSuccessEvent(CommunityPostListDO), which passes it to setData. Taps
 * go through onClick to performAction, which calls CommunityService. Each reply comes back as an
 * EventBus event that updates the views or the paged clients list, which the adapter shares. The
 * lifecycle methods keep the EventBus registration and the video player in step with visibility,
 * and the player is released on destroy.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ApiRequestHandler;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.community.FriendRequestDO;
import com.zaldeto.arccustomerapp.model.community.PostLikeDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.ortiz.touchview.TouchImageView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Acts as its own click listener: every clickable view wired in onCreate reaches onClick, which
 * branches on the view id.
 */
public class PostImageDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    //Post details
    public CommunityPostListDO.AllPost postData;
    /**
     * Handed on to the comments screen and copied to AppApplication.updatedPostPosition after a
     * like; onResume only refreshes the comment count when it is non-null and non-empty, and it
     * becomes null if the extra is absent.
     */
    public String postPosition = "";
    public Intent intent;
    public TextView detailedCaptionTxt;
    public RelativeLayout videoLayout;
    public ImageView volumeBtn;
    public ProgressBar bufferView;
    public CoordinatorLayout mainContainer;
    public ImageView closeBtn, clientProfile;
    public TouchImageView postImage;
    public PlayerView videoView;
    public TextView clientNameTxt, postDateTxt, postCaptionTxt;
    public ImageView likeImg;
    public TextView likeCountTxt, commentCountTxt;

    //comments and bottom sheet
    public LinearLayout commentsLayout, bottomSheetContainer;
    /**
     * Picks the row in clients that onSuccessEvent(FriendRequestDO) updates; it is public and not
     * assigned anywhere in this class, so it stays 0 unless set from outside.
     */
    public int selectedIndex;

    //User details
    public String postId = "", userType = "", userId = "";

    /**
     * Built only in the video branch of setData; pausePlayer, onResume and onDestroy reach it
     * through videoView.getPlayer(), while the volume button uses this field directly.
     */
    public SimpleExoPlayer player;
    /**
     * Holds the volume to restore on unmute; setData stores the player's starting volume here
     * before muting, so the first unmute brings back that level.
     */
    public float savedVolume = 0;
    public ImageView bottomSheetCancel;
    public EditText searchClient;
    /**
     * Kept as one final instance so the remove-then-add in onSuccessEvent(CommunityClientListDO)
     * can find and detach the earlier registration.
     */
    public final SearchTextWatcher likeSearchWatcher = new SearchTextWatcher(this, 1);
    public TextInputLayout searchClientInput;
    public NestedScrollView bottomScrolling;
    public TextView bottomSheetTitle;
    public RecyclerView clientList;
    public TextView noClientLabel;
    public SpinKitView loadMoreLoader;
    /**
     * Raw list of CommunityClientListDO.AllClient rows, shared by reference with clientAdapter, so
     * each change here is followed by notifyDataSetChanged.
     */
    public ArrayList clients;
    public ClientListAdapter clientAdapter;
    public LinearLayoutManager clientLayoutManager;
    public BottomSheetBehavior bottomSheet;

    //pagination
    public int likesPage = 1, totalClients;
    /**
     * These two strings and actionInt are passed to every performAction call unchanged and are
     * never reassigned in this class, so they keep their initial values.
     */
    public String actionParam1 = "", actionParam2 = "";
    public int actionInt = 0;
    /**
     * Name of the last action started, so the RETRY button in onErrorEvent can replay it with the
     * current page.
     */
    public String lastAction = "";

    /**
     * Fills every view from one post and picks a single media mode: video when videoUrl is set,
     * else image when post is set, else HTML text in the scrollable detail view, else a toast. Any
     * exception is only logged, which can leave the views partly filled.
     */
    @Subscribe
    private void setData(final CommunityPostListDO.AllPost postData) {
        try {
            this.postData = postData;
            postId = postData.getPostId();
            userId = postData.getUserId();
            userType = postData.getUserType();
            // A URL that is blank or equal to just the fixed static base string names no file, so
            // both count as no video.
            if (postData.getVideoUrl() != null && !postData.getVideoUrl().trim().equalsIgnoreCase("") && !postData.getVideoUrl().trim().equalsIgnoreCase("https://cdn.example/static/")) {
                AppUiUtils.hideViews(postImage);
                AppUiUtils.showViews(videoView, volumeBtn, videoLayout);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
                DefaultLoadControl loadControl = new DefaultLoadControl();
                ExoPlayerBuilder exoPlayerBuilder = new ExoPlayerBuilder(this);
                exoPlayerBuilder.setTrackSelector(trackSelector);
                exoPlayerBuilder.setLoadControl(loadControl);
                player = exoPlayerBuilder.build();
                videoView.setPlayer(player);
                // Playback starts as soon as enough media has buffered, with no tap needed.
                player.setPlayWhenReady(true);
                String userAgent = Util.getUserAgent(this, "VideoPlayer");
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
                DefaultDrmSessionManagerProvider drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
                // The argument is the minimum number of retries for each failed load before the
                // error is passed on.
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy(3);
                DefaultExtractorsFactory extrctrs = new DefaultExtractorsFactory();
                BundledExtractorsAdapter f = new BundledExtractorsAdapter(extrctrs);
                Uri videoUrl = Uri.parse(postData.getVideoUrl().trim());
                MediaItem.Builder b = new MediaItem.Builder();
                b.setUri(videoUrl);
                MediaItem mediaItem = b.build();
                // the media item must carry its playback configuration
                mediaItem.localConfiguration.getClass();
                DrmSessionManager drmSessionManager = drmSessionManagerProvider.get(mediaItem);
                // The last argument is the continue-loading check interval in bytes, here 1 MiB.
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, f, drmSessionManager, loadErrorHandlingPolicy, 1048576);
                player.setMediaSource(mediaSource);
                // The starting volume is saved before muting, so the video begins silent and the
                // volume button can restore the same level.
                savedVolume = player.getVolume();
                player.setVolume(0f);
                player.addListener(new PlayerBufferingListener(this));
            } else {
                // Uses the same blank and bare-base-string test as the video URL, so a post with
                // only that prefix falls through to the text branch.
                if (postData.getPost() != null && !postData.getPost().trim().equalsIgnoreCase("") && !postData.getPost().trim().equalsIgnoreCase("https://cdn.example/static/")) {
                    AppUiUtils.hideViews(videoView, videoLayout);
                    AppUiUtils.showViews(postImage);
                    AppUiUtils.loadImage(this, postImage, postData.getPost());
                } else if (postData.getPostText() != null && !postData.getPostText().trim().equalsIgnoreCase("")) {
                    AppUiUtils.hideViews(postImage, videoLayout, videoView);
                    AppUiUtils.showViews(detailedCaptionTxt);
                    // Text-only posts put their HTML in detailedCaptionTxt, which onCreate gave a
                    // scrolling movement method for long text.
                    detailedCaptionTxt.setText(Html.fromHtml(postData.getPostText().trim(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    Toast.makeText(this, "Something went wrong...", Toast.LENGTH_SHORT).show();
                }
            }
            /*Set client profile pic*/
            if (postData.getUserProfilePic() != null) {
                if (!postData.getUserProfilePic().trim().equalsIgnoreCase("") && !postData.getUserProfilePic().trim().equalsIgnoreCase("https://cdn.example/static/")) {
                    AppUiUtils.loadProfileImage(this, clientProfile, postData.getUserProfilePic());
                } else {
                    // A blank or prefix-only picture URL falls back to a fixed drawable resource,
                    // as a null one does below.
                    clientProfile.setImageResource(2131231551);
                }
            } else {
                clientProfile.setImageResource(2131231551);
            }

            /*Set client name*/
            if (postData.getUserName() != null) {
                if (!postData.getUserName().trim().equalsIgnoreCase("")) {
                    clientNameTxt.setText(postData.getUserName());
                }
            }

            /*Set post created time*/
            if (postData.getPostCreatedAt() != null) {
                if (!postData.getPostCreatedAt().trim().equalsIgnoreCase("")) {
                    postDateTxt.setText(postData.getPostCreatedAt());
                }
            }

            // The small caption is shown only while the detail text view is still GONE; after the
            // text-only branch made it visible, the text is not shown twice.
            if (postData.getPostText() != null && !postData.getPostText().trim().equalsIgnoreCase("") && detailedCaptionTxt.getVisibility() == View.GONE) {
                AppUiUtils.showViews(postCaptionTxt);
                postCaptionTxt.setText(Html.fromHtml(postData.getPostText().trim(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                AppUiUtils.hideViews(postCaptionTxt);
            }
            // "0" shows the empty heart and "1" the filled one; any other non-null value leaves
            // the image as the layout set it.
            if (postData.getLikedPost() != null) {
                if (postData.getLikedPost().trim().equalsIgnoreCase("0")) {
                    likeImg.setImageResource(R.drawable.ic_heart_white);
                } else if (postData.getLikedPost().trim().equalsIgnoreCase("1")) {
                    likeImg.setImageResource(R.drawable.post_like);
                }
            } else {
                likeImg.setImageResource(R.drawable.ic_heart_white);
            }

            // Singular only for exactly "1": "1" gives "1 Like", "5" gives "5 Likes", and null
            // gives "0 Likes"; comments follow the same rule.
            if (postData.getLikesCount() == null) {
                likeCountTxt.setText("0 Likes");
            } else {
                if (postData.getLikesCount().equalsIgnoreCase("1")) {
                    likeCountTxt.setText(postData.getLikesCount() + " Like");
                } else {
                    likeCountTxt.setText(postData.getLikesCount() + " Likes");
                }
            }

            if (postData.getCommentsCount() == null) {
                commentCountTxt.setText("0 Comments");
            } else {
                if (postData.getCommentsCount().equalsIgnoreCase("1")) {
                    commentCountTxt.setText(postData.getCommentsCount() + " Comment");
                } else {
                    commentCountTxt.setText(postData.getCommentsCount() + " Comments");
                }
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Sends one named action to CommunityService. Any pending static postLikeCall is cancelled
     * first, so at most one such call is in flight. newPage and kcalBurned go to loadPostLikes,
     * duration and the last userId to loadReceivedRequests, sendRequest and removeFriend. An
     * unmatched name, including the empty initial lastAction, only cancels the call.
     */
    public final void performAction(String actionName, String postId, String clientType, String clientId, int newPage, String kcalBurned, int duration, String userId) {
        CommunityService communityService = new CommunityService(this);
        if (CommunityService.postLikeCall != null) {
            CommunityService.postLikeCall.cancel();
            CommunityService.postLikeCall = null;
        }

        if (actionName.equalsIgnoreCase("likePost"))
            communityService.likePost(postId, clientType, clientId);
        else if (actionName.equalsIgnoreCase("postLikeList")) {
            // Branches on the likesPage field, not newPage. The first page clears the list and
            // hides the footer loader; later pages show loadMoreLoader below the rows they add to.
            if (likesPage == 1) {
                AppUiUtils.hideViews(loadMoreLoader);
                clients.clear();
                clientAdapter.notifyDataSetChanged();
                communityService.loadPostLikes(newPage, postId, kcalBurned);
            } else {
                AppUiUtils.showViews(loadMoreLoader);
                communityService.loadPostLikes(newPage, postId, kcalBurned);
            }
        } else if (actionName.equalsIgnoreCase("Follow") || actionName.equalsIgnoreCase("requestCancel") || actionName.equalsIgnoreCase("Follow Back")) {
            communityService.sendRequest(userId);
        } else if (actionName.equalsIgnoreCase("Accept") || actionName.equalsIgnoreCase("receivedCancel")) {
            communityService.loadReceivedRequests(duration, userId);
        } else if (actionName.equalsIgnoreCase("Following")) {
            communityService.removeFriend(userId);
        }
    }

    /**
     * The first back press collapses an expanded likes sheet, and a press in any other state
     * leaves the screen. If bottomSheet was never set, the exception is logged and the press does
     * nothing.
     */
    @Override
    public final void onBackPressed() {
        try {
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The video is paused before finishing so audio stops at once, ahead of onDestroy
            // releasing the player.
            case R.id.closeImg:
                pausePlayer();
                finish();
                break;

            // The picture and the name both open the author's profile, so postData must already be
            // set, or the exception goes to the caller.
            case R.id.clienProfile:
            case R.id.clientNameTxt:
                pausePlayer();
                intent = new Intent(this, CommunityProfileActivity.class);
                intent.putExtra("profileUserId", postData.getUserId());
                intent.putExtra("profileUserType", postData.getUserType());
                startActivity(intent);
                break;

            // Updates the UI before the server answers by flipping the heart and moving the count
            // by one; onSuccessEvent(PostLikeDO) later overwrites both with the server's values.
            // Example: likedPost "0" with likesCount "4" shows "5 Likes". A null likesCount makes
            // parseInt throw.
            case R.id.postLikeImg:
                if (postData.getLikedPost() != null && postData.getLikedPost().trim().equalsIgnoreCase("0")) {
                    likeImg.setImageResource(R.drawable.post_like);
                    //noinspection ConstantConditions
                    int likeCount = Integer.parseInt(postData.getLikesCount()) + 1;
                    if (likeCount == 1) {
                        likeCountTxt.setText(String.valueOf(likeCount) + " Like");
                    } else {
                        likeCountTxt.setText(String.valueOf(likeCount) + " Likes");
                    }
                } else if (postData.getLikedPost() != null && postData.getLikedPost().trim().equalsIgnoreCase("1")) {
                    likeImg.setImageResource(R.drawable.ic_heart_black);
                    //noinspection ConstantConditions
                    int likeCount = Integer.parseInt(postData.getLikesCount()) - 1;
                    if (likeCount == 1) {
                        likeCountTxt.setText(String.valueOf(likeCount) + " Like");
                    } else {
                        likeCountTxt.setText(String.valueOf(likeCount) + " Likes");
                    }
                } else {
                    likeImg.setImageResource(R.drawable.ic_heart_black);
                    //noinspection ConstantConditions
                    int likeCount = Integer.parseInt(postData.getLikesCount()) - 1;
                    if (likeCount == 1) {
                        likeCountTxt.setText(String.valueOf(likeCount) + " Like");
                    } else {
                        likeCountTxt.setText(String.valueOf(likeCount) + " Likes");
                    }
                }
                lastAction = "likePost";
                performAction("likePost", postId, userType, userId, likesPage, actionParam1, actionInt, actionParam2);
                break;

            // Pauses the video, resets paging to page 1 and empties the list before fetching; the
            // sheet only expands once a non-empty page arrives.
            case R.id.postLikeCountTxt:
                pausePlayer();
                lastAction = "postLikeList";
                clients.clear();
                clientAdapter.notifyDataSetChanged();
                likesPage = 1;
                performAction(lastAction, postId, userType, userId, likesPage, actionParam1, actionInt, actionParam2);
                break;

            // After the comments screen returns, onResume reads the new comment count from
            // AppApplication.
            case R.id.linearComments:
                pausePlayer();
                intent = new Intent(PostImageDetailsActivity.this, PostCommentsActivity.class);
                intent.putExtra("postId", postId);
                intent.putExtra("postPosition", postPosition);
                startActivity(intent);
                break;

            case R.id.bottomSheetCancelImg:
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                pausePlayer();
                break;

            // Mute toggle. Example: at volume 1.0 a tap saves 1.0 and sets 0 with the off icon;
            // the next tap restores 1.0. A player that was never built makes this throw.
            case R.id.btnVolume:
                if (player.getVolume() > 0) {
                    savedVolume = player.getVolume();
                    player.setVolume(0);
                    volumeBtn.setImageResource(R.drawable.volume_off);
                } else {
                    player.setVolume(savedVolume);
                    volumeBtn.setImageResource(R.drawable.volume_on);
                }
                break;
        }
    }

    /**
     * Finds the header views and wires their clicks, then loads the post, then sets up the bottom
     * sheet and likers list. setData uses the header views, so the load must come after they are
     * found. loadPostDetails only shows a loader and enqueues a request, so its reply arrives
     * after onCreate has finished.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_image_details);

        try {
            detailedCaptionTxt = findViewById(R.id.postDetailedCaptionTxt);
            videoLayout = findViewById(R.id.videoLayout);
            volumeBtn = findViewById(R.id.btnVolume);
            bufferView = findViewById(R.id.bufferView);
            mainContainer = findViewById(R.id.mainContainer);
            closeBtn = findViewById(R.id.closeImg);
            postImage = findViewById(R.id.postImg);
            videoView = findViewById(R.id.videoView);
            RelativeLayout postDetailRelative = findViewById(R.id.postDetailRelative);
            clientProfile = findViewById(R.id.clienProfile);
            clientNameTxt = findViewById(R.id.clientNameTxt);
            postDateTxt = findViewById(R.id.postDateTxt);
            postCaptionTxt = findViewById(R.id.postCaption);
            LinearLayout postDetailsLinear = findViewById(R.id.postDetailsLinear);
            LinearLayout likeLinear = findViewById(R.id.linearLike);
            likeImg = findViewById(R.id.postLikeImg);
            likeCountTxt = findViewById(R.id.postLikeCountTxt);
            commentsLayout = findViewById(R.id.linearComments);
            ImageView commentImg = findViewById(R.id.postCommentImg);
            commentCountTxt = findViewById(R.id.postCommentCountTxt);

            closeBtn.setOnClickListener(this);
            clientProfile.setOnClickListener(this);
            clientNameTxt.setOnClickListener(this);
            likeImg.setOnClickListener(this);
            likeCountTxt.setOnClickListener(this);
            commentsLayout.setOnClickListener(this);
            volumeBtn.setOnClickListener(this);
            detailedCaptionTxt.setMovementMethod(new ScrollingMovementMethod());

            AppUiUtils.stylePrimaryText(this, clientNameTxt, likeCountTxt, commentCountTxt);
            AppUiUtils.styleSecondaryText(this, postDateTxt, detailedCaptionTxt);
            /*Show post data*/
            try {
                // A missing extra, or one of another type, makes the screen fetch the post by its
                // "PostId" extra instead.
                postData = (CommunityPostListDO.AllPost) getIntent().getSerializableExtra("postData");
                postPosition = getIntent().getStringExtra("postPosition");
                if (postData == null) loadPostDetails();
                else setData(postData);
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
                loadPostDetails();
            }

            bottomSheetContainer = findViewById(R.id.bottomSheetContainer);
            bottomScrolling = findViewById(R.id.bottomScrolling);
            bottomSheetTitle = findViewById(R.id.bottomSheetTitleTxt);
            bottomSheetCancel = findViewById(R.id.bottomSheetCancelImg);
            searchClientInput = findViewById(R.id.inputSearchClientTil);
            searchClient = findViewById(R.id.searchClientEt);
            clientList = findViewById(R.id.clientListsRV);
            noClientLabel = findViewById(R.id.noClientLbl);
            loadMoreLoader = findViewById(R.id.loadMoreLoader);

            /*Bottom Sheet*/
            bottomSheet = BottomSheetBehavior.from(bottomSheetContainer);
            bottomSheetCancel.setOnClickListener(this);

            /*Client lists*/
            clients = new ArrayList();
            // The adapter gets the same clients list object, so rows added in
            // onSuccessEvent(CommunityClientListDO) appear after notifyDataSetChanged.
            clientAdapter = new ClientListAdapter(this, new ImageClientSelectListener(this), clients);
            clientList.setAdapter(clientAdapter);
            clientLayoutManager = new LinearLayoutManager(this);
            clientList.setLayoutManager(clientLayoutManager);
            // With nested scrolling off, the outer NestedScrollView does all the scrolling, so its
            // listener sees when the list end is reached.
            clientList.setNestedScrollingEnabled(false);
            clientList.setHasFixedSize(true);
            // At the end of the scroll, the next page loads only while fewer rows are held than
            // the server total. Example: totalClients 25 with 10 rows requests page 2. Before the
            // first page arrives, totalClients is 0, so nothing loads.
            bottomScrolling.setOnScrollChangeListener(new PageEndScrollListener(() -> {
                if (clients.size() < totalClients) {
                    likesPage++;
                    lastAction = "postLikeList";
                    performAction(lastAction, postId, userType, userId, likesPage, actionParam1, actionInt, actionParam2);
                }
            }));
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Releases the player this screen built, after dismissing any loader left open by a pending
     * request.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissLoader(this);
        if(videoView.getPlayer() != null) {
            ((SimpleExoPlayer) videoView.getPlayer()).release();
        }
    }

    /**
     * Error events reach every registered screen, so only those tagged with this class name are
     * handled. RETRY reloads the post if none was ever received, otherwise it replays lastAction
     * with the current page.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissLoader(this);
            AppUiUtils.showActionSnackbar(mainContainer, "Unable to load data", "RETRY", view -> {
                if (postData == null) loadPostDetails();
                else performAction(lastAction, postId, userType, userId, likesPage, actionParam1, actionInt, actionParam2);
            });
        }
    }

    /**
     * Also pauses the video whenever the screen leaves the foreground, while keeping its position.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering here and again in onStop pairs with the register calls in onStart and onResume.
        EventBus.getDefault().unregister(this);
        pausePlayer();
    }

    /**
     * Re-registers only when not already registered, because onStart has done so on the first
     * resume after a start. For a post opened with a non-empty postPosition, the comment count is
     * set from AppApplication after an add, delete or report of a comment; each of those actions
     * writes the same text, for example updatedCommentsCount 3 gives "3 Comments".
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        if (videoView.getPlayer() != null) {
            ((SimpleExoPlayer) videoView.getPlayer()).setPlayWhenReady(true);
        }
        if(postPosition != null) {
            if (!postPosition.equals("")) {
                if(AppApplication.postAction != null) {
                    if (AppApplication.postAction.equalsIgnoreCase("addMainComment")) {
                        commentCountTxt.setText(AppApplication.updatedCommentsCount + " Comments");
                    } else if (AppApplication.postAction.equalsIgnoreCase("deleteMainComment") || AppApplication.postAction.equalsIgnoreCase("reportMainComment")) {
                        commentCountTxt.setText(AppApplication.updatedCommentsCount + " Comments");
                    } else if (AppApplication.postAction.equalsIgnoreCase("deleteSubComment") || AppApplication.postAction.equalsIgnoreCase("reportSubComment")) {
                        commentCountTxt.setText(AppApplication.updatedCommentsCount + " Comments");
                    }
                }
            }
        }
    }

    /**
     * Paired with the unregister in onStop; onPause also unregisters, and onResume re-registers if
     * needed.
     */
    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A post-details reply shows its first post; an empty list throws, and the catch shows a
     * snackbar.
     */
    @Subscribe
    public void onSuccessEvent(CommunityPostListDO postListDO) {
        try {
            AppUiUtils.dismissLoader(PostImageDetailsActivity.this);
            setData((CommunityPostListDO.AllPost) postListDO.getAllPost().get(0));
        } catch (Exception e) {
            AppUiUtils.showSnackbar(mainContainer, "Something went wrong!", 0);
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Replaces the guessed like state with the server's answer. Here both "0" and "1" use the
     * singular "Like", and an unknown isLiked value leaves the heart unchanged. The post id,
     * status, count and position are then stored in shared AppApplication fields.
     */
    @Subscribe
    public void onSuccessEvent(PostLikeDO postLikeDO) {
        AppUiUtils.dismissLoader(PostImageDetailsActivity.this);
        try {
            if (postLikeDO.getIsLiked() == null) {
                likeImg.setImageResource(R.drawable.ic_heart_white);
            } else {
                if (postLikeDO.getIsLiked() == 0) {
                    likeImg.setImageResource(R.drawable.ic_heart_white);
                } else if (postLikeDO.getIsLiked() == 1) {
                    likeImg.setImageResource(R.drawable.post_like);
                }
            }
            if (postLikeDO.getLikesCount() == null) {
                likeCountTxt.setText("0 Likes");
            } else {
                if (postLikeDO.getLikesCount().equalsIgnoreCase("0") || postLikeDO.getLikesCount().equalsIgnoreCase("1")) {
                    likeCountTxt.setText(postLikeDO.getLikesCount() + " Like");
                } else {
                    likeCountTxt.setText(postLikeDO.getLikesCount() + " Likes");
                }
            }
            AppApplication.postAction = "likePost";
            AppApplication.updatedPostId = postId;
            AppApplication.updatedLikeStatus = String.valueOf(postLikeDO.getIsLiked());
            AppApplication.updatedLikesCount = postLikeDO.getLikesCount();
            AppApplication.updatedPostPosition = postPosition;
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Handles one page of likers. An empty first page shows "No result found." in place of the
     * list, and an empty later page changes nothing. A non-empty page resets totalClients from the
     * reply, appends its rows, expands the sheet and adds a further BottomSheetStateListener. A
     * non-numeric total throws before the rows are appended, and the catch only logs it.
     */
    @Subscribe
    public void onSuccessEvent(CommunityClientListDO clientListDO) {
        AppUiUtils.dismissLoader(PostImageDetailsActivity.this);
        AppUiUtils.hideViews(loadMoreLoader);
        try {
            bottomSheetTitle.setText("Liked by");
            // The one text watcher is attached once, however many pages of likes arrive.
            searchClient.removeTextChangedListener(likeSearchWatcher);
            searchClient.addTextChangedListener(likeSearchWatcher);
            if (clientListDO.getAllClients().size() == 0) {
                if (likesPage == 1) {
                    AppUiUtils.showViews(noClientLabel);
                    noClientLabel.setText("No result found.");
                    AppUiUtils.hideViews(clientList);
                }
            } else {
                AppUiUtils.hideViews(noClientLabel);
                AppUiUtils.showViews(clientList, searchClientInput, searchClient);
                totalClients = Integer.parseInt(clientListDO.getTotalClients());
                for (int i = 0; i < clientListDO.getAllClients().size(); i++) {
                    clients.add(clientListDO.getAllClients().get(i));
                }
                clientAdapter.notifyDataSetChanged();
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheet.addBottomSheetCallback(new BottomSheetStateListener(this, 2));
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Applies the new mutual status to the row at selectedIndex and redraws the list; an index
     * outside the list is caught and logged.
     */
    @Subscribe
    public void onSuccessEvent(FriendRequestDO friendRequestDO) {
        try {
            ((CommunityClientListDO.AllClient) clients.get(selectedIndex)).setMutualStatus(friendRequestDO.getMutualStatus());
            clientAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Fetches the post by the "PostId" intent extra, sending the selected value, a form content
     * type and the stored USER_ID, which defaults to "0". The reply arrives as
     * onSuccessEvent(CommunityPostListDO) or onErrorEvent. With no id, an error dialog is shown
     * instead.
     */
    public final void loadPostDetails() {
        postId = getIntent().getStringExtra("PostId");
        if (postId != null && !postId.equals("")) {
            AppUiUtils.showLoader(PostImageDetailsActivity.this);
            CommunityService communityService = new CommunityService(PostImageDetailsActivity.this);
            ApiRequestHandler.enqueue(communityService, 19, CommunityService.api.postDetails(AppConstants.selectedValue, "application/x-www-form-urlencoded", com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0"), postId));
        } else AppUiUtils.showAlertDialog(PostImageDetailsActivity.this, "Failed to load the page", "Error", "ok", "", new AlertConfirmListener(this, 19));
    }

    /**
     * Only stops playback and keeps the position and the player; it does nothing when no player is
     * attached.
     */
    public final void pausePlayer() {
        if (videoView.getPlayer() != null) {
            ((SimpleExoPlayer) videoView.getPlayer()).setPlayWhenReady(false);
        }
    }
}
