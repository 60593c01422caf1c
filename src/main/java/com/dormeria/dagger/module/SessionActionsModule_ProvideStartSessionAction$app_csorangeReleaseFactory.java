/*
 * Supplies a StartSessionAction that SessionActionsModule builds from a BootstrapRepository, as a
 * Dagger Factory. get() pulls the repository from its provider at call time and passes it with the
 * module to the static helper. That helper calls the module method and rejects a null result.
 */
package com.dormeria.dagger.module;

import com.dormeria.lib.session.StartSessionAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionActionsModule_ProvideStartSessionAction$app_csorangeReleaseFactory
    implements Factory<StartSessionAction> {
  private final SessionActionsModule module;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public SessionActionsModule_ProvideStartSessionAction$app_csorangeReleaseFactory(
      SessionActionsModule module, Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.module = module;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public StartSessionAction get() {
    // The repository is fetched on each get(), not in the constructor, so
    // bootstrapRepositoryProvider decides whether it is a fresh or a shared instance.
    return provideStartSessionAction$app_csorangeRelease(module, bootstrapRepositoryProvider.get());
  }

  public static SessionActionsModule_ProvideStartSessionAction$app_csorangeReleaseFactory create(
      SessionActionsModule module, Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new SessionActionsModule_ProvideStartSessionAction$app_csorangeReleaseFactory(
        module, bootstrapRepositoryProvider);
  }

  public static StartSessionAction provideStartSessionAction$app_csorangeRelease(
      SessionActionsModule instance, BootstrapRepository bootstrapRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartSessionAction$app_csorangeRelease(bootstrapRepository));
  }
}
