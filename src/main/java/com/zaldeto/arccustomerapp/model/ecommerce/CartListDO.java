/*
 * Response body for a cart as parsed by Gson. It holds the list of CartList items, the delivery
 * slots grouped per store, and cart-level totals, charges, coupon state, slot dates, payment
 * labels and currency labels, all as strings. cartList starts as null while deliverySlot starts as
 * an empty ArrayList, so callers must null-check the first but can iterate the second when its key
 * is absent. The getters return the stored lists themselves, so changes a caller makes to a
 * returned list show up in this object.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, and both list element types are Serializable too, so the whole cart can pass
 * through Java serialization as long as each list implementation is serializable, which holds for
 * the default ArrayList.
 */
public class CartListDO implements Serializable {
    @SerializedName("CartList")
    private List<CartList> cartList = null;

    @SerializedName("DeliverySlot")
    private List<DeliverySlot> deliverySlot = new ArrayList<>();

    /**
     * TotalPrice, CartAmount, DiscountedAmount and the charge and GST amounts are separate strings
     * from the server. This class computes none of them from the others or from the items:
     * CartAmount "500" and DiscountedAmount "50" do not by themselves change TotalPrice.
     */
    @SerializedName("TotalPrice")
    private String totalPrice = "";

    @SerializedName("TotalCartCount")
    private String totalCartCount = "";

    /**
     * IsCouponValid is text rather than a boolean, and CouponCode and CouponCodeId are stored
     * apart from it, so a coupon code can be present whatever the flag holds.
     */
    @SerializedName("IsCouponValid")
    private String isCouponValid = "";

    @SerializedName("CouponCode")
    private String couponCode = "";

    @SerializedName("CouponCodeId")
    private String couponCodeId = "";

    @SerializedName("CartAmount")
    private String cartAmount = "";

    @SerializedName("DiscountedAmount")
    private String discountedAmount = "";

    @SerializedName("ExtraCharges")
    private String extraCharges = "";

    @SerializedName("PackagingCharges")
    private String packagingCharges = "";

    @SerializedName("DeliveryCharges")
    private String deliveryCharges = "";

    @SerializedName("GstLabel")
    private String gstLabel = "";

    @SerializedName("GstAmount")
    private String gstAmount = "";

    /**
     * SlotDates is a single string kept beside the structured deliverySlot list, and nothing here
     * keeps the two in step.
     */
    @SerializedName("SlotDates")
    private String slotDates = "";

    @SerializedName("PGName")
    private String pgName = "";

    @SerializedName("CurrencyStd")
    private String currencyStd = "";

    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";

    public String getCartAmount() {
        return cartAmount;
    }

    public List<CartList> getCartList() {
        return cartList;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponCodeId() {
        return couponCodeId;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getDeliveryCharges() {
        return deliveryCharges;
    }

    public List<DeliverySlot> getDeliverySlot() {
        return deliverySlot;
    }

    public String getDiscountedAmount() {
        return discountedAmount;
    }

    public String getExtraCharges() {
        return extraCharges;
    }

    public String getGstAmount() {
        return gstAmount;
    }

    public String getGstLabel() {
        return gstLabel;
    }

    public String getIsCouponValid() {
        return isCouponValid;
    }

    public String getPackagingCharges() {
        return packagingCharges;
    }

    public String getPgName() {
        return pgName;
    }

    public String getSlotDates() {
        return slotDates;
    }

    public String getTotalCartCount() {
        return totalCartCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setCartAmount(String cartAmount) {
        this.cartAmount = cartAmount;
    }

    public void setCartList(List<CartList> cartList) {
        this.cartList = cartList;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponCodeId(String couponCodeId) {
        this.couponCodeId = couponCodeId;
    }

    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setDeliveryCharges(String deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    /**
     * Passing null replaces the empty default, after which getDeliverySlot returns null, just as
     * getCartList can.
     */
    public void setDeliverySlot(List<DeliverySlot> deliverySlot) {
        this.deliverySlot = deliverySlot;
    }

    public void setDiscountedAmount(String discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public void setExtraCharges(String extraCharges) {
        this.extraCharges = extraCharges;
    }

    public void setGstAmount(String gstAmount) {
        this.gstAmount = gstAmount;
    }

    public void setGstLabel(String gstLabel) {
        this.gstLabel = gstLabel;
    }

    public void setIsCouponValid(String isCouponValid) {
        this.isCouponValid = isCouponValid;
    }

    public void setPackagingCharges(String packagingCharges) {
        this.packagingCharges = packagingCharges;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setSlotDates(String slotDates) {
        this.slotDates = slotDates;
    }

    public void setTotalCartCount(String totalCartCount) {
        this.totalCartCount = totalCartCount;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
