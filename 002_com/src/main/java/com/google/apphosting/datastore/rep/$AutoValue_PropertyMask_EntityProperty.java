/*
 * Holds the three fields of a property-mask entry and rejects a null name or property at
 * construction. It defines value equality, hashing and a readable string over those fields. The
 * class is abstract; the subclass AutoValue_PropertyMask_EntityProperty adds a memoized
 * nestedEntity and is the type that gets instantiated.
 */
package com.google.apphosting.datastore.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

abstract class $AutoValue_PropertyMask_EntityProperty extends PropertyMask.EntityProperty {

  private final PropertyName name;

  private final OnestoreEntity.Property property;

  private final boolean indexed;

  $AutoValue_PropertyMask_EntityProperty(
      PropertyName name,
      OnestoreEntity.Property property,
      boolean indexed) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (property == null) {
      throw new NullPointerException("Null property");
    }
    this.property = property;
    this.indexed = indexed;
  }

  @Override
  PropertyName name() {
    return name;
  }

  @Override
  OnestoreEntity.Property property() {
    return property;
  }

  @Override
  boolean indexed() {
    return indexed;
  }

  @Override
  public String toString() {
    return "EntityProperty{"
        + "name=" + name + ", "
        + "property=" + property + ", "
        + "indexed=" + indexed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EntityProperty matches when the three values agree, read through its accessors; the
    // memoized nestedEntity takes no part.
    if (o instanceof PropertyMask.EntityProperty) {
      PropertyMask.EntityProperty that = (PropertyMask.EntityProperty) o;
      return (this.name.equals(that.name()))
           && (this.property.equals(that.property()))
           && (this.indexed == that.indexed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, the running value is multiplied by 1000003 and then XORed with the
    // field's hash, with int overflow wrapping. indexed adds 1231 when true and 1237 when false,
    // as Boolean.hashCode does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= property.hashCode();
    h$ *= 1000003;
    h$ ^= indexed ? 1231 : 1237;
    return h$;
  }

}
