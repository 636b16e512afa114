package com.welsalia.topon

/** The maker's ad wrapper's global callback; the kinds of ad it tells apart. */
interface TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD }
}
