package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

/** Partition of a database. */
@AutoValue
public abstract class PartitionRef {
  /** Creates a {@code PartitionRef} from a {@code DatabaseRef} and a namespace. */
  public static PartitionRef createFromDatabaseRefAndNamespace(
      DatabaseRef databaseRef, String namespaceId) {
    return new AutoValue_PartitionRef(databaseRef, namespaceId);
  }

  /**
   * Creates a {@code PartitionRef} based on the contents of the given {@code Reference}.
   */
  public static PartitionRef createFromReference(Reference reference) {
    // createForApp throws IllegalArgumentException for an app id that does not match APP_ID_REGEX,
    // unless the app and database are both empty.
    return new AutoValue_PartitionRef(
        DatabaseRef.createForApp(
            reference.getApp(), reference.getDatabaseId()),
        reference.getNameSpace());
  }

  public abstract DatabaseRef databaseRef();

  public abstract String namespace();

  @Override
  public String toString() {
    // Unlike DatabaseRef.toString, this throws an Error for an unknown cluster, because appId()
    // requires one. The format is "(app#db!ns)".
    return "("
        + databaseRef().appId()
        + "#"
        + databaseRef().databaseId()
        + "!"
        + namespace()
        + ")";
  }
}
