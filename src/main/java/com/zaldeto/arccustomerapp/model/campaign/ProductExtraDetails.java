/*
 * Read-only title and value pair filled by Gson from Title and Value; a missing key leaves null.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.google.gson.annotations.SerializedName;

public class ProductExtraDetails {

    @SerializedName("Title")
    private String title;

    @SerializedName("Value")
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
