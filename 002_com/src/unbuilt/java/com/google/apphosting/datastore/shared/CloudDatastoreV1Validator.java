/*
 * Checks Cloud Datastore v1 request pieces (mutations, property masks, commit modes, read options,
 * queries, GQL bindings and geo regions) and signals each rule it breaks by throwing
 * ValidationException. Entity, key, name, value and lat/lng checks go to the EntityV1Validator
 * given at construction, and its config switches optional features such as base versions,
 * new-transaction read options and StContains filters on or off. A ValidationConstraint is
 * threaded through every check and is narrowed with withContext for property masks and for filters
 * on key sub-properties. Composite filters are validated by recursion, passing the geo-query flag
 * down to every nested filter.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.PropertyPathHelper;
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

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** Validates requests to the datastore. */
public class CloudDatastoreV1Validator {
  /**
   * Each named GQL binding's name must match this pattern in full (matches(), not find()).
   */
  private static final Pattern GQL_ARG_NAME_CHARACTER_SET_PATTERN =
      Pattern.compile("");

  /**
   * Does the per-entity and per-value checks, and its config gates optional request features here.
   */
  protected final EntityV1Validator entityValidator;

  /**
   * Holds the given validator without checking it, so a null only fails at the first validation
   * call.
   */
  public CloudDatastoreV1Validator(EntityV1Validator entityValidator) {
    this.entityValidator = entityValidator;
  }

  /** Returns the entity validator used by the validator. */
  public EntityV1Validator getEntityValidator() {
    return entityValidator;
  }

  /**
   * Maps a mutation's operation case one-to-one to the constraint of the same name, so a mutation
   * with no operation set is rejected before it gets a constraint.
   */
  static ValidationConstraint constraintForMutation(Mutation mutation) throws ValidationException {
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
   * Validates the payload for its operation, then the key's partition, the conflict-detection
   * settings and any property mask, in that order.
   */
  public void validateMutation(ValidationConstraint constraint, DatabaseRef requestInternalDatabase, Mutation mutation)
      throws ValidationException {
    // Each switch branch either assigns this or throws, so it is never null when read after the
    // switch.
    KeyOrBuilder keyToValidate = null;
    switch (mutation.getOperationCase()) {
      case INSERT:
        // For insert, update and upsert, the whole entity is validated and its key is checked
        // below. A delete carries only a key, so only the key is validated.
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
        entityValidator.validateKey(constraint, mutation.getDelete());
        keyToValidate = mutation.getDelete();
        break;
      default:
        throw new ValidationException("mutation lacks required op");
    }

    PartitionId keyPartitionId = keyToValidate.getPartitionId();
    // The key's partition must name the same project and database as the request, so a mutation
    // cannot write outside the request's database.
    CloudV1DatabaseRefValidator.INSTANCE.validateDatabaseRefMatches(requestInternalDatabase, keyPartitionId.getProjectId(), keyPartitionId.getDatabaseId());
    // Any conflict-detection strategy is refused unless the config allows base versions, because
    // every strategy other than NOT_SET fails this check.
    ValidationException.validateAssertion(
        getEntityValidator().getConfig().getAllowMutationBaseVersion()
            || mutation.getConflictDetectionStrategyCase() == Mutation.ConflictDetectionStrategyCase.CONFLICTDETECTIONSTRATEGY_NOT_SET,
        "setting base_version in mutation is not allowed");

    if (mutation.getConflictDetectionStrategyCase() != Mutation.ConflictDetectionStrategyCase.CONFLICTDETECTIONSTRATEGY_NOT_SET) {
      // Conflict detection needs a fully named entity, so a key whose last path element has no id
      // or name is refused.
      ValidationException.validateAssertion(!Paths.hasIncompleteLastElement(keyToValidate),
          "conflict detection is not allowed for incomplete keys");
    }

    if (mutation.getConflictDetectionStrategyCase() == Mutation.ConflictDetectionStrategyCase.BASE_VERSION) {
      ValidationException.validateAssertion(mutation.getBaseVersion() >= 0,
          "Invalid base_version: %d, it should be >= 0",
          mutation.getBaseVersion());
    }

    if (mutation.hasPropertyMask()) {
      // Mask paths are checked under the IN_PROPERTY_MASK context, which may apply different name
      // rules than entity properties do.
      validatePropertyMask(
          constraint.withContext(ValidationConstraint.Context.IN_PROPERTY_MASK),
          mutation.getPropertyMask());
    }
  }

  public void validatePropertyMask(ValidationConstraint constraint, PropertyMask propertyMask)
      throws ValidationException {
    // Each path is read as raw bytes, so empty paths and bad escape sequences are caught before
    // unescaping splits it into names.
    for (ByteString path : propertyMask.getPathsList().asByteStringList()) {
      ValidationException.validateAssertion(!path.isEmpty(), "a property path must not be empty.");
      ValidationException.validateAssertion(
          PropertyPathHelper.isValidPropertyPath(path),
          "a property path may not contain an invalid escape sequence");
      validatePropertyPath(constraint, PropertyPathHelper.unescapePropertyPath(path));
    }
  }

  /**
   * Validates each name in a dotted path and passes its byte offset within the joined path, so
   * error messages can point into the full path.
   */
  private void validatePropertyPath(ValidationConstraint constraint, List<ByteString> path)
      throws ValidationException {
    int prefixLength = 0;
    for (ByteString propertyName : path) {
      entityValidator.validatePropertyName(
          constraint, propertyName, prefixLength, "property_mask");
      // Moves past the name and one separating dot. For the names a, bc and d, the offsets passed
      // are 0, 2 and 5.
      prefixLength += propertyName.size() + ".".length();
    }
  }

  /**
   * A non-transactional commit must carry no transaction, and a transactional or unspecified mode
   * must carry one. Any other value is rejected, including an unrecognized enum value.
   */
  public void validateCommitMode(CommitRequest.Mode mode, boolean hasTransaction)
      throws ValidationException {
    switch (mode) {
      case NON_TRANSACTIONAL:
        ValidationException.validateAssertion(!hasTransaction,
            "non-transaction commit cannot specify a transaction");
        break;
      // An unspecified mode is treated as transactional.
      case MODE_UNSPECIFIED:
      case TRANSACTIONAL:
        ValidationException.validateAssertion(hasTransaction,
            "transactional commit requires a transaction");
        break;
      default:
        throw new ValidationException(String.format("unknown commit mode: %s", mode));
    }
  }

  public void validateReadOptions(ReadOptions readOptions) throws ValidationException {
    // A transaction handle must be non-empty, and an explicit read consistency must not be the
    // UNSPECIFIED value. Leaving the consistency case unset passes.
    if (readOptions.getConsistencyTypeCase() == ReadOptions.ConsistencyTypeCase.TRANSACTION) {
      validateTransactionBytes(readOptions.getTransaction());
    } else if (readOptions.getConsistencyTypeCase() == ReadOptions.ConsistencyTypeCase.READ_CONSISTENCY) {
      ValidationException.validateAssertion(
          readOptions.getReadConsistency() != ReadOptions.ReadConsistency.READ_CONSISTENCY_UNSPECIFIED,
          "ReadConsistency must be specified.");
    }

    // Asking to begin a new transaction inside read options is allowed only when the config
    // enables it.
    ValidationException.validateAssertion(
        readOptions.getConsistencyTypeCase() != ReadOptions.ConsistencyTypeCase.NEW_TRANSACTION
            || getEntityValidator().getConfig().getAllowNewTransactionReadOptions(),
        "setting new_transaction in read_options is not allowed.");
  }

  /** Verify that {@code transaction} is not empty. */
  public void validateTransactionBytes(ByteString transaction) throws ValidationException {
    ValidationException.validateAssertion(
        !transaction.isEmpty(), "a transaction cannot be the empty string.");
  }

  /**
   * Validate a query.
   *
   * @param constraint The constraint specifying the context of the query.
   * @param isStrongReadConsistency A flag whether consistency for this query is strong (true) or 
   * eventual (false)
   * @param query The query to validate.
   * @throws ValidationException if query is not valid.
   */
  public void validateQuery(
      ValidationConstraint constraint, boolean isStrongReadConsistency, QueryOrBuilder query)
      throws ValidationException {

    // Geo (search) queries support only eventual consistency and no sort orders. The same flag
    // later limits every property filter to equality.
    boolean isSearchQuery = QueryHelper.isSearchQuery(query);
    if (isSearchQuery) {
      ValidationException.validateAssertion(
          !isStrongReadConsistency,
          "geo queries do not support strong consistency");
      ValidationException.validateAssertion(
          query.getOrderCount() == 0, "geo queries do not support ordering");
    }

    if (query.hasFilter()) {
      validateFilter(constraint, isSearchQuery, query.getFilter());
    }
    // Kinds, distinct-on properties, projections and orders are checked only for valid names under
    // the query's constraint.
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

    // The limit is a wrapped value, so an unset limit reads as 0 and passes.
    ValidationException.validateAssertion(query.getLimit().getValue() >= 0,
        "Limit must be non-negative.");

    ValidationException.validateAssertion(query.getOffset() >= 0, "Offset must be non-negative.");
  }

  /**
   * Validate the named and positional parameter bindings of a GQL query.
   */
  public void validateGqlQuery(GqlQueryOrBuilder gqlQuery) throws ValidationException {
    // Named bindings get name checks and value checks. Positional bindings below get only the
    // value checks.
    for (Map.Entry<String, GqlQueryParameter> namedGqlQueryParam : gqlQuery.getNamedBindings().entrySet()) {
      String name = namedGqlQueryParam.getKey();
      entityValidator.validateStringNotEmpty(name, "GQL query parameter name is empty.");
      ValidationException.validateAssertion(
          GQL_ARG_NAME_CHARACTER_SET_PATTERN.matcher(name).matches(),
          "GQL query parameter name \"%s\" contains an invalid character.",
          name);
      // charAt(0) needs a non-empty name, so this check must stay after the empty-name check.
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

  /**
   * Plain values and cursors need no further checks here. A geo region needs the StContains
   * feature enabled and a valid shape, and an empty or unknown parameter is rejected.
   */
  private void validateGqlQueryParam(GqlQueryParameterOrBuilder gqlQueryParam) throws ValidationException {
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
        throw new ValidationException("Unrecognized GQL query parameter_type: " + gqlQueryParam.getParameterTypeCase());
    }
  }

  private void validatePropertyOrder(
      ValidationConstraint constraint, PropertyOrderOrBuilder order) throws ValidationException {

    validatePropertyReference(constraint, order.getProperty());
  }

  private void validateProjection(ValidationConstraint constraint, ProjectionOrBuilder propExp)
      throws ValidationException {
    validatePropertyReference(constraint, propExp.getPropertyOrBuilder());
  }

  private void validateKindExpression(ValidationConstraint constraint, KindExpressionOrBuilder kindExp)
      throws ValidationException {
    entityValidator.validateKind(constraint, kindExp.getNameBytes());
  }

  /**
   * Only the property name is checked, so any name accepted by validatePropertyName works for
   * filters, orders, projections and distinct-on.
   */
  void validatePropertyReference(ValidationConstraint constraint, PropertyReferenceOrBuilder propertyRef)
      throws ValidationException {
    entityValidator.validatePropertyName(constraint, propertyRef.getNameBytes());
  }

  /**
   * Walks the filter tree depth-first, throwing at the first invalid node.
   */
  private void validateFilter(ValidationConstraint constraint, boolean isSearchQuery, FilterOrBuilder filter)
      throws ValidationException {
    switch (filter.getFilterTypeCase()) {
      case COMPOSITE_FILTER:
        CompositeFilterOrBuilder cmpFilter = filter.getCompositeFilterOrBuilder();
        ValidationException.validateAssertion(
            cmpFilter.getOp() != CompositeFilter.Operator.OPERATOR_UNSPECIFIED,
            "a composite filter must specify an operator");
        // An empty composite filter is refused even when its operator is set.
        ValidationException.validateAssertion(
            cmpFilter.getFiltersCount() > 0,
            "a composite filter must have at least one sub-filter");
        for (Filter subFilter : cmpFilter.getFiltersList()) {
          validateFilter(constraint, isSearchQuery, subFilter);
        }
        break;

      case PROPERTY_FILTER:
        PropertyFilterOrBuilder propFilter = filter.getPropertyFilterOrBuilder();
        ValidationException.validateAssertion(
            propFilter.getOp() != PropertyFilter.Operator.OPERATOR_UNSPECIFIED,
            "a property filter must specify an operator");

        // Inside a geo query every property filter, however deeply nested, must use EQUAL.
        ValidationException.validateAssertion(
            !isSearchQuery || propFilter.getOp() == PropertyFilter.Operator.EQUAL,
            "only equality filters are allowed in geo queries");

        validatePropertyReference(constraint, propFilter.getPropertyOrBuilder());

        // A value marked excluded from indexes could not be matched through an index, so it is
        // refused as a filter value.
        ValidationException.validateAssertion(
            !propFilter.getValueOrBuilder().getExcludeFromIndexes(),
            "a filter value must be indexed");

        // Filters on a key inside an entity value, such as "address.__key__", validate their value
        // under a key-specific context. The reassignment affects only this call, because
        // constraint is a local parameter.
        if (propFilter.getProperty().getName().endsWith(".__key__")) {
          constraint = constraint.withContext(
              ValidationConstraint.Context.IN_FILTER_ON_ENTITY_VALUE_KEY);
        }
        entityValidator.validateValue(
            constraint,
            propFilter.getValue(),
            0,
            0,
            propFilter.getPropertyOrBuilder().getName());
        break;

      case ST_CONTAINS_FILTER:
        // StContains filters are refused unless the config enables them, and then need a valid
        // property name and a valid region.
        ValidationException.validateAssertion(
            entityValidator.getConfig().getAllowStContainsFilter(),
            "using an StContains filter is not allowed");
        StContainsFilter stContainsFilter = filter.getStContainsFilter();
        validatePropertyReference(constraint, stContainsFilter.getPropertyOrBuilder());
        validateGeoRegion(stContainsFilter.getContainedIn());
        break;

      case FILTERTYPE_NOT_SET:
        throw new ValidationException("a filter must have exactly one of its fields set");

      default:
        throw new ValidationException("Unrecognized filter_type: " + filter.getFilterTypeCase());
    }
  }

  /**
   * A circle needs a valid center and a radius of zero or more. A rectangle needs two valid
   * corners, with the southwest latitude not above the northeast latitude.
   */
  private void validateGeoRegion(GeoRegionOrBuilder region) throws ValidationException {
    switch (region.getShapeCase()) {
      case CIRCLE:
        GeoRegion.Circle circle = region.getCircle();
        entityValidator.validateLatLng(circle.getCenter());
        ValidationException.validateAssertion(
            circle.getRadiusMeters() >= 0,
            "a geo circle must have a non-negative radius");
        break;

      case RECTANGLE:
        GeoRegion.Rectangle rectangle = region.getRectangle();
        entityValidator.validateLatLng(rectangle.getSouthwest());
        entityValidator.validateLatLng(rectangle.getNortheast());
        // Only latitudes are compared, so the order of the corners' longitudes is not checked.
        ValidationException.validateAssertion(
            rectangle.getSouthwest().getLatitude() <= rectangle.getNortheast().getLatitude(),
            "a geo rectangle must not have a southwest point at a latitude greater than the "
                + "northeast point");
        break;

      case SHAPE_NOT_SET:
        throw new ValidationException("a geo region must specify a shape");

      default:
        throw new ValidationException("Unrecognized shape: " + region.getShapeCase());
    }
  }
}
