/*
 * Declares no methods; DietTypeSheet requires its parent fragment or host activity to implement
 * it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

public interface DietSheetListener {
}
