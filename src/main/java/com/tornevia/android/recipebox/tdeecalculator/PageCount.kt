/*
 * Returns the fixed total of pager pages, three, as a callable object.
 */
package com.tornevia.android.recipebox.tdeecalculator

object PageCount : () -> Int {
    override fun invoke(): Int = 3
}
