/*
 * Marker type the slot sheet requires of its parent or host.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

public interface SlotSheetListener {
}
