/*
 * Wraps a class listing response holding two independent lists bound from the ClassList and
 * BookedClassList keys. Each stays null, not empty, when its key is missing, so callers must check
 * both before iterating.
 */
package com.zaldeto.arccustomerapp.model.classes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassListDO {
    @SerializedName("ClassList")
    private List<ClassList> classList=null;

    @SerializedName("BookedClassList")
    private List<BookedClassList> bookedClassList=null;

    public List<BookedClassList> getBookedClassList() {
        return bookedClassList;
    }

    public List<ClassList> getClassList() {
        return classList;
    }

    public void setBookedClassList(List<BookedClassList> bookedClassList) {
        this.bookedClassList = bookedClassList;
    }

    public void setClassList(List<ClassList> classList) {
        this.classList = classList;
    }
}
