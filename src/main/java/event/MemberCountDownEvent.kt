package event

/** Posted when the member offer countdown asks to show its reward ad. */
class MemberCountDownEvent
