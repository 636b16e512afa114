/*
 * Koin definition function that builds the MainApi Retrofit service against a fixed base URL and
 * logs that URL each time it runs.
 */
package app.di

import api.ApiClient
import api.MainApi
import logging.Logger
import network.RetrofitClients
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MainApiProvider : (Scope, DefinitionParameters) -> MainApi {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): MainApi {
        Logger.info("BaseUrl: https://api.backend.example:443/")
        // Retrofit requires a base URL that ends in '/', as this one does.
        return RetrofitClients.genRetrofitClient(
            ApiClient(),
            "https://api.backend.example:443/"
        )
            .create(MainApi::class.java)
    }
}
