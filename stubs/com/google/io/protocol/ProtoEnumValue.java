// Stand-in for the proto1 runtime's marker of int fields that hold values of an enum (outside
// library); names the enum class.
package com.google.io.protocol;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface ProtoEnumValue {
  Class<?> value();
}
