package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for ACProgressLite's flower progress dialog: a spinner and a text on a rounded square. */
public class d extends Dialog {
    public d(c builder) {
        super(builder.a);
        float density = builder.a.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(builder.a);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int size = (int) (builder.d * density);
        box.setMinimumWidth(size);
        box.setMinimumHeight(size);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.c);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        ProgressBar spinner = new ProgressBar(builder.a);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(builder.b));
        box.addView(spinner);
        if (builder.e != null) {
            TextView text = new TextView(builder.a);
            text.setText(builder.e);
            text.setTextColor(builder.b);
            box.addView(text);
        }
        setContentView(box);
        setCancelable(false);
    }
}
