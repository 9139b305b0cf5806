/*
 * Holds a membership listing response parsed by Gson: page-level display settings as text, plus
 * the entries under MembershipPlans, each parsed with MembershipPlanDO's own key mapping. The
 * accessors only read and write the fields.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MembershipListDO {

    /**
     * Both flags default to "0" and the banner and QR fields to the empty string, so a response
     * that omits these keys yields those values instead of null.
     */
    @SerializedName("IsPaymentEnabled")
    private String isPaymentEnabled = "0";

    @SerializedName("IsHidePrice")
    private String isHidePrice = "0";

    @SerializedName("BannerImg")
    private String bannerImg = "";

    @SerializedName("BannerVideo")
    private String bannerVideo = "";

    @SerializedName("PaymentQRCode")
    private String paymentQRCode = "";

    /**
     * This list has no initializer, so a missing MembershipPlans key gives null rather than an
     * empty list; check for null before iterating or taking its size.
     */
    @SerializedName("MembershipPlans")
    private List<MembershipPlanDO> membershipPlans;

    public String getBannerImg() {
        return bannerImg;
    }

    public String getBannerVideo() {
        return bannerVideo;
    }

    public String getIsHidePrice() {
        return isHidePrice;
    }

    public String getIsPaymentEnabled() {
        return isPaymentEnabled;
    }

    public List<MembershipPlanDO> getMembershipPlans() {
        return membershipPlans;
    }

    public String getPaymentQRCode() {
        return paymentQRCode;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setBannerVideo(String bannerVideo) {
        this.bannerVideo = bannerVideo;
    }

    public void setIsHidePrice(String isHidePrice) {
        this.isHidePrice = isHidePrice;
    }

    public void setIsPaymentEnabled(String isPaymentEnabled) {
        this.isPaymentEnabled = isPaymentEnabled;
    }

    public void setMembershipPlans(List<MembershipPlanDO> membershipPlans) {
        this.membershipPlans = membershipPlans;
    }

    public void setPaymentQRCode(String paymentQRCode) {
        this.paymentQRCode = paymentQRCode;
    }
}
