package com.google.cloud.datastore.emulator.v1;

import static com.google.cloud.datastore.emulator.v1.StatusHelper.checkArgument;
import static com.google.cloud.datastore.emulator.v1.StatusHelper.checkState;

import com.google.auto.value.AutoValue;
import com.google.datastore.v1.CommitResponse;

import io.grpc.StatusException;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds the state for a sequence of commit responses. Methods that change state are synchronized.
 */
public class Receipt {

  /**
   * A commit response associated with a given monotonically increasing version.
   */
  @AutoValue
  public abstract static class Response {
    /** The response version. */
    public abstract long version();

    /** The commit response. */
    public abstract CommitResponse commitResponse();

    /** Creates a new response. */
    static Response create(long version, CommitResponse commitResponse) {
      return new AutoValue_Receipt_Response(version, commitResponse);
    }
  }

  /** The receipt id. */
  private final long id;

  /** The most recent version of this receipt. */
  private long version = 1;

  /** The last acknowledged version . */
  private long lastAck = version;

  /** A flag that forces the next call to ack() to use the most recent version. */
  private boolean mustAckCurrent;

  /** Cached responses for past versions of this receipt. */
  private final Map<Long, Response> responses = new LinkedHashMap<>();

  /**
   * Constructs a new empty receipt with the given id.
   */
  public Receipt(long id) {
    this.id = id;
    mustAckCurrent = true;
  }

  /**
   * The id for this receipt.
   */
  public long getId() {
    return id;
  }

  /**
   * The most recent version of this receipt.
   */
  public long getVersion() {
    return version;
  }

  /**
   * Adds a commit response for a new receipt version.
   */
  public synchronized void addCommitResponse(CommitResponse commitResponse) throws StatusException {
    // A commit is refused after construction or after resume() until ack() clears the flag, so
    // every response follows an acknowledged version.
    checkState(!mustAckCurrent, "invalid stream token");

    // The response is stored under the version before the increment but labelled with the new
    // version. For example, with version 3 it is keyed 3, labelled 4, and version becomes 4.
    long fromVersion = version++;
    responses.put(fromVersion, Response.create(version, commitResponse));
  }

  /**
   * Returns a list of all commit responses associated with versions that were published after the
   * specified version, and advances the stream to the current version. Clients can obtain only the
   * next commit response after calling resume(), and it must be acknowledged by a call to ack()
   * prior to calling resume() again.
   */
  public synchronized List<Response> resume(long resumeVersion) throws StatusException {
    // Only versions from the last ack up to the current one can be replayed, since older responses
    // may already be removed.
    checkArgument(
        resumeVersion >= lastAck && resumeVersion <= version, "invalid stream token");

    List<Response> backlog = new LinkedList<>();

    // Versions with no stored response, such as ones consumed by resume() or already acknowledged,
    // are skipped.
    for (long i = resumeVersion; i < version; i++) {
      if (responses.containsKey(i)) {
        backlog.add(responses.get(i));
      }
    }

    // The bump opens a new version with no stored response, so the client must ack exactly this
    // version before committing again.
    version++;
    mustAckCurrent = true;
    return backlog;
  }

  /**
   * Acknowledges that the client has received all versions up to ackVersion, and cleans up received
   * response data.
   */
  public synchronized void ack(long ackVersion) throws StatusException {
    // Right after construction or resume() only the current version is accepted. For example, a
    // new receipt at version 1 needs ack(1).
    if (mustAckCurrent) {
      checkArgument(ackVersion == version, "invalid stream token");
    } else {
      checkArgument(
          ackVersion >= lastAck && ackVersion <= version,
          "invalid stream token");
    }

    // Responses keyed below the ack version are dropped; the response keyed at ackVersion is kept.
    for (long i = lastAck; i < ackVersion; i++) {
      responses.remove(i);
    }

    lastAck = ackVersion;
    mustAckCurrent = false;
  }
}
