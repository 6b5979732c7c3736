/*
 * Holds a task runner's result as a protocol message: a required 64-bit status, an optional 64-bit
 * application error and an optional UTF-8 error message, each tracked by one bit of presenceBits
 * (0x1, 0x2, 0x4). Setters raise the bit and store the value, and clearers drop it and restore the
 * default. equals, hashCode, encodingSize and outputTo all read the bits, so unset optional fields
 * are neither compared by value nor written. merge reads tagged wire data back in and keeps
 * unrecognized tags in the uninterpreted map, which mergeFrom, equals and outputTo carry along. A
 * shared immutable default instance backs the parser, and a static block registers the type under
 * id 201 as a MessageSet extension.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Extensions;
import com.google.io.protocol.MessageSet;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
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
 * Return status information of a Stubby task runner.
 */
public class StubbyTaskRunnerInfo extends ProtocolMessage<StubbyTaskRunnerInfo> {
  private static final long serialVersionUID = 1L;

  /**
   * Reads as 0 when unset, so callers use hasStatus to tell an explicit 0 from absence; the same
   * holds for application_error_.
   */
  private long status_ = 0L;

  private long application_error_ = 0L;

  public final long getStatus() {
    return status_;
  }

  public final boolean hasStatus() {
    return (presenceBits & 0x00000001) != 0;
  }

  public StubbyTaskRunnerInfo clearStatus() {
    presenceBits &= ~0x00000001;
    status_ = 0L;
    return this;
  }

  public StubbyTaskRunnerInfo setStatus(long x) {
    presenceBits |= 0x00000001;
    status_ = x;
    return this;
  }

  public final long getApplicationError() {
    return application_error_;
  }

  public final boolean hasApplicationError() {
    return (presenceBits & 0x00000002) != 0;
  }

  public StubbyTaskRunnerInfo clearApplicationError() {
    presenceBits &= ~0x00000002;
    application_error_ = 0L;
    return this;
  }

  public StubbyTaskRunnerInfo setApplicationError(long x) {
    presenceBits |= 0x00000002;
    application_error_ = x;
    return this;
  }

  /**
   * Declared as Object so getErrorMessage can also accept a String form; the setters in this class
   * store UTF-8 bytes, and the starting value is the shared empty byte array.
   */
  private volatile Object error_message_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  /**
   * Returns the held array itself rather than a copy, so changes made by the caller also change
   * this message.
   */
  public final byte[] getErrorMessageAsBytes() {
    return (byte[]) error_message_;
  }

  public final boolean hasErrorMessage() {
    return (presenceBits & 0x00000004) != 0;
  }

  public StubbyTaskRunnerInfo clearErrorMessage() {
    presenceBits &= ~0x00000004;
    error_message_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * Keeps the caller's array by reference, without copying or validating it as UTF-8.
   */
  public StubbyTaskRunnerInfo setErrorMessageAsBytes(byte[] x) {
    presenceBits |= 0x00000004;
    error_message_ = x;
    return this;
  }

  /**
   * Decodes the bytes again on every call; the decoded String is not stored back into the field.
   */
  public final String getErrorMessage() {
    Object ref = error_message_;
    if (ref instanceof String) {
      // if already converted
      return (String) ref;
    }
    byte[] byteArray = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(byteArray);
    return str;
  }

  /**
   * Null is rejected before the presence bit is touched, so a failed call leaves the message
   * unchanged.
   */
  public StubbyTaskRunnerInfo setErrorMessage(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x00000004;
    error_message_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  /**
   * Type id used for MessageSet registration; valueOf knows only 201, e.g. valueOf(201) gives
   * MESSAGE_TYPE_ID and valueOf(200) gives null.
   */
  public enum TypeId implements ProtocolMessageEnum {
    /** {@code MESSAGE_TYPE_ID = 201;} */
    MESSAGE_TYPE_ID(201);

    public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;
    public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;
    public static final int MESSAGE_TYPE_ID_VALUE = 201;

    @Override
    public int getValue() {
      return value;
    }

    public static TypeId forNumber(int value) {
      return valueOf(value);
    }

    public static TypeId valueOf(int value) {
      switch (value) {
        case 201:
          return MESSAGE_TYPE_ID;
        default:
          return null;
      }
    }

    private final int value;

    private TypeId(int value) {
      this.value = value;
    }
  }

  /** Merges the set fields and the uninterpreted tags of pb into this message. */
  @Override
  public StubbyTaskRunnerInfo mergeFrom(StubbyTaskRunnerInfo pb) {
    assert (pb != this);
    // Works on a copy of the bits and writes them back once at the end. Fields set in pb overwrite
    // ours, and fields unset in pb leave ours alone. Example: this has only status 5 and pb has
    // only application_error 7, so the result has status 5, application_error 7 and bits 0x3.
    int presenceTemp = presenceBits;
    int presenceMask = 0x00000000;
    presenceMask |= pb.presenceBits;
    if ((presenceMask & 0x00000001) != 0) {
      presenceTemp |= 0x00000001;
      status_ = pb.status_;
    }
    if ((presenceMask & 0x00000002) != 0) {
      presenceTemp |= 0x00000002;
      application_error_ = pb.application_error_;
    }
    if ((presenceMask & 0x00000004) != 0) {
      presenceTemp |= 0x00000004;
      // Takes pb's reference, so both messages then share the same byte array.
      error_message_ = pb.error_message_;
    }

    // Unknown tags from pb are added to ours; how duplicate tags are resolved is left to putAll.
    if (pb.uninterpreted != null) {
      getUninterpretedForWrite().putAll(pb.uninterpreted);
    }
    presenceBits = presenceTemp;
    return this;
  }

  /** Compare field by field, ignoring the uninterpreted tags. */
  @Override
  public boolean equalsIgnoreUninterpreted(StubbyTaskRunnerInfo pb) {
    return equals(pb, true);
  }

  @Override
  public boolean equals(StubbyTaskRunnerInfo pb) {
    return equals(pb, false);
  }

  /** Compare field by field. pb could be 'null'. Returns true if the messages are equal. */
  @Override
  public boolean equals(StubbyTaskRunnerInfo pb, boolean allowingUninterpreted) {
    if (pb == null) {
      return false;
    }
    if (pb == this) {
      return true;
    }
    int presenceLocal = presenceBits;
    // Presence bits must match exactly, so a field set to its default value is not equal to the
    // same field left unset.
    if (presenceLocal != pb.presenceBits) {
      return false;
    }
    if (((presenceLocal & 0x00000001) != 0) && !(status_ == pb.status_)) {
      return false;
    }
    if (((presenceLocal & 0x00000002) != 0) && !(application_error_ == pb.application_error_)) {
      return false;
    }
    // stringEquals compares the stored forms, which may be byte arrays or Strings.
    if (((presenceLocal & 0x00000004) != 0)
        && !ProtocolSupport.stringEquals(error_message_, pb.error_message_)) {
      return false;
    }
    if (!allowingUninterpreted && !UninterpretedTags.equivalent(uninterpreted, pb.uninterpreted)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof StubbyTaskRunnerInfo && equals((StubbyTaskRunnerInfo) obj);
  }

  @Override
  public int hashCode() {
    // Each field adds its value hash when set or -113 when unset, folded by multiplying by 31.
    // Uninterpreted tags count only when the map is non-empty, so a null map and an empty one hash
    // alike.
    int hashCode = 332146204;
    int presenceLocal = presenceBits;
    hashCode =
        hashCode * 31
            + ((presenceLocal & 0x00000001) != 0 ? ProtocolSupport.hashCode(status_) : -113);
    hashCode =
        hashCode * 31
            + ((presenceLocal & 0x00000002) != 0
                ? ProtocolSupport.hashCode(application_error_)
                : -113);
    hashCode =
        hashCode * 31
            + ((presenceLocal & 0x00000004) != 0
                ? ProtocolSupport.stringHashCode(error_message_)
                : -113);
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hashCode = hashCode * 31 + uninterpreted.hashCode();
    }
    return hashCode;
  }

  /**
   * Return true if all of the required fields are present.
   */
  @Override
  public boolean isInitialized() {
    // Only status is required; a message without it fails here even if both optional fields are
    // set.
    int presenceLocal = presenceBits;
    if ((presenceLocal & 0x00000001) != 0x00000001) {
      return false;
    }
    return true;
  }

  /** Compute encoding size */
  @Override
  public int encodingSize() {
    // Status is counted unconditionally, one tag byte plus its varint length, because outputTo
    // writes it whether set or not. Example: status 300 needs two varint bytes, so n starts at 3.
    int n =
        (1 + Protocol.varLongSize(status_));
    int presenceLocal = presenceBits;
    // 0x6 is the union of the two optional bits, letting a message with neither set skip both
    // checks.
    if ((presenceLocal & 0x00000006) != 0) {
      if ((presenceLocal & 0x00000002) != 0) {
        n += (1 + Protocol.varLongSize(application_error_));
      }
      if ((presenceLocal & 0x00000004) != 0) {
        // One tag byte plus the length-prefixed string size reported by stringEncodingSize.
        n += (1 + ProtocolSupport.stringEncodingSize(error_message_));
      }
    }
    return uninterpreted != null ? n + uninterpreted.encodingSize() : n;
  }

  /**
   * Compute maximum encoding size.
   */
  @Override
  public int maxEncodingSize() {

    // Bound for the two int64 fields: one tag byte and at most ten varint bytes each, counted
    // whether or not they are set.
    int n =
        (2 + 20);
    int presenceLocal = presenceBits;
    if ((presenceLocal & 0x00000004) != 0) {
      byte[] str = ProtocolSupport.stringAsUtf8Bytes(error_message_);
      // Adds a fixed six bytes of allowance for tag and length prefix on top of the UTF-8 byte
      // count.
      n += 2 + 4 + str.length;
    }
    return uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n;
  }

  /** Clear all the fields. */
  @Override
  protected StubbyTaskRunnerInfo internalClear() {
    // Resets every field and drops unknown tags; a cleared message still encodes its status field,
    // as 0.
    presenceBits = 0;
    status_ = 0L;
    application_error_ = 0L;
    error_message_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }

  /**
   * Get the new instance
   */
  @Override
  public StubbyTaskRunnerInfo newInstance() {
    return new StubbyTaskRunnerInfo();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /** Static holder to hold descriptor */
  private static final class StaticHolder {
    /**
     * Field descriptions in field-number order; the fourth argument runs 0 to 2, in step with
     * presence bits 1<<0, 1<<1 and 1<<2.
     */
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
            StubbyTaskRunnerInfo.class,
            "",
            new ProtocolType.FieldType(
                "status",
                "status",
                1,
                0,
                ProtocolType.FieldBaseType.INT64,
                ProtocolType.Presence.REQUIRED),
            new ProtocolType.FieldType(
                "application_error",
                "application_error",
                2,
                1,
                ProtocolType.FieldBaseType.INT64,
                ProtocolType.Presence.OPTIONAL),
            new ProtocolType.FieldType(
                "error_message",
                "error_message",
                3,
                2,
                ProtocolType.FieldBaseType.STRING,
                ProtocolType.Presence.OPTIONAL)
            );
  }

  /**
   * Returns an Internal Field Accessor Table.
   */
  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /** Holder class to hold the static initialized field accessor table. */
  private static class FieldAccessorTableHolder {
    /**
     * Built on first use of internalGetFieldAccessorTable or getDescriptor, and depends on
     * StaticHolder's type being built first.
     */
    private static final ProtocolMessage.FieldAccessorTable
        internal_field_accessor_table =
            new ProtocolMessage.FieldAccessorTable(
                StubbyTaskRunnerInfo.class,
                StaticHolder.protocolType,
                "com.google.apphosting.executor.proto2api.TaskInternalDescriptors", 18);
  }

  /**
   * Gets the descriptor for this proto message.
   */
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Writes the required status, the set optional fields and the uninterpreted tags to the sink.
   */
  @Override
  protected void outputTo(ProtocolSink output) {
    // Tag 0x8 is field 1 with varint wire type (1<<3|0); status is always written, carrying 0 if
    // it was never set.
    output.putByte((byte)0x8);
    output.putVarLong(status_);
    int presenceLocal = presenceBits;
    if ((presenceLocal & 0x00000002) != 0) {
      // 0x10 is field 2 as a varint (2<<3|0); 0x1a below is field 3 as length-delimited bytes
      // (3<<3|2).
      output.putByte((byte)0x10);
      output.putVarLong(application_error_);
    }
    if ((presenceLocal & 0x00000004) != 0) {
      output.putByte((byte)0x1a);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(error_message_));
    }
    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  /**
   * Reads fields from the source into this message. Stops and returns false on a zero tag.
   */
  @Override
  public boolean merge(ProtocolSource input) {
    boolean goOn = true;
    int t;
    int presenceTemp = presenceBits;
    // Runs until input is exhausted or a zero tag is read; merge then returns true or false
    // respectively. Bits are gathered in presenceTemp and stored after the loop.
    while (input.hasRemaining() && goOn) {
      t = input.getVarInt();
      switch (t) {
        case 0x8:
          {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            status_ = input.getVarLong();
            presenceTemp |= 0x00000001;
            break;
          }
        case 0x10:
          {
            application_error_ = input.getVarLong();
            presenceTemp |= 0x00000002;
            break;
          }
        case 0x1a:
          {
            error_message_ = input.getPrefixedData();
            presenceTemp |= 0x00000004;
            break;
          }
        case 0:
          {
            // A zero tag ends parsing without consuming further input.
            goOn = false;
            break;
          }
        default:
          {
            // Unknown tags keep their raw bytes so outputTo writes them back unchanged.
            getUninterpretedForWrite().putBytes(t, input.getUninterpreted(t));
            break;
          }
      }
    }
    presenceBits = presenceTemp;
    return goOn;
  }

  /** Returns the default instance for the message. */
  @Override
  public StubbyTaskRunnerInfo getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final StubbyTaskRunnerInfo getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * A subclass of StubbyTaskRunnerInfo for the default (immutable) instance that allows access
   * to the otherwise-protected makeImmutable() method.
   */
  static class StubbyTaskRunnerInfoImmutable extends StubbyTaskRunnerInfo {
    private static final long serialVersionUID = 1L;

    StubbyTaskRunnerInfoImmutable() {
      // Frozen in the constructor, so the default instance is never observable in a mutable state.
      super.makeImmutable();
    }

    /**
     * Clearers return this untouched because the instance already holds defaults; setters and
     * merges route to ProtocolSupport.unsupportedOperation instead of changing fields.
     */
    @Override
    public StubbyTaskRunnerInfo clearStatus() {
      return this;
    }

    @Override
    public StubbyTaskRunnerInfo setStatus(long x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public StubbyTaskRunnerInfo clearApplicationError() {
      return this;
    }

    @Override
    public StubbyTaskRunnerInfo setApplicationError(long x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public StubbyTaskRunnerInfo clearErrorMessage() {
      return this;
    }

    @Override
    public StubbyTaskRunnerInfo setErrorMessageAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public StubbyTaskRunnerInfo setErrorMessage(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public StubbyTaskRunnerInfo mergeFrom(StubbyTaskRunnerInfo pb) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
  }
  /** The default instance, which is deeply immutable. */
  public static final StubbyTaskRunnerInfo IMMUTABLE_DEFAULT_INSTANCE =
      new StubbyTaskRunnerInfoImmutable();

  /**
   * Get the parser for StubbyTaskRunnerInfo, the parsing routine.
   *
   * @return the parser for StubbyTaskRunnerInfo
   */
  @Override
  public Parser<StubbyTaskRunnerInfo> getParserForType() {
    return PARSER;
  }

  /**
   * Get the parser for StubbyTaskRunnerInfo, the parsing routine.
   *
   * @return the parser for StubbyTaskRunnerInfo
   */
  public static Parser<StubbyTaskRunnerInfo> parser() {
    return PARSER;
  }

  /**
   * Static fields initialize in textual order, so IMMUTABLE_DEFAULT_INSTANCE already exists when
   * the parser captures it here.
   */
  private static final Parser<StubbyTaskRunnerInfo> PARSER =
      new Proto2ParserAdapter<StubbyTaskRunnerInfo>(getDefaultInstance());

  /** MessageSet extension for this message type. */
  public static final Extension<MessageSet, StubbyTaskRunnerInfo> messageSetExtension;

  static {
    // Registers under 201, the same number as TypeId.MESSAGE_TYPE_ID_VALUE; the extension uses the
    // default instance, so this block must run after that field is initialized.
    MessageSet.registerTypeId(StubbyTaskRunnerInfo.class, 201, "apphosting.StubbyTaskRunnerInfo");
    messageSetExtension =
        Extensions.newMessageSetExtension(
            201, IMMUTABLE_DEFAULT_INSTANCE);
  }
  /** A map to hold the unknown or unparsed fields. */
  private UninterpretedTags uninterpreted;
  /** A bit field to hold the presence information of each fields. */
  private int presenceBits;

  /** {@code required int64 status = 1;} */
  public static final int kstatus = 0x0001;

  /** {@code optional int64 application_error = 2;} */
  public static final int kapplication_error = 0x0002;

  /** {@code optional string error_message = 3;} */
  public static final int kerror_message = 0x0003;

  /** Internal field to get the uninterpreted tags map. */
  public UninterpretedTags getUninterpretedForWrite() {
    // Created lazily; null means no unknown tags, which the encoding, output and hash code paths
    // check for.
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  /** Internal field to get the immutable type name. */
  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$StubbyTaskRunnerInfo";
  }

  /** Style information of the Internal ProtoBuffer type specific. */
  public static final int[] types;
  public static final String[] text;
  public static final String style =
      "" + ""
       ;
  public static final String style_content_type =
      "" + ""
       ;

  static {

    // text is indexed by field number, with index 0 holding "ErrorCode" and indices 1 to 3 the
    // field names.
    text = new String[4];

    text[0] = "ErrorCode";
    text[1] = "status";
    text[2] = "application_error";
    text[3] = "error_message";

    types = new int[4];
    // Every slot is first filled with 6 and then all four are overwritten, each lining up by index
    // with an entry in text.
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
    types[2] = 0;
    types[3] = 2;
  }
}
