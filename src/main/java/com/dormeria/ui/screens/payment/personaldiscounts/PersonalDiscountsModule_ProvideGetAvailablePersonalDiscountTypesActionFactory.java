/*
 * Dagger factory that calls the module's provides method with a PersonalDiscountsProvider taken
 * from its provider. It checks that the method did not return null.
 */
package com.dormeria.ui.screens.payment.personaldiscounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonalDiscountsModule_ProvideGetAvailablePersonalDiscountTypesActionFactory implements Factory<GetAvailablePersonalDiscountTypesAction> {
  /**
   * The module instance is passed in rather than created, so it is whatever module the component
   * holds.
   */
  private final PersonalDiscountsModule module;
  private final Provider<PersonalDiscountsProvider> providerProvider;

  public PersonalDiscountsModule_ProvideGetAvailablePersonalDiscountTypesActionFactory(PersonalDiscountsModule module, Provider<PersonalDiscountsProvider> providerProvider) { this.module = module; this.providerProvider = providerProvider; }

  /**
   * checkNotNullFromProvides throws if the provides method returns null, instead of injecting
   * null.
   */
  @Override public GetAvailablePersonalDiscountTypesAction get() { return Preconditions.checkNotNullFromProvides(module.provideGetAvailablePersonalDiscountTypesAction(providerProvider.get())); }

  public static PersonalDiscountsModule_ProvideGetAvailablePersonalDiscountTypesActionFactory create(PersonalDiscountsModule module, Provider<PersonalDiscountsProvider> providerProvider) { return new PersonalDiscountsModule_ProvideGetAvailablePersonalDiscountTypesActionFactory(module, providerProvider); }
}
