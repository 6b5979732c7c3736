package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.io.protocol.ProtocolSupport;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A wrapper for an unescaped property name. */
@AutoValue
public abstract class PropertyName {

  /**
   * Decoded text of the name; same() compares bytes() instead, so two names are the same only when
   * their raw bytes match.
   */
  public abstract String string();

  public abstract byte[] bytes();

  /** Converts to a property name. */
  public static PropertyName from(OnestoreEntity.Property property) {
    // Takes both forms from the property as stored, so no re-encoding happens here.
    return new AutoValue_PropertyName(property.getName(), property.getNameAsBytes());
  }

  /** Converts to a property name. */
  public static PropertyName from(OnestoreEntity.Index.Property indexProperty) {
    return new AutoValue_PropertyName(indexProperty.getName(), indexProperty.getNameAsBytes());
  }

  /** This will do UTF-8 conversion, use it carefully. */
  public static PropertyName fromUtf8(String name) {
    return new AutoValue_PropertyName(name, name.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Keeps the given array and derives the string from it, so bytes() returns exactly the caller's
   * bytes.
   */
  public static PropertyName from(byte[] nameBytes) {
    return new AutoValue_PropertyName(ProtocolSupport.toStringUtf8(nameBytes), nameBytes);
  }

  /** Returns true if this property name has the same bytes as the given one. */
  public boolean same(byte[] nameAsBytes) {
    return Arrays.equals(bytes(), nameAsBytes);
  }
}
