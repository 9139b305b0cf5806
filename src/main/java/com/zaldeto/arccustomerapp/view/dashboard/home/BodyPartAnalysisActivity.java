/*
 * Shows a per-body-part breakdown of a customer's workouts as a pie chart plus total cards, in one
 * of three modes picked by the "screen" intent extra: "wtAnalysis", "cardioAnalysis", or anything
 * else, handled as running. onCreate binds the views and asks ProfileRepository for the matching
 * report. A WorkoutReportDO delivered to the EventBus subscriber onSuccessEvent is handed to
 * showWorkoutReport, which rebuilds the parallel chart lists, the totals and the chart. Tapping a
 * slice or clearing the selection calls updateSessionDisplay, which reads bodyPartSessions by the
 * slice's x index, so that list and the chart entries must stay in the same order. The date-range
 * sheet and the reset button change startDate and endDate and fetch again, while showWorkoutGraph
 * fills the exercise graph list when the ProfileView callback delivers graph data.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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

import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutReportDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.BodyPartAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.VolumeGraphAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.profile.DetailedStatsActivity;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Acts as the click listener for its own buttons and cards, as the DateRangeCallback for the date
 * sheet and as the ProfileView for repository results; the form-related callbacks further down
 * have empty bodies.
 */
public class BodyPartAnalysisActivity extends AppCompatActivity implements View.OnClickListener, DateRangeCallback, ProfileView {

    /**
     * Used as the index of the placeholder slice and as the index passed when totals are shown;
     * with totalDisplay true, updateSessionDisplay never reads the index.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Replaced in onCreate by the "customerUserId" intent extra, which is null if the extra is
     * absent, and passed to every fetch call; onClick compares it with the stored USER_ID to
     * decide whether detailed stats may open.
     */
    public String customerUserId = "";
    /**
     * Copy of the "screen" extra used by onClick and handed to BodyPartAdapter; the other methods
     * read the intent extra again instead of this field.
     */
    public String screenType;
    public ImageView filterButton;
    public RelativeLayout navBarLayout;
    public ImageButton backButton;

    //Date range to save selected range.
    public String startDate = "";
    /**
     * startDate and endDate are set together by saveDateRange, cleared together by the reset
     * button, and passed unchanged to every fetch call.
     */
    public String endDate = "";
    /**
     * Read by showWorkoutReport to choose between showing the reset bar with its "start to end"
     * text and hiding it.
     */
    public boolean hasDateFilter = false;
    /**
     * The four totals are rebuilt from zero on every report, summing only kept body parts; because
     * they are floats, String.valueOf turns a sum of 10 and 5 reps into "15.0". Their meaning
     * depends on the screen: reps or hours, sets or kcal, volume in Kg or distance in km.
     */
    public float totalReps = 0;
    public float totalSets = 0;
    public float totalVolume = 0;
    /**
     * Sum of customer session counts over the kept body parts, e.g. 3 and 4 give 7.
     */
    public int totalSessions = 0;
    public final ArrayList selectedFilters = new ArrayList();

    //pie chart variables.
    public final ArrayList barLabels = new ArrayList();
    /**
     * barLabels, barValues and barColors are parallel lists: index i in each describes the same
     * slice, and they are appended together in showWorkoutReport.
     */
    public final ArrayList barValues = new ArrayList();
    public final ArrayList barColors = new ArrayList();
    /**
     * Holds one chart entry per barValues index, with x index equal to that position, which is
     * also the index into bodyPartSessions.
     */
    public final ArrayList entries = new ArrayList();

    //ui variables
    public TextView headerText;
    public TextView errorText;
    public RecyclerView bodyPartRecyclerView;
    public TextView totalRepsText;
    public TextView totalRepsLabel;
    public TextView totalWorkoutText;
    public TextView totalWorkoutLabel;
    public LinearLayout totalWorkoutLayout;
    public TextView totalSetsText;
    public TextView totalSetsLabel;
    public LinearLayout totalSetsLayout;
    public TextView totalVolumeText;
    public TextView totalVolumeLabel;
    public LinearLayout totalCountLayout;
    public RelativeLayout resetFilterLayout;
    public TextView selectFilterText;
    public TextView resetButton;
    public CardView totalRepsCard;
    public CardView totalSetsCard;
    public CardView totalWorkoutCard;
    public CardView totalVolumeCard;
    public PieChart pieChart;
    public NestedScrollView dataLayout;
    public RelativeLayout mainContainer;
    public RecyclerView graphRecyclerView;

    /**
     * Mutated in place and followed by notifyDataSetChanged, so the graph adapter created in
     * onCreate refreshes from it.
     */
    public final ArrayList volumeGraphs = new ArrayList<>();
    public VolumeGraphAdapter volumeGraphAdapter;
    public TextView graphNoDataLabel;
    public View graphView;
    public TextView graphHeaderText;
    /**
     * Latest graph response, kept as it arrived.
     */
    public WorkoutVolumeGraphDO volumeGraph;
    public LinearLayoutManager graphLayoutManager;
    /**
     * Empty means the totals are on screen; otherwise the decimal index of the selected slice in
     * bodyPartSessions, which onClick parses back with Integer.parseInt.
     */
    public String selectedSessionIndex = "";
    public final ArrayList<String> filterOptions = new ArrayList<>();
    /**
     * A value of 1 makes showWorkoutGraph replace the graph list and show the no-data label on an
     * empty result; any other value appends.
     */
    public int pageNumber = 1;
    /**
     * Only body parts whose customer session count is positive, in report order, so index i here
     * matches the pie entry with x index i.
     */
    public final ArrayList<WorkoutReportDO.BodyPartSession> bodyPartSessions = new ArrayList<>();

    /**
     * Fills the exercise graph list from a graph response: an empty first page shows a no-data
     * message, anything else shows the header and replaces (page 1) or extends the list. For
     * example, zero graphs on page 2 takes the else branch, shows the header and appends nothing.
     */
    @Override
    public final void showWorkoutGraph(WorkoutVolumeGraphDO graphDO) {
        try {
            volumeGraph = graphDO;
            if (graphDO.getVolumeGraphs().size() == 0 && pageNumber == 1) {
                AppUiUtils.hideViews(graphRecyclerView, graphHeaderText);
                AppUiUtils.setViewsVisible(graphNoDataLabel);
                graphHeaderText.setText("");
                graphNoDataLabel.setText("No exercise graphs found. Log your sets on check-in to view graphs here.");
            } else {

                AppUiUtils.hideViews(graphNoDataLabel);
                AppUiUtils.setViewsVisible(graphRecyclerView,
                        graphHeaderText);
                graphHeaderText.setText("Exercise max weight graphs");

                // The parsed value is discarded, but a total count that is null or not an integer
                // string makes Integer.parseInt throw NumberFormatException, which jumps to the
                // catch below before the list is touched.
                Integer.parseInt(graphDO.getTotalCount());

                // Replacing on the first page keeps graphs from an earlier range or selection from
                // staying in the list.
                if (pageNumber == 1) {
                    volumeGraphs.clear();
                }

                volumeGraphs.addAll(graphDO.getVolumeGraphs());
                volumeGraphAdapter.notifyDataSetChanged();
            }
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one; the runnable is posted 100 ms later with this activity and 0.
            new Handler().postDelayed(new UiTaskRunnable(this, 0), 100);


        } catch (Exception ex) {
            graphHeaderText.setText("");
            AppLogger.debug("graph error " + ex.getLocalizedMessage());
        }
    }


    ///show the selected session detail on the pie chart
    public final void updateSessionDisplay(int index, boolean totalDisplay) {
        try {

            //check screen type for update result of specific counts.
            if (getIntent().getStringExtra("screen").equalsIgnoreCase("wtAnalysis")) {
                totalWorkoutLabel.setText(getResources().getString(R.string.lbl_total_workout));
                totalSetsLabel.setText("Total Sets");
                totalRepsLabel.setText("Total Reps");
                totalVolumeLabel.setText("Total Volume");

                // Showing totals also clears the selection index and empties and hides the
                // exercise graph section, so graphs belong only to a selected body part.
                if (totalDisplay) {

                    selectedSessionIndex = "";
                    totalRepsText.setText(String.valueOf(totalReps));
                    totalSetsText.setText(String.valueOf(totalSets));
                    totalVolumeText.setText(String.valueOf(totalVolume) + " Kg");
                    totalWorkoutText.setText(String.valueOf(totalSessions));

                    pieChart.setCenterText("");
                    graphHeaderText.setText("");
                    volumeGraphs.clear();
                    volumeGraphAdapter.notifyDataSetChanged();
                    AppUiUtils.hideViews(graphHeaderText, graphRecyclerView);
                    AppUiUtils.hideViews(graphNoDataLabel);

                } else {
                    //keep index of selected session.
                    selectedSessionIndex = "" + index;
                    WorkoutReportDO.BodyPartSession selectedSession = bodyPartSessions.get(index);
                    if (selectedSession.getBodyPartId() != null && !selectedSession.getBodyPartId().trim().equalsIgnoreCase("")) {
                        selectedSession.getBodyPartId();
                    }


                    // Each null figure is shown as "0" rather than "null".
                    if (selectedSession.getTotalReps() != null) {
                        totalRepsText.setText(String.valueOf(selectedSession.getTotalReps()));
                    } else {
                        totalRepsText.setText("0");
                    }
                    if (selectedSession.getTotalSets() != null) {
                        totalSetsText.setText(String.valueOf(selectedSession.getTotalSets()));
                    } else {
                        totalSetsText.setText("0");
                    }
                    if (selectedSession.getTotalVolume() != null) {
                        totalVolumeText.setText(String.valueOf(selectedSession.getTotalVolume()) + " Kg");
                    } else {
                        totalVolumeText.setText("0 Kg");
                    }
                    if (selectedSession.getCustomerSessions() != null) {
                        totalWorkoutText.setText(String.valueOf(selectedSession.getCustomerSessions()));
                    } else {
                        totalWorkoutText.setText("0");
                    }

                    // The body part's name goes in the chart's centre, and the totals view clears
                    // it back to "".
                    pieChart.setCenterText(selectedSession.getBodyPartName());
                    customerUserId.equalsIgnoreCase(AppPreferences.getInstance().getString("USER_ID", ""));
                }
            }
            //change labels for cardio screen.
            else if (getIntent().getStringExtra("screen").equalsIgnoreCase("cardioAnalysis")) {
                totalWorkoutLabel.setText("Total Sessions");
                totalSetsLabel.setText("Calories Burned");
                totalRepsLabel.setText("Total Time");
                totalVolumeLabel.setText("Total Distance");
                // Graphs belong to weight analysis only, so cardio hides the whole graph section
                // on every call.
                AppUiUtils.hideViews(graphView, graphRecyclerView, graphNoDataLabel, graphHeaderText);

                // In cardio the cards are reused: reps card shows hours, sets card kcal, volume
                // card km; e.g. totalSets 350 shows "350.0 kcal".
                if (totalDisplay) {
                    totalRepsText.setText(String.valueOf(totalReps) + " hr");
                    totalSetsText.setText(String.valueOf(totalSets) + " kcal");
                    totalVolumeText.setText(String.valueOf(totalVolume) + " km");
                    totalWorkoutText.setText(String.valueOf(totalSessions));
                    pieChart.setCenterText("");
                } else {
                    // The cardio branch leaves selectedSessionIndex unchanged; onClick only opens
                    // detailed stats for weight and running screens.
                    WorkoutReportDO.BodyPartSession selectedSession = bodyPartSessions.get(index);

                    if (selectedSession.getTotalReps() != null) {
                        totalRepsText.setText(String.valueOf(selectedSession.getTotalReps()) + " hr");
                    } else {
                        totalRepsText.setText("0 hr");
                    }

                    if (selectedSession.getTotalSets() != null) {
                        totalSetsText.setText(String.valueOf(selectedSession.getTotalSets()) + " kcal");
                    } else {
                        totalSetsText.setText("0 kcal");
                    }
                    if (selectedSession.getTotalVolume() != null) {
                        totalVolumeText.setText(String.valueOf(selectedSession.getTotalVolume()) + " Km");
                    } else {
                        totalVolumeText.setText("0 km");
                    }
                    if (selectedSession.getCustomerSessions() != null) {
                        totalWorkoutText.setText(String.valueOf(selectedSession.getCustomerSessions()));
                    } else {
                        totalWorkoutText.setText("0");
                    }
                    pieChart.setCenterText(selectedSession.getBodyPartName());
                }
            }
            //change labels for running screen.
            else {
                // Running mode uses only two cards: the workout card for sessions and the sets
                // card, relabelled "Total Distance", which shows totalVolume in km.
                totalWorkoutLabel.setText(getResources().getString(R.string.lbl_total_workout));
                totalSetsLabel.setText("Total Distance");
                AppUiUtils.hideViews(graphView, graphRecyclerView, graphNoDataLabel, graphHeaderText);

                if (totalDisplay) {
                    selectedSessionIndex = "";
                    totalWorkoutText.setText(String.valueOf(totalSessions));
                    // Distance comes from totalVolume, not totalSets; e.g. totalVolume 12.5 shows
                    // "12.5 km".
                    totalSetsText.setText(String.valueOf(totalVolume) + " km");
                    pieChart.setCenterText("");
                } else {
                    WorkoutReportDO.BodyPartSession selectedSession = bodyPartSessions.get(index);
                    selectedSessionIndex = "" + index;
                    if (selectedSession.getTotalReps() != null) {
                        totalWorkoutText.setText(String.valueOf(selectedSession.getCustomerSessions()));
                    } else {
                        totalWorkoutText.setText("0");
                    }

                    if (selectedSession.getTotalSets() != null) {
                        totalSetsText.setText(String.valueOf(selectedSession.getTotalVolume()) + " km");
                    } else {
                        totalSetsText.setText("0 km");
                    }

                    pieChart.setCenterText(selectedSession.getBodyPartName());
                }
                // The reps and volume cards are hidden on every running-mode call, whether totals
                // or a single body part are shown.
                AppUiUtils.hideViews(totalRepsCard, totalVolumeCard);
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Binds views and listeners, hides everything that depends on report data, starts the fetch
     * for the selected screen and builds the graph adapter; setContentView must come first or
     * findViewById returns null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_part_analysis);
        try {
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            dataLayout = (NestedScrollView) findViewById(R.id.dataLayout);
            headerText = (TextView) findViewById(R.id.newbodyPartLayoutHeader);
            resetFilterLayout = (RelativeLayout) findViewById(R.id.resetFilterRelative);
            selectFilterText = (TextView) findViewById(R.id.txtSelectFilter);
            resetButton = (TextView) findViewById(R.id.txtReset);
            pieChart = (PieChart) findViewById(R.id.piechart);
            totalCountLayout = (LinearLayout) findViewById(R.id.linearTotalCount);
            totalWorkoutCard = (CardView) findViewById(R.id.totalWorkoutCV);
            totalWorkoutLayout = (LinearLayout) findViewById(R.id.linearTotalWorkout);
            totalWorkoutText = (TextView) findViewById(R.id.txtTotalWorkout);
            totalWorkoutLabel = (TextView) findViewById(R.id.lblTotalorkout);
            totalSetsCard = (CardView) findViewById(R.id.totalSetsCV);
            totalSetsLayout = (LinearLayout) findViewById(R.id.linearTotalSets);
            totalSetsText = (TextView) findViewById(R.id.txtTotalSets);
            totalSetsLabel = (TextView) findViewById(R.id.lblTotalSets);
            totalRepsCard = (CardView) findViewById(R.id.totalRepsCV);
            LinearLayout totalRepsLayout = (LinearLayout) findViewById(R.id.linearTotalReps);
            totalRepsText = (TextView) findViewById(R.id.txtTotalReps);
            totalRepsLabel = (TextView) findViewById(R.id.lblTotalReps);
            totalVolumeCard = (CardView) findViewById(R.id.totalVolumeCV);
            LinearLayout totalVolumeLayout = (LinearLayout) findViewById(R.id.linearTotalVolume);
            totalVolumeText = (TextView) findViewById(R.id.txtTotalVolume);
            totalVolumeLabel = (TextView) findViewById(R.id.lblTotalVolume);
            bodyPartRecyclerView = (RecyclerView) findViewById(R.id.bodyPartRV);
            errorText = (TextView) findViewById(R.id.errorTxt);
            LinearLayout emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
            navBarLayout = (RelativeLayout) findViewById(R.id.navBarLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            filterButton = (ImageView) findViewById(R.id.filterBtn);
            graphRecyclerView = (RecyclerView) findViewById(R.id.graphRV);
            graphNoDataLabel = (TextView) findViewById(R.id.graphNoLblTxt);
            graphView = findViewById(R.id.graphView);
            graphHeaderText = (TextView) findViewById(R.id.graphHEaderTxt);
            // Nested scrolling is turned off so the graph list scrolls with the surrounding
            // NestedScrollView rather than on its own.
            graphRecyclerView.setLayoutManager(new LinearLayoutManager(BodyPartAnalysisActivity.this));
            graphRecyclerView.setNestedScrollingEnabled(false);
            graphRecyclerView.setHasFixedSize(true);
            // onClick has cases for the back, filter and reset buttons and the workout card only;
            // clicks on the sets, reps and volume cards reach its default branch.
            backButton.setOnClickListener(this);
            filterButton.setOnClickListener(this);
            resetButton.setOnClickListener(this);
            totalWorkoutCard.setOnClickListener(this);
            totalSetsCard.setOnClickListener(this);
            totalRepsCard.setOnClickListener(this);
            totalVolumeCard.setOnClickListener(this);
            getIntent().getBooleanExtra("BodyPartsOnly", false);
            screenType = getIntent().getStringExtra("screen");

            customerUserId = getIntent().getStringExtra("customerUserId");

            // Data-dependent views start hidden; showWorkoutReport makes the right ones visible
            // once a report arrives.
            AppUiUtils.hideViews(headerText, resetFilterLayout, totalCountLayout, bodyPartRecyclerView, errorText, pieChart, graphNoDataLabel);
            if (hasDateFilter) {
                AppUiUtils.setViewsVisible(resetFilterLayout);
                hasDateFilter = true;
                selectFilterText.setText(startDate + " To " + endDate);
            } else {
                AppUiUtils.hideViews(resetFilterLayout);
                hasDateFilter = false;
            }

            //load weight analysis in case of wtAnalysis.
            if (getIntent().getStringExtra("screen").equalsIgnoreCase("wtAnalysis")) {
                headerText.setText(getResources().getString(R.string.lbl_weight_analysis));
                new ProfileRepository((Context) this).fetchWorkoutReport(startDate, endDate, customerUserId);
                AppUiUtils.showPleaseWait(BodyPartAnalysisActivity.this);
            }
            //load cardio analysis.
            else if (getIntent().getStringExtra("screen").equalsIgnoreCase("cardioAnalysis")) {
                headerText.setText("Cardio Analysis");
                // Cardio mode paints the workout card black on white.
                totalWorkoutText.setTextColor(Color.parseColor("#000000"));
                totalWorkoutLabel.setTextColor(Color.parseColor("#000000"));
                totalWorkoutLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                new ProfileRepository((Context) this).fetchCardioReport(startDate, endDate, customerUserId);
                AppUiUtils.showPleaseWait(BodyPartAnalysisActivity.this);
            }
            //load running analysis.
            else {
                headerText.setText(getResources().getString(R.string.lbl_weight_analysis));
                new ProfileRepository((Context) this).fetchRunningReport(startDate, endDate, customerUserId);
                AppUiUtils.showPleaseWait(BodyPartAnalysisActivity.this);
            }

            // Five fixed filter labels, added once per onCreate.
            filterOptions.add("Total");
            filterOptions.add("This Week");
            filterOptions.add("This Month");
            filterOptions.add("Last Week");
            filterOptions.add("Last Month");

            // Typefaces are applied after all views are bound, since applyTypefaces passes them
            // straight to AppUiUtils.
            applyTypefaces();
            //init adapters
            volumeGraphAdapter = new VolumeGraphAdapter(this, volumeGraphs, (String) pieChart.getCenterText());
            graphRecyclerView.setAdapter(volumeGraphAdapter);
            graphLayoutManager = new LinearLayoutManager(BodyPartAnalysisActivity.this);
            graphRecyclerView.setLayoutManager(graphLayoutManager);
            graphRecyclerView.setHasFixedSize(true);
            graphRecyclerView.setNestedScrollingEnabled(false);



        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Dispatches clicks by view id to the handlers below.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the date sheet; the chosen range comes back through saveDateRange.
            case R.id.filterBtn:
                DateRangeBottomSheet bottomSheet = new DateRangeBottomSheet();
                bottomSheet.show(getSupportFragmentManager(), "");
                break;

            // Clears the date range and fetches the unfiltered report again for the current mode,
            // with the same wait dialog as onCreate.
            case R.id.txtReset:
                startDate = "";
                endDate = "";
                hasDateFilter = false;
                pieChart.j();
                if (getIntent().getStringExtra("screen").equalsIgnoreCase("wtAnalysis")) {
                    headerText.setText(getResources().getString(R.string.lbl_weight_analysis));
                    new ProfileRepository((Context) this).fetchWorkoutReport(startDate, endDate, customerUserId);
                    AppUiUtils.showPleaseWait(BodyPartAnalysisActivity.this);

                    // In weight mode the graph list is emptied and hidden as well, since it
                    // belonged to the previous range.
                    volumeGraphs.clear();
                    volumeGraphAdapter.notifyDataSetChanged();
                    AppUiUtils.hideViews(graphRecyclerView, graphNoDataLabel, graphHeaderText);

                } else if (getIntent().getStringExtra("screen").equalsIgnoreCase("cardioAnalysis")) {
                    headerText.setText("Cardio Analysis");
                    new ProfileRepository((Context) this).fetchCardioReport(startDate, endDate, customerUserId);
                    AppUiUtils.showPleaseWait(BodyPartAnalysisActivity.this);

                } else {
                    headerText.setText(getResources().getString(R.string.lbl_weight_analysis));
                    new ProfileRepository((Context) this).fetchRunningReport(startDate, endDate, customerUserId);
                    AppUiUtils.showPleaseWait(BodyPartAnalysisActivity.this);
                }
                break;
            case R.id.backBtn:
                finish();
                break;
            // Opens detailed stats only when the signed-in user (stored USER_ID, trimmed, compared
            // ignoring case) is the customer shown and the screen is weight or running; for
            // another customer or cardio nothing happens.
            case R.id.totalWorkoutCV:
                if (AppPreferences.getInstance().getString("USER_ID", "").trim().equalsIgnoreCase(customerUserId)
                        && (screenType.trim().equalsIgnoreCase("wtAnalysis") || screenType.trim().equalsIgnoreCase("runningAnalysis"))) {
                    Intent intent = new Intent(this, DetailedStatsActivity.class);
                    // With no slice selected the totals are requested via "type"; otherwise the
                    // selected body part's id and name are passed, e.g. selectedSessionIndex "2"
                    // sends bodyPartSessions.get(2).
                    if (selectedSessionIndex.equals("")) {
                        intent.putExtra("type", "TOTAL_CHECKINS");
                    } else {
                        int index = Integer.parseInt(selectedSessionIndex);
                        intent.putExtra("bodyPartId", bodyPartSessions.get(index).getBodyPartId());
                        intent.putExtra("displayName", bodyPartSessions.get(index).getBodyPartName());
                    }
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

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

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * These ProfileView callbacks have empty bodies; this screen does nothing with form results.
     */
    @Override
    public final void showCustomerForm(CustomerFormDetailsDO formDetailsDO) {

    }

    @Override
    public final void showPhysioForm(PhysiotheraphyFormDetailsDO formDetailsDO) {

    }

    @Override
    public final void showChildForm(ChildFormDO formDetailsDO) {

    }

    @Override
    public final void showRequestError(String message) {

    }

    /**
     * With the default EventBus thread mode this runs on the posting thread, and showWorkoutReport
     * updates views, so the event must be posted from the main thread.
     */
    @Subscribe
    public void onSuccessEvent(WorkoutReportDO reportDO) {
        AppUiUtils.dismissProgressDialog(this);
        showWorkoutReport(reportDO);
    }

    /**
     * Error events carry a class name; only those naming this activity dismiss the dialog and show
     * the snackbar, so errors meant for other screens are ignored.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse error) {
        if (error.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to load data", 0);
        }
    }

    @Override
    public final void onCustomerInfoAdded() {

    }

    @Override
    public final void onChildFormAdded() {

    }

    @Override
    public final void onPhysioFormAdded() {

    }

    //function to apply typefaces.
    public final void applyTypefaces() {
        AppUiUtils.applyBoldTypeface(this, headerText, totalSetsLayout, totalWorkoutText, resetButton, totalSetsText, totalRepsText, totalVolumeText,
                graphHeaderText);
        AppUiUtils.applyRegularTypeface(this, selectFilterText, graphNoDataLabel);
        AppUiUtils.applyLightTypeface(this, totalWorkoutLabel, totalSetsLabel, totalRepsLabel, totalVolumeLabel);

    }

    //show fetched workout report.
    public final void showWorkoutReport(WorkoutReportDO reportDO) {
        try {
            AppUiUtils.setViewsVisible(headerText);
            // Only the reset bar's visibility and text depend on hasDateFilter; the flag's value
            // is left as it was.
            if (hasDateFilter) {
                AppUiUtils.setViewsVisible(resetFilterLayout);
                hasDateFilter = true;
                selectFilterText.setText(startDate + " to " + endDate);
            } else {
                AppUiUtils.hideViews(resetFilterLayout);
                hasDateFilter = false;
            }
            // All lists and totals are reset first so a second report, after a date change or
            // reset, replaces the previous data instead of adding to it.
            selectedFilters.clear();
            entries.clear();
            barLabels.clear();
            barValues.clear();
            barColors.clear();
            bodyPartSessions.clear();

            totalReps = 0;
            totalSets = 0;
            totalVolume = 0;
            totalSessions = 0;
            if (reportDO.getBodyPartSession().size() > 0) {

                for (int i = 0; i < reportDO.getBodyPartSession().size(); i++) {
                    //Shows details and graph of only body parts sessions which has session count greater than zero.
                    if (reportDO.getBodyPartSession().get(i).getCustomerSessions() > 0) {
                        bodyPartSessions.add(reportDO.getBodyPartSession().get(i));

                        // A null figure is skipped rather than counted as zero, so it cannot raise
                        // an unboxing exception.
                        if (reportDO.getBodyPartSession().get(i).getTotalReps() != null)
                            totalReps = totalReps + reportDO.getBodyPartSession().get(i).getTotalReps();

                        if (reportDO.getBodyPartSession().get(i).getTotalSets() != null)
                            totalSets = totalSets + reportDO.getBodyPartSession().get(i).getTotalSets();

                        if (reportDO.getBodyPartSession().get(i).getTotalVolume() != null)
                            totalVolume = totalVolume + reportDO.getBodyPartSession().get(i).getTotalVolume();

                        if (Integer.parseInt(String.valueOf(reportDO.getBodyPartSession().get(i).getCustomerSessions())) != 0) {
                            totalSessions = totalSessions + (reportDO.getBodyPartSession().get(i).getCustomerSessions());
                        }

                        //pick a colour by position, depending on the app package.
                        switch (i) {

                            case 0:

                                // The app's package name selects one of three palettes; positions
                                // 12 and beyond all share the default colour of their palette.
                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#2D1E08"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#89060C"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#FF9A88"));
                                }
                                break;
                            case 1:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#715F3B"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#241C1C"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#F27CB3"));
                                }

                                break;
                            case 2:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#503D15"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#DB1213"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#FF8181"));
                                }

                                break;
                            case 3:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#110A02"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#330404"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#2F4858"));
                                }

                                break;
                            case 4:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#281A07"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#590303"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#62557D"));
                                }

                                break;
                            case 5:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#4D402D"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#0D0909"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#41506E"));
                                }

                                break;
                            case 6:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#423219"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#C45050"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#8881CB"));
                                }

                                break;
                            case 7:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#695735"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#140101"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#C25E6B"));
                                }

                                break;
                            case 8:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#867758"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#9B3030"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#C65261"));
                                }

                                break;
                            case 9:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#000005"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#453E3E"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#00D3DC"));
                                }

                                break;
                            case 10:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#01000E"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#E03636"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#6064E6"));
                                }

                                break;
                            case 11:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#272634"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#522A2A"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#518071"));
                                }

                                break;
                            default:

                                if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubone")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#968F84"));
                                } else if (getApplicationContext().getPackageName().equalsIgnoreCase("com.example.clubtwo")) {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#342929"));
                                } else {
                                    reportDO.getBodyPartSession().get(i).setColorCode(Color.parseColor("#FF9A88"));
                                }

                                break;
                        }

                        // The colour, label and session count are appended together, keeping the
                        // three lists parallel and in bodyPartSessions order.
                        barColors.add(reportDO.getBodyPartSession().get(i).getColorCode());
                        barLabels.add(reportDO.getBodyPartSession().get(i).getBodyPartName());
                        barValues.add(reportDO.getBodyPartSession().get(i).getCustomerSessions());
                    }
                }
            }

            //build entries for pie chart
            for (int i = 0; i < barValues.size(); i++) {
                entries.add(new com.github.mikephil.charting.data.Entry((int) barValues.get(i), i));
            }

            //add a placeholder slice when there are no entries.
            try {
                // With no kept body parts, one placeholder slice with an empty label and value 0
                // is added so the chart still gets data.
                if (entries.size() == 0) {
                    barColors.add(Color.parseColor("#FF9A88"));
                    barLabels.add("");
                    barValues.add(0);
                    entries.add(new com.github.mikephil.charting.data.Entry((int) barValues.get(DEFAULT_POSITION), DEFAULT_POSITION));
                }
            } catch (Exception ex) {
                AppLogger.debug(ex.getLocalizedMessage());
            }
            //show total sub text of chart.
            try {
                // The report always opens on totals; the index is ignored in this mode.
                updateSessionDisplay(DEFAULT_POSITION, true);
            } catch (Exception ex) {
                AppLogger.debug(ex.getLocalizedMessage());
            }

            //init recycler if it's necessary i.e body parts has size greater than 0.
            if (bodyPartSessions.size() > 0) {
                AppUiUtils.setViewsVisible(mainContainer, navBarLayout, this.filterButton, pieChart, totalCountLayout, bodyPartRecyclerView);
                AppUiUtils.hideViews(pieChart, errorText);

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(BodyPartAnalysisActivity.this);
                bodyPartRecyclerView.setLayoutManager(layoutManager);
                RecyclerView.Adapter adapter = new BodyPartAdapter(this, bodyPartSessions, screenType);
                bodyPartRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } else { //hide body part recycler view if size == 0.
                AppUiUtils.hideViews(bodyPartRecyclerView, errorText);
                AppUiUtils.setViewsVisible(mainContainer, navBarLayout, this.filterButton, totalCountLayout, pieChart, errorText);
                if (getIntent().getStringExtra("screen").equalsIgnoreCase("wtAnalysis")) {
                    errorText.setText(getResources().getString(R.string.lbl_no_workout_analysis));
                    pieChart.setNoDataText(getResources().getString(R.string.lbl_no_workout_analysis));

                } else if (getIntent().getStringExtra("screen").equalsIgnoreCase("cardioAnalysis")) {
                    errorText.setText("No data found for cardio analysis");
                    pieChart.setNoDataText("No data found for cardio analysis");
                } else {
                    errorText.setText(getResources().getString(R.string.lbl_no_workout_analysis));
                    pieChart.setNoDataText(getResources().getString(R.string.lbl_no_workout_analysis));
                }

            }
            //set values on pie chart

            if (barLabels.size() > 0) {
                AppUiUtils.setViewsVisible(pieChart);
                com.github.mikephil.charting.data.PieDataSet dataSet = new com.github.mikephil.charting.data.PieDataSet(entries);
                dataSet.m();
                dataSet.l(barColors);

                com.github.mikephil.charting.data.ChartData data = new com.github.mikephil.charting.data.PieData(barLabels, dataSet);
                data.k();
                data.l(Typeface.DEFAULT_BOLD);
                data.j(Color.parseColor("#FFFFFF"));


                // Field initialisers run when the activity is constructed, so selectionListener is
                // already set by the time a report arrives.
                if (selectionListener != null) {
                    dataSet.f = selectionListener;
                }

                // The centre starts empty and later holds the tapped body part's name.
                pieChart.setCenterText("");
                pieChart.setCenterTextSize(18f);
                pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD);

                pieChart.setTransparentCircleRadius(0.43f);
                pieChart.setDrawSlicesUnderHole(true);


                // Slices are sized and labelled as percentages of the session counts, and rotation
                // is off so taps map straight to slices.
                pieChart.setUsePercentValues(true);
                pieChart.setRotationEnabled(false);

                pieChart.setTransparentCircleRadius(43f);
                pieChart.getLegend().a();

                pieChart.setDescription("");
                pieChart.d();


                // Tapping a slice shows that body part through its x index; clearing the selection
                // goes back to totals.
                pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int dataSetIndex) {
                        // entry.xIndex equals the body part's index in bodyPartSessions because
                        // both lists are filled in the same filtered order; tapping the
                        // placeholder slice asks for index 0 of an empty list, which the catch in
                        // updateSessionDisplay logs.
                        updateSessionDisplay(entry.xIndex, false);
                    }

                    @Override
                    public void onNothingSelected() {
                        updateSessionDisplay(DEFAULT_POSITION, true);
                    }
                });


                // The data is set after all styling and the listener, and invalidate then forces a
                // redraw with the new data.
                pieChart.setData(data);

                pieChart.invalidate();
            } else {
                AppUiUtils.hideViews(bodyPartRecyclerView, resetFilterLayout);
                AppUiUtils.setViewsVisible(mainContainer, navBarLayout, filterButton, pieChart,
                        totalCountLayout, errorText);
                totalRepsText.setText("--");
                totalSetsText.setText("--");
                totalVolumeText.setText("--");
                totalWorkoutText.setText("--");

                if (getIntent().getStringExtra("screen").equalsIgnoreCase("wtAnalysis")) {
                    errorText.setText(getResources().getString(R.string.lbl_no_workout_analysis));
                    pieChart.setNoDataText(getResources().getString(R.string.lbl_no_workout_analysis));

                } else if (getIntent().getStringExtra("screen").equalsIgnoreCase("cardioAnalysis")) {
                    errorText.setText("No data found for cardio analysis");
                    pieChart.setNoDataText("No data found for cardio analysis");
                } else {
                    errorText.setText(getResources().getString(R.string.lbl_no_workout_analysis));
                    pieChart.setNoDataText(getResources().getString(R.string.lbl_no_workout_analysis));
                }


                // Re-applies the date bar here because the list and reset bar were hidden at the
                // start of this branch.
                if (hasDateFilter) {
                    AppUiUtils.setViewsVisible(resetFilterLayout);
                    selectFilterText.setText(startDate + " to " + endDate);
                } else {
                    AppUiUtils.hideViews(resetFilterLayout);
                }
            }


            AppUiUtils.hideViews(bodyPartRecyclerView);
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }

    }

    /**
     * Called by the date sheet with the chosen range: stores both dates, marks the filter active
     * so showWorkoutReport shows the reset bar, and fetches the report for the current mode again.
     */
    @Override
    public final void saveDateRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        hasDateFilter = true;

        // The same three-way choice as onCreate, but with the new dates; the dialog is dismissed
        // when the result or error event arrives.
        if (getIntent().getStringExtra("screen").equalsIgnoreCase("wtAnalysis")) {
            headerText.setText(getResources().getString(R.string.lbl_weight_analysis));
            new ProfileRepository((Context) this).fetchWorkoutReport(this.startDate, this.endDate, customerUserId);
            AppUiUtils.showPleaseWait(BodyPartAnalysisActivity.this);
        } else if (getIntent().getStringExtra("screen").equalsIgnoreCase("cardioAnalysis")) {
            headerText.setText("Cardio Analysis");
            new ProfileRepository((Context) this).fetchCardioReport(this.startDate, this.endDate, customerUserId);
            AppUiUtils.showPleaseWait(BodyPartAnalysisActivity.this);
        } else {
            headerText.setText(getResources().getString(R.string.lbl_weight_analysis));
            new ProfileRepository((Context) this).fetchRunningReport(this.startDate, this.endDate, customerUserId);
            AppUiUtils.showPleaseWait(BodyPartAnalysisActivity.this);
        }
    }

    /**
     * Formats a chart value by casting to int, which truncates toward zero: 42.86 becomes "42" and
     * -0.5 becomes "0".
     */
    public final IValueFormatter selectionListener = value -> String.valueOf((int) value);


}
