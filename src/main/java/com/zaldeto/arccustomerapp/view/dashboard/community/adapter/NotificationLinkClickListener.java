/*
 * Opens the screen a notification links to when its row is tapped. The row position comes from the
 * view's tag, set during binding, and indexes the adapter's notifications list. A null or empty
 * link does nothing; otherwise AppUiUtils.getIntentForScreen builds the intent from the link, link
 * id, link sub id and customer user type, and it is started only if non-null.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityNotificationDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class NotificationLinkClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer; the cast fails if binding has not set it.
        int position = (Integer)view.getTag();
        if (((CommunityNotificationDO.NotificationList)this.adapter.notifications.get(position)).getLink() == null) {
            return;
        } else {
            String link = ((CommunityNotificationDO.NotificationList)this.adapter.notifications.get(position)).getLink();
            // The null case returned above, so this check only rejects an empty link (compared
            // ignoring case).
            if (link != null && !link.equalsIgnoreCase("")) {
                Context context = this.adapter.context;
                // The fresh WebLinkDO and empty string are fixed arguments; only the four
                // notification values vary per row.
                Intent intent = AppUiUtils.getIntentForScreen(context, link,
                        ((CommunityNotificationDO.NotificationList)this.adapter.notifications.get(position)).getLinkId(),
                        ((CommunityNotificationDO.NotificationList)this.adapter.notifications.get(position)).getLinkSubId(),
                        ((CommunityNotificationDO.NotificationList)this.adapter.notifications.get(position)).getCustomerUserType(),
                        new WebLinkDO(),"");
                // A null intent means the link maps to no screen, and the click is ignored.
                if (intent != null) {
                    this.adapter.context.startActivity(intent);
                }

            }
        }
    }

    public NotificationLinkClickListener(NotificationAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
