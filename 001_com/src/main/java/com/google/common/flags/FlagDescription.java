package com.google.common.flags;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.annotation.Nullable;

/*
 * Immutable description of a flag; instances are created through the Builder.
 */
class FlagDescription implements Comparable<FlagDescription>{
  @Nullable private final String shortFlagName; // Can be null for fields only
  private final String containerClassName;
  @Nullable private final String simpleFieldName;
  private final String type;
  private final String doc;
  private final DocLevel docLevel;
  @Nullable private final String altName;

  // The longFlagName is a derived field that is computed once and cached here.
  private final String longFlagName;

  /**
   * type, doc and docLevel are required; build() throws IllegalStateException if any was never
   * set.
   */
  static class Builder {
    private final String containerClassName;
    @Nullable private final String simpleFieldName;

    @Nullable private String shortFlagName;
    @Nullable private String type;
    @Nullable private String doc;
    @Nullable private DocLevel docLevel;
    @Nullable private String altName;

    private Builder(String containerClassName, @Nullable String simpleFieldName) {
      this.containerClassName = containerClassName;
      this.simpleFieldName = simpleFieldName;
    }

    Builder shortFlagName(@Nullable String shortFlagName) {
      this.shortFlagName = shortFlagName;
      return this;
    }

    Builder type(String type) {
      // A null argument fails here with NullPointerException, at the setter rather than at
      // build().
      this.type = checkNotNull(type);
      return this;
    }

    Builder doc(String doc) {
      this.doc = checkNotNull(doc);
      return this;
    }

    Builder altName(@Nullable String altName) {
      this.altName = altName;
      return this;
    }

    Builder docLevel(DocLevel docLevel) {
      this.docLevel = checkNotNull(docLevel);
      return this;
    }

    FlagDescription build() {
      return new FlagDescription(shortFlagName, containerClassName, simpleFieldName,
          checkStateNotNull(type), checkStateNotNull(doc), checkStateNotNull(docLevel), altName);
    }
  }

  private FlagDescription(
      @Nullable String shortFlagName,
      String containerClassName,
      @Nullable String simpleFieldName,
      String type,
      String doc,
      DocLevel docLevel,
      @Nullable String altName) {
    // An empty short name counts as none, so the name falls back to the one derived from the
    // field.
    this.shortFlagName = emptyStringToNull(shortFlagName);
    this.containerClassName = containerClassName;
    this.simpleFieldName = simpleFieldName;
    this.type = type;
    this.doc = doc;
    this.docLevel = docLevel;
    // An empty alternate name is treated as no alternate name.
    this.altName = emptyStringToNull(altName);

    // This check must precede the reserved-name checks: with neither a field nor a short name,
    // getShortFlagName() would throw UnsupportedOperationException instead.
    if (!isField() && !isShortFlagNameSpecified()) {
      throw new NullPointerException();
    }

    // Built-in flag names may not be used.
    checkNotReserved(getShortFlagName());
    checkNotReserved(getAltName());

    // Computed only after the name checks pass. For example, container "com.x.Foo" and field
    // "FLAG_port" give "com.x.Foo.port".
    this.longFlagName = containerClassName + "." + getShortFlagName();
  }

  private static void checkNotReserved(@Nullable String name) {
    if (name != null) {
      // The comparison is exact and case-sensitive, so "Help" is accepted.
      if (name.equals("help")
          || name.equals("helpxml")
          || name.equals("flagfile")
          || name.equals("flagresource")) {
        throw new IllegalArgumentException(
            "The " + name + " flag is built-in and may not be registered");
      }
    }
  }

  /**
   * "com.x.Foo.FLAG_port" gives container "com.x.Foo" and field "FLAG_port". The short name stays
   * unset, so it is derived from the field.
   */
  static Builder createFlagFromField(String fullyQualifiedFieldName) {
    return new Builder(
        parseContainerClassName(fullyQualifiedFieldName),
        parseSimpleFieldName(fullyQualifiedFieldName));
  }

  static Builder createManuallyRegisteredFlag(String shortFlagName, String containerClassName) {
    // The prefix is stripped here as well, so "FLAG_port" registers as "port".
    return new Builder(containerClassName, null).shortFlagName(stripFlagPrefix(shortFlagName));
  }

  String getLongFlagName() {
    return longFlagName;
  }

  /**
   * Return the fully-qualified field name (including containing class name); throws a UOE if this
   * flag does not have an associated field.
   */
  String getFullyQualifiedFieldName() {
    return getContainerClassName() + "." + getSimpleFieldName();
  }

  /**
   * Return this flag's simple field name (without the containing class name); throws a UOE if this
   * flag does not have an associated field.
   */
  String getSimpleFieldName() {
    String fieldName = simpleFieldName;
    if (fieldName == null) {
      String longFlagName = getLongFlagName();
      throw new UnsupportedOperationException(
          "Flag " + longFlagName + " is not associated with a field");
    }
    return fieldName;
  }

  boolean isField() {
    return simpleFieldName != null;
  }

  /**
   * The effective short flag name: either the explicitly given short flag name or a computed
   * value based on the field name (without a FLAG_ prefix).
   *
   * Note that it is not valid to call getSimpleFieldName() when this flag is not associated
   * with a field.
   */
  String getShortFlagName() {
    String shortFlagName = this.shortFlagName;
    // The field-derived name is recomputed on every call, not cached.
    return shortFlagName != null ? shortFlagName : stripFlagPrefix(getSimpleFieldName());
  }

  boolean isShortFlagNameSpecified() {
    return shortFlagName != null;
  }

  String getContainerClassName() {
    return containerClassName;
  }

  String getType() {
    return type;
  }

  String getDoc() {
    return doc;
  }

  DocLevel getDocLevel() {
    return docLevel;
  }

  @Nullable String getAltName() {
    return altName;
  }

  /** The alternate name qualified by the container class, or null if there is none. */
  @Nullable String getLongAltName() {
    return altName == null ? null : containerClassName + "." + altName;
  }

  /** A field-backed flag is deprecated when its field carries {@link Deprecated}. */
  boolean isDeprecated() {
    if (!isField()) {
      return false;
    }
    try {
      return Class.forName(containerClassName).getDeclaredField(getSimpleFieldName())
          .isAnnotationPresent(Deprecated.class);
    } catch (ClassNotFoundException | NoSuchFieldException e) {
      return false;
    }
  }

  /** Is the given name is a positive form of this flag's name? */
  boolean isPositiveFormOfName(@Nullable String name) {
    if (name == null) {
      return false;
    }

    // For the field "com.x.Foo.FLAG_port", the names "port", "com.x.Foo.port" and
    // "com.x.Foo.FLAG_port" all match.
    return name.equals(getShortFlagName()) || name.equals(getAltName())
        || name.equals(getLongFlagName())
        || (isField() && name.equals(getFullyQualifiedFieldName()));
  }

  @Override
  public String toString() {
    return getLongFlagName();
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (!(o instanceof FlagDescription)) {
      return false;
    }
    FlagDescription that = (FlagDescription) o;

    // Equal instances share the short name and container, and so the long name, which keeps this
    // consistent with hashCode.
    return that.getShortFlagName().equals(getShortFlagName())
        && that.containerClassName.equals(containerClassName)
        && nullSafeEquals(that.simpleFieldName, simpleFieldName)
        && that.type.equals(type)
        && that.doc.equals(doc)
        && that.docLevel.equals(docLevel)
        && nullSafeEquals(that.altName, altName);
  }

  @Override
  public int hashCode() {
    return getLongFlagName().hashCode();
  }

  @Override
  public int compareTo(FlagDescription that) {
    // Orders by long name only, so descriptions that differ in type or doc but share a long name
    // compare as 0.
    return getLongFlagName().compareTo(that.getLongFlagName());
  }

  /**
   * Computes a short flag name by removing the "FLAG_" prefix if present.
   */
  private static String stripFlagPrefix(String flagName) {
    // 5 is the length of "FLAG_". The match is case-sensitive, so "flag_x" is left unchanged.
    return flagName.startsWith("FLAG_") ? flagName.substring(5) : flagName;
  }

  /**
   * Returns the part of the name after the last dot.
   */
  private static String parseSimpleFieldName(String fullyQualifiedName) {
    return fullyQualifiedName.substring(findLastDotIndex(fullyQualifiedName) + 1);
  }

  /**
   * Returns the part of the name before the last dot.
   */
  private static String parseContainerClassName(String fullyQualifiedName) {
    return fullyQualifiedName.substring(0, findLastDotIndex(fullyQualifiedName));
  }

  private static int findLastDotIndex(String name) {
    int idx = name.lastIndexOf(".");
    // Rejects names with no dot, such as "port", and names whose only dot is first, such as
    // ".port".
    if (idx <= 0) {
      throw new IllegalArgumentException("Package name required in name: " + name);
    }
    return idx;
  }

  private static boolean nullSafeEquals(@Nullable Object a, @Nullable Object b) {
    // A null value equals only null.
    return (a == null) ? a == b : a.equals(b);
  }

  @Nullable private static String emptyStringToNull(@Nullable String string) {
    return (string == null || string.isEmpty()) ? null : string;
  }

  //-------------------------------------------------------------------------------------------
  // Preconditions shims.
  //-------------------------------------------------------------------------------------------

  @CanIgnoreReturnValue
  static <T> T checkNotNull(@Nullable T object) {
    if (object == null) {
      throw new NullPointerException();
    }
    return object;
  }

  /**
   * Checks that none of the given objects is null.
   *
   * @param objects objects to check
   * @param <T> generic type of target object
   * @throws NullPointerException if an object is null
   */
  static <T> void checkNotNull(T...objects) {
    // An array passed directly, as InvalidFlagValueException does, has each element checked. A
    // null array itself throws when the loop starts.
    for (T obj : objects) {
      if (obj == null) {
        throw new NullPointerException();
      }
    }
  }

  @CanIgnoreReturnValue
  static <T> T checkNotNull(@Nullable T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  @CanIgnoreReturnValue
  static <T> T checkStateNotNull(@Nullable T object) {
    if (object == null) {
      // Reports builder misuse as IllegalStateException, so it can be told apart from a null
      // argument.
      throw new IllegalStateException();
    }
    return object;
  }
}
