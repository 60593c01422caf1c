/*
 * Dagger factory that builds a new DefaultMessageCenterStreamer, which has no dependencies, on
 * each get().
 */
package com.dormeria.marketing;

import dagger.internal.Factory;

public final class DefaultMessageCenterStreamer_Factory implements Factory<DefaultMessageCenterStreamer> {
  public DefaultMessageCenterStreamer_Factory() {}
  @Override public DefaultMessageCenterStreamer get() { return new DefaultMessageCenterStreamer(); }
  public static DefaultMessageCenterStreamer_Factory create() { return new DefaultMessageCenterStreamer_Factory(); }
}
