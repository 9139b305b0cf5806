/*
 * Wraps the list of personal-training sessions that Gson reads from the PTSessions key. Each
 * element holds a check-in id, a no-show flag, a record time, a session id and a title, all as
 * strings. The list stays null until it is set or the key appears in the JSON.
 */
package com.zaldeto.arccustomerapp.model.personalTraining;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PtSubscriptionSessionListDO {

    @SerializedName("PTSessions")
    private List<PTSession> pTSessions = null;

    public List<PTSession> getPTSessions() {
        return pTSessions;
    }

    public void setPTSessions(List<PTSession> pTSessions) {
        this.pTSessions = pTSessions;
    }

    /**
     * PTSession is a non-static inner class, so creating one with new needs an enclosing
     * PtSubscriptionSessionListDO instance; outside this class that is written outer.new
     * PTSession().
     */
    public class PTSession {

        @SerializedName("CheckInId")
        private String checkInId;
        /**
         * IsNoShow is held as text, not as a boolean, so callers must compare the string value
         * themselves.
         */
        @SerializedName("IsNoShow")
        private String isNoShow;
        @SerializedName("RecordTime")
        private String recordTime;
        @SerializedName("SessionId")
        private String sessionId;
        @SerializedName("Title")
        private String title;

        public String getCheckInId() {
            return checkInId;
        }

        public String getIsNoShow() {
            return isNoShow;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getTitle() {
            return title;
        }

        public void setCheckInId(String checkInId) {
            this.checkInId = checkInId;
        }

        public void setIsNoShow(String isNoShow) {
            this.isNoShow = isNoShow;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
