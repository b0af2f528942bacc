/*
 * Message with a zztt field, a string, an integer list and two ints, read through zzjh, zzje and
 * zzez. zzez gives zztt.zzvt() when zzre is unset. Unlike the other fields, zzzp is filled in the
 * constructor rather than at its declaration. zzzt is created at its declaration and then
 * registered in the static block, and dispatch follows zzmh.zzqy.
 */
package com.google.android.gms.internal.firebase_firestore;

import java.util.List;

public final class zzmg extends zzqw<zzmg, zzmg.zza>
        implements zzsh {
    
    /**
     * Built at declaration, so the constructor runs for it before the static block passes it to
     * zza.
     */
    private static final zzmg zzzt = new zzmg();
    private zztt zzre;
    private String zzzs = "";
    private zzrd   zzzp;
    private int    zzzq = -1;
    private int    zzrr;
    private static volatile zzsq<zzmg> zzqx;
    
    private zzmg() {
        // Runs on every construction, including the default instance and each case 1 instance, so
        // zzzp is always set from zzsn().
        zzzp = zzsn();
    }
    
    /**
     * @return The obtained string.
     */
    public final String zzjh() {
        return zzzs;
    }
    
    public final List<Integer> zzje() {
        // Returns the list object itself rather than a read-only view.
        return zzzp;
    }
    
    /**
     * @return The stored value, or the default instance when unset.
     */
    public final zztt zzez() {
        return zzre == null ? zztt.zzvt() : zzre;
    }
    
    // Dispatches the generated-message operations selected through the switch map.
    @Override
    protected final Object zza(int method, Object arg0, Object arg1) {
        // Case numbers come from zzmh.zzqy at index method minus one; a 0 entry means the constant
        // is not handled.
        switch (zzmh.zzqy[method - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 1:
                return new zzmg();
            case 2:
                return new zzmg.zza();
            case 3:
                Object[] objects = new Object[] {"", "", "", ""};
                return zza(zzzt, "", objects);
            case 4:
                return zzzt;
            case 5:
                // Double-checked creation keeps a single zzqx even when several threads arrive at
                // once.
                if (zzqx == null) {
                    synchronized (zzmg.class) {
                        if (zzqx == null) {
                            zzqx = new zzqw.zzb<>(zzzt);
                        }
                    }
                }
                return zzqx;
            case 6:
                return (byte) 1;
            case 7:
                return null;
        }
    }
    
    public static zzmg zzji() {
        return zzzt;
    }
    
    public static final class zza extends
            zzqw.zza<zzmg, zzmg.zza>
            implements zzsh {
        
        private zza() {
            super(zzmg.zzzt);
        }
    }
    
    static {
        zza(zzmg.class, zzzt);
    }
}
