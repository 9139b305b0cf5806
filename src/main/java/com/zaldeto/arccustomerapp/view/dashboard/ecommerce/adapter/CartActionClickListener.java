/*
 * Handles clicks on rows of a cart or order list, with the behaviour fixed by the actionType given
 * at construction. Action 0 opens the product details screen, unless the global
 * ecommerceProductListType equals "2". Action 1 and any other value copy the row's order, product
 * and variant ids into fields of the host OrderHistoryListActivity, then show a DescriptionSheet
 * in SKIP or MODIFY mode. Every branch reads the row index from the clicked view's tag, so binding
 * code must set an Integer position there first.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.ecommerce.CartList;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DescriptionSheet;

import java.util.ArrayList;

public final class CartActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 opens product details, 1 skips, and every other value
     * modifies.
     */
    public final int actionType;
    /**
     * Supplies the row list (items), the Context used to start activities, and extra, which the
     * order branches cast to the host activity.
     */
    public final MultiViewAdapter adapter;

    public CartActionClickListener(MultiViewAdapter adapter, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // Unboxes the tag, so a missing tag throws a NullPointerException and a
                // non-Integer tag throws a ClassCastException. The index must also be within
                // items.
                int productPosition = ((int) view.getTag());
                CartList product = ((ArrayList<CartList>) adapter.items).get(productPosition);
                // The comparison ignores case. When the type is "2" the click does nothing.
                if (!AppApplication.ecommerceProductListType.equalsIgnoreCase("2")) {
                    // CommerceProductDetailsActivity reads the product from the storeId, productId
                    // and productVariantId extras.
                    Intent intent = new Intent(adapter.context, CommerceProductDetailsActivity.class);
                    intent.putExtra("storeId", product.getProductStoreId());
                    intent.putExtra("productId", product.getProductId());
                    intent.putExtra("productVariantId", product.getProductVariantId());
                    adapter.context.startActivity(intent);
                }
                break;
            case 1:
                int productIndex = (int) view.getTag();
                CartList item = ((ArrayList<CartList>) adapter.items).get(productIndex);
                // extra must be an OrderHistoryListActivity that implements OrderActionListener,
                // or one of the two casts throws.
                OrderActionListener skipListener = (OrderActionListener) adapter.extra;
                String skipOrderId = item.getOrderId();
                String skipProductId = item.getProductId();
                String skipProductVariantId = item.getProductVariantId();
                OrderHistoryListActivity skipActivity = (OrderHistoryListActivity) skipListener;
                // The order id goes into sortFilter, the product id into categoryFilter, "SKIP"
                // into storeFilter and the variant id into productFilter. All four are set before
                // the sheet is shown, so the activity holds this row's ids while the sheet is
                // open.
                skipActivity.sortFilter = skipOrderId;
                skipActivity.categoryFilter = skipProductId;
                skipActivity.storeFilter = "SKIP";
                skipActivity.productFilter = skipProductVariantId;
                DialogFragment skipSheet = new DescriptionSheet();
                // mode is static on DescriptionSheet, so it is shared by every instance and
                // must be set before show().
                DescriptionSheet.mode = "SKIP";
                // The sheet is attached to the activity's fragment manager with an empty tag.
                skipSheet.show(skipActivity.getSupportFragmentManager(), "");
                break;
            // Covers actionType 2 and any other value not matched above. It mirrors the skip
            // branch, but writes "MODIFY" to both storeFilter and the sheet mode.
            default:
                int itemIndex = (int) view.getTag();
                CartList order = ((ArrayList<CartList>) adapter.items).get(itemIndex);
                OrderActionListener modifyListener = (OrderActionListener) adapter.extra;
                String modifyOrderId = order.getOrderId();
                String modifyProductId = order.getProductId();
                String modifyProductVariantId = order.getProductVariantId();
                OrderHistoryListActivity modifyActivity = (OrderHistoryListActivity) modifyListener;
                modifyActivity.sortFilter = modifyOrderId;
                modifyActivity.categoryFilter = modifyProductId;
                modifyActivity.storeFilter = "MODIFY";
                modifyActivity.productFilter = modifyProductVariantId;
                DialogFragment modifySheet = new DescriptionSheet();
                DescriptionSheet.mode = "MODIFY";
                modifySheet.show(modifyActivity.getSupportFragmentManager(), "");
                break;
        }
    }
}
