/*
 * Hosts a web page in a fragment below a title bar. onCreate reads the url, body, content type and
 * calculator flag from the launching intent and passes them unchanged to an ArcWebViewFragment as
 * its arguments. It adds the fragment to the container only on a fresh start. The back button and
 * the download button share WebViewClickListener and are told apart by action codes 0 and 1.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.ydl.world88.R;

public class ArcWebViewActivity extends AppCompatActivity implements WebFragmentHost {

    public String url;
    public String screenTitle = "";
    public FrameLayout fragmentContainer;
    public TextView titleView;
    public String contentType;
    public String body;
    public FragmentManager fragmentManager;
    public String calculatorFlag;
    public static final int NO_FLAG = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window when the app-wide
        // setting asks for it.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_arc_web_view);
        try {
            fragmentContainer = findViewById(R.id.fragmentContainer);
            titleView = findViewById(R.id.navBarTitle);
            findViewById(R.id.backBtn).setOnClickListener(new WebViewClickListener(this, 0));
            screenTitle = getIntent().getStringExtra("screenTitle");
            url = getIntent().getStringExtra("url");
            body = getIntent().getStringExtra("body");
            contentType = getIntent().getStringExtra("contentType");
            calculatorFlag = getIntent().getStringExtra("isCalculator");
            // The title and the download button are set only for a non-empty title; the download
            // button is shown only on the QR code screen.
            if (screenTitle != null && !screenTitle.equalsIgnoreCase("")) {
                titleView.setText(screenTitle);
                if (screenTitle.equalsIgnoreCase("Scan QR Code"))
                    findViewById(R.id.downloadBtn).setVisibility(View.VISIBLE);
                else
                    findViewById(R.id.downloadBtn).setVisibility(View.GONE);
            }
            findViewById(R.id.downloadBtn).setOnClickListener(new WebViewClickListener(this, 1));

            fragmentManager = getSupportFragmentManager();
            // A new fragment is built even when the activity is recreated, but it is only added
            // when savedInstanceState is null.
            ArcWebViewFragment infoFragment = new ArcWebViewFragment();

            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("body", body);
            bundle.putString("contentType", contentType);
            bundle.putString("isCalculator", calculatorFlag);

            infoFragment.setArguments(bundle);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // On recreation the fragment manager restores the fragment added earlier under tag
            // "111", so adding it again would stack a second copy; the transaction is committed in
            // both cases.
            if (savedInstanceState == null)
                transaction.add(R.id.fragmentContainer, infoFragment, "111");
            transaction.commit();

        } catch (Exception e) {
            // Logs the message together with the position of the top stack frame; setup stops at
            // the step that failed.
            AppLogger.debug("WEB-VIEW ERROR : " + e.getLocalizedMessage() + e.getStackTrace()[0].getLineNumber());
        }

    }


}
