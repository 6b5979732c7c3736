/*
 * Holds a protocol buffer message with three boolean flags, two UTF-8 text fields and a signed
 * 64-bit size, plus a Builder that assembles it. Values arrive through the Builder's setters and
 * buildPartial, which copy builder fields into a new message, or through PARSER, whose private
 * stream constructor reads tagged fields until the input ends. writeTo and getSerializedSize skip
 * every field that holds its default (false, empty text, 0), so the default instance encodes to
 * nothing beyond its unknown fields. Each text field is stored as either a String or a ByteString
 * and is converted in place by its getters, while size and hash are cached after first use.
 */
package com.google.api;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code google.api.MediaDownload}
 */
public final class MediaDownload extends GeneratedMessage implements MediaDownloadOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Used by buildPartial, which assigns every field right after this returns, so the defaults from
   * the no-argument constructor are not set on this path.
   */
  private MediaDownload(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults that DEFAULT_INSTANCE keeps and that the parsing constructor starts
   * from, so any field missing from the input keeps its default.
   */
  private MediaDownload() {
    enabled_ = false;
    downloadService_ = "";
    dropzone_ = "";
    completeNotification_ = false;
    useDirectDownload_ = false;
    maxDirectDownloadSize_ = 0L;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new MediaDownload();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message by reading tags in a loop; a field that appears more than once keeps its
   * last value, because each case simply overwrites the field.
   */
  private MediaDownload(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is rejected up front even though none of the known fields use it, so callers
    // must always pass one.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, or-ed with the wire type: 8 is field 1
        // as a varint (1<<3|0) and 18 is field 2 length-delimited (2<<3|2).
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which is the normal way the loop stops.
          case 0:
            done = true;
            break;
          case 8: {

            enabled_ = input.readBool();
            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so a parsed message always holds decodable text.
            String s = input.readStringRequireUtf8();

            downloadService_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            dropzone_ = s;
            break;
          }
          case 32: {

            completeNotification_ = input.readBool();
            break;
          }
          case 40: {

            useDirectDownload_ = input.readBool();
            break;
          }
          // 48 is field 6 as a varint (6<<3|0); a negative size arrives as a ten-byte varint and
          // is read back unchanged.
          case 48: {

            maxDirectDownloadSize_ = input.readInt64();
            break;
          }
          // Any other tag, including a known field number sent with an unexpected wire type, is
          // kept in unknownFields; a false return ends the loop, as an end-group tag does.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom recover the fields read before
      // the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message carries the unknown
      // fields seen so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return MediaProto.internal_static_google_api_MediaDownload_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MediaProto.internal_static_google_api_MediaDownload_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MediaDownload.class, MediaDownload.Builder.class);
  }

  public static final int ENABLED_FIELD_NUMBER = 1;
  private boolean enabled_;
  /**
   * <code>bool enabled = 1;</code>
   * @return The enabled.
   */
  @Override
  public boolean getEnabled() {
    return enabled_;
  }

  public static final int DOWNLOAD_SERVICE_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString; the two getters swap it in place to whichever form was
   * last asked for, and volatile makes each swap visible across threads.
   */
  private volatile Object downloadService_;
  /**
   * <code>string download_service = 2;</code>
   * @return The downloadService.
   */
  @Override
  public String getDownloadService() {
    Object ref = downloadService_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // The parser stores a String, so a ByteString reaches here from a builder whose
      // setDownloadServiceBytes was used; decoding once and caching the String spares later calls
      // the work.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      downloadService_ = s;
      return s;
    }
  }
  /**
   * <code>string download_service = 2;</code>
   * @return The bytes for downloadService.
   */
  @Override
  public ByteString getDownloadServiceBytes() {
    // writeTo and getSerializedSize call this form, so after the first serialization the field
    // holds the encoded bytes until getDownloadService is called again.
    Object ref = downloadService_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      downloadService_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DROPZONE_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString scheme as downloadService_, with its own pair of converting getters.
   */
  private volatile Object dropzone_;
  /**
   * <code>string dropzone = 3;</code>
   * @return The dropzone.
   */
  @Override
  public String getDropzone() {
    Object ref = dropzone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      dropzone_ = s;
      return s;
    }
  }
  /**
   * <code>string dropzone = 3;</code>
   * @return The bytes for dropzone.
   */
  @Override
  public ByteString getDropzoneBytes() {
    Object ref = dropzone_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      dropzone_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COMPLETE_NOTIFICATION_FIELD_NUMBER = 4;
  private boolean completeNotification_;
  /**
   * <code>bool complete_notification = 4;</code>
   * @return The completeNotification.
   */
  @Override
  public boolean getCompleteNotification() {
    return completeNotification_;
  }

  public static final int USE_DIRECT_DOWNLOAD_FIELD_NUMBER = 5;
  private boolean useDirectDownload_;
  /**
   * <code>bool use_direct_download = 5;</code>
   * @return The useDirectDownload.
   */
  @Override
  public boolean getUseDirectDownload() {
    return useDirectDownload_;
  }

  public static final int MAX_DIRECT_DOWNLOAD_SIZE_FIELD_NUMBER = 6;
  private long maxDirectDownloadSize_;
  /**
   * <code>int64 max_direct_download_size = 6;</code>
   * @return The maxDirectDownloadSize.
   */
  @Override
  public long getMaxDirectDownloadSize() {
    return maxDirectDownloadSize_;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 0 false, 1 true; with no required fields
   * the check always settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields equal to their default are skipped, so a false flag or a zero size costs no bytes,
    // and a reader sees the same value because it starts from those defaults.
    if (enabled_ != false) {
      output.writeBool(1, enabled_);
    }
    // Tests emptiness on the encoded form, which also caches that form for the writeString call
    // below.
    if (!getDownloadServiceBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, downloadService_);
    }
    if (!getDropzoneBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 3, dropzone_);
    }
    if (completeNotification_ != false) {
      output.writeBool(4, completeNotification_);
    }
    if (useDirectDownload_ != false) {
      output.writeBool(5, useDirectDownload_);
    }
    if (maxDirectDownloadSize_ != 0L) {
      output.writeInt64(6, maxDirectDownloadSize_);
    }
    // Unknown fields are written after the known ones, so a parse-then-write round trip keeps data
    // from fields this message does not define.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not computed yet; the cached value stays valid because field values do not change
    // after the message is built, only their String or ByteString form.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (enabled_ != false) {
      size += CodedOutputStream
        .computeBoolSize(1, enabled_);
    }
    if (!getDownloadServiceBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, downloadService_);
    }
    if (!getDropzoneBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(3, dropzone_);
    }
    if (completeNotification_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, completeNotification_);
    }
    if (useDirectDownload_ != false) {
      size += CodedOutputStream
        .computeBoolSize(5, useDirectDownload_);
    }
    // computeInt64Size counts the tag byte plus the varint: a value of 1 takes 2 bytes, while any
    // negative value takes 11 because it is encoded in 10 bytes.
    if (maxDirectDownloadSize_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, maxDirectDownloadSize_);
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
    if (!(obj instanceof MediaDownload)) {
      // Objects of other types fall through to the superclass comparison, which normally reports
      // them as unequal.
      return super.equals(obj);
    }
    MediaDownload other = (MediaDownload) obj;

    boolean result = true;
    result = result && (getEnabled()
        == other.getEnabled());
    // Comparing decoded strings means a String held on one side and the same text held as a
    // ByteString on the other still count as equal.
    result = result && getDownloadService()
        .equals(other.getDownloadService());
    result = result && getDropzone()
        .equals(other.getDropzone());
    result = result && (getCompleteNotification()
        == other.getCompleteNotification());
    result = result && (getUseDirectDownload()
        == other.getUseDirectDownload());
    result = result && (getMaxDirectDownloadSize()
        == other.getMaxDirectDownloadSize());
    // Unknown fields take part in equality, so two messages with the same known values but
    // different extra data are not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not computed; if the mixed value itself came out as 0 it would simply be
    // recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field adds its number times 37 and then its value hash times 53, and the descriptor
    // hash is mixed in first, so equal messages, which have equal field values, always get the
    // same hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ENABLED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getEnabled());
    hash = (37 * hash) + DOWNLOAD_SERVICE_FIELD_NUMBER;
    hash = (53 * hash) + getDownloadService().hashCode();
    hash = (37 * hash) + DROPZONE_FIELD_NUMBER;
    hash = (53 * hash) + getDropzone().hashCode();
    hash = (37 * hash) + COMPLETE_NOTIFICATION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCompleteNotification());
    hash = (37 * hash) + USE_DIRECT_DOWNLOAD_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getUseDirectDownload());
    hash = (37 * hash) + MAX_DIRECT_DOWNLOAD_SIZE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getMaxDirectDownloadSize());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-based overloads below all delegate to PARSER and report malformed input as
   * InvalidProtocolBufferException.
   */
  public static MediaDownload parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MediaDownload parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MediaDownload parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MediaDownload parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MediaDownload parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MediaDownload parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MediaDownload parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException so that a failure of the stream
    // surfaces as the original IOException rather than as a parse error.
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static MediaDownload parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static MediaDownload parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another in one stream.
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static MediaDownload parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MediaDownload parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static MediaDownload parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance skips merging, so this returns a new builder holding all
    // defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MediaDownload prototype) {
    // Only the prototype's non-default fields are copied, as mergeFrom(MediaDownload) does for
    // every merge.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so that case goes straight to a fresh
    // Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code google.api.MediaDownload}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      MediaDownloadOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MediaProto.internal_static_google_api_MediaDownload_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MediaProto.internal_static_google_api_MediaDownload_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MediaDownload.class, MediaDownload.Builder.class);
    }

    // Construct using com.google.api.MediaDownload.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (MediaDownload.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear also drops any unknown fields the builder has gathered.
      super.clear();
      enabled_ = false;

      downloadService_ = "";

      dropzone_ = "";

      completeNotification_ = false;

      useDirectDownload_ = false;

      maxDirectDownloadSize_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MediaProto.internal_static_google_api_MediaDownload_descriptor;
    }

    @Override
    public MediaDownload getDefaultInstanceForType() {
      return MediaDownload.getDefaultInstance();
    }

    @Override
    public MediaDownload build() {
      MediaDownload result = buildPartial();
      // isInitialized always returns true here, so build never throws and behaves as buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MediaDownload buildPartial() {
      // Field values are handed over by reference, which is harmless because String and ByteString
      // cannot change; the builder stays usable and later setters do not affect the built message.
      MediaDownload result = new MediaDownload(this);
      result.enabled_ = enabled_;
      result.downloadService_ = downloadService_;
      result.dropzone_ = dropzone_;
      result.completeNotification_ = completeNotification_;
      result.useDirectDownload_ = useDirectDownload_;
      result.maxDirectDownloadSize_ = maxDirectDownloadSize_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof MediaDownload) {
        return mergeFrom((MediaDownload)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MediaDownload other) {
      // Merging the default instance changes nothing, so the identity check skips the per-field
      // tests.
      if (other == MediaDownload.getDefaultInstance()) return this;
      // Proto3 merge copies only non-default values: if this builder has enabled true and other
      // has false, the builder keeps true, and no merge can reset a field to its default.
      if (other.getEnabled() != false) {
        setEnabled(other.getEnabled());
      }
      if (!other.getDownloadService().isEmpty()) {
        // getDownloadService above has already turned other's field into a String, so that decoded
        // form is what gets shared here.
        downloadService_ = other.downloadService_;
        onChanged();
      }
      if (!other.getDropzone().isEmpty()) {
        dropzone_ = other.dropzone_;
        onChanged();
      }
      if (other.getCompleteNotification() != false) {
        setCompleteNotification(other.getCompleteNotification());
      }
      if (other.getUseDirectDownload() != false) {
        setUseDirectDownload(other.getUseDirectDownload());
      }
      if (other.getMaxDirectDownloadSize() != 0L) {
        setMaxDirectDownloadSize(other.getMaxDirectDownloadSize());
      }
      // Unknown fields from other are merged into those already held rather than replacing them.
      mergeUnknownFields(other.unknownFields);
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
      MediaDownload parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed message is kept so the finally block still merges the fields read
        // before the error; the exception is then rethrown, and unwrapIOException restores an
        // IOException cause if there was one.
        parsedMessage = (MediaDownload) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private boolean enabled_ ;
    /**
     * <code>bool enabled = 1;</code>
     * @return The enabled.
     */
    @Override
    public boolean getEnabled() {
      return enabled_;
    }
    /**
     * <code>bool enabled = 1;</code>
     * @param value The enabled to set.
     * @return This builder for chaining.
     */
    public Builder setEnabled(boolean value) {

      enabled_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool enabled = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnabled() {

      enabled_ = false;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as the message field, but not volatile.
     */
    private Object downloadService_ = "";
    /**
     * <code>string download_service = 2;</code>
     * @return The downloadService.
     */
    @Override
    public String getDownloadService() {
      Object ref = downloadService_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        downloadService_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string download_service = 2;</code>
     * @return The bytes for downloadService.
     */
    @Override
    public ByteString
        getDownloadServiceBytes() {
      Object ref = downloadService_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        downloadService_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string download_service = 2;</code>
     * @param value The downloadService to set.
     * @return This builder for chaining.
     */
    public Builder setDownloadService(
        String value) {
      // Null is rejected; to return the field to empty use clearDownloadService, or pass an empty
      // string.
      if (value == null) { throw new NullPointerException(); }

      downloadService_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string download_service = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDownloadService() {

      // Resets to the default instance's value, the empty string, which writeTo then leaves out.
      downloadService_ = getDefaultInstance().getDownloadService();
      onChanged();
      return this;
    }
    /**
     * <code>string download_service = 2;</code>
     * @param value The bytes for downloadService to set.
     * @return This builder for chaining.
     */
    public Builder setDownloadServiceBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes are checked for valid UTF-8 before being stored, so getDownloadService can later
      // decode them without error.
      checkByteStringIsUtf8(value);

      // Kept as the given ByteString; it is decoded only when getDownloadService is called.
      downloadService_ = value;
      onChanged();
      return this;
    }

    private Object dropzone_ = "";
    /**
     * <code>string dropzone = 3;</code>
     * @return The dropzone.
     */
    @Override
    public String getDropzone() {
      Object ref = dropzone_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dropzone_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string dropzone = 3;</code>
     * @return The bytes for dropzone.
     */
    @Override
    public ByteString
        getDropzoneBytes() {
      Object ref = dropzone_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dropzone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string dropzone = 3;</code>
     * @param value The dropzone to set.
     * @return This builder for chaining.
     */
    public Builder setDropzone(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      dropzone_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string dropzone = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDropzone() {

      // Resets to the default instance's empty string, which writeTo leaves out.
      dropzone_ = getDefaultInstance().getDropzone();
      onChanged();
      return this;
    }
    /**
     * <code>string dropzone = 3;</code>
     * @param value The bytes for dropzone to set.
     * @return This builder for chaining.
     */
    public Builder setDropzoneBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setDownloadServiceBytes, keeping later decoding by getDropzone from
      // failing.
      checkByteStringIsUtf8(value);

      dropzone_ = value;
      onChanged();
      return this;
    }

    private boolean completeNotification_ ;
    /**
     * <code>bool complete_notification = 4;</code>
     * @return The completeNotification.
     */
    @Override
    public boolean getCompleteNotification() {
      return completeNotification_;
    }
    /**
     * <code>bool complete_notification = 4;</code>
     * @param value The completeNotification to set.
     * @return This builder for chaining.
     */
    public Builder setCompleteNotification(boolean value) {

      completeNotification_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool complete_notification = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCompleteNotification() {

      completeNotification_ = false;
      onChanged();
      return this;
    }

    private boolean useDirectDownload_ ;
    /**
     * <code>bool use_direct_download = 5;</code>
     * @return The useDirectDownload.
     */
    @Override
    public boolean getUseDirectDownload() {
      return useDirectDownload_;
    }
    /**
     * <code>bool use_direct_download = 5;</code>
     * @param value The useDirectDownload to set.
     * @return This builder for chaining.
     */
    public Builder setUseDirectDownload(boolean value) {

      useDirectDownload_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool use_direct_download = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearUseDirectDownload() {

      useDirectDownload_ = false;
      onChanged();
      return this;
    }

    private long maxDirectDownloadSize_ ;
    /**
     * <code>int64 max_direct_download_size = 6;</code>
     * @return The maxDirectDownloadSize.
     */
    @Override
    public long getMaxDirectDownloadSize() {
      return maxDirectDownloadSize_;
    }
    /**
     * <code>int64 max_direct_download_size = 6;</code>
     * @param value The maxDirectDownloadSize to set.
     * @return This builder for chaining.
     */
    public Builder setMaxDirectDownloadSize(long value) {

      // No range check is made: any long is accepted, a negative value costs ten bytes on the
      // wire, and 0 makes writeTo leave the field out.
      maxDirectDownloadSize_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 max_direct_download_size = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxDirectDownloadSize() {

      maxDirectDownloadSize_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Stores the set under proto3 rules, which keep unknown fields rather than discarding them.
      return super.setUnknownFieldsProto3(unknownFields);
    }
  }

  /**
   * Shared empty message created once when the class loads; newBuilder and toBuilder compare
   * against it by identity.
   */
  private static final MediaDownload DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MediaDownload();
  }

  public static MediaDownload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<MediaDownload>
      PARSER = new AbstractParser<MediaDownload>() {
    @Override
    public MediaDownload parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {

      // parsePartialFrom returns the message without checking isInitialized; the parseFrom helpers
      // that do check always pass, because this message has no required fields.
      return new MediaDownload(input, extensionRegistry);
    }
  };

  /**
   * The same parser instance serves all the parseFrom overloads and Builder.mergeFrom.
   */
  public static Parser<MediaDownload> parser() {
    return PARSER;
  }

  @Override
  public Parser<MediaDownload> getParserForType() {
    return PARSER;
  }

  @Override
  public MediaDownload getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
