package com.tornevia.android.recipebox.ui

import android.app.Activity

/**
 * The activities that are alive, in the order they were created: BaseActivity adds each one in
 * onCreate and removes it in onDestroy, so finishAll can close every open screen at once (after
 * login, logout or a payment, once the next screen has been started).
 */
object ActivityCollector {

    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every collected activity that is not already finishing. The list is copied first,
     * since a finished activity may leave the list while this runs.
     */
    fun finishAll() {
        for (activity in activities.toList()) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activities.clear()
    }
}
