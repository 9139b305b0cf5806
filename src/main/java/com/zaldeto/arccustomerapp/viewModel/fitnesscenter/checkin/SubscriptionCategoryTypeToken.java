/*
 * Subclassing Gson's TypeToken keeps List<SubscriptionCategoryDO> available at runtime, so Gson
 * can parse a JSON array into that list.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SubscriptionCategoryTypeToken extends TypeToken<List<SubscriptionCategoryDO>> {
    public SubscriptionCategoryTypeToken() {}
}
