/*
 * Shows each option of one multi-select form question as a checkbox row and writes the ticked
 * options back into the question. The constructor seeds selectedValues from the question's
 * comma-joined value. Each bind re-ticks a row by splitting that value and attaches a
 * MultiSelectCheckedListener. The listener toggles the option in selectedValues and rejoins the
 * list into the question's value, so that value is shared state, read on bind and written on each
 * tap.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists one multi-select question's options; each adapter keeps its own question and selections.
 */
public final class MultiSelectAdapter extends RecyclerView.Adapter {
  /**
   * Selected option values in tap order; MultiSelectCheckedListener changes this list and joins it
   * back into formData's value.
   */
  public final ArrayList selectedValues = new ArrayList();
  public FormBaseDO.FormDataDO formData;

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v =
        ViewInflater.inflate(parent, R.layout.layout_multiple_select_list_raw, parent, false);
    return new MultiSelectViewHolder(v);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    MultiSelectViewHolder holder = (MultiSelectViewHolder) viewHolder;
    try {

      FormBaseDO.FormDataDO.OptionsDO options = this.formData.getOptions().get(position);
      if (options.getOptionLabel() != null && !options.getOptionLabel().equalsIgnoreCase("")) {
        AppUiUtils.setViewsVisible(holder.label);
        holder.label.setText(options.getOptionLabel());
      } else {
        AppUiUtils.hideViews(holder.label);
      }
      // Cleared before setChecked so that ticking a recycled row to match the data does not fire
      // the previous listener and toggle a selection.
      holder.checkBox.setOnCheckedChangeListener(null);
      // The option value must appear in the joined value as a whole entry, not inside another one.
      boolean isSelected = Arrays.asList(this.formData.getValue().split(",")).contains(options.getOptionValue());
      CheckBox checkBox = null;

      try {
        checkBox = holder.checkBox;
        // The checked state is set while no listener is attached; the tag then gives the new
        // listener this row's position to look up its option.
        if (isSelected)
           checkBox.setChecked(true);
        else
           checkBox.setChecked(false);

        // add the tag
        checkBox.setTag(position);

        // set listener
        checkBox.setOnCheckedChangeListener(new MultiSelectCheckedListener(this, holder));
      } catch (Exception e) {
        AppLogger.debug(e.getLocalizedMessage());
      }
    } catch (Exception ex) {
      // A null question value or options list lands here; the error is logged and the rest of the
      // binding for that row is skipped.
      AppLogger.debug(ex.getLocalizedMessage());
    }
  }

  @Override
  public final int getItemCount() {
    return this.formData.getOptions().size();
  }

  public MultiSelectAdapter(FormBaseDO.FormDataDO data) {
    super();
    this.formData = data;
    // Selections start from the question's stored answer, so an adapter built anew keeps them.
    if (data.getValue() != null && !data.getValue().equalsIgnoreCase(""))
      selectedValues.addAll(Arrays.asList(data.getValue().split(",")));
  }
}
