/*
 * Defines a message with a string list zzabv, a string zzabs and an int zzrr, built around one
 * shared instance zzabw that the static block registers with zzqw. The inherited machinery calls
 * zza with a zzqw.zze id. zza turns that id through zznc.zzqy into a case that makes a message or
 * builder, hands over field descriptors, returns zzabw or lazily builds the parser.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zznb extends zzqw<zznb, zznb.zza> implements zzsh {
    private int zzrr;
    private static final zznb zzabw = new zznb();
    private static volatile zzsq<zznb> zzqx = null;
    private zzre<String> zzabv = zzqw.zzso();
    private String zzabs = "";

    private zznb() {
    }

    public static final class zza extends zzqw.zza<zznb, zznb.zza> implements zzsh {
        private zza() {
            super(zznb.zzabw);
        }
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        // An id whose zznc slot is 0 falls to default and throws UnsupportedOperationException; an
        // id of 0 would index −1 and throw ArrayIndexOutOfBoundsException instead.
        switch (zznc.zzqy[i - 1]) {
            case 1:
                return new zznb();
            case 2:
                return new zznb.zza();
            case 3:
                // Three descriptor entries go with zzabw to the inherited zza(...), and a fresh
                // array is built on each call.
                Object[] objArr = {"", "", ""};
                return zza(zzabw, "", objArr);
            case 4:
                return zzabw;
            case 5:
                // Uses double-checked locking: the volatile zzqx is read, then read again under
                // the class lock, so concurrent first callers create only one zzqw.zzb and all
                // receive it.
                zzsq<zznb> parser = zzqx;
                if (parser == null) {
                    synchronized (zznb.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzabw);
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

    public static zznb zzla() {
        return zzabw;
    }

    static {
        // Runs after the field initializer has built zzabw, so the instance registered here is
        // never null.
        zzqw.zza(zznb.class, zzabw);
    }
}
