package com.tornevia.android.recipebox.common.utils

import com.tornevia.android.recipebox.common.domain.ForbiddenException
import com.tornevia.android.recipebox.common.domain.InvalidVipLevelException
import com.tornevia.android.recipebox.common.domain.NotFoundException
import com.tornevia.android.recipebox.common.domain.UnauthorizedException

/** Errors that the same request can't get past by trying again (login, rights, gone, app too old). */
fun Throwable.noNeedRetry(): Boolean =
    this is UnauthorizedException || this is ForbiddenException ||
        this is NotFoundException || this is InvalidVipLevelException
