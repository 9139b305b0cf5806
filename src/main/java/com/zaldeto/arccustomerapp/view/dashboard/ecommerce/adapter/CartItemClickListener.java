/*
 * Handles clicks on a cart row. The row's position comes from the clicked view's tag and is used
 * to fetch its CartList from the adapter's items. Mode 0 asks for delete confirmation, passing
 * this listener and the item to a ChoiceCallback. Any other mode opens the product details screen
 * unless the app's product list type is "2".
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.ecommerce.CartList;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.ChoiceCallback;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;

import java.util.List;

public final class CartItemClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final int mode;

    public CartItemClickListener(MultiViewAdapter adapter2, int mode2) {
        this.mode = mode2;
        this.adapter = adapter2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The view's tag must hold the row's Integer position, which indexes the adapter's
                // item list.
                int i = (Integer) view.getTag();
                CartList cartList = (CartList) ((List) this.adapter.items).get(i);
                AppUiUtils.showConfirmDialogCancelable(this.adapter.context, "Are you sure want to delete this product from cart?", "Alert", "Yes", "No", new ChoiceCallback(7, this, cartList), true, false);
                return;
            default:
                int intValue = (Integer) view.getTag();
                CartList cartList2 = (CartList) ((List) this.adapter.items).get(intValue);
                // When ecommerceProductListType equals "2", ignoring case, the click does nothing.
                // Otherwise the store, product and variant ids are passed to the details screen as
                // extras.
                if (!AppApplication.ecommerceProductListType.equalsIgnoreCase("2")) {
                    Intent intent = new Intent(this.adapter.context, CommerceProductDetailsActivity.class);
                    intent.putExtra("storeId", cartList2.getProductStoreId());
                    intent.putExtra("productId", cartList2.getProductId());
                    intent.putExtra("productVariantId", cartList2.getProductVariantId());
                    this.adapter.context.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
