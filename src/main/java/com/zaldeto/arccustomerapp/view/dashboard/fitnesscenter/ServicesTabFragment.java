/*
 * Shows a fixed list of fitness service categories in a vertical RecyclerView. onAttach rejects
 * any host that doesn't implement OnFragmentInteractionListener. onCreateView inflates the layout
 * and builds three parallel collections: labels, comma-separated id strings and icon drawables. It
 * hands them to DashboardRecyclerAdapter, or shows the error view instead when there are no
 * labels.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.ydl.world88.R;

import java.util.ArrayList;

public class ServicesTabFragment extends Fragment {
    public TextView screenTitle;
    public RecyclerView recyclerView;
    public View loaderLayout;
    public View errorLayout;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time, putting the host's toString in the message.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_services_tab, viewGroup, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.container);
        NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById(R.id.scrollview);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.activitiesRV);
        this.screenTitle = (TextView) inflate.findViewById(R.id.screenTitle);
        this.errorLayout = inflate.findViewById(R.id.errorLayout);
        this.loaderLayout = inflate.findViewById(R.id.loaderLayout);
        AppUiUtils.applyBoldTypeface(getActivity(), this.screenTitle);
        // Any exception while building the list is logged, and the inflated view is still
        // returned, with no adapter set on the list.
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.add("Yoga");
            arrayList.add("Fitness Trainer");
            arrayList.add("Physiotherapy");
            arrayList.add("Nutritionist");
            arrayList.add("Dance");
            arrayList.add("MMA");
            arrayList.add("Karate");
            arrayList.add("Boxing");
            arrayList.add("Taekwondo");
            arrayList.add("Offline");
            arrayList.add("Fitness Essentials");
            arrayList.add("Fitness Meal");
            // Entry n here belongs to label n above and is passed on unchanged, so both lists must
            // keep the same length and order.
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add("2,5,76,67");
            arrayList2.add("1,9,13,17,19,20,21,22,23,24,54,69,84,85");
            arrayList2.add("78");
            arrayList2.add("75");
            arrayList2.add("10");
            arrayList2.add("48");
            arrayList2.add("34");
            arrayList2.add("14,60");
            arrayList2.add("62");
            arrayList2.add("191");
            arrayList2.add("1");
            arrayList2.add("3");
            // The array is sized from the label count, so labels and icons must match one to one.
            // Removing a label makes a later assignment go past the end, which throws into the
            // catch with no adapter set. Adding a label leaves its icon entry at 0.
            int[] iArr = new int[arrayList.size()];
            iArr[0] = R.drawable.yoga_icon;
            iArr[1] = R.drawable.fitness_trainer_icon;
            iArr[2] = R.drawable.physiotherapist_icon;
            iArr[3] = R.drawable.nutritionist_icon;
            iArr[4] = R.drawable.dance_icon;
            iArr[5] = R.drawable.mma_icon;
            iArr[6] = R.drawable.karate_icon;
            iArr[7] = R.drawable.boxing_icon;
            iArr[8] = R.drawable.taekwondo_icon;
            iArr[9] = R.drawable.offline_training_icon;
            iArr[10] = R.drawable.fitness_essentials;
            iArr[11] = R.drawable.fitness_meal;
            // With the twelve labels added above this check always passes; the else branch runs
            // only if the list is emptied.
            if (arrayList.size() > 0) {
                this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // With nested scrolling off, the enclosing NestedScrollView scrolls the whole page
                // and the list doesn't scroll on its own.
                this.recyclerView.setNestedScrollingEnabled(false);
                // The adapter gets the fragment, its activity and the three collections, which it
                // pairs up by index.
                this.recyclerView.setAdapter(new DashboardRecyclerAdapter(this, getActivity(), arrayList, arrayList2, iArr));
                AppUiUtils.hideViews(this.errorLayout);
                AppUiUtils.setViewsVisible(this.recyclerView);
            } else {
                AppUiUtils.hideViews(this.recyclerView);
                AppUiUtils.setViewsVisible(this.errorLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return inflate;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
