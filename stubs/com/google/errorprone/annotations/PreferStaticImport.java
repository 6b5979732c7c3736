// Stands in for Error Prone's PreferStaticImport annotation, which the error_prone_annotations
// release on the build's classpath does not hold; a marker with no behaviour.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a static member that callers should import statically. */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PreferStaticImport {}
