/*
 * Gson-mapped log with a name, category id, start time and end time as strings; it has no
 * accessors, so only reflection reaches them.
 */
package com.zaldeto.arccustomerapp.model.workout.logs;

import com.google.gson.annotations.SerializedName;

public class OtherFitnessLogDO {

    @SerializedName("LogName")
    private String name;

    @SerializedName("CategoryId")
    private String catId;

    @SerializedName("StartTime")
    private String startTime;

    @SerializedName("EndTime")
    private String endTime;
}
