/*
 * Keeps the observers of one subject under the instance lock. notifyObserversAndClear notifies
 * each one once and leaves the list empty; an observer added twice is notified twice.
 */
package com.google.cloud.sql.jdbc.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A thread-safe list of observers of one subject.
 */
public final class Observers<T> {

  private final List<Observer<T>> observers = new ArrayList<Observer<T>>();

  private Observers() {}

  public static <T> Observers<T> create() {
    return new Observers<T>();
  }

  public synchronized void add(Observer<T> observer) {
    observers.add(observer);
  }

  public synchronized void remove(Observer<T> observer) {
    observers.remove(observer);
  }

  /**
   * Notifies every observer once and forgets them all.
   */
  public void notifyObserversAndClear(T subject) {
    List<Observer<T>> copy;
    synchronized (this) {
      // Notifying a snapshot outside the lock lets an observer add or remove observers during
      // notify. Observers added at that point wait for the next call.
      copy = new ArrayList<Observer<T>>(observers);
      observers.clear();
    }
    for (Observer<T> observer : copy) {
      observer.notify(subject);
    }
  }
}
