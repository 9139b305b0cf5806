/*
 * Lists programmes for the stored user and lets one be opened through its meeting link. onCreate
 * binds the views and calls loadPrograms, which shows a wait dialog and queues a programList
 * request through a CoursePresenter pointed at this activity. showProgramList then closes the
 * dialog and either binds programs to a ProgramAdapter or shows a no-data label; when the intent
 * carries a programId, only the matching programme is listed. openProgramLink records attendance
 * through a new presenter and opens the link in an app the user picks. Of the other CourseView
 * callbacks, only showAttendanceMarked does anything, closing the progress dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.Program;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.ProgramAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.ProgramCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseView;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CoursePresenter;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Date;

public class VfnProgramActivity extends AppCompatActivity implements View.OnClickListener, CourseView, ProgramCallback {

    public TextView headingText, noDataLabel;
    public ImageButton backButton;
    public RecyclerView programRecycler;

    public ProgramListDO programList;
    /**
     * Rows shown by the adapter. showProgramList only appends to it: one entry when programId
     * selects a programme, every entry otherwise.
     */
    public final ArrayList<Program> programs = new ArrayList<>();
    public ProgramAdapter adapter;
    public String programId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When AppApplication.restrictScreenshot is set, FLAG_SECURE keeps this window out of
        // screenshots and screen recordings.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_vfn_program);

        // An exception while binding views is only logged, and every step after the failing one,
        // loadPrograms included, is skipped.
        try {

            LinearLayout mainContainer = findViewById(R.id.container);
            backButton = findViewById(R.id.backBtn);
            NestedScrollView scrollView = findViewById(com.razorpay.R.id.scrollView);
            headingText = findViewById(R.id.txtScreenHeading);
            programRecycler = findViewById(R.id.programRV);
            noDataLabel = findViewById(R.id.lblNoData);

            backButton.setOnClickListener(this);

            // List and label both start hidden; showProgramList decides which one becomes visible.
            AppUiUtils.hideViews(programRecycler, noDataLabel);

            // A missing programId extra becomes the empty string, which showProgramList reads as
            // "list every programme".
            programId = getIntent().getStringExtra("programId") == null ? "" : getIntent().getStringExtra("programId");

            loadPrograms();

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public void loadPrograms() {

        // The dialog shown here is closed at the start of showProgramList.
        AppUiUtils.showPleaseWait(this);

        CoursePresenter coursePresenter = new CoursePresenter();
        // The presenter is pointed at this activity before the request is queued, so the callback
        // built from it has this screen as its view.
        coursePresenter.view = this;
        // USER_ID falls back to "0" when nothing is stored, and the request is declared as
        // form-encoded.
        CoursePresenter.courseApi.programList(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getString("USER_ID", "0")
        ).enqueue(new CourseResponseCallback(coursePresenter, 6));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }

    @Override
    public void showProgramList(ProgramListDO programListDO) {

        // Done before the try, so the dialog closes even if handling the response throws.
        AppUiUtils.dismissProgressDialog(this);

        try {

            this.programList = programListDO;

            // A null or empty programme list goes to the else branch and shows "No programme
            // found".
            if (this.programList.getProgram() != null && this.programList.getProgram().size() > 0) {
                AppUiUtils.hideViews(noDataLabel);
                AppUiUtils.setViewsVisible(programRecycler);

                // Programme ids are compared case-sensitively and the loop stops at the first
                // match; if none matches, programs stays empty while the recycler is still made
                // visible.
                if (!programId.equalsIgnoreCase("")) {
                    for (int i = 0; i < this.programList.getProgram().size(); i++) {
                        if (programId.equals(programList.getProgram().get(i).getProgramId())) {
                            programs.add(this.programList.getProgram().get(i));
                            break;
                        }
                    }
                } else programs.addAll(programList.getProgram());

                // A new adapter is built for each response, over the same programs list.
                adapter = new ProgramAdapter(this, programs, this);

                programRecycler.setLayoutManager(new LinearLayoutManager(this));

                programRecycler.setNestedScrollingEnabled(false);
                programRecycler.setHasFixedSize(true);

                programRecycler.setAdapter(adapter);

            } else {
                AppUiUtils.hideViews(programRecycler);
                AppUiUtils.setViewsVisible(noDataLabel);
                noDataLabel.setText("No programme found");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void showError(String type) {

    }

    @Override
    public void showAttendanceMarked() {
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public void showCourseList(CourseListDO list) {

    }

    @Override
    public void showCourseDetails(CourseDetailsDO detailsDO) {

    }

    @Override
    public void showLessons(CourseLessionsDO lessionsDO) {

    }

    @Override
    public void showBuyCourse(BuyCourseDO buyCourseDO) {

    }

    @Override
    public void showCustomerExamResult(CustomerExamResultDO resultDO) {

    }

    @Override
    public void showResultList(CourseResultsListDO list) {

    }

    @Override
    public void showExamQuestions(CourseExamQuestionsListDO questionsListDO) {

    }

    @Override
    public void showPaymentStatus(PaymentStatusDO statusDO) {

    }

    public void openProgramLink(String meetingLink, String cId) {

        // Today's date in year-month-day form and the current time in milliseconds, both as
        // strings, go with the program id into the attendance record.
        String attendanceDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());

        CoursePresenter presenter = new CoursePresenter();
        presenter.view = this;
        presenter.addAttendance(
                cId,
                attendanceDate,
                AppUiUtils.getCurrentTimeMillisString()
        );

        // The link is launched right after addAttendance returns; nothing here waits for
        // showAttendanceMarked. Wrapping the VIEW intent in a chooser titled "Select App" lets the
        // user pick which app handles the link.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(meetingLink));
        this.startActivity(Intent.createChooser(intent, "Select App"));
    }
}
