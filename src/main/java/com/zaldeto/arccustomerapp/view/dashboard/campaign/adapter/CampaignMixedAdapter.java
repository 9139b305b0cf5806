/*
 * Shows one of three kinds of rows in a RecyclerView: campaign earned-point status, product extra
 * details, or product cards. The kind is fixed for the whole adapter by the viewType given to the
 * constructor. onCreateViewHolder, onBindViewHolder and getItemCount all switch on that field, so
 * every row in one adapter uses the same layout and holder class. items is an untyped list that
 * must hold the model class matching that kind. Each bind casts its element and logs any exception
 * instead of throwing, so a failure part way through leaves the views not yet set unchanged.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatus;
import com.zaldeto.arccustomerapp.model.campaign.ProductExtraDetails;
import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductViewHolder;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class CampaignMixedAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList items;
    public final int viewType;

    /**
     * viewType 0 selects point status rows, 1 product detail rows, and any other value product
     * cards; it cannot change after construction.
     */
    public CampaignMixedAdapter(int viewType, Context context, ArrayList items) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The viewType parameter passed by RecyclerView is ignored and the adapter-wide field
        // decides the layout, so the holder made here always matches the cast done in
        // onBindViewHolder.
        switch (this.viewType) {
            case 0: {
                View v = LayoutInflater.from(context).inflate(R.layout.campaign_point_status_list_raw, parent, false);
                PointStatusViewHolder customerViewHolder = new PointStatusViewHolder(this, v);
                return customerViewHolder;
            }
            case 1: {
                View v = LayoutInflater.from(context).inflate(R.layout.product_extra_details_list_raw, parent, false);
                ProductDetailsViewHolder productViewHolder = new ProductDetailsViewHolder(this, v);
                return productViewHolder;
            }
            default: {
                View v = LayoutInflater.from(context).inflate(R.layout.layout_commerce_product_list_raw, parent, false);
                // ProductViewHolder is built from the view alone, without a reference to this
                // adapter.
                ProductViewHolder productViewHolder = new ProductViewHolder(v);
                return productViewHolder;
            }
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0: {
                final PointStatusViewHolder viewHolder = (PointStatusViewHolder) holder;
                try {
                    // The outer try catches a bad position or an element of another class. The
                    // inner one catches failures while filling the views, such as a null
                    // getIsEarned value.
                    CampaignCustomerEarnedPointStatus item = (CampaignCustomerEarnedPointStatus) items.get(position);
                    try {

                        if (item.getActivityName() != null && !item.getActivityName().equalsIgnoreCase("")) {
                            viewHolder.activityName.setText(item.getActivityName());
                        } else {
                            // Clearing the text matters because holders are recycled and may still
                            // show the previous row's name.
                            viewHolder.activityName.setText("");
                        }

                        if (item.getDailyPoints() != null && !item.getDailyPoints().equalsIgnoreCase("")) {
                            viewHolder.activityPoints.setText(item.getDailyPoints() + " Coins");
                        } else {
                            // A missing or empty value shows "0 Coin" in the singular, while any
                            // present value, even "1", gets the plural suffix; for example, "5"
                            // shows "5 Coins".
                            viewHolder.activityPoints.setText("0 Coin");
                        }

                        if (item.getEarnedCoins() != null && !item.getEarnedCoins().equalsIgnoreCase("")) {
                            viewHolder.earnedPoints.setText(item.getEarnedCoins() + " Coins");
                        } else {
                            viewHolder.earnedPoints.setText("0 Coin");
                        }

                        // The status icon is made visible before the image below is loaded into it.
                        viewHolder.statusImage.setVisibility(View.VISIBLE);
                        // Only the exact string "1" counts as earned and shows the success
                        // drawable; "0", "true" or any other value shows the delete icon.
                        if (item.getIsEarned().equals("1")) {
                            AppUiUtils.loadResourceImage(context, viewHolder.statusImage, R.drawable.checkin_success);
                        } else {
                            AppUiUtils.loadResourceImage(context, viewHolder.statusImage, R.drawable.log_delete_icon);
                        }
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            }

            case 1: {
                final ProductDetailsViewHolder viewHolder = (ProductDetailsViewHolder) holder;
                try {
                    ProductExtraDetails item = (ProductExtraDetails) items.get(position);
                    // Both title and value must be non-empty for the row to show; otherwise the
                    // whole container is hidden. Visibility is set in both branches because a
                    // recycled holder may have been hidden by an earlier row.
                    if (item.getTitle() != null && (!item.getTitle().equalsIgnoreCase("")) &&
                            item.getValue() != null && !item.getValue().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(viewHolder.container);
                        viewHolder.titleText.setText(item.getTitle());
                        viewHolder.valueText.setText(item.getValue());
                    } else {
                        AppUiUtils.hideViews(viewHolder.container);
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            }

            default: {
                final ProductViewHolder viewHolder = (ProductViewHolder) holder;
                try {
                    Product item = (Product) items.get(position);
                    // the bare static path means the product has no image
                    if (item.getProductImage() != null && !item.getProductImage().equalsIgnoreCase("") && !item.getProductImage().equalsIgnoreCase("https://www.app-host.example/static/")) {
                        // A usable URL loads with a spinner; a null, empty or bare static path
                        // falls back to the bundled placeholder.
                        AppUiUtils.loadImageWithSpinner(context, viewHolder.productImage, item.getProductImage());
                    } else {
                        viewHolder.productImage.setImageResource(R.drawable.image_placeholder);
                    }
                    if (item.getProductName() != null && !item.getProductName().equalsIgnoreCase("")) {
                        // The name view is shown again here because a recycled holder may have
                        // hidden it for a nameless product.
                        AppUiUtils.setViewsVisible(viewHolder.productName);
                        viewHolder.productName.setText(item.getProductName());
                    } else {
                        AppUiUtils.hideViews(viewHolder.productName);
                    }
                    if (item.getProductCategoryName() != null && !item.getProductCategoryName().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(viewHolder.category);
                        viewHolder.category.setText(item.getProductCategoryName());
                    } else {
                        // Unlike the name, the category view stays visible with empty text when
                        // missing, so rows with and without a category keep the same visible
                        // views.
                        AppUiUtils.setViewsVisible(viewHolder.category);
                        viewHolder.category.setText("");
                    }


                    // The symbol is put in front of every price shown below.
                    String currencySymbol = AppUiUtils.getCurrencySymbol(item.getCurrencyUnicode());
                    String discountAmount = item.getDiscount();
                    // A discount of "", "0" or "None" means no sale, and only the price is shown.
                    // Otherwise the discount value is shown as the new price and the price as the
                    // old one. For example, price 500 with discount 400 shows 400 next to 500. A
                    // null discount is treated as no sale.
                    if (discountAmount == null || discountAmount.equals("") || discountAmount.equals("0") || discountAmount.equals("None")) {
                        viewHolder.newPrice.setText(currencySymbol + item.getPrice());
                        viewHolder.oldPrice.setText("");
                    } else {
                        viewHolder.newPrice.setText(currencySymbol.concat(discountAmount));
                        viewHolder.oldPrice.setText(currencySymbol + item.getPrice());
                    }

                    // The row position is kept as the container's tag for the click handler set
                    // next, which is made with this adapter and the value 26.
                    viewHolder.container.setTag(position);
                    viewHolder.container.setOnClickListener(new ClickActionDispatcher(this, 26));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // Every kind shows exactly one row per element of items, with no header or offset.
        switch (this.viewType) {
            case 0: {
                return items.size();
            }
            case 1: {
                return items.size();
            }
            default:
                return items.size();
        }
    }


}
