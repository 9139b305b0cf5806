/*
 * Holds a store's profile as Gson reads it from JSON: name, tagline, description, logo and cover
 * image, company, contact details, address parts, location, tax number, and a list of SocialLinks.
 * All scalar fields start as "" and the list as null, because Gson runs the initialisers through
 * the implicit no-argument constructor. Absent keys therefore keep those values. Nothing here
 * validates or combines the values; they are stored and returned exactly as received.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreInfoDO {

    @SerializedName("StoreName")
    private String storeName = "";

    /**
     * The JSON key is "Tagline" with a lower-case l while the field and accessors use tagLine; the
     * annotation string is what must match the payload.
     */
    @SerializedName("Tagline")
    private String tagLine = "";

    @SerializedName("StoreDescription")
    private String storeDescription = "";

    @SerializedName("StoreLogo")
    private String storeLogo = "";

    @SerializedName("StoreCoverPic")
    private String storeCoverPic = "";

    @SerializedName("CompanyName")
    private String companyName = "";

    @SerializedName("StoreEmail")
    private String storeEmail = "";

    /**
     * The two address lines, City, State, Country and FullAddress are all kept as sent;
     * FullAddress is never built from the parts here, so the two can disagree.
     */
    @SerializedName("StoreAddress1")
    private String storeAddress1 = "";

    @SerializedName("StoreAddress2")
    private String storeAddress2 = "";

    /**
     * Phone numbers stay text, so leading zeros and a leading plus sign survive; parsing them as
     * numbers would drop both.
     */
    @SerializedName("StoreContactNo")
    private String storeContactNo = "";

    @SerializedName("StoreLandlineNo")
    private String storeLandlineNo = "";

    /**
     * Null when SocialLinks is absent, so callers check before iterating; an empty JSON array
     * gives an empty list instead.
     */
    @SerializedName("SocialLinks")
    private List<SocialLinks> socialLinks = null;

    @SerializedName("City")
    private String city = "";

    @SerializedName("State")
    private String state = "";

    @SerializedName("Country")
    private String country = "";

    /**
     * Kept as text as received, with no format check here.
     */
    @SerializedName("GstNo")
    private String gstNo = "";

    @SerializedName("FullAddress")
    private String fullAddress = "";

    public String getCity() {
        return city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountry() {
        return country;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getGstNo() {
        return gstNo;
    }

    /**
     * Returns the stored list instance or null, with no copy made.
     */
    public List<SocialLinks> getSocialLinks() {
        return socialLinks;
    }

    public String getState() {
        return state;
    }

    public String getStoreAddress1() {
        return storeAddress1;
    }

    public String getStoreAddress2() {
        return storeAddress2;
    }

    public String getStoreContactNo() {
        return storeContactNo;
    }

    public String getStoreCoverPic() {
        return storeCoverPic;
    }

    public String getStoreDescription() {
        return storeDescription;
    }

    public String getStoreEmail() {
        return storeEmail;
    }

    public String getStoreLandlineNo() {
        return storeLandlineNo;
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

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    /**
     * Keeps the caller's list reference; later changes to it are visible through getSocialLinks.
     */
    public void setSocialLinks(List<SocialLinks> socialLinks) {
        this.socialLinks = socialLinks;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStoreAddress1(String storeAddress1) {
        this.storeAddress1 = storeAddress1;
    }

    public void setStoreAddress2(String storeAddress2) {
        this.storeAddress2 = storeAddress2;
    }

    public void setStoreContactNo(String storeContactNo) {
        this.storeContactNo = storeContactNo;
    }

    public void setStoreCoverPic(String storeCoverPic) {
        this.storeCoverPic = storeCoverPic;
    }

    public void setStoreDescription(String storeDescription) {
        this.storeDescription = storeDescription;
    }

    public void setStoreEmail(String storeEmail) {
        this.storeEmail = storeEmail;
    }

    public void setStoreLandlineNo(String storeLandlineNo) {
        this.storeLandlineNo = storeLandlineNo;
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
