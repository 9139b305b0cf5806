/*
 * Declares receivers for parsed features and offer products, plus a retry hook that takes an
 * endpoint path, matching the calls HomeCallback makes.
 */
package com.zaldeto.arccustomerapp.viewModel.home.bookappointment;

import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.model.home.OfferProductListDO;

public interface HomeDataListener {
    void setFeatures(FeaturesDO featuresDO);

    void setOfferProducts(OfferProductListDO offerProductListDO);

    void retryRequest(String retryFor);
}
