/*
 * Marker type with no methods; ServicesTabFragment refuses any host that doesn't implement it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

public interface OnFragmentInteractionListener {
}
