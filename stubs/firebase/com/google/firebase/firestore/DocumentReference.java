package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firestore's DocumentReference: set(fields) writes it, get() reads it. */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<Void> set(Map<?, ?> fields) {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> field : fields.entrySet()) {
            // Client clock here; Firestore uses the server's time.
            copy.put(String.valueOf(field.getKey()), field.getValue() == FieldValue.SERVER_TIMESTAMP ? new Date() : field.getValue());
        }
        synchronized (firestore) {
            firestore.documents.put(path, copy);
        }
        // Already complete here; Firestore's task waits for the server.
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> fields;
        synchronized (firestore) {
            fields = firestore.documents.get(path);
        }
        return Tasks.forResult(new DocumentSnapshot(path, fields == null ? null : new HashMap<>(fields)));
    }
}
