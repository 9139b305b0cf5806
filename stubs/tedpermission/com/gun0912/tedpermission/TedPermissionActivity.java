package com.gun0912.tedpermission;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for TedPermission's screen: asks for the permissions; when denied, offers the app's settings (request code c.i), then reports to the listener. */
public class TedPermissionActivity extends AppCompatActivity {
    public static final String EXTRA_REQUEST = "tedpermission.request";
    private b request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (b.PENDING) {
            request = b.PENDING.get(getIntent().getIntExtra(EXTRA_REQUEST, 0));
        }
        if (request == null) {
            finish();
            return;
        }
        requestPermissions(request.b, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (request.granted()) {
            finishWith(true);
            return;
        }
        // The close button always reads "Close" here, while TedPermission lets the request set
        // that text.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setMessage(request.d != null ? request.d : request.c)
                .setCancelable(false)
                .setNegativeButton("Close", (d, which) -> finishWith(false));
        if (request.e != null) {
            dialog.setPositiveButton(request.e, (d, which) -> startActivityForResult(
                    new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())), c.i));
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == c.i) {
            finishWith(request.granted());
        }
    }

    private void finishWith(boolean granted) {
        synchronized (b.PENDING) {
            b.PENDING.values().remove(request);
        }
        if (request.a != null) {
            if (granted) {
                request.a.onPermissionGranted();
            } else {
                request.a.onPermissionDenied();
            }
        }
        finish();
    }
}
