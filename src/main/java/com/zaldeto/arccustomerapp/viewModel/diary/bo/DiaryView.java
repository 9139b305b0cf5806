/*
 * Screen-side callbacks for diary results: a list, a single note, a failure with a type string, a
 * deletion and an addition.
 */
package com.zaldeto.arccustomerapp.viewModel.diary.bo;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.DiaryListDO;

public interface DiaryView
{
    void showDiaryList(DiaryListDO diaryListDO);
    void showDiary(Diary note);
    void onRequestFailed(String type);
    void onNoteDeleted();
    void onDiaryAdded();
}
