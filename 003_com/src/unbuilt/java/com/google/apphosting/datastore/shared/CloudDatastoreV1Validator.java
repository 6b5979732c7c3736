/*
 * Checks v1 protocol messages above the entity level: mutations, commit mode, read options,
 * transaction bytes, structured and GQL queries, filters and geo regions. Checks on entities,
 * keys, values, kinds, property names and lat/lng points go to the EntityV1Validator. That
 * validator's config also gates optional features such as base versions, new_transaction read
 * options and StContains filters. Callers pass in a ValidationConstraint that already carries its
 * context, and each method either returns normally or throws ValidationException at the first
 * failed rule; filters are walked recursively.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.shared.ValidationConstraint.Context;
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
import com.google.datastore.v1.ProjectionOrBuilder;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.PropertyFilterOrBuilder;
import com.google.datastore.v1.PropertyOrderOrBuilder;
import com.google.datastore.v1.PropertyReferenceOrBuilder;
import com.google.datastore.v1.QueryOrBuilder;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.StContainsFilter;
import com.google.protobuf.ByteString;

import java.util.Map;
import java.util.regex.Pattern;

/** Validates V1 specific messages. Entity-level checks are delegated to EntityV1Validator. */
public class CloudDatastoreV1Validator {

  private static final Pattern GQL_ARG_NAME_CHARACTER_SET_PATTERN = Pattern.compile("");

  /**
   * Source of both the entity-level checks and the config flags read throughout this class.
   */
  protected final EntityV1Validator entityValidator;

  public CloudDatastoreV1Validator(final EntityV1Validator entityValidator) {
    this.entityValidator = entityValidator;
  }

  public EntityV1Validator getEntityValidator() {
    return entityValidator;
  }

  /**
   * Package-private so that the service validator can build each mutation's constraint; a mutation
   * with no operation throws here.
   */
  static ValidationConstraint constraintForMutation(Mutation m) throws ValidationException {
    switch (m.getOperationCase()) {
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
   * The operation switch must run first because it validates the entity or key and also picks
   * keyToValidate for the later checks. Then the key's partition is compared with the request's
   * database, and finally the conflict-detection rules are applied.
   */
  public void validateMutation(
      final ValidationConstraint constraint,
      DatabaseRef requestInternalDatabase,
      final Mutation m)
      throws ValidationException {
    KeyOrBuilder keyToValidate = null;
    switch (m.getOperationCase()) {
      case INSERT:
        entityValidator.validateEntity(constraint, m.getInsert());
        keyToValidate = m.getInsert().getKey();
        break;
      case UPDATE:
        entityValidator.validateEntity(constraint, m.getUpdate());
        keyToValidate = m.getUpdate().getKey();
        break;
      case UPSERT:
        entityValidator.validateEntity(constraint, m.getUpsert());
        keyToValidate = m.getUpsert().getKey();
        break;
      case DELETE:
        entityValidator.validateKey(constraint, m.getDelete());
        keyToValidate = m.getDelete();
        break;
      default:
        throw new ValidationException("mutation lacks required op");
    }
    // For example, a valid entity whose key partition names a different project than the request
    // still fails here.
    CloudV1DatabaseRefValidator.INSTANCE.validateDatabaseRefMatches(
        requestInternalDatabase,
        keyToValidate.getPartitionId().getProjectIdBytes(),
        keyToValidate.getPartitionId().getDatabaseIdBytes());

    // With the flag off, any conflict detection strategy fails, not just base_version.
    ValidationException.validateAssertion(
        getEntityValidator().getConfig().getAllowMutationBaseVersion()
            || (m.getConflictDetectionStrategyCase()
                == Mutation.ConflictDetectionStrategyCase.CONFLICTDETECTIONSTRATEGY_NOT_SET),
        "setting base_version in mutation is not allowed");

    // Any conflict detection strategy is refused on a key whose last path element is incomplete.
    if (m.getConflictDetectionStrategyCase()
        != Mutation.ConflictDetectionStrategyCase.CONFLICTDETECTIONSTRATEGY_NOT_SET) {
      ValidationException.validateAssertion(
          !Paths.hasIncompleteLastElement(keyToValidate),
          "conflict detection is not allowed for incomplete keys");
    }

    // base_version in mutation is zero-based.
    if (m.getConflictDetectionStrategyCase() == Mutation.ConflictDetectionStrategyCase.BASE_VERSION) {
      // A base_version of 0 passes and -1 fails.
      ValidationException.validateAssertion(
          m.getBaseVersion() >= 0L,
          "Invalid base_version: %d, it should be >= 0",
          m.getBaseVersion());
    }
  }

  /**
   * MODE_UNSPECIFIED is held to the TRANSACTIONAL rule. Any other enum value, such as an
   * unrecognized number, throws.
   */
  public void validateCommitMode(CommitRequest.Mode mode, boolean hasTransaction)
      throws ValidationException {
    switch (mode) {
      case MODE_UNSPECIFIED:
      case TRANSACTIONAL:
        ValidationException.validateAssertion(
            hasTransaction, "transactional commit requires a transaction");
        break;
      case NON_TRANSACTIONAL:
        ValidationException.validateAssertion(
            !hasTransaction, "non-transaction commit cannot specify a transaction");
        break;
      default:
        throw new ValidationException("unknown commit mode: " + mode);
    }
  }

  /**
   * Options with no consistency type pass every check. A transaction must be non-empty, an
   * explicit read consistency must not be UNSPECIFIED, and new_transaction is allowed only when
   * the config permits it.
   */
  public void validateReadOptions(final ReadOptions readOptions) throws ValidationException {
    if (readOptions.getConsistencyTypeCase() == ReadOptions.ConsistencyTypeCase.TRANSACTION) {
      validateTransactionBytes(readOptions.getTransaction());
    } else if (readOptions.getConsistencyTypeCase()
        == ReadOptions.ConsistencyTypeCase.READ_CONSISTENCY) {
      ValidationException.validateAssertion(
          readOptions.getReadConsistency()
              != ReadOptions.ReadConsistency.READ_CONSISTENCY_UNSPECIFIED,
          "ReadConsistency must be specified.");
    }

    ValidationException.validateAssertion(
        readOptions.getConsistencyTypeCase() != ReadOptions.ConsistencyTypeCase.NEW_TRANSACTION
            || getEntityValidator().getConfig().getAllowNewTransactionReadOptions(),
        "setting new_transaction in read_options is not allowed.");
  }

  /**
   * Shared by the commit selector and read options; only emptiness is checked, not the content of
   * the bytes.
   */
  public void validateTransactionBytes(final ByteString transaction) throws ValidationException {
    ValidationException.validateAssertion(
        !transaction.isEmpty(), "a transaction cannot be the empty string.");
  }

  /**
   * Geo (search) queries may not use strong reads or ordering. Strong reads also need an ancestor
   * or parent. After that, kinds, distinct-on fields, projections and orders are checked by name.
   * An unset limit reads as 0 through the protobuf wrapper default and passes.
   */
  public void validateQuery(
      final ValidationConstraint constraint,
      final boolean isStrongReadConsistency,
      final QueryOrBuilder query)
      throws ValidationException {
    boolean isSearchQuery = QueryHelper.isSearchQuery(query);

    if (isSearchQuery) {
      ValidationException.validateAssertion(
          !isStrongReadConsistency, "geo queries do not support strong consistency");
      ValidationException.validateAssertion(
          query.getOrderCount() == 0, "geo queries do not support ordering");
    }

    if (query.hasFilter()) {
      validateFilter(constraint, isSearchQuery, query.getFilter());
    }

    // A strong non-geo query without an ancestor fails here; a strong geo query has already failed
    // at the earlier assertion.
    ValidationException.validateAssertion(
        !isStrongReadConsistency || QueryHelper.hasAncestorOrParent(query),
        "global queries do not support strong consistency");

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

    // Checks whether the limit is negative.
    ValidationException.validateAssertion(
        query.getLimit().getValue() >= 0, "Limit must be non-negative.");

    // Offset can be zero, but not a negative number.
    ValidationException.validateAssertion(query.getOffset() >= 0, "Offset must be non-negative.");
  }

  /**
   * The query string must be valid UTF-8. Each named binding's name must be non-empty, pass the
   * character pattern, not start with a digit and not be reserved, and then its value is checked.
   * Positional bindings have only their values checked.
   */
  public void validateGqlQuery(final GqlQueryOrBuilder gqlQuery) throws ValidationException {
    ValidationUtils.INSTANCE.validateStringUtf8(gqlQuery.getQueryStringBytes(), "GQL query string");
    for (Map.Entry<String, GqlQueryParameter> namedGqlQueryParam :
        gqlQuery.getNamedBindings().entrySet()) {
      String name = namedGqlQueryParam.getKey();
      // The name is encoded as UTF-8 bytes because the entity validator's string checks take a
      // ByteString.
      ByteString nameBytes = ByteString.copyFromUtf8(name);
      entityValidator.validateStringNotEmpty(nameBytes, "GQL query parameter name is empty.");
      ValidationException.validateAssertion(
          GQL_ARG_NAME_CHARACTER_SET_PATTERN.matcher(name).matches(),
          "GQL query parameter name \"%s\" contains an invalid character.",
          name);
      // This reads the first character, so it relies on running after the emptiness check.
      ValidationException.validateAssertion(
          !Character.isDigit(name.charAt(0)),
          "GQL query parameter name \"%s\" starts with a digit.",
          name);
      entityValidator.validateStringNotReserved(nameBytes, "GQL query parameter name");
      validateGqlQueryParam(namedGqlQueryParam.getValue());
    }
    for (GqlQueryParameter numberedGqlQueryParam : gqlQuery.getPositionalBindingsList()) {
      validateGqlQueryParam(numberedGqlQueryParam);
    }
  }

  /**
   * VALUE and CURSOR parameters pass without further checks here. A geo region needs the
   * StContains flag and a valid shape, and an unset parameter throws.
   */
  private void validateGqlQueryParam(final GqlQueryParameterOrBuilder gqlQueryParam)
      throws ValidationException {
    switch (gqlQueryParam.getParameterTypeCase()) {
      case VALUE:
      case CURSOR:
        return;
      case GEO_REGION:
        ValidationException.validateAssertion(
            getEntityValidator().getConfig().getAllowStContainsFilter(),
            "using a geo region as GQL parameter is not allowed");
        validateGeoRegion(gqlQueryParam.getGeoRegion());
        return;
      case PARAMETERTYPE_NOT_SET:
        throw new ValidationException("A GQL query parameter is empty.");
      default:
        throw new ValidationException(
            "Unrecognized GQL query parameter_type: " + gqlQueryParam.getParameterTypeCase());
    }
  }

  /**
   * Only the ordered property's name is checked; the direction is not examined.
   */
  private void validatePropertyOrder(
      final ValidationConstraint constraint, PropertyOrderOrBuilder order)
      throws ValidationException {
    validatePropertyReference(constraint, order.getProperty());
  }

  private void validateProjection(
      final ValidationConstraint constraint, ProjectionOrBuilder propExp)
      throws ValidationException {
    validatePropertyReference(constraint, propExp.getPropertyOrBuilder());
  }

  /**
   * The name must be valid UTF-8 before the entity validator applies its kind rules.
   */
  private void validateKindExpression(
      final ValidationConstraint constraint, KindExpressionOrBuilder kindExp)
      throws ValidationException {
    ValidationUtils.INSTANCE.validateStringUtf8(kindExp.getNameBytes(), "kind");
    entityValidator.validateKind(constraint, kindExp.getNameBytes());
  }

  /** <code>Query</code> specific validation for a property reference. */
  void validatePropertyReference(
      final ValidationConstraint constraint, final PropertyReferenceOrBuilder propertyRef)
      throws ValidationException {
    ValidationUtils.INSTANCE.validateStringUtf8(propertyRef.getNameBytes(), "property name");
    entityValidator.validatePropertyName(constraint, propertyRef.getNameBytes());
  }

  /**
   * Recurses into composite filters, passing isSearchQuery down so that geo restrictions also
   * reach nested property filters. The depth of nesting is not limited here.
   */
  private void validateFilter(
      ValidationConstraint constraint,
      boolean isSearchQuery,
      final FilterOrBuilder filter)
      throws ValidationException {
    switch (filter.getFilterTypeCase()) {
      case COMPOSITE_FILTER:
        {
          CompositeFilterOrBuilder cmpFilter = filter.getCompositeFilterOrBuilder();
          ValidationException.validateAssertion(
              cmpFilter.getOp() != CompositeFilter.Operator.OPERATOR_UNSPECIFIED,
              "a composite filter must specify an operator");
          // An empty composite filter is rejected; one with a single sub-filter is accepted.
          ValidationException.validateAssertion(
              cmpFilter.getFiltersCount() > 0,
              "a composite filter must have at least one sub-filter");
          for (Filter subFilter : cmpFilter.getFiltersList()) {
            validateFilter(constraint, isSearchQuery, subFilter);
          }
          return;
        }
      case PROPERTY_FILTER:
        {
          PropertyFilterOrBuilder propFilter = filter.getPropertyFilterOrBuilder();
          ValidationException.validateAssertion(
              propFilter.getOp() != PropertyFilter.Operator.OPERATOR_UNSPECIFIED,
              "a property filter must specify an operator");
          // In a geo query every property filter, including those nested in composites, must use
          // EQUAL.
          ValidationException.validateAssertion(
              !isSearchQuery || propFilter.getOp() == PropertyFilter.Operator.EQUAL,
              "only equality filters are allowed in geo queries");
          validatePropertyReference(constraint, propFilter.getPropertyOrBuilder());
          // A filter value marked exclude_from_indexes is refused.
          ValidationException.validateAssertion(
              !propFilter.getValueOrBuilder().getExcludeFromIndexes(),
              "a filter value must be indexed");
          // A filter on the key of an entity value is validated in its own context.
          if (propFilter.getProperty().getName().endsWith(".__key__")) {
            // For example, a property named "owner.__key__" is checked in the
            // IN_FILTER_ON_ENTITY_VALUE_KEY context. Since constraint is a parameter, the new
            // context does not carry over to sibling filters in a composite.
            constraint =
                constraint.withContext(Context.IN_FILTER_ON_ENTITY_VALUE_KEY);
          }
          entityValidator.validateValue(
              constraint, propFilter.getValue(), 0, 0, propFilter.getPropertyOrBuilder().getName());
          return;
        }
      case ST_CONTAINS_FILTER:
        {
          // StContains filters are allowed only when the config permits them. The property name
          // and the region are then checked in the same way as for a GQL geo parameter.
          ValidationException.validateAssertion(
              entityValidator.getConfig().getAllowStContainsFilter(),
              "using an StContains filter is not allowed");
          StContainsFilter stContainsFilter = filter.getStContainsFilter();
          validatePropertyReference(constraint, stContainsFilter.getPropertyOrBuilder());
          validateGeoRegion(stContainsFilter.getContainedIn());
          return;
        }
      case FILTERTYPE_NOT_SET:
        throw new ValidationException("a filter must have exactly one of its fields set");
      default:
        throw new ValidationException(
            "Unrecognized filter_type: " + filter.getFilterTypeCase());
    }
  }

  /**
   * A circle needs a valid center and a radius of at least zero, so a radius of 0 passes. A
   * rectangle needs two valid corners with the southwest latitude no greater than the northeast
   * latitude; longitudes are not compared. For example, a southwest latitude of 10 with a
   * northeast latitude of 5 fails.
   */
  private void validateGeoRegion(GeoRegionOrBuilder region) throws ValidationException {
    switch (region.getShapeCase()) {
      case CIRCLE:
        {
          GeoRegion.Circle circle = region.getCircle();
          entityValidator.validateLatLng(circle.getCenter());
          ValidationException.validateAssertion(
              circle.getRadiusMeters() >= 0, "a geo circle must have a non-negative radius");
          return;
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
          return;
        }
      case SHAPE_NOT_SET:
        throw new ValidationException("a geo region must specify a shape");
      default:
        throw new ValidationException("Unrecognized shape: " + region.getShapeCase());
    }
  }
}
