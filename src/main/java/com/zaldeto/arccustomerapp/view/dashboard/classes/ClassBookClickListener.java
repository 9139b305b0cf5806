/*
 * Handles a tap on a class row's join button by running a chain of checks and then opening the
 * matching booking prompt. The row index comes from the button's tag, which is set during binding,
 * and selects the ClassList from the adapter's shared list. The confirmation text is written into
 * the adapter's dialogMessage before any check runs, so the dialogs read the last value set. A row
 * whose attended flag is not "0", or whose button does not read "Book Now", gets no prompt.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class ClassBookClickListener implements View.OnClickListener {
    // Number of classes in the list that are already booked
    public final int position;
    public final ClassViewHolder holder;
    public final ClassListAdapter adapter;

    /**
     * position holds the booked-row count that the adapter computed when it created this listener,
     * so the value does not change until the row is bound again.
     */
    public ClassBookClickListener(ClassListAdapter adapter, ClassViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Unboxing the tag assumes bindClass stored an Integer index on this button; a view
        // without a tag would throw here.
        int index = (int) view.getTag();
        ClassList classList = (ClassList) adapter.classes.get(index);
        if (classList.getClassName() != null && !classList.getClassName().equalsIgnoreCase(""))
            adapter.dialogMessage = "Are you sure you want to book for this '" + classList.getClassName() + "'?";
        else
            adapter.dialogMessage = "Are you sure you want to book this " + adapter.context.getResources().getString(R.string.class_prefix) + "?";
        if (classList.getIsAttended() != null) {
            if (classList.getIsAttended().equalsIgnoreCase("0")) {
                if (ViewInflater.hasActionText(holder.joinBatchButton,"Book Now")) {
                    // getPendingSlots reads the value bindClass last stored from capacity minus
                    // enrolled; a full class, stored as 0, ends at the no-slots alert.
                    if (classList.getPendingSlots() > 0) {
                        if (AppApplication.isNotExpired) {
                            // One package name gets a popup menu instead of a direct confirm
                            // dialog, and it is still bounded by the daily limit.
                            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.starletfitness1")) {
                                // The resource must hold a decimal integer, or parseInt throws
                                // outside any try. Example with a limit of 2: a booked count of 1
                                // opens the menu, and a count of 2 shows the alert.
                                if (position < Integer.parseInt(adapter.context.getResources().getString(R.string.NO_OF_CLASSES_THAT_CAN_BE_BOOKED_DAILY))) {
                                    PopupMenu classPopupMenu = new PopupMenu(adapter.context, view);
                                    MenuInflater inflater = classPopupMenu.getMenuInflater();
                                    inflater.inflate(R.menu.class_menu, classPopupMenu.getMenu());
                                    classPopupMenu.setOnMenuItemClickListener(new ClassMenuItemClickListener(1, this, classList));
                                    classPopupMenu.show();
                                } else {
                                    AppUiUtils.showAlertDialog(adapter.context, "Cannot book more than 2 slots", "Alert");
                                }
                            } else {
                                // Other packages apply the daily limit only when this resource
                                // flag is "1". Otherwise the confirm dialog opens with no count
                                // check, built with a different action code.
                                if (adapter.context.getResources().getString(R.string.ALLOW_LIMIT_ON_CLASS_BOOKING).equalsIgnoreCase("1")) {
                                    if (position < Integer.parseInt(adapter.context.getResources().getString(R.string.NO_OF_CLASSES_THAT_CAN_BE_BOOKED_DAILY))) {
                                        AppUiUtils.showConfirmDialogWithCancel(adapter.context, adapter.dialogMessage, "Alert", "Yes", "No", new ClassActionListener(this, classList, 2), true);
                                    } else {
                                        AppUiUtils.showAlertDialog(adapter.context, "Cannot book more than 2 slots", "Alert");
                                    }
                                } else {
                                    AppUiUtils.showConfirmDialogWithCancel(adapter.context, adapter.dialogMessage, "Alert", "Yes", "No", new ClassActionListener(this, classList, 3), true);
                                }
                            }
                        } else {
                            // With an expired subscription, a purchase prompt appears when
                            // payments are enabled; otherwise only an informational alert appears.
                            if (AppApplication.isPaymentEnabled)
                                AppUiUtils.showConfirmDialog(adapter.context, "Browse and buy a new subscription to join our classes.", "Alert", "Ok", "Cancel", new AlertConfirmListener(this, 15));
                            else
                                AppUiUtils.showAlertDialog(adapter.context, "Please contact the admin or your representative at the studio for more info on online payments", "Online Payments Disabled");
                        }
                    } else {
                        AppUiUtils.showAlertDialog(adapter.context, "No slots available!", "Alert");
                    }
                }
            }
        }
    }
}
