/*
 * Holds an immutable property name and value pair that can serve as a hash key, because equals and
 * hashCode are both derived from the same two fields.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;

import java.util.Objects;

/** A property name with one of its values; equal when both are. */
final class NameValue {
  private final String name;
  private final PropertyValue value;

  private NameValue(String name, PropertyValue value) {
    this.name = name;
    this.value = value;
  }

  static NameValue of(String name, PropertyValue value) {
    return new NameValue(name, value);
  }

  @Override
  public boolean equals(Object o) {
    // Both fields must be non-null, since equals dereferences each of them.
    return o instanceof NameValue
        && name.equals(((NameValue) o).name)
        && value.equals(((NameValue) o).value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, value);
  }
}
