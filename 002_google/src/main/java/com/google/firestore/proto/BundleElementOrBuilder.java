package com.google.firestore.proto;

import com.google.firestore.v1.Document;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by a bundle element message and its builder. At most one of metadata,
 * named query, document metadata or document is set at a time.
 */
public interface BundleElementOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Metadata describing the bundle.
   * </pre>
   */
  boolean hasMetadata();
  /**
   * <pre>
   * Metadata describing the bundle.
   * </pre>
   */
  BundleMetadata getMetadata();

  /**
   * <pre>
   * A Firestore NamedQuery.
   * </pre>
   */
  boolean hasNamedQuery();
  /**
   * <pre>
   * A Firestore NamedQuery.
   * </pre>
   */
  NamedQuery getNamedQuery();

  /**
   * <pre>
   * A Firestore document's BundledDocumentMetadata.
   * </pre>
   */
  boolean hasDocumentMetadata();
  /**
   * <pre>
   * A Firestore document's BundledDocumentMetadata.
   * </pre>
   */
  BundledDocumentMetadata getDocumentMetadata();

  /**
   * <pre>
   * A Firestore document.
   * </pre>
   */
  boolean hasDocument();
  /**
   * <pre>
   * A Firestore document.
   * </pre>
   */
  Document getDocument();

  /**
   * Reports which of the four element fields is currently set, or that none is.
   */
  public BundleElement.ElementTypeCase getElementTypeCase();
}
