/*
 * Holds one entry of a product's ProductMedia list: an image reference and a video reference as
 * text. Each stays "" when its key is missing, so callers check for empty before loading.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class ProductMedium {

    @SerializedName("ProductImg")
    private String productImg = "";

    @SerializedName("ProductVideo")
    private String productVideo = "";

    public String getProductImg() {
        return productImg;
    }

    public String getProductVideo() {
        return productVideo;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductVideo(String productVideo) {
        this.productVideo = productVideo;
    }

}
