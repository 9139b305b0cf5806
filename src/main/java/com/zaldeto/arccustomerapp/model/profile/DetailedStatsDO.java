/*
 * Holds a Gson-mapped response that pairs a date range, kept as raw strings, with a list of
 * per-body-part session log entries. Gson fills each field directly by reflection, using the key
 * in its SerializedName annotation, so the getters and setters matter only to calling code.
 * BodyPartSessionsLog is a non-static inner class, so an instance created in code needs an
 * enclosing object, as in stats.new BodyPartSessionsLog().
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailedStatsDO {

    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("ToDate")
    private String toDate;
    /**
     * Stays null, not an empty list, when the response has no BodyPartSessionsLog key, so callers
     * must check it before iterating.
     */
    @SerializedName("BodyPartSessionsLog")
    private List<BodyPartSessionsLog> bodyPartSessionsLog = null;

    public List<BodyPartSessionsLog> getBodyPartSessionsLog() {
        return bodyPartSessionsLog;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setBodyPartSessionsLog(List<BodyPartSessionsLog> bodyPartSessionsLog) {
        this.bodyPartSessionsLog = bodyPartSessionsLog;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * One logged entry. When built through its constructor, most string fields start as an empty
     * string, while bodyPartName and logDate start as null.
     */
    public class BodyPartSessionsLog {

        @SerializedName("BodyPartId")
        private String bodyPartId = "";
        @SerializedName("CategoryId")
        private String catId = "";
        @SerializedName("BodyPartName")
        private String bodyPartName;
        /**
         * Kept as the received date text; nothing here parses or validates its format.
         */
        @SerializedName("LogDate")
        private String logDate;
        @SerializedName("Type")
        private String type = "";
        @SerializedName("Title")
        private String title = "";
        @SerializedName("Image")
        private String image = "";
        @SerializedName("Description")
        private String description = "";
        @SerializedName("CheckedInId")
        private String checkedInId = "";

        public String getBodyPartId() {
            return bodyPartId;
        }

        public String getBodyPartName() {
            return bodyPartName;
        }

        public String getCatId() {
            return catId;
        }

        public String getCheckedInId() {
            return checkedInId;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getLogDate() {
            return logDate;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setBodyPartId(String bodyPartId) {
            this.bodyPartId = bodyPartId;
        }

        public void setBodyPartName(String bodyPartName) {
            this.bodyPartName = bodyPartName;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public void setCheckedInId(String checkedInId) {
            this.checkedInId = checkedInId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLogDate(String logDate) {
            this.logDate = logDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
