/*
 * Keeps a growable list of zzok values and exposes its size and indexed reads. Values are added
 * only through the nested builder, whose zzc calls zzss and then the private zzb on the instance
 * held in zzanj. The static zzyd seeds each builder and is returned by zzhu and by case 4 of
 * zza(int, Object, Object). That method dispatches on ids mapped through zzlj.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzli extends zzqw<zzli, zzli.zza> implements zzsh {
    private zzre<zzok> zzyc = zzso();
    private static final zzli zzyd = new zzli();
    /**
     * Parser cache, created lazily under a class lock in case 5. It is volatile so that a thread
     * reading it as non-null sees the finished object.
     */
    private static volatile zzsq<zzli> zzqx;

    public static final class zza extends zzqw.zza<zzli, zzli.zza> implements zzsh {
        private zza() {
            super(zzli.zzyd);
        }

        public final zzli.zza zzc(zzok typedValue) {
            zzss();
            ((zzli) this.zzanj).zzb(typedValue);
            return this;
        }
    }

    static {
        zzqw.zza(zzli.class, zzyd);
    }

    private zzli() {
    }

    public final int zzhs() {
        return this.zzyc.size();
    }

    public final zzok zzam(int i) {
        return this.zzyc.get(i);
    }

    private final void zzb(zzok typedValue) {
        if (typedValue == null) {
            throw new NullPointerException();
        }
        // Grow into a mutable copy before the first add.
        if (!this.zzyc.zzqd()) {
            int size = this.zzyc.size();
            // The argument is 10 for an empty list and twice the size otherwise, so 3 entries
            // gives 6.
            this.zzyc = this.zzyc.zzbq(size == 0 ? 10 : size << 1);
        }
        this.zzyc.add(typedValue);
    }

    public static zzli.zza zzht() {
        return (zzli.zza) zzyd.zza(zzqw.zze.zzanq, null, null);
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        // The id i is one-based. An id whose zzlj slot stayed 0 reaches the default branch and
        // throws.
        switch (zzlj.zzqy[i - 1]) {
            case 1:
                return new zzli();
            case 2:
                return new zzli.zza();
            case 3:
                Object[] objArr = new Object[]{"", zzok.class};
                return zzqw.zza(zzyd, "", objArr);
            case 4:
                return zzyd;
            case 5:
                zzsq<zzli> parser = zzqx;
                if (parser == null) {
                    synchronized (zzli.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzyd);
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

    public static zzli zzhu() {
        return zzyd;
    }
}
