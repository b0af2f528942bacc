/*
 * Holds a message carrying at most one of five sub-messages: zzacd is the case number and zzace
 * the value. The enum zzb names those numbers, and zzlk turns zzacd into one of them. Each typed
 * getter checks zzacd against its own number and either casts zzace or falls back to that type's
 * static accessor. zza dispatches ids through zznk.zzqy, and the static block registers zzacf.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zznj extends zzqw<zznj, zznj.zza> implements zzsh {
    private static final zznj zzacf = new zznj();
    private static volatile zzsq<zznj> zzqx;
    private Object zzace;
    /**
     * A value of 0 means no case is set, which zzlk reports as RESPONSETYPE_NOT_SET.
     */
    private int zzacd = 0;

    /**
     * The declaration order differs from the number order, with DOCUMENT_REMOVE(6) listed before
     * FILTER(5), so ordinal() does not equal the case number; use zzey() and zzau instead.
     */
    public enum zzb implements zzrb {
        TARGET_CHANGE(2),
        DOCUMENT_CHANGE(3),
        DOCUMENT_DELETE(4),
        DOCUMENT_REMOVE(6),
        FILTER(5),
        RESPONSETYPE_NOT_SET(0);
        
        private final int value;

        private zzb(int i) {
            this.value = i;
        }

        @Override
        public final int zzey() {
            return this.value;
        }

        /**
         * Maps 0 to RESPONSETYPE_NOT_SET and 2 to 6 to their constants; any other value, such as 1
         * or 7, gives null.
         */
        public static zznj.zzb zzau(int i) {
            if (i == 0) {
                return RESPONSETYPE_NOT_SET;
            }
            switch (i) {
                case 2:
                    return TARGET_CHANGE;
                case 3:
                    return DOCUMENT_CHANGE;
                case 4:
                    return DOCUMENT_DELETE;
                case 5:
                    return FILTER;
                case 6:
                    return DOCUMENT_REMOVE;
                default:
                    return null;
            }
        }
    }

    private zznj() {
    }

    public final zznj.zzb zzlk() {
        return zznj.zzb.zzau(this.zzacd);
    }

    /**
     * With zzacd at 2 this casts zzace to zzod; with zzacd at 3 it returns zzod.zzol() instead,
     * while zzlm returns the cast value.
     */
    public final zzod zzll() {
        if (this.zzacd == 2) {
            return (zzod) this.zzace;
        }
        return zzod.zzol();
    }

    public final zzme zzlm() {
        if (this.zzacd == 3) {
            return (zzme) this.zzace;
        }
        return zzme.zzjf();
    }

    public final zzmg zzln() {
        if (this.zzacd == 4) {
            return (zzmg) this.zzace;
        }
        return zzmg.zzji();
    }

    public final zzmk zzlo() {
        if (this.zzacd == 6) {
            return (zzmk) this.zzace;
        }
        return zzmk.zzjo();
    }

    public final zzmp zzlp() {
        if (this.zzacd == 5) {
            return (zzmp) this.zzace;
        }
        return zzmp.zzjy();
    }

    public static final class zza extends zzqw.zza<zznj, zznj.zza> implements zzsh {
        private zza() {
            super(zznj.zzacf);
        }
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        switch (zznk.zzqy[i - 1]) {
            case 1:
                return new zznj();
            case 2:
                return new zznj.zza();
            case 3:
                // The five classes appear in case order 2, 3, 4, 5, 6, the same numbers the
                // getters test, although the enum lists 6 before 5.
                Object[] objArr = {"zzace", "zzacd", zzod.class, zzme.class, zzmg.class, zzmp.class, zzmk.class};
                return zza(zzacf, "", objArr);
            case 4:
                return zzacf;
            case 5:
                zzsq<zznj> parser = zzqx;
                if (parser == null) {
                    synchronized (zznj.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzacf);
                            zzqx = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the shared instance built at class load, not a new one.
     */
    public static zznj zzlq() {
        return zzacf;
    }

    static {
        zzqw.zza(zznj.class, zzacf);
    }
}
