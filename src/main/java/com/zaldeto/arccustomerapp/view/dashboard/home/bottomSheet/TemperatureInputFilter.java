package com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TemperatureInputFilter implements InputFilter {
    public final Pattern pattern;

    public TemperatureInputFilter() {
        int DIGITS_BEFORE_ZERO_DECIMAL = 3;
        int DIGITS_AFTER_ZERO_DECIMAL = 1;
        // With DIGITS_AFTER_ZERO_DECIMAL at 1 a decimal point may have one digit after it, so
        // "98", "98." and "98.6" match but "98.65" does not.
        pattern = Pattern.compile("[0-9]{0," + (DIGITS_BEFORE_ZERO_DECIMAL)
                + "}+((\\.[0-9]{0," + (DIGITS_AFTER_ZERO_DECIMAL) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Reject the edit when the resulting text would not match the allowed format
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        Matcher matcher = pattern.matcher(result);
        // The check runs against the text as it would read after this edit, so a change is judged
        // by the result and not by what was already typed.
        if (!matcher.matches())
            return "";
        return null;
    }
}
