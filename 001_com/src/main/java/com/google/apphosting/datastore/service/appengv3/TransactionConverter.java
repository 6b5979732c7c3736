/*
 * Declares conversion between V3 transaction messages and byte strings, plus getting a numeric
 * handle from the bytes. Each conversion may throw InvalidConversionException on input it cannot
 * convert.
 */
package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.protobuf.ByteString;

/**
 * The converter between V3 transaction and byte string representation.
 */
public interface TransactionConverter {

  public ByteString toTransactionBytes(DatastoreV3Pb.Transaction v3Transaction)
      throws InvalidConversionException;

  public DatastoreV3Pb.Transaction toV3Transaction(ByteString txBytes, String project, String namespace)
      throws InvalidConversionException;

  public long toTransactionHandle(ByteString txBytes)
      throws InvalidConversionException;
}
