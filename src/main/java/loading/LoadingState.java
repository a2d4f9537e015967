package loading;

/** Whether a screen waits for an answer (app.loading.LoadingState), under the name that the share's Java continuation keeps it by. */
public class LoadingState extends app.loading.LoadingState {
}
