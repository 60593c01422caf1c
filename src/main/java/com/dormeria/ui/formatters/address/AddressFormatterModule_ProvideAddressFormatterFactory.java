/*
 * Dagger factory whose get() calls AddressFormatterModule.provideAddressFormatter directly, with
 * no null check. It keeps no instance of its own.
 */
package com.dormeria.ui.formatters.address;

import dagger.internal.Factory;

public final class AddressFormatterModule_ProvideAddressFormatterFactory implements Factory<AddressFormatter> {
  private final AddressFormatterModule module;
  public AddressFormatterModule_ProvideAddressFormatterFactory(AddressFormatterModule module) { this.module = module; }
  @Override public AddressFormatter get() { return module.provideAddressFormatter(); }
  public static AddressFormatterModule_ProvideAddressFormatterFactory create(AddressFormatterModule module) { return new AddressFormatterModule_ProvideAddressFormatterFactory(module); }
}
