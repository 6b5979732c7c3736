/*
 * Tests the admin emulator's export and import against a LocalDatastore built with noStorage and
 * noIndexAutoGen and started fresh for each test. Entities go in as v3 EntityProtos in app p, are
 * exported under a temporary directory, and the operation's output URL, the path of an
 * .overall_export_metadata file, is handed back to import. The three tests cover a full round trip
 * across two kinds, an import asking for a kind that was not exported, and an import from a file
 * that does not exist.
 */
package com.google.cloud.datastore.emulator.admin.v1beta1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.emulator.impl.LocalDatastore;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreFactory;
import com.google.datastore.admin.v1beta1.EntityFilter;
import com.google.datastore.admin.v1beta1.ExportEntitiesRequest;
import com.google.datastore.admin.v1beta1.ExportEntitiesResponse;
import com.google.datastore.admin.v1beta1.ImportEntitiesRequest;
import com.google.longrunning.Operation;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DatastoreAdminV1Beta1EmulatorTest {
  private LocalDatastore datastore;
  private DatastoreAdminV1Beta1Emulator admin;
  /**
   * A path under a new temporary directory; setUp does not create the export subdirectory itself.
   */
  private File exportDir;

  @Before
  public void setUp() throws Exception {
    // Built and started in each setUp and stopped in tearDown, so no test sees another's entities.
    datastore = LocalDatastoreFactory.create(
        LocalDatastoreConfig.builder().noStorage(true).noIndexAutoGen(true).build());
    datastore.start();
    admin = new DatastoreAdminV1Beta1Emulator(datastore);
    exportDir = new File(Files.createTempDirectory("admin").toFile(), "export");
  }

  @After
  public void tearDown() {
    datastore.stop();
  }

  /**
   * An entity in app p with one key element of the given kind and name and a single string
   * property v; the round-trip test compares sets of these, so imported copies must equal the
   * originals.
   */
  private static EntityProto entity(String kind, String name, String value) {
    EntityProto entity = new EntityProto();
    entity.getMutableKey().setApp("p").getMutablePath().addElement().setType(kind).setName(name);
    // Called for its effect on the entity, not for its result.
    entity.getMutableEntityGroup();
    entity.addProperty().setName("v").setMultiple(false)
        .setValue(new PropertyValue().setStringValue(value));
    return entity;
  }

  /**
   * The test requires the export's output URL to name the overall metadata file, which import then
   * takes as its input URL.
   */
  private File overallMetadataFile(Operation op) throws Exception {
    File file = new File(op.getResponse().unpack(ExportEntitiesResponse.class).getOutputUrl());
    assertTrue(file.getName().endsWith(".overall_export_metadata"));
    return file;
  }

  /**
   * Every entity of app p in all kinds and namespaces, as a set so order does not matter.
   */
  private HashSet<EntityProto> allEntities() throws DatastoreException {
    return new HashSet<>(datastore.getEntitiesOfAllKindsInAllNamespaces("p"));
  }

  @Test
  public void exportThenImportRoundTripsTwoKinds() throws Exception {
    DatastoreV3Pb.PutRequest put = new DatastoreV3Pb.PutRequest();
    put.addEntity(entity("Foo", "a", "x"));
    put.addEntity(entity("Foo", "b", "y"));
    put.addEntity(entity("Bar", "c", "z"));
    datastore.put(put);
    HashSet<EntityProto> before = allEntities();
    // Three entities in two kinds, Foo with a and b, and Bar with c.
    assertEquals(3, before.size());

    Operation export = admin.exportEntities(ExportEntitiesRequest.newBuilder()
        .setProjectId("p").setOutputUrlPrefix(exportDir.getPath()).build());
    // The operation is already done when returned, so its response can be read at once.
    assertTrue(export.getDone());

    // reset empties the store, so anything present afterwards must come from the import.
    datastore.reset();
    assertTrue(allEntities().isEmpty());
    Operation imported = admin.importEntities(ImportEntitiesRequest.newBuilder()
        .setProjectId("p").setInputUrl(overallMetadataFile(export).getPath()).build());
    assertTrue(imported.getDone());
    // The set after import equals the set before, so both kinds return with the same keys and
    // properties.
    assertEquals(before, allEntities());
  }

  @Test
  public void importOfKindNotExportedIsRefused() throws Exception {
    datastore.put(new DatastoreV3Pb.PutRequest().addEntity(entity("Foo", "a", "x")));
    // The export is filtered to Foo only, so its metadata lists no Bar.
    Operation export = admin.exportEntities(ExportEntitiesRequest.newBuilder()
        .setProjectId("p").setOutputUrlPrefix(exportDir.getPath())
        .setEntityFilter(EntityFilter.newBuilder().addKinds("Foo")).build());
    try {
      // Asking to import Bar from a Foo-only export throws a DatastoreException with this message.
      admin.importEntities(ImportEntitiesRequest.newBuilder()
          .setProjectId("p").setInputUrl(overallMetadataFile(export).getPath())
          .setEntityFilter(EntityFilter.newBuilder().addKinds("Bar")).build());
      fail();
    } catch (DatastoreException e) {
      assertEquals("The requested kinds/namespaces are not available", e.getMessage());
    }
  }

  @Test
  public void importOfMissingFileIsRefused() throws Exception {
    // Nothing creates this file; the error message gives its absolute path and the code is
    // BAD_REQUEST.
    File missing = new File(exportDir, "none.overall_export_metadata");
    try {
      admin.importEntities(ImportEntitiesRequest.newBuilder()
          .setProjectId("p").setInputUrl(missing.getPath()).build());
      fail();
    } catch (DatastoreException e) {
      assertEquals(
          "File " + missing.getAbsolutePath() + " does not exist.", e.getMessage());
      assertEquals(DatastoreV3Pb.Error.ErrorCode.BAD_REQUEST, e.getErrorCode());
    }
  }
}
