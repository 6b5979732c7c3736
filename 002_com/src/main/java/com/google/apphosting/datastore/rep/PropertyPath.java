package com.google.apphosting.datastore.rep;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.UnsignedBytes;
import com.google.io.protocol.ProtocolSupport;
import com.google.protobuf.ByteString;

import java.util.Arrays;
import java.util.Comparator;

import javax.annotation.Nullable;

/**
 * Property path (split on '.', but no escaping logic, so it behaves just like V3 path had).
 *
 * <p>This class exists to have all the functions that do things with property path in one place.
 */
public class PropertyPath {

  /** Joiner for putting the property paths back together. */
  private static final Joiner DELIMITER_JOINER = Joiner.on(RepHelper.PROPERTY_PATH_DELIMITER);

  /** Comparator that can compare UTF8 byte arrays. */
  private static final Comparator<byte[]> UTF8_BYTE_COMPARATOR = UnsignedBytes.lexicographicalComparator();

  /**
   * Special path for the entity key, stored as the UTF-8 bytes of "__key__".
   */
  public static final PropertyPath KEY = PropertyPath.create(ImmutableList.of("__key__"));

  /** Byte array representation composed of full, raw property names joined with a delimiter. */
  private final byte[] byteArray;

  /** Optional byte string representation with the same data as above. */
  @Nullable private ByteString byteString;

  /** Property name view over the whole byte array. */
  private final PropertyName propertyName;

  /** String representation of this whole property path. */
  private final String stringLossy;

  /**
   * Names are joined with '.' without escaping, so ["a.b"] and ["a", "b"] give the same bytes
   * "a.b"; that collision is the delimiter ambiguity in the accessor names.
   */
  public static PropertyPath create(ImmutableList<String> names) {
    ByteString byteString =
        ByteString.copyFromUtf8(DELIMITER_JOINER.join(names));

    return createFromByteString(byteString);
  }

  /**
   * Keeps the array as given; the ByteString form is built later, and only if it is asked for.
   */
  public static PropertyPath createFromByteArray(byte[] byteArray) {
    return new PropertyPath(byteArray, /* byteString= */ null);
  }

  public static PropertyPath createFromByteString(ByteString byteString) {
    return new PropertyPath(byteString.toByteArray(), byteString);
  }

  /**
   * The name and string views are derived once here from the bytes.
   */
  private PropertyPath(byte[] byteArray, @Nullable ByteString byteString) {
    this.byteArray = byteArray;
    this.byteString = byteString;
    this.propertyName = PropertyName.from(byteArray);
    this.stringLossy = ProtocolSupport.toStringUtf8(byteArray);
  }

  public byte[] asByteArrayWithDelimiterAmbiguity() {
    return byteArray;
  }

  /**
   * Copies the bytes on the first call and reuses that ByteString afterwards.
   */
  public ByteString asByteStringWithDelimiterAmbiguity() {
    if (byteString == null) {
      byteString = ByteString.copyFrom(byteArray);
    }
    return byteString;
  }

  public PropertyName asPropertyNameWithDelimiterAmbiguity() {
    return this.propertyName;
  }

  public String asStringLossy() {
    return this.stringLossy;
  }

  public boolean equalsByteArrayWithDelimiterAmbiguity(ByteString otherBytes) {
    return asByteStringWithDelimiterAmbiguity().equals(otherBytes);
  }

  public boolean equalsByteArrayWithDelimiterAmbiguity(byte[] otherByteArray) {
    return Arrays.equals(byteArray, otherByteArray);
  }

  /**
   * Unsigned byte order, so bytes 0x80 and up sort after ASCII rather than as negatives; e.g. "a"
   * < "ab" < "b".
   */
  public int compareTo(PropertyPath other) {
    return UTF8_BYTE_COMPARATOR.compare(byteArray, other.byteArray);
  }

  /**
   * Equality and hash depend only on the bytes, never on whether a ByteString was cached.
   */
  @Override
  public boolean equals(Object otherObject) {
    if (this == otherObject) {
      return true;
    }

    if (!(otherObject instanceof PropertyPath)) {
      return false;
    }

    PropertyPath other = (PropertyPath) otherObject;
    return Arrays.equals(this.byteArray, other.byteArray);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(byteArray);
  }
}
