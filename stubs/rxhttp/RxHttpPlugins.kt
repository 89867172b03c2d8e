// Replacement for RxHttp's RxHttpPlugins (the RxHttp library is not served): the app-wide client,
// debug logging switch and the hook that adds common headers to every request.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

object RxHttpPlugins {

    internal var okHttpClient = OkHttpClient()
        private set
    /**
     * Only the URL and response code are logged, whereas RxHttp's debug mode also logs headers and
     * bodies.
     */
    internal var debug = false
        private set
    internal var onParamAssembly: ((Param) -> Unit)? = null
        private set

    fun init(client: OkHttpClient): RxHttpPlugins = apply { okHttpClient = client }

    /** When on, each request's URL and response code are logged. */
    fun setDebug(debug: Boolean): RxHttpPlugins = apply { this.debug = debug }

    /** [callback] runs on every request's Param before it is sent. */
    fun setOnParamAssembly(callback: (Param) -> Unit): RxHttpPlugins = apply { onParamAssembly = callback }
}
