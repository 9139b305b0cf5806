/*
 * Handles replies to course API calls for CoursePresenter, picking the endpoint by an int type
 * fixed at construction: 0 exam result, 1 course list, 2 course details, 3 lectures, 4 buy course,
 * 5 payment status, 6 program list, 7 attendance, 8 result list, and any other value exam
 * questions. On a reply, each branch reads the BaseResponseDO envelope, requires the status
 * "success", converts the data into the matching model through Gson and hands it to the
 * presenter's view. Other outcomes call showError with the endpoint path so the view can tell
 * which request failed. The one exception is a cancelled course-list call, which only logs.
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
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so response.body() is an Object, and each branch casts it to
 * BaseResponseDO before use.
 */
public final class CourseResponseCallback implements Callback {
    /**
     * Picks both the target model and the error label; one instance serves exactly one endpoint.
     */
    public final int type;
    public final CoursePresenter presenter;

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable error) {
        // Receives network and conversion failures. The argument to showError is the endpoint
        // path, not the error message.
        int type = this.type;
        CoursePresenter coursePresenter = this.presenter;
        switch (type) {
            case 0:
                coursePresenter.view.showError("cust-exam-result/");
                return;
            case 1:
                // Only the course-list call is checked for cancellation. A cancelled course-list
                // search stays silent, while a cancelled call of any other type still shows an
                // error.
                if (call.isCanceled()) {
                    AppLogger.debug("Search Course Api call cancel");
                    return;
                }
                coursePresenter.view.showError("course-list/");
                // Only types 1 and 8 log the cause of the failure.
                AppLogger.debug(error.getLocalizedMessage());
                return;
            case 2:
                coursePresenter.view.showError("course-details/");
                return;
            case 3:
                coursePresenter.view.showError("course-lecture-list/");
                return;
            case 4:
                coursePresenter.view.showError("buy-course/");
                return;
            case 5:
                coursePresenter.view.showError("make-course-payment-status/");
                return;
            case 6:
                coursePresenter.view.showError("fixed-program-list/");
                return;
            case 7:
                coursePresenter.view.showError("add-program-attendance/");
                return;
            case 8:
                coursePresenter.view.showError("result-list/");
                AppLogger.debug(error.getLocalizedMessage());
                return;
            // Catches every type outside 0 to 8, including negative values.
            default:
                coursePresenter.view.showError("exam-question-list/");
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // Retrofit calls this for every HTTP reply, including error codes. In that case
        // response.body() is null, the first dereference throws NullPointerException, and the
        // branch's catch turns it into showError. A null status ends the same way.
        int i = this.type;
        final CoursePresenter coursePresenter = this.presenter;
        switch (i) {
            case 0:
                try {
                    StringBuilder logMessage = new StringBuilder("Customer Exam Result :");
                    logMessage.append(((BaseResponseDO) response.body()).toString());
                    AppLogger.debug(logMessage.toString());
                    // Any status other than exactly "success", including a different letter case,
                    // is treated as a failure.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<CustomerExamResultDO> resultClass = CustomerExamResultDO.class;
                        Gson gson = new Gson();
                        // Whatever object getData holds is written back to JSON and re-read as the
                        // target class, so any shape Gson can map onto that class's fields is
                        // accepted. If data is null, toJson gives "null" and fromJson returns
                        // null, so the view receives null rather than an error.
                        CustomerExamResultDO customerExamResultDO = (CustomerExamResultDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), resultClass);
                        coursePresenter.view.showCustomerExamResult(customerExamResultDO);
                        return;
                    }
                    coursePresenter.view.showError("cust-exam-result/");
                    return;
                } catch (Exception e) {
                    coursePresenter.view.showError("cust-exam-result/");
                    return;
                }
            case 1:
                try {
                    StringBuilder logMessage = new StringBuilder("Course List ");
                    // Unlike most branches, this one logs only the data field, not the whole
                    // envelope.
                    logMessage.append(((BaseResponseDO) response.body()).getData());
                    AppLogger.debug(logMessage.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<CourseListDO> resultClass = CourseListDO.class;
                        Gson gson = new Gson();
                        CourseListDO courseListDO = (CourseListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), resultClass);
                        coursePresenter.view.showCourseList(courseListDO);
                    } else {
                        coursePresenter.view.showError("course-list/");
                    }
                } catch (Exception e) {
                    coursePresenter.view.showError("course-list/");
                }
                // Every branch ends in return, so no case falls through into the next.
                return;
            case 2:
                try {
                    StringBuilder logMessage = new StringBuilder("Course Details ");
                    logMessage.append(((BaseResponseDO) response.body()).toString());
                    AppLogger.debug(logMessage.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<CourseDetailsDO> resultClass = CourseDetailsDO.class;
                        Gson gson = new Gson();
                        CourseDetailsDO courseDetailsDO = (CourseDetailsDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), resultClass);
                        coursePresenter.view.showCourseDetails(courseDetailsDO);
                    } else {
                        coursePresenter.view.showError("course-details/");
                    }
                } catch (Exception e) {
                    coursePresenter.view.showError("course-details/");
                }
                return;
            case 3:
                try {
                    StringBuilder logMessage = new StringBuilder("Course Details ");
                    logMessage.append(((BaseResponseDO) response.body()).toString());
                    AppLogger.debug(logMessage.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<CourseLessionsDO> resultClass = CourseLessionsDO.class;
                        Gson gson = new Gson();
                        CourseLessionsDO courseLessionsDO = (CourseLessionsDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), resultClass);
                        coursePresenter.view.showLessons(courseLessionsDO);
                    } else {
                        coursePresenter.view.showError("course-lecture-list/");
                    }
                } catch (Exception e) {
                    coursePresenter.view.showError("course-lecture-list/");
                }
                return;
            case 4:
                try {
                    StringBuilder logMessage = new StringBuilder("Payment Status ");
                    logMessage.append(((BaseResponseDO) response.body()).toString());
                    AppLogger.debug(logMessage.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<BuyCourseDO> resultClass = BuyCourseDO.class;
                        Gson gson = new Gson();
                        BuyCourseDO buyCourseDO = (BuyCourseDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), resultClass);
                        coursePresenter.view.showBuyCourse(buyCourseDO);
                    } else {
                        coursePresenter.view.showError("buy-course/");
                    }
                } catch (Exception e) {
                    coursePresenter.view.showError("buy-course/");
                }
                return;
            case 5:
                try {
                    StringBuilder logMessage = new StringBuilder("Payment Status ");
                    logMessage.append(((BaseResponseDO) response.body()).toString());
                    AppLogger.debug(logMessage.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<PaymentStatusDO> resultClass = PaymentStatusDO.class;
                        Gson gson = new Gson();
                        PaymentStatusDO paymentStatusDO = (PaymentStatusDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), resultClass);
                        coursePresenter.view.showPaymentStatus(paymentStatusDO);
                    } else {
                        coursePresenter.view.showError("make-course-payment-status/");
                    }
                } catch (Exception e) {
                    coursePresenter.view.showError("make-course-payment-status/");
                }
                return;
            case 6:
                try {
                    StringBuilder logMessage = new StringBuilder("Program List ");
                    logMessage.append(((BaseResponseDO) response.body()).toString());
                    AppLogger.debug(logMessage.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<ProgramListDO> resultClass = ProgramListDO.class;
                        Gson gson = new Gson();
                        ProgramListDO programListDO = (ProgramListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), resultClass);
                        coursePresenter.view.showProgramList(programListDO);
                    } else {
                        coursePresenter.view.showError("fixed-program-list/");
                    }
                } catch (Exception e) {
                    coursePresenter.view.showError("fixed-program-list/");
                }
                return;
            case 7:
                try {
                    StringBuilder logMessage = new StringBuilder("Add Attendance ");
                    logMessage.append(((BaseResponseDO) response.body()).toString());
                    AppLogger.debug(logMessage.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Only the status decides the outcome here. showAttendanceMarked takes no
                        // argument, so the re-parsed envelope is not passed on.
                        Class<BaseResponseDO> resultClass = BaseResponseDO.class;
                        Gson gson = new Gson();
                        BaseResponseDO baseResponseDO = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), resultClass);
                        coursePresenter.view.showAttendanceMarked();
                    } else {
                        coursePresenter.view.showError("add-program-attendance/");
                    }
                } catch (Exception e) {
                    coursePresenter.view.showError("add-program-attendance/");
                }
                return;
            case 8:
                try {
                    StringBuilder logMessage = new StringBuilder("Course Result List ");
                    // Like case 1, this branch logs only the data field.
                    logMessage.append(((BaseResponseDO) response.body()).getData());
                    AppLogger.debug(logMessage.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<CourseResultsListDO> resultClass = CourseResultsListDO.class;
                        Gson gson = new Gson();
                        CourseResultsListDO courseResultsListDO = (CourseResultsListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), resultClass);
                        coursePresenter.view.showResultList(courseResultsListDO);
                    } else {
                        coursePresenter.view.showError("result-list/");
                    }
                } catch (Exception e) {
                    coursePresenter.view.showError("result-list/");
                }
                return;
            // Reached for any type not in 0 to 8.
            default:
                try {
                    StringBuilder logMessage = new StringBuilder("Exam Questions List ");
                    logMessage.append(((BaseResponseDO) response.body()).toString());
                    AppLogger.debug(logMessage.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<CourseExamQuestionsListDO> resultClass = CourseExamQuestionsListDO.class;
                        Gson gson = new Gson();
                        CourseExamQuestionsListDO courseExamQuestionsListDO = (CourseExamQuestionsListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), resultClass);
                        coursePresenter.view.showExamQuestions(courseExamQuestionsListDO);
                    } else {
                        coursePresenter.view.showError("exam-question-list/");
                    }
                } catch (Exception e) {
                    coursePresenter.view.showError("exam-question-list/");
                }
                return;
        }
    }

    /**
     * The type must match the request being enqueued, as CoursePresenter does by pairing 7 with
     * add-program-attendance. A mismatched type parses the reply as another endpoint's model and
     * reports errors under that endpoint's name.
     */
    public CourseResponseCallback(CoursePresenter coursePresenter, int type) {
        this.type = type;
        this.presenter = coursePresenter;
    }
}
