/*
 * Holds one change event as an immutable protobuf message: a one-of slot with a no-change enum
 * number, a target change, an entity change or an existence filter, plus a snapshot version and a
 * resume token. The static parseFrom methods all go through PARSER, whose parsePartialFrom runs
 * the tag-reading constructor. That constructor sets changeTypeCase_ and changeType_ as a pair, so
 * the case number tells which cast of changeType_ is valid. writeTo and getSerializedSize walk the
 * same fields in field-number order and skip default values. The nested Builder keeps its own
 * one-of pair, can move a sub-message into a SingleFieldBuilder, and buildPartial copies
 * everything into a new message.
 */
package com.google.datastore.v1;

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
import com.google.protobuf.MutableMessage;
import com.google.protobuf.NullValue;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code google.datastore.v1.WatchChange}
 */
public final class WatchChange extends GeneratedMessage implements WatchChangeOrBuilder {

    /**
     * Used by Builder.buildPartial, which assigns every field right after this call. Until then
     * changeTypeCase_ is 0, snapshotVersion_ is 0 and resumeToken_ is still null.
     */
    private WatchChange(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts the shared DEFAULT_INSTANCE and each parse in the default state. resumeToken_ must
     * not be null here because writeTo and getSerializedSize call isEmpty on it.
     */
    private WatchChange() {
        snapshotVersion_ = 0L;
        resumeToken_ = ByteString.EMPTY;
    }

    /**
     * Returns the shared empty set. The parsing constructor skips unrecognized tags instead of
     * recording them, so nothing from the wire shows up here.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag and value pairs until the input ends (tag 0) or skipField reports an end-group
     * tag. Each tag is the field number shifted left three bits, with the wire type in the low
     * bits. For example, field 2 as a length-delimited message gives 2 << 3 | 2 = 18, and field 5
     * as a varint gives 5 << 3 | 0 = 40.
     */
    private WatchChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        {
                            // The raw number is stored as an Integer without checking it against
                            // NullValue. Numbers the enum does not define are kept, and
                            // getNoChange later reports them as UNRECOGNIZED.
                            int rawValue = input.readEnum();
                            changeTypeCase_ = 1;
                            changeType_ = rawValue;
                            break;
                        }
                    case 18:
                        {
                            // If target_change already appeared, the new occurrence is merged into
                            // the earlier one instead of replacing it. If a different member was
                            // set, subBuilder stays null and the new message replaces it.
                            TargetChange.Builder subBuilder = null;
                            if (changeTypeCase_ == 2) {
                                subBuilder = ((TargetChange) changeType_).toBuilder();
                            }
                            changeType_ = input.readMessage(TargetChange.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((TargetChange) changeType_);
                                changeType_ = subBuilder.buildPartial();
                            }
                            // The case is set only after readMessage returns. If reading throws,
                            // the previous pair of case and value stays consistent in the
                            // unfinished message.
                            changeTypeCase_ = 2;
                            break;
                        }
                    case 26:
                        {
                            // Same merge-on-repeat rule as target_change: a second entity_change
                            // merges into the first.
                            EntityChange.Builder subBuilder = null;
                            if (changeTypeCase_ == 3) {
                                subBuilder = ((EntityChange) changeType_).toBuilder();
                            }
                            changeType_ = input.readMessage(EntityChange.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((EntityChange) changeType_);
                                changeType_ = subBuilder.buildPartial();
                            }
                            changeTypeCase_ = 3;
                            break;
                        }
                    case 34:
                        {
                            // Same merge-on-repeat rule: a second filter merges into the earlier
                            // existence filter.
                            ExistenceFilter.Builder subBuilder = null;
                            if (changeTypeCase_ == 4) {
                                subBuilder = ((ExistenceFilter) changeType_).toBuilder();
                            }
                            changeType_ = input.readMessage(ExistenceFilter.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ExistenceFilter) changeType_);
                                changeType_ = subBuilder.buildPartial();
                            }
                            changeTypeCase_ = 4;
                            break;
                        }
                    case 40:
                        {
                            // Scalars follow last-one-wins. If field 5 appears twice, only the
                            // later version is kept.
                            snapshotVersion_ = input.readInt64();
                            break;
                        }
                    case 50:
                        {
                            // A repeated field 6 replaces the earlier token; the bytes are not
                            // appended.
                            resumeToken_ = input.readBytes();
                            break;
                        }
                    default:
                        {
                            // Unknown tags are skipped and dropped. skipField returns false on an
                            // end-group tag, which ends this message too.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception. Builder.mergeFrom can then
            // still merge whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O failures so this constructor throws only
            // InvalidProtocolBufferException, as parsePartialFrom's signature requires.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs after both success and failure, so the unfinished message handed out on error
            // gets the same treatment.
            makeExtensionsImmutable();
        }
    }

    /**
     * The Builder's getDescriptor and getDescriptorForType return the same descriptor.
     * Reflection-based protobuf APIs find this type's fields through it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return DatastoreWatcherProto.internal_static_google_datastore_v1_WatchChange_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder before returning the
        // table.
        return DatastoreWatcherProto.internal_static_google_datastore_v1_WatchChange_fieldAccessorTable.ensureFieldAccessorsInitialized(WatchChange.class, Builder.class);
    }

    /**
     * Tells which one-of member changeType_ holds: 0 means none, 1 means no_change as an Integer,
     * 2 a TargetChange, 3 an EntityChange and 4 an ExistenceFilter. Every reader checks this
     * number before casting changeType_.
     */
    private int changeTypeCase_ = 0;

    /**
     * Holds a boxed Integer for case 1 and a sub-message for cases 2 to 4. It is null in the
     * default instance, where the case is 0.
     */
    private Object changeType_;

    /**
     * Names the changeTypeCase_ numbers. Each number equals the field number of its member, and 0
     * means unset.
     */
    public enum ChangeTypeCase implements Internal.EnumLite {

        NO_CHANGE(1), TARGET_CHANGE(2), ENTITY_CHANGE(3), FILTER(4), CHANGETYPE_NOT_SET(0);

        private final int value;

        private ChangeTypeCase(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number outside 0 to 4. The shown code only ever stores numbers 0 to
         * 4 in changeTypeCase_, so getChangeTypeCase does not return null.
         */
        public static ChangeTypeCase forNumber(int value) {
            switch(value) {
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

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public ChangeTypeCase getChangeTypeCase() {
        // Callers switch on this result, as Builder.mergeFrom does, to pick the getter that holds
        // the data.
        return ChangeTypeCase.forNumber(changeTypeCase_);
    }

    /**
     * These field-number constants equal the ChangeTypeCase values and the upper bits of the tags
     * read by the parsing constructor.
     */
    public static final int NO_CHANGE_FIELD_NUMBER = 1;

    /**
     *
     *
     * <pre>
     * Indicates that nothing has changed
     * </pre>
     *
     * <code>.google.protobuf.NullValue no_change = 1;</code>
     */
    @Override
    public int getNoChangeValue() {
        // Returns the stored raw number, even one NullValue does not define. It returns 0 when
        // another member or no member is set.
        if (changeTypeCase_ == 1) {
            return (Integer) changeType_;
        }
        return 0;
    }

    /**
     *
     *
     * <pre>
     * Indicates that nothing has changed
     * </pre>
     *
     * <code>.google.protobuf.NullValue no_change = 1;</code>
     */
    @Override
    public NullValue getNoChange() {
        // Maps unknown numbers to UNRECOGNIZED instead of null. An unset slot reports NULL_VALUE,
        // so only getChangeTypeCase can tell an unset slot from an explicit number 0.
        if (changeTypeCase_ == 1) {
            @SuppressWarnings("deprecation")
            NullValue result = NullValue.forNumber((Integer) changeType_);
            return result == null ? NullValue.UNRECOGNIZED : result;
        }
        return NullValue.NULL_VALUE;
    }

    public static final int TARGET_CHANGE_FIELD_NUMBER = 2;

    /**
     *
     *
     * <pre>
     * Target status has changed
     * </pre>
     *
     * <code>.google.datastore.v1.TargetChange target_change = 2;</code>
     *
     * @return The targetChange.
     */
    @Override
    public TargetChange getTargetChange() {
        // Never returns null: when target_change is not the active member, this returns the empty
        // default TargetChange.
        if (changeTypeCase_ == 2) {
            return (TargetChange) changeType_;
        }
        return TargetChange.getDefaultInstance();
    }

    /**
     *
     *
     * <pre>
     * Target status has changed
     * </pre>
     *
     * <code>.google.datastore.v1.TargetChange target_change = 2;</code>
     */
    @Override
    public TargetChangeOrBuilder getTargetChangeOrBuilder() {
        // On the immutable message, the stored TargetChange itself serves as the read-only view.
        if (changeTypeCase_ == 2) {
            return (TargetChange) changeType_;
        }
        return TargetChange.getDefaultInstance();
    }

    public static final int ENTITY_CHANGE_FIELD_NUMBER = 3;

    /**
     *
     *
     * <pre>
     * The entity has changed
     * </pre>
     *
     * <code>.google.datastore.v1.EntityChange entity_change = 3;</code>
     *
     * @return The entityChange.
     */
    @Override
    public EntityChange getEntityChange() {
        // Returns the empty default EntityChange when another member is active, so callers need
        // not null-check.
        if (changeTypeCase_ == 3) {
            return (EntityChange) changeType_;
        }
        return EntityChange.getDefaultInstance();
    }

    /**
     *
     *
     * <pre>
     * The entity has changed
     * </pre>
     *
     * <code>.google.datastore.v1.EntityChange entity_change = 3;</code>
     */
    @Override
    public EntityChangeOrBuilder getEntityChangeOrBuilder() {
        // The stored EntityChange serves as its own read-only view here.
        if (changeTypeCase_ == 3) {
            return (EntityChange) changeType_;
        }
        return EntityChange.getDefaultInstance();
    }

    public static final int FILTER_FIELD_NUMBER = 4;

    /**
     *
     *
     * <pre>
     * The filters state has changed
     * </pre>
     *
     * <code>.google.datastore.v1.ExistenceFilter filter = 4;</code>
     *
     * @return The filter.
     */
    @Override
    public ExistenceFilter getFilter() {
        // Returns the empty default ExistenceFilter unless case 4 is active.
        if (changeTypeCase_ == 4) {
            return (ExistenceFilter) changeType_;
        }
        return ExistenceFilter.getDefaultInstance();
    }

    /**
     *
     *
     * <pre>
     * The filters state has changed
     * </pre>
     *
     * <code>.google.datastore.v1.ExistenceFilter filter = 4;</code>
     */
    @Override
    public ExistenceFilterOrBuilder getFilterOrBuilder() {
        // The stored ExistenceFilter serves as its own read-only view.
        if (changeTypeCase_ == 4) {
            return (ExistenceFilter) changeType_;
        }
        return ExistenceFilter.getDefaultInstance();
    }

    public static final int SNAPSHOT_VERSION_FIELD_NUMBER = 5;

    /**
     * Zero means unset. writeTo omits field 5 when this is 0, so an explicit version 0 does not
     * survive serialization.
     */
    private long snapshotVersion_;

    /**
     *
     *
     * <pre>
     * The snapshot version this event is occurring at
     * </pre>
     *
     * <code>int64 snapshot_version = 5;</code>
     *
     * @return The snapshotVersion.
     */
    @Override
    public long getSnapshotVersion() {
        return snapshotVersion_;
    }

    public static final int RESUME_TOKEN_FIELD_NUMBER = 6;

    /**
     * Set to EMPTY by the default constructor and copied from the Builder's non-null value by
     * buildPartial. An empty token is not written.
     */
    private ByteString resumeToken_;

    /**
     *
     *
     * <pre>
     * The corresponding resume token correlating to the message
     * </pre>
     *
     * <code>bytes resume_token = 6;</code>
     *
     * @return The resumeToken.
     */
    @Override
    public ByteString getResumeToken() {
        return resumeToken_;
    }

    /**
     * Caches the isInitialized answer: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    private static final long serialVersionUID = 0L;

    @Override
    public final boolean isInitialized() {
        // This type has no required fields, so the first call stores 1 and later calls return the
        // cached answer.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in ascending field-number order. Only the active one-of member is written,
        // and scalars equal to their defaults are omitted. For example, a message with only
        // snapshotVersion_ = 7 writes tag 40 followed by the varint 7, which is two bytes.
        if (changeTypeCase_ == 1) {
            output.writeEnum(1, ((Integer) changeType_));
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
        if (snapshotVersion_ != 0L) {
            output.writeInt64(5, snapshotVersion_);
        }
        if (!resumeToken_.isEmpty()) {
            output.writeBytes(6, resumeToken_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The first result is cached, which works because the fields do
        // not change after construction.
        int size = memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        // Each check must match the one in writeTo. Callers that size a buffer from this value
        // would otherwise get fewer or more bytes than are written. For the example above: 1 tag
        // byte plus 1 varint byte gives 2.
        if (changeTypeCase_ == 1) {
            size += CodedOutputStream.computeEnumSize(1, ((Integer) changeType_));
        }
        if (changeTypeCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (TargetChange) changeType_);
        }
        if (changeTypeCase_ == 3) {
            size += CodedOutputStream.computeMessageSize(3, (EntityChange) changeType_);
        }
        if (changeTypeCase_ == 4) {
            size += CodedOutputStream.computeMessageSize(4, (ExistenceFilter) changeType_);
        }
        if (snapshotVersion_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, snapshotVersion_);
        }
        if (!resumeToken_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(6, resumeToken_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    protected MutableMessage internalMutableDefault() {
        // Delegates to a holder class so the lookup runs only on first use.
        return MutableDefaultLoader.get();
    }

    /**
     * The JVM runs this static initializer only when get is first called, so the lookup is lazy
     * and runs once.
     */
    private static final class MutableDefaultLoader {

        private static final Object defaultOrRuntimeException;

        static {
            Object local;
            try {
                // A failure is captured instead of thrown, so the holder class still initializes
                // and each later get rethrows the same exception object.
                local = WatchChange.internalMutableDefault("com.google.datastore.v1.proto1api.WatchChange");
            } catch (RuntimeException e) {
                local = e;
            }
            defaultOrRuntimeException = local;
        }

        public static MutableMessage get() {
            // The single stored object is either the default or the captured exception; instanceof
            // tells the two apart.
            if (defaultOrRuntimeException instanceof RuntimeException) {
                throw (RuntimeException) defaultOrRuntimeException;
            }
            return (MutableMessage) defaultOrRuntimeException;
        }
    }

    /**
     * Every parseFrom overload delegates to PARSER. The ByteString and byte-array forms throw
     * InvalidProtocolBufferException for bad input.
     */
    public static WatchChange parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WatchChange parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WatchChange parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WatchChange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream forms use parseWithIOException, so a plain read failure reaches the caller as an
     * IOException rather than a parse error.
     */
    public static WatchChange parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static WatchChange parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages be read one after another from one stream.
     */
    public static WatchChange parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static WatchChange parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The CodedInputStream forms read from the caller's stream as it stands, without a length
     * prefix.
     */
    public static WatchChange parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static WatchChange parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Message-level factory that gives the same fresh Builder as newBuilder().
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance returns a fresh empty Builder without merging
        // anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WatchChange prototype) {
        // Copies the prototype's non-default fields into a fresh Builder via mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips the merge because a new Builder already matches it field for
        // field.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // Creates a builder tied to a parent builder, for use when this message is edited as part
        // of an enclosing message. onChanged calls then reach that parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Builder for {@code google.datastore.v1.WatchChange}
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements WatchChangeOrBuilder {

        /**
         * Returns the same descriptor as the message class, so the builder and the message
         * describe the same type.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return DatastoreWatcherProto.internal_static_google_datastore_v1_WatchChange_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Same accessor table as the message, bound to both classes.
            return DatastoreWatcherProto.internal_static_google_datastore_v1_WatchChange_fieldAccessorTable.ensureFieldAccessorsInitialized(WatchChange.class, Builder.class);
        }

        private Builder() {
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

        @Override
        public Builder clear() {
            // Resets scalars and the one-of to defaults. Nested field builders are cleared but not
            // discarded, so the fields still reference them afterwards.
            super.clear();
            snapshotVersion_ = 0L;
            resumeToken_ = ByteString.EMPTY;
            if (targetChangeBuilder_ != null) {
                targetChangeBuilder_.clear();
            }
            if (entityChangeBuilder_ != null) {
                entityChangeBuilder_.clear();
            }
            if (filterBuilder_ != null) {
                filterBuilder_.clear();
            }
            // The case goes back to 0, so every one-of getter returns its default until a member
            // is set again.
            changeTypeCase_ = 0;
            changeType_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return DatastoreWatcherProto.internal_static_google_datastore_v1_WatchChange_descriptor;
        }

        @Override
        public WatchChange getDefaultInstanceForType() {
            return WatchChange.getDefaultInstance();
        }

        @Override
        public WatchChange build() {
            // The result has no required fields to check, so in practice build returns the same as
            // buildPartial.
            WatchChange result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public WatchChange buildPartial() {
            // Copies the builder's values into a new message. ByteString, the boxed Integer and
            // built sub-messages are immutable, so they are shared by reference.
            WatchChange result = new WatchChange(this);
            if (changeTypeCase_ == 1) {
                result.changeType_ = changeType_;
            }
            if (changeTypeCase_ == 2) {
                // When a nested builder exists, the live value is held there and changeType_ is
                // null, so the value has to be built from the nested builder.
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
            // Scalars are copied whether or not they are defaults; writeTo decides later what to
            // emit.
            result.snapshotVersion_ = snapshotVersion_;
            result.resumeToken_ = resumeToken_;
            // The case is copied for every value, including 0, where result.changeType_ stays
            // null.
            result.changeTypeCase_ = changeTypeCase_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Uses the typed merge when the argument is a WatchChange. Other Message types go
            // through the superclass's reflective merge.
            if (other instanceof WatchChange) {
                return mergeFrom((WatchChange) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(WatchChange other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == WatchChange.getDefaultInstance())
                return this;
            // Only non-default values overwrite. Merging a message whose snapshot version is 0
            // keeps this builder's version.
            if (other.getSnapshotVersion() != 0L) {
                setSnapshotVersion(other.getSnapshotVersion());
            }
            if (other.getResumeToken() != ByteString.EMPTY) {
                setResumeToken(other.getResumeToken());
            }
            // A message member of the same kind merges field by field into the current one. A
            // different kind replaces it, and no_change overwrites the stored number.
            switch(other.getChangeTypeCase()) {
                case NO_CHANGE:
                    {
                        setNoChangeValue(other.getNoChangeValue());
                        break;
                    }
                case TARGET_CHANGE:
                    {
                        mergeTargetChange(other.getTargetChange());
                        break;
                    }
                case ENTITY_CHANGE:
                    {
                        mergeEntityChange(other.getEntityChange());
                        break;
                    }
                case FILTER:
                    {
                        mergeFilter(other.getFilter());
                        break;
                    }
                case CHANGETYPE_NOT_SET:
                    {
                        break;
                    }
            }
            // Marks this builder, and any parent, as modified after the field setters have run.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields, the builder always reports itself ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            WatchChange parsedMessage = null;
            try {
                // Parses into a separate message and then merges it. This builder's existing
                // fields are kept and extended rather than reset.
                parsedMessage = (WatchChange) WatchChange.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message is recovered from the exception. The
                // finally block merges it before the error is rethrown.
                parsedMessage = (WatchChange) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // merge whatever was read, even if parsing stopped early
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder's own one-of pair, with the same case numbers as the message. While a nested
         * field builder is active for the current member, changeType_ is null and the value is
         * held in that field builder.
         */
        private int changeTypeCase_ = 0;

        private Object changeType_;

        @Override
        public ChangeTypeCase getChangeTypeCase() {
            return ChangeTypeCase.forNumber(changeTypeCase_);
        }

        public Builder clearChangeType() {
            // Clears whichever member is set. It does not touch the nested field builders.
            changeTypeCase_ = 0;
            changeType_ = null;
            onChanged();
            return this;
        }

        /**
         *
         *
         * <pre>
         * Indicates that nothing has changed
         * </pre>
         *
         * <code>.google.protobuf.NullValue no_change = 1;</code>
         */
        @Override
        public int getNoChangeValue() {
            // Returns the raw stored number when no_change is active, otherwise 0, just like the
            // message getter.
            if (changeTypeCase_ == 1) {
                return (Integer) changeType_;
            }
            return 0;
        }

        /**
         *
         *
         * <pre>
         * Indicates that nothing has changed
         * </pre>
         *
         * <code>.google.protobuf.NullValue no_change = 1;</code>
         *
         * @param value The enum numeric value on the wire for noChange to set.
         * @return This builder for chaining.
         */
        public Builder setNoChangeValue(int value) {
            // Switching to no_change replaces whatever changeType_ held with an Integer. Any value
            // is accepted, including numbers NullValue does not define.
            changeTypeCase_ = 1;
            changeType_ = value;
            onChanged();
            return this;
        }

        /**
         *
         *
         * <pre>
         * Indicates that nothing has changed
         * </pre>
         *
         * <code>.google.protobuf.NullValue no_change = 1;</code>
         */
        @Override
        public NullValue getNoChange() {
            // Unknown numbers read as UNRECOGNIZED; an unset slot reads as NULL_VALUE.
            if (changeTypeCase_ == 1) {
                @SuppressWarnings("deprecation")
                NullValue result = NullValue.forNumber((Integer) changeType_);
                return result == null ? NullValue.UNRECOGNIZED : result;
            }
            return NullValue.NULL_VALUE;
        }

        /**
         *
         *
         * <pre>
         * Indicates that nothing has changed
         * </pre>
         *
         * <code>.google.protobuf.NullValue no_change = 1;</code>
         *
         * @param value The noChange to set.
         * @return This builder for chaining.
         */
        public Builder setNoChange(NullValue value) {
            // A null argument is rejected; clearNoChange is the way to unset the member.
            if (value == null) {
                throw new NullPointerException();
            }
            changeTypeCase_ = 1;
            // Stored as its number, so this setter, setNoChangeValue and parsing all keep the same
            // representation.
            changeType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         *
         *
         * <pre>
         * Indicates that nothing has changed
         * </pre>
         *
         * <code>.google.protobuf.NullValue no_change = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNoChange() {
            // Acts only when no_change is the active member; with another member set, this call
            // does nothing.
            if (changeTypeCase_ == 1) {
                changeTypeCase_ = 0;
                changeType_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * Created on first use by getTargetChangeFieldBuilder. Once it exists, target_change
         * values are read from and written to it instead of changeType_.
         */
        private SingleFieldBuilder<TargetChange, TargetChange.Builder, TargetChangeOrBuilder> targetChangeBuilder_;

        /**
         *
         *
         * <pre>
         * Target status has changed
         * </pre>
         *
         * <code>.google.datastore.v1.TargetChange target_change = 2;</code>
         *
         * @return The targetChange.
         */
        @Override
        public TargetChange getTargetChange() {
            // Reads from whichever store holds the value. It still checks the case, so any other
            // active member reads as the default.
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
         *
         *
         * <pre>
         * Target status has changed
         * </pre>
         *
         * <code>.google.datastore.v1.TargetChange target_change = 2;</code>
         */
        public Builder setTargetChange(TargetChange value) {
            // The null check covers only the direct path. With a nested builder, the value goes to
            // setMessage instead.
            if (targetChangeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                changeType_ = value;
                onChanged();
            } else {
                targetChangeBuilder_.setMessage(value);
            }
            // Setting the case makes target_change the active member, which drops the previously
            // active one.
            changeTypeCase_ = 2;
            return this;
        }

        /**
         *
         *
         * <pre>
         * Target status has changed
         * </pre>
         *
         * <code>.google.datastore.v1.TargetChange target_change = 2;</code>
         */
        public Builder setTargetChange(TargetChange.Builder builderForValue) {
            if (targetChangeBuilder_ == null) {
                // The given builder is built right away, so later edits to it do not reach this
                // field.
                changeType_ = builderForValue.build();
                onChanged();
            } else {
                targetChangeBuilder_.setMessage(builderForValue.build());
            }
            changeTypeCase_ = 2;
            return this;
        }

        /**
         *
         *
         * <pre>
         * Target status has changed
         * </pre>
         *
         * <code>.google.datastore.v1.TargetChange target_change = 2;</code>
         */
        public Builder mergeTargetChange(TargetChange value) {
            if (targetChangeBuilder_ == null) {
                // Merges into the current value only when it is a target change other than the
                // shared default. Otherwise the argument is stored as is. For example, merging
                // into an unset slot just stores value, while two non-empty target changes are
                // combined field by field.
                if (changeTypeCase_ == 2 && changeType_ != TargetChange.getDefaultInstance()) {
                    changeType_ = TargetChange.newBuilder((TargetChange) changeType_).mergeFrom(value).buildPartial();
                } else {
                    changeType_ = value;
                }
                onChanged();
            } else {
                // The nested builder merges only if target_change is already active; otherwise
                // setMessage replaces its contents.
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
         *
         *
         * <pre>
         * Target status has changed
         * </pre>
         *
         * <code>.google.datastore.v1.TargetChange target_change = 2;</code>
         */
        public Builder clearTargetChange() {
            // Without a nested builder, this acts only when target_change is active and otherwise
            // leaves the slot alone.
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
                // The nested builder is cleared even when another member is active.
                targetChangeBuilder_.clear();
            }
            return this;
        }

        /**
         *
         *
         * <pre>
         * Target status has changed
         * </pre>
         *
         * <code>.google.datastore.v1.TargetChange target_change = 2;</code>
         */
        public TargetChange.Builder getTargetChangeBuilder() {
            // Makes target_change the active member and returns a mutable builder. Edits made
            // through it show up in later build calls.
            return getTargetChangeFieldBuilder().getBuilder();
        }

        /**
         *
         *
         * <pre>
         * Target status has changed
         * </pre>
         *
         * <code>.google.datastore.v1.TargetChange target_change = 2;</code>
         */
        @Override
        public TargetChangeOrBuilder getTargetChangeOrBuilder() {
            // Prefers the nested builder's live view when it exists and the member is active.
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
         *
         *
         * <pre>
         * Target status has changed
         * </pre>
         *
         * <code>.google.datastore.v1.TargetChange target_change = 2;</code>
         */
        private SingleFieldBuilder<TargetChange, TargetChange.Builder, TargetChangeOrBuilder> getTargetChangeFieldBuilder() {
            // On first call, the current value seeds the nested builder, or the default when
            // another member is active. changeType_ is then set to null because the nested builder
            // now holds the value. getParentForChildren makes edits in the child mark this builder
            // as changed.
            if (targetChangeBuilder_ == null) {
                if (!(changeTypeCase_ == 2)) {
                    changeType_ = TargetChange.getDefaultInstance();
                }
                targetChangeBuilder_ = new SingleFieldBuilder<>((TargetChange) changeType_, getParentForChildren(), isClean());
                changeType_ = null;
            }
            // Asking for the field builder makes target_change active, even if the caller never
            // edits it.
            changeTypeCase_ = 2;
            onChanged();
            return targetChangeBuilder_;
        }

        /**
         * Created on first use by getEntityChangeFieldBuilder; while it exists, entity_change
         * values are read from and written to it.
         */
        private SingleFieldBuilder<EntityChange, EntityChange.Builder, EntityChangeOrBuilder> entityChangeBuilder_;

        /**
         *
         *
         * <pre>
         * The entity has changed
         * </pre>
         *
         * <code>.google.datastore.v1.EntityChange entity_change = 3;</code>
         *
         * @return The entityChange.
         */
        @Override
        public EntityChange getEntityChange() {
            // Returns the default EntityChange unless case 3 is active, whichever store holds the
            // value.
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
         *
         *
         * <pre>
         * The entity has changed
         * </pre>
         *
         * <code>.google.datastore.v1.EntityChange entity_change = 3;</code>
         */
        public Builder setEntityChange(EntityChange value) {
            // The null check covers only the direct path; with a nested builder, setMessage
            // receives the value.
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
         *
         *
         * <pre>
         * The entity has changed
         * </pre>
         *
         * <code>.google.datastore.v1.EntityChange entity_change = 3;</code>
         */
        public Builder setEntityChange(EntityChange.Builder builderForValue) {
            if (entityChangeBuilder_ == null) {
                // Builds the given builder now, so later edits to it are not seen here.
                changeType_ = builderForValue.build();
                onChanged();
            } else {
                entityChangeBuilder_.setMessage(builderForValue.build());
            }
            changeTypeCase_ = 3;
            return this;
        }

        /**
         *
         *
         * <pre>
         * The entity has changed
         * </pre>
         *
         * <code>.google.datastore.v1.EntityChange entity_change = 3;</code>
         */
        public Builder mergeEntityChange(EntityChange value) {
            if (entityChangeBuilder_ == null) {
                // Combines the two values only when entity_change is active and not the shared
                // default; otherwise the argument replaces the slot.
                if (changeTypeCase_ == 3 && changeType_ != EntityChange.getDefaultInstance()) {
                    changeType_ = EntityChange.newBuilder((EntityChange) changeType_).mergeFrom(value).buildPartial();
                } else {
                    changeType_ = value;
                }
                onChanged();
            } else {
                // The nested builder merges into an active entity_change and otherwise takes value
                // as its whole content.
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
         *
         *
         * <pre>
         * The entity has changed
         * </pre>
         *
         * <code>.google.datastore.v1.EntityChange entity_change = 3;</code>
         */
        public Builder clearEntityChange() {
            // Without a nested builder, this acts only when entity_change is the active member.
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
                // The nested builder is cleared whatever member is active.
                entityChangeBuilder_.clear();
            }
            return this;
        }

        /**
         *
         *
         * <pre>
         * The entity has changed
         * </pre>
         *
         * <code>.google.datastore.v1.EntityChange entity_change = 3;</code>
         */
        public EntityChange.Builder getEntityChangeBuilder() {
            // Activates entity_change and returns its mutable builder for in-place edits.
            return getEntityChangeFieldBuilder().getBuilder();
        }

        /**
         *
         *
         * <pre>
         * The entity has changed
         * </pre>
         *
         * <code>.google.datastore.v1.EntityChange entity_change = 3;</code>
         */
        @Override
        public EntityChangeOrBuilder getEntityChangeOrBuilder() {
            // Uses the nested builder's live view only when case 3 is active and that builder
            // exists.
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
         *
         *
         * <pre>
         * The entity has changed
         * </pre>
         *
         * <code>.google.datastore.v1.EntityChange entity_change = 3;</code>
         */
        private SingleFieldBuilder<EntityChange, EntityChange.Builder, EntityChangeOrBuilder> getEntityChangeFieldBuilder() {
            // Seeds the nested builder with the current entity change, or with the default when
            // another member is active. changeType_ is then set to null because the nested builder
            // now holds the value.
            if (entityChangeBuilder_ == null) {
                if (!(changeTypeCase_ == 3)) {
                    changeType_ = EntityChange.getDefaultInstance();
                }
                entityChangeBuilder_ = new SingleFieldBuilder<>((EntityChange) changeType_, getParentForChildren(), isClean());
                changeType_ = null;
            }
            // Calling this makes entity_change the active member.
            changeTypeCase_ = 3;
            onChanged();
            return entityChangeBuilder_;
        }

        /**
         * Created on first use by getFilterFieldBuilder; while it exists, filter values are read
         * from and written to it.
         */
        private SingleFieldBuilder<ExistenceFilter, ExistenceFilter.Builder, ExistenceFilterOrBuilder> filterBuilder_;

        /**
         *
         *
         * <pre>
         * The filters state has changed
         * </pre>
         *
         * <code>.google.datastore.v1.ExistenceFilter filter = 4;</code>
         *
         * @return The filter.
         */
        @Override
        public ExistenceFilter getFilter() {
            // Reads the active filter from the nested builder or from changeType_; otherwise
            // returns the default.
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
         *
         *
         * <pre>
         * The filters state has changed
         * </pre>
         *
         * <code>.google.datastore.v1.ExistenceFilter filter = 4;</code>
         */
        public Builder setFilter(ExistenceFilter value) {
            // The null check covers only the direct path; with a nested builder, setMessage
            // receives the value.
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
         *
         *
         * <pre>
         * The filters state has changed
         * </pre>
         *
         * <code>.google.datastore.v1.ExistenceFilter filter = 4;</code>
         */
        public Builder setFilter(ExistenceFilter.Builder builderForValue) {
            if (filterBuilder_ == null) {
                // Builds the given builder now, so later edits to it are not seen here.
                changeType_ = builderForValue.build();
                onChanged();
            } else {
                filterBuilder_.setMessage(builderForValue.build());
            }
            changeTypeCase_ = 4;
            return this;
        }

        /**
         *
         *
         * <pre>
         * The filters state has changed
         * </pre>
         *
         * <code>.google.datastore.v1.ExistenceFilter filter = 4;</code>
         */
        public Builder mergeFilter(ExistenceFilter value) {
            if (filterBuilder_ == null) {
                // Merges only into a non-default active filter; otherwise stores the argument
                // directly.
                if (changeTypeCase_ == 4 && changeType_ != ExistenceFilter.getDefaultInstance()) {
                    changeType_ = ExistenceFilter.newBuilder((ExistenceFilter) changeType_).mergeFrom(value).buildPartial();
                } else {
                    changeType_ = value;
                }
                onChanged();
            } else {
                // The nested builder merges into an active filter and otherwise replaces its
                // contents with value.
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
         *
         *
         * <pre>
         * The filters state has changed
         * </pre>
         *
         * <code>.google.datastore.v1.ExistenceFilter filter = 4;</code>
         */
        public Builder clearFilter() {
            // Without a nested builder, this acts only when filter is the active member.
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
                // The nested builder is cleared whatever member is active.
                filterBuilder_.clear();
            }
            return this;
        }

        /**
         *
         *
         * <pre>
         * The filters state has changed
         * </pre>
         *
         * <code>.google.datastore.v1.ExistenceFilter filter = 4;</code>
         */
        public ExistenceFilter.Builder getFilterBuilder() {
            // Activates filter and returns its mutable builder for in-place edits.
            return getFilterFieldBuilder().getBuilder();
        }

        /**
         *
         *
         * <pre>
         * The filters state has changed
         * </pre>
         *
         * <code>.google.datastore.v1.ExistenceFilter filter = 4;</code>
         */
        @Override
        public ExistenceFilterOrBuilder getFilterOrBuilder() {
            // Uses the nested builder's live view only when case 4 is active and that builder
            // exists.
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
         *
         *
         * <pre>
         * The filters state has changed
         * </pre>
         *
         * <code>.google.datastore.v1.ExistenceFilter filter = 4;</code>
         */
        private SingleFieldBuilder<ExistenceFilter, ExistenceFilter.Builder, ExistenceFilterOrBuilder> getFilterFieldBuilder() {
            // Seeds the nested builder with the current filter, or with the default when another
            // member is active. changeType_ is then set to null because the nested builder now
            // holds the value.
            if (filterBuilder_ == null) {
                if (!(changeTypeCase_ == 4)) {
                    changeType_ = ExistenceFilter.getDefaultInstance();
                }
                filterBuilder_ = new SingleFieldBuilder<>((ExistenceFilter) changeType_, getParentForChildren(), isClean());
                changeType_ = null;
            }
            // Calling this makes filter the active member.
            changeTypeCase_ = 4;
            onChanged();
            return filterBuilder_;
        }

        /**
         * Starts at 0, the unset value. buildPartial copies it, and writeTo skips it while it is
         * 0.
         */
        private long snapshotVersion_;

        /**
         *
         *
         * <pre>
         * The snapshot version this event is occurring at
         * </pre>
         *
         * <code>int64 snapshot_version = 5;</code>
         *
         * @return The snapshotVersion.
         */
        @Override
        public long getSnapshotVersion() {
            return snapshotVersion_;
        }

        /**
         *
         *
         * <pre>
         * The snapshot version this event is occurring at
         * </pre>
         *
         * <code>int64 snapshot_version = 5;</code>
         *
         * @param value The snapshotVersion to set.
         * @return This builder for chaining.
         */
        public Builder setSnapshotVersion(long value) {
            // Any long is accepted. Setting 0 has the same effect on output as
            // clearSnapshotVersion.
            snapshotVersion_ = value;
            onChanged();
            return this;
        }

        /**
         *
         *
         * <pre>
         * The snapshot version this event is occurring at
         * </pre>
         *
         * <code>int64 snapshot_version = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSnapshotVersion() {
            // Resets to 0, so the version is not written on serialization.
            snapshotVersion_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts as EMPTY so the field is never null, which buildPartial relies on when it copies
         * the value.
         */
        private ByteString resumeToken_ = ByteString.EMPTY;

        /**
         *
         *
         * <pre>
         * The corresponding resume token correlating to the message
         * </pre>
         *
         * <code>bytes resume_token = 6;</code>
         *
         * @return The resumeToken.
         */
        @Override
        public ByteString getResumeToken() {
            return resumeToken_;
        }

        /**
         *
         *
         * <pre>
         * The corresponding resume token correlating to the message
         * </pre>
         *
         * <code>bytes resume_token = 6;</code>
         *
         * @param value The resumeToken to set.
         * @return This builder for chaining.
         */
        public Builder setResumeToken(ByteString value) {
            // A null argument is rejected, because the message calls isEmpty on this value during
            // writeTo.
            if (value == null) {
                throw new NullPointerException();
            }
            resumeToken_ = value;
            onChanged();
            return this;
        }

        /**
         *
         *
         * <pre>
         * The corresponding resume token correlating to the message
         * </pre>
         *
         * <code>bytes resume_token = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearResumeToken() {
            // Restores the default instance's token, which is the EMPTY value set by the default
            // constructor.
            resumeToken_ = getDefaultInstance().getResumeToken();
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            // Ignores the argument and returns this builder unchanged, matching the message's
            // empty getUnknownFields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            // Also ignores the argument, so unknown fields from a merge are not kept.
            return this;
        }
    }

    /**
     * Created when the class initializes. getDefaultInstance, newBuilder and the Builder's
     * clearResumeToken all use this one object.
     */
    private static final WatchChange DEFAULT_INSTANCE = new WatchChange();

    public static WatchChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builds messages through the tag-reading constructor. AbstractParser supplies the parseFrom
     * variants on top of parsePartialFrom and checks initialization after a full parse.
     */
    private static final Parser<WatchChange> PARSER = new AbstractParser<WatchChange>() {

        @Override
        public WatchChange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // On error, the constructor has already attached the partial message to the thrown
            // exception.
            return new WatchChange(input, extensionRegistry);
        }
    };

    /**
     * Static access to the same parser that the parseFrom methods and getParserForType use.
     */
    public static Parser<WatchChange> parser() {
        return PARSER;
    }

    @Override
    public Parser<WatchChange> getParserForType() {
        // Instance access to PARSER for callers that hold a message and want to parse more of its
        // type.
        return PARSER;
    }

    @Override
    public WatchChange getDefaultInstanceForType() {
        // Returns the shared default instance, the same object getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }
}
