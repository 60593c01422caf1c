/*
 * Explains the product choice and, once the user answers, opens the product dialog; a confirmed
 * choice is saved and the primer finishes.
 */
package com.dormeria.lib.product.picker.primer

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.lib.product.ProductComponent
import com.dormeria.lib.product.picker.dagger.ProductPickerComponent
import com.dormeria.lib.product.picker.dialog.createProductPickerDialog
import com.dormeria.ui.screens.PrimerFragment
import com.dormeria.utils.binding.bind

class ProductPickerPrimerFragment : PrimerFragment(R.string.product_picker_primer_title, 0, R.string.product_picker_primer_select) {
    /**
     * granted is not read: every answer loads the products and opens the dialog with none checked.
     * Closing the dialog without confirming leaves the primer open.
     */
    override fun onAnswer(granted: Boolean) = bind(this, ProductComponent.instance.getAllProductsAction()().toObservable()) { products ->
        createProductPickerDialog(requireContext(), products, null) { product ->
            ProductPickerComponent.instance.saveSelectedProductAction()(product)
            finish()
        }.show()
    }

    companion object {
        fun newInstance(): Fragment = ProductPickerPrimerFragment()
    }
}
