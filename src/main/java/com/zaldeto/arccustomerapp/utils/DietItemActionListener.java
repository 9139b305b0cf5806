/*
 * Declares the callbacks a diet screen implements so that its rows can report meal actions, meal
 * selections, a loaded diet list and note or image actions. Rows send position and subPosition so
 * the screen can locate the item.
 */
package com.zaldeto.arccustomerapp.utils;

import com.zaldeto.arccustomerapp.model.diet.DietList;

/** Callbacks from diet, set and form rows to the screen that owns them; each row action uses the form that fits its values. */
public interface DietItemActionListener {
    void onMealItemAction(String action, String itemId, String name, String recordDate, String quantity, String slot, String unit,
                          String relationId, String viewOnly, String extraId, String extraSubId, boolean isCustom, int position,
                          int subPosition);

    void onMealItemSelected(int position, int subPosition, String id);

    void onDietListLoaded(DietList dietList);

    void onNoteOrImageAction(String id, String name, String time, String value, String action, String link, int position,
                             int subPosition);
}
