/*
 * Declares a local data source interface that has no members.
 */
package com.tornevia.android.recipebox.common.data.cache

interface CommonLocalDataSource {

}
