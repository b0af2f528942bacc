/*
 * Non-instantiable holder whose extension registration hook adds nothing to any registry.
 */
package com.google.firestore.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class BundleProto {
  private BundleProto() {}
  
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
