/*
 * Shares a community post as plain text when its share control is clicked. The message is the post
 * text at the tagged position, a blank line, a formatted share message naming the app, and a link.
 * The result is handed to the system chooser.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.ydl.world88.R;

public final class PostShareClickListener implements View.OnClickListener {
    public final CommunityPostAdapter adapter;

    @Override
    public final void onClick( View view) {
        int position = ((Integer)view.getTag()).intValue();
        String msg = this.adapter.context.getResources().getString(R.string.lbl_share_app_link);
        // Fall back to the Play Store listing when no share link is configured
        if(msg.equals("")) {
            // The package name follows the id= query key, so the link points to the store listing
            // of this installed app.
            msg = "https://play.google.com/store/apps/details?id" + '=' + this.adapter.context.getPackageName();
        }

        // lbl_share_app_msg is formatted with the app name as its argument, and a single space
        // joins it to the link.
        String msg2 = this.adapter.context.getString(R.string.lbl_share_app_msg, this.adapter.context.getResources().getString(com.razorpay.R.string.app_name)) + ' ' + msg;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The view tag must be an Integer index into adapter.posts.
        shareIntent.putExtra(Intent.EXTRA_TEXT, ((CommunityPostListDO.AllPost)this.adapter.posts.get(position)).getPost() + "\n\n" + msg2);
        this.adapter.context.startActivity(Intent.createChooser(shareIntent, "SHARE VIA"));
    }

    public PostShareClickListener( CommunityPostAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
