/*
 * Shows a non-cancellable dialog: a rounded box at least d dp square in colour c, holding a
 * spinner tinted b and, when e is set, text in b.
 */
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for ACProgressLite's flower progress dialog: a spinner and a text on a rounded square. */
public class ACProgressFlower extends Dialog {
    public ACProgressFlower(Builder builder) {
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

    /** Stand-in for ACProgressLite's ACProgressFlower.Builder: b spinner colour, c background colour, d size in dp, e text. */
    public static class Builder {
        public final Context a;
        public int b = 0xFFFFFFFF;
        public int c = 0xFF000000;
        public int d = 100;
        public String e;

        public Builder(Context context) {
            this.a = context;
        }
    }
}
