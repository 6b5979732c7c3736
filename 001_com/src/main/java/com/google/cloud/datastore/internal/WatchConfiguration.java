/*
 * Holds a three-field protocol buffer message: two WatchMode enum values kept as raw ints and a
 * 64-bit activation version. Wire bytes come in through the static parseFrom overloads, which all
 * go through PARSER to the stream constructor. The nested Builder gathers field values, and
 * buildPartial copies them into a new instance whose fields do not change afterwards. Enum fields
 * keep their raw wire number, so numbers outside OFF, ON and ON_SYNC_ONLY survive a parse and
 * re-serialize, while the typed getters report them as UNRECOGNIZED.
 */
package com.google.cloud.datastore.internal;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code cloud.datastore.internal.WatchConfiguration}
 */
public final class WatchConfiguration extends GeneratedMessage
    implements
    // @@protoc_insertion_point(message_implements:cloud.datastore.internal.WatchConfiguration)
    WatchConfigurationOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use WatchConfiguration.newBuilder() to construct.
  private WatchConfiguration(GeneratedMessage.Builder<?> builder) {
    // The base constructor takes the builder's unknown fields; the three field values are copied
    // in afterwards by Builder.buildPartial.
    super(builder);
  }

  /**
   * Zero matches OFF's number and the int64 default, which are exactly the values writeTo and
   * getSerializedSize leave out, so a fresh instance serializes to no bytes.
   */
  private WatchConfiguration() {
    oldWatchMode_ = 0;
    newWatchMode_ = 0;
    activationVersion_ = 0L;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    // Gives the protobuf runtime an empty instance to fill when it builds messages reflectively.
    return new WatchConfiguration();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private WatchConfiguration(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so any field missing from the stream keeps its zero
    // default.
    this();
    // The registry is rejected before any bytes are read, because the unknown-field path below
    // receives it.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutableBitField0 = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; otherwise the tag is (field number << 3) | wire type,
        // so varint fields 1, 2 and 3 arrive as 8, 16 and 24.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            // The number is stored without checking it against WatchMode, so a wire value of 7 is
            // kept: getOldWatchModeValue returns 7 and getOldWatchMode returns UNRECOGNIZED.
            int rawValue = input.readEnum();

            oldWatchMode_ = rawValue;
            break;
          }
          case 16: {
            int rawValue = input.readEnum();

            newWatchMode_ = rawValue;
            break;
          }
          case 24: {

            // If a field appears more than once in the stream, each read overwrites the last, so
            // the final occurrence wins.
            activationVersion_ = input.readInt64();
            break;
          }
          default: {
            // Any other tag goes here, including a known field number with an unexpected wire type
            // (field 1 sent length-delimited has tag 10); it is kept in unknownFields, and a false
            // return ends the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can recover the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped the same way, so callers of the parser only see
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the unfinished message attached to an
      // exception has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // The same descriptor is used by hashCode and, through getEnumTypes, by
    // WatchMode.getDescriptor.
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_WatchConfiguration_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The reflection accessor table is initialized lazily on first use with this class and its
    // Builder.
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_WatchConfiguration_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            WatchConfiguration.class, Builder.class);
  }

  /**
   * Protobuf enum {@code cloud.datastore.internal.WatchConfiguration.WatchMode}
   */
  public enum WatchMode implements ProtocolMessageEnum {
    /**
     * <code>OFF = 0;</code>
     */
    OFF(0),
    /**
     * <code>ON = 1;</code>
     */
    ON(1),
    /**
     * <code>ON_SYNC_ONLY = 2;</code>
     */
    ON_SYNC_ONLY(2),
    /**
     * Stands for any wire number not listed above; it has no real number, so getNumber throws for
     * it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OFF = 0;</code>
     */
    public static final int OFF_VALUE = 0;
    /**
     * <code>ON = 1;</code>
     */
    public static final int ON_VALUE = 1;
    /**
     * <code>ON_SYNC_ONLY = 2;</code>
     */
    public static final int ON_SYNC_ONLY_VALUE = 2;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static WatchMode forNumber(int value) {
      // Returns null for numbers it does not know; every caller in this class turns that null into
      // UNRECOGNIZED.
      switch (value) {
        case 0: return OFF;
        case 1: return ON;
        case 2: return ON_SYNC_ONLY;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<WatchMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets the runtime look up constants by number; it delegates to forNumber, so unknown numbers
     * give null here too.
     */
    private static final Internal.EnumLiteMap<
        WatchMode> internalValueMap =
          new Internal.EnumLiteMap<WatchMode>() {
            @Override
            public WatchMode findValueByNumber(int number) {
              return WatchMode.forNumber(number);
            }
          };

    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Descriptor values are picked by ordinal, so the declaration order OFF, ON, ON_SYNC_ONLY
      // must match the order in the descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // WatchMode is the first, and only, enum nested in the message descriptor, hence index 0.
      return WatchConfiguration.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once so valueOf does not allocate a new array through values() on every call.
     */
    private static final WatchMode[] VALUES = values();

    public static WatchMode valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Descriptors of other enum types are refused, because their index would point into the
      // wrong array.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks an unknown value; any other index selects a constant from VALUES by
      // position.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private WatchMode(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:cloud.datastore.internal.WatchConfiguration.WatchMode)
  }

  public static final int OLD_WATCH_MODE_FIELD_NUMBER = 1;
  /**
   * Kept as the raw wire int, not as WatchMode, so unrecognized numbers are not lost.
   */
  private int oldWatchMode_;
  /**
   * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode old_watch_mode = 1;</code>
   * @return The enum numeric value on the wire for oldWatchMode.
   */
  @Override
  public int getOldWatchModeValue() {
    return oldWatchMode_;
  }
  /**
   * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode old_watch_mode = 1;</code>
   * @return The oldWatchMode.
   */
  @Override
  public WatchMode getOldWatchMode() {
    // Unknown numbers come back as UNRECOGNIZED rather than null, so callers never have to check
    // for null.
    WatchMode result = WatchMode.forNumber(oldWatchMode_);
    return result == null ? WatchMode.UNRECOGNIZED : result;
  }

  public static final int NEW_WATCH_MODE_FIELD_NUMBER = 2;
  private int newWatchMode_;
  /**
   * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode new_watch_mode = 2;</code>
   * @return The enum numeric value on the wire for newWatchMode.
   */
  @Override
  public int getNewWatchModeValue() {
    return newWatchMode_;
  }
  /**
   * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode new_watch_mode = 2;</code>
   * @return The newWatchMode.
   */
  @Override
  public WatchMode getNewWatchMode() {
    WatchMode result = WatchMode.forNumber(newWatchMode_);
    return result == null ? WatchMode.UNRECOGNIZED : result;
  }

  public static final int ACTIVATION_VERSION_FIELD_NUMBER = 3;
  private long activationVersion_;
  /**
   * <code>int64 activation_version = 3;</code>
   * @return The activationVersion.
   */
  @Override
  public long getActivationVersion() {
    return activationVersion_;
  }

  /**
   * -1 means not yet checked and 1 means initialized; with no required fields this code only ever
   * stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and any field at its default is skipped; an
    // unknown enum number such as 7 is still written because it differs from OFF's 0.
    if (oldWatchMode_ != WatchMode.OFF.getNumber()) {
      output.writeEnum(1, oldWatchMode_);
    }
    if (newWatchMode_ != WatchMode.OFF.getNumber()) {
      output.writeEnum(2, newWatchMode_);
    }
    if (activationVersion_ != 0L) {
      output.writeInt64(3, activationVersion_);
    }
    // Unknown fields kept from parsing go out after the known ones, so re-serializing preserves
    // them.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until it is first computed; the fields do not change after construction,
    // so the cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Must use the same skip rules as writeTo, because this count is taken as the length of the
    // bytes writeTo produces.
    if (oldWatchMode_ != WatchMode.OFF.getNumber()) {
      size += CodedOutputStream.computeEnumSize(1, oldWatchMode_);
    }
    if (newWatchMode_ != WatchMode.OFF.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, newWatchMode_);
    }
    if (activationVersion_ != 0L) {
      // A negative version encodes as a full 10-byte varint, so -1 costs 11 bytes with its tag,
      // while 5 costs 2.
      size += CodedOutputStream.computeInt64Size(3, activationVersion_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof WatchConfiguration)) {
      // Objects that are not WatchConfiguration go to the base class comparison.
      return super.equals(obj);
    }
    WatchConfiguration other = (WatchConfiguration) obj;

    boolean result = true;
    // Raw numbers are compared, so messages holding unknown numbers 7 and 8 are unequal even
    // though both report UNRECOGNIZED.
    result = result && oldWatchMode_ == other.oldWatchMode_;
    result = result && newWatchMode_ == other.newWatchMode_;
    result = result && (getActivationVersion()
        == other.getActivationVersion());
    // Unknown fields count toward equality, so two messages with the same three fields but
    // different retained extras differ.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; a hash that really comes out as 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field mixes in its field number and then its value, so equal values in different fields
    // change the hash differently.
    hash = (37 * hash) + OLD_WATCH_MODE_FIELD_NUMBER;
    hash = (53 * hash) + oldWatchMode_;
    hash = (37 * hash) + NEW_WATCH_MODE_FIELD_NUMBER;
    hash = (53 * hash) + newWatchMode_;
    hash = (37 * hash) + ACTIVATION_VERSION_FIELD_NUMBER;
    // hashLong folds both halves of the 64-bit value into an int.
    hash = (53 * hash) + Internal.hashLong(
        getActivationVersion());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static WatchConfiguration parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each byte-based overload hands the data to PARSER and reports bad input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static WatchConfiguration parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WatchConfiguration parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WatchConfiguration parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WatchConfiguration parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WatchConfiguration parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WatchConfiguration parseFrom(java.io.InputStream input)
      throws IOException {
    // Stream overloads go through parseWithIOException, so real I/O failures reach the caller as
    // IOException rather than wrapped.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static WatchConfiguration parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static WatchConfiguration parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // The delimited form first reads a varint length and then parses only that many bytes, which
    // allows several messages in one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static WatchConfiguration parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static WatchConfiguration parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static WatchConfiguration parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance turns into a fresh, empty Builder through toBuilder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WatchConfiguration prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge step is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified of changes when this message is used nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code cloud.datastore.internal.WatchConfiguration}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:cloud.datastore.internal.WatchConfiguration)
      WatchConfigurationOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_WatchConfiguration_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_WatchConfiguration_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WatchConfiguration.class, Builder.class);
    }

    // Construct using com.google.cloud.datastore.internal.WatchConfiguration.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (WatchConfiguration.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets to the same zero defaults as the message's no-arg constructor.
      super.clear();
      oldWatchMode_ = 0;

      newWatchMode_ = 0;

      activationVersion_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_WatchConfiguration_descriptor;
    }

    @Override
    public WatchConfiguration getDefaultInstanceForType() {
      return WatchConfiguration.getDefaultInstance();
    }

    @Override
    public WatchConfiguration build() {
      // With no required fields, isInitialized always passes here, so build gives the same result
      // as buildPartial.
      WatchConfiguration result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public WatchConfiguration buildPartial() {
      // Values are copied as primitives, so later changes to this builder do not alter the message
      // returned.
      WatchConfiguration result = new WatchConfiguration(this);
      result.oldWatchMode_ = oldWatchMode_;
      result.newWatchMode_ = newWatchMode_;
      result.activationVersion_ = activationVersion_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A WatchConfiguration takes the typed merge below; any other Message is merged field by
      // field through the base class.
      if (other instanceof WatchConfiguration) {
        return mergeFrom((WatchConfiguration)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(WatchConfiguration other) {
      // Identity check: merging the default instance changes nothing.
      if (other == WatchConfiguration.getDefaultInstance()) return this;
      // Only non-default fields of other overwrite this builder: if the builder holds version 5,
      // merging a message with version 0 leaves 5, while merging one with 9 gives 9.
      if (other.oldWatchMode_ != 0) {
        setOldWatchModeValue(other.getOldWatchModeValue());
      }
      if (other.newWatchMode_ != 0) {
        setNewWatchModeValue(other.getNewWatchModeValue());
      }
      if (other.getActivationVersion() != 0L) {
        setActivationVersion(other.getActivationVersion());
      }
      // Unknown fields from other are merged too, so re-serializing the result keeps them.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      WatchConfiguration parsedMessage = null;
      try {
        // parsePartialFrom skips the initialized check that build applies.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed message is kept so the finally block can still merge the fields read
        // before the failure.
        parsedMessage = (WatchConfiguration) e.getUnfinishedMessage();
        // If the parse error wraps a real IOException, that IOException is rethrown in its place.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs whether parsing succeeded or failed, so on failure the builder still holds every
          // field read before the error.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int oldWatchMode_ = 0;
    /**
     * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode old_watch_mode = 1;</code>
     * @return The enum numeric value on the wire for oldWatchMode.
     */
    @Override
    public int getOldWatchModeValue() {
      return oldWatchMode_;
    }
    /**
     * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode old_watch_mode = 1;</code>
     * @param value The enum numeric value on the wire for oldWatchMode to set.
     * @return This builder for chaining.
     */
    public Builder setOldWatchModeValue(int value) {
      // Any int is accepted without a range check, including numbers WatchMode does not define;
      // they are written to the wire as given.
      oldWatchMode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode old_watch_mode = 1;</code>
     * @return The oldWatchMode.
     */
    @Override
    public WatchMode getOldWatchMode() {
      WatchMode result = WatchMode.forNumber(oldWatchMode_);
      return result == null ? WatchMode.UNRECOGNIZED : result;
    }
    /**
     * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode old_watch_mode = 1;</code>
     * @param value The oldWatchMode to set.
     * @return This builder for chaining.
     */
    public Builder setOldWatchMode(WatchMode value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // getNumber throws IllegalArgumentException for UNRECOGNIZED, so passing it fails before the
      // field changes; raw numbers must go through setOldWatchModeValue.
      oldWatchMode_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode old_watch_mode = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearOldWatchMode() {

      // Zero is OFF's number, so a cleared field is left out of serialization.
      oldWatchMode_ = 0;
      onChanged();
      return this;
    }

    private int newWatchMode_ = 0;
    /**
     * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode new_watch_mode = 2;</code>
     * @return The enum numeric value on the wire for newWatchMode.
     */
    @Override
    public int getNewWatchModeValue() {
      return newWatchMode_;
    }
    /**
     * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode new_watch_mode = 2;</code>
     * @param value The enum numeric value on the wire for newWatchMode to set.
     * @return This builder for chaining.
     */
    public Builder setNewWatchModeValue(int value) {
      // Like setOldWatchModeValue, undefined numbers are stored and written as they are.
      newWatchMode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode new_watch_mode = 2;</code>
     * @return The newWatchMode.
     */
    @Override
    public WatchMode getNewWatchMode() {
      WatchMode result = WatchMode.forNumber(newWatchMode_);
      return result == null ? WatchMode.UNRECOGNIZED : result;
    }
    /**
     * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode new_watch_mode = 2;</code>
     * @param value The newWatchMode to set.
     * @return This builder for chaining.
     */
    public Builder setNewWatchMode(WatchMode value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // UNRECOGNIZED is refused here as well, through the throw in getNumber.
      newWatchMode_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode new_watch_mode = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNewWatchMode() {

      newWatchMode_ = 0;
      onChanged();
      return this;
    }

    private long activationVersion_ ;
    /**
     * <code>int64 activation_version = 3;</code>
     * @return The activationVersion.
     */
    @Override
    public long getActivationVersion() {
      return activationVersion_;
    }
    /**
     * <code>int64 activation_version = 3;</code>
     * @param value The activationVersion to set.
     * @return This builder for chaining.
     */
    public Builder setActivationVersion(long value) {

      // Any long is accepted; negative values are allowed but take the full 10-byte varint on the
      // wire.
      activationVersion_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 activation_version = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearActivationVersion() {

      // Resetting to 0 drops the field from serialization.
      activationVersion_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Routes to the proto3 variant of the base class setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:cloud.datastore.internal.WatchConfiguration)
  }

  // @@protoc_insertion_point(class_scope:cloud.datastore.internal.WatchConfiguration)
  private static final WatchConfiguration DEFAULT_INSTANCE;
  static {
    // Created once with all defaults; it is shared by getDefaultInstance and compared by identity
    // in toBuilder and Builder.mergeFrom.
    DEFAULT_INSTANCE = new WatchConfiguration();
  }

  public static WatchConfiguration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<WatchConfiguration>
      PARSER = new AbstractParser<WatchConfiguration>() {
    @Override
    public WatchConfiguration parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path ends here, building a new message through the stream constructor.
      return new WatchConfiguration(input, extensionRegistry);
    }
  };

  public static Parser<WatchConfiguration> parser() {
    return PARSER;
  }

  @Override
  public Parser<WatchConfiguration> getParserForType() {
    return PARSER;
  }

  @Override
  public WatchConfiguration getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
