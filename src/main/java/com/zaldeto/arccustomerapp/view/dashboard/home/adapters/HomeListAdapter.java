/*
 * Feeds a RecyclerView in one of two modes chosen by adapterType: mode 0 shows offer and product
 * cards from OfferProductList items, and the other modes create workout set-log rows from SetLogDO
 * items. In mode 1, getItemViewType turns the listType string into a single view type shared by
 * every row. onCreateViewHolder inflates the holder class and layout for that number, and
 * onBindViewHolder dispatches on the holder's view type to one bind method per holder class. In
 * mode 0, listType instead selects how stock, redeem status and prices appear on product cards.
 * Context, mode, list and listType are fixed at construction and read on every bind, so the list's
 * element class must match the mode.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.campaign.ProductExtraDetails;
import com.zaldeto.arccustomerapp.model.home.OfferProductList;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignMixedAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.DistanceTimeSetLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.DistanceTimePaceSetLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.DistanceTimeSecondaryTimeSetLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.DistancePaceLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.DistanceSpeedLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.DistanceTimeLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.NameRepsLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.DistanceSpeedSetsLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.NameRepsTimeLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.DistanceTimePaceLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.DistanceTimeSpeedLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.NameTimeLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.SetRepsLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.TimeDistanceCalorieLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.DistanceLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.TimeLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.DistancePaceSetLogHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.WeightRepsLogHolder;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is typed on the base RecyclerView.ViewHolder so one instance can return either an
 * OfferViewHolder or any of the set-log holder classes. Each bind path casts back to the concrete
 * class it expects.
 */
public final class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, apply the semi-bold typeface, resolve colour resources and load
     * images. The same instance is also handed to the nested CampaignMixedAdapter.
     */
    public final Context context;
    /**
     * A value of 0 selects offer and product cards. A value of 1 maps listType to set-log layouts.
     * Any other value takes the set-log creation path with view type 0.
     */
    public final int adapterType;
    /**
     * A raw list holding OfferProductList elements in mode 0 and SetLogDO elements otherwise. The
     * reference is stored as given, so later changes the caller makes to this list show up in
     * getItemCount and in binding once the RecyclerView is notified.
     */
    public final List items;
    /**
     * In mode 1 this is a numeric string from "1" to "19" ("8" has no case). In mode 0 it is
     * compared with "offerList" and "redeemList" to choose the price and stock display.
     */
    public final String listType;

    /**
     * Note the argument order: the listType string comes third and the mode fourth. Nothing is
     * validated here, so a null listType only matters later, when a bind path reads it.
     */
    public HomeListAdapter(Context context, List items, String type,int adapterType) {
        super();
        this.adapterType = adapterType;
        this.context = context;
        this.items = items;
        this.listType = type;
    }

    /**
     * The result never depends on position, only on adapterType and listType. Every row in one
     * adapter therefore shares one view type, and holders are recycled freely across the whole
     * list. For example, listType "13" yields 13 for every row, and each row becomes a
     * DistanceTimePaceSetLogHolder.
     */
    @Override
    public final int getItemViewType(int position) {
        // Only mode 1 is mapped. Mode 0 and any other mode skip the switch and return the default
        // type.
        switch (adapterType){
            case 1:
                // The workout log type decides which row layout is used
                if (listType == null || listType.equalsIgnoreCase("1")) {
                    // A null listType is treated like "1", which gives the weight and reps layout.
                    // This avoids calling equalsIgnoreCase on null.
                    return 1;
                } else if (listType.equalsIgnoreCase("2")) {
                    return 2;
                } else if (listType.equalsIgnoreCase("3")) {
                    return 3;
                } else if (listType.equalsIgnoreCase("4")) {
                    return 4;
                } else if (listType.equalsIgnoreCase("5")) {
                    return 5;
                } else if (listType.equalsIgnoreCase("6")) {
                    return 6;
                } else if (listType.equalsIgnoreCase("7")) {
                    return 7;
                } else if (listType.equalsIgnoreCase("9")) {
                    return 9;
                } else if (listType.equalsIgnoreCase("10")) {
                    return 10;
                } else if (listType.equalsIgnoreCase("11")) {
                    return 11;
                } else if (listType.equalsIgnoreCase("12")) {
                    return 12;
                } else if (listType.equalsIgnoreCase("13")) {
                    return 13;
                } else if (listType.equalsIgnoreCase("14")) {
                    return 14;
                } else if (listType.equalsIgnoreCase("15")) {
                    return 15;
                } else if (listType.equalsIgnoreCase("16")) {
                    return 16;
                } else if (listType.equalsIgnoreCase("17")) {
                    return 17;
                } else if (listType.equalsIgnoreCase("18")) {
                    return 18;
                } else if (listType.equalsIgnoreCase("19")) {
                    return 19;
                } else {
                    // Any unlisted string falls back to type 1, for example "8", "20" or "run".
                    // Because the accepted values are digit strings, the case-insensitive
                    // comparison behaves like an exact match.
                    return 1;
                }
        }
        // RecyclerView's default implementation returns 0, so mode 0 and every mode other than 1
        // report view type 0 for all rows.
        return super.getItemViewType(position);
    }

    /**
     * In mode 0 the viewType argument is ignored and every row becomes an offer card. All other
     * modes choose the holder class and layout from viewType. Each inflate passes parent with
     * attachToRoot false, because RecyclerView attaches the row itself and the parent is needed
     * only for layout parameters.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = this.context;

        switch (adapterType) {
            case 0:

                // The adapter itself is passed into OfferViewHolder together with the inflated
                // offers_list_raw view.
                return new OfferViewHolder(this,
                        LayoutInflater.from(context).inflate(R.layout.offers_list_raw, parent, false));

            // Reached for mode 1 and for any other non-zero mode. In those other modes viewType is
            // 0 and therefore lands on the final fallback.
            default:

                RecyclerView.ViewHolder holder;

                // Several holder classes share a layout resource, and each holder reads its own
                // views from that layout. Types 1 and 12 share the weight and reps layout. Types
                // 5, 14, 15 and 16 share the name and reps layout. Types 7, 9, 17 and 18 share the
                // name, reps and time layout. Types 10, 11 and 13 share the time and speed layout.
                // Types 4 and 19 share the time-only layout.
                if (viewType == 1) {
                    holder = new WeightRepsLogHolder(LayoutInflater.from(context).inflate(R.layout.show_reps_weight_previous_log, parent, false));
                } else if (viewType == 2) {
                    holder = new TimeDistanceCalorieLogHolder(LayoutInflater.from(context).inflate(R.layout.show_time_distance_set_previous_log, parent, false));
                } else if (viewType == 3) {
                    holder = new SetRepsLogHolder(LayoutInflater.from(context).inflate(R.layout.show_only_reps_set_previous_log, parent, false));
                } else if (viewType == 4) {
                    holder = new TimeLogHolder(LayoutInflater.from(context).inflate(R.layout.show_only_time_set_previous_log, parent, false));
                } else if (viewType == 5) {
                    holder = new NameRepsLogHolder(LayoutInflater.from(context).inflate(R.layout.show_name_reps_set_previous_log, parent, false));
                } else if (viewType == 6) {
                    holder = new NameTimeLogHolder(LayoutInflater.from(context).inflate(R.layout.show_name_time_set_previous_log, parent, false));
                } else if (viewType == 7) {
                    holder = new NameRepsTimeLogHolder(LayoutInflater.from(context).inflate(R.layout.show_name_reps_time_set_previous_log, parent, false));

                } else if (viewType == 9) {
                    // View type 9 pairs a distance and speed holder with the name, reps and time
                    // layout, like types 7, 17 and 18.
                    holder = new DistanceSpeedSetsLogHolder(LayoutInflater.from(context).inflate(R.layout.show_name_reps_time_set_previous_log, parent, false));
                } else if (viewType == 10) {
                    // Types 10, 11 and 13 use the same layout but different holder classes. Each
                    // one's bind method sets its own header labels.
                    holder = new DistanceTimeSecondaryTimeSetLogHolder(LayoutInflater.from(context).inflate(R.layout.show_time_time_speed_set_previous_log, parent, false));
                } else if (viewType == 11) {
                    holder = new DistanceTimeSetLogHolder(LayoutInflater.from(context).inflate(R.layout.show_time_time_speed_set_previous_log, parent, false));
                } else if (viewType == 12) {
                    // Type 12 reuses the weight and reps layout that type 1 uses.
                    holder = new DistancePaceSetLogHolder(LayoutInflater.from(context).inflate(R.layout.show_reps_weight_previous_log, parent, false));
                } else if (viewType == 13) {
                    holder = new DistanceTimePaceSetLogHolder(LayoutInflater.from(context).inflate(R.layout.show_time_time_speed_set_previous_log, parent, false));

                } else if (viewType == 14) {
                    // Types 14, 15 and 16 all inflate the name and reps layout, and their bind
                    // methods replace its header labels with their own text.
                    holder = new DistanceSpeedLogHolder(LayoutInflater.from(context).inflate(R.layout.show_name_reps_set_previous_log, parent, false));
                } else if (viewType == 15) {
                    holder = new DistanceTimeLogHolder(LayoutInflater.from(context).inflate(R.layout.show_name_reps_set_previous_log, parent, false));
                } else if (viewType == 16) {
                    holder = new DistancePaceLogHolder(LayoutInflater.from(context).inflate(R.layout.show_name_reps_set_previous_log, parent, false));
                } else if (viewType == 17) {
                    holder = new DistanceTimePaceLogHolder(LayoutInflater.from(context).inflate(R.layout.show_name_reps_time_set_previous_log, parent, false));
                } else if (viewType == 18) {
                    holder = new DistanceTimeSpeedLogHolder(LayoutInflater.from(context).inflate(R.layout.show_name_reps_time_set_previous_log, parent, false));
                } else if (viewType == 19) {
                    // Type 19 inflates the time-only layout used by type 4 and fills it with
                    // distance.
                    holder = new DistanceLogHolder(LayoutInflater.from(context).inflate(R.layout.show_only_time_set_previous_log, parent, false));
                } else {
                    // View type 0 (from modes other than 1) or any other unmapped number gets the
                    // weight and reps holder. onBindViewHolder has no case for these numbers, so
                    // such rows keep the text the layout was inflated with.
                    holder = new WeightRepsLogHolder(LayoutInflater.from(context).inflate(R.layout.show_reps_weight_previous_log, parent, false));
                }


                return holder;
        }


    }

    /**
     * Mode 0 binds the offer or product card inline. Every other mode reads a SetLogDO and
     * dispatches on the holder's view type to the matching bind method. Both paths catch any
     * exception and only log it, so a bad item leaves its row partly bound instead of crashing the
     * list.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (adapterType) {
            case 0:

                // This cast sits outside the try. It holds because, in mode 0, onCreateViewHolder
                // creates only OfferViewHolder instances.
                OfferViewHolder viewHolder = (OfferViewHolder) holder;

                OfferProductList data;

                // On product rows this string is compared against "redeemList" and "offerList". If
                // listType is null, the first comparison throws, the catch below logs it, and the
                // rest of the row stays unbound.
                String type = listType;

                try {

                    // Both layouts are hidden first and then exactly one is shown. A recycled
                    // holder may still display the other kind of card from the row it showed
                    // before.
                    AppUiUtils.hideViews(viewHolder.offerLayout, viewHolder.productLayout);

                    // A list element that is not an OfferProductList throws ClassCastException
                    // here. The exception is logged and the row is left with both layouts hidden.
                    data = (OfferProductList) items.get(position);

                    // "OFFER" is matched case-insensitively, and every other type value takes the
                    // product branch. A null type throws before either layout is shown.
                    boolean offer = data.getType().equalsIgnoreCase("OFFER");

                    if (offer) {
                        AppUiUtils.setViewsVisible(viewHolder.offerLayout);

                        // An empty or missing image URL loads none: that clears the image and
                        // cancels a load still running for the row a recycled holder showed before.
                        if (data.getImage() != null && !data.getImage().equalsIgnoreCase("")) {
                            AppUiUtils.loadImageWithSpinner(context, viewHolder.offerImage, data.getImage());
                        } else {
                            AppUiUtils.loadImage(context, viewHolder.offerImage, null);
                        }

                        // The button text is shown only when it is non-empty. Otherwise it is
                        // hidden, so a recycled offer row does not keep a previous label.
                        if (data.getButtonText() != null && !data.getButtonText().equalsIgnoreCase("")) {
                            AppUiUtils.setViewsVisible(viewHolder.buttonText);

                            viewHolder.buttonText.setText(data.getButtonText());

                        } else {
                            AppUiUtils.hideViews(viewHolder.buttonText);
                        }
                    } else {

                        // The product branch resets every view it touches, either setting or
                        // hiding it, because the holder may have shown a different product before.
                        AppUiUtils.setViewsVisible(viewHolder.productLayout);

                        if (data.getImage() != null && !data.getImage().equalsIgnoreCase("")) {
                            AppUiUtils.loadImageWithSpinner(context, viewHolder.productImage, data.getImage());
                        } else {
                            AppUiUtils.loadImage(context, viewHolder.productImage, null);
                        }

                        // An empty or null name clears the text instead of hiding the view. A
                        // recycled row loses the earlier name while the view keeps its visibility.
                        if (data.getName() != null && !data.getName().equalsIgnoreCase("")) {
                            viewHolder.productName.setText(data.getName());
                        } else {
                            viewHolder.productName.setText("");
                        }

                        // The description view is hidden entirely when there is no text.
                        if (data.getDescription() != null && !data.getDescription().equalsIgnoreCase("")) {
                            AppUiUtils.setViewsVisible(viewHolder.productDescription);

                            viewHolder.productDescription.setText(data.getDescription());
                        } else {
                            AppUiUtils.hideViews(viewHolder.productDescription);
                        }

                        // A switch on a String throws on null, so the null check is needed before
                        // it. The cases compare exactly and case-sensitively, so "veg" in lower
                        // case reaches the default and hides the icon.
                        if (data.getProductType() != null) {
                            AppUiUtils.setViewsVisible(viewHolder.productTypeImage);
                            switch (data.getProductType()) {
                                case "VEG":
                                    viewHolder.productTypeImage.setImageResource(R.drawable.vegetarian_food_icon);
                                    break;
                                case "NONVEG":
                                    viewHolder.productTypeImage.setImageResource(R.drawable.non_vegetarian_food_icon);
                                    break;
                                case "VEGAN":
                                    viewHolder.productTypeImage.setImageResource(R.drawable.vegan_food_icon);
                                    break;

                                case "NOTAPPLICABLE":
                                default:
                                    // These cases hide the icon. It is made visible again before
                                    // the switch for later VEG, NONVEG or VEGAN rows.
                                    AppUiUtils.hideViews(viewHolder.productTypeImage);
                                    break;
                            }
                        } else {
                            AppUiUtils.hideViews(viewHolder.productTypeImage);
                        }

                        // Product rows that are not in "redeemList" (case-insensitive) show stock.
                        // Redeem rows show order status instead.
                        if (!type.equalsIgnoreCase("redeemList")) {
                            // A null or empty stock count hides the stock view.
                            if (data.getStockCount() != null && !data.getStockCount().equalsIgnoreCase("")) {

                                AppUiUtils.setViewsVisible(viewHolder.stockCount);

                                // Only the exact string "0" shows "Out of Stock". A value like
                                // "00" parses to 0 further down and shows "00 in Stock" in red.
                                if (data.getStockCount().equalsIgnoreCase("0")) {
                                    viewHolder.stockCount.setTextColor(context.getResources().getColor(R.color.red));

                                    viewHolder.stockCount.setText("Out of Stock");
                                } else {
                                    // trim() applies only to the number being parsed, so the
                                    // displayed text keeps any spaces. A non-numeric count throws
                                    // NumberFormatException, and the catch then skips the price,
                                    // the extra details, the tag and the click listener for this
                                    // row.
                                    int quantity = Integer.parseInt(data.getStockCount().trim());
                                    // The red-or-green choice has a threshold of 5. For example,
                                    // "3" shows red "3 in Stock", "5" is still red, and "12" shows
                                    // green "12 in Stock". A negative count also falls into the
                                    // red branch.
                                    if (quantity <= 5) {

                                        viewHolder.stockCount.setTextColor(context.getResources().getColor(R.color.red));

                                        viewHolder.stockCount.setText(data.getStockCount() + " in Stock");

                                    } else {

                                        viewHolder.stockCount.setTextColor(context.getResources().getColor(R.color.green));

                                        viewHolder.stockCount.setText(data.getStockCount() + " in Stock");

                                    }
                                }
                            } else {
                                AppUiUtils.hideViews(viewHolder.stockCount);
                            }
                        } else {
                            // Stock is never shown on redeem rows, whatever the item's stock
                            // count.
                            AppUiUtils.hideViews(viewHolder.stockCount);

                            if (data.getOrderStatus() != null && !data.getOrderStatus().equalsIgnoreCase("")) {
                                AppUiUtils.setViewsVisible(viewHolder.redeemText);
                                // When a status exists, it is drawn on a gray background in the
                                // redeem text view.
                                viewHolder.redeemText.setBackgroundColor(context.getResources().getColor(R.color.gray));
                                viewHolder.redeemText.setText(data.getOrderStatus());
                            } else {
                                // stockText is hidden again here, and orderStatusText is hidden
                                // when there is no status. A row with a status shows it again.
                                AppUiUtils.hideViews(viewHolder.stockCount, viewHolder.redeemText);
                            }
                        }

                        // In "offerList" mode only the coin price is shown, and the old-price view
                        // is hidden.
                        if (type.equalsIgnoreCase("offerList")) {
                            AppUiUtils.hideViews(viewHolder.oldPrice);
                            AppUiUtils.setViewsVisible(viewHolder.newPrice);
                            viewHolder.newPrice.setText(data.getCoins());
                        } else {

                            // getDiscountCoins is used without a null check. A null value throws
                            // on the first equals, and the catch skips the rest of the row.
                            String discountPrice = data.getDiscountCoins();

                            // The three values are compared exactly and case-sensitively. For
                            // example, a discount of "80" with coins "100" shows "80" as the new
                            // price and "100" in the old-price view. A discount of "0.00" shows
                            // only "100".
                            if (!discountPrice.equals("") && !discountPrice.equals("0.00") && !discountPrice.equals("None")) {
                                viewHolder.newPrice.setText(discountPrice);

                                viewHolder.oldPrice.setVisibility(View.VISIBLE);
                                viewHolder.oldPrice.setText(data.getCoins());
                            } else {
                                viewHolder.newPrice.setText(data.getCoins());
                                viewHolder.oldPrice.setVisibility(View.GONE);
                            }
                        }

                        // The extra-details list is hidden when it is null or empty. Otherwise it
                        // gets a fresh horizontal list.
                        ArrayList<ProductExtraDetails> extraDetails = data.getExtraDetails();

                        if (extraDetails == null || extraDetails.size() == 0) {
                            AppUiUtils.hideViews(viewHolder.extraDetailsList);
                        } else {
                            AppUiUtils.setViewsVisible(viewHolder.extraDetailsList);

                            // A new horizontal layout manager and adapter are created on every
                            // bind. Because of this, a recycled holder always shows the current
                            // product's details.
                            RecyclerView.LayoutManager cartLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

                            viewHolder.extraDetailsList.setLayoutManager(cartLayoutManager);

                            // setNestedScrollingEnabled(false) stops the inner horizontal list
                            // from dispatching nested scroll events to the outer list.
                            viewHolder.extraDetailsList.setHasFixedSize(true);

                            viewHolder.extraDetailsList.setNestedScrollingEnabled(false);

                            // The nested adapter receives the mode value 1, the same context and
                            // the product's detail list.
                            viewHolder.extraDetailsList.setAdapter(new CampaignMixedAdapter(1, context, data.getExtraDetails()));
                        }
                    }

                    // The row position is stored on the container on every bind, so a recycled
                    // container carries the index of the row it now shows. This step is reached
                    // only if nothing above threw.
                    viewHolder.container.setTag(position);

                    // A new ActionClickListener is attached on every bind, built from this adapter
                    // and the value 4.
                    viewHolder.container.setOnClickListener(new ActionClickListener(this, 4));

                } catch (Exception e) {
                    // Only the exception's localized message is logged. The row keeps whatever was
                    // set before the failure.
                    AppLogger.debug(e.getLocalizedMessage());
                }

                break;
            default:

                try {
                    // A list element that is not a SetLogDO throws here and is logged, and the
                    // holder keeps its previous content.
                    SetLogDO log = (SetLogDO) items.get(position);
                    // holder.getItemViewType() gives the same number getItemViewType(position)
                    // produced, since that number depends only on listType. Each case calls the
                    // bind method written for the holder class that onCreateViewHolder built for
                    // that number.
                    switch (holder.getItemViewType()) {
                        case 1:
                            bindPoundageReps(holder, position, log);
                            break;
                        case 2:
                            bindTimeDistanceCalories(holder, position, log);
                            break;
                        case 3:
                            bindReps(holder, position, log);
                            break;
                        case 4:
                            bindTime(holder, position, log);
                            break;
                        case 5:
                            bindNameReps(holder, position, log);
                            break;
                        case 6:
                            bindNameTime(holder, position, log);
                            break;
                        case 7:
                            bindNameRepsTime(holder, position, log);
                            break;
                        case 9:
                            bindDistanceSpeedSets(holder, position, log);
                            break;
                        case 10:
                            bindTimeSecondaryTimeReps(holder, position, log);
                            break;
                        case 11:
                            bindDistanceTimeSpeedSets(holder, position, log);
                            break;
                        case 12:
                            bindDistancePaceSet(holder, position, log);
                            break;
                        case 13:
                            bindTimeDistancePaceSets(holder, position, log);
                            break;
                        case 14:
                            bindDistanceSpeed(holder, position, log);
                            break;
                        case 15:
                            bindDistanceTime(holder, position, log);
                            break;
                        case 16:
                            bindDistancePace(holder, position, log);
                            break;
                        case 17:
                            bindDistanceTimePace(holder, position, log);
                            break;
                        case 18:
                            bindDistanceTimeSpeed(holder, position, log);
                            break;
                        case 19:
                            bindDistance(holder, position, log);
                            break;
                        // View type 0, which comes from modes other than 0 and 1, reaches this
                        // case and binds nothing.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }

                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (adapterType) {
            case 0:

                return items.size();
            default:

                return items.size();

        }
    }

    /**
     * Binds view type 10 (DistanceTimeSecondaryTimeSetLogHolder) in steps: header labels, header
     * visibility, distance, time, secondary time, then reps. Every step has its own try. A failing
     * step returns, so the remaining views keep whatever the recycled holder showed last.
     */
    public final void bindTimeSecondaryTimeReps(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        DistanceTimeSecondaryTimeSetLogHolder h;

        try {

            h = (DistanceTimeSecondaryTimeSetLogHolder) holder;

            // The typeface is applied to the four header labels on every bind, not only for row 0,
            // because any holder can later be recycled into position 0.
            AppUiUtils.applySemiBoldTypeface(context, h.distanceLabel, h.timeLabel, h.secondaryTimeLabel, h.setsLabel);

            // The "\n" puts each label on two lines. The distance and time headers always read
            // "Speed (Fast)", and only the secondary time header uses the log's speed value.
            h.distanceLabel.setText("Distance \n" + "Speed (Fast)");

            h.timeLabel.setText("Time \n" + "Speed (Fast)");


            if (log.getSpeedValue() != null && !log.getSpeedValue().equalsIgnoreCase("")) {
                // For example, a speed value of "Slow" gives "Time \nSpeed (Slow)". An empty or
                // null value shows "Fast".
                h.secondaryTimeLabel.setText("Time \n" + "Speed (" + log.getSpeedValue() + ")");
            } else {
                h.secondaryTimeLabel.setText("Time \n" + "Speed (Fast)");
            }


            h.setsLabel.setText("Sets");


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            // This return is required. h is assigned only inside the try, so Java would not allow
            // h to be read below if the catch could fall through.
            return;
        }


        try {
            // The header row is only shown above the first set
            if (position == 0) {
                // Every row's holder carries the header layout. It is shown only for position 0,
                // so the column titles appear once above the first set.
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            // From here on a return is no longer needed for compilation. It stops the remaining
            // fields from being bound after the first failure.
            return;
        }

        try {

            // Both the value and its unit must be non-empty. For example, "5" with "km" shows "5
            // km", while "5" with an empty unit shows "--".
            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getTime() != null && !log.getTime().equalsIgnoreCase("") && log.getTimeUnit() != null && !log.getTimeUnit().equalsIgnoreCase("")) {
                h.timeText.setText(log.getTime() + " " + log.getTimeUnit());
            } else {
                h.timeText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            // The secondary time getters are named getSecondayTime and getSecondayTimeUnits. As
            // with the other fields, the value is shown only when both the time and its unit are
            // present.
            if (log.getSecondayTime() != null && !log.getSecondayTime().equalsIgnoreCase("") && log.getSecondayTimeUnits() != null && !log.getSecondayTimeUnits().equalsIgnoreCase("")) {
                h.secondaryTimeText.setText(log.getSecondayTime() + " " + log.getSecondayTimeUnits());
            } else {
                h.secondaryTimeText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            // Reps carry no unit and appear in the column headed "Sets".
            if (log.getReps() != null && !log.getReps().equalsIgnoreCase("")) {
                h.repsText.setText(log.getReps());
            } else {
                h.repsText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 9 with DistanceSpeedSetsLogHolder. It shows primary
     * distance, secondary distance and sets.
     */
    public final void bindDistanceSpeedSets(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        DistanceSpeedSetsLogHolder h;

        try {

            h = (DistanceSpeedSetsLogHolder) holder;

            // The view type 9 holder has three header labels, and each gets the typeface before
            // its text is set.
            AppUiUtils.applySemiBoldTypeface(context, h.distanceLabel, h.secondaryDistanceLabel, h.setsLabel);

            h.distanceLabel.setText("Distance \n" + "Speed (Fast)");

            if (log.getSpeedValue() != null && !log.getSpeedValue().equalsIgnoreCase("")) {
                // This label has no space before the bracket. For example, a speed value of "Slow"
                // gives "Distance \nSpeed(Slow)".
                h.secondaryDistanceLabel.setText("Distance \n" + "Speed(" + log.getSpeedValue() + ")");
            } else {
                h.secondaryDistanceLabel.setText("Distance \n" + "Speed(Fast)");
            }


            h.setsLabel.setText("Sets");


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getSecondaryDistance() != null && !log.getSecondaryDistance().equalsIgnoreCase("") && log.getSecondaryDistanceUnits() != null && !log.getSecondaryDistanceUnits().equalsIgnoreCase("")) {
                // The secondary distance needs its own unit, separate from the primary distance
                // unit. For example, "400" with "m" shows "400 m".
                h.secondaryDistanceText.setText(log.getSecondaryDistance() + " " + log.getSecondaryDistanceUnits());
            } else {
                h.secondaryDistanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getReps() != null && !log.getReps().equalsIgnoreCase("")) {
                h.repsText.setText(log.getReps());
            } else {
                h.repsText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 11 (DistanceTimeSetLogHolder) with two distance columns, a time column and
     * reps. Both the secondary distance header and the time header use the log's speed value.
     */
    public final void bindDistanceTimeSpeedSets(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        DistanceTimeSetLogHolder h;

        try {

            h = (DistanceTimeSetLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.distanceLabel, h.secondaryDistanceLabel, h.timeLabel, h.setsLabel);

            h.distanceLabel.setText("Distance \n" + "Speed (Fast)");


            if (log.getSpeedValue() != null && !log.getSpeedValue().equalsIgnoreCase("")) {
                // For example, a speed value of "Medium" changes this header to "Distance \nSpeed
                // (Medium)" and the time header below to "Time \nSpeed (Medium)".
                h.secondaryDistanceLabel.setText("Distance \n" + "Speed (" + log.getSpeedValue() + ")");
            } else {
                h.secondaryDistanceLabel.setText("Distance \n" + "Speed (Fast)");
            }

            // The speed value is checked again for the time header. With no value both headers
            // read "Speed (Fast)".
            if (log.getSpeedValue() != null && !log.getSpeedValue().equalsIgnoreCase("")) {
                h.timeLabel.setText("Time \n" + "Speed (" + log.getSpeedValue() + ")");
            } else {
                h.timeLabel.setText("Time \n" + "Speed (Fast)");
            }


            h.setsLabel.setText("Sets");


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getSecondaryDistance() != null && !log.getSecondaryDistance().equalsIgnoreCase("") && log.getSecondaryDistanceUnits() != null && !log.getSecondaryDistanceUnits().equalsIgnoreCase("")) {
                // This step shows the secondary distance with its own unit, or "--" when either is
                // missing.
                h.secondaryDistanceText.setText(log.getSecondaryDistance() + " " + log.getSecondaryDistanceUnits());
            } else {
                h.secondaryDistanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getTime() != null && !log.getTime().equalsIgnoreCase("") && log.getTimeUnit() != null && !log.getTimeUnit().equalsIgnoreCase("")) {
                // Time uses the same rule as distance: the value and unit joined by a single
                // space.
                h.timeText.setText(log.getTime() + " " + log.getTimeUnit());
            } else {
                h.timeText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getReps() != null && !log.getReps().equalsIgnoreCase("")) {
                h.repsText.setText(log.getReps());
            } else {
                h.repsText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 13 (DistanceTimePaceSetLogHolder). Time is bound before distance, so a
     * failure in the time step leaves distance, pace and reps unbound.
     */
    public final void bindTimeDistancePaceSets(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        DistanceTimePaceSetLogHolder h;

        try {

            h = (DistanceTimePaceSetLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.distanceLabel, h.timeLabel, h.paceLabel, h.setsLabel);

            // These fixed titles replace the speed headings that the shared time and speed layout
            // may contain.
            h.distanceLabel.setText("Distance");

            h.timeLabel.setText("Time");

            h.paceLabel.setText("Pace");

            h.setsLabel.setText("Sets");


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getTime() != null && !log.getTime().equalsIgnoreCase("") && log.getTimeUnit() != null && !log.getTimeUnit().equalsIgnoreCase("")) {
                h.timeText.setText(log.getTime() + " " + log.getTimeUnit());
            } else {
                h.timeText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            // Pace is shown as stored, with no unit appended.
            if (log.getPace() != null && !log.getPace().equalsIgnoreCase("")) {
                h.paceText.setText(log.getPace());
            } else {
                h.paceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getReps() != null && !log.getReps().equalsIgnoreCase("")) {
                h.repsText.setText(log.getReps());
            } else {
                // As in the other methods, the reps value appears in the column titled "Sets".
                h.repsText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 19 with DistanceLogHolder. The row shows only distance, in the time-only layout.
     */
    public final void bindDistance(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        DistanceLogHolder h;

        try {

            h = (DistanceLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.distanceLabel);

            // The title is set in code because the inflated layout is the time-only one.
            h.distanceLabel.setText("Distance");

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            // A distance without its unit shows "--" even if the number is present.
            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 15 with DistanceTimeLogHolder, showing distance and time.
     */
    public final void bindDistanceTime(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        DistanceTimeLogHolder h;

        try {

            h = (DistanceTimeLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.distanceLabel, h.timeLabel);

            // These titles override the name and reps headings of the layout this holder shares.
            h.distanceLabel.setText("Distance");

            h.timeLabel.setText("Time");

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getTime() != null && !log.getTime().equalsIgnoreCase("") && log.getTimeUnit() != null && !log.getTimeUnit().equalsIgnoreCase("")) {
                // For example, a time of "30" with "min" shows "30 min".
                h.timeText.setText(log.getTime() + " " + log.getTimeUnit());
            } else {
                h.timeText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 12 with DistancePaceSetLogHolder. It shows distance, pace and reps under a "Set"
     * label, and distanceText is made visible because the shared weight and reps layout may hide
     * it.
     */
    public final void bindDistancePaceSet(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        DistancePaceSetLogHolder h;

        try {

            h = (DistancePaceSetLogHolder) holder;

            // This runs before any other step, so distanceText is visible even when a later step
            // fails.
            AppUiUtils.setViewsVisible(h.distanceText);

            AppUiUtils.applySemiBoldTypeface(context, h.distanceLabel, h.paceLabel, h.setLabel);

            h.distanceLabel.setText("Distance");

            h.paceLabel.setText("Pace");

            // The header reads "Set" in the singular here. The column's values come from the log's
            // reps.
            h.setLabel.setText("Set");

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getPace() != null && !log.getPace().equalsIgnoreCase("")) {
                // Pace has no unit check, so any non-empty pace string is shown as it is.
                h.paceText.setText(log.getPace());
            } else {
                h.paceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getReps() != null && !log.getReps().equalsIgnoreCase("")) {
                h.repsText.setText(log.getReps());
            } else {
                h.repsText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 16 with DistancePaceLogHolder, showing distance and pace.
     */
    public final void bindDistancePace(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        DistancePaceLogHolder h;

        try {

            h = (DistancePaceLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.distanceLabel, h.paceLabel);

            // These titles replace the name and reps headings of the shared layout.
            h.distanceLabel.setText("Distance");

            h.paceLabel.setText("Pace");

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getPace() != null && !log.getPace().equalsIgnoreCase("")) {
                // Pace, like reps, is shown without a unit.
                h.paceText.setText(log.getPace());
            } else {
                h.paceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 2 (TimeDistanceCalorieLogHolder). Only the typeface is applied to the
     * headers, so their text comes from the inflated layout.
     */
    public final void bindTimeDistanceCalories(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        TimeDistanceCalorieLogHolder h;

        try {

            h = (TimeDistanceCalorieLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.timeLabel, h.distanceLabel, h.caloriesLabel);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                // Rows after the first hide the header, so a holder recycled from position 0 does
                // not show it again.
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getTime() != null && !log.getTime().equalsIgnoreCase("") && log.getTimeUnit() != null && !log.getTimeUnit().equalsIgnoreCase("")) {
                h.timeText.setText(log.getTime() + " " + log.getTimeUnit());
            } else {
                h.timeText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getCalories() != null && !log.getCalories().equalsIgnoreCase("") && log.getCaloriesUnit() != null && !log.getCaloriesUnit().equalsIgnoreCase("")) {
                // Calories need both a value and a unit. For example, "250" with "kcal" shows "250
                // kcal".
                h.caloriesText.setText(log.getCalories() + " " + log.getCaloriesUnit());
            } else {
                h.caloriesText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 17 with DistanceTimePaceLogHolder, showing distance, time and pace.
     */
    public final void bindDistanceTimePace(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        DistanceTimePaceLogHolder h;

        try {

            h = (DistanceTimePaceLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.distanceLabel, h.timeLabel, h.paceLabel);

            // Three fixed titles are set for distance, time and pace.
            h.distanceLabel.setText("Distance");

            h.timeLabel.setText("Time");

            h.paceLabel.setText("Pace");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getTime() != null && !log.getTime().equalsIgnoreCase("") && log.getTimeUnit() != null && !log.getTimeUnit().equalsIgnoreCase("")) {
                // If the time step throws, the pace step below is skipped.
                h.timeText.setText(log.getTime() + " " + log.getTimeUnit());
            } else {
                h.timeText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getPace() != null && !log.getPace().equalsIgnoreCase("")) {
                h.paceText.setText(log.getPace());
            } else {
                h.paceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 18 with DistanceTimeSpeedLogHolder, showing distance, time and speed. The speed
     * value is shown without a unit.
     */
    public final void bindDistanceTimeSpeed(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        DistanceTimeSpeedLogHolder h;

        try {

            h = (DistanceTimeSpeedLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.distanceLabel, h.timeLabel, h.speedLabel);

            h.distanceLabel.setText("Distance");

            h.timeLabel.setText("Time");

            // The speed title is fixed. The row's value comes from getSpeedValue.
            h.speedLabel.setText("Speed");

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getTime() != null && !log.getTime().equalsIgnoreCase("") && log.getTimeUnit() != null && !log.getTimeUnit().equalsIgnoreCase("")) {
                h.timeText.setText(log.getTime() + " " + log.getTimeUnit());
            } else {
                h.timeText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getSpeedValue() != null && !log.getSpeedValue().equalsIgnoreCase("")) {
                // The same speed value that the set-style layouts put in their header text is
                // shown here as the row's value.
                h.speedText.setText(log.getSpeedValue());
            } else {
                h.speedText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 14 with DistanceSpeedLogHolder, showing distance and speed.
     */
    public final void bindDistanceSpeed(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        DistanceSpeedLogHolder h;

        try {

            h = (DistanceSpeedLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.distanceLabel, h.speedLabel);

            // The distance and speed titles replace those of the name and reps layout.
            h.distanceLabel.setText("Distance");

            h.speedLabel.setText("Speed");

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getDistance() != null && !log.getDistance().equalsIgnoreCase("") && log.getDistanceUnit() != null && !log.getDistanceUnit().equalsIgnoreCase("")) {
                h.distanceText.setText(log.getDistance() + " " + log.getDistanceUnit());
            } else {
                h.distanceText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getSpeedValue() != null && !log.getSpeedValue().equalsIgnoreCase("")) {
                // Any non-empty speed value is shown without a unit. An empty or null value shows
                // "--".
                h.speedText.setText(log.getSpeedValue());
            } else {
                h.speedText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 7 (NameRepsTimeLogHolder) with exercise name, reps and time. The header text
     * comes from the layout, and only the typeface is applied in code.
     */
    public final void bindNameRepsTime(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        NameRepsTimeLogHolder h;

        try {

            h = (NameRepsTimeLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.nameLabel, h.repsLabel, h.timeLabel);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getExerciseName() != null && !log.getExerciseName().equalsIgnoreCase("")) {
                // The exercise name is shown as given. It is replaced with "--" when null or
                // empty.
                h.nameText.setText(log.getExerciseName());
            } else {
                h.nameText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getReps() != null && !log.getReps().equalsIgnoreCase("")) {
                h.repsText.setText(log.getReps());
            } else {
                h.repsText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getTime() != null && !log.getTime().equalsIgnoreCase("") && log.getTimeUnit() != null && !log.getTimeUnit().equalsIgnoreCase("")) {
                // Time needs both a value and a unit, as in the other methods.
                h.timeText.setText(log.getTime() + " " + log.getTimeUnit());
            } else {
                h.timeText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 1 (WeightRepsLogHolder), which is also the layout for unmapped list types.
     * Each row shows a running set number, the weight with its unit, and reps.
     */
    public final void bindPoundageReps(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        WeightRepsLogHolder h;

        try {

            h = (WeightRepsLogHolder) holder;

            // The set-number view is made visible on every bind.
            AppUiUtils.setViewsVisible(h.setNumberText);

            AppUiUtils.applySemiBoldTypeface(context, h.setLabel, h.weightLabel, h.repsLabel);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }

            // The set number comes from the row position, not from the log. For example, the third
            // row (position 2) shows "3", so the numbering follows list order.
            h.setNumberText.setText(String.valueOf(position + 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getPoundage() != null && !log.getPoundage().equalsIgnoreCase("") && log.getPoundageUnit() != null && !log.getPoundageUnit().equalsIgnoreCase("")) {
                // For example, "60" with "kg" shows "60 kg". A missing unit shows "--".
                h.weightText.setText(log.getPoundage() + " " + log.getPoundageUnit());
            } else {
                h.weightText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getReps() != null && !log.getReps().equalsIgnoreCase("")) {
                h.repsText.setText(log.getReps());
            } else {
                h.repsText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 5 (NameRepsLogHolder) with exercise name and reps. The header text comes
     * from the layout.
     */
    public final void bindNameReps(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        NameRepsLogHolder h;

        try {

            h = (NameRepsLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.nameLabel, h.repsLabel);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getExerciseName() != null && !log.getExerciseName().equalsIgnoreCase("")) {
                // An empty name shows "--", so the row never keeps a previous exercise name.
                h.nameText.setText(log.getExerciseName());
            } else {
                h.nameText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getReps() != null && !log.getReps().equalsIgnoreCase("")) {
                h.repsText.setText(log.getReps());
            } else {
                h.repsText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 6 (NameTimeLogHolder) with exercise name and time. Only the header typeface
     * is set in code.
     */
    public final void bindNameTime(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        NameTimeLogHolder h;

        try {

            h = (NameTimeLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.nameLabel, h.timeLabel);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getExerciseName() != null && !log.getExerciseName().equalsIgnoreCase("")) {
                h.nameText.setText(log.getExerciseName());
            } else {
                h.nameText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            if (log.getTime() != null && !log.getTime().equalsIgnoreCase("") && log.getTimeUnit() != null && !log.getTimeUnit().equalsIgnoreCase("")) {
                // For example, "45" with "sec" shows "45 sec".
                h.timeText.setText(log.getTime() + " " + log.getTimeUnit());
            } else {
                h.timeText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 3 (SetRepsLogHolder) with a set number and reps. The set label and reps
     * label keep the layout's text.
     */
    public final void bindReps(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        SetRepsLogHolder h;

        try {

            h = (SetRepsLogHolder) holder;

            AppUiUtils.applySemiBoldTypeface(context, h.setLabel, h.repsLabel);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            // The set number is written only when reps are present. With no reps, only the reps
            // view is changed, to "--".
            if (log.getReps() != null && !log.getReps().equalsIgnoreCase("")) {

                // The set number is position plus one. For example, position 0 shows "1".
                h.setNumberText.setText(String.valueOf(position + 1));
                h.repsText.setText(log.getReps());

            } else {
                h.repsText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Binds view type 4 with TimeLogHolder, showing only time.
     */
    public final void bindTime(RecyclerView.ViewHolder holder, int position, SetLogDO log) {

        TimeLogHolder h;

        try {

            h = (TimeLogHolder) holder;

            // Only the single time header gets the typeface. Its text comes from the time-only
            // layout.
            AppUiUtils.applySemiBoldTypeface(context, h.timeLabel);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            if (position == 0) {
                AppUiUtils.setViewsVisible(h.headerLayout);
            } else {
                AppUiUtils.hideViews(h.headerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {

            // Time is shown only when both the value and its unit are non-empty. Otherwise the row
            // shows "--".
            if (log.getTime() != null && !log.getTime().equalsIgnoreCase("") && log.getTimeUnit() != null && !log.getTimeUnit().equalsIgnoreCase("")) {
                h.timeText.setText(log.getTime() + " " + log.getTimeUnit());
            } else {
                h.timeText.setText("--");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

}
