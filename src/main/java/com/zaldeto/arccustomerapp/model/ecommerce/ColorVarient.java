/*
 * Links a product id and a variant id to a color string; Gson reads all three from the keys
 * ProductId, VarientId and Color, and each defaults to the empty string.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class ColorVarient {
    @SerializedName("ProductId")
    private String productId = "";

    @SerializedName("VarientId")
    private String varientId = "";

    @SerializedName("Color")
    private String color = "";

    public String getColor() {
        return color;
    }

    public String getProductId() {
        return productId;
    }

    public String getVarientId() {
        return varientId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setVarientId(String varientId) {
        this.varientId = varientId;
    }
}
