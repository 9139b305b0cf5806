/*
 * Click handler for ArcWebViewActivity buttons, chosen by the action code given at construction.
 * Code 0 closes the screen, first starting the home page in a fresh task when the launching intent
 * asked for it; any other code downloads the activity's url as a JPEG through the system
 * DownloadManager.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

import java.io.File;

public final class WebViewClickListener implements View.OnClickListener {

    public final int action;
    public final ArcWebViewActivity activity;

    public WebViewClickListener(ArcWebViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // With goToHome set, NEW_TASK plus CLEAR_TASK clears the existing task so the home
                // page starts as its only screen before this one finishes.
                if (activity.getIntent().getBooleanExtra("goToHome", false)) {
                    Intent homeIntent = new Intent(activity, AppHomePageActitvity.class);
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(homeIntent);
                }
                activity.finish();
                return;
            }
            default: {
                try {
                    String fileUrl = activity.url;
                    String TYPE_IMAGE = "image/jpeg";
                    // mkdir creates only the last path segment, so this step needs the public
                    // Pictures directory to exist already.
                    File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/QRCODE/");

                    if (!direct.exists()) {
                        direct.mkdir();
                    }

                    DownloadManager mgr = (DownloadManager) activity.getApplicationContext()
                            .getSystemService(Context.DOWNLOAD_SERVICE);


                    // DownloadManager.Request accepts only http and https URIs, so any other
                    // scheme, or a null url, throws and lands in the catch below.
                    Uri downloadUri = Uri.parse(fileUrl);
                    DownloadManager.Request request = new DownloadManager.Request(
                            downloadUri);

                    // The file goes to Pictures/QRCODE/QRCODE.jpg over Wi-Fi or mobile data but
                    // not while roaming, and the system shows a notification when it completes.
                    request.setAllowedNetworkTypes(
                            DownloadManager.Request.NETWORK_WIFI
                                    | DownloadManager.Request.NETWORK_MOBILE)
                            .setAllowedOverRoaming(false)
                            .setTitle("QRCODE" + ".jpg")
                            .setMimeType(TYPE_IMAGE)
                            .setNotificationVisibility(
                                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_PICTURES,
                                    File.separator + "QRCODE" + File.separator
                                            + "QRCODE" + ".jpg");

                    mgr.enqueue(request);
                    // This toast appears as soon as the request is queued; the download itself
                    // finishes later in the system service.
                    AppUiUtils.showShortInfoToast(activity.getApplicationContext(), "Image Downloaded Successfully.");
                } catch(Exception ex) {
                    Toast.makeText(activity.getApplicationContext(), "FAILED TO DOWNLOAD QR CODE", Toast.LENGTH_SHORT).show();
                    AppLogger.info(ex.getLocalizedMessage());
                }
            }
        }
    }
}
