/*
 * Hosts the app's main screen: a navigation drawer, a navigation delegate that manages the
 * fragment stack, and a set of activity-scoped view models whose actions become dialogs, toasts,
 * drawer updates and navigation. In onCreate, the navigation delegate is started first, then the
 * layout is set, views and view models are bound, the Dagger fields are injected and the drawer is
 * attached. Lifecycle callbacks, new intents and back presses are forwarded to the delegate and
 * the drawer. Three of the strategies are chosen again each time they are read, based on the
 * fragment currently on top, so that fragment can suppress the outdated-version, terms-of-service
 * and unauthorized handling.
 */
package com.dormeria.ui.screens.main

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.feature.help.legal.LegalFragment
import com.dormeria.lib.environment.Environment
import com.dormeria.lib.navigation.drawer.DrawerRepository
import com.dormeria.lib.navigation.drawer.view.attachNavigationDrawer
import com.dormeria.lib.navigator.FragmentFactoryProvider
import com.dormeria.lib.navigator.Navigator
import com.dormeria.lib.navigator.NavigatorProvider
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.destination.FragmentFactory
import com.dormeria.lib.product.picker.dialog.createProductPickerDialog
import com.dormeria.lib.root.viewmodel.RootCheckerViewModel
import com.dormeria.textref.TextRef
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.edgetoedge.enableEdgeToEdgeContent
import com.dormeria.ui.navigation.ActivityNavigationDelegate
import com.dormeria.ui.navigation.dagger.DaggerFragmentFactoryComponent
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.DrawerBehaviorOverride
import com.dormeria.ui.screens.StrategyOverrides
import com.dormeria.ui.screens.strategies.GlobalNotificationStrategy
import com.dormeria.ui.screens.strategies.GoogleProviderUpdateStrategy
import com.dormeria.ui.screens.strategies.IokiStrategy
import com.dormeria.ui.screens.strategies.OutDatedVersionStrategy
import com.dormeria.ui.screens.strategies.TermsOfServiceStrategy
import com.dormeria.ui.screens.strategies.UserUnauthorizedStrategy
import com.dormeria.ui.widgets.NavigationView
import com.dormeria.ui.widgets.NavigationViewItemId
import com.dormeria.ui.widgets.SnackbarHost
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.openUrl
import com.dormeria.utils.extensions.visible
import com.dormeria.utils.logger.logFragmentsLifecycle
import com.dormeria.utils.setAccessibilityRole
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity(), SnackbarHost, NavigatorProvider, FragmentFactoryProvider {

    // Filled by AppComponent.inject in onCreate, which runs after bindView and bindViewModels, so
    // before injection it is reached only from click listeners, which cannot fire until onCreate
    // returns.
    @Inject lateinit var drawerRepository: DrawerRepository
    @Inject lateinit var environment: Environment

    // Each view model is created lazily from an activity-scoped ViewModelProvider using the
    // app-wide factory, so it is first built in bindViewModels during onCreate and later calls
    // return that same instance.
    private val notificationsViewModel: GlobalNotificationsViewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(GlobalNotificationsViewModel::class.java)
    }
    private val termsOfServiceViewModel: TermsOfServiceViewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(TermsOfServiceViewModel::class.java)
    }
    private val outdatedVersionViewModel: OutdatedVersionViewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(OutdatedVersionViewModel::class.java)
    }
    private val navigationViewModel: NavigationDrawerViewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(NavigationDrawerViewModel::class.java)
    }
    private val userUnauthorizedViewModel: UserUnauthorizedViewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(UserUnauthorizedViewModel::class.java)
    }
    private val clientTimeOffsetViewModel: ClientTimeOffsetViewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(ClientTimeOffsetViewModel::class.java)
    }
    private val rootCheckerViewModel: RootCheckerViewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(RootCheckerViewModel::class.java)
    }
    // Built eagerly when the activity is constructed, from a fresh Dagger component, rather than
    // lazily like the view models.
    override val fragmentFactory: FragmentFactory = DaggerFragmentFactoryComponent.builder().build().fragmentFactory()

    // These two strategies are fixed to Enabled, unlike the three getters below, which the top
    // fragment can turn off.
    private val googleProviderUpdateStrategy: GoogleProviderUpdateStrategy = GoogleProviderUpdateStrategy.Enabled
    private val globalNotificationStrategy: GlobalNotificationStrategy = GlobalNotificationStrategy.Enabled

    // Lazy so it is first built in onCreate, where its onCreate receives the saved state before
    // anything else uses it.
    private val navigationDelegate: ActivityNavigationDelegate by lazy { ActivityNavigationDelegate(this) }

    // Fetched once when the activity is constructed; onStart clears its token error on every
    // start.
    private val fcmTokenUpdater = BaseComponent.getInstance().fcmTokenUpdater()
    override val rootLayout: View get() = rootCoordinatorLayout

    // Returns true only when the top headed fragment implements StrategyOverrides and its
    // disabledStrategies contains the strategy; no fragment, a fragment without overrides, or a
    // null list all give false.
    private fun isDisabled(strategy: IokiStrategy): Boolean {
        return (navigationDelegate.topHeadedFragment as? StrategyOverrides)
            ?.disabledStrategies
            ?.contains(strategy)
            ?: false
    }

    // Evaluated on every read, so the choice follows whichever fragment is on top when a
    // view-model action fires, not the one present when the handler was bound.
    private val outDatedVersionStrategy
        get() = if (isDisabled(IokiStrategy.OutDatedVersion)) OutDatedVersionStrategy.Disabled
        else OutDatedVersionStrategy.Enabled

    private val termsOfServiceStrategy
        get() = if (isDisabled(IokiStrategy.TermsOfService)) TermsOfServiceStrategy.Disabled
        else TermsOfServiceStrategy.Enabled

    private val userUnauthorizedStrategy
        get() = if (isDisabled(IokiStrategy.Unauthorized)) UserUnauthorizedStrategy.Disabled
        else UserUnauthorizedStrategy.Enabled

    override val navigator: Navigator
        get() = navigationDelegate.navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationDelegate.onCreate(savedInstanceState)
        logFragmentsLifecycle()
        // The layout must be in place before the steps below, because they look up drawerLayout,
        // navigationView and their children.
        setContentView(R.layout.activity_main)
        setupEdgeToEdgeContent()
        bindView()
        bindViewModels()
        // Injection comes after binding but before attachNavigationDrawer, which is the first step
        // here that needs drawerRepository.
        AppComponent.getInstance().inject(this)
        lifecycle.attachNavigationDrawer(drawerLayout, drawerRepository)
        navigationViewModel.onStart()
        // Language update is requested on every creation of the activity, including re-creation
        // after a configuration change.
        BaseComponent.getInstance().languageUpdater().updateLanguage()
        setupAccessibility()
    }

    private fun setupAccessibility() {
        // The product picker lookup tolerates a missing view through the safe call, while the
        // three lookups in navigationView below assume their views exist.
        drawerLayout.findViewById<View>(R.id.navigationHeaderProductPicker)?.apply {
            contentDescription = getString(R.string.product_picker_contentdescription)
            setAccessibilityRole(R.string.accessibility_role_button)
        }

        navigationView.findViewById<TextView>(R.id.legalTextView).apply {
            setAccessibilityRole(R.string.accessibility_role_link)
        }

        navigationView.findViewById<TextView>(R.id.imprintTextView).apply {
            setAccessibilityRole(R.string.accessibility_role_link)
        }

        navigationView.findViewById<TextView>(R.id.logoutButton).apply {
            setAccessibilityRole(R.string.accessibility_role_button)
        }
    }

    // The delegate handles the new intent first; setIntent then makes later getIntent calls return
    // it instead of the launch intent.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigationDelegate.onNewIntent(intent)
        setIntent(intent)
    }

    private fun setupEdgeToEdgeContent() {
        enableEdgeToEdgeContent()

        // Only navigationView is fitted, with an empty configuration block, before build applies
        // the setup to the window.
        EdgeToEdge(window).apply {
            fit(navigationView) { }
            build()
        }
    }

    // A null override unlocks the drawer, so it is locked only when an override explicitly sets
    // drawerLayoutEnabled to false.
    internal fun configureDrawerLayout(drawerOverride: DrawerBehaviorOverride?) {
        // For example, an override with drawerLayoutEnabled true unlocks, and one with false
        // reaches the lock branch.
        when {
            drawerOverride == null -> drawerRepository.unlock()
            drawerOverride.drawerLayoutEnabled -> drawerRepository.unlock()
            else -> drawerRepository.lock()
        }
    }

    private fun bindViewModels() {
        bind(notificationsViewModel)
        bind(termsOfServiceViewModel)
        bind(outdatedVersionViewModel)
        bind(userUnauthorizedViewModel)
        bind(navigationViewModel)
        bind(clientTimeOffsetViewModel)
        bind(rootCheckerViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Notifications are refreshed each time the activity returns to the foreground, not only
        // on first start.
        notificationsViewModel.onRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The provider update strategy retries only for results with request code 509; every other
        // result is passed to the superclass only.
        if (requestCode == 509) {
            googleProviderUpdateStrategy.retry()
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs after every resume, so the update check is repeated each time the activity comes
        // back.
        googleProviderUpdateStrategy.checkForUpdates(this)
    }

    override fun onStart() {
        super.onStart()
        navigationDelegate.onStart()
        fcmTokenUpdater.resetTokenError()
    }

    override fun onStop() {
        // The delegate stops before the superclass, the reverse of onStart, where it starts after
        // the superclass.
        navigationDelegate.onStop()
        super.onStop()
    }

    override fun onBackPressed() {
        // A back press first closes an open drawer and stops there; only when close returns false
        // is the top workflow fragment consulted.
        if (drawerRepository.close()) return
        val topWorkFlowFragment = navigationDelegate.topWorkflowFragment
        if (topWorkFlowFragment is BackPressSupport) {
            // The fragment consumes the press by returning true; otherwise the default activity
            // back handling runs.
            if (topWorkFlowFragment.onBackPressed()) return
        }
        super.onBackPressed()
    }

    private fun bindView() {
        navigationView.setNavigationItemSelectedListener {
            onNavigationItemClicked(it)
        }

        navigationView.findViewById<TextView>(R.id.logoutButton).setOnClickListener {
            showLogoutDialog()
        }

        // The version label is filled once, from a format string and a fixed text.
        navigationView.findViewById<TextView>(R.id.versionTextView).text = getString(
            R.string.common_version_short,
            "3.11.2"
        )

        navigationView.findViewById<TextView>(R.id.legalTextView).setOnClickListener {
            // Legal opens directly through the navigator, while imprint is handed to the view
            // model; both close the drawer without animation so it does not slide over the new
            // screen.
            navigator.navigateTo(LegalFragment.newInstance())
            drawerRepository.close(animated = false)
        }

        navigationView.findViewById<TextView>(R.id.imprintTextView).setOnClickListener {
            navigationViewModel.onImprintClicked()
            drawerRepository.close(animated = false)
        }
    }

    private fun showLogoutDialog() {
        // Logout happens only on the positive button; cancel closes the dialog without any action.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.account_logout)
            .setMessage(R.string.account_logout_confirm)
            .setPositiveButton(R.string.account_logout) { _, _ ->
                navigationViewModel.logOut()
            }
            .setNegativeButton(R.string.common_cancel) { _, _ -> }
            .show()
    }

    private fun onNavigationItemClicked(id: NavigationViewItemId) {
        // Items outside the seven listed do nothing, but the drawer is still closed below for
        // every click.
        when (id) {
            NavigationViewItemId.ACCOUNT -> navigator.startWorkflow(Destination.User.Account)
            NavigationViewItemId.SUPPORT -> navigator.startWorkflow(Destination.Generic.Support)
            NavigationViewItemId.BOOKED_RIDES -> navigator.startWorkflow(Destination.Bookings(false))
            NavigationViewItemId.PAYMENT -> navigator.startWorkflow(Destination.Payment.Overview)
            NavigationViewItemId.MESSAGE_CENTER -> navigator.startWorkflow(Destination.User.MessageCenter)
            NavigationViewItemId.PROMOS -> navigator.startWorkflow(Destination.User.Discounts)
            NavigationViewItemId.REFERRALS -> navigator.startWorkflow(Destination.User.Referrals)
            else -> {}
        }
        drawerRepository.close(animated = false)
    }

    private fun bind(viewModel: UserUnauthorizedViewModel) {
        // Both handlers read the strategy getter when the action fires, so a fragment that
        // disables Unauthorized suppresses the login screen and the error toast.
        bind(viewModel.actionShowLoginScreen) { userUnauthorizedStrategy.showLoginScreen(navigator) }
        bind(viewModel.actionShowErrorMessage) {
            userUnauthorizedStrategy.showErrorMessage { message: TextRef ->
                Toast.makeText(this, message.resolve(this), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun bind(viewModel: TermsOfServiceViewModel) {
        // The dialog goes to supportFragmentManager only if the top fragment has not disabled
        // TermsOfService at that moment.
        bind(viewModel.actionShowTermsOfServiceUpdated) { termsOfServiceStrategy.showDialog(supportFragmentManager) }
    }

    private fun bind(viewModel: OutdatedVersionViewModel) {
        // Each action is destructured into a title and a uri and passed on to the outdated-version
        // dialog.
        bind(viewModel.actionShowVersionUpdate) { (title, uri) ->
            outDatedVersionStrategy.showAppVersionOutdatedDialog(
                this,
                title,
                uri
            )
        }
    }

    private fun bind(viewModel: GlobalNotificationsViewModel) {
        bind(viewModel.actionNotify) {
            // The view model itself is passed along with the notification, so the strategy can
            // report back to it.
            globalNotificationStrategy.showNotification(
                this,
                it,
                viewModel
            )
        }
    }

    private fun bind(viewModel: NavigationDrawerViewModel) {
        // Environment text is read once at binding, not observed: the label is hidden when no
        // value is present and keeps its layout text when the value is null.
        navigationView.findViewById<TextView>(R.id.environmentTextView).run {
            visible(viewModel.environmentText.isPresent)
            viewModel.environmentText.value?.let(::setText)
        }

        bind(viewModel.productLogo) {
            val target = navigationView.findViewById<ImageView>(R.id.productLogo)

            // A null logo value falls back to the bundled drawable, so the image view always gets
            // a request.
            val imageRequest = Glide.with(target)
                .run { it.value?.let(::load) ?: load(R.drawable.ic_ioki_logo) }

            imageRequest.into(target)
        }

        val headerView = navigationView.findViewById<ConstraintLayout>(R.id.headerView)
        // The drawer is closed before the view model is told, so the picker dialog it triggers is
        // not shown over an open drawer.
        headerView.findViewById<View>(R.id.navigationHeaderProductPicker).setOnClickListener {
            drawerRepository.close(animated = false)
            viewModel.onProductPickerClicked()
        }

        bind(viewModel.usersName) { name ->
            headerView.findViewById<TextView>(R.id.navigationHeaderUserName).text = name
        }
        bind(viewModel.productPickerVisible) { isVisible ->
            headerView.findViewById<View>(R.id.navigationHeaderProductPicker).visible(isVisible)
        }
        bind(viewModel.selectedProductName) { name ->
            headerView.findViewById<TextView>(R.id.navigationHeaderProductName).text = name
        }

        // The item is hidden only for Disabled; the badge appears only for Enabled with
        // hasNewItems, so Enabled without new items shows the item with no badge.
        bind(viewModel.messageCenter) { state ->
            val visible = state != MessageCenterState.Disabled
            val hasBadge = state is MessageCenterState.Enabled && state.hasNewItems
            navigationView.updateItem(NavigationViewItemId.MESSAGE_CENTER, visible, hasBadge)
        }

        bind(viewModel.paymentsOptionEnabled) { enabled ->
            navigationView.updateItem(NavigationViewItemId.PAYMENT, enabled)
        }

        bind(viewModel.promoCodesEnabled) { enabled ->
            navigationView.updateItem(NavigationViewItemId.PROMOS, enabled)
        }

        bind(viewModel.referralsEnabled) { enabled ->
            navigationView.updateItem(NavigationViewItemId.REFERRALS, enabled)
        }

        // Each action carries the product list, the current selection and the selection callback,
        // which go straight into the dialog.
        bind(viewModel.actionShowProductPickerDialog) { (products, selected, onSelected) ->
            createProductPickerDialog(this, products, selected, onSelected).show()
        }

        // The message is a TextRef resolved against this activity before it is shown.
        bind(viewModel.actionProductChanged) { Toast.makeText(this, it.resolve(this), Toast.LENGTH_LONG).show() }
        bind(viewModel.actionShowUrl) { url -> openUrl(url) }
    }

    private fun bind(viewModel: ClientTimeOffsetViewModel) {
        // The warning offers cancel or a jump to the system date settings through
        // Settings.ACTION_DATE_SETTINGS.
        bind(viewModel.actionShowTimeOffsetWarning) {
            val warning = MaterialAlertDialogBuilder(this)
                .setTitle(R.string.time_offset_warning_title)
                .setMessage(R.string.time_offset_warning_message)
                .setNegativeButton(R.string.common_cancel) { _, _ -> }

            warning.setPositiveButton(R.string.time_offset_warning_positive_button) { _, _ ->
                startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            }.show()
        }
    }

    private fun bind(viewModel: RootCheckerViewModel) {
        // The warning has only an OK button with a null listener, so dismissing it triggers
        // nothing else.
        bind(viewModel.actionShowRootWarning) {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.root_warning_title)
                .setMessage(R.string.root_warning_message)
                .setPositiveButton(R.string.common_ok, null)
                .show()
        }
    }
}
