/*
 * Holds an ordered list of path strings as a protobuf message and converts it between its wire
 * form and Java objects. Parsing goes through PARSER, which calls the stream constructor to read
 * field 1 entries into a list that is made unmodifiable once reading stops, even after a failure.
 * writeTo and getSerializedSize emit and measure that same field, and size and hash are cached on
 * first use. The nested Builder keeps its own list copy-on-write: bit 0x1 of its bitField0_ marks
 * a private mutable copy, so building, or merging into an empty builder, passes lists across
 * without copying. Unknown fields are skipped when read and not kept.
 */
package com.google.datastore.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code google.datastore.v1.PropertyMask}
 */
public final class PropertyMask extends GeneratedMessage
    implements
    PropertyMaskOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use PropertyMask.newBuilder() to construct.
  private PropertyMask(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Called from two places: for DEFAULT_INSTANCE and as the first step of the parsing constructor.
   * The shared empty list lets both start without allocating.
   */
  private PropertyMask() {
    paths_ = LazyStringArrayList.EMPTY;
  }

  /**
   * Always reports the empty set, because the parser skips unknown tags and the builder discards
   * any unknown set it is given.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tags until tag 0 (end of input) or a tag that skipField refuses to skip. Tag 10 is field
   * 1 with wire type 2, since (1 << 3) | 2 = 10, so each occurrence appends one UTF-8-checked
   * string. Any other tag is skipped and its contents dropped.
   */
  private PropertyMask(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Bit 0x1 records that paths_ has been replaced by a fresh list owned by this message. Until
    // then it still points to the shared empty list from this(), which must not be added to.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            String s = input.readStringRequireUtf8();
            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
              paths_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            paths_.add(s);
            break;
          }
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches what was read so far, so callers such as Builder.mergeFrom can still recover it.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that every parse failure has one exception type and
      // still carries the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even a partial message hands out only an
      // unmodifiable list. If no path was read, paths_ is still the shared empty list and needs no
      // wrapping.
      if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
        paths_ = paths_.getUnmodifiableView();
      }
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return DatastoreProto.internal_static_google_datastore_v1_PropertyMask_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to these two classes on first
    // use and returns the same table after that.
    return DatastoreProto.internal_static_google_datastore_v1_PropertyMask_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PropertyMask.class, PropertyMask.Builder.class);
  }

  public static final int PATHS_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private LazyStringList paths_;
  /**
   * <code>repeated string paths = 1;</code>
   * @return A list containing the paths.
   */
  public ProtocolStringList
      getPathsList() {
    // Returns the stored list without copying. Once a message is constructed, its paths_ holds
    // either the shared empty list or an unmodifiable view, so callers cannot change the message
    // through it.
    return paths_;
  }
  /**
   * <code>repeated string paths = 1;</code>
   * @return The count of paths.
   */
  public int getPathsCount() {
    return paths_.size();
  }
  /**
   * <code>repeated string paths = 1;</code>
   * @param index The index of the element to return.
   * @return The paths at the given index.
   */
  public String getPaths(int index) {
    return paths_.get(index);
  }
  /**
   * <code>repeated string paths = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the paths at the given index.
   */
  public ByteString
      getPathsBytes(int index) {
    // Each entry may be held as a String or as bytes. This returns its UTF-8 bytes, converting
    // only if the entry is held as a String.
    return paths_.getByteString(index);
  }

  /**
   * -1 means not yet checked and 1 means initialized. The value 0 is tested but never stored, so
   * the check always ends true.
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
    for (int i = 0; i < paths_.size(); i++) {
      // getRaw hands over each entry in the form it is stored in, so String entries are encoded
      // here and byte entries are written as they are, each after tag 10.
      GeneratedMessage.writeString(output, 1, paths_.getRaw(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed. The message is immutable, so the first result
    // stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    int dataSize = 0;
    for (int i = 0; i < paths_.size(); i++) {
      dataSize += computeStringSizeNoTag(paths_.getRaw(i));
    }
    size += dataSize;
    // Each entry also costs one byte for tag 10. For paths "a" and "bc", the no-tag sizes are 1+1
    // and 1+2, so dataSize is 5 and the total is 5 + 2 = 7.
    size += 1 * getPathsList().size();

    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof PropertyMask)) {
      // Objects of other types go to the superclass comparison instead of returning false
      // outright.
      return super.equals(obj);
    }
    PropertyMask other = (PropertyMask) obj;

    // Only the path lists are compared, entry by entry in order, so the same paths in a different
    // order make two messages unequal.
    if (!getPathsList()
        .equals(other.getPathsList())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 stands for not yet computed, so a hash that happens to be 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // The field number and the list hash are mixed in only for a non-empty list, so every empty
    // mask gets the same hash.
    if (getPathsCount() > 0) {
      hash = (37 * hash) + PATHS_FIELD_NUMBER;
      hash = (53 * hash) + getPathsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static PropertyMask parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PropertyMask parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PropertyMask parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PropertyMask parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PropertyMask parseFrom(InputStream input)
      throws IOException {
    // The stream overloads surface read failures as IOException rather than only as
    // InvalidProtocolBufferException.
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static PropertyMask parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static PropertyMask parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can be read in turn from one stream.
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static PropertyMask parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static PropertyMask parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static PropertyMask parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PropertyMask prototype) {
    // The fresh builder's list is empty, so mergeFrom shares the prototype's list instead of
    // copying it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging into a new builder shares this message's list, and the builder copies it only when
    // first changed.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told of later changes through onChanged when this builder is nested in another
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code google.datastore.v1.PropertyMask}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      com.google.datastore.v1.PropertyMaskOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1_PropertyMask_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1_PropertyMask_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PropertyMask.class, PropertyMask.Builder.class);
    }

    // Construct using com.google.datastore.v1.PropertyMask.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (PropertyMask
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Points back to the shared empty list and gives up ownership, so the next edit makes a
      // fresh copy instead of changing a list that a built message may hold.
      paths_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreProto.internal_static_google_datastore_v1_PropertyMask_descriptor;
    }

    @Override
    public PropertyMask getDefaultInstanceForType() {
      return PropertyMask.getDefaultInstance();
    }

    @Override
    public PropertyMask build() {
      PropertyMask result = buildPartial();
      // PropertyMask.isInitialized always returns true, so this never throws for this type.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PropertyMask buildPartial() {
      PropertyMask result = new PropertyMask(this);
      // buildPartial0 moves the path list into the new message before onBuilt runs.
      buildPartial0(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(PropertyMask result) {
      int from_bitField0_ = bitField0_;
      // If the builder owns a mutable list, that list is frozen into an unmodifiable view and
      // ownership is dropped. The message and the builder then share it, and a later builder edit
      // copies first instead of changing the built message through the live view.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        paths_ = paths_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.paths_ = paths_;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Other message types fall back to the superclass's descriptor-driven merge.
      if (other instanceof PropertyMask) {
        return mergeFrom((PropertyMask)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(PropertyMask other) {
      // Merging the default instance, recognized by identity, changes nothing.
      if (other == PropertyMask.getDefaultInstance()) return this;
      if (!other.paths_.isEmpty()) {
        // With an empty builder list, the other message's unmodifiable list is shared and
        // ownership is cleared, so nothing is copied until the next edit. Otherwise the other
        // message's entries are appended, so [a] merged with [b, c] gives [a, b, c].
        if (paths_.isEmpty()) {
          paths_ = other.paths_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensurePathsIsMutable();
          paths_.addAll(other.paths_);
        }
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
      PropertyMask parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The parsing constructor attached the partly read message to the exception, so it can be
        // merged below before the error propagates.
        parsedMessage = (PropertyMask) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream, and otherwise the parse exception itself.
        throw e.unwrapIOException();
      } finally {
        // Whatever was parsed before a failure is still merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means paths_ is a mutable list owned by this builder. When the bit is clear,
     * paths_ may be the shared empty list or a list shared with a message, and it must be copied
     * before any change.
     */
    private int bitField0_;

    private LazyStringList paths_ = LazyStringArrayList.EMPTY;
    /**
     * Copy-on-write step run before every mutation. It copies the entries once and sets the bit,
     * so later edits reuse the copy.
     */
    private void ensurePathsIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        paths_ = new LazyStringArrayList(paths_);
        bitField0_ |= 0x00000001;
      }
    }
    /**
     * <code>repeated string paths = 1;</code>
     * @return A list containing the paths.
     */
    public ProtocolStringList
        getPathsList() {
      // Wrapped so that callers cannot change the builder's list through the returned list.
      return paths_.getUnmodifiableView();
    }
    /**
     * <code>repeated string paths = 1;</code>
     * @return The count of paths.
     */
    public int getPathsCount() {
      return paths_.size();
    }
    /**
     * <code>repeated string paths = 1;</code>
     * @param index The index of the element to return.
     * @return The paths at the given index.
     */
    public String getPaths(int index) {
      return paths_.get(index);
    }
    /**
     * <code>repeated string paths = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the paths at the given index.
     */
    public ByteString
        getPathsBytes(int index) {
      return paths_.getByteString(index);
    }
    /**
     * <code>repeated string paths = 1;</code>
     * @param index The index to set the value at.
     * @param value The paths to set.
     * @return This builder for chaining.
     */
    public Builder setPaths(
        int index, String value) {
      // Null is rejected before the list is copied, so a rejected call leaves the builder
      // unchanged.
      if (value == null) { throw new NullPointerException(); }
      ensurePathsIsMutable();
      paths_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string paths = 1;</code>
     * @param value The paths to add.
     * @return This builder for chaining.
     */
    public Builder addPaths(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensurePathsIsMutable();
      paths_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string paths = 1;</code>
     * @param values The paths to add.
     * @return This builder for chaining.
     */
    public Builder addAllPaths(
        Iterable<String> values) {
      // The list must be owned and mutable first, because addAll appends straight into paths_.
      ensurePathsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, paths_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string paths = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPaths() {
      paths_ =
        LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string paths = 1;</code>
     * @param value The bytes of the paths to add.
     * @return This builder for chaining.
     */
    public Builder addPathsBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected, the same rule the parser applies through
      // readStringRequireUtf8. Valid bytes are stored as given and decoded only when read as a
      // String.
      checkByteStringIsUtf8(value);
      ensurePathsIsMutable();
      paths_.add(value);
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The given set is discarded, consistent with getUnknownFields always reporting the empty
      // set.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * Created once in the static block with an empty list. newBuilder, toBuilder and mergeFrom
   * recognize it by identity to skip work.
   */
  private static final PropertyMask DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PropertyMask();
  }

  public static PropertyMask getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<PropertyMask>
      PARSER = new AbstractParser<PropertyMask>() {
    @Override
    public PropertyMask parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PropertyMask(input, extensionRegistry);
    }
  };

  public static Parser<PropertyMask> parser() {
    return PARSER;
  }

  @Override
  public Parser<PropertyMask> getParserForType() {
    return PARSER;
  }

  @Override
  public PropertyMask getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
