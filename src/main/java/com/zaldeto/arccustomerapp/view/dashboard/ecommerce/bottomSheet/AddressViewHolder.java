/*
 * Holds the views of one address row: a container, two image icons, the person's name, the contact
 * number and the address. The address is a ReadMoreTextView from a third-party library. Each view
 * is looked up by id once, when the holder is built.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ydl.world88.R;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final ReadMoreTextView address;
    public final TextView contactNo;
    public final LinearLayout container;
    public final ImageView imageMore;
    public final ImageView imageProcess;
    public final TextView personName;

    /**
     * An id missing from the row layout leaves that field null; the cast still succeeds, so the
     * error appears only when the field is used.
     */
    public AddressViewHolder(View view) {
        super(view);
        this.container = (LinearLayout) view.findViewById(R.id.container);
        this.imageProcess = (ImageView) view.findViewById(R.id.imgProcess);
        this.imageMore = (ImageView) view.findViewById(R.id.imgMore);
        this.personName = (TextView) view.findViewById(R.id.lblPersonName);
        this.contactNo = (TextView) view.findViewById(R.id.lblContactNo);
        this.address = (ReadMoreTextView) view.findViewById(R.id.lblAddress);
    }
}
