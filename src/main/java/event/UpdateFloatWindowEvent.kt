package event

/** Posted when the floating-window switch changed. */
class UpdateFloatWindowEvent
