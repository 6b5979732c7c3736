/*
 * Immutable protobuf message carrying a project id, an index id and an optional Document, with a
 * nested Builder for building one. The parsing constructor reads wire tags into the fields, and
 * PARSER and the static parseFrom overloads are thin entry points into it. String fields hold
 * either a String or raw ByteString and convert lazily in both directions, caching the result.
 * writeTo and getSerializedSize skip empty strings and an absent document. Unknown fields are
 * neither kept when parsing nor accepted by the Builder.
 */
package com.google.cloudsearch.v1;

public final class CreateDocumentRequest extends
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
    implements
    CreateDocumentRequestOrBuilder {
  // Use CreateDocumentRequest.newBuilder() to construct.
  private CreateDocumentRequest(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults: empty strings, with a null document_ meaning "not set".
   * DEFAULT_INSTANCE is built with this constructor.
   */
  private CreateDocumentRequest() {
    projectId_ = "";
    indexId_ = "";
  }

  /**
   * Always returns the empty set, because the parser below skips unknown tags instead of
   * collecting them.
   */
  @Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until readTag returns 0 at end of input. A failure is wrapped in a RuntimeException
   * that carries the partly filled message; PARSER unwraps it again.
   */
  private CreateDocumentRequest(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits plus the wire type, so each case value
        // names one field with length-delimited encoding (type 2).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false on an end-group tag, which also ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // 10 = (1 << 3) | 2, field 1. The raw bytes are stored and decoded to a String only when
          // getProjectId is first called.
          case 10: {
            com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();
            projectId_ = bs;
            break;
          }
          // 18 = (2 << 3) | 2, field 2.
          case 18: {
            com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();
            indexId_ = bs;
            break;
          }
          // 26 = (3 << 3) | 2, field 3. If the field appears twice in the stream, the second copy
          // is merged into the first rather than replacing it.
          case 26: {
            Document.Builder subBuilder = null;
            if (document_ != null) {
              subBuilder = document_.toBuilder();
            }
            document_ = input.readMessage(Document.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(document_);
              document_ = subBuilder.buildPartial();
            }
            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // setUnfinishedMessage attaches this partly parsed object, so callers can still see the
      // fields read before the error.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Other I/O errors are turned into InvalidProtocolBufferException so PARSER has only one
      // kind of cause to unwrap.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_CreateDocumentRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_CreateDocumentRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CreateDocumentRequest.class, Builder.class);
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString, depending on which form was last asked for or set.
   */
  private java.lang.Object projectId_;
  /**
   * Decodes stored bytes as UTF-8 on demand. Example: bytes 0x61 0x62 give "ab", and that String
   * replaces the bytes.
   */
  public String getProjectId() {
    java.lang.Object ref = projectId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
          (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // Bytes that are not valid UTF-8 are not replaced by the lossy decoded String, so
      // getProjectIdBytes and writeTo still emit the original bytes.
      if (bs.isValidUtf8()) {
        projectId_ = s;
      }
      return s;
    }
  }
  /**
   * Encodes a stored String to UTF-8 once and keeps the ByteString, so repeated serialization does
   * not re-encode it.
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString
      getProjectIdBytes() {
    java.lang.Object ref = projectId_;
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
  private java.lang.Object indexId_;
  /**
   * Same lazy String/ByteString caching as getProjectId.
   */
  public String getIndexId() {
    java.lang.Object ref = indexId_;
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
  public com.google.appengine.repackaged.com.google.protobuf.ByteString
      getIndexIdBytes() {
    java.lang.Object ref = indexId_;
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

  public static final int DOCUMENT_FIELD_NUMBER = 3;
  private Document document_;
  /**
   * Unlike the string fields, presence here is tracked by null, so an empty Document that was set
   * still counts as present.
   */
  public boolean hasDocument() {
    return document_ != null;
  }
  public Document getDocument() {
    // Never returns null; when the field is absent it returns the shared empty Document.
    return document_ == null ? Document.getDefaultInstance() : document_;
  }
  public DocumentOrBuilder getDocumentOrBuilder() {
    return getDocument();
  }

  /**
   * -1 means not yet computed, 1 true and 0 false. This message has no required fields, so the
   * first call stores 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in field-number order and skips default values (empty string, null document), so
   * the default instance serializes to zero bytes.
   */
  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!getProjectIdBytes().isEmpty()) {
      output.writeBytes(1, getProjectIdBytes());
    }
    if (!getIndexIdBytes().isEmpty()) {
      output.writeBytes(2, getIndexIdBytes());
    }
    if (document_ != null) {
      output.writeMessage(3, getDocument());
    }
  }

  /**
   * Cached after the first call (-1 means not computed). The checks must match writeTo exactly, or
   * callers that size buffers from this value get the wrong length.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!getProjectIdBytes().isEmpty()) {
      // Example: a projectId of "p" costs 1 tag byte, 1 length byte and 1 data byte, giving 3.
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getProjectIdBytes());
    }
    if (!getIndexIdBytes().isEmpty()) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getIndexIdBytes());
    }
    if (document_ != null) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getDocument());
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Lazily created and cached on first request; it is built from the name string passed to the
   * superclass helper.
   */
  private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage
    mutableDefault = null;
  @Override
  protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.cloudsearch.v1.proto1api.CreateDocumentRequest");
    }
    return mutableDefault;
  }

  /**
   * Each parseFrom overload hands its input to PARSER, which throws InvalidProtocolBufferException
   * on malformed data instead of the RuntimeException the constructor uses.
   */
  public static com.google.cloudsearch.v1.CreateDocumentRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.cloudsearch.v1.CreateDocumentRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.CreateDocumentRequest parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.cloudsearch.v1.CreateDocumentRequest parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.CreateDocumentRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.cloudsearch.v1.CreateDocumentRequest parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can be
   * read one after another from the same stream.
   */
  public static com.google.cloudsearch.v1.CreateDocumentRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.cloudsearch.v1.CreateDocumentRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.CreateDocumentRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.cloudsearch.v1.CreateDocumentRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE yields a plain empty Builder through toBuilder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.google.cloudsearch.v1.CreateDocumentRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance gets a fresh Builder without the cost of a merge; any other message has
    // its set fields copied in through mergeFrom.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used for nested builders: the parent passed in is notified when this builder changes.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message. The document field is kept either as a plain Document or
   * as a SingleFieldBuilder, never both at once.
   */
  public static final class Builder extends
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder>
      implements
        com.google.cloudsearch.v1.CreateDocumentRequestOrBuilder {
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_CreateDocumentRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_CreateDocumentRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.cloudsearch.v1.CreateDocumentRequest.class, com.google.cloudsearch.v1.CreateDocumentRequest.Builder.class);
    }

    // Construct using com.google.cloudsearch.v1.CreateDocumentRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.cloudsearch.v1.CreateDocumentRequest.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to its default. Dropping documentBuilder_ detaches any Document.Builder
     * handed out earlier, so later edits to it no longer affect this builder.
     */
    public Builder clear() {
      super.clear();
      projectId_ = "";

      indexId_ = "";

      if (documentBuilder_ == null) {
        document_ = null;
      } else {
        document_ = null;
        documentBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_CreateDocumentRequest_descriptor;
    }

    @Override
    public CreateDocumentRequest getDefaultInstanceForType() {
      return com.google.cloudsearch.v1.CreateDocumentRequest.getDefaultInstance();
    }

    @Override
    public com.google.cloudsearch.v1.CreateDocumentRequest build() {
      com.google.cloudsearch.v1.CreateDocumentRequest result = buildPartial();
      // Always passes here, since isInitialized on the message always yields true, but the check
      // is kept so build() honors the usual protobuf contract.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.cloudsearch.v1.CreateDocumentRequest buildPartial() {
      // Copies field references into a new message; strings are immutable, so sharing them is
      // fine.
      com.google.cloudsearch.v1.CreateDocumentRequest result = new com.google.cloudsearch.v1.CreateDocumentRequest(this);
      result.projectId_ = projectId_;
      result.indexId_ = indexId_;
      if (documentBuilder_ == null) {
        result.document_ = document_;
      } else {
        // In builder mode the nested builder is built now, so later edits to it do not reach this
        // result.
        result.document_ = documentBuilder_.build();
      }
      // Marks the builder as built, so the next change notifies the parent again.
      onBuilt();
      return result;
    }


    @Override
    public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      // Messages of another type take the generic reflection-based merge in the superclass.
      if (other instanceof com.google.cloudsearch.v1.CreateDocumentRequest) {
        return mergeFrom((com.google.cloudsearch.v1.CreateDocumentRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.cloudsearch.v1.CreateDocumentRequest other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == com.google.cloudsearch.v1.CreateDocumentRequest.getDefaultInstance()) return this;
      // Only non-empty strings overwrite. Merging a message whose projectId is "" leaves the
      // current value in place, so a merge cannot clear a string.
      if (!other.getProjectId().isEmpty()) {
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getIndexId().isEmpty()) {
        indexId_ = other.indexId_;
        onChanged();
      }
      // The document is merged field by field rather than replaced; see mergeDocument.
      if (other.hasDocument()) {
        mergeDocument(other.getDocument());
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Parses a whole message and then merges it. A partly read message is still merged in the
      // finally block before the exception leaves, so the builder keeps the fields read before the
      // failure.
      com.google.cloudsearch.v1.CreateDocumentRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.google.cloudsearch.v1.CreateDocumentRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String/ByteString dual storage as the message field, starting empty.
     */
    private java.lang.Object projectId_ = "";
    public String getProjectId() {
      java.lang.Object ref = projectId_;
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
    public com.google.appengine.repackaged.com.google.protobuf.ByteString
        getProjectIdBytes() {
      java.lang.Object ref = projectId_;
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
     * A null value is rejected with NullPointerException; an empty string is allowed and means the
     * field is not written.
     */
    public Builder setProjectId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      projectId_ = value;
      onChanged();
      return this;
    }
    public Builder clearProjectId() {

      // Resets to the default instance's value, which is "".
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * The bytes are stored as given; getProjectId decodes them only when called.
     */
    public Builder setProjectIdBytes(
        com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      projectId_ = value;
      onChanged();
      return this;
    }

    private java.lang.Object indexId_ = "";
    public String getIndexId() {
      java.lang.Object ref = indexId_;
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
    public com.google.appengine.repackaged.com.google.protobuf.ByteString
        getIndexIdBytes() {
      java.lang.Object ref = indexId_;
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
    public Builder setIndexId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      indexId_ = value;
      onChanged();
      return this;
    }
    public Builder clearIndexId() {

      indexId_ = getDefaultInstance().getIndexId();
      onChanged();
      return this;
    }
    public Builder setIndexIdBytes(
        com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      indexId_ = value;
      onChanged();
      return this;
    }

    /**
     * Only one of these two holds the document at a time: once documentBuilder_ exists, document_
     * is set to null and the field builder is the only source.
     */
    private Document document_ = null;
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        Document, Document.Builder, DocumentOrBuilder> documentBuilder_;
    public boolean hasDocument() {
      // Present if either form of storage holds a value.
      return documentBuilder_ != null || document_ != null;
    }
    public Document getDocument() {
      if (documentBuilder_ == null) {
        return document_ == null ? Document.getDefaultInstance() : document_;
      } else {
        return documentBuilder_.getMessage();
      }
    }
    /**
     * In builder mode the value goes into the field builder, so any Document.Builder handed out
     * earlier now reflects it.
     */
    public Builder setDocument(Document value) {
      if (documentBuilder_ == null) {
        if (value == null) {
    throw new NullPointerException();
  }
        document_ = value;
        onChanged();
      } else {
        documentBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setDocument(
        Document.Builder builderForValue) {
      if (documentBuilder_ == null) {
        // The builder is built at once, so later changes to builderForValue do not affect this
        // field.
        document_ = builderForValue.build();
        onChanged();
      } else {
        documentBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * With no current document the value is taken as is. Otherwise the two are combined: a field
     * set in value overrides, and a field unset in value keeps the current one.
     */
    public Builder mergeDocument(Document value) {
      if (documentBuilder_ == null) {
        if (document_ != null) {
          document_ =
            Document.newBuilder(document_).mergeFrom(value).buildPartial();
        } else {
          document_ = value;
        }
        onChanged();
      } else {
        documentBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * In builder mode the field builder is thrown away, which also detaches any Document.Builder
     * obtained from it.
     */
    public Builder clearDocument() {
      if (documentBuilder_ == null) {
        document_ = null;
        onChanged();
      } else {
        document_ = null;
        documentBuilder_ = null;
      }

      return this;
    }
    /**
     * Switches the field into builder mode. Edits made through the returned builder show up in
     * this builder's getDocument and buildPartial.
     */
    public Document.Builder getDocumentBuilder() {

      onChanged();
      return getDocumentFieldBuilder().getBuilder();
    }
    public DocumentOrBuilder getDocumentOrBuilder() {
      if (documentBuilder_ != null) {
        return documentBuilder_.getMessageOrBuilder();
      } else {
        return document_ == null ?
            Document.getDefaultInstance() : document_;
      }
    }
    /**
     * Creates the field builder on first use, seeded with the current document (or the empty
     * default) and linked to this builder as parent so nested edits mark it changed.
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        Document, Document.Builder, DocumentOrBuilder>
        getDocumentFieldBuilder() {
      if (documentBuilder_ == null) {
        documentBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            Document, Document.Builder, DocumentOrBuilder>(
                getDocument(),
                getParentForChildren(),
                isClean());
        // Cleared so the field builder is the only copy of the document.
        document_ = null;
      }
      return documentBuilder_;
    }
    /**
     * Ignores the given set and returns this builder unchanged; the message stores no unknown
     * fields.
     */
    public final Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * Shared empty instance returned for absent values and used to start new builders.
   */
  private static final com.google.cloudsearch.v1.CreateDocumentRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.google.cloudsearch.v1.CreateDocumentRequest();
  }

  public static com.google.cloudsearch.v1.CreateDocumentRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Entry point for every parse method. It runs the parsing constructor and turns its wrapped
   * RuntimeException back into the checked exception.
   */
  public static final com.google.appengine.repackaged.com.google.protobuf.Parser<CreateDocumentRequest> PARSER =
      new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<CreateDocumentRequest>() {
    public CreateDocumentRequest parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        return new CreateDocumentRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Only causes of this type are unwrapped; any other RuntimeException is rethrown
        // unchanged.
        if (e.getCause() instanceof
            com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
              e.getCause();
        }
        throw e;
      }
    }
  };

  @Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<CreateDocumentRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public com.google.cloudsearch.v1.CreateDocumentRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
