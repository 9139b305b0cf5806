/*
 * Gson runtime type so membership replies parse into a string-to-string map.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MembershipMapTypeToken extends TypeToken<Map<String, String>> {
  public MembershipMapTypeToken() {
  }
}
