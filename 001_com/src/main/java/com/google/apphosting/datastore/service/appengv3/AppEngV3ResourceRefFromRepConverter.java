/*
 * Builds V3 Onestore key messages from rep EntityRef values. convertEntityRef and
 * convertEntityRefForValue both recurse up the parent chain until they reach a parent with an
 * empty path. There they create the root message with the app, an optional database id and an
 * optional namespace, then append one path element per level on the way back, so elements end up
 * ordered from root to leaf. The first method produces a Reference with a Path, the second the
 * ReferenceValue form, and convertEntityRefPath converts a bare path with no partition data. In
 * all three, a string resource id becomes a name, otherwise a numeric id is set, and a missing one
 * leaves the element incomplete.
 */
package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.EntityRef;
import com.google.apphosting.datastore.rep.PartitionRef;
import com.google.common.base.Strings;
import com.google.storage.onestore.v3.OnestoreEntity;

/** Converts {@code ResourceRef}-related rep types from to V3, appengine-specific form */
public class AppEngV3ResourceRefFromRepConverter {
  public static final AppEngV3ResourceRefFromRepConverter INSTANCE =
      new AppEngV3ResourceRefFromRepConverter();

  private AppEngV3ResourceRefFromRepConverter() {
    // Prevent multiple instances.
  }

  /**
   * Example: for a path A/1 then B/"x", the call for B recurses to A, whose parent path is empty.
   * A creates the Reference and adds element A with id 1, then B appends element B with name "x".
   */
  public OnestoreEntity.Reference convertEntityRef(EntityRef entityRef) {

    EntityRef parentEntityRef = entityRef.parent();

    OnestoreEntity.Reference v3Ref;
    if (parentEntityRef.path().isEmpty()) {
      v3Ref = new OnestoreEntity.Reference();

      PartitionRef partitionRef = entityRef.partitionRef();
      DatabaseRef databaseRef = partitionRef.databaseRef();
      String databaseId = databaseRef.databaseId();
      String namespace = partitionRef.namespace();

      v3Ref.setApp(databaseRef.appId());
      // A null or empty database id or namespace is left unset rather than written as an empty
      // string.
      if (!Strings.isNullOrEmpty(databaseId)) {
        v3Ref.setDatabaseId(databaseId);
      }
      if (!Strings.isNullOrEmpty(namespace)) {
        v3Ref.setNameSpace(namespace);
      }
      // Starts an empty Path so that every level of the recursion can append to it through
      // getPath().
      v3Ref.setPath(new OnestoreEntity.Path());
    } else {
      v3Ref = convertEntityRef(parentEntityRef);
    }

    OnestoreEntity.Path.Element v3PathElement = v3Ref.getPath().addElement();
    String collectionId = entityRef.collectionId();
    EntityRef.ResourceId resourceId = entityRef.resourceId();

    v3PathElement.setTypeAsBytes(AppEngV3ConverterHelper.convertStringToBytes("collection id", collectionId));
    // A null resource id leaves only the type set, giving an incomplete element; asString
    // returning null selects the numeric id.
    if (resourceId != null) {
      String name = resourceId.asString();
      if (name == null) {
        v3PathElement.setId(resourceId.asLong());
      } else {
        v3PathElement.setNameAsBytes(AppEngV3ConverterHelper.convertStringToBytes("resource id", name));
      }
    }

    return v3Ref;
  }

  /**
   * Same recursion as convertEntityRef for the ReferenceValue form, but it tests the parent's
   * pathElements() instead of path() and sets type and name as plain strings, not through the byte
   * conversion helper.
   */
  public OnestoreEntity.PropertyValue.ReferenceValue convertEntityRefForValue(EntityRef entityRef) {
    EntityRef parentEntityRef = entityRef.parent();
    OnestoreEntity.PropertyValue.ReferenceValue v3Ref;
    if (parentEntityRef.pathElements().isEmpty()) {
      v3Ref = new OnestoreEntity.PropertyValue.ReferenceValue();

      PartitionRef partitionRef = entityRef.partitionRef();
      DatabaseRef databaseRef = partitionRef.databaseRef();
      v3Ref.setApp(databaseRef.appId());
      String databaseId = databaseRef.databaseId();
      String namespace = partitionRef.namespace();

      if (!Strings.isNullOrEmpty(databaseId)) {
        v3Ref.setDatabaseId(databaseId);
      }
      if (!Strings.isNullOrEmpty(namespace)) {
        v3Ref.setNameSpace(namespace);
      }
    } else {
      v3Ref = convertEntityRefForValue(parentEntityRef);
    }

    OnestoreEntity.PropertyValue.ReferenceValuePathElement referenceValuePathElement = v3Ref.addPathElement();
    String collectionId = entityRef.collectionId();
    EntityRef.ResourceId resourceId = entityRef.resourceId();

    referenceValuePathElement.setType(collectionId);
    if (resourceId != null) {
      String resourceIdString = resourceId.asString();
      if (resourceIdString == null) {
        referenceValuePathElement.setId(resourceId.asLong());
      } else {
        referenceValuePathElement.setName(resourceIdString);
      }
    }

    return v3Ref;
  }

  /**
   * Unlike the methods above, this walks the elements in a loop and carries no app, database or
   * namespace, so the result is only a Path.
   */
  public OnestoreEntity.Path convertEntityRefPath(EntityRef.Path entityRefPath) {
    OnestoreEntity.Path v3Path = new OnestoreEntity.Path();
    for (EntityRef.PathElement pathElement : entityRefPath.elements()) {
      OnestoreEntity.Path.Element v3PathElement = v3Path.addElement();
      String collectionId = pathElement.collectionId();
      EntityRef.ResourceId resourceId = pathElement.resourceId();

      v3PathElement.setTypeAsBytes(AppEngV3ConverterHelper.convertStringToBytes("collection id", collectionId));
      if (resourceId != null) {
        String name = resourceId.asString();
        if (name == null) {
          v3PathElement.setId(resourceId.asLong());
        } else {
          v3PathElement.setNameAsBytes(AppEngV3ConverterHelper.convertStringToBytes("resource id", name));
        }
      }
    }
    return v3Path;
  }
}
