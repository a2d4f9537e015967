package webview;

public abstract class WebViewScreenHolder {

    public static final T0.a_2 screenState;

    static {
        int i = 758096027;
        boolean z = false;
        WebViewScreenContent content = WebViewScreenContent.INSTANCE;
        // Built once at class load and shared by every reader of screenState.
        T0.a_2 composableLambda = new T0.a_2(z, i, content);
        screenState = composableLambda;
    }
}
