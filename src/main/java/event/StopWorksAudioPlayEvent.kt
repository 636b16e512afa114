package event

/** Posted when the works page is left, so its playback stops. */
class StopWorksAudioPlayEvent
