/*
 * Holds exactly one value out of a fixed set of kinds. The active kind is an int tag in zzagd and
 * its payload is boxed in zzage, so setting one kind replaces whatever was there before. Private
 * setters write the tag and the payload together. The nested builder zza exposes those setters:
 * each builder method calls zzss and then forwards to the message held in zzanj. Getters return
 * the payload only when the tag matches and a default otherwise, while zzb turns the tag back into
 * a named constant.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzok extends zzqw<zzok, zzok.zza> implements zzsh {
    /**
     * Tag of the active kind. It is 0 on a fresh message, and zzos maps it through zzb.zzbi.
     */
    private int zzagd = 0;
    /**
     * Payload for the current tag: Integer for 11, Boolean for 1, Long for 2, Double for 3, String
     * for 5 and 17, and a message object for 6, 8, 9, 10 and 18. Its runtime type must agree with
     * zzagd, because every getter casts it on the strength of the tag alone.
     */
    private Object zzage;
    /**
     * Shared default instance with tag 0. zzpe returns it, zzpd asks it for a builder, and the
     * static block registers it.
     */
    private static final zzok zzagf = new zzok();
    /**
     * Parser created lazily in case 5 of zza. It is volatile so that the unlocked first read sees
     * a fully built instance.
     */
    private static volatile zzsq<zzok> zzqx;

    private zzok() {
    }

    /**
     * Gives VALUETYPE_NOT_SET for a fresh message, and null if zzagd ever holds a number that
     * zzb.zzbi does not list.
     */
    public final zzok.zzb zzos() {
        return zzb.zzbi(this.zzagd);
    }

    private final void zzbg(int value) {
        // Tag 11 corresponds to NULL_VALUE in zzb, and the int argument is kept as an Integer
        // payload.
        this.zzagd = 11;
        this.zzage = Integer.valueOf(value);
    }

    public final boolean zzot() {
        // Reading a kind that is not active returns a default instead of throwing. For example,
        // after zzc(5L) the tag is 2, so zzot returns false, zzou returns 5 and zzov returns 0.0.
        return this.zzagd == 1 ? ((Boolean)this.zzage).booleanValue() : false;
    }

    private final void zzh(boolean value) {
        this.zzagd = 1;
        this.zzage = Boolean.valueOf(value);
    }

    public final long zzou() {
        return this.zzagd == 2 ? ((Long)this.zzage).longValue() : 0L;
    }

    private final void zzc(long value) {
        this.zzagd = 2;
        this.zzage = Long.valueOf(value);
    }

    public final double zzov() {
        return this.zzagd == 3 ? ((Double)this.zzage).doubleValue() : 0.0D;
    }

    private final void zzb(double value) {
        this.zzagd = 3;
        this.zzage = Double.valueOf(value);
    }

    public final zztt zzow() {
        // For message kinds the fallback is that type's own default instance, so callers never
        // receive null.
        return this.zzagd == 10 ? (zztt)this.zzage : zztt.zzvt();
    }

    private final void zzl(zztt value) {
        // Null is rejected before either field changes, so a failed call leaves the previous kind
        // and payload intact.
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzage = value;
            this.zzagd = 10;
        }
    }

    public final String zzox() {
        String stringValue = "";
        // Tags 17 and 5 both carry a String, so only the tag separates zzox from zzoz. Any other
        // tag, including 0, gives the empty string.
        if (this.zzagd == 17) {
            stringValue = (String) this.zzage;
        }

        return stringValue;
    }

    private final void zzaq(String value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzagd = 17;
            this.zzage = value;
        }
    }

    public final zzpl zzoy() {
        // zzpl.zzaiw is returned whenever tag 18 is not active.
        return this.zzagd == 18 ? (zzpl)this.zzage : zzpl.zzaiw;
    }

    private final void zzh(zzpl value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzagd = 18;
            this.zzage = value;
        }
    }

    public final String zzoz() {
        String referenceValue = "";
        if (this.zzagd == 5) {
            referenceValue = (String) this.zzage;
        }

        return referenceValue;
    }

    private final void zzar(String value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzagd = 5;
            this.zzage = value;
        }
    }

    public final zzut zzpa() {
        return this.zzagd == 8 ? (zzut)this.zzage : zzut.zzwl();
    }

    private final void zza(zzut value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzage = value;
            this.zzagd = 8;
        }
    }

    public final zzli zzpb() {
        return this.zzagd == 9 ? (zzli)this.zzage : zzli.zzhu();
    }

    private final void zza(zzli value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzage = value;
            this.zzagd = 9;
        }
    }

    public final zznl zzpc() {
        return this.zzagd == 6 ? (zznl)this.zzage : zznl.zzlt();
    }

    private final void zzb(zznl value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.zzage = value;
            this.zzagd = 6;
        }
    }

    public static zzok.zza zzpd() {
        // The builder comes from the default instance through the zzanq constant, which zzol maps
        // to case 2.
        return (zzok.zza)zzagf.zza(zzqw.zze.zzanq, null, null);
    }

    // Dispatches the message operations selected through zzol's switch map.
    @Override
    protected final Object zza(int method, Object input, Object extra) {
        // method is a one-based constant that zzol.zzqy turns into a case number. A constant with
        // no entry reads 0 and falls through to default.
        switch (zzol.zzqy[method - 1]) {
            case 1:
                return new zzok();
            case 2:
                return new zzok.zza();
            case 3:
                // Lists the payload and tag field names, followed by the classes of the message
                // kinds, and passes them with the default instance to zza.
                Object[] fieldInfo = new Object[]{"zzage", "zzagd", zznl.class, zzut.class, zzli.class, zztt.class};
                return zza(zzagf, "", fieldInfo);
            case 4:
                return zzagf;
            case 5:
                zzsq parserInstance;
                // Double-checked lazy initialisation. The unlocked read skips locking once the
                // parser exists, and the second read under the class lock stops two threads from
                // each creating one.
                if((parserInstance = zzqx) == null) {
                    synchronized(zzok.class) {
                        parserInstance = zzqx;
                        if(zzqx == null) {
                            parserInstance = new zzqw.zzb(zzagf);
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

    public static zzok zzpe() {
        return zzagf;
    }

    static {
        // Registers the default instance with zzqw as soon as the class is initialised.
        zzqw.zza(zzok.class, zzagf);
    }

    /**
     * Every builder method returns the builder itself so calls can chain. A null argument for a
     * String or message kind throws NullPointerException from the private setter it forwards to.
     */
    public static final class zza extends zzqw.zza<zzok, zzok.zza> implements zzsh {
        private zza() {
            super(zzok.zzagf);
        }

        public final zzok.zza zzbh(int value) {
            this.zzss();
            ((zzok)this.zzanj).zzbg(value);
            return this;
        }

        public final zzok.zza zzi(boolean value) {
            this.zzss();
            ((zzok)this.zzanj).zzh(value);
            return this;
        }

        public final zzok.zza zzd(long value) {
            this.zzss();
            ((zzok)this.zzanj).zzc(value);
            return this;
        }

        public final zzok.zza zzc(double value) {
            this.zzss();
            ((zzok)this.zzanj).zzb(value);
            return this;
        }

        public final zzok.zza zzm(zztt value) {
            this.zzss();
            ((zzok)this.zzanj).zzl(value);
            return this;
        }

        public final zzok.zza zzas(String value) {
            this.zzss();
            ((zzok)this.zzanj).zzaq(value);
            return this;
        }

        public final zzok.zza zzi(zzpl value) {
            this.zzss();
            ((zzok)this.zzanj).zzh(value);
            return this;
        }

        public final zzok.zza zzat(String value) {
            this.zzss();
            ((zzok)this.zzanj).zzar(value);
            return this;
        }

        public final zzok.zza zzb(zzut value) {
            this.zzss();
            ((zzok)this.zzanj).zza(value);
            return this;
        }

        public final zzok.zza zzb(zzli value) {
            this.zzss();
            ((zzok)this.zzanj).zza(value);
            return this;
        }

        public final zzok.zza zzc(zznl value) {
            this.zzss();
            ((zzok)this.zzanj).zzb(value);
            return this;
        }
    }

    /**
     * Each number here matches the tag written by one of the setters above. zzey gives that
     * number, and zzbi reverses it, returning null for unlisted numbers such as 4, 7 or 12.
     */
    public enum zzb implements zzrb {
        NULL_VALUE(11),
        BOOLEAN_VALUE(1),
        INTEGER_VALUE(2),
        DOUBLE_VALUE(3),
        TIMESTAMP_VALUE(10),
        STRING_VALUE(17),
        BYTES_VALUE(18),
        REFERENCE_VALUE(5),
        GEO_POINT_VALUE(8),
        ARRAY_VALUE(9),
        MAP_VALUE(6),
        VALUETYPE_NOT_SET(0);
        private final int value;

        private zzb(int number) {
            this.value = number;
        }

        public static zzok.zzb zzbi(int number) {
            switch(number) {
                case 0:
                    return VALUETYPE_NOT_SET;
                case 1:
                    return BOOLEAN_VALUE;
                case 2:
                    return INTEGER_VALUE;
                case 3:
                    return DOUBLE_VALUE;
                case 5:
                    return REFERENCE_VALUE;
                case 6:
                    return MAP_VALUE;
                case 8:
                    return GEO_POINT_VALUE;
                case 9:
                    return ARRAY_VALUE;
                case 10:
                    return TIMESTAMP_VALUE;
                case 11:
                    return NULL_VALUE;
                case 17:
                    return STRING_VALUE;
                case 18:
                    return BYTES_VALUE;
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
