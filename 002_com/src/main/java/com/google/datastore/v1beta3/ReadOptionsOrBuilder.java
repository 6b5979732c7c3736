/*
 * Read-only accessors for datastore read options, shared by the message and its builder, covering
 * a read consistency, an existing transaction's bytes or options for a new transaction.
 */
package com.google.datastore.v1beta3;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface ReadOptionsOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasReadConsistency();

  public abstract int getReadConsistencyValue();

  public abstract ReadOptions.ReadConsistency getReadConsistency();

  public abstract boolean hasTransaction();

  public abstract ByteString getTransaction();

  public abstract boolean hasNewTransaction();

  public abstract TransactionOptions getNewTransaction();

  public abstract TransactionOptionsOrBuilder getNewTransactionOrBuilder();

  /**
   * Tells which of these alternatives is set, so callers can branch on it before calling the
   * matching getter.
   */
  public abstract ReadOptions.ConsistencyTypeCase getConsistencyTypeCase();
}
