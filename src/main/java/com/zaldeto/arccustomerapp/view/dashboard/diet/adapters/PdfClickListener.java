/*
 * Opens a diet plan's PDF link when its row label is tapped. It starts a chooser titled with the
 * lbl_plan_pdf string, using the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.ydl.world88.R;

public final class PdfClickListener
        implements View.OnClickListener {
    public final UpcomingExpiredDietPlanAdapter adapter;

    public PdfClickListener(UpcomingExpiredDietPlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View item) {
        // The tag holds the row position in the adapter's plans list.
        int index = ((Integer) item.getTag()).intValue();
        UpcomingExpiredDietPlanAdapter adapter = this.adapter;
        CustomerDietPlanDO.DietPlanDO plan =
                (CustomerDietPlanDO.DietPlanDO) adapter.plans.get(index);

        // A null or empty link makes the tap do nothing.
        if (plan.getPdfUrl() != null && !plan.getPdfUrl().equals("")) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(plan.getPdfUrl()));
            Context context = adapter.context;
            context.startActivity(Intent.createChooser(intent,
                    context.getResources().getString(R.string.lbl_plan_pdf)));
        }
    }
}
