/*
 * Bottom sheet that lists filter choices. onCreateView inflates the shared recycler layout, styles
 * the title and buttons and sets the title to "Select Filter"; onViewCreated then fills the list
 * with a mode-0 ListAdapter over the static filterItems. onAttach takes the
 * FilterSelectionListener from the parent fragment when there is one, otherwise from the activity
 * context, and onDetach clears it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.List;

public class FilterSheet extends BottomSheetDialogFragment {

    public View rootView;
    public RecyclerView recyclerView;
    public Button cancelButton, submitButton;
    public TextView titleText;
    public FilterSelectionListener listener;

    /**
     * Shared by every instance and read only when the view is created, so callers must assign it
     * before showing the sheet. ListAdapter mode 0 casts each element to CharSequence.
     */
    public static List filterItems;

    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.rootView= inflater.inflate(R.layout.app_bottom_recyclerview,container,false);

        RelativeLayout mainView=(RelativeLayout) this.rootView.findViewById(R.id.container);


        titleText=(TextView)this.rootView.findViewById(R.id.titleTxt);
        recyclerView=(RecyclerView) this.rootView.findViewById(R.id.listRV);

        submitButton=(Button) this.rootView.findViewById(R.id.btnSubmit);
        cancelButton=(Button) this.rootView.findViewById(R.id.btnCancel);

        AppUiUtils.applyBoldTypeface(this.getContext(), titleText, cancelButton, submitButton);

        titleText.setText("Select Filter");


        return rootView;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so recyclerView has already been looked up by this point.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(new ListAdapter(this, filterItems, 0));

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment != null) {
            // The cast throws ClassCastException if the chosen host does not implement
            // FilterSelectionListener.
            this.listener  = (FilterSelectionListener) parentFragment;
        } else {
            this.listener = (FilterSelectionListener) context;
        }
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

}
