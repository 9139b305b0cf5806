/*
 * Holds the container, name and image views of one trainer row and applies the app font to the
 * name when created.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.ydl.world88.R;

public final class TrainerViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView trainerName;
    public final ImageView trainerImage;
    public TrainerViewHolder(ListAdapter adapter, View view) {
        super(view);
        LinearLayout linearLayout = view.findViewById(R.id.container);
        this.container = linearLayout;
        TextView textView = view.findViewById(R.id.trainerName);
        this.trainerName = textView;
        ImageView textView2 = view.findViewById(R.id.trainerImg);
        this.trainerImage = textView2;
        // The adapter's host is cast to TrainerSheetFragment, so this holder works only for a
        // ListAdapter whose host is that fragment; any other host throws ClassCastException.
        AppUiUtils.applyFont(((TrainerSheetFragment) adapter.host).getContext(), this.trainerName);
    }
}
