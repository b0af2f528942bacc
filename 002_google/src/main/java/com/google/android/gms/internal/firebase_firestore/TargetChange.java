/*
 * A TargetChange holds a change type number, a list of target ids, a read time, a resume token and
 * a cause. Its getters never cast raw data for the caller. The change number goes through
 * ChangeType.forNumber and comes back as UNRECOGNIZED when unknown. A null readTime or cause is
 * replaced by zzur.zzwi() or zztt.zzvt(). The builder declares no setters and only starts from the
 * default instance, which the static block registers.
 */
package com.google.android.gms.internal.firebase_firestore;

import java.util.List;

public final class TargetChange extends zzqw<TargetChange, TargetChange.TargetChangeBuilder> implements zzsh {
   private int bitField;
   private int changeTypeValue;
   private zzrd targetIds;
   private int memoizedTargetIdsSize;
   private zzur readTime;
   private zzpl resumeToken;
   private zztt cause;
   private static final TargetChange DEFAULT_INSTANCE;
   private static volatile zzsq<TargetChange> PARSER;

   private TargetChange() {
      this.memoizedTargetIdsSize = -1;
      // targetIds and resumeToken start with objects instead of null, so their getters read the
      // fields directly with no null check.
      this.targetIds = zzsn();
      this.resumeToken = zzpl.zzaiw;
   }

   /**
    * An unknown number, such as 7, gives null from forNumber and comes back here as UNRECOGNIZED;
    * 2 comes back as REMOVE.
    */
   public final ChangeType getChangeType() {
      ChangeType changeType = TargetChange.ChangeType.forNumber(this.changeTypeValue);
      if (changeType == null) {
         return TargetChange.ChangeType.UNRECOGNIZED;
      }

      return changeType;
   }

   /**
    * Returns the field itself, without copying it.
    */
   public final List<Integer> getTargetIdsList() {
      return this.targetIds;
   }

   public final int getTargetIdsCount() {
      return this.targetIds.size();
   }

   /**
    * A readTime that was never set gives the result of zzur.zzwi() instead.
    */
   public final zzur getReadTime() {
      if (this.readTime == null) {
         return zzur.zzwi();
      }

      return this.readTime;
   }

   public final zzpl getResumeToken() {
      return this.resumeToken;
   }

   /**
    * Like getReadTime: a null cause gives zztt.zzvt() instead.
    */
   public final zztt getCause() {
      if (this.cause == null) {
         return zztt.zzvt();
      }

      return this.cause;
   }

   @Override
   protected final Object zza(int method, Object firstArg, Object secondArg) {
      Object result;
      switch(TargetChangeSwitchMap.methodCases[method - 1]) {
      case 1:
         result = new TargetChange();
         break;
      case 2:
         result = new TargetChange.TargetChangeBuilder();
         break;
      case 3:
         // Only strings are passed here; unlike the Target list, it names no class objects.
         Object[] objects = new Object[]{"", "", "", "", "", ""};
         String info = "";
         result = zza(DEFAULT_INSTANCE, info, objects);
         break;
      case 4:
         result = DEFAULT_INSTANCE;
         break;
      case 5:
         zzsq parser = PARSER;
         if (parser == null) {
            // Locks on TargetChange.class, so only one parser is stored even under concurrent
            // first calls.
            synchronized(TargetChange.class) {
               parser = PARSER;
               if (parser == null) {
                  zzsq newParser = new zzqw.zzb(DEFAULT_INSTANCE);
                  PARSER = newParser;
                  parser = newParser;
               }
            }
         }

         result = parser;
         break;
      case 6:
         result = (byte)1;
         break;
      case 7:
         result = null;
         break;
      default:
         throw new UnsupportedOperationException();
      }

      return result;
   }

   public static TargetChange getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      TargetChange instance = new TargetChange();
      DEFAULT_INSTANCE = instance;
      zzqw.zza(TargetChange.class, instance);
   }

   /**
    * Numbers 0 to 4 map to named values. UNRECOGNIZED carries -1 and is never returned by
    * forNumber; only getChangeType produces it.
    */
   public static enum ChangeType implements zzrb {
      NO_CHANGE(0),
      ADD(1),
      REMOVE(2),
      CURRENT(3),
      RESET(4),
      UNRECOGNIZED(-1);

      private static final zzrc<TargetChange.ChangeType> internalValueMap;
      private final int value;

      private ChangeType(int value) {
         this.value = value;
      }

      /**
       * Returns the number given in the constructor; for UNRECOGNIZED it throws instead of
       * exposing -1.
       */
      @Override
      public final int zzey() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.value;
         }
      }

      /**
       * Any number outside 0 to 4, -1 included, gives null rather than UNRECOGNIZED, so callers
       * must handle null or use getChangeType.
       */
      public static TargetChange.ChangeType forNumber(int number) {
         switch(number) {
         case 0:
            return NO_CHANGE;
         case 1:
            return ADD;
         case 2:
            return REMOVE;
         case 3:
            return CURRENT;
         case 4:
            return RESET;
         default:
            return null;
         }
      }

      static {
         // The converter sends lookups back to forNumber, so it gives the same null for unknown
         // numbers.
         internalValueMap = new ChangeTypeConverter();
      }
   }

   /**
    * Seeded with TargetChange's default instance, which the static block has already set.
    */
   public static final class TargetChangeBuilder extends zzqw.zza<TargetChange, TargetChange.TargetChangeBuilder> implements zzsh {
      private TargetChangeBuilder() {
         super(TargetChange.DEFAULT_INSTANCE);
      }
   }
}
