/*
 * Shows one store's details for the id passed as the "storeId" extra. onCreate binds the views,
 * wires the back and shop buttons, then calls loadStoreInfo. That method shows a wait dialog,
 * makes a repository with this screen as its callback and enqueues the store info request. A
 * successful answer reaches onStoreInfo, which hides the dialog and fills the views. A failure
 * reaches onError2, which hides the dialog and shows a snackbar whose retry action is
 * ClickActionDispatcher with id 24.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreInfoDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.ChoiceCallback;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceResponseCallback;

/** One store's information: name, pictures, description, address and contacts; "Shop" opens its categories. */
public class StoreInfoActivity extends EcommerceCallbackActivity {
    public static final int NO_FLAG = 0;
    public String storeId = "";
    public View mainContainer;
    public ImageView coverImage, logoImage;
    public TextView nameText, tagLineText, descriptionText, addressText, contactText, emailText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        // A missing extra becomes an empty id rather than null, so the request and the shop button
        // always send a String.
        storeId = getIntent().getStringExtra("storeId") == null ? "" : getIntent().getStringExtra("storeId");
        mainContainer = findViewById(R.id.mainContainer);
        coverImage = findViewById(R.id.imgCover);
        logoImage = findViewById(R.id.imgLogo);
        nameText = findViewById(R.id.txtStoreName);
        tagLineText = findViewById(R.id.txtTagLine);
        descriptionText = findViewById(R.id.txtDescription);
        addressText = findViewById(R.id.txtAddress);
        contactText = findViewById(R.id.txtContact);
        emailText = findViewById(R.id.txtEmail);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnShop).setOnClickListener(v ->
                startActivity(new Intent(this, EcommerceCategoryListActivity.class).putExtra("storeId", storeId)));
        loadStoreInfo();
    }

    public void loadStoreInfo() {
        AppUiUtils.showPleaseWait(this);
        EcommerceRepository repository = new EcommerceRepository(this);
        // The callback is set before the request is queued, so the answer passed to
        // EcommerceResponseCallback with this repository can reach this screen's overrides.
        repository.callback = this;
        EcommerceRepository.ecommerceApi.storeInfo(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""), storeId).enqueue(new EcommerceResponseCallback(repository, 6));
    }

    @Override
    public void onStoreInfo(StoreInfoDO store) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.loadImageWithSpinner(this, coverImage, store.getStoreCoverPic());
        AppUiUtils.loadImageWithSpinner(this, logoImage, store.getStoreLogo());
        nameText.setText(store.getStoreName());
        tagLineText.setText(store.getTagLine());
        descriptionText.setText(store.getStoreDescription());
        addressText.setText(store.getFullAddress());
        emailText.setText(store.getStoreEmail());
        // Only non-empty numbers are kept, e.g. a mobile number with an empty landline gives a
        // one-entry array, and the label shows just that number with no comma.
        String[] numbers = nonEmpty(store.getStoreContactNo(), store.getStoreLandlineNo());
        contactText.setText(String.join(", ", numbers));
        // With no numbers the click listener is cleared, so the label does nothing on tap.
        // Otherwise a tap lists the numbers in a dialog whose choice is handled by ChoiceCallback
        // with id 6.
        contactText.setOnClickListener(numbers.length == 0 ? null : v -> new AlertDialog.Builder(this)
                .setTitle("Call").setItems(numbers, new ChoiceCallback(6, this, numbers)).show());
    }

    /**
     * Drops null and empty strings and keeps the argument order; returns an empty array when
     * nothing is left.
     */
    private static String[] nonEmpty(String... values) {
        return java.util.Arrays.stream(values).filter(s -> s != null && !s.isEmpty()).toArray(String[]::new);
    }

    @Override
    public void onError2(String error) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ClickActionDispatcher(this, 24));
    }
}
