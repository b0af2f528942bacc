/*
 * Exposes a zzpl value, an indexed list of zzos entries and an optional zztt value through getters
 * only. The nested builder declares no setters of its own. The constructor sets zzahd to
 * zzpl.zzaiw and the list to zzso(), so neither returns null unless replaced. zza(int, Object,
 * Object) answers the dispatch cases mapped through zzor.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzoq extends zzqw<zzoq, zzoq.zza> implements zzsh {
    private int zzrr;
    private String zzahc = "";
    private zzpl zzahd;
    private zzre<zzos> zzyw;
    private zztt zzyx;
    private static final zzoq zzahf = new zzoq();
    private static volatile zzsq<zzoq> zzqx;

    private zzoq() {
        this.zzahd = zzpl.zzaiw;
        this.zzyw = zzso();
    }

    public final zzpl zzeb() {
        return this.zzahd;
    }

    public final int zzil() {
        return this.zzyw.size();
    }

    /**
     * index must lie between 0 and zzil() - 1. The list's own get decides what happens outside
     * that range.
     */
    public final zzos zzao(int index) {
        return this.zzyw.get(index);
    }

    public final zztt zzim() {
        // An unset zzyx is reported as zztt.zzvt() rather than null.
        return this.zzyx == null?zztt.zzvt():this.zzyx;
    }

    // Dispatches the message operations selected through zzor's switch map.
    @Override
    protected final Object zza(int method, Object input, Object extra) {
        switch (zzor.zzqy[method - 1]) {
            case 1:
                return new zzoq();
            case 2:
                return new zzoq.zza();
            case 3:
                Object[] fieldInfo = new Object[]{"", "", "", "", zzos.class, ""};
                return zza(zzahf, "", fieldInfo);
            case 4:
                return zzahf;
            case 5:
                zzsq parserInstance;
                // The parser is created once under the zzoq.class lock, and later calls return the
                // volatile field without locking.
                if((parserInstance = zzqx) == null) {
                    synchronized(zzoq.class) {
                        parserInstance = zzqx;
                        if(zzqx == null) {
                            parserInstance = new zzqw.zzb(zzahf);
                            zzqx = parserInstance;
                        }
                    }
                }

                return parserInstance;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static zzoq zzpt() {
        return zzahf;
    }

    static {
        zzqw.zza(zzoq.class, zzahf);
    }

    public static final class zza extends zzqw.zza<zzoq, zzoq.zza> implements zzsh {
        private zza() {
            super(zzoq.zzahf);
        }
    }
}
