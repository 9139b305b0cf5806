/*
 * Backs several RecyclerView lists with one adapter class. The viewType fixed at construction, not
 * a per-row view type, picks both the row layout in onCreateViewHolder and the binding branch in
 * onBindViewHolder, and getItemCount reads the size from whichever field that mode keeps its rows
 * in. The generic Object fields owner, items, extra and source mean different things per mode, so
 * each constructor decides their contents and every later cast depends on that match. Rows hand
 * taps to separate listener classes by passing this adapter plus an action code, usually with the
 * row position stored as the tapped view's tag. redirectToSignIn uses the Context kept in extra to
 * leave the current screen for sign-in.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.Notes;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ClientCustomFormHistory;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.utils.FitnessCenterConfig;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.FoodItemViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.FoodViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductCartListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductCartViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.SubscriptionProductViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.BlogViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.settings.SettingsViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.view.newMember.TitleDescriptionViewHolder;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.SettingViewHolder;
import com.ydl.world88.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Adapter shared by several lists; viewType selects the layout and the binding used.
public final class MultiTypeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode number set by each constructor: 0 diary notes, 1 diet food items, 3 cart products, 4
     * subscription products, 10 player settings rows; modes 2 and 5 to 9 only come through the two
     * constructors that take it as a parameter. getItemViewType is not overridden, so every row of
     * one adapter shares this mode.
     */
    public final int viewType;
    /**
     * Mode-dependent: a Context in most modes (used for image loading, resource flags and
     * redirectToSignIn), the row texts as an ArrayList in mode 2, and a String array of sub-texts
     * in mode 10.
     */
    public final Object extra;
    /**
     * Mode-dependent: the DiaryDetailsActivity in mode 0, a String in mode 1, a callback in mode
     * 3, the StyledPlayerControlView in mode 10 whose context inflates rows; left null in mode 4.
     */
    public Object owner;
    /**
     * Row data for most modes, a String array of main texts in mode 10; left null in mode 0, where
     * rows come from the Diary held in source.
     */
    public Object items;
    /**
     * Mode-dependent: the Diary in mode 0, a DateScrollListener in mode 1, a ProductCartListener
     * in mode 3, a LayoutInflater in mode 4 and a Drawable array of row icons in mode 10.
     */
    public final Object source;

    /**
     * General constructor: the caller supplies the mode and must pass values whose types match
     * that mode's casts, e.g. mode 2 needs an ArrayList of texts as extra and mode 6 a List of
     * String titles as items.
     */
    public MultiTypeRecyclerAdapter(Object owner, List items, Object extra, String source, int viewType) {
        this.viewType = viewType;
        this.owner = owner;
        this.items = items;
        this.extra = extra;
        this.source = source;
    }

    /**
     * Second general constructor with a Context in extra; its argument order differs from the
     * first, with items before the context and owner last.
     */
    public MultiTypeRecyclerAdapter(List items, Context context, Object source, Serializable owner, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.extra = context;
        this.source = source;
        this.owner = owner;
    }

    /**
     * Mode 4: the LayoutInflater is built once and kept in source, so onCreateViewHolder reuses it
     * instead of looking one up per row; owner stays null.
     */
    public MultiTypeRecyclerAdapter(Context context, ArrayList productArrayList) {
        this.viewType = 4;
        this.source = LayoutInflater.from(context);
        this.items = productArrayList;
        this.extra = context;
    }

    /**
     * Mode 1: items must hold DietList entries because the binding casts each one by position.
     */
    public MultiTypeRecyclerAdapter(Context context, String owner, ArrayList productArrayList, DateScrollListener listener) {
        this.viewType = 1;
        this.extra = context;
        this.owner = owner;
        this.items = productArrayList;
        this.source = listener;
    }

    /**
     * Mode 3: items must hold Product entries, which bindProductHolder reads by position.
     */
    public MultiTypeRecyclerAdapter(Context context, ArrayList arrayList, ProductCartListener cartListener,
            Object callback) {
        this.viewType = 3;
        this.extra = context;
        this.items = arrayList;
        this.source = cartListener;
        this.owner = callback;
    }

    /**
     * Mode 0: row count and content come from diary.getNotes(), so items is not set; getItemCount
     * reads the notes list directly.
     */
    public MultiTypeRecyclerAdapter(DiaryDetailsActivity diaryDetailsActivity, Context context, Diary diary) {
        this.viewType = 0;
        this.owner = diaryDetailsActivity;
        this.extra = context;
        this.source = diary;
    }

    /**
     * Mode 10: extra starts as a String array the same length as strArr with every slot null, so
     * each sub-text line stays hidden until setAuxString fills its slot; drawableArr must be at
     * least as long as strArr since row i reads index i.
     */
    public MultiTypeRecyclerAdapter(StyledPlayerControlView styledPlayerControlView, String[] strArr, Drawable[] drawableArr) {
        this.viewType = 10;
        this.owner = styledPlayerControlView;
        this.items = strArr;
        this.extra = new String[strArr.length];
        this.source = drawableArr;
    }

    /**
     * Needs the adapter's extra to be an Activity, because the sign-in screen is started from it
     * and it is then finished. Steps run in order: dismiss the dialog, clear preferences, possibly
     * reset the API key, then navigate.
     */
    public static void redirectToSignIn(MultiTypeRecyclerAdapter adapter) {
        Context context = (Context) adapter.extra;
        // The progress dialog is dismissed before the Activity is finished below.
        AppUiUtils.dismissProgressDialog(context);
        AppPreferences.getInstance();
        AppPreferences.clear();
        // Only for the universal build or the exact package shown: the API key is reloaded from
        // the YDL_API_KEY string resource and stored both through ViewInflater.saveValue and in
        // AppConstants.selectedValue, written after the preferences clear above.
        if (AppApplication.isUniversalApp || AppApplication.packageName.equals("com.zaldeto.arccustomerapp")) {
            // lock on the config class before the API key is replaced
            synchronized (FitnessCenterConfig.class) {
            }
            String apiKey = context.getResources().getString(R.string.YDL_API_KEY);
            ViewInflater.saveValue("APP_API_KEY", apiKey);
            AppConstants.selectedValue = apiKey;
        }
        // ArcSignIn receives isSignIn true; the current Activity is finished after starting it, so
        // it leaves the back stack.
        Intent intent = new Intent(context, ArcSignIn.class);
        intent.putExtra("isSignIn", true);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Mode 3 binding for cart product rows. Visibility is set on both branches of each check
     * because holders are recycled and may arrive with views hidden; any exception is logged and
     * stops binding for this row only, leaving the remaining steps undone.
     */
    private void bindProductHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductCartViewHolder holder = (ProductCartViewHolder) viewHolder;
        try {
            Product product = (Product) ((ArrayList) this.items).get(position);
            // A null or empty image, or the bare static-folder URL with no file name, counts as no
            // image and shows the placeholder; other values load with a progress spinner.
            if (product.getProductImage() == null || product.getProductImage().equalsIgnoreCase("") || product.getProductImage().equalsIgnoreCase("https://www.app-host.example/static/")) {
                holder.productImage.setImageResource(R.drawable.image_placeholder);
            } else {
                AppUiUtils.loadImageWithSpinner((Context) this.extra, holder.productImage, product.getProductImage());
            }
            if (holder instanceof ProductCartViewHolder) {
                // The row tap hands ProductItemClickListener the product fetched again by position
                // and action code 0.
                holder.itemView.setOnClickListener(new ProductItemClickListener(this, holder, (Product) ((ArrayList) this.items).get(position), 0));
            }
            // Type icon: VEG, NONVEG and VEGAN (any case) each pick their icon; any other
            // non-empty value, as well as null or empty, hides it.
            if (product.getProductType() == null || product.getProductType().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.productTypeImage);
            } else {
                AppUiUtils.setViewsVisible(holder.productTypeImage);
                if (product.getProductType().equalsIgnoreCase("VEG")) {
                    holder.productTypeImage.setImageResource(R.drawable.vegetarian_food_icon);
                } else if (product.getProductType().equalsIgnoreCase("NONVEG")) {
                    holder.productTypeImage.setImageResource(R.drawable.non_vegetarian_food_icon);
                } else if (product.getProductType().equalsIgnoreCase("VEGAN")) {
                    holder.productTypeImage.setImageResource(R.drawable.vegan_food_icon);
                } else {
                    AppUiUtils.hideViews(holder.productTypeImage);
                }
            }
            // Empty or null names hide the name view; a real name sets the text and shows the view
            // again.
            if (product.getProductName() == null || product.getProductName().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.productName);
            } else {
                AppUiUtils.setViewsVisible(holder.productName);
                holder.productName.setText(product.getProductName());
            }
            // An empty category keeps the view visible but blanks its text, clearing whatever a
            // recycled row showed.
            if (product.getProductCategoryName() == null || product.getProductCategoryName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.category);
                holder.category.setText("");
            } else {
                AppUiUtils.setViewsVisible(holder.category);
                holder.category.setText(product.getProductCategoryName());
            }
            // In food delivery builds (flag resource "1") the variant line shows only the size,
            // and only when showVariant is "1". Otherwise color and size are joined: color Red and
            // size M give "Red , M", only size M gives "M", neither hides the line.
            if (((Context) this.extra).getResources().getString(R.string.ECOMMERCE_FOOD_DELIVERY_APP).equalsIgnoreCase("1")) {
                if (product.getShowVariant() == null || !product.getShowVariant().equalsIgnoreCase("1")) {
                    AppUiUtils.hideViews(holder.variants);
                } else if (product.getSize() == null || product.getSize().equalsIgnoreCase("")) {
                    AppUiUtils.hideViews(holder.variants);
                } else {
                    AppUiUtils.setViewsVisible(holder.variants);
                    holder.variants.setText(product.getSize());
                }
            } else if (product.getShowVariant() == null || !product.getShowVariant().equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(holder.variants);
            } else {
                StringBuilder sb = new StringBuilder();
                if (product.getColor() != null && !product.getColor().equalsIgnoreCase("")) {
                    sb.append(product.getColor());
                }
                if (product.getSize() != null && !product.getSize().equalsIgnoreCase("")) {
                    if (sb.length() > 0) {
                        sb.append(" , " + product.getSize());
                    } else {
                        sb.append(product.getSize());
                    }
                }
                if (sb.length() > 0) {
                    AppUiUtils.setViewsVisible(holder.variants);
                    holder.variants.setText(sb);
                } else {
                    AppUiUtils.hideViews(holder.variants);
                }
            }
            // This check runs after the variant logic and overrides it: with
            // MULTIPLE_SUBSCRIPTIONS_SELECT "1" both category and variants are hidden, otherwise
            // both are made visible even if the variant step hid them.
            if (((Context) this.extra).getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(holder.category, holder.variants);
            } else {
                AppUiUtils.setViewsVisible(holder.category, holder.variants);
            }
            // The symbol comes from the product's currency value through AppUiUtils and is
            // prefixed to prices without a space.
            String currencySymbol = AppUiUtils.getCurrencySymbol(product.getCurrencyUnicode());
            // A discount of "", "0" or "None" means none: the price shows alone and oldPrice is
            // blanked. Otherwise the discount value becomes the shown price and the list price
            // moves to oldPrice, e.g. symbol S, price 500, discount 450 give newPrice S450 and
            // oldPrice S500.
            if (product.getDiscount().equals("") || product.getDiscount().equals("0") || product.getDiscount().equals("None")) {
                holder.newPrice.setText(currencySymbol + product.getPrice());
                holder.oldPrice.setText("");
            } else {
                holder.newPrice.setText(currencySymbol.concat(product.getDiscount()));
                holder.oldPrice.setText(currencySymbol + product.getPrice());
            }
            // The subscribe button shows only when showEcommerceSubscribe is on and
            // multiple-select is off, while the checkbox shows only when multiple-select is "1",
            // so at most one of the two is visible.
            if (AppApplication.showEcommerceSubscribe) {
                if (((Context) this.extra).getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).compareTo("1") == 0) {
                    AppUiUtils.hideViews(holder.subscribeButton);
                } else {
                    AppUiUtils.setViewsVisible(holder.subscribeButton);
                }
            } else {
                AppUiUtils.hideViews(holder.subscribeButton);
            }
            if (((Context) this.extra).getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).compareTo("1") == 0) {
                AppUiUtils.setViewsVisible(holder.subscribeCheckBox);
            } else {
                AppUiUtils.hideViews(holder.subscribeCheckBox);
            }
            View view = holder.addButton;
            View view2 = holder.subscribeButton;
            // Both buttons carry the position as their tag and share one listener class, told
            // apart by code 0 for add and 1 for subscribe.
            view.setTag(Integer.valueOf(position));
            holder.addButton.setOnClickListener(new ProductActionClickListener(this, 0));
            view2.setTag(Integer.valueOf(position));
            view2.setOnClickListener(new ProductActionClickListener(this, 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Mode 6 binding: items are the visible setting titles. Each title is mapped to an index that
     * only decides the icon, and unknown titles get -1.
     */
    private void bindSettingsHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingsViewHolder holder = (SettingsViewHolder) viewHolder;
        try {
            TextView textView = holder.titleView;
            View view = holder.containerView;
            // The title text is shown as is; the same string then drives the icon choice below.
            textView.setText((CharSequence) ((List) this.items).get(position));
            int itemIndex;
            // Exact, case-sensitive match: a title differing in spelling or case falls to -1 and
            // gets the chevron, e.g. "logout" would not match "Logout".
            switch ((String) ((List) this.items).get(position)) {
                case "My Workout Plan":
                    itemIndex = 13;
                    break;
                case "Logout":
                    itemIndex = 34;
                    break;
                case "Share this App":
                    itemIndex = 36;
                    break;
                case "Disclaimer":
                    itemIndex = 31;
                    break;
                case "Write Us":
                    itemIndex = 27;
                    break;
                case "View My Coach":
                    itemIndex = 3;
                    break;
                case "Contact":
                    itemIndex = 20;
                    break;
                case "Return & Refunds":
                    itemIndex = 29;
                    break;
                case "Subscriptions":
                    itemIndex = 9;
                    break;
                case "Wellness Profile":
                    itemIndex = 18;
                    break;
                case "Medical History":
                    itemIndex = 16;
                    break;
                case "Privacy Policy":
                    itemIndex = 30;
                    break;
                case "View My Trainer":
                    itemIndex = 1;
                    break;
                case "My Diet Plan":
                    itemIndex = 14;
                    break;
                case "Notices":
                    itemIndex = 25;
                    break;
                case "View My Instructor":
                    itemIndex = 2;
                    break;
                case "Meals Order History":
                    itemIndex = 39;
                    break;
                case "View My Profile":
                    itemIndex = 6;
                    break;
                case "FAQs":
                    itemIndex = 24;
                    break;
                case "Studio Etiquttes":
                    itemIndex = 23;
                    break;
                case "Rules":
                    itemIndex = 22;
                    break;
                case "Refresh App":
                    itemIndex = 35;
                    break;
                case "View My Wellness Coach":
                    itemIndex = 5;
                    break;
                case "Change Password":
                    itemIndex = 26;
                    break;
                case "Review this App":
                    itemIndex = 37;
                    break;
                case "Feedback or Complaints":
                    itemIndex = 28;
                    break;
                case "My Services":
                    itemIndex = 11;
                    break;
                case "Fitness Center Info":
                    itemIndex = 19;
                    break;
                case "My Courses":
                    itemIndex = 0;
                    break;
                case "Order History":
                    itemIndex = 38;
                    break;
                case "My Champion Subscriptions":
                    itemIndex = 10;
                    break;
                case "My Subscriptions":
                    itemIndex = 8;
                    break;
                case "Body Measurements":
                    itemIndex = 15;
                    break;
                case "View My Professional":
                    itemIndex = 4;
                    break;
                case "Terms & Conditions":
                    itemIndex = 32;
                    break;
                case "My Timeline":
                    itemIndex = 12;
                    break;
                case "About Us":
                    itemIndex = 33;
                    break;
                case "Notifications":
                    itemIndex = 7;
                    break;
                case "Contact Us":
                    itemIndex = 21;
                    break;
                case "Acting Details":
                    itemIndex = 17;
                    break;
                default:
                    itemIndex = -1;
                    break;
            }
            ImageView imageView = holder.iconView;
            // Most indices use the gray chevron; only the groups 1 to 5, 7, 8 to 11, 20 to 21, 27
            // to 32 and 33 to 37 switch to a feature icon, and only while
            // AppApplication.showSettingsIcons is on. Example: "Logout" maps to 34, giving the
            // logout icon with icons on and the chevron with them off.
            switch (itemIndex) {
                case 0:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    if (AppApplication.showSettingsIcons) {
                        imageView.setImageResource(2131231766);
                    } else {
                        imageView.setImageResource(R.drawable.chevron_right_gray);
                    }
                    break;
                case 6:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 7:
                    if (AppApplication.showSettingsIcons) {
                        imageView.setImageResource(2131231766);
                    } else {
                        imageView.setImageResource(R.drawable.chevron_right_gray);
                    }
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                    if (AppApplication.showSettingsIcons) {
                        imageView.setImageResource(R.drawable.transparent_memership_icon);
                    } else {
                        imageView.setImageResource(R.drawable.chevron_right_gray);
                    }
                    break;
                case 12:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 13:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 14:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 15:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 16:
                case 17:
                case 18:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 19:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 20:
                case 21:
                    if (AppApplication.showSettingsIcons) {
                        imageView.setImageResource(R.drawable.new_contactus_icon);
                    } else {
                        imageView.setImageResource(R.drawable.chevron_right_gray);
                    }
                    break;
                case 22:
                case 23:
                case 24:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 25:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 26:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                    if (AppApplication.showSettingsIcons) {
                        imageView.setImageResource(R.drawable.new_writeus_icon);
                    } else {
                        imageView.setImageResource(R.drawable.chevron_right_gray);
                    }
                    break;
                case 33:
                    if (AppApplication.showSettingsIcons) {
                        imageView.setImageResource(R.drawable.new_aboutus_icon);
                    } else {
                        imageView.setImageResource(R.drawable.chevron_right_gray);
                    }
                    break;
                case 34:
                    if (AppApplication.showSettingsIcons) {
                        imageView.setImageResource(R.drawable.new_logout_icon);
                    } else {
                        imageView.setImageResource(R.drawable.chevron_right_gray);
                    }
                    break;
                case 35:
                    if (AppApplication.showSettingsIcons) {
                        imageView.setImageResource(R.drawable.new_refresh_icon);
                    } else {
                        imageView.setImageResource(R.drawable.chevron_right_gray);
                    }
                    break;
                case 36:
                    if (AppApplication.showSettingsIcons) {
                        imageView.setImageResource(R.drawable.share_icon);
                    } else {
                        imageView.setImageResource(R.drawable.chevron_right_gray);
                    }
                    break;
                case 37:
                    if (AppApplication.showSettingsIcons) {
                        imageView.setImageResource(R.drawable.review_icon);
                    } else {
                        imageView.setImageResource(R.drawable.chevron_right_gray);
                    }
                    break;
                case 38:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 39:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
                // Also covers -1, so unmatched titles still get the chevron.
                default:
                    imageView.setImageResource(R.drawable.chevron_right_gray);
                    break;
            }
            // The container holds the position as its tag and forwards taps with code 25; the
            // icon's listener is cleared so a recycled holder carries no earlier icon click
            // handler.
            view.setTag(Integer.valueOf(position));
            imageView.setOnClickListener(null);
            view.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 25));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Mode 7 binding, identical to mode 5 except that taps use code 27 instead of 5.
     */
    private void bindSubscriptionHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BlogViewHolder holder = (BlogViewHolder) viewHolder;
        try {
            Context context = (Context) this.extra;
            ImageView imageView = holder.image;
            View view = holder.container;
            TextView textView = holder.title;
            // Image and title both come from the SubscriptionCategoryDO at this position.
            AppUiUtils.loadImageWithSpinner(context, imageView, ((SubscriptionCategoryDO) ((List) this.items).get(position)).getImage());
            String title = ((SubscriptionCategoryDO) ((List) this.items).get(position)).getTitle();
            // Each "(" gets a line break before it, so "Gold (3 Months)" shows "Gold " on one line
            // and "(3 Months)" on the next; a title with two brackets breaks twice.
            if (title.contains("(")) {
                title = title.replace("(", "\n(");
            }
            textView.setText(title);
            view.setTag(Integer.valueOf(position));
            view.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 27));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        // Size comes from the field each mode keeps its rows in: the diary's notes for 0, extra
        // for 2, items for 1 and 3 to 9, and the String array length for 10 and any unlisted mode.
        switch (this.viewType) {
            case 0:
                return ((Diary) this.source).getNotes().size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.extra).size();
            case 3:
                return ((ArrayList) this.items).size();
            case 4:
                return ((ArrayList) this.items).size();
            case 5:
                return ((List) this.items).size();
            case 6:
                return ((List) this.items).size();
            case 7:
                return ((List) this.items).size();
            case 8:
                return ((List) this.items).size();
            case 9:
                return ((ArrayList) this.items).size();
            default:
                return ((String[]) this.items).length;
        }
    }

    @Override
    public final long getItemId(int position) {
        // Only mode 10 reports its position as the item id; every other mode returns -1, the same
        // value as RecyclerView.NO_ID.
        switch (this.viewType) {
            case 10:
                return position;
            default:
                return -1L;
        }
    }

    /**
     * Stores the sub-text for one row in mode 10's extra array; only meaningful in mode 10, where
     * extra is that array, and for positions from 0 to the array length minus one. No change
     * notification is sent, so the caller must notify the adapter for the row to redraw.
     */
    public final void setAuxString(int position, String subText) {
        ((String[]) this.extra)[position] = subText;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the adapter mode, not the holder type; each branch casts the holder to the
        // class created for the same mode in onCreateViewHolder, so the two switches must stay in
        // step.
        Object extra = this.extra;
        Object source = this.source;
        switch (this.viewType) {
            case 0: {
                NoteViewHolder holder = (NoteViewHolder) viewHolder;
                try {
                    // A null or empty note hides the whole row container; the else branch shows it
                    // again because a recycled holder may arrive with it hidden.
                    if (((Notes) ((Diary) source).getNotes().get(position)).getNote() == null || ((Notes) ((Diary) source).getNotes().get(position)).getNote().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(holder.container);
                    } else {
                        AppUiUtils.setViewsVisible(holder.container, holder.note);
                        holder.note.setText(Html.fromHtml(((Notes) ((Diary) source).getNotes().get(position)).getNote(), 63));
                        // A missing picture (null, empty or the bare static-folder URL) shows a
                        // fixed drawable resource instead; in both cases the image view is made
                        // visible.
                        if (((Notes) ((Diary) source).getNotes().get(position)).getUserProfielPic() == null || ((Notes) ((Diary) source).getNotes().get(position)).getUserProfielPic().equalsIgnoreCase("") || ((Notes) ((Diary) source).getNotes().get(position)).getUserProfielPic().equalsIgnoreCase("https://www.app-host.example/static/")) {
                            AppUiUtils.setViewsVisible(holder.userImage);
                            holder.userImage.setImageResource(2131231551);
                        } else {
                            AppUiUtils.setViewsVisible(holder.userImage);
                            AppUiUtils.loadCrossFadeImage((Context) extra, holder.userImage, ((Notes) ((Diary) source).getNotes().get(position)).getUserProfielPic());
                        }
                        // An empty user name keeps the view visible with blank text, clearing a
                        // recycled row's name.
                        if (((Notes) ((Diary) source).getNotes().get(position)).getUserName() == null || ((Notes) ((Diary) source).getNotes().get(position)).getUserName().equalsIgnoreCase("")) {
                            AppUiUtils.setViewsVisible(holder.userName);
                            holder.userName.setText("");
                        } else {
                            AppUiUtils.setViewsVisible(holder.userName);
                            holder.userName.setText(((Notes) ((Diary) source).getNotes().get(position)).getUserName());
                        }
                    }
                    // Listeners are attached even for hidden rows; image and name share
                    // NoteProfileClickListener with codes 0 and 1, both capturing the position
                    // directly rather than through a tag.
                    holder.userImage.setOnClickListener(new NoteProfileClickListener(this, position, 0));
                    holder.userName.setOnClickListener(new NoteProfileClickListener(this, position, 1));
                    holder.editImage.setOnClickListener(new ClickActionDispatcher(this, 7));
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            }
            case 1: {
                FoodItemViewHolder holder = (FoodItemViewHolder) viewHolder;
                try {
                    DietList dietList = (DietList) ((ArrayList) this.items).get(position);
                    // Veg marker: null hides it, "1" shows the vegetarian icon, any other value
                    // the non-vegetarian one.
                    if (dietList.getIsVeg() == null) {
                        AppUiUtils.hideViews(holder.vegImage);
                    } else {
                        AppUiUtils.setViewsVisible(holder.vegImage);
                        if (dietList.getIsVeg().equalsIgnoreCase("1")) {
                            holder.vegImage.setImageResource(R.drawable.vegetarian_food_icon);
                        } else {
                            holder.vegImage.setImageResource(R.drawable.non_vegetarian_food_icon);
                        }
                    }
                    holder.foodName.setText(dietList.getItemName());
                    // Verified items ("1") get a right-hand compound drawable on the name;
                    // otherwise all compound drawables are cleared so a recycled row drops it.
                    if (dietList.getIsVerified().equalsIgnoreCase("1")) {
                        holder.foodName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verified_drawable_img_source, 0);
                    } else {
                        holder.foodName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    // Calories default to "0" when missing. With HIDE_CALORIES_FOOD_ITEM_LIST "0"
                    // the line reads e.g. "Quantity : 2 cup  Calories : 150"; any other flag value
                    // stops after the units. A null quantity hides the line.
                    String calories = (dietList.getCalories() == null || dietList.getCalories().equalsIgnoreCase("")) ? "0" : dietList.getCalories();
                    if (dietList.getQuantity() != null) {
                        AppUiUtils.setViewsVisible(holder.foodQuantity);
                        if (((Context) extra).getResources().getString(R.string.HIDE_CALORIES_FOOD_ITEM_LIST).equalsIgnoreCase("0")) {
                            holder.foodQuantity.setText("Quantity : " + dietList.getQuantity() + " " + dietList.getQuantityUnits() + "  Calories : " + calories);
                        } else {
                            holder.foodQuantity.setText("Quantity : " + dietList.getQuantity() + " " + dietList.getQuantityUnits());
                        }
                    } else {
                        AppUiUtils.hideViews(holder.foodQuantity);
                    }
                    // The edit icon shows only for self-added items ("1"); null or other values
                    // hide it.
                    if (dietList.getIsSelfAdded() == null || !dietList.getIsSelfAdded().equalsIgnoreCase("1")) {
                        AppUiUtils.hideViews(holder.editImage);
                    } else {
                        AppUiUtils.setViewsVisible(holder.editImage);
                    }
                    // Logged items ("1") show the success check tinted with log_diet_plan, others
                    // a plus tinted black; the tint is set on both branches since a recycled row
                    // keeps its last filter.
                    if (dietList.getIsLogged() == null || !dietList.getIsLogged().equalsIgnoreCase("1")) {
                        holder.addImage.setImageResource(R.drawable.plus_white);
                        holder.addImage.setColorFilter(ContextCompat.getColor((Context) extra, R.color.black));
                    } else {
                        holder.addImage.setImageResource(R.drawable.checkin_success);
                        holder.addImage.setColorFilter(ContextCompat.getColor((Context) extra, R.color.log_diet_plan));
                    }
                    View view = holder.container;
                    View editView = holder.editImage;
                    // Row taps go through ClickActionDispatcher code 13 and edit taps through
                    // HomeFeatureClickListener code 11, which also receives the holder; both views
                    // carry the position as their tag.
                    view.setTag(Integer.valueOf(position));
                    holder.container.setOnClickListener(new ClickActionDispatcher(this, 13));
                    editView.setTag(Integer.valueOf(position));
                    editView.setOnClickListener(new HomeFeatureClickListener(11, this, holder));
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            }
            case 2: {
                FoodViewHolder foodViewHolder = (FoodViewHolder) viewHolder;
                try {
                    TextView textView = foodViewHolder.nameText;
                    View view2 = foodViewHolder.container;
                    // Mode 2: the row text comes from the ArrayList kept in extra, not from items;
                    // taps use ClickActionDispatcher code 18.
                    textView.setText((CharSequence) ((ArrayList) extra).get(position));
                    view2.setTag(Integer.valueOf(position));
                    view2.setOnClickListener(new ClickActionDispatcher(this, 18));
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            }
            case 3:
                bindProductHolder(viewHolder, position);
                return;
            case 4: {
                SubscriptionProductViewHolder holder = (SubscriptionProductViewHolder) viewHolder;
                // Mode 4 mirrors bindProductHolder, with these differences: the product is fetched
                // before the try, so a bad index or cast is not caught here; food delivery builds
                // show the size without checking showVariant; an empty category is not blanked; no
                // subscribe controls or click listeners are set.
                Product product = (Product) ((ArrayList) this.items).get(position);
                try {
                    if (product.getProductImage() == null || product.getProductImage().equalsIgnoreCase("") || product.getProductImage().equalsIgnoreCase("https://www.app-host.example/static/")) {
                        holder.productImage.setImageResource(R.drawable.image_placeholder);
                    } else {
                        AppUiUtils.loadImageWithSpinner((Context) this.extra, holder.productImage, product.getProductImage());
                    }
                    if (product.getProductType() == null || product.getProductType().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(holder.productTypeImage);
                    } else {
                        AppUiUtils.setViewsVisible(holder.productTypeImage);
                        if (product.getProductType().equalsIgnoreCase("VEG")) {
                            holder.productTypeImage.setImageResource(R.drawable.vegetarian_food_icon);
                        } else if (product.getProductType().equalsIgnoreCase("NONVEG")) {
                            holder.productTypeImage.setImageResource(R.drawable.non_vegetarian_food_icon);
                        } else if (product.getProductType().equalsIgnoreCase("VEGAN")) {
                            holder.productTypeImage.setImageResource(R.drawable.vegan_food_icon);
                        } else {
                            AppUiUtils.hideViews(holder.productTypeImage);
                        }
                    }
                    if (product.getProductName() == null || product.getProductName().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(holder.productName);
                    } else {
                        AppUiUtils.setViewsVisible(holder.productName);
                        holder.productName.setText(product.getProductName());
                    }
                    if (product.getProductCategoryName() == null || product.getProductCategoryName().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(holder.category);
                    } else {
                        AppUiUtils.setViewsVisible(holder.category);
                        holder.category.setText(product.getProductCategoryName());
                    }
                    if (((Context) extra).getResources().getString(R.string.ECOMMERCE_FOOD_DELIVERY_APP).equalsIgnoreCase("1")) {
                        if (product.getSize() == null || product.getSize().equalsIgnoreCase("")) {
                            AppUiUtils.hideViews(holder.variants);
                        } else {
                            AppUiUtils.setViewsVisible(holder.variants);
                            holder.variants.setText(product.getSize());
                        }
                    } else if (product.getShowVariant() == null || !product.getShowVariant().equalsIgnoreCase("1")) {
                        AppUiUtils.hideViews(holder.variants);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        if (product.getColor() != null && !product.getColor().equalsIgnoreCase("")) {
                            sb.append(product.getColor());
                        }
                        if (product.getSize() != null && !product.getSize().equalsIgnoreCase("")) {
                            if (sb.length() > 0) {
                                sb.append(" , " + product.getSize());
                            } else {
                                sb.append(product.getSize());
                            }
                        }
                        if (sb.length() > 0) {
                            AppUiUtils.setViewsVisible(holder.variants);
                            holder.variants.setText(sb);
                        } else {
                            AppUiUtils.hideViews(holder.variants);
                        }
                    }
                    // Same order as in bindProductHolder: the multiple-select flag decides
                    // category and variant visibility last.
                    if (((Context) extra).getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).equalsIgnoreCase("1")) {
                        AppUiUtils.hideViews(holder.category, holder.variants);
                    } else {
                        AppUiUtils.setViewsVisible(holder.category, holder.variants);
                    }
                    String currencySymbol = AppUiUtils.getCurrencySymbol(product.getCurrencyUnicode());
                    if (product.getDiscount().equals("") || product.getDiscount().equals("0") || product.getDiscount().equals("None")) {
                        // The parsed value is discarded; a non-numeric price throws
                        // NumberFormatException here, which the catch logs before either price
                        // text is set.
                        Double.parseDouble(product.getPrice());
                        holder.newPrice.setText(currencySymbol + product.getPrice());
                        holder.oldPrice.setText("");
                    } else {
                        Double.parseDouble(product.getPrice());
                        holder.newPrice.setText(currencySymbol.concat(product.getDiscount()));
                        holder.oldPrice.setText(currencySymbol + product.getPrice());
                    }
                    // Quantity always starts as "0.0", the text of String.valueOf(0.0d).
                    holder.quantity.setText(String.valueOf(0.0d));
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            }
            case 5: {
                BlogViewHolder blogViewHolder = (BlogViewHolder) viewHolder;
                Context context = (Context) extra;
                ImageView imageView2 = blogViewHolder.image;
                View view3 = blogViewHolder.container;
                TextView textView2 = blogViewHolder.title;
                try {
                    // Mode 5: same as bindSubscriptionHolder except that taps use code 5.
                    AppUiUtils.loadImageWithSpinner(context, imageView2, ((SubscriptionCategoryDO) ((List) this.items).get(position)).getImage());
                    String title = ((SubscriptionCategoryDO) ((List) this.items).get(position)).getTitle();
                    if (title.contains("(")) {
                        title = title.replace("(", "\n(");
                    }
                    textView2.setText(title);
                    view3.setTag(Integer.valueOf(position));
                    view3.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 5));
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            }
            case 6:
                bindSettingsHolder(viewHolder, position);
                return;
            case 7:
                bindSubscriptionHolder(viewHolder, position);
                return;
            case 8: {
                // A form history row: items holds ClientCustomFormHistory records, source the
                // DietItemActionListener that opens the tapped form.
                TitleDescriptionViewHolder holder = (TitleDescriptionViewHolder) viewHolder;
                // Only the record date is shown as the title; taps go through
                // WaterIntakeClickListener code 7 with the position on the container tag.
                holder.titleText.setText(((ClientCustomFormHistory) ((List) this.items).get(position)).getRecordDate());
                holder.itemContainer.setTag(Integer.valueOf(position));
                holder.itemContainer.setOnClickListener(new WaterIntakeClickListener(this, 7));
                return;
            }
            case 9: {
                TitleDescriptionViewHolder holder = (TitleDescriptionViewHolder) viewHolder;
                // Mode 9: items are plain texts shown as titles; taps use WaterIntakeClickListener
                // code 11 with the position on the container tag.
                holder.titleText.setText((CharSequence) ((ArrayList) this.items).get(position));
                View view5 = holder.itemContainer;
                view5.setTag(Integer.valueOf(position));
                view5.setOnClickListener(new WaterIntakeClickListener(this, 11));
                return;
            }
            default: {
                // Mode 10 and any unlisted mode: main text from items, sub-text from extra and
                // icon from source, all read at the same index. A null sub-text or icon sets that
                // view to GONE.
                SettingViewHolder holder = (SettingViewHolder) viewHolder;
                holder.mainTextView.setText(((String[]) this.items)[position]);
                String subText = ((String[]) extra)[position];
                TextView textView5 = holder.subTextView;
                if (subText == null) {
                    textView5.setVisibility(View.GONE);
                } else {
                    textView5.setText(subText);
                }
                Drawable drawable = ((Drawable[]) source)[position];
                ImageView imageView3 = holder.iconView;
                if (drawable == null) {
                    imageView3.setVisibility(View.GONE);
                    return;
                } else {
                    imageView3.setImageDrawable(drawable);
                    return;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The layout follows this.viewType; the type argument goes unused since every row reports
        // the default view type.
        Object context = this.extra;
        switch (this.viewType) {
            case 0:
                // Modes 0, 1 and 3 inflate with a LayoutInflater from the Context in extra, mode 4
                // reuses the inflater kept in source, and modes 2 and 5 to 9 go through
                // ViewInflater and pass the adapter to their holder; every inflation passes
                // attachToRoot false so RecyclerView attaches the row itself.
                return new NoteViewHolder(LayoutInflater.from((Context) context).inflate(R.layout.diary_note_list_raw, viewGroup, false));
            case 1:
                return new FoodItemViewHolder(this, LayoutInflater.from((Context) context).inflate(R.layout.food_item_list_raw, viewGroup, false));
            case 2:
                return new FoodViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.goal_list_speed_list_raw, viewGroup, false));
            case 3:
                return new ProductCartViewHolder(LayoutInflater.from((Context) context).inflate(R.layout.layout_ecommerce_product_add_cart_list_raw, viewGroup, false));
            case 4:
                return new SubscriptionProductViewHolder(this, ((LayoutInflater) this.source).inflate(R.layout.commerce_subscription_product_list_item, viewGroup, false));
            case 5:
                return new BlogViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.other_fitness_category_list_item, viewGroup, false));
            case 6:
                return new SettingsViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.settings_list_item, viewGroup, false));
            case 7:
                return new BlogViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.other_fitness_category_list_item, viewGroup, false));
            // Modes 8 and 9 share one layout and holder class; only their binding differs.
            case 8:
            case 9:
                return new TitleDescriptionViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.fitness_tools_activity_level_item, viewGroup, false));
            default: {
                // The default branch assumes mode 10: owner must be the StyledPlayerControlView,
                // whose context inflates the row and which is also handed to SettingViewHolder.
                View view = LayoutInflater.from(((StyledPlayerControlView) this.owner).getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup, false);
                return new SettingViewHolder((StyledPlayerControlView) this.owner, view);
            }
        }
    }
}
