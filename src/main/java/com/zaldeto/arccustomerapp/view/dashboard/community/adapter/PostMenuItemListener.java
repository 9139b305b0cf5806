/*
 * Handles item clicks for three popup menus, chosen by menuType, and returns false in every branch
 * so PopupMenu does not treat the click as consumed. For posts, block, delete and report each open
 * a confirm dialog whose PostActionDialogListener carries an action code. For diary entries,
 * delete confirms with a message depending on the diary type and edit opens AddDiaryActivity with
 * the entry. For addresses, delete confirms and edit hands the address to the address sheet's
 * listener, then refreshes its list. clickListener is cast to a different concrete type per mode,
 * so it must match menuType.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressListSheet;
import com.ydl.world88.R;

public final class PostMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * A PostOptionsClickListener in mode 0, and a HomeFeatureClickListener in the other modes.
     */
    public final View.OnClickListener clickListener;
    /**
     * The Diary being edited in mode 1 and the AddressDO in the address mode; not read in mode 0.
     */
    public final Object data;
    // 0: community post menu, 1: diary entry menu, otherwise: address menu
    public final int menuType;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.menuType) {
            case 0: {
                int itemId = item.getItemId();
                // Block passes code 2, delete 0 and report 1; PostActionDialogListener sends
                // "block" for any code other than 0 and 1.
                if (itemId == R.id.block) {
                    AppUiUtils.showConfirmDialog(((PostOptionsClickListener) this.clickListener).postAdapter.context,
                            "Are you sure about blocking this user?", "Block all posts from this user", "Yes", "No",
                            new PostActionDialogListener(this, 2));
                } else if (itemId == R.id.delete) {
                    AppUiUtils.showConfirmDialog(((PostOptionsClickListener) this.clickListener).postAdapter.context,
                            "Are you sure you want to Delete this Post?", "Delete", "Yes", "No",
                            new PostActionDialogListener(this, 0));
                } else if (itemId == R.id.report) {
                    AppUiUtils.showConfirmDialog(((PostOptionsClickListener) this.clickListener).postAdapter.context,
                            "Are you sure you want to Report this Post?", "Report", "Yes", "No",
                            new PostActionDialogListener(this, 1));
                }
                // Item ids outside these three do nothing.
                return false;
            }
            case 1: {
                int itemId = item.getItemId();
                if (itemId == R.id.delete) {
                    DashboardRecyclerAdapter adapter = (DashboardRecyclerAdapter) ((HomeFeatureClickListener) this.clickListener).holder;
                    // adapter.data holds the diary type string. Example: "BCA" gives the details
                    // message, while "bca" or "" gives the string resource, because equals is
                    // case-sensitive.
                    boolean isEmptyType = ((String) adapter.data).equalsIgnoreCase("");
                    String message = !isEmptyType && ((String) adapter.data).equals("BCA")
                            ? "Are you sure you want to Delete this details?"
                            : adapter.context.getResources().getString(R.string.lbl_delete_diary_msg);
                    AlertConfirmListener confirmListener = new AlertConfirmListener(this, 24);
                    AppUiUtils.showConfirmDialogCancelable(adapter.context, message, "Delete", "Yes", "No", confirmListener, true, true);
                } else if (itemId == R.id.edit) {
                    DashboardRecyclerAdapter adapter = (DashboardRecyclerAdapter) ((HomeFeatureClickListener) this.clickListener).holder;
                    // Edit mode gets the entry and its type so AddDiaryActivity can prefill the
                    // form.
                    Intent intent = new Intent(adapter.context, AddDiaryActivity.class);
                    intent.putExtra("mode", "Edit");
                    intent.putExtra("diaryData", (Diary) this.data);
                    intent.putExtra("diaryType", (String) adapter.data);
                    adapter.context.startActivity(intent);
                }
                return false;
            }
            // Any menuType other than 0 and 1 uses the address menu, whose clickListener.holder
            // must be a MultiViewAdapter; on edit, its extra must be an AddressListSheet.
            default: {
                int itemId = item.getItemId();
                if (itemId == R.id.delete) {
                    Context context = ((MultiViewAdapter) ((HomeFeatureClickListener) this.clickListener).holder).context;
                    String message = context.getResources().getString(R.string.lbl_address_delete);
                    // Code 4 with this listener; the dialog listener handles the confirmed delete.
                    DialogActionListener dialogListener = new DialogActionListener(this, 4);

                    AppUiUtils.showConfirmDialog(context, message, "Delete", "Yes", "No", dialogListener);
                } else if (itemId == R.id.edit) {
                    ((AddressListSheet) ((MultiViewAdapter) ((HomeFeatureClickListener) this.clickListener).holder).extra).listener.onAddressEdit(((AddressDO)this.data));
                    ((AddressListSheet) ((MultiViewAdapter) ((HomeFeatureClickListener) this.clickListener).holder).extra).refreshList();
                }
                return false;
            }
        }
    }

    public PostMenuItemListener(View.OnClickListener clickListener, Object data, int menuType) {
        this.menuType = menuType;
        this.clickListener = clickListener;
        this.data = data;
    }
}
