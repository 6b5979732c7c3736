/*
 * Checks a datastore query, given both as its v3 protocol form and as its rep form, and throws
 * ValidationException on the first rule it finds broken. Search queries get a narrower set of
 * checks. Other queries are checked for app ID, namespace, offset, limit, size, projection, group
 * by, kind and orderings, then their filter conditions, then the transaction's database and the
 * cursors from the v3 form. Filter conditions are checked by a ConditionVisitor subclass that
 * stores the exception it catches, and the caller rethrows it. Per-name and per-value checks go to
 * the EntityV3Validator given at construction.
 */
package com.google.apphosting.datastore.shared;

import static com.google.apphosting.datastore.shared.ValidationConstraint.Context.IN_FILTER_ON_ENTITY_VALUE_KEY;
import static com.google.apphosting.datastore.shared.ValidationConstraint.QUERY;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.rep.Condition;
import com.google.apphosting.datastore.rep.ConditionVisitor;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.PartitionRef;
import com.google.apphosting.datastore.rep.PropertyCondition;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.PropertyPathWithDirection;
import com.google.apphosting.datastore.rep.PropertyValueCondition;
import com.google.apphosting.datastore.rep.Query;
import com.google.apphosting.datastore.rep.QueryScope;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * Validates a v3 Query and a rep Query.
 */
public class QueryV3Validator {
  /**
   * Paths that may be filtered on in a query with no kind when in-memory operations are off; by
   * default only the key path.
   */
  protected static final ImmutableSet<PropertyPath> BASE_KINDLESS_PROPERTY_PATHS =
      ImmutableSet.of(PropertyPath.KEY);

  /**
   * Receives the checks on app IDs, namespaces, kinds, property names, values, keys, geo points
   * and cursors.
   */
  private final EntityV3Validator entityValidator;

  /**
   * Carries query-wide context (search mode, partition, kind, projection and group-by sets) so
   * each condition can be checked against the rest of the query.
   */
  private static class ValidateConditionVisitor extends ConditionVisitor {
    private final QueryV3Validator queryV3Validator;
    private final boolean isSearch;
    private final PartitionRef partition;
    @Nullable private final String kind;
    private final Set<PropertyPath> projectionProperties;
    private final Set<PropertyPath> groupByProperties;
    private final boolean allowInMemoryOps;

    /**
     * The visitor's visit method cannot throw a checked exception, so any failure is stored on the
     * visitor during the walk and rethrown here once the walk returns.
     */
    public static void validateAllConditions(
        QueryV3Validator queryV3Validator,
        boolean isSearch,
        PartitionRef partition,
        @Nullable String kind,
        Set<PropertyPath> projectionProperties,
        Set<PropertyPath> groupByProperties,
        boolean allowInMemoryOps,
        @Nullable Condition condition)
        throws ValidationException {
      ValidateConditionVisitor visitor = new ValidateConditionVisitor(queryV3Validator, isSearch,
          partition, kind, projectionProperties, groupByProperties, allowInMemoryOps);
      visitor.visitAllConditions(condition);
      if (visitor.validationException != null) {
        throw visitor.validationException;
      }
    }

    /**
     * Stays null while every visited condition has passed.
     */
    @Nullable private ValidationException validationException = null;

    private ValidateConditionVisitor(QueryV3Validator queryV3Validator, boolean isSearch,
                                     PartitionRef partition, @Nullable String kind,
                                     Set<PropertyPath> projectionProperties,
                                     Set<PropertyPath> groupByProperties,
                                     boolean allowInMemoryOps) {
      this.queryV3Validator = queryV3Validator;
      this.isSearch = isSearch;
      this.partition = partition;
      this.kind = kind;
      this.projectionProperties = projectionProperties;
      this.groupByProperties = groupByProperties;
      this.allowInMemoryOps = allowInMemoryOps;
    }

    /**
     * Turns a thrown ValidationException into stored state and returns true once one has been
     * recorded.
     */
    @Override
    protected boolean visit(Condition condition) {
      try {
        validateConditionForVisit(condition);
      } catch (ValidationException caughtValidationException) {
        validationException = caughtValidationException;
      }
      return validationException != null;
    }

    private void validateConditionForVisit(Condition condition)
        throws ValidationException {
      // True means the value is checked as a full property; EXISTS and GEO_IN clear it, so only
      // the property name is checked.
      boolean validatePropertyValue = true;
      switch (condition.op()) {
        // AND is accepted with no checks of its own and skips the property checks below.
        case AND:
          return;
        case EXISTS:
          if (isSearch) {
            throw new ValidationException("exists filters are not supported for search queries");
          }
          validatePropertyValue = false;
          break;
        // A property with an equality filter may not also be projected or grouped by. For search
        // queries both sets are empty, so these checks always pass there.
        case EQ: {
          PropertyValueCondition equalityCondition = (PropertyValueCondition) condition;
          ValidationException.validateAssertion(
              !projectionProperties.contains(equalityCondition.propertyPath()),
              "Cannot use projection on a property with an equality filter.");
          ValidationException.validateAssertion(
              !groupByProperties.contains(equalityCondition.propertyPath()),
              "Cannot use group by on a property with an equality filter.");
          break;
        }
        case LT:
        case LE:
        case GT:
        case GE:
          if (isSearch) {
            throw new ValidationException("inequality filters are not supported for search queries");
          }
          break;
        case GEO_IN: {
          if (!isSearch) {
            // An Error is not a ValidationException, so visit does not catch it and it leaves the
            // walk at once.
            throw new Error("unexpected search condition");
          }
          validatePropertyValue = false;
          PropertyValueCondition geoInCondition = (PropertyValueCondition) condition;
          queryV3Validator.validateGeoRegion(geoInCondition.value().v3GeoRegion());

          break;
        }
        default:
          // Any other op, in either search or non-search queries, is rejected.
          throw new ValidationException("unknown filter op");
      }
      PropertyCondition propertyCondition = (PropertyCondition) condition;

      PropertyPath propertyPath = propertyCondition.propertyPath();

      if (validatePropertyValue) {
        queryV3Validator.validateNonGeoConditionValue(partition,
            (PropertyValueCondition) propertyCondition);
      } else {
        queryV3Validator.entityValidator.validatePropertyName(QUERY,
            propertyPath.asByteStringWithDelimiterAmbiguity());
      }
      // A filter needs a kind unless in-memory operations are allowed or the path is kindless.
      // Example: a kindless query with a perfect plan filtering on "name" fails with "kind is
      // required for filter: name", while a filter on the key path passes.
      ValidationException.validateAssertion((allowInMemoryOps || kind != null
              || queryV3Validator.getKindlessPropertyPaths().contains(propertyPath)),
          "kind is required for filter: %s", propertyPath.asStringLossy());
    }
  }

  public QueryV3Validator(EntityV3Validator entityValidator) {
    this.entityValidator = entityValidator;
  }

  /**
   * Subclasses may override this to allow more paths in kindless filters.
   */
  protected ImmutableSet<PropertyPath> getKindlessPropertyPaths() {
    return BASE_KINDLESS_PROPERTY_PATHS;
  }

  /**
   * Validates the given query.
   *
   * @throws ValidationException if the query is not semantically valid
   */
  public void validateQuery(DatastoreV3Pb.Query v3Query, Query repQuery)
      throws ValidationException {

    // Search queries skip every check below, including the transaction and cursor checks;
    // validateSearchQuery rejects transactions and cursors itself, using the rep form.
    if (QueryHelper.isQuerySearch(repQuery)) {
      validateSearchQuery(repQuery);
      return;
    }

    // The partition supplies the app ID, namespace and database used by the later checks.
    PartitionRef partition = repQuery.getScope().partition();

    validateQuery(partition, repQuery);

    // A query run inside a transaction must target the same database as that transaction.
    if (v3Query.hasTransaction()) {
      DatabaseRef transactionDatabase =
          AppEngV3DatabaseRefAccessor.extract(v3Query.getTransaction());
      DatabaseRefValidator.INSTANCE.validateDatabaseRefMatch(transactionDatabase,
          partition.databaseRef());
    }

    // Cursors are read from the v3 form, not from the rep query.
    validateCursors(v3Query);
  }

  private void validateQuery(PartitionRef partition, Query repQuery)
      throws ValidationException {
    entityValidator.validateAppId(QUERY, partition.databaseRef().appId());
    String namespace = partition.namespace();
    // A null or empty namespace is not checked.
    if (!Strings.isNullOrEmpty(namespace)) {
      entityValidator.validateNamespace(QUERY, namespace);
    }

    ValidationException.validateAssertion(repQuery.getOffset() >= 0, "offset is negative");
    // A null limit is not checked.
    if (repQuery.getLimit() != null) {
      ValidationException.validateAssertion(repQuery.getLimit() >= 0, "limit is negative");
    }

    // Only leaf conditions count, not the AND nodes joining them. Example: 60 leaf filters + 40
    // orders + an ancestor gives 101 and fails; with no ancestor, 100 passes.
    int leafConditions = countLeafConditions(repQuery.condition());
    int ancestorConstraints = (repQuery.getAncestor() == null) ? 0 : 1;
    int size = leafConditions + repQuery.orderBy().size() + ancestorConstraints;
    ValidationException.validateAssertion(
        size <= 100,
        "The query may not have more than %d filters + sort orders + "
        + "ancestor total. Currently there are %d filters, %d sort orders, and %s ancestor filter.",
        100, leafConditions, repQuery.orderBy().size(),
        (repQuery.getAncestor() == null) ? "no" : "one");

    // A projection query may not be keys_only, needs a perfect plan (no in-memory operations) and
    // must allow duplicate results.
    if (!repQuery.projection().isEmpty()) {
      ValidationException.validateAssertion(!repQuery.selectOnlyKeys(),
          "projection and keys_only cannot both be set");
      ValidationException.validateAssertion(!repQuery.getScope().allowInMemoryOperations(),
          "projection queries require a perfect plan");
      ValidationException.validateAssertion(repQuery.allowDuplicateResults(),
          "projection queries do not support distinct results");
    }

    ValidationException.validateAssertion(repQuery.groupBy().isEmpty()
        || !repQuery.getScope().allowInMemoryOperations(),
        "group by queries require a perfect plan");

    ValidationException.validateAssertion(
        !repQuery.isShallow() || !repQuery.getScope().allowInMemoryOperations(),
        "shallow queries require a perfect plan");

    if (repQuery.getAncestor() != null) {
      entityValidator.validateQueryKey(repQuery.getAncestor(), partition.databaseRef(),
          namespace, true, "ancestor");
    }

    // The kind is checked as its UTF-8 bytes. With no kind and a perfect plan, every order must be
    // key ascending; for example, a kindless order on the key descending fails.
    if (repQuery.getKind() != null) {
      entityValidator.validateKind(QUERY, ByteString.copyFromUtf8(repQuery.getKind()));
    } else if (!repQuery.getScope().allowInMemoryOperations()) {
      for (PropertyPathWithDirection orderByPpwd : repQuery.orderBy()) {
        ValidationException.validateAssertion(
            orderByPpwd.equals(PropertyPathWithDirection.KEY_ASCENDING),
            "kind is required for all orders except %s ascending",
            "__key__");
      }
    }

    ValidationException.validateAssertion(!repQuery.selectOnlyKeys()
        || !repQuery.getScope().allowInMemoryOperations(),
        "keys_only queries require a perfect plan");

    // Collects the projection paths for the equality checks in the visitor. Set.add returns false
    // on a repeat, which rejects duplicates. Reserved names are refused, except the splits path.
    Set<PropertyPath> projectionSet =
        Sets.newHashSetWithExpectedSize(repQuery.projection().size());
    for (PropertyPath projectionPropertyPath : repQuery.projection()) {
      entityValidator.validatePropertyName(
          QUERY, projectionPropertyPath.asByteStringWithDelimiterAmbiguity(), "projection");
      ValidationException.validateAssertion(projectionSet.add(projectionPropertyPath),
          "Cannot project a property multiple times.");

      String projectionPropertyPathText = projectionPropertyPath.asStringLossy();
      ValidationException.validateAssertion(!DatastoreHelper.isReserved(projectionPropertyPathText)
          || projectionPropertyPath.equals(DatastoreHelper.SPLITS_PROPERTY_PATH),
          "projections are not supported for the property: %s", projectionPropertyPathText);
    }

    // Group-by paths follow the same rules as projection, but with no exception for reserved
    // names.
    Set<PropertyPath> groupBySet =
        Sets.newHashSetWithExpectedSize(repQuery.groupBy().size());
    for (PropertyPath groupByPropertyPath : repQuery.groupBy()) {
      entityValidator.validatePropertyName(
          QUERY, groupByPropertyPath.asByteStringWithDelimiterAmbiguity(), "group by");
      ValidationException.validateAssertion(
          groupBySet.add(groupByPropertyPath),
          "Cannot group by a property multiple times.");

      String groupByPropertyPathText = groupByPropertyPath.asStringLossy();
      ValidationException.validateAssertion(!DatastoreHelper.isReserved(groupByPropertyPathText),
          "Group by is not supported for the property: %s", groupByPropertyPathText);
    }

    // Once an order on a non-group-by property appears, every group-by property must already have
    // been ordered. Example: with group by {a, b}, orders a, c fail at c (1 of 2 seen), while
    // orders a, b, c pass. validateOrders repeats this check later, so this message is the one
    // reported.
    Set<PropertyPath> groupByInOrderSet =
        Sets.newHashSetWithExpectedSize(repQuery.groupBy().size());
    for (PropertyPathWithDirection orderByPpwd : repQuery.orderBy()) {
      PropertyPath orderByPropertyPath = orderByPpwd.propertyPath();
      if (groupBySet.contains(orderByPropertyPath)) {
        groupByInOrderSet.add(orderByPropertyPath);
      } else {
        ValidationException
            .validateAssertion(groupByInOrderSet.size() == groupBySet.size(),
                "All group by properties must be ordered before any non group by properties.");
      }
    }

    // Conditions are walked last among these checks, because they need the projection and group-by
    // sets built above.
    ValidateConditionVisitor.validateAllConditions(
        this, false,
        partition, repQuery.getKind(), projectionSet, groupBySet,
        repQuery.getScope().allowInMemoryOperations(), repQuery.condition());

    // Requires at least one inequality property, not all of them, to be in the group-by set; the
    // message names only the first inequality property the iterator returns.
    if (!repQuery.getScope().allowInMemoryOperations() && !repQuery.groupBy().isEmpty()) {
      // With group by set, inequality filters must involve a group by property.
      Set<PropertyPath> inequalityProperties = QueryHelper.getQueryInequalityProperties(repQuery);
      if (!inequalityProperties.isEmpty()) {
        ValidationException.validateAssertion(!Sets.intersection(inequalityProperties,
            groupBySet).isEmpty(),
            "Inequality filter on %s must also be a group by property when group by properties are"
                + " set.", inequalityProperties.iterator().next().asStringLossy());
      }
    }

    // Also checks each order's property name, which the loop above does not.
    validateOrders(repQuery.orderBy(), groupBySet);
  }

  /**
   * A one-element array holds the count because the anonymous visitor cannot assign a captured
   * local. Visit returns false for every leaf it counts.
   */
  private int countLeafConditions(@Nullable Condition condition) {
    final int[] numLeaves = {0};
    new ConditionVisitor() {
      @Override
      protected boolean visit(Condition condition) {
        numLeaves[0]++;
        return false;
      }
    }.visitLeafConditions(condition);
    return numLeaves[0];
  }

  private void validateGeoPoint(DatastoreV3Pb.RegionPoint point)
      throws ValidationException {
    entityValidator.validateGeoPoint(point.getLatitude(), point.getLongitude());
  }

  /**
   * Exactly one of circle or rectangle must be set, and a null region fails. A circle needs a
   * radius of at least zero and a valid center. A rectangle needs two valid corners, with the
   * southwest latitude no greater than the northeast one; longitudes are not compared.
   */
  private void validateGeoRegion(DatastoreV3Pb.GeoRegion v3Region)
      throws ValidationException {
    if ((v3Region != null) && v3Region.hasCircle()) {
      ValidationException.validateAssertion(!v3Region.hasRectangle(),
          "can't have both circle region and rectangle region");
      DatastoreV3Pb.CircleRegion circle = v3Region.getCircle();
      ValidationException.validateAssertion(circle.getRadiusMeters() >= 0,
          "invalid radius: %s", circle.getRadiusMeters());
      validateGeoPoint(circle.getCenter());
    } else if ((v3Region != null) && v3Region.hasRectangle()) {
      DatastoreV3Pb.RectangleRegion rectangle = v3Region.getRectangle();
      DatastoreV3Pb.RegionPoint sw = rectangle.getSouthwest();
      DatastoreV3Pb.RegionPoint ne = rectangle.getNortheast();
      validateGeoPoint(sw);
      validateGeoPoint(ne);
      ValidationException.validateAssertion(sw.getLatitude() <= ne.getLatitude(),
          "the southwest point is north of the northeast point");
    } else {
      throw new ValidationException("must include a geo region");
    }
  }

  /**
   * Wraps the filter's name and value in a v3 Property so the entity property checks can be
   * reused. A null v3 value means the condition holds a geo region, which is rejected here.
   */
  private void validateNonGeoConditionValue(PartitionRef partition,
      PropertyValueCondition propertyValueCondition) throws ValidationException {
    PropertyPath propertyPath = propertyValueCondition.propertyPath();

    OnestoreEntity.PropertyValue v3Value = propertyValueCondition.value().v3Value();

    if (v3Value == null) {
      throw new ValidationException("cannot include a geo region");
    }

    OnestoreEntity.Property v3Property = new OnestoreEntity.Property()
        .setNameAsBytes(propertyPath.asByteArrayWithDelimiterAmbiguity())
        .setValue(v3Value);

    ValidationConstraint propertyConstraint = QUERY;
    // A path such as "owner.__key__" gets the IN_FILTER_ON_ENTITY_VALUE_KEY context; the bare key
    // path has no leading dot and keeps the plain QUERY constraint.
    if (propertyPath.asStringLossy().endsWith(".__key__")) {
      propertyConstraint = propertyConstraint
          .withContext(IN_FILTER_ON_ENTITY_VALUE_KEY);
    }
    entityValidator.validateProperty(propertyConstraint, v3Property, true);
    // A filter on the key itself is also checked as a key within the query's database and
    // namespace.
    if (propertyPath.equals(PropertyPath.KEY)) {
      entityValidator.validateKeyValue(
          v3Value, partition.databaseRef(), partition.namespace(), "__key__ filter");
    }
  }

  /**
   * Checks each order's property name, then applies the same group-by-first ordering rule as
   * validateQuery, with its own message.
   */
  private void validateOrders(ImmutableList<PropertyPathWithDirection> orderBy,
                              Set<PropertyPath> groupByProperties) throws ValidationException {
    Set<PropertyPath> groupByInOrderSet =
        Sets.newHashSetWithExpectedSize(groupByProperties.size());
    for (PropertyPathWithDirection orderByPpwd : orderBy) {
      PropertyPath orderByPropertyPath = orderByPpwd.propertyPath();
      entityValidator.validatePropertyName(
          QUERY, orderByPropertyPath.asByteStringWithDelimiterAmbiguity(), "order");
      if (groupByProperties.contains(orderByPropertyPath)) {
        groupByInOrderSet.add(orderByPropertyPath);
      } else {
        ValidationException
            .validateAssertion(groupByInOrderSet.size() == groupByProperties.size(),
                "must specify all group by orderings before any non group by orderings");
      }
    }
  }

  private void validateCursor(DatastoreV3Pb.CompiledCursor cursor, DatabaseRef internalDatabase,
      @Nullable String namespace, @Nullable String kind, boolean allowInMemoryOps,
      boolean validateNamespaces) throws ValidationException {
    // A null cursor is skipped.
    if (cursor != null) {
      entityValidator.validateCursor(QUERY, cursor, internalDatabase,
          namespace, kind, allowInMemoryOps, validateNamespaces);
    }
  }

  public void validateCursors(DatastoreV3Pb.Query v3Query) throws ValidationException {
    // Namespace checks on cursors are on by default.
    validateCursors(v3Query, true);
  }

  public void validateCursors(DatastoreV3Pb.Query v3Query, boolean shouldValidateNamespace)
      throws ValidationException {
    // The database is read from the query at most once and shared by the start and end cursors. A
    // missing namespace or kind is passed as null, and in-memory operations count as allowed
    // whenever a perfect plan is not required.
    DatabaseRef queryDatabase = null;
    if (v3Query.hasCompiledCursor()) {
      queryDatabase = AppEngV3DatabaseRefAccessor.extract(v3Query);
      validateCursor(v3Query.getCompiledCursor(),
          queryDatabase,
          v3Query.hasNameSpace() ? v3Query.getNameSpace() : null,
          v3Query.hasKind() ? v3Query.getKind() : null,
          !v3Query.isRequirePerfectPlan(),
          shouldValidateNamespace);
    }
    if (v3Query.hasEndCompiledCursor()) {
      if (queryDatabase == null) {
        queryDatabase = AppEngV3DatabaseRefAccessor.extract(v3Query);
      }
      validateCursor(v3Query.getEndCompiledCursor(),
          queryDatabase,
          v3Query.hasNameSpace() ? v3Query.getNameSpace() : null,
          v3Query.hasKind() ? v3Query.getKind() : null,
          !v3Query.isRequirePerfectPlan(),
          shouldValidateNamespace);
    }
  }

  /**
   * Search queries reject ancestors, missing kinds, projection, ordering, group by, cursors,
   * strong consistency and transactions. Their conditions are then walked in search mode with
   * empty projection and group-by sets.
   */
  private void validateSearchQuery(Query repQuery) throws ValidationException {
    QueryScope scope = repQuery.getScope();
    ValidationException.validateAssertion(repQuery.getAncestor() == null,
        "ancestor search query is not supported");
    ValidationException.validateAssertion(repQuery.getKind() != null,
        "Kind-less search query is not supported");
    ValidationException.validateAssertion(repQuery.projection().isEmpty(),
        "projection is not supported");
    ValidationException.validateAssertion(repQuery.orderBy().isEmpty(),
        "order-by is not supported");
    ValidationException.validateAssertion(repQuery.groupBy().isEmpty(),
        "group-by is not supported");
    ValidationException.validateAssertion((repQuery.getStartCursor() == null
        && repQuery.getEndCursor() == null), "cursors are not supported");
    ValidationException.validateAssertion(!scope.isStrong(),
        "Strong search query is not supported");
    ValidationException.validateAssertion(scope.transaction() == null,
        "Search query transaction is not supported");

    ValidateConditionVisitor.validateAllConditions(this, true,
        scope.partition(), repQuery.getKind(),
        ImmutableSet.<PropertyPath>of(), ImmutableSet.<PropertyPath>of(),
        scope.allowInMemoryOperations(),
        repQuery.condition());
  }
}
