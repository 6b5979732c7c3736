package com.google.common.flags.ext;

import com.google.common.base.Converter;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.flags.Flag;
import com.google.common.flags.InvalidFlagValueException;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A builder for defining simple {@link Flag} that also specify whether or not certain values should
 * be allowed.
 *
 * <p>Example usage: <pre>
 * Flag<BigDecimal> nonNegativeItem = FlagBuilder.newBuilder(BIG_DECIMAL_CONVERTER)
 *     .addConstraint(v -> v.signum() >= 0,
 *         "BigDecimal cannot be negative")
 *     .withDefaultValue(BigDecimal.ZERO)
 *     .build();
 * </pre>
 */
public final class FlagBuilder<T> {
  /**
   * The formatter serves parsableStringValue; a parser alone cannot write values back out.
   */
  public static <T> FlagBuilder<T> newBuilder(
      Function<String, ? extends T> parser,
      Function<? super T, String> formatter) {
    return new FlagBuilder<>(parser, formatter);
  }

  public static <T> FlagBuilder<T> newBuilder(Function<String, ? extends T> parser) {
    return newBuilder(
        parser,
        v -> {
          // This only throws when the flag value is formatted, not when the flag is built.
          throw new UnsupportedOperationException(
              "Flag serialization not supported. If you require serialization support, use"
                  + " FlagBuilder.newBuilder(Converter) or FlagBuilder.newBuilder(Function,"
                  + " Function) instead.");
        });
  }

  public static <T> FlagBuilder<T> newBuilder(Converter<String, T> converter) {
    // The reverse converter serves as the formatter, so round-trip formatting follows the
    // converter.
    return newBuilder(converter, converter.reverse());
  }

  /** Sets a default value for the flag being built. */
  @CanIgnoreReturnValue
  public FlagBuilder<T> withDefaultValue(@Nullable T defaultValue) {
    this.defaultValue = defaultValue;
    // Checking here means an invalid default fails right when it is set, whichever of this call
    // and addConstraint comes first.
    checkCurrentConstraints();
    return this;
  }

  /**
   * Adds a constraint to the flag being built. Successive calls to this method add to the chain of
   * checks, they do not overwrite the last call.
   */
  @CanIgnoreReturnValue
  public FlagBuilder<T> addConstraint(Predicate<? super T> constraint) {
    return addConstraint(constraint, "unknown constraint: " + constraint);
  }

  /**
   * Adds a constraint to the flag being built. Successive calls to this method add to the chain of
   * checks, they do not overwrite the last call.
   */
  @CanIgnoreReturnValue
  public FlagBuilder<T> addConstraint(Predicate<? super T> constraint, String description) {
    Preconditions.checkArgument(!Strings.isNullOrEmpty(description), "Must give a valid description.");
    // Constraints are ANDed, and all descriptions go into one error message, which does not say
    // which constraint failed.
    this.constraint = Predicates.and(this.constraint, Preconditions.checkNotNull(constraint));
    this.constraintDescriptions.add(description);
    checkCurrentConstraints();
    return this;
  }

  public Flag<T> build() {
    try {
      return new BuiltFlag<>(this);
    } catch (InvalidFlagValueException e) {
      // The default value is already checked against each constraint as it is set or added.
      throw new IllegalStateException(e);
    }
  }

  private void checkCurrentConstraints() {
    // A null default skips the constraints entirely.
    Preconditions.checkArgument(
        defaultValue == null || constraint.apply(defaultValue),
        "Flag default value (%s) violates one or more constraints: %s",
        defaultValue,
        constraintDescriptions);
  }

  @SuppressWarnings("unchecked")
  private FlagBuilder(Function<String, ? extends T> parser, Function<? super T, String> formatter) {
    this.parser = (Function<String, T>) Preconditions.checkNotNull(parser);
    this.formatter = (Function<T, String>) Preconditions.checkNotNull(formatter);
  }

  private final Function<String, T> parser;
  private final Function<T, String> formatter;
  @Nullable private T defaultValue;
  private Predicate<T> constraint = Predicates.alwaysTrue();
  private final List<String> constraintDescriptions = new ArrayList<>();

  private static class BuiltFlag<T> extends Flag<T> {
    public BuiltFlag(FlagBuilder<T> builder) throws InvalidFlagValueException {
      super(builder.defaultValue);
      this.parser = Preconditions.checkNotNull(builder.parser);
      this.formatter = Preconditions.checkNotNull(builder.formatter);
      this.constraint = Preconditions.checkNotNull(builder.constraint);
      // The descriptions are copied so later builder calls cannot change a flag that is already
      // built.
      this.constraintDescriptions = ImmutableList.copyOf(builder.constraintDescriptions);
      if (builder.defaultValue != null) {
        checkConstraint(builder.defaultValue);
      }
    }

    @Override
    @CanIgnoreReturnValue
    protected T parse(String text) throws InvalidFlagValueException {
      try {
        // Parsed values go through the same combined constraint as the default.
        return checkConstraint(parser.apply(text));
      } catch(RuntimeException e) {
        // Unwrap a flag exception that the parser wrapped in a runtime exception.
        if (e.getCause() instanceof InvalidFlagValueException) {
          throw (InvalidFlagValueException) e.getCause();
        }
        // Any other runtime failure from the parser or constraint becomes a flag error that keeps
        // its message.
        throw new InvalidFlagValueException(e.getMessage(), e);
      }
    }

    @Override
    protected String parsableStringValue(T value) {
      return formatter.apply(value);
    }

    @CanIgnoreReturnValue
    private T checkConstraint(T value) throws InvalidFlagValueException {
      if (!constraint.apply(value)) {
        throw new InvalidFlagValueException(String.format(
          "Flag value (%s) violates one or more constraints: %s", value, constraintDescriptions));
      }
      return value;
    }

    private final Function<String, T> parser;
    private final Function<T, String> formatter;
    private final Predicate<T> constraint;
    private final ImmutableList<String> constraintDescriptions;
  }
}
