package com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TemperatureInputFilter implements InputFilter {
    public final Pattern pattern;

    public TemperatureInputFilter() {
        int DIGITS_BEFORE_ZERO_DECIMAL = 3;
        int DIGITS_AFTER_ZERO_DECIMAL = 0;
        // With DIGITS_AFTER_ZERO_DECIMAL at 0 a decimal point may appear only with no digits after
        // it, so "98" and "98." match but "98.6" does not.
        pattern = Pattern.compile("[0-9]{0," + (DIGITS_BEFORE_ZERO_DECIMAL)
                + "}+((\\.[0-9]{0," + (DIGITS_AFTER_ZERO_DECIMAL) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Reject the edit when the current text no longer matches the allowed format
        Matcher matcher = pattern.matcher(dest);
        // The check runs against dest, the text before this edit, so a change is judged by what
        // was already typed and not by the result.
        if (!matcher.matches())
            return "";
        return null;
    }
}
