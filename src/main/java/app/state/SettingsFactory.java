package app.state;

import app.ui.systembars.EmailState;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.maps.android.compose.MarkerState;

import app.wallet.WalletState;

import ui.PhoneConfirmationViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SettingsFactory implements Function0 {
    public final int kind;

    public SettingsFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return 2;
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 4:
                return SnapshotStateKt.mutableStateOf(WalletState.None, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 6:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return new MarkerState();
            case 8:
                return new GoogleMapOptions();
            case 9:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotLongStateKt.mutableLongStateOf(-1L);
            case 12:
                PhoneConfirmationViewModel.Companion.getClass();
                ArrayList arrayList = new ArrayList();
                for (int i = 1; i < 7; i++) {
                    arrayList.add(null);
                }
                return SnapshotStateKt.mutableStateOf(CollectionsKt.toList(arrayList), SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 15:
                return SnapshotStateKt.mutableStateOf(new EmailState(null, 3), SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return SnapshotStateKt.mutableStateOf(new EmailState(null, 3), SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return SnapshotStateKt.mutableStateOf(new EmailState(null, 3), SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                throw new IllegalStateException("No settings!".toString());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
