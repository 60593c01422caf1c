/*
 * Dagger factory that returns the module's environment on each get and throws a null-pointer
 * exception if the module returns null; create binds a new factory to one module instance.
 */
package com.dormeria.lib.environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentModule_ProvideEnvironment$lib_environment_releaseFactory implements Factory<Environment> {
  private final EnvironmentModule module;
  public EnvironmentModule_ProvideEnvironment$lib_environment_releaseFactory(EnvironmentModule module) { this.module = module; }
  @Override public Environment get() { return Preconditions.checkNotNullFromProvides(module.provideEnvironment()); }
  public static EnvironmentModule_ProvideEnvironment$lib_environment_releaseFactory create(EnvironmentModule module) { return new EnvironmentModule_ProvideEnvironment$lib_environment_releaseFactory(module); }
}
