/*
 * Holds a message with two optional integer fields: a 64-bit seconds value as field 1 and a 32-bit
 * nanos value as field 2. Whether each field is set is tracked in one bitmask, not inferred from
 * its value. merge decodes wire bytes into the fields, outputTo writes them back in field order,
 * and encodingSize lets a caller size the buffer first. Tags it does not recognise are kept raw so
 * they survive a decode and re-encode. A shared immutable default instance backs
 * getDefaultInstance and the static parser.
 */
package com.google.appengine.repackaged.com.google.protobuf.proto1api;

import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

import java.util.Arrays;

@Internal.ProtoNonnullApi
public  class Duration
     extends com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage<Duration> 
{
  private static final long serialVersionUID = 1L;
  
  
  
  
  
  
  /**
   * Stays 0 while unset; bit 0x1 of presenceBits, not this value, says whether it was assigned, so
   * an explicit 0 and an unset field stay distinguishable.
   */
  private long seconds_ = 0L;
  public static final int kseconds = 1;
  private int nanos_ = 0;
  public static final int knanos = 2;
  
  
  
  
  /**
   * Null until an unknown tag is read or merged in; getUninterpretedForWrite creates it on demand.
   */
  private UninterpretedTags uninterpreted;
  
  /**
   * Bit 0x1 marks seconds as set and bit 0x2 marks nanos; setters, clearers, both merge paths,
   * equals and hashCode all read or write these bits.
   */
  private int presenceBits;
  
  public final long getSeconds() {
    return this.seconds_;
  }
  
  public final boolean hasSeconds() {
    return (this.presenceBits & 1) != 0;
  }
  
  public Duration clearSeconds() {
    this.presenceBits &= 0xFFFFFFFE;
    this.seconds_ = 0L;
    return this;
  }
  
  public Duration setSeconds(long x) {
    this.presenceBits |= 0x1;
    this.seconds_ = x;
    return this;
  }
  
  public final int getNanos() {
    return this.nanos_;
  }
  
  public final boolean hasNanos() {
    return (this.presenceBits & 0x2) != 0;
  }
  
  public Duration clearNanos() {
    this.presenceBits &= 0xFFFFFFFD;
    this.nanos_ = 0;
    return this;
  }
  
  public Duration setNanos(int x) {
    this.presenceBits |= 0x2;
    this.nanos_ = x;
    return this;
  }
  
  
  
  
  /**
   * Writes each set field as a one-byte tag followed by a varint, seconds before nanos, then any
   * kept unknown tags; with only seconds set to 5 it writes the bytes 8 and 5.
   */
  protected void outputTo(ProtocolSink output) {
    int presenceBits = this.presenceBits;
    if ((presenceBits & 0x1) != 0) {
      output.putByte((byte)8);
      output.putVarLong(this.seconds_);
    }
    if ((presenceBits & 0x2) != 0) {
      output.putByte((byte)16);
      // nanos_ is widened to long, so a negative value is sign-extended and takes ten varint
      // bytes; encodingSize measures it the same way.
      output.putVarLong(this.nanos_);
    }
    if (this.uninterpreted != null) {
      this.uninterpreted.put(output);
    }
  }
  
  /**
   * Adds to the current state instead of resetting it, so a field missing from the input keeps its
   * earlier value, and a repeated tag leaves the later value.
   */
  public boolean merge(ProtocolSource input) {
    int tag;
    boolean res = true;
    // Bits are gathered in a local and stored once after the loop; this also happens after a zero
    // tag, so fields read before it stay marked.
    int presenceBits = this.presenceBits;
    
    parse:
    while (input.hasRemaining()) {
      switch ((tag = input.getVarInt())) {
        case 0: 
          // a zero tag is invalid; stop parsing and report failure
          res = false; break parse;
        case 8: 
          this.seconds_ = input.getVarLong();
          presenceBits |= 1;
          break;
        case 16: 
          this.nanos_ = input.getVarInt();
          presenceBits |= 2;
          break;
        // Any other tag, including field 1 or 2 with another wire type, is copied raw into the
        // unknown-tag store.
        default: 
          getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
        }
    }
    
    


    this.presenceBits = presenceBits;
    return res;
  }
  
  
  public int maxEncodingSize() {
    // Upper bound with both fields set: each takes one tag byte plus at most ten varint bytes, so
    // 2 * (1 + 10) = 22.
    int _size = 22;
    if (this.uninterpreted != null) { _size += this.uninterpreted.maxEncodingSize();
    }
    return _size;
  }
  
  /**
   * Exact count of bytes outputTo writes; with seconds = 5 and nanos = 300 it is (1 + 1) + (1 + 2)
   * = 5.
   */
  public int encodingSize() {
    int _size = 0;
    int presenceBits = this.presenceBits;
    if ((presenceBits & 0x3) != 0) {
      if ((presenceBits & 0x1) != 0) {
        _size++;
        _size += com.google.appengine.repackaged.com.google.io.protocol.Protocol.varLongSize(this.seconds_);
      }
      if ((presenceBits & 0x2) != 0) {
        _size++;
        _size += com.google.appengine.repackaged.com.google.io.protocol.Protocol.varLongSize(this.nanos_);
      }
    }
    if (this.uninterpreted != null) { _size += this.uninterpreted.encodingSize();
    }
    return _size;
  }
  
  public boolean isInitialized() {
    return true;
  }
  public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object _o) {    return (_o instanceof Duration) && equals((Duration)_o);
  }
  
  public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Duration _o) { return equals(_o, false);
  }
  
  public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter Duration _o) { return equals(_o, true);
  }
  
  /**
   * Messages match only if the same fields are set, so an unset field never equals one set to 0;
   * values are compared only where set, and unknown tags unless ignoreUninterpreted is true.
   */
  public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Duration _o, boolean ignoreUninterpreted) { if (_o == null) {
      return false;
    }
    if (_o == this) { return true;
    }
    





    int presenceBits = this.presenceBits;
    int _oPresenceBits = _o.presenceBits;
    if (presenceBits != _oPresenceBits) { return false;
    }
    if (((presenceBits & 0x1) != 0) && (this.seconds_ != _o.seconds_)) { return false;
    }
    if (((presenceBits & 0x2) != 0) && (this.nanos_ != _o.nanos_)) { return false;
    }
    if ((!ignoreUninterpreted) && (!UninterpretedTags.equivalent(this.uninterpreted, _o.uninterpreted))) { return false;
    }
    return true;
  }
  
  
  /**
   * Folds each field in with multiplier 31, using -113 for an unset field, so nanos unset and
   * nanos set to 0 hash differently; a null or empty unknown-tag store adds nothing.
   */
  public int hashCode() {
    int _h = 1010698501;
    _h = _h * 31 + ((this.presenceBits & 0x1) != 0 ? com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport.hashCode(this.seconds_) : -113);
    _h = _h * 31 + ((this.presenceBits & 0x2) != 0 ? this.nanos_ : -113);
    if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty())) { _h = _h * 31 + this.uninterpreted.hashCode();
    }
    return _h;
  }
  
  public Duration getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  public Duration newInstance() {
    return new Duration();
  }
  
  public static final Duration getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  
  /**
   * Made immutable in its initializer; clearers are no-ops since its fields are already unset,
   * while setters and both merge paths call ProtocolSupport.unsupportedOperation.
   */
  public static final Duration IMMUTABLE_DEFAULT_INSTANCE = new Duration() {
    private static final long serialVersionUID = 1L;
    { super.makeImmutable(); }
    public Duration clearSeconds() { return this; }
    public Duration setSeconds(long x) { com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return this;
    }
    public Duration clearNanos() { return this; }
    public Duration setNanos(int x) { com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return this;
    }
    public Duration mergeFrom(Duration that) { com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return this;
    }
    public boolean merge(ProtocolSource input) { com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return false;
    }
  };
  



  
  public Parser<Duration> getParserForType()
  {
    return PARSER;
  }
  
  public static Parser<Duration> parser() {
    return PARSER;
  }
  
  /**
   * Static fields initialize in text order, so this must stay below IMMUTABLE_DEFAULT_INSTANCE or
   * the adapter would receive null.
   */
  private static final Parser<Duration> PARSER = new Proto2ParserAdapter(getDefaultInstance());
  
  /**
   * Copies only the fields set in _o, overwriting ours where both are set, and appends its unknown
   * tags; merging a message into itself trips the assert when assertions are on.
   */
  public Duration mergeFrom(Duration _o)
  {
    assert (_o != this);
    


    int presenceBits = this.presenceBits;
    int _oPresenceBits = _o.presenceBits;
    if ((_oPresenceBits & 0x1) != 0) {
      presenceBits |= 0x1;
      this.seconds_ = _o.seconds_;
    }
    if ((_oPresenceBits & 0x2) != 0) {
      presenceBits |= 0x2;
      this.nanos_ = _o.nanos_;
    }
    if (_o.uninterpreted != null) {
      getUninterpretedForWrite().putAll(_o.uninterpreted);
    }
    
    this.presenceBits = presenceBits;
    return this;
  }
  
  public UninterpretedTags getUninterpretedForWrite() {
    if (this.uninterpreted == null) {
      this.uninterpreted = new UninterpretedTags();
    }
    return this.uninterpreted;
  }
  

  protected FieldAccessorTable internalGetFieldAccessorTable() { return FieldAccessorTableHolder.internal_field_accessor_table;
  }
  
  /**
   * Holder class, so the accessor table, and through it StaticHolder's type, is built only on the
   * first call to internalGetFieldAccessorTable or getDescriptor.
   */
  private static class FieldAccessorTableHolder
  {
    private static final FieldAccessorTable internal_field_accessor_table = new FieldAccessorTable(Duration.class, StaticHolder.protocolType, "com.google.appengine.repackaged.com.google.protobuf.DurationProtoInternalDescriptors", new int[] { 0 });
  }
  





  /**
   * Resets bits, values and unknown tags, giving the same state as a new instance.
   */
  protected Duration internalClear()
  {
    this.presenceBits = 0;
    this.seconds_ = 0L;
    this.nanos_ = 0;
    this.uninterpreted = null;return this;
  }
  

  protected String internalGetImmutableClassName()
  {
    return "com.google.appengine.repackaged.com.google.protobuf.Duration";
  }
  
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }
  
  private static final class StaticHolder
  {
    private static final ProtocolType protocolType = com.google.appengine.repackaged.com.google.io.protocol.ProtocolType.newProtocolType(Duration.class, "", new com.google.appengine.repackaged.com.google.io.protocol.ProtocolType.FieldType[] { new com.google.appengine.repackaged.com.google.io.protocol.ProtocolType.FieldType("seconds", "seconds", 1, 0, com.google.appengine.repackaged.com.google.io.protocol.ProtocolType.FieldBaseType.INT64, com.google.appengine.repackaged.com.google.io.protocol.ProtocolType.Presence.OPTIONAL), new com.google.appengine.repackaged.com.google.io.protocol.ProtocolType.FieldType("nanos", "nanos", 2, 1, com.google.appengine.repackaged.com.google.io.protocol.ProtocolType.FieldBaseType.INT32, com.google.appengine.repackaged.com.google.io.protocol.ProtocolType.Presence.OPTIONAL) });
  }
  
  
  public ProtocolType getProtocolType()
  {
    return StaticHolder.protocolType;
  }
  
  /**
   * Index 0 holds the error-code label and indices 1 and 2 hold the field names, matching kseconds
   * and knanos.
   */
  public static final String[] text = new String[3];
  
  static
  {
    text[0] = "ErrorCode";
    
    text[1] = "seconds";
    text[2] = "nanos";
  }
  
  public static final int[] types = new int[3];
  
  static {
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
    types[2] = 0;
  }
  
  public static final String style = "";
  public static final String style_content_type = "";
}
