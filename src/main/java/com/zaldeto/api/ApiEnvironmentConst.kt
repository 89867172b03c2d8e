/*
 * BJApiService reads it on every call, so a new value takes effect for requests made afterwards.
 */
package com.zaldeto.api

/**
 * The API server's base URL, ending in "/". Starts from the system property "api.base_url" when
 * set, else the production host; ChangeApiUrlHelper and test runs assign it.
 */
object ApiEnvironmentConst {
    var BASE_URL: String = System.getProperty("api.base_url") ?: "https://api.appserver.example/"
}
