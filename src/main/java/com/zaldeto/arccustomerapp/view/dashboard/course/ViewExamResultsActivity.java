/*
 * Shows the user's exam results a page at a time, optionally narrowed to one course and an exam
 * date. onResume empties the list and requests page 1. Each response reaches showResultList, which
 * rebuilds the filter label and appends the page, while the scroll listener asks for the next page
 * until resultList holds totalCount rows. isLoading keeps page requests from overlapping, and
 * isFilterRequest makes the next response feed the course filter sheet instead of adding rows. The
 * clear label resets the filters and starts again from page 1, and a failed load offers a retry of
 * the same request.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.Manifest;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.community.PageEndScrollListener;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.PermissionListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseResultsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.ExamResultsHost;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseView;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CoursePresenter;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Calendar;

public class ViewExamResultsActivity extends AppCompatActivity implements View.OnClickListener, CourseView, ResultsFilterHost, ExamResultsHost {

    public LinearLayout mainContainer;
    public RecyclerView resultsRecycler;
    public TextView headingText, noResultsLabel, filterLabel, clearLabel;
    public NestedScrollView scrollView;
    public ImageButton backButton;
    public ImageView filterButton, dateFilterButton;
    public RelativeLayout filterLayout;
    public LinearLayoutManager layoutManager;
    public SpinKitView progressView;

    public CourseResultsAdapter resultsAdapter;

    public CourseResultsListDO results;

    /**
     * Backs the adapter. It is cleared and appended in place and the adapter is then told of the
     * change, so the adapter itself is never replaced.
     */
    public final ArrayList<CourseResultsListDO.Result> resultList = new ArrayList<>();

    /**
     * currentPage is 1-based and sent with each request; totalCount holds the server total from
     * the last non-empty page and limits paging.
     */
    public int currentPage = 1, totalCount;
    public static final int INITIAL_PAGE = 0;
    /**
     * True from the moment a request is queued until showResultList or showError runs; the scroll
     * listener asks for no page while it is set.
     */
    public boolean isLoading = false;
    /**
     * When true, the next response opens the filter sheet (or an alert) rather than adding rows,
     * and the flag is then reset.
     */
    public boolean isFilterRequest = false;

    /**
     * courseId and filterDate are sent with each request; courseName and examDate are only shown
     * in the filter label.
     */
    public String filterDate = "", courseId = "", examDate = "", courseName = "", filterStatus = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_exam_results);

        try {

            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            filterButton = findViewById(R.id.imgFilter);
            dateFilterButton = findViewById(R.id.imgDateFilter);
            scrollView = findViewById(com.razorpay.R.id.scrollView);
            headingText = findViewById(R.id.txtScreenHeading);
            resultsRecycler = findViewById(R.id.rvResults);
            noResultsLabel = findViewById(R.id.lblNoFound);
            progressView = findViewById(R.id.spinKitView);
            filterLayout = findViewById(R.id.lytFilter);
            filterLabel = findViewById(R.id.lblFilter);
            clearLabel = findViewById(R.id.lblClear);

            backButton.setOnClickListener(this);
            dateFilterButton.setOnClickListener(this);
            filterButton.setOnClickListener(this);
            clearLabel.setOnClickListener(this);

            // courseId is taken from the intent only when present and non-empty, so a screen
            // opened without it starts with no course filter.
            if (getIntent().getStringExtra("courseId") != null && !getIntent().getStringExtra("courseId").equalsIgnoreCase("")) {
                courseId = getIntent().getStringExtra("courseId");
            }

            AppUiUtils.hideViews(filterLayout, progressView, resultsRecycler, noResultsLabel);

            // The adapter is created once here over resultList. onResume then fills it, which is
            // why onCreate never calls loadResults.
            resultsAdapter = new CourseResultsAdapter(this, resultList, this);
            layoutManager = new LinearLayoutManager(this);

            resultsRecycler.setLayoutManager(layoutManager);

            resultsRecycler.setNestedScrollingEnabled(false);
            resultsRecycler.setHasFixedSize(true);

            resultsRecycler.setAdapter(resultsAdapter);

            // Scrolling to the end loads the next page while fewer results than the total are shown.
            scrollView.setOnScrollChangeListener(new PageEndScrollListener(() -> {
                // Example: with totalCount 25, 20 rows shown and currentPage 2, page 3 is
                // requested; once 25 rows are shown, no more requests go out.
                if (!isLoading && resultList.size() < totalCount) {
                    currentPage++;
                    loadResults();
                }
            }));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen as well as on first start, so each visit reloads from
        // page 1 with the current filters rather than keeping older rows.
        resultList.clear();
        resultsAdapter.notifyDataSetChanged();
        currentPage = INITIAL_PAGE + 1;

        loadResults();
    }

    public void loadResults() {

        try {

            // The spinner stays up until showResultList or showError hides it.
            AppUiUtils.setViewsVisible(progressView);

            CoursePresenter presenter = new CoursePresenter();
            // The presenter's view is this activity, and the queued call is also stored in the
            // static CoursePresenter.pendingRequest. USER_ID falls back to "0", and an empty
            // courseId or filterDate is sent as an empty string.
            presenter.view = this;
            (CoursePresenter.pendingRequest = CoursePresenter.courseApi.courseResultList(
                    AppConstants.selectedValue,
                    "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().BaseStringGet("USER_ID", "0"),
                    courseId,
                    filterDate,
                    currentPage
            )).enqueue(new CourseResponseCallback(presenter, 8));
            // Set only after the call is queued; if building it throws, the exception is logged
            // and isLoading keeps its old value.
            isLoading = true;

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.imgDateFilter:

                // The picker opens on today, and setMaxDate stops any later date from being
                // chosen; the pick is handed to DateSetListener with this activity and the same
                // Calendar.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        this,
                        R.style.CustomDatePickerDialogTheme,
                        new DateSetListener(this, calendar, 10),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.setTitle("Select a start date");
                datePickerDialog.show();

                break;
            case R.id.imgFilter:

                // If a response is already held and its result list is non-empty, the sheet opens
                // at once from that response's course list; otherwise a request is sent and
                // showResultList opens the sheet when it arrives.
                if (results != null && results.getResultList().size() > 0) {
                    isFilterRequest = false;
                    showFilterDialog();
                } else {
                    isFilterRequest = true;
                    loadResults();
                }

                break;
            case R.id.lblClear:

                // examDate is left unchanged, but showResultList only shows it while filterDate is
                // non-empty, so clearing filterDate hides it too.
                filterDate = "";
                courseId = "";
                courseName = "";

                filterLabel.setText("");

                // Old rows are dropped and paging restarts at page 1, so unfiltered results are
                // not mixed with filtered ones.
                resultList.clear();
                resultsAdapter.notifyDataSetChanged();

                currentPage = INITIAL_PAGE + 1;
                loadResults();

                break;
        }

    }

    public void showFilterDialog() {
        try {
            // The course list reaches the sheet through the static sharedCourses field, set just
            // before show; the sheet is shown with an empty tag.
            CourseResultsFilterSheet.sharedCourses = results.getCourseList();
            new CourseResultsFilterSheet().show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public void loadImage(String URL) {

        try {

            // Glide loads the URL as a bitmap into an ImageLoadTarget for this activity; using the
            // application context ties the load to the app's lifetime, not this screen's.
            com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(URL)
                    .into(new ImageLoadTarget(this, 0));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public void showResultList(CourseResultsListDO list) {

        // Cleared before the try, so paging and the spinner recover even when handling the
        // response throws.
        isLoading = false;
        AppUiUtils.hideViews(progressView);

        try {

            this.results = list;

            // The label is rebuilt from scratch on every response: the course name comes first,
            // then the exam date on a new line. With both set, it reads "Course Name: X" followed
            // by "Exam Date: Y".
            filterLabel.setText("");

            if (courseName != null && !courseName.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(filterLayout);
                filterLabel.setText("Course Name: " + courseName);
            }

            if (filterDate != null && !filterDate.equalsIgnoreCase("")) {
                // The exam date appears only when a date filter is active and examDate is
                // non-empty.
                if (examDate != null && !examDate.equalsIgnoreCase("")) {

                    AppUiUtils.setViewsVisible(filterLayout);

                    if (filterLabel.getText().equals("")) {
                        filterLabel.setText("Exam Date: " + examDate);
                    } else {
                        filterLabel.append("\nExam Date: " + examDate);
                    }
                }
            }

            if (filterLabel.getText().toString().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(filterLayout);
            }

            if (!isFilterRequest) {
                if (results.getResultList().size() == 0) {
                    // An empty page shows the no-results label only on page 1; an empty later page
                    // leaves the rows already shown.
                    if (currentPage == 1) {
                        AppUiUtils.hideViews(resultsRecycler);
                        AppUiUtils.setViewsVisible(noResultsLabel);
                    }
                } else {

                    AppUiUtils.hideViews(noResultsLabel);
                    AppUiUtils.setViewsVisible(resultsRecycler);

                    // totalCount is refreshed from each non-empty page. A non-numeric value throws
                    // NumberFormatException, which is caught below, and that page's rows are not
                    // added.
                    totalCount = Integer.parseInt(this.results.getTotalCount());
                    resultList.addAll(this.results.getResultList());

                    resultsAdapter.notifyDataSetChanged();
                }
            } else {
                // A filter request's rows are never added to resultList; the response is used only
                // for its course list.
                isFilterRequest = false;
                if (results != null && results.getCourseList().size() > 0) {
                    showFilterDialog();
                } else {
                    AppUiUtils.showAlertDialog(this, "No filter found.", "Alert");
                }
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void showError(String type) {

        isLoading = false;
        AppUiUtils.hideViews(progressView);

        try {
            // RETRY calls loadResults again with the same page and filters and with
            // isFilterRequest unchanged, so a retried filter request still opens the sheet on
            // success.
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", v -> loadResults());
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void showProgramList(ProgramListDO programListDO) {

    }

    @Override
    public void showExamQuestions(CourseExamQuestionsListDO questionsListDO) {

    }

    @Override
    public void showPaymentStatus(PaymentStatusDO statusDO) {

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
    public void showAttendanceMarked() {

    }

    public void requestPermissions() {
        try {

            PermissionListener permissionlistener = new PermissionListener(ViewExamResultsActivity.this, 3);

            // From Android 13 (TIRAMISU), image access is requested with READ_MEDIA_IMAGES, and
            // below it with READ_EXTERNAL_STORAGE; both branches also request CAMERA and show the
            // same denial texts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.gun0912.tedpermission.b builder = com.gun0912.tedpermission.c.h1(this);
                builder.a = permissionlistener;
                builder.c = "Permission denied";
                builder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                builder.e = "Go To Settings";
                builder.b = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA};
                builder.check();
            } else {

                com.gun0912.tedpermission.b builder = com.gun0912.tedpermission.c.h1(this);
                builder.a = permissionlistener;
                builder.c = "Permission denied";
                builder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                builder.e = "Go To Settings";
                builder.b = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA};
                builder.check();
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

}
