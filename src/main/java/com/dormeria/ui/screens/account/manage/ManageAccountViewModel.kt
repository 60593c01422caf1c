package com.dormeria.ui.screens.account.manage

import com.dormeria.R
import com.dormeria.api.models.ApiUser
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.api.service.userFacingErrorMessage
import com.dormeria.lib.user.actions.LogoutUserAction
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ViewModelHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * The signed-in user's profile as the account screen shows it; deleting the account signs out.
 */
class ManageAccountViewModel(
    userProfileRepository: UserProfileRepository,
    private val iokiService: IokiService,
    private val logoutUserAction: LogoutUserAction,
) : ViewModelHolder() {
    private val deleting = BehaviorSubject.createDefault(false)
    private val errorSubject = PublishSubject.create<TextRef>()

    val state: Observable<ViewState> = Observable.combineLatest(userProfileRepository.userProfile, deleting) { profile, isDeleting ->
        profile.value?.takeUnless { isDeleting }?.toViewState() ?: ViewState()
    }

    val errors: Flow<TextRef> = errorSubject.asFlow()

    fun deleteAccount() {
        deleting.onNext(true)
        disposables.add(iokiService.deleteUser().mapResultOrError().observeOn(AndroidSchedulers.mainThread()).subscribe({ logoutUserAction() }) {
            deleting.onNext(false)
            errorSubject.onNext(it.userFacingErrorMessage ?: TextRef.stringRes(R.string.common_error))
        })
    }

    private fun ApiUser.toViewState() = ViewState(
        loading = false,
        fullName = listOfNotNull(firstName, lastName).joinToString(" "),
        phoneNumber = phoneNumber.orEmpty(),
        emailText = email?.let { TextRef.string(it) } ?: TextRef.stringRes(R.string.account_no_email_address_provided),
    )
}
