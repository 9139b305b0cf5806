/*
 * Bundles two lists read by Gson from JSON: traffic entries of type FCTrafficDetailsDO and live
 * session statistics of type SessionStatsDO.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.SessionStatsDO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrafficDetailsDO {

    /**
     * Field and getter names differ from the JSON keys: "Traffic" fills lastWeekTraffic and
     * "LiveSessions" fills sessionCounts, and both stay null when their key is absent.
     */
    @SerializedName("Traffic")
    private List<FCTrafficDetailsDO> lastWeekTraffic = null;
    @SerializedName("LiveSessions")
    private List<SessionStatsDO> sessionCounts = null;

    public List<FCTrafficDetailsDO> getLastWeekTraffic() {
        return lastWeekTraffic;
    }

    public List<SessionStatsDO> getSessionCounts() {
        return sessionCounts;
    }

    public void setLastWeekTraffic(List<FCTrafficDetailsDO> lastWeekTraffic) {
        this.lastWeekTraffic = lastWeekTraffic;
    }

    public void setSessionCounts(List<SessionStatsDO> sessionCounts) {
        this.sessionCounts = sessionCounts;
    }

}
