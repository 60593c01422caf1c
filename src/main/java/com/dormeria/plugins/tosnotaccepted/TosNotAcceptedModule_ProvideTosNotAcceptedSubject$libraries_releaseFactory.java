/*
 * Supplies TosNotAcceptedSubject with no dependencies: each get calls the module, which builds a
 * new wrapper around a serialized PublishSubject every time.
 */
package com.dormeria.plugins.tosnotaccepted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TosNotAcceptedModule_ProvideTosNotAcceptedSubject$libraries_releaseFactory implements Factory<TosNotAcceptedSubject> {
  private final TosNotAcceptedModule module;
  public TosNotAcceptedModule_ProvideTosNotAcceptedSubject$libraries_releaseFactory(TosNotAcceptedModule module) { this.module = module; }
  /**
   * Nothing is cached here, so two calls yield two unrelated subjects; the null check throws if
   * the module ever returns null.
   */
  @Override public TosNotAcceptedSubject get() { return Preconditions.checkNotNullFromProvides(module.provideTosNotAcceptedSubject()); }
  public static TosNotAcceptedModule_ProvideTosNotAcceptedSubject$libraries_releaseFactory create(TosNotAcceptedModule module) { return new TosNotAcceptedModule_ProvideTosNotAcceptedSubject$libraries_releaseFactory(module); }
}
