/*
 * Empty marker type that DescriptionSheet's host must implement to pass its cast.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

public interface DescriptionSheetListener {
}
