/*
 * Represents a read request for a list of keys with a property mask, an optional transaction and
 * readTimestamp, and three flags isStrong, allowDefer and allowFailover, kept immutable with
 * value-based equality, hashing and string form. Its Builder collects the values and copies keys
 * into an immutable list. autoBuild() verifies that every required value, including each flag, was
 * set before creating AutoValue_Lookup. toBuilder() seeds a Builder from an existing request so
 * single fields can be changed.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

abstract class $AutoValue_Lookup extends Lookup {

  private final ImmutableList<OnestoreEntity.Reference> keys;

  private final PropertyMask propertyMask;

  @Nullable
  private final Long transaction;

  /**
   * Together with transaction, the only values that may be null; equals and hashCode treat each
   * null as a value of its own.
   */
  @Nullable
  private final Long readTimestamp;

  private final boolean isStrong;

  private final boolean allowDefer;

  private final boolean allowFailover;

  $AutoValue_Lookup(
      final ImmutableList<OnestoreEntity.Reference> keys,
      final PropertyMask propertyMask,
      @Nullable final Long transaction,
      @Nullable final Long readTimestamp,
      final boolean isStrong,
      final boolean allowDefer,
      final boolean allowFailover) {
    if (keys == null) {
      throw new NullPointerException("Null keys");
    }
    this.keys = keys;
    if (propertyMask == null) {
      throw new NullPointerException("Null propertyMask");
    }
    this.propertyMask = propertyMask;
    this.transaction = transaction;
    this.readTimestamp = readTimestamp;
    this.isStrong = isStrong;
    this.allowDefer = allowDefer;
    this.allowFailover = allowFailover;
  }

  @Override
  public ImmutableList<OnestoreEntity.Reference> keys() {
    return keys;
  }

  @Override
  public PropertyMask propertyMask() {
    return propertyMask;
  }

  @Nullable
  @Override
  public Long transaction() {
    return transaction;
  }

  @Nullable
  @Override
  public Long readTimestamp() {
    return readTimestamp;
  }

  @Override
  public boolean isStrong() {
    return isStrong;
  }

  @Override
  public boolean allowDefer() {
    return allowDefer;
  }

  @Override
  public boolean allowFailover() {
    return allowFailover;
  }

  @Override
  public String toString() {
    return "Lookup{"
        + "keys=" + keys + ", "
        + "propertyMask=" + propertyMask + ", "
        + "transaction=" + transaction + ", "
        + "readTimestamp=" + readTimestamp + ", "
        + "isStrong=" + isStrong + ", "
        + "allowDefer=" + allowDefer + ", "
        + "allowFailover=" + allowFailover
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Lookup) {
      final Lookup that = (Lookup) o;
      // Compares through the other object's accessors, so keys must match in order and every flag
      // must agree for two requests to be equal.
      return (this.keys.equals(that.keys()))
          && (this.propertyMask.equals(that.propertyMask()))
          && ((this.transaction == null) ? (that.transaction() == null) : this.transaction.equals(that.transaction()))
          && ((this.readTimestamp == null) ? (that.readTimestamp() == null) : this.readTimestamp.equals(that.readTimestamp()))
          && (this.isStrong == that.isStrong())
          && (this.allowDefer == that.allowDefer())
          && (this.allowFailover == that.allowFailover());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.keys.hashCode();
    h *= 1000003;
    h ^= this.propertyMask.hashCode();
    h *= 1000003;
    h ^= (this.transaction == null) ? 0 : this.transaction.hashCode();
    h *= 1000003;
    h ^= (this.readTimestamp == null) ? 0 : this.readTimestamp.hashCode();
    h *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same numbers Boolean.hashCode uses,
    // and each is mixed in with a multiply-by-1000003 and XOR step.
    h ^= this.isStrong ? 1231 : 1237;
    h *= 1000003;
    h ^= this.allowDefer ? 1231 : 1237;
    h *= 1000003;
    h ^= this.allowFailover ? 1231 : 1237;
    return h;
  }

  @Override
  public Lookup.Builder toBuilder() {
    return new $AutoValue_Lookup.Builder(this);
  }

  static final class Builder extends Lookup.Builder {
    private ImmutableList<OnestoreEntity.Reference> keys;
    private PropertyMask propertyMask;
    private Long transaction;
    private Long readTimestamp;
    /**
     * The flags are held boxed so that null can mean not set; a plain boolean would default to
     * false, and autoBuild() could not tell an unset flag from an explicit false.
     */
    private Boolean isStrong;
    private Boolean allowDefer;
    private Boolean allowFailover;
    Builder() {
    }
    /**
     * Copying an existing Lookup boxes its flags, so every required value is present and
     * autoBuild() succeeds without further setter calls.
     */
    private Builder(Lookup source) {
      this.keys = source.keys();
      this.propertyMask = source.propertyMask();
      this.transaction = source.transaction();
      this.readTimestamp = source.readTimestamp();
      this.isStrong = source.isStrong();
      this.allowDefer = source.allowDefer();
      this.allowFailover = source.allowFailover();
    }
    @Override
    public Lookup.Builder keys(Iterable<OnestoreEntity.Reference> keys) {
      if (keys == null) {
        throw new NullPointerException("Null keys");
      }
      // Takes any Iterable and stores an immutable copy, so later changes to the caller's
      // collection do not reach the built request; Guava's copyOf also rejects null elements.
      this.keys = ImmutableList.copyOf(keys);
      return this;
    }
    @Override
    public Lookup.Builder propertyMask(PropertyMask propertyMask) {
      if (propertyMask == null) {
        throw new NullPointerException("Null propertyMask");
      }
      this.propertyMask = propertyMask;
      return this;
    }
    @Override
    public Lookup.Builder transaction(@Nullable Long transaction) {
      this.transaction = transaction;
      return this;
    }
    @Override
    public Lookup.Builder readTimestamp(@Nullable Long readTimestamp) {
      this.readTimestamp = readTimestamp;
      return this;
    }
    @Override
    public Lookup.Builder isStrong(boolean isStrong) {
      this.isStrong = isStrong;
      return this;
    }
    @Override
    public Lookup.Builder allowDefer(boolean allowDefer) {
      this.allowDefer = allowDefer;
      return this;
    }
    @Override
    public Lookup.Builder allowFailover(boolean allowFailover) {
      this.allowFailover = allowFailover;
      return this;
    }
    @Override
    Lookup autoBuild() {
      // Lists every unset required value in one message; for example, a builder given only keys
      // and propertyMask fails with "Missing required properties: isStrong allowDefer
      // allowFailover".
      String missing = "";
      if (this.keys == null) {
        missing += " keys";
      }
      if (this.propertyMask == null) {
        missing += " propertyMask";
      }
      if (this.isStrong == null) {
        missing += " isStrong";
      }
      if (this.allowDefer == null) {
        missing += " allowDefer";
      }
      if (this.allowFailover == null) {
        missing += " allowFailover";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed flags are unboxed here, which cannot throw because the checks above ensure none
      // of them is null.
      return new AutoValue_Lookup(
          this.keys,
          this.propertyMask,
          this.transaction,
          this.readTimestamp,
          this.isStrong,
          this.allowDefer,
          this.allowFailover);
    }
  }

}
