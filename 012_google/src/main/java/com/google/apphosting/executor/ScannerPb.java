/*
 * Defines the wire messages and RPC bindings for two services. One service has six methods
 * (Notify, FetchQueueInfo, QueryAndOwnTasks, NotifyDeleteTask, ModifyTaskLease, NotifyPurgeQueue)
 * and the other has only HandOffQueueData. Each message class records field presence in an int of
 * bits, writes one-byte wire tags in outputTo, reads them back in merge, and keeps unrecognized
 * tags in an uninterpreted store so they survive a round trip. Every message also has a shared
 * immutable default instance from which its parser is built, so the order of static fields
 * matters. Each service comes in an older RPC-handle form and a context-based _3 form, each with
 * client stubs, not-implemented server bases and helpers that register handlers.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protos.apphosting.proto1api.QueueEventProto;
import java.util.Arrays;
import com.google.protobuf.proto1api.Timestamp;
import java.util.ArrayList;
import java.util.List;
import com.google.net.rpc.DefaultStubCreationFilter;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcInterface;
import com.google.net.rpc.RpcStubFactory;
import com.google.net.rpc.StubCreationFilter;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcCallback;
import com.google.net.rpc3.client.RpcStub;
import com.google.net.rpc3.client.RpcStubParameters;
import com.google.net.rpc3.impl.RpcUtil;
import com.google.net.rpc3.impl.compatibility.Rpc1CompatibilityStub;
import com.google.net.rpc.RpcCancelCallback;
import com.google.net.rpc.RpcServerParameters;
import com.google.net.rpc.RpcService;
import com.google.net.rpc.RpcServiceName;
import com.google.net.rpc.impl.ApplicationHandler;
import com.google.net.rpc.impl.BlockingApplicationHandler;
import com.google.net.rpc.impl.RpcHandlerRegistry;
import com.google.net.rpc.impl.RpcServerConfig;
import com.google.net.rpc3.client.RpcDefaultStubCreationFilter;
import com.google.net.rpc3.client.RpcStubCreationFilter;
import com.google.net.rpc3.client.RpcStubDescriptor;
import com.google.net.rpc3.impl.compatibility.Rpc1HandlerRegistry;
import com.google.net.rpc3.server.RpcServer;
import com.google.net.ssl.SslSecurityLevel;
import java.util.concurrent.Executor;
import com.google.common.inject.Providers;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.client.RpcFuture;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import com.google.net.rpc3.impl.server.RpcBlockingApplicationHandler;
import com.google.net.rpc3.server.RpcServerContext;
import com.google.net.rpc3.server.RpcServiceMethodParameters;
import com.google.net.rpc3.server.RpcServiceParameters;
import com.google.protobuf.MessageLite;
import javax.inject.Provider;
import com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors;
import com.google.async.threadsafety.annotations.ThreadSafe;

/**
 * Outer holder only: every message and service type is a static nested class, and the private
 * constructor keeps the holder itself from being instantiated.
 */
@Internal.ProtoNonnullApi
public final class ScannerPb {
  private ScannerPb() {}
  /**
   * Request with two required fields, task_ref and eta_usec, two optional booleans and an optional
   * RequestSourceIdentifier. Each field owns one bit of presence_bits_ in field-number order, from
   * 0x1 for task_ref up to 0x10 for request_source_identifier. Every accessor, merge, equality,
   * hash and size method reads those bits instead of comparing values with their defaults.
   */
  public static class NotifyRequest extends ProtocolMessage<NotifyRequest> {
    private static final long serialVersionUID = 1L;

    // task_ref = 1
    private TaskRef task_ref_ = new TaskRef();
    /**
     * Hands out the live field object even when bit 0x1 is clear, so writing through it does not
     * make hasTaskRef true. getMutableTaskRef is the accessor that also marks the field present.
     */
    public final TaskRef getTaskRef() { return task_ref_; }
    public final boolean hasTaskRef() { return (presence_bits_ & 0x1) != 0; }
    /**
     * Clears the held object in place rather than replacing it. If setTaskRef earlier installed a
     * caller's TaskRef, that caller's object is the one emptied here.
     */
    public NotifyRequest clearTaskRef() {
      presence_bits_ &= ~0x1;
      task_ref_.clear();
      return this;
    }
    /**
     * Stores the given reference, not a copy, so later changes the caller makes to x show up in
     * this message and in its encoding.
     */
    public NotifyRequest setTaskRef(TaskRef x) {
      if (x == null) throw new NullPointerException();
      presence_bits_ |= 0x1;
      task_ref_ = x;
      return this;
    }
    /**
     * Sets the presence bit before returning, even if the caller then writes nothing. The field
     * then counts as present in equals and hashCode and is encoded as an empty nested message.
     */
    public TaskRef getMutableTaskRef() {
      presence_bits_ |= 0x1;
      return task_ref_;
    }

    // eta_usec = 2
    private long eta_usec_ = 0L;
    public final long getEtaUsec() { return eta_usec_; }
    public final boolean hasEtaUsec() { return (presence_bits_ & 0x2) != 0; }
    /**
     * Clearing zeroes both the value and the bit. getEtaUsec returns 0 before and after, so only
     * hasEtaUsec tells a cleared field from one set to 0.
     */
    public NotifyRequest clearEtaUsec() {
      presence_bits_ &= ~0x2;
      eta_usec_ = 0L;
      return this;
    }
    public NotifyRequest setEtaUsec(long x) {
      presence_bits_ |= 0x2;
      eta_usec_ = x;
      return this;
    }

    // force_run = 3
    private boolean force_run_ = false;
    /**
     * Returns false both when the field is unset and when it was set to false; hasForceRun is the
     * only way to tell the two apart.
     */
    public final boolean isForceRun() { return force_run_; }
    public final boolean hasForceRun() { return (presence_bits_ & 0x4) != 0; }
    public NotifyRequest clearForceRun() {
      presence_bits_ &= ~0x4;
      force_run_ = false;
      return this;
    }
    public NotifyRequest setForceRun(boolean x) {
      presence_bits_ |= 0x4;
      force_run_ = x;
      return this;
    }

    // notify_record_stored = 4
    private boolean notify_record_stored_ = false;
    public final boolean isNotifyRecordStored() { return notify_record_stored_; }
    public final boolean hasNotifyRecordStored() { return (presence_bits_ & 0x8) != 0; }
    /**
     * Same bit-and-value reset as the other scalar fields, here for bit 0x8.
     */
    public NotifyRequest clearNotifyRecordStored() {
      presence_bits_ &= ~0x8;
      notify_record_stored_ = false;
      return this;
    }
    public NotifyRequest setNotifyRecordStored(boolean x) {
      presence_bits_ |= 0x8;
      notify_record_stored_ = x;
      return this;
    }

    // request_source_identifier = 5
    private QueueEventProto.RequestSourceIdentifier request_source_identifier_ = null;
    /**
     * The default returned for a null field is shared and immutable. Callers that want to edit
     * must go through getMutableRequestSourceIdentifier instead of changing this result.
     */
    public final QueueEventProto.RequestSourceIdentifier getRequestSourceIdentifier() {
      return request_source_identifier_ == null
          ? QueueEventProto.RequestSourceIdentifier.getDefaultInstance()
          : request_source_identifier_;
    }
    public final boolean hasRequestSourceIdentifier() { return (presence_bits_ & 0x10) != 0; }
    /**
     * Keeps an already allocated object and clears it, so a later getMutable call reuses it
     * instead of allocating again.
     */
    public NotifyRequest clearRequestSourceIdentifier() {
      presence_bits_ &= ~0x10;
      if (request_source_identifier_ != null) {
        request_source_identifier_.clear();
      }
      return this;
    }
    public NotifyRequest setRequestSourceIdentifier(QueueEventProto.RequestSourceIdentifier x) {
      if (x == null) throw new NullPointerException();
      presence_bits_ |= 0x10;
      request_source_identifier_ = x;
      return this;
    }
    /**
     * Allocates on first use and marks the field present in the same call.
     */
    public QueueEventProto.RequestSourceIdentifier getMutableRequestSourceIdentifier() {
      presence_bits_ |= 0x10;
      if (request_source_identifier_ == null) {
        request_source_identifier_ = new QueueEventProto.RequestSourceIdentifier();
      }
      return request_source_identifier_;
    }

    /**
     * Merges only the fields whose bit is set in other. Scalars overwrite, the two nested messages
     * merge recursively into this message's own objects, and unknown tags are appended. Bits are
     * gathered in a local and stored once. Example: with eta_usec 5 here and only force_run true
     * in other, the result keeps eta_usec 5, gains force_run true, and the bits go from 0x2 to
     * 0x6.
     */
    @Override
    public NotifyRequest mergeFrom(NotifyRequest other) {
      // The self-merge check runs only when assertions are enabled.
      assert (other != this);
      int hasBits = presence_bits_;
      int otherHasBits = other.presence_bits_;
      if ((otherHasBits & 0x1) != 0) {
        hasBits |= 0x1;
        // task_ref_ is never null, so unlike request_source_identifier_ below it is merged into
        // without an allocation check.
        TaskRef tmpValue = task_ref_;
        tmpValue.mergeFrom(other.task_ref_);
      }
      if ((otherHasBits & 0x2) != 0) {
        hasBits |= 0x2;
        eta_usec_ = other.eta_usec_;
      }
      if ((otherHasBits & 0x4) != 0) {
        hasBits |= 0x4;
        force_run_ = other.force_run_;
      }
      if ((otherHasBits & 0x8) != 0) {
        hasBits |= 0x8;
        notify_record_stored_ = other.notify_record_stored_;
      }
      if ((otherHasBits & 0x10) != 0) {
        hasBits |= 0x10;
        QueueEventProto.RequestSourceIdentifier tmpValue = request_source_identifier_;
        if (tmpValue == null) {
          request_source_identifier_ = tmpValue = new QueueEventProto.RequestSourceIdentifier();
        }
        tmpValue.mergeFrom(other.request_source_identifier_);
      }
      // Unknown tags from other are added to this message's store, which is created only when
      // there is something to add.
      if (other.uninterpreted != null) {
        getUninterpretedForWrite().putAll(other.uninterpreted);
      }
      presence_bits_ = hasBits;
      return this;
    }
    /**
     * Passes ignoreUninterpreted as true, which skips the unknown-tag comparison here and in every
     * nested equals call.
     */
    @Override
    public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter NotifyRequest other) {
      return equals(other, true);
    }
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyRequest other) {
      return equals(other, false);
    }
    /**
     * Requires identical presence bits first, so a field set to its default differs from the same
     * field left unset. For example, eta_usec set to 0 gives bits 0x2 while an unset one gives 0,
     * and the method returns false before comparing values. Only fields whose bit is set are then
     * compared, so stale values behind clear bits never matter.
     */
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyRequest o, boolean ignoreUninterpreted) {
      if (o == null) return false;
      if (o == this) return true;
      int hasBits = presence_bits_;
      int oHasBits = o.presence_bits_;
      if (hasBits != oHasBits) return false;
      // Nested messages receive the same ignoreUninterpreted flag, so the choice applies through
      // the whole tree.
      if (((hasBits & 0x1) != 0) && !(task_ref_.equals(o.task_ref_, ignoreUninterpreted)))
        return false;
      if (((hasBits & 0x2) != 0) &&
          !(eta_usec_ == o.eta_usec_))
        return false;
      if (((hasBits & 0x4) != 0) &&
          !(force_run_ == o.force_run_))
        return false;
      if (((hasBits & 0x8) != 0) &&
          !(notify_record_stored_ == o.notify_record_stored_))
        return false;
      // Dereferenced only when bit 0x10 is set; every path in this class that sets that bit also
      // leaves the field non-null.
      if (((hasBits & 0x10) != 0) && !(request_source_identifier_.equals(o.request_source_identifier_, ignoreUninterpreted)))
        return false;
      if (!ignoreUninterpreted && !(UninterpretedTags.equivalent(uninterpreted, o.uninterpreted))) {
        return false;
      }
      return true;
    }
    /**
     * Object overload: anything that is not a NotifyRequest, including null, is unequal. Otherwise
     * the strict comparison, which includes unknown tags, is used.
     */
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object o) {
      return (o instanceof NotifyRequest) && equals((NotifyRequest) o);
    }
    /**
     * Starts from a per-type seed and folds each field in with the usual multiply-by-31 step. An
     * unset field contributes a fixed placeholder instead of its value, so presence changes the
     * hash just as it changes equals. Booleans map to 1231 and 1237, the values Boolean.hashCode
     * uses.
     */
    @Override
    public int hashCode() {
      int hashCode = -1669500321;
      int hasBits = presence_bits_;
      hashCode = hashCode * 31 + (((hasBits & 0x1) != 0) ?
          task_ref_.hashCode() : 0xffffff8f);
      hashCode = hashCode * 31 + (((hasBits & 0x2) != 0) ?
          ProtocolSupport.hashCode(eta_usec_) : 0xffffff8f);
      hashCode = hashCode * 31 + (((hasBits & 0x4) != 0) ?
          (force_run_ ? 1231 : 1237) : 0xffffff8f);
      hashCode = hashCode * 31 + (((hasBits & 0x8) != 0) ?
          (notify_record_stored_ ? 1231 : 1237) : 0xffffff8f);
      hashCode = hashCode * 31 + (((hasBits & 0x10) != 0) ?
          request_source_identifier_.hashCode() : 0xffffff8f);
      // An allocated but empty uninterpreted store leaves the hash untouched, so it hashes like a
      // message that never had one.
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hashCode = hashCode * 31 + uninterpreted.hashCode();
      }
      return hashCode;
    }
    /**
     * Both required fields must be present. Mask 0x3 covers task_ref and eta_usec, so bits 0x1
     * alone give 0x1, not 0x3, and the message is rejected. The nested task_ref must itself be
     * initialized, and the optional identifier is checked only when present.
     */
    @Override
    public boolean isInitialized() {
      int hasBits = presence_bits_;
      if ((hasBits & 0x3) != 0x3) return false;
      if (!task_ref_.isInitialized()) return false;
      if (((hasBits & 0x10) != 0) && (!request_source_identifier_.isInitialized()))
        return false;
      return true;
    }
    /**
     * Returns the exact byte count outputTo will write. The two required fields are counted
     * unconditionally, because outputTo writes them whether or not their bits are set. Example: a
     * task_ref whose serialized size is 20 adds 1 tag byte plus its length-prefixed size, and
     * eta_usec 1000 adds 1 tag byte plus 2 varint bytes.
     */
    @Override
    public int encodingSize() {
      int size = 0;
      size += 1 + Protocol.stringSize(task_ref_.getSerializedSize());
      size += 1 + Protocol.varLongSize(eta_usec_);
      int hasBits = presence_bits_;
      // 0x1c is 0x4 | 0x8 | 0x10, the three optional fields, so a message with none of them skips
      // all three checks.
      if ((hasBits & 0x1c) != 0) {
          if ((hasBits & 0x4) != 0) {
            // One tag byte plus one byte for the boolean value.
            size += 1 + 1;
          }
          if ((hasBits & 0x8) != 0) {
            size += 1 + 1;
          }
          if ((hasBits & 0x10) != 0) {
            // Tag byte plus the nested message's length-prefixed size; the nested size must be
            // known because the width of the prefix depends on it.
            size += 1 + Protocol.stringSize(request_source_identifier_.getSerializedSize());
          }
        }
      if (uninterpreted != null) {
        size += uninterpreted.encodingSize();
      }
      return size;
    }
    /**
     * Returns an upper bound built from the nested messages' own bounds instead of their exact
     * sizes; each length prefix is charged its widest form.
     */
    @Override
    public int maxEncodingSize() {
      // The fixed 21 splits as 6 for the task_ref tag and a length prefix of up to 5 bytes, 11 for
      // the eta_usec tag and a varint of up to 10 bytes, and 2 for each boolean's tag and value
      // byte.
      int size = 0;
      // Fixed bound for the required fields and both optional booleans.
      size += 21 + task_ref_.maxEncodingSize();
      int hasBits = presence_bits_;
      if ((hasBits & 0x10) != 0) {
        // 6 is one tag byte plus the widest length prefix, added to the nested bound.
        size += 6 + request_source_identifier_.maxEncodingSize();
      }
      if (uninterpreted != null) {
        size += uninterpreted.maxEncodingSize();
      }
      return size;
    }
    /**
     * Resets all fields and bits. Nested objects that exist are cleared in place and kept, so a
     * reused message does not reallocate them, and the unknown-tag store is dropped.
     */
    @Override
    protected NotifyRequest internalClear() {
      presence_bits_ = 0;
      task_ref_.clear();
      eta_usec_ = 0L;
      force_run_ = false;
      notify_record_stored_ = false;
      if (request_source_identifier_ != null) {
        request_source_identifier_.clear();
      }
      uninterpreted = null;
      return this;
    }
    /**
     * Returns a fresh empty message; no field of this one is carried over.
     */
    @Override
    public NotifyRequest newInstance() {
      return new NotifyRequest();
    }
    /**
     * The type descriptor lives in a holder class so it is built on first use. The JVM runs that
     * class initialization once, even under concurrent first calls.
     */
    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }
    private static final class StaticHolder {
      /**
       * Field numbers 1 to 5 here must agree with the tags in outputTo and merge. Each tag is the
       * field number shifted left by three with the wire type in the low bits; for example field
       * 5, length-delimited, gives 42.
       */
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          NotifyRequest.class,
          "",
          new ProtocolType.FieldType("task_ref", "task_ref", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, TaskRef.class),
          new ProtocolType.FieldType("eta_usec", "eta_usec", 2, 1, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType("force_run", "force_run", 3, 2, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("notify_record_stored", "notify_record_stored", 4, 3, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("request_source_identifier", "request_source_identifier", 5, 4, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, QueueEventProto.RequestSourceIdentifier.class));
    }
    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }
    /**
     * Kept in its own holder so the accessor table is built lazily; its initializer reads
     * StaticHolder.protocolType, which initializes that holder first. The trailing number differs
     * for each message in this class, running from 0 here to 10 in declaration order.
     */
    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              NotifyRequest.class,
              StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors", 0);
    }
    /**
     * Resolves the descriptor through the accessor table, so the first call triggers both holder
     * initializations.
     */
    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }
    /**
     * Writes fields in field-number order, each as a one-byte tag followed by its value. The
     * required task_ref and eta_usec are written even when their bits are clear, so an
     * uninitialized message still emits them with whatever values it holds. Unknown tags are
     * appended last.
     */
    @Override
    protected void outputTo(ProtocolSink output) {
      // Tag 10 is field 1 with the length-delimited wire type, matching the length-prefixed size
      // that encodingSize counts for it.
      output.putByte((byte)10);  // tag
      output.putForeign(task_ref_);
      // Tag 16 is field 2 with the varint wire type.
      output.putByte((byte)16);  // tag
      output.putVarLong(eta_usec_);
      int hasBits = presence_bits_;
      if ((hasBits & 0x4) != 0) {
        output.putByte((byte)24);  // tag
        output.putBoolean(force_run_);
      }
      if ((hasBits & 0x8) != 0) {
        output.putByte((byte)32);  // tag
        output.putBoolean(notify_record_stored_);
      }
      if ((hasBits & 0x10) != 0) {
        output.putByte((byte)42);  // tag
        output.putForeign(request_source_identifier_);
      }
      // Unknown tags are written after all known fields, not at the positions where they appeared
      // in the parsed input.
      if (uninterpreted != null) {
        uninterpreted.put(output);
      }
    }
    /**
     * Reads tags until the input runs out or a step fails. It merges into the current state
     * instead of clearing first, so parsing into a non-empty message combines old and new values.
     * Returns false on a zero tag or a failed nested merge.
     */
    @Override
    public boolean merge(ProtocolSource input) {
      boolean good = true;
      int hasBits = presence_bits_;
      while (input.hasRemaining() && good) {
        int tag = input.getVarInt();
        switch (tag) {
          // Tag 0 is never a valid tag, so it marks malformed input and ends the loop through the
          // good flag.
          case 0:
            good = false;
            break;
          case 10: {
            // For a nested message, the length varint is read and pushed as a limit so the nested
            // merge stops at its end, and pop restores the enclosing limit. When the nested merge
            // fails, the pop is skipped and the loop ends with false.
            input.push(input.getVarInt());
            good = task_ref_.merge(input);
            if (!good) break;
            input.pop();
            hasBits |= 0x1;
            break;
          }
          case 16: {
            // A repeated occurrence of field 2 simply overwrites the earlier value.
            eta_usec_ = input.getVarLong();
            hasBits |= 0x2;
            break;
          }
          case 24: {
            force_run_ = input.getBoolean();
            hasBits |= 0x4;
            break;
          }
          case 32: {
            notify_record_stored_ = input.getBoolean();
            hasBits |= 0x8;
            break;
          }
          case 42: {
            // Allocated lazily here, so the field exists before the nested merge writes into it.
            input.push(input.getVarInt());
            QueueEventProto.RequestSourceIdentifier tmpValue = request_source_identifier_;
            if (tmpValue == null) {
              request_source_identifier_ = tmpValue = new QueueEventProto.RequestSourceIdentifier();
            }
            good = tmpValue.merge(input);
            if (!good) break;
            input.pop();
            hasBits |= 0x10;
            break;
          }
          default: {
            // Any other tag is kept as raw bytes keyed by its tag, so outputTo can write it back
            // unchanged.
            getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
            break;
          }
        }
      }
      // Bits are stored even after a failure, so fields parsed before the error stay marked
      // present.
      presence_bits_ = hasBits;
      return good;
    }
    @Override
    public NotifyRequest getDefaultInstanceForType() {
      return getDefaultInstance();
    }
    public static final NotifyRequest getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    /**
     * Shared default: an anonymous subclass that makes itself immutable in its instance
     * initializer and overrides each mutator. Clear methods become no-ops returning this. Setters,
     * getMutable accessors and both merge paths go to ProtocolSupport.unsupportedOperation instead
     * of changing state.
     */
    public static final NotifyRequest IMMUTABLE_DEFAULT_INSTANCE =
        new NotifyRequest() {
      private static final long serialVersionUID = 1L;
        {
          // Runs during construction, before the instance is assigned to the static field, so no
          // other code sees it in a mutable state.
          super.makeImmutable();
        }
        // A no-op: the default instance already holds no value, and returning this keeps call
        // chains working.
        @Override
        public NotifyRequest clearTaskRef() {
          return this;
        }

        @Override
        public NotifyRequest setTaskRef(TaskRef x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public TaskRef getMutableTaskRef() {
          // The cast turns unsupportedOperation's result into the declared return type.
          return (TaskRef)
              ProtocolSupport.unsupportedOperation();
        }

        @Override
        public NotifyRequest clearEtaUsec() {
          return this;
        }

        @Override
        public NotifyRequest setEtaUsec(long x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public NotifyRequest clearForceRun() {
          return this;
        }

        @Override
        public NotifyRequest setForceRun(boolean x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public NotifyRequest clearNotifyRecordStored() {
          return this;
        }

        @Override
        public NotifyRequest setNotifyRecordStored(boolean x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public NotifyRequest clearRequestSourceIdentifier() {
          return this;
        }

        @Override
        public NotifyRequest setRequestSourceIdentifier(QueueEventProto.RequestSourceIdentifier x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public QueueEventProto.RequestSourceIdentifier getMutableRequestSourceIdentifier() {
          return (QueueEventProto.RequestSourceIdentifier)
              ProtocolSupport.unsupportedOperation();
        }

        @Override
        public NotifyRequest mergeFrom(NotifyRequest other) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(ProtocolSource input) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
      };
    @Override
    public Parser<NotifyRequest> getParserForType() {
      return parser();
    }
    public static Parser<NotifyRequest> parser() {
      return PARSER;
    }
    /**
     * Static initializers run in textual order, so IMMUTABLE_DEFAULT_INSTANCE above is already
     * built when the adapter receives it. Placing this line before that field would pass null.
     */
    private static final Parser<NotifyRequest> PARSER = new Proto2ParserAdapter<NotifyRequest>(getDefaultInstance());
    /**
     * Field-number constants, matching the numbers in StaticHolder and the tag values used by
     * outputTo and merge.
     */
    public static final int ktask_ref = 1;
    public static final int keta_usec = 2;
    public static final int kforce_run = 3;
    public static final int knotify_record_stored = 4;
    public static final int krequest_source_identifier = 5;
    /**
     * Null until an unknown tag is parsed or merged in. Read paths test for null instead of
     * calling getUninterpretedForWrite, which would allocate.
     */
    private UninterpretedTags uninterpreted;
    /**
     * Allocates the store on first write and returns the same store after that.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) uninterpreted = new UninterpretedTags();
      return uninterpreted;
    }
    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$NotifyRequest";
    }
    /**
     * Declared after the code that uses it, but starts at 0 on construction, so a new message has
     * no field present.
     */
    private int presence_bits_;
    /**
     * Static table indexed by field number with slot 0 reserved; text holds one string per slot.
     */
    public static final String text[] = new String[6];
    static {
      text[0] = "ErrorCode";
      text[1] = "task_ref";
      text[2] = "";
      text[3] = "force_run";
      text[4] = "notify_record_stored";
      text[5] = "request_source_identifier";
    }
    /**
     * Same indexing as text. Arrays.fill first sets every slot to 6, and the block then writes an
     * explicit code into each of the six slots.
     */
    public static final int types[] = new int[6];
    static {
      Arrays.fill(types, 6);
      types[0] = 0;
      types[1] = 2;
      types[2] = 0;
      types[3] = 0;
      types[4] = 0;
      types[5] = 2;
    }
    public static final String style = "";
    public static final String style_content_type = "";
  }

  /**
   * Response with no declared fields. Its only state is the unknown-tag store, so merging,
   * equality, hashing, sizing and output all come down to handling those tags, and the message is
   * always initialized.
   */
  public static class NotifyResponse
      extends ProtocolMessage<NotifyResponse> {

    @Override
    public NotifyResponse mergeFrom(final NotifyResponse other) {
      assert other != this;

      // Copies other's unknown tags in; when other has none, this method leaves the message
      // untouched.
      if (other.uninterpreted != null) {
        getUninterpretedForWrite().putAll(other.uninterpreted);
      }
      return this;
    }

    public boolean equalsIgnoreUninterpreted(final @Internal.ProtoMethodAcceptsNullParameter  NotifyResponse other) {
      return equals(other, true);
    }

    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  NotifyResponse other) {
      return equals(other, false);
    }

    /**
     * With no fields to compare, two distinct responses are equal when unknown tags are ignored or
     * when their stores are equivalent.
     */
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  NotifyResponse other, boolean ignoreUninterpreted) {
      if (other == null) {
        return false;
      }
      if (other == this) {
        return true;
      }
      return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, other.uninterpreted);
    }

    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  Object o) {
      return (o instanceof NotifyResponse) && equals((NotifyResponse) o);
    }


    /**
     * Only the seed, unless a non-empty unknown-tag store is present, so every empty response
     * hashes to the same value.
     */
    public int hashCode() {
      int h = 738759181;
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        h = 31 * h + uninterpreted.hashCode();
      }
      return h;
    }

    public boolean isInitialized() {
      return true;
    }


    /**
     * An empty response encodes to zero bytes; only unknown tags can add to the size.
     */
    public int encodingSize() {
      int size = 0;
      if (uninterpreted != null) {
        size += uninterpreted.encodingSize();
      }


      return size;
    }


    public int maxEncodingSize() {
      int size = 0;
      if (uninterpreted != null) {
        size += uninterpreted.maxEncodingSize();
      }


      return size;
    }

    /**
     * Dropping the unknown-tag store is the whole reset, since there is no other state.
     */
    protected NotifyResponse internalClear() {
      uninterpreted = null;
      return this;
    }


    public NotifyResponse newInstance() {
      return new NotifyResponse();
    }

    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      /**
       * Built with no field types, consistent with the single-slot field tables below.
       */
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(NotifyResponse.class, "");
    }

    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    /**
     * Accessor table index 1, the second message in this class.
     */
    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(NotifyResponse.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
          1);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Writes only the unknown tags, in the order the store keeps them.
     */
    protected void outputTo(ProtocolSink output) {
      if (uninterpreted != null) {
        uninterpreted.put(output);
      }


    }

    /**
     * The labeled break leaves the while loop from inside the switch on a zero tag, and continue
     * moves on to the next tag. Every non-zero tag goes to the unknown-tag store. Empty input
     * returns true with nothing changed.
     */
    public boolean merge(ProtocolSource input) {
      boolean result = true;
      decode:

      while (input.hasRemaining()) {
        final int tt = input.getVarInt();
        switch (tt) {
          case 0:
            result = false;
            break decode;
          default: getUninterpretedForWrite().putBytes(tt, input.getUninterpreted(tt));
            continue;
        }
      }
      return result;
    }

    public NotifyResponse getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final NotifyResponse getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Default instance: with no setters to block, only the two merge paths are overridden.
     */
    public static final NotifyResponse IMMUTABLE_DEFAULT_INSTANCE = new NotifyResponse() {
      private static final long serialVersionUID = 1L;

      {
        super.makeImmutable();
      }

      public NotifyResponse mergeFrom(final NotifyResponse other) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public boolean merge(ProtocolSource input) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    public Parser<NotifyResponse> getParserForType() {
      return PARSER;
    }

    public static Parser<NotifyResponse> parser() {
      return PARSER;
    }

    /**
     * Built after IMMUTABLE_DEFAULT_INSTANCE in textual order, so the adapter receives the
     * finished default instance.
     */
    private static final Parser<NotifyResponse> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

    private static final long serialVersionUID = 1L;

    private UninterpretedTags uninterpreted;

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$NotifyResponse";
    }
/**
 * Single-slot tables: with no fields, only the reserved slot 0 exists.
 */
public static final String[] text = new String[1];
public static final int[] types;

static {
  text[0] = "ErrorCode";
  types = new int[1];
  Arrays.fill(types, 6);

  types[0] = 0;
}
public static final String style = "";
public static final String style_content_type = "";


  }

  /**
   * Request with a required queue_ref (bit 0x1 of optional_0_) and an optional max_num_tasks (bit
   * 0x2). queue_ref_ is allocated up front and always written, so only max_num_tasks can be left
   * out of the encoding.
   */
  public static class FetchQueueInfoRequest
      extends ProtocolMessage<FetchQueueInfoRequest> {

    @Override
    public FetchQueueInfoRequest mergeFrom(final FetchQueueInfoRequest other) {
      assert other != this;

      // Works on a copy of the bits and writes it back once both fields are handled.
      int has = optional_0_;
      final int from_has = other.optional_0_;
      if ((from_has & 0x00000001) != 0) {
        has |= 0x00000001;
        // queue_ref_ is never null, so it is merged into directly.
        final QueueRef r = queue_ref_;
        r.mergeFrom(other.queue_ref_);
      }
      if ((from_has & 0x00000002) != 0) {
        has |= 0x00000002;
        // max_num_tasks overwrites instead of adding; a merge takes other's value whenever other
        // has it set.
        max_num_tasks_ = other.max_num_tasks_;
      }
      if (other.uninterpreted != null) {
        getUninterpretedForWrite().putAll(other.uninterpreted);
      }
      optional_0_ = has;
      return this;
    }

    public boolean equalsIgnoreUninterpreted(final @Internal.ProtoMethodAcceptsNullParameter  FetchQueueInfoRequest other) {
      return equals(other, true);
    }

    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  FetchQueueInfoRequest other) {
      return equals(other, false);
    }

    /**
     * Presence bits must match exactly before any value is compared, so max_num_tasks set to 0 is
     * unequal to max_num_tasks unset.
     */
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  FetchQueueInfoRequest other, boolean ignoreUninterpreted) {
      if (other == null) {
        return false;
      }
      if (other == this) {
        return true;
      }
      int has = optional_0_;
      final int other_has = other.optional_0_;
      if (has != other_has) {
        return false;
      }
      if ((has & 0x00000001) != 0 && !queue_ref_.equals(other.queue_ref_, ignoreUninterpreted)) {
        return false;
      }
      if ((has & 0x00000002) != 0 && max_num_tasks_ != other.max_num_tasks_) {
        return false;
      }
      // Returns the unknown-tag verdict directly once both fields have matched.
      return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, other.uninterpreted);
    }

    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  Object o) {
      return (o instanceof FetchQueueInfoRequest) && equals((FetchQueueInfoRequest) o);
    }


    /**
     * The int value is folded in as its own hash. An unset field uses the fixed placeholder, so
     * presence still changes the result.
     */
    public int hashCode() {
      int h = -2001308164;
      int has = optional_0_;
      h = 31 * h + ((has & 0x00000001) != 0 ? queue_ref_.hashCode() : -113);
      h = 31 * h + ((has & 0x00000002) != 0 ? max_num_tasks_ : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        h = 31 * h + uninterpreted.hashCode();
      }
      return h;
    }

    /**
     * Only queue_ref is required and bit 0x2 is never checked. A request without max_num_tasks is
     * initialized as long as queue_ref is present and itself initialized.
     */
    public boolean isInitialized() {
      int has = optional_0_;
      if ((has & 0x00000001) != 0x00000001) {
        return false;
      }
      if (!queue_ref_.isInitialized()) {
        return false;
      }


      return true;
    }


    /**
     * Exact size. queue_ref is counted unconditionally, because outputTo writes it whatever its
     * bit. max_num_tasks is sized with varLongSize because outputTo writes it with putVarLong; a
     * negative int widens to a negative long, the case that needs the most varint bytes. Example:
     * max_num_tasks 100 adds 1 tag byte and 1 value byte.
     */
    public int encodingSize() {
      int size = 0;
      size += 1 + Protocol.stringSize(queue_ref_.getSerializedSize());


      int has = optional_0_;
      if ((has & 0x00000002) != 0) {
        size += 1 + Protocol.varLongSize(max_num_tasks_);
      }

      if (uninterpreted != null) {
        size += uninterpreted.encodingSize();
      }


      return size;
    }


    /**
     * The fixed part comes to 17: 6 for the queue_ref tag and widest length prefix, plus 11 for
     * the max_num_tasks tag and widest varint. It is charged whether or not max_num_tasks is set.
     */
    public int maxEncodingSize() {
      int size = 0;
      size += 16 + 1;
      size += queue_ref_.maxEncodingSize();



      if (uninterpreted != null) {
        size += uninterpreted.maxEncodingSize();
      }


      return size;
    }

    /**
     * Keeps queue_ref_ allocated and clears it, preserving the rule that it is never null.
     */
    protected FetchQueueInfoRequest internalClear() {
      optional_0_ = 0;
      queue_ref_.clear();
      max_num_tasks_ = 0;
      uninterpreted = null;
      return this;
    }


    public FetchQueueInfoRequest newInstance() {
      return new FetchQueueInfoRequest();
    }

    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      /**
       * queue_ref is REQUIRED and max_num_tasks OPTIONAL here, the same split that isInitialized
       * enforces.
       */
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(FetchQueueInfoRequest.class, "", new ProtocolType.FieldType("queue_ref", "queue_ref", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, QueueRef.class), new ProtocolType.FieldType("max_num_tasks", "max_num_tasks", 2, 1, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL));
    }

    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(FetchQueueInfoRequest.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
          2);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Writes queue_ref under tag 10 regardless of its bit, then max_num_tasks under tag 16 only
     * when present.
     */
    protected void outputTo(ProtocolSink output) {
      output.putByte((byte) 10);
      output.putForeign(queue_ref_);
      int has = optional_0_;
      if ((has & 0x00000002) != 0) {
        output.putByte((byte) 16);
        output.putVarLong(max_num_tasks_);
      }
      if (uninterpreted != null) {
        uninterpreted.put(output);
      }

    }

    /**
     * Merges into the existing state. A zero tag or a failed nested merge breaks out of the
     * labeled loop with false; every other case continues with the next tag.
     */
    public boolean merge(ProtocolSource input) {
      boolean result = true;
      int has = optional_0_;
      decode:

      while (input.hasRemaining()) {
        final int tt = input.getVarInt();
        switch (tt) {
          case 0:
            result = false;
            break decode;
          case 10: {
            // The pushed length bounds the nested parse of queue_ref; on failure the loop is left
            // before pop.
            input.push(input.getVarInt());
            if (!queue_ref_.merge(input)) {
              result = false;
              break decode;
            }
            input.pop();
            has |= 0x00000001;
            continue;
          }
          case 16: {

            // Read with getVarInt into the int field, while outputTo writes it with putVarLong.
            max_num_tasks_ = input.getVarInt();
            has |= 0x00000002;
            continue;
          }
          default: getUninterpretedForWrite().putBytes(tt, input.getUninterpreted(tt));
            continue;
        }
      }
      optional_0_ = has;
      return result;
    }

    public FetchQueueInfoRequest getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final FetchQueueInfoRequest getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Immutable default with every mutator overridden. Clears return this, while setters,
     * getMutableQueueRef and both merges go to unsupportedOperation.
     */
    public static final FetchQueueInfoRequest IMMUTABLE_DEFAULT_INSTANCE = new FetchQueueInfoRequest() {
      private static final long serialVersionUID = 1L;

      {
        super.makeImmutable();
      }

      public FetchQueueInfoRequest clearQueueRef() {
        return this;
      }

      public FetchQueueInfoRequest setQueueRef(QueueRef x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public QueueRef getMutableQueueRef() {
        return (QueueRef) ProtocolSupport.unsupportedOperation();
      }

      public FetchQueueInfoRequest clearMaxNumTasks() {
        return this;
      }

      public FetchQueueInfoRequest setMaxNumTasks(int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public FetchQueueInfoRequest mergeFrom(final FetchQueueInfoRequest other) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public boolean merge(ProtocolSource input) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    public Parser<FetchQueueInfoRequest> getParserForType() {
      return PARSER;
    }

    public static Parser<FetchQueueInfoRequest> parser() {
      return PARSER;
    }

    /**
     * Textual order matters again: this runs after IMMUTABLE_DEFAULT_INSTANCE is assigned.
     */
    private static final Parser<FetchQueueInfoRequest> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

    private static final long serialVersionUID = 1L;

    public static final int kqueue_ref = 1;

    /**
     * Instance field declared after the static members. It is created for every new request,
     * including the default instance.
     */
    private QueueRef queue_ref_ = new QueueRef();

    /**
     * Returns the live object whatever the presence bit says; reading it on an unset field yields
     * an empty QueueRef.
     */
    public final QueueRef getQueueRef() {
      return queue_ref_;
    }

    public final boolean hasQueueRef() {
      return ( optional_0_ & 0x00000001) != 0;
    }

    /**
     * Empties the held QueueRef in place, which also empties a caller's object installed through
     * setQueueRef.
     */
    public FetchQueueInfoRequest clearQueueRef() {
      optional_0_ &= ~0x00000001;
      queue_ref_.clear();
      return this;
    }

    /**
     * Rejects null so that queue_ref_ stays non-null, which mergeFrom, equals and outputTo rely
     * on.
     */
    public FetchQueueInfoRequest setQueueRef(QueueRef x) {
      if (x == null) {
        throw new NullPointerException();
      }
      optional_0_ |= 0x00000001;
      queue_ref_ = x;
      return this;
    }
    /**
     * Marks queue_ref present before handing out the object for editing.
     */
    public QueueRef getMutableQueueRef() {
      optional_0_ |= 0x00000001;
      return queue_ref_;
    }
    public static final int kmax_num_tasks = 2;

    private int max_num_tasks_ = 0;

    public final int getMaxNumTasks() {
      return max_num_tasks_;
    }

    public final boolean hasMaxNumTasks() {
      return ( optional_0_ & 0x00000002) != 0;
    }

    /**
     * Resets both the bit and the value; getMaxNumTasks then returns 0, the same as for a field
     * never set.
     */
    public FetchQueueInfoRequest clearMaxNumTasks() {
      optional_0_ &= ~0x00000002;
      max_num_tasks_ = 0;
      return this;
    }

    public FetchQueueInfoRequest setMaxNumTasks(int x) {
      optional_0_ |= 0x00000002;
      max_num_tasks_ = x;
      return this;
    }

    /**
     * Presence bits for this request: 0x1 for queue_ref and 0x2 for max_num_tasks.
     */
    private int optional_0_;

    private UninterpretedTags uninterpreted;

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$FetchQueueInfoRequest";
    }
/**
 * Tables indexed by field number, with slot 0 reserved and slots 1 and 2 for queue_ref and
 * max_num_tasks.
 */
public static final String[] text = new String[3];
public static final int[] types;

static {
  text[0] = "ErrorCode";
  text[1] = "queue_ref";
  text[2] = "max_num_tasks";
  types = new int[3];
  Arrays.fill(types, 6);

  types[0] = 0;
  types[1] = 2;
  types[2] = 0;
}
public static final String style = "";
public static final String style_content_type = "";


  }

  /**
   * Response with three required fields: info (bit 1<<0), num_tasks (1<<1) and oldest_eta_usec
   * (1<<2). info_ is allocated up front and the two scalars default to 0. outputTo writes all
   * three unconditionally, so encodingSize and maxEncodingSize count all three without consulting
   * the bits.
   */
  public static class FetchQueueInfoResponse extends ProtocolMessage<FetchQueueInfoResponse>  {
    private static final long serialVersionUID = 1L;

    /**
     * Allocated with the response, so getInfo never returns null.
     */
    private ExecutorPb.ScannerQueueInfo info_ = new ExecutorPb.ScannerQueueInfo();

    public final ExecutorPb.ScannerQueueInfo getInfo() {
      return info_;
    }

    public final boolean hasInfo() {
      return (optional_0_ & (1<<0)) != 0;
    }

    /**
     * Clears info_ in place and drops bit 1<<0; the object stays allocated.
     */
    public FetchQueueInfoResponse clearInfo() {
      optional_0_ &= ~0x00000001;
      info_.clear();
      return this;
    }

    /**
     * Null is rejected to keep info_ non-null; the reference is stored as given.
     */
    public FetchQueueInfoResponse setInfo(ExecutorPb.ScannerQueueInfo x) {
      if (x == null) {
        throw new NullPointerException();
      }
      optional_0_ |= (1<<0);
      info_ = x;
      return this;
    }

    /**
     * Marks info present and returns the live object for editing.
     */
    public ExecutorPb.ScannerQueueInfo getMutableInfo() {
      optional_0_ |= (1<<0);
      return info_;
    }

    /**
     * Defaults to 0; presence is tracked separately in bit 1<<1.
     */
    private int num_tasks_ = 0;

    public final int getNumTasks() {
      return num_tasks_;
    }

    public final boolean hasNumTasks() {
      return (optional_0_ & (1<<1)) != 0;
    }

    public FetchQueueInfoResponse clearNumTasks() {
      optional_0_ &= ~0x00000002;
      num_tasks_ = 0;
      return this;
    }

    public FetchQueueInfoResponse setNumTasks(int x) {
      optional_0_ |= (1<<1);
      num_tasks_ = x;
      return this;
    }

    /**
     * Defaults to 0; presence is tracked in bit 1<<2.
     */
    private long oldest_eta_usec_ = 0L;

    public final long getOldestEtaUsec() {
      return oldest_eta_usec_;
    }

    public final boolean hasOldestEtaUsec() {
      return (optional_0_ & (1<<2)) != 0;
    }

    public FetchQueueInfoResponse clearOldestEtaUsec() {
      optional_0_ &= ~0x00000004;
      oldest_eta_usec_ = 0L;
      return this;
    }

    public FetchQueueInfoResponse setOldestEtaUsec(long x) {
      optional_0_ |= (1<<2);
      oldest_eta_usec_ = x;
      return this;
    }

    /**
     * Merges info recursively into this response's object and overwrites the two scalars wherever
     * other has them. The accumulated bits are stored once at the end.
     */
    @Override
    public FetchQueueInfoResponse mergeFrom(final FetchQueueInfoResponse other) {
      assert other != this;
      int otherBitField = other.optional_0_;
      int bitField = this.optional_0_;
      if ((otherBitField & (1<<0)) != 0) {
        bitField |= (1<<0);
        com.google.apphosting.executor.ExecutorPb.ScannerQueueInfo mutableInfo = this.info_;
        mutableInfo.mergeFrom(other.info_);
      }
      if ((otherBitField & (1<<1)) != 0) {
        bitField |= (1<<1);
        this.num_tasks_ = other.num_tasks_;
      }
      if ((otherBitField & (1<<2)) != 0) {
        bitField |= (1<<2);
        this.oldest_eta_usec_ = other.oldest_eta_usec_;
      }
      if (other.uninterpreted != null) {
        this.getUninterpretedForWrite().putAll(other.uninterpreted);
      }
      this.optional_0_ = bitField;
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter final FetchQueueInfoResponse other) {
      return equals(other, true);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter final FetchQueueInfoResponse other) {
      return equals(other, false);
    }
  
    /**
     * Presence must match exactly, then only the set fields are compared. Nested info receives the
     * ignoreUninterpreted flag.
     */
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter final FetchQueueInfoResponse other, boolean ignoreUninterpreted) {
      if (other == null) {
        return false;
      }
      if (other == this) {
        return true;
      }
      int bitField = this.optional_0_;
      int otherBitField = other.optional_0_;
      if (bitField != otherBitField) {
        return false;
      }

      if ((bitField & (1<<0)) != 0) {
          if (!this.info_.equals(other.info_, ignoreUninterpreted)) {
            return false;
          }
      }

      if ((bitField & (1<<1)) != 0) {
          if (!(this.num_tasks_ == other.num_tasks_)) {
            return false;
          }
      }

      if ((bitField & (1<<2)) != 0) {
          if (!(this.oldest_eta_usec_ == other.oldest_eta_usec_)) {
            return false;
          }
      }

      if (!ignoreUninterpreted && !UninterpretedTags.equivalent(this.uninterpreted, other.uninterpreted)) {
        return false;
      }
      return true;
    }
  
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object other) {
      return other instanceof FetchQueueInfoResponse && equals((FetchQueueInfoResponse)other);
    }
  

    /**
     * Seed first, then 31-step folding with a fixed placeholder for absent fields. Unknown tags
     * are folded in only when the store is non-empty.
     */
    @Override
    public int hashCode() {
      int hash = 1307588627;
      int bitField = optional_0_;
      hash = hash * 31 + (((bitField & (1<<0)) != 0) ? (info_.hashCode()) : (-113));
      // Integer.hashCode returns the int itself, so the boxing gives the same contribution as the
      // raw value.
      hash = hash * 31 + (((bitField & (1<<1)) != 0) ? ((Integer)num_tasks_).hashCode() : (-113));
      hash = hash * 31 + (((bitField & (1<<2)) != 0) ? ProtocolSupport.hashCode(((Long)oldest_eta_usec_).longValue()) : (-113));
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }
      return hash;
    }
  

    /**
     * Mask 7 covers all three bits. For example, bits 0b011 (info and num_tasks only) give 3, not
     * 7, so the response is rejected before info is checked.
     */
    @Override
    public boolean isInitialized() {
      int required = optional_0_;
      // All three fields are required.
      if ((required & 7) != 7) {
        return false;
      }
  
      if (!info_.isInitialized()) {
        return false;
      }
  
      return true;
    }

    /**
     * Starts from 3, one tag byte for each always-written field, then adds the values. Example:
     * info with serialized size 12 and a one-byte prefix, num_tasks 5 and oldest_eta_usec 0 give 3
     * + 13 + 1 + 1 = 18 bytes.
     */
    @Override
    public int encodingSize() {
      int encodingSize = 3;

      encodingSize += Protocol.stringSize(info_.getSerializedSize());
      encodingSize += Protocol.varLongSize(num_tasks_);
      encodingSize += Protocol.varLongSize(oldest_eta_usec_);
      if (uninterpreted != null) {
        encodingSize += uninterpreted.encodingSize();
      }
      return encodingSize;
    }

    @Override
    public int maxEncodingSize() {
      // 28 is 6 for the info tag and widest length prefix, plus 11 for each of the two varint
      // fields with their tags.
      int encodingSize = 28;

      encodingSize += info_.maxEncodingSize();
      if (uninterpreted != null) {
        encodingSize += uninterpreted.maxEncodingSize();
      }
      return encodingSize;
    }

  
    /**
     * Presence bits: 1<<0 for info, 1<<1 for num_tasks, 1<<2 for oldest_eta_usec.
     */
    private int optional_0_;

    private UninterpretedTags uninterpreted;
  
  
    /**
     * Clears info_ in place so it is still non-null after a reset.
     */
    @Override
    protected FetchQueueInfoResponse internalClear() {
      optional_0_ = 0;
      info_.clear();
      num_tasks_ = 0;
      oldest_eta_usec_ = 0L;
      uninterpreted = null;
      return this;
    }
  
  
    @Override
    public FetchQueueInfoResponse newInstance() {
      return new FetchQueueInfoResponse();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      /**
       * All three fields are REQUIRED, matching mask 7 in isInitialized.
       */
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          FetchQueueInfoResponse.class
          , "" 
  
          , new ProtocolType.FieldType("info", "info", 1, 0, ProtocolType.FieldBaseType.FOREIGN,
              ProtocolType.Presence.REQUIRED
              , ExecutorPb.ScannerQueueInfo.class )
          , new ProtocolType.FieldType("num_tasks", "num_tasks", 2, 1, ProtocolType.FieldBaseType.INT32,
              ProtocolType.Presence.REQUIRED
              )
          , new ProtocolType.FieldType("oldest_eta_usec", "oldest_eta_usec", 3, 2, ProtocolType.FieldBaseType.INT64,
              ProtocolType.Presence.REQUIRED
              )
          );
    }
  
    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
          FetchQueueInfoResponse.class,
          StaticHolder.protocolType,
          "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
          3);
    }
  
    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }
  
    /**
     * All three fields are written under tags 10, 16 and 24 without looking at the bits. An
     * uninitialized response therefore still encodes zeros for missing scalars.
     */
    @Override
    protected void outputTo(ProtocolSink output) {
        output.putByte((byte)10);
        output.putForeign(info_);
        output.putByte((byte)16);
        output.putVarLong(num_tasks_);
        output.putByte((byte)24);
        output.putVarLong(oldest_eta_usec_);
      if (uninterpreted != null) {
        uninterpreted.put(output);
      }
    }
  
    @Override
    public boolean merge(ProtocolSource input) {
      // Merges into the existing state, marking each field present as it is read.
      boolean good = true;
      int bitField = optional_0_;
      while (input.hasRemaining()) {
        int tag = input.getVarInt();
        // Tags are (field number << 3) | wire type.
        switch (tag) {
          case 0:
            // A zero tag breaks only the switch; the break that follows the switch then leaves the
            // loop.
            good = false;
            break;
    
          case 10:
          {
              input.push(input.getVarInt());
              // On a failed nested merge the switch is left before pop, and the trailing break
              // ends the loop with false.
              if (!info_.merge(input)) {
                good = false;
                break;
              }
              input.pop();
            bitField |= (1<<0);
            continue;
          }
    
          case 16:
          {
              // num_tasks is read as an int varint, though outputTo writes it with putVarLong.
              num_tasks_ = input.getVarInt();
              bitField |= (1<<1);
            continue;
          }
    
          case 24:
          {
              oldest_eta_usec_ = input.getVarLong();
              bitField |= (1<<2);
            continue;
          }
    
          default:
            getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
            continue;
        }
        // Reached only from the two break paths; every successful case uses continue and skips it.
        break;
      }
      optional_0_ = bitField;
      return good;
    }
    @Override
    public FetchQueueInfoResponse getDefaultInstanceForType() {
      return FetchQueueInfoResponse.IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final FetchQueueInfoResponse getDefaultInstance() {
      return FetchQueueInfoResponse.IMMUTABLE_DEFAULT_INSTANCE;
    }

  /**
   * Shared immutable default; its mutators are overridden the same way as in the request types.
   */
  public static final FetchQueueInfoResponse IMMUTABLE_DEFAULT_INSTANCE =
      new FetchQueueInfoResponse() {
    private static final long serialVersionUID = 1L;

    {
      super.makeImmutable();
    }

    @Override
    public FetchQueueInfoResponse clearInfo() {
      return this;
    }

    @Override
    public FetchQueueInfoResponse setInfo(com.google.apphosting.executor.ExecutorPb.ScannerQueueInfo x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public com.google.apphosting.executor.ExecutorPb.ScannerQueueInfo getMutableInfo() {
      return (com.google.apphosting.executor.ExecutorPb.ScannerQueueInfo) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public FetchQueueInfoResponse clearNumTasks() {
      return this;
    }

    @Override
    public FetchQueueInfoResponse setNumTasks(int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public FetchQueueInfoResponse clearOldestEtaUsec() {
      return this;
    }

    @Override
    public FetchQueueInfoResponse setOldestEtaUsec(long x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public FetchQueueInfoResponse mergeFrom(final FetchQueueInfoResponse other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
  };

    @Override
    public Parser<FetchQueueInfoResponse> getParserForType() {
      return PARSER;
    }

    public static Parser<FetchQueueInfoResponse> parser() {
      return PARSER;
    }

    /**
     * Created after the default instance by textual order, so the adapter gets a built instance.
     */
    private static final Parser<FetchQueueInfoResponse> PARSER =
        new Proto2ParserAdapter<>(FetchQueueInfoResponse.getDefaultInstance());

    public static final int kinfo = 1;

    public static final int knum_tasks = 2;

    public static final int koldest_eta_usec = 3;

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$FetchQueueInfoResponse";
    }

    /**
     * Sized as one reserved slot plus three fields; the static block below fills both tables.
     */
    public static final String[] text = new String[1 + 3];

    public static final int[] types = new int[1 + 3];

    public static final String style = "";
  
    public static final String style_content_type = "";

    static {

      text[0] = "ErrorCode";
      text[1] = "info";
      text[1+1] = "num_tasks";
      text[1+2] = "oldest_eta_usec";
      Arrays.fill(types, 6);
      types[0] = 0;
      types[1] = 2;
      types[1+1] = 0;
      types[1+2] = 0;
    }
  }

  /**
   * Request with a required task_ref and three optional fields: tag (a string kept as UTF-8
   * bytes), task_eta_usec and a RequestSourceIdentifier. Bits of optional_0_ run from 0x1 to 0x8
   * in field order. task_ref_ is always allocated, while request_source_identifier_ starts null
   * and is created on demand.
   */
  public static class NotifyDeleteTaskRequest
      extends ProtocolMessage<NotifyDeleteTaskRequest> {
    private static final long serialVersionUID = 1L;

    // message fields
    private TaskRef task_ref_;
    /**
     * Declared as Object and volatile. Every writer in this class stores a byte array, and getTag
     * also accepts a String. Being volatile, a write from one thread is visible to later reads in
     * others.
     */
    private volatile Object tag_;
    private long task_eta_usec_;
    private QueueEventProto.RequestSourceIdentifier request_source_identifier_;

    // uninterpreted fields
    private com.google.io.protocol.UninterpretedTags uninterpreted;

    private int optional_0_;

    /**
     * Sets up the never-null task_ref_ and an empty byte array for tag_, so getTagAsBytes never
     * returns null on a fresh request.
     */
    public NotifyDeleteTaskRequest() {
      task_ref_ = new TaskRef();
      tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      task_eta_usec_ = 0L;
      request_source_identifier_ = null;
    }

    // required TaskRef task_ref = 1;
    /**
     * <code>required TaskRef task_ref = 1;</code>
     */
    public final TaskRef getTaskRef() {
      return task_ref_;
    }

    /**
     * <code>required TaskRef task_ref = 1;</code>
     */
    public final boolean hasTaskRef() {
      return ((optional_0_ & 0x00000001) != 0);
    }

    /**
     * <code>required TaskRef task_ref = 1;</code>
     */
    public NotifyDeleteTaskRequest clearTaskRef() {
      optional_0_ &= ~0x00000001;
      task_ref_.clear();
      return this;
    }

    /**
     * <code>required TaskRef task_ref = 1;</code>
     */
    public NotifyDeleteTaskRequest setTaskRef(TaskRef x) {
      if (x == null) {
        throw (new NullPointerException());
      }
      optional_0_ |= 0x00000001;
      task_ref_ = x;
      return this;
    }

    /**
     * <code>required TaskRef task_ref = 1;</code>
     */
    public TaskRef getMutableTaskRef() {
      optional_0_ |= 0x00000001;
      return task_ref_;
    }

    // optional string tag = 2;
    /**
     * <code>optional string tag = 2;</code>
     */
    public final byte[] getTagAsBytes() {
      // Returns the internal array itself, so a caller that edits it changes this message's tag.
      return (byte[]) tag_;
    }

    /**
     * <code>optional string tag = 2;</code>
     */
    public final boolean hasTag() {
      return ((optional_0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional string tag = 2;</code>
     */
    public NotifyDeleteTaskRequest clearTag() {
      // Resets to the shared empty byte array and clears bit 0x2.
      optional_0_ &= ~0x00000002;
      tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * <code>optional string tag = 2;</code>
     */
    public NotifyDeleteTaskRequest setTagAsBytes(byte[] x) {
      // Stores the array as given, without encoding or copying, and marks tag present.
      optional_0_ |= 0x00000002;
      tag_ = x;
      return this;
    }

    /**
     * <code>optional string tag = 2;</code>
     */
    public final String getTag() {
      // Decodes the stored bytes as UTF-8 on every call; the resulting String is not cached.
      Object ptr = tag_;
      if (ptr instanceof String) {
        return (String) ptr;
      }
      byte[] bytes = (byte[]) ptr;
      String s = ProtocolSupport.toStringUtf8(bytes);
      return s;
    }

    /**
     * <code>optional string tag = 2;</code>
     */
    public NotifyDeleteTaskRequest setTag(String value) {
      // Encodes to UTF-8 once on the way in. For example, "ab" becomes 2 bytes and "é" also
      // becomes 2 bytes, and that byte count is what the size methods use.
      if (value == null) {
        throw (new NullPointerException());
      }

      optional_0_ |= 0x00000002;
      tag_ = ProtocolSupport.toBytesUtf8(value);
      return this;
    }

    // optional int64 task_eta_usec = 3;
    /**
     * <code>optional int64 task_eta_usec = 3;</code>
     */
    public final long getTaskEtaUsec() {
      return task_eta_usec_;
    }

    /**
     * <code>optional int64 task_eta_usec = 3;</code>
     */
    public final boolean hasTaskEtaUsec() {
      return ((optional_0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional int64 task_eta_usec = 3;</code>
     */
    public NotifyDeleteTaskRequest clearTaskEtaUsec() {
      // Resets the value to 0 and clears bit 0x4.
      optional_0_ &= ~0x00000004;
      task_eta_usec_ = 0L;
      return this;
    }

    /**
     * <code>optional int64 task_eta_usec = 3;</code>
     */
    public NotifyDeleteTaskRequest setTaskEtaUsec(long x) {
      optional_0_ |= 0x00000004;
      task_eta_usec_ = x;
      return this;
    }

    // optional RequestSourceIdentifier request_source_identifier = 4;
    /**
     * <code>optional RequestSourceIdentifier request_source_identifier = 4;</code>
     */
    public final QueueEventProto.RequestSourceIdentifier getRequestSourceIdentifier() {
      // Returns the shared immutable default while the field is still null; edits must go through
      // getMutableRequestSourceIdentifier.
      if (request_source_identifier_ == null) {
        return QueueEventProto.RequestSourceIdentifier.getDefaultInstance();
      }
      return request_source_identifier_;
    }

    /**
     * <code>optional RequestSourceIdentifier request_source_identifier = 4;</code>
     */
    public final boolean hasRequestSourceIdentifier() {
      return ((optional_0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional RequestSourceIdentifier request_source_identifier = 4;</code>
     */
    public NotifyDeleteTaskRequest clearRequestSourceIdentifier() {
      optional_0_ &= ~0x00000008;
      if (request_source_identifier_ != null) {
        request_source_identifier_.clear();
      }
      return this;
    }

    /**
     * <code>optional RequestSourceIdentifier request_source_identifier = 4;</code>
     */
    public NotifyDeleteTaskRequest setRequestSourceIdentifier(QueueEventProto.RequestSourceIdentifier x) {
      if (x == null) {
        throw (new NullPointerException());
      }
      optional_0_ |= 0x00000008;
      request_source_identifier_ = x;
      return this;
    }

    /**
     * <code>optional RequestSourceIdentifier request_source_identifier = 4;</code>
     */
    public QueueEventProto.RequestSourceIdentifier getMutableRequestSourceIdentifier() {
      // Marks the field present and creates it on first use.
      optional_0_ |= 0x00000008;
      if (request_source_identifier_ == null) {
        request_source_identifier_ = new QueueEventProto.RequestSourceIdentifier();
      }
      return request_source_identifier_;
    }

    /**
     * Merges wherever other has bits set: task_ref and the identifier merge recursively, tag and
     * task_eta_usec are overwritten, and unknown tags are appended. The bits are accumulated and
     * stored before the unknown tags are copied.
     */
    @Override
    public NotifyDeleteTaskRequest mergeFrom(final NotifyDeleteTaskRequest other) {
      assert (other != this);

      {
        int bits = optional_0_;
        int otherBits = other.optional_0_;
        if (((otherBits & (1 << 0)) != 0)) {
          bits |= 0x00000001;
          TaskRef other_task_ref = other.task_ref_;
          {
            TaskRef mine_task_ref = task_ref_;
            mine_task_ref.mergeFrom(other_task_ref);
          }
        }
        if (((otherBits & (1 << 1)) != 0)) {
          bits |= 0x00000002;
          // Takes other's stored tag reference, so both requests hold the same array afterwards.
          tag_ = other.tag_;
        }
        if (((otherBits & (1 << 2)) != 0)) {
          bits |= 0x00000004;
          task_eta_usec_ = other.task_eta_usec_;
        }
        if (((otherBits & (1 << 3)) != 0)) {
          bits |= 0x00000008;
          QueueEventProto.RequestSourceIdentifier other_request_source_identifier = other.request_source_identifier_;
          {
            QueueEventProto.RequestSourceIdentifier mine_request_source_identifier = request_source_identifier_;
            // Creates the identifier before merging, since it may never have been allocated here.
            if (mine_request_source_identifier == null) {
              mine_request_source_identifier
                  = request_source_identifier_
                  = new QueueEventProto.RequestSourceIdentifier();
            }
            mine_request_source_identifier.mergeFrom(other_request_source_identifier);
          }
        }
        optional_0_ = bits;
      }

      if (other.uninterpreted != null) {
        getUninterpretedForWrite().putAll(other.uninterpreted);
      }

      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(@com.google.protobuf.Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskRequest other) { return equals(other, true); }

    @Override
    public boolean equals(@com.google.protobuf.Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskRequest other) {
      return equals(other, false);
    }

    /**
     * Presence bits must match exactly; tag is compared through ProtocolSupport.stringEquals on
     * the two stored values.
     */
    @Override
    public boolean equals(@com.google.protobuf.Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskRequest other, boolean ignoreUninterpreted) {
      if (other == null) return false;
      if (other == this) return true;

      {
        int bits = optional_0_;
        int otherBits = other.optional_0_;
        if (bits != otherBits)
          return false;
        if (((bits & (1 << 0)) != 0)
            && !task_ref_.equals(other.task_ref_, ignoreUninterpreted))
          return false;
        if (((bits & (1 << 1)) != 0)
            && !ProtocolSupport.stringEquals(tag_, other.tag_))
          return false;
        if (((bits & (1 << 2)) != 0)
            && task_eta_usec_ != other.task_eta_usec_)
          return false;
        if (((bits & (1 << 3)) != 0)
            && !request_source_identifier_.equals(other.request_source_identifier_, ignoreUninterpreted))
          return false;
      }

      return ignoreUninterpreted  || UninterpretedTags.equivalent(uninterpreted, other.uninterpreted);
    }

    @Override
    public boolean equals(@com.google.protobuf.Internal.ProtoMethodAcceptsNullParameter Object other) {
      return other instanceof NotifyDeleteTaskRequest && equals((NotifyDeleteTaskRequest) other);
    }

    /**
     * Folds each field in with a 31 multiplier. tag goes through ProtocolSupport.stringHashCode on
     * the stored value, and absent fields contribute the fixed placeholder.
     */
    @Override
    public int hashCode() {
      int h = 1544042128;

      int bits = optional_0_;
      h = h * 31 + (((bits & (1 << 0)) != 0) ? task_ref_.hashCode() : -113);
      h = h * 31 + (((bits & (1 << 1)) != 0) ? ProtocolSupport.stringHashCode(tag_)
          : -113);
      h = h * 31 + (((bits & (1 << 2)) != 0) ?
              ProtocolSupport.hashCode(task_eta_usec_) : -113);
      h = h * 31 + (((bits & (1 << 3)) != 0) ? request_source_identifier_.hashCode() : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        h = h * 31 + uninterpreted.hashCode();
      }

      return h;
    }

    /**
     * Only task_ref is required. The identifier is checked only when bit 0x8 is set, and tag and
     * task_eta_usec need no check.
     */
    @Override
    public boolean isInitialized() {
      int bits = optional_0_;

      if ((bits & (1 << 0)) != (1 << 0)) {
        return false;
      }
      if (!task_ref_.isInitialized())
        return false;
      if (((bits & (1 << 3)) != 0)
          && !request_source_identifier_.isInitialized())
        return false;

      return true;
    }

    @Override
    public int encodingSize() {
      // Exact size; task_ref is counted unconditionally because outputTo writes it whatever its
      // bit. The three optional fields are tested only when any of them is present.
      int size = 0;

      // required TaskRef task_ref = 1;
      size += 1 + Protocol.stringSize(task_ref_.getSerializedSize());

      // optional string tag = 2;
      if (((optional_0_ & ((1 << 1) | (1 << 2) | (1 << 3))) != 0)) {
        // Tag byte plus the stored bytes with their length prefix; a 2-byte value with a one-byte
        // prefix adds 1 + 3 = 4.
        if (((optional_0_ & (1 << 1)) != 0)) {
          size += 1 + ProtocolSupport.stringEncodingSize(tag_);
        }

        // optional int64 task_eta_usec = 3;
        if (((optional_0_ & (1 << 2)) != 0)) {
          // Tag byte plus the varint width of the value.
          size += 1 + Protocol.varLongSize(task_eta_usec_);
        }

        // optional RequestSourceIdentifier request_source_identifier = 4;
        if (((optional_0_ & (1 << 3)) != 0)) {
          size += 1 + Protocol.stringSize(request_source_identifier_.getSerializedSize());
        }
      }

      if (uninterpreted != null) {
        size += uninterpreted.encodingSize();
      }
      return size;
    }

    @Override
    public int maxEncodingSize() {
      int size = 0;

      // 17 covers the task_ref tag and widest prefix (6) plus the task_eta_usec tag and widest
      // varint (11), so task_eta_usec needs no separate term below.
      size += 17 + task_ref_.maxEncodingSize();

      // optional string tag = 2;
      if (((optional_0_ & ((1 << 1) | (1 << 3))) != 0)) {
        // The bound for tag is 6, for its tag byte and widest prefix, plus the actual UTF-8
        // length.
        if (((optional_0_ & (1 << 1)) != 0)) {
          size += 6
              + ProtocolSupport.stringAsUtf8Bytes(tag_).length;
        }

        // optional RequestSourceIdentifier request_source_identifier = 4;
        if (((optional_0_ & (1 << 3)) != 0)) {
          // 6 plus the identifier's own bound.
          size += 6 + request_source_identifier_.maxEncodingSize();
        }
      }

      if (uninterpreted != null) {
        size += uninterpreted.maxEncodingSize();
      }

      return size;
    }

    @Override
    protected NotifyDeleteTaskRequest internalClear() {
      // Resets bits and values. tag_ goes back to the shared empty array, and the identifier, if
      // allocated, is cleared and kept.
      optional_0_ = 0;
      task_ref_.clear();
      tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      task_eta_usec_ = 0L;
      if (request_source_identifier_ != null) {
        request_source_identifier_.clear();
      }
      uninterpreted = null;
      return this;
    }

    @Override
    public NotifyDeleteTaskRequest newInstance() {
      return new NotifyDeleteTaskRequest();
    }

    @Override
    public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

    private static final class StaticHolder {
      /**
       * Field numbers 1 to 4 here match the tags 0xa, 0x12, 0x18 and 0x22 used in outputTo and
       * merge.
       */
      private static final ProtocolType
          protocolType = ProtocolType.newProtocolType(
              NotifyDeleteTaskRequest.class,
              "",
              new ProtocolType.FieldType(
                  "task_ref",
                  "task_ref",
                  1,
                  0,
                  ProtocolType.FieldBaseType.FOREIGN,
                  ProtocolType.Presence.REQUIRED,
                  TaskRef.class),
              new ProtocolType.FieldType(
                  "tag",
                  "tag",
                  2,
                  1,
                  ProtocolType.FieldBaseType.STRING,
                  ProtocolType.Presence.OPTIONAL),
              new ProtocolType.FieldType(
                  "task_eta_usec",
                  "task_eta_usec",
                  3,
                  2,
                  ProtocolType.FieldBaseType.INT64,
                  ProtocolType.Presence.OPTIONAL),
              new ProtocolType.FieldType(
                  "request_source_identifier",
                  "request_source_identifier",
                  4,
                  3,
                  ProtocolType.FieldBaseType.FOREIGN,
                  ProtocolType.Presence.OPTIONAL,
                  QueueEventProto.RequestSourceIdentifier.class));
    }

    // Implementation of the reflection API.
    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    static private class FieldAccessorTableHolder {
      /**
       * Accessor table index 4.
       */
      private final static ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
        new ProtocolMessage.FieldAccessorTable(
          NotifyDeleteTaskRequest.class,
          StaticHolder.protocolType,
          "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
          4);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Writes task_ref unconditionally, then each optional field only when its bit is set, and
     * unknown tags last.
     */
    @Override
    protected void outputTo(final ProtocolSink output) {

      // 1, required TaskRef task_ref
      output.putByte((byte) (0xa));
      output.putForeign(task_ref_);
      if ((optional_0_ & 0x00000002) != 0) {
        // 2, optional string tag
        output.putByte((byte) (0x12));
        // Writes the tag's UTF-8 bytes with a length prefix; stringAsUtf8Bytes is given the stored
        // value.
        output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(tag_));
      }
      if ((optional_0_ & 0x00000004) != 0) {
        // 3, optional int64 task_eta_usec
        output.putByte((byte) (0x18));
        output.putVarLong(task_eta_usec_);
      }
      if ((optional_0_ & 0x00000008) != 0) {
        // 4, optional RequestSourceIdentifier request_source_identifier
        output.putByte((byte) (0x22));
        output.putForeign(request_source_identifier_);
      }

      if (uninterpreted != null) {
        uninterpreted.put(output);
      }
    }

    @Override
    public boolean merge(final ProtocolSource input) {
      // advance holds the result and turns false on a zero tag or a failed nested merge.
      boolean advance = true;
      int bits = optional_0_;

      while (input.hasRemaining()) {
        int tag = input.getVarInt();
        switch (tag) {
          // 1, required TaskRef task_ref
          case 0xa: {
            // The pushed length confines the nested TaskRef parse. On failure pop is skipped and
            // the trailing break ends the loop.
            input.push(input.getVarInt());
            if (!task_ref_.merge(input)) {
              advance = false;
              break;
            }
            input.pop();
            bits |= 0x00000001;
            continue;
          }

          // 2, optional string tag
          case 0x12: {
            // Stores the length-prefixed bytes as they arrive; decoding to a String waits for
            // getTag.
            tag_ = input.getPrefixedData();
            bits |= 0x00000002;
            continue;
          }

          // 3, optional int64 task_eta_usec
          case 0x18: {
            task_eta_usec_ = input.getVarLong();
            bits |= 0x00000004;
            continue;
          }

          // 4, optional RequestSourceIdentifier request_source_identifier
          case 0x22: {
            input.push(input.getVarInt());
            QueueEventProto.RequestSourceIdentifier this_request_source_identifier = request_source_identifier_;
            if (this_request_source_identifier == null) {
              this_request_source_identifier
                  = request_source_identifier_
                  = new QueueEventProto.RequestSourceIdentifier();
            }
            if (!this_request_source_identifier.merge(input)) {
              advance = false;
              break;
            }
            input.pop();
            bits |= 0x00000008;
            continue;
          }

          // Case order inside a switch does not affect matching, so the zero-tag case can sit
          // after the field cases.
          case 0: {
            advance = false;
            break;
          }

          default: {
            getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
            continue;
          }
        }

        // Reached only after a break; successful cases continue past it.
        break;
      }

      // Bits are stored even when parsing stopped early, so fields read before the failure stay
      // present.
      optional_0_ = bits;
      return advance;
    }

    @Override
    public NotifyDeleteTaskRequest getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }

    public static final NotifyDeleteTaskRequest getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

    /**
     * Immutable shared default; setTag and setTagAsBytes are both blocked, along with the other
     * mutators.
     */
    public static final NotifyDeleteTaskRequest
        IMMUTABLE_DEFAULT_INSTANCE = new NotifyDeleteTaskRequest() {
      private static final long serialVersionUID = 1L;
      {
        super.makeImmutable();
      }

      @Override
      public NotifyDeleteTaskRequest clearTaskRef() {
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest setTaskRef(TaskRef x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public TaskRef getMutableTaskRef() {
        return (TaskRef) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public NotifyDeleteTaskRequest clearTag() {
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest setTagAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest setTag(String value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest clearTaskEtaUsec() {
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest setTaskEtaUsec(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest clearRequestSourceIdentifier() {
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest setRequestSourceIdentifier(QueueEventProto.RequestSourceIdentifier x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueEventProto.RequestSourceIdentifier getMutableRequestSourceIdentifier() {
        return (QueueEventProto.RequestSourceIdentifier) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public NotifyDeleteTaskRequest mergeFrom(NotifyDeleteTaskRequest x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public boolean merge(ProtocolSource input) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    @Override public Parser<NotifyDeleteTaskRequest> getParserForType() {
      return parser();
    }

    public static Parser<NotifyDeleteTaskRequest> parser() {
      return PARSER;
    }

    /**
     * Initialized after IMMUTABLE_DEFAULT_INSTANCE by textual order.
     */
    private static final Parser<NotifyDeleteTaskRequest> PARSER =
        new Proto2ParserAdapter<NotifyDeleteTaskRequest>(
                getDefaultInstance());

    /** Field number for the "task_ref" field. */
    public static final int ktask_ref = 1;
    /** Field number for the "tag" field. */
    public static final int ktag = 2;
    /** Field number for the "task_eta_usec" field. */
    public static final int ktask_eta_usec = 3;
    /** Field number for the "request_source_identifier" field. */
    public static final int krequest_source_identifier = 4;

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() { return
        "com.google.apphosting.executor.proto2api.ScannerPb$NotifyDeleteTaskRequest"; }

    /**
     * Slot 0 is reserved; slots 1 to 4 are named after the four fields.
     */
    public static final String text[] = new String[5];
    static {
      text[0] = "ErrorCode";
      text[1] = "task_ref";
      text[2] = "tag";
      text[3] = "task_eta_usec";
      text[4] = "request_source_identifier";
    }

    public static final int types[] = new int[5];
    static {
      Arrays.fill(types, 6);
      types[0] = 0;
      types[1] = 2;
      types[2] = 2;
      types[3] = 0;
      types[4] = 2;
    }

    public static final String style = "";

    public static final String style_content_type = "";

  }
  
  /**
   * Field-less response like NotifyResponse: all state is the unknown-tag store, and the message
   * is always initialized.
   */
  public static class NotifyDeleteTaskResponse extends ProtocolMessage<NotifyDeleteTaskResponse> {
    
    public NotifyDeleteTaskResponse mergeFrom(NotifyDeleteTaskResponse x) {
      assert x != this;
      // Appends x's unknown tags, creating this response's store only when x has one.
      if (x.uninterpreted != null) getUninterpretedForWrite().putAll(x.uninterpreted);
    
      return this;
    }

    public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskResponse x) {
      return equals(x, true);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskResponse x) {
      return equals(x, false);
    }

    /**
     * Distinct instances are equal when unknown tags are ignored or their stores are equivalent.
     */
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskResponse x, boolean ignoreUninterpreted) {
      if (x == null) return false;
      if (x == this) return true;
    
      if (!(ignoreUninterpreted ||
            UninterpretedTags.equivalent(uninterpreted,x.uninterpreted)))
        return false;
    
      return true;
    }
    
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object x) {return x instanceof NotifyDeleteTaskResponse && equals((NotifyDeleteTaskResponse)x); }

    @Override
    public int hashCode() {
      // Seed only, plus the unknown-tag hash when the store is non-empty.
      int h = -2069453208;
      if (uninterpreted != null && !uninterpreted.isEmpty())
        h=h*31+uninterpreted.hashCode();
    
      return h;
    }

    @Override
    public boolean isInitialized() {
      return true;
    }

    @Override
    public int encodingSize() {
      int s = 0;
    
      if (uninterpreted != null) s += uninterpreted.encodingSize();
    
      return s;
    }

    @Override
    public int maxEncodingSize() {
      int s = 0;
    
      if (uninterpreted != null) s += uninterpreted.maxEncodingSize();
    
      return s;
    }

    @Override
    protected NotifyDeleteTaskResponse internalClear() {
      uninterpreted = null;
      return this;
    }

    @Override
    public NotifyDeleteTaskResponse newInstance() { return new NotifyDeleteTaskResponse(); }

    @Override
    public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

    private static final class StaticHolder {
      /**
       * Declares no field types; the second argument here is a non-empty string, unlike the
       * request types, which pass an empty one.
       */
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(NotifyDeleteTaskResponse.class,
        "Z!apphosting/executor/scanner.proto\n#apphosting.NotifyDeleteTaskResponse");
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { return FieldAccessorTableHolder.internal_field_accessor_table; }

    private static class FieldAccessorTableHolder {
      private static final FieldAccessorTable internal_field_accessor_table = new FieldAccessorTable(NotifyDeleteTaskResponse.class, StaticHolder.protocolType,
       "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
    5);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected void outputTo(ProtocolSink out) {
      if (uninterpreted != null) uninterpreted.put(out);
    }

    /**
     * Every non-zero tag is stored as unknown. A zero tag breaks the switch, and the following
     * break ends the loop with false.
     */
    @Override
    public boolean merge(ProtocolSource in) {
      boolean result = true;
      while (in.hasRemaining()) {
        int tt = in.getVarInt();
        switch(tt) {
        case 0:
          // a zero tag is malformed input and stops parsing
          result = false;
          break;
            
        default:
          getUninterpretedForWrite().putBytes(tt, in.getUninterpreted(tt));
          continue;
        }
        break;
      }
      return result;
    }

    @Override
    public NotifyDeleteTaskResponse getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }

    public static final NotifyDeleteTaskResponse getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

    /**
     * Immutable default whose two merge paths are blocked.
     */
    public static final NotifyDeleteTaskResponse IMMUTABLE_DEFAULT_INSTANCE = new NotifyDeleteTaskResponse() {
      { super.makeImmutable(); }

        @Override
        public NotifyDeleteTaskResponse mergeFrom(NotifyDeleteTaskResponse x) { ProtocolSupport.unsupportedOperation(); return this; }

        @Override
        public boolean merge(ProtocolSource in) { ProtocolSupport.unsupportedOperation(); return false; }
      

      private static final long serialVersionUID = 1L;
    };

    @Override
    public Parser<NotifyDeleteTaskResponse> getParserForType() {
      return PARSER;
    }

    public static Parser<NotifyDeleteTaskResponse> parser() {
      return PARSER;
    }

    private static final Parser<NotifyDeleteTaskResponse> PARSER = new Proto2ParserAdapter<NotifyDeleteTaskResponse>(getDefaultInstance());
    


    private UninterpretedTags uninterpreted;
    public UninterpretedTags getUninterpretedForWrite()
    {
      if (uninterpreted == null) uninterpreted = new UninterpretedTags();
      return uninterpreted;
    }
    
    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$NotifyDeleteTaskResponse";
    }
    
    public static final String[] text = new String[1];
    public static final int[] types = new int[1];
    static
    {
    text[0] = "ErrorCode";
    Arrays.fill(types, 6);
    types[0] = 0;
    }
    public static final String style = "";
    public static final String style_content_type = "";

    private static final long serialVersionUID = 1L;
  }
  
  /**
   * Request with two optional message fields, queue_ref (bit 0x1) and purge_time (bit 0x2). Both
   * start null and are created on demand, and the getters return shared defaults while they are
   * null. With no required field, an empty request is initialized and encodes to zero bytes.
   */
  public static class NotifyPurgeQueueRequest extends ProtocolMessage<NotifyPurgeQueueRequest> {
     public final QueueRef getQueueRef() {
      // Falls back to the shared immutable default while nothing has been allocated.
      if (queue_ref_ == null) return QueueRef.getDefaultInstance();
      return queue_ref_;
    }
    
    public final boolean hasQueueRef() { return (optional_0_&0x00000001) != 0; }
    
    /**
     * Clears the bit and, if an object exists, empties it in place for reuse.
     */
    public NotifyPurgeQueueRequest clearQueueRef() { optional_0_ &= ~0x00000001;if (queue_ref_ != null) queue_ref_.clear(); return this; }
    
    /**
     * Null is rejected; the reference is stored as given.
     */
    public NotifyPurgeQueueRequest setQueueRef(QueueRef x) { if (x== null)
                                    throw new NullPointerException();
                                   optional_0_ |= 0x00000001; 
                                   queue_ref_ = x;
                                   return this; }
    
    /**
     * Marks queue_ref present and allocates it on first use.
     */
    public QueueRef getMutableQueueRef() { optional_0_ |= 0x00000001; if (queue_ref_ == null) queue_ref_ = new QueueRef();
                                    return queue_ref_; }
    
    public final Timestamp getPurgeTime() {
      // The shared Timestamp default stands in while purge_time_ is null.
      if (purge_time_ == null) return Timestamp.getDefaultInstance();
      return purge_time_;
    }
    
    public final boolean hasPurgeTime() { return (optional_0_&0x00000002) != 0; }
    
    public NotifyPurgeQueueRequest clearPurgeTime() { optional_0_ &= ~0x00000002;if (purge_time_ != null) purge_time_.clear(); return this; }
    
    public NotifyPurgeQueueRequest setPurgeTime(Timestamp x) { if (x== null)
                                    throw new NullPointerException();
                                   optional_0_ |= 0x00000002; 
                                   purge_time_ = x;
                                   return this; }
    
    /**
     * Marks purge_time present and allocates it on first use.
     */
    public Timestamp getMutablePurgeTime() { optional_0_ |= 0x00000002; if (purge_time_ == null) purge_time_ = new Timestamp();
                                    return purge_time_; }
    
    /**
     * Each nested field present in x is created here if needed, then merged into recursively.
     * Unknown tags are appended and the bits are stored once.
     */
    public NotifyPurgeQueueRequest mergeFrom(NotifyPurgeQueueRequest x) {
      assert x != this;
      int t = optional_0_;
    
      if ((x.optional_0_&0x00000001) != 0) {
        t |= 0x00000001;
        QueueRef f=queue_ref_;
        if (f == null) queue_ref_ = f = new QueueRef();
        f.mergeFrom(x.queue_ref_);
      }
      if ((x.optional_0_&0x00000002) != 0) {
        t |= 0x00000002;
        Timestamp f=purge_time_;
        if (f == null) purge_time_ = f = new Timestamp();
        f.mergeFrom(x.purge_time_);
      }
      if (x.uninterpreted != null) getUninterpretedForWrite().putAll(x.uninterpreted);
      optional_0_ = t;
      return this;
    }

    public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueRequest x) {
      return equals(x, true);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueRequest x) {
      return equals(x, false);
    }

    /**
     * Fields are dereferenced only when their bit is set, and every path here that sets a bit also
     * allocates its field.
     */
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueRequest x, boolean ignoreUninterpreted) {
      if (x == null) return false;
      if (x == this) return true;
    
      int t = optional_0_, xt = x.optional_0_;
      if (t != xt)
        return false;
      if ((t & 0x00000001) != 0
           && !queue_ref_.equals(x.queue_ref_, ignoreUninterpreted))
        return false;
    
      if ((t & 0x00000002) != 0
           && !purge_time_.equals(x.purge_time_, ignoreUninterpreted))
        return false;
    
      if (!(ignoreUninterpreted ||
            UninterpretedTags.equivalent(uninterpreted,x.uninterpreted)))
        return false;
    
      return true;
    }
    
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object x) {return x instanceof NotifyPurgeQueueRequest && equals((NotifyPurgeQueueRequest)x); }

    @Override
    public int hashCode() {
      int t = optional_0_;
      int h = 1325689396;
    
      // Absent fields contribute the fixed placeholder, so presence alters the hash.
      h = h*31 + ((t & 0x00000001) != 0 ? queue_ref_.hashCode() : -113);
      h = h*31 + ((t & 0x00000002) != 0 ? purge_time_.hashCode() : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty())
        h=h*31+uninterpreted.hashCode();
    
      return h;
    }

    /**
     * No required fields, so only present nested messages are checked; an empty request is
     * initialized.
     */
    @Override
    public boolean isInitialized() {
      int t = optional_0_;
      if ((t & 0x00000001) != 0 && !queue_ref_.isInitialized()) return false;
      if ((t & 0x00000002) != 0 && !purge_time_.isInitialized()) return false;
      return true;
    }

    @Override
    public int encodingSize() {
      int s = 0;
    
      int t = optional_0_;
      // 0x3 covers both fields; when neither is set, both checks are skipped.
      if ((t & 0x00000003) != 0) {
        // One tag byte plus the nested message's length-prefixed size.
        if ((t & 0x00000001) != 0) s += 1 + Protocol.stringSize(queue_ref_.getSerializedSize());
        if ((t & 0x00000002) != 0) s += 1 + Protocol.stringSize(purge_time_.getSerializedSize());
      }
      if (uninterpreted != null) s += uninterpreted.encodingSize();
    
      return s;
    }

    @Override
    public int maxEncodingSize() {
      int s = 0;
    
      int t = optional_0_;
      if ((t & 0x00000003) != 0) {
        // 6 is the tag byte plus the widest length prefix.
        if ((t & 0x00000001) != 0) s += 6 + queue_ref_.maxEncodingSize();
        if ((t & 0x00000002) != 0) s += 6 + purge_time_.maxEncodingSize();
      }
      if (uninterpreted != null) s += uninterpreted.maxEncodingSize();
    
      return s;
    }

    @Override
    protected NotifyPurgeQueueRequest internalClear() {
      optional_0_ = 0;
      // Null checks are needed because either field may never have been allocated.
      if (queue_ref_ != null) queue_ref_.clear();
      if (purge_time_ != null) purge_time_.clear();
      uninterpreted = null;
      return this;
    }

    @Override
    public NotifyPurgeQueueRequest newInstance() { return new NotifyPurgeQueueRequest(); }

    @Override
    public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(NotifyPurgeQueueRequest.class, "",
        new ProtocolType.FieldType("queue_ref", "queue_ref", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, QueueRef.class),
        new ProtocolType.FieldType("purge_time", "purge_time", 2, 1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, com.google.protobuf.proto1api.Timestamp.class));
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { return FieldAccessorTableHolder.internal_field_accessor_table; }

    private static class FieldAccessorTableHolder {
      private static final FieldAccessorTable internal_field_accessor_table = new FieldAccessorTable(NotifyPurgeQueueRequest.class, StaticHolder.protocolType,
       "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
    6);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected void outputTo(ProtocolSink out) {
      int t = optional_0_;
      if ((t & 0x00000001) != 0) {
        // Tag 10 is field 1 length-delimited; 18 below is field 2 length-delimited.
        out.putByte((byte)10);
        out.putForeign(queue_ref_);
      }
      if ((t & 0x00000002) != 0) {
        out.putByte((byte)18);
        out.putForeign(purge_time_);
      }
      if (uninterpreted != null) uninterpreted.put(out);
    }

    @Override
    public boolean merge(ProtocolSource in) {
      // result becomes false on a zero tag or a failed nested merge, and the trailing break ends
      // the loop.
      boolean result = true;
      int t = optional_0_;
      while (in.hasRemaining()) {
        int tt = in.getVarInt();
        switch(tt) {
        case 0:
          // a zero tag is malformed input and stops parsing
          result = false;
          break;
            
        case 10:
          {
            in.push(in.getVarInt());
            QueueRef f=queue_ref_;
            // Allocated before merging, as the field may still be null.
            if (f == null) queue_ref_ = f = new QueueRef();
            if (!f.merge(in)) {
              result = false;
              break;
            }
            in.pop();
            t |= 0x00000001;
            continue;
          }
        case 18:
          {
            in.push(in.getVarInt());
            Timestamp f=purge_time_;
            if (f == null) purge_time_ = f = new Timestamp();
            if (!f.merge(in)) {
              result = false;
              break;
            }
            in.pop();
            t |= 0x00000002;
            continue;
          }
        default:
          getUninterpretedForWrite().putBytes(tt, in.getUninterpreted(tt));
          continue;
        }
        // Reached only from break paths; field cases continue to the next tag.
        break;
      }
      optional_0_ = t;
      return result;
    }

    @Override
    public NotifyPurgeQueueRequest getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }

    public static final NotifyPurgeQueueRequest getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

    /**
     * Immutable default; clears are no-ops and all other mutators are blocked.
     */
    public static final NotifyPurgeQueueRequest IMMUTABLE_DEFAULT_INSTANCE = new NotifyPurgeQueueRequest() {
      { super.makeImmutable(); }

        @Override
        public NotifyPurgeQueueRequest clearQueueRef() { return this; }
        @Override
        public NotifyPurgeQueueRequest setQueueRef(QueueRef x) { ProtocolSupport.unsupportedOperation(); return this; }
        @Override
        public QueueRef getMutableQueueRef() { return (QueueRef)ProtocolSupport.unsupportedOperation(); }
        @Override
        public NotifyPurgeQueueRequest clearPurgeTime() { return this; }
        @Override
        public NotifyPurgeQueueRequest setPurgeTime(Timestamp x) { ProtocolSupport.unsupportedOperation(); return this; }
        @Override
        public Timestamp getMutablePurgeTime() { return (Timestamp)ProtocolSupport.unsupportedOperation(); }
        @Override
        public NotifyPurgeQueueRequest mergeFrom(NotifyPurgeQueueRequest x) { ProtocolSupport.unsupportedOperation(); return this; }
        @Override
        public boolean merge(ProtocolSource in) { ProtocolSupport.unsupportedOperation(); return false; }

      private static final long serialVersionUID = 1L;
    };

    @Override
    public Parser<NotifyPurgeQueueRequest> getParserForType() {
      return PARSER;
    }

    public static Parser<NotifyPurgeQueueRequest> parser() {
      return PARSER;
    }

    private static final Parser<NotifyPurgeQueueRequest> PARSER = new Proto2ParserAdapter<NotifyPurgeQueueRequest>(getDefaultInstance());
    

    public static final int kqueue_ref = 1;
    public static final int kpurge_time = 2;

    /**
     * Both start null; the getters cover that with shared defaults.
     */
    private QueueRef queue_ref_ = null;
    private Timestamp purge_time_ = null;
    private int optional_0_;
    private UninterpretedTags uninterpreted;
    public UninterpretedTags getUninterpretedForWrite()
    {
      if (uninterpreted == null) uninterpreted = new UninterpretedTags();
      return uninterpreted;
    }
    
    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$NotifyPurgeQueueRequest";
    }
    
    public static final String[] text = new String[3];
    public static final int[] types = new int[3];
    static
    {
    text[0] = "ErrorCode";
    text[1] = "queue_ref";
    text[2] = "purge_time";
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
    }
    public static final String style = "";
    public static final String style_content_type = "";

    private static final long serialVersionUID = 1L;
  }
  /**
   * Field-less response whose unknown-tag store is its only state.
   */
  public static class NotifyPurgeQueueResponse extends com.google.io.protocol.ProtocolMessage<NotifyPurgeQueueResponse> {
    private static final long serialVersionUID = 1L;

    private UninterpretedTags uninterpreted;

    @Override
    public NotifyPurgeQueueResponse mergeFrom(final NotifyPurgeQueueResponse msg) {
      assert msg != this;

      if (msg.uninterpreted != null) {
        getUninterpretedForWrite().putAll(msg.uninterpreted);
      }
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(final @Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueResponse msg) {
      return equals(msg, true);
    }

    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueResponse msg) {
      return equals(msg, false);
    }

    /**
     * Distinct instances are equal when unknown tags are ignored or their stores are equivalent.
     */
    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueResponse msg, boolean ignoreUninterpreted) {
      if (msg == null) {
        return false;
      }

      if (msg == this) {
        return true;
      }

      if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, msg.uninterpreted)) {
        return false;
      }

      return true;
    }

    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter Object other) {
      return other instanceof NotifyPurgeQueueResponse && equals((NotifyPurgeQueueResponse) other);
    }

    @Override
    public int hashCode() {
      int h = -264533272;

      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        h = h * 31 + uninterpreted.hashCode();
      }

      return h;
    }

    @Override
    public boolean isInitialized() {
      return true;
    }

    /**
     * Zero for an empty response; unknown tags are the only content.
     */
    @Override
    public int encodingSize() {
      int len = 0;
      if (uninterpreted != null) {
        len += uninterpreted.encodingSize();
      }
      return len;
    }

    @Override
    public int maxEncodingSize() {
      int len = 0;
      if (uninterpreted != null) {
        len += uninterpreted.maxEncodingSize();
      }
      return len;
    }

    @Override
    protected NotifyPurgeQueueResponse internalClear() {
      uninterpreted = null;
      return this;
    }

    @Override
    public NotifyPurgeQueueResponse newInstance() {
      return new NotifyPurgeQueueResponse();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      /**
       * Declares no field types; as with NotifyDeleteTaskResponse, the second argument is a
       * non-empty string.
       */
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          NotifyPurgeQueueResponse.class,
          "Z!apphosting/executor/scanner.proto\n#apphosting.NotifyPurgeQueueResponse");
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              NotifyPurgeQueueResponse.class, StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
              7);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected void outputTo(final ProtocolSink out) {
      if (uninterpreted != null) {
        uninterpreted.put(out);
      }
    }

    /**
     * A zero tag ends parsing with false; every other tag is kept as unknown.
     */
    @Override
    public boolean merge(final ProtocolSource in) {
      boolean result = true;
      while (in.hasRemaining()) {
        int tag = in.getVarInt();
        switch (tag) {
          case 0:
            result = false;
            break;

          default:
            getUninterpretedForWrite().putBytes(tag, in.getUninterpreted(tag));
            continue;
        }
        break;
      }

      return result;
    }

    @Override
    public NotifyPurgeQueueResponse getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final NotifyPurgeQueueResponse getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final NotifyPurgeQueueResponse IMMUTABLE_DEFAULT_INSTANCE =
      new NotifyPurgeQueueResponse() {
      private static final long serialVersionUID = 1L;
      {
        super.makeImmutable();
      }

      @Override
      public NotifyPurgeQueueResponse mergeFrom(final NotifyPurgeQueueResponse msg) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override public boolean merge(final ProtocolSource in) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    @Override
    public Parser<NotifyPurgeQueueResponse> getParserForType() {
      return PARSER;
    }

    public static Parser<NotifyPurgeQueueResponse> parser() {
      return PARSER;
    }

    private static final Parser<NotifyPurgeQueueResponse> PARSER =
        new Proto2ParserAdapter<NotifyPurgeQueueResponse>(getDefaultInstance());

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$NotifyPurgeQueueResponse";
    }

    public static final String[] text =
        new String[1];
    static {
      text[0] = "ErrorCode";
    }

    public static final int[] types =
        new int[1];
    static {
      Arrays.fill(types, 6);
      types[0] = 0;
    }

    public static final String style = "";
    public static final String style_content_type = "";
  }

  /**
   * Message with one optional fingerprint held in a Java long, with presence in bit 0x01 of
   * presenceBits. The type descriptor declares it UINT64, so values of 2^63 and above read back
   * through getFingerprint as negative longs with the same bit pattern.
   */
  public static class RecentlyDispatchedTask extends com.google.io.protocol.ProtocolMessage<RecentlyDispatchedTask> {
    private static final long serialVersionUID = 1L;

    public static final int kfingerprint = 1;

    private long fingerprint_ = 0L;

    private int presenceBits;

    public final long getFingerprint() {
        return fingerprint_;
    }

    public final boolean hasFingerprint() {
        return (presenceBits & 0x01) != 0;
    }

    public RecentlyDispatchedTask clearFingerprint() {
        presenceBits &= ~0x01;
        fingerprint_ = 0L;
        return this;
    }

    /**
     * Stores the value and marks it present, even when the value is 0.
     */
    public RecentlyDispatchedTask setFingerprint(final long value) {
      presenceBits |= 0x01;
      this.fingerprint_ = value;
      return this;
    }

    private UninterpretedTags uninterpreted;

    /**
     * Copies the fingerprint when msg has it and appends msg's unknown tags.
     */
    @Override
    public RecentlyDispatchedTask mergeFrom(final RecentlyDispatchedTask msg) {
      assert msg != this;
      int hasBits = presenceBits;

      if ((msg.presenceBits & 0x01) != 0) {
        fingerprint_ = msg.fingerprint_;
        hasBits |= 0x01;
      }

      if (msg.uninterpreted != null) {
        getUninterpretedForWrite().putAll(msg.uninterpreted);
      }

      presenceBits = hasBits;

      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(final @Internal.ProtoMethodAcceptsNullParameter RecentlyDispatchedTask msg) {
      return equals(msg, true);
    }

    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter RecentlyDispatchedTask msg) {
      return equals(msg, false);
    }

    /**
     * Bits must match first; the fingerprint is then compared only when present.
     */
    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter RecentlyDispatchedTask msg, boolean ignoreUninterpreted) {
      if (msg == null) {
        return false;
      }

      if (msg == this) {
        return true;
      }

      if (presenceBits != msg.presenceBits) {
        return false;
      }

      if ((presenceBits & 0x01) != 0) {
        if (fingerprint_ != msg.fingerprint_) {
          return false;
        }
      }

      if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, msg.uninterpreted)) {
        return false;
      }

      return true;
    }

    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter Object other) {
      return other instanceof RecentlyDispatchedTask && equals((RecentlyDispatchedTask) other);
    }

    /**
     * An absent fingerprint contributes the fixed placeholder; a present one goes through
     * ProtocolSupport.hashCode.
     */
    @Override
    public int hashCode() {
      int h = 1032181704;

      int bits = presenceBits;
      h = h * 31 + ((bits & 0x01) != 0 ? ProtocolSupport.hashCode(fingerprint_) : 0xffffff8f);

      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        h = h * 31 + uninterpreted.hashCode();
      }

      return h;
    }

    /**
     * No required fields, so every instance is initialized.
     */
    @Override
    public boolean isInitialized() {
      return true;
    }

    /**
     * Exact size: one tag byte plus the varint width when the fingerprint is present. Example:
     * fingerprint 300 needs 2 varint bytes, so 3 bytes in all; an unset fingerprint adds nothing.
     */
    @Override
    public int encodingSize() {
      int len = 0;
      int bits = presenceBits;

      if ((bits & 0x01) != 0) {
        len += 1 + Protocol.varLongSize(fingerprint_);
      }

      if (uninterpreted != null) {
        len += uninterpreted.encodingSize();
      }
      return len;
    }

    @Override
    public int maxEncodingSize() {
      int len = 0;

      // 11 is one tag byte plus the widest varint of 10 bytes, charged whether or not the
      // fingerprint is set.
      len += 11;

      if (uninterpreted != null) {
        len += uninterpreted.maxEncodingSize();
      }
      return len;
    }

    @Override
    protected RecentlyDispatchedTask internalClear() {
      presenceBits = 0;
      fingerprint_ = 0L;
      uninterpreted = null;
      return this;
    }

    @Override
    public RecentlyDispatchedTask newInstance() {
      return new RecentlyDispatchedTask();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          RecentlyDispatchedTask.class,
          "",
          new ProtocolType.FieldType("fingerprint", "fingerprint", 1, 0, ProtocolType.FieldBaseType.UINT64,
              ProtocolType.Presence.OPTIONAL));
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              RecentlyDispatchedTask.class, StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
              8);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Tag 8 is field 1 with the varint wire type; nothing is written for an absent fingerprint.
     */
    @Override
    protected void outputTo(final ProtocolSink out) {
      int bits = presenceBits;

      if ((bits & 0x01) != 0) {
        out.putByte((byte) 8);
        out.putVarLong(fingerprint_);
      }

      if (uninterpreted != null) {
        uninterpreted.put(out);
      }
    }

    /**
     * Merges into the existing state; a zero tag ends the loop with false and other tags are kept
     * as unknown.
     */
    @Override
    public boolean merge(final ProtocolSource in) {
      boolean result = true;
      int bits = presenceBits;
      while (in.hasRemaining()) {
        int tag = in.getVarInt();
        switch (tag) {
          case 0:
            result = false;
            break;

          case 8:
            fingerprint_ = in.getVarLong();
            bits |= 0x01;
            continue;

          default:
            getUninterpretedForWrite().putBytes(tag, in.getUninterpreted(tag));
            continue;
        }
        break;
      }
      presenceBits = bits;

      return result;
    }

    @Override
    public RecentlyDispatchedTask getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final RecentlyDispatchedTask getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Immutable default; clearFingerprint is a no-op, while setFingerprint and the merge paths are
     * blocked.
     */
    public static final RecentlyDispatchedTask IMMUTABLE_DEFAULT_INSTANCE =
      new RecentlyDispatchedTask() {
      private static final long serialVersionUID = 1L;
      {
        super.makeImmutable();
      }

      @Override
      public RecentlyDispatchedTask clearFingerprint() {
        return this;
      }

      @Override
      public RecentlyDispatchedTask setFingerprint(final long value) {
        ProtocolSupport.unsupportedOperation(); return this;
      }

      @Override
      public RecentlyDispatchedTask mergeFrom(final RecentlyDispatchedTask msg) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override public boolean merge(final ProtocolSource in) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    @Override
    public Parser<RecentlyDispatchedTask> getParserForType() {
      return PARSER;
    }

    public static Parser<RecentlyDispatchedTask> parser() {
      return PARSER;
    }

    private static final Parser<RecentlyDispatchedTask> PARSER =
        new Proto2ParserAdapter<RecentlyDispatchedTask>(getDefaultInstance());

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$RecentlyDispatchedTask";
    }

    public static final String[] text =
        new String[2];
    static {
      text[0] = "ErrorCode";
      text[1] = "fingerprint";
    }

    public static final int[] types =
        new int[2];
    static {
      Arrays.fill(types, 6);
      types[0] = 0;
      types[1] = 0;
    }

    public static final String style = "";
    public static final String style_content_type = "";
  }

  /**
   * Request carrying a queue reference and the tasks recently dispatched from that queue.
   */
  public static class HandOffQueueDataRequest extends ProtocolMessage<HandOffQueueDataRequest> {
    /**
     * Holds an optional queue_ref (bit 0x1 of presenceBits) and a repeated list of
     * RecentlyDispatchedTask. The list has no presence bit: its size alone says whether it is
     * populated, and a null list behaves as empty in every read, compare, hash and size method.
     */
    private static final long serialVersionUID = 1L;
    private QueueRef queue_ref_ = null;
    /**
     * Null until the first add, insert, merge or mutable-list request; once created it is an
     * ArrayList with initial capacity 4.
     */
    private List<RecentlyDispatchedTask> recently_dispatched_tasks_ = null;

    private UninterpretedTags uninterpreted;
    private int presenceBits;

    public final QueueRef getQueueRef() {
      if (queue_ref_ == null) {
        return QueueRef.getDefaultInstance();
      }
      return queue_ref_;
    }

    public final boolean hasQueueRef() {
      return (presenceBits & 0x1) != 0;
    }

    public HandOffQueueDataRequest clearQueueRef() {
      presenceBits &= ~0x1;
      if (queue_ref_ != null) {
        queue_ref_.clear();
      }
      return this;
    }

    public HandOffQueueDataRequest setQueueRef(QueueRef x) {
      if (x == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x1;
      queue_ref_ = x;
      return this;
    }

    public QueueRef getMutableQueueRef() {
      presenceBits |= 0x1;
      if (queue_ref_ == null) {
        queue_ref_ = new QueueRef();
      }
      return queue_ref_;
    }

    /**
     * A null list reports size 0.
     */
    public final int recentlyDispatchedTasksSize() { return (recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size(); }
    /**
     * The bounds assertion runs only when assertions are enabled.
     */
    public final RecentlyDispatchedTask getRecentlyDispatchedTasks(int i) {
      assert(i >= 0 && i < ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size()));
      return recently_dispatched_tasks_.get(i);
    }
    /**
     * Empties the list in place and keeps it allocated; a repeated field has no presence bit to
     * clear.
     */
    public HandOffQueueDataRequest clearRecentlyDispatchedTasks() { if (recently_dispatched_tasks_ != null) { recently_dispatched_tasks_.clear(); }
     return this; }
    /**
     * Returns the stored element itself, so edits change this request directly.
     */
    public RecentlyDispatchedTask getMutableRecentlyDispatchedTasks(int i) {
      assert(i >= 0 && recently_dispatched_tasks_ != null && i < recently_dispatched_tasks_.size());
      return recently_dispatched_tasks_.get(i);
    }
    /**
     * Appends a new empty element and returns it for the caller to fill; merge and mergeFrom add
     * elements the same way.
     */
    public RecentlyDispatchedTask addRecentlyDispatchedTasks() {
      RecentlyDispatchedTask v = new RecentlyDispatchedTask();
      if (recently_dispatched_tasks_ == null) {
        recently_dispatched_tasks_ = new ArrayList<RecentlyDispatchedTask>(4);
      }
      recently_dispatched_tasks_.add(v);
      return v;
    }
    /**
     * Appends the given object itself, not a copy.
     */
    public RecentlyDispatchedTask addRecentlyDispatchedTasks(RecentlyDispatchedTask v)  {
      if (recently_dispatched_tasks_ == null) {
        recently_dispatched_tasks_ = new ArrayList<RecentlyDispatchedTask>(4);
      }
      recently_dispatched_tasks_.add(v);
      return v;
    }
    /**
     * Inserts at position i, shifting later elements right.
     */
    public RecentlyDispatchedTask insertRecentlyDispatchedTasks(int i,  RecentlyDispatchedTask v)  {
      if (recently_dispatched_tasks_ == null) {
        recently_dispatched_tasks_ = new ArrayList<RecentlyDispatchedTask>(4);
      }
      recently_dispatched_tasks_.add(i, v);
      return v;
    }
    public RecentlyDispatchedTask removeRecentlyDispatchedTasks(int i) {
      return recently_dispatched_tasks_.remove(i);
    }
    /**
     * Read-only view through ProtocolSupport.unmodifiableList.
     */
    public final List<RecentlyDispatchedTask> recentlyDispatchedTaskss() {
      return ProtocolSupport.unmodifiableList(recently_dispatched_tasks_);
    }
    /**
     * Creates the list if needed and returns it; changes made through it are changes to this
     * request.
     */
    public final List<RecentlyDispatchedTask> mutableRecentlyDispatchedTaskss() {
      if (recently_dispatched_tasks_ == null) {
        recently_dispatched_tasks_ = new ArrayList<RecentlyDispatchedTask>(4);
      }
      return recently_dispatched_tasks_;
    }

    public HandOffQueueDataRequest() {}

    /**
     * queue_ref merges recursively into a lazily created object. Each element of that's list is
     * copied by merging it into a fresh element appended here, so the two requests never share
     * element objects, and existing elements stay ahead of the new ones. Example: 2 elements here
     * and 3 in that gives 5, in that order.
     */
    @Override
    public HandOffQueueDataRequest mergeFrom(HandOffQueueDataRequest that) {
      assert (that != this);

      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      if ((thatBits & 0x1) != 0) {
        thisBits |= 0x1;
        QueueRef v = queue_ref_;
        if (v == null) {
          queue_ref_ = v = new QueueRef();
        }
        v.mergeFrom(that.queue_ref_);
      }
      if ((that.recently_dispatched_tasks_ != null) && (that.recently_dispatched_tasks_.size() > 0)) {
        if (recently_dispatched_tasks_ == null) {
          // When no list exists yet, it is sized to fit the incoming elements exactly.
          recently_dispatched_tasks_ = new ArrayList<RecentlyDispatchedTask>(that.recently_dispatched_tasks_.size());
        } else if (recently_dispatched_tasks_ instanceof ArrayList<?>) {
          ((ArrayList<?>) recently_dispatched_tasks_).ensureCapacity(recently_dispatched_tasks_.size() + that.recently_dispatched_tasks_.size());
        }
        for (RecentlyDispatchedTask v : that.recently_dispatched_tasks_) {
          addRecentlyDispatchedTasks().mergeFrom(v);
        }
      }
      if (that.uninterpreted != null) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }

      presenceBits = thisBits;

      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataRequest that) {
      return equals(that, true);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataRequest that) {
      return equals(that, false);
    }

    /**
     * Bits must match and queue_ref is compared when present. The lists are then compared element
     * by element in order; a null list counts as size 0, so it equals an allocated empty list.
     */
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataRequest that, boolean ignoreUninterpreted) {
      if (that == null) {
        return false;
      }
      if (that == this) {
        return true;
      }

      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      if (thisBits != thatBits) {
        return false;
      }
      if (((thisBits & 0x00000001) != 0)) {
        if (!(queue_ref_.equals(that.queue_ref_, ignoreUninterpreted))) {
          return false;
        }
      }

      {
        int n = ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size());
        if (n != ((that.recently_dispatched_tasks_ == null) ? 0 : that.recently_dispatched_tasks_.size())) {
          return false;
        }
        for (int i = 0; i < n; i++) {
          if (!(recently_dispatched_tasks_.get(i).equals(that.recently_dispatched_tasks_.get(i), ignoreUninterpreted))) {
            return false;
          }
        }
      }


      return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object that) {
      return ((that instanceof HandOffQueueDataRequest) && this.equals((HandOffQueueDataRequest) that));
    }

    /**
     * A null list and an empty one hash alike, since the loop runs zero times for both; the extra
     * multiply by 31 before the loop is applied either way.
     */
    @Override
    public int hashCode() {
      int hash = 0x93646eb7;
      int thisBits = presenceBits;
      hash = hash * 31 + (((thisBits & 0x00000001) != 0) ? queue_ref_.hashCode() : -0x00000071);
      hash *= 31;
      for (int n = ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size()), i = 0; i < n; i++) {
        hash = hash * 31 + recently_dispatched_tasks_.get(i).hashCode();
      }

      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }

      return hash;
    }

    /**
     * No required fields; queue_ref is checked when present, and every list element must be
     * initialized.
     */
    @Override
    public boolean isInitialized() {
      int thisBits = presenceBits;

      if (((thisBits & 0x00000001) != 0)) {
        if (!queue_ref_.isInitialized()) {
          return false;
        }
      }

      if (recently_dispatched_tasks_ != null) {
        for (RecentlyDispatchedTask v : recently_dispatched_tasks_) {
          if (!v.isInitialized()) {
            return false;
          }
        }
      }

      return true;
    }

    /**
     * Exact size: one tag byte per element, plus each element's length-prefixed size, plus
     * queue_ref when present. Example: two elements each serializing to 3 bytes, with one-byte
     * prefixes, cost 2 + 4 + 4 = 10 bytes.
     */
    @Override
    public int encodingSize() {
      int n = 0;
      n += recently_dispatched_tasks_ == null ? 0 : recently_dispatched_tasks_.size();
      {
        int m = ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size());
        for (int i = 0; i < m; i++) {
          n += Protocol.stringSize(recently_dispatched_tasks_.get(i).getSerializedSize());
        }
      }
      {
        int thisBits = presenceBits;
        if (((thisBits & 0x00000001) != 0)) {
          n += 1 + Protocol.stringSize(queue_ref_.getSerializedSize());
        }
      }
      return (uninterpreted == null) ? n : n + uninterpreted.encodingSize();
    }

    @Override
    public int maxEncodingSize() {
      int n = 0;
      // 6 per element covers its tag byte and widest length prefix; each element's own bound is
      // added next.
      n += 6 * (recently_dispatched_tasks_ == null ? 0 : recently_dispatched_tasks_.size());
      {
        int m = ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size());
        for (int i = 0; i < m; i++) {
          n += recently_dispatched_tasks_.get(i).maxEncodingSize();
        }
      }
      {
        int thisBits = presenceBits;
        if (((thisBits & 0x00000001) != 0)) {
          n += 6 + queue_ref_.maxEncodingSize();
        }
      }
      return (uninterpreted == null) ? n : n + uninterpreted.maxEncodingSize();
    }

    /**
     * Keeps queue_ref_ and the list allocated but emptied, and drops unknown tags.
     */
    @Override
    protected HandOffQueueDataRequest internalClear() {
      presenceBits = 0;
      if (queue_ref_ != null) {
        queue_ref_.clear();
      }
      if (recently_dispatched_tasks_ != null) {
        recently_dispatched_tasks_.clear();
      }
      uninterpreted = null;
      return this;
    }

    @Override
    public HandOffQueueDataRequest newInstance() {
      return new HandOffQueueDataRequest();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      /**
       * queue_ref is OPTIONAL and recently_dispatched_tasks REPEATED. The repeated entry gets -1
       * where the singular field gets an index, and it has no presence bit.
       */
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
        HandOffQueueDataRequest.class,
        "",
        new ProtocolType.FieldType(
            "queue_ref",
            "queue_ref",
            1,
            0,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.OPTIONAL,
            QueueRef.class),
        new ProtocolType.FieldType(
            "recently_dispatched_tasks",
            "recently_dispatched_tasks",
            2,
            -1,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.REPEATED,
            RecentlyDispatchedTask.class)
      );
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              HandOffQueueDataRequest.class, StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
              9);
    }

    /** Returns the {@link Descriptors.Descriptor} for this message type. */
    public static Descriptors.Descriptor getDescriptor() {
      return HandOffQueueDataRequest.FieldAccessorTableHolder.internal_field_accessor_table
               .getDescriptor();
    }

    /**
     * Writes queue_ref first when present, then each element under its own tag 18 in list order,
     * then unknown tags.
     */
    @Override
    protected void outputTo(final ProtocolSink sink) {
      {
        int thisBits = presenceBits;
        if (((thisBits & 0x00000001) != 0)) {
          sink.putByte((byte) 10);
          sink.putForeign(queue_ref_);
        }
      }
      for (int m = ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size()), i = 0; i < m; i++) {
        RecentlyDispatchedTask v = recently_dispatched_tasks_.get(i);
        sink.putByte((byte) 18);
        sink.putForeign(v);
      }
      if (uninterpreted != null) {
        uninterpreted.put(sink);
      }
    }

    /**
     * Each tag 18 appends one new element, so repeated occurrences accumulate in input order;
     * queue_ref merges into any existing object.
     */
    @Override
    public boolean merge(final ProtocolSource source) {
      int tt;
      boolean result = true;
      int thisBits = presenceBits;

      while (source.hasRemaining()) {
        switch (tt = source.getVarInt()) {
          case 0: {
            result = false;
            break;
          }

          case 10: {
            source.push(source.getVarInt());
            {
              QueueRef v = queue_ref_;
              if (v == null) {
                queue_ref_ = v = new QueueRef();
              }
              if (!(v.merge(source))) {
                result = false;
                break;
              }
            }
            source.pop();
            thisBits |= 0x00000001;
            continue;
          }

          case 18: {
            source.push(source.getVarInt());
            // A failed element merge leaves that partly filled element in the list; the pop is
            // skipped and the loop ends with false.
            if (!(addRecentlyDispatchedTasks().merge(source))) {
              result = false;
              break;
            }
            source.pop();
            continue;
          }

          default: {
            getUninterpretedForWrite().putBytes(tt, source.getUninterpreted(tt));
            continue;
          }
        }
        break;
      }

      presenceBits = thisBits;

      return result;
    }

    @Override
    public HandOffQueueDataRequest getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final HandOffQueueDataRequest getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Immutable default: the list mutators are blocked as well, while the clear methods are
     * no-ops.
     */
    public static final HandOffQueueDataRequest IMMUTABLE_DEFAULT_INSTANCE = new HandOffQueueDataRequest() {
      private static final long serialVersionUID = 1L;
      {
        super.makeImmutable();
      }

      @Override
      public HandOffQueueDataRequest clearQueueRef() { return this; }
      @Override
      public HandOffQueueDataRequest setQueueRef(QueueRef x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public QueueRef getMutableQueueRef() { return (QueueRef) ProtocolSupport.unsupportedOperation(); }
      @Override
      public HandOffQueueDataRequest clearRecentlyDispatchedTasks() { return this; }
      @Override
      public RecentlyDispatchedTask getMutableRecentlyDispatchedTasks(int i) { return (RecentlyDispatchedTask) ProtocolSupport.unsupportedOperation(); }
      @Override
      public RecentlyDispatchedTask addRecentlyDispatchedTasks() { return (RecentlyDispatchedTask) ProtocolSupport.unsupportedOperation(); }
      @Override
      public RecentlyDispatchedTask addRecentlyDispatchedTasks(RecentlyDispatchedTask v)  { return (RecentlyDispatchedTask) ProtocolSupport.unsupportedOperation(); }
      @Override
      public RecentlyDispatchedTask insertRecentlyDispatchedTasks(int i, RecentlyDispatchedTask v)  { return (RecentlyDispatchedTask) ProtocolSupport.unsupportedOperation(); }
      @Override
      public RecentlyDispatchedTask removeRecentlyDispatchedTasks(int i) { return (RecentlyDispatchedTask) ProtocolSupport.unsupportedOperation(); }
      @Override
      public HandOffQueueDataRequest mergeFrom(HandOffQueueDataRequest that) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public boolean merge(final ProtocolSource source) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    @Override
    public Parser<HandOffQueueDataRequest> getParserForType() {
      return parser();
    }

    public static Parser<HandOffQueueDataRequest> parser() {
      return PARSER;
    }

    /**
     * Built after the default instance in textual order.
     */
    private static final Parser<HandOffQueueDataRequest> PARSER = new Proto2ParserAdapter<HandOffQueueDataRequest>(getDefaultInstance());

    public static final int kqueue_ref = 1;
    public static final int krecently_dispatched_tasks = 2;

    public static final String[] text = new String[3];
    public static final int[] types;

    static {
      text[0] = "ErrorCode";
      text[1] = "queue_ref";
      text[2] = "recently_dispatched_tasks";

      types = new int[3];
      Arrays.fill(types, 6);
      types[0] = 0;
      types[1] = 2;
      types[2] = 2;
    }

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$HandOffQueueDataRequest";
    }

    public static final String style = "";
    public static final String style_content_type = "";

  }

    /**
     * Older-style RPC surface for the six scanner methods. It provides blocking and callback
     * interfaces, stubs that send calls through the RPC library's compatibility layer, base
     * implementations that report each method as unimplemented, a per-method server configuration,
     * and helpers that register one handler per method. Client stubs take their parameters through
     * a replaceable stub creation filter.
     */
    public static final class ScannerService {

        /**
         * Blocking contract: each call returns its response or throws RpcException.
         */
        public interface BlockingInterface extends RpcInterface {
            NotifyResponse notify(RPC p0, NotifyRequest p1) throws RpcException;

            FetchQueueInfoResponse fetchQueueInfo(RPC p0, FetchQueueInfoRequest p1) throws RpcException;

            ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(RPC p0, ExecutorPb.QueryAndOwnTasksRequest p1)
                    throws RpcException;

            NotifyDeleteTaskResponse notifyDeleteTask(RPC p0, NotifyDeleteTaskRequest p1) throws RpcException;

            ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(RPC p0, ExecutorPb.ModifyTaskLeaseRequest p1)
                    throws RpcException;

            NotifyPurgeQueueResponse notifyPurgeQueue(RPC p0, NotifyPurgeQueueRequest p1) throws RpcException;
        }
        private ScannerService() {}

        /**
         * One constant per RPC; the enum class is passed to the stub base.
         */
        public enum Method {
            Notify,
            FetchQueueInfo,
            QueryAndOwnTasks,
            NotifyDeleteTask,
            ModifyTaskLease,
            NotifyPurgeQueue
        }

        /**
         * No streaming methods, so the enum has no constants.
         */
        public enum Streams {
            ;
        }

        /**
         * Volatile, so a filter set on one thread is seen by stubs created on others. It is read
         * at each stub creation, not cached per stub.
         */
        private static volatile StubCreationFilter stubCreationFilter_ = new DefaultStubCreationFilter();

        public static void setStubCreationFilter(StubCreationFilter filter) {
            // Null restores a new default filter, so the field itself never holds null.
            stubCreationFilter_ = filter == null ? new DefaultStubCreationFilter() : filter;
        }

        /**
         * Factory that builds a SimpleStub after passing the parameters through the current filter
         * under the service name.
         */
        private static final RpcStubFactory stubFactory_ = new RpcStubFactory() {
            public com.google.net.rpc.RpcStub newRpcStub(com.google.net.rpc.RpcStubParameters params) {
                return new SimpleStub(ScannerService.stubCreationFilter_.filterStubParameters("ScannerService", params));
            }
        };

        public static RpcStubFactory stubFactory() {
            return stubFactory_;
        }

        /**
         * Stub without per-method fields, produced by the factory.
         */
        private static class SimpleStub extends Rpc1CompatibilityStub {
            public SimpleStub(com.google.net.rpc.RpcStubParameters params) {
                super("ScannerService", params, Method.class);
            }
        }

        /**
         * Holds a full method name and an RPC prototype per method. The prototype fields are
         * declared after the constructor, but Java runs instance field initializers right after
         * the super call, so they exist when the constructor body marks Notify and FetchQueueInfo
         * fail-fast.
         */
        private static class BaseStub extends Rpc1CompatibilityStub {
            protected final String Notify_method_;

            protected BaseStub(com.google.net.rpc.RpcStubParameters params) {
                super("ScannerService", params, Method.class);
                Notify_method_ = makeFullMethodName("Notify");
                FetchQueueInfo_method_ = makeFullMethodName("FetchQueueInfo");
                QueryAndOwnTasks_method_ = makeFullMethodName("QueryAndOwnTasks");
                NotifyDeleteTask_method_ = makeFullMethodName("NotifyDeleteTask");
                ModifyTaskLease_method_ = makeFullMethodName("ModifyTaskLease");
                NotifyPurgeQueue_method_ = makeFullMethodName("NotifyPurgeQueue");
                // Only Notify and FetchQueueInfo are made fail-fast; the other four keep the
                // prototypes' defaults.
                Notify_parameters_.setFailFast(true);
                FetchQueueInfo_parameters_.setFailFast(true);
            }

            protected final RPC Notify_parameters_ = newRpcPrototype(Method.Notify);
            protected final String FetchQueueInfo_method_;
            protected final RPC FetchQueueInfo_parameters_ = newRpcPrototype(Method.FetchQueueInfo);
            protected final String QueryAndOwnTasks_method_;
            protected final RPC QueryAndOwnTasks_parameters_ = newRpcPrototype(Method.QueryAndOwnTasks);
            protected final String NotifyDeleteTask_method_;
            protected final RPC NotifyDeleteTask_parameters_ = newRpcPrototype(Method.NotifyDeleteTask);
            protected final String ModifyTaskLease_method_;
            protected final RPC ModifyTaskLease_parameters_ = newRpcPrototype(Method.ModifyTaskLease);
            protected final String NotifyPurgeQueue_method_;
            protected final RPC NotifyPurgeQueue_parameters_ = newRpcPrototype(Method.NotifyPurgeQueue);
        }

        /**
         * Blocking client: each method creates an empty response and lets startBlockingRpc fill
         * it, passing the method's full name, short name, package and prototype.
         */
        public static class BlockingStub extends BaseStub implements BlockingInterface {
            BlockingStub(com.google.net.rpc.RpcStubParameters params) {
                super(params);
            }

            @Override
            public NotifyResponse notify(RPC rpc, NotifyRequest req) throws RpcException {
                // A new response per call, so results never carry over between calls.
                NotifyResponse reply = new NotifyResponse();
                startBlockingRpc(rpc, Notify_method_, "Notify", "apphosting", req, reply, Notify_parameters_);
                return reply;
            }

            @Override
            public FetchQueueInfoResponse fetchQueueInfo(RPC rpc, FetchQueueInfoRequest req) throws RpcException {
                FetchQueueInfoResponse reply = new FetchQueueInfoResponse();
                startBlockingRpc(rpc, FetchQueueInfo_method_, "FetchQueueInfo", "apphosting", req, reply,
                        FetchQueueInfo_parameters_);
                return reply;
            }

            @Override
            public ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(RPC rpc, ExecutorPb.QueryAndOwnTasksRequest req)
                    throws RpcException {
                ExecutorPb.QueryAndOwnTasksResponse reply = new ExecutorPb.QueryAndOwnTasksResponse();
                startBlockingRpc(rpc, QueryAndOwnTasks_method_, "QueryAndOwnTasks", "apphosting", req, reply,
                        QueryAndOwnTasks_parameters_);
                return reply;
            }

            @Override
            public NotifyDeleteTaskResponse notifyDeleteTask(RPC rpc, NotifyDeleteTaskRequest req) throws RpcException {
                NotifyDeleteTaskResponse reply = new NotifyDeleteTaskResponse();
                startBlockingRpc(rpc, NotifyDeleteTask_method_, "NotifyDeleteTask", "apphosting", req, reply,
                        NotifyDeleteTask_parameters_);
                return reply;
            }

            @Override
            public ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(RPC rpc, ExecutorPb.ModifyTaskLeaseRequest req)
                    throws RpcException {
                ExecutorPb.ModifyTaskLeaseResponse reply = new ExecutorPb.ModifyTaskLeaseResponse();
                startBlockingRpc(rpc, ModifyTaskLease_method_, "ModifyTaskLease", "apphosting", req, reply,
                        ModifyTaskLease_parameters_);
                return reply;
            }

            @Override
            public NotifyPurgeQueueResponse notifyPurgeQueue(RPC rpc, NotifyPurgeQueueRequest req) throws RpcException {
                NotifyPurgeQueueResponse reply = new NotifyPurgeQueueResponse();
                startBlockingRpc(rpc, NotifyPurgeQueue_method_, "NotifyPurgeQueue", "apphosting", req, reply,
                        NotifyPurgeQueue_parameters_);
                return reply;
            }
        }

        /**
         * Filters the parameters under the service name, then builds the stub.
         */
        public static BlockingStub newBlockingStub(com.google.net.rpc.RpcStubParameters params) {
            return new BlockingStub(stubCreationFilter_.filterStubParameters("ScannerService", params));
        }

        /**
         * Server base whose methods all throw the exception built by
         * blockingServiceNotImplemented; subclasses override the methods they support.
         */
        public static class BaseBlockingImpl implements BlockingInterface {
            @Override
            public NotifyResponse notify(RPC rpc, NotifyRequest req) throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            @Override
            public FetchQueueInfoResponse fetchQueueInfo(RPC rpc, FetchQueueInfoRequest req) throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            @Override
            public ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(RPC rpc, ExecutorPb.QueryAndOwnTasksRequest req)
                    throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            @Override
            public NotifyDeleteTaskResponse notifyDeleteTask(RPC rpc, NotifyDeleteTaskRequest req) throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            @Override
            public ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(RPC rpc, ExecutorPb.ModifyTaskLeaseRequest req)
                    throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            @Override
            public NotifyPurgeQueueResponse notifyPurgeQueue(RPC rpc, NotifyPurgeQueueRequest req) throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }
        }

        /**
         * Adds callback-style calls on top of the blocking ones; for these the caller supplies the
         * response object to be filled and a callback.
         */
        public static class Stub extends BlockingStub implements Interface {
            Stub(com.google.net.rpc.RpcStubParameters params) {
                super(params);
            }

            @Override
            public void notify(RPC rpc, NotifyRequest req, NotifyResponse reply, com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, Notify_method_, "Notify", "apphosting", req, reply, cb, Notify_parameters_);
            }

            @Override
            public void fetchQueueInfo(RPC rpc, FetchQueueInfoRequest req, FetchQueueInfoResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, FetchQueueInfo_method_, "FetchQueueInfo", "apphosting", req, reply, cb,
                        FetchQueueInfo_parameters_);
            }

            @Override
            public void queryAndOwnTasks(RPC rpc, ExecutorPb.QueryAndOwnTasksRequest req,
                    ExecutorPb.QueryAndOwnTasksResponse reply, com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, QueryAndOwnTasks_method_, "QueryAndOwnTasks", "apphosting", req, reply, cb,
                        QueryAndOwnTasks_parameters_);
            }

            @Override
            public void notifyDeleteTask(RPC rpc, NotifyDeleteTaskRequest req, NotifyDeleteTaskResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, NotifyDeleteTask_method_, "NotifyDeleteTask", "apphosting", req, reply, cb,
                        NotifyDeleteTask_parameters_);
            }

            @Override
            public void modifyTaskLease(RPC rpc, ExecutorPb.ModifyTaskLeaseRequest req,
                    ExecutorPb.ModifyTaskLeaseResponse reply, com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, ModifyTaskLease_method_, "ModifyTaskLease", "apphosting", req, reply, cb,
                        ModifyTaskLease_parameters_);
            }

            @Override
            public void notifyPurgeQueue(RPC rpc, NotifyPurgeQueueRequest req, NotifyPurgeQueueResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, NotifyPurgeQueue_method_, "NotifyPurgeQueue", "apphosting", req, reply, cb,
                        NotifyPurgeQueue_parameters_);
            }
        }

        /**
         * Applies the current filter, like newBlockingStub.
         */
        public static Stub newStub(com.google.net.rpc.RpcStubParameters params) {
            return new Stub(stubCreationFilter_.filterStubParameters("ScannerService", params));
        }

        /**
         * Callback-style server base; each method hands the RPC and its callback to
         * serviceNotImplemented.
         */
        public static class BaseImpl implements Interface {
            @Override
            public void notify(RPC rpc, NotifyRequest req, NotifyResponse reply, com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            @Override
            public void fetchQueueInfo(RPC rpc, FetchQueueInfoRequest req, FetchQueueInfoResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            @Override
            public void queryAndOwnTasks(RPC rpc, ExecutorPb.QueryAndOwnTasksRequest req,
                    ExecutorPb.QueryAndOwnTasksResponse reply, com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            @Override
            public void notifyDeleteTask(RPC rpc, NotifyDeleteTaskRequest req, NotifyDeleteTaskResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            @Override
            public void modifyTaskLease(RPC rpc, ExecutorPb.ModifyTaskLeaseRequest req,
                    ExecutorPb.ModifyTaskLeaseResponse reply, com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            @Override
            public void notifyPurgeQueue(RPC rpc, NotifyPurgeQueueRequest req, NotifyPurgeQueueResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }
        }
  
  /**
   * Per-method server settings for ScannerService: one RpcServerParameters object per method,
   * passed to the registry with that method's handler.
   */
  public static final class ServerConfig extends com.google.net.rpc.impl.RpcServerConfig {

    final RpcServerParameters Notify_parameters_ = new RpcServerParameters();

    final RpcServerParameters FetchQueueInfo_parameters_ = new RpcServerParameters();

    final RpcServerParameters QueryAndOwnTasks_parameters_ = new RpcServerParameters();

    final RpcServerParameters NotifyDeleteTask_parameters_ = new RpcServerParameters();

    final RpcServerParameters ModifyTaskLease_parameters_ = new RpcServerParameters();

    final RpcServerParameters NotifyPurgeQueue_parameters_ = new RpcServerParameters();

    /**
     * Uses the default service name.
     */
    public ServerConfig() {
      this("ScannerService");
    }

    /**
     * A custom name changes where handlers are registered, since the export helpers use
     * config.serviceName(). Notify and FetchQueueInfo are made fail-fast through their display
     * parameters.
     */
    public ServerConfig(String serviceName) {
      super(serviceName);

      Notify_parameters_.displayParams().setFailFast(true);

      FetchQueueInfo_parameters_.displayParams().setFailFast(true);

    }

    
    /**
     * Applies one executor to all six methods. A per-method setter called afterwards overrides
     * just that method, while calling this afterwards overwrites earlier per-method choices.
     */
    public void setRpcRunner(Executor rpcRunner) {
      setRpcRunner_Notify(rpcRunner);
      setRpcRunner_FetchQueueInfo(rpcRunner);
      setRpcRunner_QueryAndOwnTasks(rpcRunner);
      setRpcRunner_NotifyDeleteTask(rpcRunner);
      setRpcRunner_ModifyTaskLease(rpcRunner);
      setRpcRunner_NotifyPurgeQueue(rpcRunner);
    }
    
    public void setRpcRunner_Notify(Executor rpcRunner) {
      Notify_parameters_.setRpcRunner(rpcRunner);
    }
    
    public void setRpcRunner_FetchQueueInfo(Executor rpcRunner) {
      FetchQueueInfo_parameters_.setRpcRunner(rpcRunner);
    }
    
    public void setRpcRunner_QueryAndOwnTasks(Executor rpcRunner) {
      QueryAndOwnTasks_parameters_.setRpcRunner(rpcRunner);
    }
    
    public void setRpcRunner_NotifyDeleteTask(Executor rpcRunner) {
      NotifyDeleteTask_parameters_.setRpcRunner(rpcRunner);
    }
    
    public void setRpcRunner_ModifyTaskLease(Executor rpcRunner) {
      ModifyTaskLease_parameters_.setRpcRunner(rpcRunner);
    }
    
    public void setRpcRunner_NotifyPurgeQueue(Executor rpcRunner) {
      NotifyPurgeQueue_parameters_.setRpcRunner(rpcRunner);
    }
    
    /**
     * Per-method server logging level, stored on that method's parameters only.
     */
    public void setServerLogging_Notify(int serverLoggingLevel) {
      Notify_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    public void setServerLogging_FetchQueueInfo(int serverLoggingLevel) {
      FetchQueueInfo_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    public void setServerLogging_QueryAndOwnTasks(int serverLoggingLevel) {
      QueryAndOwnTasks_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    public void setServerLogging_NotifyDeleteTask(int serverLoggingLevel) {
      NotifyDeleteTask_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    public void setServerLogging_ModifyTaskLease(int serverLoggingLevel) {
      ModifyTaskLease_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    public void setServerLogging_NotifyPurgeQueue(int serverLoggingLevel) {
      NotifyPurgeQueue_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    /**
     * Per-method security label; each method has its own setter.
     */
    public void setSecurityLabel_Notify(String securityLabel) {
      Notify_parameters_.setSecurityLabel(securityLabel);
    }
    
    public void setSecurityLabel_FetchQueueInfo(String securityLabel) {
      FetchQueueInfo_parameters_.setSecurityLabel(securityLabel);
    }
    
    public void setSecurityLabel_QueryAndOwnTasks(String securityLabel) {
      QueryAndOwnTasks_parameters_.setSecurityLabel(securityLabel);
    }
    
    public void setSecurityLabel_NotifyDeleteTask(String securityLabel) {
      NotifyDeleteTask_parameters_.setSecurityLabel(securityLabel);
    }
    
    public void setSecurityLabel_ModifyTaskLease(String securityLabel) {
      ModifyTaskLease_parameters_.setSecurityLabel(securityLabel);
    }
    
    public void setSecurityLabel_NotifyPurgeQueue(String securityLabel) {
      NotifyPurgeQueue_parameters_.setSecurityLabel(securityLabel);
    }
    
    /**
     * Per-method SSL security level.
     */
    public void setSecurityLevel_Notify(SslSecurityLevel securityLevel) {
      Notify_parameters_.setSecurityLevel(securityLevel);
    }
    
    public void setSecurityLevel_FetchQueueInfo(SslSecurityLevel securityLevel) {
      FetchQueueInfo_parameters_.setSecurityLevel(securityLevel);
    }
    
    public void setSecurityLevel_QueryAndOwnTasks(SslSecurityLevel securityLevel) {
      QueryAndOwnTasks_parameters_.setSecurityLevel(securityLevel);
    }
    
    public void setSecurityLevel_NotifyDeleteTask(SslSecurityLevel securityLevel) {
      NotifyDeleteTask_parameters_.setSecurityLevel(securityLevel);
    }
    
    public void setSecurityLevel_ModifyTaskLease(SslSecurityLevel securityLevel) {
      ModifyTaskLease_parameters_.setSecurityLevel(securityLevel);
    }
    
    public void setSecurityLevel_NotifyPurgeQueue(SslSecurityLevel securityLevel) {
      NotifyPurgeQueue_parameters_.setSecurityLevel(securityLevel);
    }
    
    /**
     * Per-method cancel callback.
     */
    public void setRpcCancelCallback_Notify(RpcCancelCallback cancelCallback) {
      Notify_parameters_.setRpcCancelCallback(cancelCallback);
    }

    public void setRpcCancelCallback_FetchQueueInfo(RpcCancelCallback cancelCallback) {
      FetchQueueInfo_parameters_.setRpcCancelCallback(cancelCallback);
    }

    public void setRpcCancelCallback_QueryAndOwnTasks(RpcCancelCallback cancelCallback) {
      QueryAndOwnTasks_parameters_.setRpcCancelCallback(cancelCallback);
    }

    public void setRpcCancelCallback_NotifyDeleteTask(RpcCancelCallback cancelCallback) {
      NotifyDeleteTask_parameters_.setRpcCancelCallback(cancelCallback);
    }

    public void setRpcCancelCallback_ModifyTaskLease(RpcCancelCallback cancelCallback) {
      ModifyTaskLease_parameters_.setRpcCancelCallback(cancelCallback);
    }

    public void setRpcCancelCallback_NotifyPurgeQueue(RpcCancelCallback cancelCallback) {
      NotifyPurgeQueue_parameters_.setRpcCancelCallback(cancelCallback);
    }

  }

  /**
   * Callback-style server contract: each method receives the RPC, the decoded request, a response
   * to fill and a done callback.
   */
  public interface Interface extends RpcInterface {
    
    public void notify(
        RPC rpc, NotifyRequest request, NotifyResponse response,
        com.google.net.rpc.RpcCallback done);
    
    public void fetchQueueInfo(
        RPC rpc, FetchQueueInfoRequest request, FetchQueueInfoResponse response,
        com.google.net.rpc.RpcCallback done);
    
    public void queryAndOwnTasks(
        RPC rpc, ExecutorPb.QueryAndOwnTasksRequest request, ExecutorPb.QueryAndOwnTasksResponse response,
        com.google.net.rpc.RpcCallback done);
    
    public void notifyDeleteTask(
        RPC rpc, NotifyDeleteTaskRequest request, NotifyDeleteTaskResponse response,
        com.google.net.rpc.RpcCallback done);
    
    public void modifyTaskLease(
        RPC rpc, ExecutorPb.ModifyTaskLeaseRequest request, ExecutorPb.ModifyTaskLeaseResponse response,
        com.google.net.rpc.RpcCallback done);
    
    public void notifyPurgeQueue(
        RPC rpc, NotifyPurgeQueueRequest request, NotifyPurgeQueueResponse response,
        com.google.net.rpc.RpcCallback done);
  }

  /**
   * Exports with a default-named config and returns that config, so callers can adjust per-method
   * settings on it.
   */
  public static ServerConfig exportService(Interface server, RpcHandlerRegistry handlerRegistry) {
    ServerConfig config = new ServerConfig();
    exportServiceUsingConfig(server, handlerRegistry, config);
    return config;
  }

  /**
   * Registers all six methods under config.serviceName(). Each registration gets fresh request and
   * response prototypes, that method's parameters, and a handler that casts the RPC's request and
   * response and forwards them, with the RPC's callback, to server.
   */
  public static void exportServiceUsingConfig(
      final Interface server, RpcHandlerRegistry handlerRegistry, ServerConfig config) {

    handlerRegistry.registerHandler(config.serviceName(), "Notify",
        new NotifyRequest(), new NotifyResponse(), null, config.Notify_parameters_,
        new ApplicationHandler() {
          @Override
          public void handleRequest(RPC rpc) {
              // The casts hold because each handler is registered with prototypes of exactly these
              // types.
              server.notify(
              rpc,
              (NotifyRequest) rpc.internalRequest(),
              (NotifyResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "FetchQueueInfo",
        new FetchQueueInfoRequest(), new FetchQueueInfoResponse(), null, config.FetchQueueInfo_parameters_,
        new ApplicationHandler() {
          @Override
          public void handleRequest(RPC rpc) {
              server.fetchQueueInfo(
              rpc,
              (FetchQueueInfoRequest) rpc.internalRequest(),
              (FetchQueueInfoResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "QueryAndOwnTasks",
        new ExecutorPb.QueryAndOwnTasksRequest(), new ExecutorPb.QueryAndOwnTasksResponse(), null, config.QueryAndOwnTasks_parameters_,
        new ApplicationHandler() {
          @Override
          public void handleRequest(RPC rpc) {
              server.queryAndOwnTasks(
              rpc,
              (ExecutorPb.QueryAndOwnTasksRequest) rpc.internalRequest(),
              (ExecutorPb.QueryAndOwnTasksResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "NotifyDeleteTask",
        new NotifyDeleteTaskRequest(), new NotifyDeleteTaskResponse(), null, config.NotifyDeleteTask_parameters_,
        new ApplicationHandler() {
          @Override
          public void handleRequest(RPC rpc) {
              server.notifyDeleteTask(
              rpc,
              (NotifyDeleteTaskRequest) rpc.internalRequest(),
              (NotifyDeleteTaskResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "ModifyTaskLease",
        new ExecutorPb.ModifyTaskLeaseRequest(), new ExecutorPb.ModifyTaskLeaseResponse(), null, config.ModifyTaskLease_parameters_,
        new ApplicationHandler() {
          @Override
          public void handleRequest(RPC rpc) {
              server.modifyTaskLease(
              rpc,
              (ExecutorPb.ModifyTaskLeaseRequest) rpc.internalRequest(),
              (ExecutorPb.ModifyTaskLeaseResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "NotifyPurgeQueue",
        new NotifyPurgeQueueRequest(), new NotifyPurgeQueueResponse(), null, config.NotifyPurgeQueue_parameters_,
        new ApplicationHandler() {
          @Override
          public void handleRequest(RPC rpc) {
              server.notifyPurgeQueue(
              rpc,
              (NotifyPurgeQueueRequest) rpc.internalRequest(),
              (NotifyPurgeQueueResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

  }

  /**
   * Defers export until the RpcService asks for it, then exports with a default-named config.
   */
  public static RpcService newService(final Interface service) {
    return new RpcService() {
      @Override
      protected RpcServerConfig export(RpcHandlerRegistry handlerRegistry) {
        return ScannerService.exportService(service, handlerRegistry);
      }
    };
  }

  /** Assumes default service name. */
  public static ServerConfig exportService(
      final Interface service, RpcServer.Builder builder) {
    // Default-named config, registered into a new Rpc1HandlerRegistry that is then added to the
    // builder.
    ServerConfig config = new ServerConfig();
    exportServiceUsingConfig(service, builder, config);
    return config;
  }

  public static void exportServiceUsingConfig(
      final Interface service, RpcServer.Builder builder, ServerConfig config) {
    // The registry is named after the config, and all handlers are registered before it is added
    // to the builder.
    Rpc1HandlerRegistry handlerRegistry = new Rpc1HandlerRegistry(config.serviceName());
    exportServiceUsingConfig(service, handlerRegistry, config);
    builder.addService(handlerRegistry);
  }

  /**
   * Blocking counterpart of exportService, with a default-named config.
   */
  public static ServerConfig exportBlockingService(BlockingInterface cb,
                                                   RpcHandlerRegistry handlerRegistry) {
    ServerConfig config = new ServerConfig();
    exportBlockingServiceUsingConfig(cb, handlerRegistry, config);
    return config;
  }

  /**
   * Same registrations as the callback form, but each handler returns the blocking
   * implementation's response.
   */
  public static void exportBlockingServiceUsingConfig(
      final BlockingInterface cb, RpcHandlerRegistry handlerRegistry, ServerConfig config) {
    handlerRegistry.registerHandler(config.serviceName(), "Notify",
        new NotifyRequest(), new NotifyResponse(), null, config.Notify_parameters_,
        new BlockingApplicationHandler() {
          @Override
          public NotifyResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.notify(rpc, (NotifyRequest)  rpc.internalRequest());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "FetchQueueInfo",
        new FetchQueueInfoRequest(), new FetchQueueInfoResponse(), null, config.FetchQueueInfo_parameters_,
        new BlockingApplicationHandler() {
          @Override
          public FetchQueueInfoResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.fetchQueueInfo(rpc, (FetchQueueInfoRequest)  rpc.internalRequest());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "QueryAndOwnTasks",
        new ExecutorPb.QueryAndOwnTasksRequest(), new ExecutorPb.QueryAndOwnTasksResponse(), null, config.QueryAndOwnTasks_parameters_,
        new BlockingApplicationHandler() {
          @Override
          public ExecutorPb.QueryAndOwnTasksResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.queryAndOwnTasks(rpc, (ExecutorPb.QueryAndOwnTasksRequest)  rpc.internalRequest());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "NotifyDeleteTask",
        new NotifyDeleteTaskRequest(), new NotifyDeleteTaskResponse(), null, config.NotifyDeleteTask_parameters_,
        new BlockingApplicationHandler() {
          @Override
          public NotifyDeleteTaskResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.notifyDeleteTask(rpc, (NotifyDeleteTaskRequest)  rpc.internalRequest());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "ModifyTaskLease",
        new ExecutorPb.ModifyTaskLeaseRequest(), new ExecutorPb.ModifyTaskLeaseResponse(), null, config.ModifyTaskLease_parameters_,
        new BlockingApplicationHandler() {
          @Override
          public ExecutorPb.ModifyTaskLeaseResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.modifyTaskLease(rpc, (ExecutorPb.ModifyTaskLeaseRequest)  rpc.internalRequest());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "NotifyPurgeQueue",
        new NotifyPurgeQueueRequest(), new NotifyPurgeQueueResponse(), null, config.NotifyPurgeQueue_parameters_,
        new BlockingApplicationHandler() {
          @Override
          public NotifyPurgeQueueResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.notifyPurgeQueue(rpc, (NotifyPurgeQueueRequest)  rpc.internalRequest());
          }
        }
    );

  }

  /**
   * Blocking counterpart of newService.
   */
  public static RpcService newBlockingService(final BlockingInterface service) {
    return new RpcService() {
      @Override
      protected RpcServerConfig export(RpcHandlerRegistry handlerRegistry) {
        return ScannerService.exportBlockingService(service, handlerRegistry);
      }
    };
  }

  /** Assumes default service name. */
  public static ServerConfig exportBlockingService(final BlockingInterface cb,
                                                   RpcServer.Builder builder) {
    // Default-named config for the blocking export into a builder.
    ServerConfig config = new ServerConfig();
    exportBlockingServiceUsingConfig(cb, builder, config);
    return config;
  }

  public static void exportBlockingServiceUsingConfig(
      final BlockingInterface cb, RpcServer.Builder builder, ServerConfig config) {
    // Registers into a fresh registry named after the config before adding it to the builder.
    Rpc1HandlerRegistry handlerRegistry = new Rpc1HandlerRegistry(config.serviceName());
    exportBlockingServiceUsingConfig(cb, handlerRegistry, config);
    builder.addService(handlerRegistry);
  }

  /**
   * Always unregisters the literal name ScannerService, so a service exported under a custom
   * config name is not matched here.
   */
  public static void unexport(RpcHandlerRegistry handlerRegistry) {
    handlerRegistry.unregisterService("ScannerService");
  }
    }

    /**
     * Field-less response for HandOffQueueData; the unknown-tag store is its only state, and it is
     * always initialized.
     */
    public static class HandOffQueueDataResponse extends ProtocolMessage<HandOffQueueDataResponse> {
        private static final long serialVersionUID = 1L;
        private UninterpretedTags uninterpreted;

        @Override
        public HandOffQueueDataResponse mergeFrom(HandOffQueueDataResponse that) {
            assert that != this;
            if (that.uninterpreted != null) {
                getUninterpretedForWrite().putAll(that.uninterpreted);
            }
            return this;
        }

        @Override
        public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataResponse that) {
            return equals(that, true);
        }

        @Override
        public boolean equals(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataResponse that) {
            return equals(that, false);
        }

        @Override
        public boolean equals(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataResponse that,
                boolean ignoreUninterpreted) {
            if (that == null) {
                return false;
            }
            if (that == this) {
                return true;
            }
            // Distinct instances are equal when unknown tags are ignored or their stores are
            // equivalent.
            return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
        }

        @Override
        public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object that) {
            return that instanceof HandOffQueueDataResponse && equals((HandOffQueueDataResponse) that);
        }

        @Override
        public int hashCode() {
            int hash = 1218037464;
            if (uninterpreted != null && !uninterpreted.isEmpty()) {
                hash = hash * 31 + uninterpreted.hashCode();
            }
            return hash;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public int encodingSize() {
            int n = 0;
            // n starts at 0, so the size is just the unknown tags' size.
            return uninterpreted != null ? n + uninterpreted.encodingSize() : n;
        }

        @Override
        public int maxEncodingSize() {
            int n = 0;
            return uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n;
        }

        @Override
        protected HandOffQueueDataResponse internalClear() {
            uninterpreted = null;
            return this;
        }

        @Override
        public HandOffQueueDataResponse newInstance() {
            return new HandOffQueueDataResponse();
        }

        @Override
        public ProtocolType getProtocolType() {
            return StaticHolder.protocolType;
        }

        private static final class StaticHolder {
            private static final ProtocolType protocolType = ProtocolType.newProtocolType(HandOffQueueDataResponse.class,
                    "Z!apphosting/executor/scanner.proto\n#apphosting.HandOffQueueDataResponse");
        }

        @Override
        protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        private static class FieldAccessorTableHolder {
            private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(HandOffQueueDataResponse.class,
                    StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
                    10);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        @Override
        protected void outputTo(ProtocolSink sink) {
            if (uninterpreted != null) {
                uninterpreted.put(sink);
            }
        }

        /**
         * A zero tag ends parsing with false; others are stored as unknown.
         */
        @Override
        public boolean merge(ProtocolSource source) {
            boolean result = true;
            while (source.hasRemaining()) {
                int tt = source.getVarInt();
                switch (tt) {
                    case 0:
                        result = false;
                        break;
                    default:
                        getUninterpretedForWrite().putBytes(tt, source.getUninterpreted(tt));
                        continue;
                }
                break;
            }
            return result;
        }

        @Override
        public HandOffQueueDataResponse getDefaultInstanceForType() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public static final HandOffQueueDataResponse getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        /**
         * Immutable default with both merge paths blocked.
         */
        public static final HandOffQueueDataResponse IMMUTABLE_DEFAULT_INSTANCE = new HandOffQueueDataResponse() {
            private static final long serialVersionUID = 1L;

            {
                super.makeImmutable();
            }

            @Override
            public HandOffQueueDataResponse mergeFrom(HandOffQueueDataResponse that) {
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
        public Parser<HandOffQueueDataResponse> getParserForType() {
            return PARSER;
        }

        public static Parser<HandOffQueueDataResponse> parser() {
            return PARSER;
        }

        /**
         * Textual order puts this after the default instance.
         */
        private static final Parser<HandOffQueueDataResponse> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

        public UninterpretedTags getUninterpretedForWrite() {
            if (uninterpreted == null) {
                uninterpreted = new UninterpretedTags();
            }
            return uninterpreted;
        }

        @Override
        protected String internalGetImmutableClassName() {
            return "com.google.apphosting.executor.proto2api.ScannerPb$HandOffQueueDataResponse";
        }

        /**
         * Single reserved slot in both tables, filled by the static block.
         */
        public static final String[] text = new String[1];
        public static final int[] types;
        public static final String style = "";
        public static final String style_content_type = "";

        static {
            text[0] = "ErrorCode";
            types = new int[1];
            Arrays.fill(types, 6);
            types[0] = 0;
        }
    }

	/**
	 * The service interface for the Scanner.
	 * Defines RPCs that can be invoked to operate on the Scanner.
	 */
public static final class ScannerService_3 {
  /**
   * Newer, context-based RPC surface for the same six methods. It provides client stubs built on
   * RpcStub with a shared descriptor, future-returning calls, server interfaces taking
   * RpcServerContext, not-implemented bases, and ServiceParameters that register handlers backed
   * by a Provider. The private constructor keeps the class static-only.
   */
  private ScannerService_3() {}

  /**
   * Names the service by proto package apphosting and unqualified name ScannerService; the stub
   * descriptor reports this name.
   */
  private static final RpcServiceName DESCRIBED_SERVICE_NAME = RpcServiceName.builder()
      .setProtoPackage("apphosting")
      .setUnqualifiedName("ScannerService")
      .build();

  /**
   * The possible Methods that can be used to invoke an RPC on the
   * ScannerService service.
   */
  public enum Method {
    Notify, 

    FetchQueueInfo, 

    QueryAndOwnTasks, 

    NotifyDeleteTask, 

    ModifyTaskLease, 

    NotifyPurgeQueue 

  }

  /**
   * The possible Streams that can be used to invoke an streaming RPC on the
   * ScannerService service.
   */
  public enum Streams {
    
 
  }

  /**
   * Volatile, so a replaced filter is visible to stubs built later on any thread.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ =
      new RpcDefaultStubCreationFilter();

  /**
   * Sets the RpcStubCreationFilter for creating the stubs for this described
   * service.
   *
   * If this value is unset (or set to null), the default filter will be used.
   *
   * @param filter the stub creation filter or null
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    // Null restores a new default filter, keeping the field non-null.
    stubCreationFilter_ =
        filter == null ? new RpcDefaultStubCreationFilter() : filter;
  }

  /**
   * Descriptor shared by every Stub. Its getStubCreationFilter reads the volatile field on each
   * call, so a filter set later applies to stubs created afterwards.
   */
  private static final RpcStubDescriptor stubDescriptor_ =
      new RpcStubDescriptor() {
        @Override
        public RpcStubCreationFilter getStubCreationFilter() {
          return stubCreationFilter_;
        }

        @Override
        public double getFailureDetectionDelay() {
          return -1.0;
        }

        @Override
        public String getDefaultServiceName() {
          return "ScannerService";
        }

        @Override
        public RpcServiceName getDescribedServiceName() {
          return DESCRIBED_SERVICE_NAME;
        }
      };

  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  /**
   * Looks up the service by name in the generated descriptor class.
   */
  public static com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
    return com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors
        .descriptor
        .findServiceByName("ScannerService");
  }

		/**
		 * An abstract interface for the service methods.
		 */
		public interface ServerInterface {
			/**
			 * Asynchronous server contract: the methods return nothing, so any reply goes through
			 * ctx.
			 */
			void notify(RpcServerContext ctx, NotifyRequest request);

			void fetchQueueInfo(RpcServerContext ctx, FetchQueueInfoRequest request);

			void queryAndOwnTasks(RpcServerContext ctx, ExecutorPb.QueryAndOwnTasksRequest request);

			void notifyDeleteTask(RpcServerContext ctx, NotifyDeleteTaskRequest request);

			void modifyTaskLease(RpcServerContext ctx, ExecutorPb.ModifyTaskLeaseRequest request);

			void notifyPurgeQueue(RpcServerContext ctx, NotifyPurgeQueueRequest request);

			;
		}

		/**
		 * An abstract interface for the service blocking methods.
		 */
		public interface BlockingServerInterface {
			/**
			 * Blocking server contract: each method returns the response or throws RpcException.
			 */
			NotifyResponse notify(RpcServerContext ctx, NotifyRequest request) throws RpcException;

			FetchQueueInfoResponse fetchQueueInfo(RpcServerContext ctx, FetchQueueInfoRequest request) throws RpcException;

			ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(RpcServerContext ctx, ExecutorPb.QueryAndOwnTasksRequest request) throws RpcException;

			NotifyDeleteTaskResponse notifyDeleteTask(RpcServerContext ctx, NotifyDeleteTaskRequest request) throws RpcException;

			ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(RpcServerContext ctx, ExecutorPb.ModifyTaskLeaseRequest request) throws RpcException;

			NotifyPurgeQueueResponse notifyPurgeQueue(RpcServerContext ctx, NotifyPurgeQueueRequest request) throws RpcException;

			;
		}

		/**
		 * The stub class used to call the methods on the service.
		 */
		public static class Stub extends RpcStub implements ClientInterface {
			/**
			 * Construct a stub.
			 */
			Stub(RpcStubParameters parameters) {
				// The method definitions are instance fields declared below, but their
				// initializers run right after super, so they exist before fail-fast is set on
				// Notify and FetchQueueInfo.
				super(ScannerService_3.stubDescriptor_, parameters, Method.class);

				Notify_method_.getPrototypeContext().setFailFast(true);
				FetchQueueInfo_method_.getPrototypeContext().setFailFast(true);
			}

			/**
			 * Construct a stub from a vstub string.
			 */
			Stub(String vstub) {
				// Same setup, with parameters built from the vstub string by createParamsForVstub.
				super(
						ScannerService_3.stubDescriptor_,
						createParamsForVstub(vstub),
						Method.class);

				Notify_method_.getPrototypeContext().setFailFast(true);
				FetchQueueInfo_method_.getPrototypeContext().setFailFast(true);
			}

			@SuppressWarnings("unchecked")
			public NotifyResponse
					notify(RpcClientContext ctx, NotifyRequest request) throws RpcException {
				// startBlockingRpc returns the response as a general type, hence the cast to the
				// method's response class.
				return (NotifyResponse) startBlockingRpc(Notify_method_, ctx, request, null);
			}

			@SuppressWarnings("unchecked")
			public FetchQueueInfoResponse
					fetchQueueInfo(RpcClientContext ctx, FetchQueueInfoRequest request) throws RpcException {
				return (FetchQueueInfoResponse) startBlockingRpc(FetchQueueInfo_method_, ctx, request, null);
			}

			@SuppressWarnings("unchecked")
			public ExecutorPb.QueryAndOwnTasksResponse
					queryAndOwnTasks(RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request) throws RpcException {
				return (ExecutorPb.QueryAndOwnTasksResponse) startBlockingRpc(QueryAndOwnTasks_method_, ctx, request, null);
			}

			@SuppressWarnings("unchecked")
			public NotifyDeleteTaskResponse
					notifyDeleteTask(RpcClientContext ctx, NotifyDeleteTaskRequest request) throws RpcException {
				return (NotifyDeleteTaskResponse) startBlockingRpc(NotifyDeleteTask_method_, ctx, request, null);
			}

			@SuppressWarnings("unchecked")
			public ExecutorPb.ModifyTaskLeaseResponse
					modifyTaskLease(RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request) throws RpcException {
				return (ExecutorPb.ModifyTaskLeaseResponse) startBlockingRpc(ModifyTaskLease_method_, ctx, request, null);
			}

			@SuppressWarnings("unchecked")
			public NotifyPurgeQueueResponse
					notifyPurgeQueue(RpcClientContext ctx, NotifyPurgeQueueRequest request) throws RpcException {
				return (NotifyPurgeQueueResponse) startBlockingRpc(NotifyPurgeQueue_method_, ctx, request, null);
			}

			public void notify(RpcClientContext ctx, NotifyRequest request,
					RpcCallback<NotifyResponse> done) {
				// Non-blocking call; done receives the typed response.
				startNonBlockingRpc(Notify_method_, ctx, request, done);
			}

			public void fetchQueueInfo(RpcClientContext ctx, FetchQueueInfoRequest request,
					RpcCallback<FetchQueueInfoResponse> done) {
				startNonBlockingRpc(FetchQueueInfo_method_, ctx, request, done);
			}

			public void queryAndOwnTasks(RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request,
					RpcCallback<ExecutorPb.QueryAndOwnTasksResponse> done) {
				startNonBlockingRpc(QueryAndOwnTasks_method_, ctx, request, done);
			}

			public void notifyDeleteTask(RpcClientContext ctx, NotifyDeleteTaskRequest request,
					RpcCallback<NotifyDeleteTaskResponse> done) {
				startNonBlockingRpc(NotifyDeleteTask_method_, ctx, request, done);
			}

			public void modifyTaskLease(RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request,
					RpcCallback<ExecutorPb.ModifyTaskLeaseResponse> done) {
				startNonBlockingRpc(ModifyTaskLease_method_, ctx, request, done);
			}

			public void notifyPurgeQueue(RpcClientContext ctx, NotifyPurgeQueueRequest request,
					RpcCallback<NotifyPurgeQueueResponse> done) {
				startNonBlockingRpc(NotifyPurgeQueue_method_, ctx, request, done);
			}

			/**
			 * Future-returning view shared by this stub. Each call creates an RpcFutureImpl bound
			 * to ctx, passes it as the callback, and returns it at once.
			 */
			private final FutureInterface futureInterface =
					new FutureInterface() {
						public RpcFuture<NotifyResponse>
								notify(RpcClientContext ctx, NotifyRequest request) {
							RpcFutureImpl<NotifyResponse> futureCallback = new RpcFutureImpl<NotifyResponse>(ctx);
							startNonBlockingRpc(Notify_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						public RpcFuture<FetchQueueInfoResponse>
								fetchQueueInfo(RpcClientContext ctx, FetchQueueInfoRequest request) {
							RpcFutureImpl<FetchQueueInfoResponse> futureCallback = new RpcFutureImpl<FetchQueueInfoResponse>(ctx);
							startNonBlockingRpc(FetchQueueInfo_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						public RpcFuture<ExecutorPb.QueryAndOwnTasksResponse>
								queryAndOwnTasks(RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request) {
							RpcFutureImpl<ExecutorPb.QueryAndOwnTasksResponse> futureCallback = new RpcFutureImpl<ExecutorPb.QueryAndOwnTasksResponse>(ctx);
							startNonBlockingRpc(QueryAndOwnTasks_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						public RpcFuture<NotifyDeleteTaskResponse>
								notifyDeleteTask(RpcClientContext ctx, NotifyDeleteTaskRequest request) {
							RpcFutureImpl<NotifyDeleteTaskResponse> futureCallback = new RpcFutureImpl<NotifyDeleteTaskResponse>(ctx);
							startNonBlockingRpc(NotifyDeleteTask_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						public RpcFuture<ExecutorPb.ModifyTaskLeaseResponse>
								modifyTaskLease(RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request) {
							RpcFutureImpl<ExecutorPb.ModifyTaskLeaseResponse> futureCallback = new RpcFutureImpl<ExecutorPb.ModifyTaskLeaseResponse>(ctx);
							startNonBlockingRpc(ModifyTaskLease_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						public RpcFuture<NotifyPurgeQueueResponse>
								notifyPurgeQueue(RpcClientContext ctx, NotifyPurgeQueueRequest request) {
							RpcFutureImpl<NotifyPurgeQueueResponse> futureCallback = new RpcFutureImpl<NotifyPurgeQueueResponse>(ctx);
							startNonBlockingRpc(NotifyPurgeQueue_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						;
					};

			/**
			 * Each definition records the method name, package, enum constant, and the response
			 * default instance used as the response prototype.
			 */
			protected final MethodDef Notify_method_ =
					newMethodDef(
							"Notify", "apphosting", Method.Notify,
							NotifyResponse.getDefaultInstance(), null);
			protected final MethodDef FetchQueueInfo_method_ =
					newMethodDef(
							"FetchQueueInfo", "apphosting", Method.FetchQueueInfo,
							FetchQueueInfoResponse.getDefaultInstance(), null);
			protected final MethodDef QueryAndOwnTasks_method_ =
					newMethodDef(
							"QueryAndOwnTasks", "apphosting", Method.QueryAndOwnTasks,
							ExecutorPb.QueryAndOwnTasksResponse.getDefaultInstance(), null);
			protected final MethodDef NotifyDeleteTask_method_ =
					newMethodDef(
							"NotifyDeleteTask", "apphosting", Method.NotifyDeleteTask,
							NotifyDeleteTaskResponse.getDefaultInstance(), null);
			protected final MethodDef ModifyTaskLease_method_ =
					newMethodDef(
							"ModifyTaskLease", "apphosting", Method.ModifyTaskLease,
							ExecutorPb.ModifyTaskLeaseResponse.getDefaultInstance(), null);
			protected final MethodDef NotifyPurgeQueue_method_ =
					newMethodDef(
							"NotifyPurgeQueue", "apphosting", Method.NotifyPurgeQueue,
							NotifyPurgeQueueResponse.getDefaultInstance(), null);

			/**
			 * Returns the same future view on every call.
			 */
			public FutureInterface futureInterface() {
				return futureInterface;
			}

		}

		/**
		 * Unlike the older ScannerService factories, no filter is applied here; the filter reaches
		 * the stub through stubDescriptor_.
		 */
		public static Stub newStub(RpcStubParameters parameters) {
			return new Stub(parameters);
		}

		/**
		 * Construct a stub from a vstub string.
		 */
		public static Stub newStub(String vstub) {
			return new Stub(vstub);
		}

		/** Base class for Blocking Server Implementations. */
		public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {
			/**
			 * Reports not-implemented through ctx and returns null; subclasses override the
			 * methods they serve.
			 */
			public NotifyResponse notify(RpcServerContext ctx, NotifyRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			public FetchQueueInfoResponse fetchQueueInfo(RpcServerContext ctx, FetchQueueInfoRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			public ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(RpcServerContext ctx, ExecutorPb.QueryAndOwnTasksRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			public NotifyDeleteTaskResponse notifyDeleteTask(RpcServerContext ctx, NotifyDeleteTaskRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			public ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(RpcServerContext ctx, ExecutorPb.ModifyTaskLeaseRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			public NotifyPurgeQueueResponse notifyPurgeQueue(RpcServerContext ctx, NotifyPurgeQueueRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			;
		}

		/** Base class for Server Implementations. */
		public static abstract class BaseServerImpl implements ServerInterface {
			/**
			 * Reports not-implemented through ctx for each method.
			 */
			public void notify(RpcServerContext ctx, NotifyRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			public void fetchQueueInfo(RpcServerContext ctx, FetchQueueInfoRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			public void queryAndOwnTasks(RpcServerContext ctx, ExecutorPb.QueryAndOwnTasksRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			public void notifyDeleteTask(RpcServerContext ctx, NotifyDeleteTaskRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			public void modifyTaskLease(RpcServerContext ctx, ExecutorPb.ModifyTaskLeaseRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			public void notifyPurgeQueue(RpcServerContext ctx, NotifyPurgeQueueRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			;
		}

		/**
		 * Method-specific parameters for the service.
		 */
		public static final class ServiceParameters extends RpcServiceParameters {
			/**
			 * One method-parameter object per RPC, exposed through the getMethod_ getters.
			 */
			private final RpcServiceMethodParameters Notify_parameters_ =
					new RpcServiceMethodParameters();
			private final RpcServiceMethodParameters FetchQueueInfo_parameters_ =
					new RpcServiceMethodParameters();
			private final RpcServiceMethodParameters QueryAndOwnTasks_parameters_ =
					new RpcServiceMethodParameters();
			private final RpcServiceMethodParameters NotifyDeleteTask_parameters_ =
					new RpcServiceMethodParameters();
			private final RpcServiceMethodParameters ModifyTaskLease_parameters_ =
					new RpcServiceMethodParameters();
			private final RpcServiceMethodParameters NotifyPurgeQueue_parameters_ =
					new RpcServiceMethodParameters();

			/**
			 * Private, so instances come only from newService and newBlockingService, which also
			 * register the handlers. Notify and FetchQueueInfo are made fail-fast, and the proto
			 * package is set.
			 */
			private ServiceParameters() {
				super("ScannerService");
				Notify_parameters_.getDisplayParams().setFailFast(true);
				FetchQueueInfo_parameters_.getDisplayParams().setFailFast(true);
				setProtoPackageName("apphosting");
			}

			/**
			 * Registers all six methods with default-instance prototypes and handlers that call
			 * service.get() on every request. A provider that returns new objects therefore gives
			 * each request its own implementation.
			 */
			private ServiceParameters
					exportMethodsForService(final Provider<? extends ServerInterface> service) {
				registerMethod("Notify",
						NotifyRequest.getDefaultInstance(), NotifyResponse.getDefaultInstance(), null, Notify_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								// The cast holds because the method was registered with this
								// request type's default instance.
								service.get().notify(
										ctx, (NotifyRequest) request);
							}
						});
				registerMethod("FetchQueueInfo",
						FetchQueueInfoRequest.getDefaultInstance(), FetchQueueInfoResponse.getDefaultInstance(), null, FetchQueueInfo_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								service.get().fetchQueueInfo(
										ctx, (FetchQueueInfoRequest) request);
							}
						});
				registerMethod("QueryAndOwnTasks",
						ExecutorPb.QueryAndOwnTasksRequest.getDefaultInstance(), ExecutorPb.QueryAndOwnTasksResponse.getDefaultInstance(), null, QueryAndOwnTasks_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								service.get().queryAndOwnTasks(
										ctx, (ExecutorPb.QueryAndOwnTasksRequest) request);
							}
						});
				registerMethod("NotifyDeleteTask",
						NotifyDeleteTaskRequest.getDefaultInstance(), NotifyDeleteTaskResponse.getDefaultInstance(), null, NotifyDeleteTask_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								service.get().notifyDeleteTask(
										ctx, (NotifyDeleteTaskRequest) request);
							}
						});
				registerMethod("ModifyTaskLease",
						ExecutorPb.ModifyTaskLeaseRequest.getDefaultInstance(), ExecutorPb.ModifyTaskLeaseResponse.getDefaultInstance(), null, ModifyTaskLease_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								service.get().modifyTaskLease(
										ctx, (ExecutorPb.ModifyTaskLeaseRequest) request);
							}
						});
				registerMethod("NotifyPurgeQueue",
						NotifyPurgeQueueRequest.getDefaultInstance(), NotifyPurgeQueueResponse.getDefaultInstance(), null, NotifyPurgeQueue_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								service.get().notifyPurgeQueue(
										ctx, (NotifyPurgeQueueRequest) request);
							}
						});
				return this;
			}

			/**
			 * Blocking registration: each handler returns the implementation's response.
			 */
			private ServiceParameters
					exportMethodsForBlockingService(final Provider<? extends BlockingServerInterface> service) {
				registerMethod("Notify", NotifyRequest.getDefaultInstance(), NotifyResponse.getDefaultInstance(), null, Notify_parameters_,
						new RpcBlockingApplicationHandler() {
							public NotifyResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().notify(
										ctx, (NotifyRequest) request);
							}
						});
				registerMethod("FetchQueueInfo", FetchQueueInfoRequest.getDefaultInstance(), FetchQueueInfoResponse.getDefaultInstance(), null, FetchQueueInfo_parameters_,
						new RpcBlockingApplicationHandler() {
							public FetchQueueInfoResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().fetchQueueInfo(
										ctx, (FetchQueueInfoRequest) request);
							}
						});
				registerMethod("QueryAndOwnTasks", ExecutorPb.QueryAndOwnTasksRequest.getDefaultInstance(), ExecutorPb.QueryAndOwnTasksResponse.getDefaultInstance(), null, QueryAndOwnTasks_parameters_,
						new RpcBlockingApplicationHandler() {
							public ExecutorPb.QueryAndOwnTasksResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().queryAndOwnTasks(
										ctx, (ExecutorPb.QueryAndOwnTasksRequest) request);
							}
						});
				registerMethod("NotifyDeleteTask", NotifyDeleteTaskRequest.getDefaultInstance(), NotifyDeleteTaskResponse.getDefaultInstance(), null, NotifyDeleteTask_parameters_,
						new RpcBlockingApplicationHandler() {
							public NotifyDeleteTaskResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().notifyDeleteTask(
										ctx, (NotifyDeleteTaskRequest) request);
							}
						});
				registerMethod("ModifyTaskLease", ExecutorPb.ModifyTaskLeaseRequest.getDefaultInstance(), ExecutorPb.ModifyTaskLeaseResponse.getDefaultInstance(), null, ModifyTaskLease_parameters_,
						new RpcBlockingApplicationHandler() {
							public ExecutorPb.ModifyTaskLeaseResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().modifyTaskLease(
										ctx, (ExecutorPb.ModifyTaskLeaseRequest) request);
							}
						});
				registerMethod("NotifyPurgeQueue", NotifyPurgeQueueRequest.getDefaultInstance(), NotifyPurgeQueueResponse.getDefaultInstance(), null, NotifyPurgeQueue_parameters_,
						new RpcBlockingApplicationHandler() {
							public NotifyPurgeQueueResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().notifyPurgeQueue(
										ctx, (NotifyPurgeQueueRequest) request);
							}
						});
				return this;
			}

			/**
			 * Per-method parameter getters, returning the same objects passed at registration.
			 */
			public RpcServiceMethodParameters getMethod_Notify() {
				return Notify_parameters_;
			}

			public RpcServiceMethodParameters getMethod_FetchQueueInfo() {
				return FetchQueueInfo_parameters_;
			}

			public RpcServiceMethodParameters getMethod_QueryAndOwnTasks() {
				return QueryAndOwnTasks_parameters_;
			}

			public RpcServiceMethodParameters getMethod_NotifyDeleteTask() {
				return NotifyDeleteTask_parameters_;
			}

			public RpcServiceMethodParameters getMethod_ModifyTaskLease() {
				return ModifyTaskLease_parameters_;
			}

			public RpcServiceMethodParameters getMethod_NotifyPurgeQueue() {
				return NotifyPurgeQueue_parameters_;
			}

			/**
			 * Delegates to the static lookup on ScannerService_3.
			 */
			public Descriptors.ServiceDescriptor getServiceDescriptor() {
				return ScannerService_3.getServiceDescriptor();
			}

		}

			/**
       * Creates a default ServiceParameters object for the service.
       */
			public static ServiceParameters newService(ServerInterface service) {
				// Adapts a single instance through Providers.of and delegates to the provider
				// overload.
				return newService(Providers.of(service));
			}

    /**
     * Creates service parameters for ScannerService, using the implementation
     * instances created by the provided {@link Provider}.
     *
     * @param provider a provider that will create new service instances
     * @return the newly created service parameters
     */
    public static ServiceParameters newService(Provider<? extends ServerInterface> provider) {
      // Builds the parameters and registers the asynchronous handlers in one chain.
      return new ServiceParameters().exportMethodsForService(provider);
    }

    /**
     * Creates service parameters for ScannerService with the provided
     * blocking implementation.
     *
     * @param impl the service to use
     * @return the newly created service parameters
     */
    public static ServiceParameters newBlockingService(BlockingServerInterface impl) {
      // Blocking counterpart, with the single instance adapted through Providers.of.
      return newBlockingService(Providers.of(impl));
    }

    /**
     * Creates service parameters for ScannerService, using the blocking
     * implementation instances created by the provided {@link Provider}.
     *
     * @param provider a provider that will create new service instances
     * @return the newly created service parameters
     */
    public static ServiceParameters newBlockingService(Provider<? extends BlockingServerInterface> provider) {
      // Builds the parameters and registers the blocking handlers.
      return new ServiceParameters().exportMethodsForBlockingService(provider);
    }

    /**
     *  A non-blocking, thread-safe RPC stub for ScannerService.
     */
    @ThreadSafe
    public interface FutureInterface {
      
      /**
       * <code>rpc Notify(.apphosting.NotifyRequest) returns (.apphosting.NotifyResponse);</code>
       */
      RpcFuture<NotifyResponse> notify(
  			RpcClientContext ctx, NotifyRequest request);
  
      /**
       * <code>rpc FetchQueueInfo(.apphosting.FetchQueueInfoRequest) returns (.apphosting.FetchQueueInfoResponse);</code>
       */
      RpcFuture<FetchQueueInfoResponse> fetchQueueInfo(
  			RpcClientContext ctx, FetchQueueInfoRequest request);
  
      /**
       * <code>rpc QueryAndOwnTasks(.apphosting.QueryAndOwnTasksRequest) returns (.apphosting.QueryAndOwnTasksResponse);</code>
       */
      RpcFuture<ExecutorPb.QueryAndOwnTasksResponse> queryAndOwnTasks(
  			RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request);
  
      /**
       * <code>rpc NotifyDeleteTask(.apphosting.NotifyDeleteTaskRequest) returns (.apphosting.NotifyDeleteTaskResponse);</code>
       */
      RpcFuture<NotifyDeleteTaskResponse> notifyDeleteTask(
  			RpcClientContext ctx, NotifyDeleteTaskRequest request);
  
      /**
       * <code>rpc ModifyTaskLease(.apphosting.ModifyTaskLeaseRequest) returns (.apphosting.ModifyTaskLeaseResponse);</code>
       */
      RpcFuture<ExecutorPb.ModifyTaskLeaseResponse> modifyTaskLease(
  			RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request);
  
      /**
       * <code>rpc NotifyPurgeQueue(.apphosting.NotifyPurgeQueueRequest) returns (.apphosting.NotifyPurgeQueueResponse);</code>
       */
      RpcFuture<NotifyPurgeQueueResponse> notifyPurgeQueue(
  			RpcClientContext ctx, NotifyPurgeQueueRequest request);
  
    }

    /**
     *  A blocking client interface for ScannerService.
     */
    public interface ClientInterface {
      
      /**
       * <code>rpc Notify(.apphosting.NotifyRequest) returns (.apphosting.NotifyResponse);</code>
       */
      NotifyResponse notify(
  			RpcClientContext ctx, NotifyRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void notify(
  			RpcClientContext ctx, NotifyRequest request, RpcCallback<NotifyResponse> callback);
      
      /**
       * <code>rpc FetchQueueInfo(.apphosting.FetchQueueInfoRequest) returns (.apphosting.FetchQueueInfoResponse);</code>
       */
      FetchQueueInfoResponse fetchQueueInfo(
  			RpcClientContext ctx, FetchQueueInfoRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void fetchQueueInfo(
  			RpcClientContext ctx, FetchQueueInfoRequest request, RpcCallback<FetchQueueInfoResponse> callback);
      
      /**
       * <code>rpc QueryAndOwnTasks(.apphosting.QueryAndOwnTasksRequest) returns (.apphosting.QueryAndOwnTasksResponse);</code>
       */
      ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(
  			RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void queryAndOwnTasks(
  			RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request,
  			RpcCallback<ExecutorPb.QueryAndOwnTasksResponse> callback);
      
      /**
       * <code>rpc NotifyDeleteTask(.apphosting.NotifyDeleteTaskRequest) returns (.apphosting.NotifyDeleteTaskResponse);</code>
       */
      NotifyDeleteTaskResponse notifyDeleteTask(
  			RpcClientContext ctx, NotifyDeleteTaskRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void notifyDeleteTask(
  			RpcClientContext ctx, NotifyDeleteTaskRequest request, RpcCallback<NotifyDeleteTaskResponse> callback);
      
      /**
       * <code>rpc ModifyTaskLease(.apphosting.ModifyTaskLeaseRequest) returns (.apphosting.ModifyTaskLeaseResponse);</code>
       */
      ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(
  			RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void modifyTaskLease(
  			RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request,
  			RpcCallback<ExecutorPb.ModifyTaskLeaseResponse> callback);
      
      /**
       * <code>rpc NotifyPurgeQueue(.apphosting.NotifyPurgeQueueRequest) returns (.apphosting.NotifyPurgeQueueResponse);</code>
       */
      NotifyPurgeQueueResponse notifyPurgeQueue(
  			RpcClientContext ctx, NotifyPurgeQueueRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void notifyPurgeQueue(
  			RpcClientContext ctx, NotifyPurgeQueueRequest request, RpcCallback<NotifyPurgeQueueResponse> callback);
      
    }
}

  /**
   * Interface for registering RPC methods and streams.
   */
  public static final class InterScannerService {
    /**
     * Older-style RPC surface for a single method, HandOffQueueData, built like ScannerService: a
     * filtered stub factory, blocking and callback stubs, not-implemented bases, a server config
     * and export helpers. Unlike ScannerService, no method here is set fail-fast.
     */
    private InterScannerService() {}
    
    public enum Method {
      HandOffQueueData
    }

    public enum Streams {
      ;
    }

    /**
     * Volatile filter, read at each stub creation.
     */
    private static volatile StubCreationFilter stubCreationFilter_ =
      new DefaultStubCreationFilter();

    public static void setStubCreationFilter(StubCreationFilter filter) {
      // Null restores a new default filter.
      stubCreationFilter_ = (filter == null) ? new DefaultStubCreationFilter() : filter;
    }

    /**
     * Builds SimpleStub instances through the current filter.
     */
    private static final RpcStubFactory stubFactory_ =
        new RpcStubFactory() {
          @Override
          public com.google.net.rpc.RpcStub newRpcStub(com.google.net.rpc.RpcStubParameters params) {
            return new SimpleStub(
                stubCreationFilter_.filterStubParameters(
                    "InterScannerService", params));
          }
        };

    public static RpcStubFactory stubFactory() {
      return stubFactory_;
    }

    private static class SimpleStub extends Rpc1CompatibilityStub {
      public SimpleStub(com.google.net.rpc.RpcStubParameters params) {
        super("InterScannerService", params, Method.class);
      }      
    }

    /**
     * Field initializers run after super, so HandOffQueueData_parameters_ is built before any
     * method call, even though it is declared after the constructor.
     */
    private static class BaseStub extends Rpc1CompatibilityStub {
      protected final String HandOffQueueData_method_;

      protected BaseStub(com.google.net.rpc.RpcStubParameters params) {
        super("InterScannerService", params, Method.class);
        HandOffQueueData_method_ = makeFullMethodName("HandOffQueueData");
      }
      protected final RPC HandOffQueueData_parameters_ =
          newRpcPrototype(Method.HandOffQueueData);
    }

    public static class BlockingStub extends BaseStub implements BlockingInterface {
      BlockingStub(com.google.net.rpc.RpcStubParameters params) {
          super(params);
      }
      // HandOffQueueData
      @Override
      public HandOffQueueDataResponse handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request)
          throws RpcException {
        // Fresh response per call, filled by startBlockingRpc.
        HandOffQueueDataResponse response =
            new HandOffQueueDataResponse();
        startBlockingRpc(
            rpc, HandOffQueueData_method_, "HandOffQueueData", "apphosting",
            request, response, HandOffQueueData_parameters_);
        return response;
      }
    }

    /**
     * Filters the parameters under the service name before building.
     */
    public static BlockingStub newBlockingStub(
        com.google.net.rpc.RpcStubParameters params) {
      return new BlockingStub(
          stubCreationFilter_.filterStubParameters(
              "InterScannerService", params));
    }

    /**
     * Throws the not-implemented exception for the one method.
     */
    public static class BaseBlockingImpl implements BlockingInterface {
      // HandOffQueueData
      @Override
      public HandOffQueueDataResponse handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request)
          throws RpcException {
        throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
      }
    }

    /**
     * Adds the callback-style call to the blocking stub.
     */
    public static class Stub extends BlockingStub implements Interface {
      Stub(com.google.net.rpc.RpcStubParameters params) {
          super(params);
      }

      // HandOffQueueData
      @Override
      public void handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request,
          HandOffQueueDataResponse response, com.google.net.rpc.RpcCallback callback) {
        // The caller's response object is passed through to be filled.
        startNonBlockingRpc(
            rpc, HandOffQueueData_method_, "HandOffQueueData", "apphosting",
            request, response, callback, HandOffQueueData_parameters_);
      }
    }

    public static Stub newStub(
        com.google.net.rpc.RpcStubParameters params) {
      return new Stub(
          stubCreationFilter_.filterStubParameters(
              "InterScannerService", params));
    }

    /**
     * Reports not-implemented through the RPC's callback.
     */
    public static class BaseImpl implements Interface {
      // HandOffQueueData
      @Override
      public void handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request,
          HandOffQueueDataResponse response, com.google.net.rpc.RpcCallback callback) {
        com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, callback);
      }
    }

    /**
     * Callback-style server contract for the single method.
     */
    public interface Interface extends RpcInterface {
      /**
       * Asynchronous method to HandOffQueueData
       */
      void handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request,
          HandOffQueueDataResponse result, com.google.net.rpc.RpcCallback callback);
    }

    public interface BlockingInterface extends RpcInterface {
      /**
       * Blocking method to HandOffQueueData
       */
      HandOffQueueDataResponse handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request)
        throws RpcException;
    }

    /**
     * Server settings for the one method; setRpcRunner just forwards to the per-method setter.
     */
    public static final class ServerConfig
        extends RpcServerConfig {

      public void setRpcRunner(Executor rpcRunner) {
        setRpcRunner_HandOffQueueData(rpcRunner);
      }

      /**
       * Passed to the registry together with the HandOffQueueData handler.
       */
      final RpcServerParameters HandOffQueueData_parameters_ =
          new RpcServerParameters();

      public ServerConfig() {
        this("InterScannerService");
      }
      
      /**
       * Custom name; the export helpers register under config.serviceName().
       */
      public ServerConfig(String serviceName) {
        super(serviceName);
      }
      public void setRpcRunner_HandOffQueueData(Executor rpcRunner) {
        HandOffQueueData_parameters_.setRpcRunner(rpcRunner);
      }

      public void setServerLogging_HandOffQueueData(int threshold) {
        HandOffQueueData_parameters_.setServerLogging(threshold);
      }

      public void setSecurityLabel_HandOffQueueData(String securityLabel) {
        HandOffQueueData_parameters_.setSecurityLabel(securityLabel);
      }

      public void setSecurityLevel_HandOffQueueData(SslSecurityLevel securityLevel) {
        HandOffQueueData_parameters_.setSecurityLevel(securityLevel);
      }

      public void setRpcCancelCallback_HandOffQueueData(
          RpcCancelCallback cancelCallback) {
        HandOffQueueData_parameters_.setRpcCancelCallback(cancelCallback);
      }
    }

    /**
     * Exports with a default-named config and returns it.
     */
    public static ServerConfig exportService(
        final Interface service,
        RpcHandlerRegistry registry) {
      ServerConfig config = new ServerConfig();
      exportServiceUsingConfig(service, registry, config);
      return config;
    }
    
    public static void exportServiceUsingConfig(
        final Interface service,
        RpcHandlerRegistry registry,
        ServerConfig config) {
      // One registration with fresh prototypes; the handler casts the RPC's request and response
      // and forwards them with its callback.
      registry.registerHandler(
          config.serviceName(),
          "HandOffQueueData",
          new HandOffQueueDataRequest(),
          new HandOffQueueDataResponse(),
          null,
          config.HandOffQueueData_parameters_,
          new ApplicationHandler() {
            public void handleRequest(RPC rpc) {
              service.handOffQueueData(
                  rpc,
                  (HandOffQueueDataRequest) rpc.internalRequest(),
                  (HandOffQueueDataResponse) rpc.internalResponse(),
                  rpc.internalCallback());
            }
          });
    }

    /**
     * Export is deferred until the RpcService asks for it.
     */
    public static RpcService newService(final Interface impl) {
      return new RpcService() {
        @Override
        protected RpcServerConfig export(RpcHandlerRegistry builder) {
          return InterScannerService.exportService(impl, builder);
        }
      };
    }

    /**
     * Registers into a new config-named registry, then adds it to the builder.
     */
    public static ServerConfig exportService(
        final Interface service,
        RpcServer.Builder builder) {
      ServerConfig config = new ServerConfig();
      exportServiceUsingConfig(service, builder, config);
      return config;
    }
    
    public static void exportServiceUsingConfig(
        final Interface service,
        RpcServer.Builder builder,
        ServerConfig config) {
      // Handlers are registered before the registry is added.
      Rpc1HandlerRegistry registry =
          new Rpc1HandlerRegistry(config.serviceName());
      exportServiceUsingConfig(service, registry, config);
      builder.addService(registry);
    }

    /**
     * Blocking counterpart, with a default-named config.
     */
    public static ServerConfig exportBlockingService(
        final BlockingInterface service,
        RpcHandlerRegistry registry) {
      ServerConfig config = new ServerConfig();
      exportBlockingServiceUsingConfig(service, registry, config);
      return config;
    }
    
    public static void exportBlockingServiceUsingConfig(
        final BlockingInterface service,
        RpcHandlerRegistry registry,
        ServerConfig config) {
      // The handler returns the blocking implementation's response.
      registry.registerHandler(
          config.serviceName(),
          "HandOffQueueData",
          new HandOffQueueDataRequest(),
          new HandOffQueueDataResponse(),
          null,
          config.HandOffQueueData_parameters_,
          new BlockingApplicationHandler() {
            @Override
            public HandOffQueueDataResponse
                handleBlockingRequest(RPC rpc)
              throws RpcException {
              return service.handOffQueueData(
                  rpc,
                  (HandOffQueueDataRequest) rpc.internalRequest());
            }
          });
    }

    /**
     * Deferred blocking export.
     */
    public static RpcService newBlockingService(final BlockingInterface impl) {
      return new RpcService() {
        @Override
        protected RpcServerConfig export(RpcHandlerRegistry builder) {
          return InterScannerService.exportBlockingService(impl, builder);
        }
      };
    }

    public static ServerConfig exportBlockingService(
        final BlockingInterface service,
        RpcServer.Builder builder) {
      ServerConfig config = new ServerConfig();
      exportBlockingServiceUsingConfig(service, builder, config);
      return config;
    }
    
    public static void exportBlockingServiceUsingConfig(
        final BlockingInterface service,
        RpcServer.Builder builder,
        ServerConfig config) {
      // Registration first, then the registry goes to the builder.
      Rpc1HandlerRegistry registry =
          new Rpc1HandlerRegistry(config.serviceName());
      exportBlockingServiceUsingConfig(service, registry, config);
      builder.addService(registry);
    }

    /**
     * Unregisters the literal default name only.
     */
    public static void unexport(RpcHandlerRegistry registry) {
      registry.unregisterService(
          "InterScannerService");
    }
  }

  /**
   * Context-based surface for HandOffQueueData, parallel to ScannerService_3 but with no fail-fast
   * settings.
   */
  public static final class InterScannerService_3 {
    private InterScannerService_3() {}

    /**
     * Proto package apphosting, unqualified name InterScannerService.
     */
    private static final RpcServiceName DESCRIBED_SERVICE_NAME =
        RpcServiceName.builder().setProtoPackage("apphosting")
            .setUnqualifiedName("InterScannerService").build();

    public enum Method {
      HandOffQueueData
    }

    public enum Streams {
      ;
    }

    /**
     * Declared before stubCreationFilter_, but getStubCreationFilter reads that field only when
     * called, after all static initializers have run.
     */
    private static final RpcStubDescriptor stubDescriptor_ =
        new RpcStubDescriptor() {
          @Override
          public RpcStubCreationFilter getStubCreationFilter() {
            return stubCreationFilter_;
          }
          @Override
          public double getFailureDetectionDelay() {
            return -1; 
          }
          @Override
          public String getDefaultServiceName() {
            return "InterScannerService";
          }
          @Override
          public RpcServiceName getDescribedServiceName() {
            return DESCRIBED_SERVICE_NAME;
          }
        };

    /**
     * Volatile, so a later replacement is seen by new stubs.
     */
    private static volatile RpcStubCreationFilter stubCreationFilter_ =
      new RpcDefaultStubCreationFilter();

    public static void setStubCreationFilter(RpcStubCreationFilter filter) {
      stubCreationFilter_ = (filter == null) ? new RpcDefaultStubCreationFilter() : filter;
    }

    /**
     * Looks up the service descriptor by name.
     */
    public static Descriptors.ServiceDescriptor getServiceDescriptor() {
      return ScannerPbInternalDescriptors.descriptor.findServiceByName("InterScannerService");
    }
    
    public static RpcStubDescriptor getStubDescriptor() {
      return stubDescriptor_;
    }

    /**
     *  A non-blocking, thread-safe RPC stub for InterScannerService.
     */
    @ThreadSafe
    public interface FutureInterface {
      
      /**
       * <code>rpc HandOffQueueData(.apphosting.HandOffQueueDataRequest) returns (.apphosting.HandOffQueueDataResponse);</code>
       */
      RpcFuture<HandOffQueueDataResponse> handOffQueueData(
  			RpcClientContext ctx, HandOffQueueDataRequest request);
  
    }

    /**
     *  A blocking client interface for InterScannerService.
     */
    public interface ClientInterface {
      
      /**
       * <code>rpc HandOffQueueData(.apphosting.HandOffQueueDataRequest) returns (.apphosting.HandOffQueueDataResponse);</code>
       */
      HandOffQueueDataResponse handOffQueueData(
  			RpcClientContext ctx, HandOffQueueDataRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void handOffQueueData(
  			RpcClientContext ctx, HandOffQueueDataRequest request, RpcCallback<HandOffQueueDataResponse> callback);
      
    }

    /**
     * Stub built on the shared descriptor; no fail-fast is set for its method.
     */
    public static class Stub extends RpcStub implements ClientInterface {
      
      Stub(RpcStubParameters params) {
        super(stubDescriptor_, params, Method.class);        
      }

      /**
       * Parameters are built from the endpoint string through createParamsForVstub.
       */
      Stub(String channelEndpoint) {
        super(stubDescriptor_, createParamsForVstub(channelEndpoint), Method.class);
      }

      // HandOffQueueData
  
      @Override
      public HandOffQueueDataResponse handOffQueueData(
      		RpcClientContext ctx, HandOffQueueDataRequest request)
        throws RpcException {
        // The cast narrows startBlockingRpc's result to the response class.
        return (HandOffQueueDataResponse) startBlockingRpc(HandOffQueueData_method_, ctx, request, null); 
      }
      
      @Override
      public void handOffQueueData(
        	  RpcClientContext ctx, HandOffQueueDataRequest request, RpcCallback<HandOffQueueDataResponse> callback) {
        startNonBlockingRpc(HandOffQueueData_method_, ctx, request, callback);     
      }

      /**
       * Declared before HandOffQueueData_method_, but that field is read only when a future call
       * runs, after construction has set it.
       */
      private final FutureInterface futureInterface = new FutureInterface() {
        
		  @Override
        public RpcFuture<HandOffQueueDataResponse> handOffQueueData(
      		RpcClientContext ctx, HandOffQueueDataRequest request) {
          // A future bound to ctx doubles as the callback and is returned right away.
          RpcStub.RpcFutureImpl<HandOffQueueDataResponse> future =
              new RpcStub.RpcFutureImpl<HandOffQueueDataResponse>(ctx);
          startNonBlockingRpc(HandOffQueueData_method_,ctx, request, future);
          return future;
        }
      
      };
      
      /**
       * The response default instance serves as the response prototype.
       */
      protected final MethodDef HandOffQueueData_method_ =
          newMethodDef(
            "HandOffQueueData", "apphosting", Method.HandOffQueueData , 
            HandOffQueueDataResponse.getDefaultInstance(), null);

      public FutureInterface futureInterface() { return futureInterface; }
    }

    /**
     * Creates a stub for InterScannerService.
     */
    public static Stub newStub(RpcStubParameters params) {
      // No filter is applied here; it reaches the stub through stubDescriptor_.
      return new Stub(params);
    }

    /**
     * Creates a stub for InterScannerService from a service spec.
     */
    public static Stub newStub(String serviceSpec) {
      return new Stub(serviceSpec);
    }

    /**
     * Abstract interface for an asynchronous implementation of InterScannerService.
     */
    public interface ServerInterface {
      
      /**
       * <code>rpc HandOffQueueData(.apphosting.HandOffQueueDataRequest) returns (.apphosting.HandOffQueueDataResponse);</code>
       */
      void handOffQueueData(
  			RpcServerContext ctx, HandOffQueueDataRequest request);
  
    }

    /**
     * Abstract interface for an synchronous implementation of InterScannerService.
     */
    public interface BlockingServerInterface {
      
      /**
       * <code>rpc HandOffQueueData(.apphosting.HandOffQueueDataRequest) returns (.apphosting.HandOffQueueDataResponse);</code>
       */
      HandOffQueueDataResponse handOffQueueData(
  			RpcServerContext ctx, HandOffQueueDataRequest request)
        throws RpcException;
  
    }

    /**
     * Blocking server base implementation for InterScannerService; each method
     * reports that it is not implemented.
     */
    public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {

      /**
       * Reports not-implemented through ctx and returns null.
       */
      @Override
      public HandOffQueueDataResponse handOffQueueData(
  			RpcServerContext ctx, HandOffQueueDataRequest request)
        throws RpcException {
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
      }

    }

    /**
     * Asynchronous server base implementation for InterScannerService.  Override this
     * to have a service implementation.
     */
    public static abstract class BaseServerImpl implements ServerInterface {

      /**
       * Reports not-implemented through ctx.
       */
      @Override
      public void handOffQueueData(
  			RpcServerContext ctx, HandOffQueueDataRequest request) {
        RpcUtil.serviceMethodNotImplemented(ctx);
      }

    }

    /**
     * Parameters for creating an RpcService for the InterScannerService service.
     */
    public static final class ServiceParameters extends RpcServiceParameters {

      /**
       * The single method's parameters, exposed by getMethod_HandOffQueueData.
       */
      private final RpcServiceMethodParameters HandOffQueueData_parameters_ = new RpcServiceMethodParameters();
      /**
       * Private: instances come from the newService and newBlockingService factories, which also
       * register the handler.
       */
      private ServiceParameters() {
        super("InterScannerService");
        setProtoPackageName("apphosting");
      }

      /**
       * The handler calls service.get() on each request, so the provider decides whether requests
       * share an implementation.
       */
      private ServiceParameters exportMethodsForService(
    	final Provider<? extends ServerInterface> service) {
        registerMethod("HandOffQueueData", HandOffQueueDataRequest.getDefaultInstance(),
            HandOffQueueDataResponse.getDefaultInstance(), null, HandOffQueueData_parameters_,
            new RpcApplicationHandler() {
              @Override
              public void handleRequest(RpcServerContext ctx,
                                        MessageLite request) {
                service.get().handOffQueueData(ctx, (HandOffQueueDataRequest)request);
              }
            });
        return this;
      }

      private ServiceParameters exportMethodsForBlockingService(
    	final Provider<? extends BlockingServerInterface> service) {
        // Blocking handler returning the implementation's response.
        registerMethod("HandOffQueueData", HandOffQueueDataRequest.getDefaultInstance(),
            HandOffQueueDataResponse.getDefaultInstance(), null, HandOffQueueData_parameters_,
            new RpcBlockingApplicationHandler() {
              @Override
              public HandOffQueueDataResponse handleBlockingRequest(
                  RpcServerContext ctx,
                  MessageLite request)
                throws RpcException {
                return service.get().handOffQueueData(
                    ctx, (HandOffQueueDataRequest)request);
              }
            });
        return this;
      }

      public RpcServiceMethodParameters getMethod_HandOffQueueData() {
        return HandOffQueueData_parameters_;
      }

      public Descriptors.ServiceDescriptor getServiceDescriptor() {
        return ScannerPb.InterScannerService_3.getServiceDescriptor();
      }
    }

    /**
     * Creates service parameters for InterScannerService with the provided
     * implementation.
     *
     * @param impl the service to use
     * @return the newly created service parameters
     */
    public static ServiceParameters newService(ServerInterface impl) {
      // Adapts the instance through Providers.of.
      return newService(Providers.of(impl));
    }
    
    /**
     * Creates service parameters for InterScannerService, using the
     * implementation instances created by the provided {@link Provider}.
     *
     * @param provider a provider that will create new service instances
     * @return the newly created service parameters
     */
    public static ServiceParameters newService(Provider<? extends ServerInterface> provider) {
      // Creates the parameters and registers the asynchronous handler.
      return new ServiceParameters().exportMethodsForService(provider);
    }

    /**
     * Creates service parameters for InterScannerService with the provided
     * blocking implementation.
     *
     * @param impl the service to use
     * @return the newly created service parameters
     */
    public static ServiceParameters newBlockingService(BlockingServerInterface impl) {
      // Blocking counterpart using Providers.of.
      return newBlockingService(Providers.of(impl));
    }
    
    /**
     * Creates service parameters for InterScannerService, using the blocking
     * implementation instances created by the provided {@link Provider}.
     *
     * @param provider a provider that will create new service instances
     * @return the newly created service parameters
     */
    public static ServiceParameters newBlockingService(Provider<? extends BlockingServerInterface> provider) {
      // Creates the parameters and registers the blocking handler.
      return new ServiceParameters().exportMethodsForBlockingService(provider);
    }

  }
}
