/*
 * Carries one post on a challenge board as Gson maps it from JSON: who posted it, its media, its
 * text, its clap and comment figures, its timing values and the task it belongs to. Each field has
 * an empty-string default that survives only when its key is missing. The accessors read and write
 * the fields directly with no checks.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.google.gson.annotations.SerializedName;

public class ChallengeBoard {

    @SerializedName("UserId")
    private String userId = "";

    @SerializedName("UserName")
    private String userName = "";

    @SerializedName("UserProfilePic")
    private String userProfilePic = "";

    @SerializedName("UserType")
    private String userType = "";

    @SerializedName("PostId")
    private String postId = "";

    @SerializedName("Image")
    private String image = "";

    @SerializedName("Video")
    private String video = "";

    @SerializedName("Description")
    private String description = "";

    /**
     * The JSON key Clap maps to the plural field claps, and Comment maps to comments; both are
     * held as strings rather than numbers.
     */
    @SerializedName("Clap")
    private String claps = "";

    @SerializedName("Status")
    private String status = "";

    /**
     * Date, TimeStamp, Time and 24HrsTime are separate keys stored as separate strings, and
     * nothing here converts one into another or makes them agree.
     */
    @SerializedName("Date")
    private String date = "";

    @SerializedName("TimeStamp")
    private String timeStamp = "";

    @SerializedName("Comment")
    private String comments = "";

    @SerializedName("Time")
    private String time = "";

    /**
     * The key starts with a digit, so it cannot be a Java identifier and is bound to HrsTime
     * through the annotation alone.
     */
    @SerializedName("24HrsTime")
    private String HrsTime = "";

    @SerializedName("TaskName")
    private String taskName = "";


    public String getClaps() {
        return claps;
    }

    public String getComments() {
        return comments;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getHrsTime() {
        return HrsTime;
    }

    public String getImage() {
        return image;
    }

    public String getPostId() {
        return postId;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTime() {
        return time;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public String getUserType() {
        return userType;
    }

    public String getVideo() {
        return video;
    }

    public void setClaps(String claps) {
        this.claps = claps;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The parameter hrsTime differs from the field HrsTime only by case, so the unqualified
     * assignment writes the field; giving the parameter the field's exact name would shadow the
     * field and make this assignment a no-op.
     */
    public void setHrsTime(String hrsTime) {
        HrsTime = hrsTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
