package app.coroutines;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's mutableStateOf: snapshot state that compares values with equals. */
public final class StateFactory {
    public static ParcelableSnapshotMutableState createState(Object value) {
        return new ParcelableSnapshotMutableState(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
