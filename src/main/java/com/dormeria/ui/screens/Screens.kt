/*
 * Shared screen helpers and base fragments. setUpToolbar wires the toolbar's title and back
 * navigation. perform and confirmRemoval run a Completable through bind and report failures in a
 * snackbar. PrimerFragment, ListFragment and FormFragment fill their fixed layouts from string
 * resource ids, where an id of 0 means the text is absent and its view is hidden.
 */
package com.dormeria.ui.screens

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.api.service.userFacingErrorMessage
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.textref.TextRef
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.visible
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * requireView throws until the view exists, so call this from onViewCreated or later; the
 * navigation icon always goes back.
 */
fun Fragment.setUpToolbar(@StringRes title: Int) = requireView().findViewById<Toolbar>(R.id.screenToolbar).run {
    setTitle(title)
    setNavigationOnClickListener { getNavigator().navigateBack() }
}

/**
 * Runs the call, then onComplete; an error shows the backend's message in a snackbar, else the fallback text.
 */
fun IokiFragment.perform(call: Completable, @StringRes fallbackError: Int, onComplete: () -> Unit) = bind(
    this,
    call.toObservable<Unit>().materialize().filter { !it.isOnNext },
) { result ->
    val error = result.error
    // A notification without an error means completion. For example, a failure whose
    // userFacingErrorMessage is null shows the fallbackError string instead.
    if (error == null) onComplete() else showSnackbar(error.userFacingErrorMessage ?: TextRef.stringRes(fallbackError))
}

/**
 * Asks whether to remove a listed item; removing runs the call, an error shows as perform shows it.
 */
fun IokiFragment.confirmRemoval(@StringRes title: Int, removal: Completable, @StringRes fallbackError: Int = R.string.common_error_generic) {
    // Cancel only closes the dialog. Delete hands the removal to perform with an empty completion
    // callback, so a successful removal shows nothing.
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setPositiveButton(R.string.common_delete) { _, _ -> perform(removal, fallbackError) {} }
        .setNegativeButton(R.string.common_cancel, null)
        .show()
}

/**
 * A primer: title, message and up to two answers (a zero text hides its view); the answer ends the workflow.
 */
abstract class PrimerFragment(private vararg val texts: Int) : IokiFragment() {
    override val layoutId = R.layout.fragment_primer

    override val drawerLayoutEnabled = false

    abstract fun onAnswer(granted: Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts map by position to title, description, grant and deny; for example, three
        // texts leave index 3 at 0, which hides the deny button.
        listOf(R.id.primerTitle, R.id.primerDescription, R.id.primerGrant, R.id.primerDeny).forEachIndexed { index, id ->
            val label = texts.getOrElse(index) { 0 }
            // setText is skipped for 0 because a resource id of 0 cannot be resolved and would
            // throw.
            view.findViewById<TextView>(id).apply { visible(label != 0) }.takeIf { label != 0 }?.setText(label)
        }
        view.findViewById<Button>(R.id.primerGrant).setOnClickListener { onAnswer(true) }
        view.findViewById<Button>(R.id.primerDeny).setOnClickListener { onAnswer(false) }
    }

    /**
     * Errors from the answer are turned into completion, so the workflow finishes whether or not
     * the answer's work succeeded.
     */
    protected fun finish(answer: Completable = Completable.complete()) =
        bind(this, answer.onErrorComplete()) { getNavigator().finishWorkflow() }
}

/**
 * A titled list with a text while it is empty and an optional add button.
 */
abstract class ListFragment(@StringRes private val title: Int, @StringRes private val emptyText: Int, @StringRes private val addText: Int = 0) :
    IokiFragment() {
    override val layoutId = R.layout.fragment_list

    abstract val items: Observable<List<String>>

    abstract fun onItemClicked(index: Int)

    open fun onAddClicked() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(title)
        val list = view.findViewById<ListView>(R.id.screenList)
        val empty = view.findViewById<TextView>(R.id.screenEmpty).apply { if (emptyText != 0) setText(emptyText) }
        view.findViewById<Button>(R.id.screenAdd).apply { visible(addText != 0) }.takeIf { addText != 0 }?.run {
            setText(addText)
            setOnClickListener { onAddClicked() }
        }
        list.setOnItemClickListener { _, _, position, _ -> onItemClicked(position) }
        // A failing items stream becomes an empty list, so the screen shows its empty state
        // instead of an error.
        bind(this, items.onErrorReturnItem(emptyList())) {
            empty.visible(it.isEmpty() && emptyText != 0)
            // Each emission builds a new adapter, so the list always shows exactly the latest
            // items in their order, and click positions index into that list.
            list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, it)
        }
    }
}

/**
 * A titled form of one input and a submit button.
 */
abstract class FormFragment(
    @StringRes private val title: Int,
    @StringRes private val description: Int,
    @StringRes private val hint: Int,
    private val inputType: Int,
) : IokiFragment() {
    override val layoutId = R.layout.fragment_form

    abstract fun submit(input: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(title)
        // The description view is hidden when its id is 0, as with the primer texts.
        view.findViewById<TextView>(R.id.screenText).apply { visible(description != 0) }.takeIf { description != 0 }?.setText(description)
        val input = view.findViewById<EditText>(R.id.screenInput).also {
            it.setHint(hint)
            it.inputType = inputType
        }
        view.findViewById<Button>(R.id.screenSubmit).setOnClickListener { submit(input.text.toString().trim()) }
    }
}
