/*
 * Builds a message holding a String zzyg, a growable list of zzom operations and a zzpl value. It
 * also has map, int and String fields whose setters are not part of this class. The constructor
 * gives every reference field an empty default. Each of the builder's three methods calls zzss and
 * forwards to one private setter. Added operations are appended to zzrt, which is first replaced
 * by a larger copy when it cannot be modified in place.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzoo extends zzqw<zzoo, zzoo.zza> implements zzsh {
    private zzrz<String, String> zzacb;
    private String zzyg;
    private int zzrr;
    private String zzahc;
    private zzre<zzom> zzrt;
    private zzpl zzahd;
    private static final zzoo zzahe = new zzoo();
    private static volatile zzsq<zzoo> zzqx;

    private zzoo() {
        // Starting every reference field with an empty value means getters and serialisation never
        // meet null here.
        this.zzacb = zzrz.zzts();
        this.zzyg = "";
        this.zzahc = "";
        this.zzrt = zzso();
        this.zzahd = zzpl.zzaiw;
    }

    private final void zzx(String value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzyg = value;
        }
    }

    private final void zza(zzom value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            // Copy into a larger modifiable list before adding.
            if(!this.zzrt.zzqd()) {
                // Requests capacity 10 for an empty list, or double the size otherwise. For
                // example, a list of 8 entries is copied into one sized for 16.
                int size = this.zzrt.size();
                this.zzrt = this.zzrt.zzbq(size == 0 ? 10 : size << 1);
            }

            this.zzrt.add(value);
        }
    }

    private final void zzj(zzpl value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzahd = value;
        }
    }

    public static zzoo.zza zzpq() {
        return (zzoo.zza)zzahe.zza(zzqw.zze.zzanq, null, null);
    }

    // Dispatches the message operations selected through zzop's switch map.
    @Override
    protected final Object zza(int method, Object input, Object extra) {
        switch (zzop.zzqy[method - 1]) {
            case 1:
                return new zzoo();
            case 2:
                return new zzoo.zza();
            case 3:
                // The array ends with zzb.zzzm, the shared entry template for the String-to-String
                // map.
                Object[] fieldInfo = new Object[]{"", "", "", "", zzom.class, "", "", zzoo.zzb.zzzm};
                return zza(zzahe, "", fieldInfo);
            case 4:
                return zzahe;
            case 5:
                zzsq parserInstance;
                // Lazy parser creation using the same double-checked locking as the other
                // messages, here on zzoo.class.
                if((parserInstance = zzqx) == null) {
                    synchronized(zzoo.class) {
                        parserInstance = zzqx;
                        if(zzqx == null) {
                            parserInstance = new zzqw.zzb(zzahe);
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

    public static zzoo zzpr() {
        return zzahe;
    }

    static {
        zzqw.zza(zzoo.class, zzahe);
    }

    public static final class zza extends zzqw.zza<zzoo, zzoo.zza> implements zzsh {
        private zza() {
            super(zzoo.zzahe);
        }

        public final zzoo.zza zzaw(String value) {
            this.zzss();
            ((zzoo)this.zzanj).zzx(value);
            return this;
        }

        public final zzoo.zza zze(zzom value) {
            this.zzss();
            ((zzoo)this.zzanj).zza(value);
            return this;
        }

        public final zzoo.zza zzk(zzpl value) {
            this.zzss();
            ((zzoo)this.zzanj).zzj(value);
            return this;
        }
    }

    static final class zzb {
        /**
         * Built once from two zzuk.STRING kinds, each with an empty default.
         */
        static final zzrx<String, String> zzzm = zzrx.zza(zzuk.STRING, "", zzuk.STRING, "");
    }
}
