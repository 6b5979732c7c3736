/*
 * Translates Cloud Datastore v1 lookup and commit requests into the internal rep types: a Lookup,
 * a list of Mutations and a Write builder. Transaction selectors go through the shared
 * TransactionConverter, and keys and entities go through EntityV3V1Converter. v1 property masks
 * become recursive PropertyMask trees that always include the entity key. Two suppliers decide
 * whether lookups and mutations may carry a property mask, and they are read again on every call.
 * toWrite builds on toMutationList, and both toLookup and toMutationList depend on toPropertyMask.
 */
package com.google.apphosting.datastore.shared;

import static com.google.apphosting.datastore.rep.PropertyPathHelper.unescapePropertyPath;
import static com.google.apphosting.datastore.shared.DatastoreHelper.KEY_PROPERTY_NAME_BYTE_ARRAY;

import com.google.apphosting.datastore.rep.Lookup;
import com.google.apphosting.datastore.rep.Mutation;
import com.google.apphosting.datastore.rep.Mutation.Op;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.apphosting.datastore.rep.PropertyName;
import com.google.apphosting.datastore.rep.Write;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimap;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitRequestOrBuilder;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.LookupRequestOrBuilder;
import com.google.datastore.v1.ReadOptions.ConsistencyTypeCase;
import com.google.datastore.v1.ReadOptions.ReadConsistency;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Convert CloudDatastore objects to Rep objects.
 */
public class CloudDatastoreV1ToRepConverter {

  /**
   * PropertyMask to return only the key.
   */
  private static final PropertyMask KEY_ONLY =
      new PropertyMask(true, Collections.<PropertyName, PropertyMask>emptyMap());

  /**
   * Turns transaction bytes from both lookup and commit requests into transaction handles.
   */
  protected final TransactionConverter transactionConverter;

  /**
   * Read by toMutationList; when it yields false, any mutation that has a property mask is
   * rejected.
   */
  private final Supplier<Boolean> allowPartialUpdates;
  /**
   * Read by toLookup; when it yields false, any lookup that has a property mask is rejected.
   */
  private final Supplier<Boolean> allowPartialReads;

  public CloudDatastoreV1ToRepConverter(
      TransactionConverter transactionConverter,
      Supplier<Boolean> allowPartialUpdates,
      Supplier<Boolean> allowPartialReads) {
    this.transactionConverter = transactionConverter;
    this.allowPartialUpdates = allowPartialUpdates;
    this.allowPartialReads = allowPartialReads;
  }

  /**
   * Fixes both flags as constant suppliers, so they cannot change after construction.
   */
  public CloudDatastoreV1ToRepConverter(
      TransactionConverter transactionConverter,
      boolean allowPartialUpdates,
      boolean allowPartialReads) {
    this(transactionConverter,
        Suppliers.ofInstance(allowPartialUpdates),
        Suppliers.ofInstance(allowPartialReads));
  }

  public Lookup toLookup(
      ProjectIdAppIdResolver resolver,
      LookupRequestOrBuilder req,
      @Nullable ByteString newTxnBytes)
      throws InvalidConversionException {
    // Runs before any key is converted, so a rejected mask fails the request without touching the
    // keys.
    InvalidConversionException.checkConversion(
        !req.hasPropertyMask() || allowPartialReads.get(),
        "setting a property mask on a lookup is not allowed");

    ConsistencyTypeCase consistencyType = req.getReadOptions().getConsistencyTypeCase();
    // The caller must pass newTxnBytes exactly when the read options ask for a new transaction.
    // For example, non-null bytes with TRANSACTION consistency throw IllegalArgumentException
    // here, not InvalidConversionException.
    Preconditions.checkArgument(
        (newTxnBytes != null) == (consistencyType == ConsistencyTypeCase.NEW_TRANSACTION));

    // Every lookup built here allows deferral; the consistency cases below only add a transaction
    // or switch to eventual reads.
    Lookup.Builder b = Lookup.builder().allowDefer(true);
    switch (consistencyType) {
      case CONSISTENCYTYPE_NOT_SET:
        // Strong consistency is default
        break;
      case NEW_TRANSACTION:
        // The handle for a new transaction comes from the bytes the caller supplied, not from the
        // request itself.
        b.transaction(transactionConverter.toTransactionHandle(newTxnBytes));
        break;
      case TRANSACTION:
        b.transaction(transactionConverter.toTransactionHandle(req.getReadOptions().getTransaction()));
        break;
      case READ_CONSISTENCY:
        ReadConsistency readConsistency = req.getReadOptionsOrBuilder().getReadConsistency();
        switch (readConsistency) {
          // An unspecified consistency is treated like strong and keeps the builder defaults.
          case READ_CONSISTENCY_UNSPECIFIED:
          case STRONG:
            break;
          case EVENTUAL:
            b.isStrong(false);
            // Eventual reads allow failover.
            b.allowFailover(true);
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
    // Keys are converted in request order. If any single key fails to convert, the whole lookup
    // fails.
    ImmutableList.Builder<Reference> v3Keys = new ImmutableList.Builder<>();
    for (Key key: req.getKeysList()) {
      v3Keys.add(EntityV3V1Converter.INSTANCE.toV3Reference(resolver, key));
    }
    b.keys(v3Keys.build());
    // The converted mask always has the key merged in, so a mask with only "a" still returns each
    // entity's key.
    if (req.hasPropertyMask()) {
      b.propertyMask(toPropertyMask(req.getPropertyMask()));
    }
    return b.build();
  }

  public PropertyMask toPropertyMask(com.google.datastore.v1.PropertyMask propertyMask)
      throws InvalidConversionException {
    // Each path is split into segments, and its iterator is moved forward one segment per level of
    // recursion. A path's iterator therefore records how far that path has been consumed.
    List<ListIterator<ByteString>> paths = new LinkedList<>();
    for (ByteString path : propertyMask.getPathsList().asByteStringList()) {
      paths.add(unescapePropertyPath(path).listIterator());
    }

    // Always include the entity key if it isn't already included.
    return toPropertyMask(paths).merge(KEY_ONLY);
  }

  /**
   * Builds one level of the mask from the next segment of each path. Example: the paths "a.b",
   * "a.c" and "d" give d as FULL and recurse on a with iterators at "b" and "c", which gives {b:
   * FULL, c: FULL}.
   */
  private PropertyMask toPropertyMask(Collection<ListIterator<ByteString>> paths)
      throws InvalidConversionException {
    // Set to true when any path at this level names the key property.
    boolean key = false;
    Map<PropertyName, PropertyMask> nestedMasks = new HashMap<>();
    Multimap<PropertyName, ListIterator<ByteString>> nestedPaths = HashMultimap.create();
    for (ListIterator<ByteString> path : paths) {
      // Each path reaching this point has at least one segment left: deeper levels only receive
      // paths whose hasNext was true.
      PropertyName propertyName = PropertyName.from(path.next().toByteArray());
      if (propertyName.same(KEY_PROPERTY_NAME_BYTE_ARRAY)) {
        InvalidConversionException.checkConversion(
            !path.hasNext(),
            "a property path in a field mask cannot traverse the __key__ property");
        key = true;
        continue;
      }

      // A path that ends here selects the whole property and drops any deeper paths already
      // gathered for that name. For example, "a.b" followed by "a" leaves a as FULL.
      if (!path.hasNext()) {
        nestedMasks.put(propertyName, PropertyMask.FULL);
        nestedPaths.removeAll(propertyName);
        continue;
      }

      // Once a property is FULL, a later deeper path such as "a.b" after "a" is ignored.
      if (!nestedMasks.containsKey(propertyName)) {
        nestedPaths.put(propertyName, path);
      }
    }

    // Recursion waits until every path at this level is grouped, so all subpaths under one name
    // build a single nested mask.
    for (Map.Entry<PropertyName, Collection<ListIterator<ByteString>>> entry
        : nestedPaths.asMap().entrySet()) {
      nestedMasks.put(entry.getKey(), toPropertyMask(entry.getValue()));
    }
    return new PropertyMask(key, nestedMasks);
  }

  public ImmutableList<Mutation> toMutationList(
      ProjectIdAppIdResolver resolver,
      List<com.google.datastore.v1.Mutation> requestMutations)
        throws InvalidConversionException {
    ImmutableList.Builder<Mutation> internalMutations = new ImmutableList.Builder<>();
    for (com.google.datastore.v1.Mutation mutation : requestMutations) {
      // -1 means no base-version check. An explicit base_version must be zero or more, so it can
      // never be mistaken for -1.
      long baseVersion;
      switch (mutation.getConflictDetectionStrategyCase()) {
        case CONFLICTDETECTIONSTRATEGY_NOT_SET:
          baseVersion = -1L;
          break;
        case BASE_VERSION:
          baseVersion = mutation.getBaseVersion();
          InvalidConversionException.checkConversion(baseVersion >= 0,
                      "Invalid base_version: %d, it should be >= 0", baseVersion);
          break;
        default:
          throw new InvalidConversionException("Unknown conflict detection strategy.");
      }

      InvalidConversionException.checkConversion(
          !mutation.hasPropertyMask() || allowPartialUpdates.get(),
          "setting a property mask on a mutation is not allowed");

      // With no mask, the mutation writes the full entity.
      PropertyMask mask = mutation.hasPropertyMask()
          ? toPropertyMask(mutation.getPropertyMask())
          : PropertyMask.FULL;

      switch (mutation.getOperationCase()) {
        case INSERT:
          internalMutations.add(Mutation.of(Op.INSERT,
              EntityV3V1Converter.INSTANCE.toV3Entity(resolver, mutation.getInsert()),
              mask, baseVersion));
          break;
        case UPDATE:
          internalMutations.add(Mutation.of(Op.UPDATE,
              EntityV3V1Converter.INSTANCE.toV3Entity(resolver, mutation.getUpdate()),
              mask, baseVersion));
          break;
        case UPSERT:
          internalMutations.add(Mutation.of(Op.UPSERT,
              EntityV3V1Converter.INSTANCE.toV3Entity(resolver, mutation.getUpsert()),
              mask, baseVersion));
          break;
        // Delete takes no mask. Any mask on the mutation is still validated above, but it is not
        // passed on.
        case DELETE:
          internalMutations.add(
            Mutation.of(Op.DELETE,
              EntityV3V1Converter.INSTANCE.toV3Reference(resolver, mutation.getDelete()),
              baseVersion));
          break;
        default:
          throw new InvalidConversionException("Mutation is missing operation.");
      }
    }

    // Mutations keep the order they had in the request.
    return internalMutations.build();
  }

  public Write.Builder toWrite(
      boolean trusted,
      boolean markChanges,
      ProjectIdAppIdResolver resolver,
      CommitRequestOrBuilder request,
      ImmutableList<CompositeIndex> indexes)
        throws InvalidConversionException {
    // Mutations are converted first, so a conversion failure throws before the transaction
    // selector is read.
    Write.Builder write = WriteHelper.toWrite(
        trusted,
        markChanges,
        toMutationList(resolver, request.getMutationsList()),
        indexes);
    // Only an explicit TRANSACTION selector attaches a handle here; any other selector leaves the
    // builder's transaction unset.
    if (request.getTransactionSelectorCase()
        == CommitRequest.TransactionSelectorCase.TRANSACTION) {
      write.transaction(transactionConverter.toTransactionHandle(request.getTransaction()));
    }
    return write;
  }
}
