/*
 * Holds one trainer entry read from JSON, with the five fields bound by Gson to their capitalised
 * keys and exposed through plain getters and setters.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

public class LiveTrainerDO {
    /**
     * Every field starts as an empty string, so when Gson builds this class through its
     * no-argument constructor, a key missing from the JSON leaves "" rather than null; an explicit
     * JSON null still replaces it.
     */
    @SerializedName("TrainerName")
    private String trainerName = "";
    @SerializedName("TrainerProfilePic")
    private String trainerProfilePic = "";
    @SerializedName("TrainerId")
    private String trainerId = "";
    @SerializedName("TrainerPhoneNo")
    private String trainerPhoneNo = "";
    @SerializedName("TrainerUserId")
    private String trainerUserId = "";

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerPhoneNo() {
        return trainerPhoneNo;
    }

    public String getTrainerProfilePic() {
        return trainerProfilePic;
    }

    public String getTrainerUserId() {
        return trainerUserId;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerPhoneNo(String trainerPhoneNo) {
        this.trainerPhoneNo = trainerPhoneNo;
    }

    public void setTrainerProfilePic(String trainerProfilePic) {
        this.trainerProfilePic = trainerProfilePic;
    }

    public void setTrainerUserId(String trainerUserId) {
        this.trainerUserId = trainerUserId;
    }
}
