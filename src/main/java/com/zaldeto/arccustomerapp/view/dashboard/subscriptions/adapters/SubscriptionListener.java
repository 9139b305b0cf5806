/*
 * An empty interface with no methods to implement.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

public interface SubscriptionListener {
}
