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
import com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum;
import com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * A mutation to apply to an entity.
 * </pre>
 *
 * Protobuf type {@code google.datastore.v1beta3.Mutation}
 */
public  final class Mutation extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1beta3.Mutation)
    MutationOrBuilder {
  // Use Mutation.newBuilder() to construct.
  private Mutation(GeneratedMessage.Builder builder) {
    super(builder);
  }
  /**
   * The no-argument form builds the default instance; op starts at 0, which is
   * OPERATION_UNSPECIFIED, and no oneof member is set.
   */
  private Mutation() {
    op_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Unknown fields are never kept: parsing skips them, and the builder's setUnknownFields and
    // mergeUnknownFields ignore their argument, so this is always the empty set.
    return UnknownFieldSet.getDefaultInstance();
  }
  private Mutation(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    // This is declared but never read, because the message has no repeated fields whose lists
    // would need freezing.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint, 18 is field 2
        // length-delimited and 26 is field 3 length-delimited. A tag of 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised fields are consumed and dropped. skipField returns false on an
            // end-group tag, which also stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            int rawValue = input.readEnum();

            // The raw number is stored even if it names no known Operation, so it can be written
            // back unchanged. getOp maps it to UNRECOGNIZED.
            op_ = rawValue;
            break;
          }
          case 18: {
            Key.Builder subBuilder = null;
            // If the same oneof member appears twice in the stream, the second copy is merged into
            // the first rather than replacing it, matching protobuf rules for repeated embedded
            // messages.
            if (argTypeCase_ == 2) {
              subBuilder = ((Key) argType_).toBuilder();
            }
            argType_ =
                input.readMessage(Key.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Key) argType_);
              argType_ = subBuilder.buildPartial();
            }
            // Reading key switches the oneof to case 2. If an entity was read earlier, it is
            // dropped, because argType_ is overwritten.
            argTypeCase_ = 2;
            break;
          }
          case 26: {
            Entity.Builder subBuilder = null;
            if (argTypeCase_ == 3) {
              subBuilder = ((Entity) argType_).toBuilder();
            }
            argType_ =
                input.readMessage(Entity.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Entity) argType_);
              argType_ = subBuilder.buildPartial();
            }
            // Reading entity switches the oneof to case 3. Any key read earlier is discarded, so
            // whichever member comes last in the stream wins.
            argTypeCase_ = 3;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The checked exception is wrapped so it can leave a constructor. PARSER unwraps it again,
      // and the partly filled message stays reachable through setUnfinishedMessage.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_Mutation_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_Mutation_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Mutation.class, Mutation.Builder.class);
  }

  /**
   * <pre>
   * Details what operation this mutation represents and where its going.
   * </pre>
   *
   * Protobuf enum {@code google.datastore.v1beta3.Mutation.Operation}
   */
  public enum Operation
      implements ProtocolMessageEnum {
    /**
     * <pre>
     * Unspecified.
     * </pre>
     *
     * <code>OPERATION_UNSPECIFIED = 0;</code>
     */
    OPERATION_UNSPECIFIED(0, 0),
    /**
     * <pre>
     * Insert a new entity.
     * The entity must not exist.
     * </pre>
     *
     * <code>INSERT = 1;</code>
     */
    INSERT(1, 1),
    /**
     * <pre>
     * Update an existing entity.
     * The entity must exist.
     * </pre>
     *
     * <code>UPDATE = 2;</code>
     */
    UPDATE(2, 2),
    /**
     * <pre>
     * Update or insert an entity.
     * </pre>
     *
     * <code>UPSERT = 3;</code>
     */
    UPSERT(3, 3),
    /**
     * <pre>
     * Delete an existing entity.
     * The entity must exist.
     * </pre>
     *
     * <code>DELETE = 4;</code>
     */
    DELETE(4, 4),
    /**
     * UNRECOGNIZED stands for any wire number outside 0..4. Its index of -1 makes getNumber throw,
     * and it is never returned by valueOf(int).
     */
    UNRECOGNIZED(-1, -1),
    ;

    /**
     * <pre>
     * Unspecified.
     * </pre>
     *
     * <code>OPERATION_UNSPECIFIED = 0;</code>
     */
    public static final int OPERATION_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * Insert a new entity.
     * The entity must not exist.
     * </pre>
     *
     * <code>INSERT = 1;</code>
     */
    public static final int INSERT_VALUE = 1;
    /**
     * <pre>
     * Update an existing entity.
     * The entity must exist.
     * </pre>
     *
     * <code>UPDATE = 2;</code>
     */
    public static final int UPDATE_VALUE = 2;
    /**
     * <pre>
     * Update or insert an entity.
     * </pre>
     *
     * <code>UPSERT = 3;</code>
     */
    public static final int UPSERT_VALUE = 3;
    /**
     * <pre>
     * Delete an existing entity.
     * The entity must exist.
     * </pre>
     *
     * <code>DELETE = 4;</code>
     */
    public static final int DELETE_VALUE = 4;


    /**
     * This throws for UNRECOGNIZED, so callers that might hold an unknown number should read
     * getOpValue instead.
     */
    public final int getNumber() {
      if (index == -1) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static Operation valueOf(int value) {
      switch (value) {
        case 0: return OPERATION_UNSPECIFIED;
        case 1: return INSERT;
        case 2: return UPDATE;
        case 3: return UPSERT;
        case 4: return DELETE;
        // This returns null for unknown numbers rather than throwing. The message getters turn
        // that null into UNRECOGNIZED.
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Operation>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<Operation>
        internalValueMap =
          new Internal.EnumLiteMap<Operation>() {
            public Operation findValueByNumber(int number) {
              return Operation.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // The ordinal index doubles as the position in the descriptor's value list, so the
      // declaration order here has to match the proto order.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Operation is the first, and only, enum declared inside Mutation, hence index 0.
      return Mutation.getDescriptor().getEnumTypes().get(0);
    }

    private static final Operation[] VALUES = values();

    public static Operation valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // A descriptor index of -1 denotes a value unknown to this enum. It maps to UNRECOGNIZED
      // instead of indexing VALUES out of bounds.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private Operation(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:google.datastore.v1beta3.Mutation.Operation)
  }

  /**
   * argTypeCase_ holds the field number of whichever oneof member is set, with 0 meaning none.
   * argType_ holds that member's value and is only meaningful when the case is not 0.
   */
  private int argTypeCase_ = 0;
  private Object argType_;
  public enum ArgTypeCase
      implements Internal.EnumLite {
    KEY(2),
    ENTITY(3),
    ARGTYPE_NOT_SET(0);
    private int value = 0;
    private ArgTypeCase(int value) {
      this.value = value;
    }

    public static ArgTypeCase valueOf(int value) {
      switch (value) {
        case 2: return KEY;
        case 3: return ENTITY;
        case 0: return ARGTYPE_NOT_SET;
        // Only 0, 2 and 3 are valid cases. Any other value means argTypeCase_ has been corrupted,
        // so this fails loudly.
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

  public static final int OP_FIELD_NUMBER = 1;
  private int op_;
  /**
   * <pre>
   * The operation to perform.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Mutation.Operation op = 1;</code>
   */
  public int getOpValue() {
    return op_;
  }
  /**
   * <pre>
   * The operation to perform.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Mutation.Operation op = 1;</code>
   */
  public Operation getOp() {
    Operation result = Operation.valueOf(op_);
    return result == null ? Operation.UNRECOGNIZED : result;
  }

  public static final int KEY_FIELD_NUMBER = 2;
  /**
   * <pre>
   * The entity to be be inserted/updated/upserted/deleted.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
   */
  public Key getKey() {
    if (argTypeCase_ == 2) {
      return (Key) argType_;
    }
    // When key is not the active member, this returns the default Key rather than null, so callers
    // cannot tell "unset" from "empty key" without checking getArgTypeCase.
    return Key.getDefaultInstance();
  }
  /**
   * <pre>
   * The entity to be be inserted/updated/upserted/deleted.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
   */
  public KeyOrBuilder getKeyOrBuilder() {
    if (argTypeCase_ == 2) {
      return (Key) argType_;
    }
    return Key.getDefaultInstance();
  }

  public static final int ENTITY_FIELD_NUMBER = 3;
  /**
   * <pre>
   * The entity to be inserted/updated/upserted.
   * The entity must have a key that matches whatever is set as its key:
   *    Insert: must have an incomplete key.
   *    Update: must have a complete key and match the referenced entity in the datastore.
   *    Upsert: may have incomplete or complete key matching entity in the datastore.
   *    Delete: must not have an entity.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
   */
  public Entity getEntity() {
    if (argTypeCase_ == 3) {
      return (Entity) argType_;
    }
    // When entity is not the active member, this returns the default Entity rather than null.
    return Entity.getDefaultInstance();
  }
  /**
   * <pre>
   * The entity to be inserted/updated/upserted.
   * The entity must have a key that matches whatever is set as its key:
   *    Insert: must have an incomplete key.
   *    Update: must have a complete key and match the referenced entity in the datastore.
   *    Upsert: may have incomplete or complete key matching entity in the datastore.
   *    Delete: must not have an entity.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
   */
  public EntityOrBuilder getEntityOrBuilder() {
    if (argTypeCase_ == 3) {
      return (Entity) argType_;
    }
    return Entity.getDefaultInstance();
  }

  /**
   * The cached state is -1 for not yet computed, 0 for false and 1 for true. There are no required
   * fields, so it always settles to 1.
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
                      throws IOException {
    // In proto3 style, op is omitted when it is 0. A message whose only setting is
    // OPERATION_UNSPECIFIED serialises to zero bytes.
    if (op_ != Operation.OPERATION_UNSPECIFIED.getNumber()) {
      output.writeEnum(1, op_);
    }
    // Only the active oneof member is written, so at most one of field 2 and field 3 appears. The
    // write order here must match getSerializedSize.
    if (argTypeCase_ == 2) {
      output.writeMessage(2, (Key) argType_);
    }
    if (argTypeCase_ == 3) {
      output.writeMessage(3, (Entity) argType_);
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The computed size is cached. This is sound only because the message is immutable once built,
    // and -1 marks "not yet computed".
    if (size != -1) return size;

    size = 0;
    if (op_ != Operation.OPERATION_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, op_);
    }
    if (argTypeCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (Key) argType_);
    }
    if (argTypeCase_ == 3) {
      size += CodedOutputStream
        .computeMessageSize(3, (Entity) argType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  private static volatile MutableMessage
      mutableDefault = null;

  @Override
  protected MutableMessage
      internalMutableDefault() {
    // Lazy initialisation with no lock. Two threads may each create an instance, but the field is
    // volatile and either result serves.
    if (mutableDefault == null) {
      mutableDefault =
        internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.Mutation");
    }
    return mutableDefault;
  }

  public static Mutation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Mutation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Mutation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Mutation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Mutation parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Mutation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static Mutation parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Mutation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Mutation parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Mutation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Mutation prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a plain new Builder and skips the
    // merge.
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
   * A mutation to apply to an entity.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1beta3.Mutation}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1beta3.Mutation)
      MutationOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_Mutation_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_Mutation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Mutation.class, Mutation.Builder.class);
    }

    // Construct using Mutation.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      super.clear();
      op_ = 0;

      argTypeCase_ = 0;
      argType_ = null;
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_Mutation_descriptor;
    }

    public Mutation getDefaultInstanceForType() {
      return Mutation.getDefaultInstance();
    }

    public Mutation build() {
      Mutation result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Mutation buildPartial() {
      Mutation result = new Mutation(this);
      result.op_ = op_;
      // If a nested field builder exists, it owns the current value and argType_ is null, so the
      // value must be taken from the builder instead.
      if (argTypeCase_ == 2) {
        if (keyBuilder_ == null) {
          result.argType_ = argType_;
        } else {
          result.argType_ = keyBuilder_.build();
        }
      }
      if (argTypeCase_ == 3) {
        if (entityBuilder_ == null) {
          result.argType_ = argType_;
        } else {
          result.argType_ = entityBuilder_.build();
        }
      }
      // The case is copied even when it is 0, so a built message never keeps a stale member.
      result.argTypeCase_ = argTypeCase_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof Mutation) {
        return mergeFrom((Mutation)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Mutation other) {
      // Merging the default instance cannot change anything, so it returns early on an identity
      // check.
      if (other == Mutation.getDefaultInstance()) return this;
      // A zero op counts as unset and never overwrites a non-zero op already in this builder.
      if (other.op_ != 0) {
        setOpValue(other.getOpValue());
      }
      // Merging a key into a builder that holds an entity, or the reverse, switches the oneof. The
      // other member is then lost.
      switch (other.getArgTypeCase()) {
        case KEY: {
          mergeKey(other.getKey());
          break;
        }
        case ENTITY: {
          mergeEntity(other.getEntity());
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
      Mutation parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The fields parsed before the failure are still merged by the finally block, and only
        // then is the exception rethrown.
        parsedMessage = (Mutation) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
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


    private int op_ = 0;
    /**
     * <pre>
     * The operation to perform.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Mutation.Operation op = 1;</code>
     */
    public int getOpValue() {
      return op_;
    }
    /**
     * <pre>
     * The operation to perform.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Mutation.Operation op = 1;</code>
     */
    public Builder setOpValue(int value) {
      op_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The operation to perform.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Mutation.Operation op = 1;</code>
     */
    public Operation getOp() {
      Operation result = Operation.valueOf(op_);
      return result == null ? Operation.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The operation to perform.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Mutation.Operation op = 1;</code>
     */
    public Builder setOp(Operation value) {
      if (value == null) {
        throw new NullPointerException();
      }

      op_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The operation to perform.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Mutation.Operation op = 1;</code>
     */
    public Builder clearOp() {

      op_ = 0;
      onChanged();
      return this;
    }

    private SingleFieldBuilder<
        Key, Key.Builder, KeyOrBuilder> keyBuilder_;
    /**
     * <pre>
     * The entity to be be inserted/updated/upserted/deleted.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
     */
    public Key getKey() {
      if (keyBuilder_ == null) {
        if (argTypeCase_ == 2) {
          return (Key) argType_;
        }
        return Key.getDefaultInstance();
      } else {
        if (argTypeCase_ == 2) {
          return keyBuilder_.getMessage();
        }
        return Key.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The entity to be be inserted/updated/upserted/deleted.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
     */
    public Builder setKey(Key value) {
      if (keyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        argType_ = value;
        onChanged();
      } else {
        keyBuilder_.setMessage(value);
      }
      // Setting key always makes it the active member, even if an entity was set before.
      argTypeCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * The entity to be be inserted/updated/upserted/deleted.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
     */
    public Builder setKey(
        Key.Builder builderForValue) {
      if (keyBuilder_ == null) {
        // Passing a null builder makes the build() call throw NullPointerException before any
        // state changes.
        argType_ = builderForValue.build();
        onChanged();
      } else {
        keyBuilder_.setMessage(builderForValue.build());
      }
      argTypeCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * The entity to be be inserted/updated/upserted/deleted.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
     */
    public Builder mergeKey(Key value) {
      if (keyBuilder_ == null) {
        // Comparing by identity with the default skips a useless merge: merging into an empty key
        // equals replacing it.
        if (argTypeCase_ == 2 &&
            argType_ != Key.getDefaultInstance()) {
          argType_ = Key.newBuilder((Key) argType_)
              .mergeFrom(value).buildPartial();
        } else {
          argType_ = value;
        }
        onChanged();
      } else {
        if (argTypeCase_ == 2) {
          keyBuilder_.mergeFrom(value);
        } else {
          keyBuilder_.setMessage(value);
        }
      }
      argTypeCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * The entity to be be inserted/updated/upserted/deleted.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
     */
    public Builder clearKey() {
      if (keyBuilder_ == null) {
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
        // The field builder is cleared even when key is not active, so a later getKeyBuilder
        // starts from empty.
        keyBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The entity to be be inserted/updated/upserted/deleted.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
     */
    public Key.Builder getKeyBuilder() {
      return getKeyFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The entity to be be inserted/updated/upserted/deleted.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
     */
    public KeyOrBuilder getKeyOrBuilder() {
      if ((argTypeCase_ == 2) && (keyBuilder_ != null)) {
        return keyBuilder_.getMessageOrBuilder();
      } else {
        if (argTypeCase_ == 2) {
          return (Key) argType_;
        }
        return Key.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The entity to be be inserted/updated/upserted/deleted.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
     */
    private SingleFieldBuilder<
        Key, Key.Builder, KeyOrBuilder>
        getKeyFieldBuilder() {
      if (keyBuilder_ == null) {
        // When key is not active, the field builder is seeded with the default Key. Any entity
        // value then held in argType_ is discarded.
        if (!(argTypeCase_ == 2)) {
          argType_ = Key.getDefaultInstance();
        }
        keyBuilder_ = new SingleFieldBuilder<
            Key, Key.Builder, KeyOrBuilder>(
                (Key) argType_,
                getParentForChildren(),
                isClean());
        // From here on the field builder owns the key value, and argType_ stays null while
        // keyBuilder_ exists.
        argType_ = null;
      }
      argTypeCase_ = 2;
      onChanged();;
      return keyBuilder_;
    }

    private SingleFieldBuilder<
        Entity, Entity.Builder, EntityOrBuilder> entityBuilder_;
    /**
     * <pre>
     * The entity to be inserted/updated/upserted.
     * The entity must have a key that matches whatever is set as its key:
     *    Insert: must have an incomplete key.
     *    Update: must have a complete key and match the referenced entity in the datastore.
     *    Upsert: may have incomplete or complete key matching entity in the datastore.
     *    Delete: must not have an entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
     */
    public Entity getEntity() {
      if (entityBuilder_ == null) {
        if (argTypeCase_ == 3) {
          return (Entity) argType_;
        }
        return Entity.getDefaultInstance();
      } else {
        if (argTypeCase_ == 3) {
          return entityBuilder_.getMessage();
        }
        return Entity.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The entity to be inserted/updated/upserted.
     * The entity must have a key that matches whatever is set as its key:
     *    Insert: must have an incomplete key.
     *    Update: must have a complete key and match the referenced entity in the datastore.
     *    Upsert: may have incomplete or complete key matching entity in the datastore.
     *    Delete: must not have an entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
     */
    public Builder setEntity(Entity value) {
      if (entityBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        argType_ = value;
        onChanged();
      } else {
        entityBuilder_.setMessage(value);
      }
      argTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * The entity to be inserted/updated/upserted.
     * The entity must have a key that matches whatever is set as its key:
     *    Insert: must have an incomplete key.
     *    Update: must have a complete key and match the referenced entity in the datastore.
     *    Upsert: may have incomplete or complete key matching entity in the datastore.
     *    Delete: must not have an entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
     */
    public Builder setEntity(
        Entity.Builder builderForValue) {
      if (entityBuilder_ == null) {
        argType_ = builderForValue.build();
        onChanged();
      } else {
        entityBuilder_.setMessage(builderForValue.build());
      }
      argTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * The entity to be inserted/updated/upserted.
     * The entity must have a key that matches whatever is set as its key:
     *    Insert: must have an incomplete key.
     *    Update: must have a complete key and match the referenced entity in the datastore.
     *    Upsert: may have incomplete or complete key matching entity in the datastore.
     *    Delete: must not have an entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
     */
    public Builder mergeEntity(Entity value) {
      if (entityBuilder_ == null) {
        // Comparing by identity with the default skips a useless merge: merging into an empty
        // entity equals replacing it.
        if (argTypeCase_ == 3 &&
            argType_ != Entity.getDefaultInstance()) {
          argType_ = Entity.newBuilder((Entity) argType_)
              .mergeFrom(value).buildPartial();
        } else {
          argType_ = value;
        }
        onChanged();
      } else {
        if (argTypeCase_ == 3) {
          entityBuilder_.mergeFrom(value);
        } else {
          entityBuilder_.setMessage(value);
        }
      }
      argTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * The entity to be inserted/updated/upserted.
     * The entity must have a key that matches whatever is set as its key:
     *    Insert: must have an incomplete key.
     *    Update: must have a complete key and match the referenced entity in the datastore.
     *    Upsert: may have incomplete or complete key matching entity in the datastore.
     *    Delete: must not have an entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
     */
    public Builder clearEntity() {
      if (entityBuilder_ == null) {
        if (argTypeCase_ == 3) {
          argTypeCase_ = 0;
          argType_ = null;
          onChanged();
        }
      } else {
        if (argTypeCase_ == 3) {
          argTypeCase_ = 0;
          argType_ = null;
        }
        // The field builder is cleared even when entity is not active, so a later getEntityBuilder
        // starts from empty.
        entityBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The entity to be inserted/updated/upserted.
     * The entity must have a key that matches whatever is set as its key:
     *    Insert: must have an incomplete key.
     *    Update: must have a complete key and match the referenced entity in the datastore.
     *    Upsert: may have incomplete or complete key matching entity in the datastore.
     *    Delete: must not have an entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
     */
    public Entity.Builder getEntityBuilder() {
      return getEntityFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The entity to be inserted/updated/upserted.
     * The entity must have a key that matches whatever is set as its key:
     *    Insert: must have an incomplete key.
     *    Update: must have a complete key and match the referenced entity in the datastore.
     *    Upsert: may have incomplete or complete key matching entity in the datastore.
     *    Delete: must not have an entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
     */
    public EntityOrBuilder getEntityOrBuilder() {
      if ((argTypeCase_ == 3) && (entityBuilder_ != null)) {
        return entityBuilder_.getMessageOrBuilder();
      } else {
        if (argTypeCase_ == 3) {
          return (Entity) argType_;
        }
        return Entity.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The entity to be inserted/updated/upserted.
     * The entity must have a key that matches whatever is set as its key:
     *    Insert: must have an incomplete key.
     *    Update: must have a complete key and match the referenced entity in the datastore.
     *    Upsert: may have incomplete or complete key matching entity in the datastore.
     *    Delete: must not have an entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
     */
    private SingleFieldBuilder<
        Entity, Entity.Builder, EntityOrBuilder>
        getEntityFieldBuilder() {
      if (entityBuilder_ == null) {
        // When entity is not active, the field builder is seeded with the default Entity. Any key
        // value then held in argType_ is discarded.
        if (!(argTypeCase_ == 3)) {
          argType_ = Entity.getDefaultInstance();
        }
        entityBuilder_ = new SingleFieldBuilder<
            Entity, Entity.Builder, EntityOrBuilder>(
                (Entity) argType_,
                getParentForChildren(),
                isClean());
        // From here on the field builder owns the entity value, and argType_ stays null while
        // entityBuilder_ exists.
        argType_ = null;
      }
      argTypeCase_ = 3;
      onChanged();;
      return entityBuilder_;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields are deliberately dropped here, consistent with getUnknownFields always
      // returning the empty set.
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:google.datastore.v1beta3.Mutation)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1beta3.Mutation)
  private static final Mutation DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Mutation();
  }

  public static Mutation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<Mutation>
      PARSER = new AbstractParser<Mutation>() {
    public Mutation parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        try {
          return new Mutation(input, extensionRegistry);
        } catch (RuntimeException e) {
          // This reverses the wrapping done in the parsing constructor, so callers see the checked
          // InvalidProtocolBufferException. Any other runtime error passes through unchanged.
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
    }
  };

  public Parser<Mutation> getParserForType() {
    return PARSER;
  }

  public Mutation getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
