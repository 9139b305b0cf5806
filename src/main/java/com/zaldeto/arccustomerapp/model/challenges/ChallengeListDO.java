/*
 * Wraps the Challenges array; the explicit null start means a response without that key yields
 * null, not an empty list.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.zaldeto.arccustomerapp.model.home.Challenge;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeListDO {

    @SerializedName("Challenges")
    private List<Challenge> challenges = null;

    public List<Challenge> getChallenges() {
        return challenges;
    }
}
