/*
 * Converts messages from the emulator's stored form back to App Engine v3 form by turning each
 * project id into an application id through the resolver. Each method builds a new message with
 * copyFrom, clears the repeated fields it must rewrite, and adds back the converted elements.
 * References and entities go through AppEngV3AppIdConverterHelper.toAppId, which also rewrites
 * reference-valued properties and nested entity values. Allocate-ids and delete responses pass
 * through unchanged. Any resolver failure propagates as InvalidConversionException.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.taskqueue.TaskQueuePb.TaskQueueAddRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.AllocateIdsResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.CommitResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.CompositeIndices;
import com.google.apphosting.datastore.DatastoreV3Pb.Cursor;
import com.google.apphosting.datastore.DatastoreV3Pb.DeleteResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.GetResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.PutResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.QueryResult;
import com.google.apphosting.datastore.DatastoreV3Pb.Transaction;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

public class AppEngV3FromRepConverter {
  private final ProjectIdAppIdResolver resolver;

  public AppEngV3FromRepConverter(ProjectIdAppIdResolver resolver) {
    this.resolver = resolver;
  }

  /**
   * Both the request's app id and its nested transaction's app are rewritten; if neither is set,
   * the result is a copy with the same content.
   */
  public TaskQueueAddRequest toTaskQueueAddRequest(TaskQueueAddRequest req)
      throws InvalidConversionException {
    TaskQueueAddRequest newReq = new TaskQueueAddRequest().copyFrom(req);
    if (req.hasAppId()) {
      newReq.setAppId(resolver.toAppId(req.getAppId()));
    }

    if (req.hasTransaction()) {
      newReq.setTransaction(toTransaction(req.getTransaction()));
    }
    return newReq;
  }

  /**
   * This response has no app-bearing fields to convert here, so it is returned as is.
   */
  public AllocateIdsResponse toAllocateIdsResponse(AllocateIdsResponse resp)
      throws InvalidConversionException {
    return resp;
  }

  /**
   * Despite the parameter name, this also converts the transaction inside a task queue add
   * request.
   */
  public Transaction toTransaction(Transaction resp) throws InvalidConversionException {
    Transaction newResp = new Transaction().copyFrom(resp);
    if (resp.hasApp()) {
      newResp.setApp(resolver.toAppId(resp.getApp()));
    }
    return newResp;
  }

  public CommitResponse toCommitResponse(CommitResponse resp) throws InvalidConversionException {
    CommitResponse newResp = new CommitResponse().copyFrom(resp);
    // The copy already holds the original versions, so clearing first keeps each version from
    // appearing twice, once unconverted.
    newResp.clearVersion();
    for (CommitResponse.Version version : resp.versions()) {
      CommitResponse.Version newVersion = new CommitResponse.Version().copyFrom(version);
      // A version with no root entity key is copied without change.
      if (version.hasRootEntityKey()) {
        newVersion.setRootEntityKey(
            AppEngV3AppIdConverterHelper.toAppId(version.getRootEntityKey(), resolver));
      }
      newResp.addVersion(newVersion);
    }
    return newResp;
  }

  public DeleteResponse toDeleteResponse(DeleteResponse resp) throws InvalidConversionException {
    return resp;
  }

  public GetResponse toGetResponse(GetResponse resp) throws InvalidConversionException {
    GetResponse newResp = new GetResponse().copyFrom(resp);
    // Deferred keys and entities are cleared and then re-added converted, for the same reason as
    // the versions in the commit response.
    newResp.clearDeferred();
    for (Reference ref : resp.deferreds()) {
      newResp.addDeferred(AppEngV3AppIdConverterHelper.toAppId(ref, resolver));
    }
    newResp.clearEntity();
    for (GetResponse.Entity ent : resp.entitys()) {
      GetResponse.Entity newEnt = new GetResponse.Entity().copyFrom(ent);
      // This checks the copy but reads the key from the original; both hold the same content after
      // copyFrom.
      if (newEnt.hasKey()) {
        newEnt.setKey(AppEngV3AppIdConverterHelper.toAppId(ent.getKey(), resolver));
      }
      if (newEnt.hasEntity()) {
        newEnt.setEntity(AppEngV3AppIdConverterHelper.toAppId(ent.getEntity(), resolver));
      }
      newResp.addEntity(newEnt);
    }
    return newResp;
  }

  public CompositeIndices toCompositeIndices(CompositeIndices resp)
      throws InvalidConversionException {
    CompositeIndices newResp = new CompositeIndices().copyFrom(resp);
    // Clearing and re-adding keeps only the converted indexes.
    newResp.clearIndex();
    for (CompositeIndex index : resp.indexs()) {
      newResp.addIndex(toCompositeIndex(index));
    }
    return newResp;
  }

  public QueryResult toQueryResult(QueryResult resp) throws InvalidConversionException {
    QueryResult newResp = new QueryResult().copyFrom(resp);
    // The cursor carries its own app field, which toCursor rewrites.
    if (resp.hasCursor()) {
      newResp.setCursor(toCursor(resp.getCursor()));
    }
    newResp.clearIndex();
    for (CompositeIndex index : resp.indexs()) {
      newResp.addIndex(toCompositeIndex(index));
    }
    newResp.clearResult();
    // Each result entity is converted along with its key, its reference properties and any nested
    // entity values.
    for (EntityProto result : resp.results()) {
      newResp.addResult(AppEngV3AppIdConverterHelper.toAppId(result, resolver));
    }
    return newResp;
  }

  public Cursor toCursor(Cursor resp) throws InvalidConversionException {
    Cursor newResp = new Cursor().copyFrom(resp);
    if (resp.hasApp()) {
      newResp.setApp(resolver.toAppId(resp.getApp()));
    }
    return newResp;
  }

  public PutResponse toPutResponse(PutResponse resp) throws InvalidConversionException {
    PutResponse newResp = new PutResponse().copyFrom(resp);
    // Stored keys are cleared so that only the converted references remain.
    newResp.clearKey();
    for (Reference ref : resp.keys()) {
      newResp.addKey(AppEngV3AppIdConverterHelper.toAppId(ref, resolver));
    }
    return newResp;
  }

  /**
   * Shared by toCompositeIndices and toQueryResult; an index without an app id is copied without
   * change.
   */
  private CompositeIndex toCompositeIndex(CompositeIndex resp) throws InvalidConversionException {
    CompositeIndex newIndex = new CompositeIndex().copyFrom(resp);
    if (resp.hasAppId()) {
      newIndex.setAppId(resolver.toAppId(resp.getAppId()));
    }
    return newIndex;
  }
}
