/*
 * Accepts a water amount in litres and whether a confirmation toast should follow.
 */
package com.zaldeto.arccustomerapp.view.dashboard.waterintake;

public interface WaterLogListener {
    void logWater(String waterQuantity, boolean showLogSuccessToast);

}
