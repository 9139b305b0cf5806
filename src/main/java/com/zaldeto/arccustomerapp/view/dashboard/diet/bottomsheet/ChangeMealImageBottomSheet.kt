/*
 * Shows a bottom sheet for editing a meal's image, taking the meal's id, name, time, note and
 * image from companion fields that must be set before the sheet's view is created. onAttach picks
 * the host that receives results, onCreateView inflates the layout and bolds three text views, and
 * onViewCreated shows the image and note and gives each control a ChangeMealImageClickListener
 * whose index selects its action. The listener is cleared in onDetach, so it is non-null only
 * while the sheet is attached.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zaldeto.arccustomerapp.databinding.MealItemBindingBase
import com.zaldeto.arccustomerapp.utils.AppUiUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ydl.world88.R

class ChangeMealImageBottomSheet : BottomSheetDialogFragment() {

    /**
     * These are shared by every instance, and reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var mealID: String
        lateinit var mealName: String
        lateinit var mealTime: String
        lateinit var mealNote: String
        lateinit var mealImage: String
    }

    lateinit var binding: MealItemBindingBase
    var listener: BottomSheetMarker? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A parent fragment takes precedence over the hosting context, and whichever one is used
        // must implement BottomSheetMarker or the cast throws.
        listener = if (parentFragment != null) {
            parentFragment as BottomSheetMarker
        } else
            context as BottomSheetMarker
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_edit_meal_image, container, false
        )

        AppUiUtils.applyBoldTypeface(
            context,
            *arrayOf<View>(binding.headingText, binding.cancelText, binding.submitText)
        )
        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ui
        with(binding) {
            headingText.text = "📝  Edit Meal Image"
        }

        // Tapping the cancel text opens the zoom view only when there is an image; with an empty
        // image string, no listener is set on it.
        if (mealImage.isNotEmpty()) {
            Glide.with(requireContext()).load(Uri.parse(mealImage)).into(binding.mealImage)
            binding.cancelText.setOnClickListener(
                ChangeMealImageClickListener(this@ChangeMealImageBottomSheet, 0)
            )
        }

        if (mealNote.isNotEmpty())
            binding.mealText.setText(mealNote)

        // Index 1 submits, index 2 closes and index 3 deletes, as dispatched in
        // ChangeMealImageClickListener.
        binding.submitText.setOnClickListener(
            ChangeMealImageClickListener(this@ChangeMealImageBottomSheet, 1)
        )
        binding.cancelIcon.setOnClickListener(
            ChangeMealImageClickListener(this@ChangeMealImageBottomSheet, 2)
        )
        binding.mealDelete.setOnClickListener(
            ChangeMealImageClickListener(this@ChangeMealImageBottomSheet, 3)
        )

    }

}
