/*
 * Holds a list of zzos entries and one optional zztt value, both exposed only for reading. A
 * single default instance zzyy is built at class load and then passed to zza by the static block.
 * The zza(int, Object, Object) override turns the incoming constant into a case through zzlv.zzqy.
 * Depending on the case, it returns a new message, a new builder, the field table, the default
 * instance, the lazily built zzqx, the byte 1 or null.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzlu extends zzqw<zzlu, zzlu.zza>
        implements zzsh {
    
    /**
     * Built in its declaration, so it already exists when the static block at the end of the class
     * registers it.
     */
    private static final zzlu zzyy = new zzlu();
    private int              zzrr;
    private zztt              zzyx;
    private static volatile zzsq<zzlu> zzqx;
    /**
     * Starts as the value from zzso(), and nothing in this class adds to it.
     */
    private zzre<zzos> zzyw = zzso();

    
    private zzlu() {
    }
    
    /**
     * @return The number of entries in the repeated field.
     */
    public final int zzil() {
        return zzyw.size();
    }
    
    public final zzos zzao(int index) {
        // Delegates to the list's get, so an index outside 0 to zzil() minus 1 fails there.
        return zzyw.get(index);
    }
    
    /**
     * @return The stored value, or the default instance when unset.
     */
    public final zztt zzim() {
        return zzyx == null ? zztt.zzvt() : zzyx;
    }
    
    // Dispatches the generated-message operations selected through the switch map.
    @Override
    protected final Object zza(int method, Object arg0, Object arg1) {
        // The map is indexed from zero, so the constant is shifted down by one. A slot that was
        // never filled reads as 0 and falls to the default branch.
        switch (zzlv.zzqy[method - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 1:
                return new zzlu();
            case 2:
                return new zzlu.zza();
            case 3:
                Object[] objects = new Object[] {"", "", zzos.class, ""};
                return zza(zzyy, "", objects);
            case 4:
                return zzyy;
            case 5:
                // Double-checked locking: the volatile field lets the unlocked first check see a
                // fully built object, and the second check under the class lock stops two threads
                // from each creating one.
                if (zzqx == null) {
                    synchronized (zzlu.class) {
                        if (zzqx == null) {
                            zzqx = new zzqw.zzb<>(zzyy);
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
    
    public static zzlu zzin() {
        return zzyy;
    }
    
    public static final class zza extends
            zzqw.zza<zzlu, zzlu.zza>
            implements zzsh {
        
        private zza() {
            super(zzlu.zzyy);
        }
    }
    
    static {
        zza(zzlu.class, zzyy);
    }
}
