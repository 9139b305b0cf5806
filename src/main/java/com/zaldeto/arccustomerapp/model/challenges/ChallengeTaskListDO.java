/*
 * Holds a challenge's task list as Gson reads it: the challenge's name, image, total claps and
 * rank, followed by a list of ChallengeTask entries. Each task carries an id and name, start and
 * end values given separately as date, time and timestamp strings, point and limit values, a
 * completion flag, a type, link targets, blog text and view-media fields. All values stay strings,
 * and this class only stores and returns them, so any meaning is given to them outside it.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeTaskListDO {

    @SerializedName("ChallengeName")
    private String challengeName = "";

    @SerializedName("Image")
    private String image = "";

    @SerializedName("TotalClap")
    private String totalClap = "";

    @SerializedName("Rank")
    private String rank = "";

    /**
     * Explicitly null by default, so a response without ChallengeTasks makes getChallengeTasks()
     * return null, not an empty list.
     */
    @SerializedName("ChallengeTasks")
    private List<ChallengeTask> challengeTasks = null;


    public String getChallengeName() {
        return challengeName;
    }

    /**
     * Returns the stored list itself, so adding or removing tasks through it changes this object.
     */
    public List<ChallengeTask> getChallengeTasks() {
        return challengeTasks;
    }

    public String getImage() {
        return image;
    }

    public String getRank() {
        return rank;
    }

    public String getTotalClap() {
        return totalClap;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public void setChallengeTasks(List<ChallengeTask> challengeTasks) {
        this.challengeTasks = challengeTasks;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setTotalClap(String totalClap) {
        this.totalClap = totalClap;
    }

    /**
     * An inner class rather than a static nested one, so every instance is tied to an enclosing
     * ChallengeTaskListDO, and code that builds one directly must write outer.new ChallengeTask().
     */
    public class ChallengeTask {

        @SerializedName("TaskId")
        private String taskId = "";

        @SerializedName("TaskName")
        private String taskName = "";

        /**
         * The start and end each come from three keys (date, time and timestamp) stored
         * independently; nothing here checks that they agree or that the start comes before the
         * end.
         */
        @SerializedName("TaskStartDate")
        private String taskStartDate = "";

        @SerializedName("TaskEndDate")
        private String taskEndDate = "";

        /**
         * TaskPoint, PointType and MaxLimit are strings, so adding points or checking a limit
         * needs parsing first; a value that is not a number, such as an empty string, makes
         * Integer.parseInt throw NumberFormatException.
         */
        @SerializedName("TaskPoint")
        private String taskPoint = "";

        @SerializedName("PointType")
        private String pointType = "";

        @SerializedName("MaxLimit")
        private String maxLimit = "";

        /**
         * Completion arrives as text, like IsExternalLink below, so a true or false test needs a
         * string comparison outside this class.
         */
        @SerializedName("IsCompleted")
        private String isCompleted = "";

        @SerializedName("TaskType")
        private String taskType = "";

        /**
         * Link, LinkId, LinkSubId and WebURL are four independent keys; the class does not choose
         * between them, so which one applies to a task is decided elsewhere.
         */
        @SerializedName("Link")
        private String link = "";

        @SerializedName("LinkId")
        private String linkId = "";

        @SerializedName("LinkSubId")
        private String linkSubId = "";

        @SerializedName("WebURL")
        private String webURL = "";

        /**
         * The blog fields and AppendData hold text as received, with no escaping or trimming.
         */
        @SerializedName("BlogId")
        private String blogId = "";

        @SerializedName("BlogBody")
        private String blogBody = "";

        @SerializedName("BlogTitle")
        private String blogTitle = "";

        @SerializedName("BlogSubTitle")
        private String blogSubTitle = "";

        @SerializedName("AppendData")
        private String appendData = "";

        @SerializedName("IsExternalLink")
        private String isExternalLink = "";

        /**
         * The field name starts with a capital letter, matching its key, and its setter relies on
         * the parameter's lowercase first letter to reach the field.
         */
        @SerializedName("CustomerUserType")
        private String CustomerUserType = "";

        /**
         * ViewVideo, ViewImage and ViewDescription are plain strings like the rest, with no
         * parsing or checking.
         */
        @SerializedName("ViewVideo")
        private String viewVideo = "";

        @SerializedName("ViewImage")
        private String viewImage = "";

        @SerializedName("ViewDescription")
        private String viewDescription = "";

        @SerializedName("StartTimeStamp")
        private String startTimeStamp = "";

        @SerializedName("EndTimeStamp")
        private String endTimeStamp = "";

        @SerializedName("TaskStartTime")
        private String taskStartTime = "";

        @SerializedName("TaskEndTime")
        private String taskEndTime = "";

        /**
         * Every field here has a key annotation; under Gson's default naming, a new field without
         * one would be matched by its Java name instead.
         */
        @SerializedName("ProgramId")
        private String programId = "";

        public String getAppendData() {
            return appendData;
        }

        public String getBlogBody() {
            return blogBody;
        }

        public String getBlogId() {
            return blogId;
        }

        public String getBlogSubTitle() {
            return blogSubTitle;
        }

        public String getBlogTitle() {
            return blogTitle;
        }

        public String getCustomerUserType() {
            return CustomerUserType;
        }

        public String getEndTimeStamp() {
            return endTimeStamp;
        }

        public String getIsCompleted() {
            return isCompleted;
        }

        public String getIsExternalLink() {
            return isExternalLink;
        }

        public String getLink() {
            return link;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getLinkSubId() {
            return linkSubId;
        }

        public String getMaxLimit() {
            return maxLimit;
        }

        public String getPointType() {
            return pointType;
        }

        public String getProgramId() {
            return programId;
        }

        public String getStartTimeStamp() {
            return startTimeStamp;
        }

        public String getTaskEndDate() {
            return taskEndDate;
        }

        public String getTaskEndTime() {
            return taskEndTime;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskPoint() {
            return taskPoint;
        }

        public String getTaskStartDate() {
            return taskStartDate;
        }

        public String getTaskStartTime() {
            return taskStartTime;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getViewDescription() {
            return viewDescription;
        }

        public String getViewImage() {
            return viewImage;
        }

        public String getViewVideo() {
            return viewVideo;
        }

        public String getWebURL() {
            return webURL;
        }

        public void setAppendData(String appendData) {
            this.appendData = appendData;
        }

        public void setBlogBody(String blogBody) {
            this.blogBody = blogBody;
        }

        public void setBlogId(String blogId) {
            this.blogId = blogId;
        }

        public void setBlogSubTitle(String blogSubTitle) {
            this.blogSubTitle = blogSubTitle;
        }

        public void setBlogTitle(String blogTitle) {
            this.blogTitle = blogTitle;
        }

        /**
         * The unqualified assignment writes the field CustomerUserType because the parameter
         * differs from it by case; renaming the parameter to match would shadow the field and drop
         * the value.
         */
        public void setCustomerUserType(String customerUserType) {
            CustomerUserType = customerUserType;
        }

        public void setEndTimeStamp(String endTimeStamp) {
            this.endTimeStamp = endTimeStamp;
        }

        public void setIsCompleted(String isCompleted) {
            this.isCompleted = isCompleted;
        }

        public void setIsExternalLink(String isExternalLink) {
            this.isExternalLink = isExternalLink;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public void setLinkSubId(String linkSubId) {
            this.linkSubId = linkSubId;
        }

        public void setMaxLimit(String maxLimit) {
            this.maxLimit = maxLimit;
        }

        public void setPointType(String pointType) {
            this.pointType = pointType;
        }

        public void setProgramId(String programId) {
            this.programId = programId;
        }

        public void setStartTimeStamp(String startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public void setTaskEndDate(String taskEndDate) {
            this.taskEndDate = taskEndDate;
        }

        public void setTaskEndTime(String taskEndTime) {
            this.taskEndTime = taskEndTime;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskPoint(String taskPoint) {
            this.taskPoint = taskPoint;
        }

        public void setTaskStartDate(String taskStartDate) {
            this.taskStartDate = taskStartDate;
        }

        public void setTaskStartTime(String taskStartTime) {
            this.taskStartTime = taskStartTime;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public void setViewDescription(String viewDescription) {
            this.viewDescription = viewDescription;
        }

        public void setViewImage(String viewImage) {
            this.viewImage = viewImage;
        }

        public void setViewVideo(String viewVideo) {
            this.viewVideo = viewVideo;
        }

        public void setWebURL(String webURL) {
            this.webURL = webURL;
        }
    }
}
