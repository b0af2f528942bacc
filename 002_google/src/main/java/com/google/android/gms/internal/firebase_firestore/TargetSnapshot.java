/*
 * A TargetSnapshot holds a snapshot time, a documents filter, a targets filter and a metadata
 * object. Its zza switch goes through TargetSnapshotSwitchMap and returns a new instance, a new
 * builder, the field-info result, the default instance or a parser built on first use. The static
 * block creates and registers the default instance, and both the builder and the parser start from
 * it.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class TargetSnapshot extends zzqw<TargetSnapshot, TargetSnapshot.TargetSnapshotBuilder> implements zzsh {
   private zzmc snapshotTime;
   private zzmi documentsFilter;
   private zzmi targetsFilter;
   private zznn metadata;
   private static final TargetSnapshot DEFAULT_INSTANCE;
   private static volatile zzsq<TargetSnapshot> PARSER;

   private TargetSnapshot() {
   }

   /**
    * The method id is looked up at index method - 1; a slot of 0 throws
    * UnsupportedOperationException, and an index outside the table throws
    * ArrayIndexOutOfBoundsException.
    */
   @Override
   protected final Object zza(int method, Object firstArg, Object secondArg) {
      Object result;
      switch(TargetSnapshotSwitchMap.methodCases[method - 1]) {
      case 1:
         result = new TargetSnapshot();
         break;
      case 2:
         result = new TargetSnapshot.TargetSnapshotBuilder();
         break;
      case 3:
         // Four info strings, one for each of the four fields, with no class objects.
         Object[] objects = new Object[]{"", "", "", ""};
         String info = "";
         result = zza(DEFAULT_INSTANCE, info, objects);
         break;
      case 4:
         result = DEFAULT_INSTANCE;
         break;
      case 5:
         zzsq parser = PARSER;
         // Read without a lock first, then checked again under TargetSnapshot.class, so the parser
         // is built at most once.
         if (parser == null) {
            synchronized(TargetSnapshot.class) {
               parser = PARSER;
               if (parser == null) {
                  zzqw.zzb newParser = new zzqw.zzb(DEFAULT_INSTANCE);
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

   public static TargetSnapshot getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // The instance is stored in DEFAULT_INSTANCE before registration, so it is already readable
      // when zzqw.zza receives it.
      TargetSnapshot instance = new TargetSnapshot();
      DEFAULT_INSTANCE = instance;
      zzqw.zza(TargetSnapshot.class, instance);
   }

   /**
    * Seeded with the default instance; the builder declares no setters of its own.
    */
   public static final class TargetSnapshotBuilder extends zzqw.zza<TargetSnapshot, TargetSnapshot.TargetSnapshotBuilder> implements zzsh {
      private TargetSnapshotBuilder() {
         super(TargetSnapshot.DEFAULT_INSTANCE);
      }
   }
}
