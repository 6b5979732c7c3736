package com.google.appengine.repackaged.com.google.io.protocol.proto;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.common.base.Supplier;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Top-level message. Unlike its nested groups it has no end-group tag, so merge reads until the
 * source runs out. The required fields are filename (bit 0x1) and name (bit 0x2). proto_name and
 * the five proto2 strings use bits 0x4 through 0x80. The Tag and EnumType lists have no bit; an
 * empty list is their only "absent" state.
 */
public class ProtocolDescriptor extends ProtocolMessage<ProtocolDescriptor> {
  private static final long serialVersionUID = 1L;

  /**
   * One entry of the repeated Tag group, field 2. Bits 0x1 to 0x10 cover the five required fields
   * name, number, wire_type, declared_type and label. Bits 0x20 to 0x800 cover the optional fields
   * in the order of Tag_FIELD_TYPE_declarations, so foreign_proto_name holds bit 0x80 even though
   * its field number, 28, is the highest. Options form a nested repeated group kept in option_,
   * which stays null until it is first needed.
   */
  public static class Tag extends ProtocolMessage<Tag> {
    private static final long serialVersionUID = 1L;

    /**
     * Casts the stored object to byte[], so it returns the very array that setNameAsBytes,
     * setName, merge or mergeFrom stored, not a copy. Writing into that array changes this
     * message's name.
     */
    public final byte[] getNameAsBytes() { return (byte[]) name_; }
    
    /**
     * Presence lives only in presenceBits: a name explicitly set to zero bytes still reports true,
     * and a cleared one reports false.
     */
    public final boolean hasName() { return (presenceBits & 0x1) != 0; }
    
    /**
     * Drops the presence bit and restores ProtocolSupport.EMPTY_BYTE_ARRAY. outputTo still writes
     * the name field afterwards, because required fields are written unconditionally, with that
     * array as the contents.
     */
    public Tag clearName() {
      presenceBits &= ~0x1;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }
    
    /**
     * Stores the caller's array by reference, with no null check and no UTF-8 check. Later edits
     * to that array show through getName, equals and outputTo.
     */
    public Tag setNameAsBytes(byte[] x) {
      presenceBits |= 0x1;
      name_ = x;
      return this;
    }
    
    /**
     * name_ is declared as Object so that it can hold either a String or a byte[]. A String is
     * returned as it is. Bytes are decoded as UTF-8 on every call, since the decoded string is
     * never written back into the field.
     */
    public final String getName() {
      final Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      }
    
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
    
    /**
     * Rejects null before touching presenceBits, so a failed call leaves the message unchanged.
     * The string is converted to UTF-8 bytes at once, which is why getNameAsBytes can cast after
     * setName.
     */
    public Tag setName(String v) {
      if (null == v) {
        throw new NullPointerException();
      }
      presenceBits |= 0x1;
      name_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }
    
    public final int getNumber() { return number_; }
    
    public final boolean hasNumber() { return (presenceBits & 0x2) != 0; }
    
    public Tag clearNumber() {
      presenceBits &= ~0x2;
      number_ = 0;
      return this;
    }
    
    /**
     * Any int is accepted. outputTo writes it with putVarLong, so a negative number is
     * sign-extended: -1 takes the full 10 bytes that maxEncodingSize allows per required int.
     */
    public Tag setNumber(int x) {
      presenceBits |= 0x2;
      number_ = x;
      return this;
    }
    
    /**
     * Returns the raw int. WireType.valueOf turns it into a constant and yields null for anything
     * outside 0 to 5.
     */
    public final int getWireType() { return wire_type_; }
    
    public final boolean hasWireType() { return (presenceBits & 0x4) != 0; }
    
    public Tag clearWireType() {
      presenceBits &= ~0x4;
      wire_type_ = 0;
      return this;
    }
    
    public Tag setWireType(int x) {
      presenceBits |= 0x4;
      wire_type_ = x;
      return this;
    }
    
    /**
     * DeclaredType.valueOf maps 1 to 11, so the default 0 left by a fresh Tag or clearDeclaredType
     * has no DeclaredType constant.
     */
    public final int getDeclaredType() { return declared_type_; }
    
    public final boolean hasDeclaredType() { return (presenceBits & 0x8) != 0; }
    
    public Tag clearDeclaredType() {
      presenceBits &= ~0x8;
      declared_type_ = 0;
      return this;
    }
    
    public Tag setDeclaredType(int x) {
      presenceBits |= 0x8;
      declared_type_ = x;
      return this;
    }
    
    /**
     * Label.valueOf accepts only 1 to 3, so the default 0 has no Label constant either.
     */
    public final int getLabel() { return label_; }
    
    public final boolean hasLabel() { return (presenceBits & 0x10) != 0; }
    
    public Tag clearLabel() {
      presenceBits &= ~0x10;
      label_ = 0;
      return this;
    }
    
    public Tag setLabel(int x) {
      presenceBits |= 0x10;
      label_ = x;
      return this;
    }
    
    public final byte[] getDefaultValueAsBytes() { return (byte[]) default_value_; }
    
    public final boolean hasDefaultValue() { return (presenceBits & 0x20) != 0; }
    
    public Tag clearDefaultValue() {
      presenceBits &= ~0x20;
      default_value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }
    
    public Tag setDefaultValueAsBytes(byte[] x) {
      presenceBits |= 0x20;
      default_value_ = x;
      return this;
    }
    
    /**
     * Decoded on each call, like getName. When the field is unset this reads the empty default, so
     * hasDefaultValue is the only way to tell an unset value from an empty one.
     */
    public final String getDefaultValue() {
      final Object ref = default_value_;
      if (ref instanceof String) {
        return (String) ref;
      }
    
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
    
    public Tag setDefaultValue(String v) {
      if (null == v) {
        throw new NullPointerException();
      }
      presenceBits |= 0x20;
      default_value_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }
    
    public final byte[] getForeignAsBytes() { return (byte[]) foreign_; }
    
    public final boolean hasForeign() { return (presenceBits & 0x40) != 0; }
    
    public Tag clearForeign() {
      presenceBits &= ~0x40;
      foreign_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }
    
    public Tag setForeignAsBytes(byte[] x) {
      presenceBits |= 0x40;
      foreign_ = x;
      return this;
    }
    
    public final String getForeign() {
      final Object ref = foreign_;
      if (ref instanceof String) {
        return (String) ref;
      }
    
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
    
    public Tag setForeign(String v) {
      if (null == v) {
        throw new NullPointerException();
      }
      presenceBits |= 0x40;
      foreign_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }
    
    public final byte[] getForeignProtoNameAsBytes() { return (byte[]) foreign_proto_name_; }
    
    public final boolean hasForeignProtoName() { return (presenceBits & 0x80) != 0; }
    
    public Tag clearForeignProtoName() {
      presenceBits &= ~0x80;
      foreign_proto_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }
    
    public Tag setForeignProtoNameAsBytes(byte[] x) {
      presenceBits |= 0x80;
      foreign_proto_name_ = x;
      return this;
    }
    
    public final String getForeignProtoName() {
      final Object ref = foreign_proto_name_;
      if (ref instanceof String) {
        return (String) ref;
      }
    
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
    
    public Tag setForeignProtoName(String v) {
      if (null == v) {
        throw new NullPointerException();
      }
      presenceBits |= 0x80;
      foreign_proto_name_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }
    
    /**
     * An unset flags field reads 0, the same as an explicit 0; hasFlags tells the two apart.
     */
    public final int getFlags() { return flags_; }
    
    public final boolean hasFlags() { return (presenceBits & 0x100) != 0; }
    
    public Tag clearFlags() {
      presenceBits &= ~0x100;
      flags_ = 0;
      return this;
    }
    
    public Tag setFlags(int x) {
      presenceBits |= 0x100;
      flags_ = x;
      return this;
    }
    
    /**
     * Defaults to -1: the field starts at 0xffffffff, and clearParent and internalClear restore
     * -1. An unset parent therefore reads -1, not 0.
     */
    public final int getParent() { return parent_; }
    
    public final boolean hasParent() { return (presenceBits & 0x200) != 0; }
    
    public Tag clearParent() {
      presenceBits &= ~0x200;
      parent_ = -1;
      return this;
    }
    
    public Tag setParent(int x) {
      presenceBits |= 0x200;
      parent_ = x;
      return this;
    }
    
    /**
     * Same -1 default as parent; use hasEnumId to test whether a value was set.
     */
    public final int getEnumId() { return enum_id_; }
    
    public final boolean hasEnumId() { return (presenceBits & 0x400) != 0; }
    
    public Tag clearEnumId() {
      presenceBits &= ~0x400;
      enum_id_ = -1;
      return this;
    }
    
    public Tag setEnumId(int x) {
      presenceBits |= 0x400;
      enum_id_ = x;
      return this;
    }
    
    public final boolean isDeprecated() { return deprecated_; }
    
    public final boolean hasDeprecated() { return (presenceBits & 0x800) != 0; }
    
    public Tag clearDeprecated() {
      presenceBits &= ~0x800;
      deprecated_ = false;
      return this;
    }
    
    public Tag setDeprecated(boolean x) {
      presenceBits |= 0x800;
      deprecated_ = x;
      return this;
    }
    
    /**
     * Treats a list that was never created as empty, so callers need no null check.
     */
    public final int optionSize() { return (null == option_ ? 0 : option_.size()); }
    
    /**
     * The range check is only an assert. With assertions disabled, an index past the end fails
     * inside List.get, and when no option was ever added the null list is dereferenced.
     */
    public final TagOption getOption(int i) {
      assert ((i >= 0) && (i < (null == option_ ? 0 : option_.size())));
      return option_.get(i);
    }
    
    /**
     * Empties the list but keeps the ArrayList for reuse. Options have no presence bit, so after
     * this the Tag encodes and compares exactly as if it never had options.
     */
    public Tag clearOption() {
      if (null != option_) {
        option_.clear();
      }
      return this;
    }
    
    /**
     * Returns the live element, not a copy, so edits to it change this Tag directly. The immutable
     * default instance overrides this method so that nothing can be edited through it.
     */
    public TagOption getMutableOption(int i) {
      assert ((i >= 0) && (null != option_) && (i < option_.size()));
      return option_.get(i);
    }
    
    /**
     * Creates an empty TagOption, appends it and returns it for the caller to fill. merge and
     * mergeFrom both build children in place this way. A new list starts with capacity
     * TAG_OPTION_DEFAULT_CAPACITY, which is 4.
     */
    public TagOption addOption() {
      final TagOption v = new TagOption();
      if (null == option_) {
        option_ = new ArrayList<TagOption>(Tag.TAG_OPTION_DEFAULT_CAPACITY);
      }
      option_.add(v);
      return v;
    }
    
    /**
     * Appends the caller's object itself, so later edits to v show up in this Tag. A null v is not
     * rejected here.
     */
    public TagOption addOption(final TagOption v) {
      if (null == option_) {
        option_ = new ArrayList<TagOption>(Tag.TAG_OPTION_DEFAULT_CAPACITY);
      }
      option_.add(v);
      return v;
    }
    
    /**
     * Valid indexes run from 0 to size, as for List.add(int, E). Position matters, because
     * outputTo writes options in list order and equals compares them position by position.
     */
    public TagOption insertOption(int i, final TagOption v) {
      if (null == option_) {
        option_ = new ArrayList<TagOption>(Tag.TAG_OPTION_DEFAULT_CAPACITY);
      }
      option_.add(i, v);
      return v;
    }
    
    /**
     * Requires that a list exists: with no option ever added, option_ is still null here.
     */
    public TagOption removeOption(int i) { return option_.remove(i); }
    
    /**
     * Read-only view for callers. mutableOptions hands out the backing list instead.
     */
    public final List<TagOption> options() { return ProtocolSupport.unmodifiableList(option_); }
    
    /**
     * Creates the list if needed and returns the backing ArrayList itself. Additions made through
     * it are seen by outputTo, equals and hashCode just like those made with addOption.
     */
    public final List<TagOption> mutableOptions() {
      if (null == option_) {
        option_ = new ArrayList<TagOption>(Tag.TAG_OPTION_DEFAULT_CAPACITY);
      }
      return option_;
    }
    
    /**
     * Copies each field whose bit is set in that, overwriting this Tag's value and setting its
     * bit; fields absent in that are left alone. Strings and byte arrays end up shared by
     * reference. Options are appended as fresh TagOption objects filled by their own mergeFrom, so
     * the two Tags never share option objects. The bits are gathered in a local and stored once at
     * the end.
     */
    @Override
    public Tag mergeFrom(final Tag that) {
      // Merging a Tag into itself would iterate that.option_ while addOption grows that same list,
      // so the argument must be a different object.
      assert (that != this);
      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      if ((thatBits & 0x1) != 0) {
        thisBits |= 0x1;
        name_ = that.name_;
      }
      if ((thatBits & 0x2) != 0) {
        thisBits |= 0x2;
        number_ = that.number_;
      }
      if ((thatBits & 0x4) != 0) {
        thisBits |= 0x4;
        wire_type_ = that.wire_type_;
      }
      if ((thatBits & 0x8) != 0) {
        thisBits |= 0x8;
        declared_type_ = that.declared_type_;
      }
      if ((thatBits & 0x10) != 0) {
        thisBits |= 0x10;
        label_ = that.label_;
      }
      if ((thatBits & 0x20) != 0) {
        thisBits |= 0x20;
        default_value_ = that.default_value_;
      }
      if ((thatBits & 0x40) != 0) {
        thisBits |= 0x40;
        foreign_ = that.foreign_;
      }
      if ((thatBits & 0x80) != 0) {
        thisBits |= 0x80;
        foreign_proto_name_ = that.foreign_proto_name_;
      }
      if ((thatBits & 0x100) != 0) {
        thisBits |= 0x100;
        flags_ = that.flags_;
      }
      if ((thatBits & 0x200) != 0) {
        thisBits |= 0x200;
        parent_ = that.parent_;
      }
      if ((thatBits & 0x400) != 0) {
        thisBits |= 0x400;
        enum_id_ = that.enum_id_;
      }
      if ((thatBits & 0x800) != 0) {
        thisBits |= 0x800;
        deprecated_ = that.deprecated_;
      }
      // Only a non-empty source list causes work. The target is pre-sized to the combined length
      // so the appends below do not regrow it, and the instanceof guard limits ensureCapacity to
      // ArrayList.
      if ((null != that.option_) && (that.option_.size() > 0)) {
        if (null == option_) {
          option_ = new ArrayList<TagOption>(that.option_.size());
        }
        else if (option_ instanceof java.util.ArrayList) {
          ((java.util.ArrayList<TagOption>) option_).ensureCapacity(option_.size() + that.option_.size());
        }
        for (TagOption v : that.option_) {
          addOption().mergeFrom(v);
        }
      }
      // Unknown tags from that are added to this Tag's store with putAll; the store is created
      // first if it was null.
      if (null != that.uninterpreted) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }
      presenceBits = thisBits;
      return this;
    }
    
    /**
     * Compares known fields only, both here and in every option, because the flag is passed down
     * to each option's equals.
     */
    @Override
    public boolean equalsIgnoreUninterpreted(final Tag that) {
      return equals(that, true);
    }
    
    @Override
    public boolean equals(final Tag that) {
      return equals(that, false);
    }
    
    /**
     * Two Tags differ whenever their presence bits differ, even if the stored values match. With
     * equal bits, only present fields are compared, so leftover values in absent fields are
     * ignored. Options must match in count and order, each compared with the same
     * ignoreUninterpreted flag. Unknown tags are checked last, unless ignored.
     */
    @Override
    public boolean equals(final Tag that, final boolean ignoreUninterpreted) {
      if (null == that) {
        return false;
      }
      if (that == this) {
        return true;
      }
    
      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      if (thisBits != thatBits) {
        return false;
      }
      if (((thisBits & 0x1) != 0) && !ProtocolSupport.stringEquals(name_, that.name_)) {
        return false;
      }
      if (((thisBits & 0x2) != 0) && (number_ != that.number_)) {
        return false;
      }
      if (((thisBits & 0x4) != 0) && (wire_type_ != that.wire_type_)) {
        return false;
      }
      if (((thisBits & 0x8) != 0) && (declared_type_ != that.declared_type_)) {
        return false;
      }
      if (((thisBits & 0x10) != 0) && (label_ != that.label_)) {
        return false;
      }
      if (((thisBits & 0x20) != 0) && !ProtocolSupport.stringEquals(default_value_, that.default_value_)) {
        return false;
      }
      if (((thisBits & 0x40) != 0) && !ProtocolSupport.stringEquals(foreign_, that.foreign_)) {
        return false;
      }
      if (((thisBits & 0x80) != 0) && !ProtocolSupport.stringEquals(foreign_proto_name_, that.foreign_proto_name_)) {
        return false;
      }
      if (((thisBits & 0x100) != 0) && (flags_ != that.flags_)) {
        return false;
      }
      if (((thisBits & 0x200) != 0) && (parent_ != that.parent_)) {
        return false;
      }
      if (((thisBits & 0x400) != 0) && (enum_id_ != that.enum_id_)) {
        return false;
      }
      if (((thisBits & 0x800) != 0) && (deprecated_ != that.deprecated_)) {
        return false;
      }
      int count;
      // A null list and an empty list both count as 0, so they compare equal. count then bounds
      // the element loop.
      if ((count = (null == option_) ? 0 : option_.size()) != ((null == that.option_) ? 0 : that.option_.size())) {
        return false;
      }
      for (int i = 0; i < count; i++) {
        if (!option_.get(i).equals(that.option_.get(i), ignoreUninterpreted)) {
          return false;
        }
      }
      // UninterpretedTags.equivalent makes the final decision on the two unknown-tag stores,
      // either of which may be null.
      return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
    }
    
    /**
     * Anything that is not a Tag, including null, is unequal. Otherwise unknown tags are compared
     * as well.
     */
    @Override
    public boolean equals(final Object that) {
      return ((that instanceof Tag) && equals((Tag) that));
    }
    
    /**
     * Starts from a fixed seed and folds in each field as hash * 31 + value. An absent field adds
     * the constant -113, so presence affects the hash the same way it affects equals. Booleans use
     * 1231 and 1237, like Boolean.hashCode. The unknown-tag store joins only when it is non-empty,
     * so a null store and an empty one hash alike. The fold order is not the declaration order:
     * deprecated and foreign_proto_name come last. Reordering these lines changes every hash
     * value.
     */
    @Override
    public int hashCode() {
      int hash = -1760185114;
      int thisBits = presenceBits;
      hash = hash * 31 + (((thisBits & 0x1) != 0) ? ProtocolSupport.stringHashCode(name_) : -113);
      hash = hash * 31 + (((thisBits & 0x2) != 0) ? number_ : -113);
      hash = hash * 31 + (((thisBits & 0x4) != 0) ? wire_type_ : -113);
      hash = hash * 31 + (((thisBits & 0x8) != 0) ? declared_type_ : -113);
      hash = hash * 31 + (((thisBits & 0x10) != 0) ? label_ : -113);
      hash = hash * 31 + (((thisBits & 0x20) != 0) ? ProtocolSupport.stringHashCode(default_value_) : -113);
      hash = hash * 31 + (((thisBits & 0x40) != 0) ? ProtocolSupport.stringHashCode(foreign_) : -113);
      hash = hash * 31 + (((thisBits & 0x100) != 0) ? flags_ : -113);
      hash = hash * 31 + (((thisBits & 0x200) != 0) ? parent_ : -113);
      hash = hash * 31 + (((thisBits & 0x400) != 0) ? enum_id_ : -113);
      // An empty option list contributes only this multiply. Each option then adds its own
      // hashCode in list order, so order matters here just as it does in equals.
      hash *= 31;
      int count = (null == option_) ? 0 : option_.size();
      for (int i = 0; i < count; i++) {
        hash = hash * 31 + option_.get(i).hashCode();
      }
      hash = hash * 31 + (((thisBits & 0x800) != 0) ? (deprecated_ ? 1231 : 1237) : -113);
      hash = hash * 31 + (((thisBits & 0x80) != 0) ? ProtocolSupport.stringHashCode(foreign_proto_name_) : -113);
      if ((null != uninterpreted) && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }
      return hash;
    }
    
    /**
     * 0x1f is the five required bits: name, number, wire_type, declared_type and label. All five
     * must have been set; for example, bits 0x0f, with label missing, fail. Each option must also
     * be initialized, which means it has both a name and a value.
     */
    @Override
    public boolean isInitialized() {
      int thisBits = presenceBits;
      if ((thisBits & 0x1f) != 0x1f) {
        return false;
      }
      if (null != option_) {
        for (TagOption v : option_) {
          if (!v.isInitialized()) {
            return false;
          }
        }
      }
      return true;
    }
    
    /**
     * The 6 counts the one-byte tags that outputTo always writes: name 0x1a, number 0x20,
     * wire_type 0x28, declared_type 0x30, label 0x38, and the end-group tag 0x14. The required
     * fields are sized whether set or not, because outputTo writes them unconditionally.
     */
    @Override
    public int encodingSize() {
      int size = ((6 + ProtocolSupport.stringEncodingSize(name_)) + Protocol.varLongSize(number_));
      size += Protocol.varLongSize(wire_type_);
      size += Protocol.varLongSize(declared_type_);
      size += Protocol.varLongSize(label_);
      int count;
      // Each option adds 2 for its start-group tag, 0xa3 0x01. Its end-group tag is counted inside
      // the TagOption's own serialized size.
      size += 2 * (count = (null == option_) ? 0 : option_.size());
      for (int i = 0; i < count; i++) {
        size += option_.get(i).getSerializedSize();
      }
      int thisBits = presenceBits;
      // 0xfe0 covers bits 0x20 to 0x800, which is every optional field, so a Tag with only
      // required fields skips all the checks below.
      if ((thisBits & 0xfe0) != 0) {
        if ((thisBits & 0x20) != 0) {
          size += 1 + ProtocolSupport.stringEncodingSize(default_value_);
        }
        if ((thisBits & 0x40) != 0) {
          size += 1 + ProtocolSupport.stringEncodingSize(foreign_);
        }
        if ((thisBits & 0x80) != 0) {
          // foreign_proto_name is field 28. Its tag, 226, needs two varint bytes (0xe2 0x01),
          // hence 2 rather than 1.
          size += 2 + ProtocolSupport.stringEncodingSize(foreign_proto_name_);
        }
        if ((thisBits & 0x100) != 0) {
          size += 1 + Protocol.varLongSize(flags_);
        }
        if ((thisBits & 0x200) != 0) {
          size += 1 + Protocol.varLongSize(parent_);
        }
        if ((thisBits & 0x400) != 0) {
          size += 1 + Protocol.varLongSize(enum_id_);
        }
        if ((thisBits & 0x800) != 0) {
          // deprecated costs two tag bytes for tag 208 plus one byte for the boolean.
          size += 3;
        }
      }
      return ((null != uninterpreted) ? (size + uninterpreted.encodingSize()) : size);
    }
    
    /**
     * An upper bound that skips measuring varints. 87 = 6 tag bytes + 5 for the name's length
     * prefix + 4 × 10 for the required ints as varints + 3 × 11 for flags, parent and enum_id (tag
     * plus up to 10 bytes each) + 3 for deprecated. Those optional ints are therefore included
     * whether they are present or not.
     */
    @Override
    public int maxEncodingSize() {
      int size = 87 + ProtocolSupport.stringAsUtf8Bytes(name_).length;
      int count;
      size += 2 * (count = (null == option_) ? 0 : option_.size());
      for (int i = 0; i < count; i++) {
        size += option_.get(i).maxEncodingSize();
      }
      int thisBits = presenceBits;
      // Only the three optional strings need checks here, hence the narrower mask 0xe0. Each adds
      // its tag bytes (1, or 2 for field 28) plus a 5-byte length allowance, giving 6 and 7.
      if ((thisBits & 0xe0) != 0) {
        if ((thisBits & 0x20) != 0) {
          size += 6 + ProtocolSupport.stringAsUtf8Bytes(default_value_).length;
        }
        if ((thisBits & 0x40) != 0) {
          size += 6 + ProtocolSupport.stringAsUtf8Bytes(foreign_).length;
        }
        if ((thisBits & 0x80) != 0) {
          size += 7 + ProtocolSupport.stringAsUtf8Bytes(foreign_proto_name_).length;
        }
      }
      return ((null != uninterpreted) ? (size + uninterpreted.maxEncodingSize()) : size);
    }
    
    /**
     * Resets every field to its initializer value, including -1 for parent and enum_id, and drops
     * the presence bits and the unknown tags. The option list object is kept and emptied rather
     * than set to null.
     */
    @Override
    protected Tag internalClear() {
      presenceBits = 0;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      number_ = 0;
      wire_type_ = 0;
      declared_type_ = 0;
      label_ = 0;
      default_value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      foreign_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      foreign_proto_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      flags_ = 0;
      parent_ = 0xffffffff;
      enum_id_ = 0xffffffff;
      deprecated_ = false;
      if (null != option_) {
        option_.clear();
      }
      uninterpreted = null;
      return this;
    }
    
    @Override
    public Tag newInstance() {
      return new Tag();
    }
    
    /**
     * Reads through StaticHolder, so the ProtocolType is built the first time any caller asks for
     * it.
     */
    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }
    
    /**
     * A nested holder class is initialized by the JVM only on first access, which makes this
     * creation lazy and thread-safe without locking. It reads Tag_FIELD_TYPE_declarations, the
     * per-field table further down.
     */
    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          Tag.class,
          (String) null,
          Tag_FIELD_TYPE_declarations);
    }
    
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }
    
    /**
     * Built on first use, like StaticHolder. Touching StaticHolder.protocolType here initializes
     * that holder too. The index path 0, 0 fits the pattern of the other tables in this file:
     * EnumType uses 0, 1 and TagOption, nested in Tag, uses 0, 0, 0.
     */
    private static class FieldAccessorTableHolder {
      private static final FieldAccessorTable internal_field_accessor_table 
      = new FieldAccessorTable(Tag.class, 
      StaticHolder.protocolType,
    
      "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolTypeProtosInternalDescriptors",
      0, 0
      );
    }
    
    /**
     * Static, so it works without an instance; the first call initializes both holders.
     */
    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }
    
    /**
     * Writes fields in field-number order, not bit order. First come the five required fields with
     * no presence check, then optional fields 8, 9, 10, 12 and 13, each option group, 26 and 28,
     * then any unknown tags. Last is the end-group tag 0x14, which is (2 << 3) | 4. The
     * start-group tag is written by ProtocolDescriptor.outputTo before this call.
     */
    @Override
    protected void outputTo(ProtocolSink sink) {
      // Each tag byte is (field << 3) | wire type. For example, 0x1a = 3 << 3 | 2 marks the
      // length-prefixed name, and 0x20 = 4 << 3 | 0 marks a varint.
      sink.putByte((byte) 0x1a);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
      sink.putByte((byte) 0x20);
      sink.putVarLong(number_);
      sink.putByte((byte) 0x28);
      sink.putVarLong(wire_type_);
      sink.putByte((byte) 0x30);
      sink.putVarLong(declared_type_);
      sink.putByte((byte) 0x38);
      sink.putVarLong(label_);
      int thisBits = presenceBits;
      if ((thisBits & 0x20) != 0) {
        sink.putByte((byte) 0x42);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(default_value_));
      }
      if ((thisBits & 0x40) != 0) {
        sink.putByte((byte) 0x4a);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(foreign_));
      }
      if ((thisBits & 0x100) != 0) {
        sink.putByte((byte) 0x50);
        sink.putVarLong(flags_);
      }
      if ((thisBits & 0x200) != 0) {
        sink.putByte((byte) 0x60);
        sink.putVarLong(parent_);
      }
      if ((thisBits & 0x400) != 0) {
        sink.putByte((byte) 0x68);
        sink.putVarLong(enum_id_);
      }
      int count = (null == option_) ? 0 : option_.size();
      for (int i = 0; i < count; i++) {
        final TagOption v = option_.get(i);
        // Option groups open with tag 163 = 20 << 3 | 3, written as the two varint bytes 0xa3
        // 0x01. TagOption.outputTo then writes the matching end tag.
        sink.putByte((byte) 0xa3);
        sink.putByte((byte) 0x1);
        v.outputTo(sink);
      }
      if ((thisBits & 0x800) != 0) {
        sink.putByte((byte) 0xd0);
        sink.putByte((byte) 0x1);
        sink.putBoolean(deprecated_);
      }
      if ((thisBits & 0x80) != 0) {
        sink.putByte((byte) 0xe2);
        sink.putByte((byte) 0x1);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(foreign_proto_name_));
      }
      // Unknown tags collected by merge are written back after the known fields and before the end
      // tag, so a read-then-write round trip keeps them.
      if (null != uninterpreted) {
        uninterpreted.put(sink);
      }
      sink.putByte((byte) 0x14);
    }
    
    /**
     * Reads one Tag group body after the parent has consumed its start tag. Each known tag stores
     * its value and sets its bit; a repeated scalar tag overwrites the earlier value, while option
     * groups append. Returns false on a zero tag or a failed option, but everything read before
     * the failure is kept, bits included.
     */
    @Override
    public boolean merge(ProtocolSource source) {
      boolean result = true;
      int thisBits = presenceBits;
      // Reads fields until the group's end tag (20) or a zero tag.
      while (true) {
        int fieldTag = source.getVarInt();
        switch (fieldTag) {
          // Setting result to false makes the enclosing ProtocolDescriptor.merge fail as well,
          // because it checks the value returned by addTag().merge(source).
          case 0: {
            result = false;
            break;
          }
          case 20: break;
          case 26: {
            name_ = source.getPrefixedData();
            thisBits |= 0x1;
            continue;
          }
          case 32: {
            number_ = source.getVarInt();
            thisBits |= 0x2;
            continue;
          }
          case 40: {
            wire_type_ = source.getVarInt();
            thisBits |= 0x4;
            continue;
          }
          case 48: {
            declared_type_ = source.getVarInt();
            thisBits |= 0x8;
            continue;
          }
          case 56: {
            label_ = source.getVarInt();
            thisBits |= 0x10;
            continue;
          }
          case 66: {
            default_value_ = source.getPrefixedData();
            thisBits |= 0x20;
            continue;
          }
          case 74: {
            foreign_ = source.getPrefixedData();
            thisBits |= 0x40;
            continue;
          }
          case 80: {
            flags_ = source.getVarInt();
            thisBits |= 0x100;
            continue;
          }
          case 96: {
            parent_ = source.getVarInt();
            thisBits |= 0x200;
            continue;
          }
          case 104: {
            enum_id_ = source.getVarInt();
            thisBits |= 0x400;
            continue;
          }
          case 163: {
            // The option is appended before it is parsed, so if its merge fails the partly read
            // TagOption stays in option_.
            if (!addOption().merge(source)) {
              result = false;
              break;
            }
            continue;
          }
          case 208: {
            deprecated_ = source.getBoolean();
            thisBits |= 0x800;
            continue;
          }
          case 226: {
            foreign_proto_name_ = source.getPrefixedData();
            thisBits |= 0x80;
            continue;
          }
          // Any other tag is stored with its number in the uninterpreted store, and outputTo
          // writes it back later.
          default: {
            getUninterpretedForWrite().putBytes(fieldTag, source.getUninterpreted(fieldTag));
            continue;
          }
        }
        // Reached only by the cases that break out of the switch; every field case uses continue
        // and skips this line.
        break;
      }
      // Presence bits are written back once, after the loop. Fields read before a failure keep
      // their bits even when result is false.
      presenceBits = thisBits;
      return result;
    }
    
    /**
     * One entry per field: Java name, lower-case name, field number, presence-bit index, base type
     * and presence. Each bit index matches the masks used above; for example, foreign_proto_name
     * has index 7 (0x80) and deprecated has 11 (0x800). The repeated Option group has -1 because
     * it has no bit, and it names TagOption as its element class.
     */
    private static final ProtocolType.FieldType[] Tag_FIELD_TYPE_declarations = new ProtocolType.FieldType[] {
        new ProtocolType.FieldType("name", "name", 3, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType("number", "number", 4, 1, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType("wire_type", "wire_type", 5, 2, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType("declared_type", "declared_type", 6, 3, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType("label", "label", 7, 4, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType("default_value", "default_value", 8, 5, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("foreign", "foreign", 9, 6, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("foreign_proto_name", "foreign_proto_name", 28, 7, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("flags", "flags", 10, 8, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("parent", "parent", 12, 9, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("enum_id", "enum_id", 13, 10, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("deprecated", "deprecated", 26, 11, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("Option", "option", 20, -1, ProtocolType.FieldBaseType.GROUP, ProtocolType.Presence.REPEATED, TagOption.class)
    };
    
    @Override
    public Tag getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    
    public static final Tag getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    
    /**
     * Anonymous subclass, made immutable in its instance initializer. Clear methods become no-ops
     * that return this, while setters, list mutators, mergeFrom and merge are routed to
     * ProtocolSupport.unsupportedOperation. Getters and the encoding methods are inherited, so it
     * reads and encodes as an all-default Tag.
     */
    public static final Tag IMMUTABLE_DEFAULT_INSTANCE = new Tag() {
        private static final long serialVersionUID = 0x1;
        {
            // Runs during construction, before the new object is assigned to
            // IMMUTABLE_DEFAULT_INSTANCE.
            super.makeImmutable();
        }
        @Override
        public Tag clearName() {
          return this;
        }
        @Override
        public Tag setNameAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag setName(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearNumber() {
          return this;
        }
        @Override
        public Tag setNumber(int x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearWireType() {
          return this;
        }
        @Override
        public Tag setWireType(int x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearDeclaredType() {
          return this;
        }
        @Override
        public Tag setDeclaredType(int x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearLabel() {
          return this;
        }
        @Override
        public Tag setLabel(int x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearDefaultValue() {
          return this;
        }
        @Override
        public Tag setDefaultValueAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag setDefaultValue(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearForeign() {
          return this;
        }
        @Override
        public Tag setForeignAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag setForeign(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearForeignProtoName() {
          return this;
        }
        @Override
        public Tag setForeignProtoNameAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag setForeignProtoName(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearFlags() {
          return this;
        }
        @Override
        public Tag setFlags(int x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearParent() {
          return this;
        }
        @Override
        public Tag setParent(int x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearEnumId() {
          return this;
        }
        @Override
        public Tag setEnumId(int x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearDeprecated() {
          return this;
        }
        @Override
        public Tag setDeprecated(boolean x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public Tag clearOption() {
          return this;
        }
        @Override
        public TagOption getMutableOption(int i) {
          return (TagOption) ProtocolSupport.unsupportedOperation();
        }
        @Override
        public TagOption addOption() {
          return (TagOption) ProtocolSupport.unsupportedOperation();
        }
        @Override
        public TagOption addOption(TagOption v) {
          return (TagOption) ProtocolSupport.unsupportedOperation();
        }
        @Override
        public TagOption insertOption(int i, TagOption v) {
          return (TagOption) ProtocolSupport.unsupportedOperation();
        }
        @Override
        public TagOption removeOption(int i) {
          return (TagOption) ProtocolSupport.unsupportedOperation();
        }
        @Override
        public Tag mergeFrom(Tag that) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public boolean merge(ProtocolSource source) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
        };
    
    
    @Override
    public Parser<Tag> getParserForType() { return PARSER; }
    
    public static Parser<Tag> parser() { return PARSER; }
    
    /**
     * Static fields are initialized in textual order, so getDefaultInstance() already returns the
     * built default when this line runs. Placing PARSER above IMMUTABLE_DEFAULT_INSTANCE would
     * hand the adapter null.
     */
    static private final Parser<Tag> PARSER = new Proto2ParserAdapter<Tag>(getDefaultInstance());
    
    /**
     * A compile-time constant, so it is inlined at each use and does not depend on initialization
     * order.
     */
    private static final int TAG_OPTION_DEFAULT_CAPACITY = 4;
    
    /**
     * Holds a String or a byte[]. setName and setNameAsBytes both store a byte[], which is the
     * form the AsBytes getter casts to.
     */
    private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private int number_ = 0;
    private int wire_type_ = 0;
    private int declared_type_ = 0;
    private int label_ = 0;
    private volatile Object default_value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object foreign_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object foreign_proto_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private int flags_ = 0;
    /**
     * 0xffffffff is -1 as an int; clearParent and internalClear restore the same value.
     */
    private int parent_ = 0xffffffff;
    private int enum_id_ = 0xffffffff;
    private boolean deprecated_ = false;
    /**
     * Stays null until an option is added or mutableOptions is called; every reader treats null as
     * an empty list.
     */
    private List<TagOption> option_ = null;
    
    /**
     * Null until merge meets an unknown tag, mergeFrom copies some, or getUninterpretedForWrite is
     * called.
     */
    private UninterpretedTags uninterpreted;
    /**
     * One bit per singular field, laid out as in Tag_FIELD_TYPE_declarations; the option list has
     * no bit.
     */
    private int presenceBits;
    
    /**
     * Creates the store on the first call and returns that same object afterwards, so callers
     * write into it directly. Calling it without writing leaves an empty store, which hashCode
     * ignores; for equals, UninterpretedTags.equivalent decides.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      if (null == uninterpreted) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }
    
    /**
     * Returns a fixed class-name string whose nested path, ProtocolDescriptor$Tag, matches this
     * class's nesting.
     */
    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolDescriptor$Tag";
    }
    
    /**
     * Returning true matches the group framing used here: outputTo ends with an end-group tag, and
     * merge stops at one instead of at the end of the source.
     */
    @Override
    protected boolean isProto1Group() { return true; }
  }
  
  /**
   * Name/value pair inside a Tag's option group, field 20. Both fields are required (bits 0x1 and
   * 0x2), and unlike Tag it has no nested lists.
   */
  public static class TagOption extends ProtocolMessage<TagOption> {
    private static final long serialVersionUID = 1L;

    public final byte[] getNameAsBytes() { return (byte[]) name_; }
    
    public final boolean hasName() { return (presenceBits & 0x1) != 0; }
    
    public TagOption clearName() {
      presenceBits &= ~0x1;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }
    
    public TagOption setNameAsBytes(byte[] x) {
      presenceBits |= 0x1;
      name_ = x;
      return this;
    }
    
    /**
     * Same lazy decoding as Tag.getName: a stored String is returned as is, and stored bytes are
     * decoded as UTF-8 on each call.
     */
    public final String getName() {
      final Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      }
    
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
    
    public TagOption setName(String v) {
      if (null == v) {
        throw new NullPointerException();
      }
      presenceBits |= 0x1;
      name_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }
    
    public final byte[] getValueAsBytes() { return (byte[]) value_; }
    
    public final boolean hasValue() { return (presenceBits & 0x2) != 0; }
    
    public TagOption clearValue() {
      presenceBits &= ~0x2;
      value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }
    
    public TagOption setValueAsBytes(byte[] x) {
      presenceBits |= 0x2;
      value_ = x;
      return this;
    }
    
    public final String getValue() {
      final Object ref = value_;
      if (ref instanceof String) {
        return (String) ref;
      }
    
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
    
    /**
     * Same contract as setName: null is rejected before any state changes, and the string is
     * stored as UTF-8 bytes.
     */
    public TagOption setValue(String v) {
      if (null == v) {
        throw new NullPointerException();
      }
      presenceBits |= 0x2;
      value_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }
    
    /**
     * With no lists, merging only copies name and value where they are present in that, then
     * appends that's unknown tags; both strings end up shared by reference.
     */
    @Override
    public TagOption mergeFrom(final TagOption that) {
      assert (that != this);
      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      if ((thatBits & 0x1) != 0) {
        thisBits |= 0x1;
        name_ = that.name_;
      }
      if ((thatBits & 0x2) != 0) {
        thisBits |= 0x2;
        value_ = that.value_;
      }
      if (null != that.uninterpreted) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }
      presenceBits = thisBits;
      return this;
    }
    
    @Override
    public boolean equalsIgnoreUninterpreted(final TagOption that) {
      return equals(that, true);
    }
    
    @Override
    public boolean equals(final TagOption that) {
      return equals(that, false);
    }
    
    /**
     * Same rule as Tag.equals: the presence bits must be identical, then present values must
     * match, then unknown tags must match unless ignoreUninterpreted is set.
     */
    @Override
    public boolean equals(final TagOption that, final boolean ignoreUninterpreted) {
      if (null == that) {
        return false;
      }
      if (that == this) {
        return true;
      }
    
      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      if (thisBits != thatBits) {
        return false;
      }
      if (((thisBits & 0x1) != 0) && !ProtocolSupport.stringEquals(name_, that.name_)) {
        return false;
      }
      if (((thisBits & 0x2) != 0) && !ProtocolSupport.stringEquals(value_, that.value_)) {
        return false;
      }
      return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
    }
    
    @Override
    public boolean equals(final Object that) {
      return ((that instanceof TagOption) && equals((TagOption) that));
    }
    
    /**
     * For example, a TagOption with neither field set and no unknown tags hashes to (seed × 31 −
     * 113) × 31 − 113 in int arithmetic. Setting only the name replaces the first −113 with the
     * name's string hash.
     */
    @Override
    public int hashCode() {
      int hash = 564688877;
      int thisBits = presenceBits;
      hash = hash * 31 + (((thisBits & 0x1) != 0) ? ProtocolSupport.stringHashCode(name_) : -113);
      hash = hash * 31 + (((thisBits & 0x2) != 0) ? ProtocolSupport.stringHashCode(value_) : -113);
      if ((null != uninterpreted) && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }
      return hash;
    }
    
    /**
     * 0x3 requires both name and value. A TagOption with only a name (bits 0x1) fails, and so does
     * the Tag that holds it.
     */
    @Override
    public boolean isInitialized() {
      int thisBits = presenceBits;
      if ((thisBits & 0x3) != 0x3) {
        return false;
      }
      return true;
    }
    
    /**
     * 6 covers the three two-byte tags: name 170 (0xaa 0x01), value 178 (0xb2 0x01) and end-group
     * 164 (0xa4 0x01). The 2-byte start tag is added by Tag.encodingSize.
     */
    @Override
    public int encodingSize() {
      int size = ((6 + ProtocolSupport.stringEncodingSize(name_)) + ProtocolSupport.stringEncodingSize(value_));
      return ((null != uninterpreted) ? (size + uninterpreted.encodingSize()) : size);
    }
    
    /**
     * 16 = those 6 tag bytes plus a 5-byte length allowance for each of the two strings.
     */
    @Override
    public int maxEncodingSize() {
      int size = ((16 + ProtocolSupport.stringAsUtf8Bytes(name_).length) + ProtocolSupport.stringAsUtf8Bytes(value_).length);
      return ((null != uninterpreted) ? (size + uninterpreted.maxEncodingSize()) : size);
    }
    
    /**
     * Resets both strings, their bits and the unknown tags; there are no lists to empty.
     */
    @Override
    protected TagOption internalClear() {
      presenceBits = 0;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      uninterpreted = null;
      return this;
    }
    
    @Override
    public TagOption newInstance() {
      return new TagOption();
    }
    
    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }
    
    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          TagOption.class,
          (String) null,
          Tag_TagOption_FIELD_TYPE_declarations);
    }
    
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }
    
    private static class FieldAccessorTableHolder {
      private static final FieldAccessorTable internal_field_accessor_table 
      = new FieldAccessorTable(TagOption.class, 
      StaticHolder.protocolType,
    
      "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolTypeProtosInternalDescriptors",
      0, 0, 0
      );
    }
    
    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }
    
    /**
     * Writes both strings even if unset, since both are required, then any unknown tags. It ends
     * with end-group tag 164 = 20 << 3 | 4, which closes the group that Tag.outputTo opened with
     * 163.
     */
    @Override
    protected void outputTo(ProtocolSink sink) {
      sink.putByte((byte) 0xaa);
      sink.putByte((byte) 0x1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
      sink.putByte((byte) 0xb2);
      sink.putByte((byte) 0x1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(value_));
      if (null != uninterpreted) {
        uninterpreted.put(sink);
      }
      sink.putByte((byte) 0xa4);
      sink.putByte((byte) 0x1);
    }
    
    /**
     * Mirror of outputTo: stops cleanly at 164, fails on a zero tag, and keeps any other tag in
     * the uninterpreted store.
     */
    @Override
    public boolean merge(ProtocolSource source) {
      boolean result = true;
      int thisBits = presenceBits;
      while (true) {
        int fieldTag = source.getVarInt();
        switch (fieldTag) {
          case 0: {
            result = false;
            break;
          }
          // 164 ends the option group; control returns to Tag.merge, which goes on reading its own
          // fields.
          case 164: break;
          case 170: {
            name_ = source.getPrefixedData();
            thisBits |= 0x1;
            continue;
          }
          case 178: {
            value_ = source.getPrefixedData();
            thisBits |= 0x2;
            continue;
          }
          default: {
            getUninterpretedForWrite().putBytes(fieldTag, source.getUninterpreted(fieldTag));
            continue;
          }
        }
        break;
      }
      presenceBits = thisBits;
      return result;
    }
    
    /**
     * Field numbers 21 and 22 belong to the single numbering shared by every group in this file,
     * which lets the text and types tables index them alongside all other fields.
     */
    private static final ProtocolType.FieldType[] Tag_TagOption_FIELD_TYPE_declarations = new ProtocolType.FieldType[] {
        new ProtocolType.FieldType("name", "name", 21, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType("value", "value", 22, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED)
    };
    
    @Override
    public TagOption getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    
    public static final TagOption getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    
    /**
     * Immutable default in the same style as Tag's: clears are no-ops, and changes go to
     * ProtocolSupport.unsupportedOperation.
     */
    public static final TagOption IMMUTABLE_DEFAULT_INSTANCE = new TagOption() {
        private static final long serialVersionUID = 0x1;
        {
            super.makeImmutable();
        }
        @Override
        public TagOption clearName() {
          return this;
        }
        @Override
        public TagOption setNameAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public TagOption setName(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public TagOption clearValue() {
          return this;
        }
        @Override
        public TagOption setValueAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public TagOption setValue(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public TagOption mergeFrom(TagOption that) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public boolean merge(ProtocolSource source) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
        };
    
    
    @Override
    public Parser<TagOption> getParserForType() { return PARSER; }
    
    public static Parser<TagOption> parser() { return PARSER; }
    
    /**
     * Same ordering rule as Tag.PARSER: declared after IMMUTABLE_DEFAULT_INSTANCE, so the adapter
     * receives the built default.
     */
    static private final Parser<TagOption> PARSER = new Proto2ParserAdapter<TagOption>(getDefaultInstance());
    
    private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    
    private UninterpretedTags uninterpreted;
    private int presenceBits;
    
    public UninterpretedTags getUninterpretedForWrite() {
      if (null == uninterpreted) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }
    
    @Override
    protected String internalGetImmutableClassName() {
      // The nested path here is Tag$Option, which differs from this Java class's own name,
      // TagOption.
      return "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolDescriptor$Tag$Option";
    }
    
    @Override
    protected boolean isProto1Group() { return true; }
  }
  
  /**
   * An enum type inside the descriptor, group field 14. Only name (bit 0x1) is required; parent
   * (0x2), proto2_name (0x4) and allow_alias (0x8) are optional. Its values live in the repeated
   * EnumTypeTag group, field 17, kept in tag_.
   */
  public static class EnumType extends ProtocolMessage<EnumType> {
    private static final long serialVersionUID = 1L;

    public final byte[] getNameAsBytes() { return (byte[]) name_; }
    
    public final boolean hasName() { return (presenceBits & 0x1) != 0; }
    
    public EnumType clearName() {
      presenceBits &= ~0x1;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }
    
    public EnumType setNameAsBytes(byte[] x) {
      presenceBits |= 0x1;
      name_ = x;
      return this;
    }
    
    public final String getName() {
      final Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      }
    
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
    
    public EnumType setName(String v) {
      if (null == v) {
        throw new NullPointerException();
      }
      presenceBits |= 0x1;
      name_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }
    
    /**
     * Unlike Tag's parent, this one defaults to 0: the initializer, clearParent and internalClear
     * all use 0, so hasParent is the only way to tell a set 0 from an unset field.
     */
    public final int getParent() { return parent_; }
    
    public final boolean hasParent() { return (presenceBits & 0x2) != 0; }
    
    public EnumType clearParent() {
      presenceBits &= ~0x2;
      parent_ = 0;
      return this;
    }
    
    public EnumType setParent(int x) {
      presenceBits |= 0x2;
      parent_ = x;
      return this;
    }
    
    public final int tagSize() { return (null == tag_ ? 0 : tag_.size()); }
    
    /**
     * Assert-only range check, as in Tag.getOption; with assertions off, a missing list is
     * dereferenced.
     */
    public final EnumTypeTag getTag(int i) {
      assert ((i >= 0) && (i < (null == tag_ ? 0 : tag_.size())));
      return tag_.get(i);
    }
    
    public EnumType clearTag() {
      if (null != tag_) {
        tag_.clear();
      }
      return this;
    }
    
    public EnumTypeTag getMutableTag(int i) {
      assert ((i >= 0) && (null != tag_) && (i < tag_.size()));
      return tag_.get(i);
    }
    
    /**
     * Same list pattern as Tag.addOption: a lazy ArrayList with capacity TAG_DEFAULT_CAPACITY, and
     * the appended child is returned for the caller to fill.
     */
    public EnumTypeTag addTag() {
      final EnumTypeTag v = new EnumTypeTag();
      if (null == tag_) {
        tag_ = new ArrayList<EnumTypeTag>(EnumType.TAG_DEFAULT_CAPACITY);
      }
      tag_.add(v);
      return v;
    }
    
    public EnumTypeTag addTag(final EnumTypeTag v) {
      if (null == tag_) {
        tag_ = new ArrayList<EnumTypeTag>(EnumType.TAG_DEFAULT_CAPACITY);
      }
      tag_.add(v);
      return v;
    }
    
    public EnumTypeTag insertTag(int i, final EnumTypeTag v) {
      if (null == tag_) {
        tag_ = new ArrayList<EnumTypeTag>(EnumType.TAG_DEFAULT_CAPACITY);
      }
      tag_.add(i, v);
      return v;
    }
    
    public EnumTypeTag removeTag(int i) { return tag_.remove(i); }
    
    public final List<EnumTypeTag> tags() { return ProtocolSupport.unmodifiableList(tag_); }
    
    /**
     * Returns the live backing list, so edits through it change what outputTo writes and what
     * equals compares.
     */
    public final List<EnumTypeTag> mutableTags() {
      if (null == tag_) {
        tag_ = new ArrayList<EnumTypeTag>(EnumType.TAG_DEFAULT_CAPACITY);
      }
      return tag_;
    }
    
    public final byte[] getProto2NameAsBytes() { return (byte[]) proto2_name_; }
    
    public final boolean hasProto2Name() { return (presenceBits & 0x4) != 0; }
    
    public EnumType clearProto2Name() {
      presenceBits &= ~0x4;
      proto2_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }
    
    public EnumType setProto2NameAsBytes(byte[] x) {
      presenceBits |= 0x4;
      proto2_name_ = x;
      return this;
    }
    
    public final String getProto2Name() {
      final Object ref = proto2_name_;
      if (ref instanceof String) {
        return (String) ref;
      }
    
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
    
    public EnumType setProto2Name(String v) {
      if (null == v) {
        throw new NullPointerException();
      }
      presenceBits |= 0x4;
      proto2_name_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }
    
    public final boolean isAllowAlias() { return allow_alias_; }
    
    public final boolean hasAllowAlias() { return (presenceBits & 0x8) != 0; }
    
    public EnumType clearAllowAlias() {
      presenceBits &= ~0x8;
      allow_alias_ = false;
      return this;
    }
    
    public EnumType setAllowAlias(boolean x) {
      presenceBits |= 0x8;
      allow_alias_ = x;
      return this;
    }
    
    /**
     * The tag list is merged between parent and proto2_name, following declaration order. Each
     * step touches different state, so this order does not change the result. The children are
     * fresh EnumTypeTag objects, not the source's instances.
     */
    @Override
    public EnumType mergeFrom(final EnumType that) {
      assert (that != this);
      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      if ((thatBits & 0x1) != 0) {
        thisBits |= 0x1;
        name_ = that.name_;
      }
      if ((thatBits & 0x2) != 0) {
        thisBits |= 0x2;
        parent_ = that.parent_;
      }
      if ((null != that.tag_) && (that.tag_.size() > 0)) {
        if (null == tag_) {
          tag_ = new ArrayList<EnumTypeTag>(that.tag_.size());
        }
        else if (tag_ instanceof java.util.ArrayList) {
          ((java.util.ArrayList<EnumTypeTag>) tag_).ensureCapacity(tag_.size() + that.tag_.size());
        }
        for (EnumTypeTag v : that.tag_) {
          addTag().mergeFrom(v);
        }
      }
      if ((thatBits & 0x4) != 0) {
        thisBits |= 0x4;
        proto2_name_ = that.proto2_name_;
      }
      if ((thatBits & 0x8) != 0) {
        thisBits |= 0x8;
        allow_alias_ = that.allow_alias_;
      }
      if (null != that.uninterpreted) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }
      presenceBits = thisBits;
      return this;
    }
    
    @Override
    public boolean equalsIgnoreUninterpreted(final EnumType that) {
      return equals(that, true);
    }
    
    @Override
    public boolean equals(final EnumType that) {
      return equals(that, false);
    }
    
    /**
     * Compares name and parent, then the value list element by element in order, then proto2_name
     * and allow_alias, and finally the unknown tags unless ignored.
     */
    @Override
    public boolean equals(final EnumType that, final boolean ignoreUninterpreted) {
      if (null == that) {
        return false;
      }
      if (that == this) {
        return true;
      }
    
      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      if (thisBits != thatBits) {
        return false;
      }
      if (((thisBits & 0x1) != 0) && !ProtocolSupport.stringEquals(name_, that.name_)) {
        return false;
      }
      if (((thisBits & 0x2) != 0) && (parent_ != that.parent_)) {
        return false;
      }
      int count;
      if ((count = (null == tag_) ? 0 : tag_.size()) != ((null == that.tag_) ? 0 : that.tag_.size())) {
        return false;
      }
      for (int i = 0; i < count; i++) {
        if (!tag_.get(i).equals(that.tag_.get(i), ignoreUninterpreted)) {
          return false;
        }
      }
      if (((thisBits & 0x4) != 0) && !ProtocolSupport.stringEquals(proto2_name_, that.proto2_name_)) {
        return false;
      }
      if (((thisBits & 0x8) != 0) && (allow_alias_ != that.allow_alias_)) {
        return false;
      }
      return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
    }
    
    @Override
    public boolean equals(final Object that) {
      return ((that instanceof EnumType) && equals((EnumType) that));
    }
    
    /**
     * A present parent of 0 adds 0, while an absent one adds -113, so the hash separates the two
     * cases that equals also separates.
     */
    @Override
    public int hashCode() {
      int hash = -1750513834;
      int thisBits = presenceBits;
      hash = hash * 31 + (((thisBits & 0x1) != 0) ? ProtocolSupport.stringHashCode(name_) : -113);
      hash = hash * 31 + (((thisBits & 0x2) != 0) ? parent_ : -113);
      hash *= 31;
      int count = (null == tag_) ? 0 : tag_.size();
      for (int i = 0; i < count; i++) {
        hash = hash * 31 + tag_.get(i).hashCode();
      }
      hash = hash * 31 + (((thisBits & 0x4) != 0) ? ProtocolSupport.stringHashCode(proto2_name_) : -113);
      hash = hash * 31 + (((thisBits & 0x8) != 0) ? (allow_alias_ ? 1231 : 1237) : -113);
      if ((null != uninterpreted) && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }
      return hash;
    }
    
    /**
     * Only the name bit is required here, but every EnumTypeTag must still have both a name and a
     * value.
     */
    @Override
    public boolean isInitialized() {
      int thisBits = presenceBits;
      if ((thisBits & 0x1) != 0x1) {
        return false;
      }
      if (null != tag_) {
        for (EnumTypeTag v : tag_) {
          if (!v.isInitialized()) {
            return false;
          }
        }
      }
      return true;
    }
    
    /**
     * 2 is the name tag 0x7a (15 << 3 | 2) plus the end-group tag 0x74 (14 << 3 | 4). Each value
     * group adds its two-byte start tag 139 (0x8b 0x01); its end tag is counted in the
     * EnumTypeTag's own size.
     */
    @Override
    public int encodingSize() {
      int size = 2 + ProtocolSupport.stringEncodingSize(name_);
      int count;
      size += 2 * (count = (null == tag_) ? 0 : tag_.size());
      for (int i = 0; i < count; i++) {
        size += tag_.get(i).getSerializedSize();
      }
      int thisBits = presenceBits;
      // 0xe masks the three optional bits. parent costs 2 tag bytes, since 128 = 16 << 3 is the
      // first tag needing two varint bytes. allow_alias costs 2 tag bytes for 264 plus 1 for the
      // boolean.
      if ((thisBits & 0xe) != 0) {
        if ((thisBits & 0x2) != 0) {
          size += 2 + Protocol.varLongSize(parent_);
        }
        if ((thisBits & 0x4) != 0) {
          size += 2 + ProtocolSupport.stringEncodingSize(proto2_name_);
        }
        if ((thisBits & 0x8) != 0) {
          size += 3;
        }
      }
      return ((null != uninterpreted) ? (size + uninterpreted.encodingSize()) : size);
    }
    
    /**
     * 22 = 2 tag bytes + 5 for the name length + 12 for parent (2 tag bytes and up to 10 for the
     * value) + 3 for allow_alias. Those last two are added whether or not they are present, so
     * only proto2_name needs a check (7 = 2 tag bytes + 5).
     */
    @Override
    public int maxEncodingSize() {
      int size = 22 + ProtocolSupport.stringAsUtf8Bytes(name_).length;
      int count;
      size += 2 * (count = (null == tag_) ? 0 : tag_.size());
      for (int i = 0; i < count; i++) {
        size += tag_.get(i).maxEncodingSize();
      }
      int thisBits = presenceBits;
      if ((thisBits & 0x4) != 0) {
        size += 7 + ProtocolSupport.stringAsUtf8Bytes(proto2_name_).length;
      }
      return ((null != uninterpreted) ? (size + uninterpreted.maxEncodingSize()) : size);
    }
    
    @Override
    protected EnumType internalClear() {
      presenceBits = 0;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      parent_ = 0;
      if (null != tag_) {
        tag_.clear();
      }
      proto2_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      allow_alias_ = false;
      uninterpreted = null;
      return this;
    }
    
    @Override
    public EnumType newInstance() {
      return new EnumType();
    }
    
    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }
    
    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          EnumType.class,
          (String) null,
          EnumType_FIELD_TYPE_declarations);
    }
    
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }
    
    private static class FieldAccessorTableHolder {
      private static final FieldAccessorTable internal_field_accessor_table 
      = new FieldAccessorTable(EnumType.class, 
      StaticHolder.protocolType,
    
      "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolTypeProtosInternalDescriptors",
      0, 1
      );
    }
    
    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }
    
    /**
     * The name is written even if unset. parent, the value groups, proto2_name and allow_alias
     * follow in field-number order 16, 17, 31, 33, then the unknown tags and the end-group tag 116
     * (0x74).
     */
    @Override
    protected void outputTo(ProtocolSink sink) {
      sink.putByte((byte) 0x7a);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
      int thisBits = presenceBits;
      if ((thisBits & 0x2) != 0) {
        sink.putByte((byte) 0x80);
        sink.putByte((byte) 0x1);
        sink.putVarLong(parent_);
      }
      int count = (null == tag_) ? 0 : tag_.size();
      for (int i = 0; i < count; i++) {
        final EnumTypeTag v = tag_.get(i);
        sink.putByte((byte) 0x8b);
        sink.putByte((byte) 0x1);
        v.outputTo(sink);
      }
      if ((thisBits & 0x4) != 0) {
        sink.putByte((byte) 0xfa);
        sink.putByte((byte) 0x1);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(proto2_name_));
      }
      if ((thisBits & 0x8) != 0) {
        // 264 = 33 << 3 | 0 needs two varint bytes: 0x88 (low seven bits 8 with the continuation
        // bit), then 0x02.
        sink.putByte((byte) 0x88);
        sink.putByte((byte) 0x2);
        sink.putBoolean(allow_alias_);
      }
      if (null != uninterpreted) {
        uninterpreted.put(sink);
      }
      sink.putByte((byte) 0x74);
    }
    
    @Override
    public boolean merge(ProtocolSource source) {
      boolean result = true;
      int thisBits = presenceBits;
      while (true) {
        int fieldTag = source.getVarInt();
        switch (fieldTag) {
          case 0: {
            result = false;
            break;
          }
          case 116: break;
          case 122: {
            name_ = source.getPrefixedData();
            thisBits |= 0x1;
            continue;
          }
          case 128: {
            parent_ = source.getVarInt();
            thisBits |= 0x2;
            continue;
          }
          // 139 opens an EnumTypeTag group, which reads until its own end tag 140. As with Tag
          // options, the child is appended before it is parsed and stays in the list if parsing
          // fails.
          case 139: {
            if (!addTag().merge(source)) {
              result = false;
              break;
            }
            continue;
          }
          case 250: {
            proto2_name_ = source.getPrefixedData();
            thisBits |= 0x4;
            continue;
          }
          case 264: {
            allow_alias_ = source.getBoolean();
            thisBits |= 0x8;
            continue;
          }
          default: {
            getUninterpretedForWrite().putBytes(fieldTag, source.getUninterpreted(fieldTag));
            continue;
          }
        }
        break;
      }
      presenceBits = thisBits;
      return result;
    }
    
    /**
     * proto2_name (31) and allow_alias (33) carry bit indexes 2 and 3, even though the Tag group
     * (17, index -1) sits between them in this list.
     */
    private static final ProtocolType.FieldType[] EnumType_FIELD_TYPE_declarations = new ProtocolType.FieldType[] {
        new ProtocolType.FieldType("name", "name", 15, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType("parent", "parent", 16, 1, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("Tag", "tag", 17, -1, ProtocolType.FieldBaseType.GROUP, ProtocolType.Presence.REPEATED, EnumTypeTag.class),
        new ProtocolType.FieldType("proto2_name", "proto2_name", 31, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType("allow_alias", "allow_alias", 33, 3, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL)
    };
    
    @Override
    public EnumType getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    
    public static final EnumType getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    
    /**
     * Immutable default for EnumType; besides the field setters it blocks every value-list
     * mutator.
     */
    public static final EnumType IMMUTABLE_DEFAULT_INSTANCE = new EnumType() {
        private static final long serialVersionUID = 0x1;
        {
            super.makeImmutable();
        }
        @Override
        public EnumType clearName() {
          return this;
        }
        @Override
        public EnumType setNameAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public EnumType setName(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public EnumType clearParent() {
          return this;
        }
        @Override
        public EnumType setParent(int x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public EnumType clearTag() {
          return this;
        }
        @Override
        public EnumTypeTag getMutableTag(int i) {
          return (EnumTypeTag) ProtocolSupport.unsupportedOperation();
        }
        @Override
        public EnumTypeTag addTag() {
          return (EnumTypeTag) ProtocolSupport.unsupportedOperation();
        }
        @Override
        public EnumTypeTag addTag(EnumTypeTag v) {
          return (EnumTypeTag) ProtocolSupport.unsupportedOperation();
        }
        @Override
        public EnumTypeTag insertTag(int i, EnumTypeTag v) {
          return (EnumTypeTag) ProtocolSupport.unsupportedOperation();
        }
        @Override
        public EnumTypeTag removeTag(int i) {
          return (EnumTypeTag) ProtocolSupport.unsupportedOperation();
        }
        @Override
        public EnumType clearProto2Name() {
          return this;
        }
        @Override
        public EnumType setProto2NameAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public EnumType setProto2Name(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public EnumType clearAllowAlias() {
          return this;
        }
        @Override
        public EnumType setAllowAlias(boolean x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public EnumType mergeFrom(EnumType that) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public boolean merge(ProtocolSource source) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
        };
    
    
    @Override
    public Parser<EnumType> getParserForType() { return PARSER; }
    
    public static Parser<EnumType> parser() { return PARSER; }
    
    static private final Parser<EnumType> PARSER = new Proto2ParserAdapter<EnumType>(getDefaultInstance());
    
    private static final int TAG_DEFAULT_CAPACITY = 4;
    
    private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private int parent_ = 0;
    private List<EnumTypeTag> tag_ = null;
    private volatile Object proto2_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private boolean allow_alias_ = false;
    
    private UninterpretedTags uninterpreted;
    private int presenceBits;
    
    public UninterpretedTags getUninterpretedForWrite() {
      if (null == uninterpreted) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }
    
    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolDescriptor$EnumType";
    }
    
    @Override
    protected boolean isProto1Group() { return true; }
  }
  
  /**
   * One named value of an EnumType, group field 17: a name (bit 0x1) and an int value (bit 0x2),
   * both required.
   */
  public static class EnumTypeTag extends ProtocolMessage<EnumTypeTag> {
    private static final long serialVersionUID = 1L;

    public final byte[] getNameAsBytes() { return (byte[]) name_; }
    
    public final boolean hasName() { return (presenceBits & 0x1) != 0; }
    
    public EnumTypeTag clearName() {
      presenceBits &= ~0x1;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }
    
    public EnumTypeTag setNameAsBytes(byte[] x) {
      presenceBits |= 0x1;
      name_ = x;
      return this;
    }
    
    public final String getName() {
      final Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      }
    
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
    
    public EnumTypeTag setName(String v) {
      if (null == v) {
        throw new NullPointerException();
      }
      presenceBits |= 0x1;
      name_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }
    
    public final int getValue() { return value_; }
    
    public final boolean hasValue() { return (presenceBits & 0x2) != 0; }
    
    public EnumTypeTag clearValue() {
      presenceBits &= ~0x2;
      value_ = 0;
      return this;
    }
    
    /**
     * Any int is accepted. A negative value is sign-extended by putVarLong and takes 10 bytes,
     * which the 21 in maxEncodingSize already allows for.
     */
    public EnumTypeTag setValue(int x) {
      presenceBits |= 0x2;
      value_ = x;
      return this;
    }
    
    @Override
    public EnumTypeTag mergeFrom(final EnumTypeTag that) {
      assert (that != this);
      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      if ((thatBits & 0x1) != 0) {
        thisBits |= 0x1;
        name_ = that.name_;
      }
      if ((thatBits & 0x2) != 0) {
        thisBits |= 0x2;
        value_ = that.value_;
      }
      if (null != that.uninterpreted) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }
      presenceBits = thisBits;
      return this;
    }
    
    @Override
    public boolean equalsIgnoreUninterpreted(final EnumTypeTag that) {
      return equals(that, true);
    }
    
    @Override
    public boolean equals(final EnumTypeTag that) {
      return equals(that, false);
    }
    
    @Override
    public boolean equals(final EnumTypeTag that, final boolean ignoreUninterpreted) {
      if (null == that) {
        return false;
      }
      if (that == this) {
        return true;
      }
    
      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      if (thisBits != thatBits) {
        return false;
      }
      if (((thisBits & 0x1) != 0) && !ProtocolSupport.stringEquals(name_, that.name_)) {
        return false;
      }
      if (((thisBits & 0x2) != 0) && (value_ != that.value_)) {
        return false;
      }
      return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
    }
    
    @Override
    public boolean equals(final Object that) {
      return ((that instanceof EnumTypeTag) && equals((EnumTypeTag) that));
    }
    
    @Override
    public int hashCode() {
      int hash = -1857860798;
      int thisBits = presenceBits;
      hash = hash * 31 + (((thisBits & 0x1) != 0) ? ProtocolSupport.stringHashCode(name_) : -113);
      hash = hash * 31 + (((thisBits & 0x2) != 0) ? value_ : -113);
      if ((null != uninterpreted) && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }
      return hash;
    }
    
    @Override
    public boolean isInitialized() {
      int thisBits = presenceBits;
      if ((thisBits & 0x3) != 0x3) {
        return false;
      }
      return true;
    }
    
    /**
     * 6 = name tag 146 (0x92 0x01), value tag 152 (0x98 0x01) and end tag 140 (0x8c 0x01), two
     * bytes each.
     */
    @Override
    public int encodingSize() {
      int size = ((6 + ProtocolSupport.stringEncodingSize(name_)) + Protocol.varLongSize(value_));
      return ((null != uninterpreted) ? (size + uninterpreted.encodingSize()) : size);
    }
    
    /**
     * 21 = 6 tag bytes + 5 for the name length + 10 for the value varint, so the value needs no
     * presence check.
     */
    @Override
    public int maxEncodingSize() {
      int size = 21 + ProtocolSupport.stringAsUtf8Bytes(name_).length;
      return ((null != uninterpreted) ? (size + uninterpreted.maxEncodingSize()) : size);
    }
    
    @Override
    protected EnumTypeTag internalClear() {
      presenceBits = 0;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      value_ = 0;
      uninterpreted = null;
      return this;
    }
    
    @Override
    public EnumTypeTag newInstance() {
      return new EnumTypeTag();
    }
    
    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }
    
    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          EnumTypeTag.class,
          (String) null,
          EnumType_EnumTypeTag_FIELD_TYPE_declarations);
    }
    
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }
    
    private static class FieldAccessorTableHolder {
      private static final FieldAccessorTable internal_field_accessor_table 
      = new FieldAccessorTable(EnumTypeTag.class, 
      StaticHolder.protocolType,
    
      "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolTypeProtosInternalDescriptors",
      0, 1, 0
      );
    }
    
    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }
    
    /**
     * Both required fields are written unconditionally, so an unset value goes out as 0 and an
     * unset name as the empty default.
     */
    @Override
    protected void outputTo(ProtocolSink sink) {
      sink.putByte((byte) 0x92);
      sink.putByte((byte) 0x1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
      sink.putByte((byte) 0x98);
      sink.putByte((byte) 0x1);
      sink.putVarLong(value_);
      if (null != uninterpreted) {
        uninterpreted.put(sink);
      }
      sink.putByte((byte) 0x8c);
      sink.putByte((byte) 0x1);
    }
    
    /**
     * Stops at 140 = 17 << 3 | 4, the end tag matching the 139 that EnumType.merge consumed.
     */
    @Override
    public boolean merge(ProtocolSource source) {
      boolean result = true;
      int thisBits = presenceBits;
      while (true) {
        int fieldTag = source.getVarInt();
        switch (fieldTag) {
          case 0: {
            result = false;
            break;
          }
          case 140: break;
          case 146: {
            name_ = source.getPrefixedData();
            thisBits |= 0x1;
            continue;
          }
          case 152: {
            value_ = source.getVarInt();
            thisBits |= 0x2;
            continue;
          }
          default: {
            getUninterpretedForWrite().putBytes(fieldTag, source.getUninterpreted(fieldTag));
            continue;
          }
        }
        break;
      }
      presenceBits = thisBits;
      return result;
    }
    
    private static final ProtocolType.FieldType[] EnumType_EnumTypeTag_FIELD_TYPE_declarations = new ProtocolType.FieldType[] {
        new ProtocolType.FieldType("name", "name", 18, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType("value", "value", 19, 1, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.REQUIRED)
    };
    
    @Override
    public EnumTypeTag getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    
    public static final EnumTypeTag getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    
    public static final EnumTypeTag IMMUTABLE_DEFAULT_INSTANCE = new EnumTypeTag() {
        private static final long serialVersionUID = 0x1;
        {
            super.makeImmutable();
        }
        @Override
        public EnumTypeTag clearName() {
          return this;
        }
        @Override
        public EnumTypeTag setNameAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public EnumTypeTag setName(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public EnumTypeTag clearValue() {
          return this;
        }
        @Override
        public EnumTypeTag setValue(int x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public EnumTypeTag mergeFrom(EnumTypeTag that) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public boolean merge(ProtocolSource source) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
        };
    
    
    @Override
    public Parser<EnumTypeTag> getParserForType() { return PARSER; }
    
    public static Parser<EnumTypeTag> parser() { return PARSER; }
    
    static private final Parser<EnumTypeTag> PARSER = new Proto2ParserAdapter<EnumTypeTag>(getDefaultInstance());
    
    private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private int value_ = 0;
    
    private UninterpretedTags uninterpreted;
    private int presenceBits;
    
    public UninterpretedTags getUninterpretedForWrite() {
      if (null == uninterpreted) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }
    
    @Override
    protected String internalGetImmutableClassName() {
      // The nested path here is EnumType$Tag, which differs from the Java class name EnumTypeTag.
      return "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolDescriptor$EnumType$Tag";
    }
    
    @Override
    protected boolean isProto1Group() { return true; }
  }
  
  /**
   * Maps the wire_type numbers 0 to 5. getValue returns the number passed to the constructor, and
   * valueOf uses a switch rather than ordinal(), so reordering the constants would not change any
   * mapping.
   */
  public static enum WireType implements ProtocolMessageEnum {
    WIRETYPE_NUMERIC(0),
    WIRETYPE_DOUBLE(1),
    WIRETYPE_STRING(2),
    WIRETYPE_STARTGROUP(3),
    WIRETYPE_ENDGROUP(4),
    WIRETYPE_FLOAT(5);
    
    
    @Override
    public int getValue() { return value; }
    
    public static WireType forNumber(int number) { return valueOf(number); }
    
    /**
     * Returns null instead of throwing for any number outside 0 to 5, for example 6, the filler
     * value of the types table.
     */
    public static WireType valueOf(int value) {
      switch (value) {
        case 0: {
          return WIRETYPE_NUMERIC;
        }
        case 1: {
          return WIRETYPE_DOUBLE;
        }
        case 2: {
          return WIRETYPE_STRING;
        }
        case 3: {
          return WIRETYPE_STARTGROUP;
        }
        case 4: {
          return WIRETYPE_ENDGROUP;
        }
        case 5: {
          return WIRETYPE_FLOAT;
        }
        default: {
          return null;
        }
      }
    }
    
    WireType(final int value) {
      this.value = value;
    }
    
    /**
     * First and last constants by number, 0 and 5. The numbers have no gaps, so every int in that
     * range maps to a constant.
     */
    public static final WireType WireType_MIN = WIRETYPE_NUMERIC;
    
    public static final WireType WireType_MAX = WIRETYPE_FLOAT;
    
    /**
     * These ints are compile-time constants, so they can serve as switch case labels on raw int
     * fields such as Tag.wire_type.
     */
    public static final int WIRETYPE_NUMERIC_VALUE = 0;
    
    public static final int WIRETYPE_DOUBLE_VALUE = 1;
    
    public static final int WIRETYPE_STRING_VALUE = 2;
    
    public static final int WIRETYPE_STARTGROUP_VALUE = 3;
    
    public static final int WIRETYPE_ENDGROUP_VALUE = 4;
    
    public static final int WIRETYPE_FLOAT_VALUE = 5;
    
    private final int value;
  }
  
  /**
   * Numbers start at 1, so 0, the default of Tag.label, maps to null.
   */
  public static enum Label implements ProtocolMessageEnum {
    LABEL_OPTIONAL(1),
    LABEL_REQUIRED(2),
    LABEL_REPEATED(3);
    
    
    @Override
    public int getValue() { return value; }
    
    public static Label forNumber(int number) { return valueOf(number); }
    
    public static Label valueOf(int value) {
      switch (value) {
        case 1: {
          return LABEL_OPTIONAL;
        }
        case 2: {
          return LABEL_REQUIRED;
        }
        case 3: {
          return LABEL_REPEATED;
        }
        default: {
          return null;
        }
      }
    }
    
    Label(final int value) {
      this.value = value;
    }
    
    public static final Label Label_MIN = LABEL_OPTIONAL;
    
    public static final Label Label_MAX = LABEL_REPEATED;
    
    public static final int LABEL_OPTIONAL_VALUE = 1;
    
    public static final int LABEL_REQUIRED_VALUE = 2;
    
    public static final int LABEL_REPEATED_VALUE = 3;
    
    private final int value;
  }
  
  /**
   * Numbers 1 to 11 with no gaps; 0, the default of Tag.declared_type, has no constant.
   */
  public static enum DeclaredType implements ProtocolMessageEnum {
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
    TYPE_FOREIGN(11);
    
    
    @Override
    public int getValue() { return value; }
    
    public static DeclaredType forNumber(int number) { return valueOf(number); }
    
    /**
     * Any number outside 1 to 11, including 0, gives null.
     */
    public static DeclaredType valueOf(int value) {
      switch (value) {
        case 1: {
          return TYPE_DOUBLE;
        }
        case 2: {
          return TYPE_FLOAT;
        }
        case 3: {
          return TYPE_INT64;
        }
        case 4: {
          return TYPE_UINT64;
        }
        case 5: {
          return TYPE_INT32;
        }
        case 6: {
          return TYPE_FIXED64;
        }
        case 7: {
          return TYPE_FIXED32;
        }
        case 8: {
          return TYPE_BOOL;
        }
        case 9: {
          return TYPE_STRING;
        }
        case 10: {
          return TYPE_GROUP;
        }
        case 11: {
          return TYPE_FOREIGN;
        }
        default: {
          return null;
        }
      }
    }
    
    DeclaredType(final int value) {
      this.value = value;
    }
    
    public static final DeclaredType DeclaredType_MIN = TYPE_DOUBLE;
    
    public static final DeclaredType DeclaredType_MAX = TYPE_FOREIGN;
    
    public static final int TYPE_DOUBLE_VALUE = 1;
    
    public static final int TYPE_FLOAT_VALUE = 2;
    
    public static final int TYPE_INT64_VALUE = 3;
    
    public static final int TYPE_UINT64_VALUE = 4;
    
    public static final int TYPE_INT32_VALUE = 5;
    
    public static final int TYPE_FIXED64_VALUE = 6;
    
    public static final int TYPE_FIXED32_VALUE = 7;
    
    public static final int TYPE_BOOL_VALUE = 8;
    
    public static final int TYPE_STRING_VALUE = 9;
    
    public static final int TYPE_GROUP_VALUE = 10;
    
    public static final int TYPE_FOREIGN_VALUE = 11;
    
    private final int value;
  }
  
  public final byte[] getFilenameAsBytes() { return (byte[]) filename_; }
  
  public final boolean hasFilename() { return (presenceBits & 0x1) != 0; }
  
  public ProtocolDescriptor clearFilename() {
    presenceBits &= ~0x1;
    filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public ProtocolDescriptor setFilenameAsBytes(byte[] x) {
    presenceBits |= 0x1;
    filename_ = x;
    return this;
  }
  
  /**
   * Same lazy UTF-8 decoding as Tag.getName.
   */
  public final String getFilename() {
    final Object ref = filename_;
    if (ref instanceof String) {
      return (String) ref;
    }
  
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  /**
   * filename is one of the two required fields, bit 0x1. outputTo writes it after the Tag groups,
   * because its field number 11 lies between 2 and 14.
   */
  public ProtocolDescriptor setFilename(String v) {
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 0x1;
    filename_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  
  public final byte[] getNameAsBytes() { return (byte[]) name_; }
  
  public final boolean hasName() { return (presenceBits & 0x2) != 0; }
  
  public ProtocolDescriptor clearName() {
    presenceBits &= ~0x2;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public ProtocolDescriptor setNameAsBytes(byte[] x) {
    presenceBits |= 0x2;
    name_ = x;
    return this;
  }
  
  public final String getName() {
    final Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    }
  
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  /**
   * name is required, bit 0x2, and is the first field outputTo writes, as field 1.
   */
  public ProtocolDescriptor setName(String v) {
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 0x2;
    name_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  
  public final byte[] getProtoNameAsBytes() { return (byte[]) proto_name_; }
  
  public final boolean hasProtoName() { return (presenceBits & 0x4) != 0; }
  
  public ProtocolDescriptor clearProtoName() {
    presenceBits &= ~0x4;
    proto_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public ProtocolDescriptor setProtoNameAsBytes(byte[] x) {
    presenceBits |= 0x4;
    proto_name_ = x;
    return this;
  }
  
  public final String getProtoName() {
    final Object ref = proto_name_;
    if (ref instanceof String) {
      return (String) ref;
    }
  
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  public ProtocolDescriptor setProtoName(String v) {
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 0x4;
    proto_name_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  
  public final int tagSize() { return (null == tag_ ? 0 : tag_.size()); }
  
  /**
   * Assert-only range check; with assertions disabled, a missing list is dereferenced.
   */
  public final Tag getTag(int i) {
    assert ((i >= 0) && (i < (null == tag_ ? 0 : tag_.size())));
    return tag_.get(i);
  }
  
  public ProtocolDescriptor clearTag() {
    if (null != tag_) {
      tag_.clear();
    }
    return this;
  }
  
  /**
   * Returns the live Tag, so edits to it change this descriptor directly.
   */
  public Tag getMutableTag(int i) {
    assert ((i >= 0) && (null != tag_) && (i < tag_.size()));
    return tag_.get(i);
  }
  
  /**
   * Same lazy-list pattern as the nested types. The Tag children are framed by this class:
   * outputTo writes their start tag 19, and merge consumes it before calling Tag.merge.
   */
  public Tag addTag() {
    final Tag v = new Tag();
    if (null == tag_) {
      tag_ = new ArrayList<Tag>(ProtocolDescriptor.TAG_DEFAULT_CAPACITY);
    }
    tag_.add(v);
    return v;
  }
  
  public Tag addTag(final Tag v) {
    if (null == tag_) {
      tag_ = new ArrayList<Tag>(ProtocolDescriptor.TAG_DEFAULT_CAPACITY);
    }
    tag_.add(v);
    return v;
  }
  
  public Tag insertTag(int i, final Tag v) {
    if (null == tag_) {
      tag_ = new ArrayList<Tag>(ProtocolDescriptor.TAG_DEFAULT_CAPACITY);
    }
    tag_.add(i, v);
    return v;
  }
  
  /**
   * Requires that a list exists; with no Tag ever added, tag_ is still null.
   */
  public Tag removeTag(int i) { return tag_.remove(i); }
  
  public final List<Tag> tags() { return ProtocolSupport.unmodifiableList(tag_); }
  
  /**
   * Hands out the live backing list, creating it on first call.
   */
  public final List<Tag> mutableTags() {
    if (null == tag_) {
      tag_ = new ArrayList<Tag>(ProtocolDescriptor.TAG_DEFAULT_CAPACITY);
    }
    return tag_;
  }
  
  public final int enumTypeSize() { return (null == enumtype_ ? 0 : enumtype_.size()); }
  
  public final EnumType getEnumType(int i) {
    assert ((i >= 0) && (i < (null == enumtype_ ? 0 : enumtype_.size())));
    return enumtype_.get(i);
  }
  
  public ProtocolDescriptor clearEnumType() {
    if (null != enumtype_) {
      enumtype_.clear();
    }
    return this;
  }
  
  public EnumType getMutableEnumType(int i) {
    assert ((i >= 0) && (null != enumtype_) && (i < enumtype_.size()));
    return enumtype_.get(i);
  }
  
  /**
   * Creates the enumtype list lazily with capacity ENUMTYPE_DEFAULT_CAPACITY and appends an empty
   * EnumType for the caller to fill.
   */
  public EnumType addEnumType() {
    final EnumType v = new EnumType();
    if (null == enumtype_) {
      enumtype_ = new ArrayList<EnumType>(ProtocolDescriptor.ENUMTYPE_DEFAULT_CAPACITY);
    }
    enumtype_.add(v);
    return v;
  }
  
  /**
   * Stores the caller's object itself, so the descriptor and the caller share it.
   */
  public EnumType addEnumType(final EnumType v) {
    if (null == enumtype_) {
      enumtype_ = new ArrayList<EnumType>(ProtocolDescriptor.ENUMTYPE_DEFAULT_CAPACITY);
    }
    enumtype_.add(v);
    return v;
  }
  
  public EnumType insertEnumType(int i, final EnumType v) {
    if (null == enumtype_) {
      enumtype_ = new ArrayList<EnumType>(ProtocolDescriptor.ENUMTYPE_DEFAULT_CAPACITY);
    }
    enumtype_.add(i, v);
    return v;
  }
  
  /**
   * Like removeTag, requires that the list was created earlier.
   */
  public EnumType removeEnumType(int i) { return enumtype_.remove(i); }
  
  public final List<EnumType> enumTypes() { return ProtocolSupport.unmodifiableList(enumtype_); }
  
  public final List<EnumType> mutableEnumTypes() {
    if (null == enumtype_) {
      enumtype_ = new ArrayList<EnumType>(ProtocolDescriptor.ENUMTYPE_DEFAULT_CAPACITY);
    }
    return enumtype_;
  }
  
  public final byte[] getProto2FileDescriptorAsBytes() { return (byte[]) proto2_file_descriptor_; }
  
  public final boolean hasProto2FileDescriptor() { return (presenceBits & 0x8) != 0; }
  
  public ProtocolDescriptor clearProto2FileDescriptor() {
    presenceBits &= ~0x8;
    proto2_file_descriptor_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public ProtocolDescriptor setProto2FileDescriptorAsBytes(byte[] x) {
    presenceBits |= 0x8;
    proto2_file_descriptor_ = x;
    return this;
  }
  
  public final String getProto2FileDescriptor() {
    final Object ref = proto2_file_descriptor_;
    if (ref instanceof String) {
      return (String) ref;
    }
  
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  /**
   * Optional field, bit 0x8, written with the two-byte tag 186 (field 23).
   */
  public ProtocolDescriptor setProto2FileDescriptor(String v) {
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 0x8;
    proto2_file_descriptor_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  
  public final byte[] getProto2FileMasterAsBytes() { return (byte[]) proto2_file_master_; }
  
  public final boolean hasProto2FileMaster() { return (presenceBits & 0x10) != 0; }
  
  public ProtocolDescriptor clearProto2FileMaster() {
    presenceBits &= ~0x10;
    proto2_file_master_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public ProtocolDescriptor setProto2FileMasterAsBytes(byte[] x) {
    presenceBits |= 0x10;
    proto2_file_master_ = x;
    return this;
  }
  
  public final String getProto2FileMaster() {
    final Object ref = proto2_file_master_;
    if (ref instanceof String) {
      return (String) ref;
    }
  
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  public ProtocolDescriptor setProto2FileMaster(String v) {
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 0x10;
    proto2_file_master_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  
  public final byte[] getProto2NameAsBytes() { return (byte[]) proto2_name_; }
  
  public final boolean hasProto2Name() { return (presenceBits & 0x20) != 0; }
  
  public ProtocolDescriptor clearProto2Name() {
    presenceBits &= ~0x20;
    proto2_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public ProtocolDescriptor setProto2NameAsBytes(byte[] x) {
    presenceBits |= 0x20;
    proto2_name_ = x;
    return this;
  }
  
  public final String getProto2Name() {
    final Object ref = proto2_name_;
    if (ref instanceof String) {
      return (String) ref;
    }
  
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  public ProtocolDescriptor setProto2Name(String v) {
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 0x20;
    proto2_name_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  
  public final byte[] getProto2ExtensionInfoAsBytes() { return (byte[]) proto2_extension_info_; }
  
  public final boolean hasProto2ExtensionInfo() { return (presenceBits & 0x40) != 0; }
  
  public ProtocolDescriptor clearProto2ExtensionInfo() {
    presenceBits &= ~0x40;
    proto2_extension_info_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public ProtocolDescriptor setProto2ExtensionInfoAsBytes(byte[] x) {
    presenceBits |= 0x40;
    proto2_extension_info_ = x;
    return this;
  }
  
  public final String getProto2ExtensionInfo() {
    final Object ref = proto2_extension_info_;
    if (ref instanceof String) {
      return (String) ref;
    }
  
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  public ProtocolDescriptor setProto2ExtensionInfo(String v) {
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 0x40;
    proto2_extension_info_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  
  public final byte[] getProto2FileScopeInfoAsBytes() { return (byte[]) proto2_file_scope_info_; }
  
  public final boolean hasProto2FileScopeInfo() { return (presenceBits & 0x80) != 0; }
  
  public ProtocolDescriptor clearProto2FileScopeInfo() {
    presenceBits &= ~0x80;
    proto2_file_scope_info_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public ProtocolDescriptor setProto2FileScopeInfoAsBytes(byte[] x) {
    presenceBits |= 0x80;
    proto2_file_scope_info_ = x;
    return this;
  }
  
  public final String getProto2FileScopeInfo() {
    final Object ref = proto2_file_scope_info_;
    if (ref instanceof String) {
      return (String) ref;
    }
  
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  public ProtocolDescriptor setProto2FileScopeInfo(String v) {
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 0x80;
    proto2_file_scope_info_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  
  /**
   * Follows declaration order: the three leading strings, then the tag and enumtype lists appended
   * as fresh copies, then the five proto2 strings, then the unknown tags. The presence bits are
   * committed once at the end. that must not be this, since the list loops would otherwise grow
   * the lists they iterate.
   */
  @Override
  public ProtocolDescriptor mergeFrom(final ProtocolDescriptor that) {
    assert (that != this);
    int thisBits = presenceBits;
    int thatBits = that.presenceBits;
    if ((thatBits & 0x1) != 0) {
      thisBits |= 0x1;
      filename_ = that.filename_;
    }
    if ((thatBits & 0x2) != 0) {
      thisBits |= 0x2;
      name_ = that.name_;
    }
    if ((thatBits & 0x4) != 0) {
      thisBits |= 0x4;
      proto_name_ = that.proto_name_;
    }
    if ((null != that.tag_) && (that.tag_.size() > 0)) {
      if (null == tag_) {
        tag_ = new ArrayList<Tag>(that.tag_.size());
      }
      else if (tag_ instanceof java.util.ArrayList) {
        ((java.util.ArrayList<Tag>) tag_).ensureCapacity(tag_.size() + that.tag_.size());
      }
      for (Tag v : that.tag_) {
        addTag().mergeFrom(v);
      }
    }
    if ((null != that.enumtype_) && (that.enumtype_.size() > 0)) {
      if (null == enumtype_) {
        enumtype_ = new ArrayList<EnumType>(that.enumtype_.size());
      }
      else if (enumtype_ instanceof java.util.ArrayList) {
        ((java.util.ArrayList<EnumType>) enumtype_).ensureCapacity(enumtype_.size() + that.enumtype_.size());
      }
      for (EnumType v : that.enumtype_) {
        addEnumType().mergeFrom(v);
      }
    }
    if ((thatBits & 0x8) != 0) {
      thisBits |= 0x8;
      proto2_file_descriptor_ = that.proto2_file_descriptor_;
    }
    if ((thatBits & 0x10) != 0) {
      thisBits |= 0x10;
      proto2_file_master_ = that.proto2_file_master_;
    }
    if ((thatBits & 0x20) != 0) {
      thisBits |= 0x20;
      proto2_name_ = that.proto2_name_;
    }
    if ((thatBits & 0x40) != 0) {
      thisBits |= 0x40;
      proto2_extension_info_ = that.proto2_extension_info_;
    }
    if ((thatBits & 0x80) != 0) {
      thisBits |= 0x80;
      proto2_file_scope_info_ = that.proto2_file_scope_info_;
    }
    if (null != that.uninterpreted) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    presenceBits = thisBits;
    return this;
  }
  
  @Override
  public boolean equalsIgnoreUninterpreted(final ProtocolDescriptor that) {
    return equals(that, true);
  }
  
  @Override
  public boolean equals(final ProtocolDescriptor that) {
    return equals(that, false);
  }
  
  /**
   * Presence bits first, then the three leading strings, both lists element by element in order,
   * the five proto2 strings, and finally the unknown tags unless ignoreUninterpreted is set.
   */
  @Override
  public boolean equals(final ProtocolDescriptor that, final boolean ignoreUninterpreted) {
    if (null == that) {
      return false;
    }
    if (that == this) {
      return true;
    }
  
    int thisBits = presenceBits;
    int thatBits = that.presenceBits;
    if (thisBits != thatBits) {
      return false;
    }
    if (((thisBits & 0x1) != 0) && !ProtocolSupport.stringEquals(filename_, that.filename_)) {
      return false;
    }
    if (((thisBits & 0x2) != 0) && !ProtocolSupport.stringEquals(name_, that.name_)) {
      return false;
    }
    if (((thisBits & 0x4) != 0) && !ProtocolSupport.stringEquals(proto_name_, that.proto_name_)) {
      return false;
    }
    int count;
    if ((count = (null == tag_) ? 0 : tag_.size()) != ((null == that.tag_) ? 0 : that.tag_.size())) {
      return false;
    }
    for (int i = 0; i < count; i++) {
      if (!tag_.get(i).equals(that.tag_.get(i), ignoreUninterpreted)) {
        return false;
      }
    }
    if ((count = (null == enumtype_) ? 0 : enumtype_.size()) != ((null == that.enumtype_) ? 0 : that.enumtype_.size())) {
      return false;
    }
    for (int i = 0; i < count; i++) {
      if (!enumtype_.get(i).equals(that.enumtype_.get(i), ignoreUninterpreted)) {
        return false;
      }
    }
    if (((thisBits & 0x8) != 0) && !ProtocolSupport.stringEquals(proto2_file_descriptor_, that.proto2_file_descriptor_)) {
      return false;
    }
    if (((thisBits & 0x10) != 0) && !ProtocolSupport.stringEquals(proto2_file_master_, that.proto2_file_master_)) {
      return false;
    }
    if (((thisBits & 0x20) != 0) && !ProtocolSupport.stringEquals(proto2_name_, that.proto2_name_)) {
      return false;
    }
    if (((thisBits & 0x40) != 0) && !ProtocolSupport.stringEquals(proto2_extension_info_, that.proto2_extension_info_)) {
      return false;
    }
    if (((thisBits & 0x80) != 0) && !ProtocolSupport.stringEquals(proto2_file_scope_info_, that.proto2_file_scope_info_)) {
      return false;
    }
    return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }
  
  @Override
  public boolean equals(final Object that) {
    return ((that instanceof ProtocolDescriptor) && equals((ProtocolDescriptor) that));
  }
  
  /**
   * Folds name before filename and puts proto_name near the end; this order matches neither the
   * declaration order nor the field-number order, and changing it changes every hash value.
   */
  @Override
  public int hashCode() {
    int hash = -1494771411;
    int thisBits = presenceBits;
    hash = hash * 31 + (((thisBits & 0x2) != 0) ? ProtocolSupport.stringHashCode(name_) : -113);
    // An empty tag list contributes only this multiply; the same holds for enum types at the
    // second multiply below.
    hash *= 31;
    int count = (null == tag_) ? 0 : tag_.size();
    for (int i = 0; i < count; i++) {
      hash = hash * 31 + tag_.get(i).hashCode();
    }
    hash = hash * 31 + (((thisBits & 0x1) != 0) ? ProtocolSupport.stringHashCode(filename_) : -113);
    hash *= 31;
    count = (null == enumtype_) ? 0 : enumtype_.size();
    for (int i2 = 0; i2 < count; i2++) {
      hash = hash * 31 + enumtype_.get(i2).hashCode();
    }
    hash = hash * 31 + (((thisBits & 0x8) != 0) ? ProtocolSupport.stringHashCode(proto2_file_descriptor_) : -113);
    hash = hash * 31 + (((thisBits & 0x10) != 0) ? ProtocolSupport.stringHashCode(proto2_file_master_) : -113);
    hash = hash * 31 + (((thisBits & 0x20) != 0) ? ProtocolSupport.stringHashCode(proto2_name_) : -113);
    hash = hash * 31 + (((thisBits & 0x4) != 0) ? ProtocolSupport.stringHashCode(proto_name_) : -113);
    hash = hash * 31 + (((thisBits & 0x40) != 0) ? ProtocolSupport.stringHashCode(proto2_extension_info_) : -113);
    hash = hash * 31 + (((thisBits & 0x80) != 0) ? ProtocolSupport.stringHashCode(proto2_file_scope_info_) : -113);
    if ((null != uninterpreted) && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }
  
  /**
   * 0x3 needs both filename and name. Then every Tag and every EnumType must pass its own check,
   * which in turn covers options and enum values.
   */
  @Override
  public boolean isInitialized() {
    int thisBits = presenceBits;
    if ((thisBits & 0x3) != 0x3) {
      return false;
    }
    if (null != tag_) {
      for (Tag v : tag_) {
        if (!v.isInitialized()) {
          return false;
        }
      }
    }
    if (null != enumtype_) {
      for (EnumType v : enumtype_) {
        if (!v.isInitialized()) {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * 2 covers the one-byte tags 0x0a (name) and 0x5a (filename); there is no end-group tag at this
   * level. Each Tag and each EnumType adds 1 for its start tag (19 or 115) on top of its own size,
   * which already includes its end tag.
   */
  @Override
  public int encodingSize() {
    int size = (2 + ProtocolSupport.stringEncodingSize(filename_)) + ProtocolSupport.stringEncodingSize(name_);
    size += (null == tag_) ? 0 : tag_.size();
    for (int i2 = 0; i2 < ((null == tag_) ? 0 : tag_.size()); i2++) {
      size += tag_.get(i2).getSerializedSize();
    }
    size += (null == enumtype_) ? 0 : enumtype_.size();
    for (int i3 = 0; i3 < ((null == enumtype_) ? 0 : enumtype_.size()); i3++) {
      size += enumtype_.get(i3).getSerializedSize();
    }
    int thisBits = presenceBits;
    // 0xfc masks bits 0x4 to 0x80: proto_name and the five proto2 strings. Each has a two-byte
    // tag, since fields 23 to 30 give tags 186 to 242.
    if ((thisBits & 0xfc) != 0) {
      if ((thisBits & 0x4) != 0) {
        size += 2 + ProtocolSupport.stringEncodingSize(proto_name_);
      }
      if ((thisBits & 0x8) != 0) {
        size += 2 + ProtocolSupport.stringEncodingSize(proto2_file_descriptor_);
      }
      if ((thisBits & 0x10) != 0) {
        size += 2 + ProtocolSupport.stringEncodingSize(proto2_file_master_);
      }
      if ((thisBits & 0x20) != 0) {
        size += 2 + ProtocolSupport.stringEncodingSize(proto2_name_);
      }
      if ((thisBits & 0x40) != 0) {
        size += 2 + ProtocolSupport.stringEncodingSize(proto2_extension_info_);
      }
      if ((thisBits & 0x80) != 0) {
        size += 2 + ProtocolSupport.stringEncodingSize(proto2_file_scope_info_);
      }
    }
    return ((null != uninterpreted) ? (size + uninterpreted.encodingSize()) : size);
  }
  
  /**
   * 12 = 2 tag bytes + a 5-byte length allowance for each of filename and name; each optional
   * string adds 7 = 2 + 5.
   */
  @Override
  public int maxEncodingSize() {
    int size = (12 + ProtocolSupport.stringAsUtf8Bytes(filename_).length) + ProtocolSupport.stringAsUtf8Bytes(name_).length;
    size += (null == tag_) ? 0 : tag_.size();
    for (int i2 = 0; i2 < ((null == tag_) ? 0 : tag_.size()); i2++) {
      size += tag_.get(i2).maxEncodingSize();
    }
    size += (null == enumtype_) ? 0 : enumtype_.size();
    for (int i3 = 0; i3 < ((null == enumtype_) ? 0 : enumtype_.size()); i3++) {
      size += enumtype_.get(i3).maxEncodingSize();
    }
    int thisBits = presenceBits;
    if ((thisBits & 0xfc) != 0) {
      if ((thisBits & 0x4) != 0) {
        size += 7 + ProtocolSupport.stringAsUtf8Bytes(proto_name_).length;
      }
      if ((thisBits & 0x8) != 0) {
        size += 7 + ProtocolSupport.stringAsUtf8Bytes(proto2_file_descriptor_).length;
      }
      if ((thisBits & 0x10) != 0) {
        size += 7 + ProtocolSupport.stringAsUtf8Bytes(proto2_file_master_).length;
      }
      if ((thisBits & 0x20) != 0) {
        size += 7 + ProtocolSupport.stringAsUtf8Bytes(proto2_name_).length;
      }
      if ((thisBits & 0x40) != 0) {
        size += 7 + ProtocolSupport.stringAsUtf8Bytes(proto2_extension_info_).length;
      }
      if ((thisBits & 0x80) != 0) {
        size += 7 + ProtocolSupport.stringAsUtf8Bytes(proto2_file_scope_info_).length;
      }
    }
    return ((null != uninterpreted) ? (size + uninterpreted.maxEncodingSize()) : size);
  }
  
  /**
   * Resets every string and bit, empties both lists while keeping the list objects, and drops the
   * unknown tags.
   */
  @Override
  protected ProtocolDescriptor internalClear() {
    presenceBits = 0;
    filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    proto_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    if (null != tag_) {
      tag_.clear();
    }
    if (null != enumtype_) {
      enumtype_.clear();
    }
    proto2_file_descriptor_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    proto2_file_master_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    proto2_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    proto2_extension_info_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    proto2_file_scope_info_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }
  
  /**
   * Returns a new mutable message even when called on the immutable default instance, which does
   * not override this method.
   */
  @Override
  public ProtocolDescriptor newInstance() {
    return new ProtocolDescriptor();
  }
  
  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }
  
  /**
   * Unlike the nested types, which pass null as the second argument, this holder passes a
   * Supplier. The Supplier's body runs only if ProtocolType calls get.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
        ProtocolDescriptor.class,
        new Supplier<String>() {
          @Override
          public String get() {
            return 
              (("") + (""))
              + ("")
              + ("");
        }},
        ProtocolDescriptor_FIELD_TYPE_declarations);
  }
  
  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }
  
  /**
   * The index path here is the single 0; the nested types extend it, with 0, 0 for Tag and 0, 1
   * for EnumType.
   */
  private static class FieldAccessorTableHolder {
    private static final FieldAccessorTable internal_field_accessor_table 
    = new FieldAccessorTable(ProtocolDescriptor.class, 
    StaticHolder.protocolType,
  
    "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolTypeProtosInternalDescriptors",
    0
    );
  }
  
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }
  
  /**
   * Top-level layout in field-number order: 1 (name), 2 (Tag groups), 11 (filename), 14 (EnumType
   * groups), then 23, 24, 25, 27, 29 and 30, then the unknown tags, and no end tag. name and
   * filename are written even if unset.
   */
  @Override
  protected void outputTo(ProtocolSink sink) {
    sink.putByte((byte) 0xa);
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
    int count = (null == tag_) ? 0 : tag_.size();
    for (int i = 0; i < count; i++) {
      final Tag v = tag_.get(i);
      // 19 = 2 << 3 | 3 opens a Tag group; Tag.outputTo writes the rest, ending with end tag 20.
      sink.putByte((byte) 0x13);
      v.outputTo(sink);
    }
    sink.putByte((byte) 0x5a);
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(filename_));
    count = (null == enumtype_) ? 0 : enumtype_.size();
    for (int i2 = 0; i2 < count; i2++) {
      final EnumType v = enumtype_.get(i2);
      // 115 = 14 << 3 | 3 opens an EnumType group, which EnumType.outputTo closes with 116.
      sink.putByte((byte) 0x73);
      v.outputTo(sink);
    }
    int thisBits = presenceBits;
    if ((thisBits & 0x8) != 0) {
      sink.putByte((byte) 0xba);
      sink.putByte((byte) 0x1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(proto2_file_descriptor_));
    }
    if ((thisBits & 0x10) != 0) {
      sink.putByte((byte) 0xc2);
      sink.putByte((byte) 0x1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(proto2_file_master_));
    }
    if ((thisBits & 0x20) != 0) {
      sink.putByte((byte) 0xca);
      sink.putByte((byte) 0x1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(proto2_name_));
    }
    // proto_name (field 27, tag 218) is written between proto2_name (25) and proto2_extension_info
    // (29), following field number, although its bit 0x4 comes before theirs.
    if ((thisBits & 0x4) != 0) {
      sink.putByte((byte) 0xda);
      sink.putByte((byte) 0x1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(proto_name_));
    }
    if ((thisBits & 0x40) != 0) {
      sink.putByte((byte) 0xea);
      sink.putByte((byte) 0x1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(proto2_extension_info_));
    }
    if ((thisBits & 0x80) != 0) {
      sink.putByte((byte) 0xf2);
      sink.putByte((byte) 0x1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(proto2_file_scope_info_));
    }
    if (null != uninterpreted) {
      uninterpreted.put(sink);
    }
  }
  
  /**
   * Runs until the source has no bytes left, because the top level has no end tag. An end-group
   * tag arriving here has no case of its own and falls to the default case.
   */
  @Override
  public boolean merge(ProtocolSource source) {
    boolean result = true;
    int thisBits = presenceBits;
    while (source.hasRemaining()) {
      int fieldTag = source.getVarInt();
      switch (fieldTag) {
        case 0: {
          result = false;
          break;
        }
        case 10: {
          name_ = source.getPrefixedData();
          thisBits |= 0x2;
          continue;
        }
        case 19: {
          // The Tag child reads until its end tag 20. A false result stops this loop and is
          // returned, and the partly read Tag stays in the list.
          if (!addTag().merge(source)) {
            result = false;
            break;
          }
          continue;
        }
        case 90: {
          filename_ = source.getPrefixedData();
          thisBits |= 0x1;
          continue;
        }
        case 115: {
          // The EnumType child reads until 116; a failure propagates the same way as for Tag.
          if (!addEnumType().merge(source)) {
            result = false;
            break;
          }
          continue;
        }
        case 186: {
          proto2_file_descriptor_ = source.getPrefixedData();
          thisBits |= 0x8;
          continue;
        }
        case 194: {
          proto2_file_master_ = source.getPrefixedData();
          thisBits |= 0x10;
          continue;
        }
        case 202: {
          proto2_name_ = source.getPrefixedData();
          thisBits |= 0x20;
          continue;
        }
        case 218: {
          proto_name_ = source.getPrefixedData();
          thisBits |= 0x4;
          continue;
        }
        case 234: {
          proto2_extension_info_ = source.getPrefixedData();
          thisBits |= 0x40;
          continue;
        }
        case 242: {
          proto2_file_scope_info_ = source.getPrefixedData();
          thisBits |= 0x80;
          continue;
        }
        default: {
          getUninterpretedForWrite().putBytes(fieldTag, source.getUninterpreted(fieldTag));
          continue;
        }
      }
      break;
    }
    presenceBits = thisBits;
    return result;
  }
  
  /**
   * Bit indexes 0 to 7 match the masks used throughout this class; both repeated groups carry -1
   * and name their element classes.
   */
  private static final ProtocolType.FieldType[] ProtocolDescriptor_FIELD_TYPE_declarations = new ProtocolType.FieldType[] {
      new ProtocolType.FieldType("filename", "filename", 11, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
      new ProtocolType.FieldType("name", "name", 1, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
      new ProtocolType.FieldType("proto_name", "proto_name", 27, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("Tag", "tag", 2, -1, ProtocolType.FieldBaseType.GROUP, ProtocolType.Presence.REPEATED, Tag.class),
      new ProtocolType.FieldType("EnumType", "enumtype", 14, -1, ProtocolType.FieldBaseType.GROUP, ProtocolType.Presence.REPEATED, EnumType.class),
      new ProtocolType.FieldType("proto2_file_descriptor", "proto2_file_descriptor", 23, 3, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("proto2_file_master", "proto2_file_master", 24, 4, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("proto2_name", "proto2_name", 25, 5, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("proto2_extension_info", "proto2_extension_info", 29, 6, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("proto2_file_scope_info", "proto2_file_scope_info", 30, 7, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL)
  };
  
  @Override
  public ProtocolDescriptor getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  public static final ProtocolDescriptor getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  /**
   * Immutable default for the top-level message. Clears are no-ops; setters, both lists' mutators,
   * mergeFrom and merge go to ProtocolSupport.unsupportedOperation.
   */
  public static final ProtocolDescriptor IMMUTABLE_DEFAULT_INSTANCE = new ProtocolDescriptor() {
      private static final long serialVersionUID = 0x1;
      {
          super.makeImmutable();
      }
      @Override
      public ProtocolDescriptor clearFilename() {
        return this;
      }
      @Override
      public ProtocolDescriptor setFilenameAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor setFilename(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor clearName() {
        return this;
      }
      @Override
      public ProtocolDescriptor setNameAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor setName(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor clearProtoName() {
        return this;
      }
      @Override
      public ProtocolDescriptor setProtoNameAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor setProtoName(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor clearTag() {
        return this;
      }
      @Override
      public ProtocolDescriptor.Tag getMutableTag(int i) {
        return (ProtocolDescriptor.Tag) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public ProtocolDescriptor.Tag addTag() {
        return (ProtocolDescriptor.Tag) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public ProtocolDescriptor.Tag addTag(ProtocolDescriptor.Tag v) {
        return (ProtocolDescriptor.Tag) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public ProtocolDescriptor.Tag insertTag(int i, ProtocolDescriptor.Tag v) {
        return (ProtocolDescriptor.Tag) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public ProtocolDescriptor.Tag removeTag(int i) {
        return (ProtocolDescriptor.Tag) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public ProtocolDescriptor clearEnumType() {
        return this;
      }
      @Override
      public ProtocolDescriptor.EnumType getMutableEnumType(int i) {
        return (ProtocolDescriptor.EnumType) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public ProtocolDescriptor.EnumType addEnumType() {
        return (ProtocolDescriptor.EnumType) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public ProtocolDescriptor.EnumType addEnumType(ProtocolDescriptor.EnumType v) {
        return (ProtocolDescriptor.EnumType) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public ProtocolDescriptor.EnumType insertEnumType(int i, ProtocolDescriptor.EnumType v) {
        return (ProtocolDescriptor.EnumType) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public ProtocolDescriptor.EnumType removeEnumType(int i) {
        return (ProtocolDescriptor.EnumType) ProtocolSupport.unsupportedOperation();
      }
      @Override
      public ProtocolDescriptor clearProto2FileDescriptor() {
        return this;
      }
      @Override
      public ProtocolDescriptor setProto2FileDescriptorAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor setProto2FileDescriptor(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor clearProto2FileMaster() {
        return this;
      }
      @Override
      public ProtocolDescriptor setProto2FileMasterAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor setProto2FileMaster(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor clearProto2Name() {
        return this;
      }
      @Override
      public ProtocolDescriptor setProto2NameAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor setProto2Name(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor clearProto2ExtensionInfo() {
        return this;
      }
      @Override
      public ProtocolDescriptor setProto2ExtensionInfoAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor setProto2ExtensionInfo(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor clearProto2FileScopeInfo() {
        return this;
      }
      @Override
      public ProtocolDescriptor setProto2FileScopeInfoAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor setProto2FileScopeInfo(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public ProtocolDescriptor mergeFrom(ProtocolDescriptor that) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public boolean merge(ProtocolSource source) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
      };
  
  
  @Override
  public Parser<ProtocolDescriptor> getParserForType() { return PARSER; }
  
  public static Parser<ProtocolDescriptor> parser() { return PARSER; }
  
  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so textual initialization order gives the adapter
   * the built default.
   */
  static private final Parser<ProtocolDescriptor> PARSER = new Proto2ParserAdapter<ProtocolDescriptor>(getDefaultInstance());
  
  /**
   * Initial capacity used when addTag or addEnumType first creates a list; mergeFrom instead sizes
   * a new list to the source list's length.
   */
  private static final int TAG_DEFAULT_CAPACITY = 4;
  private static final int ENUMTYPE_DEFAULT_CAPACITY = 4;
  /**
   * Field numbers as public constants. They match the third argument of each FIELD_TYPE
   * declaration and the indexes of the text and types tables; for example, kTagOptionGroup = 20
   * and text[20] = "Option".
   */
  public static final int kfilename = 11;
  public static final int kname = 1;
  public static final int kproto_name = 27;
  public static final int kTagGroup = 2;
  public static final int kTagname = 3;
  public static final int kTagnumber = 4;
  public static final int kTagwire_type = 5;
  public static final int kTagdeclared_type = 6;
  public static final int kTaglabel = 7;
  public static final int kTagdefault_value = 8;
  public static final int kTagforeign = 9;
  public static final int kTagforeign_proto_name = 28;
  public static final int kTagflags = 10;
  public static final int kTagparent = 12;
  public static final int kTagenum_id = 13;
  public static final int kTagdeprecated = 26;
  public static final int kTagOptionGroup = 20;
  public static final int kTagOptionname = 21;
  public static final int kTagOptionvalue = 22;
  public static final int kEnumTypeGroup = 14;
  public static final int kEnumTypename = 15;
  public static final int kEnumTypeparent = 16;
  public static final int kEnumTypeTagGroup = 17;
  public static final int kEnumTypeTagname = 18;
  public static final int kEnumTypeTagvalue = 19;
  public static final int kEnumTypeproto2_name = 31;
  public static final int kEnumTypeallow_alias = 33;
  public static final int kproto2_file_descriptor = 23;
  public static final int kproto2_file_master = 24;
  public static final int kproto2_name = 25;
  public static final int kproto2_extension_info = 29;
  public static final int kproto2_file_scope_info = 30;
  
  /**
   * Holds a String or a byte[]; the setters and merge assign what the AsBytes getter casts to
   * byte[].
   */
  private volatile Object filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object proto_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private List<Tag> tag_ = null;
  private List<EnumType> enumtype_ = null;
  private volatile Object proto2_file_descriptor_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object proto2_file_master_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object proto2_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object proto2_extension_info_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object proto2_file_scope_info_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  
  private UninterpretedTags uninterpreted;
  /**
   * Bits 0x1 to 0x80 stand for filename, name, proto_name and then the five proto2 strings, as in
   * ProtocolDescriptor_FIELD_TYPE_declarations.
   */
  private int presenceBits;
  
  public UninterpretedTags getUninterpretedForWrite() {
    if (null == uninterpreted) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }
  
  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolDescriptor";
  }
  
  // Field names and wire types, indexed by tag number.
  public static final String[] text = ProtocolDescriptor_FIELD_getText();
  
  public static final String style = "";
  
  public static final String style_content_type = "";
  
  /**
   * 34 slots, 0 to 33, so the highest field number, 33, fits. Slot 32 is never set and stays null.
   * Field numbers are unique across all nested groups, so each index names exactly one field; for
   * example, 17 is the EnumType Tag group and 18 and 19 are its name and value.
   */
  private static final String[] ProtocolDescriptor_FIELD_getText() {
    final String[] a = new String[0x20 + 1 + 1];
    a[0] = "ErrorCode";
    a[1] = "name";
    a[2] = "Tag";
    a[3] = "name";
    a[4] = "number";
    a[5] = "wire_type";
    a[6] = "declared_type";
    a[7] = "label";
    a[8] = "default_value";
    a[9] = "foreign";
    a[10] = "flags";
    a[11] = "filename";
    a[12] = "parent";
    a[13] = "enum_id";
    a[14] = "EnumType";
    a[15] = "name";
    a[16] = "parent";
    a[17] = "Tag";
    a[18] = "name";
    a[19] = "value";
    a[20] = "Option";
    a[21] = "name";
    a[22] = "value";
    a[23] = "proto2_file_descriptor";
    a[24] = "proto2_file_master";
    a[25] = "proto2_name";
    a[26] = "deprecated";
    a[27] = "proto_name";
    a[28] = "foreign_proto_name";
    a[29] = "proto2_extension_info";
    a[30] = "proto2_file_scope_info";
    a[31] = "proto2_name";
    a[33] = "allow_alias";
    return a;
  }
  
  /**
   * One entry per field number, using the WireType numbering: 0 for numeric, 2 for string, 3 for
   * start group.
   */
  public static final int[] types;
  
  static {
    types = ProtocolDescriptor_FIELD_getNumToBuilderAttrType();
  }
  
  /**
   * Every slot starts at SRAT = 6, so unlisted numbers, here only 32, hold 6, which
   * WireType.valueOf maps to null. Listed slots get 0 for ints and booleans, 2 for strings and 3
   * for groups; for example, types[26] = 0 for the boolean deprecated and types[14] = 3 for the
   * EnumType group.
   */
  private static final int[] ProtocolDescriptor_FIELD_getNumToBuilderAttrType() {
    final int[] a = new int[0x20 + 1 + 1];
    final int SRAT = 6;
    Arrays.fill(a, SRAT);
    a[0] = 0;
    a[1] = 2;
    a[2] = 3;
    a[3] = 2;
    a[4] = 0;
    a[5] = 0;
    a[6] = 0;
    a[7] = 0;
    a[8] = 2;
    a[9] = 2;
    a[10] = 0;
    a[11] = 2;
    a[12] = 0;
    a[13] = 0;
    a[14] = 3;
    a[15] = 2;
    a[16] = 0;
    a[17] = 3;
    a[18] = 2;
    a[19] = 0;
    a[20] = 3;
    a[21] = 2;
    a[22] = 2;
    a[23] = 2;
    a[24] = 2;
    a[25] = 2;
    a[26] = 0;
    a[27] = 2;
    a[28] = 2;
    a[29] = 2;
    a[30] = 2;
    a[31] = 2;
    a[33] = 0;
    return a;
  }
}
