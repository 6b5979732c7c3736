package com.google.common.flags.ext;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

/**
 * Utility methods for defining flag value constraints for collection-style values.
 */
public final class FlagConstraints {
  /** Returns a {@link Predicate} that only allows lists for which all values satisfy a given constraint. */
  public static <T> Predicate<? extends Iterable<? extends T>> all(Predicate<? super T> constraint) {
    // The identity checks only spot the shared Predicates instances, so an equivalent lambda takes
    // the general path.
    if (Preconditions.checkNotNull(constraint) == Predicates.alwaysTrue()) {
      return Predicates.alwaysTrue();
    }
    // A constraint that never holds is only met vacuously, so only an empty list passes.
    if (constraint == Predicates.alwaysFalse()) {
      return IterablePredicate.IS_EMPTY.withNarrowedType();
    }
    return new Predicate<Iterable<? extends T>>() {
      @Override
      public boolean apply(Iterable<? extends T> iterable) {
        // Iterables.all is true for an empty iterable, so empty lists pass any constraint.
        return Iterables.all(iterable, constraint);
      }
    };
  }

  /** Returns a {@link Predicate} that only allows lists for which any value satisfies a given constraint. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T> Predicate<? extends Iterable<? extends T>> any(Predicate<? super T> constraint) {
    if (Preconditions.checkNotNull(constraint) == Predicates.alwaysFalse()) {
      return Predicates.alwaysFalse();
    }
    // A constraint that always holds is met by any element, so only a non-empty list passes.
    if (constraint == Predicates.alwaysTrue()) {
      return IterablePredicate.IS_NOT_EMPTY.withNarrowedType();
    }
    return new Predicate<Iterable<? extends T>>() {
      @Override
      public boolean apply(Iterable<? extends T> iterable) {
        // Iterables.any is false for an empty iterable, so empty lists always fail.
        return Iterables.any(iterable, constraint);
      }
    };
  }

  private FlagConstraints() {}

  // Predicates on iterables whose result does not depend on the element type.
  enum IterablePredicate implements Predicate<Iterable<?>> {
    IS_EMPTY {
      @Override
      public boolean apply(Iterable<?> iterable) {
        return Iterables.isEmpty(iterable);
      }
    },
    IS_NOT_EMPTY {
      @Override
      public boolean apply(Iterable<?> iterable) {
        return !Iterables.isEmpty(iterable);
      }
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    <T> Predicate<Iterable<T>> withNarrowedType() {
      // The empty check should have the same result regardless of the item type so long as
      // the generics are coming from a well-formed Iterable.
      return (Predicate<Iterable<T>>) (Predicate) this;
    }
  }
}
