/*
 * Fills a table indexed by one-based zzqw.zze constants minus one, giving the case number from 1
 * to 7 that zzoq's switch handles. Any slot that is not set stays 0 and leads to
 * UnsupportedOperationException.
 */
package com.google.android.gms.internal.firebase_firestore;

// Maps the zzqw.zze method constants to the cases of zzoq's dispatch switch.
final class zzor {
    static final int[] zzqy = new int[zzqw.zze.values$50KLMJ33DTMIUPRFDTJMOP9FE1P6UT3FC9QMCBQ7CLN6ASJ1EHIM8JB5EDPM2PR59HKN8P949LIN8Q3FCHA6UIBEEPNMMP9R0().length];

    static {
        // NoSuchFieldError is swallowed per entry, so one missing constant does not stop the
        // remaining entries from being filled.
        try {
            zzqy[zzqw.zze.zzanp - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            zzqy[zzqw.zze.zzanq - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            zzqy[zzqw.zze.zzano - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            zzqy[zzqw.zze.zzanr - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            zzqy[zzqw.zze.zzans - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            zzqy[zzqw.zze.zzanm - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            zzqy[zzqw.zze.zzann - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
