/*
 * Binds a list of exam result records into rows inflated from course_results_list_raw.
 * onCreateViewHolder builds an ExamResultViewHolder for each row, and onBindViewHolder fills it
 * from the item at that position, showing or hiding each field depending on whether its string is
 * null or empty. The certificate image and the download button are tagged with the row position
 * and get click listeners built around this adapter, so those listeners can read items, context
 * and listener back from it. Any exception during binding is caught and logged, which leaves the
 * row partly bound.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class CourseResultsAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Raw list expected to hold CourseResultsListDO.Result objects. getItemCount returns its size,
     * and bind casts each element, so an element of another type sends binding into the catch.
     */
    public final List items;
    public final ExamResultsHost listener;

    public CourseResultsAdapter(Context context, ArrayList arrayList, ExamResultsHost listener) {
        this.context = context;
        this.items = arrayList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(CourseResultsAdapter.this.context).inflate(R.layout.course_results_list_raw, parent, false);
        return new ExamResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        ExamResultViewHolder holder = (ExamResultViewHolder) viewHolder;
        try {
            CourseResultsListDO.Result result = (CourseResultsListDO.Result) this.items.get(index);

            // Certificate views take the shown branch only when isCertificate equals "1", ignoring
            // case. A null value, "" or any other value such as "0" takes the hide branch.
            boolean showCertificate = result.getIsCertificate() != null &&
                    !result.getIsCertificate().equalsIgnoreCase("") &&
                    result.getIsCertificate().equalsIgnoreCase("1");
            if (showCertificate) {
                if (result.getCertificateUrl() != null && !result.getCertificateUrl().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(holder.certificateImage, holder.downloadButton);
                    AppUiUtils.loadImageWithSpinner(context, holder.certificateImage, result.getCertificateUrl());
                }
            } else {
                AppUiUtils.hideViews(holder.certificateImage, holder.downloadButton);
            }

            if (result.getExamDate() != null && !result.getExamDate().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.examDate);
                holder.examDate.setText(result.getExamDate());
            } else {
                AppUiUtils.hideViews(holder.examDate);
            }

            if (result.getCourseName() != null && !result.getCourseName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.courseName);
                holder.courseName.setText(result.getCourseName());
            } else {
                AppUiUtils.hideViews(holder.courseName);
            }

            if (result.getExamName() != null && !result.getExamName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.examName);
                holder.examName.setText(result.getExamName());
            } else {
                AppUiUtils.hideViews(holder.examName);
            }

            // The ratio is built as "correct/total": correctAns "7" and totalQuestion "10" give
            // "7/10". The totalQuestion block after this one writes the same text again, and its
            // check is the one that leaves the final visibility of both views.
            if (result.getCorrectAns() != null && !result.getCorrectAns().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.marksRatio, holder.marks);
                holder.marksRatio.setText(result.getCorrectAns() + "/" + result.getTotalQuestion());
            } else {
                AppUiUtils.hideViews(holder.marksRatio, holder.marks);
            }

            if (result.getTotalQuestion() != null && !result.getTotalQuestion().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.marksRatio, holder.marks);
                holder.marksRatio.setText(result.getCorrectAns() + "/" + result.getTotalQuestion());
            } else {
                AppUiUtils.hideViews(holder.marksRatio, holder.marks);
            }

            if (result.getStatus() != null && !result.getStatus().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.resultStatus);
                // "Pass" and "Passed", in any case, get one background color, and every other
                // non-empty status gets the other. Both branches set rounded_corners first so that
                // getBackground returns that drawable. The GradientDrawable cast needs the
                // resource to inflate as one; otherwise the catch logs the failure.
                if (result.getStatus().equalsIgnoreCase("Pass") || result.getStatus().equalsIgnoreCase("Passed")) {
                    holder.resultStatus.setText(result.getStatus());
                    holder.resultStatus.setBackgroundResource(R.drawable.rounded_corners);
                    holder.resultStatus.setPadding(15, 15, 15, 15);
                    GradientDrawable drawable = (GradientDrawable) holder.resultStatus.getBackground();
                    drawable.setColor(Color.parseColor("#42A5F5"));
                } else {
                    holder.resultStatus.setText(result.getStatus());
                    holder.resultStatus.setBackgroundResource(R.drawable.rounded_corners);
                    holder.resultStatus.setPadding(15, 15, 15, 15);
                    GradientDrawable drawable = (GradientDrawable) holder.resultStatus.getBackground();
                    drawable.setColor(Color.parseColor("#D50000"));
                }
            } else {
                AppUiUtils.hideViews(holder.resultStatus);
            }

            // The tag carries the row index for the listener classes, and a new listener instance
            // is attached on every bind, so a recycled holder points at its current row.
            holder.certificateImage.setTag(index);
            holder.certificateImage.setOnClickListener(new CertificateClickListener(this));

            holder.downloadButton.setTag(index);
            holder.downloadButton.setOnClickListener(new ExamResultClickListener(this));

        } catch (Exception e) {
            // Only the message is logged, and the row keeps whatever state the steps before the
            // failure produced.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
