package app.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun numericLayoutAndIdsResolveThroughThePinnedTable() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        // ChooseFilterItemBinding inflates 2131427570 and looks its children up by literal ids.
        val binding = ChooseFilterItemBinding.inflate(LayoutInflater.from(context), parent, true)
        assertSame(binding.root, parent.getChildAt(0))
        assertSame(binding.textView, binding.root.findViewById(2131231121))
    }
}
