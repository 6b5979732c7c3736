/*
 * Public entry point for marshallers, mostly re-exporting CoreMarshallers. It adds marshallers for
 * protocol messages, a variable-length long marshaller, composition of a marshaller with a
 * Converter, and reflective lookup of a class's default marshaller through its @MarshalledBy
 * annotation. The nested abstract classes only give the core base classes names inside this class.
 */
package com.google.io.base;

import com.google.common.base.Converter;
import com.google.common.base.Preconditions;
import com.google.io.protocol.ProtocolMessage;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Marshallers extends CoreMarshallers {
    /**
     * The empty bodies add nothing; these classes exist so subclasses can extend the core bases
     * under Marshallers names.
     */
    public abstract static class ConstantSizeLocalMarshaller<T> extends CoreMarshallers.ConstantSizeLocalMarshaller<T> {}

    public abstract static class ConstantSizeMarshaller<T> extends CoreMarshallers.ConstantSizeMarshaller<T> {}

    public abstract static class VariableSizeLocalMarshaller<T> extends CoreMarshallers.VariableSizeLocalMarshaller<T> {}

    public abstract static class VariableSizeMarshaller<T> extends CoreMarshallers.VariableSizeMarshaller<T> {}

    public static abstract class DelegatingMarshaller<T> extends CoreMarshallers.DelegatingMarshaller<T> {
        protected DelegatingMarshaller(Marshaller<T> delegate) {
            super(delegate);
        }
    }

    public static final Marshaller<String> UTF8_MARSHALLER = CoreMarshallers.UTF8_MARSHALLER;

    public static final Marshaller<String> ISO_8859_1_MARSHALLER = CoreMarshallers.ISO_8859_1_MARSHALLER;

    public static final Marshaller<String> US_ASCII_MARSHALLER = CoreMarshallers.US_ASCII_MARSHALLER;

    public static Marshaller<String> stringMarshaller(String encoding) {
        return CoreMarshallers.stringMarshaller(encoding);
    }

    /**
     * Each unmarshal makes a new message from the template, so results stay independent of each
     * other.
     */
    public static <T extends ProtocolMessage<T>> Marshaller<T> protocolMessageMarshaller(T template) {
        return new SafeProtocolMessageMarshaller<>(template);
    }

    /**
     * Every unmarshal returns the same message instance, so a returned result changes when the
     * next call parses into it.
     */
    public static <T extends ProtocolMessage<T>> Marshaller<T> recyclingProtocolMessageMarshaller(T template) {
        return new RecyclingProtocolMessageMarshaller<>(template);
    }

    private static abstract class AbstractProtocolMessageMarshaller<T extends ProtocolMessage<T>>
            extends VariableSizeMarshaller<T> {
        /**
         * For the safe marshaller it serves only as a factory and for its type name; for the
         * recycling one it is the instance reused by every unmarshal.
         */
        final T template;

        private static final long serialVersionUID = 233811181L;

        AbstractProtocolMessageMarshaller(T template) {
            this.template = template;
        }

        public void marshal(T message, ByteBuffer sink) {
            message.outputTo(sink);
        }

        public int maxEncodingSize(T message) {
            // The bound comes from the message itself, computed on each call.
            return message.maxEncodingSize();
        }
    }

    private static class SafeProtocolMessageMarshaller<T extends ProtocolMessage<T>>
            extends AbstractProtocolMessageMarshaller<T> {
        private static final long serialVersionUID = 16435934L;

        SafeProtocolMessageMarshaller(T template) {
            super(template);
        }

        public T unmarshal(ByteBuffer source) {
            // Merging into a new empty instance is in effect a full parse; a false result means
            // the bytes could not be decoded.
            T result = this.template.newInstance();
            if (result.mergeFrom(source))
                return result;
            throw new IllegalArgumentException("Failed to unmarshal protocol message of type " + this.template
              .getClass().getName());
        }
    }

    private static class RecyclingProtocolMessageMarshaller<T extends ProtocolMessage<T>>
            extends AbstractProtocolMessageMarshaller<T> {
        private static final long serialVersionUID = 1027309L;

        RecyclingProtocolMessageMarshaller(T template) {
            // A new instance is made here, so parsing never overwrites the template the caller
            // passed in.
            super(template.newInstance());
        }

        public T unmarshal(ByteBuffer source) {
            // The same template object is returned on every success, never a copy.
            if (this.template.parseFrom(source))
                return this.template;
            throw new IllegalArgumentException("Failed to unmarshal protocol message of type " + this.template
              .getClass().getName());
        }
    }

    public static final Marshaller<Integer> STRING_INTEGER_MARSHALLER = CoreMarshallers.STRING_INTEGER_MARSHALLER;

    public static final Marshaller<Long> STRING_LONG_MARSHALLER = CoreMarshallers.STRING_LONG_MARSHALLER;

    public static final Marshaller<Float> FLOAT_MARSHALLER = CoreMarshallers.FLOAT_MARSHALLER;

    public static final Marshaller<Float> BIG_ENDIAN_FLOAT_MARSHALLER = CoreMarshallers.BIG_ENDIAN_FLOAT_MARSHALLER;

    public static final Marshaller<Double> DOUBLE_MARSHALLER = CoreMarshallers.DOUBLE_MARSHALLER;

    public static final Marshaller<Double> BIG_ENDIAN_DOUBLE_MARSHALLER = CoreMarshallers.BIG_ENDIAN_DOUBLE_MARSHALLER;

    public static final Marshaller<Integer> INTEGER_MARSHALLER = CoreMarshallers.INTEGER_MARSHALLER;

    public static final Marshaller<Integer> BIG_ENDIAN_INTEGER_MARSHALLER = CoreMarshallers.BIG_ENDIAN_INTEGER_MARSHALLER;

    public static final Marshaller<Short> SHORT_MARSHALLER = CoreMarshallers.SHORT_MARSHALLER;

    public static final Marshaller<Short> BIG_ENDIAN_SHORT_MARSHALLER = CoreMarshallers.BIG_ENDIAN_SHORT_MARSHALLER;

    public static final Marshaller<Long> LONG_MARSHALLER = CoreMarshallers.LONG_MARSHALLER;

    public static final Marshaller<Long> BIG_ENDIAN_LONG_MARSHALLER = CoreMarshallers.BIG_ENDIAN_LONG_MARSHALLER;

    public static final Marshaller<Double> STRING_DOUBLE_MARSHALLER = CoreMarshallers.STRING_DOUBLE_MARSHALLER;

    /**
     * Shared singleton; encodes a Long as a variable-length integer through VarInt.
     */
    public static final Marshaller<Long> VAR_LONG_MARSHALLER = new VarLongMarshaller();

    private static class VarLongMarshaller extends VariableSizeMarshaller<Long> {
        public void marshal(Long object, ByteBuffer sink) {
            VarInt.putVarLong(object, sink);
        }

        public Long unmarshal(ByteBuffer source) {
            return VarInt.getVarLong(source);
        }

        public int maxEncodingSize(Long object) {
            // A fixed upper bound: 64 bits at seven bits per byte rounds up to 10 bytes.
            return 10;
        }
    }

    public static <T extends Serializable> Marshaller<T> serializationMarshaller() {
        return CoreMarshallers.serializationMarshaller();
    }

    public static <T> Marshaller<T> nullMarshaller() {
        return CoreMarshallers.nullMarshaller();
    }

    public static final Marshaller<byte[]> BYTE_ARRAY_MARSHALLER = CoreMarshallers.BYTE_ARRAY_MARSHALLER;

    public static final Marshaller<byte[]> ALIASING_BYTE_ARRAY_MARSHALLER = CoreMarshallers.ALIASING_BYTE_ARRAY_MARSHALLER;

    public static final Marshaller<ByteBuffer> BYTE_BUFFER_MARSHALLER = CoreMarshallers.BYTE_BUFFER_MARSHALLER;

    public static final Marshaller<ByteBuffer> ALIASING_BYTE_BUFFER_MARSHALLER = CoreMarshallers.ALIASING_BYTE_BUFFER_MARSHALLER;

    /**
     * The result encodes an A by converting it to B and using the B marshaller, and decodes by
     * running the converter in reverse.
     */
    public static <A, B> Marshaller<A> compose(Marshaller<B> marshaller, Converter<A, B> converter) {
        return new CompositionMarshaller<>(marshaller, converter);
    }

    /**
     * Only static members, so no instances are allowed.
     */
    private Marshallers() {}

    private static class CompositionMarshaller<A, B> implements Marshaller<A>, Serializable {
        final Marshaller<B> marshaller;

        final Converter<A, B> converter;

        private static final long serialVersionUID = 0L;

        CompositionMarshaller(Marshaller<B> marshaller, Converter<A, B> converter) {
            this.marshaller = Preconditions.checkNotNull(marshaller);
            this.converter = Preconditions.checkNotNull(converter);
        }

        public void marshal(A object, ByteBuffer sink) {
            B converted = this.converter.convert(object);
            this.marshaller.marshal(converted, sink);
        }

        public A unmarshal(ByteBuffer source) {
            B unmarshalled = this.marshaller.unmarshal(source);
            // The reverse converter must invert convert, or a marshal and unmarshal round trip
            // will not return an equal value.
            return this.converter.reverse().convert(unmarshalled);
        }

        public int maxEncodingSize(A object) {
            // The object is converted again here, so the converter runs once for sizing and once
            // for marshal.
            B converted = this.converter.convert(object);
            return this.marshaller.maxEncodingSize(converted);
        }

        /**
         * The encoded bytes are exactly the delegate's, so these properties are passed straight
         * through.
         */
        public boolean isUnmarshalRestrained() {
            return this.marshaller.isUnmarshalRestrained();
        }

        public boolean isMaxEncodingSizeTight() {
            return this.marshaller.isMaxEncodingSizeTight();
        }

        public boolean isEncodingSizeConstant() {
            return this.marshaller.isEncodingSizeConstant();
        }
    }

    public static <T> byte[] toByteArray(Marshaller<T> marshaller, ByteOrder order, T object) {
        return CoreMarshallers.toByteArray(marshaller, order, object);
    }

    public static <T> byte[] toByteArray(Marshaller<T> marshaller, T object) {
        return CoreMarshallers.toByteArray(marshaller, object);
    }

    /**
     * True exactly when of will pass its annotation check; the constructor checks in of can still
     * fail.
     */
    public static boolean hasDefault(Class<?> cls) {
        return cls.isAnnotationPresent(MarshalledBy.class);
    }

    /**
     * Builds a new marshaller each call by reflection. For example, if the annotation names a
     * class whose only public constructor takes a Class, it is called with dataClass, so one
     * marshaller class can serve many data types.
     */
    public static <T> Marshaller<T> of(Class<T> dataClass) {
        MarshalledBy defaultMarshaller = dataClass.getAnnotation(MarshalledBy.class);
        if (defaultMarshaller == null)
            throw new IllegalArgumentException("No @MarshalledBy annotation on " + dataClass);
        Class<? extends Marshaller> marshallerClass = defaultMarshaller.value();
        Constructor<?>[] ctors = marshallerClass.getConstructors();
        // Requiring exactly one public constructor removes any choice about which one to call.
        if (ctors.length != 1)
            throw new IllegalArgumentException("Expected exactly one public constructor for " + marshallerClass);
        // Unchecked cast; the annotation is not checked to name a marshaller of T.
        Constructor<? extends Marshaller<T>> ctor = (Constructor)ctors[0];
        Object[] args;
        Class<?>[] params = ctor.getParameterTypes();
        if (params.length == 0) {
            args = new Object[0];
        } else if (params.length == 1 && params[0] == Class.class) {
            args = new Object[] { dataClass };
        } else {
            throw new IllegalArgumentException("Constructor for " + marshallerClass + " must take either no arguments, or one Class");
        }
        try {
            return ctor.newInstance(args);
        } catch (Exception ex) {
            throw new IllegalArgumentException("Error instantiating " + marshallerClass, ex);
        }
    }
}
