/*
 * Dagger factory for the signaler delegate. It keeps a provider for the signal subject, and on
 * each get() it asks that provider for the subject and builds a new delegate around it.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import com.dormeria.ui.screens.ride.status.model.Signal;
import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

public final class SignalerDelegate_Factory implements Factory<SignalerDelegate> {
  private final Provider<PublishSubject<Signal>> signalerProvider;
  public SignalerDelegate_Factory(Provider<PublishSubject<Signal>> signalerProvider) { this.signalerProvider = signalerProvider; }
  @Override public SignalerDelegate get() { return new SignalerDelegate(signalerProvider.get()); }
  public static SignalerDelegate_Factory create(Provider<PublishSubject<Signal>> signalerProvider) { return new SignalerDelegate_Factory(signalerProvider); }
}
