/*
 * Declares an empty interface with no methods in this package.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

public interface BottomSheetMarker {
}
