package com.google.cloudsearch.v1;

import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Request to be used for deleting a document from the index.
 * </pre>
 *
 * Protobuf type {@code google.cloudsearch.v1.DeleteDocumentRequest}
 */
public final class DeleteDocumentRequest extends
    GeneratedMessage implements
    DeleteDocumentRequestOrBuilder {
  // Use DeleteDocumentRequest.newBuilder() to construct.
  private DeleteDocumentRequest(GeneratedMessage.Builder builder) {
    super(builder);
  }
  private DeleteDocumentRequest() {
    projectId_ = "";
    indexId_ = "";
    docId_ = "";
  }

  @java.lang.Override
public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  private DeleteDocumentRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    // Starts from the empty-string defaults, so a field absent from the input stays "" rather than
    // null and the getters never see null.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // Tag = (field number << 3) | wire type. Wire type 2 (length-delimited) gives 10 for field
        // 1, 18 for field 2 and 26 for field 3; any other tag goes to the default branch.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags this type does not know are skipped, not kept, so they are lost on
            // re-serialization. skipField returns false on an end-group tag, which also ends the
            // loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            ByteString bs = input.readBytes();
            // Raw bytes are stored unchecked. Conversion to String and the UTF-8 check wait until
            // the first getProjectId call.
            projectId_ = bs;
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            indexId_ = bs;
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            docId_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Wrapped in a RuntimeException so the private constructor can be called from PARSER. PARSER
      // unwraps the cause again, and the partly filled message rides along as the unfinished
      // message.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // A plain IOException is turned into an InvalidProtocolBufferException so that PARSER's
      // unwrapping handles both failures the same way.
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_DeleteDocumentRequest_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_DeleteDocumentRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DeleteDocumentRequest.class, Builder.class);
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 1;
  private Object projectId_;
  /**
   * <pre>
   * Project ID containing the index to be deleted from.
   * </pre>
   *
   * @return The projectId.
   */
  @java.lang.Override
  public String getProjectId() {
    // The field holds either a String or a ByteString, and each getter swaps in the form it last
    // produced. Any new code that reads the field directly must handle both types.
    Object ref = projectId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Caches the String only when the bytes are valid UTF-8. Invalid bytes are decoded again
        // on every call, so the original ByteString is never replaced by a lossy decoding.
        if (bs.isValidUtf8()) {
          projectId_ = s;
        }
        return s;
      }
  }
  /**
   * <pre>
   * Project ID containing the index to be deleted from.
   * </pre>
   *
   * @return The bytes for projectId.
   */
  @java.lang.Override
  public ByteString
      getProjectIdBytes() {
    Object ref = projectId_;
    if (ref instanceof String) {
      // Caches the encoded bytes in place of the String. A later getProjectId call then decodes
      // them again, so alternating calls keep switching the stored form.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      projectId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INDEX_ID_FIELD_NUMBER = 2;
  private Object indexId_;
  /**
   * <pre>
   * Name of the index to be deleted from.
   * </pre>
   *
   * @return The indexId.
   */
  @java.lang.Override
  public String getIndexId() {
    Object ref = indexId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          indexId_ = s;
        }
        return s;
      }
  }
  /**
   * <pre>
   * Name of the index to be deleted from.
   * </pre>
   *
   * @return The bytes for indexId.
   */
  @java.lang.Override
  public ByteString
      getIndexIdBytes() {
    Object ref = indexId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      indexId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DOC_ID_FIELD_NUMBER = 3;
  private Object docId_;
  /**
   * <pre>
   * Document to be deleted from the index.
   * </pre>
   *
   * @return The docId.
   */
  @java.lang.Override
  public String getDocId() {
    Object ref = docId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          docId_ = s;
        }
        return s;
      }
  }
  /**
   * <pre>
   * Document to be deleted from the index.
   * </pre>
   *
   * @return The bytes for docId.
   */
  @java.lang.Override
  public ByteString
      getDocIdBytes() {
    Object ref = docId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      docId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not. This type has no required
   * fields, so the value can only ever become 1.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
public void writeTo(CodedOutputStream output)
                      throws IOException {
    // proto3-style rule: an empty string is the default and is left off the wire. So a request
    // with all three ids empty serializes to zero bytes.
    if (!getProjectIdBytes().isEmpty()) {
      output.writeBytes(1, getProjectIdBytes());
    }
    if (!getIndexIdBytes().isEmpty()) {
      output.writeBytes(2, getIndexIdBytes());
    }
    if (!getDocIdBytes().isEmpty()) {
      output.writeBytes(3, getDocIdBytes());
    }
  }

  /**
   * Caching is correct only because the instance does not change after build(). The getters may
   * swap a field between String and ByteString, but the encoded bytes stay the same.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!getProjectIdBytes().isEmpty()) {
      // Each non-empty field costs 1 tag byte, a varint length and the payload. For example, a
      // 5-byte docId adds 1 + 1 + 5 = 7 bytes.
      size += CodedOutputStream.computeBytesSize(1, getProjectIdBytes());
    }
    if (!getIndexIdBytes().isEmpty()) {
      size += CodedOutputStream.computeBytesSize(2, getIndexIdBytes());
    }
    if (!getDocIdBytes().isEmpty()) {
      size += CodedOutputStream.computeBytesSize(3, getDocIdBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Filled on first use without a lock. Two threads may both compute it, and the volatile write
   * lets each of them see a complete value.
   */
  private static volatile MutableMessage mutableDefault = null;
  @java.lang.Override
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.cloudsearch.v1.proto1api.DeleteDocumentRequest");
    }
    return mutableDefault;
  }
  public static DeleteDocumentRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DeleteDocumentRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeleteDocumentRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DeleteDocumentRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeleteDocumentRequest parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static DeleteDocumentRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static DeleteDocumentRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static DeleteDocumentRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static DeleteDocumentRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static DeleteDocumentRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeleteDocumentRequest prototype) {
    // The prototype's empty fields do not overwrite anything, in line with
    // mergeFrom(DeleteDocumentRequest).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh builder is returned without a merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Request to be used for deleting a document from the index.
   * </pre>
   *
   * Protobuf type {@code google.cloudsearch.v1.DeleteDocumentRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      DeleteDocumentRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_DeleteDocumentRequest_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_DeleteDocumentRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeleteDocumentRequest.class, Builder.class);
    }

    // Construct using com.google.cloudsearch.v1.DeleteDocumentRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (DeleteDocumentRequest.alwaysUseFieldBuilders) {
      }
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      projectId_ = "";

      indexId_ = "";

      docId_ = "";

      return this;
    }

    @java.lang.Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_DeleteDocumentRequest_descriptor;
    }

    @java.lang.Override
    public DeleteDocumentRequest getDefaultInstanceForType() {
      return DeleteDocumentRequest.getDefaultInstance();
    }

    @java.lang.Override
    public DeleteDocumentRequest build() {
      DeleteDocumentRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public DeleteDocumentRequest buildPartial() {
      // The builder's field objects are shared by reference with the result. Strings and
      // ByteStrings are immutable, so later builder changes do not reach the built message.
      DeleteDocumentRequest result = new DeleteDocumentRequest(this);
      result.projectId_ = projectId_;
      result.indexId_ = indexId_;
      result.docId_ = docId_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder mergeFrom(Message other) {
      if (other instanceof DeleteDocumentRequest) {
        return mergeFrom((DeleteDocumentRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DeleteDocumentRequest other) {
      // Identity check only. Another message that happens to have all fields empty still goes
      // through the field-by-field merge, which has the same result.
      if (other == DeleteDocumentRequest.getDefaultInstance()) return this;
      // Only non-empty fields overwrite, so merging can never reset a field back to "". Use the
      // clear methods for that.
      if (!other.getProjectId().isEmpty()) {
        // Copies the stored object (String or ByteString) without converting it, which keeps its
        // current UTF-8 state.
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getIndexId().isEmpty()) {
        indexId_ = other.indexId_;
        onChanged();
      }
      if (!other.getDocId().isEmpty()) {
        docId_ = other.docId_;
        onChanged();
      }
      // Signals a change even when no field was copied.
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      DeleteDocumentRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, whatever was read before the failure is still merged in the finally
        // block, and then the exception is rethrown. The builder can therefore be left partly
        // updated.
        parsedMessage = (DeleteDocumentRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private Object projectId_ = "";
    /**
     * <pre>
     * Project ID containing the index to be deleted from.
     * </pre>
     *
     * @return The projectId.
     */
    @java.lang.Override
    public String getProjectId() {
      Object ref = projectId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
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
     * <pre>
     * Project ID containing the index to be deleted from.
     * </pre>
     *
     * @return The bytes for projectId.
     */
    @java.lang.Override
    public ByteString
        getProjectIdBytes() {
      Object ref = projectId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        projectId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Project ID containing the index to be deleted from.
     * </pre>
     *
     * @param value The projectId to set.
     * @return This builder for chaining.
     */
    public Builder setProjectId(
        String value) {
      // Null is rejected because "" is the value for unset. A stored null would make the getters
      // and writeTo throw later.
      if (value == null) { throw new NullPointerException();}
      
      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Project ID containing the index to be deleted from.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearProjectId() {
      
      // Restores "", the default instance's value.
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Project ID containing the index to be deleted from.
     * </pre>
     *
     * @param value The bytes for projectId to set.
     * @return This builder for chaining.
     */
    public Builder setProjectIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException();}
      // The bytes are not checked here. Invalid UTF-8 is sent on the wire as is, and only
      // getProjectId decodes it, with replacement characters.
      projectId_ = value;
      onChanged();
      return this;
    }

    private Object indexId_ = "";
    /**
     * <pre>
     * Name of the index to be deleted from.
     * </pre>
     *
     * @return The indexId.
     */
    @java.lang.Override
    public String getIndexId() {
      Object ref = indexId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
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
     * <pre>
     * Name of the index to be deleted from.
     * </pre>
     *
     * @return The bytes for indexId.
     */
    @java.lang.Override
    public ByteString
        getIndexIdBytes() {
      Object ref = indexId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        indexId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Name of the index to be deleted from.
     * </pre>
     *
     * @param value The indexId to set.
     * @return This builder for chaining.
     */
    public Builder setIndexId(
        String value) {
      if (value == null) { throw new NullPointerException();}
      
      indexId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the index to be deleted from.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearIndexId() {
      
      indexId_ = getDefaultInstance().getIndexId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the index to be deleted from.
     * </pre>
     *
     * @param value The bytes for indexId to set.
     * @return This builder for chaining.
     */
    public Builder setIndexIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException();}
      indexId_ = value;
      onChanged();
      return this;
    }

    private Object docId_ = "";
    /**
     * <pre>
     * Document to be deleted from the index.
     * </pre>
     *
     * @return The docId.
     */
    @java.lang.Override
    public String getDocId() {
      Object ref = docId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          docId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Document to be deleted from the index.
     * </pre>
     *
     * @return The bytes for docId.
     */
    @java.lang.Override
    public ByteString
        getDocIdBytes() {
      Object ref = docId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        docId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Document to be deleted from the index.
     * </pre>
     *
     * @param value The docId to set.
     * @return This builder for chaining.
     */
    public Builder setDocId(
        String value) {
      if (value == null) { throw new NullPointerException();}
      
      docId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Document to be deleted from the index.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearDocId() {
      
      docId_ = getDefaultInstance().getDocId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Document to be deleted from the index.
     * </pre>
     *
     * @param value The bytes for docId to set.
     * @return This builder for chaining.
     */
    public Builder setDocIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException();}
      docId_ = value;
      onChanged();
      return this;
    }

    /**
     * Unknown fields are always dropped, to match getUnknownFields, which always returns the empty
     * set.
     */
    @java.lang.Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }
  }

  private static final DeleteDocumentRequest DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field is "". newBuilder, toBuilder and the
    // mergeFrom identity check all rely on this single instance.
    DEFAULT_INSTANCE = new DeleteDocumentRequest();
  }

  public static DeleteDocumentRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<DeleteDocumentRequest>
      PARSER = new AbstractParser<DeleteDocumentRequest>() {
    @java.lang.Override
    public DeleteDocumentRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Turns the constructor's wrapped parse error back into the checked
        // InvalidProtocolBufferException. Any other RuntimeException is rethrown unchanged.
        try {
      return new DeleteDocumentRequest(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
    }
  };

  @java.lang.Override
  public Parser<DeleteDocumentRequest> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public DeleteDocumentRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
