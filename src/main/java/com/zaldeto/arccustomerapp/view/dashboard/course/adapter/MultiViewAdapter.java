/*
 * Shows one of twelve kinds of list in a RecyclerView. The kind is chosen once by the integer
 * adapterType given at construction. Types 0 to 10 cover course sections, cart items, order
 * history, addresses, plain text options, the product filter sheet, diet types, fitness-center
 * timings, two session-stat lists and video qualities; any other value shows referral needs.
 * getItemCount, onCreateViewHolder and onBindViewHolder each switch on that same adapterType, so
 * items must hold exactly the collection type that branch casts to. Filter-sheet rows (type 5)
 * take their count, view type and data from static selection fields in FilterBottomSheetFragment,
 * so those fields must be set before the list is refreshed. Rows store their adapter position as a
 * view tag and get a click listener built from this adapter and an action code; most bind paths
 * catch any exception, so a bad item leaves its row partly bound.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.course.SectionList;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartList;
import com.zaldeto.arccustomerapp.model.ecommerce.CategoryColorVariant;
import com.zaldeto.arccustomerapp.model.ecommerce.CategorySizeVariant;
import com.zaldeto.arccustomerapp.model.ecommerce.Filter;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreCategory;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTimingDO;
import com.zaldeto.arccustomerapp.model.fitnesstools.DietTypeDO;
import com.zaldeto.arccustomerapp.model.home.VideoQualityDO;
import com.zaldeto.arccustomerapp.model.profile.SessionStatsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.GiveReferralNeedList;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.MonthScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartItemViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartQuantityClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.OrderItemViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressListSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterOptionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ProductFilterViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterBottomSheetFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.MultiSelectViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.VariantToggleClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.DietTypeViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCTimingsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TimingViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.CourseViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.profile.StatsItemViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.QualityViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralViewHolder;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so every holder arrives as a plain ViewHolder and each
 * branch casts it to the holder class its own onCreateViewHolder branch built; pairing a type with
 * the wrong holder would throw ClassCastException.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {
   /**
    * Set once in a constructor and read by every switch below; never changes for the adapter's
    * life.
    */
   public final int adapterType;
   public final Context context;
   /**
    * Row data, kept as Object so one field can hold a List, ArrayList, ProductFilterDO or
    * ReferralNeedsDO; getItemCount casts it without a try/catch, so a mismatch with adapterType
    * throws there.
    */
   public final Object items;
   /**
    * Extra collaborator. Only the type-0 bind path reads it, casting it to MonthScrollListener for
    * the nested lesson lists.
    */
   public final Object extra;

   /**
    * Constructor for list-backed types; types 2 and 6 later cast items to ArrayList, so those
    * callers must pass an ArrayList, not any List.
    */
   public MultiViewAdapter(Context context, List items, Object extra, int adapterType) {
      this.adapterType = adapterType;
      this.context = context;
      this.items = items;
      this.extra = extra;
   }

   /**
    * Same fields as the first constructor in a different argument order, with items typed as
    * Object so a ProductFilterDO (type 5) or a ReferralNeedsDO (the default type) can be passed.
    */
   public MultiViewAdapter(Object extra, Context context, Object items, int adapterType) {
      this.adapterType = adapterType;
      this.extra = extra;
      this.context = context;
      this.items = items;
   }

   /**
    * Fixes adapterType at 7, the timings list, and keeps the activity as extra.
    */
   public MultiViewAdapter(FCTimingsActivity activity, List items, Context context) {
      this.adapterType = 7;
      this.extra = activity;
      this.items = items;
      this.context = context;
   }

   /**
    * Fills an order-history row from the CartList at this position. Each optional field shows its
    * label when the value is non-null and non-empty, and hides it otherwise; hiding in the else
    * branch matters because holders are recycled and would keep an earlier row's text. Container
    * rows are then shown or hidden according to the labels inside them.
    */
   private void bindOrderHistory(RecyclerView.ViewHolder holder, int position) {
      OrderItemViewHolder orderHolder = (OrderItemViewHolder) holder;
      try {
         // Type 2 requires items to be an ArrayList; a plain List fails the cast here, and the
         // catch at the end logs it.
         CartList item = (CartList) ((ArrayList) this.items).get(position);
         // The skip/modify row is visible only when the application package name matches one fixed
         // value; every other build hides it.
         if (AppApplication.packageName.equals("com.ydl.paushtikkswitch")) {
            AppUiUtils.setViewsVisible(orderHolder.skipModifyLayout);
         } else {
            AppUiUtils.hideViews(orderHolder.skipModifyLayout);
         }

         // Loads the remote image only when the URL is non-empty and not exactly the bare static
         // base path; any other case shows the placeholder drawable.
         if (item.getProductVariantImg() != null && !item.getProductVariantImg().equalsIgnoreCase("")
               && !item.getProductVariantImg().equalsIgnoreCase("https://www.appbackend.example/static/")) {
            AppUiUtils.loadImageWithSpinner(this.context, orderHolder.productImage, item.getProductVariantImg());
         } else {
            orderHolder.productImage.setImageResource(R.drawable.image_placeholder);
         }

         if (item.getProductName() != null && !item.getProductName().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(orderHolder.productNameLabel);
            orderHolder.productNameLabel.setText(item.getProductName());
         } else {
            AppUiUtils.hideViews(orderHolder.productNameLabel);
         }

         // When the ECOMMERCE_FOOD_DELIVERY_APP string resource is "1", only the size name is
         // shown. Otherwise color and size are joined, e.g. color Red and size M give "Red , M".
         // Either one alone is shown by itself, and with neither the label hides.
         if (this.context.getResources().getString(R.string.ECOMMERCE_FOOD_DELIVERY_APP).equalsIgnoreCase("1")) {
            if (item.getProductVariantSizeName() != null && !item.getProductVariantSizeName().equalsIgnoreCase("")) {
               AppUiUtils.setViewsVisible(orderHolder.productVariantLabel);
               orderHolder.productVariantLabel.setText(item.getProductVariantSizeName());
            } else {
               AppUiUtils.hideViews(orderHolder.productVariantLabel);
            }
         } else {
            StringBuilder variantText = new StringBuilder();
            if (item.getProductVariantColorName() != null && !item.getProductVariantColorName().equalsIgnoreCase("")) {
               variantText.append(item.getProductVariantColorName());
            }
            if (item.getProductVariantSizeName() != null && !item.getProductVariantSizeName().equalsIgnoreCase("")) {
               if (variantText.length() > 0) {
                  variantText.append(" , " + item.getProductVariantSizeName());
               } else {
                  variantText.append(item.getProductVariantSizeName());
               }
            }
            if (variantText.length() > 0) {
               AppUiUtils.setViewsVisible(orderHolder.productVariantLabel);
               orderHolder.productVariantLabel.setText(variantText);
            } else {
               AppUiUtils.hideViews(orderHolder.productVariantLabel);
            }
         }

         // The quantity label gets a fixed prefix, e.g. quantity 3 gives "Quantity : 3".
         if (item.getQuantity() != null && !item.getQuantity().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(orderHolder.productQtyLabel);
            orderHolder.productQtyLabel.setText("Quantity : " + item.getQuantity());
         } else {
            AppUiUtils.hideViews(orderHolder.productQtyLabel);
         }

         // The currency symbol comes from the item's unicode field and is prefixed with no space,
         // e.g. symbol S and total 250 give "S250".
         String currencySymbol = AppUiUtils.getCurrencySymbol(item.getCurrencyUnicode());
         if (item.getTotalPrice() != null && !item.getTotalPrice().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(orderHolder.priceLabel);
            orderHolder.priceLabel.setText(currencySymbol + item.getTotalPrice());
         } else {
            AppUiUtils.hideViews(orderHolder.priceLabel);
         }

         TextView paymentStatusLabel = orderHolder.paymentStatusLabel;
         // Payment codes are compared case-insensitively: PI shows Paid in blue, PD shows Pending
         // in the error-toast color, and CN and FL show Cancelled and Failed in red. A null or
         // unknown code hides the label.
         if (item.getPaymentStatus() != null && item.getPaymentStatus().equalsIgnoreCase("PI")) {
            AppUiUtils.setViewsVisible(paymentStatusLabel);
            paymentStatusLabel.setText("Payment Status: Paid");
            paymentStatusLabel.setTextColor(this.context.getResources().getColor(R.color.blue));
         } else if (item.getPaymentStatus() != null && item.getPaymentStatus().equalsIgnoreCase("PD")) {
            AppUiUtils.setViewsVisible(paymentStatusLabel);
            paymentStatusLabel.setText("Payment Status: Pending");
            paymentStatusLabel.setTextColor(this.context.getResources().getColor(R.color.errorToast));
         } else if (item.getPaymentStatus() != null && item.getPaymentStatus().equalsIgnoreCase("CN")) {
            AppUiUtils.setViewsVisible(paymentStatusLabel);
            paymentStatusLabel.setText("Payment Status: Cancelled");
            paymentStatusLabel.setTextColor(this.context.getResources().getColor(R.color.red));
         } else if (item.getPaymentStatus() != null && item.getPaymentStatus().equalsIgnoreCase("FL")) {
            AppUiUtils.setViewsVisible(paymentStatusLabel);
            paymentStatusLabel.setText("Payment Status: Failed");
            paymentStatusLabel.setTextColor(this.context.getResources().getColor(R.color.red));
         } else {
            AppUiUtils.hideViews(paymentStatusLabel);
         }

         // The price/payment row is shown while either of its labels is visible
         if (orderHolder.priceLabel.getVisibility() != View.VISIBLE && paymentStatusLabel.getVisibility() != View.VISIBLE) {
            AppUiUtils.hideViews(orderHolder.paymentStatusLayout);
         } else {
            AppUiUtils.setViewsVisible(orderHolder.paymentStatusLayout);
         }

         TextView storeNameLabel = orderHolder.storeNameLabel;
         if (item.getProductStoreName() != null && !item.getProductStoreName().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(storeNameLabel);
            storeNameLabel.setText(item.getProductStoreName());
         } else {
            AppUiUtils.hideViews(storeNameLabel);
         }

         TextView deliveryStatusLabel = orderHolder.deliveryStatusLabel;
         if (item.getDeliveryStatus() != null && !item.getDeliveryStatus().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(deliveryStatusLabel);
            // Capitalizes only the first letter, e.g. DELIVERED becomes "Delivery Status:
            // Delivered". A one-character status still works because substring(1) is then empty.
            deliveryStatusLabel.setText("Delivery Status: " + item.getDeliveryStatus().substring(0, 1).toUpperCase()
                  + item.getDeliveryStatus().substring(1).toLowerCase());
            // CANCEL and PENDING (any case) are colored red; every other non-empty status is blue.
            if (item.getDeliveryStatus() != null && item.getDeliveryStatus().equalsIgnoreCase("CANCEL")) {
               deliveryStatusLabel.setTextColor(this.context.getResources().getColor(R.color.red));
            } else if (item.getDeliveryStatus() != null && item.getDeliveryStatus().equalsIgnoreCase("PENDING")) {
               deliveryStatusLabel.setTextColor(this.context.getResources().getColor(R.color.red));
            } else {
               deliveryStatusLabel.setTextColor(this.context.getResources().getColor(R.color.blue));
            }
         } else {
            AppUiUtils.hideViews(deliveryStatusLabel);
         }

         TextView orderDateLabel = orderHolder.orderDateLabel;
         if (item.getOrderDate() != null && !item.getOrderDate().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(orderDateLabel);
            orderDateLabel.setText("Ordered on " + item.getOrderDate());
         } else {
            AppUiUtils.hideViews(orderDateLabel);
         }

         TextView deliveryDateLabel = orderHolder.deliveryDateLabel;
         if (item.getDeliveryDate() != null && !item.getDeliveryDate().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(deliveryDateLabel);
            deliveryDateLabel.setText("Delivered on " + item.getDeliveryDate());
         } else {
            AppUiUtils.hideViews(deliveryDateLabel);
         }

         // Two date labels share the row; one label takes half the width without a divider
         View divider = orderHolder.divider;
         LinearLayout deliveryLayout = orderHolder.deliveryLayout;
         // Both dates visible: weightSum 1.0 with the divider shown. Neither visible: the whole
         // row hides. Exactly one visible: weightSum 0.5 and the divider hidden, so the single
         // label keeps the same share of width it would have beside the other.
         if (orderDateLabel.getVisibility() == View.VISIBLE && deliveryDateLabel.getVisibility() == View.VISIBLE) {
            deliveryLayout.setWeightSum(1.0F);
            AppUiUtils.setViewsVisible(deliveryLayout, divider);
         } else if (orderDateLabel.getVisibility() != View.VISIBLE && deliveryDateLabel.getVisibility() != View.VISIBLE) {
            AppUiUtils.hideViews(deliveryLayout);
         } else {
            deliveryLayout.setWeightSum(0.5F);
            AppUiUtils.setViewsVisible(deliveryLayout);
            AppUiUtils.hideViews(divider);
         }

         // The delivery slot is only shown while the order has not been delivered yet
         TextView deliveredLabel = orderHolder.deliveredLabel;
         if (deliveryDateLabel.getVisibility() == View.VISIBLE) {
            AppUiUtils.hideViews(deliveredLabel);
         } else if (item.getSlotDate() != null && !item.getSlotDate().equalsIgnoreCase("")) {
            // The slot date is parsed with pattern yyyy-MM-dd and reformatted as "dd MMM, yyyy"
            // before it is placed in the sentence.
            String slotDate = AppUiUtils.formatDate("dd MMM, yyyy", AppUiUtils.parseDate(item.getSlotDate(), "yyyy-MM-dd"));
            AppUiUtils.setViewsVisible(deliveredLabel);
            // The wording depends on which slot times exist: both give "between start To end.",
            // start only gives "onwards start.", end only gives "before end.", and neither leaves
            // just "Delivery by date.".
            if (item.getSlotStartTime() != null && !item.getSlotStartTime().equalsIgnoreCase("")
                  && item.getSlotEndTime() != null && !item.getSlotEndTime().equalsIgnoreCase("")) {
               deliveredLabel.setText("Delivery by " + slotDate + " between " + item.getSlotStartTime() + " To "
                     + item.getSlotEndTime() + ".");
            } else if (item.getSlotStartTime() != null && !item.getSlotStartTime().equalsIgnoreCase("")) {
               deliveredLabel.setText("Delivery by " + slotDate + " onwards " + item.getSlotStartTime() + ".");
            } else if (item.getSlotEndTime() != null && !item.getSlotEndTime().equalsIgnoreCase("")) {
               deliveredLabel.setText("Delivery by " + slotDate + " before " + item.getSlotEndTime() + ".");
            } else {
               deliveredLabel.setText("Delivery by " + slotDate + ".");
            }
         } else {
            AppUiUtils.hideViews(deliveredLabel);
         }

         // The position is stored as a tag on each clickable view. CartActionClickListener gets
         // action code 0 for the card, 1 for skip and 2 for modify.
         orderHolder.cardContainer.setTag(position);
         orderHolder.cardContainer.setOnClickListener(new CartActionClickListener(this, 0));
         orderHolder.skipLabel.setTag(position);
         orderHolder.skipLabel.setOnClickListener(new CartActionClickListener(this, 1));
         orderHolder.modifyLabel.setTag(position);
         orderHolder.modifyLabel.setOnClickListener(new CartActionClickListener(this, 2));
      } catch (Exception e) {
         AppLogger.debug(e.getLocalizedMessage());
      }
   }

   /**
    * Binds a video-quality row as "label - valuep", e.g. label High and value 720 give "High -
    * 720p".
    */
   private void bindVideoQuality(RecyclerView.ViewHolder holder, int position) {
      QualityViewHolder qualityHolder = (QualityViewHolder) holder;
      try {
         VideoQualityDO quality = (VideoQualityDO) ((List) this.items).get(position);
         qualityHolder.qualityLabel.setText(quality.getQualityLbl() + " - " + quality.getQualityValue() + "p");
         qualityHolder.containerLayout.setTag(position);
         // Uses the ActionClickListener from the home adapters package with action code 29, which
         // is a different class from the community ActionClickListener imported above.
         qualityHolder.containerLayout.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 29));
      } catch (Exception e) {
         AppLogger.debug(e.getLocalizedMessage());
      }
   }

   /**
    * For the default type, items is a ReferralNeedsDO, and rows index into its give-referral-need
    * list rather than into items itself.
    */
   private void bindReferralNeed(RecyclerView.ViewHolder holder, int position) {
      ReferralViewHolder referralHolder = (ReferralViewHolder) holder;
      try {
         GiveReferralNeedList referralNeed = (GiveReferralNeedList) ((ReferralNeedsDO) this.items).getGiveReferralNeedList().get(position);
         referralHolder.categoryName.setText(referralNeed.getReferralNeedTitle());
         referralHolder.container.setTag(position);
         // The click goes through WaterIntakeClickListener with action code 9, and the position is
         // read from the container's tag.
         referralHolder.container.setOnClickListener(new WaterIntakeClickListener(this, 9));
      } catch (Exception e) {
         AppLogger.debug(e.getLocalizedMessage());
      }
   }

   /**
    * Binds a color-variant checkbox row of the filter sheet. The box is checked only when
    * FilterBottomSheetFragment.sizeNames is non-null, non-empty and contains this variant's color
    * id; otherwise it is explicitly unchecked so a recycled box does not keep an old state.
    */
   public final void bindColorVariant(RecyclerView.ViewHolder holder, int position, CategoryColorVariant variant) {
      try {
         MultiSelectViewHolder selectHolder = (MultiSelectViewHolder) holder;
         if (variant.getColorName() != null && !variant.getColorName().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(selectHolder.valueText);
            selectHolder.valueText.setText(variant.getColorName());
         } else {
            AppUiUtils.hideViews(selectHolder.valueText);
         }

         if (FilterBottomSheetFragment.sizeNames != null && FilterBottomSheetFragment.sizeNames.size() > 0) {
            if (FilterBottomSheetFragment.sizeNames.contains(variant.getColorId())) {
               selectHolder.checkBox.setChecked(true);
            } else {
               selectHolder.checkBox.setChecked(false);
            }
         } else {
            selectHolder.checkBox.setChecked(false);
         }

         // Clears any checked-change listener and handles taps with a click listener (code 1), so
         // the programmatic setChecked calls above fire no change callback on this row.
         selectHolder.checkBox.setOnCheckedChangeListener(null);
         selectHolder.checkBox.setTag(position);
         selectHolder.checkBox.setOnClickListener(new VariantToggleClickListener(this, 1));
      } catch (Exception e) {
         AppLogger.debug(e.getLocalizedMessage());
      }
   }

   /**
    * Binds a size-variant checkbox row. The checked state comes from whether
    * FilterBottomSheetFragment.storeNames contains the size id; a null or empty collection leaves
    * the box unchecked.
    */
   public final void bindSizeVariant(RecyclerView.ViewHolder holder, int position, CategorySizeVariant variant) {
      try {
         MultiSelectViewHolder selectHolder = (MultiSelectViewHolder) holder;
         if (variant.getSizeName() != null && !variant.getSizeName().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(selectHolder.valueText);
            selectHolder.valueText.setText(variant.getSizeName());
         } else {
            AppUiUtils.hideViews(selectHolder.valueText);
         }

         if (FilterBottomSheetFragment.storeNames != null && FilterBottomSheetFragment.storeNames.size() > 0) {
            if (FilterBottomSheetFragment.storeNames.contains(variant.getSizeId())) {
               selectHolder.checkBox.setChecked(true);
            } else {
               selectHolder.checkBox.setChecked(false);
            }
         } else {
            selectHolder.checkBox.setChecked(false);
         }

         // As with color rows, toggling goes through a click listener, here with code 0, and the
         // tag carries the position.
         selectHolder.checkBox.setOnCheckedChangeListener(null);
         selectHolder.checkBox.setTag(position);
         selectHolder.checkBox.setOnClickListener(new VariantToggleClickListener(this, 0));
      } catch (Exception e) {
         AppLogger.debug(e.getLocalizedMessage());
      }
   }

   /**
    * Binds a category row of the filter sheet. A category with no name hides the whole container,
    * not just the text.
    */
   public final void bindStoreCategory(RecyclerView.ViewHolder holder, int position, StoreCategory category) {
      try {
         ProductFilterViewHolder statusHolder = (ProductFilterViewHolder) holder;
         if (category.getCategoryName() != null && !category.getCategoryName().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(statusHolder.container);
            statusHolder.statusText.setText(category.getCategoryName());
         } else {
            AppUiUtils.hideViews(statusHolder.container);
         }

         // Marks the row selected when the category id occurs anywhere inside the
         // selectedFilterLabel string (a substring test). A null or empty label shows nothing as
         // selected.
         if (FilterBottomSheetFragment.selectedFilterLabel != null && !FilterBottomSheetFragment.selectedFilterLabel.equalsIgnoreCase("")) {
            if (FilterBottomSheetFragment.selectedFilterLabel.contains(category.getCategoryId())) {
               AppUiUtils.setViewsVisible(statusHolder.selectedIcon);
            } else {
               AppUiUtils.hideViews(statusHolder.selectedIcon);
            }
         } else {
            AppUiUtils.hideViews(statusHolder.selectedIcon);
         }

         statusHolder.container.setTag(position);
         // HomeFeatureClickListener gets action 23 and the category object itself, along with the
         // position tag.
         statusHolder.container.setOnClickListener(new HomeFeatureClickListener(23, this, category));
      } catch (Exception e) {
         AppLogger.debug(e.getLocalizedMessage());
      }
   }

   /**
    * Binds a store row of the filter sheet. The tick shows only when selectedFilterValue equals
    * the store id, ignoring case.
    */
   public final void bindStoreFilter(RecyclerView.ViewHolder holder, int position, Filter filter) {
      try {
         ProductFilterViewHolder statusHolder = (ProductFilterViewHolder) holder;
         if (filter.getStoreName() != null && !filter.getStoreName().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(statusHolder.container);
            statusHolder.statusText.setText(filter.getStoreName());
         } else {
            AppUiUtils.hideViews(statusHolder.container);
         }

         if (FilterBottomSheetFragment.selectedFilterValue != null && !FilterBottomSheetFragment.selectedFilterValue.equalsIgnoreCase("")) {
            if (FilterBottomSheetFragment.selectedFilterValue.equalsIgnoreCase(filter.getStoreId())) {
               AppUiUtils.setViewsVisible(statusHolder.selectedIcon);
            } else {
               AppUiUtils.hideViews(statusHolder.selectedIcon);
            }
         } else {
            AppUiUtils.hideViews(statusHolder.selectedIcon);
         }

         statusHolder.container.setTag(position);
         // Action 22 with the Filter object, which mirrors the category row's action 23.
         statusHolder.container.setOnClickListener(new HomeFeatureClickListener(22, this, filter));
      } catch (Exception e) {
         AppLogger.debug(e.getLocalizedMessage());
      }
   }

   /**
    * Returns the row count for the current type. Every branch casts items with no try/catch, so a
    * mismatched type or a null items throws here.
    */
   @Override
   public final int getItemCount() {
      int count;
      switch (this.adapterType) {
      case 0:
         return ((List) this.items).size();
      case 1:
         return ((List) this.items).size();
      case 2:
         return ((ArrayList) this.items).size();
      case 3:
         return ((List) this.items).size();
      case 4:
         return ((List) this.items).size();
      case 5:
         // Type 5 counts whichever level of the filter tree filterType selects. "store" counts all
         // filters; "category" counts the categories of the filter at selectedFilterIndex; "size"
         // counts the size variants of the category at selectedOptionIndex; any other value counts
         // color variants. For the deeper levels both indexes must be valid for the current data.
         if (FilterBottomSheetFragment.filterType.equalsIgnoreCase("store")) {
            count = ((ProductFilterDO) this.items).getFilterList().size();
         } else if (FilterBottomSheetFragment.filterType.equalsIgnoreCase("category")) {
            count = ((Filter) ((ProductFilterDO) this.items).getFilterList().get(FilterBottomSheetFragment.selectedFilterIndex)).getStoreCategories().size();
         } else if (FilterBottomSheetFragment.filterType.equalsIgnoreCase("size")) {
            count = ((StoreCategory) ((Filter) ((ProductFilterDO) this.items).getFilterList().get(FilterBottomSheetFragment.selectedFilterIndex)).getStoreCategories().get(FilterBottomSheetFragment.selectedOptionIndex)).getCategorySizeVariant().size();
         } else {
            count = ((StoreCategory) ((Filter) ((ProductFilterDO) this.items).getFilterList().get(FilterBottomSheetFragment.selectedFilterIndex)).getStoreCategories().get(FilterBottomSheetFragment.selectedOptionIndex)).getCategoryColorVariant().size();
         }

         return count;
      case 6:
         return ((ArrayList) this.items).size();
      case 7:
         return ((List) this.items).size();
      case 8:
         return ((List) this.items).size();
      case 9:
         return ((List) this.items).size();
      case 10:
         return ((List) this.items).size();
      default:
         // Every adapterType outside 0 to 10 counts the referral-need list inside a
         // ReferralNeedsDO.
         return ((ReferralNeedsDO) this.items).getGiveReferralNeedList().size();
      }
   }

   /**
    * Only type 5 uses more than one view type. onCreateViewHolder and the type-5 bind branch read
    * the value returned here to choose the layout and the data level.
    */
   @Override
   public final int getItemViewType(int position) {
      switch (this.adapterType) {
      case 5:
         // 1 = store, 2 = category, 3 = size, 4 = color
         String filterType = FilterBottomSheetFragment.filterType;
         // A switch on a String throws NullPointerException when filterType is null. Any unmatched
         // value, "store" included, falls to view type 1.
         switch (filterType) {
         case "size":
            return 3;
         case "category":
            return 2;
         case "color":
            return 4;
         default:
            return 1;
         }
      default:
         // Every other type uses the single default view type from the base class.
         return super.getItemViewType(position);
      }
   }

   /**
    * Routes the row to the branch for adapterType. Branches 2, 10 and the default delegate to
    * private helpers, and the type-5 branch picks a helper from the holder's view type.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.adapterType) {
      // Course section row. An empty name or description hides its view, and a topic-completed
      // flag of "1" shows the status icon.
      case 0: {
         LessonGroupViewHolder sectionHolder = (LessonGroupViewHolder) holder;
         try {
            SectionList section = (SectionList) ((List) this.items).get(position);
            if (section.getSectionName() != null && !section.getSectionName().equalsIgnoreCase("")) {
               sectionHolder.lessonName.setText(section.getSectionName());
            } else {
               AppUiUtils.hideViews(sectionHolder.lessonName);
            }

            if (section.getSectionDescription() != null && !section.getSectionDescription().equalsIgnoreCase("")) {
               sectionHolder.description.setText(section.getSectionDescription());
            } else {
               AppUiUtils.hideViews(sectionHolder.description);
            }

            if (section.getTopicCompleted() != null && section.getTopicCompleted().equalsIgnoreCase("1")) {
               AppUiUtils.setViewsVisible(sectionHolder.statusIcon);
               sectionHolder.statusIcon.setImageResource(R.drawable.new_log_icon);
            } else {
               AppUiUtils.hideViews(sectionHolder.statusIcon);
            }

            // Each section with lessons gets a nested vertical list. Nested scrolling is turned
            // off so the outer list handles scrolling, and a fresh layout manager and
            // CourseContentAdapter are set on every bind because recycled holders may carry
            // another section's lessons.
            if (section.getLessons() != null && section.getLessons().size() > 0) {
               RecyclerView lessonRecycler = sectionHolder.subLessonsList;
               AppUiUtils.setViewsVisible(lessonRecycler);
               lessonRecycler.setLayoutManager(new LinearLayoutManager(this.context));
               lessonRecycler.setNestedScrollingEnabled(false);
               lessonRecycler.setHasFixedSize(true);
               // The nested adapter receives this section's position and extra cast to
               // MonthScrollListener; a different extra throws ClassCastException, which the catch
               // below logs.
               lessonRecycler.setAdapter(new CourseContentAdapter(this.context, position, section.getLessons(), (MonthScrollListener) this.extra));
            } else {
               AppUiUtils.hideViews(sectionHolder.subLessonsList);
            }
         } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
         }
         return;
      }
      // Cart row. It is bound like an order row, but with category and quantity labels and delete,
      // minus and plus controls in place of status fields.
      case 1: {
         CartItemViewHolder cartHolder = (CartItemViewHolder) holder;
         try {
            CartList item = (CartList) ((List) this.items).get(position);
            if (item.getProductVariantImg() != null && !item.getProductVariantImg().equalsIgnoreCase("")
                  && !item.getProductVariantImg().equalsIgnoreCase("https://www.appbackend.example/static/")) {
               AppUiUtils.loadImageWithSpinner(this.context, cartHolder.productImage, item.getProductVariantImg());
            } else {
               cartHolder.productImage.setImageResource(R.drawable.image_placeholder);
            }

            if (item.getProductName() != null && !item.getProductName().equalsIgnoreCase("")) {
               AppUiUtils.setViewsVisible(cartHolder.nameLabel);
               cartHolder.nameLabel.setText(item.getProductName());
            } else {
               AppUiUtils.hideViews(cartHolder.nameLabel);
            }

            if (item.getProductCategoryName() != null && !item.getProductCategoryName().equalsIgnoreCase("")) {
               AppUiUtils.setViewsVisible(cartHolder.categoryLabel);
               cartHolder.categoryLabel.setText(item.getProductCategoryName());
            } else {
               AppUiUtils.hideViews(cartHolder.categoryLabel);
            }

            // An empty or missing quantity is shown as 1.
            if (item.getQuantity() != null && !item.getQuantity().equalsIgnoreCase("")) {
               cartHolder.quantityLabel.setText(item.getQuantity());
            } else {
               cartHolder.quantityLabel.setText("1");
            }

            // With the food-delivery resource set to "1", the variant label shows the size
            // combined with the quantity by formatVariantWithQuantity, which overwrites the plain
            // size text set just before it.
            if (this.context.getResources().getString(R.string.ECOMMERCE_FOOD_DELIVERY_APP).equalsIgnoreCase("1")) {
               if (item.getProductVariantSizeName() != null && !item.getProductVariantSizeName().equalsIgnoreCase("")) {
                  TextView variantLabel = cartHolder.variantLabel;
                  AppUiUtils.setViewsVisible(variantLabel);
                  variantLabel.setText(item.getProductVariantSizeName());
                  variantLabel.setText(AppUiUtils.formatVariantWithQuantity(item.getProductVariantSizeName(), item.getQuantity()));
               } else {
                  AppUiUtils.hideViews(cartHolder.variantLabel);
               }
            } else {
               StringBuilder variantText = new StringBuilder();
               if (item.getProductVariantColorName() != null && !item.getProductVariantColorName().equalsIgnoreCase("")) {
                  variantText.append(item.getProductVariantColorName());
               }
               if (item.getProductVariantSizeName() != null && !item.getProductVariantSizeName().equalsIgnoreCase("")) {
                  if (variantText.length() > 0) {
                     // When the application package name equals one fixed value, the size part is
                     // combined with the quantity; other packages append the size name alone.
                     // Either way, size follows color after " , ".
                     if (AppApplication.packageName.equalsIgnoreCase("com.ydl.genuinemeatandseafoods")) {
                        variantText.append(" , " + AppUiUtils.formatVariantWithQuantity(item.getProductVariantSizeName(), item.getQuantity()));
                     } else {
                        variantText.append(" , " + item.getProductVariantSizeName());
                     }
                  } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.genuinemeatandseafoods")) {
                     variantText.append(AppUiUtils.formatVariantWithQuantity(item.getProductVariantSizeName(), item.getQuantity()));
                  } else {
                     variantText.append(item.getProductVariantSizeName());
                  }
               }
               if (variantText.length() > 0) {
                  AppUiUtils.setViewsVisible(cartHolder.variantLabel);
                  cartHolder.variantLabel.setText(variantText);
               } else {
                  AppUiUtils.hideViews(cartHolder.variantLabel);
               }
            }

            String currencySymbol = AppUiUtils.getCurrencySymbol(item.getCurrencyUnicode());
            if (item.getTotalPrice() != null && !item.getTotalPrice().equalsIgnoreCase("")) {
               AppUiUtils.setViewsVisible(cartHolder.priceLabel);
               cartHolder.priceLabel.setText(currencySymbol + item.getTotalPrice());
            } else {
               AppUiUtils.hideViews(cartHolder.priceLabel);
            }

            // CartItemClickListener gets code 0 for delete and 1 for the card.
            // CartQuantityClickListener also receives this holder, with code 0 for minus and 1 for
            // plus.
            cartHolder.deleteButton.setTag(position);
            cartHolder.deleteButton.setOnClickListener(new CartItemClickListener(this, 0));
            cartHolder.minusButton.setTag(position);
            cartHolder.minusButton.setOnClickListener(new CartQuantityClickListener(this, cartHolder, 0));
            cartHolder.plusButton.setTag(position);
            cartHolder.plusButton.setOnClickListener(new CartQuantityClickListener(this, cartHolder, 1));
            cartHolder.card.setTag(position);
            cartHolder.card.setOnClickListener(new CartItemClickListener(this, 1));
         } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
         }
         return;
      }
      case 2:
         bindOrderHistory(holder, position);
         return;
      // Address row. The name, phone and full-address labels each hide when their value is empty.
      case 3: {
         AddressViewHolder addressHolder = (AddressViewHolder) holder;
         try {
            AddressDO address = (AddressDO) ((List) this.items).get(position);
            if (address.getContactName() != null && !address.getContactName().equalsIgnoreCase("")) {
               AppUiUtils.setViewsVisible(addressHolder.personName);
               addressHolder.personName.setText(address.getContactName());
            } else {
               AppUiUtils.hideViews(addressHolder.personName);
            }

            if (address.getContactMobileNo() != null && !address.getContactMobileNo().equalsIgnoreCase("")) {
               AppUiUtils.setViewsVisible(addressHolder.contactNo);
               addressHolder.contactNo.setText(address.getContactMobileNo());
            } else {
               AppUiUtils.hideViews(addressHolder.contactNo);
            }

            if (address.getFullAddress() != null && !address.getFullAddress().equalsIgnoreCase("")) {
               AppUiUtils.setViewsVisible(addressHolder.address);
               addressHolder.address.setText(address.getFullAddress());
            } else {
               AppUiUtils.hideViews(addressHolder.address);
            }

            // When the address sheet was opened from "AddSubscription", the overflow icon is
            // hidden. This branch never sets it visible again.
            if (AddressListSheet.openedFrom.equals("AddSubscription")) {
               AppUiUtils.hideViews(addressHolder.imageMore);
            }

            addressHolder.imageMore.setTag(position);
            // The overflow icon goes to HomeFeatureClickListener with action 21 and this holder; a
            // tap on the row goes to ClickActionDispatcher with action 28.
            addressHolder.imageMore.setOnClickListener(new HomeFeatureClickListener(21, this, addressHolder));
            addressHolder.container.setTag(position);
            addressHolder.container.setOnClickListener(new ClickActionDispatcher(this, 28));
         } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
         }
         return;
      }
      // Type 4 items are the display strings themselves, cast to CharSequence, and a tap fires
      // ClickActionListener code 0.
      case 4: {
         FilterOptionViewHolder statusHolder = (FilterOptionViewHolder) holder;
         try {
            statusHolder.statusLabel.setText((CharSequence) ((List) this.items).get(position));
            statusHolder.containerLayout.setTag(position);
            statusHolder.containerLayout.setOnClickListener(new ClickActionListener(this, 0));
         } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
         }
         return;
      }
      // Chooses the data level from the holder's view type: 2 means categories of the selected
      // filter, 3 means size variants and 4 means color variants of the selected category, and any
      // other value means the top-level filters. This follows the same path as getItemCount, so
      // the position falls within that list.
      case 5:
         try {
            int itemViewType = holder.getItemViewType();
            if (itemViewType != 2) {
               if (itemViewType != 3) {
                  if (itemViewType != 4) {
                     bindStoreFilter(holder, position, (Filter) ((ProductFilterDO) this.items).getFilterList().get(position));
                  } else {
                     bindColorVariant(holder, position, (CategoryColorVariant) ((StoreCategory) ((Filter) ((ProductFilterDO) this.items)
                           .getFilterList().get(FilterBottomSheetFragment.selectedFilterIndex)).getStoreCategories().get(FilterBottomSheetFragment.selectedOptionIndex))
                           .getCategoryColorVariant().get(position));
                  }
               } else {
                  bindSizeVariant(holder, position, (CategorySizeVariant) ((StoreCategory) ((Filter) ((ProductFilterDO) this.items)
                        .getFilterList().get(FilterBottomSheetFragment.selectedFilterIndex)).getStoreCategories().get(FilterBottomSheetFragment.selectedOptionIndex))
                        .getCategorySizeVariant().get(position));
               }
            } else {
               bindStoreCategory(holder, position, (StoreCategory) ((Filter) ((ProductFilterDO) this.items).getFilterList().get(FilterBottomSheetFragment.selectedFilterIndex))
                     .getStoreCategories().get(position));
            }
         } catch (Exception e) {
            // Exceptions here are caught and the message is read, but nothing is logged.
            e.getLocalizedMessage();
         }
         return;
      // Diet-type row. Unlike the tag-based listeners, the community ActionClickListener is also
      // given the position directly, with action code 1.
      case 6: {
         DietTypeViewHolder dietHolder = (DietTypeViewHolder) holder;
         try {
            DietTypeDO dietType = (DietTypeDO) ((ArrayList) this.items).get(position);
            dietHolder.dietTypeText.setText(dietType.getDietType());
            dietHolder.container.setTag(position);
            dietHolder.container.setOnClickListener(new ActionClickListener(this, position, 1));
         } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
         }
         return;
      }
      // Fitness-center timing row with up to three session slots per day. This branch has no
      // try/catch, so a null field read below propagates out of onBindViewHolder.
      case 7: {
         TimingViewHolder timingHolder = (TimingViewHolder) holder;
         FCTimingDO timing = (FCTimingDO) ((List) this.items).get(position);
         timingHolder.dayNameLabel.setText(timing.getWorkingDays());
         TextView slot1Label = timingHolder.slot1Label;
         // Resets the row for recycling: slot 1 shows "Closed" and every other slot view is
         // hidden. Only an isOpen value exactly equal to "True" replaces this.
         slot1Label.setText("Closed");
         AppUiUtils.setViewsVisible(slot1Label);
         ImageView slot1GenderIcon = timingHolder.slot1Image;
         TextView slot2Label = timingHolder.slot2Label;
         ImageView slot2GenderIcon = timingHolder.slot2Image;
         TextView slot3Label = timingHolder.slot3Label;
         ImageView slot3GenderIcon = timingHolder.slot3Image;
         AppUiUtils.hideViews(slot1GenderIcon, slot2Label, slot2GenderIcon, slot3Label, slot3GenderIcon);
         if (timing.getIsOpen().equals("True")) {
            // An empty slot renders as just "to"
            slot1Label.setText(timing.getSessionSlotFrom1() + " to " + timing.getSessionSlotTo1());
            // A filled slot 1 shows its gender icon; an empty one hides the label as well, so an
            // open day with no first slot shows nothing in that place.
            if (!slot1Label.getText().toString().trim().equals("to")) {
               AppUiUtils.setViewsVisible(slot1GenderIcon);
               // The gender match is exact: "men" gives the male icon, "women" gives the female
               // icon, and anything else gives the unisex icon. The same rule holds for slots 2
               // and 3.
               if (timing.getSessionAllowedGender1().equals("men")) {
                  slot1GenderIcon.setImageResource(R.drawable.male_white);
               } else if (timing.getSessionAllowedGender1().equals("women")) {
                  slot1GenderIcon.setImageResource(R.drawable.female_white);
               } else {
                  slot1GenderIcon.setImageResource(R.drawable.unisex_white);
               }
            } else {
               AppUiUtils.hideViews(slot1Label);
            }

            // Slots 2 and 3 become visible only when filled. When empty they stay hidden from the
            // reset above and need no else branch.
            slot2Label.setText(timing.getSessionSlotFrom2() + " to " + timing.getSessionSlotTo2());
            if (!slot2Label.getText().toString().trim().equals("to")) {
               AppUiUtils.setViewsVisible(slot2Label, slot2GenderIcon);
               if (timing.getSessionAllowedGender2().equals("men")) {
                  slot2GenderIcon.setImageResource(R.drawable.male_white);
               } else if (timing.getSessionAllowedGender2().equals("women")) {
                  slot2GenderIcon.setImageResource(R.drawable.female_white);
               } else {
                  slot2GenderIcon.setImageResource(R.drawable.unisex_white);
               }
            }

            slot3Label.setText(timing.getSessionSlotFrom3() + " to " + timing.getSessionSlotTo3());
            if (!slot3Label.getText().toString().trim().equals("to")) {
               AppUiUtils.setViewsVisible(slot3Label, slot3GenderIcon);
               if (timing.getSessionAllowedGender3().equals("men")) {
                  slot3GenderIcon.setImageResource(R.drawable.male_white);
               } else if (timing.getSessionAllowedGender3().equals("women")) {
                  slot3GenderIcon.setImageResource(R.drawable.female_white);
               } else {
                  slot3GenderIcon.setImageResource(R.drawable.unisex_white);
               }
            }
         }
         return;
      }
      // Session-stat row with a title and a count, and no click handling.
      case 8: {
         CourseViewHolder statsHolder = (CourseViewHolder) holder;
         try {
            statsHolder.title.setText(((SessionStatsDO) ((List) this.items).get(position)).getTitle());
            statsHolder.count.setText(((SessionStatsDO) ((List) this.items).get(position)).getCount());
         } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
         }
         return;
      }
      // Reads the same SessionStatsDO data as type 8, but uses a different holder and adds a row
      // click with action code 19.
      case 9: {
         StatsItemViewHolder statsHolder = (StatsItemViewHolder) holder;
         try {
            statsHolder.titleText.setText(((SessionStatsDO) ((List) this.items).get(position)).getTitle());
            statsHolder.countText.setText(((SessionStatsDO) ((List) this.items).get(position)).getCount());
            statsHolder.container.setTag(position);
            statsHolder.container.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 19));
         } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
         }
         return;
      }
      case 10:
         bindVideoQuality(holder, position);
         return;
      default:
         bindReferralNeed(holder, position);
      }
   }

   /**
    * Inflates the layout for the current type with attachToRoot false, because RecyclerView
    * attaches the row itself.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder;
      switch (this.adapterType) {
      case 0:
         // The lesson-group holder also receives this adapter.
         viewHolder = new LessonGroupViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.lession_list_raw, parent, false));
         break;
      case 1:
         viewHolder = new CartItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_cart_list_raw, parent, false));
         break;
      case 2:
         viewHolder = new OrderItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_order_history_list_raw, parent, false));
         break;
      case 3:
         viewHolder = new AddressViewHolder(LayoutInflater.from(this.context).inflate(R.layout.address_list_raw, parent, false));
         break;
      case 4:
         viewHolder = new FilterOptionViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_delivery_filter_list_raw, parent, false));
         break;
      case 5:
         // Filter-sheet holders: view types 3 and 4 (size and color) share the multi-select
         // checkbox layout, while 2 and any other value (category and store) use the single-select
         // row layout that type 4 also uses.
         if (viewType != 2) {
            if (viewType != 3) {
               if (viewType != 4) {
                  viewHolder = new ProductFilterViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_delivery_filter_list_raw, parent, false));
               } else {
                  viewHolder = new MultiSelectViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_multiple_filter_sheet, parent, false));
               }
            } else {
               viewHolder = new MultiSelectViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_multiple_filter_sheet, parent, false));
            }
         } else {
            viewHolder = new ProductFilterViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_delivery_filter_list_raw, parent, false));
         }
         break;
      case 6:
         viewHolder = new DietTypeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.diet_type_list_raw, parent, false));
         break;
      case 7:
         // Types 7 to 9 inflate through the ViewInflater helper with the parent, and each passes
         // this adapter to its holder.
         viewHolder = new TimingViewHolder(this, ViewInflater.inflate(parent, R.layout.timing_row_item, parent, false));
         break;
      case 8:
         viewHolder = new CourseViewHolder(this, ViewInflater.inflate(parent, R.layout.session_count_list_item, parent, false));
         break;
      case 9:
         viewHolder = new StatsItemViewHolder(this, ViewInflater.inflate(parent, R.layout.session_count_list_item, parent, false));
         break;
      case 10:
         viewHolder = new QualityViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.video_quality_list, parent, false));
         break;
      default:
         // The default (referral) type reuses the community category row layout.
         viewHolder = new ReferralViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_community_category_list_raw, parent, false));
      }

      return viewHolder;
   }
}
