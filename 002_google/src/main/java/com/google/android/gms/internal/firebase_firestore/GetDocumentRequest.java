/*
 * Defines a lite protocol-buffer message with a String, a DocumentMask and a value slot tracked by
 * an int case. GetDocumentRequestSwitchMap maps method ids to the case that zza runs. The default
 * instance is created once at class initialization, the Builder starts from it, and a parser is
 * made lazily and cached.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class GetDocumentRequest extends GeneratedMessageLite<GetDocumentRequest, GetDocumentRequest.Builder> implements MessageLiteOrBuilder{
  /**
   * valueCase_ is already 0 from its initializer, and only name_ is set here, so mask_ and value_
   * stay null.
   */
  private GetDocumentRequest() {
    name_ = "";
  }

  private int valueCase_ = 0;
  private Object value_;

  private String name_;

  private DocumentMask mask_;

  @Override
  protected final Object zza(int method, Object unusedArg0, Object unusedArg1) {
    // The id minus one selects the slot. A 0 slot ends in UnsupportedOperationException, and the
    // two extra arguments are never read.
    switch (GetDocumentRequestSwitchMap.methodCases[method - 1]) {
      case 1: {
        return new GetDocumentRequest();
      }
      case 2: {
        return new GetDocumentRequest.Builder();
      }
      case 3: {
          // The entries, including Timestamp.class, go to GeneratedMessageLite's three-argument
          // zza together with the default instance and the info string.
          Object[] objects = new Object[] {
            "", "", "", "", Timestamp.class
          };
          String info = "";
          return zza(defaultInstance, info, objects);
      }
      case 4: {
        return defaultInstance;
      }
      case 5: {
        // Double-checked locking on the class creates the parser at most once, and the volatile
        // field publishes it to other threads.
        Parser<GetDocumentRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetDocumentRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.zzb<GetDocumentRequest>(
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

  private static volatile Parser<GetDocumentRequest> PARSER;

  public static GetDocumentRequest getDefaultInstance() {
    return defaultInstance;
  }

  private static final GetDocumentRequest defaultInstance;

  static {
    // Created and registered during class initialization, so it is ready before any instance
    // method runs.
    defaultInstance = new GetDocumentRequest();
    GeneratedMessageLite.zza(
        GetDocumentRequest.class, defaultInstance);
  }


  public static final class Builder extends
      GeneratedMessageLite.zza<
        GetDocumentRequest, Builder>
      implements
      MessageLiteOrBuilder {
    private Builder() {
      super(defaultInstance);
    }

  }
}
