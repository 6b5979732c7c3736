/*
 * Defines a protocol-buffer message for one change to a watched target, together with its Builder,
 * a parser and a lazily loaded mutable default. The message has a one-of group, made of a
 * no_change enum number or a target_change, entity_change or filter sub-message, plus the scalar
 * fields snapshot_version and resume_token. The active member of the group is tracked by a case
 * number (0 to 4), and its value sits in one shared Object slot. Bytes enter through PARSER, which
 * runs the private parsing constructor. A Builder produces an instance through buildPartial, which
 * copies the builder's slots into a fresh object. writeTo and getSerializedSize then emit only the
 * active group member and any non-default scalars. Unrecognized fields are skipped on input and
 * never kept.
 */
package com.google.datastore.v1beta3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.NullValue;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * A change to a watched target.
 *
 * <p>Protobuf type {@code google.datastore.v1beta3.WatchChange}
 */
public final class WatchChange extends GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:google.datastore.v1beta3.WatchChange)
        WatchChangeOrBuilder {

    /**
     * Used by Builder.buildPartial, which fills in every field after this call returns, so the
     * object is complete before it is handed out.
     */
    private WatchChange(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the default state: no one-of member (case 0), a snapshot version of 0 and an empty
     * token. The parsing constructor and DEFAULT_INSTANCE both start from here.
     */
    private WatchChange() {
        snapshotVersion_ = 0L;
        resumeToken_ = com.google.protobuf.ByteString.EMPTY;
    }

    /**
     * Always returns the shared empty set, because the parsing constructor skips unrecognized tags
     * instead of storing them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until end of input and fills the fields in place. Each tag is (field number << 3)
     * | wire type, so every case label below encodes a field and its wire type.
     */
    private WatchChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Applies the defaults first, so a field that is absent from the input keeps its proto3
        // default.
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Skips any tag this message does not know. skipField returns false on an
                        // end-group tag, which also stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is (1 << 3) | 0, which is field 1 (no_change) as a varint.
                    case 8: {
                        // The raw enum number is stored without checking it. An unknown number
                        // such as 5 is kept as it is and later reported as UNRECOGNIZED by
                        // getNoChange.
                        int rawValue = input.readEnum();

                        changeTypeCase_ = 1;
                        changeType_ = rawValue;
                        break;
                    }
                    // Tag 18 is (2 << 3) | 2, which is field 2 as a length-delimited message.
                    case 18: { // field 2
                        TargetChange.Builder subBuilder = null;
                        // If target_change is already the active member, the new occurrence is
                        // merged into the earlier one instead of replacing it. If a different
                        // member is active, it is overwritten.
                        if (changeTypeCase_ == 2) {
                            subBuilder = ((TargetChange) changeType_).toBuilder();
                        }
                        changeType_ =
                                input.readMessage(TargetChange.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((TargetChange) changeType_);
                            changeType_ = subBuilder.buildPartial();
                        }
                        // The case is set only after readMessage succeeds. If the read throws,
                        // changeType_ and the case keep their earlier values.
                        changeTypeCase_ = 2;
                        break;
                    }
                    // Tag 26 is (3 << 3) | 2 for entity_change. It follows the same
                    // merge-on-repeat rule as field 2.
                    case 26: { // field 3
                        EntityChange.Builder subBuilder = null;
                        if (changeTypeCase_ == 3) {
                            subBuilder = ((EntityChange) changeType_).toBuilder();
                        }
                        changeType_ =
                                input.readMessage(EntityChange.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((EntityChange) changeType_);
                            changeType_ = subBuilder.buildPartial();
                        }
                        changeTypeCase_ = 3;
                        break;
                    }
                    // Tag 34 is (4 << 3) | 2 for filter. It follows the same merge-on-repeat rule
                    // as field 2.
                    case 34: { // field 4
                        ExistenceFilter.Builder subBuilder = null;
                        if (changeTypeCase_ == 4) {
                            subBuilder = ((ExistenceFilter) changeType_).toBuilder();
                        }
                        changeType_ =
                                input.readMessage(ExistenceFilter.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((ExistenceFilter) changeType_);
                            changeType_ = subBuilder.buildPartial();
                        }
                        changeTypeCase_ = 4;
                        break;
                    }
                    // Tag 40 is (5 << 3) | 0, which is snapshot_version as a varint. A later
                    // occurrence overwrites an earlier one.
                    case 40: { // field 5
                        snapshotVersion_ = input.readInt64();
                        break;
                    }
                    // Tag 50 is (6 << 3) | 2, which is resume_token as length-delimited bytes. The
                    // last occurrence wins.
                    case 50: { // field 6
                        resumeToken_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so
            // Builder.mergeFrom(CodedInputStream) can still merge what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other IOException is wrapped, so callers only ever see
            // InvalidProtocolBufferException, with the partial message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs whether or not parsing succeeded.
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the static descriptor held in DatastoreWatcherProto. This descriptor drives
     * reflection-based access to the fields.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchChange_descriptor;
    }

    /**
     * Binds the shared accessor table to this class and its Builder on first use, for reflective
     * get and set by field descriptor.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchChange_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        WatchChange.class, WatchChange.Builder.class);
    }

    /**
     * Holds the active one-of member: 0 for none, or 1 to 4 for the field number. changeType_
     * holds an Integer for case 1 and the sub-message for cases 2 to 4; readers must check the
     * case before casting.
     */
    private int changeTypeCase_ = 0;
    private Object changeType_;

    /**
     * Maps the stored case number to a named constant. The numbers equal the proto field numbers,
     * with 0 meaning no member is set.
     */
    public enum ChangeTypeCase
            implements Internal.EnumLite {
        NO_CHANGE(1),
        TARGET_CHANGE(2),
        ENTITY_CHANGE(3),
        FILTER(4),
        CHANGETYPE_NOT_SET(0);
        private final int value;

        private ChangeTypeCase(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number outside 0 to 4. The shown code only ever stores 0 to 4 in
         * changeTypeCase_.
         */
        public static ChangeTypeCase forNumber(int value) {
            switch (value) {
                case 1:
                    return NO_CHANGE;
                case 2:
                    return TARGET_CHANGE;
                case 3:
                    return ENTITY_CHANGE;
                case 4:
                    return FILTER;
                case 0:
                    return CHANGETYPE_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return value;
        }
    }

    /**
     * Reports which one-of member is present by translating the stored number, for example 3
     * becomes ENTITY_CHANGE.
     */
    public ChangeTypeCase getChangeTypeCase() {
        return ChangeTypeCase.forNumber(changeTypeCase_);
    }

    /**
     * Field number constants match the tag arithmetic used by the parser and writeTo.
     */
    public static final int NO_CHANGE_FIELD_NUMBER = 1;

    /**
     * <code>.google.protobuf.NullValue no_change = 1;</code>
     */
    public int getNoChangeValue() {
        // Returns 0 when another member or none is active, so 0 does not by itself show that
        // no_change was set; use getChangeTypeCase for that.
        if (changeTypeCase_ == 1) {
            return (Integer) changeType_;
        }
        return 0;
    }

    /**
     * <code>.google.protobuf.NullValue no_change = 1;</code>
     */
    public NullValue getNoChange() {
        // Converts the stored int to NullValue. NULL_VALUE is 0, so a stored 0 gives NULL_VALUE,
        // while an unknown number such as 7 gives UNRECOGNIZED instead of null.
        if (changeTypeCase_ == 1) {
            NullValue result = NullValue.forNumber(
                    (Integer) changeType_);
            return result == null ? NullValue.UNRECOGNIZED : result;
        }
        return NullValue.NULL_VALUE;
    }

    public static final int TARGET_CHANGE_FIELD_NUMBER = 2;

    /**
     * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
     */
    public TargetChange getTargetChange() {
        // Returns the shared empty TargetChange, never null, when target_change is not the active
        // member.
        if (changeTypeCase_ == 2) {
            return (TargetChange) changeType_;
        }
        return TargetChange.getDefaultInstance();
    }

    /**
     * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
     */
    public TargetChangeOrBuilder getTargetChangeOrBuilder() {
        // On an immutable message the message itself serves as the OrBuilder view, so this returns
        // the same object as getTargetChange.
        if (changeTypeCase_ == 2) {
            return (TargetChange) changeType_;
        }
        return TargetChange.getDefaultInstance();
    }

    public static final int ENTITY_CHANGE_FIELD_NUMBER = 3;

    /**
     * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
     */
    public EntityChange getEntityChange() {
        // Returns the empty EntityChange when entity_change is not the active member.
        if (changeTypeCase_ == 3) {
            return (EntityChange) changeType_;
        }
        return EntityChange.getDefaultInstance();
    }

    /**
     * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
     */
    public EntityChangeOrBuilder getEntityChangeOrBuilder() {
        if (changeTypeCase_ == 3) {
            return (EntityChange) changeType_;
        }
        return EntityChange.getDefaultInstance();
    }

    public static final int FILTER_FIELD_NUMBER = 4;

    /**
     * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
     */
    public ExistenceFilter getFilter() {
        // Returns the empty ExistenceFilter when filter is not the active member.
        if (changeTypeCase_ == 4) {
            return (ExistenceFilter) changeType_;
        }
        return ExistenceFilter.getDefaultInstance();
    }

    /**
     * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
     */
    public ExistenceFilterOrBuilder getFilterOrBuilder() {
        if (changeTypeCase_ == 4) {
            return (ExistenceFilter) changeType_;
        }
        return ExistenceFilter.getDefaultInstance();
    }

    public static final int SNAPSHOT_VERSION_FIELD_NUMBER = 5;
    /**
     * Defaults to 0, and 0 is never written to the wire.
     */
    private long snapshotVersion_;

    /**
     * <code>int64 snapshot_version = 5;</code>
     */
    public long getSnapshotVersion() {
        return snapshotVersion_;
    }

    public static final int RESUME_TOKEN_FIELD_NUMBER = 6;
    /**
     * Defaults to ByteString.EMPTY, which is never written to the wire.
     */
    private com.google.protobuf.ByteString resumeToken_;

    /**
     * <code>bytes resume_token = 6;</code>
     */
    public com.google.protobuf.ByteString getResumeToken() {
        return resumeToken_;
    }

    /**
     * Caches the isInitialized answer: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The message has no required fields, so the check always comes out true. It is computed once
     * and then cached.
     */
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

    /**
     * Writes fields in ascending field-number order. At most one of the first four blocks fires,
     * because the case holds a single number.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (changeTypeCase_ == 1) {
            // The enum is written as its raw int, so an unrecognized number read earlier is sent
            // back unchanged.
            output.writeEnum(1, (Integer) changeType_);
        }
        if (changeTypeCase_ == 2) {
            output.writeMessage(2, (TargetChange) changeType_);
        }
        if (changeTypeCase_ == 3) {
            output.writeMessage(3, (EntityChange) changeType_);
        }
        if (changeTypeCase_ == 4) {
            output.writeMessage(4, (ExistenceFilter) changeType_);
        }
        // A zero version is left out. For example, a version of 7 is written as tag byte 40
        // followed by the varint 7.
        if (snapshotVersion_ != 0L) {
            output.writeInt64(5, snapshotVersion_);
        }
        // An empty token is left out, so clearing the token and never setting it give identical
        // bytes.
        if (!resumeToken_.isEmpty()) {
            output.writeBytes(6, resumeToken_);
        }
    }

    /**
     * Mirrors writeTo field by field. The two must stay in step, because the computed size is used
     * to size output buffers and length prefixes.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize is an inherited field that holds -1 until the size is first computed. After
        // that the cached total is returned without recounting.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (changeTypeCase_ == 1) {
            size += CodedOutputStream
                    .computeEnumSize(1, (Integer) changeType_);
        }
        if (changeTypeCase_ == 2) {
            size += CodedOutputStream
                    .computeMessageSize(2, (TargetChange) changeType_);
        }
        if (changeTypeCase_ == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (EntityChange) changeType_);
        }
        if (changeTypeCase_ == 4) {
            size += CodedOutputStream
                    .computeMessageSize(4, (ExistenceFilter) changeType_);
        }
        // For example, snapshot version 7 adds 2 bytes (1 tag and 1 varint), and a 3-byte token
        // adds 5 bytes (1 tag, 1 length and 3 data), for a total of 7.
        if (snapshotVersion_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, snapshotVersion_);
        }
        if (!resumeToken_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(6, resumeToken_);
        }
        memoizedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Hands out the mutable counterpart of this message through a holder class, so the lookup runs
     * only when first needed.
     */
    @Override
    protected MutableMessage internalMutableDefault() {
        return MutableDefaultLoader.get();
    }

    /**
     * The class initializer runs on the first call to get, and its outcome is fixed from then on.
     */
    private static final class MutableDefaultLoader {
        private static final Object defaultOrRuntimeException;

        static {
            Object local;
            try {
                // Looks up the mutable default by the class name given here.
                local = WatchChange.internalMutableDefault(
                        "com.google.datastore.v1beta3.proto1api.WatchChange");
            } catch (RuntimeException e) {
                // A failed lookup is stored instead of thrown, so loading this class never fails.
                // Each later call to get throws the same exception again.
                local = e;
            }
            defaultOrRuntimeException = local;
        }

        public static MutableMessage get() {
            // Rethrows the cached failure each time. Otherwise it returns the loaded default.
            if (defaultOrRuntimeException instanceof RuntimeException) {
                throw (RuntimeException) defaultOrRuntimeException;
            }
            return (MutableMessage) defaultOrRuntimeException;
        }
    }

    /**
     * The parseFrom overloads delegate to PARSER, which builds the whole message with the parsing
     * constructor.
     */
    public static WatchChange parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WatchChange parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER
                .parseFrom(data, extensionRegistry);
    }

    public static WatchChange parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WatchChange parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER
                .parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants go through parseWithIOException, so a failing stream surfaces as
     * IOException rather than a wrapped parse error.
     */
    public static WatchChange parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static WatchChange parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static WatchChange parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static WatchChange parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from an already-open CodedInputStream, continuing from its current position.
     */
    public static WatchChange parseFrom(CodedInputStream codedInput)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, codedInput);
    }

    public static WatchChange parseFrom(
            CodedInputStream codedInput,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, codedInput, extensionRegistry);
    }

    /**
     * Returns a new, empty Builder, the same as the static newBuilder().
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which toBuilder turns into a fresh empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's fields into a new builder through the typed mergeFrom.
     */
    public static Builder newBuilder(WatchChange prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance skips the merge, because it has nothing to copy.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent argument links the new builder to an enclosing builder, so that edits here notify
     * that parent.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * A change to a watched target.
     *
     * <p>Protobuf type {@code google.datastore.v1beta3.WatchChange}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:google.datastore.v1beta3.WatchChange)
            WatchChangeOrBuilder {
        /**
         * The Builder keeps its own copy of the one-of pair and the scalars. A sub-message may
         * live either in changeType_ or in a SingleFieldBuilder once one has been created, and
         * each accessor checks which of the two holds it.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchChange_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchChange_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WatchChange.class, WatchChange.Builder.class);
        }

        // Construct using com.google.datastore.v1beta3.WatchChange.newBuilder()
        private Builder() {
            // The body of maybeForceBuilderInitialization does nothing in either branch, so
            // constructing a builder sets no fields.
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (WatchChange.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets the scalars to their defaults and clears the one-of, leaving case 0 and a null
         * slot.
         */
        @Override
        public Builder clear() {
            super.clear();
            snapshotVersion_ = 0L;

            resumeToken_ = com.google.protobuf.ByteString.EMPTY;

            changeTypeCase_ = 0;
            changeType_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchChange_descriptor;
        }

        @Override
        public WatchChange getDefaultInstanceForType() {
            return WatchChange.getDefaultInstance();
        }

        /**
         * The built message's isInitialized is always true, so this never throws for missing
         * fields.
         */
        @Override
        public WatchChange build() {
            WatchChange result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies state into a new message without checks. A sub-message held in a field builder is
         * built at this point, so later edits to that builder do not reach the result.
         */
        @Override
        public WatchChange buildPartial() {
            WatchChange result = new WatchChange(this);
            if (changeTypeCase_ == 1) {
                // no_change is held as an Integer, which can be shared as it is.
                result.changeType_ = changeType_;
            }
            if (changeTypeCase_ == 2) {
                if (targetChangeBuilder_ == null) {
                    result.changeType_ = changeType_;
                } else {
                    result.changeType_ = targetChangeBuilder_.build();
                }
            }
            if (changeTypeCase_ == 3) {
                if (entityChangeBuilder_ == null) {
                    result.changeType_ = changeType_;
                } else {
                    result.changeType_ = entityChangeBuilder_.build();
                }
            }
            if (changeTypeCase_ == 4) {
                if (filterBuilder_ == null) {
                    result.changeType_ = changeType_;
                } else {
                    result.changeType_ = filterBuilder_.build();
                }
            }
            // The scalars and the case number are copied last, so the result's case always matches
            // the slot chosen above.
            result.snapshotVersion_ = snapshotVersion_;
            result.resumeToken_ = resumeToken_;
            result.changeTypeCase_ = changeTypeCase_;
            // Tells the base builder that a message has been built from its state.
            onBuilt();
            return result;
        }

        /**
         * Other WatchChange instances take the typed path. Any other Message is merged
         * reflectively by the superclass.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof WatchChange) {
                return mergeFrom((WatchChange) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only what other has set. Scalars equal to their defaults are ignored, and the
         * one-of is merged according to other's active member.
         */
        public Builder mergeFrom(WatchChange other) {
            // Merging the default instance would change nothing, so it returns early without
            // calling onChanged.
            if (other == WatchChange.getDefaultInstance()) {
                return this;
            }
            // A version of 0 in other leaves this builder's version untouched; it does not reset
            // it.
            if (other.getSnapshotVersion() != 0L) {
                setSnapshotVersion(other.getSnapshotVersion());
            }
            if (other.getResumeToken() != com.google.protobuf.ByteString.EMPTY) {
                setResumeToken(other.getResumeToken());
            }
            // If other has no member set, this builder's current member is kept. For any other
            // case, other's member replaces this builder's active member.
            switch (other.getChangeTypeCase()) {
                case NO_CHANGE: {
                    // An enum value has nothing to merge, so other's number simply overwrites the
                    // current one.
                    setNoChangeValue(other.getNoChangeValue());
                    break;
                }
                case TARGET_CHANGE: {
                    // If this builder already holds a target_change, the two are merged field by
                    // field. If it holds something else, other's message replaces it.
                    mergeTargetChange(other.getTargetChange());
                    break;
                }
                case ENTITY_CHANGE: {
                    mergeEntityChange(other.getEntityChange());
                    break;
                }
                case FILTER: {
                    mergeFilter(other.getFilter());
                    break;
                }
                case CHANGETYPE_NOT_SET: {
                    break;
                }
            }
            // Notifies once after all fields are copied.
            onChanged();
            return this;
        }

        /**
         * The message has no required fields, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and then merges it into this builder, replacing
         * scalars and one-of members as the typed mergeFrom does.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            WatchChange parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the part read before the failure, so the finally block can merge it before
                // the exception propagates.
                parsedMessage = (WatchChange) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs on both success and failure. It does nothing only when parsing failed
                // without producing any partial message.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Has the same meaning as the message's pair, except that cases 2 to 4 may keep the value
         * in a field builder while changeType_ stays null.
         */
        private int changeTypeCase_ = 0;
        private Object changeType_;

        public ChangeTypeCase getChangeTypeCase() {
            return ChangeTypeCase.forNumber(changeTypeCase_);
        }

        /**
         * Drops whichever member is active. A field builder, if one exists, is left in place but
         * is ignored until its case is active again.
         */
        public Builder clearChangeType() {
            changeTypeCase_ = 0;
            changeType_ = null;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.NullValue no_change = 1;</code>
         */
        public int getNoChangeValue() {
            if (changeTypeCase_ == 1) {
                return (Integer) changeType_;
            }
            return 0;
        }

        /**
         * <code>.google.protobuf.NullValue no_change = 1;</code>
         */
        public Builder setNoChangeValue(int value) {
            // Accepts any int, so numbers with no NullValue constant can be stored and are later
            // read back as UNRECOGNIZED.
            changeTypeCase_ = 1;
            changeType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.NullValue no_change = 1;</code>
         */
        public NullValue getNoChange() {
            if (changeTypeCase_ == 1) {
                NullValue result = NullValue.forNumber(
                        (Integer) changeType_);
                return result == null ? NullValue.UNRECOGNIZED : result;
            }
            return NullValue.NULL_VALUE;
        }

        /**
         * <code>.google.protobuf.NullValue no_change = 1;</code>
         */
        public Builder setNoChange(NullValue value) {
            // A null enum is rejected, because its number is what gets stored.
            if (value == null) {
                throw new NullPointerException();
            }
            changeTypeCase_ = 1;
            changeType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.NullValue no_change = 1;</code>
         */
        public Builder clearNoChange() {
            // Only clears when no_change is the active member, so calling this while a sub-message
            // is set leaves that sub-message alone.
            if (changeTypeCase_ == 1) {
                changeTypeCase_ = 0;
                changeType_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * Created on demand by getTargetChangeFieldBuilder. Once it exists, it holds the
         * target_change value in place of changeType_.
         */
        private SingleFieldBuilder<
                TargetChange, TargetChange.Builder, TargetChangeOrBuilder> targetChangeBuilder_;

        /**
         * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
         */
        public TargetChange getTargetChange() {
            // Reads from whichever holder is in use, and returns the empty message whenever
            // target_change is not the active member.
            if (targetChangeBuilder_ == null) {
                if (changeTypeCase_ == 2) {
                    return (TargetChange) changeType_;
                }
                return TargetChange.getDefaultInstance();
            } else {
                if (changeTypeCase_ == 2) {
                    return targetChangeBuilder_.getMessage();
                }
                return TargetChange.getDefaultInstance();
            }
        }

        /**
         * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
         */
        public Builder setTargetChange(TargetChange value) {
            // Replaces any active member with value and switches the case to 2. The null check
            // applies only on the path without a field builder.
            if (targetChangeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                changeType_ = value;
                onChanged();
            } else {
                targetChangeBuilder_.setMessage(value);
            }
            changeTypeCase_ = 2;
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
         */
        public Builder setTargetChange(
                TargetChange.Builder builderForValue) {
            // Builds the given builder once and stores the result. Later changes to
            // builderForValue are not seen here.
            if (targetChangeBuilder_ == null) {
                changeType_ = builderForValue.build();
                onChanged();
            } else {
                targetChangeBuilder_.setMessage(builderForValue.build());
            }
            changeTypeCase_ = 2;
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
         */
        public Builder mergeTargetChange(TargetChange value) {
            // For example, if this builder holds a target_change with one field set and value sets
            // a different field, the stored message ends up with both fields set. If the active
            // member is not target_change, or the stored message is the shared empty one, value is
            // stored as it is.
            if (targetChangeBuilder_ == null) {
                if (changeTypeCase_ == 2 &&
                        changeType_ != TargetChange.getDefaultInstance()) {
                    changeType_ = TargetChange.newBuilder((TargetChange) changeType_)
                            .mergeFrom(value).buildPartial();
                } else {
                    changeType_ = value;
                }
                onChanged();
            } else {
                if (changeTypeCase_ == 2) {
                    targetChangeBuilder_.mergeFrom(value);
                } else {
                    targetChangeBuilder_.setMessage(value);
                }
            }
            changeTypeCase_ = 2;
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
         */
        public Builder clearTargetChange() {
            // Only clears when target_change is active. When a field builder exists, that builder
            // is cleared in either case.
            if (targetChangeBuilder_ == null) {
                if (changeTypeCase_ == 2) {
                    changeTypeCase_ = 0;
                    changeType_ = null;
                    onChanged();
                }
            } else {
                if (changeTypeCase_ == 2) {
                    changeTypeCase_ = 0;
                    changeType_ = null;
                }
                targetChangeBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
         */
        public TargetChange.Builder getTargetChangeBuilder() {
            // As a side effect, this makes target_change the active member and discards any other
            // member, because it goes through getTargetChangeFieldBuilder.
            return getTargetChangeFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
         */
        public TargetChangeOrBuilder getTargetChangeOrBuilder() {
            // Prefers the live field builder's view, so callers can see edits that have not yet
            // been built.
            if ((changeTypeCase_ == 2) && (targetChangeBuilder_ != null)) {
                return targetChangeBuilder_.getMessageOrBuilder();
            } else {
                if (changeTypeCase_ == 2) {
                    return (TargetChange) changeType_;
                }
                return TargetChange.getDefaultInstance();
            }
        }

        /**
         * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
         */
        private SingleFieldBuilder<
                TargetChange, TargetChange.Builder, TargetChangeOrBuilder>
        getTargetChangeFieldBuilder() {
            // On first use, the current message is moved into a new field builder, or the empty
            // message is used if another member was active. After that changeType_ stays null
            // while case 2 holds.
            if (targetChangeBuilder_ == null) {
                if (!(changeTypeCase_ == 2)) {
                    changeType_ = TargetChange.getDefaultInstance();
                }
                targetChangeBuilder_ = new SingleFieldBuilder<
                        TargetChange, TargetChange.Builder, TargetChangeOrBuilder>(
                        (TargetChange) changeType_,
                        getParentForChildren(),
                        isClean());
                changeType_ = null;
            }
            // The case becomes 2 even when the builder already existed, so every call switches the
            // one-of to target_change.
            changeTypeCase_ = 2;
            onChanged();;
            return targetChangeBuilder_;
        }

        /**
         * Holds entity_change once getEntityChangeFieldBuilder has run, in the same way as
         * targetChangeBuilder_.
         */
        private SingleFieldBuilder<
                EntityChange, EntityChange.Builder, EntityChangeOrBuilder> entityChangeBuilder_;

        /**
         * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
         */
        public EntityChange getEntityChange() {
            // Uses the same holder choice as getTargetChange, but for case 3.
            if (entityChangeBuilder_ == null) {
                if (changeTypeCase_ == 3) {
                    return (EntityChange) changeType_;
                }
                return EntityChange.getDefaultInstance();
            } else {
                if (changeTypeCase_ == 3) {
                    return entityChangeBuilder_.getMessage();
                }
                return EntityChange.getDefaultInstance();
            }
        }

        /**
         * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
         */
        public Builder setEntityChange(EntityChange value) {
            // Switches the one-of to entity_change. A null value is rejected when no field builder
            // exists.
            if (entityChangeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                changeType_ = value;
                onChanged();
            } else {
                entityChangeBuilder_.setMessage(value);
            }
            changeTypeCase_ = 3;
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
         */
        public Builder setEntityChange(
                EntityChange.Builder builderForValue) {
            // Stores a built snapshot of builderForValue and switches the case to 3.
            if (entityChangeBuilder_ == null) {
                changeType_ = builderForValue.build();
                onChanged();
            } else {
                entityChangeBuilder_.setMessage(builderForValue.build());
            }
            changeTypeCase_ = 3;
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
         */
        public Builder mergeEntityChange(EntityChange value) {
            // Merges field by field only when entity_change is already active and not the shared
            // empty instance. Otherwise value replaces the current member.
            if (entityChangeBuilder_ == null) {
                if (changeTypeCase_ == 3 &&
                        changeType_ != EntityChange.getDefaultInstance()) {
                    changeType_ = EntityChange.newBuilder((EntityChange) changeType_)
                            .mergeFrom(value).buildPartial();
                } else {
                    changeType_ = value;
                }
                onChanged();
            } else {
                if (changeTypeCase_ == 3) {
                    entityChangeBuilder_.mergeFrom(value);
                } else {
                    entityChangeBuilder_.setMessage(value);
                }
            }
            changeTypeCase_ = 3;
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
         */
        public Builder clearEntityChange() {
            // Clears only when case 3 is active. An existing field builder is always cleared.
            if (entityChangeBuilder_ == null) {
                if (changeTypeCase_ == 3) {
                    changeTypeCase_ = 0;
                    changeType_ = null;
                    onChanged();
                }
            } else {
                if (changeTypeCase_ == 3) {
                    changeTypeCase_ = 0;
                    changeType_ = null;
                }
                entityChangeBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
         */
        public EntityChange.Builder getEntityChangeBuilder() {
            // Forces the one-of to entity_change and returns the builder for editing it in place.
            return getEntityChangeFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
         */
        public EntityChangeOrBuilder getEntityChangeOrBuilder() {
            // Returns the live builder view when one exists and entity_change is active.
            if ((changeTypeCase_ == 3) && (entityChangeBuilder_ != null)) {
                return entityChangeBuilder_.getMessageOrBuilder();
            } else {
                if (changeTypeCase_ == 3) {
                    return (EntityChange) changeType_;
                }
                return EntityChange.getDefaultInstance();
            }
        }

        /**
         * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
         */
        private SingleFieldBuilder<
                EntityChange, EntityChange.Builder, EntityChangeOrBuilder>
        getEntityChangeFieldBuilder() {
            // Moves the current entity_change, or the empty message, into a new field builder and
            // nulls the slot. Then it sets case 3.
            if (entityChangeBuilder_ == null) {
                if (!(changeTypeCase_ == 3)) {
                    changeType_ = EntityChange.getDefaultInstance();
                }
                entityChangeBuilder_ = new SingleFieldBuilder<
                        EntityChange, EntityChange.Builder, EntityChangeOrBuilder>(
                        (EntityChange) changeType_,
                        getParentForChildren(),
                        isClean());
                changeType_ = null;
            }
            changeTypeCase_ = 3;
            onChanged();;
            return entityChangeBuilder_;
        }

        /**
         * Holds filter once getFilterFieldBuilder has run.
         */
        private SingleFieldBuilder<
                ExistenceFilter, ExistenceFilter.Builder, ExistenceFilterOrBuilder> filterBuilder_;

        /**
         * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
         */
        public ExistenceFilter getFilter() {
            // Returns the active filter from whichever holder is in use, or the empty
            // ExistenceFilter.
            if (filterBuilder_ == null) {
                if (changeTypeCase_ == 4) {
                    return (ExistenceFilter) changeType_;
                }
                return ExistenceFilter.getDefaultInstance();
            } else {
                if (changeTypeCase_ == 4) {
                    return filterBuilder_.getMessage();
                }
                return ExistenceFilter.getDefaultInstance();
            }
        }

        /**
         * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
         */
        public Builder setFilter(ExistenceFilter value) {
            // Switches the one-of to filter. A null value is rejected when no field builder
            // exists.
            if (filterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                changeType_ = value;
                onChanged();
            } else {
                filterBuilder_.setMessage(value);
            }
            changeTypeCase_ = 4;
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
         */
        public Builder setFilter(
                ExistenceFilter.Builder builderForValue) {
            // Stores a built copy of builderForValue and switches the case to 4.
            if (filterBuilder_ == null) {
                changeType_ = builderForValue.build();
                onChanged();
            } else {
                filterBuilder_.setMessage(builderForValue.build());
            }
            changeTypeCase_ = 4;
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
         */
        public Builder mergeFilter(ExistenceFilter value) {
            // Merges into the stored filter only when case 4 is active and the stored filter is
            // not the shared empty one. Otherwise value is stored as it is.
            if (filterBuilder_ == null) {
                if (changeTypeCase_ == 4 &&
                        changeType_ != ExistenceFilter.getDefaultInstance()) {
                    changeType_ = ExistenceFilter.newBuilder((ExistenceFilter) changeType_)
                            .mergeFrom(value).buildPartial();
                } else {
                    changeType_ = value;
                }
                onChanged();
            } else {
                if (changeTypeCase_ == 4) {
                    filterBuilder_.mergeFrom(value);
                } else {
                    filterBuilder_.setMessage(value);
                }
            }
            changeTypeCase_ = 4;
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
         */
        public Builder clearFilter() {
            // Clears only when filter is active. An existing field builder is always cleared.
            if (filterBuilder_ == null) {
                if (changeTypeCase_ == 4) {
                    changeTypeCase_ = 0;
                    changeType_ = null;
                    onChanged();
                }
            } else {
                if (changeTypeCase_ == 4) {
                    changeTypeCase_ = 0;
                    changeType_ = null;
                }
                filterBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
         */
        public ExistenceFilter.Builder getFilterBuilder() {
            // Forces the one-of to filter and returns an editable builder for it.
            return getFilterFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
         */
        public ExistenceFilterOrBuilder getFilterOrBuilder() {
            // Returns the live builder view when filter is active and a field builder exists.
            if ((changeTypeCase_ == 4) && (filterBuilder_ != null)) {
                return filterBuilder_.getMessageOrBuilder();
            } else {
                if (changeTypeCase_ == 4) {
                    return (ExistenceFilter) changeType_;
                }
                return ExistenceFilter.getDefaultInstance();
            }
        }

        /**
         * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
         */
        private SingleFieldBuilder<
                ExistenceFilter, ExistenceFilter.Builder, ExistenceFilterOrBuilder>
        getFilterFieldBuilder() {
            // On first use, moves the current filter, or the empty message, into the field builder
            // and nulls the slot. Then it sets case 4.
            if (filterBuilder_ == null) {
                if (!(changeTypeCase_ == 4)) {
                    changeType_ = ExistenceFilter.getDefaultInstance();
                }
                filterBuilder_ = new SingleFieldBuilder<
                        ExistenceFilter, ExistenceFilter.Builder, ExistenceFilterOrBuilder>(
                        (ExistenceFilter) changeType_,
                        getParentForChildren(),
                        isClean());
                changeType_ = null;
            }
            changeTypeCase_ = 4;
            onChanged();;
            return filterBuilder_;
        }

        /**
         * The builder's copy of snapshot_version. It is copied into the message by buildPartial.
         */
        private long snapshotVersion_;

        /**
         * <code>int64 snapshot_version = 5;</code>
         */
        public long getSnapshotVersion() {
            return snapshotVersion_;
        }

        /**
         * <code>int64 snapshot_version = 5;</code>
         */
        public Builder setSnapshotVersion(long value) {

            // Any long is accepted, negative values included. Setting 0 has the same effect as
            // clearing.
            snapshotVersion_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 snapshot_version = 5;</code>
         */
        public Builder clearSnapshotVersion() {

            // Returns the version to 0, so it is left out of the serialized bytes.
            snapshotVersion_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty token, which matches the message default.
         */
        private com.google.protobuf.ByteString resumeToken_ = com.google.protobuf.ByteString.EMPTY;

        /**
         * <code>bytes resume_token = 6;</code>
         */
        public com.google.protobuf.ByteString getResumeToken() {
            return resumeToken_;
        }

        /**
         * <code>bytes resume_token = 6;</code>
         */
        public Builder setResumeToken(com.google.protobuf.ByteString value) {
            // A null token is rejected. An empty ByteString is allowed and is treated as unset
            // when written.
            if (value == null) {
                throw new NullPointerException();
            }

            resumeToken_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bytes resume_token = 6;</code>
         */
        public Builder clearResumeToken() {

            // Restores the default instance's token, which is the empty token set by the
            // no-argument constructor.
            resumeToken_ = getDefaultInstance().getResumeToken();
            onChanged();
            return this;
        }

        /**
         * Unknown fields are not stored, so the given set is dropped and the builder is returned
         * unchanged.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Also drops the given set, which matches the message side always reporting no unknown
         * fields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

    }

    /**
     * The shared empty message, built with the defaults from the no-argument constructor. The
     * getters return it, and equality checks against it in this file compare object identity.
     */
    private static final WatchChange DEFAULT_INSTANCE = new WatchChange();

    public static WatchChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses with the private constructor and skips the isInitialized check, which is how the base
     * parseFrom helpers and Builder.mergeFrom get partial results.
     */
    private static final Parser<WatchChange> PARSER = new AbstractParser<WatchChange>() {
        @Override
        public WatchChange parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new WatchChange(input, extensionRegistry);
        }
    };

    /**
     * Exposes the parser so that other code can read a WatchChange directly from a stream or byte
     * source.
     */
    public static Parser<WatchChange> parser() {
        return PARSER;
    }

    /**
     * Returns the same shared parser as parser().
     */
    @Override
    public Parser<WatchChange> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared default instance from the message itself, matching the Builder's
     * getDefaultInstanceForType.
     */
    @Override
    public WatchChange getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
