/*
 * Holds the views of one product row and listens for taps on the whole row. A tap goes through the
 * adapter's owner field to the EcommerceSubscribeProductActivity. It then shows a short toast
 * naming the product at the tapped position, read from that activity's productAdapter rather than
 * from the adapter kept here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;
import com.ydl.world88.R;

import java.util.ArrayList;

/**
 * Product row in the diary list that handles its own whole-row tap.
 */
public final class SubscriptionProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiTypeRecyclerAdapter owner;
    public final ImageView productImage, productTypeImage;
    public final TextView productName, category, variants, newPrice, oldPrice, quantity;

    public SubscriptionProductViewHolder(MultiTypeRecyclerAdapter iRecyclerViewClickListener, View view) {
        super(view);
        // The adapter is kept so onClick reads its owner at tap time, not when the row is created.
        owner = iRecyclerViewClickListener;
        productImage = view.findViewById(R.id.imgProduct);
        productTypeImage = view.findViewById(R.id.imgProductType);
        productName = view.findViewById(R.id.txtProductName);
        category = view.findViewById(R.id.lblCategory);
        variants = view.findViewById(R.id.lblVariants);
        newPrice = view.findViewById(R.id.txtNewPrice);
        oldPrice = view.findViewById(R.id.txtOldPrice);
        quantity = view.findViewById(R.id.lblQty);
        // The constructor registers the holder itself, so every created row reacts to taps without
        // the adapter attaching anything.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Taps do nothing when the adapter has no owner.
        if (owner.owner != null) {
            SubscribeHost host = (SubscribeHost) owner.owner;
            // getAdapterPosition can be NO_POSITION (-1) during layout changes, which would make
            // the list lookup throw.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            EcommerceSubscribeProductActivity activity = (EcommerceSubscribeProductActivity) host;
            // The Product becomes text by concatenation, so the toast shows whatever its toString
            // returns, followed by the position, e.g. "on row number 2" for the third row.
            Toast.makeText(activity,
                    "You clicked " + (Product) ((ArrayList) activity.productAdapter.items).get(adapterPosition)
                            + " on row number " + adapterPosition, Toast.LENGTH_SHORT).show();
        }
    }
}
