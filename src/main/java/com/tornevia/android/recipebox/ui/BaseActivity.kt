/*
 * Registers each created activity with ActivityCollector unless isExclude is true, and removes it
 * again on destroy.
 */
package com.tornevia.android.recipebox.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    open var isExclude = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isExclude) ActivityCollector.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal runs even for activities that were excluded.
        ActivityCollector.removeActivity(this)
    }
}
