/*
 * Holds the details of a single exercise as read by Gson: body part, name, type, description,
 * instructions, tips and benefits text, plus image, GIF and video media. Three video sources are
 * kept apart: an in-app URL from VideoURL, a third-party link and a YouTube link. Each of these
 * defaults to an empty string, so a missing key reads as "" rather than null. The other string
 * fields have no default and stay null when their keys are absent, and getters return stored
 * values directly while setters overwrite them without validation.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.google.gson.annotations.SerializedName;

public class WODetailsDO {
    @SerializedName("BodyPart")
    private String bodyPart;

    /**
     * The annotation value must match the payload key character for character, because Gson
     * matches keys exactly and case-sensitively, so keep the key spelling as it is when editing.
     */
    @SerializedName("ExerciseBenfits")
    private String exerciseBenfits;

    @SerializedName("ExerciseDescription")
    private String exerciseDescription;

    @SerializedName("ExerciseGif")
    private String exerciseGif;

    @SerializedName("ExerciseImage")
    private String exerciseImage;

    @SerializedName("ExerciseInstructions")
    private String exerciseInstructions;

    @SerializedName("ExerciseName")
    private String exerciseName;

    @SerializedName("ExerciseTips")
    private String exerciseTips;

    @SerializedName("ExerciseType")
    private String exerciseType;

    /**
     * Separate from the three link fields below, this maps the ExerciseVideo key and, unlike them,
     * starts as null.
     */
    @SerializedName("ExerciseVideo")
    private String exerciseVideo;

    @SerializedName("VideoThumbnail")
    private String videoThumbnail;

    /**
     * Maps VideoURL to a field with a different Java name, and the empty-string start means
     * callers test for "" rather than null when the key is missing.
     */
    @SerializedName("VideoURL")
    private String inAppVideoUrl ="";

    @SerializedName("ThirdPartyVideoLink")
    private String thirdPartyVideoLink ="";

    @SerializedName("YoutubeVideoLink")
    private String youtubeVideoLink ="";

    public String getBodyPart() {
        return bodyPart;
    }

    public String getExerciseBenfits() {
        return exerciseBenfits;
    }

    public String getExerciseDescription() {
        return exerciseDescription;
    }

    public String getExerciseGif() {
        return exerciseGif;
    }

    public String getExerciseImage() {
        return exerciseImage;
    }

    public String getExerciseInstructions() {
        return exerciseInstructions;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public String getExerciseTips() {
        return exerciseTips;
    }

    public String getExerciseType() {
        return exerciseType;
    }

    public String getExerciseVideo() {
        return exerciseVideo;
    }

    public String getInAppVideoUrl() {
        return inAppVideoUrl;
    }

    public String getThirdPartyVideoLink() {
        return thirdPartyVideoLink;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public String getYoutubeVideoLink() {
        return youtubeVideoLink;
    }

    public void setBodyPart(String bodyPart) {
        this.bodyPart = bodyPart;
    }

    public void setExerciseBenfits(String exerciseBenfits) {
        this.exerciseBenfits = exerciseBenfits;
    }

    public void setExerciseDescription(String exerciseDescription) {
        this.exerciseDescription = exerciseDescription;
    }

    public void setExerciseGif(String exerciseGif) {
        this.exerciseGif = exerciseGif;
    }

    public void setExerciseImage(String exerciseImage) {
        this.exerciseImage = exerciseImage;
    }

    public void setExerciseInstructions(String exerciseInstructions) {
        this.exerciseInstructions = exerciseInstructions;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public void setExerciseTips(String exerciseTips) {
        this.exerciseTips = exerciseTips;
    }

    public void setExerciseType(String exerciseType) {
        this.exerciseType = exerciseType;
    }

    public void setExerciseVideo(String exerciseVideo) {
        this.exerciseVideo = exerciseVideo;
    }

    public void setInAppVideoUrl(String inAppVideoUrl) {
        this.inAppVideoUrl = inAppVideoUrl;
    }

    public void setThirdPartyVideoLink(String thirdPartyVideoLink) {
        this.thirdPartyVideoLink = thirdPartyVideoLink;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public void setYoutubeVideoLink(String youtubeVideoLink) {
        this.youtubeVideoLink = youtubeVideoLink;
    }
}
