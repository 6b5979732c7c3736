/*
 * Read-only view of a watch target message: an optional partition, a numeric target id, a query
 * given either as a structured query or as GQL (getQueryTypeCase reports which), a resume token
 * and a once flag.
 */
package com.google.datastore.v1beta3;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface WatchTargetOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean hasPartitionId();
  
  public abstract PartitionId getPartitionId();
  
  public abstract PartitionIdOrBuilder getPartitionIdOrBuilder();
  
  public abstract int getTargetId();
  
  public abstract Query getQuery();
  
  public abstract QueryOrBuilder getQueryOrBuilder();
  
  public abstract GqlQuery getGqlQuery();
  
  public abstract GqlQueryOrBuilder getGqlQueryOrBuilder();
  
  public abstract ByteString getResumeToken();
  
  public abstract boolean getOnce();
  
  public abstract WatchTarget.QueryTypeCase getQueryTypeCase();
}
