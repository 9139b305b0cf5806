/*
 * Sends the result of a Razorpay checkout for a course to the course API and returns the server's
 * answer to the calling screen. The base class opens checkout and, on success, calls
 * updateTransactionStatus, which queues the request with a CoursePresenter whose view is this
 * screen. The reply comes back through showPaymentStatus, which finishes with the server's status,
 * or through showError, which shows a failure dialog. The remaining CourseView methods are empty
 * because this screen only handles payment.
 */
package com.zaldeto.arccustomerapp.payment;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CoursePresenter;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseView;

/** Razorpay payment of a course; the result goes back under code 777. */
public class PaymentActivity extends RazorpayCheckoutActivity implements CourseView {

    @Override
    public void updateTransactionStatus(String status, String paymentId) {
        // A fresh presenter is built for each update. Its view must be set before the request is
        // queued so that the callback has a screen to report to.
        CoursePresenter presenter = new CoursePresenter();
        presenter.view = this;
        // Only the course ID, transactionId, the status and Razorpay's payment ID are sent, not
        // transactionNo. A missing courseId extra goes as an empty string and a missing user ID as
        // "0".
        CoursePresenter.courseApi.sendPaymentStatus(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), extra("courseId"), transactionId, status, paymentId)
                .enqueue(new CourseResponseCallback(presenter, 5));
    }

    @Override
    public void showPaymentStatus(PaymentStatusDO payment) {
        // The server's status decides the result: "FL" returns status 0 and anything else returns
        // status 1.
        finishWithStatus(payment.getPaymentStatus());
    }

    @Override
    public void showError(String type) {
        AppUiUtils.dismissProgressDialog(this);
        // Dialog action 1, as for a back press, so OK returns to the caller as unpaid.
        AppUiUtils.showConfirmDialog(this, "Something went wrong", "Payment Failed", "OK", "", dialogListener(1));
    }

    @Override
    DialogInterface.OnClickListener dialogListener(int action) {
        return new PaymentClickListener(this, action);
    }

    @Override
    String paidStatus() {
        // Sent after a successful checkout; this is the same value the appointment screen sends.
        return "1";
    }

    @Override
    int resultCode() {
        return 777;
    }

    /**
     * CourseView requires these; nothing here lists or shows course data, so they stay empty.
     */
    @Override
    public void showCourseList(CourseListDO list) {
    }

    @Override
    public void showCourseDetails(CourseDetailsDO course) {
    }

    @Override
    public void showLessons(CourseLessionsDO list) {
    }

    @Override
    public void showBuyCourse(BuyCourseDO buyCourse) {
    }

    @Override
    public void showProgramList(ProgramListDO programList) {
    }

    @Override
    public void showAttendanceMarked() {
    }

    @Override
    public void showExamQuestions(CourseExamQuestionsListDO data) {
    }

    @Override
    public void showResultList(CourseResultsListDO courseResultsListDO) {
    }

    @Override
    public void showCustomerExamResult(CustomerExamResultDO data) {
    }
}
