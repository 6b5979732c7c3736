package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.DatastoreV3Pb.GetResponse.Entity;
import com.google.apphosting.datastore.rep.Lookup;
import com.google.apphosting.datastore.shared.CloudDatastoreV1ServiceValidator;
import com.google.apphosting.datastore.shared.CloudDatastoreV1ToRepConverter;
import com.google.apphosting.datastore.shared.CloudDatastoreV1Validator;
import com.google.apphosting.datastore.shared.Config;
import com.google.apphosting.datastore.shared.DatastoreException;
import com.google.apphosting.datastore.shared.DatastoreHelper;
import com.google.apphosting.datastore.shared.DatastoreProtoConverter;
import com.google.apphosting.datastore.shared.DatastoreServiceProtoConverter;
import com.google.apphosting.datastore.shared.EntityV1Validator;
import com.google.apphosting.datastore.shared.EntityV3V1Converter;
import com.google.apphosting.datastore.shared.EntityV4Converter;
import com.google.apphosting.datastore.shared.InvalidConversionException;
import com.google.apphosting.datastore.shared.LocalTransactionConverter;
import com.google.apphosting.datastore.shared.Paths;
import com.google.apphosting.datastore.shared.ProjectIdAppIdResolver;
import com.google.apphosting.datastore.shared.QueryHelper;
import com.google.apphosting.datastore.shared.UserValueObfuscator;
import com.google.apphosting.datastore.shared.ValidationException;
import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.AllocateIdsResponse;
import com.google.datastore.v1.BeginTransactionRequest;
import com.google.datastore.v1.BeginTransactionResponse;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitRequest.Mode;
import com.google.datastore.v1.CommitRequest.TransactionSelectorCase;
import com.google.datastore.v1.CommitResponse;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KindExpression;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.MutationResult;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.ReadOptions.ConsistencyTypeCase;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RollbackResponse;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryRequest.QueryTypeCase;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.TransactionOptions;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Takes API compliant *Request protos, converts them to internal representation (*Req) and passes
 * them to in memory version of the API
 */
public class CloudDatastoreV1 {

  /** Collection of composite indexes. Right now it is just set to the empty collection */
  private static final Collection<OnestoreEntity.CompositeIndex> EMPTY_INDEX_COLLECTION =
      Collections.emptySet();

  /** Flag that specifies if in-memory optimization should be used for local datastore */
  private static final boolean NO_IN_MEMORY_OPERATIONS = false;

  /** Version value for a non-existent document */
  private static final Long NO_VERSION = Long.valueOf(0L);

  /** Version value for an existent document less than any directly-specified version */
  private static final Long MINIMUM_VERSION = Long.valueOf(1L);

  /** Maximum number of blind-write transactions to attempt in a non-transactional commit */
  private static final long BLIND_WRITE_MAX_RETRIES = 25;

  /** Default initial wait interval (ms) for blind-write transactions in a non-txn commit */
  private static final long BLIND_WRITE_MIN_WAIT_MS = 10;

  /** Maximum wait interval (ms) for blind-write transactions in a non-txn commit */
  private static final long BLIND_WRITE_MAX_WAIT_MS = 1000;

  /** Transaction options for a read-only ("snapshot read") transaction */
  private static final TransactionOptions READ_ONLY_TRANSACTION_OPTIONS =
      TransactionOptions.newBuilder()
          .setReadOnly(TransactionOptions.ReadOnly.getDefaultInstance())
          .build();

  /** Transaction options for a read/write transaction */
  private static final TransactionOptions READ_WRITE_TRANSACTION_OPTIONS =
      TransactionOptions.newBuilder()
          .setReadWrite(TransactionOptions.ReadWrite.getDefaultInstance())
          .build();

  /** Holds the request header values for each request */
  @AutoValue
  public abstract static class RequestHeader {
    abstract String appId();

    /** Creates new RequestHeader with default values */
    public static RequestHeader create() {
      // Defaults to an empty app id.
      return create("");
    }

    public static RequestHeader create(String appId) {
      return new AutoValue_CloudDatastoreV1_RequestHeader(appId);
    }
  }

  /** Converter of entities from v4 to v3 representation */
  static final EntityV4Converter ENTITY_V4_CONVERTER =
      new EntityV4Converter(NO_IN_MEMORY_OPERATIONS, UserValueObfuscator.IDENTITY);

  /** Config which matches the local elaborate options */
  private static final Config.DatastoreConfig LOCAL_CONFIG =
      Config.DatastoreConfig.newBuilder()
          .setAllowIncompleteKeyPathsInQueryFilters(true)
          .setEnableIndexedEntityValues(true)
          .addAllReservedKindsToAllow(LocalDatastoreConfig.RESERVED_KIND_WHITELIST)
          .setAllowMutationBaseVersion(true)
          .setAllowSingleUseTransaction(true)
          .setAllowNewTransactionReadOptions(true)
          .build();

  /** Converter of transactions. */
  private static final LocalTransactionConverter TRANSACTION_CONVERTER =
      new LocalTransactionConverter();

  /** Converter of service protos from v1 to v3 representation */
  static final DatastoreServiceProtoConverter LOCAL_SERVICE_CONVERTER =
      new DatastoreServiceProtoConverter(
          new DatastoreProtoConverter(ENTITY_V4_CONVERTER, LOCAL_CONFIG), TRANSACTION_CONVERTER);

  /** Converter of requests from v1 to internal (quasi v3) representation */
  private static final CloudDatastoreV1ToRepConverter LOCAL_TO_REP_CONVERTER =
      new CloudDatastoreV1ToRepConverter(TRANSACTION_CONVERTER, true, true);

  /** API compliant validator for local API */
  private static final CloudDatastoreV1ServiceValidator LOCAL_VALIDATOR =
      new CloudDatastoreV1ServiceValidator(
          new CloudDatastoreV1Validator(new EntityV1Validator(LOCAL_CONFIG)));

  /** The underlying local datastore */
  private final LocalDatastore localDatastore;

  /** Creates new CloudDatastore with given local datastore */
  public CloudDatastoreV1(LocalDatastore localDatastore) {
    this.localDatastore = localDatastore;
  }

  /**
   * Make a best effort to allocate unique IDs for the given Keys in random order, but don't
   * guarantee that.
   */
  public AllocateIdsResponse allocateIds(RequestHeader header, AllocateIdsRequest req)
      throws DatastoreException {

    AllocateIdsResponse.Builder respBuilder = AllocateIdsResponse.newBuilder();

    // The request is validated before any ids are allocated.
    LOCAL_VALIDATOR.validateAllocateIdsRequest(req);

    DatastoreV3Pb.AllocateIdsRequest reqV3 = new DatastoreV3Pb.AllocateIdsRequest();
    // The request asks for one id per key.
    reqV3.setSize(req.getKeysCount());
    DatastoreV3Pb.AllocateIdsResponse respV3 = localDatastore.allocateIds(reqV3);

    // sanity check
    if (respV3.getEnd() - respV3.getStart() + 1 < req.getKeysCount()) {
      // The allocated range is inclusive. For example, start 5 and end 9 give 5 ids, so a request
      // with 6 keys fails here.
      throw new ValidationException("could not allocate sufficent ids");
    }

    ProjectIdAppIdResolver resolver = newResolver(header.appId(), req.getProjectId());

    // Convert the ids into keys
    long nextId = respV3.getStart();
    for (Key reqKey : req.getKeysList()) {
      Key.Builder respKey;
      try {
        // The key round-trips through the v3 reference form to resolve project and app ids. A
        // conversion failure is reported as an internal error.
        respKey =
            EntityV3V1Converter.INSTANCE.toV1Key(
                resolver, EntityV3V1Converter.INSTANCE.toV3Reference(resolver, reqKey));
      } catch (InvalidConversionException e) {
        throw new DatastoreException(
            e.getMessage(), DatastoreV3Pb.Error.ErrorCode.INTERNAL_ERROR, e);
      }
      // Only the last path element receives an id. Any id or name it carried in the request is
      // overwritten.
      Key.PathElement.Builder pathBuilder = respKey.getPathBuilder(respKey.getPathCount() - 1);
      // Scatter the allocated ids over the id space instead of handing them out in order.
      pathBuilder.setId(BaseLocalDatastore.toScatteredId(nextId++));
      respBuilder.addKeys(respKey);
    }

    return respBuilder.build();
  }

  /** Begins a new transaction */
  public BeginTransactionResponse beginTransaction(
      RequestHeader header, BeginTransactionRequest req) throws DatastoreException {
    LOCAL_VALIDATOR.validateBeginTransactionRequest(req);
    ProjectIdAppIdResolver resolver = newResolver(header.appId(), req.getProjectId());
    try {
      DatastoreV3Pb.BeginTransactionRequest reqV3 =
          new DatastoreV3Pb.BeginTransactionRequest()
              .setApp(resolver.toAppId(req.getProjectId()))
              .setAllowMultipleEg(true)
              .setMode(LOCAL_SERVICE_CONVERTER.toV3TransactionMode(req.getTransactionOptions()));

      DatastoreV3Pb.Transaction internalResp = this.localDatastore.beginTransaction(reqV3);

      return LOCAL_SERVICE_CONVERTER.toV1BeginTransactionResponse(internalResp).build();
    } catch (InvalidConversionException e) {
      throw new DatastoreException(e.getMessage(), DatastoreV3Pb.Error.ErrorCode.INTERNAL_ERROR, e);
    }
  }

  /**
   * Creates a temporary ad-hoc transaction and returns its handle. May throw a DatastoreException.
   *
   * @param header Header from the request.
   * @param projectId The project for the transaction
   * @param opts The options for the transaction
   * @return The newly opened transaction id as a {@code ByteString}.
   * @throws DatastoreException if the transaction could not be created
   * @see #rollbackAdHocTransactionQuietly(RequestHeader, ByteString, String, String, Throwable)
   */
  private ByteString beginAdHocTransaction(
      RequestHeader header, String projectId, String databaseId, TransactionOptions opts)
      throws DatastoreException {
    BeginTransactionRequest request =
        BeginTransactionRequest.newBuilder()
            .setProjectId(projectId)
            .setDatabaseId(databaseId)
            .setTransactionOptions(opts)
            .build();
    // Going through beginTransaction applies the same validation and conversion as a client
    // request.
    return beginTransaction(header, request).getTransaction();
  }

  /**
   * Rolls back a temporary ad-hoc transaction after some other action has failed, suppressing any
   * exceptions thrown by rollback. The rollback exceptions are added to the input throwable as
   * suppressed exceptions.
   *
   * <p>This method is used to ensure a DatastoreException occurring during an action cannot
   * shadowed by a DatastoreException encountered during the rollback.
   *
   * @param header Header from the request.
   * @param txn The transaction to roll back.
   * @param projectId The project that owns the transaction.
   * @param cause An input (but not thrown) Throwable that received the rollback exception(s) as
   *     suppressed exceptions. This should be the {@code Throwable} corresponding to the action
   *     that is being rolled back.
   */
  private void rollbackAdHocTransactionQuietly(
      RequestHeader header, ByteString txn, String projectId, String databaseId, Throwable cause) {
    RollbackRequest request =
        RollbackRequest.newBuilder()
            .setProjectId(projectId)
            .setDatabaseId(databaseId)
            .setTransaction(txn)
            .build();
    try {
      rollback(header, request);
    } catch (DatastoreException e) {
      // A rollback failure must not replace the exception of the action being undone, so it is
      // attached to that exception instead.
      cause.addSuppressed(e);
    }
  }

  /** The essential state needed to generate key not found errors during an apply-mutations loop */
  final class ExistenceCache {
    private final LoadingCache<Reference, Entity> loadingCache;

    ExistenceCache(final DatastoreV3Pb.Transaction transactionV3) {
      // Lookups through this cache always read within the given transaction.
      Preconditions.checkNotNull(transactionV3);
      loadingCache =
          CacheBuilder.newBuilder()
              .build(
                  new CacheLoader<Reference, Entity>() {
                    @Override
                    public Entity load(Reference key) throws Exception {
                      Lookup lookup =
                          Lookup.builder()
                              .transaction(transactionV3.getHandle())
                              .keys(Collections.singletonList(key))
                              .build();
                      DatastoreV3Pb.GetResponse res = localDatastore.get(lookup);
                      // A single-key lookup yields exactly one result entry whether or not the
                      // entity exists. hasEntity() tells the two cases apart.
                      return res.getEntity(0);
                    }
                  });
    }

    long getPersistedVersion(Reference key) {
      DatastoreV3Pb.GetResponse.Entity entity = loadingCache.getUnchecked(key);
      // A missing entity reports NO_VERSION (0), which conflicts() treats as not stored.
      return entity.hasEntity() ? entity.getVersion() : NO_VERSION.longValue();
    }

    EntityProto getPersistedEntity(Reference key) {
      DatastoreV3Pb.GetResponse.Entity entity = loadingCache.getUnchecked(key);
      return entity.hasEntity() ? entity.getEntity() : null;
    }

    boolean exists(Reference key) {
      return loadingCache.getUnchecked(key).hasEntity();
    }

    void delete(Reference key) {
      // The deletion is recorded as an empty result, so later mutations of this key in the same
      // commit see it as missing without another lookup.
      loadingCache.put(key, DatastoreV3Pb.GetResponse.Entity.getDefaultInstance());
    }

    void put(EntityProto entityProto) {
      DatastoreV3Pb.GetResponse.Entity entity = new DatastoreV3Pb.GetResponse.Entity();
      entity.setEntity(entityProto);
      // A key written in this commit is cached as existing with MINIMUM_VERSION (1). Its version
      // is never compared, because base versions apply only to the first mutation of a key.
      entity.setVersion(MINIMUM_VERSION);
      loadingCache.put(entityProto.getKey(), entity);
    }
  }

  /** Commits the transaction */
  public CommitResponse commit(RequestHeader header, CommitRequest req) throws DatastoreException {
    CommitResponse.Builder builder = CommitResponse.newBuilder();
    LOCAL_VALIDATOR.validateCommitRequest(NO_IN_MEMORY_OPERATIONS, req);

    if (req.getMode() == Mode.NON_TRANSACTIONAL) {
      commitNonTransactional(
          header,
          req,
          builder,
          BLIND_WRITE_MAX_RETRIES,
          BLIND_WRITE_MIN_WAIT_MS,
          BLIND_WRITE_MAX_WAIT_MS);
    } else {
      ByteString singleUseTxn = null;
      ByteString txn = req.getTransaction();
      if (req.getTransactionSelectorCase() == TransactionSelectorCase.SINGLE_USE_TRANSACTION) {
        singleUseTxn =
            beginAdHocTransaction(
                header, req.getProjectId(), req.getDatabaseId(), req.getSingleUseTransaction());
        txn = singleUseTxn;
      }
      try {
        applyMutationList(header, req, txn, builder);
      } catch (DatastoreException e) {
        // Only a transaction begun here is rolled back. A transaction supplied by the client is
        // left for the client to handle.
        if (singleUseTxn != null) {
          rollbackAdHocTransactionQuietly(
              header,
              singleUseTxn,
              req.getProjectId(),
              req.getDatabaseId(),
              e);
        }
        // The original exception is rethrown, carrying any rollback failure as a suppressed
        // exception.
        throw e;
      }
    }

    return builder.build();
  }

  /** Non-transactional commits */
  private void commitNonTransactional(
      RequestHeader header,
      CommitRequest originalRequest,
      CommitResponse.Builder response,
      long maxRetries,
      long minWaitMs,
      long maxWaitMs)
      throws DatastoreException {

    // For each mutation in the request, we start a new transaction, commit the mutation, and commit
    // the transaction. If at any time, commit fails because of a concurrency issue (e.g.another
    // transaction updated an entity the mutation is touching), we attempt to commit the mutation
    // again in a new transaction.

    for (Mutation mutation : originalRequest.getMutationsList()) {
      // Each mutation commits in its own transaction. A failure on a later mutation therefore
      // leaves the earlier ones committed, and the exception replaces the whole response.
      long waitMs = minWaitMs;
      long retries = maxRetries;
      while (true) {
        ByteString txn = null;
        try {
          txn =
              beginAdHocTransaction(
                  header,
                  originalRequest.getProjectId(),
                  originalRequest.getDatabaseId(),
                  READ_WRITE_TRANSACTION_OPTIONS);

          CommitRequest commitRequest =
              CommitRequest.newBuilder(originalRequest)
                  .setProjectId(originalRequest.getProjectId())
                  .setDatabaseId(originalRequest.getDatabaseId())
                  .setMode(Mode.TRANSACTIONAL)
                  .clearMutations()
                  .addMutations(mutation)
                  .setTransaction(txn)
                  .build();
          // The nested request is TRANSACTIONAL, so this call goes to applyMutationList and does
          // not recurse back here.
          CommitResponse commitResponse = commit(header, commitRequest);

          // Update the response with the new values
          response.setIndexUpdates(response.getIndexUpdates() + commitResponse.getIndexUpdates());
          // The nested request holds exactly one mutation, so it returns exactly one result.
          response.addMutationResults(commitResponse.getMutationResults(0));
          break;
        } catch (DatastoreException e) {
          // txn stays null if beginning the transaction itself failed, and then there is nothing
          // to roll back.
          if (txn != null) {
            rollbackAdHocTransactionQuietly(
                header,
                txn,
                originalRequest.getProjectId(),
                originalRequest.getDatabaseId(),
                e);
          }
          // Only concurrency errors should be retried.
          if (e.getErrorCode() == DatastoreV3Pb.Error.ErrorCode.CONCURRENT_TRANSACTION) {
            // The post-decrement allows maxRetries retries after the first attempt. With 25, a
            // mutation gets up to 26 attempts.
            if (retries-- > 0) {
              try {
                // The sleep is a random jitter in [0, waitMs). This spreads out retries that
                // collide on the same entity.
                Thread.sleep((long) (Math.random() * waitMs));
              } catch (InterruptedException ignore) {
                // We got interrupted , doesn't matter much. We'll just proceed as if we waited
                // uninterruptedly.
              }
              // Waits double up to the cap: 10, 20, 40, ..., 640, then 1000 ms for every later
              // retry.
              waitMs = Math.min(maxWaitMs, 2 * waitMs); // Exponential backoff.
              continue;
            }
          }
          throw e;
        }
      }
    }
  }

  /** Rollbacks the transaction */
  public RollbackResponse rollback(RequestHeader header, RollbackRequest req)
      throws DatastoreException {
    ProjectIdAppIdResolver resolver = newResolver(header.appId(), req.getProjectId());

    LOCAL_VALIDATOR.validateRollbackRequest(req);

    this.localDatastore.rollback(
        LOCAL_SERVICE_CONVERTER.toV3Transaction(
            req, resolver.toAppId(req.getProjectId()), req.getDatabaseId()));

    return RollbackResponse.getDefaultInstance();
  }

  /** looks up key paths in a readonly transaction or non-transactionally. */
  public LookupResponse lookup(RequestHeader header, LookupRequest request)
      throws DatastoreException {
    ByteString newTxn = null;
    ProjectIdAppIdResolver resolver = newResolver(header.appId(), request.getProjectId());

    try {
      LOCAL_VALIDATOR.validateLookupRequest(request);

      if (request.getReadOptions().getConsistencyTypeCase()
          == ConsistencyTypeCase.NEW_TRANSACTION) {
        // The new transaction handle goes into the response, and it is rolled back only if the
        // lookup fails.
        newTxn =
            beginAdHocTransaction(
                header,
                request.getProjectId(),
                request.getDatabaseId(),
                request.getReadOptions().getNewTransaction());
      }

      DatastoreV3Pb.GetResponse internResp = localDatastore.get(LOCAL_TO_REP_CONVERTER.toLookup(resolver, request, newTxn));

      return LOCAL_SERVICE_CONVERTER.toV1LookupResponse(resolver, internResp, newTxn).build();
    } catch (DatastoreException e) {
      // newTxn is null unless the read options asked for a new transaction.
      if (newTxn != null) {
        rollbackAdHocTransactionQuietly(
            header,
            newTxn,
            request.getProjectId(),
            request.getDatabaseId(),
            e);
      }
      throw e;
    }
  }

  /** Converts a GQL runQuery request into an equivalent request with a structured query. */
  private RunQueryRequest normalizeRunQueryRequest(RunQueryRequest request)
      throws ValidationException, InvalidConversionException {
    if (request.getQueryTypeCase() == QueryTypeCase.GQL_QUERY) {
      // The GQL text is validated before conversion, so malformed GQL fails as a validation error.
      LOCAL_VALIDATOR.getDatastoreV1Validator().validateGqlQuery(request.getGqlQuery());
      request =
          RunQueryRequest.newBuilder(request)
              .setQuery(
                  LOCAL_SERVICE_CONVERTER
                      .getDatastoreProtoConverter()
                      .toV1Query(request.getGqlQuery(), request.getPartitionId()))
              .clearGqlQuery()
              .build();
    }
    return request;
  }

  /** Executes a normalized runQuery Cloud Datastore API request and returns the query result. */
  public RunQueryResponse runQuery(RequestHeader header, RunQueryRequest request)
      throws DatastoreException {
    ProjectIdAppIdResolver resolver = newResolver(header.appId(), request.getProjectId());
    // The snapshot version stays 0 when the query ran without any transaction.
    long snapshotVersion = 0L;
    ByteString txn = null;
    ByteString txnToCleanUpOnError = null;
    ByteString newTxn = null;

    try {
      // GQL is converted to a structured query before validation, so the rest of the method
      // handles only one query form.
      RunQueryRequest normalizedRequest = normalizeRunQueryRequest(request);
      LOCAL_VALIDATOR.validateRunQueryRequest(normalizedRequest);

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
          // Only transactions begun by this method are rolled back on error. A client-supplied
          // TRANSACTION is never rolled back here.
          txnToCleanUpOnError = newTxn;
          // Setting txn makes the response carry the snapshot version of the new transaction.
          txn = txnToCleanUpOnError; // return the snapshot version to the consumer.
          break;
        default:
          // Emulator's default behavior:
          //
          //   * non-eventual consistency, ancestor queries (except on __property__)
          //
          //     Starts a temporary read-only transaction to satisfy snapshot
          //     semantics for the query.
          //
          //   * all other queries
          //
          //     Read the entity's current state.
        boolean hasAncestor = QueryHelper.hasAncestorOrParent(normalizedRequest.getQuery());
        KindExpression propertyPseudokind =
            KindExpression.newBuilder().setName("__property__").build();
        // A temporary read-only transaction is started only when all three conditions hold: the
        // read is not eventual, the query is not over __property__, and the query has an ancestor.
        if (normalizedRequest.getReadOptions().getReadConsistency()
                != ReadOptions.ReadConsistency.EVENTUAL
            && !normalizedRequest.getQuery().getKindList().contains(propertyPseudokind)
            && hasAncestor) {
          txnToCleanUpOnError =
              beginAdHocTransaction(
                  header,
                  request.getProjectId(),
                  request.getDatabaseId(),
                  READ_ONLY_TRANSACTION_OPTIONS);
          txn = txnToCleanUpOnError;
          // Copy the request
          RunQueryRequest.Builder newRequestBuilder = normalizedRequest.toBuilder();
          newRequestBuilder
              .getReadOptionsBuilder()
              .setTransaction(txn);
          // Run the query on snapshot
          normalizedRequest = newRequestBuilder.build();
        }
      }

      // newTxn, not txn, is passed so that only a transaction requested by the client is reported
      // in the response. The temporary read-only transaction reaches the query through the read
      // options.
      DatastoreV3Pb.QueryResult internResp =
          localDatastore.runQuery(
              LOCAL_SERVICE_CONVERTER.toV3Query(
                  resolver, normalizedRequest, newTxn, false, EMPTY_INDEX_COLLECTION));

      if (txn != null) {
        // this request needs to return a snapshot version. We do a key lookup in the snapshot
        // in order to figure out the snapshot version.
        LookupRequest lookupReq =
            LookupRequest.newBuilder()
                .setProjectId(request.getProjectId())
                .setDatabaseId(request.getDatabaseId())
                .setReadOptions(ReadOptions.newBuilder().setTransaction(txn))
                .addKeys(
                    Key.newBuilder()
                        .setPartitionId(
                            PartitionId.newBuilder()
                                .setProjectId(request.getProjectId())
                                .setDatabaseId(request.getDatabaseId()))
                        .addPath(Key.PathElement.newBuilder().setKind("__none__").setId(1)))
                .build();

        // This key is looked up only to read the snapshot version. The version of the single
        // result entry is used whether or not that entity exists.
        DatastoreV3Pb.GetResponse getResp =
            localDatastore.get(LOCAL_TO_REP_CONVERTER.toLookup(resolver, lookupReq, null));
        // This holds a single key, so the lookup returns exactly one entry.
        snapshotVersion = getResp.getEntity(0).getVersion();
      }

      try {
        RunQueryResponse.Builder responseBuilder =
            LOCAL_SERVICE_CONVERTER.toV1RunQueryResponse(
                resolver,
                internResp,
                request.getQueryTypeCase() == QueryTypeCase.GQL_QUERY
                    ? normalizedRequest.getQuery()
                    : null,
                newTxn);

        // overwrite the snapshot version
        responseBuilder.getBatchBuilder().setSnapshotVersion(snapshotVersion);
        return responseBuilder.build();
      } catch (InvalidConversionException e) {
        throw new DatastoreException(
            e.getMessage(), DatastoreV3Pb.Error.ErrorCode.INTERNAL_ERROR, e);
      }
    } catch (DatastoreException e) {
      if (txnToCleanUpOnError != null) {
        rollbackAdHocTransactionQuietly(
            header, txnToCleanUpOnError, request.getProjectId(), request.getDatabaseId(), e);
      }
      throw e;
    }
  }

  /**
   * Determines if the persisted version differs from the given base version. A base version
   * greater than a non-zero persisted version is rejected.
   */
  private static boolean conflicts(long persistedVersion, long baseVersion)
      throws ValidationException {
    // A persisted version of zero means no entity is stored, so any base version is accepted there
    // and only reports a conflict. For a stored entity, a base version above the stored one is
    // rejected outright. Examples: persisted 0, base 5 is a conflict; persisted 3, base 5 throws;
    // persisted 3, base 3 is no conflict; persisted 3, base 2 is a conflict.
    if (persistedVersion != NO_VERSION.longValue() && baseVersion > persistedVersion) {
      throw new ValidationException("Invalid base version, it is greater than the stored version");
    }

    return persistedVersion != baseVersion;
  }

  /** Puts a new mutation in the transactional batch. */
  private Reference put(EntityProto entity, DatastoreV3Pb.Transaction txn)
      throws DatastoreException {
    Preconditions.checkNotNull(txn);
    DatastoreV3Pb.PutRequest req = new DatastoreV3Pb.PutRequest().setTransaction(txn);
    req.addEntity(entity);
    return this.localDatastore.put(req).getKey(0);
  }

  /** delete a new mutation in the transactional batch. */
  private void delete(Reference key, DatastoreV3Pb.Transaction txn) throws DatastoreException {
    Preconditions.checkNotNull(txn);
    DatastoreV3Pb.DeleteRequest req = new DatastoreV3Pb.DeleteRequest();
    req.setTransaction(txn);
    req.addKey(key);
    this.localDatastore.delete(req);
  }

  /**
   * convert V1 mutation list into V1 commit response. It assigns ids to the incomple entitiy
   * references. It also looks for base version info to implement optimistic concurrency control.
   */
  private void applyMutationList(
      RequestHeader header,
      CommitRequest request,
      ByteString v1Txn,
      CommitResponse.Builder response)
      throws DatastoreException {

    ProjectIdAppIdResolver resolver = newResolver(header.appId(), request.getProjectId());

    DatastoreV3Pb.Transaction txn =
        TRANSACTION_CONVERTER.toV3Transaction(
            v1Txn, resolver.toAppId(request.getProjectId()), request.getDatabaseId());

    List<Reference> mutationKeys = new LinkedList<Reference>();
    // This holds the keys already mutated earlier in this request.
    Set<Reference> seenKeys = new HashSet<Reference>();
    Set<Reference> allocatedKeys = new HashSet<>();
    // This maps each key that failed its base-version check to the version found in storage.
    Map<Reference, Long> conflictingVersions = new HashMap<Reference, Long>();
    // Tracks the entities touched in this commit, including ones read but not modified.
    ExistenceCache existenceCache = new ExistenceCache(txn);
    List<com.google.apphosting.datastore.rep.Mutation> mutations =
        LOCAL_TO_REP_CONVERTER.toMutationList(resolver, request.getMutationsList());

    for (com.google.apphosting.datastore.rep.Mutation mutation : mutations) {

      Reference key = mutation.key();

      // A key with an incomplete last element gets its id from the put. Its result returns the
      // assigned key and never takes part in conflict detection.
      if (Paths.hasIncompleteLastElement(key)) {
        key = applyIncompleteKeyMutation(resolver, mutation, txn);
        allocatedKeys.add(key);
      } else if (!conflictingVersions.containsKey(key)) {
        // We don't allow MVCC conflicts on new ID keys, nor within the same transaction.

        Long baseVersion = null;
        // A base version is honoured only on the first mutation of a key in this request. Later
        // mutations of the same key pass null, so they are never checked for conflicts.
        if (mutation.hasConflictDetection() && !seenKeys.contains(key)) {
          baseVersion = mutation.baseVersion();
        }

        Long conflictingVersion = applyMutation(mutation, txn, existenceCache, baseVersion);
        if (conflictingVersion != null) {
          conflictingVersions.put(key, conflictingVersion);
        }
      }

      // Every mutation adds its key here, including ones skipped because their key already
      // conflicted. This keeps the results one-to-one with the request mutations, in request
      // order.
      mutationKeys.add(key);
      seenKeys.add(key);
    }

    // The commit runs even when some mutations conflicted. Those mutations were simply not applied
    // to the transaction.
    commitMutations(resolver, txn, mutationKeys, allocatedKeys, conflictingVersions, response);
  }

  /** puts an entity with an incomplete key and returns the key it was stored under */
  private Reference applyIncompleteKeyMutation(
      ProjectIdAppIdResolver resolver,
      com.google.apphosting.datastore.rep.Mutation mutation,
      DatastoreV3Pb.Transaction txn)
      throws DatastoreException {
    // Only inserts and upserts may use an incomplete key. A violation throws
    // IllegalArgumentException, not DatastoreException.
    Preconditions.checkArgument(
        mutation.op() == com.google.apphosting.datastore.rep.Mutation.Op.INSERT
            || mutation.op() == com.google.apphosting.datastore.rep.Mutation.Op.UPSERT,
        "Invalid operation on an incomplete key.");

    EntityProto entityV3 = mutation.entity();
    // The returned key carries the id assigned by the datastore.
    Reference keyV3 = put(entityV3, txn);
    return keyV3;
  }

  /** applies a single mutation into the underlying local datastore */
  private Long applyMutation(
      com.google.apphosting.datastore.rep.Mutation mutation,
      DatastoreV3Pb.Transaction txn,
      ExistenceCache existenceCache,
      Long baseVersion)
      throws DatastoreException {

    Reference keyV3 = mutation.key();

    if (mutation.op() == com.google.apphosting.datastore.rep.Mutation.Op.INSERT) {
      // An insert accepts only an unset base version or zero. An update, below, requires a
      // non-zero one.
      if (baseVersion != null && !baseVersion.equals(NO_VERSION)) {
        throw new ValidationException(
            "Cannot insert an entity with a base version greater than zero");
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

    if (baseVersion != null) { // baseVersion==null means not specified in the request
      long persistedVersion = existenceCache.getPersistedVersion(keyV3);

      if (conflicts(persistedVersion, baseVersion)) {
        // The mutation is not applied, and the persisted version is reported back. The caller
        // records it, and later mutations of this key are skipped.
        return persistedVersion;
      }
    }

    if (mutation.op() == com.google.apphosting.datastore.rep.Mutation.Op.DELETE) {
      delete(keyV3, txn);
      existenceCache.delete(keyV3);
    } else {
      EntityProto entityV3 = mutation.entity();
      mutation.propertyMask().mask(entityV3);
      if (existenceCache.exists(entityV3.getKey())) {
        // When an entity is already stored under this key, the persisted copy is passed to the
        // property mask together with the new entity before the put.
        mutation.propertyMask().maskInto(entityV3, existenceCache.getPersistedEntity(keyV3));
      }
      put(entityV3, txn);
      // The cache is updated so later mutations in this commit see the entity as existing.
      existenceCache.put(entityV3);
    }

    // Null means the mutation was applied without a version conflict.
    return null;
  }

  /**
   * commits the mutations transactional and populates mutation results in the client response
   * object.
   */
  private void commitMutations(
      ProjectIdAppIdResolver resolver,
      DatastoreV3Pb.Transaction txn,
      Collection<Reference> mutationKeys,
      Set<Reference> allocatedKeys,
      Map<Reference, Long> conflictingVersions,
      CommitResponse.Builder responseBuilder)
      throws DatastoreException {

    DatastoreV3Pb.CommitResponse commitResponse = this.localDatastore.commit(txn);

    // The response reports the index write count from the commit cost.
    responseBuilder.setIndexUpdates(commitResponse.getCost().getIndexWrites());

    Map<Reference, Long> nonConflictingVersions = new HashMap<Reference, Long>();
    for (DatastoreV3Pb.CommitResponse.Version version : commitResponse.versions()) {
      // Versions are keyed by root entity key.
      Reference key = version.getRootEntityKey();
      nonConflictingVersions.put(key, version.getVersion());
    }

    for (Reference mutatedKey : mutationKeys) {
      MutationResult.Builder mutationResult = responseBuilder.addMutationResultsBuilder();

      // allocatedIds are sent back for auto-id queries
      if (allocatedKeys.contains(mutatedKey)) {
        // A key is returned only for mutations whose id was allocated in this commit.
        mutationResult.setKey(EntityV3V1Converter.INSTANCE.toV1Key(resolver, mutatedKey));
      }

      // the version of the involved entity
      if (conflictingVersions.containsKey(mutatedKey)) {
        mutationResult.setConflictDetected(true);
        mutationResult.setVersion(conflictingVersions.get(mutatedKey));
      } else {
        mutationResult.setVersion(nonConflictingVersions.get(mutatedKey));
      }
    }
  }

  /** Replaces project id by an app id and vice versa */
  public static ProjectIdAppIdResolver newResolver(
      final String requestAppId, final String requestProjectId) {
    // The cluster is taken once from the header app id and reused for every conversion.
    final String cluster = DatastoreHelper.getCluster(requestAppId);
    return new ProjectIdAppIdResolver() {
      @Override
      public String toAppId(String projectId) throws InvalidConversionException {
        // An empty project id falls back to the project id of the request.
        if (projectId.isEmpty()) {
          projectId = requestProjectId;
        }
        return DatastoreHelper.projectIdToApp(cluster, projectId);
      }

      @Override
      public String toProjectId(String appId) {
        return DatastoreHelper.appToProjectId(appId);
      }
    };
  }
}
