/*
 * Creates ClearOtherWorkflowsDelegate objects, which need no dependencies, through one shared
 * factory.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import dagger.internal.Factory;

public final class ClearOtherWorkflowsDelegate_Factory implements Factory<ClearOtherWorkflowsDelegate> {
  @Override
  public ClearOtherWorkflowsDelegate get() {
    return newInstance();
  }

  public static ClearOtherWorkflowsDelegate_Factory create() {
    // The holder class is loaded on first use, so the single factory is created lazily, and class
    // initialisation ensures it is created only once.
    return InstanceHolder.INSTANCE;
  }

  public static ClearOtherWorkflowsDelegate newInstance() {
    return new ClearOtherWorkflowsDelegate();
  }

  private static final class InstanceHolder {
    private static final ClearOtherWorkflowsDelegate_Factory INSTANCE = new ClearOtherWorkflowsDelegate_Factory();
  }
}
