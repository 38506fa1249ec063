/*
 * Builds the real HTTP stack against a local MockWebServer and checks what the app's interceptors
 * and paging do with real responses. Preferences live in a temporary DataStore file holding a
 * logged-in user with token "tok", so the auth header and the clearing of the token can both be
 * seen. Queued responses are taken in order, so each call's expected exception follows from its
 * place in the queue. testApi sets a system property that tearDown must clear.
 */
package com.tornevia.android.recipebox.common.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCommonTagMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCustomFoodMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiDefaultStoreMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiFoodMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiStoreMapper
import com.tornevia.android.recipebox.common.data.cache.StoreLocalDataSource
import com.tornevia.android.recipebox.common.data.di.ApiModule
import com.tornevia.android.recipebox.common.data.preferences.RecipeBoxPreferences
import com.tornevia.android.recipebox.common.data.repositories.StoreManager
import com.tornevia.android.recipebox.common.domain.NetworkException
import com.tornevia.android.recipebox.common.domain.NotFoundException
import com.tornevia.android.recipebox.common.domain.PagingState
import com.tornevia.android.recipebox.common.domain.UnauthorizedException
import com.tornevia.android.recipebox.common.domain.model.User
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules every server call passes through: status codes to domain exceptions, bearer token, paging. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRulesTest {
    /**
     * Gives each test its own preferences file; a DataStore file must not be shared by two live
     * stores.
     */
    @get:Rule val folder = TemporaryFolder()
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set in setUp, because the file it needs comes from the rule, which is ready only once the
     * test runs.
     */
    private lateinit var preferences: RecipeBoxPreferences

    @Before fun setUp() {
        server.start()
        preferences = testPreferences(context, folder.newFile("prefs.pb"))
        runBlocking {
            // The user's token matches the one passed to setUser, so the stored user data holds
            // "tok" before any request.
            val user = User(7, "cook", "", Instant.EPOCH, false, Instant.EPOCH, "tok", null, 2000)
            preferences.setUser(user, "tok", "2099-01-01T00:00:00Z", 2000, 1, true)
        }
    }

    @After fun tearDown() {
        server.shutdown()
        // testApi sets this property, so it must be cleared here or later tests would build their
        // clients against a server that has shut down.
        System.clearProperty(ApiModule.BASE_URL_PROPERTY)
    }

    @Test
    fun errorStatusesBecomeDomainExceptions() = runBlocking {
        val api = testApi(context, server, preferences)
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error":"gone"}"""))
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"error":"名称不能为空"}"""))
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":"expired"}"""))

        // The first response is the 404, so this call gets the NotFoundException.
        expect<NotFoundException> { api.getMe() }
        // The stored token went out as a bearer header.
        assertEquals("Bearer tok", server.takeRequest().getHeader("Authorization"))
        // The 422 has no exception of its own and comes out as the general NetworkException,
        // carrying the server's error text as its message.
        val other = expect<NetworkException> { api.getMe() }
        assertEquals("名称不能为空", other.message)
        // Takes the second request off the server so its queue stays in step with the calls; its
        // headers are not checked.
        server.takeRequest()
        // A non-401 error leaves the token stored.
        assertEquals("tok", preferences.userData.first().token)
        // The third response is the 401.
        expect<UnauthorizedException> { api.getMe() }
        // 401 clears the stored token, so the next request goes out without one.
        assertEquals("", preferences.userData.first().token)
    }

    @Test
    fun pagingStopsAtTheLastPage() = runBlocking {
        // NoStore makes any cache access throw, so the search must go to the network alone.
        val manager = StoreManager(
            testApi(context, server, preferences), NoStore, preferences, ApiStoreMapper(ApiCommonTagMapper()),
            ApiCustomFoodMapper(ApiCommonTagMapper()), ApiFoodMapper(), ApiPaginationMapper(), ApiCommonTagMapper(),
            ApiDefaultStoreMapper(),
        )
        // Queues two pages with one item each, both reporting last_page 2.
        for (page in 1..2) server.enqueue(
            MockResponse().setBody(
                """{"message":"","data":{"list":[{"id":$page,"name":"egg $page"}],"paging":{"totals":2,"page":$page,"last_page":2}}}"""
            )
        )
        // loadPage marks the page being asked for, and success reads the reply's paging to decide
        // whether more can follow.
        val paging = PagingState()
        val names = mutableListOf<String>()
        paging.loadPage(1)
        while (true) {
            // Each loop asks for the page that paging holds as current.
            val (items, pagination) = manager.requestSearchFoods("egg", paging.currentPage, 1)
            names += items.map { it.name }
            paging.success(pagination)
            // After page 1 a second page is still possible; after page 2 the last page has been
            // reached and the loop ends.
            if (!paging.canLoadMore) break
            paging.loadPage(paging.currentPage + 1)
        }
        assertEquals(listOf("egg 1", "egg 2"), names)
        assertTrue(paging.isEndPage)
        assertFalse(paging.canLoadMore)
        // Exactly two requests went out, so no page was asked for past the last one.
        assertEquals(2, server.requestCount)
    }

    /**
     * Inline with a reified type, so that "is T" works and suspending calls can sit inside the
     * block when it is used within runBlocking.
     */
    private inline fun <reified T : Throwable> expect(block: () -> Unit): T {
        try {
            block()
        } catch (e: Throwable) {
            // Any other throwable fails the test but keeps the one thrown as the cause.
            if (e is T) return e
            throw AssertionError("expected ${T::class.simpleName}, got $e", e)
        }
        // Runs only when the block threw nothing; fail throws, so the line after it is never
        // reached and only gives the function its return type.
        fail("expected ${T::class.simpleName}")
        throw IllegalStateException()
    }

    /** A search touches no cache; any cache call here is a fault. */
    private object NoStore : StoreLocalDataSource by throwingProxy()
}

/**
 * Builds a dynamic proxy whose handler throws on every method, including toString, equals and
 * hashCode.
 */
private inline fun <reified T> throwingProxy(): T = java.lang.reflect.Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java)
) { _, method, _ -> throw AssertionError("unexpected cache call ${method.name}") } as T
