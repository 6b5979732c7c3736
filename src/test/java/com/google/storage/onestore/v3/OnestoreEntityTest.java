/*
 * Builds an entity with a two-element key path, an entity group and one property of each value
 * kind, then checks that its serialized bytes parse back into an equal object with the same hash
 * code and byte-for-byte identical serialization. A second test checks that parseFrom returns
 * false, rather than throwing, when a required field is missing or the input is cut short.
 */
package com.google.storage.onestore.v3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;
import java.util.Arrays;
import org.junit.Test;

public class OnestoreEntityTest {

  /**
   * Each call appends a new single-valued property, so properties are read back by order of
   * addition: int is 0, str 1, dbl 2, bool 3, pt 4, user 5, ref 6 and text 7.
   */
  private static Property property(EntityProto entity, String name) {
    return entity.addProperty().setName(name).setMultiple(false);
  }

  @Test
  public void entityWithKeyAndPropertiesReadsBackEqual() {
    EntityProto entity = new EntityProto();
    // The second getMutableKey call below reaches the same key, so its path becomes Parent named p
    // followed by Child with id 42, and element 1 is the child.
    entity.getMutableKey().setApp("app").getMutablePath().addElement().setType("Parent").setName("p");
    entity.getMutableKey().getMutablePath().addElement().setType("Child").setId(42);
    entity.getMutableEntityGroup().addElement().setType("Parent").setName("p");
    property(entity, "int").getMutableValue().setInt64Value(-7);
    property(entity, "str").getMutableValue().setStringValue("h\u00e9llo");
    property(entity, "dbl").getMutableValue().setDoubleValue(2.5);
    property(entity, "bool").getMutableValue().setBooleanValue(true);
    property(entity, "pt").getMutableValue().getMutablePointValue().setX(1.5).setY(-3);
    PropertyValue user = property(entity, "user").getMutableValue();
    user.setUserValue(new PropertyValue.UserValue().setEmail("a@b.c").setAuthDomain("b.c").setGaiaid(9));
    PropertyValue.ReferenceValue ref = property(entity, "ref").getMutableValue().getMutableReferenceValue();
    ref.setApp("app").addPathElement().setType("Other").setId(5);
    property(entity, "text").setMeaning(Property.Meaning.TEXT).getMutableValue().setStringValue("t");

    byte[] bytes = entity.toByteArray();
    EntityProto back = new EntityProto();
    assertTrue(back.parseFrom(bytes));
    assertEquals(entity, back);
    assertEquals(entity.hashCode(), back.hashCode());
    // Serializing the parsed copy again must give the very same bytes, so field order and encoding
    // do not change across a round trip.
    assertArrayEquals(bytes, back.toByteArray());
    assertEquals(42, back.getKey().getPath().getElement(1).getId());
    assertEquals("h\u00e9llo", back.getProperty(1).getValue().getStringValue());
    assertEquals(-7, back.getProperty(0).getValue().getInt64Value());
    assertEquals(-3.0, back.getProperty(4).getValue().getPointValue().getY(), 0);
    assertEquals("Other", back.getProperty(6).getValue().getReferenceValue().getPathElement(0).getType());
    assertEquals(Property.Meaning.TEXT, back.getProperty(7).getMeaningEnum());

    // Changing one nested value on the copy must make the two unequal, so equals compares down
    // into property values.
    back.getProperty(3).getMutableValue().setBooleanValue(false);
    assertFalse(entity.equals(back));
  }

  @Test
  public void parseFailsOnMissingRequiredFieldOrTruncatedBytes() {
    Reference ref = new Reference().setApp("app");
    ref.getMutablePath().addElement().setId(3);
    // The path element has an id but no type, and parsing must fail, so type is required on a path
    // element.
    assertFalse(new Reference().parseFrom(ref.toByteArray()));

    ref.getMutablePath().getElement(0).setType("Kind");
    byte[] bytes = ref.toByteArray();
    assertTrue(new Reference().parseFrom(bytes));
    // Dropping the last two bytes cuts into the final field, which must make parseFrom return
    // false.
    assertFalse(new Reference().parseFrom(Arrays.copyOf(bytes, bytes.length - 2)));
  }
}
