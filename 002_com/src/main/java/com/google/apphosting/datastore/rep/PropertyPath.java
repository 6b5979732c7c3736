package com.google.apphosting.datastore.rep;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.UnsignedBytes;
import com.google.io.protocol.ProtocolSupport;
import com.google.protobuf.ByteString;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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

  /** A path read from names joined with '.', each part a member name. */
  public static PropertyPath createFromAmbiguousPathByteArray(byte[] byteArray) {
    return createFromByteArray(byteArray);
  }

  /** A path of a single member name, which may itself hold a '.'. */
  public static PropertyPath createFromMemberName(String name) {
    return createFromSegments(
        ImmutableList.<PropertyPathSegment>of(
            PropertyPathSegment.Member.create(PropertyName.fromUtf8(name))));
  }

  /** A path of the given segments, in order; there must be at least one. */
  public static PropertyPath createFromSegments(List<PropertyPathSegment> segments) {
    ByteString.Output bytes = ByteString.newOutput();
    for (int i = 0; i < segments.size(); i++) {
      if (i > 0) {
        bytes.write(RepHelper.PROPERTY_PATH_DELIMITER_BYTE);
      }
      PropertyPathSegment segment = segments.get(i);
      byte[] part =
          segment instanceof PropertyPathSegment.Member
              ? ((PropertyPathSegment.Member) segment).name().bytes()
              : ByteString.copyFromUtf8(segment.toString()).toByteArray();
      bytes.write(part, 0, part.length);
    }
    PropertyPath path = createFromByteString(bytes.toByteString());
    path.segments = ImmutableList.copyOf(segments);
    return path;
  }

  /** The segments, split on the delimiter unless the path was built from segments. */
  @Nullable private ImmutableList<PropertyPathSegment> segments;

  private ImmutableList<PropertyPathSegment> segments() {
    if (segments == null) {
      List<PropertyPathSegment> parts = new ArrayList<>();
      int start = 0;
      for (int i = 0; i <= byteArray.length; i++) {
        if (i == byteArray.length || byteArray[i] == RepHelper.PROPERTY_PATH_DELIMITER_BYTE) {
          parts.add(
              PropertyPathSegment.Member.create(
                  PropertyName.from(Arrays.copyOfRange(byteArray, start, i))));
          start = i + 1;
        }
      }
      segments = ImmutableList.copyOf(parts);
    }
    return segments;
  }

  /** The first segment. */
  public PropertyPathSegment segment() {
    return segments().get(0);
  }

  /** The path after the first segment, or null if there is none. */
  @Nullable
  public PropertyPath next() {
    ImmutableList<PropertyPathSegment> all = segments();
    return all.size() <= 1 ? null : createFromSegments(all.subList(1, all.size()));
  }

  /** Returns the value at this path within the map, or null. */
  @Nullable
  public Value getFrom(ImmutableMap<String, Value> map) {
    PropertyPathSegment first = segment();
    if (!(first instanceof PropertyPathSegment.Member)) {
      return null;
    }
    Value value = map.get(((PropertyPathSegment.Member) first).name().string());
    PropertyPath rest = next();
    return value == null || rest == null ? value : value.get(rest);
  }

  /** Returns the value at this path within the array, or null. */
  @Nullable
  public Value getFrom(ImmutableList<Value> array) {
    PropertyPathSegment first = segment();
    if (!(first instanceof PropertyPathSegment.Index)) {
      return null;
    }
    long index = ((PropertyPathSegment.Index) first).index();
    if (index < 0 || index >= array.size()) {
      return null;
    }
    Value value = array.get((int) index);
    PropertyPath rest = next();
    return rest == null ? value : value.get(rest);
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
