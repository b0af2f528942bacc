/*
 * A Target holds a target id, a once flag and two tagged slots. targetType holds a QueryTarget
 * with tag 2 or a DocumentsTarget with tag 3, and resumeType holds a zzpl resume token with tag 4.
 * Callers start from newBuilder, and each builder setter calls zzss and then the matching private
 * setter on zzanj. The two target kinds share one slot, so setting one replaces the other.
 * QueryTarget and DocumentsTarget follow the same pattern with their own builders, default
 * instances and parsers, and all three zza switches translate ids through TargetSwitchMap.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class Target extends zzqw<Target, Target.TargetBuilder> implements zzsh {
   private int targetId;
   private boolean once;
   /**
    * 2 for a QueryTarget, 3 for a DocumentsTarget and 0 before either is set; targetType must be
    * cast according to this tag.
    */
   private int targetTypeCase = 0;
   private Object targetType;
   /**
    * Becomes 4 once a resume token is stored and stays 0 until then.
    */
   private int resumeTypeCase = 0;
   private Object resumeType;
   private static final Target DEFAULT_INSTANCE;
   private static volatile zzsq<Target> PARSER;

   private Target() {
   }

   /**
    * Stores the query and sets the tag to 2, replacing any DocumentsTarget held before. A null
    * query throws NullPointerException before either field changes.
    */
   private final void setQuery(Target.QueryTarget query) {
      if (query != null) {
         this.targetType = query;
         this.targetTypeCase = 2;
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Works like setQuery but with tag 3; because both kinds share targetType, the last call wins.
    */
   private final void setDocuments(Target.DocumentsTarget documents) {
      if (documents != null) {
         this.targetType = documents;
         this.targetTypeCase = 3;
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Sets tag 4 and stores the token. A null token throws before anything is written, so the
    * earlier resume state stays intact.
    */
   private final void setResumeToken(zzpl resumeToken) {
      if (resumeToken != null) {
         this.resumeTypeCase = 4;
         this.resumeType = resumeToken;
      } else {
         throw new NullPointerException();
      }
   }

   private final void setTargetId(int targetId) {
      this.targetId = targetId;
   }

   /**
    * Sends the zzanq request to the default instance's zza; TargetSwitchMap maps that constant to
    * case 2, which returns a new TargetBuilder.
    */
   public static Target.TargetBuilder newBuilder() {
      return (Target.TargetBuilder)DEFAULT_INSTANCE.zza(zzqw.zze.zzanq, null, null);
   }

   @Override
   protected final Object zza(int method, Object firstArg, Object secondArg) {
      Object result;
      switch(TargetSwitchMap.methodCases[method - 1]) {
      case 1:
         result = new Target();
         break;
      case 2:
         result = new Target.TargetBuilder();
         break;
      case 3:
         // The field-info list names the two target classes and zztt.class among its strings.
         Object[] objects = new Object[]{"", "", "", "", Target.QueryTarget.class, Target.DocumentsTarget.class, "", "", zztt.class};
         String info = "";
         result = zza(DEFAULT_INSTANCE, info, objects);
         break;
      case 4:
         result = DEFAULT_INSTANCE;
         break;
      case 5:
         // Double-checked creation, so concurrent first calls still share a single parser.
         zzsq parser = PARSER;
         if (parser == null) {
            synchronized(Target.class) {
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

   static {
      // Class initialization sets DEFAULT_INSTANCE before newBuilder or any builder constructor
      // can read it.
      Target instance = new Target();
      DEFAULT_INSTANCE = instance;
      zzqw.zza(Target.class, instance);
   }

   /**
    * Each setter calls zzss before writing to zzanj and then returns this for chaining. The write
    * has to come after zzss, because it goes to whatever zzanj holds once zzss returns.
    */
   public static final class TargetBuilder extends zzqw.zza<Target, Target.TargetBuilder> implements zzsh {
      private TargetBuilder() {
         super(Target.DEFAULT_INSTANCE);
      }

      public final Target.TargetBuilder setQuery(Target.QueryTarget query) {
         // A null query still throws, from the message setter, after zzss has already run.
         this.zzss();
         ((Target)this.zzanj).setQuery(query);
         return this;
      }

      public final Target.TargetBuilder setDocuments(Target.DocumentsTarget documents) {
         this.zzss();
         ((Target)this.zzanj).setDocuments(documents);
         return this;
      }

      public final Target.TargetBuilder setResumeToken(zzpl resumeToken) {
         this.zzss();
         ((Target)this.zzanj).setResumeToken(resumeToken);
         return this;
      }

      public final Target.TargetBuilder setTargetId(int targetId) {
         this.zzss();
         ((Target)this.zzanj).setTargetId(targetId);
         return this;
      }
   }

   /**
    * A QueryTarget holds a parent string and a queryType slot, which is tagged 2 when it holds a
    * zznv structured query.
    */
   public static final class QueryTarget extends zzqw<Target.QueryTarget, Target.QueryTarget.QueryTargetBuilder> implements zzsh {
      private String parent;
      private int queryTypeCase;
      private Object queryType;
      private static final Target.QueryTarget DEFAULT_INSTANCE;
      private static volatile zzsq<Target.QueryTarget> PARSER;

      /**
       * The parent starts as a non-null string, and setParent refuses null, so getParent never
       * returns null.
       */
      private QueryTarget() {
         this.queryTypeCase = 0;
         this.parent = "";
      }

      public final String getParent() {
         return this.parent;
      }

      private final void setParent(String parent) {
         if (parent != null) {
            this.parent = parent;
         } else {
            throw new NullPointerException();
         }
      }

      /**
       * Returns the stored query only when the tag is 2. In any other case it returns zznv.zzmq()
       * rather than casting a slot that is empty or holds something else.
       */
      public final zznv getStructuredQuery() {
         return this.queryTypeCase == 2 ? (zznv)this.queryType : zznv.zzmq();
      }

      /**
       * Stores the result of builder.zzst() cast to zzqw and then sets the tag to 2. A null
       * builder throws NullPointerException at the zzst call, before either field changes.
       */
      private final void setStructuredQuery(zznv.zza builder) {
         this.queryType = (zzqw)builder.zzst();
         this.queryTypeCase = 2;
      }

      /**
       * Asks the default instance for case 2 through the zzanq constant, which gives a fresh
       * QueryTargetBuilder.
       */
      public static Target.QueryTarget.QueryTargetBuilder newBuilder() {
         return (Target.QueryTarget.QueryTargetBuilder)DEFAULT_INSTANCE.zza(zzqw.zze.zzanq, null, null);
      }

      @Override
      protected final Object zza(int method, Object firstArg, Object secondArg) {
         Object result;
         switch(TargetSwitchMap.methodCases[method - 1]) {
         case 1:
            result = new Target.QueryTarget();
            break;
         case 2:
            result = new Target.QueryTarget.QueryTargetBuilder();
            break;
         case 3:
            // Names zznv.class, so the static zza can reach the structured query type.
            Object[] objects = new Object[]{"", "", "", zznv.class};
            String info = "";
            result = zza(DEFAULT_INSTANCE, info, objects);
            break;
         case 4:
            result = DEFAULT_INSTANCE;
            break;
         case 5:
            zzsq parser = PARSER;
            if (parser == null) {
               // Locks on QueryTarget.class, independent of Target's lock.
               synchronized(Target.QueryTarget.class) {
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

      public static Target.QueryTarget getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      static {
         Target.QueryTarget instance = new Target.QueryTarget();
         DEFAULT_INSTANCE = instance;
         zzqw.zza(Target.QueryTarget.class, instance);
      }

      /**
       * Started from QueryTarget's default instance; as in TargetBuilder, each setter calls zzss
       * before writing to zzanj.
       */
      public static final class QueryTargetBuilder extends zzqw.zza<Target.QueryTarget, Target.QueryTarget.QueryTargetBuilder> implements zzsh {
         private QueryTargetBuilder() {
            super(Target.QueryTarget.DEFAULT_INSTANCE);
         }

         public final Target.QueryTarget.QueryTargetBuilder setParent(String parent) {
            this.zzss();
            ((Target.QueryTarget)this.zzanj).setParent(parent);
            return this;
         }

         public final Target.QueryTarget.QueryTargetBuilder setStructuredQuery(zznv.zza builder) {
            this.zzss();
            ((Target.QueryTarget)this.zzanj).setStructuredQuery(builder);
            return this;
         }
      }
   }

   /**
    * A DocumentsTarget holds a list of document strings, read by count and by index and appended
    * to only through the builder.
    */
   public static final class DocumentsTarget extends zzqw<Target.DocumentsTarget, Target.DocumentsTarget.DocumentsTargetBuilder> implements zzsh {
      /**
       * Starts as the list that zzso returns; addDocuments swaps it for a new one when it cannot
       * be changed in place.
       */
      private zzre<String> documents = zzso();
      private static final Target.DocumentsTarget DEFAULT_INSTANCE;
      private static volatile zzsq<Target.DocumentsTarget> PARSER;

      private DocumentsTarget() {
      }

      public final int getDocumentsCount() {
         return this.documents.size();
      }

      public final String getDocuments(int index) {
         return this.documents.get(index);
      }

      /**
       * Null is refused before the list is touched, so a failed call leaves the list as it was.
       */
      private final void addDocuments(String document) {
         if (document != null) {
            // Grow the list when it cannot be modified in place
            if (!this.documents.zzqd()) {
               int size = this.documents.size();
               // The new capacity is 10 for an empty list, otherwise twice the size: 0 gives 10, 5
               // gives 10 and 12 gives 24.
               this.documents = this.documents.zzbq(size == 0 ? 10 : size << 1);
            }

            this.documents.add(document);
         } else {
            throw new NullPointerException();
         }
      }

      /**
       * The zzanq request maps to case 2 and gives a fresh DocumentsTargetBuilder.
       */
      public static Target.DocumentsTarget.DocumentsTargetBuilder newBuilder() {
         return (Target.DocumentsTarget.DocumentsTargetBuilder)DEFAULT_INSTANCE.zza(zzqw.zze.zzanq, null, null);
      }

      @Override
      protected final Object zza(int method, Object firstArg, Object secondArg) {
         Object result;
         switch(TargetSwitchMap.methodCases[method - 1]) {
         case 1:
            result = new Target.DocumentsTarget();
            break;
         case 2:
            result = new Target.DocumentsTarget.DocumentsTargetBuilder();
            break;
         case 3:
            // A single entry in the field-info list.
            Object[] objects = new Object[]{""};
            String info = "";
            result = zza(DEFAULT_INSTANCE, info, objects);
            break;
         case 4:
            result = DEFAULT_INSTANCE;
            break;
         case 5:
            zzsq parser = PARSER;
            if (parser == null) {
               // Locks on DocumentsTarget.class, so each message type creates its own parser.
               synchronized(Target.DocumentsTarget.class) {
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

      public static Target.DocumentsTarget getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      static {
         Target.DocumentsTarget instance = new Target.DocumentsTarget();
         DEFAULT_INSTANCE = instance;
         zzqw.zza(Target.DocumentsTarget.class, instance);
      }

      /**
       * addDocuments calls zzss first and then appends to zzanj, so repeated calls add to the same
       * message in order.
       */
      public static final class DocumentsTargetBuilder extends zzqw.zza<Target.DocumentsTarget, Target.DocumentsTarget.DocumentsTargetBuilder> implements zzsh {
         private DocumentsTargetBuilder() {
            super(Target.DocumentsTarget.DEFAULT_INSTANCE);
         }

         public final Target.DocumentsTarget.DocumentsTargetBuilder addDocuments(String document) {
            this.zzss();
            ((Target.DocumentsTarget)this.zzanj).addDocuments(document);
            return this;
         }
      }
   }
}
