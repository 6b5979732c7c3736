/*
 * Parses and rebuilds app ids, which are an optional lowercase cluster prefix ending in "~"
 * followed by a project id that is public, restricted (wrapped in "__") or metadata ("__metadata-"
 * plus an inner id plus "__"). One composed regex with the named groups cluster, project and
 * metadata lets the conversion methods pull each part out of a single match. The class also tests
 * reserved names, maps datastore v3 error codes to canonical codes, and groups entity properties
 * by name. Every member is static and every pattern is compiled once when the class loads.
 */
package com.google.apphosting.datastore.shared;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;
import com.google.net.util.error.Codes;
import com.google.protobuf.ByteString;
import com.google.rpc.Code;
import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Static helper functions related to the Cloud Datastore API. */
public final class DatastoreHelper {

    /**
     * Private so the class only serves as a holder of static members.
     */
    private DatastoreHelper() {}

    public static final int MAX_KEY_PATH_LENGTH = 100;
    public static final int MAX_PARTITION_ID_LENGTH = 100;

    @VisibleForTesting
    public static final int MAX_APP_ID_SECTION_LENGTH = 100;

    public static final String PROPERTY_PATH_DELIMITER = ".";
    /**
     * Casting the char '.' to byte keeps its value because the character is ASCII.
     */
    public static final Byte PROPERTY_PATH_DELIMITER_BYTE =
            Byte.valueOf((byte) PROPERTY_PATH_DELIMITER.charAt(0));

    /**
     * Separates the cluster prefix from the project id, so projectIdToApp refuses project ids that
     * contain it.
     */
    private static final String CLUSTER_DELIMITER = "~";

    public static final String CLUSTER = "cluster";
    public static final String PROJECT_ID = "project";
    public static final String METADATA_PROJECT_ID = "metadata";

    // Regex strings for app ids.
    private static final String APP_ID_PARTITION_STRING =
            String.format("[a-z\\d\\-]{1,%d}", MAX_APP_ID_SECTION_LENGTH);
    /**
     * Domain section: a lowercase letter or digit, then up to 99 more of those, hyphens or dots,
     * so at most 100 characters.
     */
    private static final String APP_ID_DOMAIN_STRING =
            String.format(
                    "[a-z\\d][a-z\\d\\-\\.]{0,%d}", MAX_APP_ID_SECTION_LENGTH - 1);
    /**
     * Display section: same rule as the domain section, but dots are not allowed.
     */
    private static final String APP_ID_DISPLAY_STRING =
            String.format("[a-z\\d][a-z\\d\\-]{0,%d}", MAX_APP_ID_SECTION_LENGTH - 1);

    /**
     * An optional "domain:" prefix and then a display name, for example "a.b:my-app" or just
     * "my-app".
     */
    private static final String PUBLIC_PROJECT_ID_STRING =
            String.format("(?:%s:)?%s", APP_ID_DOMAIN_STRING, APP_ID_DISPLAY_STRING);
    private static final String RESTRICTED_PROJECT_ID_STRING =
            String.format("__%s__", PUBLIC_PROJECT_ID_STRING);
    /**
     * The inner id is captured as group "metadata" and may itself be restricted, as in
     * "__metadata-__x____".
     */
    private static final String METADATA_PROJECT_ID_STRING =
            String.format(
                    "__metadata-(?<%s>%s|%s)__",
                    METADATA_PROJECT_ID,
                    RESTRICTED_PROJECT_ID_STRING,
                    PUBLIC_PROJECT_ID_STRING);

    /**
     * Metadata is tried first on purpose: "__metadata-x__" also fits the restricted form, because
     * "metadata-x" is a valid display name, so the order is what makes the metadata group get set.
     */
    private static final String PROJECT_ID_STRING =
            String.format(
                    "(?<%s>%s|%s|%s)",
                    PROJECT_ID,
                    METADATA_PROJECT_ID_STRING,
                    RESTRICTED_PROJECT_ID_STRING,
                    PUBLIC_PROJECT_ID_STRING);

    /**
     * Cluster: 1 to 100 lowercase letters, digits or hyphens, then "~". Matching
     * "c1~__metadata-app__" gives cluster "c1", project "__metadata-app__" and metadata "app".
     */
    public static final Pattern APP_ID_REGEX =
            Pattern.compile(
                    String.format(
                            "(?:(?<%s>%s)%s)?%s",
                            CLUSTER,
                            APP_ID_PARTITION_STRING,
                            CLUSTER_DELIMITER,
                            PROJECT_ID_STRING));

    /**
     * Same project rules as APP_ID_REGEX, but no cluster prefix is accepted.
     */
    public static final Pattern PROJECT_ID_REGEX =
            Pattern.compile(PROJECT_ID_STRING);

    /**
     * The {0,100} bound lets an empty partition id match.
     */
    public static final Pattern PARTITION_ID_REGEX =
            Pattern.compile(String.format("[0-9A-Za-z\\._\\-]{0,%d}", MAX_PARTITION_ID_LENGTH));

    public static final String KEY_PROPERTY_NAME = "__key__";

    /**
     * UTF-8 bytes of "__key__".
     */
    public static final byte[] KEY_PROPERTY_NAME_BYTE_ARRAY =
        KEY_PROPERTY_NAME.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final String KIND_PROPERTY_NAME = "__kind__";

    public static final String NAMESPACE_KIND_NAME = "__namespace__";

    public static final String SPLITS_PROPERTY_NAME = "__splits__";

    public static final String ALL_NAMESPACES = "__all__";

    /**
     * An id that fails to match gives false rather than an exception.
     */
    public static boolean isMetadataAppId(String appId) {
        Matcher matcher = APP_ID_REGEX.matcher(appId);
        return matcher.matches() && matcher.group(METADATA_PROJECT_ID) != null;
    }

    /**
     * "c1~app" becomes "c1~__metadata-app__" and "app" becomes "__metadata-app__"; an invalid id
     * or an id that is already metadata throws IllegalArgumentException.
     */
    public static String toMetadataAppId(String appId) {
        Matcher matcher = APP_ID_REGEX.matcher(appId);
        Preconditions.checkArgument(matcher.matches(), "Cannot get metadata app of an invalid app id: %s", appId);
        Preconditions.checkArgument(matcher.group(METADATA_PROJECT_ID) == null,
                "Metadata apps do no have their own metadata apps.");

        String cluster = matcher.group(CLUSTER);
        String projectId = matcher.group(PROJECT_ID);

        return String.format(
                "%s__metadata-%s__", cluster == null ? "" : cluster + CLUSTER_DELIMITER, projectId);
    }

    /**
     * Inverse of toMetadataAppId: "c1~__metadata-app__" becomes "c1~app", and a restricted inner
     * id such as "__x__" is returned with its underscores.
     */
    public static String fromMetadataAppId(String metadataAppId) {
        Matcher matcher = APP_ID_REGEX.matcher(metadataAppId);
        Preconditions.checkArgument(matcher.matches() && matcher.group(METADATA_PROJECT_ID) != null,
                "Invalid metadata app id: %s", metadataAppId);

        String cluster = matcher.group(CLUSTER);
        String projectId = matcher.group(METADATA_PROJECT_ID);

        return cluster == null ? projectId : cluster + CLUSTER_DELIMITER + projectId;
    }

    /**
     * Drops the cluster prefix, so "c1~app" gives "app"; input that does not match is returned
     * unchanged instead of throwing.
     */
    public static String appToProjectId(String appId) {
        Matcher patternMatch = APP_ID_REGEX.matcher(appId);
        if (patternMatch.matches()) {
            return patternMatch.group(PROJECT_ID);
        } else {
            return appId;
        }
    }

    /**
     * An empty cluster means no prefix and the cluster itself is not validated; a project id
     * containing "~" throws IllegalArgumentException.
     */
    public static String projectIdToApp(String cluster, String projectId) {
        Preconditions.checkArgument(!projectId.contains(CLUSTER_DELIMITER));
        if (cluster.isEmpty()) {
            return projectId;
        } else {
            return String.format("%s%s%s", cluster, CLUSTER_DELIMITER, projectId);
        }
    }

    /**
     * Returns "" both for an id without a cluster and for an invalid id, so callers cannot tell
     * these two apart.
     */
    public static String getCluster(String appId) {
        Matcher patternMatch = APP_ID_REGEX.matcher(appId);
        if (patternMatch.matches()) {
            return MoreObjects.firstNonNull(patternMatch.group(CLUSTER), "");
        }
        return "";
    }

    private static final String RESERVED_DELIMITER = "__";

    private static final ByteString RESERVED_DELIMITER_BYTES =
            ByteString.copyFromUtf8(RESERVED_DELIMITER);

    /**
     * The name must be longer than four characters, so "__a__" is reserved but "____" is not, even
     * though it starts and ends with "__".
     */
    public static boolean isReserved(String name) {
        return name.length() > RESERVED_DELIMITER.length() * 2
                && name.startsWith(RESERVED_DELIMITER)
                && name.endsWith(RESERVED_DELIMITER);
    }

    /**
     * Same rule as the String overload, counted in UTF-8 bytes.
     */
    public static boolean isReserved(ByteString name) {
        return name.size() > RESERVED_DELIMITER_BYTES.size() * 2
                && name.startsWith(RESERVED_DELIMITER_BYTES)
                && name.endsWith(RESERVED_DELIMITER_BYTES);
    }

    /**
     * "__version__" passes isReserved, yet is listed here as a permitted exception.
     */
    public static final Set<ByteString> ALLOWED_RESERVED_PROPERTY_NAMES_BYTES =
            ImmutableSet.of(ByteString.copyFromUtf8("__version__"));

    /**
     * EQUAL and the other non-range operators are left out.
     */
    public static final Set<DatastoreV3Pb.Query.Filter.Operator> INEQUALITY_OPERATORS =
            ImmutableSet.of(
                    DatastoreV3Pb.Query.Filter.Operator.GREATER_THAN,
                    DatastoreV3Pb.Query.Filter.Operator.GREATER_THAN_OR_EQUAL,
                    DatastoreV3Pb.Query.Filter.Operator.LESS_THAN,
                    DatastoreV3Pb.Query.Filter.Operator.LESS_THAN_OR_EQUAL);

    public static final int MAX_QUERY_COMPONENTS = 100;

    /**
     * Keyed by int rather than enum, so codes 90000 to 90002, which have no enum constant, can be
     * listed too. TIMEOUT and BIGTABLE_ERROR both map to DEADLINE_EXCEEDED.
     */
    public static final ImmutableMap<Integer, Codes.Code> CANONICAL_ERROR_MAPPING =
            new ImmutableMap.Builder<Integer, Codes.Code>()
                    .put(DatastoreV3Pb.Error.ErrorCode.BAD_REQUEST.getValue(), Codes.Code.INVALID_ARGUMENT)
                    .put(
                            DatastoreV3Pb.Error.ErrorCode.CONCURRENT_TRANSACTION.getValue(), Codes.Code.ABORTED)
                    .put(DatastoreV3Pb.Error.ErrorCode.INTERNAL_ERROR.getValue(), Codes.Code.INTERNAL)
                    .put(DatastoreV3Pb.Error.ErrorCode.NEED_INDEX.getValue(), Codes.Code.FAILED_PRECONDITION)
                    .put(DatastoreV3Pb.Error.ErrorCode.TIMEOUT.getValue(), Codes.Code.DEADLINE_EXCEEDED)
                    .put(
                            DatastoreV3Pb.Error.ErrorCode.PERMISSION_DENIED.getValue(), Codes.Code.PERMISSION_DENIED)
                    .put(DatastoreV3Pb.Error.ErrorCode.BIGTABLE_ERROR.getValue(), Codes.Code.DEADLINE_EXCEEDED)
                    .put(
                            DatastoreV3Pb.Error.ErrorCode.COMMITTED_BUT_STILL_APPLYING.getValue(), Codes.Code.INTERNAL)
                    .put(
                            DatastoreV3Pb.Error.ErrorCode.CAPABILITY_DISABLED.getValue(), Codes.Code.UNAVAILABLE)
                    .put(
                            DatastoreV3Pb.Error.ErrorCode.TRY_ALTERNATE_BACKEND.getValue(), Codes.Code.UNAVAILABLE)
                    .put(
                            DatastoreV3Pb.Error.ErrorCode.SAFE_TIME_TOO_OLD.getValue(),
                            Codes.Code.FAILED_PRECONDITION)
                    .put(
                            DatastoreV3Pb.Error.ErrorCode.RESOURCE_EXHAUSTED.getValue(),
                            Codes.Code.RESOURCE_EXHAUSTED)

                    // These are not error code constants in datastore_pb so use their numeric values.
                    .put(90000, Codes.Code.DEADLINE_EXCEEDED)
                    .put(90001, Codes.Code.INTERNAL)
                    .put(90002, Codes.Code.INTERNAL)
                    .build();

    /**
     * A code not in the map, including 0, yields UNKNOWN, so the result is never null.
     */
    public static Codes.Code getCanonicalCodeForAppError(int appCode) {
        Codes.Code code = CANONICAL_ERROR_MAPPING.get(Integer.valueOf(appCode));
        if (code != null) {
            return code;
        }
        return Codes.Code.UNKNOWN;
    }

    /**
     * Converts by number rather than by name, so it relies on Codes.Code and google.rpc.Code using
     * the same canonical numbering.
     */
    public static Code getGoogleRpcCanonicalCodeForAppError(int appCode) {
        return Code.valueOf(getCanonicalCodeForAppError(appCode).getNumber());
    }

    public static boolean isEntityValue(OnestoreEntity.Property property) {
        // ENTITY_PROTO marks a property whose value is an embedded entity.
        return property.getMeaningEnum().equals(OnestoreEntity.Property.Meaning.ENTITY_PROTO);
    }

    /**
     * A repeated property name keeps every distinct value under one key. Since HashMultimap is a
     * set multimap, a property equal to one already stored under the same name is kept only once,
     * and the input order is not preserved.
     */
    public static Multimap<String, OnestoreEntity.Property> buildPropertyMultimap(OnestoreEntity.EntityProto entity) {
        Multimap<String, OnestoreEntity.Property> properties = HashMultimap.create();
        for (OnestoreEntity.Property p : entity.propertys()) {
            properties.put(p.getName(), p);
        }
        return properties;
    }
}
