/*
 * Marker interface with no methods; DeliverySlotSheet casts its host to it on attach.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

public interface DeliverySlotListener {
}
