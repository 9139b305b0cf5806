/*
 * Acts as a Play Services success listener whose int type picks how a task's result is handled.
 * Type 0 sums step values from a fitness read for a BackgroundTask and hands the total to its
 * StepsTotalCallback. Type 1 shows a single step count on a DanceHomeFragment and logs it. Types 2
 * and 3 take an uploaded file's Uri and pass it to onFileUploaded, which saves a diary entry or a
 * meal note. Any other type resolves a TaskCompletionSource with a GetTokenResult built from a
 * string.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.net.Uri;
import android.util.Log;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.TaskCompleteListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.DanceHomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryPresenter;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.GetTokenResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TaskResultListener implements OnSuccessListener {
    // Selects which success handling runs for the wrapped target.
    public final int type;
    /**
     * Cast according to type: BackgroundTask for 0, DanceHomeFragment for 1, a
     * TaskCompleteListener for 2 and 3, and a TaskCompletionSource for any other value.
     */
    public final Object target;

    public TaskResultListener(TaskCompletionSource taskCompletionSource) {
        // Type 4 matches no case in onSuccess, so the result falls through to the default branch,
        // which completes this source.
        this.type = 4;
        this.target = taskCompletionSource;
    }

    public TaskResultListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Called only from onSuccess. Type 2 selects the diary branch, and every other type, including
     * 3, falls to the default diet branch, so the target's owner must be the matching activity or
     * the cast fails.
     */
    public final void onFileUploaded(Uri uri) {
        switch (this.type) {
            default:
                TaskCompleteListener taskCompleteListener = (TaskCompleteListener) this.target;
                // The upload's progress dialog is closed before the save begins, and
                // showPleaseWait then shows a new one for the save request.
                AppUiUtils.dismissProgressDialog((DietPlanActivity) taskCompleteListener.owner);
                String fileUrl = uri.toString();
                Log.d("file path:  ", "" + fileUrl);
                DietPlanActivity dietPlanActivity = (DietPlanActivity) taskCompleteListener.owner;
                // The activity keeps the remote URL, which is also sent as the meal note's
                // attachment below.
                dietPlanActivity.pickedImageUri = fileUrl;
                String mealId = dietPlanActivity.mealId;
                String mealName = dietPlanActivity.mealName;
                String mealTime = dietPlanActivity.mealTime;
                String mealComment = dietPlanActivity.mealNote;
                dietPlanActivity.getClass();
                AppUiUtils.showPleaseWait(dietPlanActivity);
                DietRepository dietRepository = new DietRepository(dietPlanActivity);
                // The activity is set as listener, so the repository reports the outcome of
                // addMealNote back to it.
                dietRepository.listener = dietPlanActivity;
                dietRepository.addMealNote(mealId, mealName, mealTime, dietPlanActivity.dietPlanId, dietPlanActivity.selectedDate, AppUiUtils.getCurrentTimeMillisString(), mealComment, dietPlanActivity.dayId, fileUrl);
                return;
            case 2:
                final TaskCompleteListener taskCompleteListener2 = (TaskCompleteListener) this.target;
                ((AddDiaryActivity) taskCompleteListener2.owner).addButton.setOnClickListener(null);
                AppUiUtils.dismissProgressDialog((AddDiaryActivity) taskCompleteListener2.owner);
                final String uploadedUrl = uri.toString();
                Log.d("file path:  ", "" + uploadedUrl);
                final AddDiaryActivity addDiaryActivity = (AddDiaryActivity) taskCompleteListener2.owner;
                addDiaryActivity.getClass();
                try {
                    // An entry is created when the activity has none yet, so the link setters
                    // below always have an object to write to.
                    if (addDiaryActivity.diary == null) {
                        addDiaryActivity.diary = new Diary();
                    }
                    // The URL is stored as one link kind only, by priority: a non-empty videoPath
                    // makes it the video link, otherwise a non-empty mediaPath makes it the image
                    // link, and otherwise it is the PDF link.
                    if (!addDiaryActivity.videoPath.equalsIgnoreCase("")) {
                        addDiaryActivity.diary.setVideoLink(uploadedUrl);
                    } else if (!addDiaryActivity.mediaPath.equalsIgnoreCase("")) {
                        addDiaryActivity.diary.setImageLink(uploadedUrl);
                    } else {
                        addDiaryActivity.diary.setPdfLink(uploadedUrl);
                    }
                    // A missing or empty screenType extra saves a diary note, while any other
                    // value sends a challenge post instead.
                    if (addDiaryActivity.getIntent().getStringExtra("screenType") == null || addDiaryActivity.getIntent().getStringExtra("screenType").equalsIgnoreCase("")) {
                        final String diaryId = addDiaryActivity.diaryId;
                        final String imageLink = addDiaryActivity.diary.getImageLink();
                        final String videoLink = addDiaryActivity.diary.getVideoLink();
                        final String pdfLink = addDiaryActivity.diary.getPdfLink();
                        final String name = addDiaryActivity.nameInput.getText().toString();
                        final String note = addDiaryActivity.noteInput.getText().toString();
                        final String checkInId = addDiaryActivity.checkInId;
                        final String diaryDate = addDiaryActivity.diaryDate;
                        final String diaryStatus = addDiaryActivity.diaryStatus;
                        final String diaryType = addDiaryActivity.diaryType;
                        final String dietRecall = addDiaryActivity.dietRecall;
                        final String signSymptoms = addDiaryActivity.signSymptoms;
                        final String foodAllowed = addDiaryActivity.foodAllowed;
                        final String medicalReport = addDiaryActivity.medicalReport;
                        final String miscNotes = addDiaryActivity.miscNotes;
                        try {
                            AppUiUtils.showPleaseWait(addDiaryActivity);
                            DiaryPresenter diaryPresenter = new DiaryPresenter();
                            diaryPresenter.listener = addDiaryActivity;
                            // The current time in milliseconds is passed as the note's timestamp,
                            // and the presenter reports back to the activity.
                            diaryPresenter.addNote(diaryId, imageLink, videoLink, pdfLink, name, note, diaryDate, AppUiUtils.getCurrentTimeMillisString(), diaryStatus, checkInId, diaryType, dietRecall, signSymptoms, foodAllowed, medicalReport, miscNotes);
                            return;
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                            return;
                        }
                    }
                    // A challenge post carries only the image and video links, so a URL stored as
                    // the PDF link is not sent.
                    addDiaryActivity.submitChallengePost(addDiaryActivity.challengeId, addDiaryActivity.postType, addDiaryActivity.diary.getImageLink(), addDiaryActivity.diary.getVideoLink(), addDiaryActivity.nameInput.getText().toString(), addDiaryActivity.duration, addDiaryActivity.taskId);
                    return;
                } catch (Exception e2) {
                    AppLogger.debug(e2.getLocalizedMessage());
                    AppUiUtils.showErrorToast(addDiaryActivity, e2.getLocalizedMessage());
                    return;
                }
        }
    }

    /**
     * Each case returns right away, so only one kind of handling runs per result.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // Set only in case 1, and declared final so it holds a single value per call.
        final long steps;
        int stepIndex = 0;

        switch (this.type) {
            case 0:
                com.google.android.gms.fitness.result.DataReadResult response = (com.google.android.gms.fitness.result.DataReadResult) result;
                // The step values are cleared before refilling, so values from an earlier read are
                // not counted again in this total.
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                ((ArrayList<Float>) backgroundTask.stepValues).clear();
                // Buckets take priority over data sets; when a response has neither, no values are
                // added and the total stays 0.
                if (response.getBuckets().size() > 0) {
                    Log.i("StepCounter", "Number of Buckets: " + response.getBuckets().size());
                    for (int bucketIndex = 0; bucketIndex < response.getBuckets().size(); bucketIndex++) {
                        List<DataSet> dataSets = ((Bucket) response.getBuckets().get(bucketIndex)).e;
                        Log.i("StepCounter", "Number of datasets for " + bucketIndex + "is: " + dataSets.size());
                        for (DataSet dataSet : dataSets) {
                            // The loop below totals whatever stepValues holds once these
                            // addDataSet calls are done.
                            backgroundTask.addDataSet(dataSet);
                        }
                    }
                } else if (response.getDataSets().size() > 0) {
                    Log.i("StepCounter", "Number of returned DataSets is: " + response.getDataSets().size());
                    for (int dataSetIndex = 0; dataSetIndex < response.getDataSets().size(); dataSetIndex++) {
                        backgroundTask.addDataSet((DataSet) response.getDataSets().get(dataSetIndex));
                    }
                }
                // The sum adds up every stored value, so values 120.0 and 80.5 give 200.5.
                float totalSteps = 0.0f;
                while (stepIndex < ((ArrayList<Float>) backgroundTask.stepValues).size()) {
                    totalSteps += ((ArrayList<Float>) backgroundTask.stepValues).get(stepIndex).floatValue();
                    stepIndex++;
                }
                // The float total is sent as a string: 200.5f becomes "200.5", and an empty read
                // becomes "0.0".
                AppLogger.debug("Data12 " + totalSteps);
                ((StepsTotalCallback) backgroundTask.callback).onStepsTotal(totalSteps + "");
                return;
            case 1:
                final DataSet stepsDataSet = (DataSet) result;
                // When this check finds nothing, the count is 0; otherwise only the FIELD_STEPS
                // value of the first data point is used.
                if (stepsDataSet.c.isEmpty()) {
                    steps = 0;
                } else {
                    steps = ((DataPoint) stepsDataSet.getDataPoints().get(0)).getValue(com.google.android.gms.fitness.data.Field.FIELD_STEPS).asInt();
                }
                final DanceHomeFragment danceHomeFragment = (DanceHomeFragment) this.target;
                danceHomeFragment.getClass();
                try {
                    HomePageDO homePageData = danceHomeFragment.homePageData;
                    if (homePageData != null) {
                        // The count is shown with a target only when the target is set and is not
                        // "0". With 4500 steps and target "8000" the text is "4500/8000", and with
                        // target "0" it is "4500".
                        if (danceHomeFragment.homePageData.getStepsTarget() == null || danceHomeFragment.homePageData.getStepsTarget().equalsIgnoreCase("") || danceHomeFragment.homePageData.getStepsTarget().equalsIgnoreCase("0")) {
                            danceHomeFragment.stepCountText.setText(steps + "");
                        } else {
                            danceHomeFragment.stepCountText.setText(steps + "/" + danceHomeFragment.homePageData.getStepsTarget());
                        }
                    } else {
                        danceHomeFragment.stepCountText.setText(steps + "");
                    }
                    try {
                        String formatDate = AppUiUtils.formatDate("dd/MM/yyyy", new Date());
                        // The count is logged under today's date in dd/MM/yyyy form, together with
                        // the fragment's challenge and task ids.
                        if (steps >= 0) {
                            new HomeRepository(danceHomeFragment.getContext()).logStepCount(formatDate, AppUiUtils.getCurrentTimeMillisString(), String.valueOf(steps), danceHomeFragment.challengeId, danceHomeFragment.taskId);
                        }
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    danceHomeFragment.loadPreviousDayData();
                } catch (Exception e2) {
                    AppLogger.debug(e2.getLocalizedMessage());
                }
                Log.i("StepCounter", "Total steps: " + steps);
                return;
            // Types 2 and 3 share this call, and onFileUploaded tells them apart by type.
            case 2:
                onFileUploaded((Uri) result);
                return;
            case 3:
                onFileUploaded((Uri) result);
                return;
            default:
                ((TaskCompletionSource) this.target).setResult(new GetTokenResult((String) result, null));
                return;
        }
    }
}
