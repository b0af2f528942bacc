/*
 * Compares two objects by casting both to Comparable and calling compareTo on the first.
 */
package com.google.android.gms.internal.firebase_firestore;

import java.util.Comparator;

final class zzlh implements Comparator {
    zzlh() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo((Comparable) obj2);
    }
}
