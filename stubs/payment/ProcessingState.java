// Stand-in for the Stripe payment sheet's processing state that a processing event carries (StartProcessing carries none).
package payment;

public class ProcessingState {
}
