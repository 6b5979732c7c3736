/*
 * Immutable index layout for one database, built from composite and builtin indexes. Composite
 * indexes are grouped by entity kind into KindIndexGroup objects, and kindIndexGroup looks them
 * up. Builtin indexes are split by state into a writing list and a serving list. equals and
 * hashCode look only at the kind map, so two groups whose builtin lists differ still compare
 * equal.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ListMultimap;

import java.util.Collection;
import java.util.Map;

/*
 * An immutable collection of the indexes for a database.
 */
public class DatabaseIndexGroup {
  /**
   * A mapping between {@code kind} and the {@code KindIndexGroup} for that kind.
   */
  private final ImmutableMap<String, KindIndexGroup> kindToIndexGroupMap;

  /**
   * Holds only ENABLED builtin indexes, so it is always a subset of the writing list.
   */
  private final ImmutableList<Index> servingBuiltinIndexes;
  /**
   * Holds ENABLED and ENABLING builtin indexes, in the order the input collection gave them.
   */
  private final ImmutableList<Index> writingBuiltinIndexes;

  /**
   * Groups the composite indexes by kind, then splits the builtin indexes the same way the
   * map-based overload does.
   */
  public static DatabaseIndexGroup create(
      ImmutableList<Index> compositeIndexes, Collection<Index> builtinIndexes) {
    ImmutableMap<String, KindIndexGroup> kindToIndexGroupMap = makeKindToIndexGroupMap(compositeIndexes);
    return DatabaseIndexGroup.create(kindToIndexGroupMap, builtinIndexes);
  }

  public static DatabaseIndexGroup create(
      ImmutableMap<String, KindIndexGroup> kindToIndexGroupMap, Collection<Index> builtinIndexes) {
    ImmutableList.Builder<Index> writingBuiltinIndexesBuilder = ImmutableList.builder();
    ImmutableList.Builder<Index> servingBuiltinIndexesBuilder = ImmutableList.builder();
    // Select writing and serving indexes.
    for (Index index : builtinIndexes) {
      // An index in any other state is dropped from both lists. Example: inputs A ENABLED, B
      // ENABLING, C DISABLED give writing [A, B] and serving [A].
      if (index.state().equals(Index.State.ENABLED)) {
        writingBuiltinIndexesBuilder.add(index);
        servingBuiltinIndexesBuilder.add(index);
      } else if (index.state().equals(Index.State.ENABLING)) {
        writingBuiltinIndexesBuilder.add(index);
      }
    }
    return new DatabaseIndexGroup(
        kindToIndexGroupMap,
        writingBuiltinIndexesBuilder.build(),
        servingBuiltinIndexesBuilder.build());
  }

  /**
   * Takes writing before serving, which is the reverse of the field declaration order, so callers
   * must keep the arguments in this order.
   */
  private DatabaseIndexGroup(
      ImmutableMap<String, KindIndexGroup> kindToIndexGroupMap,
      ImmutableList<Index> writingBuiltinIndexes,
      ImmutableList<Index> servingBuiltinIndexes) {
    this.kindToIndexGroupMap = kindToIndexGroupMap;
    this.writingBuiltinIndexes = writingBuiltinIndexes;
    this.servingBuiltinIndexes = servingBuiltinIndexes;
  }

  /** Takes a List of indexes and divides them into groups by the kind of the entity. */
  private static ImmutableMap<String, KindIndexGroup> makeKindToIndexGroupMap(
      ImmutableList<Index> indexes) {
    // Each kind's list keeps the input order of its indexes; each kind appears once as a key, so
    // the ImmutableMap builder below sees no duplicate keys.
    ListMultimap<String, Index> kindToIndexMultimap = ArrayListMultimap.create();
    for (Index index : indexes) {
      String kind = index.definition().kind();

      kindToIndexMultimap.put(kind, index);
    }

    ImmutableMap.Builder<String, KindIndexGroup> kindToIndexGroupMapBuilder = ImmutableMap.builder();

    for (Map.Entry<String, Collection<Index>> entry : kindToIndexMultimap.asMap().entrySet()) {
      String kind = entry.getKey();
      Collection<Index> kindIndexes = entry.getValue();

      KindIndexGroup kindIndexGroup = new KindIndexGroup(kind, ImmutableList.copyOf(kindIndexes));

      kindToIndexGroupMapBuilder.put(kind, kindIndexGroup);
    }

    return kindToIndexGroupMapBuilder.build();
  }

  /**
   * An unknown kind gets a new empty group built on each call rather than null, so callers can use
   * the result directly.
   */
  public KindIndexGroup kindIndexGroup(String kind) {
    KindIndexGroup kindIndexGroup = kindToIndexGroupMap.get(kind);
    if (kindIndexGroup == null) {
      return new KindIndexGroup(kind, ImmutableList.of());
    }
    return kindIndexGroup;
  }

  public ImmutableList<Index> getServingBuiltinIndexes() {
    return servingBuiltinIndexes;
  }

  public ImmutableList<Index> getWritingBuiltinIndexes() {
    return writingBuiltinIndexes;
  }

  @Override
  public boolean equals(Object object) {
    // A null argument fails the instanceof check and returns false.
    if (!(object instanceof DatabaseIndexGroup)) {
      return false;
    }
    DatabaseIndexGroup otherDatabaseIndexGroup = (DatabaseIndexGroup) object;

    return kindToIndexGroupMap.equals(otherDatabaseIndexGroup.kindToIndexGroupMap);
  }

  @Override
  public int hashCode() {
    return kindToIndexGroupMap.hashCode();
  }

  @Override
  public String toString() {
    // Prints the kind map and the serving builtin indexes; the writing list is not included.
    return MoreObjects.toStringHelper(this)
        .add("kindToIndexGroupMap", Joiner.on(",").withKeyValueSeparator(":").join(kindToIndexGroupMap))
        .add("servingBuiltinIndexes", Joiner.on(",").join(servingBuiltinIndexes)).toString();
  }
}
