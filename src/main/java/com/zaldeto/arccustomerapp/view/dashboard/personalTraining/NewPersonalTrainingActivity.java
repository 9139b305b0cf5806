/*
 * Activity that shows a PersonalTrainingFragment inside the frame container of its layout. On
 * first creation it adds the fragment through the support FragmentManager; on recreation it relies
 * on the manager restoring it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ydl.world88.R;

public class NewPersonalTrainingActivity extends AppCompatActivity implements PersonalTrainingListener {
    public FrameLayout fragmentContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_personal_training);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            androidx.fragment.app.FragmentTransaction activityTransaction = fragmentManager.beginTransaction();
            PersonalTrainingFragment personalTrainingFragment = new PersonalTrainingFragment();
            // The tag "1" lets the fragment be found again later through findFragmentByTag.
            activityTransaction.add(R.id.fragmentContainer, personalTrainingFragment, "1");
            // Commits the transaction; this runs only on a fresh start, since a recreated activity
            // already has the fragment restored by the manager.
            activityTransaction.commit();
        }
    }


}
