/*
 * Holds an index value that is either a Firestore IndexValue or a Datastore v3 PropertyValue,
 * marking which one by leaving the other field null. Each create overload fills exactly one side,
 * and isFirestore and isDatastore test which field is non-null. The typed accessors use
 * checkState, so asking for the absent side throws IllegalStateException.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.internal.IndexValue;
import com.google.common.base.Preconditions;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

@AutoValue
public abstract class UnifiedIndexValue {

  public IndexValue firestoreIndexValue() {
    Preconditions.checkState(isFirestore());
    return internalFirestoreIndexValue();
  }

  public OnestoreEntity.PropertyValue datastoreIndexValue() {
    Preconditions.checkState(isDatastore());
    return internalDatastoreIndexValue().v3Value();
  }

  /** Returns the string held by this value. */
  public String getString() {
    // The Datastore side is tried first. Otherwise the value must be Firestore, and its string is
    // read from the wrapped string value.
    if (isDatastore()) {
      return datastoreIndexValue().getStringValue();
    }
    Preconditions.checkState(isFirestore());
    return firestoreIndexValue().getStringValue().getValue();
  }

  @Nullable
  protected abstract IndexValue internalFirestoreIndexValue();

  @Nullable
  protected abstract DatastoreValue internalDatastoreIndexValue();

  public static UnifiedIndexValue create(IndexValue firestoreIndexValue) {
    return new AutoValue_UnifiedIndexValue(firestoreIndexValue, /*datastoreIndexValue=*/ null);
  }

  /**
   * The Datastore value is stored wrapped in DatastoreValue, which datastoreIndexValue unwraps
   * through v3Value().
   */
  public static UnifiedIndexValue create(OnestoreEntity.PropertyValue datastoreIndexValue) {
    return new AutoValue_UnifiedIndexValue(
        /*firestoreIndexValue=*/ null, DatastoreValue.create(datastoreIndexValue));
  }

  public boolean isDatastore() {
    return internalDatastoreIndexValue() != null;
  }

  public boolean isFirestore() {
    return internalFirestoreIndexValue() != null;
  }
}
