package com.tornevia.android.recipebox.common.decoder.di

import com.google.samples.apps.nowinandroid.core.decoder.UriDecoder
import com.tornevia.android.recipebox.common.decoder.StringDecoder

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Binds the StringDecoder interface to the Uri decoding implementation.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class StringDecoderModule {

    /**
     * Binds the [UriDecoder] implementation to [StringDecoder].
     */
    @Binds
    abstract fun bindStringDecoder(uriDecoder: UriDecoder): StringDecoder
}
