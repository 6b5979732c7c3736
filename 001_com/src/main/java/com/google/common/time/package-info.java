/**
 * Sets package-wide defaults: return values must be used, parameters non-null.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
package com.google.common.time;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;
