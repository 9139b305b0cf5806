/*
 * Holds one page of a customer's goal records from a Gson-parsed response, together with the page
 * number and total count as strings. The inner class describes each record. The list stays null,
 * not empty, when CustomerGoalList is missing.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerGoalListDO {

    @SerializedName("CustomerGoalList")
    private List<CustomerGoalList> customerGoalList = null;


    @SerializedName("PageNo")
    private String pageNo;


    /**
     * TotalCount and PageNo are strings, so paging arithmetic needs a parse first, and
     * Integer.parseInt throws on null or non-numeric text.
     */
    @SerializedName("TotalCount")
    private String totalCount;

    public List<CustomerGoalList> getCustomerGoalList() {
        return customerGoalList;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setCustomerGoalList(List<CustomerGoalList> customerGoalList) {
        this.customerGoalList = customerGoalList;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public class CustomerGoalList {

        @SerializedName("GoalName")
        private String goalName;


        @SerializedName("RecordDate")
        private String recordDate;


        /**
         * The annotation maps the key exactly as spelled, RecoredId, and the accessors keep that
         * spelling. Changing the key would leave this field null for the same response.
         */
        @SerializedName("RecoredId")
        private String recoredId;

        public String getGoalName() {
            return goalName;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getRecoredId() {
            return recoredId;
        }

        public void setGoalName(String goalName) {
            this.goalName = goalName;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setRecoredId(String recoredId) {
            this.recoredId = recoredId;
        }
    }
}
