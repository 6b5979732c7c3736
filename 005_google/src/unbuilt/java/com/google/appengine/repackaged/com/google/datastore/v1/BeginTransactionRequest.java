/*
 * Models a request message with one string field, the project ID under field number 8, as an
 * immutable protocol buffer object plus a mutable Builder. Bytes come in through PARSER, which
 * runs the private stream constructor; the Builder's stream merge also parses through PARSER and
 * then merges the result field by field. The project ID is held as an Object that is either a
 * String or a ByteString, and each getter converts it on demand and caches the converted form.
 * Output writes the field only when it is non-empty, and the encoded size is computed once and
 * kept. Unrecognized fields are skipped while parsing, and the Builder's unknown-field setters
 * drop their argument.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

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
 * The request for
 * [Datastore.BeginTransaction][google.datastore.v1.Datastore.BeginTransaction].
 * </pre>
 *
 * Protobuf type {@code google.datastore.v1.BeginTransactionRequest}
 */
public  final class BeginTransactionRequest extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1.BeginTransactionRequest)
    BeginTransactionRequestOrBuilder {
  // Use BeginTransactionRequest.newBuilder() to construct.
  private BeginTransactionRequest(GeneratedMessage.Builder builder) {
    super(builder);
  }
  /**
   * Leaves the project ID empty; DEFAULT_INSTANCE is built this way, and the stream constructor
   * calls it first so an input lacking field 8 yields an empty ID.
   */
  private BeginTransactionRequest() {
    projectId_ = "";
  }

  /**
   * Always empty, because the stream constructor discards the unrecognized fields it skips instead
   * of collecting them.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Loops over tags until a 0 tag marks end of input or skipField returns false. Failures are
   * wrapped in a RuntimeException carrying this partly filled object, which PARSER unwraps back
   * into the checked exception.
   */
  private BeginTransactionRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as number * 8 + type, so field 8 with
        // length-delimited type 2 gives 8 * 8 + 2 = 66.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Payloads of every other tag are read past and thrown away.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 66: {
            // The raw bytes are stored without a UTF-8 check; decoding waits until getProjectId is
            // first called.
            ByteString bs = input.readBytes();

            projectId_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partial object so a caller can still see what was read before the error.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Other I/O failures become InvalidProtocolBufferException, so PARSER handles both cases
      // through the same unwrapping path.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on both success and failure, before the object is handed out.
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreProto.internal_static_google_datastore_v1_BeginTransactionRequest_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreProto.internal_static_google_datastore_v1_BeginTransactionRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BeginTransactionRequest.class, Builder.class);
  }

  /**
   * Field number used by writeTo and getSerializedSize and encoded inside parse tag 66.
   */
  public static final int PROJECT_ID_FIELD_NUMBER = 8;
  /**
   * Holds either a String or a ByteString; whichever form a getter last produced replaces the
   * previous one.
   */
  private Object projectId_;
  /**
   * <pre>
   * The ID of the project against which to make the request.
   * </pre>
   *
   * <code>optional string project_id = 8;</code>
   */
  public String getProjectId() {
    // The String form is returned directly; otherwise the bytes are decoded here.
    Object ref = projectId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached only for valid UTF-8, so invalid bytes stay stored as they
      // are and are decoded again on every call.
      if (bs.isValidUtf8()) {
        projectId_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * The ID of the project against which to make the request.
   * </pre>
   *
   * <code>optional string project_id = 8;</code>
   */
  public ByteString
      getProjectIdBytes() {
    // Encodes a String once and caches the bytes in its place; a later getProjectId decodes them
    // again, and since they are valid UTF-8 the String is cached back.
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
   * -1 means not yet computed, 0 false, 1 true; with no required fields the value always settles
   * at 1.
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
    // An empty ID is not written, so an empty and an absent project ID encode identically, as zero
    // bytes.
    if (!getProjectIdBytes().isEmpty()) {
      output.writeBytes(8, getProjectIdBytes());
    }
  }

  /**
   * -1 marks a size not yet computed; once set it never changes, because the field is not modified
   * after construction.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!getProjectIdBytes().isEmpty()) {
      // For an ID of "abc" this adds one tag byte (66 fits in a single varint byte), one length
      // byte and three data bytes, for a total of 5.
      size += CodedOutputStream
        .computeBytesSize(8, getProjectIdBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  /**
   * Looked up lazily; volatile makes a value stored by one thread visible to others, and racing
   * threads at worst both perform the lookup.
   */
  private static volatile MutableMessage mutableDefault = null;
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.BeginTransactionRequest");
    }
    return mutableDefault;
  }

  /**
   * Each parseFrom and parseDelimitedFrom overload only forwards to PARSER; the delimited forms
   * first read a varint length prefix and then parse that many bytes.
   */
  public static BeginTransactionRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BeginTransactionRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BeginTransactionRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BeginTransactionRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BeginTransactionRequest parseFrom(InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static BeginTransactionRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static BeginTransactionRequest parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static BeginTransactionRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static BeginTransactionRequest parseFrom(CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static BeginTransactionRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public BeginTransactionRequest.Builder newBuilderForType() { return newBuilder(); }
  public static BeginTransactionRequest.Builder newBuilder() {
    // toBuilder on the default instance returns a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static BeginTransactionRequest.Builder newBuilder(BeginTransactionRequest prototype) {
    // Merging the prototype copies its project ID only when it is non-empty.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public BeginTransactionRequest.Builder toBuilder() {
    // The default instance has nothing to merge, so the merge step is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new BeginTransactionRequest.Builder() : new BeginTransactionRequest.Builder().mergeFrom(this);
  }

  @Override
  protected BeginTransactionRequest.Builder newBuilderForType(
      BuilderParent parent) {
    // A Builder created with a parent reports its changes to that parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * The request for
   * [Datastore.BeginTransaction][google.datastore.v1.Datastore.BeginTransaction].
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1.BeginTransactionRequest}
   */
  public static  final class Builder extends
      GeneratedMessage.Builder<BeginTransactionRequest.Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1.BeginTransactionRequest)
      BeginTransactionRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1_BeginTransactionRequest_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1_BeginTransactionRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BeginTransactionRequest.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (BeginTransactionRequest.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public BeginTransactionRequest.Builder clear() {
      super.clear();
      // Resets to the same empty value the message's default constructor uses.
      projectId_ = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreProto.internal_static_google_datastore_v1_BeginTransactionRequest_descriptor;
    }

    @Override
    public BeginTransactionRequest getDefaultInstanceForType() {
      return BeginTransactionRequest.getDefaultInstance();
    }

    @Override
    public BeginTransactionRequest build() {
      // isInitialized always returns true for this type, so this check never throws.
      BeginTransactionRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BeginTransactionRequest buildPartial() {
      // The field reference is copied in whichever form it currently has, String or ByteString;
      // later setters on the Builder replace only its own reference and leave the built object
      // unchanged.
      BeginTransactionRequest result = new BeginTransactionRequest(this);
      result.projectId_ = projectId_;
      onBuilt();
      return result;
    }

    public BeginTransactionRequest.Builder mergeFrom(Message other) {
      // Any other message type takes the superclass's descriptor-based merge.
      if (other instanceof BeginTransactionRequest) {
        return mergeFrom((BeginTransactionRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BeginTransactionRequest.Builder mergeFrom(BeginTransactionRequest other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == BeginTransactionRequest.getDefaultInstance()) return this;
      // An empty incoming ID never overwrites a set one, so a merge cannot clear the field. The
      // raw reference is copied, keeping a ByteString form as is.
      if (!other.getProjectId().isEmpty()) {
        projectId_ = other.projectId_;
        onChanged();
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public BeginTransactionRequest.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      BeginTransactionRequest parsedMessage = null;
      try {
        // If parsing fails partway, the finally block still merges the fields read so far before
        // the exception propagates, so the Builder keeps that partial data.
        parsedMessage = BeginTransactionRequest.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BeginTransactionRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts empty, so a Builder that is never set builds an object with an empty ID.
     */
    private Object projectId_ = "";
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>optional string project_id = 8;</code>
     */
    public String getProjectId() {
      // Same lazy decoding as the message getter: a String is cached only when the stored bytes
      // are valid UTF-8.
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
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>optional string project_id = 8;</code>
     */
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
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>optional string project_id = 8;</code>
     */
    public BeginTransactionRequest.Builder setProjectId(
        String value) {
      // Null is rejected, while an empty string is accepted and is then left out of the output
      // just like an unset field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>optional string project_id = 8;</code>
     */
    public BeginTransactionRequest.Builder clearProjectId() {
      
      // The default instance's ID is empty, so this resets the field to "".
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>optional string project_id = 8;</code>
     */
    public BeginTransactionRequest.Builder setProjectIdBytes(
        ByteString value) {
      // The bytes are not checked for UTF-8 here; invalid input stays stored as bytes and is
      // decoded again on every getProjectId call.
      if (value == null) {
    throw new NullPointerException();
  }
  
      projectId_ = value;
      onChanged();
      return this;
    }
    @Override
    public final BeginTransactionRequest.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The argument is discarded and the Builder is returned unchanged; mergeUnknownFields below
      // behaves the same way.
      return this;
    }

    public final BeginTransactionRequest.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:google.datastore.v1.BeginTransactionRequest)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1.BeginTransactionRequest)
  private static final BeginTransactionRequest DEFAULT_INSTANCE;
  static {
    // Made once, during class initialization, using the empty-ID constructor.
    DEFAULT_INSTANCE = new BeginTransactionRequest();
  }

  public static BeginTransactionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<BeginTransactionRequest>
      PARSER = new AbstractParser<BeginTransactionRequest>() {
    // Runs the stream constructor. A RuntimeException whose cause is
    // InvalidProtocolBufferException is unwrapped and rethrown as that checked type, and any other
    // RuntimeException propagates unchanged.
    public BeginTransactionRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new BeginTransactionRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof
            InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException)
              e.getCause();
        }
        throw e;
      }
    }
  };

  @Override
  public Parser<BeginTransactionRequest> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the same shared instance as getDefaultInstance.
   */
  public BeginTransactionRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
