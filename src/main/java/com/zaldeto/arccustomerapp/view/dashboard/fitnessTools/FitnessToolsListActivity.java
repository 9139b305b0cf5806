/*
 * Lists the fitness calculators a user can open and passes profile values along to them.
 * `onCreate` asks the profile repository for the customer profile and shows a wait dialog. The
 * result comes back over EventBus as a `CustomerProfileDO` or an `ErrorResponse`. Both handlers
 * dismiss the dialog and call `buildToolList`; the success handler first copies gender, age,
 * weight, height and waist as strings, with unit suffixes removed. `buildToolList` picks tool
 * names by package name and subscription flags, then hands them with those values to
 * `FitnessToolsAdapter`.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.CustomerProfileDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.adapter.FitnessToolsAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.ydl.world88.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FitnessToolsListActivity extends AppCompatActivity {

    /**
     * Replaced with a new list on each build, so earlier builds leave nothing behind.
     */
    public ArrayList toolNames = new ArrayList();
    public ImageButton backButton;
    public TextView titleText;
    public RecyclerView recyclerView;
    public FitnessToolsAdapter toolsAdapter;
    public CustomerProfileDO customerProfile;
    /**
     * Profile values kept as strings; each stays empty when the profile has none or after an
     * error.
     */
    public String weightKg = "", heightFt = "", ageYears = "", gender = "", waistValue = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness_tools);

        try {
            LinearLayout mainContainer = findViewById(R.id.mainContainer);
            LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            titleText = findViewById(R.id.navBarTitle);
            ImageView titleImage = findViewById(R.id.titleImg);
            recyclerView = findViewById(R.id.recyclerView);


            // Code 6 tells the shared `ClickActionListener` that this is the back action of this
            // screen.
            backButton.setOnClickListener(new ClickActionListener(this, 6));

            AppUiUtils.applyBoldTypeface(this, titleText);

            // The response is not returned here; it arrives later as an EventBus event, which this
            // activity can receive only while registered between `onStart` and `onStop`.
            new ProfileRepository((Context) this).fetchProfile();
            AppUiUtils.showPleaseWait(this);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    /**
     * Later blocks can clear the list and rebuild it, so the order matters. With no package
     * matched and no flags needed, the result is BMI, BMR, Calorie Intake, Ideal Weight, Body Fat,
     * Lean Body Mass, Macros Calculator, RMR and TDEE: 9 items.
     */
    public final void buildToolList() {

        toolNames = new ArrayList();

        toolNames.add("Body Mass Index (BMI)");
        // Only this check reads the package name from the context; all later checks read
        // `AppApplication.packageName`.
        if (getApplicationContext().getPackageName().equalsIgnoreCase("com.ydl.fitspunk")) {
            if (AppApplication.isOnlineSubscribed) {
                toolNames.add("Basal Metabolic Rate (BMR)");
                toolNames.add("Calorie Intake");
            }
        } else {
            toolNames.add("Basal Metabolic Rate (BMR)");
            toolNames.add("Calorie Intake");
        }

        // The empty branch means these two packages skip Ideal Weight.
        if(AppApplication.packageName.equalsIgnoreCase("com.ydl.icurediet") || AppApplication.packageName.equalsIgnoreCase("com.ydl.habfit") ){

        }else {
            toolNames.add("Ideal Weight");
        }

        // This package gets Body Fat and Lean Body Mass only while `isNotExpired`; the next check
        // excludes the same package, so the items are not added twice.
        if(AppApplication.packageName.equalsIgnoreCase("com.ydl.fitv") && AppApplication.isNotExpired){
            toolNames.add("Body Fat");
            toolNames.add("Lean Body Mass");
        }

        if(!AppApplication.packageName.equalsIgnoreCase("com.ydl.fitv")){
            toolNames.add("Body Fat");
            toolNames.add("Lean Body Mass");
            toolNames.add("Macros Calculator");
        }


        // RMR and TDEE are added after this block, so this package ends with 5 items: Body Fat,
        // Lean Body Mass, Macros Calculator, RMR and TDEE.
        if(AppApplication.packageName.equalsIgnoreCase("com.ydl.bodytonehealthclub")){
            toolNames.clear();
            toolNames.add("Body Fat");
            toolNames.add("Lean Body Mass");
            toolNames.add("Macros Calculator");
        }

        // The empty branch means these three packages skip RMR; TDEE is added for every package at
        // this point.
        if(AppApplication.packageName.equalsIgnoreCase("com.ydl.urjanurtifit") ||
        AppApplication.packageName.equalsIgnoreCase("com.ydl.habfit") ||
        AppApplication.packageName.equalsIgnoreCase("com.ydl.sampleclinic")){

        }else toolNames.add("Resting Metabolic Rate (RMR)");
        toolNames.add("TDEE");


        // These overrides come after TDEE, so their lists hold no TDEE.
        if(AppApplication.packageName.equalsIgnoreCase("com.ydl.activehealth")){
            toolNames.clear();
            toolNames.add("Body Mass Index (BMI)");
            toolNames.add("Ideal Weight");
        }

        if(AppApplication.packageName.equalsIgnoreCase("com.ydl.halahealthyactivelifestyleacademy")){
            toolNames.clear();
            toolNames.add("Body Mass Index (BMI)");
            toolNames.add("Resting Metabolic Rate (RMR)");
            toolNames.add("Ideal Weight");
        }

        // The adapter copies the profile strings as they are now; a later build creates a new
        // adapter.
        toolsAdapter = new FitnessToolsAdapter(toolNames, this, ageYears, gender, weightKg, heightFt,waistValue);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(toolsAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        toolsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only while started; an event sent while stopped is missed, so onRestart asks
        // again while the list is not built.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // This refetch shows no wait dialog.
        if (toolsAdapter == null) {
            new ProfileRepository((Context) this).fetchProfile();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onSuccessEvent(CustomerProfileDO customerProfileDO) {
        AppUiUtils.dismissProgressDialog(this);
        customerProfile = customerProfileDO;

        try {
            if (customerProfileDO.getCustomerGender()!=null && !customerProfile.getCustomerGender().equalsIgnoreCase("")) {
                gender = customerProfile.getCustomerGender();
            }

            if (customerProfile.getCustomerAge()!=null && !customerProfile.getCustomerAge().equalsIgnoreCase("")) {
                ageYears = customerProfile.getCustomerAge();
            }
            if (customerProfile.getCustomerWeightKg()!=null && !customerProfile.getCustomerWeightKg().trim().equalsIgnoreCase("")) {
                if (customerProfile.getCustomerWeightKg().trim().contains("kg")) {
                    weightKg = customerProfile.getCustomerWeightKg().replace("kg", "").trim();
                } else {
                    weightKg = customerProfile.getCustomerWeightKg();
                }
            }
            if (customerProfile.getCustomerHeight()!=null && !customerProfile.getCustomerHeight().trim().equalsIgnoreCase("")) {
                if (customerProfile.getCustomerHeight().trim().contains("ft")) {
                    heightFt = customerProfile.getCustomerHeight().replace("ft", "").trim();
                } else {
                    heightFt = customerProfile.getCustomerHeight();
                }
            }

            if (customerProfile.getCustomerWaist()!=null && !customerProfile.getCustomerWaist().equalsIgnoreCase("")) {
                waistValue = customerProfile.getCustomerWaist();
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
        buildToolList();
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUiUtils.dismissProgressDialog(this);
        gender = "";
        heightFt = "";
        weightKg = "";
        ageYears = "";
        waistValue = "";
        buildToolList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the wait dialog even if no result event arrived before the activity was
        // destroyed.
        AppUiUtils.dismissProgressDialog(this);
    }


}
