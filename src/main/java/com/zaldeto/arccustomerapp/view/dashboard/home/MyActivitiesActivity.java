/*
 * Hosts a FitnessTabFragment in a full-screen container under a back button. onCreate reads
 * optional challengeId and taskId extras from the launching intent. On first creation it passes
 * them to a new fragment as arguments; on re-creation it leaves the restored fragment in place.
 * The window is marked secure when AppApplication.restrictScreenshot is set.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.FitnessTabFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutListener;
import com.ydl.world88.R;

public class MyActivitiesActivity extends AppCompatActivity implements WorkoutListener {
    public ImageButton backButton;
    public FrameLayout fragmentContainer;
    public FragmentManager fragmentManager;
    /**
     * Both ids stay "" unless the intent carries a non-empty extra, so the fragment arguments
     * below hold either "" or a real value, not null.
     */
    public String challengeId = "", taskId = "";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window content as secure, which keeps it out of screenshots and
        // off non-secure displays.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);

        // Inflate the layout
        setContentView(R.layout.activity_my_activities);

        // Initialize your views here
        LinearLayout mainContainer = findViewById(R.id.mainContainer);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        backButton = findViewById(R.id.backBtn);

        // A null or empty extra leaves the default in place; getStringExtra is simply read again
        // for the assignment.
        if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase(""))
            challengeId = getIntent().getStringExtra("challengeId");

        if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase(""))
            taskId = getIntent().getStringExtra("taskId");

        backButton.setOnClickListener(new ClickActionListener(this, 27));

        fragmentManager = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the existing fragment.
        if (savedInstanceState != null) return;
        // On first creation the fragment gets a new instance, and it is given the same two id
        // keys read from the intent.
        Fragment fitnessFragment = new FitnessTabFragment();
        Bundle dataBundle = new Bundle();
        dataBundle.putString("challengeId", challengeId);
        dataBundle.putString("taskId", taskId);
        fitnessFragment.setArguments(dataBundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is registered under tag "111", the name by which it can later be found in
        // fragmentManager.
        transaction.add(R.id.fragmentContainer, fitnessFragment, "111");
        transaction.commit();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }
}
