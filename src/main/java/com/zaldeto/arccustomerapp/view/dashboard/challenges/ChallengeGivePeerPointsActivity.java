/*
 * Shows the participants of one challenge task for today and lets the user award peer points to
 * one of them. onCreate reads the challenge and task extras, stamps the current year-month-day and
 * calls loadParticipants, which sends a request through the shared ChallengeBO.api with a
 * ChallengeResponseCallback tied to the presenter. showParticipants fills the list and builds an
 * adapter whose assign action stores the chosen points and customer and calls submitPeerPoints.
 * onPeerPointsAdded then clears the list and reloads it. On a failed request, a snackbar's RETRY
 * action resets the selection and reloads.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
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
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.bottomSheet.PeerPointsCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeBO;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeView;
import com.zaldeto.arccustomerapp.viewModel.challenges.interfaces.ChallengeInterface;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Date;

public class ChallengeGivePeerPointsActivity extends AppCompatActivity implements View.OnClickListener, ChallengeView, PeerPointsCallback {

    /**
     * Threshold that list sizes are compared against: a customer list is shown only when it has
     * more than this many entries.
     */
    public static final int ZERO = 0;

    public RelativeLayout mainContainer;
    public ImageButton backButton;
    public RecyclerView participantsList;
    public TextView noDataLabel;

    public DashboardRecyclerAdapter adapter;

    public ChallengeTaskParticipantsListDO participantsData;
    /**
     * Backing list handed to the adapter; showParticipants appends to it, so each reload path in
     * this class clears it first.
     */
    public final ArrayList participants = new ArrayList<>();

    /**
     * Besides receiving results as its listener, this presenter is passed into every
     * ChallengeResponseCallback created here.
     */
    public ChallengeBO presenter;

    /**
     * Set once in onCreate, so every load and submit from this screen carries the day the screen
     * was opened.
     */
    public String date = "";
    public String challengeId = "";
    public String taskId = "";

    /**
     * Holds the value picked in the adapter's assign action until submitPeerPoints sends it.
     */
    public String points = "";
    /**
     * Set together with points by the assign action; onPeerPointsAdded leaves it as is, and the
     * next assign overwrites it.
     */
    public String customerId = "";

    /**
     * Fallback bounds handed to the adapter; only non-empty server values replace them, and they
     * are not reset between loads, so a bound from an earlier response stays if a later one omits
     * it.
     */
    public String minPoints = "1";
    public String maxPoints = "10";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_give_peer_points);

        // Any failure during setup is only logged, which leaves both the list and the label
        // hidden.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            noDataLabel = findViewById(R.id.lblNoFound);
            participantsList = findViewById(R.id.rvParticipants);

            backButton.setOnClickListener(this);

            presenter = new ChallengeBO(this);
            presenter.listener = this;

            // Both views start hidden; showParticipants reveals exactly one of them once a
            // response arrives.
            AppUiUtils.hideViews(participantsList, noDataLabel);

            date = AppUiUtils.formatDate("yyyy-MM-dd", new Date());

            // Each extra replaces the empty default only when present and non-empty.
            if(getIntent().getStringExtra("challengeId")!=null
                    && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
                challengeId = getIntent().getStringExtra("challengeId");
            }

            if(getIntent().getStringExtra("taskId")!=null
                    && !getIntent().getStringExtra("taskId").equalsIgnoreCase("")) {
                taskId = getIntent().getStringExtra("taskId");
            }

            loadParticipants();
        }
        catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void loadParticipants() {
        // The wait dialog is shown before the request; showParticipants or onRequestFailed dismiss
        // it.
        AppUiUtils.showPleaseWait(this);

        try {
            ChallengeInterface challengeInterface = ChallengeBO.api;
            // Sends the form-encoded request with the stored user id (falling back to "0" when
            // none is stored), the challenge and task ids, the fixed date and a current-millis
            // value.
            challengeInterface.challengeParticipantsList(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", "0"), challengeId, date,
                    AppUiUtils.getCurrentTimeMillisString(), taskId)
                    .enqueue(new ChallengeResponseCallback(presenter, 4));
        }
        catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void submitPeerPoints() {
        AppUiUtils.showPleaseWait(this);

        try {
            ChallengeInterface challengeInterface = ChallengeBO.api;
            // Same request shape as loadParticipants plus points and customerId, so both must be
            // set first, which the adapter's assign callback does just before calling this.
            challengeInterface.addPeerPoints(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", "0"), challengeId, points, customerId, date,
                    AppUiUtils.getCurrentTimeMillisString(), taskId)
                    .enqueue(new ChallengeResponseCallback(presenter, 5));
        }
        catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }

    /**
     * Callbacks this screen does not use are left empty; only participants, peer-point results and
     * failures are acted on.
     */
    @Override
    public final void showChallengeList(ChallengeListDO data) {}

    @Override
    public final void showChallengeDetails(ChallengeInfoDO data) {}

    @Override
    public final void showChallengeLeaderboard(ChallengesLeaderBoardDO data) {}

    @Override
    public final void showChallengeBoard(ChallengeBoardListDO data) {}

    @Override
    public final void showTaskList(ChallengeTaskListDO data) {}

    @Override
    public final void showParticipants(ChallengeTaskParticipantsListDO data) {
        // Dismissed before the try so the dialog closes even when the response cannot be read.
        AppUiUtils.dismissProgressDialog(this);

        try {
            participantsData = data;

            // A null or empty customer list shows the no-data label instead of the list.
            if (data.getCustomerList() != null && data.getCustomerList().size() > ZERO) {
                AppUiUtils.hideViews(noDataLabel);
                AppUiUtils.setViewsVisible(participantsList);

                // Example: if the server sends an empty minPoints and a maxPoints of "5", the
                // adapter receives "1" and "5".
                if (data.getMinPoints() != null && !data.getMinPoints().equalsIgnoreCase("")) {
                    minPoints = data.getMinPoints();
                }

                if (data.getMaxPoints() != null && !data.getMaxPoints().equalsIgnoreCase("")) {
                    maxPoints = data.getMaxPoints();
                }

                // Appended rather than replaced, which relies on callers having cleared the list
                // beforehand.
                participants.addAll(data.getCustomerList());

                // A new adapter is built on every successful load; its callback ignores the tag,
                // copies the chosen points and customer, and submits at once.
                adapter = new DashboardRecyclerAdapter(this, participants, minPoints, maxPoints, (assignPointsDO, tag) -> {
                    points = assignPointsDO.getPoints();
                    customerId = assignPointsDO.getCustomerId();

                    submitPeerPoints();
                });

                participantsList.setLayoutManager(new LinearLayoutManager(this));
                participantsList.setNestedScrollingEnabled(false);
                participantsList.setHasFixedSize(true);
                participantsList.setAdapter(adapter);
            }
            else {
                AppUiUtils.hideViews(participantsList);
                AppUiUtils.setViewsVisible(noDataLabel);
            }
        }
        catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onPostReported() {}

    @Override
    public final void onTaskTracked() {}

    @Override
    public final void showComments(ChallengePostCommentDO data) {}

    @Override
    public final void onCommentAdded(AddChallengePostCommentDO data) {}

    @Override
    public final void onCommentDeleted() {}

    @Override
    public final void onChallengeDeleted() {}

    @Override
    public final void onPeerPointsAdded() {
        AppUiUtils.dismissProgressDialog(this);

        try {
            // Rows are removed and the adapter notified before the reload, so stale entries do not
            // linger while the new request runs.
            participants.clear();
            adapter.notifyDataSetChanged();

            points = "";

            loadParticipants();

            AppUiUtils.showShortInfoToast(this, "Points has been added!");
        }
        catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onClapAdded(BaseResponseDO data) {}

    @Override
    public final void onRequestFailed(String error) {
        AppUiUtils.dismissProgressDialog(this);

        try {
            // RETRY wipes the selection and the list, then reloads; the adapter may still be null
            // if no load has succeeded yet, hence the check.
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> {
                points = "";
                customerId = "";

                participants.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                loadParticipants();
            });
        }
        catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
