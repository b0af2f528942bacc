/*
 * Holds a string, a growable string list and further fields, all filled through the nested
 * builder. Its zzz sets zzyg through zzx, and its zzaa appends to zzyh through zzy; each first
 * calls zzss on the instance in zzanj. zzhw creates that builder by dispatching zzanq through zzll
 * to case 2 of zza(int, Object, Object). The static zzyj seeds every builder and is returned by
 * zzhx.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zzlk extends zzqw<zzlk, zzlk.zza> implements zzsh {
    private int zzrr;
    private int zzye = 0;
    private Object zzyf;
    private String zzyg = "";
    private zzre<String> zzyh = zzqw.zzso();
    private zzmi zzyi;
    private static final zzlk zzyj = new zzlk();
    private static volatile zzsq<zzlk> zzqx;

    public static final class zza extends zzqw.zza<zzlk, zzlk.zza> implements zzsh {
        private zza() {
            super(zzlk.zzyj);
        }

        public final zzlk.zza zzz(String str) {
            zzss();
            ((zzlk) this.zzanj).zzx(str);
            return this;
        }

        public final zzlk.zza zzaa(String str) {
            zzss();
            ((zzlk) this.zzanj).zzy(str);
            return this;
        }
    }

    static {
        zzqw.zza(zzlk.class, zzyj);
    }

    private zzlk() {
    }

    /**
     * Null is rejected with NullPointerException before zzyg is replaced, so this method never
     * sets zzyg to null.
     */
    private final void zzx(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.zzyg = str;
    }

    private final void zzy(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        // Grow into a mutable copy before the first add.
        if (!this.zzyh.zzqd()) {
            int size = this.zzyh.size();
            // The capacity argument is 10 when the list is empty and double the size otherwise, so
            // 5 strings gives 10.
            this.zzyh = this.zzyh.zzbq(size == 0 ? 10 : size << 1);
        }
        this.zzyh.add(str);
    }

    public static zzlk.zza zzhw() {
        return (zzlk.zza) zzyj.zza(zzqw.zze.zzanq, null, null);
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        // Worked case: zzhw passes zzanq, zzll maps zzanq - 1 to 2, and a fresh builder is
        // returned.
        switch (zzll.zzqy[i - 1]) {
            case 1:
                return new zzlk();
            case 2:
                return new zzlk.zza();
            case 3:
                Object[] objArr = new Object[]{"", "", "", "", "", "", zzog.class, zztt.class};
                return zzqw.zza(zzyj, "", objArr);
            case 4:
                return zzyj;
            case 5:
                // Double-checked lazy creation. The volatile read skips the lock once a parser is
                // published, and the second read under the lock stops two threads from each
                // building one.
                zzsq<zzlk> parser = zzqx;
                if (parser == null) {
                    synchronized (zzlk.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzyj);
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

    public static zzlk zzhx() {
        return zzyj;
    }
}
