/*
 * Displays session feedback questions in a RecyclerView and writes the answers back into the given
 * list of SessionFeedbackFormDO.FormDataDO items. Rating rows get a RatingViewHolder.
 * Single-select, multi-select and image rows share the tick layout with OptionViewHolder, and all
 * other rows get an EditTextViewHolder. Binding attaches a RatingChangeListener,
 * CheckToggleListener or TextChangeWatcher, each given this adapter and the row position, so later
 * input updates the item at that index.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.ydl.world88.R;

import java.util.List;

public final class SessionFeedbackAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<SessionFeedbackFormDO.FormDataDO> items;

    /**
     * The list is stored as given, not copied, so edits made through the listeners show up in the
     * caller's list.
     */
    public SessionFeedbackAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemViewType(int position) {

        String input_type = ((SessionFeedbackFormDO.FormDataDO) items.get(position)).getType();

        // Matching is exact and case-sensitive, unlike FormAdapter: "Rating" gives 2 but "RATING"
        // falls to 1; a null type throws, as any switch on a null String does.
        switch (input_type) {

            case "Rating":
                return 2;

            case "MULTI_SELECT":
                return 4;

            case "SINGLE_SELECT":
                return 3;

            case "IMAGE":
                return 5;

            default:
                return 1;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {

            case 2:
                return new RatingViewHolder(LayoutInflater.from(context).inflate(R.layout.rating_layout, parent, false));

            // Types 3, 4 and 5 all create an OptionViewHolder from the tick layout.
            case 3:
                return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.yd_form_tick, parent, false));

            case 4:
                return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.yd_form_tick, parent, false));

            case 5:
                return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.yd_form_tick, parent, false));

            default:
                return new EditTextViewHolder(LayoutInflater.from(context).inflate(R.layout.ydl_form_text_input, parent, false));

        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        try {

            int inputType = viewHolder.getItemViewType();

            // Cases fall through; each binder logs and skips holders it cannot handle.
            switch (inputType) {

                // Traced by view type: 3, 4 and 5 reach bindOptionItem, which binds the tick row,
                // while the edit-text and rating casts before and after it fail and are logged.
                // Type 2 binds the rating, then falls into default, whose edit-text cast fails.
                // Type 1 goes straight to default.
                case 5:
                    bindEditTextItem(viewHolder, position);

                case 4:
                    bindEditTextItem(viewHolder, position);

                case 3:
                    bindOptionItem(viewHolder, position);

                case 2:
                    try {

                        RatingViewHolder ratingViewHolder = (RatingViewHolder) viewHolder;

                        SessionFeedbackFormDO.FormDataDO data = ((SessionFeedbackFormDO.FormDataDO) items.get(position));

                        ratingViewHolder.questionView.setText(data.getLabel());

                        // The old listener is cleared first, so setting the stored rating does not
                        // fire a listener bound to an earlier position.
                        ratingViewHolder.ratingBar.setOnRatingBarChangeListener(null);

                        try {
                            // A value that does not parse, such as null, "" or "good", shows 0
                            // stars; "3.5" is passed as 3.5.
                            ratingViewHolder.ratingBar.setRating(Float.parseFloat(data.getValue()));
                        } catch (Exception e) {
                            ratingViewHolder.ratingBar.setRating(0f);
                        }

                        // Attached after setRating, so only later changes reach the new listener.
                        ratingViewHolder.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, position));

                    } catch (Exception e) {

                        AppLogger.debug(e.getLocalizedMessage());

                    }

                default:
                    bindEditTextItem(viewHolder, position);
                    break;
            }

        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Same as FormAdapter.bindOptionItem except that clicks go to CheckToggleListener: "1" shows
     * ticked, any other value is stored back as "0", and a null value is logged and ends the bind.
     */
    public void bindOptionItem(RecyclerView.ViewHolder viewHolder, int position) {

        try {

            OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;

            SessionFeedbackFormDO.FormDataDO data = ((SessionFeedbackFormDO.FormDataDO) items.get(position));

            TextView label = optionViewHolder.titleView;

            View container = optionViewHolder.container;

            boolean isTicked;

            try {

                label.setText(data.getLabel());

                isTicked = data.getValue().equals("1");

            }catch (Exception e){

                AppLogger.debug(e.getLocalizedMessage());
                return;

            }

            final Context ctx = this.context;

            ImageView iconLeft = optionViewHolder.disclosureIcon;

            try {

                if (isTicked) {

                    iconLeft.setImageResource(R.drawable.checkin_success);
                    ImageViewCompat.setImageTintList(iconLeft, ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.colorPrimary)));

                } else {


                    data.setValue("0");
                    iconLeft.setImageResource(R.drawable.circle_outline);
                    ImageViewCompat.setImageTintList(iconLeft, ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.colorPrimaryDark)));

                }

                // The tag carries the row position for the click listener.
                container.setTag(position);

                container.setOnClickListener(new CheckToggleListener(this, position, optionViewHolder));

            }catch (Exception e){

                AppLogger.debug(e.getLocalizedMessage());
                return;
            }

        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Shows the label and value in an EditTextViewHolder, then attaches a TextChangeWatcher for
     * this position and keeps it in the field's tag.
     */
    public void bindEditTextItem(RecyclerView.ViewHolder viewHolder, int position) {

        try {

            EditTextViewHolder editTextViewHolder = (EditTextViewHolder) viewHolder;
            SessionFeedbackFormDO.FormDataDO data = ((SessionFeedbackFormDO.FormDataDO) items.get(position));

            TextView label = editTextViewHolder.titleView;
            TextView value = editTextViewHolder.inputField;

            try {

                label.setText(data.getLabel());

                if (value.getTag() instanceof TextWatcher) {
                    value.removeTextChangedListener((TextWatcher) value.getTag());
                }

                // The text is set while no watcher is attached, so loading the stored value does
                // not write it back.
                value.setText(data.getValue());

                // The watcher from the previous bind is removed before a new one is added, so a
                // recycled field writes only into the row it is bound to.
                TextWatcher watcher = new TextChangeWatcher(this, position);
                value.addTextChangedListener(watcher);
                value.setTag(watcher);

            }catch (Exception e){

                AppLogger.debug(e.getLocalizedMessage());
                return;
            }

        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
