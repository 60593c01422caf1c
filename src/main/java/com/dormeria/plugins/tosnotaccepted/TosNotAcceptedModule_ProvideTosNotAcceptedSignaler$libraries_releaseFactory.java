/*
 * Supplies TosNotAcceptedSignaler: each get takes a TosNotAcceptedSubject from its provider and
 * builds a signaler that pushes onto that subject.
 */
package com.dormeria.plugins.tosnotaccepted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TosNotAcceptedModule_ProvideTosNotAcceptedSignaler$libraries_releaseFactory implements Factory<TosNotAcceptedSignaler> {
  private final TosNotAcceptedModule module;
  private final Provider<TosNotAcceptedSubject> subjectProvider;
  public TosNotAcceptedModule_ProvideTosNotAcceptedSignaler$libraries_releaseFactory(TosNotAcceptedModule module, Provider<TosNotAcceptedSubject> subjectProvider) { this.module = module; this.subjectProvider = subjectProvider; }
  /**
   * A signal reaches only subscribers of the same subject object this provider returned. Nothing
   * is cached, and a null module result throws.
   */
  @Override public TosNotAcceptedSignaler get() { return Preconditions.checkNotNullFromProvides(module.provideTosNotAcceptedSignaler(subjectProvider.get())); }
  /**
   * Stores its arguments only.
   */
  public static TosNotAcceptedModule_ProvideTosNotAcceptedSignaler$libraries_releaseFactory create(TosNotAcceptedModule module, Provider<TosNotAcceptedSubject> subjectProvider) { return new TosNotAcceptedModule_ProvideTosNotAcceptedSignaler$libraries_releaseFactory(module, subjectProvider); }
}
