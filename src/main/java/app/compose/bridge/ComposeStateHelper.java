package app.compose.bridge;

public abstract class ComposeStateHelper implements lc.b_2 {
    /**
     * Keeps a state that starts at Boolean.FALSE across passes. The r0.q_2 block is rebuilt only
     * when init or that state changes, and it is then passed with init to L0.r_2.f.
     */
    public static final L0.X_2 rememberFlag(r0.l init, L0.m_2 $composer, int $changed) {
        L0.q_2 startRestartGroup = (L0.q_2) $composer;
        Object rememberedValue = R7.f_2.i(startRestartGroup, -1692965168, -492369756);
        L0.P_2 obj = L0.l.a;
        if (rememberedValue == obj) {
            rememberedValue = L0.r_2.S(Boolean.FALSE, L0.P_2.e);
            startRestartGroup.l0(rememberedValue);
        }
        startRestartGroup.t(false);
        L0.X_2 mutableValue = (L0.X_2) rememberedValue;
        startRestartGroup.a0(727844388);
        // Uses | rather than || so g runs for both values on every pass.
        boolean changed = startRestartGroup.g(init) | startRestartGroup.g(mutableValue);
        Object phase2 = startRestartGroup.P();
        if (changed || phase2 == obj) {
            phase2 = new r0.q_2(init, mutableValue, null);
            startRestartGroup.l0(phase2);
        }
        hg.d_2 block = (hg.d_2) phase2;
        startRestartGroup.t(false);
        L0.r_2.f(startRestartGroup, block, init);
        startRestartGroup.t(false);
        return mutableValue;
    }
}
