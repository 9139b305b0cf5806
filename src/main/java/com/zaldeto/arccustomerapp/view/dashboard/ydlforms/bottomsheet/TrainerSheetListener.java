/*
 * Type the host of TrainerSheetFragment must implement; it declares no methods.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet;

public interface TrainerSheetListener {
}
