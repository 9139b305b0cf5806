/*
 * Holds one product entry as Gson reads it from JSON, using the key named in each annotation. The
 * same shape carries catalogue data (name, descriptions, image, price, store), variant data
 * (colour, size and their ids) and cart data (cart id, cart quantity, coupon). Every field is a
 * String, so prices, quantities and ids arrive as text and callers parse them. Gson builds the
 * object through the implicit no-argument constructor, so the field initialisers run first. A key
 * missing from the JSON therefore leaves "" (or "1" for ShowVariant) rather than null.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable is what lets ProductListDO, which holds an ArrayList of these, go through Java
 * serialization as a whole; removing it would make serializing a ProductListDO fail once a product
 * is in its list.
 */
public class Product implements Serializable {

    @SerializedName("ProductId")
    private String productId = "";

    @SerializedName("ProductType")
    private String productType = "";

    @SerializedName("ProductName")
    private String productName = "";

    @SerializedName("ProductCategoryName")
    private String productCategoryName = "";

    @SerializedName("ShortDescription")
    private String shortDescription = "";

    @SerializedName("LongDescription")
    private String longDescription = "";

    @SerializedName("ProductImage")
    private String productImage = "";

    /**
     * Price is kept as text exactly as sent; parsing the "" default with Integer.parseInt or
     * Double.parseDouble throws NumberFormatException, so callers check for empty before any
     * arithmetic.
     */
    @SerializedName("Price")
    private String price = "";

    /**
     * Gson fills this one field from either "Discount" or "DiscountedPrice". If a payload carried
     * both, the one appearing later in the JSON wins. Serializing writes only "Discount".
     * ProductDetailsDO maps DiscountedPrice to its own field instead.
     */
    @SerializedName(value = "Discount", alternate = "DiscountedPrice")
    private String discount = "";

    /**
     * ProductQuantity and CartQuantity below are separate keys filling separate fields; nothing in
     * this class keeps one in step with the other.
     */
    @SerializedName("ProductQuantity")
    private String productQuantity = "";

    @SerializedName("StoreId")
    private String storeId = "";

    @SerializedName("StoreName")
    private String storeName = "";

    @SerializedName("ProductVarientId")
    private String productVarientId = "";

    /**
     * The Java name color differs from the JSON key ColorName; renaming the field leaves the
     * mapping intact, but editing the annotation string breaks it.
     */
    @SerializedName("ColorName")
    private String color = "";

    @SerializedName("ColorId")
    private String colorId = "";

    /**
     * Same pattern as colour: the key SizeName fills the field named size.
     */
    @SerializedName("SizeName")
    private String size = "";

    @SerializedName("SizeId")
    private String sizeId = "";

    @SerializedName("PGName")
    private String pgName = "";

    @SerializedName("CurrencyStd")
    private String currencyStd = "";

    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";

    /**
     * Unlike every other field this starts at "1", so a payload without ShowVariant reads back as
     * "1", not "".
     */
    @SerializedName("ShowVariant")
    private String showVariant = "1";

    @SerializedName("CartQuantity")
    private String cartQuantity = "";

    /**
     * Cart fields stay "" for products that come from a payload without cart keys, such as a plain
     * listing.
     */
    @SerializedName("CartId")
    private String cartId = "";

    /**
     * The coupon code and its text are independent strings; setting one does not touch the other.
     */
    @SerializedName("CouponCodeApplied")
    private String couponCodeApplied = "";

    @SerializedName("CouponText")
    private String couponText = "";

    public String getCartId() {
        return cartId;
    }

    public String getCartQuantity() {
        return cartQuantity;
    }

    public String getColor() {
        return color;
    }

    public String getColorId() {
        return colorId;
    }

    public String getCouponCodeApplied() {
        return couponCodeApplied;
    }

    public String getCouponText() {
        return couponText;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getPgName() {
        return pgName;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductVarientId() {
        return productVarientId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * Returns "1" unless the JSON or setShowVariant supplied another value.
     */
    public String getShowVariant() {
        return showVariant;
    }

    public String getSize() {
        return size;
    }

    public String getSizeId() {
        return sizeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Setters store the given value as is, with no check; passing null makes the matching getter
     * return null.
     */
    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setCartQuantity(String cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setCouponCodeApplied(String couponCodeApplied) {
        this.couponCodeApplied = couponCodeApplied;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductVarientId(String productVarientId) {
        this.productVarientId = productVarientId;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setShowVariant(String showVariant) {
        this.showVariant = showVariant;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

}
