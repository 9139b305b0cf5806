/*
 * Stores the result of a completed token task in Firestore, in collection token, in a document
 * named by the signed-in user's uid, as a single token field. It then reports success through
 * SuccessLogListener kind 0. Failed tasks are ignored.
 */
package com.zaldeto.arccustomerapp.view.dashboard.chatting;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Objects;

public class TokenUploadListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        com.google.firebase.firestore.CollectionReference collection = FirebaseFirestore.getInstance().collection("token");
        String s = FirebaseAuth.getInstance().getUid();
        // With no signed-in user, getUid returns null and this throws NullPointerException, so
        // nothing is written.
        Objects.requireNonNull(s);
        com.google.firebase.firestore.DocumentReference document = collection.document(s);
        HashMap map = new HashMap<>();
        map.put("token", task.getResult());
        document.set(map).addOnSuccessListener(new SuccessLogListener(0));
    }
}
