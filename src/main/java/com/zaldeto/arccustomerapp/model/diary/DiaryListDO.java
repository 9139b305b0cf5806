/*
 * Wraps a list of diary entries as Gson reads it: a TotalCount kept as text that defaults to "0",
 * and a Diary list that stays null when that key is absent.
 */
package com.zaldeto.arccustomerapp.model.diary;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiaryListDO implements Serializable {

    @SerializedName("TotalCount")
    private String totalCount="0";

    @SerializedName("Diary")
    private List<Diary> diary=null;

    public List<Diary> getDiary() {
        return diary;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setDiary(List<Diary> diary) {
        this.diary = diary;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
