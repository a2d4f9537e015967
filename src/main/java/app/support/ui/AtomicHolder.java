/*
 * Pairs an atomic reference, latestEvents, which starts at null, with a random UUID fixed at
 * creation.
 */
package app.support.ui;

import java.util.concurrent.atomic.AtomicReference;

import java.util.UUID;

public final class AtomicHolder {
    public final AtomicReference latestEvents = new AtomicReference(null);
    public final UUID uuid = UUID.randomUUID();
}
