/*
 * Handles completion of a Task and picks its behaviour from the mode given at construction. Modes
 * 0 and 1 follow a Task run for a HomeFragment. On success they load the chat user profile, and on
 * a user-collision failure they stop. On any other failure they build a customer-specific email,
 * pass it with a password constant through o0 and a0, and chain a DocumentCheckListener. Any other
 * mode forwards an Intent to an EnhancedIntentService.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.ComponentCallbacks;
import android.content.Intent;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.o0;
import com.google.firebase.messaging.EnhancedIntentService;

public final class AuthTaskListener implements OnCompleteListener {
    /**
     * The holder and the argument are untyped so one class can serve every mode. Modes 0 and 1
     * expect a HomeFragment and a FirebaseAuth, and any other mode expects an
     * EnhancedIntentService and an Intent. A mismatch fails with ClassCastException in onComplete.
     */
    public final ComponentCallbacks callbacks;
    public final Object payload;
    public final int mode;

    @Override
    public void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.callbacks;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.payload;
                // getClass() is called only because it throws NullPointerException when the
                // fragment is null.
                homeFragment.getClass();
                if (task.isSuccessful()) {
                    homeFragment.loadChatUserProfileRetry();
                    return;
                } else if (!(task.getException() instanceof com.google.firebase.auth.FirebaseAuthUserCollisionException)) {
                    // Reached only when the failure is not a user collision; a collision falls to
                    // the empty branch below, and nothing further runs.
                    AppPreferences.getInstance().getClass();
                    // The stored user id sits between a fixed prefix and suffix, so each customer
                    // maps to one chat email.
                    String email = "CUSTOMER" + AppPreferences.getString("USER_ID", "") + ".MEMBER@CHAT.EXAMPLE";
                    firebaseAuth.getClass();
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(email);
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty("<CHAT_PASSWORD>");
                    // The follow-up listener is bound to the hosting activity, so the Tasks API
                    // drops it when that activity stops. requireActivity throws if the fragment is
                    // detached. DocumentCheckListener mode 2 retries the profile load on success.
                    new o0(firebaseAuth, email, "<CHAT_PASSWORD>", 0).a0(firebaseAuth, firebaseAuth.j, firebaseAuth.n).addOnCompleteListener(homeFragment.requireActivity(), new DocumentCheckListener(homeFragment, 2));
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment) this.callbacks;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.payload;
                homeFragment.getClass();
                if (task.isSuccessful()) {
                    homeFragment.loadChatUserProfile();
                    return;
                } else if (task.getException() instanceof com.google.firebase.auth.FirebaseAuthUserCollisionException) {
                    // Unlike mode 0, a collision here closes the progress dialog instead of doing
                    // nothing.
                    if (homeFragment.progressDialog.isShowing()) {
                        homeFragment.progressDialog.dismiss();
                        return;
                    }
                    return;
                } else {
                    AppPreferences.getInstance().getClass();
                    String email = "CUSTOMER" + AppPreferences.getString("USER_ID", "") + ".MEMBER@CHAT.EXAMPLE";
                    firebaseAuth.getClass();
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(email);
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty("<CHAT_PASSWORD>");
                    // Same chain as mode 0, but DocumentCheckListener mode 0 follows, which loads
                    // the profile on success and closes the dialog on failure.
                    new o0(firebaseAuth, email, "<CHAT_PASSWORD>", 0).a0(firebaseAuth, firebaseAuth.j, firebaseAuth.n).addOnCompleteListener(homeFragment.requireActivity(), new DocumentCheckListener(homeFragment, 0));
                    return;
                }
            }
            // Every mode other than 0 and 1 lands here.
            default:
                ((EnhancedIntentService) this.callbacks).a((Intent) this.payload);
                return;
        }
    }

    public AuthTaskListener(ComponentCallbacks componentCallbacks, Object payload, int mode) {
        this.mode = mode;
        this.callbacks = componentCallbacks;
        this.payload = payload;
    }
}
