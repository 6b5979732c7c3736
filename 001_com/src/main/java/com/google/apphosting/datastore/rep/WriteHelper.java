/*
 * Turns a list of mutations into a Write.Builder in which mutations on the same complete key are
 * merged into one. It also records, for each original mutation, the index of the merged mutation
 * that now stands for it, and which original positions carried a transformation. toWrite allocates
 * the index array and the transformation set, and collapseMutations fills both in place while
 * building the merged list. toWrite then stores all three together with the trust and
 * change-marking flags.
 */
package com.google.apphosting.datastore.rep;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.List;
import java.util.Map;

/**
 * Functional helpers to interact with {@link Write}.
 */
public final class WriteHelper {
  private WriteHelper() {}

  /** Generates a {@link Write.Builder} with mutations on the same key collapsed. */
  public static Write.Builder toWrite(
      boolean trusted, boolean markChanges, List<Mutation> mutationsList)
      throws InvalidConversionException {
    Write.Builder write = Write.builder();
    // Sized to the original mutation count and filled in place by collapseMutations, so it must
    // exist before that call.
    int[] mutationMap = new int[mutationsList.size()];
    ImmutableSet.Builder<Integer> transformations = ImmutableSet.builder();
    mutationsList = collapseMutations(mutationsList, mutationMap, transformations);
    write
        .mutations(mutationsList)
        .originalMutationsMap(mutationMap)
        .originalTransformations(transformations.build())
        .isTrusted(trusted)
        .markChanges(markChanges);
    return write;
  }

  /** Mutations with incomplete keys are never collapsed; others are merged per key. */
  private static ImmutableList<Mutation> collapseMutations(
      List<Mutation> originalMutations, int[] originalMutationsMap,
      ImmutableSet.Builder<Integer> originalTransformations)
      throws InvalidConversionException {
    List<Mutation> collapsedMutations = Lists.newArrayListWithCapacity(originalMutations.size());
    Map<OnestoreEntity.Reference, Integer> collapsedMutationMapping =
        Maps.newHashMapWithExpectedSize(originalMutations.size());
    for (int i = 0; i < originalMutations.size(); i++) {
      Mutation mutation = originalMutations.get(i);
      OnestoreEntity.Reference key = mutation.key();
      // A key whose last element is incomplete cannot be matched with another key, so each such
      // mutation gets its own slot.
      if (V3Paths.hasIncompleteLastElement(key)) {
        originalMutationsMap[i] = collapsedMutations.size();
        collapsedMutations.add(mutation);
      } else {
        Integer collapsedMutationsIndex = collapsedMutationMapping.get(key);
        if (collapsedMutationsIndex == null) {
          collapsedMutationsIndex = collapsedMutations.size();
          collapsedMutations.add(mutation);
          collapsedMutationMapping.put(key, collapsedMutationsIndex);
        } else {
          Mutation previousMutation = collapsedMutations.get(collapsedMutationsIndex);
          // The merged mutation passes first and the later one second; for keys A, B, A the list
          // becomes [merged A, B] and the map [0, 1, 0].
          Mutation collapsedMutation = MutationHelper.collapse(previousMutation, mutation);
          collapsedMutations.set(collapsedMutationsIndex, collapsedMutation);
        }
        originalMutationsMap[i] = collapsedMutationsIndex;
      }
      // Records original indices, not collapsed ones.
      if (mutation.transformation() != null) {
        originalTransformations.add(i);
      }
    }
    return ImmutableList.copyOf(collapsedMutations);
  }
}
