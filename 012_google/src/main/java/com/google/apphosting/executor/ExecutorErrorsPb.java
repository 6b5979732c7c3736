/*
 * Defines two error messages whose only content is the wire tags they carry. Neither declares a
 * field, so every nonzero tag read by merge is kept as raw bytes in a lazily created
 * UninterpretedTags map, and outputTo writes that map back out. Each message nests a Code enum
 * that maps numbers to constants through a switch and returns null for numbers it does not list.
 * The rest of each class serves the ProtocolMessage contract: merging, equality and hashing over
 * the same map, size reporting, an immutable shared default instance, a parser built from that
 * default, and field accessor metadata loaded lazily through holder classes. No code here converts
 * between the two Code enums.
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
import com.google.common.base.Supplier;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

/**
 * Holder for the two message types; it has no state or methods of its own.
 */
public final class ExecutorErrorsPb {

  /**
   * The private constructor blocks instances, since only the nested types are meant to be used.
   */
  private ExecutorErrorsPb() {}
  /**
   * Error message for the executor service. It has no declared fields, so its whole observable
   * state is the uninterpreted map. Equality, hashing, size and output all depend only on that
   * map.
   */
  public static class ExecutorServiceError extends ProtocolMessage<ExecutorServiceError> {

    private static final long serialVersionUID = 1L;

    // ---- enum nested class ----
    public enum Code implements ProtocolMessageEnum {
      /**
       * Constants must stay in step with the matching *_VALUE ints and the cases in valueOf. A
       * constant added here without a case there cannot be reached from its number.
       */
      OK(0),
      UNKNOWN_QUEUE(1),
      UNKNOWN_GROUP(2),
      UNKNOWN_CUSTOMER(3),
      BIGTABLE_ERROR(4),
      TASK_ALREADY_EXISTS(5),
      TOMBSTONED_TASK(6),
      TOMBSTONED_QUEUE(7),
      TOMBSTONED_GROUP(8),
      OVERLOADED(9),
      UNKNOWN_TASK(10),
      INVALID_TASK_DEFINITION(11),
      UNKNOWN_STRATEGY(12),
      SCANNER_ERROR(13),
      SCANNER_NOT_FOUND(14),
      INSUFFICIENT_QUOTA(15),
      UNKNOWN_ERROR(16),
      INVALID_LOGGING_CONFIG(17),
      SCANNER_ESTUB_ERROR(18),
      SCANNER_RESOURCE_EXHAUSTED(19),
      /**
       * Numbers jump from 19 to 1000, so valueOf returns null for anything from 20 to 999.
       */
      SCANNER_ERROR_BASE(1000),
      /**
       * Codes 1001 to 1022 carry the same names as ScannerServiceError codes 1 to 22, each with
       * 1000 added. For example, SCANNER_ERROR_QUEUE_BUSY is 1005 and QUEUE_BUSY is 5. From 23 on
       * the names no longer line up: 1023 is an unused slot, while scanner code 23 is
       * QUEUE_NOTIFY_THROTTLED.
       */
      SCANNER_ERROR_SCANNER_BUSY(1001),
      SCANNER_ERROR_IGNORED_PER_THROTTLE_DEPRECATED(1002),
      SCANNER_ERROR_QUEUE_NOT_LOADED(1003),
      SCANNER_ERROR_FUTURE_ETA(1004),
      SCANNER_ERROR_QUEUE_BUSY(1005),
      SCANNER_ERROR_INVALID_QUEUE_MODE(1006),
      SCANNER_ERROR_QUEUE_PAUSED(1007),
      SCANNER_ERROR_TASK_LEASE_EXPIRED(1008),
      SCANNER_ERROR_UNKNOWN_TASK(1009),
      SCANNER_ERROR_TOMBSTONED_TASK(1010),
      SCANNER_ERROR_UNKNOWN_ERROR(1011),
      SCANNER_ERROR_TASK_LEASE_PENDING(1012),
      SCANNER_ERROR_QUEUE_NOT_STARTED(1013),
      SCANNER_ERROR_SCANNER_SHUTTING_DOWN(1014),
      SCANNER_ERROR_SCANNER_THROTTLE_EXCEEDED(1015),
      SCANNER_ERROR_QUEUE_THROTTLE_EXCEEDED(1016),
      SCANNER_ERROR_TASK_LOCKED(1017),
      SCANNER_ERROR_QUEUE_LEASE_QPS_EXCEEDED(1018),
      SCANNER_ERROR_QUEUE_BUSY_NOT_ENOUGH_TASK_LOCKS(1019),
      SCANNER_ERROR_QUEUE_BUSY_INSUFFICIENT_TIME(1020),
      SCANNER_ERROR_QUEUE_BUSY_DISPATCH_CANCELLED(1021),
      SCANNER_ERROR_QUEUE_DISABLED(1022),
      SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_23(1023),
      SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_24(1024),
      SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_25(1025),
      SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_26(1026),
      SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_27(1027),
      SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_28(1028),
      SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_29(1029),
      SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_30(1030),
      ;

      /**
       * MIN and MAX are the first and last constants, which are also the lowest and highest
       * numbers, 0 and 1030. Values between them may still have no constant, as 20 to 999 show.
       */
      public static final Code Code_MIN = OK;
      public static final Code Code_MAX = SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_30;

      /**
       * These int constants are compile-time values, which lets them serve as case labels in
       * valueOf.
       */
      public static final int OK_VALUE = 0;
      public static final int UNKNOWN_QUEUE_VALUE = 1;
      public static final int UNKNOWN_GROUP_VALUE = 2;
      public static final int UNKNOWN_CUSTOMER_VALUE = 3;
      public static final int BIGTABLE_ERROR_VALUE = 4;
      public static final int TASK_ALREADY_EXISTS_VALUE = 5;
      public static final int TOMBSTONED_TASK_VALUE = 6;
      public static final int TOMBSTONED_QUEUE_VALUE = 7;
      public static final int TOMBSTONED_GROUP_VALUE = 8;
      public static final int OVERLOADED_VALUE = 9;
      public static final int UNKNOWN_TASK_VALUE = 10;
      public static final int INVALID_TASK_DEFINITION_VALUE = 11;
      public static final int UNKNOWN_STRATEGY_VALUE = 12;
      public static final int SCANNER_ERROR_VALUE = 13;
      public static final int SCANNER_NOT_FOUND_VALUE = 14;
      public static final int INSUFFICIENT_QUOTA_VALUE = 15;
      public static final int UNKNOWN_ERROR_VALUE = 16;
      public static final int INVALID_LOGGING_CONFIG_VALUE = 17;
      public static final int SCANNER_ESTUB_ERROR_VALUE = 18;
      public static final int SCANNER_RESOURCE_EXHAUSTED_VALUE = 19;
      public static final int SCANNER_ERROR_BASE_VALUE = 1000;
      public static final int SCANNER_ERROR_SCANNER_BUSY_VALUE = 1001;
      public static final int SCANNER_ERROR_IGNORED_PER_THROTTLE_DEPRECATED_VALUE = 1002;
      public static final int SCANNER_ERROR_QUEUE_NOT_LOADED_VALUE = 1003;
      public static final int SCANNER_ERROR_FUTURE_ETA_VALUE = 1004;
      public static final int SCANNER_ERROR_QUEUE_BUSY_VALUE = 1005;
      public static final int SCANNER_ERROR_INVALID_QUEUE_MODE_VALUE = 1006;
      public static final int SCANNER_ERROR_QUEUE_PAUSED_VALUE = 1007;
      public static final int SCANNER_ERROR_TASK_LEASE_EXPIRED_VALUE = 1008;
      public static final int SCANNER_ERROR_UNKNOWN_TASK_VALUE = 1009;
      public static final int SCANNER_ERROR_TOMBSTONED_TASK_VALUE = 1010;
      public static final int SCANNER_ERROR_UNKNOWN_ERROR_VALUE = 1011;
      public static final int SCANNER_ERROR_TASK_LEASE_PENDING_VALUE = 1012;
      public static final int SCANNER_ERROR_QUEUE_NOT_STARTED_VALUE = 1013;
      public static final int SCANNER_ERROR_SCANNER_SHUTTING_DOWN_VALUE = 1014;
      public static final int SCANNER_ERROR_SCANNER_THROTTLE_EXCEEDED_VALUE = 1015;
      public static final int SCANNER_ERROR_QUEUE_THROTTLE_EXCEEDED_VALUE = 1016;
      public static final int SCANNER_ERROR_TASK_LOCKED_VALUE = 1017;
      public static final int SCANNER_ERROR_QUEUE_LEASE_QPS_EXCEEDED_VALUE = 1018;
      public static final int SCANNER_ERROR_QUEUE_BUSY_NOT_ENOUGH_TASK_LOCKS_VALUE = 1019;
      public static final int SCANNER_ERROR_QUEUE_BUSY_INSUFFICIENT_TIME_VALUE = 1020;
      public static final int SCANNER_ERROR_QUEUE_BUSY_DISPATCH_CANCELLED_VALUE = 1021;
      public static final int SCANNER_ERROR_QUEUE_DISABLED_VALUE = 1022;
      public static final int SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_23_VALUE = 1023;
      public static final int SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_24_VALUE = 1024;
      public static final int SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_25_VALUE = 1025;
      public static final int SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_26_VALUE = 1026;
      public static final int SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_27_VALUE = 1027;
      public static final int SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_28_VALUE = 1028;
      public static final int SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_29_VALUE = 1029;
      public static final int SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_30_VALUE = 1030;

      /**
       * Returns the number given to the constructor, which is the value used on the wire.
       */
      public int getValue() {
        return value;
      }

      /**
       * Same lookup as valueOf(int), offered under the other common name.
       */
      public static Code forNumber(int value) {
        return valueOf(value);
      }

      /**
       * The lookup is a plain switch over the listed numbers. For example, 1005 returns
       * SCANNER_ERROR_QUEUE_BUSY, 16 returns UNKNOWN_ERROR, and 500 or -1 fall to the default.
       * This int overload is separate from the built-in valueOf(String) that every enum has.
       */
      public static Code valueOf(int value) {
        switch (value) {
          case OK_VALUE:
            return OK;
          case UNKNOWN_QUEUE_VALUE:
            return UNKNOWN_QUEUE;
          case UNKNOWN_GROUP_VALUE:
            return UNKNOWN_GROUP;
          case UNKNOWN_CUSTOMER_VALUE:
            return UNKNOWN_CUSTOMER;
          case BIGTABLE_ERROR_VALUE:
            return BIGTABLE_ERROR;
          case TASK_ALREADY_EXISTS_VALUE:
            return TASK_ALREADY_EXISTS;
          case TOMBSTONED_TASK_VALUE:
            return TOMBSTONED_TASK;
          case TOMBSTONED_QUEUE_VALUE:
            return TOMBSTONED_QUEUE;
          case TOMBSTONED_GROUP_VALUE:
            return TOMBSTONED_GROUP;
          case OVERLOADED_VALUE:
            return OVERLOADED;
          case UNKNOWN_TASK_VALUE:
            return UNKNOWN_TASK;
          case INVALID_TASK_DEFINITION_VALUE:
            return INVALID_TASK_DEFINITION;
          case UNKNOWN_STRATEGY_VALUE:
            return UNKNOWN_STRATEGY;
          case SCANNER_ERROR_VALUE:
            return SCANNER_ERROR;
          case SCANNER_NOT_FOUND_VALUE:
            return SCANNER_NOT_FOUND;
          case INSUFFICIENT_QUOTA_VALUE:
            return INSUFFICIENT_QUOTA;
          case UNKNOWN_ERROR_VALUE:
            return UNKNOWN_ERROR;
          case INVALID_LOGGING_CONFIG_VALUE:
            return INVALID_LOGGING_CONFIG;
          case SCANNER_ESTUB_ERROR_VALUE:
            return SCANNER_ESTUB_ERROR;
          case SCANNER_RESOURCE_EXHAUSTED_VALUE:
            return SCANNER_RESOURCE_EXHAUSTED;
          case SCANNER_ERROR_BASE_VALUE:
            return SCANNER_ERROR_BASE;
          case SCANNER_ERROR_SCANNER_BUSY_VALUE:
            return SCANNER_ERROR_SCANNER_BUSY;
          case SCANNER_ERROR_IGNORED_PER_THROTTLE_DEPRECATED_VALUE:
            return SCANNER_ERROR_IGNORED_PER_THROTTLE_DEPRECATED;
          case SCANNER_ERROR_QUEUE_NOT_LOADED_VALUE:
            return SCANNER_ERROR_QUEUE_NOT_LOADED;
          case SCANNER_ERROR_FUTURE_ETA_VALUE:
            return SCANNER_ERROR_FUTURE_ETA;
          case SCANNER_ERROR_QUEUE_BUSY_VALUE:
            return SCANNER_ERROR_QUEUE_BUSY;
          case SCANNER_ERROR_INVALID_QUEUE_MODE_VALUE:
            return SCANNER_ERROR_INVALID_QUEUE_MODE;
          case SCANNER_ERROR_QUEUE_PAUSED_VALUE:
            return SCANNER_ERROR_QUEUE_PAUSED;
          case SCANNER_ERROR_TASK_LEASE_EXPIRED_VALUE:
            return SCANNER_ERROR_TASK_LEASE_EXPIRED;
          case SCANNER_ERROR_UNKNOWN_TASK_VALUE:
            return SCANNER_ERROR_UNKNOWN_TASK;
          case SCANNER_ERROR_TOMBSTONED_TASK_VALUE:
            return SCANNER_ERROR_TOMBSTONED_TASK;
          case SCANNER_ERROR_UNKNOWN_ERROR_VALUE:
            return SCANNER_ERROR_UNKNOWN_ERROR;
          case SCANNER_ERROR_TASK_LEASE_PENDING_VALUE:
            return SCANNER_ERROR_TASK_LEASE_PENDING;
          case SCANNER_ERROR_QUEUE_NOT_STARTED_VALUE:
            return SCANNER_ERROR_QUEUE_NOT_STARTED;
          case SCANNER_ERROR_SCANNER_SHUTTING_DOWN_VALUE:
            return SCANNER_ERROR_SCANNER_SHUTTING_DOWN;
          case SCANNER_ERROR_SCANNER_THROTTLE_EXCEEDED_VALUE:
            return SCANNER_ERROR_SCANNER_THROTTLE_EXCEEDED;
          case SCANNER_ERROR_QUEUE_THROTTLE_EXCEEDED_VALUE:
            return SCANNER_ERROR_QUEUE_THROTTLE_EXCEEDED;
          case SCANNER_ERROR_TASK_LOCKED_VALUE:
            return SCANNER_ERROR_TASK_LOCKED;
          case SCANNER_ERROR_QUEUE_LEASE_QPS_EXCEEDED_VALUE:
            return SCANNER_ERROR_QUEUE_LEASE_QPS_EXCEEDED;
          case SCANNER_ERROR_QUEUE_BUSY_NOT_ENOUGH_TASK_LOCKS_VALUE:
            return SCANNER_ERROR_QUEUE_BUSY_NOT_ENOUGH_TASK_LOCKS;
          case SCANNER_ERROR_QUEUE_BUSY_INSUFFICIENT_TIME_VALUE:
            return SCANNER_ERROR_QUEUE_BUSY_INSUFFICIENT_TIME;
          case SCANNER_ERROR_QUEUE_BUSY_DISPATCH_CANCELLED_VALUE:
            return SCANNER_ERROR_QUEUE_BUSY_DISPATCH_CANCELLED;
          case SCANNER_ERROR_QUEUE_DISABLED_VALUE:
            return SCANNER_ERROR_QUEUE_DISABLED;
          case SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_23_VALUE:
            return SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_23;
          case SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_24_VALUE:
            return SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_24;
          case SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_25_VALUE:
            return SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_25;
          case SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_26_VALUE:
            return SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_26;
          case SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_27_VALUE:
            return SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_27;
          case SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_28_VALUE:
            return SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_28;
          case SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_29_VALUE:
            return SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_29;
          case SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_30_VALUE:
            return SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_30;
          // An unlisted number gives null rather than an exception, so callers must check for null
          // before using the result.
          default:
            return null;
        }
      }

      /**
       * Wire number for the constant. It is set once in the constructor and cannot change.
       */
      private final int value;

      private Code(int v) {
        value = v;
      }
    }



    /**
     * Merging only copies tags, because the map is the sole state. The target's map is created on
     * first use, and a source with no map leaves this one untouched. The assert rejects merging
     * into itself, but only when assertions are enabled. A null argument fails at the field read.
     */
    @Override
    public ExecutorServiceError mergeFrom(ExecutorServiceError x) {
      assert x != this;
      if (x.uninterpreted != null) {
        getUninterpretedForWrite().putAll(x.uninterpreted);
      }
      return this;
    }

    /**
     * Compares with the map ignored. With no other fields, this is true for any non-null argument.
     */
    @Override
    public boolean equalsIgnoreUninterpreted(ExecutorServiceError x) {
      return equals(x, true);
    }

    /**
     * Full comparison, including the uninterpreted tags.
     */
    @Override
    public boolean equals(ExecutorServiceError x) {
      return equals(x, false);
    }

    /**
     * The order of checks matters: null first, then identity, then the map. With
     * ignoreUninterpreted set, only a null argument can make the result false.
     */
    @Override
    public boolean equals(ExecutorServiceError x,
                          boolean ignoreUninterpreted) {
      if (x == null) {
        return false;
      }
      if (x == this) {
        return true;
      }

      // UninterpretedTags.equivalent is given both maps as they stand, so either one may be null
      // here.
      if (!ignoreUninterpreted
          && !UninterpretedTags.equivalent(uninterpreted, x.uninterpreted)) {
        return false;
      }
      return true;
    }

    @Override
    public boolean equals(Object x) {
      // The instanceof test rejects null and other types before the typed overload runs. It uses
      // the full comparison, tags included.
      return x instanceof ExecutorServiceError && equals((ExecutorServiceError) x);
    }

    /**
     * Starts from a fixed seed and mixes in the map hash with the usual factor of 31, but only
     * when the map holds entries. A null map and an empty map therefore both hash to the bare
     * seed.
     */
    @Override
    public int hashCode() {
      int hash = 403368869;
      if ((uninterpreted != null) && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }
      return hash;
    }

    /**
     * There are no required fields, so every instance counts as initialized.
     */
    @Override
    public boolean isInitialized() {
      return true;
    }

    /**
     * The encoded size is just the size of the stored tags. It is 0 when none were ever read or
     * added, which matches outputTo writing nothing.
     */
    @Override
    public int encodingSize() {
      int size = 0;
      if (uninterpreted != null) {
        size += uninterpreted.encodingSize();
      }
      return size;
    }

    @Override
    public int maxEncodingSize() {
      int size = 0;
      if (uninterpreted != null) {
        size += uninterpreted.maxEncodingSize();
      }
      return size;
    }

    /**
     * Dropping the map reference resets the message to empty. The next write through
     * getUninterpretedForWrite creates a new map.
     */
    @Override
    protected ExecutorServiceError internalClear() {
      uninterpreted = null;
      return this;
    }

    /**
     * Returns a fresh mutable instance with no map. This differs from the shared default, which
     * rejects changes.
     */
    @Override
    public ExecutorServiceError newInstance() {
      return new ExecutorServiceError();
    }


    // Belongs to ExecutorServiceError
    @Override
    public ProtocolType getProtocolType() {
      // Reading StaticHolder here triggers its loading, so the ProtocolType is built on the first
      // call rather than when the class loads.
      return StaticHolder.protocolType;
    }

    // ---- static holder for metadata ----
    private static final class StaticHolder {
      /**
       * The Supplier defers building its text until the ProtocolType asks for it. The holder class
       * keeps creation lazy and limits it to once per class loader.
       */
      private static final ProtocolType protocolType =
          ProtocolType.newProtocolType(
              ExecutorServiceError.class,
              new Supplier<String>() {
                @Override
                public String get() {
                  return new StringBuilder()
                      .append("")
                      .append("")
                      .append("")
                      .append("")
                      .append("")
                      .toString();
                }
              });
    }

    /**
     * The table comes from a holder class, so it is built only when first needed.
     */
    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    /**
     * Builds the table from the ProtocolType and the named descriptor class. Index 0 selects this
     * message there, and ScannerServiceError uses index 1. It also touches StaticHolder, so that
     * holder loads first.
     */
    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              ExecutorServiceError.class,
              StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.ExecutorErrorsPbInternalDescriptors",
              0);
    }

    /**
     * Loads the accessor table if it is not loaded yet, then returns its descriptor.
     */
    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }


    /**
     * Writes the stored tags back unchanged. With no map, nothing is written, so an empty message
     * encodes to zero bytes.
     */
    @Override
    protected void outputTo(ProtocolSink _out) {
      if (uninterpreted != null) {
        uninterpreted.put(_out);
      }
    }

    /**
     * Reads tag varints until the source is empty. Each nonzero tag is stored with its payload
     * under that tag number, so a message with tags 8 and 16 keeps both for outputTo to write
     * back.
     */
    @Override
    public boolean merge(ProtocolSource _in) {
      boolean noInitErrors = true;
      while (_in.hasRemaining()) {
        int t = _in.getVarInt();
        switch (t) {
          // A tag of 0 is not a valid protobuf tag. It marks the input as bad and stops the loop,
          // leaving any remaining bytes unread.
          case 0: {
            noInitErrors = false;
            break;
          }
          default: {
            // getUninterpreted is assumed to read this tag's payload from the source. Repeated
            // tags all go into the same map.
            getUninterpretedForWrite().putBytes(t, _in.getUninterpreted(t));
            // continue skips the break below, so only the zero-tag case reaches it.
            continue;
          }
        }
        // A zero tag ends parsing.
        break;
      }
      // The result is true when the input ran out without a zero tag, and false after one. Tags
      // read before the zero tag stay merged either way.
      return noInitErrors;
    }

    @Override
    public ExecutorServiceError getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final ExecutorServiceError getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * makeImmutable runs in the instance initializer, before the instance is published. The two
     * mutating entry points are also overridden to call unsupportedOperation. This instance must
     * be declared above PARSER, because static fields are set in textual order and PARSER reads it
     * through getDefaultInstance.
     */
    public static final ExecutorServiceError IMMUTABLE_DEFAULT_INSTANCE = new ExecutorServiceError() {
      private static final long serialVersionUID = 1L;

      {  super.makeImmutable();  }
      // A return value is only reached if unsupportedOperation returns normally.
      @Override public ExecutorServiceError mergeFrom(ExecutorServiceError x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public boolean merge(ProtocolSource _in) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    @Override
    public Parser<ExecutorServiceError> getParserForType() {
      return PARSER;
    }

    public static Parser<ExecutorServiceError> parser() {
      return PARSER;
    }

    /**
     * The adapter is built around the default instance, so it needs IMMUTABLE_DEFAULT_INSTANCE to
     * be set already.
     */
    private static final Parser<ExecutorServiceError> PARSER =
        new Proto2ParserAdapter<ExecutorServiceError>(getDefaultInstance());

    /**
     * Creates the map on first call and returns the live map, so callers can add or remove tags
     * directly. merge and mergeFrom both write through this method.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    /**
     * Returns a fixed class name string. Keep it in step with any renaming of this nested class.
     */
    @Override protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ExecutorErrorsPb$ExecutorServiceError";
    }


    /**
     * Null until the first write, and reset to null by internalClear. Each method above checks for
     * null before using it.
     */
    private UninterpretedTags uninterpreted;

    /**
     * One entry, with text[0] set to "ErrorCode" in the static block below.
     */
    public static final String[] text = new String[1];
    public static final int[] types;

    static {
      text[0] = "ErrorCode";

      // The array is filled with 6 and then entry 0 is set to 0. With length 1, the result is just
      // {0}, and the fill matters only if the array grows.
      types = new int[1];
      Arrays.fill(types, 6);
      types[0] = 0;
    }

    /**
     * Both style strings are fixed constants here.
     */
    public static final String style = "";
    public static final String style_content_type = "";
  }
  /**
   * Error message for the scanner service. It has the same structure as ExecutorServiceError: no
   * declared fields and only an uninterpreted map. Its codes use their own numbering from 0 to 30.
   */
  public static class ScannerServiceError extends ProtocolMessage<ScannerServiceError> {

    private static final long serialVersionUID = 1L;

    // ---- enum nested class ----
    public enum Code implements ProtocolMessageEnum {
      /**
       * As in the executor enum, each constant needs a matching *_VALUE int and a case in valueOf.
       */
      OK(0),
      SCANNER_BUSY(1),
      IGNORED_PER_THROTTLE_DEPRECATED(2),
      QUEUE_NOT_LOADED(3),
      FUTURE_ETA(4),
      QUEUE_BUSY(5),
      INVALID_QUEUE_MODE(6),
      QUEUE_PAUSED(7),
      TASK_LEASE_EXPIRED(8),
      UNKNOWN_TASK(9),
      TOMBSTONED_TASK(10),
      UNKNOWN_ERROR(11),
      TASK_LEASE_PENDING(12),
      QUEUE_NOT_STARTED(13),
      SCANNER_SHUTTING_DOWN(14),
      SCANNER_THROTTLE_EXCEEDED(15),
      QUEUE_THROTTLE_EXCEEDED(16),
      TASK_LOCKED(17),
      QUEUE_LEASE_QPS_EXCEEDED(18),
      QUEUE_BUSY_NOT_ENOUGH_TASK_LOCKS(19),
      QUEUE_BUSY_INSUFFICIENT_TIME(20),
      QUEUE_BUSY_DISPATCH_CANCELLED(21),
      QUEUE_DISABLED(22),
      /**
       * Number 23 here is a named code, while executor code 1023 is an unused slot.
       */
      QUEUE_NOTIFY_THROTTLED(23),
      UNUSED_TRANSIENT_ERROR_24(24),
      UNUSED_TRANSIENT_ERROR_25(25),
      UNUSED_TRANSIENT_ERROR_26(26),
      UNUSED_TRANSIENT_ERROR_27(27),
      UNUSED_TRANSIENT_ERROR_28(28),
      UNUSED_TRANSIENT_ERROR_29(29),
      UNUSED_TRANSIENT_ERROR_30(30),
      ;

      /**
       * The bounds are 0 and 30, and every number between them has a constant.
       */
      public static final Code Code_MIN = OK;
      public static final Code Code_MAX = UNUSED_TRANSIENT_ERROR_30;

      public static final int OK_VALUE = 0;
      public static final int SCANNER_BUSY_VALUE = 1;
      public static final int IGNORED_PER_THROTTLE_DEPRECATED_VALUE = 2;
      public static final int QUEUE_NOT_LOADED_VALUE = 3;
      public static final int FUTURE_ETA_VALUE = 4;
      public static final int QUEUE_BUSY_VALUE = 5;
      public static final int INVALID_QUEUE_MODE_VALUE = 6;
      public static final int QUEUE_PAUSED_VALUE = 7;
      public static final int TASK_LEASE_EXPIRED_VALUE = 8;
      public static final int UNKNOWN_TASK_VALUE = 9;
      public static final int TOMBSTONED_TASK_VALUE = 10;
      public static final int UNKNOWN_ERROR_VALUE = 11;
      public static final int TASK_LEASE_PENDING_VALUE = 12;
      public static final int QUEUE_NOT_STARTED_VALUE = 13;
      public static final int SCANNER_SHUTTING_DOWN_VALUE = 14;
      public static final int SCANNER_THROTTLE_EXCEEDED_VALUE = 15;
      public static final int QUEUE_THROTTLE_EXCEEDED_VALUE = 16;
      public static final int TASK_LOCKED_VALUE = 17;
      public static final int QUEUE_LEASE_QPS_EXCEEDED_VALUE = 18;
      public static final int QUEUE_BUSY_NOT_ENOUGH_TASK_LOCKS_VALUE = 19;
      public static final int QUEUE_BUSY_INSUFFICIENT_TIME_VALUE = 20;
      public static final int QUEUE_BUSY_DISPATCH_CANCELLED_VALUE = 21;
      public static final int QUEUE_DISABLED_VALUE = 22;
      public static final int QUEUE_NOTIFY_THROTTLED_VALUE = 23;
      public static final int UNUSED_TRANSIENT_ERROR_24_VALUE = 24;
      public static final int UNUSED_TRANSIENT_ERROR_25_VALUE = 25;
      public static final int UNUSED_TRANSIENT_ERROR_26_VALUE = 26;
      public static final int UNUSED_TRANSIENT_ERROR_27_VALUE = 27;
      public static final int UNUSED_TRANSIENT_ERROR_28_VALUE = 28;
      public static final int UNUSED_TRANSIENT_ERROR_29_VALUE = 29;
      public static final int UNUSED_TRANSIENT_ERROR_30_VALUE = 30;

      /**
       * Returns the constructor's number, as used on the wire.
       */
      public int getValue() {
        return value;
      }

      /**
       * Same lookup as valueOf(int).
       */
      public static Code forNumber(int value) {
        return valueOf(value);
      }

      /**
       * Covers 0 to 30 with no gaps. For example, 18 returns QUEUE_LEASE_QPS_EXCEEDED, while 31 or
       * any negative number returns null.
       */
      public static Code valueOf(int value) {
        switch (value) {
          case OK_VALUE:
            return OK;
          case SCANNER_BUSY_VALUE:
            return SCANNER_BUSY;
          case IGNORED_PER_THROTTLE_DEPRECATED_VALUE:
            return IGNORED_PER_THROTTLE_DEPRECATED;
          case QUEUE_NOT_LOADED_VALUE:
            return QUEUE_NOT_LOADED;
          case FUTURE_ETA_VALUE:
            return FUTURE_ETA;
          case QUEUE_BUSY_VALUE:
            return QUEUE_BUSY;
          case INVALID_QUEUE_MODE_VALUE:
            return INVALID_QUEUE_MODE;
          case QUEUE_PAUSED_VALUE:
            return QUEUE_PAUSED;
          case TASK_LEASE_EXPIRED_VALUE:
            return TASK_LEASE_EXPIRED;
          case UNKNOWN_TASK_VALUE:
            return UNKNOWN_TASK;
          case TOMBSTONED_TASK_VALUE:
            return TOMBSTONED_TASK;
          case UNKNOWN_ERROR_VALUE:
            return UNKNOWN_ERROR;
          case TASK_LEASE_PENDING_VALUE:
            return TASK_LEASE_PENDING;
          case QUEUE_NOT_STARTED_VALUE:
            return QUEUE_NOT_STARTED;
          case SCANNER_SHUTTING_DOWN_VALUE:
            return SCANNER_SHUTTING_DOWN;
          case SCANNER_THROTTLE_EXCEEDED_VALUE:
            return SCANNER_THROTTLE_EXCEEDED;
          case QUEUE_THROTTLE_EXCEEDED_VALUE:
            return QUEUE_THROTTLE_EXCEEDED;
          case TASK_LOCKED_VALUE:
            return TASK_LOCKED;
          case QUEUE_LEASE_QPS_EXCEEDED_VALUE:
            return QUEUE_LEASE_QPS_EXCEEDED;
          case QUEUE_BUSY_NOT_ENOUGH_TASK_LOCKS_VALUE:
            return QUEUE_BUSY_NOT_ENOUGH_TASK_LOCKS;
          case QUEUE_BUSY_INSUFFICIENT_TIME_VALUE:
            return QUEUE_BUSY_INSUFFICIENT_TIME;
          case QUEUE_BUSY_DISPATCH_CANCELLED_VALUE:
            return QUEUE_BUSY_DISPATCH_CANCELLED;
          case QUEUE_DISABLED_VALUE:
            return QUEUE_DISABLED;
          case QUEUE_NOTIFY_THROTTLED_VALUE:
            return QUEUE_NOTIFY_THROTTLED;
          case UNUSED_TRANSIENT_ERROR_24_VALUE:
            return UNUSED_TRANSIENT_ERROR_24;
          case UNUSED_TRANSIENT_ERROR_25_VALUE:
            return UNUSED_TRANSIENT_ERROR_25;
          case UNUSED_TRANSIENT_ERROR_26_VALUE:
            return UNUSED_TRANSIENT_ERROR_26;
          case UNUSED_TRANSIENT_ERROR_27_VALUE:
            return UNUSED_TRANSIENT_ERROR_27;
          case UNUSED_TRANSIENT_ERROR_28_VALUE:
            return UNUSED_TRANSIENT_ERROR_28;
          case UNUSED_TRANSIENT_ERROR_29_VALUE:
            return UNUSED_TRANSIENT_ERROR_29;
          case UNUSED_TRANSIENT_ERROR_30_VALUE:
            return UNUSED_TRANSIENT_ERROR_30;
          // Unlisted numbers return null instead of throwing, so callers must handle null.
          default:
            return null;
        }
      }

      /**
       * Wire number, fixed once at construction.
       */
      private final int value;

      private Code(int v) {
        value = v;
      }
    }



    /**
     * Copies the source's tags into this instance's map and creates the map only if the source has
     * one. The self-merge assert runs only when assertions are enabled.
     */
    @Override
    public ScannerServiceError mergeFrom(ScannerServiceError x) {
      assert x != this;
      if (x.uninterpreted != null) {
        getUninterpretedForWrite().putAll(x.uninterpreted);
      }
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(ScannerServiceError x) {
      return equals(x, true);
    }

    @Override
    public boolean equals(ScannerServiceError x) {
      return equals(x, false);
    }

    /**
     * Same check order as the executor message: null, identity, then tag equivalence unless told
     * to skip it.
     */
    @Override
    public boolean equals(ScannerServiceError x,
                          boolean ignoreUninterpreted) {
      if (x == null) {
        return false;
      }
      if (x == this) {
        return true;
      }

      if (!ignoreUninterpreted
          && !UninterpretedTags.equivalent(uninterpreted, x.uninterpreted)) {
        return false;
      }
      return true;
    }

    @Override
    public boolean equals(Object x) {
      return x instanceof ScannerServiceError && equals((ScannerServiceError) x);
    }

    /**
     * The seed differs from ExecutorServiceError's, but the mixing is the same. Null and empty
     * maps give the bare seed.
     */
    @Override
    public int hashCode() {
      int hash = 2143193507;
      if ((uninterpreted != null) && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }
      return hash;
    }

    @Override
    public boolean isInitialized() {
      return true;
    }

    /**
     * The size is 0 until a tag is stored.
     */
    @Override
    public int encodingSize() {
      int size = 0;
      if (uninterpreted != null) {
        size += uninterpreted.encodingSize();
      }
      return size;
    }

    @Override
    public int maxEncodingSize() {
      int size = 0;
      if (uninterpreted != null) {
        size += uninterpreted.maxEncodingSize();
      }
      return size;
    }

    /**
     * Clearing only drops the map. There is no other state to reset.
     */
    @Override
    protected ScannerServiceError internalClear() {
      uninterpreted = null;
      return this;
    }

    @Override
    public ScannerServiceError newInstance() {
      return new ScannerServiceError();
    }


    // Belongs to ScannerServiceError
    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    // ---- static holder for metadata ----
    private static final class StaticHolder {
      /**
       * Built on first access to this holder, with its text supplied lazily in the same way as the
       * executor message.
       */
      private static final ProtocolType protocolType =
          ProtocolType.newProtocolType(
              ScannerServiceError.class,
              new Supplier<String>() {
                @Override
                public String get() {
                  return new StringBuilder()
                      .append("")
                      .append("")
                      .append("")
                      .toString();
                }
              });
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      /**
       * Index 1 selects this message in the shared descriptor class, right after the executor
       * message at index 0.
       */
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              ScannerServiceError.class,
              StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.ExecutorErrorsPbInternalDescriptors",
              1);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }


    @Override
    protected void outputTo(ProtocolSink _out) {
      if (uninterpreted != null) {
        uninterpreted.put(_out);
      }
    }

    /**
     * The same loop as the executor parser: nonzero tags are kept raw, and a zero tag returns
     * false and stops reading.
     */
    @Override
    public boolean merge(ProtocolSource _in) {
      boolean noInitErrors = true;
      while (_in.hasRemaining()) {
        int t = _in.getVarInt();
        switch (t) {
          case 0: {
            noInitErrors = false;
            break;
          }
          default: {
            // Each tag's payload is stored under its tag number for outputTo to write back later.
            getUninterpretedForWrite().putBytes(t, _in.getUninterpreted(t));
            continue;
          }
        }
        // A zero tag ends parsing.
        break;
      }
      return noInitErrors;
    }

    @Override
    public ScannerServiceError getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final ScannerServiceError getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * The shared default is frozen in its initializer, and merge and mergeFrom are blocked. It is
     * declared before PARSER, so that field sees it set.
     */
    public static final ScannerServiceError IMMUTABLE_DEFAULT_INSTANCE = new ScannerServiceError() {
      private static final long serialVersionUID = 1L;

      {  super.makeImmutable();  }
      @Override public ScannerServiceError mergeFrom(ScannerServiceError x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public boolean merge(ProtocolSource _in) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    @Override
    public Parser<ScannerServiceError> getParserForType() {
      return PARSER;
    }

    public static Parser<ScannerServiceError> parser() {
      return PARSER;
    }

    /**
     * Wraps the default instance. Moving this field above IMMUTABLE_DEFAULT_INSTANCE would hand
     * the adapter null.
     */
    private static final Parser<ScannerServiceError> PARSER =
        new Proto2ParserAdapter<ScannerServiceError>(getDefaultInstance());

    /**
     * Creates the map lazily and returns it live, so changes through it affect this message.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ExecutorErrorsPb$ScannerServiceError";
    }


    /**
     * Null until tags are written, and the only per-instance state.
     */
    private UninterpretedTags uninterpreted;

    public static final String[] text = new String[1];
    public static final int[] types;

    static {
      // A single entry, indexed by position 0.
      text[0] = "ErrorCode";

      types = new int[1];
      // After the fill and the overwrite of entry 0, the one-element array holds 0.
      Arrays.fill(types, 6);
      types[0] = 0;
    }

    public static final String style = "";
    public static final String style_content_type = "";
  }
}
