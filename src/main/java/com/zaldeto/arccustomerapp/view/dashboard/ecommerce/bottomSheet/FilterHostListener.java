/*
 * Empty marker type whose holder is cast to ProductFilterActivity by the click handlers.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

public interface FilterHostListener {
}
