/*
 * ApiSource is a protocol message with no declared fields: every tag read from the wire is kept as
 * uninterpreted bytes, and merging, equality, hashing, sizing and output all work on that one
 * lazily created UninterpretedTags store. merge(ProtocolSource) reads varint tags until the input
 * runs out or a zero tag appears, and all writes go through getUninterpretedForWrite, which
 * creates the store on first use. A shared immutable default instance backs the parser. The nested
 * Type enum maps wire integers 0 to 4 to constants.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Internal;

/**
 * Origin of the API request.
 */
public class ApiSource
        extends ProtocolMessage<ApiSource> {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until something is written, so an untouched message carries no store at all;
     * hashCode treats a null store and an empty one the same way.
     */
    private UninterpretedTags uninterpreted;

    public enum Type implements ProtocolMessageEnum {
        UNKNOWN(0),
        APP_ENGINE_RUNTIME(1),
        TASK_QUEUE_BRIDGE(2),
        CLOUD_TASKS_FRONTEND(3),
        CLOUD_SCHEDULER_FRONTEND(4);

        public static final int UNKNOWN_VALUE = 0;
        public static final int APP_ENGINE_RUNTIME_VALUE = 1;
        public static final int TASK_QUEUE_BRIDGE_VALUE = 2;
        public static final int CLOUD_TASKS_FRONTEND_VALUE = 3;
        public static final int CLOUD_SCHEDULER_FRONTEND_VALUE = 4;
        public static final Type Type_MIN = UNKNOWN;
        public static final Type Type_MAX = CLOUD_SCHEDULER_FRONTEND;

        private final int value;

        /**
         * {@inheritDoc}
         */
        @Override
        public final int getValue() {
            return value;
        }

        /**
         * Delegates to valueOf, so unknown numbers give null rather than throwing, e.g.
         * forNumber(7) returns null.
         */
        public static Type forNumber(final int value) {
            return valueOf(value);
        }

        /**
         * Returns the enum constant for the given wire value, or {@code null} if unknown.
         */
        public static Type valueOf(final int value) {
            // Starting at null lets any number outside 0 to 4 fall through the default branch and
            // be returned as null.
            Type resultEnum = null;

            switch (value) {
                case UNKNOWN_VALUE:
                    resultEnum = UNKNOWN;
                    break;
                case APP_ENGINE_RUNTIME_VALUE:
                    resultEnum = APP_ENGINE_RUNTIME;
                    break;
                case TASK_QUEUE_BRIDGE_VALUE:
                    resultEnum = TASK_QUEUE_BRIDGE;
                    break;
                case CLOUD_TASKS_FRONTEND_VALUE:
                    resultEnum = CLOUD_TASKS_FRONTEND;
                    break;
                case CLOUD_SCHEDULER_FRONTEND_VALUE:
                    resultEnum = CLOUD_SCHEDULER_FRONTEND;
                    break;
                default:
                    break;
            }

            return resultEnum;
        }

        Type(int value) {
            this.value = value;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ApiSource mergeFrom(final ApiSource x) {
        // Self-merge is excluded only by this assertion, which runs only when assertions are
        // enabled.
        assert x != this;

        // Copies only when the source has a store, so merging an empty message does not create an
        // empty store here.
        if (x.uninterpreted != null) {
            getUninterpretedForWrite().putAll(x.uninterpreted);
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equalsIgnoreUninterpreted(
            final ApiSource x) {
        return equals(x, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final ApiSource x) {
        return equals(x, false);
    }

    /**
     * With no declared fields, equality reduces to comparing the tag stores; when
     * ignoreUninterpreted is true, any two non-null instances compare equal.
     */
    @Override
    public boolean equals(final ApiSource x,
                          final boolean ignoreUninterpreted) {
        if (x == null) {
            return false;
        }

        if (x == this) {
            return true;
        }

        if (!ignoreUninterpreted) {
            if (!UninterpretedTags.equivalent(uninterpreted, x.uninterpreted)) {
                return false;
            }
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object x) {
        return x instanceof ApiSource && equals((ApiSource) x);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Only a non-empty store is mixed into the seed, so a message with a null or empty store
        // always hashes to -172961063.
        int res = -172961063;

        if (uninterpreted != null && !uninterpreted.isEmpty()) {
            res = res * 31 + uninterpreted.hashCode();
        }

        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInitialized() {
        // Nothing is required, so every instance counts as initialized.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int encodingSize() {
        // The encoded size is just that of the stored tags, and zero when there is no store.
        int size = 0;

        if (uninterpreted != null) {
            size += uninterpreted.encodingSize();
        }

        return size;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int maxEncodingSize() {
        int size = 0;

        if (uninterpreted != null) {
            size += uninterpreted.maxEncodingSize();
        }

        return size;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ApiSource internalClear() {
        // Drops the whole store; the next write through getUninterpretedForWrite creates a fresh
        // one.
        uninterpreted = null;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ApiSource newInstance() {
        return new ApiSource();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ProtocolType getProtocolType() {
        return StaticHolder.protocolType;
    }

    /**
     * Holder class defers creating the ProtocolType until getProtocolType or the accessor table
     * first needs it.
     */
    private static final class StaticHolder {
        private static final ProtocolType protocolType =
                ProtocolType.newProtocolType(ApiSource.class, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
        /**
         * Built from StaticHolder's protocol type and the named descriptor class, with the index
         * passed as given; getDescriptor reads its descriptor from here.
         */
        private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
                new ProtocolMessage.FieldAccessorTable(
                        ApiSource.class,
                        StaticHolder.protocolType,
                        "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
                        23);
    }

    /**
     * @return the descriptor of this message type.
     */
    public static com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void outputTo(final ProtocolSink output) {
        // Writes only the stored tags; when there is no store the output gets nothing.
        if (uninterpreted != null) {
            uninterpreted.put(output);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean merge(final ProtocolSource input) {
        // Stays true unless a zero tag ends the read early.
        boolean done = true;

        while (input.hasRemaining()) {
            final int tag = input.getVarInt();

            switch (tag) {
                // A zero tag ends parsing with a false result: the break leaves the switch, and
                // the break after it leaves the loop.
                case 0:
                    done = false;
                    break;

                default:
                    // Every nonzero tag is kept as raw bytes, and continue skips the loop-ending
                    // break so reading goes on.
                    getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                    continue;
            }

            break;
        }

        return done;
    }

    @Override
    public ApiSource getDefaultInstanceForType() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final ApiSource getDefaultInstance() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Anonymous subclass made immutable in its initializer; both merge methods call
     * ProtocolSupport.unsupportedOperation instead of changing the shared instance.
     */
    public static final ApiSource IMMUTABLE_DEFAULT_INSTANCE =
            new ApiSource() {
                private static final long serialVersionUID = 1L;

                {
                    super.makeImmutable();
                }

                /**
                 * {@inheritDoc}
                 */
                @Override
                public ApiSource mergeFrom(final ApiSource x) {
                    ProtocolSupport.unsupportedOperation();
                    return this;
                }

                /**
                 * {@inheritDoc}
                 */
                @Override
                public boolean merge(final ProtocolSource input) {
                    ProtocolSupport.unsupportedOperation();
                    return false;
                }
            };

    /**
     * {@inheritDoc}
     */
    @Override
    public com.google.protobuf.Parser<ApiSource> getParserForType() {
        return PARSER;
    }

    public static com.google.protobuf.Parser<ApiSource> parser() {
        return PARSER;
    }

    /**
     * Static fields initialize in textual order, and IMMUTABLE_DEFAULT_INSTANCE is declared
     * earlier, so getDefaultInstance already returns it when the parser is built.
     */
    private static final com.google.protobuf.Parser<ApiSource>
            PARSER =
            new Proto2ParserAdapter<ApiSource>(getDefaultInstance());

    /**
     * Creates the store on first call and returns the same one afterwards; merge and mergeFrom
     * both write through here.
     */
    public UninterpretedTags getUninterpretedForWrite() {
        if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
        }

        return uninterpreted;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String internalGetImmutableClassName() {
        return "com.google.apphosting.executor.proto2api.Task$ApiSource";
    }

    /**
     * Parallel to types, holding one entry each.
     */
    public static final String[] text =
            {
                    "ErrorCode",};

    public static final int[] types =
            {
                    0,};

    public static final String style = "";

    public static final String style_content_type = "";
}
