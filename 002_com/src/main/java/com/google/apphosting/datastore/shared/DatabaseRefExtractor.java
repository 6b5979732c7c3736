package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.MessageLite;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Collects "extract" methods that establish the DatabaseRef for RPC messages.
 */
public class DatabaseRefExtractor {

  /**
   * Includes all collected extract methods. The key of the map is the input parameter type of an
   * "extract" method, and the value is the method itself.
   */
  private final ImmutableMap<Class<?>, Method> extractorMap;

  /**
   * An instance of DatabaseRefExtractor which collects extract methods in all handlers for the
   * all service messages.
   */
  public static final DatabaseRefExtractor ALL_SERVICE_MESSAGES =
      new DatabaseRefExtractor(
          ImmutableList.of(
              AppEngV3DatabaseRefAccessor.class,
              AdminV1DatabaseRefAccessor.class,
              CloudV1DatabaseRefAccessor.class,
              AppEngV4DatabaseRefAccessor.class,
              InteropDatabaseRefAccessor.class));

  /**
   * An instance of DatabaseRefExtractor which collects extract methods in handler for all V3
   * messages.
   */
  public static final DatabaseRefExtractor V3_SERVICE_MESSAGES =
      new DatabaseRefExtractor(ImmutableList.of(AppEngV3DatabaseRefAccessor.class));

  /**
   * An instance of DatabaseRefExtractor which collects extract methods in handler for all Admin
   * messages.
   */
  public static final DatabaseRefExtractor ADMIN_SERVICE_MESSAGES =
      new DatabaseRefExtractor(ImmutableList.of(AdminV1DatabaseRefAccessor.class));

  /**
   * Collects extract methods from the given list of containing classes.
   */
  public DatabaseRefExtractor(ImmutableList<Class<?>> allExtractors) {
    // Only public methods are seen, because getMethods is used: static methods named extract that
    // take one MessageLite subtype and return DatabaseRef. ImmutableMap.Builder.build throws if
    // two such methods take the same parameter type, so each message class may have only one
    // extractor across all given classes.
    ImmutableMap.Builder<Class<?>, Method> mapBuilder = ImmutableMap.builder();
    for (Class<?> extractor : allExtractors) {
      for (Method method : extractor.getMethods()) {
        if (Modifier.isStatic(method.getModifiers())
            && method.getReturnType().equals(DatabaseRef.class)
            && method.getName().equals("extract")
            && method.getParameterTypes().length == 1
            && MessageLite.class.isAssignableFrom(method.getParameterTypes()[0])) {
          mapBuilder.put(method.getParameterTypes()[0], method);
        }
      }
    }
    extractorMap = mapBuilder.build();
  }

  /**
   * Invokes the one and only one extract method to extract DatabaseRef from the given request.
   */
  public DatabaseRef extract(MessageLite request) throws ValidationException {
    // Lookup is by exact runtime class, so a subclass of a registered message type is not matched.
    Method method = extractorMap.get(request.getClass());
    if (method == null) {
      throw new RuntimeException(
          "Unable to find extractor for " + request.getClass().getSimpleName());
    }
    try {
      // A null receiver is valid only because every registered method is static.
      return (DatabaseRef) method.invoke(null, request);
    } catch (IllegalAccessException
        | IllegalArgumentException
        | InvocationTargetException e) {
      // A ValidationException thrown inside an extractor is rethrown as is, and so are unchecked
      // exceptions and errors. Other failures are wrapped. For IllegalAccess and IllegalArgument
      // exceptions getCause is usually null, so they fall through to the wrap.
      Throwables.propagateIfPossible(e.getCause(), ValidationException.class);
      throw new RuntimeException("Method invoke error", e);
    }
  }

  public boolean canExtractFrom(MessageLite requestMessage) {
    return extractorMap.containsKey(requestMessage.getClass());
  }
}
