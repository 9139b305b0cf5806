/*
 * Feeds a RecyclerView from one list in one of two modes fixed by the constructor: mode 0 shows
 * BatchList entries as batch cards for the slot sheet, and mode 1 shows SubscriptionCategoryDO
 * entries as image cards. Every RecyclerView callback goes through a switch on mode to
 * createHolder, bindBatch or bindCategory, so the list's element type must match the mode;
 * otherwise the item cast inside the bind method fails and its catch only logs it. In mode 0 each
 * bound card and join label carries its position as a tag and gets a BatchItemClickListener, which
 * reads the tag back and treats host as the SelectSlotSheet to confirm and report the choice.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseCardViewHolder;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class BatchAdapter extends RecyclerView.Adapter {
    /**
     * Compared case-insensitively with "checkIn": that value hides the image and join label and
     * skips card resizing, while any other value, including the empty string set by the first
     * constructor, gives the full card.
     */
    public final String action;
    public final Context context;
    /**
     * Raw list holding BatchList elements in mode 0 and SubscriptionCategoryDO elements in mode 1.
     */
    public final List items;
    /**
     * 0 selects batch cards and any other value selects category cards; each constructor fixes it
     * once.
     */
    public final int mode;
    /**
     * In mode 0 it turns the days and service labels on; in mode 1, together with more than one
     * item, it turns card resizing on.
     */
    public final boolean showDays;
    /**
     * Typed Object and cast back by the click listeners: the SelectSlotSheet in mode 0, and the
     * ExoPlayerBuilder or null in mode 1.
     */
    public Object host;
    /**
     * Screen width in pixels, from which card widths are derived.
     */
    public final int width;

    /**
     * Fills one batch card from items[i], choosing visibility and text for each label from the
     * BatchList fields; any exception is logged and the remaining steps for that row are skipped,
     * including setting its click listeners.
     */
    private void bindBatch(RecyclerView.ViewHolder viewHolder, int i) {
        BatchViewHolder holder = (BatchViewHolder) viewHolder;
        try {
            BatchList batchData = (BatchList) items.get(i);
            if (!action.equalsIgnoreCase("checkIn")) {
                // Integer division truncates before scaling: width 1080 gives 1080/100 = 10, times
                // 15 = 150, so the card is 930 px wide.
                int cardWidth = width - ((width / 100) * 15);
                if (items.size() > 1) {
                    // Height -1 is MATCH_PARENT; only lists with more than one item get the
                    // narrowed width and the 16 px margins.
                    ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(cardWidth, -1);
                    params.setMargins(16, 16, 16, 16);
                    holder.cardContainer.setLayoutParams(params);
                }
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!action.equalsIgnoreCase("checkIn")) {
                // The image is shown only when its address is non-null, non-empty and not equal to
                // one fixed base address, which is handled the same as having no image.
                if (batchData.getBatchImage() != null && !batchData.getBatchImage().equalsIgnoreCase("") && !batchData.getBatchImage().equalsIgnoreCase("https://www.fitness-app.example/static/")) {
                    AppUiUtils.setViewsVisible(holder.batchImage);
                    AppUiUtils.loadImageWithSpinner(context, holder.batchImage, batchData.getBatchImage());
                } else {
                    AppUiUtils.hideViews(holder.batchImage);
                }
            } else {
                AppUiUtils.hideViews(holder.batchImage);
            }
            if (batchData.getBatchName() != null && !batchData.getBatchName().equalsIgnoreCase("")) {
                builder.append(batchData.getBatchName());
                // The span runs from the end minus the name's length to the end, so only the
                // freshly appended name is bold.
                builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - batchData.getBatchName().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Matching is case-insensitive, so "MEN" also gives " (Only for Men)"; no suffix is
            // added at all when the app runs under one particular package name.
            if (batchData.getGenderType() != null && !batchData.getGenderType().equalsIgnoreCase("") && !AppApplication.packageName.equals("com.example.fitnesscoach")) {
                String personal = "";
                if (batchData.getGenderType().equalsIgnoreCase("unisex")) {
                    personal = " (Unisex)";
                } else if (batchData.getGenderType().equalsIgnoreCase("men")) {
                    personal = " (Only for Men)";
                } else if (batchData.getGenderType().equalsIgnoreCase("women")) {
                    personal = " (Only for Women)";
                }
                builder.append(personal);
                builder.setSpan(new StyleSpan(Typeface.NORMAL), builder.length() - personal.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (builder.length() > 0) {
                AppUiUtils.setViewsVisible(holder.batchNameLabel);
                holder.batchNameLabel.setText(builder);
            } else {
                AppUiUtils.hideViews(holder.batchNameLabel);
            }
            // The time text depends on which ends are present: both give "Time : 6:00 to 7:00",
            // only one gives just that time, and neither hides the label.
            if (batchData.getStartTime() != null && !batchData.getStartTime().equalsIgnoreCase("") && batchData.getEndTime() != null && !batchData.getEndTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.timeLabel);
                holder.timeLabel.setText("Time : " + batchData.getStartTime() + " to " + batchData.getEndTime());
            } else if (batchData.getStartTime() != null && !batchData.getStartTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.timeLabel);
                holder.timeLabel.setText("Time : " + batchData.getStartTime());
            } else if (batchData.getEndTime() == null || batchData.getEndTime().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.timeLabel);
            } else {
                AppUiUtils.setViewsVisible(holder.timeLabel);
                holder.timeLabel.setText("Time : " + batchData.getEndTime());
            }
            // Booked takes precedence over full: a batch with both flags set to "1" shows the
            // joined message.
            if (batchData.getBatchBooked() != null && batchData.getBatchBooked().equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(holder.joinLabel);
                AppUiUtils.setViewsVisible(holder.slotsLabel);
                holder.slotsLabel.setText("You have already joined this batch/slot");
                holder.slotsLabel.setTextColor(Color.parseColor("#42A5F5"));
            } else if (batchData.getBatchFull() == null || !batchData.getBatchFull().equalsIgnoreCase("1")) {
                int remainingSlots = Integer.parseInt(batchData.getCapacity()) - Integer.parseInt(batchData.getTotalEnrolled());
                if (remainingSlots > 0) {
                    AppUiUtils.setViewsVisible(holder.slotsLabel, holder.joinLabel);
                    holder.slotsLabel.setText(String.valueOf(remainingSlots) + " slots remaining");
                    holder.slotsLabel.setTextColor(Color.parseColor("#000000"));
                } else {
                    AppUiUtils.hideViews(holder.slotsLabel, holder.joinLabel);
                }
            } else {
                AppUiUtils.hideViews(holder.joinLabel);
                AppUiUtils.setViewsVisible(holder.slotsLabel);
                holder.slotsLabel.setText("This batch/slot is full");
                holder.slotsLabel.setTextColor(Color.parseColor("#e53935"));
            }
            // These overrides run after the slot logic, so they win over whatever it made visible.
            if (AppApplication.packageName.equals("com.example.fitnesscoach")) {
                AppUiUtils.hideViews(holder.slotsLabel);
            }
            if (action.equalsIgnoreCase("checkIn")) {
                AppUiUtils.hideViews(holder.joinLabel);
            }
            if (showDays) {
                if (batchData.getDaysSelected() != null && !batchData.getDaysSelected().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(holder.daysLabel);
                    String daysLabel = batchData.getDaysSelected();
                    // Only these three exact day lists, in any case, are shortened; any other list
                    // is shown as stored, for example "Days: Monday,Wednesday".
                    if (daysLabel.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday")) {
                        daysLabel = "Monday to Sunday";
                    }
                    if (daysLabel.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Saturday")) {
                        daysLabel = "Monday to Saturday";
                    }
                    if (daysLabel.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Sunday")) {
                        daysLabel = "Monday to Friday and Sunday";
                    }
                    holder.daysLabel.setText("Days: ".concat(daysLabel));
                } else {
                    AppUiUtils.hideViews(holder.daysLabel);
                }
                if (batchData.getServiceName() != null && !batchData.getServiceName().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(holder.serviceLabel);
                    holder.serviceLabel.setText(batchData.getServiceName());
                } else {
                    AppUiUtils.hideViews(holder.serviceLabel);
                }
            } else {
                AppUiUtils.hideViews(holder.daysLabel, holder.serviceLabel);
            }
            // BatchItemClickListener reads this position tag back to find the item; listener mode
            // 0 serves the card and mode 1 serves the join label.
            holder.cardContainer.setTag(Integer.valueOf(i));
            holder.cardContainer.setOnClickListener(new BatchItemClickListener(this, 0));
            holder.joinLabel.setTag(Integer.valueOf(i));
            holder.joinLabel.setOnClickListener(new BatchItemClickListener(this, 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The view type argument is ignored, so the holder class depends on mode alone.
     */
    private RecyclerView.ViewHolder createHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                return new BatchViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.layout_batch_slots_raw, viewGroup, false));
            default:
                return new ExerciseCardViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.other_fitness_category_list_item, viewGroup, false));
        }
    }

    /**
     * Both modes count every element of items.
     */
    private int countItems() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    private void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0:
                bindBatch(viewHolder, i);
                return;
            default:
                bindCategory(viewHolder, i);
                return;
        }
    }

    /**
     * Binds one SubscriptionCategoryDO card: it loads the image, fills the title and tags the
     * container with its position for a WaterIntakeClickListener; any exception is logged and the
     * row is left as it was.
     */
    private void bindCategory(RecyclerView.ViewHolder viewHolder, int i) {
        ExerciseCardViewHolder holder = (ExerciseCardViewHolder) viewHolder;
        try {
            if (this.showDays && this.items.size() > 1) {
                // Width 1080 gives 1080 - 10 * 10 = 980 px; height -2 is WRAP_CONTENT.
                int cardWidth = this.width - ((this.width / 100) * 10);
                ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(cardWidth, -2);
                params2.setMargins(16, 30, 8, 8);
                holder.container.setLayoutParams(params2);
            }
            AppUiUtils.loadImageWithSpinner(this.context, holder.image, ((SubscriptionCategoryDO) this.items.get(i)).getImage());
            holder.title.setText(((SubscriptionCategoryDO) this.items.get(i)).getTitle());
            AppUiUtils.hideViews(holder.title);
            holder.container.setTag(Integer.valueOf(i));
            holder.container.setOnClickListener(new WaterIntakeClickListener(this, 3));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Mode 1 constructor: showDays controls card resizing and the player builder is kept as host.
     */
    public BatchAdapter(List list, Context context, boolean showDays, int width, ExoPlayerBuilder exoPlayerBuilder) {
        this.mode = 1;
        this.host = null;
        this.items = list;
        this.context = context;
        this.width = width;
        this.showDays = showDays;
        this.action = "";
        this.host = exoPlayerBuilder;
    }

    /**
     * Mode 1 constructor with width 0 and showDays false, so bindCategory never resizes and
     * category cards keep their layout size.
     */
    public BatchAdapter(List list, FragmentActivity fragmentActivity, String action) {
        this.mode = 1;
        this.host = null;
        this.items = list;
        this.context = fragmentActivity;
        this.width = 0;
        this.showDays = false;
        this.action = action;
        this.host = null;
    }

    /**
     * Mode 0 constructor used by SelectSlotSheet; the sheet becomes host so the click listeners
     * can reach its listener and dismiss it.
     */
    public BatchAdapter(SelectSlotSheet selectSlotSheet, Context context, ArrayList arrayList, boolean showDays, int width, String action) {
        this.mode = 0;
        this.host = selectSlotSheet;
        this.context = context;
        this.items = arrayList;
        this.showDays = showDays;
        this.width = width;
        this.action = action;
    }

    @Override
    public final int getItemCount() {
        return countItems();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
