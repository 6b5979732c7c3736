// Stands in for the PreferKotlinApi annotation of the maker's internal common library (not part
// of Guava): it names the Kotlin replacement of a Java method and has no behaviour.
package com.google.common.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the Kotlin API that Kotlin callers should use instead of the annotated method. */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
public @interface PreferKotlinApi {
  /** The Kotlin expression to use instead. */
  String replacement();

  /** Imports that the replacement needs. */
  String[] imports() default {};
}
