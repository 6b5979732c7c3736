/*
 * Supplies a new SystemClock on every get() call, through the single enum instance create()
 * returns.
 */
package com.google.common.time;

import dagger.internal.Factory;

public enum SystemClock_Factory implements Factory<SystemClock> {
  INSTANCE;

  @Override
  public SystemClock get() {
    return new SystemClock();
  }

  public static Factory<SystemClock> create() {
    return INSTANCE;
  }
}
