/*
 * Converts Cloud Datastore v1 lookup requests and mutation lists into the internal rep types
 * `Lookup` and `Mutation`. Keys and entities go through `EntityV3V1Converter`, transaction bytes
 * go through the `TransactionConverter`, and property masks go through the property path
 * converter. Two boolean suppliers decide whether property masks are accepted at all. They are
 * read again on every call, so a supplier whose value changes takes effect without building a new
 * converter. Input that cannot be converted raises `InvalidConversionException`, while a broken
 * caller precondition raises `IllegalArgumentException`.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.rep.Lookup;
import com.google.apphosting.datastore.rep.Mutation;
import com.google.apphosting.datastore.rep.Mutation.ConflictResolutionStrategy;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.apphosting.datastore.service.appengv3.TransactionConverter;
import com.google.apphosting.datastore.service.common.ValidationConstraint;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.LookupRequestOrBuilder;
import com.google.datastore.v1.ReadOptions.ConsistencyTypeCase;
import com.google.datastore.v1.ReadOptions.ReadConsistency;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.List;

import javax.annotation.Nullable;

/** Helper to convert Cloud Datastore V1 PB to internal rep */
public class CloudDatastoreV1ToRepConverter {
  /**
   * Turns both caller-supplied new-transaction bytes and the request's own transaction bytes into
   * transaction handles.
   */
  protected final TransactionConverter transactionConverter;
  protected final CloudDatastoreV1PropertyPathToRepConverter propertyPathToRepConverter;

  // Partial reads and updates support is guarded by a flag.
  private final Supplier<Boolean> allowPartialUpdates;
  private final Supplier<Boolean> allowPartialReads;

  public CloudDatastoreV1ToRepConverter(
      TransactionConverter transactionConverter,
      CloudDatastoreV1PropertyPathToRepConverter propertyPathToRepConverter,
      Supplier<Boolean> allowPartialUpdates,
      Supplier<Boolean> allowPartialReads) {
    this.transactionConverter = transactionConverter;
    this.propertyPathToRepConverter = propertyPathToRepConverter;
    this.allowPartialUpdates = allowPartialUpdates;
    this.allowPartialReads = allowPartialReads;
  }

  /**
   * Wraps the two flags in constant suppliers, so partial reads and updates stay fixed for this
   * instance's lifetime.
   */
  public CloudDatastoreV1ToRepConverter(
      TransactionConverter transactionConverter,
      CloudDatastoreV1PropertyPathToRepConverter propertyPathToRepConverter,
      boolean allowPartialUpdates,
      boolean allowPartialReads) {
    this(
        transactionConverter,
        propertyPathToRepConverter,
        Suppliers.ofInstance(allowPartialUpdates),
        Suppliers.ofInstance(allowPartialReads));
  }

  /**
   * Builds one `Lookup` from a v1 request. `newTxnBytes` must be non-null exactly when the read
   * options ask for a new transaction.
   */
  public Lookup toLookup(
      ProjectIdAppIdResolver resolver,
      LookupRequestOrBuilder req,
      @Nullable ByteString newTxnBytes)
      throws InvalidConversionException {

    // Runs before any other work, so a request carrying a mask is rejected outright when partial
    // reads are off, whatever else it contains.
    InvalidConversionException.checkConversion(
        !req.hasPropertyMask() || allowPartialReads.get(),
        "setting a property mask on a lookup is not allowed");

    ConsistencyTypeCase consistencyType = req.getReadOptions().getConsistencyTypeCase();
    // A mismatch is a caller error, not a conversion error. For example, a `TRANSACTION` read
    // option with non-null `newTxnBytes` fails here with `IllegalArgumentException`.
    Preconditions.checkArgument(
        (newTxnBytes != null) == (consistencyType == ConsistencyTypeCase.NEW_TRANSACTION));

    // Deferral is allowed for every lookup. Strength and failover keep the builder defaults unless
    // the `EVENTUAL` branch below changes them.
    Lookup.Builder builder = Lookup.builder().allowDefer(true);
    switch (consistencyType) {
      case CONSISTENCYTYPE_NOT_SET:
        // A lookup without a set read option
        break;
      case NEW_TRANSACTION:
        // For a new transaction, the handle comes from the bytes the caller passed in, not from
        // anything in the request.
        builder.transaction(transactionConverter.toTransactionHandle(newTxnBytes));
        break;
      case TRANSACTION:
        builder.transaction(
            transactionConverter.toTransactionHandle(req.getReadOptions().getTransaction()));
        break;
      case READ_CONSISTENCY:
        final ReadConsistency readConsistency =
            req.getReadOptionsOrBuilder().getReadConsistency();
        switch (readConsistency) {
          case READ_CONSISTENCY_UNSPECIFIED:
          case STRONG:
            // a READ_CONSISTENCY_UNSPECIFIED means we should be using STRONG consistency
            break;
          case EVENTUAL:
            // Eventual reads turn off strong consistency and enable failover together. The strong
            // and unspecified cases leave both as the builder left them.
            builder.isStrong(false);
            builder.allowFailover(true);
            break;
          default:
            throw new IllegalArgumentException(
                String.format("Unhandled read consistency: %s", readConsistency.name()));
        }
        break;
      default:
        throw new IllegalArgumentException(
            String.format("Unhandled consistency type: %s", consistencyType.name()));
    }
    ImmutableList.Builder<Reference> v3Keys = ImmutableList.builder();
    // Keys are converted in request order. An empty key list yields an empty key list, and a key
    // that fails to convert aborts the whole lookup.
    for (Key key : req.getKeysList()) {
      v3Keys.add(EntityV3V1Converter.INSTANCE.toV3Reference(resolver, key));
    }
    builder.keys(v3Keys.build());

    // The mask is validated with the `LOOKUP` constraint and set only when the request has one.
    if (req.hasPropertyMask()) {
      builder.propertyMask(
          toPropertyMask(req.getPropertyMask(), ValidationConstraint.LOOKUP));
    }

    return builder.build();
  }

  /**
   * Delegates directly. The constraint tells the path converter which operation the mask belongs
   * to.
   */
  public PropertyMask toPropertyMask(
      com.google.datastore.v1.PropertyMask propertyMask, ValidationConstraint constraint)
      throws InvalidConversionException {
    return propertyPathToRepConverter.convertPropertyMask(propertyMask, constraint);
  }

  /**
   * Produces one internal `Mutation` per v1 mutation, in the same order. The first invalid
   * mutation throws, so no partial list is ever returned, and an empty input gives an empty list.
   */
  public ImmutableList<Mutation> toMutationList(ProjectIdAppIdResolver resolver,
      List<com.google.datastore.v1.Mutation> requestMutations) throws InvalidConversionException {
    ImmutableList.Builder<Mutation> internalMutations = ImmutableList.builder();
    for (com.google.datastore.v1.Mutation mutation : requestMutations) {
      // Stays null when no conflict detection is requested. In that case the resolution strategy
      // stays null too.
      Long baseVersion = null;
      switch (mutation.getConflictDetectionStrategyCase()) {
        case CONFLICTDETECTIONSTRATEGY_NOT_SET:
          // Without a base version, any explicit resolution strategy is rejected. For example,
          // `CLIENT_VALUE` with no detection strategy fails here.
          InvalidConversionException.checkConversion(
              mutation.getConflictResolutionStrategy()
                  == com.google.datastore.v1.Mutation.ConflictResolutionStrategy.STRATEGY_UNSPECIFIED,
              "cannot set a conflict resolution strategy if no detection strategy was set");
          break;
        case BASE_VERSION:
          baseVersion = mutation.getBaseVersion();
          // Zero is an accepted base version, while -1 is rejected with its value formatted into
          // the message.
          InvalidConversionException.checkConversion(baseVersion >= 0,
              "Invalid base_version: %d, it should be >= 0", baseVersion);
         break;
        default:
          throw new InvalidConversionException("Unknown conflict detection strategy.");
      }
      // resolutionStrategy is set iff baseVersion is set so that Mutation instances always have a
      // consistent set of conflict resolution fields
      ConflictResolutionStrategy resolutionStrategy =  null;
      // Runs only when a base version exists. Both `STRATEGY_UNSPECIFIED` and `SERVER_VALUE` map
      // to `SERVER_VALUE`.
      if (baseVersion != null) {
        switch (mutation.getConflictResolutionStrategy()) {
          case STRATEGY_UNSPECIFIED:
          case SERVER_VALUE:
            // unspecified is treated as SERVER_VALUE
            resolutionStrategy = ConflictResolutionStrategy.SERVER_VALUE;
            break;
          case CLIENT_VALUE:
            resolutionStrategy = ConflictResolutionStrategy.CLIENT_VALUE;
            break;
          case FAIL:
            resolutionStrategy = ConflictResolutionStrategy.FAIL;
            break;
          default:
            throw new InvalidConversionException("Unknown conflict resolution strategy.");
        }
      }

      // Checked after conflict validation, so a conflict-field error is reported before a
      // disallowed-mask error.
      InvalidConversionException.checkConversion(
              !mutation.hasPropertyMask() || allowPartialUpdates.get(),
              "setting a property mask on a mutation is not allowed");
      // A missing mask means `PropertyMask.FULL`. When a mask is present, a mutation with no
      // operation fails in `getValidationConstraint` with `IllegalArgumentException` before
      // reaching the missing-operation error below.
      PropertyMask mask =
          mutation.hasPropertyMask()
              ? toPropertyMask(mutation.getPropertyMask(), getValidationConstraint(mutation))
              : PropertyMask.FULL;
      switch (mutation.getOperationCase()) {
        // Insert, update and upsert share the same shape: convert the entity, then attach the
        // mask, base version and resolution strategy, which may both be null.
        case INSERT:
          EntityProto insertEntity =
              EntityV3V1Converter.INSTANCE.toV3Entity(resolver, mutation.getInsert());
          internalMutations.add(
              Mutation.insert(insertEntity)
                  .writePropertyMask(mask)
                  .baseVersion(baseVersion)
                  .conflictResolutionStrategy(resolutionStrategy)
                  .build());
          break;
        case UPDATE:
          EntityProto updateEntity =
              EntityV3V1Converter.INSTANCE.toV3Entity(resolver, mutation.getUpdate());
          internalMutations.add(
              Mutation.update(updateEntity)
                  .writePropertyMask(mask)
                  .baseVersion(baseVersion)
                  .conflictResolutionStrategy(resolutionStrategy)
                  .build());
          break;
        case UPSERT:
          EntityProto upsertEntity =
              EntityV3V1Converter.INSTANCE.toV3Entity(resolver, mutation.getUpsert());
          internalMutations.add(
              Mutation.upsert(upsertEntity)
                  .writePropertyMask(mask)
                  .baseVersion(baseVersion)
                  .conflictResolutionStrategy(resolutionStrategy)
                  .build());
          break;
        // Delete converts only the key and attaches no write mask, even though a supplied mask was
        // still validated above with the `DELETE` constraint.
        case DELETE:
          internalMutations.add(
              Mutation.delete(EntityV3V1Converter.INSTANCE.toV3Reference(resolver,
                      mutation.getDelete()))
                  .baseVersion(baseVersion)
                  .conflictResolutionStrategy(resolutionStrategy)
                  .build());
          break;
        default:
          // Reached when the v1 mutation has no operation set and no property mask.
          throw new InvalidConversionException("Mutation is missing operation.");
      }
    }
    return internalMutations.build();
  }

  /**
   * Maps each operation case to the mask validation constraint of the same name. An unset
   * operation is treated as a caller error rather than a conversion error.
   */
  private ValidationConstraint getValidationConstraint(
      com.google.datastore.v1.Mutation mutation) throws InvalidConversionException {
    switch (mutation.getOperationCase()) {
      case INSERT:
        return ValidationConstraint.INSERT;
      case UPDATE:
        return ValidationConstraint.UPDATE;
      case UPSERT:
        return ValidationConstraint.UPSERT;
      case DELETE:
        return ValidationConstraint.DELETE;
      default:
        throw new IllegalArgumentException("invalid mutation case");
    }
  }
}
