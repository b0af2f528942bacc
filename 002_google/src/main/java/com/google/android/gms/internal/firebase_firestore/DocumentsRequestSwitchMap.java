/*
 * Fills, during class initialization, the table that DocumentsRequest.zza uses to turn a
 * GeneratedMessageLite method id into one of its case numbers 1 to 7.
 */
package com.google.android.gms.internal.firebase_firestore;

// Maps the generated-message method ids to the cases of DocumentsRequest's dispatch switch.
final class DocumentsRequestSwitchMap {
    /**
     * The table has one slot per MethodToInvoke value, found at the id minus one. Slots that no
     * assignment reaches keep the int default 0.
     */
    static final int[] methodCases = new int[GeneratedMessageLite.MethodToInvoke.values$50KLMJ33DTMIUPRFDTJMOP9FE1P6UT3FC9QMCBQ7CLN6ASJ1EHIM8JB5EDPM2PR59HKN8P949LIN8Q3FCHA6UIBEEPNMMP9R0().length];

    static {
        // Each assignment has its own try. A NoSuchFieldError for one constant then leaves only
        // that slot at 0, and the other slots are still filled.
        try {
            methodCases[GeneratedMessageLite.MethodToInvoke.zzanp - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[GeneratedMessageLite.MethodToInvoke.zzanq - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[GeneratedMessageLite.MethodToInvoke.zzano - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[GeneratedMessageLite.MethodToInvoke.zzanr - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[GeneratedMessageLite.MethodToInvoke.zzans - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[GeneratedMessageLite.MethodToInvoke.zzanm - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[GeneratedMessageLite.MethodToInvoke.zzann - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
