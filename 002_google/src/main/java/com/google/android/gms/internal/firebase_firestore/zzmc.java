/*
 * Message with a name, a map from String to zzok and two zztt fields, built through zzmc.zza. zzja
 * gets a builder by asking the default instance zzzl for zzanq, which zzmd maps to the builder
 * branch. Builder methods call zzss and then change the held message through setName, zziy or zzi.
 * zzix hands the map out read-only, and zziy swaps it for a mutable copy only when a put is
 * coming.
 */
package com.google.android.gms.internal.firebase_firestore;

import java.util.Collections;
import java.util.Map;

public final class zzmc extends zzqw<zzmc, zzmc.zza>
        implements zzsh {
    
    /**
     * Built at declaration, so it exists when the static block registers it.
     */
    private static final zzmc zzzl = new zzmc();
    /**
     * Starts from zzrz.zzts(), and zziy copies it before any write in case it is immutable.
     */
    private zzrz<String, zzok>   zzzi               = zzrz.zzts();
    private String                        zzrd                 = "";
    private zztt                       zzzj;
    private zztt zzzk;
    private int      zzrr;
    private static volatile zzsq<zzmc> zzqx;
    
    private zzmc() {
    }
    
    /**
     * @return The obtained name.
     */
    public final String getName() {
        return zzrd;
    }
    
    private final void setName(String name) {
        // A null name throws before the field is touched, so the old name stays.
        if (name == null) {
            throw new NullPointerException();
        }
        this.zzrd = name;
    }
    
    public final Map<String, zzok> zzix() {
        // Wraps the map held at call time. If zziy later swaps in a copy, a view taken earlier
        // still wraps the old map and misses later puts.
        return Collections.unmodifiableMap(zzzi);
    }
    
    // Returns the map, first replacing an immutable one with a mutable copy.
    private final Map<String, zzok> zziy() {
        if (!zzzi.isMutable()) {
            // The copy is stored back in zzzi, so only the first write after the field was
            // immutable makes a copy.
            zzzi = zzzi.zztt();
        }
        return zzzi;
    }

    
    /**
     * @return The stored value, or the default instance when unset.
     */
    public final zztt zziz() {
        return zzzk == null ? zztt.zzvt() : zzzk;
    }
    
    private final void zzi(zztt value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.zzzk = value;
        }
    }
    
    public static zzmc.zza zzja() {
        // The cast relies on zzmd mapping zzanq to case 2, which returns a new zzmc.zza.
        return (zzmc.zza) zzzl.zza(zzqw.zze.zzanq, null, null);
    }
    
    // Dispatches the generated-message operations selected through the switch map.
    @Override
    protected final Object zza(int method, Object arg0, Object arg1) {
        switch (zzmd.zzqy[method - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 1:
                return new zzmc();
            case 2:
                return new zzmc.zza();
            case 3:
                // Besides the strings, the table carries zzmc.zzb.zzzm, the entry description for
                // the map field.
                Object[] objects = new Object[] {"",  "",
                        "", zzmc.zzb.zzzm,
                        "", ""};
                return zza(zzzl, "", objects);
            case 4:
                return zzzl;
            case 5:
                if (zzqx == null) {
                    synchronized (zzmc.class) {
                        if (zzqx == null) {
                            zzqx = new zzqw.zzb<>(zzzl);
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
    
    public static zzmc zzjb() {
        return zzzl;
    }
    
    public static final class zza extends
            zzqw.zza<zzmc, zzmc.zza>
            implements zzsh {
        
        private zza() {
            super(zzmc.zzzl);
        }
        
        /**
         * A null name reaches setName after zzss has run and throws NullPointerException there,
         * with the stored name unchanged.
         */
        public final zzmc.zza zzac(String name) {
            zzss();
               ((zzmc)super.zzanj).setName(name);
            return this;
        }
        
        /**
         * Both key and value are checked before zzss and before the map is copied, so a null
         * argument throws with no other effect. Under the Map contract for put, a repeated key
         * replaces the earlier value.
         */
        public final zzmc.zza zza(String key, zzok value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                zzss();
                ((zzmc)super.zzanj).zziy().put(key, value);
                return this;
            }
        }
        
        /**
         * A null value throws in zzi after zzss, leaving zzzk as it was.
         */
        public final zzmc.zza zzj(zztt value) {
            zzss();
            ((zzmc)super.zzanj).zzi(value);
            return this;
        }
    }
    
    // Default entry used to describe the map field.
    static final class zzb {
        
        /**
         * Describes String keys and MESSAGE values, with zzok.zzpe() as the value default. Because
         * it sits in a nested class, it is built only when zzb is first used, for example by case
         * 3 of zza.
         */
        static final zzrx<String, zzok> zzzm;
        
        static {
            zzzm = zzrx.zza(zzuk.STRING, "", zzuk.MESSAGE, zzok.zzpe());
        }
    }
    
    static {
        zza(zzmc.class, zzzl);
    }
}
