/*
 * Holds one notice's date, title and description as Gson reads them from the annotated keys,
 * exposed through plain getters and setters.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class FCNoticesDO {


    /**
     * Only the date has a default, an empty string, so a notice missing NoticeDate still returns
     * non-null here while title and description stay null; the date stays unparsed text.
     */
    @SerializedName("NoticeDate")
    private String noticeDate = "";
    public String getNoticeDate() {
        return noticeDate;
    }
    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }
    @SerializedName("NoticeDescription")
    private String noticeDescription;
    public String getNoticeDescription() {
        return noticeDescription;
    }
    public void setNoticeDescription(String noticeDescription) {
        this.noticeDescription = noticeDescription;
    }
    @SerializedName("NoticeTitle")
    private String noticeTitle;
    public String getNoticeTitle() {
        return noticeTitle;
    }
    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

}
