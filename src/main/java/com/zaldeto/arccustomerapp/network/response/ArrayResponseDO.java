/*
 * Reads a response whose list sits under any one of many keys into a single untyped list, so one
 * class serves all the listed endpoints.
 */
package com.zaldeto.arccustomerapp.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArrayResponseDO {

    /**
     * Gson fills this from MembershipPlans or any alternate key. Elements arrive in Gson's generic
     * form, where a JSON object becomes a map, so callers must convert them to typed classes.
     */
    @SerializedName(alternate = {"NoticeList", "RulesList", "CustomerWorkoutData",
            "CustomerSubscriptions","Blogs", "Traffic", "Exercise List", "LiveTrainers", "FitnessCenterList",
            "TrainersList", "ClientTestimonial", "MembershipsCategory", "NotificationList", "WorkoutPlans", "DietPlanList", "SignInSliders",
            "MedicalHistoryPointers",
            "CustomerDietLogs","TrainerSlot"},
            value = "MembershipPlans")
    private List<Object> arrayOfObjects = null;


    public List<Object> getObjectsArray() {
        return arrayOfObjects;
    }

    public void setObjectsArray(List<Object> arrayOfObjects) {
        this.arrayOfObjects = arrayOfObjects;
    }
}
