/*
 * Describes one serializable field by name and type, and reads or writes its value with a static
 * type instead of through the raw GetField and PutField overloads. newInstance picks a
 * FieldStrategy once from the declared class: each primitive class maps to an entry that calls the
 * matching primitive overload and boxes or unboxes, while every reference class shares one
 * strategy using the Object overloads. get and put then pass getName() to that strategy, so one
 * instance serves both readObject and writeObject.
 */
package com.google.io.base;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;

/**
 * A generic-type-safe {@link ObjectStreamField}.
 */
public class GenericStreamField<T> extends ObjectStreamField {

  /**
   * Hides which GetField or PutField overload is called; the name is passed in because one
   * strategy instance is shared by every field of its type.
   */
  private interface FieldStrategy<T> {
    T get(String name, ObjectInputStream.GetField getField) throws IOException;
    void put(String name, ObjectOutputStream.PutField putField, T t);
  }

  private FieldStrategy<T> fieldStrategy;

  private GenericStreamField(String name, Class<?> type, FieldStrategy<T> fieldStrategy) {
    super(name, type);
    this.fieldStrategy = fieldStrategy;
  }

  /**
   * GetField.defaulted throws IllegalArgumentException when the name is not a serializable field
   * of the class being read.
   */
  public boolean isPresent(ObjectInputStream.GetField getField) throws IOException {
    // A defaulted field had no value in the stream.
    return !getField.defaulted(getName());
  }

  /**
   * For an absent field this returns the default the strategy passes: false or zero for
   * primitives, null for objects.
   */
  public T get(ObjectInputStream.GetField getField) throws IOException {
    return fieldStrategy.get(getName(), getField);
  }

  /**
   * Goes through out.putFields(), so it belongs in writeObject; values reach the stream only once
   * writeFields is called.
   */
  public void put(ObjectOutputStream out, T t) throws IOException {
    put(out.putFields(), t);
  }

  /**
   * For a primitive field t must be non-null, since the strategy unboxes it.
   */
  public void put(ObjectOutputStream.PutField putField, T t) {
    fieldStrategy.put(getName(), putField, t);
  }

  /**
   * T may be a parameterized subtype of R, so newInstance("names", List.class) can yield a
   * GenericStreamField<List<String>> through an unchecked cast. For int.class the int entry is
   * chosen, and get later returns getField.get(name, 0) boxed as an Integer.
   */
  public static <R, T extends R> GenericStreamField<T> newInstance(String name, Class<R> rawType) {
    // void has no entry in the map and no stream value, so it is rejected before the lookup.
    if (rawType == void.class) {
      throw new IllegalArgumentException();
    }
    FieldStrategy<T> fieldStrategy;
    if (rawType.isPrimitive()) {
      fieldStrategy = (FieldStrategy<T>) PRIMITIVE_FIELD_STRATEGIES.get(rawType);
    } else {
      fieldStrategy = (FieldStrategy<T>) OBJECT_FIELD_STRATEGY;
    }
    return new GenericStreamField<T>(name, rawType, fieldStrategy);
  }

  /**
   * Shared by every reference type; reads with a null default so an absent field yields null.
   */
  private static final FieldStrategy<?> OBJECT_FIELD_STRATEGY = new FieldStrategy<Object>() {
    public Object get(String name, ObjectInputStream.GetField getField) throws IOException {
      return getField.get(name, null);
    }

    public void put(String name, ObjectOutputStream.PutField putField, Object t) {
      putField.put(name, t);
    }
  };

  /**
   * Holds one entry for each of the eight primitive classes, so the lookup in newInstance finds a
   * strategy for any primitive except void.
   */
  private static final ImmutableMap<Class<?>, FieldStrategy<?>> PRIMITIVE_FIELD_STRATEGIES =
      new ImmutableMap.Builder<Class<?>, FieldStrategy<?>>()
      .put(boolean.class, new FieldStrategy<Boolean>() {
        public Boolean get(String name, ObjectInputStream.GetField getField) throws IOException {
          return getField.get(name, false);
        }

        public void put(String name, ObjectOutputStream.PutField putField, Boolean t) {
          putField.put(name, t.booleanValue());
        }

      }).put(byte.class, new FieldStrategy<Byte>() {
        public Byte get(String name, ObjectInputStream.GetField getField) throws IOException {
          return getField.get(name, (byte) 0);
        }

        public void put(String name, ObjectOutputStream.PutField putField, Byte t) {
          putField.put(name, t.byteValue());
        }
      }).put(char.class, new FieldStrategy<Character>() {
        public Character get(String name, ObjectInputStream.GetField getField) throws IOException {
          return getField.get(name, (char) 0);
        }

        public void put(String name, ObjectOutputStream.PutField putField, Character t) {
          putField.put(name, t.charValue());
        }
      }).put(double.class, new FieldStrategy<Double>() {
        public Double get(String name, ObjectInputStream.GetField getField) throws IOException {
          return getField.get(name, (double) 0);
        }

        public void put(String name, ObjectOutputStream.PutField putField, Double t) {
          putField.put(name, t.doubleValue());
        }
      }).put(float.class, new FieldStrategy<Float>() {
        public Float get(String name, ObjectInputStream.GetField getField) throws IOException {
          return getField.get(name, (float) 0);
        }

        public void put(String name, ObjectOutputStream.PutField putField, Float t) {
          putField.put(name, t.floatValue());
        }
      }).put(int.class, new FieldStrategy<Integer>() {
        public Integer get(String name, ObjectInputStream.GetField getField) throws IOException {
          return getField.get(name, (int) 0);
        }

        public void put(String name, ObjectOutputStream.PutField putField, Integer t) {
          putField.put(name, t.intValue());
        }
      }).put(long.class, new FieldStrategy<Long>() {
        public Long get(String name, ObjectInputStream.GetField getField) throws IOException {
          return getField.get(name, (long) 0);
        }

        public void put(String name, ObjectOutputStream.PutField putField, Long t) {
          putField.put(name, t.longValue());
        }
      }).put(short.class, new FieldStrategy<Short>() {
        public Short get(String name, ObjectInputStream.GetField getField) throws IOException {
          return getField.get(name, (short) 0);
        }

        public void put(String name, ObjectOutputStream.PutField putField, Short t) {
          putField.put(name, t.shortValue());
        }
      })
      .build();
}
