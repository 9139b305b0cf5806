package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetailsDO {

    @SerializedName("ProductId")
    private String productId = "";

    @SerializedName("ProductName")
    private String productName = "";

    /**
     * Left null when ProductMedia is absent. Gson fills a List-typed field with an ArrayList when
     * the key is present, so an empty JSON array gives an empty list, while a missing key gives
     * null.
     */
    @SerializedName("ProductMedia")
    private List<ProductMedium> productMedia = null;

    @SerializedName("CategoryId")
    private String categoryId = "";

    @SerializedName("CategoryName")
    private String categoryName = "";

    @SerializedName("ProductType")
    private String productType = "";

    @SerializedName("Price")
    private String price = "";

    /**
     * Only the key DiscountedPrice fills this; a payload that sends "Discount" instead leaves it
     * "". Product, by contrast, accepts both names into one field.
     */
    @SerializedName("DiscountedPrice")
    private String discountedPrice = "";

    /**
     * Quantity is text like the prices; "" means the key was absent, not zero, so callers need to
     * treat the two differently before parsing.
     */
    @SerializedName("StoreQuantity")
    private String storeQuantity = "";

    /**
     * The single variant id, colour and size fields below are separate from the ColorVarients and
     * SizeVarients lists, and nothing in this class keeps them consistent with those lists.
     */
    @SerializedName("ProductVarientId")
    private String productVarientId = "";

    /**
     * The key here is plain "Color", where Product uses "ColorName"; the two classes therefore do
     * not read the same JSON shape for colour, and likewise "Size" against "SizeName".
     */
    @SerializedName("Color")
    private String color = "";

    @SerializedName("ColorId")
    private String colorId = "";

    @SerializedName("Size")
    private String size = "";

    @SerializedName("SizeId")
    private String sizeId = "";

    /**
     * Null when ColorVarients is absent, not an empty list.
     */
    @SerializedName("ColorVarients")
    private List<ColorVarient> colorVarients = null;

    /**
     * Null when SizeVarients is absent, not an empty list.
     */
    @SerializedName("SizeVarients")
    private List<SizeVarient> sizeVarients = null;

    @SerializedName("StoreId")
    private String storeId = "";

    @SerializedName("StoreName")
    private String storeName = "";

    @SerializedName("ShortDescription")
    private String shortDescription = "";

    @SerializedName("LongDescription")
    private String longDescription = "";

    /**
     * The nutrition-style figures from here through Calories are passed through as text; none is
     * converted or range-checked, and each stays "" when its key is missing.
     */
    @SerializedName("Protein")
    private String protein = "";

    /**
     * The field name bCAA with getter getBCAA does not affect the mapping; the annotation alone
     * fixes the JSON key, so renaming the field is harmless but editing the annotation is not.
     */
    @SerializedName("BCAA")
    private String bCAA = "";

    @SerializedName("EAA")
    private String eAA = "";

    @SerializedName("KCL")
    private String kCL = "";

    @SerializedName("GlutamicAcid")
    private String glutamicAcid = "";

    /**
     * Packaging and expiry values are kept as the raw strings sent; no date parsing happens here,
     * so any comparison or formatting is left to callers.
     */
    @SerializedName("PackagingDate")
    private String packagingDate = "";

    @SerializedName("ExpiryDate")
    private String expiryDate = "";

    /**
     * A cart total returned alongside the product record, kept as text.
     */
    @SerializedName("TotalCartCount")
    private String totalCartCount = "";

    /**
     * Held as a String rather than a boolean, so callers compare its text value; the "" default is
     * distinct from any value the server sends.
     */
    @SerializedName("isProductVerified")
    private String isProductVerified = "";

    /**
     * Defaults to "1" like Product's ShowVariant, so an absent key reads back as "1".
     */
    @SerializedName("ShowVariant")
    private String showVariant = "1";

    @SerializedName("Carbs")
    private String carbs = "";

    @SerializedName("Fats")
    private String fats = "";

    @SerializedName("Fiber")
    private String fiber = "";

    @SerializedName("Calories")
    private String calories = "";

    @SerializedName("PGName")
    private String pgName = "";

    @SerializedName("CurrencyStd")
    private String currencyStd = "";

    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";

    public String getBCAA() {
        return bCAA;
    }

    public String getCalories() {
        return calories;
    }

    public String getCarbs() {
        return carbs;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getColor() {
        return color;
    }

    public String getColorId() {
        return colorId;
    }

    /**
     * Returns the stored list itself, or null; changes the caller makes to it show up in this
     * object.
     */
    public List<ColorVarient> getColorVarients() {
        return colorVarients;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getEAA() {
        return eAA;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFats() {
        return fats;
    }

    public String getFiber() {
        return fiber;
    }

    public String getGlutamicAcid() {
        return glutamicAcid;
    }

    public String getIsProductVerified() {
        return isProductVerified;
    }

    public String getKCL() {
        return kCL;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getPackagingDate() {
        return packagingDate;
    }

    public String getPgName() {
        return pgName;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the same list instance Gson created, or null when ProductMedia was absent.
     */
    public List<ProductMedium> getProductMedia() {
        return productMedia;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductVarientId() {
        return productVarientId;
    }

    public String getProtein() {
        return protein;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getShowVariant() {
        return showVariant;
    }

    public String getSize() {
        return size;
    }

    public String getSizeId() {
        return sizeId;
    }

    public List<SizeVarient> getSizeVarients() {
        return sizeVarients;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreQuantity() {
        return storeQuantity;
    }

    public String getTotalCartCount() {
        return totalCartCount;
    }

    public void setBCAA(String bCAA) {
        this.bCAA = bCAA;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setCarbs(String carbs) {
        this.carbs = carbs;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setColorVarients(List<ColorVarient> colorVarients) {
        this.colorVarients = colorVarients;
    }

    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setEAA(String eAA) {
        this.eAA = eAA;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFats(String fats) {
        this.fats = fats;
    }

    public void setFiber(String fiber) {
        this.fiber = fiber;
    }

    public void setGlutamicAcid(String glutamicAcid) {
        this.glutamicAcid = glutamicAcid;
    }

    public void setIsProductVerified(String isProductVerified) {
        this.isProductVerified = isProductVerified;
    }

    public void setKCL(String kCL) {
        this.kCL = kCL;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setPackagingDate(String packagingDate) {
        this.packagingDate = packagingDate;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes to that list are visible
     * through getProductMedia.
     */
    public void setProductMedia(List<ProductMedium> productMedia) {
        this.productMedia = productMedia;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductVarientId(String productVarientId) {
        this.productVarientId = productVarientId;
    }

    public void setProtein(String protein) {
        this.protein = protein;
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

    /**
     * Stores the reference as given; null is accepted and returned unchanged by getSizeVarients.
     */
    public void setSizeVarients(List<SizeVarient> sizeVarients) {
        this.sizeVarients = sizeVarients;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreQuantity(String storeQuantity) {
        this.storeQuantity = storeQuantity;
    }

    /**
     * Like every setter here, stores the value with no check; null passes straight through to the
     * getter.
     */
    public void setTotalCartCount(String totalCartCount) {
        this.totalCartCount = totalCartCount;
    }
}
