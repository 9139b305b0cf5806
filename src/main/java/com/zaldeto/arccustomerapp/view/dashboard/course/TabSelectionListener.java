/*
 * Turns a key written through KeyValueSink into a tab switch on the home activity. It reaches that
 * activity through the course fragment's listener field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import com.zaldeto.arccustomerapp.utils.KeyValueSink;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietSectionMarker;

public final class TabSelectionListener implements KeyValueSink, DietSectionMarker {

    /**
     * Its listener field must be an AppHomePageActitvity when a known key arrives, or the cast
     * throws.
     */
    public final DanceHomeFragment courseFragment;

    public TabSelectionListener(DanceHomeFragment courseFragment) {

        this.courseFragment = courseFragment;
    }

    @Override
    public final void writeEntry(String key, String val) {

        // Keys match case-insensitively, e.g. "plans_tab" selects the plans tab. The value is
        // ignored, unknown keys do nothing, and key must be non-null.
        if (key.equalsIgnoreCase("COMMUNITY_TAB")) {
            ((AppHomePageActitvity)courseFragment.listener).selectCommunityTab();
        } else if(key.equalsIgnoreCase("SERVICE_TAB")){
            ((AppHomePageActitvity)courseFragment.listener).selectServicesTab();
        } else if(key.equalsIgnoreCase("PT_TAB")){
            ((AppHomePageActitvity)courseFragment.listener).selectPersonalTrainingTab();
        } else if(key.equalsIgnoreCase("COACH_TAB")){
            ((AppHomePageActitvity)courseFragment.listener).selectCoachTab();
        } else if(key.equalsIgnoreCase("SHOP_TAB")){
            ((AppHomePageActitvity)courseFragment.listener).selectShopTab();
        } else if(key.equalsIgnoreCase("MY_ACCOUNT_TAB")){
            ((AppHomePageActitvity)courseFragment.listener).selectMyAccountTab();
        } else if(key.equalsIgnoreCase("TESTIMONIALS_TAB")){
            ((AppHomePageActitvity)courseFragment.listener).selectTestimonialsTab();
        } else if(key.equalsIgnoreCase("HOW_IT_STARTS_TAB")){
            ((AppHomePageActitvity)courseFragment.listener).selectHowItWorksTab();
        } else if(key.equalsIgnoreCase("PLANS_TAB")){
            ((AppHomePageActitvity)courseFragment.listener).selectPlansTab();
        } else if(key.equalsIgnoreCase("CUSTOM_SCREEN")){
            ((AppHomePageActitvity)courseFragment.listener).selectCustomScreenTab();
        }
    }
}
