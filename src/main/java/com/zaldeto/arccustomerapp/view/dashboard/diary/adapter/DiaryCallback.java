package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

/**
 * A diary screen that takes a note added to one of its diaries.
 */
public interface DiaryCallback {
    void submitDiary(String diaryId, String note, String imageLink, String videoLink, String pdfLink, String name, String date,
            String checkInId, String type, String dietActivityRecall, String signSymptoms, String foodAllowedOrNot,
            String medicalReport, String miscellaneousNotes);
}
