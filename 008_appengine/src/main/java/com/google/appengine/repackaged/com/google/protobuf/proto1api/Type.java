/*
 * Holds a type description: a name, repeated Field and Option messages, repeated oneof name
 * strings, an optional SourceContext and an int syntax value. It supports reading and writing
 * these in the protobuf wire format, and also merging, equality and hashing. The set state of the
 * optional fields lives in presenceBits (0x1 name, 0x2 source_context, 0x4 syntax), while a null
 * repeated list simply means empty. Bytes come in through merge(ProtocolSource), which dispatches
 * on each tag, and go out through outputTo(ProtocolSink), whose byte count encodingSize predicts.
 * Unknown tags are kept in an UninterpretedTags store and written back out. A shared frozen
 * default instance rejects mutation and seeds PARSER.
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

public  class Type
    extends ProtocolMessage<Type>
    
    
{
  private static final long serialVersionUID = 1L;

  // primitive fields
  private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  // repeated and message fields
  private List<Field> fields_ = null;
  /**
   * Oneof names are kept as encoded bytes: the String adders encode on insert and the String
   * getters decode on each read.
   */
  private List<byte[]> oneofs_ = null;
  private List<Option> options_ = null;
  /**
   * Stays null until setSourceContext, getMutableSourceContext, mergeFrom or merge assigns an
   * object; until then getSourceContext falls back to the shared default instance.
   */
  private SourceContext source_context_ = null;

  /**
   * Reads as 0 when absent, but presence is tracked in bit 0x4, so an explicitly set 0 is still
   * distinguishable from unset.
   */
  private int syntax_ = 0;

  /**
   * Collects tags that merge did not recognise or that mergeFrom copied over; it is created on
   * demand by getUninterpretedForWrite and null means there are none.
   */
  private  UninterpretedTags uninterpreted;
  /**
   * Bit 0x1 marks name, 0x2 source_context and 0x4 syntax; repeated fields have no bit and rely on
   * list size instead.
   */
  private  int presenceBits;

  //****************************************
  //   name
  //****************************************
  /**
   * Returns the possibly uninitialized value of {@code name} as bytes.
   */
  public final byte[] getNameAsBytes() {
    
    // In bytes-only mode every setter stores a byte[], so the stored object can be returned as is
    // without conversion.
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return (byte[]) name_;
    } else {
      // Otherwise the String is encoded to UTF-8 once and cached as bytes, so repeated byte reads
      // skip encoding; the next getName() then decodes again.
      byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
      name_ = name_tmp;
      return name_tmp;
    }
  }

  /**
   * Indicates whether {@code name} is set.
   */
  public final boolean hasName() {
    // Only the bit is consulted; a cleared or never-set name still reads as an empty value through
    // the getters.
    return (presenceBits & 0x1) != 0;
  }

  /**
   * Clears the value of {@code name}.
   */
  public  Type clearName() {
    // Dropping the bit and resetting to the empty array makes the getters return empty rather than
    // the stale value.
    presenceBits &= ~0x1;
    this.name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * Sets the value of {@code name} to a reference to {@code x}.
   */
  public  Type setNameAsBytes(byte[] x) {
    // The array is stored by reference without copying, so later changes the caller makes to it
    // show up in this message.
    presenceBits |= 0x1;
    this.name_ = x;
    return this;
  }


  /**
   * Returns the possibly uninitialized value of {@code name}.
   */
  public final String getName() {
  

    // The volatile field is read once into a local so the type check and the cast see the same
    // object, even if another thread caches a different form in between.
    final Object ref = name_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      final byte[] bytes = (byte[]) ref;
      final java.lang.String str = ProtocolSupport.toStringUtf8(bytes);
      // The decoded String is cached only outside bytes-only mode and only when the bytes are
      // valid UTF-8. Invalid input therefore stays as its original bytes, which a decode and
      // re-encode might not reproduce.
      if (!ProtocolMessage.storeStringsOnlyAsBytes() &&
          Internal.isValidUtf8(bytes)) {
        name_ = str;
      }
      return str;
    }
  }

  /**
   * Sets the value of {@code name}.
   */
  public  Type setName(final String value) {
    // Null is rejected before the presence bit changes, so a failed call leaves the message
    // untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x1;
    // Bytes-only mode encodes eagerly; otherwise the String is kept and encoded later by
    // getNameAsBytes or outputTo.
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      name_ = ProtocolSupport.toBytesUtf8(value);
    } else {
      name_ = value;
    }
    return this;
  }

  /**
   * Returns the possibly uninitialized value of {@code name}.
   */
  public final String getName(Charset charset) {
    // The charset variant always works from the byte form: a cached String is first encoded to
    // UTF-8, that form is cached, and then the bytes are decoded with the given charset.
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[]) name_, charset);
    } else {
      byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
      name_ = name_tmp;
      return ProtocolSupport.toString(name_tmp, charset);
    }
  }

  /**
   * Sets the value of {@code name}.
   */
  public  Type setName(final String value, Charset charset) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x1;
    // The bytes are encoded in the given charset, but getName() always decodes as UTF-8, so a
    // non-UTF-8 charset only round-trips through getName(Charset) with that same charset.
    this.name_ = ProtocolSupport.toBytes(value, charset);
    return this;
  }


  //****************************************
  //   fields
  //****************************************
  /**
   * Returns the size of field {@code fields}.
   */
  public final int fieldsSize() {
    return fields_ != null ? fields_.size() : 0;
  }

  /**
   * Returns a reference to the {@code i}th value of
   * {@code fields}.
   */
  public final Field getFields(int i) {
    // The range is checked only when assertions are enabled; otherwise a bad index makes the list
    // throw, or an unallocated list causes a NullPointerException.
    assert (i >= 0) && (i < (fields_ != null ? fields_.size() : 0));
    return fields_.get(i);
  }

  /**
   * Clears the value of {@code fields}.
   */
  public  Type clearFields() {
    // The list is cleared in place and kept, so later adds reuse it and any list handed out by
    // mutableFieldss sees the clearing.
    if(fields_ != null){
      fields_.clear();
    }
    return this;
  }

  /**
   * Returns a reference to the {@code i}th value of
   * {@code fields}.
   */
  public Field getMutableFields(int i) {
    // Returns the very element getFields returns; edits to it change this message directly.
    assert (i >= 0) && (fields_ != null) && (i < fields_.size());
    return fields_.get(i);
  }

  /**
   * Add one empty value of {@code fields}.
   */
  public Field addFields() {
    
    Field value = new Field();
    // Lists are allocated on first add with room for four elements, so messages without fields
    // never allocate one.
    if(fields_ == null){
      fields_ = new ArrayList<Field>(4);
    }
    fields_.add(value);
    return value;
  }

  /**
   * Add {@code value} to {@code fields}.
   */
  public Field addFields(Field value) {
    if(fields_ == null){
      fields_ = new ArrayList<Field>(4);
    }
    fields_.add(value);
    return value;
  }

  /**
   * Insert {@code value} into {@code fields}.
   */
  public Field insertFields(int index, Field value) {
    if(fields_ == null){
      fields_ = new ArrayList<Field>(4);
    }
    // The index may range from 0 to the current size inclusive; the list rejects anything else.
    fields_.add(index, value);
    return value;
  }

  /**
   * Remove {@code fields[index]} of {@code fields}.
   */
  public Field removeFields(int index) {
    // Requires at least one earlier add, because the list is still null until then.
    return fields_.remove(index);
  }

  /**
   * Iterate fields of {@code fields}.
   */
  public final Iterator<Field> fieldsIterator() {
    if(fields_ == null){
      return ProtocolSupport.emptyIterator();
    }else{
      return fields_.iterator();
    }
  }

  /**
   * Return a list of values for {@code fields}.
   */
  public final List<Field> fieldss() {
    return ProtocolSupport.unmodifiableList(fields_);
  }
  /**
  * Return a List of mutable values for {@code fields}.
  */
  public final List<Field> mutableFieldss() {
    // Returns the backing list itself, allocating it if needed, so changes the caller makes are
    // changes to this message.
    if(fields_ == null){
      fields_ = new ArrayList<Field>(4);
    }
    return fields_;
  }


  //****************************************
  //   oneofs
  //****************************************
  /**
   * Returns the size of field {@code oneofs}.
   */
  public final int oneofsSize() {
    return oneofs_ != null ? oneofs_.size() : 0;
  }

  /**
   * Returns the {@code i}th value of
   * {@code oneofs} as bytes.
   */
  public final byte[] getOneofsAsBytes(int i) {
    assert (i >= 0) && (i < (oneofs_ != null ? oneofs_.size() : 0));
    // Returns the stored array itself, not a copy.
    return oneofs_.get(i);
  }

  /**
   * Clears the value of {@code oneofs}.
   */
  public  Type clearOneofs() {
    if(oneofs_ != null){
      oneofs_.clear();
    }
    return this;
  }

  /**
   * Returns the {@code i}th value of
   * {@code oneofs} as a {@code String}.
   */
  public final String getOneofs(int i) {
    // Decodes on every call; repeated strings never cache their String form.
    return ProtocolSupport.toStringUtf8(oneofs_.get(i));
  }

  /**
   * Sets the {@code i}th value of
   * {@code oneofs} to a reference to {@code value}.
   */
  public  Type setOneofsAsBytes(int i, byte[] value) {
    // Replaces an existing slot only; the list must already hold index i.
    oneofs_.set(i, value);
    return this;
  }

  /**
   * Stores the given {@code value} in {@code oneofs}[{@code i}].
   */
  public  Type setOneofs(int i, final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    oneofs_.set(i, ProtocolSupport.toBytesUtf8(value));
    return this;
  }

  /**
   * Add value to field {@code oneofs}.
   */
  public  Type addOneofsAsBytes(byte[] value) {
    if(oneofs_ == null){
      oneofs_ = new ArrayList<byte[]>(4);
    }
    oneofs_.add(value);
    return this;
  }

  /**
   * Stores the given {@code value} in {@code oneofs}.
   */
  public  Type addOneofs(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if(oneofs_ == null) {
      oneofs_ = new ArrayList<byte[]>(4);
    }
    // The value is encoded to UTF-8 at insert time, and getOneofs(i) decodes it back on each read.
    oneofs_.add(ProtocolSupport.toBytesUtf8(value));
    return this;
  }

  /**
   * Iterate oneofs of {@code oneofs}.
   */
  public final Iterator<String> oneofsIterator() {
    return ProtocolSupport.byteArrayToUnicodeIterator(oneofs_);
  }

  /**
   * Return a list of values for {@code oneofs}.
   */
  public final List<String> oneofss() {
    return ProtocolSupport.byteArrayToUnicodeList(oneofs_);
  }

  /**
   * Iterate oneofs of {@code oneofs}.
   */
  public final Iterator<byte[]> oneofsAsBytesIterator() {
    // An explicit null check yields an empty iterator when no oneof has been added.
    return oneofs_ == null ? ProtocolSupport.emptyIterator() : oneofs_.iterator();
  }

  /**
  * Return a list of values for {@code oneofs}.
  */
  public final List<byte[]> oneofssAsBytes() {
    return ProtocolSupport.unmodifiableList(oneofs_);
  }
  /**
  * Return a List of mutable values for {@code oneofs}.
  */
  public final List<byte[]> mutableOneofssAsBytes() {
    if(oneofs_ == null){
      oneofs_ = new ArrayList<byte[]>(4);
    }
    return oneofs_;
  }

  /**
   * Returns the {@code i}th value of
   * {@code oneofs} as a {@code String}.
   */
  public final String getOneofs(int i, Charset charset) {
    return ProtocolSupport.toString(oneofs_.get(i), charset);
  }


  /**
   * Stores the given {@code value} in {@code oneofs}[{@code i}].
   */
  public  Type setOneofs(int i, final String value, Charset charset) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes stored in another charset are still decoded as UTF-8 by getOneofs(int) and by the
    // String iterators and lists that take no charset.
    oneofs_.set(i, ProtocolSupport.toBytes(value, charset));
    return this;
  }

  /**
   * Stores the given {@code value} in {@code oneofs}.
   */
  public  Type addOneofs(final String value, Charset charset) {
    if (value == null) {
      throw new NullPointerException();
    }
    if(oneofs_ == null){
      oneofs_ = new ArrayList<byte[]>(4);
    }
    oneofs_.add(ProtocolSupport.toBytes(value, charset));
    return this;
  }

  /**
   * Iterate oneofs of {@code oneofs}.
   */
  public final Iterator<String> oneofsIterator(Charset charset) {
    return ProtocolSupport.byteArrayToUnicodeIterator(oneofs_, charset);
  }

  /**
   * Return a list of values for {@code oneofs}.
   */
  public final List<String> oneofss(Charset charset) {
    return ProtocolSupport.byteArrayToUnicodeList(oneofs_, charset);
  }


  //****************************************
  //   options
  //****************************************
  /**
   * Returns the size of field {@code options}.
   */
  public final int optionsSize() {
    return options_ != null ? options_.size() : 0;
  }

  /**
   * Returns a reference to the {@code i}th value of
   * {@code options}.
   */
  public final Option getOptions(int i) {
    assert (i >= 0) && (i < (options_ != null ? options_.size() : 0));
    return options_.get(i);
  }

  /**
   * Clears the value of {@code options}.
   */
  public  Type clearOptions() {
    if(options_ != null){
      options_.clear();
    }
    return this;
  }

  /**
   * Returns a reference to the {@code i}th value of
   * {@code options}.
   */
  public Option getMutableOptions(int i) {
    // Hands back the stored element, so mutations through it change this message.
    assert (i >= 0) && (options_ != null) && (i < options_.size());
    return options_.get(i);
  }

  /**
   * Add one empty value of {@code options}.
   */
  public Option addOptions() {
    
    Option value = new Option();
    if(options_ == null){
      options_ = new ArrayList<Option>(4);
    }
    options_.add(value);
    return value;
  }

  /**
   * Add {@code value} to {@code options}.
   */
  public Option addOptions(Option value) {
    if(options_ == null){
      options_ = new ArrayList<Option>(4);
    }
    options_.add(value);
    return value;
  }

  /**
   * Insert {@code value} into {@code options}.
   */
  public Option insertOptions(int index, Option value) {
    if(options_ == null){
      options_ = new ArrayList<Option>(4);
    }
    options_.add(index, value);
    return value;
  }

  /**
   * Remove {@code options[index]} of {@code options}.
   */
  public Option removeOptions(int index) {
    // Like removeFields, this requires the list to have been created by an earlier add.
    return options_.remove(index);
  }

  /**
   * Iterate fields of {@code options}.
   */
  public final Iterator<Option> optionsIterator() {
    if(options_ == null){
      return ProtocolSupport.emptyIterator();
    }else{
      return options_.iterator();
    }
  }

  /**
   * Return a list of values for {@code options}.
   */
  public final List<Option> optionss() {
    // The list is exposed through ProtocolSupport.unmodifiableList, while mutableOptionss gives
    // the editable backing list.
    return ProtocolSupport.unmodifiableList(options_);
  }
  /**
  * Return a List of mutable values for {@code options}.
  */
  public final List<Option> mutableOptionss() {
    if(options_ == null){
      options_ = new ArrayList<Option>(4);
    }
    return options_;
  }


  //****************************************
  //   source_context
  //****************************************
  /**
   * Returns the value of {@code source_context} as Message,
   *  if the field is not set, returns the default instance. 
   */
  public final SourceContext getSourceContext() {
    // After clearSourceContext the cleared object stays referenced and is returned here, not the
    // default instance.
    return source_context_ == null ? SourceContext.getDefaultInstance() : source_context_;
  }

  /**
   * Indicates whether {@code source_context} is set.
   */
  public final boolean hasSourceContext() {
    return (presenceBits & 0x2) != 0;
  }

  /**
   * Clears the value of {@code source_context}.
   */
  public  Type clearSourceContext() {
    presenceBits &= ~0x2;
    // Clears in place so references from getMutableSourceContext stay attached; because the bit is
    // dropped, edits through them are not serialized until the bit is set again.
    if(source_context_ != null) {
      source_context_.clear();
    }
    return this;
  }

  /**
   * Sets the value of {@code source_context}.
   */
  public  Type setSourceContext(SourceContext value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x2;

    // The caller's object is stored by reference; later edits to it change this message.
    source_context_ = value;
    return this;
  }

  /**
  * Returns a reference to a mutable value of {@code source_context}.
  */
  public SourceContext getMutableSourceContext() {
      // The bit is set even if the caller never edits the returned object, so an empty
      // source_context will still be serialized under tag 42.
      presenceBits |= 0x2;
    if(source_context_ == null) {
      this.source_context_ = new SourceContext();
    }
    return source_context_;
  }


  //****************************************
  //   syntax
  //****************************************
  /**
   * Returns the possibly uninitialized value of {@code syntax}.
   */
  public final int getSyntax() {
    
    // Returns 0 when unset; hasSyntax distinguishes an unset value from an explicit 0.
    return syntax_;
  }

  /**
   * Indicates whether {@code syntax} is set.
   */
  public final boolean hasSyntax() {
    return (presenceBits & 0x4) != 0;
  }

  /**
   * Clears the value of {@code syntax}.
   */
  public  Type clearSyntax() {
    presenceBits &= ~0x4;
    this.syntax_ = 0;
    return this;
  }

  /**
   * Sets the value of {@code syntax}.
   */
  public  Type setSyntax(int value) {
    
    presenceBits |= 0x4;
    // Any int is accepted; no range is checked.
    this.syntax_ = value;
    return this;
  }


  /**
   * Merges {@code that} into {@code this}.
   */
  @Override
  public Type mergeFrom(Type that) {
    // Merging into itself is excluded, because the loops below would append to the very list they
    // iterate.
    assert that != this;
    // The bits are accumulated in a local and written back once at the end.
    int thisBits = this.presenceBits;
    final int thatBits = that.presenceBits;
    if ((thatBits & 0x1) != 0) {
      thisBits |= 0x1;
      // The stored name object, String or byte[], is shared by reference with that.
      this.name_ = that.name_;
    }
    if ((that.fields_ != null && that.fields_.size() > 0) ) {
        if(this.fields_ == null) {
          // Presizing to the incoming count avoids repeated growth while appending.
          this.fields_ = new ArrayList<Field>(that.fields_.size());
        }else if (this.fields_ instanceof ArrayList<?>) {
          ((ArrayList<?>) this.fields_).ensureCapacity(this.fields_.size()+that.fields_.size());
        }
        for (Field value : that.fields_) {
          // Each incoming Field is merged into a fresh element, so later edits to that's elements
          // do not reach this message.
          this.addFields().mergeFrom(value);
      }
    }
    if ((that.oneofs_ != null && that.oneofs_.size() > 0) ) {
        if(this.oneofs_ == null) {
          // The byte arrays themselves end up shared between both messages; only the list is new.
          this.oneofs_ = new ArrayList<byte[]>(that.oneofs_);
        } else {
          this.oneofs_.addAll(that.oneofs_);
        }
    }
    if ((that.options_ != null && that.options_.size() > 0) ) {
        if(this.options_ == null) {
          this.options_ = new ArrayList<Option>(that.options_.size());
        }else if (this.options_ instanceof ArrayList<?>) {
          ((ArrayList<?>) this.options_).ensureCapacity(this.options_.size()+that.options_.size());
        }
        for (Option value : that.options_) {
          this.addOptions().mergeFrom(value);
      }
    }
    if ((thatBits & 0x2) != 0) {
      thisBits |= 0x2;
      SourceContext value = this.source_context_;
      if (value == null) {
        value = new SourceContext();
        this.source_context_ = value;
      }
      // Merges into any existing context rather than replacing it, so fields set only in this
      // message's context survive.
      value.mergeFrom(that.source_context_);
    }
    if ((thatBits & 0x4) != 0) {
      thisBits |= 0x4;
      // Syntax is a scalar, so that's value simply overwrites this one.
      this.syntax_ = that.syntax_;
    }
    if (that.uninterpreted != null) {
      // Unknown tags from that are copied into this message's store, creating it if needed.
      this.getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    this.presenceBits = thisBits;
    return this;
  }

  /**
   * Compares {@code this} with {@code that} while ignoring uninterpreted tags.
   */
  @Override
  public boolean equalsIgnoreUninterpreted(Type that) {
    return equals(that, true);
  }
  /**
   * Compares {@code this} with {@code that}.
   */
  @Override
  public boolean equals(Type that) {
    return equals(that, false);
  }

  /**
   * Compares {@code this} with {@code that}.
   *
   * @param ignoreUninterpreted true if uninterpreted fields should be ignored.
   */
  @Override
  @SuppressWarnings("null")
  public  boolean equals(Type that,
                        boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }
    int thisBits = this.presenceBits;
    final int thatBits = that.presenceBits;
    // Presence bits must match exactly, so a name set to empty differs from an unset name.
    if (thisBits != thatBits) {
      return false;
    }
    // The name is compared only when set (the bits are equal here), so leftover values in unset
    // fields never matter.
    if (((thisBits & 0x1) != 0)
        && !ProtocolSupport.stringEquals(name_, that.name_)) {
      return false;
    }
    int count;
    // Lists are compared element by element in order, so the same elements in a different order
    // compare unequal; a null list and an empty list both count as size 0.
    if ((count = fields_ != null ? fields_.size() : 0) != 
        (that.fields_ != null ? that.fields_.size() : 0)) {
      return false;
    }
    for (int i = 0 ; i < count; i++) {
      if (!fields_.get(i).equals(that.fields_.get(i), ignoreUninterpreted)) {
        return false;
      }
    }
    if ((count = oneofs_ != null ? oneofs_.size() : 0) != 
        (that.oneofs_ != null ? that.oneofs_.size() : 0)) {
      return false;
    }
    for (int i = 0 ; i < count; i++) {
      // Oneof entries are compared by byte content, not by reference.
      if (!Arrays.equals(oneofs_.get(i), that.oneofs_.get(i))) {
        return false;
      }
    }
    if ((count = options_ != null ? options_.size() : 0) != 
        (that.options_ != null ? that.options_.size() : 0)) {
      return false;
    }
    for (int i = 0 ; i < count; i++) {
      if (!options_.get(i).equals(that.options_.get(i), ignoreUninterpreted)) {
        return false;
      }
    }
    // Bit 0x2 being set implies source_context_ is non-null, because every path that sets the bit
    // also assigns an object.
    if (((thisBits & 0x2) != 0)
        && !(source_context_.equals(that.source_context_, ignoreUninterpreted))) {
      return false;
    }
    
    if (((thisBits & 0x4) != 0)
        && !(this.syntax_ == that.syntax_)) {
      return false;
    }
    
    // Unknown tags matter only when ignoreUninterpreted is false.
    if (!ignoreUninterpreted
        && !UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object that) {
    // Any non-Type argument, including null, compares unequal.
    return (that instanceof Type) && this.equals((Type)that);
  }

  @Override
  public int hashCode() {
    // The hash starts from a fixed seed and folds in each field in number order with multiplier
    // 31. An absent optional field contributes -113; for example, syntax 3 adds hash*31+3, while
    // an unset syntax adds hash*31-113.
    int hash = 0x26D054F3;
    int thisBits = this.presenceBits;
    hash = hash * 31
           + (((thisBits & 0x1) != 0) ? ProtocolSupport.stringHashCode(name_) : -113);
    // The extra multiply by 31 before each list separates the list contributions, so an empty list
    // still shifts the hash.
    hash = hash * 31;
    int count = fields_ != null ? fields_.size() : 0;
    for (int i = 0; i < count; i++) {
      hash = hash * 31 + this.fields_.get(i).hashCode();
    }
    hash = hash * 31;
    count = oneofs_ != null ? oneofs_.size() : 0;
    for (int i = 0; i < count; i++) {
      hash = hash * 31 + ProtocolSupport.stringHashCode(this.oneofs_.get(i));
    }
    hash = hash * 31;
    count = options_ != null ? options_.size() : 0;
    for (int i = 0; i < count; i++) {
      hash = hash * 31 + this.options_.get(i).hashCode();
    }
    hash = hash * 31
           + (((thisBits & 0x2) != 0) ? source_context_.hashCode() : -113);
    hash = hash * 31
           + (((thisBits & 0x4) != 0) ? syntax_ : -113);
    // A null or empty unknown-tag store leaves the hash unchanged.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override
  public boolean isInitialized() {
    // Only nested messages are checked, so a message with nothing set counts as initialized.
    if(fields_ != null) {
      for (Field value : fields_) {
        if (!value.isInitialized()) {
          return false;
        }
      }
    }
    if(options_ != null) {
      for (Option value : options_) {
        if (!value.isInitialized()) {
          return false;
        }
      }
    }
    {
      int thisBits = presenceBits;
      // The source context is checked only when its bit is set; an unset, leftover object is
      // ignored.
      if (((thisBits & 0x2) != 0) && !source_context_.isInitialized()) {
        return false;
      }
    }
    return true;
  }

  @Override
  
  public int encodingSize() {
    // Sums the exact serialized size. For example, two Field elements, name set and syntax 150
    // give 2 tag bytes plus each element's length-prefixed size, then bitCount(0x5) = 2 tag bytes,
    // then the name's encoded size plus varLongSize(150) = 2, since 150 needs two 7-bit groups.
    int size = 0;
    int count;
    // one tag byte per repeated element
    size += count = fields_ != null ? fields_.size() : 0;
    for (int i = 0; i < count; i++) {
      size += Protocol.stringSize(fields_.get(i).getSerializedSize());
    }
    size += count = oneofs_ != null ? oneofs_.size() : 0;
    for (int i = 0; i < count; i++) {
      size += Protocol.stringSize(oneofs_.get(i).length);
    }
    size += count = options_ != null ? options_.size() : 0;
    for (int i = 0; i < count; i++) {
      size += Protocol.stringSize(options_.get(i).getSerializedSize());
    }
    // Each set optional field costs one tag byte; every tag used here is below 128, so one byte
    // each is exact.
    size += Integer.bitCount(presenceBits & 0x7);
    if ((presenceBits & 0x7) != 0) {
      if ((presenceBits & 0x1) != 0) {
        size += ProtocolSupport.stringEncodingSize(name_);
      }
      if ((presenceBits & 0x2) != 0) {
        size += Protocol.stringSize(source_context_.getSerializedSize());
      }
      if ((presenceBits & 0x4) != 0) {
        size += Protocol.varLongSize(syntax_);
      }
    }
    // Unknown tags add their own encoded size, because outputTo writes them back out.
    return (uninterpreted == null) ? size : size + uninterpreted.encodingSize();
  }

  @Override
  public int maxEncodingSize() {
    int size = 3 + 8;
    int count;
    // tag and length prefix overhead per repeated element
    size += 6 * (count = fields_ != null ? fields_.size() : 0);
    for (int i = 0; i < count; i++) {
      size += fields_.get(i).maxEncodingSize();
    }
    size += 6 * (count = oneofs_ != null ? oneofs_.size() : 0);
    for (int i = 0; i < count; i++) {
      size += oneofs_.get(i).length;
    }
    size += 6 * (count = options_ != null ? options_.size() : 0);
    for (int i = 0; i < count; i++) {
      size += options_.get(i).maxEncodingSize();
    }
    size += Integer.bitCount(presenceBits & 0x3);
    if ((presenceBits & 0x3) != 0) {
      if ((presenceBits & 0x1) != 0) {
        // The name is encoded to UTF-8 here just to learn its length; 5 bytes are added for its
        // tag and length prefix.
        size += 5 + ProtocolSupport.stringAsUtf8Bytes(name_).length;
      }
      if ((presenceBits & 0x2) != 0) {
        size += 5 + source_context_.maxEncodingSize();
      }
    }
    return (uninterpreted == null) ? size : size + uninterpreted.maxEncodingSize();
  }

  @Override
  public MessageAppender getMessageAppender() {
    // The appender is the unknown-tag store, created on demand.
    return getUninterpretedForWrite();
  }

  @Override
  protected Type internalClear() {
    // Returns to the state of a new instance, but keeps the allocated lists and the source context
    // object for reuse.
    presenceBits = 0;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

    if(fields_ != null) {
    	fields_.clear();
    }
    if(oneofs_ != null) {
    	oneofs_.clear();
    }
    if(options_ != null) {
    	options_.clear();
    }
    if(source_context_ != null) {
    	source_context_.clear();
    }
    syntax_ = 0;
    uninterpreted = null;
    return this;
  }

  @Override
  public Type newInstance() {
    // Creates a plain mutable instance, unlike the frozen default.
    return new Type();
  }

  @Override
  public ProtocolType getProtocolType() {
    // The holder class is initialized by the JVM on first access, so the type table is built
    // lazily and exactly once.
    return StaticHolder.protocolType;
  }

  private static class StaticHolder {
    
    /**
     * Each FieldType gives the name twice, the field number, and an index for optional fields that
     * lines up with presenceBits (0 to 0x1, 1 to 0x2, 2 to 0x4), with -1 for repeated fields. It
     * then gives the base type and cardinality, and message fields also name their class.
     */
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
        Type.class,
        "",
        new ProtocolType.FieldType(
            "name",
            "name",
            1,
            0,
            ProtocolType.FieldBaseType.STRING,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType(
            "fields",
            "fields",
            2,
            -1,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.REPEATED,
             Field.class),
        new ProtocolType.FieldType(
            "oneofs",
            "oneofs",
            3,
            -1,
            ProtocolType.FieldBaseType.STRING,
            ProtocolType.Presence.REPEATED),
        new ProtocolType.FieldType(
            "options",
            "options",
            4,
            -1,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.REPEATED,
             Option.class),
        new ProtocolType.FieldType(
            "source_context",
            "source_context",
            5,
            1,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.OPTIONAL,
             SourceContext.class),
        new ProtocolType.FieldType(
            "syntax",
            "syntax",
            6,
            2,
            ProtocolType.FieldBaseType.INT32,
            ProtocolType.Presence.OPTIONAL));
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    /**
     * Initializing this table touches StaticHolder.protocolType, so StaticHolder is always
     * initialized first.
     */
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
        new ProtocolMessage.FieldAccessorTable(Type.class,
            StaticHolder.protocolType,
            "com.google.appengine.repackaged.com.google.protobuf.TypeProtoInternalDescriptors", 0);
  }

  public static Descriptors.Descriptor getDescriptor() {
    // Goes through the accessor table, so the first call initializes both holder classes.
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  public void outputTo(ProtocolSink sink) {
    
    // fields
    {
      // Fields are written in ascending number order, each preceded by a one-byte tag equal to
      // field number << 3 | wire type. For example, 10 = 1<<3|2 marks the length-delimited name
      // and 48 = 6<<3|0 marks the varint syntax.
      int thisBits = presenceBits;
      
      if ((thisBits & 0x1) != 0) {
        
        sink.putByte((byte) 10);
        // The name is emitted in its byte form, whichever form is currently cached.
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
      }
      
      int count;
      if((count = fields_ != null ? fields_.size() : 0) > 0) {
        for (int i = 0; i < count; i++) {
          Field value = fields_.get(i);
          // Each repeated element gets its own tag 18, one entry per list item.
          sink.putByte((byte) 18);
          sink.putForeign(value);
        }
      }
      if((count = oneofs_ != null ? oneofs_.size() : 0) > 0) {
        for (int i = 0; i < count; i++) {
          byte[] value = oneofs_.get(i);
          sink.putByte((byte) 26);
          sink.putPrefixedData(value);
        }
      }
      if((count = options_ != null ? options_.size() : 0) > 0) {
        for (int i = 0; i < count; i++) {
          Option value = options_.get(i);
          sink.putByte((byte) 34);
          sink.putForeign(value);
        }
      }
      
      if ((thisBits & 0x2) != 0) {
        
        sink.putByte((byte) 42);
        // Written only when bit 0x2 is set, even though a cleared object may still be referenced.
        sink.putForeign(source_context_);
      }
      
      if ((thisBits & 0x4) != 0) {
        
        sink.putByte((byte) 48);
        sink.putVarLong(syntax_);
      }
    }
    if (uninterpreted != null) {
      // Unknown tags are appended after all known fields, so re-serialized output may order them
      // differently from the input it was parsed from.
      uninterpreted.put(sink);
    }
  }

  @Override
  public boolean merge(ProtocolSource source) {
    // The result turns false on a zero tag or a failed nested merge; the presence bits gathered
    // before that point are still saved.
    boolean result = true;
    int thisBits = this.presenceBits;
    while (source.hasRemaining()) {
      
      // The tag includes the wire type, so a known field number with an unexpected wire type goes
      // to the default branch. For example, syntax sent length-delimited arrives as tag 50.
      final int tag = source.getVarInt();
      switch (tag) {
        default:
          // The continue skips the loop-ending break below, so parsing goes on after an unknown
          // tag.
          getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
          continue;
        // A zero tag is never valid in the wire format, so parsing stops and reports failure.
        case 0:
          result = false;
          break;
          
        case 10: {
          
          // A repeated tag 10 overwrites the earlier value, so the last one wins; the name is
          // stored as a byte[].
          name_ = source.getPrefixedData();
          thisBits |= 0x1;
          continue;
        }
          
        case 18: {
          
          // Push limits the source to the nested message's declared length and pop restores the
          // outer limit. On failure the loop ends before pop, and the partly filled element stays
          // in the list.
          source.push(source.getVarInt());
          if (!this.addFields().merge(source)) {
            result = false;
            break;
          }
          source.pop();

          continue;
        }
        case 26: {
          
          // Every occurrence is appended; repeated fields have no presence bit.
          this.addOneofsAsBytes(source.getPrefixedData());
          continue;
        }
        case 34: {
          
          source.push(source.getVarInt());
          if (!this.addOptions().merge(source)) {
            result = false;
            break;
          }
          source.pop();

          continue;
        }
          
        case 42: {
          
          source.push(source.getVarInt());
          // A repeated tag 42 merges into the same context instead of replacing it.
          SourceContext value = source_context_;
          if (value == null) {
            value = new SourceContext();
              this.source_context_ = value;
          }
          if (!value.merge(source)) {
            result = false;
            break;
          }
          source.pop();
          // The bit is set only after the nested merge succeeds.
          thisBits |= 0x2;

          continue;
        }
          
        case 48: {
          
          // The varint is read as an int and stored directly.
          syntax_ = source.getVarInt();
          thisBits |= 0x4;
          continue;
        }
      }
      // only reached on a failed or zero tag
      break;
    }
    // The bits are written back once, after the loop ends for any reason.
    this.presenceBits = thisBits;
    return result;
  }

  @Override
  public Type getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  /**
   * Returns the default instance, which is an empty immutable message instance.
   */
  public final static Type getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  /**
   * An anonymous subclass frozen and marked immutable at construction. Its clear methods do
   * nothing and return this, while its overridden setters, adders, getMutable methods and both
   * merge methods are routed to ProtocolSupport.unsupportedOperation.
   */
  public final static Type IMMUTABLE_DEFAULT_INSTANCE =
      
      new Type()
      {
          private static final long serialVersionUID = 1L;
          {
            // The super call reaches Type.freeze, since this subclass's own freeze override does
            // no work; the instance is frozen before being marked immutable.
            super.freeze();
            super.makeImmutable();
          }
          @Override
          public  Type clearName() {
            // Clearing is a no-op here rather than an error, since the default instance is already
            // empty.
            return this;
          }

          @Override
          public Type setNameAsBytes(byte[] x) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public  Type setName(final String value) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public  Type setName(final String value, Charset charset) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }
          @Override
          public  Type clearFields() {
            return this;
          }

          @Override
          public Field getMutableFields(int i) {
            return (Field) ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Field addFields() {
            return (Field) ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Field addFields(Field value) {
            return (Field) ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Field insertFields(int index, Field value) {
            return (Field) ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Field removeFields(int index) {
            return (Field) ProtocolSupport.unsupportedOperation();
          }
          @Override
          public  Type clearOneofs() {
            return this;
          }

          @Override
          public  Type setOneofsAsBytes(int i, byte[] value) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public  Type setOneofs(int i, final String value) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public  Type addOneofsAsBytes(byte[] value) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public  Type addOneofs(final String value) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public  Type setOneofs(int i, final String value, Charset charset) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public  Type addOneofs(final String value, Charset charset) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }
          @Override
          public  Type clearOptions() {
            return this;
          }

          @Override
          public Option getMutableOptions(int i) {
            return (Option) ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Option addOptions() {
            return (Option) ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Option addOptions(Option value) {
            return (Option) ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Option insertOptions(int index, Option value) {
            return (Option) ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Option removeOptions(int index) {
            return (Option) ProtocolSupport.unsupportedOperation();
          }
          @Override
          public  Type clearSourceContext() {
            return this;
          }

          @Override
          public  Type setSourceContext(SourceContext value) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public SourceContext getMutableSourceContext() {
            return (SourceContext) ProtocolSupport.unsupportedOperation();
          }
          @Override
          public  Type clearSyntax() {
            return this;
          }

          @Override
          public  Type setSyntax(int value) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public  Type mergeFrom(Type that) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public boolean merge(ProtocolSource source) {
            ProtocolSupport.unsupportedOperation();
            return false;
          }

          @Override
          public Type freeze() {
            // Already frozen at construction, so freezing again just returns the instance.
            return this;
          }

          @Override
          public Type unfreeze() {
            // Unfreezing is refused so the shared default can never become mutable.
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public boolean isFrozen() {
            // Always reports frozen, independent of the component checks in Type.isFrozen.
            return true;
          }
      };

  @Override
  public Parser<Type> getParserForType() {
    return PARSER;
  }

  
  /**
   * Static fields initialize in textual order and IMMUTABLE_DEFAULT_INSTANCE is declared above
   * this one, so getDefaultInstance() is non-null here.
   */
  public static final Parser<Type> PARSER =
      new Proto2ParserAdapter<Type>(
          getDefaultInstance());
  /**
   * These constants equal the field numbers used in the wire tags; for example, kname 1 gives tag
   * 1<<3|2 = 10.
   */
  public static final int kname = 1;
  public static final int kfields = 2;
  public static final int koneofs = 3;
  public static final int koptions = 4;
  public static final int ksource_context = 5;
  public static final int ksyntax = 6;
  /**
   * Returns a frozen pointer to {@code this}.
   */
  @Override
  public Type freeze() {
    // Each component is replaced by its ProtocolSupport frozen form, and a present source context
    // is frozen in place; the same instance is returned.
    name_ = ProtocolSupport.freezeString(name_);
    fields_ = ProtocolSupport.freezeMessages(fields_);
    oneofs_ = ProtocolSupport.freezeStrings(oneofs_);
    options_ = ProtocolSupport.freezeMessages(options_);
    if(source_context_ != null){
    	source_context_.freeze();
    }
    return this;
  }

  /**
   * Unfreezes {@code this} and returns it.
   */
  @Override
  public Type unfreeze() {
    // name_ is left in whatever form freeze produced; only the lists and the nested context are
    // converted back.
    fields_ = ProtocolSupport.unfreezeMessages(fields_);
    oneofs_ = ProtocolSupport.unfreezeStrings(oneofs_);
    options_ = ProtocolSupport.unfreezeMessages(options_);
    if(source_context_ != null){
      source_context_.unfreeze();
    }
    return this;
  }

  /**
   * Indicates whether {@code this} is frozen.
   */
  @Override
  public boolean isFrozen() {
    // The message reports frozen if any one component does; the name is not consulted.
    return ProtocolSupport.isFrozenMessages(fields_)
          || ProtocolSupport.isFrozenStrings(oneofs_)
          || ProtocolSupport.isFrozenMessages(options_)
          || (source_context_ != null && source_context_.isFrozen());
  }


  /**
   * Prepares an {@code UninterpretedTags} instance for writing all uninterpreted tags added to this
   * message.
   */
  public  UninterpretedTags getUninterpretedForWrite() {
    // Creates the store on first use, so messages without unknown tags never allocate one.
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  /**
   * Returns the fully qualified name of the immutable class.
   */
  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.Type";
  }

  // Arrays of type metadata.
  public static final String[] text = new String[7];

  /**
   * Indexed the same way as text, one entry per field number plus slot 0.
   */
  public static final int[] types;
  public static final String style = "";
  public static final String style_content_type = "";

  static {
    // Indexed by field number, matching the k constants, with slot 0 holding the entry for code 0.
    text[0] = "ErrorCode";
    text[1] = "name";
    text[2] = "fields";
    text[3] = "oneofs";
    text[4] = "options";
    text[5] = "source_context";
    text[6] = "syntax";
    types = new int[7];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
    types[3] = 2;
    types[4] = 2;
    types[5] = 2;
    types[6] = 0;
  }

}
