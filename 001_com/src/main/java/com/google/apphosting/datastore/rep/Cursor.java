package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Cursor is a falsifiable representation of a relative position in the result set of a {@link
 * Query}.
 */
@AutoValue
public abstract class Cursor {

  /** What type of {@link Cursor} this is. */
  protected static enum Category {
    /** Empty cursor. */
    EMPTY,

    /** Internal raw index cursor. */
    RAW_INDEX,

    /** Regular cursor. */
    REGULAR,
  }

  /**
   * Neither constant has an entity key or raw bytes. RAW_INDEX_KEY_FIRST differs from EMPTY only
   * by category, so isRawIndex() is true for it even though rawIndexKey() is null.
   */
  public static final Cursor EMPTY =
      new AutoValue_Cursor(
          Category.EMPTY, null, null, ImmutableList.of(), ImmutableList.of(), false, false);

  public static final Cursor RAW_INDEX_KEY_FIRST =
      new AutoValue_Cursor(
          Category.RAW_INDEX, null, null, ImmutableList.of(), ImmutableList.of(), false, false);

  /**
   * Defaults to before=false with ASCENDING, which gives beforeAscending=false.
   */
  public static Cursor create(
      @Nullable EntityRef key,
      @Nullable ImmutableList<PropertyPath> propertyPaths,
      ImmutableList<UnifiedIndexValue> indexValues) {
    return create(key, propertyPaths, indexValues, false, Direction.ASCENDING);
  }

  public static Cursor create(
      @Nullable EntityRef key,
      @Nullable ImmutableList<PropertyPath> propertyPaths,
      ImmutableList<UnifiedIndexValue> indexValues,
      boolean before,
      @Nullable Direction firstOrderByDirection) {
    return create(
        key,
        propertyPaths,
        indexValues,
        before,
        convertBeforeAndFirstOrderByDirectionToBeforeAscending(before, firstOrderByDirection));
  }

  /**
   * propertyPaths may be null here, while the shared constants use an empty list. The constructor
   * takes indexValues before propertyPaths.
   */
  public static Cursor create(
      @Nullable EntityRef key,
      @Nullable ImmutableList<PropertyPath> propertyPaths,
      ImmutableList<UnifiedIndexValue> indexValues,
      boolean before,
      boolean beforeAscending) {
    return new AutoValue_Cursor(
        Category.REGULAR, null, key, indexValues, propertyPaths, before, beforeAscending);
  }

  /**
   * Returns an internal cursor object that contains raw index key.
   *
   * @param rawIndexKey the raw key of the index to resume the query from.
   * @param before a bool indicating whether the query should be resumed before or after the
   *     indicated raw index key.
   * @param firstOrderByDirection the first order by direction of the query, or {@code null} if the
   *     query has no order by.
   */
  public static Cursor createRawIndex(
    byte[] rawIndexKey, boolean before, @Nullable Direction firstOrderByDirection) {
    return createRawIndex(
        rawIndexKey,
        before,
        convertBeforeAndFirstOrderByDirectionToBeforeAscending(before, firstOrderByDirection));
  }

  /**
   * rawIndexKey must be non-null; a null throws NullPointerException before construction.
   */
  public static Cursor createRawIndex(byte[] rawIndexKey, boolean before, boolean beforeAscending) {
    Preconditions.checkNotNull(rawIndexKey);
    return new AutoValue_Cursor(
        Category.RAW_INDEX,
        rawIndexKey,
        null,
        ImmutableList.of(),
        ImmutableList.of(),
        before,
        beforeAscending);
  }

  /**
   * Converts a "before" boolean and the first order by direction (with {@code null} indicating that
   * there is no order by) into a "before ascending" boolean.
   */
  private static boolean convertBeforeAndFirstOrderByDirectionToBeforeAscending(
      boolean before, @Nullable Direction firstOrderByDirection) {
    // == binds tighter than ^, so this is before XOR (direction is DESCENDING). Null counts as
    // ascending. With before=true: ASCENDING gives true, DESCENDING gives false. With
    // before=false: DESCENDING gives true.
    return before ^ firstOrderByDirection == Direction.DESCENDING;
  }

  protected abstract Category category();

  @Nullable
  public abstract byte[] rawIndexKey();

  /** The entity key to resume the query from. */
  @Nullable
  public abstract EntityRef key();

  public abstract ImmutableList<UnifiedIndexValue> indexValues();

  /** The property names corresponding to the order by values for the query. */
  @Nullable
  public abstract ImmutableList<PropertyPath> propertyPaths();

  /** Whether the query should be resumed before or after the indicated entity. */
  public abstract boolean before();

  /**
   * Whether the query should be resumed before after the indicated entity in the ascending case.
   */
  public abstract boolean beforeAscending();

  public boolean isRawIndex() {
    return category() == Category.RAW_INDEX;
  }

  public boolean isRegular() {
    return category() == Category.REGULAR;
  }
}
