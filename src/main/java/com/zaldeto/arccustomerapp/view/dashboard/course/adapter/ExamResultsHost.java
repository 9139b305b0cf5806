/*
 * Empty marker interface; ExamResultClickListener casts its host to ViewExamResultsActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

public interface ExamResultsHost {}
