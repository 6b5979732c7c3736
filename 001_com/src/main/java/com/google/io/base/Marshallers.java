package com.google.io.base;

import com.google.common.base.Converter;
import com.google.common.base.Preconditions;
import com.google.io.protocol.ProtocolMessage;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Factory methods for marshallers.
 */
public class Marshallers extends CoreMarshallers {
  /**
   * Not instantiable; all members are static.
   */
  private Marshallers() { }

  /**
   * Abstract marshaller implementation for objects that have a small, compile-time constant-sized
   * encoding.
   */
  public abstract static class ConstantSizeLocalMarshaller<T> extends CoreMarshallers.ConstantSizeLocalMarshaller<T> { }

  /**
   * Abstract marshaller implementation for objects that have a small, compile-time constant-sized
   * encoding.
   */
  public abstract static class ConstantSizeMarshaller<T> extends CoreMarshallers.ConstantSizeMarshaller<T> { }

  /**
   * Abstract marshaller implementation for objects that can have a varying encoding size.
   */
  public abstract static class VariableSizeLocalMarshaller<T> extends CoreMarshallers.VariableSizeLocalMarshaller<T> { }

  /**
   * Abstract marshaller implementation for objects that can have a varying encoding size.
   */
  public abstract static class VariableSizeMarshaller<T> extends CoreMarshallers.VariableSizeMarshaller<T> { }

  /**
   * Base class for marshallers that delegate on an underlying marshaller instance.
   */
  public static abstract class DelegatingMarshaller<T>
      extends com.google.io.base.CoreMarshallers.DelegatingMarshaller<T> {
    protected DelegatingMarshaller(Marshaller<T> delegate) {
      super(delegate);
    }
  }
  
  /**
   * Character set marshaller instances.
   */
  public static final Marshaller<String> UTF8_MARSHALLER = CoreMarshallers.UTF8_MARSHALLER;
  public static final Marshaller<String> ISO_8859_1_MARSHALLER = CoreMarshallers.ISO_8859_1_MARSHALLER;
  public static final Marshaller<String> US_ASCII_MARSHALLER = CoreMarshallers.US_ASCII_MARSHALLER;
  
  /**
   * Returns a marshaller that turns Strings to Java-style bytes using the provided characterSet.
   */
  public static Marshaller<String> stringMarshaller(String characterSet) {
    return CoreMarshallers.stringMarshaller(characterSet);
  }

  /**
   * Returns a mutable marshaller implementation for binary serializing protocol messages.
   * Every unmarshal() call returns the same, overwritten instance.
   * 
   * @param template the prototype to create the reused instance from.
   */
  public static <T extends ProtocolMessage<T>>
      Marshaller<T> recyclingProtocolMessageMarshaller(T template) {
    // The same object is overwritten on every unmarshal. Callers must copy results they keep, and
    // concurrent calls overwrite each other's data.
    return new RecyclingProtocolMessageMarshaller<>(template);
  }

  /**
   * Returns a marshaller implementation for binary serializing protocol messages.
   * Every unmarshal() call returns a new instance.
   * 
   * @param template the prototype to create new instances from for unmarshaling.
   */
  public static <T extends ProtocolMessage<T>>
      Marshaller<T> protocolMessageMarshaller(T template) {
    return new SafeProtocolMessageMarshaller<>(template);
  }

  private abstract static class AbstractProtocolMessageMarshaller<T extends ProtocolMessage<T>>
      extends Marshallers.VariableSizeMarshaller<T> {
    /**
     * In the recycling subclass this holds the reused instance, not the caller's prototype.
     */
    final T template;

    AbstractProtocolMessageMarshaller(T template) {
      this.template = template;
    }

    @Override
    public void marshal(T message, ByteBuffer sink) {
      message.outputTo(sink);
    }

    @Override
    public int maxEncodingSize(T object) {
      return object.maxEncodingSize();
    }

    private static final long serialVersionUID = 233811181L;
  }

  /*
   * Unmarshals into a new instance created from the template each time.
   */
  private static class SafeProtocolMessageMarshaller<T extends ProtocolMessage<T>>
      extends AbstractProtocolMessageMarshaller<T> {
    SafeProtocolMessageMarshaller(T template) {
      super(template);
    }

    @Override
    public T unmarshal(ByteBuffer source) {
      T result = template.newInstance();
      // A false return from mergeFrom means the source could not be parsed, and it is reported as
      // IllegalArgumentException.
      if (result.mergeFrom(source)) {
        return result;
      }
      throw new IllegalArgumentException(
          "Failed to unmarshal protocol message of type " + template.getClass().getName());
    }

    private static final long serialVersionUID = 16435934L;
  }

  /*
   * Unmarshals into a single instance that is reused for every call.
   */
  private static class RecyclingProtocolMessageMarshaller<T extends ProtocolMessage<T>>
      extends AbstractProtocolMessageMarshaller<T> {
    RecyclingProtocolMessageMarshaller(T template) {
      // A fresh instance is made so that unmarshal never overwrites the caller's prototype.
      super(template.newInstance());
    }

    @Override
    public T unmarshal(ByteBuffer source) {
      // Reset the state of mutable object
      if (!template.parseFrom(source)) {
        throw new IllegalArgumentException(
            "Failed to unmarshal protocol message of type " + template.getClass().getName());
      }
      // The same object is returned on every call, and the next unmarshal replaces its contents.
      return template;
    }

    private static final long serialVersionUID = 1027309L;
  }


  /**
   * A marshaller for strings that represent integer numbers.
   */
  public static final Marshaller<Integer> STRING_INTEGER_MARSHALLER =
      CoreMarshallers.STRING_INTEGER_MARSHALLER;
  /**
   * A marshaller for strings that represent long numbers.
   */
  public static final Marshaller<Long> STRING_LONG_MARSHALLER =
      CoreMarshallers.STRING_LONG_MARSHALLER;

  /**
   * A marshaller for little-endian, 32bit floating point numbers.
   */
  public static final Marshaller<Float> FLOAT_MARSHALLER = CoreMarshallers.FLOAT_MARSHALLER;

  /**
   * A marshaller for big-endian, 32bit floats.
   */
  public static final Marshaller<Float> BIG_ENDIAN_FLOAT_MARSHALLER = CoreMarshallers.BIG_ENDIAN_FLOAT_MARSHALLER;

  /**
   * A marshaller for little-endian, 64bit floating point numbers.
   */
  public static final Marshaller<Double> DOUBLE_MARSHALLER = CoreMarshallers.DOUBLE_MARSHALLER;

  /**
   * A marshaller for big-endian, 64bit floating point numbers.
   */
  public static final Marshaller<Double> BIG_ENDIAN_DOUBLE_MARSHALLER = CoreMarshallers.BIG_ENDIAN_DOUBLE_MARSHALLER;

  /**
   * A marshaller for little-endian, 32bit integer numbers.
   */
  public static final Marshaller<Integer> INTEGER_MARSHALLER = CoreMarshallers.INTEGER_MARSHALLER;

  /**
   * A marshaller for big-endian, 32bit integer numbers.
   */
  public static final Marshaller<Integer> BIG_ENDIAN_INTEGER_MARSHALLER = CoreMarshallers.BIG_ENDIAN_INTEGER_MARSHALLER;

  /**
   * A marshaller for little-endian, 16bit short numbers.
   */
  public static final Marshaller<Short> SHORT_MARSHALLER = CoreMarshallers.SHORT_MARSHALLER;

  /**
   * A marshaller for big-endian, 16bit short numbers.
   */
  public static final Marshaller<Short> BIG_ENDIAN_SHORT_MARSHALLER = CoreMarshallers.BIG_ENDIAN_SHORT_MARSHALLER;

  /**
   * A marshaller for little-endian, 64bit long numbers.
   */
  public static final Marshaller<Long> LONG_MARSHALLER = CoreMarshallers.LONG_MARSHALLER;

  /**
   * A marshaller for big-endian, 64bit long numbers.
   */
  public static final Marshaller<Long> BIG_ENDIAN_LONG_MARSHALLER = CoreMarshallers.BIG_ENDIAN_LONG_MARSHALLER;

  /**
   * A marshaller which marshals a double to a string and back.
   */
  public static final Marshaller<Double> STRING_DOUBLE_MARSHALLER = CoreMarshallers.STRING_DOUBLE_MARSHALLER;

  /**
   * A marshaller that produces a variable number of bytes for each {@code int}.
   */
  public static final Marshaller<Integer> VAR_INT_MARSHALLER = new VarIntMarshaller();
  
  /**
   * Like {@link #VAR_INT_MARSHALLER}, only for longs.
   */
  public static final Marshaller<Long> VAR_LONG_MARSHALLER = new VarLongMarshaller();
  
  public static <T extends Serializable> Marshaller<T> serializationMarshaller() {
    return CoreMarshallers.<T>serializationMarshaller();
  }
  
  /**
   * Creates a Marshaller for null T values.
   *
   * @param <T> a type representing the declared type
   */
  public static <T> Marshaller<T> nullMarshaller() {
    return CoreMarshallers.<T>nullMarshaller();
  }

  /**
   * Marshaller for byte arrays.
   */
  public static final Marshaller<byte[]> BYTE_ARRAY_MARSHALLER = CoreMarshallers.BYTE_ARRAY_MARSHALLER;

  /**
   * An aliasing marshaller for byte arrays.
   */
  public static final Marshaller<byte[]> ALIASING_BYTE_ARRAY_MARSHALLER =
      CoreMarshallers.ALIASING_BYTE_ARRAY_MARSHALLER;

  /**
   * Marshaller for byte buffers.
   */
  public static final Marshaller<ByteBuffer> BYTE_BUFFER_MARSHALLER = CoreMarshallers.BYTE_BUFFER_MARSHALLER;

  /**
   * An aliasing marshaller for byte buffers.
   */
  public static final Marshaller<ByteBuffer> ALIASING_BYTE_BUFFER_MARSHALLER =
      CoreMarshallers.ALIASING_BYTE_BUFFER_MARSHALLER;

  /**
   * Composition of a marshaller and a converter gives a marshaller for the original type.
   */
  public static <A, B> Marshaller<A> compose(
      Marshaller<B> marshaller, Converter<A, B> converter) {
    // marshal converts A to B before encoding; unmarshal decodes B and applies the converter's
    // reverse.
    return new CompositionMarshaller<>(marshaller, converter);
  }

  private static class CompositionMarshaller<A, B> implements Marshaller<A>, Serializable {
    final Marshaller<B> marshaller;
    final Converter<A, B> converter;

    CompositionMarshaller(
        Marshaller<B> marshaller, Converter<A, B> converter) {
      // Null arguments are rejected at construction rather than on first use.
      this.marshaller = Preconditions.checkNotNull(marshaller);
      this.converter = Preconditions.checkNotNull(converter);
    }

    public void marshal(A object, ByteBuffer sink) {
      B converted = converter.convert(object);
      marshaller.marshal(converted, sink);
    }

    public A unmarshal(ByteBuffer source) {
      B unmarshalled = marshaller.unmarshal(source);
      return converter.reverse().convert(unmarshalled);
    }


    public int maxEncodingSize(A object) {
      // The size depends on the converted value, so the conversion runs here as well as in
      // marshal.
      B converted = converter.convert(object);
      return marshaller.maxEncodingSize(converted);
    }

    private static final long serialVersionUID = 0L;

    /**
     * The encoding is entirely the inner marshaller's, so these flags are taken from it unchanged.
     */
    public boolean isUnmarshalRestrained() {
      return marshaller.isUnmarshalRestrained();
    }

    public boolean isMaxEncodingSizeTight() {
      return marshaller.isMaxEncodingSizeTight();
    }

    public boolean isEncodingSizeConstant() {
      return marshaller.isEncodingSizeConstant();
    }
  }

  /**
   * See {@link CoreMarshallers#toByteArray(Marshaller, ByteOrder, Object)}.
   */
  public static <T> byte[] toByteArray(Marshaller<T> marshaller, ByteOrder byteOrder, T object) {
    return CoreMarshallers.toByteArray(marshaller, byteOrder, object);
  }
  
  /**
   * See {@link CoreMarshallers#toByteArray(Marshaller, Object)}.
   */
  public static <T> byte[] toByteArray(Marshaller<T> marshaller, T object) {
    return CoreMarshallers.toByteArray(marshaller, object);
  }
  
  // ======== Marshalled inspection methods ========

  /**
   * Tells whether the given type has a default marshaller
   */
  public static boolean hasDefault(Class<?> type) {
    // Only the annotation's presence is checked. of() can still fail if the named marshaller class
    // cannot be built.
    return type.isAnnotationPresent(MarshalledBy.class);
  }

  /**
   * Gives the default marshaller for the given type, or
   * throws {@link IllegalArgumentException} if none exists.
   */
  public static <T> Marshaller<T> of(Class<T> type) {
    MarshalledBy annotation = type.getAnnotation(MarshalledBy.class);
    if (annotation == null) {
      throw new IllegalArgumentException(
          "No @MarshalledBy annotation on " + type);
    }
    // The marshaller class needs exactly one public constructor. It takes either nothing or a
    // Class, and a Class parameter receives the annotated type.
    Class<? extends Marshaller> marshallerClass = annotation.value();
    // The cast is not checked against T. The annotation only guarantees some Marshaller class, not
    // one for this type.
    @SuppressWarnings("unchecked")
    Constructor<? extends Marshaller<T>>[] cs =
        (Constructor<? extends Marshaller<T>>[]) marshallerClass.getConstructors();
    if (cs.length != 1) {
      throw new IllegalArgumentException(
          "Expected exactly one public constructor for " + marshallerClass);
    }
    Constructor<? extends Marshaller<T>> c = cs[0];
    Object[] parameters;
    Class<?>[] parameterTypes = c.getParameterTypes();
    if (parameterTypes.length == 0) {
      parameters = new Object[0];
    } else if (parameterTypes.length == 1 && parameterTypes[0] == Class.class) {
      parameters = new Object[]{type};
    } else {
      throw new IllegalArgumentException("Constructor for " + marshallerClass
          + " must take either no arguments, or one Class");
    }
    try {
      return c.newInstance(parameters);
    } catch (Exception ex) {
      throw new IllegalArgumentException("Error instantiating " + marshallerClass, ex);
    }
  }


  private static class VarLongMarshaller extends Marshallers.VariableSizeMarshaller<Long> {
    public void marshal(Long object, ByteBuffer sink) {
      VarInt.putVarLong(object, sink);
    }

    public Long unmarshal(ByteBuffer source) {
      return VarInt.getVarLong(source);
    }

    public int maxEncodingSize(Long object) {
      // A fixed bound independent of the value; the actual encoding may be shorter.
      return 10;
    }
  }

  private static class VarIntMarshaller extends Marshallers.VariableSizeMarshaller<Integer> {
    public void marshal(Integer object, ByteBuffer sink) {
      VarInt.putVarInt(object.intValue(), sink);
    }

    public Integer unmarshal(ByteBuffer source) {
      return VarInt.getVarInt(source);
    }
    
    public int maxEncodingSize(Integer obj) {
      // A fixed bound independent of the value; the actual encoding may be shorter.
      return 5;
    }
  }
}
