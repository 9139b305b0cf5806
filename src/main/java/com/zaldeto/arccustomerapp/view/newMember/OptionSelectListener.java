/*
 * Callback that reports a picked option's text, id and placeholder back to its host.
 */
package com.zaldeto.arccustomerapp.view.newMember;

public interface OptionSelectListener {
    public void onOptionSelected(String selectedOption,String selectedId, String placeHolder);
}
