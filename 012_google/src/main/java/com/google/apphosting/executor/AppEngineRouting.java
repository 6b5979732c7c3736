/*
 * Holds a routing target made of four optional string fields (service, version, instance and host)
 * as a mutable protocol message, with presence tracked by bits in optional_0_. Setters, clearers
 * and mergeFrom change those bits along with the values. equals, hashCode, encodingSize and
 * outputTo look only at fields whose bit is set. merge reads wire data into the same fields and
 * keeps unrecognized tags in an UninterpretedTags store that is created on first use. A shared
 * immutable default instance backs the parser and refuses edits.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class AppEngineRouting extends ProtocolMessage<AppEngineRouting>
{
  private static final long serialVersionUID = 1L;
  /**
   * Stays null until merge meets an unknown tag or mergeFrom copies another message's unknown
   * tags, and every reader in this class checks for null first.
   */
  private UninterpretedTags uninterpreted;
  /**
   * Presence bits: 1 is service, 2 is version, 4 is instance and 8 is host; only the low four bits
   * are used.
   */
  private int optional_0_;

  public final byte[] getServiceAsBytes()
  {
    // Returns the stored array itself, not a copy, so changing it changes this message.
    return (byte[])service_;
  }
  
  public final boolean hasService()
  {
    return (optional_0_ & 1) != 0;
  }
  
  public AppEngineRouting clearService()
  {
    // -2 is ~1 in two's complement, so this clears only bit 0 and keeps the other bits; for
    // example 0b1011 becomes 0b1010.
    optional_0_ &= -2;
    service_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public AppEngineRouting setServiceAsBytes(byte[] x)
  {
    // Marks service present and keeps the caller's array without copying, so later changes to x
    // show through.
    optional_0_ |= 1;
    service_ = x;
    return this;
  }
  
  public final String getService()
  {
    // service_ may hold either a String or a byte[]. A String is returned directly, while bytes
    // are decoded as UTF-8 on every call and the result is not cached.
    Object ref = service_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    byte[] bytes = (byte[])ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  public AppEngineRouting setService(String v)
  {
    // Null is rejected before the presence bit is set, so a failed call leaves the message
    // unchanged.
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 1;
    service_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  /**
   * Typed Object so it can hold either form. It starts as the empty array with its bit off, so
   * getService returns an empty string for an unset field.
   */
  private volatile Object service_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  
  public final byte[] getVersionAsBytes()
  {
    return (byte[])version_;
  }
  
  public final boolean hasVersion()
  {
    return (optional_0_ & 2) != 0;
  }
  
  public AppEngineRouting clearVersion()
  {
    // -3 is ~2, so this clears only the version bit.
    optional_0_ &= -3;
    version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public AppEngineRouting setVersionAsBytes(byte[] x)
  {
    optional_0_ |= 2;
    version_ = x;
    return this;
  }
  
  public final String getVersion()
  {
    Object ref = version_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    byte[] bytes = (byte[])ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  public AppEngineRouting setVersion(String v)
  {
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 2;
    version_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  private volatile Object version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  
  public final byte[] getInstanceAsBytes()
  {
    return (byte[])instance_;
  }
  
  public final boolean hasInstance()
  {
    return (optional_0_ & 4) != 0;
  }
  
  public AppEngineRouting clearInstance()
  {
    // -5 is ~4, so this clears only the instance bit.
    optional_0_ &= -5;
    instance_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public AppEngineRouting setInstanceAsBytes(byte[] x)
  {
    optional_0_ |= 4;
    instance_ = x;
    return this;
  }
  
  public final String getInstance()
  {
    Object ref = instance_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    byte[] bytes = (byte[])ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  public AppEngineRouting setInstance(String v)
  {
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 4;
    instance_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  private volatile Object instance_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  
  public final byte[] getHostAsBytes()
  {
    return (byte[])host_;
  }
  
  public final boolean hasHost()
  {
    return (optional_0_ & 8) != 0;
  }
  
  public AppEngineRouting clearHost()
  {
    // -9 is ~8, so this clears only the host bit.
    optional_0_ &= -9;
    host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public AppEngineRouting setHostAsBytes(byte[] x)
  {
    optional_0_ |= 8;
    host_ = x;
    return this;
  }
  
  public final String getHost()
  {
    Object ref = host_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    byte[] bytes = (byte[])ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  public AppEngineRouting setHost(String v)
  {
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 8;
    host_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  private volatile Object host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  
  public AppEngineRouting mergeFrom(AppEngineRouting other) {
    assert (other != this);
    // Bits are gathered in a local and written once at the end. Only fields set in other overwrite
    // ours, so if this has service and host and other has version and host, the result has bits
    // 1|2|8 and takes host from other.
    int thisWhich = optional_0_;
    int otherWhich = other.optional_0_;
    if ((otherWhich & 0x1) != 0)
    {
      thisWhich |= 1;
      // The reference is shared, not copied, so both messages point at the same String or array.
      service_ = other.service_;
    }
    if ((otherWhich & 0x2) != 0)
    {
      thisWhich |= 2;
      version_ = other.version_;
    }
    if ((otherWhich & 0x4) != 0)
    {
      thisWhich |= 4;
      instance_ = other.instance_;
    }
    if ((otherWhich & 0x8) != 0)
    {
      thisWhich |= 8;
      host_ = other.host_;
    }
    // Unknown tags are added to this message's store, which is created first if needed.
    if (other.uninterpreted != null) {
      getUninterpretedForWrite().putAll(other.uninterpreted);
    }
    optional_0_ = thisWhich;
    return this;
  }
  
  public boolean equalsIgnoreUninterpreted(AppEngineRouting other)
  {
    return equals(other, true);
  }
  
  public boolean equals(AppEngineRouting other)
  {
    return equals(other, false);
  }
  
  /**
   * Messages with different presence bits are unequal even if the values match. A field whose bit
   * is off is never compared.
   */
  public boolean equals(AppEngineRouting other, boolean ignoreUninterpreted)
  {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    int thisWhich = optional_0_;
    int otherWhich = other.optional_0_;
    if (thisWhich != otherWhich) {
      return false;
    }
    // stringEquals receives the raw Object fields, and each of them may be a String or a byte[].
    if (((thisWhich & 0x1) != 0) && 
      (!ProtocolSupport.stringEquals(service_, other.service_))) {
      return false;
    }
    
    if (((thisWhich & 0x2) != 0) && 
      (!ProtocolSupport.stringEquals(version_, other.version_))) {
      return false;
    }
    
    if (((thisWhich & 0x4) != 0) && 
      (!ProtocolSupport.stringEquals(instance_, other.instance_))) {
      return false;
    }
    
    if (((thisWhich & 0x8) != 0) && 
      (!ProtocolSupport.stringEquals(host_, other.host_))) {
      return false;
    }
    
    // When ignoreUninterpreted is true, unknown tags play no part; otherwise
    // UninterpretedTags.equivalent decides.
    if ((!ignoreUninterpreted) && 
      (!UninterpretedTags.equivalent(uninterpreted, other.uninterpreted))) {
      return false;
    }
    return true;
  }
  
  public boolean equals(Object other)
  {
    // Any object that is not an AppEngineRouting, including null, gives false; otherwise unknown
    // tags are compared as well.
    return ((other instanceof AppEngineRouting)) && 
      (equals((AppEngineRouting)other));
  }
  
  public int hashCode() {
    // Each field folds in as 31*hash plus either its string hash or the constant -113 when it is
    // absent, so presence affects the hash. An empty unknown-tag store adds nothing, the same as a
    // null one.
    int hash = -1889036911;
    int which = optional_0_;
    hash = 31 * hash + ((which & 0x1) != 0 ? ProtocolSupport.stringHashCode(service_) : -113);
    
    hash = 31 * hash + ((which & 0x2) != 0 ? ProtocolSupport.stringHashCode(version_) : -113);
    
    hash = 31 * hash + ((which & 0x4) != 0 ? ProtocolSupport.stringHashCode(instance_) : -113);
    
    hash = 31 * hash + ((which & 0x8) != 0 ? ProtocolSupport.stringHashCode(host_) : -113);
    
    if ((uninterpreted != null) && (!uninterpreted.isEmpty())) {
      hash = 31 * hash + uninterpreted.hashCode();
    }
    return hash;
  }
  
  public boolean isInitialized()
  {
    // No field is required, so every instance counts as initialized.
    return true;
  }
  
  public int encodingSize() {
    int n = 0;
    int which = optional_0_;
    // One test of all four bits lets a message with no fields skip the per-field checks.
    if ((which & 0xF) != 0) {
      // Each present field costs one tag byte, since tags for fields 1 to 4 fit in one varint
      // byte, plus what stringEncodingSize reports.
      if ((which & 0x1) != 0) n += 1 + ProtocolSupport.stringEncodingSize(service_);
      if ((which & 0x2) != 0) n += 1 + ProtocolSupport.stringEncodingSize(version_);
      if ((which & 0x4) != 0) n += 1 + ProtocolSupport.stringEncodingSize(instance_);
      if ((which & 0x8) != 0) n += 1 + ProtocolSupport.stringEncodingSize(host_);
    }
    
    if (uninterpreted != null) {
      n += uninterpreted.encodingSize();
    }
    return n;
  }
  
  public int maxEncodingSize()
  {
    int n = 0;
    int which = optional_0_;
    if ((which & 0xF) != 0) {
      // An upper bound: one tag byte, up to five bytes for a varint length, and the UTF-8 byte
      // count. A 10-byte service therefore adds 16.
      if ((which & 0x1) != 0) n += 6 + ProtocolSupport.stringAsUtf8Bytes(service_).length;
      if ((which & 0x2) != 0) n += 6 + ProtocolSupport.stringAsUtf8Bytes(version_).length;
      if ((which & 0x4) != 0) n += 6 + ProtocolSupport.stringAsUtf8Bytes(instance_).length;
      if ((which & 0x8) != 0) n += 6 + ProtocolSupport.stringAsUtf8Bytes(host_).length;
    }
    
    if (uninterpreted != null) {
      n += uninterpreted.maxEncodingSize();
    }
    return n;
  }
  
  protected AppEngineRouting internalClear()
  {
    // Returns the message to the state of a new instance: no bits, empty arrays, and the
    // unknown-tag store dropped rather than emptied.
    optional_0_ = 0;
    service_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    instance_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }
  
  public AppEngineRouting newInstance()
  {
    return new AppEngineRouting();
  }
  
  public ProtocolType getProtocolType()
  {
    return StaticHolder.protocolType;
  }
  
  /**
   * The holder class delays building the ProtocolType until getProtocolType or the accessor table
   * first needs it.
   */
  private static final class StaticHolder
  {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(AppEngineRouting.class, "", new ProtocolType.FieldType[] { new ProtocolType.FieldType("service", "service", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), 
      
      new ProtocolType.FieldType("version", "version", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), 
      
      new ProtocolType.FieldType("instance", "instance", 3, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), 
      
      new ProtocolType.FieldType("host", "host", 4, 3, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL) });
  }
  

  protected FieldAccessorTable internalGetFieldAccessorTable()
  {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }
  
  private static class FieldAccessorTableHolder {
    /**
     * Built on first use through the holder idiom; it reads StaticHolder.protocolType, so loading
     * it also loads that holder.
     */
    private static final FieldAccessorTable internal_field_accessor_table = new FieldAccessorTable(AppEngineRouting.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.TaskInternalDescriptors", 15);
  }
  

  public static Descriptors.Descriptor getDescriptor()
  {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }
  
  protected void outputTo(ProtocolSink output)
  {
    // Fields are written in field-number order, each as a tag byte followed by length-prefixed
    // UTF-8 bytes. The tag is the field number shifted left three bits, ORed with wire type 2, so
    // service uses (1<<3)|2 = 10 and host uses (4<<3)|2 = 34.
    int which = optional_0_;
    if ((which & 0x1) != 0) {
      output.putByte((byte)10);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(service_));
    }
    if ((which & 0x2) != 0) {
      output.putByte((byte)18);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(version_));
    }
    if ((which & 0x4) != 0) {
      output.putByte((byte)26);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(instance_));
    }
    if ((which & 0x8) != 0) {
      output.putByte((byte)34);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(host_));
    }
    
    // Unknown tags kept by merge are written after the known fields, whatever their position in
    // the input.
    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }
  
  public boolean merge(ProtocolSource input)
  {
    // Presence bits start from the current state, so merge adds to existing fields rather than
    // replacing the whole message. When a tag repeats, the last value wins.
    int which = optional_0_;
    boolean success = true;
    // A zero tag is invalid and ends parsing.
    parse:
    while (input.hasRemaining()) {
      int tag = input.getVarInt();
      switch (tag) {
      case 0: 
        success = false;
        break parse;
      case 10: 
        // The raw bytes are stored and are decoded to a String only when getService is called.
        service_ = input.getPrefixedData();
        which |= 1;
        break;
      case 18: 
        version_ = input.getPrefixedData();
        which |= 2;
        break;
      case 26: 
        instance_ = input.getPrefixedData();
        which |= 4;
        break;
      case 34: 
        host_ = input.getPrefixedData();
        which |= 8;
        break;
      default: 
        // Any other tag has its payload read and kept, so outputTo can write it back.
        getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
      }
    }
    // Bits are stored even when parsing stopped on a zero tag, so fields read before that tag
    // remain set.
    optional_0_ = which;
    return success;
  }
  
  public AppEngineRouting getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  public static final AppEngineRouting getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  /**
   * Shared default returned by getDefaultInstance and used to build PARSER. The initializer makes
   * it immutable; its clearers do nothing, and its setters and both merge methods call
   * ProtocolSupport.unsupportedOperation instead of changing state.
   */
  public static final AppEngineRouting IMMUTABLE_DEFAULT_INSTANCE = new AppEngineRouting()
  {
    private static final long serialVersionUID = 1L;

    {
      super.makeImmutable();
    }
    
    // Clearing is allowed here because the default already has every field cleared.
    public AppEngineRouting clearService() {
      return this;
    }
    
    public AppEngineRouting setServiceAsBytes(byte[] value)
    {
      ProtocolSupport.unsupportedOperation();return this;
    }
    
    public AppEngineRouting setService(String value)
    {
      ProtocolSupport.unsupportedOperation();return this;
    }
    
    public AppEngineRouting clearVersion()
    {
      return this;
    }
    
    public AppEngineRouting setVersionAsBytes(byte[] value)
    {
      ProtocolSupport.unsupportedOperation();return this;
    }
    
    public AppEngineRouting setVersion(String value)
    {
      ProtocolSupport.unsupportedOperation();return this;
    }
    
    public AppEngineRouting clearInstance()
    {
      return this;
    }
    
    public AppEngineRouting setInstanceAsBytes(byte[] value)
    {
      ProtocolSupport.unsupportedOperation();return this;
    }
    
    public AppEngineRouting setInstance(String value)
    {
      ProtocolSupport.unsupportedOperation();return this;
    }
    
    public AppEngineRouting clearHost()
    {
      return this;
    }
    
    public AppEngineRouting setHostAsBytes(byte[] value)
    {
      ProtocolSupport.unsupportedOperation();return this;
    }
    
    public AppEngineRouting setHost(String value)
    {
      ProtocolSupport.unsupportedOperation();return this;
    }
    
    public AppEngineRouting mergeFrom(AppEngineRouting other)
    {
      ProtocolSupport.unsupportedOperation();return this;
    }
    
    public boolean merge(ProtocolSource input)
    {
      ProtocolSupport.unsupportedOperation();return false;
    }
  };
  
  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE because static fields initialize in textual order;
   * placed above it, getDefaultInstance would still return null here.
   */
  private static final Parser<AppEngineRouting> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());
  
  public static Parser<AppEngineRouting> parser()
  {
    return PARSER;
  }
  
  public Parser<AppEngineRouting> getParserForType() {
    return PARSER;
  }
  /**
   * Field numbers that match the tags in outputTo and merge: tag = number << 3 | 2.
   */
  public static final int kservice = 1;
  public static final int kversion = 2;
  public static final int kinstance = 3;
  public static final int khost = 4;
  
  public UninterpretedTags getUninterpretedForWrite() {
    // Created on first write only, so messages without unknown tags carry no store.
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }
  
  protected String internalGetImmutableClassName()
  {
    return "com.google.apphosting.executor.proto2api.Task$AppEngineRouting";
  }
  
  public static final String[] text;
  public static final int[] types;
  public static final String style = "";
  public static final String style_content_type = "";
  
  static
  {
    // Index 0 holds "ErrorCode", and indexes 1 to 4 line up with kservice to khost, so text[khost]
    // is "host".
    String[] names = { "ErrorCode", "service", "version", "instance", "host" };
    text = names;

    int[] fieldTypes = new int[5];
    // types is indexed like text: slot 0 ends as 0 and slots 1 to 4 end as 2, because all five
    // slots are overwritten after the fill.
    Arrays.fill(fieldTypes, 6);
    fieldTypes[0] = 0;
    fieldTypes[1] = 2;
    fieldTypes[2] = 2;
    fieldTypes[3] = 2;
    fieldTypes[4] = 2;
    types = fieldTypes;
  }
}
