package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.RepHelper;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.net.rpc3.RpcStatusFactory;
import com.google.net.util.Status;
import com.google.net.util.error.Codes;
import com.google.protobuf.ByteString;
import com.google.rpc.Code;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.regex.Matcher;

import javax.annotation.Nullable;

public final class DatastoreHelper extends RepHelper {

  private DatastoreHelper() {
  }

  /**
   * Resolves app ids to project ids. The reverse direction is not supported.
   */
  public static class ProjectIdResolver implements ProjectIdAppIdResolver {
    /**
    * Converting a projectId to an appId is not supported.
    */
    @Override
    public String toAppId(String projectId) throws InvalidConversionException {
      // Always throws UnsupportedOperationException, not the declared InvalidConversionException,
      // so callers catching only the latter will not see it.
      throw new UnsupportedOperationException();
    }

    /**
    * Converts an appId back to a projectId.
    */
    @Override
    public final String toProjectId(String appId) {
      return DatastoreHelper.appToProjectId(appId);
    }
  }

  public static final ProjectIdResolver PROJECT_ID_RESOLVER = new ProjectIdResolver();

  /**
   * Maps an entity to its key, for transforming collections of entities into their references.
   */
  public static final Function<OnestoreEntity.EntityProto, OnestoreEntity.Reference> ENTITY_TO_REFERENCE =
      new Function<OnestoreEntity.EntityProto, OnestoreEntity.Reference>() {
        @Override
        public OnestoreEntity.Reference apply(OnestoreEntity.EntityProto entity) {
          return entity.getKey();
        }
      };

  public static final String KEY_PROPERTY_NAME = "__key__";

  @Deprecated
  public static String toMetadataAppIdNoDatabaseSupport(String appId) {
    return DatabaseRef.createForApp(appId, "").toMetadataDatabase().appId();
  }

  /**
   * Returns the application ID for the specified metadata database.
   */
  public static String fromMetadataAppId(String metadataAppId) {
    DatabaseRef databaseRef = DatabaseRef.createForApp(metadataAppId, "");
    // Throws IllegalArgumentException when the id does not name a metadata database, instead of
    // returning an unrelated app id.
    Preconditions.checkArgument(databaseRef.isMetadata(), "Invalid metadata app id: %s", metadataAppId);
    // Clears only the metadata flag and keeps the other parsed parts, then rebuilds the app id.
    return databaseRef.toBuilder().isMetadata(false).build().appId();
  }


  /**
   * Helper method to convert an app id to a project id.
   *
   * For a metadata app the project id is wrapped as {@code __metadata-<projectId>__}.
   */
  public static String appToProjectId(String appId) {
    // An empty database id is passed, so only the app id decides whether this is a metadata app.
    DatabaseRef parsed = DatabaseRef.createForApp(appId, "");

    if (parsed.isMetadata()) {
      // Metadata apps get their project id wrapped, so a plain project id and its metadata form
      // never collide.
      return "__metadata-" + parsed.projectId() + "__";
    } else {
      return parsed.projectId();
    }
  }

  /**
   * Returns the cluster part of the app id, or an empty string if there is none.
   */
  public static String getCluster(String appId) {
    // matches() requires the whole app id to fit the pattern; a partial match yields an empty
    // cluster.
    Matcher patternMatch = APP_ID_REGEX.matcher(appId);
    if (patternMatch.matches()) {
      // The cluster group is optional in the pattern, so an unmatched group gives null and is
      // turned into "".
      return MoreObjects.firstNonNull(patternMatch.group("cluster"), "");
    }
    return "";
  }

  /**
   * Byte form of the key property name, for comparing against raw UTF-8 property names without
   * decoding.
   */
  public static final byte[] KEY_PROPERTY_NAME_BYTE_ARRAY =
      KEY_PROPERTY_NAME.getBytes(StandardCharsets.UTF_8);
  public static final String NAMESPACE_KIND_NAME = "__namespace__";
  public static final String NONE_KIND_NAME = "__none__";
  public static final String SPLITS_PROPERTY_NAME = "__splits__";
  public static final String ALL_NAMESPACES = "__all__";

  public static final String BLOBINFO_KIND_NAME = "__BlobInfo__";
  public static final String PROPERTY_KIND_NAME = "__property__";
  public static final String KIND_KIND_NAME = "__kind__";

  public static final Set<String> GLOBAL_STATS_KIND_NAMES =
      ImmutableSet.of("__Stat_Total__", "__Stat_Namespace__", "__Stat_Kind_CompositeIndex__",
          "__Stat_Kind__", "__Stat_Kind_IsRootEntity__", "__Stat_Kind_NotRootEntity__",
          "__Stat_PropertyType__", "__Stat_PropertyType_Kind__", "__Stat_PropertyName_Kind__",
          "__Stat_PropertyType_PropertyName_Kind__");

  public static final Set<String> NAMESPACE_STATS_KIND_NAMES =
      ImmutableSet.of("__Stat_Ns_Total__", "__Stat_Ns_Kind_CompositeIndex__", "__Stat_Ns_Kind__",
          "__Stat_Ns_Kind_IsRootEntity__", "__Stat_Ns_Kind_NotRootEntity__",
          "__Stat_Ns_PropertyType__", "__Stat_Ns_PropertyType_Kind__",
          "__Stat_Ns_PropertyName_Kind__", "__Stat_Ns_PropertyType_PropertyName_Kind__");

  /**
   * Used as a delimiter for the start and end for reserved kind names.
   */
  private static final String RESERVED_DELIMITER = "__";
  private static final ByteString RESERVED_DELIMITER_BYTES = ByteString.copyFromUtf8(
      RESERVED_DELIMITER);
  private static final byte[] RESERVED_DELIMITER_BYTE_ARRAY =
      RESERVED_DELIMITER_BYTES.toByteArray();

  /**
   * Returns true if the name starts and ends with the reserved delimiter and is
   * longer than two delimiters, false otherwise.
   */
  public static boolean isReserved(String property) {
    // Requires strictly more than two delimiters, so "__" and "____" are not reserved; with the
    // two-character delimiter, "___" (5 > 4 fails at length 3) is also not reserved, while "__a__"
    // is.
    return property.length() > 2 * RESERVED_DELIMITER.length() && property.startsWith(
        RESERVED_DELIMITER) && property.endsWith(RESERVED_DELIMITER);
  }

  public static boolean isReserved(ByteString bytes) {
    return bytes.size() > 2 * RESERVED_DELIMITER_BYTES.size()
        && bytes.startsWith(RESERVED_DELIMITER_BYTES)
        && bytes.endsWith(RESERVED_DELIMITER_BYTES);
  }

  public static boolean isReserved(byte[] prop) {
    // Same length rule as the String and ByteString overloads, but counted in UTF-8 bytes rather
    // than chars.
    if (prop.length <= 2 * RESERVED_DELIMITER_BYTE_ARRAY.length) {
      return false;
    }

    // Start of the trailing delimiter; the length check above guarantees it lies past the leading
    // delimiter, so the two never overlap.
    int endBase = prop.length - RESERVED_DELIMITER_BYTE_ARRAY.length;
    // Checks the leading and trailing delimiter bytes in one pass, returning on the first mismatch
    // at either end.
    for (int i = 0; i < RESERVED_DELIMITER_BYTE_ARRAY.length; i++) {
      if (prop[i] != RESERVED_DELIMITER_BYTE_ARRAY[i]) {
        return false;
      }

      if (prop[endBase + i] != RESERVED_DELIMITER_BYTE_ARRAY[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Reserved property names that are allowed.
   */
  public static final Set<ByteString> ALLOWED_RESERVED_PROPERTY_NAMES_BYTES =
      ImmutableSet.of(ByteString.copyFromUtf8("__version__"));

  public static final Set<DatastoreV3Pb.Query.Filter.Operator> INEQUALITY_OPERATORS =
      ImmutableSet.of(DatastoreV3Pb.Query.Filter.Operator.GREATER_THAN,
          DatastoreV3Pb.Query.Filter.Operator.GREATER_THAN_OR_EQUAL,
          DatastoreV3Pb.Query.Filter.Operator.LESS_THAN,
          DatastoreV3Pb.Query.Filter.Operator.LESS_THAN_OR_EQUAL);

  /**
   * Upper bound on query components.
   */
  public static final int MAX_QUERY_COMPONENTS = 100;

  /**
   * Maps datastore application error codes to the corresponding canonical Error Code. When
   * converting a datastore exception to a canonical one, use this mapping.
   */
  @VisibleForTesting
  public static final ImmutableMap<Integer, Codes.Code> CANONICAL_ERROR_MAPPING =
      ImmutableMap.<Integer, Codes.Code>builder()
          .put(DatastoreV3Pb.Error.ErrorCode.BAD_REQUEST.getValue(), Codes.Code.INVALID_ARGUMENT)
          .put(DatastoreV3Pb.Error.ErrorCode.CONCURRENT_TRANSACTION.getValue(), Codes.Code.ABORTED)
          .put(DatastoreV3Pb.Error.ErrorCode.INTERNAL_ERROR.getValue(), Codes.Code.INTERNAL)
          .put(DatastoreV3Pb.Error.ErrorCode.NEED_INDEX.getValue(), Codes.Code.FAILED_PRECONDITION)
          .put(DatastoreV3Pb.Error.ErrorCode.TIMEOUT.getValue(), Codes.Code.DEADLINE_EXCEEDED)
          .put(DatastoreV3Pb.Error.ErrorCode.PERMISSION_DENIED.getValue(),
              Codes.Code.PERMISSION_DENIED)
          .put(DatastoreV3Pb.Error.ErrorCode.BIGTABLE_ERROR.getValue(), Codes.Code.DEADLINE_EXCEEDED)
          .put(DatastoreV3Pb.Error.ErrorCode.COMMITTED_BUT_STILL_APPLYING.getValue(),
              Codes.Code.INTERNAL)
          .put(DatastoreV3Pb.Error.ErrorCode.CAPABILITY_DISABLED.getValue(), Codes.Code.UNAVAILABLE)
          .put(DatastoreV3Pb.Error.ErrorCode.TRY_ALTERNATE_BACKEND.getValue(),
              Codes.Code.UNAVAILABLE)
          .put(DatastoreV3Pb.Error.ErrorCode.SAFE_TIME_TOO_OLD.getValue(),
              Codes.Code.FAILED_PRECONDITION)
          .put(DatastoreV3Pb.Error.ErrorCode.RESOURCE_EXHAUSTED.getValue(),
              Codes.Code.RESOURCE_EXHAUSTED)
          .put(90000, Codes.Code.DEADLINE_EXCEEDED)
          .put(90001, Codes.Code.INTERNAL)
          .put(90002, Codes.Code.INTERNAL)
          .build();

  /**
   * Looks up the canonical code for the specified datastore ErrorCode.
   */
  public static Codes.Code getCanonicalCodeForAppError(
      @Nullable DatastoreV3Pb.Error.ErrorCode appCode) {
    // A null code maps to UNKNOWN rather than throwing.
    return appCode == null ? Codes.Code.UNKNOWN
        : getCanonicalCodeForAppError(appCode.getValue());
  }

  /**
   * Looks up the canonical code for the specified datastore application error code. Defaults to
   * {@link Codes.Code#UNKNOWN} if the appCode is not found in the canonical error mapping.
   */
  public static Codes.Code getCanonicalCodeForAppError(int appCode) {
    Codes.Code code = CANONICAL_ERROR_MAPPING.get(appCode);
    return code != null ? code : Codes.Code.UNKNOWN;
  }

  /**
   * Looks up the GoogleRpc canonical code for the specified application error code.  Defaults to
   * {@link Code#UNKNOWN} if the appCode is not found in the canonical error mapping.
   */
  public static Code getGoogleRpcCanonicalCodeForAppError(int appCode) {
    // Relies on the two canonical code enums sharing numbers; forNumber returns null for a number
    // it does not define.
    return Code.forNumber(getCanonicalCodeForAppError(appCode).getNumber());
  }

  /**
   * Returns true if the passed property has the ENTITY_PROTO meaning.
   */
  public static boolean isEntityValue(OnestoreEntity.Property property) {
    // Compares enum values, so a property with no meaning set is not an entity value.
    return property.getMeaningEnum().equals(OnestoreEntity.Property.Meaning.ENTITY_PROTO);
  }

  public static Status statusFromException(DatastoreException datastoreException) {
    // The status keeps the datastore error value as its application code and adds the mapped
    // canonical code, so both are available to the caller.
    return RpcStatusFactory.createApplicationError(
        datastoreException.getErrorCode().getValue(),
        datastoreException.getMessage()).withCanonicalCode(
        getCanonicalCodeForAppError(datastoreException.getErrorCode()));
  }
}
