package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.Mutation;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableTable;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Locale;

/**
 * Class for functionality around entity mutations.
 */
public abstract class MutationHelper {

  /**
   * Specifies how two mutations applied in order collapse into one, depending on their types,
   * e.g. an insert followed by a delete becomes a delete_must_not_exist, and a delete followed
   * by an insert becomes an upsert. Pairs that are absent cannot be collapsed.
   */
  private static final ImmutableTable<Mutation.Op, Mutation.Op, Mutation.Op> OPERATION_COLLAPSES;

  static {
    // Rows are the first op, columns the second. For example, DELETE_MUST_EXIST then INSERT is
    // UPDATE: the entity existed before and exists after. There is no entry for INSERT after
    // INSERT, UPDATE or UPSERT, because the entity already exists at that point.
    ImmutableTable.Builder<Mutation.Op, Mutation.Op, Mutation.Op> collapses
        = ImmutableTable.builder();
    // firstCall, secondCall, resolvedOperation
    collapses.put(Mutation.Op.INSERT, Mutation.Op.UPDATE,
        Mutation.Op.INSERT);
    collapses.put(Mutation.Op.INSERT, Mutation.Op.UPSERT,
        Mutation.Op.INSERT);
    collapses.put(Mutation.Op.INSERT, Mutation.Op.DELETE,
        Mutation.Op.DELETE_MUST_NOT_EXIST);

    collapses.put(Mutation.Op.UPDATE, Mutation.Op.UPDATE,
        Mutation.Op.UPDATE);
    collapses.put(Mutation.Op.UPDATE, Mutation.Op.UPSERT,
        Mutation.Op.UPDATE);
    collapses.put(Mutation.Op.UPDATE, Mutation.Op.DELETE,
        Mutation.Op.DELETE_MUST_EXIST);

    collapses.put(Mutation.Op.UPSERT, Mutation.Op.UPDATE,
        Mutation.Op.UPSERT);
    collapses.put(Mutation.Op.UPSERT, Mutation.Op.UPSERT,
        Mutation.Op.UPSERT);
    collapses.put(Mutation.Op.UPSERT, Mutation.Op.DELETE,
        Mutation.Op.DELETE);

    collapses.put(Mutation.Op.DELETE, Mutation.Op.INSERT,
        Mutation.Op.UPSERT);
    collapses.put(Mutation.Op.DELETE, Mutation.Op.UPSERT,
        Mutation.Op.UPSERT);
    collapses.put(Mutation.Op.DELETE, Mutation.Op.DELETE,
        Mutation.Op.DELETE);

    collapses.put(Mutation.Op.DELETE_MUST_EXIST, Mutation.Op.INSERT,
        Mutation.Op.UPDATE);
    collapses.put(Mutation.Op.DELETE_MUST_EXIST, Mutation.Op.UPSERT,
        Mutation.Op.UPDATE);
    collapses.put(Mutation.Op.DELETE_MUST_EXIST, Mutation.Op.DELETE,
        Mutation.Op.DELETE_MUST_EXIST);

    collapses.put(Mutation.Op.DELETE_MUST_NOT_EXIST, Mutation.Op.INSERT,
        Mutation.Op.INSERT);
    collapses.put(Mutation.Op.DELETE_MUST_NOT_EXIST, Mutation.Op.UPSERT,
        Mutation.Op.INSERT);
    collapses.put(Mutation.Op.DELETE_MUST_NOT_EXIST, Mutation.Op.DELETE,
        Mutation.Op.DELETE_MUST_NOT_EXIST);

    OPERATION_COLLAPSES = collapses.build();
  }


  /**
   * Attempts to collapse two mutations to the same key into a single equivalent mutation.
   * For example, DELETE followed by INSERT is equivalent to UPSERT.
   *
   * @param firstCall the first call.
   * @param secondCall the second call.
   * @return a single mutation request that has the same effect as the two calls, if successful.
   * @throws IllegalArgumentException if either key is incomplete, the keys differ, or the second
   *     mutation is a delete_must_exist or delete_must_not_exist.
   * @throws InvalidConversionException if the ops cannot be combined or the base versions differ.
   */
  public static Mutation collapse(Mutation firstCall, Mutation secondCall)
      throws InvalidConversionException {
    Mutation.Op firstOp = firstCall.op();
    Mutation.Op secondOp = secondCall.op();
    OnestoreEntity.Reference firstKey = firstCall.key();
    OnestoreEntity.Reference secondKey = secondCall.key();
    long firstBaseVersion = firstCall.baseVersion();
    long secondBaseVersion = secondCall.baseVersion();

    // With an incomplete key, two mutations need not refer to the same entity, so both last
    // elements must be complete.
    Preconditions.checkArgument(!Paths.hasIncompleteLastElement(firstKey),
        "cannot collapse mutation with incomplete key");
    Preconditions.checkArgument(!Paths.hasIncompleteLastElement(secondKey),
        "cannot collapse mutation with incomplete key");
    Preconditions.checkArgument(firstKey.equals(secondKey),
        "cannot collapse mutations with different keys");
    // The table has no column for these ops anyway, but this check reports them as a caller error
    // instead of a failed conversion.
    Preconditions.checkArgument(secondOp != Mutation.Op.DELETE_MUST_EXIST
        && secondOp != Mutation.Op.DELETE_MUST_NOT_EXIST,
        "second mutation cannot be of type: %s", secondOp);

    // Fail the conversion if the operations cannot be collapsed.
    Mutation.Op op = OPERATION_COLLAPSES.get(firstOp, secondOp);
    // A missing table entry leaves op null, so this check must stay before op is used below.
    InvalidConversionException.checkConversion(op != null,
        "Cannot %s then %s an entity in the same request.",
        getOpNameForErrorMessage(firstCall), getOpNameForErrorMessage(secondCall));

    // Both mutations must have been made against the same base version, and the result keeps that
    // version.
    InvalidConversionException.checkConversion(firstBaseVersion == secondBaseVersion,
        "Cannot collapse mutations with different base versions (%d and %d)",
        firstBaseVersion, secondBaseVersion);

    // A collapsed delete carries only the key, and the entity and mask of both inputs are dropped.
    if (op.isDelete()) {
      return Mutation.of(op, secondKey, secondBaseVersion);
    }

    OnestoreEntity.EntityProto proto = secondCall.entity();
    PropertyMask propertyMask = secondCall.propertyMask();

    // This is skipped when the first op is any delete, since nothing from it survives into the
    // second write.
    if (!firstCall.isDelete()) {
      // Combine the first mutation's entity and property mask into the second.
      propertyMask.maskInto(proto, firstCall.entity());
      propertyMask = propertyMask.merge(firstCall.propertyMask());
    }

    return Mutation.of(op, proto, propertyMask, secondBaseVersion);
  }

  /**
   * Every delete variant is reported as a plain delete, e.g. "Cannot update then insert an entity
   * in the same request."
   */
  private static String getOpNameForErrorMessage(Mutation mutation) {
    Mutation.Op op = mutation.op();
    if (mutation.isDelete()) {
      op = Mutation.Op.DELETE;
    }

    return op.name().toLowerCase(Locale.ROOT);
  }
}
