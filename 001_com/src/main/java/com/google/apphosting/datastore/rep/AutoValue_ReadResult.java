/*
 * Holds one immutable read outcome: an optional entity reference, an entity body, a reason for a
 * missing entity, two required version numbers, an optional read timestamp and an optional cursor.
 * Instances come from the nested Builder, whose build checks that both versions were set before it
 * calls the private constructor. toBuilder works the other way, copying every accessor into a
 * fresh Builder so a caller can change some fields and build again. equals and hashCode cover all
 * seven fields with null-aware tests, and equals accepts any ReadResult, not only this class.
 */
package com.google.apphosting.datastore.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

final class AutoValue_ReadResult extends ReadResult {

  private final OnestoreEntity.Reference reference;
  private final OnestoreEntity.EntityProto entity;
  private final ReadResult.MissingEntityReason missingEntityReason;
  /**
   * Required values: the Builder will not build until both version fields have been given, so
   * these primitives never hold a default that no caller chose.
   */
  private final long createVersion;
  private final long updateVersion;
  private final Long readTimestamp;
  private final Cursor cursor;

  /**
   * Private, so Builder.build is the only way to create an instance; the nullable arguments are
   * stored as given, with no checks.
   */
  private AutoValue_ReadResult(
      @Nullable OnestoreEntity.Reference reference,
      @Nullable OnestoreEntity.EntityProto entity,
      @Nullable ReadResult.MissingEntityReason missingEntityReason,
      long createVersion,
      long updateVersion,
      @Nullable Long readTimestamp,
      @Nullable Cursor cursor) {
    this.reference = reference;
    this.entity = entity;
    this.missingEntityReason = missingEntityReason;
    this.createVersion = createVersion;
    this.updateVersion = updateVersion;
    this.readTimestamp = readTimestamp;
    this.cursor = cursor;
  }

  @Nullable
  @Override
  public OnestoreEntity.Reference reference() {
    return reference;
  }

  @Nullable
  @Override
  public OnestoreEntity.EntityProto entity() {
    return entity;
  }

  @Nullable
  @Override
  public ReadResult.MissingEntityReason missingEntityReason() {
    return missingEntityReason;
  }

  @Override
  public long createVersion() {
    return createVersion;
  }

  @Override
  public long updateVersion() {
    return updateVersion;
  }

  @Nullable
  @Override
  public Long readTimestamp() {
    return readTimestamp;
  }

  @Nullable
  @Override
  public Cursor cursor() {
    return cursor;
  }

  @Override
  public String toString() {
    return "ReadResult{"
        + "reference=" + reference + ", "
        + "entity=" + entity + ", "
        + "missingEntityReason=" + missingEntityReason + ", "
        + "createVersion=" + createVersion + ", "
        + "updateVersion=" + updateVersion + ", "
        + "readTimestamp=" + readTimestamp + ", "
        + "cursor=" + cursor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any ReadResult with equal fields equals
    // this one; each nullable field matches when both sides are null or when equals holds.
    if (o instanceof ReadResult) {
      ReadResult that = (ReadResult) o;
      return (this.reference == null ? that.reference() == null : this.reference.equals(that.reference()))
           && (this.entity == null ? that.entity() == null : this.entity.equals(that.entity()))
           && (this.missingEntityReason == null ? that.missingEntityReason() == null : this.missingEntityReason.equals(that.missingEntityReason()))
           && (this.createVersion == that.createVersion())
           && (this.updateVersion == that.updateVersion())
           && (this.readTimestamp == null ? that.readTimestamp() == null : this.readTimestamp.equals(that.readTimestamp()))
           && (this.cursor == null ? that.cursor() == null : this.cursor.equals(that.cursor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, using 0 for
    // null, so the position of a field changes its effect on the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (reference == null) ? 0 : this.reference.hashCode();
    h$ *= 1000003;
    h$ ^= (entity == null) ? 0 : this.entity.hashCode();
    h$ *= 1000003;
    h$ ^= (missingEntityReason == null) ? 0 : this.missingEntityReason.hashCode();
    h$ *= 1000003;
    // Folds the long into 32 bits the same way Long.hashCode does, and the compound assignment
    // narrows it to int; createVersion 0x1_00000005 contributes 1 ^ 5 = 4.
    h$ ^= (createVersion >>> 32) ^ createVersion;
    h$ *= 1000003;
    h$ ^= (updateVersion >>> 32) ^ updateVersion;
    h$ *= 1000003;
    h$ ^= (readTimestamp == null) ? 0 : this.readTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (cursor == null) ? 0 : this.cursor.hashCode();
    return h$;
  }

  @Override
  ReadResult.Builder toBuilder() {
    return new AutoValue_ReadResult.Builder(this);
  }

  static final class Builder extends ReadResult.Builder {
    private OnestoreEntity.Reference reference;
    private OnestoreEntity.EntityProto entity;
    private ReadResult.MissingEntityReason missingEntityReason;
    /**
     * Boxed so that null means never set; build checks only these two and lets the other five stay
     * null.
     */
    private Long createVersion;
    private Long updateVersion;
    private Long readTimestamp;
    private Cursor cursor;
    Builder() {
    }
    /**
     * Copies every field from source, including both versions, so building straight from toBuilder
     * passes the required-property check.
     */
    private Builder(ReadResult source) {
      this.reference = source.reference();
      this.entity = source.entity();
      this.missingEntityReason = source.missingEntityReason();
      this.createVersion = source.createVersion();
      this.updateVersion = source.updateVersion();
      this.readTimestamp = source.readTimestamp();
      this.cursor = source.cursor();
    }
    @Override
    public ReadResult.Builder reference(@Nullable OnestoreEntity.Reference reference) {
      this.reference = reference;
      return this;
    }
    @Override
    public ReadResult.Builder entity(@Nullable OnestoreEntity.EntityProto entity) {
      this.entity = entity;
      return this;
    }
    @Override
    public ReadResult.Builder missingEntityReason(@Nullable ReadResult.MissingEntityReason missingEntityReason) {
      this.missingEntityReason = missingEntityReason;
      return this;
    }
    @Override
    public ReadResult.Builder createVersion(long createVersion) {
      this.createVersion = createVersion;
      return this;
    }
    @Override
    public ReadResult.Builder updateVersion(long updateVersion) {
      this.updateVersion = updateVersion;
      return this;
    }
    @Override
    public ReadResult.Builder readTimestamp(@Nullable Long readTimestamp) {
      this.readTimestamp = readTimestamp;
      return this;
    }
    @Override
    public ReadResult.Builder cursor(@Nullable Cursor cursor) {
      this.cursor = cursor;
      return this;
    }
    @Override
    public ReadResult build() {
      // Collects the name of every unset required field before throwing, so a builder with neither
      // version set fails with "Missing required properties: createVersion updateVersion".
      String missing = "";
      if (this.createVersion == null) {
        missing += " createVersion";
      }
      if (this.updateVersion == null) {
        missing += " updateVersion";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Both versions are known to be non-null at this point, so unboxing them for the constructor
      // cannot throw.
      return new AutoValue_ReadResult(
          this.reference,
          this.entity,
          this.missingEntityReason,
          this.createVersion,
          this.updateVersion,
          this.readTimestamp,
          this.cursor);
    }
  }

}
