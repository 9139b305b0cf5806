/*
 * Subclassing Gson's TypeToken keeps List<FCCustomerSubscriptionDO> available at runtime, so Gson
 * can parse a JSON array into that list.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FCCustomerSubscriptionTypeToken extends TypeToken<List<FCCustomerSubscriptionDO>> {
    public FCCustomerSubscriptionTypeToken() {}
}
