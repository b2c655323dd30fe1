/*
 * Loads every compiled binding class by reflection and calls its static inflate with a fresh
 * FrameLayout parent. Each failure is collected rather than thrown, so a single run reports every
 * layout that cannot inflate.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AllBindingsInflateTest {
    @Test
    fun everyBindingInTheBuildInflatesItsLayout() {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        // Class names come from paths relative to this root, e.g.
        // app/databinding/MainBinding.class becomes app.databinding.MainBinding; the regex rejects
        // names such as MainBinding$1.class or MainBindingImpl.class.
        val root = File("target/classes")
        // Every binding class that the build compiled, from the four binding packages.
        root.walk().filter { it.path.contains("binding/") && Regex("\\w+Binding\\d?\\.class").matches(it.name) }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace('/', '.')) }
            .filter { !it.isInterface }.forEach { cls ->
                val name = cls.name
                try {
                    // The three-argument form is tried first, with false as its last argument;
                    // classes without it are called through the two-argument form instead.
                    val three = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    if (three != null) three.invoke(null, inflater, FrameLayout(context), false)
                    else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                } catch (e: Throwable) {
                    // Method.invoke wraps the exception thrown inside inflate, so its cause is
                    // recorded when there is one.
                    failures += "$name: ${(e.cause ?: e)}"
                }
            }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
