package com.tornevia.android.recipebox.network.response

/**
 * Reply of resource/upload: the address the uploaded image is served from.
 */
data class GetUploadImageResponse(
    val url: String
)
