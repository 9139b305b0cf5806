/*
 * Wraps a category listing response: Gson fills the top-level IsSubCategoryAvailable text and the
 * MembershipsCategory array, each element parsed as a SubscriptionCategoryDO.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionCategoryListDO {

    @SerializedName("IsSubCategoryAvailable")
    private String isSubCategoryAvailable;

    /**
     * A missing MembershipsCategory key leaves this null, not an empty list, so null-check it
     * before iterating.
     */
    @SerializedName("MembershipsCategory")
    private List<SubscriptionCategoryDO> membershipsCategory = null;

    /**
     * Gson builds instances through this no-argument constructor, so field initializers run before
     * JSON values are applied.
     */
    public SubscriptionCategoryListDO() {

    }

    public String getIsSubCategoryAvailable() {
        return isSubCategoryAvailable;
    }

    public List<SubscriptionCategoryDO> getMembershipsCategory() {
        return membershipsCategory;
    }

    public void setIsSubCategoryAvailable(String isSubCategoryAvailable) {
        this.isSubCategoryAvailable = isSubCategoryAvailable;
    }

    public void setMembershipsCategory(List<SubscriptionCategoryDO> membershipsCategory) {
        this.membershipsCategory = membershipsCategory;
    }
}
