package androidx.privacysandbox.ads.adservices.java.internal;

import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassBookClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.ydl.world88.R;

/**
 * Stand-in for the app's multi-purpose listener that the code calls
 * androidx.privacysandbox.ads.adservices.java.internal.a: a the kind, b the host, c its data. 1: a
 * class row's popup menu (R.menu.class_menu); "Book Now" books that class on the classes screen.
 */
public final class a implements PopupMenu.OnMenuItemClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public a(int kind, Object host, Object data) {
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
