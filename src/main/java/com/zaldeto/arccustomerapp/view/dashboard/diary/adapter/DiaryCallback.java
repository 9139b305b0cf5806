package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

/**
 * Empty marker type; it declares no methods for implementers.
 */
public interface DiaryCallback {
}
