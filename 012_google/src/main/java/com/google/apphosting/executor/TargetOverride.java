/*
 * Defines a message type with no declared fields, so its whole content is the set of unknown tags
 * kept in the inherited uninterpreted store. Parsing with merge files each nonzero tag into that
 * store, outputTo writes the store back out, and the size, equality and hash methods look only at
 * it. The store is created on first write by getUninterpretedForWrite and dropped by
 * internalClear. A shared immutable default instance rejects merges and backs the parser. The
 * holder classes build reflection metadata lazily, the protocol type first and the accessor table
 * from it.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.ExtendableProtocolMessage;
import com.google.io.protocol.ExtensionTags;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class TargetOverride extends ExtendableProtocolMessage<TargetOverride> {

  private static final long serialVersionUID = 1L;

  // Constructor

  public TargetOverride() {}

  // Field comparison and copy support methods.

  @Override
  public TargetOverride mergeFrom(TargetOverride x) {
    // Merging a message into itself is not allowed; this is checked only when assertions are
    // enabled.
    assert x != this;

    if (x.uninterpreted != null) {
      // Only the source's unknown tags are copied, because there are no declared fields. A source
      // with no store leaves this message unchanged and does not create an empty store here.
      getUninterpretedForWrite().putAll(x.uninterpreted);
    }

    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(
      TargetOverride x) {
    return equals(x, true);
  }

  @Override
  public boolean equals(TargetOverride x) {
    return equals(x, /*ignoreUninterpreted=*/ false);
  }

  @Override
  public boolean equals(
      TargetOverride x, boolean ignoreUninterpreted) {
    if (x == null) {
      return false;
    }

    if (x == this) {
      return true;
    }

    // With ignoreUninterpreted set, there is nothing left to compare, so any two non-null
    // instances are equal.
    return ignoreUninterpreted || ExtensionTags.equivalent(uninterpreted, x.uninterpreted);
  }

  @Override
  public boolean equals(Object x) {
    // A null argument or one of another class fails the instanceof test and gives false.
    return x instanceof TargetOverride && equals((TargetOverride) x);
  }

  @Override
  public int hashCode() {
    int h = 449084832;

    if (uninterpreted != null) {
      // A null store and an empty store both leave the hash at the fixed seed.
      if (!uninterpreted.isEmpty()) {
        h = h * 31 + uninterpreted.hashCode();
      }
    }
    return h;
  }

  // Required field presence

  @Override
  public boolean isInitialized() {
    // There are no required fields, so every instance counts as initialized.
    return true;
  }

  // Encoding

  @Override
  public int encodingSize() {
    int n = 0;

    if (uninterpreted != null) {
      // With no store the size is 0, which matches outputTo writing nothing.
      n += uninterpreted.encodingSize();
    }
    return n;
  }

  @Override
  public int maxEncodingSize() {
    int n = 0;

    if (uninterpreted != null) {
      n += uninterpreted.maxEncodingSize();
    }
    return n;
  }

  // Object

  @Override
  protected TargetOverride internalClear() {
    // The store is discarded rather than emptied. A later write creates a fresh one through
    // getUninterpretedForWrite.
    uninterpreted = null;
    return this;
  }

  @Override
  public TargetOverride newInstance() {
    return new TargetOverride();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * A nested holder, so the protocol type is built only on the first getProtocolType call. It is
   * registered with no field types.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(TargetOverride.class, "");
  }

  // Reflection methods

  /** Returns the FieldAccessorTable for this class for reflection. */
  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Reading this table first initializes StaticHolder, because the table is built from its
   * protocol type together with the listed descriptor class name and number.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
        new ProtocolMessage.FieldAccessorTable(
            TargetOverride.class,
            StaticHolder.protocolType,
            "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
            8);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  // serialisation

  @Override
  protected void outputTo(ProtocolSink x) {
    if (uninterpreted != null) {
      uninterpreted.put(x);
    }
  }

  @Override
  public boolean merge(ProtocolSource x) {
    boolean z = true;
    // Each loop pass reads one varint tag. The default branch stores the tag's payload and
    // continues. Tag 0 breaks out of the switch and then out of the loop through the break after
    // it. For example, input holding one unknown tag and then a 0 stores that tag and returns
    // false, while input that simply runs out returns true.
    while (x.hasRemaining()) {
      int wiretag = x.getVarInt();
      switch (wiretag) {
        default:
          getUninterpretedForWrite().putBytes(wiretag, x.getUninterpreted(wiretag));
          continue;

        case 0:
          z = false;
          break;
      }
      break;
    }

    return z;
  }

  // Immutable defaults.

  @Override
  public TargetOverride getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final TargetOverride getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * The shared default is made immutable in its initializer. Its two merge paths are routed to
   * ProtocolSupport.unsupportedOperation, so parsing never writes into it.
   */
  public static final TargetOverride IMMUTABLE_DEFAULT_INSTANCE =
      new TargetOverride() {
        private static final long serialVersionUID = 1L;

        {
          super.makeImmutable();
        }

        @Override
        public TargetOverride mergeFrom(TargetOverride x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(ProtocolSource _x_) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
      };

  @Override
  public Parser<TargetOverride> getParserForType() {
    return PARSER;
  }

  @SuppressWarnings("unchecked")
  public static Parser<TargetOverride> parser() {
    return PARSER;
  }

  /**
   * This must come after IMMUTABLE_DEFAULT_INSTANCE in the source: static fields initialize in
   * text order, so moving it earlier would hand the adapter a null default instance.
   */
  @SuppressWarnings("unchecked")
  private static final Parser<TargetOverride> PARSER =
      new Proto2ParserAdapter<>(TargetOverride.getDefaultInstance());

  // Creates the storage for unknown tags on first use.
  @Override
  public ExtensionTags getUninterpretedForWrite() {
    // Lazy creation means a message that never receives unknown tags never allocates a store.
    if (uninterpreted == null) {
      uninterpreted = new ExtensionTags();
    }
    return uninterpreted;
  }

  /** Returns the name of the immutable message class. */
  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Queue$TargetOverride";
  }

  /**
   * A one-entry table. Its only entry is set in the static block below.
   */
  public static final String[] text = new String[1];

  static {
    text[0] = "ErrorCode";
  }

  public static final int[] types;

  static {
    types = new int[1];
    // Every entry is first filled with 6, so any entry not set afterwards keeps 6. Here the single
    // entry is then set to 0.
    Arrays.fill(types, 6);
    types[0] = 0;
  }

  public static final String style = "";
  public static final String style_content_type = "";
}
