/*
 * Runnable that sends the entry's kilogram weight to HomeRepository.addWeightRecord with the
 * current time and empty strings for the other fields; it works on whatever thread runs it.
 */
package com.zaldeto.arccustomerapp.network.services;

import android.content.Context;

import com.zaldeto.arccustomerapp.model.home.WeightEntryDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;

/**
 * Saves a weight in kilograms as a new weight record; the answer comes back on the EventBus as
 * CustomerAddWeightDO, or as an ErrorResponse for the screen that sent it.
 */
public final class CustomerAddWeightService implements Runnable {
    public final Context context;
    public final WeightEntryDO entry;

    public CustomerAddWeightService(Context context, WeightEntryDO entry) {
        this.context = context;
        this.entry = entry;
    }

    @Override
    public void run() {
        // Only kilos are sent; a null weight goes as the text "null" through String.valueOf.
        new HomeRepository(context).addWeightRecord(String.valueOf(entry.getWeightKilos()), "", AppUiUtils.getCurrentTimeMillisString(), "", "", "");
    }
}
