package com.welsalia.common.util

/** Posted after a bottom tab of the home host was tapped. */
class TabSelectedEvent
