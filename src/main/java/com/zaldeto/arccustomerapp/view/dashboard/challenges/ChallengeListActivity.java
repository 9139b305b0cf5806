/*
 * Lists the challenges for today's date. onCreate binds the views, hides both the list and the
 * empty label, and calls loadChallenges. That method builds a ChallengeBO with this activity as
 * its listener and asks it to load. The result arrives in showChallengeList, which shows either
 * the list or the label, or in onRequestFailed, which offers a retry that runs loadChallenges
 * again. Only those two ChallengeView callbacks have bodies.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.payment.stripe.ClickDispatcher;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeListAdapter;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeBO;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeView;
import com.ydl.world88.R;

import java.util.Date;

public class ChallengeListActivity extends AppCompatActivity implements View.OnClickListener, ChallengeView {
    /**
     * A challenge list is shown only when its size is greater than this value.
     */
    public static final int ZERO = 0;

    //UI Components
    public LinearLayout mainContainer;
    /**
     * Wired to a ClickDispatcher rather than directly to this activity.
     */
    public ImageButton backButton;

    public RecyclerView challengeList;

    public TextView noDataLabel;

    //date
    public String date = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_list);

        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            challengeList = findViewById(R.id.rvChallenge);
            noDataLabel = findViewById(R.id.lblNoDataFound);

            // The dispatcher is built from this activity and the value 5.
            backButton.setOnClickListener(new ClickDispatcher(this, 5));

            // Both views stay hidden until showChallengeList decides which one to show.
            AppUiUtils.hideViews(challengeList, noDataLabel);

            //Get current date
            date = AppUiUtils.formatDate("yyyy-MM-dd", new Date());

            // The date above is computed once here, so every retry reuses the day the screen was
            // opened.
            loadChallenges();
        }
        catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Each call builds a fresh ChallengeBO with this activity as listener, so a retry does not
     * reuse the earlier presenter.
     */
    public final void loadChallenges() {
        try {
            // The wait dialog opened here is closed by showChallengeList or onRequestFailed.
            AppUiUtils.showPleaseWait(this);

            ChallengeBO challengeBO = new ChallengeBO(this);
            challengeBO.listener = this;
            challengeBO.loadChallenges(date, AppUiUtils.getCurrentTimeMillisString());
        }
        catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button id closes the screen; any other id is ignored.
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }

    /**
     * The dialog is dismissed before the try so it closes even if reading the response throws.
     */
    @Override
    public final void showChallengeList(ChallengeListDO data) {
        //stop please wait
        AppUiUtils.dismissProgressDialog(this);

        try {
            // A null or empty challenge list shows the no-data label instead.
            if (data.getChallenges() != null && data.getChallenges().size() > ZERO) {
                AppUiUtils.setViewsVisible(challengeList);
                AppUiUtils.hideViews(noDataLabel);

                challengeList.setLayoutManager(new LinearLayoutManager(this));
                challengeList.setNestedScrollingEnabled(false);
                challengeList.setHasFixedSize(true);
                // A new adapter is created for every response and given the list directly from the
                // response.
                challengeList.setAdapter(new ChallengeListAdapter(this, data.getChallenges()));
            }
            else {
                AppUiUtils.hideViews(challengeList);
                AppUiUtils.setViewsVisible(noDataLabel);
            }
        }
        catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Callbacks not used by this screen are left empty.
     */
    @Override
    public final void showChallengeDetails(ChallengeInfoDO data) {}

    @Override
    public final void showChallengeLeaderboard(ChallengesLeaderBoardDO data) {}

    @Override
    public final void showChallengeBoard(ChallengeBoardListDO data) {}

    @Override
    public final void showTaskList(ChallengeTaskListDO data) {}

    @Override
    public final void showParticipants(ChallengeTaskParticipantsListDO data) {}

    @Override
    public final void onPostReported() {}

    @Override
    public final void onTaskTracked() {}

    @Override
    public final void onPeerPointsAdded() {}

    @Override
    public final void showComments(ChallengePostCommentDO data) {}

    @Override
    public final void onCommentAdded(AddChallengePostCommentDO data) {}

    @Override
    public final void onCommentDeleted() {}

    @Override
    public final void onChallengeDeleted() {}

    @Override
    public final void onClapAdded(BaseResponseDO data) {}

    /**
     * The dialog is dismissed before the try, so it closes even if the snackbar cannot be shown.
     */
    @Override
    public final void onRequestFailed(String error) {
        //stop please wait
        AppUiUtils.dismissProgressDialog(this);

        try {
            // RETRY calls loadChallenges, which shows the wait dialog again and sends a new
            // request with the same date.
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> loadChallenges());
        }
        catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
