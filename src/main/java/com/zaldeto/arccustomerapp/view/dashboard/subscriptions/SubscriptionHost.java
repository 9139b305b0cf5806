/*
 * Declares an empty interface with no methods in the subscriptions package.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

public interface SubscriptionHost {
}
