/*
 * Shows the image at the intent's url in a pinch-zoomable view. For body-fat images in apps set up
 * for them, it hides that view and shows a bundled image in a plain view instead.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.ortiz.touchview.TouchImageView;
import com.ydl.world88.R;

public class ZoomImageActivity extends AppCompatActivity {

    public TouchImageView zoomImageView;
    public ImageView plainImageView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings when the app-wide
        // setting asks for it.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_zoom_image);
        RelativeLayout container = findViewById(R.id.container);
        zoomImageView = findViewById(R.id.imageContainer);
        plainImageView = findViewById(R.id.plainImageV);
        // The back button is handled by ClickActionListener with action code 23.
        findViewById(R.id.backBtn).setOnClickListener(new ClickActionListener(this, 23));
        String url = getIntent().getStringExtra("url");
        boolean confidential = getIntent().getBooleanExtra("bodyFat",false);
        // The remote image is requested even when the branch below then hides its view.
        AppUiUtils.loadImageWithSpinner(this, zoomImageView, url);
        // Both conditions must hold: the app qualifies, through the global flag or one specific
        // package name, and the intent's bodyFat extra is true, which defaults to false when
        // absent.
        if ((AppApplication.isBodyFatImageApp || AppApplication.packageName.equalsIgnoreCase("com.example.tenanttwo")) && confidential) {
            AppUiUtils.hideViews(zoomImageView);
            AppUiUtils.setViewsVisible(plainImageView);
            plainImageView.setImageResource(R.drawable.bodyfat_img);
        }
    }
}
