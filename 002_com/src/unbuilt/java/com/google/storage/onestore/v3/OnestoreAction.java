/*
 * Defines a protocol message, Action, that carries up to two optional submessages: a
 * TaskDefinition as field 1 and a UserEntityChange as field 2, plus any unrecognised tags.
 * Presence is tracked in presenceBits, one bit per field, and the accessors, equality checks, size
 * calculations, serializer and parser all read or write those bits together with the task_ and
 * user_entity_change_ references. merge reads tagged, length-prefixed submessages from a
 * ProtocolSource, and outputTo writes them back in field order to a ProtocolSink. A frozen,
 * immutable default instance backs the getters for fields that were never allocated and seeds the
 * protobuf Parser adapter, while lazily built holders supply the reflection metadata.
 */
package com.google.storage.onestore.v3;

import com.google.apphosting.datastore.proto1api.UserEntityChange;
import com.google.apphosting.executor.TaskDefinition;
import com.google.io.protocol.MessageAppender;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;

import java.util.Arrays;

/**
 * Serves only as an outer holder for Action, and the private constructor keeps it from being
 * instantiated.
 */
public final class OnestoreAction {

    private OnestoreAction() {
    }

    /**
     * Mutable message that stores each field as a possibly null reference plus a presence bit. A
     * field counts as set only by its bit, so a non-null but cleared submessage can sit behind an
     * unset bit.
     */
    public static class Action extends ProtocolMessage<Action> {
        private static final long serialVersionUID = 1L;

        /**
         * Drops bit 0x1 but keeps and empties any existing TaskDefinition, so hasTask turns false
         * while getTask still returns that emptied object rather than the shared default.
         */
        public Action clearTask() {
            presenceBits &= ~0x00000001;
            if (task_ != null) {
                task_.clear();
            }
            return this;
        }

        /**
         * Stores the caller's object by reference, so later changes the caller makes to x show up
         * in this message. A null argument is rejected before the presence bit is touched.
         */
        public Action setTask(TaskDefinition x) {
            if (x == null) {
                throw new NullPointerException();
            }
            presenceBits |= 0x00000001;
            task_ = x;
            return this;
        }

        /**
         * Marks the task as present even if the caller never writes to the returned object, and
         * allocates an empty TaskDefinition on first use.
         */
        public TaskDefinition getMutableTask() {
            presenceBits |= 0x00000001;
            if (task_ == null) {
                task_ = new TaskDefinition();
            }
            return task_;
        }

        public Action clearUserEntityChange() {
            presenceBits &= ~0x00000002;
            if (user_entity_change_ != null) {
                user_entity_change_.clear();
            }
            return this;
        }

        public Action setUserEntityChange(UserEntityChange x) {
            if (x == null) {
                throw new NullPointerException();
            }
            presenceBits |= 0x00000002;
            user_entity_change_ = x;
            return this;
        }

        public UserEntityChange getMutableUserEntityChange() {
            presenceBits |= 0x00000002;
            if (user_entity_change_ == null) {
                user_entity_change_ = new UserEntityChange();
            }
            return user_entity_change_;
        }

        /**
         * Merges field by field. For each field set in other, the matching submessage here is
         * created if needed and merged into rather than replaced, so subfields already present
         * here survive unless other overrides them. Unknown tags from other are added to this
         * message's store, and the assert rules out merging a message into itself.
         */
        public Action mergeFrom(Action other) {
            assert other != this;
            int hasBits = presenceBits;
            int otherHasBits = other.presenceBits;
            if ((otherHasBits & 0x00000001) != 0) {
                hasBits |= 0x00000001;
                TaskDefinition tmp = task_;
                if (tmp == null) {
                    task_ = tmp = new TaskDefinition();
                }
                // Relies on other.task_ being non-null whenever its bit is set, which holds
                // because every path in this class that sets bit 0x1 also assigns or allocates the
                // object.
                tmp.mergeFrom(other.task_);
            }
            if ((otherHasBits & 0x00000002) != 0) {
                hasBits |= 0x00000002;
                UserEntityChange tmp = user_entity_change_;
                if (tmp == null) {
                    user_entity_change_ = tmp = new UserEntityChange();
                }
                tmp.mergeFrom(other.user_entity_change_);
            }
            if (other.uninterpreted != null) {
                getUninterpretedForWrite().putAll(other.uninterpreted);
            }
            presenceBits = hasBits;
            return this;
        }

        public boolean equalsIgnoreUninterpreted(Action other) {
            return equals(other, true);
        }

        public boolean equals(Action other) {
            return equals(other, false);
        }

        /**
         * Presence bits must match exactly before any content is compared, so a message whose task
         * was set and then left empty differs from one where it was never set. The
         * ignoreUninterpreted flag is passed down to the submessage comparisons.
         */
        public boolean equals(Action other, boolean ignoreUninterpreted) {
            if (other == null) {
                return false;
            }
            if (other == this) {
                return true;
            }
            int hasBits = presenceBits;
            int otherHasBits = other.presenceBits;
            if (hasBits != otherHasBits) {
                return false;
            }
            if ((hasBits & 0x00000001) != 0 && !task_.equals(other.task_, ignoreUninterpreted)) {
                return false;
            }
            if ((hasBits & 0x00000002) != 0
                    && !user_entity_change_.equals(other.user_entity_change_, ignoreUninterpreted)) {
                return false;
            }
            if (!ignoreUninterpreted
                    && !UninterpretedTags.equivalent(uninterpreted, other.uninterpreted)) {
                return false;
            }
            return true;
        }

        public boolean equals(Object obj) {
            return obj instanceof Action && this.equals((Action) obj);
        }

        /**
         * Mixes each field in order with a multiplier of 31 and uses a fixed placeholder when a
         * field is unset, so a set field and an unset one hash differently even when the set
         * submessage is empty.
         */
        public int hashCode() {
            int hash = 552341245;
            int hasBits = presenceBits;
            hash = (31 * hash) + (((hasBits & 0x00000001) != 0)
                    ? task_.hashCode()
                    : -113);
            hash = (31 * hash) + (((hasBits & 0x00000002) != 0)
                    ? user_entity_change_.hashCode()
                    : -113);
            // An empty unknown-tag store is skipped, so a message whose store was created but
            // never filled hashes the same as one with no store.
            if ((uninterpreted != null) && !uninterpreted.isEmpty()) {
                hash = (31 * hash) + uninterpreted.hashCode();
            }
            return hash;
        }

        /**
         * Only submessages that are present are checked, so an Action with neither field set
         * counts as initialized.
         */
        public boolean isInitialized() {
            int hasBits = presenceBits;
            if ((hasBits & 0x00000001) != 0 && !task_.isInitialized()) {
                return false;
            }
            if ((hasBits & 0x00000002) != 0 && !user_entity_change_.isInitialized()) {
                return false;
            }
            return true;
        }

        /**
         * Counts one tag byte per present field plus the figure Protocol.stringSize gives for that
         * submessage's serialized size, then adds the unknown tags. The outer 0x3 test skips both
         * checks when neither bit is set.
         */
        public int encodingSize() {
            int size = 0;
            int hasBits = presenceBits;
            if ((hasBits & 0x00000003) != 0) {
                if ((hasBits & 0x00000001) != 0) {
                    size += 1;
                    size += Protocol.stringSize(task_.getSerializedSize());
                }
                if ((hasBits & 0x00000002) != 0) {
                    size += 1;
                    size += Protocol.stringSize(user_entity_change_.getSerializedSize());
                }
            }
            if (uninterpreted != null) {
                size += uninterpreted.encodingSize();
            }
            return size;
        }

        /**
         * Gives an upper bound rather than an exact size. Each present field costs one tag byte,
         * five bytes for the largest varint length prefix of a 32-bit length, and the submessage's
         * own maximum. For example, a task whose maxEncodingSize is 20 contributes 1 + 5 + 20 = 26
         * bytes.
         */
        public int maxEncodingSize() {
            int size = 0;
            int hasBits = presenceBits;
            if ((hasBits & 0x00000003) != 0) {
                if ((hasBits & 0x00000001) != 0) {
                    size += 1;
                    size += 5;
                    size += task_.maxEncodingSize();
                }
                if ((hasBits & 0x00000002) != 0) {
                    size += 1;
                    size += 5;
                    size += user_entity_change_.maxEncodingSize();
                }
            }
            if (uninterpreted != null) {
                size += uninterpreted.maxEncodingSize();
            }
            return size;
        }

        /**
         * Hands out the unknown-tag store, creating it on first call, so anything appended through
         * it is written by outputTo after the known fields.
         */
        public MessageAppender getMessageAppender() {
            return getUninterpretedForWrite();
        }

        /**
         * Resets every bit and empties, rather than discards, any allocated submessage, while the
         * unknown-tag store is dropped entirely.
         */
        protected Action internalClear() {
            presenceBits = 0;
            if (task_ != null) {
                task_.clear();
            }
            if (user_entity_change_ != null) {
                user_entity_change_.clear();
            }
            uninterpreted = null;
            return this;
        }

        public Action newInstance() {
            return new Action();
        }

        public ProtocolType getProtocolType() {
            return StaticHolder.protocolType;
        }

        /**
         * Defers building the ProtocolType until getProtocolType first runs. Each FieldType pairs
         * a field name with its tag number (1 and 2, matching ktask and kuser_entity_change) and
         * an index of 0 or 1, in the same order as presence bits 0x1 and 0x2.
         */
        private static final class StaticHolder {
            private static final ProtocolType protocolType =
                    ProtocolType.newProtocolType(Action.class, "",
                            new ProtocolType.FieldType("task", "task", 1, 0,
                                    ProtocolType.FieldBaseType.FOREIGN,
                                    ProtocolType.Presence.OPTIONAL,
                                    TaskDefinition.class),
                            new ProtocolType.FieldType("user_entity_change", "user_entity_change",
                                    2, 1, ProtocolType.FieldBaseType.FOREIGN,
                                    ProtocolType.Presence.OPTIONAL,
                                    UserEntityChange.class));
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Action.FieldAccessorTableHolder.internal_field_accessor_table;
        }

        /**
         * Built from StaticHolder.protocolType, so loading this holder also initializes
         * StaticHolder; getDescriptor goes through it as well.
         */
        private static class FieldAccessorTableHolder {
            private static final FieldAccessorTable internal_field_accessor_table =
                    new FieldAccessorTable(Action.class,
                            Action.StaticHolder.protocolType,
                            "com.google.storage.onestore.v3.proto2api.OnestoreActionInternalDescriptors",
                            0);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        /**
         * Writes known fields in field-number order, followed by all unknown tags, so unknown tags
         * that were parsed from between known fields come out after them.
         */
        public void outputTo(ProtocolSink output) {
            int hasBits = presenceBits;
            if ((hasBits & 0x00000001) != 0) {
                // 10 and 18 are the wire-format keys for fields 1 and 2 with the length-delimited
                // wire type: (1 << 3) | 2 and (2 << 3) | 2.
                output.putByte((byte) 10);
                output.putForeign(task_);
            }
            if ((hasBits & 0x00000002) != 0) {
                output.putByte((byte) 18);
                output.putForeign(user_entity_change_);
            }
            if (uninterpreted != null) {
                uninterpreted.put(output);
            }
        }

        /**
         * Reads tag after tag until the source is exhausted and merges into this instance, so a
         * field that appears twice is merged into the same submessage rather than replaced. It
         * returns false on a zero tag or when a submessage fails to parse. Fields already read
         * stay in place, and their bits are still stored at the end.
         */
        public boolean merge(ProtocolSource input) {
            boolean result = true;
            Action tmp = this;
            int hasBits = tmp.presenceBits;
            MERGELOOP:
            while (input.hasRemaining()) {
                int tag = input.getVarInt();
                switch (tag) {
                    case 10: {
                        // Reads the length that follows the tag and pushes it onto the source, so
                        // the nested merge works within that span. The matching pop runs only
                        // after a successful merge.
                        input.push(input.getVarInt());
                        TaskDefinition tmp1 = tmp.task_;
                        if (tmp1 == null) {
                            tmp.task_ = tmp1 = new TaskDefinition();
                        }
                        if (!tmp1.merge(input)) {
                            result = false;
                            break MERGELOOP;
                        }
                        input.pop();
                        // The bit is set only after the submessage merged successfully. On failure
                        // the loop exits with the allocated, possibly partial object left in
                        // place, and this occurrence does not set the bit.
                        hasBits |= 0x00000001;
                        break;
                    }
                    case 18: {
                        input.push(input.getVarInt());
                        UserEntityChange tmp2 = tmp.user_entity_change_;
                        if (tmp2 == null) {
                            tmp.user_entity_change_ = tmp2 = new UserEntityChange();
                        }
                        if (!tmp2.merge(input)) {
                            result = false;
                            break MERGELOOP;
                        }
                        input.pop();
                        hasBits |= 0x00000002;
                        break;
                    }
                    // Tag 0 is not a valid field key, so it ends parsing with a failure result.
                    case 0: {
                        result = false;
                        break MERGELOOP;
                    }
                    // Any other key, including a known field number sent with another wire type
                    // (for example key 8, field 1 as a varint), is kept verbatim in the
                    // unknown-tag store so outputTo can write it back.
                    default: {
                        tmp.getUninterpretedForWrite()
                                .putBytes(tag, input.getUninterpreted(tag));
                    }
                }
            }
            // Stored even when the loop broke on an error, so bits for fields parsed before the
            // failure remain set.
            tmp.presenceBits = hasBits;
            return result;
        }

        public Action getDefaultInstanceForType() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public final static Action getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        /**
         * Shared frozen instance that is returned for unallocated fields and used as the parser's
         * prototype. Its overrides turn clear calls into no-ops and send setters, mutable getters,
         * merges and unfreeze to ProtocolSupport.unsupportedOperation.
         */
        public final static Action IMMUTABLE_DEFAULT_INSTANCE = new Action() {
            private static final long serialVersionUID = 1L;

            {
                // super.freeze is Action.freeze, which finds both fields null here, and
                // makeImmutable comes from ProtocolMessage. Both run in the instance initializer,
                // before the object is assigned to the static field.
                super.freeze();
                super.makeImmutable();
            }

            public Action clearTask() {
                return this;
            }

            public Action setTask(TaskDefinition x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public TaskDefinition getMutableTask() {
                return (TaskDefinition) ProtocolSupport.unsupportedOperation();
            }

            public Action clearUserEntityChange() {
                return this;
            }

            public Action setUserEntityChange(UserEntityChange x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public UserEntityChange getMutableUserEntityChange() {
                return (UserEntityChange) ProtocolSupport.unsupportedOperation();
            }

            public Action mergeFrom(Action other) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public boolean merge(ProtocolSource input) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }

            public Action freeze() {
                return this;
            }

            public Action unfreeze() {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            // Reports frozen regardless of its fields, unlike Action.isFrozen, which looks at the
            // submessages.
            public boolean isFrozen() {
                return true;
            }
        };

        @Override
        public com.google.protobuf.Parser<Action> getParserForType() {
            return PARSER;
        }

        public static com.google.protobuf.Parser<Action> parser() {
            return PARSER;
        }

        /**
         * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization has already created
         * the default instance when this adapter is built from it; moving this declaration above
         * it would hand the adapter null.
         */
        private static final com.google.protobuf.Parser<Action> PARSER =
                new Proto2ParserAdapter<Action>(getDefaultInstance());
        public final static int ktask = 1;
        public final static int kuser_entity_change = 2;
        /**
         * Null until the field is first set, mutated or parsed. The presence bit, not nullness,
         * decides whether the field counts as set.
         */
        private TaskDefinition task_ = null;
        private UserEntityChange user_entity_change_ = null;
        private UninterpretedTags uninterpreted;
        // Bit 0x1: task is set; bit 0x2: user_entity_change is set.
        private int presenceBits;

        /**
         * Falls back to the shared immutable default when no object has ever been allocated, so
         * callers get a non-null read-only value. After clearTask it returns the emptied object
         * instead.
         */
        public final TaskDefinition getTask() {
            if (this.task_ == null) {
                return TaskDefinition.getDefaultInstance();
            }
            return this.task_;
        }

        public final boolean hasTask() {
            return (presenceBits & 0x00000001) != 0;
        }

        public final UserEntityChange getUserEntityChange() {
            if (this.user_entity_change_ == null) {
                return UserEntityChange.getDefaultInstance();
            }
            return this.user_entity_change_;
        }

        public final boolean hasUserEntityChange() {
            return (presenceBits & 0x00000002) != 0;
        }

        /**
         * Freezes only the submessages that exist. This class keeps no frozen flag of its own, and
         * isFrozen reports true once either submessage is frozen.
         */
        public Action freeze() {
            if (task_ != null) {
                task_.freeze();
            }
            if (user_entity_change_ != null) {
                user_entity_change_.freeze();
            }
            return this;
        }

        public Action unfreeze() {
            if (task_ != null) {
                task_.unfreeze();
            }
            if (user_entity_change_ != null) {
                user_entity_change_.unfreeze();
            }
            return this;
        }

        public boolean isFrozen() {
            return (task_ != null && task_.isFrozen()) || (user_entity_change_ != null && user_entity_change_.isFrozen());
        }

        /**
         * Lazily creates the unknown-tag store; merge, mergeFrom and getMessageAppender all write
         * through this method.
         */
        public UninterpretedTags getUninterpretedForWrite() {
            if (uninterpreted == null) {
                uninterpreted = new UninterpretedTags();
            }
            return uninterpreted;
        }

        protected String internalGetImmutableClassName() {
            return "com.google.storage.onestore.v3.proto2api.OnestoreAction$Action";
        }

        /**
         * Name table indexed by field number, with the two field names at indices 1 and 2 matching
         * ktask and kuser_entity_change; index 0 holds a separate entry.
         */
        public final static String[] text = new String[3];

        static {
            text[0] = "ErrorCode";
        }

        static {
            text[1] = "task";
        }

        static {
            text[2] = "user_entity_change";
        }

        /**
         * Uses the same indexing as text, with one code for index 0 and one for each field number;
         * each of the three entries is assigned after the fill.
         */
        public static final int[] types = new int[3];

        static {
            Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 2;
            types[2] = 2;
        }

        public final static String style = "";
        public final static String style_content_type = "";

    }

}
