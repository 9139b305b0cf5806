/*
 * Subclassing Gson's TypeToken keeps List<FCRulesDO> available at runtime so Gson can parse a JSON
 * array into it.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCRulesDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FCRulesTypeToken extends TypeToken<List<FCRulesDO>> {
    public FCRulesTypeToken() {}
}
