/*
 * Models one step of a property path as one of two closed variants, a member name or an array
 * index, each an immutable wrapper that compares and hashes by its single value so segments can
 * serve as map keys.
 */
package com.google.apphosting.datastore.rep;

/** One segment of a property path: a member name or an array index. */
public abstract class PropertyPathSegment {

  /**
   * Private, so only the classes nested here can extend the base.
   */
  private PropertyPathSegment() {}

  /** A member (property) name segment. */
  public static final class Member extends PropertyPathSegment {
    private final PropertyName name;

    private Member(PropertyName name) {
      this.name = name;
    }

    public static Member create(PropertyName name) {
      return new Member(name);
    }

    public PropertyName name() {
      return name;
    }

    @Override
    public boolean equals(Object o) {
      // A Member never equals an Index, even when both print alike, such as name 0 and index 0.
      return o instanceof Member && ((Member) o).name.equals(name);
    }

    @Override
    public int hashCode() {
      return name.hashCode();
    }

    @Override
    public String toString() {
      return name.string();
    }
  }

  /** An array index segment. */
  public static final class Index extends PropertyPathSegment {
    private final long index;

    private Index(long index) {
      this.index = index;
    }

    public static Index create(long index) {
      return new Index(index);
    }

    public long index() {
      return index;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Index && ((Index) o).index == index;
    }

    @Override
    public int hashCode() {
      return Long.hashCode(index);
    }

    @Override
    public String toString() {
      return Long.toString(index);
    }
  }
}
