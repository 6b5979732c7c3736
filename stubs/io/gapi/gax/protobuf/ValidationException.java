// Stands in for the configuration error of the outside API helper library (io.gapi.gax.protobuf),
// which HttpConfig throws and HttpAdapter catches; keeps a per-thread validation context.
package io.gapi.gax.protobuf;

import com.google.common.annotations.Beta;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Thrown when a configuration (such as a path template or an http rule) is invalid. The message
 * names the innermost validation context pushed on the current thread, if any.
 */
@Beta
public class ValidationException extends IllegalArgumentException {

  private static final ThreadLocal<Deque<String>> contexts =
      ThreadLocal.withInitial(ArrayDeque::new);

  /** Makes {@code context} prefix the messages of exceptions created on this thread until popped. */
  public static void pushCurrentThreadValidationContext(String context) {
    contexts.get().push(context);
  }

  public static void popCurrentThreadValidationContext() {
    contexts.get().pop();
  }

  public ValidationException(String format, Object... args) {
    super(withContext(String.format(format, args)));
  }

  private static String withContext(String message) {
    String context = contexts.get().peek();
    return context == null ? message : context + ": " + message;
  }
}
