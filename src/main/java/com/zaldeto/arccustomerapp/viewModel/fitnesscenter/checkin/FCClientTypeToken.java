/*
 * Subclassing Gson's TypeToken keeps List<FCClientDO> available at runtime, so Gson can parse a
 * JSON array into that list.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FCClientTypeToken extends TypeToken<List<FCClientDO>> {
    public FCClientTypeToken() {}
}
