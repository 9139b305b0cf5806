/*
 * Shows one challenge's screen, in either a single post board or, when the caller passes
 * showTabLayout "1", a tabbed view with a daily task sheet and a board. Board, task list, clap,
 * delete and task tracking requests go through the static ChallengeBO.api, each with a
 * ChallengeResponseCallback bound to the presenter, whose listener is this activity. Results come
 * back through the ChallengeView methods, which fill the shared lists, swap the RecyclerView
 * adapter and toggle header, rank and button visibility. currentTab decides whether loadBoard
 * fetches tasks or posts, and page plus challengeBoardArrayList hold the board paging state, reset
 * to page 1 before each fresh load.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoard;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeBoardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeBoardCallback;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeTaskAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeTaskListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeBO;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeView;
import com.zaldeto.arccustomerapp.viewModel.challenges.interfaces.ChallengeInterface;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Date;


public class ChallengeBoardActivity extends AppCompatActivity implements View.OnClickListener, ChallengeView, ChallengeBoardCallback, SwipeRefreshLayout.OnRefreshListener, ChallengeTaskListener {
    /**
     * Compared against result list sizes to detect an empty response.
     */
    public static final int                   ZERO_VALUE    = 0;
    public String                             challengeId   = "";
    /**
     * Board filter sent with each board request and given to the board adapter: "0" lists every
     * post, "1" only the user's own posts, with the heading switched to "My Post".
     */
    public String                             itSelf        = "0";
    /**
     * "1" turns on the task sheet and board tabs, the claps and rank row and the yesterday rank
     * link; any other value, including the default empty string, shows only the board.
     */
    public String                             showTabLayout = "";
    /**
     * Parsed from the board response's total count on each non-empty page; nothing shown here
     * reads it.
     */
    public int                                totalCount;
    public ImageButton                        backButton;
    public ImageView                          myPostButton;
    public ImageView infoButton, challengeImage;
    public TextView countView1, rankCountView, challengeNameView, headingView, noDataView, yesterdayRankView;
    public FloatingActionButton               addFab;
    public TabLayout tabLayout;
    public View                               divider;
    public LinearLayout clapsRankLayout, rankLayout;
    public CardView                           tabCard;
    /**
     * Post targeted by addClap and deletePost; it has to be assigned before either call, as
     * deleteBoardPost does.
     */
    public String                             postId  = "";
    /**
     * Task sent by trackTasks; nothing shown here assigns it, so it has to be set before
     * trackTasks runs.
     */
    public String                             taskId = "";
    /**
     * Backs the board adapter, which gets this same list, so every change here is followed by a
     * notify call. Results are appended, so callers clear it before reloading page 1.
     */
    public final ArrayList<ChallengeBoard>    challengeBoardArrayList = new ArrayList<>();
    public ChallengeBoardAdapter              challengeBoardAdapter;
    /**
     * Raw list that backs the task adapter; showTaskList clears it and refills it from each task
     * response.
     */
    public final ArrayList                    challengeTaskArrayList = new ArrayList<>();
    public ChallengeTaskAdapter               challengeTaskAdapter;
    public Intent                             intent;
    public RecyclerView                       recyclerView;
    public RelativeLayout                     mainContainer;
    public SwipeRefreshLayout                 refreshLayout;
    public LinearLayoutManager                layoutManager;
    public NestedScrollView                   scrollView;
    public SpinKitView                        progressView;
    public ChallengeBO presenter;
    /**
     * Either "Task Sheet" or "Board"; loadBoard branches on it, ignoring case.
     */
    public String                             currentTab  = "";
    /**
     * Today's date as yyyy-MM-dd, taken once in onCreate and sent with task list and tracking
     * requests, so an activity kept open past midnight keeps sending the earlier day.
     */
    public String                             currentDate = "";
    /**
     * Previous clap count of the post being clapped, read by onClapAdded to show the new total;
     * empty counts as zero.
     */
    public String claps = "";
    /**
     * 1-based board page sent with each board request; every full reload sets it back to 1.
     */
    public int                                page        = 1;
    /**
     * List index of the clapped post, updated in place by onClapAdded and then reset to 0.
     */
    public int clapPosition = 0;
    /**
     * Keeps the my-post tooltip to one request per activity instance, whichever of the board or
     * task response comes first.
     */
    public boolean                            tooltipShown = false;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_board);

        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            myPostButton = findViewById(R.id.imgMyPost);
            infoButton = findViewById(R.id.imginfo);
            refreshLayout = findViewById(R.id.refreshLayout);
            addFab = findViewById(R.id.fabAdd);
            scrollView = findViewById(com.razorpay.R.id.scrollView);
            challengeImage = findViewById(R.id.challengeImg);
            tabCard = findViewById(R.id.cvTabLyt);
            tabLayout = findViewById(R.id.tabLayout);
            clapsRankLayout = findViewById(R.id.linearClapsRank);
            countView1 = findViewById(R.id.txtClapsCount);
            rankCountView = findViewById(R.id.txtRankCount);
            challengeNameView = findViewById(R.id.lblChallengeName);
            headingView = findViewById(R.id.lblHeading);
            noDataView = findViewById(R.id.lblNoFound);
            recyclerView = findViewById(R.id.rvChallenge);
            progressView = findViewById(R.id.spinKitView);
            divider = findViewById(R.id.div);
            rankLayout = findViewById(R.id.linearRank);
            yesterdayRankView = findViewById(R.id.lblYesterdayRank);

            // Each tappable view gets its own ChallengeBoardClickListener with a distinct index
            // instead of this activity's onClick.
            backButton.setOnClickListener(new ChallengeBoardClickListener(this, 0));
            infoButton.setOnClickListener(new ChallengeBoardClickListener(this, 1));
            myPostButton.setOnClickListener(new ChallengeBoardClickListener(this, 2));
            addFab.setOnClickListener(new ChallengeBoardClickListener(this, 3));
            rankLayout.setOnClickListener(new ChallengeBoardClickListener(this, 4));
            yesterdayRankView.setOnClickListener(new ChallengeBoardClickListener(this, 5));
            refreshLayout.setOnRefreshListener(this);

            // The two tabs are added in code; their text must match the currentTab strings, "Task
            // Sheet" and "Board", that loadBoard compares against.
            TabLayout.Tab hh = tabLayout.newTab();
            hh.setText("Task Sheet");
            tabLayout.addTab(hh);

            TabLayout.Tab hh2 = tabLayout.newTab();
            hh2.setText("Board");
            tabLayout.addTab(hh2);

            // Each extra is copied only when present and non-empty, so a missing one keeps the
            // field default, for example itSelf stays "0".
            if ((getIntent().getStringExtra("challengeId") != null) && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
                challengeId = getIntent().getStringExtra("challengeId");
            }

            if ((getIntent().getStringExtra("itSelf") != null) && !getIntent().getStringExtra("itSelf").equalsIgnoreCase("")) {
                itSelf = getIntent().getStringExtra("itSelf");
            }

            if ((getIntent().getStringExtra("showTabLayout") != null) && !getIntent().getStringExtra("showTabLayout").equalsIgnoreCase("")) {
                showTabLayout = getIntent().getStringExtra("showTabLayout");
            }

            // Everything data-dependent starts hidden and pull-to-refresh stays off until the
            // first response handler runs and turns it back on.
            AppUiUtils.hideViews(addFab, challengeNameView, divider, headingView, noDataView, recyclerView, progressView, myPostButton, infoButton, clapsRankLayout, tabCard, yesterdayRankView);
            refreshLayout.setEnabled(false);

            // The presenter is given this activity as its listener, which is how the response
            // callbacks made in the fetch methods reach the ChallengeView methods below.
            presenter = new ChallengeBO(this);
            presenter.listener = this;
            currentDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());

            // In task mode no board adapter is created here; loadBoard() sets it up when the
            // Board tab is chosen.
            if (showTabLayout.equals("1")) {
                currentTab = "Task Sheet";
                AppUiUtils.hideViews(addFab);
            } else {
                currentTab = "Board";
                setupBoardAdapter();
            }

            // Registered after currentTab and the adapter are set, so scroll and tab events never
            // see them unset.
            scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 12));
            tabLayout.addOnTabSelectedListener(new ChallengeTabListener(this, 0));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Data is loaded here rather than in onCreate, so coming back from adding a post or from
     * another screen reloads page 1 of the current tab.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadBoard();
    }

    @Override
    public final void onRefresh() {
        // In tabbed mode a refresh reloads whichever tab is current; otherwise it forces the
        // board, clears it and fetches page 1. The clear and notify happen before the request so
        // old rows are not kept under the new results.
        try {
            refreshLayout.setRefreshing(true);

            if (showTabLayout.equalsIgnoreCase("1")) {
                loadBoard();
            } else {
                currentTab = "Board";
                page = 1;
                challengeBoardArrayList.clear();
                challengeBoardAdapter.notifyDataSetChanged();
                fetchBoard();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Tasks are fetched fresh because showTaskList rebuilds their list. For the board the list is
     * cleared first, since showChallengeBoard appends, and the board adapter is reattached only
     * when a different adapter is in place, such as the task adapter after a tab switch.
     */
    public final void loadBoard() {
        try {
            if (currentTab.equalsIgnoreCase("Task Sheet")) {
                fetchTaskList();
            } else {
                challengeBoardArrayList.clear();
                if (recyclerView.getAdapter() != challengeBoardAdapter) setupBoardAdapter();
                challengeBoardAdapter.notifyDataSetChanged();
                page = 1;
                fetchBoard();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Shows the spinner and sends user id, challengeId, page and itSelf as a form-encoded request;
     * the user id falls back to "0" when none is stored. Any exception while building the call is
     * only logged and leaves the spinner showing.
     */
    public final void fetchBoard() {
        try {
            AppUiUtils.setViewsVisible(progressView);
            ChallengeInterface challengeInterface = ChallengeBO.api;
            challengeInterface.challengeBoard(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", "0"), challengeId, page, itSelf)
                    .enqueue(new ChallengeResponseCallback(presenter, 8));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Asks for the task list of the day in currentDate and also sends the current time, as
     * produced by getCurrentTimeMillisString.
     */
    public final void fetchTaskList() {
        try {
            AppUiUtils.setViewsVisible(progressView);
            String currentTime = AppUiUtils.getCurrentTimeMillisString();
            ChallengeInterface challengeInterface = ChallengeBO.api;
            challengeInterface.challengeTasksList(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", "0"), challengeId, currentDate, currentTime)
                    .enqueue(new ChallengeResponseCallback(presenter, 12));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id.
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;

            case R.id.imginfo:
                // The details screen replaces this one, since finish() follows startActivity.
                intent = new Intent(this, ChallengesDetailsActivity.class);
                intent.putExtra("challengeId", challengeId);
                startActivity(intent);
                finish();
                break;

            case R.id.imgMyPost:
                // The board adapter takes itSelf when it is built, so a new adapter is made after
                // switching to "1" for it to see the my-post filter; the list is then cleared and
                // page 1 refetched.
                itSelf = "1";
                setupBoardAdapter();
                challengeBoardArrayList.clear();
                challengeBoardAdapter.notifyDataSetChanged();
                page = 1;
                fetchBoard();
                break;

            case R.id.fabAdd:
                intent = new Intent(this, AddDiaryActivity.class);
                intent.putExtra("screenType", "challenge");
                intent.putExtra("challengeId", challengeId);
                startActivity(intent);
                break;

            case R.id.lblYesterdayRank:
                intent = new Intent(this, ChallengesLeaderBoardActivity.class);
                intent.putExtra("challengeId", challengeId);
                intent.putExtra("challengeName", challengeNameView.getText().toString());
                startActivity(intent);
                break;

            case R.id.linearRank:
                // For two specific application package names the first tap just removes the rank
                // row's listener, so later taps do nothing; other apps open the leaderboard with
                // the challenge name currently on screen.
                if (getApplication().getPackageName().equalsIgnoreCase("com.ydl.bms") || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                    rankLayout.setOnClickListener(null);
                } else {
                    intent = new Intent(this, ChallengesLeaderBoardActivity.class);
                    intent.putExtra("challengeId", challengeId);
                    intent.putExtra("challengeName", challengeNameView.getText().toString());
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    /**
     * A modal please-wait dialog stays up until onClapAdded or onRequestFailed dismisses it.
     */
    public final void addClap() {
        AppUiUtils.showPleaseWait(this);
        try {
            ChallengeBO.api.addClap(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", "0"), postId)
                    .enqueue(new ChallengeResponseCallback(presenter, 9));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void deleteBoardPost(String postId) {
        this.postId = postId;
        deletePost();
    }

    public final void deletePost() {
        AppUiUtils.showPleaseWait(this);
        try {
            ChallengeBO.api.deleteChallengePost(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", "0"), postId)
                    .enqueue(new ChallengeResponseCallback(presenter, 11));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The spinner is hidden before the try block so it goes away even when building the screen
     * throws.
     */
    @Override
    public final void showChallengeBoard(ChallengeBoardListDO challengeBoardList) {
        AppUiUtils.hideViews(progressView);
        try {

            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            refreshLayout.setEnabled(true);
            AppUiUtils.setViewsVisible(divider, headingView);

            if (showTabLayout.equals("1")) {
                AppUiUtils.hideViews(addFab);
            }

            if (itSelf.equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(myPostButton);
                headingView.setText("My Post");
            } else {
                AppUiUtils.setViewsVisible(myPostButton);
                headingView.setText("Post");
            }

            // Visibility steps run in order and later ones win: this block shows the add button
            // even after the tabbed mode check above hid it, and hides the claps and rank row and
            // yesterday rank link, which the tabbed branch below shows again.
            if (AppApplication.isNotExpired) {
                AppUiUtils.setViewsVisible(addFab, infoButton, myPostButton);
                AppUiUtils.hideViews(clapsRankLayout, yesterdayRankView);
            } else {
                AppUiUtils.hideViews(addFab, infoButton, myPostButton);
            }

            if (!tooltipShown) {
                tooltipShown = true;
                // The string key and the 3 are passed through unchanged to AppUiUtils.showTooltip.
                AppUiUtils.showTooltip(this, myPostButton, "Click here to view your uploaded post", "MY_POST_TOOLTIP_SHOWN", 3);
            }

            // The extension is the text from the last dot, so ".../badge.GIF" gives ".GIF" and
            // matches ".gif" ignoring case, taking the GIF loader. A URL with no dot makes
            // substring(-1) throw, which is caught below and skips the rest of this method.
            if ((challengeBoardList.getImage() != null) && !challengeBoardList.getImage().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(challengeImage);
                String ext = challengeBoardList.getImage().substring(challengeBoardList.getImage().lastIndexOf("."));
                if (ext.equalsIgnoreCase(".gif")) {
                    AppUiUtils.loadGifImage(this, challengeImage, challengeBoardList.getImage());
                } else {
                    AppUiUtils.loadImageWithSpinner(this, challengeImage, challengeBoardList.getImage());
                }
            } else {
                AppUiUtils.hideViews(challengeImage);
            }

            if ((challengeBoardList.getChallengeName() != null) && !challengeBoardList.getChallengeName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(challengeNameView);
                challengeNameView.setText(challengeBoardList.getChallengeName());
            } else {
                AppUiUtils.hideViews(challengeNameView);
            }

            if (showTabLayout.equals("1")) {

                AppUiUtils.setViewsVisible(tabCard, yesterdayRankView);

                // showClapsRankInChallenges is an app-wide switch that, inside tabbed mode,
                // decides whether the claps and rank row appears.
                if (AppApplication.showClapsRankInChallenges) {
                    AppUiUtils.setViewsVisible(clapsRankLayout);
                } else {
                    AppUiUtils.hideViews(clapsRankLayout);
                }

                if ((challengeBoardList.getTotalClap() != null) && !challengeBoardList.getTotalClap().equalsIgnoreCase("")) {
                    countView1.setText(challengeBoardList.getTotalClap());
                } else {
                    countView1.setText("0");
                }

                // A rank only shows when it parses to a positive number, so "3" shows "3" while
                // "0", null or "" show "--". Text that is not a number throws, and the catch skips
                // everything after it.
                if ((challengeBoardList.getRank() != null) && !challengeBoardList.getRank().equalsIgnoreCase("")) {
                    if (Integer.parseInt(challengeBoardList.getRank()) > 0) {
                        rankCountView.setText(challengeBoardList.getRank());
                    } else {
                        rankCountView.setText("--");
                    }
                } else {
                    rankCountView.setText("--");
                }
            } else {
                AppUiUtils.hideViews(tabCard, clapsRankLayout, yesterdayRankView);
            }

            // An empty page 1 swaps the list for the no-data message; an empty later page changes
            // nothing, so posts already loaded stay on screen.
            if (challengeBoardList.getChallengeBoard().size() == ZERO_VALUE) {
                if (page == 1) {
                    AppUiUtils.hideViews(recyclerView);
                    AppUiUtils.setViewsVisible(noDataView);
                }
            } else {
                AppUiUtils.hideViews(noDataView);
                AppUiUtils.setViewsVisible(recyclerView);

                // Items are appended, not replaced, so successive pages build on each other;
                // callers that reload clear the list first.
                totalCount = Integer.parseInt(challengeBoardList.getTotalCount());

                challengeBoardArrayList.addAll(challengeBoardList.getChallengeBoard());
                challengeBoardAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Builds a new board adapter over the shared list with the current itSelf and challengeId.
     * Nested scrolling is off because the list sits inside the outer NestedScrollView.
     */
    public final void setupBoardAdapter() {
        try {
            challengeBoardAdapter = new ChallengeBoardAdapter(this, challengeBoardArrayList, this, itSelf, challengeId);
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(challengeBoardAdapter);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The dialog is dismissed first so it closes even if updating the row throws.
     */
    @Override
    public final void onClapAdded(BaseResponseDO addClapDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            // Any reply whose lowercased message contains "max clap count is" leaves the row
            // unchanged. Otherwise the shown count goes up by one from the stored claps, e.g. "4"
            // becomes "5" and an empty value becomes "1", and only the row at clapPosition is
            // redrawn.
            if (!addClapDO.getMessage().toLowerCase().contains("max clap count is")) {
                int clapCount;

                if (claps != null && !claps.equalsIgnoreCase("")) {
                    clapCount = Integer.parseInt(claps) + 1;
                } else {
                    clapCount = 1;
                }

                challengeBoardArrayList.get(clapPosition).setClaps(String.valueOf(clapCount));
                challengeBoardAdapter.notifyItemChanged(clapPosition);
                // Both fields are reset, so the next clap has to set them again before addClap
                // runs.
                claps = "";
                clapPosition = 0;
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onPostReported() {
    }

    /**
     * After a delete the whole board is cleared and refetched from page 1, so no row is taken out
     * locally.
     */
    @Override
    public final void onChallengeDeleted() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showShortInfoToast(this, getResources().getString(R.string.challenge_delete_successfully));
            challengeBoardArrayList.clear();
            challengeBoardAdapter.notifyDataSetChanged();
            page = 1;
            fetchBoard();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Two try blocks: if building the header throws, the early return leaves the task list and
     * adapter as they were. The second block always replaces the task list instead of appending.
     */
    @Override
    public final void showTaskList(ChallengeTaskListDO challengeTasksListDO) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(progressView);
        try {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            refreshLayout.setEnabled(true);

            // The add button and the post heading are board-only controls, so they are hidden
            // whenever tasks are shown.
            AppUiUtils.hideViews(addFab, headingView);
            AppUiUtils.setViewsVisible(divider, yesterdayRankView, myPostButton);

            if (AppApplication.showClapsRankInChallenges) {
                AppUiUtils.setViewsVisible(clapsRankLayout);
            } else {
                AppUiUtils.hideViews(clapsRankLayout);
            }

            if (!tooltipShown) {
                tooltipShown = true;
                AppUiUtils.showTooltip(this, myPostButton, "Click here to view your uploaded post", "MY_POST_TOOLTIP_SHOWN", 3);
            }

            if ((challengeTasksListDO.getImage() != null) && !challengeTasksListDO.getImage().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(challengeImage);
                String ext = challengeTasksListDO.getImage().substring(challengeTasksListDO.getImage().lastIndexOf("."));
                if (ext.equalsIgnoreCase(".gif")) {
                    AppUiUtils.loadGifImage(this, challengeImage, challengeTasksListDO.getImage());
                } else {
                    AppUiUtils.loadImageWithSpinner(this, challengeImage, challengeTasksListDO.getImage());
                }
            } else {
                AppUiUtils.hideViews(challengeImage);
            }

            if ((challengeTasksListDO.getChallengeName() != null) && !challengeTasksListDO.getChallengeName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(challengeNameView);
                challengeNameView.setText(challengeTasksListDO.getChallengeName());
            } else {
                AppUiUtils.hideViews(challengeNameView);
            }

            if (AppApplication.isNotExpired) {
                AppUiUtils.setViewsVisible(infoButton);
            } else {
                AppUiUtils.hideViews(infoButton);
            }

            if (showTabLayout.equals("1")) {

                AppUiUtils.setViewsVisible(tabCard, yesterdayRankView);

                if (AppApplication.showClapsRankInChallenges) {
                    AppUiUtils.setViewsVisible(clapsRankLayout);
                } else {
                    AppUiUtils.hideViews(clapsRankLayout);
                }

                if ((challengeTasksListDO.getTotalClap() != null) && !challengeTasksListDO.getTotalClap().equalsIgnoreCase("")) {
                    countView1.setText(challengeTasksListDO.getTotalClap());
                } else {
                    countView1.setText("0");
                }

                if ((challengeTasksListDO.getRank() != null) && !challengeTasksListDO.getRank().equalsIgnoreCase("")) {
                    if (Integer.parseInt(challengeTasksListDO.getRank()) > 0) {
                        rankCountView.setText(challengeTasksListDO.getRank());
                    } else {
                        rankCountView.setText("--");
                    }
                } else {
                    rankCountView.setText("--");
                }
            } else {
                AppUiUtils.hideViews(tabCard, clapsRankLayout, yesterdayRankView);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }
        try {
            challengeTaskArrayList.clear();
            // An empty task list gets its own message text, which is the same view the board uses
            // for its empty state.
            if (challengeTasksListDO.getChallengeTasks().size() == ZERO_VALUE) {
                noDataView.setText("No tasks found.");
                AppUiUtils.hideViews(recyclerView);
                AppUiUtils.setViewsVisible(noDataView);
            } else {
                challengeTaskArrayList.addAll(challengeTasksListDO.getChallengeTasks());
                AppUiUtils.hideViews(noDataView);
                AppUiUtils.setViewsVisible(recyclerView, myPostButton);
                // A new task adapter is built on every non-empty response, replacing whatever
                // adapter was attached, including the board one.
                setupTaskAdapter();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void setupTaskAdapter() {
        try {
            // The adapter gets currentDate, the same date sent with the task request, together
            // with challengeId.
            challengeTaskAdapter = new ChallengeTaskAdapter(this, challengeTaskArrayList, this, challengeId, currentDate);
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(challengeTaskAdapter);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Marks taskId as done for currentDate and challengeId, also sending the current time. A
     * please-wait dialog covers the request until onTaskTracked or onRequestFailed closes it.
     */
    public final void trackTasks() {
        AppUiUtils.showPleaseWait(this);
        try {
            String currentTime = AppUiUtils.getCurrentTimeMillisString();
            ChallengeInterface challengeInterface = ChallengeBO.api;
            challengeInterface.trackChallengeTasks(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", "0"), challengeId, currentDate, taskId, currentTime)
                    .enqueue(new ChallengeResponseCallback(presenter, 13));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * After tracking, loadBoard reloads the current tab, so the task sheet shows its updated
     * state.
     */
    @Override
    public final void onTaskTracked() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showShortInfoToast(this, "Task Tracked Successfully");
            loadBoard();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onPeerPointsAdded() {
    }

    /**
     * This and the empty callbacks around it are ChallengeView methods the screen doesn't use;
     * only board, task, clap, delete and tracking results change it.
     */
    @Override
    public final void showChallengeDetails(ChallengeInfoDO challengeInfoDO) {

    }

    @Override
    public final void onCommentAdded(AddChallengePostCommentDO addChallengePostCommentDO) {

    }

    @Override
    public final void showComments(ChallengePostCommentDO challengePostCommentDO) {

    }

    @Override
    public final void onCommentDeleted() {

    }

    @Override
    public final void showChallengeList(ChallengeListDO challengeListDO) {

    }

    @Override
    public final void showParticipants(ChallengeTaskParticipantsListDO challengeTaskParticipantsListDO) {
    }

    @Override
    public final void showChallengeLeaderboard(ChallengesLeaderBoardDO challengesLeaderBoardDO) {
    }

    /**
     * Closes any please-wait dialog, hides the spinner and re-enables pull-to-refresh, so every
     * failure leaves the screen usable. The snackbar's RETRY action goes to a
     * HomeFeatureClickListener given this activity and the error message.
     */
    @Override
    public final void onRequestFailed(String errorMsg) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(progressView);
        refreshLayout.setEnabled(true);
        try {
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new HomeFeatureClickListener(3, this, errorMsg));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
