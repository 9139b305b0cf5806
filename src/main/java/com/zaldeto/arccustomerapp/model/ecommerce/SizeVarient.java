/*
 * Holds one size choice as Gson reads it: product id, variant id and size label, all as text that
 * defaults to "" for missing keys.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class SizeVarient {

    @SerializedName("ProductId")
    private String productId = "";

    /**
     * The key here is VarientId, not the ProductVarientId key that the product classes use.
     */
    @SerializedName("VarientId")
    private String varientId = "";

    @SerializedName("Size")
    private String size = "";

    public String getProductId() {
        return productId;
    }

    public String getSize() {
        return size;
    }

    public String getVarientId() {
        return varientId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setVarientId(String varientId) {
        this.varientId = varientId;
    }


}
