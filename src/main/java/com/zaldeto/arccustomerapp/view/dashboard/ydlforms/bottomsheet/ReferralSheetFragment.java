/*
 * Full-screen dialog that lists referral needs from the static referralNeeds, or shows an empty
 * label when there are none. Callers must set referralNeeds before the view is created. onAttach
 * resolves the host listener, onCreate sets the dialog style, and onCreateView builds the list and
 * wires the close button.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.ydl.world88.R;

public class ReferralSheetFragment extends DialogFragment {

    public ReferralSheetListener listener;
    public TextView heading;
    public ImageView closeButton;
    public RecyclerView needsList;

    /**
     * Static, so every instance shares it and it outlives the fragment; it must hold data before
     * onCreateView runs.
     */
    public static ReferralNeedsDO referralNeeds;
    public static String headingText = "";
    public static String subHeadingText = "";
    public TextView emptyLabel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence over the activity as listener. Whichever is used must
        // implement ReferralSheetListener, or the cast throws ClassCastException.
        Fragment parent = this.getParentFragment();
        if (parent != null) {
            listener = (ReferralSheetListener) parent;
        } else {
            listener = (ReferralSheetListener)context;
        }

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment's style must be chosen before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogSample);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_referral_list_bottom_sheet, container, false);
        try {
            heading = view.findViewById(R.id.txtScreenHeading);
            closeButton = view.findViewById(R.id.imgClose);
            needsList = view.findViewById(R.id.rvReferralNeed);
            emptyLabel = view.findViewById(R.id.lblNoFound);

            // A null referralNeeds throws here and is caught below, leaving the layout without the
            // list, the empty-label toggle or the close handler.
            if(referralNeeds.getGiveReferralNeedList()!=null && referralNeeds.getGiveReferralNeedList().size()>0) {
                AppUiUtils.hideViews(emptyLabel);
                AppUiUtils.setViewsVisible(needsList);

                needsList.setLayoutManager(new LinearLayoutManager(getContext()));
                // setHasFixedSize tells RecyclerView that item changes do not change its own size,
                // and nested scrolling is turned off for this list.
                needsList.setHasFixedSize(true);
                needsList.setNestedScrollingEnabled(false);
                needsList.setAdapter(
                        new MultiViewAdapter(ReferralSheetFragment.this, getContext(), referralNeeds, 11));
            }else{
                AppUiUtils.hideViews(needsList);
                AppUiUtils.setViewsVisible(emptyLabel);
            }

            closeButton.setOnClickListener(new WaterIntakeClickListener(this,8));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

        return view;
    }

    @Override
    public final void onDetach() {
        // Cleared so the fragment keeps no reference to its host after detaching.
        this.listener = null;
        super.onDetach();
    }
}
