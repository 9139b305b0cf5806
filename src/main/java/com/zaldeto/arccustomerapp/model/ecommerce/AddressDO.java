/*
 * Holds one address record as read from or written to JSON through Gson, with each field bound by
 * @SerializedName to a capitalized JSON key, so renaming a Java field leaves the wire format
 * unchanged. Every field is a String that starts as the empty string. The getters and setters read
 * and replace those values with no checks. Implementing Serializable lets a whole instance travel
 * through Java serialization.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressDO implements Serializable {
    @SerializedName("AddressId")
    private String addressId = "";

    @SerializedName("BuildingName")
    private String buildingName = "";

    @SerializedName("RoadName")
    private String roadName = "";

    @SerializedName("Locality")
    private String locality = "";

    @SerializedName("City")
    private String city = "";

    @SerializedName("Pincode")
    private String pincode = "";

    @SerializedName("State")
    private String state = "";

    @SerializedName("Country")
    private String country = "";

    @SerializedName("ContactName")
    private String contactName = "";

    @SerializedName("ContactMobileNo")
    private String contactMobileNo = "";

    @SerializedName("AddressType")
    private String addressType = "";

    /**
     * FullAddress is a value of its own. Nothing here builds it from the building, road, locality,
     * city, state, pincode or country fields, so it can disagree with them when only some are set.
     */
    @SerializedName("FullAddress")
    private String fullAddress = "";

    public String getAddressId() {
        return addressId;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCity() {
        return city;
    }

    public String getContactMobileNo() {
        return contactMobileNo;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCountry() {
        return country;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getLocality() {
        return locality;
    }

    public String getPincode() {
        return pincode;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getState() {
        return state;
    }

    /**
     * Each setter stores its argument as given, null included, so after setAddressId(null) the
     * getter returns null rather than the empty-string default.
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactMobileNo(String contactMobileNo) {
        this.contactMobileNo = contactMobileNo;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setState(String state) {
        this.state = state;
    }
}
