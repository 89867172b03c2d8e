/*
 * Sends a JSON-RPC request as an HTTP POST through HttpURLConnection and decodes the reply into
 * RpcResponse<R> with the caller's result serializer. makeRequest serializes the request, writes
 * it as the body, reads the whole reply as UTF-8 text, prints the URL, status and body, and then
 * resumes with the decoded response. Cancelling the caller disconnects the connection.
 */
package com.selvovel.lib.drivers.rpc

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.io.readText
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class JdkRpcDriver(
    val url: URL
) : JsonRpcDriver {

    /**
     * ignoreUnknownKeys lets a reply carry fields that RpcResponse does not declare without
     * decoding failing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun <R> makeRequest(
        request: RpcRequest,
        resultSerializer: KSerializer<R>
    ) : RpcResponse<R> =
        suspendCancellableCoroutine { continuation ->

            val con = url.openConnection() as HttpURLConnection
            con.setRequestProperty("Content-Type","application/json; charset=utf-8")
            con.requestMethod = "POST"
            con.doOutput = true

            // Drop the connection when the caller cancels the request
            continuation.invokeOnCancellation { con.disconnect() }

            val outputStream = con.outputStream
            val input = json.encodeToString(RpcRequest.serializer(), request).toByteArray()
            outputStream.write(input)

            // Closing the output stream ends the request body; reading inputStream next waits for
            // the server's reply.
            con.outputStream.close()
            val inputStream = con.inputStream
            val reader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
            val inputStreamText = reader.use { it.readText() }
            println("URL : ${con.url}")
            println("Response Code : ${con.responseCode}")
            println("input stream : ${inputStreamText}")

            // The generic RpcResponse serializer is built from resultSerializer, so the result
            // field decodes as R.
            continuation.resume(json.decodeFromString(RpcResponse.serializer(resultSerializer), inputStreamText))
        }
}
