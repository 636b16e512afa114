/*
 * addPlacement fills an ordered set per ad type, and placementIds copies one of those sets out as
 * a list.
 */
package ads

import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The ad wrapper's shared state: the global callback told of every ad, and the placements the
 * splash configured for each kind of ad (`AhzySplashActivity.getAdConfigs`).
 */
object TopOnHolder {
    const val SPLASH_PLACEMENT_ID = "YOUR_TOPON_SPLASH_PLACEMENT_ID"

    @JvmStatic
    var globalCallBack: TopOnGlobalCallBack? = null

    private val placements = LinkedHashMap<TopOnGlobalCallBack.AdType, MutableSet<String>>()

    @JvmStatic
    fun addPlacement(type: TopOnGlobalCallBack.AdType, placementId: String) {
        // The set is created on a type's first id; a repeated id is ignored and first-insertion
        // order is kept.
        placements.getOrPut(type) { LinkedHashSet() }.add(placementId)
    }

    @JvmStatic
    fun placementIds(type: TopOnGlobalCallBack.AdType): List<String> = placements[type]?.toList().orEmpty()
}
