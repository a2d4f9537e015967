package app.support.ui;

import kotlinx.coroutines.Job;
import text.DeadKeyState;

/**
 * Pairs a DeadKeyState with a Job, both fixed at construction.
 */
public final class ResourcePair {
    public final DeadKeyState bitmap;
    public final Job records;

    public ResourcePair(DeadKeyState deadKeyState, Job jobHandle) {
        this.bitmap = deadKeyState;
        this.records = jobHandle;
    }
}
