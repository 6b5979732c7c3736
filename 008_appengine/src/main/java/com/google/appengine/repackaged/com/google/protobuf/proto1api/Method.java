/*
 * Holds one RPC method description as a mutable protocol message: a name, request and response
 * type URLs with a streaming flag for each, a repeated list of Option messages, and an int syntax
 * value. Scalar fields record presence in the optionalBits mask, and equals, hashCode,
 * encodingSize and outputTo all consult that mask, so a field counts only once its bit is set.
 * outputTo writes set fields as tagged wire records in field-number order, and merge reads such
 * records back, keeping unknown tags in an UninterpretedTags store so they are written out again.
 * String fields hold either a String or UTF-8 bytes and switch form lazily on access. A frozen,
 * immutable default instance backs getDefaultInstance and PARSER.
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

public class Method extends ProtocolMessage<Method>
{
  private static final long serialVersionUID = 1L;
  /**
   * Holds either a byte[] or a String; every accessor checks which form is present. When
   * storeStringsOnlyAsBytes() is true it stays a byte[], so the casts in the byte-returning
   * getters are valid.
   */
  private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object request_type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private boolean request_streaming_ = false;
  private volatile Object response_type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private boolean response_streaming_ = false;
  /**
   * Stays null until an option is first added; every reader treats null as an empty list.
   */
  private List<Option> options_ = null;
  private int syntax_ = 0;
  /**
   * Tags merge did not recognise, kept so outputTo can write them out again; created on first
   * write.
   */
  private UninterpretedTags uninterpreted;
  /**
   * Presence mask: 0x1 name, 0x2 request_type_url, 0x4 request_streaming, 0x8 response_type_url,
   * 0x10 response_streaming, 0x20 syntax. The options list has no bit; its size alone decides
   * presence.
   */
  private int optionalBits;

  /**
   * Returns UTF-8 bytes and, outside bytes-only mode, stores them back so later byte reads skip
   * the conversion.
   */
  public final byte[] getNameAsBytes()
  {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return (byte[])name_;
    }
    byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
    name_ = name_tmp;
    return name_tmp;
  }

  public final boolean hasName()
  {
    return (optionalBits & 0x1) != 0;
  }

  public Method clearName()
  {
    // -2 is ~0x1, so only the name bit is cleared; the other clear methods use -3, -5, -9, -17 and
    // -33 for bits 0x2 to 0x20.
    optionalBits &= -2;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * Keeps the given array itself rather than copying it, so changes the caller makes to it later
   * show up in the message.
   */
  public Method setNameAsBytes(byte[] x)
  {
    optionalBits |= 1;
    name_ = x;
    return this;
  }

  /**
   * Decodes bytes each call unless a String is cached. The decoded String is cached only outside
   * bytes-only mode and only for valid UTF-8, so invalid input stays as bytes and is not replaced
   * by its decoded form.
   */
  public final String getName()
  {
    Object ref = name_;
    if (ref instanceof String)
      return (String)ref;
    byte[] bytes = (byte[])ref;

    String str = ProtocolSupport.toStringUtf8(bytes);
    if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes)))
      name_ = str;
    return str;
  }

  /**
   * Null is rejected before the presence bit is set, so a failed call leaves the message
   * unchanged.
   */
  public Method setName(String v)
  {
    if (v == null)
      throw new NullPointerException();
    optionalBits |= 1;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
      name_ = ProtocolSupport.toBytesUtf8(v);
    else
      name_ = v;
    return this;
  }

  /**
   * Forces the stored form to UTF-8 bytes first, then decodes those bytes with cs.
   */
  public final String getName(Charset cs)
  {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[])name_, cs);
    }
    byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
    name_ = name_tmp;
    return ProtocolSupport.toString(name_tmp, cs);
  }

  /**
   * Stores v encoded in cs, not UTF-8, so getName() later decodes those bytes as UTF-8.
   */
  public Method setName(String v, Charset cs)
  {
    if (v == null)
      throw new NullPointerException();
    optionalBits |= 1;
    name_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  /**
   * Uses the same String-or-bytes scheme as name, with presence bit 0x2.
   */
  public final byte[] getRequestTypeUrlAsBytes()
  {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return (byte[])request_type_url_;
    }
    byte[] request_type_url_tmp = ProtocolSupport.stringAsUtf8Bytes(request_type_url_);
    request_type_url_ = request_type_url_tmp;
    return request_type_url_tmp;
  }

  public final boolean hasRequestTypeUrl()
  {
    return (optionalBits & 0x2) != 0;
  }

  public Method clearRequestTypeUrl()
  {
    optionalBits &= -3;
    request_type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public Method setRequestTypeUrlAsBytes(byte[] x)
  {
    optionalBits |= 2;
    request_type_url_ = x;
    return this;
  }

  public final String getRequestTypeUrl()
  {
    Object ref = request_type_url_;
    if (ref instanceof String)
      return (String)ref;
    byte[] bytes = (byte[])ref;

    String str = ProtocolSupport.toStringUtf8(bytes);
    if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes)))
      request_type_url_ = str;
    return str;
  }

  public Method setRequestTypeUrl(String v)
  {
    if (v == null)
      throw new NullPointerException();
    optionalBits |= 2;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
      request_type_url_ = ProtocolSupport.toBytesUtf8(v);
    else
      request_type_url_ = v;
    return this;
  }

  public final String getRequestTypeUrl(Charset cs)
  {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[])request_type_url_, cs);
    }
    byte[] request_type_url_tmp = ProtocolSupport.stringAsUtf8Bytes(request_type_url_);
    request_type_url_ = request_type_url_tmp;
    return ProtocolSupport.toString(request_type_url_tmp, cs);
  }

  public Method setRequestTypeUrl(String v, Charset cs)
  {
    if (v == null)
      throw new NullPointerException();
    optionalBits |= 2;
    request_type_url_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  /**
   * Returns false when the field was never set; use hasRequestStreaming to tell unset from an
   * explicit false.
   */
  public final boolean isRequestStreaming()
  {
    return this.request_streaming_;
  }

  public final boolean hasRequestStreaming()
  {
    return (optionalBits & 0x4) != 0;
  }

  public Method clearRequestStreaming()
  {
    optionalBits &= -5;
    this.request_streaming_ = false;
    return this;
  }

  public Method setRequestStreaming(boolean x)
  {
    optionalBits |= 4;
    this.request_streaming_ = x;
    return this;
  }

  /**
   * Uses the same String-or-bytes scheme as name, with presence bit 0x8.
   */
  public final byte[] getResponseTypeUrlAsBytes()
  {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return (byte[])response_type_url_;
    }
    byte[] response_type_url_tmp = ProtocolSupport.stringAsUtf8Bytes(response_type_url_);
    response_type_url_ = response_type_url_tmp;
    return response_type_url_tmp;
  }

  public final boolean hasResponseTypeUrl()
  {
    return (optionalBits & 0x8) != 0;
  }

  public Method clearResponseTypeUrl()
  {
    optionalBits &= -9;
    response_type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public Method setResponseTypeUrlAsBytes(byte[] x)
  {
    optionalBits |= 8;
    response_type_url_ = x;
    return this;
  }

  public final String getResponseTypeUrl()
  {
    Object ref = response_type_url_;
    if (ref instanceof String)
      return (String)ref;
    byte[] bytes = (byte[])ref;

    String str = ProtocolSupport.toStringUtf8(bytes);
    if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes)))
      response_type_url_ = str;
    return str;
  }

  public Method setResponseTypeUrl(String v)
  {
    if (v == null)
      throw new NullPointerException();
    optionalBits |= 8;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
      response_type_url_ = ProtocolSupport.toBytesUtf8(v);
    else
      response_type_url_ = v;
    return this;
  }

  public final String getResponseTypeUrl(Charset cs)
  {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[])response_type_url_, cs);
    }
    byte[] response_type_url_tmp = ProtocolSupport.stringAsUtf8Bytes(response_type_url_);
    response_type_url_ = response_type_url_tmp;
    return ProtocolSupport.toString(response_type_url_tmp, cs);
  }

  public Method setResponseTypeUrl(String v, Charset cs)
  {
    if (v == null)
      throw new NullPointerException();
    optionalBits |= 8;
    response_type_url_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  public final boolean isResponseStreaming()
  {
    return this.response_streaming_;
  }

  public final boolean hasResponseStreaming()
  {
    return (optionalBits & 0x10) != 0;
  }

  public Method clearResponseStreaming()
  {
    optionalBits &= -17;
    this.response_streaming_ = false;
    return this;
  }

  public Method setResponseStreaming(boolean x)
  {
    optionalBits |= 16;
    this.response_streaming_ = x;
    return this;
  }

  /**
   * Returns 0 while the list has never been created.
   */
  public final int optionsSize()
  {
    return this.options_ != null ? this.options_.size() : 0;
  }

  /**
   * The bound is checked only by an assert; with assertions off, a null list or bad index fails
   * inside the list access.
   */
  public final Option getOptions(int i)
  {
    assert (i >= 0) && (i < (this.options_ != null ? this.options_.size() : 0));
    return (Option)this.options_.get(i);
  }

  /**
   * Empties the existing list but keeps the list object for reuse.
   */
  public Method clearOptions()
  {
    if (this.options_ != null)
      this.options_.clear();
    return this;
  }

  public Option getMutableOptions(int i)
  {
    assert ((i >= 0) && (this.options_ != null) && (i < this.options_.size()));
    return (Option)this.options_.get(i);
  }

  /**
   * Appends a fresh Option and returns it so the caller can fill it in place; merge and mergeFrom
   * depend on this.
   */
  public Option addOptions()
  {
    Option v = new Option();
    if (this.options_ == null)
      this.options_ = new ArrayList(4);
    this.options_.add(v);
    return v;
  }

  /**
   * Stores the given instance itself, so the caller and this message share it.
   */
  public Option addOptions(Option v)
  {
    if (this.options_ == null)
      this.options_ = new ArrayList(4);
    this.options_.add(v);
    return v;
  }

  /**
   * Inserts at i and shifts later options right; i must lie between 0 and the current size.
   */
  public Option insertOptions(int i, Option v)
  {
    if (this.options_ == null)
      this.options_ = new ArrayList(4);
    this.options_.add(i, v);
    return v;
  }

  /**
   * Has no null check, so it needs at least one option to have been added.
   */
  public Option removeOptions(int i)
  {
    return (Option)this.options_.remove(i);
  }

  public final Iterator<Option> optionsIterator()
  {
    if (this.options_ == null)
      return ProtocolSupport.emptyIterator();
    return this.options_.iterator();
  }

  /**
   * Read-only access to the options, made by ProtocolSupport from the current list, which may be
   * null.
   */
  public final List<Option> optionss()
  {
    return ProtocolSupport.unmodifiableList(this.options_);
  }

  /**
   * Returns the live backing list, creating it if needed; changes through it change this message.
   */
  public final List<Option> mutableOptionss()
  {
    if (this.options_ == null) {
      this.options_ = new ArrayList(4);
    }
    return this.options_;
  }

  /**
   * Returns 0 when unset; hasSyntax tells the two apart.
   */
  public final int getSyntax()
  {
    return this.syntax_;
  }

  public final boolean hasSyntax()
  {
    return (optionalBits & 0x20) != 0;
  }

  public Method clearSyntax()
  {
    optionalBits &= -33;
    this.syntax_ = 0;
    return this;
  }

  public Method setSyntax(int x)
  {
    optionalBits |= 32;
    this.syntax_ = x;
    return this;
  }

  /**
   * Set scalar fields of that overwrite this one's, and unset ones leave this one's alone. Options
   * are appended, never replaced. The assert rules out self-merge.
   */
  public Method mergeFrom(Method that)
  {
    assert (that != this);
    // Bits are built up in a local copy and stored once at the end.
    int thisBits = this.optionalBits;
    int thatBits = that.optionalBits;
    if ((thatBits & 0x1) != 0) {
      thisBits |= 1;
      this.name_ = that.name_;
    }
    if ((thatBits & 0x2) != 0) {
      thisBits |= 2;
      this.request_type_url_ = that.request_type_url_;
    }
    if ((thatBits & 0x4) != 0) {
      thisBits |= 4;
      this.request_streaming_ = that.request_streaming_;
    }
    if ((thatBits & 0x8) != 0) {
      thisBits |= 8;
      this.response_type_url_ = that.response_type_url_;
    }
    if ((thatBits & 0x10) != 0) {
      thisBits |= 16;
      this.response_streaming_ = that.response_streaming_;
    }
    // Capacity is grown once for the combined size before appending; only ArrayList instances are
    // resized.
    if ((that.options_ != null) && (that.options_.size() > 0)) {
      if (this.options_ == null) {
        this.options_ = new ArrayList(that.options_.size());
      } else if ((this.options_ instanceof ArrayList)) {
        ((ArrayList)this.options_).ensureCapacity(this.options_.size() + that.options_.size());
      }
      // Each source option is copied into a new Option via mergeFrom, so the two messages do not
      // share option objects.
      for (Iterator iter = that.options_.iterator(); iter.hasNext(); ) { Option v = (Option)iter.next();
        addOptions().mergeFrom(v); }
    }
    if ((thatBits & 0x20) != 0) {
      thisBits |= 32;
      this.syntax_ = that.syntax_;
    }
    // Unknown tags from that are added to this message's own store, which is created if missing.
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }

    this.optionalBits = thisBits;
    return this;
  }

  /**
   * Same as equals but skips the comparison of unknown tags, here and in every option.
   */
  public boolean equalsIgnoreUninterpreted(Method that)
  {
    return equals(that, true);
  }

  public boolean equals(Method that)
  {
    return equals(that, false);
  }

  /**
   * Presence masks must match exactly, so a field set to its default is not equal to the same
   * field left unset. Values are compared only for set fields.
   */
  public boolean equals(Method that, boolean ignoreUninterpreted)
  {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }
    int thisBits = this.optionalBits;
    int thatBits = that.optionalBits;
    if (thisBits != thatBits) {
      return false;
    }
    // stringEquals compares name_ values that may be held as a String on one side and bytes on the
    // other.
    if (((thisBits & 0x1) != 0) && (!ProtocolSupport.stringEquals(this.name_, that.name_)))
      return false;
    if (((thisBits & 0x2) != 0) && (!ProtocolSupport.stringEquals(this.request_type_url_, that.request_type_url_)))
      return false;
    if (((thisBits & 0x4) != 0) && (this.request_streaming_ != that.request_streaming_))
      return false;
    if (((thisBits & 0x8) != 0) && (!ProtocolSupport.stringEquals(this.response_type_url_, that.response_type_url_)))
      return false;
    if (((thisBits & 0x10) != 0) && (this.response_streaming_ != that.response_streaming_)) {
      return false;
    }
    // Options must match in count and in order; the same options in another order are unequal.
    int n = this.options_ != null ? this.options_.size() : 0;
    if (n != (that.options_ != null ? that.options_.size() : 0)) return false;
    for (int i = 0; i < n; i++)
      if (!((Option)this.options_.get(i)).equals((Option)that.options_.get(i), ignoreUninterpreted)) return false;
    if (((thisBits & 0x20) != 0) && (this.syntax_ != that.syntax_))
      return false;
    // Unknown tags are compared through UninterpretedTags.equivalent unless the caller asked to
    // ignore them.
    if ((ignoreUninterpreted) || (UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted)))
    {
      return true; }
    return false;
  }

  public boolean equals(Object that)
  {
    return ((that instanceof Method)) && (equals((Method)that));
  }

  /**
   * Mixes each field into a running hash with multiplier 31; an unset scalar adds -113 instead of
   * its value, so presence changes the result.
   */
  public int hashCode()
  {
    int hash = 1497273651;
    int thisBits = this.optionalBits;
    hash = hash * 31 + (((thisBits & 0x1) != 0) ? ProtocolSupport.stringHashCode(this.name_) : -113);
    hash = hash * 31 + (((thisBits & 0x2) != 0) ? ProtocolSupport.stringHashCode(this.request_type_url_) : -113);
    // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
    hash = hash * 31 + (((thisBits & 0x4) != 0) ? (this.request_streaming_ ? 1231 : 1237) : -113);
    hash = hash * 31 + (((thisBits & 0x8) != 0) ? ProtocolSupport.stringHashCode(this.response_type_url_) : -113);
    hash = hash * 31 + (((thisBits & 0x10) != 0) ? (this.response_streaming_ ? 1231 : 1237) : -113);
    // Adds one extra multiply by 31 before the options, so an empty options list still shifts the
    // hash.
    hash *= 31;
    int n = this.options_ != null ? this.options_.size() : 0;
    for (int i = 0; i < n; i++) hash = hash * 31 + ((Option)this.options_.get(i)).hashCode();
    hash = hash * 31 + (((thisBits & 0x20) != 0) ? this.syntax_ : -113);
    // An empty unknown-tag store adds nothing, so it hashes like no store at all; equals also
    // accepts these as matching.
    if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty()))
      hash = hash * 31 + this.uninterpreted.hashCode();
    return hash;
  }

  /**
   * No scalar field is required here, so only nested options can make the message uninitialised.
   */
  public boolean isInitialized()
  {
    if (this.options_ != null) {
      for (Iterator iter = this.options_.iterator(); iter.hasNext(); ) { Option v = (Option)iter.next();
        if (!v.isInitialized())
          return false;
      }
    }
    return true;
  }

  /**
   * Computes the exact byte count outputTo will write.
   */
  public int encodingSize()
  {
    int n = 0;
    int m;
    // Adds one tag byte per option, then stringSize adds each option's length prefix and body.
    n += (m = this.options_ != null ? this.options_.size() : 0);
    for (int i = 0; i < m; i++) {
      n += Protocol.stringSize(((Option)this.options_.get(i)).getSerializedSize());
    }
    int thisBits = this.optionalBits;
    // 0x3F covers all six presence bits, so the per-field checks are skipped when no scalar is
    // set.
    if ((thisBits & 0x3F) != 0) {
      if ((thisBits & 0x1) != 0) n += 1 + ProtocolSupport.stringEncodingSize(this.name_);
      if ((thisBits & 0x2) != 0) n += 1 + ProtocolSupport.stringEncodingSize(this.request_type_url_);
      // A bool costs one tag byte plus one value byte.
      if ((thisBits & 0x4) != 0) n += 2;
      if ((thisBits & 0x8) != 0) n += 1 + ProtocolSupport.stringEncodingSize(this.response_type_url_);
      if ((thisBits & 0x10) != 0) n += 2;
      // One tag byte plus the varint size of syntax as a long; for example syntax 1 gives 2 bytes.
      if ((thisBits & 0x20) != 0) n += 1 + Protocol.varLongSize(this.syntax_);
    }
    return this.uninterpreted != null ? n + this.uninterpreted.encodingSize() : n;
  }

  /**
   * Computes an upper bound instead of the exact size: a fixed 15 bytes, 6 bytes per option on top
   * of that option's own bound, and 6 bytes per set string on top of its UTF-8 length.
   */
  public int maxEncodingSize()
  {
    int n = 15;
    int m;
    n += 6 * (m = this.options_ != null ? this.options_.size() : 0);
    for (int i = 0; i < m; i++) {
      n += ((Option)this.options_.get(i)).maxEncodingSize();
    }
    int thisBits = this.optionalBits;
    // 0xB is 0x1 | 0x2 | 0x8, the three string fields; booleans and syntax are already inside the
    // base of 15.
    if ((thisBits & 0xB) != 0) {
      // stringAsUtf8Bytes is used only for its length here and does not store its result back in
      // name_.
      if ((thisBits & 0x1) != 0) n += 6 + ProtocolSupport.stringAsUtf8Bytes(this.name_).length;
      if ((thisBits & 0x2) != 0) n += 6 + ProtocolSupport.stringAsUtf8Bytes(this.request_type_url_).length;
      if ((thisBits & 0x8) != 0) n += 6 + ProtocolSupport.stringAsUtf8Bytes(this.response_type_url_).length;
    }
    return this.uninterpreted != null ? n + this.uninterpreted.maxEncodingSize() : n;
  }

  /**
   * Extra data appended to the message goes into the unknown-tag store, created on demand.
   */
  public MessageAppender getMessageAppender()
  {
    return getUninterpretedForWrite();
  }

  /**
   * Resets every field and bit to its default; the options list object is emptied and kept, while
   * the unknown-tag store is dropped.
   */
  protected Method internalClear()
  {
    this.optionalBits = 0;
    this.name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    this.request_type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    this.request_streaming_ = false;
    this.response_type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    this.response_streaming_ = false;
    if (this.options_ != null)
      this.options_.clear();
    this.syntax_ = 0;
    this.uninterpreted = null;
    return this;
  }

  public Method newInstance()
  {
    return new Method();
  }

  public ProtocolType getProtocolType()
  {
    return StaticHolder.protocolType;
  }

  /**
   * A holder class, so the type table is built only when getProtocolType is first called.
   */
  private static class StaticHolder
  {
    /**
     * Lists each field with its tag number; the fourth argument runs from 0 to 5 in the same order
     * as the presence bits, and options, which has no bit, gets -1.
     */
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(Method.class, "", new ProtocolType.FieldType[] { new ProtocolType.FieldType("name", "name", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("request_type_url", "request_type_url", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("request_streaming", "request_streaming", 3, 2, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("response_type_url", "response_type_url", 4, 3, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("response_streaming", "response_streaming", 5, 4, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("options", "options", 6, -1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REPEATED, Option.class), new ProtocolType.FieldType("syntax", "syntax", 7, 5, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL) });
  }

  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Method.FieldAccessorTableHolder.internal_field_accessor_table;
  }
  /**
   * A second holder, so the accessor table and its descriptor are built only on first use.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(Method.class, Method.StaticHolder.protocolType, "com.google.appengine.repackaged.com.google.protobuf.ApiProtoInternalDescriptors", 1);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return Method.FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Writes set fields in field-number order. Each record starts with a key byte, field number
   * times 8 plus wire type: 10 is field 1 length-delimited, 24 is field 3 varint, 56 is field 7
   * varint.
   */
  public void outputTo(ProtocolSink sink)
  {
    int thisBits = this.optionalBits;
    if ((thisBits & 0x1) != 0) {
      sink.putByte((byte)10);
      // Strings are always written as UTF-8 bytes, whichever form is stored.
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.name_));
    }
    if ((thisBits & 0x2) != 0) {
      sink.putByte((byte)18);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.request_type_url_));
    }
    if ((thisBits & 0x4) != 0) {
      sink.putByte((byte)24);
      sink.putBoolean(this.request_streaming_);
    }
    if ((thisBits & 0x8) != 0) {
      sink.putByte((byte)34);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.response_type_url_));
    }
    if ((thisBits & 0x10) != 0) {
      sink.putByte((byte)40);
      sink.putBoolean(this.response_streaming_);
    }
    // Options are written one record each under key 50, field 6 length-delimited, with no presence
    // bit involved.
    int m = this.options_ != null ? this.options_.size() : 0;
    for (int i = 0; i < m; i++) {
      Option v = (Option)this.options_.get(i);
      sink.putByte((byte)50);
      sink.putForeign(v);
    }
    if ((thisBits & 0x20) != 0) {
      sink.putByte((byte)56);
      sink.putVarLong(this.syntax_);
    }
    // Unknown tags are written after all known fields, so their original position among the fields
    // is not kept.
    if (this.uninterpreted != null)
      this.uninterpreted.put(sink);
  }

  /**
   * Reads tagged records until the source is exhausted, adding to whatever the message already
   * holds; a repeated scalar tag overwrites, a repeated option tag appends. Returns false on a
   * zero tag or a failed nested option.
   */
  public boolean merge(ProtocolSource source)
  {
    boolean result = true;
    int thisBits = this.optionalBits;
    while (source.hasRemaining()) {
      int tag = source.getVarInt();
      switch (tag)
      {
      // A zero tag is never a valid key, so parsing stops. This break leaves the switch, and the
      // break after the switch then ends the loop.
      case 0:
        result = false;
        break;
      case 10:
        // Strings are kept as the raw bytes read; getName decodes them later.
        this.name_ = source.getPrefixedData();
        thisBits |= 1;
        continue;
      case 18:
        this.request_type_url_ = source.getPrefixedData();
        thisBits |= 2;
        continue;
      case 24:
        this.request_streaming_ = source.getBoolean();
        thisBits |= 4;
        continue;
      case 34:
        this.response_type_url_ = source.getPrefixedData();
        thisBits |= 8;
        continue;
      case 40:
        this.response_streaming_ = source.getBoolean();
        thisBits |= 16;
        continue;
      // The varint read first is the option's length; push limits reading to that many bytes so
      // the nested merge stops at the option's end, and pop then clears the limit.
      case 50:
        source.push(source.getVarInt());
        if (!addOptions().merge(source)) {
          result = false;
          // Leaves the switch with result false; the break after the switch then ends the loop.
          break;
        }
        source.pop();
        continue;
      case 56:
        this.syntax_ = source.getVarInt();
        thisBits |= 32;
        continue;
      default:
        // Any other tag is stored with its raw payload so it can be written out again.
        getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag)); continue;
      }
      break;
    }
    // Bits are saved even after an early stop, so fields read before the failure stay marked as
    // set.
    this.optionalBits = thisBits;
    return result;
  }

  public Method getDefaultInstanceForType()
  {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final Method getDefaultInstance()
  {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Shared default instance: frozen and made immutable at creation, with every mutator overridden
   * below.
   */
  public static final Method IMMUTABLE_DEFAULT_INSTANCE = new Method()
  {
    private static final long serialVersionUID = 1L;

    {
      // Runs in the instance initializer, before the instance is first published through the
      // static field.
      super.freeze();
      super.makeImmutable();
    }

    // Clearing is a no-op here since the default instance already holds only default values.
    public Method clearName()
    {
      return this;
    }

    // Each setter reports an unsupported operation through ProtocolSupport instead of changing the
    // shared default.
    public Method setNameAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public Method setName(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public Method setName(String v, Charset cs) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public Method clearRequestTypeUrl()
    {
      return this;
    }

    public Method setRequestTypeUrlAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public Method setRequestTypeUrl(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public Method setRequestTypeUrl(String v, Charset cs) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public Method clearRequestStreaming()
    {
      return this;
    }

    public Method setRequestStreaming(boolean x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public Method clearResponseTypeUrl()
    {
      return this;
    }

    public Method setResponseTypeUrlAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public Method setResponseTypeUrl(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public Method setResponseTypeUrl(String v, Charset cs) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public Method clearResponseStreaming()
    {
      return this;
    }

    public Method setResponseStreaming(boolean x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public Method clearOptions()
    {
      return this;
    }

    // Handing out a mutable option or adding one would let callers change the shared instance, so
    // these are refused as well.
    public Option getMutableOptions(int i)
    {
      return (Option)ProtocolSupport.unsupportedOperation();
    }

    public Option addOptions()
    {
      return (Option)ProtocolSupport.unsupportedOperation();
    }

    public Option addOptions(Option v)
    {
      return (Option)ProtocolSupport.unsupportedOperation();
    }

    public Option insertOptions(int i, Option v)
    {
      return (Option)ProtocolSupport.unsupportedOperation();
    }

    public Option removeOptions(int i)
    {
      return (Option)ProtocolSupport.unsupportedOperation();
    }

    public Method clearSyntax()
    {
      return this;
    }

    public Method setSyntax(int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    // Both merge paths are refused; merge returns false only if unsupportedOperation returns at
    // all.
    public Method mergeFrom(Method that)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public boolean merge(ProtocolSource source)
    {
      ProtocolSupport.unsupportedOperation();
      return false;
    }

    // Already frozen, so freeze does nothing; unfreeze is refused and isFrozen always reports
    // true.
    public Method freeze()
    {
      return this;
    }

    public Method unfreeze() {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public boolean isFrozen()
    {
      return true;
    }
  };

  public Parser<Method> getParserForType()
  {
    return PARSER;
  }

  /**
   * Static fields initialise in textual order, so this must come after IMMUTABLE_DEFAULT_INSTANCE;
   * placed earlier, getDefaultInstance() would return null here.
   */
  public static final Parser<Method> PARSER = new Proto2ParserAdapter(getDefaultInstance());

  /**
   * Field numbers, matching the tag numbers in the type table and the keys used in outputTo and
   * merge.
   */
  public static final int kname = 1;
  public static final int krequest_type_url = 2;
  public static final int krequest_streaming = 3;
  public static final int kresponse_type_url = 4;
  public static final int kresponse_streaming = 5;
  public static final int koptions = 6;
  public static final int ksyntax = 7;

  /**
   * Freezes the three string fields and the options list; the boolean and int fields need no
   * freezing.
   */
  public Method freeze()
  {
    this.name_ = ProtocolSupport.freezeString(this.name_);
    this.request_type_url_ = ProtocolSupport.freezeString(this.request_type_url_);
    this.response_type_url_ = ProtocolSupport.freezeString(this.response_type_url_);
    this.options_ = ProtocolSupport.freezeMessages(this.options_);
    return this;
  }

  /**
   * Only the options list is unfrozen; the string fields keep their frozen form.
   */
  public Method unfreeze()
  {
    this.options_ = ProtocolSupport.unfreezeMessages(this.options_);
    return this;
  }

  /**
   * Frozen state is judged from the options list alone.
   */
  public boolean isFrozen()
  {
    return ProtocolSupport.isFrozenMessages(this.options_);
  }

  /**
   * Creates the unknown-tag store on first use, so messages without unknown tags never allocate
   * one.
   */
  public UninterpretedTags getUninterpretedForWrite()
  {
    if (this.uninterpreted == null)
      this.uninterpreted = new UninterpretedTags();
    return this.uninterpreted;
  }

  /**
   * The name returned differs from this class's own package.
   */
  protected String internalGetImmutableClassName()
  {
    return "com.google.appengine.repackaged.com.google.protobuf.Method";
  }

  /**
   * Indexed by field number, with slot 0 holding "ErrorCode" and slots 1 to 7 the field names.
   */
  public static final String[] text = new String[8];
  public static final int[] types;
  public static final String style = "";
  public static final String style_content_type = "";

  static
  {
    text[0] = "ErrorCode";
    text[1] = "name";
    text[2] = "request_type_url";
    text[3] = "request_streaming";
    text[4] = "response_type_url";
    text[5] = "response_streaming";
    text[6] = "options";
    text[7] = "syntax";

    // Per field number: 2 for the length-delimited string and options fields, 0 for the varint
    // bool and syntax fields and for slot 0.
    types = new int[8];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
    types[3] = 0;
    types[4] = 2;
    types[5] = 0;
    types[6] = 2;
    types[7] = 0;
  }
}
