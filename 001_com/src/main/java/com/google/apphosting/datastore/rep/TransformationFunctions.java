/*
 * Builds Guava Function<Value, Value> transforms that compute a property's new value from its
 * current one: set a constant, add a long, or keep the larger or smaller of the current value and
 * an operand under a ValueOrder. The static factories at the bottom are the entry points and hide
 * the AutoValue classes. Each apply takes null for a missing current value. The max and min
 * transforms share their null, incomparable and bottom handling in Comparison, and subclasses
 * decide only once both sides are comparable and neither is bottom.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.math.LongMath;

import javax.annotation.Nullable;

/** An intermediary representation of transformations */
public class TransformationFunctions {

  private TransformationFunctions() {}

  /** A constant accessor. */
  @AutoValue
  abstract static class SetToConstant implements Function<Value, Value> {
    public abstract Value operand();

    public static SetToConstant of(Value operand) {
      return new AutoValue_TransformationFunctions_SetToConstant(operand);
    }

    @Override
    @Nullable
    public Value apply(@Nullable Value unused) {
      return operand();
    }
  }

  /** A value increment transformation. */
  @AutoValue
  abstract static class Increment implements Function<Value, Value> {
    public abstract long operand();

    public static Increment of(long operand) {
      return new AutoValue_TransformationFunctions_Increment(operand);
    }

    @Override
    @Nullable
    public Value apply(@Nullable Value value) {
      // With no current value, the increment starts from zero, so the result is just the operand.
      if (value == null) {
        return Value.createLong(operand());
      }
      // A double is incremented in floating point, a long with overflow checking, and any
      // non-numeric value is replaced by the operand as a long.
      switch (value.type()) {
        case DOUBLE:
          return Value.createDouble(value.asDouble() + operand());
        case LONG:
          try {
            return Value.createLong(LongMath.checkedAdd(value.asLong(), operand()));
          } catch (ArithmeticException e) {
            // On overflow the wrapped sum has the wrong sign, which tells the direction. For
            // example, Long.MAX_VALUE + 1 wraps negative, so the result clamps to MAX_LONG; a
            // negative overflow wraps positive and clamps to MIN_LONG.
            if (value.asLong() + operand() < 0) {
              return Value.MAX_LONG;
            } else {
              return Value.MIN_LONG;
            }
          }
        default:
          return Value.createLong(operand());
      }
    }
  }

  /** A value comparison transformation. */
  abstract static class Comparison implements Function<Value, Value> {
    public abstract ValueOrder valueOrder();

    public abstract Value operand();

    /** Compares the operand with a comparable, non-bottom value. */
    protected abstract Value applyComparison(Value prevValue);

    @Override
    @Nullable
    public Value apply(@Nullable Value value) {
      // The operand wins outright when there is nothing to compare against, when the ValueOrder
      // cannot relate the two values, or when the operand itself is bottom.
      if (value == null
          || !valueOrder().areValuesComparableForRelOp(value, operand())
          || valueOrder().isValueBottom(operand())) {
        // The values cannot be compared, or the operand is a bottom value, so return operand.
        return operand();
      }
      // Checked only after the operand is known not to be bottom, so a bottom current value
      // survives unchanged.
      if (valueOrder().isValueBottom(value)) {
        // The existing value is a bottom value; return it unchanged.
        return value;
      }
      return applyComparison(value);
    }
  }

  /** Compare to maximum value of the candidate and existing value. */
  @AutoValue
  abstract static class Maximum extends Comparison {
    public static Maximum of(ValueOrder valueOrder, Value operand) {
      // Only number or NaN operands are accepted; anything else throws IllegalArgumentException at
      // construction rather than at apply time.
      Preconditions.checkArgument(FirestoreValueOrderHelper.isValueNumberOrNaN(operand));
      return new AutoValue_TransformationFunctions_Maximum(valueOrder, operand);
    }

    @Override
    protected Value applyComparison(Value value) {
      Value operand = operand();
      // The comparison is strict, so when the ValueOrder ranks the two values equal, the existing
      // value is kept.
      if (valueOrder().compare(operand, value) > 0) {
        return operand;
      }
      return value;
    }
  }

  /** Compare to minimum value of the candidate and the existing value. */
  @AutoValue
  abstract static class Minimum extends Comparison {
    public static Minimum of(ValueOrder valueOrder, Value operand) {
      Preconditions.checkArgument(FirestoreValueOrderHelper.isValueNumberOrNaN(operand));
      return new AutoValue_TransformationFunctions_Minimum(valueOrder, operand);
    }

    @Override
    protected Value applyComparison(Value value) {
      ValueOrder valueOrder = valueOrder();
      Value operand = operand();
      // Mirrors Maximum: the operand replaces the current value only when strictly lower, and ties
      // keep the existing value.
      if (valueOrder.compare(operand, value) < 0) {
        return operand;
      }
      return value;
    }
  }

  public static Function<Value, Value> setToConstant(Value operand) {
    return SetToConstant.of(operand);
  }

  public static Function<Value, Value> increment(long operand) {
    return Increment.of(operand);
  }

  public static Function<Value, Value> maximum(ValueOrder valueOrder, Value operand) {
    return Maximum.of(valueOrder, operand);
  }

  public static Function<Value, Value> minimum(ValueOrder valueOrder, Value operand) {
    return Minimum.of(valueOrder, operand);
  }
}
