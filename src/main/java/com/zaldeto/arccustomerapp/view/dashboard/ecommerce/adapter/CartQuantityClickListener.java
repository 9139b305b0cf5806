/*
 * Changes a cart row's quantity by one and sends the new amount to the cart repository. Mode 0
 * lowers it, or asks to delete the product through a ChoiceCallback when the label reads 1; any
 * other mode raises it. Both paths first write the new number into the holder's label. They then
 * treat the adapter's extra as the CartProductListingActivity, show its progress dialog, store the
 * product name and call addToCart with that label text. An empty label makes the click do nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.ecommerce.CartList;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.ChoiceCallback;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartProductListingActivity;

import java.util.List;

public final class CartQuantityClickListener implements View.OnClickListener {
    /**
     * The row whose quantityLabel is read and rewritten; the clicked view's tag supplies the
     * position into adapter.items.
     */
    public final CartItemViewHolder holder;
    public final MultiViewAdapter adapter;
    public final int mode;

    public CartQuantityClickListener(MultiViewAdapter adapter2, CartItemViewHolder cartItemViewHolder, int mode2) {
        this.mode = mode2;
        this.holder = cartItemViewHolder;
        this.adapter = adapter2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = (Integer) view.getTag();
                CartList cartList = (CartList) ((List) this.adapter.items).get(i);
                // At quantity 1 the count is not lowered to 0; only the delete confirmation
                // appears. A label of "3" takes the next branch instead.
                if (!ViewInflater.isTextEqual(this.holder.quantityLabel, "") && Integer.parseInt(this.holder.quantityLabel.getText().toString()) == 1) {
                    AppUiUtils.showConfirmDialogCancelable(this.adapter.context, "Are you sure want to delete this product from cart?", "Alert", "Yes", "No", new ChoiceCallback(8, this, cartList), true, false);
                    return;
                } else if (!ViewInflater.isTextEqual(this.holder.quantityLabel, "")) {
                    // The label is updated before the request, so "3" becomes "2" on screen and
                    // "2" is the quantity string sent.
                    this.holder.quantityLabel.setText(String.valueOf(Integer.parseInt(this.holder.quantityLabel.getText().toString()) - 1));
                    CartActionCallback callback = (CartActionCallback) this.adapter.extra;
                    String productId = cartList.getProductId();
                    String productVariantId = cartList.getProductVariantId();
                    String cartId = cartList.getCartId();
                    String productName = cartList.getProductName();
                    String quantity = this.holder.quantityLabel.getText().toString();
                    // The extra is cast first to CartActionCallback and then to
                    // CartProductListingActivity, so the adapter's extra must be that activity.
                    CartProductListingActivity activity = (CartProductListingActivity) callback;
                    AppUiUtils.showProgressDialog(activity);
                    try {
                        // The product name is stored on the activity ahead of the request. An
                        // exception from either call is logged at debug level and ends the click.
                        activity.updatedProductName = productName;
                        activity.ecommerceRepository.addToCart(productId, productVariantId, quantity, cartId);
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    return;
                } else {
                    return;
                }
            default:
                int intValue = (Integer) view.getTag();
                CartList cartList2 = (CartList) ((List) this.adapter.items).get(intValue);
                if (!ViewInflater.isTextEqual(this.holder.quantityLabel, "")) {
                    // Raising has no upper bound here: "4" becomes "5" on the label and goes to
                    // addToCart as the quantity.
                    this.holder.quantityLabel.setText(String.valueOf(Integer.parseInt(this.holder.quantityLabel.getText().toString()) + 1));
                    CartActionCallback callback2 = (CartActionCallback) this.adapter.extra;
                    String productId2 = cartList2.getProductId();
                    String productVariantId2 = cartList2.getProductVariantId();
                    String cartId2 = cartList2.getCartId();
                    String productName2 = cartList2.getProductName();
                    String quantity2 = this.holder.quantityLabel.getText().toString();
                    CartProductListingActivity activity2 = (CartProductListingActivity) callback2;
                    AppUiUtils.showProgressDialog(activity2);
                    try {
                        activity2.updatedProductName = productName2;
                        activity2.ecommerceRepository.addToCart(productId2, productVariantId2, quantity2, cartId2);
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    return;
                }
                return;
        }
    }
}
