/*
 * Captures Map<String, String> as a runtime Gson type for parsing appointment replies.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AppointmentMapTypeToken extends TypeToken<Map<String, String>> {
  public AppointmentMapTypeToken() {
  }
}
