/*
 * Wraps the Program array; a response without it leaves the list null.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramListDO {

    @SerializedName("Program")
    private List<Program> program = null;

    public List<Program> getProgram() {
        return program;
    }
}
