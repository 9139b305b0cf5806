/*
 * Models traffic details for one session as decoded by Gson: a session label plus a list of Meter
 * rows. Each row gives a day with its total, male, female and other check-in counts as strings.
 * The session label starts as "" and the meter list as null, so an absent MeterData key leaves
 * getMeter returning null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FCTrafficDetailsDO {

    @SerializedName("Session")
    private String session = "";
    @SerializedName("MeterData")
    private List<Meter> meter = null;

    public List<Meter> getMeter() {
        return meter;
    }

    public void setMeter(List<Meter> meter) {
        this.meter = meter;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * This is a non-static inner class, so constructing a Meter in Java needs an enclosing
     * FCTrafficDetailsDO, as in outer.new Meter(). Its fields start as empty strings rather than
     * null.
     */
    public class Meter {

        @SerializedName("Day")
        private String day = "";
        @SerializedName("TotalCheckins")
        private String totalCheckins = "";
        @SerializedName("Males")
        private String males = "";
        @SerializedName("Females")
        private String females = "";
        @SerializedName("Others")
        private String others = "";

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTotalCheckins() {
            return totalCheckins;
        }

        public void setTotalCheckins(String totalCheckins) {
            this.totalCheckins = totalCheckins;
        }

        public String getMales() {
            return males;
        }

        public void setMales(String males) {
            this.males = males;
        }

        public String getFemales() {
            return females;
        }

        public void setFemales(String females) {
            this.females = females;
        }

        public String getOthers() {
            return others;
        }

        public void setOthers(String others) {
            this.others = others;
        }

    }
}
