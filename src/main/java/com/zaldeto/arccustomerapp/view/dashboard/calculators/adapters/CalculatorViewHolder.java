/*
 * Holds the name text, icon and card of one calculator tile, looked up once when the row is
 * inflated. It also applies the app typeface to the name using the adapter's context, so the
 * adapter must be constructed with its context set first.
 */
package com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class CalculatorViewHolder extends RecyclerView.ViewHolder
{
	public final TextView calculatorNameView;
	public final ImageView iconView;
	public final CardView cardContainer;

	public CalculatorViewHolder(CalculatorsAdapter calculatorsAdapter, View view)
	{
		super(view);

		calculatorNameView = view.findViewById(R.id.txtCalculatorName);
		cardContainer = view.findViewById(R.id.container);
		iconView = view.findViewById(com.razorpay.R.id.image);
		AppUiUtils.applyTypeface(calculatorsAdapter.context, calculatorNameView);
	}
}
