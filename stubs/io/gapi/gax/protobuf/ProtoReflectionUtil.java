// Stands in for the protobuf reflection helpers of the outside API helper library
// (io.gapi.gax.protobuf): finds a message's default instance and invokes service methods for
// HttpAdapter.
package io.gapi.gax.protobuf;

import com.google.common.annotations.Beta;
import com.google.common.base.Joiner;
import com.google.protobuf.DescriptorProtos.FileOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;

/** Reflection over generated protobuf classes. */
@Beta
public final class ProtoReflectionUtil {

  private ProtoReflectionUtil() {}

  /**
   * Returns the default instance of the generated Java class of {@code descriptor}, found by the
   * java options of its file.
   */
  public static Message getDefaultInstance(Descriptors.Descriptor descriptor)
      throws ReflectiveOperationException {
    Class<?> messageClass = Class.forName(javaClassName(descriptor), true,
        ProtoReflectionUtil.class.getClassLoader());
    return (Message) messageClass.getMethod("getDefaultInstance").invoke(null);
  }

  /**
   * Calls {@code method} on {@code target}, rethrowing what the method throws as is (checked
   * exceptions too) and returning its result as {@code returnType}.
   */
  @SuppressWarnings("unchecked")
  public static <T> T invoke(Class<T> returnType, Method method, Object target, Object... args) {
    try {
      Object result = method.invoke(target, args);
      return returnType == void.class ? null : (T) result;
    } catch (InvocationTargetException e) {
      throw ProtoReflectionUtil.<RuntimeException>sneakyThrow(e.getCause());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> E sneakyThrow(Throwable t) throws E {
    throw (E) t;
  }

  private static String javaClassName(Descriptors.Descriptor descriptor) {
    Descriptors.FileDescriptor file = descriptor.getFile();
    FileOptions options = file.getOptions();
    Deque<String> names = new ArrayDeque<>();
    for (Descriptors.Descriptor d = descriptor; d != null; d = d.getContainingType()) {
      names.push(d.getName());
    }
    // The outer class name comes only from java_outer_classname here; protoc derives one from the
    // file's name when that option is unset.
    if (!options.getJavaMultipleFiles()) {
      names.push(options.getJavaOuterClassname());
    }
    String javaPackage = options.hasJavaPackage() ? options.getJavaPackage() : file.getPackage();
    String nested = Joiner.on('$').join(names);
    return javaPackage.isEmpty() ? nested : javaPackage + "." + nested;
  }
}
