/*
 * Shows a DialogFragment form for adding or editing either a food item or a recipe. A caller first
 * uses newFoodInstance or newRecipeInstance, which put the unit and source lists, the mode, the
 * item kind and any item being edited into static fields. onCreateView binds the widgets and
 * listeners, then onViewCreated builds the spinner lists from those statics, sets the labels and,
 * when editing, fills the form through fillEditFields. Picking an image goes through picker result
 * 200, an optional storage permission request, cropping with result 203 and then
 * showSelectedImage.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.ImageLoadTarget;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AddEditFoodSheet extends androidx.fragment.app.DialogFragment implements SelectionListener {

    /**
     * Host callback set in onAttach and cleared in onDetach, so it is null whenever the fragment
     * is not attached.
     */
    public BottomSheetCallback listener;
    public LinearLayout unitQtyDetailsLayout;
    public TextView headingText, foodTypeLabel, foodSubTypeLabel, categoryLabel;
    public ImageView closeImage, selectedImage;
    public EditText foodNameInput, quantityInput, caloriesInput, proteinInput, fatsInput, carbsInput, fibersInput, unitQtyInput, timeInput, noteInput, videoLinkInput, pdfLinkInput;
    public RadioGroup foodTypeGroup, foodSubTypeGroup;
    public RadioButton vegRadio, nonVegRadio, rawRadio, cookedRadio;
    public Spinner quantityUnitSpinner, primarySourceSpinner, unitQtySpinner;
    public Button submitButton;
    public RelativeLayout addRecipeLayout;
    public TextInputLayout foodNameLayout, unitQtyInputLayout, timeLayout, noteLayout, videoLinkLayout, pdfLinkLayout;

    /**
     * Display names for quantityUnitSpinner; index 0 is the "Select Units" placeholder, and each
     * index lines up with unitValues so a spinner position maps straight to a unit value.
     */
    public final ArrayList unitNames = new ArrayList<>();
    public final ArrayList unitValues = new ArrayList<>();

    /**
     * Units whose lowercased display name is a gram or millilitre spelling, for unitQtySpinner;
     * this list has its own placeholder at index 0, so its indexes do not match unitNames.
     */
    public final ArrayList filteredUnitNames = new ArrayList<>();
    public final ArrayList filteredUnitValues = new ArrayList<>();

    /**
     * Parallel name and value lists for primarySourceSpinner, with an optional-source placeholder
     * whose value is an empty string at index 0.
     */
    public final ArrayList primarySourceNames = new ArrayList<>();
    public final ArrayList primarySourceValues = new ArrayList<>();

    /**
     * Set by the factory methods; onViewCreated treats "add" in any case as add mode and every
     * other value as edit mode.
     */
    public static String openMode;
    public static String itemKind;

    // "showRecipe" marks a recipe; any other value is a food item

    public final double proteinCaloriesPerGram = 4, carbCaloriesPerGram = 4, fatCaloriesPerGram = 9;

    /**
     * Lists from the latest factory call; being static, they are shared by every instance and must
     * be set before onViewCreated reads them.
     */
    public static ArrayList mealUnits, primarySources;
    public String selectedUnit = "", selectedSource = "", selectedUnitName = "", selectedFoodType = "", selectedSubType = "";
    /**
     * Image URI held while the storage permission request is pending; onRequestPermissionsResult
     * crops it if access is granted.
     */
    public Uri pendingPermissionUri;

    /**
     * Item being edited; in edit mode onViewCreated and fillEditFields dereference it, so it must
     * not be null then.
     */
    public static DietList editingItem;

    /**
     * Copied from editingItem in fillEditFields; stays empty when adding.
     */
    public String itemId = "";
    /**
     * Set from the edited item or from onSelectionChanged when the user picks a category.
     */
    public String categoryId = "";
    public String pendingImageUrl = "";

    /**
     * downloadAndEncodeImage writes imageBase64 and imageExtension from a background thread.
     */
    public String imageName = "", imageExtension = "", imageBase64 = "";

    public static DietCategoryDO category;

    /**
     * Stores every argument in the static fields and returns a fresh sheet, so a later call to
     * either factory replaces the values an earlier sheet will read.
     */
    public static AddEditFoodSheet newFoodInstance(ArrayList units, ArrayList sources, String istBtnTeThoda, DietList editFood, DietCategoryDO catterData, String openingMode) {
        mealUnits = units;
        primarySources = sources;
        itemKind = istBtnTeThoda;
        editingItem = editFood;
        openMode = openingMode;
        category = catterData;
        return new AddEditFoodSheet();
    }

    // Recomputes the calories field from the macro grams
    public static void updateCalories(AddEditFoodSheet sheet, String proteinGrams, String carbGrams, String fatGrams) {
        // Null or empty text counts as 0 grams; other non-numeric text makes parseDouble throw
        // NumberFormatException, which this method does not catch.
        double protein = proteinGrams != null && !proteinGrams.equalsIgnoreCase("") ? Double.parseDouble(proteinGrams) : 0.0;
        double carbs = carbGrams != null && !carbGrams.equalsIgnoreCase("") ? Double.parseDouble(carbGrams) : 0.0;
        double fats = fatGrams != null && !fatGrams.equalsIgnoreCase("") ? Double.parseDouble(fatGrams) : 0.0;
        // Weights grams by 4, 4 and 9 calories: 10 g protein, 20 g carbs and 5 g fat give 40 + 80
        // + 45 = 165.0, written as the text "165.0".
        double total = sheet.proteinCaloriesPerGram * protein;
        total = sheet.carbCaloriesPerGram * carbs + total;
        total = sheet.fatCaloriesPerGram * fats + total;
        sheet.caloriesInput.setText(String.valueOf(total));
    }

    /**
     * Like newFoodInstance but fixes itemKind to "showRecipe", so onViewCreated uses the recipe
     * labels and keeps the recipe-only fields visible.
     */
    public static AddEditFoodSheet newRecipeInstance(ArrayList units, ArrayList sources, String openingMode, DietCategoryDO catterData, DietList editRecipe) {
        mealUnits = units;
        primarySources = sources;
        openMode = openingMode;
        itemKind = "showRecipe";
        category = catterData;
        editingItem = editRecipe;
        return new AddEditFoodSheet();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement BottomSheetCallback: the parent fragment if there is one,
        // otherwise the activity; any other host throws ClassCastException here.
        Fragment parentFrag = getParentFragment();
        if (parentFrag != null) {
            listener = (BottomSheetCallback) parentFrag;
        } else {
            listener = (BottomSheetCallback) context;
        }
    }

    @Override
    public final void onDetach() {
        // Dropping the reference stops the detached sheet from holding on to its former host.
        listener = null;
        super.onDetach();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style when it builds the dialog, so it is set here in
        // onCreate, before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.CustomDialogBottomDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // findViewById returns null for a missing id, and the first call on such a null field
        // throws; the outer catch then logs it, later bindings and listeners are skipped, and
        // rootView is still returned.
        View rootView = inflater.inflate(R.layout.layout_add_own_food_item, viewGroup, false);
        try {
            RelativeLayout container = rootView.findViewById(R.id.container);
            unitQtyDetailsLayout = rootView.findViewById(R.id.unitQtyDetailsLay);
            unitQtySpinner = rootView.findViewById(R.id.spUnitQty);
            unitQtyInput = rootView.findViewById(R.id.extUnitQty);
            LinearLayout mainContainer = rootView.findViewById(R.id.mainContainer);
            NestedScrollView scrollView = rootView.findViewById(com.razorpay.R.id.scrollView);
            headingText = rootView.findViewById(R.id.txtScreenHeading);
            closeImage = rootView.findViewById(R.id.imgClose);
            foodNameInput = rootView.findViewById(R.id.etFoodName);
            foodTypeLabel = rootView.findViewById(R.id.lblFoodType);
            foodTypeGroup = rootView.findViewById(R.id.rgFoodType);
            vegRadio = rootView.findViewById(R.id.rbVeg);
            nonVegRadio = rootView.findViewById(R.id.rbNonVeg);
            LinearLayout quantityLayout = rootView.findViewById(R.id.linearQuantity);
            quantityInput = rootView.findViewById(R.id.etQuantity);
            quantityUnitSpinner = rootView.findViewById(R.id.spQuantityUnit);
            primarySourceSpinner = rootView.findViewById(R.id.spPrimarySource);
            caloriesInput = rootView.findViewById(R.id.etCalories);
            proteinInput = rootView.findViewById(R.id.etProtein);
            fatsInput = rootView.findViewById(R.id.etFats);
            carbsInput = rootView.findViewById(R.id.etCarbs);
            fibersInput = rootView.findViewById(R.id.etFibers);
            // in case of recipe
            foodNameLayout = rootView.findViewById(R.id.foodNameInputLayout);
            //additional fields for recipe only
            timeLayout = rootView.findViewById(R.id.inputLayoutTime);
            timeInput = rootView.findViewById(R.id.etTime);
            noteLayout = rootView.findViewById(R.id.inputLayoutNote);
            noteInput = rootView.findViewById(R.id.etAddNote);
            videoLinkLayout = rootView.findViewById(R.id.inputLayoutVideoLink);
            videoLinkInput = rootView.findViewById(R.id.etVideoLink);
            pdfLinkLayout = rootView.findViewById(R.id.inputLayoutPdfLink);
            pdfLinkInput = rootView.findViewById(R.id.etPdfLink);
            addRecipeLayout = rootView.findViewById(R.id.addRecipeRelative);
            selectedImage = rootView.findViewById(R.id.imgSelectImage);
            ImageView videoImg = rootView.findViewById(R.id.playImg);
            submitButton = rootView.findViewById(R.id.btnSubmit);
            categoryLabel = rootView.findViewById(R.id.txtSelectCategory);
            unitQtyInputLayout = rootView.findViewById(R.id.extUnitQtyInputLayout);

            foodSubTypeGroup = rootView.findViewById(R.id.rgFoodSubType);
            rawRadio = rootView.findViewById(R.id.rbRaw);
            cookedRadio = rootView.findViewById(R.id.rbCooked);
            foodSubTypeLabel = rootView.findViewById(R.id.lblFoodSubType);

            // Each listener object receives this sheet and an integer, so one listener class
            // serves several widgets with a different code each.
            addRecipeLayout.setOnClickListener(new FoodFormClickListener(this, 0));

            foodSubTypeGroup.setOnCheckedChangeListener(new RadioErrorClearListener(this, 0));
            foodTypeGroup.setOnCheckedChangeListener(new RadioErrorClearListener(this, 1));
            categoryLabel.setOnClickListener(new FoodFormClickListener(this, 1));
            closeImage.setOnClickListener(new FoodFormClickListener(this, 2));
            submitButton.setOnClickListener(new FoodFormClickListener(this, 3));

            // Failures in spinner listener, typeface or text watcher setup are logged here without
            // undoing the click listeners already wired above.
            try {
                quantityUnitSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
                AppUiUtils.applyBoldTypeface(getContext(), headingText, submitButton);
                AppUiUtils.applySemiBoldTypeface(getContext(), foodTypeLabel);
                proteinInput.addTextChangedListener(new MacroTextWatcher(this, 1));
                carbsInput.addTextChangedListener(new MacroTextWatcher(this, 2));
                fatsInput.addTextChangedListener(new MacroTextWatcher(this, 0));
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // The placeholder at index 0 keeps spinner positions aligned with unitValues;
            // fillEditFields relies on this when it selects the saved unit by index.
            unitNames.add("Select Units");
            unitValues.add("");

            for (int i = 0; i < mealUnits.size(); i++) {
                unitNames.add(((MealItemUnitsDO.MealUnit) mealUnits.get(i)).getDisplayName());
                unitValues.add(((MealItemUnitsDO.MealUnit) mealUnits.get(i)).getValue());
            }
            ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, unitNames);
            quantityUnitSpinner.setAdapter(unitAdapter);

            filteredUnitNames.add("Select Units");
            filteredUnitValues.add("");

            // Filters by display name, not value; the "Select Units" entry matches no case, so the
            // filtered list holds only the one placeholder added above.
            for (int i = 0; i < unitNames.size(); i++) {
                String name = (String) unitNames.get(i);
                String value = (String) unitValues.get(i);

                switch (name.toLowerCase()) {
                    case "gram":
                    case "grams":
                    case "gm":
                    case "gms":
                    case "millilitre":
                    case "millilitres":
                        filteredUnitNames.add(name);
                        filteredUnitValues.add(value);
                        break;
                }
            }

            ArrayAdapter<String> unitQtyAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, filteredUnitNames);
            unitQtySpinner.setAdapter(unitQtyAdapter);

            primarySourceNames.add("Select Primary Source (optional)");
            primarySourceValues.add("");

            for (int i = 0; i < primarySources.size(); i++) {
                primarySourceNames.add(((MealItemUnitsDO.PrimarySource) primarySources.get(i)).getDisplayName());
                primarySourceValues.add(((MealItemUnitsDO.PrimarySource) primarySources.get(i)).getValue());
            }
            ArrayAdapter<String> sourceAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, primarySourceNames);
            primarySourceSpinner.setAdapter(sourceAdapter);

            // openMode and itemKind must be non-null here, otherwise equalsIgnoreCase throws and
            // the catch leaves the form unlabelled.
            if (openMode.equalsIgnoreCase("add")) {
                if (itemKind.equalsIgnoreCase("showRecipe")) {
                    headingText.setText("Add Recipe");
                    foodNameLayout.setHint("Recipe Name");
                    foodTypeLabel.setText("Recipe Type");
                    foodSubTypeLabel.setText("Recipe Sub-Type");
                } else {
                    headingText.setText("Add Food");
                    // Food items hide the prep time, note, link and recipe image views.
                    AppUiUtils.hideViews(timeLayout, timeInput, noteLayout, noteInput, videoLinkLayout, videoLinkInput, pdfLinkLayout, pdfLinkInput, addRecipeLayout);
                }
            } else {
                if (itemKind.equalsIgnoreCase("showRecipe")) {
                    headingText.setText("Edit Recipe");
                    foodNameLayout.setHint("Recipe Name");
                    foodTypeLabel.setText("Recipe Type");
                    foodSubTypeLabel.setText("Recipe Sub-Type");
                    // fillEditFields runs after all spinner lists are built, since it selects
                    // entries by index into unitValues, filteredUnitValues and
                    // primarySourceValues.
                    fillEditFields();
                    timeInput.setText(editingItem.getPrepTime() != null ? editingItem.getPrepTime() : "");
                    noteInput.setText(editingItem.getNotes() != null ? editingItem.getNotes() : "");
                    videoLinkInput.setText(editingItem.getVideoLink() != null ? editingItem.getVideoLink() : "");
                    pdfLinkInput.setText(editingItem.getPdfLink() != null ? editingItem.getPdfLink() : "");
                    if (editingItem.getImage() != null && !editingItem.getImage().equalsIgnoreCase("")) {
                        // Shows the stored image and also downloads it into imageBase64, so the
                        // existing picture is held as Base64 even if no new one is picked.
                        AppUiUtils.loadImageWithSpinner(getContext(), selectedImage, editingItem.getImage());
                        // Runs network IO on a background thread, since Android rejects it on the
                        // main thread; any exception is caught and only printed inside the method.
                        final String existingImageUrl = editingItem.getImage();
                        new Thread(() -> downloadAndEncodeImage(existingImageUrl)).start();
                    }
                } else {
                    // Food edits hide the recipe-only views before the fields are filled.
                    headingText.setText("Edit Food");
                    AppUiUtils.hideViews(timeLayout, timeInput, noteLayout, noteInput, videoLinkLayout, videoLinkInput, pdfLinkLayout, pdfLinkInput, addRecipeLayout);
                    fillEditFields();
                }
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Copies editingItem into the form: text fields get an empty string for null values, and the
     * category label falls back to "Select Category". Any exception is logged, leaving the
     * remaining fields as they were.
     */
    public final void fillEditFields() {
        try {
            itemId = editingItem.getItemId();
            foodNameInput.setText(editingItem.getItemName() != null ? editingItem.getItemName() : "");
            quantityInput.setText(editingItem.getQuantity() != null ? editingItem.getQuantity() : "");
            // Uses the millilitre amount when the gram amount is empty; the blocks below set this
            // field again.
            unitQtyInput.setText(editingItem.getQuantityInGms().equals("") ? editingItem.getQuantityInMl() : editingItem.getQuantityInGms());
            caloriesInput.setText(editingItem.getCalories() != null ? editingItem.getCalories() : "");
            proteinInput.setText(editingItem.getProtiensInGms() != null ? editingItem.getProtiensInGms() : "");
            fatsInput.setText(editingItem.getFatsInGms() != null ? editingItem.getFatsInGms() : "");
            carbsInput.setText(editingItem.getCarbsInGms() != null ? editingItem.getCarbsInGms() : "");
            fibersInput.setText(editingItem.getFibersInGms() != null ? editingItem.getFibersInGms() : "");

            categoryLabel.setText(editingItem.getCatergoryName() != null ? editingItem.getCatergoryName() : "Select Category");
            categoryId = editingItem.getCatergoryId() != null ? editingItem.getCatergoryId() : "";

            // Only "1" in any case checks vegetarian; null or any other value checks
            // non-vegetarian.
            if (editingItem.getIsVeg() != null) {
                if (editingItem.getIsVeg().equalsIgnoreCase("1")) {
                    vegRadio.setChecked(true);
                } else {
                    nonVegRadio.setChecked(true);
                }
            } else {
                nonVegRadio.setChecked(true);
            }

            // Only "COOKED" in any case selects cooked; null or any other value selects raw.
            if (editingItem.getFoodSubType() != null) {
                if (editingItem.getFoodSubType().equalsIgnoreCase("COOKED")) {
                    cookedRadio.setChecked(true);
                } else {
                    rawRadio.setChecked(true);
                }
            } else {
                rawRadio.setChecked(true);
            }

            if (editingItem.getQuantityUnits() != null) {
                if (unitValues.size() > 0) {
                    // Index i is also the spinner position because unitNames and unitValues were
                    // filled in the same order; no match leaves the placeholder at 0.
                    for (int i = 0; i < unitValues.size(); i++) {
                        if (editingItem.getQuantityUnits().equalsIgnoreCase((String) unitValues.get(i))) {
                            quantityUnitSpinner.setSelection(i);
                            break;
                        }
                    }
                }
            }

            // The gram and millilitre blocks run one after the other, so when both amounts are
            // non-empty, the millilitre amount and unit end up shown.
            if (!editingItem.getQuantityInGms().equals("")) {
                unitQtyInput.setText(editingItem.getQuantityInGms() );
                if (filteredUnitValues.size() > 0) {
                    for (int i = 0; i < filteredUnitValues.size(); i++) {
                        // Compares the lowercased unit value with the gram spellings and selects
                        // the first hit in unitQtySpinner.
                        String unitValue = ((String) filteredUnitValues.get(i)).toLowerCase();
                        if ("grams".equalsIgnoreCase(unitValue) ||
                                "gram".equalsIgnoreCase(unitValue) ||
                                "gm".equalsIgnoreCase(unitValue) ||
                                "gms".equalsIgnoreCase(unitValue)) {
                            unitQtySpinner.setSelection(i);
                            break;
                        }
                    }
                }
            }
            if (!editingItem.getQuantityInMl().equals("")) {
                unitQtyInput.setText(editingItem.getQuantityInMl() );
                if (filteredUnitValues.size() > 0) {
                    for (int i = 0; i < filteredUnitValues.size(); i++) {
                        String unitValue = ((String) filteredUnitValues.get(i)).toLowerCase();
                        if ("millilitre".equalsIgnoreCase(unitValue) ||
                                "millilitres".equalsIgnoreCase(unitValue) ||
                                "ml".equalsIgnoreCase(unitValue)) {
                            unitQtySpinner.setSelection(i);
                            break;
                        }
                    }
                }
            }

            // With no stored primary source, the spinner stays on its optional placeholder.
            if (editingItem.getPrimarySource() == null) {
                return;
            }
            if (primarySourceValues == null) {
                return;
            }
            if (primarySourceValues.size() > 0) {
                for (int i = 0; i < primarySourceValues.size(); i++) {
                    if (editingItem.getPrimarySource().equalsIgnoreCase((String) primarySourceValues.get(i))) {
                        primarySourceSpinner.setSelection(i);
                        break;
                    }
                }
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Runs on a worker thread started from onViewCreated. It decodes the downloaded bytes to a
     * Bitmap and recompresses them as JPEG at quality 100, so the extension is always ".jpg";
     * Base64.DEFAULT wraps the output into lines. If the data cannot be decoded, decodeStream
     * returns null, compress throws, and the catch only prints it, leaving imageBase64 unchanged.
     */
    public final void downloadAndEncodeImage(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            URLConnection connection = url.openConnection();
            InputStream inputStream = connection.getInputStream();

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            imageBase64 = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);

            imageExtension = ".jpg";
            String ENCODED_IMAGE = URLEncoder.encode(imageBase64, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSelectionChanged(String title, String id) {
        try {
            categoryId = id;
            categoryLabel.setText(title);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Builds a crop request for the image and starts it with request code 203, whose result
     * onActivityResult reads as a CropImage.ActivityResult.
     */
    public final void startCropping(Uri imageUri) {
        org.greenrobot.eventbus.i builder = com.google.firestore.v1.u.a(imageUri);
        builder.D();
        builder.A();
        builder.F();
        builder.G();
        builder.E(true);
        builder.C(false);
        builder.B(4, 3);
        startActivityForResult(builder.v(getActivity()), 203);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // 200 is the image-picker request.
            if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
                Uri imageUri = com.google.firestore.v1.u.I(getActivity(), data);
                // When this check on the picked URI returns true, the URI is held and
                // READ_EXTERNAL_STORAGE is requested with code 0, so cropping resumes in
                // onRequestPermissionsResult; otherwise cropping starts at once.
                if (com.google.firestore.v1.u.S(getActivity(), imageUri)) {
                    pendingPermissionUri = imageUri;
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                    requestPermissions(permissions, 0);
                } else {
                    startCropping(imageUri);
                }
            }
            // For the crop result, RESULT_OK shows the cropped image and 204 shows an error toast;
            // any other code, such as a cancel, does nothing.
            if (requestCode == 203) {
                com.canhub.cropper.CropImage.ActivityResult result = com.google.firestore.v1.u.y(data);
                if (resultCode == Activity.RESULT_OK) {
                    Uri uriContent = result.getUriContent();
                    showSelectedImage(uriContent);
                } else if (resultCode == 204) {
                    Toast.makeText(getActivity(), "Something went wrong...", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Loads the full bitmap and scales it to exactly 750 by 350 pixels without keeping the aspect
     * ratio. It passes that bitmap with code 3 to an ImageLoadTarget, which Glide fills from the
     * same URI. An IOException from reading the image is printed; other exceptions are logged.
     */
    public final void showSelectedImage(Uri selectedMedia) {
        try {
            try {
                Bitmap realImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedMedia);
                Bitmap bitmap = Bitmap.createScaledBitmap(realImage, 750, 350, true);
                FragmentActivity activity = getActivity();
                com.bumptech.glide.Glide.with(activity).asBitmap().load(selectedMedia)
                        .into(new ImageLoadTarget(this, selectedImage, bitmap, 3));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores requestCode and reads only the first grant result; a missing URI, an empty
        // result array or a denial shows the cancel toast.
        if (pendingPermissionUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropping(pendingPermissionUri);
        } else {
            Toast.makeText(getActivity(), "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }


}
