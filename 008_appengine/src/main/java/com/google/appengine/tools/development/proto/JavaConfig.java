/*
 * Holds a read-only message with one repeated string field, the JVM argument list, and converts it
 * to and from the protocol buffer wire format. Reading goes through PARSER, which runs the stream
 * constructor: it reads tag by tag, collects field 1 into a growable list and freezes that list at
 * the end. Writing starts from a Builder, which copies its list only when needed, tracked by bit 0
 * of bitField0_, and hands the list to a new message in buildPartial. Because a message's fields
 * are fixed once it is built, its serialized size and initialization status are cached on first
 * use.
 */
package com.google.appengine.tools.development.proto;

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
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code apphosting.tools.devappserver2.JavaConfig}
 */
public  final class JavaConfig extends
    GeneratedMessage implements
    JavaConfigOrBuilder {
  // Use JavaConfig.newBuilder() to construct.
  private JavaConfig(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts with the shared empty list. Both DEFAULT_INSTANCE and stream parsing begin here;
   * parsing replaces the list before its first add.
   */
  private JavaConfig() {
    jvmArgs_ = LazyStringArrayList.EMPTY;
  }

  @Override
public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }
  private JavaConfig(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      {
    this();
    // Bit 0 records whether this parse has already swapped the shared empty list for a list of its
    // own, so the first element never goes into LazyStringArrayList.EMPTY.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, and case 0 then ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Fields not handled here are kept in unknownFields so they survive a later writeTo. A
            // false return, as for an end-group tag, stops reading.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field number 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. The
          // value is kept as raw bytes, and LazyStringArrayList converts it to a String when it is
          // first read.
          case 10: {
            ByteString bs = input.readBytes();
            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
              jvmArgs_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            jvmArgs_.add(bs);
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // A constructor cannot throw this checked exception, so it is wrapped here and PARSER
      // unwraps it. The unfinished message carries the fields read so far, which Builder.mergeFrom
      // then merges.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // This runs on failure too, so a partly parsed message still ends up with a read-only list
      // and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        jvmArgs_ = jvmArgs_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return RuntimeConfig.internal_static_apphosting_tools_devappserver2_JavaConfig_descriptor;
  }

  @Override
protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RuntimeConfig.internal_static_apphosting_tools_devappserver2_JavaConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            JavaConfig.class, JavaConfig.Builder.class);
  }

  public static final int JVM_ARGS_FIELD_NUMBER = 1;
  private LazyStringList jvmArgs_;
  /**
   * <pre>
   * Java exec arguments to be passed to the JVM.
   * </pre>
   *
   * <code>repeated string jvm_args = 1;</code>
   */
  public ProtocolStringList
      getJvmArgsList() {
    return jvmArgs_;
  }
  /**
   * <pre>
   * Java exec arguments to be passed to the JVM.
   * </pre>
   *
   * <code>repeated string jvm_args = 1;</code>
   */
  public int getJvmArgsCount() {
    return jvmArgs_.size();
  }
  /**
   * <pre>
   * Java exec arguments to be passed to the JVM.
   * </pre>
   *
   * <code>repeated string jvm_args = 1;</code>
   */
  public String getJvmArgs(int index) {
    return jvmArgs_.get(index);
  }
  /**
   * <pre>
   * Java exec arguments to be passed to the JVM.
   * </pre>
   *
   * <code>repeated string jvm_args = 1;</code>
   */
  public ByteString
      getJvmArgsBytes(int index) {
    return jvmArgs_.getByteString(index);
  }

  /**
   * Holds -1 until first asked, then 1 for true or 0 for false. There are no required fields, so
   * the first call stores 1.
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
    // Each element is written as its own field 1 record, in list order, followed by any unknown
    // fields kept from parsing.
    for (int i = 0; i < jvmArgs_.size(); i++) {
      output.writeBytes(1, jvmArgs_.getByteString(i));
    }
    unknownFields.writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  @Override
public int getSerializedSize() {
    // A cached value other than -1 is returned directly, since the message's contents never change
    // after construction.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < jvmArgs_.size(); i++) {
        dataSize += CodedOutputStream
          .computeBytesSizeNoTag(jvmArgs_.getByteString(i));
      }
      size += dataSize;
      // Each element needs one tag byte because tag 10 fits in a single varint byte. For a list
      // holding only "-Xmx1g", that is 6 data bytes plus 1 length byte plus 1 tag byte, 8 bytes in
      // all.
      size += 1 * getJvmArgsList().size();
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static volatile MutableMessage mutableDefault = null;
  @Override
protected MutableMessage internalMutableDefault() {
    // Two threads can both see null here and each perform the lookup; the volatile field makes
    // whichever reference is written last visible to other threads.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.tools.development.proto.proto1api.JavaConfig");
    }
    return mutableDefault;
  }

  /**
   * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException when the
   * input is malformed.
   */
  public static JavaConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static JavaConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static JavaConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static JavaConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static JavaConfig parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static JavaConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * The delimited forms read a varint length prefix first and then parse exactly that many bytes,
   * so several messages can follow one another on one stream.
   */
  public static JavaConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static JavaConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static JavaConfig parseFrom(CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static JavaConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
public JavaConfig.Builder newBuilderForType() { return newBuilder(); }
  public static JavaConfig.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static JavaConfig.Builder newBuilder(JavaConfig prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
public JavaConfig.Builder toBuilder() {
    // The default instance holds nothing to copy, so a fresh Builder suffices and the merge is
    // skipped.
    return this == DEFAULT_INSTANCE
        ? new JavaConfig.Builder() : new JavaConfig.Builder().mergeFrom(this);
  }

  @Override
  protected JavaConfig.Builder newBuilderForType(
      BuilderParent parent) {
    JavaConfig.Builder builder = new JavaConfig.Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code apphosting.tools.devappserver2.JavaConfig}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<JavaConfig.Builder> implements
      JavaConfigOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RuntimeConfig.internal_static_apphosting_tools_devappserver2_JavaConfig_descriptor;
    }

    @Override
  protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RuntimeConfig.internal_static_apphosting_tools_devappserver2_JavaConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              JavaConfig.class, JavaConfig.Builder.class);
    }

    // Construct using JavaConfig.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (JavaConfig.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public JavaConfig.Builder clear() {
      super.clear();
      jvmArgs_ = LazyStringArrayList.EMPTY;
      // Clearing bit 0 marks the list as shared, so the next mutation copies it instead of writing
      // into the shared empty list.
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return RuntimeConfig.internal_static_apphosting_tools_devappserver2_JavaConfig_descriptor;
    }

    @Override
    public JavaConfig getDefaultInstanceForType() {
      return JavaConfig.getDefaultInstance();
    }

    @Override
    public JavaConfig build() {
      // isInitialized is always true for this message, so the exception branch is never taken.
      JavaConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public JavaConfig buildPartial() {
      JavaConfig result = new JavaConfig(this);
      int from_bitField0_ = bitField0_;
      // The builder freezes its own list and hands that same object to the message. Clearing bit 0
      // makes the builder's next change copy the list first, so the built message never sees later
      // edits.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        jvmArgs_ = jvmArgs_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.jvmArgs_ = jvmArgs_;
      onBuilt();
      return result;
    }

    @Override
    public JavaConfig.Builder mergeFrom(Message other) {
      if (other instanceof JavaConfig) {
        return mergeFrom((JavaConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public JavaConfig.Builder mergeFrom(JavaConfig other) {
      // The default instance has no elements and no unknown fields, so merging it would change
      // nothing.
      if (other == JavaConfig.getDefaultInstance()) return this;
      if (!other.jvmArgs_.isEmpty()) {
        // An empty builder adopts the other message's read-only list by reference and clears bit
        // 0. For example, merging ["a", "b"] into an empty builder shares that list, and a later
        // addJvmArgs("c") first copies it into a new three-element list.
        if (jvmArgs_.isEmpty()) {
          jvmArgs_ = other.jvmArgs_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureJvmArgsIsMutable();
          jvmArgs_.addAll(other.jvmArgs_);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public JavaConfig.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      JavaConfig parsedMessage = null;
      try {
        // parsePartialFrom does not check initialization; build() does that later if the caller
        // asks.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The fields parsed before the error are merged by the finally block below before the
        // exception reaches the caller.
        parsedMessage = (JavaConfig) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 set means jvmArgs_ is a mutable list owned by this builder. Cleared means it may be
     * shared with a built message or be the shared empty list.
     */
    private int bitField0_;

    private LazyStringList jvmArgs_ = LazyStringArrayList.EMPTY;
    private void ensureJvmArgsIsMutable() {
      if ((bitField0_ & 0x00000001) != 0x00000001) {
        // Copies the current elements into a new list this builder owns, leaving any shared list
        // untouched.
        jvmArgs_ = new LazyStringArrayList(jvmArgs_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <pre>
     * Java exec arguments to be passed to the JVM.
     * </pre>
     *
     * <code>repeated string jvm_args = 1;</code>
     */
    public ProtocolStringList
        getJvmArgsList() {
      // Callers get a read-only view, so they can change the list only through the builder's
      // methods, which keep the copy flag correct.
      return jvmArgs_.getUnmodifiableView();
    }
    /**
     * <pre>
     * Java exec arguments to be passed to the JVM.
     * </pre>
     *
     * <code>repeated string jvm_args = 1;</code>
     */
    public int getJvmArgsCount() {
      return jvmArgs_.size();
    }
    /**
     * <pre>
     * Java exec arguments to be passed to the JVM.
     * </pre>
     *
     * <code>repeated string jvm_args = 1;</code>
     */
    public String getJvmArgs(int index) {
      return jvmArgs_.get(index);
    }
    /**
     * <pre>
     * Java exec arguments to be passed to the JVM.
     * </pre>
     *
     * <code>repeated string jvm_args = 1;</code>
     */
    public ByteString
        getJvmArgsBytes(int index) {
      return jvmArgs_.getByteString(index);
    }
    /**
     * <pre>
     * Java exec arguments to be passed to the JVM.
     * </pre>
     *
     * <code>repeated string jvm_args = 1;</code>
     */
    public JavaConfig.Builder setJvmArgs(
        int index, String value) {
      // Null is rejected before the list is copied, so a failed call leaves the builder unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureJvmArgsIsMutable();
      // The index must lie in 0 to count minus 1; set replaces the element and does not grow the
      // list.
      jvmArgs_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Java exec arguments to be passed to the JVM.
     * </pre>
     *
     * <code>repeated string jvm_args = 1;</code>
     */
    public JavaConfig.Builder addJvmArgs(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureJvmArgsIsMutable();
      jvmArgs_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Java exec arguments to be passed to the JVM.
     * </pre>
     *
     * <code>repeated string jvm_args = 1;</code>
     */
    public JavaConfig.Builder addAllJvmArgs(
        Iterable<String> values) {
      ensureJvmArgsIsMutable();
      // Adds the elements in iteration order after the existing ones.
      AbstractMessageLite.Builder.addAll(
          values, jvmArgs_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Java exec arguments to be passed to the JVM.
     * </pre>
     *
     * <code>repeated string jvm_args = 1;</code>
     */
    public JavaConfig.Builder clearJvmArgs() {
      // Swaps in the shared empty list instead of clearing in place, so a list already handed to a
      // built message keeps its elements.
      jvmArgs_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Java exec arguments to be passed to the JVM.
     * </pre>
     *
     * <code>repeated string jvm_args = 1;</code>
     */
    public JavaConfig.Builder addJvmArgsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureJvmArgsIsMutable();
      // Stores the raw bytes as given; they are decoded to a String only when read.
      jvmArgs_.add(value);
      onChanged();
      return this;
    }
  }

  /**
   * Holds the single empty message returned by getDefaultInstance. newBuilder starts from it, and
   * mergeFrom checks for it by identity.
   */
  private static final JavaConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new JavaConfig();
  }

  public static JavaConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<JavaConfig>
      PARSER = new AbstractParser<JavaConfig>() {
    @Override
    public JavaConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new JavaConfig(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Undoes the wrapping done in the stream constructor, so callers receive the checked
        // exception with its unfinished message attached.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException)e.getCause();
        }
        throw e;
      }
    }
  };

  @Override
public Parser<JavaConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public JavaConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
