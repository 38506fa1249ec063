/*
 * Provides an injectable CommonLocalDataSource implementation with no dependencies or members.
 */
package com.tornevia.android.recipebox.common.data.cache

import javax.inject.Inject

class CommonRoomDataSource @Inject constructor(
): CommonLocalDataSource {

}
