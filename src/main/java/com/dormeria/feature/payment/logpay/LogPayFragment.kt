package com.dormeria.feature.payment.logpay

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dormeria.R
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.setUpToolbar
import com.dormeria.utils.extensions.FragmentArgumentDelegate

/**
 * LogPay's own pages can't be reached here: the screen says what its step is and that it was not completed.
 */
class LogPayFragment : IokiFragment() {
    var title by FragmentArgumentDelegate<Int>()
    var text by FragmentArgumentDelegate<Int>()

    override val layoutId = R.layout.fragment_text

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(title)
        view.findViewById<TextView>(R.id.screenText).setText(text)
    }
}
