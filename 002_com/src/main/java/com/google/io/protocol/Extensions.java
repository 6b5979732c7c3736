/*
 * Builds com.google.protobuf.Extension objects for proto1 extendable messages, either from an
 * explicit wire tag and default value or from a proto2 FieldDescriptor. A private abstract
 * Extension base takes the field number from the wire tag, and each concrete subclass fixes the
 * lite type and the default value; RepeatedExtension wraps a singular extension and delegates to
 * it. A proto2 descriptor is optional and comes from an ExtensionDescriptorLoader; the loaders
 * built by AbstractDescriptorLoader look it up on first use and cache it. The reflection
 * conversion hooks of both base types throw, so these extensions cannot be used through proto2
 * container reflection.
 */
package com.google.io.protocol;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Message;
import com.google.protobuf.WireFormat;
import com.google.protobuf.WireFormat.FieldType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Factory methods for proto1 extensions, which are bridged to {@link com.google.protobuf.Extension}.
 * Extensions can also be built from proto2 field descriptors.
 */
public final class Extensions {
  /**
   * Unchecked exception that carries a message and no cause.
   */
  public static class LazyParsingException extends RuntimeException {
    public LazyParsingException(String message) {
      super(message);
    }
  }

  /**
   * A MessageSet extension. Its number is the type id of the wrapped message.
   */
  private static final class MessageSetExtension<T extends MessageLite>
      extends com.google.protobuf.Extension<MessageSet, T> {
    /**
     * Returned directly as the extension number, so MessageSet entries are keyed by type id rather
     * than by a decoded wire tag.
     */
    private final int typeId;
    private final T defaultInstance;

    protected MessageSetExtension(int typeId, T defaultInstance) {
      this.typeId = typeId;
      this.defaultInstance = defaultInstance;
    }

    @Override
    public int getNumber() {
      return typeId;
    }

    @Override
    public WireFormat.FieldType getLiteType() {
      return FieldType.MESSAGE;
    }

    @Override
    public boolean isRepeated() {
      return false;
    }

    @Override
    public FieldDescriptor getDescriptor() {
      // MessageSet extensions have no descriptor source, so proto2 reflection on them always fails
      // here.
      throw new UnsupportedOperationException("Proto1 extension does not yet support descriptors.");
    }

    @Override
    public T getDefaultValue() {
      // Returns the very object passed to the factory, not a derived default instance.
      return defaultInstance;
    }

    @Override
    public Message getMessageDefaultInstance() {
      // The cast succeeds only when the default is a full Message; a default that is only a
      // MessageLite makes this call throw ClassCastException.
      return (Message) defaultInstance;
    }

    @Override
    protected ExtensionType getExtensionType() {
      return ExtensionType.PROTO1;
    }

    @Override
    protected Object fromReflectionType(Object value) {
      // These four conversion hooks all throw, which keeps this extension out of proto2 containers
      // that convert values through reflection.
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object singularFromReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object toReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object singularToReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }
  }

  /**
   * Bridging class between proto1 extensions and com.google.protobuf.Extension
   */
  private abstract static class Extension<E extends ExtendableProtocolMessage<E>, T>
      extends com.google.protobuf.Extension<E, T>
      implements Serializable {
    /**
     * Stays null for extensions built by the factories without a loader; getDescriptor then throws
     * instead of returning null.
     */
    private ExtensionDescriptorLoader descriptorLoader;

    public Extension(ExtensionDescriptorLoader descriptorLoader) {
      this.descriptorLoader = descriptorLoader;
    }

    @Override
    public int getNumber() {
      // Decodes the number from the tag by dropping its three wire-type bits, e.g. tag 42 gives
      // field 5, so getWireTag must return a full tag word and not a bare field number.
      return WireFormat.getTagFieldNumber(getWireTag());
    }

    @Override
    public abstract FieldType getLiteType();

    @Override
    public boolean isRepeated() {
      return false;
    }

    @Override
    public FieldDescriptor getDescriptor() {
      // Without a loader there is no way to find a proto2 descriptor, so reflection is refused
      // outright.
      if ( descriptorLoader == null ) {
        throw new UnsupportedOperationException(
            "Proto2 reflection is not supported for this extension.");
      }
      // The loader decides when the lookup happens; the cached loaders resolve it once, the
      // descriptor-backed ones return a fixed field.
      return descriptorLoader.getExtensionDescriptor();
    }


    @Override
    public Message getMessageDefaultInstance() {
      // Non-message extensions have no message default; only the message subclasses and
      // RepeatedExtension override this.
      return null;
    }

    @Override
    protected ExtensionType getExtensionType() {
      // Marks the extension as proto1 so the protobuf runtime routes it to the proto1 container
      // code path.
      return ExtensionType.PROTO1;
    }

    /**
     * Must return the full tag word with field number and wire type; getNumber and
     * RepeatedExtension both depend on it.
     */
    protected abstract int getWireTag();

    /**
     * Creates a repeated extension wrapping this extension
     */
    public final RepeatedExtension<E, T> asRepeated() {
      // The wrapper reuses this extension's tag and resolves its descriptor through this extension
      // on each call.
      return new RepeatedExtension<E, T>(this);
    }

    /**
     * Same refusal as in MessageSetExtension: proto2 reflection conversions are not supported for
     * proto1 extensions.
     */
    @Override
    protected Object fromReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object singularFromReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object toReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object singularToReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }
  }

  /**
   * Primitive extensions types, including both wire and java types, types are defined in
   * {@link WireFormat.FieldType#getJavaType()}.
   *
   * This is for non-repeated extensions. For repeated extensions, {@link RepeatedExtension} is
   * used.
   */
  private abstract static class PrimitiveExtension<E extends ExtendableProtocolMessage<E>, T>
      extends Extension<E, T> {
    /**
     * Full tag word whose wire type should match the lite type reported by the subclass.
     */
    protected final int wireTag;
    private final T defaultValue;

    private PrimitiveExtension(
        int wireTag, T defaultValue, ExtensionDescriptorLoader descriptorLoader) {
      super(descriptorLoader);
      this.wireTag = wireTag;
      this.defaultValue = defaultValue;
    }

    /** Returns the wire tag identifying this extension */
    @Override
    protected int getWireTag() {
      return wireTag;
    }

    @Override
    public T getDefaultValue() {
      // Returns the default as given, boxed by the public factories when they take primitive
      // arguments.
      return defaultValue;
    }
  }

  /**
   * The primitive subclasses differ only in the lite type they report; value type and default
   * handling come from PrimitiveExtension.
   */
  private static final class BooleanExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Boolean> {
    public BooleanExtension(
        int wireTag, Boolean defaultValue, ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.BOOL;
    }
  }

  private static final class IntegerExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Integer> {
    public IntegerExtension(
        int wireTag, Integer defaultValue, ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.INT32;
    }
  }

  /**
   * Same Integer value type as IntegerExtension but FIXED32, so values use a four-byte fixed
   * encoding instead of a varint.
   */
  private static final class FixedIntegerExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Integer> {
    public FixedIntegerExtension(
        int wireTag, Integer defaultValue, ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.FIXED32;
    }
  }

  private static final class LongExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Long> {
    public LongExtension(
        int wireTag, Long defaultValue, ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.INT64;
    }
  }

  /**
   * Long counterpart of FixedIntegerExtension, using the eight-byte FIXED64 encoding.
   */
  private static final class FixedLongExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Long> {
    public FixedLongExtension(
        int wireTag, Long defaultValue, ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.FIXED64;
    }
  }

  private static final class FloatExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Float> {
    public FloatExtension(
        int wireTag, Float defaultValue, ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.FLOAT;
    }
  }

  private static final class DoubleExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Double> {
    public DoubleExtension(
        int wireTag, Double defaultValue, ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.DOUBLE;
    }
  }

  /**
   * Reports BYTES for every ProtoString value; the descriptor path uses it for both string and
   * bytes fields and for packed repeated fields.
   */
  private static final class StringExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, ProtoString> {
    public StringExtension(
        int wireTag, ProtoString defaultValue, ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.BYTES;
    }
  }

  private static final class MessageExtension<
          E extends ExtendableProtocolMessage<E>, P extends ProtocolMessage<P>>
      extends Extension<E, P> {
    /**
     * Full tag word, same convention as PrimitiveExtension.wireTag.
     */
    private final int wireTag;
    private final P defaultInstance;

    public MessageExtension(
        int wireTag, P defaultInstance, ExtensionDescriptorLoader descriptorLoader) {
      super(descriptorLoader);
      this.wireTag = wireTag;
      this.defaultInstance = defaultInstance;
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.MESSAGE;
    }

    @Override
    public Message getMessageDefaultInstance() {
      // Uses the type's default instance, so any content in the object passed to the factory does
      // not become the default.
      return defaultInstance.getDefaultInstanceForType();
    }

    @Override
    protected int getWireTag() {
      return wireTag;
    }

    @Override
    public final P getDefaultValue() {
      // Unchecked cast relying on getDefaultInstanceForType returning the same proto1 type P.
      return (P) defaultInstance.getDefaultInstanceForType();
    }

    @Override
    public MessageType getMessageType() {
      // PROTO1 tells the runtime the value is a proto1 ProtocolMessage;
      // Proto2MutableMessageExtension reports PROTO2 instead.
      return MessageType.PROTO1;
    }
  }

  /**
   * Proto2 counterpart of MessageExtension for extension values that are proto2 Message types; the
   * descriptor path uses it for message and group fields.
   */
  private static final class Proto2MutableMessageExtension<
          E extends ExtendableProtocolMessage<E>, P extends Message>
      extends Extension<E, P> {
    private final int wireTag;
    private final P defaultInstance;

    public Proto2MutableMessageExtension(
        int wireTag, P defaultInstance, ExtensionDescriptorLoader descriptorLoader) {
      super(descriptorLoader);
      this.wireTag = wireTag;
      this.defaultInstance = defaultInstance;
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.MESSAGE;
    }

    @Override
    public Message getMessageDefaultInstance() {
      return defaultInstance.getDefaultInstanceForType();
    }

    @Override
    protected int getWireTag() {
      return wireTag;
    }

    @Override
    public P getDefaultValue() {
      // Unchecked cast; default is the type's default instance, not the passed object.
      return (P) defaultInstance.getDefaultInstanceForType();
    }

    @Override
    public MessageType getMessageType() {
      return MessageType.PROTO2;
    }

  }


  /**
   * Repeated extensions
   */
  private static final class RepeatedExtension<E extends ExtendableProtocolMessage<E>, T>
      extends Extension<E, List<T>> {
    /** The singular extension this extension repeats */
    private final Extension<E, T> unitExtension;

    /**
     * The loader defers to the unit extension at call time, so a unit with no loader makes
     * getDescriptor throw only when called, not at construction.
     */
    protected RepeatedExtension(final Extension<E, T> unitExtension) {
      super(
          new ExtensionDescriptorLoader() {
            @Override
            public FieldDescriptor getExtensionDescriptor() {
              return unitExtension.getDescriptor();
            }
          });
      this.unitExtension = unitExtension;
    }

    @Override
    public FieldType getLiteType() {
      // Reports the element type; repetition is signalled separately by isRepeated.
      return unitExtension.getLiteType();
    }

    @Override
    public boolean isRepeated() {
      return true;
    }

    @Override
    public Message getMessageDefaultInstance() {
      return unitExtension.getMessageDefaultInstance();
    }

    @Override
    protected int getWireTag() {
      // Shares the element's tag, so getNumber gives the same field number as the unit extension.
      return unitExtension.getWireTag();
    }

    @Override
    public final List<T> getDefaultValue() {
      // An empty, immutable list, the same instance for every repeated extension.
      return Collections.emptyList();
    }

    @Override
    public final MessageType getMessageType() {
      // Element message family, or whatever the unit's getMessageType returns for non-message
      // units.
      return unitExtension.getMessageType();
    }
  }

  /**
   * Supplies the proto2 descriptor of an extension.
   */
  public interface ExtensionDescriptorLoader {
    FieldDescriptor getExtensionDescriptor();
  }

  private abstract static class AbstractDescriptorLoader implements ExtensionDescriptorLoader {
    /**
     * Volatile so the double-checked locking below publishes a fully built descriptor to other
     * threads.
     */
    private volatile FieldDescriptor descriptor;

    protected abstract FieldDescriptor loadExtensionDescriptor();

    @Override
    public FieldDescriptor getExtensionDescriptor() {
      // Fast path without locking once loaded; a null load result is not cached, so the lookup
      // reruns on every call.
      if (descriptor == null) {
        synchronized (this) {
          // Re-checked under the lock so concurrent first callers load only once.
          if (descriptor == null) {
            descriptor = loadExtensionDescriptor();
          }
        }
      }
      return descriptor;
    }
  }

  public static ExtensionDescriptorLoader newMessageScopedExtensionDescriptorLoader(
      final Message defaultInstance, final String extensionName) {
    return new AbstractDescriptorLoader() {
      public FieldDescriptor loadExtensionDescriptor() {
        // Looks the name up in the message's own descriptor scope; an unknown name yields null.
        return defaultInstance.getDescriptorForType().findFieldByName(extensionName);
      }
    };
  }

  /**
   * Creates a loader that looks up a file-scoped extension by reflection on the descriptor
   * outer class.
   */
  public static ExtensionDescriptorLoader newFileScopedExtensionDescriptorLoader(
      final Class messageClass, final String descriptorOuterClass, final String extensionName) {
    return new AbstractDescriptorLoader() {
      public FieldDescriptor loadExtensionDescriptor() {
        try {
          // Loads the outer class through the message class's loader and reads its public static
          // field named descriptor.
          Class clazz = messageClass.getClassLoader().loadClass(descriptorOuterClass);
          FileDescriptor file = (FileDescriptor) clazz.getField("descriptor").get(null);
          // Returns null when no extension has this name in the file.
          return file.findExtensionByName(extensionName);
        } catch (Exception e) {
          // Any failure, including a missing class, a missing field or a wrong field type, is
          // wrapped with the class name.
          throw new RuntimeException(
              "Cannot load descriptors: "
                  + descriptorOuterClass
                  + " is not a valid descriptor class name",
              e);
        }
      }
    };
  }

  //
  // Proto2 extension creation conveniences as internal APIs
  //

  /**
   * Creates a singular extension matching the type of a proto2 field descriptor.
   */
  private static Extension newSingularExtensionForField(
      FieldDescriptor field, Object defaultValue, int wireTag, ExtensionDescriptorLoader loader) {
    // A null default selects the type's zero value; a non-null default must already have the Java
    // type the branch casts to.
    switch (field.getType()) {
      case BOOL:
        return new BooleanExtension<>(
            wireTag, defaultValue == null ? Boolean.valueOf(false) : (Boolean) defaultValue, loader);
      // Enum values are carried as their Integer numbers in an INT32 extension.
      case ENUM:
      case INT32:
        return new IntegerExtension<>(
            wireTag, defaultValue == null ? Integer.valueOf(0) : (Integer) defaultValue, loader);
      // All of these map to LongExtension, which reports INT64 and holds Long values, so a
      // non-null default must be a Long even for 32-bit kinds.
      case INT64:
      case UINT64:
      case UINT32:
      case SINT32:
      case SINT64:
        return new LongExtension<>(
            wireTag, defaultValue == null ? Long.valueOf(0L) : (Long) defaultValue, loader);
      // Signed and unsigned fixed kinds share one extension class per width.
      case FIXED32:
      case SFIXED32:
        return new FixedIntegerExtension<>(
            wireTag, defaultValue == null ? Integer.valueOf(0) : (Integer) defaultValue, loader);
      case FIXED64:
      case SFIXED64:
        return new FixedLongExtension<>(
            wireTag, defaultValue == null ? Long.valueOf(0L) : (Long) defaultValue, loader);
      case FLOAT:
        return new FloatExtension<>(
            wireTag, defaultValue == null ? Float.valueOf(0.0F) : (Float) defaultValue, loader);
      case DOUBLE:
        return new DoubleExtension<>(
            wireTag, defaultValue == null ? Double.valueOf(0.0) : (Double) defaultValue, loader);
      // Both kinds become ProtoString; a non-null default must be a byte array, which is wrapped.
      case BYTES:
      case STRING:
        return new StringExtension<>(
            wireTag,
            defaultValue == null
                ? ProtocolSupport.EMPTY_PROTO_STRING
                : new ProtoString((byte[]) defaultValue),
            loader);
      case MESSAGE:
      case GROUP:
        {
          // The default comes from the field's message type and the defaultValue argument is
          // ignored for message and group fields.
          Message defaultInstance =
              DynamicMessage.getDefaultInstance(field.getMessageType());
          return new Proto2MutableMessageExtension(wireTag, defaultInstance, loader);
        }
      default:
        // Any field type not handled above throws.
        throw new RuntimeException("Unknown extension type: " + field.getType());
    }
  }

  /**
   * Creates a new extension from a Proto2 {@link FieldDescriptor}
   */
  static com.google.protobuf.Extension newExtensionForField(final FieldDescriptor field) {
    // The tag combines the field number with the wire type of the field's lite type, or the
    // length-delimited wire type for packed fields. getNumber decodes it back, so the two must agree.
    int wireTag =
        Protocol.makeTagWord(
            field.getNumber(),
            field.isPacked()
                ? WireFormat.WIRETYPE_LENGTH_DELIMITED
                : field.getLiteType().getWireType());

    // No lookup is needed because the descriptor is already at hand; this loader returns the same
    // field on every call.
    ExtensionDescriptorLoader loader =
        new ExtensionDescriptorLoader() {
          public FieldDescriptor getExtensionDescriptor() {
            return field;
          }
        };

    if (field.isRepeated()) {
      // a packed extension is exposed only as its underlying proto string
      if (field.isPacked()) {
        // The whole packed field is one non-repeated StringExtension with an empty default, so
        // elements are not decoded here.
        return new StringExtension(wireTag, ProtocolSupport.EMPTY_PROTO_STRING, loader);
      }
      // A null default makes the element extension use its zero value, as repeated fields have no
      // per-element default.
      Extension ext = newSingularExtensionForField(field, null, wireTag, loader);
      return newRepeatedExtension(ext);
    }
    // Stays null for message fields, whose default is built from the message type in
    // newSingularExtensionForField.
    Object defaultValue = null;
    if (field.getJavaType() != FieldDescriptor.JavaType.MESSAGE) {
      // Converts the proto2 reflection default into the Java value type the switch below casts to.
      defaultValue = ProtocolType.convertFromProto2Reflection(field, field.getDefaultValue());
    }
    return newSingularExtensionForField(field, defaultValue, wireTag, loader);
  }

  // Extension.getWireTag() is protected
  static int getWireTag(com.google.protobuf.Extension<?, ?> ext) {
    // Rebuilds the tag from the number and the lite type's wire type instead of reading the stored
    // tag, which works because the stored tag was built the same way.
    return Protocol.makeTagWord(ext.getNumber(), ext.getLiteType().getWireType());
  }

  //
  // Public factory methods of various types.
  //

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Boolean> newBooleanExtension(
          int wireTag, boolean defaultValue) {
    // The factories without a loader make extensions whose getDescriptor throws, so proto2
    // reflection is unavailable for them.
    return new BooleanExtension<E>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Integer> newIntegerExtension(
          int wireTag, int defaultValue) {
    return new IntegerExtension<E>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Integer> newFixedIntegerExtension(
          int wireTag, int defaultValue) {
    return new FixedIntegerExtension<E>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Long> newLongExtension(int wireTag, long defaultValue) {
    return new LongExtension<E>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Long> newFixedLongExtension(int wireTag, long defaultValue) {
    return new FixedLongExtension<E>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Float> newFloatExtension(int wireTag, float defaultValue) {
    return new FloatExtension<E>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Double> newDoubleExtension(int wireTag, double defaultValue) {
    return new DoubleExtension<E>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, ProtoString> newStringExtension(
          int wireTag, ProtoString defaultValue) {
    return new StringExtension<E>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>, P extends ProtocolMessage<P>>
      com.google.protobuf.Extension<E, P> newMessageExtension(int wireTag, P defaultValue) {
    // Stores the given message, but getDefaultValue returns its type's default instance rather
    // than this object.
    return new MessageExtension<E, P>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>, P extends Message>
      com.google.protobuf.Extension<E, P> newProto2MutableMessageExtension(
          int wireTag, P defaultValue) {
    // Same as newMessageExtension but for proto2 Message values, reported as PROTO2.
    return new Proto2MutableMessageExtension<E, P>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Boolean> newBooleanExtension(
          int wireTag, boolean defaultValue, ExtensionDescriptorLoader descriptorLoader) {
    // The loader overloads enable getDescriptor; the loader is queried only when a descriptor is
    // requested.
    return new BooleanExtension<E>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Integer> newIntegerExtension(
          int wireTag, int defaultValue, ExtensionDescriptorLoader descriptorLoader) {
    return new IntegerExtension<E>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Integer> newFixedIntegerExtension(
          int wireTag, int defaultValue, ExtensionDescriptorLoader descriptorLoader) {
    return new FixedIntegerExtension<E>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Long> newLongExtension(
          int wireTag, long defaultValue, ExtensionDescriptorLoader descriptorLoader) {
    return new LongExtension<E>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Long> newFixedLongExtension(
          int wireTag, long defaultValue, ExtensionDescriptorLoader descriptorLoader) {
    return new FixedLongExtension<E>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Float> newFloatExtension(
          int wireTag, float defaultValue, ExtensionDescriptorLoader descriptorLoader) {
    return new FloatExtension<E>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, Double> newDoubleExtension(
          int wireTag, double defaultValue, ExtensionDescriptorLoader descriptorLoader) {
    return new DoubleExtension<E>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.protobuf.Extension<E, ProtoString> newStringExtension(
          int wireTag, ProtoString defaultValue, ExtensionDescriptorLoader descriptorLoader) {
    return new StringExtension<E>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>, P extends ProtocolMessage<P>>
      com.google.protobuf.Extension<E, P> newMessageExtension(
          int wireTag, P defaultValue, ExtensionDescriptorLoader descriptorLoader) {
    return new MessageExtension<E, P>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>, P extends Message>
      com.google.protobuf.Extension<E, P> newProto2MutableMessageExtension(
          int wireTag, P defaultValue, ExtensionDescriptorLoader descriptorLoader) {
    return new Proto2MutableMessageExtension<E, P>(wireTag, defaultValue, descriptorLoader);
  }


  /**
   * Creates a repeated extension by wrapping a non-repeated proto1 extension.
   */
  public static <E extends ExtendableProtocolMessage<E>, T>
      com.google.protobuf.Extension<E, List<T>> newRepeatedExtension(
          com.google.protobuf.Extension<E, T> ext) {
    // Only this file's proto1 Extension subclasses can be wrapped; a MessageSet extension or any
    // other Extension throws.
    if (ext instanceof Extension) {
      return new RepeatedExtension((Extension) ext);
    }
    throw new UnsupportedOperationException(
        "Cannot create repeated extension on none-proto1 extensions");
  }

  /**
   * Creates a MessageSet extension, numbered by the type id of the wrapped message.
   */
  public static <T extends MessageLite>
      com.google.protobuf.Extension<MessageSet, T> newMessageSetExtension(
          int typeId, T defaultValue) {
    // The result has no descriptor and is numbered by typeId, with no wire tag involved.
    return new MessageSetExtension<T>(typeId, defaultValue);
  }
}
