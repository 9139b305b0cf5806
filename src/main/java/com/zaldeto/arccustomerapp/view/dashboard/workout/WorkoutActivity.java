/*
 * Hosts the workout screen. It reads the category, challenge and task IDs from the launching
 * intent and hands all three in a Bundle to a BodyPartWiseWorkoutFragment placed in
 * fragmentContainer.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.ydl.world88.R;

public class WorkoutActivity extends AppCompatActivity implements WorkoutCallback {

    /**
     * These defaults stay when an extra is missing. challengeId and taskId also stay empty when
     * their extra is present but empty, whereas categoryId takes any non-null value.
     */
    public String categoryId = "", challengeId = "", taskId = "";
    public FrameLayout fragmentContainer;
    public ImageView analysisImage;
    public FragmentManager fragmentManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screenshots and screen recording are blocked while the shared restrictScreenshot flag is
        // set.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_workout);

        RelativeLayout mainContainer = findViewById(R.id.mainContainer);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        analysisImage = findViewById(R.id.analysisImg);
        ImageButton backButton = findViewById(R.id.backBtn);
        // Each WorkoutActivityClickListener gets this activity and an index: 0 for the back button
        // and 1 for the analysis image.
        backButton.setOnClickListener(new WorkoutActivityClickListener(this, 0));
        analysisImage.setOnClickListener(new WorkoutActivityClickListener(this, 1));
        if (getIntent().getStringExtra("categoryId") != null)
            categoryId = getIntent().getStringExtra("categoryId");
        if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase(""))
            challengeId = getIntent().getStringExtra("challengeId");
        if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase(""))
            taskId = getIntent().getStringExtra("taskId");
        fragmentManager = getSupportFragmentManager();
        // The fragment and its arguments are built on every creation, though only the first
        // creation adds them.
        Fragment f = new BodyPartWiseWorkoutFragment();
        Bundle data = new Bundle();
        data.putString("categoryId", categoryId);
        data.putString("challengeId", challengeId);
        data.putString("taskId", taskId);
        f.setArguments(data);
        FragmentManager fm = fragmentManager;
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        // Adds the fragment to the container (op 1) on first creation and commits
        if (savedInstanceState == null)
            transaction.add(R.id.fragmentContainer, f, "111");
        // On recreation the transaction is empty, and the fragment manager restores the fragment
        // tagged "111" by itself; adding it again would stack a second copy in the container.
        transaction.commit();
    }
}
