/*
 * Defines a message whose only field, zzzi, maps strings to zzok messages. Reads go through zzix
 * as a read-only view. Writes go through the builder from zzls: its zzb checks the key and value,
 * calls zzss() and puts into the map that zziy returns. zza dispatches ids via zznm.zzqy, and the
 * shared zzacn instance is registered with zzqw at class load.
 */
package com.google.android.gms.internal.firebase_firestore;

import java.util.Collections;
import java.util.Map;

public final class zznl extends zzqw<zznl, zznl.zza> implements zzsh {
    private static final zznl zzacn = new zznl();
    private static volatile zzsq<zznl> zzqx;
    private zzrz<String, zzok> zzzi = zzrz.zzts();

    // Copies the shared map before the first write.
    private final Map<String, zzok> zziy() {
        if (!this.zzzi.isMutable()) {
            this.zzzi = this.zzzi.zztt();
        }
        return this.zzzi;
    }

    private zznl() {
    }

    /**
     * The view wraps the map held at this moment, so if zziy later replaces zzzi with a copy, a
     * view taken earlier keeps showing the old map.
     */
    public final Map<String, zzok> zzix() {
        return Collections.unmodifiableMap(this.zzzi);
    }

    public static final class zza extends zzqw.zza<zznl, zznl.zza> implements zzsh {
        private zza() {
            super(zznl.zzacn);
        }

        /**
         * A null key or value throws NullPointerException before zzss() or any write, so a failed
         * call leaves the message unchanged; a repeated key replaces the earlier value.
         */
        public final zznl.zza zzb(String str, zzok value) {
            if (str == null) {
                throw new NullPointerException();
            } else if (value != null) {
                zzss();
                ((zznl) this.zzanj).zziy().put(str, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }
    }

    public static zznl.zza zzls() {
        // The id zzanq maps to case 2 in zznm.zzqy, so this returns a new builder each time.
        return (zznl.zza) zzacn.zza(zzqw.zze.zzanq, null, null);
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        switch (zznm.zzqy[i - 1]) {
            case 1:
                return new zznl();
            case 2:
                return new zznl.zza();
            case 3:
                // Names the field zzzi and gives its map entry default, zzb.zzzm.
                Object[] objArr = {"zzzi", zznl.zzb.zzzm};
                return zza(zzacn, "", objArr);
            case 4:
                return zzacn;
            case 5:
                zzsq<zznl> parser = zzqx;
                if (parser == null) {
                    synchronized (zznl.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzacn);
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

    public static zznl zzlt() {
        return zzacn;
    }

    static {
        zzqw.zza(zznl.class, zzacn);
    }

    // Default entry describing the string-to-message map field.
    static final class zzb {
        /**
         * Keys are strings with the empty string as their default, and values are typed
         * zzuk.MESSAGE with zzok.zzpe() as their default.
         */
        static final zzrx<String, zzok> zzzm = zzrx.zza(zzuk.STRING, "", zzuk.MESSAGE, zzok.zzpe());
    }
}
