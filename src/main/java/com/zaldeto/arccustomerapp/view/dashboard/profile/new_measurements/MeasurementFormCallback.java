/*
 * Builds the measurement form on the activity from the server's form definition. The response data
 * is turned into a typed form by a Gson round trip. Fields are then added in order of their
 * 1-based order value. Fields flagged "1" become unit-labelled inputs in measurementLayout, and
 * fields flagged "0" become plain inputs in upperLayout. Each input is prefilled from
 * activity.measurementKeys, and its name is mapped to its API parameter in unusedMapOne. Finally
 * the unit radio group is shown or hidden depending on the package name, and the submit button is
 * revealed. Every failure is only printed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements;

import android.view.View;
import android.widget.Space;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.CustomMeasurementsFormDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.payment.stripe.ClickDispatcher;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ydl.world88.R;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MeasurementFormCallback implements Callback {
    /**
     * The activity whose layouts, field lists, measurementKeys and unusedMapOne this callback
     * reads and fills. SubmitResponseCallback reaches the activity through this field.
     */
    public final NewMeasurementMainActivity activity;

    @Override
    public final void onResponse(final Call call, final Response res) {
        try {
            System.out.println("CUSTOM FORM RESPONSE : " + res.toString());
            // A null body or null status throws and ends up in the catch at the bottom. Any status
            // other than "success" builds nothing.
            if (((BaseResponseDO) res.body()).getStatus().equals("success")) {
                Gson gson = new Gson();
                // Encodes getData() back to JSON and parses it as CustomMeasurementsFormDO,
                // turning the generic payload into the typed form object.
                CustomMeasurementsFormDO form = (CustomMeasurementsFormDO) gson.fromJson(gson.toJson(((BaseResponseDO) res.body()).getData()), CustomMeasurementsFormDO.class);
                int customFieldIndex = 0;
                int staticFieldIndex = 0;

                // Add fields in the order given by the form; order values are offset by one
                for (int orderIndex = 0; orderIndex < form.getMeasurementForm().size(); orderIndex++) {
                    for (int fieldIndex = 0; fieldIndex < form.getMeasurementForm().size(); fieldIndex++) {
                        // Additional-info fields and standard fields both use 1-based order
                        // (orderIndex + 1).
                        if (orderIndex + 1 == form.getMeasurementForm().get(fieldIndex).getOrder() && form.getMeasurementForm().get(fieldIndex).getIsAdditionalInfo().equals("1")) {
                            System.out.println("EDIT TEXT : " + form.getMeasurementForm().get(fieldIndex).getIsAdditionalInfo());
                            // Each custom field appends one edit text to unusedListOne and its
                            // layout to unusedListTwo, so the two lists stay the same length,
                            // which UnitToggleListener relies on. customFieldIndex points at the
                            // new pair only if both lists were empty when this response arrived.
                            activity.unusedListOne.add(new TextInputEditText(activity));
                            activity.unusedListTwo.add(new TextInputLayout(activity));

                            // The label ends with the static heightUnit as it stands now, so a
                            // field "Waist" with heightUnit "cm" reads "Waist in cm".
                            // UnitToggleListener later swaps "cm" and "inches" inside these hints.
                            String input_field = form.getMeasurementForm().get(fieldIndex).getFieldName() + " in " + NewMeasurementMainActivity.heightUnit;
                            activity.buildFormField(activity.measurementLayout, input_field, activity.unusedListOne.get(customFieldIndex), new Space(activity), activity.unusedListTwo.get(customFieldIndex), form.getMeasurementForm().get(fieldIndex).getInputType());

                            HashMap<String, String> keysNew = activity.measurementKeys;
                            // When measurementKeys is null the field stays blank. Otherwise the
                            // saved value is looked up by the field's API parameter name, and a
                            // missing key clears the text.
                            if (keysNew != null) {
                                if (keysNew.containsKey(form.getMeasurementForm().get(fieldIndex).getAPIParamName())) {
                                    activity.unusedListOne.get(customFieldIndex).setText(activity.measurementKeys.get(form.getMeasurementForm().get(fieldIndex).getAPIParamName()));
                                } else {
                                    activity.unusedListOne.get(customFieldIndex).setText("");
                                }
                            }
                            // Both kinds of field share this map, keyed by display name, so two
                            // fields with the same name keep the last parameter name.
                            activity.unusedMapOne.put(form.getMeasurementForm().get(fieldIndex).getFieldName(), form.getMeasurementForm().get(fieldIndex).getAPIParamName());

                            customFieldIndex++;
                            AppUiUtils.setViewsVisible(activity.defaultUnitsLayout, activity.measurementLayout);
                        } else if (orderIndex + 1 == form.getMeasurementForm().get(fieldIndex).getOrder() && form.getMeasurementForm().get(fieldIndex).getIsAdditionalInfo().equals("0")) {
                            activity.unusedListThree.add(new TextInputEditText(activity));
                            activity.unusedListFour.add(new TextInputLayout(activity));
                            activity.buildInputField(activity.upperLayout, form.getMeasurementForm().get(fieldIndex).getFieldName(), activity.unusedListThree.get(staticFieldIndex), new Space(activity), activity.unusedListFour.get(staticFieldIndex), form.getMeasurementForm().get(fieldIndex).getInputType());

                            // Unlike the custom branch, a missing key leaves the new field's text
                            // untouched.
                            if (activity.measurementKeys != null) {
                                if (activity.measurementKeys.containsKey(form.getMeasurementForm().get(fieldIndex).getAPIParamName())) {
                                    activity.unusedListThree.get(staticFieldIndex).setText(activity.measurementKeys.get(form.getMeasurementForm().get(fieldIndex).getAPIParamName()));
                                }
                            }
                            activity.unusedMapOne.put(form.getMeasurementForm().get(fieldIndex).getFieldName(), form.getMeasurementForm().get(fieldIndex).getAPIParamName());

                            staticFieldIndex++;
                            AppUiUtils.setViewsVisible(activity.upperLayout);
                        }
                    }
                }

                // For two specific package names the radio group is made invisible, still taking
                // space, and the default-units layout is hidden. For every other package the group
                // is shown.
                if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.bms") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                    activity.findViewById(R.id.groupRadio).setVisibility(View.VISIBLE);
                } else {
                    activity.findViewById(R.id.groupRadio).setVisibility(View.INVISIBLE);
                    AppUiUtils.hideViews(activity.defaultUnitsLayout);
                }

                // The submit button is made visible only on this success path, and its click is
                // routed through ClickDispatcher with this callback.
                activity.submitButton.setVisibility(View.VISIBLE);
                activity.submitButton.setOnClickListener(new ClickDispatcher(this, 8));
            } else {
                System.out.println("JSON RESPONSE : ERROR");
            }
        } catch (Exception e) {
            System.out.println("JSON RESPONSE : ERROR " + e.getMessage());
        }
    }

    public MeasurementFormCallback(final NewMeasurementMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(final Call call, final Throwable error) {
        System.out.println("JSON RESPONSE : ERROR");
    }
}
