/*
 * Bottom sheet that asks for a contact name and number. On attach it takes its listener from the
 * parent fragment, or from the host context when there is none, and it clears the listener on
 * detach. Creating the view inflates the form and pre-fills it from the two static fields. It then
 * gives submit a ContactSheetClickListener of type 0 and cancel one of type 1. Callers set the
 * static pre-fill values before showing the sheet, and the values stay set for later instances.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.utils.AppLogger;

public class AddContactSheet extends BottomSheetDialogFragment {
    /**
     * Static, so every instance shares the value; null or empty leaves the name field blank.
     */
    public static String prefillName;
    public static String prefillContact;
    public EditText contactInput;
    public TextView submitButton;
    public TextView cancelButton;
    public EditText nameInput;
    public ContactSheetListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() != null) {
            // Throws ClassCastException during attach if the parent fragment, or else the host,
            // does not implement ContactSheetListener.
            this.listener = (ContactSheetListener) getParentFragment();
        } else {
            this.listener = (ContactSheetListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_add_contact, viewGroup, false);
        try {
            this.nameInput = (EditText) inflate.findViewById(R.id.etPersonName);
            this.contactInput = (EditText) inflate.findViewById(R.id.etContactNo);
            this.submitButton = (TextView) inflate.findViewById(R.id.txtSubmit);
            this.cancelButton = (TextView) inflate.findViewById(R.id.txtCancel);
            String name = prefillName;
            // equalsIgnoreCase("") here is only an emptiness test.
            if (name != null && !name.equalsIgnoreCase("")) {
                this.nameInput.setText(prefillName);
            }
            String contact = prefillContact;
            if (contact != null && !contact.equalsIgnoreCase("")) {
                this.contactInput.setText(prefillContact);
            }
            this.submitButton.setOnClickListener(new ContactSheetClickListener(this, 0));
            this.cancelButton.setOnClickListener(new ContactSheetClickListener(this, 1));
        } catch (Exception e10) {
            AppLogger.debug(e10.getLocalizedMessage());
        }
        return inflate;
    }

    @Override
    public void onDetach() {
        // Dropping the reference on detach means the sheet no longer points at its host.
        this.listener = null;
        super.onDetach();
    }
}
