/*
 * Serves datastore_v3 requests, routing each one to the Profile of its app and doing the work
 * while holding that profile's monitor. Puts and deletes are buffered in a LiveTxn, which is a
 * throwaway with handle 0 outside a transaction. commitImpl checks every entity group the
 * transaction used against the version it recorded, then queues one Job per group. The
 * HighRepJobPolicy decides when each Job is applied, so reads may see old data until a strong
 * read, groom or full roll-forward applies it. Before a group moves on, each transaction that has
 * used data is given a snapshot Profile, and later reads in that transaction use it. Query results
 * are held in a LiveQuery and paged by next(), and a background task drops idle queries and
 * transactions.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.datastore.EntityProtoComparators.EntityProtoComparator;
import com.google.appengine.api.taskqueue.TaskQueuePb.TaskQueueAddRequest;
import com.google.appengine.api.taskqueue.TaskQueuePb.TaskQueueBulkAddRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.BeginTransactionRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.CommitResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.CompiledCursor;
import com.google.apphosting.datastore.DatastoreV3Pb.CompiledQuery;
import com.google.apphosting.datastore.DatastoreV3Pb.DeleteRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.DeleteResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.Error.ErrorCode;
import com.google.apphosting.datastore.DatastoreV3Pb.GetResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.NextRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.PutRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.PutResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.Query;
import com.google.apphosting.datastore.DatastoreV3Pb.Query.Filter;
import com.google.apphosting.datastore.DatastoreV3Pb.Query.Order;
import com.google.apphosting.datastore.DatastoreV3Pb.QueryResult;
import com.google.apphosting.datastore.DatastoreV3Pb.Transaction;
import com.google.apphosting.datastore.rep.IdAllocationPolicy;
import com.google.apphosting.datastore.rep.Lookup;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.apphosting.datastore.service.appengv3.CompiledCursorUtil;
import com.google.apphosting.datastore.shared.DatastoreHelper;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.Names;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.SortedSetMultimap;
import com.google.common.time.Clock;
import com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Index;
import com.google.storage.onestore.v3.OnestoreEntity.IndexPostfix;
import com.google.storage.onestore.v3.OnestoreEntity.Path;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * The storage-independent part of the local datastore: entity groups with their unapplied writes
 * (simulated eventual consistency), transactions, open queries, id allocation and the
 * pseudo-kinds. Subclasses keep the entities ({@link Profile}) and run queries.
 */
abstract class BaseLocalDatastore implements LocalDatastore {
  private static final Logger logger = Logger.getLogger(BaseLocalDatastore.class.getName());

  /** Number of results of a batch when the caller does not say. */
  static final int DEFAULT_BATCH_SIZE = 20;

  /** Datastores that have been started and not stopped. */
  protected static final Set<BaseLocalDatastore> activeServices =
      Collections.synchronizedSet(new HashSet<BaseLocalDatastore>());

  /**
   * A single thread, shared by every datastore in the JVM, runs the stale-removal tasks.
   */
  protected static final ScheduledExecutorService scheduler =
      Executors.newSingleThreadScheduledExecutor(
          runnable -> {
            Thread thread = new Thread(runnable, "LocalDatastore background");
            // Daemon, so the background thread never keeps the JVM from exiting.
            thread.setDaemon(true);
            return thread;
          });

  protected final LocalDatastoreConfig config;
  /**
   * Guarded by its own monitor; stop() cancels every task listed here.
   */
  protected final List<ScheduledFuture<?>> scheduledTasks = new ArrayList<>();
  protected final PseudoKinds pseudoKinds = new PseudoKinds();
  /**
   * Source of query handles, which next() later receives back as the cursor value.
   */
  protected final AtomicLong queryId = new AtomicLong(1);
  /**
   * Starts at 1, so a real transaction never gets handle 0, which marks the throwaway transactions
   * of plain puts and deletes.
   */
  private final AtomicLong transactionHandle = new AtomicLong(1);
  /**
   * Highest version handed out so far; only nextVersion raises it.
   */
  private final AtomicLong lastVersion = new AtomicLong();
  private final HighRepJobPolicy jobPolicy;

  /** The data of each application, by app id. */
  protected final Map<String, Profile> profiles = new LinkedHashMap<>();

  /** Properties the datastore keeps by itself, by name. */
  enum SpecialProperty {
    /**
     * Hidden from clients: postprocessEntity strips it from returned entities.
     */
    SCATTER("__scatter__", false);

    private final String name;
    private final boolean visible;

    SpecialProperty(String name, boolean visible) {
      this.name = name;
      this.visible = visible;
    }

    /** Whether clients see the property in entities and in __property__ queries. */
    boolean isVisible() {
      return visible;
    }
  }

  /**
   * Name-to-property lookup that postprocessEntity uses for each property of an entity.
   */
  private static final ImmutableMap<String, SpecialProperty> SPECIAL_PROPERTIES =
      ImmutableMap.of(SpecialProperty.SCATTER.name, SpecialProperty.SCATTER);

  BaseLocalDatastore(LocalDatastoreConfig config) {
    this.config = config;
    this.jobPolicy = createJobPolicy(config);
    // This configures a process-wide singleton, so the most recently built datastore decides its
    // settings.
    LocalCompositeIndexManager.getInstance().configure(config);
  }

  private static HighRepJobPolicy createJobPolicy(LocalDatastoreConfig config) {
    // An alternate policy class overrides the random default and must have a public no-argument
    // constructor.
    if (config.alternateJobPolicyClass() != null) {
      try {
        return config.alternateJobPolicyClass().getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("Cannot create the job policy", e);
      }
    }
    // Seeded from the config, so a fixed seed yields the same sequence of apply or skip decisions
    // for the same order of calls.
    final Random random = new Random(config.defaultHighRepJobPolicyRandomSeed());
    final float unappliedPercentage = config.defaultHighRepJobPolicyUnappliedJobPercentage();
    return new HighRepJobPolicy() {
      @Override
      public boolean shouldApplyNewJob(Path entityGroup) {
        return applies();
      }

      @Override
      public boolean shouldRollForwardExistingJob(Path entityGroup) {
        return applies();
      }

      private boolean applies() {
        synchronized (random) {
          // A percentage of 0 or below always applies. With 25, a draw of nextFloat() 0.3 gives 30
          // >= 25, so the job applies, while 0.2 leaves it unapplied; about 75% of the decisions
          // apply. The lock serializes use of the one Random shared by every group.
          return unappliedPercentage <= 0 || random.nextFloat() * 100f >= unappliedPercentage;
        }
      }
    };
  }

  // ---- life cycle

  @Override
  public void start() {
    startInternal();
  }

  protected abstract void startInternal();

  @Override
  public void stop() {
    // Locked because scheduleStaleRemoval adds to the same list.
    synchronized (scheduledTasks) {
      for (ScheduledFuture<?> task : scheduledTasks) {
        // false lets a removal that is already running finish instead of interrupting it.
        task.cancel(false);
      }
      scheduledTasks.clear();
    }
    stopInternal();
    // Removes this instance from the static registry of running datastores.
    activeServices.remove(this);
  }

  protected abstract void stopInternal();

  @Override
  public void reset() {
    // Every app's entities, groups, transactions and queries are dropped together.
    synchronized (profiles) {
      profiles.clear();
    }
    // Marked dirty so the now-empty state counts as changed.
    setDirty(true);
  }

  /** Marks whether the data changed since it was last stored. */
  public abstract void setDirty(boolean dirty);

  /** Drops the queries and transactions left idle for longer than the configured lifetimes. */
  protected void scheduleStaleRemoval() {
    // Runs as often as the shorter lifetime and at least every 1 ms; lifetimes of 30000 and 300000
    // ms give a 30000 ms period.
    long period = Math.max(1, Math.min(config.maxQueryLifetimeMs(), config.maxTxnLifetimeMs()));
    synchronized (scheduledTasks) {
      scheduledTasks.add(
          scheduler.scheduleWithFixedDelay(
              this::removeStale, period, period, TimeUnit.MILLISECONDS));
    }
  }

  private void removeStale() {
    // Read once, so every entry in this pass is judged against the same instant.
    long now = getCurrentTime();
    synchronized (profiles) {
      for (Profile profile : profiles.values()) {
        synchronized (profile) {
          // Idle time is counted from lastAccess, which getTxn and nextResult refresh, so only
          // entries left untouched for longer than the lifetime are removed.
          profile.queries.values().removeIf(
              query -> now - query.lastAccess > config.maxQueryLifetimeMs());
          profile.txns.values().removeIf(
              txn -> now - txn.lastAccess > config.maxTxnLifetimeMs());
        }
      }
    }
  }

  protected long getCurrentTime() {
    return config.clock().now().getMillis();
  }

  /** A version above every version given out before, also across restarts. */
  private long nextVersion() {
    // The clock's milliseconds, expressed in microseconds.
    long micros = getCurrentTime() * 1000;
    // Strictly increasing even when the clock stalls or goes back. With last = 5_000_000 and a
    // clock at 4000 ms (4_000_000 µs), the result is 5_000_001.
    return lastVersion.updateAndGet(last -> Math.max(last + 1, micros));
  }

  private long currentVersion() {
    // At least 1, even before anything has been committed.
    return Math.max(lastVersion.get(), 1);
  }

  /** Applies every write still unapplied. */
  protected void rollForwardAllUnappliedJobs() {
    // Locks profiles and then each profile, the same order removeStale uses.
    synchronized (profiles) {
      for (Profile profile : profiles.values()) {
        synchronized (profile) {
          for (Profile.EntityGroup group : profile.groups.values()) {
            group.rollForwardUnappliedJobs();
          }
        }
      }
    }
  }

  // ---- profiles

  protected abstract Profile createProfile();

  /**
   * Creates a profile on first use of an app id.
   */
  Profile getOrCreateProfile(String app) {
    synchronized (profiles) {
      Profile profile = profiles.get(app);
      if (profile == null) {
        profile = createProfile();
        profiles.put(app, profile);
      }
      // Assigned on every call, so the profile always points back to this datastore.
      profile.datastore = this;
      return profile;
    }
  }

  /** The entity group (root path) of a key; an empty path for an empty key. */
  static Path getGroup(Reference key) {
    return V3Paths.getGroup(key);
  }

  /** The stored entities of an app, optionally only of one namespace and/or kind. */
  abstract ImmutableList<EntityProto> getEntities(
      String appId, @Nullable String namespace, @Nullable String kind) throws DatastoreException;

  @Override
  public ImmutableList<EntityProto> getEntitiesOfAllKindsInAllNamespaces(String appId)
      throws DatastoreException {
    return getEntities(appId, null, null);
  }

  @Override
  public ImmutableList<EntityProto> getEntitiesOfAllKindsInNamespace(
      String appId, String namespace) throws DatastoreException {
    return getEntities(appId, namespace, null);
  }

  @Override
  public ImmutableList<EntityProto> getEntitiesOfKindInAllNamespaces(String appId, String kind)
      throws DatastoreException {
    return getEntities(appId, null, kind);
  }

  @Override
  public ImmutableList<EntityProto> getEntitiesOfKindInNamespace(
      String appId, String namespace, String kind) throws DatastoreException {
    return getEntities(appId, namespace, kind);
  }

  Map<String, SpecialProperty> getSpecialPropertyMap() {
    return SPECIAL_PROPERTIES;
  }

  /** Removes the properties clients do not see. */
  static void postprocessEntity(EntityProto entity) {
    Iterator<Property> properties = entity.propertyIterator();
    while (properties.hasNext()) {
      SpecialProperty special = SPECIAL_PROPERTIES.get(properties.next().getName());
      if (special != null && !special.isVisible()) {
        properties.remove();
      }
    }
  }

  // ---- ids

  protected abstract long getNextSequentialId() throws DatastoreException;

  protected abstract long getNextScatteredId() throws DatastoreException;

  /** Spreads the n-th id over the id space above the sequential ids (bits reversed). */
  public static long toScatteredId(long counter) {
    return IdAllocationPolicy.SCATTERED.counterToId(counter);
  }

  /** The largest sequential id among the keys an AllocateIds request reserves, or 0. */
  static long maxReservedId(
      com.google.apphosting.datastore.DatastoreV3Pb.AllocateIdsRequest request) {
    // Starts from the request's max when set; reserved keys outside the sequential range, or with
    // a name, do not count.
    long max = request.hasMax() ? request.getMax() : 0;
    for (Reference key : request.reserves()) {
      Path.Element last = V3Paths.lastElement(key);
      if (last.hasId() && IdAllocationPolicy.SEQUENTIAL.containsId(last.getId())) {
        max = Math.max(max, last.getId());
      }
    }
    return max;
  }

  // ---- reads

  @Override
  public GetResponse get(Lookup lookup) throws DatastoreException {
    GetResponse response = new GetResponse();
    // With no keys there is no app to pick, so the empty response is returned at once.
    if (lookup.keys().isEmpty()) {
      return response;
    }
    // The app of the first key chooses the profile for every key in the lookup.
    Profile profile = getOrCreateProfile(lookup.keys().get(0).getApp());
    synchronized (profile) {
      // Looking up a transaction refreshes its lastAccess and throws for an unknown handle.
      LiveTxn txn = lookup.transaction() == null ? null : profile.getTxn(lookup.transaction());
      for (Reference key : lookup.keys()) {
        Profile.EntityGroup group = profile.getGroup(getGroup(key));
        // Records the group's version at first use, so that a later commit can detect writes made
        // since this read.
        if (txn != null) {
          group.addTransaction(txn);
        }
        // A strong read applies the group's pending jobs first, so it sees every commit; an
        // eventual read may still see older data.
        if (lookup.isStrong()) {
          group.rollForwardUnappliedJobs();
        }
        GetResponse.Entity result = response.addEntity();
        // Reads go to the transaction's snapshot when one exists; a snapshot is only made once
        // another commit touches the profile, so until then the live data is read. A key with an
        // empty path is treated as not found.
        VersionedEntity entity = key.getPath().elementSize() == 0 ? null
            : (txn != null && txn.snapshot != null ? txn.snapshot : profile).getEntity(key);
        if (entity == null) {
          // A missing entity is reported by its key, with the transaction's begin version, or with
          // the current version outside a transaction.
          result.setKey(key.clone()).setVersion(txn != null ? txn.beginVersion : currentVersion());
        } else {
          // A copy is cleaned and masked, so the stored entity is never changed.
          EntityProto copy = entity.entityProto().clone();
          postprocessEntity(copy);
          result.setEntity(lookup.propertyMask().mask(copy)).setVersion(entity.version());
        }
      }
    }
    return response;
  }

  @Override
  public QueryResult next(NextRequest request) throws DatastoreException {
    Profile profile = getOrCreateProfile(request.getCursor().getApp());
    synchronized (profile) {
      long handle = request.getCursor().getCursor();
      // The cursor value is the query handle that was handed out when the query started.
      LiveQuery query = profile.queries.get(handle);
      if (query == null) {
        throw Utils.newError(ErrorCode.BAD_REQUEST, "invalid cursor");
      }
      QueryResult result =
          query.nextResult(
              request.hasOffset() ? Integer.valueOf(request.getOffset()) : null,
              request.hasCount() ? Integer.valueOf(request.getCount()) : null,
              request.isCompile(),
              query.propertyMask);
      // Only a query with more results keeps its handle; otherwise it is removed, and a later
      // next() with that handle is a bad request.
      if (result.isMoreResults()) {
        result.getMutableCursor().setApp(request.getCursor().getApp()).setCursor(handle);
      } else {
        profile.queries.remove(handle);
      }
      return result;
    }
  }

  // ---- writes

  private void checkKind(Reference key) throws DatastoreException {
    String kind = V3Paths.getKind(key);
    // Reserved kinds are accepted only when the config allows them.
    if (Names.isNameReserved(kind) && !config.allowReservedKinds()) {
      throw Utils.newError(
          ErrorCode.BAD_REQUEST, String.format("The kind \"%s\" is reserved.", kind));
    }
  }

  @Override
  public PutResponse put(PutRequest request) throws DatastoreException {
    PutResponse response = new PutResponse();
    if (request.entitySize() == 0) {
      return response;
    }
    // Sequential ids are used if either the config or the request asks for them; otherwise the id
    // comes from the same counter, with its bits reversed.
    boolean sequential =
        config.autoIdAllocationPolicy() == LocalDatastoreConfig.AutoIdAllocationPolicy.SEQUENTIAL
            || request.getAutoIdPolicyEnum() == PutRequest.AutoIdPolicy.SEQUENTIAL;
    Profile profile = getOrCreateProfile(request.getEntity(0).getKey().getApp());
    synchronized (profile) {
      // Outside a transaction, a handle-0 transaction is built, never registered, and committed
      // before the method returns.
      LiveTxn txn = request.hasTransaction()
          ? profile.getTxn(request.getTransaction().getHandle())
          : new LiveTxn(0, currentVersion(), getCurrentTime());
      for (EntityProto original : request.entitys()) {
        // Cloned so that assigning an id and setting the entity group never change the caller's
        // request.
        EntityProto entity = original.clone();
        Reference key = entity.getMutableKey();
        Utils.checkRequest(key.getPath().elementSize() > 0, "Key path must not be empty");
        checkKind(key);
        // Only keys whose last element has neither id nor name receive an id.
        if (V3Paths.hasIncompleteLastElement(key)) {
          long id = sequential ? getNextSequentialId() : toScatteredId(getNextSequentialId());
          V3Paths.lastElement(key).setId(id);
        }
        // The entity group is the root path of the key, and is stored on the entity as well.
        entity.setEntityGroup(getGroup(key));
        profile.getGroup(getGroup(key)).addTransaction(txn);
        // Keyed by the completed key; a later write to the same key in the transaction replaces
        // the earlier one but keeps its place in the order.
        txn.writes.put(key.clone(), entity);
        response.addKey(key.clone());
      }
      // Inside a transaction the writes wait for commit, and no versions are returned now.
      if (!request.hasTransaction()) {
        CommitResponse commit = commitImpl(txn, profile);
        for (CommitResponse.Version version : commit.versions()) {
          response.addVersion(version.getVersion());
        }
      }
    }
    return response;
  }

  @Override
  public DeleteResponse delete(DeleteRequest request) throws DatastoreException {
    DeleteResponse response = new DeleteResponse();
    if (request.keySize() == 0) {
      return response;
    }
    Profile profile = getOrCreateProfile(request.getKey(0).getApp());
    synchronized (profile) {
      LiveTxn txn = request.hasTransaction()
          ? profile.getTxn(request.getTransaction().getHandle())
          : new LiveTxn(0, currentVersion(), getCurrentTime());
      for (Reference key : request.keys()) {
        Utils.checkRequest(key.getPath().elementSize() > 0, "Key path must not be empty");
        profile.getGroup(getGroup(key)).addTransaction(txn);
        // A null value marks a delete; Profile.apply removes the entity when it meets one.
        txn.writes.put(key.clone(), null);
      }
      if (!request.hasTransaction()) {
        CommitResponse commit = commitImpl(txn, profile);
        for (CommitResponse.Version version : commit.versions()) {
          response.addVersion(version.getVersion());
        }
      }
    }
    return response;
  }

  // ---- transactions

  @Override
  public Transaction beginTransaction(BeginTransactionRequest request) throws DatastoreException {
    Profile profile = getOrCreateProfile(request.getApp());
    synchronized (profile) {
      long handle = transactionHandle.getAndIncrement();
      LiveTxn txn = new LiveTxn(handle, currentVersion(), getCurrentTime());
      // Marked read-only so commit refuses it if it holds writes.
      txn.readOnly = request.getModeEnum() == BeginTransactionRequest.TransactionMode.READ_ONLY;
      // Registered on the profile so getTxn, commit and rollback can find it by handle.
      profile.txns.put(handle, txn);
      Transaction transaction = new Transaction().setApp(request.getApp()).setHandle(handle);
      if (request.hasDatabaseId()) {
        transaction.setDatabaseId(request.getDatabaseId());
      }
      return transaction;
    }
  }

  @Override
  public CommitResponse commit(Transaction transaction) throws DatastoreException {
    Profile profile = getOrCreateProfile(transaction.getApp());
    LiveTxn txn;
    synchronized (profile) {
      // getTxn throws for an unknown handle. The transaction is removed before anything else
      // happens, so it ends even if the checks or the commit below fail.
      txn = profile.getTxn(transaction.getHandle());
      profile.txns.remove(transaction.getHandle());
    }
    // Checked after removal: a read-only transaction with writes is dropped, not kept open.
    Utils.checkRequest(
        !txn.readOnly || txn.writes.isEmpty(), "Cannot modify entities in a read-only transaction");
    CommitResponse response = commitImpl(txn, profile);
    // Actions are only logged here; no task is added to any queue.
    for (TaskQueueAddRequest action : txn.actions) {
      logger.info("Task added in a committed transaction: " + action.getTaskName());
    }
    return response;
  }

  @Override
  public void rollback(Transaction transaction) throws DatastoreException {
    Profile profile = getOrCreateProfile(transaction.getApp());
    synchronized (profile) {
      // Called only to reject an unknown or expired handle, before the transaction is removed.
      profile.getTxn(transaction.getHandle());
      profile.txns.remove(transaction.getHandle());
    }
  }

  @Override
  public void addActions(TaskQueueBulkAddRequest request) throws DatastoreException {
    // Each action can name a transaction of a different app, so the profile is looked up for each
    // one.
    for (TaskQueueAddRequest action : request.addRequests()) {
      Utils.checkRequest(action.hasTransaction(), "Actions must be added in a transaction");
      Profile profile = getOrCreateProfile(action.getTransaction().getApp());
      synchronized (profile) {
        LiveTxn txn = profile.getTxn(action.getTransaction().getHandle());
        // Allows at most 5 actions per transaction; a sixth one fails.
        Utils.checkRequest(txn.actions.size() < 5, "Too many messages, maximum allowed: 5");
        txn.actions.add(action.clone());
      }
    }
  }

  /**
   * Writes the transaction's puts and deletes, one job per entity group, unless an entity group
   * it used has been written since it first used it.
   */
  protected CommitResponse commitImpl(LiveTxn liveTxn, final Profile profile)
      throws DatastoreException {
    CommitResponse response = new CommitResponse();
    synchronized (profile) {
      // Optimistic check: any group whose version changed after the transaction first used it
      // means another commit came in between. For a plain put or delete the versions were recorded
      // under the same lock, so this check passes.
      for (Map.Entry<Path, Long> used : liveTxn.groupVersions.entrySet()) {
        if (profile.getGroup(used.getKey()).version != used.getValue()) {
          throw Utils.newError(
              ErrorCode.CONCURRENT_TRANSACTION,
              "too much contention on these datastore entities. please try again.");
        }
      }
      // LinkedHashMap keeps groups, and the writes inside each group, in the order they were first
      // written.
      Map<Path, Map<Reference, EntityProto>> jobs = new LinkedHashMap<>();
      for (Map.Entry<Reference, EntityProto> write : liveTxn.writes.entrySet()) {
        jobs.computeIfAbsent(getGroup(write.getKey()), path -> new LinkedHashMap<>())
            .put(write.getKey(), write.getValue());
      }
      int indexWrites = 0;
      for (Map.Entry<Path, Map<Reference, EntityProto>> job : jobs.entrySet()) {
        Profile.EntityGroup group = profile.getGroup(job.getKey());
        // Each group's job gets its own version, so one commit spanning two groups yields two
        // different versions.
        long version = nextVersion();
        for (Map.Entry<Reference, EntityProto> write : job.getValue().entrySet()) {
          // The old entity is read from the live profile, which may not yet hold jobs still
          // waiting to be applied.
          VersionedEntity old = profile.getEntity(write.getKey());
          // Counts the old entity's rows and the new entity's rows. Replacing an entity of 3
          // properties with one of 2 counts (1 + 6) + (1 + 4) = 12; a delete counts only the old
          // entity's rows.
          indexWrites += indexWrites(old == null ? null : old.entityProto());
          indexWrites += indexWrites(write.getValue());
          response.addVersion().setRootEntityKey(write.getKey().clone()).setVersion(version);
        }
        // Queued on the group; whether it is applied now is up to the job policy inside addJob.
        group.addJob(new Job(job.getValue(), version));
      }
      response.getMutableCost()
          .setEntityWrites(liveTxn.writes.size())
          .setIndexWrites(indexWrites);
      // A commit without writes leaves the dirty flag as it is.
      if (!liveTxn.writes.isEmpty()) {
        setDirty(true);
      }
    }
    return response;
  }

  /** Index rows of an entity: the kind row plus an ascending and a descending row a property. */
  private static int indexWrites(@Nullable EntityProto entity) {
    // An entity with 3 properties gives 1 + 2 * 3 = 7, and a null entity gives 0.
    return entity == null ? 0 : 1 + 2 * entity.propertySize();
  }

  // ---- pseudo-kinds and their entities

  protected CompositeIndex wrapIndexInCompositeIndex(String app, Index index) {
    // Masking the hash to 31 bits keeps the id non-negative: a hash of -1 becomes 2147483647.
    return new CompositeIndex()
        .setAppId(app)
        .setId(index.hashCode() & 0x7fffffffL)
        .setState(CompositeIndex.State.READ_WRITE)
        .setDefinition(index);
  }

  private static Reference pseudoKey(String app, String namespace) {
    Reference key = new Reference().setApp(app);
    // The empty namespace is left unset on the key rather than stored as an empty value.
    if (!namespace.isEmpty()) {
      key.setNameSpace(namespace);
    }
    return key;
  }

  private static EntityProto pseudoEntity(Reference key) {
    EntityProto entity = new EntityProto();
    entity.setKey(key);
    entity.setEntityGroup(getGroup(key));
    return entity;
  }

  /** The __kind__ entity of a kind. */
  static EntityProto makeKindEntity(String kind, String app, String namespace) {
    Reference key = pseudoKey(app, namespace);
    key.getMutablePath().addElement().setType("__kind__").setName(kind);
    return pseudoEntity(key);
  }

  /** The __namespace__ entities of namespaces; the empty namespace has the id 1. */
  static List<EntityProto> makeNamespaceEntities(
      Set<String> namespaces, String app, String namespace) {
    List<EntityProto> entities = new ArrayList<>();
    for (String name : namespaces) {
      // namespace is the namespace the pseudo-entity lives in; name is the namespace it describes.
      Reference key = pseudoKey(app, namespace);
      Path.Element element = key.getMutablePath().addElement().setType("__namespace__");
      if (name.isEmpty()) {
        element.setId(1);
      } else {
        element.setName(name);
      }
      entities.add(pseudoEntity(key));
    }
    return entities;
  }

  /**
   * Adds the __property__ entities of a kind's properties to {@code schema}, with their
   * representations (e.g. INT64, STRING) unless {@code keysOnly}.
   */
  static void addPropertyEntitiesToSchema(
      List<EntityProto> schema,
      String kind,
      SortedSetMultimap<String, String> allProps,
      String app,
      String namespace,
      boolean keysOnly) {
    for (String name : allProps.keySet()) {
      Reference key = pseudoKey(app, namespace);
      key.getMutablePath().addElement().setType("__kind__").setName(kind);
      // The key path is __kind__/kind/__property__/name, so each property entity sits under its
      // kind.
      key.getMutablePath().addElement().setType("__property__").setName(name);
      EntityProto entity = pseudoEntity(key);
      if (!keysOnly) {
        // One multi-valued property_representation value per representation, in the multimap's
        // sorted order.
        for (String representation : allProps.get(name)) {
          entity.addProperty()
              .setName("property_representation")
              .setMultiple(true)
              .setValue(new PropertyValue().setStringValue(representation));
        }
      }
      schema.add(entity);
    }
  }

  /** The pseudo-kinds ({@code __kind__} ...) that a subclass has registered. */
  static class PseudoKinds {
    private final Map<String, KeyFilteredPseudoKind> kinds = new HashMap<>();

    void register(KeyFilteredPseudoKind kind) {
      // Registering a second pseudo-kind under the same name replaces the first.
      kinds.put(kind.getKindName(), kind);
    }

    /** The entities of the query's pseudo-kind, or null when the kind is not one. */
    @Nullable
    List<EntityProto> runQuery(Query query) throws DatastoreException {
      KeyFilteredPseudoKind kind = query.hasKind() ? kinds.get(query.getKind()) : null;
      // A null result tells the caller the kind is an ordinary one and must be queried as usual.
      return kind == null ? null : kind.runQuery(query);
    }
  }

  /** A pseudo-kind whose entities are listed within the bounds of the query's key filters. */
  abstract static class KeyFilteredPseudoKind {
    final BaseLocalDatastore localDatastore;

    KeyFilteredPseudoKind(BaseLocalDatastore localDatastore) {
      this.localDatastore = localDatastore;
    }

    BaseLocalDatastore getDatastore() {
      return localDatastore;
    }

    public abstract String getKindName();

    List<EntityProto> runQuery(Query query) throws DatastoreException {
      Reference startKey = null;
      boolean startInclusive = false;
      Reference endKey = null;
      boolean endInclusive = false;
      for (Filter filter : query.filters()) {
        // Every filter must compare __key__; any other property is refused for pseudo-kinds.
        if (!filter.getProperty(0).getName().equals(DatastoreHelper.KEY_PROPERTY_NAME)) {
          Utils.checkRequest(false, "Only comparison filters on __key__ are supported by "
              + getKindName() + " queries");
        }
        PropertyValue value = filter.getProperty(0).getValue();
        Utils.checkRequest(value.hasReferenceValue(), "__key__ filter value must be a Key");
        Reference key = V3Paths.toReference(value.getReferenceValue());
        // Bounds are taken in filter order, so a later filter in the same direction replaces an
        // earlier one; EQUAL sets both ends to the same key, inclusive.
        switch (filter.getOpEnum()) {
          case GREATER_THAN_OR_EQUAL:
          case GREATER_THAN:
            startKey = key;
            startInclusive = filter.getOpEnum() == Filter.Operator.GREATER_THAN_OR_EQUAL;
            break;
          case LESS_THAN_OR_EQUAL:
          case LESS_THAN:
            endKey = key;
            endInclusive = filter.getOpEnum() == Filter.Operator.LESS_THAN_OR_EQUAL;
            break;
          case EQUAL:
            startKey = endKey = key;
            startInclusive = endInclusive = true;
            break;
          default:
            Utils.checkRequest(false, "Unsupported filter on " + getKindName());
        }
      }
      return runQuery(query, startKey, startInclusive, endKey, endInclusive);
    }

    abstract List<EntityProto> runQuery(
        Query query,
        @Nullable Reference startKey,
        boolean startInclusive,
        @Nullable Reference endKey,
        boolean endInclusive)
        throws DatastoreException;
  }

  // ---- the data of an app

  /** The puts (entity) and deletes (null) of a commit to one entity group. */
  static final class Job {
    /**
     * Insertion-ordered map from Profile.apply's point of view; a null value is a delete.
     */
    final Map<Reference, EntityProto> writes;
    final long version;

    Job(Map<Reference, EntityProto> writes, long version) {
      this.writes = writes;
      this.version = version;
    }
  }

  /** The entities, entity groups, open transactions and open queries of one application. */
  abstract static class Profile {
    final Map<Path, EntityGroup> groups = new HashMap<>();
    final Map<Long, LiveTxn> txns = new HashMap<>();
    final Map<Long, LiveQuery> queries = new HashMap<>();
    /**
     * Set by getOrCreateProfile and by getSnapshot; used for the clock, the job policy and
     * creating snapshot profiles.
     */
    BaseLocalDatastore datastore;
    /** For a transaction's snapshot: the profile it was taken from. */
    Profile parent;

    protected Profile() {}

    public abstract void deleteEntity(Reference key);

    public abstract void putEntity(Reference key, VersionedEntity entity);

    protected abstract VersionedEntity getEntity(Reference key);

    public abstract List<VersionedEntity> getAllEntities();

    public synchronized EntityGroup getGroup(Path path) {
      // The path is cloned so the map key stays fixed even if the caller later changes its Path.
      return groups.computeIfAbsent(path.clone(), EntityGroup::new);
    }

    /** The open transaction with this handle. */
    public synchronized LiveTxn getTxn(long handle) throws DatastoreException {
      // A snapshot has no transactions of its own, so it looks the handle up in the profile it was
      // copied from.
      LiveTxn txn = (parent != null ? parent : this).txns.get(handle);
      if (txn == null) {
        throw Utils.newError(ErrorCode.BAD_REQUEST, "transaction has expired or is invalid");
      }
      // Each lookup resets the idle timer that removeStale checks.
      txn.lastAccess = datastore.getCurrentTime();
      return txn;
    }

    /**
     * The data as the transaction sees it: taken, with every write applied to the copy only, when
     * the transaction first asks for it.
     */
    public synchronized Profile getSnapshot(LiveTxn txn) {
      if (txn.snapshot == null) {
        Profile snapshot = datastore.createProfile();
        snapshot.datastore = datastore;
        snapshot.parent = this;
        // The copy starts from every stored entity and then applies every job still pending, so
        // the snapshot shows all commits up to now, applied or not.
        for (VersionedEntity entity : getAllEntities()) {
          snapshot.putEntity(entity.entityProto().getKey(), entity);
        }
        for (EntityGroup group : groups.values()) {
          for (Job job : group.unappliedJobs) {
            snapshot.apply(job);
          }
        }
        // Kept on the transaction, so later calls return the same snapshot and it is built only
        // once.
        txn.snapshot = snapshot;
      }
      return txn.snapshot;
    }

    /** Gives each unapplied write the chance, by the job policy, to be applied. */
    public synchronized void groom() {
      for (EntityGroup group : groups.values()) {
        group.maybeRollForward();
      }
    }

    public synchronized void addQuery(long handle, LiveQuery query) {
      (parent != null ? parent : this).queries.put(handle, query);
    }

    /** An entity group: the version of its last commit and the writes not yet applied. */
    public class EntityGroup {
      final Path path;
      /**
       * Version of the group's most recent commit; addJob raises it and commitImpl compares
       * against it.
       */
      long version;
      /**
       * Jobs in commit order; they are always applied from the front so that a later write never
       * lands before an earlier one.
       */
      private final List<Job> unappliedJobs = new ArrayList<>();

      EntityGroup(Path path) {
        this.path = path;
      }

      /** Records the group's current version in the transaction when it first uses the group. */
      public void addTransaction(LiveTxn txn) {
        // putIfAbsent keeps the version from the transaction's first use of the group, even if the
        // group is used again later.
        txn.groupVersions.putIfAbsent(path, version);
      }

      void addJob(Job job) {
        // A transaction that has used the data keeps seeing it as it was before this write.
        for (LiveTxn txn : txns.values()) {
          if (!txn.groupVersions.isEmpty()) {
            getSnapshot(txn);
          }
        }
        version = job.version;
        unappliedJobs.add(job);
        // If the policy declines, the job stays pending until a strong read, groom or
        // rollForwardAllUnappliedJobs applies it.
        if (datastore.jobPolicy.shouldApplyNewJob(path)) {
          rollForwardUnappliedJobs();
        }
      }

      void maybeRollForward() {
        // Stops at the first refusal, so the jobs that remain are always the newest ones, still in
        // order.
        while (!unappliedJobs.isEmpty() && datastore.jobPolicy.shouldRollForwardExistingJob(path)) {
          apply(unappliedJobs.remove(0));
        }
      }

      /** Applies every unapplied write of the group, oldest first. */
      public void rollForwardUnappliedJobs() {
        while (!unappliedJobs.isEmpty()) {
          apply(unappliedJobs.remove(0));
        }
      }

    }

    /** Writes a job's puts and deletes into this profile. */
    void apply(Job job) {
      for (Map.Entry<Reference, EntityProto> write : job.writes.entrySet()) {
        if (write.getValue() == null) {
          deleteEntity(write.getKey());
        } else {
          // Each entity stored by the job carries the job's version, which get() reports back.
          putEntity(write.getKey(), VersionedEntity.create(write.getValue(), job.version));
        }
      }
    }
  }

  /** An open transaction: the groups it used (at which version), its writes and actions. */
  static class LiveTxn {
    final long handle;
    /**
     * Version reported by get() for keys that the transaction finds missing.
     */
    final long beginVersion;
    /**
     * Group path mapped to the group's version at the transaction's first use; commitImpl checks
     * these.
     */
    final Map<Path, Long> groupVersions = new HashMap<>();
    /**
     * Insertion-ordered, so commitImpl groups the jobs in the order the writes were made.
     */
    final Map<Reference, EntityProto> writes = new LinkedHashMap<>();
    final List<TaskQueueAddRequest> actions = new ArrayList<>();
    long lastAccess;
    boolean readOnly;
    /**
     * Null until a commit to this profile happens while the transaction has used data; then reads
     * go here.
     */
    Profile snapshot;

    LiveTxn(long handle, long beginVersion, long now) {
      this.handle = handle;
      this.beginVersion = beginVersion;
      this.lastAccess = now;
    }
  }

  /** An open query: its sorted results and how far the caller has read them. */
  static class LiveQuery {
    private final List<EntityProto> entities;
    /**
     * Versions of the result entities by key, or null when the query returns no versions.
     */
    @Nullable private final Map<Reference, Long> versions;
    private final Query query;
    private final EntityProtoComparator comparator;
    private final Clock clock;
    private int position;
    /**
     * Results still allowed by the query's limit, or null for no limit; only returned results
     * reduce it.
     */
    @Nullable private Integer remainingLimit;
    PropertyMask propertyMask = PropertyMask.FULL;
    long lastAccess;

    LiveQuery(
        List<EntityProto> entities,
        @Nullable Map<Reference, Long> versions,
        Query query,
        EntityProtoComparator comparator,
        Clock clock) throws ValidationException {
      this.versions = versions;
      this.query = query;
      this.comparator = comparator;
      this.clock = clock;
      this.lastAccess = clock.now().getMillis();
      this.remainingLimit = query.hasLimit() ? Integer.valueOf(query.getLimit()) : null;
      List<EntityProto> inRange = new ArrayList<>();
      for (EntityProto entity : entities) {
        // A start cursor marked before includes the entity exactly at its position (c == 0);
        // otherwise that entity was already returned and is skipped.
        if (query.hasCompiledCursor() && query.getCompiledCursor().hasPostfixPosition()) {
          IndexPostfix start = query.getCompiledCursor().getPostfixPosition();
          int c = compareToPosition(entity, start);
          if (start.isBefore() ? c < 0 : c <= 0) {
            continue;
          }
        }
        // An end cursor marked before excludes the entity at its position; otherwise that entity
        // is the last one included.
        if (query.hasEndCompiledCursor() && query.getEndCompiledCursor().hasPostfixPosition()) {
          IndexPostfix end = query.getEndCompiledCursor().getPostfixPosition();
          int c = compareToPosition(entity, end);
          if (end.isBefore() ? c >= 0 : c > 0) {
            continue;
          }
        }
        inRange.add(entity);
      }
      this.entities = inRange;
    }

    /** Compares an entity with a cursor position under the query's orders. */
    private int compareToPosition(EntityProto entity, IndexPostfix position)
        throws ValidationException {
      // Returns the first non-zero comparison across the orders in turn, or 0 when the entity sits
      // exactly at the position.
      for (Order order : comparator.getAdjustedOrders()) {
        PropertyValue positionValue =
            CompiledCursorUtil.getPositionIndexValue(order.getPropertyAsBytes(), position);
        int c = EntityProtoComparator.compareSortValues(
            comparator.getSortValue(entity, order), positionValue, order);
        if (c != 0) {
          return c;
        }
      }
      return 0;
    }

    /** A cursor that continues after the entity. */
    private CompiledCursor cursorAfter(EntityProto entity) {
      CompiledCursor cursor = new CompiledCursor();
      IndexPostfix position = cursor.getMutablePostfixPosition();
      for (Order order : comparator.getAdjustedOrders()) {
        // The key is stored through setKey below, not as an index value.
        if (order.getProperty().equals(DatastoreHelper.KEY_PROPERTY_NAME)) {
          continue;
        }
        PropertyValue value = comparator.getSortValue(entity, order);
        // Orders for which the entity has no sort value add nothing to the position.
        if (value != null) {
          position.addIndexValue().setPropertyName(order.getProperty()).setValue(value.clone());
        }
      }
      // before=false means a query resumed from this cursor starts with the entity after this one.
      position.setKey(entity.getKey().clone()).setBefore(false);
      return cursor;
    }

    /** The cursor at the current position. */
    private CompiledCursor currentCursor() {
      if (position > 0) {
        // After at least one result or skip, the cursor points past the last entity consumed.
        return cursorAfter(entities.get(position - 1));
      }
      // Before anything is consumed, the caller's own start cursor is reused, or an empty cursor
      // when there is none.
      return query.hasCompiledCursor() ? query.getCompiledCursor().clone() : new CompiledCursor();
    }

    private EntityProto toResult(EntityProto entity, PropertyMask mask) {
      if (query.isKeysOnly()) {
        EntityProto result = new EntityProto();
        result.setKey(entity.getKey().clone());
        // A keys-only result still carries an entity group, though the group is empty.
        result.getMutableEntityGroup();
        return result;
      }
      EntityProto result = entity.clone();
      // A projection keeps only the named properties, each as a single value, and skips the
      // special-property removal and the mask.
      if (query.propertyNameSize() > 0) {
        result.clearProperty();
        result.clearRawProperty();
        for (Property property : entity.propertys()) {
          if (query.propertyNames().contains(property.getName())) {
            result.addProperty(property.clone().setMultiple(false));
          }
        }
        return result;
      }
      postprocessEntity(result);
      return mask.mask(result);
    }

    /**
     * Skips {@code offset} results, then returns up to {@code count} (a default batch when null)
     * within the query's limit.
     */
    QueryResult nextResult(
        @Nullable Integer offset, @Nullable Integer count, boolean compile, PropertyMask mask) {
      lastAccess = clock.now().getMillis();
      propertyMask = mask;
      QueryResult result = new QueryResult();
      // The offset can skip no more than limit + offset results. With 10 results, position 0, a
      // remaining limit of 3 and an offset of 5: available = min(10, 8) = 8, so 5 are skipped.
      int available = entities.size() - position;
      if (remainingLimit != null && offset != null) {
        available = Math.min(available, remainingLimit + offset);
      }
      int skipped = offset == null ? 0 : Math.min(offset, available);
      position += skipped;
      if (offset != null) {
        result.setSkippedResults(skipped);
        // The cursor after the skipped results is sent only when something was actually skipped.
        if (compile && skipped > 0) {
          result.setSkippedResultsCompiledCursor(currentCursor());
        }
      }
      int max = count == null ? DEFAULT_BATCH_SIZE : count;
      if (remainingLimit != null) {
        max = Math.min(max, remainingLimit);
      }
      // Continuing the example: max = min(20, 3) = 3 and end = min(10, 5 + 3) = 8, so results 5, 6
      // and 7 are returned and the remaining limit falls to 0.
      int end = Math.min(entities.size(), position + Math.max(max, 0));
      for (; position < end; position++) {
        EntityProto entity = entities.get(position);
        result.addResult(toResult(entity, mask));
        if (versions != null) {
          Long version = versions.get(entity.getKey());
          // A key with no recorded version reports 0.
          result.addVersion(version == null ? 0L : version);
        }
        if (compile) {
          result.addResultCompiledCursor(cursorAfter(entity));
        }
        if (remainingLimit != null) {
          remainingLimit--;
        }
      }
      // More results means entities remain and the limit is not used up; in the example the limit
      // reaches 0, so this is false and next() drops the query.
      result.setMoreResults(
          position < entities.size() && (remainingLimit == null || remainingLimit > 0));
      result.setKeysOnly(query.isKeysOnly());
      // Marked index-only exactly when the query is a projection, which toResult handles
      // separately.
      result.setIndexOnly(query.propertyNameSize() > 0);
      if (compile) {
        result.setCompiledCursor(currentCursor());
      }
      return result;
    }

    CompiledQuery compileQuery() {
      // Copies only the keys-only flag, limit, offset and projected property names; the filters
      // and orders are not included.
      CompiledQuery compiled = new CompiledQuery().setKeysOnly(query.isKeysOnly());
      if (query.hasLimit()) {
        compiled.setLimit(query.getLimit());
      }
      if (query.hasOffset()) {
        compiled.setOffset(query.getOffset());
      }
      for (String name : query.propertyNames()) {
        compiled.addPropertyName(name);
      }
      return compiled;
    }
  }
}
