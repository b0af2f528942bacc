/*
 * Carries one operation chosen by the tag in zzagt, with its payload in zzagu, plus two optional
 * message fields, zzagb and zzzg, that are set independently of the tag. Setters for the tagged
 * kinds overwrite the tag and the payload together. The nested builder forwards each call to a
 * private setter after calling zzss. Optional fields signal absence with null, and their getters
 * substitute a default instance.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzom extends zzqw<zzom, zzom.zza> implements zzsh {
    /**
     * The setters here write tags 1, 2 and 6, while tag 5 appears only in zzb. A value of 0 means
     * no operation is set.
     */
    private int zzagt = 0;
    private Object zzagu;
    /**
     * Null until set. zzpk reports whether it is present, and zzpl returns zzmi.zzjm() while it is
     * unset.
     */
    private zzmi zzagb;
    private zznn zzzg;
    private static final zzom zzagv = new zzom();
    private static volatile zzsq<zzom> zzqx;

    private zzom() {
    }

    public final zzom.zzb zzpg() {
        return zzb.zzbj(this.zzagt);
    }

    public final zzmc zzph() {
        return this.zzagt == 1 ? (zzmc)this.zzagu : zzmc.zzjb();
    }

    private final void zzd(zzmc value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzagu = value;
            this.zzagt = 1;
        }
    }

    public final String zzpi() {
        String delete = "";
        // Only tag 2 holds a String. Every other tag gives the empty string.
        if (this.zzagt == 2) {
            delete = (String) this.zzagu;
        }

        return delete;
    }

    private final void zzau(String value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzagt = 2;
            this.zzagu = value;
        }
    }

    public final zzmm zzpj() {
        return this.zzagt == 6 ? (zzmm)this.zzagu : zzmm.zzjs();
    }

    private final void zza(zzmm.zza builder) {
        // Stores the result of builder.zzst() rather than the builder itself. There is no explicit
        // null check, so a null builder throws NullPointerException when zzst is called.
        this.zzagu = (zzqw)builder.zzst();
        this.zzagt = 6;
    }

    public final boolean zzpk() {
        // Presence has to be tested here because zzpl masks absence behind a default instance.
        return this.zzagb != null;
    }

    public final zzmi zzpl() {
        return this.zzagb == null ? zzmi.zzjm() : this.zzagb;
    }

    private final void zza(zzmi value) {
        // Sets only zzagb and leaves the operation tag untouched, so it can be combined with any
        // operation kind.
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzagb = value;
        }
    }

    public final boolean zzpm() {
        return this.zzzg != null;
    }

    public final zznn zzpn() {
        return this.zzzg == null ? zznn.zzly() : this.zzzg;
    }

    private final void zza(zznn value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzzg = value;
        }
    }

    public static zzom.zza zzpo() {
        return (zzom.zza)zzagv.zza(zzqw.zze.zzanq, null, null);
    }

    // Dispatches the message operations selected through zzon's switch map.
    @Override
    protected final Object zza(int method, Object input, Object extra) {
        // The method constant is one-based and is translated by zzon.zzqy. An unmapped constant
        // reads 0 and throws from default.
        switch (zzon.zzqy[method - 1]) {
            case 1:
                return new zzom();
            case 2:
                return new zzom.zza();
            case 3:
                Object[] fieldInfo = new Object[]{"", "", zzmc.class, "", "", zzmm.class};
                return zza(zzagv, "", fieldInfo);
            case 4:
                return zzagv;
            case 5:
                zzsq parserInstance;
                // The second read under the lock ensures only one parser is ever published, even
                // when several threads race here.
                if((parserInstance = zzqx) == null) {
                    synchronized(zzom.class) {
                        parserInstance = zzqx;
                        if(zzqx == null) {
                            parserInstance = new zzqw.zzb(zzagv);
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

    static {
        zzqw.zza(zzom.class, zzagv);
    }

    /**
     * The three zzb overloads are chosen by argument type, and each one writes only its own field.
     */
    public static final class zza extends zzqw.zza<zzom, zzom.zza> implements zzsh {
        private zza() {
            super(zzom.zzagv);
        }

        public final zzom.zza zze(zzmc value) {
            this.zzss();
            ((zzom)this.zzanj).zzd(value);
            return this;
        }

        public final zzom.zza zzav(String value) {
            this.zzss();
            ((zzom)this.zzanj).zzau(value);
            return this;
        }

        public final zzom.zza zzb(zzmm.zza builder) {
            this.zzss();
            ((zzom)this.zzanj).zza(builder);
            return this;
        }

        public final zzom.zza zzb(zzmi value) {
            this.zzss();
            ((zzom)this.zzanj).zza(value);
            return this;
        }

        public final zzom.zza zzb(zznn value) {
            this.zzss();
            ((zzom)this.zzanj).zza(value);
            return this;
        }
    }

    public enum zzb implements zzrb {
        UPDATE(1),
        DELETE(2),
        VERIFY(5),
        TRANSFORM(6),
        OPERATION_NOT_SET(0);
        private final int value;

        private zzb(int number) {
            this.value = number;
        }

        /**
         * Returns null for any number not listed, for example 3, 4 or 7.
         */
        public static zzom.zzb zzbj(int number) {
            switch(number) {
                case 0:
                    return OPERATION_NOT_SET;
                case 1:
                    return UPDATE;
                case 2:
                    return DELETE;
                case 5:
                    return VERIFY;
                case 6:
                    return TRANSFORM;
                default:
                    return null;
            }
        }

        @Override
        public final int zzey() {
            return this.value;
        }
    }
}
