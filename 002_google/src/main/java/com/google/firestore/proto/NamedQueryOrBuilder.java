package com.google.firestore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Read-only view shared by a named query message and its builder. Message fields report absence
 * through their has methods rather than a null return.
 */
public interface NamedQueryOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The name of the query.
   * </pre>
   */
  String getName();
  /**
   * <pre>
   * The name of the query.
   * </pre>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * The query to run.
   * </pre>
   */
  boolean hasBundledQuery();
  /**
   * <pre>
   * The query to run.
   * </pre>
   */
  BundledQuery getBundledQuery();

  /**
   * <pre>
   * The timestamp at which the results are current.
   * </pre>
   */
  boolean hasReadTime();
  /**
   * <pre>
   * The timestamp at which the results are current.
   * </pre>
   */
  Timestamp getReadTime();
}
