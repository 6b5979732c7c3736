/*
 * Holds one datastore mutation: an operation number plus a single argument that is either a Key or
 * an Entity, never both. Bytes come in through PARSER, which runs the streaming constructor. That
 * constructor reads tags until end of input and drops any field it does not know. writeTo and
 * getSerializedSize turn the message back into bytes. A Builder collects the same state, and
 * buildPartial copies it into a new message. In both classes argTypeCase_ picks which type
 * argType_ holds. In the Builder, a lazily created field builder can take over storing that value.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

/**
 * Protobuf type {@code google.datastore.v1.Mutation}
 */
public final class Mutation extends com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
        implements MutationOrBuilder {
    // Use Mutation.newBuilder() to construct.
    private Mutation(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder builder) {
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and as the start of parsing; op 0 is OPERATION_UNSPECIFIED.
     */
    private Mutation() {
        op_ = 0;
    }

    @Override
    public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet getUnknownFields() {
        // This message keeps no unknown fields, so the result is always the shared empty set; the
        // parser skips unknown tags instead of storing them.
        return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads one message from the stream and sets fields on this new instance as tags arrive. Any
     * failure is wrapped in a RuntimeException that carries the partly built message, so PARSER
     * can unwrap it.
     */
    private Mutation(
            com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
            com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    default: {
                        // skipField returns false on an end-group tag, which also ends this
                        // message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                    case 8: {
                        int rawValue = input.readEnum();

                        // The raw number is kept unchecked; for example, 9 is stored as is,
                        // getOpValue returns 9 and getOp returns UNRECOGNIZED.
                        op_ = rawValue;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                    case 18: {
                        Key.Builder subBuilder = null;
                        // If a key was already read, the new one is merged into it, so fields from
                        // both occurrences survive; if the slot held an entity, the key replaces
                        // it.
                        if (argTypeCase_ == 2) {
                            subBuilder = ((Key) argType_).toBuilder();
                        }
                        argType_ = input.readMessage(Key.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((Key) argType_);
                            argType_ = subBuilder.buildPartial();
                        }
                        argTypeCase_ = 2;
                        break;
                    }
                    // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26. It merges repeated
                    // occurrences the same way as the key case.
                    case 26: {
                        Entity.Builder subBuilder = null;
                        if (argTypeCase_ == 3) {
                            subBuilder = ((Entity) argType_).toBuilder();
                        }
                        argType_ = input.readMessage(Entity.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((Entity) argType_);
                            argType_ = subBuilder.buildPartial();
                        }
                        argTypeCase_ = 3;
                        break;
                    }
                }
            }
        } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
            // The partial message goes with the exception so callers can see what was read before
            // the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
            // A plain I/O failure is turned into an InvalidProtocolBufferException, so PARSER only
            // has one cause type to unwrap.
            throw new RuntimeException(new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs whether parsing succeeds or fails.
            makeExtensionsImmutable();
        }
    }

    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return DatastoreProto.internal_static_google_datastore_v1_Mutation_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection table is bound to both the message and Builder classes on first use, then
        // reused.
        return DatastoreProto.internal_static_google_datastore_v1_Mutation_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Mutation.class, Builder.class);
    }

    /**
     * Protobuf enum {@code google.datastore.v1.Mutation.Operation}
     */
    public enum Operation implements com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum {
        /**
         * The first argument is the position in the descriptor's value list and the second is the
         * wire number; UNRECOGNIZED uses -1 for both.
         */
        OPERATION_UNSPECIFIED(0, 0),
        INSERT(1, 1),
        UPDATE(2, 2),
        UPSERT(3, 3),
        DELETE(4, 4),
        UNRECOGNIZED(-1, -1),
        ;

        public static final int OPERATION_UNSPECIFIED_VALUE = 0;
        public static final int INSERT_VALUE = 1;
        public static final int UPDATE_VALUE = 2;
        public static final int UPSERT_VALUE = 3;
        public static final int DELETE_VALUE = 4;


        public final int getNumber() {
            // Only UNRECOGNIZED has index -1, so asking it for a number throws; it cannot be
            // written to the wire.
            if (index == -1) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Returns null for numbers it does not know, such as 5. getOp and the value map depend on
         * this to tell known values from unknown ones.
         */
        public static Operation valueOf(int value) {
            switch (value) {
                case 0:
                    return OPERATION_UNSPECIFIED;
                case 1:
                    return INSERT;
                case 2:
                    return UPDATE;
                case 3:
                    return UPSERT;
                case 4:
                    return DELETE;
                default:
                    return null;
            }
        }

        public static com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<Operation>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * The lookup table the protobuf runtime uses to map wire numbers to constants; it simply
         * delegates to valueOf(int).
         */
        private static com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<Operation>
                internalValueMap =
                new com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<Operation>() {
                    public Operation findValueByNumber(int number) {
                        return Operation.valueOf(number);
                    }
                };

        public final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Operation is the first enum type declared inside the Mutation descriptor, hence
            // index 0.
            return Mutation.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a new array on each call.
         */
        private static final Operation[] VALUES = values();

        public static Operation valueOf(
                com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors that belong to a different enum type.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // For the five known constants, the descriptor index equals the declaration position,
            // so VALUES[2] is UPDATE.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private Operation(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    // Oneof holding either the key (case 2) or the entity (case 3); 0 means unset.
    private int argTypeCase_ = 0;
    /**
     * Holds a Key when argTypeCase_ is 2, an Entity when it is 3, and null in the default
     * instance.
     */
    private Object argType_;

    /**
     * Each constant's number is the field number of the oneof member it names; 0 means no member
     * is set.
     */
    public enum ArgTypeCase
            implements com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLite {
        KEY(2),
        ENTITY(3),
        ARGTYPE_NOT_SET(0);
        private int value = 0;

        private ArgTypeCase(int value) {
            this.value = value;
        }

        public static ArgTypeCase valueOf(int value) {
            switch (value) {
                case 2:
                    return KEY;
                case 3:
                    return ENTITY;
                case 0:
                    return ARGTYPE_NOT_SET;
                default:
                    // Any number other than 0, 2 or 3 is rejected rather than mapped to a default.
                    throw new IllegalArgumentException(
                            "Value is undefined for this oneof enum.");
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    ;

    public ArgTypeCase
    getArgTypeCase() {
        // argTypeCase_ only ever holds 0, 2 or 3, so this lookup does not throw.
        return ArgTypeCase.valueOf(
                argTypeCase_);
    }

    public static final int OP_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the operation, which may be outside the Operation constants.
     */
    private int op_;

    public int getOpValue() {
        return op_;
    }

    /**
     * Maps unknown numbers to UNRECOGNIZED; getOpValue keeps the exact number.
     */
    public Operation getOp() {
        Operation result = Operation.valueOf(op_);
        return result == null ? Operation.UNRECOGNIZED : result;
    }

    public static final int KEY_FIELD_NUMBER = 2;

    /**
     * Never returns null: if the oneof holds an entity or nothing, the empty Key is returned.
     */
    public Key getKey() {
        if (argTypeCase_ == 2) {
            return (Key) argType_;
        }
        return Key.getDefaultInstance();
    }

    public KeyOrBuilder getKeyOrBuilder() {
        if (argTypeCase_ == 2) {
            return (Key) argType_;
        }
        return Key.getDefaultInstance();
    }

    public static final int ENTITY_FIELD_NUMBER = 3;

    /**
     * Never returns null: if the oneof holds a key or nothing, the empty Entity is returned.
     */
    public Entity getEntity() {
        if (argTypeCase_ == 3) {
            return (Entity) argType_;
        }
        return Entity.getDefaultInstance();
    }

    public EntityOrBuilder getEntityOrBuilder() {
        if (argTypeCase_ == 3) {
            return (Entity) argType_;
        }
        return Entity.getDefaultInstance();
    }

    /**
     * Cached answer: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is required, so the first call stores 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order, and only those that differ from their defaults.
     */
    public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // An op of 0 is the default and is left out, so an empty mutation writes zero bytes.
        if (op_ != Operation.OPERATION_UNSPECIFIED.getNumber()) {
            output.writeEnum(1, op_);
        }
        // The two checks exclude each other, so at most one argument is written.
        if (argTypeCase_ == 2) {
            output.writeMessage(2, (Key) argType_);
        }
        if (argTypeCase_ == 3) {
            output.writeMessage(3, (Entity) argType_);
        }
    }

    /**
     * Cached size; -1 means not yet computed. The message cannot change after it is built, so the
     * cache never goes stale.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each term must match what writeTo emits. For example, op UPSERT (3) adds 2 bytes: one
        // tag byte and one value byte.
        if (op_ != Operation.OPERATION_UNSPECIFIED.getNumber()) {
            size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
                    .computeEnumSize(1, op_);
        }
        if (argTypeCase_ == 2) {
            size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, (Key) argType_);
        }
        if (argTypeCase_ == 3) {
            size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, (Entity) argType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault
            = null;

    /**
     * Resolved by class name on first call and then cached in the volatile field.
     */
    protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
        if (mutableDefault == null) {
            mutableDefault =
                    internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.Mutation");
        }
        return mutableDefault;
    }

    public static Mutation parseFrom(
            com.google.appengine.repackaged.com.google.protobuf.ByteString data)
            throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Mutation parseFrom(
            com.google.appengine.repackaged.com.google.protobuf.ByteString data,
            com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Mutation parseFrom(byte[] data)
            throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Mutation parseFrom(
            byte[] data,
            com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Mutation parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static Mutation parseFrom(
            java.io.InputStream input,
            com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Mutation parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Mutation parseDelimitedFrom(
            java.io.InputStream input,
            com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Mutation parseFrom(
            com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static Mutation parseFrom(
            com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
            com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance gives an empty Builder without any merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Mutation prototype) {
        // Starts empty and merges the prototype, so only the prototype's non-default fields are
        // copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        // The parent is told of changes made through this builder, which lets nested builders
        // report edits up to their owner.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code google.datastore.v1.Mutation}
     */
    public static final class Builder extends
            com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder>
            implements MutationOrBuilder {
        public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return DatastoreProto.internal_static_google_datastore_v1_Mutation_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DatastoreProto.internal_static_google_datastore_v1_Mutation_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Mutation.class, Builder.class);
        }

        // Construct using com.google.appengine.repackaged.com.google.datastore.v1.Mutation.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets the operation and drops the argument; super.clear() handles the state kept by the
         * base class.
         */
        public Builder clear() {
            super.clear();
            op_ = 0;

            argTypeCase_ = 0;
            argType_ = null;
            return this;
        }

        public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return DatastoreProto.internal_static_google_datastore_v1_Mutation_descriptor;
        }

        public Mutation getDefaultInstanceForType() {
            return Mutation.getDefaultInstance();
        }

        public Mutation build() {
            // isInitialized always returns true here, so build never throws for missing fields.
            Mutation result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public Mutation buildPartial() {
            // Copies the builder's state into a new immutable message. It takes the argument from
            // the field builder if one exists, or else from argType_.
            Mutation result = new Mutation(this);
            result.op_ = op_;
            if (argTypeCase_ == 2) {
                // Once a field builder exists it owns the key and argType_ is null, so the value
                // must come from the field builder.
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
            // Copied last so the case always matches whichever value was copied above.
            result.argTypeCase_ = argTypeCase_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
            // Uses the typed merge when possible; other message types go through the reflective
            // merge in the base class.
            if (other instanceof Mutation) {
                return mergeFrom((Mutation) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Mutation other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == Mutation.getDefaultInstance()) return this;
            // An op of 0 means unset, so it does not overwrite an op already set here.
            if (other.op_ != 0) {
                setOpValue(other.getOpValue());
            }
            // When the other message has no argument (ARGTYPE_NOT_SET), this builder's argument is
            // left alone; otherwise the key or entity is merged in and the case switches to match.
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
                com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
                com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // If parsing fails partway, whatever was read is still merged in before the exception
            // is rethrown.
            Mutation parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
                // Keeps the partial message so the finally block can merge it.
                parsedMessage = (Mutation) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder-side copy of the oneof, with the same case numbers as the message. argType_ is
         * null while a field builder holds the value.
         */
        private int argTypeCase_ = 0;
        private Object argType_;

        public ArgTypeCase
        getArgTypeCase() {
            return ArgTypeCase.valueOf(
                    argTypeCase_);
        }

        /**
         * Drops the argument and sets the case to 0. Any field builder stays, but getKey and
         * getEntity then return defaults because the case no longer matches.
         */
        public Builder clearArgType() {
            argTypeCase_ = 0;
            argType_ = null;
            onChanged();
            return this;
        }

        private int op_ = 0;

        public int getOpValue() {
            return op_;
        }

        /**
         * Accepts any int without checking; for example, 7 is stored and getOp reports
         * UNRECOGNIZED.
         */
        public Builder setOpValue(int value) {
            op_ = value;
            onChanged();
            return this;
        }

        public Operation getOp() {
            Operation result = Operation.valueOf(op_);
            return result == null ? Operation.UNRECOGNIZED : result;
        }

        /**
         * Null is rejected, and UNRECOGNIZED throws inside getNumber, so only the five known
         * values can be stored this way.
         */
        public Builder setOp(Operation value) {
            if (value == null) {
                throw new NullPointerException();
            }

            op_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearOp() {

            // 0 is OPERATION_UNSPECIFIED, which writeTo leaves out.
            op_ = 0;
            onChanged();
            return this;
        }

        private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
                Key, Key.Builder, KeyOrBuilder> keyBuilder_;

        /**
         * Reads the stored key or the field builder's key, and returns the default whenever the
         * oneof holds something else.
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
         * Stores the key, replacing an entity if one was set.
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
            // Set on both paths, so a later getKey sees the new value.
            argTypeCase_ = 2;
            return this;
        }

        public Builder setKey(
                Key.Builder builderForValue) {
            if (keyBuilder_ == null) {
                argType_ = builderForValue.build();
                onChanged();
            } else {
                keyBuilder_.setMessage(builderForValue.build());
            }
            argTypeCase_ = 2;
            return this;
        }

        /**
         * If a key is already set and is not the empty default, the two are merged field by field.
         * Otherwise the value simply replaces what was there, which may have been an entity.
         */
        public Builder mergeKey(Key value) {
            if (keyBuilder_ == null) {
                if (argTypeCase_ == 2 &&
                        argType_ != Key.getDefaultInstance()) {
                    argType_ = Key.newBuilder((Key) argType_)
                            .mergeFrom(value).buildPartial();
                } else {
                    argType_ = value;
                }
                onChanged();
            } else {
                // The field builder path follows the same rule: merge into an existing key, or
                // replace another case.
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
         * Does nothing to the oneof unless it currently holds a key, so an entity is never removed
         * by this call.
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
                // The field builder is reset even when the oneof holds something else.
                keyBuilder_.clear();
            }
            return this;
        }

        /**
         * Getting the nested builder switches the oneof to key. An entity held in argType_ is
         * replaced by an empty key.
         */
        public Key.Builder getKeyBuilder() {
            return getKeyFieldBuilder().getBuilder();
        }

        /**
         * Returns the live builder view while a field builder exists, so reads reflect edits that
         * have not been built yet.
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

        // Lazily creates the key field builder and selects the key case.
        private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
                Key, Key.Builder, KeyOrBuilder>
        getKeyFieldBuilder() {
            // Creates the field builder once and gives it the current key, or the empty key if the
            // oneof held anything else.
            if (keyBuilder_ == null) {
                if (!(argTypeCase_ == 2)) {
                    argType_ = Key.getDefaultInstance();
                }
                keyBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
                        Key, Key.Builder, KeyOrBuilder>(
                        (Key) argType_,
                        getParentForChildren(),
                        isClean());
                // From here on the field builder owns the value, which is why the getters and
                // buildPartial check keyBuilder_ first.
                argType_ = null;
            }
            // Selecting the field builder also selects the key case, even if the builder already
            // existed.
            argTypeCase_ = 2;
            onChanged();
            ;
            return keyBuilder_;
        }

        private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
                Entity, Entity.Builder, EntityOrBuilder> entityBuilder_;

        /**
         * Same as getKey, for case 3.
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
         * Stores the entity, replacing a key if one was set.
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
         * Same merge rules as mergeKey: merge into an existing non-default entity, or replace
         * whatever the oneof held.
         */
        public Builder mergeEntity(Entity value) {
            if (entityBuilder_ == null) {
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
         * Only clears the oneof when it holds an entity; the field builder, if any, is always
         * reset.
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
                entityBuilder_.clear();
            }
            return this;
        }

        /**
         * Getting the nested builder switches the oneof to entity, so a stored key is replaced by
         * an empty entity.
         */
        public Entity.Builder getEntityBuilder() {
            return getEntityFieldBuilder().getBuilder();
        }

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

        // Lazily creates the entity field builder and selects the entity case.
        private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
                Entity, Entity.Builder, EntityOrBuilder>
        getEntityFieldBuilder() {
            // Creates the entity field builder once and moves the current entity, or an empty one,
            // into it.
            if (entityBuilder_ == null) {
                if (!(argTypeCase_ == 3)) {
                    argType_ = Entity.getDefaultInstance();
                }
                entityBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
                        Entity, Entity.Builder, EntityOrBuilder>(
                        (Entity) argType_,
                        getParentForChildren(),
                        isClean());
                argType_ = null;
            }
            argTypeCase_ = 3;
            onChanged();
            ;
            return entityBuilder_;
        }

        /**
         * Unknown fields are not kept by this message, so the given set is not stored and this
         * builder is returned unchanged.
         */
        public final Builder setUnknownFields(
                final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * The given set is not merged for the same reason, since there is nowhere to keep unknown
         * fields.
         */
        public final Builder mergeUnknownFields(
                final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * Shared empty message: op 0 and no argument. It is used by newBuilder and the merge
     * shortcuts, and compared by identity.
     */
    private static final Mutation DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Mutation();
    }

    public static Mutation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses by running the streaming constructor. InvalidProtocolBufferException is restored from
     * the RuntimeException wrapper, and any other RuntimeException passes through unchanged.
     */
    public static final com.google.appengine.repackaged.com.google.protobuf.Parser<Mutation>
            PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<Mutation>() {
        public Mutation parsePartialFrom(
                com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
                com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
            try {
                return new Mutation(input, extensionRegistry);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
                    throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
                            e.getCause();
                }
                throw e;
            }
        }
    };

    public com.google.appengine.repackaged.com.google.protobuf.Parser<Mutation> getParserForType() {
        return PARSER;
    }

    public Mutation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
