/*
 * Moves v3 transactions to and from bytes using plain protobuf serialization. toTransactionBytes
 * writes the message, toV3Transaction parses it back, and toTransactionHandle parses it and reads
 * its handle, so the bytes must be an encoded v3 Transaction.
 */
package com.google.apphosting.datastore.service.appengv4;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.service.appengv3.TransactionConverter;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public class LocalTransactionConverter implements TransactionConverter {

  @Override
  public ByteString toTransactionBytes(DatastoreV3Pb.Transaction transactionV3)
      throws InvalidConversionException {
    return transactionV3.toByteString();
  }

  @Override
  public DatastoreV3Pb.Transaction toV3Transaction(ByteString transactionBytes, String appId,
      String databaseId) throws InvalidConversionException {
    try {
      // appId and databaseId are not used; a parse error becomes an InvalidConversionException.
      return DatastoreV3Pb.Transaction.parser().parseFrom(transactionBytes);
    } catch (InvalidProtocolBufferException e) {
      throw new InvalidConversionException(e);
    }
  }

  @Override
  public long toTransactionHandle(ByteString txBytes) throws InvalidConversionException {
    // Passing null ids works because toV3Transaction never reads them.
    return toV3Transaction(txBytes, /* appId= */ null, /* databaseId= */ null).getHandle();
  }
}
