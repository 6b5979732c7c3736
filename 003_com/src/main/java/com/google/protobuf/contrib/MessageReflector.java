package com.google.protobuf.contrib;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Utility functions for working with messages with reflection.
 */
public final class MessageReflector {
  /**
   * Static facade only; every call is delegated to one shared MessageReflectorInstance.
   */
  private MessageReflector() {}

  /**
   * This single instance is shared by all callers and threads for the life of the class.
   */
  private static final MessageReflectorInstance INSTANCE = new MessageReflectorInstance();

  /**
   * Reports whether the message class declares a non-repeated field with this name and value type.
   */
  public static <T> boolean hasFieldDeclared(
      Class<? extends MessageLite> message, Class<T> type, String fieldName) {
    return INSTANCE.hasFieldDeclared(message, type, fieldName);
  }

  /**
   * Same check as hasFieldDeclared, but for a repeated field.
   */
  public static <T> boolean hasRepeatedFieldDeclared(
      Class<? extends MessageLite> message, Class<T> type, String fieldName) {
    return INSTANCE.hasRepeatedFieldDeclared(message, type, fieldName);
  }

  /**
   * Returns the value of an optional field from the message, casting to the specified type.
   * <p>
   * Throws {@link IllegalArgumentException} if the field is declared in the proto with a different
   * type than {@code type}.
   */
  public static <T> T get(Class<T> type, String fieldName, MessageLite messageLite) {
    // Delegates the single-field lookup and its type check to INSTANCE.
    return INSTANCE.get(type, fieldName, messageLite);
  }

  /**
   * Returns the value of a repeated field from the message, casting each element to the specified
   * type and returning them in a {@link Collection}.
   * <p>
   * Throws {@link IllegalArgumentException} if the field is declared in the proto with a different
   * type than {@code type}, or if the field is optional.
   */
  public static <T> Collection<T> getRepeated(
      Class<T> type, String fieldName, MessageLite messageLite) {
    return INSTANCE.getRepeated(type, fieldName, messageLite);
  }

  /**
   * Returns the value of an optional field from the nested message in the provide message, casting
   * to the specified type.
   *
   * Throws {@link IllegalArgumentException} if:
   * <ol>
   * <li>any component in a field path does not name a valid message field, and
   * <li>the final field is declared in the proto with a different type than {@code type}.
   * </ol>
   *
   * Example, Let's say You Want to access "audit_entry.principal.user.email" of
   * AdminCreateUserRequest proto then the recursive call would be un-readable. So this function is
   * more readable and easier to call in such cases.
   *
   * @param messageLite Root message. In example above this would be AdminCreateUserRequest proto
   * @param fieldPath A list of field names leading to the desired field starting from {@code
   * messageLite}. In example above this would be of form
   * ImmutableList.of("audit_entry","principal","user","email")
   * @param type A class object of the desired field. In example above this would be
   * String.class
   * @return value of the final field in fieldPath. In the above example this would be the email
   */
  public static <T> T get(Class<T> type, List<String> fieldPath, MessageLite messageLite) {
    // The path is followed from messageLite one name at a time. Every name except the last must
    // name a message field.
    return INSTANCE.get(type, fieldPath, messageLite);
  }

  /**
   * Returns {@code true} iff the specified non-repeated field is both set and of the specified type.
   */
  public static <T> boolean has(
      Class<T> type, String fieldName, MessageLite messageLite) {
    // Unlike get, this only reports presence; the field must be non-repeated and of the given
    // type.
    return INSTANCE.has(type, fieldName, messageLite);
  }

  /**
   * Returns {@code true} iff a field in a nested message is both set and of the specified type.
   *
   * Throws {@link IllegalArgumentException} if:
   * <ol>
   * <li>any component in a field path does not name a valid message field,
   * <li>the final field is declared in the proto with a different type than {@code type}, or
   * <li>the final field in the {@code fieldPath} is a repeated message field
   * </ol>
   *
   * @param messageLite Root message
   * @param fieldPath A list of field names leading to the desired field starting from {@code
   * messageLite}.
   * @param type Type of the final field in {@code fieldPath}
   * @return True if {@code fieldPath} is set in {@code messageLite} false otherwise
   */
  public static <T> boolean has(Class<T> type, List<String> fieldPath, MessageLite messageLite) {
    return INSTANCE.has(type, fieldPath, messageLite);
  }

  /**
   * Returns a new builder for the {@code MessageLite} specified by the given {@link Class}.
   * <p>
   * Throws {@link IllegalArgumentException} if the given class is invalid or does not represent a
   * valid message type.
   */
  public static MessageLiteOrBuilder newBuilder(Class<? extends MessageLite> messageClass) {
    // Builder creation is delegated to INSTANCE, which rejects classes that are not message types.
    return INSTANCE.newBuilder(messageClass);
  }

  /**
   * Returns a builder for specified the {@code MessageLite}
   * <p>
   * Throws {@link IllegalArgumentException} if the given class is invalid or does not represent a
   * valid message type.
   */
  public static MessageLiteOrBuilder toBuilder(MessageLite message) {
    // Static on MessageReflectorInstance, so it does not go through the shared INSTANCE.
    return MessageReflectorInstance.toBuilder(message);
  }

  /**
   * Returns a builder for an optional field of another builder.
   *
   * Throws {@link IllegalArgumentException} if:
   * <ol>
   * <li> {@code fieldName} is a repeated field
   * <li> {@code fieldName} does not exist in the proto of {@code builder}
   * </ol>
   *
   * Note: If the specified field is currently set, then a new builder seeded by it is returned. If
   * the field is not set, then a fresh builder is returned.
   *
   * @return MessageLiteOrBuilder of the nested builder
   */
  public static MessageLiteOrBuilder getFieldBuilder(
      MessageLiteOrBuilder builder, String fieldName) {
    // Any existing value is used to seed the returned builder. Changes to it appear in builder
    // only if the caller sets the result back.
    return INSTANCE.getFieldBuilder(builder, fieldName);
  }

  /**
   * Stores the provided {@code value} in the specified field.
   * Returns {@code true} iff the field was successfully set, else returns {@code false}.
   *
   * Throws {@link IllegalArgumentException} if:
   * <ol>
   * <li> the expected {@code type} of the field does not match with the given {@code fieldName} in
   * the proto
   * </ol>
   */
  public static <T> boolean set(Class<T> type, String fieldName, MessageLiteOrBuilder messageOrBuilder,
      T value) {
    // Returns false rather than throwing when the value could not be stored, so callers must check
    // the result.
    return INSTANCE.set(type, fieldName, messageOrBuilder, value);
  }

  /**
   * Stores the provided {@code value} in the specified nested field.
   * Returns {@code true} iff the field was successfully set, else returns {@code false}.
   *
   * Throws {@link IllegalArgumentException} if:
   * <ol>
   * <li> any component in a field path does not name a valid message field,
   * <li> the final field is declared in the proto with a different type than {@code type}
   * </ol>
   *
   * @param messageOrBuilder root message of the {@code fieldPath}
   * @param fieldPath A list of field names leading to the desired field starting from {@code
   * messageOrBuilder}.
   * @param type Type of the final field in {@code fieldPath}
   * @param value Value of the final field in {@code fieldPath}. Usually this is a primitive
   * type or a {@link MessageLite} type.
   * @return {@code true} iff the field was successfully set, else returns {@code false}.
   */
  public static <T> boolean set(Class<T> type, List<String> fieldPath,
      MessageLiteOrBuilder messageOrBuilder, T value) {
    // Every name before the last must name a message field. The final field is checked against
    // type.
    return INSTANCE.set(type, fieldPath, messageOrBuilder, value);
  }

  /**
   * Returns {@link MessageLiteOrBuilder} for the field in {@code fieldPath} if it is present else
   * returns null.
   *
   * Throws {@link IllegalArgumentException} if:
   * <ol>
   * <li> any component in a {@code fieldPath} does not name a valid message field,
   * <li> the final field in the {@code fieldPath} is not a {@link MessageLite} type
   * </ol>
   *
   * @param fieldPath A list of field names leading to the desired field starting from {@code
   * messageOrBuilder}.
   * @param messageOrBuilder root message of the {@code fieldPath}
   * @return {@link MessageLiteOrBuilder} of the nested message if it is present else null
   */
  @Nullable
  public static MessageLiteOrBuilder getMessage(
      List<String> fieldPath, MessageLiteOrBuilder messageOrBuilder) {
    // Returns null when the nested message is absent, so callers must check before use.
    return INSTANCE.getMessage(fieldPath, messageOrBuilder);
  }

  /**
   * Stores the provided {@code value} in the specified field.
   * Returns {@code true} iff the field was successfully set, else returns {@code false}.
   *
   * NOTE: This API is extremely error-prone! Prefer the API that takes a {@link Class} instead.
   */
  public static boolean set(
      String fieldName, MessageLiteOrBuilder messageOrBuilder, Object value) {
    // The value's type is not checked against the field here, so a wrong type only shows up as a
    // false result or an error inside INSTANCE.
    return INSTANCE.set(fieldName, messageOrBuilder, value);
  }

  /**
   * Stores the provided {@code value} in the nested specified field.
   * Returns {@code true} iff the field was successfully set, else returns {@code false}.
   *
   * NOTE: Prefer the API that takes a {@link Class} instead. This API is for cases when the value
   * type cannot be determined such as if value has to be an Enum.
   */
  public static boolean set(List<String> fieldPath, MessageLiteOrBuilder messageOrBuilder,
      Object value) {
    // Untyped path form, needed where no Class is available, such as enum values.
    return INSTANCE.set(fieldPath, messageOrBuilder, value);
  }

  /**
   * Builds the underlying {@link MessageLite} for the provided {@link MessageLiteOrBuilder}.
   *
   * Throws {@link IllegalArgumentException} if {@code builder} is not a builder implementation.
   */
  public static MessageLite build(MessageLiteOrBuilder builder) {
    // Throws IllegalArgumentException when given a built message instead of a builder.
    return MessageReflectorInstance.build(builder);
  }

  /**
   * Returns whether or not the provided class represents a proto1 API.
   */
  public static boolean isProto1(Class<?> clazz) {
    // Static check on the class alone; no instance is needed.
    return MessageReflectorInstance.isProto1(clazz);
  }

  /**
   * Converts the first message to the second message format.
   */
  public static <T extends MessageLite> T convert(Class<T> toType, MessageLite messageLite) {
    // Converts between message classes by delegating to INSTANCE.
    return INSTANCE.convert(toType, messageLite);
  }

  /**
   * Converts the first message to the second message format with an extension registry.
   */
  public static <T extends MessageLite> T convert(Class<T> toType, MessageLite messageLite,
      ExtensionRegistry extensionRegistry) {
    // The registry lets extension fields be carried over during the conversion.
    return INSTANCE.convert(toType, messageLite, extensionRegistry);
  }

  /**
   * Returns a {@link Descriptors.Descriptor} for a message or builder class.
   */
  public static Descriptors.Descriptor getDescriptor(Class<? extends MessageOrBuilder> messageClass) {
    // Descriptor lookup for a message or builder class is delegated to INSTANCE.
    return INSTANCE.getDescriptor(messageClass);
  }
}
