/*
 * Parses V3 Onestore key messages into rep EntityRef values and reports malformed input as
 * InvalidConversionException. The Reference and ReferenceValue forms go through the same steps.
 * convertPartition decodes the app, database id and namespace into a PartitionRef. Each path
 * element is decoded into a collection id and an optional resource id by convertResourceId. Every
 * element but the last must be complete. The result keeps a V3 Reference attached through
 * withV3Reference. convertEntityRefUnchecked offers the same conversion to callers that cannot
 * handle the checked exception.
 */
package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.EntityRef;
import com.google.apphosting.datastore.rep.PartitionRef;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.List;

import javax.annotation.Nullable;

/** Converts {@code ResourceRef}-related V3, appengine-specific form into rep types. */
public class AppEngV3ResourceRefToRepConverter {
  /**
   * Shared singleton; the class has no other fields, so one instance serves every caller.
   */
  public static final AppEngV3ResourceRefToRepConverter INSTANCE =
      new AppEngV3ResourceRefToRepConverter();

  private AppEngV3ResourceRefToRepConverter() {
    // Prevent multiple instances.
  }

  /**
   * Wraps the checked failure in an IllegalArgumentException, keeping the original exception as
   * its cause so the conversion message is still reachable.
   */
  public EntityRef convertEntityRefUnchecked(OnestoreEntity.Reference v3EntityRef) {
    try {
      return convertEntityRef(v3EntityRef);
    } catch (InvalidConversionException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public EntityRef convertEntityRef(OnestoreEntity.Reference v3EntityRef)
      throws InvalidConversionException {
    // Default entry point, under which an empty path is rejected.
    return convertEntityRef(v3EntityRef, false);
  }

  public EntityRef convertEntityRef(
      OnestoreEntity.Reference v3EntityRef, boolean allowEmptyPath)
      throws InvalidConversionException {

    PartitionRef partitionRef =
        convertPartition(
            "OnestoreEntity.Reference",
            v3EntityRef.getAppAsBytes(),
            v3EntityRef.getDatabaseIdAsBytes(),
            v3EntityRef.getNameSpaceAsBytes());

    List<OnestoreEntity.Path.Element> v3PathElements = v3EntityRef.getPath().elements();
    // With allowEmptyPath true and no elements, the loop does nothing and an EntityRef with an
    // empty path is returned.
    InvalidConversionException.checkConversion(
        !v3PathElements.isEmpty() || allowEmptyPath,
        "A OnestoreEntity.Path must have at least one Element.");

    ImmutableList.Builder<EntityRef.PathElement> pathBuilder = ImmutableList.<EntityRef.PathElement>builder();
    EntityRef.PathElement previousPathElement = null;
    for (OnestoreEntity.Path.Element v3PathElement : v3PathElements) {

      // Check that path elements are "complete" (except for the last one, which may be set or incomplete).
      if (previousPathElement != null) {
        // The check runs against the previous element at the start of each iteration, so the last
        // element is never checked and may stay incomplete. Example: A with no id or name followed
        // by B/2 fails on the second iteration, while A/1 followed by B with no id is accepted.
        // A/0 followed by B also fails, because id 0 becomes a null resource id.
        InvalidConversionException.checkConversion(
            previousPathElement.resourceId() != null,
            "A OnestoreEntity.Path.Element must set either id or name unless it is the last element "
                + "(in certain contexts).");
      }

      String collectionId =
          AppEngV3ConverterHelper.convertBytesToString(
              "OnestoreEntity.Path.Element.kind", v3PathElement.getTypeAsBytes());
      EntityRef.ResourceId resourceId =
          convertResourceId(
              "OnestoreEntity.Path.Element",
              v3PathElement.hasName(),
              v3PathElement.getNameAsBytes(),
              v3PathElement.hasId(),
              v3PathElement.getId());
      previousPathElement = EntityRef.PathElement.create(collectionId, resourceId);
      pathBuilder.add(previousPathElement);
    }

    // The input message itself is attached to the result.
    return EntityRef.create(partitionRef, pathBuilder.build()).withV3Reference(v3EntityRef);
  }

  public EntityRef convertEntityRefForValue(
      OnestoreEntity.PropertyValue.ReferenceValue v3EntityRef)
      throws InvalidConversionException {

    PartitionRef partitionRef =
        convertPartition(
            "OnestoreEntity.PropertyValue.ReferenceValue",
            v3EntityRef.getAppAsBytes(),
            v3EntityRef.getDatabaseIdAsBytes(),
            v3EntityRef.getNameSpaceAsBytes());

    List<OnestoreEntity.PropertyValue.ReferenceValuePathElement> v3PathElements = v3EntityRef.pathElements();
    // Unlike the Reference form, there is no option here to accept an empty path.
    InvalidConversionException.checkConversion(
        !v3PathElements.isEmpty(),
        "A OnestoreEntity.PropertyValue.ReferenceValue must have at least one PathElement.");

    ImmutableList.Builder<EntityRef.PathElement> pathBuilder = ImmutableList.<EntityRef.PathElement>builder();
    EntityRef.PathElement previousPathElement = null;
    for (OnestoreEntity.PropertyValue.ReferenceValuePathElement v3PathElement : v3PathElements) {

      // Check that path elements are "complete" (except for the last one, which may be set or incomplete).
      if (previousPathElement != null) {
        InvalidConversionException.checkConversion(
            previousPathElement.resourceId() != null,
            "A OnestoreEntity.PropertyValue.ReferenceValue.PathElement must set either id or name unless it is the last "
                + "element.");
      }

      String collectionId =
          AppEngV3ConverterHelper.convertBytesToString(
              "OnestoreEntity.PropertyValue.ReferenceValue.PathElement", v3PathElement.getTypeAsBytes());
      EntityRef.ResourceId resourceId =
          convertResourceId(
              "OnestoreEntity.PropertyValue.ReferenceValuePathElement",
              v3PathElement.hasName(),
              v3PathElement.getNameAsBytes(),
              v3PathElement.hasId(),
              v3PathElement.getId());
      previousPathElement = EntityRef.PathElement.create(collectionId, resourceId);
      pathBuilder.add(previousPathElement);
    }

    // V3Paths converts the ReferenceValue to Reference form before it is attached, so both methods
    // attach a Reference.
    return EntityRef.create(partitionRef, pathBuilder.build())
        .withV3Reference(V3Paths.toReference(v3EntityRef));
  }

  private PartitionRef convertPartition(
      String v3MessageName,
      byte[] appIdBytes,
      byte[] databaseIdBytes,
      byte[] namespaceBytes)
      throws InvalidConversionException {

    // All three byte fields are decoded before the app check. Database id and namespace may come
    // back empty, but app must not.
    String appId = AppEngV3ConverterHelper.convertUtf8(v3MessageName, ".appId", appIdBytes);
    String databaseId = AppEngV3ConverterHelper.convertUtf8(v3MessageName, ".databaseId", databaseIdBytes);
    String namespaceId = AppEngV3ConverterHelper.convertUtf8(v3MessageName, ".namespaceId", namespaceBytes);
    InvalidConversionException.checkConversion(!appId.isEmpty(), "A %s must set app.", v3MessageName);

    DatabaseRef databaseRef = DatabaseRef.createForApp(appId, databaseId);
    PartitionRef partitionRef = PartitionRef.createFromDatabaseRefAndNamespace(databaseRef,
        namespaceId);
    return partitionRef;
  }

  @Nullable
  private EntityRef.ResourceId convertResourceId(
      String v3MessageName,
      boolean hasStringResourceId,
      byte[] stringResourceIdAsBytes,
      boolean hasIntResourceId,
      long intResourceId)
      throws InvalidConversionException {

    // The name takes precedence in the branch order. If a name is set, an id must not be, and the
    // id is consulted only when no name is set.
    EntityRef.ResourceId resourceId;
    if (hasStringResourceId) {
      InvalidConversionException.checkConversion(
          !hasIntResourceId, "A %s must not set both id and name.", v3MessageName);
      String stringResourceId =
          AppEngV3ConverterHelper.convertBytesToString(v3MessageName, stringResourceIdAsBytes);
      resourceId = EntityRef.ResourceId.createString(stringResourceId);
    } else if (hasIntResourceId) {
      // An id of 0 is treated as no id at all.
      if (intResourceId == 0) {
        // As a result, an element with id 0 counts as incomplete and fails the completeness check
        // in both callers unless it is the last element.
        resourceId = null;
      } else {
        resourceId = EntityRef.ResourceId.createLong(intResourceId);
      }
    } else {
      // Neither id nor name is set, so the element is incomplete; callers accept this only for the
      // last element.
      resourceId = null;
    }
    return resourceId;
  }
}
