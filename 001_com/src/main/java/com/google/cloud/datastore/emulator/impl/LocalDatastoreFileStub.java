package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.datastore.EntityProtoComparators;
import com.google.appengine.api.taskqueue.TaskQueuePb.TaskQueueBulkAddRequest;
import com.google.apphosting.api.ApiProxy.ApplicationException;
import com.google.apphosting.datastore.DatastoreV3Pb.AllocateIdsRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.AllocateIdsResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.CommitResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.DeleteRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.DeleteResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.Error;
import com.google.apphosting.datastore.DatastoreV3Pb.PutRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.PutResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.Query;
import com.google.apphosting.datastore.DatastoreV3Pb.Query.Order;
import com.google.apphosting.datastore.DatastoreV3Pb.QueryResult;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.PartitionRef;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.apphosting.datastore.rep.SpecialPropertyDescriptor;
import com.google.apphosting.datastore.service.appengv3.AppEngV3DatabaseRefAccessor;
import com.google.apphosting.datastore.service.appengv3.AppEngV3PartitionRefAccessor;
import com.google.apphosting.datastore.service.appengv3.CompiledCursorUtil;
import com.google.apphosting.utils.config.GenerationDirectory;
import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.DatastoreExceptionHelper;
import com.google.cloud.datastore.emulator.impl.LocalCompositeIndexManager.ValidatedQuery;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.MultimapBuilder;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;
import com.google.common.collect.SortedSetMultimap;
import com.google.common.collect.TreeMultimap;
import com.google.storage.onestore.PropertyType;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Index;
import com.google.storage.onestore.v3.OnestoreEntity.Path;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.Property.Meaning;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectInputStream.GetField;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * A local Datastore that keeps its data in memory and periodically persists it to a backing store
 * file.
 */
class LocalDatastoreFileStub extends BaseLocalDatastore {

  private static final Logger logger = Logger.getLogger(LocalDatastoreFileStub.class.getName());

  private final AtomicLong entityIdSequential = new AtomicLong(1);
  private final AtomicLong entityIdScattered = new AtomicLong(1);
  private final String backingStore;
  private volatile boolean dirty;

  // a global read-write lock to make sure we have serializable transactions
  private final ReadWriteLock globalLock = new ReentrantReadWriteLock();


  private static final String LEGACY_PROFILE =
      "com.google.appengine.api.datastore.dev.LocalDatastoreService$Profile";
  private static final String LEGACY_EXTENT =
      "com.google.appengine.api.datastore.dev.LocalDatastoreService$Extent";
  private static final String LEGACY_PROFILE_2 =
      "com.google.cloud.datastore.emulator.impl.BaseLocalDatastore$Profile";
  private static final String LEGACY_EXTENT_2 =
      "com.google.cloud.datastore.emulator.impl.BaseLocalDatastore$Extent";

  /**
   * A map between the class names in the old datastore and the equivalent class name in the new
   * datastore.
   */
  private static final Map<String, String> CLASS_MIGRATIONS = new HashMap<>();

  static {
    CLASS_MIGRATIONS.put(LEGACY_PROFILE, FileProfile.class.getName());
    CLASS_MIGRATIONS.put(LEGACY_EXTENT, Extent.class.getName());
    CLASS_MIGRATIONS.put(LEGACY_PROFILE_2, FileProfile.class.getName());
    CLASS_MIGRATIONS.put(LEGACY_EXTENT_2, Extent.class.getName());
  }

  public LocalDatastoreFileStub(LocalDatastoreConfig config) {
    super(config);
    String storeFile = config.backingStore();
    if (storeFile == null && !config.noStorage()) {
      File dir = GenerationDirectory.getGenerationDirectory(config.appDirectory());
      dir.mkdirs();
      storeFile = dir.getAbsolutePath() + File.separator + "local_db.bin";
    }
    backingStore = storeFile;

    // Register the pseudo-kinds
    pseudoKinds.register(new KindPseudoKind(this));
    pseudoKinds.register(new PropertyPseudoKind(this));
    pseudoKinds.register(new NamespacePseudoKind(this));
    if (config.spannerBacked()) {
      pseudoKinds.register(new CollectionPseudoKind(this));
      pseudoKinds.register(new DocumentPseudoKind(this));
    }

    logger.logp(
        Level.INFO,
        LocalDatastoreFileStub.class.getName(),
        "<init>",
        String.format(
            "Local Datastore initialized: \n\tType: %s\n\tStorage: %s",
            config.spannerBacked() ? "VNext" : "High Replication",
            config.noStorage() ? "In-memory" : backingStore));
  }

  @Override
  protected synchronized void startInternal() {
    if (activeServices.contains(this)) {
      return;
    }
    load();
    activeServices.add(this);
    scheduleStaleRemoval();

    if (!config.noStorage()) {
      scheduledTasks.add(
          scheduler.scheduleWithFixedDelay(
              new Runnable() {
                @Override
                public void run() {
                  persist();
                }
              },
              config.storeDelayMs(),
              config.storeDelayMs(),
              TimeUnit.MILLISECONDS));
    }
  }

  @Override
  protected void stopInternal() {
    if (!config.noStorage()) {
      rollForwardAllUnappliedJobs();
      persist();
    }
  }

  @Override
  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  @Override
  protected long getNextSequentialId() throws DatastoreException {
    return entityIdSequential.getAndIncrement();
  }

  @Override
  protected long getNextScatteredId() throws DatastoreException {
    return toScatteredId(entityIdScattered.getAndIncrement());
  }

  @Override
  public QueryResult runQuery(Query query, PropertyMask propertyMask) throws DatastoreException {
    ValidatedQuery validatedQuery;
    try {
      validatedQuery = new ValidatedQuery(query);
    } catch (ApplicationException e) {
      throw Utils.newError(Error.ErrorCode.BAD_REQUEST, e.getErrorDetail(), e);
    }
    query = validatedQuery.getV3Query();
    CompiledCursorUtil.modernizeQueryCursors(query);

    String app = query.getApp();
    FileProfile profile = (FileProfile) getOrCreateProfile(app);

    // this synchronization makes sure we have serializable transactions
    synchronized (profile) {
      // If this query has an ancestor and there is no difference between snapshots
      // see if there are unapplied jobs that need to be applied
      if (query.hasTransaction() || query.hasAncestor()) {
        Path groupPath = getGroup(query.getAncestor());
        Profile.EntityGroup eg = profile.getGroup(groupPath);

        if (query.hasTransaction()) {
          if (!app.equals(query.getTransaction().getApp())) {
            throw Utils.newError(
                Error.ErrorCode.INTERNAL_ERROR,
                "Can't query app "
                    + app
                    + "in a transaction on app "
                    + query.getTransaction().getApp());
          }

          // if query is invoked in a transaction, run the query on a snapshot
          // where unapplied jobs are rolled forward
          LiveTxn liveTxn = profile.getTxn(query.getTransaction().getHandle());
          eg.addTransaction(liveTxn);
          profile = (FileProfile) profile.getSnapshot(liveTxn);
        }

        if (query.hasAncestor()) {
          // use failoverms=0 to remove the possibility of inconsistent query results
          if (query.hasTransaction() || !query.hasFailoverMs()) {
            eg.rollForwardUnappliedJobs();
          }
        }
      }

      if (query.hasSearchQuery()) {
        throw Utils.newError(Error.ErrorCode.BAD_REQUEST, "full-text search unsupported");
      }

      // determine the entity iterator
      List<EntityProto> queryEntities = pseudoKinds.runQuery(query);
      Map<Reference, Long> versions = null;
      if (queryEntities == null) {
        Collection<VersionedEntity> versionedEntities = null;
        Map<String, Extent> extents = profile.getExtents();
        Extent extent = extents.get(query.getKind());
        if (extent != null) {
          versionedEntities = extent.getAllEntities();
        } else if (!query.hasKind()) {
          versionedEntities = profile.getAllEntities();
          // this is a kindless query, we need to add an order
          if (query.orderSize() == 0) {
            query.addOrder(
                new Query.Order()
                    .setDirection(Order.Direction.ASCENDING)
                    .setProperty(SpecialPropertyDescriptor.KEY.getPropertyName()));
          }
        }
        if (versionedEntities != null) {
          queryEntities = new ArrayList<>();
          versions = new HashMap<>();
          for (VersionedEntity entity : versionedEntities) {
            queryEntities.add(entity.entityProto());
            versions.put(entity.entityProto().getKey(), entity.version());
          }
        }
      }

      profile.groom();
      if (queryEntities == null) {
        queryEntities = Collections.emptyList();
      }

      List<Predicate<EntityProto>> predicates = new ArrayList<>();
      if (query.hasAncestor()) {
        final List<Path.Element> ancestorPath = query.getAncestor().getPath().elements();
        predicates.add(
            new Predicate<EntityProto>() {
              @Override
              public boolean apply(EntityProto entity) {
                List<Path.Element> path = entity.getKey().getPath().elements();
                return path.size() >= ancestorPath.size()
                    && path.subList(0, ancestorPath.size()).equals(ancestorPath);
              }
            });
      }
      if (query.isShallow()) {
        final long keyPathLength =
            query.hasAncestor() ? query.getAncestor().getPath().elementSize() + 1 : 1;
        predicates.add(
            new Predicate<EntityProto>() {
              @Override
              public boolean apply(EntityProto entity) {
                return entity.getKey().getPath().elementSize() == keyPathLength;
              }
            });
      }
      final boolean hasNamespace = query.hasNameSpace();
      final String namespace = query.getNameSpace();
      predicates.add(
          new Predicate<EntityProto>() {
            @Override
            public boolean apply(EntityProto entity) {
              Reference ref = entity.getKey();
              if (hasNamespace) {
                if (!ref.hasNameSpace() || !namespace.equals(ref.getNameSpace())) {
                  return false;
                }
              } else if (ref.hasNameSpace()) {
                return false;
              }
              return true;
            }
          });
      final EntityProtoComparators.EntityProtoComparator entityComparator =
          new EntityProtoComparators.EntityProtoComparator(
              validatedQuery.getQuery().orders(), validatedQuery.getQuery().filters());
      predicates.add(
          new Predicate<EntityProto>() {
            @Override
            public boolean apply(EntityProto entity) {
              return entityComparator.matches(entity);
            }
          });
      Predicate<EntityProto> queryPredicate = Predicates.not(Predicates.and(predicates));
      Iterables.removeIf(queryEntities, queryPredicate);
      if (query.propertyNameSize() > 0) {
        queryEntities = createIndexOnlyQueryResults(queryEntities, entityComparator);
      }
      Collections.sort(queryEntities, entityComparator);
      queryEntities = applyGroupByProperties(queryEntities, query);

      LiveQuery liveQuery =
          new LiveQuery(queryEntities, versions, query, entityComparator, config.clock());

      try {
        AccessController.doPrivileged(
            (PrivilegedExceptionAction<Object>)
                () -> {
                  LocalCompositeIndexManager.getInstance().processQuery(validatedQuery.getV3Query());
                  return null;
                });
      } catch (PrivilegedActionException e) {
        if (e.getCause() instanceof DatastoreException) {
          throw (DatastoreException) e.getCause();
        }
        throw DatastoreExceptionHelper.internalError(e.getCause());
      }

      QueryResult result =
          liveQuery.nextResult(
              query.hasOffset() ? Integer.valueOf(query.getOffset()) : null,
              query.hasCount() ? Integer.valueOf(query.getCount()) : null,
              query.isCompile(),
              propertyMask);
      if (query.isCompile()) {
        result.setCompiledQuery(liveQuery.compileQuery());
      }
      if (result.isMoreResults()) {
        long cursor = queryId.getAndIncrement();
        profile.addQuery(cursor, liveQuery);
        result.getMutableCursor().setApp(query.getApp()).setCursor(cursor);
      }

      for (Index index : LocalCompositeIndexManager.getInstance().queryIndexList(query)) {
        result.addIndex(wrapIndexInCompositeIndex(app, index));
      }
      return result;
    }
  }

  private static List<EntityProto> applyGroupByProperties(
      List<EntityProto> queryEntities, Query query) {
    Set<String> groupByProperties = Sets.newHashSet(query.groupByPropertyNames());
    if (groupByProperties.isEmpty()) {
      return queryEntities;
    }

    Set<NameValue> lastEntity = Sets.newHashSet();
    List<EntityProto> results = Lists.newArrayList();
    for (EntityProto entity : queryEntities) {
      boolean isFirst = false;
      for (Property prop : entity.propertys()) {
        if (groupByProperties.contains(prop.getName())
            && !lastEntity.contains(NameValue.of(prop.getName(), prop.getValue()))) {
          isFirst = true;
          break;
        }
      }
      if (isFirst) {
        results.add(entity);
        lastEntity.clear();
        for (Property prop : entity.propertys()) {
          if (groupByProperties.contains(prop.getName())) {
            lastEntity.add(NameValue.of(prop.getName(), prop.getValue()));
          }
        }
      }
    }
    return results;
  }

  private static List<EntityProto> createIndexOnlyQueryResults(
      List<EntityProto> queryEntities, EntityProtoComparators.EntityProtoComparator entityComparator) {
    Set<String> postfixProps =
        Sets.newHashSetWithExpectedSize(entityComparator.getAdjustedOrders().size());
    for (Query.Order order : entityComparator.getAdjustedOrders()) {
      postfixProps.add(order.getProperty());
    }
    List<EntityProto> results = Lists.newArrayListWithExpectedSize(queryEntities.size());
    for (EntityProto entity : queryEntities) {
      List<EntityProto> indexEntities = createIndexEntities(entity, postfixProps, entityComparator);
      results.addAll(indexEntities);
    }
    return results;
  }

  private static List<EntityProto> createIndexEntities(
      EntityProto entity,
      Set<String> postfixProps,
      EntityProtoComparators.EntityProtoComparator entityComparator) {
    SetMultimap<String, PropertyValue> toSplit =
        MultimapBuilder.hashKeys(postfixProps.size()).hashSetValues(1).build();
    Set<String> seen = Sets.newHashSet();
    boolean splitRequired = false;
    for (Property prop : entity.propertys()) {
      if (postfixProps.contains(prop.getName())) {
        splitRequired |= !seen.add(prop.getName());
        if (entityComparator.matches(prop)) {
          // The provided entity may not be used for future evaluations, so
          // it's fine not to copy them.
          toSplit.put(prop.getName(), prop.getValue());
        }
      }
    }
    if (!splitRequired) {
      // No property has multiple values, so the entity is returned unchanged.
      return Collections.singletonList(entity);
    }

    EntityProto clone = new EntityProto();
    clone.getMutableKey().copyFrom(entity.getKey());
    clone.getMutableEntityGroup();
    List<EntityProto> results = Lists.newArrayList(clone);
    for (Map.Entry<String, Collection<PropertyValue>> entry : toSplit.asMap().entrySet()) {
      if (entry.getValue().size() == 1) {
        for (EntityProto result : results) {
          result
              .addProperty()
              .setName(entry.getKey())
              .setMeaning(Meaning.INDEX_VALUE)
              .getMutableValue()
              .copyFrom(Iterables.getOnlyElement(entry.getValue()));
        }
      } else {
        List<EntityProto> splitResults =
            Lists.newArrayListWithCapacity(results.size() * entry.getValue().size());
        for (PropertyValue value : entry.getValue()) {
          for (EntityProto result : results) {
            EntityProto split = result.clone();
            split
                .addProperty()
                .setName(entry.getKey())
                .setMeaning(Meaning.INDEX_VALUE)
                .getMutableValue()
                .copyFrom(value);
            splitResults.add(split);
          }
        }
        results = splitResults;
      }
    }
    return results;
  }

  @Override
  public AllocateIdsResponse allocateIds(AllocateIdsRequest req) throws DatastoreException {
    try {
      globalLock.readLock().lock();
      return allocateIdsImpl(req);
    } finally {
      globalLock.readLock().unlock();
    }
  }

  private AllocateIdsResponse allocateIdsImpl(AllocateIdsRequest req) throws DatastoreException {
    if (req.hasSize()) {
      if (req.getSize() > 1000000000) {
        throw Utils.newError(
            Error.ErrorCode.BAD_REQUEST, "cannot get more than 1000000000 keys in a single call");
      }

      long start = entityIdSequential.getAndAdd(req.getSize());
      return new AllocateIdsResponse().setStart(start).setEnd(start + req.getSize() - 1);
    } else {
      long max = maxReservedId(req);
      long current = entityIdSequential.get();
      while (current <= max
          && !entityIdSequential.compareAndSet(current, max + 1)) {
        current = entityIdSequential.get();
      }
      return new AllocateIdsResponse().setStart(current).setEnd(Math.max(max, current - 1));
    }
  }

  @Override
  public synchronized void reset() {
    super.reset();
    entityIdSequential.set(1);
    entityIdScattered.set(1);
  }

  @SuppressWarnings("unchecked")
  private void load() {
    if (config.noStorage()) {
      return;
    }

    File backingStoreFile = new File(backingStore);
    String path = backingStoreFile.getAbsolutePath();
    if (!backingStoreFile.exists()) {
      logger.logp(
          Level.INFO,
          LocalDatastoreFileStub.class.getName(),
          "load",
          "The backing store, "
              + path
              + ", "
              + "does not exist. It will be created.");
      return;
    }
    long start = getCurrentTime();

    try (ObjectInputStream objectIn =
        new BackwardsCompatibleInputStream(
            new BufferedInputStream(new FileInputStream(backingStore)))) {
      long version = -objectIn.readLong(); // older versions are positive
      if (version < 0) {
        entityIdSequential.set(-version);
      } else {
        entityIdSequential.set(objectIn.readLong());
        entityIdScattered.set(objectIn.readLong());
      }
      Map<String, Profile> profilesOnDisk = (Map<String, Profile>) objectIn.readObject();
      synchronized (profiles) {
        profiles.clear();
        profiles.putAll(profilesOnDisk);
      }
      long end = getCurrentTime();
      logger.logp(
          Level.INFO, LocalDatastoreFileStub.class.getName(), "load", "Time to load datastore: " + (
              end - start) + " ms");
    } catch (FileNotFoundException e) {
      logger.logp(Level.SEVERE, LocalDatastoreFileStub.class.getName(), "load",
          "Failed to find the backing store, " + path);
    } catch (IOException | ClassNotFoundException e) {
      logger.logp(Level.INFO, LocalDatastoreFileStub.class.getName(), "load",
          "Failed to load from the backing store, " + path, e);
    }
  }

  private void persist() {
    try {
      globalLock.writeLock().lock();

      // with the write lock acquired, no sequence is being applied nor allocated
      // so we should be all consistent, we can just write off data into file
      AccessController.doPrivileged(
          new PrivilegedExceptionAction<Object>() {
            @Override
            public Object run() throws IOException {
              if (!config.noStorage() && dirty) {
                long start = getCurrentTime();
                // write the file, with the lock held.
                try (ObjectOutputStream objectOut = new ObjectOutputStream(
                    new BufferedOutputStream(new FileOutputStream(backingStore)))) {
                  objectOut.writeLong(-2); // start with a negative version to indicate
                  // not backwards compatible
                  objectOut.writeLong(entityIdSequential.get());
                  objectOut.writeLong(entityIdScattered.get());
                  objectOut.writeObject(profiles);
                }
                dirty = false;
                long end = getCurrentTime();
                logger.logp(
                    Level.INFO,
                    LocalDatastoreFileStub.class.getName() + "$7",
                    "run",
                    "Time to persist datastore: " + (end - start) + " ms");
              }
              return null;
            }
          });
    } catch (PrivilegedActionException e) {
      Throwable t = e.getCause();
      if (t instanceof IOException) {
        logger.logp(Level.SEVERE, LocalDatastoreFileStub.class.getName(), "persist",
            "Unable to save the datastore", e);
        throw new RuntimeException(t);
      }
      throw new RuntimeException(e);
    } finally {
      globalLock.writeLock().unlock();
    }
  }

  @Override
  ImmutableList<EntityProto> getEntities(
      String appId, @Nullable String namespace, @Nullable final String kind)
      throws DatastoreException {
    FileProfile profile = (FileProfile) getOrCreateProfile(appId);
    ImmutableList.Builder<EntityProto> listBuilder = ImmutableList.builder();
    for (VersionedEntity entity : profile.getAllEntities()) {
      Reference entityKey = entity.entityProto().getKey();
      if ((kind == null || V3Paths.getKind(entityKey).equals(kind))
          && (namespace == null || entityKey.getNameSpace().equals(namespace))) {
        listBuilder.add(entity.entityProto());
      }
    }
    return listBuilder.build();
  }

  @Override
  protected Profile createProfile() {
    return new FileProfile();
  }

  private static boolean isKindPresentInNamespace(Extent extent, String namespace) {
    for (EntityProto entity : extent.getAllEntityProtos()) {
      if (entity.getKey().getNameSpace().equals(namespace)) {
        return true;
      }
    }
    return false;
  }

  private static List<EntityProto> getEntitiesForNamespace(Extent extent, String namespace) {
    List<EntityProto> entities =
        Lists.newArrayListWithCapacity(extent.getAllEntityProtos().size());
    for (EntityProto entity : extent.getAllEntityProtos()) {
      if (entity.getKey().getNameSpace().equals(namespace)) {
        entities.add(entity);
      }
    }
    return entities;
  }

  @Override
  public PutResponse put(PutRequest request) throws DatastoreException {
    try {
      globalLock.readLock().lock();
      return super.put(request);
    } finally {
      globalLock.readLock().unlock();
    }
  }

  @Override
  public DeleteResponse delete(DeleteRequest request) throws DatastoreException {
    try {
      globalLock.readLock().lock();
      return super.delete(request);
    } finally {
      globalLock.readLock().unlock();
    }
  }

  @Override
  public void addActions(TaskQueueBulkAddRequest request) throws DatastoreException {
    try {
      globalLock.readLock().lock();
      super.addActions(request);
    } finally {
      globalLock.readLock().unlock();
    }
  }

  @Override
  protected CommitResponse commitImpl(LiveTxn liveTxn, final Profile profile)
      throws DatastoreException {
    try {
      globalLock.readLock().lock();
      return super.commitImpl(liveTxn, profile);
    } finally {
      globalLock.readLock().unlock();
    }
  }

  static class NamespacePseudoKind extends KeyFilteredPseudoKind {

    NamespacePseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    @Override
    public String getKindName() {
      return "__namespace__";
    }

    private static String namespaceKeyToString(Reference key) throws DatastoreException {
      if (key == null) {
        return null;
      } else {
        Utils.checkRequest(
            key.getPath().elementSize() == 1,
            String.format(
                "Key filter on %s is invalid (key has parent) - received %s",
                "__namespace__",
                key));
        Utils.checkRequest(
            V3Paths.getKind(key).equals("__namespace__"),
            String.format(
                "Key filter on %s is invalid (must be a key for %s) - received %s",
                "__namespace__",
                "__namespace__",
                key));
        Path.Element elem = V3Paths.lastElement(key);
        if (elem.hasName()) {
          return elem.getName();
        } else {
          Utils.checkRequest(
              elem.getId() == 1,
              String.format(
                  "Key filter on %s is invalid (key must be a name or the number %d) - received %s",
                  "__namespace__",
                  1L,
                  key));
          return "";
        }
      }
    }

    @Override
    List<EntityProto> runQuery(
        Query query,
        Reference startKey,
        boolean startInclusive,
        Reference endKey,
        boolean endInclusive)
        throws DatastoreException {
      Utils.checkRequest(!query.hasAncestor(), "ancestor queries on __namespace__ not allowed");
      String app = query.getApp();
      String startNamespace = namespaceKeyToString(startKey);
      String endNamespace = namespaceKeyToString(endKey);

      FileProfile profile = (FileProfile) getDatastore().getOrCreateProfile(app);
      Map<String, Extent> extents = profile.getExtents();

      Set<String> namespaceSet = new HashSet<>();
      synchronized (extents) {
        for (Map.Entry<String, Extent> entry : extents.entrySet()) {
          for (EntityProto entity : entry.getValue().getAllEntityProtos()) {
            String namespace = entity.getKey().getNameSpace();

            if (startNamespace != null) {
              int namespacesCompared = namespace.compareTo(startNamespace);
              if ((startInclusive && namespacesCompared < 0)
                  || (!startInclusive && namespacesCompared <= 0)) {
                continue;
              }
            }

            if (endNamespace != null) {
              int namespacesCompared = namespace.compareTo(endNamespace);
              if ((endInclusive && namespacesCompared > 0)
                  || (!endInclusive && namespacesCompared >= 0)) {
                continue;
              }
            }

            namespaceSet.add(namespace);
          }
        }
      }

      return BaseLocalDatastore.makeNamespaceEntities(
          namespaceSet, app, query.getNameSpace());
    }
  }

  private static class KindProperty {

    KindProperty(String kind, String property) {
      this.kind = kind;
      this.property = property;
    }

    String kind;
    String property;
  }

  static class PropertyPseudoKind extends KeyFilteredPseudoKind {

    PropertyPseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    @Override
    public String getKindName() {
      return "__property__";
    }

    private static KindProperty propertyKeyToKindProperty(Reference key)
        throws DatastoreException {
      if (key == null) {
        return new KindProperty(null, null);
      } else {
        Reference parent = V3Paths.toParentReference(key);
        String kind = V3Paths.getKind(key);
        String name = V3Paths.getName(key);

        if (parent.getPath().elementSize() == 0) {
          Utils.checkRequest(
              kind.equals("__kind__") && name != null,
              String.format(
                  "Key filter on %s is invalid (parent must be a named key for %s) - received %s",
                  "__property__",
                  "__kind__",
                  key));
          return new KindProperty(name, "");
        } else {
          String parentKind = V3Paths.getKind(parent);
          String parentName = V3Paths.getName(parent);
          Utils.checkRequest(
              parent.getPath().elementSize() == 1,
              String.format(
                  "Key filter on %s is invalid (must have no parent or %s parent) - received %s",
                  "__property__",
                  "__kind__",
                  key));
          Utils.checkRequest(
              parentKind.equals("__kind__") && parentName != null,
              String.format(
                  "Key filter on %s is invalid (parent must be named key for %s) - received %s",
                  "__property__",
                  "__kind__",
                  key));
          Utils.checkRequest(
              kind.equals("__property__") && name != null,
              String.format(
                  "Key filter on %s is invalid (must be named key for %s) - received %s",
                  "__property__",
                  "__property__",
                  key));
          return new KindProperty(parentName, name);
        }
      }
    }

    @Override
    List<EntityProto> runQuery(
        Query query,
        Reference startKey,
        boolean startInclusive,
        Reference endKey,
        boolean endInclusive)
        throws DatastoreException {
      Utils.checkRequest(
          !query.hasTransaction(), "transactional queries on __property__ not allowed");

      KindProperty start = propertyKeyToKindProperty(startKey);
      KindProperty end = propertyKeyToKindProperty(endKey);

      if (query.hasAncestor()) {
        KindProperty ancestor = propertyKeyToKindProperty(query.getAncestor());
        if (start.kind == null && end.kind == null) {
          start.kind = ancestor.kind;
          if (!ancestor.property.isEmpty()) {
            end.kind = ancestor.kind;
            start.property = end.property = ancestor.property;
            endInclusive = true;
            startInclusive = true;
          } else {
            end.kind = ancestor.kind + '\u0000';
            end.property = "";
            start.property = "";
          }
          query.clearAncestor();
        }
      }

      return getProperties(
          query.getApp(),
          query.getNameSpace(),
          query.isKeysOnly(),
          start,
          startInclusive,
          end,
          endInclusive);
    }

    private List<EntityProto> getProperties(
        String app,
        String namespace,
        boolean keysOnly,
        KindProperty start,
        boolean startInclusive,
        KindProperty end,
        boolean endInclusive) {
      FileProfile profile = (FileProfile) getDatastore().getOrCreateProfile(app);
      Map<String, Extent> extents = profile.getExtents();

      List<EntityProto> schema = Lists.newArrayList();
      synchronized (extents) {
        for (Map.Entry<String, Extent> entry : extents.entrySet()) {
          String kind = entry.getKey();

          boolean startKindEqual = false;
          boolean endKindEqual = false;

          if (start.kind != null) {
            int kindsCompared = kind.compareTo(start.kind);
            startKindEqual = kindsCompared == 0;

            if (kindsCompared < 0) {
              continue;
            }
          }

          if (end.kind != null) {
            int kindsCompared = kind.compareTo(end.kind);
            endKindEqual = kindsCompared == 0;

            if (kindsCompared > 0) {
              continue;
            }
          }

          List<EntityProto> entities = getEntitiesForNamespace(entry.getValue(), namespace);
          if (entities.isEmpty()) {
            continue;
          }

          SortedSetMultimap<String, String> allProps = TreeMultimap.create();
          for (EntityProto entity : entities) {
            for (Property prop : entity.propertys()) {
              String name = prop.getName();
              PropertyType type;
              type = PropertyType.getType(prop.getValue());

              if (startKindEqual) {
                int propertysCompared = name.compareTo(start.property);
                if ((startInclusive && propertysCompared < 0)
                    || (!startInclusive && propertysCompared <= 0)) {
                  continue;
                }
              }

              if (endKindEqual) {
                int propertysCompared = name.compareTo(end.property);
                if ((endInclusive && propertysCompared > 0)
                    || (!endInclusive && propertysCompared >= 0)) {
                  continue; // not in bounds
                }
              }

              if (getDatastore().getSpecialPropertyMap().containsKey(name)) {
                if (!getDatastore().getSpecialPropertyMap().get(name).isVisible()) {
                  continue;
                }
              }
              allProps.put(name, type.name());
            }
          }
          addPropertyEntitiesToSchema(
              schema, kind, allProps, app, namespace, keysOnly);
        }
      }
      return schema;
    }
  }

  static class KindPseudoKind extends KeyFilteredPseudoKind {

    KindPseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    @Override
    public String getKindName() {
      return "__kind__";
    }

    private static String kindKeyToString(Reference key) throws DatastoreException {
      if (key == null) {
        return null;
      } else {
        Utils.checkRequest(
            key.getPath().elementSize() == 1,
            String.format(
                "Key filter on %s is invalid (key has parent) - received %s",
                "__kind__",
                key));
        String name = V3Paths.getName(key);
        Utils.checkRequest(
            V3Paths.getKind(key).equals("__kind__") && name != null,
            String.format(
                "Key filter on %s is invalid (must be a named key for %s) - received %s",
                "__kind__",
                "__kind__",
                key));
        return name;
      }
    }

    @Override
    List<EntityProto> runQuery(
        Query query,
        Reference startKey,
        boolean startInclusive,
        Reference endKey,
        boolean endInclusive)
        throws DatastoreException {
      Utils.checkRequest(!query.hasAncestor(), "ancestor queries on __kind__ not allowed");

      String app = query.getApp();
      String namespace = query.getNameSpace();
      String startKind = kindKeyToString(startKey);
      String endKind = kindKeyToString(endKey);

      FileProfile profile = (FileProfile) getDatastore().getOrCreateProfile(app);
      Map<String, Extent> extents = profile.getExtents();

      List<EntityProto> kinds = Lists.newArrayList();
      synchronized (extents) {
        for (Map.Entry<String, Extent> entry : extents.entrySet()) {
          String kind = entry.getKey();

          if (startKind != null) {
            int kindsCompared = kind.compareTo(startKind);
            if ((startInclusive && kindsCompared < 0) || (!startInclusive && kindsCompared <= 0)) {
              continue;
            }
          }

          if (endKind != null) {
            int kindsCompared = kind.compareTo(endKind);
            if ((endInclusive && kindsCompared > 0) || (!endInclusive && kindsCompared >= 0)) {
              continue;
            }
          }

          if (entry.getValue().getAllEntityProtos().isEmpty()
              || !isKindPresentInNamespace(entry.getValue(), namespace)) {
            continue;
          }

          kinds.add(BaseLocalDatastore.makeKindEntity(kind, app, namespace));
        }
      }
      return kinds;
    }
  }

  static class DocumentPseudoKind extends CollectionDocumentPseudoKind {

    @AutoValue
    abstract static class Result {
      abstract Path documentPath();

      @Nullable
      abstract EntityProto entity();

      abstract long version();

      boolean exists() {
        return entity() != null;
      }

      static Result create(Path documentPath,
          @Nullable VersionedEntity entity) {
        return new AutoValue_LocalDatastoreFileStub_DocumentPseudoKind_Result(
            documentPath,
            entity == null ? null : entity.entityProto(),
            entity == null ? 0L : entity.version());
      }
    }

    DocumentPseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    @Override
    List<EntityProto> runQuery(Query query, Reference startKey, boolean startInclusive,
        Reference endKey, boolean endInclusive) throws DatastoreException {
      Utils.checkRequest(query.isShallow(),
          String.format("queries on %s must specify a parent", this.getKindName()));
      Reference collectionParent = query.getAncestor();

      Utils.checkRequest(collectionParent != null &&
              isPseudoPath(collectionParent.getPath()) &&
              V3Paths.getKind(collectionParent).equals("__collection__"),
          "parent key must have kind __collection__");
      Utils.checkRequest(V3Paths.hasIdOrName(collectionParent) &&
              V3Paths.lastElement(collectionParent).hasName(),
          "__collection__ key must have a name");

      String namespace = query.getNameSpace();
      DatabaseRef databaseRef = AppEngV3DatabaseRefAccessor.extract(query);
      PartitionRef ref = PartitionRef.createFromDatabaseRefAndNamespace(databaseRef, namespace);
      String collectionName = V3Paths.getName(collectionParent);

      Reference parent = V3Paths.toParentReference(collectionParent);
      FileProfile profile =
          (FileProfile) getDatastore().getOrCreateProfile(databaseRef.appId());

      Map<Path, Result> paths = new TreeMap<>(Utils.PATH_COMPARATOR);
      for (VersionedEntity versionedEntity : profile.getAllEntities()) {
        EntityProto entity = versionedEntity.entityProto();
        if (!V3Paths.descendsFrom(entity.getKey(), parent)) {
          continue;
        }

        Path truncatedPath = V3Paths.truncatePath(entity.getKey().getPath(),
            parent.getPath().elementSize() + 1);

        if (!V3Paths.getKind(truncatedPath).equals(collectionName)) {
          continue;
        }

        boolean exists = truncatedPath.elementSize() == entity.getKey().getPath().elementSize();
        Path pseudoPath = toDocumentPath(truncatedPath);

        if (startKey != null) {
          int startCompare = Utils.PATH_COMPARATOR.compare(startKey.getPath(), pseudoPath);
          if (startCompare > 0 || (startCompare >= 0 && !startInclusive)) {
            continue;
          }
        }

        if (endKey != null) {
          int endCompare = Utils.PATH_COMPARATOR.compare(pseudoPath, endKey.getPath());
          if (endCompare > 0 || (endCompare >= 0 && !endInclusive)) {
            continue;
          }
        }

        // an existing document already recorded for this path is not replaced
        if (!paths.containsKey(pseudoPath) || !paths.get(pseudoPath).exists()) {
          paths.put(pseudoPath, Result.create(truncatedPath, exists ? versionedEntity : null));
        }
      }

      ArrayList<EntityProto> results = new ArrayList<>();
      for (Map.Entry<Path, Result> pathEntry : paths.entrySet()) {
        EntityProto pseudoEntity = new EntityProto();
        AppEngV3PartitionRefAccessor.set(pseudoEntity.getMutableKey(), ref);
        pseudoEntity.getMutableKey().setPath(pathEntry.getKey());
        Reference truncatedReference = AppEngV3PartitionRefAccessor.set(
            new Reference(), ref);
        truncatedReference.setPath(pathEntry.getValue().documentPath());
        if (pathEntry.getValue().exists()) {
          EntityProto originalEntity = pathEntry.getValue().entity().clone();
          localDatastore.postprocessEntity(originalEntity);
          pseudoEntity.addProperty().setName("document")
              .setMeaning(Property.Meaning.ENTITY_PROTO)
              .setValue(new PropertyValue()
                  .setStringValueAsBytes(originalEntity.toByteArray()));
          pseudoEntity.addProperty().setName("created")
              .setValue(new PropertyValue().setInt64Value(pathEntry.getValue().version()));
          pseudoEntity.addProperty().setName("updated")
              .setValue(new PropertyValue().setInt64Value(pathEntry.getValue().version()));
        } else {
          pseudoEntity.addProperty().setName("document_key")
              .setValue(V3Paths.toReferenceProperty(truncatedReference));
        }
        results.add(pseudoEntity);
      }
      return results;
    }
    @Override
    public String getKindName() {
      return "__document__";
    }

  }

  static class CollectionPseudoKind extends CollectionDocumentPseudoKind {

    CollectionPseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    @Override
    List<EntityProto> runQuery(Query query, Reference startKey, boolean startInclusive,
        Reference endKey, boolean endInclusive) throws DatastoreException {
      Utils.checkRequest(query.isShallow(),
          String.format("queries on %s must specify a parent", this.getKindName()));
      String namespace = query.getNameSpace();
      DatabaseRef databaseRef = AppEngV3DatabaseRefAccessor.extract(query);

      PartitionRef partitionRef =
          PartitionRef.createFromDatabaseRefAndNamespace(databaseRef, namespace);
      Reference parent;
      if (query.hasAncestor()) {
        parent = query.getAncestor();
      } else {
        parent = AppEngV3PartitionRefAccessor.set(new Reference(), partitionRef);
      }
      FileProfile profile =
          (FileProfile) getDatastore().getOrCreateProfile(databaseRef.appId());

      Set<EntityProto> results = new TreeSet<>(Utils.ENTITY_KEY_COMPARATOR);
      for (EntityProto entity : profile.getAllEntityProtos()) {
        if (!V3Paths.descendsFrom(entity.getKey(), parent)) {
          continue;
        }

        Path pseudoPath =
            toCollectionPath(V3Paths.truncatePath(
                entity.getKey().getPath(), parent.getPath().elementSize() + 1));

        if (startKey != null) {
          int startCompare = Utils.PATH_COMPARATOR.compare(startKey.getPath(), pseudoPath);
          if (startCompare > 0 || (startCompare >= 0 && !startInclusive)) {
            continue;
          }
        }

        if (endKey != null) {
          int endCompare = Utils.PATH_COMPARATOR.compare(pseudoPath, endKey.getPath());
          if (endCompare > 0 || (endCompare >= 0 && !endInclusive)) {
            continue;
          }
        }

        EntityProto pseudoEntity = new EntityProto();
        AppEngV3PartitionRefAccessor.set(pseudoEntity.getMutableKey(), partitionRef);
        pseudoEntity.getMutableKey().setPath(pseudoPath);
        results.add(pseudoEntity);
      }
      return new ArrayList<>(results);
    }

    @Override
    public String getKindName() {
      return "__collection__";
    }
  }

  abstract static class CollectionDocumentPseudoKind extends KeyFilteredPseudoKind {

    CollectionDocumentPseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    Path toDocumentPath(Path entityPath) {
      Path pseudoPath = entityPath.clone();
      Path.Element lastElement = V3Paths.pop(pseudoPath);
      Path.Element collectionElement = pseudoPath.addElement();
      collectionElement.setType("__collection__");
      collectionElement.setName(lastElement.getType());

      Path.Element documentElement = pseudoPath.addElement();
      documentElement.setType("__document__");

      if (lastElement.hasId()) {
        documentElement.setId(lastElement.getId());
      } else if (lastElement.hasName()) {
        documentElement.setName(lastElement.getName());
      }
      return pseudoPath;
    }

    Path toCollectionPath(Path entityPath) {
      Path pseudoPath = toDocumentPath(entityPath);
      V3Paths.pop(pseudoPath);
      return pseudoPath;
    }

    public static boolean isPseudoPath(Path path) {
      if (path.elements().isEmpty()) {
        return false;
      }
      String kind = V3Paths.getKind(path);
      if (kind.equals("__document__")) {
        return path.elementSize() > 1
            && path.getElement(path.elementSize() - 2).getType().equals("__collection__");
      } else {
        return kind.equals("__collection__");
      }
    }
  }

  static class Extent implements Serializable {
    private Map<Reference, EntityProto> entities = new LinkedHashMap<Reference, EntityProto>();
    private Map<Reference, Long> versions = new HashMap<>();

    private static final long serialVersionUID =  1199103439874512494L;

    public Collection<VersionedEntity> getAllEntities() {
      ImmutableList.Builder<VersionedEntity> builder = ImmutableList.builder();
      for (Reference key : entities.keySet()) {
        builder.add(getEntityByKey(key));
      }
      return builder.build();
    }

    public Collection<EntityProto> getAllEntityProtos() {
      return entities.values();
    }

    public VersionedEntity getEntityByKey(Reference key) {
      EntityProto entity = entities.get(key);
      Long version = versions.get(key);
      return entity == null ? null : VersionedEntity.create(entity, version);
    }

    public EntityProto getEntityProtoByKey(Reference key) {
      return entities.get(key);
    }

    public void removeEntity(Reference key) {
      versions.remove(key);
      entities.remove(key);
    }

    public void putEntity(VersionedEntity entity) {
      Reference key = entity.entityProto().getKey();
      entities.put(key, entity.entityProto());
      versions.put(key, entity.version());
    }

    private static final String ENTITY_VERSION_RESERVED_PROPERTY = "__entity_version__";

    private static byte[] serializeEntity(VersionedEntity entity) {
      EntityProto stored = new EntityProto();
      stored.copyFrom(entity.entityProto());
      Property version = stored.addProperty();
      version.setName(ENTITY_VERSION_RESERVED_PROPERTY);
      version.setMultiple(false);
      version.setValue(new PropertyValue().setInt64Value(entity.version()));
      return stored.toByteArray();
    }

    private static VersionedEntity deserializeEntity(byte[] serialized) throws IOException {
      EntityProto entityProto = new EntityProto();
      if (!entityProto.parseFrom(serialized)) {
        throw new IOException("Corrupt or incomplete EntityProto");
      }
      long version = 1;
      Iterator<Property> iter = entityProto.propertyIterator();
      while (iter.hasNext()) {
        Property property = iter.next();
        if (property.getName().equals(ENTITY_VERSION_RESERVED_PROPERTY)) {
          version = property.getValue().getInt64Value();
          iter.remove();
          break;
        }
      }
      return VersionedEntity.create(entityProto, version);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
      out.putFields();
      out.writeFields();
      out.writeLong(2L); // format version
      out.writeInt(entities.size());
      for (VersionedEntity entity : getAllEntities()) {
        out.writeObject(serializeEntity(entity));
      }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException,
        ClassNotFoundException {
      GetField fields = in.readFields();
      if (fields.get("entities", null) != null) {
        // This is an object serialized from the old Extent format.
        // Steal the contents and continue on our way.
        @SuppressWarnings("unchecked")
        LinkedHashMap<Reference, EntityProto> legacy =
            (LinkedHashMap<Reference, EntityProto>) fields.get("entities", null);
        entities = legacy;
        versions = new HashMap<Reference, Long>();
        for (Reference key : entities.keySet()) {
          versions.put(key, 1L);
        }
      } else {
        // This is an object serialized in the current, versioned format.
        entities = new LinkedHashMap<Reference, EntityProto>();
        versions = new HashMap<Reference, Long>();
        long version = in.readLong();
        if (version != 2L) {
          throw new IOException(String.format("Unsupported storage format [%d]", version));
        }
        int entityCount = in.readInt();
        for (int i = 0; i < entityCount; i++) {
          VersionedEntity entity = deserializeEntity((byte[]) in.readObject());
          Reference key = entity.entityProto().getKey();
          entities.put(key, entity.entityProto());
          versions.put(key, entity.version());
        }
      }
    }
  }

  static class FileProfile extends Profile implements Serializable {

    private static final long serialVersionUID = -4667954926644227154L;

    private final Map<String, Extent> extents = Collections.synchronizedMap(new HashMap<String, Extent>());

    public synchronized List<VersionedEntity> getAllEntities() {
      List<VersionedEntity> entities = new ArrayList<>();
      for (Extent extent : extents.values()) {
        entities.addAll(extent.getAllEntities());
      }
      return entities;
    }

    public synchronized List<EntityProto> getAllEntityProtos() {
      List<EntityProto> entities = new ArrayList<>();
      for (Extent extent : extents.values()) {
        entities.addAll(extent.getAllEntityProtos());
      }
      return entities;
    }

    public Map<String, Extent> getExtents() {
      return extents;
    }

    @Override
    public void deleteEntity(Reference key) {
      Extent extent = getExtents().get(V3Paths.getKind(key));
      if (extent != null) {
        extent.removeEntity(key);
      }
    }

    @Override
    public void putEntity(Reference key, VersionedEntity entity) {
      Extent extent = getOrCreateExtent(V3Paths.getKind(key));
      extent.putEntity(entity);
    }

    @Override
    protected VersionedEntity getEntity(Reference key) {
      Extent extent = getExtents().get(V3Paths.getKind(key));
      if (extent != null) {
        return extent.getEntityByKey(key);
      } else {
        return null;
      }
    }

    private Extent getOrCreateExtent(String kind) {
      Map<String, Extent> extents = getExtents();
      synchronized (extents) {
        Extent e = extents.get(kind);
        if (e == null) {
          e = new Extent();
          extents.put(kind, e);
        }
        return e;
      }
    }
  }

  /**
   * Used to migrate serialized entities from older versions of the datastore into the current
   * version.
   *
   * <p>This is done by replacing the full class names of the older serialized classes with the
   * name of the equivalent, new class that will be used when deserializing.
   */
  private static class BackwardsCompatibleInputStream extends ObjectInputStream {
    public BackwardsCompatibleInputStream(InputStream in) throws IOException {
      super(in);
    }

    @Override
    protected ObjectStreamClass readClassDescriptor()
        throws IOException, ClassNotFoundException {
      ObjectStreamClass resultClassDescriptor = super.readClassDescriptor();

      for (String oldName : CLASS_MIGRATIONS.keySet()) {
        if (resultClassDescriptor.getName().equals(oldName)) {
          try {
            Field f = resultClassDescriptor.getClass().getDeclaredField("name");
            f.setAccessible(true);
            f.set(resultClassDescriptor, CLASS_MIGRATIONS.get(oldName));
          } catch (Exception e) {
            logger.logp(Level.INFO, BackwardsCompatibleInputStream.class.getName(),
                "readClassDescriptor",
                "Error converting backwards compatible class: " + e.getMessage());
          }
        }
      }
      return resultClassDescriptor;
    }
  }
}
