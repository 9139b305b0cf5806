package com.google.android.gms.fitness.data;

/** Stand-in for Google Play services: com.google.android.gms.fitness.data.DataType. */
public class DataType {
}
