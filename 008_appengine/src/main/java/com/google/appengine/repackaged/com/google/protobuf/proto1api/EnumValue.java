/*
 * Holds one enum value entry, made of an optional name string, an optional int number and a
 * repeated list of nested Option messages, and reads and writes it in the protocol buffer binary
 * wire format. Presence of the two scalar fields is kept in presenceBits (bit 1 for name, bit 2
 * for number), and equals, hashCode, encodingSize, outputTo and mergeFrom all read it, so a field
 * set to its default still counts as present. The name is held as either a String or a byte array
 * and converted lazily on access. merge parses fields by wire tag and keeps unknown tags in
 * uninterpreted, which outputTo writes back. A frozen, immutable default instance backs
 * getDefaultInstance and PARSER.
 */
package com.google.appengine.repackaged.com.google.protobuf.proto1api;

import com.google.io.protocol.MessageAppender;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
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

public class EnumValue extends ProtocolMessage<EnumValue> {
  /**
   * Converts a String-held name to UTF-8 bytes and caches the bytes in name_, so repeated calls
   * skip the encoding.
   */
  public final byte[] getNameAsBytes() {
    if (storeStringsOnlyAsBytes())
      return (byte[]) name_;
    else {
      byte[] bytes = ProtocolSupport.stringAsUtf8Bytes(name_);
      name_ = bytes;
      return bytes;
    }
  }

  public final boolean hasName() {
    return (presenceBits & 1) != 0;
  }

  public EnumValue clearName() {
    presenceBits &= ~1;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public EnumValue setNameAsBytes(final byte[] x) {
    presenceBits |= 1;
    name_ = x;
    return this;
  }

  /**
   * Decodes a byte-held name as UTF-8. It caches the String only when the bytes are valid UTF-8
   * and strings are not stored only as bytes, so malformed bytes stay raw and are written back
   * unchanged.
   */
  public final String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      if (!storeStringsOnlyAsBytes() && Internal.isValidUtf8(bytes)) {
        name_ = str;
      }
      return str;
    }
  }

  public EnumValue setName(final String v) {
    if (v == null)
      throw new NullPointerException();
    presenceBits |= 1;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
      this.name_ = ProtocolSupport.toBytesUtf8(v);
    else
      name_ = v;
    return this;
  }

  /**
   * Outside bytes-only mode, this replaces any cached String with its UTF-8 bytes before decoding
   * them with cs, so a later getName() decodes again.
   */
  public final String getName(final Charset cs) {
    if (storeStringsOnlyAsBytes())
      return ProtocolSupport.toString((byte[]) name_, cs);
    else {
      byte[] bytes = ProtocolSupport.stringAsUtf8Bytes(name_);
      name_ = bytes;
      return ProtocolSupport.toString(bytes, cs);
    }
  }

  /**
   * Stores the name encoded with cs whatever the storage mode. getName() later decodes those bytes
   * as UTF-8, so with a charset other than UTF-8 the two getters can return different text.
   */
  public EnumValue setName(final String v, final Charset cs) {
    if (v == null)
      throw new NullPointerException();
    presenceBits |= 1;
    this.name_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  public final int getNumber() {
    return number_;
  }

  public final boolean hasNumber() {
    return (presenceBits & 2) != 0;
  }

  /**
   * Resets the value as well as the presence bit, so getNumber returns 0 after a clear.
   */
  public EnumValue clearNumber() {
    presenceBits &= ~2;
    number_ = 0;
    return this;
  }

  public EnumValue setNumber(final int x) {
    presenceBits |= 2;
    number_ = x;
    return this;
  }

  public final int optionsSize() {
    return options_ != null ? options_.size() : 0;
  }

  public final Option getOptions(final int i) {
    assert i >= 0 && i < (options_ != null ? options_.size() : 0);
    return options_.get(i);
  }

  /**
   * Empties the list but keeps it allocated, so later adds reuse it.
   */
  public EnumValue clearOptions() {
    if (options_ != null)
      options_.clear();
    return this;
  }

  public Option getMutableOptions(final int i) {
    assert i >= 0 && options_ != null && i < options_.size();
    return options_.get(i);
  }

  /**
   * Appends a new empty Option and returns it so the caller fills it in place; merge uses this to
   * parse nested options.
   */
  public Option addOptions() {
    final Option v = new Option();
    if (options_ == null)
      options_ = new ArrayList<Option>(4);
    options_.add(v);
    return v;
  }

  /**
   * Stores the given instance itself, not a copy, so later changes to v show up in this message.
   */
  public Option addOptions(final Option v) {
    if (options_ == null)
      options_ = new ArrayList<Option>(4);
    options_.add(v);
    return v;
  }

  public Option insertOptions(final int i, final Option v) {
    if (options_ == null)
      options_ = new ArrayList<Option>(4);
    options_.add(i, v);
    return v;
  }

  public Option removeOptions(final int i) {
    return options_.remove(i);
  }

  public final Iterator<Option> optionsIterator() {
    if (options_ == null)
      return ProtocolSupport.emptyIterator();
    else
      return options_.iterator();
  }

  public final List<Option> optionss() {
    return ProtocolSupport.unmodifiableList(options_);
  }

  public final List<Option> mutableOptionss() {
    if (options_ == null)
      options_ = new ArrayList<Option>(4);
    return options_;
  }

  /**
   * Scalar fields present in that overwrite ours. Each of that's options is deep-merged into a
   * freshly added Option, so the two lists do not share elements. Unknown tags are merged with
   * putAll. The presence bits are combined in a local and stored once at the end.
   */
  @Override public EnumValue mergeFrom(final EnumValue that) {
    assert that != this;
    int thisBits = presenceBits;
    final int thatBits = that.presenceBits;
    if ((thatBits & 1) != 0) {
      thisBits |= 1;
      name_ = that.name_;
    }
    if ((thatBits & 2) != 0) {
      thisBits |= 2;
      number_ = that.number_;
    }
    if (that.options_ != null && that.options_.size() > 0) {
      if (options_ == null)
        options_ = new ArrayList<Option>(that.options_.size());
      else if (options_ instanceof ArrayList<?>)
        ((ArrayList<?>) options_).ensureCapacity(options_.size() + that.options_.size());
      for (final Option v : that.options_)
        addOptions().mergeFrom(v);
    }
    if (that.uninterpreted != null)
      getUninterpretedForWrite().putAll(that.uninterpreted);
    presenceBits = thisBits;
    return this;
  }

  @Override public boolean equalsIgnoreUninterpreted(final EnumValue that) {
    return equals(that, true);
  }

  @Override public boolean equals(final EnumValue that) {
    return equals(that, false);
  }

  /**
   * Presence bits are compared first, so a message with setNumber(0) differs from a fresh one even
   * though both getNumber calls return 0. Options are compared in order with the same
   * ignoreUninterpreted flag.
   */
  @Override public boolean equals(final EnumValue that, final boolean ignoreUninterpreted) {
    if (that == null)
      return false;
    if (that == this)
      return true;
    int thisBits = presenceBits;
    final int thatBits = that.presenceBits;
    if (thisBits != thatBits)
      return false;
    if ((thisBits & 1) != 0 && !ProtocolSupport.stringEquals(name_, that.name_))
      return false;
    if ((thisBits & 2) != 0 && number_ != that.number_)
      return false;
    int n;
    if ((n = options_ != null ? options_.size() : 0) != (that.options_ != null ? that.options_.size() : 0))
      return false;
    for (int i = 0; i < n; i++)
      if (!options_.get(i).equals(that.options_.get(i), ignoreUninterpreted))
            return false;
    if (!ignoreUninterpreted)
      if (!UninterpretedTags.equivalent(uninterpreted, that.uninterpreted))
        return false;
    return true;
  }

  @Override public boolean equals(final Object that) {
    return that instanceof EnumValue && equals((EnumValue) that);
  }

  /**
   * An absent scalar adds -113 in place of its value. The extra multiply by 31 separates the
   * scalar part from the options part.
   */
  @Override public int hashCode() {
    int hash = 0xac0bba9b;
    int thisBits = presenceBits;
    hash = hash * 31 + ((thisBits & 1) != 0 ? ProtocolSupport.stringHashCode(name_) : -113);
    hash = hash * 31 + ((thisBits & 2) != 0 ? number_ : -113);
    hash *= 31;
    int n = options_ != null ? options_.size() : 0;
    for (int i = 0; i < n; i++)
      hash = hash * 31 + options_.get(i).hashCode();
    if (uninterpreted != null && !uninterpreted.isEmpty())
      hash = hash * 31 + uninterpreted.hashCode();
    return hash;
  }

  /**
   * Only nested options are checked, since this message has no required fields of its own.
   */
  @Override public boolean isInitialized() {
    if (options_ != null)
      for (final Option v : options_)
        if (!v.isInitialized())
          return false;
    return true;
  }

  /**
   * Each option costs one tag byte (n += m) plus its length-prefixed size. The number is sized as
   * a varlong to match outputTo, so a negative number takes the long varint form.
   */
  @Override
  public int encodingSize() {
    int n = 0;
    int m;
    n += m = options_ != null ? options_.size() : 0;
    for (int i = 0; i < m; i++)
      n += Protocol.stringSize(options_.get(i).getSerializedSize());
    int thisBits = presenceBits;
    if ((thisBits & 0x00000003) != 0) {
      if ((thisBits & 0x00000001) != 0)
        n += 1 + ProtocolSupport.stringEncodingSize(name_);
      if ((thisBits & 0x00000002) != 0)
        n += 1 + Protocol.varLongSize(number_);
    }
    return uninterpreted == null ? n : n + uninterpreted.encodingSize();
  }

  /**
   * Adds fixed per-option allowances to each option's own upper bound. Only the name's byte length
   * varies, and it is converted to UTF-8 here to measure it.
   */
  @Override
  public int maxEncodingSize() {
    int n = 11;
    int m;
    n += 6 * (m = (options_ != null ? options_.size() : 0));
    for (int i = 0; i < m; i++)
      n += options_.get(i).maxEncodingSize();
    final int thisBits = presenceBits;
    if ((thisBits & 1) != 0)
      n += 6 + ProtocolSupport.stringAsUtf8Bytes(name_).length;
    return uninterpreted == null ? n :n + uninterpreted.maxEncodingSize();
  }

  @Override
  public MessageAppender getMessageAppender() {
    // Forces uninterpreted to be created, so appended data has a place to go.
    return getUninterpretedForWrite();
  }

  /**
   * Keeps the options list object but drops unknown tags entirely.
   */
  @Override protected EnumValue internalClear() {
    presenceBits = 0;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    number_ = 0;
    if (options_ != null)
      options_.clear();
    uninterpreted = null;
    return this;
  }

  @Override public EnumValue newInstance() {
    return new EnumValue();
  }

  /**
   * Holder class so the ProtocolType is built on first use. Its field numbers come from kname,
   * knumber and koptions.
   */
  private static class StaticHolder {
		private static final ProtocolType protocolType = ProtocolType.newProtocolType(EnumValue.class, "",
				new ProtocolType.FieldType("name", "name", kname, 0, ProtocolType.FieldBaseType.STRING,
						ProtocolType.Presence.OPTIONAL),
				new ProtocolType.FieldType("number", "number", knumber, 1, ProtocolType.FieldBaseType.INT32,
						ProtocolType.Presence.OPTIONAL),
				new ProtocolType.FieldType("options", "options", koptions, -1, ProtocolType.FieldBaseType.FOREIGN,
						ProtocolType.Presence.REPEATED, Option.class));
	}

	@Override
	public ProtocolType getProtocolType() {
		return StaticHolder.protocolType;
	}

	@Override protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Builds the accessor table on first use. It depends on StaticHolder.protocolType being
   * initialized.
   */
  private static class FieldAccessorTableHolder {
    private static final
    FieldAccessorTable internal_field_accessor_table =
        new ProtocolMessage.FieldAccessorTable(
            EnumValue.class,
            StaticHolder.protocolType,
            "com.google.appengine.repackaged.com.google.protobuf.TypeProtoInternalDescriptors", 3);
  }

 public static Descriptors.Descriptor getDescriptor() {
   return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Writes fields in field-number order. The tag bytes follow the protobuf rule (field << 3) |
   * wire type: 0xa is field 1 length-delimited, 0x10 is field 2 varint and 0x1a is field 3
   * length-delimited.
   */
  @Override
  public void outputTo(final ProtocolSink sink) {
    final int thisBits = presenceBits;
    if ((thisBits & 0x00000001) != 0) {
      sink.putByte((byte)0xa);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
    }
    if ((thisBits & 0x00000002) != 0) {
      sink.putByte((byte)0x10);
      sink.putVarLong(number_);
    }
    for (int i = 0, m = options_ != null ? options_.size() : 0; i < m; i++) {
      final Option v = options_.get(i);
      sink.putByte((byte)0x1a);
      sink.putForeign(v);
    }
    if (uninterpreted != null)
      uninterpreted.put(sink);
  }

  /**
   * Reads tags until the source is exhausted. A zero tag, or a nested option that fails to merge,
   * stops the loop with false. Fields read before the stop still get their presence bits, since
   * presenceBits is written after the loop.
   */
  @Override
  public boolean merge(final ProtocolSource source) {
    boolean result = true;
    int thisBits = presenceBits;
    for (;;) {
      if (!source.hasRemaining())
        break;
      final int tag = source.getVarInt();
      switch (tag) {
        case 0:
          result = false;
          break;
        case 10:
          name_ = source.getPrefixedData();
          thisBits |= 0x00000001;
          continue;
        case 16:
          number_ = source.getVarInt();
          thisBits |= 0x00000002;
          continue;
        // The length prefix is pushed as a limit so the nested merge stops at the option's end,
        // and pop restores the outer limit. On failure the loop exits before pop.
        case 26:
          source.push(source.getVarInt());
          if (!addOptions().merge(source)) {
            result = false;
            break;
          }
          source.pop();
          continue;
        // Unknown tags are kept raw so that outputTo can reserialize them.
        default:
          getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
          continue;
      }
      break;
    }
    presenceBits = thisBits;
    return result;
  }

  private int presenceBits;
  /**
   * Holds either a String or a byte[]. The getters swap the form lazily, and volatile makes the
   * swapped reference visible across threads.
   */
  private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private int number_ = 0;
  private List<Option> options_ = null;
  private UninterpretedTags uninterpreted;

  @Override public EnumValue getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  public static final EnumValue getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Shared default: clear methods are allowed as no-ops because it is already empty, while every
   * mutator goes through unsupportedOperation.
   */
  public static final EnumValue IMMUTABLE_DEFAULT_INSTANCE = new EnumValue() {
    private static final long serialVersionUID = 1L;
    { super.freeze(); super.makeImmutable(); }
    @Override public EnumValue clearName() { return this; }
    @Override public EnumValue setNameAsBytes(byte[] x) { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public EnumValue setName(String v) { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public EnumValue setName(String v, Charset cs) { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public EnumValue clearNumber() { return this; }
    @Override public EnumValue setNumber(int x) { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public EnumValue clearOptions() { return this; }
    @Override public Option getMutableOptions(int i) { return (Option) ProtocolSupport.unsupportedOperation(); }
    @Override public Option addOptions() { return (Option) ProtocolSupport.unsupportedOperation(); }
    @Override public Option addOptions(Option v) { return (Option) ProtocolSupport.unsupportedOperation(); }
    @Override public Option insertOptions(int i, Option v) { return (Option) ProtocolSupport.unsupportedOperation(); }
    @Override public Option removeOptions(int i) { return (Option) ProtocolSupport.unsupportedOperation(); }
    @Override public EnumValue mergeFrom(EnumValue that) { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public boolean merge(ProtocolSource source) { ProtocolSupport.unsupportedOperation(); return false; }
    @Override public EnumValue freeze() { return this; }
    @Override public EnumValue unfreeze() { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public boolean isFrozen() { return true; }
  };

  @Override public Parser<EnumValue> getParserForType() {
    return PARSER;
  }

  /**
   * Must be declared after IMMUTABLE_DEFAULT_INSTANCE: static fields initialize in textual order,
   * so getDefaultInstance would otherwise return null here.
   */
  public static final Parser<EnumValue> PARSER = new Proto2ParserAdapter<EnumValue>(getDefaultInstance());
  public static final int kname = 1;
  public static final int knumber = 2;
  public static final int koptions = 3;

  /**
   * Freezes the name and the options, but unfreeze and isFrozen deal only with the options.
   */
  @Override
  public EnumValue freeze() {
    name_ = ProtocolSupport.freezeString(name_);
    options_ = ProtocolSupport.freezeMessages(options_);
    return this;
  }

  @Override
  public EnumValue unfreeze() {
    options_ = ProtocolSupport.unfreezeMessages(options_);
    return this;
  }

  @Override
  public boolean isFrozen() {
    return ProtocolSupport.isFrozenMessages(options_);
  }

  /**
   * Creates the unknown-tag store only on first write, so messages without unknown tags keep it
   * null.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null)
      uninterpreted = new UninterpretedTags();
    return uninterpreted;
  }

  @Override protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.EnumValue";
  }

  /**
   * Indexed by field number: entries 1 to 3 match kname, knumber and koptions, and index 0 holds
   * an error label.
   */
  static public final String[] text = {
    "ErrorCode",
    "name",
    "number",
    "options",
  };
  static public final int[] types = new int[4];

  static {
    // All four entries are then overwritten, so the fill value is kept in none of them.
    Arrays.fill(types, 6);
    types[0x0000] = 0x0000;
    types[0x0001] = 0x0002;
    types[0x0002] = 0x0000;
    types[0x0003] = 0x0002;
  }
  static public final String style = "";
  static public final String style_content_type = "";

  private static final long serialVersionUID = 1L;
}
