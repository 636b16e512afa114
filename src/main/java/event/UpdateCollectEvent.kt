package event

/** Posted when the favourites changed, so their lists reload. */
class UpdateCollectEvent
