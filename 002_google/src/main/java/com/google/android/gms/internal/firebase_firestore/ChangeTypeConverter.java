/*
 * Maps an int to its TargetChange.ChangeType through forNumber, giving null for unknown numbers.
 */
package com.google.android.gms.internal.firebase_firestore;

final class ChangeTypeConverter implements zzrc {
   @Override
   public final zzrb zzar(int number) {
      return TargetChange.ChangeType.forNumber(number);
   }
}
