/*
 * Lets a user enter one or two children's details (name, location, birth date and gender),
 * prefilled from the server and then submitted back. onCreate binds the views, hides the
 * second-child section, registers listeners and calls loadChildForm. Because this activity sets
 * itself as the ProfileRepository callback, the server's replies come back through showChildForm,
 * showRequestError or onChildFormAdded. On submit, onClick validates the fields and writes the ISO
 * birth dates and gender strings into fields. submitForm then reads those fields, so it depends on
 * validation having run first.
 */
package com.zaldeto.arccustomerapp.view.dashboard.childyogis;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileView;
import com.ydl.world88.R;

import java.util.Calendar;

public class AddChildFormActivity extends AppCompatActivity implements View.OnClickListener, ProfileView {

    public LinearLayout mainContainer;
    public ImageButton backButton;
    public Button submitButton;
    /**
     * RadioGroup reports -1 when no button is checked, so any checked id below this value means no
     * gender has been chosen.
     */
    public static final int DEFAULT_INT = 0;
    public EditText referenceCodeField, firstChildName, firstChildLocation, firstChildDob, secondChildName,
            secondChildDob;
    public RadioGroup firstChildGroup, secondChildGroup;
    public RadioButton firstMaleButton, secondMaleButton, firstFemaleButton, secondFemaleButton;
    public TextView secondChildLabel, removeLabel;
    /**
     * Read from the "editForm" intent extra; its only effect is to decide whether a failed request
     * shows a retry snackbar.
     */
    public boolean isEditMode = false;
    /**
     * These stay empty until the submit validation fills them; submitForm sends whatever they hold
     * at that moment.
     */
    public String firstChildGender = "", firstChildIsoDob = "", secondChildGender = "", secondChildIsoDob = "";
    public LinearLayout secondChildLayout;
    public ChildFormDO childForm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops the window content from appearing in screenshots while the app-wide
        // restriction is on.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_add_child_form);

        // Any exception during setup is only logged and skips the rest of it, including the load
        // request at the end.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);

            referenceCodeField = findViewById(R.id.etRefrenceCode);
            firstChildName = findViewById(R.id.etFirstChildName);
            firstChildLocation = findViewById(R.id.etFirstChildLocation);
            firstChildDob = findViewById(R.id.etFirstChildDOB);
            firstChildGroup = findViewById(R.id.firstChildRg);
            firstMaleButton = findViewById(R.id.firstMaleRb);
            firstFemaleButton = findViewById(R.id.firstFemaleRb);

            secondChildLabel = findViewById(R.id.lblSecondChild);
            secondChildLayout = findViewById(R.id.secondChildLayout);
            removeLabel = findViewById(R.id.lblRemove);
            secondChildName = findViewById(R.id.etSecondChildName);
            secondChildDob = findViewById(R.id.etSecondChildDOB);
            secondChildGroup = findViewById(R.id.secondChildRg);
            secondMaleButton = findViewById(R.id.secondMaleRb);
            secondFemaleButton = findViewById(R.id.secondFemaleRb);

            submitButton = findViewById(R.id.btnSubmit);

            // The second-child section starts hidden; it becomes visible through the "second
            // child" label or when loaded data contains a second name.
            AppUiUtils.hideViews(secondChildLayout);

            backButton.setOnClickListener(this);
            firstChildDob.setOnClickListener(this);
            secondChildLabel.setOnClickListener(this);
            removeLabel.setOnClickListener(this);
            secondChildDob.setOnClickListener(this);
            submitButton.setOnClickListener(this);

            isEditMode = getIntent().getBooleanExtra("editForm", false);

            // Index 0 makes the listener clear errors on the first child's gender buttons; index 1
            // does the same for the second child's.
            firstChildGroup.setOnCheckedChangeListener(new ClearErrorListener(this, 0));

            secondChildGroup.setOnCheckedChangeListener(new ClearErrorListener(this, 1));

            // Runs whether or not the form is in edit mode; the progress dialog shown here stays
            // up until one of the callbacks dismisses it.
            loadChildForm();

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.backBtn:
                finish();
                break;

            // Opening the section clears errors left from an earlier submit and resets the stored
            // gender, which submit derives again from the radio group.
            case R.id.lblSecondChild:
                AppUiUtils.hideViews(secondChildLabel);
                AppUiUtils.setViewsVisible(secondChildLayout);
                secondChildName.setError(null);
                secondChildDob.setError(null);
                secondChildGender = "";
                secondMaleButton.setError(null);
                secondFemaleButton.setError(null);
                break;

            // Removing the section empties the name and birth date text, so a later reveal starts
            // blank for those fields.
            case R.id.lblRemove:
                AppUiUtils.setViewsVisible(secondChildLabel);
                AppUiUtils.hideViews(secondChildLayout);
                secondChildName.setText("");
                secondChildDob.setText("");
                secondChildGender = "";
                break;

            // Clears any error first; DatePickedListener fills the field once a date is chosen.
            case R.id.etFirstChildDOB:
                firstChildDob.setError(null);
                showDatePicker(true);
                break;

            case R.id.etSecondChildDOB:
                secondChildDob.setError(null);
                showDatePicker(false);
                break;

            // Every check runs even after one fails, so all invalid fields are marked in a single
            // pass; the valid flag then decides whether to submit.
            case R.id.btnSubmit:
                AppUiUtils.hideKeyboard(this, mainContainer);
                boolean valid = true;
                if (ViewInflater.getLength(firstChildName) < 2 && ViewInflater.isEmpty(firstChildName)) {
                    firstChildName.setError("Enter a valid Child Name");
                    valid = false;
                } else {
                    firstChildName.setError(null);
                }

                if (ViewInflater.getLength(firstChildLocation) < 2 && ViewInflater.isEmpty(firstChildLocation)) {
                    firstChildLocation.setError("Enter a valid Location");
                    valid = false;
                } else {
                    firstChildLocation.setError(null);
                }

                // The field holds dd-MM-yyyy text as written by the picker and is converted to
                // yyyy-MM-dd for the request, e.g. "05-03-2015" becomes "2015-03-05".
                if (ViewInflater.isEmpty(firstChildDob)) {
                    firstChildDob.setError("Enter a valid Birth Date");
                    AppUiUtils.showErrorToast(this, "Enter a valid Birth Date");
                    valid = false;
                } else {
                    firstChildDob.setError(null);
                    firstChildIsoDob = AppUiUtils.formatDate("yyyy-MM-dd", AppUiUtils.parseDate(firstChildDob.getText().toString(), "dd-MM-yyyy"));
                }

                // With no selection, the error is shown on the female button only; once a choice
                // exists, both buttons are cleared. Any checked id other than the male button maps
                // to "Female".
                if (firstChildGroup.getCheckedRadioButtonId() < DEFAULT_INT) {
                    firstFemaleButton.setError("Please select a Gender");
                    valid = false;
                } else {
                    firstMaleButton.setError(null);
                    firstFemaleButton.setError(null);
                    if (firstChildGroup.getCheckedRadioButtonId() == R.id.firstMaleRb)
                        firstChildGender = "Male";
                    else
                        firstChildGender = "Female";
                }

                // The second child is validated only while its section is visible; otherwise its
                // name and gender are emptied so they go out as empty strings.
                if (secondChildLayout.getVisibility() == View.VISIBLE) {
                    if (ViewInflater.getLength(secondChildName) < 2 && ViewInflater.isEmpty(secondChildName)) {
                        secondChildName.setError("Enter a valid Child Name");
                        valid = false;
                    } else {
                        secondChildName.setError(null);
                    }

                    if (ViewInflater.isEmpty(secondChildDob)) {
                        secondChildDob.setError("Enter a valid Birth Date");
                        AppUiUtils.showErrorToast(this, "Enter a valid Birth Date");
                        valid = false;
                    } else {
                        secondChildDob.setError(null);
                        secondChildIsoDob = AppUiUtils.formatDate("yyyy-MM-dd", AppUiUtils.parseDate(secondChildDob.getText().toString(), "dd-MM-yyyy"));
                    }

                    if (secondChildGroup.getCheckedRadioButtonId() < DEFAULT_INT) {
                        secondFemaleButton.setError("Please select a Gender");
                        valid = false;
                    } else {
                        secondMaleButton.setError(null);
                        secondFemaleButton.setError(null);
                        if (secondChildGroup.getCheckedRadioButtonId() == R.id.secondMaleRb)
                            secondChildGender = "Male";
                        else
                            secondChildGender = "Female";
                    }
                } else {
                    secondChildName.setText("");
                    secondChildDob.setText("");
                    secondChildGender = "";
                }

                // submitForm reads the ISO dates and genders set above, so it must only be called
                // after this validation.
                if (!valid) {
                    return;
                } else {
                    submitForm();
                }
                break;
        }
    }

    /**
     * These ProfileView callbacks serve other profile screens and do nothing here.
     */
    @Override
    public final void showPhysioForm(PhysiotheraphyFormDetailsDO pfddo) {

    }

    @Override
    public final void showCustomerForm(CustomerFormDetailsDO cfddo) {

    }

    @Override
    public final void onPhysioFormAdded() {

    }

    @Override
    public final void onCustomerInfoAdded() {

    }

    @Override
    public final void showWorkoutGraph(WorkoutVolumeGraphDO wvgdo) {

    }

    /**
     * Marks child info as added app-wide and then shows a success dialog; if the dialog fails, the
     * error is only logged.
     */
    @Override
    public final void onChildFormAdded() {
        AppUiUtils.dismissProgressDialog(this);
        AppApplication.isChildInfoAdded = true;
        try {
            AppUiUtils.showConfirmDialog(this, "Form uploaded successfully", "Success", "Ok", "", new AlertConfirmListener(this, 14));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Outside edit mode, a failure just closes the progress dialog. In edit mode, the snackbar's
     * action listener receives the error text.
     */
    @Override
    public final void showRequestError(String result) {
        AppUiUtils.dismissProgressDialog(this);
        if (!isEditMode)
            return;

        AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new HomeFeatureClickListener(5, this, result));
    }

    /**
     * Only non-empty server values overwrite the fields. A missing gender defaults to male, and
     * any non-empty value other than "female" (in any case) also checks male. The second section
     * is shown only when a second name exists. Birth dates are shown exactly as returned and are
     * parsed as dd-MM-yyyy on submit.
     */
    @Override
    public final void showChildForm(ChildFormDO cfdo) {
        AppUiUtils.dismissProgressDialog(this);

        try {
            childForm = cfdo;
            if (childForm.getChildLocation() != null && !childForm.getChildLocation().equalsIgnoreCase("")) {
                firstChildLocation.setText(childForm.getChildLocation());
            }
            if (childForm.getChildOneName() != null && !childForm.getChildOneName().equalsIgnoreCase("")) {
                firstChildName.setText(childForm.getChildOneName());
            }
            if (childForm.getChildOneDOB() != null && !childForm.getChildOneDOB().equalsIgnoreCase("")) {
                firstChildDob.setText(childForm.getChildOneDOB());
            }
            if (childForm.getChildOneGender() != null && !childForm.getChildOneGender().equalsIgnoreCase("")) {
                if (childForm.getChildOneGender().equalsIgnoreCase("female"))
                    firstFemaleButton.setChecked(true);
                else
                    firstMaleButton.setChecked(true);
            } else
                firstMaleButton.setChecked(true);

            if (childForm.getChildTwoName() != null && !childForm.getChildTwoName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(secondChildLayout);
                secondChildName.setText(childForm.getChildTwoName());

                if (childForm.getChildTwoDOB() != null && !childForm.getChildTwoDOB().equalsIgnoreCase("")) {
                    secondChildDob.setText(childForm.getChildTwoDOB());
                }
                if (childForm.getChildTwoGender() != null && !childForm.getChildTwoGender().equalsIgnoreCase("")) {
                    if (childForm.getChildTwoGender().equalsIgnoreCase("female"))
                        secondFemaleButton.setChecked(true);
                    else
                        secondMaleButton.setChecked(true);
                } else
                    secondMaleButton.setChecked(true);
            } else {
                AppUiUtils.hideViews(secondChildLayout);
                secondChildName.setText("");
                secondChildDob.setText("");
                secondChildGender = "";
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The user and profile ids fall back to "0" when the preferences lack them; the reply reaches
     * this activity through the callback field set here.
     */
    public final void loadChildForm() {
        AppUiUtils.showProgressDialog(this);
        ProfileRepository repository = new ProfileRepository((Context) this);
        repository.callback = this;
        String userId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0");
        String authToken = AppConstants.selectedValue;
        String profileId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("PROFILE_ID", "0");
        ProfileRepository.api.showChildForm(authToken, "application/x-www-form-urlencoded", userId, profileId)
                .enqueue(new ProfileResponseCallback(repository, 18));
    }

    /**
     * The reference code is sent as typed, with no validation. Dates and genders come from fields,
     * not from the views.
     */
    public final void submitForm() {

        AppUiUtils.showProgressDialog(this);
        ProfileRepository repository = new ProfileRepository((Context) this);
        repository.callback = this;
        String parentCode = referenceCodeField.getText().toString();
        String firstName = firstChildName.getText().toString();
        String firstLocation = firstChildLocation.getText().toString();
        String firstDob = firstChildIsoDob;
        String firstGender = firstChildGender;
        String secondName = secondChildName.getText().toString();
        String secondDob = secondChildIsoDob;
        String secondGender = secondChildGender;
        String authToken = AppConstants.selectedValue;
        String contentType = "application/x-www-form-urlencoded";
        String userId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0");
        String profileId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("PROFILE_ID", "0");

        ProfileRepository.api.addChildForm(authToken, contentType, userId, profileId, parentCode, firstName, firstLocation, firstDob, firstGender, secondName, secondDob, secondGender)
                .enqueue(new ProfileResponseCallback(repository, 16));

    }

    /**
     * isChild1 is passed to DatePickedListener to choose which birth date field receives the
     * picked date.
     */
    public final void showDatePicker(boolean isChild1) {
        try {
            AppUiUtils.hideKeyboard(this, mainContainer);
            final Calendar calendar = Calendar.getInstance();

            // The same Calendar instance is given to the listener, which overwrites its date
            // fields with the picked date.
            DatePickerDialog dialog = new DatePickerDialog(this, R.style.CustomDatePickerDialogTheme, new DatePickedListener(this, calendar, isChild1), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // One day is 24*60*60*1000 = 86,400,000 ms, well within int range. Setting the max
            // date one day past now keeps today selectable and blocks later dates.
            long now = calendar.getTimeInMillis() + (24 * 60 * 60 * 1000);
            dialog.getDatePicker().setMaxDate(now);
            dialog.show();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
