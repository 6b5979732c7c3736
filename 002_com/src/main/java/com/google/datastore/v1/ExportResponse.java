/*
 * Holds the single data location string of an export result as an immutable protobuf message, with
 * a builder for making one and a parser for reading it from wire bytes. Parsing goes through
 * PARSER into the stream constructor, which fills dataLocation_, and writeTo and getSerializedSize
 * emit it back as field 1 only when it is non-empty. The field is stored as either a String or a
 * ByteString and converted on demand, with each getter caching the form it produced. Unknown
 * fields are neither kept nor merged, and newBuilder starts from DEFAULT_INSTANCE, whose location
 * is empty.
 */
package com.google.datastore.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ExportResponse extends GeneratedMessage
    implements
    ExportResponseOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Used by Builder.buildPartial, which copies the field value in after this constructor returns.
   */
  private ExportResponse(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Backs DEFAULT_INSTANCE and the parsing constructor, so a location absent from the input reads
   * as the empty string.
   */
  private ExportResponse() {
    dataLocation_ = "";
  }

  /**
   * Unknown fields are not retained because the parsing constructor skips them, so this always
   * returns the empty default set.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tags until the stream ends, keeping the last value seen for field 1 and skipping any
   * other field.
   */
  private ExportResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type; readTag returns 0 at
        // end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10; a
          // repeated occurrence overwrites the earlier value.
          case 10:
            {
              // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8, and the
              // catch below attaches the partial message.
              String s = input.readStringRequireUtf8();

              dataLocation_ = s;
              break;
            }
          default:
            {
              // skipField returns false on an end-group tag, which ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this half-filled message lets callers such as Builder.mergeFrom keep what was
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that parse failures from this constructor surface as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return DatastoreAdminProto.internal_static_google_datastore_v1_ExportResponse_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return DatastoreAdminProto
        .internal_static_google_datastore_v1_ExportResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(ExportResponse.class, ExportResponse.Builder.class);
  }

  public static final int DATA_LOCATION_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString, and the getters replace it with whichever form they
   * last produced; volatile so a cached form written by one thread is visible to others.
   */
  private volatile Object dataLocation_;

  @Override
  public String getDataLocation() {
    Object ref = dataLocation_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      // The decoded string replaces the ByteString, so later string reads skip decoding until the
      // bytes getter swaps it back.
      String s = bs.toStringUtf8();
      dataLocation_ = s;
      return s;
    }
  }

  @Override
  public ByteString getDataLocationBytes() {
    Object ref = dataLocation_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      dataLocation_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 true and 0 false; there are no required fields, so the first call
   * stores 1 and every call returns true.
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
    // Field 1 is written only when non-empty, so an empty location produces zero bytes; reading
    // the bytes first also leaves dataLocation_ in ByteString form before writeString reads it.
    if (!getDataLocationBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, dataLocation_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until first computed; the message is immutable, so the cached size
    // remains valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // For example, location "abc" gives 1 tag byte + 1 length byte + 3 data bytes = 5, and an
    // empty location gives 0.
    if (!getDataLocationBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(1, dataLocation_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Objects of another type are handed to the superclass comparison instead of returning false
    // outright.
    if (!(obj instanceof ExportResponse)) {
      return super.equals(obj);
    }
    ExportResponse other = (ExportResponse) obj;

    boolean result = true;
    result = result && getDataLocation().equals(other.getDataLocation());
    return result;
  }

  @Override
  public int hashCode() {
    // 0 marks an uncomputed hash; after the first call the result is cached in memoizedHashCode.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, the field number and the value with distinct primes, so messages
    // with equal location strings hash alike.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + DATA_LOCATION_FIELD_NUMBER;
    hash = (53 * hash) + getDataLocation().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected MutableMessage internalMutableDefault() {
    return MutableDefaultLoader.get();
  }

  /**
   * Holder class whose static block runs on the first get call rather than when ExportResponse
   * loads; a failure to load the mutable default is stored, and that same exception is rethrown on
   * every later call.
   */
  private static final class MutableDefaultLoader {
    private static final Object defaultOrRuntimeException;

    static {
      Object local;
      try {
        local = internalMutableDefault("com.google.datastore.v1.proto1api.ExportResponse");
      } catch (RuntimeException e) {
        local = e;
      }
      defaultOrRuntimeException = local;
    }

    public static MutableMessage get() {
      if (defaultOrRuntimeException instanceof RuntimeException) {
        throw (RuntimeException) defaultOrRuntimeException;
      }
      return (MutableMessage) defaultOrRuntimeException;
    }
  }

  /**
   * Each parseFrom overload hands its input to PARSER; the InputStream and CodedInputStream forms
   * go through parseWithIOException, so they report I/O errors as IOException.
   */
  public static ExportResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ExportResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ExportResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ExportResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ExportResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ExportResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message, so several
   * messages can share one stream.
   */
  public static ExportResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static ExportResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ExportResponse parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ExportResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * toBuilder on DEFAULT_INSTANCE skips merging, so this returns an empty builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts empty and merges the prototype, which copies only a non-empty location.
   */
  public static Builder newBuilder(ExportResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // Any message other than the default is copied into a fresh builder through mergeFrom.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of ExportResponse with the same String-or-ByteString storage; buildPartial
   * hands the current value to a new message, so later setter calls do not change a message
   * already built.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements
      ExportResponseOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return DatastoreAdminProto.internal_static_google_datastore_v1_ExportResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return DatastoreAdminProto
          .internal_static_google_datastore_v1_ExportResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(ExportResponse.class, ExportResponse.Builder.class);
    }

    // Construct using com.google.datastore.v1.ExportResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (ExportResponse.alwaysUseFieldBuilders) {}
    }

    @Override
    public Builder clear() {
      // Resets the location to the empty default after the superclass clears its own state.
      super.clear();
      dataLocation_ = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return DatastoreAdminProto.internal_static_google_datastore_v1_ExportResponse_descriptor;
    }

    @Override
    public ExportResponse getDefaultInstanceForType() {
      return ExportResponse.getDefaultInstance();
    }

    @Override
    public ExportResponse build() {
      // isInitialized always returns true for this message, so build never throws here.
      ExportResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ExportResponse buildPartial() {
      // Passes the builder to the message constructor, then copies the location reference in;
      // onBuilt tells the superclass a message has been produced.
      ExportResponse result = new ExportResponse(this);
      result.dataLocation_ = dataLocation_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Another ExportResponse takes the typed merge, while other messages fall back to the
      // descriptor-driven merge in the superclass.
      if (other instanceof ExportResponse) {
        return mergeFrom((ExportResponse) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ExportResponse other) {
      // The default instance holds nothing to copy, so merging it changes nothing.
      if (other == ExportResponse.getDefaultInstance()) {
        return this;
      }
      // An empty location leaves the builder's value as it is; for example, merging "a" and then
      // "" keeps "a".
      if (!other.getDataLocation().isEmpty()) {
        dataLocation_ = other.dataLocation_;
        onChanged();
      }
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
      ExportResponse parsedMessage = null;
      try {
        // The finally block merges whatever was parsed even when parsing fails, so fields read
        // before the error are kept before the exception propagates.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ExportResponse) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from I/O.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as the empty string, matching the default instance.
     */
    private Object dataLocation_ = "";

    @Override
    public String getDataLocation() {
      Object ref = dataLocation_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dataLocation_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    @Override
    public ByteString getDataLocationBytes() {
      Object ref = dataLocation_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8((String) ref);
        dataLocation_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Null is rejected with NullPointerException; the empty string is allowed and is what writeTo
     * omits.
     */
    public Builder setDataLocation(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      dataLocation_ = value;
      onChanged();
      return this;
    }

    public Builder clearDataLocation() {
      // Takes the default's value, which is the empty string set by the private constructor.
      dataLocation_ = getDefaultInstance().getDataLocation();
      onChanged();
      return this;
    }

    public Builder setDataLocationBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException when the bytes are not valid UTF-8, so getDataLocation can
      // decode the stored value.
      checkByteStringIsUtf8(value);

      dataLocation_ = value;
      onChanged();
      return this;
    }

    /**
     * Unknown fields are discarded: this method and mergeUnknownFields both ignore their argument
     * and return the builder unchanged.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * Built with the no-argument constructor, so its location is empty; newBuilder, toBuilder and
   * mergeFrom compare against this exact instance.
   */
  private static final ExportResponse DEFAULT_INSTANCE = new ExportResponse();

  public static ExportResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builds each message through the stream constructor, whose catch blocks attach the partial
   * result on failure.
   */
  private static final Parser<ExportResponse> PARSER =
          new AbstractParser<ExportResponse>() {
            @Override
            public ExportResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new ExportResponse(input, extensionRegistry);
            }
          };

  public static Parser<ExportResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<ExportResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public ExportResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
