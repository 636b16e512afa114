package com.welsalia.topon.module.common

/** Whether the page an ad belongs to is the one the user sees. */
enum class PageState { FOREGROUND, BACKGROUND }
