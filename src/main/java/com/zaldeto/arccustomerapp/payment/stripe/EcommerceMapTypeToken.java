/*
 * Subclassing TypeToken keeps Map<String, String> available at run time for Gson; it is the same
 * shape as CourseMapTypeToken.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type for parsing the response as string keys to string values.
 */
class EcommerceMapTypeToken extends TypeToken<Map<String, String>> {
  public EcommerceMapTypeToken() {
  }
}
