package event

/** Posted when a changed voice has been saved as a work. */
class ChangeVoiceFinishedEvent
