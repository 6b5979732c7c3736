/*
 * Holds a task tag border message with a required tag string, an optional eta_usec microsecond
 * count and an optional name string, and converts it to and from the protocol buffer wire format.
 * One int tracks which fields are present: bit 0 for tag, bit 1 for eta_usec and bit 2 for name.
 * Setters set a bit, clear methods reset the bit and the value, and equals, hashCode, encodingSize
 * and outputTo all consult these bits. merge decodes a stream field by field and keeps unknown
 * keys in an UninterpretedTags map so that outputTo writes them back. A shared immutable default
 * instance backs the parser and refuses changes.
 */
package com.google.apphosting.executor;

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

import java.util.Arrays;

public class TaskTagBorder extends ProtocolMessage<TaskTagBorder> {
  
  /**
   * Casts the stored value to a byte array; setTag and setTagAsBytes both store bytes here.
   */
  public final byte[] getTagAsBytes() {
    return (byte[])tag_;
  }
  public final boolean hasTag() {
    return (presenceBits & 1) != 0;
  }
  /**
   * Resets bit 0 and puts back the empty array, so a later encode writes an empty tag while
   * isInitialized reports false.
   */
  public TaskTagBorder clearTag() {
    presenceBits &= ~1;
    tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  /**
   * Keeps the caller's array itself rather than a copy, so later changes to that array show up in
   * this message.
   */
  public TaskTagBorder setTagAsBytes(byte[] value) {
    presenceBits |= 1;
    tag_ = value;
    return this;
  }
  /**
   * tag_ can hold a String or a byte array; bytes are decoded as UTF-8 on every call and the
   * result is not stored back into the field.
   */
  public final String getTag() {
    Object ref = tag_;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      String s = ProtocolSupport.toStringUtf8((byte[])ref);
      return s;
    }
  }
  /**
   * Rejects null before touching presenceBits, so a failed call leaves the message unchanged; the
   * string is kept as UTF-8 bytes.
   */
  public TaskTagBorder setTag(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 1;
    tag_ = ProtocolSupport.toBytesUtf8(value);
    return this;
  }
  /**
   * Returns 0 when unset, so use hasEtaUsec to tell an unset value from an explicit zero.
   */
  public final long getEtaUsec() {
    return eta_usec_;
  }
  public final boolean hasEtaUsec() {
    return (presenceBits & (1 << 1)) != 0;
  }
  public TaskTagBorder clearEtaUsec() {
    presenceBits &= ~(1 << 1);
    eta_usec_ = 0;
    return this;
  }
  public TaskTagBorder setEtaUsec(long value) {
    presenceBits |= 1 << 1;
    eta_usec_ = value;
    return this;
  }
  public final byte[] getNameAsBytes() {
    return (byte[])name_;
  }
  public final boolean hasName() {
    return (presenceBits & (1 << 2)) != 0;
  }
  public TaskTagBorder clearName() {
    presenceBits &= ~(1 << 2);
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  /**
   * Like setTagAsBytes, stores the caller's array by reference.
   */
  public TaskTagBorder setNameAsBytes(byte[] value) {
    presenceBits |= 1 << 2;
    name_ = value;
    return this;
  }
  public final String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      String s = ProtocolSupport.toStringUtf8((byte[])ref);
      return s;
    }
  }
  public TaskTagBorder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 1 << 2;
    name_ = ProtocolSupport.toBytesUtf8(value);
    return this;
  }
  /**
   * Copies only the fields whose presence bit is set in other, overwriting ours; byte arrays are
   * shared by reference, not copied. Bits are gathered in a local and written once at the end.
   * Unknown tags from other are added to ours, and our map is created only when other has one.
   */
  public TaskTagBorder mergeFrom(final TaskTagBorder other) {
    assert other != this;
    {
      int presenceBits = this.presenceBits;
      int otherPresenceBits = other.presenceBits;
      if ((otherPresenceBits & (1 << 0)) != 0) {
        presenceBits |= 1 << 0;
        this.tag_ = other.tag_;
      }
      if ((otherPresenceBits & (1 << 1)) != 0) {
        presenceBits |= 1 << 1;
        this.eta_usec_ = other.eta_usec_;
      }
      if ((otherPresenceBits & (1 << 2)) != 0) {
        presenceBits |= 1 << 2;
        this.name_ = other.name_;
      }
      this.presenceBits = presenceBits;
    }
    if (other.uninterpreted != null) {getUninterpretedForWrite().putAll(other.uninterpreted);}
    return this;
  }
  public boolean equalsIgnoreUninterpreted(
        TaskTagBorder other) {
    return equals(other, true);
  }
  @Override
  public boolean equals(TaskTagBorder other) {
    return equals(other, false);
  }
  /**
   * Messages match only when exactly the same fields are present; values of absent fields are
   * never compared, so leftover data in a cleared field cannot cause a mismatch.
   */
  public boolean equals(TaskTagBorder other,
                        boolean ignoreUninterpreted) {
    if (other == null) {return false;}
    if (other == this) {return true;}
    int presenceBits = this.presenceBits;
    int otherPresenceBits = other.presenceBits;
    if (presenceBits != otherPresenceBits) {return false;}
    if (((presenceBits & (1 << 0)) != 0) &&
        !ProtocolSupport.stringEquals(tag_, other.tag_)) {return false;}
    if (((presenceBits & (1 << 1)) != 0) &&
        eta_usec_ != other.eta_usec_) {return false;}
    if (((presenceBits & (1 << 2)) != 0) &&
        !ProtocolSupport.stringEquals(name_, other.name_)) {return false;}
    if (!ignoreUninterpreted &&
        !UninterpretedTags.equivalent(uninterpreted, other.uninterpreted)) {return false;}
    return true;
  }
  public boolean equals(
      Object other) {
    return (other instanceof TaskTagBorder) && equals((TaskTagBorder)other);
  }
  /**
   * Absent fields add the fixed -113 in place of a value, so the hash ignores leftover values of
   * absent fields just as equals does; unknown tags are mixed in only when the map is non-empty.
   */
  public int hashCode() {
    int h = 1606648733;
    int presenceBits = this.presenceBits;
    h = h * 31 + ((presenceBits & (1 << 0)) != 0 ? ProtocolSupport.stringHashCode(tag_) : -113);
    h = h * 31 + ((presenceBits & (1 << 1)) != 0 ? ProtocolSupport.hashCode(eta_usec_) : -113);
    h = h * 31 + ((presenceBits & (1 << 2)) != 0 ? ProtocolSupport.stringHashCode(name_) : -113);
    if (uninterpreted != null && !uninterpreted.isEmpty()) {h = h * 31 + uninterpreted.hashCode();}
    return h;
  }
  /**
   * Only tag is required; eta_usec and name may be missing.
   */
  public boolean isInitialized() {
    int presenceBits = this.presenceBits;
    if ((presenceBits & (1 << 0)) != (1 << 0)) {return false;}
    return true;
  }
  /**
   * tag is always counted because outputTo always writes it, as one key byte plus
   * stringEncodingSize. Every key fits in one byte because field numbers 1 to 3 with their wire
   * type stay under 128. For example, eta_usec 5 adds 1 + 1 = 2 bytes, since 5 fits in a single
   * varint byte.
   */
  public int encodingSize() {
    int n = 0;
    n += 1 + ProtocolSupport.stringEncodingSize(tag_);
    {
      int presenceBits = this.presenceBits;
      if ((presenceBits & ((1 << 1) | (1 << 2))) != 0) {
        if ((presenceBits & (1 << 1)) != 0) {
          n += 1 + Protocol.varLongSize(eta_usec_);
        }
        if ((presenceBits & (1 << 2)) != 0) {
          n += 1 + ProtocolSupport.stringEncodingSize(name_);
        }
      }
    }
    if (uninterpreted != null) {n += uninterpreted.encodingSize();}
    return n;
  }
  /**
   * Gives an upper bound that ignores eta_usec's actual value. The 2 + 15 covers the tag and
   * eta_usec key bytes, up to five bytes of tag length prefix and up to ten varint bytes for
   * eta_usec. name adds 2 + 4, its key byte and a five-byte length prefix, only when present.
   */
  public int maxEncodingSize() {
    int n = 0;
    n += 2 + 15;
    n += ProtocolSupport.stringAsUtf8Bytes(tag_).length;
    {
      int presenceBits = this.presenceBits;
      if ((presenceBits & (1 << 2)) != 0) {
        n += 2 + 4;
        n += ProtocolSupport.stringAsUtf8Bytes(name_).length;
      }
    }
    if (uninterpreted != null) {n += uninterpreted.maxEncodingSize();}
    return n;
  }
  /**
   * Also drops the unknown-tag map, so a cleared message equals a fresh one.
   */
  protected TaskTagBorder internalClear() {
    presenceBits = 0;
    tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    eta_usec_ = 0L;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }
  public TaskTagBorder newInstance() {
    return new TaskTagBorder();
  }
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }
  /**
   * Builds the field table on first use; each entry gives the names, the field number, an index
   * matching the field's presence bit, the base type and whether the field is required.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType =
      ProtocolType.newProtocolType(
        TaskTagBorder.class,
        "",
        new ProtocolType.FieldType(
          "tag",
          "tag",
          1,
          0,
          ProtocolType.FieldBaseType.STRING,
          ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType(
          "eta_usec",
          "eta_usec",
          2,
          1,
          ProtocolType.FieldBaseType.INT64,
          ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType(
          "name",
          "name",
          3,
          2,
          ProtocolType.FieldBaseType.STRING,
          ProtocolType.Presence.OPTIONAL));
  }
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }
  /**
   * Reads StaticHolder.protocolType, so loading this holder also builds the field table.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
      new ProtocolMessage.FieldAccessorTable(
        TaskTagBorder.class,
        StaticHolder.protocolType,
        "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
        4);
  }
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }
  private static final long serialVersionUID = 1L;
  /**
   * Keys follow the protocol buffer rule of field number shifted left three bits plus wire type:
   * 10 is field 1 length-delimited, 16 is field 2 varint and 26 is field 3 length-delimited. tag
   * is written even when unset, as an empty string, and unknown tags go last.
   */
  protected void outputTo(ProtocolSink s) {
    s.putByte((byte)10);
    byte[] tagUtf8 = ProtocolSupport.stringAsUtf8Bytes(tag_);
    s.putPrefixedData(tagUtf8);
    {
      int presenceBits = this.presenceBits;
      if ((presenceBits & (1 << 1)) != 0) {
        s.putByte((byte)16);
        s.putVarLong(eta_usec_);
      }
      if ((presenceBits & (1 << 2)) != 0) {
        s.putByte((byte)26);
        byte[] nameUtf8 = ProtocolSupport.stringAsUtf8Bytes(name_);
        s.putPrefixedData(nameUtf8);
      }
    }
    if (uninterpreted != null) {uninterpreted.put(s);}
  }
  /**
   * Reads key after key until the source is empty; a later occurrence of a field overwrites an
   * earlier one. Presence bits are collected locally and stored even when parsing stops early, so
   * fields read before a failure stay set.
   */
  public boolean merge(ProtocolSource s) {
    boolean good = true;
    int presenceBits = this.presenceBits;
    while (s.hasRemaining()) {
      int tag = s.getVarInt();
      switch (tag) {
        case 10:
        {
          this.tag_ = s.getPrefixedData();
          presenceBits |= (1 << 0);
          continue;
        }
        case 16:
        {
          this.eta_usec_ = s.getVarLong();
          presenceBits |= (1 << 1);
          continue;
        }
        case 26:
        {
          this.name_ = s.getPrefixedData();
          presenceBits |= (1 << 2);
          continue;
        }
        // A zero key is not valid; this marks failure and leaves the switch for the break below,
        // which ends the loop.
        case 0:
        {
          good = false;
          break;
        }
        // Any other key, including a known field number with an unexpected wire type, is stored
        // raw in the unknown-tag map so outputTo can write it again.
        default:
        {
          getUninterpretedForWrite().putBytes(tag, s.getUninterpreted(tag));
          continue;
        }
      }
      break;
    }
    this.presenceBits = presenceBits;
    return good;
  }
  public TaskTagBorder getDefaultInstanceForType() {
    return getDefaultInstance();
  }
  public static final TaskTagBorder getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  /**
   * Shared read-only instance: clear methods do nothing because every field is already at its
   * default, while setters and both merge forms report an unsupported operation.
   */
  public static final TaskTagBorder IMMUTABLE_DEFAULT_INSTANCE = new TaskTagBorder() {
    {
      super.makeImmutable();
    }
    private static final long serialVersionUID = 1L;
    @Override
    public TaskTagBorder clearTag() {
      return this;
    }
    @Override
    public TaskTagBorder setTagAsBytes(byte[] value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public TaskTagBorder setTag(String value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public TaskTagBorder clearEtaUsec() {
      return this;
    }
    @Override
    public TaskTagBorder setEtaUsec(long value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public TaskTagBorder clearName() {
      return this;
    }
    @Override
    public TaskTagBorder setNameAsBytes(byte[] value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public TaskTagBorder setName(String value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public TaskTagBorder mergeFrom(final TaskTagBorder other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public boolean merge(ProtocolSource s) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
  };
  public Parser<TaskTagBorder> getParserForType() {
    return parser();
  }
  public static Parser<TaskTagBorder> parser() {
    return PARSER;
  }
  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE: static fields initialize in textual order, so an
   * earlier declaration would hand null to the adapter.
   */
  private static final Parser<TaskTagBorder>
      PARSER = new Proto2ParserAdapter<TaskTagBorder>(getDefaultInstance());
  /**
   * Field numbers, matching those encoded in the wire keys.
   */
  public final static int ktag = 1;
  public final static int keta_usec = 2;
  public final static int kname = 3;
  /**
   * Creates the map lazily, so messages without unknown tags carry none.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {uninterpreted = new UninterpretedTags();}
    return uninterpreted;
  }
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$TaskTagBorder";
  }
  public static final String[] text = new String[4];
  static {
    text[0] = "ErrorCode";
    text[1] = "tag";
    text[2] = "";
    text[3] = "name";
  }
  public static final int[] types;
  static {
    types = new int[4];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 0;
    types[3] = 2;
  }
  public static final String style = "";
  public static final String style_content_type = "";
  /**
   * Holds either a String or a UTF-8 byte array; getTag handles both forms.
   */
  private volatile Object tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private long eta_usec_ = 0L;
  private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private UninterpretedTags uninterpreted;
  private int presenceBits;
}
