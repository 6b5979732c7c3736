package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.DatastoreV3Pb.CompiledCursor;
import com.google.apphosting.datastore.DatastoreV3Pb.CompiledCursor.Position;
import com.google.apphosting.datastore.DatastoreV3Pb.CompiledCursor.PositionIndexValue;
import com.google.apphosting.datastore.DatastoreV3Pb.Query;
import com.google.apphosting.datastore.DatastoreV3Pb.Query.Order;
import com.google.apphosting.datastore.rep.Direction;
import com.google.apphosting.datastore.service.appengv3.UserValueObfuscator.UserIdObfuscator;
import com.google.apphosting.datastore.shared.DatastoreHelper;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.common.base.Preconditions;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity.IndexPosition;
import com.google.storage.onestore.v3.OnestoreEntity.IndexPostfix;
import com.google.storage.onestore.v3.OnestoreEntity.IndexPostfix_IndexValue;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue.UserValue;

import java.util.Arrays;
import java.util.Comparator;

import javax.annotation.Nullable;

/** Utility functions for CompiledCursor. */
public class CompiledCursorUtil {

  private CompiledCursorUtil() {}

  /** Representation of V1 empty cursor: a CompiledCursor with an empty postfix position. */
  public static final ByteString V1_EMPTY_CURSOR =
      new CompiledCursor()
          .setPostfixPosition(IndexPostfix.getDefaultInstance())
          .toByteString();

  /** Error message for a cursor that does not match the query. */
  public static final String BAD_CURSOR_MESSAGE = "cursor does not match query";

  /** Error message for CompiledCursor out of range. */
  public static final String OUT_OF_RANGE_CURSOR_MESSAGE =
      "cursor position is outside the range of the original query";

  /**
   * A cursor that still holds a legacy Position has not been through modernizeCursor; the isEmpty,
   * isEncoded and isPlannable checks reject it rather than misread it.
   */
  private static void checkModernized(CompiledCursor cursor) {
    Preconditions.checkArgument(
        !cursor.hasPosition(), "Modern cursors cannot specify a position.");
  }

  /**
   * @return {@code true} if {@code cursor} has neither absolute nor postfix positions.
   */
  public static boolean isEmpty(CompiledCursor cursor) {
    checkModernized(cursor);
    return !isEncoded(cursor) && !isPlannable(cursor);
  }

  /**
   * @return {@code true} if {@code cursor} has an absolute position.
   */
  public static boolean isEncoded(CompiledCursor cursor) {
    checkModernized(cursor);
    return cursor.hasAbsolutePosition();
  }

  /**
   * @return {@code true} if {@code cursor} has a postfix position, i.e. if its beginning and ending
   *     positions need to be incorporated into a query plan for execution of the cursor.
   */
  public static boolean isPlannable(CompiledCursor cursor) {
    checkModernized(cursor);
    return cursor.hasPostfixPosition();
  }

  /** Retrieves the first sort direction for {@code originalQuery}. */
  @Nullable
  public static Order.Direction getFirstSortDirection(Query originalQuery) {
    return (originalQuery.orderSize() == 0) ? null : originalQuery.getOrder(0).getDirectionEnum();
  }

  /**
   * Modernizes the client's compiled cursors, if present. The client's cursors will be transformed
   * into a modern-style {@link IndexPosition} or {@link IndexPostfix}.
   *
   * @throws InvalidConversionException if {@code query} or any of its cursors is invalid
   */
  public static void modernizeQueryCursors(Query query) throws InvalidConversionException {
    boolean hasStartCursor = query.hasCompiledCursor();
    boolean hasEndCursor = query.hasEndCompiledCursor();
    if (!hasStartCursor && !hasEndCursor) {
      return;
    }

    Order.Direction firstSortDirection = getFirstSortDirection(query);
    if (hasStartCursor) {
      modernizeCursor(query.getCompiledCursor(), firstSortDirection);
    }

    if (hasEndCursor) {
      modernizeCursor(query.getEndCompiledCursor(), firstSortDirection);
    }
  }

  /**
   * Rewrites a legacy Position into an absolute position (when it has a start key) or a postfix
   * position (key and/or index values), then clears it. Afterwards before and beforeAscending are
   * both set, each derived from the other.
   */
  private static void modernizeCursor(
      CompiledCursor cursor, @Nullable Order.Direction firstSortDirection)
      throws InvalidConversionException {
    if (cursor.hasPosition()) {
      // At most one representation may be present, so a Position cannot be merged into an existing
      // absolute or postfix position.
      InvalidConversionException.checkConversion(
          !cursor.hasPostfixPosition(),
          "A cursor cannot specify both position and postfix position.");
      InvalidConversionException.checkConversion(
          !cursor.hasAbsolutePosition(),
          "A cursor cannot specify both position and absolute position.");

      Position pos = cursor.getPosition();
      if (pos.hasStartKey()) {
        IndexPosition indexPos = cursor.getMutableAbsolutePosition();
        indexPos.setKeyAsBytes(pos.getStartKeyAsBytes());
        if (pos.hasStartInclusive()) {
          indexPos.setBefore(pos.isStartInclusive());
        }
        if (pos.hasBeforeAscending()) {
          indexPos.setBeforeAscending(pos.isBeforeAscending());
        }
      } else if (pos.hasKey() || (pos.indexValueSize() > 0)) {
        IndexPostfix postfixPos = cursor.getMutablePostfixPosition();
        for (PositionIndexValue value : pos.indexValues()) {
          IndexPostfix_IndexValue indexValue =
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

      // Clearing the legacy Position lets the checkModernized call inside isEmpty below pass.
      cursor.clearPosition();
    }

    // Empty cursors have no before flags to reconcile.
    if (isEmpty(cursor)) {
      return;
    }

    // Convert the BeforeAscending boolean.
    if (cursor.hasAbsolutePosition()) {
      IndexPosition indexPosition = cursor.getAbsolutePosition();
      if (indexPosition.hasBeforeAscending()) {
        setBefore(indexPosition, firstSortDirection);
      } else {
        setBeforeAscending(indexPosition, firstSortDirection);
      }
    } else if (cursor.hasPostfixPosition()) {
      IndexPostfix indexPostfix = cursor.getPostfixPosition();
      if (indexPostfix.hasBeforeAscending()) {
        setBefore(indexPostfix, firstSortDirection);
      } else {
        setBeforeAscending(indexPostfix, firstSortDirection);
      }
    }
  }

  /**
   * Unobfuscates the obfuscated user ids in cursor.
   *
   * @throws InvalidConversionException if {@code query} or any of its cursors is invalid
   */
  public static void unobfuscateQueryCursors(Query query,
      @Nullable UserIdObfuscator obfuscator) throws InvalidConversionException {
    if (query.hasCompiledCursor()) {
      unobfuscateCursor(query.getCompiledCursor(), obfuscator);
    }
    if (query.hasEndCompiledCursor()) {
      unobfuscateCursor(query.getEndCompiledCursor(), obfuscator);
    }
  }

  /** Unobfuscates the obfuscated user ids in the query's cursors with a value obfuscator. */
  public static void unobfuscateQueryCursors(Query query, UserValueObfuscator obfuscator)
      throws InvalidConversionException {
    for (CompiledCursor cursor : new CompiledCursor[] {
        query.hasCompiledCursor() ? query.getCompiledCursor() : null,
        query.hasEndCompiledCursor() ? query.getEndCompiledCursor() : null}) {
      if (cursor != null && cursor.hasPostfixPosition()) {
        for (IndexPostfix_IndexValue indexValue : cursor.getPostfixPosition().indexValues()) {
          if (indexValue.getValue().hasUserValue()
              && indexValue.getValue().getUserValue().getGaiaid() == 0) {
            obfuscator.unobfuscateUserValue(indexValue.getValue().getUserValue());
          }
        }
      }
    }
  }

  private static void unobfuscateCursor(CompiledCursor cursor,
      @Nullable UserIdObfuscator obfuscator) throws InvalidConversionException {
    if (!cursor.hasPostfixPosition()) {
      return;
    }
    for (IndexPostfix_IndexValue indexValue : cursor.getPostfixPosition().indexValues()) {
      if (indexValue.getValue().hasUserValue()) {
        UserValue userValue = indexValue.getValue().getUserValue();
        // Only values with no plain id are converted, so an id that is already set is not
        // overwritten.
        if (userValue.getGaiaid() == 0) {
          unobfuscate(indexValue.getValue().getUserValue(), obfuscator);
        }
      }
    }
  }

  /**
   * Obfuscates the user ids in cursor.
   */
  public static void obfuscateCursor(@Nullable CompiledCursor cursor,
      UserIdObfuscator obfuscator) {
    if (cursor == null) {
      return;
    }

    // Rejects a cursor carrying two or more of the three representations; any single one, or none,
    // passes.
    Preconditions.checkArgument(
        (!cursor.hasPosition() || !cursor.hasPostfixPosition())
            && (!cursor.hasPosition() || !cursor.hasAbsolutePosition())
            && (!cursor.hasPostfixPosition() || !cursor.hasAbsolutePosition()),
        "Cursor may specify at most one of position, postfix_position, and absolute_position.");

    if (cursor.hasPostfixPosition()) {
      IndexPostfix indexPostfix = cursor.getPostfixPosition();
      for (IndexPostfix_IndexValue indexValue : indexPostfix.indexValues()) {
        if (indexValue.getValue().hasUserValue()) {
          obfuscate(indexValue.getValue().getUserValue(), obfuscator);
        }
      }
    } else if (cursor.hasPosition()) {
      Position pos = cursor.getPosition();
      for (PositionIndexValue indexValue : pos.indexValues()) {
        if (indexValue.getValue().hasUserValue()) {
          obfuscate(indexValue.getValue().getUserValue(), obfuscator);
        }
      }
    }
  }

  private static void unobfuscate(UserValue userValue, @Nullable UserIdObfuscator obfuscator)
      throws InvalidConversionException {
    if (obfuscator != null && userValue.hasObfuscatedGaiaid()) {
      userValue.setGaiaid(obfuscator.unobfuscate(userValue.getObfuscatedGaiaid()));
      userValue.clearObfuscatedGaiaid();
    }
  }

  private static void obfuscate(UserValue userValue, @Nullable UserIdObfuscator obfuscator) {
    if (obfuscator != null && userValue.getGaiaid() != 0) {
      userValue.setObfuscatedGaiaid(obfuscator.obfuscate(userValue.getGaiaid()));
      userValue.setGaiaid(0);
    }
  }

  /**
   * Sets the position's before from its beforeAscending, XOR with whether the first sort
   * direction is DESC.
   */
  public static void setBefore(
      IndexPosition position, @Nullable Order.Direction firstSortDirection) {
    position.setBefore(getBefore(position.isBeforeAscending(), firstSortDirection));
  }

  /**
   * Sets postfix position's before from its beforeAscending, XOR with whether the first sort
   * direction is DESC.
   */
  public static void setBefore(
      IndexPostfix position, @Nullable Order.Direction firstSortDirection) {
    position.setBefore(getBefore(position.isBeforeAscending(), firstSortDirection));
  }

  public static void setBeforeAscending(
      IndexPosition position, @Nullable Order.Direction firstSortDirection) {
    position.setBeforeAscending(getBeforeAscending(position.isBefore(), firstSortDirection));
  }

  /**
   * Sets the position's beforeAscending from its before, XOR with whether the first sort
   * direction is DESC.
   */
  public static void setBeforeAscending(
      IndexPosition position, @Nullable Direction firstSortDirection) {
    position.setBeforeAscending(
        getBeforeAscending(position.isBefore(), convertDirectionFromRepToV3(firstSortDirection)));
  }

  public static void setBeforeAscending(
      IndexPostfix position, @Nullable Order.Direction firstSortDirection) {
    position.setBeforeAscending(getBeforeAscending(position.isBefore(), firstSortDirection));
  }

  /**
   * Sets postfix position's beforeAscending from its before, XOR with whether the first sort
   * direction is DESC.
   */
  public static void setBeforeAscending(
      IndexPostfix position, @Nullable Direction firstSortDirection) {
    position.setBeforeAscending(
        getBeforeAscending(position.isBefore(), convertDirectionFromRepToV3(firstSortDirection)));
  }

  /** Returns the "before" value. */
  private static boolean getBefore(
      boolean isBeforeAscending, @Nullable Order.Direction firstSortDirection) {
    // Flips the flag only for a DESCENDING first sort; ascending or no sort order (null) keeps it.
    // Example: beforeAscending true with DESCENDING gives before false.
    return isBeforeAscending ^ (firstSortDirection == Order.Direction.DESCENDING);
  }

  /** Returns the "before" value. */
  private static boolean getBefore(boolean isInclusive, boolean isStart) {
    // Start bounds keep inclusivity as before; end bounds invert it. Example: an inclusive end
    // (true, false) gives before false, an exclusive end gives true.
    return isInclusive ^ !isStart;
  }


  /** Returns the "before ascending" value. */
  private static boolean getBeforeAscending(
      boolean isBefore, @Nullable Order.Direction firstSortDirection) {
    // Same XOR as getBefore, so converting one way and back returns the starting value.
    return isBefore ^ (firstSortDirection == Order.Direction.DESCENDING);
  }

  /** Returns a new index postfix if the range's endpoint is a valid property value, or null. */
  public static IndexPostfix newIndexPostfix(
      byte[] nameAsBytes,
      @Nullable PropertyValue rangeValue,
      boolean rangeInc,
      boolean start) {
    // Returns null for an unbounded side of the range.
    if (rangeValue == null) {
      return null;
    }

    IndexPostfix result = new IndexPostfix();
    result.setBefore(getBefore(rangeInc, start));

    // A __key__ bound is stored as the postfix key, not as an index value, matching the fallback
    // in getPositionIndexValue.
    if (Arrays.equals(DatastoreHelper.KEY_PROPERTY_NAME_BYTE_ARRAY, nameAsBytes)) {
      result.setKey(V3Paths.toReference(rangeValue.getReferenceValue()));
    } else {
      result.addIndexValue().setValue(rangeValue).setPropertyNameAsBytes(nameAsBytes);
    }
    return result;
  }

  /**
   * Searches a position for the value of the desired index column. For __key__, falls back to the
   * position's key.
   *
   * @throws ValidationException if the desired column is neither in the position's index values
   *     nor __key__
   */
  public static PropertyValue getPositionIndexValue(byte[] propertyName, IndexPostfix pos)
      throws ValidationException {
    for (IndexPostfix_IndexValue indexValue : pos.indexValues()) {
      if (Arrays.equals(indexValue.getPropertyNameAsBytes(), propertyName)) {
        return indexValue.getValue();
      }
    }
    // Only reached when no index value has this name, so an explicit __key__ index value takes
    // precedence over the key.
    if (Arrays.equals(DatastoreHelper.KEY_PROPERTY_NAME_BYTE_ARRAY, propertyName)) {
      return V3Paths.toReferenceProperty(pos.getKey());
    }
    throw new ValidationException(BAD_CURSOR_MESSAGE);
  }

  /**
   * Checks that orig encloses cur, determines containment using cmpFn.
   *
   * @param orig CompiledCursor boundary.
   * @param origInc True if orig is inclusive, false otherwise.
   * @param cur User-specified QueryArgs boundary.
   * @param curInc True if cur is inclusive, false otherwise.
   * @param start True if bounds are start bounds.
   * @param cmpFn Comparison function detailing how to compare orig and cur.
   * @throws ValidationException if the search range does not enclose the CompiledCursor range.
   */
  public static <T> void checkCursorPos(T orig, boolean origInc, T cur, boolean curInc,
      boolean start, Comparator<T> cmpFn) throws ValidationException {
    // A missing original bound leaves that side unbounded, so any cur is accepted.
    if (orig == null) {
      return;
    }
    int cmp = cmpFn.compare(orig, cur);
    if (start) {
      // Check that original startCursor is <= (or <, if exclusive) this startCursor.
      ValidationException.validateAssertion(
          (cmp < 0) || ((cmp == 0) && (origInc || !curInc)),
          OUT_OF_RANGE_CURSOR_MESSAGE);
    } else {
      // Check that original endCursor is >= (or >, if exclusive) this endCursor.
      ValidationException.validateAssertion(
          (cmp > 0) || ((cmp == 0) && (origInc || !curInc)),
          OUT_OF_RANGE_CURSOR_MESSAGE);
    }
  }

  /**
   * Converts a {@link Direction} instance to a {@link Order.Direction} instance.
   */
  @Nullable
  private static Order.Direction convertDirectionFromRepToV3(@Nullable Direction direction) {
    // Any other value, including null, maps to null, which getBefore and getBeforeAscending treat
    // as ascending.
    if (direction == Direction.ASCENDING) {
      return Order.Direction.ASCENDING;
    } else if (direction == Direction.DESCENDING) {
      return Order.Direction.DESCENDING;
    }
    return null;
  }
}
