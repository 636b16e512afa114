package event

/** Posted when a bottom tab of the home host is tapped. */
class TabSwitchEvent
