/*
 * Defines a mutable protocol message that describes one field of a message type: its kind,
 * cardinality, number, name, type URL, oneof index, packed flag and a repeated list of Option
 * messages. Scalar fields are tracked by bits in presenceBits. The two string fields are kept as
 * either a String or UTF-8 bytes and switch between the two forms as they are read. outputTo
 * writes the set fields in tag order, merge reads them back, and encodingSize predicts the exact
 * byte count; tags that merge does not recognize are kept in an UninterpretedTags store so they
 * are written out again. A frozen, immutable default instance backs getDefaultInstance,
 * getDefaultInstanceForType and PARSER.
 */
package com.google.appengine.repackaged.com.google.protobuf.proto1api;

import com.google.common.base.Supplier;
import com.google.io.protocol.MessageAppender;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Each setter returns this so calls can be chained, and each clearer resets both the value and its
 * presence bit, so hasX reports whether a value was set explicitly rather than whether it differs
 * from its default.
 */
public class Field extends ProtocolMessage<Field> {

  // == Private fields and methods ===============================================================

  private int kind_ = 0;  // default = TYPE_UNKNOWN

  /**
   * Holds the raw wire integer rather than a Cardinality, so values that no enum constant names
   * still survive a parse and a write.
   */
  private int cardinality_ = 0;  // default = CARDINALITY_UNKNOWN

  private int number_ = 0;

  /**
   * Holds either a String or a byte[] of UTF-8; the getters replace the reference with whichever
   * form they produce, and volatile makes that swapped reference visible to other threads.
   */
  private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  /**
   * Uses the same String-or-bytes storage and swapping rules as name_.
   */
  private volatile Object type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  private int oneof_index_ = 0;

  private boolean packed_ = false;

  /**
   * Stays null until the first add, insert or mutable access; clearing empties the list but keeps
   * the object.
   */
  private List<Option> options_ = null;

  /**
   * Created lazily by getUninterpretedForWrite and filled with tags that merge or mergeFrom could
   * not map to a known field.
   */
  private UninterpretedTags uninterpreted = null;

  /**
   * Bit layout: 0x1 kind, 0x2 cardinality, 0x4 number, 0x8 name, 0x10 type_url, 0x20 oneof_index,
   * 0x40 packed; options has no bit because its presence is its list size.
   */
  private int presenceBits = 0;  // has bits

  // == Constructors and clearers ================================================================

  public Field() {
  }

  // == enum Kind ================================================================================

  public static enum Kind implements ProtocolMessageEnum {

    // numeric values

    TYPE_UNKNOWN(0),

    TYPE_DOUBLE(1),

    TYPE_FLOAT(2),

    TYPE_INT64(3),

    TYPE_UINT64(4),

    TYPE_INT32(5),

    TYPE_FIXED64(6),

    TYPE_FIXED32(7),

    TYPE_BOOL(8),

    TYPE_STRING(9),

    TYPE_GROUP(10),

    TYPE_MESSAGE(11),

    TYPE_BYTES(12),

    TYPE_UINT32(13),

    TYPE_ENUM(14),

    TYPE_SFIXED32(15),

    TYPE_SFIXED64(16),

    TYPE_SINT32(17),

    TYPE_SINT64(18);

    // synthetic values

    public static final Kind Kind_MIN = TYPE_UNKNOWN;

    /**
     * Kind_MIN and Kind_MAX bound the declared numeric range, 0 through 18.
     */
    public static final Kind Kind_MAX = TYPE_SINT64;

    // implementation

    @Override
    public final int getValue() {
      return value;
    }

    /**
     * Maps a wire number to its constant; any number outside 0..18, such as 19 or -1, yields null
     * rather than an exception.
     */
    public static Kind valueOf(final int value) {
      switch (value) {
        case 0:
          return TYPE_UNKNOWN;

        case 1:
          return TYPE_DOUBLE;

        case 2:
          return TYPE_FLOAT;

        case 3:
          return TYPE_INT64;

        case 4:
          return TYPE_UINT64;

        case 5:
          return TYPE_INT32;

        case 6:
          return TYPE_FIXED64;

        case 7:
          return TYPE_FIXED32;

        case 8:
          return TYPE_BOOL;

        case 9:
          return TYPE_STRING;

        case 10:
          return TYPE_GROUP;

        case 11:
          return TYPE_MESSAGE;

        case 12:
          return TYPE_BYTES;

        case 13:
          return TYPE_UINT32;

        case 14:
          return TYPE_ENUM;

        case 15:
          return TYPE_SFIXED32;

        case 16:
          return TYPE_SFIXED64;

        case 17:
          return TYPE_SINT32;

        case 18:
          return TYPE_SINT64;

        default:
          return null;
      }
    }

    /**
     * The number written on the wire for this constant, returned by getValue.
     */
    private final int value;

    Kind(final int v) {
      this.value = v;
    }
  };

  // == enum Cardinality =========================================================================

  public static enum Cardinality implements ProtocolMessageEnum {

    // numeric values

    CARDINALITY_UNKNOWN(0),

    CARDINALITY_OPTIONAL(1),

    CARDINALITY_REQUIRED(2),

    CARDINALITY_REPEATED(3);

    // synthetic values

    public static final Cardinality Cardinality_MIN = CARDINALITY_UNKNOWN;

    public static final Cardinality Cardinality_MAX = CARDINALITY_REPEATED;

    // implementation

    @Override
    public final int getValue() {
      return value;
    }

    /**
     * Returns null for numbers outside 0..3, so callers of getCardinalityEnum must handle null.
     */
    public static Cardinality valueOf(final int value) {
      switch (value) {
        case 0:
          return CARDINALITY_UNKNOWN;

        case 1:
          return CARDINALITY_OPTIONAL;

        case 2:
          return CARDINALITY_REQUIRED;

        case 3:
          return CARDINALITY_REPEATED;

        default:
          return null;
      }
    }

    private final int value;

    Cardinality(final int v) {
      this.value = v;
    }
  };

  // == getter and setter kind ===================================================================

  public final int getKind() {
    return kind_;
  }

  /**
   * Returns null when kind_ holds a value that names no Kind.
   */
  public Kind getKindEnum() {
    return Kind.valueOf(getKind());
  }

  public final boolean hasKind() {
    // True only after a setter or a parse stored kind; a kind explicitly set to 0 still reports
    // true.
    return ((presenceBits & 0x1) != 0);
  }

  public Field clearKind() {
    // -2 is ~0x1, so only the kind bit is cleared; for example bits 0x7 become 0x6.
    presenceBits &= -2;
    kind_ = 0;
    return this;
  }

  public Field setKind(final int x) {
    presenceBits |= 0x1;
    kind_ = x;
    return this;
  }

  /**
   * A null enum clears the field instead of throwing, the same result as clearKind.
   */
  public Field setKind(final Kind x) {
    if (x == null) {
      presenceBits &= -2;
      kind_ = 0;
    } else {
      setKind(x.getValue());
    }
    return this;
  }

  // == getter and setter cardinality ===================================================================

  public final int getCardinality() {
    return cardinality_;
  }

  /**
   * Returns null when cardinality_ holds a value that names no Cardinality.
   */
  public Cardinality getCardinalityEnum() {
    return Cardinality.valueOf(getCardinality());
  }

  public final boolean hasCardinality() {
    return ((presenceBits & 0x2) != 0);
  }

  public Field clearCardinality() {
    // -3 is ~0x2, dropping only the cardinality bit.
    presenceBits &= -3;
    cardinality_ = 0;
    return this;
  }

  public Field setCardinality(final int x) {
    presenceBits |= 0x2;
    cardinality_ = x;
    return this;
  }

  /**
   * As with setKind, passing null clears rather than sets.
   */
  public Field setCardinality(final Cardinality x) {
    if (x == null) {
      presenceBits &= -3;
      cardinality_ = 0;
    } else {
      setCardinality(x.getValue());
    }
    return this;
  }

  // == getter and setter number ===================================================================

  public final int getNumber() {
    return number_;
  }

  public final boolean hasNumber() {
    return ((presenceBits & 0x4) != 0);
  }

  public Field clearNumber() {
    // -5 is ~0x4, dropping only the number bit.
    presenceBits &= -5;
    number_ = 0;
    return this;
  }

  public Field setNumber(final int x) {
    presenceBits |= 0x4;
    number_ = x;
    return this;
  }

  // == getter and setter name ===================================================================

  /**
   * Returns the UTF8 encoded representation of the field value.
   */
  public final byte[] getNameAsBytes() {
    // In bytes-only mode the field is always a byte[], so it can be returned directly; otherwise a
    // cached String is encoded and the bytes replace it so later byte reads avoid re-encoding.
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return (byte[]) name_;
    }
    final byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
    name_ = name_tmp;
    return name_tmp;
  }

  public final boolean hasName() {
    return ((presenceBits & 0x8) != 0);
  }

  public Field clearName() {
    // -9 is ~0x8; the field goes back to the shared empty byte array, so getName then returns an
    // empty string.
    presenceBits &= -9;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public Field setNameAsBytes(final byte[] x) {
    presenceBits |= 0x8;
    name_ = x;
    return this;
  }

  /**
   * Returns the cached String when present; otherwise decodes the bytes on every call until a
   * decode can be cached.
   */
  public final String getName() {
    final Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    }
    final byte[] bytes = (byte[]) ref;
    final String str = ProtocolSupport.toStringUtf8(bytes);
    // The String replaces the bytes only when they are valid UTF-8, so invalid input keeps its
    // exact original bytes for getNameAsBytes and outputTo instead of a lossy re-encoding.
    if (!ProtocolMessage.storeStringsOnlyAsBytes() && Internal.isValidUtf8(bytes)) {
      name_ = str;
    }
    return str;
  }

  public Field setName(final String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x8;
    // Bytes-only mode encodes up front; otherwise the String is stored and encoded only when bytes
    // are first needed.
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      name_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      name_ = v;
    }
    return this;
  }

  /**
   * Always goes through the byte form, decoding with the given charset, and leaves name_ holding
   * bytes afterwards.
   */
  public final String getName(final Charset cs) {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[]) name_, cs);
    }
    final byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
    name_ = name_tmp;
    return ProtocolSupport.toString(name_tmp, cs);
  }

  public Field setName(final String v, final Charset cs) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x8;
    // Stores the bytes produced by cs in every mode, so getNameAsBytes and outputTo yield those
    // bytes and not a UTF-8 encoding of v.
    name_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  // == getter and setter type_url ===================================================================

  /**
   * Returns the UTF8 encoded representation of the field value.
   */
  public final byte[] getTypeUrlAsBytes() {
    // Same conversion and caching as getNameAsBytes, applied to type_url_.
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return (byte[]) type_url_;
    }
    final byte[] type_url_tmp = ProtocolSupport.stringAsUtf8Bytes(type_url_);
    type_url_ = type_url_tmp;
    return type_url_tmp;
  }

  public final boolean hasTypeUrl() {
    return ((presenceBits & 0x10) != 0);
  }

  public Field clearTypeUrl() {
    // -17 is ~0x10, dropping only the type_url bit.
    presenceBits &= -17;
    type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public Field setTypeUrlAsBytes(final byte[] x) {
    presenceBits |= 0x10;
    type_url_ = x;
    return this;
  }

  /**
   * Caches a String only for valid UTF-8 and only outside bytes-only mode, exactly as getName
   * does.
   */
  public final String getTypeUrl() {
    final Object ref = type_url_;
    if (ref instanceof String) {
      return (String) ref;
    }
    final byte[] bytes = (byte[]) ref;
    final String str = ProtocolSupport.toStringUtf8(bytes);
    if (!ProtocolMessage.storeStringsOnlyAsBytes() && Internal.isValidUtf8(bytes)) {
      type_url_ = str;
    }
    return str;
  }

  public Field setTypeUrl(final String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x10;
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      type_url_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      type_url_ = v;
    }
    return this;
  }

  public final String getTypeUrl(final Charset cs) {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[]) type_url_, cs);
    }
    final byte[] type_url_tmp = ProtocolSupport.stringAsUtf8Bytes(type_url_);
    type_url_ = type_url_tmp;
    return ProtocolSupport.toString(type_url_tmp, cs);
  }

  public Field setTypeUrl(final String v, final Charset cs) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x10;
    type_url_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  // == getter and setter oneof_index ===================================================================

  public final int getOneofIndex() {
    return oneof_index_;
  }

  public final boolean hasOneofIndex() {
    return ((presenceBits & 0x20) != 0);
  }

  public Field clearOneofIndex() {
    // -33 is ~0x20, dropping only the oneof_index bit.
    presenceBits &= -33;
    oneof_index_ = 0;
    return this;
  }

  public Field setOneofIndex(final int x) {
    presenceBits |= 0x20;
    oneof_index_ = x;
    return this;
  }

  // == getter and setter packed ===================================================================

  public final boolean isPacked() {
    // Returns false both when packed was never set and when it was set to false; use hasPacked to
    // tell them apart.
    return (packed_);
  }

  public final boolean hasPacked() {
    return ((presenceBits & 0x40) != 0);
  }

  public Field clearPacked() {
    // -65 is ~0x40, dropping only the packed bit.
    presenceBits &= -65;
    packed_ = false;
    return this;
  }

  public Field setPacked(final boolean x) {
    presenceBits |= 0x40;
    packed_ = x;
    return this;
  }

  // == getter and setter options ===================================================================

  public final int optionsSize() {
    // A never-created list counts as zero options.
    return options_ != null ? options_.size() : 0;
  }

  public final Option getOptions(final int i) {
    // The index is checked only when assertions are enabled; otherwise an out-of-range index
    // reaches List.get directly.
    assert (i >= 0 && i < (options_ != null ? options_.size() : 0));
    return options_.get(i);
  }

  /**
   * Empties the existing list instead of dropping it, so a list obtained earlier from
   * mutableOptionss stays attached to this message.
   */
  public Field clearOptions() {
    if (options_ != null) {
      options_.clear();
    }
    return this;
  }

  public Option getMutableOptions(final int i) {
    assert (i >= 0 && options_ != null && i < options_.size());
    return options_.get(i);
  }

  public Option addOptions() {
    // Appends a fresh empty Option and returns it so the caller can fill it in place.
    final Option v = new Option();
    if (this.options_ == null) {
      this.options_ = new ArrayList<Option>(4);
    }
    this.options_.add(v);
    return v;
  }

  /**
   * Stores the given object itself, so later changes to v through another reference show up in
   * this message.
   */
  public Option addOptions(final Option v) {
    if (this.options_ == null) {
      this.options_ = new ArrayList<Option>(4);
    }
    this.options_.add(v);
    return v;
  }

  public Option insertOptions(final int i, final Option v) {
    if (this.options_ == null) {
      this.options_ = new ArrayList<Option>(4);
    }
    // Later entries shift up by one; i may equal the current size to append.
    this.options_.add(i, v);
    return v;
  }

  public Option removeOptions(final int i) {
    return options_.remove(i);
  }

  public final Iterator<Option> optionsIterator() {
    if (this.options_ == null) {
      return ProtocolSupport.emptyIterator();
    }
    return this.options_.iterator();
  }

  /**
   * Returns a read-only view; writes must go through the add, insert and remove methods or
   * mutableOptionss.
   */
  public final List<Option> optionss() {
    return ProtocolSupport.unmodifiableList(this.options_);
  }

  /**
   * Hands out the live list, creating it if needed, so edits through it change this message
   * directly.
   */
  public final List<Option> mutableOptionss() {
    if (this.options_ == null) {
      this.options_ = new ArrayList<Option>(4);
    }
    return this.options_;
  }

  // == methods ==================================================================================

  @Override
  public Field mergeFrom(final Field that) {
      // Merging into itself would iterate options_ while appending to it, which ArrayList rejects
      // with a ConcurrentModificationException.
      assert that != this;

      // Bits are gathered in a local copy and stored once at the end, after every field has been
      // copied.
      int thisBits = presenceBits;
      final int thatBits = that.presenceBits;

      // Each scalar is overwritten only when set in that; fields unset in that keep this message's
      // value.
      if ((thatBits & 0x1) != 0) {
        thisBits |= 0x1;
        kind_ = that.kind_;
      }

      if ((thatBits & 0x2) != 0) {
        thisBits |= 0x2;
        cardinality_ = that.cardinality_;
      }

      if ((thatBits & 0x4) != 0) {
        thisBits |= 0x4;
        number_ = that.number_;
      }

      if ((thatBits & 0x8) != 0) {
        thisBits |= 0x8;
        // Copies the reference, so both messages then share the same String or byte array.
        name_ = that.name_;
      }

      if ((thatBits & 0x10) != 0) {
        thisBits |= 0x10;
        type_url_ = that.type_url_;
      }

      if ((thatBits & 0x20) != 0) {
        thisBits |= 0x20;
        oneof_index_ = that.oneof_index_;
      }

      if ((thatBits & 0x40) != 0) {
        thisBits |= 0x40;
        packed_ = that.packed_;
      }

      // Options are appended, not replaced: three options merged into two yield five.
      if (that.options_ != null && that.options_.size() > 0) {
        if (this.options_ == null) {
          this.options_ = new ArrayList<Option>(that.options_.size());
        } else if (this.options_ instanceof ArrayList) {
          ((ArrayList) this.options_).ensureCapacity(this.options_.size() + that.options_.size());
        }
        for (final Option v : that.options_) {
          // Each incoming option is copied into a new Option through mergeFrom, so the two
          // messages do not share Option instances.
          addOptions().mergeFrom(v);
        }
      }

      if (that.uninterpreted != null) {
        // Unknown tags from that are added to this message's store, which is created if needed.
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }
        presenceBits = thisBits;

      return this;
    }

  public boolean equalsIgnoreUninterpreted(Field that) {
      return equals(that, true);
    }

  public boolean equals(Field that) {
      return equals(that, false);
    }

  /**
   * Two fields match only when the same set of fields is present and every present value is equal;
   * options are compared in order, passing ignoreUninterpreted down to each Option.
   */
  public boolean equals(Field that, boolean ignoreUninterpreted) {
      if (that == null) {
        return false;
      }
      if (that == this) {
        return true;
      }

      final int thisBits = presenceBits;
      final int thatBits = that.presenceBits;

        // Comparing whole bit masks first means a field explicitly set to its default never equals
        // one where it is unset.
        if (thisBits != thatBits) {
          return false;
        }
        if ((thisBits & 0x1) != 0) {
          if (kind_ != that.kind_) {
            return false;
          }
        }

        if ((thisBits & 0x2) != 0) {
          if (cardinality_ != that.cardinality_) {
            return false;
          }
        }

        if ((thisBits & 0x4) != 0) {
          if (number_ != that.number_) {
            return false;
          }
        }

        if ((thisBits & 0x8) != 0) {
          if (!ProtocolSupport.stringEquals(name_, that.name_)) {
            return false;
          }
        }

        if ((thisBits & 0x10) != 0) {
          if (!ProtocolSupport.stringEquals(type_url_, that.type_url_)) {
            return false;
          }
        }

        if ((thisBits & 0x20) != 0) {
          if (oneof_index_ != that.oneof_index_) {
            return false;
          }
        }

        if ((thisBits & 0x40) != 0) {
          if (packed_ != that.packed_) {
            return false;
          }
        }
        int n;
       // A null list and an empty list both count as size zero, so they compare equal.
       if ((n = options_ != null ? options_.size() : 0) != (that.options_ != null ? that.options_.size() : 0)) {
         return false;
       }
       for (int i = 0; i < n; ++i) {
         if (!options_.get(i).equals(that.options_.get(i), ignoreUninterpreted)) {
           return false;
         }
       }

      // Unknown tags take part in equality only when the caller did not ask to ignore them.
      if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
        return false;
      }
      return true;
    }

  @Override
  public boolean equals(final Object that) {
    // Any object that is not a Field is unequal; the check includes unknown tags.
    return ((that instanceof Field) && equals((Field) that));
  }

  @Override
  public int hashCode() {
    // Starts from a fixed seed and folds in each field with multiplier 31, in the same order as
    // equals checks them.
    int hash = -1829994539;

    final int thisBits = presenceBits;

    // An absent field adds a fixed constant instead of its value, so unset and set-to-zero hash
    // differently, matching equals.
    hash = hash * 31 + ((thisBits & 0x1) != 0 ? kind_ : 0xffffff8f);

    hash = hash * 31 + ((thisBits & 0x2) != 0 ? cardinality_ : 0xffffff8f);

    hash = hash * 31 + ((thisBits & 0x4) != 0 ? number_ : 0xffffff8f);

    hash = hash * 31 + ((thisBits & 0x8) != 0 ? ProtocolSupport.stringHashCode(name_) : 0xffffff8f);

    hash = hash * 31 + ((thisBits & 0x10) != 0 ? ProtocolSupport.stringHashCode(type_url_) : 0xffffff8f);

    hash = hash * 31 + ((thisBits & 0x20) != 0 ? oneof_index_ : 0xffffff8f);

    // A set packed flag contributes 1231 for true and 1237 for false, the same pair
    // Boolean.hashCode uses.
    hash = hash * 31 + ((thisBits & 0x40) != 0 ? (packed_ ? 1231 : 1237) : 0xffffff8f);
    // One extra multiply marks the start of the options section, which adds nothing when the list
    // is empty.
    hash *= 31;
    final int n = options_ != null ? options_.size() : 0;
    for (int i = 0; i < n; ++i) {
      hash = hash * 31 + options_.get(i).hashCode();
    }
    // An empty unknown-tag store is skipped, so it hashes the same as having no store.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override
  public boolean isInitialized() {
    // Has no required fields of its own; it is initialized exactly when every Option in the list
    // is.
    if (options_ != null) {
      for (final Option v : options_) {
        if (!v.isInitialized()) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public int encodingSize() {
    int n = 0;

    final int m;
    // Adds one tag byte for each option, then the length prefix and body of each option below.
    n += m = options_ != null ? options_.size() : 0;
    for (int i = 0; i < m; ++i) {
      n += Protocol.stringSize(options_.get(i).getSerializedSize());
    }
    final int thisBits = presenceBits;

    // 0x7f covers all seven presence bits, so a message with no scalars set skips every check.
    if ((thisBits & 0x7f) != 0) {
      if ((thisBits & 0x1) != 0) {
        // One tag byte plus the varint; for example kind 5 costs 1 + 1 = 2 bytes.
        n += 1 + Protocol.varLongSize(kind_);
      }

      if ((thisBits & 0x2) != 0) {
        n += 1 + Protocol.varLongSize(cardinality_);
      }

      if ((thisBits & 0x4) != 0) {
        n += 1 + Protocol.varLongSize(number_);
      }

      if ((thisBits & 0x8) != 0) {
        // One tag byte plus whatever stringEncodingSize reports for the stored String or bytes.
        n += 1 + ProtocolSupport.stringEncodingSize(this.name_);
      }

      if ((thisBits & 0x10) != 0) {
        n += 1 + ProtocolSupport.stringEncodingSize(this.type_url_);
      }

      if ((thisBits & 0x20) != 0) {
        n += 1 + Protocol.varLongSize(oneof_index_);
      }

      if ((thisBits & 0x40) != 0) {
        // One tag byte plus one byte for the boolean value.
        n += 2;
      }
    }

    // Unknown tags add their own encoded size when a store exists.
    return uninterpreted != null ? n + uninterpreted.encodingSize() : n;
  }

  @Override
  public int maxEncodingSize() {
    // Gives an upper bound, not an exact size: it starts from a fixed base and adds an allowance
    // of 6 plus the body bound for each option.
    int n = 46;

    final int m;
    n += 6 * (m = options_ != null ? options_.size() : 0);
    for (int i = 0; i < m; ++i) {
      n += options_.get(i).maxEncodingSize();
    }
    final int thisBits = presenceBits;

    // 0x18 is 0x8 | 0x10, so the string lengths are measured only when name or type_url is
    // present.
    if ((thisBits & 0x18) != 0) {
      if ((thisBits & 0x8) != 0) {
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(name_).length;
      }

      if ((thisBits & 0x10) != 0) {
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(type_url_).length;
      }
    }

    return uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n;
  }

  @Override
  public MessageAppender getMessageAppender() {
    // Returns the unknown-tag store, creating it on first use.
    return getUninterpretedForWrite();
  }

  @Override
  protected Field internalClear() {
    // Resets every scalar and its presence bit, empties the options list in place and drops the
    // unknown-tag store.
    presenceBits = 0;
    this.kind_ = 0;  // default = TYPE_UNKNOWN
    this.cardinality_ = 0;  // default = CARDINALITY_UNKNOWN
    this.number_ = 0;
    this.name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    this.type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    this.oneof_index_ = 0;
    this.packed_ = false;
    if (options_ != null) {
      options_.clear();
    }
    uninterpreted = null;
    return this;
  }

  @Override
  public Field newInstance() {
    return new Field();
  }

  // == protocol type ============================================================================

  @Override
  public ProtocolType getProtocolType() {
    // Reads a holder class, so the type table is built on the first call rather than when Field is
    // loaded.
    return StaticHolder.protocolType;
  }

  private static class StaticHolder {

    /**
     * For each FieldType the third argument is the tag number and the fourth matches the
     * presenceBits position, 0 for 0x1 through 6 for 0x40, with -1 for options, which has no bit.
     */
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
        Field.class,
        new Supplier<String>() {
          @Override
          public String get() {
            return ""
            + ""
            ;
          }},
        new ProtocolType.FieldType("kind",
            "kind",
            1,
            0,
            ProtocolType.Presence.OPTIONAL, Kind.class),
        new ProtocolType.FieldType("cardinality",
            "cardinality",
            2,
            1,
            ProtocolType.Presence.OPTIONAL, Cardinality.class),
        new ProtocolType.FieldType("number",
            "number",
            3,
            2,
            ProtocolType.FieldBaseType.INT32,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("name",
            "name",
            4,
            3,
            ProtocolType.FieldBaseType.STRING,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("type_url",
            "type_url",
            6,
            4,
            ProtocolType.FieldBaseType.STRING,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("oneof_index",
            "oneof_index",
            7,
            5,
            ProtocolType.FieldBaseType.INT32,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("packed",
            "packed",
            8,
            6,
            ProtocolType.FieldBaseType.BOOL,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("options",
            "options",
            9,
            -1,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.REPEATED, Option.class));  }

  // == field accessor (for Java reflection) =====================================================

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Uses the same lazy-holder pattern; building the table also forces StaticHolder to load.
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
        new ProtocolMessage.FieldAccessorTable(
            Field.class,
            StaticHolder.protocolType,
            "com.google.appengine.repackaged.com.google.protobuf.TypeProtoInternalDescriptors",
            1);
  }

  /**
   * Reads the descriptor through the accessor table, loading both holder classes if this is the
   * first use.
   */
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  // == format I/O support =======================================================================

  @Override
  public void outputTo(final ProtocolSink sink) {
    // Writes fields in tag-number order; each tag byte is the field number shifted left by three,
    // plus the wire type.
    final int thisBits = presenceBits;

    if ((thisBits & 0x1) != 0) {
      // 8 is field 1 with wire type 0, a varint.
      sink.putByte((byte) 8);
      sink.putVarLong(kind_);
    }

    if ((thisBits & 0x2) != 0) {
      sink.putByte((byte) 16);
      sink.putVarLong(cardinality_);
    }

    if ((thisBits & 0x4) != 0) {
      sink.putByte((byte) 24);
      sink.putVarLong(number_);
    }

    if ((thisBits & 0x8) != 0) {
      // 34 is field 4 with wire type 2, followed by a length prefix and the UTF-8 bytes.
      sink.putByte((byte) 34);
      final byte[] bytes = ProtocolSupport.stringAsUtf8Bytes(name_);
      sink.putPrefixedData(bytes);
    }

    if ((thisBits & 0x10) != 0) {
      // 50 is field 6 with wire type 2, the same length-prefixed layout as the name.
      sink.putByte((byte) 50);
      final byte[] bytes = ProtocolSupport.stringAsUtf8Bytes(type_url_);
      sink.putPrefixedData(bytes);
    }

    if ((thisBits & 0x20) != 0) {
      sink.putByte((byte) 56);
      sink.putVarLong(oneof_index_);
    }

    if ((thisBits & 0x40) != 0) {
      sink.putByte((byte) 64);
      // 64 is field 8 with wire type 0, so the boolean goes out as a varint.
      sink.putBoolean(packed_);
    }

    final int m = options_ != null ? options_.size() : 0;
    for (int i = 0; i < m; ++i) {
      final Option v = options_.get(i);
      // 74 is field 9 with wire type 2; each option is written as its own length-prefixed record.
      sink.putByte((byte) 74);
      sink.putForeign(v);
    }

    // Unknown tags are written last, after every known field.
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  @Override
  public boolean merge(final ProtocolSource source) {
    // Reads tags until the source runs out; returns false on a zero tag or when a nested option
    // fails to parse.
    boolean result = true;
    int thisBits = presenceBits;
    for (;;) {
      if (!source.hasRemaining()) {
        break;
      }

      // Each case key below is the full tag value, as written by outputTo.
      int tt = source.getVarInt();
      switch(tt) {
        case 8: {
          // Scalars overwrite any earlier value, so a repeated tag in the input leaves the last
          // value read.
          kind_ = source.getVarInt();
          thisBits |= 0x1;
          continue;
        }
        case 16: {
          cardinality_ = source.getVarInt();
          thisBits |= 0x2;
          continue;
        }
        case 24: {
          number_ = source.getVarInt();
          thisBits |= 0x4;
          continue;
        }
        case 34: {
          // Keeps the raw bytes without decoding them; getName decodes them later.
          name_ = source.getPrefixedData();
          thisBits |= 0x8;
          continue;
        }
        case 50: {
          type_url_ = source.getPrefixedData();
          thisBits |= 0x10;
          continue;
        }
        case 56: {
          oneof_index_ = source.getVarInt();
          thisBits |= 0x20;
          continue;
        }
        case 64: {
          packed_ = source.getBoolean();
          thisBits |= 0x40;
          continue;
        }
        case 74: {
          // push limits the source to the option's length prefix so the nested merge stops at its
          // end, and pop restores the outer limit afterwards.
          source.push(source.getVarInt());
          result = addOptions().merge(source);
          if (!result) {
            // This break only leaves the switch; the break after the switch then ends the loop.
            break;
          }
          source.pop();
          continue;
        }
        case 0: {
          // Tag 0 is never a valid field tag, so parsing stops and reports failure.
          result = false;
          break;
        }
        default: {
          // Any other tag is read whole and stored under its tag number so outputTo can write it
          // back.
          getUninterpretedForWrite().putBytes(tt, source.getUninterpreted(tt));
          continue;
        }
      }
      // Reached only from the failure cases; every successful case continues the loop.
      break;
    }
    // Bits set before a failure are still stored, so a partly parsed message reports the fields it
    // did read.
    presenceBits = thisBits;
    return result;
  }

  // == accessors for default instance ===========================================================

  @Override
  public Field getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final Field getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * An anonymous subclass whose setters and structural changes are routed to
   * ProtocolSupport.unsupportedOperation, so the shared default cannot be changed.
   */
  public static final Field IMMUTABLE_DEFAULT_INSTANCE = new Field() {
      private static final long serialVersionUID = 1L;
      {
        // Runs while the instance is built, so it is frozen and immutable before any caller can
        // reach it.
        super.freeze();
        super.makeImmutable();
      }
      @Override
      public Field clearKind() {
        // Clearing an already empty default has nothing to change, so clearers just return this.
        return this;
      }
      @Override
      public Field setKind(final int x) {
        // Each setter and add method here calls unsupportedOperation instead of storing anything.
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public Field clearCardinality() {
        return this;
      }
      @Override
      public Field setCardinality(final int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public Field clearNumber() {
        return this;
      }
      @Override
      public Field setNumber(final int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public Field clearName() {
        return this;
      }
      @Override
      public Field setNameAsBytes(final byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public Field setName(final String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Field setName(final String v, final Charset cs) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public Field clearTypeUrl() {
        return this;
      }
      @Override
      public Field setTypeUrlAsBytes(final byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public Field setTypeUrl(final String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Field setTypeUrl(final String v, final Charset cs) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public Field clearOneofIndex() {
        return this;
      }
      @Override
      public Field setOneofIndex(final int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public Field clearPacked() {
        return this;
      }
      @Override
      public Field setPacked(final boolean x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public Field clearOptions() {
        return this;
      }

      @Override
      public Option getMutableOptions(final int i) {
        // The cast only satisfies the Option return type of the overridden method.
        return (Option) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public Option addOptions() {
        return (Option) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public Option addOptions(final Option v) {
        return (Option) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public Option insertOptions(final int i, final Option v) {
        return (Option) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public Option removeOptions(final int i) {
        return (Option) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public Field mergeFrom(final Field that) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public boolean merge(final ProtocolSource source) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }

      @Override
      @SuppressWarnings("deprecation")
      public Field freeze() {
        // Already frozen, so freezing again is a no-op.
        return this;
      }

      @Override
      @SuppressWarnings("deprecation")
      public Field unfreeze() {
        // Unfreezing would make the shared default mutable, so it is refused.
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      @SuppressWarnings("deprecation")
      public boolean isFrozen() {
        // Reports frozen without checking the options list.
        return true;
      }
    };

  // == proto2 parsing ===========================================================================

  @Override
  public Parser<Field> getParserForType() {
    return PARSER;
  }

  /**
   * Must stay declared after IMMUTABLE_DEFAULT_INSTANCE: static initializers run in textual order,
   * and getDefaultInstance would return null earlier.
   */
  public static final Parser<Field> PARSER = new Proto2ParserAdapter<Field>(getDefaultInstance());

  // == field numbers ============================================================================

  public static final int kkind = 1;
  /**
   * Field-number constants; these match the numbers in the protocol type table and the tags used
   * by outputTo and merge.
   */
  public static final int kcardinality = 2;
  public static final int knumber = 3;
  public static final int kname = 4;
  public static final int ktype_url = 6;
  public static final int koneof_index = 7;
  public static final int kpacked = 8;
  public static final int koptions = 9;

@Override
public Field freeze() {

  // Converts both string fields and the options list to their frozen forms through
  // ProtocolSupport.
  this.name_ = ProtocolSupport.freezeString(this.name_);
  this.type_url_ = ProtocolSupport.freezeString(this.type_url_);
  this.options_ = ProtocolSupport.freezeMessages(this.options_);
  return this;
}

@Override
public Field unfreeze() {

  // Only the options list is thawed; the string fields keep their frozen forms.
  this.options_ = ProtocolSupport.unfreezeMessages(this.options_);
  return this;
}

@Override
public boolean isFrozen() {

  // Frozen state is judged from the options list alone.
  return ProtocolSupport.isFrozenMessages(this.options_);
}

/**
 * Creates the unknown-tag store on first use; merge, mergeFrom and getMessageAppender all write
 * through this method.
 */
public UninterpretedTags getUninterpretedForWrite() {
  if (uninterpreted == null) {
    uninterpreted = new UninterpretedTags();
  }
  return uninterpreted;
}

  // == implementation ===========================================================================

  @Override
  protected String internalGetImmutableClassName() {
    // The name reported for this message's immutable counterpart.
    return "com.google.appengine.repackaged.com.google.protobuf.Field";
  }

  /**
   * Indexed by field number; index 5 has no field and stays null.
   */
  public static final String[] text;

  /**
   * Indexed by field number; each varint field holds 0 and name, type_url and options hold 2,
   * which equal the low three bits of their tags.
   */
  public static final int[] types;

  private static final long serialVersionUID = 1L;

 public static final String style = "";
 public static final String style_content_type = "";

  static {
    // Size 10 so that the highest field number, 9, is a valid index.
    String[] tmp = new String[10];

    tmp[0] = "ErrorCode";

    tmp[1] = "kind";

    tmp[2] = "cardinality";

    tmp[3] = "number";

    tmp[4] = "name";

    tmp[6] = "type_url";

    tmp[7] = "oneof_index";

    tmp[8] = "packed";

    tmp[9] = "options";

    text = tmp;

    int[] tmp2 = new int[10];

    // Fills every slot first so that the unused index 5 still gets a value.
    Arrays.fill(tmp2, 6);
    tmp2[0] = 0;

    tmp2[1] = 0;

    tmp2[2] = 0;

    tmp2[3] = 0;

    tmp2[4] = 2;

    tmp2[6] = 2;

    tmp2[7] = 0;

    tmp2[8] = 0;

    tmp2[9] = 2;

    // Published only after every entry is filled, so readers never see a partial table.
    types = tmp2;
  }
}
