/*
 * Empty interface; ServiceListFragment requires its host activity to implement it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

public interface FragmentInteractionListener {

}
