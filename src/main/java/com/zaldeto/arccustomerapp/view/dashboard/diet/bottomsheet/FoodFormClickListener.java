/*
 * Handles the taps on the food form of a bottom sheet, with one listener instance per button and
 * the action chosen by mode. The actions are to start an activity whose result goes back to the
 * sheet under request code 200, open a category selection sheet, close the sheet, or validate
 * every field and submit. The listener keeps no state of its own. It reads the sheet's views and
 * writes the chosen values (unit, source, unit name, sub type, links) into the sheet's public
 * fields, which the final submit call then reads. Every check runs before the decision, so all
 * invalid fields show their errors at once.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.graphics.Color;
import android.util.Patterns;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.ydl.world88.R;

/**
 * Click handling for the food form of AddEditFoodSheet.
 * mode 0 = pick an image, mode 1 = choose a category, mode 2 = cancel,
 * any other mode = validate the form and submit it.
 */
public final class FoodFormClickListener implements View.OnClickListener {
    /**
     * Chooses the action taken by onClick and is fixed at construction, so each button needs its
     * own instance.
     */
    public final int mode;
    /**
     * The sheet whose views are validated and whose public fields receive the chosen values before
     * submitting.
     */
    public final AddEditFoodSheet fragment;

    public FoodFormClickListener(AddEditFoodSheet fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Parses text as a double and returns the fallback instead of throwing NumberFormatException.
     * Each caller picks a fallback that fails its own check: for example, "abc" with fallback 0.0
     * fails the non-zero quantity test.
     */
    private static double parseOr(String text, double fallback) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Started through the fragment rather than its activity, so the result is
                // delivered to the fragment with request code 200.
                fragment.startActivityForResult(com.google.firestore.v1.u.H(fragment.getActivity()), 200);
                break;
            case 1:{
                DietCategoryDO dietCategoryDO = AddEditFoodSheet.category;
                // SelectionListSheet is configured through static fields, so these must be set
                // before the instance is created and shown. The current category of
                // AddEditFoodSheet is handed over here.
                SelectionListSheet.filterMode = "addFoodCategory";
                SelectionListSheet.categoryData = dietCategoryDO;
                SelectionListSheet selectionListSheet = new SelectionListSheet();
                selectionListSheet.show(fragment.getChildFragmentManager(), "");
                break;}
            case 2:
                fragment.dismiss();
                break;
            default:
                // Collects the outcome of every check. A failure does not stop the later checks,
                // so each invalid field still gets its own error.
                boolean success = true;
                if(ViewInflater.isTextEmpty(fragment.foodNameInput)) {
                    fragment.foodNameInput.setError("Enter valid food name");
                    success = false;
                } else {
                    fragment.foodNameInput.setError(null);
                }
                // RadioGroup reports -1 when no button is checked. The error is placed on the
                // non-veg button only, but both buttons are cleared once a choice exists.
                if (fragment.foodTypeGroup.getCheckedRadioButtonId() < 0) {
                    fragment.nonVegRadio.setError("Select Food Type");
                    success = false;
                } else {
                    fragment.vegRadio.setError(null);
                    fragment.nonVegRadio.setError(null);
                    // The veg button is stored as "1", and any other checked button is stored as
                    // "0" in selectedUnit.
                    if(fragment.foodTypeGroup.getCheckedRadioButtonId()==R.id.rbVeg)
                    {
                        fragment.selectedUnit="1";
                    }else
                    {
                        fragment.selectedUnit="0";
                    }
                }
                if (fragment.foodSubTypeGroup.getCheckedRadioButtonId() < 0) {
                    fragment.rawRadio.setError("Select Food Sub Type");
                    success = false;
                } else {
                    fragment.cookedRadio.setError(null);
                    fragment.rawRadio.setError(null);
                    // The cooked button gives "COOKED", and any other checked button gives "RAW"
                    // in selectedSource.
                    if(fragment.foodSubTypeGroup.getCheckedRadioButtonId()==R.id.rbCooked)
                    {
                       fragment.selectedSource="COOKED";
                    }else
                    {
                        fragment.selectedSource="RAW";
                    }
                }
                if(ViewInflater.isTextEmpty(fragment.quantityInput)) {
                    fragment.quantityInput.setError("Enter valid quantity");
                    success = false;
                } else{
                    // Non-empty text that is not a number is rejected like zero, but a negative
                    // quantity passes.
                    if (parseOr(fragment.quantityInput.getText().toString().trim(), 0.0)!=0.0) {
                        fragment.quantityInput.setError(null);
                    } else {
                        fragment.quantityInput.setError("Enter valid quantity");
                        success = false;
                    }
                }
                // A spinner still showing the placeholder "Select Units" counts as no choice. The
                // error can only be drawn when the selected view exists and is a TextView, but the
                // form fails in either case.
                if (fragment.quantityUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Units")) {
                    Spinner uomSpin = fragment.quantityUnitSpinner;
                    View selectedView = uomSpin.getSelectedView();
                    if (selectedView != null && selectedView instanceof TextView) {
                        uomSpin.requestFocus();
                        TextView selectedTextView = (TextView) selectedView;
                        selectedTextView.setError("error");
                        selectedTextView.setTextColor(Color.RED);
                    }
                    success = false;
                } else {
                    int pos = fragment.quantityUnitSpinner.getSelectedItemPosition();
                    // The unit name is read from unitValues at the spinner's position, so
                    // unitValues must match the spinner adapter's order index for index.
                    fragment.selectedUnitName = (String) fragment.unitValues.get(pos);
                }
                // The per-unit quantity block is checked only while visible.
                // SpinnerSelectionListener hides it for the placeholder and for weight and volume
                // units.
                if(fragment.unitQtyDetailsLayout.getVisibility()==View.VISIBLE)
                {
                    if (fragment.unitQtySpinner.getSelectedItem().toString().equalsIgnoreCase("Select Units")) {
                        Spinner uomSpin = fragment.unitQtySpinner;
                        View selectedView = uomSpin.getSelectedView();
                        if (selectedView != null && selectedView instanceof TextView) {
                            uomSpin.requestFocus();
                            TextView selectedTextView = (TextView) selectedView;
                            selectedTextView.setError("error");
                            selectedTextView.setTextColor(Color.RED);
                        }
                        success = false;
                    } else {
                        int pos = fragment.unitQtySpinner.getSelectedItemPosition();
                        // The unit picked in unitQtySpinner is looked up in filteredUnitValues by
                        // position. It decides the gram and millilitre conversion done at submit.
                        fragment.selectedFoodType = (String) fragment.filteredUnitValues.get(pos);
                        if(ViewInflater.isTextEmpty(fragment.unitQtyInput)) {
                            fragment.unitQtyInput.setError("Enter valid quantity");
                            success = false;
                        } else{
                            if (parseOr(fragment.unitQtyInput.getText().toString().trim(), 0.0)!=0.0) {
                                fragment.unitQtyInput.setError(null);
                            } else {
                                fragment.unitQtyInput.setError("Enter valid quantity");
                                success = false;
                            }
                        }

                    }
                }
                // The primary source is optional, so the placeholder gives an empty sub type
                // rather than an error.
                if (fragment.primarySourceSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Primary Source (optional)")) {
                    fragment.selectedSubType="";
                } else {
                    int pos = fragment.primarySourceSpinner.getSelectedItemPosition();
                    fragment.selectedSubType = (String) fragment.primarySourceValues.get(pos);
                }

                // The category fails only when the label still shows its placeholder and
                // categoryId is empty. A changed label or a non-empty id is enough to pass.
                if (ViewInflater.textEquals(fragment.categoryLabel,"Select Category") && fragment.categoryId.equalsIgnoreCase("")) {
                    fragment.categoryLabel.setError("Select Category");
                    success = false;
                } else {
                    fragment.categoryLabel.setError(null);
                }
                // Nutrient fields are optional: empty passes, while negative or non-numeric text
                // fails.
                if(!ViewInflater.isTextEmpty(fragment.caloriesInput)) {
                    if (parseOr(fragment.caloriesInput.getText().toString().trim(), -1.0)<0.0) {
                        fragment.caloriesInput.setError("Enter valid calories");
                        success = false;
                    } else {
                        fragment.caloriesInput.setError(null);
                    }
                }
                if(!ViewInflater.isTextEmpty(fragment.proteinInput)) {
                    if (parseOr(fragment.proteinInput.getText().toString().trim(), -1.0)<0.0) {
                        fragment.proteinInput.setError("Enter valid protein");
                        success = false;
                    } else {
                        fragment.proteinInput.setError(null);
                    }
                }
                if(!ViewInflater.isTextEmpty(fragment.fatsInput)) {
                    if (parseOr(fragment.fatsInput.getText().toString().trim(), -1.0)<0.0) {
                        fragment.fatsInput.setError("Enter valid fats");
                        success = false;
                    } else {
                        fragment.fatsInput.setError(null);
                    }
                }
                if(!ViewInflater.isTextEmpty(fragment.carbsInput)) {
                    if (parseOr(fragment.carbsInput.getText().toString().trim(), -1.0)<0.0) {
                        fragment.carbsInput.setError("Enter valid carbs");
                        success = false;
                    } else {
                        fragment.carbsInput.setError(null);
                    }
                }
                if(!ViewInflater.isTextEmpty(fragment.fibersInput)) {
                    if (parseOr(fragment.fibersInput.getText().toString().trim(), -1.0)<0.0) {
                        fragment.fibersInput.setError("Enter valid fibers");
                        success = false;
                    } else {
                        fragment.fibersInput.setError(null);
                    }
                }

                // Links are validated only for recipe items, which are selected by the static
                // itemKind of AddEditFoodSheet.
                if(AddEditFoodSheet.itemKind.equalsIgnoreCase("showRecipe")) {
                    if (!ViewInflater.isTextEmpty(fragment.videoLinkInput)) {
                        if (ViewInflater.isTextEmpty(fragment.videoLinkInput)) {
                                fragment.videoLinkInput.setError("Enter a valid video Link");
                                success = false;
                            } else {

                                // A link matching this first pattern is kept in pendingImageUrl as
                                // typed. For other links containing "/embed" that pass
                                // Patterns.WEB_URL, only the text from the last dot onward is
                                // checked, and it must be ".mp4" or ".mov". The remaining links
                                // must match the second pattern.
                                if (ViewInflater.textMatches(fragment.videoLinkInput, "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                                    fragment.pendingImageUrl = fragment.videoLinkInput.getText().toString().trim();
                                } else if (fragment.videoLinkInput.getText().toString().trim().contains("/embed")) {
                                    if (Patterns.WEB_URL.matcher(fragment.videoLinkInput.getText().toString().trim()).matches()) {
                                        if(fragment.videoLinkInput.getText().toString().substring(fragment.videoLinkInput.getText().toString().lastIndexOf(".")).equalsIgnoreCase(".mp4")
                                                || fragment.videoLinkInput.getText().toString().substring(fragment.videoLinkInput.getText().toString().lastIndexOf(".")).equalsIgnoreCase(".mov")){
                                            fragment.videoLinkInput.setError(null);
                                            fragment.pendingImageUrl = fragment.videoLinkInput.getText().toString().trim();
                                        }else{
                                            fragment.videoLinkInput.setError("Invalid Link");
                                            success = false;
                                        }


                                    }
                                } else {

                                    if (fragment.videoLinkInput.getText().toString().trim().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                                        fragment.pendingImageUrl = fragment.videoLinkInput.getText().toString().trim();
                                    } else {
                                        fragment.videoLinkInput.setError("Invalid You Tube Link");
                                        success = false;
                                    }

                                }
                            }
                        }
                    // A pdf link that passes Patterns.WEB_URL is stored in imageName. One that
                    // fails marks the field and fails the form.
                    if (!ViewInflater.textMatches(fragment.pdfLinkInput, "")) {
                        if (Patterns.WEB_URL.matcher(fragment.pdfLinkInput.getText().toString().trim()).matches()) {
                            fragment.imageName = fragment.pdfLinkInput.getText().toString().trim();
                        } else {
                            fragment.pdfLinkInput.setError("Invalid pdf Link");
                            success = false;
                        }
                    }
                }

                if (success) {
                    // Both weights stay empty unless the per-unit unit is a weight or volume unit.
                    // The two are filled independently, so at most the matching one is set.
                    String gmWeight="";
                    String mlWeight="";
                    if(fragment.selectedFoodType.toLowerCase().equalsIgnoreCase("gram") || fragment.selectedFoodType.toLowerCase().equalsIgnoreCase("grams") || fragment.selectedFoodType.toLowerCase().equalsIgnoreCase("gm")
                            || fragment.selectedFoodType.toLowerCase().equalsIgnoreCase("gms")) {
                        gmWeight = fragment.unitQtyInput.getText().toString().trim();
                    }
                    if(fragment.selectedFoodType.toLowerCase().equalsIgnoreCase("millilitre") ||
                            fragment.selectedFoodType.toLowerCase().equalsIgnoreCase("millilitres") || fragment.selectedFoodType.toLowerCase().equalsIgnoreCase("ml")) {
                        mlWeight = fragment.unitQtyInput.getText().toString().trim();
                    }
                    // Kilograms and litres are scaled by 1000 into grams and millilitres. For
                    // example, "kg" with quantity "1.5" gives gmWeight "1500.0", because the
                    // double is turned into a string by concatenating it with "".
                    if(fragment.selectedFoodType.toLowerCase().equalsIgnoreCase("kilogram") || fragment.selectedFoodType.equalsIgnoreCase("kilograms")
                    || fragment.selectedFoodType.equalsIgnoreCase("kg") || fragment.selectedFoodType.equalsIgnoreCase("kgs")) {
                        gmWeight = (Double.parseDouble(fragment.unitQtyInput.getText().toString().trim())*1000.00)+"";
                    }
                    if(fragment.selectedFoodType.toLowerCase().equalsIgnoreCase("litre") ||
                            fragment.selectedFoodType.equalsIgnoreCase("litres")) {
                        mlWeight = (Double.parseDouble(fragment.unitQtyInput.getText().toString().trim())*1000.00)+"";
                    }
                    String lowerCaseString = fragment.foodNameInput.getText().toString().trim();
                    // Only the first character is upper-cased and the rest is kept as typed, so
                    // "rice bowl" becomes "Rice bowl".
                    String foodName = lowerCaseString.substring(0, 1).toUpperCase() + lowerCaseString.substring(1);
                    // Recipes are sent through saveRecipe with time, note, links and image data,
                    // and other items through onAddRecipeRequest with the food fields only. The
                    // source sits at a different argument position in the two calls.
                    if (AddEditFoodSheet.itemKind.equalsIgnoreCase("showRecipe")) {
                        fragment.listener.saveRecipe(fragment.itemId, foodName,
                                fragment.selectedUnit, fragment.selectedSource, fragment.quantityInput.getText().toString().trim(), fragment.selectedUnitName,
                                fragment.caloriesInput.getText().toString().trim(), fragment.proteinInput.getText().toString().trim(), fragment.fatsInput.getText().toString().trim(), fragment.carbsInput.getText().toString().trim(),
                                fragment.fibersInput.getText().toString().trim(), fragment.selectedSubType, gmWeight, mlWeight, fragment.categoryId, fragment.timeInput.getText().toString(),
                                fragment.noteInput.getText().toString(), fragment.pendingImageUrl, fragment.imageName, fragment.imageBase64, fragment.imageExtension);
                    } else {
                        fragment.listener.onAddRecipeRequest(fragment.itemId, foodName, fragment.selectedUnit,
                                fragment.quantityInput.getText().toString().trim(), fragment.selectedUnitName, fragment.caloriesInput.getText().toString().trim(),
                                fragment.proteinInput.getText().toString().trim(), fragment.fatsInput.getText().toString().trim(), fragment.carbsInput.getText().toString().trim(), fragment.fibersInput.getText().toString().trim(),
                                fragment.selectedSubType, gmWeight, mlWeight, fragment.categoryId, fragment.selectedSource);
                    }
                    // Reached only when success is still true, so a form with any error stays open
                    // with its messages visible.
                    fragment.dismiss();
                }
                break;
        }
    }
}
