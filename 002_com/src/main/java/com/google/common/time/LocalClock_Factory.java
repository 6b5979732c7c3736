/*
 * Builds a new LocalClock on each get() from a Clock and a DateTimeZone pulled from the two
 * providers given at construction.
 */
package com.google.common.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.joda.time.DateTimeZone;

public final class LocalClock_Factory implements Factory<LocalClock> {
  private final Provider<Clock> clockProvider;
  private final Provider<DateTimeZone> zoneProvider;

  public LocalClock_Factory(Provider<Clock> clockProvider, Provider<DateTimeZone> zoneProvider) {
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert zoneProvider != null;
    this.zoneProvider = zoneProvider;
  }

  @Override
  public LocalClock get() {
    // The providers are queried on every call, so each LocalClock gets the values they supply at
    // that moment.
    return new LocalClock(clockProvider.get(), zoneProvider.get());
  }

  public static Factory<LocalClock> create(Provider<Clock> clockProvider,
      Provider<DateTimeZone> zoneProvider) {
    return new LocalClock_Factory(clockProvider, zoneProvider);
  }
}
