/*
 * Makes a span of text clickable, with the type choosing both how activity and data are cast and
 * which screen opens. Type 0 opens the store page for a product's store. Any other type hands a
 * trainer's payment link to whatever app handles ACTION_VIEW.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.ecommerce.ProductDetailsDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerProfileDO;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;

public final class ProductLinkSpan extends ClickableSpan {
    public final Object data;
    public final AppCompatActivity activity;
    /**
     * A type that does not match the activity and data classes throws ClassCastException on click.
     */
    public final int type;

    public ProductLinkSpan(AppCompatActivity appCompatActivity, Object data, int type) {
        this.type = type;
        this.activity = appCompatActivity;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intent intent = new Intent((CommerceProductDetailsActivity) this.activity, StoreInfoActivity.class);
                intent.putExtra("storeId", ((ProductDetailsDO) this.data).getStoreId());
                ((CommerceProductDetailsActivity) this.activity).startActivity(intent);
                return;
            // The payment link string is parsed into a Uri without checks, so which app opens
            // depends on its scheme.
            default:
                ((TrainerProfileActivity) this.activity).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((TrainerProfileDO) this.data).getPaymentLink())));
                return;
        }
    }
}
