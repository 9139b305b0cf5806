/*
 * Interface with no methods; implementing it adds no behavior.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

public interface HomeChildListener {
}
