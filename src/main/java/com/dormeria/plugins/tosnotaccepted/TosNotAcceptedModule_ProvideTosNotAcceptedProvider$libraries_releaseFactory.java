/*
 * Supplies TosNotAcceptedProvider: each get takes a TosNotAcceptedSubject from its provider and
 * has the module wrap it in a new provider that exposes the subject read-only.
 */
package com.dormeria.plugins.tosnotaccepted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TosNotAcceptedModule_ProvideTosNotAcceptedProvider$libraries_releaseFactory implements Factory<TosNotAcceptedProvider> {
  private final TosNotAcceptedModule module;
  private final Provider<TosNotAcceptedSubject> subjectProvider;
  public TosNotAcceptedModule_ProvideTosNotAcceptedProvider$libraries_releaseFactory(TosNotAcceptedModule module, Provider<TosNotAcceptedSubject> subjectProvider) { this.module = module; this.subjectProvider = subjectProvider; }
  /**
   * Every call builds a new wrapper from a fresh provider lookup; checkNotNullFromProvides throws
   * if the module returns null.
   */
  @Override public TosNotAcceptedProvider get() { return Preconditions.checkNotNullFromProvides(module.provideTosNotAcceptedProvider(subjectProvider.get())); }
  /**
   * Stores its arguments only.
   */
  public static TosNotAcceptedModule_ProvideTosNotAcceptedProvider$libraries_releaseFactory create(TosNotAcceptedModule module, Provider<TosNotAcceptedSubject> subjectProvider) { return new TosNotAcceptedModule_ProvideTosNotAcceptedProvider$libraries_releaseFactory(module, subjectProvider); }
}
