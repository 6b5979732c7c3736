package com.google.common.flags.ext;

import com.google.common.base.Preconditions;
import com.google.common.flags.Flag;
import com.google.common.flags.InvalidFlagValueException;
import com.google.re2j.Pattern;
import com.google.re2j.PatternSyntaxException;

import javax.annotation.Nullable;

/**
 * Flag that represents a {@link Pattern RE2/J compiled regular expression}. See the RE2/J
 * {@link Pattern} for a detailed summary of supported features.
 */
public final class Re2PatternFlag extends Flag<Pattern> {
  /** Returns an RE2/J pattern flag for the pattern-compiled constructed from the given regex. */
  public static Re2PatternFlag of(String regex) {
    return of(Pattern.compile(regex));
  }

  /** Returns an RE2/J pattern flag for the given compiled pattern. */
  public static Re2PatternFlag of(Pattern pattern) {
    return new Re2PatternFlag(Preconditions.checkNotNull(pattern));
  }

  /**
   * Returns an RE2/J pattern flag for the pattern constructed from the given regex, using the given
   * flags (e.g. "{@code Pattern.CASE_INSENSITIVE | Pattern.UNIX_LINES}").
   *
   * @see Pattern#compile(String, int)
   */
  public static Re2PatternFlag of(String regex, int flags) {
    Preconditions.checkNotNull(regex);
    Preconditions.checkArgument(flags >= 0);
    return new Re2PatternFlag(Pattern.compile(regex, flags));
  }

  /** Returns an RE2/J pattern flag for a null value. */
  @SuppressWarnings("NullableProblems") // This method is explicitly for null values.
  public static Re2PatternFlag nullValue() {
    return new Re2PatternFlag((Pattern) null);
  }

  private Re2PatternFlag(@Nullable Pattern defaultValue) {
    super(defaultValue);
    // Parsed values reuse the default's compile flags; with a null default, they compile with no
    // flags.
    this.compileFlag = (defaultValue != null) ? defaultValue.flags() : 0;
  }

  private final int compileFlag;

  @Override
  protected Pattern parse(String regex) throws InvalidFlagValueException {
    try {
      // Matching the default's flags means a regex from a flag file behaves the same way as the
      // default, for example staying case-insensitive.
      return Pattern.compile(Preconditions.checkNotNull(regex), compileFlag);
    } catch (PatternSyntaxException e) {
      throw new InvalidFlagValueException("Invalid pattern", e);
    }
  }

  @Override
  protected String parsableStringValue(Pattern value) {
    // Only the regex text is written, since the compile flags come back from the stored field.
    return value.pattern();
  }
}
