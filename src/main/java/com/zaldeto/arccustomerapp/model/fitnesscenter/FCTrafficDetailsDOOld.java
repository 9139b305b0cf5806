/*
 * Models a traffic-details payload as three lists: day labels, session labels, and TrafficData
 * entries, each of which holds integer meter values and a list of string lists of member counts.
 * The class does no indexing or checking itself, so how entries line up with days and sessions is
 * left to callers. Every list is null until the JSON supplies it.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FCTrafficDetailsDOOld {

    @SerializedName("Data")
    private List<TrafficData> data = null;
    @SerializedName("Days")
    private List<String> days = null;
    @SerializedName("Sessions")
    private List<String> sessions = null;

    public List<TrafficData> getData() {
        return data;
    }

    public void setData(List<TrafficData> data) {
        this.data = data;
    }

    public List<String> getDays() {
        return days;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }

    public List<String> getSessions() {
        return sessions;
    }

    public void setSessions(List<String> sessions) {
        this.sessions = sessions;
    }

    public class TrafficData {

        @SerializedName("Meter")
        private List<Integer> meter = null;
        /**
         * Gson reads the field's generic type and builds a list of string lists. For example,
         * [["3","5"],["1"]] becomes two inner lists of sizes 2 and 1.
         */
        @SerializedName("MemberCount")
        private List<List<String>> memberCount = null;

        public List<List<String>> getMemberCount() {
            return memberCount;
        }

        public void setMemberCount(List<List<String>> memberCount) {
            this.memberCount = memberCount;
        }

        public List<Integer> getMeter() {
            return meter;
        }

        public void setMeter(List<Integer> meter) {
            this.meter = meter;
        }

    }
}
