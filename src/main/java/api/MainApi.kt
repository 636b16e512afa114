/*
 * Retrofit interface of suspend calls keyed by group, package or voice id; favourites use one path
 * per item, with GET to read, POST to add and DELETE to remove. getVoiceList takes size before
 * page while getMyCollectAudioList takes page before size, and getMyCollectVoices names the device
 * in its query besides the headers.
 */
package api

import com.valsaria.vocoder.data.bean.HomeItemVPBean
import com.valsaria.vocoder.data.bean.HomeVPackageDataBean
import com.valsaria.vocoder.data.bean.MyCollectAudioListBean
import com.valsaria.vocoder.data.bean.MyCollectVoicesBean
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.data.bean.VoiceListBean
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's voice packages, voices and favourites. Favourites belong to the caller that
 * ApiClient names in its headers (the signed-in user, else the device).
 */
interface MainApi {
    /** The home groups, each with its packages. */
    @GET("api/home/packages")
    suspend fun fetchPackages(): HomeVPackageDataBean?

    /** The groups shown as home tabs. */
    @GET("api/home/tabs")
    suspend fun getHomeTabList(): List<HomeItemVPBean>

    /** The packages of the group [rid]. */
    @GET("api/groups/{rid}/packages")
    suspend fun voicePackagePages(@Path("rid") rid: Int): List<VPackageBean>

    /** One page (from 1) of the voices of a package. */
    @GET("api/packages/{id}/voices")
    suspend fun getVoiceList(
        @Path("id") packageId: Int,
        @Query("size") size: Int,
        @Query("page") page: Int
    ): VoiceListBean

    /**
     * Reads the favourite flag at the same path that collectPackage (POST) and
     * cancelCollectPackage (DELETE) write, so all three must change together if the route moves.
     */
    @GET("api/packages/{id}/collect")
    suspend fun isPackageCollected(@Path("id") packageId: Int): Boolean

    /**
     * Add and remove differ only by HTTP method; the voice calls below mirror this pair on the
     * voices path.
     */
    @POST("api/packages/{id}/collect")
    suspend fun collectPackage(@Path("id") packageId: Int): Boolean?

    @DELETE("api/packages/{id}/collect")
    suspend fun cancelCollectPackage(@Path("id") packageId: Int): Boolean?

    @POST("api/voices/{id}/collect")
    suspend fun addCollect(@Path("id") voiceId: Int): Boolean?

    @DELETE("api/voices/{id}/collect")
    suspend fun deleteCollect(@Path("id") voiceId: Int): Boolean?

    /** The favourite packages of [deviceId]; covers are relative to urlPre. */
    @GET("api/collect/packages")
    suspend fun getMyCollectVoices(
        @Query("deviceId") deviceId: String,
        @Query("type") type: String
    ): MyCollectVoicesBean

    /** One page (from 1) of the favourite voices. */
    @GET("api/collect/voices")
    suspend fun getMyCollectAudioList(@Query("page") page: Int, @Query("size") size: Int): MyCollectAudioListBean
}
