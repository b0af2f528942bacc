/*
 * Holds a zzyg string and a zzog reference, with no setters or getters; the nested builder only
 * takes the static zzyt as its seed. zza(int, Object, Object) resolves each id through zzlp to a
 * case. That case creates an instance or a builder, returns zzyt, or lazily builds the cached
 * parser.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzlo extends zzqw<zzlo, zzlo.zza> implements zzsh {
    private String zzyg = "";
    private zzog zzys;
    private static final zzlo zzyt = new zzlo();
    private static volatile zzsq<zzlo> zzqx;

    public static final class zza extends zzqw.zza<zzlo, zzlo.zza> implements zzsh {
        private zza() {
            super(zzlo.zzyt);
        }
    }

    static {
        zzqw.zza(zzlo.class, zzyt);
    }

    private zzlo() {
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        switch (zzlp.zzqy[i - 1]) {
            case 1:
                return new zzlo();
            case 2:
                return new zzlo.zza();
            case 3:
                Object[] objArr = new Object[]{"", "zzys"};
                return zzqw.zza(zzyt, "", objArr);
            case 4:
                return zzyt;
            case 5:
                // Double-checked creation of the volatile parser cache. The repeat read under the
                // zzlo.class lock stops a second parser from being built.
                zzsq<zzlo> parser = zzqx;
                if (parser == null) {
                    synchronized (zzlo.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzyt);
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

    public static zzlo zzie() {
        return zzyt;
    }
}
