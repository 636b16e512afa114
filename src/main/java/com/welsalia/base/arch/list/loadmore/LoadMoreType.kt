package com.welsalia.base.arch.list.loadmore

/** AUTO asks for the next page when the list reaches its end; NONE shows one load only. */
enum class LoadMoreType { AUTO, NONE }
