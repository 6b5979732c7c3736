/*
 * Checks that an extent of the file-backed stub survives Java object serialization. One entity is
 * stored at version 7 and the extent is written to an in-memory object stream, then read back. The
 * copy must return the same versioned entity by key, with its single property intact.
 */
package com.google.cloud.datastore.emulator.impl;

import static org.junit.Assert.assertEquals;

import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class LocalDatastoreFileStubExtentTest {

  @Test
  public void extentWrittenToDiskReadsBackWithVersions() throws Exception {
    EntityProto entity = new EntityProto();
    // The entity gets a complete key, an entity group and one string property, so the property
    // count can be checked after the round trip.
    entity.getMutableKey().setApp("app").getMutablePath().addElement().setType("Kind").setId(1);
    entity.getMutableEntityGroup().addElement().setType("Kind").setId(1);
    entity.addProperty().setName("n").setMultiple(false).getMutableValue().setStringValue("v");
    LocalDatastoreFileStub.Extent extent = new LocalDatastoreFileStub.Extent();
    extent.putEntity(VersionedEntity.create(entity, 7));

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(extent);
    }
    LocalDatastoreFileStub.Extent back;
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      back = (LocalDatastoreFileStub.Extent) in.readObject();
    }

    Reference key = entity.getKey();
    // Comparing against a freshly created versioned entity with the same proto and version checks
    // the entity data and the version 7 together.
    assertEquals(VersionedEntity.create(entity, 7), back.getEntityByKey(key));
    assertEquals(1, back.getEntityProtoByKey(key).propertySize());
  }
}
