/*
 * Checks Cloud Datastore v1 request parts (mutations, commit modes, read options, queries and GQL
 * bindings) and throws ValidationException at the first rule that fails. Entity, key, kind,
 * property name, value and lat/lng checks are passed to the EntityV1Validator given at
 * construction. That validator's config also turns optional features on or off: base versions in
 * mutations, new_transaction read options and StContains geo filters. Property mask paths go
 * through the path converter and are checked one segment at a time. Query checks first scan the
 * whole filter tree for a geo filter, then walk it recursively with that flag, so nested property
 * filters get the geo rules too.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.PropertyName;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.PropertyPathSegment;
import com.google.apphosting.datastore.service.common.ValidationConstraint;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.util.v1.V1Paths;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CompositeFilter;
import com.google.datastore.v1.CompositeFilterOrBuilder;
import com.google.datastore.v1.Filter;
import com.google.datastore.v1.FilterOrBuilder;
import com.google.datastore.v1.GeoRegion;
import com.google.datastore.v1.GeoRegionOrBuilder;
import com.google.datastore.v1.GqlQueryOrBuilder;
import com.google.datastore.v1.GqlQueryParameter;
import com.google.datastore.v1.GqlQueryParameterOrBuilder;
import com.google.datastore.v1.KeyOrBuilder;
import com.google.datastore.v1.KindExpressionOrBuilder;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.ProjectionOrBuilder;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.PropertyFilterOrBuilder;
import com.google.datastore.v1.PropertyMask;
import com.google.datastore.v1.PropertyOrderOrBuilder;
import com.google.datastore.v1.PropertyReferenceOrBuilder;
import com.google.datastore.v1.QueryOrBuilder;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.StContainsFilter;
import com.google.protobuf.ByteString;

import java.util.Map;
import java.util.regex.Pattern;

public class CloudDatastoreV1Validator {

  /**
   * Does every entity-level check in this class, and supplies the feature config that gates base
   * versions, new transactions and geo filters.
   */
  private final EntityV1Validator entityValidator;
  /**
   * Turns raw property mask paths into linked PropertyPath segments; the constructor rejects null
   * here.
   */
  private final CloudDatastoreV1PropertyPathToRepConverter propertyPathToRepConverter;

  public CloudDatastoreV1Validator(
      EntityV1Validator entityValidator,
      CloudDatastoreV1PropertyPathToRepConverter propertyPathToRepConverter) {
    this.entityValidator = entityValidator;
    this.propertyPathToRepConverter = Preconditions.checkNotNull(propertyPathToRepConverter);
  }

  public EntityV1Validator getEntityValidator() {
    return entityValidator;
  }

  /**
   * Maps the mutation's operation case to the constraint of the same name. A mutation with no
   * operation set throws here instead of falling back to a default.
   */
  public static ValidationConstraint constraintForMutation(Mutation mutation)
      throws ValidationException {
    switch (mutation.getOperationCase()) {
      case INSERT:
        return ValidationConstraint.INSERT;
      case UPDATE:
        return ValidationConstraint.UPDATE;
      case UPSERT:
        return ValidationConstraint.UPSERT;
      case DELETE:
        return ValidationConstraint.DELETE;
      default:
        throw new ValidationException("Mutation is missing operation.");
    }
  }

  /**
   * Checks run in a fixed order: the entity or key of the set operation, then whether the key's
   * partition matches the request database, then the conflict-detection rules, and last the
   * property mask.
   */
  public void validateMutation(
      ValidationConstraint constraint, DatabaseRef requestInternalDatabase, Mutation mutation)
      throws ValidationException {
    // Every branch that does not throw assigns this, so it is non-null when the partition is read
    // below.
    KeyOrBuilder keyToValidate = null;
    switch (mutation.getOperationCase()) {
      case INSERT:
        entityValidator.validateEntity(constraint, mutation.getInsert());
        keyToValidate = mutation.getInsert().getKey();
        break;
      case UPDATE:
        entityValidator.validateEntity(constraint, mutation.getUpdate());
        keyToValidate = mutation.getUpdate().getKey();
        break;
      case UPSERT:
        entityValidator.validateEntity(constraint, mutation.getUpsert());
        keyToValidate = mutation.getUpsert().getKey();
        break;
      case DELETE:
        // A delete carries only a key, so the key alone is checked, not a whole entity.
        entityValidator.validateKey(constraint, mutation.getDelete());
        keyToValidate = mutation.getDelete();
        break;
      default:
        throw new ValidationException("mutation lacks required op");
    }
    // The key's project and database ids must name the request's database;
    // validateDatabaseRefMatches also accepts a pair that yields an empty ref.
    PartitionId keyPartitionId = keyToValidate.getPartitionId();
    CloudV1DatabaseRefValidator.INSTANCE.validateDatabaseRefMatches(
        requestInternalDatabase, keyPartitionId.getProjectId(), keyPartitionId.getDatabaseId());

    // Any conflict-detection strategy needs the config flag; a mutation with no strategy set
    // always passes this check.
    ValidationException.validateAssertion(
        getEntityValidator().getConfig().getAllowMutationBaseVersion()
            || mutation.getConflictDetectionStrategyCase()
                == Mutation.ConflictDetectionStrategyCase.CONFLICTDETECTIONSTRATEGY_NOT_SET,
        "setting base_version in mutation is not allowed");

    // With any strategy set, the key's last path element must be complete.
    if (mutation.getConflictDetectionStrategyCase()
        != Mutation.ConflictDetectionStrategyCase.CONFLICTDETECTIONSTRATEGY_NOT_SET) {
      ValidationException.validateAssertion(
          !V1Paths.hasIncompleteLastElement(keyToValidate),
          "conflict detection is not allowed for incomplete keys");
    }

    if (mutation.getConflictDetectionStrategyCase()
        == Mutation.ConflictDetectionStrategyCase.BASE_VERSION) {
      // Zero is accepted; only negative base versions fail.
      ValidationException.validateAssertion(
          mutation.getBaseVersion() >= 0,
          "Invalid base_version: %d, it should be >= 0",
          mutation.getBaseVersion());
    }

    if (mutation.hasPropertyMask()) {
      // Mask names are checked in the IN_PROPERTY_MASK context instead of the mutation's plain
      // constraint.
      validatePropertyMask(
          constraint.withContext(ValidationConstraint.Context.IN_PROPERTY_MASK),
          mutation.getPropertyMask());
    }
  }

  /** Validates property names in a property mask */
  public void validatePropertyMask(ValidationConstraint constraint, PropertyMask propertyMask)
      throws ValidationException {
    // Each path is taken as raw bytes, converted, then checked segment by segment; an empty mask
    // passes without any check.
    for (ByteString path : propertyMask.getPathsList().asByteStringList()) {
      validatePropertyPath(constraint, propertyPathToRepConverter.convertPropertyPath(path));
    }
  }

  private void validatePropertyPath(ValidationConstraint constraint, PropertyPath propertyPath)
      throws ValidationException {
    // Walks the linked segments until next() returns null; offset is where the current segment
    // starts in the dotted path and is passed along with each name.
    for (int offset = 0; propertyPath != null; propertyPath = propertyPath.next()) {
      // The cast requires every segment of a mask path to be a Member segment.
      PropertyPathSegment.Member member = (PropertyPathSegment.Member) propertyPath.segment();
      PropertyName propertyName = member.name();
      ByteString propertyNameByteString = ByteString.copyFrom(propertyName.bytes());
      entityValidator.validatePropertyName(
          constraint, propertyNameByteString, offset, "property_mask");
      // Moves past this name's bytes and one dot. For the path "ab.c", "ab" is checked at offset 0
      // and "c" at 2 + 1 = 3.
      offset += propertyNameByteString.size() + ".".length();
    }
  }

  // ---------------------------------------------------------------------------------------------
  // CommitRequest validations
  // ---------------------------------------------------------------------------------------------

  public void validateCommitMode(CommitRequest.Mode mode, boolean hasTransaction)
      throws ValidationException {
    // MODE_UNSPECIFIED falls through, so it is treated like TRANSACTIONAL and needs a transaction.
    switch (mode) {
      case MODE_UNSPECIFIED:
        // Fall through
      case TRANSACTIONAL:
        ValidationException.validateAssertion(
            hasTransaction, "transactional commit requires a transaction");
        break;
      case NON_TRANSACTIONAL:
        ValidationException.validateAssertion(
            !hasTransaction, "non-transaction commit cannot specify a transaction");
        break;
      // Catches any enum value not listed above, such as an unrecognized wire value.
      default:
        throw new ValidationException("unknown commit mode: " + mode);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // ReadOption validations
  // ---------------------------------------------------------------------------------------------

  public void validateReadOptions(ReadOptions readOptions) throws ValidationException {
    // A transaction must be non-empty bytes, and an explicit read consistency must not be the
    // unspecified value. When no consistency type is set, neither check applies.
    if (readOptions.getConsistencyTypeCase() == ReadOptions.ConsistencyTypeCase.TRANSACTION) {
      validateTransactionBytes(readOptions.getTransaction());
    } else if (readOptions.getConsistencyTypeCase()
        == ReadOptions.ConsistencyTypeCase.READ_CONSISTENCY) {
      ValidationException.validateAssertion(
          readOptions.getReadConsistency()
              != ReadOptions.ReadConsistency.READ_CONSISTENCY_UNSPECIFIED,
          "ReadConsistency must be specified.");
    }

    // new_transaction passes only when the config allows it; every other consistency type passes
    // this check.
    ValidationException.validateAssertion(
        readOptions.getConsistencyTypeCase()
                != ReadOptions.ConsistencyTypeCase.NEW_TRANSACTION
            || getEntityValidator().getConfig().getAllowNewTransactionReadOptions(),
        "setting new_transaction in read_options is not allowed.");
  }

  public void validateTransactionBytes(ByteString transaction) throws ValidationException {
    // Only empty bytes are rejected; the contents of non-empty bytes are not inspected.
    ValidationException.validateAssertion(
        !transaction.isEmpty(), "a transaction cannot be the empty string.");
  }

  // ---------------------------------------------------------------------------------------------
  // Query validations
  // ---------------------------------------------------------------------------------------------

  public void validateQuery(
      ValidationConstraint constraint, boolean isStrongReadConsistency, QueryOrBuilder query)
      throws ValidationException {
    // Computed once over the whole filter tree and passed down, so a geo filter nested anywhere
    // makes every property filter in the query equality-only.
    boolean isQuerySearch = isQuerySearch(query);
    if (isQuerySearch) {
      // Don't allow reading at strong consistency.
      ValidationException.validateAssertion(
          !isStrongReadConsistency, "geo queries do not support strong consistency");
      // Search queries don't allow order by
      ValidationException.validateAssertion(
          query.getOrderCount() == 0, "geo queries do not support ordering");
    }
    if (query.hasFilter()) {
      validateFilter(constraint, isQuerySearch, query.getFilter());
    }
    // Kinds, distinct_on, projections and orders all reduce to name checks by the entity
    // validator.
    for (KindExpressionOrBuilder kindExp : query.getKindOrBuilderList()) {
      validateKindExpression(constraint, kindExp);
    }
    for (PropertyReferenceOrBuilder propRef : query.getDistinctOnOrBuilderList()) {
      validatePropertyReference(constraint, propRef);
    }
    for (ProjectionOrBuilder propExp : query.getProjectionOrBuilderList()) {
      validateProjection(constraint, propExp);
    }
    for (PropertyOrderOrBuilder order : query.getOrderOrBuilderList()) {
      validatePropertyOrder(constraint, order);
    }
    // The limit is a wrapper message; when it is unset its value reads as 0, which passes.
    ValidationException.validateAssertion(
        query.getLimit().getValue() >= 0, "Limit must be non-negative.");
    ValidationException.validateAssertion(
        query.getOffset() >= 0, "Offset must be non-negative.");
  }

  /**
   * One or more letters, digits, underscores or dollar signs; the empty string never matches.
   */
  private static final Pattern GQL_ARG_NAME_CHARACTER_SET_PATTERN =
      Pattern.compile("[A-Za-z0-9_$]+");

  /**
   * Named bindings get name rules plus a value check. Positional bindings get only the value
   * check. For example "$a1" and "_x" pass the character and first-digit checks, while "1a" and
   * "a-b" fail.
   */
  public void validateGqlQuery(GqlQueryOrBuilder gqlQuery) throws ValidationException {
    for (Map.Entry<String, GqlQueryParameter> namedGqlQueryParam :
        gqlQuery.getNamedBindings().entrySet()) {
      String name = namedGqlQueryParam.getKey();
      entityValidator.validateStringNotEmpty(name, "GQL query parameter name is empty.");
      ValidationException.validateAssertion(
          GQL_ARG_NAME_CHARACTER_SET_PATTERN.matcher(name).matches(),
          "GQL query parameter name \"%s\" contains an invalid character.",
          name);
      // charAt(0) cannot throw here, because an empty name has already failed the pattern check
      // above.
      ValidationException.validateAssertion(
          !Character.isDigit(name.charAt(0)),
          "GQL query parameter name \"%s\" starts with a digit.",
          name);
      entityValidator.validateStringNotReserved(name, "GQL query parameter name");
      validateGqlQueryParam(namedGqlQueryParam.getValue());
    }
    for (GqlQueryParameter numberedGqlQueryParam : gqlQuery.getPositionalBindingsList()) {
      validateGqlQueryParam(numberedGqlQueryParam);
    }
  }

  private void validateGqlQueryParam(GqlQueryParameterOrBuilder gqlQueryParam)
      throws ValidationException {
    // VALUE and CURSOR parameters need no further check here. A geo region needs the StContains
    // feature flag and a valid shape.
    switch (gqlQueryParam.getParameterTypeCase()) {
      case VALUE:
      case CURSOR:
        break;
      case GEO_REGION:
        ValidationException.validateAssertion(
            getEntityValidator().getConfig().getAllowStContainsFilter(),
            "using a geo region as GQL parameter is not allowed");
        validateGeoRegion(gqlQueryParam.getGeoRegion());
        break;
      case PARAMETERTYPE_NOT_SET:
        throw new ValidationException("A GQL query parameter is empty.");
      default:
        throw new ValidationException(
            "Unrecognized GQL query parameter_type: " + gqlQueryParam.getParameterTypeCase());
    }
  }

  private void validatePropertyOrder(
      ValidationConstraint constraint, PropertyOrderOrBuilder order) throws ValidationException {
    validatePropertyReference(constraint, order.getProperty());
  }

  private void validateProjection(
      ValidationConstraint constraint, ProjectionOrBuilder propExp) throws ValidationException {
    validatePropertyReference(constraint, propExp.getPropertyOrBuilder());
  }

  private void validateKindExpression(
      ValidationConstraint constraint, KindExpressionOrBuilder kindExp) throws ValidationException {
    entityValidator.validateKind(constraint, kindExp.getNameBytes());
  }

  /**
   * Package-private; the only check is on the reference's name bytes.
   */
  void validatePropertyReference(
      ValidationConstraint constraint, PropertyReferenceOrBuilder propertyRef)
      throws ValidationException {
    entityValidator.validatePropertyName(constraint, propertyRef.getNameBytes());
  }

  /**
   * Recursive: composite filters validate each sub-filter with the same constraint and geo flag.
   */
  private void validateFilter(
      ValidationConstraint constraint, boolean isQuerySearch, FilterOrBuilder filter)
      throws ValidationException {
    switch (filter.getFilterTypeCase()) {
      case COMPOSITE_FILTER:
        {
          CompositeFilterOrBuilder cmpFilter = filter.getCompositeFilterOrBuilder();
          ValidationException.validateAssertion(
              cmpFilter.getOp() != CompositeFilter.Operator.OPERATOR_UNSPECIFIED,
              "a composite filter must specify an operator");
          // An empty composite is rejected even when its operator is set.
          ValidationException.validateAssertion(
              cmpFilter.getFiltersCount() > 0,
              "a composite filter must have at least one sub-filter");
          for (Filter subFilter : cmpFilter.getFiltersList()) {
            validateFilter(constraint, isQuerySearch, subFilter);
          }
          break;
        }
      case PROPERTY_FILTER:
        {
          PropertyFilterOrBuilder propFilter = filter.getPropertyFilterOrBuilder();
          ValidationException.validateAssertion(
              propFilter.getOp() != PropertyFilter.Operator.OPERATOR_UNSPECIFIED,
              "a property filter must specify an operator");
          // Inside a geo query every property filter, nested or not, must be EQUAL.
          ValidationException.validateAssertion(
              !isQuerySearch || propFilter.getOp() == PropertyFilter.Operator.EQUAL,
              "only equality filters are allowed in geo queries");
          validatePropertyReference(constraint, propFilter.getPropertyOrBuilder());
          // A filter value marked exclude_from_indexes is rejected.
          ValidationException.validateAssertion(
              !propFilter.getValueOrBuilder().getExcludeFromIndexes(),
              "a filter value must be indexed");
          // A filter on the key of an entity value is validated in its own context.
          if (propFilter.getProperty().getName().endsWith(".__key__")) {
            constraint =
                constraint.withContext(
                    ValidationConstraint.Context.IN_FILTER_ON_ENTITY_VALUE_KEY);
          }
          entityValidator.validateValue(
              constraint, propFilter.getValue(), 0, 0, propFilter.getPropertyOrBuilder().getName());
          break;
        }
      case ST_CONTAINS_FILTER:
        {
          // The feature flag is checked before the property or region, so a disabled feature fails
          // first.
          ValidationException.validateAssertion(
              entityValidator.getConfig().getAllowStContainsFilter(),
              "using an StContains filter is not allowed");
          StContainsFilter stContainsFilter = filter.getStContainsFilter();
          validatePropertyReference(constraint, stContainsFilter.getPropertyOrBuilder());
          validateGeoRegion(stContainsFilter.getContainedIn());
          break;
        }
      case FILTERTYPE_NOT_SET:
        throw new ValidationException("a filter must have exactly one of its fields set");
      default:
        throw new ValidationException("Unrecognized filter_type: " + filter.getFilterTypeCase());
    }
  }

  /**
   * The center or both corners must be valid lat/lng values. A circle's radius may be zero. A
   * rectangle's latitudes must be ordered south to north, and its longitudes are not compared
   * here.
   */
  private void validateGeoRegion(GeoRegionOrBuilder region) throws ValidationException {
    switch (region.getShapeCase()) {
      case CIRCLE:
        {
          GeoRegion.Circle circle = region.getCircle();
          entityValidator.validateLatLng(circle.getCenter());
          ValidationException.validateAssertion(
              circle.getRadiusMeters() >= 0, "a geo circle must have a non-negative radius");
          break;
        }
      case RECTANGLE:
        {
          GeoRegion.Rectangle rectangle = region.getRectangle();
          entityValidator.validateLatLng(rectangle.getSouthwest());
          entityValidator.validateLatLng(rectangle.getNortheast());
          ValidationException.validateAssertion(
              rectangle.getSouthwest().getLatitude() <= rectangle.getNortheast().getLatitude(),
              "a geo rectangle must not have a southwest point at a latitude greater than the"
                  + " northeast point");
          break;
        }
      case SHAPE_NOT_SET:
        throw new ValidationException("a geo region must specify a shape");
      default:
        throw new ValidationException("Unrecognized shape: " + region.getShapeCase());
    }
  }

  /**
   * With no filter set, the default filter has FILTERTYPE_NOT_SET, so this returns false.
   */
  private static boolean isQuerySearch(QueryOrBuilder query) {
    return containsGeoFilter(query.getFilterOrBuilder());
  }

  /**
   * Depth-first search that returns true at the first StContains filter at any depth; a composite
   * with no geo sub-filter returns false.
   */
  private static boolean containsGeoFilter(FilterOrBuilder filter) {
    if (filter.getFilterTypeCase() == Filter.FilterTypeCase.COMPOSITE_FILTER) {
      for (FilterOrBuilder sub : filter.getCompositeFilterOrBuilder().getFiltersOrBuilderList()) {
        if (containsGeoFilter(sub)) {
          return true;
        }
      }
      return false;
    }
    return filter.getFilterTypeCase() == Filter.FilterTypeCase.ST_CONTAINS_FILTER;
  }
}
