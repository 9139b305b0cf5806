/*
 * Gson type token for Map<String, String>; subclassing keeps the generic argument available at
 * runtime.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import java.util.Map;

class StringMapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, String>> {
    public StringMapTypeToken() {
    }
}
