/*
 * Defines an immutable message with two text fields, a project id and an index id, plus an
 * optional nested FieldNames message, with parsing, serialization and a mutable Builder. Bytes are
 * read by the private stream constructor, which PARSER wraps; every static parseFrom overload goes
 * through PARSER. Messages are written by writeTo and sized by getSerializedSize, and both skip
 * empty strings and an unset nested field. The text fields hold either a String or a ByteString
 * and switch form lazily when read. The Builder keeps the nested field either as a plain message
 * or, once getIndexedFieldBuilder is called, inside a SingleFieldBuilder; buildPartial copies
 * whichever form is current into a new message.
 */
package com.google.cloudsearch.v1;

/**
 * Protobuf type {@code google.cloudsearch.v1.IndexInfo}
 */
public  final class IndexInfo extends
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage implements
    IndexInfoOrBuilder {
  // Use IndexInfo.newBuilder() to construct.
  private IndexInfo(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // Fields are not copied here; Builder.buildPartial assigns them on the new instance right
    // after this call returns.
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and as the start of parsing, so unset text fields read as the empty
   * string and the nested field stays null (unset).
   */
  private IndexInfo() {
    projectId_ = "";
    indexId_ = "";
  }

  /**
   * Always returns the empty default set: the parser skips unknown tags, and the Builder ignores
   * unknown fields, so they are never kept or re-serialized.
   */
  @Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tag/value pairs until end of input. Any failure is rethrown as a RuntimeException that
   * carries the partly filled message; PARSER unwraps it again.
   */
  private IndexInfo(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    // Starts from the empty defaults so fields that are absent in the input keep their "" or null
    // values.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type; readTag returns 0 at the end of the input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Fields this message does not know are skipped and dropped; if skipField returns false,
          // parsing stops.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 = (1 << 3) | 2, i.e. field 1 length-delimited. Raw bytes are stored without
          // UTF-8 checking; decoding happens later in getProjectId.
          case 10: {
            com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();

            projectId_ = bs;
            break;
          }
          // Tag 18 = (2 << 3) | 2, field 2 length-delimited.
          case 18: {
            com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();

            indexId_ = bs;
            break;
          }
          // Tag 26 = (3 << 3) | 2, field 3. If field 3 appears more than once, each new occurrence
          // is merged into the earlier value instead of replacing it.
          case 26: {
              com.google.cloudsearch.v1.FieldNames.Builder subBuilder = null;
            if (indexedField_ != null) {
              subBuilder = indexedField_.toBuilder();
            }
            indexedField_ = input.readMessage(com.google.cloudsearch.v1.FieldNames.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(indexedField_);
              indexedField_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly parsed message is attached so callers such as Builder.mergeFrom can still
      // recover the fields read before the error.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Plain I/O errors are converted to InvalidProtocolBufferException first, so PARSER's
      // unwrapping handles both failure kinds the same way.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Placed in finally so it runs whether parsing succeeds or throws.
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema descriptor held by IndexServiceProto; the Builder returns the same object.
   */
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_IndexInfo_descriptor;
  }

  /**
   * Maps descriptor fields to this class's and the Builder's accessors for reflection-based
   * access.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_IndexInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.cloudsearch.v1.IndexInfo.class, com.google.cloudsearch.v1.IndexInfo.Builder.class);
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts to the form it returns and may
   * cache that form back into this field.
   */
  private Object projectId_;
  /**
   * <code>string project_id = 1;</code>
   *
   * @return The projectId.
   */
  public String getProjectId() {
    // A ByteString is decoded on every call until it proves to be valid UTF-8. Only then is the
    // String cached, so invalid bytes stay stored as bytes and are not replaced by the lossy
    // decoded text.
    Object ref = projectId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.appengine.repackaged.com.google.protobuf.ByteString bs = 
          (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        projectId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string project_id = 1;</code>
   *
   * @return The bytes for projectId.
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString
      getProjectIdBytes() {
    // Encodes a cached String once and keeps the ByteString, so repeated serialization does not
    // re-encode it.
    Object ref = projectId_;
    if (ref instanceof String) {
      com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
          com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      projectId_ = b;
      return b;
    } else {
      return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
    }
  }

  public static final int INDEX_ID_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString rules as projectId_.
   */
  private Object indexId_;
  /**
   * <code>string index_id = 2;</code>
   *
   * @return The indexId.
   */
  public String getIndexId() {
    // Decodes and caches exactly like getProjectId.
    Object ref = indexId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.appengine.repackaged.com.google.protobuf.ByteString bs = 
          (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        indexId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string index_id = 2;</code>
   *
   * @return The bytes for indexId.
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString
      getIndexIdBytes() {
    // Encodes and caches exactly like getProjectIdBytes.
    Object ref = indexId_;
    if (ref instanceof String) {
      com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
          com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      indexId_ = b;
      return b;
    } else {
      return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
    }
  }

  public static final int INDEXED_FIELD_FIELD_NUMBER = 3;
  /**
   * Null means the field is unset. The getter then returns FieldNames' default instance, so
   * callers cannot tell unset from explicitly empty except through hasIndexedField.
   */
  private com.google.cloudsearch.v1.FieldNames indexedField_;
  /**
   * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
   *
   * @return Whether the indexedField field is set.
   */
  public boolean hasIndexedField() {
    return indexedField_ != null;
  }
  /**
   * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
   *
   * @return The indexedField.
   */
  public com.google.cloudsearch.v1.FieldNames getIndexedField() {
    // Never returns null.
    return indexedField_ == null ? com.google.cloudsearch.v1.FieldNames.getDefaultInstance() : indexedField_;
  }
  /**
   * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
   */
  public com.google.cloudsearch.v1.FieldNamesOrBuilder getIndexedFieldOrBuilder() {
    // On the immutable message the message itself serves as its OrBuilder view.
    return getIndexedField();
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * The message has no required fields, so the first call stores 1 and later calls return true
   * from the cache.
   */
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

  /**
   * Writes fields in field-number order and omits any text field whose bytes are empty. An
   * IndexInfo with both ids empty and no nested field therefore writes zero bytes.
   */
  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // getProjectIdBytes can replace a cached String with its ByteString, so a second call reuses
    // the encoded bytes.
    if (!getProjectIdBytes().isEmpty()) {
      output.writeBytes(1, getProjectIdBytes());
    }
    if (!getIndexIdBytes().isEmpty()) {
      output.writeBytes(2, getIndexIdBytes());
    }
    // Presence is tested on the field itself, not on getIndexedField, because the getter returns a
    // non-null default when the field is unset.
    if (indexedField_ != null) {
      output.writeMessage(3, getIndexedField());
    }
  }

  /**
   * -1 means not yet computed. The message is immutable, so the size is computed once.
   */
  private int memoizedSerializedSize = -1;

  private static final long serialVersionUID = 0L;

  @Override
  public int getSerializedSize() {
    // The skip rules below must stay identical to writeTo, or the size would not match the bytes
    // written.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // computeBytesSize counts the tag, the length prefix and the data. For project id "abc": 1 tag
    // byte + 1 length byte + 3 data bytes = 5.
    if (!getProjectIdBytes().isEmpty()) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getProjectIdBytes());
    }
    if (!getIndexIdBytes().isEmpty()) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getIndexIdBytes());
    }
    // Includes the nested message's own serialized size plus its tag and length prefix.
    if (indexedField_ != null) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getIndexedField());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Loads the mutable counterpart by class name on first use and stores it in a shared static
   * field.
   */
  protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
    if (mutableDefault == null)
      mutableDefault = internalMutableDefault("com.google.cloudsearch.v1.proto1api.IndexInfo");
    return (com.google.appengine.repackaged.com.google.protobuf.MutableMessage) mutableDefault;
  }

  /**
   * Static and volatile, so a value stored by one thread is seen by other threads.
   */
  private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault = null;
  /**
   * All parseFrom overloads delegate to PARSER and, unlike parsePartialFrom, report a failure
   * without returning a partial message.
   */
  public static com.google.cloudsearch.v1.IndexInfo parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.cloudsearch.v1.IndexInfo parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.IndexInfo parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.cloudsearch.v1.IndexInfo parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.IndexInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.cloudsearch.v1.IndexInfo parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be stored one after another in one stream.
   */
  public static com.google.cloudsearch.v1.IndexInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.cloudsearch.v1.IndexInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.IndexInfo parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.cloudsearch.v1.IndexInfo parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public com.google.cloudsearch.v1.IndexInfo.Builder newBuilderForType() { return newBuilder(); }
  /**
   * The default instance's toBuilder returns a fresh empty Builder without merging.
   */
  public static com.google.cloudsearch.v1.IndexInfo.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's non-empty fields into a fresh Builder through mergeFrom(IndexInfo).
   */
  public static com.google.cloudsearch.v1.IndexInfo.Builder newBuilder(com.google.cloudsearch.v1.IndexInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public com.google.cloudsearch.v1.IndexInfo.Builder toBuilder() {
    // Skipping the merge for the default instance saves work, since merging it changes nothing.
    return this == DEFAULT_INSTANCE
        ? new com.google.cloudsearch.v1.IndexInfo.Builder() : new com.google.cloudsearch.v1.IndexInfo.Builder().mergeFrom(this);
  }

  /**
   * The parent receives change notifications when this builder is nested inside another builder.
   */
  @Override
  protected com.google.cloudsearch.v1.IndexInfo.Builder newBuilderForType(
      BuilderParent parent) {
    com.google.cloudsearch.v1.IndexInfo.Builder builder = new com.google.cloudsearch.v1.IndexInfo.Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code google.cloudsearch.v1.IndexInfo}
   */
  public  static final class Builder extends
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      com.google.cloudsearch.v1.IndexInfoOrBuilder {
    /**
     * Same descriptor as the message class.
     */
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_IndexInfo_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_IndexInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.cloudsearch.v1.IndexInfo.class, com.google.cloudsearch.v1.IndexInfo.Builder.class);
    }

    // Construct using com.google.cloudsearch.v1.IndexInfo.newBuilder()
    private Builder() {
      // Its body is empty, so no nested field builder is created up front; the nested builder is
      // created only in getIndexedFieldFieldBuilder.
      maybeForceBuilderInitialization();
    }

    /**
     * Used by newBuilderForType(parent); super keeps the parent so edits can be reported upward
     * through onChanged.
     */
    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets all three fields to the same defaults as the no-arg message constructor. The nested
     * field builder is dropped as well, so the next nested edit starts from scratch.
     */
    public Builder clear() {
      super.clear();
      projectId_ = "";

      indexId_ = "";

      if (indexedFieldBuilder_ == null) {
        indexedField_ = null;
      } else {
        indexedField_ = null;
        indexedFieldBuilder_ = null;
      }
      return this;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_IndexInfo_descriptor;
    }

    public com.google.cloudsearch.v1.IndexInfo getDefaultInstanceForType() {
      return com.google.cloudsearch.v1.IndexInfo.getDefaultInstance();
    }

    /**
     * Equivalent to buildPartial here, because isInitialized always returns true and the exception
     * branch cannot be taken for this message.
     */
    public com.google.cloudsearch.v1.IndexInfo build() {
      com.google.cloudsearch.v1.IndexInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the text fields in whatever form they hold (String or ByteString). The nested value
     * comes from the field builder when one exists, otherwise from the plain field.
     */
    public com.google.cloudsearch.v1.IndexInfo buildPartial() {
      com.google.cloudsearch.v1.IndexInfo result = new com.google.cloudsearch.v1.IndexInfo(this);
      // The stored object is shared, not converted; both forms are immutable.
      result.projectId_ = projectId_;
      result.indexId_ = indexId_;
      if (indexedFieldBuilder_ == null) {
        result.indexedField_ = indexedField_;
      } else {
        result.indexedField_ = indexedFieldBuilder_.build();
      }
      // Notifies the base builder that a message was built from it.
      onBuilt();
      return result;
    }


    /**
     * Takes the typed fast path for an IndexInfo; other Message types go through the base class's
     * reflective merge.
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      if (other instanceof com.google.cloudsearch.v1.IndexInfo) {
        return mergeFrom((com.google.cloudsearch.v1.IndexInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Uses proto3-style merging: a non-empty text field overwrites, an empty one is ignored, and a
     * set nested field is merged field by field. For example, merging {projectId "p", indexId ""}
     * into {projectId "a", indexId "b"} gives {"p", "b"}.
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder mergeFrom(com.google.cloudsearch.v1.IndexInfo other) {
      // Merging the default instance changes nothing, so the method returns at once.
      if (other == com.google.cloudsearch.v1.IndexInfo.getDefaultInstance()) return this;
      if (!other.getProjectId().isEmpty()) {
        // Copies the raw field object rather than the decoded String, so a ByteString that was
        // never decoded is carried over without conversion.
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getIndexId().isEmpty()) {
        indexId_ = other.indexId_;
        onChanged();
      }
      // Merges into any existing nested value through mergeIndexedField rather than replacing it.
      if (other.hasIndexedField()) {
        mergeIndexedField(other.getIndexedField());
      }
      onChanged();
      return this;
    }

    /**
     * No required fields, so a builder is always ready to build.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads a whole message from the stream and merges it into this builder.
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.cloudsearch.v1.IndexInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        // Recovers the fields parsed before the error so that the finally block merges them; the
        // exception is still rethrown to the caller.
        parsedMessage = (com.google.cloudsearch.v1.IndexInfo) e.getUnfinishedMessage();
        throw e;
      } finally {
        // Runs on success and on failure, so a failed read can leave this builder partly updated.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString representation and caching rules as the message's field.
     */
    private Object projectId_ = "";
    /**
     * <code>string project_id = 1;</code>
     *
     * @return The projectId.
     */
    public String getProjectId() {
      // Decodes and caches only valid UTF-8, as in the message class.
      Object ref = projectId_;
      if (!(ref instanceof String)) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
            (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          projectId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string project_id = 1;</code>
     *
     * @return The bytes for projectId.
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString
        getProjectIdBytes() {
      // Caches the encoded form after the first call.
      Object ref = projectId_;
      if (ref instanceof String) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
            com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        projectId_ = b;
        return b;
      } else {
        return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string project_id = 1;</code>
     *
     * @param value The projectId to set.
     * @return This builder for chaining.
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder setProjectId(
        String value) {
      // Null is rejected here; to unset the field, use clearProjectId, which restores the empty
      // string.
      if (value == null) { throw new NullPointerException(); }
      
      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string project_id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder clearProjectId() {
      
      // The default instance's value is the empty string, which writeTo then omits.
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * <code>string project_id = 1;</code>
     *
     * @param value The bytes for projectId to set.
     * @return This builder for chaining.
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder setProjectIdBytes(
        com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      // The bytes are stored as given, with no UTF-8 check; getProjectId later decodes them and
      // caches the String only if they are valid.
      if (value == null) { throw new NullPointerException(); }
      
      projectId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same representation rules as projectId_.
     */
    private Object indexId_ = "";
    /**
     * <code>string index_id = 2;</code>
     *
     * @return The indexId.
     */
    public String getIndexId() {
      // Decodes and caches only valid UTF-8, as in getProjectId.
      Object ref = indexId_;
      if (!(ref instanceof String)) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
            (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          indexId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string index_id = 2;</code>
     *
     * @return The bytes for indexId.
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString
        getIndexIdBytes() {
      Object ref = indexId_;
      if (ref instanceof String) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
            com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        indexId_ = b;
        return b;
      } else {
        return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string index_id = 2;</code>
     *
     * @param value The indexId to set.
     * @return This builder for chaining.
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder setIndexId(
        String value) {
      // Null is rejected; clearIndexId resets the field to the empty string.
      if (value == null) { throw new NullPointerException(); }
      
      indexId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string index_id = 2;</code>
     *
     * @return This builder for chaining.
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder clearIndexId() {
      
      // Resets to the default instance's empty string.
      indexId_ = getDefaultInstance().getIndexId();
      onChanged();
      return this;
    }
    /**
     * <code>string index_id = 2;</code>
     *
     * @param value The bytes for indexId to set.
     * @return This builder for chaining.
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder setIndexIdBytes(
        com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      // Stores the bytes unchecked, like setProjectIdBytes.
      if (value == null) { throw new NullPointerException(); }
      
      indexId_ = value;
      onChanged();
      return this;
    }

    /**
     * Used only while indexedFieldBuilder_ is null. Once that builder exists, it owns the value
     * and this field is kept null.
     */
    private com.google.cloudsearch.v1.FieldNames indexedField_;
    /**
     * Created on demand by getIndexedFieldFieldBuilder and dropped by clear and clearIndexedField.
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.cloudsearch.v1.FieldNames, com.google.cloudsearch.v1.FieldNames.Builder, com.google.cloudsearch.v1.FieldNamesOrBuilder> indexedFieldBuilder_;
    /**
     * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     *
     * @return Whether the indexedField field is set.
     */
    public boolean hasIndexedField() {
      // Also true as soon as a field builder exists, even if nothing was set through it; calling
      // getIndexedFieldBuilder alone marks the field as present.
      return indexedFieldBuilder_ != null || indexedField_ != null;
    }
    /**
     * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     *
     * @return The indexedField.
     */
    public com.google.cloudsearch.v1.FieldNames getIndexedField() {
      // Reads from whichever of the two representations is active and returns the default instance
      // when neither holds a value.
      if (indexedFieldBuilder_ == null) {
        return indexedField_ == null ? com.google.cloudsearch.v1.FieldNames.getDefaultInstance() : indexedField_;
      } else {
        return indexedFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder setIndexedField(com.google.cloudsearch.v1.FieldNames value) {
      // Null is rejected only on this path; with a field builder, the check is left to setMessage.
      if (indexedFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        indexedField_ = value;
        onChanged();
      } else {
        // No onChanged call here; the field builder notifies through the parent it was given.
        indexedFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder setIndexedField(
        com.google.cloudsearch.v1.FieldNames.Builder builderForValue) {
      // The nested builder is built immediately, so later changes to builderForValue do not affect
      // this field.
      if (indexedFieldBuilder_ == null) {
        indexedField_ = builderForValue.build();
        onChanged();
      } else {
        indexedFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder mergeIndexedField(com.google.cloudsearch.v1.FieldNames value) {
      // Merges rather than replaces. For example, if the field is unset, value is stored as it is;
      // if it is set, value's fields are merged into a copy of the existing message.
      if (indexedFieldBuilder_ == null) {
        // buildPartial is used so the merged result is stored without an initialization check.
        if (indexedField_ != null) {
          indexedField_ =
            com.google.cloudsearch.v1.FieldNames.newBuilder(indexedField_).mergeFrom(value).buildPartial();
        } else {
          indexedField_ = value;
        }
        onChanged();
      } else {
        // The field builder merges into its own current value.
        indexedFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public com.google.cloudsearch.v1.IndexInfo.Builder clearIndexedField() {
      // Both representations are reset so that hasIndexedField turns false.
      if (indexedFieldBuilder_ == null) {
        indexedField_ = null;
        onChanged();
      } else {
        // Discarding the field builder detaches any nested builder handed out earlier, so later
        // edits through it no longer reach this message.
        indexedField_ = null;
        indexedFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public com.google.cloudsearch.v1.FieldNames.Builder getIndexedFieldBuilder() {
      
      // Marks this builder as changed before handing out a nested builder, because the caller may
      // edit through it.
      onChanged();
      return getIndexedFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public com.google.cloudsearch.v1.FieldNamesOrBuilder getIndexedFieldOrBuilder() {
      // Returns the live nested builder when one exists, so reads reflect edits made through it.
      if (indexedFieldBuilder_ != null) {
        return indexedFieldBuilder_.getMessageOrBuilder();
      } else {
        return indexedField_ == null ?
            com.google.cloudsearch.v1.FieldNames.getDefaultInstance() : indexedField_;
      }
    }
    /**
     * <code>.google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.cloudsearch.v1.FieldNames, com.google.cloudsearch.v1.FieldNames.Builder, com.google.cloudsearch.v1.FieldNamesOrBuilder>
        getIndexedFieldFieldBuilder() {
      // Switches the nested field to its builder form on first use: the current value seeds the
      // builder and the plain field is cleared, keeping a single owner of the value.
      if (indexedFieldBuilder_ == null) {
        // getParentForChildren lets nested edits reach this builder, and isClean passes this
        // builder's current clean state to the new nested builder.
        indexedFieldBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.cloudsearch.v1.FieldNames, com.google.cloudsearch.v1.FieldNames.Builder, com.google.cloudsearch.v1.FieldNamesOrBuilder>(
                getIndexedField(),
                getParentForChildren(),
                isClean());
        // Must follow the constructor call, because getIndexedField reads this field to seed the
        // builder.
        indexedField_ = null;
      }
      return indexedFieldBuilder_;
    }
    /**
     * Ignores its argument, since this message keeps no unknown fields.
     */
    public final Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also ignored, matching getUnknownFields, which always returns the empty set.
     */
    public final Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * The shared empty message: both ids are "" and the nested field is null. newBuilder and
   * getDefaultInstance return or start from it.
   */
  private static final com.google.cloudsearch.v1.IndexInfo DEFAULT_INSTANCE;
  static {
    // Built through the no-arg constructor, so it holds exactly the field defaults.
    DEFAULT_INSTANCE = new com.google.cloudsearch.v1.IndexInfo();
  }

  /**
   * The same instance on every call, so callers can compare against it with ==, as mergeFrom does.
   */
  public static com.google.cloudsearch.v1.IndexInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here. It builds a message from the stream constructor and turns that
   * constructor's wrapped exceptions back into checked parse errors.
   */
  public static final com.google.appengine.repackaged.com.google.protobuf.Parser<IndexInfo>
      PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<IndexInfo>() {
    @Override
    public IndexInfo parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        // The stream constructor does all the decoding; this wrapper only translates its
        // exceptions.
        return new IndexInfo(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Restores the InvalidProtocolBufferException that the constructor wrapped, including the
        // unfinished message attached to it.
        if (e.getCause() instanceof
            com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
              e.getCause();
        }
        // Any other runtime failure is rethrown unchanged.
        throw e;
      }
    }
  };

  /**
   * Returns the same static PARSER used by every parseFrom overload.
   */
  @Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<IndexInfo> getParserForType() {
    return PARSER;
  }

  /**
   * Same instance as getDefaultInstance.
   */
  public com.google.cloudsearch.v1.IndexInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
