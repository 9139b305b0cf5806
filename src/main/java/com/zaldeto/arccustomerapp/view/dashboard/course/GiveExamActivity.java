/*
 * Loads a course's exam questions, shows them in a scrollable list, checks that every question has
 * an answer and then submits the answers as one JSON object. onResume clears the question list and
 * requests it again through a CoursePresenter whose view is this activity, so results come back
 * through the CourseView callbacks. showExamQuestions fills the exam header and appends to the
 * question list. That list and the answers list are shared with the adapter. A submit sets a
 * pending flag, which showError reads to decide whether its retry action resubmits or reloads.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.QuestionListAdapter;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseView;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CoursePresenter;
import com.zaldeto.arccustomerapp.viewModel.course.interfaces.CourseInterface;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.ydl.world88.R;

import java.util.ArrayList;

/**
 * Acts as the click listener for the back and submit buttons and as the CourseView that receives
 * presenter results; the callbacks with empty bodies ignore results this screen does not request.
 */
public class GiveExamActivity extends AppCompatActivity implements View.OnClickListener, CourseView {

    public ImageButton backButton;

    public LinearLayout mainContainer;
    public NestedScrollView scrollView;
    public TextView examNameView;
    public ReadMoreTextView examDescriptionView;
    public RelativeLayout questionsCountLayout;
    public TextView totalQuestionsLabel;
    public TextView totalQuestionsCountView;
    public TextView noQuestionsLabel;
    public RecyclerView questionsRecycler;
    public QuestionListAdapter questionsAdapter;
    public LinearLayoutManager layoutManager;
    public SpinKitView loadingView;

    public TextView submitButton;

    /**
     * Reset to 1 on every resume; showExamQuestions only shows the empty-state label while it is
     * 1.
     */
    public int currentPage = 1;

    /**
     * Stays empty unless the launching intent carries a non-empty "courseId" extra; it is sent
     * with both the question request and the submission.
     */
    public String courseId = "";
    public String examId = "";
    /**
     * Rebuilt from the answers list on every submit tap and sent as the answers field of the
     * result request.
     */
    public String answersJson = "";
    public int totalQuestions;
    /**
     * Null until the first question response arrives; onClick ignores submit taps while it is
     * null.
     */
    public CourseExamQuestionsListDO exam;

    /**
     * Appended to by showExamQuestions and cleared in onResume, so each resume starts from an
     * empty list instead of adding a second copy.
     */
    public final ArrayList<CourseExamQuestionsListDO.Questions> questions = new ArrayList<>();

    /**
     * The same instance is given to the adapter, and onClick serializes and counts it at submit
     * time.
     */
    public final ArrayList answers = new ArrayList<>();



    /**
     * True only between enqueueing a submission and its result or error callback.
     */
    private boolean submitPending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_exam);

        try {
            backButton = findViewById(R.id.backBtn);
            mainContainer = findViewById(R.id.mainContainer);
            scrollView = findViewById(R.id.scrollView);

            examNameView = findViewById(R.id.txtExamName);
            examDescriptionView = findViewById(R.id.txtExamDescription);

            questionsCountLayout = findViewById(R.id.relativeQuestionsCount);
            totalQuestionsLabel = findViewById(R.id.lblTotalQuestions);
            totalQuestionsCountView = findViewById(R.id.txtTotalQuestionsCount);
            noQuestionsLabel = findViewById(R.id.lblNoFound);
            submitButton = findViewById(R.id.btnSubmit);
            questionsRecycler = findViewById(R.id.rvQuestions);
            loadingView = findViewById(R.id.spinKitView);

            backButton.setOnClickListener(this);
            submitButton.setOnClickListener(this);

            // A null or empty extra leaves courseId at its default empty string.
            if (getIntent().getStringExtra("courseId") != null && !getIntent().getStringExtra("courseId").equalsIgnoreCase("")) {
                courseId = getIntent().getStringExtra("courseId");
            }

            // Everything that depends on loaded data stays hidden until showExamQuestions decides
            // which parts to show.
            AppUiUtils.hideViews(loadingView, questionsRecycler, noQuestionsLabel, questionsCountLayout, totalQuestionsLabel, totalQuestionsCountView, submitButton);
            // The adapter holds the activity's own lists, so later changes to questions only need
            // notifyDataSetChanged to appear.
            questionsAdapter = new QuestionListAdapter(GiveExamActivity.this, questions, answers);
            layoutManager = new LinearLayoutManager(GiveExamActivity.this);
            questionsRecycler.setLayoutManager(layoutManager);
            // Disabling nested scrolling lets the outer NestedScrollView scroll the whole page,
            // question list included.
            questionsRecycler.setNestedScrollingEnabled(false);
            questionsRecycler.setHasFixedSize(true);
            questionsRecycler.setAdapter(questionsAdapter);

            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });
        } catch (Exception e) {
            // Any failure during setup is only logged and the activity stays open.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.btnSubmit:

                // Submitting needs a loaded exam, because examId and the question list come from
                // it.
                if (exam == null) {
                    return;
                }

                boolean canSubmit = false;

                // The JSON is built before validation, so answersJson is refreshed even when the
                // submission is then refused.
                try {
                    // Flatten the answer list into a single {questionId: answerId} JSON object
                    answersJson = new Gson().toJson(answers)
                            .replace("\"aQuestionId\":","")
                            .replace(",\"bAnswerId\"","")
                            .replace("[{","{")
                            .replace("}]","}")
                            .replace("},{",",");

                    // The flattened answers are logged before being sent.
                    AppLogger.info("Respo :" + answersJson);


                    // The break limits this check to a single dialog, shown at the first question
                    // whose answer choices are empty.
                    if (questions.size()>0){
                        for (int i = 0; i <questions.size() ; i++) {
                            if (questions.get(i).getAnswerChoices().equals("")){
                                AppUiUtils.showAlertDialog(GiveExamActivity.this, "Please attempt all Questions!", "Alert");
                                break;
                            }
                        }
                    }
                }catch (Exception e){
                    AppLogger.info(e.getLocalizedMessage());
                }

                // The submission is allowed only when there are as many answers as questions. For
                // example, 10 questions with 9 answers shows the alert and sends nothing.
                if (questions.size()==answers.size()) {
                    canSubmit = true;
                }else {
                    AppUiUtils.showAlertDialog(GiveExamActivity.this, "Please attempt all Questions!", "Alert");
                }


                if (canSubmit) {
                    try {
                        // A new presenter is pointed at this activity so the callback can reach
                        // showCustomerExamResult or showError. The callback is built with 0 here,
                        // while the question request in loadExamQuestions uses 9.
                        CoursePresenter presenter = new CoursePresenter();
                        presenter.view = GiveExamActivity.this;
                        CourseInterface courseInterface = CoursePresenter.courseApi;
                        courseInterface.customerExamResult(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                                AppPreferences.getInstance().getString("USER_ID", "0"), courseId, examId, answersJson)
                                .enqueue(new CourseResponseCallback(presenter, 0));
                        // The please-wait dialog is dismissed in showCustomerExamResult or
                        // showError.
                        AppUiUtils.showPleaseWait(GiveExamActivity.this);
                        // Set only after enqueue returns, so if building the request throws, the
                        // flag stays false and a later error offers a reload instead of a
                        // resubmit.
                        submitPending = true;
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        questions.clear();
        // The adapter must be told about the clear before the reload appends new items.
        questionsAdapter.notifyDataSetChanged();
        currentPage = 1;
        loadExamQuestions();
    }

    /**
     * Shows the spinner, which showExamQuestions or showError hides. The request carries the
     * stored user id (default "0") and courseId.
     */
    public void loadExamQuestions() {
        try {
            AppUiUtils.setViewsVisible(loadingView);
            CoursePresenter presenter = new CoursePresenter();
            presenter.view = GiveExamActivity.this;
            CoursePresenter.courseApi.examQuestionsList(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", "0"), courseId)
                    .enqueue(new CourseResponseCallback(presenter, 9));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void showExamQuestions(CourseExamQuestionsListDO examQuestions) {
        AppUiUtils.hideViews(loadingView);
        try {
            exam = examQuestions;
            // A null exam id keeps the value from the previous response.
            if (examQuestions.getExamId() != null) {
                examId = examQuestions.getExamId();
            }
            if (examQuestions.getExamName() != null && !examQuestions.getExamName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(examNameView);
                examNameView.setText(examQuestions.getExamName());
            } else {
                AppUiUtils.hideViews(examNameView);
            }

            if (examQuestions.getExamDescription() != null && !examQuestions.getExamDescription().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(examDescriptionView);
                examDescriptionView.setText(examQuestions.getExamDescription());
            } else {
                AppUiUtils.hideViews(examDescriptionView);
            }

            if (examQuestions.getTotalQuestion() != null && !examQuestions.getTotalQuestion().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(questionsCountLayout, totalQuestionsLabel, totalQuestionsCountView);
                totalQuestionsCountView.setText(examQuestions.getTotalQuestion());
            } else {
                AppUiUtils.hideViews(questionsCountLayout, totalQuestionsLabel, totalQuestionsCountView);
            }

            // The empty-state label appears only when the list is empty and the exam is marked
            // inactive with "False" (any letter case). An empty list for an active exam goes to
            // the else branch and shows an empty list with the submit button.
            if (examQuestions.getQuestionsList().size() == 0 && examQuestions.getExamIsActive().equalsIgnoreCase("False")) {
                if (currentPage == 1) {
                    AppUiUtils.hideViews(questionsRecycler, submitButton);
                    AppUiUtils.setViewsVisible(noQuestionsLabel);
                }
            } else {
                AppUiUtils.hideViews(noQuestionsLabel);
                AppUiUtils.setViewsVisible(questionsRecycler, submitButton);
                // An empty or non-numeric total makes parseInt throw, which is caught below, so in
                // that case no questions are added.
                totalQuestions = Integer.parseInt(examQuestions.getTotalQuestion());
                // New questions are appended after any already in the list, not put in their
                // place.
                questions.addAll(examQuestions.getQuestionsList());
                questionsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void showProgramList(ProgramListDO programList) {

    }

    @Override
    public void showCourseList(CourseListDO courseList) {

    }

    @Override
    public void showCourseDetails(CourseDetailsDO courseDetails) {

    }

    @Override
    public void showPaymentStatus(PaymentStatusDO paymentStatus) {

    }

    @Override
    public void showLessons(CourseLessionsDO lessions) {

    }

    @Override
    public void showResultList(CourseResultsListDO resultsList) {

    }

    @Override
    public void showBuyCourse(BuyCourseDO buyCourse) {

    }

    @Override
    public void showCustomerExamResult(CustomerExamResultDO customerExamResult) {
        // The dialog and the pending flag are cleared first, before any parsing of the response
        // can fail.
        AppUiUtils.dismissProgressDialog(GiveExamActivity.this);
        submitPending = false;
        try {
            // The dialog title defaults to "Alert" when the server sends no final status.
            String finalStatus = "Alert";
            String resultMessage = "";
            if (customerExamResult.getFinalStatus() != null && !customerExamResult.getFinalStatus().equalsIgnoreCase("")) {
                finalStatus = customerExamResult.getFinalStatus();
            }

            // A non-empty message from the server wins. Otherwise "Pass" or "Fail" (any letter
            // case) picks a built-in text, and any other status leaves the message empty.
            if (customerExamResult.getExamResultAlertMsg() != null && !customerExamResult.getExamResultAlertMsg().equalsIgnoreCase("")) {
                resultMessage = customerExamResult.getExamResultAlertMsg();
            } else {
                if (finalStatus.equalsIgnoreCase("Pass")) {
                    resultMessage = "Congratulations, you have passed the exam";
                } else if (finalStatus.equalsIgnoreCase("Fail")) {
                    resultMessage = "Sorry you are fail!";
                }
            }
            // The confirm dialog has only an "Ok" button, and its listener is created with code
            // 21.
            AppUiUtils.showConfirmDialog(GiveExamActivity.this, resultMessage, finalStatus, "Ok", "", new AlertConfirmListener(GiveExamActivity.this, 21));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void showAttendanceMarked() {

    }

    @Override
    public void showError(String error) {
        // Retry resubmits after a failed submission and otherwise reloads the questions.
        AppUiUtils.hideViews(loadingView);
        // Both the spinner and the please-wait dialog are cleared, because this callback handles
        // failures of either request.
        AppUiUtils.dismissProgressDialog(GiveExamActivity.this);
        // The flag is copied before it is cleared, so the retry action acts on the request that
        // failed even if another request starts before the user taps RETRY.
        final boolean resubmit = submitPending;
        submitPending = false;
        try {
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resubmit) {
                        // Resubmitting goes through onClick again, so the exam check, the answer
                        // count check and the JSON building all run once more.
                        GiveExamActivity.this.onClick(submitButton);
                    } else {
                        loadExamQuestions();
                    }
                }
            });

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());

        }
    }

}
