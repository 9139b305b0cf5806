/*
 * Builds a community post from a caption plus an optional photo or video. The media button asks
 * for permissions until hasMedia is set, and after that it opens a chooser driven by
 * MediaPickerDialogListener. Picked media comes back through onActivityResult under the four
 * request codes. Photo and text posts are uploaded here through CommunityService, whose outcome
 * arrives as EventBus events, received only between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.PermissionListener;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * New community post: a caption and a photo (sent here) or a video (trimmed, then handed back to
 * the feed as trimmedVideoPath, which uploads it). Media needs the storage and camera
 * permissions first (PermissionListener 2 sets hasMedia).
 */
public class AddCommunityPostActivity extends AppCompatActivity {
    /**
     * Request codes matched in onActivityResult; the activities returning results must be started
     * with these same values.
     */
    public final int videoCaptureRequest = 101, videoPickRequest = 102, trimRequest = 103, imagePickRequest = 200;
    /**
     * isVideo picks the branch taken by submitPost, and hasMedia decides whether the media button
     * opens the chooser or asks for permissions again.
     */
    public boolean isVideo, hasMedia;
    /**
     * An empty imagePath means no photo has been chosen; videoPath stays null until a video
     * arrives.
     */
    public String videoPath, imagePath = "", extension = "";
    public ImageView postImage, playImage;
    public EditText captionInput;
    public LinearLayout mainContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_community_post);
        mainContainer = findViewById(R.id.mainContainer);
        postImage = findViewById(R.id.postImg);
        playImage = findViewById(R.id.playImg);
        captionInput = findViewById(R.id.etCaption);
        ImageView backButton = findViewById(R.id.backBtn);
        Button mediaButton = findViewById(R.id.btnAddMedia);
        Button postButton = findViewById(R.id.btnPost);
        AppUiUtils.hideViews(playImage);
        backButton.setOnClickListener(view -> finish());
        mediaButton.setOnClickListener(view -> {
            // Until hasMedia is set, each tap re-runs the permission check instead of opening the
            // chooser.
            if (hasMedia) {
                AppUiUtils.showChoiceDialog(this, "Select an option", "Add Post", "Add Media", "Trim Video",
                        new MediaPickerDialogListener(this, 2), true, true);
            } else {
                requestMediaPermission();
            }
        });
        postButton.setOnClickListener(view -> submitPost());
    }

    public final void requestMediaPermission() {
        com.gun0912.tedpermission.b builder = com.gun0912.tedpermission.c.h1(this);
        builder.a = new PermissionListener(this, 2);
        builder.c = "Permission denied";
        builder.d = "If you reject this permission, you will be unable to add photos or videos\n\nPlease turn on permissions in Settings";
        builder.e = "Go To Settings";
        // Android 13 and later split media reading into separate image and video permissions, so
        // the requested set depends on the SDK level; the camera is asked for in both cases.
        builder.b = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        builder.check();
    }

    public final void submitPost() {
        String caption = captionInput.getText().toString().trim();
        // The video branch wins whenever isVideo is set and videoPath is non-null, even if a photo
        // was chosen earlier. The post and category ids go back empty.
        if (isVideo && videoPath != null) {
            Intent data = new Intent();
            data.putExtra("trimmedVideoPath", videoPath);
            data.putExtra("extension", ".jpg");
            data.putExtra("caption", caption);
            data.putExtra("postId", "");
            data.putExtra("categoryId", "");
            setResult(RESULT_OK, data);
            finish();
        } else if (!imagePath.equals("") || !caption.equals("")) {
            AppUiUtils.showPleaseWait(this);
            // The wait dialog shown above stays up until onPostAdded or a matching onErrorEvent
            // dismisses it.
            new CommunityService(this);
            CommunityService.addPost(imagePath, extension, caption, "", "", AppUiUtils.getCurrentTimeMillisString());
        } else {
            captionInput.setError("Write something or add a photo or video");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored, which leaves earlier media in
        // place.
        if (resultCode != RESULT_OK || data == null) return;
        try {
            if (requestCode == videoCaptureRequest || requestCode == videoPickRequest) {
                // The fixed cache name means each new video overwrites the previous copy.
                videoPath = copyToCache(data.getData(), "post_video.mp4");
                isVideo = true;
                // Runs the chooser's negative-button handling directly, with no dialog, right
                // after videoPath is set.
                new MediaPickerDialogListener(this, 2).onClick(null, DialogInterface.BUTTON_NEGATIVE);
            } else if (requestCode == trimRequest) {
                // The trimmer returns its output path under INTENT_VIDEO_FILE, and Glide loads
                // that file as the preview.
                videoPath = data.getStringExtra("INTENT_VIDEO_FILE");
                isVideo = true;
                Glide.with(this).load(Uri.fromFile(new File(videoPath))).into(postImage);
            } else if (requestCode == imagePickRequest) {
                Uri imageUri = com.google.firestore.v1.u.I(this, data);
                // The bitmap is scaled to exactly 750 by 500 pixels whatever its aspect ratio,
                // with filtering on.
                Bitmap bitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri),
                        750, 500, true);
                // Choosing a photo clears video mode, so an earlier video is no longer what
                // submitPost sends.
                isVideo = false;
                AppUiUtils.hideViews(playImage);
                Glide.with(this).asBitmap().load(imageUri).into(new BitmapImageTarget(this, postImage, bitmap, 1));
            }
        } catch (Exception e) {
            AppUiUtils.showErrorToast(this, e.getLocalizedMessage());
        }
    }

    /**
     * Copies the content at uri into the cache dir under name, in 8 KB chunks, and returns its
     * path. Both streams are closed by try-with-resources, even on failure.
     */
    public final String copyToCache(Uri uri, String name) throws Exception {
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) out.write(buffer, 0, read);
        }
        return file.getPath();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Post results arriving while the activity is stopped are not delivered to this screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPostAdded(CommunityPostListDO.AllPost post) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showAlertDialog(this, "Your post has been added.", "Success!", "View Timeline", "",
                new ReturnToTimelineClickListener(this));
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Errors travel on a shared bus, so only those tagged with this activity's class name are
        // handled.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showAlertDialog(this, errorResponse.getMessage(), "Post not added", "OK", "",
                    new MediaPickerDialogListener(this, 1));
        }
    }
}
