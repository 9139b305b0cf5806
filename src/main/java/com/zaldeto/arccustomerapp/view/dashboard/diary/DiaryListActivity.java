package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.DiaryListDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryListView;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryCallback;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiCallback;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryPresenter;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ydl.world88.R;

import java.util.ArrayList;

/**
 * Activity that shows a list of all diary items.
 */
public class DiaryListActivity extends AppCompatActivity implements View.OnClickListener, DiaryCallback, DiaryListView, DiaryView {

    /**
     * The screen's starting state value.
     */
    public static final int INITIAL_STATE = 0;

    public RelativeLayout mainContainer;
    public ImageButton backButton;
    public NestedScrollView scrollView;
    public RecyclerView recyclerView;
    public TextView title, noDataView;
    public SpinKitView loader;
    public FloatingActionButton addButton;

    public DashboardRecyclerAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * A raw list shared with the adapter; it is cleared and refilled in place so the adapter sees
     * the changes.
     */
    public ArrayList diaries;
    /**
     * Holds the server-reported total, which can be used to tell whether more pages remain.
     */
    public int totalCount;
    public DiaryListDO diaryList;

    public String pendingDiaryId = "", diaryType = "", checkInId = "";

    // current page for pagination
    public int page = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_lists);

        try {
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            LinearLayout toolbar = (LinearLayout) findViewById(R.id.navBarLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            scrollView = (NestedScrollView) findViewById(com.razorpay.R.id.scrollView);

            title = (TextView) findViewById(R.id.navBarTitle);
            noDataView = (TextView) findViewById(R.id.lblNoData);
            loader = (SpinKitView) findViewById(R.id.loader);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            addButton = (FloatingActionButton) findViewById(R.id.fabAdd);

            backButton.setOnClickListener(this);
            addButton.setOnClickListener(this);

            // hide views until data arrives
            AppUiUtils.hideViews(noDataView, loader, recyclerView);

            // read the check-in id from the intent
            if (getIntent().getStringExtra("checkInId") != null && !getIntent().getStringExtra("checkInId").equalsIgnoreCase("")) {
                checkInId = getIntent().getStringExtra("checkInId");
            }
            // read the diary type from the intent
            if (getIntent().getStringExtra("diaryType") != null && !getIntent().getStringExtra("diaryType").equalsIgnoreCase("")) {
                this.diaryType = getIntent().getStringExtra("diaryType");
            }

            //If diary type is InBody Report then set Title name in Action bar as InBody
            if (!diaryType.equalsIgnoreCase("") && diaryType.equals("BCA"))
                title.setText("InBody");

            // physiotherapy and psychology diaries show their type as title and cannot be added here
            if (!diaryType.equalsIgnoreCase("") && (diaryType.equals("PHYSIOTHERAPY") || diaryType.equals("PSYCHOLOGY"))) {
                title.setText(diaryType);
                AppUiUtils.hideViews(addButton);
            }

            // This package never shows the add button, whatever the diary type.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.theraymartialartsacademy"))
                AppUiUtils.hideViews(addButton);

            // Diary list custom adapter
            diaries = new ArrayList();
            adapter = new DashboardRecyclerAdapter(DiaryListActivity.this, diaries, DiaryListActivity.this, diaryType);
            layoutManager = new LinearLayoutManager(DiaryListActivity.this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);

            //On scroll down load more list items
            scrollView.setOnScrollChangeListener(new DateScrollListener(this, 18));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Requests the current page of diaries from the diary API.
     */
    public final void loadDiaries() {

        //show 'please wait' progress dialog for the first page, the bottom loader for later pages
        if (page == 1)
            AppUiUtils.showPleaseWait(DiaryListActivity.this);
        else
            AppUiUtils.setViewsVisible(loader);

        // instantiating the presenter class, called once for each single user action
        DiaryPresenter diaryPresenter = new DiaryPresenter();

        // capture the current instance of the view to be interacted with the Presenter
        diaryPresenter.view = this;

        // perform the network call, the presenter handles the response
        DiaryPresenter.diaryApi.diaryList(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getString("USER_ID", "0"), page, checkInId, diaryType)
                .enqueue(new DiaryApiCallback(diaryPresenter, 0));
    }

    @Override
    public final void showDiaryList(DiaryListDO diaryList) {

        //dismiss progress dialog once the data page/data is loaded successfully.
        AppUiUtils.dismissProgressDialog(DiaryListActivity.this);

        // hide the bottom loader
        AppUiUtils.hideViews(loader);

        try {

            this.diaryList = diaryList;

            //show 'No Data available' if response data list is 0
            if (diaryList.getDiary().size() == 0) {

                // controlling visibility of views
                if (page == 1) {
                    AppUiUtils.hideViews(recyclerView);
                    AppUiUtils.setViewsVisible(noDataView);
                }
            } else {

                // controlling visibility of views
                AppUiUtils.hideViews(noDataView);
                AppUiUtils.setViewsVisible(recyclerView);

                // total count reported by the server
                totalCount = Integer.parseInt(diaryList.getTotalCount());

                // adding a new page data(list) of diaries to existing diaries list
                diaries.addAll(this.diaryList.getDiary());

                // refresh the list
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Every return to this screen rebuilds the list from page 1, including after AddDiaryActivity
     * closes.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // clearing the diary list
        diaries.clear();
        adapter.notifyDataSetChanged();

        // reset page counter
        page = 1;

        // start loading diary data
        loadDiaries();
    }

    @Override
    public final void onDiaryAdded() {

        // dismiss loading spinner
        AppUiUtils.dismissProgressDialog(DiaryListActivity.this);

        try {

            // resetting the pending diary Id value
            pendingDiaryId = "";

            // show the toast message
            AppUiUtils.showShortInfoToast(DiaryListActivity.this, getResources().getString(R.string.lbl_successfully_note));

            // clearing the diary list
            diaries.clear();
            adapter.notifyDataSetChanged();

            // reset page counter
            page = 1;

            // start loading diary data
            loadDiaries();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void submitDiary(String userId, String checkInId, String optionName, String optionValue, String note, String notesFeedType, String priority, String imageType, String imageUrl, String exercise, String sets, String rep, String duration, String logDate) {

        // show loading spinner
        AppUiUtils.showPleaseWait(DiaryListActivity.this);

        // create instance of the presenter
        DiaryPresenter diaryPresenter = new DiaryPresenter();

        // capture current instance of the view using diary call back
        diaryPresenter.view = this;

        // call the method to perform network operation
        diaryPresenter.addNote(userId, optionName, optionValue, note, notesFeedType, checkInId, priority,
                AppUiUtils.getCurrentTimeMillisString(), "1", imageType, imageUrl, exercise, sets, rep, duration, logDate);
    }

    @Override
    public final void onNoteDeleted() {

        // dismiss loading spinner
        AppUiUtils.dismissProgressDialog(DiaryListActivity.this);

        try {

            // reset the pending diary id
            pendingDiaryId = "";

            // show a toast message after deletion
            if (!diaryType.equalsIgnoreCase("") && diaryType.equals("BCA"))
                AppUiUtils.showShortInfoToast(DiaryListActivity.this, "Deleted successfully.");
            else
                AppUiUtils.showShortInfoToast(DiaryListActivity.this, getResources().getString(R.string.lbl_delete_diary));

            // clearing the diary list
            diaries.clear();
            adapter.notifyDataSetChanged();

            // reset diary pagination counter
            page = 1;

            // start loading diary data
            loadDiaries();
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
            case R.id.fabAdd:
                // Passes on the same check-in id and type so that a new entry belongs to this
                // list.
                Intent addDiary = new Intent(DiaryListActivity.this, AddDiaryActivity.class);
                addDiary.putExtra("checkInId", checkInId);
                addDiary.putExtra("diaryType", diaryType);
                startActivity(addDiary);
                break;
        }
    }

    @Override
    public final void showDiary(Diary diary) {

    }

    @Override
    public final void onRequestFailed(String message) {

        // dismiss progress dialog on network failure
        AppUiUtils.dismissProgressDialog(DiaryListActivity.this);

        // hide the bottom loader
        AppUiUtils.hideViews(loader);

        try {

            // showing snack bar with retry option
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY",
                    new ClickActionDispatcher(DiaryListActivity.this, 8));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
