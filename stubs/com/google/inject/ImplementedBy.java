// Stands in for Guice's ImplementedBy annotation (the dependency-injection library is not on the
// build path); it only names the default implementation of an interface.
package com.google.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the default implementation of the annotated interface. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ImplementedBy {
  Class<?> value();
}
