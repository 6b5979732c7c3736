package com.google.cloud.datastore.emulator.v1;

import com.google.apphosting.datastore.shared.DatastoreHelper;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.emulator.impl.CloudDatastoreV1;
import com.google.cloud.datastore.emulator.impl.LocalDatastore;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreFactory;
import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.AllocateIdsResponse;
import com.google.datastore.v1.BeginTransactionRequest;
import com.google.datastore.v1.BeginTransactionResponse;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitResponse;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.ReserveIdsRequest;
import com.google.datastore.v1.ReserveIdsResponse;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RollbackResponse;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.StreamingWatchRequest;
import com.google.datastore.v1.StreamingWriteRequest;
import com.google.datastore.v1.StreamingWriteResponse;
import com.google.datastore.v1.WatchChange;
import com.google.rpc.Code;

import io.gapi.emulators.util.Resettable;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * An emulator for Cloud Datastore.
 */
public class DatastoreV1Emulator implements Resettable {
  private static final Logger logger = Logger.getLogger(DatastoreV1Emulator.class.getName());
  private final LocalDatastore localDatastore;
  private final CloudDatastoreV1 datastore;
  /**
   * Fixed at construction from config.noStorage(). It decides whether reset clears anything.
   */
  private final boolean isStoredOnDisk;
  /**
   * Guards the agents map and nextStreamId, and keeps a commit and its watch notifications atomic
   * with respect to watch requests.
   */
  private final Object watcherLock;
  private final Map<Integer, ClientAgent> agents;
  /**
   * Read and incremented only while holding watcherLock.
   */
  private int nextStreamId;
  private final ReceiptStore receiptStore;


  public DatastoreV1Emulator(int port, LocalDatastoreConfig config) {
    this(LocalDatastoreFactory.create(config), config);
  }

  public DatastoreV1Emulator(LocalDatastore localDatastore, LocalDatastoreConfig config) {
    this.localDatastore = localDatastore;
    this.watcherLock = new Object();
    this.datastore = new CloudDatastoreV1(localDatastore);
    this.isStoredOnDisk = !config.noStorage();
    agents = new HashMap<>();
    nextStreamId = 0;
    receiptStore = new ReceiptStore(this);
  }

  public void start() {
    localDatastore.start();
  }

  public void stop() {
    localDatastore.stop();
  }

  /**
   * Only DatastoreException is translated into a gRPC status. Any other exception from the
   * datastore passes through unchanged.
   */
  public BeginTransactionResponse beginTransaction(BeginTransactionRequest req) throws
      StatusException {
    try {
      return this.datastore.beginTransaction(CloudDatastoreV1.RequestHeader.create(), req);
    } catch (DatastoreException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }


  public RollbackResponse rollback(RollbackRequest req) throws StatusException {
    try {
      return this.datastore.rollback(CloudDatastoreV1.RequestHeader.create(), req);
    } catch (DatastoreException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  public RunQueryResponse runQuery(RunQueryRequest req) throws StatusException {
    try {
      return this.datastore.runQuery(CloudDatastoreV1.RequestHeader.create(), req);
    } catch (DatastoreException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  public LookupResponse lookup(LookupRequest req) throws StatusException {
    try {
      return this.datastore.lookup(CloudDatastoreV1.RequestHeader.create(), req);
    } catch (DatastoreException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  public AllocateIdsResponse allocateIds(AllocateIdsRequest req) throws StatusException {
    try {
      return this.datastore.allocateIds(CloudDatastoreV1.RequestHeader.create(), req);
    } catch (DatastoreException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  public ReserveIdsResponse reserveIds(ReserveIdsRequest req) throws StatusException {
    try {
      return this.datastore.reserveIds(CloudDatastoreV1.RequestHeader.create(), req);
    } catch (DatastoreException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  /**
   * Commits a Cloud Datastore transaction or a non-transactional set of writes.
   *
   * @param req the commit request.
   * @return a commit response.
   * @throws StatusException if the commit request is invalid.
   */
  public CommitResponse commit(CommitRequest req) throws StatusException {
    try {
      CommitResponse response;
      // Commit and notification share one lock so each agent sees commits in the order they were
      // applied, never interleaved with a target add.
      synchronized (watcherLock) {
        // If the commit throws, no agent is notified and the lock is released as the exception
        // leaves the block.
        response = this.datastore.commit(CloudDatastoreV1.RequestHeader.create(), req);

        // Notify all {@link ClientAgent}'s of this commit so they can handle interested queries.
        // Iterates over a copy, since an agent that fails closes and removes itself from the map.
        for (ClientAgent agent : new ArrayList<>(agents.values())) {
          agent.onCommit(req, response);
        }
      }
      // The response is returned after the lock is released, so callers never block other
      // watchers.
      return response;
    } catch (DatastoreException e) {
      throw translateV1CanonicalErrorCode(e);
    }
  }

  /**
   * A request for an agent that has already been removed is dropped without error.
   */
  private void handleWatch(int agentId, StreamingWatchRequest request) {
    synchronized (watcherLock) {
      ClientAgent agent = agents.get(agentId);
      if (agent != null) {
        agent.watch(request);
      }
    }
  }

  /**
   * Java monitors are reentrant, so a thread already holding watcherLock, as in commit or reset,
   * can call this without deadlock.
   */
  void removeAgent(int agentId) {
    synchronized (watcherLock) {
      agents.remove(agentId);
    }
  }

  /**
   * This only closes the agent. Once the agent has left the map, a repeated close for the same id
   * finds nothing.
   */
  private void handleClose(int agentId) {
    synchronized (watcherLock) {
      ClientAgent agent = agents.get(agentId);
      if (agent != null) {
        agent.close();
      }
    }
  }


  /**
   * Returns an observer that listens to incoming {@link StreamingWatchRequest}'s and passes
   * events to the {@code responseObserver} {@link StreamObserver}.
   *
   * <p> Multiple clients can listen to incoming watch requests. Each will be assigned its own
   * client id, for subsequent requests.
   *
   * @param responseObserver the outbound stream for this client.
   * @return an observer that notifies when a new watch request arrives.
   */
  public StreamObserver<StreamingWatchRequest> watch(
      StreamObserver<WatchChange> responseObserver) {
    StreamObserver<StreamingWatchRequest> requestObserver;
    // The agent is registered before the observer is returned, so it already receives commits
    // before its first watch request.
    synchronized (watcherLock) {
      // Ids only increase and are never reused, so a stale observer for a closed agent finds
      // nothing and does nothing.
      int agentId = nextStreamId++;
      ClientAgent agent = new ClientAgent(this, agentId, responseObserver);
      agents.put(agentId, agent);
      requestObserver = new StreamObserver<StreamingWatchRequest>() {
        @Override
        public void onNext(StreamingWatchRequest request) {
          handleWatch(agentId, request);
        }

        @Override
        public void onError(Throwable t) {
          // Client-side errors and completion both end the server stream normally through close.
          handleClose(agentId);
        }

        @Override
        public void onCompleted() {
          handleClose(agentId);
        }
      };
    }
    return requestObserver;
  }

  public StreamObserver<StreamingWriteRequest> streamingWrite(
      StreamObserver<StreamingWriteResponse> responseObserver) {
    // Each call creates a new stream. All streams share this emulator's receipt store.
    return new WriteStream(this, receiptStore, responseObserver);
  }

  int activeClientAgents() {
    return agents.size();
  }

  /**
   * Clears all data in the datastore and closes all watch streams. Other active datastore clients
   * may return arbitrary errors after calling this method.
   * <p>
   * Does nothing but log a warning when the data is stored on disk.
   */
  @Override
  public void reset() {
    // On-disk data is never cleared; only an in-memory emulator drops its agents and data.
    if (!isStoredOnDisk) {
      synchronized (watcherLock) {
        // Close all client agent connections.
        // Iterates over a copy, since close removes the agent from the map.
        for (ClientAgent agent : new ArrayList<>(agents.values())) {
          agent.close();
        }
        // Clears any entries still present after closing, so the map is empty before the data is
        // reset.
        agents.clear();
      }
      localDatastore.reset();
    } else {
      logger.warning("Cannot reset a Datastore Emulator when it is storing data on disk.\n"
          + "Re-run the emulator with the --testing flag to start the emulator in-memory.");
    }
  }

  private static StatusException createStatusException(Code code, String message) {
    // A null code from the helper means an unmapped error code, which is reported as UNKNOWN with
    // the original message.
    if (code == null) {
      return new StatusException(Status.UNKNOWN.withDescription(message));
    }
    // Relies on canonical rpc codes and gRPC status codes sharing numbers. Status.fromCodeValue
    // yields UNKNOWN for a number outside gRPC's range.
    return new StatusException(
        Status.fromCodeValue(code.getNumber()).withDescription(message));
  }

  /**
   * Convert a {@link DatastoreException} to the equivalent {@link StatusException}. Only used for
   * v1 requests.
   */
  private static StatusException translateV1CanonicalErrorCode(DatastoreException exception) {
    // Maps the datastore error code to a canonical rpc code, then to the gRPC status with the same
    // number.
    int appError = exception.getErrorCode().getValue();
    com.google.rpc.Code code = DatastoreHelper.getGoogleRpcCanonicalCodeForAppError(appError);
    return createStatusException(code, exception.getMessage());
  }
}
