/*
 * Holds three mutable protocol-buffer message types: an Action that can carry a task, transaction
 * data, RPC timing info and a UUID string, plus the two nested messages it embeds. Each class
 * records which optional fields are set in an int bitmask, and that mask decides what equality,
 * hashing, size calculation and serialization see, so a field counts only while its bit is on.
 * Bytes come in through merge(ProtocolSource), which dispatches on wire tags and keeps
 * unrecognized tags in an UninterpretedTags buffer. Bytes go out through outputTo(ProtocolSink) in
 * field-number order. Each class has a shared immutable default instance that getters return for
 * unset nested fields and that seeds its parser.
 */
package com.google.storage.onestore.v3;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.apphosting.executor.TaskDefinition;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

/**
 * Acts only as a namespace for the three nested message classes; the private constructor below
 * prevents instances.
 */
public final class OnestoreAction {
    private OnestoreAction() {
    }

    /**
     * Message with four optional fields whose presence bits are 1 for task, 2 for transaction
     * data, 4 for RPC info and 8 for uuid, which is 1 << index for the indexes 0 to 3 declared in
     * its protocol type.
     */
    public static class Action extends ProtocolMessage<Action> {
        private static final long serialVersionUID = 1L;
        /**
         * Stays null until setTask, getMutableTask, mergeFrom or merge creates or assigns it;
         * getTask hides the null behind the shared default instance.
         */
        private TaskDefinition task_ = null;
        private TransactionData transaction_data_ = null;
        private ActionRpcInfo action_rpc_info_ = null;
        /**
         * Typed as Object so it can hold either a byte[] or a String; getUuid checks for both. It
         * is volatile, so a reference written by one thread is seen whole by another.
         */
        private volatile Object uuid_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        /**
         * Buffer for tags merge did not recognize; created on first write by
         * getUninterpretedForWrite and reset to null by internalClear.
         */
        private UninterpretedTags uninterpreted;
        /**
         * Presence mask; a field counts as set only while its bit is on, whatever its backing
         * field holds.
         */
        private int presenceBits;

        public Action() {
        }

        /**
         * Returns the held object whenever one exists, even after clearTask has dropped bit 1; in
         * that case it is the emptied object, not the default instance.
         */
        public final TaskDefinition getTask() {
            if (task_ == null) {
                return TaskDefinition.getDefaultInstance();
            }
            return task_;
        }

        public final boolean hasTask() {
            return (presenceBits & 1) != 0;
        }

        /**
         * Empties the nested object in place and keeps it for reuse; the cleared bit alone makes
         * the field absent for equals, hashCode and serialization.
         */
        public Action clearTask() {
            presenceBits &= ~1;
            if (task_ != null) {
                task_.clear();
            }
            return this;
        }

        /**
         * Keeps the caller's object by reference, so later changes through either reference show
         * up in this message. Null is rejected before the bit is set, so bit 1 never marks a
         * missing object.
         */
        public Action setTask(TaskDefinition x) {
            if (x == null) {
                throw new NullPointerException();
            }
            presenceBits |= 1;
            task_ = x;
            return this;
        }

        /**
         * Sets bit 1 even if the caller never writes to the returned object, so an empty nested
         * message is serialized from then on.
         */
        public TaskDefinition getMutableTask() {
            presenceBits |= 1;
            if (task_ == null) {
                task_ = new TaskDefinition();
            }
            return task_;
        }

        /**
         * Falls back to the shared immutable default when no object exists; that default rejects
         * setters, so callers must not try to fill it in.
         */
        public final TransactionData getTransactionData() {
            if (transaction_data_ == null) {
                return TransactionData.getDefaultInstance();
            }
            return transaction_data_;
        }

        public final boolean hasTransactionData() {
            return (presenceBits & 2) != 0;
        }

        /**
         * Same in-place clearing as clearTask, for bit 2.
         */
        public Action clearTransactionData() {
            presenceBits &= ~2;
            if (transaction_data_ != null) {
                transaction_data_.clear();
            }
            return this;
        }

        public Action setTransactionData(TransactionData x) {
            if (x == null) {
                throw new NullPointerException();
            }
            presenceBits |= 2;
            transaction_data_ = x;
            return this;
        }

        /**
         * Creates the nested object on demand and marks it present, like getMutableTask.
         */
        public TransactionData getMutableTransactionData() {
            presenceBits |= 2;
            if (transaction_data_ == null) {
                transaction_data_ = new TransactionData();
            }
            return transaction_data_;
        }

        /**
         * Returns the shared ActionRpcInfo default while none has been created, even when the
         * caller only wants to read zeros.
         */
        public final ActionRpcInfo getActionRpcInfo() {
            if (action_rpc_info_ == null) {
                return ActionRpcInfo.getDefaultInstance();
            }
            return action_rpc_info_;
        }

        public final boolean hasActionRpcInfo() {
            return (presenceBits & 4) != 0;
        }

        public Action clearActionRpcInfo() {
            presenceBits &= ~4;
            if (action_rpc_info_ != null) {
                action_rpc_info_.clear();
            }
            return this;
        }

        public Action setActionRpcInfo(ActionRpcInfo x) {
            if (x == null) {
                throw new NullPointerException();
            }
            presenceBits |= 4;
            action_rpc_info_ = x;
            return this;
        }

        /**
         * Marks bit 4 before handing out the object, so the RPC info is written out even if left
         * empty.
         */
        public ActionRpcInfo getMutableActionRpcInfo() {
            presenceBits |= 4;
            if (action_rpc_info_ == null) {
                action_rpc_info_ = new ActionRpcInfo();
            }
            return action_rpc_info_;
        }

        /**
         * Returns the stored array itself, without a copy, so changing it changes this message's
         * uuid.
         */
        public final byte[] getUuidAsBytes() {
            return (byte[]) uuid_;
        }

        public final boolean hasUuid() {
            return (presenceBits & 8) != 0;
        }

        /**
         * Resets to the shared empty array rather than null, so the getters and size methods never
         * see null after a clear.
         */
        public Action clearUuid() {
            presenceBits &= ~8;
            uuid_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        /**
         * Stores the array as given, with no copy, and sets bit 8.
         */
        public Action setUuidAsBytes(byte[] x) {
            presenceBits |= 8;
            uuid_ = x;
            return this;
        }

        /**
         * Decodes UTF-8 on every call and does not store the String back, so each call builds a
         * new String.
         */
        public final String getUuid() {
            Object ref = uuid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            byte[] bytes = (byte[]) ref;
            String str = ProtocolSupport.toStringUtf8(bytes);
            return str;
        }

        /**
         * Converts to UTF-8 bytes once on the way in, so uuid_ keeps the byte form that outputTo
         * and the size methods use.
         */
        public Action setUuid(String v) {
            if (v == null) {
                throw new NullPointerException();
            }
            presenceBits |= 8;
            uuid_ = ProtocolSupport.toBytesUtf8(v);
            return this;
        }

        /**
         * Merges field by field: a nested message present in that is merged recursively into this
         * object's own copy, created if missing; the uuid is overwritten; unknown tags are
         * appended. Fields absent in that are left as they are. Bits are gathered in a local copy
         * and stored once at the end.
         */
        @Override
        public Action mergeFrom(Action that) {
            // Merging a message into itself is a precondition violation, checked here only when
            // assertions are enabled.
            assert that != this;
            int thisBits = presenceBits;
            int thatBits = that.presenceBits;
            if ((thatBits & 1) != 0) {
                thisBits |= 1;
                TaskDefinition taskValue = task_;
                if (taskValue == null) {
                    task_ = (taskValue = new TaskDefinition());
                }
                // Every path that raises bit 1 also leaves task_ non-null, so that.task_ can be
                // dereferenced here without a check.
                taskValue.mergeFrom(that.task_);
            }
            if ((thatBits & 2) != 0) {
                thisBits |= 2;
                TransactionData transactionValue = transaction_data_;
                if (transactionValue == null) {
                    transaction_data_ = (transactionValue = new TransactionData());
                }
                transactionValue.mergeFrom(that.transaction_data_);
            }
            if ((thatBits & 4) != 0) {
                thisBits |= 4;
                ActionRpcInfo rpcInfoValue = action_rpc_info_;
                if (rpcInfoValue == null) {
                    action_rpc_info_ = (rpcInfoValue = new ActionRpcInfo());
                }
                rpcInfoValue.mergeFrom(that.action_rpc_info_);
            }
            if ((thatBits & 8) != 0) {
                thisBits |= 8;
                // Shares that message's stored reference instead of copying it.
                uuid_ = that.uuid_;
            }
            if (that.uninterpreted != null) {
                // Creates this message's buffer on demand and adds all of that message's unknown
                // tags to it.
                getUninterpretedForWrite().putAll(that.uninterpreted);
            }
            presenceBits = thisBits;
            return this;
        }

        /**
         * Same comparison as equals, but unknown tags are skipped, so messages differing only in
         * unrecognized fields compare equal.
         */
        @Override
        public boolean equalsIgnoreUninterpreted(Action that) {
            return equals(that, true);
        }

        @Override
        public boolean equals(Action that) {
            return equals(that, false);
        }

        /**
         * Compares the masks first, so a message with a field set never equals one without it,
         * even if the held values match. After that only fields whose bits are set are compared,
         * so leftovers in cleared nested objects are ignored. Nested messages are compared with
         * the same ignoreUninterpreted flag.
         */
        @Override
        public boolean equals(Action that, boolean ignoreUninterpreted) {
            if (that == null)
                return false;
            if (that == this)
                return true;
            int thisBits = presenceBits;
            int thatBits = that.presenceBits;
            if (thisBits != thatBits) {
                return false;
            }
            if ((thisBits & 1) != 0 && !task_.equals(that.task_, ignoreUninterpreted)) {
                return false;
            }
            if ((thisBits & 2) != 0 && !transaction_data_.equals(that.transaction_data_, ignoreUninterpreted)) {
                return false;
            }
            if ((thisBits & 4) != 0 && !action_rpc_info_.equals(that.action_rpc_info_, ignoreUninterpreted)) {
                return false;
            }
            if ((thisBits & 8) != 0 && !ProtocolSupport.stringEquals(uuid_, that.uuid_)) {
                return false;
            }
            if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean equals(Object that) {
            // Null and non-Action objects fail the instanceof test and compare unequal.
            return that instanceof Action && equals((Action) that);
        }

        /**
         * Folds each field's hash in fixed order with multiplier 31, using -113 for an absent
         * field so that which fields are absent still changes the result. Fields are gated by the
         * same bits as equals; unknown tags count only when the buffer is non-empty.
         */
        @Override
        public int hashCode() {
            int hash = 552341245;
            int thisBits = presenceBits;
            hash = hash * 31 + ((thisBits & 1) != 0 ? this.task_.hashCode() : -113);
            hash = hash * 31 + ((thisBits & 2) != 0 ? this.transaction_data_.hashCode() : -113);
            hash = hash * 31 + ((thisBits & 4) != 0 ? this.action_rpc_info_.hashCode() : -113);
            hash = hash * 31 + ((thisBits & 8) != 0 ? ProtocolSupport.stringHashCode(this.uuid_) : -113);
            if (uninterpreted != null && !uninterpreted.isEmpty()) {
                hash = hash * 31 + uninterpreted.hashCode();
            }
            return hash;
        }

        /**
         * Action has no required fields of its own; it is initialized when each present nested
         * message reports itself initialized, and absent ones are not checked.
         */
        @Override
        public boolean isInitialized() {
            int thisBits = presenceBits;
            if ((thisBits & 1) != 0 && !task_.isInitialized()) {
                return false;
            }
            if ((thisBits & 2) != 0 && !transaction_data_.isInitialized()) {
                return false;
            }
            if ((thisBits & 4) != 0 && !action_rpc_info_.isInitialized()) {
                return false;
            }
            return true;
        }

        /**
         * Sums exact byte counts for present fields: one tag byte each, since tags 10 to 34 are
         * below 128 and fit in a single varint byte, plus the length-prefixed body. The outer test
         * against 15 (1|2|4|8) skips all four checks when nothing is set. Unknown tags add their
         * own encoded size.
         */
        @Override
        public int encodingSize() {
            int n = 0;
            int thisBits = presenceBits;
            if ((thisBits & 15) != 0) {
                if ((thisBits & 1) != 0) {
                    n += 1 + Protocol.stringSize(task_.getSerializedSize());
                }
                if ((thisBits & 2) != 0) {
                    n += 1 + Protocol.stringSize(transaction_data_.getSerializedSize());
                }
                if ((thisBits & 4) != 0) {
                    n += 1 + Protocol.stringSize(action_rpc_info_.getSerializedSize());
                }
                if ((thisBits & 8) != 0) {
                    n += 1 + ProtocolSupport.stringEncodingSize(uuid_);
                }
            }
            return uninterpreted != null ? n + uninterpreted.encodingSize() : n;
        }

        /**
         * Gives an upper bound, not the exact size: each present field counts 6 bytes, one tag
         * byte plus up to five bytes for a 32-bit length varint, plus its body's maximum. A
         * 10-byte uuid, for example, counts 6 + 10 = 16, though it really takes 1 + 1 + 10 = 12.
         */
        @Override
        public int maxEncodingSize() {
            int n = 0;
            int thisBits = presenceBits;
            if ((thisBits & 15) != 0) {
                if ((thisBits & 1) != 0) {
                    n += 6 + task_.maxEncodingSize();
                }
                if ((thisBits & 2) != 0) {
                    n += 6 + transaction_data_.maxEncodingSize();
                }
                if ((thisBits & 4) != 0) {
                    n += 6 + action_rpc_info_.maxEncodingSize();
                }
                if ((thisBits & 8) != 0) {
                    n += 6 + ProtocolSupport.stringAsUtf8Bytes(uuid_).length;
                }
            }
            return uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n;
        }

        /**
         * Drops presence and unknown tags but keeps nested objects allocated and empties them, so
         * a reused message need not reallocate them.
         */
        @Override
        protected Action internalClear() {
            presenceBits = 0;
            if (task_ != null) {
                task_.clear();
            }
            if (transaction_data_ != null) {
                transaction_data_.clear();
            }
            if (action_rpc_info_ != null) {
                action_rpc_info_.clear();
            }
            uuid_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            uninterpreted = null;
            return this;
        }

        /**
         * Returns a fresh, empty, mutable message, not a copy of this one.
         */
        @Override
        public Action newInstance() {
            return new Action();
        }

        @Override
        public ProtocolType getProtocolType() {
            return StaticHolder.protocolType;
        }

        /**
         * Holder class, so the protocol type is built on first use. Each FieldType pairs a field
         * name with its field number (1 to 4, matching the k constants) and an index whose 1 <<
         * index is that field's presence bit.
         */
        private static final class StaticHolder {
            private static final ProtocolType protocolType = ProtocolType.newProtocolType(Action.class, "", (new ProtocolType.FieldType[] { new ProtocolType.FieldType("task", "task", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, TaskDefinition.class), new ProtocolType.FieldType("transaction_data", "transaction_data", 2, 1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, TransactionData.class), new ProtocolType.FieldType("action_rpc_info", "action_rpc_info", 3, 2, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, ActionRpcInfo.class), new ProtocolType.FieldType("uuid", "uuid", 4, 3, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL) }));
        }

        @Override
        protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        /**
         * Separate holder built on the first call to internalGetFieldAccessorTable or
         * getDescriptor; it reads StaticHolder.protocolType, which forces that holder to
         * initialize first. The trailing 0 sets this message apart from its siblings, which pass 1
         * and 2 with the same descriptor class name.
         */
        private static class FieldAccessorTableHolder {
            private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(Action.class, StaticHolder.protocolType, "com.google.storage.onestore.v3.proto2api.OnestoreActionInternalDescriptors", 0);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        /**
         * Writes present fields in field-number order, each after its wire tag, computed as field
         * number << 3 | wire type 2 (length-delimited): 1<<3|2 = 10, 2<<3|2 = 18, 3<<3|2 = 26,
         * 4<<3|2 = 34. Unknown tags come last.
         */
        @Override
        protected void outputTo(ProtocolSink sink) {
            int thisBits = presenceBits;
            if ((thisBits & 1) != 0) {
                sink.putByte((byte)10);
                sink.putForeign(task_);
            }
            if ((thisBits & 2) != 0) {
                sink.putByte((byte)18);
                sink.putForeign(transaction_data_);
            }
            if ((thisBits & 4) != 0) {
                sink.putByte((byte)26);
                sink.putForeign(action_rpc_info_);
            }
            if ((thisBits & 8) != 0) {
                sink.putByte((byte)34);
                // The uuid goes out as UTF-8 bytes after a length prefix, the form merge reads
                // back under tag 34.
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(uuid_));
            }
            if (uninterpreted != null) {
                uninterpreted.put(sink);
            }
        }

        /**
         * Reads tag and value pairs until the source runs out, returning false on a zero tag or a
         * failed nested merge. A repeated nested tag merges into the same object, while a repeated
         * uuid tag overwrites the earlier value.
         */
        @Override
        public boolean merge(ProtocolSource source) {
            boolean result = true;
            int thisBits = presenceBits;
            while (source.hasRemaining()) {
                int tag = source.getVarInt();
                // Each case either continues the while loop after consuming its field or breaks
                // out of the switch, which reaches the break below and ends the loop.
                switch (tag) {
                    // Any tag not listed, including a known field number sent with another wire
                    // type, is stored verbatim so outputTo can write it back.
                    default: {
                        getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
                        continue;
                    }
                    // Tag 0 is invalid in the wire format, so parsing stops and reports failure.
                    case 0: {
                        result = false;
                        break;
                    }
                    case 10: {
                        // Limits the source to the nested message's length so the nested merge
                        // stops at its end; pop restores the outer limit.
                        source.push(source.getVarInt());
                        TaskDefinition taskValue = task_;
                        if (taskValue == null) {
                            task_ = (taskValue = new TaskDefinition());
                        }
                        // On failure the loop ends before pop and before bit 1 is set, so the task
                        // object may hold partial data while hasTask keeps its earlier answer.
                        if (!taskValue.merge(source)) {
                            result = false;
                            break;
                        }
                        source.pop();
                        thisBits |= 1;
                        continue;
                    }
                    case 18: {
                        source.push(source.getVarInt());
                        TransactionData transactionValue = transaction_data_;
                        if (transactionValue == null) {
                            transaction_data_ = (transactionValue = new TransactionData());
                        }
                        if (!transactionValue.merge(source)) {
                            result = false;
                            break;
                        }
                        source.pop();
                        thisBits |= 2;
                        continue;
                    }
                    case 26: {
                        source.push(source.getVarInt());
                        ActionRpcInfo rpcInfoValue = action_rpc_info_;
                        if (rpcInfoValue == null) {
                            action_rpc_info_ = (rpcInfoValue = new ActionRpcInfo());
                        }
                        if (!rpcInfoValue.merge(source)) {
                            result = false;
                            break;
                        }
                        source.pop();
                        thisBits |= 4;
                        continue;
                    }
                    case 34: {
                        // The byte form read here is what getUuid decodes later.
                        uuid_ = source.getPrefixedData();
                        thisBits |= 8;
                        continue;
                    }
                }
                break;
            }
            // The mask is written back even when parsing stopped early, so fields read before the
            // failure stay visible.
            presenceBits = thisBits;
            return result;
        }

        @Override
        public Action getDefaultInstanceForType() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public static final Action getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        /**
         * Shared read-only default that getters return for unset nested fields and that
         * getDefaultInstance hands out. Its instance initializer calls makeImmutable, and the
         * overrides below send setters, mutable getters and both merges to
         * ProtocolSupport.unsupportedOperation instead of changing state.
         */
        public static final Action IMMUTABLE_DEFAULT_INSTANCE = new Action() {
            private static final long serialVersionUID = 1L;

            {
                super.makeImmutable();
            }

            // Clearing is accepted and does nothing, so code that clears messages generically also
            // works on the default.
            @Override
            public Action clearTask() {
                return this;
            }

            @Override
            public Action setTask(TaskDefinition x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            // Handing out a mutable child would let callers change the shared default, so this
            // path is blocked.
            @Override
            public TaskDefinition getMutableTask() {
                return (TaskDefinition) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public Action clearTransactionData() {
                return this;
            }

            @Override
            public Action setTransactionData(TransactionData x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public TransactionData getMutableTransactionData() {
                return (TransactionData) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public Action clearActionRpcInfo() {
                return this;
            }

            @Override
            public Action setActionRpcInfo(ActionRpcInfo x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public ActionRpcInfo getMutableActionRpcInfo() {
                return (ActionRpcInfo) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public Action clearUuid() {
                return this;
            }

            @Override
            public Action setUuidAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Action setUuid(String v) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            // Both merge paths are blocked so neither parsing nor mergeFrom can alter what every
            // other holder of the default sees.
            @Override
            public Action mergeFrom(Action that) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean merge(ProtocolSource source) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }
        };

        @Override
        public Parser<Action> getParserForType() {
            return PARSER;
        }

        public static Parser<Action> parser() {
            return PARSER;
        }

        /**
         * Built from the default instance, which is already assigned here because static fields
         * initialize in textual order and IMMUTABLE_DEFAULT_INSTANCE is declared above; moving
         * this declaration above it would pass null to the adapter.
         */
        private static final Parser<Action> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());
        /**
         * Field numbers used to form the wire tags, as number << 3 | wire type.
         */
        public static final int ktask = 1;
        public static final int ktransaction_data = 2;
        public static final int kaction_rpc_info = 3;
        public static final int kuuid = 4;

        /**
         * Creates the unknown-tag buffer on first use, so messages without unknown tags keep it
         * null; encodingSize, outputTo and hashCode all allow for null.
         */
        public UninterpretedTags getUninterpretedForWrite() {
            if (uninterpreted == null) {
                uninterpreted = new UninterpretedTags();
            }
            return uninterpreted;
        }

        /**
         * Returns a name under the proto2api package, which differs from this class's own package.
         */
        @Override
        protected String internalGetImmutableClassName() {
            return "com.google.storage.onestore.v3.proto2api.OnestoreAction$Action";
        }

        /**
         * Both arrays are indexed by field number with an extra slot 0, so their length is the
         * highest field number plus one: 4 + 1 = 5.
         */
        public static final String[] text = new String[5];
        public static final int[] types = new int[5];

        public static final String style = "";
        public static final String style_content_type = "";

        static {
            // Slot 0 gets a fixed entry; slots 1 to 4 get field names in the same order as ktask
            // to kuuid.
            text[0] = "ErrorCode";
            text[1] = "task";
            text[2] = "transaction_data";
            text[3] = "action_rpc_info";
            text[4] = "uuid";
            Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 2;
            types[2] = 2;
            types[3] = 2;
            types[4] = 2;
        }
    }

    /**
     * Nested message with a fixed 64-bit handle and two string identifiers stored as UTF-8 bytes;
     * presence bits 1, 2 and 4 follow field indexes 0 to 2.
     */
    public static class TransactionData extends ProtocolMessage<TransactionData> {
        private static final long serialVersionUID = 1L;
        /**
         * Zero is both the starting and the cleared value, so only hasHandle tells an unset handle
         * from a handle of zero.
         */
        private long handle_ = 0L;
        /**
         * Same byte[]-or-String holder as Action's uuid; both strings start as the shared empty
         * array.
         */
        private volatile Object app_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        private volatile Object database_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        private UninterpretedTags uninterpreted;
        private int presenceBits;

        public TransactionData() {
        }

        public final long getHandle() {
            return handle_;
        }

        public final boolean hasHandle() {
            return (presenceBits & 1) != 0;
        }

        public TransactionData clearHandle() {
            presenceBits &= ~1;
            handle_ = 0L;
            return this;
        }

        public TransactionData setHandle(long x) {
            presenceBits |= 1;
            handle_ = x;
            return this;
        }

        /**
         * Returns the stored array itself, so writes to it change this message.
         */
        public final byte[] getAppIdAsBytes() {
            return (byte[]) app_id_;
        }

        public final boolean hasAppId() {
            return (presenceBits & 2) != 0;
        }

        public TransactionData clearAppId() {
            presenceBits &= ~2;
            app_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public TransactionData setAppIdAsBytes(byte[] x) {
            presenceBits |= 2;
            app_id_ = x;
            return this;
        }

        /**
         * Decodes UTF-8 on every call without caching the result.
         */
        public final String getAppId() {
            Object ref = app_id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            byte[] bytes = (byte[]) ref;
            String str = ProtocolSupport.toStringUtf8(bytes);
            return str;
        }

        /**
         * Rejects null before touching the mask, then stores the UTF-8 bytes.
         */
        public TransactionData setAppId(String v) {
            if (v == null) {
                throw new NullPointerException();
            }
            presenceBits |= 2;
            app_id_ = ProtocolSupport.toBytesUtf8(v);
            return this;
        }

        public final byte[] getDatabaseIdAsBytes() {
            return (byte[]) database_id_;
        }

        public final boolean hasDatabaseId() {
            return (presenceBits & 4) != 0;
        }

        public TransactionData clearDatabaseId() {
            presenceBits &= ~4;
            database_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        /**
         * Keeps the caller's array as is, with no copy.
         */
        public TransactionData setDatabaseIdAsBytes(byte[] x) {
            presenceBits |= 4;
            database_id_ = x;
            return this;
        }

        public final String getDatabaseId() {
            Object ref = database_id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            byte[] bytes = (byte[]) ref;
            String str = ProtocolSupport.toStringUtf8(bytes);
            return str;
        }

        public TransactionData setDatabaseId(String v) {
            if (v == null) {
                throw new NullPointerException();
            }
            presenceBits |= 4;
            database_id_ = ProtocolSupport.toBytesUtf8(v);
            return this;
        }

        /**
         * All three fields are scalars or strings, so a value present in that overwrites this one
         * and absent ones are kept. For example, this with handle 5 and app id "a" merged with
         * that holding only handle 7 ends with handle 7 and app id "a".
         */
        @Override
        public TransactionData mergeFrom(TransactionData that) {
            assert that != this;
            int thisBits = presenceBits;
            int thatBits = that.presenceBits;
            if ((thatBits & 1) != 0) {
                thisBits |= 1;
                handle_ = that.handle_;
            }
            if ((thatBits & 2) != 0) {
                thisBits |= 2;
                app_id_ = that.app_id_;
            }
            if ((thatBits & 4) != 0) {
                thisBits |= 4;
                database_id_ = that.database_id_;
            }
            if (that.uninterpreted != null) {
                getUninterpretedForWrite().putAll(that.uninterpreted);
            }
            presenceBits = thisBits;
            return this;
        }

        @Override
        public boolean equalsIgnoreUninterpreted(TransactionData that) {
            return equals(that, true);
        }

        @Override
        public boolean equals(TransactionData that) {
            return equals(that, false);
        }

        /**
         * Handles compare with ==, strings with ProtocolSupport.stringEquals on the stored forms;
         * an unset field's value is never looked at.
         */
        @Override
        public boolean equals(TransactionData that, boolean ignoreUninterpreted) {
            if (that == null)
                return false;
            if (that == this)
                return true;
            int thisBits = presenceBits;
            int thatBits = that.presenceBits;
            if (thisBits != thatBits) {
                return false;
            }
            if ((thisBits & 1) != 0 && handle_ != that.handle_) {
                return false;
            }
            if ((thisBits & 2) != 0 && !ProtocolSupport.stringEquals(app_id_, that.app_id_)) {
                return false;
            }
            if ((thisBits & 4) != 0 && !ProtocolSupport.stringEquals(database_id_, that.database_id_)) {
                return false;
            }
            if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean equals(Object that) {
            return that instanceof TransactionData && equals((TransactionData) that);
        }

        /**
         * Each absent field adds -113 in its slot, so messages that set different fields hash
         * differently even when the set values coincide.
         */
        @Override
        public int hashCode() {
            int hash = 835073926;
            int thisBits = presenceBits;
            hash = hash * 31 + ((thisBits & 1) != 0 ? ProtocolSupport.hashCode(this.handle_) : -113);
            hash = hash * 31 + ((thisBits & 2) != 0 ? ProtocolSupport.stringHashCode(this.app_id_) : -113);
            hash = hash * 31 + ((thisBits & 4) != 0 ? ProtocolSupport.stringHashCode(this.database_id_) : -113);
            if (uninterpreted != null && !uninterpreted.isEmpty()) {
                hash = hash * 31 + uninterpreted.hashCode();
            }
            return hash;
        }

        /**
         * No required fields and no nested messages, so there is nothing to check.
         */
        @Override
        public boolean isInitialized() {
            return true;
        }

        /**
         * A present handle always takes 9 bytes, one tag byte plus 8 fixed bytes whatever its
         * value; each present string takes one tag byte plus its length-prefixed encoding. The
         * mask 7 is 1|2|4.
         */
        @Override
        public int encodingSize() {
            int n = 0;
            int thisBits = presenceBits;
            if ((thisBits & 7) != 0) {
                if ((thisBits & 1) != 0) {
                    n += 9;
                }
                if ((thisBits & 2) != 0) {
                    n += 1 + ProtocolSupport.stringEncodingSize(app_id_);
                }
                if ((thisBits & 4) != 0) {
                    n += 1 + ProtocolSupport.stringEncodingSize(database_id_);
                }
            }
            return uninterpreted != null ? n + uninterpreted.encodingSize() : n;
        }

        /**
         * Starts at 9 for the handle whether or not it is set, which keeps the bound valid either
         * way; the mask 6 then tests only the two strings, each counted as 6 bytes of tag and
         * longest length prefix plus its UTF-8 length. A 3-byte app id and no database id give 9 +
         * 6 + 3 = 18.
         */
        @Override
        public int maxEncodingSize() {
            int n = 9;
            int thisBits = presenceBits;
            if ((thisBits & 6) != 0) {
                if ((thisBits & 2) != 0) {
                    n += 6 + ProtocolSupport.stringAsUtf8Bytes(app_id_).length;
                }
                if ((thisBits & 4) != 0) {
                    n += 6 + ProtocolSupport.stringAsUtf8Bytes(database_id_).length;
                }
            }
            return uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n;
        }

        @Override
        protected TransactionData internalClear() {
            presenceBits = 0;
            handle_ = 0L;
            app_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            database_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            uninterpreted = null;
            return this;
        }

        @Override
        public TransactionData newInstance() {
            return new TransactionData();
        }

        @Override
        public ProtocolType getProtocolType() {
            return StaticHolder.protocolType;
        }

        private static final class StaticHolder {
            /**
             * The handle is declared FIXED64, so it travels as 8 raw bytes rather than as a
             * varint.
             */
            private static final ProtocolType protocolType = ProtocolType.newProtocolType(TransactionData.class, "", (new ProtocolType.FieldType[] { new ProtocolType.FieldType("handle", "handle", 1, 0, ProtocolType.FieldBaseType.FIXED64, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("app_id", "app_id", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("database_id", "database_id", 3, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL) }));
        }

        @Override
        protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        private static class FieldAccessorTableHolder {
            private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(TransactionData.class, StaticHolder.protocolType, "com.google.storage.onestore.v3.proto2api.OnestoreActionInternalDescriptors", 1);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        /**
         * Tags are 1<<3|1 = 9 for the 64-bit handle and 2<<3|2 = 18, 3<<3|2 = 26 for the
         * length-prefixed strings.
         */
        @Override
        protected void outputTo(ProtocolSink sink) {
            int thisBits = presenceBits;
            if ((thisBits & 1) != 0) {
                sink.putByte((byte)9);
                sink.putLong(handle_);
            }
            if ((thisBits & 2) != 0) {
                sink.putByte((byte)18);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(app_id_));
            }
            if ((thisBits & 4) != 0) {
                sink.putByte((byte)26);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(database_id_));
            }
            if (uninterpreted != null) {
                uninterpreted.put(sink);
            }
        }

        /**
         * Same loop as Action.merge but with no nested messages, so only a zero tag makes it
         * return false.
         */
        @Override
        public boolean merge(ProtocolSource source) {
            boolean result = true;
            int thisBits = presenceBits;
            while (source.hasRemaining()) {
                int tag = source.getVarInt();
                switch (tag) {
                    default: {
                        getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
                        continue;
                    }
                    case 0: {
                        result = false;
                        break;
                    }
                    // Tag 9 reads exactly 8 bytes; a handle sent as a varint would carry tag 8 and
                    // go to the unknown-tag buffer instead.
                    case 9: {
                        handle_ = source.getLong();
                        thisBits |= 1;
                        continue;
                    }
                    case 18: {
                        app_id_ = source.getPrefixedData();
                        thisBits |= 2;
                        continue;
                    }
                    case 26: {
                        database_id_ = source.getPrefixedData();
                        thisBits |= 4;
                        continue;
                    }
                }
                break;
            }
            presenceBits = thisBits;
            return result;
        }

        @Override
        public TransactionData getDefaultInstanceForType() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public static final TransactionData getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        /**
         * Immutable default; its handle reads as 0 and its strings as empty, and any attempt to
         * set or merge into it goes to ProtocolSupport.unsupportedOperation.
         */
        public static final TransactionData IMMUTABLE_DEFAULT_INSTANCE = new TransactionData() {
            private static final long serialVersionUID = 1L;

            {
                super.makeImmutable();
            }

            @Override
            public TransactionData clearHandle() {
                return this;
            }

            @Override
            public TransactionData setHandle(long x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public TransactionData clearAppId() {
                return this;
            }

            @Override
            public TransactionData setAppIdAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public TransactionData setAppId(String v) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public TransactionData clearDatabaseId() {
                return this;
            }

            @Override
            public TransactionData setDatabaseIdAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public TransactionData setDatabaseId(String v) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public TransactionData mergeFrom(TransactionData that) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean merge(ProtocolSource source) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }
        };

        @Override
        public Parser<TransactionData> getParserForType() {
            return PARSER;
        }

        public static Parser<TransactionData> parser() {
            return PARSER;
        }

        /**
         * Relies on IMMUTABLE_DEFAULT_INSTANCE being declared above, since static fields
         * initialize in textual order.
         */
        private static final Parser<TransactionData> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());
        public static final int khandle = 1;
        public static final int kapp_id = 2;
        public static final int kdatabase_id = 3;

        public UninterpretedTags getUninterpretedForWrite() {
            if (uninterpreted == null) {
                uninterpreted = new UninterpretedTags();
            }
            return uninterpreted;
        }

        @Override
        protected String internalGetImmutableClassName() {
            return "com.google.storage.onestore.v3.proto2api.OnestoreAction$TransactionData";
        }

        /**
         * Length 4 covers field numbers 1 to 3 plus slot 0.
         */
        public static final String[] text = new String[4];
        public static final int[] types = new int[4];

        public static final String style = "";
        public static final String style_content_type = "";

        static {
            text[0] = "ErrorCode";
            text[1] = "handle";
            text[2] = "app_id";
            text[3] = "database_id";
            Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 1;
            types[2] = 2;
            types[3] = 2;
        }
    }

    /**
     * Nested message with two signed 64-bit values written as varints, tracked by presence bits 1
     * and 2.
     */
    public static class ActionRpcInfo extends ProtocolMessage<ActionRpcInfo> {
        private static final long serialVersionUID = 1L;
        private long enqueuing_rpc_global_id_ = 0L;
        private long enqueuing_rpc_start_timestamp_us_ = 0L;
        private UninterpretedTags uninterpreted;
        private int presenceBits;

        public ActionRpcInfo() {
        }

        /**
         * Returns 0 when unset; check hasEnqueuingRpcGlobalId when zero could be a real value.
         */
        public final long getEnqueuingRpcGlobalId() {
            return enqueuing_rpc_global_id_;
        }

        public final boolean hasEnqueuingRpcGlobalId() {
            return (presenceBits & 1) != 0;
        }

        public ActionRpcInfo clearEnqueuingRpcGlobalId() {
            presenceBits &= ~1;
            enqueuing_rpc_global_id_ = 0L;
            return this;
        }

        public ActionRpcInfo setEnqueuingRpcGlobalId(long x) {
            presenceBits |= 1;
            enqueuing_rpc_global_id_ = x;
            return this;
        }

        public final long getEnqueuingRpcStartTimestampUs() {
            return enqueuing_rpc_start_timestamp_us_;
        }

        public final boolean hasEnqueuingRpcStartTimestampUs() {
            return (presenceBits & 2) != 0;
        }

        public ActionRpcInfo clearEnqueuingRpcStartTimestampUs() {
            presenceBits &= ~2;
            enqueuing_rpc_start_timestamp_us_ = 0L;
            return this;
        }

        public ActionRpcInfo setEnqueuingRpcStartTimestampUs(long x) {
            presenceBits |= 2;
            enqueuing_rpc_start_timestamp_us_ = x;
            return this;
        }

        /**
         * Both fields are plain longs, so a value present in that replaces this one and an absent
         * one leaves this one alone.
         */
        @Override
        public ActionRpcInfo mergeFrom(ActionRpcInfo that) {
            assert that != this;
            int thisBits = presenceBits;
            int thatBits = that.presenceBits;
            if ((thatBits & 1) != 0) {
                thisBits |= 1;
                enqueuing_rpc_global_id_ = that.enqueuing_rpc_global_id_;
            }
            if ((thatBits & 2) != 0) {
                thisBits |= 2;
                enqueuing_rpc_start_timestamp_us_ = that.enqueuing_rpc_start_timestamp_us_;
            }
            if (that.uninterpreted != null) {
                getUninterpretedForWrite().putAll(that.uninterpreted);
            }
            presenceBits = thisBits;
            return this;
        }

        @Override
        public boolean equalsIgnoreUninterpreted(ActionRpcInfo that) {
            return equals(that, true);
        }

        @Override
        public boolean equals(ActionRpcInfo that) {
            return equals(that, false);
        }

        /**
         * Longs compare with ==, and only when their bits are set in both masks, which must
         * already match.
         */
        @Override
        public boolean equals(ActionRpcInfo that, boolean ignoreUninterpreted) {
            if (that == null)
                return false;
            if (that == this)
                return true;
            int thisBits = presenceBits;
            int thatBits = that.presenceBits;
            if (thisBits != thatBits) {
                return false;
            }
            if ((thisBits & 1) != 0 && enqueuing_rpc_global_id_ != that.enqueuing_rpc_global_id_) {
                return false;
            }
            if ((thisBits & 2) != 0 && enqueuing_rpc_start_timestamp_us_ != that.enqueuing_rpc_start_timestamp_us_) {
                return false;
            }
            if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean equals(Object that) {
            return that instanceof ActionRpcInfo && equals((ActionRpcInfo) that);
        }

        @Override
        public int hashCode() {
            int hash = 1628910062;
            int thisBits = presenceBits;
            hash = hash * 31 + ((thisBits & 1) != 0 ? ProtocolSupport.hashCode(this.enqueuing_rpc_global_id_) : -113);
            hash = hash * 31 + ((thisBits & 2) != 0 ? ProtocolSupport.hashCode(this.enqueuing_rpc_start_timestamp_us_) : -113);
            if (uninterpreted != null && !uninterpreted.isEmpty()) {
                hash = hash * 31 + uninterpreted.hashCode();
            }
            return hash;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        /**
         * Exact size: one tag byte plus the varint length of each present value. A global id of
         * 300 needs 9 bits, which fill 2 varint bytes of 7 bits each, so it adds 3; a negative
         * value takes the full 10 bytes and adds 11.
         */
        @Override
        public int encodingSize() {
            int n = 0;
            int thisBits = presenceBits;
            if ((thisBits & 3) != 0) {
                if ((thisBits & 1) != 0) {
                    n += 1 + Protocol.varLongSize(enqueuing_rpc_global_id_);
                }
                if ((thisBits & 2) != 0) {
                    n += 1 + Protocol.varLongSize(enqueuing_rpc_start_timestamp_us_);
                }
            }
            return uninterpreted != null ? n + uninterpreted.encodingSize() : n;
        }

        /**
         * Fixed bound of 22 = 2 × (1 tag byte + 10 bytes, the longest varint for a 64-bit value),
         * used whether or not the fields are set.
         */
        @Override
        public int maxEncodingSize() {
            int n = 22;
            return uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n;
        }

        @Override
        protected ActionRpcInfo internalClear() {
            presenceBits = 0;
            enqueuing_rpc_global_id_ = 0L;
            enqueuing_rpc_start_timestamp_us_ = 0L;
            uninterpreted = null;
            return this;
        }

        @Override
        public ActionRpcInfo newInstance() {
            return new ActionRpcInfo();
        }

        @Override
        public ProtocolType getProtocolType() {
            return StaticHolder.protocolType;
        }

        private static final class StaticHolder {
            private static final ProtocolType protocolType = ProtocolType.newProtocolType(ActionRpcInfo.class, "", (new ProtocolType.FieldType[] { new ProtocolType.FieldType("enqueuing_rpc_global_id", "enqueuing_rpc_global_id", 1, 0, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("enqueuing_rpc_start_timestamp_us", "enqueuing_rpc_start_timestamp_us", 2, 1, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL) }));
        }

        @Override
        protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        private static class FieldAccessorTableHolder {
            private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(ActionRpcInfo.class, StaticHolder.protocolType, "com.google.storage.onestore.v3.proto2api.OnestoreActionInternalDescriptors", 2);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        /**
         * Tags 1<<3|0 = 8 and 2<<3|0 = 16 mark the two fields as varints.
         */
        @Override
        protected void outputTo(ProtocolSink sink) {
            int thisBits = presenceBits;
            if ((thisBits & 1) != 0) {
                sink.putByte((byte)8);
                sink.putVarLong(enqueuing_rpc_global_id_);
            }
            if ((thisBits & 2) != 0) {
                sink.putByte((byte)16);
                sink.putVarLong(enqueuing_rpc_start_timestamp_us_);
            }
            if (uninterpreted != null) {
                uninterpreted.put(sink);
            }
        }

        /**
         * Reads varint fields until the source ends; only a zero tag returns false.
         */
        @Override
        public boolean merge(ProtocolSource source) {
            boolean result = true;
            int thisBits = presenceBits;
            while (source.hasRemaining()) {
                int tag = source.getVarInt();
                switch (tag) {
                    default: {
                        getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
                        continue;
                    }
                    case 0: {
                        result = false;
                        break;
                    }
                    // Only varint encoding is accepted here; the same field numbers sent with
                    // another wire type make other tags and end up in the unknown-tag buffer.
                    case 8: {
                        enqueuing_rpc_global_id_ = source.getVarLong();
                        thisBits |= 1;
                        continue;
                    }
                    case 16: {
                        enqueuing_rpc_start_timestamp_us_ = source.getVarLong();
                        thisBits |= 2;
                        continue;
                    }
                }
                break;
            }
            presenceBits = thisBits;
            return result;
        }

        @Override
        public ActionRpcInfo getDefaultInstanceForType() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public static final ActionRpcInfo getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        /**
         * Immutable default whose getters read 0 and whose setters and merges go to
         * ProtocolSupport.unsupportedOperation.
         */
        public static final ActionRpcInfo IMMUTABLE_DEFAULT_INSTANCE = new ActionRpcInfo() {
            private static final long serialVersionUID = 1L;

            {
                super.makeImmutable();
            }

            @Override
            public ActionRpcInfo clearEnqueuingRpcGlobalId() {
                return this;
            }

            @Override
            public ActionRpcInfo setEnqueuingRpcGlobalId(long x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public ActionRpcInfo clearEnqueuingRpcStartTimestampUs() {
                return this;
            }

            @Override
            public ActionRpcInfo setEnqueuingRpcStartTimestampUs(long x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public ActionRpcInfo mergeFrom(ActionRpcInfo that) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean merge(ProtocolSource source) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }
        };

        @Override
        public Parser<ActionRpcInfo> getParserForType() {
            return PARSER;
        }

        public static Parser<ActionRpcInfo> parser() {
            return PARSER;
        }

        /**
         * Depends on the default instance above being assigned first, by textual order of the
         * static fields.
         */
        private static final Parser<ActionRpcInfo> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());
        public static final int kenqueuing_rpc_global_id = 1;
        public static final int kenqueuing_rpc_start_timestamp_us = 2;

        public UninterpretedTags getUninterpretedForWrite() {
            if (uninterpreted == null) {
                uninterpreted = new UninterpretedTags();
            }
            return uninterpreted;
        }

        @Override
        protected String internalGetImmutableClassName() {
            return "com.google.storage.onestore.v3.proto2api.OnestoreAction$ActionRpcInfo";
        }

        /**
         * Length 3 covers field numbers 1 and 2 plus slot 0.
         */
        public static final String[] text = new String[3];
        public static final int[] types = new int[3];

        public static final String style = "";
        public static final String style_content_type = "";

        static {
            text[0] = "ErrorCode";
            text[1] = "enqueuing_rpc_global_id";
            text[2] = "enqueuing_rpc_start_timestamp_us";
            Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 0;
            types[2] = 0;
        }
    }
}
