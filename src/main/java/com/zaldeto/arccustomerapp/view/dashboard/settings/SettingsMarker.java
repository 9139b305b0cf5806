/*
 * Empty marker interface; implementing it requires no methods.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

public interface SettingsMarker {
}
