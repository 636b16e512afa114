package component

/** Marks a part that can be registered; it has no members of its own. */
interface Component
