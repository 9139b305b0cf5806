/*
 * Handles the submit and cancel buttons of AddContactSheet. Submit checks both text fields with
 * ViewInflater.isEmptyField and marks each empty one with an error. Only when both pass does it
 * copy the name and number into the host AddAddressActivity. It then sets that activity's
 * person-details label to "name - number" and dismisses. Cancel dismisses without reading the
 * fields. The listener is cast straight to AddAddressActivity, so submitting works only when that
 * activity is the listener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.AddAddressActivity;

public final class ContactSheetClickListener implements View.OnClickListener {
    // 0 validates and submits the contact, anything else just closes the sheet
    public final int type;
    public final AddContactSheet sheet;

    public ContactSheetClickListener(AddContactSheet addContactSheet, int type) {
        this.type = type;
        this.sheet = addContactSheet;
    }

    @Override
    public final void onClick(View view) {
        int fieldsValid;
        AddContactSheet addContactSheet;
        switch (this.type) {
            case 0:
                // A flag: set to 1 only if the name is filled, then reset to 0 if the contact is
                // empty, so both must pass. Example: name "A" with an empty contact gives 1 then
                // 0, so nothing is submitted. Both errors can show at once.
                fieldsValid = 0;
                addContactSheet = this.sheet;
                if (!ViewInflater.isEmptyField(addContactSheet.nameInput)) {
                    fieldsValid = 1;
                } else {
                    addContactSheet.nameInput.setError("Enter valid name");
                }
                if (ViewInflater.isEmptyField(addContactSheet.contactInput)) {
                    addContactSheet.contactInput.setError("Enter valid contact no");
                    fieldsValid = 0;
                }
                if (fieldsValid != 0) {
                    ContactSheetListener contactSheetListener = addContactSheet.listener;
                    String contactName = addContactSheet.nameInput.getText().toString();
                    String contactMobile = addContactSheet.contactInput.getText().toString();
                    // Throws ClassCastException if the listener is any other type, such as a
                    // parent fragment.
                    AddAddressActivity addAddressActivity = (AddAddressActivity) contactSheetListener;
                    // The result is discarded; if the listener was cleared on detach, this call
                    // throws NullPointerException before any field is written.
                    addAddressActivity.getClass();
                    try {
                        addAddressActivity.contactName = contactName;
                        addAddressActivity.contactMobile = contactMobile;
                        addAddressActivity.lblPersonDetails.setText(addAddressActivity.contactName + " - " + addAddressActivity.contactMobile);
                    } catch (Exception e10) {
                        AppLogger.debug(e10.getLocalizedMessage());
                    }
                    addContactSheet.dismiss();
                    return;
                }
                // Invalid input leaves the sheet open with its field errors showing.
                return;
            default:
                addContactSheet = this.sheet;
                addContactSheet.dismiss();
                return;
        }
    }
}
