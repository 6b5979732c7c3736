package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.protobuf.ByteString;

/**
 * Provides a mechanism for exchanging transactions between the two APIs.
 */
public interface TransactionConverter {
  /**
   * Converts transaction bytes to a v3 transaction, using the given app ID and namespace.
   *
   * @param datastoreV1TxBytes input transaction is returned by datastore-v1.
   */
  DatastoreV3Pb.Transaction toV3Transaction(
      ByteString datastoreV1TxBytes,
      String appId,
      String namespaceId)
    throws InvalidConversionException;


  /**
   * Return v1 representation of v3 transaction.
   */
  ByteString toTransactionBytes(DatastoreV3Pb.Transaction transaction)
      throws InvalidConversionException;


  /**
   * Return a long transaction handle.
   */
  long toTransactionHandle(ByteString v1Transaction)
      throws InvalidConversionException;

}
