/*
 * Callback that receives the entered body temperature as text.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet;

public interface TemperatureListener {
    void onTemperatureEntered(String bodyTemperature);
}
