/*
 * Declares an empty interface; implementers take on no methods at all.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

public interface CourseListener {

}
