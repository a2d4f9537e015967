package app.support.ui;

import concurrency.JobHandle;
import text.DeadKeyState;

/**
 * Pairs a DeadKeyState with a JobHandle, both fixed at construction.
 */
public final class ResourcePair {
    public final DeadKeyState bitmap;
    public final JobHandle records;

    public ResourcePair(DeadKeyState deadKeyState, JobHandle jobHandle) {
        this.bitmap = deadKeyState;
        this.records = jobHandle;
    }
}
