package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firestore's DocumentReference under its short name: b(fields) writes it, a() reads it. */
public class e {
    private final FirebaseFirestore firestore;
    private final String path;

    e(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<Void> b(Map<?, ?> fields) {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> field : fields.entrySet()) {
            copy.put(String.valueOf(field.getKey()), field.getValue() == k.a ? new Date() : field.getValue());
        }
        synchronized (firestore) {
            firestore.documents.put(path, copy);
        }
        return Tasks.forResult(null);
    }

    public Task<f> a() {
        Map<String, Object> fields;
        synchronized (firestore) {
            fields = firestore.documents.get(path);
        }
        return Tasks.forResult(new f(path, fields == null ? null : new HashMap<>(fields)));
    }
}
