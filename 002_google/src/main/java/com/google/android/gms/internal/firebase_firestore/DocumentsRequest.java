/*
 * Defines a lite protocol-buffer message. One dispatch method, zza, serves new instances,
 * builders, the default instance, the parser and two fixed results, and it picks its case through
 * DocumentsRequestSwitchMap. The single default instance is built and registered while the class
 * initializes, and the Builder starts from it.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class DocumentsRequest extends GeneratedMessageLite<DocumentsRequest, DocumentsRequest.Builder> implements MessageLiteOrBuilder{
  /**
   * Field initializers run before this body, so valueCase_ is already 0 here, while mask_, value_
   * and filterEnabled_ keep their null, null and false defaults.
   */
  private DocumentsRequest() {
    name_ = "";
    docDataFilter_ = 0;
    afterMutationFilter_ = "";
    afterViewUpdateFilter_ = "";
  }

  private int valueCase_ = 0;
  private Object value_;

  private String name_;

  private DocumentMask mask_;

  private int docDataFilter_;

  private String afterMutationFilter_;

  private String afterViewUpdateFilter_;

  private boolean filterEnabled_;

  @Override
  protected final Object zza(int method, Object unusedArg0, Object unusedArg1) {
    // Method ids start at 1, so the id minus one indexes methodCases. A slot that was never filled
    // reads 0, matches no case and ends in UnsupportedOperationException. No case reads either
    // extra argument.
    switch (DocumentsRequestSwitchMap.methodCases[method - 1]) {
      case 1: {
        return new DocumentsRequest();
      }
      case 2: {
        return new DocumentsRequest.Builder();
      }
      case 3: {
          // Passes the shared default instance, the info string and this entry array (which holds
          // Timestamp.class) to GeneratedMessageLite's three-argument zza, and returns its result.
          Object[] objects = new Object[] {
            "", "", "", "", Timestamp.class, "", "", "", ""
          };
          String info = "";
          return zza(defaultInstance, info, objects);
      }
      case 4: {
        return defaultInstance;
      }
      case 5: {
        // Double-checked locking on the volatile PARSER means concurrent first calls end up
        // sharing one parser.
        Parser<DocumentsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (DocumentsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.zzb<DocumentsRequest>(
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

  private static volatile Parser<DocumentsRequest> PARSER;

  public static DocumentsRequest getDefaultInstance() {
    return defaultInstance;
  }

  private static final DocumentsRequest defaultInstance;

  static {
    // The default instance is built and registered during class initialization, so cases 3 and 4,
    // getDefaultInstance and Builder all use this one object.
    defaultInstance = new DocumentsRequest();
    GeneratedMessageLite.zza(
        DocumentsRequest.class, defaultInstance);
  }


  public static final class Builder extends
      GeneratedMessageLite.zza<
        DocumentsRequest, Builder>
      implements
      MessageLiteOrBuilder {
    private Builder() {
      super(defaultInstance);
    }

  }
}
