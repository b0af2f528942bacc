/*
 * Declares a message holding a list of zzmc values in zzyh, a string zzabs and an int zzrr. zza
 * reads zzng.zzqy to choose among seven cases. The shared instance zzaby, registered at class load
 * and returned by zzle, backs the builder, the descriptor call and the parser, which is made once
 * on first request.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zznf extends zzqw<zznf, zznf.zza> implements zzsh {
    private static final zznf zzaby = new zznf();
    private static volatile zzsq<zznf> zzqx;
    private int zzrr;
    private zzre<zzmc> zzyh = zzso();
    private String zzabs = "";

    private zznf() {
    }

    public static final class zza extends zzqw.zza<zznf, zznf.zza> implements zzsh {
        private zza() {
            super(zznf.zzaby);
        }
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        switch (zzng.zzqy[i - 1]) {
            case 1:
                return new zznf();
            case 2:
                return new zznf.zza();
            case 3:
                // Passes four descriptor entries, one of them zzmc.class, which is the element
                // type of zzyh.
                Object[] objArr = {"", "", zzmc.class, ""};
                return zza(zzaby, "", objArr);
            case 4:
                return zzaby;
            case 5:
                // Copying the volatile field into a local keeps the path to a single volatile read
                // once the parser exists.
                zzsq<zznf> parser = zzqx;
                if (parser == null) {
                    synchronized (zznf.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzaby);
                            zzqx = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Answers the byte 1 whatever the two object arguments are; no case in this switch
                // reads them.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static zznf zzle() {
        return zzaby;
    }

    static {
        zzqw.zza(zznf.class, zzaby);
    }
}
