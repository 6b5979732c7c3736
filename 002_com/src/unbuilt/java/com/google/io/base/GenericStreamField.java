/*
 * Serialization field descriptor that also reads and writes its own value through Java
 * serialization's GetField and PutField. newInstance picks a strategy from the raw type:
 * primitives get a per-type strategy from a map, and every other type shares one object strategy.
 * get and put hand the field's name to that strategy, which calls the GetField or PutField
 * overload for the right type and boxes or unboxes the value. The put that takes an
 * ObjectOutputStream fills the stream's PutField; writing those values to the stream is left to
 * the caller.
 */
package com.google.io.base;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.util.Map;

public class GenericStreamField<T> extends ObjectStreamField {
    /**
     * Chosen once in newInstance to match the type passed to the ObjectStreamField constructor, so
     * the typed overload it calls agrees with the declared field type.
     */
    private FieldStrategy<T> fieldStrategy;

    private GenericStreamField(String name, Class<?> type, FieldStrategy<T> fieldStrategy) {
        super(name, type);
        this.fieldStrategy = fieldStrategy;
    }

    public boolean isPresent(ObjectInputStream.GetField getField) throws IOException {
        // defaulted is true when the incoming stream carried no value for this name, so get would
        // then return only the default.
        return !getField.defaulted(getName());
    }

    public T get(ObjectInputStream.GetField getField) throws IOException {
        // An absent field comes back as the strategy's default: zero or false boxed for
        // primitives, null for objects.
        return this.fieldStrategy.get(getName(), getField);
    }

    public void put(ObjectOutputStream out, T t) throws IOException {
        // putFields returns the PutField for the object now being written; the values reach the
        // stream only once writeFields is called.
        put(out.putFields(), t);
    }

    public void put(ObjectOutputStream.PutField putField, T t) {
        this.fieldStrategy.put(getName(), putField, t);
    }

    /**
     * int.class is a Class<Integer>, so newInstance("count", int.class) binds R to Integer, finds
     * the int strategy, and declares the field with the primitive type int.
     */
    public static <R, T extends R> GenericStreamField<T> newInstance(String name, Class<R> rawType) {
        FieldStrategy<T> fieldStrategy;
        // void.class counts as primitive but can never be a field type, so it is rejected before
        // the map lookup.
        if (rawType == void.class)
            throw new IllegalArgumentException();
        if (rawType.isPrimitive()) {
            // The map holds every primitive type other than void, so the lookup never returns null
            // here.
            fieldStrategy = (FieldStrategy<T>) PRIMITIVE_FIELD_STRATEGIES.get(rawType);
        } else {
            // Arrays and every reference type share this strategy, read and written through the
            // Object overloads.
            fieldStrategy = OBJECT_FIELD_STRATEGY;
        }
        return new GenericStreamField<>(name, rawType, fieldStrategy);
    }

    /**
     * Keeps type-specific GetField and PutField calls out of GenericStreamField; each
     * implementation is stateless and takes the field name on every call.
     */
    private static interface FieldStrategy<T> {
        T get(String name, ObjectInputStream.GetField getField) throws IOException;

        void put(String name, ObjectOutputStream.PutField putField, T t);
    }

    private static final FieldStrategy OBJECT_FIELD_STRATEGY = new FieldStrategy<Object>() {
        public Object get(String name, ObjectInputStream.GetField getField) throws IOException {
            // null is the value returned when the stream has no entry for the field.
            return getField.get(name, null);
        }

        public void put(String name, ObjectOutputStream.PutField putField, Object t) {
            putField.put(name, t);
        }
    };

    /**
     * Each entry uses the overload of its own primitive type, with that type's zero as the default
     * on read.
     */
    private static final Map<Class<?>, FieldStrategy<?>> PRIMITIVE_FIELD_STRATEGIES = (new ImmutableMap.Builder())
        .put(boolean.class, new FieldStrategy<Boolean>() {
            public Boolean get(String name, ObjectInputStream.GetField getField) throws IOException {
                return Boolean.valueOf(getField.get(name, false));
            }

            public void put(String name, ObjectOutputStream.PutField putField, Boolean t) {
                // Unboxing means a null value passed to put throws NullPointerException here.
                putField.put(name, t.booleanValue());
            }
        })
        .put(byte.class, new FieldStrategy<Byte>() {
            public Byte get(String name, ObjectInputStream.GetField getField) throws IOException {
                return Byte.valueOf(getField.get(name, (byte) 0));
            }

            public void put(String name, ObjectOutputStream.PutField putField, Byte t) {
                putField.put(name, t.byteValue());
            }
        })
        .put(char.class, new FieldStrategy<Character>() {
            public Character get(String name, ObjectInputStream.GetField getField) throws IOException {
                return Character.valueOf(getField.get(name, '\000'));
            }

            public void put(String name, ObjectOutputStream.PutField putField, Character t) {
                putField.put(name, t.charValue());
            }
        })
        .put(double.class, new FieldStrategy<Double>() {
            public Double get(String name, ObjectInputStream.GetField getField) throws IOException {
                return Double.valueOf(getField.get(name, 0.0D));
            }

            public void put(String name, ObjectOutputStream.PutField putField, Double t) {
                putField.put(name, t.doubleValue());
            }
        })
        .put(float.class, new FieldStrategy<Float>() {
            public Float get(String name, ObjectInputStream.GetField getField) throws IOException {
                return Float.valueOf(getField.get(name, 0.0F));
            }

            public void put(String name, ObjectOutputStream.PutField putField, Float t) {
                putField.put(name, t.floatValue());
            }
        })
        .put(int.class, new FieldStrategy<Integer>() {
            public Integer get(String name, ObjectInputStream.GetField getField) throws IOException {
                return Integer.valueOf(getField.get(name, 0));
            }

            public void put(String name, ObjectOutputStream.PutField putField, Integer t) {
                putField.put(name, t.intValue());
            }
        })
        .put(long.class, new FieldStrategy<Long>() {
            public Long get(String name, ObjectInputStream.GetField getField) throws IOException {
                return Long.valueOf(getField.get(name, 0L));
            }

            public void put(String name, ObjectOutputStream.PutField putField, Long t) {
                putField.put(name, t.longValue());
            }
        })
        .put(short.class, new FieldStrategy<Short>() {
            public Short get(String name, ObjectInputStream.GetField getField) throws IOException {
                return Short.valueOf(getField.get(name, (short) 0));
            }

            public void put(String name, ObjectOutputStream.PutField putField, Short t) {
                putField.put(name, t.shortValue());
            }
        })
        .build();

}
