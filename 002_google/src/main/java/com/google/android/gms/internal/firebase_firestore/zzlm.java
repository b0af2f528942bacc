/*
 * Holds one of two alternative values in zzyl, with zzyk recording which one is set, plus a zzpl
 * field starting at zzpl.zzaiw and an optional zztt. The getters read zzyl only when zzyk matches
 * their case and otherwise fall back, so they cast zzyl only to the matching type. The nested enum
 * turns zzyk into a named case for zzhz. The dispatcher resolves ids through zzln.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzlm extends zzqw<zzlm, zzlm.zza> implements zzsh {
    private int zzyk = 0;
    private Object zzyl;
    private zzpl zzym = zzpl.zzaiw;
    private zztt zzre;
    private static final zzlm zzyn = new zzlm();
    private static volatile zzsq<zzlm> zzqx;

    public static final class zza extends zzqw.zza<zzlm, zzlm.zza> implements zzsh {
        private zza() {
            super(zzlm.zzyn);
        }
    }

    /**
     * The numbers match zzyk: 1 pairs with the zzmc read by zzia, 2 with the String read by zzib,
     * and 0 with neither.
     */
    public enum zzb implements zzrb {
        FOUND(1),
        MISSING(2),
        RESULT_NOT_SET(0);

        private final int value;

        zzb(int value) {
            this.value = value;
        }

        /**
         * Any number outside 0 to 2, such as 3, yields null, so zzhz returns null for an
         * unexpected zzyk.
         */
        public static zzlm.zzb zzan(int i) {
            switch (i) {
                case 0:
                    return RESULT_NOT_SET;
                case 1:
                    return FOUND;
                case 2:
                    return MISSING;
                default:
                    return null;
            }
        }

        @Override
        public final int zzey() {
            return this.value;
        }
    }

    static {
        zzqw.zza(zzlm.class, zzyn);
    }

    private zzlm() {
    }

    public final zzlm.zzb zzhz() {
        return zzlm.zzb.zzan(this.zzyk);
    }

    public final zzmc zzia() {
        // When zzyk is 2 or 0, this returns zzmc.zzjb() instead of casting zzyl.
        return this.zzyk == 1 ? (zzmc) this.zzyl : zzmc.zzjb();
    }

    public final String zzib() {
        return this.zzyk == 2 ? (String) this.zzyl : "";
    }

    /**
     * When zzre is null, the result comes from zztt.zzvt().
     */
    public final zztt zzez() {
        return this.zzre == null ? zztt.zzvt() : this.zzre;
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        switch (zzln.zzqy[i - 1]) {
            case 1:
                return new zzlm();
            case 2:
                return new zzlm.zza();
            case 3:
                Object[] objArr = new Object[]{"", "", zzmc.class, "", ""};
                return zzqw.zza(zzyn, "", objArr);
            case 4:
                return zzyn;
            case 5:
                zzsq<zzlm> parser = zzqx;
                if (parser == null) {
                    synchronized (zzlm.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzyn);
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

    public static zzlm zzic() {
        return zzyn;
    }
}
