/*
 * Handles a button press on the booking dialog for one class. The positive button books the class
 * through the ClassesListActivity held as the adapter's listener. Before that, it copies the class
 * date into the adapter's selectedDate when three things hold: the class is flagged to show
 * attendance, it is not yet attended, and it has a date. Any other button dismisses the dialog.
 * actionType picks the switch branch; values outside 0 to 2 reach the book-or-dismiss code after
 * the switch.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.model.classes.ClassList;

public final class ClassActionListener
        implements DialogInterface.OnClickListener {
    /**
     * Picks the switch branch in onClick and is fixed at construction.
     */
    public final int actionType;
    /**
     * Gives onClick the adapter, whose listener must be a ClassesListActivity or the cast in
     * onClick throws ClassCastException.
     */
    public final ClassBookClickListener adapterHolder;
    public final ClassList classItem;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.actionType) {
            case 0: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // All three checks must pass: showAttended equal to "1" and isAttended equal
                    // to "0", both ignoring case, and a non-empty class date. A null in any field
                    // fails the check without throwing; the booking still goes ahead, with
                    // selectedDate left unchanged.
                    if (this.classItem.getShowAttended() != null && this.classItem.getShowAttended().equalsIgnoreCase("1") && this.classItem.getIsAttended() != null && this.classItem.getIsAttended().equalsIgnoreCase("0") && this.classItem.getClassDate() != null && !this.classItem.getClassDate().equalsIgnoreCase("")) {
                        this.adapterHolder.adapter.selectedDate = this.classItem.getClassDate();
                    }
                    ((ClassesListActivity) this.adapterHolder.adapter.listener).bookClass(this.classItem.getClassId());
                    return;
                }
                // Negative, neutral or any other button only closes the dialog, and nothing is
                // booked.
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (this.classItem.getShowAttended() != null && this.classItem.getShowAttended().equalsIgnoreCase("1") && this.classItem.getIsAttended() != null && this.classItem.getIsAttended().equalsIgnoreCase("0") && this.classItem.getClassDate() != null && !this.classItem.getClassDate().equalsIgnoreCase("")) {
                        this.adapterHolder.adapter.selectedDate = this.classItem.getClassDate();
                    }
                    ((ClassesListActivity) this.adapterHolder.adapter.listener).bookClass(this.classItem.getClassId());
                    ((ClassesListActivity) this.adapterHolder.adapter.listener).bookClass(this.classItem.getClassId());
                    return;
                }
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (this.classItem.getShowAttended() != null && this.classItem.getShowAttended().equalsIgnoreCase("1") && this.classItem.getIsAttended() != null && this.classItem.getIsAttended().equalsIgnoreCase("0") && this.classItem.getClassDate() != null && !this.classItem.getClassDate().equalsIgnoreCase("")) {
                        this.adapterHolder.adapter.selectedDate = this.classItem.getClassDate();
                    }
                    ((ClassesListActivity) this.adapterHolder.adapter.listener).bookClass(this.classItem.getClassId());
                    return;
                }
                dialogInterface.dismiss();
                return;
            }
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (this.classItem.getShowAttended() != null && this.classItem.getShowAttended().equalsIgnoreCase("1") && this.classItem.getIsAttended() != null && this.classItem.getIsAttended().equalsIgnoreCase("0") && this.classItem.getClassDate() != null && !this.classItem.getClassDate().equalsIgnoreCase("")) {
                this.adapterHolder.adapter.selectedDate = this.classItem.getClassDate();
            }
            ((ClassesListActivity) this.adapterHolder.adapter.listener).bookClass(this.classItem.getClassId());
            return;
        }
        dialogInterface.dismiss();
    }

    /**
     * Stores the three values onClick uses without checking them for null, so a null holder or
     * class only fails once a button is pressed.
     */
    public ClassActionListener(ClassBookClickListener classBookClickListener, ClassList classList, int actionType) {
        this.actionType = actionType;
        this.adapterHolder = classBookClickListener;
        this.classItem = classList;
    }
}
