/*
 * An ArrayList of strings. Each override passes straight to the superclass implementation, so
 * lookups and removal behave as in ArrayList.
 */
package cn.ixdelor.model

class StringList : ArrayList<String>() {
    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }
}
