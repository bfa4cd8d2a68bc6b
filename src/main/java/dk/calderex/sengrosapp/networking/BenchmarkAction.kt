/*
 * Prints, when invoked, the milliseconds since startTime and the heap bytes in use beyond
 * startMemory.
 */
package dk.calderex.sengrosapp.networking

internal class BenchmarkAction(val startMemory: Long, val startTime: Long) : () -> Unit {
    override operator fun invoke() {
        System.gc()
        val endTime = System.currentTimeMillis()
        // Heap in use is total minus free, so subtracting startMemory gives growth since the
        // baseline.
        val endMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory() - startMemory
        println("Elapsed time: ${endTime - startTime}")
        println("Used memory: $endMemory")
    }
}
