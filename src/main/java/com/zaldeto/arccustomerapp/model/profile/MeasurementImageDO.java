/*
 * Pairs an image URL with a bitmap; both are mutable, and nothing checks either for null.
 */
package com.zaldeto.arccustomerapp.model.profile;

import android.graphics.Bitmap;

public class MeasurementImageDO {

    private String imageUrl;
    /**
     * Held by reference; this class never recycles or copies the bitmap.
     */
    private Bitmap bitmap;

    public MeasurementImageDO(String imageUrl, Bitmap bitmap) {
        this.imageUrl = imageUrl;
        this.bitmap = bitmap;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
