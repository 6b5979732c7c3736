/*
 * Keeps the state of a write stream as an immutable value: its reference and current version, the
 * version it was created at, write results keyed by version, and versions marked as resume points.
 * Each change returns a new instance through create, which copies the map and set. add and
 * markResume record at the reference's current version, which among these methods only atVersion
 * changes.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@AutoValue
public abstract class WriteStream {

  public abstract WriteStreamRef ref();

  public abstract long createdVersion();

  public abstract ImmutableMap<Long, WriteResult> writeResults();

  public abstract ImmutableSet<Long> resumeVersions();

  public static WriteStream create(
      WriteStreamRef ref,
      long createdVersion,
      Map<Long, WriteResult> writeResultMap,
      Set<Long> resumeVersions) {
    return new AutoValue_WriteStream(
        ref, createdVersion, ImmutableMap.copyOf(writeResultMap), ImmutableSet.copyOf(resumeVersions));
  }

  /**
   * A new stream starts at version 0 with no results or resume points.
   */
  public static WriteStream create(String streamId) {
    return create(
        WriteStreamRef.atVersion(streamId, 0), 0,
        Collections.<Long, WriteResult>emptyMap(),
        Collections.<Long>emptySet());
  }

  /**
   * True when the version is the current one, has a stored result or is a resume point.
   */
  public boolean hasVersion(long txnVersion) {
    return ref().version() == txnVersion
        || writeResults().containsKey(txnVersion)
        || resumeVersions().contains(txnVersion);
  }

  /** Drops results and resume points below the acknowledged version. */
  public WriteStream acknowledge(long ackVersion) {
    ImmutableMap.Builder<Long, WriteResult> unackedResults = ImmutableMap.builder();
    for (Iterator<Map.Entry<Long, WriteResult>> it = writeResults().entrySet().iterator(); it.hasNext(); ) {
      Map.Entry<Long, WriteResult> result = it.next();
      // The bound is inclusive: results at 3, 5 and 7 acknowledged at 5 keep 5 and 7.
      if (result.getKey() >= ackVersion) {
        unackedResults.put(result);
      }
    }
    ImmutableSet.Builder<Long> unackedResumeVersions = ImmutableSet.builder();
    for (Iterator<Long> it = resumeVersions().iterator(); it.hasNext(); ) {
      Long resumeVersion = it.next();
      if (resumeVersion >= ackVersion) {
        unackedResumeVersions.add(resumeVersion);
      }
    }
    return create(ref(), createdVersion(), unackedResults.build(), unackedResumeVersions.build());
  }

  /** Adds a new result for this stream at the current stream version. */
  public WriteStream add(WriteResult writeResult) {
    ImmutableMap.Builder<Long, WriteResult> writeResultsBuilder = ImmutableMap.builder();
    writeResultsBuilder.putAll(writeResults());
    // Guava's map builder rejects duplicate keys on build, so adding twice at the same version
    // throws.
    writeResultsBuilder.put(ref().version(), writeResult);
    return create(ref(), createdVersion(), writeResultsBuilder.build(), resumeVersions());
  }

  /** Marks the stream as a resume point at the current version. */
  public WriteStream markResume() {
    ImmutableSet.Builder<Long> resumeVersionsBuilder = ImmutableSet.builder();
    resumeVersionsBuilder.addAll(resumeVersions());
    // A version already in the set is kept once.
    resumeVersionsBuilder.add(ref().version());
    return create(ref(), createdVersion(), writeResults(), resumeVersionsBuilder.build());
  }

  public WriteStream atVersion(long version) {
    return WriteStream.create(ref().atVersion(version), createdVersion(), writeResults(), resumeVersions());
  }
}
