/*
 * Shows a single-choice form question as one RecyclerView row holding a RadioGroup built in code
 * from the question's options. Binding calls buildRadioGroup, which checks the option whose value
 * equals the question's stored value. It also attaches a RadioCheckedListener that writes the
 * chosen option's value back into the same FormDataDO.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.ydl.world88.R;

/**
 * Renders all options as one radio group in a single row.
 */
public final class RadioAdapter extends RecyclerView.Adapter {
   public final FormBaseDO.FormDataDO formData;
   public final Context context;

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(context)
              .inflate(R.layout.layout_radio_select_list_raw, parent, false);
      return new RadioViewHolder(v);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      RadioViewHolder holder = (RadioViewHolder) viewHolder;
      try {
         buildRadioGroup(context,formData,holder.container);
      } catch (Exception e) {
         try{
            e.printStackTrace();
         }catch (Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
         }
      }
   }

   @Override
   public final int getItemCount() {
      // Always one row, because the whole option set lives in one group inside that row.
      return 1;
   }

   public RadioAdapter(Context context, FormBaseDO.FormDataDO data) {
      super();
      this.context = context;
      this.formData = data;
   }

   /**
    * Each call builds a new vertical RadioGroup with one button per option, in list order, and
    * appends it to container.
    */
   public static void buildRadioGroup(Context context, FormBaseDO.FormDataDO formData, LinearLayout container) {
      System.out.println("RADIO FUNCTION EXECUTED : "+formData.getOptions().size());
      RadioButton [] rb=new RadioButton[formData.getOptions().size()];
      RadioGroup radioGroup1 = new RadioGroup(context);
      radioGroup1.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
      radioGroup1.setOrientation(RadioGroup.VERTICAL);
      for(int i=0;i<formData.getOptions().size();i++){
         rb[i]  = new RadioButton(context);
         rb[i].setText(formData.getOptions().get(i).getOptionLabel());
         // Ids are the option index plus 100, so option 2 gets id 102; they are unique within the
         // group.
         rb[i].setId(i + 100);
         // Equals is called on the option value, so the stored value may be null but an option
         // value may not.
         if (formData.getOptions().get(i).getOptionValue().equals(formData.getValue())){
            rb[i].setChecked(true);
         }
         radioGroup1.addView(rb[i]);
         System.out.println("RADIO FUNCTION EXECUTED : "+formData.getOptions().size()+" -> "+i);
      }
      container.addView(radioGroup1);
      // The listener is attached only after the initial check is set, so building the group does
      // not write the stored value back into the question.
      radioGroup1.setOnCheckedChangeListener(new RadioCheckedListener(radioGroup1,formData));
   }

}
