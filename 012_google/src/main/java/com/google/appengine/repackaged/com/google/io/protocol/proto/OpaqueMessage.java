/*
 * Message type with no declared fields that keeps every field it reads as raw uninterpreted tags,
 * so it can carry any content through unchanged. Reading goes through merge, which stores each tag
 * and its bytes; writing goes through outputTo and the size methods, which only replay that stored
 * tag set. Equality and hashing look only at the tag set. A shared immutable default instance
 * backs the parser, and the protocol type and field accessor table are built lazily in nested
 * holder classes.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto;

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

public class OpaqueMessage extends ProtocolMessage< OpaqueMessage > {
private static final long serialVersionUID = 1L;

  @Override
public  OpaqueMessage mergeFrom(
      OpaqueMessage that) {
    // Only checked when assertions are enabled; merging a message into itself is not supported.
    assert that != this;
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    return this;
  }


  @Override
public boolean equalsIgnoreUninterpreted(OpaqueMessage that) {
    return equals(that, true);
  }

  @Override
public boolean equals(OpaqueMessage that) {
    return equals(that, false);
  }

  @Override
  public boolean equals(OpaqueMessage that, boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    } else if (that == this) {
      return true;
    } else {
      // With no declared fields, ignoring uninterpreted tags makes any two non-null instances
      // equal.
      return (ignoreUninterpreted
              || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted));
    }
  }

  @Override
public boolean equals(Object that) {
    return (that instanceof OpaqueMessage) && equals((OpaqueMessage) that);
  }

  @Override
  public int hashCode() {
    int hash = 221094511;

    // A null and an empty tag set both leave the seed unchanged, so they hash alike.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }


    return hash;
  }

  @Override
public boolean isInitialized() {
    // No required fields exist, so every instance is complete.
    return true;
  }

  @Override
  public int encodingSize() {
    int totalSize = 0;

    // Without stored tags the message encodes to zero bytes.
    if (uninterpreted != null) {
      totalSize += uninterpreted.encodingSize();
    }

    return totalSize;
  }

  @Override
  public  int maxEncodingSize() {
    int totalSize = 0;

    if (uninterpreted != null) {
      totalSize += uninterpreted.maxEncodingSize();
    }
    return totalSize;
  }

  @Override
protected  OpaqueMessage internalClear() {
    // Drops the tag set instead of emptying it; the next write through getUninterpretedForWrite
    // creates a fresh one.
    uninterpreted = null;
    return this;
  }

  @Override
public  OpaqueMessage newInstance() {
    return new OpaqueMessage();
  }

  @Override
public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Java initializes this holder only on first access, so the protocol type is built on the first
   * getProtocolType call.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType
        .newProtocolType(OpaqueMessage.class, "Z\u001dnet/proto/opaquemessage.proto\n\rOpaqueMessage");
  }

  @Override
protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Reading StaticHolder.protocolType here also forces StaticHolder to initialize first.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable
        internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
            OpaqueMessage.class,
            StaticHolder.protocolType,
            "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.OpaquemessageInternalDescriptors",
        0);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
protected void outputTo(ProtocolSink usink) {

    if (uninterpreted != null) {
      uninterpreted.put(usink);
    }

  }

  @Override
public boolean merge(ProtocolSource usource) {
    boolean result = true;
    // Each pass reads one tag varint and then consumes that field's payload.
    while (usource.hasRemaining()) {
      int tt;
      switch (tt = usource.getVarInt()) {
        // Tag 0 cannot start a valid field, so parsing stops and reports failure.
        case 0:
          result = false;
          break;
        default: { // default
          // The full tag is the key, e.g. tag 8 is field 1 with wire type 0, and its raw bytes are
          // kept for re-output.
          getUninterpretedForWrite().putBytes(tt, usource.getUninterpreted(tt));
          break;
        }
      }
      // The break inside the switch only leaves the switch; this one leaves the loop.
      if (!result) break;
    }
    return result;
  }

  @Override
public  OpaqueMessage getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  public static final  OpaqueMessage getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Made immutable in its initializer, and both merge paths are overridden to fail, so the shared
   * default cannot change.
   */
  static final public  OpaqueMessage IMMUTABLE_DEFAULT_INSTANCE = new OpaqueMessage() {
    private static final long serialVersionUID = 1L;
    { super.makeImmutable(); }

    /** Override mergeFrom to prevent mutation of the default instance. */
    @Override
    public  OpaqueMessage mergeFrom(
        OpaqueMessage that) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource usource) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
  };

  @Override
public Parser<OpaqueMessage> getParserForType() {
    return parser();
  }

  public static Parser<OpaqueMessage> parser() {
    return PARSER;
  }

  /**
   * Static fields initialize in textual order; the default instance is declared above, so it is
   * non-null here, and moving this above it would pass null.
   */
  private static final Parser<OpaqueMessage> PARSER =
        new Proto2ParserAdapter<OpaqueMessage>(getDefaultInstance());

  private UninterpretedTags uninterpreted;

  /**
   * Returns uninterpreted tags for mutation.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    // Created on demand so messages without tags keep the field null.
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.Opaquemessage$OpaqueMessage";
  }

  // Protocol buffer field names.
  public static final String[] text = new String[1];


  public static final int[] types;

  static {
    // Name table indexed by tag number; only index 0 exists.
    text[0] = "ErrorCode";
  }

  static {
    types = new int[1];
    Arrays.fill(types, 6);
    types[0] = 0;
  }

  // Protocol buffer field styles.
  public static final String style = "";

  // Protocol buffer field content types.
  public static final String style_content_type = "";
}
