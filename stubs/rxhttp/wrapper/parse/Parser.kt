// Replacement for RxHttp's Parser (the RxHttp library is not served): turns a response into T.
package rxhttp.wrapper.parse

import java.io.IOException

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: okhttp3.Response): T
}
