/*
 * Holds one set of connection settings (host, port, user, password and an optional socket) as an
 * immutable protobuf message, plus a nested Builder that collects the values and produces
 * instances. Reading flows through PARSER, which runs the private stream constructor; writing runs
 * through getSerializedSize and writeTo. Both classes track which fields were explicitly set with
 * one presence bit per field in bitField0_. String fields are held as Object, either a String or a
 * UTF-8 ByteString, and are converted lazily and cached in whichever form was last asked for.
 * Builder.build refuses to return a message unless host, port, user and password are all present.
 */
package com.google.appengine.tools.development.proto;

/**
 * Protobuf type {@code apphosting.tools.devappserver2.CloudSQL}
 */
public  final class CloudSQL extends
    com.google.protobuf.GeneratedMessage
    implements CloudSQLOrBuilder {
  /**
   * Presence bits: 0x01 host, 0x02 port, 0x04 user, 0x08 password, 0x10 socket. A field whose bit
   * is set is serialized even when its value equals the default, so an explicit port of 0 is
   * written but an unset port is not.
   */
  private int bitField0_;
  // Use CloudSQL.newBuilder() to construct.
  private CloudSQL(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Gives the string fields "" and the port 0 while leaving bitField0_ at zero, so every has*
   * method reports false. DEFAULT_INSTANCE is built this way, and the parsing constructor starts
   * here through this().
   */
  private CloudSQL() {
    mysqlHost_ = "";
    mysqlPort_ = 0;
    mysqlUser_ = "";
    mysqlPassword_ = "";
    mysqlSocket_ = "";
  }

  /**
   * Holds fields read from the wire whose tags are not handled by the parsing switch; writeTo and
   * getSerializedSize include them so they survive a parse and write round trip.
   */
  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }
  /**
   * Reads tag after tag until the stream ends or a group ends. A tag is the field number shifted
   * left by three, ORed with the wire type: 10 is field 1 length-delimited, 16 is field 2 varint,
   * and 26, 34 and 42 are fields 3, 4 and 5 length-delimited. When a field repeats, the later
   * value overwrites the earlier one and the bit stays set.
   */
  private CloudSQL(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    int mutable_bitField0_ = 0;
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which is the case 0 exit from the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Placing default ahead of the numbered cases does not change which case matches.
          // Unrecognized tags are stored in the local unknownFields builder. A false return, which
          // the library gives for an end-group tag, ends the loop.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // The raw bytes are stored without decoding, so invalid UTF-8 is not rejected here;
            // getMysqlHost decodes them later.
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000001;
            mysqlHost_ = bs;
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            // The port is read as a varint int32, so any int value, including negative ones, is
            // accepted.
            mysqlPort_ = input.readInt32();
            break;
          }
          case 26: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            mysqlUser_ = bs;
            break;
          }
          case 34: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            mysqlPassword_ = bs;
            break;
          }
          case 42: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000010;
            mysqlSocket_ = bs;
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The constructor cannot throw a checked parse error to PARSER in a form it keeps apart from
      // other failures, so the error is wrapped. PARSER unwraps it, and the half-filled message
      // attached here lets Builder.mergeFrom keep the fields read before the failure.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Other I/O failures are turned into a parse exception with the same message, so callers of
      // PARSER see a single exception type.
      throw new RuntimeException(
          new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on both success and failure, so even the unfinished message attached in a catch block
      // ends up with its unknown fields built.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Descriptor and accessor table come from the RuntimeConfig holder class and back reflective
   * access to the fields by descriptor.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.google.appengine.tools.development.proto.RuntimeConfig.internal_static_apphosting_tools_devappserver2_CloudSQL_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.google.appengine.tools.development.proto.RuntimeConfig.internal_static_apphosting_tools_devappserver2_CloudSQL_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.tools.development.proto.CloudSQL.class, com.google.appengine.tools.development.proto.CloudSQL.Builder.class);
  }

  /**
   * Field number 1 matches the parsing tag: 10 shifted right by three is 1.
   */
  public static final int MYSQL_HOST_FIELD_NUMBER = 1;
  /**
   * Either "" (from the no-arg constructor or buildPartial), a ByteString right after parsing, or
   * whichever form the last getter call cached.
   */
  private Object mysqlHost_;
  /**
   * <code>required string mysql_host = 1;</code>
   */
  public boolean hasMysqlHost() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required string mysql_host = 1;</code>
   */
  public String getMysqlHost() {
    // A String is returned as is. A ByteString is decoded, and the String is cached only when the
    // bytes are valid UTF-8. Otherwise the original bytes stay in place, so writeTo re-emits
    // exactly what was read and each call decodes again.
    Object ref = mysqlHost_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        mysqlHost_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string mysql_host = 1;</code>
   */
  public com.google.protobuf.ByteString
      getMysqlHostBytes() {
    // Encodes a String form once and caches the ByteString, so writeTo and getSerializedSize reuse
    // the same bytes. A later getMysqlHost call decodes and swaps the field back to a String.
    Object ref = mysqlHost_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      mysqlHost_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int MYSQL_PORT_FIELD_NUMBER = 2;
  /**
   * Defaults to 0; hasMysqlPort is the only way to tell an explicit 0 from an unset port.
   */
  private int mysqlPort_;
  /**
   * <code>required int32 mysql_port = 2;</code>
   */
  public boolean hasMysqlPort() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required int32 mysql_port = 2;</code>
   */
  public int getMysqlPort() {
    return mysqlPort_;
  }

  public static final int MYSQL_USER_FIELD_NUMBER = 3;
  private Object mysqlUser_;
  /**
   * <code>required string mysql_user = 3;</code>
   */
  public boolean hasMysqlUser() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required string mysql_user = 3;</code>
   */
  public String getMysqlUser() {
    // Same lazy String/ByteString swap as the host getter, applied to field 3.
    Object ref = mysqlUser_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        mysqlUser_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string mysql_user = 3;</code>
   */
  public com.google.protobuf.ByteString
      getMysqlUserBytes() {
    Object ref = mysqlUser_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      mysqlUser_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int MYSQL_PASSWORD_FIELD_NUMBER = 4;
  /**
   * Held, cached and serialized exactly like the other string fields; no extra handling is applied
   * to this value.
   */
  private Object mysqlPassword_;
  /**
   * <code>required string mysql_password = 4;</code>
   */
  public boolean hasMysqlPassword() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required string mysql_password = 4;</code>
   */
  public String getMysqlPassword() {
    Object ref = mysqlPassword_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        mysqlPassword_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string mysql_password = 4;</code>
   */
  public com.google.protobuf.ByteString
      getMysqlPasswordBytes() {
    Object ref = mysqlPassword_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      mysqlPassword_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int MYSQL_SOCKET_FIELD_NUMBER = 5;
  /**
   * Field 5 is the only optional field: isInitialized and Builder.build do not require it.
   */
  private Object mysqlSocket_;
  /**
   * <code>optional string mysql_socket = 5;</code>
   */
  public boolean hasMysqlSocket() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string mysql_socket = 5;</code>
   */
  public String getMysqlSocket() {
    Object ref = mysqlSocket_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        mysqlSocket_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string mysql_socket = 5;</code>
   */
  public com.google.protobuf.ByteString
      getMysqlSocketBytes() {
    Object ref = mysqlSocket_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      mysqlSocket_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 0 false and 1 true. The presence bits do not change after
   * construction, so the answer is computed once.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Checks host, port, user and password in that order and stops at the first missing one. For
    // example, a parsed message carrying only fields 1, 2 and 3 fails on the password check and
    // caches 0.
    if (!hasMysqlHost()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMysqlPort()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMysqlUser()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMysqlPassword()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Emits only the fields whose bits are set, in field-number order, then appends the unknown
   * fields. String fields go through the *Bytes getters, which leave the cached ByteString in
   * place.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getMysqlHostBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, mysqlPort_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getMysqlUserBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getMysqlPasswordBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getMysqlSocketBytes());
    }
    unknownFields.writeTo(output);
  }

  /**
   * -1 marks the size as not yet computed. Since the content cannot change, the first computed
   * size is reused.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each string field costs one tag byte, a length varint and the bytes themselves. For example,
    // host "db" adds 1 + 1 + 2 = 4. A port of 3306 adds 1 tag byte plus a 2-byte varint, because
    // 3306 lies between 128 and 16383, giving 3. A negative port takes a 10-byte varint.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getMysqlHostBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, mysqlPort_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getMysqlUserBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getMysqlPasswordBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getMysqlSocketBytes());
    }
    // Unknown fields are counted so the total matches exactly what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Built on first use by the superclass helper from the given class name, then stored in the
   * static volatile field so later calls return the stored object.
   */
  private static volatile com.google.protobuf.MutableMessage
      mutableDefault = null;
  protected com.google.protobuf.MutableMessage
      internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault =
          internalMutableDefault("com.google.appengine.tools.development.proto.proto1api.CloudSQL");
    }
    return mutableDefault;
  }
  /**
   * Every parseFrom overload delegates to PARSER. The overloads that take a registry pass it down
   * to parseUnknownField in the stream constructor.
   */
  public static com.google.appengine.tools.development.proto.CloudSQL parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.tools.development.proto.CloudSQL parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.tools.development.proto.CloudSQL parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.tools.development.proto.CloudSQL parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.tools.development.proto.CloudSQL parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.tools.development.proto.CloudSQL parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes and returns null when the stream is
   * already at its end.
   */
  public static com.google.appengine.tools.development.proto.CloudSQL parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.appengine.tools.development.proto.CloudSQL parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.appengine.tools.development.proto.CloudSQL parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.tools.development.proto.CloudSQL parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder() takes the first branch of toBuilder, so this is simply a fresh,
   * empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts empty and merges only the fields the prototype has set, along with its unknown fields.
   */
  public static Builder newBuilder(com.google.appengine.tools.development.proto.CloudSQL prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * For any instance other than the default, the new builder is filled by mergeFrom, so presence
   * bits carry over along with values.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * The parent is handed to the superclass so that changes to this builder can be reported through
   * onChanged when it sits inside another message's builder.
   */
  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code apphosting.tools.devappserver2.CloudSQL}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder>
      implements com.google.appengine.tools.development.proto.CloudSQLOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.appengine.tools.development.proto.RuntimeConfig.internal_static_apphosting_tools_devappserver2_CloudSQL_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.appengine.tools.development.proto.RuntimeConfig.internal_static_apphosting_tools_devappserver2_CloudSQL_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.tools.development.proto.CloudSQL.class, com.google.appengine.tools.development.proto.CloudSQL.Builder.class);
    }

    // Construct using com.google.appengine.tools.development.proto.CloudSQL.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.tools.development.proto.CloudSQL.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every value to its default and clears all five presence bits, so after clear() a
     * build() call fails until the four required fields are set again.
     */
    public Builder clear() {
      super.clear();
      mysqlHost_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      mysqlPort_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      mysqlUser_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      mysqlPassword_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      mysqlSocket_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.appengine.tools.development.proto.RuntimeConfig.internal_static_apphosting_tools_devappserver2_CloudSQL_descriptor;
    }

    public com.google.appengine.tools.development.proto.CloudSQL getDefaultInstanceForType() {
      return com.google.appengine.tools.development.proto.CloudSQL.getDefaultInstance();
    }

    /**
     * Builds first and validates afterwards. For example, a builder with only host and port set
     * yields a message whose isInitialized is false, and this method throws instead of returning
     * it.
     */
    public com.google.appengine.tools.development.proto.CloudSQL build() {
      com.google.appengine.tools.development.proto.CloudSQL result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Each value is copied whether or not its bit is set, so unset fields carry "" or 0. Only the
     * bits actually set are transferred. The String or ByteString references are shared with the
     * builder, which is sound because both types are immutable.
     */
    public com.google.appengine.tools.development.proto.CloudSQL buildPartial() {
      com.google.appengine.tools.development.proto.CloudSQL result = new com.google.appengine.tools.development.proto.CloudSQL(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.mysqlHost_ = mysqlHost_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.mysqlPort_ = mysqlPort_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.mysqlUser_ = mysqlUser_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.mysqlPassword_ = mysqlPassword_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.mysqlSocket_ = mysqlSocket_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    /**
     * A CloudSQL argument goes to the typed merge below; any other message type falls back to the
     * superclass's descriptor-based merge.
     */
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.google.appengine.tools.development.proto.CloudSQL) {
        return mergeFrom((com.google.appengine.tools.development.proto.CloudSQL)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merging the default instance changes nothing and returns early. Otherwise each field set in
     * other overwrites this builder's value, and unset fields leave it untouched. For example, a
     * builder holding host "a", merged with a message holding only user "u", ends with host "a"
     * and user "u". String fields are copied in their raw Object form, so bytes are not decoded.
     */
    public Builder mergeFrom(com.google.appengine.tools.development.proto.CloudSQL other) {
      if (other == com.google.appengine.tools.development.proto.CloudSQL.getDefaultInstance()) return this;
      if (other.hasMysqlHost()) {
        bitField0_ |= 0x00000001;
        mysqlHost_ = other.mysqlHost_;
        onChanged();
      }
      if (other.hasMysqlPort()) {
        setMysqlPort(other.getMysqlPort());
      }
      if (other.hasMysqlUser()) {
        bitField0_ |= 0x00000004;
        mysqlUser_ = other.mysqlUser_;
        onChanged();
      }
      if (other.hasMysqlPassword()) {
        bitField0_ |= 0x00000008;
        mysqlPassword_ = other.mysqlPassword_;
        onChanged();
      }
      if (other.hasMysqlSocket()) {
        bitField0_ |= 0x00000010;
        mysqlSocket_ = other.mysqlSocket_;
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * Not memoized, because a builder's fields can change between calls. It applies the same four
     * required-field checks as the message.
     */
    public final boolean isInitialized() {
      if (!hasMysqlHost()) {
        return false;
      }
      if (!hasMysqlPort()) {
        return false;
      }
      if (!hasMysqlUser()) {
        return false;
      }
      if (!hasMysqlPassword()) {
        return false;
      }
      return true;
    }

    /**
     * Parses a whole message and then merges it in. If parsing fails, the partly read message is
     * still merged in the finally block before the exception propagates, so the builder may hold
     * some of the new fields afterward.
     */
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.appengine.tools.development.proto.CloudSQL parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.google.appengine.tools.development.proto.CloudSQL) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Uses the same bit layout as the message's bitField0_; buildPartial copies the set bits
     * across.
     */
    private int bitField0_;

    /**
     * Starts as "" with its bit clear, so the getter returns "" while hasMysqlHost is false.
     */
    private Object mysqlHost_ = "";
    /**
     * <code>required string mysql_host = 1;</code>
     */
    public boolean hasMysqlHost() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string mysql_host = 1;</code>
     */
    public String getMysqlHost() {
      Object ref = mysqlHost_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mysqlHost_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>required string mysql_host = 1;</code>
     */
    public com.google.protobuf.ByteString
        getMysqlHostBytes() {
      Object ref = mysqlHost_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        mysqlHost_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>required string mysql_host = 1;</code>
     */
    public Builder setMysqlHost(
        String value) {
      // Null is rejected with a NullPointerException. Setting "" still marks the field present, so
      // it is serialized and satisfies build, whereas clearMysqlHost does not.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      mysqlHost_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required string mysql_host = 1;</code>
     */
    public Builder clearMysqlHost() {
      // Clears the bit and restores the default instance's value, which is "" because
      // DEFAULT_INSTANCE never has this field set.
      bitField0_ = (bitField0_ & ~0x00000001);
      mysqlHost_ = getDefaultInstance().getMysqlHost();
      onChanged();
      return this;
    }
    /**
     * <code>required string mysql_host = 1;</code>
     */
    public Builder setMysqlHostBytes(
        com.google.protobuf.ByteString value) {
      // Stores the bytes without checking UTF-8; getMysqlHost decodes them on demand and caches a
      // String only when they are valid.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      mysqlHost_ = value;
      onChanged();
      return this;
    }

    private int mysqlPort_ ;
    /**
     * <code>required int32 mysql_port = 2;</code>
     */
    public boolean hasMysqlPort() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required int32 mysql_port = 2;</code>
     */
    public int getMysqlPort() {
      return mysqlPort_;
    }
    /**
     * <code>required int32 mysql_port = 2;</code>
     */
    public Builder setMysqlPort(int value) {
      // Any int is accepted without a range check, and setting 0 still marks the port present.
      bitField0_ |= 0x00000002;
      mysqlPort_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required int32 mysql_port = 2;</code>
     */
    public Builder clearMysqlPort() {
      // Returns the port to 0 with its bit clear, so build fails until a new port is set.
      bitField0_ = (bitField0_ & ~0x00000002);
      mysqlPort_ = 0;
      onChanged();
      return this;
    }

    private Object mysqlUser_ = "";
    /**
     * <code>required string mysql_user = 3;</code>
     */
    public boolean hasMysqlUser() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required string mysql_user = 3;</code>
     */
    public String getMysqlUser() {
      Object ref = mysqlUser_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mysqlUser_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>required string mysql_user = 3;</code>
     */
    public com.google.protobuf.ByteString
        getMysqlUserBytes() {
      Object ref = mysqlUser_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        mysqlUser_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>required string mysql_user = 3;</code>
     */
    public Builder setMysqlUser(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Marks field 3 present; from then on build no longer fails on a missing user.
  bitField0_ |= 0x00000004;
      mysqlUser_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required string mysql_user = 3;</code>
     */
    public Builder clearMysqlUser() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Restores "" from the default instance and clears bit 0x04.
      mysqlUser_ = getDefaultInstance().getMysqlUser();
      onChanged();
      return this;
    }
    /**
     * <code>required string mysql_user = 3;</code>
     */
    public Builder setMysqlUserBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      mysqlUser_ = value;
      onChanged();
      return this;
    }

    private Object mysqlPassword_ = "";
    /**
     * <code>required string mysql_password = 4;</code>
     */
    public boolean hasMysqlPassword() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required string mysql_password = 4;</code>
     */
    public String getMysqlPassword() {
      Object ref = mysqlPassword_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mysqlPassword_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>required string mysql_password = 4;</code>
     */
    public com.google.protobuf.ByteString
        getMysqlPasswordBytes() {
      Object ref = mysqlPassword_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        mysqlPassword_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>required string mysql_password = 4;</code>
     */
    public Builder setMysqlPassword(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Setting the password marks bit 0x08, the last of the four checks in isInitialized.
  bitField0_ |= 0x00000008;
      mysqlPassword_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required string mysql_password = 4;</code>
     */
    public Builder clearMysqlPassword() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // After this call, hasMysqlPassword is false and build throws until the password is set
      // again.
      mysqlPassword_ = getDefaultInstance().getMysqlPassword();
      onChanged();
      return this;
    }
    /**
     * <code>required string mysql_password = 4;</code>
     */
    public Builder setMysqlPasswordBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      mysqlPassword_ = value;
      onChanged();
      return this;
    }

    private Object mysqlSocket_ = "";
    /**
     * <code>optional string mysql_socket = 5;</code>
     */
    public boolean hasMysqlSocket() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string mysql_socket = 5;</code>
     */
    public String getMysqlSocket() {
      Object ref = mysqlSocket_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mysqlSocket_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string mysql_socket = 5;</code>
     */
    public com.google.protobuf.ByteString
        getMysqlSocketBytes() {
      Object ref = mysqlSocket_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        mysqlSocket_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>optional string mysql_socket = 5;</code>
     */
    public Builder setMysqlSocket(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bit 0x10 only controls whether field 5 is written; it plays no part in build's validation.
  bitField0_ |= 0x00000010;
      mysqlSocket_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string mysql_socket = 5;</code>
     */
    public Builder clearMysqlSocket() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // Clearing the socket never blocks build, since this field is optional.
      mysqlSocket_ = getDefaultInstance().getMysqlSocket();
      onChanged();
      return this;
    }
    /**
     * <code>optional string mysql_socket = 5;</code>
     */
    public Builder setMysqlSocketBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      mysqlSocket_ = value;
      onChanged();
      return this;
    }
  }

  /**
   * Created with the no-arg constructor, so all bits are zero and the getters return "" and 0.
   * newBuilder, toBuilder and the typed mergeFrom compare against this object by identity.
   */
  private static final com.google.appengine.tools.development.proto.CloudSQL DEFAULT_INSTANCE = new com.google.appengine.tools.development.proto.CloudSQL();
  public static com.google.appengine.tools.development.proto.CloudSQL getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom runs the stream constructor without checking required fields. It unwraps a
   * parse exception that the constructor wrapped in a RuntimeException and rethrows any other
   * RuntimeException unchanged.
   */
  public static final com.google.protobuf.Parser<CloudSQL>
      PARSER = new com.google.protobuf.AbstractParser<CloudSQL>() {
    public CloudSQL parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      try {
        return new CloudSQL(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof
            com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.protobuf.InvalidProtocolBufferException)
              e.getCause();
        }
        throw e;
      }
    }
  };

  @java.lang.Override
  public com.google.protobuf.Parser<CloudSQL> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the shared empty instance used as the comparison point in mergeFrom and toBuilder.
   */
  public com.google.appengine.tools.development.proto.CloudSQL getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
