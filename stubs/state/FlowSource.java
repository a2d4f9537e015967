// Stand-in for what holds a flow for a screen of Stripe's payment sheet (its action); the merged media dispatcher also hands such a holder to an observer as its value (cameracore.Update).
package state;

public interface FlowSource extends cameracore.Update {
}
