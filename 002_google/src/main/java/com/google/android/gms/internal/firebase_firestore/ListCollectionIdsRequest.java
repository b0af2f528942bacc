/*
 * Defines a lite protocol-buffer message holding two Strings and an int, and dispatches creation,
 * builder, default instance and parser requests through zza using
 * ListCollectionIdsRequestSwitchMap. A default instance is created and registered at class
 * initialization, Builder starts from it, and case 5 builds and caches the parser on first demand.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class ListCollectionIdsRequest extends GeneratedMessageLite<ListCollectionIdsRequest, ListCollectionIdsRequest.Builder> implements MessageLiteOrBuilder{
  private ListCollectionIdsRequest() {
    // Both strings start empty and zzabn keeps its int default 0.
    name_ = "";
    zzabo = "";
  }

  private String name_;

  // Field names are looked up by the strings in the message info below.
  private int zzabn;

  private String zzabo;

  @Override
  protected final Object zza(int method, Object unusedArg0, Object unusedArg1) {
    // Id minus one picks the slot. Ids whose slot is 0 throw UnsupportedOperationException, and
    // neither extra argument is used.
    switch (ListCollectionIdsRequestSwitchMap.methodCases[method - 1]) {
      case 1: {
        return new ListCollectionIdsRequest();
      }
      case 2: {
        return new ListCollectionIdsRequest.Builder();
      }
      case 3: {
          // Renaming zzabn or zzabo means changing the matching string in this array too, because
          // the array names them by their exact spelling.
          Object[] objects = new Object[] {
            "", "zzabn", "zzabo"
          };
          String info = "";
          return zza(defaultInstance, info, objects);
      }
      case 4: {
        return defaultInstance;
      }
      case 5: {
        // Only a thread that still finds PARSER null takes the class lock, and it re-reads before
        // creating, so concurrent first calls share one parser.
        Parser<ListCollectionIdsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ListCollectionIdsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.zzb<ListCollectionIdsRequest>(
                      defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
        return (byte) 1;
      }
      case 7: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile Parser<ListCollectionIdsRequest> PARSER;

  public static ListCollectionIdsRequest getDefaultInstance() {
    return defaultInstance;
  }

  private static final ListCollectionIdsRequest defaultInstance;

  static {
    // Built once during class initialization and shared by getDefaultInstance, case 4 and Builder.
    defaultInstance = new ListCollectionIdsRequest();
    GeneratedMessageLite.zza(
        ListCollectionIdsRequest.class, defaultInstance);
  }


  public static final class Builder extends
      GeneratedMessageLite.zza<
        ListCollectionIdsRequest, Builder>
      implements
      MessageLiteOrBuilder {
    private Builder() {
      super(defaultInstance);
    }

  }
}
