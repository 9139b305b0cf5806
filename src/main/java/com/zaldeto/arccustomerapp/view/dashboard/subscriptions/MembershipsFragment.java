/*
 * Lists the membership plans of a category or trainer. onCreateView reads the ids from its
 * arguments and calls loadPlans, which shows a wait dialog and enqueues the plans request. The
 * answer arrives on the default EventBus, registered only from onStart to onStop: a
 * MembershipListDO fills the list through a MembershipPlanAdapter or shows the empty text, and an
 * ErrorResponse shows the empty text. After a successful load the static reloadOnResume flag makes
 * the next onResume fetch again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.MembershipPlanAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The membership plans of a category (or of a trainer), in the memberships screen's container;
 * the plans come back as a MembershipListDO event.
 */
public class MembershipsFragment extends Fragment {
    /** Set once plans are shown: coming back to the screen (after a purchase) loads them again. */
    public static boolean reloadOnResume;

    public RecyclerView plansList;
    public TextView emptyText;
    /**
     * Empty rather than null, so the request always receives a string; an id absent from the
     * arguments stays empty.
     */
    public String categoryId = "";
    public String trainerId = "";
    public String batchId = "";
    public boolean isFromSignUp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_memberships, container, false);
        plansList = view.findViewById(R.id.plansRV);
        emptyText = view.findViewById(R.id.lblNoPlans);
        plansList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without arguments all ids stay empty and isFromSignUp stays false, and the plans are
        // still loaded.
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getString("categoryId") == null ? "" : args.getString("categoryId");
            trainerId = args.getString("trainerId") == null ? "" : args.getString("trainerId");
            batchId = args.getString("batchId") == null ? "" : args.getString("batchId");
            isFromSignUp = args.getBoolean("isFromSignUp", false);
        }
        loadPlans();
        return view;
    }

    public void loadPlans() {
        AppUiUtils.showPleaseWait(getContext());
        FitnessCenterRepository repository = new FitnessCenterRepository(requireActivity());
        // A missing stored user id is sent as the string 0.
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // The request runs through the repository, and its result comes back as a bus event rather
        // than as a return value.
        ViewInflater.enqueueCall(repository, 21, FitnessCenterRepository.fitnessCenterApi.getFCMemberShips(
                AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, categoryId, trainerId));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading so that a second resume does not fetch twice; because
        // it is static, every instance of this fragment shares it.
        if (reloadOnResume) {
            reloadOnResume = false;
            loadPlans();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPlansLoaded(MembershipListDO memberships) {
        AppUiUtils.dismissProgressDialog(getContext());
        // A null plan list is treated like an empty one: the list is hidden, the empty text is
        // shown and reloadOnResume is left as it was.
        if (memberships.getMembershipPlans() == null || memberships.getMembershipPlans().isEmpty()) {
            AppUiUtils.hideViews(plansList);
            AppUiUtils.setViewsVisible(emptyText);
            return;
        }
        AppUiUtils.hideViews(emptyText);
        AppUiUtils.setViewsVisible(plansList);
        // Prices are hidden only when isHidePrice is exactly the string 1, so null or any other
        // value shows them; a null payment QR code is passed as an empty string.
        plansList.setAdapter(new MembershipPlanAdapter(memberships.getMembershipPlans(), "1".equals(memberships.getIsHidePrice()),
                memberships.getIsPaymentEnabled(), trainerId, isFromSignUp, batchId, requireActivity(),
                memberships.getPaymentQRCode() == null ? "" : memberships.getPaymentQRCode()));
        reloadOnResume = true;
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // The filter uses the host activity's class name, not this fragment's.
        if (errorResponse.getClassName().equals(requireActivity().getClass().getName())) {
            AppUiUtils.dismissProgressDialog(getContext());
            AppUiUtils.hideViews(plansList);
            AppUiUtils.setViewsVisible(emptyText);
        }
    }

    /** Ends the purchase flow: the memberships screen closes. */
    public void finishSubscriptionFlow() {
        AppUiUtils.dismissProgressDialog(getContext());
        requireActivity().finish();
    }
}
