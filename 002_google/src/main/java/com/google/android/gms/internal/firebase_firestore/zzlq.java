/*
 * Holds a single zzpl field, starting at zzpl.zzaiw, and offers no accessors beyond the static
 * shared instance returned by zzig. Its dispatcher maps ids through zzlr. Cases 1 and 2 create an
 * instance or a builder, 3 passes a one-entry array to zzqw.zza, 4 returns zzyu and 5 returns a
 * lazily built parser.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzlq extends zzqw<zzlq, zzlq.zza> implements zzsh {
    private zzpl zzym = zzpl.zzaiw;
    private static final zzlq zzyu = new zzlq();
    private static volatile zzsq<zzlq> zzqx;

    public static final class zza extends zzqw.zza<zzlq, zzlq.zza> implements zzsh {
        private zza() {
            super(zzlq.zzyu);
        }
    }

    static {
        zzqw.zza(zzlq.class, zzyu);
    }

    private zzlq() {
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        // An id left at 0 in zzlr, or any other unmatched value, falls to the default branch and
        // throws UnsupportedOperationException.
        switch (zzlr.zzqy[i - 1]) {
            case 1:
                return new zzlq();
            case 2:
                return new zzlq.zza();
            case 3:
                Object[] objArr = new Object[]{""};
                return zzqw.zza(zzyu, "", objArr);
            case 4:
                return zzyu;
            case 5:
                zzsq<zzlq> parser = zzqx;
                if (parser == null) {
                    synchronized (zzlq.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzyu);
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

    public static zzlq zzig() {
        return zzyu;
    }
}
