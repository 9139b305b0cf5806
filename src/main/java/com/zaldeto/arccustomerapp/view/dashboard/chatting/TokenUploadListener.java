package com.zaldeto.arccustomerapp.view.dashboard.chatting;

import com.zaldeto.arccustomerapp.payment.cyber.WebViewEventClient;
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
        int i = WebViewEventClient.KIND_NONE;
        com.google.firebase.firestore.CollectionReference collection = FirebaseFirestore.getInstance().collection("token");
        String s = FirebaseAuth.getInstance().getUid();
        Objects.requireNonNull(s);
        com.google.firebase.firestore.DocumentReference document = collection.document(s);
        HashMap map = new HashMap<>();
        map.put("token", task.getResult());
        document.set(map).addOnSuccessListener(new SuccessLogListener(0));
    }
}
