/*
 * Converts App Engine V3 datastore messages (query result batches, get-response entities, queries
 * and composite indexes) into App Engine V4 builders. Batches, entity results and queries take two
 * hops: the V3 message is turned into Cloud Datastore V1 form by the V3-to-V1 converter, then into
 * V4 by the V1-to-V4 converter, both using the identity project/app resolver. The entity converter
 * then sets entities directly from V3, and cursors and versions are copied straight from the V3
 * message. Composite indexes skip V1 and go through one shared static function.
 */
package com.google.apphosting.datastore.service.appengv4;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.DatastoreV4;
import com.google.apphosting.datastore.service.cloudv1.AppEngV3ToCloudDatastoreV1Converter;
import com.google.apphosting.datastore.service.common.EquivalentMessageConverter;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.proto2api.OnestoreEntity;

import java.util.List;

/**
 * Converts from App Engine V3 to App Engine V4 protocol buffers.
 */
public class AppEngV3ToAppEngV4Converter {
  /**
   * Built from the V4-side CompositeIndex parser, so it maps the V3 index type to its same-shaped
   * V4 counterpart; shared by the single and list conversions.
   */
  private static final Function<
          com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex,
          OnestoreEntity.CompositeIndex>
      V3_TO_V4_COMPOSITE_INDEX_CONVERTER =
          EquivalentMessageConverter.create(OnestoreEntity.CompositeIndex.parser());

  public static OnestoreEntity.CompositeIndex toV4CompositeIndex(
      com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex compositeIndex) {
    return V3_TO_V4_COMPOSITE_INDEX_CONVERTER.apply(compositeIndex);
  }

  private final EntityV4Converter entityV4Converter;
  private final AppEngV3ToCloudDatastoreV1Converter appEngV3ToCloudDatastoreV1Converter;
  private final CloudDatastoreV1ToAppEngV4Converter cloudDatastoreV1ToAppEngV4Converter;

  public AppEngV3ToAppEngV4Converter(
      EntityV4Converter entityConverter,
      AppEngV3ToCloudDatastoreV1Converter appEngV3ToCloudDatastoreV1Converter,
      CloudDatastoreV1ToAppEngV4Converter cloudDatastoreV1ToAppEngV4Converter) {
    this.entityV4Converter = entityConverter;
    this.appEngV3ToCloudDatastoreV1Converter = appEngV3ToCloudDatastoreV1Converter;
    this.cloudDatastoreV1ToAppEngV4Converter = cloudDatastoreV1ToAppEngV4Converter;
  }

  public ImmutableList<OnestoreEntity.CompositeIndex> toV4CompositeIndexes(
      List<com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex> compositeIndexes) {
    // Lists.transform only gives a lazy view, so copyOf runs every conversion here and the result
    // no longer depends on the caller's list.
    return ImmutableList.copyOf(
        Lists.transform(compositeIndexes, V3_TO_V4_COMPOSITE_INDEX_CONVERTER));
  }

  public DatastoreV4.QueryResultBatch.Builder toV4QueryResultBatch(
      DatastoreV3Pb.QueryResult resultV3) throws InvalidConversionException {
    // Only batch metadata goes through V1 here; entity results are appended by the loop below, and
    // the version loop later addresses them by index from 0.
    DatastoreV4.QueryResultBatch.Builder queryResultV4 =
        cloudDatastoreV1ToAppEngV4Converter.toV4QueryResultBatch(
            ProjectIdAppIdResolver.IDENTITY,
            appEngV3ToCloudDatastoreV1Converter.toV1QueryResultBatchMetadata(resultV3));

    for (int i = 0; i < resultV3.resultSize(); i++) {
      DatastoreV4.EntityResult.Builder resultV4 = queryResultV4.addEntityResultBuilder();
      resultV4.setEntity(entityV4Converter.toV4Entity(resultV3.getResult(i)));

      // Cursors are all-or-nothing: with 3 results and 3 compiled cursors, result i gets cursor i;
      // with 3 results and 1 cursor, none gets a cursor. The check does not depend on i.
      if (resultV3.resultCompiledCursorSize() == resultV3.resultSize()) {
        resultV4.setCursor(toV4QueryCursor(resultV3.getResultCompiledCursor(i)));
      }
    }

    final int numOfResults = resultV3.resultSize();
    int numOfVersions = resultV3.versionSize();

    // Versions are also all-or-nothing, but a mismatch is an error, not skipped: 3 results with 0
    // versions passes and sets none, while 3 results with 2 versions throws.
    InvalidConversionException.checkConversion(
        numOfVersions == 0 || numOfVersions == numOfResults,
        "query results contain inconsistent number of versions");
    // Version i goes to the entity result added at position i above.
    for (int i = 0; i < numOfVersions; i++) {
      queryResultV4.getEntityResultBuilder(i).setVersion(resultV3.getVersion(i));
    }

    return queryResultV4;
  }

  public DatastoreV4.EntityResult.Builder toV4EntityResult(DatastoreV3Pb.GetResponse.Entity entityV3)
      throws InvalidConversionException {

    DatastoreV4.EntityResult.Builder resultV4 =
        cloudDatastoreV1ToAppEngV4Converter.toV4EntityResult(
            ProjectIdAppIdResolver.IDENTITY,
            appEngV3ToCloudDatastoreV1Converter.toV1EntityResult(
                ProjectIdAppIdResolver.IDENTITY, entityV3));

    // When property order must be kept, the entity built through V1 is replaced by one converted
    // straight from the V3 entity.
    if (entityV4Converter.getPreservePropertyOrderInV4() && entityV3.hasEntity()) {
      resultV4.setEntity(entityV4Converter.toV4Entity(entityV3.getEntity()));
    }
    // The version comes directly from V3 and overwrites any set by the V1 route.
    if (entityV3.hasVersion()) {
      resultV4.setVersion(entityV3.getVersion());
    }
    return resultV4;
  }

  public DatastoreV4.Query.Builder toV4Query(DatastoreV3Pb.Query queryV3)
      throws InvalidConversionException {
    return cloudDatastoreV1ToAppEngV4Converter.toV4Query(
        ProjectIdAppIdResolver.IDENTITY,
        appEngV3ToCloudDatastoreV1Converter.toV1Query(ProjectIdAppIdResolver.IDENTITY, queryV3)
            .build());
  }

  /**
   * The V4 cursor is just the serialized V3 compiled cursor, bytes unchanged.
   */
  private ByteString toV4QueryCursor(DatastoreV3Pb.CompiledCursor cursorV3) {
    return cursorV3.toByteString();
  }
}
