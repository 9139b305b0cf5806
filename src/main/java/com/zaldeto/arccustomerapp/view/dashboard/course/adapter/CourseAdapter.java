/*
 * Binds either course cards or category rows into a RecyclerView; each category row holds its own
 * horizontal list of course cards. The viewType field is fixed by the constructor and chooses, for
 * the whole adapter, which layout onCreateViewHolder inflates and which branch onBindViewHolder
 * runs. So items must hold CourseList objects when viewType is 0 and DanceHomeCourse objects
 * otherwise. A category row builds a new compact CourseAdapter for its courses and passes on
 * itemWidth. Course binding shows or hides image, name, level, category, duration, price, free
 * badge and validity, based on HIDE string resources, buyFlag, workshopFlag, compact mode, the app
 * package name and AppApplication.courseHomePage.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.course.CourseList;
import com.zaldeto.arccustomerapp.model.course.DanceHomeCourse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class CourseAdapter extends RecyclerView.Adapter {
    /**
     * True only for the five-argument constructor; the HIDE_* resource flags take effect only when
     * this is true, except the duration rule, which also applies for some package names.
     */
    public final boolean compact;
    public final Context context;
    /**
     * Compared case-insensitively with "1" and "0"; only the four-argument constructor lets the
     * caller choose it.
     */
    public final String buyFlag;
    /**
     * Raw list read by position in both bind branches; a wrong element type throws a
     * ClassCastException, which the bind branch catches and logs.
     */
    public final ArrayList items;
    public final String workshopFlag;
    /**
     * 0 binds course cards; any other value binds category rows.
     */
    public final int viewType;
    /**
     * Card width in pixels used to narrow course cards; 0 turns off both the narrowing and the
     * single-line names.
     */
    public final int itemWidth;

    /**
     * Full-list mode: viewType 0 and itemWidth 0, so cards keep their layout width, and compact is
     * false, so the HIDE_* flags are ignored.
     */
    public CourseAdapter(Context context, ArrayList items, String buyFlag, String workshopFlag) {
        this.viewType = 0;
        this.itemWidth = 0;
        this.context = context;
        this.items = items;
        this.buyFlag = buyFlag;
        this.workshopFlag = workshopFlag;
        this.compact = false;
    }

    /**
     * Compact mode, used for nested category lists; buyFlag is fixed at "0", so each course's own
     * buy state picks between validity and pricing.
     */
    public CourseAdapter(Context context, ArrayList items, int itemWidth, String workshopFlag, int viewType) {
        this.viewType = viewType;
        this.itemWidth = itemWidth;
        this.context = context;
        this.items = items;
        this.buyFlag = "0";
        this.workshopFlag = workshopFlag;
        this.compact = true;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size: one card per course or one row per category.
        switch (this.viewType) {
            case 0 -> {
                return this.items.size();
            }
            default -> {
                return this.items.size();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter's viewType field picks the branch, not the per-position view type, which
        // matches onCreateViewHolder.
        switch (this.viewType) {
            case 0 -> {
                ArrayList arrayList = this.items;
                CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
                // Any exception in the steps below is caught at the end of this branch and logged
                // at debug level, and the rest of the bind is skipped, so the row keeps whatever
                // state earlier steps or recycling left.
                try {
                    CourseList course = (CourseList) arrayList.get(position);
                    // Cards are narrowed only when the list holds more than one course and a width
                    // was given; a lone card keeps its layout width.
                    if (arrayList.size() > 1) {
                        int width = this.itemWidth;
                        if (width > 0) {
                            android.widget.FrameLayout.LayoutParams params =
                                    new android.widget.FrameLayout.LayoutParams(width - (width / 100 * 15), -2);
                            // Margins of 16 px on every side, set on the new params so they
                            // replace any earlier ones.
                            params.setMargins(16, 16, 16, 16);
                            courseViewHolder.cardContainer.setLayoutParams(params);
                        }
                    }
                    // A missing or empty image URL shows the placeholder. A URL containing ".gif"
                    // in any letter case goes to the GIF loader, and any other URL goes to the
                    // loader with a progress spinner.
                    if (course.getCourseImage() == null || course.getCourseImage().equalsIgnoreCase("")) {
                        courseViewHolder.courseImage.setImageResource(R.drawable.image_placeholder);
                    } else if (course.getCourseImage().toLowerCase().contains(".gif")) {
                        AppUiUtils.loadGifImage(context, courseViewHolder.courseImage, course.getCourseImage());
                    } else {
                        AppUiUtils.loadImageWithSpinner(context, courseViewHolder.courseImage, course.getCourseImage());
                    }
                    // The name view is hidden for a null or empty name; otherwise it is made
                    // visible again, because a recycled holder may have hidden it.
                    if (course.getCourseName() == null || course.getCourseName().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(courseViewHolder.courseNameView);
                    } else {
                        AppUiUtils.setViewsVisible(courseViewHolder.courseNameView);
                        courseViewHolder.courseNameView.setText(course.getCourseName());
                    }
                    // The symbol is computed once and prefixed to every price shown below.
                    String symbol = AppUiUtils.getCurrencySymbol(course.getCurrencyUnicode());
                    // In the compact list a HIDE_* flag other than "0" hides the matching field
                    if (context.getResources().getString(R.string.HIDE_COURSE_WORKSHOP_LEVEL).equalsIgnoreCase("0")
                            || !this.compact) {
                        if (course.getCourseLevel() == null || course.getCourseLevel().equalsIgnoreCase("")) {
                            AppUiUtils.hideViews(courseViewHolder.levelView);
                        } else {
                            AppUiUtils.setViewsVisible(courseViewHolder.levelView);
                            courseViewHolder.levelView.setText("" + course.getCourseLevel());
                        }
                    } else {
                        AppUiUtils.hideViews(courseViewHolder.levelView);
                    }
                    // Runs after the level logic, so for this one package name the level stays
                    // hidden whatever the flags say.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.aasp")) {
                        AppUiUtils.hideViews(courseViewHolder.levelView);
                    }
                    // Category follows the same rule as level: flag "0" or a non-compact list,
                    // then a non-empty value.
                    if (context.getResources().getString(R.string.HIDE_COURSE_WORKSHOP_CATEGORY).equalsIgnoreCase("0")
                            || !this.compact) {
                        if (course.getCourseCategory() == null || course.getCourseCategory().equalsIgnoreCase("")) {
                            AppUiUtils.hideViews(courseViewHolder.categoryView);
                        } else {
                            AppUiUtils.setViewsVisible(courseViewHolder.categoryView);
                            courseViewHolder.categoryView.setText("" + course.getCourseCategory());
                        }
                    } else {
                        AppUiUtils.hideViews(courseViewHolder.categoryView);
                    }
                    // Duration is hidden when the time flag is not "0" and either the list is
                    // compact or the app runs under one of three package names, so for those
                    // packages it is hidden even in full lists. For example, flag "1" with compact
                    // false and any other package still shows the duration.
                    if (!context.getResources().getString(R.string.HIDE_COURSE_WORKSHOP_TIME).equalsIgnoreCase("0")
                            && (this.compact
                            || AppApplication.packageName.equalsIgnoreCase("com.hnw.dancity")
                            || AppApplication.packageName.equalsIgnoreCase(
                            "com.ydl.bodywizardfitnessacademy")
                            || AppApplication.packageName.equalsIgnoreCase("com.ydl.nscaindia"))) {
                        AppUiUtils.hideViews(courseViewHolder.durationView);
                    } else if (course.getDuration() == null
                            || course.getDuration().equalsIgnoreCase("")
                            || course.getDurationUnit() == null
                            || course.getDurationUnit().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(courseViewHolder.durationView);
                    } else {
                        AppUiUtils.setViewsVisible(courseViewHolder.durationView);
                        // Shown only when both duration and unit are non-empty; duration "3" with
                        // unit "Months" displays "3 Months".
                        courseViewHolder.durationView.setText(course.getDuration() + " " + course.getDurationUnit());
                    }
                    // Pricing and validity depend on buyFlag. "1" goes to the validity display
                    // further down, "0" looks at each course, and any other value, including null,
                    // hides only the free badge and validity.
                    String buyFlag = this.buyFlag;
                    if (buyFlag == null || !buyFlag.equalsIgnoreCase("1")) {
                        if (buyFlag != null && buyFlag.equalsIgnoreCase("0")) {
                            // A course already bought shows its validity instead of a price.
                            if (course.getBuyCourse() != null
                                    && course.getBuyCourse().equalsIgnoreCase("1")) {
                                // Validity rule: null hides the free badge and validity; an empty
                                // string reads "Lifetime Validity"; any other text reads "Valid
                                // till " plus that text, both in blue. The price layout is hidden
                                // only in the two text cases.
                                if (context.getResources().getString(R.string.HIDE_COURSE_WORKSHOP_VALIDITY).equalsIgnoreCase("0")
                                        || !this.compact) {
                                    if (course.getBuyCourseValidity() != null
                                            && course.getBuyCourseValidity().equalsIgnoreCase("")) {
                                        AppUiUtils.hideViews(courseViewHolder.priceLayout, courseViewHolder.freePaidView);
                                        AppUiUtils.setViewsVisible(courseViewHolder.validityView);
                                        courseViewHolder.validityView.setText("Lifetime Validity");
                                        courseViewHolder.validityView.setTextColor(Color.parseColor("#007AFF"));
                                    } else if (course.getBuyCourseValidity() != null
                                            && !course.getBuyCourseValidity().equalsIgnoreCase("")) {
                                        AppUiUtils.hideViews(courseViewHolder.priceLayout, courseViewHolder.freePaidView);
                                        AppUiUtils.setViewsVisible(courseViewHolder.validityView);
                                        courseViewHolder.validityView.setText("Valid till " + course.getBuyCourseValidity());
                                        courseViewHolder.validityView.setTextColor(Color.parseColor("#007AFF"));
                                    } else {
                                        AppUiUtils.hideViews(courseViewHolder.freePaidView, courseViewHolder.validityView);
                                    }
                                } else {
                                    AppUiUtils.hideViews(courseViewHolder.freePaidView, courseViewHolder.validityView);
                                }
                            } else if (context.getResources().getString(R.string.HIDE_COURSE_WORKSHOP_VALIDITY).equalsIgnoreCase("0")
                                    || !this.compact) {
                                // For a course not yet bought, type "FRE" shows a free badge and
                                // "PAD" shows prices; any other type leaves these views as the
                                // previous bind left them.
                                if (course.getCourseType() != null
                                        && course.getCourseType().equalsIgnoreCase("FRE")) {
                                    AppUiUtils.hideViews(courseViewHolder.priceLayout, courseViewHolder.validityView);
                                    AppUiUtils.setViewsVisible(courseViewHolder.freePaidView);
                                    // The badge word comes from workshop_prefix only when
                                    // workshopFlag is "1"; null or any other value uses
                                    // course_prefix.
                                    if (this.workshopFlag == null || !this.workshopFlag.equalsIgnoreCase("1")) {
                                        courseViewHolder.freePaidView.setText(
                                                "Free " + context.getResources().getString(R.string.course_prefix));
                                    } else {
                                        courseViewHolder.freePaidView.setText(
                                                "Free " + context.getResources().getString(R.string.workshop_prefix));
                                    }
                                    // The background is set first so that the drawable fetched
                                    // below is the rounded shape; the cast to GradientDrawable
                                    // throws if that resource is another drawable type, which ends
                                    // the bind in the outer catch.
                                    courseViewHolder.freePaidView.setBackgroundResource(R.drawable.rounded_corners);
                                    // Padding is applied after the background, because setting a
                                    // background can replace the view's padding with the
                                    // drawable's own.
                                    courseViewHolder.freePaidView.setPadding(20, 20, 20, 20);
                                    ((GradientDrawable) courseViewHolder.freePaidView.getBackground()).setColor(Color.parseColor("#42A5F5"));
                                    courseViewHolder.freePaidView.setTextColor(Color.parseColor("#FFFFFF"));
                                } else if (course.getCourseType() != null
                                        && course.getCourseType().equalsIgnoreCase("PAD")) {
                                    AppUiUtils.hideViews(courseViewHolder.freePaidView, courseViewHolder.validityView);
                                    // With amount "500" and discount "400", the discounted view
                                    // shows symbol+400 and the original view shows symbol+500.
                                    // With only an amount, the amount goes into the discounted
                                    // view and the original view is hidden. With no amount, the
                                    // price layout is hidden.
                                    if (course.getCourseDiscountedAmt() == null
                                            || course.getCourseDiscountedAmt().equalsIgnoreCase("")
                                            || course.getCourseAmount() == null
                                            || course.getCourseAmount().equalsIgnoreCase("")) {
                                        if (course.getCourseAmount() == null
                                                || course.getCourseAmount().equalsIgnoreCase("")) {
                                            AppUiUtils.hideViews(courseViewHolder.priceLayout, courseViewHolder.validityView);
                                        } else {
                                            AppUiUtils.setViewsVisible(courseViewHolder.priceLayout);
                                            AppUiUtils.hideViews(courseViewHolder.originalPriceView);
                                            courseViewHolder.discountedPriceView.setText(
                                                    symbol + course.getCourseAmount());
                                        }
                                    } else {
                                        AppUiUtils.setViewsVisible(courseViewHolder.priceLayout, courseViewHolder.originalPriceView);
                                        courseViewHolder.discountedPriceView.setText(
                                                symbol + course.getCourseDiscountedAmt());
                                        courseViewHolder.originalPriceView.setText(
                                                symbol + course.getCourseAmount());
                                    }
                                }
                            } else {
                                // Compact list with the validity flag not "0": price, free badge
                                // and validity are all hidden.
                                AppUiUtils.hideViews(courseViewHolder.freePaidView, courseViewHolder.priceLayout, courseViewHolder.validityView);
                            }
                        } else {
                            // buyFlag is neither "1" nor "0": the free badge and validity are
                            // hidden, and the price layout is left unchanged.
                            AppUiUtils.hideViews(courseViewHolder.freePaidView, courseViewHolder.validityView);
                        }
                    } else if (context.getResources().getString(R.string.HIDE_COURSE_WORKSHOP_VALIDITY).equalsIgnoreCase("0")
                            || !this.compact) {
                        if (course.getBuyCourseValidity() != null
                                && course.getBuyCourseValidity().equalsIgnoreCase("")) {
                            AppUiUtils.hideViews(courseViewHolder.priceLayout, courseViewHolder.freePaidView);
                            AppUiUtils.setViewsVisible(courseViewHolder.validityView);
                            courseViewHolder.validityView.setText("Lifetime Validity");
                            courseViewHolder.validityView.setTextColor(Color.parseColor("#007AFF"));
                        } else if (course.getBuyCourseValidity() != null
                                && !course.getBuyCourseValidity().equalsIgnoreCase("")) {
                            AppUiUtils.hideViews(courseViewHolder.priceLayout, courseViewHolder.freePaidView);
                            AppUiUtils.setViewsVisible(courseViewHolder.validityView);
                            courseViewHolder.validityView.setText("Valid till " + course.getBuyCourseValidity());
                            courseViewHolder.validityView.setTextColor(Color.parseColor("#007AFF"));
                        } else {
                            AppUiUtils.hideViews(courseViewHolder.freePaidView, courseViewHolder.validityView);
                        }
                    } else {
                        AppUiUtils.hideViews(courseViewHolder.freePaidView, courseViewHolder.validityView);
                    }
                    // Checked last, so this global flag overrides every pricing and validity
                    // choice made above.
                    if (AppApplication.courseHomePage) {
                        AppUiUtils.hideViews(courseViewHolder.priceLayout, courseViewHolder.validityView, courseViewHolder.freePaidView);
                    }
                    // The position goes into the card's tag, the same way the result click
                    // listeners in this package find their item; ClickActionDispatcher gets this
                    // adapter and code 3.
                    courseViewHolder.cardContainer.setTag(position);
                    courseViewHolder.cardContainer.setOnClickListener(new ClickActionDispatcher(this, 3));
                    // Only nested lists, which have a width, clamp names to one line.
                    if (this.itemWidth > 0) {
                        courseViewHolder.courseNameView.setMaxLines(1);
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
            }
            // Category rows: items must hold DanceHomeCourse objects.
            default -> {
                ArrayList arrayList = this.items;
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                try {
                    DanceHomeCourse homeCourse = (DanceHomeCourse) arrayList.get(position);
                    // A null or empty name clears the label, so the text read back below for the
                    // empty-list message is then empty too.
                    if (homeCourse.getCategoryName() == null
                            || homeCourse.getCategoryName().equalsIgnoreCase("")) {
                        categoryViewHolder.categoryName.setText("");
                    } else {
                        categoryViewHolder.categoryName.setText(homeCourse.getCategoryName());
                    }
                    if (homeCourse.getCourseList() == null
                            || homeCourse.getCourseList().size() <= 0) {
                        TextView noCourses = categoryViewHolder.noCoursesLabel;
                        RecyclerView coursesList = categoryViewHolder.coursesList;
                        try {
                            AppUiUtils.hideViews(coursesList);
                            AppUiUtils.setViewsVisible(noCourses);
                            // The message is built from the label's current text, so a category
                            // named "Salsa" gives "No Salsa" followed by the resource text.
                            noCourses.setText(
                                    "No "
                                            + categoryViewHolder.categoryName.getText()
                                            + context.getResources().getText(R.string.no_dance_courses_danceHome));
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                            // Returning here skips wiring the show-all button for this row.
                            return;
                        }
                    } else {
                        RecyclerView coursesList = categoryViewHolder.coursesList;
                        TextView noCourses = categoryViewHolder.noCoursesLabel;
                        try {
                            AppUiUtils.hideViews(noCourses);
                            AppUiUtils.setViewsVisible(coursesList);
                            // A new nested adapter is built on every
                            // bind, and it inherits itemWidth, which sets the card narrowing and
                            // single-line titles.
                            coursesList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                            // With nested scrolling off, the inner list does not pass its
                            // scrolling to a scrolling parent.
                            coursesList.setNestedScrollingEnabled(false);
                            coursesList.setHasFixedSize(true);
                            // The nested adapter gets viewType 0, compact mode, buyFlag "0" and
                            // workshopFlag "0". Its cards narrow only when this category has more
                            // than one course and itemWidth is above 0.
                            coursesList.setAdapter(new CourseAdapter(context, homeCourse.getCourseList(), itemWidth, "0", 0));
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                            return;
                        }
                    }
                    // The show-all button gets its position tag and code 4 only when the row was
                    // bound without a caught exception.
                    categoryViewHolder.showAllButton.setTag(position);
                    categoryViewHolder.showAllButton.setOnClickListener(new ClickActionDispatcher(this, 4));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = this.context;
        // Ignores the viewType argument: every row of one adapter uses the layout chosen by the
        // viewType field.
        switch (this.viewType) {
            case 0 -> {
                View view =
                        LayoutInflater.from(ctx).inflate(R.layout.course_list_raw, parent, false);
                // CourseViewHolder receives the adapter as well as the view; CategoryViewHolder
                // gets only the view.
                return new CourseViewHolder(this, view);
            }
            default -> {
                View view =
                        LayoutInflater.from(ctx)
                                .inflate(R.layout.dance_categories_list_raw, parent, false);
                return new CategoryViewHolder(view);
            }
        }
    }
}
