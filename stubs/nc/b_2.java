// Stand-in for the Stripe payment sheet's selection that a payment option turns into (createToken); the app's options make none.
package nc;

public class b_2 {
}
