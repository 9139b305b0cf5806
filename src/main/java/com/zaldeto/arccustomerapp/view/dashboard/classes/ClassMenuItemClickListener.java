/*
 * Handles a click in a class row's popup menu. For kind 1, host must be the ClassBookClickListener
 * that opened the menu, and data must be the row's ClassList. The class id then reaches
 * ClassesListActivity.bookClass through that listener's adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.ydl.world88.R;

/**
 * The app's multi-purpose menu item listener: kind the kind, host the host, data its data. 1: a
 * class row's popup menu (R.menu.class_menu); "Book Now" books that class on the classes screen.
 */
public final class ClassMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object host;
    public final Object data;

    public ClassMenuItemClickListener(int kind, Object host, Object data) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 1:
                if (item.getItemId() == R.id.bookClass) {
                    ClassBookClickListener clickListener = (ClassBookClickListener) host;
                    ((ClassesListActivity) clickListener.adapter.listener).bookClass(((ClassList) data).getClassId());
                    return true;
                }
                // Any other item, or any other kind, returns false, so the click is reported as
                // not handled.
                return false;
            default:
                return false;
        }
    }
}
