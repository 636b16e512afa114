/*
 * A single-method interface that merges two values of any type, either of which may be null, into
 * one result.
 */
package combine

/** Combines two values into one (like a BinaryOperator). */
interface Combiner {
    fun apply(first: Any?, second: Any?): Any?
}
