/*
 * Displays a list of form questions in a RecyclerView and records the user's answers back into
 * that same list. Each element of items is cast to FormBaseDO.FormDataDO. getItemViewType maps the
 * element's type string to a view type, onCreateViewHolder picks a layout and holder for that
 * type, and onBindViewHolder fills the holder through the bind methods. Answers are written
 * straight into the items: text through AnswerTextWatcher, ticks through OptionClickListener, and
 * select rows by handing the FormDataDO to MultiSelectAdapter or RadioAdapter. Because the list is
 * held by reference, a caller holding the same list sees these changes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.adapter.MultiSelectAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.adapter.RadioAdapter;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class FormAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Raw list in which every element must be a FormBaseDO.FormDataDO, since every read casts to
     * it; a row's position is its index here.
     */
    public final ArrayList items;

    public FormAdapter(Context context, ArrayList items) {

        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemViewType(int position) {

        // The type is upper-cased first, so matching ignores case, e.g. "tick" gives 2; a null
        // type throws here, outside any try.
        String input_type = ((FormBaseDO.FormDataDO) items.get(position)).getType().toUpperCase();

        System.out.println("GETITEMVIEWTYPE : "+input_type);

        switch (input_type) {

            case "TICK":
                return 2;

            case "IMAGE":
                return 5;

            case "MULTI_SELECT":
                return 4;

            case "SINGLE_SELECT":
                return 3;

            case "NIL":
                return 6;

            case "INTEGER":
                return 8;

            case "DATE":
                return 10;

            case "DOUBLE":
                return 9;

            case "FILE_UPLOAD":
                return 7;

            // Any type not listed, e.g. "TEXT", becomes view type 1, the plain text-input row.
            default:
                return 1;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        System.out.println("ON create VIEW HOLDER : "+viewType);

        switch (viewType) {

            // TICK (2) and IMAGE (5) share the tick layout and OptionViewHolder.
            case 2:
                return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.yd_form_tick, parent, false));

            case 5:
                return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.yd_form_tick, parent, false));

            case 4:
                return new MultiSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.multi_select_question_raw, parent, false));

            case 3:
                return new SingleSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.single_select_question_raw, parent, false));

            // Types 6 to 10 pass "1", so TextInputViewHolder hides the input layout for these
            // rows; only the default type 1 passes "0" and shows it.
            case 7:
                return new TextInputViewHolder(LayoutInflater.from(context).inflate(R.layout.ydl_form_text_input, parent, false),"1");

            case 6:
                return new TextInputViewHolder(LayoutInflater.from(context).inflate(R.layout.ydl_form_text_input, parent, false),"1");

            case 8:
                return new TextInputViewHolder(LayoutInflater.from(context).inflate(R.layout.ydl_form_text_input, parent, false),"1");

            case 9:
                return new TextInputViewHolder(LayoutInflater.from(context).inflate(R.layout.ydl_form_text_input, parent, false),"1");

            case 10:
                return new TextInputViewHolder(LayoutInflater.from(context).inflate(R.layout.ydl_form_text_input, parent, false),"1");

            default:
                return new TextInputViewHolder(LayoutInflater.from(context).inflate(R.layout.ydl_form_text_input, parent, false),"0");

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        try {

            System.out.println("ON BIND VIEW HOLDER : "+position);

            // The holder's own view type matches getItemViewType for this position, because
            // RecyclerView binds a holder only to positions of its type.
            int inputType = viewHolder.getItemViewType();

            // Cases fall through; each binder logs and skips holders it cannot handle.
            switch (inputType) {

                // Traced by view type: 4 runs bindMultiSelect, whose cast succeeds, then
                // bindSingleSelect and bindOptionItem, whose casts fail and are logged; 2 and 5
                // reach bindOptionItem and stop at the break; 1 goes straight to default.
                case 10:
                    bindTextInputItem(viewHolder, position);

                case 9:
                    bindTextInputItem(viewHolder, position);

                case 8:
                    bindTextInputItem(viewHolder, position);

                case 7:
                    bindTextInputItem(viewHolder, position);

                case 6:
                    bindTextInputItem(viewHolder, position);

                case 5:
                    bindTextInputItem(viewHolder, position);

                case 4:
                    bindMultiSelect(viewHolder, position);

                case 3:
                    bindSingleSelect(viewHolder, position);

                case 2:
                    bindOptionItem(viewHolder, position);
                    break;

                default:
                    break;
            }

            // Runs for every view type. For type 1 it is the only bind. For type 10,
            // bindTextInputItem runs six times in the switch and once here. Each call removes the
            // watcher stored in the tag before adding its own, so one watcher is left attached.
            bindTextInputItem(viewHolder, position);

        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Shows the question label only when it is non-empty and the option list only when it has at
     * least one option; a MultiSelectAdapter built on the whole FormDataDO supplies the rows.
     */
    public void bindMultiSelect(RecyclerView.ViewHolder viewHolder, int position) {
        System.out.println("MULTIPLEELECTLAYOUT");
        try {

            MultiSelectViewHolder multiSelectViewHolder = (MultiSelectViewHolder) viewHolder;

            FormBaseDO.FormDataDO data = ((FormBaseDO.FormDataDO) items.get(position));
            // A label of only spaces counts as non-empty and is shown.
            if(data.getLabel()==null || data.getLabel().equalsIgnoreCase("")){
                AppUiUtils.hideViews(multiSelectViewHolder.questionView);
            }else{
                AppUiUtils.setViewsVisible(multiSelectViewHolder.questionView);
                multiSelectViewHolder.questionView.setText(data.getLabel());
            }

            if(data.getOptions()==null || data.getOptions().size() <= 0){
                AppUiUtils.hideViews(multiSelectViewHolder.optionList);
            }else{
                AppUiUtils.setViewsVisible(multiSelectViewHolder.optionList);
                // A new adapter and layout manager are made on every bind, so a recycled holder
                // never keeps options from the row it showed before.
                MultiSelectAdapter optionAdapter = new MultiSelectAdapter(data);

                RecyclerView recyclerView = multiSelectViewHolder.optionList;

                RecyclerView.LayoutManager layout = new LinearLayoutManager(context);

                recyclerView.setLayoutManager(layout);

                recyclerView.setHasFixedSize(true);

                recyclerView.setAdapter(optionAdapter);

                // The option list takes no part in nested scrolling, leaving scrolling to the
                // outer form list.
                recyclerView.setNestedScrollingEnabled(false);
            }

        } catch (Exception e) {

            AppLogger.debug(e.getLocalizedMessage());

        }
    }

    /**
     * Same steps as bindMultiSelect, but the options go to a RadioAdapter, which also receives the
     * context.
     */
    public void bindSingleSelect(RecyclerView.ViewHolder viewHolder, final int position) {

        final Context ctx = this.context;

        try {

            SingleSelectViewHolder singleSelectViewHolder = (SingleSelectViewHolder) viewHolder;

            FormBaseDO.FormDataDO data = ((FormBaseDO.FormDataDO) items.get(position));

            if(data.getLabel()==null || data.getLabel().equalsIgnoreCase("")){
                AppUiUtils.hideViews(singleSelectViewHolder.questionView);
            }else{
                AppUiUtils.setViewsVisible(singleSelectViewHolder.questionView);
                singleSelectViewHolder.questionView.setText(data.getLabel());
            }

            if(data.getOptions()==null || data.getOptions().size() <= 0){
                AppUiUtils.hideViews(singleSelectViewHolder.optionList);
            }else{

                AppUiUtils.setViewsVisible(singleSelectViewHolder.optionList);
                RadioAdapter optionAdapter = new RadioAdapter(ctx,data);

                RecyclerView recyclerView = singleSelectViewHolder.optionList;

                RecyclerView.LayoutManager layout = new LinearLayoutManager(ctx);

                recyclerView.setLayoutManager(layout);

                recyclerView.setHasFixedSize(true);

                recyclerView.setAdapter(optionAdapter);

                recyclerView.setNestedScrollingEnabled(false);
            }

        } catch (Exception e) {

            AppLogger.debug(e.getLocalizedMessage());

        }


    }

    /**
     * Renders a tick row: the value "1" means ticked, and any other value is shown unticked and
     * stored back as "0", e.g. "" becomes "0".
     */
    public void bindOptionItem(RecyclerView.ViewHolder viewHolder, int position) {

        try {

            OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;

            FormBaseDO.FormDataDO data = ((FormBaseDO.FormDataDO) items.get(position));

            TextView label = optionViewHolder.titleView;

            View container = optionViewHolder.container;

            boolean isTicked;

            try {

                label.setText(data.getLabel());

                // A null value throws here; the exception is logged and the bind returns with the
                // label set but the icon and click listener left from any earlier bind.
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


                    // After this, later reads such as OptionClickListener's equals("1") check see
                    // only "1" or "0".
                    data.setValue("0");
                    iconLeft.setImageResource(R.drawable.circle_outline);
                    ImageViewCompat.setImageTintList(iconLeft, ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.colorPrimaryDark)));

                }

                // OptionClickListener reads this position back as the index to write the toggled
                // value.
                container.setTag(position);

                // A new listener replaces the one from the holder's previous bind, so clicks act
                // on this position.
                container.setOnClickListener(new OptionClickListener(this, position, optionViewHolder));

            }catch (Exception e){

                AppLogger.debug(e.getLocalizedMessage());
                return;
            }

        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Sets the keyboard type from the item type, shows the label and current value, then attaches
     * a watcher that copies edits into the item.
     */
    public void bindTextInputItem(RecyclerView.ViewHolder viewHolder, int position) {

        try {

            TextInputViewHolder textInputViewHolder = (TextInputViewHolder) viewHolder;

            FormBaseDO.FormDataDO data = ((FormBaseDO.FormDataDO) items.get(position));

            // Only INTEGER, DOUBLE and DATE change the input type. A default-type row never
            // matches, because those types map to view types 8, 9 and 10, so its field keeps the
            // layout's input type.
            if(data.getType().toUpperCase().equalsIgnoreCase("INTEGER")){
                textInputViewHolder.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else if(data.getType().toUpperCase().equalsIgnoreCase("DOUBLE")){
                // TYPE_NUMBER_FLAG_DECIMAL is set together with TYPE_CLASS_NUMBER.
                textInputViewHolder.inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }else if(data.getType().toUpperCase().equalsIgnoreCase("DATE")){
                textInputViewHolder.inputField.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
            }

            TextView label = textInputViewHolder.titleView;

            TextView value = textInputViewHolder.inputField;
            try {

                label.setText(data.getLabel());
                Object oldWatcher = value.getTag();
                if (oldWatcher instanceof TextWatcher) {
                    value.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // The text is set while no watcher is attached, so loading the stored value does
                // not write it back into the item.
                value.setText(data.getValue());

                // The previous watcher is removed above, so a recycled field writes only to its
                // current position.
                AnswerTextWatcher watcher = new AnswerTextWatcher(this, position);
                value.addTextChangedListener(watcher);
                // The tag keeps the watcher so the next bind of this field can find and remove it.
                value.setTag(watcher);

            } catch (Exception e) {

                AppLogger.debug(e.getLocalizedMessage());
                return;
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
