package com.dormeria

import java.time.Duration

/**
 * How long before its pickup a prebooked ride counts as starting soon.
 */
val PICKUP_SOON_DURATION: Duration = Duration.ofMinutes(30)
