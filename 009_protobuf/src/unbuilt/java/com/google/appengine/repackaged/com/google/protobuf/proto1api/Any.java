/*
 * Represents a message with two optional string fields, type_url (field 1) and value (field 2), in
 * the older ProtocolMessage style. Each field is held in a volatile Object slot, with a presence
 * bit in optional_0_. Tags that merge does not recognise are kept in a lazily created
 * UninterpretedTags so that outputTo can write them back. Setters, merge and mergeFrom set
 * presence bits and the clear methods reset them, while equals, hashCode, the size methods and
 * outputTo consult the bits before touching a field. A shared immutable default instance backs
 * getDefaultInstance and the parser, and static holder classes build the type and descriptor
 * metadata only on first use.
 */
package com.google.appengine.repackaged.com.google.protobuf.proto1api;

import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

import java.util.Arrays;

@Internal.ProtoNonnullApi
public class Any extends ProtocolMessage<Any> {
  /**
   * Serialization version.
   */
  private static final long serialVersionUID = 1L;


  /**
   * Typed as Object so that getTypeUrl can handle either a String or a byte array; the setters
   * shown here store the UTF-8 encoding.
   */
  private volatile Object type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  /**
   * optional string type_url = 1;
   */
  public final byte[] getTypeUrlAsBytes() {
    // Returns the stored array itself, so changes to that array alter this message.
    return (byte[]) type_url_;
  }

  /**
   * optional string type_url = 1;
   */
  public final boolean hasTypeUrl() {
    // Presence is tracked separately from content, so a field set to the empty string still
    // reports true.
    return (optional_0_ & 0x00000001) != 0;
  }

  /**
   * optional string type_url = 1;
   */
  public Any clearTypeUrl() {
    optional_0_ &= (~0x00000001);
    type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * optional string type_url = 1;
   */
  public Any setTypeUrlAsBytes(byte[] x) {
    optional_0_ |= 0x00000001;
    type_url_ = x;
    return this;
  }

  /**
   * optional string type_url = 1;
   */
  public final String getTypeUrl() {
    Object ref = type_url_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      // Decodes on every call; the decoded String is not stored back.
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  /**
   * optional string type_url = 1;
   */
  public Any setTypeUrl(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 0x00000001;
    // Stored as UTF-8 bytes, so a String set here is encoded now and decoded again on each read.
    type_url_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }


  private volatile Object value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  /**
   * Null until an unknown tag is stored or merged; readers check for null instead of allocating.
   */
  private UninterpretedTags uninterpreted;
  /**
   * Bit 0x1 marks type_url as set and bit 0x2 marks value as set.
   */
  private int optional_0_;

  /**
   * optional string value = 2;
   */
  public final byte[] getValueAsBytes() {
    return (byte[]) value_;
  }

  /**
   * optional string value = 2;
   */
  public final boolean hasValue() {
    return (optional_0_ & 0x00000002) != 0;
  }

  /**
   * optional string value = 2;
   */
  public Any clearValue() {
    optional_0_ &= (~0x00000002);
    value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * optional string value = 2;
   */
  public Any setValueAsBytes(byte[] x) {
    optional_0_ |= 0x00000002;
    value_ = x;
    return this;
  }

  /**
   * optional string value = 2;
   */
  public final String getValue() {
    Object ref = value_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  /**
   * optional string value = 2;
   */
  public Any setValue(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 0x00000002;
    value_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }



  @Override
  public Any mergeFrom(Any x) {
    assert x != this;
    // Only fields set in x are copied, and they are copied by reference, so both messages then
    // share the same byte arrays; fields unset in x leave ours untouched.
    int x_has = x.optional_0_;
    if ((x_has & 0x00000001) != 0) {
      optional_0_ |= 0x00000001;
      type_url_ = x.type_url_;
    }
    if ((x_has & 0x00000002) != 0) {
      optional_0_ |= 0x00000002;
      value_ = x.value_;
    }
    if (x.uninterpreted != null) {
      // Unknown tags from x are added to ours, creating our set if needed.
      getUninterpretedForWrite().putAll(x.uninterpreted);
    }
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(
      @Internal.ProtoMethodAcceptsNullParameter Any x) {
    return equals(x, true);
  }

  @Override
  public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Any x) {
    return equals(x, false);
  }

  @Override
  public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Any x, boolean allowSemanticEquivalence) {
    if (x == null) {
      return false;
    }
    if (x == this) {
      return true;
    }
    int has = optional_0_;
    int other_has = x.optional_0_;
    // Messages with different sets of present fields are unequal even if the stored values match,
    // e.g. an explicitly set empty value versus an unset one.
    if (has != other_has) {
      return false;
    }
    if (((has & 0x00000001) != 0) && (!ProtocolSupport.stringEquals(type_url_, x.type_url_))) {
      return false;
    }
    if (((has & 0x00000002) != 0) && (!ProtocolSupport.stringEquals(value_, x.value_))) {
      return false;
    }
    // When the flag is true, the uninterpreted tags are skipped entirely.
    return allowSemanticEquivalence || UninterpretedTags.equivalent(uninterpreted, x.uninterpreted);
  }

  @Override
  public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object o) {
    return (o instanceof Any) && equals((Any) o);
  }

  @Override
  public int hashCode() {
    // An unset field adds the fixed -113 in place of a string hash; int overflow wraps as usual in
    // Java.
    int h = 632836982;
    int has = optional_0_;
    h = h * 31 + (((has & 0x00000001) != 0) ? ProtocolSupport.stringHashCode(type_url_) : -113);
    h = h * 31 + (((has & 0x00000002) != 0) ? ProtocolSupport.stringHashCode(value_) : -113);
    // An empty uninterpreted set adds nothing, so it hashes the same as having no set at all.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      h = h * 31 + uninterpreted.hashCode();
    }
    return h;
  }

  @Override
  public boolean isInitialized() {
    // There are no required fields, so any state counts as initialized.
    return true;
  }

  public int encodingSize() {
    int size = 0;
    int has = optional_0_;
    if ((has & 0x00000003) != 0) {
      if ((has & 0x00000001) != 0) {
        // One byte for the single-byte tag plus the string's encoded size.
        size += 1 + ProtocolSupport.stringEncodingSize(type_url_);
      }
      if ((has & 0x00000002) != 0) {
        size += 1 + ProtocolSupport.stringEncodingSize(value_);
      }
    }
    if (uninterpreted != null) {
      size += uninterpreted.encodingSize();
    }
    return size;
  }

  public int maxEncodingSize() {
    int size = 0;
    int has = optional_0_;
    if ((has & 0x00000003) != 0) {
      if ((has & 0x00000001) != 0) {
        // An upper bound: a fixed 6 bytes per present field plus the raw UTF-8 length, instead of
        // the exact length prefix.
        size += 6 + ProtocolSupport.stringAsUtf8Bytes(type_url_).length;
      }
      if ((has & 0x00000002) != 0) {
        size += 6 + ProtocolSupport.stringAsUtf8Bytes(value_).length;
      }
    }
    if (uninterpreted != null) {
      size += uninterpreted.maxEncodingSize();
    }
    return size;
  }

  @Override
  protected Any internalClear() {
    optional_0_ = 0;
    type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    // Also drops unknown tags, so a cleared message keeps nothing from before.
    uninterpreted = null;
    return this;
  }

  @Override
  public Any newInstance() {
    return new Any();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Nested holder, so the ProtocolType is built only when code first touches this class, per
   * Java's lazy class initialization.
   */
  private static final class StaticHolder {

    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
        Any.class,
        "",
        new ProtocolType.FieldType[] {
            new ProtocolType.FieldType("type_url", "type_url", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
            new ProtocolType.FieldType("value", "value", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
        });
  }

  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Also deferred; it refers to StaticHolder, so first use initializes both holders.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
        Any.class,
        StaticHolder.protocolType,
        "com.google.appengine.repackaged.com.google.protobuf.AnyProtoInternalDescriptors", new int[] {
        0,
    });
  }


  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  protected void outputTo(ProtocolSink output) {
    int has = optional_0_;
    if ((has & 0x00000001) != 0) {
      // 0x0A is field 1 with the length-delimited wire type (1 << 3 | 2), and 0x12 is field 2 (2
      // << 3 | 2); fields are written in number order, followed by unknown tags.
      output.putByte((byte) 0x0A);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(type_url_));
    }
    if ((has & 0x00000002) != 0) {
      output.putByte((byte) 0x12);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(value_));
    }
    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  /**
   * Reads tag/value pairs until the source is empty. A known tag replaces that field's bytes and
   * sets its bit, and any other nonzero tag is stored in the uninterpreted set. Presence bits
   * collect in a local variable and are written back once at the end, even when parsing stops
   * early.
   */
  public boolean merge(ProtocolSource input) {
    boolean good = true;
    int has = optional_0_;
    while (input.hasRemaining()) {
      int tt = input.getVarInt();
      switch (tt) {
        default: {
          getUninterpretedForWrite().putBytes(tt, input.getUninterpreted(tt));
          continue;
        }
        case 0: {
          // Tag 0 is not a valid tag, so parsing stops and reports failure. This break leaves the
          // switch and the one after it leaves the loop; the continue statements skip that outer
          // break.
          good = false;
          break;
        }
        case 0x0A: {
          type_url_ = input.getPrefixedData();
          has |= 0x00000001;
          continue;
        }
        case 0x12: {
          value_ = input.getPrefixedData();
          has |= 0x00000002;
          continue;
        }
      }
      break;
    }
    optional_0_ = has;
    return good;
  }



  @Override
  public Any getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final Any getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
  /**
   * Shared default instance, made immutable in its instance initializer. Mutating methods are
   * overridden to call unsupportedOperation, while the clear methods return unchanged because no
   * field here is ever set.
   */
  public static final Any IMMUTABLE_DEFAULT_INSTANCE = new Any() {

    private static final long serialVersionUID = 1L;

    {
      super.makeImmutable();
    }

    @Override
    public Any clearTypeUrl() {
      return this;
    }

    @Override
    public Any setTypeUrlAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Any setTypeUrl(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Any clearValue() {
      return this;
    }

    @Override
    public Any setValueAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Any setValue(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public Any mergeFrom(Any x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }


  };




  @Override
  public Parser<Any> getParserForType() {
    return parser();
  }
  public static Parser<Any> parser() {
    return PARSER;
  }
  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, and static fields initialize in textual order, so
   * getDefaultInstance() is already non-null here; moving this line above it would pass null.
   */
  private static final Parser<Any> PARSER =
      new Proto2ParserAdapter<Any>(Any.getDefaultInstance());

  /**
   * Field numbers, matching the tags that merge and outputTo use.
   */
  public static final int ktype_url = 1;

  public static final int kvalue = 2;

  /**
   * The set is created on first write, so messages without unknown tags never carry one.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.Any";
  }

  /**
   * Indexed by field number; slot 0 holds "ErrorCode", so slot 1 is type_url and slot 2 is value.
   */
  public static final String[] text = new String[3];


  static {
    text[0] = "ErrorCode";
    text[1] = "type_url";
    text[2] = "value";
  }

  /**
   * Indexed the same way as text, with one entry for each field number from 0 to 2.
   */
  public static final int[] types;

  static {
    types = new int[3];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }

  public static final String style = "";

  public static final String style_content_type = "";

}
