/*
 * A Dagger module that declares no bindings.
 */
package com.dormeria.ui.screens.account.manage

import dagger.Module

@Module
class ManageAccountModule
