/*
 * Serves Cloud Datastore v1 requests by validating them, converting them to the v3 protocol,
 * running them on a LocalDatastore and converting the results back to v1. Each public method
 * resolves project IDs to app IDs through newResolver and checks the request with LOCAL_VALIDATOR
 * before touching the store. Commits in NON_TRANSACTIONAL mode are split into one read-write
 * transaction per mutation, with retries. Transactional commits go through applyMutationList,
 * which checks each mutation against a per-commit ExistenceCache, writes it, and then lets
 * commitMutations commit and build one result per mutation. Lookups, queries and single-use
 * commits may open ad hoc transactions, which are rolled back quietly when the request fails.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.rep.Lookup;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.apphosting.datastore.service.appengv3.QueryHelper;
import com.google.apphosting.datastore.service.appengv4.LocalTransactionConverter;
import com.google.apphosting.datastore.service.cloudv1.CloudDatastoreV1PropertyPathToRepConverter;
import com.google.apphosting.datastore.service.cloudv1.CloudDatastoreV1ServiceValidator;
import com.google.apphosting.datastore.service.cloudv1.CloudDatastoreV1ToRepConverter;
import com.google.apphosting.datastore.service.cloudv1.CloudDatastoreV1Validator;
import com.google.apphosting.datastore.service.cloudv1.EmulatorCloudDatastoreV1Converter;
import com.google.apphosting.datastore.service.cloudv1.EntityV1Validator;
import com.google.apphosting.datastore.service.cloudv1.EntityV3V1Converter;
import com.google.apphosting.datastore.service.common.PropertyPathToMaskConverter;
import com.google.apphosting.datastore.service.common.PropertyPathValidator;
import com.google.apphosting.datastore.service.common.ValidationConstraint;
import com.google.apphosting.datastore.shared.Config;
import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.names.ProjectIds;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.UncheckedExecutionException;
import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.AllocateIdsResponse;
import com.google.datastore.v1.BeginTransactionRequest;
import com.google.datastore.v1.BeginTransactionResponse;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitResponse;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KindExpression;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.MutationResult;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.ReserveIdsRequest;
import com.google.datastore.v1.ReserveIdsResponse;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RollbackResponse;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.TransactionOptions;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * An implementation of the Cloud Datastore V1 interface for the locally-emulated Datastore service.
 */
public class CloudDatastoreV1 {
  /**
   * Passed as the first argument of validateCommitRequest, so every commit is validated with this
   * flag off.
   */
  private static final boolean NO_IN_MEMORY_OPERATIONS = false;

  /**
   * Version reported by ExistenceCache for a key with no stored entity. It is also the base
   * version an insert must carry and an update must not carry.
   */
  private static final Long NO_VERSION = 0L;
  /**
   * Version that ExistenceCache.put records for entities written earlier in the same commit, so
   * later checks in that commit see them as existing.
   */
  private static final Long MINIMUM_VERSION = 1L;

  // Number of times to attempt writing a commit in a non-transactional commit.
  private static final long BLIND_WRITE_MAX_RETRIES = 25L;
  /**
   * Backoff bounds for commitNonTransactional: the first retry sleeps up to 10 ms, and the bound
   * doubles each time (20, 40, … 640) until it is capped at 1000 ms.
   */
  private static final long BLIND_WRITE_MIN_WAIT_MS = 10L;
  private static final long BLIND_WRITE_MAX_WAIT_MS = 1000L;

  /**
   * Checked in commit. A 500-mutation non-transactional commit passes, and each of its
   * one-mutation sub-commits passes the check again.
   */
  private static final int MAX_BATCH_WRITE_ENTITIES = 500;

  /**
   * Injected by runQuery for non-eventual ancestor queries so they read from a single snapshot.
   */
  private static final TransactionOptions READ_ONLY_TRANSACTION_OPTIONS =
      TransactionOptions.newBuilder()
          .setReadOnly(TransactionOptions.ReadOnly.getDefaultInstance())
          .build();
  /**
   * Used by commitNonTransactional to open a fresh transaction for each mutation.
   */
  private static final TransactionOptions READ_WRITE_TRANSACTION_OPTIONS =
      TransactionOptions.newBuilder()
          .setReadWrite(TransactionOptions.ReadWrite.getDefaultInstance())
          .build();

  // Options to convert common v1 proto to local datastore's v3 protos.
  private static final Config.DatastoreConfig LOCAL_CONFIG =
      Config.DatastoreConfig.newBuilder()
          // Filters on query with '__key__' properties can have invalid paths.
          .setAllowIncompleteKeyPathsInQueryFilters(true)
          .setEnableIndexedEntityValues(true)
          // Allow the reserved kinds whitelisted for the emulator.
          .addAllReservedKindsToAllow(LocalDatastoreConfig.RESERVED_KIND_WHITELIST)
          .setAllowMutationBaseVersion(true)
          .setAllowSingleUseTransaction(true)
          .setAllowNewTransactionReadOptions(true)
          .build();

  /**
   * Shared by the service converter, the rep converter and the direct calls below, so every path
   * encodes and decodes transaction handles the same way.
   */
  private static final LocalTransactionConverter TRANSACTION_CONVERTER =
      new LocalTransactionConverter();

  /**
   * Package-visible and used here for transaction modes, GQL-to-query conversion, query conversion
   * and v1 responses.
   */
  static final EmulatorCloudDatastoreV1Converter LOCAL_SERVICE_CONVERTER =
      new EmulatorCloudDatastoreV1Converter(LOCAL_CONFIG, TRANSACTION_CONVERTER);

  /**
   * The path validator, mask converter and rep converter are chained; the result is shared by
   * LOCAL_TO_REP_CONVERTER and LOCAL_VALIDATOR so both read property paths the same way.
   */
  private static final PropertyPathValidator PROPERTY_PATH_VALIDATOR =
      new PropertyPathValidator(LOCAL_CONFIG);
  private static final PropertyPathToMaskConverter PROPERTY_PATH_TO_MASK_CONVERTER =
      new PropertyPathToMaskConverter(PROPERTY_PATH_VALIDATOR);
  private static final CloudDatastoreV1PropertyPathToRepConverter
      PROPERTY_PATH_TO_REP_CONVERTER =
      new CloudDatastoreV1PropertyPathToRepConverter(PROPERTY_PATH_TO_MASK_CONVERTER);

  // Options for the public v1 to rep converter.
  private static final CloudDatastoreV1ToRepConverter LOCAL_TO_REP_CONVERTER =
      new CloudDatastoreV1ToRepConverter(
          TRANSACTION_CONVERTER,
          PROPERTY_PATH_TO_REP_CONVERTER,
          true,
          true);
  /**
   * Holds one validate method per request type; each public method calls the matching one before
   * any store access.
   */
  private static final CloudDatastoreV1ServiceValidator LOCAL_VALIDATOR =
      new CloudDatastoreV1ServiceValidator(
          new CloudDatastoreV1Validator(
              new EntityV1Validator(LOCAL_CONFIG), PROPERTY_PATH_TO_REP_CONVERTER));

  /**
   * Backing store; every read, write, allocation and transaction call of this class goes to it.
   */
  private final LocalDatastore localDatastore;

  /**
   * Request header parameters.
   */
  @AutoValue
  public abstract static class RequestHeader {
    /**
     * Used only by newResolver, which derives the cluster from this value.
     */
    abstract String appId();

    public static RequestHeader create() {
      return create("");
    }

    public static RequestHeader create(String appId) {
      return new AutoValue_CloudDatastoreV1_RequestHeader(appId);
    }
  }

  /**
   * All converters and validators are static, so the only per-instance state is the backing store.
   */
  public CloudDatastoreV1(LocalDatastore localDatastore) {
    this.localDatastore = localDatastore;
  }

  /**
   * The v3 allocation returns an inclusive range of raw ids. For example, 3 keys with start 5 and
   * end 7 give the raw ids 5, 6 and 7, each scattered and set as the id of its key's last path
   * element.
   */
  public AllocateIdsResponse allocateIds(RequestHeader header, AllocateIdsRequest req)
      throws DatastoreException {
    AllocateIdsResponse.Builder respBuilder = AllocateIdsResponse.newBuilder();
    LOCAL_VALIDATOR.validateAllocateIdsRequest(req);

    final DatastoreV3Pb.AllocateIdsRequest reqV3 = new DatastoreV3Pb.AllocateIdsRequest();
    // Only the count is sent, so a single contiguous range serves all keys of the request.
    reqV3.setSize(req.getKeysCount());
    DatastoreV3Pb.AllocateIdsResponse respV3 = localDatastore.allocateIds(reqV3);
    // The range is inclusive, hence the +1: start 5 and end 7 holds 3 ids.
    if (respV3.getEnd() - respV3.getStart() + 1 < req.getKeysCount()) {
      throw new ValidationException("could not allocate sufficent ids");
    }

    ProjectIdAppIdResolver resolver = newResolver(header.appId(), req.getProjectId());

    long i = respV3.getStart();
    for (Key reqKey : req.getKeysList()) {
      Key.Builder respKey;
      try {
        // The round trip through a v3 Reference puts the key into the resolver's form before the
        // id is set. A conversion failure here becomes an INTERNAL_ERROR DatastoreException.
        respKey =
            EntityV3V1Converter.INSTANCE.toV1Key(
                resolver, EntityV3V1Converter.INSTANCE.toV3Reference(resolver, reqKey));
      } catch (InvalidConversionException e) {
        throw new DatastoreException(e.getMessage(), DatastoreV3Pb.Error.ErrorCode.INTERNAL_ERROR, e);
      }
      // Scatter the id as a user would have.
      Key.PathElement.Builder pathBuilder = respKey.getPathBuilder(respKey.getPathCount() - 1);
      // The post-increment hands out consecutive raw ids from start, in request key order.
      pathBuilder.setId(BaseLocalDatastore.toScatteredId(i++));
      respBuilder.addKeys(respKey);
    }
    return respBuilder.build();
  }

  /**
   * Each complete key is added to the reserve list of one v3 allocation call; the v3 response is
   * ignored and an empty v1 response is returned.
   */
  public ReserveIdsResponse reserveIds(RequestHeader header, ReserveIdsRequest req)
      throws DatastoreException {
    LOCAL_VALIDATOR.validateReserveIdsRequest(req);

    ProjectIdAppIdResolver resolver = newResolver(header.appId(), req.getProjectId());
    DatastoreV3Pb.AllocateIdsRequest reqV3 = new DatastoreV3Pb.AllocateIdsRequest();
    for (Key key : req.getKeysList()) {
      Reference v3Key = EntityV3V1Converter.INSTANCE.toV3Reference(resolver, key);
      reqV3.addReserve(v3Key);
    }
    localDatastore.allocateIds(reqV3);

    return ReserveIdsResponse.getDefaultInstance();
  }

  /**
   * Multiple entity groups are always allowed. The v3 mode comes from the v1 options, and a
   * previous transaction is set only when the read-write options carry a non-empty one.
   */
  public BeginTransactionResponse beginTransaction(RequestHeader header, BeginTransactionRequest req)
      throws DatastoreException {
    LOCAL_VALIDATOR.validateBeginTransactionRequest(req);

    ProjectIdAppIdResolver resolver = newResolver(header.appId(), req.getProjectId());
    // The request's own project ID is converted; the resolver maps an empty value to that same ID.
    final String appId = resolver.toAppId(req.getProjectId());

    try {
      DatastoreV3Pb.BeginTransactionRequest reqV3 =
          new DatastoreV3Pb.BeginTransactionRequest()
              .setApp(appId)
              .setAllowMultipleEg(true)
              .setMode(LOCAL_SERVICE_CONVERTER.toV3TransactionMode(req.getTransactionOptions()));

      if (!req.getTransactionOptions().getReadWrite().getPreviousTransaction().isEmpty()) {
        reqV3.setPreviousTransaction(
            TRANSACTION_CONVERTER.toV3Transaction(
                req.getTransactionOptions().getReadWrite().getPreviousTransaction(),
                appId,
                req.getDatabaseId()));
      }

      DatastoreV3Pb.Transaction internalResp = localDatastore.beginTransaction(reqV3);

      return LOCAL_SERVICE_CONVERTER.toV1BeginTransactionResponse(internalResp).build();
    } catch (InvalidConversionException e) {
      // Conversion errors from the mode or the previous-transaction handle surface as
      // INTERNAL_ERROR.
      throw new DatastoreException(e.getMessage(), DatastoreV3Pb.Error.ErrorCode.INTERNAL_ERROR, e);
    }
  }

  /** Begin a new (ad hoc) transaction. The caller is responsible for clean up. */
  private ByteString beginAdHocTransaction(
      RequestHeader header, String projectId, String databaseId, TransactionOptions opts)
      throws DatastoreException {
    // Goes through the public beginTransaction, so ad hoc transactions get the same validation and
    // conversion as client-begun ones.
    final BeginTransactionRequest request =
        BeginTransactionRequest.newBuilder()
            .setProjectId(projectId)
            .setDatabaseId(databaseId)
            .setTransactionOptions(opts)
            .build();
    return this.beginTransaction(header, request).getTransaction();
  }

  /** Rollback a transaction and suppress any additional exceptions. */
  private void rollbackAdHocTransactionQuietly(
      RequestHeader header,
      ByteString txn,
      String projectId,
      String databaseId,
      Throwable cause) {
    // The rollback request mirrors the one a client would send for the same handle.
    final RollbackRequest request =
        RollbackRequest.newBuilder()
            .setProjectId(projectId)
            .setDatabaseId(databaseId)
            .setTransaction(txn)
            .build();
    // A failed rollback is attached to cause as a suppressed exception, so the caller still
    // rethrows the original error. Only DatastoreException is caught.
    try {
      this.rollback(header, request);
    } catch (DatastoreException e) {
      cause.addSuppressed(e);
    }
  }

  /**
   * Per-commit view of entities read through one transaction. Each key is looked up at most once,
   * and this commit's own puts and deletes overwrite the cached slot, so later mutations in the
   * same request see the effect of earlier ones.
   */
  final class ExistenceCache {
    private final LoadingCache<Reference, DatastoreV3Pb.GetResponse.Entity> loadingCache;

    ExistenceCache(final DatastoreV3Pb.Transaction transactionV3) {
      Preconditions.checkNotNull(transactionV3);
      // No size limit or expiry is set; the cache lives only as long as a single applyMutationList
      // call.
      loadingCache =
          CacheBuilder.newBuilder()
              .build(
                  new CacheLoader<Reference, DatastoreV3Pb.GetResponse.Entity>() {
                    @Override
                    public DatastoreV3Pb.GetResponse.Entity load(Reference key) throws Exception {
                      // Reads one key under the transaction handle and takes the first response
                      // slot as the result; a missing entity shows up as a slot whose hasEntity is
                      // false, which the methods below test.
                      Lookup lookup =
                          Lookup.builder()
                              .transaction(transactionV3.getHandle())
                              .keys(Collections.singletonList(key))
                              .build();
                      final DatastoreV3Pb.GetResponse res = localDatastore.get(lookup);
                      return res.getEntity(0);
                    }
                  });
    }

    /** The cached read of a key; a failed read throws the local datastore's own exception. */
    private DatastoreV3Pb.GetResponse.Entity get(Reference key) throws DatastoreException {
      try {
        // getUnchecked wraps loader failures in UncheckedExecutionException. A wrapped
        // DatastoreException is unwrapped and rethrown; any other cause leaves as the wrapper.
        return loadingCache.getUnchecked(key);
      } catch (UncheckedExecutionException e) {
        Throwables.throwIfInstanceOf(e.getCause(), DatastoreException.class);
        throw e;
      }
    }

    /**
     * Gives the stored version, or NO_VERSION (0) when the key has no entity, as input to
     * conflicts().
     */
    long getPersistedVersion(Reference key) throws DatastoreException {
      DatastoreV3Pb.GetResponse.Entity entity = get(key);
      return entity.hasEntity() ? entity.getVersion() : NO_VERSION;
    }

    /**
     * Gives null when the key has no entity; callers test exists first before using it as the base
     * for maskInto.
     */
    @Nullable
    OnestoreEntity.EntityProto getPersistedEntity(Reference key) throws DatastoreException {
      DatastoreV3Pb.GetResponse.Entity entity = get(key);
      return entity.hasEntity() ? entity.getEntity() : null;
    }

    boolean exists(Reference key) throws DatastoreException {
      return get(key).hasEntity();
    }

    /**
     * Records an empty slot, so exists returns false without another read.
     */
    void delete(Reference key) {
      loadingCache.put(key, DatastoreV3Pb.GetResponse.Entity.getDefaultInstance());
    }

    /**
     * Records the entity with version 1 rather than the version the commit will assign. No later
     * mutation compares base versions against it, because applyMutationList passes a base version
     * only for a key's first mutation.
     */
    void put(OnestoreEntity.EntityProto entityProto) {
      DatastoreV3Pb.GetResponse.Entity entity = new DatastoreV3Pb.GetResponse.Entity();
      entity.setEntity(entityProto);
      entity.setVersion(MINIMUM_VERSION);
      loadingCache.put(entityProto.getKey(), entity);
    }
  }

  /**
   * The size cap applies to the whole request. NON_TRANSACTIONAL is split per mutation, and every
   * other mode applies all mutations in one transaction, either the client's or a single-use one
   * begun here.
   */
  public CommitResponse commit(RequestHeader header, CommitRequest req) throws DatastoreException {
    CommitResponse.Builder builder = CommitResponse.newBuilder();

    LOCAL_VALIDATOR.validateCommitRequest(NO_IN_MEMORY_OPERATIONS, req);
    Utils.checkRequest(
        req.getMutationsCount() <= MAX_BATCH_WRITE_ENTITIES,
        String.format("cannot write more than %d entities in a single call", MAX_BATCH_WRITE_ENTITIES));

    switch (req.getMode()) {
      case NON_TRANSACTIONAL:
        commitNonTransactional(
            header,
            req,
            builder,
            BLIND_WRITE_MAX_RETRIES,
            BLIND_WRITE_MIN_WAIT_MS,
            BLIND_WRITE_MAX_WAIT_MS);
        break;

      default:
        // singleUseTxn stays null unless this method began the transaction, which limits rollback
        // to transactions it owns.
        ByteString singleUseTxn = null;
        ByteString txn = req.getTransaction();

        if (req.getTransactionSelectorCase()
            == CommitRequest.TransactionSelectorCase.SINGLE_USE_TRANSACTION) {
          singleUseTxn =
              beginAdHocTransaction(
                  header, req.getProjectId(), req.getDatabaseId(), req.getSingleUseTransaction());
          txn = singleUseTxn;
        }

        // On success the single-use transaction is committed inside applyMutationList. On a
        // DatastoreException only a transaction begun here is rolled back; a client transaction is
        // left to the client.
        try {
          applyMutationList(header, req, txn, builder);
        } catch (DatastoreException e) {
          if (singleUseTxn != null) {
            rollbackAdHocTransactionQuietly(
                header, singleUseTxn, req.getProjectId(), req.getDatabaseId(), e);
          }
          throw e;
        }
        break;
    }
    return builder.build();
  }

  /**
   * Implements the {@link CommitRequest.Mode#NON_TRANSACTIONAL} mode. Essentially this method
   * converts non-transactional commits to multiple transactional commits.
   *
   * @param originalRequest the original request
   * @param response the commit response builder that gathers the results of our effort
   */
  private void commitNonTransactional(
      RequestHeader header,
      CommitRequest originalRequest,
      CommitResponse.Builder response,
      long maxRetries,
      long minWaitMs,
      long maxWaitMs)
      throws DatastoreException {

    // Each mutation is committed alone in order, so mutations before a failing one stay written,
    // and results are appended in request order.
    for (Mutation mutation : originalRequest.getMutationsList()) {

      // Write each commit. Retry some writes on concurrency exceptions and exponetially backoff.
      long waitMs = minWaitMs;
      // retries-- > 0 allows maxRetries retries after the first attempt: with 25, that is 26
      // attempts in all.
      long retries = maxRetries;
      for (; ; ) {
        ByteString txn = null;
        try {
          // The transaction is begun inside the try, so if beginning fails txn stays null and
          // nothing is rolled back.
          txn =
              beginAdHocTransaction(
                  header,
                  originalRequest.getProjectId(),
                  originalRequest.getDatabaseId(),
                  READ_WRITE_TRANSACTION_OPTIONS);

          // Copies the original request but switches to TRANSACTIONAL with this single mutation
          // and the new handle; setting the transaction replaces any single-use selector in the
          // copy.
          final CommitRequest commitRequest =
              CommitRequest.newBuilder(originalRequest)
                  .setProjectId(originalRequest.getProjectId())
                  .setDatabaseId(originalRequest.getDatabaseId())
                  .setMode(CommitRequest.Mode.TRANSACTIONAL)
                  .clearMutations()
                  .addMutations(mutation)
                  .setTransaction(txn)
                  .build();

          // The re-entrant commit takes the default branch, where applyMutationList commits the
          // transaction. Its index updates are added to the running total, and its single result
          // is appended.
          final CommitResponse commitResponse = this.commit(header, commitRequest);
          response.setIndexUpdates(
              response.getIndexUpdates() + commitResponse.getIndexUpdates());
          response.addMutationResults(commitResponse.getMutationResults(0));

          // Successful write.
          break;
        } catch (DatastoreException e) {
          // Every failed attempt rolls back its own transaction before the retry decision, so
          // retries never reuse a handle.
          if (txn != null) {
            rollbackAdHocTransactionQuietly(
                header, txn, originalRequest.getProjectId(), originalRequest.getDatabaseId(), e);
          }

          // Don't retry unless we encountered a concurrent transaction error.
          if (e.getErrorCode() == DatastoreV3Pb.Error.ErrorCode.CONCURRENT_TRANSACTION) {
            // Sleeps a random time below waitMs, then doubles waitMs up to maxWaitMs: 10, 20, 40,
            // 80, 160, 320, 640, 1000, 1000, and so on.
            if (retries-- > 0) {
              try {
                Thread.sleep((long) (Math.random() * waitMs));
              } catch (InterruptedException ignored) {
              }
              waitMs = Math.min(maxWaitMs, waitMs * 2);
              continue;
            }
          }
          // Errors other than concurrency errors, and a concurrency error after retries are used
          // up, propagate. Mutations committed earlier in the loop stay written.
          throw e;
        }
      }
    }
  }

  /**
   * The v1 handle is decoded with the app ID resolved from the request's project and its database
   * ID, then released in the local store.
   */
  public RollbackResponse rollback(RequestHeader header, RollbackRequest req)
      throws DatastoreException {
    ProjectIdAppIdResolver resolver = newResolver(header.appId(), req.getProjectId());
    LOCAL_VALIDATOR.validateRollbackRequest(req);

    localDatastore.rollback(
        LOCAL_SERVICE_CONVERTER.toV3Transaction(
            req, resolver.toAppId(req.getProjectId()), req.getDatabaseId()));

    return RollbackResponse.getDefaultInstance();
  }

  /**
   * For NEW_TRANSACTION a transaction is begun and passed to both the lookup conversion and the
   * response conversion. On success it stays open for the client; it is rolled back only if the
   * lookup fails.
   */
  public LookupResponse lookup(RequestHeader header, LookupRequest request)
      throws DatastoreException {
    ByteString newTxn = null;
    ProjectIdAppIdResolver resolver = newResolver(header.appId(), request.getProjectId());

    try {
      LOCAL_VALIDATOR.validateLookupRequest(request);

      if (request.getReadOptions().getConsistencyTypeCase()
          == ReadOptions.ConsistencyTypeCase.NEW_TRANSACTION) {
        newTxn = beginAdHocTransaction(
                header,
                request.getProjectId(),
                request.getDatabaseId(),
                request.getReadOptions().getNewTransaction());
      }

      final DatastoreV3Pb.GetResponse internResp =
          localDatastore.get(LOCAL_TO_REP_CONVERTER.toLookup(resolver, request, newTxn));

      return LOCAL_SERVICE_CONVERTER.toV1LookupResponse(resolver, internResp, newTxn).build();
    } catch (DatastoreException e) {
      if (newTxn != null) {
        rollbackAdHocTransactionQuietly(header, newTxn, request.getProjectId(), request.getDatabaseId(), e);
      }
      throw e;
    }
  }

  /**
   * GQL queries are validated and replaced by an equivalent structured query in the request's
   * partition; structured queries are returned unchanged.
   */
  private static RunQueryRequest normalizeRunQueryRequest(RunQueryRequest request)
      throws ValidationException {
    if (request.getQueryTypeCase() == RunQueryRequest.QueryTypeCase.GQL_QUERY) {
      LOCAL_VALIDATOR.getDatastoreV1Validator().validateGqlQuery(request.getGqlQuery());
      request = RunQueryRequest.newBuilder(request)
          .setQuery(LOCAL_SERVICE_CONVERTER.toV1Query(request.getGqlQuery(), request.getPartitionId()))
          .clearGqlQuery()
          .build();
    }
    return request;
  }

  /**
   * txn is the transaction the query reads in and is used for the snapshot lookup;
   * txnToCleanUpOnError holds only transactions begun here; newTxn holds only a NEW_TRANSACTION
   * handle, which goes to the converters.
   */
  public RunQueryResponse runQuery(RequestHeader header, RunQueryRequest request)
      throws DatastoreException {
    ProjectIdAppIdResolver resolver = newResolver(header.appId(), request.getProjectId());

    long snapshotVersion = 0L;
    ByteString txn = null;
    ByteString txnToCleanUpOnError = null;
    ByteString newTxn = null;

    try {
      RunQueryRequest normalizedRequest = normalizeRunQueryRequest(request);
      LOCAL_VALIDATOR.validateRunQueryRequest(normalizedRequest);

      // Normalization changes only the query, so these read options match the original request's.
      switch (normalizedRequest.getReadOptions().getConsistencyTypeCase()) {
        case TRANSACTION:
          txn = normalizedRequest.getReadOptions().getTransaction();
          break;
        case NEW_TRANSACTION:
          newTxn =
              beginAdHocTransaction(
                  header,
                  request.getProjectId(),
                  request.getDatabaseId(),
                  request.getReadOptions().getNewTransaction());
          txnToCleanUpOnError = newTxn;
          txn = txnToCleanUpOnError;
          break;
        default:
          // The default branch covers plain read consistency. Ancestor queries that are not
          // EVENTUAL and not over __property__ get an ad hoc read-only transaction written into
          // their read options.
          boolean hasAncestor = QueryHelper.hasAncestorOrParent(normalizedRequest.getQuery());
          final KindExpression propertyPseudokind =
              KindExpression.newBuilder().setName("__property__").build();

          // Non-eventual ancestor queries outside __property__ run in a read-only transaction.
          if (normalizedRequest.getReadOptions().getReadConsistency()
                !=
                ReadOptions.ReadConsistency.EVENTUAL
              && !normalizedRequest.getQuery().getKindList().contains(propertyPseudokind)
              && hasAncestor) {
            txnToCleanUpOnError =
                beginAdHocTransaction(
                    header,
                    request.getProjectId(),
                    request.getDatabaseId(),
                    CloudDatastoreV1.READ_ONLY_TRANSACTION_OPTIONS);
            txn = txnToCleanUpOnError;

            final RunQueryRequest.Builder newRequestBuilder = normalizedRequest.toBuilder();
            newRequestBuilder.getReadOptionsBuilder().setTransaction(txn);
            normalizedRequest = newRequestBuilder.build();
          }
      }

      // Run the query...
      PropertyMask mask = PropertyMask.FULL;
      // The query returns full entities unless the request has a property mask, which is converted
      // under the QUERY validation constraint.
      if (normalizedRequest.hasPropertyMask()) {
        mask = LOCAL_TO_REP_CONVERTER.toPropertyMask(
            normalizedRequest.getPropertyMask(), ValidationConstraint.QUERY);
      }

      // The ad hoc read-only transaction reaches the store through the rewritten read options;
      // newTxn is passed separately so the converter can see a NEW_TRANSACTION handle.
      final DatastoreV3Pb.QueryResult internResp =
          localDatastore.runQuery(
              LOCAL_SERVICE_CONVERTER.toV3Query(resolver, normalizedRequest, newTxn, false), mask);

      // The lookup reads the placeholder key __none__ with id 1 in the request's partition under
      // the transaction and takes the version of its one response slot as the snapshot version.
      // Without a transaction snapshotVersion stays 0.
      if (txn != null) {
        // If we have a transaction, use a batch lookup to perform a noop to retrieve its snapshot
        // version.
        LookupRequest lookupReq = LookupRequest.newBuilder()
            .setProjectId(request.getProjectId())
            .setDatabaseId(request.getDatabaseId())
            .setReadOptions(ReadOptions.newBuilder().setTransaction(txn))
            .addKeys(
                Key.newBuilder()
                    .setPartitionId(
                        PartitionId.newBuilder()
                            .setProjectId(request.getProjectId())
                            .setDatabaseId(request.getDatabaseId())
                    ).addPath(
                        Key.PathElement.newBuilder()
                            .setKind("__none__")
                            .setId(1L)
                    )
            )
            .build();
        DatastoreV3Pb.GetResponse getResp =
            localDatastore.get(LOCAL_TO_REP_CONVERTER.toLookup(resolver, lookupReq, null));

        snapshotVersion = getResp.getEntity(0).getVersion();
      }

      try {
        // The converter receives the structured query only when the request was GQL, and null for
        // structured requests.
        RunQueryResponse.Builder responseBuilder =
            LOCAL_SERVICE_CONVERTER.toV1RunQueryResponse(
                resolver,
                internResp,
                (request.getQueryTypeCase() == RunQueryRequest.QueryTypeCase.GQL_QUERY) ?
                    normalizedRequest.getQuery() : null,
                newTxn);

        // Now that we have the snapshot version, we can set it in the response if we have one
        responseBuilder.getBatchBuilder().setSnapshotVersion(snapshotVersion);

        return responseBuilder.build();
      } catch (InvalidConversionException e) {
        // Thrown inside the outer try, so an ad hoc transaction is still rolled back.
        throw new DatastoreException(e.getMessage(), DatastoreV3Pb.Error.ErrorCode.INTERNAL_ERROR, e);
      }

    } catch (DatastoreException e) {
      // Only transactions begun here are rolled back; a client-supplied TRANSACTION handle is left
      // open.
      if (txnToCleanUpOnError != null) {
        rollbackAdHocTransactionQuietly(header, txnToCleanUpOnError, request.getProjectId(), request.getDatabaseId(), e);
      }
      throw e;
    }
  }

  /**
   * Returns true iff we have a valid base version (it is lower or equals) and it doesn't match with
   * the server's version.
   */
  private static boolean conflicts(long persistedVersion, long baseVersion)
      throws ValidationException {
    // Cases: stored 5 and base 7 throws; stored 5 and base 5 is no conflict; stored 5 and base 3
    // conflicts; stored 0 (absent) and base 3 conflicts without throwing; stored 0 and base 0 is
    // no conflict.
    if(persistedVersion != NO_VERSION && baseVersion > persistedVersion) {
      throw new ValidationException("Invalid base version, it is greater than the stored version");
    }
    return persistedVersion != baseVersion;
  }


  /**
   * The returned key is the one the store reports, which for an incomplete key is the completed
   * key.
   */
  private Reference put(OnestoreEntity.EntityProto entity, DatastoreV3Pb.Transaction txn)
      throws DatastoreException {
    Preconditions.checkNotNull(txn);
    final DatastoreV3Pb.PutRequest req = new DatastoreV3Pb.PutRequest().setTransaction(txn);
    req.addEntity(entity);
    return localDatastore.put(req).getKey(0);
  }

  /**
   * Sends a one-key v3 delete inside the transaction; nothing is committed until commitMutations.
   */
  private void delete(Reference key, DatastoreV3Pb.Transaction txn) throws DatastoreException {
    Preconditions.checkNotNull(txn);
    final DatastoreV3Pb.DeleteRequest req = new DatastoreV3Pb.DeleteRequest();
    req.setTransaction(txn);
    req.addKey(key);
    localDatastore.delete(req);
  }

  /**
   * Process a list of mutations.
   *
   * @param header the v1 request header
   * @param request the original commit request
   * @param v1Txn the transaction
   * @param response the commit response builder that gathers the results of our effort
   * @throws DatastoreException if there was an error at the datastore-level
   */
  private void applyMutationList(
      RequestHeader header,
      CommitRequest request,
      ByteString v1Txn,
      CommitResponse.Builder response)
      throws DatastoreException {
    // mutationKeys keeps one entry per mutation in order, duplicates included; seenKeys tracks
    // keys already handled; allocatedKeys holds completed keys; conflictingVersions maps a key to
    // the stored version that beat its base version.
    final ProjectIdAppIdResolver resolver = newResolver(header.appId(), request.getProjectId());
    final DatastoreV3Pb.Transaction txn =
        TRANSACTION_CONVERTER.toV3Transaction(
            v1Txn, resolver.toAppId(request.getProjectId()), request.getDatabaseId());

    final List<Reference> mutationKeys = new LinkedList<Reference>();
    final Set<Reference> seenKeys = new HashSet<Reference>();
    final Set<Reference> allocatedKeys = new HashSet<Reference>();
    final Map<Reference, Long> conflictingVersions = new HashMap<Reference, Long>();
    final ExistenceCache existenceCache = new ExistenceCache(txn);

    List<com.google.apphosting.datastore.rep.Mutation> mutations =
        LOCAL_TO_REP_CONVERTER.toMutationList(resolver, request.getMutationsList());

    for (com.google.apphosting.datastore.rep.Mutation mutation : mutations) {
      Reference key = mutation.key();
      // The store completes the key, and the completed key is recorded so its result reports it
      // back.
      if (V3Paths.hasIncompleteLastElement(key)) {
        key = applyIncompleteKeyMutation(mutation, txn);
        allocatedKeys.add(key);
      } else if (!conflictingVersions.containsKey(key)) {
        // Only update the entity when we have no pending conflicts on the same key.
        final Long baseVersion =
            mutation.hasConflictDetection() && !seenKeys.contains(key)
                ? mutation.baseVersion()
                : null;
        final Long conflictingVersion =
            applyMutation(mutation, txn, existenceCache, baseVersion);
        if (conflictingVersion != null) {
          conflictingVersions.put(key, conflictingVersion);
        }
      }
      // Every mutation is listed, skipped ones included, so results line up one-to-one with the
      // request's mutations.
      mutationKeys.add(key);
      seenKeys.add(key);
    }

    // Commits the transaction even when some keys had conflicts; those keys are reported rather
    // than failing the commit.
    commitMutations(resolver, txn, mutationKeys, allocatedKeys, conflictingVersions, response);
  }

  // Apply a mutation that has an incomplete key; the datastore assigns its final key.
  private Reference applyIncompleteKeyMutation(
      com.google.apphosting.datastore.rep.Mutation mutation, DatastoreV3Pb.Transaction txn)
      throws DatastoreException {
    // Only insert and upsert may complete a key; any other operation throws
    // IllegalArgumentException from Guava rather than a DatastoreException.
    Preconditions.checkArgument(
        mutation.op() == com.google.apphosting.datastore.rep.Mutation.Op.INSERT
            || mutation.op() == com.google.apphosting.datastore.rep.Mutation.Op.UPSERT,
        "Invalid operation on an incomplete key.");

    final OnestoreEntity.EntityProto entityV3 = mutation.entity();
    // No existence or version checks are made, since the key has no id or name yet.
    return put(entityV3, txn);
  }

  // Apply a mutation that has a complete key.
  @Nullable
  private Long applyMutation(
      com.google.apphosting.datastore.rep.Mutation mutation,
      DatastoreV3Pb.Transaction txn,
      ExistenceCache existenceCache,
      @Nullable Long baseVersion)
      throws DatastoreException {
    final Reference keyV3 = mutation.key();

    // Validate semantics for optimistic concurrency writes.
    if (mutation.op() == com.google.apphosting.datastore.rep.Mutation.Op.INSERT) {
      if (baseVersion != null && !baseVersion.equals(NO_VERSION)) {
        throw new ValidationException("Cannot insert an entity with a base version greater than zero");
      }
      if (existenceCache.exists(keyV3)) {
        throw new ValidationException("entity already exists");
      }
    } else if (mutation.op() == com.google.apphosting.datastore.rep.Mutation.Op.UPDATE) {
      if (baseVersion != null && baseVersion.equals(NO_VERSION)) {
        throw new ValidationException("Cannot update an entity with a base version set to zero");
      }
      if (!existenceCache.exists(keyV3)) {
        throw new ValidationException("no entity to update");
      }
    }

    boolean clientWins = true;
    Long conflictingVersion = null;
    if (baseVersion != null) {
      final long persistedVersion = existenceCache.getPersistedVersion(keyV3);
      // With the FAIL strategy the precondition check rejects the mutation, citing both versions.
      // Otherwise the stored version is recorded, and the write proceeds only under CLIENT_VALUE;
      // any other strategy keeps the stored entity.
      if (conflicts(persistedVersion, baseVersion)) {
        ValidationException.validatePrecondition(
            mutation.conflictResolutionStrategy()
                != com.google.apphosting.datastore.rep.Mutation.ConflictResolutionStrategy.FAIL,
            "the stored version (%d) does not match the required base version (%d)",
            persistedVersion,
            baseVersion);
        conflictingVersion = persistedVersion;
        clientWins =
            mutation.conflictResolutionStrategy()
                == com.google.apphosting.datastore.rep.Mutation.ConflictResolutionStrategy.CLIENT_VALUE;
      }
    }

    // Apply the mutation only if the client wins.
    if (clientWins) {
      // Deletes also update the cache, so a later insert of the same key in this request is
      // accepted.
      if (mutation.op() == com.google.apphosting.datastore.rep.Mutation.Op.DELETE) {
        delete(keyV3, txn);
        existenceCache.delete(keyV3);
      } else {
        OnestoreEntity.EntityProto entityV3 = mutation.entity();
        PropertyMask writeMask = mutation.writePropertyMask();
        // For an existing entity the write mask merges the masked properties into the stored or
        // earlier-written entity; for a new one it simply masks the entity. A second partial
        // update in the same request builds on the first.
        if (existenceCache.exists(entityV3.getKey())) {
          entityV3 = writeMask.maskInto(entityV3, existenceCache.getPersistedEntity(keyV3));
        } else {
          entityV3 = writeMask.mask(entityV3);
        }
        // The cache is updated after the write so later mutations in this request see the new
        // entity.
        put(entityV3, txn);
        existenceCache.put(entityV3);
      }
    }
    return conflictingVersion;
  }

  // Commit non-conflicting writes and keep track of conflicting versions.
  private void commitMutations(
      ProjectIdAppIdResolver resolver,
      DatastoreV3Pb.Transaction txn,
      Collection<Reference> mutationKeys,
      Set<Reference> allocatedKeys,
      Map<Reference, Long> conflictingVersions,
      CommitResponse.Builder responseBuilder)
      throws DatastoreException {
    // Commits the whole v3 transaction; the index writes reported by the commit cost become the
    // response's index updates.
    DatastoreV3Pb.CommitResponse commitResponse = localDatastore.commit(txn);
    responseBuilder.setIndexUpdates(commitResponse.getCost().getIndexWrites());

    long commitVersion = 0;

    // Extract the versions from the successful commits for mutations that have no conflicts.
    final Map<Reference, Long> nonConflictingVersions = new HashMap<Reference, Long>();
    // Versions are keyed by root entity key, and the commit version is the highest one: versions 7
    // and 9 give 9.
    for (DatastoreV3Pb.CommitResponse.Version version : commitResponse.versions()) {
      final Reference key = version.getRootEntityKey();
      nonConflictingVersions.put(key, version.getVersion());
      commitVersion = Math.max(commitVersion, version.getVersion());
    }

    for (Reference mutatedKey : mutationKeys) {
      MutationResult.Builder mutationResult = responseBuilder.addMutationResultsBuilder();

      // Only keys the store completed are echoed back; complete request keys are not.
      if (allocatedKeys.contains(mutatedKey)) {
        mutationResult.setKey(
            EntityV3V1Converter.INSTANCE.toV1Key(resolver, mutatedKey));
      }

      // A conflicted key reports the stored version that beat its base version; other keys report
      // the version assigned by this commit.
      if (conflictingVersions.containsKey(mutatedKey)) {
        mutationResult.setConflictDetected(true);
        mutationResult.setVersion(conflictingVersions.get(mutatedKey));
      } else {
        mutationResult.setVersion(nonConflictingVersions.get(mutatedKey));
      }
    }
    responseBuilder.setCommitVersion(commitVersion);
  }

  /**
   * The cluster is taken once from the request's app ID. An empty project ID passed to toAppId
   * falls back to the request's project ID, and toProjectId does not use the cluster.
   */
  public static ProjectIdAppIdResolver newResolver(
      final String requestAppId, final String requestProjectId) {
    final String cluster = ProjectIds.getCluster(requestAppId);
    return new ProjectIdAppIdResolver() {
      @Override
      public String toAppId(String projectId) throws InvalidConversionException {
        // If no project ID is given, fall back to the request's project ID.
        if (projectId.isEmpty()) {
          projectId = requestProjectId;
        }
        return ProjectIds.projectIdToApp(cluster, projectId);
      }

      @Override
      public String toProjectId(String appId) {
        return ProjectIds.appToProjectId(appId);
      }
    };
  }
}
