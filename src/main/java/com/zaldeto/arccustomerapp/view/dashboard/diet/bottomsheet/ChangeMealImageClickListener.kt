/*
 * Turns a tap into one of four actions on the bottom sheet, chosen by the index fixed at
 * construction, and reads the meal data from the sheet's companion fields. Index 0 opens a zoomed
 * view of the image, and 1 copies the meal details into DietPlanActivity and requests media
 * permissions. Index 2 only closes the sheet, and any other value submits the meal with an empty
 * image string.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet

import android.content.Intent
import android.view.View
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity

class ChangeMealImageClickListener(
    private val sheet: ChangeMealImageBottomSheet,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // handle clicks here
        when (index) {
            0 -> {
                val intent = Intent()
                intent.setClass(sheet.requireContext(), ZoomImageActivity::class.java)
                intent.putExtra("url", ChangeMealImageBottomSheet.mealImage)
                sheet.startActivity(intent)
            }
            1 -> {
                // The sheet's activity must be a DietPlanActivity for this cast to succeed, and
                // the meal fields are set before requestMediaPermissions is called.
                with(sheet.activity as DietPlanActivity) {
                    mealId = ChangeMealImageBottomSheet.mealID
                    mealName = ChangeMealImageBottomSheet.mealName
                    mealTime = ChangeMealImageBottomSheet.mealTime
                    mealNote = ChangeMealImageBottomSheet.mealNote
                    requestMediaPermissions()
                    sheet.dismiss()
                }
            }
            2 -> {
                sheet.dismiss()
            }
            else -> {
                // When the sheet is detached, listener is null, so nothing is submitted but the
                // sheet is still dismissed. The listener must be a DietPlanActivity for the cast
                // to succeed.
                sheet.listener?.let {
                    val id = ChangeMealImageBottomSheet.mealID
                    val mealName = ChangeMealImageBottomSheet.mealName
                    val mealTime = ChangeMealImageBottomSheet.mealTime
                    val mealNote = ChangeMealImageBottomSheet.mealNote
                    (it as DietPlanActivity).submitMealUpload(
                        id, mealName, mealTime, mealNote, ""
                    )
                }
                sheet.dismiss()
            }
        }
    }
}
