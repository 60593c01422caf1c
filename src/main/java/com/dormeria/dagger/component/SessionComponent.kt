/*
 * Graph type whose members all come from BootstrapComponent.
 */
package com.dormeria.dagger.component

import com.dormeria.lib.bootstrap.BootstrapComponent

interface SessionComponent : BootstrapComponent
