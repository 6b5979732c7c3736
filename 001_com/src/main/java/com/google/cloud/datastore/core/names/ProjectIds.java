package com.google.cloud.datastore.core.names;

import com.google.auto.value.AutoValue;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class ProjectIds {
  public static final String METADATA_PROJECT_PREFIX = "__metadata-";
  public static final String METADATA_PROJECT_SUFFIX = "__";

  // Required for usage with {@link Matcher#group}.
  public static final String PARTITION_ID_GROUP = "cluster";
  public static final String PROJECT_ID_GROUP = "project";
  public static final String METADATA_REPLICA_GROUP = "replica";
  public static final String METADATA_PROJECT_ID_GROUP = "metadata";
  public static final int MAX_PARTITION_ID_LENGTH = 100;
  /**
   * Allows zero characters, so an empty partition ID matches.
   */
  public static final Pattern PARTITION_ID_REGEX = Pattern.compile(
      String.format("[0-9A-Za-z\\._\\-]{0,%d}", MAX_PARTITION_ID_LENGTH));
  public static final Pattern PLACEMENT_ID_REGEX = PARTITION_ID_REGEX;
  public static final Pattern DATABASE_ID_REGEX = PARTITION_ID_REGEX;

  public static final int MAX_APP_ID_SECTION_LENGTH = 100;

  private static final String APP_ID_PARTITION_STRING = String
      .format("[a-z\\d\\-]{1,%d}", MAX_APP_ID_SECTION_LENGTH);

  private static final String APP_ID_DOMAIN_STRING = String
      .format("[a-z\\d][a-z\\d\\-\\.]{0,%d}", MAX_APP_ID_SECTION_LENGTH - 1);

  private static final String APP_ID_DISPLAY_STRING = String
      .format("[a-z\\d][a-z\\d\\-]{0,%d}", MAX_APP_ID_SECTION_LENGTH - 1);

  private static final String PUBLIC_PROJECT_ID_STRING = String
      .format("(?:%s:)?%s", APP_ID_DOMAIN_STRING, APP_ID_DISPLAY_STRING);

  /**
   * Restricted IDs wrap a public ID in double underscores, e.g. "__foo__".
   */
  private static final String RESTRICTED_PROJECT_ID_STRING = String
      .format("__%s__", PUBLIC_PROJECT_ID_STRING);

  private static final String PROJECT_ID_STRING = String
      .format("(?<%s>%s|%s)",
          PROJECT_ID_GROUP, RESTRICTED_PROJECT_ID_STRING, PUBLIC_PROJECT_ID_STRING);
  public static final Pattern PROJECT_ID_REGEX = Pattern.compile(PROJECT_ID_STRING);

  /**
   * Matches "__metadata-N_<id>__" where N is digits and <id> is a public or restricted ID; named
   * groups carry N and <id>.
   */
  private static final String METADATA_PROJECT_ID_STRING = String
      .format("__metadata-((?<%s>\\d+)_)(?<%s>%s|%s)__",
          METADATA_REPLICA_GROUP,
          METADATA_PROJECT_ID_GROUP,
          RESTRICTED_PROJECT_ID_STRING, PUBLIC_PROJECT_ID_STRING);

  /**
   * The metadata form is listed first so an ID like "__metadata-3_foo__" fills the replica and
   * metadata groups instead of matching only as a restricted ID.
   */
  private static final String INTERNAL_PROJECT_ID_STRING = String
      .format("(?<%s>%s|%s|%s)", PROJECT_ID_GROUP,
          METADATA_PROJECT_ID_STRING,
          RESTRICTED_PROJECT_ID_STRING, PUBLIC_PROJECT_ID_STRING);

  public static final String PARTITION_DELIMITER = "~";
  /**
   * The partition prefix before "~" is optional, e.g. "p~foo" gives partition "p", while "foo" has
   * none.
   */
  public static final Pattern APP_ID_REGEX = Pattern.compile(String
      .format("(?:(?<%s>%s)%s)?%s",
          PARTITION_ID_GROUP, APP_ID_PARTITION_STRING, PARTITION_DELIMITER,
          INTERNAL_PROJECT_ID_STRING));


  private ProjectIds() {}

  /**
   * Extracts the project ID from the given app ID.
   *
   * <p>Ignores the partition information.
   */
  public static String appToProjectId(String appId) {
    return parseAppId(appId).projectId();
  }

  public static String getCluster(String appId) {
    // Returns "" both for an ID with no partition and for one that does not match at all, so
    // callers cannot tell the two apart.
    Matcher patternMatch = APP_ID_REGEX.matcher(appId);
    if (patternMatch.matches()) {
      return MoreObjects.firstNonNull(patternMatch.group(PARTITION_ID_GROUP), "");

    } else {
      return "";
    }
  }

  /**
   * Returns {@link #APP_ID_REGEX}-compliant app ID given the partition and project IDs. Does a
   * shallow validation.
   */
  public static String projectIdToApp(String cluster, String projectId) {
    // Throws IllegalArgumentException if the project ID holds "~", since that would make the
    // result ambiguous to parse.
    Preconditions.checkArgument(!projectId.contains(PARTITION_DELIMITER));
    // An empty cluster yields the bare project ID, matching how parseAppId reports a missing
    // partition as "".
    if (cluster.isEmpty()) {
      return projectId;
    } else {
      return String.format("%s%s%s", cluster, PARTITION_DELIMITER, projectId);
    }
  }

  /**
   * Parses application ID into parts.
   *
   * <p>Returned {@link ParsedAppId} represents both metadata and regular application identifiers:
   *
   * <ul>
   *   <li>Metadata application IDs (<code>__metadata-N_*__</code>) have the inner project ID as
   *       <code>projectId</code> and a non-null <code>metadata</code> property.</li>
   *   <li>Other application IDs have the whole project ID as <code>projectId</code> and a null
   *       <code>metadata</code> property.</li>
   * </ul>
   *
   * @throws IllegalArgumentException If {@code appId} isn't recognized as valid.
   */
  public static ParsedAppId parseAppId(String appId) {
    Matcher matcher = APP_ID_REGEX.matcher(appId);
    // Throws IllegalArgumentException when the whole string does not match; partial matches are
    // rejected.
    Preconditions.checkArgument(matcher.matches(), "Invalid app id");
    String partitionId;
    Integer metadata;
    String projectId;

    if (matcher.group(PARTITION_ID_GROUP) != null) {
      partitionId = matcher.group(PARTITION_ID_GROUP);
    } else {
      partitionId = "";
    }

    if (matcher.group(METADATA_PROJECT_ID_GROUP) == null) {
      // Not a metadata project ID.
      projectId = matcher.group(PROJECT_ID_GROUP);
      metadata = null;
    } else {
      projectId = matcher.group(METADATA_PROJECT_ID_GROUP);
      // The replica group is digits only, but a value beyond the int range makes parseInt throw
      // NumberFormatException.
      metadata = Integer.parseInt(matcher.group(METADATA_REPLICA_GROUP));
    }

    return new AutoValue_ProjectIds_ParsedAppId(partitionId, metadata, projectId);
  }

  /**
   * Immutable representation of a parsed Cloud Datastore application ID.
   */
  @AutoValue
  public abstract static class ParsedAppId {
    /** The partition ID ("cluster" or partition) ("" if missing) */
    public abstract String partitionId();

    /** The optional metadata integer for metadata databases. Null if this isn't a metadata ID. */
    @Nullable
    public abstract Integer metadata();

    /** Actual or internal project ID (i.e. one beginning and ending with double underscores). */
    public abstract String projectId();
  }
}
