/*
 * ListenResponse2 defines a message type with a value slot and a valueCase tag, and its field-info
 * list names the nested ErrorResponse and TokenResponse classes. Every class here, nested ones
 * included, answers framework requests through its own zza(method, ...) switch. That switch first
 * translates the method id through ListenResponse2SwitchMap. It then returns a new instance, a new
 * builder, the field-info result, the shared default instance or a lazily built parser. Each
 * static initializer creates the default instance and registers it with zzqw.zza, and the builders
 * start from that instance.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class ListenResponse2 extends zzqw<ListenResponse2, ListenResponse2.ListenResponseBuilder> implements zzsh {
   /**
    * Starts at 0, before anything is stored in value; value has to be read in the light of this
    * tag.
    */
   private int valueCase = 0;
   private Object value;
   /**
    * Created once in the static block; builders are seeded with it, and zza case 4 returns it.
    */
   private static final ListenResponse2 DEFAULT_INSTANCE;
   /**
    * Volatile so that the double-checked lock in zza case 5 hands other threads a fully built
    * parser, never a half-built one.
    */
   private static volatile zzsq<ListenResponse2> PARSER;

   /**
    * Private, so outside code gets instances through zza or a builder rather than through new.
    */
   private ListenResponse2() {
   }

   @Override
   protected final Object zza(int method, Object firstArg, Object secondArg) {
      Object result;
      switch(ListenResponse2SwitchMap.methodCases[method - 1]) {
      case 1:
         result = new ListenResponse2();
         break;
      case 2:
         result = new ListenResponse2.ListenResponseBuilder();
         break;
      case 3:
         // The class objects in this list let the static zza reach the nested message types; its
         // result is returned unchanged.
         Object[] objects = new Object[]{"", "", ListenResponse2.ErrorResponse.class, ListenResponse2.TokenResponse.class};
         String info = "";
         result = zza(DEFAULT_INSTANCE, info, objects);
         break;
      case 4:
         result = DEFAULT_INSTANCE;
         break;
      case 5:
         // The volatile field is read once without a lock, then checked again under the class
         // lock, so at most one parser is ever built and stored.
         zzsq parser = PARSER;
         if (parser == null) {
            synchronized(ListenResponse2.class) {
               parser = PARSER;
               if (parser == null) {
                  // The parser wraps DEFAULT_INSTANCE, which class initialization has already set
                  // before any zza call can run.
                  zzqw.zzb newParser = new zzqw.zzb(DEFAULT_INSTANCE);
                  PARSER = newParser;
                  parser = newParser;
               }
            }
         }

         result = parser;
         break;
      case 6:
         // Case 6 answers 1 without looking at any field.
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
      // Runs once per class load: builds the default instance, stores it, then registers the class
      // and that instance with zzqw.zza.
      ListenResponse2 instance = new ListenResponse2();
      DEFAULT_INSTANCE = instance;
      zzqw.zza(ListenResponse2.class, instance);
   }

   /**
    * A nested message with a single token field; its zza mirrors the outer switch but uses its own
    * default instance, parser and lock.
    */
   public static final class TokenResponse extends zzqw<ListenResponse2.TokenResponse, ListenResponse2.TokenResponse.TokenResponseBuilder> implements zzsh {
      private zzpl token;
      private static final ListenResponse2.TokenResponse DEFAULT_INSTANCE;
      private static volatile zzsq<ListenResponse2.TokenResponse> PARSER;

      private TokenResponse() {
         // The token starts as zzpl.zzaiw instead of null, so the field holds a value from
         // construction on.
         this.token = zzpl.zzaiw;
      }

      @Override
      protected final Object zza(int method, Object firstArg, Object secondArg) {
         Object result;
         switch(ListenResponse2SwitchMap.methodCases[method - 1]) {
         case 1:
            result = new ListenResponse2.TokenResponse();
            break;
         case 2:
            result = new ListenResponse2.TokenResponse.TokenResponseBuilder();
            break;
         case 3:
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
               // Locks on TokenResponse.class, not the outer class, so each message type guards
               // only its own parser.
               synchronized(ListenResponse2.TokenResponse.class) {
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
         ListenResponse2.TokenResponse instance = new ListenResponse2.TokenResponse();
         DEFAULT_INSTANCE = instance;
         zzqw.zza(ListenResponse2.TokenResponse.class, instance);
      }

      /**
       * Seeded with TokenResponse's default instance; it declares no setters of its own.
       */
      public static final class TokenResponseBuilder extends zzqw.zza<ListenResponse2.TokenResponse, ListenResponse2.TokenResponse.TokenResponseBuilder> implements zzsh {
         private TokenResponseBuilder() {
            super(ListenResponse2.TokenResponse.DEFAULT_INSTANCE);
         }
      }
   }

   /**
    * A nested message with its own valueCase tag and value slot; its field-info list names
    * zztt.class.
    */
   public static final class ErrorResponse extends zzqw<ListenResponse2.ErrorResponse, ListenResponse2.ErrorResponse.ErrorResponseBuilder> implements zzsh {
      private int valueCase = 0;
      private Object value;
      private static final ListenResponse2.ErrorResponse DEFAULT_INSTANCE;
      private static volatile zzsq<ListenResponse2.ErrorResponse> PARSER;

      private ErrorResponse() {
      }

      @Override
      protected final Object zza(int method, Object firstArg, Object secondArg) {
         Object result;
         switch(ListenResponse2SwitchMap.methodCases[method - 1]) {
         case 1:
            result = new ListenResponse2.ErrorResponse();
            break;
         case 2:
            result = new ListenResponse2.ErrorResponse.ErrorResponseBuilder();
            break;
         case 3:
            Object[] objects = new Object[]{"", "", zztt.class};
            String info = "";
            result = zza(DEFAULT_INSTANCE, info, objects);
            break;
         case 4:
            result = DEFAULT_INSTANCE;
            break;
         case 5:
            zzsq parser = PARSER;
            if (parser == null) {
               // Same double-checked creation as the outer class, under ErrorResponse's own class
               // lock.
               synchronized(ListenResponse2.ErrorResponse.class) {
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
         // Registers ErrorResponse's default instance, separately from the outer message's.
         ListenResponse2.ErrorResponse instance = new ListenResponse2.ErrorResponse();
         DEFAULT_INSTANCE = instance;
         zzqw.zza(ListenResponse2.ErrorResponse.class, instance);
      }

      public static final class ErrorResponseBuilder extends zzqw.zza<ListenResponse2.ErrorResponse, ListenResponse2.ErrorResponse.ErrorResponseBuilder> implements zzsh {
         private ErrorResponseBuilder() {
            super(ListenResponse2.ErrorResponse.DEFAULT_INSTANCE);
         }
      }
   }

   /**
    * A builder for the outer message, started from its DEFAULT_INSTANCE; only zza case 2 calls the
    * private constructor.
    */
   public static final class ListenResponseBuilder extends zzqw.zza<ListenResponse2, ListenResponse2.ListenResponseBuilder> implements zzsh {
      private ListenResponseBuilder() {
         super(ListenResponse2.DEFAULT_INSTANCE);
      }
   }
}
