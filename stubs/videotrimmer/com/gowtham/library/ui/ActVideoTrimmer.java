package com.gowtham.library.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the video trimmer's screen; B2 and A2 answer its dialogs' buttons. */
public class ActVideoTrimmer extends AppCompatActivity {
    /** The trimmer's own dialog: the dialog closes and the trimmer screen with it. */
    public static void B2(ActVideoTrimmer trimmer, DialogInterface dialog, int which) {
        dialog.dismiss();
        trimmer.finish();
    }

    /** A dialog over the trimmer: only the dialog closes. */
    public static void A2(AlertDialog alert, DialogInterface dialog, int which) {
        alert.dismiss();
    }
}
