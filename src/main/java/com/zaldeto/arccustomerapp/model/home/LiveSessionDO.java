/*
 * Holds one live session as parsed by Gson: session and room names, trainer details, start and end
 * timestamps, and settings for a Jitsi meeting. The Jitsi fields, trainer picture, timestamps and
 * ProgramId default to empty strings. The ids, names, ExternalLink and the two package-private
 * fields stay null when absent. All values, including flags and timestamps, are strings.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

public class LiveSessionDO {

    /**
     * LiveSessionId and the trainer id fields have no initializer, so each is null when its key is
     * missing.
     */
    @SerializedName("LiveSessionId")
    private String liveSessionId;

    @SerializedName("ExternalLink")
    private String externalLink;

    @SerializedName("RoomName")
    private String roomName;

    @SerializedName("SessionName")
    private String sessionName;

    @SerializedName("TrainerId")
    private String trainerId;

    @SerializedName("TrainerUserId")
    private String trainerUserId;

    @SerializedName("TrainerFirstName")
    private String trainerFirstName;

    @SerializedName("TrainerLastName")
    private String trainerLastName;

    /**
     * The JSON key TrainerProfilePic maps to trainerUserPic, and the accessors use the field's
     * name.
     */
    @SerializedName("TrainerProfilePic")
    private String trainerUserPic = "";

    /**
     * The start and end timestamps are strings whose format is not checked here. Callers that
     * compare them must parse them first and handle the empty default before parsing.
     */
    @SerializedName("StartTimeStamp")
    private String startTimeStamp = "";

    @SerializedName("EndTimeStamp")
    private String endTimeStamp = "";

    /**
     * Holds the JWTToken value exactly as received; nothing here validates or decodes it, and it
     * is empty when the key is absent.
     */
    @SerializedName("JWTToken")
    private String jwtToken = "";

    @SerializedName("JitsiDomain")
    private String jitsiDomain = "";

    /**
     * A text flag, not a boolean: a JSON true or 1 arrives as "true" or "1".
     */
    @SerializedName("IsPaidJitsi")
    private String isPaidJitsi = "";

    /**
     * Returned as received by getApiKeyJitsi; no value is derived from it here.
     */
    @SerializedName("APIKeyJitsi")
    private String apiKeyJitsi = "";

    @SerializedName("ProgramId")
    private String programId = "";

    /**
     * Package-private, unlike the other fields, so classes in this package can read it directly.
     * It maps the SessionStartTime key to sessionTiming.
     */
    @SerializedName("SessionStartTime")
    String sessionTiming;

    /**
     * Also package-private and null when absent; the session's active state is kept as a string.
     */
    @SerializedName("IsSessionActive")
    String isSessionActive;

    public String getApiKeyJitsi() {
        return apiKeyJitsi;
    }

    public String getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getIsPaidJitsi() {
        return isPaidJitsi;
    }

    public String getIsSessionActive() {
        return isSessionActive;
    }

    public String getJitsiDomain() {
        return jitsiDomain;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public String getLiveSessionId() {
        return liveSessionId;
    }

    public String getProgramId() {
        return programId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionTiming() {
        return sessionTiming;
    }

    public String getStartTimeStamp() {
        return startTimeStamp;
    }

    public String getTrainerFirstName() {
        return trainerFirstName;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerLastName() {
        return trainerLastName;
    }

    public String getTrainerUserId() {
        return trainerUserId;
    }

    public String getTrainerUserPic() {
        return trainerUserPic;
    }

    public void setApiKeyJitsi(String apiKeyJitsi) {
        this.apiKeyJitsi = apiKeyJitsi;
    }

    public void setEndTimeStamp(String endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setIsPaidJitsi(String isPaidJitsi) {
        this.isPaidJitsi = isPaidJitsi;
    }

    public void setIsSessionActive(String isSessionActive) {
        this.isSessionActive = isSessionActive;
    }

    public void setJitsiDomain(String jitsiDomain) {
        this.jitsiDomain = jitsiDomain;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public void setLiveSessionId(String liveSessionId) {
        this.liveSessionId = liveSessionId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSessionTiming(String sessionTiming) {
        this.sessionTiming = sessionTiming;
    }

    public void setStartTimeStamp(String startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setTrainerFirstName(String trainerFirstName) {
        this.trainerFirstName = trainerFirstName;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerLastName(String trainerLastName) {
        this.trainerLastName = trainerLastName;
    }

    public void setTrainerUserId(String trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public void setTrainerUserPic(String trainerUserPic) {
        this.trainerUserPic = trainerUserPic;
    }
}
