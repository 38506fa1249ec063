package com.tornevia.android.recipebox.store

// Content type used when a list declares none: every item gets null.
object NoContentType : (Any?) -> Any? {
    /**
     * A null type lets every item share one reuse pool.
     */
    override fun invoke(item: Any?): Any? = null
}
