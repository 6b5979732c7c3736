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
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public  final class ListDocumentsRequest extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.cloudsearch.v1.ListDocumentsRequest)
    ListDocumentsRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ListDocumentsRequest.newBuilder() to construct.
  private ListDocumentsRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private ListDocumentsRequest() {
    projectId_ = "";
    indexId_ = "";
    pageSize_ = 0;
    pageToken_ = "";
    view_ = 0;
  }

  /**
   * Always empty: fields that were not recognised during parsing are dropped, not kept.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Parsing constructor: reads tags until tag 0 (end of input) or a group-end tag that skipField
   * refuses. A repeated field number overwrites the earlier value, so the last occurrence wins.
   */
  private ListDocumentsRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            continue;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The raw bytes are stored unchecked
          // and decoded to a String only when first read as a String.
          case 10: {
            com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();

            projectId_ = bs;
            continue;
          }
          // Tag 18 is field 2, wire type 2 (2 << 3 | 2).
          case 18: {
            com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();

            indexId_ = bs;
            continue;
          }
          // Tag 24 is field 3, wire type 0 (3 << 3 | 0), a varint int32.
          case 24: {

            pageSize_ = input.readInt32();
            continue;
          }
          // Tag 34 is field 4, wire type 2 (4 << 3 | 2).
          case 34: {
            com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();

            pageToken_ = bs;
            continue;
          }
          // Tag 40 is field 5, wire type 0 (5 << 3 | 0). The raw number is kept even when it
          // matches no DocumentView constant, so unknown views survive a round trip.
          case 40: {
            int rawValue = input.readEnum();

            view_ = rawValue;
            continue;
          }
          // Unknown fields are skipped and discarded, because getUnknownFields always returns the
          // empty set.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            continue;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Checked parse errors are wrapped in RuntimeException because a constructor cannot declare
      // them here; PARSER.parsePartialFrom unwraps the cause again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Plain I/O failures are turned into InvalidProtocolBufferException before wrapping, so
      // callers of PARSER see a single checked exception type carrying the partial message.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on both success and failure, so a partial message that is handed back through
      // setUnfinishedMessage is frozen as well.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_ListDocumentsRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_ListDocumentsRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ListDocumentsRequest.class, ListDocumentsRequest.Builder.class);
  }

  /**
   * Protobuf enum {@code google.cloudsearch.v1.ListDocumentsRequest.DocumentView}
   */
  public enum DocumentView
      implements ProtocolMessageEnum {
    /**
     * Unspecified.
     * 
     * <pre>
     * Unspecified.
     * </pre>
     *
     * <code>DOCUMENT_VIEW_UNSPECIFIED = 0;</code>
     */
    DOCUMENT_VIEW_UNSPECIFIED(0, 0),
    /**
     * Return just the fields specified in `docId`.
     * 
     * <pre>
     * Return just the fields specified in `docId`.
     * </pre>
     *
     * <code>ID_ONLY = 1;</code>
     */
    ID_ONLY(1, 1),
    /**
     * Return the full payload content (including structured data, images,
     * etc.)
     * 
     * <pre>
     * Return the full payload content (including structured data, images,
     * etc.)
     * </pre>
     *
     * <code>FULL = 2;</code>
     */
    FULL(2, 2),
    /**
     * Stands for numbers received on the wire that match no declared constant. It must stay last
     * so that the declared constants' ordinals match their descriptor indices.
     */
    UNRECOGNIZED(-1, -1),
    ;

    /**
     * Unspecified.
     * 
     * <pre>
     * Unspecified.
     * </pre>
     *
     * <code>DOCUMENT_VIEW_UNSPECIFIED = 0;</code>
     */
    public static final int DOCUMENT_VIEW_UNSPECIFIED_VALUE = 0;
    /**
     * Return just the fields specified in `docId`.
     * 
     * <pre>
     * Return just the fields specified in `docId`.
     * </pre>
     *
     * <code>ID_ONLY = 1;</code>
     */
    public static final int ID_ONLY_VALUE = 1;
    /**
     * Return the full payload content (including structured data, images,
     * etc.)
     * 
     * <pre>
     * Return the full payload content (including structured data, images,
     * etc.)
     * </pre>
     *
     * <code>FULL = 2;</code>
     */
    public static final int FULL_VALUE = 2;

    /**
     * UNRECOGNIZED has no wire number, so this throws for it. setView(UNRECOGNIZED) therefore
     * fails here; use setViewValue to pass a raw number.
     */
    public final int getNumber() {
      if (index == -1) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * Returns the constant for the given wire value, or null if it is unknown.
     */
    public static DocumentView valueOf(int value) {
      switch (value) {
        case 0: return DOCUMENT_VIEW_UNSPECIFIED;
        case 1: return ID_ONLY;
        case 2: return FULL;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DocumentView>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<DocumentView>
        internalValueMap =
          new Internal.EnumLiteMap<DocumentView>() {
            public DocumentView findValueByNumber(int number) {
              return DocumentView.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Throws for UNRECOGNIZED, whose index of -1 is not a valid list position.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return ListDocumentsRequest.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once, because values() clones the array on every call.
     */
    private static final DocumentView[] VALUES = values();

    /**
     * A descriptor index of -1 stands for a value with no declared constant. Any other index must
     * line up with declaration order, because VALUES comes from values().
     */
    public static DocumentView valueOf(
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

    private final int index;
    private final int value;

    private DocumentView(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:google.cloudsearch.v1.ListDocumentsRequest.DocumentView)
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 1;
  private Object projectId_;
  /**
   * <pre>
   * The project ID of the Google Cloud Project for which the Document Id are
   * requested.
   * </pre>
   *
   * <code>string project_id = 1;</code>
   */
  public String getProjectId() {
    // The field holds either a String or the ByteString read off the wire. The decoded String is
    // cached only when the bytes are valid UTF-8, so for invalid input getProjectIdBytes keeps
    // returning the original bytes and not a lossy re-encoding.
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
   * <pre>
   * The project ID of the Google Cloud Project for which the Document Id are
   * requested.
   * </pre>
   *
   * <code>string project_id = 1;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString
      getProjectIdBytes() {
    // Caches the UTF-8 encoding in place of the String, so repeated serialization does not encode
    // again. A later getProjectId decodes and caches the String once more.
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
  private Object indexId_;
  /**
   * <pre>
   * The name of the index from which to return Documents.
   * </pre>
   *
   * <code>string index_id = 2;</code>
   */
  public String getIndexId() {
    // Same String/ByteString caching as getProjectId; invalid UTF-8 is decoded on every call and
    // never cached.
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
   * <pre>
   * The name of the index from which to return Documents.
   * </pre>
   *
   * <code>string index_id = 2;</code>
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

  public static final int PAGE_SIZE_FIELD_NUMBER = 3;
  private int pageSize_;
  /**
   * <pre>
   * Maximum number of results to return.
   * </pre>
   *
   * <code>int32 page_size = 3;</code>
   */
  public int getPageSize() {
    return pageSize_;
  }

  public static final int PAGE_TOKEN_FIELD_NUMBER = 4;
  private Object pageToken_;
  /**
   * <pre>
   * Starting index of the results.
   * </pre>
   *
   * <code>string page_token = 4;</code>
   */
  public String getPageToken() {
    // Same String/ByteString caching as getProjectId.
    Object ref = pageToken_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.appengine.repackaged.com.google.protobuf.ByteString bs = 
          (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        pageToken_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * Starting index of the results.
   * </pre>
   *
   * <code>string page_token = 4;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString
      getPageTokenBytes() {
    Object ref = pageToken_;
    if (ref instanceof String) {
      com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
          com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      pageToken_ = b;
      return b;
    } else {
      return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
    }
  }

  public static final int VIEW_FIELD_NUMBER = 5;
  private int view_;
  /**
   * <pre>
   * Specifies which portions of the DocumentContent message
   * to return.
   * </pre>
   *
   * <code>.google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
   */
  public int getViewValue() {
    return view_;
  }
  /**
   * <pre>
   * Specifies which portions of the DocumentContent message
   * to return.
   * </pre>
   *
   * <code>.google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
   */
  public DocumentView getView() {
    // Maps any number outside 0..2 to UNRECOGNIZED. getViewValue still returns the exact stored
    // number.
    DocumentView result = DocumentView.valueOf(view_);
    @SuppressWarnings("deprecation")
    DocumentView __ret = result == null ? DocumentView.UNRECOGNIZED : result;
    return __ret;
  }

  private byte memoizedIsInitialized = -1;
  /**
   * The message has no required fields, so the check always ends true. The byte caches the result:
   * -1 means not yet computed, 1 true, 0 false.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields are written in field-number order, and fields holding their default value (empty, 0 or
   * UNSPECIFIED) are left out. getSerializedSize must skip exactly the same fields, or a delimited
   * length would disagree with the bytes written.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!getProjectIdBytes().isEmpty()) {
      output.writeBytes(1, getProjectIdBytes());
    }
    if (!getIndexIdBytes().isEmpty()) {
      output.writeBytes(2, getIndexIdBytes());
    }
    if (pageSize_ != 0) {
      output.writeInt32(3, pageSize_);
    }
    if (!getPageTokenBytes().isEmpty()) {
      output.writeBytes(4, getPageTokenBytes());
    }
    // The default view is 0 and is never written, so a reader cannot tell an explicit UNSPECIFIED
    // from an absent field.
    if (view_ != DocumentView.DOCUMENT_VIEW_UNSPECIFIED.getNumber()) {
      output.writeEnum(5, view_);
    }
  }

  private int memoizedSerializedSize = -1;
  /**
   * The result is memoized with -1 meaning "not computed". This is valid only because the message
   * cannot change after it is built. For example, projectId "p" alone costs 1 tag byte + 1 length
   * byte + 1 data byte = 3.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!getProjectIdBytes().isEmpty()) {
      size += CodedOutputStream.computeBytesSize(1, getProjectIdBytes());
    }
    if (!getIndexIdBytes().isEmpty()) {
      size += CodedOutputStream.computeBytesSize(2, getIndexIdBytes());
    }
    if (pageSize_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, pageSize_);
    }
    if (!getPageTokenBytes().isEmpty()) {
      size += CodedOutputStream.computeBytesSize(4, getPageTokenBytes());
    }
    if (view_ != DocumentView.DOCUMENT_VIEW_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream.computeEnumSize(5, view_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Lazily created. Two threads racing here may each build one instance; volatile makes sure
   * whichever one wins is fully visible.
   */
  private static volatile MutableMessage mutableDefault = null;
  @SuppressWarnings("unchecked")
  @Override
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.cloudsearch.v1.proto1api.ListDocumentsRequest");
    }
    return mutableDefault;
  }

  public static ListDocumentsRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ListDocumentsRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ListDocumentsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ListDocumentsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ListDocumentsRequest parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static ListDocumentsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static ListDocumentsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static ListDocumentsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static ListDocumentsRequest parseFrom(CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static ListDocumentsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance hands out a fresh empty Builder, so no state is copied.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ListDocumentsRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Skips mergeFrom for the default instance, since merging it would change nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * List all IDs of Documents in an index.
   * </pre>
   *
   * Protobuf type {@code google.cloudsearch.v1.ListDocumentsRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.cloudsearch.v1.ListDocumentsRequest)
      ListDocumentsRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_ListDocumentsRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_ListDocumentsRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ListDocumentsRequest.class, Builder.class);
    }

    // Construct using com.google.cloudsearch.v1.ListDocumentsRequest.Builder()
    private Builder() {
      // The body is empty because this message has no sub-message fields that would need field
      // builders.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (ListDocumentsRequest.alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      super.clear();
      projectId_ = "";

      indexId_ = "";

      pageSize_ = 0;

      pageToken_ = "";

      view_ = 0;

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_ListDocumentsRequest_descriptor;
    }

    public ListDocumentsRequest getDefaultInstanceForType() {
      return ListDocumentsRequest.getDefaultInstance();
    }

    public ListDocumentsRequest build() {
      ListDocumentsRequest result = buildPartial();
      // The check always passes for this message. It is kept so that build() follows the general
      // Message contract.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public ListDocumentsRequest buildPartial() {
      // Copies the field references as they are. Each may be a String or a ByteString, and both
      // are immutable, so the message and the builder can share them.
      ListDocumentsRequest result = new ListDocumentsRequest(this);
      result.projectId_ = projectId_;
      result.indexId_ = indexId_;
      result.pageSize_ = pageSize_;
      result.pageToken_ = pageToken_;
      result.view_ = view_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof ListDocumentsRequest) {
        return mergeFrom((ListDocumentsRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * proto3 merge: only non-default values from other overwrite this builder's fields. An empty
     * string or a 0 in other can never clear a field that is already set here.
     */
    public Builder mergeFrom(ListDocumentsRequest other) {
      if (other == ListDocumentsRequest.getDefaultInstance()) return this;
      if (!other.getProjectId().isEmpty()) {
        // Copies the raw field and not getProjectId(), so bytes that are not valid UTF-8 carry
        // over unchanged.
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getIndexId().isEmpty()) {
        indexId_ = other.indexId_;
        onChanged();
      }
      if (other.getPageSize() != 0) {
        setPageSize(other.getPageSize());
      }
      if (!other.getPageToken().isEmpty()) {
        pageToken_ = other.pageToken_;
        onChanged();
      }
      // Compares the raw number, so an unrecognized view number is still merged.
      if (other.view_ != 0) {
        setViewValue(other.getViewValue());
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Whatever was parsed before a failure is still merged in by the finally block, and only then
     * is the exception rethrown. A bad stream can therefore leave the builder partly updated.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ListDocumentsRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ListDocumentsRequest) e.getUnfinishedMessage();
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
     * The project ID of the Google Cloud Project for which the Document Id are
     * requested.
     * </pre>
     *
     * <code>string project_id = 1;</code>
     */
    public String getProjectId() {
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
     * <pre>
     * The project ID of the Google Cloud Project for which the Document Id are
     * requested.
     * </pre>
     *
     * <code>string project_id = 1;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString
        getProjectIdBytes() {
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
     * <pre>
     * The project ID of the Google Cloud Project for which the Document Id are
     * requested.
     * </pre>
     *
     * <code>string project_id = 1;</code>
     */
    public Builder setProjectId(
        String value) {
      // Null is rejected; use the clear method to reset to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The project ID of the Google Cloud Project for which the Document Id are
     * requested.
     * </pre>
     *
     * <code>string project_id = 1;</code>
     */
    public Builder clearProjectId() {
      
      // The default instance's project id is the empty string.
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The project ID of the Google Cloud Project for which the Document Id are
     * requested.
     * </pre>
     *
     * <code>string project_id = 1;</code>
     */
    public Builder setProjectIdBytes(
        com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      // No UTF-8 check is made here. Invalid bytes are sent as they are and read back as a lossy
      // String.
      if (value == null) {
    throw new NullPointerException();
  }
  
      projectId_ = value;
      onChanged();
      return this;
    }

    private Object indexId_ = "";
    /**
     * <pre>
     * The name of the index from which to return Documents.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public String getIndexId() {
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
     * <pre>
     * The name of the index from which to return Documents.
     * </pre>
     *
     * <code>string index_id = 2;</code>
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
     * <pre>
     * The name of the index from which to return Documents.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public Builder setIndexId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      indexId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The name of the index from which to return Documents.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public Builder clearIndexId() {
      
      indexId_ = getDefaultInstance().getIndexId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The name of the index from which to return Documents.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public Builder setIndexIdBytes(
        com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      indexId_ = value;
      onChanged();
      return this;
    }

    private int pageSize_ ;
    /**
     * <pre>
     * Maximum number of results to return.
     * </pre>
     *
     * <code>int32 page_size = 3;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }
    /**
     * <pre>
     * Maximum number of results to return.
     * </pre>
     *
     * <code>int32 page_size = 3;</code>
     */
    public Builder setPageSize(int value) {

      pageSize_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Maximum number of results to return.
     * </pre>
     *
     * <code>int32 page_size = 3;</code>
     */
    public Builder clearPageSize() {
      
      pageSize_ = 0;
      onChanged();
      return this;
    }

    private Object pageToken_ = "";
    /**
     * <pre>
     * Starting index of the results.
     * </pre>
     *
     * <code>string page_token = 4;</code>
     */
    public String getPageToken() {
      Object ref = pageToken_;
      if (!(ref instanceof String)) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
            (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          pageToken_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Starting index of the results.
     * </pre>
     *
     * <code>string page_token = 4;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString
        getPageTokenBytes() {
      Object ref = pageToken_;
      if (ref instanceof String) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
            com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        pageToken_ = b;
        return b;
      } else {
        return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * Starting index of the results.
     * </pre>
     *
     * <code>string page_token = 4;</code>
     */
    public Builder setPageToken(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      pageToken_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Starting index of the results.
     * </pre>
     *
     * <code>string page_token = 4;</code>
     */
    public Builder clearPageToken() {
      
      pageToken_ = getDefaultInstance().getPageToken();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Starting index of the results.
     * </pre>
     *
     * <code>string page_token = 4;</code>
     */
    public Builder setPageTokenBytes(
        com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      pageToken_ = value;
      onChanged();
      return this;
    }

    private int view_ = 0;
    /**
     * <pre>
     * Specifies which portions of the DocumentContent message
     * to return.
     * </pre>
     *
     * <code>.google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
     */
    public int getViewValue() {
      return view_;
    }
    /**
     * <pre>
     * Specifies which portions of the DocumentContent message
     * to return.
     * </pre>
     *
     * <code>.google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
     */
    public Builder setViewValue(int value) {
      view_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Specifies which portions of the DocumentContent message
     * to return.
     * </pre>
     *
     * <code>.google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
     */
    public DocumentView getView() {
      DocumentView result = DocumentView.valueOf(view_);
      @SuppressWarnings("deprecation")
      DocumentView __ret = result == null ? DocumentView.UNRECOGNIZED : result;
      return __ret;
    }
    /**
     * <pre>
     * Specifies which portions of the DocumentContent message
     * to return.
     * </pre>
     *
     * <code>.google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
     */
    public Builder setView(DocumentView value) {
      // Passing UNRECOGNIZED throws IllegalArgumentException from getNumber.
      if (value == null) {
        throw new NullPointerException();
      }
      
      view_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Specifies which portions of the DocumentContent message
     * to return.
     * </pre>
     *
     * <code>.google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
     */
    public Builder clearView() {
      
      view_ = 0;
      onChanged();
      return this;
    }
    /**
     * No-op: this message keeps no unknown fields, so the given set is dropped.
     */
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:google.cloudsearch.v1.ListDocumentsRequest)
  }

  // @@protoc_insertion_point(class_scope:google.cloudsearch.v1.ListDocumentsRequest)
  private static final ListDocumentsRequest DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so every field holds its default: empty strings, 0 and
    // UNSPECIFIED. newBuilder and the clear methods depend on this.
    DEFAULT_INSTANCE = new ListDocumentsRequest();
  }

  public static ListDocumentsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<ListDocumentsRequest>
      PARSER = new AbstractParser<ListDocumentsRequest>() {
    // Unwraps the RuntimeException that the parsing constructor throws, so callers get the checked
    // InvalidProtocolBufferException with the partial message attached.
    public ListDocumentsRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new ListDocumentsRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  @Override
  public Parser<ListDocumentsRequest> getParserForType() {
    return PARSER;
  }

  public ListDocumentsRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
