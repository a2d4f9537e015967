/*
 * One OnClickListener class serves several buttons on the same c_2 presenter. The kind fixed at
 * construction picks which static c_2 handler gets the presenter and the clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import com.ixrevan.sns.geo.presentation.c_2;

public final class GeoClickListener implements View.OnClickListener {
    public final int kind;
    public final c_2 geoPresenter;

    public GeoClickListener(c_2 presenter, int kind) {
        this.kind = kind;
        this.geoPresenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 5 each map to one handler. Any other value, including 6 or a negative, falls
        // through to c_2.r0.
        switch (this.kind) {
            case 0:
                c_2.l0(this.geoPresenter, view);
                return;
            case 1:
                c_2.s0(this.geoPresenter, view);
                return;
            case 2:
                c_2.k0(this.geoPresenter, view);
                return;
            case 3:
                c_2.o0(this.geoPresenter, view);
                return;
            case 4:
                c_2.m0(this.geoPresenter, view);
                return;
            case 5:
                c_2.q0(this.geoPresenter, view);
                return;
            default:
                c_2.r0(this.geoPresenter, view);
                return;
        }
    }
}
