/*
 * Message holding a list of zzok values and a boolean, changed only through the builder zzly.zza.
 * zzis gets a builder by asking the default instance zzzf for zzanq, which zzlz maps to the
 * builder branch of zza. Each builder setter calls zzss first and then changes the message in
 * super.zzanj through the private zzb or zzd.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzly extends zzqw<zzly, zzly.zza>
        implements zzsh {
    
    private static final zzly zzzf;
    private zzre<zzok>              zzyc = zzso();
    private int zzrr;
    private boolean          zzze;
    private static volatile zzsq<zzly> zzqx;
    
    private zzly() {
    }
    
    /**
     * @return The number of entries in the repeated field.
     */
    public final int zzhs() {
        // Counts the entries in zzyc, which zzam indexes from 0.
        return zzyc.size();
    }
    
    public final zzok zzam(int index) {
        return zzyc.get(index);
    }
    
    private final void zzb(zzok value) {
        // Null is refused before the list is touched, so a failed call leaves the list as it was.
        if (value == null) {
            throw new NullPointerException();
        } else {
            // Replace an immutable list with a larger mutable copy before adding.
            if (!zzyc.zzqd()) {
                int size = zzyc.size();
                // The copy's capacity is 10 for an empty list, otherwise double the size. For
                // example, 6 entries give a copy of capacity 12, and the new value then lands at
                // index 6.
                zzyc = zzyc.zzbq(size == 0 ? 10 : size << 1);
            }
            zzyc.add(value);
        }
    }
    
    /**
     * @return The stored flag.
     */
    public final boolean zzir() {
        return zzze;
    }
    
    private final void zzd(boolean flag) {
        this.zzze = flag;
    }
    
    public static zzly.zza zzis() {
        // The cast holds because zzlz maps zzanq to case 2, which builds a new zzly.zza. If that
        // mapping changed, this cast would fail.
        return (zzly.zza) zzzf.zza(zzqw.zze.zzanq, null, null);
    }
    
    // Dispatches the generated-message operations selected through the switch map.
    @Override
    protected final Object zza(int method, Object arg0, Object arg1) {
        switch (zzlz.zzqy[method - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 1:
                return new zzly();
            case 2:
                return new zzly.zza();
            case 3:
                Object[] objects = new Object[] {"", "", zzok.class, ""};
                return zza(zzzf, "", objects);
            case 4:
                return zzzf;
            case 5:
                if (zzqx == null) {
                    synchronized (zzly.class) {
                        if (zzqx == null) {
                            zzqx = new zzqw.zzb<>(zzzf);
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
    
    public static zzly zzit() {
        return zzzf;
    }
    
    public static final class zza extends
            zzqw.zza<zzly, zzly.zza>
            implements zzsh {
        
        private zza() {
            super(zzly.zzzf);
        }
        
        /**
         * zzss runs before the null check in zzb, so a null value throws NullPointerException
         * after zzss has already run, and the list is unchanged.
         */
        public final zzly.zza zzd(zzok value) {
            zzss();
            ((zzly)super.zzanj).zzb(value);
            return this;
        }
        
        /**
         * Sets the flag through zzd after zzss and returns this so calls can be chained.
         */
        public final zzly.zza zze(boolean flag) {
            zzss();
            ((zzly)super.zzanj).zzd(flag);
            return this;
        }
    }
    
    static {
        zzzf = new zzly();
        zza(zzly.class, zzzf);
    }
}
