/*
 * Carries one boxed Integer from is_post_reported; it stays null when the key is absent, so
 * unboxing needs a null check first.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

public class PostReportDO {

    @SerializedName("is_post_reported")
    private Integer isPostReported;

    public Integer getIsPostReported() {
        return isPostReported;
    }

    public void setIsPostReported(Integer isPostReported) {
        this.isPostReported = isPostReported;
    }

}
