/*
 * Singleton character matcher that defines only its toString text, so any matching logic comes
 * from zzc.
 */
package com.google.android.gms.internal.firebase_firestore;

/**
 * Character matcher described as {@code CharMatcher.javaLetter()}.
 */
final class zzm extends zzc
{
    
    static final zzm zzw = new zzm();
    
    private zzm() {
    }
    
    @Override
    public final String toString() {
        return "CharMatcher.javaLetter()";
    }
}
