/*
 * Builds ErrorMessageDelegate with the signal PublishSubject. Within one RideStatusScope
 * component, that subject is the one KnotRideStatusViewModel also receives, so the view model and
 * the delegate share it.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import com.dormeria.ui.screens.ride.status.model.Signal;
import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

public final class ErrorMessageDelegate_Factory implements Factory<ErrorMessageDelegate> {
  private final Provider<PublishSubject<Signal>> signalerProvider;
  public ErrorMessageDelegate_Factory(Provider<PublishSubject<Signal>> signalerProvider) { this.signalerProvider = signalerProvider; }
  @Override public ErrorMessageDelegate get() { return new ErrorMessageDelegate(signalerProvider.get()); }
  public static ErrorMessageDelegate_Factory create(Provider<PublishSubject<Signal>> signalerProvider) { return new ErrorMessageDelegate_Factory(signalerProvider); }
}
