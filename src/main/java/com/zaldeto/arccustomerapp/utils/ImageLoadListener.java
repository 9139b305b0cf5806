/*
 * Glide target that shows loaded bitmaps as circles and, on the profile screen, also uploads a
 * newly picked picture. The constructor fixes type, and data, extra and host change meaning with
 * it. For type 0 they are a progress drawable, a Context and the image view to fill. For type 1
 * they are a file path, the picked Uri and the UserProfileActivity. Glide calls onResourceReady,
 * and the base implementation of that method calls setResource, so type 0 is handled in
 * setResource and type 1 in onResourceReady.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.UserProfileActivity;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ImageLoadListener extends BitmapImageViewTarget {

    /**
     * 0 for a spinner-backed circular image, 1 for a newly picked profile picture.
     */
    public final int type;
    public final Object data;
    public final Object extra;
    public final KeyEvent.Callback host;

    @Override
    public final void onResourceReady(Bitmap resource, Transition transition) {
        switch (this.type) {
            case 1: {
                Bitmap bitmap = (Bitmap) resource;
                // The base class first puts the plain bitmap on the target view; the circular copy
                // then replaces it on the activity's user image view.
                super.onResourceReady(bitmap, transition);
                try {
                    Resources res = ((UserProfileActivity) this.host).getResources();
                    RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(res, bitmap);
                    dr.setCircular(true);
                    ((UserProfileActivity) this.host).userImageView.setImageDrawable(dr);
                    // The upload is built from the file at the data path, not from the bitmap
                    // Glide delivered; decodeFile returns null for an unreadable file, and the
                    // exception that follows is caught below.
                    Bitmap bitmap1 = BitmapFactory.decodeFile(((String) this.data));

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // JPEG at quality 50 shrinks the upload; the same compressed bytes go to the
                    // size check, and Base64.DEFAULT wraps the encoded text into lines.
                    bitmap1.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    byte[] byteArray = stream.toByteArray();
                    final String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    String filename = ((UserProfileActivity) this.host).getPath(((Uri) this.extra));
                    File file = new File(filename);
                    // When the size check passes, the wait indicator is shown and a new repository
                    // sends the encoded image.
                    if (UserProfileActivity.isFileSizeAllowed(((UserProfileActivity) this.host), byteArray)) {
                        AppUiUtils.showPleaseWait(((UserProfileActivity) this.host));
                        ProfileRepository repository = new ProfileRepository(((UserProfileActivity) this.host));
                        AppLogger.info("Profile pic url: " + ((String) this.data));
                        repository.uploadProfilePic(encodedImage);
                    } else {
                        ((UserProfileActivity) this.host).profilePicUrl = AppPreferences.getInstance().getString("USER_DP_URL", "");
                        // When the size check fails, the previous picture is restored from the
                        // stored USER_DP_URL; an empty value or one fixed address falls back to
                        // the default user icon.
                        if (!((UserProfileActivity) this.host).profilePicUrl.equals("") && !((UserProfileActivity) this.host).profilePicUrl.equals("https://www.fitstudio.example/static/")) {
                            AppUiUtils.loadCrossFadeImage((UserProfileActivity) this.host, ((UserProfileActivity) this.host).userImageView, ((UserProfileActivity) this.host).profilePicUrl);
                        } else {
                            AppUiUtils.loadResourceImage(((UserProfileActivity) this.host), ((UserProfileActivity) this.host).userImageView, R.drawable.ic_user);
                        }
                        AppUiUtils.showConfirmDialogCancelable(((UserProfileActivity) this.host), "Image size should not exceed more than 5 MB.", "Alert", "Ok", "", new DialogActionListener(this, 17), false, false);
                    }
                } catch (Exception e) {
                    // Any failure in this chain is only logged at debug level, so the screen keeps
                    // the circular preview and nothing is uploaded.
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            }
            default: {
                super.onResourceReady(resource, transition);
                break;
            }
        }
    }

    @Override
    public final void setResource(Bitmap resource) {
        switch (this.type) {
            // Type 0 stops the spinner and puts a circular copy on the host view, which may differ
            // from the view given to the base class.
            case 0: {
                ((CircularProgressDrawable) this.data).stop();
                Resources res = ((Context) this.extra).getResources();
                RoundedBitmapDrawable dr;
                dr = RoundedBitmapDrawableFactory.create(res, resource);
                dr.setCircular(true);
                ((ImageView) this.host).setImageDrawable(dr);
                break;
            }
            default: {
                super.setResource(resource);
                break;
            }
        }
    }

    /**
     * Type 0: view is the Glide target, and imageView is the view that actually receives the
     * circular drawable.
     */
    public ImageLoadListener(ImageView view, CircularProgressDrawable refreshLayout, Context context, ImageView imageView) {
        super(view);
        this.type = 0;
        this.data = refreshLayout;
        this.extra = context;
        this.host = imageView;
    }


    /**
     * Type 1: data is the picked file's path, and uri is what the activity resolves to a path.
     */
    public ImageLoadListener(UserProfileActivity image, ImageView imageView, String data, Uri uri) {
        super(imageView);
        this.type = 1;
        this.data = data;
        this.extra = uri;
        this.host = image;
    }

}
