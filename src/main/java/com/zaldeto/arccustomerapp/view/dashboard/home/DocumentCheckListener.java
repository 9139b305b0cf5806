/*
 * Completion handler for Tasks started from HomeFragment, with the mode chosen at construction.
 * Modes 0 and 2 react to a finished step by loading the chat user profile, either directly or
 * through the retry path. Mode 1 and any mode above 2 read a DocumentSnapshot and, when it holds
 * no data, create the signed-in user's document in the users collection. The higher modes also
 * drive the UI: they open SpecialWebViewActivity when the document exists and hand a new write to
 * HomeSuccessListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.SpecialWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.SuccessLogListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Objects;
import timber.log.Timber;

public final class DocumentCheckListener implements OnCompleteListener {
    public final HomeFragment fragment;
    public final int mode;

    @Override
    public void onComplete(Task task) {
        // One server-timestamp sentinel serves both createdAt and updatedAt, so Firestore fills
        // both with the same server time when the write lands; modes 0 and 2 never use it.
        com.google.firebase.firestore.FieldValue serverTimestamp = com.google.firebase.firestore.FieldValue.serverTimestamp();
        int mode = this.mode;
        HomeFragment homeFragment = this.fragment;
        switch (mode) {
            // On success mode 0 loads the profile; on failure it only closes the progress dialog
            // if that is still showing.
            case 0:
                homeFragment.getClass();
                if (task.isSuccessful()) {
                    homeFragment.loadChatUserProfile();
                    return;
                } else if (homeFragment.progressDialog.isShowing()) {
                    homeFragment.progressDialog.dismiss();
                    return;
                } else {
                    return;
                }
            case 1: {
                homeFragment.getClass();
                if (task.isSuccessful()) {
                    // Firestore returns null data for a document that does not exist, so a null
                    // map is what triggers the creation below.
                    boolean exists = ((com.google.firebase.firestore.DocumentSnapshot) task.getResult()).getData() != null;
                    if (exists) {
                        Timber.d("DOCUMENT EXISTS");
                        return;
                    }
                    AppPreferences.getInstance().getClass();
                    // The avatar link carries the stored user name, falling back to User when none
                    // is saved.
                    String avatarUrl = "https://eu.ui-avatars.com/api/?name=" + AppPreferences.getString("USER_NAME", "User") + "&background=2BC289&color=fff&size=256";
                    Timber.d("DOCUMENT DOES NOT EXISTS");
                    com.google.firebase.firestore.CollectionReference users = FirebaseFirestore.getInstance().collection("users");
                    String uid = FirebaseAuth.getInstance().getUid();
                    // Fails with NullPointerException before any write when no user is signed in,
                    // since getUid then returns null.
                    Objects.requireNonNull(uid);
                    com.google.firebase.firestore.DocumentReference userDocument = users.document(uid);
                    // The document gets a fixed field set: profile fields from preferences, an
                    // empty lastName, and explicit nulls for lastSeen, metadata and role.
                    HashMap userFields = new HashMap();
                    userFields.put("createdAt", serverTimestamp);
                    AppPreferences.getInstance().getClass();
                    // firstName falls back to an empty string, unlike the avatar name.
                    userFields.put("firstName", AppPreferences.getString("USER_NAME", ""));
                    userFields.put("imageUrl", avatarUrl);
                    userFields.put("lastName", "");
                    userFields.put("lastSeen", null);
                    userFields.put("metadata", null);
                    userFields.put("role", null);
                    userFields.put("updatedAt", serverTimestamp);
                    // Mode 1 has no UI follow-up: success is only logged, and failure shows a
                    // toast if the fragment still has an activity.
                    userDocument.set(userFields).addOnSuccessListener(new SuccessLogListener(1)).addOnFailureListener(new ToastFailureListener(homeFragment));
                    return;
                }
                // A failed read is only logged, and mode 1 leaves any progress dialog untouched.
                Timber.e(task.getException(), "DOCUMENT CHECK TASK FAILED WITH: ", new Object[0]);
                return;
            }
            // Mode 2 retries the profile load on success and ignores a failure.
            case 2:
                homeFragment.getClass();
                if (task.isSuccessful()) {
                    homeFragment.loadChatUserProfileRetry();
                    return;
                }
                return;
            // Any mode above 2 lands here, and only this path navigates.
            default: {
                homeFragment.getClass();
                if (task.isSuccessful()) {
                    boolean exists = ((com.google.firebase.firestore.DocumentSnapshot) task.getResult()).getData() != null;
                    if (exists) {
                        // An existing document closes the dialog and opens SpecialWebViewActivity
                        // directly, with no write.
                        homeFragment.progressDialog.dismiss();
                        Timber.d("DOCUMENT EXISTS");
                        homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SpecialWebViewActivity.class));
                        return;
                    }
                    AppPreferences.getInstance().getClass();
                    String avatarUrl = "https://eu.ui-avatars.com/api/?name=" + AppPreferences.getString("USER_NAME", "User") + "&background=2BC289&color=fff&size=256";
                    Timber.d("DOCUMENT DOES NOT EXISTS");
                    com.google.firebase.firestore.CollectionReference users = FirebaseFirestore.getInstance().collection("users");
                    String uid = FirebaseAuth.getInstance().getUid();
                    Objects.requireNonNull(uid);
                    com.google.firebase.firestore.DocumentReference userDocument = users.document(uid);
                    HashMap userFields = new HashMap();
                    userFields.put("createdAt", serverTimestamp);
                    AppPreferences.getInstance().getClass();
                    userFields.put("firstName", AppPreferences.getString("USER_NAME", ""));
                    userFields.put("imageUrl", avatarUrl);
                    userFields.put("lastName", "");
                    userFields.put("lastSeen", null);
                    userFields.put("metadata", null);
                    userFields.put("role", null);
                    userFields.put("updatedAt", serverTimestamp);
                    // After the new document is written, HomeSuccessListener mode 1 continues and
                    // failure closes the dialog with a toast.
                    userDocument.set(userFields).addOnSuccessListener(new HomeSuccessListener(homeFragment, 1)).addOnFailureListener(new StepCountFailureListener(homeFragment, 1));
                    return;
                }
                // On a failed read the dialog closes and nothing opens.
                if (homeFragment.progressDialog.isShowing()) {
                    homeFragment.progressDialog.dismiss();
                }
                Timber.e(task.getException(), "DOCUMENT CHECK TASK FAILED WITH: ", new Object[0]);
                return;
            }
        }
    }

    public DocumentCheckListener(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
    }
}
