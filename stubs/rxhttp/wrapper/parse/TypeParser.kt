// Replacement for RxHttp's TypeParser (the RxHttp library is not served): a Parser that knows the
// type to parse into, given directly or read from an anonymous subclass's type argument
// (object : SomeParser<Foo>() {}).
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> : Parser<T> {

    protected val types: Array<Type>

    protected constructor() {
        types = arrayOf((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
