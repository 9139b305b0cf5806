/*
 * Shows a memberships screen whose body is a MembershipsFragment placed in the fragment container.
 * The intent's categoryId, trainerId, batchId and isFromSignUp extras are copied into fields and
 * handed on unchanged as the fragment's arguments. The back button finishes the activity. The info
 * image is wired to an ActionClickListener only for one particular application package name and is
 * hidden otherwise. Any exception during setup is logged at debug level and swallowed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.ydl.world88.R;

public class FCMembershipsActivity extends AppCompatActivity implements View.OnClickListener,SubscriptionMarker
{
    public FrameLayout fragmentContainer;
    public FragmentManager fragmentManager;
    public ImageButton backButton;
    public ImageView infoImage;
    /**
     * Each of these is null when the intent has no matching extra, and it is passed to the
     * fragment as null.
     */
    public String categoryId, trainerId, batchId;
    public boolean isFromSignUp=false;

    @Override
    public void onClick(View v)
    {
        // Only the back button registers this listener, so other ids fall through and do nothing.
        switch (v.getId())
        {
            case R.id.backBtn:
                this.finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gym_memberships);
        // If a lookup or cast fails, the steps after it are skipped, but the activity stays open
        // with whatever was set up before the failure.
        try {
            RelativeLayout navBarLayout = findViewById(R.id.navBarLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            infoImage = (ImageView) findViewById(R.id.infoImg);
            RelativeLayout mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            fragmentContainer = findViewById(R.id.fragmentContainer);
            backButton.setOnClickListener(this);
            categoryId = getIntent().getStringExtra("categoryId");
            trainerId = getIntent().getStringExtra("trainerId");
            batchId = getIntent().getStringExtra("batchId");
            isFromSignUp = getIntent().getBooleanExtra("isFromSignUp", false);
            fragmentManager = getSupportFragmentManager();
            Fragment fragment = new MembershipsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", categoryId);
            bundle.putString("trainerId", trainerId);
            bundle.putString("batchId", batchId);
            bundle.putBoolean("isFromSignUp", isFromSignUp);
            fragment.setArguments(bundle);
            // This local variable shadows the field but refers to the same manager.
            FragmentManager fragmentManager = this.fragmentManager;
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // On recreation the fragment manager restores the fragment it already holds, so adding
            // again would stack a second copy. In that case the new fragment is discarded and an
            // empty transaction is committed.
            if (savedInstanceState == null)
                fragmentTransaction.add(R.id.fragmentContainer, fragment, "111");
            fragmentTransaction.commit();
            // The package name is compared without regard to case.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.leadfitness")) {
                infoImage.setOnClickListener(new ActionClickListener(this, 26));
            } else {
                AppUiUtils.hideViews(infoImage);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
