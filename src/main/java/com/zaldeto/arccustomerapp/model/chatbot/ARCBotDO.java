/*
 * Wraps a chatbot response whose ARC_DATA array Gson binds to a list of ARCMessage; the list is
 * null when that key is absent.
 */
package com.zaldeto.arccustomerapp.model.chatbot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ARCBotDO {
    @SerializedName("ARC_DATA")
    private List<ARCMessage> arcData;

    public List<ARCMessage> getArcData() {
        return arcData;
    }

    public void setArcData(List<ARCMessage> arcData) {
        this.arcData = arcData;
    }
}
