// Stand-in for what holds a flow for a screen of Stripe's payment sheet (its action).
package state;

public interface FlowSource {
}
