/*
 * Empty interface with no methods, so it declares no behaviour of its own.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

public interface SubscriptionMarker {
}
