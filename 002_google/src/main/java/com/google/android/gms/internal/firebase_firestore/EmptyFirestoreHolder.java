/*
 * Declares an empty package-private final class that holds no state and has no behavior.
 */
package com.google.android.gms.internal.firebase_firestore;

final class EmptyFirestoreHolder {}
