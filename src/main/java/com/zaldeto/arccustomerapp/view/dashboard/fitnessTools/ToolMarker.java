/*
 * Declares a public interface in this package with no methods or constants.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

public interface ToolMarker {
}
