/*
 * Holds one fitness center's profile as Gson reads it from JSON: each field is bound to a JSON key
 * by its @SerializedName string, and plain getters and setters expose it with no checks or
 * conversion. Every scalar field is a String, coordinates included, so any typed use happens in
 * the caller. Because the class has an implicit no-argument constructor that Gson calls, fields
 * with an initializer keep that value when their key is missing, while the others stay null. Lists
 * and nested records reuse other model types such as FCTimingDO, IntroSlidersDO, LiveTrainerDO and
 * TrainerProfileDO.Offer, and start null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.zaldeto.arccustomerapp.model.authentication.IntroSlidersDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON keys come only from the annotation strings. A Java field can be renamed without affecting
 * parsing, but editing an annotation string stops that value being read and leaves the field at
 * its default. Gson binds fields directly, so accessor names play no part in the mapping.
 */
public class FCInfoDO {

    /**
     * Starts as an empty string, not null, so a response without CanSignUp still yields a non-null
     * value here; a value present in the JSON replaces it.
     */
    @SerializedName("CanSignUp")
    private String canSignUp = "";
    public String getCanSignUp() {
        return canSignUp;
    }
    /**
     * Like every setter in this class, it stores the argument as given, null included, so defaults
     * such as this empty string hold only until a setter overrides them.
     */
    public void setCanSignUp(String canSignUp) {
        this.canSignUp = canSignUp;
    }


    /**
     * No initializer, so this is null until the JSON or a setter supplies it, and it is kept as
     * text whatever its content.
     */
    @SerializedName("FitnessCenterId")
    private String fitnessCenterId;
    public String getFitnessCenterId() {
        return fitnessCenterId;
    }
    public void setFitnessCenterId(String fitnessCenterId) {
        this.fitnessCenterId = fitnessCenterId;
    }
    @SerializedName("FitnessCenterName")
    private String fitnessCenterName;
    public String getFitnessCenterName() {
        return fitnessCenterName;
    }
    public void setFitnessCenterName(String fitnessCenterName) {
        this.fitnessCenterName = fitnessCenterName;
    }
    @SerializedName("FitnessCenterLogo")
    private String fitnessCenterLogo;
    public String getFitnessCenterLogo() {
        return fitnessCenterLogo;
    }
    public void setFitnessCenterLogo(String fitnessCenterLogo) {
        this.fitnessCenterLogo = fitnessCenterLogo;
    }
    @SerializedName("FitnessCenterTagLine")
    private String fitnessCenterTagLine;
    public String getFitnessCenterTagLine() {
        return fitnessCenterTagLine;
    }
    public void setFitnessCenterTagLine(String fitnessCenterTagLine) {
        this.fitnessCenterTagLine = fitnessCenterTagLine;
    }
    @SerializedName("FitnessCenterDescription")
    private String fitnessCenterDescription;
    public String getFitnessCenterDescription() {
        return fitnessCenterDescription;
    }
    public void setFitnessCenterDescription(String fitnessCenterDescription) {
        this.fitnessCenterDescription = fitnessCenterDescription;
    }
    @SerializedName("FitnessCenterVideo")
    private String fitnessCenterVideo;
    public String getFitnessCenterVideo() {
        return fitnessCenterVideo;
    }

    public void setFitnessCenterVideo(String fitnessCenterVideo) {
        this.fitnessCenterVideo = fitnessCenterVideo;
    }

    @SerializedName("FitnessCenterCover")
    private String fitnessCenterCover;
    public String getFitnessCenterCover() {
        return fitnessCenterCover;
    }
    public void setFitnessCenterCover(String fitnessCenterCover) {
        this.fitnessCenterCover = fitnessCenterCover;
    }
    /**
     * The address is spread over separate keys from Street1 through Pincode. No method here joins
     * them, and any part is null when its key is absent, so a caller assembling one line has to
     * skip nulls.
     */
    @SerializedName("FitnessCenterStreet1")
    private String fitnessCenterStreet1;
    public String getFitnessCenterStreet1() {
        return fitnessCenterStreet1;
    }
    public void setFitnessCenterStreet1(String fitnessCenterStreet1) {
        this.fitnessCenterStreet1 = fitnessCenterStreet1;
    }
    @SerializedName("FitnessCenterStreet2")
    private String fitnessCenterStreet2;
    public String getFitnessCenterStreet2() {
        return fitnessCenterStreet2;
    }
    public void setFitnessCenterStreet2(String fitnessCenterStreet2) {
        this.fitnessCenterStreet2 = fitnessCenterStreet2;
    }
    @SerializedName("FitnessCenterLandmark")
    private String fitnessCenterLandmark;
    public String getFitnessCenterLandmark() {
        return fitnessCenterLandmark;
    }
    public void setFitnessCenterLandmark(String fitnessCenterLandmark) {
        this.fitnessCenterLandmark = fitnessCenterLandmark;
    }
    @SerializedName("FitnessCenterSubLocality1")
    private String fitnessCenterSubLocality1;
    public String getFitnessCenterSubLocality1() {
        return fitnessCenterSubLocality1;
    }
    public void setFitnessCenterSubLocality1(String fitnessCenterSubLocality1) {
        this.fitnessCenterSubLocality1 = fitnessCenterSubLocality1;
    }
    @SerializedName("FitnessCenterSubLocality2")
    private String fitnessCenterSubLocality2;
    public String getFitnessCenterSubLocality2() {
        return fitnessCenterSubLocality2;
    }
    public void setFitnessCenterSubLocality2(String fitnessCenterSubLocality2) {
        this.fitnessCenterSubLocality2 = fitnessCenterSubLocality2;
    }
    @SerializedName("FitnessCenterCity")
    private String fitnessCenterCity;
    public String getFitnessCenterCity() {
        return fitnessCenterCity;
    }
    public void setFitnessCenterCity(String fitnessCenterCity) {
        this.fitnessCenterCity = fitnessCenterCity;
    }
    @SerializedName("FitnessCenterState")
    private String fitnessCenterState;
    public String getFitnessCenterState() {
        return fitnessCenterState;
    }
    public void setFitnessCenterState(String fitnessCenterState) {
        this.fitnessCenterState = fitnessCenterState;
    }
    @SerializedName("FitnessCenterCountry")
    private String fitnessCenterCountry;
    public String getFitnessCenterCountry() {
        return fitnessCenterCountry;
    }
    public void setFitnessCenterCountry(String fitnessCenterCountry) {
        this.fitnessCenterCountry = fitnessCenterCountry;
    }
    /**
     * Kept as text, so leading zeros that a numeric type would drop survive.
     */
    @SerializedName("FitnessCenterPincode")
    private String fitnessCenterPincode;
    public String getFitnessCenterPincode() {
        return fitnessCenterPincode;
    }
    public void setFitnessCenterPincode(String fitnessCenterPincode) {
        this.fitnessCenterPincode = fitnessCenterPincode;
    }
    @SerializedName("FitnessCenterWebsite")
    private String fitnessCenterWebsite;
    public String getFitnessCenterWebsite() {
        return fitnessCenterWebsite;
    }
    public void setFitnessCenterWebsite(String fitnessCenterWebsite) {
        this.fitnessCenterWebsite = fitnessCenterWebsite;
    }
    /**
     * Coordinates are text. Gson's String adapter also accepts a JSON number here and stores its
     * digits, so 12.97 in the JSON becomes "12.97". Numeric use needs a parse such as
     * Double.parseDouble, which gives 12.97 for that string but throws NumberFormatException on ""
     * and NullPointerException on null.
     */
    @SerializedName("FitnessCenterLat")
    private String fitnessCenterLat;
    public String getFitnessCenterLat() {
        return fitnessCenterLat;
    }
    public void setFitnessCenterLat(String fitnessCenterLat) {
        this.fitnessCenterLat = fitnessCenterLat;
    }
    @SerializedName("FitnessCenterLng")
    private String fitnessCenterLng;
    public String getFitnessCenterLng() {
        return fitnessCenterLng;
    }
    public void setFitnessCenterLng(String fitnessCenterLng) {
        this.fitnessCenterLng = fitnessCenterLng;
    }
    @SerializedName("FitnessCenterLandline")
    private String fitnessCenterLandline;
    public String getFitnessCenterLandline() {
        return fitnessCenterLandline;
    }
    public void setFitnessCenterLandline(String fitnessCenterLandline) {
        this.fitnessCenterLandline = fitnessCenterLandline;
    }
    /**
     * Phone numbers stay strings, which keeps any leading zero or plus sign as sent.
     */
    @SerializedName("FitnessCenterMobile")
    private String fitnessCenterMobile;
    public String getFitnessCenterMobile() {
        return fitnessCenterMobile;
    }
    public void setFitnessCenterMobile(String fitnessCenterMobile) {
        this.fitnessCenterMobile = fitnessCenterMobile;
    }
    @SerializedName("FitnessCenterEmail")
    private String fitnessCenterEmail;
    public String getFitnessCenterEmail() {
        return fitnessCenterEmail;
    }
    public void setFitnessCenterEmail(String fitnessCenterEmail) {
        this.fitnessCenterEmail = fitnessCenterEmail;
    }
    /**
     * The Sup, Fm and Dm groups that follow each hold separate nullable strings; nothing links a
     * group's values except the shared key prefix.
     */
    @SerializedName("FitnessCenterSupTollFree")
    private String fitnessCenterSupTollFree;
    public String getFitnessCenterSupTollFree() {
        return fitnessCenterSupTollFree;
    }
    public void setFitnessCenterSupTollFree(String fitnessCenterSupTollFree) {
        this.fitnessCenterSupTollFree = fitnessCenterSupTollFree;
    }
    @SerializedName("FitnessCenterSupMobile")
    private String fitnessCenterSupMobile;
    public String getFitnessCenterSupMobile() {
        return fitnessCenterSupMobile;
    }
    public void setFitnessCenterSupMobile(String fitnessCenterSupMobile) {
        this.fitnessCenterSupMobile = fitnessCenterSupMobile;
    }
    @SerializedName("FitnessCenterSupEmail")
    private String fitnessCenterSupEmail;
    public String getFitnessCenterSupEmail() {
        return fitnessCenterSupEmail;
    }
    public void setFitnessCenterSupEmail(String fitnessCenterSupEmail) {
        this.fitnessCenterSupEmail = fitnessCenterSupEmail;
    }
    @SerializedName("FitnessCenterFmName")
    private String fitnessCenterFmName;
    public String getFitnessCenterFmName() {
        return fitnessCenterFmName;
    }
    public void setFitnessCenterFmName(String fitnessCenterFmName) {
        this.fitnessCenterFmName = fitnessCenterFmName;
    }
    @SerializedName("FitnessCenterFmMobile")
    private String fitnessCenterFmMobile;
    public String getFitnessCenterFmMobile() {
        return fitnessCenterFmMobile;
    }
    public void setFitnessCenterFmMobile(String fitnessCenterFmMobile) {
        this.fitnessCenterFmMobile = fitnessCenterFmMobile;
    }
    @SerializedName("FitnessCenterFmEmail")
    private String fitnessCenterFmEmail;
    public String getFitnessCenterFmEmail() {
        return fitnessCenterFmEmail;
    }
    public void setFitnessCenterFmEmail(String fitnessCenterFmEmail) {
        this.fitnessCenterFmEmail = fitnessCenterFmEmail;
    }
    @SerializedName("FitnessCenterDmName")
    private String fitnessCenterDmName;
    public String getFitnessCenterDmName() {
        return fitnessCenterDmName;
    }
    public void setFitnessCenterDmName(String fitnessCenterDmName) {
        this.fitnessCenterDmName = fitnessCenterDmName;
    }
    @SerializedName("FitnessCenterDmMobile")
    private String fitnessCenterDmMobile;
    public String getFitnessCenterDmMobile() {
        return fitnessCenterDmMobile;
    }
    public void setFitnessCenterDmMobile(String fitnessCenterDmMobile) {
        this.fitnessCenterDmMobile = fitnessCenterDmMobile;
    }
    @SerializedName("FitnessCenterDmEmail")
    private String fitnessCenterDmEmail;
    public String getFitnessCenterDmEmail() {
        return fitnessCenterDmEmail;
    }
    public void setFitnessCenterDmEmail(String fitnessCenterDmEmail) {
        this.fitnessCenterDmEmail = fitnessCenterDmEmail;
    }
    @SerializedName("FitnessCenterCategory")
    private String fitnessCenterCategory;
    public String getFitnessCenterCategory() {
        return fitnessCenterCategory;
    }
    public void setFitnessCenterCategory(String fitnessCenterCategory) {
        this.fitnessCenterCategory = fitnessCenterCategory;
    }
    @SerializedName("FitnessCenterUserId")
    private String fitnessCenterUserId;
    public String getFitnessCenterUserId() {
        return fitnessCenterUserId;
    }
    public void setFitnessCenterUserId(String fitnessCenterUserId) {
        this.fitnessCenterUserId = fitnessCenterUserId;
    }

    /**
     * Explicitly null, so a missing IntroSliders key leaves null rather than an empty list, and
     * readers must check before iterating. The getter returns the stored list itself, so changes
     * made through it show up for every holder of this object.
     */
    @SerializedName("IntroSliders")
    private List<IntroSlidersDO> introSliders = null;
    public List<IntroSlidersDO> getIntroSliders() {
        return introSliders;
    }

    public void setIntroSliders(List<IntroSlidersDO> introSliders) {
        this.introSliders = introSliders;
    }



    /**
     * Unlike the empty-string defaults nearby, this starts as "1". A response without
     * ShowTransformations therefore reads as "1", and code comparing the string sees that value.
     */
    @SerializedName("ShowTransformations")
    private String showTransformations = "1";
    public String getShowTransformations() {
        return showTransformations;
    }
    public void setShowTransformations(String showTransformations) {
        this.showTransformations = showTransformations;
    }



    /**
     * Empty-string default, so an absent LoginType reads as "" rather than null.
     */
    @SerializedName("LoginType")
    private String loginType = "";
    public String getLoginType() {
        return loginType;
    }
    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
    /**
     * Reuses the Offer type nested in TrainerProfileDO, so the object under this key is read with
     * that type's fields, and Gson ignores keys it does not declare. It is null when the key is
     * absent.
     */
    @SerializedName("Offer")
    private TrainerProfileDO.Offer offer;
    public TrainerProfileDO.Offer getOffer() {
        return offer;
    }
    public void setOffer(TrainerProfileDO.Offer offer) {
        this.offer = offer;
    }

    /**
     * Held apart from offer; nothing here keeps the text and the object consistent.
     */
    @SerializedName("OfferText")
    private String offerText;
    public String getOfferText() {
        return offerText;
    }
    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }


    /**
     * Each element becomes an FCTimingDO. The annotation string must match the server's key
     * exactly, spelling included, since Gson's key matching is exact and case-sensitive.
     */
    @SerializedName("FitnessCenterTimmings")
    private List<FCTimingDO> fitnessCenterTimmings = null;

    public List<FCTimingDO> getFitnessCenterTimmings() {
        return fitnessCenterTimmings;
    }

    public void setFitnessCenterTimmings(List<FCTimingDO> fitnessCenterTimmings) {
        this.fitnessCenterTimmings = fitnessCenterTimmings;
    }

    /**
     * List of TodayGymOpenstatusDO records, null rather than empty when the key is absent.
     */
    @SerializedName("TodayGymOpenStatus")
    private List<TodayGymOpenstatusDO> todayGymOpenStatus = null;

    public List<TodayGymOpenstatusDO> getTodayGymOpenStatus() {
        return todayGymOpenStatus;
    }

    public void setTodayGymOpenStatus(List<TodayGymOpenstatusDO> todayGymOpenStatus) {
        this.todayGymOpenStatus = todayGymOpenStatus;
    }

    /**
     * Follows the same null-when-absent rule as the other lists.
     */
    @SerializedName("FitnessCenterFacilities")
    private List<FitnessCenterFacilityDO> fitnessCenterFacilities = null;

    public List<FitnessCenterFacilityDO> getFitnessCenterFacilities() {
        return fitnessCenterFacilities;
    }

    public void setFitnessCenterFacilities(List<FitnessCenterFacilityDO> fitnessCenterFacilities) {
        this.fitnessCenterFacilities = fitnessCenterFacilities;
    }

    /**
     * This and the next two URL fields default to empty strings, so a missing key gives "", and a
     * check for null alone will not detect an unusable link.
     */
    @SerializedName("FitnessCenterPrivacyTermsURL")
    private String fitnessCenterPrivacyTermsURL = "";

    public String getFitnessCenterPrivacyTermsURL() {
        return fitnessCenterPrivacyTermsURL;
    }

    public void setFitnessCenterPrivacyTermsURL(String fitnessCenterPrivacyTermsURL) {
        this.fitnessCenterPrivacyTermsURL = fitnessCenterPrivacyTermsURL;
    }

    @SerializedName("FitnessCenterTermsUserURL")
    private String fitnessCenterTermsUserURL = "";

    public String getFitnessCenterTermsUserURL() {
        return fitnessCenterTermsUserURL;
    }

    public void setFitnessCenterTermsUserURL(String fitnessCenterTermsUserURL) {
        this.fitnessCenterTermsUserURL = fitnessCenterTermsUserURL;
    }

    @SerializedName("YDLTermsURL")
    private String yDLTermsURL = "";

    /**
     * Accessor names follow the field yDLTermsURL; since Gson binds the field through its
     * annotation, they have no effect on the YDLTermsURL key.
     */
    public String getyDLTermsURL() {
        return yDLTermsURL;
    }

    public void setyDLTermsURL(String yDLTermsURL) {
        this.yDLTermsURL = yDLTermsURL;
    }

    /**
     * This key starts with a lowercase letter, unlike its neighbours; Gson matches keys
     * case-sensitively, so the annotation must keep the server's exact casing.
     */
    @SerializedName("isAccepted")
    private String isAccepted = "";

    public String getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(String isAccepted) {
        this.isAccepted = isAccepted;
    }

    @SerializedName("TermsMessage")
    private String termsMessage = "";

    public String getTermsMessage() {
        return termsMessage;
    }

    public void setTermsMessage(String termsMessage) {
        this.termsMessage = termsMessage;
    }

    /**
     * Kept as text with an empty default. No method converts it to a boolean, so readers compare
     * strings, and an absent key reads as "".
     */
    @SerializedName("IsReferenceCodeCompulsory")
    private String isReferenceCodeCompulsory = "";

    public String getIsReferenceCodeCompulsory() {
        return isReferenceCodeCompulsory;
    }

    public void setIsReferenceCodeCompulsory(String isReferenceCodeCompulsory) {
        this.isReferenceCodeCompulsory = isReferenceCodeCompulsory;
    }

    /**
     * The field name begins with get, so its accessor reads getGetReferalCodeURL; the JSON key is
     * unaffected.
     */
    @SerializedName("GetReferalCodeURL")
    private String getReferalCodeURL = "";

    public String getGetReferalCodeURL() {
        return getReferalCodeURL;
    }

    public void setGetReferalCodeURL(String getReferalCodeURL) {
        this.getReferalCodeURL = getReferalCodeURL;
    }
    /**
     * Same text pattern as IsReferenceCodeCompulsory; the annotation string has to stay spelled
     * exactly as the server sends it.
     */
    @SerializedName("IsWhtasAppReferenceCode")
    private String isWhtasAppReferenceCode = "";

    public String getIsWhtasAppReferenceCode() {
        return isWhtasAppReferenceCode;
    }

    public void setIsWhtasAppReferenceCode(String isWhtasAppReferenceCode) {
        this.isWhtasAppReferenceCode = isWhtasAppReferenceCode;
    }
    /**
     * Empty-string default; nothing here limits it to particular values.
     */
    @SerializedName("HomePageType")
    private String homePageType = "";

    public String getHomePageType() {
        return homePageType;
    }

    public void setHomePageType(String homePageType) {
        this.homePageType = homePageType;
    }

    /**
     * List of FitnessCenterSocialLinkDO records, null when the key is absent.
     */
    @SerializedName("FitnessCenterSocialLinks")
    private List<FitnessCenterSocialLinkDO> fitnessCenterSocialLinks = null;

    public List<FitnessCenterSocialLinkDO> getFitnessCenterSocialLinks() {
        return fitnessCenterSocialLinks;
    }

    public void setFitnessCenterSocialLinks(List<FitnessCenterSocialLinkDO> fitnessCenterSocialLinks) {
        this.fitnessCenterSocialLinks = fitnessCenterSocialLinks;
    }
    /**
     * The key FitnessCenterGallery maps to the shorter field gallery; elements are plain strings,
     * and the list is null when absent.
     */
    @SerializedName("FitnessCenterGallery")
    private List<String> gallery = null;

    public List<String> getGallery() {
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }
    /**
     * Elements use LiveTrainerDO from the home model package, bound to the FitnessCenterTrainers
     * key.
     */
    @SerializedName("FitnessCenterTrainers")
    private List<LiveTrainerDO> trainers = null;

    public List<LiveTrainerDO> getTrainers() {
        return trainers;
    }

    public void setTrainers(List<LiveTrainerDO> trainers) {
        this.trainers = trainers;
    }
    /**
     * The field shares its type's name. Inside this class, a bare FitnessCenterOTPManager in an
     * expression resolves to the field, because Java prefers a variable over a type for an
     * ambiguous simple name. A static member of that type would therefore need its qualified name
     * here.
     */
    @SerializedName("FitnessCenterOTPManager")
    private FitnessCenterOTPManager FitnessCenterOTPManager = null;

    public FitnessCenterOTPManager getFitnessCenterOTPManager() {
        return FitnessCenterOTPManager;
    }

    public void setFitnessCenterOTPManager(FitnessCenterOTPManager fitnessCenterOTPManager) {
        this.FitnessCenterOTPManager = fitnessCenterOTPManager;
    }


}
