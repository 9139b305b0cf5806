/*
 * Hosts the personal training screen: a window with a back button and a container into which
 * PersonalTrainingFragment is placed. Screenshots are blocked when
 * AppApplication.restrictScreenshot is set. Back-button taps go to an ActionClickListener built
 * with this activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.ydl.world88.R;

public class PersonalTrainingActivity extends AppCompatActivity implements PersonalTrainingListener {

    public FrameLayout fragmentContainer;

    public FragmentManager fragmentManager;

    /**
     * Empty override, so pointer capture changes are ignored.
     */
    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot) {
            // Prevent screenshots and screen recording
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_personal_training);

        LinearLayout mainContainer = findViewById(R.id.mainContainer);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        ImageButton backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new ActionClickListener(PersonalTrainingActivity.this,12));

        fragmentManager = getSupportFragmentManager();
        // The fragment is added only on a fresh start; after recreation the FragmentManager
        // restores it, so adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
        PersonalTrainingFragment ptFragment = new PersonalTrainingFragment();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragmentContainer, ptFragment, "111");
        transaction.commit();
        }


    }
}
