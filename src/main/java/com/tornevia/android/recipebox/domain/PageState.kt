/*
 * Describes what a page should currently show, with every state carrying a display message;
 * Failure, NotFound, NeedPermission and NeedLogin default to preset user-facing text, while
 * Loading, Empty and Success default to an empty string.
 */
package com.tornevia.android.recipebox.domain

sealed class PageState(open val message: String) {
    data class Loading(override val message: String = "") : PageState(message)
    data class Empty(override val message: String = "") : PageState(message)
    /**
     * Failure keeps the Throwable apart from the message, so callers can show friendly text while
     * still logging or inspecting the cause.
     */
    data class Failure(val error: Throwable, override val message: String = "似乎出了点问题") :
        PageState(message)
    data class Success(override val message: String = "") : PageState(message)
    data class NotFound(override val message: String = "找不到资源或资源已被删除") : PageState(message)
    data class NeedPermission(override val message: String = "你没有权限进行此操作") : PageState(message)
    data class NeedLogin(override val message: String = "请先登录") : PageState(message)
}
