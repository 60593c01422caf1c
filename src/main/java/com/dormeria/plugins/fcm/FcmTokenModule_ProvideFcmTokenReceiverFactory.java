/*
 * Supplies the FcmMessagingReceiver that stores new push tokens, building it from the token state
 * repository resolved through its provider.
 */
package com.dormeria.plugins.fcm;

import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FcmTokenModule_ProvideFcmTokenReceiverFactory implements Factory<FcmMessagingReceiver> {
  private final FcmTokenModule module;
  private final Provider<FcmTokenStateRepository> repositoryProvider;
  public FcmTokenModule_ProvideFcmTokenReceiverFactory(FcmTokenModule module, Provider<FcmTokenStateRepository> repositoryProvider) { this.module = module; this.repositoryProvider = repositoryProvider; }
  /**
   * The module wraps the repository in an FcmTokenReceiver. The repository provider is asked on
   * each get, and a null result throws.
   */
  @Override public FcmMessagingReceiver get() { return Preconditions.checkNotNullFromProvides(module.provideFcmTokenReceiver(repositoryProvider.get())); }
  public static FcmTokenModule_ProvideFcmTokenReceiverFactory create(FcmTokenModule module, Provider<FcmTokenStateRepository> repositoryProvider) { return new FcmTokenModule_ProvideFcmTokenReceiverFactory(module, repositoryProvider); }
}
