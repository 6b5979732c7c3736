/*
 * Refers to another service's resource only by its name, which drives equals, hashCode and
 * toString.
 */
package com.google.apphosting.datastore.rep;

/** A reference to a resource of another service, kept by its name. */
public final class OtherServiceResourceRef implements ResourceRef {

  /**
   * The constructor is private, so EMPTY is the only instance created in this class.
   */
  public static final OtherServiceResourceRef EMPTY = new OtherServiceResourceRef("");

  private final String name;

  private OtherServiceResourceRef(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    // instanceof is false for null, so equals(null) returns false without touching name.
    return o instanceof OtherServiceResourceRef && ((OtherServiceResourceRef) o).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
