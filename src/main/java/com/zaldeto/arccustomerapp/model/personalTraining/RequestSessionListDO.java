/*
 * Wraps the personal-training requests that Gson reads from the PTRequests key. Each PTRequest
 * carries a description, a request time, a session id, a title and a no-show button flag, all as
 * strings. The outer list stays null until it is set or the key is present.
 */
package com.zaldeto.arccustomerapp.model.personalTraining;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSessionListDO {

    @SerializedName("PTRequests")
    private List<PTRequest> pTRequests = null;

    public List<PTRequest> getPTRequests() {
        return pTRequests;
    }

    public void setPTRequests(List<PTRequest> pTRequests) {
        this.pTRequests = pTRequests;
    }


    /**
     * PTRequest is a non-static inner class, so building one with new requires an enclosing
     * RequestSessionListDO, as in list.new PTRequest().
     */
    public class PTRequest {

        @SerializedName("Description")
        private String description;
        @SerializedName("RequestTime")
        private String requestTime;
        @SerializedName("SessionId")
        private String sessionId;
        @SerializedName("Title")
        private String title;
        /**
         * NoShowButton is "0" when an instance is constructed with new. It is a string flag, so
         * callers test its text rather than a boolean.
         */
        @SerializedName("NoShowButton")
        private String noshowButton = "0";

        public String getDescription() {
            return description;
        }

        public String getNoshowButton() {
            return noshowButton;
        }

        public String getRequestTime() {
            return requestTime;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setNoshowButton(String noshowButton) {
            this.noshowButton = noshowButton;
        }

        public void setRequestTime(String requestTime) {
            this.requestTime = requestTime;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
