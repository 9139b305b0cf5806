/*
 * Handles the two buttons of AddNoteSheet: mode 0 submits the typed note, and any other mode just
 * closes the sheet. On submit, the code reads each detail of the static AddNoteSheet.diary and
 * replaces null values with empty strings. It then passes those details to
 * DiaryCallback.submitDiary, with the typed text as the second argument. The date is normalised
 * first.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.view.View;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryCallback;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

import java.util.Date;

public final class NoteSheetClickListener implements View.OnClickListener {
    public final AddNoteSheet sheet;
    public final int mode;

    public NoteSheetClickListener(AddNoteSheet addNoteSheet, int mode) {
        this.mode = mode;
        this.sheet = addNoteSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        AddNoteSheet addNoteSheet = this.sheet;
        switch (mode) {
            case 0:
                String emptyValue = "";
                String date;
                // The diary date is read as day-month-year ("dd-MM-yyyy") and rewritten as
                // year-month-day ("yyyy-MM-dd"). A missing or empty date, or one whose parsing
                // throws, is replaced by today's date.
                if (AddNoteSheet.diary.getDate() == null || AddNoteSheet.diary.getDate().equalsIgnoreCase("")) {
                    date = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
                } else {
                    try {
                        date = AppUiUtils.formatDate("yyyy-MM-dd", AppUiUtils.parseDate(AddNoteSheet.diary.getDate(), "dd-MM-yyyy"));
                    } catch (Exception e) {
                        date = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
                    }
                }
                // If the input is empty by ViewInflater.isEmpty, an error is shown on the field
                // and the sheet stays open without submitting.
                if (ViewInflater.isEmpty(addNoteSheet.noteInput)) {
                    addNoteSheet.noteInput.setError("Enter valid note");
                    return;
                }
                DiaryCallback diaryCallback = addNoteSheet.callback;
                // Every argument to submitDiary is a String, so a swapped position would still
                // compile. This order must match the callback's parameter list exactly.
                String diaryId = AddNoteSheet.diary.getDiaryId() == null ? "" : AddNoteSheet.diary.getDiaryId();
                String note = addNoteSheet.noteInput.getText().toString();
                String miscellaneousNotes = emptyValue;
                String imageLink = AddNoteSheet.diary.getImageLink() == null ? emptyValue : AddNoteSheet.diary.getImageLink();
                String videoLink = AddNoteSheet.diary.getVideoLink() == null ? emptyValue : AddNoteSheet.diary.getVideoLink();
                String pdfLink = AddNoteSheet.diary.getPdfLink() == null ? emptyValue : AddNoteSheet.diary.getPdfLink();
                String name = AddNoteSheet.diary.getName() == null ? emptyValue : AddNoteSheet.diary.getName();
                String checkInId = AddNoteSheet.diary.getCheckInId() == null ? emptyValue : AddNoteSheet.diary.getCheckInId();
                String type = AddNoteSheet.diary.getType() == null ? emptyValue : AddNoteSheet.diary.getType();
                String dietActivityRecall = AddNoteSheet.diary.getDietActivityRecall() == null ? emptyValue : AddNoteSheet.diary.getDietActivityRecall();
                String signSymtoms = AddNoteSheet.diary.getSignSymtoms() == null ? emptyValue : AddNoteSheet.diary.getSignSymtoms();
                String foodAllowedOrNot = AddNoteSheet.diary.getFoodAllowedOrNot() == null ? emptyValue : AddNoteSheet.diary.getFoodAllowedOrNot();
                String medicalReport = AddNoteSheet.diary.getMedicalReport() == null ? emptyValue : AddNoteSheet.diary.getMedicalReport();
                if (AddNoteSheet.diary.getMiscellaneousNotes() != null) {
                    miscellaneousNotes = AddNoteSheet.diary.getMiscellaneousNotes();
                }
                // The sheet is dismissed only after the callback returns; a throw inside
                // submitDiary leaves it open.
                diaryCallback.submitDiary(diaryId, note, imageLink, videoLink, pdfLink, name, date, checkInId, type, dietActivityRecall, signSymtoms, foodAllowedOrNot, medicalReport, miscellaneousNotes);
                addNoteSheet.dismiss();
                return;
            default:
                // Cancel discards any typed text without calling the callback.
                addNoteSheet.dismiss();
                return;
        }
    }
}
