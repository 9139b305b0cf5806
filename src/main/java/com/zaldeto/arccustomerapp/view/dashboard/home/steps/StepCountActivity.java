/*
 * Shows the user's step counts from Google Fit as a line chart with a total. onResume reads the
 * G_FIT_IS_ON flag and checks the Fit and activity-recognition permissions to choose between the
 * disconnected state, a permission prompt, or subscribing to step recording. A granted permission
 * leads to startGoogleSignIn, whose successful result returns to onActivityResult and also ends in
 * subscribeToSteps. Values read by StepTaskListener are collected in stepValues through
 * addDataSetValues, and updateChart turns them into one chart point per day after the start that
 * getDateRange returns. saveDateRange replaces the default last-week range and subscribes again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.steps;

import android.Manifest;
import android.accounts.Account;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanCheckedListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;
import com.db.chart.view.ChartView;
import com.db.chart.view.LineChartView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.exoplayer2.source.dash.g;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.RecordingClient;
import com.google.android.gms.fitness.f;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.ydl.world88.R;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements DateRangeCallback so a caller can hand back a yyyy-MM-dd range through saveDateRange.
 */
public class StepCountActivity extends AppCompatActivity implements DateRangeCallback {

    /**
     * Request code for the activity-recognition prompt; onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    private static final int PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION = 190;
    /**
     * Request code for the intent started by startGoogleSignIn; onActivityResult acts only when a
     * result carries this code together with RESULT_OK.
     */
    public static final int G_FIT_SIGN_IN = 4097;

    /**
     * Chart values as Floats: one per data point field, plus a single 0 for each empty data set.
     * StepTaskListener type 1 clears it before each refill, addDataSetValues appends to it and
     * updateChart reads it, so its order is the chart's left-to-right order.
     */
    public final ArrayList stepValues = new ArrayList();
    public final String[] activityPermissions = new String[]{Manifest.permission.ACTIVITY_RECOGNITION};

    /**
     * Built once in the constructor; onResume checks the last account against it with
     * hasPermissions, and startGoogleSignIn turns it into the scopes it requests.
     */
    public final com.google.android.gms.fitness.FitnessOptions fitOptions;

    /**
     * Set together with the switch in onResume and onRequestPermissionsResult.
     */
    public boolean fitEnabled = false;
    public Switch syncSwitch;
    public LinearLayout infoLayout;
    public TextView termsButton, emptyChartText, infoText, permissionMessage, permissionTitle,
            graphTitle, graphSubTitle, stepCountText, stepsLabel, syncGFitLabel, syncText;
    public ImageView filterButton;
    public LineChartView chartView;
    public RelativeLayout gFitPermissionLayout, graphLayout, syncLayout;
    /**
     * Range bounds in yyyy-MM-dd form, set by saveDateRange; while both are empty, getDateRange
     * falls back to the week up to now.
     */
    public String startDate = "", endDate = "";
    public CardView enableGoogleFitCard;
    public ImageButton backButton;

    /**
     * Attached to each chart animation that updateChart starts.
     */
    public final UiTaskRunnable chartAnimationListener = new UiTaskRunnable(this, 8);

    public StepCountActivity() {
        // Fitness options covering the three data types used by this screen
        com.google.android.gms.fitness.FitnessOptions.Builder optionsBuilder = new com.google.android.gms.fitness.FitnessOptions.Builder();
        optionsBuilder.a(DataType.TYPE_STEP_COUNT_DELTA);
        optionsBuilder.a(DataType.AGGREGATE_STEP_COUNT_DELTA);
        optionsBuilder.a(DataType.TYPE_DISTANCE_DELTA);
        fitOptions = new com.google.android.gms.fitness.FitnessOptions(optionsBuilder);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_count);
        this.emptyChartText = (TextView) this.findViewById(R.id.emptyChart);
        this.infoText = (TextView) this.findViewById(R.id.infoTxt);
        this.infoLayout = (LinearLayout) this.findViewById(R.id.infoLayout);
        this.chartView = (LineChartView) this.findViewById(R.id.chart);
        LinearLayout txtLayout = (LinearLayout) this.findViewById(R.id.txtLayout);
        this.graphLayout = (RelativeLayout) this.findViewById(R.id.graphLayout);
        this.filterButton = (ImageView) this.findViewById(R.id.btnFilter);
        this.graphSubTitle = (TextView) this.findViewById(R.id.graphSubTitle);
        this.graphTitle = (TextView) this.findViewById(R.id.graphTitle);
        this.gFitPermissionLayout = (RelativeLayout) this.findViewById(R.id.gFitPermissionLay);
        this.permissionMessage = (TextView) this.findViewById(R.id.permissionMsg);
        this.permissionTitle = (TextView) this.findViewById(R.id.permissionTitle);
        this.syncSwitch = (Switch) this.findViewById(R.id.switchBtn);
        ImageView gFitImage = (ImageView) this.findViewById(R.id.gFitImg);
        LinearLayout navBarLayout = (LinearLayout) this.findViewById(R.id.navBarLayout);
        this.backButton = (ImageButton) this.findViewById(R.id.backBtn);
        this.stepsLabel = (TextView) this.findViewById(R.id.stepsL);
        this.stepCountText = (TextView) this.findViewById(R.id.stepCountTxt);
        LineChart chart = (LineChart) this.findViewById(R.id.chartNew);
        this.termsButton = (TextView) this.findViewById(R.id.btnTerms);
        this.enableGoogleFitCard = (CardView) this.findViewById(R.id.enableGoogleFitCard);
        this.syncLayout = (RelativeLayout) this.findViewById(R.id.laySyncGoogleFit);
        this.syncGFitLabel = (TextView) this.findViewById(R.id.lblSyncGFit);
        this.syncText = (TextView) this.findViewById(R.id.txtSync);
        AppUiUtils.applyLightTypeface(this, new TextView[]{this.termsButton});
        // Views that depend on Fit data or sync state start hidden; onResume and updateChart
        // decide what to show.
        AppUiUtils.hideViews(new View[]{this.filterButton, this.graphLayout, this.infoLayout, this.emptyChartText, this.gFitPermissionLayout});
        // The int passed to each StepCountClickListener selects which action that shared listener
        // class runs for this view.
        this.backButton.setOnClickListener(new StepCountClickListener(this, 0));
        this.syncLayout.setOnClickListener(new StepCountClickListener(this, 1));
        TextView termsView = this.termsButton;
        // underline the terms link
        termsView.setPaintFlags(termsView.getPaintFlags() | 8);
        if (this.getString(R.string.PrivacyPolicy).equals("")) {
            AppUiUtils.hideViews(new View[]{this.termsButton});
        }

        this.termsButton.setOnClickListener(new StepCountClickListener(this, 2));
        this.syncSwitch.setOnCheckedChangeListener(new DietPlanCheckedListener(this, 1));
        this.filterButton.setOnClickListener(new StepCountClickListener(this, 3));
        // stepValues is still empty at this point, so this call only hides graphLayout until data
        // arrives.
        this.updateChart();
        AppUiUtils.applyLightTypeface(this, new TextView[]{this.infoText, this.permissionMessage});
        AppUiUtils.applySemiBoldTypeface(this, new TextView[]{this.permissionTitle, this.graphTitle});
        AppUiUtils.applyBoldTypeface(this, new TextView[]{this.stepCountText});
        AppUiUtils.applyRegularTypeface(this, new TextView[]{this.stepsLabel, this.graphSubTitle, this.emptyChartText});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed sign-in leaves the graph hidden and subscribes to nothing.
        if (resultCode == RESULT_OK && requestCode == G_FIT_SIGN_IN) {
            AppUiUtils.setViewsVisible(this.graphLayout);
            // A successful sign-in with the Fit scopes is followed straight away by the recording
            // subscription.
            this.subscribeToSteps();
        }

    }

    /**
     * Subscribes the last signed-in account to step-count delta recording and hands the outcome to
     * FitSubscribeListener type 1. It runs from onResume when every permission is in place, after
     * a successful sign-in, and again from saveDateRange after the range changes.
     */
    public void subscribeToSteps() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        Api fitnessApi = com.google.android.gms.fitness.Fitness.RECORDING_API;
        // Throws when there is no signed-in account.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(account);
        GoogleApi client = new RecordingClient(this, new f(this, account));
        // The PendingResult is turned into a Task so that completion can be handled by a listener.
        PendingResult subscribeRequest = Fitness.RecordingApi.subscribe(client.asGoogleApiClient(), DataType.TYPE_STEP_COUNT_DELTA);
        Task responseTask = com.google.android.gms.common.internal.PendingResultUtil.toTask(subscribeRequest, new g(5));
        responseTask.addOnCompleteListener(new FitSubscribeListener(this, 1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        if (requestCode == PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION) {
            // An empty grant array leaves the stored flag, the switch and fitEnabled as they were.
            if (grantResult != null && grantResult.length > 0) {
                // A grant turns sync on and moves straight to sign-in; a denial stores false so
                // onResume stops asking again.
                if (grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    AppPreferences.getInstance().putBoolean("G_FIT_IS_ON", true);
                    this.syncSwitch.setChecked(true);
                    this.fitEnabled = true;
                    this.startGoogleSignIn();
                } else {
                    AppPreferences.getInstance().putBoolean("G_FIT_IS_ON", false);
                    this.syncSwitch.setChecked(false);
                    this.fitEnabled = false;
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing G_FIT_IS_ON value counts as on, so a first visit goes through the permission
        // checks rather than showing the enable card.
        boolean isGFitOn = ViewInflater.getBoolean("G_FIT_IS_ON", true);
        if (isGFitOn) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
            // When the last account lacks the Fit options, the screen shows the connect texts and
            // hides the graph without prompting for anything.
            if (!GoogleSignIn.hasPermissions(account, fitOptions)) {
                this.syncSwitch.setChecked(false);
                this.fitEnabled = false;
                AppUiUtils.hideViews(new View[]{this.graphLayout, this.infoLayout});
                this.syncText.setText("Sync With Google Fit");
                this.syncGFitLabel.setText("Connect With Google Fit to sync your steps count");
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, this.activityPermissions, PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION);
            } else {
                this.syncSwitch.setChecked(true);
                this.fitEnabled = true;
                AppUiUtils.setViewsVisible(this.graphLayout);
                this.syncText.setText("Disconnect Google Fit");
                this.syncGFitLabel.setText("Disconnect Google Fit to stop tracking");
                this.subscribeToSteps();
            }
        } else {
            this.syncSwitch.setChecked(false);
            AppUiUtils.hideViews(this.graphLayout, this.gFitPermissionLayout);
            AppUiUtils.setViewsVisible(this.enableGoogleFitCard);
            this.syncText.setText("Sync With Google Fit");
            this.syncGFitLabel.setText("Connect With Google Fit to sync your steps count");
        }

    }

    @Override
    public void saveDateRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.subscribeToSteps();
    }

    /**
     * Builds a sign-in intent that asks for the Fit scopes and, when the last account has an
     * email, is tied to that account. It then launches the intent with G_FIT_SIGN_IN so the result
     * reaches onActivityResult.
     */
    public void startGoogleSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        com.google.android.gms.fitness.FitnessOptions options = this.fitOptions;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(options, "Please provide a non-null GoogleSignInOptionsExtension");
        Set scopeSet = options.a;
        ArrayList scopeList = new ArrayList(scopeSet);
        // The set taken from fitOptions becomes a Scope array; if the set is empty, the builder is
        // given no scopes at all.
        Scope[] scopes = (Scope[]) scopeList.toArray(new Scope[scopeList.size()]);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(scopes, "Please provide at least one scope");
        GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder();
        if (scopes.length > 0) {
            // requestScopes takes one scope plus varargs, so the first element is passed on its
            // own and the whole array is passed as the rest.
            optionsBuilder.requestScopes(scopes[0], scopes);
        }

        if (account != null) {
            String accountName = account.getEmail();
            // An account whose email is null or empty is not attached to the request.
            if (!TextUtils.isEmpty(accountName)) {
                com.google.android.gms.common.internal.Preconditions.checkNotNull(accountName);
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(accountName);
                // An Account of type com.google, built from that email, is stored on the builder
                // before build() is called.
                optionsBuilder.e = new Account(accountName, "com.google");
            }
        }

        Intent googleSignInIntent = new GoogleSignInClient(this, optionsBuilder.build()).getSignInIntent();
        this.startActivityForResult(googleSignInIntent, G_FIT_SIGN_IN);
    }

    /**
     * Turns sync off from the screen's side: it hides the graph and info, resets the count to 0,
     * and, when an account is signed in, asks Fit to disable itself for that account. Completion
     * goes to FitSubscribeListener type 0, success to StepTaskListener type 0 and failure to
     * FitFailureListener type 2.
     */
    public static void disableGoogleFit(StepCountActivity stepCountActivity) {
        try {
            AppUiUtils.hideViews(new View[]{stepCountActivity.graphLayout, stepCountActivity.infoLayout});
            stepCountActivity.stepCountText.setText("0");
            GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(stepCountActivity);
            // Without a signed-in account, only the on-screen reset happens.
            if (signInAccount != null) {
                Api fitnessApi = com.google.android.gms.fitness.Fitness.RECORDING_API;
                GoogleApi client = new com.google.android.gms.fitness.ConfigClient(stepCountActivity, new com.google.android.gms.fitness.f(stepCountActivity, signInAccount));
                PendingResult disableRequest = com.google.android.gms.fitness.Fitness.ConfigApi.disableFit(client.asGoogleApiClient());
                Task responseTask = com.google.android.gms.common.internal.PendingResultUtil.toTask(disableRequest, new g(5));
                responseTask.addOnCompleteListener(new FitSubscribeListener(stepCountActivity, 0)).addOnSuccessListener(new StepTaskListener(stepCountActivity, 0)).addOnFailureListener(new FitFailureListener(stepCountActivity, 2));
            }
        } catch (Exception exception) {
            AppLogger.debug("Disable get fit " + exception.getLocalizedMessage());
            AppUiUtils.dismissProgressDialog(stepCountActivity);
        }

    }

    /**
     * Appends every field value of every data point in the set to stepValues, as a Float of its
     * int value, and logs each point's start and end times. Example: a set with one point holding
     * one field of value 4200 adds 4200.0, and a set with no points adds a single 0.0.
     */
    public void addDataSetValues(DataSet dataSet) {
        Log.i("StepCounter", "Data returned for Data type: " + dataSet.b.a.a);
        Format timeFormat = DateFormat.getTimeInstance();
        Iterator dataPoints = dataSet.getDataPoints().iterator();

        while (dataPoints.hasNext()) {
            DataPoint dataPoint = (DataPoint) dataPoints.next();
            Log.i("StepCounter", "Data point:");
            Log.i("StepCounter", "\tType: " + dataPoint.a.a.a);
            TimeUnit millis = TimeUnit.MILLISECONDS;
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            // Data point times are kept in nanoseconds; converting them to milliseconds lets
            // DateFormat print them.
            Log.i("StepCounter", "\tStart: " + timeFormat.format(Long.valueOf(millis.convert(dataPoint.c, nanos))));
            Log.i("StepCounter", "\tEnd: " + timeFormat.format(Long.valueOf(millis.convert(dataPoint.b, nanos))));

            for (com.google.android.gms.fitness.data.Field field : (List<com.google.android.gms.fitness.data.Field>) dataPoint.a.a.b) {
                Log.i("StepCounter", "\tField: " + field.a + " Value: " + dataPoint.getValue(field));
                this.stepValues.add(Float.valueOf(dataPoint.getValue(field).asInt()));
            }
        }

        // Every data set therefore adds at least one value, which keeps later values at the
        // indexes that updateChart labels.
        if (dataSet.getDataPoints().size() == 0) {
            this.stepValues.add(Float.valueOf(0.0F));
        }

    }

    /**
     * Sums stepValues to choose one of three states. A positive total draws the line chart, values
     * that sum to 0 show the empty-chart text, and an empty list hides graphLayout.
     */
    public void updateChart() {
        float total = 0.0F;
        Iterator valueIterator = this.stepValues.iterator();

        while (valueIterator.hasNext()) {
            float value = ((Float) valueIterator.next()).floatValue();
            total += value;
        }

        if (this.stepValues.size() > 0 && total > 0.0F) {
            AppUiUtils.setViewsVisible(new View[]{this.graphLayout, this.chartView});
            AppUiUtils.hideViews(new View[]{this.emptyChartText});
            // Labels count forward from the range start given by getDateRange, which also
            // refreshes the subtitle.
            long startMillis = (Long) this.getDateRange().get(0);
            Calendar calendar = Calendar.getInstance();
            Timestamp timestamp = new Timestamp(startMillis);
            calendar.setTime(new Date(timestamp.getTime()));
            float[] values = new float[this.stepValues.size()];
            String[] labels = new String[this.stepValues.size()];
            DateFormat.getDateInstance();

            for (int index = 0; index < this.stepValues.size(); ++index) {
                values[index] = (Float) this.stepValues.get(index);
                // Calendar field 6 is DAY_OF_YEAR, and the day is added before the label is made,
                // so index i is labelled start plus i+1 days. With a start on day D, the first
                // value reads D+1 and the seventh reads D+7, both in dd/MM form.
                calendar.add(6, 1);
                long dayMillis = calendar.getTimeInMillis();
                Date day = new Date(dayMillis);
                labels[index] = AppUiUtils.formatDate("dd/MM", day);
            }

            try {
                com.db.chart.model.LineSet lineSet = new com.db.chart.model.LineSet(labels, values);
                lineSet.e = this.getApplicationContext().getResources().getColor(R.color.colorPrimary);
                lineSet.d = 5.0F;
                // Old data is cleared first, so a redraw after a new read shows only the new line.
                this.chartView.getData().clear();
                this.chartView.a(lineSet);
                this.chartView.c.d = 1.0F;
                // The DecimalFormat pattern # formats numbers as whole values with no decimal
                // part.
                DecimalFormat format = new DecimalFormat("#");
                this.chartView.c.r = format;
                this.chartView.setHapticFeedbackEnabled(true);
                this.chartView.setClickable(true);
                ChartView chart = this.chartView;
                com.db.chart.animation.Animation animation = new com.db.chart.animation.Animation();
                animation.a = this.chartAnimationListener;
                chart.m(animation);
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        } else if (total == 0.0F && this.stepValues.size() > 0) {
            AppUiUtils.setViewsVisible(this.graphLayout, this.emptyChartText);
            AppUiUtils.hideViews(new View[]{this.chartView});
        } else {
            // Covers an empty stepValues, as on the first call from onCreate.
            AppUiUtils.hideViews(this.graphLayout);
        }

    }

    /**
     * Returns a two-element list holding the start millis and then the end millis, both as Long.
     * As a side effect, it writes the range text into graphSubTitle.
     */
    public ArrayList getDateRange() {
        ArrayList range = new ArrayList();

        long endMillis;
        long startMillis;
        if (this.startDate.equalsIgnoreCase("") && this.endDate.equalsIgnoreCase("")) {
            // default range: the last week up to now
            Calendar calendar = Calendar.getInstance();
            Date now = new Date();
            calendar.setTime(now);
            endMillis = calendar.getTimeInMillis();
            // Calendar field 3 is WEEK_OF_YEAR, so the start is exactly seven days before now.
            calendar.add(3, -1);
            startMillis = calendar.getTimeInMillis();
        } else {
            // Explicit dates are parsed with the yyyy-MM-dd pattern that the strings from
            // saveDateRange must follow.
            startMillis = AppUiUtils.parseDate(this.startDate, "yyyy-MM-dd").getTime();
            endMillis = AppUiUtils.parseDate(this.endDate, "yyyy-MM-dd").getTime();
        }

        Format dateFormat = DateFormat.getDateInstance();
        Log.i("StepCounter", "Range Start: " + dateFormat.format(startMillis));
        Log.i("StepCounter", "Range End: " + dateFormat.format(endMillis));
        String prefix = "";
        // The prefix depends only on startDate being empty.
        if (this.startDate.equals("")) {
            prefix = "Last 7 days - ";
        }

        StringBuilder builder = new StringBuilder(prefix);
        TextView subTitle = this.graphSubTitle;
        subTitle.setText(builder.append(dateFormat.format(startMillis)).append(" to ").append(dateFormat.format(endMillis)).toString());
        range.add(startMillis);
        range.add(endMillis);
        return range;
    }
}
