package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

/** Stand-in for the Stripe SDK's CardInputWidget: card number, MM/YY and CVC fields; the card, or null while incomplete. */
public class CardInputWidget extends LinearLayout {
    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        number = field(context, "Card number", 3);
        expiry = field(context, "MM/YY", 1);
        cvc = field(context, "CVC", 1);
    }

    private EditText field(Context context, String hint, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String digits = number.getText().toString().replaceAll("\\D", "");
        String[] date = expiry.getText().toString().split("/");
        String code = cvc.getText().toString().trim();
        // Only lengths are checked: unlike the SDK widget, no Luhn check is made and a past expiry
        // date is not rejected.
        if (digits.length() < 12 || date.length != 2 || code.length() < 3) {
            return null;
        }
        try {
            int month = Integer.parseInt(date[0].trim());
            int year = Integer.parseInt(date[1].trim());
            return month >= 1 && month <= 12 ? new PaymentMethodCreateParams(digits, month, year < 100 ? 2000 + year : year, code) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
