/*
 * Wraps a list of goals read by Gson from GoalList, each goal an id and name pair. The list is
 * null when the key is missing.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoalListDO {

    @SerializedName("GoalList")
    private List<GoalList> goalList = null;

    public List<GoalList> getGoalList() {
        return goalList;
    }

    public void setGoalList(List<GoalList> goalList) {
        this.goalList = goalList;
    }

    public class GoalList {

        /**
         * GoalId is kept as a string and is not checked for uniqueness, so duplicates in the
         * response stay as separate entries.
         */
        @SerializedName("GoalId")
        private String goalId;


        @SerializedName("GoalName")
        private String goalName;

        public String getGoalId() {
            return goalId;
        }

        public String getGoalName() {
            return goalName;
        }

        public void setGoalId(String goalId) {
            this.goalId = goalId;
        }

        public void setGoalName(String goalName) {
            this.goalName = goalName;
        }
    }
}
