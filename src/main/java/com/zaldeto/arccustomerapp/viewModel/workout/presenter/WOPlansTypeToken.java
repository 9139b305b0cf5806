/*
 * Captures the generic type List<WOPlansDO> so that Gson can parse a JSON array into that list
 * despite type erasure.
 */
package com.zaldeto.arccustomerapp.viewModel.workout.presenter;

import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class WOPlansTypeToken extends TypeToken<List<WOPlansDO>> {
    public WOPlansTypeToken() {}
}
