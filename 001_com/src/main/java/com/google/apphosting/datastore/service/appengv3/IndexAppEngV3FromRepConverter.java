/*
 * Maps rep-form indexes to App Engine V3 CompositeIndex messages, and rep NeedIndexException to a
 * NEED_INDEX DatastoreException. convertIndex builds the definition through convertIndexDef and
 * then overlays id, state, workflow state, error message and flags. convertIndexDef turns each
 * property through convertIndexPropertyDef and picks the entity type and ancestor flag from which
 * index shape the IndexDef reports. The converter keeps no per-call state, so the shared INSTANCE
 * can be used from any caller.
 */
package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.Direction;
import com.google.apphosting.datastore.rep.Index;
import com.google.apphosting.datastore.rep.IndexDef;
import com.google.apphosting.datastore.rep.IndexDef.IndexAncestor;
import com.google.apphosting.datastore.rep.IndexDef.PropertyDef;
import com.google.apphosting.datastore.rep.NeedIndexException;
import com.google.apphosting.datastore.rep.ReservedName;
import com.google.apphosting.datastore.rep.converter.GoogleSqlPropertyPathFromRepConverter;
import com.google.apphosting.datastore.service.common.EquivalentMessageConverter;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex;

import java.util.List;

/**
 * Converter for converting AppEngV3 CompositeIndex message types from Datastore rep form.
 */
public class IndexAppEngV3FromRepConverter {

  /** Default instance. */
  public static final IndexAppEngV3FromRepConverter INSTANCE = new IndexAppEngV3FromRepConverter();

  /**
   * Id written for every built-in index shape; user-defined indexes keep whatever id the caller
   * sets later.
   */
  private static final long BUILTIN_INDEX_ID = 0;

  /**
   * Renders property paths for FIRESTORE-version indexes only, with ReservedName.NAME as the
   * converter's reserved name.
   */
  private final GoogleSqlPropertyPathFromRepConverter propertyPathFromRepConverter =
      new GoogleSqlPropertyPathFromRepConverter(ReservedName.NAME.asString());

  private IndexAppEngV3FromRepConverter() {}

  /**
   * Keeps input order, one CompositeIndex per Index, and fails on the first index that cannot be
   * converted.
   */
  public ImmutableList<CompositeIndex> convertIndexes(
      DatabaseRef database, ImmutableList<Index> indexes) {
    ImmutableList.Builder<CompositeIndex> v3Indexes = ImmutableList.builder();
    for (Index index : indexes) {
      CompositeIndex v3Index = convertIndex(database, index);
      v3Indexes.add(v3Index);
    }
    return v3Indexes.build();
  }

  /** See {@link #convertIndex} for description. */
  public com.google.storage.onestore.v3.proto2api.OnestoreEntity.CompositeIndex
      convertIndexToProto2CompositeIndex(DatabaseRef databaseRef, Index index) {
    // Builds the V3 message first, then re-parses it into the proto2 API type.
    return EquivalentMessageConverter.create(
            com.google.storage.onestore.v3.proto2api.OnestoreEntity.CompositeIndex.parser())
        .apply(convertIndex(databaseRef, index));
  }

  /** Converts a rep {@link Index} to a {@link CompositeIndex} for the given database. */
  public CompositeIndex convertIndex(DatabaseRef database, Index repIndex) {
    // The definition's READ_WRITE state and built-in id are placeholders here; both are
    // overwritten just below.
    CompositeIndex v3Index = convertIndexDef(database, repIndex.definition());
    v3Index.setId(repIndex.id());
    // Optional flags are set only when true, so false leaves the field unset rather than
    // explicitly false.
    if (repIndex.useOnlyIfRequired()) {
      v3Index.setOnlyUseIfRequired(true);
    }

    // Several rep states collapse to DELETED, so this mapping cannot be reversed exactly.
    v3Index.setState(convertIndexState(repIndex.state()));
    if (repIndex.workflowState() != null) {
      v3Index.setWorkflowState(convertWorkflowState(repIndex.workflowState()));
    }
    if (repIndex.errorMessage() != null) {
      v3Index.setErrorMessage(repIndex.errorMessage());
    }
    if (repIndex.disabled()) {
      v3Index.setDisabledIndex(true);
    }
    return v3Index;
  }

  /**
   * The first matching shape wins. A key-ascending index gets an empty entity type and
   * ancestor=true, which the reverse converter reads back as a null kind with
   * IndexAncestor.ANCESTOR.
   */
  public CompositeIndex convertIndexDef(DatabaseRef database, IndexDef indexDef) {
    CompositeIndex v3IndexDef = new CompositeIndex();
    AppEngV3DatabaseRefAccessor.set(v3IndexDef, database);
    boolean isFirestore = indexDef.version().equals(IndexDef.Version.FIRESTORE);
    v3IndexDef.setState(CompositeIndex.State.READ_WRITE);
    OnestoreEntity.Index index = v3IndexDef.getMutableDefinition();
    for (IndexDef.PropertyDef propertyDef : indexDef.propertyDefs()) {
      index.addProperty(convertIndexPropertyDef(propertyDef, isFirestore));
    }
    if (indexDef.isKeyAscending()) {
      v3IndexDef.setId(BUILTIN_INDEX_ID);
      v3IndexDef.getMutableDefinition().setEntityType("").setAncestor(true);
    } else if (indexDef.isKindAndKeyAscending()) {
      v3IndexDef.setId(BUILTIN_INDEX_ID);
      v3IndexDef.getMutableDefinition().setEntityType(indexDef.kind()).setAncestor(false);
    } else if (indexDef.isScannerBuiltinSingleProperty()) {
      v3IndexDef.setId(BUILTIN_INDEX_ID);
      v3IndexDef.getMutableDefinition().setEntityType(indexDef.kind()).setAncestor(false);
    } else if (indexDef.isScannerBuiltinCollectionSingleProperty()) {
      v3IndexDef.setId(BUILTIN_INDEX_ID);
      v3IndexDef.getMutableDefinition().setEntityType(indexDef.kind()).setAncestor(true);
    } else if (indexDef.isUserDefined()) {
      v3IndexDef
          .getMutableDefinition()
          .setEntityType(indexDef.kind())
          .setAncestor(indexDef.isAncestor());
    } else {
      // Reached only when the IndexDef matches none of the known built-in or user-defined shapes.
      throw new IllegalArgumentException("Unknown index type.");
    }
    // The parent flag is added after the branch, so a branch that set ancestor=true can also end
    // up with parent=true.
    if (indexDef.indexAncestor().equals(IndexAncestor.PARENT)) {
      v3IndexDef.getMutableDefinition().setParent(true);
    }
    if (isFirestore) {
      v3IndexDef.getMutableDefinition().setVersion(OnestoreEntity.Index.Version.V2);
    }
    return v3IndexDef;
  }

  /**
   * Only GEOSPATIAL mode is written; ORDERED and EQUALITY are both left unset, and the reverse
   * converter infers them from the other properties.
   */
  public OnestoreEntity.Index.Property convertIndexPropertyDef(
      PropertyDef propertyDef, boolean isFirestore) {
    OnestoreEntity.Index.Property v3PropertyDef = new OnestoreEntity.Index.Property();

    if (isFirestore) {
      v3PropertyDef.setName(propertyPathFromRepConverter.convertPropertyPath(propertyDef.path()));
    } else {
      // Datastore-version names go out as the raw bytes of the delimiter-ambiguous name, with no
      // GoogleSQL path rendering.
      v3PropertyDef.setNameAsBytes(propertyDef.path().asPropertyNameWithDelimiterAmbiguity().bytes());
    }
    Direction direction = propertyDef.direction();
    // A null direction, as on non-ordered properties, leaves the direction field unset.
    if (direction != null) {
      switch (direction) {
        case ASCENDING:
          v3PropertyDef.setDirection(OnestoreEntity.Index.Property.Direction.ASCENDING);
          break;
        case DESCENDING:
          v3PropertyDef.setDirection(OnestoreEntity.Index.Property.Direction.DESCENDING);
          break;
        default:
          throw new IllegalStateException();
      }
    }
    if (propertyDef.mode() == PropertyDef.Mode.GEOSPATIAL) {
      v3PropertyDef.setMode(OnestoreEntity.Index.Property.Mode.GEOSPATIAL);
    }
    return v3PropertyDef;
  }

  /**
   * A plain NeedIndexException keeps its message unchanged, and the cause passed to the new
   * exception is null.
   */
  public DatastoreException convertNeedIndexException(NeedIndexException needIndexException) {
    DatastoreException v3NeedIndexException;
    String message = needIndexException.getMessage();
    // For a Recommend, the suggested index is appended as YAML so the caller can copy it into an
    // index config.
    if (needIndexException instanceof NeedIndexException.Recommend) {
      IndexDef indexDef = ((NeedIndexException.Recommend) needIndexException).indexDef;
      message =
          new StringBuilder()
              .append(message)
              .append(" recommended index is:\n")
              .append(convertIndexDefToYaml(indexDef))
              .toString();
    }
    v3NeedIndexException =
        new DatastoreException(
            message,
            DatastoreV3Pb.Error.ErrorCode.NEED_INDEX,
            null);
    return v3NeedIndexException;
  }

  /**
   * Converts an {@link IndexDef} to the index yaml format, used for rendering
   * NeedIndexExceptions.
   */
  @VisibleForTesting
  String convertIndexDefToYaml(IndexDef indexDef) {
    // Example: kind Foo, ancestor, one descending property bar gives "- kind: Foo", "  ancestor:
    // yes", "  properties:", "  - name: bar", "    direction: desc", each ending in the platform
    // line separator.
    StringBuilder indexYaml = new StringBuilder();
    indexYaml.append(String.format("- kind: %s%n", indexDef.kind()));
    // Only isAncestor is rendered; a parent-only index gets no extra line.
    if (indexDef.isAncestor()) {
      indexYaml.append(String.format("  ancestor: yes%n"));
    }
    List<PropertyDef> propertyDefs = indexDef.propertyDefs();
    if (!propertyDefs.isEmpty()) {
      indexYaml.append(String.format("  properties:%n"));
      for (PropertyDef pdef : propertyDefs) {
        // Uses the lossy string form of the path, so the rendered name may not round-trip exactly.
        indexYaml.append(String.format("  - name: %s%n", pdef.path().asStringLossy()));
        // Ascending is the YAML default, so only descending gets a direction line.
        if (pdef.direction() == Direction.DESCENDING) {
          indexYaml.append(String.format("    direction: desc%n"));
        }
        if (pdef.mode() == PropertyDef.Mode.GEOSPATIAL) {
          indexYaml.append(String.format("    mode: geospatial%n"));
        }
      }
    }
    return indexYaml.toString();
  }

  public CompositeIndex.State convertIndexState(Index.State indexState) {
    switch (indexState) {
      case ENABLING:
        return CompositeIndex.State.WRITE_ONLY;
      case ENABLED:
        return CompositeIndex.State.READ_WRITE;
      // DISABLING, DELETING and DISABLED all become DELETED; converting back gives DELETING for
      // each of them.
      case DISABLING: {
        return CompositeIndex.State.DELETED;
      }
      case DELETING: {
        return CompositeIndex.State.DELETED;
      }
      case DISABLED: {
        return CompositeIndex.State.DELETED;
      }
      case ERROR:
        return CompositeIndex.State.ERROR;
      default:
        throw new IllegalArgumentException("unknown index state");
    }
  }

  /**
   * States outside the three known workflow states are rejected.
   */
  public CompositeIndex.WorkflowState convertWorkflowState(Index.WorkflowState workflowState) {
    switch (workflowState) {
      case ACTIVE:
        return CompositeIndex.WorkflowState.ACTIVE;
      case PENDING:
        return CompositeIndex.WorkflowState.PENDING;
      case COMPLETED:
        return CompositeIndex.WorkflowState.COMPLETED;
      default:
        throw new IllegalArgumentException("unknown workflow state");
    }
  }

}
