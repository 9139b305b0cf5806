/*
 * Subclassing Gson's TypeToken keeps List<FCListDO> available at runtime so Gson can parse a JSON
 * array into it.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCListDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FCListTypeToken extends TypeToken<List<FCListDO>> {
    public FCListTypeToken() {}
}
