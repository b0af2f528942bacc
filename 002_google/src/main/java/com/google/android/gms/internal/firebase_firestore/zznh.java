/*
 * Holds a message with a string zzyg, a string-to-string map zzacb and a pair in which zzabz tags
 * what zzaca holds: 2 for a zzob, 3 for a boxed int. Callers get a builder from zzlh. Its setters
 * each call zzss(), write into the message in zzanj through the private setters, and return the
 * builder for chaining. Map writes go through zzlg.
 */
package com.google.android.gms.internal.firebase_firestore;

import java.util.Map;

public final class zznh extends zzqw<zznh, zznh.zza> implements zzsh {
    private static final zznh zzacc = new zznh();
    private static volatile zzsq<zznh> zzqx;
    private int zzrr;
    private zzrz<String, String> zzacb = zzrz.zzts();
    private String zzyg = "";
    /**
     * Stays 0 until a setter runs; zzas sets it to 3 and zza(zzob) sets it to 2, so the last
     * setter called decides both this field and zzaca.
     */
    private int zzabz = 0;
    private Object zzaca;

    /**
     * Null is rejected with NullPointerException and zzyg keeps its old value.
     */
    private final void zzx(String str) {
        if (str != null) {
            this.zzyg = str;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Example: zzat(5) followed by zzb(v) leaves zzabz at 2 and zzaca at v, so the 5 is dropped
     * because both kinds share zzaca. A null value throws before either field changes.
     */
    private final void zza(zzob value) {
        if (value != null) {
            this.zzaca = value;
            this.zzabz = 2;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Boxes i with Integer.valueOf, and no null check is needed because an int cannot be null.
     */
    private final void zzas(int i) {
        this.zzabz = 3;
        this.zzaca = Integer.valueOf(i);
    }

    // Copies the shared map before the first write.
    private final Map<String, String> zzlg() {
        if (!this.zzacb.isMutable()) {
            this.zzacb = this.zzacb.zztt();
        }
        return this.zzacb;
    }

    private zznh() {
    }

    public static final class zza extends zzqw.zza<zznh, zznh.zza> implements zzsh {
        public final zznh.zza zzat(int i) {
            zzss();
            ((zznh) this.zzanj).zzas(i);
            return this;
        }

        public final zznh.zza zzaj(String str) {
            zzss();
            ((zznh) this.zzanj).zzx(str);
            return this;
        }

        public final zznh.zza zzb(zzob value) {
            zzss();
            ((zznh) this.zzanj).zza(value);
            return this;
        }

        /**
         * putAll copies the entries into the map from zzlg, so later changes to the caller's map
         * do not reach the message, and an existing key gets the new value.
         */
        public final zznh.zza zze(Map<String, String> map) {
            zzss();
            ((zznh) this.zzanj).zzlg().putAll(map);
            return this;
        }

        private zza() {
            super(zznh.zzacc);
        }
    }

    public static zznh.zza zzlh() {
        // Asks the shared instance for id zzanq, which zzni maps to case 2, so each call returns a
        // fresh builder.
        return (zznh.zza) zzacc.zza(zzqw.zze.zzanq, null, null);
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        switch (zzni.zzqy[i - 1]) {
            case 1:
                return new zznh();
            case 2:
                return new zznh.zza();
            case 3:
                // Seven descriptor entries, among them zzob.class, the type that zza(zzob) stores
                // in zzaca, and zznh.zzb.zzzm for the map.
                Object[] objArr = {"", "", "", "", zzob.class, "", zznh.zzb.zzzm};
                return zza(zzacc, "", objArr);
            case 4:
                return zzacc;
            case 5:
                zzsq<zznh> parser = zzqx;
                if (parser == null) {
                    synchronized (zznh.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzacc);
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

    public static zznh zzli() {
        return zzacc;
    }

    static {
        zzqw.zza(zznh.class, zzacc);
    }

    // Default entry describing the string-to-string map field.
    static final class zzb {
        /**
         * Keys and values are both typed zzuk.STRING, each with the empty string as its default.
         */
        static final zzrx<String, String> zzzm = zzrx.zza(zzuk.STRING, "", zzuk.STRING, "");
    }
}
