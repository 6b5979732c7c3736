package com.google.common.flags;

import com.google.common.base.Ascii;
import com.google.common.base.Converter;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Standard converters from string representations to typed representations.
 */
public final class FlagConverters {
  private FlagConverters() {}

  /**
   * Converter between strings and their corresponding boolean representation.
   */
  private static final Converter<String, Boolean> BOOLEAN_CONVERTER =
      new Converter<String, Boolean>() {
        @Override protected Boolean doForward(String from) {
          // Matching ignores case only for ASCII letters, so "TRUE", "Yes" and "Y" all match.
          // Guava's Converter passes null through without calling doForward, so from is never null
          // here.
          switch (Ascii.toLowerCase(from)) {
            case "true":
            case "t":
            case "1":
            case "yes":
            case "y":
              return true;
            case "false":
            case "f":
            case "0":
            case "no":
            case "n":
              return false;
            default:
              // Anything else is rejected, including the empty string and values with surrounding
              // spaces such as " true".
              throw new IllegalArgumentException("'" + from + "' is an invalid input");
          }
        }

        @Override protected String doBackward(Boolean from) {
          // Always yields "true" or "false", so a round trip turns "yes" or "1" into "true".
          return from.toString();
        }
      };

  /**
   * Returns a converter that converts a string to its corresponding boolean representation.
   */
  public static Converter<String, Boolean> toBoolean() {
    return BOOLEAN_CONVERTER;
  }

  private static final Converter<String, Integer> INTEGER_CONVERTER =
      new Converter<String, Integer>() {
        @Override protected Integer doForward(String from) {
          // Integer.decode also accepts "#" for hex and treats a leading 0 as octal: "0x1F" gives
          // 31, "010" gives 8, and "08" fails. Out-of-range values throw NumberFormatException,
          // which is an IllegalArgumentException.
          return Integer.decode(from);
        }

        @Override protected String doBackward(Integer from) {
          // Writes plain decimal, so "0x10" comes back as "16".
          return from.toString();
        }
      };

  /**
   * Returns a converter that converts a string to its corresponding integer representation.
   * The string may be decimal, hexadecimal preceded by "0x", or octal preceded by "0",
   * and may start with a sign.  This behavior corresponds to the behavior of the function
   * {@link Integer#decode Integer.decode()}.
   */
  public static Converter<String, Integer> toInteger() {
    return INTEGER_CONVERTER;
  }

  private static final Converter<String, Long> LONG_CONVERTER = new Converter<String, Long>() {
    @Override protected Long doForward(String from) {
      // Same rules as the integer converter, with the long range; "010" gives 8.
      return Long.decode(from);
    }

    @Override protected String doBackward(Long from) {
      return from.toString();
    }
  };

  /**
   * Returns a converter that converts a string to its corresponding long integer representation.
   * The string may be decimal, hexadecimal preceded by "0x", or octal preceded by "0",
   * and may start with a sign.  This behavior corresponds to the behavior of the function
   * {@link Long#decode Long.decode()}.
   */
  public static Converter<String, Long> toLong() {
    return LONG_CONVERTER;
  }

  private static final Converter<String, Float> FLOAT_CONVERTER =
      new Converter<String, Float>() {
        @Override protected Float doForward(String from) {
          // Float.valueOf accepts surrounding whitespace, an f or d suffix, NaN and Infinity.
          // Values beyond the float range become Infinity instead of failing, e.g. "1e40".
          return Float.valueOf(from);
        }

        @Override protected String doBackward(Float from) {
          return from.toString();
        }
      };

  /**
   * Returns a converter that converts a string to its corresponding float representation.
   * This behavior corresponds to the behavior of the function {@link Float#valueOf Float.valueOf()}.
   */
  public static Converter<String, Float> toFloat() {
    return FLOAT_CONVERTER;
  }

  private static final Converter<String, Double> DOUBLE_CONVERTER =
      new Converter<String, Double>() {
        @Override protected Double doForward(String from) {
          // Same parsing rules as the float converter; "1e400" becomes Infinity.
          return Double.valueOf(from);
        }

        @Override protected String doBackward(Double from) {
          return from.toString();
        }
      };

  /**
   * Returns a converter that converts a string to its corresponding double representation.
   * This behavior corresponds to the behavior of the function
   * {@link Double#valueOf Double.valueOf()}.
   */
  public static Converter<String, Double> toDouble() {
    return DOUBLE_CONVERTER;
  }

  /**
   * Returns a converter that converts a string containing a separator-separated series of items
   * to a list of typed objects.  The string is split on the separator, and each element of the
   * resulting list is converted with the given converter.
   *
   * <p>Example: {@code toList(Converter.identity(), "|")} converts {@code "a|b|c"} to the
   * list {@code [a, b, c]}.
   *
   * @param elemConverter converter for each item in the list
   * @param separator literal string separating items
   */
  public static <T> Converter<String, List<T>> toList(
      final Converter<String, T> elemConverter, final String separator) {
    return toIterable(elemConverter, separator)
        .andThen(
            new Converter<Iterable<T>, List<T>>() {
              @Override
              protected List<T> doForward(Iterable<T> from) {
                // Copying forces the lazy transform from toIterable, so element conversion errors
                // are thrown here, during conversion, rather than on later iteration.
                return ImmutableList.copyOf(from);
              }

              @Override
              protected Iterable<T> doBackward(List<T> from) {
                // The list is returned as it is; joining with the separator happens in
                // toIterable's backward step.
                return from;
              }
            });
  }

  /**
   * Returns a converter that converts a string containing a comma-separated series of items to a
   * list of typed objects.  The comma-separated string is split on the "," character, and each
   * element of the resulting list is converted with the given converter.
   * <p>
   * Example: {@code toList(Converter.identity())} converts {@code "a,b,c"} into
   * the list {@code [a, b, c]}.
   */
  public static <T> Converter<String, List<T>> toList(
      final Converter<String, T> elemConverter) {
    return toList(elemConverter, ",");
  }

  /**
   * Returns a converter that converts a string containing a separator-separated series of items
   * to a set of typed objects.  The string is split on the separator, and each element of the
   * resulting set is converted with the given converter.
   *
   * <p>Example: {@code toSet(Converter.identity(), "|")} converts {@code "a|b|c"} to the
   * set {@code {a, b, c}}.
   *
   * @param elemConverter converter for each item in the set
   * @param separator literal string separating items
   */
  public static <T> Converter<String, Set<T>> toSet(
      final Converter<String, T> elemConverter, final String separator) {
    return toIterable(elemConverter, separator)
        .andThen(
            new Converter<Iterable<T>, Set<T>>() {
              @Override
              protected Set<T> doForward(Iterable<T> from) {
                // Duplicates are dropped after conversion, keeping first-occurrence order: with
                // toInteger, "1, 01, 0x1" gives {1}. A round trip therefore loses repeated items.
                return ImmutableSet.copyOf(from);
              }

              @Override
              protected Iterable<T> doBackward(Set<T> from) {
                return from;
              }
            });
  }

  /**
   * Returns a converter that converts a string containing a comma-separated series of items to a
   * set of typed objects.  The comma-separated string is split on the "," character, and each
   * element of the resulting set is converted with the given converter.
   * <p>
   * Example: {@code toSet(Converter.identity())} converts {@code "a,b,c"} into
   * the set {@code {a, b, c}}.
   */
  public static <T> Converter<String, Set<T>> toSet(
      final Converter<String, T> elemConverter) {
    return toSet(elemConverter, ",");
  }

  /**
   * Returns a converter that converts a string containing a series of entries to a
   * map of typed entries.  The string is split on the entry separator; each resulting entry is
   * split into a pair around the key-value separator; each key and each value in a pair is converted
   * with its corresponding converter; and a map is constructed from the resulting entries.
   *
   * <p>Example: {@code toMap(Converter.identity(), Converter.identity(), ",", "->")} converts
   * {@code "key1->val1, key2->val2"} to the map
   * {@code {key1=val1, key2=val2}}.
   *
   * @param keyConverter converter for keys
   * @param valueConverter converter for values
   * @param entrySeparator literal string separating entries
   * @param keyValueSeparator literal string separating keys from values.  Exactly one value must
   *                          follow a key.
   */
  public static <K, V> Converter<String, Map<K, V>> toMap(
      final Converter<String, K> keyConverter, final Converter<String, V> valueConverter,
      String entrySeparator, String keyValueSeparator) {
    return toMapEntryCollection(keyConverter, valueConverter, entrySeparator, keyValueSeparator)
        .andThen(new Converter<Iterable<Map.Entry<K, V>>, Map<K, V>>() {
              @Override protected Map<K, V> doForward(Iterable<Map.Entry<K, V>> entries) {
                // ImmutableMap.copyOf throws IllegalArgumentException on a repeated key, so
                // "a=1,a=2" fails rather than keeping the last value.
                return ImmutableMap.copyOf(entries);
              }

              @Override protected Iterable<Map.Entry<K, V>> doBackward(Map<K, V> map) {
                // The string is rebuilt in the map's entry iteration order.
                return map.entrySet();
              }
            });
  }

  /**
   * Returns a converter that converts a comma-separated string containing "="-separated entries
   * to a map of typed entries.  The comma-separated string is split on the "," character; each
   * resulting entry is split into a pair around the "=" character; and each key and each value in
   * a pair is converted with its corresponding converter.
   *
   * <p>Example: {@code toMap(Converter.identity(), Converter.identity())} converts
   * {@code "key1=val1,key2=val2"} to the map
   * {@code {key1=val1, key2=val2}}.
   *
   * @param keyConverter converter for keys in the string to their type representation
   * @param valueConverter converter for values in the string to their type representation
   */
  public static <K, V> Converter<String, Map<K, V>> toMap(
      Converter<String, K> keyConverter, Converter<String, V> valueConverter) {
    return toMap(keyConverter, valueConverter, ",", "=");
  }

  /**
   * Returns a converter that converts a string containing a series of entries to a
   * multimap of typed entries.  The string is split on the entry separator; each resulting entry is
   * split into a pair around the key-value separator; each key and each value in a pair is converted
   * with its corresponding converter; and a multimap is constructed from the resulting entries,
   * with duplicate keys allowed.
   *
   * <p>Example: {@code toMultimap(Converter.identity(), Converter.identity(), ",", "->")} converts
   * {@code "key1->val1, key1->val2, key2->val2"} to the multimap
   * {@code {"key1" : ["val1", "val2"], "key2" : ["val2"]}}.
   *
   * @param keyConverter converter for keys
   * @param valueConverter converter for values
   * @param entrySeparator literal string separating entries
   * @param keyValueSeparator literal string separating keys from values.  Exactly one value must
   *                          follow a key.
   */
  public static <K, V> Converter<String, Multimap<K, V>> toMultimap(
      final Converter<String, K> keyConverter, final Converter<String, V> valueConverter,
      final String entrySeparator, final String keyValueSeparator) {
    return toMapEntryCollection(keyConverter, valueConverter, entrySeparator, keyValueSeparator)
        .andThen(
            new Converter<Iterable<Map.Entry<K, V>>, Multimap<K, V>>() {
              @Override
              protected Multimap<K, V> doForward(Iterable<Map.Entry<K, V>> from) {
                // Repeated keys are kept, and their values are grouped in input order: "a=1,a=2"
                // gives a -> [1, 2].
                return ImmutableMultimap.copyOf(from);
              }

              @Override
              protected Iterable<Map.Entry<K, V>> doBackward(Multimap<K, V> from) {
                return from.entries();
              }
            });
  }

  /**
   * Returns a converter that converts a comma-separated string containing "="-separated entries
   * to a multimap of typed entries.  The comma-separated string is split on the "," character; each
   * resulting entry is split into a pair around the "=" character; and each key and each value in
   * a pair is converted with its corresponding converter.
   *
   * <p>Example: {@code toMultimap(Converter.identity(), Converter.identity())} converts
   * {@code "key1=val1,key1=val2,key2=val2"} to the multimap
   * {@code {"key1" : ["val1", "val2"], "key2" : ["val2"]}}.
   *
   * @param keyConverter converter for keys in the string to their type representation
   * @param valueConverter converter for values in the string to their type representation
   */
  public static <K, V> Converter<String, Multimap<K, V>> toMultimap(
      Converter<String, K> keyConverter, Converter<String, V> valueConverter) {
    return toMultimap(keyConverter, valueConverter, ",", "=");
  }

  /** Return a converter that converts Strings to Iterables. */
  private static <T> Converter<String, Iterable<T>> toIterable(
      final Converter<String, T> elemConverter, final String separator) {
    // Nulls are rejected when the converter is created, not when it is first used.
    Preconditions.checkNotNull(elemConverter);
    Preconditions.checkNotNull(separator);
    // The splitter is built once and shared by every conversion this converter performs.
    final Splitter splitter = makeSplitter(separator);

    return new Converter<String, Iterable<T>>() {
      @Override
          protected Iterable<T> doForward(String from) {
        // The result is a lazy view: each iteration splits and converts again, and a bad element
        // only throws when it is reached.
        return Iterables.transform(splitter.split(from), elemConverter);
      }

      @Override
          protected String doBackward(Iterable<T> from) {
        // Joins with the bare separator, so spacing and empty items from the input are not
        // restored: "a, ,b" comes back as "a,b".
        return FluentIterable.from(from)
            .transform(elemConverter.reverse()).join(Joiner.on(separator));
      }
    };
  }

  /** Return a converter that converts Strings to Collections of Entry objects. */
  private static <K, V> Converter<String, Iterable<Map.Entry<K, V>>> toMapEntryCollection(
      final Converter<String, K> keyConverter,
      final Converter<String, V> valueConverter,
      final String entrySeparator,
      final String keyValueSeparator) {
    Preconditions.checkNotNull(keyConverter);
    Preconditions.checkNotNull(valueConverter);
    Preconditions.checkNotNull(entrySeparator);
    Preconditions.checkNotNull(keyValueSeparator);
    final Splitter entrySplitter = makeSplitter(entrySeparator);
    // With limit(2), only the first separator splits an entry: "a=b=c" gives key "a" and value
    // "b=c".
    final Splitter keyValueSplitter = makeKeyValueSplitter(keyValueSeparator);

    return new Converter<String, Iterable<Map.Entry<K, V>>>() {
      @Override
      protected Iterable<Map.Entry<K, V>> doForward(String from) {
        // Unlike toIterable, entries are converted eagerly, so any bad entry throws during this
        // call.
        ImmutableList.Builder<Map.Entry<K, V>> result = ImmutableList.builder();
        for (String entry : entrySplitter.split(from)) {
          List<String> keyValue = keyValueSplitter.splitToList(entry);
          // An entry with no key-value separator, such as "a", yields one part and fails here with
          // an IllegalArgumentException that has no message. "a=" passes, with "" handed to the
          // value converter.
          Preconditions.checkArgument(keyValue.size() == 2);
          K key = keyConverter.convert(keyValue.get(0));
          V value = valueConverter.convert(keyValue.get(1));
          result.add(Maps.immutableEntry(key, value));
        }
        return result.build();
      }

      @Override
      protected String doBackward(Iterable<Map.Entry<K, V>> from) {
        return FluentIterable.from(from)
            .transform(
                new Function<Map.Entry<K, V>, String>() {
                  @Override
                  public String apply(Map.Entry<K, V> from) {
                    // Keys and values are not escaped, so text containing either separator will
                    // not parse back the same way.
                    return keyConverter.reverse().convert(from.getKey())
                        + keyValueSeparator
                        + valueConverter.reverse().convert(from.getValue());
                  }
                })
            .join(Joiner.on(entrySeparator));
      }
    };
  }

  private static Splitter makeSplitter(String separator) {
    // Trimming runs before the empty check, so whitespace-only items are dropped too: "a, ,b"
    // gives [a, b], and "" gives an empty result.
    return Splitter.on(separator).trimResults().omitEmptyStrings();
  }

  private static Splitter makeKeyValueSplitter(String separator) {
    // Empty parts are kept, so "=v" gives an empty key instead of being skipped.
    return Splitter.on(separator).trimResults().limit(2);
  }
}
