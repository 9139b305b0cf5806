package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.ydl.world88.R;

/**
 * The app's multi-purpose menu item listener: a the kind, b the host, c its data. 1: a
 * class row's popup menu (R.menu.class_menu); "Book Now" books that class on the classes screen.
 */
public final class ClassMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public ClassMenuItemClickListener(int kind, Object host, Object data) {
        this.a = kind;
        this.b = host;
        this.c = data;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (a) {
            case 1:
                if (item.getItemId() == R.id.bookClass) {
                    ClassBookClickListener clickListener = (ClassBookClickListener) b;
                    ((ClassesListActivity) clickListener.adapter.listener).bookClass(((ClassList) c).getClassId());
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
