/*
 * Callback with no arguments, signalling that adding a diary entry has finished.
 */
package com.zaldeto.arccustomerapp.viewModel.diary.bo;

public interface DiaryAddListener {
    public void onAddCompleted();
}
