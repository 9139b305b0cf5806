/*
 * Lists courses page by page from the server, switching between all courses and the user's bought
 * courses, with workshop and category variants chosen by intent extras. onCreate reads the extras,
 * sets the heading and wires the scroll and search listeners. onResume and each mode switch clear
 * the shared item list and call loadCourses for page 1. loadCourses sends the request through a
 * new CoursePresenter, and the answer comes back to showCourseList or showError, both of which
 * clear the static pending call and hide the loader. Back leaves bought mode before it closes the
 * screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseView;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CoursePresenter;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class: CourseListActivity
 * Use: To show course list
 */

public class CourseListActivity extends AppCompatActivity implements View.OnClickListener, CourseView {
    public ImageButton backButton;
    public TextView headingText,noDataText,buyCourseCountText;
    public ImageView filterButton;

    public NestedScrollView scrollView;
    public RecyclerView courseRecyclerView;
    public CourseAdapter courseAdapter;
    public CourseListDO courseListDO;
    public LinearLayoutManager layoutManager;
    public EditText searchEditText;

    /**
     * "1" switches the heading, search hint and prefix to the workshop texts; the value is also
     * sent with every request and given to the adapter.
     */
    public String workshopFlag="";

    public List quickActions ;

    /**
     * "0" lists all courses and "1" only bought ones; the value is sent to the server, given to
     * each new adapter and decides what Back does.
     */
    public String showBoughtCourses = "0";

    /**
     * The field pageNumber decides in showCourseList whether a response replaces the list (page 1)
     * or is appended to it; totalCount holds the total parsed from the last response.
     */
    public int pageNumber = 1, totalCount = 0;
    public String searchQuery = "";

    /**
     * The same list instance is handed to every CourseAdapter that setupRecyclerView creates, so
     * clearing or filling it and then calling notifyDataSetChanged updates whichever adapter is
     * current.
     */
    public final ArrayList courseItems = new ArrayList();
    public SpinKitView loader;
    /**
     * headingPrefix is used in the bought-courses button label and in the bought-mode heading;
     * categoryId comes from the intent and is cleared in bought mode.
     */
    public String headingPrefix = "", categoryId = "";

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so this is where the first page is loaded;
        // every later return to the screen reloads from page 1 with the current mode, search and
        // category.
        super.onResume();
        courseItems.clear();
        courseAdapter.notifyDataSetChanged();
        pageNumber = 1;
        loadCourses(searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Restrict screenshot
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_course_list);
        try{

            //Find Ui Elements By View Id
            RelativeLayout backBtnLayout = (RelativeLayout) findViewById(R.id.mainContainer);
            backBtnLayout = findViewById(R.id.backBtnLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            filterButton = (ImageView) findViewById(R.id.btnFilter);
            headingText = (TextView) findViewById(R.id.txtScreenHeading);
            scrollView = (NestedScrollView)findViewById(com.razorpay.R.id.scrollView);
            buyCourseCountText = (TextView) findViewById(R.id.txtBuyCourseCount);
            searchEditText = (EditText) findViewById(R.id.etSearchCourse);
            courseRecyclerView = (RecyclerView) findViewById(R.id.rvCourseList);
            noDataText = (TextView) findViewById(R.id.lblNoData);
            loader = (SpinKitView) findViewById(R.id.loader);

            //Set listener on buttons
            backButton.setOnClickListener(this);
            filterButton.setOnClickListener(this);
            buyCourseCountText.setOnClickListener(this);

            AppUiUtils.applyBoldTypeface(this, headingText, buyCourseCountText);
            AppUiUtils.applyRegularTypeface(this, noDataText);
            AppUiUtils.hideViews(noDataText, buyCourseCountText);


            // The isWorkshop and categoryId extras are taken only when present and non-empty, so a
            // missing or blank extra keeps the default "".
            if(getIntent().getStringExtra("isWorkshop")!=null && !getIntent().getStringExtra("isWorkshop").equalsIgnoreCase("")){
                workshopFlag = getIntent().getStringExtra("isWorkshop");
            }

            if (getIntent().getStringExtra("showBoughtCourses") != null && !showBoughtCourses.equalsIgnoreCase("")) {
                showBoughtCourses = getIntent().getStringExtra("showBoughtCourses");
            }

            if (getIntent().getStringExtra("categoryId") != null && !getIntent().getStringExtra("categoryId").equalsIgnoreCase("")) {
                categoryId = getIntent().getStringExtra("categoryId");
            }


            //Get Array values to string
            quickActions = Arrays.asList(getResources().getStringArray(R.array.QuickActions));

            //Set heading according to the bought courses flag
            if (showBoughtCourses.equalsIgnoreCase("0")) {
                headingText.setText(getResources().getString(R.string.lbl_course_screen_heading));
            } else {
                headingText.setText(getResources().getString(R.string.lbl_bought_course_screen_heading));
            }
            // Added once here; the workshop branch below replaces it outright, while the
            // partner-club branch replaces both the heading and the prefix.
            headingPrefix = headingPrefix + getResources().getString(R.string.lbl_course_prefix);

            //check for RNC terms
            if (AppApplication.isPartnerClubApp && AppApplication.lastStatusText.equalsIgnoreCase("10")) {
                headingText.setText("Choreography Courses");
                headingPrefix = "Choreography Courses";
            }

            searchEditText.setHint(getResources().getString(R.string.lbl_course_search));


            // Checked after the partner-club branch, so for a workshop list the workshop heading,
            // hint and prefix win.
            if(workshopFlag!=null && workshopFlag.equalsIgnoreCase("1")) {
                headingText.setText(getResources().getString(R.string.workshop_header_title));
                searchEditText.setHint(getResources().getString(R.string.lbl_workshop_name));
                headingPrefix = "" + getResources().getString(R.string.workshop_prefix);
            }


            //*************************** Setup Adapter and layout manager ********************************
            setupRecyclerView();
            scrollView.setOnScrollChangeListener(new DateScrollListener(this,16));
            searchEditText.addTextChangedListener(new SearchTextWatcher(this,3));

        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public void onClick(View view) {
        // Back goes through onBackPressed: a bought-courses view switches back to the full list
        // instead of closing; from the full list it finishes the activity.
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.txtBuyCourseCount:
                AppUiUtils.hideViews(buyCourseCountText);
                // CourseAdapter receives showBoughtCourses when it is constructed, so the flag is
                // changed before setupRecyclerView builds a new adapter for bought mode.
                showBoughtCourses = "1";
                courseItems.clear();
                setupRecyclerView();
                courseAdapter.notifyDataSetChanged();
                pageNumber = 1;
                searchQuery = "";
                // The category filter is dropped in bought mode; onBackPressed restores it from
                // the intent.
                categoryId = "";
                loadCourses(searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag);
                // Set here before the response arrives; in bought mode showCourseList replaces it
                // with the prefix and the bought count.
                headingText.setText(getResources().getString(R.string.lbl_bought_course_screen_heading));

                if(workshopFlag!=null && workshopFlag.equalsIgnoreCase("1")) {
                    headingText.setText(getResources().getString(R.string.workshop_header_title));
                    searchEditText.setHint(getResources().getString(R.string.lbl_workshop_name));
                    headingPrefix = getResources().getString(R.string.workshop_prefix);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (showBoughtCourses.equalsIgnoreCase("1")) {

                // The full-list heading is set here, because showCourseList sets the heading
                // again only in bought mode.
                headingText.setText(getResources().getString(R.string.lbl_course_screen_heading));
                if (AppApplication.isPartnerClubApp && AppApplication.lastStatusText.equalsIgnoreCase("10"))
                    headingText.setText("Choreography Courses");

                if(workshopFlag!=null && workshopFlag.equalsIgnoreCase("1")) {
                    headingText.setText(getResources().getString(R.string.workshop_header_title));
                    searchEditText.setHint(getResources().getString(R.string.lbl_workshop_name));
                    headingPrefix = getResources().getString(R.string.workshop_prefix);
                }
                showBoughtCourses = "0";
                courseItems.clear();
                setupRecyclerView();
                courseAdapter.notifyDataSetChanged();
                pageNumber = 1;
                searchQuery = "";
                // The category from the intent is restored, or "" when the extra is absent, so the
                // full list is filtered as it was when the screen opened.
                categoryId = getIntent().getStringExtra("categoryId") != null ? getIntent().getStringExtra("categoryId") : "";
                loadCourses(searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag);
            } else {
                // Only the full-list mode closes the activity.
                finish();
            }

        } catch (Exception e) {

            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    //**************************** Util methods *********************************

    public void setupRecyclerView() {
        try {

            //Set adapter
            courseAdapter = new CourseAdapter(this, courseItems, showBoughtCourses,workshopFlag);

            // use a linear layout manager
            layoutManager = new LinearLayoutManager(this);

            //Set layout manager
            courseRecyclerView.setLayoutManager(layoutManager);
            courseRecyclerView.setNestedScrollingEnabled(false);
            courseRecyclerView.setHasFixedSize(true);

            //Set adapter to recyclerview
            courseRecyclerView.setAdapter(courseAdapter);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public void loadCourses(String search, int pageNumber, String boughtStatus, String categoryId, String workshopFlag) {

        // The loader stays visible until showCourseList or showError hides it.
        AppUiUtils.setViewsVisible(loader);

        // A new presenter is made for each request and pointed at this activity, so its callbacks
        // arrive in the CourseView methods below.
        CoursePresenter mPresenter = new CoursePresenter();
        mPresenter.view = this;
        // The user id comes from preferences and defaults to "0"; the call is kept in the static
        // CoursePresenter.pendingCall until a response or an error clears it.
        CoursePresenter.pendingCall = CoursePresenter.courseApi.courseList(AppConstants.selectedValue,
                "application/x-www-form-urlencoded", AppPreferences.getString("USER_ID", "0"), "",
                search, pageNumber, boughtStatus, categoryId, workshopFlag);
        CoursePresenter.pendingCall.enqueue(new CourseResponseCallback(mPresenter, 1));
    }

    @Override
    public void showCourseList(CourseListDO courseListDO) {
        CoursePresenter.pendingCall = null;
        AppUiUtils.hideViews(loader);

        try {

            AppUiUtils.setViewsVisible(filterButton);

            this.courseListDO = courseListDO;
            // A non-numeric total throws NumberFormatException, which the outer catch logs,
            // leaving the list and headings as they were before this response.
            totalCount = Integer.parseInt(courseListDO.getTotalCount());
            if (showBoughtCourses.equalsIgnoreCase("0")) {

                // The button showing the bought count appears only in full-list mode, when the
                // count is neither null, "" nor "0", and AppApplication.courseHomePage is false;
                // with prefix P and count "3" it reads "View P (3)".
                if (this.courseListDO.getBoughtCoursesCount() != null && !this.courseListDO.getBoughtCoursesCount().equalsIgnoreCase("") &&
                        !this.courseListDO.getBoughtCoursesCount().equalsIgnoreCase("0") && !AppApplication.courseHomePage) {
                    AppUiUtils.setViewsVisible(buyCourseCountText);
                    buyCourseCountText.setText("View " + headingPrefix + " (" + this.courseListDO.getBoughtCoursesCount() + ")");
                } else {
                    AppUiUtils.hideViews(buyCourseCountText);
                }
            } else {
                AppUiUtils.hideViews(buyCourseCountText);
                // In bought mode the heading carries the count, so a prefix P with count "3" gives
                // "P (3)", and a missing, blank or "0" count gives just P.
                if (this.courseListDO.getBoughtCoursesCount() != null && !this.courseListDO.getBoughtCoursesCount().equalsIgnoreCase("") &&
                        !this.courseListDO.getBoughtCoursesCount().equalsIgnoreCase("0")) {
                    headingText.setText(headingPrefix + " (" + this.courseListDO.getBoughtCoursesCount() + ")");
                } else {
                    headingText.setText(headingPrefix);
                }
            }


            // Only an empty first page shows "No data found"; an empty later page falls to the
            // else branch, appends nothing and keeps the loaded items visible.
            if (courseListDO.getCourseList().size() == 0 && pageNumber == 1) {

                AppUiUtils.hideViews(courseRecyclerView);
                AppUiUtils.setViewsVisible(noDataText);
                noDataText.setText("No data found");

            } else {
                AppUiUtils.hideViews(noDataText);
                AppUiUtils.setViewsVisible(courseRecyclerView);
                try {
                    if (pageNumber == 1) {

                        // A page-1 response replaces the list instead of adding to it, so
                        // reloading from the first page never duplicates items.
                        courseItems.clear();
                    }
                    courseItems.addAll(courseListDO.getCourseList());
                    courseAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
            }

        } catch (Exception e) {

            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * This screen requests only the course list, so the remaining CourseView callbacks do nothing
     * here.
     */
    @Override
    public void showCourseDetails(CourseDetailsDO courseDetailsDO) {

    }

    @Override
    public void showLessons(CourseLessionsDO courseLessionsDO) {

    }

    @Override
    public void showBuyCourse(BuyCourseDO buyCourseDO) {

    }

    @Override
    public void showProgramList(ProgramListDO programListDO) {

    }

    @Override
    public void showResultList(CourseResultsListDO courseResultsListDO) {

    }

    @Override
    public void showExamQuestions(CourseExamQuestionsListDO questionsListDO) {

    }

    @Override
    public void showAttendanceMarked() {

    }

    @Override
    public void showCustomerExamResult(CustomerExamResultDO customerExamResultDO) {

    }

    @Override
    public void showPaymentStatus(PaymentStatusDO paymentStatusDO) {

    }

    @Override
    public void showError(String error) {
        CoursePresenter.pendingCall = null;
        AppUiUtils.hideViews(loader);
        // RETRY repeats the request with the current field values for search, page, mode, category
        // and workshop flag.
        AppUiUtils.showSnackbarWithAction(findViewById(R.id.mainContainer), "Unable to load data", "RETRY",
                v -> loadCourses(searchQuery, pageNumber, showBoughtCourses, categoryId, workshopFlag));
    }
}
