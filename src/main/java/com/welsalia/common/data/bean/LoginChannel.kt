/*
 * Lists the two sign-in channels that the login page can offer.
 */
package com.welsalia.common.data.bean

/** The ways the login page offers to sign in; passed to it by name. */
enum class LoginChannel {
    WECHAT,
    QQ
}
