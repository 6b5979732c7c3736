/**
 * Parameters in this package default to non-null, and return values are meant to be used.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
package com.google.common.flags;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;
