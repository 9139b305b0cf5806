/*
 * Holds the views of one session row. It looks up the title, description, container and icon once,
 * when the row is created. It then applies a bold font to the title and a regular font to the
 * description, using the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.razorpay.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SessionViewHolder extends RecyclerView.ViewHolder {
    public final TextView description;
    public final TextView title;
    public final RelativeLayout container;
    public final ImageView img;

    public SessionViewHolder(BodyPartSessionsAdapter bodyPartSessionsAdapter, View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.title);
        description=(TextView)itemView.findViewById(com.ydl.world88.R.id.description);
        container=(RelativeLayout)itemView.findViewById(com.ydl.world88.R.id.container);
        img=(ImageView)itemView.findViewById(com.ydl.world88.R.id.img);
        AppUiUtils.applyBoldFont(bodyPartSessionsAdapter.context,title);
        // Fonts are set here, at creation, so rebinding a recycled row does not apply them again.
        View[] regularViews = new View[]{description};
        AppUiUtils.applyRegularFont(bodyPartSessionsAdapter.context, regularViews);
    }
}
