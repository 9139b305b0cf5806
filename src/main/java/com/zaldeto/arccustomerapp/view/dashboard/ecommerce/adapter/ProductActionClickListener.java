/*
 * Handles the add and subscribe controls of a product row; both paths first fetch the Product at
 * the position stored in the view's tag. For type 0 it copies the product's store, product,
 * variant and cart ids into the host CommerceProductListActivity, then asks that screen's
 * productPresenter to verify the stored cart pincode. For any other type it opens
 * EcommerceSubscribeProductActivity with the product. The adapter's source must be that host
 * activity and its extra a Context, or the casts throw on click.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;

import java.util.ArrayList;

/**
 * Click handler for product rows in MultiTypeRecyclerAdapter; the type passed in picks the action.
 */
public final class ProductActionClickListener implements View.OnClickListener {
    // 0 adds the product to the cart, any other value opens the subscription screen
    public final int type;
    public final MultiTypeRecyclerAdapter owner;

    /**
     * index is stored as type, so the constructor's second argument decides which branch onClick
     * runs for every tap.
     */
    public ProductActionClickListener(MultiTypeRecyclerAdapter adapter, int index) {
        type = index;
        owner = adapter;
    }

    @Override
    public final void onClick(View v) {
        Product product;
        int position2;
        MultiTypeRecyclerAdapter adapter;
        switch (type) {
            case 0:
                adapter = owner;
                // Both branches read the row position from the view tag and expect adapter.items
                // to be an ArrayList of Product.
                position2 = (Integer) v.getTag();
                product = (Product) ((ArrayList) adapter.items).get(position2);
                // Adding to the cart needs a stored pincode; an empty one shows an error toast
                // instead.
                if (!AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", "").equalsIgnoreCase("")) {
                    // The adapter source must be the CommerceProductListActivity, cast through
                    // ProductCartListener.
                    ProductCartListener host = (ProductCartListener) adapter.source;
                    String storeId = product.getStoreId();
                    String productId = product.getProductId();
                    String productVarientId = product.getProductVarientId();
                    String cartId = product.getCartId();
                    CommerceProductListActivity activity = (CommerceProductListActivity) host;
                    try {
                        // These fields are written before verifyPincode, which is then passed the
                        // same values read back from the activity, so the assignments must come
                        // first. Any exception in the block is logged at debug level and not shown
                        // to the user.
                        activity.storeId = storeId;
                        activity.productId = productId;
                        activity.variantId = productVarientId;
                        // Cart adds always use a quantity of one.
                        activity.cartId = "1";
                        activity.cartProductId = cartId;
                        try {
                            // Loading is shown before the repository call; the result handling is
                            // outside this listener.
                            AppUiUtils.showLoading(activity);
                            // The pincode is read from preferences again here rather than reused
                            // from the check above; both reads use the same key and an empty
                            // default.
                            activity.productPresenter.verifyPincode(activity.storeId, activity.productId,
                                    activity.variantId,
                                    AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", ""));
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                        }
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } else {
                    // The toast uses adapter.extra as its Context, the same object the subscribe
                    // branch starts its activity from.
                    AppUiUtils.showErrorToast((Context) adapter.extra, "Enter valid pincode");
                }
                break;
            default:
                adapter = owner;
                position2 = (Integer) v.getTag();
                product = (Product) ((ArrayList) adapter.items).get(position2);
                // adapter.extra must be a Context; the product is passed whole as the
                // "productDetails" extra.
                Intent intent = new Intent((Context) adapter.extra, EcommerceSubscribeProductActivity.class);
                // The product is stored whole under this key, so Product must be Parcelable or
                // Serializable for this putExtra overload to compile.
                intent.putExtra("productDetails", product);
                ((Context) adapter.extra).startActivity(intent);
                break;
        }
    }
}
