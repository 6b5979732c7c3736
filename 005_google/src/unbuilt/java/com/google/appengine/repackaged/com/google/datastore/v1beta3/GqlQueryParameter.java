/*
 * Holds one binding parameter for a GQL query as a protobuf message whose single oneof slot
 * carries either a Value message (field 2) or raw cursor bytes (field 3), never both at once. The
 * immutable message and its nested Builder each keep the slot as an int case tag plus an Object
 * payload, and every read of the payload is gated on that tag before casting. Parsing enters
 * through PARSER, which runs the stream-reading constructor. Building goes from newBuilder through
 * the setters to build or buildPartial, which copy the case and payload into a fresh message. The
 * serialized size is cached after it is first computed.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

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
import com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * A binding parameter for a GQL query.
 * </pre>
 *
 * Protobuf type {@code google.datastore.v1beta3.GqlQueryParameter}
 */
public  final class GqlQueryParameter extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1beta3.GqlQueryParameter)
    GqlQueryParameterOrBuilder {
  // Use GqlQueryParameter.newBuilder() to construct.
  private GqlQueryParameter(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private GqlQueryParameter() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Unknown fields are not kept: the parsing constructor skips them, and this always reports the
    // shared empty set, so they do not reappear when the message is written.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until the end of input or until skipField returns false. A later occurrence of
   * either field replaces the earlier oneof member, except that a second Value read after a first
   * Value is merged into it.
   */
  private GqlQueryParameter(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the stream, which is what case 0 below relies on.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 18 is field 2 with wire type 2 (2<<3 | 2 = 18), a length-delimited Value. If a
          // Value is already held, the new one is merged into it, as the wire format requires for
          // a repeated embedded message.
          case 18: {
                Value.Builder subBuilder = null;
                if (argTypeCase_ == 2) {
                  subBuilder = ((Value) argType_).toBuilder();
                }
                argType_ = input.readMessage(Value.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Value) argType_);
                  argType_ = subBuilder.buildPartial();
                }
                argTypeCase_ = 2;
                break;
              }
          // Tag 26 is field 3 with wire type 2 (3<<3 | 2 = 26). The cursor bytes replace whatever
          // the oneof held, including an earlier Value.
          case 26: {
            argTypeCase_ = 3;
            argType_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // A constructor cannot throw this checked type, so it is wrapped along with the partly
      // parsed message. PARSER unwraps it again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // I/O failures are converted to the protobuf parse exception so callers see one failure type
      // with the unfinished message attached.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return QueryProto.internal_static_google_datastore_v1beta3_GqlQueryParameter_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return QueryProto.internal_static_google_datastore_v1beta3_GqlQueryParameter_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GqlQueryParameter.class, Builder.class);
  }

  /**
   * 0 means unset, 2 means argType_ holds a Value, and 3 means it holds a ByteString. The codes
   * equal the field numbers used on the wire.
   */
  private int argTypeCase_ = 0;
  private Object argType_;
  /**
   * Each constant's number equals the field number it selects, with 0 for unset.
   */
  public enum ArgTypeCase implements
      Internal.EnumLite {
    VALUE(2),
    CURSOR(3),
    ARGTYPE_NOT_SET(0);
    private int value = 0;
    private ArgTypeCase(int value) {
      this.value = value;
    }
    /**
     * Any number other than 0, 2 or 3 throws, so argTypeCase_ must only ever hold those three
     * values.
     */
    public static ArgTypeCase valueOf(int value) {
      switch (value) {
        case 2: return VALUE;
        case 3: return CURSOR;
        case 0: return ARGTYPE_NOT_SET;
        default: throw new IllegalArgumentException(
          "Value is undefined for this oneof enum.");
      }
    }
    public int getNumber() {
      return this.value;
    }
  };
  public ArgTypeCase
  getArgTypeCase() {
    return ArgTypeCase.valueOf(
        argTypeCase_);
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  /**
   * <pre>
   * A value parameter.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Value value = 2;</code>
   */
  public Value getValue() {
    // When the oneof holds a cursor or nothing, the shared default Value is returned instead of
    // null. Callers must use getArgTypeCase to tell an unset value from an empty one.
    if (argTypeCase_ == 2) {
      return (Value) argType_;
    }
    return Value.getDefaultInstance();
  }
  /**
   * <pre>
   * A value parameter.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Value value = 2;</code>
   */
  public ValueOrBuilder getValueOrBuilder() {
    if (argTypeCase_ == 2) {
       return (Value) argType_;
    }
    return Value.getDefaultInstance();
  }

  public static final int CURSOR_FIELD_NUMBER = 3;
  /**
   * <pre>
   * A query cursor.
   * </pre>
   *
   * <code>optional bytes cursor = 3;</code>
   */
  public ByteString getCursor() {
    // Returns the empty ByteString, not null, when the cursor is not the active member.
    if (argTypeCase_ == 3) {
      return (ByteString) argType_;
    }
    return ByteString.EMPTY;
  }

  /**
   * -1 means not yet computed, 1 means initialized, and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the check always succeeds and the answer is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Only the active member is written, under its own field number. An unset oneof writes
    // nothing.
    if (argTypeCase_ == 2) {
      output.writeMessage(2, (Value) argType_);
    }
    if (argTypeCase_ == 3) {
      output.writeBytes(
          3, (ByteString) argType_);
    }
  }

  /**
   * Caches the size, starting at -1 for "not computed". The cache stays valid because the payload
   * is set only before the message is handed out.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, a 10-byte cursor costs 1 tag byte + 1 length byte + 10 data bytes = 12.
    if (argTypeCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (Value) argType_);
    }
    if (argTypeCase_ == 3) {
      size += CodedOutputStream
        .computeBytesSize(
            3, (ByteString) argType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Created on first request and then shared by all instances through this static field.
   */
  private static volatile MutableMessage mutableDefault = null;
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.GqlQueryParameter");
    }
    return mutableDefault;
  }

  /**
   * Each static parse overload hands the work to PARSER. The delimited forms first read a varint
   * length prefix and then parse exactly that many bytes.
   */
  public static GqlQueryParameter parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GqlQueryParameter parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GqlQueryParameter parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GqlQueryParameter parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GqlQueryParameter parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static GqlQueryParameter parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static GqlQueryParameter parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static GqlQueryParameter parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static GqlQueryParameter parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static GqlQueryParameter parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance maps to a plain new Builder in toBuilder, so this returns an empty
    // builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GqlQueryParameter prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it. Any other message
    // copies its oneof member into the new builder.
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
   * A binding parameter for a GQL query.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1beta3.GqlQueryParameter}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1beta3.GqlQueryParameter)
      GqlQueryParameterOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QueryProto.internal_static_google_datastore_v1beta3_GqlQueryParameter_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return QueryProto.internal_static_google_datastore_v1beta3_GqlQueryParameter_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GqlQueryParameter.class, Builder.class);
    }

    // Construct using GqlQueryParameter.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GqlQueryParameter.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets the oneof to unset after the base class clears its own state.
     */
    public Builder clear() {
      super.clear();
      argTypeCase_ = 0;
      argType_ = null;
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return QueryProto.internal_static_google_datastore_v1beta3_GqlQueryParameter_descriptor;
    }

    public GqlQueryParameter getDefaultInstanceForType() {
      return GqlQueryParameter.getDefaultInstance();
    }

    /**
     * isInitialized on the message always returns true here, so build never throws for this type
     * and behaves like buildPartial.
     */
    public GqlQueryParameter build() {
      GqlQueryParameter result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * While a nested field builder exists, it owns the Value and argType_ is null, so the payload
     * must come from valueBuilder_.build(). Otherwise argType_ is copied directly.
     */
    public GqlQueryParameter buildPartial() {
      GqlQueryParameter result = new GqlQueryParameter(this);
      if (argTypeCase_ == 2) {
        if (valueBuilder_ == null) {
          result.argType_ = argType_;
        } else {
          result.argType_ = valueBuilder_.build();
        }
      }
      if (argTypeCase_ == 3) {
        result.argType_ = argType_;
      }
      // The case is copied even when it is 0. In that case the result's argType_ stays null.
      result.argTypeCase_ = argTypeCase_;
      onBuilt();
      return result;
    }

    /**
     * A message of this same type uses the typed merge below. Any other message falls back to the
     * base class's descriptor-driven merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof GqlQueryParameter) {
        return mergeFrom((GqlQueryParameter)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merging the default instance does nothing. A Value in other is merged into any Value held
     * here, while a cursor replaces the current member. An unset other changes nothing but still
     * calls onChanged.
     */
    public Builder mergeFrom(GqlQueryParameter other) {
      if (other == GqlQueryParameter.getDefaultInstance()) return this;
      switch (other.getArgTypeCase()) {
        case VALUE: {
          mergeValue(other.getValue());
          break;
        }
        case CURSOR: {
          setCursor(other.getCursor());
          break;
        }
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Even when parsing fails, the partly read message is merged before the exception
      // propagates, so fields read before the error stay in this builder.
      GqlQueryParameter parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (GqlQueryParameter) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own copy of the oneof state, with the same 0/2/3 encoding. argType_ is null
     * whenever valueBuilder_ holds the Value.
     */
    private int argTypeCase_ = 0;
    private Object argType_;
    public ArgTypeCase
        getArgTypeCase() {
      return ArgTypeCase.valueOf(
          argTypeCase_);
    }

    public Builder clearArgType() {
      argTypeCase_ = 0;
      argType_ = null;
      onChanged();
      return this;
    }


    /**
     * Created lazily by getValueFieldBuilder. Once it exists, it owns the Value payload and every
     * Value accessor routes through it.
     */
    private SingleFieldBuilder<
        Value, Value.Builder, ValueOrBuilder> valueBuilder_;
    /**
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Value value = 2;</code>
     */
    public Value getValue() {
      // The payload location depends on whether the nested builder exists, but an inactive Value
      // case yields the default Value either way.
      if (valueBuilder_ == null) {
        if (argTypeCase_ == 2) {
          return (Value) argType_;
        }
        return Value.getDefaultInstance();
      } else {
        if (argTypeCase_ == 2) {
          return valueBuilder_.getMessage();
        }
        return Value.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Value value = 2;</code>
     */
    public Builder setValue(Value value) {
      // Without a nested builder, null is rejected here. With one, the value goes to setMessage.
      // In both paths the oneof switches to VALUE and drops any cursor.
      if (valueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        argType_ = value;
        onChanged();
      } else {
        valueBuilder_.setMessage(value);
      }
      argTypeCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Value value = 2;</code>
     */
    public Builder setValue(
        Value.Builder builderForValue) {
      if (valueBuilder_ == null) {
        argType_ = builderForValue.build();
        onChanged();
      } else {
        valueBuilder_.setMessage(builderForValue.build());
      }
      argTypeCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Value value = 2;</code>
     */
    public Builder mergeValue(Value value) {
      // Merges only into a held Value that is not the shared default; otherwise value is taken
      // as-is. For example, if the builder holds a cursor, the cursor is discarded and replaced by
      // value.
      if (valueBuilder_ == null) {
        if (argTypeCase_ == 2 &&
            argType_ != Value.getDefaultInstance()) {
          argType_ = Value.newBuilder((Value) argType_)
              .mergeFrom(value).buildPartial();
        } else {
          argType_ = value;
        }
        onChanged();
      } else {
        if (argTypeCase_ == 2) {
          valueBuilder_.mergeFrom(value);
        } else {
          valueBuilder_.setMessage(value);
        }
      }
      argTypeCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Value value = 2;</code>
     */
    public Builder clearValue() {
      // Without a nested builder, nothing changes unless VALUE is active. With one, the nested
      // builder is cleared in every case.
      if (valueBuilder_ == null) {
        if (argTypeCase_ == 2) {
          argTypeCase_ = 0;
          argType_ = null;
          onChanged();
        }
      } else {
        if (argTypeCase_ == 2) {
          argTypeCase_ = 0;
          argType_ = null;
        }
        valueBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Value value = 2;</code>
     */
    public Value.Builder getValueBuilder() {
      // Calling this switches the oneof to VALUE even if it held a cursor, because
      // getValueFieldBuilder forces case 2.
      return getValueFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Value value = 2;</code>
     */
    public ValueOrBuilder getValueOrBuilder() {
      // Prefers the live view from the nested builder so that pending edits made through it are
      // visible.
      if ((argTypeCase_ == 2) && (valueBuilder_ != null)) {
        return valueBuilder_.getMessageOrBuilder();
      } else {
        if (argTypeCase_ == 2) {
          return (Value) argType_;
        }
        return Value.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Value value = 2;</code>
     */
    private SingleFieldBuilder<
        Value, Value.Builder, ValueOrBuilder>
        getValueFieldBuilder() {
      // Seeds the nested builder with the current Value, or with the default Value if a cursor or
      // nothing was held, which discards that cursor. It then nulls argType_ so the nested builder
      // is the only owner of the payload.
      if (valueBuilder_ == null) {
        if (!(argTypeCase_ == 2)) {
          argType_ = Value.getDefaultInstance();
        }
        valueBuilder_ = new SingleFieldBuilder<
            Value, Value.Builder, ValueOrBuilder>(
                (Value) argType_,
                getParentForChildren(),
                isClean());
        argType_ = null;
      }
      // The case is forced to 2 on every call, including calls that reuse an existing nested
      // builder.
      argTypeCase_ = 2;
      onChanged();;
      return valueBuilder_;
    }

    /**
     * <pre>
     * A query cursor.
     * </pre>
     *
     * <code>optional bytes cursor = 3;</code>
     */
    public ByteString getCursor() {
      if (argTypeCase_ == 3) {
        return (ByteString) argType_;
      }
      return ByteString.EMPTY;
    }
    /**
     * <pre>
     * A query cursor.
     * </pre>
     *
     * <code>optional bytes cursor = 3;</code>
     */
    public Builder setCursor(ByteString value) {
      // Null is rejected before any state changes, so a failed call leaves the oneof untouched.
      if (value == null) {
    throw new NullPointerException();
  }
      argTypeCase_ = 3;
      argType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * A query cursor.
     * </pre>
     *
     * <code>optional bytes cursor = 3;</code>
     */
    public Builder clearCursor() {
      // Clearing when another member is active does nothing and reports no change.
      if (argTypeCase_ == 3) {
        argTypeCase_ = 0;
        argType_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * Both unknown-field methods ignore their argument and return this, so unknown fields are
     * never stored on this builder.
     */
    public final Builder setUnknownFields(
        UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:google.datastore.v1beta3.GqlQueryParameter)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1beta3.GqlQueryParameter)
  private static final GqlQueryParameter DEFAULT_INSTANCE;
  static {
    // Built through the no-arg constructor with case 0. mergeFrom and toBuilder recognize it by
    // identity.
    DEFAULT_INSTANCE = new GqlQueryParameter();
  }

  public static GqlQueryParameter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<GqlQueryParameter>
      PARSER = new AbstractParser<GqlQueryParameter>() {
    // Unwraps the RuntimeException thrown by the parsing constructor so callers get the
    // InvalidProtocolBufferException. Any other runtime failure is rethrown unchanged.
    public GqlQueryParameter parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new GqlQueryParameter(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  public Parser<GqlQueryParameter> getParserForType() {
    return PARSER;
  }

  public GqlQueryParameter getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
