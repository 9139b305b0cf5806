package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.UserInfo;
import com.google.firebase.auth.internal.c;
import com.google.firebase.auth.internal.h0;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Auth, a plain sign-in service kept in this process: email accounts made
 * with o0 and signed into with f(...); phone numbers checked with a six-digit code that
 * PhoneAuthProvider.verifyPhoneNumber "sends" (it is written to the log) and signInWithCredential
 * checks. w is the executor; j and n are the tenant id and the reCAPTCHA token, unused here.
 */
public class FirebaseAuth {
    public static final int MAX_CODES = 5;
    private static FirebaseAuth instance;
    /**
     * Accounts live only in this map and vanish with the process, unlike Firebase, whose accounts
     * are kept by the service.
     */
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> uids = new HashMap<>();
    private final Map<String, String[]> pendingCodes = new HashMap<>();
    private final Map<String, Integer> codesSent = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;
    public String j;
    public String n;
    public final Executor w = Executors.newSingleThreadExecutor();

    /**
     * Not tied to FirebaseApp here; Firebase takes the default app and throws without it.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The signed-in user's id, or null. */
    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    /** Signs out. */
    public void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signIn(String key, String email, String phone) {
        // Tasks complete before return here, unlike Firebase, whose results come later from the
        // service.
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        String uid;
        synchronized (this) {
            uid = uids.get(key);
            if (uid == null) {
                uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
                uids.put(key, uid);
            }
        }
        c user = new c(new UserInfo(uid, email, phone));
        currentUser = user;
        source.setResult(new h0(user));
        return source.getTask();
    }

    /** Signs in with an email and a password. */
    public Task<AuthResult> f(String email, String password, String tenantId, String recaptchaToken, boolean unused) {
        String known;
        synchronized (this) {
            known = passwords.get(email);
        }
        if (known == null || !known.equals(password)) {
            TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
            source.setException(new FirebaseAuthInvalidCredentialsException(known == null ? "There is no user record corresponding to this identifier." : "The password is invalid."));
            return source.getTask();
        }
        return signIn(email, email, null);
    }

    Task<AuthResult> createUser(String email, String password) {
        synchronized (this) {
            if (passwords.containsKey(email)) {
                TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
                source.setException(new FirebaseAuthUserCollisionException("The email address is already in use by another account."));
                return source.getTask();
            }
            passwords.put(email, password);
        }
        return signIn(email, email, null);
    }

    /**
     * Starts a phone number check: a code is made for the number and the callbacks are told it was
     * sent; after MAX_CODES codes for one number the check fails with too many requests. The
     * callbacks come later on the main thread, as the service's answer does.
     */
    static void verifyPhoneNumber(PhoneAuthOptions options) {
        FirebaseAuth auth = options.auth;
        synchronized (auth) {
            int sent = auth.codesSent.getOrDefault(options.phoneNumber, 0);
            // Five codes per number per process is this stub's own limit; Firebase's throttling is
            // decided by the service.
            if (sent >= MAX_CODES) {
                new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onVerificationFailed(
                        new com.google.firebase.FirebaseTooManyRequestsException("We have blocked all requests from this device due to unusual activity. Try again later.")));
                return;
            }
            auth.codesSent.put(options.phoneNumber, sent + 1);
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", auth.random.nextInt(1000000));
        synchronized (auth) {
            auth.pendingCodes.put(verificationId, new String[]{options.phoneNumber, code});
        }
        Log.i("FirebaseAuth", "SMS code for " + options.phoneNumber + ": " + code);
        // onVerificationCompleted is never called here; Firebase calls it on instant verification
        // or auto-retrieval.
        new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onCodeSent(verificationId, new PhoneAuthProvider.ForceResendingToken()));
    }

    /** Signs in with a phone credential: the code must be the one made for its verification id. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String[] pending;
        synchronized (this) {
            pending = credential.verificationId == null ? null : pendingCodes.get(credential.verificationId);
        }
        if (pending == null || !pending[1].equals(credential.smsCode)) {
            TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
            source.setException(new FirebaseAuthInvalidCredentialsException("The sms verification code used to create the phone auth credential is invalid."));
            return source.getTask();
        }
        synchronized (this) {
            pendingCodes.remove(credential.verificationId);
        }
        return signIn("phone:" + pending[0], null, pending[0]);
    }
}
