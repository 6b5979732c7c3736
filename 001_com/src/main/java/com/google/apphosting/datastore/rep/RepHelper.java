package com.google.apphosting.datastore.rep;

import com.google.common.annotations.VisibleForTesting;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class RepHelper {
  // Direct partition prefixes can't be longer than 100 bytes.
  public static final int MAX_PARTITION_ID_LENGTH = 100;

  /**
   * Upper bound for each of the domain and display parts of a public project id.
   */
  @VisibleForTesting public static final int MAX_APP_ID_SECTION_LENGTH = 100;

  /**
   * Property names can be UTF-8 strings, which may contain periods, underscores etc. Property paths
   * require that the components of a property path be concatenated with a delimiter that can occur
   * in component strings (unlike a '/' in a filesystem path), hence to be able to distinguish
   * between a period that is part of a name and a delimiter, a period that is part of a name must
   * be escaped. Special characters in a property path component name are escaped by preceding them
   * with a backslash. Backslash must itself be escaped by prepending with a backslash.
   */
  public static final String PROPERTY_PATH_DELIMITER = ".";

  /**
   * First UTF-8 byte of "."; since "." is ASCII, that single byte is the whole delimiter.
   */
  public static final Byte PROPERTY_PATH_DELIMITER_BYTE =
      PROPERTY_PATH_DELIMITER.getBytes(StandardCharsets.UTF_8)[0];
  /**
   * Escape byte for property path names; see the delimiter comment above.
   */
  public static final byte PROPERTY_PATH_ESCAPE_BYTE = '\\';

  /** The delimiter between the cluster key and the rest of the app id. */
  public static final String CLUSTER_DELIMITER = "~";

  /** The group name of the cluster. */
  public static final String CLUSTER_GROUP = "cluster";

  /** The group name of the application's unique identifier. */
  public static final String PROJECT_ID_GROUP = "project";

  /** The group name of the metadata project. */
  public static final String METADATA_PROJECT_ID_GROUP = "metadata";

  /**
   * Partition prefix before '~': 1 to 100 characters, each a lowercase letter, a digit or '-'.
   */
  private static final String APP_ID_PARTITION_STRING =
      String.format("[a-z\\d\\-]{1,%d}", MAX_PARTITION_ID_LENGTH);

  /**
   * Domain part: starts with a lowercase letter or digit and may hold '.', up to 100 characters in
   * all.
   */
  private static final String APP_ID_DOMAIN_STRING =
      String.format("[a-z\\d][a-z\\d\\-\\.]{0,%d}", MAX_APP_ID_SECTION_LENGTH - 1);

  /**
   * Display part: like the domain but without '.', so it is 1 to 100 characters.
   */
  private static final String APP_ID_DISPLAY_STRING =
      String.format("[a-z\\d][a-z\\d\\-]{0,%d}", MAX_APP_ID_SECTION_LENGTH - 1);

  /**
   * Optional "domain:" prefix, e.g. "example.com:my-app".
   */
  private static final String PUBLIC_PROJECT_ID_STRING =
      String.format("(?:%s:)?%s", APP_ID_DOMAIN_STRING, APP_ID_DISPLAY_STRING);

  /**
   * Public id wrapped in double underscores, e.g. "__my-app__".
   */
  private static final String RESTRICTED_PROJECT_ID_STRING =
      String.format("__%s__", PUBLIC_PROJECT_ID_STRING);

  /**
   * E.g. "__metadata-my-app__" captures "my-app" in the metadata group.
   */
  private static final String METADATA_PROJECT_ID_STRING =
      String.format(
          "__metadata-(?<%s>%s|%s)__",
          METADATA_PROJECT_ID_GROUP, RESTRICTED_PROJECT_ID_STRING, PUBLIC_PROJECT_ID_STRING);

  // ORDER MATTERS: the alternatives are tried in order, so metadata project ids are matched first,
  // then restricted, then public ones.
  private static final String PROJECT_ID_STRING =
      String.format(
          "(?<%s>%s|%s|%s)",
          PROJECT_ID_GROUP,
          METADATA_PROJECT_ID_STRING,
          RESTRICTED_PROJECT_ID_STRING,
          PUBLIC_PROJECT_ID_STRING);

  /**
   * The regular expression for an application ID. The ID should have the form <code>partition~project
   * </code> where <code>partition</code> is the partition ID prefix and should be of the form
   * <code>[a-z\d\-]{1,100}</code>.
   * <code>project</code> is the unique project identifier. This regular expression matches an
   * optional partition ID prefix followed by a project name and separated by tilde. The capturing
   * groups are "cluster" and {@link RepHelper#PROJECT_ID_GROUP}.
   */
  public static final Pattern APP_ID_REGEX =
      Pattern.compile(String.format("(?:(?<%s>%s)%s)?%s", CLUSTER_GROUP, APP_ID_PARTITION_STRING, CLUSTER_DELIMITER, PROJECT_ID_STRING));

  /**
   * The regular expression for a project ID. The matched groups should match those for the APP_ID_REGEX.
   */
  public static final Pattern PROJECT_ID_REGEX = Pattern.compile(PROJECT_ID_STRING);

  /**
   * The partition ID cannot exceed 100 characters and must be composed of ASCII letters, ASCII
   * digits, dashes, underscores, and periods.
   */
  public static final Pattern PARTITION_ID_REGEX =
      Pattern.compile(String.format("[0-9A-Za-z\\._\\-]{0,%d}", MAX_PARTITION_ID_LENGTH));

  /**
   * The database ID cannot exceed 100 characters and must be composed of ASCII letters, ASCII
   * digits, dashes, underscores, and periods.
   */
  public static final Pattern DATABASE_ID_REGEX = PARTITION_ID_REGEX;

  /**
   * The placement ID cannot exceed 100 characters and must be composed of ASCII letters, ASCII
   * digits, dashes, underscores, and periods.
   */
  public static final Pattern PLACEMENT_ID_REGEX = PARTITION_ID_REGEX;


  public static final int NANOSECONDS_PER_SECOND = 1000000000;

  public static final int MICROSECONDS_PER_SECOND = 1000000;

  /**
   * Bounds span 0001-01-01T00:00:00Z through 9999-12-31T23:59:59Z, in seconds relative to the Unix
   * epoch.
   */
  public static final long TIMESTAMP_MIN_SECONDS = -62135596800L;
  public static final long TIMESTAMP_MAX_SECONDS = 253402300799L;

  /**
   * The microsecond bounds are the second bounds times 1,000,000, with the maximum extended by
   * 999,999 to cover the whole final second.
   */
  public static final long TIMESTAMP_MIN_MICROSECONDS = -62135596800000000L;
  public static final long TIMESTAMP_MAX_MICROSECONDS = 253402300799999999L;

  protected RepHelper() {}

  /**
   * Both ends are inclusive, so the exact min and max values count as in bounds.
   */
  public static boolean isMicrosecondsInTimestampBounds(long microseconds) {
    return microseconds >= TIMESTAMP_MIN_MICROSECONDS
        && microseconds <= TIMESTAMP_MAX_MICROSECONDS;
  }

  public static boolean isSecondsInTimestampBounds(long seconds) {
    return seconds >= TIMESTAMP_MIN_SECONDS && seconds <= TIMESTAMP_MAX_SECONDS;
  }
}
