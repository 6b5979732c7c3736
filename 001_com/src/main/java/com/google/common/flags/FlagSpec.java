package com.google.common.flags;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * FlagSpec annotations may be attached to fields to declare command line flags.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FlagSpec {
  String help();
  /**
   * Defaults to empty. FlagDescription treats an empty short or alternate name as none.
   */
  String name() default "";

  @Deprecated String altName() default "";

  DocLevel docLevel() default DocLevel.PUBLIC;
}
