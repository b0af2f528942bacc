/*
 * Message with a string zzrd that starts empty and a zznn field, with no accessors of its own. It
 * is handled through zza's dispatch on the zzmb table and the default instance zzzh. The static
 * block first builds zzzh and then registers it, so zziv and the builder constructor see it only
 * after class setup.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzma extends zzqw<zzma, zzma.zza>
        implements zzsh {
    
    private static final zzma zzzh;
    private String zzrd = "";
    private zznn   zzzg;
    private static volatile zzsq<zzma> zzqx;
    
    private zzma() {
    }
    
    // Dispatches the generated-message operations selected through the switch map.
    @Override
    protected final Object zza(int method, Object arg0, Object arg1) {
        // A constant with no entry in zzmb.zzqy reads 0 here and ends in
        // UnsupportedOperationException.
        switch (zzmb.zzqy[method - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 1:
                return new zzma();
            case 2:
                return new zzma.zza();
            case 3:
                Object[] objects = new Object[] {"", ""};
                return zza(zzzh, "", objects);
            case 4:
                return zzzh;
            case 5:
                // Only the first caller that finds zzqx null under the lock creates it, and every
                // later call returns that same object.
                if (zzqx == null) {
                    synchronized (zzma.class) {
                        if (zzqx == null) {
                            zzqx = new zzqw.zzb<>(zzzh);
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
    
    public static zzma zziv() {
        return zzzh;
    }
    
    public static final class zza extends
            zzqw.zza<zzma, zzma.zza>
            implements zzsh {
        
        private zza() {
            super(zzma.zzzh);
        }
    }
    
    static {
        zzzh = new zzma();
        zza(zzma.class, zzzh);
    }
}
