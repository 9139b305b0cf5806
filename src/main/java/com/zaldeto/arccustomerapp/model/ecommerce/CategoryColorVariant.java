/*
 * An id and display name pair from ColorId and ColorName; read-only, and null for a missing key.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class CategoryColorVariant {

    @SerializedName("ColorId")
    private String colorId;

    @SerializedName("ColorName")
    private String colorName;

    public String getColorId() {
        return colorId;
    }

    public String getColorName() {
        return colorName;
    }
}
