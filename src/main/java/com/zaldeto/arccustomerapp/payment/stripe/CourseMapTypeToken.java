/*
 * Subclassing TypeToken keeps the Map<String, String> type argument available at run time, so Gson
 * can parse into that exact type.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type for parsing the course payment-intent response as string keys to string values.
 */
class CourseMapTypeToken extends TypeToken<Map<String, String>> {
  public CourseMapTypeToken() {
  }
}
