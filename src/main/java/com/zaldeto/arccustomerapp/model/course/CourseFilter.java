/*
 * Holds one filter as a name and value pair read from FilterName and FilterValue. Both default to
 * "", so a missing key reads back as an empty string, not null.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

public class CourseFilter {

    @SerializedName("FilterName")
    private String filterName = "";
    @SerializedName("FilterValue")
    private String filterValue = "";

    public String getFilterName() {
        return filterName;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

}
