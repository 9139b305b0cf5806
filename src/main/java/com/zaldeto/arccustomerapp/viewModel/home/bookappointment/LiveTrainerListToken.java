/*
 * Keeps the generic type List of LiveTrainerDO at runtime, so Gson can parse a JSON array into
 * that list.
 */
package com.zaldeto.arccustomerapp.viewModel.home.bookappointment;

import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class LiveTrainerListToken extends TypeToken<List<LiveTrainerDO>>
{
    public LiveTrainerListToken() {}
}
