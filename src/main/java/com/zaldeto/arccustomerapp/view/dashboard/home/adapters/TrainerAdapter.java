/*
 * Lists trainers either as grid cells or as list rows, chosen by the isGridLayout flag through
 * getItemViewType and onCreateViewHolder. Binding sets the trainer's name and picture and applies
 * theme colours. It shows the buy-now label only under set conditions and stores the row index on
 * two views. Clicks go to TrainerClickListener, which reads the trainers list, context and
 * listener back through its adapter reference.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.ydl.world88.R;

import java.util.List;

public final class TrainerAdapter extends RecyclerView.Adapter {
    public final EventSink actionListener;
    public final Context context;
    /**
     * Neither constructor sets this to true; when it is true, binding turns the name white.
     */
    public boolean highlightText;
    public boolean isGridLayout;
    /**
     * Only "trainerList" (any case) can enable the buy-now label. The short constructor leaves
     * this empty, so that label stays hidden.
     */
    public String listType;
    public boolean whiteTheme;
    public final List trainers;

    /**
     * Builds a list-layout adapter with no theme override and an empty list type.
     */
    public TrainerAdapter(Context context, List trainers,
                          EventSink actionListener) {
this.listType = "";
this.highlightText = false;
this.isGridLayout = false;
this.whiteTheme = false;
this.trainers = trainers;
this.context = context;
this.highlightText = false;
        this.listType = "";
        this.actionListener = actionListener;
    }

    public TrainerAdapter(Context context, List trainers,
                          String listType, EventSink actionListener, boolean isGridLayout,
                          boolean whiteTheme) {

        this.listType = "";
        this.highlightText = false;
        this.isGridLayout = false;
        this.whiteTheme = false;
        this.trainers = trainers;
        this.context = context;
        this.listType = listType;
        this.actionListener = actionListener;
        this.isGridLayout = isGridLayout;
        this.whiteTheme = whiteTheme;

    }



@Override
public final int getItemCount() {
        return this.trainers.size();
        }

@Override
public final int getItemViewType(int i) {
        // Returns 1 for grid and 2 otherwise; onCreateViewHolder treats any value other than 1 as
        // the list layout.
        return this.isGridLayout ? 1 : 2;
        }

@Override
public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TrainerViewHolder trainerViewHolder = (TrainerViewHolder) holder;

        Context context;
        LiveTrainerDO trainer;
        // Fetching the entry is guarded on its own, so an out-of-range position or an item of
        // another type returns early with nothing bound.
        try {
        context = this.context;
        trainer = (LiveTrainerDO) trainers.get(i);

        } catch (Exception e) {
        AppLogger.debug(e.getLocalizedMessage());
        return;
        }
        try {
        // White text is forced only when the adapter asks for a white theme but the resource flag
        // says the app theme is not already white.
        if (this.whiteTheme && !context.getResources().getString(R.string.IS_WHITE_THEME).equals("1")) {
        trainerViewHolder.buyNowLabel.setTextColor(context.getColor(R.color.white));
        trainerViewHolder.trainerNameText.setTextColor(context.getColor(R.color.white));
        }
        trainerViewHolder.trainerNameText.setText(trainer.getTrainerName());

        // A missing or empty picture or the bare media folder means there is no profile image
        if (trainer.getTrainerProfilePic() == null || trainer.getTrainerProfilePic().trim().equalsIgnoreCase("") || trainer.getTrainerProfilePic().trim().equalsIgnoreCase("https://www.media-host.example/static/")) {
        AppUiUtils.loadResourceImage(context, trainerViewHolder.trainerImage, R.drawable.male_user);
        } else if (context.getResources().getString(R.string.SHOW_SQUARE_IMG_TRAINER_LIST).equalsIgnoreCase("1")) {
        AppUiUtils.loadImageWithSpinner(context, trainerViewHolder.trainerImage, trainer.getTrainerProfilePic());
        } else {
            AppUiUtils.loadCrossFadeImage(context,
                    trainerViewHolder.trainerImage,
                    trainer.getTrainerProfilePic());
        }

        if (highlightText) {
            trainerViewHolder.trainerNameText.setTextColor(context.getResources().getColor(R.color.white));
        }

        AppPreferences.getInstance();
        // The label is hidden in both the logged-out and the fallback branch. It shows only when
        // the user is logged in, the flag is "1" and the list type is trainerList.
        boolean isLoggedIn = AppPreferences.getBoolean("IS_USER_LOGGED_IN", false);
        if (!isLoggedIn) {
        AppUiUtils.hideViews(trainerViewHolder.buyNowLabel);
        } else if (context.getResources().getString(R.string.SHOW_BUY_NOW_TRAINER_LIST).equalsIgnoreCase("1") && this.listType.equalsIgnoreCase("trainerList")) {
            View view = trainerViewHolder.buyNowLabel;
            AppUiUtils.setViewsVisible(view);
        } else {
        AppUiUtils.hideViews(trainerViewHolder.buyNowLabel);
        }

        // Tags and listeners are set again on every bind because a recycled holder may still carry
        // an earlier index. Both listeners read the index back from these tags.
        trainerViewHolder.buyNowLabel.setTag(Integer.valueOf(i));
        TextView textView = trainerViewHolder.buyNowLabel;
        // The second argument selects the action, 0 for buy-now and 1 for the whole row; it is not
        // a position.
        View.OnClickListener buyNowListener = new TrainerClickListener(this, 0);
        textView.setOnClickListener(buyNowListener);

        trainerViewHolder.container.setTag(i);
        LinearLayout linearLayout = trainerViewHolder.container;

        View.OnClickListener onClickListener = new TrainerClickListener(this, 1);

        linearLayout.setOnClickListener(onClickListener);

    } catch (Exception e2) {
        AppLogger.debug(e2.getLocalizedMessage());
        }
        }

@Override
public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TrainerViewHolder trainerViewHolder;
        // View type 1 inflates the grid cell. Both layouts must provide the ids that
        // TrainerViewHolder looks up.
        if (i == 1) {
        trainerViewHolder = new TrainerViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.grid_live_trainer_item, viewGroup, false));
        } else {
        trainerViewHolder = new TrainerViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.live_trainer_item, viewGroup, false));
        }
        return trainerViewHolder;
        }}
