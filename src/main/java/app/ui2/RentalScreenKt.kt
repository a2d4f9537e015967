package app.ui2

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.work.Logger
import app.callbacks.ScreenCallbacks
import app.home.VehicleSheetState
import app.locals.LocalScreenInsets
import app.map.MapManager
import app.navigation.Navigator
import app.navigation.ScreenState
import app.rental.RentalActiveState
import app.rental.RentalEmptyState
import app.rental.RentalInfo
import app.rental.RentalLoadedState
import app.rental.RentalUiState
import app.rental.RentalViewModel
import app.ui.systembars.ObserveFlow
import app.ui.systembars.setNavigationBarColor
import app.ui.systembars.setStatusBarColor
import app.work.NoBackupDirectory
import app.work.WorkDatabaseMigration
import java.io.File
import tormevan.app.ui.screens.home.rental.RentalVehicleSheetUiEvent

/**
 * Collects the view model's state flows, passes them to RentalContent and, when a map manager is
 * given, attaches map zoom, click and zone handling that is torn down when the map part leaves
 * composition.
 */
@Composable
fun RentalScreen(
    onClose: () -> Unit,
    bottomInset: Int,
    mapManager: MapManager?,
    onSelectedVehicleChange: (Any?) -> Unit,
    rentalViewModel: RentalViewModel = hiltViewModel(),
    callbacks: ScreenCallbacks,
    state: ScreenState,
    rentalNavController: Navigator,
    onNavigate: (Any?) -> Unit,
) {
    // Each event on state.events makes the view model handle a navigation result with
    // rentalNavController; the event's own value is not passed on.
    ObserveFlow(state.events) { rentalViewModel.onNavigationResult(rentalNavController) }
    // These collections run only while the lifecycle is at least started, and each new value
    // recomposes the screen.
    val uiState by rentalViewModel.uiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val vehicleSheetState by rentalViewModel.vehicleSheetState.collectAsStateWithLifecycle()
    val rentalInfo by rentalViewModel.rentalInfo.collectAsStateWithLifecycle()
    val activeRental by rentalViewModel.activeRental.collectAsStateWithLifecycle()

    // An active rental takes precedence over the cached rental info.
    val rental = activeRental
    // With a non-null active rental, a fresh RentalInfo is built from its id and vehicleCode and
    // the rentalInfo flow value is ignored; with none, the cached value, which may itself be null,
    // is used.
    val currentRentalInfo = if (rental != null) {
        RentalInfo(rental.id, rental.vehicleCode)
    } else {
        rentalInfo
    }

    // Arguments are positional, so their order must match RentalContent's parameter list; swapping
    // two lambdas of the same type would still compile but route clicks to the wrong handler.
    RentalContent(
        onClose,
        rentalViewModel::onBackButtonClick,
        uiState,
        rentalViewModel::onLocationClick,
        bottomInset,
        { onNavigate(null) },
        { rentalViewModel.onActionClick(callbacks) },
        mapManager,
        vehicleSheetState,
        { url -> rentalViewModel.onLinkClick(url, coroutineScope, context) },
        onSelectedVehicleChange,
        { rentalViewModel.onMapReady(callbacks) },
        rentalViewModel::onVehicleSheetUiEvent,
        currentRentalInfo,
        rentalViewModel,
    )

    // Keyed on Unit, so onScreenShown runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        rentalViewModel.onScreenShown()
    }

    if (mapManager != null) {
        // Holds 0 until the first value from mapManager.zoomLevel arrives.
        var zoomLevel by remember { mutableIntStateOf(0) }
        LaunchedEffect(mapManager) {
            mapManager.zoomLevel.collect { zoomLevel = it }
        }
        // Unregisters the map click listener added below.
        var removeMapClickListener by remember { mutableStateOf<(() -> Unit)?>(null) }
        // When mapManager changes, the listener added to the previous manager is removed before a
        // new one is added, so at most one click listener is held at a time.
        LaunchedEffect(mapManager) {
            removeMapClickListener?.invoke()
            removeMapClickListener = mapManager.addClickListener { rentalViewModel.onMapClick(context, it) }
        }
        val zones by rentalViewModel.zones.collectAsStateWithLifecycle()
        // Receives the current zones and zoom level and reports showing or hiding of zones back to
        // the view model.
        RentalZonesLayer(
            mapManager,
            { rentalViewModel.onZonesShown() },
            { rentalViewModel.onZonesHidden() },
            zones,
            zoomLevel,
        )
        // Runs its cleanup only when this branch leaves composition, for example when mapManager
        // becomes null, and reads whatever remover is stored at that moment.
        DisposableEffect(Unit) {
            onDispose { removeMapClickListener?.invoke() }
        }
    }

    // The second argument is true only while no vehicle sheet state is present.
    setStatusBarColor(Color.Transparent, vehicleSheetState == null)
    setNavigationBarColor(Color.Transparent, true)
}

/**
 * Lays the rental UI out in a full-size column, picks the content by the type of uiState, and
 * keeps the map padding matched to the measured top bar, bottom bar and sheet heights.
 */
@Composable
fun RentalContent(
    onClose: () -> Unit,
    onBackClick: () -> Unit,
    uiState: RentalUiState,
    onLocationClick: (Boolean) -> Unit,
    bottomInset: Int,
    onNavigateClick: () -> Unit,
    onActionClick: () -> Unit,
    mapManager: MapManager?,
    vehicleSheetState: VehicleSheetState?,
    onLinkClick: (String) -> Unit,
    onSelectedVehicleChange: (Any?) -> Unit,
    onMapReady: () -> Unit,
    onVehicleSheetUiEvent: (RentalVehicleSheetUiEvent) -> Unit,
    rentalInfo: RentalInfo?,
    rentalViewModel: RentalViewModel,
) {
    val insets = LocalScreenInsets.current
    Column(Modifier.fillMaxSize()) {
        // Both heights stay 0 until the top bar reports its measured sizes through its callbacks.
        var topBarHeight by remember { mutableIntStateOf(0) }
        var bottomBarHeight by remember { mutableIntStateOf(0) }
        // Kept as a lambda so each state can place the same top bar in a different parent:
        // directly in the Column, or inside a Box with the sheet.
        val header: @Composable () -> Unit = {
            RentalTopBar(
                vehicleSheetState = vehicleSheetState,
                insets = insets,
                onLinkClick = onLinkClick,
                onTopBarHeightChange = { topBarHeight = it },
                onBottomBarHeightChange = { bottomBarHeight = it },
                uiState = uiState,
                onBackClick = onBackClick,
                onClose = onClose,
                onNavigateClick = onNavigateClick,
                onActionClick = onActionClick,
            )
        }
        val context = LocalContext.current
        // Set by the map controls or the vehicle sheet, depending on the state; in the empty state
        // nothing writes it, so it keeps its last value.
        var sheetHeight by remember { mutableIntStateOf(0) }

        when (uiState) {
            RentalEmptyState -> {
                header()
            }

            is RentalActiveState -> {
                header()
                // Takes all free height so the map controls sit at the bottom of the column.
                Spacer(Modifier.weight(1f))
                RentalMapControls(onLocationClick, bottomInset, { sheetHeight = it }, rentalViewModel)
                // Keyed on Unit, so the selected vehicle is cleared once each time this branch
                // enters composition.
                LaunchedEffect(Unit) {
                    onSelectedVehicleChange(null)
                }
            }

            is RentalLoadedState -> {
                // A Box lets the header and the sheet overlap instead of stacking.
                Box {
                    header()
                    RentalVehicleSheet(
                        bottomInset,
                        { sheetHeight = it },
                        uiState.vehicle,
                        uiState.tariffs,
                        uiState.selectedTariff,
                        uiState.rentPrice,
                        uiState.deposit,
                        uiState.isDepositRequired,
                        uiState.insuranceOptions,
                        uiState.selectedInsurance,
                        uiState.extras,
                        uiState.selectedExtras,
                        uiState.promoCode,
                        uiState.paymentMethod,
                        uiState.isStartEnabled,
                        uiState.isLoading,
                        uiState.error,
                        uiState.customHours,
                        onVehicleSheetUiEvent,
                        rentalInfo,
                        rentalViewModel,
                        uiState.isExpanded,
                    )
                }
                // Reports the vehicle again whenever uiState.vehicle changes, without this branch
                // having to leave composition.
                LaunchedEffect(uiState.vehicle) {
                    onSelectedVehicleChange(uiState.vehicle)
                }
            }
        }

        // Keeps the map padding in sync with the measured bar and sheet heights.
        LaunchedEffect(mapManager, sheetHeight, bottomBarHeight, topBarHeight) {
            // Reruns whenever any of the four keys changes; for example, a sheet height going from
            // 0 to 300 reapplies the padding with 300 and calls onMapReady again, which is invoked
            // even when mapManager is null.
            mapManager?.setPadding(context, topBarHeight, bottomBarHeight, sheetHeight)
            onMapReady()
        }
    }
}

/**
 * Moves the WorkManager database and its companion files into the no-backup directory.
 */
fun migrateWorkDatabase(context: Context) {
    // Resolves the database file in the app's default databases directory.
    val databasePath = context.getDatabasePath("androidx.work.workdb")
    val sdkInt = Build.VERSION.SDK_INT

    // Nothing is moved below API 23 or when no database exists at the default location.
    if (sdkInt >= 23 && databasePath.exists()) {
        Logger.get().debug(WorkDatabaseMigration.TAG, "Migrating WorkDatabase to the no-backup directory")
        // Inside this block sdkInt is at least 23, so the destination is always built from
        // NoBackupDirectory's directory.
        val migrationPaths: Map<File, File> = if (sdkInt >= 23) {
            val defaultDatabasePath = context.getDatabasePath("androidx.work.workdb")
            val noBackupDatabasePath = if (sdkInt < 23) {
                context.getDatabasePath("androidx.work.workdb")
            } else {
                File(NoBackupDirectory.getNoBackupFilesDir(context), "androidx.work.workdb")
            }
            // For each suffix S, the pair maps defaultPath+S to noBackupPath+S; the main database
            // pair is added last, and since the resulting map keeps insertion order, companion
            // files are moved before the main file.
            WorkDatabaseMigration.EXTRA_FILES.associate { suffix ->
                File(defaultDatabasePath.path + suffix) to File(noBackupDatabasePath.path + suffix)
            } + (defaultDatabasePath to noBackupDatabasePath)
        } else {
            emptyMap()
        }

        // Sources that do not exist are skipped, and each rename is attempted independently, so
        // one failure does not stop the others.
        for ((source, destination) in migrationPaths) {
            if (source.exists()) {
                // An existing destination only produces a warning; the rename is still attempted.
                if (destination.exists()) {
                    Logger.get().warning(WorkDatabaseMigration.TAG, "Over-writing contents of $destination")
                }
                // File.renameTo reports failure by returning false rather than throwing, and the
                // result is only logged.
                val message = if (source.renameTo(destination)) {
                    "Migrated " + source + "to " + destination
                } else {
                    "Renaming $source to $destination failed"
                }
                Logger.get().debug(WorkDatabaseMigration.TAG, message)
            }
        }
    }
}
