package com.goodiebag.pinview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** Stand-in for Pinview: a row of one-digit boxes (b), the pin read back as their text. */
public class Pinview extends LinearLayout {
    public static final int PIN_LENGTH = 4;
    public final ArrayList<EditText> b = new ArrayList<>();
    public boolean h = true;
    private View.OnClickListener mClickListener;

    public Pinview(Context context) {
        this(context, null);
    }

    /**
     * XML attributes reach only LinearLayout: the pin is always four number boxes, whereas Pinview
     * reads pinLength, input type and box sizes from them.
     */
    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < PIN_LENGTH; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            b.add(box);
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Shows the keyboard for the focused box. */
    public static void a(Pinview pinview) {
        InputMethodManager keyboard = (InputMethodManager) pinview.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = pinview.findFocus();
        if (keyboard != null && focused != null) {
            keyboard.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
        super.setOnClickListener(listener);
    }

    public View.OnClickListener getMClickListener() {
        return mClickListener;
    }
}
