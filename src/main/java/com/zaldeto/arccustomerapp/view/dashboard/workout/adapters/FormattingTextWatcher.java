package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.hbb20.CountryCodePicker;
import com.ydl.world88.R;

/**
 * One watcher class for two jobs: kinds 0 and 1 mark a weight set row as edited, kind 2 re-detects
 * the country of a CountryCodePicker.
 */
public final class FormattingTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;
    /**
     * For kinds 0 and 1 this holds the WeightSetViewHolder; for kind 2 it holds the last text
     * handled, starting null.
     */
    public Object value;

    public FormattingTextWatcher(int kind, WeightSetViewHolder holder, WorkoutSetAdapter adapter) {
        this.kind = kind;
        this.owner = adapter;
        this.value = holder;
    }

    public FormattingTextWatcher(CountryCodePicker picker) {
        this.kind = 2;
        this.owner = picker;
        this.value = null;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Kinds 0 and 1 do the same thing: any edit turns the log button into the add icon, so the
        // row shows it needs saving.
        switch (this.kind) {
            case 0:
                ((WeightSetViewHolder) this.value).logButton.setImageResource(R.drawable.new_add_set_icon);
                return;
            case 1:
                ((WeightSetViewHolder) this.value).logButton.setImageResource(R.drawable.new_add_set_icon);
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                // detect the country from the leading digits of the typed number
                CountryCodePicker countryCodePicker = (CountryCodePicker) this.owner;
                com.hbb20.a selectedCountry = CountryCodePicker.a(countryCodePicker);
                if (selectedCountry != null) {
                    String str = (String) this.value;
                    // Repeated callbacks with unchanged text are skipped, as is any text when the
                    // picker flag b3 is off.
                    if ((str == null || !str.equals(charSequence.toString())) && countryCodePicker.b3) {
                        if (countryCodePicker.m3 != null) {
                            String carrierNumber = countryCodePicker.getEditText_registeredCarrierNumber().getText().toString();
                            if (carrierNumber.length() >= countryCodePicker.m3.b) {
                                String digits = io.michaelrocks.libphonenumber.android.e.r(carrierNumber);
                                if (digits.length() >= countryCodePicker.m3.b) {
                                    String substring = digits.substring(0, countryCodePicker.m3.b);
                                    // Detection reruns only when the leading m3.b digits change,
                                    // and c3 remembers the last prefix checked.
                                    if (!substring.equals(countryCodePicker.c3)) {
                                        com.hbb20.a detectedCountry = countryCodePicker.m3.a(countryCodePicker.e_2, countryCodePicker.getLanguageToApply(), substring);
                                        if (!detectedCountry.equals(selectedCountry)) {
                                            countryCodePicker.e3 = true;
                                            // Stores the cursor position before the country
                                            // changes, because changing the country can rewrite
                                            // the field.
                                            countryCodePicker.d3 = Selection.getSelectionEnd(charSequence);
                                            countryCodePicker.setSelectedCountry(detectedCountry);
                                        }
                                        countryCodePicker.c3 = substring;
                                    }
                                }
                            }
                        }
                        // Updated even when no detection ran, so the next callback with the same
                        // text is skipped.
                        this.value = charSequence.toString();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
