/*
 * Receives course request outcomes from CourseResponseCallback: one show method per endpoint on
 * success, and a shared showError for every failure.
 */
package com.zaldeto.arccustomerapp.viewModel.course.bo;

import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;

public interface CourseView {

    /**
     * type is the path of the failed endpoint, such as "course-list/", not a user-facing message.
     */
    void showError(String type);

    /**
     * The model arguments here and below may be null when the server's data field is null, because
     * the callback passes the Gson result on without checking it.
     */
    void showCourseList(CourseListDO list);

    void showCourseDetails(CourseDetailsDO course);

    void showLessons(CourseLessionsDO list);

    void showBuyCourse(BuyCourseDO buyCourse);

    void showPaymentStatus(PaymentStatusDO payment);

    void showProgramList(ProgramListDO programList);

    /**
     * Called only after a "success" status and carries no data.
     */
    void showAttendanceMarked();

    void showExamQuestions(CourseExamQuestionsListDO data);

    void showResultList(CourseResultsListDO courseResultsListDO);

    void showCustomerExamResult(CustomerExamResultDO data);
}
