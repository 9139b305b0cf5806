package easypay.appinvoke.actions;

/** Stand-in for the Paytm SDK: easypay.appinvoke.actions.n. */
public class n {
}
