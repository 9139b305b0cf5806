/*
 * Shows membership subscription categories in a list. onCreateView hides the list and its empty
 * label, then loadServices shows a wait dialog and asks FitnessCenterRepository for the
 * categories. The answer comes back as an EventBus event, so it is received only while the
 * fragment is registered. A List event fills the list or shows the no-data label. An ErrorResponse
 * tagged with this class name offers a retry that calls loadServices again. The host activity must
 * implement FragmentInteractionListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ServiceListFragment
extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * category, sessionFilter and sessionType stay empty strings. They are passed unchanged to the
     * repository request and to the adapter.
     */
    public final String category = "";
    public LinearLayout mainContainer;
    public final String sessionFilter = "";
    public final String sessionType = "";
    /**
     * Replaced by the list from each accepted success event. It starts empty, so size checks
     * before the first event see zero.
     */
    public List subscriptionCategories = new ArrayList<>();
    public RecyclerView servicesRecycler;
    public TextView noDataLabel;
    public View rootView;

    public final void loadServices() {
        try {
            AppUiUtils.showWaitDialog(this.getContext(), Boolean.TRUE);
            // The result is not returned; it arrives later through onSuccessEvent or onErrorEvent.
            new FitnessCenterRepository(this.getContext()).getFCMemberShipsCategory(this.sessionType, this.sessionFilter);
        }
        catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Fails as soon as the fragment is attached to a host that does not implement the
        // interface.
        if (!(context instanceof FragmentInteractionListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = this.rootView = layoutInflater.inflate(R.layout.fragment_servce_list, viewGroup, false);
        try {
            this.mainContainer = (LinearLayout) view.findViewById(R.id.mainContainer);
            this.servicesRecycler = (RecyclerView) this.rootView.findViewById(R.id.rvService);
            this.noDataLabel = (TextView) this.rootView.findViewById(R.id.noDataLbl);
            // Both views start hidden; onSuccessEvent later reveals exactly one of them.
            AppUiUtils.hideViews(this.servicesRecycler, this.noDataLabel);
            this.loadServices();
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
        return this.rootView;
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Error events are shared on the bus, so only those tagged with this fragment's class name
        // are handled and all others are ignored.
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this.getContext());
            // The RETRY action repeats the whole request, wait dialog included.
            AppUiUtils.showSnackbarWithAction(this.mainContainer, "Unable to load data", "RETRY",
                    v -> loadServices());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering in both pause and stop; resume registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber registers twice, so this checks first. On the
        // first resume onStart has already registered the fragment, so this registers only after
        // onPause has unregistered it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers without a check; onStop removes this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus matches on the event's runtime class, so any List posted on the bus reaches this
     * handler whatever its element type; the check below screens them.
     */
    @Subscribe
    public void onSuccessEvent(List<SubscriptionCategoryDO> list) {
        // Dismissed before any check, so the wait dialog closes even when the list is rejected.
        AppUiUtils.dismissProgressDialog(this.getContext());
        try {
            // An empty list has no element to check and goes on to show the no-data label.
            if (list.size() > 0) {
                // fails here when the event carries a list of another type
                SubscriptionCategoryDO firstCategory = list.get(0);
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
            return;
        }
        // Reached when the list is empty or its first element is a category, so it is taken as
        // categories.
        this.subscriptionCategories = list;
        try {
            if (this.subscriptionCategories.size() > 0) {
                // The layout manager and nested-scroll setting are applied before the adapter is
                // attached. The adapter gets the category list, the empty category and sessionType
                // strings, and 5.
                this.servicesRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
                this.servicesRecycler.setNestedScrollingEnabled(false);
                this.servicesRecycler.setAdapter(new MultiTypeRecyclerAdapter(this.subscriptionCategories, this.getContext(),
                        this.category, this.sessionType, 5));
                AppUiUtils.hideViews(this.noDataLabel);
                AppUiUtils.setViewsVisible(this.servicesRecycler);
            } else {
                AppUiUtils.hideViews(this.servicesRecycler);
                AppUiUtils.setViewsVisible(this.noDataLabel);
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
