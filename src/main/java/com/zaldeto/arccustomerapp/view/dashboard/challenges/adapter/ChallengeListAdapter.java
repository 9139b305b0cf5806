/*
 * Feeds a RecyclerView from one of two kinds of item, chosen once by the final mode field that
 * each constructor sets: mode 0 shows Challenge banners and mode 1 shows DietList recipe cards.
 * getItemCount, onCreateViewHolder and onBindViewHolder all switch on mode, so the layout, the
 * holder class and the cast of each item must agree. If the list holds the other type, the cast in
 * onBindViewHolder throws; the exception is caught and logged, and the row is left unbound. The
 * chosen constructor also fixes parentWidth, useMargins and darkTheme, which set card width and
 * colors at bind time.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.MonthScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeBoardActivity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.home.Challenge;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietSectionMarker;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.RecipeViewHolder;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class ChallengeListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Row data: Challenge objects in mode 0, and DietList objects held in an ArrayList in mode 1.
     */
    public final List items;
    /**
     * Base for the card width, which is 85% of this value. The two-argument constructor sets it to
     * 0 but also turns margins off, so that width is never applied.
     */
    public final int parentWidth;
    public final int mode;

    /**
     * When true and the list has more than one item, each card gets the computed width and
     * 16-pixel margins on every side.
     */
    public boolean useMargins = false;
    /**
     * Set only by the two mode-1 constructors, as a DietSectionMarker or a MonthScrollListener; it
     * stays null otherwise.
     */
    public Object listener;

    /**
     * In mode 0, true skips the white rounded background. In mode 1, true turns text and dividers
     * white unless the IS_WHITE_THEME string resource is "1".
     */
    public boolean darkTheme = false;

    /**
     * Banner mode with no width and no margins; darkTheme stays false, so banners get the
     * gray-bordered white background.
     */
    public ChallengeListAdapter(Context context, List items) {
        this.mode = 0;
        this.context = context;
        this.items = items;
        this.parentWidth = 0;
        this.useMargins = false;
    }

    /**
     * Banner mode for a known container width: margins and darkTheme are both on, so banners keep
     * the background from their layout.
     */
    public ChallengeListAdapter(int parentWidth, FragmentActivity context, List items) {
        this.mode = 0;
        this.context = context;
        this.items = items;
        this.parentWidth = parentWidth;
        this.useMargins = true;
        this.darkTheme = true;

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size; mode 1 casts to ArrayList, and the mode-1
        // constructors guarantee that type through their parameter.
        int size;
        switch (this.mode) {
            case 0: {
                size = this.items.size();
                break;
            }
            default: {
                size = ((ArrayList) this.items).size();
            }
        }

        return size;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because every row in one adapter uses the single layout and holder
        // that its mode selects.
        RecyclerView.ViewHolder holder;

        switch (this.mode) {
            case 0: {
                View v = LayoutInflater.from(this.context).inflate(R.layout.layout_images_list_raw, parent, false);
                holder = new BannerViewHolder(v);
                break;
            }
            default: {
                View v = LayoutInflater.from(this.context).inflate(R.layout.receipe_home_list_raw, parent, false);
                holder = new RecipeViewHolder(v);
            }
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                BannerViewHolder viewHolder = (BannerViewHolder) holder;
                try {
                    // A non-Challenge element throws here. The throw is caught below, so a
                    // recycled holder keeps whatever it last showed.
                    Challenge item = (Challenge) items.get(position);

                    // The background is set only when not dark, and nothing resets it; darkTheme
                    // is fixed per adapter, so every bind makes the same choice.
                    if (!darkTheme)
                        viewHolder.bannerImage.setBackgroundResource(R.drawable.rounded_grayborder_white_background);

                    // The width is 85% of parentWidth in whole hundredths, because the integer
                    // division truncates first: parentWidth 1080 gives 1080 - 10*15 = 930, not
                    // 918.
                    int width = this.parentWidth - ((this.parentWidth / 100) * 15);
                    // A single item keeps the size from its layout. Only lists of two or more get
                    // the fixed width and margins, and only when useMargins is set.
                    if (this.items.size() > 1) {
                        if (useMargins) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(16, 16, 16, 16);
                            viewHolder.container.setLayoutParams(params);
                        }
                    }
                    // A null image, an empty string or that one fixed URL string counts as no
                    // image and shows the placeholder.
                    if (item.getImage() != null && (!item.getImage().equalsIgnoreCase("")) && (!item.getImage().equalsIgnoreCase("https://www.yourdigitallift.com/static/"))) {
                        // The extension runs from the last dot to the end, so a name ending in
                        // ".GIF" passes the case-insensitive check and goes to the GIF loader; any
                        // other extension uses the spinner loader.
                        String extension = item.getImage().substring(item.getImage().lastIndexOf("."));
                        if (extension.equalsIgnoreCase(".gif")) {
                            AppUiUtils.loadGifImage(this.context, viewHolder.bannerImage, item.getImage());
                        } else {
                            AppUiUtils.loadImageWithSpinner(this.context, viewHolder.bannerImage, item.getImage());
                        }
                    } else {
                        viewHolder.bannerImage.setImageResource(R.drawable.image_placeholder);
                    }
                    // The position is stored on the container so the click handler reads the row
                    // back from this tag.
                    viewHolder.container.setTag(position);
                    // A tapped challenge opens its board.
                    viewHolder.container.setOnClickListener(view -> {
                        Challenge tapped = (Challenge) items.get((Integer) view.getTag());
                        // Extras go under the keys challengeId and showTabLayout; renaming them
                        // changes what the started activity receives.
                        Intent boardIntent = new Intent(context, ChallengeBoardActivity.class);
                        boardIntent.putExtra("challengeId", tapped.getId());
                        boardIntent.putExtra("showTabLayout", tapped.getShowTabLayout());
                        context.startActivity(boardIntent);
                    });
                } catch (Exception e) {
                    // Any failure while binding is only logged at debug level, and the row stays
                    // partly bound.
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            }
            default: {
                RecipeViewHolder viewHolder = (RecipeViewHolder) holder;
                try {
                    // Mode 1: a non-DietList element throws here and is caught below, just like
                    // the banner case.
                    DietList item = (DietList) ((ArrayList) items).get(position);

                    // White text and dividers apply only when darkTheme is set and IS_WHITE_THEME
                    // is not "1". No branch restores the default colors, which holds because
                    // darkTheme does not change after construction.
                    if (darkTheme && !context.getResources().getString(R.string.IS_WHITE_THEME).equals("1")) {
                        viewHolder.recipeImage.setBackgroundResource(R.drawable.rounded_deep_corners_bg);
                        viewHolder.recipeName.setTextColor(this.context.getColor(R.color.white));
                        viewHolder.timeLabel.setTextColor(this.context.getColor(R.color.white));
                        viewHolder.caloriesLabel.setTextColor(this.context.getColor(R.color.white));
                        viewHolder.horizontalDivider.setBackgroundColor(this.context.getColor(R.color.white));
                        viewHolder.verticalDivider.setBackgroundColor(this.context.getColor(R.color.white));
                    }
                    // Same width rule as banners: parentWidth 1080 gives a card 930 wide.
                    int width = this.parentWidth - ((this.parentWidth / 100) * 15);
                    if (((ArrayList) this.items).size() > 1) {
                        if (useMargins) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(16, 16, 16, 16);
                            viewHolder.cardView.setLayoutParams(params);
                        }
                    }
                    viewHolder.recipeName.setText(item.getItemName());
                    // The veg icon shows only when HIDE_RECIPE_FOOD_TYPE is "0" and isVeg is not
                    // null. isVeg "1" in any case means vegetarian; any other non-null value shows
                    // the non-vegetarian icon.
                    if (context.getResources().getString(R.string.HIDE_RECIPE_FOOD_TYPE).equalsIgnoreCase("0")) {
                        if (item.getIsVeg() != null) {
                            AppUiUtils.setViewsVisible(viewHolder.typeImage);
                            if (item.getIsVeg().equalsIgnoreCase("1")) {
                                viewHolder.typeImage.setImageResource(R.drawable.vegetarian_food_icon);
                            } else {
                                viewHolder.typeImage.setImageResource(R.drawable.non_vegetarian_food_icon);
                            }
                        } else {
                            AppUiUtils.hideViews(viewHolder.typeImage);
                        }
                    } else {
                        AppUiUtils.hideViews(viewHolder.typeImage);
                    }

                    // Prep time shows with a " Mins" suffix unless it is null, empty or "0"; for
                    // example, "15" shows "15 Mins".
                    if (item.getPrepTime() != null && !item.getPrepTime().equalsIgnoreCase("") && !item.getPrepTime().equalsIgnoreCase("0")) {
                        AppUiUtils.setViewsVisible(viewHolder.timeLabel, viewHolder.timeImage);
                        viewHolder.timeLabel.setText(item.getPrepTime() + " Mins");
                    } else {
                        AppUiUtils.hideViews(viewHolder.timeLabel, viewHolder.timeImage);
                    }

                    // Calories show only when the app-wide showCaloriesBreakdown flag is on and
                    // the value is not null, empty, "0" or "0.0". A value of "250" shows "250
                    // Kcal".
                    if (AppApplication.showCaloriesBreakdown) {
                        if (item.getCalories() != null && !item.getCalories().equalsIgnoreCase("") && !item.getCalories().equalsIgnoreCase("0") && !item.getCalories().equalsIgnoreCase("0.0")) {
                            AppUiUtils.setViewsVisible(viewHolder.caloriesLabel, viewHolder.caloriesImage);
                            viewHolder.caloriesLabel.setText(item.getCalories() + " Kcal");
                        } else {
                            AppUiUtils.hideViews(viewHolder.caloriesLabel, viewHolder.caloriesImage);
                        }
                    } else
                        AppUiUtils.hideViews(viewHolder.caloriesLabel, viewHolder.caloriesImage);


                    // Unlike the banner branch, the URL is trimmed before it is compared with the
                    // fixed string, and the image is loaded with rounded corners.
                    if (item.getImage() != null && (!item.getImage().equalsIgnoreCase("")) && (!item.getImage().trim().equalsIgnoreCase("https://www.yourdigitallift.com/static/"))) {
                        AppUiUtils.loadRoundedImage(this.context, viewHolder.recipeImage, item.getImage());
                    } else {
                        viewHolder.recipeImage.setImageResource(R.drawable.image_placeholder);
                    }

                    // The play icon marks recipes that have a non-empty video link.
                    if (item.getVideoLink() != null && !item.getVideoLink().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(viewHolder.playImage);
                    } else {
                        AppUiUtils.hideViews(viewHolder.playImage);
                    }

                    // This step must come after the time and calorie steps, because it reads the
                    // visibility they just set; the divider between them shows only when both are
                    // visible.
                    if (viewHolder.caloriesLabel.getVisibility() == View.VISIBLE && viewHolder.timeLabel.getVisibility() == View.VISIBLE) {
                        AppUiUtils.setViewsVisible(viewHolder.verticalDivider);
                    } else {
                        AppUiUtils.hideViews(viewHolder.verticalDivider);
                    }
                    viewHolder.cardView.setTag(position);
                    // Card taps go to a ClickActionDispatcher built with this adapter and code 14;
                    // the tag carries the row position.
                    viewHolder.cardView.setOnClickListener(new ClickActionDispatcher(this, 14));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            }
        }

    }

    /**
     * Recipe mode with margins chosen by the caller; darkTheme stays false, so cards keep the
     * colors from their layout.
     */
    public ChallengeListAdapter(Context context, ArrayList items, DietSectionMarker listener, int parentWidth, boolean useMargins) {
        this.mode = 1;
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.parentWidth = parentWidth;
        this.useMargins = useMargins;
    }


    /**
     * Recipe mode with margins off and darkTheme on.
     */
    public ChallengeListAdapter(FragmentActivity context, ArrayList items, MonthScrollListener listener, int parentWidth) {
        this.mode = 1;
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.parentWidth = parentWidth;
        this.useMargins = false;
        this.darkTheme = true;
    }

}
