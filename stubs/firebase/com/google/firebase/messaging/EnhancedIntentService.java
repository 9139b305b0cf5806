package com.google.firebase.messaging;

/** Stand-in for Firebase: com.google.firebase.messaging.EnhancedIntentService. */
public class EnhancedIntentService {
}
