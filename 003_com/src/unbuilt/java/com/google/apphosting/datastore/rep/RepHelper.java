/*
 * Holds datastore limits and the regular expressions that validate and split app ids, project ids,
 * and partition, database and placement ids. The patterns are built bottom-up by formatting
 * smaller pattern strings into larger ones. DatabaseRef reads the named groups 'cluster',
 * 'project' and 'metadata' from APP_ID_REGEX and PROJECT_ID_REGEX, and projectIdToApp joins a
 * cluster and a project back into app id form.
 */
package com.google.apphosting.datastore.rep;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.regex.Pattern;

/** Define constants and utils for datastore rules. */
public class RepHelper {
  public static final int MAX_KEY_PATH_LENGTH = 100;
  public static final int MAX_PARTITION_ID_LENGTH = 100;

  @VisibleForTesting
  public static final int MAX_APP_ID_SECTION_LENGTH = 100;

  protected static final String METADATA_PROJECT_PREFIX = "__metadata-";

  protected static final String METADATA_PROJECT_SUFFIX = "__";

  protected RepHelper() {}

  public static final String PROPERTY_PATH_DELIMITER = ".";
  /**
   * The delimiter is a single ASCII character, so its first UTF-8 byte is its whole encoding.
   */
  public static final Byte PROPERTY_PATH_DELIMITER_BYTE =
      PROPERTY_PATH_DELIMITER.getBytes(UTF_8)[0];

  public static final String CLUSTER_DELIMITER = "~";
  public static final String CLUSTER_GROUP = "cluster";
  public static final String PROJECT_ID_GROUP = "project";
  public static final String METADATA_PROJECT_ID_GROUP = "metadata";

  private static final String APP_ID_PARTITION_STRING =
      String.format("[a-z\\d\\-]{1,%d}", MAX_PARTITION_ID_LENGTH);

  /**
   * A leading letter or digit plus at most MAX_PARTITION_ID_LENGTH - 1 more characters caps the
   * section at 100; the display string below applies the same limit without allowing dots.
   */
  private static final String APP_ID_DOMAIN_STRING =
      String.format("[a-z\\d][a-z\\d\\-\\.]{0,%d}", MAX_PARTITION_ID_LENGTH - 1);

  private static final String APP_ID_DISPLAY_STRING =
      String.format("[a-z\\d][a-z\\d\\-]{0,%d}", MAX_PARTITION_ID_LENGTH - 1);
  /**
   * Accepts an optional 'domain:' prefix, for example 'example.com:foo' as well as plain 'foo'.
   */
  private static final String PUBLIC_PROJECT_ID_STRING =
      String.format("(?:%s:)?%s", APP_ID_DOMAIN_STRING, APP_ID_DISPLAY_STRING);

  private static final String RESTRICTED_PROJECT_ID_STRING =
      String.format("__%s__", PUBLIC_PROJECT_ID_STRING);

  private static final String METADATA_PROJECT_ID_STRING =
      String.format(
          "__metadata-(?<%s>%s|%s)__",
          METADATA_PROJECT_ID_GROUP, RESTRICTED_PROJECT_ID_STRING, PUBLIC_PROJECT_ID_STRING);

  /**
   * The metadata alternative is listed first because '__metadata-foo__' would also match the
   * restricted form, and only the metadata branch sets the 'metadata' group.
   */
  private static final String PROJECT_ID_STRING =
      String.format(
          "(?<%s>%s|%s|%s)",
          PROJECT_ID_GROUP,
          METADATA_PROJECT_ID_STRING,
          RESTRICTED_PROJECT_ID_STRING,
          PUBLIC_PROJECT_ID_STRING);

  /**
   * An optional cluster prefix ending at '~' comes before the project id. Cluster characters
   * exclude '~', so 's~foo' splits into cluster 's' and project 'foo'.
   */
  public static final Pattern APP_ID_REGEX =
      Pattern.compile(
          String.format(
              "(?:(?<%s>%s)%s)?%s",
              CLUSTER_GROUP, APP_ID_PARTITION_STRING, CLUSTER_DELIMITER, PROJECT_ID_STRING));
  public static final Pattern PROJECT_ID_REGEX = Pattern.compile(PROJECT_ID_STRING);

  /**
   * Allows zero length, so an empty database or placement id matches.
   */
  public static final Pattern PARTITION_ID_REGEX =
      Pattern.compile(String.format("[0-9A-Za-z\\._\\-]{0,%d}", MAX_PARTITION_ID_LENGTH));
  public static final Pattern DATABASE_ID_REGEX = PARTITION_ID_REGEX;
  public static final Pattern PLACEMENT_ID_REGEX = PARTITION_ID_REGEX;

  /** Entity version meaning that there is no version. */
  public static final long ENTITY_VERSION_NONE = -1;

  public static String projectIdToApp(String cluster, String projectId) {
    // Rejects a project id that contains '~'. An empty cluster returns the project id alone, so
    // ('', 'foo') gives 'foo' and ('s', 'foo') gives 's~foo'.
    Preconditions.checkArgument(!projectId.contains(CLUSTER_DELIMITER));
    if (cluster.isEmpty()) {
      return projectId;
    } else {
      return String.format("%s%s%s", cluster, CLUSTER_DELIMITER, projectId);
    }
  }
}
