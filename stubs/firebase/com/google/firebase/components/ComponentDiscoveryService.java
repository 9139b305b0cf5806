package com.google.firebase.components;

/** Stand-in for Firebase: com.google.firebase.components.ComponentDiscoveryService. */
public class ComponentDiscoveryService {
}
