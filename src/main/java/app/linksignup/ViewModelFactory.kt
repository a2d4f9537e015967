/*
 * Builds view models for a ViewModelProvider: kind picks one recipe, and dependency is cast to
 * whatever that recipe needs, so a mismatched kind and dependency fail with ClassCastException at
 * creation time. Calls through the KClass overload go to the Class-and-extras overload. That
 * overload sends kinds 0, 2 and 3 to the extras-free overload and builds every other kind itself;
 * any value outside 0 to 8 builds the Google Pay view model. State set here that outlives a call
 * is PaymentConfig.instance for kind 3 and the builder's savedStateHandle for kind 4.
 */
package app.linksignup

import address.AddressArgs
import address.AddressRequest
import address.AddressViewModel
import analytics.AnalyticsExecutor
import analytics.AnalyticsKeys
import android.app.Application
import android.content.Context
import app.activity.ViewModelClassKeys
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewmodel.CreationExtras
import billing.BillingArgs
import billing.BillingState
import billing.BillingViewModel
import builders.ViewModelComponentBuilder
import cards.CardsViewModel
import checkout.ApplicationValueProvider
import checkout.CheckoutContext
import checkout.CheckoutRepository
import checkout.CheckoutViewModel
import cleanup.LifecycleCloseable
import collect.FrozenMap
import collect.SizeChecks
import components.RetainedComponent
import components.SingletonComponent
import components.ViewModelComponent
import config.ApiKeys
import config.ConfigStore
import config.PaymentConfig
import context.ContextModule
import defaults.DefaultBindings
import entrypoints.ApplicationEntryPoints
import entrypoints.EntryPointLookup
import errors.ErrorReporter
import factories.ComponentFactory
import factories.GraphHolder
import factories.LaunchOptions
import factories.ViewModelCreator
import googlepay.GooglePayArgs
import com.stripe.android.googlepaylauncher.GooglePayRepository
import googlepay.GooglePayViewModel
import handlers.HandlerFactory
import hiltsupport.RetainedLifecycleHolder
import hiltsupport.ViewModelEntryPoint
import hiltsupport.ViewModelKeys
import holders.ExtrasHolder
import dagger.internal.Provider
import launcher.LauncherFactory
import logging.LoggerModule
import maps.FrozenMapBuilder
import modules.CombinedProvider
import modules.ModuleProvider
import options.OptionSet
import paymentflow.FlowArgs
import paymentflow.FlowViewModel
import paymentflow.FlowViewModelFactory
import providers.LinkedProvider
import repository.ApiRepository
import repository.KeySupplier
import repository.RequestFactory
import retained.RetainedEntryPoint
import retained.RetainedViewModel
import scope.CachedProvider
import scope.ValueProvider
import settings.SettingsHolder
import state.StateModule
import support.ExtrasSupport
import tasks.TaskRunner
import text.ClassMessages
import com.stripe.android.paymentsheet.analytics.EventReporter
import wallet.WalletClient
import wiring.HandlerBinding
import wiring.PairBinding

import java.util.Arrays
import java.util.Collections

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

// One factory type for several view models; kind selects which one is built from dependency.
class ViewModelFactory(
    @JvmField val kind: Int,
    @JvmField val dependency: Any,
) : ViewModelProvider.Factory {

    /**
     * Turns the KClass into its Java class and always delegates, so kinds 0, 2 and 3 still end up
     * in the extras-free overload.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        create(modelClass.java, extras)

    /**
     * Only kinds 0, 2 and 3 are built here. Every other kind, including 1 and 4 to 8, ends in
     * UnsupportedOperationException, so those kinds must come through the extras overload.
     */
    fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> (dependency as ViewModelCreator).createViewModel() as T
        2 -> {
            // Kind 2 reads one GraphHolder from the provider, then gets the repository and event
            // reporter from the graph's own providers, asking each of them once per creation.
            val graph = ((dependency as Provider<*>).get() as GraphHolder).graph
            val context = graph.context as CheckoutContext
            val repository = (graph.repositoryProvider as javax.inject.Provider<*>).get() as CheckoutRepository
            val eventReporter = (graph.reporterProvider as javax.inject.Provider<*>).get() as EventReporter
            val launchOptions = graph.launchOptions as LaunchOptions
            CheckoutViewModel(context, repository, eventReporter, launchOptions) as T
        }
        3 -> {
            // Kind 3 uses the process-wide PaymentConfig.instance when it is set; only when it is
            // null are the stored preferences read.
            var configuration = PaymentConfig.instance
            val application = dependency as Application
            if (configuration == null) {
                val preferences = ConfigStore(application).preferences
                // A missing publishable key gives a null configuration and the exception below; a
                // missing account id is still accepted and passed on as null.
                val publishableKey = preferences.getString("key_publishable_key", null)
                configuration = if (publishableKey != null) {
                    val accountId = preferences.getString("key_account_id", null)
                    PaymentConfig(publishableKey, accountId)
                } else {
                    null
                }
                if (configuration == null) {
                    throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                }
                // Stored only after a key was found, so later creations skip the preference read,
                // while a failed read leaves instance null and the next creation reads the
                // preferences again.
                PaymentConfig.instance = configuration
            }
            val publishableKey = configuration.publishableKey
            // The same publishable key goes both into the KeySupplier behind ApiRepository and
            // straight to CardsViewModel.
            val keySupplier = KeySupplier(publishableKey, 6)
            val repository = ApiRepository(application, keySupplier)
            CardsViewModel(application, publishableKey, repository) as T
        }
        else -> throw UnsupportedOperationException("This factory requires CreationExtras to be passed into create.")
    }

    /**
     * Kinds 0, 2 and 3 go to the extras-free overload. Kinds 1 and 4 to 8 are built here, and any
     * other value falls to the Google Pay recipe at the end. Kinds 7 and 8 never read extras.
     */
    fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        when (kind) {
            0 -> create(modelClass)
            1 -> {
                // Kind 1 treats dependency as an array of initializers and scans it in order for
                // the first one whose a equals kClass. With duplicates the earliest wins: for a
                // match at index 1 of three, the loop breaks there and index 2 is never checked.
                var index = 0
                val kClass = kotlin.jvm.internal.x_2.a(modelClass)
                val initializers = dependency as Array<R2.e_2<*>>
                // The scan runs over a copy, so the array held in dependency is not modified.
                val copy = Arrays.copyOf(initializers, initializers.size)
                val length = copy.size
                var viewModel: ViewModel? = null
                var initializer: R2.e_2<*>? = null
                while (index < length) {
                    val candidate = copy[index]
                    if (candidate.a == kClass) {
                        initializer = candidate
                        break
                    }
                    index++
                }
                if (initializer != null) {
                    val creator = initializer.b
                    if (creator != null) {
                        // The matching initializer's b receives the extras unchanged, and its
                        // result is the view model.
                        viewModel = creator.invoke(extras) as ViewModel?
                    }
                }
                // No match, a match whose b is null, and a b that returns null all end in this
                // same IllegalArgumentException naming the class.
                if (viewModel == null) {
                    throw IllegalArgumentException("No initializer set for given class " + kClass.qualifiedName)
                }
                viewModel as T
            }
            2 -> create(modelClass)
            3 -> create(modelClass)
            4 -> {
                // Kind 4 makes a new lifecycle holder for each view model; the closeable added at
                // the end ties it to that view model.
                val lifecycle = RetainedLifecycleHolder()
                val savedStateHandle = extras.createSavedStateHandle()
                val builder = dependency as ViewModelComponentBuilder
                // The builder is shared through dependency, so this overwrites its
                // savedStateHandle on every creation, and it has to be set before the component
                // below reads it.
                builder.savedStateHandle = savedStateHandle
                val componentImpl = ViewModelComponent(
                    builder.singletonComponent as SingletonComponent,
                    builder.retainedComponent as RetainedComponent,
                    builder.savedStateHandle as SavedStateHandle,
                )
                val entryPoint = EntryPointLookup.get(ViewModelEntryPoint::class.java, componentImpl) as ViewModelComponent
                // The size given to the check and to the builder matches the count of put calls
                // below, 95.
                SizeChecks.checkNonNegative(95, "expectedSize")
                val mapBuilder = FrozenMapBuilder(95)
                // Keys are compared with the key of modelClass (ViewModelClassKeys.keyOf), so each
                // must be the key of the view model it provides.
                mapBuilder.put("pi.b", entryPoint.viewModelProvider1)
                mapBuilder.put("Eh.r", entryPoint.viewModelProvider2)
                mapBuilder.put("Dh.d", entryPoint.viewModelProvider3)
                mapBuilder.put("Mj.c", entryPoint.viewModelProvider4)
                mapBuilder.put("Gh.b", entryPoint.viewModelProvider5)
                mapBuilder.put("Ai.L", entryPoint.viewModelProvider6)
                mapBuilder.put("uj.c", entryPoint.viewModelProvider7)
                mapBuilder.put("sj.j", entryPoint.viewModelProvider8)
                mapBuilder.put("Bi.f", entryPoint.viewModelProvider9)
                mapBuilder.put("Hi.f", entryPoint.viewModelProvider10)
                mapBuilder.put("Si.e", entryPoint.viewModelProvider11)
                mapBuilder.put("cj.d", entryPoint.viewModelProvider12)
                mapBuilder.put("dj.j", entryPoint.viewModelProvider13)
                mapBuilder.put("Ci.s", entryPoint.viewModelProvider14)
                mapBuilder.put("Hh.f", entryPoint.viewModelProvider15)
                mapBuilder.put("Ih.d", entryPoint.viewModelProvider16)
                mapBuilder.put("Jh.d", entryPoint.viewModelProvider17)
                mapBuilder.put("Lh.p", entryPoint.viewModelProvider18)
                mapBuilder.put("Nh.j", entryPoint.viewModelProvider19)
                mapBuilder.put("Oh.g", entryPoint.viewModelProvider20)
                mapBuilder.put("Ph.h", entryPoint.viewModelProvider21)
                mapBuilder.put("Mh.g", entryPoint.viewModelProvider22)
                mapBuilder.put("Rh.y", entryPoint.viewModelProvider23)
                mapBuilder.put("Qh.q", entryPoint.viewModelProvider24)
                mapBuilder.put("Ui.e", entryPoint.viewModelProvider25)
                mapBuilder.put("Nj.c", entryPoint.viewModelProvider26)
                mapBuilder.put("Uh.S", entryPoint.viewModelProvider27)
                mapBuilder.put("gi.c", entryPoint.viewModelProvider28)
                mapBuilder.put("hi.e", entryPoint.viewModelProvider29)
                mapBuilder.put("ii.d", entryPoint.viewModelProvider30)
                mapBuilder.put("Vi.a", entryPoint.viewModelProvider31)
                mapBuilder.put("Sh.h", entryPoint.viewModelProvider32)
                mapBuilder.put("ji.e", entryPoint.viewModelProvider33)
                mapBuilder.put("ki.k", entryPoint.viewModelProvider34)
                mapBuilder.put("Oj.e", entryPoint.viewModelProvider35)
                mapBuilder.put("Pj.i", entryPoint.viewModelProvider36)
                mapBuilder.put("li.m", entryPoint.viewModelProvider37)
                mapBuilder.put("Qj.c", entryPoint.viewModelProvider38)
                mapBuilder.put("ni.l", entryPoint.viewModelProvider39)
                mapBuilder.put("Rj.c", entryPoint.viewModelProvider40)
                mapBuilder.put("oi.w", entryPoint.viewModelProvider41)
                mapBuilder.put("tj.d", entryPoint.viewModelProvider42)
                mapBuilder.put("Sj.c", entryPoint.viewModelProvider43)
                mapBuilder.put("qi.d", entryPoint.viewModelProvider44)
                mapBuilder.put("ri.c", entryPoint.viewModelProvider45)
                mapBuilder.put("si.V", entryPoint.viewModelProvider46)
                mapBuilder.put("ti.d", entryPoint.viewModelProvider47)
                mapBuilder.put("ui.H", entryPoint.viewModelProvider48)
                mapBuilder.put("vi.B", entryPoint.viewModelProvider49)
                mapBuilder.put("xi.h", entryPoint.viewModelProvider50)
                mapBuilder.put("wi.m", entryPoint.viewModelProvider51)
                mapBuilder.put("mi.a", entryPoint.viewModelProvider52)
                mapBuilder.put("yi.F", entryPoint.viewModelProvider53)
                mapBuilder.put("Wh.r0", entryPoint.viewModelProvider54)
                mapBuilder.put("Fi.y", entryPoint.viewModelProvider55)
                mapBuilder.put("Ei.p", entryPoint.viewModelProvider56)
                mapBuilder.put("Gi.g", entryPoint.viewModelProvider57)
                mapBuilder.put("Ii.u", entryPoint.viewModelProvider58)
                mapBuilder.put("Ji.h", entryPoint.viewModelProvider59)
                mapBuilder.put("zh.m", entryPoint.viewModelProvider60)
                mapBuilder.put("Li.d", entryPoint.viewModelProvider61)
                mapBuilder.put("Kh.r", entryPoint.viewModelProvider62)
                mapBuilder.put("Mi.u", entryPoint.viewModelProvider63)
                mapBuilder.put("Th.d", entryPoint.viewModelProvider64)
                mapBuilder.put("Ni.d", entryPoint.viewModelProvider65)
                mapBuilder.put("Ki.r", entryPoint.viewModelProvider66)
                mapBuilder.put("Xh.s1", entryPoint.viewModelProvider67)
                mapBuilder.put("Oi.e", entryPoint.viewModelProvider68)
                mapBuilder.put("Qi.l", entryPoint.viewModelProvider69)
                mapBuilder.put("Wi.a", entryPoint.viewModelProvider70)
                mapBuilder.put("Ti.q", entryPoint.viewModelProvider71)
                mapBuilder.put("vk.l", entryPoint.viewModelProvider72)
                mapBuilder.put("Zi.g", entryPoint.viewModelProvider73)
                mapBuilder.put("bj.l", entryPoint.viewModelProvider74)
                mapBuilder.put("Zh.D", entryPoint.viewModelProvider75)
                mapBuilder.put("ej.c", entryPoint.viewModelProvider76)
                mapBuilder.put("Yh.T", entryPoint.viewModelProvider77)
                mapBuilder.put("ai.k", entryPoint.viewModelProvider78)
                mapBuilder.put("bi.r", entryPoint.viewModelProvider79)
                mapBuilder.put("ci.F", entryPoint.viewModelProvider80)
                mapBuilder.put("di.s", entryPoint.viewModelProvider81)
                mapBuilder.put("aj.l", entryPoint.viewModelProvider82)
                mapBuilder.put("fi.e", entryPoint.viewModelProvider83)
                mapBuilder.put("fj.G", entryPoint.viewModelProvider84)
                mapBuilder.put("gj.w", entryPoint.viewModelProvider85)
                mapBuilder.put("zi.a", entryPoint.viewModelProvider86)
                mapBuilder.put("Xi.a", entryPoint.viewModelProvider87)
                mapBuilder.put("Yi.a", entryPoint.viewModelProvider88)
                mapBuilder.put("Xh.m2", entryPoint.viewModelProvider89)
                mapBuilder.put("hj.D", entryPoint.viewModelProvider90)
                mapBuilder.put("ij.Y", entryPoint.viewModelProvider91)
                mapBuilder.put("kj.i", entryPoint.viewModelProvider92)
                mapBuilder.put("mj.c", entryPoint.viewModelProvider93)
                mapBuilder.put("nj.c", entryPoint.viewModelProvider94)
                mapBuilder.put("oj.h", entryPoint.viewModelProvider95)
                // The map is rebuilt on every kind 4 call. Its entries are providers, not view
                // models, so only the provider for the requested class is ever asked for an
                // instance.
                val viewModelMap = mapBuilder.build()
                if (modelClass !is Class<*>) {
                    throw IllegalArgumentException("Key must be a class")
                }
                // A null provider means modelClass has no entry in the map; whether that is an
                // error depends on the assisted factory checked below.
                val provider = viewModelMap.get(ViewModelClassKeys.keyOf(modelClass)) as Provider<*>?
                val callback = extras[ViewModelKeys.CREATION_CALLBACK] as Function1<Any?, Any?>?
                EntryPointLookup.get(ViewModelEntryPoint::class.java, componentImpl) as ViewModelEntryPoint
                // The assisted factory and the optional creation callback from extras decide the
                // path. With neither, the view model comes from the map provider. A factory needs
                // a callback and no map entry. A callback without a factory, or a factory together
                // with a map entry, is rejected.
                val assistedFactory = FrozenMap.EMPTY.get(modelClass)
                val viewModel: ViewModel
                if (assistedFactory == null) {
                    // A callback is valid only for classes with an assisted factory, so it is
                    // rejected here even if the map has a provider.
                    if (callback != null) {
                        val message = ClassMessages.build(modelClass, StringBuilder("Found creation callback but class "),
                            " does not have an assisted factory specified in @HiltViewModel.")
                        throw IllegalStateException(message)
                    }
                    // On this path the map provider must exist, and it is asked for the instance
                    // once.
                    if (provider == null) {
                        val message = ClassMessages.build(modelClass,
                            StringBuilder("Expected the @HiltViewModel-annotated class "),
                            " to be available in the multi-binding of @HiltViewModelMap but none was found.")
                        throw IllegalStateException(message)
                    }
                    viewModel = provider.get() as ViewModel
                } else {
                    // A class found in both bindings is thrown as AssertionError, not
                    // IllegalStateException, unlike the other failures here.
                    if (provider != null) {
                        val message = ClassMessages.build(modelClass, StringBuilder("Found the @HiltViewModel-annotated class "),
                            " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                        throw AssertionError(message)
                    }
                    if (callback == null) {
                        val message = ClassMessages.build(modelClass, StringBuilder("Found @HiltViewModel-annotated class "),
                            " using @AssistedInject but no creation callback was provided in CreationExtras.")
                        throw IllegalStateException(message)
                    }
                    // The callback receives the assisted factory itself and must return the view
                    // model, otherwise the cast fails.
                    viewModel = callback.invoke(assistedFactory) as ViewModel
                }
                // Whichever path built it, the view model gets a closeable over this call's
                // lifecycle holder; an AndroidX ViewModel closes added closeables when it is
                // cleared.
                viewModel.addCloseable(LifecycleCloseable(1, lifecycle))
                viewModel as T
            }
            5 -> {
                // Kind 5 does not read the extras here; it keeps them in a holder that it passes
                // to the view model.
                val holder = ExtrasHolder()
                holder.extras = extras
                // The singleton component comes from the application context in dependency through
                // RetainedEntryPoint, and each creation wraps it in a new RetainedComponent.
                val singletonComponent = (ApplicationEntryPoints.fromApplication(
                    dependency as Context,
                    RetainedEntryPoint::class.java,
                ) as SingletonComponent).singletonComponent
                val retainedComponent = RetainedComponent(singletonComponent)
                RetainedViewModel(retainedComponent, holder) as T
            }
            6 -> {
                // Kind 6 requires the Application from extras. The FlowArgs in dependency supply
                // the configuration and an optional number.
                val application = ExtrasSupport.requireApplication(extras)
                val args = dependency as FlowArgs
                val configuration = args.configuration
                val savedStateHandle = extras.createSavedStateHandle()
                val taskRunner = TaskRunner()
                // Each provider below takes providers made on earlier lines, so they must be built
                // in this order. applicationProvider and contextProvider feed many of them, so
                // changing either one affects every binding built on it.
                val applicationProvider = ValueProvider.of(application)
                val contextProvider = ModuleProvider(applicationProvider, 15)
                val contextChildProvider = ModuleProvider(contextProvider, 14)
                val contextGrandchildProvider = ModuleProvider(contextChildProvider, 12)
                val applicationDerivedProvider = ModuleProvider(applicationProvider, 19)
                val configurationProvider = ValueProvider.of(configuration)
                val flagBinding = DefaultBindings.flagBinding
                val emptyModuleProvider = ModuleProvider()
                val applicationModuleProvider = ModuleProvider(applicationProvider, 13)
                val contextModuleProvider = ModuleProvider(contextProvider, 17)
                val sharedBinding = DefaultBindings.sharedBinding
                val pairBinding = PairBinding(applicationModuleProvider, contextModuleProvider, sharedBinding, 1)
                val primaryBinding = DefaultBindings.primaryBinding
                val linkedProvider = LinkedProvider(emptyModuleProvider, primaryBinding, 6)
                val handlerBinding = HandlerBinding(
                    applicationModuleProvider,
                    contextModuleProvider,
                    primaryBinding,
                    sharedBinding,
                    pairBinding,
                    linkedProvider,
                    emptyModuleProvider,
                    3,
                )
                val contextLinkedProvider = LinkedProvider(applicationProvider, contextProvider, 7)
                val linkedPair = PairBinding(linkedProvider, contextLinkedProvider)
                val savedStateProvider = ValueProvider.of(savedStateHandle)
                val optionSet = OptionSet(flagBinding, false, sharedBinding, 20)
                val settingsProvider = ValueProvider.of(SettingsHolder(optionSet))
                val optionalNumber = args.optionalNumber
                // A null optionalNumber is bound as ValueProvider.NULL_VALUE rather than wrapped,
                // so the launcher factory always receives a provider.
                val numberProvider = if (optionalNumber == null) ValueProvider.NULL_VALUE else ValueProvider(optionalNumber)
                val extraModuleProvider = ModuleProvider(contextProvider, 18)
                val combinedProvider = CombinedProvider(handlerBinding, contextModuleProvider, extraModuleProvider)
                val chainedProvider = LinkedProvider(contextLinkedProvider, linkedProvider, 8)
                val launcherFactory = LauncherFactory(
                    applicationProvider,
                    savedStateProvider,
                    contextProvider,
                    settingsProvider,
                    numberProvider,
                    combinedProvider,
                    chainedProvider,
                )
                val componentFactory = ComponentFactory(taskRunner, applicationModuleProvider, emptyModuleProvider, 1)
                val handlerPair = PairBinding(handlerBinding, contextProvider, primaryBinding, 7)
                val handlerFactory = HandlerFactory(contextChildProvider, componentFactory, handlerPair, chainedProvider)
                // The whole graph feeds one FlowViewModelFactory, which is wrapped in
                // CachedProvider and read once here; the result must be a FlowViewModel or the
                // cast fails.
                CachedProvider.wrap(
                    FlowViewModelFactory(
                        applicationProvider,
                        contextGrandchildProvider,
                        contextProvider,
                        applicationDerivedProvider,
                        configurationProvider,
                        emptyModuleProvider,
                        handlerBinding,
                        linkedPair,
                        contextChildProvider,
                        launcherFactory,
                        handlerFactory,
                        chainedProvider,
                    ),
                ).get() as FlowViewModel as T
            }
            7 -> {
                // Kind 7 copies the four argument fields in order into an AddressRequest.
                val args = dependency as AddressArgs
                val first = args.first
                val second = args.second
                val third = args.third
                val fourth = args.fourth
                val request = AddressRequest(first, second, third, fourth)
                AddressViewModel(request) as T
            }
            8 -> {
                val args = dependency as BillingArgs
                val label = args.label
                val appearance = args.appearance
                val enabled = args.enabled
                // The fields are read as label, appearance, enabled but passed as appearance,
                // label, enabled, so the BillingState parameter order differs from the read order.
                val state = BillingState(appearance, label, enabled)
                BillingViewModel(state) as T
            }
            else -> {
                // Any kind outside 0 to 8 lands here. An unknown kind therefore does not fail as
                // such; its dependency is read as GooglePayArgs and throws ClassCastException if
                // it is anything else.
                val application = ExtrasSupport.requireApplication(extras)
                val savedStateHandle = extras.createSavedStateHandle()
                val falseValue: Boolean = false
                // Two ApplicationValueProviders over the same application, differing only in their
                // second argument, supply the publishable key and the account id used below.
                val publishableKeyProvider = ApplicationValueProvider(application, 2)
                val accountIdProvider = ApplicationValueProvider(application, 3)
                // This one-element product set is passed to both RequestFactory and ApiRepository,
                // so both receive the same set.
                val products: Set<String> = Collections.singleton("GooglePayPaymentMethodLauncher")
                val args = dependency as GooglePayArgs
                val config = args.config
                val loggerModule = LoggerModule(0)
                val stateHolder = t0_2()
                val configProvider = ValueProvider.of(config)
                val applicationProvider = ValueProvider.of(application)
                // CachedProvider wraps these providers. workContextProvider and
                // errorReporterProvider are each read twice below, and the key and helper
                // providers feed on configProvider and errorReporterProvider.
                val contextProvider = CachedProvider.wrap(ModuleProvider(applicationProvider, 23))
                val walletClientProvider = CachedProvider.wrap(LinkedProvider(configProvider, contextProvider, 9))
                val workContextProvider = CachedProvider.wrap(ContextModule(loggerModule, 1))
                // The false flag is bound as a provider and combined with stateHolder in the
                // module behind errorReporterProvider.
                val flagProvider = ValueProvider.of(falseValue)
                val errorReporterProvider = CachedProvider.wrap(StateModule(stateHolder, flagProvider, 1))
                val publishableKeyValue = ValueProvider.of(publishableKeyProvider)
                val accountIdValue = ValueProvider.of(accountIdProvider)
                val apiKeysProvider = CachedProvider.wrap(PairBinding(publishableKeyValue, accountIdValue, configProvider, 2))
                val helperProvider = CachedProvider.wrap(PairBinding(applicationProvider, configProvider, errorReporterProvider, 8))
                // Values are pulled in the order the constructors below need them. The analytics
                // executor and the repository each receive one read of the work context and one
                // read of the error reporter.
                val walletClient = walletClientProvider.get() as WalletClient
                val analyticsKeys = AnalyticsKeys(publishableKeyProvider, accountIdProvider)
                val workContext = workContextProvider.get() as CoroutineContext
                val requestFactory = RequestFactory(application, publishableKeyProvider, products)
                val errorReporter = errorReporterProvider.get() as ErrorReporter
                val executorContext = workContextProvider.get() as CoroutineContext
                val executor = AnalyticsExecutor(errorReporter, executorContext)
                val repositoryErrorReporter = errorReporterProvider.get() as ErrorReporter
                val repository = ApiRepository(
                    application,
                    publishableKeyProvider,
                    workContext,
                    products,
                    requestFactory,
                    executor,
                    repositoryErrorReporter,
                )
                val apiKeys = apiKeysProvider.get() as ApiKeys
                val helper = helperProvider.get() as GooglePayRepository
                // The savedStateHandle from extras and the original args go straight to
                // GooglePayViewModel along with the built dependencies.
                GooglePayViewModel(walletClient, analyticsKeys, args, repository, apiKeys, helper, savedStateHandle) as T
            }
        }
}
