/*
 * Compound input widget that shows a hint above either an editable text field or a read-only
 * label, with an optional side button and dividers. Every constructor inflates the same layout
 * through initView, which caches the child views, applies typefaces and picks edit or label mode.
 * The attribute-set constructor also reads the hint, editable and button settings from XML. The
 * labelMode flag, set by initView and showLabel, decides whether error state also recolors the
 * hint. Numeric getters parse the field's trimmed text, fall back to 0.0 when it does not parse,
 * and convert centimetres and feet-dot-inches into inches.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ydl.world88.R;

public class CustomInputLayout extends RelativeLayout {
    public final LayoutInflater inflater;
    public boolean labelMode = false;
    public TextView hintView;
    public EditText inputField;
    public TextView labelView;
    public final Context context;
    public View divider, halfDivider;
    public TextView button;

    /**
     * It ignores attrs and always builds an empty, editable field with the button hidden.
     */
    public CustomInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initView("", true, false);
    }

    public CustomInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        TypedArray a;
        // Attributes are read by position within the CustomInputLayout styleable array, and the
        // defaults leave the field editable and the button hidden when an attribute is absent.
        a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomInputLayout);
        String hint = a.getString(5);
        boolean isEditable = a.getBoolean(4, true);
        boolean showBtn = a.getBoolean(2, false);
        a.recycle();
        // A missing hint attribute makes getString return null, so an empty hint is used instead.
        initView(hint == null ? "" : hint.toString(), isEditable, showBtn);
    }

    public CustomInputLayout(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initView("", true, false);
    }

    public final void initView(String s, boolean isEditable, boolean showBtn) {
        View v;
        // attachToRoot is true, so the returned view is this layout itself and the lookups below
        // search its inflated children.
        v = inflater.inflate(R.layout.custom_input_layout, this, true);
        halfDivider = v.findViewById(R.id.halfDiv);
        button = v.findViewById(R.id.btn);
        divider = v.findViewById(R.id.div);
        inputField = v.findViewById(R.id.inputField);
        hintView = v.findViewById(R.id.hintTxt);
        labelView = v.findViewById(R.id.inputTxt);
        AppUiUtils.applyRegularTypeface(context, hintView, button);
        AppUiUtils.applySemiBoldTypeface(context, inputField, labelView);
        AppUiUtils.hideViews(halfDivider);
        hintView.setText(s);
        inputField.setSelection(inputField.getText().length());
        if (showBtn) {
            AppUiUtils.setViewsVisible(button);
        } else {
            AppUiUtils.hideViews(button);
        }
        if (isEditable) {
            labelMode = false;
            inputField.setVisibility(VISIBLE);
            labelView.setVisibility(GONE);
        } else {
            showLabel();
        }

        // Set last so it captures the final editable flag; setListener or removeClickListener can
        // later replace or drop it.
        hintView.setOnClickListener(new DiaryView(this, isEditable));
    }

    public final void showLabel() {
        labelMode = true;
        inputField.setVisibility(GONE);
        labelView.setVisibility(VISIBLE);
    }

    public final void removeClickListener() {
        hintView.setOnClickListener(null);
    }

    public final void clearError() {
        inputField.setError(null);
        if (labelMode) {
            hintView.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    public final void showError(String s) {
        inputField.setError(s);
        // In label mode the input field is GONE, so its error icon cannot be seen and the hint
        // color shows the state instead.
        if (labelMode) {
            hintView.setTextColor(getResources().getColor(R.color.red));
        }
    }

    public String getValue() {
        return inputField.getText().toString().trim();
    }

    /**
     * Empty or unparsable text returns 0.0, so a caller cannot tell a typed zero from a missing
     * value.
     */
    public Double getDoubleValue() {

        try {
            Double d = Double.parseDouble(inputField.getText().toString().trim());
            return d;
        } catch (Exception e) {
            return 0.0;
        }

    }

    /**
     * Divides the entered centimetres by 2.54, so "254" gives 100.0, and invalid text gives 0.0.
     */
    public Double getCmToInches() {
        try {
            Double d = Double.parseDouble(inputField.getText().toString().trim());
            d = d / 2.54;
            return d;
        } catch (Exception e) {
            return 0.0;
        }

    }

    /**
     * A dot separates feet from inches. The whole part after the dot counts as inches, so "5.11"
     * gives 5*12+11 = 71. With no dot the whole value is feet, so "6" gives 72.
     */
    public Double getInches() {

        double totalInches = 0;

        // Parts after a second dot are ignored, so "5.11.3" gives 71, and ".6" counts as 0 feet 6
        // inches.
        if (inputField.getText().toString().contains(".")) {
            try {
                String arr[] = inputField.getText().toString().trim().split("\\.");
                String feet = arr[0].length() > 0 ? arr[0] : "0";
                // A trailing dot such as "5." is split into one part, so inches default to "0".
                // Non-numeric parts or a lone dot return 0.0, as the other getters do.
                String inches = arr.length > 1 ? arr[1] : "0";
                totalInches = Double.parseDouble(feet) * 12 + Double.parseDouble(inches);
            } catch (Exception e) {
                return 0.0;
            }
        } else {
            totalInches = getDoubleValue() * 12;

        }

        return totalInches;

    }


    /**
     * Besides reading the label, this moves the hidden input field's cursor to its end.
     */
    public String getLabelValue() {
        inputField.setSelection(inputField.getText().length());
        return labelView.getText().toString().trim();
    }

    /**
     * Shows the label but leaves labelMode unchanged, so later showError calls recolor the hint
     * only if showLabel or a non-editable initView ran before.
     */
    public void setLabelValue(String s) {
        labelView.setText(s);
        inputField.setVisibility(GONE);
        labelView.setVisibility(VISIBLE);
        clearError();
    }

    public void setHint(String hint) {
        hintView.setText(hint);
    }

    /**
     * The same listener goes on the hint, the label and the whole layout, replacing the hint
     * listener set by initView.
     */
    public void setListener(OnClickListener onClickListener) {
        hintView.setOnClickListener(onClickListener);
        labelView.setOnClickListener(onClickListener);
        this.setOnClickListener(onClickListener);
    }

    public void setEdtHintTxt(String hint) {
        inputField.setHint(hint);

    }

    public void setEdtitableHintTxt(boolean flag) {
        if (flag)
            inputField.setFocusable(true);
        else
            inputField.setFocusable(false);
    }

    public void setButtonListener(OnClickListener onClickListener) {
        button.setOnClickListener(onClickListener);
    }

    /**
     * Makes the button visible even when it was hidden at construction.
     */
    public void setChangeBtnTxt(String s) {
        button.setVisibility(VISIBLE);
        button.setText(s);
    }

    public void setEdtValue(String s) {
        inputField.setText(s);
        inputField.setSelection(inputField.getText().length());
    }

    public void setType(int p) {
        inputField.setInputType(p);
    }
}
