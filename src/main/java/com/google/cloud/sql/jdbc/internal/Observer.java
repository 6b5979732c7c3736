package com.google.cloud.sql.jdbc.internal;

/**
 * Told once when the object it watches goes away (e.g. a connection closes).
 */
public interface Observer<T> {

  /**
   * Observers calls this outside its lock, so an observer may add or remove observers from here.
   */
  void notify(T subject);
}
