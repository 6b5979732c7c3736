/*
 * Pairs a property name's string form with its encoded bytes so code can compare either form
 * without converting. Each factory either takes both forms from the protocol message's accessors
 * or derives one from the other by UTF-8 encoding or decoding.
 */
package com.google.apphosting.datastore.rep;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.io.protocol.ProtocolSupport;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A type safe wrapper for property names. */
public abstract class PropertyName {
  public abstract String string();

  public abstract byte[] bytes();

  public static PropertyName from(DatastoreV3Pb.Query.Order order) {
    return new AutoValue_PropertyName(order.getProperty(), order.getPropertyAsBytes());
  }

  public static PropertyName from(OnestoreEntity.Property property) {
    return new AutoValue_PropertyName(property.getName(), property.getNameAsBytes());
  }

  public static PropertyName from(OnestoreEntity.Index.Property indexProperty) {
    return new AutoValue_PropertyName(indexProperty.getName(), indexProperty.getNameAsBytes());
  }

  public static PropertyName fromUtf8(String name) {
    return new AutoValue_PropertyName(name, name.getBytes(StandardCharsets.UTF_8));
  }

  public static PropertyName from(byte[] nameBytes) {
    return new AutoValue_PropertyName(ProtocolSupport.toStringUtf8(nameBytes), nameBytes);
  }

  /**
   * Compares only the byte form, so a name built from raw bytes is matched exactly as stored,
   * without decoding.
   */
  public boolean same(byte[] nameAsBytes) {
    return Arrays.equals(bytes(), nameAsBytes);
  }
}
