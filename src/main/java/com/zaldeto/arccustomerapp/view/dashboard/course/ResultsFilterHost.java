/*
 * Empty interface that the filter sheet casts its parent fragment or context to.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

public interface ResultsFilterHost {

}
