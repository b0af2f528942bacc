/*
 * Message with two nested message fields (zzmi and zzmc) and three strings that start empty. None
 * of these has an accessor here, so the class is reached through zza's dispatch and the default
 * instance zzzd. zzzd is assigned in the static block rather than at its declaration, and that
 * block registers it right after.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzlw extends zzqw<zzlw, zzlw.zza>
        implements zzsh {
    
    private zzmi                 zzyi;
    private zzmc              zzzc;
    private String              zzyz = "";
    private String              zzza = "";
    private String              zzzb = "";
    /**
     * A static final assigned only in the static block, which finishes before zzip or the builder
     * constructor can read it.
     */
    private static final zzlw            zzzd;
    private static volatile zzsq<zzlw> zzqx;
    
    private zzlw() {
    }
    
    // Dispatches the generated-message operations selected through the switch map.
    @Override
    protected final Object zza(int method, Object arg0, Object arg1) {
        // Looks the case up in zzlx.zzqy; an unmapped constant reads 0 and throws
        // UnsupportedOperationException.
        switch (zzlx.zzqy[method - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 1:
                return new zzlw();
            case 2:
                return new zzlw.zza();
            case 3:
                Object[] objects = new Object[] {"", "", "", "", ""};
                return zza(zzzd, "", objects);
            case 4:
                return zzzd;
            case 5:
                // The volatile read plus a second check under the class lock makes sure only one
                // zzqx is ever stored.
                if (zzqx == null) {
                    synchronized (zzlw.class) {
                        if (zzqx == null) {
                            zzqx = new zzqw.zzb<>(zzzd);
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
    
    public static zzlw zzip() {
        return zzzd;
    }
    
    public static final class zza extends
            zzqw.zza<zzlw, zzlw.zza>
            implements zzsh {
        
        private zza() {
            super(zzlw.zzzd);
        }
    }
    
    static {
        zzzd = new zzlw();
        zza(zzlw.class, zzzd);
    }
}
