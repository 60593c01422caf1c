/*
 * Legal screen that fetches the client info on the io scheduler and shows a privacy policy row and
 * a terms of service row, each opening its URL when tapped. Its toolbar's navigation button goes
 * back.
 */
package com.dormeria.feature.help.legal

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.api.service.mapResultOrError
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.openUrl
import com.dormeria.utils.extensions.visible
import io.reactivex.schedulers.Schedulers

/**
 * Links to the privacy policy and the terms of service that the client info names.
 */
class LegalFragment : IokiFragment() {
    override val layoutId = R.layout.fragment_legal

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.legalToolbar).setNavigationOnClickListener { getNavigator().navigateBack() }
        // A failed fetch becomes an empty Maybe, so bind receives no item and both rows keep their
        // layout state.
        val clientInfo = BaseComponent.getInstance().iokiService().getClientInfo().mapResultOrError()
            .subscribeOn(Schedulers.io()).toMaybe().onErrorComplete().toObservable()
        bind(clientInfo) { info ->
            view.findViewById<TextView>(R.id.privacyPolicyTextView).showLink(info.privacyPolicyUrl)
            view.findViewById<TextView>(R.id.termsOfServiceTextView).showLink(info.termsOfServiceUrl)
        }
    }

    private fun TextView.showLink(url: String?) {
        // A null URL hides the row, and its click listener then does nothing.
        visible(url != null)
        setOnClickListener { url?.let(context::openUrl) }
    }

    companion object {
        fun newInstance() = LegalFragment()
    }
}
