/*
 * Wraps the Logs array of plain strings; a missing key leaves null.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DietLogDO {

    @SerializedName("Logs")
    private List<String> logs = null;

    public List<String> getLogs() {
        return logs;
    }
}
