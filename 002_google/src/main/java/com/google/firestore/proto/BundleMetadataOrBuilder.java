package com.google.firestore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Read-only view shared by bundle metadata and its builder. Scalar getters return the protobuf
 * default, zero or empty, when the field was never set.
 */
public interface BundleMetadataOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Id of the bundle.
   * </pre>
   */
  String getId();
  /**
   * <pre>
   * Id of the bundle.
   * </pre>
   */
  ByteString
      getIdBytes();

  /**
   * <pre>
   * Schema version of the bundle.
   * </pre>
   */
  int getVersion();

  /**
   * <pre>
   * The time at which the bundle was created.
   * </pre>
   */
  boolean hasCreateTime();
  /**
   * <pre>
   * The time at which the bundle was created.
   * </pre>
   */
  Timestamp getCreateTime();

  /**
   * <pre>
   * The number of documents in the bundle.
   * </pre>
   */
  int getTotalDocuments();

  /**
   * <pre>
   * The size of the bundle in bytes.
   * </pre>
   */
  long getTotalBytes();
}
