/*
 * Holds an optional start name and an optional limit name as a two-field protocol message, with
 * one bit in presenceBits marking each field as set. Setters store UTF-8 byte arrays and set the
 * bit, getters decode back to String, and clear methods drop the bit and restore the empty value.
 * outputTo and merge write and read the fields as length-delimited protobuf fields 1 and 2,
 * keeping any other tags in an UninterpretedTags store so they are written out again. A shared
 * immutable default instance backs the parser and the MessageSet extension registered under type
 * id 101.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Extensions;
import com.google.io.protocol.MessageSet;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Extension;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

/**
 * A range of tasks given by the names of its start and limit.
 */
public class TaskRangeByName extends ProtocolMessage<TaskRangeByName> {

  public enum TypeId implements ProtocolMessageEnum {
    MESSAGE_TYPE_ID(101);

    public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;
    public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;

    @Override
    public final int getValue() { return value; }

    public static TypeId forNumber(int value) { return valueOf(value); }

    /**
     * Maps a wire number back to its constant; any number other than 101 yields null rather than
     * throwing, so callers must check the result.
     */
    public static TypeId valueOf(int value) {
      switch (value) {
        case MESSAGE_TYPE_ID_VALUE:
          return MESSAGE_TYPE_ID;
        default:
          return null;
      }
    }

    TypeId(int v) { value = v; }

    private final int value;

    public static final int MESSAGE_TYPE_ID_VALUE = 101;
  }

  private static final long serialVersionUID = 1;

  public TaskRangeByName() {}

  /**
   * Shared read-only instance: the initializer block freezes it, setters and merges fail through
   * unsupportedOperation, and the clear methods just return this because its fields already hold
   * their empty values.
   */
  public static final TaskRangeByName IMMUTABLE_DEFAULT_INSTANCE =
    new TaskRangeByName() {
      private static final long serialVersionUID = 1;

      { super.makeImmutable(); }

      public TaskRangeByName clearStart() {
        return this;
      }

      public TaskRangeByName setStartAsBytes(byte []x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public TaskRangeByName setStart(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public TaskRangeByName clearLimit() {
        return this;
      }

      public TaskRangeByName setLimitAsBytes(byte []x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public TaskRangeByName setLimit(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public TaskRangeByName mergeFrom(TaskRangeByName that) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public boolean merge(ProtocolSource source) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

  // accessors for field: start
  private volatile Object start_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  public static final int kstart = 1;

  /**
   * Casts without a check, so it relies on start_ holding a byte array, which is what every setter
   * and merge shown here stores.
   */
  public final byte[] getStartAsBytes() {
    return (byte[]) start_;
  }

  /**
   * Bit 0 of presenceBits tracks start; a set field may still hold an empty array, so presence and
   * emptiness are separate.
   */
  public final boolean hasStart() {
    return (presenceBits & 0x00000001) != 0;
  }

  public TaskRangeByName clearStart() {
    presenceBits &= ~0x00000001;
    start_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public TaskRangeByName setStartAsBytes(byte []x) {
    presenceBits |= 0x00000001;
    start_ = x;
    return this;
  }

  /**
   * A String held as-is is returned directly; otherwise the bytes are decoded from UTF-8 on every
   * call and the result is not kept.
   */
  public final String getStart() {
    Object ref = start_;
    if (ref instanceof String) {
      return (String) ref;
    }
    final byte[] bytes = (byte[]) ref;
    final String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }

  /**
   * Rejects null up front so presence is never set on a missing value; the string is encoded to
   * UTF-8 once here.
   */
  public TaskRangeByName setStart(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x00000001;
    start_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  // accessors for field: limit
  private volatile Object limit_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  public static final int klimit = 2;

  public final byte[] getLimitAsBytes() {
    return (byte[]) limit_;
  }

  /**
   * Bit 1 of presenceBits tracks limit, independent of start's bit 0.
   */
  public final boolean hasLimit() {
    return (presenceBits & 0x00000002) != 0;
  }

  public TaskRangeByName clearLimit() {
    presenceBits &= ~0x00000002;
    limit_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public TaskRangeByName setLimitAsBytes(byte []x) {
    presenceBits |= 0x00000002;
    limit_ = x;
    return this;
  }

  public final String getLimit() {
    Object ref = limit_;
    if (ref instanceof String) {
      return (String) ref;
    }
    final byte[] bytes = (byte[]) ref;
    final String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }

  public TaskRangeByName setLimit(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x00000002;
    limit_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  /**
   * Copies only the fields set in that, so unset fields in that never overwrite values here;
   * stored arrays are assigned by reference, so both messages then point at the same object.
   */
  public TaskRangeByName mergeFrom(TaskRangeByName that) {
    assert that != this;
    int thisBits = presenceBits;
    final int thatBits = that.presenceBits;
    if ((thatBits & 0x00000001) != 0) {
      thisBits |= 0x00000001;
      start_ = that.start_;
    }
    if ((thatBits & 0x00000002) != 0) {
      thisBits |= 0x00000002;
      limit_ = that.limit_;
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    // Bits are gathered in a local and written once, after both fields and the unknown tags are
    // merged.
    presenceBits = thisBits;
    return this;
  }

  public boolean equalsIgnoreUninterpreted(
      TaskRangeByName that) {
    return equals(that, true);
  }

  public boolean equals(TaskRangeByName that) {
    return equals(that, false);
  }

  /**
   * Presence bits must match exactly, then only set fields are compared, so whatever an unset
   * field holds never affects equality.
   */
  public boolean equals(TaskRangeByName that, boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }
    final int thisBits = presenceBits;
    final int thatBits = that.presenceBits;
    if (thisBits != thatBits) {
      return false;
    }
    if ((thisBits & 0x00000001) != 0) {
      if (!ProtocolSupport.stringEquals(start_, that.start_)) {
        return false;
      }
    }
    if ((thisBits & 0x00000002) != 0) {
      if (!ProtocolSupport.stringEquals(limit_, that.limit_)) {
        return false;
      }
    }
    if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof TaskRangeByName && equals((TaskRangeByName) that);
  }

  /**
   * Chains each field with a multiplier of 31; an unset field adds a fixed constant, so
   * set-versus-unset changes the hash just as it changes equals. Unknown tags count only when
   * present and non-empty.
   */
  @Override public int hashCode() {
    int hash = 0xFE8918C3;
    int thisBits = presenceBits;
    hash = hash * 31 + ((thisBits & 0x00000001) != 0 ? ProtocolSupport.stringHashCode(start_) : 0xFFFFFF8F);
    hash = hash * 31 + ((thisBits & 0x00000002) != 0 ? ProtocolSupport.stringHashCode(limit_) : 0xFFFFFF8F);
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  /**
   * Both fields are optional, so there is no required field that could leave a message incomplete.
   */
  public boolean isInitialized() {
    return true;
  }

  /**
   * Each set field costs one tag byte plus its string encoding size; the outer mask test skips
   * both checks when neither bit is set.
   */
  public int encodingSize() {
    int n = 0;
    int thisBits = presenceBits;

    if ((thisBits & 0x00000003) != 0) {
      if ((thisBits & 0x00000001) != 0) {
        n += 1 + ProtocolSupport.stringEncodingSize(start_);
      }
      if ((thisBits & 0x00000002) != 0) {
        n += 1 + ProtocolSupport.stringEncodingSize(limit_);
      }
    }
    return (uninterpreted == null) ? n : (n + uninterpreted.encodingSize());
  }

  /**
   * Upper bound: 6 covers one tag byte plus up to five bytes for a varint length prefix. For
   * example, a 3-byte start alone gives 6 + 3 = 9.
   */
  public int maxEncodingSize() {
    int n = 0;
    int thisBits = presenceBits;

    if ((thisBits & 0x00000003) != 0) {
      if ((thisBits & 0x00000001) != 0) {
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(start_).length;
      }
      if ((thisBits & 0x00000002) != 0) {
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(limit_).length;
      }
    }
    return (uninterpreted == null) ? n : (n + uninterpreted.maxEncodingSize());
  }

  /**
   * Resets every piece of state, including dropping the unknown-tag store, so the instance is
   * equal to a freshly built one.
   */
  protected TaskRangeByName internalClear() {
    presenceBits = 0;
    start_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    limit_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }

  public TaskRangeByName newInstance() {
    return new TaskRangeByName();
  }

  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Holder class, so the type description is built only when getProtocolType first touches it.
   * Field indexes 0 and 1 follow field numbers 1 and 2.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType =
      ProtocolType.newProtocolType(
        TaskRangeByName.class, "",
        new ProtocolType.FieldType(
          "start", 
          "start",
          1,
          0,
          ProtocolType.FieldBaseType.STRING,
          ProtocolType.Presence.OPTIONAL),
          
          new ProtocolType.FieldType(
              "limit", 
              "limit",
              2,
              1,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL));
    
  }

  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Reading StaticHolder.protocolType here makes that holder initialize first, so the table never
   * sees a null type.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
      new ProtocolMessage.FieldAccessorTable(
        TaskRangeByName.class,
        StaticHolder.protocolType,
        "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
        6);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Tag bytes follow the protobuf rule of field number shifted left three bits plus wire type 2:
   * (1<<3)|2 = 0x0A for start, (2<<3)|2 = 0x12 for limit. Fields go out in number order, then any
   * stored unknown tags.
   */
  protected void outputTo(ProtocolSink output) {
    int thisBits = presenceBits;
    if ((thisBits & 0x00000001) != 0) {
      output.putByte((byte) 0x0A);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(start_));
    }
    if ((thisBits & 0x00000002) != 0) {
      output.putByte((byte) 0x12);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(limit_));
    }
    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  /**
   * Reads tags until input runs out; a repeated field overwrites the earlier value. Tag 0 exits
   * the switch and then the loop through the break after it, returning false, while every other
   * case continues. Bits read so far are still saved on that early exit.
   */
  public boolean merge(ProtocolSource input) {
    int tt;
    boolean result = true;
    int thisBits = presenceBits;

    while (input.hasRemaining()) {
      tt = input.getVarInt();
      switch (tt) {
        case 0x0A:
          start_ = input.getPrefixedData();
          thisBits |= 0x00000001;
          continue;
        case 0x12:
          limit_ = input.getPrefixedData();
          thisBits |= 0x00000002;
          continue;
        case 0x00:
          result = false; // tag 0 stops the parse
          break;
        default:
          // Unknown tags are kept raw so outputTo writes them back unchanged.
          getUninterpretedForWrite().putBytes(tt, input.getUninterpreted(tt));
          continue;
      }
      break;
    }

    presenceBits = thisBits;
    return result;
  }

  public TaskRangeByName getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final TaskRangeByName getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  @Override public Parser<TaskRangeByName> getParserForType() {
    return PARSER;
  }
  
  public static Parser<TaskRangeByName> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization has already created the
   * instance this adapter receives.
   */
  private static final Parser<TaskRangeByName> PARSER =
      new Proto2ParserAdapter<TaskRangeByName>(getDefaultInstance());

  public static final Extension<com.google.io.protocol.MessageSet, TaskRangeByName> messageSetExtension;

  static {
    // Registers the same 101 as TypeId.MESSAGE_TYPE_ID_VALUE, and builds the extension from the
    // default instance, which is already initialized at this point.
    MessageSet.registerTypeId(TaskRangeByName.class,
      101,
      "apphosting.TaskRangeByName");
    messageSetExtension = Extensions.newMessageSetExtension(
      101,
      TaskRangeByName.IMMUTABLE_DEFAULT_INSTANCE);

  }

  public static final String[] text =
    { "ErrorCode",
      "start",
      "limit" };

  /**
   * Indexed in step with text: 0 is the entry for "ErrorCode", then 1 and 2 line up with kstart
   * and klimit.
   */
  public static final int[] types =
    new int[3];
  static {
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }

  public static final String style = "";
  public static final String style_content_type = "";

  // uninterpreted fields
  private UninterpretedTags uninterpreted;

  /**
   * Creates the store on first write only; elsewhere null means no unknown tags, which is why
   * readers check for null before use.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  /**
   * Bit 0 marks start as set and bit 1 marks limit; the other bits stay zero.
   */
  private int presenceBits;

  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$TaskRangeByName";
  }
}
