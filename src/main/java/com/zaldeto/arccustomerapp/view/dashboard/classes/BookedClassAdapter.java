/*
 * Binds each BookedClassList of the given list to a booked_class_list_raw row. Times come from
 * millisecond timestamps when present, or else from the plain start and end strings. The status
 * reads Attended or Booked, and the cancel label is always hidden, so these rows never offer
 * cancelling.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.classes.BookedClassList;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

/**
 * Rows of the booked classes screen: class name, date, time and whether it was attended.
 */
public final class BookedClassAdapter extends RecyclerView.Adapter<BookedClassViewHolder> {
    public final ViewBookedClasses activity;
    /**
     * Held by reference, not copied, so whoever changes the list must notify this adapter; items
     * are cast to BookedClassList when bound.
     */
    public final List bookedClasses;

    public BookedClassAdapter(ViewBookedClasses activity, List bookedClasses) {
        this.activity = activity;
        this.bookedClasses = bookedClasses;
    }

    @Override
    public BookedClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookedClassViewHolder(LayoutInflater.from(activity).inflate(R.layout.booked_class_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(BookedClassViewHolder holder, int position) {
        BookedClassList bookedClass = (BookedClassList) bookedClasses.get(position);
        holder.classNameLabel.setText(bookedClass.getClassName());
        holder.dateLabel.setText(bookedClass.getClassDate());
        // A null or empty timestamp falls back to the stored text. For example, an empty start
        // timestamp with a start time of "10:00" shows "10:00" unchanged.
        String startTime = bookedClass.getStartTimeStamp() != null && !bookedClass.getStartTimeStamp().equals("")
                ? AppUiUtils.formatMillisToTime(bookedClass.getStartTimeStamp()) : bookedClass.getStartTime();
        String endTime = bookedClass.getEndTimeStamp() != null && !bookedClass.getEndTimeStamp().equals("")
                ? AppUiUtils.formatMillisToTime(bookedClass.getEndTimeStamp()) : bookedClass.getEndTime();
        holder.timeLabel.setText(startTime + " - " + endTime);
        // Only the exact string "1" counts as attended; null or any other value shows Booked.
        holder.bookedSlotLabel.setText("1".equals(bookedClass.getIsAttended()) ? "Attended" : "Booked");
        AppUiUtils.hideViews(holder.bookCancelLabel);
    }

    @Override
    public int getItemCount() {
        return bookedClasses.size();
    }
}
