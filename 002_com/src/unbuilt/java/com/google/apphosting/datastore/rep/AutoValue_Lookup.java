/*
 * Immutable lookup request holding the keys to read, a property mask, an optional transaction id
 * and three behaviour flags, with a builder that enforces which fields are set. Instances come
 * only from Builder.autoBuild, since the constructor is private. toBuilder seeds a new builder
 * from an existing lookup so callers can copy it with changes. The constructor does no null checks
 * and relies on autoBuild having verified every required field.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

final class AutoValue_Lookup extends Lookup {

  private final ImmutableList<OnestoreEntity.Reference> keys;

  private final PropertyMask propertyMask;

  /**
   * Boxed so that null can mean no transaction; equals and hashCode treat null specially.
   */
  private final Long transaction;

  private final boolean isStrong;

  private final boolean allowDefer;

  private final boolean allowFailover;

  private AutoValue_Lookup(
      ImmutableList<OnestoreEntity.Reference> keys,
      PropertyMask propertyMask,
      @Nullable Long transaction,
      boolean isStrong,
      boolean allowDefer,
      boolean allowFailover) {
    this.keys = keys;
    this.propertyMask = propertyMask;
    this.transaction = transaction;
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
        + "isStrong=" + isStrong + ", "
        + "allowDefer=" + allowDefer + ", "
        + "allowFailover=" + allowFailover
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Lookup) {
      Lookup that = (Lookup) o;
      // transaction is compared null-safely: two lookups that both lack a transaction are equal on
      // that field, while null against any number is unequal.
      return (this.keys.equals(that.keys()))
           && (this.propertyMask.equals(that.propertyMask()))
           && ((this.transaction == null) ? (that.transaction() == null) : this.transaction.equals(that.transaction()))
           && (this.isStrong == that.isStrong())
           && (this.allowDefer == that.allowDefer())
           && (this.allowFailover == that.allowFailover());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= keys.hashCode();
    h$ *= 1000003;
    h$ ^= propertyMask.hashCode();
    h$ *= 1000003;
    // A missing transaction contributes 0 to the hash.
    h$ ^= (transaction == null) ? 0 : transaction.hashCode();
    h$ *= 1000003;
    h$ ^= isStrong ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= allowDefer ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= allowFailover ? 1231 : 1237;
    return h$;
  }

  @Override
  public Lookup.Builder toBuilder() {
    return new AutoValue_Lookup.Builder(this);
  }

  /**
   * Fields use boxed types so that a field never set stays null, which autoBuild reports. Setters
   * may be called in any order and repeated, with the last call winning.
   */
  static final class Builder extends Lookup.Builder {
    private ImmutableList<OnestoreEntity.Reference> keys;
    private PropertyMask propertyMask;
    private Long transaction;
    private Boolean isStrong;
    private Boolean allowDefer;
    private Boolean allowFailover;
    Builder() {
    }
    /**
     * Reads every accessor of the source, so a builder made by toBuilder passes autoBuild without
     * further calls; the primitive flags are autoboxed here.
     */
    Builder(Lookup source) {
      this.keys = source.keys();
      this.propertyMask = source.propertyMask();
      this.transaction = source.transaction();
      this.isStrong = source.isStrong();
      this.allowDefer = source.allowDefer();
      this.allowFailover = source.allowFailover();
    }
    @Override
    public Lookup.Builder keys(Iterable<OnestoreEntity.Reference> keys) {
      // ImmutableList.copyOf takes a snapshot, so later changes to the passed iterable do not
      // reach the lookup. It throws on a null iterable or a null element.
      this.keys = ImmutableList.copyOf(keys);
      return this;
    }
    @Override
    public Lookup.Builder propertyMask(PropertyMask propertyMask) {
      this.propertyMask = propertyMask;
      return this;
    }
    @Override
    public Lookup.Builder transaction(@Nullable Long transaction) {
      this.transaction = transaction;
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
    public Lookup autoBuild() {
      // Collects the name of every unset required field, each with a leading space, and then fails
      // once. For example, a builder given only keys and propertyMask throws with "Missing
      // required properties: isStrong allowDefer allowFailover". transaction is not checked
      // because it may be null.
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
      return new AutoValue_Lookup(
          this.keys,
          this.propertyMask,
          this.transaction,
          this.isStrong,
          this.allowDefer,
          this.allowFailover);
    }
  }

}
