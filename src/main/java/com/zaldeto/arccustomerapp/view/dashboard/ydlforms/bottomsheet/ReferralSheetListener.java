/*
 * Type the host of ReferralSheetFragment must implement; it declares no methods.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet;

public interface ReferralSheetListener {
}
