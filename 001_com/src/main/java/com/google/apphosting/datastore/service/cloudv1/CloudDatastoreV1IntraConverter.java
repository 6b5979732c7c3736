/*
 * Parses a v1 GQL query within the given partition into a structured v1 Query builder by running
 * the GQL parser's selector rule in V1 mode.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.datastore.v1.GqlQueryOrBuilder;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.Query;

/**
 * Intra converter from Cloud Datastore Api V1 to Cloud Datastore Api V1.
 */
public class CloudDatastoreV1IntraConverter {

  public Query.Builder toV1Query(GqlQueryOrBuilder gqlQueryV1,
                                 PartitionId partitionIdV1)
      throws InvalidConversionException {
    try {
      return (new GqlParser(gqlQueryV1, partitionIdV1, GqlParser.Version.V1)).selector();
    } catch (ParseException|TokenMgrError exception) {
      throw new InvalidConversionException(exception.getMessage());
    }
  }
}
