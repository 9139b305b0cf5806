/*
 * Caches one lesson row's text and button views and applies typefaces once at creation, so each
 * later bind reuses views that are already styled.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class LessonViewHolder extends RecyclerView.ViewHolder {
    public final TextView lessonName;
    public final TextView duration;
    public final TextView description;
    public final TextView viewVideoButton;
    public final TextView viewPdfButton;
    public final TextView joinSessionButton;

    /**
     * Reads the context from the given CourseContentAdapter for the typeface helpers: semi-bold
     * for the name, light for the duration, and regular for the PDF and video labels. The
     * description and join-session views keep the layout's own styling.
     */
    public LessonViewHolder(CourseContentAdapter host, View view) {
        super(view);
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        this.lessonName = (TextView) view.findViewById(R.id.lblLessionName);
        this.duration = (TextView) view.findViewById(R.id.lblDuration);
        this.description = (TextView) view.findViewById(R.id.txtDescription);
        this.viewVideoButton = (TextView) view.findViewById(R.id.lblViewVideo);
        this.viewPdfButton = (TextView) view.findViewById(R.id.lblViewPdf);
        this.joinSessionButton = (TextView) view.findViewById(R.id.txtJoinSession);
        AppUiUtils.applySemiBoldTypeface((Context) host.context, this.lessonName);
        AppUiUtils.applyLightTypeface((Context) host.context, this.duration);
        AppUiUtils.applyRegularTypeface((Context) host.context, this.viewPdfButton, this.viewVideoButton);
    }
}
