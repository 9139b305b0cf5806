/*
 * Handles clicks in many different alert dialogs. The type given to the constructor picks a branch
 * in onClick, and owner and data are cast to whatever that branch expects. For list dialogs built
 * with setItems, which is the tapped row and indexes the String[] held in data. For button
 * dialogs, which is compared with BUTTON_POSITIVE. Each branch acts through its owner's fields
 * (adapters, views, callbacks), so a type paired with the wrong owner or data fails with a
 * ClassCastException only when the dialog is clicked. ClickActionListener in this package creates
 * types 0 and 1.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoard;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.model.ecommerce.CartList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeBoardCallback;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeBoardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassCancelClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceHomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartActionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartQuantityClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SelectSlotSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackClickListener;
import com.gun0912.tedpermission.TedPermissionActivity;

public final class ChoiceCallback implements DialogInterface.OnClickListener {

    /**
     * Selects the onClick branch; any value outside 0 to 11 falls through to the branch that
     * starts an Intent for a result.
     */
    public final int type;
    /**
     * The object that built the dialog; its runtime class must match the class cast in the branch
     * chosen by type.
     */
    public final Object owner;
    /**
     * Payload for the branch, depending on type: an address or phone array, a list item model, a
     * pincode string or an Intent.
     */
    public final Object data;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent i;
        switch (this.type) {
            case 0: {
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to mail apps; the
                // tapped address goes into EXTRA_EMAIL, so which 1 of {a, b} mails b.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] {((String[]) this.data)[which]});
                ((ClickActionListener) this.owner).context.startActivity(Intent.createChooser(intent, "Send mail"));
                break;
            }
            // Same mail action as type 0; ClickActionListener uses this type from its default
            // branch.
            case 1: {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] {((String[]) this.data)[which]});
                ((ClickActionListener) this.owner).context.startActivity(Intent.createChooser(intent, "Send mail"));
                break;
            }
            case 2: {
                // Confirming deletes a challenge board post by its id, through the callback held
                // by the owner's adapter.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((ChallengeBoardCallback) ((ChallengeBoardClickListener) this.owner).adapter.callback).deleteBoardPost(((ChallengeBoard) this.data).getPostId());
                } else {
                    dialog.dismiss();
                }
                break;
            }
            case 3: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // A non-empty class date overwrites the adapter's selected date, so the cancel
                    // request carries the class's own date; otherwise the date already selected in
                    // the adapter is sent.
                    if (((ClassList) this.data).getClassDate() != null && !((ClassList) this.data).getClassDate().equalsIgnoreCase("")) {
                        ((ClassCancelClickListener) this.owner).adapter.selectedDate = ((ClassList) this.data).getClassDate();
                    }
                    ((ClassCancelClickListener) this.owner).adapter.listener.cancelClass(((ClassList) this.data).getClassId(), ((ClassCancelClickListener) this.owner).adapter.selectedDate);
                } else {
                    dialog.dismiss();
                }
                break;
            }
            case 4: {
                // On confirm the pincode is stored and the product list restarts, and the order
                // matters: the list is cleared and the adapter notified before pageNo goes back to
                // 1 and the reload runs, so products fetched for the old pincode are neither shown
                // nor appended to.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The value is saved first and then read back, so the label reflects what is
                    // stored; an empty string brings back the prompt and the Set button.
                    AppPreferences.getInstance().putString("PRODUCT_CART_PINCODE", (String) this.data);
                    if (AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", "").equalsIgnoreCase("")) {
                        AppUiUtils.applyRegularTypeface(((CommerceProductListActivity) this.owner), ((CommerceProductListActivity) this.owner).pincodeView);
                        ((CommerceProductListActivity) this.owner).pincodeView.setText("Set pincode to see product availabilty");
                        ((CommerceProductListActivity) this.owner).changePincodeView.setText("Set");
                    } else {
                        // For example, data "560001" makes the label read "Pincode - 560001" and
                        // the button read "Change".
                        AppUiUtils.applySemiBoldTypeface(((CommerceProductListActivity) this.owner), ((CommerceProductListActivity) this.owner).pincodeView);
                        ((CommerceProductListActivity) this.owner).pincodeView.setText("Pincode - " + AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", ""));
                        ((CommerceProductListActivity) this.owner).changePincodeView.setText("Change");
                    }
                    ((CommerceProductListActivity) this.owner).productList.clear();
                    ((CommerceProductListActivity) this.owner).productRecyclerView.getAdapter().notifyDataSetChanged();
                    ((CommerceProductListActivity) this.owner).pageNo = 1;
                    ((CommerceProductListActivity) this.owner).reloadProducts();
                } else {
                    dialog.dismiss();
                }
                break;
            }
            case 5: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Same pincode update as type 4, but for the home fragment, which only
                    // relabels its views and loads nothing.
                    AppPreferences.getInstance().putString("PRODUCT_CART_PINCODE", (String) this.data);
                    if (AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", "").equalsIgnoreCase("")) {
                        AppUiUtils.applyRegularTypeface(((EcommerceHomeFragment) this.owner).getActivity(), ((EcommerceHomeFragment) this.owner).pincodeText);
                        ((EcommerceHomeFragment) this.owner).pincodeText.setText("Set your location");
                        ((EcommerceHomeFragment) this.owner).changePincodeText.setText("Set");
                    } else {
                        AppUiUtils.applySemiBoldTypeface(((EcommerceHomeFragment) this.owner).getActivity(), ((EcommerceHomeFragment) this.owner).pincodeText);
                        ((EcommerceHomeFragment) this.owner).pincodeText.setText("Pincode - " + AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", ""));
                        ((EcommerceHomeFragment) this.owner).changePincodeText.setText("Change");
                    }
                } else {
                    dialog.dismiss();
                }
                break;
            }
            case 6: {
                // Opens the dialer with the tapped number filled in; ACTION_DIAL does not place
                // the call by itself.
                i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((String[]) this.data)[which]));
                ((StoreInfoActivity) this.owner).startActivity(i);
                break;
            }
            case 7: {
                // Removes a cart item, tapped from the item view, by its id and name through the
                // adapter's extra object, which must be a CartActionCallback.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((CartActionCallback) ((CartItemClickListener) this.owner).adapter.extra).deleteCartItem(((CartList) this.data).getCartId(),
                                                                                                        ((CartList) this.data).getProductName());
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
                break;
            }
            case 8: {
                // Same removal as type 7, reached from the quantity control.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((CartActionCallback) ((CartQuantityClickListener) this.owner).adapter.extra).deleteCartItem(((CartList) this.data).getCartId(),
                                                                                                        ((CartList) this.data).getProductName());
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
                break;
            }
            case 9: {
                // Confirming a batch passes its id to the slot sheet's listener and then closes
                // the sheet; any other button leaves the sheet open.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((SelectSlotSheet) ((BatchItemClickListener) this.owner).adapter.host).listener.onBatchSelected(((BatchList) this.data).getBatchId());
                    ((SelectSlotSheet) ((BatchItemClickListener) this.owner).adapter.host).dismiss();
                }
                break;
            }
            // The mail intent is stored in the activity's intent field, and that same intent is
            // wrapped in the chooser the activity starts.
            case 10: {
                ((FeedbackClickListener) this.owner).activity.intent = new Intent(Intent.ACTION_SENDTO);
                ((FeedbackClickListener) this.owner).activity.intent.setData(Uri.parse("mailto:"));
                ((FeedbackClickListener) this.owner).activity.intent.putExtra(Intent.EXTRA_EMAIL, new String[] {((String[]) this.data)[which]});
                ((FeedbackClickListener) this.owner).activity.startActivity(Intent.createChooser(((FeedbackClickListener) this.owner).activity.intent, "Send mail"));
                break;
            }
            case 11: {
                // The adapter's extra object serves as the Context that starts the chooser.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] {((String[]) this.data)[which]});
                ((Context) ((MultiTypeRecyclerAdapter) ((ActionClickListener) this.owner).target).extra).startActivity(Intent.createChooser(intent, "Send mail"));
                break;
            }
            // Any other type starts the Intent in data for a result, with request code 30, from a
            // TedPermissionActivity owner.
            default: {
                ((TedPermissionActivity) this.owner).startActivityForResult(((Intent) this.data), 30);
                break;
            }
        }
    }

    public ChoiceCallback(int type, Object owner, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

}
