/*
 * Holds four optional throttling overrides (two doubles, two int32s), each paired with a bit in a
 * presence mask, with -1 held in any unset field. Setters set a field's bit and clears reset both
 * bit and value. mergeFrom copies only the fields set in the source. outputTo writes the set
 * fields as tagged values, and merge reads them back, keeping unrecognised tags so they are
 * written out again. An immutable default instance backs the parser and refuses setters and
 * merges.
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

import java.util.Arrays;

public class GroupThrottlingParameters extends ProtocolMessage<GroupThrottlingParameters> {

  private static final long serialVersionUID = 1L;

  /**
  * <pre>
  * Tokens per second to be added to the bucket.
  * </pre>
  *
  * <code>optional double override_bucket_refill_per_second = 1;</code>
  */
  private double override_bucket_refill_per_second_ = -1D;

  /**
  * <pre>
  * The maximum number of tokens in the bucket.
  * </pre>
  *
  * <code>optional double override_bucket_capacity = 2;</code>
  */
  private double override_bucket_capacity_ = -1D;

  /**
  * <pre>
  * The maximum number of concurrent push requests.
  * </pre>
  *
  * <code>optional int32 override_max_concurrent_requests = 3;</code>
  */
  private int override_max_concurrent_requests_ = -1;

  /**
  * <pre>
  * The maximum rate of pull requests for a pull-queue.
  * </pre>
  *
  * <code>optional int32 override_max_pull_requests_per_second = 4;</code>
  */
  private int override_max_pull_requests_per_second_ = -1;

  /**
   * Tags that merge does not recognise, kept as raw bytes; null until getUninterpretedForWrite
   * first allocates it, and null counts as having none.
   */
  private UninterpretedTags uninterpreted;
  /**
   * Bits 0 through 3 mark fields 1 through 4 as set; a value field whose bit is clear holds -1.
   */
  private int presenceBits;

  /**
  * <pre>
  * Tokens per second to be added to the bucket.
  * </pre>
  *
  * <code>optional double override_bucket_refill_per_second = 1;</code>
  */
  public final double getOverrideBucketRefillPerSecond() {
    return override_bucket_refill_per_second_;
  }

  /**
   * The getter returns -1 both when unset and when explicitly set to -1, so only this bit tells
   * the two apart.
   */
  public final boolean hasOverrideBucketRefillPerSecond() {
    return (presenceBits & 0x1) != 0;
  }

  public GroupThrottlingParameters clearOverrideBucketRefillPerSecond() {
    // ~(1 | 0) is ~1, so only bit 0 is cleared; resetting the value too makes the getter return
    // the default again.
    presenceBits &= ~(1 | 0);
    override_bucket_refill_per_second_ = -1D;
    return this;
  }

  /**
  * <pre>
  * Tokens per second to be added to the bucket.
  * </pre>
  *
  * <code>optional double override_bucket_refill_per_second = 1;</code>
  */
  public GroupThrottlingParameters setOverrideBucketRefillPerSecond(double x) {
    presenceBits |= 1; // set bit 0
    override_bucket_refill_per_second_ = x;
    return this;
  }

  /**
  * <pre>
  * The maximum number of tokens in the bucket.
  * </pre>
  *
  * <code>optional double override_bucket_capacity = 2;</code>
  */
  public final double getOverrideBucketCapacity() {
    return override_bucket_capacity_;
  }

  public final boolean hasOverrideBucketCapacity() {
    return (presenceBits & 0x2) != 0;
  }

  public GroupThrottlingParameters clearOverrideBucketCapacity() {
    presenceBits &= ~(2 | 0);
    override_bucket_capacity_ = -1D;
    return this;
  }

  /**
  * <pre>
  * The maximum number of tokens in the bucket.
  * </pre>
  *
  * <code>optional double override_bucket_capacity = 2;</code>
  */
  public GroupThrottlingParameters setOverrideBucketCapacity(double x) {
    presenceBits |= 2; // set bit 1
    override_bucket_capacity_ = x;
    return this;
  }

  /**
  * <pre>
  * The maximum number of concurrent push requests.
  * </pre>
  *
  * <code>optional int32 override_max_concurrent_requests = 3;</code>
  */
  public final int getOverrideMaxConcurrentRequests() {
    return override_max_concurrent_requests_;
  }

  public final boolean hasOverrideMaxConcurrentRequests() {
    return (presenceBits & 0x4) != 0;
  }

  public GroupThrottlingParameters clearOverrideMaxConcurrentRequests() {
    presenceBits &= ~(4 | 0);
    override_max_concurrent_requests_ = -1;
    return this;
  }

  /**
  * <pre>
  * The maximum number of concurrent push requests.
  * </pre>
  *
  * <code>optional int32 override_max_concurrent_requests = 3;</code>
  */
  public GroupThrottlingParameters setOverrideMaxConcurrentRequests(int x) {
    presenceBits |= 4; // set bit 2
    override_max_concurrent_requests_ = x;
    return this;
  }

  /**
  * <pre>
  * The maximum rate of pull requests for a pull-queue.
  * </pre>
  *
  * <code>optional int32 override_max_pull_requests_per_second = 4;</code>
  */
  public final int getOverrideMaxPullRequestsPerSecond() {
    return override_max_pull_requests_per_second_;
  }

  public final boolean hasOverrideMaxPullRequestsPerSecond() {
    return (presenceBits & 0x8) != 0;
  }

  public GroupThrottlingParameters clearOverrideMaxPullRequestsPerSecond() {
    presenceBits &= ~(8 | 0);
    override_max_pull_requests_per_second_ = -1;
    return this;
  }

  /**
  * <pre>
  * The maximum rate of pull requests for a pull-queue.
  * </pre>
  *
  * <code>optional int32 override_max_pull_requests_per_second = 4;</code>
  */
  public GroupThrottlingParameters setOverrideMaxPullRequestsPerSecond(int x) {
    presenceBits |= 8; // set bit 3
    override_max_pull_requests_per_second_ = x;
    return this;
  }

  @Override
  public GroupThrottlingParameters mergeFrom(GroupThrottlingParameters x) {
    // Self-merge is rejected only when assertions are enabled; otherwise it simply copies each
    // field onto itself.
    assert x != this;

    // Bits are gathered in a local and stored once at the end; they are only ever added, so a
    // field set here but absent in x keeps its value, e.g. this 0x3 merged with x 0x4 gives 0x7.
    int x_has_bits = x.presenceBits;
    int t_has_bits = presenceBits;
    if ((x_has_bits & 0x1) != 0) {
      t_has_bits |= 0x1;
      override_bucket_refill_per_second_ = x.override_bucket_refill_per_second_;
    }
    if ((x_has_bits & 0x2) != 0) {
      t_has_bits |= 0x2;
      override_bucket_capacity_ = x.override_bucket_capacity_;
    }
    if ((x_has_bits & 0x4) != 0) {
      t_has_bits |= 0x4;
      override_max_concurrent_requests_ = x.override_max_concurrent_requests_;
    }
    if ((x_has_bits & 0x8) != 0) {
      t_has_bits |= 0x8;
      override_max_pull_requests_per_second_ = x.override_max_pull_requests_per_second_;
    }
    // Unknown tags are appended from x, and storage is allocated here only when x actually has
    // some.
    if (x.uninterpreted != null)
      getUninterpretedForWrite().putAll(x.uninterpreted);

    presenceBits = t_has_bits;

    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(GroupThrottlingParameters x) {
    return equals(x, true);
  }

  @Override
  public boolean equals(GroupThrottlingParameters x) {
    return equals(x, false);
  }

  @Override
  public boolean equals(GroupThrottlingParameters x, boolean ignoreUninterpreted) {
    if (x == null)
      return false;
    if (x == this)
      return true;
    int this_has_bits = presenceBits;
    int x_has_bits = x.presenceBits;

    // The presence masks must match exactly, so a field explicitly set to -1 is not equal to the
    // same field left unset.
    if (this_has_bits != x_has_bits)
      return false;
    if ((this_has_bits & 0x1) != 0) {
      // Doubles compare with !=, so a NaN value never matches (making such messages unequal even
      // to a copy) while 0.0 matches -0.0.
      if (override_bucket_refill_per_second_ != x.override_bucket_refill_per_second_)
        return false;
    }
    if ((this_has_bits & 0x2) != 0) {
      if (override_bucket_capacity_ != x.override_bucket_capacity_)
        return false;
    }
    if ((this_has_bits & 0x4) != 0) {
      if (override_max_concurrent_requests_ != x.override_max_concurrent_requests_)
        return false;
    }
    if ((this_has_bits & 0x8) != 0) {
      if (override_max_pull_requests_per_second_ != x.override_max_pull_requests_per_second_)
        return false;
    }
    // Unknown tags are compared last and only when not ignored.
    return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, x.uninterpreted);
  }

  @Override
  public boolean equals(Object x) {
    // Goes through equals(x, false), so unknown tags take part.
    return x instanceof GroupThrottlingParameters && equals((GroupThrottlingParameters) x);
  }

  @Override
  public int hashCode() {
    // Each absent field folds in -113, so set and unset fields hash differently, in step with
    // equals comparing masks.
    int h = 1653385383;
    int this_has_bits = presenceBits;
    h = 31 * h + (((this_has_bits & 0x1) != 0) ? ProtocolSupport.hashCode(override_bucket_refill_per_second_) : -113);
    h = 31 * h + (((this_has_bits & 0x2) != 0) ? ProtocolSupport.hashCode(override_bucket_capacity_) : -113);
    h = 31 * h + (((this_has_bits & 0x4) != 0) ? override_max_concurrent_requests_ : -113);
    h = 31 * h + (((this_has_bits & 0x8) != 0) ? override_max_pull_requests_per_second_ : -113);
    // Null and empty unknown-tag storage hash the same, since both are skipped.
    if (uninterpreted != null && !uninterpreted.isEmpty())
      h = 31 * h + uninterpreted.hashCode();
    return h;
  }

  @Override
  public boolean isInitialized() {
    // No field is required, so any state counts as initialized.
    return true;
  }

  @Override
  public int encodingSize() {
    int n = 0;
    int i = presenceBits;
    // 0xf covers all four presence bits, skipping the per-field checks when none are set.
    if ((i & 0xf) != 0) {

      if ((i & 0x1) != 0) {
        // One tag byte plus eight bytes for the fixed-width double.
        n+=9;
      }

      if ((i & 0x2) != 0) {
        n+=9;
      }

      if ((i & 0x4) != 0) {
        // The int is sign-extended to 64 bits for varint size, so a negative value such as -1
        // takes ten bytes, giving 11.
        n+=(1+Protocol.varLongSize(override_max_concurrent_requests_));
      }

      if ((i & 0x8) != 0) {
        n+=(1+Protocol.varLongSize(override_max_pull_requests_per_second_));
      }
    }

    if (uninterpreted != null)
      n += uninterpreted.encodingSize();
    return n;
  }

  @Override
  public int maxEncodingSize() {
    // 40 is the worst case for all four fields: 9 + 9 + 11 + 11.
    int n = 40;
    if (uninterpreted != null)
      n += uninterpreted.maxEncodingSize();
    return n;
  }

  @Override
  protected GroupThrottlingParameters internalClear() {
    // Drops the unknown tags as well as the four values and their bits.
    presenceBits = 0;
    override_bucket_refill_per_second_ = -1D;
    override_bucket_capacity_ = -1D;
    override_max_concurrent_requests_ = -1;
    override_max_pull_requests_per_second_ = -1;
    uninterpreted = null;
    return this;
  }

  @Override
  public GroupThrottlingParameters newInstance() {
    return new GroupThrottlingParameters();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  private static final class StaticHolder {
    /**
     * Field numbers 1 to 4 are paired with indices 0 to 3, matching the presence bits.
     */
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(GroupThrottlingParameters.class, "",
            new ProtocolType.FieldType("override_bucket_refill_per_second", "override_bucket_refill_per_second", 1, 0, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL),
            new ProtocolType.FieldType("override_bucket_capacity", "override_bucket_capacity", 2, 1, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL),
            new ProtocolType.FieldType("override_max_concurrent_requests", "override_max_concurrent_requests", 3, 2, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
            new ProtocolType.FieldType("override_max_pull_requests_per_second", "override_max_pull_requests_per_second", 4, 3, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL));
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

   private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(GroupThrottlingParameters.class,
                                                                                                   StaticHolder.protocolType,
                                                                                                   "com.google.apphosting.executor.proto2api.GroupInternalDescriptors",
                                                                                                   1);

  }

  /**
   * Resolved lazily through the holder class, so the accessor table is built on first use.
   */
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }


  @Override
  protected void outputTo(ProtocolSink x) {
    // Each tag byte is field number shifted left by three, ORed with the wire type: 9 = 1<<3|1 and
    // 17 = 2<<3|1 for 64-bit doubles, 24 = 3<<3|0 and 32 = 4<<3|0 for varints; fields go out in
    // number order, unknown tags last.
    int has_bits = presenceBits;

    if ((has_bits & 0x1) != 0) {
      x.putByte((byte) 9);
      x.putDouble(override_bucket_refill_per_second_);
    }

    if ((has_bits & 0x2) != 0) {
      x.putByte((byte) 17);
      x.putDouble(override_bucket_capacity_);
    }

    if ((has_bits & 0x4) != 0) {
      x.putByte((byte) 24);
      // The int is widened to long, so negative values are written sign-extended to the full
      // ten-byte varint.
      x.putVarLong(override_max_concurrent_requests_);
    }

    if ((has_bits & 0x8) != 0) {
      x.putByte((byte) 32);
      x.putVarLong(override_max_pull_requests_per_second_);
    }
    if (uninterpreted != null)
      uninterpreted.put(x);
  }

  @Override
  public boolean merge(ProtocolSource x) {
    int tt;
    boolean success = true;
    // Bits are collected locally and stored after the loop, even on a parse error, so fields read
    // before the error stay marked present.
    int local_presenceBits = presenceBits;
    while (x.hasRemaining()) {
      tt = x.getVarInt();
      switch (tt) {
        // The break only leaves the switch; the break after the switch then ends the loop.
        case 0:                        // invalid tag: parse error
          success = false;
          break;

        case 9: {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          override_bucket_refill_per_second_ = x.getDouble();
          local_presenceBits |= 0x1;
          continue;
      }
        case 17: {
          override_bucket_capacity_ = x.getDouble();
          local_presenceBits |= 0x2;
          continue;
      }
        case 24: {
          // The varint is read as an int, matching the int32 field.
          override_max_concurrent_requests_ = x.getVarInt();
          local_presenceBits |= 0x4;
          continue;
      }
        case 32: {
          override_max_pull_requests_per_second_ = x.getVarInt();
          local_presenceBits |= 0x8;
          continue;
      }
        default: {
          // Any other tag, including a known field number with an unexpected wire type, is kept
          // raw so outputTo writes it back.
          getUninterpretedForWrite().putBytes(tt, x.getUninterpreted(tt));
          continue;
        }
      }
      // Reached only from the tag 0 case, since every other case continues the loop.
      break;
    }
    presenceBits = local_presenceBits;

    return success;
  }

  /**
   * Allocates storage on first need, so messages without unknown tags keep the field null.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null)
      uninterpreted = new UninterpretedTags();
    return uninterpreted;
  }

  @Override
  public GroupThrottlingParameters getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final GroupThrottlingParameters getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Made immutable in its initializer; its clear methods are no-ops because it holds only
   * defaults, while its setters and merges call ProtocolSupport.unsupportedOperation.
   */
  public static final GroupThrottlingParameters IMMUTABLE_DEFAULT_INSTANCE = new GroupThrottlingParameters() {

      private static final long serialVersionUID = 1L;
      {
        super.makeImmutable();
      }

    @Override
      public GroupThrottlingParameters clearOverrideBucketRefillPerSecond() {
        return this;
      }

    @Override
      public GroupThrottlingParameters setOverrideBucketRefillPerSecond(double x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

    @Override
      public GroupThrottlingParameters clearOverrideBucketCapacity() {
        return this;
      }

    @Override
      public GroupThrottlingParameters setOverrideBucketCapacity(double x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

    @Override
      public GroupThrottlingParameters clearOverrideMaxConcurrentRequests() {
        return this;
      }

    @Override
      public GroupThrottlingParameters setOverrideMaxConcurrentRequests(int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

    @Override
      public GroupThrottlingParameters clearOverrideMaxPullRequestsPerSecond() {
        return this;
      }

    @Override
      public GroupThrottlingParameters setOverrideMaxPullRequestsPerSecond(int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

    @Override
      public GroupThrottlingParameters mergeFrom(GroupThrottlingParameters x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

    @Override
      public boolean merge(ProtocolSource x) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
  };


  @Override
  public Parser<GroupThrottlingParameters> getParserForType() {
    return PARSER;
  }

  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE: static fields initialise in text order, and placed
   * earlier getDefaultInstance would still return null here.
   */
  private static final Parser<GroupThrottlingParameters> PARSER =
      new Proto2ParserAdapter<GroupThrottlingParameters>(getDefaultInstance());

  public static Parser<GroupThrottlingParameters> parser() {
    return PARSER;
  }

  /**
   * Field numbers, equal to the numbers encoded in the tags outputTo writes.
   */
  public static final int koverride_bucket_refill_per_second = 1;
  public static final int koverride_bucket_capacity = 2;
  public static final int koverride_max_concurrent_requests = 3;
  public static final int koverride_max_pull_requests_per_second = 4;



  /**
   * Indexed by field number, with slot 0 holding "ErrorCode" instead of a field name.
   */
  public static final String[] text = new String[5];
  static {
    text[0] = "ErrorCode";
    text[1] = "override_bucket_refill_per_second";
    text[2] = "override_bucket_capacity";
    text[3] = "override_max_concurrent_requests";
    text[4] = "override_max_pull_requests_per_second";
  }
  public static final int[] types;
  static {
    // wire type of each field, indexed by tag number
    types = new int[5];
    // Every slot is overwritten below, so the fill value shows only if the array grows: the
    // doubles at indices 1 and 2 get 1, the ints at 3 and 4 get 0, matching the wire types in
    // outputTo's tags.
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 1;
    types[2] = 1;
    types[3] = 0;
    types[4] = 0;
  }

   public static final String style = "";
   public static final String style_content_type = "";

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Group$GroupThrottlingParameters";
  }

  }
