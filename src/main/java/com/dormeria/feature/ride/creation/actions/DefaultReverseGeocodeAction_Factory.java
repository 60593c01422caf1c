/*
 * Builds DefaultReverseGeocodeAction from an Android Geocoder, an AddressFormatter and a
 * Scheduler, each taken from its Provider only when get() runs. The Scheduler fills the action's
 * ioScheduler parameter, so the action receives whichever Scheduler the graph binds.
 */
package com.dormeria.feature.ride.creation.actions;

import android.location.Geocoder;
import com.dormeria.ui.formatters.address.AddressFormatter;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class DefaultReverseGeocodeAction_Factory implements Factory<DefaultReverseGeocodeAction> {
  private final Provider<Geocoder> geocoderProvider;
  private final Provider<AddressFormatter> addressFormatterProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  public DefaultReverseGeocodeAction_Factory(Provider<Geocoder> geocoderProvider, Provider<AddressFormatter> addressFormatterProvider, Provider<Scheduler> ioSchedulerProvider) { this.geocoderProvider = geocoderProvider; this.addressFormatterProvider = addressFormatterProvider; this.ioSchedulerProvider = ioSchedulerProvider; }
  /**
   * Arguments follow the constructor's order, geocoder, formatter, then scheduler; every call
   * makes a new action.
   */
  @Override public DefaultReverseGeocodeAction get() { return new DefaultReverseGeocodeAction(geocoderProvider.get(), addressFormatterProvider.get(), ioSchedulerProvider.get()); }
  public static DefaultReverseGeocodeAction_Factory create(Provider<Geocoder> geocoderProvider, Provider<AddressFormatter> addressFormatterProvider, Provider<Scheduler> ioSchedulerProvider) { return new DefaultReverseGeocodeAction_Factory(geocoderProvider, addressFormatterProvider, ioSchedulerProvider); }
}
