package app.di

import api.ApiClient
import api.MainApi
import log.Logger
import network.RetrofitClients
import org.koin.core.scope.Scope
import params.ParamsHolder

object MainApiProvider : (Scope, ParamsHolder) -> MainApi {
    override fun invoke(scope: Scope, parameterHolder: ParamsHolder): MainApi {
        val builder = ApiClient()
        Logger.logger.info("BaseUrl: https://api.backend.example:443/")
        // The base URL ends in a slash, which Retrofit requires to resolve relative endpoint
        // paths.
        return RetrofitClients.genRetrofitClient(
            builder,
            "https://api.backend.example:443/"
        )
            .create(MainApi::class.java) as MainApi
    }
}
