/*
 * Holds a message with five numbered fields and converts it to and from the protocol-buffer wire
 * format: a nested channel message, method and request strings, an optional nested options message
 * and an optional flag. Each field's presence is one bit in optional_0_, from 0x01 for field 1 up
 * to 0x10 for field 5, and every setter, merge, equality, hash, size and serialization step reads
 * or writes those bits. merge reads tagged bytes from a ProtocolSource and outputTo writes them in
 * field order to a ProtocolSink. Tags merge does not recognise are kept in uninterpreted and
 * written back out. A shared immutable default instance backs getDefaultInstance, the parser and
 * the message-set extension registered in the static initializer.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Extensions;
import com.google.io.protocol.MessageSet;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Extension;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

/**
 * Encapsulates a Stubby request: the channel to route it over, the method
 * to invoke and the request payload.
 */
public class StubbyTaskRunnerPayload extends ProtocolMessage<StubbyTaskRunnerPayload> {
  private static final long serialVersionUID = 1L;

  /**
   * The channel object is allocated here and setChannel rejects null, so channel_ is never null;
   * outputTo, encodingSize and isInitialized call it without a null check. rpc_options_ instead
   * stays null until a mutable getter, mergeFrom or merge needs it.
   */
  public StubbyTaskRunnerPayload() {
    channel_ = new StubbyTaskRunnerPayload_StubbyChannel();
    method_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    request_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    rpc_options_ = null;
    request_task_definition_ = false;
  }

  // required .apphosting.StubbyTaskRunnerPayload.StubbyChannel channel = 1;

  private StubbyTaskRunnerPayload_StubbyChannel channel_;
  public final StubbyTaskRunnerPayload_StubbyChannel getChannel() { return channel_; }
  public final boolean hasChannel() { return (optional_0_ & 0x00000001) != 0; }
  /**
   * Empties the existing channel object rather than dropping it, which keeps the non-null rule on
   * channel_ intact.
   */
  public StubbyTaskRunnerPayload clearChannel() { optional_0_ &= ~0x00000001; channel_.clear(); return this; }
  public StubbyTaskRunnerPayload setChannel(StubbyTaskRunnerPayload_StubbyChannel x) {
    if (x == null) throw new NullPointerException();
    optional_0_ |= 0x00000001; channel_ = x; return this; }
  /**
   * Sets the presence bit before returning, so calling this even without changing the result makes
   * hasChannel report true.
   */
  public StubbyTaskRunnerPayload_StubbyChannel getMutableChannel() {
    optional_0_ |= 0x00000001; return channel_; }

  // required string method = 2;

  private volatile Object method_;
  public final byte[] getMethodAsBytes() {
    return (byte[]) method_; }
  public final boolean hasMethod() { return (optional_0_ & 0x00000002) != 0; }
  public StubbyTaskRunnerPayload clearMethod() { optional_0_ &= ~0x00000002;
    method_ = ProtocolSupport.EMPTY_BYTE_ARRAY; return this; }
  public StubbyTaskRunnerPayload setMethodAsBytes(byte[] x) { optional_0_ |= 0x00000002; method_ = x; return this; }

  /**
   * Returns a stored String as is; otherwise decodes the UTF-8 bytes again on every call, with no
   * caching of the result.
   */
  public final String getMethod() { Object ref = method_;
    if (ref instanceof String) return (String) ref;
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str; }

  /**
   * Encodes once at set time, so later serialization can write the bytes without converting.
   */
  public StubbyTaskRunnerPayload setMethod(String v) { if (v == null) throw new NullPointerException();
    optional_0_ |= 0x00000002; method_ = ProtocolSupport.toBytesUtf8(v); return this; }


  // required string request = 3;

  private volatile Object request_;
  public final byte[] getRequestAsBytes() {
    return (byte[]) request_; }
  public final boolean hasRequest() { return (optional_0_ & 0x00000004) != 0; }
  public StubbyTaskRunnerPayload clearRequest() { optional_0_ &= ~0x00000004;
    request_ = ProtocolSupport.EMPTY_BYTE_ARRAY; return this; }
  public StubbyTaskRunnerPayload setRequestAsBytes(byte[] x) { optional_0_ |= 0x00000004; request_ = x; return this; }

  public final String getRequest() { Object ref = request_;
    if (ref instanceof String) return (String) ref;
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str; }

  public StubbyTaskRunnerPayload setRequest(String v) { if (v == null) throw new NullPointerException();
    optional_0_ |= 0x00000004; request_ = ProtocolSupport.toBytesUtf8(v); return this; }


  // optional .apphosting.StubbyTaskRunnerPayload.RpcOptions rpc_options = 4;

  private StubbyTaskRunnerPayload_RpcOptions rpc_options_;
  /**
   * When the field was never allocated, this returns the shared default instance instead of
   * allocating, so reading an unset field creates no object.
   */
  public final StubbyTaskRunnerPayload_RpcOptions getRpcOptions() {
    if (rpc_options_ == null) return StubbyTaskRunnerPayload_RpcOptions.getDefaultInstance();
    return rpc_options_; }
  public final boolean hasRpcOptions() { return (optional_0_ & 0x00000008) != 0; }
  public StubbyTaskRunnerPayload clearRpcOptions() { optional_0_ &= ~0x00000008; if (rpc_options_ != null) rpc_options_.clear(); return this; }
  public StubbyTaskRunnerPayload setRpcOptions(StubbyTaskRunnerPayload_RpcOptions x) { if (x == null) throw new NullPointerException();
    optional_0_ |= 0x00000008; rpc_options_ = x; return this; }
  /**
   * Marks the field present and lazily allocates the options object, so after this call
   * hasRpcOptions is true and rpc_options_ is non-null.
   */
  public StubbyTaskRunnerPayload_RpcOptions getMutableRpcOptions() { optional_0_ |= 0x00000008;
    if (rpc_options_ == null) rpc_options_ = new StubbyTaskRunnerPayload_RpcOptions();
    return rpc_options_; }


  // optional bool request_task_definition = 5;

  private boolean request_task_definition_;
  public final boolean isRequestTaskDefinition() { return request_task_definition_; }
  public final boolean hasRequestTaskDefinition() { return (optional_0_ & 0x00000010) != 0; }
  public StubbyTaskRunnerPayload clearRequestTaskDefinition() { optional_0_ &= ~0x00000010; request_task_definition_ = false; return this; }
  public StubbyTaskRunnerPayload setRequestTaskDefinition(boolean x) { optional_0_ |= 0x00000010; request_task_definition_ = x; return this; }

  @Override
  public StubbyTaskRunnerPayload mergeFrom(StubbyTaskRunnerPayload that) {
    assert that != this;
    int this_t0 = optional_0_;
    int that_t0 = that.optional_0_;
    if ((that_t0 & (0x00000001|0)) != 0) {
      this_t0 |= 0x00000001;
      StubbyTaskRunnerPayload_StubbyChannel v = channel_;
      v.mergeFrom(that.channel_); }
    // Assigns the same byte-array reference as that, so both messages then point at one array.
    if ((that_t0 & (0x00000002|0)) != 0) { this_t0 |= 0x00000002; method_ = that.method_; }
    if ((that_t0 & (0x00000004|0)) != 0) { this_t0 |= 0x00000004; request_ = that.request_; }
    if ((that_t0 & (0x00000008|0)) != 0) {
      this_t0 |= 0x00000008;
      StubbyTaskRunnerPayload_RpcOptions v = rpc_options_;
      if (v == null) rpc_options_ = v = new StubbyTaskRunnerPayload_RpcOptions();
      v.mergeFrom(that.rpc_options_); }
    if ((that_t0 & (0x00000010|0)) != 0) { this_t0 |= 0x00000010; request_task_definition_ = that.request_task_definition_; }
    // Unknown tags from that are added to this message's set, creating it on first use.
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted); }
    // Presence bits are built in a local copy and stored once, after all field values are in
    // place.
    optional_0_ = this_t0;
    return this; }

  @Override
  public boolean equalsIgnoreUninterpreted(StubbyTaskRunnerPayload that) {
      return equals(that, true);
  }

  @Override
  public boolean equals(StubbyTaskRunnerPayload that) {
    return equals(that, false);
  }

  @Override
  public boolean equals(StubbyTaskRunnerPayload that, boolean ignoreUninterpreted) {
    if (that == null) { return false; }
    if (that == this) { return true; }
    int this_t0 = optional_0_;
    int that_t0 = that.optional_0_;
    // Presence bits must match exactly first, so a field explicitly set to its default value is
    // not equal to the same field left unset.
    if (this_t0 != that_t0) { return false; }
    if ((this_t0 & (0x00000001|0)) != 0 && !channel_.equals(that.channel_, ignoreUninterpreted)) { return false; }
    if ((this_t0 & (0x00000002|0)) != 0 && !ProtocolSupport.stringEquals(method_, that.method_)) { return false; }
    if ((this_t0 & (0x00000004|0)) != 0 && !ProtocolSupport.stringEquals(request_, that.request_)) { return false; }
    // Safe to dereference because bit 0x08 is only set alongside a non-null rpc_options_ by the
    // setter, mutable getter, mergeFrom and merge.
    if ((this_t0 & (0x00000008|0)) != 0 && !rpc_options_.equals(that.rpc_options_, ignoreUninterpreted)) { return false; }
    if ((this_t0 & (0x00000010|0)) != 0 && request_task_definition_ != that.request_task_definition_) { return false; }
    return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted); }
  @Override
  public boolean equals(Object that) {
    return (that instanceof StubbyTaskRunnerPayload) && equals((StubbyTaskRunnerPayload) that); }

  @Override
  public int hashCode() {
    // Each field contributes either its own hash or the constant -113 when unset, folded with the
    // usual multiply-by-31 pattern, so presence affects the result just as it does in equals.
    int hash = -1426912251;
    int this_t0 = optional_0_;
    hash = hash * 31 + (((this_t0 & (0x00000001|0)) != 0) ? channel_.hashCode() : -113);
    hash = hash * 31 + (((this_t0 & (0x00000002|0)) != 0) ? ProtocolSupport.stringHashCode(method_) : -113);
    hash = hash * 31 + (((this_t0 & (0x00000004|0)) != 0) ? ProtocolSupport.stringHashCode(request_) : -113);
    hash = hash * 31 + (((this_t0 & (0x00000008|0)) != 0) ? rpc_options_.hashCode() : -113);
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    hash = hash * 31 + (((this_t0 & (0x00000010|0)) != 0) ?
      (request_task_definition_ ? 1231 : 1237) : -113);
    // An empty unknown-tag set hashes the same as none, matching equivalent's treatment in equals.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode(); }
    return hash; }

  @Override
  public boolean isInitialized() {
    // The three required fields need bits 0x01, 0x02 and 0x04 together; for example optional_0_ of
    // 0x03 masks to 0x03, which differs from 0x07, so the check fails. Nested messages must then
    // also be initialized.
    int this_t0 = optional_0_;
    // Verify all required fields are set.
    if ((this_t0 & (0x00000001|0x00000002|0x00000004|0)) != (0x00000001|0x00000002|0x00000004|0)) return false;
    if (!channel_.isInitialized()) return false;
    if ((this_t0 & (0x00000008|0)) != 0 && !rpc_options_.isInitialized()) return false;
    return true; }
  @Override
  public int encodingSize() {
    // The three required fields are always counted, set or not, because outputTo always writes
    // them; 3 is their one tag byte each, and each adds its length-prefixed body.
    int n = 3 + Protocol.stringSize(channel_.getSerializedSize())
      +ProtocolSupport.stringEncodingSize(method_)
      +ProtocolSupport.stringEncodingSize(request_);
    int this_t0 = optional_0_;
    // 0x18 combines the two optional bits, skipping both tests when neither optional field is set.
    if ((this_t0 & (0x00000018|0)) != 0) {
      if ((this_t0 & (0x00000008|0)) != 0) n += 1+Protocol.stringSize(rpc_options_.getSerializedSize());
      // Two bytes: one tag byte and one byte for the boolean value.
      if ((this_t0 & (0x00000010|0)) != 0) n += 2; }
    return uninterpreted != null ? n + uninterpreted.encodingSize() : n; }

  @Override
  public int maxEncodingSize() {
    // Upper bound rather than exact size, built from fixed per-field overheads plus the raw UTF-8
    // lengths and the nested messages' own bounds.
    int n = 20 + channel_.maxEncodingSize()
    + ProtocolSupport.stringAsUtf8Bytes(method_).length
    + ProtocolSupport.stringAsUtf8Bytes(request_).length;
    int this_t0 = optional_0_;
    if ((this_t0 & (0x00000008|0)) != 0) n += 6 + rpc_options_.maxEncodingSize();
    return uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n; }

  @Override
  protected StubbyTaskRunnerPayload internalClear() {
    // Resets all presence bits and values but keeps the existing nested objects, clearing them in
    // place for reuse.
    optional_0_ = 0;
    channel_.clear();
    method_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    request_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    if (rpc_options_ != null) rpc_options_.clear();
    request_task_definition_ = false;
    uninterpreted = null;
    return this; }

  @Override
  public StubbyTaskRunnerPayload newInstance() { return new StubbyTaskRunnerPayload(); }

  @Override
  public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

  private static final class StaticHolder {
    /**
     * Built lazily on first getProtocolType call through the holder-class idiom; each entry gives
     * the field name twice, its tag number, its index 0 to 4, its base type, its presence and, for
     * nested messages, its class.
     */
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(StubbyTaskRunnerPayload.class, "",
      new ProtocolType.FieldType("channel", "channel", 1, 0,
        ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, StubbyTaskRunnerPayload_StubbyChannel.class),
      new ProtocolType.FieldType("method", "method", 2, 1,
        ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
      new ProtocolType.FieldType("request", "request", 3, 2,
        ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
      new ProtocolType.FieldType("rpc_options", "rpc_options", 4, 3,
        ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL,
        StubbyTaskRunnerPayload_RpcOptions.class),
      new ProtocolType.FieldType("request_task_definition", "request_task_definition", 5, 4,
        ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL)); }
  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() { return FieldAccessorTableHolder.internal_field_accessor_table; }

  private static class FieldAccessorTableHolder {
    /**
     * Reading StaticHolder.protocolType here forces that holder to initialise before this table.
     */
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
        StubbyTaskRunnerPayload.class, StaticHolder.protocolType,
        "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
        17); }

  public static Descriptors.Descriptor getDescriptor() { return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor(); }

  @Override
  protected void outputTo(ProtocolSink sink) {
    // Each tag byte is field number shifted left three bits plus the wire type: 10, 18, 26 and 34
    // are fields 1 to 4 with length-delimited type 2.
    sink.putByte((byte) 10);
    // Written even when the presence bit is clear, so an unset required field is emitted with its
    // empty content.
    sink.putForeign(channel_);
    sink.putByte((byte) 18);
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(method_));
    sink.putByte((byte) 26);
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(request_));
    int this_t0 = optional_0_;
    if ((this_t0 & (0x00000008|0)) != 0) {
      sink.putByte((byte) 34);
      sink.putForeign(rpc_options_); }
    if ((this_t0 & (0x00000010|0)) != 0) {
      // Tag 40 is field 5 with varint wire type 0, followed by the boolean.
      sink.putByte((byte) 40);
      sink.putBoolean(request_task_definition_); }
    // Unknown tags kept from parsing are appended last, after all known fields.
    if (uninterpreted != null) { uninterpreted.put(sink); }
  }
  @Override
  @SuppressWarnings("fallthrough")
  public boolean merge(ProtocolSource source) {
    // Reads tags until the source runs out, merging into current values rather than clearing
    // first, so repeated fields in the input overwrite strings and merge nested messages.
    boolean result = true;
    int this_t0 = optional_0_;
    loop: while (source.hasRemaining()) {
      int tt = source.getVarInt();
      switch (tt) {
      // Tag 0 is never valid in the wire format, so parsing stops and reports failure.
      case 0:
        result = false;
        break loop;
      case 10: {
        // push limits the source to the nested message's length prefix so the child merge cannot
        // read past it; pop restores the outer limit only on success.
        source.push(source.getVarInt());
        if(!channel_.merge(source)) {
          result = false;
          break loop; }
        source.pop();
        this_t0 |= 0x00000001;
        continue loop; }
      case 18:
        // A repeated tag 18 replaces any earlier method value; for example bytes 0x12 0x03 'a' 'b'
        // 'c' set method to "abc" and bit 0x02.
        method_ = source.getPrefixedData();
        this_t0 |= 0x00000002;
        continue loop;
      case 26:
        request_ = source.getPrefixedData();
        this_t0 |= 0x00000004;
        continue loop;
      case 34: {
        source.push(source.getVarInt());
        StubbyTaskRunnerPayload_RpcOptions v = rpc_options_;
        if (v == null) rpc_options_ = v = new StubbyTaskRunnerPayload_RpcOptions();
        if(!v.merge(source)) {
          result = false;
          break loop; }
        source.pop();
        this_t0 |= 0x00000008;
        continue loop; }
      case 40:
        request_task_definition_ = source.getBoolean();
        this_t0 |= 0x00000010;
        continue loop;
      default:
        // Any other tag is stored with its raw data so outputTo can write it back unchanged.
        getUninterpretedForWrite().putBytes(tt, source.getUninterpreted(tt));
      }
    }
    // Reached after success and after a break, so bits for fields read before a failure are still
    // kept.
    optional_0_ = this_t0;
    return result; }
  @Override
  public StubbyTaskRunnerPayload getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }

  public static final StubbyTaskRunnerPayload getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
  /**
   * Shared read-only instance: clear methods are no-ops returning this, and setters, mutable
   * getters and both merges call ProtocolSupport.unsupportedOperation instead of changing state.
   */
  public static final StubbyTaskRunnerPayload IMMUTABLE_DEFAULT_INSTANCE = new StubbyTaskRunnerPayload() {
      private static final long serialVersionUID = 1L;
      { super.makeImmutable(); }
      public StubbyTaskRunnerPayload clearChannel() {
        return this; }
      public StubbyTaskRunnerPayload setChannel(StubbyTaskRunnerPayload_StubbyChannel x) {
        ProtocolSupport.unsupportedOperation(); return this; }
      public StubbyTaskRunnerPayload_StubbyChannel getMutableChannel() {
        return (StubbyTaskRunnerPayload_StubbyChannel) ProtocolSupport.unsupportedOperation(); }
      public StubbyTaskRunnerPayload clearMethod() { return this; }
      public StubbyTaskRunnerPayload setMethodAsBytes(byte[] x) { ProtocolSupport.unsupportedOperation(); return this; }
      public StubbyTaskRunnerPayload setMethod(String v) { ProtocolSupport.unsupportedOperation(); return this; }
      public StubbyTaskRunnerPayload clearRequest() { return this; }
      public StubbyTaskRunnerPayload setRequestAsBytes(byte[] x) { ProtocolSupport.unsupportedOperation(); return this; }
      public StubbyTaskRunnerPayload setRequest(String v) { ProtocolSupport.unsupportedOperation(); return this; }
      public StubbyTaskRunnerPayload clearRpcOptions() { return this; }
      public StubbyTaskRunnerPayload setRpcOptions(StubbyTaskRunnerPayload_RpcOptions x) {
        ProtocolSupport.unsupportedOperation(); return this; }
      public StubbyTaskRunnerPayload_RpcOptions getMutableRpcOptions() {
        return (StubbyTaskRunnerPayload_RpcOptions) ProtocolSupport.unsupportedOperation(); }
      public StubbyTaskRunnerPayload clearRequestTaskDefinition() { return this; }
      public StubbyTaskRunnerPayload setRequestTaskDefinition(boolean x) {
        ProtocolSupport.unsupportedOperation(); return this; }
      public StubbyTaskRunnerPayload mergeFrom(StubbyTaskRunnerPayload x) {
        ProtocolSupport.unsupportedOperation(); return this; }
      public boolean merge(ProtocolSource x) {
        ProtocolSupport.unsupportedOperation(); return false; } };

  public Parser<StubbyTaskRunnerPayload> getParserForType() {
    return PARSER;
  }

  public static Parser<StubbyTaskRunnerPayload> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialisation in textual order has the
   * default instance ready when the adapter is built.
   */
  private static final Parser<StubbyTaskRunnerPayload> PARSER =
      new Proto2ParserAdapter<StubbyTaskRunnerPayload>(StubbyTaskRunnerPayload.getDefaultInstance());


  /**
   * Single-constant enum holding this message's message-set type id, 12; the MIN and MAX aliases
   * both point at it.
   */
  public enum TypeId implements ProtocolMessageEnum {
    MESSAGE_TYPE_ID(12);
    public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;
    public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;
    public static final int MESSAGE_TYPE_ID_VALUE = 12;

    @Override
    public int getValue() { return value; }

    public static TypeId forNumber(int value) {
      return valueOf(value);
    }

    /**
     * Any number other than 12 yields null rather than an exception.
     */
    public static TypeId valueOf(int value) {
      switch (value) {
      case 12: return MESSAGE_TYPE_ID;
      default: return null;
      }
    }


    private TypeId(int v) { value = v; }
    private final int value;
  }

  public static final Extension<MessageSet, StubbyTaskRunnerPayload> messageSetExtension;

  static {
    // Registers this class under type id 12 and builds the extension from the default instance,
    // which is already initialised because its declaration comes earlier in the class.
    MessageSet.registerTypeId(StubbyTaskRunnerPayload.class, 12, "apphosting.StubbyTaskRunnerPayload");
    messageSetExtension = Extensions.newMessageSetExtension(12, IMMUTABLE_DEFAULT_INSTANCE); }
  /**
   * Allocates the unknown-tag set on first write, so messages that never see unknown tags keep
   * uninterpreted null.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) uninterpreted = new UninterpretedTags();
    return uninterpreted; }
  private UninterpretedTags uninterpreted;

  /**
   * Presence bits for fields 1 to 5, from 0x01 to 0x10; a bit is set by setters, mutable getters
   * and parsing, and cleared by clear methods.
   */
  private int optional_0_;
  /**
   * Field numbers matching the wire tags; for example kmethod 2 gives tag (2 << 3) | 2 = 18 in
   * outputTo.
   */
  public static final int kchannel = 1;
  public static final int kmethod = 2;
  public static final int krequest = 3;
  public static final int krpc_options = 4;
  public static final int krequest_task_definition = 5;

  /**
   * Field names indexed by field number, with index 0 holding a separate entry ahead of the five
   * fields.
   */
  public static final String[] text = new String[6];
  static { text[0] = "ErrorCode"; text[1] = "channel"; text[2] = "method";
    text[3] = "request"; text[4] = "rpc_options"; text[5] = "request_task_definition"; }
  /**
   * Per-field type codes indexed by field number the same way as text, starting from 6 in every
   * slot before each index is overwritten.
   */
  public static final int types[] = new int[6];
  static { Arrays.fill(types, 6); types[0] = 0;
    types[1] = 2; types[2] = 2; types[3] = 2; types[4] = 2; types[5] = 0; }
  public static final String style = "";
  public static final String style_content_type = "";
  /**
   * Names the matching immutable class as a string, leaving this class to refer to it only by that
   * name.
   */
  @Override
  protected String internalGetImmutableClassName() { return "com.google.apphosting.executor.proto2api.Task$StubbyTaskRunnerPayload"; }
}
