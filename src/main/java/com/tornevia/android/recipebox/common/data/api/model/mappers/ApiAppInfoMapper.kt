/*
 * Maps API app info to the domain model. It decides whether the reported version is newer by
 * comparing it with a fixed "2.2.2".
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiAppInfo
import com.tornevia.android.recipebox.common.domain.model.AppInfo
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiAppInfoMapper @Inject constructor(): ApiMapper<ApiAppInfo, AppInfo> {
    override fun mapToDomain(apiEntity: ApiAppInfo): AppInfo = with(apiEntity){
        return AppInfo(
            version = version ?: "",
            isNewVersion = isNewVersion(apiEntity.version ?: ""),
            content = content ?: "",
            download = download ?: "",
            created = DateTimeUtils.parseInstantOrMin(apiEntity.created ?: "")
        )
    }

    /**
     * A blank version is never new. A different part count, for example "2.3", counts as new.
     * Otherwise the parts are compared in order, so "2.2.10" is new and "2.1.9" is not.
     */
    private fun isNewVersion(newVersion: String): Boolean{
        if (newVersion.isBlank()){
            return false
        }

        val fragOld = "2.2.2".split(".")
        val fragNew = newVersion.split(".")
        if (fragOld.size!=fragNew.size){
            return true
        }
        if (newVersion == "2.2.2" ){
            return false
        }
        // A part that is not an integer, for example "2.x.1", makes toInt throw, and the version
        // is then treated as new.
        return try {
            val (xOld,yOld,zOld) = fragOld.map{it.toInt()}
            val (xNew,yNew, zNew) = fragNew.map{it.toInt()}
            when {
                xNew > xOld -> { true }
                xNew == xOld && (yNew > yOld) -> { true }
                xNew == xOld && yNew == yOld && (zNew > zOld) -> { true }
                else -> false
            }
        } catch (e: Exception) {
            true
        }
    }
}
