/*
 * Holds a string zzyg, a growable list of zzom values and a zzpl field, filled through the nested
 * builder. Its zzab sets zzyg and its zzd appends one zzom; each calls zzss first and then a
 * private mutator on the instance in zzanj. zzii obtains the builder through id zzanq, which zzlt
 * maps to case 2. zzyv is the shared seed instance and is also returned by zzij.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzls extends zzqw<zzls, zzls.zza> implements zzsh {
    private int zzrr;
    private String zzyg = "";
    private zzre<zzom> zzrt = zzso();
    private zzpl zzym = zzpl.zzaiw;
    private static final zzls zzyv = new zzls();
    private static volatile zzsq<zzls> zzqx;

    public static final class zza extends zzqw.zza<zzls, zzls.zza> implements zzsh {
        private zza() {
            super(zzls.zzyv);
        }

        public final zzls.zza zzab(String str) {
            zzss();
            ((zzls) this.zzanj).zzx(str);
            return this;
        }

        public final zzls.zza zzd(zzom write) {
            zzss();
            ((zzls) this.zzanj).zza(write);
            return this;
        }
    }

    static {
        zzqw.zza(zzls.class, zzyv);
    }

    private zzls() {
    }

    /**
     * Null is rejected before the assignment, which leaves zzyg unchanged.
     */
    private final void zzx(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.zzyg = str;
    }

    private final void zza(zzom write) {
        if (write == null) {
            throw new NullPointerException();
        }
        // Grow into a mutable copy before the first add.
        if (!this.zzrt.zzqd()) {
            int size = this.zzrt.size();
            // The capacity argument is 10 for an empty list and double the size otherwise, so 4
            // entries gives 8.
            this.zzrt = this.zzrt.zzbq(size == 0 ? 10 : size << 1);
        }
        this.zzrt.add(write);
    }

    public static zzls.zza zzii() {
        return (zzls.zza) zzyv.zza(zzqw.zze.zzanq, null, null);
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        switch (zzlt.zzqy[i - 1]) {
            case 1:
                return new zzls();
            case 2:
                return new zzls.zza();
            case 3:
                Object[] objArr = new Object[]{"", "", "", zzom.class, ""};
                return zzqw.zza(zzyv, "", objArr);
            case 4:
                return zzyv;
            case 5:
                // Double-checked lazy initialisation. The volatile first read avoids the lock
                // after the parser is published, and the second read under zzls.class stops
                // duplicate parsers.
                zzsq<zzls> parser = zzqx;
                if (parser == null) {
                    synchronized (zzls.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzyv);
                            zzqx = parser;
                        }
                    }
                }
                return parser;
            // Case 6 returns the byte 1 and case 7 returns null; neither touches instance state.
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static zzls zzij() {
        return zzyv;
    }
}
