/*
 * Shows a challenge's leaderboard for one day as a three-column grid plus a player-of-the-day
 * card, reloading page 1 each time the screen resumes or is pulled to refresh. onCreate binds the
 * views, reads the challenge id and name from the intent and sets today's date. loadLeaderBoard
 * then sends the request through a ChallengeBO whose listener is this activity.
 * showChallengeLeaderboard fills the leaders list, rank, team name, date label and player card,
 * and onRequestFailed offers a retry through onRefresh. The leaders list is owned here and shared
 * with LeaderboardAdapter, so each change is followed by notifyDataSetChanged.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeLeader;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeBO;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeView;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.LeaderboardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements ChallengeView to receive leaderboard results and failures; only
 * showChallengeLeaderboard and onRequestFailed act on them here.
 */
public class ChallengesLeaderBoardActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ChallengeView {

    public RelativeLayout mainContainer;
    public ImageButton backButton;
    public TextView titleLabel, rankLabel, teamNameLabel, selectedDateLabel;
    public ImageView calendarImage;
    public SwipeRefreshLayout refreshLayout;
    public CardView playerOfTheDayCard;
    public LinearLayout firstLayout,gridLayout;

    public ImageView firstImage;
    public TextView firstRankLabel, firstNameLabel, firstPointLabel, challengeNameLabel;
    public RecyclerView leaderBoardRecycler;
    public TextView noDataLabel;
    public SpinKitView loadMoreProgress;
    public GridLayoutManager gridLayoutManager;
    public NestedScrollView scrollView;

    /**
     * challengeId comes from the intent and stays empty when that extra is missing or empty. date
     * is the day sent to the server in yyyy-MM-dd form, and selectedDate is the same day in dd MMM
     * yyyy form for the date label.
     */
    public String challengeId = "", date = "",selectedDate="";
    /**
     * Page of results to request, starting at 1. onResume and onRefresh both reset it to 1, and
     * showChallengeLeaderboard treats page 1 as a fresh list.
     */
    public int page = 1;

    public Intent profileIntent;
    public static final int ZERO_VALUE = 0;

    /**
     * The same list instance is given to LeaderboardAdapter, so it is cleared and filled in place
     * rather than replaced, with notifyDataSetChanged after each change.
     */
    public final ArrayList<ChallengeLeader> leaders = new ArrayList<>();
    /**
     * Stays null until a response carries a player of the day; the card click reads its user id
     * and member type.
     */
    public ChallengesLeaderBoardDO.PlayerOfTheDay playerOfTheDay;
    public LeaderboardAdapter adapter;


    @Override
    public final void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window's contents out of screenshots and non-secure displays while
        // the application-wide switch is on; it is set before setContentView.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_challenges_leaderboard);

        // Any exception while binding views or reading extras is only logged, which leaves the
        // screen partly set up.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            calendarImage = findViewById(R.id.calenderImg);
            selectedDateLabel = findViewById(R.id.lblSelectedDate);
            refreshLayout = findViewById(R.id.refreshLayout);
            scrollView = findViewById(com.razorpay.R.id.scrollView);

            titleLabel = findViewById(R.id.titleLbl);
            teamNameLabel = findViewById(R.id.teamNameLbl);


            rankLabel = findViewById(R.id.txtRank);

            playerOfTheDayCard = findViewById(R.id.playerOfTheDayCard);

            firstLayout = findViewById(R.id.firstLinear);
            firstImage = findViewById(R.id.firstImg);
            firstRankLabel = findViewById(R.id.lblFirst);
            firstNameLabel = findViewById(R.id.firstNameTxt);
            firstPointLabel = findViewById(R.id.firstPointTxt);

            leaderBoardRecycler = findViewById(R.id.leaderboardRV);
            noDataLabel = findViewById(R.id.noDataLbl);
            loadMoreProgress = findViewById(R.id.loadMoreData);
            gridLayout = findViewById(R.id.linearGridLay);
            RelativeLayout challengeNameLayout = findViewById(R.id.relativeChallengeName);
            challengeNameLabel = findViewById(R.id.challengeNameTxt);

            backButton.setOnClickListener(this);
            calendarImage.setOnClickListener(this);
            refreshLayout.setOnRefreshListener(this);
            firstLayout.setOnClickListener(this);

            // Pull-to-refresh stays off until the first response or failure turns it on, so a
            // swipe can't start a second load before the first one returns.
            refreshLayout.setEnabled(false);

            applyFonts();

            // Each extra replaces its default only when it is present and non-empty.
            if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
                challengeId = getIntent().getStringExtra("challengeId");
            }

            if (getIntent().getStringExtra("challengeName") != null && !getIntent().getStringExtra("challengeName").equalsIgnoreCase("")) {
                challengeNameLabel.setText(getIntent().getStringExtra("challengeName"));
            }

            // Today's date is formatted for the request, then parsed back and reformatted for
            // display, so both fields name the same day.
            date = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
            selectedDate = AppUiUtils.formatDate("dd MMM yyyy", AppUiUtils.parseDate(date, "yyyy-MM-dd"));

            // The rank, grid, empty label, spinner and player rank stay hidden until a response
            // decides which of them to show.
            AppUiUtils.hideViews(rankLabel, leaderBoardRecycler, noDataLabel, loadMoreProgress, firstRankLabel, gridLayout);

            setupRecyclerView();

            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Check if the user has scrolled to the bottom of the content
                if (scrollY == (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())) {

                }
            });

        }
        catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume () {
        super.onResume();

        // Every return to the screen, including the first one after onCreate, drops the current
        // rows and reloads from page 1. The adapter used here is created by setupRecyclerView in
        // onCreate.
        page = 1;
        leaders.clear();
        adapter.notifyDataSetChanged();

        loadLeaderBoard();
    }

    public final void setupRecyclerView () {
        // The adapter keeps a reference to leaders. playerOfTheDay is normally still null at this
        // point; it is handed to the adapter later, when a response arrives.
        adapter = new LeaderboardAdapter(this, leaders, playerOfTheDay == null ? null : playerOfTheDay);
        leaderBoardRecycler.setAdapter(adapter);
        // Three columns. Nested scrolling is turned off so the enclosing NestedScrollView scrolls
        // the grid together with the cards above it.
        gridLayoutManager = new GridLayoutManager(this, 3);
        leaderBoardRecycler.setLayoutManager(gridLayoutManager);
        leaderBoardRecycler.setHasFixedSize(true);
        leaderBoardRecycler.setNestedScrollingEnabled(false);
    }

    public final void loadLeaderBoard () {
        // Shows the load-more spinner and hides the empty message while the request is pending.
        AppUiUtils.hideViews(noDataLabel);
        AppUiUtils.setViewsVisible(loadMoreProgress);
        ChallengeBO challengeBO = new ChallengeBO(this);
        challengeBO.listener = this;
        // The request carries the stored user id ("0" when none is saved), the challenge id, the
        // current page and the yyyy-MM-dd date. The reply is handled by ChallengeResponseCallback
        // with kind 14, on a ChallengeBO whose listener is this activity.
        ChallengeBO.api.challengesLeaderBoard(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getString("USER_ID", "0"), challengeId, page, date)
                .enqueue(new ChallengeResponseCallback(challengeBO, 14));
    }

    @Override
    public final void onRefresh () {
        // Also reached from the RETRY action of the failure snackbar, so the refresh spinner shows
        // during a retry too.
        refreshLayout.setRefreshing(true);

        page = 1;
        leaders.clear();
        adapter.notifyDataSetChanged();

        loadLeaderBoard();
    }

    public final void applyFonts () {
        AppUiUtils.applyBoldTypeface(this, titleLabel, rankLabel, firstNameLabel);
        AppUiUtils.applySemiBoldTypeface(this, selectedDateLabel);
        AppUiUtils.applyRegularTypeface(this, firstPointLabel);
    }

    @Override
    public void onClick (View view) {
        int id = view.getId();
        if (id == R.id.calenderImg) {
            final Calendar c = Calendar.getInstance();
            // The picker opens on today and its maximum date is today, so no future day can be
            // chosen; the chosen date goes to DateSetListener with kind 9.
            DatePickerDialog picker = new DatePickerDialog(this, R.style.CustomDatePickerDialogTheme, new DateSetListener(this, c, 9), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            picker.getDatePicker().setMaxDate(c.getTimeInMillis());
            picker.setTitle("Select date");
            picker.show();
        }else if (id == R.id.backBtn) {
            finish();
        }else if (id == R.id.firstLinear) {
            // Opens the profile of the player of the day the card shows, and only when the name
            // label has text, which it gets only once that player is set.
            if (!ViewInflater.isEmptyText(firstNameLabel, "")) {
                profileIntent = new Intent(ChallengesLeaderBoardActivity.this, CommunityProfileActivity.class);
                // CommunityProfileActivity receives the player's user id and member type under
                // profileUserId and profileUserType.
                profileIntent.putExtra("profileUserId", playerOfTheDay.getMemberUserId());
                profileIntent.putExtra("profileUserType", playerOfTheDay.getMemberType());
                startActivity(profileIntent);
            }
        }
    }

    @Override
    public final void showChallengeLeaderboard (ChallengesLeaderBoardDO clbdo) {
        // On every result the spinners stop and pull-to-refresh is enabled.
        AppUiUtils.hideViews(loadMoreProgress);

        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);

        try {
            // On page 1 with no leaders, the empty message replaces the grid. On any later page
            // the grid stays visible, even when that page adds no rows.
            if (clbdo.getChallengeLeaders().size() != 0 || this.page != 1) {
                AppUiUtils.hideViews(noDataLabel);
                AppUiUtils.setViewsVisible(leaderBoardRecycler,gridLayout);
                // The rank line is shown only when the server sends a non-empty self rank, e.g.
                // "4" gives "Your Rank is 4".
                if (clbdo.getSelfRank() != null && !clbdo.getSelfRank().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(rankLabel);
                    rankLabel.setText("Your Rank is " + clbdo.getSelfRank());
                }else {
                    AppUiUtils.hideViews(rankLabel);
                }

                Integer.parseInt(clbdo.getTotalCount());

                try {
                    // Clearing again on page 1 makes the response replace the rows rather than add
                    // to rows that arrived in between; later pages append.
                    if (page == 1) {
                        leaders.clear();
                    }
                    leaders.addAll(clbdo.getChallengeLeaders());
                    adapter.notifyDataSetChanged();
                }
                catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    // Returning here skips the team name, date label and player card updates
                    // below.
                    return;
                }
            }else {
                AppUiUtils.hideViews(leaderBoardRecycler, gridLayout);
                AppUiUtils.setViewsVisible(noDataLabel);
                noDataLabel.setText("No leaders found.");
            }

            try {
                // Falls back to "CHALLENGERS" when the team name is null or empty.
                if (clbdo.getChallengeTeamName() != null && !clbdo.getChallengeTeamName().equalsIgnoreCase("")) {
                    teamNameLabel.setText(clbdo.getChallengeTeamName());
                }else {
                    teamNameLabel.setText("CHALLENGERS");
                }
                if (selectedDate!=null&&!selectedDate.equalsIgnoreCase("")){
                    AppUiUtils.setViewsVisible(selectedDateLabel);
                    selectedDateLabel.setText(selectedDate);}
                else
                    AppUiUtils.setViewsVisible(selectedDateLabel);
                if (clbdo.getPlayerOfTheDay() != null && (clbdo.getPlayerOfTheDay().getMemberName() != null || !clbdo.getPlayerOfTheDay().getMemberName().equalsIgnoreCase("")) && AppApplication.showChallengePlayerOfTheDay) {
                    AppUiUtils.setViewsVisible(playerOfTheDayCard);

                    // Stored both here and on the adapter, so the card click and the grid see the
                    // same player.
                    playerOfTheDay = clbdo.getPlayerOfTheDay();
                    adapter.playerOfTheDay = playerOfTheDay;

                    // Loads the profile picture with a cross-fade when one is given, otherwise a
                    // bundled image; the image view is shown in both cases.
                    if (clbdo.getPlayerOfTheDay().getMemberProfilePic() != null && !clbdo.getPlayerOfTheDay().getMemberProfilePic().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(firstImage);
                        AppUiUtils.loadCrossFadeImage(this, firstImage, clbdo.getPlayerOfTheDay().getMemberProfilePic());
                    }else {
                        AppUiUtils.setViewsVisible(firstImage);
                        AppUiUtils.loadResourceImage(this, firstImage, 2131231551);
                    }

                    if (clbdo.getPlayerOfTheDay().getMemberName() != null && !clbdo.getPlayerOfTheDay().getMemberName().equalsIgnoreCase("")) {
                        firstNameLabel.setText(clbdo.getPlayerOfTheDay().getMemberName());
                    }else {
                        firstNameLabel.setText("");
                    }

                    // Points are shown only when they parse to a number above zero, e.g. "15"
                    // gives "15 " plus the claps label, while "0" hides the label. A non-numeric
                    // value throws, and the inner catch logs it and skips the rank below.
                    if (clbdo.getPlayerOfTheDay().getMemberPoint() != null && !clbdo.getPlayerOfTheDay().getMemberPoint().equalsIgnoreCase("") && Integer.parseInt(clbdo.getPlayerOfTheDay().getMemberPoint()) > 0) {
                        AppUiUtils.setViewsVisible(firstPointLabel);
                        firstPointLabel.setText(clbdo.getPlayerOfTheDay().getMemberPoint() + " " + getResources().getString(R.string.lbl_claps));
                    }else {
                        AppUiUtils.hideViews(firstPointLabel);
                        firstPointLabel.setText("0" + " " + getResources().getString(R.string.lbl_claps));
                    }

                    if (clbdo.getPlayerOfTheDay().getMemberRank() != null && !clbdo.getPlayerOfTheDay().getMemberRank().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(firstRankLabel);
                        firstRankLabel.setText("");
                        // The suffix is chosen by exact string: "1", "21" and "31" get st, "2" and
                        // "22" get nd, "3" and "23" get rd, and any other value gets th, e.g. "12"
                        // gives "12th".
                        switch (clbdo.getPlayerOfTheDay().getMemberRank()) {
                            case "1":
                            case "21":
                            case "31":
                                firstRankLabel.setText(clbdo.getPlayerOfTheDay().getMemberRank() + "st");
                                break;
                            case "2":
                            case "22":
                                firstRankLabel.setText(clbdo.getPlayerOfTheDay().getMemberRank() + "nd");
                                break;
                            case "3":

                            case "23":
                                firstRankLabel.setText(clbdo.getPlayerOfTheDay().getMemberRank() + "rd");
                                break;

                            default:
                                firstRankLabel.setText(clbdo.getPlayerOfTheDay().getMemberRank() + "th");
                                break;
                        }
                    }
                }

            }catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        }catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    @Override
    public final void showChallengeList (ChallengeListDO cldo) {

    }

    @Override
    public final void onClapAdded (BaseResponseDO brdo) {

    }

    @Override
    public final void onCommentAdded (AddChallengePostCommentDO acpcdo) {

    }

    @Override
    public final void showChallengeBoard (ChallengeBoardListDO cbldo) {

    }

    @Override
    public final void onPostReported () {

    }

    @Override
    public final void onCommentDeleted () {

    }

    @Override
    public final void showTaskList (ChallengeTaskListDO ctldo) {

    }

    @Override
    public final void onTaskTracked () {

    }

    @Override
    public final void showParticipants (ChallengeTaskParticipantsListDO ctpldo) {

    }

    @Override
    public final void showComments (ChallengePostCommentDO cpcdo) {

    }

    @Override
    public final void showChallengeDetails (ChallengeInfoDO cido) {

    }

    @Override
    public final void onRequestFailed (String result) {
        // A failure only dismisses the progress dialog, re-enables pull-to-refresh and offers a
        // RETRY that reruns onRefresh from page 1.
        AppUiUtils.dismissProgressDialog(this);

        refreshLayout.setEnabled(true);

        AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> onRefresh());
    }

    @Override
    public final void onChallengeDeleted () {

    }

    @Override
    public final void onPeerPointsAdded () {

    }
}
