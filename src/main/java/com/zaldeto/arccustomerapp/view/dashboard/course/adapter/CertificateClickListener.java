/*
 * Opens the certificate image of a tapped course result full screen. onClick reads the row
 * position from the clicked view's tag and looks up that Result in the adapter's items, then
 * starts ZoomImageActivity with the certificate URL under the extra key "url".
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;

public final class CertificateClickListener implements View.OnClickListener {
    public final CourseResultsAdapter adapter;

    public CertificateClickListener(CourseResultsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = (Integer) v.getTag();
        CourseResultsListDO.Result result = (CourseResultsListDO.Result) this.adapter.items.get(adapterPosition);
        Intent intent = new Intent(this.adapter.context, ZoomImageActivity.class);
        intent.putExtra("url", result.getCertificateUrl());
        this.adapter.context.startActivity(intent);
    }
}
