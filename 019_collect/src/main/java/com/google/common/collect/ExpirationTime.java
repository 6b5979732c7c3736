/*
 * Declares a package-private interface whose implementers report an expiration time as a long.
 */
package com.google.common.collect;

interface ExpirationTime {
	public long getExpirationTimeInMs();
}
