/*
 * One line item of a cart or order, exchanged as JSON through Gson. It carries product and variant
 * details, quantity and prices, store, payment and delivery states, the date of each delivery
 * stage, the chosen slot, currency, and the skip and modify flags. Every field is a String
 * defaulting to the empty string, the numeric and date ones included, so callers parse values
 * themselves. CartListDO uses this type for its cart list and OrderHistoryListDO for its order
 * history, so a change here affects both. The accessors are plain and unchecked.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so lists of items can go through Java serialization; CartListDO holds a list of
 * these and needs each element to be serializable for its own serialization to succeed.
 */
public class CartList implements Serializable {
    @SerializedName("CartId")
    private String cartId = "";

    /**
     * Quantity, Price and TotalPrice are kept as text exactly as received, so arithmetic needs
     * parsing. Because the default is "", a missing key makes Integer.parseInt(getQuantity())
     * throw NumberFormatException. Nothing here checks that TotalPrice equals Price times
     * Quantity: Quantity "2" and Price "50" may arrive with any TotalPrice.
     */
    @SerializedName("Quantity")
    private String quantity = "";

    @SerializedName("Price")
    private String price = "";

    @SerializedName("TotalPrice")
    private String totalPrice = "";

    /**
     * The product, category and store values arrive as separate id and name fields, each set on
     * its own, so an id can change while its name stays the same.
     */
    @SerializedName("ProductId")
    private String productId = "";

    @SerializedName("ProductName")
    private String productName = "";

    @SerializedName("ProductType")
    private String productType = "";

    @SerializedName("ProductCategoryId")
    private String productCategoryId = "";

    @SerializedName("ProductCategoryName")
    private String productCategoryName = "";

    @SerializedName("ProductStoreId")
    private String productStoreId = "";

    @SerializedName("ProductStoreName")
    private String productStoreName = "";

    /**
     * Variant color and size each come as an id and a display name, and the variant image is a
     * separate string; any key absent from the JSON leaves "" in place.
     */
    @SerializedName("ProductVariantId")
    private String productVariantId = "";

    @SerializedName("ProductVariantColorId")
    private String productVariantColorId = "";

    @SerializedName("ProductVariantColorName")
    private String productVariantColorName = "";

    @SerializedName("ProductVariantSizeId")
    private String productVariantSizeId = "";

    @SerializedName("ProductVariantSizeName")
    private String productVariantSizeName = "";

    @SerializedName("ProductVariantImg")
    private String productVariantImg = "";

    /**
     * The dates, like every other field, are unparsed strings with no format enforced here, so
     * code that compares or sorts them must parse them first.
     */
    @SerializedName("ProductPackagingDate")
    private String productPackagingDate = "";

    @SerializedName("ProductExpiryDate")
    private String productExpiryDate = "";

    /**
     * StockQuantity is held beside Quantity, but nothing in this class compares the two.
     */
    @SerializedName("StockQuantity")
    private String stockQuantity = "";

    /**
     * PaymentStatus and DeliveryStatus are free text; this class defines no set of allowed values.
     */
    @SerializedName("PaymentStatus")
    private String paymentStatus = "";

    @SerializedName("DeliveryStatus")
    private String deliveryStatus = "";

    /**
     * The shipping, pending, inform-to-customer, delivery and order dates are independent fields,
     * so no ordering between them is enforced here.
     */
    @SerializedName("ShippingDate")
    private String shippingDate = "";

    @SerializedName("PendingDate")
    private String pendingDate = "";

    @SerializedName("InformToCustDate")
    private String informToCustDate = "";

    @SerializedName("DeliveryDate")
    private String deliveryDate = "";

    @SerializedName("OrderDate")
    private String orderDate = "";

    /**
     * The slot id, date, day, start time and end time are copied into the item as plain strings,
     * not held as a reference to a Slot object, so editing a DeliverySlot's slots list does not
     * change them.
     */
    @SerializedName("SlotId")
    private String slotId = "";

    @SerializedName("SlotDate")
    private String slotDate = "";

    @SerializedName("SlotDay")
    private String slotDay = "";

    @SerializedName("SlotStartTime")
    private String slotStartTime = "";

    @SerializedName("SlotEndTime")
    private String slotEndTime = "";

    /**
     * PGName and the two currency strings appear on each item and also on CartListDO, and each
     * copy is set separately.
     */
    @SerializedName("PGName")
    private String pgName = "";

    @SerializedName("CurrencyStd")
    private String currencyStd = "";

    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";

    /**
     * CanSkip and CanModify are Strings rather than booleans, so code must compare their text, and
     * an absent key leaves "" rather than false.
     */
    @SerializedName("CanSkip")
    private String canSkip = "";

    @SerializedName("CanModify")
    private String canModify = "";

    /**
     * OrderId comes last among the declarations, but Gson matches by key, so field order has no
     * effect on parsing.
     */
    @SerializedName("OrderId")
    private String orderId = "";

    public String getCanModify() {
        return canModify;
    }

    public String getCanSkip() {
        return canSkip;
    }

    public String getCartId() {
        return cartId;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getInformToCustDate() {
        return informToCustDate;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPendingDate() {
        return pendingDate;
    }

    public String getPgName() {
        return pgName;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getProductExpiryDate() {
        return productExpiryDate;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPackagingDate() {
        return productPackagingDate;
    }

    public String getProductStoreId() {
        return productStoreId;
    }

    public String getProductStoreName() {
        return productStoreName;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductVariantColorId() {
        return productVariantColorId;
    }

    public String getProductVariantColorName() {
        return productVariantColorName;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public String getProductVariantImg() {
        return productVariantImg;
    }

    public String getProductVariantSizeId() {
        return productVariantSizeId;
    }

    public String getProductVariantSizeName() {
        return productVariantSizeName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public String getSlotDate() {
        return slotDate;
    }

    public String getSlotDay() {
        return slotDay;
    }

    public String getSlotEndTime() {
        return slotEndTime;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSlotStartTime() {
        return slotStartTime;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setCanModify(String canModify) {
        this.canModify = canModify;
    }

    public void setCanSkip(String canSkip) {
        this.canSkip = canSkip;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setInformToCustDate(String informToCustDate) {
        this.informToCustDate = informToCustDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPendingDate(String pendingDate) {
        this.pendingDate = pendingDate;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public void setProductExpiryDate(String productExpiryDate) {
        this.productExpiryDate = productExpiryDate;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPackagingDate(String productPackagingDate) {
        this.productPackagingDate = productPackagingDate;
    }

    public void setProductStoreId(String productStoreId) {
        this.productStoreId = productStoreId;
    }

    public void setProductStoreName(String productStoreName) {
        this.productStoreName = productStoreName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductVariantColorId(String productVariantColorId) {
        this.productVariantColorId = productVariantColorId;
    }

    public void setProductVariantColorName(String productVariantColorName) {
        this.productVariantColorName = productVariantColorName;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public void setProductVariantImg(String productVariantImg) {
        this.productVariantImg = productVariantImg;
    }

    public void setProductVariantSizeId(String productVariantSizeId) {
        this.productVariantSizeId = productVariantSizeId;
    }

    public void setProductVariantSizeName(String productVariantSizeName) {
        this.productVariantSizeName = productVariantSizeName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public void setSlotDate(String slotDate) {
        this.slotDate = slotDate;
    }

    public void setSlotDay(String slotDay) {
        this.slotDay = slotDay;
    }

    public void setSlotEndTime(String slotEndTime) {
        this.slotEndTime = slotEndTime;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setSlotStartTime(String slotStartTime) {
        this.slotStartTime = slotStartTime;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
