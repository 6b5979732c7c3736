package com.google.apphosting.datastore.rep;

import com.google.common.base.Preconditions;

/** Represents the different ID allocation policies for a project. */
public enum IdAllocationPolicy {
  /**
   * Policy ids 1 and 2 come from getId(). Here the counter and the id are the same number, but
   * containsId rejects 0 and counterToId does not check the maximum.
   */
  SEQUENTIAL(1) {
    @Override
    public long getMaximumCounterValue() {
      return MAX_SEQUENTIAL_COUNTER_VALUE;
    }

    @Override
    public long counterToId(long counterValue) {
      return counterValue;
    }

    @Override
    public long idToCounter(long id) {
      return id;
    }

    @Override
    public boolean containsId(long id) {
      return id > 0 && id <= MAX_SEQUENTIAL_ID;
    }
  },

  SCATTERED(2) {
    @Override
    public long getMaximumCounterValue() {
      return MAX_SCATTERED_COUNTER_VALUE;
    }

    @Override
    public boolean containsId(long id) {
      // This range sits right above the sequential one, [2^52, 1.5*2^52 - 1], so the two policies
      // never share an id.
      return id > MAX_SEQUENTIAL_ID && id <= MAX_SCATTERED_ID;
    }

    @Override
    public long counterToId(long counterValue) {
      // Worked numbers: counter 1 shifts to 2^13, reverses to 2^50, and gives 2^52 + 2^50. The
      // largest counter, 2^51 - 1, fills bits 0..50 once reversed, which gives exactly
      // MAX_SCATTERED_ID.
      if (counterValue > MAX_SCATTERED_COUNTER_VALUE) {
        throw new IndexOutOfBoundsException("Maximum scattered ID counter value exceeded");
      }

      // Reversing the bits of the shifted counter spreads consecutive counters across the
      // scattered range, which starts right above the sequential range.
      return (1L << MAX_SEQUENTIAL_BIT)
          + Long.reverse(counterValue << SCATTER_SHIFT);
    }

    @Override
    public long idToCounter(long id) {
      Preconditions.checkArgument(
          containsId(id),
          "ID does not conform to scattered ID allocation policy");

      // Reversing moves the 2^52 marker bit to bit 11 and the counter back to bits 13 and up. The
      // unsigned shift by 13 drops the marker and recovers the counter.
      return Long.reverse(id) >>> SCATTER_SHIFT;
    }
  };

  /**
   * The most significant bit for the sequential ID allocation policy.
   */
  private static final long MAX_SEQUENTIAL_BIT = 52L;

  /** The maximum sequential counter value (2^52 - 1) */
  private static final long MAX_SEQUENTIAL_COUNTER_VALUE =
      (1L << MAX_SEQUENTIAL_BIT) - 1;

  /**
   * The maximum ID value for sequential allocations (2^52 - 1).
   */
  private static final long MAX_SEQUENTIAL_ID = (1L << MAX_SEQUENTIAL_BIT) - 1;

  /**
   * The maximum scattered counter value (2^51 - 1)
   */
  private static final long MAX_SCATTERED_COUNTER_VALUE =
      (1L << (MAX_SEQUENTIAL_BIT - 1)) - 1;

  /**
   * The maximum possible scattered ID (1.5 * 2^52 - 1)
   */
  private static final long MAX_SCATTERED_ID =
      (1L << MAX_SEQUENTIAL_BIT) + (1L << (MAX_SEQUENTIAL_BIT - 1)) - 1;

 /**
  * The shift to apply before reversing the bits for scattered allocation.
  */
  private static final long SCATTER_SHIFT = 13L;

  private final int id;

  IdAllocationPolicy(int id) {
    this.id = id;
  }

  /** Returns the ID of the given allocation policy. */
  public int getId() {
    return id;
  }

  /**
   * Returns the maximum counter value allowed for this allocation policy.
   */
  public abstract long getMaximumCounterValue();

  /** Returns true if the given ID is within the valid range for this allocation policy. */
  public abstract boolean containsId(long id);

  /**
   * Given a counter value between 0 and {@link #getMaximumCounterValue()}, returns the
   * corresponding ID for this allocation policy.
   *
   * @throws IndexOutOfBoundsException if {@code counterValue} is larger than
   *     {@link #getMaximumCounterValue()}.
   */
  public abstract long counterToId(long counterValue);

  /**
   * Given an ID returns the corresponding counter between 0 and MAX specified by the given
   * ID allocation policy.
   *
   * @throws IllegalArgumentException if {@code id} does not conform to the given policy.
   */
  public abstract long idToCounter(long id);
}
