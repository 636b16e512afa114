package event

/** Posted when the membership state changed. */
class UpdateVipDataEvent
