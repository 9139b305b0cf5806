/*
 * Handles a tap on one option of a dialog shown by AddDiaryActivity, choosing the action by the
 * option code given at construction. Codes 0 and 1 replace the dialog with a second Gallery/Camera
 * prompt, and DiaryPickerListener handles that prompt with the same code. Any other code opens the
 * system file chooser directly. In every case the original dialog is dismissed after the next step
 * has been started.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.io.File;

/**
 * All three fields are fixed at construction, so one instance serves one button of one dialog.
 */
public final class AddDiaryOptionListener implements View.OnClickListener {
    public final AddDiaryActivity activity;
    public final Dialog dialog;
    public final int option;

    public AddDiaryOptionListener(AddDiaryActivity addDiaryActivity, Dialog dialog, int option) {
        this.option = option;
        this.activity = addDiaryActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int option = this.option;
        Dialog dialog = this.dialog;
        AddDiaryActivity addDiaryActivity = this.activity;
        switch (option) {
            case 0:
                // The prompt title is the add-post label when the launching intent carries a
                // non-empty "screenType" extra. A missing or empty extra gives the add-diary
                // label.
                AppUiUtils.showConfirmDialogWithCancel(addDiaryActivity, "Select an option", addDiaryActivity.getIntent().getStringExtra("screenType") != null && !addDiaryActivity.getIntent().getStringExtra("screenType").equalsIgnoreCase("") ? addDiaryActivity.getResources().getString(R.string.lbl_add_post) : addDiaryActivity.getResources().getString(R.string.lbl_add_diary_title), "Gallery", "Camera", new DiaryPickerListener(addDiaryActivity, 0), true);
                dialog.dismiss();
                return;
            case 1:
                // This is the same prompt as code 0, built through showConfirmDialogCancelable.
                // Its picker uses code 1, so the buttons lead to video sources instead of images.
                AppUiUtils.showConfirmDialogCancelable(addDiaryActivity, "Select an option", addDiaryActivity.getIntent().getStringExtra("screenType") != null && !addDiaryActivity.getIntent().getStringExtra("screenType").equalsIgnoreCase("") ? addDiaryActivity.getResources().getString(R.string.lbl_add_post) : addDiaryActivity.getResources().getString(R.string.lbl_add_diary_title), "Gallery", "Camera", new DiaryPickerListener(addDiaryActivity, 1), true, true);
                dialog.dismiss();
                return;
            default:
                File file = AddDiaryActivity.externalStorageDir;
                addDiaryActivity.getClass();
                try {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    addDiaryActivity.startActivityForResult(Intent.createChooser(intent, "Choose a file"), addDiaryActivity.REQUEST_GALLERY_DATA);
                } catch (Exception e) {
                    // If starting the chooser throws, only the stack trace is printed, and the
                    // dialog below is still dismissed.
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
        }
    }
}
