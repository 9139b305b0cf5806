/*
 * Handles clicks on product media thumbnails. Action 0 opens the item's video URL in
 * ArcWebViewActivity, and every other action opens its image URL in ZoomImageActivity. Each branch
 * reads the position from the view's tag and the item from the CampaignAdapter's list. A null or
 * empty URL makes the click do nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.ProductMedium;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;

public final class ProductMediaClickListener implements View.OnClickListener {

    /**
     * 0 means play the video; any other value means zoom the image.
     */
    public final int actionType;
    public final CampaignAdapter adapter;

    public ProductMediaClickListener(CampaignAdapter adapter, int actionType) {
        this.adapter = adapter;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                int position = (int) view.getTag();
                // items must hold ProductMedium objects at this position, or the cast throws.
                ProductMedium media = (ProductMedium) adapter.items.get(position);
                if (media.getProductVideo() != null && !media.getProductVideo().equalsIgnoreCase("")) {
                    // Both target activities receive the address under the same "url" extra key.
                    Intent intent = new Intent(adapter.context, ArcWebViewActivity.class);
                    intent.putExtra("url", media.getProductVideo());
                    adapter.context.startActivity(intent);
                }
                break;
            default:
                int productPosition = (int) view.getTag();
                ProductMedium product = (ProductMedium) adapter.items.get(productPosition);
                if (product.getProductImg() != null && !product.getProductImg().equalsIgnoreCase("")) {
                    Intent intent = new Intent(adapter.context, ZoomImageActivity.class);
                    intent.putExtra("url", product.getProductImg());
                    adapter.context.startActivity(intent);
                }
                break;
        }
    }
}
