/*
 * Marker interface with no methods that ArcWebViewFragment requires of its host context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

public interface WebFragmentHost {
}
