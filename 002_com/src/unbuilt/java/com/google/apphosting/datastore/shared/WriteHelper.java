package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.Mutation;
import com.google.apphosting.datastore.rep.MutationResult;
import com.google.apphosting.datastore.rep.Write;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Converts a list of mutations into a Write instance.
 */
public final class WriteHelper {

  private WriteHelper() {}

  public static Write.Builder toWrite(
      boolean trusted,
      boolean markChanges,
      List<Mutation> mutationsList,
      List<OnestoreEntity.CompositeIndex> indexes)
      throws InvalidConversionException {

    Write.Builder write = Write.builder();

    // One slot per original mutation, holding the index of the collapsed mutation that stands for
    // it.
    int[] mutationMap = new int[mutationsList.size()];

    // Note: collapseMutations potentially merges mutations of 'mutationsList'.
    mutationsList = collapseMutations(mutationsList, mutationMap);

    write
        .mutations(mutationsList)
        .originalMutationsMap(mutationMap)
        .indexes(indexes)
        .isTrusted(trusted)
        .markChanges(markChanges);
    return write;
  }

  /**
   * Collapse mutations so that there is only one mutation for each complete key.
   * {@code originalMutationsMap} will be updated to map the index in {@code originalMutations}
   * to the index in the collapsed mutations.
   */
  private static ImmutableList<Mutation> collapseMutations(
      List<Mutation> originalMutations, int[] originalMutationsMap)
      throws InvalidConversionException {
    // The collapsed list is always <= the original list size.
    List<Mutation> collapsedMutations = Lists.newArrayListWithCapacity(originalMutations.size());
    // A mapping of Key to Integer. The integer is the mutation's index in collapsedMutations.
    Map<OnestoreEntity.Reference, Integer> collapsedMutationMapping =
        Maps.newHashMapWithExpectedSize(originalMutations.size());

    for (int i = 0; i < originalMutations.size(); i++) {
      Mutation mutation = originalMutations.get(i);
      OnestoreEntity.Reference key = mutation.key();

      // An incomplete key gets a new id later, so two such mutations never name the same entity
      // and each keeps its own slot.
      if (Paths.hasIncompleteLastElement(key)) {
        // don't collapse (mutations with an incomplete key can't be collapsed)
        originalMutationsMap[i] = collapsedMutations.size();
        collapsedMutations.add(mutation);
      } else {
        Integer collapsedMutationsIndex = collapsedMutationMapping.get(key);
        // The first mutation on a key fixes that key's position in the collapsed list.
        if (collapsedMutationsIndex == null) {
          collapsedMutationsIndex = collapsedMutations.size();
          collapsedMutations.add(mutation);
          collapsedMutationMapping.put(key, collapsedMutationsIndex);
        } else {
          Mutation previousMutation = collapsedMutations.get(collapsedMutationsIndex);
          // Later mutations on the same key merge into the earlier one in input order, e.g. inputs
          // [A, B, A] collapse to [A', B] with map [0, 1, 0].
          Mutation collapsedMutation = MutationHelper.collapse(previousMutation, mutation);
          collapsedMutations.set(collapsedMutationsIndex, collapsedMutation);
        }
        originalMutationsMap[i] = collapsedMutationsIndex;
      }
    }
    return ImmutableList.copyOf(collapsedMutations);
  }

  /**
   * Returns an immutable view of the results for the {@code write}.
   */
  public static Iterable<MutationResult> toMutationResults(final Write write) {
    // Yields one result per original mutation, so results line up with the caller's input even
    // after collapsing.
    return new Iterable<MutationResult>() {
      @Override
      public Iterator<MutationResult> iterator() {
        return new Iterator<MutationResult>() {
          // Without a map there was no collapsing, so the mutation list itself gives the count.
          private final int length =
              (write.originalMutationsMap() == null)
                  ? write.mutations().size()
                  : write.originalMutationsMap().length;
          private int idx = 0;

          @Override
          public boolean hasNext() {
            return length > idx;
          }
          @Override
          public MutationResult next() {
            // Mutations merged by collapsing each get a result from the shared collapsed mutation.
            Mutation mutation =
                write.mutations().get(
                    (write.originalMutationsMap() == null)
                        ? idx
                        : write.originalMutationsMap()[idx]);
            idx++;
            return MutationResult.create(
                mutation.key(), mutation.allocateKey(), mutation.op(), write);
          }

          @Override
          public void remove() {
            // Results are a read-only view of the write.
            throw new UnsupportedOperationException();
          }
        };
      }
    };
  }
}
