package com.google.common.flags;

import com.google.common.base.Converter;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * A command line flag holding a value of type T. Flags are declared as static fields annotated
 * with {@link FlagSpec} and set by {@link Flags#parse}; subclasses say how text becomes a value.
 */
public abstract class Flag<T> {

  /**
   * Kept apart from value so resetForTest can bring the default back.
   */
  final @Nullable T defaultValue;
  volatile @Nullable T value;
  /** True once the value has been read through {@link #get}. */
  volatile boolean accessed;
  /** The class whose static initializer created this flag, or null if it is not a field. */
  final @Nullable String declaringClassName;

  private volatile @Nullable FlagInfo info;
  private volatile boolean setFromString;
  private volatile @Nullable String commandLineName;
  private volatile @Nullable String commandLineValue;

  /**
   * Registers the flag with Flags before any subclass constructor has run. For ConverterFlag the
   * converter is still unset at that point, so registration must not parse or print the value.
   */
  protected Flag(@Nullable T defaultValue) {
    this.defaultValue = defaultValue;
    this.value = defaultValue;
    // Must run inside the constructor, while the creating frames are still on the stack.
    this.declaringClassName = findDeclaringClassName();
    Flags.addFlag(this);
  }

  /** A flag field is created while its class initializes, so that frame names the class. */
  private static @Nullable String findDeclaringClassName() {
    // Frames run from innermost outwards, so the nearest static initializer wins. A flag made in a
    // method called from one is credited to that initializer's class.
    for (StackTraceElement frame : new Throwable().getStackTrace()) {
      if ("<clinit>".equals(frame.getMethodName())) {
        return frame.getClassName();
      }
    }
    return null;
  }

  public static Flag<Boolean> value(boolean defaultValue) {
    return new ConverterFlag<>(defaultValue, FlagConverters.toBoolean());
  }

  public static Flag<String> value(@Nullable String defaultValue) {
    return new ConverterFlag<>(defaultValue, Converter.<String>identity());
  }

  /** A map flag written as "key1=value1,key2=value2". */
  public static Flag<Map<String, String>> stringMap(@Nullable Map<String, String> defaultValue) {
    return new ConverterFlag<>(defaultValue,
        FlagConverters.toMap(Converter.<String>identity(), Converter.<String>identity()));
  }

  /** A flag naming a class that must be baseType or one of its subclasses. */
  public static <T> Flag<Class<? extends T>> value(
      @Nullable Class<? extends T> defaultValue, final Class<T> baseType) {
    return new Flag<Class<? extends T>>(defaultValue) {
      @Override
      protected Class<? extends T> parse(String text) throws InvalidFlagValueException {
        try {
          // The one-argument Class.forName also initializes the named class, running its static
          // initializer, which may itself create flags.
          return Class.forName(text).asSubclass(baseType);
        } catch (ClassNotFoundException e) {
          throw new InvalidFlagValueException("Class not found: " + text, e);
        } catch (ClassCastException e) {
          throw new InvalidFlagValueException(text + " is not a " + baseType.getName(), e);
        }
      }

      @Override
      protected String parsableStringValue(Class<? extends T> value) {
        // getName gives the binary name that Class.forName accepts, such as "a.Outer$Inner" for a
        // nested class.
        return value.getName();
      }
    };
  }

  /** Returns the current value and marks the flag as read. */
  public T get() {
    // Once set, any later setFromNameAndString throws IllegalFlagStateException unless state
    // checking is disabled.
    accessed = true;
    return value;
  }

  public @Nullable T getDefault() {
    return defaultValue;
  }

  /** Converts the text given on the command line to a value. */
  protected abstract T parse(String text) throws InvalidFlagValueException;

  /** Returns text that {@link #parse} turns back into the value. */
  protected String parsableStringValue(T value) {
    // A subclass whose toString output does not parse back must override this.
    return value.toString();
  }

  /** Returns the current value as parsable text, or null when the value is null. */
  public @Nullable String parsableStringValue() {
    // Reads the volatile field once, so the null test and the conversion see the same value.
    T current = value;
    return current == null ? null : parsableStringValue(current);
  }

  /**
   * Sets the value from the command line. name and rawText are as typed; text is the value after
   * the parser resolved forms such as "--noverbose" to "false".
   */
  void setFromNameAndString(String name, @Nullable String text, @Nullable String rawText)
      throws InvalidFlagValueException {
    // A value already read may have been acted on, so changing it afterwards is refused.
    if (accessed && !Flags.stateCheckingDisabled()) {
      IllegalFlagStateException e = new IllegalFlagStateException();
      e.flagName = name;
      throw e;
    }
    // Parsing comes before any field is updated, so an InvalidFlagValueException leaves value and
    // the command-line fields as they were.
    value = parse(FlagDescription.checkNotNull(text));
    setFromString = true;
    commandLineName = name;
    commandLineValue = rawText;
  }

  @Nullable String getCommandLineName() {
    return commandLineName;
  }

  @Nullable String getCommandLineValue() {
    return commandLineValue;
  }

  boolean wasSetFromString() {
    return setFromString;
  }

  /** Extra help text shown after the default value; subclasses with limits describe them here. */
  protected @Nullable String getDetails() {
    return null;
  }

  /** Returns the description of this flag, or null if no manifest or registration names it. */
  public @Nullable FlagInfo getInfo() {
    // A null result is not cached and is looked up again on the next call. Two threads may both
    // look it up, and either result is kept.
    FlagInfo result = info;
    if (result == null) {
      result = info = Flags.getFlagInfo(this);
    }
    return result;
  }

  void setInfo(FlagInfo info) {
    this.info = info;
  }

  /** Restores the default value, as if the flag had never been set or read. */
  public void resetForTest() {
    // info and declaringClassName are left as they are.
    value = defaultValue;
    accessed = false;
    setFromString = false;
    commandLineName = null;
    commandLineValue = null;
  }

  /** A flag whose text form is given by a converter. */
  private static final class ConverterFlag<T> extends Flag<T> {
    /**
     * Still null while Flag's constructor registers the flag.
     */
    private final Converter<String, T> converter;

    ConverterFlag(@Nullable T defaultValue, Converter<String, T> converter) {
      super(defaultValue);
      this.converter = converter;
    }

    @Override
    protected T parse(String text) throws InvalidFlagValueException {
      try {
        // Only IllegalArgumentException, including NumberFormatException, becomes
        // InvalidFlagValueException. Other runtime exceptions pass through.
        return converter.convert(text);
      } catch (IllegalArgumentException e) {
        throw new InvalidFlagValueException(e.getMessage(), e);
      }
    }

    @Override
    protected String parsableStringValue(T value) {
      // The converter's reverse must turn a value back into text that convert accepts.
      return converter.reverse().convert(value);
    }
  }
}
