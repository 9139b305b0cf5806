/*
 * Runs a home-feed list in one of two fixed modes chosen by the constructor: notification action
 * items or blog images. onCreateViewHolder inflates one layout per mode, and onBindViewHolder
 * fills it from the untyped items list, casting each entry to Notifications or BlogsDO, so the
 * list contents must match the mode. Each bound container gets its position as tag and an
 * ActionClickListener carrying mode 0 or 1 with a reference to this adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.KeyValueSink;
import com.ydl.world88.R;

import java.util.List;

public final class HomeFeedAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List items;
    /**
     * Stored by both constructors; the binding code here does not call it itself.
     */
    public KeyValueSink listener = null;
    // 0 shows notification items, 1 shows blog images
    public final int viewType;

    /**
     * Three-argument form: blog image mode (1).
     */
    public HomeFeedAdapter(FragmentActivity context, List items, KeyValueSink listener) {
        this.viewType = 1;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Four-argument form: notification mode (0).
     */
    public HomeFeedAdapter(FragmentActivity context, List items,
                           KeyValueSink listener, int viewType) {
        this.viewType = 0;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View view1 = LayoutInflater.from(context).inflate(R.layout.action_item_list_raw, parent, false);
                return new NotificationViewHolder(view1);
            default:
                View view2 = LayoutInflater.from(context).inflate(R.layout.custom_screen_grid_view, parent, false);
                return new ImageViewHolder2(view2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Notifications record;
        switch (viewType) {
            case 0:
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
                try {
                    record = (Notifications) items.get(position);
                    // Resource flags are read as strings. "0" swaps in a solid rounded background,
                    // and "1" for the white theme turns the text black; other values keep the
                    // layout defaults.
                    if(context.getResources().getString(R.string.IS_ACTION_ITEM_GRADIENT).equals("0")){
                        notificationViewHolder.itemContainer.setBackground(context.getDrawable(R.drawable.rounded_primary_background));
                    }
                    if (context.getResources().getString(R.string.IS_WHITE_THEME).equals("1")) {
                        notificationViewHolder.notificationText.setTextColor(context.getColor(R.color.black));
                    }

                    // A null or empty icon falls back to a fixed drawable resource instead of
                    // loading a remote image.
                    if (record.getIcon() != null && !record.getIcon().equalsIgnoreCase("")) {
                        AppUiUtils.loadImageWithSpinner(context, notificationViewHolder.notificationImage, record.getIcon());
                    } else {
                        notificationViewHolder.notificationImage.setImageResource(2131231766);
                    }

                    notificationViewHolder.notificationText.setText(record.getText());

                    // Only under that package name are the labels "Free workout" and "Free diet",
                    // in any letter case, replaced by longer wording. getText() must be non-null
                    // or the catch path below runs.
                    if (AppApplication.packageName.equalsIgnoreCase("com.zaldeto.arccustomerapp")) {
                        if (record.getText().equalsIgnoreCase("Free workout")) {
                            notificationViewHolder.notificationText.setText("Get A Free Workout Plan");
                        }
                        if (record.getText().equalsIgnoreCase("Free diet")) {
                            notificationViewHolder.notificationText.setText("Get A Free Diet Plan");
                        }
                    }
                    // If any earlier step throws, this tag and the click listener are not set for
                    // the row, and the exception is only logged at debug level.
                    notificationViewHolder.container.setTag(position);
                    notificationViewHolder.container.setOnClickListener(new ActionClickListener(this, 0));
                } catch (Exception exception) {
                    AppLogger.debug(exception.getLocalizedMessage());
                }
                break;
            default:
                ImageViewHolder2 imageViewHolder = (ImageViewHolder2) holder;
                try {
                    BlogsDO blog = (BlogsDO) items.get(position);
                    try {
                        // The image is hidden when both sources are null or both are empty. A
                        // mixed case such as gif null with image "" makes the second test call
                        // equals on null; the inner catch logs it and leaves visibility as it was.
                        if ((blog.getBlogGif() == null && blog.getBlogImage() == null) || (blog.getBlogGif().equals("") && blog.getBlogImage().equals(""))) {
                            AppUiUtils.hideViews(imageViewHolder.image);
                        } else {
                            AppUiUtils.setViewsVisible(imageViewHolder.image);
                        }
                    } catch (Exception exception) {
                        AppLogger.debug(exception.getLocalizedMessage());
                    }
                    // A non-empty gif takes precedence; gif "" with image "a.jpg" loads the static
                    // image with a spinner.
                    if (blog.getBlogGif() != null && !blog.getBlogGif().equals("")) {
                        AppUiUtils.loadGifImage(context, imageViewHolder.image, blog.getBlogGif());
                    } else {
                        AppUiUtils.loadImageWithSpinner(context, imageViewHolder.image, blog.getBlogImage());
                    }
                    imageViewHolder.container.setTag(position);
                    imageViewHolder.container.setOnClickListener(new ActionClickListener(this, 1));

                } catch (Exception exception) {
                    AppLogger.debug(exception.getLocalizedMessage());
                }
        }


    }


    @Override
    public int getItemCount() {
        // Both modes count every list entry.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }

    }
}
