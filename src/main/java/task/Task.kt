/*
 * Declares a single execute method with no arguments and no result.
 */
package task

interface Task {
    fun execute()
}
