/*
 * Lists the stores for the USER_ID held in preferences. onCreate binds the views and calls
 * loadStoreList, which shows a wait dialog and enqueues the store list request with this screen as
 * the repository's callback. onStoreList hides the dialog and either fills the list or shows the
 * empty label. onError2 hides the dialog and offers a retry through ClickActionDispatcher with id
 * 25.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreListDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceResponseCallback;

/** The gym's stores: each row opens the store's information or its categories. */
public class StoreListingActivity extends EcommerceCallbackActivity {
    public static final int NO_FLAG = 0;
    public View mainContainer, noDataText;
    public RecyclerView storeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_listing);
        mainContainer = findViewById(R.id.mainContainer);
        noDataText = findViewById(R.id.txtNoData);
        storeList = findViewById(R.id.rvStores);
        storeList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        loadStoreList();
    }

    public void loadStoreList() {
        AppUiUtils.showPleaseWait(this);
        EcommerceRepository repository = new EcommerceRepository(this);
        repository.callback = this;
        EcommerceRepository.ecommerceApi.storeList(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "")).enqueue(new EcommerceResponseCallback(repository, 7));
    }

    @Override
    public void onStoreList(StoreListDO storeListDO) {
        AppUiUtils.dismissProgressDialog(this);
        // A null list and an empty list both end in the empty label; in that case an adapter set
        // by an earlier successful load stays attached.
        if (storeListDO.getStoresList() != null && storeListDO.getStoresList().size() > 0) {
            AppUiUtils.hideViews(noDataText);
            // Each successful load builds a new CampaignAdapter that replaces the previous one;
            // the value 4 is passed through to CampaignAdapter unchanged.
            storeList.setAdapter(new CampaignAdapter(this, storeListDO.getStoresList(), 4));
        } else {
            AppUiUtils.setViewsVisible(noDataText);
        }
    }

    @Override
    public void onError2(String error) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ClickActionDispatcher(this, 25));
    }
}
