/*
 * Declares class Test, whose start method returns immediately without doing anything.
 */
package test

class Test {
    fun start() {
    }
}
