// Stands in for androidx.navigation's NavOptions.Builder under the name and members the app's Java code gives it.
package app.actions;

import androidx.navigation.NavOptions;

public final class NavOptionsBuilder {
    public boolean singleTop;
    public boolean restoreState;
    private int popUpToId = -1;
    private boolean popUpToInclusive;
    private boolean popUpToSaveState;

    /** Pops up to the destination [id] (none when -1), that one too when [inclusive], keeping the popped state when [saveState]. */
    public NavOptionsBuilder setPopUpTo(int id, boolean inclusive, boolean saveState) {
        this.popUpToId = id;
        this.popUpToInclusive = inclusive;
        this.popUpToSaveState = saveState;
        return this;
    }

    public NavOptions build() {
        return new NavOptions.Builder()
            .setLaunchSingleTop(singleTop)
            .setRestoreState(restoreState)
            .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
            .build();
    }
}
