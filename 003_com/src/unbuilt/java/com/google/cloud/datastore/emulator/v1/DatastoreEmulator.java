/*
 * Wraps a local App Engine datastore service so it answers Cloud Datastore v1 requests, and tracks
 * watch streams that are told about each successful commit. The constructor initializes the local
 * service and a v1 translator over it, and start and stop then drive the service's lifecycle. The
 * unary methods (begin transaction, rollback, query, lookup, ID allocation) pass each request to
 * the translator with a fresh request header and turn application errors into gRPC status
 * exceptions. The commit path, watch registration, per-stream message handling and reset all share
 * the agent map and the stream counter under one lock.
 */
package com.google.cloud.datastore.emulator.v1;

import com.google.appengine.api.datastore.dev.CloudDatastoreV1;
import com.google.appengine.api.datastore.dev.CloudDatastoreV1.RequestHeader;
import com.google.appengine.api.datastore.dev.DatastoreV3Impl;
import com.google.appengine.api.datastore.dev.LocalDatastoreService;
import com.google.appengine.api.taskqueue.TaskQueuePb;
import com.google.appengine.tools.development.Clock;
import com.google.apphosting.api.ApiProxy.ApplicationException;
import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.AllocateIdsResponse;
import com.google.datastore.v1.BeginTransactionRequest;
import com.google.datastore.v1.BeginTransactionResponse;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitResponse;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.MultiWatchRequest;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RollbackResponse;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.WatchChange;
import com.google.rpc.Code;

import io.gapi.emulators.util.Resettable;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

public class DatastoreEmulator implements Resettable {
  private static final Logger logger = Logger.getLogger(DatastoreEmulator.class.getName());

  private final LocalDatastoreService localDatastoreService;
  private final CloudDatastoreV1 datastore;
  private final boolean isStoredOnDisk;
  private final Object watcherLock = new Object();
  /**
   * Open watch streams keyed by the id issued in watch; read and changed only while holding
   * watcherLock.
   */
  private final Map<Integer, ClientAgent> agents;
  /**
   * Next id to hand out; it is incremented under watcherLock, so each stream registered through
   * watch gets a distinct key.
   */
  private int nextStreamId;

  public DatastoreEmulator(int port, String appDirectory, Map<String, String> properties) {
    this.localDatastoreService = new LocalDatastoreService() {
      @Override
      protected void addActionImpl(TaskQueuePb.TaskQueueAddRequest action) {
        // Adding a task as part of a datastore transaction fails with this exception and enqueues
        // nothing.
        throw new UnsupportedOperationException("Cannot use transactional taskqueue with "
            + "the Cloud Datastore emulator.");
      }
    };
    this.datastore = new CloudDatastoreV1(new DatastoreV3Impl(localDatastoreService));
    // A null directory falls back to the working directory.
    appDirectory = appDirectory == null ? "." : appDirectory;
    localDatastoreService.init(new File(appDirectory), Clock.DEFAULT, properties);
    // Only the exact string "true" for datastore.no_storage marks the data as in-memory. A missing
    // key or any other value counts as stored on disk, and reset then refuses to clear anything.
    this.isStoredOnDisk = !Objects.equals(properties.get("datastore.no_storage"), "true");
    this.agents = new HashMap<>();
    this.nextStreamId = 0;
  }

  public void start() {
    localDatastoreService.start();
  }

  public void stop() {
    localDatastoreService.stop();
  }

  public BeginTransactionResponse beginTransaction(BeginTransactionRequest req)
      throws StatusException {
    try {
      return datastore.beginTransaction(RequestHeader.create(), req);
    } catch (ApplicationException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  public RollbackResponse rollback(RollbackRequest req) throws StatusException {
    try {
      return datastore.rollback(RequestHeader.create(), req);
    } catch (ApplicationException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  public RunQueryResponse runQuery(RunQueryRequest req) throws StatusException {
    try {
      return datastore.runQuery(RequestHeader.create(), req);
    } catch (ApplicationException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  public LookupResponse lookup(LookupRequest req) throws StatusException {
    try {
      return datastore.lookup(RequestHeader.create(), req);
    } catch (ApplicationException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  public AllocateIdsResponse allocateIds(AllocateIdsRequest req)
      throws StatusException {
    try {
      return datastore.allocateIds(RequestHeader.create(), req);
    } catch (ApplicationException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  public CommitResponse commit(CommitRequest req) throws StatusException {
    try {
      CommitResponse response;
      synchronized (watcherLock) {
        // Commit and fan-out hold the same lock, so agents learn of commits in the order they were
        // applied and no stream can be added or removed during a notification. If the commit
        // throws, no agent is notified.
        response = datastore.commit(RequestHeader.create(), req);
        for (ClientAgent agent : agents.values()) {
          agent.onCommit(req, response);
        }
      }
      return response;
    } catch (ApplicationException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  private void handleWatch(int agentId, MultiWatchRequest request) {
    synchronized (watcherLock) {
      ClientAgent agent = agents.get(agentId);
      if (agent != null) {
        agent.watch(request);
      }
    }
  }

  private void handleClose(int agentId) {
    synchronized (watcherLock) {
      ClientAgent agent = agents.get(agentId);
      if (agent != null) {
        // Once the agent is removed, later messages or a repeated close for this id find no agent
        // and are skipped by the null checks.
        agents.get(agentId).close();
        agents.remove(agentId);
      }
    }
  }

  public StreamObserver<MultiWatchRequest> watch(StreamObserver<WatchChange> responseObserver) {
    StreamObserver o;
    synchronized (watcherLock) {
      ClientAgent agent = new ClientAgent(this, responseObserver);
      // The returned observer captures this id and routes its messages to handleWatch and both
      // stream endings to handleClose. For example, the first two calls get ids 0 and 1.
      int agentId = nextStreamId++;
      agents.put(agentId, agent);
      o = new StreamObserver<MultiWatchRequest>() {

        @Override
        public void onNext(MultiWatchRequest request) {
          handleWatch(agentId, request);
        }

        @Override
        public void onError(Throwable t) {
          handleClose(agentId);
        }

        @Override
        public void onCompleted() {
          handleClose(agentId);
        }
      };
    }
    return o;
  }

  @Override
  public void reset() {
    // A Datastore Emulator can be reset only if it's storing data in-memory only.
    if (!isStoredOnDisk) {
      synchronized (watcherLock) {
        // Drops every registered watch stream, then the local service clears its stored profiles
        // and query history.
        agents.clear();
      }
      localDatastoreService.clearProfiles();
      localDatastoreService.clearQueryHistory();
    } else {
      logger.warning("Cannot reset a Datastore Emulator when it is storing "
          + "data on disk.\nRe-run the emulator with the --testing flag to start the "
          + "emulator in-memory.");
    }
  }

  private static StatusException createStatusException(Code code, String message) {
    // Code.forNumber returns null for numbers that are not google.rpc codes, so such errors become
    // UNKNOWN and keep their detail text.
    if (code == null) {
      return new StatusException(Status.UNKNOWN.withDescription(message));
    }
    // gRPC status values share the google.rpc.Code numbering, so an application error of 5 maps to
    // NOT_FOUND.
    return new StatusException(Status.fromCodeValue(code.getNumber()).withDescription(message));
  }

  private static StatusException translateV1CanonicalErrorCode(ApplicationException exception) {
    return createStatusException(
        Code.forNumber(exception.getApplicationError()), exception.getErrorDetail());
  }
}
