// Stand-in for the proto1 runtime's message base class (outside library). Generated proto1
// classes override the wire methods with their own code; classes that pass a field table to the
// constructor get a generic field store with real wire encoding and decoding instead.
package com.google.io.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Map;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Keeps a generic message as a Def table plus a parallel values array, where null means unset,
 * repeated fields hold ArrayLists and string fields hold UTF-8 byte arrays. set, clr, mut, mlist,
 * clear, the mergeFrom and merge methods, and setUnknownFields refuse changes once freeze has been
 * called. merge decodes wire fields by matching each tag against the Def tags and recurses into
 * nested messages and groups. Tags with no matching Def go into an UninterpretedTags store.
 * outputTo writes the set fields in table order, then the unknown fields, then the group end tag.
 * The protobuf Message methods go through toByteArray, and field reflection reparses those bytes
 * as a DynamicMessage of the descriptor that FieldAccessorTable loads from a holder class.
 */
public abstract class ProtocolMessage<T extends ProtocolMessage<T>> implements Message, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * One field of a generic message. Types: l int64, i int32, e enum, b bool, d double,
   * x fixed64, s string/bytes, m message, g group. Labels: ? optional, ! required, * repeated.
   */
  protected static final class Def {
    final String name;
    final int number;
    final char type;
    final char label;
    final Object dflt;
    final Supplier<? extends ProtocolMessage<?>> make;

    Def(String name, int number, String spec, Object dflt, Supplier<? extends ProtocolMessage<?>> make) {
      this.name = name;
      this.number = number;
      this.type = spec.charAt(0);
      this.label = spec.charAt(1);
      this.dflt = dflt;
      this.make = make;
    }

    int wireType() {
      switch (type) {
        case 'd': case 'x': return Protocol.TAG_FIXED64;
        case 's': case 'm': return Protocol.TAG_STRING;
        case 'g': return Protocol.TAG_BEGIN_GROUP;
        default: return Protocol.TAG_VARINT;
      }
    }

    int tag() {
      return number << 3 | wireType();
    }
  }

  /** A scalar field with its default value. */
  protected static Def f(String name, int number, String spec, Object dflt) {
    return new Def(name, number, spec, dflt, null);
  }

  /** A message or group field. */
  protected static Def m(String name, int number, String spec, Supplier<? extends ProtocolMessage<?>> make) {
    return new Def(name, number, spec, null, make);
  }

  private final Def[] defs;
  private final int groupEnd;
  private final Object[] values;
  private UninterpretedTags unknown;
  private boolean frozen;

  protected ProtocolMessage() {
    this(null, 0);
  }

  /** A generic message; {@code groupEnd} is the end tag when this is a group, else 0. */
  protected ProtocolMessage(Def[] defs, int groupEnd) {
    this.defs = defs;
    this.groupEnd = groupEnd;
    this.values = defs == null ? null : new Object[defs.length];
  }

  @SuppressWarnings("unchecked")
  private T self() {
    return (T) this;
  }

  private void checkMutable() {
    if (frozen) {
      ProtocolSupport.unsupportedOperation();
    }
  }

  // ---- typed access helpers for generic messages ----

  protected final boolean has(int i) {
    return defs[i].label == '*' ? size(i) > 0 : values[i] != null;
  }

  @SuppressWarnings("unchecked")
  protected final <V> V get(int i) {
    Object v = values[i];
    if (v == null && defs[i].make != null) {
      return (V) defs[i].make.get();
    }
    return (V) (v == null ? defs[i].dflt : v);
  }

  protected final String str(int i) {
    return ProtocolSupport.toStringUtf8(get(i));
  }

  protected final T set(int i, Object x) {
    checkMutable();
    values[i] = Objects.requireNonNull(x);
    return self();
  }

  protected final T clr(int i) {
    checkMutable();
    values[i] = null;
    return self();
  }

  /** The message in field i, created when absent; a frozen one is replaced by a mutable copy. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected final <V> V mut(int i) {
    checkMutable();
    if (values[i] == null) {
      values[i] = defs[i].make.get();
    } else if (((ProtocolMessage<?>) values[i]).isFrozen()) {
      values[i] = ((ProtocolMessage) defs[i].make.get()).mergeFrom((ProtocolMessage) values[i]);
    }
    return (V) values[i];
  }

  protected final int size(int i) {
    return values[i] == null ? 0 : ((List<?>) values[i]).size();
  }

  @SuppressWarnings("unchecked")
  protected final <E> List<E> list(int i) {
    return values[i] == null ? Collections.emptyList() : Collections.unmodifiableList((List<E>) values[i]);
  }

  @SuppressWarnings("unchecked")
  protected final <E> List<E> mlist(int i) {
    checkMutable();
    if (values[i] == null) {
      values[i] = new ArrayList<E>();
    }
    return (List<E>) values[i];
  }

  protected final List<String> strs(int i) {
    List<String> out = new ArrayList<>();
    for (Object b : list(i)) {
      out.add(ProtocolSupport.toStringUtf8((byte[]) b));
    }
    return Collections.unmodifiableList(out);
  }

  /** Iterates over a repeated field; {@code remove} takes the element out of the message. */
  protected final <E> java.util.Iterator<E> iter(int i) {
    return frozen ? this.<E>list(i).iterator() : this.<E>mlist(i).iterator();
  }

  protected final <E> E at(int i, int j) {
    return this.<E>list(i).get(j);
  }

  protected final T add(int i, Object x) {
    mlist(i).add(Objects.requireNonNull(x));
    return self();
  }

  protected final T setAt(int i, int j, Object x) {
    mlist(i).set(j, Objects.requireNonNull(x));
    return self();
  }

  @SuppressWarnings("unchecked")
  protected final <M> M addNew(int i) {
    Object m = defs[i].make.get();
    mlist(i).add(m);
    return (M) m;
  }

  /** Whether string fields keep only their UTF-8 bytes rather than decoded Strings. */
  public static boolean storeStringsOnlyAsBytes() {
    return false;
  }

  protected static byte[] utf8(String s) {
    return s.getBytes(StandardCharsets.UTF_8);
  }

  // ---- the message API ----

  /** Copies the fields that {@code that} has into this message (nested messages merged). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public T mergeFrom(T that) {
    checkMutable();
    ProtocolMessage<?> o = that;
    for (int i = 0; i < defs.length; i++) {
      Object v = o.values[i];
      if (v == null) {
        continue;
      }
      boolean msg = defs[i].make != null;
      if (defs[i].label == '*') {
        for (Object e : (List<?>) v) {
          mlist(i).add(msg ? ((ProtocolMessage) defs[i].make.get()).mergeFrom((ProtocolMessage) e) : e);
        }
      } else if (msg) {
        ((ProtocolMessage) mut(i)).mergeFrom((ProtocolMessage) v);
      } else {
        values[i] = v;
      }
    }
    if (o.unknown != null) {
      getUninterpretedForWrite().putAll(o.unknown);
    }
    return self();
  }

  public T copyFrom(T that) {
    clear();
    return mergeFrom(that);
  }

  public T clear() {
    checkMutable();
    return internalClear();
  }

  protected T internalClear() {
    Arrays.fill(values, null);
    unknown = null;
    return self();
  }

  @SuppressWarnings("unchecked")
  public T newInstance() {
    try {
      return (T) getClass().getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public T clone() {
    return newInstance().mergeFrom(self());
  }

  public boolean equalsIgnoreUninterpreted(T that) {
    return equals(that, true);
  }

  public boolean equals(T that) {
    return equals(that, false);
  }

  public boolean equals(T that, boolean ignoreUninterpreted) {
    if (that == this) {
      return true;
    }
    if (that == null || that.getClass() != getClass()) {
      return false;
    }
    ProtocolMessage<?> o = that;
    for (int i = 0; i < defs.length; i++) {
      boolean rep = defs[i].label == '*';
      Object a = rep && values[i] == null ? Collections.emptyList() : values[i];
      Object b = rep && o.values[i] == null ? Collections.emptyList() : o.values[i];
      if (!valueEquals(a, b)) {
        return false;
      }
    }
    return ignoreUninterpreted || UninterpretedTags.equivalent(unknown, o.unknown);
  }

  private static boolean valueEquals(Object a, Object b) {
    if (a instanceof byte[] && b instanceof byte[]) {
      return Arrays.equals((byte[]) a, (byte[]) b);
    }
    if (a instanceof List && b instanceof List) {
      List<?> x = (List<?>) a;
      List<?> y = (List<?>) b;
      if (x.size() != y.size()) {
        return false;
      }
      for (int i = 0; i < x.size(); i++) {
        if (!valueEquals(x.get(i), y.get(i))) {
          return false;
        }
      }
      return true;
    }
    return Objects.equals(a, b);
  }

  private static int valueHash(Object v) {
    if (v instanceof byte[]) {
      return Arrays.hashCode((byte[]) v);
    }
    if (v instanceof List) {
      int h = 1;
      for (Object e : (List<?>) v) {
        h = h * 31 + valueHash(e);
      }
      return h;
    }
    return Objects.hashCode(v);
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object that) {
    return that != null && that.getClass() == getClass() && equals((T) that);
  }

  @Override
  public int hashCode() {
    int h = getClass().getName().hashCode();
    for (int i = 0; i < defs.length; i++) {
      boolean rep = defs[i].label == '*';
      h = h * 31 + (rep && values[i] != null && ((List<?>) values[i]).isEmpty() ? 0 : valueHash(values[i]));
    }
    return unknown == null || unknown.isEmpty() ? h : h * 31 + unknown.hashCode();
  }

  /** True when every required field is set, in this message and the messages it holds. */
  public boolean isInitialized() {
    return findInitializationError() == null;
  }

  /** Names the first missing required field, or null when there is none. */
  public String findInitializationError() {
    for (int i = 0; i < defs.length; i++) {
      Def d = defs[i];
      if (d.label == '!' && values[i] == null) {
        return "Field " + d.name + " not set";
      }
      if (d.make != null && values[i] != null) {
        for (Object m : d.label == '*' ? (List<?>) values[i] : List.of(values[i])) {
          if (!((ProtocolMessage<?>) m).isInitialized()) {
            String err = ((ProtocolMessage<?>) m).findInitializationError();
            return d.name + ": " + (err == null ? "not initialized" : err);
          }
        }
      }
    }
    return null;
  }

  private int valueSize(Def d, Object v) {
    switch (d.type) {
      case 'l': case 'i': case 'e': return Protocol.varLongSize(((Number) v).longValue());
      case 'b': return 1;
      case 'd': case 'x': return 8;
      case 's': return Protocol.stringSize(((byte[]) v).length);
      case 'm': return Protocol.stringSize(((ProtocolMessage<?>) v).encodingSize());
      default: return ((ProtocolMessage<?>) v).encodingSize();
    }
  }

  public int encodingSize() {
    int n = groupEnd == 0 ? 0 : Protocol.varLongSize(groupEnd);
    for (int i = 0; i < defs.length; i++) {
      if (values[i] != null) {
        int tagSize = Protocol.varLongSize(defs[i].tag());
        for (Object v : defs[i].label == '*' ? (List<?>) values[i] : List.of(values[i])) {
          n += tagSize + valueSize(defs[i], v);
        }
      }
    }
    return unknown == null ? n : n + unknown.encodingSize();
  }

  public int maxEncodingSize() {
    return encodingSize();
  }

  protected void outputTo(ProtocolSink sink) {
    for (int i = 0; i < defs.length; i++) {
      if (values[i] == null) {
        continue;
      }
      Def d = defs[i];
      for (Object v : d.label == '*' ? (List<?>) values[i] : List.of(values[i])) {
        sink.putVarInt(d.tag());
        switch (d.type) {
          case 'l': case 'i': case 'e': sink.putVarLong(((Number) v).longValue()); break;
          case 'b': sink.putBoolean((Boolean) v); break;
          case 'd': sink.putDouble((Double) v); break;
          case 'x': sink.putLong((Long) v); break;
          case 's': sink.putPrefixedData((byte[]) v); break;
          case 'm': sink.putForeign((ProtocolMessage<?>) v); break;
          default: ((ProtocolMessage<?>) v).outputTo(sink);
        }
      }
    }
    if (unknown != null) {
      unknown.put(sink);
    }
    if (groupEnd != 0) {
      sink.putVarInt(groupEnd);
    }
  }

  /** Reads fields from the source into this message; false on a malformed input. */
  public boolean merge(ProtocolSource source) {
    checkMutable();
    while (groupEnd != 0 || source.hasRemaining()) {
      int tag = source.getVarInt();
      if (tag == groupEnd && groupEnd != 0) {
        return true;
      }
      if (tag == 0) {
        return false;
      }
      int i = 0;
      while (i < defs.length && defs[i].tag() != tag) {
        i++;
      }
      if (i == defs.length) {
        getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
        continue;
      }
      Def d = defs[i];
      Object v;
      switch (d.type) {
        case 'l': v = source.getVarLong(); break;
        case 'i': case 'e': v = source.getVarInt(); break;
        case 'b': v = source.getBoolean(); break;
        case 'd': v = source.getDouble(); break;
        case 'x': v = source.getLong(); break;
        case 's': v = source.getPrefixedData(); break;
        default:
          ProtocolMessage<?> m = d.label == '*' ? d.make.get() : mut(i);
          if (d.type == 'm') {
            source.push(source.getVarInt());
          }
          if (!m.merge(source)) {
            return false;
          }
          if (d.type == 'm') {
            source.pop();
          }
          v = m;
      }
      if (d.label == '*') {
        mlist(i).add(v);
      } else {
        values[i] = v;
      }
    }
    return true;
  }

  /** Replaces the contents with the parsed bytes; false if they are malformed or incomplete. */
  public boolean parseFrom(byte[] bytes) {
    return parseFrom(bytes, 0, bytes.length);
  }

  public boolean parseFrom(byte[] bytes, int offset, int length) {
    clear();
    return mergeFrom(bytes, offset, length) && isInitialized();
  }

  public boolean mergeFrom(byte[] bytes) {
    return mergeFrom(bytes, 0, bytes.length);
  }

  public boolean mergeFrom(byte[] bytes, int offset, int length) {
    try {
      return merge(new ProtocolSource(bytes, offset, length));
    } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
      return false;
    }
  }

  public byte[] toByteArray() {
    ProtocolSink sink = new ProtocolSink(encodingSize());
    outputTo(sink);
    return sink.toArray();
  }

  public ByteString toByteString() {
    return ByteString.copyFrom(toByteArray());
  }

  /** Replaces the unknown fields with those of {@code set}. */
  public T setUnknownFields(UnknownFieldSet set) {
    checkMutable();
    unknown = null;
    ProtocolSource source = new ProtocolSource(set.toByteArray());
    while (source.hasRemaining()) {
      int tag = source.getVarInt();
      getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
    }
    return self();
  }

  public UninterpretedTags getUninterpretedForWrite() {
    if (unknown == null) {
      unknown = new UninterpretedTags();
    }
    return unknown;
  }

  public MessageAppender getMessageAppender() {
    return getUninterpretedForWrite();
  }

  public T freeze() {
    frozen = true;
    return self();
  }

  public T unfreeze() {
    frozen = false;
    return self();
  }

  public boolean isFrozen() {
    return frozen;
  }

  protected void makeImmutable() {
    frozen = true;
  }

  public T getDefaultInstanceForType() {
    return newInstance().freeze();
  }

  public Parser<T> getParserForType() {
    return new Proto2ParserAdapter<T>(getDefaultInstanceForType());
  }

  public ProtocolType getProtocolType() {
    throw new UnsupportedOperationException("no protocol type for " + getClass().getName());
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    throw new UnsupportedOperationException("no descriptor for " + getClass().getName());
  }

  /** Whether this class is a proto1 group, written between start and end tags in its parent. */
  protected boolean isProto1Group() {
    return false;
  }

  protected String internalGetImmutableClassName() {
    return getClass().getName();
  }

  // ---- the protobuf Message view: bytes are shared, reflection goes through the descriptor ----

  @Override
  public int getSerializedSize() {
    return encodingSize();
  }

  @Override
  public void writeTo(CodedOutputStream out) throws IOException {
    out.writeRawBytes(toByteArray());
  }

  @Override
  public void writeTo(OutputStream out) throws IOException {
    out.write(toByteArray());
  }

  @Override
  public void writeDelimitedTo(OutputStream out) throws IOException {
    byte[] b = toByteArray();
    CodedOutputStream c = CodedOutputStream.newInstance(out);
    c.writeUInt32NoTag(b.length);
    c.writeRawBytes(b);
    c.flush();
  }

  @Override
  public Message.Builder newBuilderForType() {
    // Throws, where the protobuf Message interface expects newBuilderForType and toBuilder to
    // return a builder; here both always throw.
    throw new UnsupportedOperationException("proto1 messages have no builders");
  }

  @Override
  public Message.Builder toBuilder() {
    throw new UnsupportedOperationException("proto1 messages have no builders");
  }

  @Override
  public List<String> findInitializationErrors() {
    String err = findInitializationError();
    return err == null ? Collections.emptyList() : Collections.singletonList(err);
  }

  @Override
  public String getInitializationErrorString() {
    String err = findInitializationError();
    return err == null ? "" : err;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return internalGetFieldAccessorTable().getDescriptor();
  }

  private DynamicMessage dynamic() {
    try {
      return DynamicMessage.parseFrom(getDescriptorForType(), toByteArray());
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
    return dynamic().getAllFields();
  }

  @Override
  public boolean hasOneof(Descriptors.OneofDescriptor oneof) {
    return dynamic().hasOneof(oneof);
  }

  @Override
  public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof) {
    return dynamic().getOneofFieldDescriptor(oneof);
  }

  @Override
  public boolean hasField(Descriptors.FieldDescriptor field) {
    return dynamic().hasField(field);
  }

  @Override
  public Object getField(Descriptors.FieldDescriptor field) {
    return dynamic().getField(field);
  }

  @Override
  public int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
    return dynamic().getRepeatedFieldCount(field);
  }

  @Override
  public Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
    return dynamic().getRepeatedField(field, index);
  }

  @Override
  public UnknownFieldSet getUnknownFields() {
    ProtocolSink sink = new ProtocolSink();
    UninterpretedTags tags = getUninterpretedForWrite();
    tags.put(sink);
    try {
      return UnknownFieldSet.parseFrom(sink.toArray());
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Text form: one {@code name: value} per set field, nested messages in braces. */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    appendText(sb, "");
    return sb.toString();
  }

  /** The text form on one line. */
  public String toFlatString() {
    return toString().replaceAll("\\s*\n\\s*", " ").trim();
  }

  private void appendText(StringBuilder sb, String indent) {
    if (defs == null) {
      sb.append(indent).append(ProtocolSupport.toString(toByteArray())).append('\n');
      return;
    }
    for (int i = 0; i < defs.length; i++) {
      if (values[i] == null) {
        continue;
      }
      for (Object v : defs[i].label == '*' ? (List<?>) values[i] : List.of(values[i])) {
        sb.append(indent).append(defs[i].name);
        if (v instanceof ProtocolMessage) {
          sb.append(" {\n");
          ((ProtocolMessage<?>) v).appendText(sb, indent + "  ");
          sb.append(indent).append("}\n");
        } else {
          sb.append(": ").append(v instanceof byte[] ? '"' + ProtocolSupport.toStringUtf8((byte[]) v) + '"' : v);
          sb.append('\n');
        }
      }
    }
  }

  /** Java serialization writes the message as its class and wire bytes. */
  protected Object writeReplace() {
    return new SerializedForm(newInstance().getClass(), toByteArray());
  }

  private static final class SerializedForm implements Serializable {
    private static final long serialVersionUID = 1L;
    private final Class<?> type;
    private final byte[] bytes;

    SerializedForm(Class<?> type, byte[] bytes) {
      this.type = type;
      this.bytes = bytes;
    }

    private Object readResolve() throws java.io.ObjectStreamException {
      try {
        ProtocolMessage<?> m = (ProtocolMessage<?>) type.getDeclaredConstructor().newInstance();
        if (!m.mergeFrom(bytes)) {
          throw new java.io.InvalidObjectException("malformed " + type.getName());
        }
        return m;
      } catch (ReflectiveOperationException e) {
        throw new java.io.InvalidClassException(type.getName(), e.toString());
      }
    }
  }

  /** Links a proto1 class to its proto2 descriptor, found in a generated descriptor holder. */
  public static class FieldAccessorTable {
    private final String holderClassName;
    private final int index;
    private final int[] nested;
    private volatile Descriptors.Descriptor descriptor;

    /** {@code nested} are the indexes of a nested type within the top-level type, outermost first. */
    public FieldAccessorTable(Class<?> messageClass, ProtocolType type, String holderClassName, int index, int... nested) {
      this.holderClassName = holderClassName;
      this.index = index;
      this.nested = nested;
    }

    public Descriptors.Descriptor getDescriptor() {
      if (descriptor == null) {
        try {
          Field f = Class.forName(holderClassName).getField("descriptor");
          Descriptors.Descriptor d = ((Descriptors.FileDescriptor) f.get(null)).getMessageTypes().get(index);
          for (int n : nested) {
            d = d.getNestedTypes().get(n);
          }
          descriptor = d;
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("no descriptor holder " + holderClassName, e);
        }
      }
      return descriptor;
    }
  }
}
