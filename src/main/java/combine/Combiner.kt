package combine

/** Combines two values into one (like a BinaryOperator). */
interface Combiner {
    fun apply(o: Any?, o1: Any?): Any?
}
