/*
 * Maps one store entry from JSON onto seven String fields through Gson's SerializedName keys. Each
 * field starts as an empty string, so a key missing from the JSON leaves its getter returning ""
 * rather than null.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class StoresList {

    /**
     * Gson matches these capitalised keys exactly, so renaming the Java field is harmless but
     * changing the annotation value breaks the mapping. An explicit JSON null still overwrites the
     * empty default with null.
     */
    @SerializedName("StoreId")
    private String storeId = "";
    @SerializedName("StoreName")
    private String storeName = "";
    @SerializedName("Tagline")
    private String tagLine = "";
    @SerializedName("StoreLogo")
    private String storeLogo = "";
    @SerializedName("StoreCoverPic")
    private String storeCoverPic = "";
    @SerializedName("FullAddress")
    private String fullAddress = "";
    @SerializedName("City")
    private String city = "";


    public String getCity() {
        return city;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getStoreCoverPic() {
        return storeCoverPic;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setStoreCoverPic(String storeCoverPic) {
        this.storeCoverPic = storeCoverPic;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }
}
