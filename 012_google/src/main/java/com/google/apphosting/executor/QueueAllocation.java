/*
 * Keeps an ordered, repeated list of ThresholdCrossing messages for field 1, plus unknown tags.
 * The list is created lazily with capacity 4 by whichever add, insert or mutable accessor first
 * needs it. Size, equals, hashCode, isInitialized, the encoding sizes and outputTo all treat a
 * null list as empty. merge reads tag 10 entries from a ProtocolSource, parsing each into a
 * freshly appended element within a pushed length, and outputTo writes them back in list order. An
 * immutable default instance backs the parser and rejects mutation.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.UninterpretedTags;

public class QueueAllocation extends com.google.io.protocol.ProtocolMessage<QueueAllocation> {
  
  private static final long serialVersionUID = 1L;

  public QueueAllocation() {
    thresholds_crossed_ = null;
  }
  public final int thresholdsCrossedSize() {
    return thresholds_crossed_ == null ? 0 : thresholds_crossed_.size();
  }
  
  /**
   * The index range is checked only by the assert; with assertions disabled, an out-of-range index
   * fails in List.get, and before any add the list is still null.
   */
  public final ThresholdCrossing getThresholdsCrossed(int i) {
    assert i >= 0 && i < (thresholds_crossed_ == null ? 0 : thresholds_crossed_.size());
    return thresholds_crossed_.get(i);
  }
  
  /**
   * Empties the list in place and keeps the list object; does nothing when no list was ever
   * created.
   */
  public QueueAllocation clearThresholdsCrossed() {
    if (thresholds_crossed_ != null) thresholds_crossed_.clear();
    return this;
  }
  
  /**
   * Returns the stored element itself, so changes to it change this message.
   */
  public ThresholdCrossing getMutableThresholdsCrossed(int i) {
    assert i >= 0 && thresholds_crossed_ != null && i < thresholds_crossed_.size();
    return thresholds_crossed_.get(i);
  }
  
  /**
   * Appends a new empty element and returns it for the caller to fill; merge and mergeFrom build
   * their elements this way.
   */
  public ThresholdCrossing addThresholdsCrossed() {
    ThresholdCrossing v = new ThresholdCrossing();
    if (thresholds_crossed_ == null) thresholds_crossed_ = new java.util.ArrayList<ThresholdCrossing>(4);
    thresholds_crossed_.add(v);
    return v;
  }
  
  /**
   * Stores the given object itself, not a copy, so later changes to v show up in this message.
   */
  public ThresholdCrossing addThresholdsCrossed(ThresholdCrossing v) {
    if (thresholds_crossed_ == null) thresholds_crossed_ = new java.util.ArrayList<ThresholdCrossing>(4);
    thresholds_crossed_.add(v);
    return v;
  }
  
  /**
   * Inserts at i with List.add semantics, shifting later elements; i equal to the size appends.
   */
  public ThresholdCrossing insertThresholdsCrossed(int i, ThresholdCrossing v) {
    if (thresholds_crossed_ == null) thresholds_crossed_ = new java.util.ArrayList<ThresholdCrossing>(4);
    thresholds_crossed_.add(i, v);
    return v;
  }
  
  public ThresholdCrossing removeThresholdsCrossed(int i) {
    return thresholds_crossed_.remove(i);
  }
  
  public final java.util.List<ThresholdCrossing> thresholdsCrosseds() {
    return com.google.io.protocol.ProtocolSupport.unmodifiableList(thresholds_crossed_);
  }
  
  /**
   * Returns the live backing list, allocating it first, so edits through it change this message
   * directly, unlike the read-only view above.
   */
  public final java.util.List<ThresholdCrossing> mutableThresholdsCrosseds() {
    if (thresholds_crossed_ == null) thresholds_crossed_ = new java.util.ArrayList<ThresholdCrossing>(4);
    return thresholds_crossed_;
  }
  
  /**
   * Appends that's elements after the existing ones. Each entry goes into a new element filled by
   * mergeFrom, so the two messages do not hold the same ThresholdCrossing objects. Capacity for
   * the combined size is reserved first.
   */
  public QueueAllocation mergeFrom(QueueAllocation that) {
    assert that != this;
    if (that.thresholds_crossed_ != null && that.thresholds_crossed_.size() > 0) {
      if (thresholds_crossed_ == null) {
        thresholds_crossed_ = new java.util.ArrayList<ThresholdCrossing>(that.thresholds_crossed_.size());
      } else if (thresholds_crossed_ instanceof java.util.ArrayList<?>) {
        ((java.util.ArrayList<ThresholdCrossing>) thresholds_crossed_).ensureCapacity(thresholds_crossed_.size() + that.thresholds_crossed_.size());
      }
      for (ThresholdCrossing v : that.thresholds_crossed_) {
        addThresholdsCrossed().mergeFrom(v);
      }
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    return this;
  }
  
  @Override
  public boolean equalsIgnoreUninterpreted(QueueAllocation that) {
    return equals(that, true);
  }
  
  @Override
  public boolean equals(QueueAllocation that) {
    return equals(that, false);
  }
  
  @Override
  public boolean equals(QueueAllocation that, boolean ignoreUninterpreted) {
    if (that == null) return false;
    if (that == this) return true;
    int n;
    if ((n = (thresholds_crossed_ == null ? 0 : thresholds_crossed_.size())) != (that.thresholds_crossed_ == null ? 0 : that.thresholds_crossed_.size())) return false;
    for (int i = 0; i < n; i++) {
      if (!thresholds_crossed_.get(i).equals(that.thresholds_crossed_.get(i), ignoreUninterpreted)) return false;
    }
    if (ignoreUninterpreted) return true;
    return com.google.io.protocol.UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }
  
  @Override
  public boolean equals(Object that) {
    return (that instanceof QueueAllocation) && equals((QueueAllocation) that);
  }
  
  @Override
  public int hashCode() {
    // Order-sensitive: each element is folded in with a factor of 31, so swapping two elements
    // usually changes the hash; a null list and an empty one both give the seed times 31.
    int hash = 309557376;
    hash = hash * 31;
    int n;
    if ((n = (thresholds_crossed_ == null ? 0 : thresholds_crossed_.size())) != 0) {
      for (int i = 0; i < n; i++) {
        hash = hash * 31 + thresholds_crossed_.get(i).hashCode();
      }
    }
    if (uninterpreted != null && !uninterpreted.isEmpty()) hash = hash * 31 + uninterpreted.hashCode();
    return hash;
  }
  
  @Override
  public boolean isInitialized() {
    if (thresholds_crossed_ != null) for (ThresholdCrossing v : thresholds_crossed_) {
      if (!v.isInitialized()) return false;
    }
    return true;
  }
  
  /**
   * Counts one tag byte per element in the n += m step, plus Protocol.stringSize of each element's
   * serialized size for its length-delimited body; two elements give 2 plus the two stringSize
   * results.
   */
  public int encodingSize() {
    int n = 0;
    int m;
    n += (m = (thresholds_crossed_ == null ? 0 : thresholds_crossed_.size()));
    for (int i = 0; i < m; i++) {
      n += com.google.io.protocol.Protocol.stringSize(thresholds_crossed_.get(i).getSerializedSize());
    }
    return uninterpreted == null ? n : n + uninterpreted.encodingSize();
  }
  
  /**
   * Upper bound of six bytes per element, one for the tag and up to five for a varint length, plus
   * each element's own maximum.
   */
  public int maxEncodingSize() {
    int n = 0;
    int m;
    n += 6 * (m = (thresholds_crossed_ == null ? 0 : thresholds_crossed_.size()));
    for (int i = 0; i < m; i++) {
      n += thresholds_crossed_.get(i).maxEncodingSize();
    }
    return uninterpreted == null ? n : n + uninterpreted.maxEncodingSize();
  }
  
  @Override
  protected QueueAllocation internalClear() {
    // Empties the list in place, so its storage is reused, and drops the unknown tags.
    if (thresholds_crossed_ != null) thresholds_crossed_.clear();
    uninterpreted = null;
    return this;
  }
  
  @Override
  public QueueAllocation newInstance() {
    return new QueueAllocation();
  }
  
  @Override
  public com.google.io.protocol.ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }
  
  @Override
  protected com.google.io.protocol.ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }
  
  public static com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }
  
  @Override
  protected void outputTo(com.google.io.protocol.ProtocolSink sink) {
    int m;
    for (int i = 0, n = (m = (thresholds_crossed_ == null ? 0 : thresholds_crossed_.size())); i < n; i++) {
      ThresholdCrossing v = thresholds_crossed_.get(i);
      // Tag 10 is field 1, length-delimited, and is written before each element in list order;
      // unknown tags follow the elements.
      sink.putByte((byte) 10);
      sink.putForeign(v);
    }
    if (uninterpreted != null) uninterpreted.put(sink);
  }
  
  /**
   * Appends rather than replaces: existing elements stay, and each tag 10 adds one more. The
   * varint after the tag is the element's length, pushed onto the source so the nested merge reads
   * only that span, then popped once the merge succeeds. A failed nested merge returns false
   * without a pop and leaves the partly filled element in the list; tag 0 also stops with false.
   */
  public boolean merge(com.google.io.protocol.ProtocolSource source) {
    boolean result = true;
    tagloop:
    while (source.hasRemaining()) {
      int tt = source.getVarInt();
      switch (tt) {
        case 0:
          result = false;
          break tagloop;
        case 10:
          source.push(source.getVarInt());
          if (!addThresholdsCrossed().merge(source)) {
            result = false;
            break tagloop;
          } else {
            source.pop();
            continue tagloop;
          }
        default:
          getUninterpretedForWrite().putBytes(tt, source.getUninterpreted(tt));
      }
    }
    return result;
  }
  
  @Override
  public QueueAllocation getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  public static final QueueAllocation getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  /**
   * Declares field "thresholds_crossed" as number 1, FOREIGN and REPEATED with element class
   * ThresholdCrossing, built on first use of the holder.
   */
  private static final class StaticHolder {
    static final com.google.io.protocol.ProtocolType protocolType = com.google.io.protocol.ProtocolType.newProtocolType(QueueAllocation.class, "", new com.google.io.protocol.ProtocolType.FieldType("thresholds_crossed", "thresholds_crossed", 1, -1, com.google.io.protocol.ProtocolType.FieldBaseType.FOREIGN, com.google.io.protocol.ProtocolType.Presence.REPEATED, ThresholdCrossing.class));
  }
  
  private static class FieldAccessorTableHolder {
    private static final String DESCRIPTOR_CLASS_NAME = "com.google.apphosting.executor.proto2api.QueueInternalDescriptors";
    
    private static final com.google.io.protocol.ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new com.google.io.protocol.ProtocolMessage.FieldAccessorTable(QueueAllocation.class, StaticHolder.protocolType, DESCRIPTOR_CLASS_NAME, 7);
  }
  /**
   * Shared read-only default with makeImmutable in its initializer; every list mutator and both
   * merges go to ProtocolSupport.unsupportedOperation, while clearThresholdsCrossed quietly
   * returns this. The read-only getters are inherited unchanged.
   */
  public static final QueueAllocation IMMUTABLE_DEFAULT_INSTANCE = new QueueAllocation() {
    
    
    {
      super.makeImmutable();
    }
    
    public QueueAllocation clearThresholdsCrossed() {
      return this;
    }
    
    public ThresholdCrossing getMutableThresholdsCrossed(int i) {
      return com.google.io.protocol.ProtocolSupport.<ThresholdCrossing>unsupportedOperation();
    }
    
    public ThresholdCrossing addThresholdsCrossed() {
      return com.google.io.protocol.ProtocolSupport.<ThresholdCrossing>unsupportedOperation();
    }
    
    public ThresholdCrossing addThresholdsCrossed(ThresholdCrossing v) {
      return com.google.io.protocol.ProtocolSupport.<ThresholdCrossing>unsupportedOperation();
    }
    
    public ThresholdCrossing insertThresholdsCrossed(int i, ThresholdCrossing v) {
      return com.google.io.protocol.ProtocolSupport.<ThresholdCrossing>unsupportedOperation();
    }
    
    public ThresholdCrossing removeThresholdsCrossed(int i) {
      return com.google.io.protocol.ProtocolSupport.<ThresholdCrossing>unsupportedOperation();
    }
    
    public QueueAllocation mergeFrom(QueueAllocation that) {
      com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return this;
    }
    
    public boolean merge(com.google.io.protocol.ProtocolSource source) {
      com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return false;
    }
    
    private static final long serialVersionUID = 1L;
  };
  
  @Override
  public com.google.protobuf.Parser<QueueAllocation> getParserForType() {
    return PARSER;
  }
  
  public static com.google.protobuf.Parser<QueueAllocation> parser() {
    return PARSER;
  }
  
  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE so that the default already exists when static
   * initialization reaches this line.
   */
  private static final com.google.protobuf.Parser<QueueAllocation> PARSER = new com.google.io.protocol.Proto2ParserAdapter<QueueAllocation>(getDefaultInstance());
  
  public static final int kthresholds_crossed = 1;
  
  /**
   * Index 0 holds "ErrorCode" so each name sits at its tag number, with "thresholds_crossed" at
   * kthresholds_crossed = 1.
   */
  private static final String[] _FIELDS = {
    "ErrorCode",
    "thresholds_crossed",
  };
  
  /**
   * The same array object as _FIELDS, not a copy; types likewise refers to _FIELD_TYPES.
   */
  public static final String[] text = _FIELDS;
  
  private static final int[] _FIELD_TYPES = new int[2];
  static {
    java.util.Arrays.fill(_FIELD_TYPES, 6);
    _FIELD_TYPES[0] = 0;
    _FIELD_TYPES[1] = 2;
  }
  
  public static final int[] types = _FIELD_TYPES;
  
  public static final String style = "";
  
  public static final String style_content_type = "";
  
  /**
   * Null until first needed, and read as an empty list by size, equality, hashing and encoding.
   */
  private java.util.List<ThresholdCrossing> thresholds_crossed_;
  
  private UninterpretedTags uninterpreted;
  
  /**
   * Lazily creates the unknown-tag store that merge and mergeFrom write into.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) uninterpreted = new UninterpretedTags();
    return uninterpreted;
  }
  
  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Queue$QueueAllocation";
  }
}
