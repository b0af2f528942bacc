/*
 * Declares a message with several string fields, an int, a boolean, a zzmi field and the pair zzye
 * and zzyf, and zza dispatches every zzqw.zze request through zzne.zzqy. One shared instance,
 * zzabx, is made at class load and registered with zzqw by the static block. It is returned by
 * zzlc and serves as the prototype for the builder and the lazily made parser.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class zznd extends zzqw<zznd, zznd.zza> implements zzsh {
    private static final zznd zzabx = new zznd();
    private static volatile zzsq<zznd> zzqx;
    private int zzye = 0;
    private Object zzyf;
    private String zzyz = "";
    private String zzza = "";
    private int zzabn;
    private String zzabo = "";
    private String zzabp = "";
    private zzmi zzyi;
    private boolean zzabq;

    private zznd() {
    }

    public static final class zza extends zzqw.zza<zznd, zznd.zza> implements zzsh {
        private zza() {
            super(zznd.zzabx);
        }
    }

    @Override
    protected final Object zza(int i, Object obj, Object obj2) {
        // Uses the same case layout as the other messages here: 1 gives a new message, 2 a new
        // builder, 3 descriptors, 4 the shared instance, 5 the parser, 6 the byte 1 and 7 null.
        switch (zzne.zzqy[i - 1]) {
            case 1:
                return new zznd();
            case 2:
                return new zznd.zza();
            case 3:
                // Ten entries, with zztt.class the only class among them, describe the fields to
                // the inherited zza(...).
                Object[] objArr = {"", "", "", "", "", "", "", "", zztt.class, ""};
                return zza(zzabx, "", objArr);
            case 4:
                return zzabx;
            case 5:
                // The parser is built at most once, because the second read of zzqx happens under
                // the lock on zznd.class.
                zzsq<zznd> parser = zzqx;
                if (parser == null) {
                    synchronized (zznd.class) {
                        parser = zzqx;
                        if (parser == null) {
                            parser = new zzqw.zzb<>(zzabx);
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

    public static zznd zzlc() {
        return zzabx;
    }

    static {
        zzqw.zza(zznd.class, zzabx);
    }
}
