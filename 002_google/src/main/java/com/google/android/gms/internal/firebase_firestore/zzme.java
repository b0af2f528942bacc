/*
 * Message with a zzmc field and two integer lists, each paired with an int that starts at -1. zzev
 * reads the zzmc field, and zzjd and zzje return the lists themselves. Dispatch goes through
 * zzmf.zzqy, and the static block builds zzzr before registering it, so zzjf and the builder
 * constructor see the finished default instance.
 */
package com.google.android.gms.internal.firebase_firestore;

import java.util.List;

public final class zzme extends zzqw<zzme, zzme.zza>
        implements zzsh {
    
    private static final zzme            zzzr;
    private zzmc              zzzc;
    /**
     * Both lists start from zzsn(). Unlike zzmc.zzix, zzjd and zzje return these objects directly,
     * with no read-only wrapper.
     */
    private zzrd zzzn = zzsn();
    private zzrd zzzp = zzsn();
    private int zzrr;
    private int zzzo = -1;
    private int zzzq = -1;
    private static volatile zzsq<zzme> zzqx;
    
    private zzme() {
    }
    
    /**
     * @return The stored message, or the default instance when unset.
     */
    public final zzmc zzev() {
        // Falls back to zzmc.zzjb(), so an unset field reads as the zzmc default instance rather
        // than null.
        return zzzc == null ? zzmc.zzjb() : zzzc;
    }

    public final List<Integer> zzje() {
        return zzzp;
    }

    public final List<Integer> zzjd() {
        return zzzn;
    }

    // Dispatches the generated-message operations selected through the switch map.
    @Override
    protected final Object zza(int method, Object arg0, Object arg1) {
        // An unmapped constant reads 0 in zzmf.zzqy and goes to the throwing default branch.
        switch (zzmf.zzqy[method - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 1:
                return new zzme();
            case 2:
                return new zzme.zza();
            case 3:
                Object[] objects = new Object[] {"", "", "", ""};
                return zza(zzzr, "", objects);
            case 4:
                return zzzr;
            case 5:
                // The lock is taken only while zzqx is still null; once it is set, every call
                // returns it without locking.
                if (zzqx == null) {
                    synchronized (zzme.class) {
                        if (zzqx == null) {
                            zzqx = new zzqw.zzb<>(zzzr);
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
    
    public static zzme zzjf() {
        return zzzr;
    }
    
    public static final class zza extends
            zzqw.zza<zzme, zzme.zza>
            implements zzsh {
        
        private zza() {
            super(zzme.zzzr);
        }
    }
    
    static {
        zzzr = new zzme();
        zza(zzme.class, zzzr);
    }
}
