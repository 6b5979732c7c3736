/*
 * Holds a single required content field for a protocol message that can travel inside a MessageSet
 * under type id 13. The setters store UTF-8 bytes in content_ and raise bit 0x1 of optionalFlags,
 * and equals, hashCode, isInitialized and mergeFrom consult that bit to decide whether content
 * counts. merge parses tag 10 from a ProtocolSource and outputTo writes it back. Unknown tags are
 * kept in a lazily created UninterpretedTags so they survive a round trip. A shared immutable
 * default instance backs the parser and the MessageSet extension.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Extensions;
import com.google.io.protocol.MessageSet;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Extension;

public class PullTaskPayload extends com.google.io.protocol.ProtocolMessage<PullTaskPayload> {
  
  private static final long serialVersionUID = 1L;

  /**
   * Single-constant enum for the MessageSet type id; valueOf(int) maps only 13 to MESSAGE_TYPE_ID
   * and returns null for any other number, and forNumber is the same lookup.
   */
  public static enum TypeId implements com.google.io.protocol.ProtocolMessageEnum {
    MESSAGE_TYPE_ID(13);
    
    public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;
    
    public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;
    
    public static final int MESSAGE_TYPE_ID_VALUE = 13;
    
    private final int value;
    
    public int getValue() {
      return value;
    }
    
    public static TypeId forNumber(int v) {
      return valueOf(v);
    }
    
    public static TypeId valueOf(int v) {
      switch (v) {
      case MESSAGE_TYPE_ID_VALUE:
        return MESSAGE_TYPE_ID;
      
      default:
      }
      return null;
    }
    
    TypeId(int v) {
      value = v;
    }
  }
  
  /**
   * Starts with content_ as the shared empty byte array and the presence bit clear, so content_ is
   * not null on a fresh instance.
   */
  public PullTaskPayload() {
    content_ = com.google.io.protocol.ProtocolSupport.EMPTY_BYTE_ARRAY;
  }
  public final byte[] getContentAsBytes() {
    return (byte[]) content_;
  }
  
  public final boolean hasContent() {
    return (optionalFlags & 0x1) != 0;
  }
  
  /**
   * Clears the presence bit and resets content_ to the empty array; the uninterpreted tags are
   * left as they are.
   */
  public PullTaskPayload clearContent() {
    optionalFlags &= ~0x1;
    content_ = com.google.io.protocol.ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  
  public PullTaskPayload setContentAsBytes(byte[] x) {
    optionalFlags |= 0x1;
    content_ = x;
    return this;
  }
  
  /**
   * content_ may hold either a String or a byte array, so this checks the runtime type and decodes
   * bytes as UTF-8; the decoded String is not stored back into content_.
   */
  public final String getContent() {
    Object ref = content_;
    if (ref instanceof String) {
      return (String) ref;
    }
    byte[] bytes = (byte[]) ref;
    String str = com.google.io.protocol.ProtocolSupport.toStringUtf8(bytes);
    return str;
  }
  
  /**
   * Null is rejected before any state changes, so a failed call leaves the presence bit untouched;
   * the string is kept as its UTF-8 bytes.
   */
  public PullTaskPayload setContent(String v) {
    if (v == null) throw new NullPointerException();
    optionalFlags |= 0x1;
    content_ = com.google.io.protocol.ProtocolSupport.toBytesUtf8(v);
    return this;
  }
  
  /**
   * Takes content only when that has it set, assigning the same reference rather than copying the
   * bytes; unknown tags from that are added into this message's own UninterpretedTags.
   */
  public PullTaskPayload mergeFrom(PullTaskPayload that) {
    assert that != this;
    int thisFlags = optionalFlags;
    int thatFlags = that.optionalFlags;
    if ((thatFlags & 0x1) != 0) {
      thisFlags |= 0x1;
      content_ = that.content_;
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    optionalFlags = thisFlags;
    return this;
  }
  
  @Override
  public boolean equalsIgnoreUninterpreted(PullTaskPayload that) {
    return equals(that, true);
  }
  
  @Override
  public boolean equals(PullTaskPayload that) {
    return equals(that, false);
  }
  
  @Override
  public boolean equals(PullTaskPayload that, boolean ignoreUninterpreted) {
    if (that == null) return false;
    if (that == this) return true;
    int thisFlags = optionalFlags;
    int thatFlags = that.optionalFlags;
    if (thisFlags != thatFlags) return false;
    if ((thisFlags & 0x1) != 0) {
      if (!com.google.io.protocol.ProtocolSupport.stringEquals(content_, that.content_)) return false;
    }
    if (ignoreUninterpreted) return true;
    return com.google.io.protocol.UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }
  
  @Override
  public boolean equals(Object that) {
    return (that instanceof PullTaskPayload) && equals((PullTaskPayload) that);
  }
  
  @Override
  public int hashCode() {
    // Mixes in the content hash when present or the constant -113 when absent, so set and unset
    // states hash differently; an empty uninterpreted store is skipped, so it hashes like a null
    // one.
    int hash = -1642411702;
    int thisFlags = optionalFlags;
    hash = hash * 31 + ((thisFlags & 0x1) != 0 ? com.google.io.protocol.ProtocolSupport.stringHashCode(content_) : -113);
    if (uninterpreted != null && !uninterpreted.isEmpty()) hash = hash * 31 + uninterpreted.hashCode();
    return hash;
  }
  
  @Override
  public boolean isInitialized() {
    int thisFlags = optionalFlags;
    if ((thisFlags & 0x1) != (0x1)) return false;
    return true;
  }
  
  /**
   * One byte for tag 10 plus the string's encoded size; content is counted whether or not it is
   * set, matching outputTo, which always writes it.
   */
  public int encodingSize() {
    int n = 1 + com.google.io.protocol.ProtocolSupport.stringEncodingSize(content_);
    return uninterpreted == null ? n : n + uninterpreted.encodingSize();
  }
  
  /**
   * Upper bound of one tag byte plus up to five bytes for the varint length, then the raw UTF-8
   * length; for a 3-byte content this is 9 before any unknown tags.
   */
  public int maxEncodingSize() {
    int n = 6 + com.google.io.protocol.ProtocolSupport.stringAsUtf8Bytes(content_).length;
    return uninterpreted == null ? n : n + uninterpreted.maxEncodingSize();
  }
  
  @Override
  protected PullTaskPayload internalClear() {
    optionalFlags = 0;
    content_ = com.google.io.protocol.ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }
  
  @Override
  public PullTaskPayload newInstance() {
    return new PullTaskPayload();
  }
  
  @Override
  public com.google.io.protocol.ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }
  
  @Override
  protected com.google.io.protocol.ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }
  
  public static com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }
  
  @Override
  protected void outputTo(com.google.io.protocol.ProtocolSink sink) {
    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); unknown tags are written
    // after content.
    sink.putByte((byte) 10);
    sink.putPrefixedData(com.google.io.protocol.ProtocolSupport.stringAsUtf8Bytes(content_));
    if (uninterpreted != null) uninterpreted.put(sink);
  }
  
  /**
   * Reads tags until the source is empty, keeping presence in a local copy that is written back at
   * the end. Tag 0 stops with false, any other unknown tag is stored with its raw bytes, and a
   * later tag 10 replaces an earlier one.
   */
  public boolean merge(com.google.io.protocol.ProtocolSource source) {
    boolean result = true;
    int thisFlags = optionalFlags;
    tagloop:
    while (source.hasRemaining()) {
      int tt = source.getVarInt();
      switch (tt) {
        case 0:
          result = false;
          break tagloop;
        case 10:
          content_ = source.getPrefixedData();
          thisFlags |= 0x1;
          continue tagloop;
        default:
          getUninterpretedForWrite().putBytes(tt, source.getUninterpreted(tt));
      }
    }
    optionalFlags = thisFlags;
    return result;
  }
  
  @Override
  public PullTaskPayload getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  public static final PullTaskPayload getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  /**
   * Nested holder, so the protocol type is built on first use; it declares field "content" as
   * number 1, STRING and REQUIRED.
   */
  private static final class StaticHolder {
    static final com.google.io.protocol.ProtocolType protocolType = com.google.io.protocol.ProtocolType.newProtocolType(PullTaskPayload.class, "", new com.google.io.protocol.ProtocolType.FieldType("content", "content", 1, 0, com.google.io.protocol.ProtocolType.FieldBaseType.STRING, com.google.io.protocol.ProtocolType.Presence.REQUIRED));
  }
  
  private static class FieldAccessorTableHolder {
    private static final String DESCRIPTOR_CLASS_NAME = "com.google.apphosting.executor.proto2api.TaskInternalDescriptors";
    
    private static final com.google.io.protocol.ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new com.google.io.protocol.ProtocolMessage.FieldAccessorTable(PullTaskPayload.class, StaticHolder.protocolType, DESCRIPTOR_CLASS_NAME, 19);
  }
  /**
   * Shared read-only default: makeImmutable runs in the instance initializer, and the mutators
   * route to ProtocolSupport.unsupportedOperation instead of changing state. clearContent quietly
   * returns this, because the default never has content set.
   */
  public static final PullTaskPayload IMMUTABLE_DEFAULT_INSTANCE = new PullTaskPayload() {
    
    
    {
      super.makeImmutable();
    }
    
    public PullTaskPayload clearContent() {
      return this;
    }
    
    public PullTaskPayload setContentAsBytes(byte[] x) {
      com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return this;
    }
    
    public PullTaskPayload setContent(String v) {
      com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return this;
    }
    
    public PullTaskPayload mergeFrom(PullTaskPayload that) {
      com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return this;
    }
    
    public boolean merge(com.google.io.protocol.ProtocolSource source) {
      com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return false;
    }
    
    private static final long serialVersionUID = 1L;
  };
  
  @Override
  public com.google.protobuf.Parser<PullTaskPayload> getParserForType() {
    return PARSER;
  }
  
  public static com.google.protobuf.Parser<PullTaskPayload> parser() {
    return PARSER;
  }
  
  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE: static fields initialize in text order, and
   * getDefaultInstance would return null if this line ran first.
   */
  private static final com.google.protobuf.Parser<PullTaskPayload> PARSER = new com.google.io.protocol.Proto2ParserAdapter<PullTaskPayload>(getDefaultInstance());
  
  public static final Extension<MessageSet, PullTaskPayload> messageSetExtension;
  static {
    // Registers this class under MessageSet type id 13 and builds the extension from the default
    // instance, which is already initialized because it is declared above.
    MessageSet.registerTypeId(PullTaskPayload.class, 13, "apphosting.PullTaskPayload");
    messageSetExtension = Extensions.newMessageSetExtension(13, PullTaskPayload.IMMUTABLE_DEFAULT_INSTANCE);
  }
  
  public static final int kcontent = 1;
  
  /**
   * Index 0 holds "ErrorCode" so that each field name sits at its tag number, with "content" at
   * kcontent = 1.
   */
  private static final String[] _FIELDS = {
    "ErrorCode",
    "content",
  };
  
  /**
   * text and types refer to the same array objects as _FIELDS and _FIELD_TYPES, not to copies.
   */
  public static final String[] text = _FIELDS;
  
  private static final int[] _FIELD_TYPES = new int[2];
  static {
    java.util.Arrays.fill(_FIELD_TYPES, 6);
    _FIELD_TYPES[0] = 0;
    _FIELD_TYPES[1] = 2;
  }
  
  public static final int[] types = _FIELD_TYPES;
  
  public static final String style = "";
  
  public static final String style_content_type = "";
  
  /**
   * Holds a byte array or a String; volatile, so a reference stored by one thread is visible to
   * another that reads it.
   */
  private volatile Object content_;
  
  private UninterpretedTags uninterpreted;
  
  /**
   * Bit 0x1 records whether content was set.
   */
  private int optionalFlags;
  
  /**
   * Creates the unknown-tag store on first write; readers test the field for null instead of
   * calling this.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) uninterpreted = new UninterpretedTags();
    return uninterpreted;
  }
  
  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$PullTaskPayload";
  }
}
