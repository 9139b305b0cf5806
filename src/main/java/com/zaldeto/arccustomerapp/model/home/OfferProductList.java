/*
 * Describes one entry of an offer product list as Gson reads it from JSON. It covers identity and
 * type, display text (name, title, subtitle, description, body, button text), a price in coins
 * with a discounted price, stock, order status, link routing fields and a list of extra detail
 * objects. Every value is a string except the extra details list, and the accessors copy values
 * straight through with no conversion.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.zaldeto.arccustomerapp.model.campaign.ProductExtraDetails;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OfferProductList {
    /**
     * All string fields start as "". Because Gson uses the implicit no-argument constructor, a
     * missing key reads back as an empty string, not null; a JSON null in the payload still
     * overwrites it.
     */
    @SerializedName("Type")
    private String type = "";
    @SerializedName("Id")
    private String id = "";
    @SerializedName("Image")
    private String image = "";
    @SerializedName("ButtonText")
    private String buttonText = "";
    @SerializedName("Name")
    private String name = "";
    @SerializedName("Description")
    private String description = "";
    /**
     * Coins and discount coins are strings, so any arithmetic or comparison needs a parse first,
     * and the "" default makes Integer.parseInt throw NumberFormatException.
     */
    @SerializedName("Coins")
    private String coins = "";
    @SerializedName("DiscountCoins")
    private String discountCoins = "";
    @SerializedName("ProductType")
    private String productType = "";
    /**
     * Stock count is also text: compared as strings, "10" sorts before "9", so numeric checks must
     * parse it.
     */
    @SerializedName("StockCount")
    private String stockCount = "";
    @SerializedName("Link")
    private String link = "";
    @SerializedName("LinkSubId")
    private String linkSubId = "";
    @SerializedName("CustomerUserType")
    private String customerUserType = "";
    /**
     * This flag and AppendData are held as strings, not booleans, so testing them means comparing
     * text; the default is "" rather than any true or false value.
     */
    @SerializedName("IsExternalLink")
    private String isExternalLink = "";
    @SerializedName("AppendData")
    private String appendData = "";
    @SerializedName("Title")
    private String title = "";
    @SerializedName("SubTitle")
    private String subTitle = "";
    @SerializedName("WebUrl")
    private String webUrl = "";
    @SerializedName("Body")
    private String body = "";
    @SerializedName("OrderStatus")
    private String orderStatus = "";
    /**
     * Unlike the string fields, this list defaults to null, so getExtraDetails returns null when
     * the key is absent and callers must check before iterating.
     */
    @SerializedName("ExtraDetails")
    private ArrayList<ProductExtraDetails> extraDetails = null;

    public String getAppendData() {
        return appendData;
    }

    public String getBody() {
        return body;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCoins() {
        return coins;
    }

    public String getCustomerUserType() {
        return customerUserType;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountCoins() {
        return discountCoins;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public ArrayList<ProductExtraDetails> getExtraDetails() {
        return extraDetails;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public String getLink() {
        return link;
    }

    public String getLinkSubId() {
        return linkSubId;
    }

    public String getName() {
        return name;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getProductType() {
        return productType;
    }

    public String getStockCount() {
        return stockCount;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAppendData(String appendData) {
        this.appendData = appendData;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setCustomerUserType(String customerUserType) {
        this.customerUserType = customerUserType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountCoins(String discountCoins) {
        this.discountCoins = discountCoins;
    }

    /**
     * Stores the given list reference as is; passing null brings back the absent-key state.
     */
    public void setExtraDetails(ArrayList<ProductExtraDetails> extraDetails) {
        this.extraDetails = extraDetails;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsExternalLink(String isExternalLink) {
        this.isExternalLink = isExternalLink;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkSubId(String linkSubId) {
        this.linkSubId = linkSubId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
