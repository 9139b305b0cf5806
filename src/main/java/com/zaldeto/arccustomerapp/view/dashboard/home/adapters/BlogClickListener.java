/*
 * Routes taps on home-feed blog cards by reading the tapped view's tag as a position into the
 * owning adapter's items, whose BlogsDO type decides the action. Known tab types are handed to the
 * adapter's host through KeyValueSink.writeEntry, and a WEB type copies the blog's link fields
 * into a WebLinkDO. AppUiUtils.getIntentForScreen is then asked for a screen to start. The index
 * given at construction picks one of three branches that differ only in which tab types they
 * recognise.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.KeyValueSink;

public final class BlogClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0 recognises the longest tab list, while 1 and every
     * other value share a shorter one.
     */
    public final int index;
    /**
     * Supplies items, context and host; host must implement KeyValueSink or the cast for tab types
     * throws.
     */
    public final HomeAdapter owner;

    public BlogClickListener(HomeAdapter homeAdapter, int index) {
        this.index = index;
        this.owner = homeAdapter;
    }

    /**
     * Nothing happens when the item's type is null or empty. Otherwise a tab type still goes on to
     * getIntentForScreen after writeEntry, so one tap can both notify the host and start a screen
     * when that call returns an intent; a null result ends the tap silently.
     */
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The tag must be an Integer position, and the item at that position must be a
                // BlogsDO, or the casts throw.
                int intValue = ((Integer) view.getTag()).intValue();
                HomeAdapter homeAdapter = this.owner;
                BlogsDO blogsDO = (BlogsDO) homeAdapter.items.get(intValue);
                String type = blogsDO.getType();
                if (type != null && !type.equalsIgnoreCase("")) {
                    // Created for every non-empty type, so any non-WEB type passes an empty
                    // WebLinkDO to getIntentForScreen.
                    WebLinkDO webLinkDO = new WebLinkDO();
                    // Matching ignores case, so "plans_tab" counts. Branch 0 adds PLANS_TAB,
                    // TESTIMONIALS_TAB, HOW_IT_STARTS_TAB and FREE_TRIAL to the six types the
                    // other branches accept.
                    if (type.equalsIgnoreCase("COMMUNITY_TAB") || type.equalsIgnoreCase("PT_TAB") || type.equalsIgnoreCase("SERVICE_TAB") || type.equalsIgnoreCase("COACH_TAB") || type.equalsIgnoreCase("SHOP_TAB") || type.equalsIgnoreCase("PLANS_TAB") || type.equalsIgnoreCase("TESTIMONIALS_TAB") || type.equalsIgnoreCase("HOW_IT_STARTS_TAB") || type.equalsIgnoreCase("FREE_TRIAL") || type.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                        ((KeyValueSink) homeAdapter.host).writeEntry(type, "");
                    } else if (type.equalsIgnoreCase("WEB")) {
                        webLinkDO.setBlogId(blogsDO.getBlogId());
                        webLinkDO.setWebURL(blogsDO.getWebURL());
                        webLinkDO.setBlogBody(blogsDO.getBlogBody());
                        webLinkDO.setBlogTitle(blogsDO.getBlogTitle());
                        webLinkDO.setBlogSubTitle(blogsDO.getBlogSubTitle());
                        webLinkDO.setAppendData(blogsDO.getAppendData());
                        webLinkDO.setIsExternalLink(blogsDO.getIsExternalLink());
                    }
                    // The type and a trailing empty string are passed as given. For a WEB item,
                    // the copied blog ID, URL, body, titles, append data and external-link flag
                    // travel in the WebLinkDO.
                    Intent intentForScreen = AppUiUtils.getIntentForScreen(homeAdapter.context, type, blogsDO.getBlogId(), blogsDO.getCategory(), blogsDO.getCustomerUserType(), webLinkDO, "");
                    if (intentForScreen != null) {
                        homeAdapter.context.startActivity(intentForScreen);
                        return;
                    }
                    return;
                }
                return;
            // Same steps as branch 0 but with the shorter tab list, so a "PLANS_TAB" item here
            // skips writeEntry and only reaches getIntentForScreen.
            case 1:
                int intValue2 = ((Integer) view.getTag()).intValue();
                HomeAdapter homeAdapter2 = this.owner;
                BlogsDO blogsDO2 = (BlogsDO) homeAdapter2.items.get(intValue2);
                String type2 = blogsDO2.getType();
                if (type2 != null && !type2.equalsIgnoreCase("")) {
                    WebLinkDO webLinkDO2 = new WebLinkDO();
                    if (type2.equalsIgnoreCase("COMMUNITY_TAB") || type2.equalsIgnoreCase("PT_TAB") || type2.equalsIgnoreCase("SERVICE_TAB") || type2.equalsIgnoreCase("COACH_TAB") || type2.equalsIgnoreCase("SHOP_TAB") || type2.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                        ((KeyValueSink) homeAdapter2.host).writeEntry(type2, "");
                    } else if (type2.equalsIgnoreCase("WEB")) {
                        webLinkDO2.setBlogId(blogsDO2.getBlogId());
                        webLinkDO2.setWebURL(blogsDO2.getWebURL());
                        webLinkDO2.setBlogBody(blogsDO2.getBlogBody());
                        webLinkDO2.setBlogTitle(blogsDO2.getBlogTitle());
                        webLinkDO2.setBlogSubTitle(blogsDO2.getBlogSubTitle());
                        webLinkDO2.setAppendData(blogsDO2.getAppendData());
                        webLinkDO2.setIsExternalLink(blogsDO2.getIsExternalLink());
                    }
                    Intent intentForScreen2 = AppUiUtils.getIntentForScreen(homeAdapter2.context, type2, blogsDO2.getBlogId(), blogsDO2.getCategory(), blogsDO2.getCustomerUserType(), webLinkDO2, "");
                    if (intentForScreen2 != null) {
                        homeAdapter2.context.startActivity(intentForScreen2);
                        return;
                    }
                    return;
                }
                return;
            // Any index other than 0 or 1 behaves exactly like branch 1.
            default:
                int intValue3 = ((Integer) view.getTag()).intValue();
                HomeAdapter homeAdapter3 = this.owner;
                BlogsDO blogsDO3 = (BlogsDO) homeAdapter3.items.get(intValue3);
                String type3 = blogsDO3.getType();
                if (type3 != null && !type3.equalsIgnoreCase("")) {
                    WebLinkDO webLinkDO3 = new WebLinkDO();
                    if (type3.equalsIgnoreCase("COMMUNITY_TAB") || type3.equalsIgnoreCase("PT_TAB") || type3.equalsIgnoreCase("SERVICE_TAB") || type3.equalsIgnoreCase("COACH_TAB") || type3.equalsIgnoreCase("SHOP_TAB") || type3.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                        ((KeyValueSink) homeAdapter3.host).writeEntry(type3, "");
                    } else if (type3.equalsIgnoreCase("WEB")) {
                        webLinkDO3.setBlogId(blogsDO3.getBlogId());
                        webLinkDO3.setWebURL(blogsDO3.getWebURL());
                        webLinkDO3.setBlogBody(blogsDO3.getBlogBody());
                        webLinkDO3.setBlogTitle(blogsDO3.getBlogTitle());
                        webLinkDO3.setBlogSubTitle(blogsDO3.getBlogSubTitle());
                        webLinkDO3.setAppendData(blogsDO3.getAppendData());
                        webLinkDO3.setIsExternalLink(blogsDO3.getIsExternalLink());
                    }
                    Intent intentForScreen3 = AppUiUtils.getIntentForScreen(homeAdapter3.context, type3, blogsDO3.getBlogId(), blogsDO3.getCategory(), blogsDO3.getCustomerUserType(), webLinkDO3, "");
                    if (intentForScreen3 != null) {
                        homeAdapter3.context.startActivity(intentForScreen3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
