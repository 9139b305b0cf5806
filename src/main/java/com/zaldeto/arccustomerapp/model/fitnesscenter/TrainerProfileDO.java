/*
 * Holds one trainer's profile with its fields bound to JSON keys for Gson through @SerializedName.
 * The annotation string, not the field or accessor name, decides which key fills a field. The
 * class has only the implicit no-argument constructor, which Gson uses when present, so the
 * initializers run first and a key missing from the response keeps its default, while a JSON null
 * overwrites that default with null. Every scalar is a String, including ratings, counts, age,
 * experience and yes/no style flags, so callers parse or compare the text themselves. The nested
 * Offer object and the two TrainerCertDO lists are filled the same way.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainerProfileDO {

    /**
     * This is the only String field whose default is not empty. A response without
     * ShowTransformations leaves the text "1" here, while every other String field in the class
     * falls back to "".
     */
    @SerializedName("ShowTransformations")
    private String showTransformations = "1";
    /**
     * Ratings and their count arrive as text. A caller converting them must handle the "" default
     * first, since Integer.parseInt("") and Double.parseDouble("") throw NumberFormatException.
     */
    @SerializedName("TrainerRatings")
    private String trainerRatings = "";
    @SerializedName("TrainerRatingsCount")
    private String trainerRatingsCount = "";
    @SerializedName("TrainerName")
    private String trainerName = "";
    @SerializedName("TrainerProfilePic")
    private String trainerProfilePic = "";
    /**
     * TrainerId here and TrainerUserId further down come from separate keys and are stored
     * separately; nothing in this class links one to the other.
     */
    @SerializedName("TrainerId")
    private String trainerId = "";
    /**
     * The phone number and IsdCode are separate fields, and no method here joins them into one
     * number.
     */
    @SerializedName("TrainerPhoneNo")
    private String trainerPhoneNo = "";
    /**
     * The JSON key is TrainerMotivationMsg although the field and accessors say trainerMsg.
     * Renaming the field is harmless for parsing; changing the annotation string is not.
     */
    @SerializedName("TrainerMotivationMsg")
    private String trainerMsg = "";
    @SerializedName("TrainerEmailId")
    private String trainerEmail = "";
    @SerializedName("TrainerAge")
    private String trainerAge = "";
    @SerializedName("TrainerGender")
    private String trainerGender = "";
    @SerializedName("TrainerExperience")
    private String trainerExp = "";
    @SerializedName("TrainerExperienceUnits")
    private String trainerExpUnits = "";
    @SerializedName("TrainerSpecialisation")
    private String trainerSpecialisation = "";
    /**
     * Both lists default to null rather than to an empty list, so getTrainerCerts and
     * getTrainerAwards return null when the key is absent. Certificates and awards share the
     * element type TrainerCertDO.
     */
    @SerializedName("TrainerCerts")
    private List<TrainerCertDO> trainerCerts = null;
    @SerializedName("TrainerAwards")
    private List<TrainerCertDO> trainerAwards = null;
    /**
     * The key is spelled "Trainertiming" with a lowercase t. Gson matches keys exactly, so a
     * response sending "TrainerTiming" would leave this field at "".
     */
    @SerializedName("Trainertiming")
    private String trainertiming = "";
    @SerializedName("CertifiedImage")
    private String certified = "";
    /**
     * The availability and subscription flags are strings, not booleans, and their empty default
     * looks the same as a response that sent "".
     */
    @SerializedName("IsPersonalTraining")
    private String isPersonalTrainingAvailable = "";
    @SerializedName("IsSubscribed")
    private String isSubscribed = "";
    @SerializedName("PersonalTrainingMsg")
    private String personalTrainingMsg = "";
    @SerializedName("TrainerUserId")
    private String trainerUserId = "";
    @SerializedName("IsdCode")
    private String isdCode = "";
    @SerializedName("TrainerCoverPic")
    private String trainerCoverPic = "";
    @SerializedName("CanBookAppointment")
    private String canBookAppointment = "";
    /**
     * This field has no initializer, so offer stays null when the response has no Offer object,
     * and callers of getOffer must check it before reading its fields.
     */
    @SerializedName("Offer")
    private Offer offer;

    /**
     * This payment block ends with the ShowTrainerPaymentDetails string. The class does not tie
     * that flag to the other fields, so each getter returns its value whatever the flag holds.
     */
    @SerializedName("AccountNumber")
    private String accountNumber = "";
    @SerializedName("BeneficiaryName")
    private String beneficiaryName = "";
    @SerializedName("BankName")
    private String bankName = "";
    @SerializedName("BranchName")
    private String branchName = "";
    /**
     * The field name starts with a capital I. setIsfc assigns it without this. because its
     * parameter isfc differs in case, which Java treats as a different name.
     */
    @SerializedName("Isfc")
    private String Isfc = "";
    @SerializedName("PaymentLink")
    private String paymentLink = "";
    /**
     * The field name uPIId gives the accessors getuPIId and setuPIId their lowercase u, while the
     * JSON key UPIId comes only from the annotation.
     */
    @SerializedName("UPIId")
    private String uPIId = "";
    @SerializedName("ShowTrainerPaymentDetails")
    private String showTrainerPaymentDetails = "";

    /**
     * Each address part is stored separately and is never joined in this class. A part that was
     * not sent stays "".
     */
    @SerializedName("TrainerStreetAddress1")
    private String trainerStreetAddress1 = "";
    @SerializedName("TrainerStreetAddress2")
    private String trainerStreetAddress2 = "";
    @SerializedName("TrainerLandmark")
    private String trainerLandmark = "";
    @SerializedName("TrainerCity")
    private String trainerCity = "";
    @SerializedName("TrainerState")
    private String trainerState = "";
    @SerializedName("TrainerCountry")
    private String trainerCountry = "";
    @SerializedName("TrainerPinCode")
    private String trainerPinCode = "";

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCanBookAppointment() {
        return canBookAppointment;
    }

    public String getCertified() {
        return certified;
    }

    public String getIsPersonalTrainingAvailable() {
        return isPersonalTrainingAvailable;
    }

    public String getIsSubscribed() {
        return isSubscribed;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public String getIsfc() {
        return Isfc;
    }

    public Offer getOffer() {
        return offer;
    }

    public String getPaymentLink() {
        return paymentLink;
    }

    public String getPersonalTrainingMsg() {
        return personalTrainingMsg;
    }

    public String getShowTrainerPaymentDetails() {
        return showTrainerPaymentDetails;
    }

    public String getShowTransformations() {
        return showTransformations;
    }

    public String getTrainerAge() {
        return trainerAge;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this profile.
     * It may be null.
     */
    public List<TrainerCertDO> getTrainerAwards() {
        return trainerAwards;
    }

    public List<TrainerCertDO> getTrainerCerts() {
        return trainerCerts;
    }

    public String getTrainerCity() {
        return trainerCity;
    }

    public String getTrainerCountry() {
        return trainerCountry;
    }

    public String getTrainerCoverPic() {
        return trainerCoverPic;
    }

    public String getTrainerEmail() {
        return trainerEmail;
    }

    public String getTrainerExp() {
        return trainerExp;
    }

    public String getTrainerExpUnits() {
        return trainerExpUnits;
    }

    public String getTrainerGender() {
        return trainerGender;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerLandmark() {
        return trainerLandmark;
    }

    public String getTrainerMsg() {
        return trainerMsg;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerPhoneNo() {
        return trainerPhoneNo;
    }

    public String getTrainerPinCode() {
        return trainerPinCode;
    }

    public String getTrainerProfilePic() {
        return trainerProfilePic;
    }

    public String getTrainerRatings() {
        return trainerRatings;
    }

    public String getTrainerRatingsCount() {
        return trainerRatingsCount;
    }

    public String getTrainerSpecialisation() {
        return trainerSpecialisation;
    }

    public String getTrainerState() {
        return trainerState;
    }

    public String getTrainerStreetAddress1() {
        return trainerStreetAddress1;
    }

    public String getTrainerStreetAddress2() {
        return trainerStreetAddress2;
    }

    public String getTrainerUserId() {
        return trainerUserId;
    }

    public String getTrainertiming() {
        return trainertiming;
    }

    public String getuPIId() {
        return uPIId;
    }

    /**
     * Each setter stores its argument as given, with no check. Passing null replaces the ""
     * default, so getters that normally return "" can then return null.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCanBookAppointment(String canBookAppointment) {
        this.canBookAppointment = canBookAppointment;
    }

    public void setCertified(String certified) {
        this.certified = certified;
    }

    public void setIsPersonalTrainingAvailable(String isPersonalTrainingAvailable) {
        this.isPersonalTrainingAvailable = isPersonalTrainingAvailable;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public void setIsfc(String isfc) {
        Isfc = isfc;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    public void setPaymentLink(String paymentLink) {
        this.paymentLink = paymentLink;
    }

    public void setPersonalTrainingMsg(String personalTrainingMsg) {
        this.personalTrainingMsg = personalTrainingMsg;
    }

    public void setShowTrainerPaymentDetails(String showTrainerPaymentDetails) {
        this.showTrainerPaymentDetails = showTrainerPaymentDetails;
    }

    public void setShowTransformations(String showTransformations) {
        this.showTransformations = showTransformations;
    }

    public void setTrainerAge(String trainerAge) {
        this.trainerAge = trainerAge;
    }

    public void setTrainerAwards(List<TrainerCertDO> trainerAwards) {
        this.trainerAwards = trainerAwards;
    }

    public void setTrainerCerts(List<TrainerCertDO> trainerCerts) {
        this.trainerCerts = trainerCerts;
    }

    public void setTrainerCity(String trainerCity) {
        this.trainerCity = trainerCity;
    }

    public void setTrainerCountry(String trainerCountry) {
        this.trainerCountry = trainerCountry;
    }

    public void setTrainerCoverPic(String trainerCoverPic) {
        this.trainerCoverPic = trainerCoverPic;
    }

    public void setTrainerEmail(String trainerEmail) {
        this.trainerEmail = trainerEmail;
    }

    public void setTrainerExp(String trainerExp) {
        this.trainerExp = trainerExp;
    }

    public void setTrainerExpUnits(String trainerExpUnits) {
        this.trainerExpUnits = trainerExpUnits;
    }

    public void setTrainerGender(String trainerGender) {
        this.trainerGender = trainerGender;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerLandmark(String trainerLandmark) {
        this.trainerLandmark = trainerLandmark;
    }

    public void setTrainerMsg(String trainerMsg) {
        this.trainerMsg = trainerMsg;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerPhoneNo(String trainerPhoneNo) {
        this.trainerPhoneNo = trainerPhoneNo;
    }

    public void setTrainerPinCode(String trainerPinCode) {
        this.trainerPinCode = trainerPinCode;
    }

    public void setTrainerProfilePic(String trainerProfilePic) {
        this.trainerProfilePic = trainerProfilePic;
    }

    public void setTrainerRatings(String trainerRatings) {
        this.trainerRatings = trainerRatings;
    }

    public void setTrainerRatingsCount(String trainerRatingsCount) {
        this.trainerRatingsCount = trainerRatingsCount;
    }

    public void setTrainerSpecialisation(String trainerSpecialisation) {
        this.trainerSpecialisation = trainerSpecialisation;
    }

    public void setTrainerState(String trainerState) {
        this.trainerState = trainerState;
    }

    public void setTrainerStreetAddress1(String trainerStreetAddress1) {
        this.trainerStreetAddress1 = trainerStreetAddress1;
    }

    public void setTrainerStreetAddress2(String trainerStreetAddress2) {
        this.trainerStreetAddress2 = trainerStreetAddress2;
    }

    public void setTrainerUserId(String trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public void setTrainertiming(String trainertiming) {
        this.trainertiming = trainertiming;
    }

    public void setuPIId(String uPIId) {
        this.uPIId = uPIId;
    }

    /**
     * Offer is a non-static inner class, so code that builds one needs an enclosing profile, as in
     * profile.new Offer(). Its four fields have no defaults and stay null for any key missing from
     * the Offer object.
     */
    public class Offer {
        /**
         * These fields are package-private, so other classes in this package can read or write
         * them directly as well as through the accessors.
         */
        @SerializedName("OfferButton")
        String buttonTxt;

        @SerializedName("OfferDescription")
        String description;

        @SerializedName("OfferId")
        String id;

        @SerializedName("OfferTitle")
        String title;

        public String getButtonTxt() {
            return buttonTxt;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setButtonTxt(String buttonTxt) {
            this.buttonTxt = buttonTxt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
