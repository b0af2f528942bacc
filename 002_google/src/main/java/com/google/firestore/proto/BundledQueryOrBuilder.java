package com.google.firestore.proto;

import com.google.firestore.v1.StructuredQuery;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BundledQueryOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The parent resource name.
   * </pre>
   */
  String getParent();
  /**
   * <pre>
   * The parent resource name.
   * </pre>
   */
  ByteString
      getParentBytes();

  /**
   * <pre>
   * A structured query.
   * </pre>
   */
  boolean hasStructuredQuery();
  /**
   * <pre>
   * A structured query.
   * </pre>
   */
  StructuredQuery getStructuredQuery();

  /**
   * Raw enum number, which can hold values that the LimitType enum does not name.
   */
  int getLimitTypeValue();

  /**
   * Enum form of the limit type; a number without a matching constant does not map to a named
   * value.
   */
  BundledQuery.LimitType getLimitType();

  /**
   * Reports which query form is set; structured query is the only one declared here.
   */
  public BundledQuery.QueryTypeCase getQueryTypeCase();
}
