package com.welsalia.common.data.bean

/** The signed-in user as the maker's API answers it; [token] names the session in later calls. */
data class User(
    var id: String,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var token: String? = null,
    var vip: Boolean = false
)
