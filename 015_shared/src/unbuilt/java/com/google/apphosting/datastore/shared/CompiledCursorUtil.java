package com.google.apphosting.datastore.shared;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.apphosting.api.DatastorePb;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Comparator;

import javax.annotation.Nullable;

/**
 * Utility methods for working with cursors of the underlying type
 * {@link DatastorePb.CompiledCursor}.
 *
 */
public class CompiledCursorUtil {
  /**
   * Serialized cursor that carries a default (empty) postfix position rather than no position at
   * all, so it is not the same bytes as a cursor with nothing set.
   */
  public static final ByteString V1_EMPTY_CURSOR
      = new DatastorePb.CompiledCursor()
          .setPostfixPosition(OnestoreEntity.IndexPostfix.getDefaultInstance())
          .toByteString();

  public static final String BAD_CURSOR_MESSAGE = "cursor does not match query";
  public static final String OUT_OF_RANGE_CURSOR_MESSAGE =
      "cursor position is outside the range of the original query";

  private CompiledCursorUtil() {
    // Static methods only
  }

  /**
   * Normalized cursors keep only absolute_position or postfix_position. The legacy position field
   * must already have been converted away, so every predicate below fails fast on it.
   */
  private static void checkNormalized(DatastorePb.CompiledCursor cursor) {
    Preconditions.checkArgument(!cursor.hasPosition(), "Normalized cursors cannot specify a position.");
  }

  /**
   * Returns {@code true} if the input cursor has neither an encoded position
   * nor an unencoded position, {@code false} otherwise.
   *
   * @param normalizedCursor which must not have any unencoded positions and may
   *     have at most one encoded position
   */
  public static boolean isEmpty(DatastorePb.CompiledCursor normalizedCursor) {
    checkNormalized(normalizedCursor);
    // A cursor with neither form set counts as empty. This relies on normalization having left at
    // most one of the two.
    return !isEncoded(normalizedCursor) && !isPlannable(normalizedCursor);
  }

  /**
   * Returns {@code true} if the input cursor only has an encoded position and
   * thus must be decoded following the logic of {@link #setBeforeAscending} in order
   * to be used to query, {@code false} otherwise.
   *
   * @param normalizedCursor which must not have any unencoded positions and may
   *     have at most one encoded position
   */
  public static boolean isEncoded(DatastorePb.CompiledCursor normalizedCursor) {
    checkNormalized(normalizedCursor);
    return normalizedCursor.hasAbsolutePosition();
  }

  /**
   * Returns {@code true} if the input cursor only has an unencoded position and
   * thus is already ready to be used to query, {@code false} otherwise.
   *
   * @param normalizedCursor which must not have any unencoded positions and may
   *     have at most one encoded position
   */
  public static boolean isPlannable(DatastorePb.CompiledCursor normalizedCursor) {
    checkNormalized(normalizedCursor);
    return normalizedCursor.hasPostfixPosition();
  }

  /**
   * Returns the direction of the first sort order of {@code originalQuery}, or {@code
   * null} if there is no first sort order.
   */
  @Nullable
  public static DatastorePb.Query.Order.Direction getFirstSortDirection(DatastorePb.Query originalQuery) {
    // Only the first order matters for before flags. A query with no orders yields null, which the
    // flag helpers treat the same as ascending.
    return originalQuery.orderSize() == 0 ? null : originalQuery.getOrder(0).getDirectionEnum();
  }

  /**
   * Converts {@code query}'s cursors to normalized format. On successful return,
   * any position contained within will have been converted to an absolute or
   * postfix position, with its before flags completed as by {@link #setBefore}
   * or {@link #setBeforeAscending}.
   *
   * @param query any cursors it contains must specify at most one position
   * @param obfuscator used for unobfuscating user ids
   * @return {@code true} if and only if the query contains a non-empty unobfuscated
   *     user id and therefore the user id needs to be authorized
   */
  public static boolean normalizeCursorsForInput(
      DatastorePb.Query query,
      @Nullable UserIdObfuscator obfuscator) throws InvalidConversionException {
    // Both the start and end cursor are resolved against the same first sort direction.
    DatastorePb.Query.Order.Direction firstSortDirection = getFirstSortDirection(query);

    boolean containedUnobfuscatedUserValue = false;
    if (query.hasCompiledCursor()) {
      // Non-short-circuit |= so the end cursor is still normalized even when the start cursor
      // already reported an id needing authorization.
      containedUnobfuscatedUserValue |= normalizeCursorForInput(
          query.getCompiledCursor(), firstSortDirection, obfuscator);
    }
    if (query.hasEndCompiledCursor()) {
      containedUnobfuscatedUserValue |= normalizeCursorForInput(
          query.getEndCompiledCursor(), firstSortDirection, obfuscator);
    }
    return containedUnobfuscatedUserValue;
  }

  /**
   * Converts {@code cursor} to output format, obfuscating any user ids and, if
   * requested, downgrading its encoded position to the older position format.
   *
   * @param cursor to convert in place, must specify at most one position
   * @param downgrade to downgrade to older API
   * @param obfuscator used for obfuscating user ids
   * @return {@code true} if and only if the cursor contains a user value
   */
  public static boolean normalizeCursorsForOutput(
      @Nullable DatastorePb.CompiledCursor cursor,
      boolean downgrade,
      @Nullable UserIdObfuscator obfuscator) throws InvalidConversionException {
    if (cursor == null) {
      return false;
    }

    // The three position forms are mutually exclusive. With two present, the conversions below
    // would overwrite one with the other.
    Preconditions.checkArgument(
        (!cursor.hasPosition() || !cursor.hasPostfixPosition())
            && (!cursor.hasPosition() || !cursor.hasAbsolutePosition())
            && (!cursor.hasPostfixPosition() || !cursor.hasAbsolutePosition()),
        "Cursor may specify at most one of position, postfix_position, and absolute_position.");

    // User values are rewritten before any downgrade, so the values later copied into the legacy
    // position are already in output form.
    boolean containedUserValue = false;
    if (cursor.hasPostfixPosition()) {
      for (OnestoreEntity.IndexPostfix_IndexValue indexValue
          : cursor.getPostfixPosition().indexValues()) {
        if (indexValue.getValue().hasUserValue()) {
          containedUserValue = true;
          obfuscate(indexValue.getValue().getUserValue(), obfuscator);
        }
      }
    } else if (cursor.hasPosition()) {
      for (DatastorePb.CompiledCursor.PositionIndexValue indexValue
          : cursor.getPosition().indexValues()) {
        if (indexValue.getValue().hasUserValue()) {
          containedUserValue = true;
          obfuscate(indexValue.getValue().getUserValue(), obfuscator);
        }
      }
    }

    if (downgrade) {
      if (cursor.hasAbsolutePosition()) {
        OnestoreEntity.IndexPosition indexPos = cursor.getAbsolutePosition();
        // An absolute position without a key is dropped entirely. It is cleared below without
        // writing any legacy position.
        if (indexPos.hasKey()) {
          DatastorePb.CompiledCursor.Position pos = cursor.getMutablePosition();
          pos.setStartKeyAsBytes(indexPos.getKeyAsBytes());
          if (indexPos.hasBefore()) {
            pos.setStartInclusive(indexPos.isBefore());
          }
          if (indexPos.hasBeforeAscending()) {
            pos.setBeforeAscending(indexPos.isBeforeAscending());
          }
        }
        // Clearing the absolute position from the cursor must happen after converting it above.
        // Otherwise, data loss occurs.
        cursor.setAbsolutePosition(new OnestoreEntity.IndexPosition());
        cursor.clearAbsolutePosition();
      } else if (cursor.hasPostfixPosition()) {
        OnestoreEntity.IndexPostfix postfixPos = cursor.getPostfixPosition();
        // A postfix with neither key nor index values is likewise cleared without producing a
        // legacy position.
        if (postfixPos.hasKey() || postfixPos.indexValueSize() > 0) {
          DatastorePb.CompiledCursor.Position pos = cursor.getMutablePosition();
          for (OnestoreEntity.IndexPostfix_IndexValue value : postfixPos.indexValues()) {
            DatastorePb.CompiledCursor.PositionIndexValue posIndexValue =
                pos.addIndexValue().setProperty(value.getPropertyName());
            // Values move between two message types by serializing one and parsing the bytes into
            // the other. A parse failure becomes InvalidConversionException rather than a partly
            // filled position.
            if (!posIndexValue.getMutableValue().parseFrom(value.getValue().toByteArray())) {
              throw new InvalidConversionException("Invalid value in cursor.");
            }
          }
          // Key conversion runs after the index values, so a bad key still throws after values
          // were appended to the mutable position.
          if (postfixPos.hasKey() && !pos.getMutableKey().mergeFrom(postfixPos.getKey().toByteArray())) {
            throw new InvalidConversionException("Invalid key in cursor.");
          }
          if (postfixPos.hasBefore()) {
            pos.setStartInclusive(postfixPos.isBefore());
          }
          if (postfixPos.hasBeforeAscending()) {
            pos.setBeforeAscending(postfixPos.isBeforeAscending());
          }
        }
        // Clearing the postfix position from the cursor must happen after converting it above.
        // Otherwise, data loss occurs.
        cursor.setPostfixPosition(new OnestoreEntity.IndexPostfix());
        cursor.clearPostfixPosition();
      }
    }

    return containedUserValue;
  }

  private static boolean normalizeCursorForInput(
      DatastorePb.CompiledCursor cursor,
      @Nullable DatastorePb.Query.Order.Direction firstSortDirection,
      @Nullable UserIdObfuscator obfuscator)
          throws InvalidConversionException {
    Preconditions.checkArgument(
        (!cursor.hasPosition() || !cursor.hasPostfixPosition())
            && (!cursor.hasPosition() || !cursor.hasAbsolutePosition())
            && (!cursor.hasPostfixPosition() || !cursor.hasAbsolutePosition()),
        "Cursor may specify at most one of position, postfix_position, and absolute_position.");

    // A start key takes precedence: if present, the position becomes absolute and any key or index
    // values on it are not carried over.
    if (cursor.hasPosition()) {
      DatastorePb.CompiledCursor.Position pos = cursor.getPosition();
      if (pos.hasStartKey()) {
        OnestoreEntity.IndexPosition indexPos = cursor.getMutableAbsolutePosition();
        indexPos.setKeyAsBytes(pos.getStartKeyAsBytes());
        if (pos.hasStartInclusive()) {
          indexPos.setBefore(pos.isStartInclusive());
        }
        if (pos.hasBeforeAscending()) {
          indexPos.setBeforeAscending(pos.isBeforeAscending());
        }
      } else if (pos.hasKey() || pos.indexValueSize() > 0) {
        OnestoreEntity.IndexPostfix postfixPos = cursor.getMutablePostfixPosition();
        for (DatastorePb.CompiledCursor.PositionIndexValue value : pos.indexValues()) {
          OnestoreEntity.IndexPostfix_IndexValue indexValue =
              postfixPos.addIndexValue().setPropertyName(value.getProperty());
          indexValue.getMutableValue().mergeFrom(value.getValue());
        }
        if (pos.hasKey()) {
          postfixPos.getMutableKey().mergeFrom(pos.getKey());
        }
        if (pos.hasStartInclusive()) {
          postfixPos.setBefore(pos.isStartInclusive());
        }
        if (pos.hasBeforeAscending()) {
          postfixPos.setBeforeAscending(pos.isBeforeAscending());
        }
      }
      // Must precede isEmpty below, which rejects any cursor that still has the legacy position.
      cursor.clearPosition();
    }
    if (isEmpty(cursor)) {
      return false;
    }
    if (cursor.hasAbsolutePosition()) {
      OnestoreEntity.IndexPosition indexPosition = cursor.getAbsolutePosition();
      // Whichever flag the client supplied is kept, and the other is derived from it.
      // beforeAscending is treated as authoritative when present.
      if (indexPosition.hasBeforeAscending()) {
        setBefore(indexPosition, firstSortDirection);
      } else {
        setBeforeAscending(indexPosition, firstSortDirection);
      }
    } else if (cursor.hasPostfixPosition()) {
      OnestoreEntity.IndexPostfix indexPostfix = cursor.getPostfixPosition();
      if (indexPostfix.hasBeforeAscending()) {
        setBefore(indexPostfix, firstSortDirection);
      } else {
        setBeforeAscending(indexPostfix, firstSortDirection);
      }
    }
    Preconditions.checkArgument(
        !cursor.hasPosition());

    boolean containedUnobfuscatedUserId = false;
    // Only postfix positions are scanned for user values. Absolute positions are left untouched
    // here.
    if (cursor.hasPostfixPosition()) {
      for (OnestoreEntity.IndexPostfix_IndexValue indexValue
          : cursor.getPostfixPosition().indexValues()) {
        if (indexValue.getValue().hasUserValue()) {
          OnestoreEntity.PropertyValue.UserValue userValue =
              indexValue.getValue().getUserValue();
          if (userValue.getGaiaid() != 0) {
            containedUnobfuscatedUserId = true;
          } else {
            unobfuscate(indexValue.getValue().getUserValue(), obfuscator);
          }
        }
      }
    }

    return containedUnobfuscatedUserId;
  }

  /**
   * Converts a user value to its unobfuscated form.
   *
   * @param userValue  the user value to possibly unobfuscate.
   * @param obfuscator may be {@code null} in which case no unobfuscating is done.
   */
  private static void unobfuscate(OnestoreEntity.PropertyValue.UserValue userValue,
      @Nullable UserIdObfuscator obfuscator) throws InvalidConversionException {
    if (obfuscator != null && userValue.hasObfuscatedGaiaid()) {
      userValue.setGaiaid(obfuscator.unobfuscate(userValue.getObfuscatedGaiaid()));
      userValue.clearObfuscatedGaiaid();
    }
  }

  /**
   * Converts a user value to its obfuscated form.
   *
   * @param userValue  the user value to obfuscate.
   * @param obfuscator may be {@code null} in which case no obfuscation is done.
   */
  private static void obfuscate(OnestoreEntity.PropertyValue.UserValue userValue,
      @Nullable UserIdObfuscator obfuscator) {
    if (obfuscator != null && userValue.getGaiaid() != 0) {
      userValue.setObfuscatedGaiaid(obfuscator.obfuscate(userValue.getGaiaid()));
      userValue.setGaiaid(0L);
    }
  }

  /**
   * Sets the {@code before} flag of the input position to whatever value allows the
   * cursor to continue from where it previously left off regardless of sort direction
   * by converting {@code beforeAscending}; {@code before} should default to
   * {@code beforeAscending} when using the default ascending ordering.
   *
   * <p> For ascending queries, position should be same as the input; as descending
   * reverses the ordering, position should be inverted.
   *
   * @param position to set before flag for; position should be the last returned result
   * @param firstSortDirection the direction of the first sort order of the related query,
   *     may be {@code null} if the query has no orders
   */
  public static void setBefore(
      OnestoreEntity.IndexPosition position,
      @Nullable DatastorePb.Query.Order.Direction firstSortDirection) {
    // Example: beforeAscending=true with DESCENDING gives before=false. With ASCENDING or null it
    // stays true.
    position.setBefore(getBefore(position.isBeforeAscending(), firstSortDirection));
  }

  /**
   * Sets the {@code before} flag of the input position to whatever value allows the
   * cursor to continue from where it previously left off regardless of sort direction
   * by converting {@code beforeAscending}; {@code before} should default to
   * {@code beforeAscending} when using the default ascending ordering.
   *
   * <p> For ascending queries, position should be same as the input; as descending
   * reverses the ordering, position should be inverted.
   *
   * @param position to set before flag for; position should be the last returned result
   * @param firstSortDirection the direction of the first sort order of the related query,
   *     may be {@code null} if the query has no orders
   */
  public static void setBefore(
      OnestoreEntity.IndexPostfix position,
      @Nullable DatastorePb.Query.Order.Direction firstSortDirection) {
    position.setBefore(getBefore(position.isBeforeAscending(), firstSortDirection));
  }

  /**
   * Sets the {@code beforeAscending} flag of the given position to whatever allows the
   * cursor to continue from where it previously left off in the default ascending sort order by
   * converting {@code before} based on {@code firstSortDirection}; {@code before} should default to
   * {@code beforeAscending} when using the default ascending ordering.
   *
   * <p> For ascending queries, position should be same as the input; as descending
   * reverses the ordering, position should be inverted.
   *
   * @param position to set beforeAscending flag for; position should be the last returned result
   * @param firstSortDirection the direction of the first sort order of the related query,
   *     may be {@code null} if the query has no orders
   */
  public static void setBeforeAscending(
      OnestoreEntity.IndexPosition position,
      @Nullable DatastorePb.Query.Order.Direction firstSortDirection) {
    position.setBeforeAscending(getBeforeAscending(position.isBefore(), firstSortDirection));
  }

  /**
   * Sets the {@code beforeAscending} flag of the given position to whatever allows the
   * cursor to continue from where it previously left off in the default ascending sort order by
   * converting {@code before} based on {@code firstSortDirection}; {@code before} should default to
   * {@code beforeAscending} when using the default ascending ordering.
   *
   * <p> For ascending queries, position should be same as the input; as descending
   * reverses the ordering, position should be inverted.
   *
   * @param position to set beforeAscending flag for; position should be the last returned result
   * @param firstSortDirection the direction of the first sort order of the related query,
   *     may be {@code null} if the query has no orders
   */
  public static void setBeforeAscending(
      OnestoreEntity.IndexPostfix position,
      @Nullable DatastorePb.Query.Order.Direction firstSortDirection) {
    position.setBeforeAscending(getBeforeAscending(position.isBefore(), firstSortDirection));
  }

  /**
   * Returns the value of {@code before} that allows cursoring from the result represented
   * by a {@code beforeAscending} flag regardless of sort direction. If before equals
   * beforeAscending for ascending sort order and start equals ascending sort order, they
   * are equal for descending as well, as double negatives cancel out. Same for the negation.
   */
  private static boolean getBefore(boolean isBeforeAscending,
      @Nullable DatastorePb.Query.Order.Direction firstSortDirection) {
    // A null direction compares unequal to DESCENDING, so the flag passes through unchanged.
    return isBeforeAscending ^ firstSortDirection == DatastorePb.Query.Order.Direction.DESCENDING;
  }

  /**
   * Returns the value of {@code before} that allows cursoring from the result represented
   * by an inclusion flag, inverted when the constraint is an end rather than a start.
   */
  private static boolean getBefore(boolean isInclusive, boolean isStart) {
    // Inclusive start gives true, exclusive start false. For an end the result flips: inclusive
    // end gives false, exclusive end true.
    return isInclusive ^ !isStart;
  }

  /**
   * Returns the value of {@code beforeAscending} that allows cursoring from the result represented
   * by a {@code before} flag regardless of sort direction. If before equals
   * beforeAscending for ascending sort order and start equals ascending sort order, they
   * are equal for descending as well, as double negatives cancel out. Same for the negation.
   */
  private static boolean getBeforeAscending(boolean isBefore,
      @Nullable DatastorePb.Query.Order.Direction firstSortDirection) {
    // Same XOR as getBefore, so applying one after the other with the same direction returns the
    // original flag.
    return isBefore ^ firstSortDirection == DatastorePb.Query.Order.Direction.DESCENDING;
  }

  /**
   * Constructs a postfix position from a start or end range constraint on the named
   * property, or returns {@code null} if {@code rangeValue} is {@code null}.
   *
   * @param name  the name of the property in the <strong>filterless</strong> query to construct the
   *     cursor for.
   */
  public static OnestoreEntity.IndexPostfix newIndexPostfix(
      String name,
      @Nullable OnestoreEntity.PropertyValue rangeValue,
      boolean rangeInc,
      boolean start) {
    if (rangeValue == null) {
      return null;
    }
    OnestoreEntity.IndexPostfix result = new OnestoreEntity.IndexPostfix();
    result.setBefore(getBefore(rangeInc, start));
    // The key pseudo-property is stored in the postfix key field, not as a named index value.
    if ("__key__".equals(name)) {
      result.setKey(Paths.toReference(rangeValue));
    } else {
      result.addIndexValue().setValue(rangeValue).setPropertyName(name);
    }
    return result;
  }

  /**
   * Gets the value of the property with a specific name from the position.
   *
   * @param property  the name of the property to find.
   * @param pos  the index postfix position to search.
   * @return  the value
   * @throws ValidationException if the position did not contain a value for the named property.
   */
  public static OnestoreEntity.PropertyValue getPositionIndexValue(
      String property, OnestoreEntity.IndexPostfix pos) throws ValidationException {
    // Named index values are searched first. A value literally named __key__ would win over the
    // postfix key.
    for (OnestoreEntity.IndexPostfix_IndexValue indexValue : pos.indexValues()) {
      if (indexValue.getPropertyName().equals(property)) {
        return indexValue.getValue();
      }
    }
    if ("__key__".equals(property)) {
      return Paths.toReferenceProperty(pos.getKey());
    }
    // Thrown when the cursor has no value for a property the query sorts or filters on.
    throw new ValidationException(BAD_CURSOR_MESSAGE);
  }

  /**
   * Checks that a cursor bound cur lies within the query's original bound orig for the same
   * property.
   */
  public static <T> void checkCursorPos(
      T orig,
      boolean origInc,
      T cur,
      boolean curInc,
      boolean start,
      Comparator<T> cmpFn) throws ValidationException {
    // No original bound means any cursor position is in range.
    if (orig == null) {
      return;
    }
    int cmp = cmpFn.compare(orig, cur);
    if (start) {
      // Start bound: cur must be strictly after orig. If equal, it is allowed only if orig was
      // inclusive or cur is exclusive. Example: orig 5 exclusive, cur 5 inclusive is rejected.
      ValidationException.validateAssertion(
          cmp < 0 || (cmp == 0 && (origInc || !curInc)),
          OUT_OF_RANGE_CURSOR_MESSAGE);
    } else {
      // End bound: cur must be strictly before orig. If equal, it is allowed only if orig was
      // inclusive or cur is exclusive.
      ValidationException.validateAssertion(
          cmp > 0 || (cmp == 0 && (origInc || !curInc)),
          OUT_OF_RANGE_CURSOR_MESSAGE);
    }
  }
}
