/*
 * Immutable map from index id to builtin Index. It can be built from a collection or a ready map,
 * and update returns a new configuration with a list of state changes applied.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

@AutoValue
public abstract class BuiltinIndexConfiguration {
  public abstract ImmutableMap<Long, Index> indexes();

  public static BuiltinIndexConfiguration create(Collection<Index> indexes) {
    // Maps.uniqueIndex throws IllegalArgumentException when two indexes share an id, and throws if
    // an index or its id is null.
    ImmutableMap<Long, Index> uniqueIndexes =
        Maps.uniqueIndex(
            indexes,
            new Function<Index, Long>() {
              @Nullable
              @Override
              public Long apply(@Nullable Index index) {
                return index == null ? null : index.id();
              }
            });
    return create(uniqueIndexes);
  }

  public static BuiltinIndexConfiguration create(ImmutableMap<Long, Index> indexes) {
    return new AutoValue_BuiltinIndexConfiguration(indexes);
  }

  public ImmutableCollection<Index> getIndexes() {
    return indexes().values();
  }

  /**
   * Copies the current map and applies the changes in list order, so a later change for the same
   * id wins. For example, ENABLING then DISABLED for id 5 leaves 5 absent. An ERROR state throws
   * and returns nothing. The result's iteration order follows the HashMap copy, not the original
   * order.
   */
  public BuiltinIndexConfiguration update(List<Index> indexChanges) {
    Map<Long, Index> indexes = Maps.newHashMap(indexes());
    for (Index index : indexChanges) {
      switch (index.state()) {
        case DISABLED:
          indexes.remove(index.id());
          break;
        case ERROR:
          throw new IllegalArgumentException();
        case ENABLING:
        case ENABLED:
        case DISABLING:
        case DELETING:
          indexes.put(index.id(), index);
          break;
      }
    }
    return new AutoValue_BuiltinIndexConfiguration(ImmutableMap.copyOf(indexes));
  }
}
