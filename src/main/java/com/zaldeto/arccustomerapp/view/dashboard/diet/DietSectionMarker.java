/*
 * Declares no members, so implementing it adds no methods or behaviour.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

public interface DietSectionMarker {
}
