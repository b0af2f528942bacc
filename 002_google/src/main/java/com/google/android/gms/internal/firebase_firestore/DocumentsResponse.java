/*
 * Defines a lite protocol-buffer message with a String name, a map from String to Value, two
 * Timestamp fields, a list of Document messages and a second String. Like the request types, it
 * answers creation, builder, default-instance and parser requests through zza, whose case comes
 * from DocumentsResponseSwitchMap. A single default instance is made at class initialization, and
 * the parser is created lazily and then cached.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class DocumentsResponse extends GeneratedMessageLite<DocumentsResponse, DocumentsResponse.Builder> implements MessageLiteOrBuilder{
  private DocumentsResponse() {
    // The map and the list come from factory calls and both strings start empty. The two Timestamp
    // fields and bitField0_ keep their null and 0 defaults.
    fields_ = MapFieldLite.zzts();
    name_ = "";
    documents_ = zzso();
    stringValue_ = "";
  }

  /**
   * A nested holder lets the JVM build the map entry default only when FieldsHolder is first
   * touched, which happens in case 3. The entry uses STRING keys and MESSAGE values, with Value's
   * default instance as the value default.
   */
  static final class FieldsHolder {
    static final MapEntryLite<String, Value> defaultEntry =
      MapEntryLite
      .zza(
          FieldType.STRING,
          "",
          FieldType.MESSAGE,
          Value.getDefaultInstance());
  }

  private int bitField0_;

  private String name_;

  private MapFieldLite<
      String, Value> fields_;

  private Timestamp createTime_;

  private Timestamp updateTime_;

  private ProtobufList<Document> documents_;

  private String stringValue_;

  @Override
  protected final Object zza(int method, Object unusedArg0, Object unusedArg1) {
    // The id minus one indexes methodCases. A slot left at 0 falls through to the default branch
    // and throws. Neither extra argument is used.
    switch (DocumentsResponseSwitchMap.methodCases[method - 1]) {
      case 1: {
        return new DocumentsResponse();
      }
      case 2: {
        return new DocumentsResponse.Builder();
      }
      case 3: {
          // The array carries FieldsHolder.defaultEntry and Document.class. Both go, with the
          // default instance and the info string, to GeneratedMessageLite's three-argument zza.
          Object[] objects = new Object[] {
            "", "", "", FieldsHolder.defaultEntry, "", "", "", Document.class, ""
          };
          String info = "";
          return zza(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // The volatile read skips the lock once a parser exists. Threads that still see null lock
        // the class and re-read, so they create only one parser.
        Parser<DocumentsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (DocumentsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.zzb<DocumentsResponse>(
                      DEFAULT_INSTANCE);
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

  private static final DocumentsResponse DEFAULT_INSTANCE;
  static {
    // The instance is published to the final field and also registered with GeneratedMessageLite,
    // so getDefaultInstance, case 4 and Builder all share it.
    DocumentsResponse defaultInstance = new DocumentsResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.zza(
        DocumentsResponse.class, defaultInstance);
  }

  public static DocumentsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DocumentsResponse> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.zza<
        DocumentsResponse, Builder>
      implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

}
