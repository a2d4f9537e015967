/*
 * Fixes a DeadKeyCombiner, kept in bitmap, and a coroutine Job, kept in records, at construction.
 */
package app.support.ui;

import kotlinx.coroutines.Job;
import androidx.compose.foundation.text.DeadKeyCombiner;

public final class ResourcePair {
    public final DeadKeyCombiner bitmap;
    public final Job records;

    public ResourcePair(DeadKeyCombiner deadKeyState, Job jobHandle) {
        this.bitmap = deadKeyState;
        this.records = jobHandle;
    }
}
