/*
 * Shows a grid of sponsored feed items for a custom screen. Each resume requests the feed through
 * HomeRepository and shows a wait dialog. Results come back as EventBus events: a SponsoredFeedDO
 * fills the grid or reveals the no-data label, and an ErrorResponse tagged with this class's name
 * offers a retry snackbar. The back button closes the hosting activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.KeyValueSink;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeFeedAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomScreenFragment extends Fragment implements  View.OnClickListener {


    public LinearLayout mainContainer;
    public RecyclerView customRecyclerView;
    public TextView noDataLabel;
    public ImageButton backButton;

    public CustomScreenFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement HomeItem are refused at attach time with a RuntimeException,
        // before any view is created.
        if (context instanceof HomeItem) {
            HomeItem activity = (HomeItem) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_screen, container, false);


        // Any failure finding or wiring the views is only logged, so the view is still returned.
        try {
            mainContainer = view.findViewById(R.id.mainContainer);
            backButton = view.findViewById(R.id.backBtn);
            customRecyclerView = view.findViewById(R.id.customRV);
            noDataLabel = view.findViewById(R.id.lblNoData);

            backButton.setOnClickListener(this);
            // Both the list and the label start hidden; the event handlers decide which one to
            // show once data arrives.
            AppUiUtils.hideViews(customRecyclerView, noDataLabel);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

        return view;
    }




    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here and again in onStop; registration happens in onStart and again in
        // onResume, so after a pause the fragment gets events once resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The feed is requested on every resume, so returning to the screen reloads it and shows
        // the wait dialog again.
        logScreenView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is unconditional, while onResume checks isRegistered first because the
        // fragment is normally still registered from this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lower bound a feed list must exceed to count as non-empty.
     */
    private static final int NONE = 0;

    @Subscribe
    public void onSuccessEvent(SponsoredFeedDO event) {
        try {

            // Closes the wait dialog opened by logScreenView, whatever the outcome.
            AppUiUtils.dismissProgressDialog(getContext());
            // A null or empty list shows the no-data label instead of the grid.
            if (event.getSponsoredFeed() != null && event.getSponsoredFeed().size() > NONE) {

                AppUiUtils.hideViews(noDataLabel);
                AppUiUtils.setViewsVisible(customRecyclerView);

                // The span count comes from a string resource. A non-numeric value throws
                // NumberFormatException, which the catch below only logs.
                int gridRowsCount = Integer.parseInt(getResources().getString(R.string.CUSTOM_SCREEN_GRID_ROW));
                customRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), gridRowsCount));
                customRecyclerView.setHasFixedSize(true);
                customRecyclerView.setNestedScrollingEnabled(false);

                // The hosting activity must implement KeyValueSink; otherwise the cast throws, the
                // catch below logs it, and no adapter is set.
                HomeFeedAdapter homeFeedAdapter = new HomeFeedAdapter(getActivity(), event.getSponsoredFeed(),
                        (KeyValueSink) getActivity());

                customRecyclerView.setAdapter(homeFeedAdapter);
            } else {
                AppUiUtils.hideViews(customRecyclerView);
                AppUiUtils.setViewsVisible(noDataLabel);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse event) {
        // Only errors tagged with this fragment's class name are handled. That is the name passed
        // to HomeRepository in logScreenView, so errors tagged for other screens are ignored.
        if (event.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(getContext());
            // Retry calls logScreenView again, which re-requests the feed and reopens the wait
            // dialog.
            AppUiUtils.showSnackbarWithAction(
                    mainContainer,
                    "Unable to load data",
                    "RETRY",
                    view -> logScreenView());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Starts the sponsored-feed request for the Custom Screen section and opens the wait dialog.
     * The request carries this class name, which is what onErrorEvent matches on.
     */
    public final void logScreenView() {
        new HomeRepository(getClass().getName()).loadSponsoredFeeds("Custom Screen");

        AppUiUtils.showPleaseWait(getContext());
    }



    @Override
    public void onClick(View v) {
        // Only the back button has this fragment as its click listener.
        if (v.getId() == R.id.backBtn) {
            getActivity().finish();
        }
    }
}
