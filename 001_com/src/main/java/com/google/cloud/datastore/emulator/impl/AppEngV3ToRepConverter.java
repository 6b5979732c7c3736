/*
 * Rewrites App Engine V3 datastore and task queue requests so the app ids they carry become
 * project ids through the resolver. The app ids can sit directly on a request or inside its keys,
 * entities, filter properties, cursors, transactions and composite indexes. Each public method
 * copies its request, replaces converted values in the copy and returns it; the input is only
 * read. Repeated fields are cleared on the copy and re-added one converted item at a time. Nested
 * transactions all pass through toTransactionRequest, and get requests are turned further into a
 * lookup rep.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.taskqueue.TaskQueuePb;
import com.google.apphosting.datastore.DatastoreV3Pb.AllocateIdsRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.BeginTransactionRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.Cursor;
import com.google.apphosting.datastore.DatastoreV3Pb.DeleteRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.GetIndicesRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.GetRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.NextRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.PutRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.Query;
import com.google.apphosting.datastore.DatastoreV3Pb.Transaction;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.Lookup;
import com.google.apphosting.datastore.service.appengv3.AppEngV3DatabaseRefAccessor;
import com.google.apphosting.datastore.service.appengv3.UserValueObfuscator;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

/**
 * Converts App Engine V3 requests by replacing the app ids they carry with project ids, and
 * converts get requests to lookup reps.
 */
public class AppEngV3ToRepConverter {

  /**
   * Maps app ids to project ids; if any call throws InvalidConversionException, the whole
   * conversion stops and no partly converted request is returned.
   */
  private final ProjectIdAppIdResolver resolver;

  public AppEngV3ToRepConverter(ProjectIdAppIdResolver resolver) {
    this.resolver = resolver;
  }

  public TaskQueuePb.TaskQueueBulkAddRequest toBulkAddActionsRequest(
      TaskQueuePb.TaskQueueBulkAddRequest req) throws InvalidConversionException {

    TaskQueuePb.TaskQueueBulkAddRequest newReq =
        new TaskQueuePb.TaskQueueBulkAddRequest().copyFrom(req);

    // The copy already holds the original add requests, so without this clear the unconverted ones
    // would stay next to the converted ones.
    newReq.clearAddRequest();
    for (TaskQueuePb.TaskQueueAddRequest tqAddRequest : req.addRequests()) {
      TaskQueuePb.TaskQueueAddRequest newTqAddRequest =
          new TaskQueuePb.TaskQueueAddRequest().copyFrom(tqAddRequest);

      // Only an app id that is present is replaced; an absent one stays absent in the copy.
      if (tqAddRequest.hasAppId()) {
        newTqAddRequest.setAppId(resolver.toProjectId(tqAddRequest.getAppId()));
      }

      if (tqAddRequest.hasTransaction()) {
        // A transaction on a task goes through the same conversion as a datastore transaction,
        // including its composite indexes.
        newTqAddRequest.setTransaction(toTransactionRequest(tqAddRequest.getTransaction()));
      }

      newReq.addAddRequest(newTqAddRequest);
    }
    return newReq;
  }

  public AllocateIdsRequest toAllocateIdsRequest(AllocateIdsRequest req)
      throws InvalidConversionException {
    AllocateIdsRequest newReq = new AllocateIdsRequest().copyFrom(req);

    // Reserved keys are rebuilt in their original order, each with its app id resolved by the
    // helper.
    newReq.clearReserve();
    for (Reference original : req.reserves()) {
      newReq.addReserve(AppEngV3AppIdConverterHelper.toProjectId(original, resolver));
    }
    if (req.hasModelKey()) {
      newReq.setModelKey(AppEngV3AppIdConverterHelper.toProjectId(req.getModelKey(), resolver));
    }

    return newReq;
  }

  public BeginTransactionRequest toBeginTransactionRequest(BeginTransactionRequest req)
      throws InvalidConversionException {
    BeginTransactionRequest newReq = new BeginTransactionRequest().copyFrom(req);

    // The app field is optional; when it is missing, the copy keeps whatever copyFrom carried
    // over.
    if (req.hasApp()) {
      newReq.setApp(resolver.toProjectId(req.getApp()));
    }

    return newReq;
  }

  /**
   * Shared by every request type that carries a transaction, so each nested transaction gets the
   * same app id and index conversion.
   */
  public Transaction toTransactionRequest(Transaction req) throws InvalidConversionException {
    Transaction newReq = new Transaction().copyFrom(req);

    if (req.hasApp()) {
      newReq.setApp(resolver.toProjectId(req.getApp()));
    }

    newReq.clearCompositeIndex();
    for (CompositeIndex index : req.compositeIndexs()) {
      newReq.addCompositeIndex(toCompositeIndex(index));
    }

    return newReq;
  }

  public DeleteRequest toDeleteRequest(DeleteRequest req) throws InvalidConversionException {
    DeleteRequest newReq = new DeleteRequest().copyFrom(req);

    if (req.hasTransaction()) {
      newReq.setTransaction(toTransactionRequest(req.getTransaction()));
    }

    // Keys are cleared and re-added converted, in the same order, so positions in the result still
    // match the input keys.
    newReq.clearKey();
    for (Reference ref : req.keys()) {
      newReq.addKey(AppEngV3AppIdConverterHelper.toProjectId(ref, resolver));
    }

    newReq.clearCompositeIndex();
    for (CompositeIndex index : req.compositeIndexs()) {
      newReq.addCompositeIndex(toCompositeIndex(index));
    }

    return newReq;
  }

  private static final com.google.apphosting.datastore.service.appengv3.AppEngV3ToRepConverter
      TO_REP_CONVERTER = new com.google.apphosting.datastore.service.appengv3.AppEngV3ToRepConverter(
      UserValueObfuscator.IDENTITY);

  /**
   * Converts request to lookup rep.
   *
   * @return lookup rep.
   */
  public Lookup toLookup(GetRequest req) throws ValidationException {
    // The declared ValidationException covers the InvalidConversionException thrown by the
    // conversions below, so that exception is a ValidationException.
    GetRequest newReq = new GetRequest().copyFrom(req);

    if (req.hasTransaction()) {
      newReq.setTransaction(toTransactionRequest(req.getTransaction()));
    }

    newReq.clearKey();
    for (Reference ref : req.keys()) {
      newReq.addKey(AppEngV3AppIdConverterHelper.toProjectId(ref, resolver));
    }

    // The database ref is read from the converted copy, so the keys must be rewritten first;
    // otherwise it would reflect app ids instead of project ids.
    DatabaseRef databaseRef = AppEngV3DatabaseRefAccessor.extract(newReq);

    return TO_REP_CONVERTER.toLookup(newReq, databaseRef);
  }

  /**
   * Returns the project id for the request's app id.
   *
   * @return project id
   *
   * @throws InvalidConversionException when the app id string is in invalid format.
   */
  public String toGetIndicesRequest(GetIndicesRequest req) throws InvalidConversionException {
    // Only the app id is read; any other field of the request is ignored, and the project id
    // string is returned instead of a request.
    return resolver.toProjectId(req.getAppId());
  }

  public NextRequest toNextRequest(NextRequest req) throws InvalidConversionException {
    NextRequest newReq = new NextRequest().copyFrom(req);

    if (req.hasCursor()) {
      // Only the cursor's app field is rewritten; the rest of the request is kept as copied.
      newReq.setCursor(toCursorRequest(req.getCursor()));
    }

    return newReq;
  }

  public PutRequest toPutRequest(PutRequest req) throws InvalidConversionException {
    PutRequest newReq = new PutRequest().copyFrom(req);

    if (newReq.hasTransaction()) {
      newReq.setTransaction(toTransactionRequest(req.getTransaction()));
    }

    newReq.clearCompositeIndex();
    for (CompositeIndex index : req.compositeIndexs()) {
      newReq.addCompositeIndex(toCompositeIndex(index));
    }

    // Each entity is replaced by a converted one, with the helper resolving the app ids it
    // carries.
    newReq.clearEntity();
    for (EntityProto entity : req.entitys()) {
      newReq.addEntity(AppEngV3AppIdConverterHelper.toProjectId(entity, resolver));
    }

    return newReq;
  }

  private Cursor toCursorRequest(Cursor req) throws InvalidConversionException {
    Cursor newReq = new Cursor().copyFrom(req);

    if (req.hasApp()) {
      newReq.setApp(resolver.toProjectId(req.getApp()));
    }

    return newReq;
  }

  private CompositeIndex toCompositeIndex(CompositeIndex req) throws InvalidConversionException {
    CompositeIndex newIndex = new CompositeIndex().copyFrom(req);

    if (req.hasAppId()) {
      newIndex.setAppId(resolver.toProjectId(req.getAppId()));
    }

    return newIndex;
  }

  public Query toQuery(Query req) throws InvalidConversionException {
    Query newReq = new Query().copyFrom(req);

    if (req.hasApp()) {
      newReq.setApp(resolver.toProjectId(req.getApp()));
    }

    if (req.hasTransaction()) {
      newReq.setTransaction(toTransactionRequest(req.getTransaction()));
    }
    if (req.hasAncestor()) {
      newReq.setAncestor(AppEngV3AppIdConverterHelper.toProjectId(req.getAncestor(), resolver));
    }

    // Filters are rebuilt so that each one keeps its other fields from copyFrom while its property
    // list is replaced.
    newReq.clearFilter();
    for (Query.Filter filter : req.filters()) {
      Query.Filter newFilter = new Query.Filter().copyFrom(filter);

      // The filter's properties are cleared and re-added converted, in order, so a property value
      // holding a key gets a project id.
      newFilter.clearProperty();
      for (Property filterProp : filter.propertys()) {
        newFilter.addProperty(AppEngV3AppIdConverterHelper.toProjectId(filterProp, resolver));
      }

      newReq.addFilter(newFilter);
    }

    newReq.clearCompositeIndex();
    for (CompositeIndex index : req.compositeIndexs()) {
      newReq.addCompositeIndex(toCompositeIndex(index));
    }

    return newReq;
  }
}
