/*
 * Marker interface with no methods; ProgramAdapter only stores an instance of it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

public interface ProgramCallback {
}
