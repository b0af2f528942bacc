package com.google.firestore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

import java.util.List;

/**
 * Read-only view shared by bundled document metadata and its builder. Query names are repeated
 * strings: the count bounds valid indexes for the per-index getters, and an index outside that
 * range throws.
 */
public interface BundledDocumentMetadataOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The document key of a bundled document.
   * </pre>
   */
  String getName();
  /**
   * <pre>
   * The document key of a bundled document.
   * </pre>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * The snapshot version of the document data bundled.
   * </pre>
   */
  boolean hasReadTime();
  /**
   * <pre>
   * The snapshot version of the document data bundled.
   * </pre>
   */
  Timestamp getReadTime();

  /**
   * <pre>
   * Whether the document exists.
   * </pre>
   */
  boolean getExists();

  /**
   * <pre>
   * The names of the queries in this bundle that this document matches to.
   * </pre>
   */
  List<String>
      getQueriesList();
  /**
   * <pre>
   * The names of the queries in this bundle that this document matches to.
   * </pre>
   */
  int getQueriesCount();
  /**
   * <pre>
   * The names of the queries in this bundle that this document matches to.
   * </pre>
   */
  String getQueries(int index);
  /**
   * <pre>
   * The names of the queries in this bundle that this document matches to.
   * </pre>
   */
  ByteString
      getQueriesBytes(int index);
}
