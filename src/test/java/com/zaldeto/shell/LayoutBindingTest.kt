/*
 * Takes every XML file under src/main/res/layout, derives its binding class name, inflates the
 * class through its static inflate and checks that every bound view is non-null. Data-binding
 * layouts are also inflated by resource id through DataBindingUtil and must give the same class.
 * Inflation uses a set-up MainActivity so the inflater has a themed context.
 */
package com.zaldeto.shell

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.zaldeto.AppTest
import com.zaldeto.web3.MainActivity
import com.zaldeto.web3.R
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Every layout of the app inflates through its binding class, which finds each of its views. */
class LayoutBindingTest : AppTest() {

    private fun bindingClass(layout: String): Class<*> {
        // snake_case becomes PascalCase plus Binding; for example, activity_main becomes
        // ActivityMainBinding.
        val name = layout.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
        // The class is looked up in the three module packages in order and the first hit is used;
        // if none has it, an AssertionError names the layout.
        return listOf("com.zaldeto.wallet", "com.zaldeto.web3", "com.zaldeto.core").firstNotNullOfOrNull {
            runCatching { Class.forName("$it.databinding.$name") }.getOrNull()
        } ?: throw AssertionError("no binding class for $layout")
    }

    private fun assertViewsBound(layout: String, binding: Any) {
        // Only public, final, View-typed fields are checked, since those are the fields that hold
        // the bound views.
        binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) && Modifier.isFinal(it.modifiers) }
            .forEach { assertNotNull("$layout: ${it.name}", it.get(binding)) }
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // The path is relative, so the test needs the module directory as its working directory;
        // sorting gives a fixed order.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        for (layout in layouts) {
            val cls = bindingClass(layout)
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertViewsBound(layout, binding)
            if (ViewDataBinding::class.java.isAssignableFrom(cls)) {
                val id = R.layout::class.java.getField(layout).getInt(null)
                val viaUtil = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                assertTrue(layout, cls.isInstance(viaUtil))
                assertViewsBound(layout, viaUtil)
                // Running the pending bindings evaluates each binding expression with its
                // variables unset.
                viaUtil.executePendingBindings()
            }
        }
    }
}
