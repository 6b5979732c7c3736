/*
 * Exercises LocalDatastore through its V3 protocol requests. Each test builds a config and starts
 * an instance through the factory, keeping it in a shared field. The After hook stops whichever
 * instance that field holds last, so tests that restart with a new config need no cleanup of their
 * own. Helpers build keys in app "app", entities carrying one int64 property "n", multi-entity put
 * requests and single-key lookups. The tests cover plain writes, storage across restarts, query
 * options, pseudo-kinds, id allocation, unapplied writes, index generation and reserved kinds.
 */
package com.google.cloud.datastore.emulator.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.DatastoreV3Pb.Query;
import com.google.apphosting.datastore.DatastoreV3Pb.QueryResult;
import com.google.apphosting.datastore.rep.Lookup;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class LocalDatastoreTest {
  private LocalDatastore datastore;

  /**
   * The instance is kept in the field before it is started, so a failure during start still leaves
   * it for the After hook to stop.
   */
  private LocalDatastore start(LocalDatastoreConfig.Builder builder) {
    datastore = LocalDatastoreFactory.create(builder.build());
    datastore.start();
    return datastore;
  }

  private LocalDatastore startInMemory() {
    return start(LocalDatastoreConfig.builder().noStorage(true).noIndexAutoGen(true));
  }

  @After
  public void stop() {
    // The field stays null when a test fails before any start call.
    if (datastore != null) {
      datastore.stop();
    }
  }

  private static Reference key(String kind, String name) {
    Reference key = new Reference().setApp("app");
    key.getMutablePath().addElement().setType(kind).setName(name);
    return key;
  }

  private static EntityProto entity(Reference key, long n) {
    EntityProto entity = new EntityProto();
    entity.setKey(key);
    // Only creates the entity group field on the entity; its contents are left empty.
    entity.getMutableEntityGroup();
    entity.addProperty().setName("n").setMultiple(false)
        .setValue(new PropertyValue().setInt64Value(n));
    return entity;
  }

  private static DatastoreV3Pb.PutRequest put(EntityProto... entities) {
    DatastoreV3Pb.PutRequest request = new DatastoreV3Pb.PutRequest();
    for (EntityProto entity : entities) {
      request.addEntity(entity);
    }
    return request;
  }

  private QueryResult run(Query query) throws DatastoreException {
    return datastore.runQuery(query, PropertyMask.FULL);
  }

  private DatastoreV3Pb.GetResponse.Entity get(Reference key) throws DatastoreException {
    // Only one key is looked up, so entity 0 of the response is its only result; hasEntity on it
    // is false when the key is absent.
    return datastore.get(Lookup.builder().keys(ImmutableList.of(key)).build()).getEntity(0);
  }

  @Test
  public void putGetDelete() throws Exception {
    startInMemory();
    datastore.put(put(entity(key("Foo", "a"), 7)));
    DatastoreV3Pb.GetResponse.Entity found = get(key("Foo", "a"));
    assertTrue(found.hasEntity());
    assertEquals(7, found.getEntity().getProperty(0).getValue().getInt64Value());

    datastore.delete(new DatastoreV3Pb.DeleteRequest().addKey(key("Foo", "a")));
    assertFalse(get(key("Foo", "a")).hasEntity());
  }

  @Test
  public void dataSurvivesRestart() throws Exception {
    File dir = Files.createTempDirectory("localdb").toFile();
    LocalDatastoreConfig.Builder config =
        LocalDatastoreConfig.builder().appDirectory(dir).noIndexAutoGen(true);
    start(config).put(put(entity(key("Foo", "a"), 9)));
    datastore.stop();
    // Stopping an instance that has storage must leave the data file under the app directory's
    // generated folder.
    assertTrue(new File(dir, "WEB-INF/appengine-generated/local_db.bin").exists());

    // Starting again with the same config points at the same directory, so the new instance must
    // load the entity written before the stop.
    start(config);
    assertEquals(9, get(key("Foo", "a")).getEntity().getProperty(0).getValue().getInt64Value());
    // After reset the same running instance must no longer find the entity.
    datastore.reset();
    assertFalse(get(key("Foo", "a")).hasEntity());
  }

  @Test
  public void ancestorKeysOnlyAndDistinctQueries() throws Exception {
    startInMemory();
    Reference parent = key("Parent", "p");
    // Entities e1 and e2 are children of Parent p, while e3 and e4 are roots; n is i % 2, giving
    // the values 1, 0, 1, 0.
    for (int i = 1; i <= 4; i++) {
      Reference key = i <= 2 ? parent.clone() : new Reference().setApp("app");
      key.getMutablePath().addElement().setType("Foo").setName("e" + i);
      datastore.put(put(entity(key, i % 2)));
    }
    // Only e1 and e2 match the ancestor; offset 1 skips one of them, leaving one skipped and one
    // returned, and keys-only returns no properties.
    Query ancestor = new Query().setApp("app").setKind("Foo").setAncestor(parent)
        .setKeysOnly(true).setOffset(1);
    QueryResult result = run(ancestor);
    assertEquals(1, result.getSkippedResults());
    assertEquals(1, result.resultSize());
    assertEquals(0, result.getResult(0).propertySize());

    // Grouping by n across the four entities leaves the distinct values 0 and 1, hence two rows.
    Query distinct = new Query().setApp("app").setKind("Foo").addPropertyName("n")
        .addGroupByPropertyName("n");
    assertEquals(2, run(distinct).resultSize());
  }

  @Test
  public void projectionGivesARowPerValueAndSkipsEntitiesWithoutIt() throws Exception {
    startInMemory();
    EntityProto list = entity(key("Foo", "a"), 2);
    // Entity a now carries two values of n, 2 and 1; entity b's only property is renamed to m, so
    // it has no n.
    list.addProperty().setName("n").setMultiple(true).setValue(new PropertyValue().setInt64Value(1));
    EntityProto other = entity(key("Foo", "b"), 3);
    other.getProperty(0).setName("m");
    datastore.put(put(list, other));
    // Projecting n gives one row per value of a and none for b, two rows in all; the test expects
    // value 1 in the first row.
    QueryResult result = run(new Query().setApp("app").setKind("Foo").addPropertyName("n"));
    assertEquals(2, result.resultSize());
    assertEquals(1, result.getResult(0).getProperty(0).getValue().getInt64Value());
  }

  @Test
  public void pseudoKindsListKindsNamespacesAndProperties() throws Exception {
    startInMemory();
    // Foo is in the default namespace and Bar in "ns", so the query below without a namespace
    // finds only the kind Foo, while __namespace__ lists both namespaces.
    datastore.put(put(entity(key("Foo", "a"), 1), entity(key("Bar", "b").setNameSpace("ns"), 1)));
    assertEquals(1, run(new Query().setApp("app").setKind("__kind__")).resultSize());
    assertEquals(2, run(new Query().setApp("app").setKind("__namespace__")).resultSize());
    QueryResult properties = run(new Query().setApp("app").setKind("__property__"));
    // The key of a __property__ result holds the property name in its second path element.
    assertEquals("n", properties.getResult(0).getKey().getPath().getElement(1).getName());
  }

  private long putWithAutoId() throws DatastoreException {
    Reference incomplete = new Reference().setApp("app");
    incomplete.getMutablePath().addElement().setType("Foo");
    // The key has a kind but no id or name, so the put allocates an id and returns it in the first
    // element of the returned key.
    return datastore.put(put(entity(incomplete, 1))).getKey(0).getPath().getElement(0).getId();
  }

  @Test
  public void autoIdsSkipReservedIdsOrAreScattered() throws Exception {
    startInMemory();
    Reference reserved = new Reference().setApp("app");
    reserved.getMutablePath().addElement().setType("Foo").setId(100);
    // Reserving id 100 for Foo moves the next sequential id past it, so the following auto id is
    // 101.
    datastore.allocateIds(new DatastoreV3Pb.AllocateIdsRequest().addReserve(reserved));
    assertEquals(101, putWithAutoId());
    datastore.stop();

    start(LocalDatastoreConfig.builder().noStorage(true).noIndexAutoGen(true)
        .autoIdAllocationPolicy(LocalDatastoreConfig.AutoIdAllocationPolicy.SCATTERED));
    // Under the scattered policy, ids are expected at or above the scattered form of 0.
    assertTrue(putWithAutoId() >= BaseLocalDatastore.toScatteredId(0));
  }

  @Test
  public void unappliedWritesAreHiddenFromGlobalQueriesOnly() throws Exception {
    // With 100 percent unapplied jobs, each write is stored but left unapplied.
    start(LocalDatastoreConfig.builder().noStorage(true).noIndexAutoGen(true)
        .defaultHighRepJobPolicyUnappliedJobPercentage(100f));
    datastore.put(put(entity(key("Foo", "a"), 1)));
    // The global query misses the unapplied entity, while a get by key still finds it; after that
    // get, the same query returns it.
    assertEquals(0, run(new Query().setApp("app").setKind("Foo")).resultSize());
    assertTrue(get(key("Foo", "a")).hasEntity());
    assertEquals(1, run(new Query().setApp("app").setKind("Foo")).resultSize());
  }

  @Test
  public void neededIndexIsGeneratedUnlessTheConfigForbidsIt() throws Exception {
    File dir = Files.createTempDirectory("indexes").toFile();
    // Index generation is left on and written as YAML into the app directory's WEB-INF/index.yaml.
    start(LocalDatastoreConfig.builder().noStorage(true).appDirectory(dir)
        .yamlIndexConfigurationFormat(true));
    datastore.put(put(entity(key("Foo", "a"), 1)));
    Query query = new Query().setApp("app").setKind("Foo").setAncestor(key("Foo", "a"));
    query.addOrder().setProperty("n").setDirection(Query.Order.Direction.DESCENDING);
    assertEquals(1, run(query).resultSize());
    File yaml = new File(dir, "WEB-INF/index.yaml");
    String generated = new String(Files.readAllBytes(yaml.toPath()), "UTF-8");
    assertTrue(generated, generated.contains("# AUTOGENERATED\n\n- kind: Foo\n  ancestor: yes"));

    Files.write(yaml.toPath(), "indexes:\n".getBytes("UTF-8"));
    try {
      run(query);
      fail();
    } catch (DatastoreException e) {
      assertEquals(DatastoreV3Pb.Error.ErrorCode.NEED_INDEX, e.getErrorCode());
    }
  }

  @Test
  public void reservedKindIsRefusedUnlessAllowed() throws Exception {
    startInMemory();
    try {
      // A kind named __kind__ is refused with BAD_REQUEST under the default config.
      datastore.put(put(entity(key("__kind__", "a"), 1)));
      fail();
    } catch (DatastoreException e) {
      assertEquals(DatastoreV3Pb.Error.ErrorCode.BAD_REQUEST, e.getErrorCode());
    }
    datastore.stop();
    // With allowReservedKinds set, a double-underscore kind is stored without an exception.
    start(LocalDatastoreConfig.builder().noStorage(true).noIndexAutoGen(true)
        .allowReservedKinds(true));
    datastore.put(put(entity(key("__Secret__", "a"), 1)));
  }
}
