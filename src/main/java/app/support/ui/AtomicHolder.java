package app.support.ui;

import java.util.concurrent.atomic.AtomicReference;

import sync.IdGenerator;
import sync.IdHandle;

/**
 * Holds the latest events atomically, starting at null, with one generated identifier per
 * instance.
 */
public final class AtomicHolder {
    public final AtomicReference latestEvents = new AtomicReference(null);
    public final IdHandle uuid = IdGenerator.create();
}
