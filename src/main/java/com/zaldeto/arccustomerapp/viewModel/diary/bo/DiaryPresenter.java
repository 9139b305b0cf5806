/*
 * Sends a new or edited diary entry to the server through a shared Retrofit client. The auth
 * header comes from AppConstants and the customer id from preferences. The request runs
 * asynchronously. Its outcome goes to a DiaryApiCallback that is given this presenter, which
 * carries the public view and listener fields.
 */
package com.zaldeto.arccustomerapp.viewModel.diary.bo;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.diary.interfaces.DiaryInterface;

public final class DiaryPresenter {
    /**
     * Created once, when the class is first initialised, and shared by every presenter instance.
     */
    public static final DiaryInterface diaryApi = RetrofitProvider.getRetrofit().create(DiaryInterface.class);
    public DiaryView view;
    public DiaryAddListener listener;

    /**
     * Arguments are forwarded unchanged in the interface's positional order. USER_ID falls back to
     * "0" when nothing is stored. The method returns at once, and the result arrives later through
     * the callback.
     */
    public final void addNote(
            String diaryId, String imageLink, String videoLink, String pdfLink, String name,
            String customerNote, String date, String timeStamp, String isNoteEdit,
            String checkInId, String type, String dietActivityRecall,
            String signSymptoms, String foodAllowedOrNot, String medicalReport,
            String miscellaneousNotes)
    {
        // trainer id and trainer user id are sent empty
        diaryApi.addDiaryNote(
                                AppConstants.selectedValue, "application/x-www-form-urlencoded",
                                AppPreferences.getInstance().getString("USER_ID", "0"), diaryId, imageLink, videoLink,
                                pdfLink, name, customerNote,
                                date, timeStamp, isNoteEdit,
                                checkInId, "", "",
                                type, dietActivityRecall, signSymptoms,
                                foodAllowedOrNot, medicalReport, miscellaneousNotes).enqueue(new DiaryApiCallback(this, 1));
    }
}
