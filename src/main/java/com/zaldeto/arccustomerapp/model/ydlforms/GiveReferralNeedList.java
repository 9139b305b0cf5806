/*
 * One referral need as the server sends it: an id and a title, both kept as strings that stay
 * empty when their keys are absent.
 */
package com.zaldeto.arccustomerapp.model.ydlforms;

import com.google.gson.annotations.SerializedName;

public class GiveReferralNeedList{

	@SerializedName("ReferralNeedId")
	private String referralNeedId = "";

	@SerializedName("ReferralNeedTitle")
	private String referralNeedTitle = "";

	public String getReferralNeedId(){
		return referralNeedId;
	}

	public String getReferralNeedTitle(){
		return referralNeedTitle;
	}

	public void setReferralNeedId(String referralNeedId){
		this.referralNeedId = referralNeedId;
	}

	public void setReferralNeedTitle(String referralNeedTitle){
		this.referralNeedTitle = referralNeedTitle;
	}

	
}
