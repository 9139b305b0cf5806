/*
 * Shows timings handed over as a JSON list in the "data" intent extra, parsed with Gson and shown
 * through MultiViewAdapter; nothing is fetched from the network here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.google.gson.Gson;
import com.ydl.world88.R;

import java.util.List;

public class FCTimingsActivity extends AppCompatActivity {

    public TextView navBarTitle;
    public RecyclerView timingsList;
    public List timings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_fctimings);
        timingsList = findViewById(R.id.list);
        LinearLayout normalNavBarLayout = findViewById(R.id.navBarLayout);
        navBarTitle = findViewById(R.id.navBarTitle);
        ImageButton backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new ClickActionListener(this, 14));
        AppUiUtils.applyBoldTypeface(this, navBarTitle);
        Gson gson = new Gson();
        // A missing extra leaves the list unset and the recycler without an adapter, and only logs
        // "failed".
        String data = getIntent().getStringExtra("data");
        if (data != null) {
            // Gson returns null for a JSON "null" or blank string, so the list is counted only
            // after the null check.
            timings = gson.fromJson(data, new FCTimingTypeToken().getType());
            if (timings != null) {
                Log.d("Location Count", Integer.toString(timings.size()));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                timingsList.setLayoutManager(linearLayoutManager);
                // The activity is passed twice, once as the context and once as the adapter's
                // third argument.
                timingsList.setAdapter(new MultiViewAdapter(this, timings, this));
            }
        } else {
            Log.d("Location Count", "failed");
        }
    }
}
