/*
 * Binds each ClassList in a shared list into a class row. For each row it decides which time text,
 * slot count, image, trainers and action buttons show, and it attaches the click handlers that
 * book or cancel. Several resource string flags, compared against "1", switch display rules on or
 * off. bindClass also writes the computed free-slot count back onto each ClassList, and the
 * booking listener later reads it from there, so a row must be bound before a tap on it can be
 * judged. The click listeners read dialogMessage and selectedDate through their adapter reference.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.TrainerAdapter;
import com.ydl.world88.R;

import java.util.List;

public final class ClassListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list of ClassList items; every access casts. The listeners index it with the row
     * position stored in view tags, so its order must match the adapter positions.
     */
    public final List classes;
    public final ClassCancelListener listener;
    /**
     * Shared across rows and reset on every bind before the row's own timestamps are read.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * ClassBookClickListener writes this just before it opens a booking dialog, so it holds only
     * the latest message.
     */
    public String dialogMessage = "";
    /**
     * Passed to AppUiUtils.checkTimeSlot when a cancel button is tapped.
     */
    public String selectedDate;

    public ClassListAdapter(Context context, List classes, ClassCancelListener listener, String selectedDate) {
        this.context = context;
        this.classes = classes;
        this.listener = listener;
        this.selectedDate = selectedDate;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.benefit_class_list_raw, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindClass((ClassViewHolder) holder, position);
    }

    /**
     * Binding runs inside one try, so any failure, such as a non-numeric capacity, stops the row
     * part way and falls through to the catch.
     */
    public final void bindClass(final ClassViewHolder holder, final int pos) {
        try {
            // Counts the rows across the whole list whose cancel/attended flag is "1". This scan
            // runs on every bind, and the total becomes the booked count that
            // ClassBookClickListener checks against the daily limit. Example: three classes with
            // flags "1", "0" and "1" give a count of 2 for every row.
            int count = 0;
            for (int i = 0; i < classes.size(); i++) {
                if (((ClassList) classes.get(i)).getShowCancelAttended() != null &&
                        ((ClassList) classes.get(i)).getShowCancelAttended().equalsIgnoreCase("1")) {
                    count++;
                }
            }
            ClassList classList = (ClassList) classes.get(pos);
            int classListCount = classes.size();
            // The image shows only when its address is non-empty and differs from a fixed prefix
            // string.
            if (classList.getClassImage() != null && !classList.getClassImage().equalsIgnoreCase("") &&
                    !classList.getClassImage().equalsIgnoreCase("https://www.studio-app.example/static/")) {
                AppUiUtils.setViewsVisible(holder.classImage);
                AppUiUtils.loadThumbnail(context, holder.classImage, classList.getClassImage());
            } else
                AppUiUtils.hideViews(holder.classImage);

            if (classList.getClassName() != null && !classList.getClassName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.className);
                holder.className.setText(classList.getClassName());
            } else
                AppUiUtils.hideViews(holder.className);
            startTime = "";
            endTime = "";
            // Timestamps are formatted into display times first; the raw start and end strings are
            // used only when both formatted values are empty.
            if (classList.getStartTimeStamp() != null && !classList.getStartTimeStamp().equalsIgnoreCase("")) {
                startTime = AppUiUtils.formatMillisToTime(classList.getStartTimeStamp());
            }
            if (classList.getEndTimeStamp() != null && !classList.getEndTimeStamp().equalsIgnoreCase("")) {
                endTime = AppUiUtils.formatMillisToTime(classList.getEndTimeStamp());
            }
            // Fallback order: both formatted times, then one formatted time, then both raw
            // strings, then one raw string, else hidden. A start timestamp with no end timestamp
            // shows just the start time, even when a raw end string exists.
            if (startTime != null && !startTime.equalsIgnoreCase("") &&
                    endTime != null && !endTime.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.timeLabel);
                holder.timeLabel.setText(startTime + " to " + endTime);
            } else if (startTime != null && !startTime.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.timeLabel);
                holder.timeLabel.setText(startTime);
            } else if (endTime != null && !endTime.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.timeLabel);
                holder.timeLabel.setText(endTime);
            } else if (classList.getStartTime() != null && !classList.getStartTime().equalsIgnoreCase("") &&
                    classList.getEndTime() != null && !classList.getEndTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.timeLabel);
                holder.timeLabel.setText(classList.getStartTime() + " to " + classList.getEndTime());
            } else if (classList.getStartTime() != null && !classList.getStartTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.timeLabel);
                holder.timeLabel.setText(classList.getStartTime());
            } else if (classList.getEndTime() != null && !classList.getEndTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.timeLabel);
                holder.timeLabel.setText(classList.getEndTime());
            } else {
                AppUiUtils.hideViews(holder.timeLabel);
            }
            // The date label is hidden on every row in this list.
            AppUiUtils.hideViews(holder.dateLabel);
            if (classList.getTotalCapacity() != null && !classList.getTotalCapacity().equalsIgnoreCase("") &&
                    classList.getTotalEnrolled() != null && !classList.getTotalEnrolled().equalsIgnoreCase("")) {
                // parseInt throws on non-numeric text, which ends binding in the catch. Example:
                // capacity "20" and enrolled "17" give 3 free slots and the text "3 slots
                // available". Enrolled at or above capacity gives 0 and hides the label.
                int capacity = Integer.parseInt(classList.getTotalCapacity()),
                        enrolled = Integer.parseInt(classList.getTotalEnrolled()), pending;
                if (enrolled < capacity) {
                    pending = capacity - enrolled;
                    holder.pendingSlotsLabel.setText(String.valueOf(pending) + " slots available");
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.starletfitness1")) {
                        holder.pendingSlotsLabel.setText("Slots Available - " + pending);
                    }
                    AppUiUtils.setViewsVisible(holder.pendingSlotsLabel);
                    holder.pendingSlotsLabel.setBackgroundResource(R.drawable.rounded_corners);
                    holder.pendingSlotsLabel.setPadding(20, 20, 20, 20);
                    // The cast relies on the rounded_corners drawable being a GradientDrawable;
                    // any other type throws a ClassCastException into the catch.
                    GradientDrawable bg = (GradientDrawable) holder.pendingSlotsLabel.getBackground();
                    bg.setColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
                } else {
                    pending = 0;
                    AppUiUtils.hideViews(holder.pendingSlotsLabel);
                }
                // Stored on the model so that the branch below and ClassBookClickListener can read
                // the free-slot count. When capacity or enrolled is missing, the stored value is
                // left as it was.
                classList.setPendingSlots(pending);
            } else
                AppUiUtils.hideViews(holder.pendingSlotsLabel);
            // The info icon shows only when the description has text other than whitespace.
            if (classList.getDescription() != null && !classList.getDescription().equalsIgnoreCase(""))
                if (!classList.getDescription().trim().equalsIgnoreCase(""))
                    AppUiUtils.setViewsVisible(holder.infoIcon);
                else
                    AppUiUtils.hideViews(holder.infoIcon);
            else
                AppUiUtils.hideViews(holder.infoIcon);

            // Booking is offered in three button states. A flag of "1" means booked, shown in
            // green with the cancel button. Otherwise, free slots give "Book Now", and no free
            // slots give "Class is Full". ClassBookClickListener checks for the "Book Now" text
            // before it acts.
            if (classList.getShowBook() != null && classList.getShowBook().equalsIgnoreCase("1")) {
                if (classList.getShowCancelAttended() != null && classList.getShowCancelAttended().equalsIgnoreCase("1")) {
                    AppUiUtils.setViewsVisible(holder.pendingSlotsLabel);
                    AppUiUtils.setViewsVisible(holder.joinBatchButton);
                    if (classList.getShowCancelAttended() != null && classList.getShowCancelAttended().equalsIgnoreCase("1"))
                        AppUiUtils.setViewsVisible(holder.cancelButton);
                    else
                        AppUiUtils.hideViews(holder.cancelButton);
                    holder.joinBatchButton.setText("Booked");
                    holder.joinBatchButton.setBackgroundResource(R.drawable.rounded_corners);
                    holder.joinBatchButton.setPadding(20, 20, 20, 20);
                    GradientDrawable bg = (GradientDrawable) holder.joinBatchButton.getBackground();
                    bg.setColor(ContextCompat.getColor(context, R.color.green));

                } else if (classList.getPendingSlots() > 0) {
                    AppUiUtils.setViewsVisible(holder.pendingSlotsLabel);
                    AppUiUtils.setViewsVisible(holder.joinBatchButton);
                    holder.joinBatchButton.setText("Book Now");
                    AppUiUtils.hideViews(holder.cancelButton);
                    holder.joinBatchButton.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.joinBatchButton.setBackgroundResource(R.drawable.rounded_corners);
                    holder.joinBatchButton.setPadding(20, 20, 20, 20);
                    GradientDrawable bg = (GradientDrawable) holder.joinBatchButton.getBackground();
                    bg.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                } else {
                    AppUiUtils.setSlotsFullStyle(context, holder.pendingSlotsLabel);
                    AppUiUtils.setViewsVisible(holder.joinBatchButton);
                    holder.joinBatchButton.setText("Class is Full");
                    AppUiUtils.hideViews(holder.cancelButton);
                    holder.pendingSlotsLabel.setText(context.getResources().getString(R.string.unable_attend_class));
                    AppUiUtils.setViewsVisible(holder.pendingSlotsLabel);
                    holder.pendingSlotsLabel.setTextColor(context.getResources().getColor(R.color.black));
                    holder.pendingSlotsLabel.setBackgroundResource(R.drawable.rounded_corners);
                    holder.pendingSlotsLabel.setPadding(0, 0, 0, 0);
                    GradientDrawable bg = (GradientDrawable) holder.pendingSlotsLabel.getBackground();
                    bg.setColor(ContextCompat.getColor(context, R.color.white));
                }
            } else
                AppUiUtils.hideViews(holder.joinBatchButton, holder.cancelButton, holder.pendingSlotsLabel);

            // With this flag on, a requested class shows its request status on the join button in
            // place of the state chosen above, for PENDING and REJECTED only. Any other status
            // leaves the button as it was and prints a line.
            if(context.getResources().getString(R.string.SHOW_CLASS_BOOKING_REQUEST_STATUS_INSTEAD_OF_BOOKED_OR_BOOK_NOW).equalsIgnoreCase("1")) {
                if (classList.getIsRequested() != null && classList.getIsRequested().equalsIgnoreCase("1")) {
                    if(classList.getRequestStatus() != null && !classList.getRequestStatus().isEmpty()) {
                        // The button's current background is recoloured as it is, so it must
                        // already be a GradientDrawable, or the cast throws into the catch.
                        GradientDrawable bg = (GradientDrawable) holder.joinBatchButton.getBackground();

                        if (classList.getRequestStatus().equalsIgnoreCase("PENDING")) {
                            holder.joinBatchButton.setText(classList.getRequestStatus());
                            bg.setColor(ContextCompat.getColor(context, R.color.graphmedColor));
                            holder.joinBatchButton.setTextColor(Color.parseColor("#000000"));
                        } else if (classList.getRequestStatus().equalsIgnoreCase("REJECTED")) {
                            holder.joinBatchButton.setText(classList.getRequestStatus());
                            bg.setColor(ContextCompat.getColor(context, R.color.red));
                            holder.joinBatchButton.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            System.out.println("NO CONDITION SATISFIED FOR CLASS BOOK NOW BUTTON COLOR");
                        }
                    }
                }
            }
            // With this flag on, the slots label is hidden, and the cancel button shows only when
            // the join button is visible with non-empty text other than "Book Now".
            if(context.getResources().getString(R.string.ALWAYS_HIDE_PENDING_SLOTS).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(holder.pendingSlotsLabel);
                if(holder.joinBatchButton.getText().equals("Book Now") || holder.joinBatchButton.getVisibility() != View.VISIBLE ||
                        holder.joinBatchButton.getText().toString().isEmpty()){
                    AppUiUtils.hideViews(holder.cancelButton);
                } else {
                    AppUiUtils.setViewsVisible(holder.cancelButton);
                }
            }
            // The click handler reads the position back from this tag at tap time.
            holder.infoIcon.setTag(pos);
            // The info icon shows the class's description.
            holder.infoIcon.setOnClickListener(view -> {
                ClassList tapped = (ClassList) classes.get((Integer) view.getTag());
                AppUiUtils.showAlertDialog(context, tapped.getDescription(), tapped.getClassName());
            });

            List<LiveTrainerDO> trainerDOList = classList.getTrainer();
            // Trainers show only when the list is non-empty and the SHOW_CLASS_CONDUCTED_BY flag
            // is "1"; a new TrainerAdapter is attached on each bind.
            if (trainerDOList != null && !classList.getTrainer().isEmpty()
                    && context.getResources().getString(R.string.SHOW_CLASS_CONDUCTED_BY).equalsIgnoreCase("1")) {
                AppUiUtils.setViewsVisible(holder.conductedByContainer);
                holder.trainerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.trainerList.setHasFixedSize(true);
                holder.trainerList.setNestedScrollingEnabled(false);
                holder.trainerList.setAdapter(new TrainerAdapter(context, classList.getTrainer(), null));
            } else
                AppUiUtils.hideViews(holder.conductedByContainer);
            // The free-slot calculation runs a second time, after the button and flag rules. The
            // slots label text and visibility set here are what the row ends with, and
            // pendingSlots is stored again with the same value.
            if (classList.getTotalCapacity() != null && !classList.getTotalCapacity().equalsIgnoreCase("") &&
                    classList.getTotalEnrolled() != null && !classList.getTotalEnrolled().equalsIgnoreCase("")) {
                int capacity = Integer.parseInt(classList.getTotalCapacity()),
                        enrolled = Integer.parseInt(classList.getTotalEnrolled()), pending;
                if (enrolled < capacity) {
                    pending = capacity - enrolled;
                    holder.pendingSlotsLabel.setText(String.valueOf(pending) + " slots available");
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.starletfitness1")) {
                        holder.pendingSlotsLabel.setText("Slots Available - " + pending);
                    }
                    AppUiUtils.setViewsVisible(holder.pendingSlotsLabel);
                    holder.pendingSlotsLabel.setBackgroundResource(R.drawable.rounded_corners);
                    holder.pendingSlotsLabel.setPadding(20, 20, 20, 20);
                    GradientDrawable bg = (GradientDrawable) holder.pendingSlotsLabel.getBackground();
                    bg.setColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
                } else {
                    pending = 0;
                    AppUiUtils.hideViews(holder.pendingSlotsLabel);
                }
                classList.setPendingSlots(pending);
            } else
                AppUiUtils.hideViews(holder.pendingSlotsLabel);
            // New listeners are created on each bind. The booking listener receives the holder and
            // the booked count from the scan at the top.
            holder.joinBatchButton.setTag(pos);
            holder.joinBatchButton.setOnClickListener(new ClassBookClickListener(this, holder,count));
            holder.cancelButton.setTag(pos);
            holder.cancelButton.setOnClickListener(new ClassCancelClickListener(this));
        } catch (Exception e) {
            // Any exception leaves the row partly bound, so its action views are hidden and the
            // exception is logged.
            AppUiUtils.hideViews(holder.joinBatchButton, holder.cancelButton, holder.infoIcon);
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        // The row count follows the shared list directly, so changes to that list need a notify
        // call to reach the view.
        return classes.size();
    }

}
