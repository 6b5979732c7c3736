package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.names.Names;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.UnsignedBytes;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import javax.annotation.Nullable;

/**
 * An immutable value object for a property name, holding both its UTF-8 byte array and its string
 * form.
 *
 * <p>Reserved names that match a {@link SpecialPropertyDescriptor} are represented by a special
 * subclass, see {@link #special()}.
 */
public class PropertyName implements Comparable<PropertyName> {

  // The comparator to use to compare two PropertyNames, on UTF-8 byte representation.
  private static final Comparator<byte[]> UTF8_BYTE_COMPARATOR =
      UnsignedBytes.lexicographicalComparator();

  /** A UTF-8 byte array wrapped in an immutable equals/hashCode wrapper. */
  @AutoValue
  public abstract static class ByteArrayWrapper {
    /**
     * AutoValue compares array properties by content, so wrappers with equal bytes match as map
     * keys.
     */
    public static ByteArrayWrapper create(byte[] bytes) {
      return new AutoValue_PropertyName_ByteArrayWrapper(bytes);
    }

    public abstract byte[] bytes();
  }

  /** A subclass of {@link PropertyName} for special property names. */
  private static class SpecialPropertyName extends PropertyName {

    private final SpecialPropertyDescriptor descriptor;

    /**
     * One instance exists per descriptor, held in the lookup map, so every special name of a kind
     * is shared. Only these instances return a non-null special().
     */
    public SpecialPropertyName(SpecialPropertyDescriptor descriptor) {
      super(descriptor.getPropertyNameAsByteArray(), descriptor.getPropertyName());
      this.descriptor = descriptor;
    }

    @Override
    public SpecialPropertyDescriptor special() {
      return descriptor;
    }
  }

  /**
   * Map from a UTF-8 property name to the special property name. This is constructed at class load
   * time.
   */
  private static final ImmutableMap<ByteArrayWrapper, SpecialPropertyName>
      NAME_TO_SPECIAL_PROPERTY_NAME_MAP = makeNameToSpecialPropertyNameMap();

  /**
   * Creates the {@link #NAME_TO_SPECIAL_PROPERTY_NAME_MAP} at class load time.
   *
   * @throws IllegalStateException if two special properties share a name.
   */
  private static ImmutableMap<ByteArrayWrapper, SpecialPropertyName>
      makeNameToSpecialPropertyNameMap() {
    HashMap<ByteArrayWrapper, SpecialPropertyName> map = new HashMap<>();
    for (SpecialPropertyDescriptor descriptor : SpecialPropertyDescriptor.values()) {
      SpecialPropertyName previousName =
          map.put(
              ByteArrayWrapper.create(descriptor.getPropertyNameAsByteArray()),
              new SpecialPropertyName(descriptor));
      // This runs during class initialization, so a duplicate fails class loading with
      // ExceptionInInitializerError.
      Preconditions.checkState(previousName == null, "duplicate special property name");
    }
    return ImmutableMap.copyOf(map);
  }

  /** Creates a {@link PropertyName} from the name of the given {@link OnestoreEntity.Property}. */
  public static PropertyName from(OnestoreEntity.Property property) {
    return create(property.getNameAsBytes(), property.getName());
  }

  /**
   * Creates a {@link PropertyName} from the name of the given {@link
   * OnestoreEntity.Index.Property}.
   */
  public static PropertyName from(OnestoreEntity.Index.Property indexProperty) {
    return create(indexProperty.getNameAsBytes(), indexProperty.getName());
  }

  /** Creates a {@link PropertyName} from the string representation of the name. */
  public static PropertyName fromUtf8(String name) {
    return create(name.getBytes(StandardCharsets.UTF_8), name);
  }

  /** Creates a {@link PropertyName} from the UTF-8 representation of the name. */
  public static PropertyName from(byte[] nameAsByteArray) {
    return create(nameAsByteArray, new String(nameAsByteArray, StandardCharsets.UTF_8));
  }

  /**
   * Creates a {@link PropertyName} from the UTF-8 byte array and the corresponding string value.
   * The caller must ensure both represent the same name.
   */
  static PropertyName fromByteArrayAndUtf8(byte[] nameAsByteArray, String name) {
    return create(nameAsByteArray, name);
  }

  /**
   * Creates a {@link PropertyName} from the provided pair of Utf8 and String representation. Failure to
   * use an identical Utf8 + String pair may result in undefined behavior.
   */
  private static PropertyName create(byte[] nameAsByteArray, String name) {
    // For special names the passed string is ignored and the descriptor's own string is used.
    PropertyName specialPropertyName = specialLookup(nameAsByteArray);
    return specialPropertyName != null
        ? specialPropertyName
        : new PropertyName(nameAsByteArray, name);
  }

  /**
   * Gets the special property name for the given encoded UTF-8 name, or {@code null} if no such
   * special name exists.
   */
  @Nullable
  public static PropertyName specialLookup(byte[] nameAsByteArray) {
    // The reserved-name check runs before the hash lookup, so ordinary names skip the map
    // entirely.
    if (!Names.isNameReserved(nameAsByteArray)) {
      // Only reserved names can be special property names.
      return null;
    }

    SpecialPropertyName specialPropertyName =
        NAME_TO_SPECIAL_PROPERTY_NAME_MAP.get(ByteArrayWrapper.create(nameAsByteArray));
    return specialPropertyName == null ? null : specialPropertyName;
  }

  /**
   * This must be declared below NAME_TO_SPECIAL_PROPERTY_NAME_MAP. Static fields initialize in
   * order, and the map would still be null here otherwise.
   */
  public static final PropertyName KEY =
      specialLookup(SpecialPropertyDescriptor.KEY.getPropertyNameAsByteArray());

  /**
   * The array is stored as given and drives equals, hashCode and ordering, so callers must not
   * change it afterwards.
   */
  protected PropertyName(byte[] nameAsByteArray, String name) {
    this.nameAsByteArray = nameAsByteArray;
    this.name = name;
  }

  /** Gets the encoded byte array containing the property name, trusting that it is immutable. */
  public byte[] bytes() {
    return nameAsByteArray;
  }

  public String string() {
    return name;
  }

  /** Returns the {@link SpecialPropertyDescriptor} for this property. */
  @Nullable
  public SpecialPropertyDescriptor special() {
    return null;
  }

  /** Returns whether this is a reserved property name. */
  public boolean isReserved() {
    // Reserved does not imply special; a reserved name without a descriptor is a plain
    // PropertyName.
    return Names.isNameReserved(bytes());
  }

  /** Returns whether this property's encoded byte array is identical to the byte array provided. */
  public boolean same(byte[] otherNameAsByteArray) {
    return Arrays.equals(this.nameAsByteArray, otherNameAsByteArray);
  }

  /** Unsigned lexicographic sorting order of the encoded byte arrays. */
  @Override
  public int compareTo(PropertyName other) {
    // Unsigned byte order on UTF-8 matches Unicode code point order, unlike String.compareTo,
    // which uses UTF-16 units.
    return UTF8_BYTE_COMPARATOR.compare(this.nameAsByteArray, other.nameAsByteArray);
  }

  @Override
  public boolean equals(Object otherObject) {
    if (this == otherObject) {
      return true;
    }
    if (!(otherObject instanceof PropertyName)) {
      return false;
    }
    PropertyName other = (PropertyName) otherObject;
    // Only the bytes are compared; the string form takes no part in equality or hashing.
    return Arrays.equals(this.nameAsByteArray, other.nameAsByteArray);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(nameAsByteArray);
  }

  @Override
  public String toString() {
    return string();
  }

  /** The encoded name of the property, stored as raw bytes. */
  private final byte[] nameAsByteArray;

  /** The property name as a string. */
  private final String name;
}
