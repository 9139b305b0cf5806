/*
 * Holds the feedback API proxy, created once from RetrofitProvider's Retrofit when the class
 * loads, and a static context that each constructor call replaces and FeedbackCallback reads.
 */
package com.zaldeto.arccustomerapp.viewModel.feedback.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.viewModel.feedback.interfaces.FeedbackInterface;

public final class FeedbackHolder {
  public static Context context;

  public static final FeedbackInterface feedbackInterface = RetrofitProvider.getRetrofit().create(FeedbackInterface.class);
   public  FeedbackHolder(FeedbackActivity context1) {
       context = context1;
  }
}
