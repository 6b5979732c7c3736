/*
 * Holds a protocol message with two ordered lists of DedicatedGroup messages, field 1 for push
 * scanners and field 2 for pull scanners, plus any unrecognized tagged data kept in an
 * UninterpretedTags set. Both lists are created lazily, so a null list and an empty one count
 * alike in sizes, equality, hashing and encoding. Data comes in through the add and insert
 * accessors, through mergeFrom from another instance, or through merge reading wire bytes. It
 * leaves through outputTo, whose byte count encodingSize predicts. Reflection metadata lives in
 * two lazily loaded holder classes, and a shared immutable default instance seeds the parser.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DedicatedScanners extends
    ProtocolMessage<DedicatedScanners> {
  @Override
  public boolean equals(Object that) {
    // A null argument fails the instanceof test, so the result is false; a match is compared with
    // uninterpreted tags included.
    return (that instanceof DedicatedScanners)
           && equals((DedicatedScanners) that);
  }

  @SuppressWarnings("unused")
  private static final long serialVersionUID = 1L;

  /**
   * Null until the first add, insert or mutable-list call; entries keep their insertion order,
   * which is also the order outputTo writes them.
   */
  private List<DedicatedGroup> push_scanners_ = null;
  private List<DedicatedGroup> pull_scanners_ = null;

  /**
   * Tags that merge did not recognize; created on demand by getUninterpretedForWrite, dropped by
   * internalClear, and written back after both lists.
   */
  private UninterpretedTags uninterpreted;

  public DedicatedScanners() {}

  // repeated DedicatedGroup push_scanners = 1;

  public final int pushScannersSize() {
    // A list that was never created counts as zero entries.
    return push_scanners_ != null
        ? push_scanners_.size()
        : 0;
  }

  public final DedicatedGroup getPushScanners(final int index) {
    // The index must lie in [0, size); with assertions off, an out-of-range index is left to
    // List.get to reject.
    assert index >= 0
           && index
              < (push_scanners_ != null
                  ? push_scanners_.size()
                  : 0);
    return push_scanners_.get(index);
  }

  public DedicatedScanners clearPushScanners() {
    // Empties the list but keeps the list object, so a list handed out earlier by
    // mutablePushScannerss stays attached to this message.
    if (push_scanners_ != null) {
      push_scanners_.clear();
    }
    return this;
  }

  /**
   * Returns the same stored object as getPushScanners, so edits change this message directly; the
   * immutable default instance overrides this to refuse.
   */
  public DedicatedGroup getMutablePushScanners(final int index) {
    assert index >= 0
           && push_scanners_ != null
           && index < push_scanners_.size();
    return push_scanners_.get(index);
  }

  public DedicatedGroup addPushScanners() {
    // The new group is appended before it is returned, so the caller fills it in place; mergeFrom
    // and merge rely on this.
    DedicatedGroup v = new DedicatedGroup();
    if (push_scanners_ == null) {
      push_scanners_ = new ArrayList<DedicatedGroup>(4);
    }
    push_scanners_.add(v);
    return v;
  }

  /**
   * Stores the given object itself rather than a copy, so later changes to value show up in this
   * message.
   */
  public DedicatedGroup addPushScanners(final DedicatedGroup value) {
    if (push_scanners_ == null) {
      push_scanners_ = new ArrayList<DedicatedGroup>(4);
    }
    push_scanners_.add(value);
    return value;
  }

  public DedicatedGroup insertPushScanners(final int index, final DedicatedGroup value) {
    if (push_scanners_ == null) {
      push_scanners_ = new ArrayList<DedicatedGroup>(4);
    }
    // The index may run from 0 to the current size inclusive; ArrayList.add throws
    // IndexOutOfBoundsException otherwise, for example for index 3 on a two-entry list.
    push_scanners_.add(index, value);
    return value;
  }

  public DedicatedGroup removePushScanners(final int index) {
    // Later entries shift down by one; the removed group is returned.
    return push_scanners_.remove(index);
  }

  public final List<DedicatedGroup> pushScannerss() {
    // Read-only view for callers that must not change the list; use mutablePushScannerss for
    // in-place edits.
    return ProtocolSupport.unmodifiableList(push_scanners_);
  }

  /**
   * Hands out the backing list itself, creating it if absent, so additions and removals made
   * through it change this message.
   */
  public final List<DedicatedGroup> mutablePushScannerss() {
    if (push_scanners_ == null) {
      push_scanners_ = new ArrayList<DedicatedGroup>(4);
    }

    return push_scanners_;
  }

  // repeated DedicatedGroup pull_scanners = 2;

  public final int pullScannersSize() {
    // The same null-as-empty rule as the push list applies.
    return pull_scanners_ != null
        ? pull_scanners_.size()
        : 0;
  }

  public final DedicatedGroup getPullScanners(final int index) {
    assert index >= 0
           && index
              < (pull_scanners_ != null
                  ? pull_scanners_.size()
                  : 0);
    return pull_scanners_.get(index);
  }

  public DedicatedScanners clearPullScanners() {
    if (pull_scanners_ != null) {
      pull_scanners_.clear();
    }
    return this;
  }

  /**
   * Mirrors getMutablePushScanners for field 2 and is likewise refused by the immutable default
   * instance.
   */
  public DedicatedGroup getMutablePullScanners(final int index) {
    assert index >= 0
           && pull_scanners_ != null
           && index < pull_scanners_.size();
    return pull_scanners_.get(index);
  }

  public DedicatedGroup addPullScanners() {
    DedicatedGroup v = new DedicatedGroup();
    if (pull_scanners_ == null) {
      pull_scanners_ = new ArrayList<DedicatedGroup>(4);
    }
    pull_scanners_.add(v);
    return v;
  }

  public DedicatedGroup addPullScanners(final DedicatedGroup value) {
    if (pull_scanners_ == null) {
      pull_scanners_ = new ArrayList<DedicatedGroup>(4);
    }
    pull_scanners_.add(value);
    return value;
  }

  public DedicatedGroup insertPullScanners(final int index, final DedicatedGroup value) {
    if (pull_scanners_ == null) {
      pull_scanners_ = new ArrayList<DedicatedGroup>(4);
    }
    pull_scanners_.add(index, value);
    return value;
  }

  public DedicatedGroup removePullScanners(final int index) {
    return pull_scanners_.remove(index);
  }

  public final List<DedicatedGroup> pullScannerss() {
    return ProtocolSupport.unmodifiableList(pull_scanners_);
  }

  /**
   * Like mutablePushScannerss, this exposes the live list.
   */
  public final List<DedicatedGroup> mutablePullScannerss() {
    if (pull_scanners_ == null) {
      pull_scanners_ = new ArrayList<DedicatedGroup>(4);
    }

    return pull_scanners_;
  }

  /**
   * Appends copies of the other message's groups after the existing ones, then adds its
   * uninterpreted tags. Other must not be this message: looping over a list while adding to it
   * would throw ConcurrentModificationException.
   */
  @Override
  public DedicatedScanners mergeFrom(final DedicatedScanners other) {
    assert (other != this);

    if (other.push_scanners_ != null
        && other.push_scanners_.size() > 0) {
      if (push_scanners_ == null) {
        // Sized to the incoming count here, or grown once below, so the appends that follow do not
        // reallocate repeatedly.
        push_scanners_ = new ArrayList<DedicatedGroup>(other.push_scanners_.size());
      } else if (push_scanners_ instanceof ArrayList<?>) {
        ((ArrayList<?>) push_scanners_).ensureCapacity(push_scanners_.size()
                                                       + other.push_scanners_.size());
      }

      for (final DedicatedGroup v : other.push_scanners_) {
        // A fresh group is merged from v, so this message never shares group objects with other.
        addPushScanners().mergeFrom(v);
      }
    }

    if (other.pull_scanners_ != null
        && other.pull_scanners_.size() > 0) {
      if (pull_scanners_ == null) {
        pull_scanners_ = new ArrayList<DedicatedGroup>(other.pull_scanners_.size());
      } else if (pull_scanners_ instanceof ArrayList<?>) {
        ((ArrayList<?>) pull_scanners_).ensureCapacity(pull_scanners_.size()
                                                       + other.pull_scanners_.size());
      }

      for (final DedicatedGroup v : other.pull_scanners_) {
        addPullScanners().mergeFrom(v);
      }
    }

    if (other.uninterpreted != null) {
      getUninterpretedForWrite().putAll(other.uninterpreted);
    }

    return this;
  }

  /**
   * Same as equals, except that uninterpreted tags are skipped here and, through the flag, inside
   * every nested group.
   */
  @Override
  public boolean equalsIgnoreUninterpreted(DedicatedScanners other) {
    return equals(other, true);
  }

  @Override
  public boolean equals(DedicatedScanners other) {
    return equals(other, false);
  }

  /**
   * Lists compare first by size, with null counted as empty, then element by element in order, so
   * reordering the groups makes the messages unequal.
   */
  @Override
  public boolean equals(DedicatedScanners other,
      final boolean ignore_uninteresting) {
    if (other == null) {
      return false;
    }

    if (other == this) {
      return true;
    }

    int n;
    // Example: a null push list and an empty one both give n = 0 and pass; sizes 2 and 3 return
    // false at once.
    if ((n = push_scanners_ != null
        ? push_scanners_.size()
        : 0)
        != (other.push_scanners_ != null
            ? other.push_scanners_.size()
            : 0)) {
      return false;
    }

    for (int i = 0;
        i < n;
        i++) {
      if (!push_scanners_.get(i).equals(other.push_scanners_.get(i),
          ignore_uninteresting)) {
        return false;
      }
    }

    if ((n = pull_scanners_ != null
        ? pull_scanners_.size()
        : 0)
        != (other.pull_scanners_ != null
            ? other.pull_scanners_.size()
            : 0)) {
      return false;
    }

    for (int i = 0;
        i < n;
        i++) {
      if (!pull_scanners_.get(i).equals(other.pull_scanners_.get(i),
          ignore_uninteresting)) {
        return false;
      }
    }

    if (!ignore_uninteresting
        && !UninterpretedTags.equivalent(uninterpreted, other.uninterpreted)) {
      return false;
    }

    return true;
  }

  /**
   * Mixes the fixed seed with each group's hash in list order. The extra multiply by 31 before
   * each list ties each hash to its list, so moving a group from push to pull generally changes
   * the result.
   */
  @Override
  public int hashCode() {
    int h = 148739228;
    h = h * 31;
    int n;
    n = push_scanners_ != null ? push_scanners_.size() : 0;
    for (int i = 0; i < n; i++) {
      h = h * 31 + push_scanners_.get(i).hashCode();
    }
    h = h * 31;
    n = pull_scanners_ != null ? pull_scanners_.size() : 0;
    for (int i = 0; i < n; i++) {
      h = h * 31 + pull_scanners_.get(i).hashCode();
    }
    // Empty or absent uninterpreted tags add nothing, so both cases hash alike.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      h = h * 31 + uninterpreted.hashCode();
    }
    return h;
  }

  /**
   * True only when every group in both lists is initialized; absent or empty lists pass.
   */
  @Override
  public boolean isInitialized() {
    if (push_scanners_ != null) {
      for (final DedicatedGroup v : push_scanners_) {
        if (!v.isInitialized()) {
          return false;
        }
      }
    }

    if (pull_scanners_ != null) {
      for (final DedicatedGroup v : pull_scanners_) {
        if (!v.isInitialized()) {
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Adding m counts one tag byte per group, matching the single tag byte outputTo writes;
   * Protocol.stringSize of each group's serialized size supplies the length-delimited part.
   */
  @Override
  public int encodingSize() {
    int n = 0;
    int m;
    n += m = push_scanners_ != null ? push_scanners_.size() : 0;
    for (int i = 0; i < m; i++) {
      n += Protocol
          .stringSize(push_scanners_.get(i).getSerializedSize());
    }

    n += m = pull_scanners_ != null ? pull_scanners_.size() : 0;
    for (int i = 0; i < m; i++) {
      n += Protocol
          .stringSize(pull_scanners_.get(i).getSerializedSize());
    }

    if (uninterpreted != null) {
      n += uninterpreted.encodingSize();
    }

    return n;
  }

  /**
   * This is an upper bound, not an exact size: a flat 6 bytes per group on top of each group's own
   * bound. Example: two push groups with bounds 20 and 30 give 12 + 50 = 62.
   */
  @Override
  public int maxEncodingSize() {
    int n = 0;
    int m;
    n += 6 * (m = push_scanners_ != null ? push_scanners_.size() : 0);
    for (int i = 0; i < m; i++) {
      n += push_scanners_.get(i).maxEncodingSize();
    }

    n += 6 * (m = pull_scanners_ != null ? pull_scanners_.size() : 0);
    for (int i = 0; i < m; i++) {
      n += pull_scanners_.get(i).maxEncodingSize();
    }

    if (uninterpreted != null) {
      n += uninterpreted.maxEncodingSize();
    }

    return n;
  }

  /**
   * Empties both lists in place, keeping the list objects, and discards uninterpreted tags.
   */
  @Override protected DedicatedScanners internalClear() {
    if (push_scanners_ != null) {
      push_scanners_.clear();
    }
    if (pull_scanners_ != null) {
      pull_scanners_.clear();
    }

    uninterpreted = null;

    return this;
  }

  @Override
  public DedicatedScanners newInstance() {
    return new DedicatedScanners();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Built on first use of getProtocolType through the holder idiom; it declares both repeated
   * fields with numbers 1 and 2 and DedicatedGroup as the element type.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType;

    static {
      protocolType = ProtocolType.newProtocolType(DedicatedScanners.class, "",
          new ProtocolType.FieldType("push_scanners",
              "push_scanners", 1, -1,
              ProtocolType.FieldBaseType.FOREIGN,
              ProtocolType.Presence.REPEATED,
              DedicatedGroup.class),
          new ProtocolType.FieldType("pull_scanners",
              "pull_scanners", 2, -1,
              ProtocolType.FieldBaseType.FOREIGN,
              ProtocolType.Presence.REPEATED,
              DedicatedGroup.class));
    }
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Initializing this holder reads StaticHolder.protocolType, so the protocol type is always built
   * before the accessor table.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table;

    static {
      internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(DedicatedScanners.class,
          StaticHolder.protocolType,
          "com.google.apphosting.executor.proto2api.DedicatedInternalDescriptors",
          1);
    }
  }

  /**
   * The first call loads the accessor table holder; the result is the protobuf descriptor that
   * table carries.
   */
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Writes every push group, then every pull group, then the uninterpreted tags. Each tag byte
   * follows the protobuf key rule: field number shifted left three, ORed with wire type 2
   * (length-delimited), giving (1 << 3) | 2 = 10 and (2 << 3) | 2 = 18.
   */
  @Override
  protected void outputTo(final ProtocolSink output) {
    DedicatedGroup v;

    int m;
    m = push_scanners_ != null ? push_scanners_.size() : 0;
    for (int i = 0; i < m; i++) {
      v = push_scanners_.get(i);
      output.putByte((byte) 10);
      output.putForeign(v);
    }

    m = pull_scanners_ != null ? pull_scanners_.size() : 0;
    for (int i = 0; i < m; i++) {
      v = pull_scanners_.get(i);
      output.putByte((byte) 18);
      output.putForeign(v);
    }

    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  /**
   * Reads tag varints until the input runs out. Tag 10 or 18 reads a length varint, pushes it on
   * the source around the nested group's merge and pops it afterwards; any other tag is kept as
   * uninterpreted bytes. Returns false on tag 0 or when a nested merge fails.
   */
  @Override
  public boolean merge(final ProtocolSource input) {
    boolean good = true;
    while (input.hasRemaining()) {
      int c = input.getVarInt();

      switch (c) {
        case 0:
          return false;
        case 10:
            input.push(input.getVarInt());
            if (!addPushScanners().merge(input)) {
              good = false;
              // This break leaves only the switch; the break after the switch then ends the loop
              // without popping, and false is returned.
              break;
            }
            input.pop();
            continue;
        case 18:
            input.push(input.getVarInt());
            if (!addPullScanners().merge(input)) {
              good = false;
              break;
            }
            input.pop();
            continue;
        default:
          // Unknown tags are kept in the raw form the source returns, so outputTo writes them back
          // out.
          getUninterpretedForWrite().putBytes(c, input.getUninterpreted(c));
          continue;
      }
      break;
    }
    return good;
  }

  @Override
  public DedicatedScanners getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Every caller gets the one shared immutable instance below, not a new object.
   */
  public static final DedicatedScanners getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Anonymous subclass made immutable in its initializer. Its adders, inserters, removers and
   * mergers call ProtocolSupport.unsupportedOperation, while the clear methods just return this
   * and leave the state as it is.
   */
  public static final DedicatedScanners IMMUTABLE_DEFAULT_INSTANCE = new DedicatedScanners() {

      @SuppressWarnings("unused")
      private static final long serialVersionUID = 1L;

      {
        super.makeImmutable();
      }

      @Override
      public DedicatedScanners clearPushScanners() {
        return this;
      }

      @Override
      public DedicatedGroup getMutablePushScanners(final int index) {
        return (DedicatedGroup) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public DedicatedGroup addPushScanners() {
        return (DedicatedGroup) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public DedicatedGroup addPushScanners(final DedicatedGroup value) {
        return (DedicatedGroup) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public DedicatedGroup insertPushScanners(final int index, final DedicatedGroup value) {
        return (DedicatedGroup) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public DedicatedGroup removePushScanners(final int index) {
        return (DedicatedGroup) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public DedicatedScanners clearPullScanners() {
        return this;
      }

      @Override
      public DedicatedGroup getMutablePullScanners(final int index) {
        return (DedicatedGroup) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public DedicatedGroup addPullScanners() {
        return (DedicatedGroup) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public DedicatedGroup addPullScanners(final DedicatedGroup value) {
        return (DedicatedGroup) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public DedicatedGroup insertPullScanners(final int index, final DedicatedGroup value) {
        return (DedicatedGroup) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public DedicatedGroup removePullScanners(final int index) {
        return (DedicatedGroup) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public DedicatedScanners mergeFrom(final DedicatedScanners other) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public boolean merge(final ProtocolSource input) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

  @Override
  public Parser<DedicatedScanners> getParserForType() {
    return PARSER;
  }

  public static Parser<DedicatedScanners> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization order makes
   * getDefaultInstance non-null here; moving this line above that field would pass null.
   */
  private static final Parser<DedicatedScanners> PARSER = new Proto2ParserAdapter<DedicatedScanners>(getDefaultInstance());

  /**
   * Field numbers; they match the wire tags 10 and 18 and the indexes of text and types.
   */
  public static final int kpush_scanners = 1;
  public static final int kpull_scanners = 2;

  /**
   * Creates the tag set lazily; merge and mergeFrom go through here, so no set exists until a tag
   * is stored.
   */
  public com.google.io.protocol.UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new com.google.io.protocol.UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Dedicated$DedicatedScanners";
  }

  /**
   * Indexed by field number: entries 1 and 2 name the two fields, and entry 0 is the slot before
   * field 1.
   */
  public static final String[] text = new String[3];

  static {
    text[0] = "ErrorCode";
    text[1] = "push_scanners";
    text[2] = "pull_scanners";
  }

  /**
   * Uses the same indexing as text; every slot is set explicitly after the fill.
   */
  public static final int[] types;

  static {
    types = new int[3];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }

  public static final String style =
      "";

  public static final String style_content_type =
      "";
}
