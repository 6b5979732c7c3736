/*
 * Performs conversions that stay within App Engine V4: turning a GQL query into a structured V4
 * query, and wrapping entities or keys into V4 mutation builders. The GQL path converts the query
 * and partition id to Cloud Datastore V1, parses there, and converts the parsed query back to V4.
 */
package com.google.apphosting.datastore.service.appengv4;

import com.google.apphosting.datastore.DatastoreV4;
import com.google.apphosting.datastore.EntityV4;
import com.google.apphosting.datastore.service.cloudv1.GqlParser;
import com.google.apphosting.datastore.service.cloudv1.ParseException;
import com.google.apphosting.datastore.service.cloudv1.TokenMgrError;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.datastore.v1.GqlQueryOrBuilder;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides methods to convert AppEngine proto2 types within API version 4.
 */
public class AppEngV4IntraConverter {

  /**
   * Used here only to convert the partition id to V1 for parsing; protected so subclasses can
   * reach it.
   */
  protected final EntityV4Converter entityV4Converter;

  private final AppEngV4ToCloudDatastoreV1Converter appEngV4ToCloudDatastoreV1Converter;
  private final CloudDatastoreV1ToAppEngV4Converter cloudDatastoreV1ToAppEngV4Converter;

  public AppEngV4IntraConverter(
      EntityV4Converter entityV4Converter,
      AppEngV4ToCloudDatastoreV1Converter appEngV4ToCloudDatastoreV1Converter,
      CloudDatastoreV1ToAppEngV4Converter cloudDatastoreV1ToAppEngV4Converter) {
    this.entityV4Converter = entityV4Converter;
    this.appEngV4ToCloudDatastoreV1Converter = appEngV4ToCloudDatastoreV1Converter;
    this.cloudDatastoreV1ToAppEngV4Converter = cloudDatastoreV1ToAppEngV4Converter;
  }

  public DatastoreV4.Query.Builder toV4Query(
      DatastoreV4.GqlQueryOrBuilder gqlQuery, EntityV4.PartitionIdOrBuilder partitionId)
      throws InvalidConversionException {
    // The GQL query is parsed in Cloud Datastore V1 form and converted back to V4.
    try {
      // One identity resolver is used for every step, so project and app ids pass through the V1
      // round trip unchanged.
      ProjectIdAppIdResolver resolver = ProjectIdAppIdResolver.IDENTITY;
      GqlQueryOrBuilder gqlQueryV1 =
          appEngV4ToCloudDatastoreV1Converter.toV1GqlQuery(resolver, gqlQuery);
      PartitionId partitionIdV1 =
          entityV4Converter.toV1PartitionId(resolver, partitionId).build();

      // A new parser is made per call from the V1 query and partition; selector() then yields the
      // parsed V1 query builder.
      GqlParser parser =
          new GqlParser(
              gqlQueryV1,
              partitionIdV1,
              GqlParser.Version.V4);

      Query.Builder queryV1 = parser.selector();
      DatastoreV4.Query.Builder queryV4 = cloudDatastoreV1ToAppEngV4Converter.toV4Query(resolver,
          queryV1.build());
      return queryV4;
    } catch (ParseException | TokenMgrError exception) {
      throw new InvalidConversionException(exception.getMessage(), exception);
    }
  }

  /**
   * Makes one mutation per entity, all with the same op, in input order; an empty list gives an
   * empty list. Builders are returned unbuilt so callers can still change them.
   */
  public List<DatastoreV4.Mutation.Builder> toV4MutationList(
      DatastoreV4.Mutation.Operation op, List<EntityV4.Entity> entities) {
    List<DatastoreV4.Mutation.Builder> mutations = new ArrayList<>(entities.size());

    for (EntityV4.Entity entity : entities) {
      DatastoreV4.Mutation.Builder mutation = DatastoreV4.Mutation.newBuilder();
      mutation.setOp(op);
      mutation.setEntity(entity);
      mutations.add(mutation);
    }

    return mutations;
  }

  /**
   * Same as above, but every mutation is a DELETE that carries a key instead of an entity.
   */
  public List<DatastoreV4.Mutation.Builder> toV4DeleteMutationList(List<EntityV4.Key> keys) {
    List<DatastoreV4.Mutation.Builder> mutations = new ArrayList<>(keys.size());

    for (EntityV4.Key key : keys) {
      DatastoreV4.Mutation.Builder mutation = DatastoreV4.Mutation.newBuilder();
      mutation.setOp(DatastoreV4.Mutation.Operation.DELETE);
      mutation.setKey(key);
      mutations.add(mutation);
    }

    return mutations;
  }
}
