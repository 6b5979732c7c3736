/*
 * Holds one typed field value, which is at most one of a string, a timestamp, a double or a geo
 * string, along with a string format enum and a language tag, and converts it to and from the
 * protocol buffer wire format. The chosen alternative's number lives in valueCase_ and its payload
 * in the shared value_ slot, so every getter checks the case before casting. Parsing goes through
 * PARSER into the stream constructor. Builder collects values through setters and copies them into
 * a new message in buildPartial. The string fields hold either a String or a ByteString and switch
 * between the two lazily as they are read.
 */
package com.google.cloudsearch.v1;

import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum;
import com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.Timestamp;
import com.google.appengine.repackaged.com.google.protobuf.TimestampOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * A typed value for a field.
 * </pre>
 *
 * Protobuf type {@code google.cloudsearch.v1.FieldValue}
 */
public final class FieldValue extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.cloudsearch.v1.FieldValue)
    FieldValueOrBuilder {
  // Use FieldValue.newBuilder() to construct.
  private FieldValue(GeneratedMessage.Builder builder) {
    // Fields are left at their Java defaults here; Builder.buildPartial assigns value_,
    // valueCase_, stringFormat_ and lang_ right after this call returns.
    super(builder);
  }
  /**
   * Sets the proto3 defaults used by DEFAULT_INSTANCE and by the stream constructor as its
   * starting state: format number 0 (DEFAULT), an empty language, and no value alternative.
   */
  private FieldValue() {
    stringFormat_ = 0;
    lang_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always returns the empty set, so fields with unrecognized tags that the parser skips are not
    // kept on the message.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until the end of input. A field may appear more than once: for the oneof, the last
   * alternative read wins, except that two timestamps are merged. For lang and string_format, the
   * last value read replaces earlier ones.
   */
  private FieldValue(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry){
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which the case 0 branch turns into the end of
        // the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Unknown tags are skipped and discarded. skipField returns false on an end-group tag,
          // which also ends the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. The bytes
          // are stored undecoded; getStringValue converts them to UTF-8 on first access.
          case 10: {
            ByteString bs = input.readBytes();
            valueCase_ = 1;
            value_ = bs;
            break;
          }
          // Tag 18 = (2 << 3) | 2. If a timestamp was already read into this message, the new one
          // is merged into it field by field rather than replacing it, so a later occurrence that
          // sets only nanos keeps the earlier seconds.
          case 18: {
            Timestamp.Builder subBuilder = null;
            if (valueCase_ == 2) {
              subBuilder = ((Timestamp) value_).toBuilder();
            }
            value_ =
                input.readMessage(Timestamp.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Timestamp) value_);
              value_ = subBuilder.buildPartial();
            }
            valueCase_ = 2;
            break;
          }
          // Tag 25 = (3 << 3) | 1, where wire type 1 is a fixed 64-bit value. The double is boxed
          // into value_ as a Double, which getNumberValue and writeTo later cast back.
          case 25: {

            valueCase_ = 3;
            value_ = input.readDouble();
            break;
          }
          // Tag 34 = (4 << 3) | 2. The geo value is kept as raw bytes, exactly like string_value.
          case 34: {
            ByteString bs = input.readBytes();
            valueCase_ = 4;
            value_ = bs;
            break;
          }
          // Tag 40 = (5 << 3) | 0, a varint. The raw number is kept even if no StringFormat
          // constant has it, so a wire value of 7 reads back as UNRECOGNIZED from getStringFormat
          // but still as 7 from getStringFormatValue.
          case 40: {
            int rawValue = input.readEnum();

            stringFormat_ = rawValue;
            break;
          }
          // Tag 50 = (6 << 3) | 2. lang is outside the oneof, so reading it never changes
          // valueCase_.
          case 50: {
            ByteString bs = input.readBytes();

            lang_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Both kinds of failure are wrapped in a RuntimeException that carries this partly filled
      // message. PARSER.parsePartialFrom unwraps the cause back into an
      // InvalidProtocolBufferException.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // A plain IOException is turned into an InvalidProtocolBufferException with the same
      // message, so callers of PARSER see a single checked exception type.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure alike, so the unfinished message attached to an exception
      // has gone through the same step as a complete one.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from CommonProto, which holds the file-level metadata; the accessor
    // table and StringFormat.getDescriptor are both derived from it.
    return com.google.cloudsearch.v1.CommonProto.internal_static_google_cloudsearch_v1_FieldValue_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to FieldValue and FieldValue.Builder before the table
    // is returned, so reflection works on both the message and its builder.
    return com.google.cloudsearch.v1.CommonProto.internal_static_google_cloudsearch_v1_FieldValue_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FieldValue.class, FieldValue.Builder.class);
  }

  /**
   * <pre>
   * The format of the string value.
   * </pre>
   *
   * Protobuf enum {@code google.cloudsearch.v1.FieldValue.StringFormat}
   */
  public enum StringFormat
      implements ProtocolMessageEnum {
    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0, 0),
    /**
     * <code>ATOM = 1;</code>
     */
    ATOM(1, 1),
    /**
     * <code>TEXT = 2;</code>
     */
    TEXT(2, 2),
    /**
     * <code>HTML = 3;</code>
     */
    HTML(3, 3),
    /**
     * Represents wire numbers that match no constant. Its index of -1 makes getNumber throw, and
     * it is the only constant valueOf(int) never returns.
     */
    UNRECOGNIZED(-1, -1),
    ;

    /**
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <code>ATOM = 1;</code>
     */
    public static final int ATOM_VALUE = 1;
    /**
     * <code>TEXT = 2;</code>
     */
    public static final int TEXT_VALUE = 2;
    /**
     * <code>HTML = 3;</code>
     */
    public static final int HTML_VALUE = 3;


    /**
     * Throws for UNRECOGNIZED, the only constant with index -1. Callers that may hold an unknown
     * raw number should read getStringFormatValue instead.
     */
    public final int getNumber() {
      if (index == -1) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * Maps a wire number to its constant and returns null for numbers outside 0..3, such as 4;
     * getStringFormat turns that null into UNRECOGNIZED.
     */
    public static StringFormat valueOf(int value) {
      switch (value) {
        case 0: return DEFAULT;
        case 1: return ATOM;
        case 2: return TEXT;
        case 3: return HTML;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<StringFormat> internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets generic protobuf code look up constants by number. It delegates to valueOf(int), so it
     * also returns null for unknown numbers.
     */
    private static Internal.EnumLiteMap<StringFormat> internalValueMap =
        new Internal.EnumLiteMap<StringFormat>() {
      public StringFormat findValueByNumber(int number) {
        return StringFormat.valueOf(number);
      }
    };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
      // Uses index as a position in the descriptor's value list. For UNRECOGNIZED, the index -1 is
      // not a valid position in that list.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
    getDescriptor() {
      // StringFormat is the first enum type nested in FieldValue, so position 0 is taken from the
      // message descriptor.
      return com.google.cloudsearch.v1.FieldValue.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached copy of values(), so valueOf(descriptor) does not allocate a new array on each call.
     * Its order follows the declaration, from DEFAULT at 0 through UNRECOGNIZED at 4.
     */
    private static final StringFormat[] VALUES = values();

    /**
     * Rejects descriptors that belong to another enum type. A descriptor index of -1 maps to
     * UNRECOGNIZED; any other index is a position in VALUES, so index 3 gives HTML.
     */
    public static StringFormat valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * index is the position in the descriptor's value list and value is the wire number; the two
     * are equal for every constant declared here.
     */
    private final int index;
    private final int value;

    private StringFormat(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:google.cloudsearch.v1.FieldValue.StringFormat)
  }

  /**
   * Number of the oneof alternative held in value_: 0 for none, 1 string, 2 timestamp, 3 number, 4
   * geo. Every getter compares this before casting value_, so the two fields must always change
   * together.
   */
  private int valueCase_ = 0;
  /**
   * Holds a String or ByteString for cases 1 and 4, a Timestamp for case 2, a Double for case 3,
   * and nothing meaningful for case 0.
   */
  private Object value_;
  /**
   * Public view of valueCase_. Each constant's number equals the field number of the alternative
   * it names, and 0 means none is set.
   */
  public enum ValueCase
      implements Internal.EnumLite {
    STRING_VALUE(1),
    TIMESTAMP_VALUE(2),
    NUMBER_VALUE(3),
    GEO_VALUE(4),
    VALUE_NOT_SET(0);
    private int value = 0;
    private ValueCase(int value) {
      this.value = value;
    }

    /**
     * Throws for numbers other than 0..4, unlike StringFormat.valueOf. In this file, valueCase_ is
     * only ever assigned values within that range.
     */
    public static ValueCase valueOf(int value) {
      switch (value) {
        case 0: return VALUE_NOT_SET;
        case 1: return STRING_VALUE;
        case 2: return TIMESTAMP_VALUE;
        case 3: return NUMBER_VALUE;
        case 4: return GEO_VALUE;
        default: throw new IllegalArgumentException(
            "Value is undefined for this oneof enum.");
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ValueCase
  getValueCase() {
    // Decodes valueCase_ so callers can switch on which alternative is present before calling the
    // matching getter.
    return ValueCase.valueOf(
        valueCase_);
  }

  public static final int STRING_VALUE_FIELD_NUMBER = 1;
  /**
   * <code>string string_value = 1;</code>
   */
  public String getStringValue() {
    // Returns "" when another alternative or none is set. When value_ holds bytes from the parser,
    // they are decoded, and if the bytes are valid UTF-8 the String replaces them so later calls
    // skip decoding.
    Object ref = "";
    if (valueCase_ == 1) {
      ref = value_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Invalid UTF-8 is still returned, with replacement characters from toStringUtf8, but the
      // raw bytes stay in value_ so writeTo emits them unchanged.
      if (bs.isValidUtf8() && (valueCase_ == 1)) {
        value_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string string_value = 1;</code>
   */
  public ByteString
      getStringValueBytes() {
    // Reverse of getStringValue: a cached String is encoded to UTF-8 and the bytes replace it in
    // value_. writeTo and getSerializedSize both call this, so the encoding happens only once.
    Object ref = "";
    if (valueCase_ == 1) {
      ref = value_;
    }
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      if (valueCase_ == 1) {
        value_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TIMESTAMP_VALUE_FIELD_NUMBER = 2;
  /**
   * <code>.google.protobuf.Timestamp timestamp_value = 2;</code>
   */
  public Timestamp getTimestampValue() {
    // Returns the shared default Timestamp, with zero seconds and nanos, when another alternative
    // is active; this never returns null.
    if (valueCase_ == 2) {
       return (Timestamp) value_;
    }
    return Timestamp.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.Timestamp timestamp_value = 2;</code>
   */
  public TimestampOrBuilder getTimestampValueOrBuilder() {
    if (valueCase_ == 2) {
       return (Timestamp) value_;
    }
    return Timestamp.getDefaultInstance();
  }

  public static final int NUMBER_VALUE_FIELD_NUMBER = 3;
  /**
   * <code>double number_value = 3;</code>
   */
  public double getNumberValue() {
    // Unboxes the stored Double. It returns 0 when another alternative is active, so a zero result
    // does not show that number_value was set; check getValueCase for that.
    if (valueCase_ == 3) {
      return (Double) value_;
    }
    return 0D;
  }

  public static final int GEO_VALUE_FIELD_NUMBER = 4;
  /**
   * <code>string geo_value = 4;</code>
   */
  public String getGeoValue() {
    // Uses the same lazy String and ByteString swap as getStringValue, keyed on case 4 instead of
    // case 1.
    Object ref = "";
    if (valueCase_ == 4) {
      ref = value_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8() && (valueCase_ == 4)) {
        value_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string geo_value = 4;</code>
   */
  public ByteString
      getGeoValueBytes() {
    Object ref = "";
    if (valueCase_ == 4) {
      ref = value_;
    }
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      if (valueCase_ == 4) {
        value_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STRING_FORMAT_FIELD_NUMBER = 5;
  /**
   * Raw enum number as read or set, kept as an int so values outside StringFormat survive a parse
   * followed by a re-serialize.
   */
  private int stringFormat_;
  /**
   * <code>.google.cloudsearch.v1.FieldValue.StringFormat string_format = 5;</code>
   */
  public int getStringFormatValue() {
    return stringFormat_;
  }
  /**
   * <code>.google.cloudsearch.v1.FieldValue.StringFormat string_format = 5;</code>
   */
  public StringFormat getStringFormat() {
    // An unknown number such as 9 makes valueOf return null, which is reported here as
    // UNRECOGNIZED.
    StringFormat result = StringFormat.valueOf(stringFormat_);
    return result == null ? StringFormat.UNRECOGNIZED : result;
  }

  public static final int LANG_FIELD_NUMBER = 6;
  /**
   * Holds a String or a ByteString. The parser stores bytes, and the first getLang call on valid
   * UTF-8 swaps in the decoded String.
   */
  private Object lang_;
  /**
   * <pre>
   * Language of the string value.
   * </pre>
   *
   * <code>string lang = 6;</code>
   */
  public String getLang() {
    Object ref = lang_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        lang_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * Language of the string value.
   * </pre>
   *
   * <code>string lang = 6;</code>
   */
  public ByteString
      getLangBytes() {
    Object ref = lang_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // Unlike the oneof getters, no case check is needed, because lang_ always belongs to this
      // field; the encoded bytes are cached unconditionally.
      lang_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false. With no required fields, the first
   * call stores 1 and every later call returns true immediately.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Writes at most one oneof alternative, chosen by valueCase_, then string_format and lang only
    // when they differ from their defaults, all in field-number order. A message holding only
    // number_value 2.5 writes tag 25 followed by eight bytes.
    if (valueCase_ == 1) {
      output.writeBytes(
          1, getStringValueBytes());
    }
    if (valueCase_ == 2) {
      output.writeMessage(2, (Timestamp) value_);
    }
    if (valueCase_ == 3) {
      output.writeDouble(
          3, (Double) value_);
    }
    if (valueCase_ == 4) {
      output.writeBytes(
          4, getGeoValueBytes());
    }
    // Format 0 is the default and is left out of the output. When the reader finds no tag 40, it
    // leaves stringFormat_ at 0, so the value round-trips.
    if (stringFormat_ != StringFormat.DEFAULT.getNumber()) {
      output.writeEnum(5, stringFormat_);
    }
    // An empty lang is not written. getLangBytes runs twice here, but after the first call lang_
    // holds bytes, so the second call does no encoding.
    if (!getLangBytes().isEmpty()) {
      output.writeBytes(6, getLangBytes());
    }
  }

  /**
   * Cached result, where -1 means not yet computed. Field contents do not change after
   * construction, so a stored size stays valid.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Adds, for each field present, the tag size plus the payload size, using exactly the
    // conditions in writeTo so both agree on the byte count. For example, number_value alone gives
    // 1 tag byte plus 8 bytes, which is 9.
    size = 0;
    if (valueCase_ == 1) {
      size += CodedOutputStream
        .computeBytesSize(1, getStringValueBytes());
    }
    if (valueCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (Timestamp) value_);
    }
    if (valueCase_ == 3) {
      size += CodedOutputStream
        .computeDoubleSize(3, (Double) value_);
    }
    if (valueCase_ == 4) {
      size += CodedOutputStream
        .computeBytesSize(4, getGeoValueBytes());
    }
    if (stringFormat_ != StringFormat.DEFAULT.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(5, stringFormat_);
    }
    if (!getLangBytes().isEmpty()) {
      size += CodedOutputStream.computeBytesSize(6, getLangBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  private static volatile MutableMessage mutableDefault = null;
  protected MutableMessage internalMutableDefault() {
    // Looked up by its full name on the first call and reused for later calls through the static
    // field.
    if(mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.cloudsearch.v1.proto1api.FieldValue");
    }
    return mutableDefault;
  }


  public static FieldValue parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom and parseDelimitedFrom overload hands its input to PARSER. The delimited
    // forms first read a varint length prefix, so several messages can share one stream.
    return PARSER.parseFrom(data);
  }
  public static FieldValue parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FieldValue parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FieldValue parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FieldValue parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static FieldValue parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static FieldValue parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static FieldValue parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static FieldValue parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static FieldValue parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public FieldValue.Builder newBuilderForType() { return newBuilder(); }
  public static FieldValue.Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE, whose toBuilder returns a fresh, empty Builder without merging
    // anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static FieldValue.Builder newBuilder(com.google.cloudsearch.v1.FieldValue prototype) {
    // Copies every field that prototype has set into a new Builder through mergeFrom(FieldValue).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public FieldValue.Builder toBuilder() {
    // Skips the merge for the default instance, since it has nothing set to copy.
    return this == DEFAULT_INSTANCE
        ? new FieldValue.Builder() : new FieldValue.Builder().mergeFrom(this);
  }

  @Override
  protected FieldValue.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // Creates a Builder tied to a parent builder, so changes made to it are reported upward
    // through onChanged.
    FieldValue.Builder builder = new FieldValue.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A typed value for a field.
   * </pre>
   *
   * Protobuf type {@code google.cloudsearch.v1.FieldValue}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<FieldValue.Builder> implements
      // @@protoc_insertion_point(builder_implements:google.cloudsearch.v1.FieldValue)
      com.google.cloudsearch.v1.FieldValueOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the same descriptor as the message's getDescriptor, so reflection on a builder and
      // on its built message sees identical fields.
      return com.google.cloudsearch.v1.CommonProto.internal_static_google_cloudsearch_v1_FieldValue_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.cloudsearch.v1.CommonProto.internal_static_google_cloudsearch_v1_FieldValue_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.cloudsearch.v1.FieldValue.class, com.google.cloudsearch.v1.FieldValue.Builder.class);
    }

    // Construct using com.google.cloudsearch.v1.FieldValue.newBuilder()
    private Builder() {
      // Reached only through newBuilder and toBuilder, which then merge any values in.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      // The parent is notified through onChanged whenever this builder is modified.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (FieldValue.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public FieldValue.Builder clear() {
      // Resets every field to the defaults of the no-arg message constructor and drops the active
      // oneof alternative.
      super.clear();
      stringFormat_ = 0;

      lang_ = "";

      valueCase_ = 0;
      value_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.cloudsearch.v1.CommonProto.internal_static_google_cloudsearch_v1_FieldValue_descriptor;
    }

    @Override
    public com.google.cloudsearch.v1.FieldValue getDefaultInstanceForType() {
      return com.google.cloudsearch.v1.FieldValue.getDefaultInstance();
    }

    @Override
    public com.google.cloudsearch.v1.FieldValue build() {
      // isInitialized is always true for FieldValue, so build gives the same result as
      // buildPartial and does not throw here.
      com.google.cloudsearch.v1.FieldValue result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.cloudsearch.v1.FieldValue buildPartial() {
      // Copies the builder's state into a new message. Only the active alternative's value_ is
      // copied. For timestamps, a field builder, if one exists, supplies the built Timestamp,
      // because value_ is null while it does.
      com.google.cloudsearch.v1.FieldValue result = new com.google.cloudsearch.v1.FieldValue(this);
      if (valueCase_ == 1) {
        result.value_ = value_;
      }
      if (valueCase_ == 2) {
        if (timestampValueBuilder_ == null) {
          result.value_ = value_;
        } else {
          result.value_ = timestampValueBuilder_.build();
        }
      }
      if (valueCase_ == 3) {
        result.value_ = value_;
      }
      if (valueCase_ == 4) {
        result.value_ = value_;
      }
      result.stringFormat_ = stringFormat_;
      result.lang_ = lang_;
      // Set unconditionally, so case 0 leaves result.value_ null and every getter on the message
      // returns its default.
      result.valueCase_ = valueCase_;
      onBuilt();
      return result;
    }

    @Override
    public FieldValue.Builder mergeFrom(Message other) {
      // Takes the typed path for a FieldValue; any other message is merged by the base class,
      // field by field through its descriptor.
      if (other instanceof com.google.cloudsearch.v1.FieldValue) {
        return mergeFrom((com.google.cloudsearch.v1.FieldValue)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Overlays only what other has set: a non-zero format, a non-empty lang, and the active oneof
     * alternative, which replaces this builder's alternative except when two timestamps are
     * merged. Merging number_value 4.0 into a builder holding string_value "a" leaves only
     * number_value 4.0.
     */
    public FieldValue.Builder mergeFrom(com.google.cloudsearch.v1.FieldValue other) {
      // The default instance has nothing set, so merging it changes nothing and fires no change
      // notification.
      if (other == com.google.cloudsearch.v1.FieldValue.getDefaultInstance()) return this;
      if (other.stringFormat_ != 0) {
        setStringFormatValue(other.getStringFormatValue());
      }
      if (!other.getLang().isEmpty()) {
        // Copies the raw lang_ object, whether a String or a ByteString, so no re-encoding
        // happens.
        lang_ = other.lang_;
        onChanged();
      }
      switch (other.getValueCase()) {
        case STRING_VALUE: {
          valueCase_ = 1;
          // value_ is shared as it is. String and ByteString are both immutable, so the two
          // objects can safely hold the same reference.
          value_ = other.value_;
          onChanged();
          break;
        }
        case TIMESTAMP_VALUE: {
          mergeTimestampValue(other.getTimestampValue());
          break;
        }
        case NUMBER_VALUE: {
          setNumberValue(other.getNumberValue());
          break;
        }
        case GEO_VALUE: {
          valueCase_ = 4;
          value_ = other.value_;
          onChanged();
          break;
        }
        // Leaves this builder's current alternative untouched.
        case VALUE_NOT_SET: {
          break;
        }
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // The message has no required fields, so every builder state can be built.
      return true;
    }

    @Override
    public FieldValue.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a full message first and then merges it in. If parsing fails, the fields read
      // before the failure are still merged by the finally block before the exception propagates.
      com.google.cloudsearch.v1.FieldValue parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.google.cloudsearch.v1.FieldValue) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder's own copy of the oneof state, using the same case numbers and value types as the
     * message. The exception is case 2: once a field builder exists, the Timestamp moves into
     * timestampValueBuilder_.
     */
    private int valueCase_ = 0;
    private Object value_;
    public ValueCase
        getValueCase() {
      return ValueCase.valueOf(valueCase_);
    }

    /**
     * Drops whichever alternative is active and notifies the parent even if none was set.
     */
    public FieldValue.Builder clearValue() {
      valueCase_ = 0;
      value_ = null;
      onChanged();
      return this;
    }


    /**
     * <code>string string_value = 1;</code>
     */
    public String getStringValue() {
      // Uses the same lazy decoding as the message getter. value_ is replaced only when
      // string_value is the active alternative and its bytes are valid UTF-8.
      Object ref = "";
      if (valueCase_ == 1) {
        ref = value_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (valueCase_ == 1) {
          if (bs.isValidUtf8()) {
            value_ = s;
          }
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string string_value = 1;</code>
     */
    public ByteString
        getStringValueBytes() {
      Object ref = "";
      if (valueCase_ == 1) {
        ref = value_;
      }
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        if (valueCase_ == 1) {
          value_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string string_value = 1;</code>
     */
    public FieldValue.Builder setStringValue(
        String value) {
      // Rejects null. Setting a string switches the oneof to case 1 and discards any timestamp,
      // number or geo value held before.
      if (value == null) {
    throw new NullPointerException();
  }
  valueCase_ = 1;
      value_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string string_value = 1;</code>
     */
    public FieldValue.Builder clearStringValue() {
      // Clears only when string_value is the active alternative, so calling this while a number is
      // set keeps the number.
      if (valueCase_ == 1) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <code>string string_value = 1;</code>
     */
    public FieldValue.Builder setStringValueBytes(
        ByteString value) {
      // Stores the bytes without checking that they are UTF-8; getStringValue decodes them later.
      if (value == null) {
    throw new NullPointerException();
  }
  valueCase_ = 1;
      value_ = value;
      onChanged();
      return this;
    }

    /**
     * Created on demand by getTimestampValueFieldBuilder. Once it exists, it holds the timestamp
     * instead of value_, and every timestamp method branches on whether it is null.
     */
    private SingleFieldBuilder<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampValueBuilder_;
    /**
     * <code>.google.protobuf.Timestamp timestamp_value = 2;</code>
     */
    public Timestamp getTimestampValue() {
      // Reads from the field builder when one exists, otherwise from value_. In either case the
      // default Timestamp is returned when another alternative is active.
      if (timestampValueBuilder_ == null) {
        if (valueCase_ == 2) {
          return (Timestamp) value_;
        }
        return Timestamp.getDefaultInstance();
      } else {
        if (valueCase_ == 2) {
          return timestampValueBuilder_.getMessage();
        }
        return Timestamp.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_value = 2;</code>
     */
    public FieldValue.Builder setTimestampValue(Timestamp value) {
      // On the value_ path, null is rejected here. When a field builder exists, the value is
      // handed to setMessage instead of being checked in this method.
      if (timestampValueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        value_ = value;
        onChanged();
      } else {
        timestampValueBuilder_.setMessage(value);
      }
      // Set after storing, so the oneof switches to timestamp in both branches.
      valueCase_ = 2;
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_value = 2;</code>
     */
    public FieldValue.Builder setTimestampValue(
        Timestamp.Builder builderForValue) {
      if (timestampValueBuilder_ == null) {
        // Builds the given Timestamp.Builder immediately, so later changes to that builder do not
        // show up in this one.
        value_ = builderForValue.build();
        onChanged();
      } else {
        timestampValueBuilder_.setMessage(builderForValue.build());
      }
      valueCase_ = 2;
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_value = 2;</code>
     */
    public FieldValue.Builder mergeTimestampValue(Timestamp value) {
      // If a non-default timestamp is already active, the fields of value are merged into it:
      // existing seconds 10 plus incoming nanos 5 gives seconds 10 and nanos 5. Otherwise value
      // replaces whatever alternative was active.
      if (timestampValueBuilder_ == null) {
        // The identity check against the default instance avoids building a merged copy when there
        // is nothing to merge into.
        if (valueCase_ == 2 &&
            value_ != Timestamp.getDefaultInstance()) {
          value_ = Timestamp.newBuilder((Timestamp) value_)
              .mergeFrom(value).buildPartial();
        } else {
          value_ = value;
        }
        onChanged();
      } else {
        if (valueCase_ == 2) {
          timestampValueBuilder_.mergeFrom(value);
        } else {
          // When another alternative was active, the field builder's content is replaced rather
          // than merged, since its old content does not belong to the current case.
          timestampValueBuilder_.setMessage(value);
        }
      }
      valueCase_ = 2;
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_value = 2;</code>
     */
    public FieldValue.Builder clearTimestampValue() {
      // Clears the oneof only when timestamp is active, but a field builder, if any, is reset
      // either way so it carries no old content into a later timestamp.
      if (timestampValueBuilder_ == null) {
        if (valueCase_ == 2) {
          valueCase_ = 0;
          value_ = null;
          onChanged();
        }
      } else {
        if (valueCase_ == 2) {
          valueCase_ = 0;
          value_ = null;
        }
        timestampValueBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_value = 2;</code>
     */
    public Timestamp.Builder getTimestampValueBuilder() {
      // Creating the field builder also makes timestamp the active alternative, so calling this
      // while a number is set discards the number.
      return getTimestampValueFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_value = 2;</code>
     */
    public TimestampOrBuilder getTimestampValueOrBuilder() {
      // Returns a live view from the field builder when one exists, otherwise the stored or
      // default message, and never creates a field builder.
      if ((valueCase_ == 2) && (timestampValueBuilder_ != null)) {
        return timestampValueBuilder_.getMessageOrBuilder();
      } else {
        if (valueCase_ == 2) {
          return (Timestamp) value_;
        }
        return Timestamp.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_value = 2;</code>
     */
    private SingleFieldBuilder<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getTimestampValueFieldBuilder() {
      // Moves the timestamp from value_ into a new field builder, seeding it with the default
      // Timestamp if another alternative was active. value_ is then nulled so only one place holds
      // the value.
      if (timestampValueBuilder_ == null) {
        if (!(valueCase_ == 2)) {
          value_ = Timestamp.getDefaultInstance();
        }
        timestampValueBuilder_ = new SingleFieldBuilder<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                (Timestamp) value_,
                getParentForChildren(),
                isClean());
        value_ = null;
      }
      // Sets case 2 even when the field builder already existed, so getTimestampValueBuilder
      // always leaves timestamp active.
      valueCase_ = 2;
      onChanged();;
      return timestampValueBuilder_;
    }

    /**
     * <code>double number_value = 3;</code>
     */
    public double getNumberValue() {
      // Returns 0 when another alternative is active; use getValueCase to tell an unset value from
      // 0.
      if (valueCase_ == 3) {
        return (Double) value_;
      }
      return 0D;
    }
    /**
     * <code>double number_value = 3;</code>
     */
    public FieldValue.Builder setNumberValue(double value) {
      // Accepts any double, including NaN and the infinities, and replaces whatever alternative
      // was active.
      valueCase_ = 3;
      value_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double number_value = 3;</code>
     */
    public FieldValue.Builder clearNumberValue() {
      if (valueCase_ == 3) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * <code>string geo_value = 4;</code>
     */
    public String getGeoValue() {
      // Uses the same lazy decoding as getStringValue, keyed on case 4.
      Object ref = "";
      if (valueCase_ == 4) {
        ref = value_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (valueCase_ == 4) {
          if (bs.isValidUtf8()) {
            value_ = s;
          }
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string geo_value = 4;</code>
     */
    public ByteString
        getGeoValueBytes() {
      Object ref = "";
      if (valueCase_ == 4) {
        ref = value_;
      }
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        if (valueCase_ == 4) {
          value_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string geo_value = 4;</code>
     */
    public FieldValue.Builder setGeoValue(
        String value) {
      // Rejects null and switches the oneof to case 4, discarding any string, timestamp or number
      // value.
      if (value == null) {
    throw new NullPointerException();
  }
  valueCase_ = 4;
      value_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string geo_value = 4;</code>
     */
    public FieldValue.Builder clearGeoValue() {
      if (valueCase_ == 4) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <code>string geo_value = 4;</code>
     */
    public FieldValue.Builder setGeoValueBytes(
        ByteString value) {
      // Stores the bytes without checking that they are UTF-8; getGeoValue decodes them later.
      if (value == null) {
    throw new NullPointerException();
  }
  valueCase_ = 4;
      value_ = value;
      onChanged();
      return this;
    }

    /**
     * Raw enum number, which stays 0 (DEFAULT) until it is set or merged.
     */
    private int stringFormat_ = 0;
    /**
     * <code>.google.cloudsearch.v1.FieldValue.StringFormat string_format = 5;</code>
     */
    public int getStringFormatValue() {
      return stringFormat_;
    }
    /**
     * <code>.google.cloudsearch.v1.FieldValue.StringFormat string_format = 5;</code>
     */
    public FieldValue.Builder setStringFormatValue(int value) {
      // Accepts any int, including numbers that match no StringFormat constant; getStringFormat
      // then reports those as UNRECOGNIZED.
      stringFormat_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.google.cloudsearch.v1.FieldValue.StringFormat string_format = 5;</code>
     */
    public StringFormat getStringFormat() {
      StringFormat result = StringFormat.valueOf(stringFormat_);
      return result == null ? StringFormat.UNRECOGNIZED : result;
    }
    /**
     * <code>.google.cloudsearch.v1.FieldValue.StringFormat string_format = 5;</code>
     */
    public FieldValue.Builder setStringFormat(StringFormat value) {
      // Null is rejected, and passing UNRECOGNIZED throws from getNumber, so only declared
      // constants can be stored through this method.
      if (value == null) {
        throw new NullPointerException();
      }
      
      stringFormat_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.google.cloudsearch.v1.FieldValue.StringFormat string_format = 5;</code>
     */
    public FieldValue.Builder clearStringFormat() {
      
      // Returns the format to 0, which writeTo leaves out of the output.
      stringFormat_ = 0;
      onChanged();
      return this;
    }

    private Object lang_ = "";
    /**
     * <pre>
     * Language of the string value.
     * </pre>
     *
     * <code>string lang = 6;</code>
     */
    public String getLang() {
      // Uses the same lazy String and ByteString swap as the message's getLang, with no case check
      // because lang is outside the oneof.
      Object ref = lang_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          lang_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Language of the string value.
     * </pre>
     *
     * <code>string lang = 6;</code>
     */
    public ByteString
        getLangBytes() {
      Object ref = lang_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // Caches the encoded bytes so that a later build hands the message bytes ready for
        // writeTo.
        lang_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Language of the string value.
     * </pre>
     *
     * <code>string lang = 6;</code>
     */
    public FieldValue.Builder setLang(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Rejects null. An empty string is accepted and is treated the same as the default by
      // writeTo and mergeFrom.
      lang_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Language of the string value.
     * </pre>
     *
     * <code>string lang = 6;</code>
     */
    public FieldValue.Builder clearLang() {
      
      // Takes the empty string from the default instance, which is the value writeTo leaves out.
      lang_ = getDefaultInstance().getLang();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Language of the string value.
     * </pre>
     *
     * <code>string lang = 6;</code>
     */
    public FieldValue.Builder setLangBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stores the bytes without checking that they are UTF-8; getLang decodes them later.
      lang_ = value;
      onChanged();
      return this;
    }
    @Override
    public final FieldValue.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores the given set and returns this builder unchanged, consistent with getUnknownFields
      // on the message always reporting an empty set.
      return this;
    }

    @Override
    public final FieldValue.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Like setUnknownFields, this leaves the builder unchanged whatever set is passed.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:google.cloudsearch.v1.FieldValue)
  }

  // @@protoc_insertion_point(class_scope:google.cloudsearch.v1.FieldValue)
  private static final com.google.cloudsearch.v1.FieldValue DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so every field holds its default. newBuilder and the
    // identity checks in toBuilder and mergeFrom rely on this single shared instance.
    DEFAULT_INSTANCE = new com.google.cloudsearch.v1.FieldValue();
  }

  public static com.google.cloudsearch.v1.FieldValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<FieldValue>
      PARSER = new AbstractParser<FieldValue>() {
    @Override
    public FieldValue parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
          // Parses by running the stream constructor, which reports errors as RuntimeException. An
          // InvalidProtocolBufferException cause is unwrapped, so callers get the checked
          // exception with its unfinished message; anything else is rethrown unchanged.
          return new FieldValue(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
    }
  };

  @Override
  public Parser<FieldValue> getParserForType() {
    // Returns the same PARSER that the static parseFrom methods use, so generic and typed parsing
    // behave alike.
    return PARSER;
  }

  @Override
  public com.google.cloudsearch.v1.FieldValue getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
