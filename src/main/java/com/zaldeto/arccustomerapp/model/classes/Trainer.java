/*
 * Describes one trainer by TrainerId, TrainerUserId, name and profile picture, all strings that
 * stay empty when absent. ClassList binds its Trainer key to LiveTrainerDO rather than to this
 * class.
 */
package com.zaldeto.arccustomerapp.model.classes;

import com.google.gson.annotations.SerializedName;

public class Trainer {
    /**
     * TrainerId and TrainerUserId come from separate keys and are never compared here, so either
     * can be set without the other.
     */
    @SerializedName("TrainerId")
    private String trainerId="";

    @SerializedName("TrainerUserId")
    private String trainerUserId="";

    @SerializedName("TrainerName")
    private String trainerName="";

    @SerializedName("TrainerProfilePic")
    private String trainerProfilePic="";

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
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

    public void setTrainerProfilePic(String trainerProfilePic) {
        this.trainerProfilePic = trainerProfilePic;
    }

    public void setTrainerUserId(String trainerUserId) {
        this.trainerUserId = trainerUserId;
    }
}
