/*
 * Describes the remote calls of the Firestore service named in each descriptor and provides a Stub
 * bound to a Channel. Each call has a volatile static cache and a build method that fills it with
 * double-checked locking on FirestoreRpcs.class, using the call type, the full method name and the
 * request and response default instances. A private static final field per call runs that build
 * method, so all descriptors are created in declaration order while the class initializes. Four
 * calls have public getters, and after initialization those getters just return the cached
 * descriptor.
 */
package com.google.android.gms.internal.firebase_firestore;

public final class FirestoreRpcs {
  private FirestoreRpcs() {}

  /**
   * This field has no initializer, so the descriptor that the build call stores during class
   * initialization is not reset afterward.
   */
  private static volatile MethodDescriptor<DocumentsRequest, DocumentsResponse> getOrListDocumentsMethod;

  @Deprecated
  private final static MethodDescriptor<DocumentsRequest, DocumentsResponse> getOrListDocumentsDescriptor = buildGetOrListDocumentsMethod();

  /**
   * Reads the cache into a local and returns it when it is non-null. Otherwise the method locks,
   * re-reads and builds, so racing threads get the same descriptor. The chain sets UNARY, a name
   * from MethodDescriptor.zzb over the service and method strings, true through zzr, and request
   * and response entries from ProtoUtils.zzj. zzyn then finishes the descriptor.
   */
  private static MethodDescriptor<DocumentsRequest, DocumentsResponse> buildGetOrListDocumentsMethod() {
    MethodDescriptor<DocumentsRequest, DocumentsResponse> getOrListDocumentsMethod;
    // The local shares the static field's name, so the field has to be written as
    // FirestoreRpcs.getOrListDocumentsMethod, both here and in the assignment below.
    if ((getOrListDocumentsMethod = FirestoreRpcs.getOrListDocumentsMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((getOrListDocumentsMethod = FirestoreRpcs.getOrListDocumentsMethod) == null) {
          FirestoreRpcs.getOrListDocumentsMethod = getOrListDocumentsMethod =
              MethodDescriptor.<DocumentsRequest, DocumentsResponse>zza(null, null)
              .zza(MethodType.UNARY)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "GetOrListDocuments"))
              .zzr(true)
              .zza(ProtoUtils.zzj(DocumentsRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(DocumentsResponse.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return getOrListDocumentsMethod;
  }

  private static volatile MethodDescriptor<GetDocumentRequest, Document> getDocumentMethod;

  @Deprecated
  private final static MethodDescriptor<GetDocumentRequest, Document> getDocumentDescriptor = buildGetDocumentMethod();

  /**
   * Same steps as the GetOrListDocuments build, for a UNARY call whose response side comes from
   * Document's default instance. It takes the same class lock as every other build method here, so
   * a first build briefly blocks the others.
   */
  private static MethodDescriptor<GetDocumentRequest, Document> buildGetDocumentMethod() {
    MethodDescriptor<GetDocumentRequest, Document> getDocumentMethod;
    if ((getDocumentMethod = FirestoreRpcs.getDocumentMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((getDocumentMethod = FirestoreRpcs.getDocumentMethod) == null) {
          FirestoreRpcs.getDocumentMethod = getDocumentMethod =
              MethodDescriptor.<GetDocumentRequest, Document>zza(null, null)
              .zza(MethodType.UNARY)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "GetDocument"))
              .zzr(true)
              .zza(ProtoUtils.zzj(GetDocumentRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(Document.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return getDocumentMethod;
  }

  private static volatile MethodDescriptor<ListDocumentsRequest, ListDocumentsResponse> listDocumentsMethod;

  @Deprecated
  private final static MethodDescriptor<ListDocumentsRequest, ListDocumentsResponse> listDocumentsDescriptor = buildListDocumentsMethod();

  /**
   * Builds a UNARY descriptor with a request type and a response type that each have their own
   * message class, unlike the Get, Create and Update calls that answer with Document.
   */
  private static MethodDescriptor<ListDocumentsRequest, ListDocumentsResponse> buildListDocumentsMethod() {
    MethodDescriptor<ListDocumentsRequest, ListDocumentsResponse> listDocumentsMethod;
    if ((listDocumentsMethod = FirestoreRpcs.listDocumentsMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((listDocumentsMethod = FirestoreRpcs.listDocumentsMethod) == null) {
          FirestoreRpcs.listDocumentsMethod = listDocumentsMethod =
              MethodDescriptor.<ListDocumentsRequest, ListDocumentsResponse>zza(null, null)
              .zza(MethodType.UNARY)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "ListDocuments"))
              .zzr(true)
              .zza(ProtoUtils.zzj(ListDocumentsRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(ListDocumentsResponse.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return listDocumentsMethod;
  }

  private static volatile MethodDescriptor<CreateDocumentRequest, Document> createDocumentMethod;

  @Deprecated
  private final static MethodDescriptor<CreateDocumentRequest, Document> createDocumentDescriptor = buildCreateDocumentMethod();

  /**
   * A UNARY descriptor whose response is Document, the same as GetDocument and UpdateDocument.
   * Only the request class and the method string differ.
   */
  private static MethodDescriptor<CreateDocumentRequest, Document> buildCreateDocumentMethod() {
    MethodDescriptor<CreateDocumentRequest, Document> createDocumentMethod;
    if ((createDocumentMethod = FirestoreRpcs.createDocumentMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((createDocumentMethod = FirestoreRpcs.createDocumentMethod) == null) {
          FirestoreRpcs.createDocumentMethod = createDocumentMethod =
              MethodDescriptor.<CreateDocumentRequest, Document>zza(null, null)
              .zza(MethodType.UNARY)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "CreateDocument"))
              .zzr(true)
              .zza(ProtoUtils.zzj(CreateDocumentRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(Document.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return createDocumentMethod;
  }

  private static volatile MethodDescriptor<UpdateDocumentRequest, Document> updateDocumentMethod;

  @Deprecated
  private final static MethodDescriptor<UpdateDocumentRequest, Document> updateDocumentDescriptor = buildUpdateDocumentMethod();

  /**
   * Same pattern again: UNARY, with the UpdateDocumentRequest default instance for requests and
   * Document's for responses.
   */
  private static MethodDescriptor<UpdateDocumentRequest, Document> buildUpdateDocumentMethod() {
    MethodDescriptor<UpdateDocumentRequest, Document> updateDocumentMethod;
    if ((updateDocumentMethod = FirestoreRpcs.updateDocumentMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((updateDocumentMethod = FirestoreRpcs.updateDocumentMethod) == null) {
          FirestoreRpcs.updateDocumentMethod = updateDocumentMethod =
              MethodDescriptor.<UpdateDocumentRequest, Document>zza(null, null)
              .zza(MethodType.UNARY)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "UpdateDocument"))
              .zzr(true)
              .zza(ProtoUtils.zzj(UpdateDocumentRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(Document.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return updateDocumentMethod;
  }

  private static volatile MethodDescriptor<DeleteDocumentRequest, Empty> deleteDocumentMethod;

  @Deprecated
  private final static MethodDescriptor<DeleteDocumentRequest, Empty> deleteDocumentDescriptor = buildDeleteDocumentMethod();

  /**
   * Another UNARY build. Its response side is taken from Empty.zzrv(), where most other builds
   * pass a getDefaultInstance() result.
   */
  private static MethodDescriptor<DeleteDocumentRequest, Empty> buildDeleteDocumentMethod() {
    MethodDescriptor<DeleteDocumentRequest, Empty> deleteDocumentMethod;
    if ((deleteDocumentMethod = FirestoreRpcs.deleteDocumentMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((deleteDocumentMethod = FirestoreRpcs.deleteDocumentMethod) == null) {
          FirestoreRpcs.deleteDocumentMethod = deleteDocumentMethod =
              MethodDescriptor.<DeleteDocumentRequest, Empty>zza(null, null)
              .zza(MethodType.UNARY)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "DeleteDocument"))
              .zzr(true)
              .zza(ProtoUtils.zzj(DeleteDocumentRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(Empty.zzrv()))
              .zzyn();
        }
      }
    }
    return deleteDocumentMethod;
  }

  private static volatile MethodDescriptor<BatchGetDocumentsRequest, BatchGetDocumentsResponse> batchGetDocumentsMethod;

  @Deprecated
  private final static MethodDescriptor<BatchGetDocumentsRequest, BatchGetDocumentsResponse> batchGetDocumentsDescriptor = buildBatchGetDocumentsMethod();

  /**
   * Public access point. After class initialization the build call takes only the unlocked path
   * and returns the cached descriptor.
   */
  public static MethodDescriptor<BatchGetDocumentsRequest, BatchGetDocumentsResponse> getBatchGetDocumentsMethod() {
    return buildBatchGetDocumentsMethod();
  }

  /**
   * Unlike the calls before it, this one is SERVER_STREAMING, and BatchGetDocumentsResponse
   * supplies the response side.
   */
  private static MethodDescriptor<BatchGetDocumentsRequest, BatchGetDocumentsResponse> buildBatchGetDocumentsMethod() {
    MethodDescriptor<BatchGetDocumentsRequest, BatchGetDocumentsResponse> batchGetDocumentsMethod;
    if ((batchGetDocumentsMethod = FirestoreRpcs.batchGetDocumentsMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((batchGetDocumentsMethod = FirestoreRpcs.batchGetDocumentsMethod) == null) {
          FirestoreRpcs.batchGetDocumentsMethod = batchGetDocumentsMethod =
              MethodDescriptor.<BatchGetDocumentsRequest, BatchGetDocumentsResponse>zza(null, null)
              .zza(MethodType.SERVER_STREAMING)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "BatchGetDocuments"))
              .zzr(true)
              .zza(ProtoUtils.zzj(BatchGetDocumentsRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(BatchGetDocumentsResponse.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return batchGetDocumentsMethod;
  }

  private static volatile MethodDescriptor<BeginTransactionRequest, BeginTransactionResponse> beginTransactionMethod;

  @Deprecated
  private final static MethodDescriptor<BeginTransactionRequest, BeginTransactionResponse> beginTransactionDescriptor = buildBeginTransactionMethod();

  /**
   * A UNARY build from the BeginTransactionRequest and BeginTransactionResponse default instances.
   */
  private static MethodDescriptor<BeginTransactionRequest, BeginTransactionResponse> buildBeginTransactionMethod() {
    MethodDescriptor<BeginTransactionRequest, BeginTransactionResponse> beginTransactionMethod;
    if ((beginTransactionMethod = FirestoreRpcs.beginTransactionMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((beginTransactionMethod = FirestoreRpcs.beginTransactionMethod) == null) {
          FirestoreRpcs.beginTransactionMethod = beginTransactionMethod =
              MethodDescriptor.<BeginTransactionRequest, BeginTransactionResponse>zza(null, null)
              .zza(MethodType.UNARY)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "BeginTransaction"))
              .zzr(true)
              .zza(ProtoUtils.zzj(BeginTransactionRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(BeginTransactionResponse.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return beginTransactionMethod;
  }

  private static volatile MethodDescriptor<CommitRequest, CommitResponse> commitMethod;

  @Deprecated
  private final static MethodDescriptor<CommitRequest, CommitResponse> commitDescriptor = buildCommitMethod();

  /**
   * Public getter. Each call goes through the build method, which returns the same cached
   * descriptor every time.
   */
  public static MethodDescriptor<CommitRequest, CommitResponse> getCommitMethod() {
    return buildCommitMethod();
  }

  /**
   * A UNARY descriptor pairing CommitRequest with CommitResponse.
   */
  private static MethodDescriptor<CommitRequest, CommitResponse> buildCommitMethod() {
    MethodDescriptor<CommitRequest, CommitResponse> commitMethod;
    if ((commitMethod = FirestoreRpcs.commitMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((commitMethod = FirestoreRpcs.commitMethod) == null) {
          FirestoreRpcs.commitMethod = commitMethod =
              MethodDescriptor.<CommitRequest, CommitResponse>zza(null, null)
              .zza(MethodType.UNARY)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "Commit"))
              .zzr(true)
              .zza(ProtoUtils.zzj(CommitRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(CommitResponse.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return commitMethod;
  }

  private static volatile MethodDescriptor<RollbackRequest, Empty> rollbackMethod;

  @Deprecated
  private final static MethodDescriptor<RollbackRequest, Empty> rollbackDescriptor = buildRollbackMethod();

  /**
   * UNARY, and like DeleteDocument it draws the response side from Empty.zzrv() instead of a
   * getDefaultInstance() call.
   */
  private static MethodDescriptor<RollbackRequest, Empty> buildRollbackMethod() {
    MethodDescriptor<RollbackRequest, Empty> rollbackMethod;
    if ((rollbackMethod = FirestoreRpcs.rollbackMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((rollbackMethod = FirestoreRpcs.rollbackMethod) == null) {
          FirestoreRpcs.rollbackMethod = rollbackMethod =
              MethodDescriptor.<RollbackRequest, Empty>zza(null, null)
              .zza(MethodType.UNARY)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "Rollback"))
              .zzr(true)
              .zza(ProtoUtils.zzj(RollbackRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(Empty.zzrv()))
              .zzyn();
        }
      }
    }
    return rollbackMethod;
  }

  private static volatile MethodDescriptor<RunQueryRequest, RunQueryResponse> runQueryMethod;

  @Deprecated
  private final static MethodDescriptor<RunQueryRequest, RunQueryResponse> runQueryDescriptor = buildRunQueryMethod();

  /**
   * The second SERVER_STREAMING call, after BatchGetDocuments. Unlike that one, it has no public
   * getter in this class.
   */
  private static MethodDescriptor<RunQueryRequest, RunQueryResponse> buildRunQueryMethod() {
    MethodDescriptor<RunQueryRequest, RunQueryResponse> runQueryMethod;
    if ((runQueryMethod = FirestoreRpcs.runQueryMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((runQueryMethod = FirestoreRpcs.runQueryMethod) == null) {
          FirestoreRpcs.runQueryMethod = runQueryMethod =
              MethodDescriptor.<RunQueryRequest, RunQueryResponse>zza(null, null)
              .zza(MethodType.SERVER_STREAMING)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "RunQuery"))
              .zzr(true)
              .zza(ProtoUtils.zzj(RunQueryRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(RunQueryResponse.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return runQueryMethod;
  }

  private static volatile MethodDescriptor<WriteRequest, WriteResponse> writeMethod;

  @Deprecated
  private final static MethodDescriptor<WriteRequest, WriteResponse> writeDescriptor = buildWriteMethod();

  /**
   * Public getter that returns the cached Write descriptor after initialization.
   */
  public static MethodDescriptor<WriteRequest, WriteResponse> getWriteMethod() {
    return buildWriteMethod();
  }

  /**
   * The first BIDI_STREAMING call in this class, pairing WriteRequest with WriteResponse.
   */
  private static MethodDescriptor<WriteRequest, WriteResponse> buildWriteMethod() {
    MethodDescriptor<WriteRequest, WriteResponse> writeMethod;
    if ((writeMethod = FirestoreRpcs.writeMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((writeMethod = FirestoreRpcs.writeMethod) == null) {
          FirestoreRpcs.writeMethod = writeMethod =
              MethodDescriptor.<WriteRequest, WriteResponse>zza(null, null)
              .zza(MethodType.BIDI_STREAMING)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "Write"))
              .zzr(true)
              .zza(ProtoUtils.zzj(WriteRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(WriteResponse.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return writeMethod;
  }

  private static volatile MethodDescriptor<ListenRequest, ListenResponse> listenMethod;

  @Deprecated
  private final static MethodDescriptor<ListenRequest, ListenResponse> listenDescriptor = buildListenMethod();

  /**
   * Public getter. It follows the same path as the other getters and returns the shared cached
   * descriptor.
   */
  public static MethodDescriptor<ListenRequest, ListenResponse> getListenMethod() {
    return buildListenMethod();
  }

  /**
   * BIDI_STREAMING like Write, built from the ListenRequest and ListenResponse default instances.
   */
  private static MethodDescriptor<ListenRequest, ListenResponse> buildListenMethod() {
    MethodDescriptor<ListenRequest, ListenResponse> listenMethod;
    if ((listenMethod = FirestoreRpcs.listenMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((listenMethod = FirestoreRpcs.listenMethod) == null) {
          FirestoreRpcs.listenMethod = listenMethod =
              MethodDescriptor.<ListenRequest, ListenResponse>zza(null, null)
              .zza(MethodType.BIDI_STREAMING)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "Listen"))
              .zzr(true)
              .zza(ProtoUtils.zzj(ListenRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(ListenResponse.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return listenMethod;
  }

  private static volatile MethodDescriptor<ListCollectionIdsRequest, ListCollectionIdsResponse> listCollectionIdsMethod;

  @Deprecated
  private final static MethodDescriptor<ListCollectionIdsRequest, ListCollectionIdsResponse> listCollectionIdsDescriptor = buildListCollectionIdsMethod();

  /**
   * A UNARY build from the ListCollectionIdsRequest and ListCollectionIdsResponse default
   * instances.
   */
  private static MethodDescriptor<ListCollectionIdsRequest, ListCollectionIdsResponse> buildListCollectionIdsMethod() {
    MethodDescriptor<ListCollectionIdsRequest, ListCollectionIdsResponse> listCollectionIdsMethod;
    if ((listCollectionIdsMethod = FirestoreRpcs.listCollectionIdsMethod) == null) {
      synchronized (FirestoreRpcs.class) {
        if ((listCollectionIdsMethod = FirestoreRpcs.listCollectionIdsMethod) == null) {
          FirestoreRpcs.listCollectionIdsMethod = listCollectionIdsMethod =
              MethodDescriptor.<ListCollectionIdsRequest, ListCollectionIdsResponse>zza(null, null)
              .zza(MethodType.UNARY)
              .zzbl(MethodDescriptor.zzb(
                  "google.firestore.v1beta1.Firestore", "ListCollectionIds"))
              .zzr(true)
              .zza(ProtoUtils.zzj(ListCollectionIdsRequest.getDefaultInstance()))
              .zzb(ProtoUtils.zzj(ListCollectionIdsResponse.getDefaultInstance()))
              .zzyn();
        }
      }
    }
    return listCollectionIdsMethod;
  }

  /**
   * Wraps the given channel in a new Stub with no call options. The Stub constructors are private,
   * so this is the only way in from outside.
   */
  public static Stub newStub(Channel channel) {
    return new Stub(channel);
  }

  /**
   * The Stub holds only what AbstractStub keeps, and it has one constructor with call options and
   * one without.
   */
  public static final class Stub extends AbstractStub {
    private Stub(Channel channel) {
      super(channel);
    }
    private Stub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected final AbstractStub zza(Channel channel, CallOptions callOptions) {
      return new Stub(channel, callOptions);
    }
  }
}
