/*
 * Protocol Buffers message classes for an HTTP exchange live here, along with the
 * ServingDestination enum used by one request field. ParsedHttpHeader holds one required key/value
 * string pair. HttpRequest carries a URL, body bytes, a list of headers and many optional flags
 * and identifiers. HttpResponse carries a status code, body bytes, header and trailer lists, and
 * two size/decompression fields. Each message is immutable and is produced by its nested Builder,
 * which is filled through setters or by mergeFrom reading tagged wire data; build or buildPartial
 * then copies builder state into a new message and remaps presence bits. The static initializer at
 * the end of HttpPb builds the file descriptor and accessor tables that every getDescriptor call
 * and every reflective access depends on.
 */
package com.google.apphosting.base.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with a private constructor, so it is never instantiated. It only groups the nested
 * message types, their enum and the static descriptor state that those types read through
 * HttpPb.internal_static_* fields.
 */
public final class HttpPb {
    private HttpPb() {
    }

    /**
     * The body is empty, so the registry passed in is left unchanged. Callers can still invoke it
     * uniformly alongside other files' registration methods.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The full registry is a subtype of the lite one. This cast is an upcast that routes to
        // the lite overload, so both overloads do exactly the same (nothing).
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf enum {@code java.apphosting.ServingDestination}
     */
    public enum ServingDestination implements ProtocolMessageEnum {
        /**
         * <code>WORKER = 0;</code>
         */
        WORKER(0),
        /**
         * <code>TITANIUM_SUPERVISOR = 1;</code>
         */
        TITANIUM_SUPERVISOR(1),
        /**
         * Ends the constant list. WORKER and TITANIUM_SUPERVISOR carry wire numbers 0 and 1. Their
         * declaration order is also their ordinal, and getValueDescriptor and VALUES rely on that
         * ordinal lining up with the value order in the enum descriptor.
         */
        ;

        /**
         * <code>WORKER = 0;</code>
         */
        public static final int WORKER_VALUE = 0;
        /**
         * <code>TITANIUM_SUPERVISOR = 1;</code>
         */
        public static final int TITANIUM_SUPERVISOR_VALUE = 1;


        /**
         * Returns the wire number given to the constructor, for example 1 for TITANIUM_SUPERVISOR.
         * HttpRequest.Builder.setServingDestination stores exactly this int, and writeTo emits it
         * with writeEnum.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ServingDestination valueOf(int value) {
            // Kept only as a forwarder. HttpRequest.getServingDestination and its Builder
            // counterpart still call this overload, so they get forNumber's behavior, including
            // null for an unrecognized number.
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant. Any other number, such as 2 or -1, yields null
         * instead of throwing. This lets the request parser detect an unrecognized value and keep
         * it among the unknown fields rather than failing the whole parse.
         */
        public static ServingDestination forNumber(int value) {
            switch (value) {
                case 0:
                    return WORKER;
                case 1:
                    return TITANIUM_SUPERVISOR;
                default:
                    return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup object that the protobuf runtime uses when it must
         * resolve enum numbers without knowing this concrete type.
         */
        public static Internal.EnumLiteMap<ServingDestination>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * A single shared anonymous lookup that only delegates to forNumber, so it inherits the
         * null result for numbers outside 0 and 1.
         */
        private static final Internal.EnumLiteMap<
                ServingDestination> internalValueMap =
                new Internal.EnumLiteMap<ServingDestination>() {
                    public ServingDestination findValueByNumber(int number) {
                        return ServingDestination.forNumber(number);
                    }
                };

        /**
         * Indexes the descriptor's value list by ordinal(). This is correct only while the Java
         * declaration order matches the order of values in the enum descriptor. For example,
         * WORKER has ordinal 0 and maps to element 0.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Takes the enum type at index 0 of the file descriptor. Calling HttpPb.getDescriptor
         * triggers HttpPb's static initializer, so the descriptor is built before it is first read
         * here.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return HttpPb.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached copy of values(). Java's values() returns a fresh array clone on every call, and
         * this cache spares valueOf(descriptor) that allocation.
         */
        private static final ServingDestination[] VALUES = values();

        /**
         * Inverse of getValueDescriptor. It first checks by identity that the descriptor belongs
         * to this enum, throwing IllegalArgumentException for a value of any other enum. It then
         * picks the constant at the descriptor's index, which assumes index and ordinal agree.
         */
        public static ServingDestination valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number of the constant, set once by the constructor and never changed.
         */
        private final int value;

        private ServingDestination(int value) {
            this.value = value;
        }
    }

    /**
     * Read-only view implemented by both ParsedHttpHeader and its Builder. HttpRequest and
     * HttpResponse accessors can therefore return either a finished header or a live builder
     * through one type. The has methods report presence; the get methods return the empty string
     * when a field is absent.
     */
    public interface ParsedHttpHeaderOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>required string key = 1;</code>
         */
        boolean hasKey();

        /**
         * <code>required string key = 1;</code>
         */
        String getKey();

        /**
         * <code>required string key = 1;</code>
         */
        ByteString
        getKeyBytes();

        /**
         * <code>required string value = 2;</code>
         */
        boolean hasValue();

        /**
         * <code>required string value = 2;</code>
         */
        String getValue();

        /**
         * <code>required string value = 2;</code>
         */
        ByteString
        getValueBytes();
    }

    /**
     * Protobuf type {@code java.apphosting.ParsedHttpHeader}
     */
    public static final class ParsedHttpHeader extends
            GeneratedMessageV3 implements
            ParsedHttpHeaderOrBuilder {
        /**
         * Fixed serialization version number for this class.
         */
        private static final long serialVersionUID = 0L;

        // Use ParsedHttpHeader.newBuilder() to construct.
        private ParsedHttpHeader(GeneratedMessageV3.Builder<?> builder) {
            // The superclass constructor takes over the builder's unknown fields. buildPartial
            // assigns the declared fields and presence bits on the new object immediately
            // afterward.
            super(builder);
        }

        /**
         * Used for DEFAULT_INSTANCE and newInstance. Both strings start as "" and bitField0_ stays
         * 0, so neither field counts as present.
         */
        private ParsedHttpHeader() {
            key_ = "";
            value_ = "";
        }

        /**
         * Runtime hook that produces an empty instance. The unused parameter only marks the
         * method's signature and carries no data.
         */
        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new ParsedHttpHeader();
        }

        /**
         * Holds any fields read from the wire whose numbers this type does not declare. writeTo
         * and getSerializedSize include them, so such fields survive a parse and re-serialize
         * round trip.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        /**
         * Static access to this type's descriptor, which HttpPb's static block takes from message
         * index 0 of the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return HttpPb.internal_static_java_apphosting_ParsedHttpHeader_descriptor;
        }

        /**
         * On first use, binds the reflective accessors named "Key" and "Value" to the methods of
         * this class and its Builder. The setField and getField style calls inherited from the
         * superclass depend on this binding.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HttpPb.internal_static_java_apphosting_ParsedHttpHeader_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ParsedHttpHeader.class, Builder.class);
        }

        /**
         * Presence bits for the message: 0x1 for key and 0x2 for value. Presence cannot be read
         * from the values themselves, because an explicitly set "" looks the same as the default.
         */
        private int bitField0_;
        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Holds either a String or the raw ByteString read by the parser, and each getter may swap
         * one form for the other. The field is volatile so that a swapped representation written
         * by one thread becomes visible to other threads; both forms stand for the same text.
         */
        private volatile Object key_;

        /**
         * <code>required string key = 1;</code>
         */
        public boolean hasKey() {
            // True once key was set or parsed, even if it was set to the empty string.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>required string key = 1;</code>
         */
        public String getKey() {
            // A parsed key arrives as bytes and is decoded on first read. The decoded String
            // replaces the bytes only when they are valid UTF-8. Invalid input therefore keeps its
            // original bytes for exact re-serialization, while every call decodes again, with
            // malformed sequences turned into replacement characters.
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    key_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string key = 1;</code>
         */
        public ByteString
        getKeyBytes() {
            // Mirror of getKey. A String is encoded to UTF-8 and the bytes are cached in its
            // place, for example "Host" becomes 4 bytes. A later getKey then decodes those bytes
            // again.
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                key_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int VALUE_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString scheme as key_, with presence tracked by bit 0x2.
         */
        private volatile Object value_;

        /**
         * <code>required string value = 2;</code>
         */
        public boolean hasValue() {
            // True once value was set or parsed, regardless of its contents.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>required string value = 2;</code>
         */
        public String getValue() {
            // Decodes lazily and caches the String only for valid UTF-8, in the same way as
            // getKey.
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    value_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string value = 2;</code>
         */
        public ByteString
        getValueBytes() {
            // Encodes and caches UTF-8 bytes in place of the String, in the same way as
            // getKeyBytes.
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                value_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Cached result of isInitialized: -1 means not yet checked, 0 means a required field is
         * missing, and 1 means complete. Caching holds because presence bits of a built message
         * never change after buildPartial.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // On repeat calls the cached answer is returned without re-checking. Both key and
            // value are required, so a header that has only a key yields false, and 0 is stored.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasKey()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasValue()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only present fields, in field-number order (1, then 2), then appends the unknown
         * fields. writeString accepts either a String or a ByteString, so whichever representation
         * is currently held is written without conversion back.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 1, key_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                GeneratedMessageV3.writeString(output, 2, value_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first computation; after that the cached total is
            // returned. For example, key "Host" costs 1 tag byte + 1 length byte + 4 = 6, and
            // value "x" costs 1 + 1 + 1 = 3, for 9 bytes in total when there are no unknown
            // fields.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += GeneratedMessageV3.computeStringSize(1, key_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += GeneratedMessageV3.computeStringSize(2, value_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Comparison works in this order: identity, then a non-header object handed to the
            // superclass's descriptor-based comparison, then presence per field, then the values,
            // then the unknown fields. A header whose key was never set does not equal one whose
            // key was set to "".
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ParsedHttpHeader)) {
                return super.equals(obj);
            }
            ParsedHttpHeader other = (ParsedHttpHeader) obj;

            if (hasKey() != other.hasKey()) {
                return false;
            }
            if (hasKey()) {
                if (!getKey()
                        .equals(other.getKey())) {
                    return false;
                }
            }
            if (hasValue() != other.hasValue()) {
                return false;
            }
            if (hasValue()) {
                if (!getValue()
                        .equals(other.getValue())) {
                    return false;
                }
            }
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is 0 until computed. The hash mixes the descriptor's hash with the
            // field number and value hash of each present field, then the unknown fields. The
            // result is consistent with equals because both look only at present fields and
            // unknown fields.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasKey()) {
                hash = (37 * hash) + KEY_FIELD_NUMBER;
                hash = (53 * hash) + getKey().hashCode();
            }
            if (hasValue()) {
                hash = (37 * hash) + VALUE_FIELD_NUMBER;
                hash = (53 * hash) + getValue().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every byte-source parse overload hands the data to PARSER. Malformed input, or missing
         * key or value, ends in InvalidProtocolBufferException.
         */
        public static ParsedHttpHeader parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ParsedHttpHeader parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ParsedHttpHeader parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ParsedHttpHeader parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ParsedHttpHeader parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ParsedHttpHeader parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ParsedHttpHeader parseFrom(InputStream input)
                throws IOException {
            // Stream variant. The helper turns an InvalidProtocolBufferException that only wraps a
            // stream failure back into the underlying IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ParsedHttpHeader parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ParsedHttpHeader parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several headers
            // can be written back to back on one stream. At a clean end of stream the library
            // returns null rather than throwing.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ParsedHttpHeader parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ParsedHttpHeader parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from a caller-supplied CodedInputStream, so the caller's own limits and its
            // current position on that stream are used.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ParsedHttpHeader parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a new empty builder through the static newBuilder, as the instance-level
            // factory that generic message code expects.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Because toBuilder on the default instance skips merging, this yields a fresh builder
            // with nothing present.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ParsedHttpHeader prototype) {
            // Starts empty and then merges the prototype, so exactly the prototype's present
            // fields and unknown fields are copied in.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge. Any other message
            // returns a builder prefilled with its own present fields.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Creates a builder tied to a parent builder, so edits to this nested builder are
            // reported to the enclosing request or response builder that holds it in a field
            // builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code java.apphosting.ParsedHttpHeader}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ParsedHttpHeaderOrBuilder {
            /**
             * Same descriptor as the message's own static getDescriptor.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return HttpPb.internal_static_java_apphosting_ParsedHttpHeader_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the same reflective accessor table as the message, keyed by this Builder
                // class.
                return HttpPb.internal_static_java_apphosting_ParsedHttpHeader_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ParsedHttpHeader.class, Builder.class);
            }

            // Construct using com.google.apphosting.base.protos.HttpPb.ParsedHttpHeader.newBuilder()
            private Builder() {

            }

            private Builder(
                    BuilderParent parent) {
                // The parent passed here receives change notifications through onChanged.
                super(parent);

            }

            @Override
            public Builder clear() {
                // super.clear drops the unknown fields. Both strings then return to "" and both
                // presence bits are cleared, so the builder matches the default instance again.
                super.clear();
                key_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                value_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                // Reflective callers use this descriptor to know which fields the builder accepts.
                return HttpPb.internal_static_java_apphosting_ParsedHttpHeader_descriptor;
            }

            @Override
            public ParsedHttpHeader getDefaultInstanceForType() {
                // Points at the shared empty header, which is also what clearKey and clearValue
                // read their defaults from.
                return ParsedHttpHeader.getDefaultInstance();
            }

            @Override
            public ParsedHttpHeader build() {
                // Builds first and checks afterwards. If key or value is absent, an
                // UninitializedMessageException is thrown and the builder stays as it was, so it
                // can still be completed and built again.
                ParsedHttpHeader result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ParsedHttpHeader buildPartial() {
                // The builder-taking constructor leaves both strings null, so key_ and value_ are
                // copied unconditionally. Only the presence bits follow the builder. Bits 0x1 and
                // 0x2 sit at the same positions in builder and message, so they carry over
                // unchanged.
                ParsedHttpHeader result = new ParsedHttpHeader(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.value_ = value_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Returns a builder holding a copy of this builder's current state, produced by
                // the superclass.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // This and the next reflective overrides only narrow the return type to this
                // Builder so calls can be chained. Their behavior is the superclass's, driven by
                // the accessor table.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A header takes the typed fast path below. Any other message goes through the
                // superclass's descriptor-driven merge.
                if (other instanceof ParsedHttpHeader) {
                    return mergeFrom((ParsedHttpHeader) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ParsedHttpHeader other) {
                // Merging the shared empty header changes nothing, so it returns at once.
                // Otherwise each present field overwrites this builder's value, last one wins, and
                // is copied in its current raw form without conversion. For example, a builder
                // with key "a" merged with a header whose key is "b" ends with "b", and an absent
                // value in the other header leaves this builder's value untouched.
                if (other == ParsedHttpHeader.getDefaultInstance()) {
                    return this;
                }
                if (other.hasKey()) {
                    bitField0_ |= 0x00000001;
                    key_ = other.key_;
                    onChanged();
                }
                if (other.hasValue()) {
                    bitField0_ |= 0x00000002;
                    value_ = other.value_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same required-field rule as the message, but never cached, because a builder can
                // still change.
                if (!hasKey()) {
                    return false;
                }
                if (!hasValue()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected up front, although only unknown-field parsing
                // actually uses it.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    // Each tag is the field number shifted left by three bits, ORed with the wire
                    // type. Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Tag 0
                    // means end of input. Strings are stored as raw bytes with no UTF-8 check, and
                    // a field that occurs twice keeps its last value.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                key_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 18: {
                                value_ = input.readBytes();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            default: {
                                // Any unrecognized tag is kept in this builder's unknown fields. A
                                // false result means an end-group tag, which ends this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // If the protobuf exception only wraps an IOException, that underlying
                    // exception is thrown instead; otherwise the exception itself is rethrown.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so fields read before the failure still count
                    // as changes.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Builder presence bits: 0x1 for key and 0x2 for value, matching the message layout.
             */
            private int bitField0_;

            /**
             * Starts as "" and, like the message field, may hold either a String or a ByteString.
             */
            private Object key_ = "";

            /**
             * <code>required string key = 1;</code>
             */
            public boolean hasKey() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * <code>required string key = 1;</code>
             */
            public String getKey() {
                // Same lazy decode rule as on the message: the decoded String is cached only when
                // the bytes are valid UTF-8.
                Object ref = key_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        key_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string key = 1;</code>
             */
            public ByteString
            getKeyBytes() {
                // Encodes a held String to UTF-8 and keeps the bytes in its place.
                Object ref = key_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    key_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string key = 1;</code>
             */
            public Builder setKey(
                    String value) {
                // Null is rejected. The empty string is allowed and still counts as present.
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>required string key = 1;</code>
             */
            public Builder clearKey() {
                // Clears presence and restores the default instance's key, which is "", so a later
                // build reports the key as missing.
                bitField0_ = (bitField0_ & ~0x00000001);
                key_ = getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            /**
             * <code>required string key = 1;</code>
             */
            public Builder setKeyBytes(
                    ByteString value) {
                // Stores the bytes without checking UTF-8. getKey may show replacement characters
                // for them, while writeTo sends the bytes unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;
                onChanged();
                return this;
            }

            /**
             * Same String-or-ByteString storage as key_, with builder bit 0x2.
             */
            private Object value_ = "";

            /**
             * <code>required string value = 2;</code>
             */
            public boolean hasValue() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            /**
             * <code>required string value = 2;</code>
             */
            public String getValue() {
                // Decodes lazily and caches only valid UTF-8, in the same way as getKey.
                Object ref = value_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        value_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string value = 2;</code>
             */
            public ByteString
            getValueBytes() {
                // Encodes a held String to UTF-8 and caches the bytes in its place.
                Object ref = value_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    value_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string value = 2;</code>
             */
            public Builder setValue(
                    String value) {
                // Rejects null; an empty value still sets bit 0x2 and counts as present.
                if (value == null) {
                    throw new NullPointerException();
                }
                value_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>required string value = 2;</code>
             */
            public Builder clearValue() {
                // Clears bit 0x2 and restores "", so build reports the value as missing until it
                // is set again.
                bitField0_ = (bitField0_ & ~0x00000002);
                value_ = getDefaultInstance().getValue();
                onChanged();
                return this;
            }

            /**
             * <code>required string value = 2;</code>
             */
            public Builder setValueBytes(
                    ByteString value) {
                // Stores the bytes as given, without UTF-8 validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                value_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown-field set, whereas mergeUnknownFields below combines
                // the new set with the existing one.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty header assigned in the static block at the end of the class. newBuilder
         * starts from it, and mergeFrom compares against it by identity.
         */
        private static final ParsedHttpHeader DEFAULT_INSTANCE;

        public static ParsedHttpHeader getDefaultInstance() {
            // Returns the shared empty header, which every builder's clearKey and clearValue read
            // their defaults from.
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared parser. It is still public but marked deprecated in favor of parser(). Each parse
         * creates its own builder, so the parser object itself keeps no per-call state.
         */
        @Deprecated
        public static final Parser<ParsedHttpHeader>
                PARSER = new AbstractParser<ParsedHttpHeader>() {
            @Override
            public ParsedHttpHeader parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the message read so far is built without checks and attached to
                    // the exception, so a caller can inspect it through getUnfinishedMessage.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted into the parser's declared exception type, with the partial
                    // message attached as well.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other I/O failure is wrapped so that only InvalidProtocolBufferException
                    // leaves this method.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // Required fields are not checked here. The inherited parseFrom methods of the
                // parser check them afterwards and fail when key or value is missing.
                return builder.buildPartial();
            }
        };

        /**
         * Preferred way to reach the shared parser.
         */
        public static Parser<ParsedHttpHeader> parser() {
            return PARSER;
        }

        @Override
        public Parser<ParsedHttpHeader> getParserForType() {
            return PARSER;
        }

        @Override
        public ParsedHttpHeader getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs once at class initialization, after PARSER has been assigned, creating the
            // empty header with both fields absent.
            DEFAULT_INSTANCE = new ParsedHttpHeader();
        }

    }

    /**
     * Protobuf type {@code java.apphosting.HttpRequest}
     */
    public static final class HttpRequest extends
            GeneratedMessageV3 implements
            HttpRequestOrBuilder {
        /**
         * Fixed serialization version number for the request class.
         */
        private static final long serialVersionUID = 0L;

        // Use HttpRequest.newBuilder() to construct.
        private HttpRequest(GeneratedMessageV3.Builder<?> builder) {
            // The superclass takes the builder's unknown fields. buildPartial then assigns every
            // declared field it needs.
            super(builder);
        }

        private HttpRequest() {
            // The defaults here must agree with the builder's field initializers and clear():
            // "HTTP/1.1" for httpVersion, true for enablePendingQueue, -1 for warmingRequestId,
            // and 0 (WORKER) for servingDestination. Strings are "", postdata is the empty
            // ByteString, and headers is an immutable empty list.
            url_ = "";
            postdata_ = ByteString.EMPTY;
            headers_ = Collections.emptyList();
            userIp_ = "";
            serverIp_ = "";
            protocol_ = "";
            originalRequestMethod_ = "";
            httpVersion_ = "HTTP/1.1";
            enablePendingQueue_ = true;
            appserverBns_ = "";
            warmingRequestId_ = -1L;
            shutdownRequestCloneId_ = "";
            backgroundRequestCloneId_ = "";
            cloneId_ = "";
            servingDestination_ = 0;
        }

        /**
         * Runtime hook returning an empty request built by the no-arg constructor.
         */
        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new HttpRequest();
        }

        /**
         * Fields read from the wire that this type does not declare, including unrecognized
         * serving_destination numbers moved here by the parser.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        /**
         * This type's descriptor, taken from message index 1 of the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return HttpPb.internal_static_java_apphosting_HttpRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the 21 reflective accessor names listed in HttpPb's static block to this class
            // and its Builder.
            return HttpPb.internal_static_java_apphosting_HttpRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HttpRequest.class, Builder.class);
        }

        /**
         * Message presence bits, in declaration order: url 0x1, postdata 0x2, userIp 0x4, serverIp
         * 0x8, trusted 0x10, protocol 0x20, originalRequestMethod 0x40, httpVersion 0x80, isHttps
         * 0x100, isOffline 0x200, enablePendingQueue 0x400, appserverBns 0x800, warmingRequest
         * 0x1000, warmingRequestId 0x2000, shutdownRequestCloneId 0x4000, backgroundRequestCloneId
         * 0x8000, cloneId 0x10000, gzipGfe 0x20000, servingDestination 0x40000,
         * qfeNodeSelectionRequest 0x80000. The headers list has no bit.
         */
        private int bitField0_;
        public static final int URL_FIELD_NUMBER = 1;
        /**
         * Holds a String or the raw parsed ByteString and swaps lazily. It is volatile so the
         * swapped form is visible across threads.
         */
        private volatile Object url_;

        /**
         * <code>required string url = 1;</code>
         */
        public boolean hasUrl() {
            // Bit 0x1. The URL is one of the three required fields checked by isInitialized.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>required string url = 1;</code>
         */
        public String getUrl() {
            // Decodes on first read and keeps the String only when the bytes are valid UTF-8, so
            // invalid bytes are decoded again on each call.
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    url_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string url = 1;</code>
         */
        public ByteString
        getUrlBytes() {
            // Encodes a held String to UTF-8 and caches the bytes, so the next getUrl decodes
            // again.
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int POSTDATA_FIELD_NUMBER = 2;
        /**
         * Kept only as bytes, so no text conversion ever happens. It is the empty ByteString when
         * absent, and hasPostdata tells that apart from an explicitly empty body.
         */
        private ByteString postdata_;

        /**
         * <code>optional bytes postdata = 2 [ctype = CORD];</code>
         */
        public boolean hasPostdata() {
            // Bit 0x2. The body is optional, so its absence never affects isInitialized.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional bytes postdata = 2 [ctype = CORD];</code>
         */
        public ByteString getPostdata() {
            // Returns the held ByteString itself; ByteString content is immutable.
            return postdata_;
        }

        public static final int HEADERS_FIELD_NUMBER = 3;
        /**
         * Always an unmodifiable list: the shared empty list, a list wrapped by buildPartial, or
         * one shared from another message by mergeFrom. Getters hand it out directly, so callers
         * cannot alter a built request through it.
         */
        private List<ParsedHttpHeader> headers_;

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
         */
        public List<ParsedHttpHeader> getHeadersList() {
            // Returns the internal unmodifiable list directly, so any attempt to modify it fails.
            return headers_;
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
         */
        public List<? extends ParsedHttpHeaderOrBuilder>
        getHeadersOrBuilderList() {
            // The same list seen through the read-only interface type.
            return headers_;
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
         */
        public int getHeadersCount() {
            // Number of headers. It is 0 for a request parsed without any field-3 entries.
            return headers_.size();
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
         */
        public ParsedHttpHeader getHeaders(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
            return headers_.get(index);
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
         */
        public ParsedHttpHeaderOrBuilder getHeadersOrBuilder(
                int index) {
            // Returns the same element as getHeaders, typed as the read-only interface.
            return headers_.get(index);
        }

        public static final int USER_IP_FIELD_NUMBER = 4;
        /**
         * Same String-or-ByteString scheme as url_, with presence bit 0x4.
         */
        private volatile Object userIp_;

        /**
         * <code>required string user_ip = 4;</code>
         */
        public boolean hasUserIp() {
            // Bit 0x4. userIp is required, so isInitialized fails without it.
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>required string user_ip = 4;</code>
         */
        public String getUserIp() {
            // Decodes lazily and caches only valid UTF-8.
            Object ref = userIp_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    userIp_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string user_ip = 4;</code>
         */
        public ByteString
        getUserIpBytes() {
            // Encodes a held String to UTF-8 and caches the bytes in its place.
            Object ref = userIp_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userIp_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 16 but presence bit 0x8. Bits follow declaration order, not field-number
         * order, so the two must never be derived from each other.
         */
        public static final int SERVER_IP_FIELD_NUMBER = 16;
        private volatile Object serverIp_;

        /**
         * <code>optional string server_ip = 16;</code>
         */
        public boolean hasServerIp() {
            // Bit 0x8. The field is optional and empty when absent.
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * <code>optional string server_ip = 16;</code>
         */
        public String getServerIp() {
            // Decodes lazily and caches only valid UTF-8.
            Object ref = serverIp_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serverIp_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string server_ip = 16;</code>
         */
        public ByteString
        getServerIpBytes() {
            // Encodes a held String to UTF-8 and caches the bytes in its place.
            Object ref = serverIp_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                serverIp_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TRUSTED_FIELD_NUMBER = 5;
        /**
         * Boolean field named trusted, false when absent. hasTrusted, bit 0x10, is the only way to
         * tell an explicit false from no value.
         */
        private boolean trusted_;

        /**
         * <code>optional bool trusted = 5 [default = false];</code>
         */
        public boolean hasTrusted() {
            // Bit 0x10, set only when the field was written or parsed.
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * <code>optional bool trusted = 5 [default = false];</code>
         */
        public boolean getTrusted() {
            return trusted_;
        }

        public static final int PROTOCOL_FIELD_NUMBER = 6;
        /**
         * Required string, presence bit 0x20. isInitialized rejects a request that lacks it.
         */
        private volatile Object protocol_;

        /**
         * <code>required string protocol = 6;</code>
         */
        public boolean hasProtocol() {
            // Bit 0x20.
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * <code>required string protocol = 6;</code>
         */
        public String getProtocol() {
            // Decodes lazily and caches only valid UTF-8.
            Object ref = protocol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    protocol_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string protocol = 6;</code>
         */
        public ByteString
        getProtocolBytes() {
            // Encodes a held String to UTF-8 and caches the bytes in its place.
            Object ref = protocol_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                protocol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 24, the highest in this message, so its tag takes two bytes on the wire.
         * Its presence bit is 0x40.
         */
        public static final int ORIGINAL_REQUEST_METHOD_FIELD_NUMBER = 24;
        private volatile Object originalRequestMethod_;

        /**
         * <code>optional string original_request_method = 24;</code>
         */
        public boolean hasOriginalRequestMethod() {
            // Bit 0x40.
            return ((bitField0_ & 0x00000040) != 0);
        }

        /**
         * <code>optional string original_request_method = 24;</code>
         */
        public String getOriginalRequestMethod() {
            // Decodes lazily and caches only valid UTF-8.
            Object ref = originalRequestMethod_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    originalRequestMethod_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string original_request_method = 24;</code>
         */
        public ByteString
        getOriginalRequestMethodBytes() {
            // Encodes a held String to UTF-8 and caches the bytes in its place.
            Object ref = originalRequestMethod_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                originalRequestMethod_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int HTTP_VERSION_FIELD_NUMBER = 7;
        /**
         * Defaults to "HTTP/1.1" rather than "". getHttpVersion returns that text even when
         * hasHttpVersion is false, and the default is not written to the wire.
         */
        private volatile Object httpVersion_;

        /**
         * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
         */
        public boolean hasHttpVersion() {
            // Bit 0x80. It is false for the default value, so callers needing to know whether a
            // version was actually sent must check it.
            return ((bitField0_ & 0x00000080) != 0);
        }

        /**
         * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
         */
        public String getHttpVersion() {
            // Decodes lazily and caches only valid UTF-8. It returns "HTTP/1.1" when the field is
            // absent.
            Object ref = httpVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    httpVersion_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
         */
        public ByteString
        getHttpVersionBytes() {
            // Encodes a held String to UTF-8 and caches the bytes in its place.
            Object ref = httpVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                httpVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IS_HTTPS_FIELD_NUMBER = 8;
        /**
         * Optional boolean, false when absent, presence bit 0x100.
         */
        private boolean isHttps_;

        /**
         * <code>optional bool is_https = 8 [default = false];</code>
         */
        public boolean hasIsHttps() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        /**
         * <code>optional bool is_https = 8 [default = false];</code>
         */
        public boolean getIsHttps() {
            return isHttps_;
        }

        public static final int IS_OFFLINE_FIELD_NUMBER = 9;
        /**
         * Optional boolean, false when absent, presence bit 0x200.
         */
        private boolean isOffline_;

        /**
         * <code>optional bool is_offline = 9 [default = false];</code>
         */
        public boolean hasIsOffline() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        /**
         * <code>optional bool is_offline = 9 [default = false];</code>
         */
        public boolean getIsOffline() {
            return isOffline_;
        }

        public static final int ENABLE_PENDING_QUEUE_FIELD_NUMBER = 10;
        /**
         * Unlike the other booleans this defaults to true, so an absent field reads as true. The
         * builder and buildPartial carry that default over explicitly.
         */
        private boolean enablePendingQueue_;

        /**
         * <code>optional bool enable_pending_queue = 10 [default = true];</code>
         */
        public boolean hasEnablePendingQueue() {
            // Bit 0x400. When it is false, getEnablePendingQueue still returns true.
            return ((bitField0_ & 0x00000400) != 0);
        }

        /**
         * <code>optional bool enable_pending_queue = 10 [default = true];</code>
         */
        public boolean getEnablePendingQueue() {
            return enablePendingQueue_;
        }

        public static final int APPSERVER_BNS_FIELD_NUMBER = 11;
        /**
         * Optional string, presence bit 0x800, "" when absent.
         */
        private volatile Object appserverBns_;

        /**
         * <code>optional string appserver_bns = 11;</code>
         */
        public boolean hasAppserverBns() {
            return ((bitField0_ & 0x00000800) != 0);
        }

        /**
         * <code>optional string appserver_bns = 11;</code>
         */
        public String getAppserverBns() {
            // Decodes lazily and caches only valid UTF-8.
            Object ref = appserverBns_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appserverBns_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string appserver_bns = 11;</code>
         */
        public ByteString
        getAppserverBnsBytes() {
            // Encodes a held String to UTF-8 and caches the bytes in its place.
            Object ref = appserverBns_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appserverBns_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int WARMING_REQUEST_FIELD_NUMBER = 12;
        /**
         * Optional boolean, false when absent, presence bit 0x1000.
         */
        private boolean warmingRequest_;

        /**
         * <code>optional bool warming_request = 12 [default = false];</code>
         */
        public boolean hasWarmingRequest() {
            return ((bitField0_ & 0x00001000) != 0);
        }

        /**
         * <code>optional bool warming_request = 12 [default = false];</code>
         */
        public boolean getWarmingRequest() {
            return warmingRequest_;
        }

        public static final int WARMING_REQUEST_ID_FIELD_NUMBER = 22;
        /**
         * Defaults to -1 when absent. A negative int64 is encoded as a 10-byte varint; with the
         * 2-byte tag for field 22, an explicit -1 costs 12 bytes.
         */
        private long warmingRequestId_;

        /**
         * <code>optional int64 warming_request_id = 22 [default = -1];</code>
         */
        public boolean hasWarmingRequestId() {
            // Bit 0x2000. It separates an explicit -1 from the default -1.
            return ((bitField0_ & 0x00002000) != 0);
        }

        /**
         * <code>optional int64 warming_request_id = 22 [default = -1];</code>
         */
        public long getWarmingRequestId() {
            return warmingRequestId_;
        }

        public static final int SHUTDOWN_REQUEST_CLONE_ID_FIELD_NUMBER = 17;
        /**
         * Optional string, field 17, presence bit 0x4000.
         */
        private volatile Object shutdownRequestCloneId_;

        /**
         * <code>optional string shutdown_request_clone_id = 17;</code>
         */
        public boolean hasShutdownRequestCloneId() {
            return ((bitField0_ & 0x00004000) != 0);
        }

        /**
         * <code>optional string shutdown_request_clone_id = 17;</code>
         */
        public String getShutdownRequestCloneId() {
            // Decodes lazily and caches only valid UTF-8.
            Object ref = shutdownRequestCloneId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    shutdownRequestCloneId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string shutdown_request_clone_id = 17;</code>
         */
        public ByteString
        getShutdownRequestCloneIdBytes() {
            // Encodes a held String to UTF-8 and caches the bytes in its place.
            Object ref = shutdownRequestCloneId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                shutdownRequestCloneId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BACKGROUND_REQUEST_CLONE_ID_FIELD_NUMBER = 18;
        /**
         * Optional string, field 18, presence bit 0x8000.
         */
        private volatile Object backgroundRequestCloneId_;

        /**
         * <code>optional string background_request_clone_id = 18;</code>
         */
        public boolean hasBackgroundRequestCloneId() {
            return ((bitField0_ & 0x00008000) != 0);
        }

        /**
         * <code>optional string background_request_clone_id = 18;</code>
         */
        public String getBackgroundRequestCloneId() {
            // Decodes lazily and caches only valid UTF-8.
            Object ref = backgroundRequestCloneId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    backgroundRequestCloneId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string background_request_clone_id = 18;</code>
         */
        public ByteString
        getBackgroundRequestCloneIdBytes() {
            // Encodes a held String to UTF-8 and caches the bytes in its place.
            Object ref = backgroundRequestCloneId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                backgroundRequestCloneId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CLONE_ID_FIELD_NUMBER = 21;
        /**
         * Optional string, field 21, presence bit 0x10000.
         */
        private volatile Object cloneId_;

        /**
         * <code>optional string clone_id = 21;</code>
         */
        public boolean hasCloneId() {
            return ((bitField0_ & 0x00010000) != 0);
        }

        /**
         * <code>optional string clone_id = 21;</code>
         */
        public String getCloneId() {
            // Decodes lazily and caches only valid UTF-8.
            Object ref = cloneId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    cloneId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string clone_id = 21;</code>
         */
        public ByteString
        getCloneIdBytes() {
            // Encodes a held String to UTF-8 and caches the bytes in its place.
            Object ref = cloneId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cloneId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int GZIP_GFE_FIELD_NUMBER = 15;
        /**
         * Optional boolean, field 15, presence bit 0x20000, false when absent.
         */
        private boolean gzipGfe_;

        /**
         * <code>optional bool gzip_gfe = 15 [default = false];</code>
         */
        public boolean hasGzipGfe() {
            return ((bitField0_ & 0x00020000) != 0);
        }

        /**
         * <code>optional bool gzip_gfe = 15 [default = false];</code>
         */
        public boolean getGzipGfe() {
            return gzipGfe_;
        }

        public static final int SERVING_DESTINATION_FIELD_NUMBER = 19;
        /**
         * Stored as the raw wire number rather than the constant. The parser only stores numbers
         * that forNumber recognizes, and the builder only stores getNumber results, so in practice
         * it holds 0 or 1.
         */
        private int servingDestination_;

        /**
         * <code>optional .java.apphosting.ServingDestination serving_destination = 19;</code>
         */
        public boolean hasServingDestination() {
            // Bit 0x40000. It stays false when the parser met an unrecognized number, because that
            // value went to the unknown fields instead.
            return ((bitField0_ & 0x00040000) != 0);
        }

        /**
         * <code>optional .java.apphosting.ServingDestination serving_destination = 19;</code>
         */
        public ServingDestination getServingDestination() {
            // Maps the stored number back to a constant and falls back to WORKER if the lookup
            // returns null. An absent field therefore also reads as WORKER.
            ServingDestination result = ServingDestination.valueOf(servingDestination_);
            return result == null ? ServingDestination.WORKER : result;
        }

        public static final int QFE_NODE_SELECTION_REQUEST_FIELD_NUMBER = 23;
        /**
         * Optional boolean, field 23, presence bit 0x80000, false when absent.
         */
        private boolean qfeNodeSelectionRequest_;

        /**
         * <code>optional bool qfe_node_selection_request = 23;</code>
         */
        public boolean hasQfeNodeSelectionRequest() {
            // Bit 0x80000, the highest bit this message uses.
            return ((bitField0_ & 0x00080000) != 0);
        }

        /**
         * <code>optional bool qfe_node_selection_request = 23;</code>
         */
        public boolean getQfeNodeSelectionRequest() {
            return qfeNodeSelectionRequest_;
        }

        /**
         * Cached result of isInitialized: -1 means unchecked, 0 means incomplete, 1 means
         * complete.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // url, userIp and protocol must be present, and every header must have both key and
            // value. For example, a request with all three but one header lacking its value yields
            // false, and 0 is cached.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasUrl()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUserIp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasProtocol()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getHeadersCount(); i++) {
                if (!getHeaders(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field-number order, not declaration or bit order.
            // That is why gzipGfe (15) precedes serverIp (16) and originalRequestMethod (24) comes
            // last. Headers are written in list order, each as a length-delimited nested message,
            // and unknown fields are appended at the end.
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 1, url_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeBytes(2, postdata_);
            }
            for (int i = 0; i < headers_.size(); i++) {
                output.writeMessage(3, headers_.get(i));
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                GeneratedMessageV3.writeString(output, 4, userIp_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                output.writeBool(5, trusted_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                GeneratedMessageV3.writeString(output, 6, protocol_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                GeneratedMessageV3.writeString(output, 7, httpVersion_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                output.writeBool(8, isHttps_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                output.writeBool(9, isOffline_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                output.writeBool(10, enablePendingQueue_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                GeneratedMessageV3.writeString(output, 11, appserverBns_);
            }
            if (((bitField0_ & 0x00001000) != 0)) {
                output.writeBool(12, warmingRequest_);
            }
            if (((bitField0_ & 0x00020000) != 0)) {
                output.writeBool(15, gzipGfe_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                GeneratedMessageV3.writeString(output, 16, serverIp_);
            }
            if (((bitField0_ & 0x00004000) != 0)) {
                GeneratedMessageV3.writeString(output, 17, shutdownRequestCloneId_);
            }
            if (((bitField0_ & 0x00008000) != 0)) {
                GeneratedMessageV3.writeString(output, 18, backgroundRequestCloneId_);
            }
            if (((bitField0_ & 0x00040000) != 0)) {
                output.writeEnum(19, servingDestination_);
            }
            if (((bitField0_ & 0x00010000) != 0)) {
                GeneratedMessageV3.writeString(output, 21, cloneId_);
            }
            if (((bitField0_ & 0x00002000) != 0)) {
                output.writeInt64(22, warmingRequestId_);
            }
            if (((bitField0_ & 0x00080000) != 0)) {
                output.writeBool(23, qfeNodeSelectionRequest_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                GeneratedMessageV3.writeString(output, 24, originalRequestMethod_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached total when it is not -1. Otherwise each present field is summed
            // in the same order writeTo uses. For example, trusted costs 1 tag byte plus 1 value
            // byte, and each header adds its tag, a length prefix and its own serialized size.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += GeneratedMessageV3.computeStringSize(1, url_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeBytesSize(2, postdata_);
            }
            for (int i = 0; i < headers_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, headers_.get(i));
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += GeneratedMessageV3.computeStringSize(4, userIp_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(5, trusted_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += GeneratedMessageV3.computeStringSize(6, protocol_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                size += GeneratedMessageV3.computeStringSize(7, httpVersion_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(8, isHttps_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(9, isOffline_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(10, enablePendingQueue_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                size += GeneratedMessageV3.computeStringSize(11, appserverBns_);
            }
            if (((bitField0_ & 0x00001000) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(12, warmingRequest_);
            }
            if (((bitField0_ & 0x00020000) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(15, gzipGfe_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += GeneratedMessageV3.computeStringSize(16, serverIp_);
            }
            if (((bitField0_ & 0x00004000) != 0)) {
                size += GeneratedMessageV3.computeStringSize(17, shutdownRequestCloneId_);
            }
            if (((bitField0_ & 0x00008000) != 0)) {
                size += GeneratedMessageV3.computeStringSize(18, backgroundRequestCloneId_);
            }
            if (((bitField0_ & 0x00040000) != 0)) {
                size += CodedOutputStream
                        .computeEnumSize(19, servingDestination_);
            }
            if (((bitField0_ & 0x00010000) != 0)) {
                size += GeneratedMessageV3.computeStringSize(21, cloneId_);
            }
            if (((bitField0_ & 0x00002000) != 0)) {
                size += CodedOutputStream
                        .computeInt64Size(22, warmingRequestId_);
            }
            if (((bitField0_ & 0x00080000) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(23, qfeNodeSelectionRequest_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += GeneratedMessageV3.computeStringSize(24, originalRequestMethod_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Presence must match field by field before values are compared. Headers are compared
            // as whole lists, so order matters. servingDestination is compared by raw number, and
            // the unknown fields must match too.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HttpRequest)) {
                return super.equals(obj);
            }
            HttpRequest other = (HttpRequest) obj;

            if (hasUrl() != other.hasUrl()) {
                return false;
            }
            if (hasUrl()) {
                if (!getUrl()
                        .equals(other.getUrl())) {
                    return false;
                }
            }
            if (hasPostdata() != other.hasPostdata()) {
                return false;
            }
            if (hasPostdata()) {
                if (!getPostdata()
                        .equals(other.getPostdata())) {
                    return false;
                }
            }
            if (!getHeadersList()
                    .equals(other.getHeadersList())) {
                return false;
            }
            if (hasUserIp() != other.hasUserIp()) {
                return false;
            }
            if (hasUserIp()) {
                if (!getUserIp()
                        .equals(other.getUserIp())) {
                    return false;
                }
            }
            if (hasServerIp() != other.hasServerIp()) {
                return false;
            }
            if (hasServerIp()) {
                if (!getServerIp()
                        .equals(other.getServerIp())) {
                    return false;
                }
            }
            if (hasTrusted() != other.hasTrusted()) {
                return false;
            }
            if (hasTrusted()) {
                if (getTrusted()
                        != other.getTrusted()) {
                    return false;
                }
            }
            if (hasProtocol() != other.hasProtocol()) {
                return false;
            }
            if (hasProtocol()) {
                if (!getProtocol()
                        .equals(other.getProtocol())) {
                    return false;
                }
            }
            if (hasOriginalRequestMethod() != other.hasOriginalRequestMethod()) {
                return false;
            }
            if (hasOriginalRequestMethod()) {
                if (!getOriginalRequestMethod()
                        .equals(other.getOriginalRequestMethod())) {
                    return false;
                }
            }
            if (hasHttpVersion() != other.hasHttpVersion()) {
                return false;
            }
            if (hasHttpVersion()) {
                if (!getHttpVersion()
                        .equals(other.getHttpVersion())) {
                    return false;
                }
            }
            if (hasIsHttps() != other.hasIsHttps()) {
                return false;
            }
            if (hasIsHttps()) {
                if (getIsHttps()
                        != other.getIsHttps()) {
                    return false;
                }
            }
            if (hasIsOffline() != other.hasIsOffline()) {
                return false;
            }
            if (hasIsOffline()) {
                if (getIsOffline()
                        != other.getIsOffline()) {
                    return false;
                }
            }
            if (hasEnablePendingQueue() != other.hasEnablePendingQueue()) {
                return false;
            }
            if (hasEnablePendingQueue()) {
                if (getEnablePendingQueue()
                        != other.getEnablePendingQueue()) {
                    return false;
                }
            }
            if (hasAppserverBns() != other.hasAppserverBns()) {
                return false;
            }
            if (hasAppserverBns()) {
                if (!getAppserverBns()
                        .equals(other.getAppserverBns())) {
                    return false;
                }
            }
            if (hasWarmingRequest() != other.hasWarmingRequest()) {
                return false;
            }
            if (hasWarmingRequest()) {
                if (getWarmingRequest()
                        != other.getWarmingRequest()) {
                    return false;
                }
            }
            if (hasWarmingRequestId() != other.hasWarmingRequestId()) {
                return false;
            }
            if (hasWarmingRequestId()) {
                if (getWarmingRequestId()
                        != other.getWarmingRequestId()) {
                    return false;
                }
            }
            if (hasShutdownRequestCloneId() != other.hasShutdownRequestCloneId()) {
                return false;
            }
            if (hasShutdownRequestCloneId()) {
                if (!getShutdownRequestCloneId()
                        .equals(other.getShutdownRequestCloneId())) {
                    return false;
                }
            }
            if (hasBackgroundRequestCloneId() != other.hasBackgroundRequestCloneId()) {
                return false;
            }
            if (hasBackgroundRequestCloneId()) {
                if (!getBackgroundRequestCloneId()
                        .equals(other.getBackgroundRequestCloneId())) {
                    return false;
                }
            }
            if (hasCloneId() != other.hasCloneId()) {
                return false;
            }
            if (hasCloneId()) {
                if (!getCloneId()
                        .equals(other.getCloneId())) {
                    return false;
                }
            }
            if (hasGzipGfe() != other.hasGzipGfe()) {
                return false;
            }
            if (hasGzipGfe()) {
                if (getGzipGfe()
                        != other.getGzipGfe()) {
                    return false;
                }
            }
            if (hasServingDestination() != other.hasServingDestination()) {
                return false;
            }
            if (hasServingDestination()) {
                if (servingDestination_ != other.servingDestination_) {
                    return false;
                }
            }
            if (hasQfeNodeSelectionRequest() != other.hasQfeNodeSelectionRequest()) {
                return false;
            }
            if (hasQfeNodeSelectionRequest()) {
                if (getQfeNodeSelectionRequest()
                        != other.getQfeNodeSelectionRequest()) {
                    return false;
                }
            }
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed once and cached, with 0 meaning not yet computed. Headers contribute only
            // when the list is non-empty, booleans go through Internal.hashBoolean,
            // warmingRequestId through Internal.hashLong, and servingDestination through its raw
            // number.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasUrl()) {
                hash = (37 * hash) + URL_FIELD_NUMBER;
                hash = (53 * hash) + getUrl().hashCode();
            }
            if (hasPostdata()) {
                hash = (37 * hash) + POSTDATA_FIELD_NUMBER;
                hash = (53 * hash) + getPostdata().hashCode();
            }
            if (getHeadersCount() > 0) {
                hash = (37 * hash) + HEADERS_FIELD_NUMBER;
                hash = (53 * hash) + getHeadersList().hashCode();
            }
            if (hasUserIp()) {
                hash = (37 * hash) + USER_IP_FIELD_NUMBER;
                hash = (53 * hash) + getUserIp().hashCode();
            }
            if (hasServerIp()) {
                hash = (37 * hash) + SERVER_IP_FIELD_NUMBER;
                hash = (53 * hash) + getServerIp().hashCode();
            }
            if (hasTrusted()) {
                hash = (37 * hash) + TRUSTED_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getTrusted());
            }
            if (hasProtocol()) {
                hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
                hash = (53 * hash) + getProtocol().hashCode();
            }
            if (hasOriginalRequestMethod()) {
                hash = (37 * hash) + ORIGINAL_REQUEST_METHOD_FIELD_NUMBER;
                hash = (53 * hash) + getOriginalRequestMethod().hashCode();
            }
            if (hasHttpVersion()) {
                hash = (37 * hash) + HTTP_VERSION_FIELD_NUMBER;
                hash = (53 * hash) + getHttpVersion().hashCode();
            }
            if (hasIsHttps()) {
                hash = (37 * hash) + IS_HTTPS_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsHttps());
            }
            if (hasIsOffline()) {
                hash = (37 * hash) + IS_OFFLINE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsOffline());
            }
            if (hasEnablePendingQueue()) {
                hash = (37 * hash) + ENABLE_PENDING_QUEUE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getEnablePendingQueue());
            }
            if (hasAppserverBns()) {
                hash = (37 * hash) + APPSERVER_BNS_FIELD_NUMBER;
                hash = (53 * hash) + getAppserverBns().hashCode();
            }
            if (hasWarmingRequest()) {
                hash = (37 * hash) + WARMING_REQUEST_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getWarmingRequest());
            }
            if (hasWarmingRequestId()) {
                hash = (37 * hash) + WARMING_REQUEST_ID_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getWarmingRequestId());
            }
            if (hasShutdownRequestCloneId()) {
                hash = (37 * hash) + SHUTDOWN_REQUEST_CLONE_ID_FIELD_NUMBER;
                hash = (53 * hash) + getShutdownRequestCloneId().hashCode();
            }
            if (hasBackgroundRequestCloneId()) {
                hash = (37 * hash) + BACKGROUND_REQUEST_CLONE_ID_FIELD_NUMBER;
                hash = (53 * hash) + getBackgroundRequestCloneId().hashCode();
            }
            if (hasCloneId()) {
                hash = (37 * hash) + CLONE_ID_FIELD_NUMBER;
                hash = (53 * hash) + getCloneId().hashCode();
            }
            if (hasGzipGfe()) {
                hash = (37 * hash) + GZIP_GFE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getGzipGfe());
            }
            if (hasServingDestination()) {
                hash = (37 * hash) + SERVING_DESTINATION_FIELD_NUMBER;
                hash = (53 * hash) + servingDestination_;
            }
            if (hasQfeNodeSelectionRequest()) {
                hash = (37 * hash) + QFE_NODE_SELECTION_REQUEST_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getQfeNodeSelectionRequest());
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-source parse overloads delegate to PARSER and fail with
         * InvalidProtocolBufferException on malformed data or a missing url, userIp or protocol.
         */
        public static HttpRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HttpRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HttpRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HttpRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HttpRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HttpRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HttpRequest parseFrom(InputStream input)
                throws IOException {
            // Stream variant that turns a wrapped stream failure back into the underlying
            // IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static HttpRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HttpRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then one request of exactly that size. It returns
            // null at a clean end of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static HttpRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HttpRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            // Uses the caller's CodedInputStream, its position and its limits as they are.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static HttpRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Fresh builder holding the same defaults as the default instance, with nothing
            // present.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HttpRequest prototype) {
            // Copies every present field, all headers and the unknown fields of the prototype into
            // a new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for the default instance, which has nothing to copy.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder attached to a parent builder that receives change notifications.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code java.apphosting.HttpRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                HttpRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as HttpRequest.getDescriptor.
                return HttpPb.internal_static_java_apphosting_HttpRequest_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the same accessor table as the message, for this Builder class.
                return HttpPb.internal_static_java_apphosting_HttpRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                HttpRequest.class, Builder.class);
            }

            // Construct using com.google.apphosting.base.protos.HttpPb.HttpRequest.newBuilder()
            private Builder() {

            }

            private Builder(
                    BuilderParent parent) {
                // The parent is notified through onChanged whenever this builder changes.
                super(parent);

            }

            @Override
            public Builder clear() {
                // Restores every field to the message defaults and clears each presence bit. The
                // cleared masks follow the builder's own layout, where 0x4 marks headers-list
                // ownership. With a field builder in use, that builder is emptied and headers_ is
                // set to null, because only one of the two may hold the headers.
                super.clear();
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                postdata_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                if (headersBuilder_ == null) {
                    headers_ = Collections.emptyList();
                } else {
                    headers_ = null;
                    headersBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                userIp_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                serverIp_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                trusted_ = false;
                bitField0_ = (bitField0_ & ~0x00000020);
                protocol_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                originalRequestMethod_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                httpVersion_ = "HTTP/1.1";
                bitField0_ = (bitField0_ & ~0x00000100);
                isHttps_ = false;
                bitField0_ = (bitField0_ & ~0x00000200);
                isOffline_ = false;
                bitField0_ = (bitField0_ & ~0x00000400);
                enablePendingQueue_ = true;
                bitField0_ = (bitField0_ & ~0x00000800);
                appserverBns_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                warmingRequest_ = false;
                bitField0_ = (bitField0_ & ~0x00002000);
                warmingRequestId_ = -1L;
                bitField0_ = (bitField0_ & ~0x00004000);
                shutdownRequestCloneId_ = "";
                bitField0_ = (bitField0_ & ~0x00008000);
                backgroundRequestCloneId_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                cloneId_ = "";
                bitField0_ = (bitField0_ & ~0x00020000);
                gzipGfe_ = false;
                bitField0_ = (bitField0_ & ~0x00040000);
                servingDestination_ = 0;
                bitField0_ = (bitField0_ & ~0x00080000);
                qfeNodeSelectionRequest_ = false;
                bitField0_ = (bitField0_ & ~0x00100000);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                // Descriptor used by reflective callers of this builder.
                return HttpPb.internal_static_java_apphosting_HttpRequest_descriptor;
            }

            @Override
            public HttpRequest getDefaultInstanceForType() {
                // Shared empty request whose fields supply the defaults for the clear methods.
                return HttpRequest.getDefaultInstance();
            }

            @Override
            public HttpRequest build() {
                // Throws UninitializedMessageException if url, userIp or protocol is missing or
                // any header is incomplete. The builder stays usable after the throw.
                HttpRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public HttpRequest buildPartial() {
                // The builder-taking constructor leaves fields at Java defaults (null, false, 0).
                // Strings, postdata, enablePendingQueue (true), warmingRequestId (-1) and
                // servingDestination are therefore copied unconditionally. Fields whose default is
                // false are copied only when present. Builder bits sit one position higher from
                // userIp on, because 0x4 marks list ownership, so each is shifted down: userIp 0x8
                // becomes 0x4, and qfeNodeSelectionRequest 0x100000 becomes 0x80000.
                HttpRequest result = new HttpRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.postdata_ = postdata_;
                // Without a field builder, the owned list is wrapped as unmodifiable and the
                // ownership bit is dropped. The built request then shares the list, and the next
                // builder edit copies it instead of changing that request. With a field builder,
                // its build produces the list.
                if (headersBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) != 0)) {
                        headers_ = Collections.unmodifiableList(headers_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.headers_ = headers_;
                } else {
                    result.headers_ = headersBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.userIp_ = userIp_;
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.serverIp_ = serverIp_;
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    // Copied only when present; otherwise the new message keeps Java's false,
                    // which equals the field's default.
                    result.trusted_ = trusted_;
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.protocol_ = protocol_;
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.originalRequestMethod_ = originalRequestMethod_;
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.httpVersion_ = httpVersion_;
                if (((from_bitField0_ & 0x00000200) != 0)) {
                    result.isHttps_ = isHttps_;
                    to_bitField0_ |= 0x00000100;
                }
                if (((from_bitField0_ & 0x00000400) != 0)) {
                    result.isOffline_ = isOffline_;
                    to_bitField0_ |= 0x00000200;
                }
                if (((from_bitField0_ & 0x00000800) != 0)) {
                    to_bitField0_ |= 0x00000400;
                }
                // Always copied. The field's default is true, and a message made by the builder
                // constructor would otherwise hold Java's false.
                result.enablePendingQueue_ = enablePendingQueue_;
                if (((from_bitField0_ & 0x00001000) != 0)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.appserverBns_ = appserverBns_;
                if (((from_bitField0_ & 0x00002000) != 0)) {
                    result.warmingRequest_ = warmingRequest_;
                    to_bitField0_ |= 0x00001000;
                }
                if (((from_bitField0_ & 0x00004000) != 0)) {
                    to_bitField0_ |= 0x00002000;
                }
                // Always copied so that the -1 default survives; the constructor alone would leave
                // 0.
                result.warmingRequestId_ = warmingRequestId_;
                if (((from_bitField0_ & 0x00008000) != 0)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.shutdownRequestCloneId_ = shutdownRequestCloneId_;
                if (((from_bitField0_ & 0x00010000) != 0)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.backgroundRequestCloneId_ = backgroundRequestCloneId_;
                if (((from_bitField0_ & 0x00020000) != 0)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.cloneId_ = cloneId_;
                if (((from_bitField0_ & 0x00040000) != 0)) {
                    result.gzipGfe_ = gzipGfe_;
                    to_bitField0_ |= 0x00020000;
                }
                if (((from_bitField0_ & 0x00080000) != 0)) {
                    to_bitField0_ |= 0x00040000;
                }
                // Always copied. The value 0 is also WORKER, so an absent field still reads as
                // WORKER.
                result.servingDestination_ = servingDestination_;
                if (((from_bitField0_ & 0x00100000) != 0)) {
                    result.qfeNodeSelectionRequest_ = qfeNodeSelectionRequest_;
                    to_bitField0_ |= 0x00080000;
                }
                result.bitField0_ = to_bitField0_;
                // Tells the superclass a build happened, so later edits are again reported to any
                // parent.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Copy of this builder's current state, made by the superclass.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // These reflective overrides only narrow the return type to this Builder, and the
                // accessor table drives their behavior.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Another request takes the typed path below; any other message uses the
                // superclass's descriptor-driven merge.
                if (other instanceof HttpRequest) {
                    return mergeFrom((HttpRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(HttpRequest other) {
                // Present singular fields overwrite this builder's values. Strings are copied in
                // their raw form with their bit set, and scalars and the enum go through their
                // setters. The unknown fields are merged, and the call returns this builder for
                // chaining.
                if (other == HttpRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000001;
                    url_ = other.url_;
                    onChanged();
                }
                if (other.hasPostdata()) {
                    setPostdata(other.getPostdata());
                }
                if (headersBuilder_ == null) {
                    // Other's headers are appended after the existing ones: two existing plus
                    // three incoming gives five, in that order. If this list is empty, other's
                    // immutable list is adopted without copying and ownership is dropped, so the
                    // next edit copies it.
                    if (!other.headers_.isEmpty()) {
                        if (headers_.isEmpty()) {
                            headers_ = other.headers_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureHeadersIsMutable();
                            headers_.addAll(other.headers_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.headers_.isEmpty()) {
                        // When the field builder is empty, it is discarded and other's list is
                        // adopted directly. A new field builder is created only when
                        // alwaysUseFieldBuilders is set; otherwise the incoming messages are
                        // appended through the existing field builder.
                        if (headersBuilder_.isEmpty()) {
                            headersBuilder_.dispose();
                            headersBuilder_ = null;
                            headers_ = other.headers_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            headersBuilder_ =
                                    HttpRequest.alwaysUseFieldBuilders ? getHeadersFieldBuilder() : null;
                        } else {
                            headersBuilder_.addAllMessages(other.headers_);
                        }
                    }
                }
                if (other.hasUserIp()) {
                    bitField0_ |= 0x00000008;
                    userIp_ = other.userIp_;
                    onChanged();
                }
                if (other.hasServerIp()) {
                    bitField0_ |= 0x00000010;
                    serverIp_ = other.serverIp_;
                    onChanged();
                }
                if (other.hasTrusted()) {
                    setTrusted(other.getTrusted());
                }
                if (other.hasProtocol()) {
                    bitField0_ |= 0x00000040;
                    protocol_ = other.protocol_;
                    onChanged();
                }
                if (other.hasOriginalRequestMethod()) {
                    bitField0_ |= 0x00000080;
                    originalRequestMethod_ = other.originalRequestMethod_;
                    onChanged();
                }
                if (other.hasHttpVersion()) {
                    bitField0_ |= 0x00000100;
                    httpVersion_ = other.httpVersion_;
                    onChanged();
                }
                if (other.hasIsHttps()) {
                    setIsHttps(other.getIsHttps());
                }
                if (other.hasIsOffline()) {
                    setIsOffline(other.getIsOffline());
                }
                if (other.hasEnablePendingQueue()) {
                    setEnablePendingQueue(other.getEnablePendingQueue());
                }
                if (other.hasAppserverBns()) {
                    bitField0_ |= 0x00001000;
                    appserverBns_ = other.appserverBns_;
                    onChanged();
                }
                if (other.hasWarmingRequest()) {
                    setWarmingRequest(other.getWarmingRequest());
                }
                if (other.hasWarmingRequestId()) {
                    setWarmingRequestId(other.getWarmingRequestId());
                }
                if (other.hasShutdownRequestCloneId()) {
                    bitField0_ |= 0x00008000;
                    shutdownRequestCloneId_ = other.shutdownRequestCloneId_;
                    onChanged();
                }
                if (other.hasBackgroundRequestCloneId()) {
                    bitField0_ |= 0x00010000;
                    backgroundRequestCloneId_ = other.backgroundRequestCloneId_;
                    onChanged();
                }
                if (other.hasCloneId()) {
                    bitField0_ |= 0x00020000;
                    cloneId_ = other.cloneId_;
                    onChanged();
                }
                if (other.hasGzipGfe()) {
                    setGzipGfe(other.getGzipGfe());
                }
                if (other.hasServingDestination()) {
                    // Goes through the enum getter and setter, so the stored number is always 0 or
                    // 1.
                    setServingDestination(other.getServingDestination());
                }
                if (other.hasQfeNodeSelectionRequest()) {
                    setQfeNodeSelectionRequest(other.getQfeNodeSelectionRequest());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same rule as the message's isInitialized, but recomputed every call, because the
                // builder keeps changing.
                if (!hasUrl()) {
                    return false;
                }
                if (!hasUserIp()) {
                    return false;
                }
                if (!hasProtocol()) {
                    return false;
                }
                for (int i = 0; i < getHeadersCount(); i++) {
                    if (!getHeaders(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected even though it is used only for nested messages and
                // unknown fields.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags combine field number and wire type: 10 is field 1 bytes, 26 is
                        // field 3 message, 130 is field 16 bytes, 176 is field 22 varint, 194 is
                        // field 24 bytes. Fields 16 and up use two-byte tags. Tag 0 means end of
                        // input. A repeated singular field keeps its last value.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                url_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 18: {
                                postdata_ = input.readBytes();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            case 26: {
                                // Each nested header is read length-limited with the header
                                // parser, which does not check required fields, and is then
                                // appended, so headers keep their wire order.
                                ParsedHttpHeader m =
                                        input.readMessage(
                                                ParsedHttpHeader.PARSER,
                                                extensionRegistry);
                                if (headersBuilder_ == null) {
                                    ensureHeadersIsMutable();
                                    headers_.add(m);
                                } else {
                                    headersBuilder_.addMessage(m);
                                }
                                break;
                            } // case 26
                            case 34: {
                                userIp_ = input.readBytes();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 34
                            case 40: {
                                trusted_ = input.readBool();
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 40
                            case 50: {
                                protocol_ = input.readBytes();
                                bitField0_ |= 0x00000040;
                                break;
                            } // case 50
                            case 58: {
                                httpVersion_ = input.readBytes();
                                bitField0_ |= 0x00000100;
                                break;
                            } // case 58
                            case 64: {
                                isHttps_ = input.readBool();
                                bitField0_ |= 0x00000200;
                                break;
                            } // case 64
                            case 72: {
                                isOffline_ = input.readBool();
                                bitField0_ |= 0x00000400;
                                break;
                            } // case 72
                            case 80: {
                                enablePendingQueue_ = input.readBool();
                                bitField0_ |= 0x00000800;
                                break;
                            } // case 80
                            case 90: {
                                appserverBns_ = input.readBytes();
                                bitField0_ |= 0x00001000;
                                break;
                            } // case 90
                            case 96: {
                                warmingRequest_ = input.readBool();
                                bitField0_ |= 0x00002000;
                                break;
                            } // case 96
                            case 120: {
                                gzipGfe_ = input.readBool();
                                bitField0_ |= 0x00040000;
                                break;
                            } // case 120
                            case 130: {
                                serverIp_ = input.readBytes();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 130
                            case 138: {
                                shutdownRequestCloneId_ = input.readBytes();
                                bitField0_ |= 0x00008000;
                                break;
                            } // case 138
                            case 146: {
                                backgroundRequestCloneId_ = input.readBytes();
                                bitField0_ |= 0x00010000;
                                break;
                            } // case 146
                            case 152: {
                                // Tag 152 is field 19 as a varint. A number that forNumber does
                                // not know, such as 7, is kept as an unknown varint field 19 and
                                // the presence bit stays clear. The getter then returns WORKER,
                                // while writeTo still re-emits 7 through the unknown fields.
                                int tmpRaw = input.readEnum();
                                ServingDestination tmpValue =
                                        ServingDestination.forNumber(tmpRaw);
                                if (tmpValue == null) {
                                    mergeUnknownVarintField(19, tmpRaw);
                                } else {
                                    servingDestination_ = tmpRaw;
                                    bitField0_ |= 0x00080000;
                                }
                                break;
                            } // case 152
                            case 170: {
                                cloneId_ = input.readBytes();
                                bitField0_ |= 0x00020000;
                                break;
                            } // case 170
                            case 176: {
                                warmingRequestId_ = input.readInt64();
                                bitField0_ |= 0x00004000;
                                break;
                            } // case 176
                            case 184: {
                                qfeNodeSelectionRequest_ = input.readBool();
                                bitField0_ |= 0x00100000;
                                break;
                            } // case 184
                            case 194: {
                                originalRequestMethod_ = input.readBytes();
                                bitField0_ |= 0x00000080;
                                break;
                            } // case 194
                            default: {
                                // Unrecognized tags are stored in the unknown fields. A false
                                // result marks an end-group tag and stops the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Throws the wrapped IOException itself when the protobuf exception only
                    // carries one.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even on failure, so fields read before the error still count as
                    // changes.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Builder presence bits: url 0x1, postdata 0x2, headers-list ownership 0x4, then every
             * later field one position above its message bit, from userIp 0x8 up to
             * qfeNodeSelectionRequest 0x100000.
             */
            private int bitField0_;

            /**
             * Starts as "" and holds either a String or a ByteString.
             */
            private Object url_ = "";

            /**
             * <code>required string url = 1;</code>
             */
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * <code>required string url = 1;</code>
             */
            public String getUrl() {
                // Decodes lazily and caches only valid UTF-8.
                Object ref = url_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        url_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string url = 1;</code>
             */
            public ByteString
            getUrlBytes() {
                // Encodes a held String to UTF-8 and caches the bytes in its place.
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string url = 1;</code>
             */
            public Builder setUrl(
                    String value) {
                // Rejects null. An empty URL is still present and satisfies isInitialized.
                if (value == null) {
                    throw new NullPointerException();
                }
                url_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>required string url = 1;</code>
             */
            public Builder clearUrl() {
                // Clears bit 0x1 and restores "", so build fails until a URL is set again.
                bitField0_ = (bitField0_ & ~0x00000001);
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * <code>required string url = 1;</code>
             */
            public Builder setUrlBytes(
                    ByteString value) {
                // Stores the bytes without UTF-8 validation; writeTo sends them unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                url_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty ByteString, not present.
             */
            private ByteString postdata_ = ByteString.EMPTY;

            /**
             * <code>optional bytes postdata = 2 [ctype = CORD];</code>
             */
            public boolean hasPostdata() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            /**
             * <code>optional bytes postdata = 2 [ctype = CORD];</code>
             */
            public ByteString getPostdata() {
                return postdata_;
            }

            /**
             * <code>optional bytes postdata = 2 [ctype = CORD];</code>
             */
            public Builder setPostdata(ByteString value) {
                // Rejects null. An empty ByteString is accepted and still marks the body as
                // present.
                if (value == null) {
                    throw new NullPointerException();
                }
                postdata_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>optional bytes postdata = 2 [ctype = CORD];</code>
             */
            public Builder clearPostdata() {
                // Clears bit 0x2 and restores the default instance's empty body.
                bitField0_ = (bitField0_ & ~0x00000002);
                postdata_ = getDefaultInstance().getPostdata();
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list, which this builder does not own until
             * ensureHeadersIsMutable copies it.
             */
            private List<ParsedHttpHeader> headers_ =
                    Collections.emptyList();

            private void ensureHeadersIsMutable() {
                // Copy on write. When ownership bit 0x4 is clear, the current list may be the
                // shared empty list, a list handed to a built request, or another message's list.
                // It is copied into a new ArrayList, and the bit is set before any change.
                if (!((bitField0_ & 0x00000004) != 0)) {
                    headers_ = new ArrayList<ParsedHttpHeader>(headers_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Null until a nested header builder is requested. Once created, it holds all headers
             * and headers_ is null, which is why every headers accessor checks which of the two is
             * active.
             */
            private RepeatedFieldBuilderV3<
                    ParsedHttpHeader, ParsedHttpHeader.Builder, ParsedHttpHeaderOrBuilder> headersBuilder_;

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public List<ParsedHttpHeader> getHeadersList() {
                // In list mode this is an unmodifiable view of the builder's live list, so later
                // edits through the builder show up in a list obtained earlier.
                if (headersBuilder_ == null) {
                    return Collections.unmodifiableList(headers_);
                } else {
                    return headersBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public int getHeadersCount() {
                if (headersBuilder_ == null) {
                    // Reads whichever store is active, the plain list or the field builder.
                    return headers_.size();
                } else {
                    return headersBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public ParsedHttpHeader getHeaders(int index) {
                if (headersBuilder_ == null) {
                    // Throws IndexOutOfBoundsException for an index outside the current count, in
                    // either mode.
                    return headers_.get(index);
                } else {
                    return headersBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public Builder setHeaders(
                    int index, ParsedHttpHeader value) {
                // Replaces the element at index. In list mode null is rejected, and the list is
                // made owned before the change.
                if (headersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHeadersIsMutable();
                    headers_.set(index, value);
                    onChanged();
                } else {
                    headersBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public Builder setHeaders(
                    int index, ParsedHttpHeader.Builder builderForValue) {
                // The given builder is built at once, so an incomplete header throws
                // UninitializedMessageException here, and later edits to that builder do not reach
                // this list.
                if (headersBuilder_ == null) {
                    ensureHeadersIsMutable();
                    headers_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    headersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public Builder addHeaders(ParsedHttpHeader value) {
                // Appends one header. In list mode null is rejected and the list is copied first
                // if not owned.
                if (headersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHeadersIsMutable();
                    headers_.add(value);
                    onChanged();
                } else {
                    headersBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public Builder addHeaders(
                    int index, ParsedHttpHeader value) {
                // Inserts at index and shifts later headers right. An index above the count
                // throws.
                if (headersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHeadersIsMutable();
                    headers_.add(index, value);
                    onChanged();
                } else {
                    headersBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public Builder addHeaders(
                    ParsedHttpHeader.Builder builderForValue) {
                // Builds the passed builder immediately and appends the result, failing on an
                // incomplete header.
                if (headersBuilder_ == null) {
                    ensureHeadersIsMutable();
                    headers_.add(builderForValue.build());
                    onChanged();
                } else {
                    headersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public Builder addHeaders(
                    int index, ParsedHttpHeader.Builder builderForValue) {
                if (headersBuilder_ == null) {
                    ensureHeadersIsMutable();
                    headers_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    headersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public Builder addAllHeaders(
                    Iterable<? extends ParsedHttpHeader> values) {
                // Adds all given headers in iteration order, after making the list owned in list
                // mode.
                if (headersBuilder_ == null) {
                    ensureHeadersIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, headers_);
                    onChanged();
                } else {
                    headersBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public Builder clearHeaders() {
                // In list mode this returns to the shared immutable empty list and drops
                // ownership, so nothing is copied until the next add.
                if (headersBuilder_ == null) {
                    headers_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    headersBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public Builder removeHeaders(int index) {
                if (headersBuilder_ == null) {
                    // Copies the list first if not owned, then removes and shifts later headers
                    // left.
                    ensureHeadersIsMutable();
                    headers_.remove(index);
                    onChanged();
                } else {
                    headersBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public ParsedHttpHeader.Builder getHeadersBuilder(
                    int index) {
                // Forces the switch to field-builder mode and returns a live nested builder whose
                // edits flow into this request builder.
                return getHeadersFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public ParsedHttpHeaderOrBuilder getHeadersOrBuilder(
                    int index) {
                if (headersBuilder_ == null) {
                    // Returns the stored header in list mode, or the live nested builder or
                    // message in field-builder mode.
                    return headers_.get(index);
                } else {
                    return headersBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public List<? extends ParsedHttpHeaderOrBuilder>
            getHeadersOrBuilderList() {
                // In field-builder mode this returns the builder's own view; otherwise it returns
                // an unmodifiable view of the list.
                if (headersBuilder_ != null) {
                    return headersBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(headers_);
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public ParsedHttpHeader.Builder addHeadersBuilder() {
                // Appends a nested builder that starts from the empty header. Since key and value
                // are required, build fails until both are set on it.
                return getHeadersFieldBuilder().addBuilder(
                        ParsedHttpHeader.getDefaultInstance());
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public ParsedHttpHeader.Builder addHeadersBuilder(
                    int index) {
                // Inserts an empty nested builder at index, shifting later headers, and switches
                // to field-builder mode.
                return getHeadersFieldBuilder().addBuilder(
                        index, ParsedHttpHeader.getDefaultInstance());
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
             */
            public List<ParsedHttpHeader.Builder>
            getHeadersBuilderList() {
                // Switches to field-builder mode and returns builders for every header.
                return getHeadersFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    ParsedHttpHeader, ParsedHttpHeader.Builder, ParsedHttpHeaderOrBuilder>
            getHeadersFieldBuilder() {
                // Created once from the current list together with its ownership flag, the parent
                // for nested changes, and whether this builder is clean. headers_ is then set to
                // null so the field builder becomes the single store.
                if (headersBuilder_ == null) {
                    headersBuilder_ = new RepeatedFieldBuilderV3<
                            ParsedHttpHeader, ParsedHttpHeader.Builder, ParsedHttpHeaderOrBuilder>(
                            headers_,
                            ((bitField0_ & 0x00000004) != 0),
                            getParentForChildren(),
                            isClean());
                    headers_ = null;
                }
                return headersBuilder_;
            }

            /**
             * Starts as "" and holds either a String or a ByteString, with builder bit 0x8.
             */
            private Object userIp_ = "";

            /**
             * <code>required string user_ip = 4;</code>
             */
            public boolean hasUserIp() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            /**
             * <code>required string user_ip = 4;</code>
             */
            public String getUserIp() {
                // Decodes lazily and caches only valid UTF-8.
                Object ref = userIp_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        userIp_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string user_ip = 4;</code>
             */
            public ByteString
            getUserIpBytes() {
                // Encodes a held String to UTF-8 and caches the bytes in its place.
                Object ref = userIp_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userIp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string user_ip = 4;</code>
             */
            public Builder setUserIp(
                    String value) {
                // Rejects null and marks builder bit 0x8, which buildPartial maps to message bit
                // 0x4.
                if (value == null) {
                    throw new NullPointerException();
                }
                userIp_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * <code>required string user_ip = 4;</code>
             */
            public Builder clearUserIp() {
                // Clears bit 0x8 and restores "", which makes build fail again.
                bitField0_ = (bitField0_ & ~0x00000008);
                userIp_ = getDefaultInstance().getUserIp();
                onChanged();
                return this;
            }

            /**
             * <code>required string user_ip = 4;</code>
             */
            public Builder setUserIpBytes(
                    ByteString value) {
                // Stores the bytes unvalidated and marks bit 0x8.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                userIp_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as "", with builder bit 0x10, which maps to message bit 0x8.
             */
            private Object serverIp_ = "";

            /**
             * <code>optional string server_ip = 16;</code>
             */
            public boolean hasServerIp() {
                return ((bitField0_ & 0x00000010) != 0);
            }

            /**
             * <code>optional string server_ip = 16;</code>
             */
            public String getServerIp() {
                // Decodes lazily and caches only valid UTF-8.
                Object ref = serverIp_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serverIp_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string server_ip = 16;</code>
             */
            public ByteString
            getServerIpBytes() {
                // Encodes a held String to UTF-8 and caches the bytes in its place.
                Object ref = serverIp_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    serverIp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string server_ip = 16;</code>
             */
            public Builder setServerIp(
                    String value) {
                // Rejects null and marks builder bit 0x10.
                if (value == null) {
                    throw new NullPointerException();
                }
                serverIp_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * <code>optional string server_ip = 16;</code>
             */
            public Builder clearServerIp() {
                // Clears bit 0x10 and restores "".
                bitField0_ = (bitField0_ & ~0x00000010);
                serverIp_ = getDefaultInstance().getServerIp();
                onChanged();
                return this;
            }

            /**
             * <code>optional string server_ip = 16;</code>
             */
            public Builder setServerIpBytes(
                    ByteString value) {
                // Stores the bytes unvalidated and marks bit 0x10.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                serverIp_ = value;
                onChanged();
                return this;
            }

            /**
             * Java default false, which matches the declared default, with builder bit 0x20.
             */
            private boolean trusted_;

            /**
             * <code>optional bool trusted = 5 [default = false];</code>
             */
            public boolean hasTrusted() {
                return ((bitField0_ & 0x00000020) != 0);
            }

            /**
             * <code>optional bool trusted = 5 [default = false];</code>
             */
            public boolean getTrusted() {
                return trusted_;
            }

            /**
             * <code>optional bool trusted = 5 [default = false];</code>
             */
            public Builder setTrusted(boolean value) {
                // Marks the field present even when the value is false, so an explicit false is
                // written to the wire.
                bitField0_ |= 0x00000020;
                trusted_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool trusted = 5 [default = false];</code>
             */
            public Builder clearTrusted() {
                // Clears bit 0x20 and resets the value to false.
                bitField0_ = (bitField0_ & ~0x00000020);
                trusted_ = false;
                onChanged();
                return this;
            }

            /**
             * Starts as "", with builder bit 0x40, which maps to message bit 0x20.
             */
            private Object protocol_ = "";

            /**
             * <code>required string protocol = 6;</code>
             */
            public boolean hasProtocol() {
                return ((bitField0_ & 0x00000040) != 0);
            }

            /**
             * <code>required string protocol = 6;</code>
             */
            public String getProtocol() {
                // Decodes lazily and caches only valid UTF-8.
                Object ref = protocol_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        protocol_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string protocol = 6;</code>
             */
            public ByteString
            getProtocolBytes() {
                // Encodes a held String to UTF-8 and caches the bytes in its place.
                Object ref = protocol_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    protocol_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string protocol = 6;</code>
             */
            public Builder setProtocol(
                    String value) {
                // Rejects null and marks builder bit 0x40, which satisfies the protocol
                // requirement.
                if (value == null) {
                    throw new NullPointerException();
                }
                protocol_ = value;
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            /**
             * <code>required string protocol = 6;</code>
             */
            public Builder clearProtocol() {
                // Clears bit 0x40 and restores "", so build fails until protocol is set again.
                bitField0_ = (bitField0_ & ~0x00000040);
                protocol_ = getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            /**
             * <code>required string protocol = 6;</code>
             */
            public Builder setProtocolBytes(
                    ByteString value) {
                // Stores the bytes unvalidated and marks bit 0x40.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                protocol_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as "", with builder bit 0x80, which maps to message bit 0x40.
             */
            private Object originalRequestMethod_ = "";

            /**
             * <code>optional string original_request_method = 24;</code>
             */
            public boolean hasOriginalRequestMethod() {
                return ((bitField0_ & 0x00000080) != 0);
            }

            /**
             * <code>optional string original_request_method = 24;</code>
             */
            public String getOriginalRequestMethod() {
                // Decodes lazily and caches only valid UTF-8.
                Object ref = originalRequestMethod_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        originalRequestMethod_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string original_request_method = 24;</code>
             */
            public ByteString
            getOriginalRequestMethodBytes() {
                // Encodes a held String to UTF-8 and caches the bytes in its place.
                Object ref = originalRequestMethod_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    originalRequestMethod_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string original_request_method = 24;</code>
             */
            public Builder setOriginalRequestMethod(
                    String value) {
                // Rejects null and marks builder bit 0x80.
                if (value == null) {
                    throw new NullPointerException();
                }
                originalRequestMethod_ = value;
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            /**
             * <code>optional string original_request_method = 24;</code>
             */
            public Builder clearOriginalRequestMethod() {
                // Clears bit 0x80 and restores "".
                bitField0_ = (bitField0_ & ~0x00000080);
                originalRequestMethod_ = getDefaultInstance().getOriginalRequestMethod();
                onChanged();
                return this;
            }

            /**
             * <code>optional string original_request_method = 24;</code>
             */
            public Builder setOriginalRequestMethodBytes(
                    ByteString value) {
                // Stores the bytes unvalidated and marks bit 0x80.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                originalRequestMethod_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts at "HTTP/1.1", matching the message default, with builder bit 0x100.
             */
            private Object httpVersion_ = "HTTP/1.1";

            /**
             * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
             */
            public boolean hasHttpVersion() {
                return ((bitField0_ & 0x00000100) != 0);
            }

            /**
             * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
             */
            public String getHttpVersion() {
                // Decodes lazily and caches only valid UTF-8.
                Object ref = httpVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        httpVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
             */
            public ByteString
            getHttpVersionBytes() {
                // Encodes a held String to UTF-8 and caches the bytes in its place.
                Object ref = httpVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    httpVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
             */
            public Builder setHttpVersion(
                    String value) {
                // Rejects null and marks builder bit 0x100. Setting "HTTP/1.1" explicitly still
                // makes the field present, so it gets written.
                if (value == null) {
                    throw new NullPointerException();
                }
                httpVersion_ = value;
                bitField0_ |= 0x00000100;
                onChanged();
                return this;
            }

            /**
             * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
             */
            public Builder clearHttpVersion() {
                // Clears bit 0x100 and restores "HTTP/1.1" from the default instance, not "".
                bitField0_ = (bitField0_ & ~0x00000100);
                httpVersion_ = getDefaultInstance().getHttpVersion();
                onChanged();
                return this;
            }

            /**
             * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
             */
            public Builder setHttpVersionBytes(
                    ByteString value) {
                // Stores the bytes unvalidated and marks bit 0x100.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                httpVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Java default false, with builder bit 0x200.
             */
            private boolean isHttps_;

            /**
             * <code>optional bool is_https = 8 [default = false];</code>
             */
            public boolean hasIsHttps() {
                return ((bitField0_ & 0x00000200) != 0);
            }

            /**
             * <code>optional bool is_https = 8 [default = false];</code>
             */
            public boolean getIsHttps() {
                return isHttps_;
            }

            /**
             * <code>optional bool is_https = 8 [default = false];</code>
             */
            public Builder setIsHttps(boolean value) {
                // Marks the field present even for false.
                bitField0_ |= 0x00000200;
                isHttps_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool is_https = 8 [default = false];</code>
             */
            public Builder clearIsHttps() {
                // Clears bit 0x200 and resets the value to false.
                bitField0_ = (bitField0_ & ~0x00000200);
                isHttps_ = false;
                onChanged();
                return this;
            }

            /**
             * Java default false, with builder bit 0x400.
             */
            private boolean isOffline_;

            /**
             * <code>optional bool is_offline = 9 [default = false];</code>
             */
            public boolean hasIsOffline() {
                return ((bitField0_ & 0x00000400) != 0);
            }

            /**
             * <code>optional bool is_offline = 9 [default = false];</code>
             */
            public boolean getIsOffline() {
                return isOffline_;
            }

            /**
             * <code>optional bool is_offline = 9 [default = false];</code>
             */
            public Builder setIsOffline(boolean value) {
                // Marks the field present even for false.
                bitField0_ |= 0x00000400;
                isOffline_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool is_offline = 9 [default = false];</code>
             */
            public Builder clearIsOffline() {
                // Clears bit 0x400 and resets the value to false.
                bitField0_ = (bitField0_ & ~0x00000400);
                isOffline_ = false;
                onChanged();
                return this;
            }

            /**
             * Starts true to match the message default, with builder bit 0x800.
             */
            private boolean enablePendingQueue_ = true;

            /**
             * <code>optional bool enable_pending_queue = 10 [default = true];</code>
             */
            public boolean hasEnablePendingQueue() {
                return ((bitField0_ & 0x00000800) != 0);
            }

            /**
             * <code>optional bool enable_pending_queue = 10 [default = true];</code>
             */
            public boolean getEnablePendingQueue() {
                return enablePendingQueue_;
            }

            /**
             * <code>optional bool enable_pending_queue = 10 [default = true];</code>
             */
            public Builder setEnablePendingQueue(boolean value) {
                // Marks the field present, so an explicit false is written to the wire and read
                // back as false.
                bitField0_ |= 0x00000800;
                enablePendingQueue_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool enable_pending_queue = 10 [default = true];</code>
             */
            public Builder clearEnablePendingQueue() {
                // Clears bit 0x800 and restores true, not false, matching the default.
                bitField0_ = (bitField0_ & ~0x00000800);
                enablePendingQueue_ = true;
                onChanged();
                return this;
            }

            /**
             * Starts as "", with builder bit 0x1000.
             */
            private Object appserverBns_ = "";

            /**
             * <code>optional string appserver_bns = 11;</code>
             */
            public boolean hasAppserverBns() {
                return ((bitField0_ & 0x00001000) != 0);
            }

            /**
             * <code>optional string appserver_bns = 11;</code>
             */
            public String getAppserverBns() {
                // Decodes lazily and caches only valid UTF-8.
                Object ref = appserverBns_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appserverBns_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string appserver_bns = 11;</code>
             */
            public ByteString
            getAppserverBnsBytes() {
                // Encodes a held String to UTF-8 and caches the bytes in its place.
                Object ref = appserverBns_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appserverBns_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string appserver_bns = 11;</code>
             */
            public Builder setAppserverBns(
                    String value) {
                // Rejects null and marks builder bit 0x1000.
                if (value == null) {
                    throw new NullPointerException();
                }
                appserverBns_ = value;
                bitField0_ |= 0x00001000;
                onChanged();
                return this;
            }

            /**
             * <code>optional string appserver_bns = 11;</code>
             */
            public Builder clearAppserverBns() {
                // Clears bit 0x1000 and restores "".
                bitField0_ = (bitField0_ & ~0x00001000);
                appserverBns_ = getDefaultInstance().getAppserverBns();
                onChanged();
                return this;
            }

            /**
             * <code>optional string appserver_bns = 11;</code>
             */
            public Builder setAppserverBnsBytes(
                    ByteString value) {
                // Stores the bytes unvalidated and marks bit 0x1000.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                appserverBns_ = value;
                onChanged();
                return this;
            }

            /**
             * Java default false, with builder bit 0x2000.
             */
            private boolean warmingRequest_;

            /**
             * <code>optional bool warming_request = 12 [default = false];</code>
             */
            public boolean hasWarmingRequest() {
                return ((bitField0_ & 0x00002000) != 0);
            }

            /**
             * <code>optional bool warming_request = 12 [default = false];</code>
             */
            public boolean getWarmingRequest() {
                return warmingRequest_;
            }

            /**
             * <code>optional bool warming_request = 12 [default = false];</code>
             */
            public Builder setWarmingRequest(boolean value) {
                // Marks the field present even for false.
                bitField0_ |= 0x00002000;
                warmingRequest_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool warming_request = 12 [default = false];</code>
             */
            public Builder clearWarmingRequest() {
                // Clears bit 0x2000 and resets the value to false.
                bitField0_ = (bitField0_ & ~0x00002000);
                warmingRequest_ = false;
                onChanged();
                return this;
            }

            /**
             * Starts at -1 to match the message default, with builder bit 0x4000.
             */
            private long warmingRequestId_ = -1L;

            /**
             * <code>optional int64 warming_request_id = 22 [default = -1];</code>
             */
            public boolean hasWarmingRequestId() {
                return ((bitField0_ & 0x00004000) != 0);
            }

            /**
             * <code>optional int64 warming_request_id = 22 [default = -1];</code>
             */
            public long getWarmingRequestId() {
                return warmingRequestId_;
            }

            /**
             * <code>optional int64 warming_request_id = 22 [default = -1];</code>
             */
            public Builder setWarmingRequestId(long value) {
                // Accepts any long, including the default -1, and marks it present.
                bitField0_ |= 0x00004000;
                warmingRequestId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 warming_request_id = 22 [default = -1];</code>
             */
            public Builder clearWarmingRequestId() {
                // Clears bit 0x4000 and restores -1 rather than 0.
                bitField0_ = (bitField0_ & ~0x00004000);
                warmingRequestId_ = -1L;
                onChanged();
                return this;
            }

            /**
             * Starts as "", with builder bit 0x8000.
             */
            private Object shutdownRequestCloneId_ = "";

            /**
             * <code>optional string shutdown_request_clone_id = 17;</code>
             */
            public boolean hasShutdownRequestCloneId() {
                return ((bitField0_ & 0x00008000) != 0);
            }

            /**
             * <code>optional string shutdown_request_clone_id = 17;</code>
             */
            public String getShutdownRequestCloneId() {
                // Decodes lazily and caches only valid UTF-8.
                Object ref = shutdownRequestCloneId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        shutdownRequestCloneId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string shutdown_request_clone_id = 17;</code>
             */
            public ByteString
            getShutdownRequestCloneIdBytes() {
                // Encodes a held String to UTF-8 and caches the bytes in its place.
                Object ref = shutdownRequestCloneId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    shutdownRequestCloneId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string shutdown_request_clone_id = 17;</code>
             */
            public Builder setShutdownRequestCloneId(
                    String value) {
                // Rejects null and marks builder bit 0x8000.
                if (value == null) {
                    throw new NullPointerException();
                }
                shutdownRequestCloneId_ = value;
                bitField0_ |= 0x00008000;
                onChanged();
                return this;
            }

            /**
             * <code>optional string shutdown_request_clone_id = 17;</code>
             */
            public Builder clearShutdownRequestCloneId() {
                // Clears bit 0x8000 and restores "".
                bitField0_ = (bitField0_ & ~0x00008000);
                shutdownRequestCloneId_ = getDefaultInstance().getShutdownRequestCloneId();
                onChanged();
                return this;
            }

            /**
             * <code>optional string shutdown_request_clone_id = 17;</code>
             */
            public Builder setShutdownRequestCloneIdBytes(
                    ByteString value) {
                // Stores the bytes unvalidated and marks bit 0x8000.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                shutdownRequestCloneId_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as "", with builder bit 0x10000.
             */
            private Object backgroundRequestCloneId_ = "";

            /**
             * <code>optional string background_request_clone_id = 18;</code>
             */
            public boolean hasBackgroundRequestCloneId() {
                return ((bitField0_ & 0x00010000) != 0);
            }

            /**
             * <code>optional string background_request_clone_id = 18;</code>
             */
            public String getBackgroundRequestCloneId() {
                // Decodes lazily and caches only valid UTF-8.
                Object ref = backgroundRequestCloneId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        backgroundRequestCloneId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string background_request_clone_id = 18;</code>
             */
            public ByteString
            getBackgroundRequestCloneIdBytes() {
                // Encodes a held String to UTF-8 and caches the bytes in its place.
                Object ref = backgroundRequestCloneId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    backgroundRequestCloneId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string background_request_clone_id = 18;</code>
             */
            public Builder setBackgroundRequestCloneId(
                    String value) {
                // Rejects null and marks builder bit 0x10000.
                if (value == null) {
                    throw new NullPointerException();
                }
                backgroundRequestCloneId_ = value;
                bitField0_ |= 0x00010000;
                onChanged();
                return this;
            }

            /**
             * <code>optional string background_request_clone_id = 18;</code>
             */
            public Builder clearBackgroundRequestCloneId() {
                // Clears bit 0x10000 and restores "".
                bitField0_ = (bitField0_ & ~0x00010000);
                backgroundRequestCloneId_ = getDefaultInstance().getBackgroundRequestCloneId();
                onChanged();
                return this;
            }

            /**
             * <code>optional string background_request_clone_id = 18;</code>
             */
            public Builder setBackgroundRequestCloneIdBytes(
                    ByteString value) {
                // Stores the bytes unvalidated and marks bit 0x10000.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                backgroundRequestCloneId_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as "", with builder bit 0x20000.
             */
            private Object cloneId_ = "";

            /**
             * <code>optional string clone_id = 21;</code>
             */
            public boolean hasCloneId() {
                return ((bitField0_ & 0x00020000) != 0);
            }

            /**
             * <code>optional string clone_id = 21;</code>
             */
            public String getCloneId() {
                // Decodes lazily and caches only valid UTF-8.
                Object ref = cloneId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        cloneId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string clone_id = 21;</code>
             */
            public ByteString
            getCloneIdBytes() {
                // Encodes a held String to UTF-8 and caches the bytes in its place.
                Object ref = cloneId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cloneId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string clone_id = 21;</code>
             */
            public Builder setCloneId(
                    String value) {
                // Rejects null and marks builder bit 0x20000.
                if (value == null) {
                    throw new NullPointerException();
                }
                cloneId_ = value;
                bitField0_ |= 0x00020000;
                onChanged();
                return this;
            }

            /**
             * <code>optional string clone_id = 21;</code>
             */
            public Builder clearCloneId() {
                // Clears bit 0x20000 and restores "".
                bitField0_ = (bitField0_ & ~0x00020000);
                cloneId_ = getDefaultInstance().getCloneId();
                onChanged();
                return this;
            }

            /**
             * <code>optional string clone_id = 21;</code>
             */
            public Builder setCloneIdBytes(
                    ByteString value) {
                // Stores the bytes unvalidated and marks bit 0x20000.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                cloneId_ = value;
                onChanged();
                return this;
            }

            /**
             * Java default false, with builder bit 0x40000.
             */
            private boolean gzipGfe_;

            /**
             * <code>optional bool gzip_gfe = 15 [default = false];</code>
             */
            public boolean hasGzipGfe() {
                return ((bitField0_ & 0x00040000) != 0);
            }

            /**
             * <code>optional bool gzip_gfe = 15 [default = false];</code>
             */
            public boolean getGzipGfe() {
                return gzipGfe_;
            }

            /**
             * <code>optional bool gzip_gfe = 15 [default = false];</code>
             */
            public Builder setGzipGfe(boolean value) {
                // Marks the field present even for false.
                bitField0_ |= 0x00040000;
                gzipGfe_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool gzip_gfe = 15 [default = false];</code>
             */
            public Builder clearGzipGfe() {
                // Clears bit 0x40000 and resets the value to false.
                bitField0_ = (bitField0_ & ~0x00040000);
                gzipGfe_ = false;
                onChanged();
                return this;
            }

            /**
             * Raw enum number, starting at 0, which is WORKER, with builder bit 0x80000.
             */
            private int servingDestination_ = 0;

            /**
             * <code>optional .java.apphosting.ServingDestination serving_destination = 19;</code>
             */
            public boolean hasServingDestination() {
                return ((bitField0_ & 0x00080000) != 0);
            }

            /**
             * <code>optional .java.apphosting.ServingDestination serving_destination = 19;</code>
             */
            public ServingDestination getServingDestination() {
                // Maps the number to a constant, falling back to WORKER if the lookup returns
                // null.
                ServingDestination result = ServingDestination.valueOf(servingDestination_);
                return result == null ? ServingDestination.WORKER : result;
            }

            /**
             * <code>optional .java.apphosting.ServingDestination serving_destination = 19;</code>
             */
            public Builder setServingDestination(ServingDestination value) {
                // Rejects null and stores getNumber(), so only 0 or 1 can enter through this path.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                servingDestination_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>optional .java.apphosting.ServingDestination serving_destination = 19;</code>
             */
            public Builder clearServingDestination() {
                // Clears bit 0x80000 and resets to 0, which reads back as WORKER.
                bitField0_ = (bitField0_ & ~0x00080000);
                servingDestination_ = 0;
                onChanged();
                return this;
            }

            /**
             * Java default false, with builder bit 0x100000, the highest this builder uses.
             */
            private boolean qfeNodeSelectionRequest_;

            /**
             * <code>optional bool qfe_node_selection_request = 23;</code>
             */
            public boolean hasQfeNodeSelectionRequest() {
                return ((bitField0_ & 0x00100000) != 0);
            }

            /**
             * <code>optional bool qfe_node_selection_request = 23;</code>
             */
            public boolean getQfeNodeSelectionRequest() {
                return qfeNodeSelectionRequest_;
            }

            /**
             * <code>optional bool qfe_node_selection_request = 23;</code>
             */
            public Builder setQfeNodeSelectionRequest(boolean value) {
                // Marks the field present even for false.
                bitField0_ |= 0x00100000;
                qfeNodeSelectionRequest_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool qfe_node_selection_request = 23;</code>
             */
            public Builder clearQfeNodeSelectionRequest() {
                // Clears bit 0x100000 and resets the value to false.
                bitField0_ = (bitField0_ & ~0x00100000);
                qfeNodeSelectionRequest_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown-field set, whereas the merge variant below combines
                // with what is already there.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty request assigned in the static block. It carries the non-zero defaults set
         * by the no-arg constructor.
         */
        private static final HttpRequest DEFAULT_INSTANCE;

        public static HttpRequest getDefaultInstance() {
            // Returns the shared empty request that all clear methods and the builder's default
            // lookup read from.
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared parser, public but deprecated in favor of parser(). Each call parses into its own
         * new builder.
         */
        @Deprecated
        public static final Parser<HttpRequest>
                PARSER = new AbstractParser<HttpRequest>() {
            @Override
            public HttpRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // A fresh builder per parse keeps concurrent parses independent of one another.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly read request so a caller can see what was decoded before
                    // the error.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Rewraps a missing-field failure as the parser's declared exception type,
                    // with the partial request attached.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Wraps any other I/O error so that only InvalidProtocolBufferException
                    // escapes, with the partial request attached.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // No required-field check here. The inherited parseFrom methods check url, userIp,
                // protocol and headers afterwards.
                return builder.buildPartial();
            }
        };

        /**
         * Preferred accessor for the shared request parser.
         */
        public static Parser<HttpRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<HttpRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public HttpRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs once at class initialization, creating the empty request with its non-zero
            // defaults and no fields present.
            DEFAULT_INSTANCE = new HttpRequest();
        }

    }

    /**
     * Read-only view shared by HttpRequest and its Builder. Code that only reads a request can
     * accept either, and string getters return defaults, for example "HTTP/1.1" for httpVersion,
     * when a field is absent.
     */
    public interface HttpRequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>required string url = 1;</code>
         */
        boolean hasUrl();

        /**
         * <code>required string url = 1;</code>
         */
        String getUrl();

        /**
         * <code>required string url = 1;</code>
         */
        ByteString
        getUrlBytes();

        /**
         * <code>optional bytes postdata = 2 [ctype = CORD];</code>
         */
        boolean hasPostdata();

        /**
         * <code>optional bytes postdata = 2 [ctype = CORD];</code>
         */
        ByteString getPostdata();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
         */
        List<ParsedHttpHeader>
        getHeadersList();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
         */
        ParsedHttpHeader getHeaders(int index);

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
         */
        int getHeadersCount();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
         */
        List<? extends ParsedHttpHeaderOrBuilder>
        getHeadersOrBuilderList();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader headers = 3;</code>
         */
        ParsedHttpHeaderOrBuilder getHeadersOrBuilder(
                int index);

        /**
         * <code>required string user_ip = 4;</code>
         */
        boolean hasUserIp();

        /**
         * <code>required string user_ip = 4;</code>
         */
        String getUserIp();

        /**
         * <code>required string user_ip = 4;</code>
         */
        ByteString
        getUserIpBytes();

        /**
         * <code>optional string server_ip = 16;</code>
         */
        boolean hasServerIp();

        /**
         * <code>optional string server_ip = 16;</code>
         */
        String getServerIp();

        /**
         * <code>optional string server_ip = 16;</code>
         */
        ByteString
        getServerIpBytes();

        /**
         * <code>optional bool trusted = 5 [default = false];</code>
         */
        boolean hasTrusted();

        /**
         * <code>optional bool trusted = 5 [default = false];</code>
         */
        boolean getTrusted();

        /**
         * <code>required string protocol = 6;</code>
         */
        boolean hasProtocol();

        /**
         * <code>required string protocol = 6;</code>
         */
        String getProtocol();

        /**
         * <code>required string protocol = 6;</code>
         */
        ByteString
        getProtocolBytes();

        /**
         * <code>optional string original_request_method = 24;</code>
         */
        boolean hasOriginalRequestMethod();

        /**
         * <code>optional string original_request_method = 24;</code>
         */
        String getOriginalRequestMethod();

        /**
         * <code>optional string original_request_method = 24;</code>
         */
        ByteString
        getOriginalRequestMethodBytes();

        /**
         * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
         */
        boolean hasHttpVersion();

        /**
         * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
         */
        String getHttpVersion();

        /**
         * <code>optional string http_version = 7 [default = "HTTP/1.1"];</code>
         */
        ByteString
        getHttpVersionBytes();

        /**
         * <code>optional bool is_https = 8 [default = false];</code>
         */
        boolean hasIsHttps();

        /**
         * <code>optional bool is_https = 8 [default = false];</code>
         */
        boolean getIsHttps();

        /**
         * <code>optional bool is_offline = 9 [default = false];</code>
         */
        boolean hasIsOffline();

        /**
         * <code>optional bool is_offline = 9 [default = false];</code>
         */
        boolean getIsOffline();

        /**
         * <code>optional bool enable_pending_queue = 10 [default = true];</code>
         */
        boolean hasEnablePendingQueue();

        /**
         * <code>optional bool enable_pending_queue = 10 [default = true];</code>
         */
        boolean getEnablePendingQueue();

        /**
         * <code>optional string appserver_bns = 11;</code>
         */
        boolean hasAppserverBns();

        /**
         * <code>optional string appserver_bns = 11;</code>
         */
        String getAppserverBns();

        /**
         * <code>optional string appserver_bns = 11;</code>
         */
        ByteString
        getAppserverBnsBytes();

        /**
         * <code>optional bool warming_request = 12 [default = false];</code>
         */
        boolean hasWarmingRequest();

        /**
         * <code>optional bool warming_request = 12 [default = false];</code>
         */
        boolean getWarmingRequest();

        /**
         * <code>optional int64 warming_request_id = 22 [default = -1];</code>
         */
        boolean hasWarmingRequestId();

        /**
         * <code>optional int64 warming_request_id = 22 [default = -1];</code>
         */
        long getWarmingRequestId();

        /**
         * <code>optional string shutdown_request_clone_id = 17;</code>
         */
        boolean hasShutdownRequestCloneId();

        /**
         * <code>optional string shutdown_request_clone_id = 17;</code>
         */
        String getShutdownRequestCloneId();

        /**
         * <code>optional string shutdown_request_clone_id = 17;</code>
         */
        ByteString
        getShutdownRequestCloneIdBytes();

        /**
         * <code>optional string background_request_clone_id = 18;</code>
         */
        boolean hasBackgroundRequestCloneId();

        /**
         * <code>optional string background_request_clone_id = 18;</code>
         */
        String getBackgroundRequestCloneId();

        /**
         * <code>optional string background_request_clone_id = 18;</code>
         */
        ByteString
        getBackgroundRequestCloneIdBytes();

        /**
         * <code>optional string clone_id = 21;</code>
         */
        boolean hasCloneId();

        /**
         * <code>optional string clone_id = 21;</code>
         */
        String getCloneId();

        /**
         * <code>optional string clone_id = 21;</code>
         */
        ByteString
        getCloneIdBytes();

        /**
         * <code>optional bool gzip_gfe = 15 [default = false];</code>
         */
        boolean hasGzipGfe();

        /**
         * <code>optional bool gzip_gfe = 15 [default = false];</code>
         */
        boolean getGzipGfe();

        /**
         * <code>optional .java.apphosting.ServingDestination serving_destination = 19;</code>
         */
        boolean hasServingDestination();

        /**
         * <code>optional .java.apphosting.ServingDestination serving_destination = 19;</code>
         */
        ServingDestination getServingDestination();

        /**
         * <code>optional bool qfe_node_selection_request = 23;</code>
         */
        boolean hasQfeNodeSelectionRequest();

        /**
         * <code>optional bool qfe_node_selection_request = 23;</code>
         */
        boolean getQfeNodeSelectionRequest();
    }

    /**
     * Protobuf type {@code java.apphosting.HttpResponse}
     */
    public static final class HttpResponse extends
            GeneratedMessageV3 implements
            HttpResponseOrBuilder {
        /**
         * Fixed serialization version number for the response class.
         */
        private static final long serialVersionUID = 0L;

        // Use HttpResponse.newBuilder() to construct.
        private HttpResponse(GeneratedMessageV3.Builder<?> builder) {
            // The superclass takes the builder's unknown fields, and buildPartial assigns the
            // declared fields next.
            super(builder);
        }

        private HttpResponse() {
            // Both lists start as the shared immutable empty list and the body as the empty
            // ByteString. responsecode, uncompressedSize and uncompressForClient stay at Java's 0,
            // 0 and false.
            outputHeaders_ = Collections.emptyList();
            response_ = ByteString.EMPTY;
            outputTrailers_ = Collections.emptyList();
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            // Runtime hook returning an empty response from the no-arg constructor.
            return new HttpResponse();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Fields read from the wire that this type does not declare, kept so they are
            // re-serialized.
            return unknownFields;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // This type's descriptor, taken from message index 2 of the file descriptor.
            return HttpPb.internal_static_java_apphosting_HttpResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the six reflective accessor names listed in HttpPb's static block to this
            // class and its Builder.
            return HttpPb.internal_static_java_apphosting_HttpResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HttpResponse.class, Builder.class);
        }

        /**
         * Message presence bits: responsecode 0x1, response 0x2, uncompressedSize 0x4,
         * uncompressForClient 0x8. The two header lists carry no bits.
         */
        private int bitField0_;
        public static final int RESPONSECODE_FIELD_NUMBER = 1;
        /**
         * Required int32 status code, 0 when absent. Negative numbers are allowed and take 10
         * bytes on the wire.
         */
        private int responsecode_;

        /**
         * <code>required int32 responsecode = 1;</code>
         */
        public boolean hasResponsecode() {
            // Bit 0x1, one of the two fields isInitialized requires.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>required int32 responsecode = 1;</code>
         */
        public int getResponsecode() {
            // Returns 0 when the status code was never set.
            return responsecode_;
        }

        public static final int OUTPUT_HEADERS_FIELD_NUMBER = 2;
        /**
         * Unmodifiable list, handed over by buildPartial or shared from another message, so
         * callers cannot change a built response through it.
         */
        private List<ParsedHttpHeader> outputHeaders_;

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
         */
        public List<ParsedHttpHeader> getOutputHeadersList() {
            // Returns the internal unmodifiable list directly.
            return outputHeaders_;
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
         */
        public List<? extends ParsedHttpHeaderOrBuilder>
        getOutputHeadersOrBuilderList() {
            // The same list, typed as read-only header views.
            return outputHeaders_;
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
         */
        public int getOutputHeadersCount() {
            // Number of output headers, 0 when none were set or parsed.
            return outputHeaders_.size();
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
         */
        public ParsedHttpHeader getOutputHeaders(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
            return outputHeaders_.get(index);
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
         */
        public ParsedHttpHeaderOrBuilder getOutputHeadersOrBuilder(
                int index) {
            // Same element as getOutputHeaders, typed as the read-only interface.
            return outputHeaders_.get(index);
        }

        public static final int RESPONSE_FIELD_NUMBER = 3;
        /**
         * Required body bytes, the empty ByteString when absent. hasResponse tells a missing body
         * from an empty one.
         */
        private ByteString response_;

        /**
         * <code>required bytes response = 3;</code>
         */
        public boolean hasResponse() {
            // Bit 0x2. Without it isInitialized fails, even though an empty body counts once it is
            // set.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>required bytes response = 3;</code>
         */
        public ByteString getResponse() {
            // Returns the held immutable ByteString.
            return response_;
        }

        public static final int OUTPUT_TRAILERS_FIELD_NUMBER = 6;
        /**
         * Second header list under field 6, declared before uncompressedSize but written after it
         * on the wire because of its higher field number.
         */
        private List<ParsedHttpHeader> outputTrailers_;

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
         */
        public List<ParsedHttpHeader> getOutputTrailersList() {
            // Returns the internal unmodifiable trailer list directly.
            return outputTrailers_;
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
         */
        public List<? extends ParsedHttpHeaderOrBuilder>
        getOutputTrailersOrBuilderList() {
            // The same trailer list, typed as read-only header views.
            return outputTrailers_;
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
         */
        public int getOutputTrailersCount() {
            // Number of trailers, 0 when none.
            return outputTrailers_.size();
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
         */
        public ParsedHttpHeader getOutputTrailers(int index) {
            // Throws IndexOutOfBoundsException for an out-of-range index.
            return outputTrailers_.get(index);
        }

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
         */
        public ParsedHttpHeaderOrBuilder getOutputTrailersOrBuilder(
                int index) {
            // Same element as getOutputTrailers, typed as the read-only interface.
            return outputTrailers_.get(index);
        }

        public static final int UNCOMPRESSED_SIZE_FIELD_NUMBER = 4;
        /**
         * Optional int64, 0 when absent, presence bit 0x4.
         */
        private long uncompressedSize_;

        /**
         * <code>optional int64 uncompressed_size = 4;</code>
         */
        public boolean hasUncompressedSize() {
            // Bit 0x4. It separates an explicit 0 from an absent value.
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>optional int64 uncompressed_size = 4;</code>
         */
        public long getUncompressedSize() {
            return uncompressedSize_;
        }

        public static final int UNCOMPRESS_FOR_CLIENT_FIELD_NUMBER = 5;
        /**
         * Optional boolean, false when absent, presence bit 0x8.
         */
        private boolean uncompressForClient_;

        /**
         * <code>optional bool uncompress_for_client = 5;</code>
         */
        public boolean hasUncompressForClient() {
            // Bit 0x8.
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * <code>optional bool uncompress_for_client = 5;</code>
         */
        public boolean getUncompressForClient() {
            return uncompressForClient_;
        }

        /**
         * Cached result of isInitialized: -1 means unchecked, 0 means incomplete, 1 means
         * complete.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Requires responsecode and response, plus key and value on every header and every
            // trailer. For example, a response with a code and body but one trailer missing its
            // value yields false, and 0 is cached.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasResponsecode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasResponse()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getOutputHeadersCount(); i++) {
                if (!getOutputHeaders(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getOutputTrailersCount(); i++) {
                if (!getOutputTrailers(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written in field-number order 1 through 6, so trailers (6) come after
            // uncompressForClient (5) even though they are declared earlier. Each list element is
            // written as a length-delimited nested message, and unknown fields come last.
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeInt32(1, responsecode_);
            }
            for (int i = 0; i < outputHeaders_.size(); i++) {
                output.writeMessage(2, outputHeaders_.get(i));
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeBytes(3, response_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.writeInt64(4, uncompressedSize_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeBool(5, uncompressForClient_);
            }
            for (int i = 0; i < outputTrailers_.size(); i++) {
                output.writeMessage(6, outputTrailers_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first computation, with -1 meaning not computed. For example,
            // responsecode 200 costs 1 tag byte plus 2 varint bytes, since 200 is at least 128,
            // for 3 in total; each header adds its tag, a length prefix and its own size.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(1, responsecode_);
            }
            for (int i = 0; i < outputHeaders_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, outputHeaders_.get(i));
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeBytesSize(3, response_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += CodedOutputStream
                        .computeInt64Size(4, uncompressedSize_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(5, uncompressForClient_);
            }
            for (int i = 0; i < outputTrailers_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, outputTrailers_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Compares presence then value for singular fields, header and trailer lists in order,
            // and finally the unknown fields. Non-response objects go to the superclass
            // comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HttpResponse)) {
                return super.equals(obj);
            }
            HttpResponse other = (HttpResponse) obj;

            if (hasResponsecode() != other.hasResponsecode()) {
                return false;
            }
            if (hasResponsecode()) {
                if (getResponsecode()
                        != other.getResponsecode()) {
                    return false;
                }
            }
            if (!getOutputHeadersList()
                    .equals(other.getOutputHeadersList())) {
                return false;
            }
            if (hasResponse() != other.hasResponse()) {
                return false;
            }
            if (hasResponse()) {
                if (!getResponse()
                        .equals(other.getResponse())) {
                    return false;
                }
            }
            if (!getOutputTrailersList()
                    .equals(other.getOutputTrailersList())) {
                return false;
            }
            if (hasUncompressedSize() != other.hasUncompressedSize()) {
                return false;
            }
            if (hasUncompressedSize()) {
                if (getUncompressedSize()
                        != other.getUncompressedSize()) {
                    return false;
                }
            }
            if (hasUncompressForClient() != other.hasUncompressForClient()) {
                return false;
            }
            if (hasUncompressForClient()) {
                if (getUncompressForClient()
                        != other.getUncompressForClient()) {
                    return false;
                }
            }
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed once and cached, with 0 meaning not computed. The lists contribute only
            // when non-empty, and the status code contributes its raw int value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasResponsecode()) {
                hash = (37 * hash) + RESPONSECODE_FIELD_NUMBER;
                hash = (53 * hash) + getResponsecode();
            }
            if (getOutputHeadersCount() > 0) {
                hash = (37 * hash) + OUTPUT_HEADERS_FIELD_NUMBER;
                hash = (53 * hash) + getOutputHeadersList().hashCode();
            }
            if (hasResponse()) {
                hash = (37 * hash) + RESPONSE_FIELD_NUMBER;
                hash = (53 * hash) + getResponse().hashCode();
            }
            if (getOutputTrailersCount() > 0) {
                hash = (37 * hash) + OUTPUT_TRAILERS_FIELD_NUMBER;
                hash = (53 * hash) + getOutputTrailersList().hashCode();
            }
            if (hasUncompressedSize()) {
                hash = (37 * hash) + UNCOMPRESSED_SIZE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getUncompressedSize());
            }
            if (hasUncompressForClient()) {
                hash = (37 * hash) + UNCOMPRESS_FOR_CLIENT_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getUncompressForClient());
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-source parse overloads delegate to PARSER and fail with
         * InvalidProtocolBufferException on malformed data or a missing code or body.
         */
        public static HttpResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HttpResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HttpResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HttpResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HttpResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HttpResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HttpResponse parseFrom(InputStream input)
                throws IOException {
            // Stream variant that turns a wrapped stream failure back into the underlying
            // IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static HttpResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HttpResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then one response of that size, returning null at a
            // clean end of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static HttpResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HttpResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            // Uses the caller's CodedInputStream as positioned and limited by the caller.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static HttpResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Fresh builder with nothing present.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HttpResponse prototype) {
            // Copies the prototype's present fields, both lists and its unknown fields into a new
            // builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips merging for the default instance, which has nothing to copy.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder tied to a parent that receives its change notifications.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code java.apphosting.HttpResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                HttpResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as HttpResponse.getDescriptor.
                return HttpPb.internal_static_java_apphosting_HttpResponse_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the same accessor table as the message, for this Builder class.
                return HttpPb.internal_static_java_apphosting_HttpResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                HttpResponse.class, Builder.class);
            }

            // Construct using com.google.apphosting.base.protos.HttpPb.HttpResponse.newBuilder()
            private Builder() {

            }

            private Builder(
                    BuilderParent parent) {
                // The parent is notified through onChanged on each change.
                super(parent);

            }

            @Override
            public Builder clear() {
                // Resets all fields and bits in builder layout, where 0x2 and 0x8 are
                // list-ownership bits. An active field builder is emptied and its plain list set
                // to null.
                super.clear();
                responsecode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (outputHeadersBuilder_ == null) {
                    outputHeaders_ = Collections.emptyList();
                } else {
                    outputHeaders_ = null;
                    outputHeadersBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                response_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                if (outputTrailersBuilder_ == null) {
                    outputTrailers_ = Collections.emptyList();
                } else {
                    outputTrailers_ = null;
                    outputTrailersBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                uncompressedSize_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                uncompressForClient_ = false;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                // Descriptor used by reflective callers of this builder.
                return HttpPb.internal_static_java_apphosting_HttpResponse_descriptor;
            }

            @Override
            public HttpResponse getDefaultInstanceForType() {
                // Shared empty response that clearResponse reads its default from.
                return HttpResponse.getDefaultInstance();
            }

            @Override
            public HttpResponse build() {
                // Throws UninitializedMessageException if the code or body is missing or any
                // header or trailer is incomplete. The builder stays usable after the throw.
                HttpResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public HttpResponse buildPartial() {
                // Builder bits are responsecode 0x1, outputHeaders ownership 0x2, response 0x4,
                // outputTrailers ownership 0x8, uncompressedSize 0x10 and uncompressForClient
                // 0x20. They map to message bits 0x1, 0x2, 0x4 and 0x8. For example,
                // uncompressedSize 0x10 becomes 0x4. Scalars are copied only when present, since
                // their defaults equal Java's.
                HttpResponse result = new HttpResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.responsecode_ = responsecode_;
                    to_bitField0_ |= 0x00000001;
                }
                // The owned list is wrapped unmodifiable and ownership is dropped, so later edits
                // copy it rather than changing the built response.
                if (outputHeadersBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        outputHeaders_ = Collections.unmodifiableList(outputHeaders_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.outputHeaders_ = outputHeaders_;
                } else {
                    result.outputHeaders_ = outputHeadersBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000002;
                }
                // Always copied, because the builder constructor would otherwise leave the body
                // null instead of empty.
                result.response_ = response_;
                // Same handoff as for output headers, using ownership bit 0x8.
                if (outputTrailersBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) != 0)) {
                        outputTrailers_ = Collections.unmodifiableList(outputTrailers_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.outputTrailers_ = outputTrailers_;
                } else {
                    result.outputTrailers_ = outputTrailersBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.uncompressedSize_ = uncompressedSize_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.uncompressForClient_ = uncompressForClient_;
                    to_bitField0_ |= 0x00000008;
                }
                result.bitField0_ = to_bitField0_;
                // Marks the build so that later edits are again reported to a parent.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Copy of this builder's current state, made by the superclass.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // These reflective overrides only narrow the return type to this Builder.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Another response takes the typed path below; other messages use the superclass's
                // descriptor-driven merge.
                if (other instanceof HttpResponse) {
                    return mergeFrom((HttpResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(HttpResponse other) {
                // Present scalars and the body overwrite through setters. Both lists are appended
                // to, and unknown fields are merged. Merging the shared empty response changes
                // nothing.
                if (other == HttpResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResponsecode()) {
                    setResponsecode(other.getResponsecode());
                }
                if (outputHeadersBuilder_ == null) {
                    // An empty list here adopts other's immutable list without copying and drops
                    // ownership; otherwise other's headers are appended after the existing ones.
                    if (!other.outputHeaders_.isEmpty()) {
                        if (outputHeaders_.isEmpty()) {
                            outputHeaders_ = other.outputHeaders_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureOutputHeadersIsMutable();
                            outputHeaders_.addAll(other.outputHeaders_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.outputHeaders_.isEmpty()) {
                        // An empty field builder is discarded in favor of the adopted list and
                        // recreated only when alwaysUseFieldBuilders is set.
                        if (outputHeadersBuilder_.isEmpty()) {
                            outputHeadersBuilder_.dispose();
                            outputHeadersBuilder_ = null;
                            outputHeaders_ = other.outputHeaders_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            outputHeadersBuilder_ =
                                    HttpResponse.alwaysUseFieldBuilders ? getOutputHeadersFieldBuilder() : null;
                        } else {
                            outputHeadersBuilder_.addAllMessages(other.outputHeaders_);
                        }
                    }
                }
                if (other.hasResponse()) {
                    setResponse(other.getResponse());
                }
                if (outputTrailersBuilder_ == null) {
                    // Same adopt-or-append rule for trailers, using ownership bit 0x8.
                    if (!other.outputTrailers_.isEmpty()) {
                        if (outputTrailers_.isEmpty()) {
                            outputTrailers_ = other.outputTrailers_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureOutputTrailersIsMutable();
                            outputTrailers_.addAll(other.outputTrailers_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.outputTrailers_.isEmpty()) {
                        // Same handling as for headers when a trailer field builder is active.
                        if (outputTrailersBuilder_.isEmpty()) {
                            outputTrailersBuilder_.dispose();
                            outputTrailersBuilder_ = null;
                            outputTrailers_ = other.outputTrailers_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            outputTrailersBuilder_ =
                                    HttpResponse.alwaysUseFieldBuilders ? getOutputTrailersFieldBuilder() : null;
                        } else {
                            outputTrailersBuilder_.addAllMessages(other.outputTrailers_);
                        }
                    }
                }
                if (other.hasUncompressedSize()) {
                    setUncompressedSize(other.getUncompressedSize());
                }
                if (other.hasUncompressForClient()) {
                    setUncompressForClient(other.getUncompressForClient());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same rule as the message's isInitialized, recomputed on each call.
                if (!hasResponsecode()) {
                    return false;
                }
                if (!hasResponse()) {
                    return false;
                }
                for (int i = 0; i < getOutputHeadersCount(); i++) {
                    if (!getOutputHeaders(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getOutputTrailersCount(); i++) {
                    if (!getOutputTrailers(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected up front.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags: 8 is field 1 varint, 18 is field 2 message, 26 is field 3 bytes,
                        // 32 is field 4 varint, 40 is field 5 varint, 50 is field 6 message, and 0
                        // means end of input. Repeated entries of fields 2 and 6 accumulate in
                        // wire order.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                responsecode_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 8
                            case 18: {
                                ParsedHttpHeader m =
                                        input.readMessage(
                                                ParsedHttpHeader.PARSER,
                                                extensionRegistry);
                                if (outputHeadersBuilder_ == null) {
                                    ensureOutputHeadersIsMutable();
                                    outputHeaders_.add(m);
                                } else {
                                    outputHeadersBuilder_.addMessage(m);
                                }
                                break;
                            } // case 18
                            case 26: {
                                response_ = input.readBytes();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            case 32: {
                                uncompressedSize_ = input.readInt64();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 32
                            case 40: {
                                uncompressForClient_ = input.readBool();
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 40
                            case 50: {
                                ParsedHttpHeader m =
                                        input.readMessage(
                                                ParsedHttpHeader.PARSER,
                                                extensionRegistry);
                                if (outputTrailersBuilder_ == null) {
                                    ensureOutputTrailersIsMutable();
                                    outputTrailers_.add(m);
                                } else {
                                    outputTrailersBuilder_.addMessage(m);
                                }
                                break;
                            } // case 50
                            default: {
                                // Unrecognized tags go to the unknown fields. An end-group tag
                                // stops the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Throws the wrapped IOException itself when the protobuf exception only
                    // carries one.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even on failure, so partial reads still count as changes.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Builder bits: responsecode 0x1, outputHeaders ownership 0x2, response 0x4,
             * outputTrailers ownership 0x8, uncompressedSize 0x10, uncompressForClient 0x20.
             */
            private int bitField0_;

            private int responsecode_;

            /**
             * <code>required int32 responsecode = 1;</code>
             */
            public boolean hasResponsecode() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * <code>required int32 responsecode = 1;</code>
             */
            public int getResponsecode() {
                return responsecode_;
            }

            /**
             * <code>required int32 responsecode = 1;</code>
             */
            public Builder setResponsecode(int value) {
                // Accepts any int with no range check, including 0 and negatives, and marks it
                // present.
                responsecode_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>required int32 responsecode = 1;</code>
             */
            public Builder clearResponsecode() {
                // Clears bit 0x1 and resets to 0, so build fails until a code is set again.
                bitField0_ = (bitField0_ & ~0x00000001);
                responsecode_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list, not owned by this builder.
             */
            private List<ParsedHttpHeader> outputHeaders_ =
                    Collections.emptyList();

            private void ensureOutputHeadersIsMutable() {
                // Copy on write. Unless ownership bit 0x2 is set, the current list is copied into
                // a new ArrayList before any change.
                if (!((bitField0_ & 0x00000002) != 0)) {
                    outputHeaders_ = new ArrayList<ParsedHttpHeader>(outputHeaders_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null until a nested builder is requested. After that it is the only store and
             * outputHeaders_ is null.
             */
            private RepeatedFieldBuilderV3<
                    ParsedHttpHeader, ParsedHttpHeader.Builder, ParsedHttpHeaderOrBuilder> outputHeadersBuilder_;

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public List<ParsedHttpHeader> getOutputHeadersList() {
                // In list mode this is an unmodifiable live view, so later builder edits show
                // through it.
                if (outputHeadersBuilder_ == null) {
                    return Collections.unmodifiableList(outputHeaders_);
                } else {
                    return outputHeadersBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public int getOutputHeadersCount() {
                // Counts from whichever store is active.
                if (outputHeadersBuilder_ == null) {
                    return outputHeaders_.size();
                } else {
                    return outputHeadersBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public ParsedHttpHeader getOutputHeaders(int index) {
                // Throws for an index outside the current count.
                if (outputHeadersBuilder_ == null) {
                    return outputHeaders_.get(index);
                } else {
                    return outputHeadersBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public Builder setOutputHeaders(
                    int index, ParsedHttpHeader value) {
                // Replaces the header at index. Null is rejected in list mode, and the list is
                // owned before the change.
                if (outputHeadersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOutputHeadersIsMutable();
                    outputHeaders_.set(index, value);
                    onChanged();
                } else {
                    outputHeadersBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public Builder setOutputHeaders(
                    int index, ParsedHttpHeader.Builder builderForValue) {
                // Builds the passed builder now; an incomplete header throws here.
                if (outputHeadersBuilder_ == null) {
                    ensureOutputHeadersIsMutable();
                    outputHeaders_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    outputHeadersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public Builder addOutputHeaders(ParsedHttpHeader value) {
                // Appends one header. Null is rejected in list mode.
                if (outputHeadersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOutputHeadersIsMutable();
                    outputHeaders_.add(value);
                    onChanged();
                } else {
                    outputHeadersBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public Builder addOutputHeaders(
                    int index, ParsedHttpHeader value) {
                // Inserts at index and shifts later headers right.
                if (outputHeadersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOutputHeadersIsMutable();
                    outputHeaders_.add(index, value);
                    onChanged();
                } else {
                    outputHeadersBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public Builder addOutputHeaders(
                    ParsedHttpHeader.Builder builderForValue) {
                // Builds and appends immediately, failing on an incomplete header.
                if (outputHeadersBuilder_ == null) {
                    ensureOutputHeadersIsMutable();
                    outputHeaders_.add(builderForValue.build());
                    onChanged();
                } else {
                    outputHeadersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public Builder addOutputHeaders(
                    int index, ParsedHttpHeader.Builder builderForValue) {
                // Builds and inserts at index immediately.
                if (outputHeadersBuilder_ == null) {
                    ensureOutputHeadersIsMutable();
                    outputHeaders_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    outputHeadersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public Builder addAllOutputHeaders(
                    Iterable<? extends ParsedHttpHeader> values) {
                // Adds the given headers in iteration order.
                if (outputHeadersBuilder_ == null) {
                    ensureOutputHeadersIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, outputHeaders_);
                    onChanged();
                } else {
                    outputHeadersBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public Builder clearOutputHeaders() {
                // Returns to the shared empty list and drops ownership in list mode.
                if (outputHeadersBuilder_ == null) {
                    outputHeaders_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    outputHeadersBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public Builder removeOutputHeaders(int index) {
                // Copies first if not owned, then removes and shifts later headers left.
                if (outputHeadersBuilder_ == null) {
                    ensureOutputHeadersIsMutable();
                    outputHeaders_.remove(index);
                    onChanged();
                } else {
                    outputHeadersBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public ParsedHttpHeader.Builder getOutputHeadersBuilder(
                    int index) {
                // Switches to field-builder mode and returns a live nested builder.
                return getOutputHeadersFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public ParsedHttpHeaderOrBuilder getOutputHeadersOrBuilder(
                    int index) {
                // Returns a stored header, or the live nested builder or message in field-builder
                // mode.
                if (outputHeadersBuilder_ == null) {
                    return outputHeaders_.get(index);
                } else {
                    return outputHeadersBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public List<? extends ParsedHttpHeaderOrBuilder>
            getOutputHeadersOrBuilderList() {
                // Returns the field builder's view if active, otherwise an unmodifiable view of
                // the list.
                if (outputHeadersBuilder_ != null) {
                    return outputHeadersBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(outputHeaders_);
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public ParsedHttpHeader.Builder addOutputHeadersBuilder() {
                // Appends an empty nested builder. Build fails until its key and value are set.
                return getOutputHeadersFieldBuilder().addBuilder(
                        ParsedHttpHeader.getDefaultInstance());
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public ParsedHttpHeader.Builder addOutputHeadersBuilder(
                    int index) {
                // Inserts an empty nested builder at index.
                return getOutputHeadersFieldBuilder().addBuilder(
                        index, ParsedHttpHeader.getDefaultInstance());
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
             */
            public List<ParsedHttpHeader.Builder>
            getOutputHeadersBuilderList() {
                // Switches to field-builder mode and returns all nested builders.
                return getOutputHeadersFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    ParsedHttpHeader, ParsedHttpHeader.Builder, ParsedHttpHeaderOrBuilder>
            getOutputHeadersFieldBuilder() {
                // Created once from the current list, its ownership flag, the parent for nested
                // changes and the clean state. The plain list is then set to null.
                if (outputHeadersBuilder_ == null) {
                    outputHeadersBuilder_ = new RepeatedFieldBuilderV3<
                            ParsedHttpHeader, ParsedHttpHeader.Builder, ParsedHttpHeaderOrBuilder>(
                            outputHeaders_,
                            ((bitField0_ & 0x00000002) != 0),
                            getParentForChildren(),
                            isClean());
                    outputHeaders_ = null;
                }
                return outputHeadersBuilder_;
            }

            /**
             * Starts as the empty ByteString, not present, with builder bit 0x4.
             */
            private ByteString response_ = ByteString.EMPTY;

            /**
             * <code>required bytes response = 3;</code>
             */
            public boolean hasResponse() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            /**
             * <code>required bytes response = 3;</code>
             */
            public ByteString getResponse() {
                return response_;
            }

            /**
             * <code>required bytes response = 3;</code>
             */
            public Builder setResponse(ByteString value) {
                // Rejects null. An empty ByteString still satisfies the body requirement.
                if (value == null) {
                    throw new NullPointerException();
                }
                response_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>required bytes response = 3;</code>
             */
            public Builder clearResponse() {
                // Clears bit 0x4 and restores the empty body, so build fails again.
                bitField0_ = (bitField0_ & ~0x00000004);
                response_ = getDefaultInstance().getResponse();
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list, not owned.
             */
            private List<ParsedHttpHeader> outputTrailers_ =
                    Collections.emptyList();

            private void ensureOutputTrailersIsMutable() {
                // Copy on write for trailers. Without ownership bit 0x8 the list is copied before
                // any change.
                if (!((bitField0_ & 0x00000008) != 0)) {
                    outputTrailers_ = new ArrayList<ParsedHttpHeader>(outputTrailers_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Null until a nested trailer builder is requested; after that it is the only trailer
             * store.
             */
            private RepeatedFieldBuilderV3<
                    ParsedHttpHeader, ParsedHttpHeader.Builder, ParsedHttpHeaderOrBuilder> outputTrailersBuilder_;

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public List<ParsedHttpHeader> getOutputTrailersList() {
                // Unmodifiable live view in list mode.
                if (outputTrailersBuilder_ == null) {
                    return Collections.unmodifiableList(outputTrailers_);
                } else {
                    return outputTrailersBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public int getOutputTrailersCount() {
                // Counts from whichever store is active.
                if (outputTrailersBuilder_ == null) {
                    return outputTrailers_.size();
                } else {
                    return outputTrailersBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public ParsedHttpHeader getOutputTrailers(int index) {
                // Throws for an out-of-range index.
                if (outputTrailersBuilder_ == null) {
                    return outputTrailers_.get(index);
                } else {
                    return outputTrailersBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public Builder setOutputTrailers(
                    int index, ParsedHttpHeader value) {
                // Replaces the trailer at index; null is rejected in list mode.
                if (outputTrailersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOutputTrailersIsMutable();
                    outputTrailers_.set(index, value);
                    onChanged();
                } else {
                    outputTrailersBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public Builder setOutputTrailers(
                    int index, ParsedHttpHeader.Builder builderForValue) {
                // Builds the passed builder now and replaces the trailer at index.
                if (outputTrailersBuilder_ == null) {
                    ensureOutputTrailersIsMutable();
                    outputTrailers_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    outputTrailersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public Builder addOutputTrailers(ParsedHttpHeader value) {
                // Appends one trailer; null is rejected in list mode.
                if (outputTrailersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOutputTrailersIsMutable();
                    outputTrailers_.add(value);
                    onChanged();
                } else {
                    outputTrailersBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public Builder addOutputTrailers(
                    int index, ParsedHttpHeader value) {
                // Inserts at index and shifts later trailers right.
                if (outputTrailersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOutputTrailersIsMutable();
                    outputTrailers_.add(index, value);
                    onChanged();
                } else {
                    outputTrailersBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public Builder addOutputTrailers(
                    ParsedHttpHeader.Builder builderForValue) {
                // Builds and appends immediately.
                if (outputTrailersBuilder_ == null) {
                    ensureOutputTrailersIsMutable();
                    outputTrailers_.add(builderForValue.build());
                    onChanged();
                } else {
                    outputTrailersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public Builder addOutputTrailers(
                    int index, ParsedHttpHeader.Builder builderForValue) {
                // Builds and inserts at index immediately.
                if (outputTrailersBuilder_ == null) {
                    ensureOutputTrailersIsMutable();
                    outputTrailers_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    outputTrailersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public Builder addAllOutputTrailers(
                    Iterable<? extends ParsedHttpHeader> values) {
                // Adds the given trailers in iteration order.
                if (outputTrailersBuilder_ == null) {
                    ensureOutputTrailersIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, outputTrailers_);
                    onChanged();
                } else {
                    outputTrailersBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public Builder clearOutputTrailers() {
                // Returns to the shared empty list and drops ownership in list mode.
                if (outputTrailersBuilder_ == null) {
                    outputTrailers_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    outputTrailersBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public Builder removeOutputTrailers(int index) {
                // Copies first if not owned, then removes.
                if (outputTrailersBuilder_ == null) {
                    ensureOutputTrailersIsMutable();
                    outputTrailers_.remove(index);
                    onChanged();
                } else {
                    outputTrailersBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public ParsedHttpHeader.Builder getOutputTrailersBuilder(
                    int index) {
                // Switches trailers to field-builder mode and returns a live nested builder.
                return getOutputTrailersFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public ParsedHttpHeaderOrBuilder getOutputTrailersOrBuilder(
                    int index) {
                // Returns a stored trailer or its live builder view.
                if (outputTrailersBuilder_ == null) {
                    return outputTrailers_.get(index);
                } else {
                    return outputTrailersBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public List<? extends ParsedHttpHeaderOrBuilder>
            getOutputTrailersOrBuilderList() {
                // Returns the field builder's view if active, otherwise an unmodifiable view of
                // the list.
                if (outputTrailersBuilder_ != null) {
                    return outputTrailersBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(outputTrailers_);
                }
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public ParsedHttpHeader.Builder addOutputTrailersBuilder() {
                // Appends an empty trailer builder that needs its key and value before build
                // succeeds.
                return getOutputTrailersFieldBuilder().addBuilder(
                        ParsedHttpHeader.getDefaultInstance());
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public ParsedHttpHeader.Builder addOutputTrailersBuilder(
                    int index) {
                // Inserts an empty trailer builder at index.
                return getOutputTrailersFieldBuilder().addBuilder(
                        index, ParsedHttpHeader.getDefaultInstance());
            }

            /**
             * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
             */
            public List<ParsedHttpHeader.Builder>
            getOutputTrailersBuilderList() {
                // Switches to field-builder mode and returns all trailer builders.
                return getOutputTrailersFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    ParsedHttpHeader, ParsedHttpHeader.Builder, ParsedHttpHeaderOrBuilder>
            getOutputTrailersFieldBuilder() {
                // Created once from the current trailer list and its ownership flag, after which
                // the plain list is set to null.
                if (outputTrailersBuilder_ == null) {
                    outputTrailersBuilder_ = new RepeatedFieldBuilderV3<
                            ParsedHttpHeader, ParsedHttpHeader.Builder, ParsedHttpHeaderOrBuilder>(
                            outputTrailers_,
                            ((bitField0_ & 0x00000008) != 0),
                            getParentForChildren(),
                            isClean());
                    outputTrailers_ = null;
                }
                return outputTrailersBuilder_;
            }

            /**
             * Java default 0, with builder bit 0x10.
             */
            private long uncompressedSize_;

            /**
             * <code>optional int64 uncompressed_size = 4;</code>
             */
            public boolean hasUncompressedSize() {
                return ((bitField0_ & 0x00000010) != 0);
            }

            /**
             * <code>optional int64 uncompressed_size = 4;</code>
             */
            public long getUncompressedSize() {
                return uncompressedSize_;
            }

            /**
             * <code>optional int64 uncompressed_size = 4;</code>
             */
            public Builder setUncompressedSize(long value) {
                // Accepts any long and marks bit 0x10. A negative value costs 10 varint bytes on
                // the wire.
                uncompressedSize_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 uncompressed_size = 4;</code>
             */
            public Builder clearUncompressedSize() {
                // Clears bit 0x10 and resets to 0.
                bitField0_ = (bitField0_ & ~0x00000010);
                uncompressedSize_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Java default false, with builder bit 0x20.
             */
            private boolean uncompressForClient_;

            /**
             * <code>optional bool uncompress_for_client = 5;</code>
             */
            public boolean hasUncompressForClient() {
                return ((bitField0_ & 0x00000020) != 0);
            }

            /**
             * <code>optional bool uncompress_for_client = 5;</code>
             */
            public boolean getUncompressForClient() {
                return uncompressForClient_;
            }

            /**
             * <code>optional bool uncompress_for_client = 5;</code>
             */
            public Builder setUncompressForClient(boolean value) {
                // Marks the field present even for false.
                uncompressForClient_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool uncompress_for_client = 5;</code>
             */
            public Builder clearUncompressForClient() {
                // Clears bit 0x20 and resets to false.
                bitField0_ = (bitField0_ & ~0x00000020);
                uncompressForClient_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown-field set; the merge variant below combines with it
                // instead.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty response assigned in the static block.
         */
        private static final HttpResponse DEFAULT_INSTANCE;

        public static HttpResponse getDefaultInstance() {
            // Returns the shared empty response used as the merge short-circuit and the default
            // source.
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared parser, deprecated in favor of parser(). It parses into a new builder on each
         * call.
         */
        @Deprecated
        public static final Parser<HttpResponse>
                PARSER = new AbstractParser<HttpResponse>() {
            @Override
            public HttpResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // A fresh builder per parse keeps concurrent parses apart.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly read response to the error.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Rewraps a missing-field failure as the declared exception type, with the
                    // partial response attached.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Wraps other I/O failures the same way.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // No required-field check here. The inherited parseFrom methods check the code,
                // the body and every header and trailer.
                return builder.buildPartial();
            }
        };

        /**
         * Preferred accessor for the shared response parser.
         */
        public static Parser<HttpResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<HttpResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public HttpResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs once at class initialization, creating the empty response.
            DEFAULT_INSTANCE = new HttpResponse();
        }

    }

    /**
     * Read-only view shared by HttpResponse and its Builder, so reading code works with either.
     */
    public interface HttpResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>required int32 responsecode = 1;</code>
         */
        boolean hasResponsecode();

        /**
         * <code>required int32 responsecode = 1;</code>
         */
        int getResponsecode();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
         */
        List<ParsedHttpHeader>
        getOutputHeadersList();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
         */
        ParsedHttpHeader getOutputHeaders(int index);

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
         */
        int getOutputHeadersCount();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
         */
        List<? extends ParsedHttpHeaderOrBuilder>
        getOutputHeadersOrBuilderList();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_headers = 2;</code>
         */
        ParsedHttpHeaderOrBuilder getOutputHeadersOrBuilder(
                int index);

        /**
         * <code>required bytes response = 3;</code>
         */
        boolean hasResponse();

        /**
         * <code>required bytes response = 3;</code>
         */
        ByteString getResponse();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
         */
        List<ParsedHttpHeader>
        getOutputTrailersList();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
         */
        ParsedHttpHeader getOutputTrailers(int index);

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
         */
        int getOutputTrailersCount();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
         */
        List<? extends ParsedHttpHeaderOrBuilder>
        getOutputTrailersOrBuilderList();

        /**
         * <code>repeated .java.apphosting.ParsedHttpHeader output_trailers = 6;</code>
         */
        ParsedHttpHeaderOrBuilder getOutputTrailersOrBuilder(
                int index);

        /**
         * <code>optional int64 uncompressed_size = 4;</code>
         */
        boolean hasUncompressedSize();

        /**
         * <code>optional int64 uncompressed_size = 4;</code>
         */
        long getUncompressedSize();

        /**
         * <code>optional bool uncompress_for_client = 5;</code>
         */
        boolean hasUncompressForClient();

        /**
         * <code>optional bool uncompress_for_client = 5;</code>
         */
        boolean getUncompressForClient();
    }

    /**
     * Descriptor and accessor-table fields for the three messages, assigned once in the static
     * block below and read by each type's getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_java_apphosting_ParsedHttpHeader_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_java_apphosting_ParsedHttpHeader_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_java_apphosting_HttpRequest_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_java_apphosting_HttpRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_java_apphosting_HttpResponse_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_java_apphosting_HttpResponse_fieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block. The enum and every message type
     * locate their own descriptors through it by index.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned exactly once, by the static block below.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor data, split across string literals, that the runtime parses
        // into the descriptor objects used for reflection and accessor binding.
        String[] descriptorData = {
                "\n\nhttp.proto\022\017java.apphosting\".\n\020ParsedHt" +
                        "tpHeader\022\013\n\003key\030\001 \002(\t\022\r\n\005value\030\002 \002(\t\"\215\005\n\013" +
                        "HttpRequest\022\013\n\003url\030\001 \002(\t\022\024\n\010postdata\030\002 \001" +
                        "(\014B\002\010\001\0222\n\007headers\030\003 \003(\0132!.java.apphostin" +
                        "g.ParsedHttpHeader\022\017\n\007user_ip\030\004 \002(\t\022\021\n\ts" +
                        "erver_ip\030\020 \001(\t\022\026\n\007trusted\030\005 \001(\010:\005false\022\020" +
                        "\n\010protocol\030\006 \002(\t\022\037\n\027original_request_met" +
                        "hod\030\030 \001(\t\022\036\n\014http_version\030\007 \001(\t:\010HTTP/1." +
                        "1\022\027\n\010is_https\030\010 \001(\010:\005false\022\031\n\nis_offline\030" +
                        "\t \001(\010:\005false\022\"\n\024enable_pending_queue\030\n \001(" +
                        "\010:\004true\022\025\n\rappserver_bns\030\013 \001(\t\022\036\n\017warming" +
                        "_request\030\014 \001(\010:\005false\022\036\n\022warming_request" +
                        "_id\030\026 \001(\003:\002-1\022!\n\031shutdown_request_clone_i" +
                        "d\030\021 \001(\t\022#\n\033background_request_clone_id\030\022 " +
                        "\001(\t\022\020\n\010clone_id\030\025 \001(\t\022\027\n\010gzip_gfe\030\017 \001(\010:" +
                        "\005false\022@\n\023serving_destination\030\023 \001(\0162#.ja" +
                        "va.apphosting.ServingDestination\022\"\n\032qfe_" +
                        "node_selection_request\030\027 \001(\010J\004\010\r\020\016J\004\010\016\020\017" +
                        "J\004\010\024\020\025\"\347\001\n\014HttpResponse\022\024\n\014responsecode" +
                        "\030\001 \002(\005\0229\n\016output_headers\030\002 \003(\0132!.java.ap" +
                        "phosting.ParsedHttpHeader\022\020\n\010response\030\003" +
                        " \002(\014\022:\n\017output_trailers\030\006 \003(\0132!.java.app" +
                        "hosting.ParsedHttpHeader\022\031\n\021uncompressed" +
                        "_size\030\004 \001(\003\022\035\n\025uncompress_for_client\030\005 \001(" +
                        "\010*9\n\022ServingDestination\022\n\n\006WORKER\020\000\022\027\n\023T" +
                        "ITANIUM_SUPERVISOR\020\001B.\n!com.google.appho" +
                        "sting.base.protosB\006HttpPb\370\001\001"
        };
        // The empty array means this file descriptor is built without referring to any other file
        // descriptor.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Index 0 must be ParsedHttpHeader, index 1 HttpRequest and index 2 HttpResponse, matching
        // the order of message types in the descriptor data.
        internal_static_java_apphosting_ParsedHttpHeader_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Accessor names are the camel-case field names. The runtime uses them to find methods
        // such as getKey and hasKey, and their order must match the descriptor's field order.
        internal_static_java_apphosting_ParsedHttpHeader_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_java_apphosting_ParsedHttpHeader_descriptor,
                new String[]{"Key", "Value",});
        internal_static_java_apphosting_HttpRequest_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Lists 21 names, covering the 20 singular fields plus the headers list, in the order the
        // fields appear in the descriptor.
        internal_static_java_apphosting_HttpRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_java_apphosting_HttpRequest_descriptor,
                new String[]{"Url", "Postdata", "Headers", "UserIp", "ServerIp", "Trusted", "Protocol", "OriginalRequestMethod", "HttpVersion", "IsHttps", "IsOffline", "EnablePendingQueue", "AppserverBns", "WarmingRequest", "WarmingRequestId", "ShutdownRequestCloneId", "BackgroundRequestCloneId", "CloneId", "GzipGfe", "ServingDestination", "QfeNodeSelectionRequest",});
        internal_static_java_apphosting_HttpResponse_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Lists six names for the response, in descriptor field order, including both header
        // lists.
        internal_static_java_apphosting_HttpResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_java_apphosting_HttpResponse_descriptor,
                new String[]{"Responsecode", "OutputHeaders", "Response", "OutputTrailers", "UncompressedSize", "UncompressForClient",});
    }

}
