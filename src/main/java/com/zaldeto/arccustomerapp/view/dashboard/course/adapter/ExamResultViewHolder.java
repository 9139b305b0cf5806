/*
 * Holds the views of one exam result row. They are looked up once by id when the holder is
 * created, so binding code can fill them without searching again. It keeps text fields for course
 * name, exam name, exam date, marks, marks ratio and result status, plus a download button and a
 * certificate image.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ydl.world88.R;

public final class ExamResultViewHolder extends RecyclerView.ViewHolder {
    public final TextView courseName;
    public final TextView examDate;
    public final TextView examName;
    public final TextView marks;
    public final TextView marksRatio;
    public final TextView resultStatus;
    public final FloatingActionButton downloadButton;
    public final ImageView certificateImage;

    /**
     * Each findViewById returns null if the inflated layout lacks that id, and the matching field
     * then stays null for the life of the holder.
     */
    public ExamResultViewHolder(View view) {
        super(view);
        CardView card = (CardView) view.findViewById(R.id.card_result_list);
        this.certificateImage = (ImageView) view.findViewById(R.id.img_certification);
        this.downloadButton = (FloatingActionButton) view.findViewById(R.id.btnDownload);
        this.examDate = (TextView) view.findViewById(R.id.lblExamDate);
        this.courseName = (TextView) view.findViewById(R.id.lblCourseName);
        this.examName = (TextView) view.findViewById(R.id.lblExamName);
        this.marks = (TextView) view.findViewById(R.id.lblMarks);
        this.marksRatio = (TextView) view.findViewById(R.id.lblMarksRatio);
        this.resultStatus = (TextView) view.findViewById(R.id.resultStatus);
    }
}
