// Replacement for RxHttp's ParseException (the RxHttp library is not served): a reply that could
// not be turned into data, with the server's code as errorCode and its msg as message.
package rxhttp.wrapper.exception

import java.io.IOException

/**
 * The response is dropped here, whereas RxHttp's ParseException keeps the request method, URL and
 * response headers from it.
 */
class ParseException(val errorCode: String, message: String?, @Suppress("UNUSED_PARAMETER") response: okhttp3.Response) :
    IOException(message)
