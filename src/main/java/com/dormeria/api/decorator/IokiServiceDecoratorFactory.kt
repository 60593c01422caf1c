/*
 * Turns one IokiService into another that implements the same interface.
 */
package com.dormeria.api.decorator

import com.dormeria.api.service.IokiService

interface IokiServiceDecoratorFactory {
    fun create(service: IokiService): IokiService
}
