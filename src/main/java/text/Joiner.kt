/*
 * Holds a delimiter, a prefix and a mutable StringBuilder field.
 */
package text

/** Joins texts with a delimiter after a prefix; value stays null until something is added. */
class Joiner(val delimiter: CharSequence, val prefix: String) {
    var value: StringBuilder? = null
}
