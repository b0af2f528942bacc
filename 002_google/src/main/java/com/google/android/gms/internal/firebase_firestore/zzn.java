/*
 * Keeps one shared instance in zzx, made only here through the private constructor, whose toString
 * returns a fixed matcher description.
 */
package com.google.android.gms.internal.firebase_firestore;

final class zzn extends zzc {
    static final zzn zzx = new zzn();

    @Override
    public final String toString() {
        return "CharMatcher.javaLetterOrDigit()";
    }

    private zzn() {
    }
}
