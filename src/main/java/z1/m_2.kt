/*
 * Wraps view `a`, deriving an input method manager holder from its context and an API-dependent
 * `k_2` implementation.
 */
package z1

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

class m_2(val a: View) {
    val b: eg.e_2<InputMethodManager> = a1.m_2.c(3) {
        a.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Below API 30 the code uses `i_2`; from API 30 onward it uses `j_2`.
     */
    val c: k_2 = if (Build.VERSION.SDK_INT < 30) {
        i_2(a)
    } else {
        j_2(a)
    }
}
