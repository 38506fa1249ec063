package com.tornevia.android.recipebox.pantry.presentation

/**
 * Sender and receiver of the fragment result must use these same two keys.
 */
const val PANTRY_REQUEST_KEY = "pantryRequestKey"
const val PANTRY_REFRESH_BUNDLE_KEY = "pantryRefreshBundleKey"
