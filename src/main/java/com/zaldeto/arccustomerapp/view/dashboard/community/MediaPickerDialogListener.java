/*
 * Drives the dialog chain for attaching media to a community post, with mode picking each step's
 * behaviour. Mode 2 either opens a further chooser in mode 3 or sends the chosen video to
 * VideoTrimmerActivity; mode 3's positive button leads on to a gallery-or-camera chooser in mode
 * 4, which starts the system picker or the camera. Results return to AddCommunityPostActivity
 * through the request codes it owns, and modes 0 and 1 simply finish it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.io.File;

public final class MediaPickerDialogListener implements DialogInterface.OnClickListener {

    public final AddCommunityPostActivity activity;
    public final int mode; //0, 1 = close screen; 2 = add post or trim chosen video; 3 = video or photo; other = video from gallery or camera

    public MediaPickerDialogListener(AddCommunityPostActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                if (which == DialogInterface.BUTTON_POSITIVE){
                    // Each step builds a new listener for the next dialog rather than reusing this
                    // one, since mode is fixed per instance.
                    AppUiUtils.showChoiceDialog(activity, "Select an option", "Add Post", "Video", "Photo",
                            new MediaPickerDialogListener(activity, 3), true, true);
                } else {
                    // Nothing happens when no video has been chosen yet.
                    if (activity.videoPath != null)
                    {
                        AppUiUtils.setViewsVisible(activity.playImage);

                        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(activity.videoPath)).toString());
                        Log.d("Resultnhh",  "onActivityResult: " + extension);
                        // Only files whose extension is mp4, in any case, go to the trimmer; any
                        // other extension is named in a toast.
                        if (extension.equalsIgnoreCase("MP4"))
                        {
                            File file = new File(activity.videoPath);
                            if (file.exists()) {
                                Intent intent  = new Intent(activity,VideoTrimmerActivity.class).putExtra("EXTRA_PATH",activity.videoPath);
                                // The trimmed result returns to the activity under trimRequest;
                                // overridePendingTransition(0, 0) on the next line suppresses the
                                // screen transition animation.
                                activity.startActivityForResult(intent,activity.trimRequest);
                                activity.overridePendingTransition(0, 0);
                            }
                            else
                                Toast.makeText(activity,"Please select proper video",Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(activity, activity.getString(R.string.file_format) + " ," + extension, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case 3:
                if (which == DialogInterface.BUTTON_POSITIVE){
                    AppUiUtils.showChoiceDialog(activity, "Select an option", "Add Post", "Gallery", "Camera",
                            new MediaPickerDialogListener(activity, 4), true, true);
                } else {
                    com.google.firestore.v1.u.l0(activity);
                }
                break;
            default:
                if (which == DialogInterface.BUTTON_POSITIVE){
                    //Select from gallery
                    try {
                        // Opens the system picker over external video media; the result returns
                        // under activity.videoCaptureRequest.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        activity.startActivityForResult(intent, activity.videoCaptureRequest);
                    } catch (Exception localException2) {
                        localException2.printStackTrace();
                        AppLogger.debug("Error msg -----1 " + localException2.getLocalizedMessage());
                    }

                } else {
                    //Captures from camera
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // resolveActivity returns null when no camera app can handle the intent,
                        // so capture is skipped instead of failing; the recording returns under
                        // activity.videoPickRequest.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivityForResult(intent, activity.videoPickRequest);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
