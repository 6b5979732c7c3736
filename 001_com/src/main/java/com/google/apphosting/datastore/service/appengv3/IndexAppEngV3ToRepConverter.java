/*
 * Maps App Engine V3 CompositeIndex messages back to rep-form Index and IndexDef values, the
 * reverse of the from-rep converter. Every public convertIndex or convertIndexes overload funnels
 * into internalConvertIndex. That method checks the database when one is given, requires a state,
 * then builds the definition through convertIndexDef. convertIndexDef picks the version, resolves
 * a default property mode, converts each property and derives the kind and ancestor kind.
 * Conversion failures surface as InvalidConversionException, while unexpected enum values inside
 * property conversion throw runtime exceptions.
 */
package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.rep.DatabaseIndexGroup;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.Direction;
import com.google.apphosting.datastore.rep.Index;
import com.google.apphosting.datastore.rep.IndexDef;
import com.google.apphosting.datastore.rep.IndexDef.IndexAncestor;
import com.google.apphosting.datastore.rep.IndexDef.PropertyDef;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.ReservedName;
import com.google.apphosting.datastore.rep.converter.GoogleSqlPropertyPathToRepConverter;
import com.google.apphosting.datastore.service.common.EquivalentMessageConverter;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Converter for converting AppEngV3 CompositeIndex message types to Datastore rep form.
 */
public class IndexAppEngV3ToRepConverter {

  /** Default instance. */
  public static final IndexAppEngV3ToRepConverter INSTANCE = new IndexAppEngV3ToRepConverter();

  /**
   * Parses property names for V2 (Firestore) definitions only; older definitions read names as raw
   * bytes.
   */
  private final GoogleSqlPropertyPathToRepConverter firestorePropertyPathToRepConverter =
      new GoogleSqlPropertyPathToRepConverter(ReservedName.NAME.asString());

  private IndexAppEngV3ToRepConverter() {}

  /**
   * Converts composite indexes from the given database and groups them with the given built-in
   * indexes into a DatabaseIndexGroup.
   */
  public DatabaseIndexGroup convertDatabaseIndexes(
      DatabaseRef database,
      ImmutableList<CompositeIndex> v3Indexes,
      Collection<Index> builtinIndexes)
      throws InvalidConversionException {
    // Converted user indexes are combined with the supplied built-in ones; the built-in collection
    // is passed through without conversion.
    ImmutableList<Index> indexes = convertIndexes(database, v3Indexes);
    return DatabaseIndexGroup.create(indexes, builtinIndexes);
  }

  /** Converts composite indexes to user defined composite indexes. */
  public ImmutableList<Index> convertIndexes(
      DatabaseRef database, ImmutableList<CompositeIndex> v3CompositeIndexes)
      throws InvalidConversionException {
    // Each index must name exactly this database, or conversion fails.
    return internalConvertIndexes(database, v3CompositeIndexes);
  }

  /** Converts composite indexes to user defined composite indexes. */
  public ImmutableList<Index> convertIndexes(ImmutableList<CompositeIndex> v3CompositeIndexes)
      throws InvalidConversionException {
    // A null database means the database check is skipped for every index.
    return internalConvertIndexes(null, v3CompositeIndexes);
  }

  private ImmutableList<Index> internalConvertIndexes(
      @Nullable DatabaseRef database, ImmutableList<CompositeIndex> v3CompositeIndexes)
      throws InvalidConversionException {
    ImmutableList.Builder<Index> compositeIndexesBuilder = ImmutableList.builder();
    for (CompositeIndex v3CompositeIndex : v3CompositeIndexes) {
      // The first failing index aborts the whole list; no partial result is returned.
      Index index = internalConvertIndex(database, v3CompositeIndex);
      compositeIndexesBuilder.add(index);
    }
    return compositeIndexesBuilder.build();
  }

  /**
   * Converts a CompositeIndex to Index.
   *
   * <p>A composite index must specify a state; otherwise an InvalidConversionException is
   * thrown.
   */
  public Index convertIndex(DatabaseRef database, CompositeIndex v3CompositeIndex)
      throws InvalidConversionException {
    return internalConvertIndex(database, v3CompositeIndex);
  }

  /** See {@link #convertIndex} for description. */
  public Index convertIndexFromProto2CompositeIndex(
      com.google.storage.onestore.v3.proto2api.OnestoreEntity.CompositeIndex v3CompositeIndex)
      throws InvalidConversionException {
    // Re-parses the proto2 message as the V3 type, then converts it without any database check.
    return convertIndex(
        EquivalentMessageConverter.create(CompositeIndex.parser()).apply(v3CompositeIndex));
  }

  /**
   * Converts a CompositeIndex to Index without verifying its database.
   *
   * <p>A composite index must specify a state; otherwise an InvalidConversionException is
   * thrown.
   */
  public Index convertIndex(CompositeIndex v3CompositeIndex) throws InvalidConversionException {
    return internalConvertIndex(null, v3CompositeIndex);
  }

  /**
   * Converts a CompositeIndex to Index without verifying its database, using the given mode for
   * properties without a mode.
   *
   * @deprecated Only for use in tests.
   */
  @Deprecated
  @VisibleForTesting
  public Index convertIndex(
      CompositeIndex v3CompositeIndex, PropertyDef.Mode defaultPropertyMode)
      throws InvalidConversionException {
    // A non-null mode replaces the inferred default for every property whose mode is unspecified.
    return internalConvertIndex(null, v3CompositeIndex, defaultPropertyMode);
  }

  private Index internalConvertIndex(
      @Nullable DatabaseRef database, CompositeIndex v3CompositeIndex)
      throws InvalidConversionException {
    // A null default mode means convertIndexDef infers it from the properties.
    return internalConvertIndex(database, v3CompositeIndex, /* defaultPropertyMode= */ null);
  }

  private Index internalConvertIndex(
      @Nullable DatabaseRef database,
      CompositeIndex v3CompositeIndex,
      @Nullable PropertyDef.Mode defaultPropertyMode)
      throws InvalidConversionException {
    // The database is extracted only when one was supplied, so the null overloads never inspect
    // the message's database fields.
    InvalidConversionException.checkConversion(
        database == null
            || AppEngV3DatabaseRefAccessor.extractValidated(v3CompositeIndex).equals(database),
        "the composite index specifies the wrong database");
    // Checked before building, so convertIndexState is never handed a null state.
    InvalidConversionException.checkConversion(
        v3CompositeIndex.getStateEnum() != null, "a composite index must specify a state");

    // The id is copied as-is for both built-in and user indexes.
    Index.Builder indexBuilder =
        Index.builder()
            .definition(convertIndexDef(v3CompositeIndex, defaultPropertyMode))
            .id(v3CompositeIndex.getId())
            .useOnlyIfRequired(v3CompositeIndex.isOnlyUseIfRequired())
            .state(convertIndexState(v3CompositeIndex.getStateEnum()))
            .disabled(v3CompositeIndex.isDisabledIndex());
    // Workflow state and error message are optional and are copied only when present.
    if (v3CompositeIndex.hasWorkflowState()) {
      indexBuilder.workflowState(convertWorkflowState(v3CompositeIndex.getWorkflowStateEnum()));
    }
    if (v3CompositeIndex.hasErrorMessage()) {
      indexBuilder.errorMessage(v3CompositeIndex.getErrorMessage());
    }
    return indexBuilder.build();
  }

  private IndexDef convertIndexDef(
      CompositeIndex v3IndexDef, @Nullable PropertyDef.Mode defaultPropertyMode)
      throws InvalidConversionException {
    // Any definition version other than V2 is treated as DATASTORE.
    IndexDef.Version version = IndexDef.Version.DATASTORE;
    if (v3IndexDef.getDefinition().getVersionEnum().equals(OnestoreEntity.Index.Version.V2)) {
      version = IndexDef.Version.FIRESTORE;
    }
    // The default is computed once per index, so all unspecified properties in the index share it.
    if (defaultPropertyMode == null) {
      defaultPropertyMode = computeDefaultPropertyMode(v3IndexDef);
    }
    ImmutableList.Builder<PropertyDef> propertiesBuilder = ImmutableList.builder();
    for (OnestoreEntity.Index.Property v3PropertyDef : v3IndexDef.getDefinition().propertys()) {
      propertiesBuilder.add(
          convertIndexPropertyDef(defaultPropertyMode, v3PropertyDef, version.equals(IndexDef.Version.FIRESTORE)));
    }
    ImmutableList<PropertyDef> properties = propertiesBuilder.build();

    // An empty entity type means the index has no kind.
    String kind = v3IndexDef.getDefinition().getEntityType();
    // An empty entity type, as written for key-ascending built-ins, becomes a null kind.
    if (kind.isEmpty()) {
      kind = null;
    }
    // Ancestor takes precedence: a definition with both flags set becomes ANCESTOR.
    IndexAncestor indexAncestor = IndexAncestor.NONE;
    if (v3IndexDef.getDefinition().isAncestor()) {
      indexAncestor = IndexAncestor.ANCESTOR;
    } else if (v3IndexDef.getDefinition().isParent()) {
      indexAncestor = IndexAncestor.PARENT;
    }
    // Property order is kept as in the message, since it defines the index ordering.
    return IndexDef.create(version, kind, indexAncestor, properties);
  }

  /**
   * Example: properties (a: unspecified, loc: GEOSPATIAL) give EQUALITY for a; with no geospatial
   * property, a would be ORDERED.
   */
  private PropertyDef.Mode computeDefaultPropertyMode(CompositeIndex v3IndexDef)
      throws InvalidConversionException {
    for (OnestoreEntity.Index.Property v3PropertyDef : v3IndexDef.getDefinition().propertys()) {
      if (v3PropertyDef.getModeEnum() == OnestoreEntity.Index.Property.Mode.GEOSPATIAL) {
        // With a geospatial property, properties without a mode default to equality.
        return PropertyDef.Mode.EQUALITY;
      }
    }
    // No properties, or none geospatial, gives ORDERED.
    return PropertyDef.Mode.ORDERED;
  }

  private PropertyDef convertIndexPropertyDef(
      PropertyDef.Mode defaultPropertyMode,
      OnestoreEntity.Index.Property v3PropertyDef,
      boolean isFirestore)
      throws InvalidConversionException {
    PropertyDef.Mode propertyMode;
    // Only GEOSPATIAL and MODE_UNSPECIFIED are accepted; any other mode on the wire throws at
    // runtime instead of giving an InvalidConversionException.
    switch (v3PropertyDef.getModeEnum()) {
      case GEOSPATIAL:
        propertyMode = PropertyDef.Mode.GEOSPATIAL;
        break;
      case MODE_UNSPECIFIED:
        propertyMode = defaultPropertyMode;
        break;
      default:
        throw new IllegalStateException();
    }

    Direction direction = QueryHelper.convertV3IndexDirectionToRep(
          v3PropertyDef.getDirectionEnum());
    // An ordered property without a direction becomes ASCENDING, so ordered properties always end
    // up with a direction.
    if (direction == null && propertyMode == PropertyDef.Mode.ORDERED) {
      // Default unspecified ordered fields to ASCENDING.
      direction = Direction.ASCENDING;
    }

    // Ordered properties must have a direction and other modes must not. For example, an EQUALITY
    // or GEOSPATIAL property carrying DESCENDING fails with "direction required".
    InvalidConversionException.checkConversion(
        (propertyMode == PropertyDef.Mode.ORDERED) != (direction == null),
        "direction required");

    PropertyPath path;
    if (isFirestore) {
        path = firestorePropertyPathToRepConverter.convertPropertyPath(v3PropertyDef.getName());
    } else {
        // Non-Firestore names keep the ambiguous byte form, matching how the from-rep side writes
        // them.
        path = PropertyPath.createFromAmbiguousPathByteArray(v3PropertyDef.getNameAsBytes());
    }

    return PropertyDef.create(path, propertyMode, direction);
  }

  public Index.State convertIndexState(CompositeIndex.State v3IndexState)
      throws InvalidConversionException {
    switch (v3IndexState) {
      case WRITE_ONLY:
        return Index.State.ENABLING;
      case READ_WRITE:
        return Index.State.ENABLED;
      // DELETED always maps to DELETING, even when the from-rep side produced it from DISABLING or
      // DISABLED.
      case DELETED:
        return Index.State.DELETING;
      case ERROR:
        return Index.State.ERROR;
      default:
        throw new InvalidConversionException("unknown v3 composite index state");
    }
  }

  /**
   * Unlike the state, a missing workflow state never reaches this method, because the caller
   * checks hasWorkflowState first.
   */
  public Index.WorkflowState convertWorkflowState(CompositeIndex.WorkflowState v3WorkflowState)
      throws InvalidConversionException {
    switch (v3WorkflowState) {
      case ACTIVE:
        return Index.WorkflowState.ACTIVE;
      case PENDING:
        return Index.WorkflowState.PENDING;
      case COMPLETED:
        return Index.WorkflowState.COMPLETED;
      default:
        throw new InvalidConversionException("unknown v3 composite index workflow state");
    }
  }

}
