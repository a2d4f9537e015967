package app.navigation;

import app.renlalor.RenlaLorViewModel;

import app.ui.systembars.EmailState;

import okhttp3.OkHttpClient;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Supplies a default value by kind, creating a new object on each call. Most kinds return fresh
 * mutable state. Kind 2 returns Unit, 8 a new OkHttpClient and 9 null. The kinds that throw mark
 * values that have no usable default.
 */
public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 to 6, 15 and 27 throw IllegalStateException. Reaching one of them means
                // nothing supplied the named value.
                throw new IllegalStateException("No strings!".toString());
            case 4:
                throw new IllegalStateException("No NavController!".toString());
            case 5:
                throw new IllegalStateException("No AppPreferences!".toString());
            case 6:
                throw new IllegalStateException("No ToastManager!".toString());
            case 7:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                // Every call builds a separate OkHttpClient with its own connection pool and
                // dispatcher, so clients obtained this way share no connections.
                return new OkHttpClient();
            case 9:
                return null;
            case 10:
                return SnapshotStateKt.mutableStateOf(RenlaLorViewModel.NoPaymentMethod, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return SnapshotStateKt.mutableStateOf(new EmailState(null, 3), SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                // Kinds 14, 20, 21 and 28 start at -1, and kind 24 starts at 0. The int and long
                // variants hold primitives rather than boxed values.
                return SnapshotLongStateKt.mutableLongStateOf(-1L);
            case 15:
                throw new IllegalStateException("No AppColorPalette provided".toString());
            case 16:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 21:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 22:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 25:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                throw new IllegalStateException("No AtomColorPalette provided".toString());
            case 28:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            // Kind 29 and any unknown kind yield empty-string state.
            default:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
