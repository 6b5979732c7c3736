package com.google.protobuf.contrib;

import com.google.common.base.Preconditions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MessageOrBuilder;

import java.util.Comparator;

/**
 * Helper class for statically constructing message comparators that work with messages and field
 * descriptors.
 */
public final class MessageComparators {
  /**
   * Constant comparator for enum values that compares on the number.
   */
  public static final Comparator<Descriptors.EnumValueDescriptor> ENUM_NUMBER_COMPARATOR =
      new Comparator<Descriptors.EnumValueDescriptor>() {
        @Override
        public int compare(Descriptors.EnumValueDescriptor o1, Descriptors.EnumValueDescriptor o2) {
          // Compares explicitly instead of subtracting, because subtraction could overflow for
          // extreme enum numbers.
          int i1 = o1.getNumber();
          int i2 = o2.getNumber();
          if (i1 < i2) {
            return -1;
          } else if (i1 > i2) {
            return 1;
          }
          return 0;
        }
      };
  /**
   * Constant comparator for enum values that compares on the name.
   */
  public static final Comparator<Descriptors.EnumValueDescriptor> ENUM_NAME_COMPARATOR =
      new Comparator<Descriptors.EnumValueDescriptor>() {
        @Override
        public int compare(Descriptors.EnumValueDescriptor o1, Descriptors.EnumValueDescriptor o2) {
          // Uses String.compareTo, so names are ordered by UTF-16 code unit and case matters.
          return o1.getName().compareTo(o2.getName());
        }
      };

  /**
   * Instantiate a {@link Comparator} for the {@link Message Message} that orders by the field with
   * the specified field number.
   * <p>
   * The field must be a primitive non-repeated field type.
   */
  public static <T extends MessageOrBuilder> Comparator<T> newMessageComparator(
      Descriptors.Descriptor type, int fieldNumber) {
    // findFieldByNumber returns null for an unknown number, and the null check in the overload
    // then rejects it.
    Descriptors.FieldDescriptor sortField = type.findFieldByNumber(fieldNumber);
    return newMessageComparator(sortField);
  }

  /**
   * Instantiate a {@link Comparator} for the {@link Message Message} that orders by the field.
   * <p>
   * The field must be a primitive non-repeated field type.
   */
  public static <T extends MessageOrBuilder> Comparator<T> newMessageComparator(
      Descriptors.FieldDescriptor sortField) {
    Preconditions.checkNotNull(sortField, "Null field can not be used as a sort key.");
    // Message and repeated fields are rejected up front. Their values are not a single Comparable
    // scalar, so compare would fail on every pair.
    Preconditions.checkArgument(sortField.getJavaType() !=
        Descriptors.FieldDescriptor.JavaType.MESSAGE,
        String.format("Message field '%s' can not be used as a sort key.", sortField.getName()));
    Preconditions.checkArgument(!sortField.isRepeated(),
        String.format("Repeated field '%s' can not be used as a sort key.", sortField.getName()));

    return new MessageFieldComparator<T>(sortField);
  }

  /**
   * Throws IllegalArgumentException from compare when a message has the wrong type or its values
   * are not mutually comparable, so sorting a mixed list fails part way.
   */
  private static class MessageFieldComparator<T extends MessageOrBuilder> implements Comparator<T> {

    private final Descriptors.FieldDescriptor sortField;

    public MessageFieldComparator(Descriptors.FieldDescriptor sortField) {
      this.sortField = sortField;
    }

    @Override
    public int compare(T o1, T o2) {
      Object f1 = getField(o1);
      Object f2 = getField(o2);
      // Requires the exact same runtime class. A subclass and its parent are refused even if they
      // could be compared.
      Preconditions.checkArgument(f1.getClass() == f2.getClass(),
          "Fields to compare must be the same type, got: %s and %s.",
          f1.getClass(), f2.getClass());
      Preconditions.checkArgument(f1 instanceof Comparable,
          "Fields must be comparable, not %s.",
          f1.getClass());
      // Both fields are known to share one comparable type, so they can be compared as
      // 'Comparable<Object>'.
      @SuppressWarnings("unchecked")
      Comparable<Object> c1 = (Comparable<Object>) f1;
      @SuppressWarnings("unchecked")
      Comparable<Object> c2 = (Comparable<Object>) f2;
      return c1.compareTo(c2);
    }

    private Object getField(T message) {
      // Descriptors are compared by identity, so a message whose type descriptor is a separately
      // built copy is rejected.
      Preconditions.checkArgument(message.getDescriptorForType() == sortField.getContainingType(),
          "Message type %s does not match %s.", message.getDescriptorForType().getFullName(),
          sortField.getContainingType().getFullName());
      // For an unset singular field, getField returns the default value, so unset and default
      // values sort as equal.
      Object sortField = message.getField(this.sortField);
      Preconditions.checkNotNull(sortField, "Sort field cannot be null.");
      return sortField;
    }
  }
}
