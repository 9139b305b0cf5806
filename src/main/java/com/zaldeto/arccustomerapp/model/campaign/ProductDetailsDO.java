/*
 * Holds one product's details as Gson binds them from a JSON object, using the PascalCase keys
 * named in the @SerializedName annotations, and exposes each value through a plain getter and
 * setter pair. Nothing is derived or checked, so callers read the text fields and interpret them
 * themselves.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsDO {

    @SerializedName("Name")
    private String name = "";

    /**
     * Starts as an empty list, so a response without an Images key still yields a list that can be
     * iterated without a null check; a JSON null replaces it with null.
     */
    @SerializedName("Images")
    private List<String> images = new ArrayList<>();

    /**
     * Kept as a string exactly as delivered, like StockCount and CustomerCoins, so any comparison
     * or arithmetic needs parsing first.
     */
    @SerializedName("Coins")
    private String coins = "";

    @SerializedName("Description")
    private String description = "";

    @SerializedName("WebsiteUrl")
    private String websiteUrl = "";

    @SerializedName("RedeemDate")
    private String redeemDate = "";

    @SerializedName("CouponCode")
    private String couponCode = "";

    @SerializedName("TermsUrl")
    private String termsUrl = "";

    /**
     * The annotation binds the JSON key IsRedeem to the field canBeRedeemed, so the key in the
     * annotation must match the payload even though the field name differs.
     */
    @SerializedName("IsRedeem")
    private String canBeRedeemed = "";

    @SerializedName("StockCount")
    private String stockCount = "";

    /**
     * Has no initializer, so unlike images it stays null when the key is absent, and the value
     * from getExtraDetails() must be null-checked.
     */
    @SerializedName("ExtraDetails")
    private ArrayList<ProductExtraDetails> extraDetails;

    @SerializedName("CustomerCoins")
    private String customerCoins = "";

    @SerializedName("ProductType")
    private String productType = "";

    public String getCanBeRedeemed() {
        return canBeRedeemed;
    }

    public String getCoins() {
        return coins;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCustomerCoins() {
        return customerCoins;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<ProductExtraDetails> getExtraDetails() {
        return extraDetails;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<String> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getProductType() {
        return productType;
    }

    public String getRedeemDate() {
        return redeemDate;
    }

    public String getStockCount() {
        return stockCount;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setCanBeRedeemed(String canBeRedeemed) {
        this.canBeRedeemed = canBeRedeemed;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCustomerCoins(String customerCoins) {
        this.customerCoins = customerCoins;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtraDetails(ArrayList<ProductExtraDetails> extraDetails) {
        this.extraDetails = extraDetails;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRedeemDate(String redeemDate) {
        this.redeemDate = redeemDate;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }
}
