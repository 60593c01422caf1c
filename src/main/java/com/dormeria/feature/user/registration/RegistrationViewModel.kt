/*
 * Drives a sign-up form with Rx streams: each setter folds one field change into an immutable form
 * snapshot held in a behavior subject, and every hint and validation stream is derived from that
 * snapshot. Client settings are fetched once at construction and decide which toggles and which
 * age confirmation the view shows. signUpClicked marks the form validated, then checks fields,
 * terms and age in that order, and either emits one error or starts registration. Success,
 * failures and link addresses leave through publish subjects as one-shot events.
 */
package com.dormeria.feature.user.registration

import android.util.Patterns
import com.dormeria.R
import com.dormeria.api.models.ApiClientInfo
import com.dormeria.api.models.ApiRegistrationRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.api.service.userFacingErrorMessage
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ViewModelHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf
import se.gustavkarlsson.koptional.toOptional

/**
 * State streams the view renders and inputs it reports back; in the implementation below, the
 * three action streams carry one-shot events and the others carry current values.
 */
internal interface RegistrationViewModel {
    val emailHintText: Observable<TextRef>
    val actionShowError: Observable<TextRef>
    val actionSignUpComplete: Observable<Unit>
    val actionShowUrl: Observable<String>
    val isReceiptsVisible: Observable<Boolean>
    val ageConfirming: Observable<Optional<TextRef>>
    val isProgressVisible: Observable<Boolean>
    val progressText: Observable<TextRef>
    val firstNameValidationError: Observable<Optional<TextRef>>
    val lastNameValidationError: Observable<Optional<TextRef>>
    val emailValidationError: Observable<Optional<TextRef>>
    val isNewsletterToggleVisible: Observable<Boolean>

    fun setNewsletterRequested(requested: Boolean)
    fun setReceiptsRequested(requested: Boolean)
    fun setMinimumAgeConfirmation(confirmed: Boolean)
    fun setTosAccepted(accepted: Boolean)
    fun setFirstName(firstName: String)
    fun setLastName(lastName: String)
    fun setEmailAddress(email: String)
    fun signUpClicked()
    fun privacyLinkClicked()
    fun termsClicked()
    fun imprintClicked()
}

/**
 * The sign-up form checked against the client's sign-up settings: field errors show from the first sign-up attempt on,
 * the e-mail is required once newsletter or receipts are requested, and the terms (and the minimum age, where the
 * client sets one) must be confirmed before the backend registers the user.
 */
internal class DefaultRegistrationViewModel(
    private val iokiService: IokiService,
    private val bootstrapRepository: BootstrapRepository,
) : ViewModelHolder(), RegistrationViewModel {
    /**
     * Each setter replaces the snapshot with a copy, so derived streams never see a half-applied
     * change; validated stays false until the first sign-up attempt, which keeps every error empty
     * before then.
     */
    private data class Form(
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val newsletter: Boolean = false,
        val receipts: Boolean = false,
        val ageConfirmed: Boolean = false,
        val tosAccepted: Boolean = false,
        val validated: Boolean = false,
    ) {
        /**
         * Requesting either the newsletter or receipts makes the e-mail mandatory.
         */
        val emailRequired get() = newsletter || receipts
        val firstNameError get() = error(firstName.isBlank(), R.string.profile_error_firstname)
        val lastNameError get() = error(lastName.isBlank(), R.string.profile_error_lastname)
        /**
         * A blank e-mail is an error only while it is required; a non-blank one is trimmed before
         * matching the platform e-mail pattern, so surrounding spaces do not cause an error.
         */
        val emailError get() = error(
            if (email.isBlank()) emailRequired else !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches(),
            R.string.profile_registration_email_error
        )

        /**
         * Yields the message only when the field is invalid and the form has been validated,
         * otherwise an empty optional.
         */
        private fun error(invalid: Boolean, message: Int) = optionalOf(TextRef.stringRes(message).takeIf { invalid && validated })
    }

    /**
     * Starts from an all-empty form, so value is never null when update or signUpClicked reads it.
     */
    private val form = BehaviorSubject.createDefault(Form())
    /**
     * Stays empty until the client info request ends; until then the visibility and age streams
     * emit nothing and signUpClicked treats the minimum age as absent.
     */
    private val clientInfo = BehaviorSubject.create<ApiClientInfo>()
    private val progress = BehaviorSubject.createDefault(false)
    /**
     * Errors, completion and addresses are delivered only to current subscribers and are not
     * replayed to a view that subscribes later.
     */
    private val error = PublishSubject.create<TextRef>()
    private val complete = PublishSubject.create<Unit>()
    private val url = PublishSubject.create<String>()

    /**
     * Emits again only when the required flag flips, not on every keystroke.
     */
    override val emailHintText: Observable<TextRef> = form.map { it.emailRequired }.distinctUntilChanged()
        .map { TextRef.stringRes(if (it) R.string.profile_email_required else R.string.profile_email) }
    override val actionShowError: Observable<TextRef> = error
    override val actionSignUpComplete: Observable<Unit> = complete
    override val actionShowUrl: Observable<String> = url
    override val isReceiptsVisible: Observable<Boolean> = clientInfo.map { it.receiptsEnabled }
    /**
     * An empty optional when the client sets no minimum age, otherwise the confirmation text
     * formatted with that age.
     */
    override val ageConfirming: Observable<Optional<TextRef>> =
        clientInfo.map { info -> info.minimumAge?.let { TextRef.stringRes(R.string.profile_registration_age_confirmation, it) }.toOptional() }
    override val isProgressVisible: Observable<Boolean> = progress.distinctUntilChanged()
    override val progressText: Observable<TextRef> = Observable.just(TextRef.stringRes(R.string.profile_registration_signing_up))
    /**
     * distinctUntilChanged keeps typing from re-emitting the same error or the same empty value.
     */
    override val firstNameValidationError: Observable<Optional<TextRef>> = form.map { it.firstNameError }.distinctUntilChanged()
    override val lastNameValidationError: Observable<Optional<TextRef>> = form.map { it.lastNameError }.distinctUntilChanged()
    override val emailValidationError: Observable<Optional<TextRef>> = form.map { it.emailError }.distinctUntilChanged()
    override val isNewsletterToggleVisible: Observable<Boolean> = clientInfo.map { it.newsletterEnabled }

    init {
        // Any failure falls back to a default client info, so the visibility and age streams still
        // get a value.
        disposables += iokiService.getClientInfo().mapResultOrError().onErrorReturnItem(ApiClientInfo()).subscribe(clientInfo::onNext)
    }

    /**
     * Applies the change to the current snapshot and publishes the copy, from which every derived
     * stream recomputes.
     */
    private fun update(change: Form.() -> Form) = form.onNext(form.value!!.change())

    override fun setNewsletterRequested(requested: Boolean) = update { copy(newsletter = requested) }

    override fun setReceiptsRequested(requested: Boolean) = update { copy(receipts = requested) }

    override fun setMinimumAgeConfirmation(confirmed: Boolean) = update { copy(ageConfirmed = confirmed) }

    override fun setTosAccepted(accepted: Boolean) = update { copy(tosAccepted = accepted) }

    override fun setFirstName(firstName: String) = update { copy(firstName = firstName) }

    override fun setLastName(lastName: String) = update { copy(lastName = lastName) }

    override fun setEmailAddress(email: String) = update { copy(email = email) }

    override fun signUpClicked() {
        // This has to come first: the error getters read validated, so the snapshot read next both
        // shows field errors in the view and counts them in the checks below.
        update { copy(validated = true) }
        val form = form.value!!
        val minimumAge = clientInfo.value?.minimumAge
        when {
            // Field errors are already shown by their own streams, so no message is sent; because
            // terms are checked before age, a click yields at most one message, e.g. accepted
            // terms with a minimum age set but unconfirmed gives only the age error.
            form.firstNameError.isPresent || form.lastNameError.isPresent || form.emailError.isPresent -> return
            !form.tosAccepted -> error.onNext(TextRef.stringRes(R.string.profile_registration_tos_error))
            // Runs only when the client sets a minimum age.
            minimumAge != null && !form.ageConfirmed -> error.onNext(TextRef.stringRes(R.string.profile_registration_age_confirmation_error))
            else -> register(form)
        }
    }

    private fun register(form: Form) {
        // The progress is shown before the request and is hidden again only on failure.
        progress.onNext(true)
        // Names are sent trimmed, and an e-mail that is empty after trimming is sent as null.
        val request = ApiRegistrationRequest(
            form.firstName.trim(), form.lastName.trim(), form.email.trim().ifEmpty { null },
            form.newsletter, form.receipts, form.ageConfirmed, form.tosAccepted
        )
        disposables += iokiService.registerUser(request).mapResultOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ complete.onNext(Unit) }) {
                // A connection failure gets its own message; other failures show the server's
                // user-facing message, or the generic one when there is none.
                progress.onNext(false)
                error.onNext(
                    if (it is IOException) TextRef.stringRes(R.string.common_no_connection)
                    else it.userFacingErrorMessage ?: TextRef.stringRes(R.string.common_error_generic)
                )
            }
    }

    /**
     * Before the client info arrives the address is null and the click does nothing.
     */
    override fun privacyLinkClicked() = openUrl(clientInfo.value?.privacyPolicyUrl)

    override fun termsClicked() = openUrl(clientInfo.value?.termsOfServiceUrl)

    override fun imprintClicked() {
        // The imprint address comes from the bootstrap instead; errors are ignored, so a failed
        // lookup opens nothing.
        disposables += bootstrapRepository.getBootstrap().subscribe({ openUrl(it.imprintUrl) }) {}
    }

    /**
     * Only a non-null address is emitted.
     */
    private fun openUrl(address: String?) {
        address?.let(url::onNext)
    }
}
