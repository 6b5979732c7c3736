/*
 * Supplies a new DefaultSleeper on every get() call, through the single enum instance create()
 * returns.
 */
package com.google.common.time;

import dagger.internal.Factory;

public enum DefaultSleeper_Factory implements Factory<DefaultSleeper> {
  INSTANCE;

  @Override
  public DefaultSleeper get() {
    return new DefaultSleeper();
  }

  public static Factory<DefaultSleeper> create() {
    return INSTANCE;
  }
}
