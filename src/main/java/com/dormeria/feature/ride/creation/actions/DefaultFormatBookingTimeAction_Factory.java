/*
 * Builds DefaultFormatBookingTimeAction from the TimeFormatter the graph provides. Nothing is
 * cached: each get() resolves the formatter and constructs a new action, which formats in the
 * device's default zone as read at call time.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.ui.formatters.time.TimeFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultFormatBookingTimeAction_Factory implements Factory<DefaultFormatBookingTimeAction> {
  private final Provider<TimeFormatter> timeFormatterProvider;
  public DefaultFormatBookingTimeAction_Factory(Provider<TimeFormatter> timeFormatterProvider) { this.timeFormatterProvider = timeFormatterProvider; }
  @Override public DefaultFormatBookingTimeAction get() { return new DefaultFormatBookingTimeAction(timeFormatterProvider.get()); }
  public static DefaultFormatBookingTimeAction_Factory create(Provider<TimeFormatter> timeFormatterProvider) { return new DefaultFormatBookingTimeAction_Factory(timeFormatterProvider); }
}
