/*
 * Opens CommerceProductDetailsActivity for the product captured when the listener was built,
 * passing its store, product and variant ids as extras. The product is fixed at construction, so a
 * listener that outlives a rebind still opens the old product. adapter.extra must be a Context, or
 * the cast throws on tap.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;

/**
 * Tap on a product row of the store's product list: opens that product's details.
 */
public final class ProductItemClickListener implements View.OnClickListener {
    public final MultiTypeRecyclerAdapter adapter;
    public final ProductCartViewHolder holder;
    public final Product product;
    public final int type;

    public ProductItemClickListener(MultiTypeRecyclerAdapter adapter, ProductCartViewHolder holder, Product product, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.product = product;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Context context = (Context) adapter.extra;
        Intent intent = new Intent(context, CommerceProductDetailsActivity.class);
        intent.putExtra("storeId", product.getStoreId());
        intent.putExtra("productId", product.getProductId());
        // The model's getProductVarientId value is sent under the key "productVariantId".
        intent.putExtra("productVariantId", product.getProductVarientId());
        context.startActivity(intent);
    }
}
