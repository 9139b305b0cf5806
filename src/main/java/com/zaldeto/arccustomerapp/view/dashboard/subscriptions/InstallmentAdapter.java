package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.g1;
import androidx.recyclerview.widget.f1;
import androidx.recyclerview.widget.k2;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionInstallmentDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.view.starter.adapter.FitnessCenterViewHolder;
import com.google.android.material.internal.NavigationMenuItemView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * One adapter class with three unrelated uses, chosen by the constructor: installment rows (mode
 * 0), branch names (mode 1) and navigation menu entries (mode 2). Every override switches on mode,
 * so a new mode has to be handled in each of them.
 */
public final class InstallmentAdapter extends f1 {

    public final List items;

    /**
     * In mode 2 this blocks updateItems from re-entering while it rebuilds. In mode 0 it is true
     * when pro-rating is on. In mode 1 it holds the caller's flag.
     */
    public boolean isUpdating;
    // Context in modes 0 and 1, checked menu item in mode 2
    public Object contextOrChecked;

    // 0: installments, 1: fitness center listing, 2: navigation menu
    public final int mode;

    /**
     * Holds the activity in mode 0, the warnings list in mode 1 and the menu presenter in mode 2.
     */
    public final Object source;

    public InstallmentAdapter(Context context, List items, List warnings, boolean isContract) {
        this.mode = 1;
        this.contextOrChecked = context;
        this.items = items;
        this.isUpdating = isContract;
        this.source = warnings;
    }

    /**
     * isUpdating ends up true only for "1", compared without case; null or any other value gives
     * false.
     */
    public InstallmentAdapter(SubscriptionSummaryActivity activity, Context context, List paidDays, String isProRateActive) {
        this.mode = 0;
        this.source = activity;
        this.isUpdating = true;
        this.contextOrChecked = context;
        this.items = paidDays;
        if (isProRateActive != null && isProRateActive.equalsIgnoreCase("1")) {
            this.isUpdating = true;
        } else {
            this.isUpdating = false;
        }
    }

    /**
     * The item list is built at once. isUpdating starts false, so this first updateItems call
     * runs. contextOrChecked starts null, meaning no item is checked.
     */
    public InstallmentAdapter(com.google.android.material.internal.s menuPresenter) {
        this.mode = 2;
        this.source = menuPresenter;
        this.items = new ArrayList();
        updateItems();
    }

    /**
     * Only menu rows report an id, which is their position; the other modes return -1.
     */
    @Override
    public final long getItemId(int i) {
        switch (this.mode) {
            case 2:
                return i;
            default:
                return -1L;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                // Only mode 2 reaches this branch, and its list is always the ArrayList created in
                // its constructor.
                return ((ArrayList) this.items).size();
        }
    }

    /**
     * Menu view types are 2 for n entries and 3 for l entries. An o entry is 1 if it has a submenu
     * and 0 otherwise; any other entry class throws. onCreateViewHolder and onBindViewHolder rely
     * on these same numbers.
     */
    @Override
    public final int getItemViewType(int i) {
        switch (this.mode) {
            case 2:
                com.google.android.material.internal.m navigationItem = (com.google.android.material.internal.m) ((ArrayList) this.items).get(i);
                if (navigationItem instanceof com.google.android.material.internal.n) {
                    return 2;
                }
                if (navigationItem instanceof com.google.android.material.internal.l) {
                    return 3;
                }
                if (navigationItem instanceof com.google.android.material.internal.o) {
                    return ((com.google.android.material.internal.o) navigationItem).a.hasSubMenu() ? 1 : 0;
                }
                throw new RuntimeException("Unknown item type.");
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final k2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int adapterMode = this.mode;
        Object source = this.source;
        switch (adapterMode) {
            case 0:
                View itemView = ViewInflater
                        .inflate(viewGroup, R.layout.installments_list_item, viewGroup, false);
                return new InstallmentViewHolder(this, itemView);
            case 1:
                View inflate = LayoutInflater.from((Context) this.contextOrChecked).inflate(R.layout.fc_listing_item, viewGroup, false);
                return new FitnessCenterViewHolder(this, inflate);
            default:
                com.google.android.material.internal.s menuPresenter = (com.google.android.material.internal.s) source;
                // The view type numbers must match getItemViewType; an unknown type returns null.
                switch (viewType) {
                    case 0:
                        return new com.google.android.material.internal.q(menuPresenter.f, viewGroup, menuPresenter.l2);
                    case 1:
                        return new com.google.android.material.internal.j(1, menuPresenter.f, viewGroup);
                    case 2:
                        return new com.google.android.material.internal.j(2, menuPresenter.f, viewGroup);
                    case 3:
                        return new com.google.android.material.internal.j(menuPresenter.b);
                    default:
                        return null;
                }
        }
    }

    /**
     * For q holders, the action view container and compound drawables are cleared, so the next
     * item bound to this row starts without the previous item's ones.
     */
    @Override
    public final void onViewRecycled(k2 holder) {
        switch (this.mode) {
            case 2:
                com.google.android.material.internal.r viewHolder = (com.google.android.material.internal.r) holder;
                if (viewHolder instanceof com.google.android.material.internal.q) {
                    NavigationMenuItemView navigationItemView = (NavigationMenuItemView) viewHolder.itemView;
                    ViewGroup viewGroup = navigationItemView.x;
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                    }
                    navigationItemView.t.setCompoundDrawables(null, null, null, null);
                    return;
                }
                return;
            default:
                super.onViewRecycled(holder);
                return;
        }
    }

    @Override
    public final void onBindViewHolder(k2 holder, int absolutePosition) {
        int adapterMode = this.mode;
        List list = this.items;
        Object source = this.source;
        switch (adapterMode) {
            case 0:
                InstallmentViewHolder installmentViewHolder = (InstallmentViewHolder) holder;
                try {
                    // The position tag lets the pay button's click handler find its installment.
                    // If tagging fails, the row is left unbound.
                    installmentViewHolder.payButton.setTag(Integer.valueOf(absolutePosition));
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.F(e.getLocalizedMessage());
                    return;
                }

                LinearLayout headerLayout = installmentViewHolder.headerLayout;
                try {
                    // Only the first row shows the column header; the rest hide it because rows
                    // are reused.
                    if (absolutePosition == 0) {
                        AppUiUtils.setViewsVisible(headerLayout);
                    } else {
                        AppUiUtils.hideViews(headerLayout);
                    }
                    SubscriptionInstallmentDO installmentObj = (SubscriptionInstallmentDO) list.get(absolutePosition);
                    String currencySymbol = AppUiUtils.getCurrencySymbol(installmentObj.getCurrencyUnicode());
                    installmentViewHolder.dateText.setText(installmentObj.getSchedulePayments());
                    // Installment numbers are 1-based, so position 0 shows "1".
                    installmentViewHolder.installmentNoText.setText("" + (absolutePosition + 1));
                    installmentViewHolder.priceText.setText(currencySymbol + installmentObj.getInstallmentPrice());
                    installmentViewHolder.payButton.setOnClickListener(new ActionClickListener(this, 28));
                    // getPaymentStatus must be non-null. "PD" shows the pay button and hides the
                    // paid info. "CN" and "WF" show a label and a date, and any other status is
                    // shown as paid on its date.
                    boolean isPaid = installmentObj.getPaymentStatus().equals("PD");

                    TextView paidLabel = installmentViewHolder.paidLabel;
                    TextView paidDate = installmentViewHolder.paidDateText;
                    try {
                        if (isPaid) {
                            AppUiUtils.hideViews(paidLabel, paidDate);
                            AppUiUtils.setViewsVisible(installmentViewHolder.payButton);
                        } else if (installmentObj.getPaymentStatus().equals("CN")) {
                            paidLabel.setText("Cancelled");
                            AppUiUtils.setViewsVisible(paidLabel, paidDate);
                            AppUiUtils.hideViews(installmentViewHolder.payButton);
                            paidDate.setText("Cancelled on " + installmentObj.getPaymentDate());
                        } else if (installmentObj.getPaymentStatus().equals("WF")) {
                            paidLabel.setText("Write Off");
                            AppUiUtils.setViewsVisible(paidLabel, paidDate);
                            AppUiUtils.hideViews(installmentViewHolder.payButton);
                            paidDate.setText("Cancelled on " + installmentObj.getPaymentDate());
                        } else {
                            AppUiUtils.setViewsVisible(paidLabel, paidDate);
                            AppUiUtils.hideViews(installmentViewHolder.payButton);
                            paidDate.setText("Paid on " + installmentObj.getPaymentDate());
                        }
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.F(e.getLocalizedMessage());
                    }
                    return;
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.F(e.getLocalizedMessage());
                    return;
                }

            case 1:
                FitnessCenterViewHolder starterViewHolder = (FitnessCenterViewHolder) holder;
                try {
                    // The header and title depend on the package name; any package not listed gets
                    // the default header text.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")) {
                        AppUiUtils.setViewsVisible(starterViewHolder.headerTitleView);

                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getResources().getString(R.string.lfl_main_branch_header_title));
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.zone360")) {
                        AppUiUtils.hideViews(starterViewHolder.headerTitleView);

                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getResources().getString(R.string.lfl_main_branch_header_title));
                        starterViewHolder.titleView.setText("Summit Arena");
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.riversidegym")) {
                        AppUiUtils.hideViews(starterViewHolder.headerTitleView);

                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getResources().getString(R.string.lfl_main_branch_header_title));
                        starterViewHolder.titleView.setText("Riverside Gym");
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.cncthefitnessclub")) {
                        AppUiUtils.hideViews(starterViewHolder.headerTitleView);

                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getResources().getString(R.string.lfl_main_branch_header_title));
                        starterViewHolder.titleView.setText("Oakline Gym");
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.cncthefitnessclub")) {
                        AppUiUtils.hideViews(starterViewHolder.headerTitleView);

                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getResources().getString(R.string.lfl_main_branch_header_title));
                        starterViewHolder.titleView.setText("Oakline Gym");
                    } else {
                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getText(R.string.header_title_in_fc_listing));
                    }
                } catch (Exception e) {
                    // Returning here leaves the row without its branch name, tag and click
                    // listener.
                    com.facebook.imagepipeline.nativecode.b.F(e.getLocalizedMessage());
                    return;
                }

                View view = starterViewHolder.itemLayout;
                try {
                    starterViewHolder.titleView.setText(((Context) contextOrChecked).getText(R.string.constant_fc_name));
                    // Mode 1 items must be CharSequence. The position is stored as the tag so the
                    // click handler can find the branch.
                    starterViewHolder.branchView.setText((CharSequence) list.get(absolutePosition));
                    view.setTag(absolutePosition);
                    view.setOnClickListener(new WaterIntakeClickListener(this, 15));
                    return;
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.F(e.getLocalizedMessage());
                    return;
                }

            default:
                com.google.android.material.internal.s menuPresenter = (com.google.android.material.internal.s) source;
                // Binding follows the view type, and type 3 rows get no binding.
                int itemViewType = getItemViewType(absolutePosition);
                if (itemViewType != 0) {
                    if (itemViewType != 1) {
                        if (itemViewType != 2) {
                            return;
                        }
                        com.google.android.material.internal.n textItem = (com.google.android.material.internal.n) ((ArrayList) list).get(absolutePosition);
                        View view2 = holder.itemView;
                        int simulatedDividerPadding = menuPresenter.Z;
                        // n entries supply their own top and bottom padding, while the side
                        // padding comes from the presenter.
                        view2.setPadding(simulatedDividerPadding, textItem.a, menuPresenter.c2, textItem.b);
                    } else {
                        TextView textView = (TextView) holder.itemView;
                        com.google.android.material.internal.o navigationMenuItem = (com.google.android.material.internal.o) ((ArrayList) list).get(absolutePosition);
                        androidx.appcompat.view.menu.r menuItem = navigationMenuItem.a;
                        textView.setText(menuItem.e);
                        int textAppearance = menuPresenter.g;
                        textView.setTextAppearance(textAppearance);
                        int startPadding = menuPresenter.d2;
                        int endPadding = menuPresenter.e2;
                        textView.setPadding(startPadding, textView.getPaddingTop(), endPadding, textView.getPaddingBottom());
                        ColorStateList colorStateList = menuPresenter.h;
                        if (colorStateList != null) {
                            textView.setTextColor(colorStateList);
                        }
                        // The boolean given to k is true for submenu header rows and false for
                        // item rows.
                        g1.q(textView, new com.google.android.material.internal.k(this, absolutePosition, true));
                    }
                } else {
                    NavigationMenuItemView navigationItemView = (NavigationMenuItemView) holder.itemView;
                    ColorStateList iconTintList = menuPresenter.x;
                    navigationItemView.setIconTintList(iconTintList);
                    navigationItemView.setTextAppearance(menuPresenter.q);
                    ColorStateList paddingBottom = menuPresenter.t;
                    if (paddingBottom != null) {
                        navigationItemView.setTextColor(paddingBottom);
                    }
                    Drawable verticalDivider = menuPresenter.y;
                    if (verticalDivider != null) {
                        // Each row gets a new drawable instance from the constant state, so rows
                        // never share one background or foreground instance.
                        verticalDivider = verticalDivider.getConstantState().newDrawable();
                    }
                    WeakHashMap viewMap = g1.a;
                    navigationItemView.setBackground(verticalDivider);
                    RippleDrawable rippleDrawable = menuPresenter.B;
                    if (rippleDrawable != null) {
                        navigationItemView.setForeground(rippleDrawable.getConstantState().newDrawable());
                    }
                    com.google.android.material.internal.o navigationMenuItem = (com.google.android.material.internal.o) ((ArrayList) list).get(absolutePosition);
                    navigationItemView.setNeedsEmptyIcon(navigationMenuItem.b);
                    int actionPaddingStart = menuPresenter.X;
                    int actionPaddingEnd = menuPresenter.I;
                    int startPadding = menuPresenter.P;
                    // One presenter value pads both left and right, and another pads both top and
                    // bottom.
                    navigationItemView.setPadding(actionPaddingEnd, startPadding, actionPaddingEnd, startPadding);
                    navigationItemView.setIconPadding(actionPaddingStart);
                    // The icon size is set only when f2 is true; otherwise the view keeps its own
                    // size.
                    if (menuPresenter.f2) {
                        navigationItemView.setIconSize(menuPresenter.Y);
                    }
                    navigationItemView.setMaxLines(menuPresenter.h2);
                    navigationItemView.r = menuPresenter.r;
                    navigationItemView.a(navigationMenuItem.a);
                    g1.q(navigationItemView, new com.google.android.material.internal.k(this, absolutePosition, false));
                }
        }
    }

    /**
     * Rebuilds the flat list of menu rows from the presenter's menu. The list always starts with
     * one l entry. A call made while a rebuild is running returns at once.
     */
    public final void updateItems() {
        if (this.isUpdating) {
            return;
        }
        this.isUpdating = true;
        ArrayList arrayList = (ArrayList) this.items;
        arrayList.clear();
        arrayList.add(new com.google.android.material.internal.l());
        com.google.android.material.internal.s menuPresenter = (com.google.android.material.internal.s) this.source;
        int size = menuPresenter.c.l().size();
        int lastGroupId = -1;
        boolean groupHasIcon = false;
        int groupStart = 0;
        for (int index = 0; index < size; index++) {
            androidx.appcompat.view.menu.r item = (androidx.appcompat.view.menu.r) menuPresenter.c.l().get(index);
            if (item.isChecked()) {
                setCheckedItem(item);
            }
            if (item.isCheckable()) {
                item.f(false);
            }
            // A submenu with visible items adds a separator n (except at index 0), then the
            // submenu item itself, then its visible sub-items.
            if (item.hasSubMenu()) {
                androidx.appcompat.view.menu.p subMenu = item.o;
                if (subMenu.hasVisibleItems()) {
                    if (index != 0) {
                        arrayList.add(new com.google.android.material.internal.n(menuPresenter.j2, 0));
                    }
                    arrayList.add(new com.google.android.material.internal.o(item));
                    int subMenuStart = arrayList.size();
                    int subMenuSize = subMenu.size();
                    boolean subMenuHasIcon = false;

                    for (int subIndex = 0; subIndex < subMenuSize; subIndex++) {
                        androidx.appcompat.view.menu.r subItem = (androidx.appcompat.view.menu.r) subMenu.getItem(subIndex);
                        if (subItem.isVisible()) {
                            if (!subMenuHasIcon && subItem.getIcon() != null) {
                                subMenuHasIcon = true;
                            }
                            if (subItem.isCheckable()) {
                                subItem.f(false);
                            }
                            if (item.isChecked()) {
                                setCheckedItem(item);
                            }
                            arrayList.add(new com.google.android.material.internal.o(subItem));
                        }
                    }
                    // If any visible sub-item has an icon, every sub-item row gets the b flag,
                    // which is later passed to setNeedsEmptyIcon.
                    if (subMenuHasIcon) {
                        int end = arrayList.size();
                        for (int position = subMenuStart; position < end; position++) {
                            ((com.google.android.material.internal.o) arrayList.get(position)).b = true;
                        }
                    }
                }
            } else {
                // Plain items are grouped by runs of the same group id. A change of group adds a
                // separator, except before the first menu item.
                int groupId = item.b;
                if (groupId != lastGroupId) {
                    groupStart = arrayList.size();
                    boolean hasIcon = item.getIcon() != null;
                    if (index != 0) {
                        // groupStart skips past the separator, so the flagging loop below only
                        // casts o entries.
                        groupStart++;
                        arrayList.add(new com.google.android.material.internal.n(menuPresenter.j2, menuPresenter.j2));
                    }
                    groupHasIcon = hasIcon;
                } else if (!groupHasIcon && item.getIcon() != null) {
                    int end = arrayList.size();
                    for (int position = groupStart; position < end; position++) {
                        ((com.google.android.material.internal.o) arrayList.get(position)).b = true;
                    }
                    groupHasIcon = true;
                }
                com.google.android.material.internal.o menuTextItem = new com.google.android.material.internal.o(item);
                menuTextItem.b = groupHasIcon;
                arrayList.add(menuTextItem);
                lastGroupId = groupId;
            }
        }
        // Reset so later calls run. An exception before this line leaves the flag true and blocks
        // all further rebuilds.
        this.isUpdating = false;
    }

    /**
     * Keeps at most one checked item by unchecking the previous one before checking the new one.
     * Non-checkable items and the current item are ignored. contextOrChecked must hold a menu item
     * here, as it does in mode 2.
     */
    public final void setCheckedItem(androidx.appcompat.view.menu.r item) {
        if (this.contextOrChecked != item && item.isCheckable()) {
            androidx.appcompat.view.menu.r previousChecked = (androidx.appcompat.view.menu.r) this.contextOrChecked;
            if (previousChecked != null) {
                previousChecked.setChecked(false);
            }
            this.contextOrChecked = item;
            item.setChecked(true);
        }
    }


}
