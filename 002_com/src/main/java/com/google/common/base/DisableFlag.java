package com.google.common.base;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a flag field as disabled.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@GoogleInternal
@GwtIncompatible
public @interface DisableFlag {
}
