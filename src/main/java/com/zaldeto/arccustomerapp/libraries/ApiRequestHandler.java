/*
 * Wraps a Retrofit call in the callback that belongs to its presenter and queues it, so the
 * response reaches the service or repository that asked, tagged with its request type.
 */
package com.zaldeto.arccustomerapp.libraries;

import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterResponseCallback;

import retrofit2.Call;

/** Queues a Retrofit call with the callback of the presenter that made it; the int tells the callback which request it answers. */
public final class ApiRequestHandler {
    private ApiRequestHandler() {
    }

    /**
     * The call is raw, so no body type is checked here; the callback must interpret the body from
     * type.
     */
    public static void enqueue(CommunityService service, int type, Call call) {
        call.enqueue(new CommunityResponseCallback(service, type));
    }

    public static void enqueue(FitnessCenterRepository repository, int type, Call call) {
        call.enqueue(new FitnessCenterResponseCallback(repository, type));
    }
}
