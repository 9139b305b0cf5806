/*
 * Unpacks the GiveReferralNeedList array of a response into typed GiveReferralNeedList items.
 */
package com.zaldeto.arccustomerapp.model.ydlforms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralNeedsDO{
	/**
	 * Null, not empty, when the key is absent.
	 */
	@SerializedName("GiveReferralNeedList")
	private List<GiveReferralNeedList> giveReferralNeedList = null;

	public List<GiveReferralNeedList> getGiveReferralNeedList(){
		return giveReferralNeedList;
	}

	public void setGiveReferralNeedList(List<GiveReferralNeedList> giveReferralNeedList){
		this.giveReferralNeedList = giveReferralNeedList;
	}

}
