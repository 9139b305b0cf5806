/*
 * Holds the views of one installment row, which are looked up once by id when the row is inflated.
 * It then applies the app's bold, regular and light typefaces to them, using the context stored in
 * the adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class InstallmentViewHolder extends RecyclerView.ViewHolder {

    public final TextView dateText;

    public final TextView dateLabel;

    public final TextView installmentNoText;

    public final LinearLayout headerLayout;

    public final TextView installmentNoLabel;

    public final TextView paidLabel;

    public final TextView paidDateText;
    public final TextView payButton;

    public final TextView priceText;
    public final TextView priceLabel;

    /**
     * The adapter must already hold a Context in contextOrChecked, as both of its constructors
     * ensure, because the typeface calls cast it. Labels, the price and the pay button get the
     * bold face; the number, the date and the status label get the regular face; and the paid date
     * gets the light face.
     */
    public InstallmentViewHolder(InstallmentAdapter adapter, View itemView) {
        super(itemView);
        this.paidLabel = itemView.findViewById(R.id.paidL);
        paidDateText = itemView.findViewById(R.id.paidDate);
        payButton = itemView.findViewById(R.id.btnPay);
        LinearLayout linearLayout = itemView.findViewById(R.id.infoLay);

        priceText = itemView.findViewById(R.id.priceTxt);

        dateText = itemView.findViewById(R.id.dateTxt);

        installmentNoText = itemView.findViewById(R.id.installmentNoTxt);

        headerLayout = itemView.findViewById(R.id.headerLayout);

        priceLabel = itemView.findViewById(R.id.priceL);

        dateLabel = itemView.findViewById(R.id.dateL);

        installmentNoLabel = itemView.findViewById(R.id.installmentNoL);

        AppUiUtils.applyBoldTypeface((Context) adapter.contextOrChecked, priceLabel, installmentNoLabel, dateLabel, priceText, payButton);
        AppUiUtils.applyRegularTypeface((Context) adapter.contextOrChecked, installmentNoText, dateText, paidLabel);
        AppUiUtils.applyLightTypeface((Context) adapter.contextOrChecked, paidDateText);
    }
}
