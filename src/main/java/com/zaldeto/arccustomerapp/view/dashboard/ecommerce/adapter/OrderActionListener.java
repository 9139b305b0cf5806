/*
 * Empty interface; CartActionClickListener casts adapter.extra to it before casting on to
 * OrderHistoryListActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

public interface OrderActionListener {
}
