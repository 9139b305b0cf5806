/*
 * Wraps the "Offers" array of a JSON payload as a list of Offer objects. Each Offer holds a coupon
 * code, an image, a link with its id, an offer id and a URL, all kept as strings that Gson fills
 * from the matching keys.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferListDO {

    /**
     * Stays null when the payload has no "Offers" key, so a caller iterating it needs a null check
     * first.
     */
    @SerializedName("Offers")
    private List<Offer> offers = null;

    public List<Offer> getOffers() {
        return offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    /**
     * A non-static inner class, so creating one by hand needs an enclosing instance, as in
     * offerList.new Offer().
     */
    public class Offer {

        @SerializedName("CouponCode")
        private String couponCode;
        @SerializedName("Image")
        private String image;
        @SerializedName("Link")
        private String link;
        @SerializedName("LinkId")
        private String linkId;
        @SerializedName("OfferId")
        private String offerId;
        @SerializedName("URL")
        private String uRL;

        public String getCouponCode() {
            return couponCode;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getOfferId() {
            return offerId;
        }

        /**
         * Reads the field uRL, which Gson fills from the key "URL".
         */
        public String getURL() {
            return uRL;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public void setURL(String uRL) {
            this.uRL = uRL;
        }

    }
}
