package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

/**
 * The diary list screen as its list's host; it declares no methods of its own.
 */
public interface DiaryListView {
}
